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
 *         &lt;element name="resumeScheduleReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resumeScheduleReturn"})
@XmlRootElement(name = "resumeScheduleResponse")
public class ResumeScheduleResponse {

	// A reply without this element leaves it false, because a primitive cannot be null. The field
	// name is the element name and must agree with propOrder.
	protected boolean resumeScheduleReturn;

	/**
	 * Gets the value of the resumeScheduleReturn property.
	 */
	public boolean isResumeScheduleReturn() {
		return resumeScheduleReturn;
	}

	/**
	 * Sets the value of the resumeScheduleReturn property.
	 */
	public void setResumeScheduleReturn(boolean value) {
		this.resumeScheduleReturn = value;
	}
}
