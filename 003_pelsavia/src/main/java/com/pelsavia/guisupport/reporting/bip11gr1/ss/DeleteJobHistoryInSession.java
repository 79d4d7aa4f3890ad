/*
 * Request body for deleteJobHistoryInSession: the same instanceJobID as deleteJobHistory, with a
 * session token replacing the user ID and password. The fields are bound directly and written in
 * propOrder.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteJobHistoryInSession
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instanceJobID",
    "bipSessionToken"
})
@XmlRootElement(name = "deleteJobHistoryInSession")
public class DeleteJobHistoryInSession {

    @XmlElement(required = true)
    protected String instanceJobID;
    // The token is kept exactly as set and sent as the second element.
    @XmlElement(required = true)
    protected String bipSessionToken;

    public String getInstanceJobID() {
        return instanceJobID;
    }
    public void setInstanceJobID(String value) {
        this.instanceJobID = value;
    }

    public String getBipSessionToken() {
        return bipSessionToken;
    }
    public void setBipSessionToken(String value) {
        this.bipSessionToken = value;
    }

}
