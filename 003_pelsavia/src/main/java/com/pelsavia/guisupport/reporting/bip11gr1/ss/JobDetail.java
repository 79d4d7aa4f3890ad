package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDetail", propOrder = {"jobId", "userJobName", "owner", "jobGroup", "status", "runType", "scheduleDescription", "scheduleParameters", "deliveryParameters", "reportParameters", "reportUrl", "bursting", "startDate", "endDate", "created"})
public class JobDetail {

    // jobId is a primitive int here, while JobFilterProperties and JobInfo use Long, so a missing
    // id reads as 0 rather than null.
    protected int jobId;
    protected String userJobName;
    protected String owner;
    protected String jobGroup;
    protected String status;
    protected String runType;
    protected String scheduleDescription;
    // Schedule, delivery and report parameters arrive as single strings. Nothing in this class
    // parses them.
    protected String scheduleParameters;
    protected String deliveryParameters;
    protected String reportParameters;
    protected String reportUrl;
    // Reads false when the service leaves the element out.
    protected boolean bursting;
    // These are mutable Date objects, and the getters return them as they are, so a caller's
    // change alters this detail.
    protected Date startDate;
    protected Date endDate;
    protected Date created;

    public int getJobId() {
        return jobId;
    }

    public String getUserJobName() {
        return userJobName;
    }

    // Only userJobName and scheduleDescription have setters. Every other field is only read from a
    // service answer.
    public void setUserJobName(String value) {
        this.userJobName = value;
    }

    public String getOwner() {
        return owner;
    }

    public String getJobGroup() {
        return jobGroup;
    }

    public String getStatus() {
        return status;
    }

    public String getRunType() {
        return runType;
    }

    public String getScheduleDescription() {
        return scheduleDescription;
    }

    public void setScheduleDescription(String value) {
        this.scheduleDescription = value;
    }

    public String getScheduleParameters() {
        return scheduleParameters;
    }

    public String getDeliveryParameters() {
        return deliveryParameters;
    }

    public String getReportParameters() {
        return reportParameters;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public boolean isBursting() {
        return bursting;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getCreated() {
        return created;
    }

}
