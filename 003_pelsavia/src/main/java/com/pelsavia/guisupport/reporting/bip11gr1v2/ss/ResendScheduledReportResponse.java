package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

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
 *         &lt;element name="resendScheduledReportReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "resendScheduledReportReturn"
})
@XmlRootElement(name = "resendScheduledReportResponse")
public class ResendScheduledReportResponse {

    // This is a primitive boolean. The default false is what remains if the reply carries no
    // resendScheduledReportReturn element.
    protected boolean resendScheduledReportReturn;

    /**
     * Gets the value of the resendScheduledReportReturn property.
     * 
     */
    public boolean isResendScheduledReportReturn() {
        // Renaming this field would change the element name JAXB reads, and propOrder must change
        // with it.
        return resendScheduledReportReturn;
    }

    /**
     * Sets the value of the resendScheduledReportReturn property.
     * 
     */
    public void setResendScheduledReportReturn(boolean value) {
        this.resendScheduledReportReturn = value;
    }

}
