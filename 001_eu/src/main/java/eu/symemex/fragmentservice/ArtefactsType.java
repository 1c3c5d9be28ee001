package eu.symemex.fragmentservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for artefactsType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "artefactsType", propOrder = {
    "mainartefact",
    "relation"
})
public class ArtefactsType {

    // The schema marks this as required, but the setter accepts null, and marshalling then omits
    // the element.
    @XmlElement(required = true)
    protected Mainartefact mainartefact;
    // There is no setter, so change relations through the list returned by getRelation(). A null
    // field and an empty list both marshal to no relation elements.
    protected List<Relation> relation;

    /**
     * Gets the value of the mainartefact property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactsType.Mainartefact }
     *     
     */
    public Mainartefact getMainartefact() {
        return mainartefact;
    }

    /**
     * Sets the value of the mainartefact property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactsType.Mainartefact }
     *     
     */
    public void setMainartefact(Mainartefact value) {
        this.mainartefact = value;
    }

    /**
     * Gets the value of the relation property.
     * 
     */
    public List<Relation> getRelation() {
        // Created lazily so the returned list is never null. Changes made to it stay attached to
        // this object and are what gets marshalled.
        if (relation == null) {
            relation = new ArrayList<Relation>();
        }
        return this.relation;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "description",
        "type",
        "any"
    })
    public static class Mainartefact {

        // Same three properties in the same order as ArtefactType, but a separate class. Values
        // must be copied field by field between the two, since neither can be assigned to the
        // other.
        @XmlElement(required = true)
        protected String description;
        @XmlElement(required = true)
        protected String type;
        // Lax binding: a known element becomes its bound class, and any other becomes a DOM
        // Element.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Gets the value of the description property.
         * 
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the type property.
         * 
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the any property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAny() {
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAny(Object value) {
            this.any = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "artefactId",
        "relationId",
        "relationdescription",
        "relationtype",
        "description",
        "type",
        "any"
    })
    public static class Relation {

        // Primitive ids: an absent artefactId or relationId unmarshals as 0, and both are always
        // written when marshalling.
        protected long artefactId;
        protected long relationId;
        // The relation fields and the plain description and type fields are distinct elements.
        // propOrder fixes their sequence, so renaming a field means renaming it in propOrder too,
        // or the JAXB context fails to build.
        @XmlElement(required = true)
        protected String relationdescription;
        @XmlElement(required = true)
        protected String relationtype;
        @XmlElement(required = true)
        protected String description;
        @XmlElement(required = true)
        protected String type;
        // Holds at most one extension element, bound to its class when known and otherwise a DOM
        // Element.
        @XmlAnyElement(lax = true)
        protected Object any;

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
         * Gets the value of the relationdescription property.
         * 
         */
        public String getRelationdescription() {
            return relationdescription;
        }

        /**
         * Sets the value of the relationdescription property.
         * 
         */
        public void setRelationdescription(String value) {
            this.relationdescription = value;
        }

        /**
         * Gets the value of the relationtype property.
         * 
         */
        public String getRelationtype() {
            return relationtype;
        }

        /**
         * Sets the value of the relationtype property.
         * 
         */
        public void setRelationtype(String value) {
            this.relationtype = value;
        }

        /**
         * Gets the value of the description property.
         * 
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the type property.
         * 
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the any property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAny() {
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAny(Object value) {
            this.any = value;
        }

    }

}
