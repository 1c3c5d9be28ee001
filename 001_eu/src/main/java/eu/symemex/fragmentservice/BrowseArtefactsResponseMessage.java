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
    "artefactDescriptors"
})
@XmlRootElement(name = "browseArtefactsResponseMessage")
public class BrowseArtefactsResponseMessage {

    // Wraps the descriptors in ArtefactDescriptorsType rather than a bare list. An empty wrapper
    // marshals as an empty element, while a null field marshals as nothing.
    @XmlElement(required = true)
    protected ArtefactDescriptorsType artefactDescriptors;

    /**
     * Gets the value of the artefactDescriptors property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactDescriptorsType }
     *     
     */
    public ArtefactDescriptorsType getArtefactDescriptors() {
        return artefactDescriptors;
    }

    /**
     * Sets the value of the artefactDescriptors property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactDescriptorsType }
     *     
     */
    public void setArtefactDescriptors(ArtefactDescriptorsType value) {
        this.artefactDescriptors = value;
    }

}
