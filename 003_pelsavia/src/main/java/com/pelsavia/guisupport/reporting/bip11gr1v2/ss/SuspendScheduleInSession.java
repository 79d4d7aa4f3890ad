package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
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
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobInstanceID",
    "bipSessionToken"
})
@XmlRootElement(name = "suspendScheduleInSession")
public class SuspendScheduleInSession {

    // This carries bipSessionToken in place of userID and password. propOrder puts jobInstanceID
    // first, and each field name is its element name.
    @XmlElement(required = true)
    protected String jobInstanceID;
    // Despite required, a null token is not rejected; it is omitted from the marshalled request.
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
        // Null if the element was missing on unmarshal.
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
        // Stored as given with no validation.
        this.bipSessionToken = value;
    }

}
