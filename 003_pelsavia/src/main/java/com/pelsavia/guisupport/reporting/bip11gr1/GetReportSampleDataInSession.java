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
  propOrder = {"reportAbsolutePath", "bipSessionToken"}
)
@XmlRootElement(name = "getReportSampleDataInSession")
public class GetReportSampleDataInSession
{

    // Session form of GetReportSampleData: bipSessionToken replaces userID and password and
    // follows the path in the XML.
    @XmlElement(required = true)
    protected String reportAbsolutePath;
    @XmlElement(required = true)
    protected String bipSessionToken;

    /**
     * Gets the value of the reportAbsolutePath property.
     *
     */
    public String getReportAbsolutePath()
    {
        return reportAbsolutePath;
    }

    /**
     * Sets the value of the reportAbsolutePath property.
     *
     */
    public void setReportAbsolutePath(String value)
    {
        this.reportAbsolutePath = value;
    }

    /**
     * Gets the value of the bipSessionToken property.
     *
     */
    public String getBipSessionToken()
    {
        // Null until set or read from XML. A null token is left out on output.
        return bipSessionToken;
    }

    /**
     * Sets the value of the bipSessionToken property.
     *
     */
    public void setBipSessionToken(String value)
    {
        this.bipSessionToken = value;
    }

}
