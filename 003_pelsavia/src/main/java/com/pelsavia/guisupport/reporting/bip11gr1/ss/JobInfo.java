package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobInfo", propOrder = {"jobId", "instanceId", "userJobName", "owner", "status", "statusDetail", "reportUrl", "created"})
public class JobInfo {

    // jobId and instanceId are Long and are null when the service omits them. Unboxing them
    // without a check throws NullPointerException.
    protected Long jobId;
    protected Long instanceId;
    protected String userJobName;
    protected String owner;
    protected String status;
    protected String statusDetail;
    protected String reportUrl;
    // created is a mutable Date, and the getter returns it as it is, not a copy.
    protected Date created;

    public Long getJobId() {
        return jobId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getUserJobName() {
        return userJobName;
    }

    public String getOwner() {
        return owner;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public Date getCreated() {
        return created;
    }

}
