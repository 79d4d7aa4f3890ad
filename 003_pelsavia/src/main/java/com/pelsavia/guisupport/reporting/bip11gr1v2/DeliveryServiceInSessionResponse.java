package com.pelsavia.guisupport.reporting.bip11gr1v2;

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
 *         &lt;element name="deliveryServiceInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "deliveryServiceInSessionReturn"
})
@XmlRootElement(name = "deliveryServiceInSessionResponse")
public class DeliveryServiceInSessionResponse {

    // Unlike the boolean responses, the result is an object, so a missing element leaves it null.
    // Required is a schema marking and does not stop a null here.
    @XmlElement(required = true)
    protected String deliveryServiceInSessionReturn;

    /**
     * Gets the value of the deliveryServiceInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryServiceInSessionReturn() {
        // May return null when the response lacked the element or the field was never set.
        return deliveryServiceInSessionReturn;
    }

    /**
     * Sets the value of the deliveryServiceInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryServiceInSessionReturn(String value) {
        this.deliveryServiceInSessionReturn = value;
    }

}
