package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Browse relations
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "selector"
})
@XmlRootElement(name = "browseRelationsRequestMessage")
public class BrowseRelationsRequestMessage {

    // The XML element is named selector after the field. Renaming the field changes the element
    // name unless @XmlElement is given an explicit name.
    @XmlElement(required = true)
    protected RelationSelectorType selector;

    /**
     * Gets the value of the selector property.
     * 
     * @return
     *     possible object is
     *     {@link RelationSelectorType }
     *     
     */
    public RelationSelectorType getSelector() {
        return selector;
    }

    /**
     * Sets the value of the selector property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationSelectorType }
     *     
     */
    public void setSelector(RelationSelectorType value) {
        this.selector = value;
    }

}
