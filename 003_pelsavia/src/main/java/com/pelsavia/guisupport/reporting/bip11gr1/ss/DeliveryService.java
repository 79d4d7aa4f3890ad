/*
 * Request body for the deliveryService root element, pairing a DeliveryRequest with a user ID and
 * password. JAXB binds the fields directly and writes the DeliveryRequest as a nested element
 * ahead of the credentials, following propOrder.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeliveryService
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deliveryRequest",
    "userID",
    "password"
})
@XmlRootElement(name = "deliveryService")
public class DeliveryService {

    // Marshalled through DeliveryRequest's own JAXB mapping; all three fields are schema-required.
    @XmlElement(required = true)
    protected DeliveryRequest deliveryRequest;
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String password;

    // Returns the stored object itself, so changes made to it show up when this request is
    // marshalled.
    public DeliveryRequest getDeliveryRequest() {
        return deliveryRequest;
    }

    public void setDeliveryRequest(DeliveryRequest value) {
        this.deliveryRequest = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
