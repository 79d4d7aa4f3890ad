/*
 * JAXB request element deleteReportInSession, carrying a report path and a bipSessionToken rather
 * than the user ID and password that DeleteReport sends.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "reportAbsolutePath", "bipSessionToken" })
@XmlRootElement(name = "deleteReportInSession")
public class DeleteReportInSession
{
	// Both elements are required in the schema and are written in propOrder sequence: path first,
	// then token.
	@XmlElement(required = true)
	protected String reportAbsolutePath;
	@XmlElement(required = true)
	protected String bipSessionToken;

	public String getReportAbsolutePath()
	{
		return this.reportAbsolutePath;
	}

	public void setReportAbsolutePath(String value)
	{
		this.reportAbsolutePath = value;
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
