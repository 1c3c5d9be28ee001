package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Create an artefact
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "artefact"
})
@XmlRootElement(name = "createArtefactRequestMessage")
public class CreateArtefactRequestMessage {

    // The request carries only the artefact content, with no id. The schema requires it, but a
    // null here is omitted on marshal.
    @XmlElement(required = true)
    protected ArtefactType artefact;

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
