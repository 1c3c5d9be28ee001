package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationTypeSchemaType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="relationTypeSchemaType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="wsdl"/>
 *     &lt;enumeration value="deployment"/>
 *     &lt;enumeration value="modeller"/>
 *     &lt;enumeration value="transformation"/>
 *     &lt;enumeration value="container"/>
 *     &lt;enumeration value="annotation"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "relationTypeSchemaType")
@XmlEnum
public enum RelationTypeSchemaType {

    /**
     * The XML form of each constant is its lowercase string, not the constant name. For example,
     * WSDL is written as "wsdl".
     */
    @XmlEnumValue("wsdl")
    WSDL("wsdl"),
    @XmlEnumValue("deployment")
    DEPLOYMENT("deployment"),
    @XmlEnumValue("modeller")
    MODELLER("modeller"),
    @XmlEnumValue("transformation")
    TRANSFORMATION("transformation"),
    @XmlEnumValue("container")
    CONTAINER("container"),
    @XmlEnumValue("annotation")
    ANNOTATION("annotation");
    private final String value;

    RelationTypeSchemaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML value. "wsdl" gives WSDL, while "WSDL" or any unknown
     * string throws IllegalArgumentException. A null argument matches nothing and also throws.
     */
    public static RelationTypeSchemaType fromValue(String v) {
        for (RelationTypeSchemaType c: RelationTypeSchemaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
