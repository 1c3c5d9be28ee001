/*
 * Holds the repeated artefact elements of an artefactDescriptorsType for JAXB field binding; with
 * no setter, callers change the list that the getter returns.
 */
package eu.symemex.fragmentservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for artefactDescriptorsType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "artefactDescriptorsType", propOrder = {
    "artefact"
})
public class ArtefactDescriptorsType {

    protected List<ArtefactDescriptorType> artefact;

    /**
     * Gets the value of the artefact property.
     * 
     */
    public List<ArtefactDescriptorType> getArtefact() {
        // Creates the list lazily, so callers never get null, even when no artefact element was
        // unmarshalled.
        if (artefact == null) {
            artefact = new ArrayList<ArtefactDescriptorType>();
        }
        // Returns the field itself, not a copy, so edits made through it are marshalled.
        return this.artefact;
    }

}
