/*
 * Request root element asking the service to delete a folder, carrying the folder path and the
 * user credentials. Callers set all three values before marshalling, and the binding reads the
 * fields directly.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence as path, user ID, then password, independent of the order
 * the setters are called.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderAbsolutePath",
    "userID",
    "password"
})
@XmlRootElement(name = "deleteFolder")
public class DeleteFolder
{

    // Required in the binding, but nothing here rejects null or checks the path format; the
    // service decides what it accepts.
    @XmlElement(required = true)
    protected String folderAbsolutePath;
    @XmlElement(required = true)
    protected String userID;
    // Sent as an ordinary string element alongside the user ID.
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
