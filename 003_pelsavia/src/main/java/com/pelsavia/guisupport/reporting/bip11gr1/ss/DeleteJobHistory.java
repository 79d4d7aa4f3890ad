/*
 * Request body for deleteJobHistory that names a job by instanceJobID and authenticates with a
 * user ID and password. JAXB binds the fields directly and writes them in propOrder. The ID
 * element is instanceJobID here, not jobInstanceID as in the schedule requests, so keep that
 * spelling when editing.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DeleteJobHistory
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instanceJobID",
    "userID",
    "password"
})
@XmlRootElement(name = "deleteJobHistory")
public class DeleteJobHistory {

    // Each of the three elements is schema-required.
    @XmlElement(required = true)
    protected String instanceJobID;
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String password;

    public String getInstanceJobID() {
        return instanceJobID;
    }

    public void setInstanceJobID(String value) {
        this.instanceJobID = value;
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
