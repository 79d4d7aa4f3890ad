package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="scheduleReportReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"scheduleReportReturn"})
@XmlRootElement(name = "scheduleReportResponse")
public class ScheduleReportResponse {

	// A string result rather than a boolean: an absent element gives null, not a default. Required
	// does not help here, since unmarshalling skips validation unless a schema is set.
	@XmlElement(required = true)
	protected String scheduleReportReturn;

	/**
	 * Gets the value of the scheduleReportReturn property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getScheduleReportReturn() {
		return scheduleReportReturn;
	}

	/**
	 * Sets the value of the scheduleReportReturn property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setScheduleReportReturn(String value) {
		this.scheduleReportReturn = value;
	}
}
