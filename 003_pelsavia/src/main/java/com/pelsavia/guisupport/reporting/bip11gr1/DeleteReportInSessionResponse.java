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
 *         <element name="deleteReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "deleteReportInSessionReturn"
})
@XmlRootElement(name = "deleteReportInSessionResponse")
public class DeleteReportInSessionResponse {

    // This is a primitive field, so an absent element unmarshals as false and false cannot be told
    // apart from a missing result. It is also always marshalled, never omitted.
    protected boolean deleteReportInSessionReturn;

    /**
     * Gets the value of the deleteReportInSessionReturn property.
     * 
     */
    public boolean isDeleteReportInSessionReturn() {
        return deleteReportInSessionReturn;
    }

    /**
     * Sets the value of the deleteReportInSessionReturn property.
     * 
     */
    public void setDeleteReportInSessionReturn(boolean value) {
        this.deleteReportInSessionReturn = value;
    }

}
