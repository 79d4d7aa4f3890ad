package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         <element name="deleteScheduledReportReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "deleteScheduledReportReturn"
})
@XmlRootElement(name = "deleteScheduledReportResponse")
public class DeleteScheduledReportResponse {

    // The element name is taken from the field name. The primitive type means the element is
    // always marshalled and defaults to false when not received.
    protected boolean deleteScheduledReportReturn;

    /**
     * Gets the value of the deleteScheduledReportReturn property.
     * 
     */
    public boolean isDeleteScheduledReportReturn() {
        return deleteScheduledReportReturn;
    }

    /**
     * Sets the value of the deleteScheduledReportReturn property.
     * 
     */
    public void setDeleteScheduledReportReturn(boolean value) {
        this.deleteScheduledReportReturn = value;
    }

}
