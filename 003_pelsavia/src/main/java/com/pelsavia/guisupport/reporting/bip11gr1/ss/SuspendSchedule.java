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
 *         &lt;element name="jobInstanceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jobInstanceID", "userID", "password"})
@XmlRootElement(name = "suspendSchedule")
public class SuspendSchedule {

	// Fields are bound directly and emitted in propOrder order: jobInstanceID, userID, password. A
	// field left out of propOrder makes building the JAXB context fail.
	@XmlElement(required = true)
	protected String jobInstanceID;
	// Credentials travel with each call here, whereas SuspendScheduleInSession carries a
	// bipSessionToken.
	@XmlElement(required = true)
	protected String userID;
	// Sent as plain element text. Required is not enforced on marshalling, so a null password
	// drops the element silently.
	@XmlElement(required = true)
	protected String password;

	/**
	 * Gets the value of the jobInstanceID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getJobInstanceID() {
		return jobInstanceID;
	}

	/**
	 * Sets the value of the jobInstanceID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setJobInstanceID(String value) {
		this.jobInstanceID = value;
	}

	/**
	 * Gets the value of the userID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the value of the userID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUserID(String value) {
		this.userID = value;
	}

	/**
	 * Gets the value of the password property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPassword(String value) {
		this.password = value;
	}
}
