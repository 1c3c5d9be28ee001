package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Browse locks
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "browseLocksRequestMessage")
public class BrowseLocksRequestMessage {

    // A single string with no format enforced here. It is required in the schema but may be null
    // in Java, which omits the element.
    @XmlElement(required = true)
    protected String request;

    /**
     * Gets the value of the request property.
     * 
     */
    public String getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     */
    public void setRequest(String value) {
        this.request = value;
    }

}
