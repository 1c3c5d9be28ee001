package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for artefactDescriptorType complex type.
 * 
 * <p>Listed by ArtefactDescriptorsType; none of its content is read here, so none is bound.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "artefactDescriptorType")
public class ArtefactDescriptorType {

}
