/*
 * Request root element asking the service to delete a report, carrying the report path and the
 * user credentials. All three values are set through the setters before marshalling, and the
 * binding reads the fields directly.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sends the report path first, then user ID, then password, whatever order the setters
 * run in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reportAbsolutePath",
    "userID",
    "password"
})
@XmlRootElement(name = "deleteReport")
public class DeleteReport
{

    // Required in the binding but never validated here; a null path goes out as given and the
    // service handles it.
    @XmlElement(required = true)
    protected String reportAbsolutePath;
    @XmlElement(required = true)
    protected String userID;
    // Marshalled as a plain string element next to the user ID.
    @XmlElement(required = true)
    protected String password;

    
    public String getReportAbsolutePath()
    {
        return reportAbsolutePath;
    }

    
    public void setReportAbsolutePath(String value)
    {
        reportAbsolutePath = value;
    }

    
    public String getUserID()
    {
        return userID;
    }

    
    public void setUserID(String value)
    {
        userID = value;
    }

    
    public String getPassword()
    {
        return password;
    }

    
    public void setPassword(String value)
    {
        password = value;
    }

}
