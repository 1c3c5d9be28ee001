/**
 * Sets the XML namespace that the JAXB-mapped message classes in this package use by default.
 */
@XmlSchema(namespace = "http://www.compas-ict.eu/FragmentService/")
package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlSchema;
