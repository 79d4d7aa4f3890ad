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
 *         &lt;element name="outputJobID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "outputJobID",
    "userID",
    "password"
})
@XmlRootElement(name = "resendScheduledReport")
public class ResendScheduledReport {

    // The element here is outputJobID, not the instanceJobID or jobInstanceID used by the other
    // requests. Under FIELD access the field name is the element name, so it must keep this exact
    // spelling and stay first in propOrder.
    @XmlElement(required = true)
    protected String outputJobID;
    @XmlElement(required = true)
    protected String userID;
    // The required flag documents the schema only. A null userID or password is dropped from the
    // marshalled XML instead of raising an error.
    @XmlElement(required = true)
    protected String password;

    /**
     * Gets the value of the outputJobID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputJobID() {
        // Null if the element was absent on unmarshal.
        return outputJobID;
    }

    /**
     * Sets the value of the outputJobID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputJobID(String value) {
        this.outputJobID = value;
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
        // Stored as given with no check.
        this.password = value;
    }

}
