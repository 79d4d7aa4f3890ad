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
  propOrder = {"reportAbsolutePath", "userID", "password"}
)
@XmlRootElement(name = "getReportDefinition")
public class GetReportDefinition
{

    // Request for a report definition by path plus user name and password, written in the order
    // propOrder gives.
    @XmlElement(required = true)
    protected String reportAbsolutePath;
    @XmlElement(required = true)
    protected String userID;
    // JAXB reads these fields directly, so the setters play no part in marshalling. A null value
    // is left out of the XML.
    @XmlElement(required = true)
    protected String password;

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
     * Gets the value of the userID property.
     *
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     */
    public void setUserID(String value)
    {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     *
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     */
    public void setPassword(String value)
    {
        this.password = value;
    }

}
