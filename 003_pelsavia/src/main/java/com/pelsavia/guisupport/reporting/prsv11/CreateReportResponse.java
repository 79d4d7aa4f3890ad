/*
 * JAXB root element createReportResponse wrapping the single string createReportReturn.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "createReportReturn" })
@XmlRootElement(name = "createReportResponse")
public class CreateReportResponse
{
	// Required for the schema; the field is null whenever the element was not present.
	@XmlElement(required = true)
	protected String createReportReturn;

	public String getCreateReportReturn()
	{
		return this.createReportReturn;
	}

	public void setCreateReportReturn(String value)
	{
		this.createReportReturn = value;
	}
}
