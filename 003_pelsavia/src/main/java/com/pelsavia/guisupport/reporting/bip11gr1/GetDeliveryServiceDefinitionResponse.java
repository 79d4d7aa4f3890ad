package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "",
  propOrder = {"getDeliveryServiceDefinitionReturn"}
)
@XmlRootElement(name = "getDeliveryServiceDefinitionResponse")
public class GetDeliveryServiceDefinitionResponse
{

    // Wrapper for the single return element of this reply. JAXB reads the field itself and takes
    // the element name from it, so renaming the field means changing propOrder too.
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
    public DeliveryServiceDefinition getGetDeliveryServiceDefinitionReturn()
    {
        // Null if the reply lacked this element and was read without schema validation.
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
    public void setGetDeliveryServiceDefinitionReturn(DeliveryServiceDefinition value)
    {
        this.getDeliveryServiceDefinitionReturn = value;
    }

}
