/*
 * Gives typed access to a BusinessObject built from
 * RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF. Project, role and financial period ids
 * take slots 0 to 2, a start date takes 3, and the Unit quantity takes 4. Each accessor is one
 * delegating call keyed by that index, and the date has no setter here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByFPDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjRoleByFP extends BusinessObject
{
    /**
     * Passes null as the id, while the overload passes its argument; both share the definition
     * constant.
     */
    public RPSummaryByProjRoleByFP()
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, null);
    }

    public RPSummaryByProjRoleByFP(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

     public void setRoleId(ObjectId roleId) throws PhoenixException
    {
        setObjectId(1, roleId);
    }

    public void setFinancialPeriodId(ObjectId finPeriodId) throws PhoenixException
    {
        setObjectId(2, finPeriodId);
    }

    /**
     * Writes slot 4 and skips slot 3, which only getFinancialPeriodStartDate reads.
     */
    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(4, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getRoleId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getFinancialPeriodId() throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * No setter in this class writes slot 3, so the date can only be read here.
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
