package com.pelsavia.guisupport.reporting.prsv11;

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
 *         &lt;element name="getDeliveryServiceDefinitionReturn" type="DeliveryServiceDefinition"/>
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
    "getDeliveryServiceDefinitionReturn"
})
@XmlRootElement(name = "getDeliveryServiceDefinitionResponse")
public class GetDeliveryServiceDefinitionResponse {

    // This carries the same payload as the session variant, under root element
    // getDeliveryServiceDefinitionResponse. A missing element reads back as null.
    @XmlElement(required = true)
    protected DeliveryServiceDefinition getDeliveryServiceDefinitionReturn;

    /**
     * Gets the value of the getDeliveryServiceDefinitionReturn property.
     * 
     * @return
     *     possible object is
     *     {@link DeliveryServiceDefinition }
     *     
     */
    public DeliveryServiceDefinition getGetDeliveryServiceDefinitionReturn() {
        // The getter returns the held object, not a copy. Its doubled get prefix comes from the
        // element name.
        return getDeliveryServiceDefinitionReturn;
    }

    /**
     * Sets the value of the getDeliveryServiceDefinitionReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeliveryServiceDefinition }
     *     
     */
    public void setGetDeliveryServiceDefinitionReturn(DeliveryServiceDefinition value) {
        // Null is accepted, and it leaves the element out on marshal.
        this.getDeliveryServiceDefinitionReturn = value;
    }

}
