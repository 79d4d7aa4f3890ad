/*
 * JAXB root element deleteReportInSessionResponse holding a single boolean result.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deleteReportInSessionReturn" })
@XmlRootElement(name = "deleteReportInSessionResponse")
public class DeleteReportInSessionResponse
{
	// A primitive field, so an absent element reads as false rather than null.
	protected boolean deleteReportInSessionReturn;

	public boolean isDeleteReportInSessionReturn()
	{
		return this.deleteReportInSessionReturn;
	}

	public void setDeleteReportInSessionReturn(boolean value)
	{
		this.deleteReportInSessionReturn = value;
	}
}
