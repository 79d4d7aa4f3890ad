/*
 * Typed client wrapper that binds a BusinessObject to JobLogDef. Only JobId (index 0) and
 * JobLogData (index 1) can be written here. LogDate, JobStatus, JobName, JobType, ErrorMessage and
 * UserId are exposed through getters alone, each reading by a JobLogDef FLD_ constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class JobLog extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 128044050416L;

    /**
     * Passes a null ObjectId to the parent, in contrast to the overload that takes objID.
     */
    public JobLog(PSessionCommands session)
        throws PhoenixException
    {
         super(session, JobLogDef.JOBLOG_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public JobLog()
    {
    }

    public JobLog(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, JobLogDef.JOBLOG_DEF, objID);
    }

    /**
     * Static delegate that pairs fieldNames with JOBLOG_DEF and returns the string BusinessObject
     * produces.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(JobLogDef.JOBLOG_DEF, fieldNames);
    }

    @Deprecated
    public void setJobId(String jobId)
        throws PhoenixException
    {
        setValue(0, jobId);
    }

    @Deprecated
    public void setJobLogData(String jobLogData)
        throws PhoenixException
    {
        setValue(1, jobLogData);
    }

    @Deprecated
    public String getJobId()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_JobId);
    }

    @Deprecated
    public String getJobLogData()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_JobLogData);
    }

    @Deprecated
    public String getLogDate()
        throws PhoenixException
    {
        // LogDate has no setter in this class; it, and every getter after it, can only be read
        // here.
        return getValue(JobLogDef.FLD_LogDate);
    }

    @Deprecated
    public String getJobStatus()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_JobStatus);
    }

    @Deprecated
    public String getJobName()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_JobName);
    }

    @Deprecated
    public String getJobType()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_JobType);
    }

    @Deprecated
    public String getErrorMessage()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_ErrorMessage);
    }

    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(JobLogDef.FLD_UserId);
    }
}
