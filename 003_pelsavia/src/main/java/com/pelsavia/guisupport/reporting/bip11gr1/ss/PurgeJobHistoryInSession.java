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
 *         &lt;element name="instanceJobID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bipSessionToken" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"instanceJobID", "bipSessionToken"})
@XmlRootElement(name = "purgeJobHistoryInSession")
public class PurgeJobHistoryInSession {

	// Required in the schema, but JAXB does not check this when marshalling unless a schema is
	// set. A null value leaves the element out of the request.
	@XmlElement(required = true)
	protected String instanceJobID;
	// Field access binds this field directly, so its name is the element name. It must stay listed
	// in propOrder after instanceJobID.
	@XmlElement(required = true)
	protected String bipSessionToken;

	/**
	 * Gets the value of the instanceJobID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getInstanceJobID() {
		return instanceJobID;
	}

	/**
	 * Sets the value of the instanceJobID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setInstanceJobID(String value) {
		// No checking is done here. An empty string is sent as an empty element, not omitted.
		this.instanceJobID = value;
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
