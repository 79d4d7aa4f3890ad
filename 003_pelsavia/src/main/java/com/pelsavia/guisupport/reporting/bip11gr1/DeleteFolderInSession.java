/*
 * Request root element for deleting a folder within an existing session, identified by a session
 * token instead of user ID and password.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is the path first, then the token, matching propOrder regardless of setter call
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderAbsolutePath",
    "bipSessionToken"
})
@XmlRootElement(name = "deleteFolderInSession")
public class DeleteFolderInSession
{

    @XmlElement(required = true)
    protected String folderAbsolutePath;
    // Carries the session token in place of credentials; it is required in the binding but not
    // checked for null here.
    @XmlElement(required = true)
    protected String bipSessionToken;

    
    public String getFolderAbsolutePath()
    {
        return folderAbsolutePath;
    }

    
    public void setFolderAbsolutePath(String value)
    {
        folderAbsolutePath = value;
    }

    
    public String getBipSessionToken()
    {
        return bipSessionToken;
    }

    
    // Setting a token and a path is all this request needs; no user ID or password field exists in
    // the session form.
    public void setBipSessionToken(String value)
    {
        bipSessionToken = value;
    }

}
