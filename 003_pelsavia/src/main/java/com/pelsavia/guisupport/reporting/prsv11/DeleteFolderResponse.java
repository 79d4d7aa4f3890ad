/*
 * JAXB root element deleteFolderResponse wrapping one boolean result.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deleteFolderReturn" })
@XmlRootElement(name = "deleteFolderResponse")
public class DeleteFolderResponse
{
	// Defaults to false, so a missing element cannot be told apart from false.
	protected boolean deleteFolderReturn;

	public boolean isDeleteFolderReturn()
	{
		return this.deleteFolderReturn;
	}

	public void setDeleteFolderReturn(boolean value)
	{
		this.deleteFolderReturn = value;
	}
}
