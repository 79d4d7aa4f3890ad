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
  propOrder = {"folderAbsolutePath", "userID", "password"}
)
@XmlRootElement(name = "getFolderContents")
public class GetFolderContents
{

    // Request for a folder listing by path, user name and password. Fields are written in
    // propOrder order, which the schema fixes: reordering the fields alone changes nothing, but
    // editing propOrder changes the output.
    @XmlElement(required = true)
    protected String folderAbsolutePath;
    @XmlElement(required = true)
    protected String userID;
    // Kept and sent as given. The required flag only marks the schema, so a null value is dropped
    // from the output rather than rejected.
    @XmlElement(required = true)
    protected String password;

    /**
     * Gets the value of the folderAbsolutePath property.
     *
     */
    public String getFolderAbsolutePath()
    {
        return folderAbsolutePath;
    }

    /**
     * Sets the value of the folderAbsolutePath property.
     *
     */
    public void setFolderAbsolutePath(String value)
    {
        this.folderAbsolutePath = value;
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
