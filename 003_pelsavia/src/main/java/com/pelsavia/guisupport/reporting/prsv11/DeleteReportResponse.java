/*
 * JAXB root element deleteReportResponse wrapping one boolean result.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deleteReportReturn" })
@XmlRootElement(name = "deleteReportResponse")
public class DeleteReportResponse
{
	// Defaults to false, so a missing element looks the same as false.
	protected boolean deleteReportReturn;

	public boolean isDeleteReportReturn()
	{
		return this.deleteReportReturn;
	}

	public void setDeleteReportReturn(boolean value)
	{
		this.deleteReportReturn = value;
	}
}
