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
    "artefactId",
    "artefact"
})
@XmlRootElement(name = "retrieveArtefactResponseMessage")
public class RetrieveArtefactResponseMessage {

    // propOrder writes artefactId before artefact. Being primitive, an unset id is sent as 0
    // rather than left out.
    protected long artefactId;
    // artefact is declared required, but a fresh instance holds null and the setter does not check
    // its argument.
    @XmlElement(required = true)
    protected ArtefactType artefact;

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
