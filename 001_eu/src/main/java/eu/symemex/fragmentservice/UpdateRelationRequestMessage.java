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
    "relationUpdate"
})
@XmlRootElement(name = "updateRelationRequestMessage")
public class UpdateRelationRequestMessage {

    // relationUpdate is mandatory in the schema and is the sole element of this request. It
    // remains null until set, and nothing enforces it.
    @XmlElement(required = true)
    protected RelationUpdateInformationType relationUpdate;

    /**
     * Gets the value of the relationUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link RelationUpdateInformationType }
     *     
     */
    public RelationUpdateInformationType getRelationUpdate() {
        return relationUpdate;
    }

    /**
     * Sets the value of the relationUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationUpdateInformationType }
     *     
     */
    public void setRelationUpdate(RelationUpdateInformationType value) {
        this.relationUpdate = value;
    }

}
