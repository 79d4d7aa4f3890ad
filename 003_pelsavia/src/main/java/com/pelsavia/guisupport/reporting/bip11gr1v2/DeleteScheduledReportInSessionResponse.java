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
 *         &lt;element name="deleteScheduledReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "deleteScheduledReportInSessionReturn"
})
@XmlRootElement(name = "deleteScheduledReportInSessionResponse")
public class DeleteScheduledReportInSessionResponse {

    // Primitive boolean: an absent element reads as false, so a false value alone does not show
    // that the server replied with false.
    protected boolean deleteScheduledReportInSessionReturn;

    /**
     * Gets the value of the deleteScheduledReportInSessionReturn property.
     * 
     */
    public boolean isDeleteScheduledReportInSessionReturn() {
        // A new instance reports false before any value is set.
        return deleteScheduledReportInSessionReturn;
    }

    /**
     * Sets the value of the deleteScheduledReportInSessionReturn property.
     * 
     */
    public void setDeleteScheduledReportInSessionReturn(boolean value) {
        this.deleteScheduledReportInSessionReturn = value;
    }

}
