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
 *         &lt;element name="scheduleReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"scheduleReportInSessionReturn"})
@XmlRootElement(name = "scheduleReportInSessionResponse")
public class ScheduleReportInSessionResponse {

	// Unlike the boolean replies, this result is a string, so it is null when the element is
	// absent. Callers must handle that despite required, because unmarshalling does not validate
	// by default.
	@XmlElement(required = true)
	protected String scheduleReportInSessionReturn;

	/**
	 * Gets the value of the scheduleReportInSessionReturn property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getScheduleReportInSessionReturn() {
		return scheduleReportInSessionReturn;
	}

	/**
	 * Sets the value of the scheduleReportInSessionReturn property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setScheduleReportInSessionReturn(String value) {
		this.scheduleReportInSessionReturn = value;
	}
}
