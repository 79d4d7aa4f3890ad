package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="validateLoginReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "validateLoginReturn"
})
@XmlRootElement(name = "validateLoginResponse")
public class ValidateLoginResponse {

    // Primitive, so a reply missing this element reads as false, the same as a rejected login.
    protected boolean validateLoginReturn;

    /**
     * Gets the value of the validateLoginReturn property.
     *
     */
    public boolean isValidateLoginReturn() {
        // False covers both a rejected login and a reply without the element.
        return validateLoginReturn;
    }

    /**
     * Sets the value of the validateLoginReturn property.
     *
     */
    public void setValidateLoginReturn(boolean value) {
        this.validateLoginReturn = value;
    }

}
