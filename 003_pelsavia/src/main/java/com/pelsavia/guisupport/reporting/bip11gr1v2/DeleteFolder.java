/*
 * Request body for the deleteFolder operation. It holds the folder path plus the user's ID and
 * password, marshalled in that order as children of the deleteFolder root element. It mirrors
 * CreateReportFolder field for field and differs only in the root element name.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "", 
    propOrder = {
        "folderAbsolutePath",
        "userID",
        "password"
    }
)
@XmlRootElement(name = "deleteFolder")
public class DeleteFolder
{
    // Marked required for the schema mapping only; a null path is not caught here, and the element
    // is left out when marshalled.
    @XmlElement(
        required = true
    )
    protected String folderAbsolutePath;
    
    @XmlElement(
        required = true
    )
    protected String userID;
    
    @XmlElement(
        required = true
    )
    protected String password;

    public DeleteFolder() {
        super();
    }

    public String getFolderAbsolutePath() {
        return folderAbsolutePath;
    }
    
    public void setFolderAbsolutePath(String folderAbsolutePath) {
        this.folderAbsolutePath = folderAbsolutePath;
    }
    
    public String getUserID() {
        return userID;
    }
    
    public void setUserID(String userID) {
        this.userID = userID;
    }
    
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
}
