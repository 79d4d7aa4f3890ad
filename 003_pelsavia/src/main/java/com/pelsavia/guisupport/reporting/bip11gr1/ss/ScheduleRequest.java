package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleRequest", propOrder = {"reportRequest", "userJobName", "deliveryChannels", "recurrenceExpression", "recurrenceExpressionType", "startDate", "endDate", "jobLocale", "jobTZ", "notificationTo", "notifyWhenFailed", "notifyWhenSuccess", "notifyWhenWarning", "saveDataOption", "scheduleBurstringOption", "schedulePublicOption", "useUTF8Option"})
public class ScheduleRequest {

    // Fields are written in propOrder order. A field added here must also be listed in propOrder,
    // or JAXB rejects the class.
    protected ReportRequest reportRequest;
    protected String userJobName;
    protected DeliveryChannels deliveryChannels;
    // The expression and its type are set separately, and nothing here checks that they agree.
    protected String recurrenceExpression;
    protected String recurrenceExpressionType;
    // JAXB writes a Date as xsd:dateTime. A null Date leaves the element out.
    protected Date startDate;
    protected Date endDate;
    protected String jobLocale;
    protected String jobTZ;
    protected String notificationTo;
    // Unlike the String and Date fields, these booleans are always sent, as false when never set.
    protected boolean notifyWhenFailed;
    protected boolean notifyWhenSuccess;
    protected boolean notifyWhenWarning;
    protected boolean saveDataOption;
    protected boolean scheduleBurstringOption;
    protected boolean schedulePublicOption;
    protected boolean useUTF8Option;

    public void setReportRequest(ReportRequest value) {
        this.reportRequest = value;
    }

    public void setUserJobName(String value) {
        this.userJobName = value;
    }

    // Returns the field as last set, or null before any set. The caller changes the request
    // through it.
    public DeliveryChannels getDeliveryChannels() {
        return deliveryChannels;
    }

    public void setDeliveryChannels(DeliveryChannels value) {
        this.deliveryChannels = value;
    }

    public void setRecurrenceExpression(String value) {
        this.recurrenceExpression = value;
    }

    public void setRecurrenceExpressionType(String value) {
        this.recurrenceExpressionType = value;
    }

    public void setStartDate(Date value) {
        this.startDate = value;
    }

    public void setEndDate(Date value) {
        this.endDate = value;
    }

    public void setJobLocale(String value) {
        this.jobLocale = value;
    }

    public void setJobTZ(String value) {
        this.jobTZ = value;
    }

    public void setNotificationTo(String value) {
        this.notificationTo = value;
    }

    public void setNotifyWhenFailed(boolean value) {
        this.notifyWhenFailed = value;
    }

    public void setNotifyWhenSuccess(boolean value) {
        this.notifyWhenSuccess = value;
    }

    public void setNotifyWhenWarning(boolean value) {
        this.notifyWhenWarning = value;
    }

    public void setSaveDataOption(boolean value) {
        this.saveDataOption = value;
    }

    public void setScheduleBurstringOption(boolean value) {
        this.scheduleBurstringOption = value;
    }

    public void setSchedulePublicOption(boolean value) {
        this.schedulePublicOption = value;
    }

    public void setUseUTF8Option(boolean value) {
        this.useUTF8Option = value;
    }

}
