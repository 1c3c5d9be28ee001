package eu.symemex.fragmentservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for lockDescriptorsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="lockDescriptorsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lock" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="lockId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *                   &lt;element name="artefactId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "lockDescriptorsType", propOrder = {
    "lock"
})
public class LockDescriptorsType {

    // Stays null until getLock is first called. Callers never see null, because getLock creates
    // the list on demand.
    protected List<Lock> lock;

    /**
     * Gets the value of the lock property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lock property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLock().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LockDescriptorsType.Lock }
     * 
     * 
     */
    public List<Lock> getLock() {
        // The list is created lazily. An object whose getLock was never called holds no list at
        // all, and it is then treated the same as an empty one.
        if (lock == null) {
            lock = new ArrayList<Lock>();
        }
        // Returns the live list, not a copy. Adding, removing or reordering here changes what is
        // written out. Entries are written in list order.
        return this.lock;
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
     *         &lt;element name="lockId" type="{http://www.w3.org/2001/XMLSchema}long"/>
     *         &lt;element name="artefactId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
        "lockId",
        "artefactId"
    })
    public static class Lock {

        // Both ids are primitive long and default to 0. An id that was never set is sent as 0 and
        // cannot be told apart from a real 0.
        protected long lockId;
        protected long artefactId;

        /**
         * Gets the value of the lockId property.
         * 
         */
        public long getLockId() {
            return lockId;
        }

        /**
         * Sets the value of the lockId property.
         * 
         */
        public void setLockId(long value) {
            this.lockId = value;
        }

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

    }

}
