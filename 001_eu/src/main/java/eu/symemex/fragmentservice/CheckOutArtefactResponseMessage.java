package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lockId",
    "artefactId",
    "artefact"
})
@XmlRootElement(name = "checkOutArtefactResponseMessage")
public class CheckOutArtefactResponseMessage {

    // lockId and artefactId are primitives that are always marshalled, so unset values go out as
    // 0.
    protected long lockId;
    protected long artefactId;
    // The artefact content travels alongside the two ids. Unlike them it may be null, and the
    // element is then omitted.
    @XmlElement(required = true)
    protected ArtefactType artefact;

    /**
     * Gets the value of the lockId property.
     * 
     */
    public long getLockId() {
        return lockId;
    }

    /**
     * Sets the value of the lockId property.
     * 
     */
    public void setLockId(long value) {
        this.lockId = value;
    }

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

    /**
     * Gets the value of the artefact property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactType }
     *     
     */
    public ArtefactType getArtefact() {
        return artefact;
    }

    /**
     * Sets the value of the artefact property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactType }
     *     
     */
    public void setArtefact(ArtefactType value) {
        this.artefact = value;
    }

}
