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
@XmlRootElement(name = "createArtefactResponseMessage")
public class CreateArtefactResponseMessage {

    // Primitive, so it is always written when marshalling. If never set, the response carries 0.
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
