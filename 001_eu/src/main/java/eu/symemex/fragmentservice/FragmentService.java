/*
 * Declares the client view of a SOAP web service with fifteen operations on artefacts, relations
 * and locks. Each operation takes one request message object and returns one response message
 * object. A JAX-WS proxy for this interface, obtained through FragmentService_Service, uses JAXB
 * to marshal the request object into the SOAP body. It sends the request with the SOAPAction given
 * in its @WebMethod and unmarshals the reply into the matching response class. The interface holds
 * no state, and nothing in it fixes an order between calls such as check-out and check-in.
 */
package eu.symemex.fragmentservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The namespace and name identify the WSDL port type that this interface maps to. The same
 * namespace qualifies every request and response element and every SOAPAction below, and
 * FragmentService_Service repeats it in the QNames it builds. Changing it in one place only would
 * leave the proxy and the published contract out of step. Because the binding style declared just
 * below is BARE, each operation must keep exactly one parameter, and that parameter becomes the
 * whole SOAP body rather than a child of a wrapper element.
 */
@WebService(targetNamespace = "http://www.compas-ict.eu/FragmentService/", name = "FragmentService")
@XmlSeeAlso({
    // Listing ObjectFactory adds every class it creates to the JAXB context. This includes nested
    // types such as LockDescriptorsType.Lock and RelationUpdateInformationType.Relation, which are
    // reached only through fields of the message classes and not through any method signature
    // here.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface FragmentService {


    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.RetrieveArtefactResponseMessage
     */
    @WebMethod(operationName = "retrieveArtefact", action = "http://www.compas-ict.eu/FragmentService/retrieveArtefact")
    @WebResult(name = "retrieveArtefactResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public RetrieveArtefactResponseMessage retrieveArtefact(
        @WebParam(partName = "parameter", name = "retrieveArtefactRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        RetrieveArtefactRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.CheckOutArtefactResponseMessage
     */
    @WebMethod(operationName = "checkOutArtefact", action = "http://www.compas-ict.eu/FragmentService/checkOutArtefact")
    @WebResult(name = "checkOutArtefactResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public CheckOutArtefactResponseMessage checkOutArtefact(
        @WebParam(partName = "parameter", name = "checkOutArtefactRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        CheckOutArtefactRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.BrowseArtefactsResponseMessage
     */
    @WebMethod(operationName = "browseArtefacts", action = "http://www.compas-ict.eu/FragmentService/browseArtefacts")
    @WebResult(name = "browseArtefactsResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public BrowseArtefactsResponseMessage browseArtefacts(
        @WebParam(partName = "parameter", name = "browseArtefactsRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        BrowseArtefactsRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.RetrieveArtefactLatestVersionResponseMessage
     */
    @WebMethod(operationName = "retrieveArtefactLatestVersion", action = "http://www.compas-ict.eu/FragmentService/retrieveArtefactLatestVersion")
    @WebResult(name = "retrieveArtefactLatestVersionResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public RetrieveArtefactLatestVersionResponseMessage retrieveArtefactLatestVersion(
        @WebParam(partName = "parameter", name = "retrieveArtefactLatestVersionRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        RetrieveArtefactLatestVersionRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.CreateArtefactResponseMessage
     */
    @WebMethod(operationName = "createArtefact", action = "http://www.compas-ict.eu/FragmentService/createArtefact")
    @WebResult(name = "createArtefactResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public CreateArtefactResponseMessage createArtefact(
        @WebParam(partName = "parameter", name = "createArtefactRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        CreateArtefactRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.DeleteRelationResponseMessage
     */
    @WebMethod(operationName = "deleteRelation", action = "http://www.compas-ict.eu/FragmentService/deleteRelation")
    @WebResult(name = "deleteRelationResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public DeleteRelationResponseMessage deleteRelation(
        @WebParam(partName = "parameter", name = "deleteRelationRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        DeleteRelationRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.RetrieveArtefactBundleResponseMessage
     */
    @WebMethod(operationName = "retrieveArtefactBundle", action = "http://www.compas-ict.eu/FragmentService/retrieveArtefactBundle")
    @WebResult(name = "retrieveArtefactBundleResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public RetrieveArtefactBundleResponseMessage retrieveArtefactBundle(
        @WebParam(partName = "parameter", name = "retrieveArtefactBundleRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        RetrieveArtefactBundleRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.RetrieveArtefactHistoryResponseMessage
     */
    @WebMethod(operationName = "retrieveArtefactHistory", action = "http://www.compas-ict.eu/FragmentService/retrieveArtefactHistory")
    @WebResult(name = "retrieveArtefactHistoryResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public RetrieveArtefactHistoryResponseMessage retrieveArtefactHistory(
        @WebParam(partName = "parameter", name = "retrieveArtefactHistoryRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        RetrieveArtefactHistoryRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.RetrieveRelationResponseMessage
     */
    @WebMethod(operationName = "retrieveRelation", action = "http://www.compas-ict.eu/FragmentService/retrieveRelation")
    @WebResult(name = "retrieveRelationResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public RetrieveRelationResponseMessage retrieveRelation(
        @WebParam(partName = "parameter", name = "retrieveRelationRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        RetrieveRelationRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.CheckInArtefactResponseMessage
     */
    @WebMethod(operationName = "checkInArtefact", action = "http://www.compas-ict.eu/FragmentService/checkInArtefact")
    @WebResult(name = "checkInArtefactResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public CheckInArtefactResponseMessage checkInArtefact(
        @WebParam(partName = "parameter", name = "checkInArtefactRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        CheckInArtefactRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.UpdateRelationResponseMessage
     */
    @WebMethod(operationName = "updateRelation", action = "http://www.compas-ict.eu/FragmentService/updateRelation")
    @WebResult(name = "updateRelationResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public UpdateRelationResponseMessage updateRelation(
        @WebParam(partName = "parameter", name = "updateRelationRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        UpdateRelationRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.BrowseRelationsResponseMessage
     */
    @WebMethod(operationName = "browseRelations", action = "http://www.compas-ict.eu/FragmentService/browseRelations")
    @WebResult(name = "browseRelationsResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public BrowseRelationsResponseMessage browseRelations(
        @WebParam(partName = "parameter", name = "browseRelationsRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        BrowseRelationsRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.CreateRelationResponseMessage
     */
    @WebMethod(operationName = "createRelation", action = "http://www.compas-ict.eu/FragmentService/createRelation")
    @WebResult(name = "createRelationResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public CreateRelationResponseMessage createRelation(
        @WebParam(partName = "parameter", name = "createRelationRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        CreateRelationRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.BrowseLocksResponseMessage
     */
    @WebMethod(operationName = "browseLocks", action = "http://www.compas-ict.eu/FragmentService/browseLocks")
    @WebResult(name = "browseLocksResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public BrowseLocksResponseMessage browseLocks(
        @WebParam(partName = "parameter", name = "browseLocksRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        BrowseLocksRequestMessage parameter);

    /**
     * @param parameter
     * @return
     *     returns eu.symemex.fragmentservice.ReleaseLocksResponseMessage
     */
    @WebMethod(operationName = "releaseLocks", action = "http://www.compas-ict.eu/FragmentService/releaseLocks")
    @WebResult(name = "releaseLocksResponseMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/", partName = "parameter")
    public ReleaseLocksResponseMessage releaseLocks(
        @WebParam(partName = "parameter", name = "releaseLocksRequestMessage", targetNamespace = "http://www.compas-ict.eu/FragmentService/")
        ReleaseLocksRequestMessage parameter);

}
