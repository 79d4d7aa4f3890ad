/*
 * Gives typed access to a BusinessObject built from
 * RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF. The project id is in slot 0, the
 * role id in 1, the year start date in 2 and the Unit quantity in 3. Each setter matches its
 * getter's index, so every slot can be read and written.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByYearDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjRoleByYear extends BusinessObject
{
    /**
     * The base gets null as the id here; the overload gives it the caller's id instead.
     */
    public RPSummaryByProjRoleByYear()
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, null);
    }

    public RPSummaryByProjRoleByYear(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, objID);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(0, projectId);
    }

    public void setRoleId(ObjectId roleId) throws PhoenixException
    {
        setObjectId(1, roleId);
    }

    /**
     * Shares index 2 with getYearStart; changing either alone would point them at different slots.
     */
    public void setYearStart(Date yearStart) throws PhoenixException
    {
        setDate(2, yearStart);
    }

    public void setQuantity(Unit quantity) throws PhoenixException
    {
        setUnit(3, quantity);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getRoleId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public Date getYearStart() throws PhoenixException
    {
        return getDate(2);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(3);
    }
}
