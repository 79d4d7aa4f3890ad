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
 *         &lt;element name="instanceJobID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "instanceJobID",
    "userID",
    "password"
})
@XmlRootElement(name = "deleteJobHistory")
public class DeleteJobHistory {

    // This field is named instanceJobID, not jobInstanceID as in the schedule requests. The
    // element name is taken from the field name, so renaming it changes the XML sent. propOrder
    // fixes the element order, and required does not stop a null value from being left out when
    // marshalling.
    @XmlElement(required = true)
    protected String instanceJobID;
    @XmlElement(required = true)
    protected String userID;
    // This request sends the password beside userID in the same message. It has no session token,
    // unlike DeleteJobHistoryInSession.
    @XmlElement(required = true)
    protected String password;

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
        // The value is stored as passed, with no null or format check.
        this.instanceJobID = value;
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
