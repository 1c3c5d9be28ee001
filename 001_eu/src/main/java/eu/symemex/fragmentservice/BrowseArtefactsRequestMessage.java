package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Browse artefacts with filter.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "browseArtefactSelector"
})
@XmlRootElement(name = "browseArtefactsRequestMessage")
public class BrowseArtefactsRequestMessage {

    // The root element wraps exactly one selector. The schema requires it, but a null selector is
    // simply omitted on marshal rather than rejected.
    @XmlElement(required = true)
    protected BrowseArtefactSelectorType browseArtefactSelector;

    /**
     * Gets the value of the browseArtefactSelector property.
     * 
     * @return
     *     possible object is
     *     {@link BrowseArtefactSelectorType }
     *     
     */
    public BrowseArtefactSelectorType getBrowseArtefactSelector() {
        return browseArtefactSelector;
    }

    /**
     * Sets the value of the browseArtefactSelector property.
     * 
     * @param value
     *     allowed object is
     *     {@link BrowseArtefactSelectorType }
     *     
     */
    public void setBrowseArtefactSelector(BrowseArtefactSelectorType value) {
        this.browseArtefactSelector = value;
    }

}
