/*
 * Gives typed access to a BusinessObject built from
 * RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF. Project, resource and financial period
 * ids take slots 0 to 2, a start date takes 3, and the Unit quantity takes 4. Each accessor
 * delegates to the base class by index, and slot 3 has a getter but no setter.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByFPDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjRsrcByFP extends BusinessObject
{
    /**
     * Passes null as the id; the other constructor passes its argument to the same definition.
     */
    public RPSummaryByProjRsrcByFP()
        throws PhoenixException
    {
        super(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, null);
    }

    public RPSummaryByProjRsrcByFP(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     public void setResourceId(ObjectId resourceId) throws PhoenixException
    {
        setObjectId(1, resourceId);
    }

    public void setFinancialPeriodId(ObjectId finPeriodId) throws PhoenixException
    {
        setObjectId(2, finPeriodId);
    }

    /**
     * Targets slot 4, passing over slot 3, which no setter here writes.
     */
    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(4, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getFinancialPeriodId() throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Only a getter exists for slot 3 in this class, so the date cannot be assigned through it.
     */
    public Date getFinancialPeriodStartDate() throws PhoenixException
    {
        return getDate(3);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(4);
    }
}
