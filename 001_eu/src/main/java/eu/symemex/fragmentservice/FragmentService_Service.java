/*
 * Creates the JAX-WS client object for the fragment service and hands out typed FragmentService
 * proxies for its SOAP port. The WSDL location is resolved once, when the class loads, and only
 * the no-argument constructor uses it; the other constructors take a location from the caller.
 */
package eu.symemex.fragmentservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FragmentServiceImplService", targetNamespace = "http://www.compas-ict.eu/FragmentService/", wsdlLocation = "http://localhost:8080/Repository/services/FragmentServiceImplService.FragmentServicePort?wsdl")
public class FragmentService_Service
    extends Service
{

    private final static URL FRAGMENTSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(eu.symemex.fragmentservice.FragmentService_Service.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = eu.symemex.fragmentservice.FragmentService_Service.class.getResource(".");
            // The spec is an absolute http URL, so the base returned by getResource is ignored and
            // the result is that address as written, even when getResource returns null.
            url = new URL(baseUrl, "http://localhost:8080/Repository/services/FragmentServiceImplService.FragmentServicePort?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:8080/Repository/services/FragmentServiceImplService.FragmentServicePort?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // This stays null if the URL could not be built, and the default constructor then passes
        // null on to Service.
        FRAGMENTSERVICE_WSDL_LOCATION = url;
    }

    public FragmentService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FragmentService_Service() {
        // Combines the URL fixed by the static block with the service QName, whose namespace and
        // local name must agree with the service element in the WSDL.
        super(FRAGMENTSERVICE_WSDL_LOCATION, new QName("http://www.compas-ict.eu/FragmentService/", "FragmentServiceImplService"));
    }

    public FragmentService_Service(URL wsdlLocation) {
        super(wsdlLocation, new QName("http://www.compas-ict.eu/FragmentService/", "FragmentServiceImplService"));
    }

    /**
     * 
     * @return
     *     returns FragmentService
     */
    @WebEndpoint(name = "FragmentServicePort")
    public FragmentService getFragmentServiceSOAP() {
        // The port QName must match the port named in the WSDL, and the returned proxy sends every
        // FragmentService call to that port.
        return (FragmentService) super.getPort(new QName("http://www.compas-ict.eu/FragmentService/", "FragmentServicePort"), FragmentService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns FragmentService
     */
    @WebEndpoint(name = "FragmentServicePort")
    public FragmentService getFragmentServiceSOAP(WebServiceFeature... features) {
        return (FragmentService) super.getPort(new QName("http://www.compas-ict.eu/FragmentService/", "FragmentServicePort"), FragmentService.class, features);
    }

}
