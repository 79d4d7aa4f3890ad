/*
 * Typed client wrapper over BusinessObject for records described by IssueHistoryDef, with String
 * accessors. Setters write by literal index (0, 1, 2 and 7), and getters read by the Def's FLD_
 * constants. The create and update date and user fields have getters but no setters here. Each
 * accessor can throw PhoenixException from the underlying call.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class IssueHistory extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; a different value makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 484828197586L;

    /**
     * Binds the session to ISSUEHISTORY_DEF with a null ObjectId instead of an existing object's
     * id.
     */
    public IssueHistory(PSessionCommands session)
        throws PhoenixException
    {
         super(session, IssueHistoryDef.ISSUEHISTORY_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public IssueHistory()
    {
    }

    public IssueHistory(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, IssueHistoryDef.ISSUEHISTORY_DEF, objID);
    }

    /**
     * Forwards the caller's field list with ISSUEHISTORY_DEF to BusinessObject and returns the
     * result; no session is needed.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(IssueHistoryDef.ISSUEHISTORY_DEF, fieldNames);
    }

    @Deprecated
    public void setIssueHistory(String issueHistory)
        throws PhoenixException
    {
        setValue(0, issueHistory);
    }

    @Deprecated
    public void setIssueId(String issueId)
        throws PhoenixException
    {
        setValue(1, issueId);
    }

    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        setValue(2, projectId);
    }

    @Deprecated
    public void setIsBaseline(String isBaseline)
        throws PhoenixException
    {
        // Index 7 follows 2 directly, so no setter in this class writes indices 3 to 6.
        setValue(7, isBaseline);
    }

    @Deprecated
    public String getIssueHistory()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_IssueHistory);
    }

    @Deprecated
    public String getIssueId()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_IssueId);
    }

    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_ProjectId);
    }

    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and update stamps, read here and in the three getters below, have no setters
        // in this class.
        return getValue(IssueHistoryDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return getValue(IssueHistoryDef.FLD_IsBaseline);
    }
}
