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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="jobInstanceID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="bipSessionToken" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobInstanceID",
    "bipSessionToken"
})
@XmlRootElement(name = "deleteScheduleInSession")
public class DeleteScheduleInSession {

    // propOrder puts jobInstanceID before bipSessionToken whatever the field order. Element names
    // follow the field names, so a rename changes the XML. Both fields are marked required, but a
    // null value is simply left out when marshalling.
    @XmlElement(required = true)
    protected String jobInstanceID;
    // This request has only this token where DeleteSchedule carries userID and password.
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
        // The value is stored as passed, with no null or format check.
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
