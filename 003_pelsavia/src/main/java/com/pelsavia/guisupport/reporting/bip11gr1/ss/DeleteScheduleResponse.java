/*
 * Response element for deleteSchedule whose only child is a boolean result bound by field access.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteScheduleResponse
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deleteScheduleReturn"})
@XmlRootElement(name = "deleteScheduleResponse")
public class DeleteScheduleResponse {

    // Stays false unless set, since a primitive cannot be null.
    protected boolean deleteScheduleReturn;

    public boolean isDeleteScheduleReturn() {
        return deleteScheduleReturn;
    }
    public void setDeleteScheduleReturn(boolean value) {
        this.deleteScheduleReturn = value;
    }

}
