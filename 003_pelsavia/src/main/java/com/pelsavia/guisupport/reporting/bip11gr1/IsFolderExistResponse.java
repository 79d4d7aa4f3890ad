package com.pelsavia.guisupport.reporting.bip11gr1;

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
 *         &lt;element name="isFolderExistReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "isFolderExistReturn"
})
@XmlRootElement(name = "isFolderExistResponse")
public class IsFolderExistResponse {

    // Primitive boolean, with no required or nillable setting. It is always written, and a missing
    // element leaves it false.
    protected boolean isFolderExistReturn;

    /**
     * Gets the value of the isFolderExistReturn property.
     * 
     */
    public boolean isIsFolderExistReturn() {
        // A false value does not show whether the element was present in the response.
        return isFolderExistReturn;
    }

    /**
     * Sets the value of the isFolderExistReturn property.
     * 
     */
    public void setIsFolderExistReturn(boolean value) {
        this.isFolderExistReturn = value;
    }

}
