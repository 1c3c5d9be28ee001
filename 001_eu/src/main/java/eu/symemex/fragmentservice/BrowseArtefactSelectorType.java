package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for browseArtefactSelectorType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "browseArtefactSelectorType", propOrder = {
    "type",
    "searchDescription",
    "searchContent",
    "date",
    "typeAndDate"
})
public class BrowseArtefactSelectorType {

    // All five filters are optional, and none is checked against the others. A selector may carry
    // several of them or none, and an empty one marshals as an empty element.
    protected String type;
    protected String searchDescription;
    protected String searchContent;
    // The XML element is named Date with a capital D. Names are case sensitive, so an input
    // element named date will not bind here. Within this file, Date means the nested class below,
    // not java.util.Date.
    @XmlElement(name = "Date")
    protected Date date;
    protected TypeAndDate typeAndDate;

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
     * Gets the value of the searchDescription property.
     * 
     */
    public String getSearchDescription() {
        return searchDescription;
    }

    /**
     * Sets the value of the searchDescription property.
     * 
     */
    public void setSearchDescription(String value) {
        this.searchDescription = value;
    }

    /**
     * Gets the value of the searchContent property.
     * 
     */
    public String getSearchContent() {
        return searchContent;
    }

    /**
     * Sets the value of the searchContent property.
     * 
     */
    public void setSearchContent(String value) {
        this.searchContent = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDate(Date value) {
        this.date = value;
    }

    /**
     * Gets the value of the typeAndDate property.
     * 
     * @return
     *     possible object is
     *     {@link TypeAndDate }
     *     
     */
    public TypeAndDate getTypeAndDate() {
        return typeAndDate;
    }

    /**
     * Sets the value of the typeAndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeAndDate }
     *     
     */
    public void setTypeAndDate(TypeAndDate value) {
        this.typeAndDate = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "from",
        "to"
    })
    public static class Date {

        // from and to are written as xs:dateTime. Nothing checks that from is not after to, or
        // that either one is non-null before marshalling.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar from;
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar to;

        /**
         * Gets the value of the from property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getFrom() {
            return from;
        }

        /**
         * Sets the value of the from property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setFrom(XMLGregorianCalendar value) {
            // Stores the given calendar itself, so later changes to that object show through this
            // property.
            this.from = value;
        }

        /**
         * Gets the value of the to property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getTo() {
            return to;
        }

        /**
         * Sets the value of the to property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setTo(XMLGregorianCalendar value) {
            this.to = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "type",
        "from",
        "to"
    })
    public static class TypeAndDate {

        // Combines a type filter with a date range in one element. All three are required in the
        // schema, but nothing on the Java side enforces it.
        @XmlElement(required = true)
        protected String type;
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar from;
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar to;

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
         * Gets the value of the from property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getFrom() {
            return from;
        }

        /**
         * Sets the value of the from property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setFrom(XMLGregorianCalendar value) {
            this.from = value;
        }

        /**
         * Gets the value of the to property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getTo() {
            return to;
        }

        /**
         * Sets the value of the to property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setTo(XMLGregorianCalendar value) {
            this.to = value;
        }

    }

}
