/*
 * Request body for the deleteReport operation. It carries the report path and the user's
 * credentials as children of the deleteReport root element, in propOrder order:
 * reportAbsolutePath, userID, password.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "", 
    propOrder = {
        "reportAbsolutePath",
        "userID",
        "password"
    }
)
@XmlRootElement(
    name = "deleteReport"
)
public class DeleteReport
{
    // Unlike DeleteFolder, this targets a report by its absolute path; required only sets
    // minOccurs 1 in the mapping.
    @XmlElement(
        required = true
    )
    protected String reportAbsolutePath;
    
    @XmlElement(
        required = true
    )
    protected String userID;
    
    @XmlElement(
        required = true
    )
    protected String password;

    public DeleteReport() {
        super();
    }
    
    public String getReportAbsolutePath() {
        return reportAbsolutePath;
    }

    public void setReportAbsolutePath(String value) {
        this.reportAbsolutePath = value;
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

    // Stored as given and written as plain element text next to userID when marshalled.
    public void setPassword(String value) {
        this.password = value;
    }
}
