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
 *         &lt;element name="resumeScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resumeScheduleInSessionReturn"})
@XmlRootElement(name = "resumeScheduleInSessionResponse")
public class ResumeScheduleInSessionResponse {

	// Primitive, so a missing element reads as false and looks the same as an explicit false.
	// Under field access this name is the element name and has to match propOrder.
	protected boolean resumeScheduleInSessionReturn;

	/**
	 * Gets the value of the resumeScheduleInSessionReturn property.
	 */
	public boolean isResumeScheduleInSessionReturn() {
		return resumeScheduleInSessionReturn;
	}

	/**
	 * Sets the value of the resumeScheduleInSessionReturn property.
	 */
	public void setResumeScheduleInSessionReturn(boolean value) {
		this.resumeScheduleInSessionReturn = value;
	}
}
