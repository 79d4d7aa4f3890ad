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
 *         &lt;element name="impersonateReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"impersonateReturn"})
@XmlRootElement(name = "impersonateResponse")
public class ImpersonateResponse
{

    // Single string result bound to the root element impersonateResponse. It is marked required,
    // yet unmarshalling without schema validation does not fail when it is absent. The field then
    // stays null, so callers must handle null.
    @XmlElement(required = true)
    protected String impersonateReturn;

    /**
     * Gets the value of the impersonateReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImpersonateReturn()
    {
        return impersonateReturn;
    }

    /**
     * Sets the value of the impersonateReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImpersonateReturn(String value)
    {
        this.impersonateReturn = value;
    }

}
