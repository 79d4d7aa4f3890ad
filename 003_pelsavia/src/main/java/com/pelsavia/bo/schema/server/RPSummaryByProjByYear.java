/*
 * Wraps a BusinessObject built from RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF. The
 * project id is in slot 0, the year start date in 1 and the Unit quantity in 2. Every accessor
 * forwards its slot index to the base class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByYearDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjByYear extends BusinessObject
{
    /**
     * The base receives null as the id; the next constructor sends the caller's id to the same
     * definition.
     */
    public RPSummaryByProjByYear()
        throws PhoenixException
    {
        super(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF, null);
    }

    public RPSummaryByProjByYear(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF, objID);
    }

   public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     /**
      * Index 1 must match getYearStart; both address the year start slot.
      */
     public void setYearStart(Date yearStart) throws PhoenixException
    {
        setDate(1, yearStart);
    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(2, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public Date getYearStart() throws PhoenixException
    {
        return getDate(1);
    }
 public Unit getQuantity() throws PhoenixException
    {
        return getUnit(2);
    }
}
