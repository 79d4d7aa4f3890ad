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
  propOrder = {"reportRequest", "bipSessionToken"}
)
@XmlRootElement(name = "getReportParametersInSession")
public class GetReportParametersInSession
{

    // Takes a whole ReportRequest rather than a report path. The request element must come before
    // the token, as propOrder fixes.
    @XmlElement(required = true)
    protected ReportRequest reportRequest;
    @XmlElement(required = true)
    protected String bipSessionToken;

    /**
     * Gets the value of the reportRequest property.
     *
     * @return
     *     possible object is
     *     {@link ReportRequest }
     *
     */
    public ReportRequest getReportRequest()
    {
        return reportRequest;
    }

    /**
     * Sets the value of the reportRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link ReportRequest }
     *
     */
    public void setReportRequest(ReportRequest value)
    {
        // Stores the reference, so later changes to the ReportRequest show in this request.
        this.reportRequest = value;
    }

    /**
     * Gets the value of the bipSessionToken property.
     *
     */
    public String getBipSessionToken()
    {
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
