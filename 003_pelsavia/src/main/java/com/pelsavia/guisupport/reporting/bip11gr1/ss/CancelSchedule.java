/*
 * Request body for the cancelSchedule root element, carrying a job instance ID plus a user ID and
 * password as three child elements. JAXB reads and writes the fields directly, in the order
 * jobInstanceID, userID, password, so changing propOrder changes the XML produced.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelSchedule
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jobInstanceID", "userID", "password"})
@XmlRootElement(name = "cancelSchedule")
public class CancelSchedule {

    // All three elements are declared required in the schema JAXB derives from this class.
    @XmlElement(required = true)
    protected String jobInstanceID;
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String password;

    public String getJobInstanceID() {
        return jobInstanceID;
    }

    public void setJobInstanceID(String value) {
        this.jobInstanceID = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
