/*
 * JAXB root element createReportFolderInSessionResponse holding one string result; the empty type
 * name makes the type anonymous, so it appears only as this element.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "createReportFolderInSessionReturn" })
@XmlRootElement(name = "createReportFolderInSessionResponse")
public class CreateReportFolderInSessionResponse
{
	// Required in the schema, yet the field stays null if the element is absent when unmarshalled.
	@XmlElement(required = true)
	protected String createReportFolderInSessionReturn;

	public String getCreateReportFolderInSessionReturn()
	{
		return this.createReportFolderInSessionReturn;
	}

	public void setCreateReportFolderInSessionReturn(String value)
	{
		this.createReportFolderInSessionReturn = value;
	}
}
