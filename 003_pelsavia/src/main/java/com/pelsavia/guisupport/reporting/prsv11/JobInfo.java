package com.pelsavia.guisupport.reporting.prsv11;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobInfo", propOrder = {"jobID", "jobName", "jobGroup", "reportName", "reportURL", "username", "status", "runType", "scheduleDescription", "scheduleParameters", "reportParameters", "deliveryParameters", "deliveryDescription", "reportSet", "burstingOption", "startDate", "endDate", "createdDate"})
public class JobInfo {

    protected int jobID;
    protected String jobName;
    protected String jobGroup;
    protected String reportName;
    protected String reportURL;
    protected String username;
    protected String status;
    protected String runType;
    protected String scheduleDescription;
    protected String scheduleParameters;
    // Null until read. getReportParameters creates the list on first call, so the field stays null
    // if nothing reads it and the response had no parameters.
    protected List<ParamNameValue> reportParameters;
    // May be null when the job has no delivery settings. Its getEmailOption may be null as well.
    protected DeliveryRequest deliveryParameters;
    protected String deliveryDescription;
    // Primitive: an omitted element reads as false, not as unknown.
    protected boolean reportSet;
    protected boolean burstingOption;
    protected Date startDate;
    protected Date endDate;
    protected Date createdDate;

    public int getJobID() {
        return jobID;
    }

    public String getJobName() {
        return jobName;
    }

    // jobName and scheduleDescription are the only fields callers can change. Every other value
    // comes only from the service response.
    public void setJobName(String value) {
        this.jobName = value;
    }

    public String getJobGroup() {
        return jobGroup;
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

    // Created on first use and returned live, so callers add to it directly.
    public List<ParamNameValue> getReportParameters() {
        if (reportParameters == null) {
            reportParameters = new ArrayList<ParamNameValue>();
        }
        return reportParameters;
    }

    public DeliveryRequest getDeliveryParameters() {
        return deliveryParameters;
    }

    public String getDeliveryDescription() {
        return deliveryDescription;
    }

    public boolean isReportSet() {
        return reportSet;
    }

    public boolean isBurstingOption() {
        return burstingOption;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

}
