/*
 * Gives typed access to a BusinessObject built from RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, with
 * each accessor bound to one positional slot. Project, resource and role ids sit at 0 to 2, the
 * month start date at 3, and the Unit quantity at 4. Every slot, including the date, has both a
 * setter and a getter, each using the same index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByMonthDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByMonth extends BusinessObject
{
    /**
     * Supplies null for the id; the overload below forwards the caller's id to the same definition
     * instead.
     */
    public RPSummaryByMonth()
        throws PhoenixException
    {
        super(RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, null);
    }

    public RPSummaryByMonth(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, objID);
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

    /**
     * Index 3 must stay equal to the one in getMonthStart, or the two would address different
     * slots.
     */
    public void setMonthStart(Date monthStart) throws PhoenixException
    {
        setDate(3, monthStart);
    }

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

    public ObjectId getRoleId() throws PhoenixException
    {
        return getObjectId(2);
    }

    public Date getMonthStart() throws PhoenixException
    {
        return getDate(3);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(4);
    }
}
