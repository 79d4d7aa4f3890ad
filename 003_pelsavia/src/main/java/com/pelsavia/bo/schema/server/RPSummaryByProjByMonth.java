/*
 * Wraps a BusinessObject built from RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF in typed
 * accessors. The project id is in slot 0, the month start date in 1 and the Unit quantity in 2.
 * Each setter and its getter share one index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByMonthDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjByMonth extends BusinessObject
{
    /**
     * Hands null to the base as the id; the overload below hands over the caller's id instead.
     */
    public RPSummaryByProjByMonth()
        throws PhoenixException
    {
        super(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF, null);
    }

    public RPSummaryByProjByMonth(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF, objID);
    }

   public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     public void setMonthStart(Date monthStart) throws PhoenixException
    {
        setDate(1, monthStart);
    }

    /**
     * The quantity index 2 comes right after the date at 1 and must match getQuantity.
     */
    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(2, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public Date getMonthStart() throws PhoenixException
    {
        return getDate(1);
    }
 public Unit getQuantity() throws PhoenixException
    {
        return getUnit(2);
    }
}
