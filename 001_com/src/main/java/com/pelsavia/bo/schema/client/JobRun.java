/*
 * Typed client wrapper that binds a BusinessObject to JobRunDef and exposes its fields as strings,
 * covering identity, type, status, recurrence data and run timing. Setters write the contiguous
 * literal indices 0 to 13, and getters read the same fields by JobRunDef's FLD_ constants.
 * LastUpdateDate is the one field with a getter but no setter. Each accessor passes on any
 * PhoenixException raised by getValue or setValue.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobRunDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class JobRun extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; altering it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -30377536872361L;

    /**
     * Binds the session to JOBRUN_DEF with a null ObjectId, unlike the overload that takes an
     * existing object's id.
     */
    public JobRun(PSessionCommands session)
        throws PhoenixException
    {
         super(session, JobRunDef.JOBRUN_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public JobRun()
    {
    }

    /**
     * Uses objID to bind to a specific job run; any PhoenixException from the parent constructor
     * propagates.
     */
    public JobRun(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, JobRunDef.JOBRUN_DEF, objID);
    }

    /**
     * Static, so it works without a session; it combines fieldNames with JOBRUN_DEF through
     * BusinessObject and returns the result.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(JobRunDef.JOBRUN_DEF, fieldNames);
    }

    @Deprecated
    public void setJobRunId(String jobRunId)
        throws PhoenixException
    {
        setValue(0, jobRunId);
    }

    @Deprecated
    public void setName(String name)
        throws PhoenixException
    {
        setValue(1, name);
    }

    @Deprecated
    public void setJobType(String jobType)
        throws PhoenixException
    {
        setValue(2, jobType);
    }

    /**
     * JobType (2) and JobTypeKey (3) are separate fields; setting one leaves the other unchanged.
     */
    @Deprecated
    public void setJobTypeKey(String jobTypeKey)
        throws PhoenixException
    {
        setValue(3, jobTypeKey);
    }

    @Deprecated
    public void setJobStatus(String jobStatus)
        throws PhoenixException
    {
        setValue(4, jobStatus);
    }

    @Deprecated
    public void setRecurringData(String recurringData)
        throws PhoenixException
    {
        // RecurringData (5) and JobRecurringType (9) are written independently; this class keeps
        // no link between them.
        setValue(5, recurringData);
    }

    @Deprecated
    public void setLastErrorDescription(String lastErrorDescription)
        throws PhoenixException
    {
        // LastErrorDescription is stored as given, and setting JobStatus does not clear or change
        // it.
        setValue(6, lastErrorDescription);
    }

    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(7, userId);
    }

    @Deprecated
    public void setJobData(String jobData)
        throws PhoenixException
    {
        setValue(8, jobData);
    }

    @Deprecated
    public void setJobRecurringType(String jobRecurringType)
        throws PhoenixException
    {
        setValue(9, jobRecurringType);
    }

    @Deprecated
    public void setSubmittedDate(String submittedDate)
        throws PhoenixException
    {
        setValue(10, submittedDate);
    }

    @Deprecated
    public void setRunStartDate(String runStartDate)
        throws PhoenixException
    {
        // RunStartDate (11), RunEndDate (12) and RunDuration (13) are each set on their own. The
        // duration is not derived from the two dates, so callers must keep all three consistent.
        setValue(11, runStartDate);
    }

    @Deprecated
    public void setRunEndDate(String runEndDate)
        throws PhoenixException
    {
        setValue(12, runEndDate);
    }

    @Deprecated
    public void setRunDuration(String runDuration)
        throws PhoenixException
    {
        setValue(13, runDuration);
    }

    @Deprecated
    public String getJobRunId()
        throws PhoenixException
    {
        // Each getter reads by a JobRunDef FLD_ constant, which must name the same field as the
        // literal index used by the matching setter above.
        return getValue(JobRunDef.FLD_JobRunId);
    }

    @Deprecated
    public String getName()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_Name);
    }

    @Deprecated
    public String getJobType()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_JobType);
    }

    @Deprecated
    public String getJobTypeKey()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_JobTypeKey);
    }

    @Deprecated
    public String getJobStatus()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_JobStatus);
    }

    @Deprecated
    public String getRecurringData()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_RecurringData);
    }

    @Deprecated
    public String getLastErrorDescription()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_LastErrorDescription);
    }

    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_UserId);
    }

    @Deprecated
    public String getJobData()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_JobData);
    }

    @Deprecated
    public String getJobRecurringType()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_JobRecurringType);
    }

    @Deprecated
    public String getSubmittedDate()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_SubmittedDate);
    }

    @Deprecated
    public String getRunStartDate()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_RunStartDate);
    }

    @Deprecated
    public String getRunEndDate()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_RunEndDate);
    }

    @Deprecated
    public String getRunDuration()
        throws PhoenixException
    {
        return getValue(JobRunDef.FLD_RunDuration);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        // LastUpdateDate has no setter in this class, so it can only be read here.
        return getValue(JobRunDef.FLD_LastUpdateDate);
    }
}
