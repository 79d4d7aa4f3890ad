/*
 * Request body for the deleteSchedule root element, naming a job instance and passing a user ID
 * and password as credentials. JAXB binds the fields directly and emits them in the order
 * jobInstanceID, userID, password, matching propOrder, which has to list every bound field.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteSchedule
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobInstanceID",
    "userID",
    "password"
})
@XmlRootElement(name = "deleteSchedule")
public class DeleteSchedule {

    // All three elements are marked required in the schema JAXB generates from this class.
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
