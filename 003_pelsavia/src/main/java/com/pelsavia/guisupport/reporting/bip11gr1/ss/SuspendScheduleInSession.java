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
 *         &lt;element name="bipSessionToken" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jobInstanceID", "bipSessionToken"})
@XmlRootElement(name = "suspendScheduleInSession")
public class SuspendScheduleInSession {

	// Required in the schema, yet not checked on marshalling by default. A null value leaves the
	// element out of the request.
	@XmlElement(required = true)
	protected String jobInstanceID;
	// Bound by field, so the name is the element name. It must remain second in propOrder, after
	// jobInstanceID.
	@XmlElement(required = true)
	protected String bipSessionToken;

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
		// No check is made here. An empty string goes out as an empty element, not as a missing
		// one.
		this.jobInstanceID = value;
	}

	/**
	 * Gets the value of the bipSessionToken property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getBipSessionToken() {
		return bipSessionToken;
	}

	/**
	 * Sets the value of the bipSessionToken property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setBipSessionToken(String value) {
		this.bipSessionToken = value;
	}
}
