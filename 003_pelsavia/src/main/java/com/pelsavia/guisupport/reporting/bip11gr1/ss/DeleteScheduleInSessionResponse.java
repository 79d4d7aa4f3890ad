/*
 * Response element for deleteScheduleInSession with a single boolean outcome that JAXB writes into
 * the field.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteScheduleInSessionResponse
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteScheduleInSessionReturn"
})
@XmlRootElement(name = "deleteScheduleInSessionResponse")
public class DeleteScheduleInSessionResponse {

    // Primitive boolean, so it starts false and never holds null, even before any reply is read.
    protected boolean deleteScheduleInSessionReturn;

    public boolean isDeleteScheduleInSessionReturn() {
        return deleteScheduleInSessionReturn;
    }
    public void setDeleteScheduleInSessionReturn(boolean value) {
        this.deleteScheduleInSessionReturn = value;
    }

}
