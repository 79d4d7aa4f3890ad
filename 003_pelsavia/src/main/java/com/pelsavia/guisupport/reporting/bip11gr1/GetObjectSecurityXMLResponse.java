package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "",
  propOrder = {"getObjectSecurityXMLReturn"}
)
@XmlRootElement(name = "getObjectSecurityXMLResponse")
public class GetObjectSecurityXMLResponse
{

    // A byte array maps to base64Binary, so the XML carries the bytes base64-encoded and JAXB
    // decodes them on read.
    @XmlElement(required = true)
    protected byte[] getObjectSecurityXMLReturn;

    /**
     * Gets the value of the getObjectSecurityXMLReturn property.
     *
     */
    public byte[] getGetObjectSecurityXMLReturn()
    {
        return getObjectSecurityXMLReturn;
    }

    /**
     * Sets the value of the getObjectSecurityXMLReturn property.
     *
     */
    public void setGetObjectSecurityXMLReturn(byte[] value)
    {
        // Stores the caller's array itself; later writes to that array alter this response.
        this.getObjectSecurityXMLReturn = value;
    }

}
