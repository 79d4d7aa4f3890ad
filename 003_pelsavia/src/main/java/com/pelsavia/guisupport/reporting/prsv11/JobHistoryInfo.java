package com.pelsavia.guisupport.reporting.prsv11;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobHistoryInfo", propOrder = {"outputID", "jobID", "jobName", "reportName", "reportURL", "username", "status", "statusDetail", "jobMessage", "reportDataAvailable", "documentDataAvailable", "createdDate"})
public class JobHistoryInfo {

    // Primitive fields read 0 or false when the response omits their element. A zero id or a false
    // flag therefore cannot be told apart from an absent value.
    protected int outputID;
    protected int jobID;
    protected String jobName;
    protected String reportName;
    protected String reportURL;
    protected String username;
    protected String status;
    protected String statusDetail;
    protected String jobMessage;
    protected boolean reportDataAvailable;
    protected boolean documentDataAvailable;
    protected Date createdDate;

    public int getOutputID() {
        return outputID;
    }

    public int getJobID() {
        return jobID;
    }

    public String getJobName() {
        return jobName;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportURL() {
        return reportURL;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getJobMessage() {
        return jobMessage;
    }

    public boolean isReportDataAvailable() {
        return reportDataAvailable;
    }

    public boolean isDocumentDataAvailable() {
        return documentDataAvailable;
    }

    // Returns the field itself, so changing the Date changes this object's value.
    public Date getCreatedDate() {
        return createdDate;
    }

}
