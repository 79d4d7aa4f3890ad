/*
 * Request body for the createReportFolder operation. JAXB marshals it as the createReportFolder
 * root element, whose anonymous type lists folderAbsolutePath, userID and password in that order.
 * Each call carries its own credentials rather than a session token.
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
@XmlRootElement(
    name = "createReportFolder"
)
public class CreateReportFolder
{
    // required = true only marks the element minOccurs 1 in the mapping; nothing here rejects a
    // null path before sending.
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

    // The public no-argument constructor lets JAXB create the bean before it sets the fields.
    public CreateReportFolder() {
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
