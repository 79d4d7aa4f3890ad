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
 *         &lt;element name="suspendScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"suspendScheduleInSessionReturn"})
@XmlRootElement(name = "suspendScheduleInSessionResponse")
public class SuspendScheduleInSessionResponse {

	// A primitive boolean, so an absent element unmarshals as false, the same as an explicit
	// false. The field name is the element name and must match propOrder.
	protected boolean suspendScheduleInSessionReturn;

	/**
	 * Gets the value of the suspendScheduleInSessionReturn property.
	 */
	public boolean isSuspendScheduleInSessionReturn() {
		return suspendScheduleInSessionReturn;
	}

	/**
	 * Sets the value of the suspendScheduleInSessionReturn property.
	 */
	public void setSuspendScheduleInSessionReturn(boolean value) {
		this.suspendScheduleInSessionReturn = value;
	}
}
