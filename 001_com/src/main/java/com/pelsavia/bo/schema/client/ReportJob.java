/*
 * Wraps a report job record as a BusinessObject bound to ReportJobDef.REPORTJOB_DEF, and the
 * constructors and addIconFieldNames pass that definition to the base class. Six deprecated
 * setters write by bare position: 0 to 4, then 20 for the recurrence schedule type. Twenty-one
 * getters read through FLD_ constants. The report type, name, state and data, the user, the job
 * name, type and status, the run and submit dates, the error text and the recurring data are
 * therefore only read through this class. Every getter casts to String, including the date fields.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ReportJob extends BusinessObject
    implements Serializable
{
    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 114026200886520L;

    /**
     * Passes null as the object id, where the two-argument constructor passes objID.
     */
    public ReportJob(PSessionCommands sess)
        throws PhoenixException
    {
        super(sess, ReportJobDef.REPORTJOB_DEF, null);
    }




    public ReportJob()
    {
    }




    public ReportJob(PSessionCommands sess, ObjectId objID)
        throws PhoenixException
    {
        super(sess, ReportJobDef.REPORTJOB_DEF, objID);
    }




    /**
     * Delegates to the base helper with this type's definition and returns whatever string the
     * base builds from fieldNames.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ReportJobDef.REPORTJOB_DEF, fieldNames);
    }





    
    @Deprecated
    public void setJobId
        (String attribute)
        throws PhoenixException
    {
        setValue(0, attribute);
    }    

    
    @Deprecated
    public void setReportId
        (String attribute)
        throws PhoenixException
    {
        setValue(1, attribute);
    }    

    
    @Deprecated
    public void setReportFilterId
        (String attribute)
        throws PhoenixException
    {
        setValue(2, attribute);
    }    

    
    @Deprecated
    public void setReportFilterType
        (String attribute)
        throws PhoenixException
    {
        setValue(3, attribute);
    }    

    
    @Deprecated
    public void setPersonalWSFlag
        (String attribute)
        throws PhoenixException
    {
        setValue(4, attribute);
    }    

    
    /**
     * Jumps to position 20; no setter here writes any of positions 5 to 19.
     */
    @Deprecated
    public void setRecurrenceScheduleType
        (String attribute)
        throws PhoenixException
    {
        setValue(20, attribute);
    }    

    
    @Deprecated
    public String getJobId()
        throws PhoenixException
    {
        // The cast throws ClassCastException if the stored value is not a String; a null value
        // passes through as null.
        return (String)getValue(ReportJobDef.FLD_JobId);
    }    

    
    @Deprecated
    public String getReportId()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportId);
    }    

    
    @Deprecated
    public String getReportFilterId()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportFilterId);
    }    

    
    @Deprecated
    public String getReportFilterType()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportFilterType);
    }    

    
    @Deprecated
    public String getPersonalWSFlag()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_PersonalWSFlag);
    }    

    
    /**
     * No setter in this class writes the report data, type, name, global flag, project id or
     * state; these values are only read here.
     */
    @Deprecated
    public String getReportData()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportData);
    }    

    
    @Deprecated
    public String getReportType()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportType);
    }    

    
    @Deprecated
    public String getReportName()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportName);
    }    

    
    @Deprecated
    public String getGlobalFlag()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_GlobalFlag);
    }    

    
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ProjectId);
    }    

    
    @Deprecated
    public String getReportState()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_ReportState);
    }    

    
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_UserId);
    }    

    
    @Deprecated
    public String getJobName()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_JobName);
    }    

    
    @Deprecated
    public String getJobType()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_JobType);
    }    

    
    @Deprecated
    public String getJobStatus()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_JobStatus);
    }    

    
    /**
     * Dates come back as Strings, so any conversion to a date type is left to the caller.
     */
    @Deprecated
    public String getLastRunDate()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_LastRunDate);
    }    

    
    @Deprecated
    public String getLastErrorDescription()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_LastErrorDescription);
    }    

    
    /**
     * Both getJobRecurringType and getRecurrenceScheduleType exist, but only the second has a
     * setter in this class.
     */
    @Deprecated
    public String getJobRecurringType()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_JobRecurringType);
    }    

    
    @Deprecated
    public String getSubmittedDate()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_SubmittedDate);
    }    

    
    @Deprecated
    public String getRecurringData()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_RecurringData);
    }    

    
    @Deprecated
    public String getRecurrenceScheduleType()
        throws PhoenixException
    {
        return (String)getValue(ReportJobDef.FLD_RecurrenceScheduleType);
    }    

}
