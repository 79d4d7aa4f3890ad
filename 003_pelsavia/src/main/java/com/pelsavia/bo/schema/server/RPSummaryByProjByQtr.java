/*
 * Wraps a BusinessObject built from RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF. The project
 * id is in slot 0, the quarter start date in 1 and the Unit quantity in 2. Every accessor forwards
 * its slot index to the base class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByQtrDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjByQtr extends BusinessObject
{
    /**
     * Uses null for the id; the other constructor passes the given id with the same definition.
     */
    public RPSummaryByProjByQtr()
        throws PhoenixException
    {
        super(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF, null);
    }

    public RPSummaryByProjByQtr(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF, objID);
    }

   public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     /**
      * Uses slot 1, the same index getQuarterStart reads; the two must change together.
      */
     public void setQuarterStart(Date quarterStart) throws PhoenixException
    {
        setDate(1, quarterStart);
    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(2, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public Date getQuarterStart() throws PhoenixException
    {
        return getDate(1);
    }
 public Unit getQuantity() throws PhoenixException
    {
        return getUnit(2);
    }
}
