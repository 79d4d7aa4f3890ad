/*
 * Request root element that asks the service to create a report folder, carrying the folder path
 * plus user credentials. Callers fill all three fields through the setters before marshalling;
 * JAXB reads the fields directly.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type with propOrder fixes the marshalled order as path, user ID, then password,
 * whatever order the setters are called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderAbsolutePath",
    "userID",
    "password"
})
@XmlRootElement(name = "createReportFolder")
public class CreateReportFolder
{
    // Marked required in the schema binding, though nothing here checks for null before
    // marshalling.
    @XmlElement(required = true)
    protected String folderAbsolutePath;
    @XmlElement(required = true)
    protected String userID;
    // Kept as a plain string and written as a normal element in the request body.
    @XmlElement(required = true)
    protected String password;

    
    public String getFolderAbsolutePath()
    {
        return folderAbsolutePath;
    }
    
    public void setFolderAbsolutePath(String value)
    {
        folderAbsolutePath = value;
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
