/*
 * Wraps a BusinessObject built from RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF. The
 * project id is in slot 0, the week start date in 1 and the Unit quantity in 2. Every accessor
 * hands its slot index to the base class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByWeekDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjByWeek extends BusinessObject
{
    /**
     * Gives the base null as the id; the overload below gives it the caller's id instead.
     */
    public RPSummaryByProjByWeek()
        throws PhoenixException
    {
        super(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, null);
    }

    public RPSummaryByProjByWeek(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, objID);
    }

   public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     /**
      * Slot 1 is shared with getWeekStart, so changing one index without the other would split
      * them.
      */
     public void setWeekStart(Date weekStart) throws PhoenixException
    {
        setDate(1, weekStart);
    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(2, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public Date getWeekStart() throws PhoenixException
    {
        return getDate(1);
    }
 public Unit getQuantity() throws PhoenixException
    {
        return getUnit(2);
    }
}
