/*
 * JAXB root element deleteFolderInSessionResponse carrying one boolean result.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deleteFolderInSessionReturn" })
@XmlRootElement(name = "deleteFolderInSessionResponse")
public class DeleteFolderInSessionResponse
{
	// Primitive boolean, so an absent element unmarshals as false, the same as an explicit false.
	protected boolean deleteFolderInSessionReturn;

	public boolean isDeleteFolderInSessionReturn()
	{
		return this.deleteFolderInSessionReturn;
	}

	public void setDeleteFolderInSessionReturn(boolean value)
	{
		this.deleteFolderInSessionReturn = value;
	}
}
