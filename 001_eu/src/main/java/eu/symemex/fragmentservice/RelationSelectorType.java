package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationSelectorType complex type.
 * 
 * <p>The selector of browseRelations; relations are not browsed here, so none of its content is
 * bound.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationSelectorType")
public class RelationSelectorType {


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Interval {

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TypedInterval {

    }

}
