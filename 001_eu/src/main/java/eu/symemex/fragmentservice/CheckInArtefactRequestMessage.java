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
    "artefact",
    "keepRelations"
})
@XmlRootElement(name = "checkInArtefactRequestMessage")
public class CheckInArtefactRequestMessage {

    // lockId and artefactId are primitives, so an absent element reads as 0. A 0 here cannot be
    // told apart from a missing id.
    protected long lockId;
    protected long artefactId;
    @XmlElement(required = true)
    protected ArtefactType artefact;
    // Primitive boolean: if the element is absent it reads as false. It is always written when
    // marshalling, even when never set.
    protected boolean keepRelations;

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

    /**
     * Gets the value of the keepRelations property.
     * 
     */
    public boolean isKeepRelations() {
        return keepRelations;
    }

    /**
     * Sets the value of the keepRelations property.
     * 
     */
    public void setKeepRelations(boolean value) {
        this.keepRelations = value;
    }

}
