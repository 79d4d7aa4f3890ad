/*
 * JAXB binding for the getReportSampleDataInSessionResponse root element, whose single required
 * child holds raw bytes and is read and written straight through the field because access type is
 * FIELD.
 */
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
  propOrder = {"getReportSampleDataInSessionReturn"}
)
@XmlRootElement(name = "getReportSampleDataInSessionResponse")
public class GetReportSampleDataInSessionResponse
{

    // JAXB maps a byte array to base64Binary by default, so these bytes travel base64-encoded in
    // the XML.
    @XmlElement(required = true)
    protected byte[] getReportSampleDataInSessionReturn;

    /**
     * Gets the value of the getReportSampleDataInSessionReturn property.
     *
     */
    public byte[] getGetReportSampleDataInSessionReturn()
    {
        // Returns the held array itself, not a copy, so caller edits change this object.
        return getReportSampleDataInSessionReturn;
    }

    /**
     * Sets the value of the getReportSampleDataInSessionReturn property.
     *
     */
    public void setGetReportSampleDataInSessionReturn(byte[] value)
    {
        // Keeps the caller's array reference as is, without copying.
        this.getReportSampleDataInSessionReturn = value;
    }

}
