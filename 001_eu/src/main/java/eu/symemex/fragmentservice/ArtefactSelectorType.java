package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for artefactSelectorType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "artefactSelectorType", propOrder = {
    "artefactId",
    "transformedArtefactId",
    "transformArtefact"
})
public class ArtefactSelectorType {

    // Boxed, so null means the element is absent and is left out when marshalled. The primitive
    // ids in the nested types instead read as 0 when missing. Nothing here stops more than one of
    // the three selector fields being set at once.
    protected Long artefactId;
    // JAXB reads and writes these fields directly, so any logic added to the setters does not run
    // when a message is unmarshalled.
    protected TransformedArtefactId transformedArtefactId;
    protected TransformArtefact transformArtefact;

    /**
     * Gets the value of the artefactId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getArtefactId() {
        return artefactId;
    }

    /**
     * Sets the value of the artefactId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setArtefactId(Long value) {
        this.artefactId = value;
    }

    /**
     * Gets the value of the transformedArtefactId property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactSelectorType.TransformedArtefactId }
     *     
     */
    public TransformedArtefactId getTransformedArtefactId() {
        return transformedArtefactId;
    }

    /**
     * Sets the value of the transformedArtefactId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactSelectorType.TransformedArtefactId }
     *     
     */
    public void setTransformedArtefactId(TransformedArtefactId value) {
        this.transformedArtefactId = value;
    }

    /**
     * Gets the value of the transformArtefact property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactSelectorType.TransformArtefact }
     *     
     */
    public TransformArtefact getTransformArtefact() {
        return transformArtefact;
    }

    /**
     * Sets the value of the transformArtefact property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactSelectorType.TransformArtefact }
     *     
     */
    public void setTransformArtefact(TransformArtefact value) {
        this.transformArtefact = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "artefactId",
        "any"
    })
    public static class TransformArtefact {

        // Primitive, so a missing element unmarshals as 0 and cannot be told apart from an
        // explicit 0.
        protected long artefactId;
        // With lax binding, an element whose class the JAXB context knows comes back as that
        // class; any other comes back as a DOM Element. Callers must check the runtime type.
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
        "transformationId"
    })
    public static class TransformedArtefactId {

        // Both ids are primitives. Either one missing in the input reads as 0, and both are always
        // written when marshalling.
        protected long artefactId;
        protected long transformationId;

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
         * Gets the value of the transformationId property.
         * 
         */
        public long getTransformationId() {
            return transformationId;
        }

        /**
         * Sets the value of the transformationId property.
         * 
         */
        public void setTransformationId(long value) {
            this.transformationId = value;
        }

    }

}
