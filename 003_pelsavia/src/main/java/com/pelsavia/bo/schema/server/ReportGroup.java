/*
 * Wraps REPORTGROUP_DEF in a BusinessObject and exposes four slots, with a setter and a getter for
 * each at the same index: group id 0, parent group id 1, sequence number 2 and group name 3. A
 * group refers to its parent group by the ObjectId held in slot 1.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ReportGroupDef;
import com.pelsavia.common.value.ObjectId;

/**
 * <p>
 * ReportGroup
 * </p>
 * 
 * <p>
 * Report Group Definitions
 * </p>
 * 
 */
public class ReportGroup extends BusinessObject
{
    public ReportGroup() throws PhoenixException
    {
        super(ReportGroupDef.REPORTGROUP_DEF, null);
    }

    public ReportGroup(ObjectId objID) throws PhoenixException
    {
        super(ReportGroupDef.REPORTGROUP_DEF, objID);
    }

    public void setReportGroupId(ObjectId reportGroupId) throws PhoenixException
    {
        this.setObjectId(0, reportGroupId);
    }

    public void setParentReportGroupId(ObjectId parentReportGroupId) throws PhoenixException
    {
        this.setObjectId(1, parentReportGroupId);
    }

    /**
     * The sequence number is written with setInt at slot 2 and read with getInt at the same slot,
     * so both calls must keep a matching index and type.
     */
    public void setSequenceNum(int sequenceNum) throws PhoenixException
    {
        this.setInt(2, sequenceNum);
    }

    public void setReportGroupName(String reportGroupName) throws PhoenixException
    {
        this.setString(3, reportGroupName);
    }

    

    public ObjectId getReportGroupId() throws PhoenixException
    {
        return this.getObjectId(0);
    }

    public ObjectId getParentReportGroupId() throws PhoenixException
    {
        return this.getObjectId(1);
    }

    public int getSequenceNum() throws PhoenixException
    {
        return this.getInt(2);
    }

    public String getReportGroupName() throws PhoenixException
    {
        return this.getString(3);
    }
}
