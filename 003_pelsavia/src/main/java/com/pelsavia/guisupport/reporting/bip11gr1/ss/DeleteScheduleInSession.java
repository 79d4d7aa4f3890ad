/*
 * Request body for deleteScheduleInSession: a job instance ID plus a session token take the place
 * of the user ID and password used by deleteSchedule. The fields are bound directly and written in
 * propOrder.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteScheduleInSession
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobInstanceID",
    "bipSessionToken"
})
@XmlRootElement(name = "deleteScheduleInSession")
public class DeleteScheduleInSession {

    @XmlElement(required = true)
    protected String jobInstanceID;
    // The token is kept exactly as set; nothing in this class validates it.
    @XmlElement(required = true)
    protected String bipSessionToken;

    public String getJobInstanceID() {
        return jobInstanceID;
    }
    public void setJobInstanceID(String value) {
        this.jobInstanceID = value;
    }

    public String getBipSessionToken() {
        return bipSessionToken;
    }
    public void setBipSessionToken(String value) {
        this.bipSessionToken = value;
    }

}
