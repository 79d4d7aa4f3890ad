/*
 * JAXB request element deleteFolder naming a folder path together with a user ID and password.
 * Field access binds each field as a child element in the order propOrder sets.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "folderAbsolutePath", "userID", "password" })
@XmlRootElement(name = "deleteFolder")
public class DeleteFolder
{
	// Every element is required in a generated schema, though the setters accept null without
	// checks.
	@XmlElement(required = true)
	protected String folderAbsolutePath;
	@XmlElement(required = true)
	protected String userID;
	@XmlElement(required = true)
	protected String password;

	public String getFolderAbsolutePath()
	{
		return this.folderAbsolutePath;
	}

	public void setFolderAbsolutePath(String value)
	{
		this.folderAbsolutePath = value;
	}

	public String getUserID()
	{
		return this.userID;
	}

	public void setUserID(String value)
	{
		this.userID = value;
	}

	public String getPassword()
	{
		return this.password;
	}

	public void setPassword(String value)
	{
		this.password = value;
	}
}
