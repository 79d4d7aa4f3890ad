/*
 * Maps the empty XML element getBIPHTTPSessionInterval through JAXB; it has no fields, so it
 * marshals with no content.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous schema type, bound only through its root element
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getBIPHTTPSessionInterval")
public class GetBIPHTTPSessionInterval {

}
