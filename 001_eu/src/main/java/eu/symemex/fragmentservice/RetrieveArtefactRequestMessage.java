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
    "artefactSelector"
})
@XmlRootElement(name = "retrieveArtefactRequestMessage")
public class RetrieveArtefactRequestMessage {

    // artefactSelector is mandatory in the schema and is the only element of this request. It is
    // null until set, and the setter accepts null.
    @XmlElement(required = true)
    protected ArtefactSelectorType artefactSelector;

    /**
     * Gets the value of the artefactSelector property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactSelectorType }
     *     
     */
    public ArtefactSelectorType getArtefactSelector() {
        return artefactSelector;
    }

    /**
     * Sets the value of the artefactSelector property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactSelectorType }
     *     
     */
    public void setArtefactSelector(ArtefactSelectorType value) {
        this.artefactSelector = value;
    }

}
