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
    "instanceJobID",
    "bipSessionToken"
})
@XmlRootElement(name = "deleteJobHistoryInSession")
public class DeleteJobHistoryInSession {

    // This field is named instanceJobID, matching DeleteJobHistory rather than the schedule
    // requests. The element name comes from the field name, so a rename changes the XML. A null
    // value is left out when marshalling despite required.
    @XmlElement(required = true)
    protected String instanceJobID;
    // This request has only this token where DeleteJobHistory carries userID and password.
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
