/*
 * JAXB root element createReportFolderResponse wrapping a single string result, bound straight
 * from the field.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "createReportFolderReturn" })
@XmlRootElement(name = "createReportFolderResponse")
public class CreateReportFolderResponse
{
	// Marked required for schema purposes only; a missing element leaves this null after
	// unmarshalling.
	@XmlElement(required = true)
	protected String createReportFolderReturn;

	public String getCreateReportFolderReturn()
	{
		return this.createReportFolderReturn;
	}

	public void setCreateReportFolderReturn(String value)
	{
		this.createReportFolderReturn = value;
	}
}
