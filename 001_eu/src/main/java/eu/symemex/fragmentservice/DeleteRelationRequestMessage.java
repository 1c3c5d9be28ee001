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
    "relationId"
})
@XmlRootElement(name = "deleteRelationRequestMessage")
public class DeleteRelationRequestMessage {

    // Primitive: a request whose relationId element is missing unmarshals with 0.
    protected long relationId;

    /**
     * Gets the value of the relationId property.
     * 
     */
    public long getRelationId() {
        return relationId;
    }

    /**
     * Sets the value of the relationId property.
     * 
     */
    public void setRelationId(long value) {
        this.relationId = value;
    }

}
