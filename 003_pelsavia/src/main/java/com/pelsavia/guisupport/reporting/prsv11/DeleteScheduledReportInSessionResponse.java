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

    // The element name must stay deleteScheduledReportInSessionReturn to match the schema, and
    // under field access it comes from this field name. Being primitive, it defaults to false when
    // the element is absent.
    protected boolean deleteScheduledReportInSessionReturn;

    /**
     * Gets the value of the deleteScheduledReportInSessionReturn property.
     * 
     */
    public boolean isDeleteScheduledReportInSessionReturn() {
        return deleteScheduledReportInSessionReturn;
    }

    /**
     * Sets the value of the deleteScheduledReportInSessionReturn property.
     * 
     */
    public void setDeleteScheduledReportInSessionReturn(boolean value) {
        // Any boolean is accepted, since there is no null state to represent.
        this.deleteScheduledReportInSessionReturn = value;
    }

}
