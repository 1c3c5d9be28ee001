package eu.symemex.fragmentservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationsType", propOrder = {
    "relation"
})
public class RelationsType {

    // With field access, JAXB reads and writes this list directly. It stays null until getRelation
    // is called or unmarshalling fills it.
    protected List<Relation> relation;

    /**
     * Gets the value of the relation property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relation property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRelation().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Relation }
     * 
     * 
     */
    public List<Relation> getRelation() {
        // Creating the list on first access means getRelation never returns null, so callers can
        // add to it without a null check.
        if (relation == null) {
            relation = new ArrayList<>();
        }
        return this.relation;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "relationId",
        "from",
        "to",
        "description",
        "type"
    })
    public static class Relation {

        // Primitive longs default to 0, so an unset relationId, from or to is still written out as
        // 0. A real 0 cannot be told apart from a missing value.
        protected long relationId;
        protected long from;
        protected long to;
        // The setter accepts null, so the required flag only marks the element as mandatory in the
        // schema and is not checked here.
        @XmlElement(required = true)
        protected String description;
        @XmlElement(required = true)
        protected RelationTypeSchemaType type;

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
