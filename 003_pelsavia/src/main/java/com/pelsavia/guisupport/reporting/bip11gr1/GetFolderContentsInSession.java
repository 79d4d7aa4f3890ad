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
  propOrder = {"folderAbsolutePath", "bipSessionToken"}
)
@XmlRootElement(name = "getFolderContentsInSession")
public class GetFolderContentsInSession
{

    // Session form of GetFolderContents: bipSessionToken replaces userID and password, and the
    // token element follows the path, as propOrder sets.
    @XmlElement(required = true)
    protected String folderAbsolutePath;
    // A null token is left out of the marshalled request, not rejected here.
    @XmlElement(required = true)
    protected String bipSessionToken;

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
