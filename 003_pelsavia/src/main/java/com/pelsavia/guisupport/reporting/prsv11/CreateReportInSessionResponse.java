/*
 * JAXB root element createReportInSessionResponse with one string child,
 * createReportInSessionReturn, bound through field access.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "createReportInSessionReturn" })
@XmlRootElement(name = "createReportInSessionResponse")
public class CreateReportInSessionResponse
{
	// Required in the schema; nothing in the class enforces it, so an absent element unmarshals to
	// null.
	@XmlElement(required = true)
	protected String createReportInSessionReturn;

	public String getCreateReportInSessionReturn()
	{
		return this.createReportInSessionReturn;
	}

	public void setCreateReportInSessionReturn(String value)
	{
		this.createReportInSessionReturn = value;
	}
}
