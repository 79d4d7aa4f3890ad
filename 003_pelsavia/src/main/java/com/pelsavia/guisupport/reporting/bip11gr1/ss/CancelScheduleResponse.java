/*
 * Response element for cancelSchedule with one string result, bound by field access so JAXB sets
 * it without calling the setter.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelScheduleResponse
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cancelScheduleReturn"})
@XmlRootElement(name = "cancelScheduleResponse")
public class CancelScheduleResponse {

    // Required in the derived schema; the meaning of the string is not interpreted in this class.
    @XmlElement(required = true)
    protected String cancelScheduleReturn;

    public String getCancelScheduleReturn() {
        return cancelScheduleReturn;
    }

    public void setCancelScheduleReturn(String value) {
        cancelScheduleReturn = value;
    }

}
