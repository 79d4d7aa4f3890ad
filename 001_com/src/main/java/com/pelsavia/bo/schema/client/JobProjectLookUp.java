/*
 * Typed client wrapper that binds a BusinessObject to JobProjectLookUpDef and exposes three string
 * fields. Each field has a setter that writes by literal index 0 to 2 and a getter that reads by
 * the Def's FLD_ constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobProjectLookUpDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class JobProjectLookUp extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; a change makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -4590739462L;

    /**
     * Uses a null ObjectId; the two-argument constructor binds to an existing object's id instead.
     */
    public JobProjectLookUp(PSessionCommands session)
        throws PhoenixException
    {
         super(session, JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public JobProjectLookUp()
    {
    }

    public JobProjectLookUp(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF, objID);
    }

    /**
     * Forwards fieldNames with JOBPROJECTLOOKUP_DEF to BusinessObject and returns its result
     * unchanged.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(JobProjectLookUpDef.JOBPROJECTLOOKUP_DEF, fieldNames);
    }

    @Deprecated
    public void setJobProjectLookUpId(String jobProjectLookUpId)
        throws PhoenixException
    {
        setValue(0, jobProjectLookUpId);
    }

    @Deprecated
    public void setJobId(String jobId)
        throws PhoenixException
    {
        // JobId (1) and ProjectId (2) are set independently; this class does not check that they
        // refer to existing records.
        setValue(1, jobId);
    }

    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        setValue(2, projectId);
    }

    @Deprecated
    public String getJobProjectLookUpId()
        throws PhoenixException
    {
        return getValue(JobProjectLookUpDef.FLD_JobProjectLookUpId);
    }

    @Deprecated
    public String getJobId()
        throws PhoenixException
    {
        return getValue(JobProjectLookUpDef.FLD_JobId);
    }

    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(JobProjectLookUpDef.FLD_ProjectId);
    }
}
