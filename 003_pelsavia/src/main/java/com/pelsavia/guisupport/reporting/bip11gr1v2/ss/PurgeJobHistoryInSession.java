package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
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
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instanceJobID",
    "bipSessionToken"
})
@XmlRootElement(name = "purgeJobHistoryInSession")
public class PurgeJobHistoryInSession {

    // This has the same instanceJobID element as PurgeJobHistory, but bipSessionToken takes the
    // place of the userID and password pair. propOrder puts instanceJobID first, and element names
    // come from the field names.
    @XmlElement(required = true)
    protected String instanceJobID;
    // A null token is omitted when marshalled, not rejected, even though required is set.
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
        // Stored as given with no check. Setting null removes the element from the next marshalled
        // request.
        this.bipSessionToken = value;
    }

}
