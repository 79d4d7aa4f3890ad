package com.pelsavia.guisupport.reporting.bip11gr1v2;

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
 *         &lt;element name="deleteReportReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "deleteReportReturn"
})
@XmlRootElement(name = "deleteReportResponse")
public class DeleteReportResponse {

    // Primitive boolean: an absent element reads as false, indistinguishable from the server
    // returning false.
    protected boolean deleteReportReturn;

    /**
     * Gets the value of the deleteReportReturn property.
     * 
     */
    public boolean isDeleteReportReturn() {
        // Uses the is prefix of a boolean bean getter; with field access JAXB does not depend on
        // it.
        return deleteReportReturn;
    }

    /**
     * Sets the value of the deleteReportReturn property.
     * 
     */
    public void setDeleteReportReturn(boolean value) {
        this.deleteReportReturn = value;
    }

}
