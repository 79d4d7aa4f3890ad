/*
 * Response element for deleteJobHistory whose single boolean child JAXB sets directly on the
 * field.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteJobHistoryResponse
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteJobHistoryReturn"
})
@XmlRootElement(name = "deleteJobHistoryResponse")
public class DeleteJobHistoryResponse {

    // Defaults to false until set, because a primitive boolean cannot be null, so a missing value
    // and a false reply look the same.
    protected boolean deleteJobHistoryReturn;

    public boolean isDeleteJobHistoryReturn() {
        return deleteJobHistoryReturn;
    }
    public void setDeleteJobHistoryReturn(boolean value) {
        this.deleteJobHistoryReturn = value;
    }

}
