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
    "lockDescriptors"
})
@XmlRootElement(name = "releaseLocksRequestMessage")
public class ReleaseLocksRequestMessage {

    // lockDescriptors is mandatory in the schema but starts out null. Callers must set it before
    // marshalling this root element, because nothing here checks it.
    @XmlElement(required = true)
    protected LockDescriptorsType lockDescriptors;

    /**
     * Gets the value of the lockDescriptors property.
     * 
     * @return
     *     possible object is
     *     {@link LockDescriptorsType }
     *     
     */
    public LockDescriptorsType getLockDescriptors() {
        return lockDescriptors;
    }

    /**
     * Sets the value of the lockDescriptors property.
     * 
     * @param value
     *     allowed object is
     *     {@link LockDescriptorsType }
     *     
     */
    public void setLockDescriptors(LockDescriptorsType value) {
        this.lockDescriptors = value;
    }

}
