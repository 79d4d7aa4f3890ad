package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resendScheduledReportReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resendScheduledReportReturn"})
@XmlRootElement(name = "resendScheduledReportResponse")
public class ResendScheduledReportResponse {

	// Defaults to false when the reply lacks this element; a primitive cannot show absence. Keep
	// the field name equal to the propOrder entry, because field access derives the element name
	// from it.
	protected boolean resendScheduledReportReturn;

	/**
	 * Gets the value of the resendScheduledReportReturn property.
	 */
	public boolean isResendScheduledReportReturn() {
		return resendScheduledReportReturn;
	}

	/**
	 * Sets the value of the resendScheduledReportReturn property.
	 */
	public void setResendScheduledReportReturn(boolean value) {
		this.resendScheduledReportReturn = value;
	}
}
