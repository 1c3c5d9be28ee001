package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "artefactId"
})
@XmlRootElement(name = "checkOutArtefactRequestMessage")
public class CheckOutArtefactRequestMessage {

    // Primitive: a request missing this element unmarshals with artefactId 0 rather than failing.
    protected long artefactId;

    /**
     * Gets the value of the artefactId property.
     * 
     */
    public long getArtefactId() {
        return artefactId;
    }

    /**
     * Sets the value of the artefactId property.
     * 
     */
    public void setArtefactId(long value) {
        this.artefactId = value;
    }

}
