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
 <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="deliveryServiceReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deliveryServiceReturn"
})
@XmlRootElement(name = "deliveryServiceResponse")
public class DeliveryServiceResponse {

    // This follows the same contract as the session variant: the value is the element's text, and
    // a missing element leaves it null rather than empty.
    @XmlElement(required = true)
    protected String deliveryServiceReturn;

    /**
     * Gets the value of the deliveryServiceReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryServiceReturn() {
        return deliveryServiceReturn;
    }

    /**
     * Sets the value of the deliveryServiceReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryServiceReturn(String value) {
        this.deliveryServiceReturn = value;
    }

}
