/*
 * Response element for deleteJobHistoryInSession carrying one boolean result, which JAXB fills
 * through the field.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteJobHistoryInSessionResponse
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteJobHistoryInSessionReturn"
})
@XmlRootElement(name = "deleteJobHistoryInSessionResponse")
public class DeleteJobHistoryInSessionResponse {

    // This is a primitive, so it reads false both when the reply says false and when no value was
    // ever set.
    protected boolean deleteJobHistoryInSessionReturn;

    public boolean isDeleteJobHistoryInSessionReturn() {
        return deleteJobHistoryInSessionReturn;
    }
    public void setDeleteJobHistoryInSessionReturn(boolean value) {
        this.deleteJobHistoryInSessionReturn = value;
    }

}
