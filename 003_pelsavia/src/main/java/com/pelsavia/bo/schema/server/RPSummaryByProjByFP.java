/*
 * Wraps a BusinessObject built from RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, with the
 * project id in slot 0, the financial period id in 1, a start date in 2 and the Unit quantity in
 * 3. Each accessor is a one-line delegation to the base class, keyed by that slot index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByFPDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjByFP extends BusinessObject
{
    /**
     * Null is passed as the id here; the second constructor passes its argument to the same
     * definition.
     */
    public RPSummaryByProjByFP()
        throws PhoenixException
    {
        super(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, null);
    }

    public RPSummaryByProjByFP(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

    public void setFinancialPeriodId(ObjectId financialPeriodId) throws PhoenixException
    {
        setObjectId(1, financialPeriodId);
    }

    /**
     * Writes slot 3, leaving slot 2 untouched; that slot has no setter in this class.
     */
    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(3, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getFinancialPeriodId() throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Read-only in this class: no setter writes slot 2.
     */
    public Date getFinancialPeriodStartDate() throws PhoenixException
    {
        return getDate(2);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(3);
    }

}
