/*
 * Wraps REPORTJOB_DEF in a BusinessObject and exposes twenty-two slots, 0 through 21, that combine
 * the report job's own fields with report and job details. Setters exist only for slots 0 to 5 and
 * slot 21. Slots 6 to 20, such as report name, job status and last run date, are read through
 * getters alone. Enum-valued slots 7, 11, 14, 15, 18 and 21 hold text, which each getter converts
 * with the matching enum lookup method.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.ReportState;
import com.pelsavia.enm.ReportType;

import java.sql.Date;

/**
 * <p>
 * The ReportJob.
 * </p>
 * 
 * <p>
 * The ReportJob holds the data of a Report Job.
 * </p>
 * 
 */
public class ReportJob extends BusinessObject
{
    /**
     * Passes null as the object id; the ObjectId overload passes the caller's id to the same
     * definition.
     */
    public ReportJob() throws PhoenixException
    {
        super(ReportJobDef.REPORTJOB_DEF, null);
    }

    public ReportJob(ObjectId objID) throws PhoenixException
    {
        super(ReportJobDef.REPORTJOB_DEF, objID);
    }

    public void setReportJobId(ObjectId reportJobId) throws PhoenixException
    {
        this.setObjectId(0, reportJobId);
    }

    public void setJobId(ObjectId jobId) throws PhoenixException
    {
        this.setObjectId(1, jobId);
    }

    public void setReportId(ObjectId reportId) throws PhoenixException
    {
        this.setObjectId(2, reportId);
    }

    public void setReportFilterId(ObjectId reportFilterId) throws PhoenixException
    {
        this.setObjectId(3, reportFilterId);
    }

    public void setReportFilterType(String reportFilterType) throws PhoenixException
    {
        this.setString(4, reportFilterType);
    }

    public void setPersonalWSFlag(String personalWSFlag) throws PhoenixException
    {
        this.setString(5, personalWSFlag);
    }

    /**
     * Writes the argument's toString into slot 21, which getRecurrenceScheduleType reads back.
     * There is no guard here, unlike Report's enum setters, so the argument must be non-null;
     * otherwise the call ends in a NullPointerException before anything is stored.
     */
    public void setRecurrenceScheduleType(RecurrenceScheduleType recurrenceScheduleType) throws PhoenixException
    {
        this.setString(21, recurrenceScheduleType.toString());
    }

    public ObjectId getReportJobId() throws PhoenixException
    {
        return this.getObjectId(0);
    }

    public ObjectId getJobId() throws PhoenixException
    {
        return this.getObjectId(1);
    }

    public ObjectId getReportId() throws PhoenixException
    {
        return this.getObjectId(2);
    }

    public ObjectId getReportFilterId() throws PhoenixException
    {
        return this.getObjectId(3);
    }

    public String getReportFilterType() throws PhoenixException
    {
        return this.getString(4);
    }

    public String getPersonalWSFlag() throws PhoenixException
    {
        return this.getString(5);
    }

    /**
     * Report fields sit at different slots here than in Report. For example, the report type is
     * slot 7 here but slot 1 in Report. Report data is read as a plain String from slot 6 rather
     * than as a LongString.
     */
    public String getReportData() throws PhoenixException
    {
        return this.getString(6);
    }

    public ReportType getReportType() throws PhoenixException
    {
        String sType = (String) this.getString(7);
        return ReportType.getReportType(sType);
    }

    public String getReportName() throws PhoenixException
    {
        return this.getString(8);
    }

    public String getGlobalFlag() throws PhoenixException
    {
        return this.getString(9);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return this.getObjectId(10);
    }

    /**
     * The state text from slot 11 goes through ReportState.getReportState, the same lookup that
     * Report uses for its slot 7.
     */
    public ReportState getReportState() throws PhoenixException
    {
        String sType = (String) this.getString(11);
        return ReportState.getReportState(sType);
    }

    public ObjectId getUserId() throws PhoenixException
    {
        return this.getObjectId(12);
    }

    public String getJobName() throws PhoenixException
    {
        return this.getString(13);
    }

    public JobType getJobType() throws PhoenixException
    {
        String sType = (String) this.getString(14);
        return JobType.getJobType(sType);
    }

    public JobStatus getJobStatus() throws PhoenixException
    {
        String sType = (String) this.getString(15);
        return JobStatus.getJobStatus(sType);
    }

    /**
     * The dates at slots 16 and 19 come back from getDate as java.sql.Date, the type imported for
     * this class.
     */
    public Date getLastRunDate() throws PhoenixException
    {
        return this.getDate(16);
    }

    public String getLastErrorDescription() throws PhoenixException
    {
        return this.getString(17);
    }

    public JobRecurringType getJobRecurringType() throws PhoenixException
    {
        String sType = (String) this.getString(18);
        return JobRecurringType.getJobRecurringType(sType);
    }

    public Date getSubmittedDate() throws PhoenixException
    {
        return this.getDate(19);
    }

    public String getRecurringData() throws PhoenixException
    {
        return this.getString(20);
    }

    /**
     * Slot 21 is the only enum slot that this class both writes and reads. The stored text is the
     * argument's toString, and it is turned back into an enum through
     * RecurrenceScheduleType.getRecurrenceScheduleType.
     */
    public RecurrenceScheduleType getRecurrenceScheduleType() throws PhoenixException
    {
        String sType = (String) this.getString(21);
        return RecurrenceScheduleType.getRecurrenceScheduleType(sType);
    }
}
