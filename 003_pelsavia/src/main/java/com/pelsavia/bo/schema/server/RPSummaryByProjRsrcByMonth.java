/*
 * Gives typed access to a BusinessObject built from
 * RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF. The project id is in slot 0, the
 * resource id in 1, the month start date in 2 and the Unit quantity in 3. Each setter and its
 * getter use the same index, so every slot can be both read and written.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByMonthDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjRsrcByMonth extends BusinessObject
{
    /**
     * Hands null to the base as the id; the overload hands over the caller's id with the same
     * definition.
     */
    public RPSummaryByProjRsrcByMonth()
        throws PhoenixException
    {
        super(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, null);
    }

    public RPSummaryByProjRsrcByMonth(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

    public void setResourceId(ObjectId resourceId) throws PhoenixException
    {
        setObjectId(1, resourceId);
    }

    /**
     * Index 2 must match getMonthStart, since both address the month start slot.
     */
    public void setMonthStart(Date monthStart) throws PhoenixException
    {
        setDate(2, monthStart);
    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(3, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public Date getMonthStart() throws PhoenixException
    {
        return getDate(2);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(3);
    }
}
