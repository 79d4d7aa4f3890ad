/*
 * Gives typed access to a BusinessObject built from
 * RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF. The project id is in slot 0, the role
 * id in 1, the quarter start date in 2 and the Unit quantity in 3. Each setter matches its
 * getter's index, so every slot can be read and written.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByQtrDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class RPSummaryByProjRoleByQtr extends BusinessObject
{
    /**
     * Passes null as the id; the overload passes the caller's id with the same definition.
     */
    public RPSummaryByProjRoleByQtr()
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF, null);
    }

    public RPSummaryByProjRoleByQtr(ObjectId objID)
        throws PhoenixException
    {
        super(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF, objID);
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
     * Slot 2 is the same index getQuarterStart reads; the two must change together.
     */
    public void setQuarterStart(Date quarterStart) throws PhoenixException
    {
        setDate(2, quarterStart);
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

    public Date getQuarterStart() throws PhoenixException
    {
        return getDate(2);
    }

    public Unit getQuantity() throws PhoenixException
    {
        return getUnit(3);
    }
}
