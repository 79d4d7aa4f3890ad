/*
 * Gives typed access to a BusinessObject built from RPSummaryByFPDef.RPSUMMARYBYFP_DEF by mapping
 * each getter and setter to one fixed positional slot. Project, resource, role and financial
 * period ids sit at 0 to 3, a start date at 4, and a Unit quantity at 5. Every accessor is a
 * single delegating call to the base class, and each one passes on the base class's
 * PhoenixException.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByFPDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByFP extends BusinessObject
{
    /**
     * Passes null as the id, while the other constructor passes the caller's id. Both use the same
     * definition constant.
     */
    public RPSummaryByFP()
        throws PhoenixException
    {
        super(RPSummaryByFPDef.RPSUMMARYBYFP_DEF, null);
    }

    public RPSummaryByFP(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByFPDef.RPSUMMARYBYFP_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

    public void setResourceId(ObjectId resourceId) throws PhoenixException
    {
        setObjectId(1, resourceId);
    }

    public void setRoleId(ObjectId roleId) throws PhoenixException
    {
        setObjectId(2, roleId);
    }

    public void setFinancialPeriodId(ObjectId financialPeriodId) throws PhoenixException
    {
        setObjectId(3, financialPeriodId);
    }

    /**
     * Writes slot 5 and jumps over 4. Slot 4 is reached only by getFinancialPeriodStartDate.
     */
    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(5, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getRoleId() throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getFinancialPeriodId() throws PhoenixException
    {
        return getObjectId(3);
    }

    /**
     * No setter in this class targets slot 4, so this date can be read here but not assigned.
     */
    public Date getFinancialPeriodStartDate() throws PhoenixException
    {
        return getDate(4);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(5);
    }

}
