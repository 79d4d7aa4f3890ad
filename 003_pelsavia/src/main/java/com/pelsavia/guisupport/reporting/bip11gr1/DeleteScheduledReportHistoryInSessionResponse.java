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
 *         <element name="deleteScheduledReportHistoryInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "deleteScheduledReportHistoryInSessionReturn"
})
@XmlRootElement(name = "deleteScheduledReportHistoryInSessionResponse")
public class DeleteScheduledReportHistoryInSessionResponse {

    // This is a primitive, so it is false before unmarshalling and stays false when the element is
    // missing. Only a true value shows that the element was present and set.
    protected boolean deleteScheduledReportHistoryInSessionReturn;

    /**
     * Gets the value of the deleteScheduledReportHistoryInSessionReturn property.
     * 
     */
    public boolean isDeleteScheduledReportHistoryInSessionReturn() {
        return deleteScheduledReportHistoryInSessionReturn;
    }

    /**
     * Sets the value of the deleteScheduledReportHistoryInSessionReturn property.
     * 
     */
    public void setDeleteScheduledReportHistoryInSessionReturn(boolean value) {
        this.deleteScheduledReportHistoryInSessionReturn = value;
    }

}
