/*
 * Models one row of the quarterly per-role summary as a BusinessObject on RPSummaryByRoleByQtrDef,
 * carrying role id, quarter start and quantity as Strings. The constructors differ only in the
 * object id they pass to the base class, either null or objID. Every accessor goes through the
 * base setValue or getValue.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByRoleByQtr extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = 5123233477L;

	/**
	 * Gives the base class a null object id, unlike the constructor that takes objID.
	 */
	public RPSummaryByRoleByQtr(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, null);
	}

	public RPSummaryByRoleByQtr()
	{
		super();
	}

	public RPSummaryByRoleByQtr(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        // Must stay at position 0 so that getRoleId, which reads FLD_RoleId, returns it.
        setValue(0,roleId);
    }

	@Deprecated
    public void setQuarterStart(String quarterStart) throws PhoenixException
    {
        setValue(1,quarterStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(2,quantity);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByQtrDef.FLD_RoleId);
    }

	@Deprecated
    public String getQuarterStart() throws PhoenixException
    {
		// Like the other getters, this may throw PhoenixException from the base getValue.
		return getValue(RPSummaryByRoleByQtrDef.FLD_QuarterStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByQtrDef.FLD_Quantity);
    }

}
