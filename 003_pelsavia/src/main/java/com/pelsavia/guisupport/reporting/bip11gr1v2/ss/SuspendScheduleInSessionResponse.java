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
 *         &lt;element name="suspendScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "suspendScheduleInSessionReturn"
})
@XmlRootElement(name = "suspendScheduleInSessionResponse")
public class SuspendScheduleInSessionResponse {

    // This defaults to false, so a reply without this element reads the same as a false result,
    // because a primitive cannot signal absence.
    protected boolean suspendScheduleInSessionReturn;

    /**
     * Gets the value of the suspendScheduleInSessionReturn property.
     * 
     */
    public boolean isSuspendScheduleInSessionReturn() {
        // JAXB sets the field directly rather than through the setter.
        return suspendScheduleInSessionReturn;
    }

    /**
     * Sets the value of the suspendScheduleInSessionReturn property.
     * 
     */
    public void setSuspendScheduleInSessionReturn(boolean value) {
        this.suspendScheduleInSessionReturn = value;
    }

}
