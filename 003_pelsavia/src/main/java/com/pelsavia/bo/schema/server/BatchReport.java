package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * The BatchReport represents the physical table schema of a BatchReport.
 */
public class BatchReport extends BusinessObject
{
    /**
     * Constructor.
     */
    public BatchReport() throws PhoenixException
    {
        // Setters cover indices 0, 1, 2, 7 and 8. The audit fields at 3 to 6 lie between them and
        // are read-only here.
        super(BatchReportDef.BATCHREPORT_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public BatchReport(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(BatchReportDef.BATCHREPORT_DEF, objID);
    }

    /**
     * Set the value of <code>batchReportId</code>.
     * 
     * @param batchReportId
     *            The new value for <code>batchReportId</code>.
     */
    public void setBatchReportId(ObjectId batchReportId) throws PhoenixException
    {
        setObjectId(0, batchReportId);
    }

    /**
     * Set the value of <code>batchReportName</code>.
     * 
     * @param batchReportName
     *            The new value for <code>batchReportName</code>.
     */
    public void setBatchReportName(String batchReportName) throws PhoenixException
    {
        setString(1, batchReportName);
    }

    /**
     * Set the value of <code>projectId</code>.
     * 
     * @param projectId
     *            The new value for <code>projectId</code>.
     */
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(2, projectId);
    }

    /**
     * Set the value of <code>isBaseline</code>.
     * 
     * @param isBaseline
     *            The new value for <code>isBaseline</code>.
     */
    public void setIsBaseline(YesNo isBaseline) throws PhoenixException
    {
        // isBaseline is at 7 because 3 to 6 are taken by the audit fields. Its getter uses the
        // same index, so both must move together.
        setYesNo(7, isBaseline);
    }

    /**
     * Set the value of <code>isTemplate</code>.
     * 
     * @param isTemplate
     *            The new value for <code>isTemplate</code>.
     */
    public void setIsTemplate(YesNo isTemplate) throws PhoenixException
    {
        // isTemplate at 8 is the last field of this definition used here.
        setYesNo(8, isTemplate);
    }

    /**
     * Get the value of <code>batchReportId</code>.
     * 
     * @return The value of <code>batchReportId</code>.
     */
    public ObjectId getBatchReportId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>batchReportName</code>.
     * 
     * @return The value of <code>batchReportName</code>.
     */
    public String getBatchReportName() throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Get the value of <code>projectId</code>.
     * 
     * @return The value of <code>projectId</code>.
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The audit fields at 3 to 6 are readable only, never set through this class.
        return getDate(3);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(4);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the value of <code>isBaseline</code>.
     * 
     * @return The value of <code>isBaseline</code>.
     */
    public YesNo getIsBaseline() throws PhoenixException
    {
        // The value comes back as a YesNo rather than a boolean. Callers compare against YesNo
        // values.
        return getYesNo(7);
    }

    /**
     * Get the value of <code>isTemplate</code>.
     * 
     * @return The value of <code>isTemplate</code>.
     */
    public YesNo getIsTemplate() throws PhoenixException
    {
        return getYesNo(8);
    }
}
