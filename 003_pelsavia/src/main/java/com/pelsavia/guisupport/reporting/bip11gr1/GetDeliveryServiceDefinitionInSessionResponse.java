package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getDeliveryServiceDefinitionInSessionReturn"
})
@XmlRootElement(name = "getDeliveryServiceDefinitionInSessionResponse")
public class GetDeliveryServiceDefinitionInSessionResponse {

    // The doubled "get" in the accessors mirrors an element name that starts with "get".
    // DeliveryServiceDefinition is unmarshalled through its own mapping, and a missing element
    // leaves this field null.
    @XmlElement(required = true)
    protected DeliveryServiceDefinition getDeliveryServiceDefinitionInSessionReturn;

    /**
     * Gets the value of the getDeliveryServiceDefinitionInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     {@link DeliveryServiceDefinition }
     *     
     */
    public DeliveryServiceDefinition getGetDeliveryServiceDefinitionInSessionReturn() {
        return getDeliveryServiceDefinitionInSessionReturn;
    }

    /**
     * Sets the value of the getDeliveryServiceDefinitionInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeliveryServiceDefinition }
     *     
     */
    public void setGetDeliveryServiceDefinitionInSessionReturn(DeliveryServiceDefinition value) {
        this.getDeliveryServiceDefinitionInSessionReturn = value;
    }

}
