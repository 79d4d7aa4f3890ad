/*
 * JAXB request element deleteFolderInSession, carrying a folder path and a bipSessionToken in
 * place of the user ID and password that DeleteFolder sends.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "folderAbsolutePath", "bipSessionToken" })
@XmlRootElement(name = "deleteFolderInSession")
public class DeleteFolderInSession
{
	// Both elements are required in the schema and are written in propOrder sequence: path first,
	// then token.
	@XmlElement(required = true)
	protected String folderAbsolutePath;
	@XmlElement(required = true)
	protected String bipSessionToken;

	public String getFolderAbsolutePath()
	{
		return this.folderAbsolutePath;
	}

	public void setFolderAbsolutePath(String value)
	{
		this.folderAbsolutePath = value;
	}

	public String getBipSessionToken()
	{
		return this.bipSessionToken;
	}

	public void setBipSessionToken(String value)
	{
		this.bipSessionToken = value;
	}
}
