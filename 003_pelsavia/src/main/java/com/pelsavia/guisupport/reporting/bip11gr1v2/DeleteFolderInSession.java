/*
 * Request body for deleting a folder within an existing session: the folder path and a session
 * token replace the userID and password that DeleteFolder uses. No constructor is declared, so
 * JAXB uses the implicit public no-argument one.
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
        "bipSessionToken"
    }
)
@XmlRootElement(name = "deleteFolderInSession")
public class DeleteFolderInSession
{
    @XmlElement(
        required = true
    )
    protected String folderAbsolutePath;
    
    // Marshalled second, after the path, per propOrder; the bean stores the token as given without
    // checking it.
    @XmlElement(
        required = true
    )
    protected String bipSessionToken;

    public String getFolderAbsolutePath() {
        return folderAbsolutePath;
    }
    
    public void setFolderAbsolutePath(String folderAbsolutePath) {
        this.folderAbsolutePath = folderAbsolutePath;
    }
    
    public String getBipSessionToken() {
        return bipSessionToken;
    }
    
    public void setBipSessionToken(String bipSessionToken) {
        this.bipSessionToken = bipSessionToken;
    }
}
