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
    "artefactId",
    "artefactBundle"
})
@XmlRootElement(name = "retrieveArtefactBundleResponseMessage")
public class RetrieveArtefactBundleResponseMessage {

    // propOrder writes artefactId before artefactBundle. Being primitive, artefactId is always
    // present and reads 0 when it was never set.
    protected long artefactId;
    // artefactBundle is mandatory in the schema, but it stays null until setArtefactBundle is
    // called. The setter does not enforce this.
    @XmlElement(required = true)
    protected ArtefactsType artefactBundle;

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
     * Gets the value of the artefactBundle property.
     * 
     * @return
     *     possible object is
     *     {@link ArtefactsType }
     *     
     */
    public ArtefactsType getArtefactBundle() {
        return artefactBundle;
    }

    /**
     * Sets the value of the artefactBundle property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArtefactsType }
     *     
     */
    public void setArtefactBundle(ArtefactsType value) {
        this.artefactBundle = value;
    }

}
