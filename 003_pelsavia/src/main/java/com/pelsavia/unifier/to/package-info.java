/**
 * Places every element of this package's classes, nested child elements included, in this one XML
 * namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/Primavera/P6/V8.3/API/BusinessObjects", elementFormDefault = XmlNsForm.QUALIFIED)
package com.pelsavia.unifier.to;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
