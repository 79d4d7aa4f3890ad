/*
 * Response element for cancelScheduleInSession, holding the returned string as its single child
 * element. JAXB fills the field directly on unmarshalling, so reading a reply does not go through
 * the setter.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelScheduleInSessionResponse
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cancelScheduleInSessionReturn"
})
@XmlRootElement(name = "cancelScheduleInSessionResponse")
public class CancelScheduleInSessionResponse {

    // Declared required in the derived schema; its content is returned as-is, without
    // interpretation.
    @XmlElement(required = true)
    protected String cancelScheduleInSessionReturn;

    public String getCancelScheduleInSessionReturn() {
        return cancelScheduleInSessionReturn;
    }
    public void setCancelScheduleInSessionReturn(String value) {
        this.cancelScheduleInSessionReturn = value;
    }

}
