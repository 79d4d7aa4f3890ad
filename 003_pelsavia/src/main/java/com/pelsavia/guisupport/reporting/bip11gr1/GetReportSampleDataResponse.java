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
  propOrder = {"getReportSampleDataReturn"}
)
@XmlRootElement(name = "getReportSampleDataResponse")
public class GetReportSampleDataResponse
{

    // The bytes travel base64-encoded in the XML, and JAXB decodes them into this array on read.
    @XmlElement(required = true)
    protected byte[] getReportSampleDataReturn;

    /**
     * Gets the value of the getReportSampleDataReturn property.
     *
     */
    public byte[] getGetReportSampleDataReturn()
    {
        return getReportSampleDataReturn;
    }

    /**
     * Sets the value of the getReportSampleDataReturn property.
     *
     */
    public void setGetReportSampleDataReturn(byte[] value)
    {
        // Keeps the caller's array, not a copy.
        this.getReportSampleDataReturn = value;
    }

}
