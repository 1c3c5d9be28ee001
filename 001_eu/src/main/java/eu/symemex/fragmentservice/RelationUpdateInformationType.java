package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationUpdateInformationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="relationUpdateInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relationIdentifier" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="relation">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="from" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *                   &lt;element name="to" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *                   &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="type" type="relationTypeSchemaType"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationUpdateInformationType", propOrder = {
    "relationIdentifier",
    "relation"
})
public class RelationUpdateInformationType {

    // Identifies the relation being updated. It is a primitive long, so it defaults to 0 and is
    // sent as 0 if never set.
    protected long relationIdentifier;
    // Holds the new values for the relation. The schema requires it, but it is null until
    // setRelation is called.
    @XmlElement(required = true)
    protected RelationUpdateInformationType.Relation relation;

    /**
     * Gets the value of the relationIdentifier property.
     * 
     */
    public long getRelationIdentifier() {
        return relationIdentifier;
    }

    /**
     * Sets the value of the relationIdentifier property.
     * 
     */
    public void setRelationIdentifier(long value) {
        this.relationIdentifier = value;
    }

    /**
     * Gets the value of the relation property.
     * 
     * @return
     *     possible object is
     *     {@link RelationUpdateInformationType.Relation }
     *     
     */
    public RelationUpdateInformationType.Relation getRelation() {
        return relation;
    }

    /**
     * Sets the value of the relation property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationUpdateInformationType.Relation }
     *     
     */
    public void setRelation(RelationUpdateInformationType.Relation value) {
        this.relation = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="from" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="to" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="type" type="relationTypeSchemaType"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "from",
        "to",
        "description",
        "type"
    })
    public static class Relation {

        // Mirrors RelationType without relationId. It is a distinct class, so values move between
        // the two only by copying fields one by one. from and to default to 0.
        protected long from;
        protected long to;
        // Required by the schema, but the setter takes null and nothing here checks it.
        @XmlElement(required = true)
        protected String description;
        // Must be one of the RelationTypeSchemaType constants. It is null until set.
        @XmlElement(required = true)
        protected RelationTypeSchemaType type;

        /**
         * Gets the value of the from property.
         * 
         */
        public long getFrom() {
            return from;
        }

        /**
         * Sets the value of the from property.
         * 
         */
        public void setFrom(long value) {
            this.from = value;
        }

        /**
         * Gets the value of the to property.
         * 
         */
        public long getTo() {
            return to;
        }

        /**
         * Sets the value of the to property.
         * 
         */
        public void setTo(long value) {
            this.to = value;
        }

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link RelationTypeSchemaType }
         *     
         */
        public RelationTypeSchemaType getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link RelationTypeSchemaType }
         *     
         */
        public void setType(RelationTypeSchemaType value) {
            this.type = value;
        }

    }

}
