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
 *         &lt;element name="hasReportAccessInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "hasReportAccessInSessionReturn"
})
@XmlRootElement(name = "hasReportAccessInSessionResponse")
public class HasReportAccessInSessionResponse {

    // Primitive boolean, so it is always marshalled. If the element is missing on read, the field
    // keeps its default of false.
    protected boolean hasReportAccessInSessionReturn;

    /**
     * Gets the value of the hasReportAccessInSessionReturn property.
     * 
     */
    public boolean isHasReportAccessInSessionReturn() {
        // A false result cannot be told apart from a response that lacked the element.
        return hasReportAccessInSessionReturn;
    }

    /**
     * Sets the value of the hasReportAccessInSessionReturn property.
     * 
     */
    public void setHasReportAccessInSessionReturn(boolean value) {
        this.hasReportAccessInSessionReturn = value;
    }

}
