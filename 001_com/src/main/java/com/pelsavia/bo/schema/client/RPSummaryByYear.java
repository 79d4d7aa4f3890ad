/*
 * Holds one row of the yearly summary keyed by project, resource and role, as a BusinessObject on
 * RPSummaryByYearDef. Its String fields are project id, resource id, role id, year start and
 * quantity. Setters write positions 0 to 4 in that order and getters read the definition's named
 * constants, so the definition's field order and these indices must agree. The layout matches
 * RPSummaryByWeek, with year start in place of week start.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByYear extends BusinessObject implements Serializable
{
	/**
	 * Fixed so serialized instances remain compatible when the class is rebuilt.
	 */
	private static final long serialVersionUID = -17745888293L;

	public RPSummaryByYear(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, null);
	}

	public RPSummaryByYear()
	{
		super();
	}

	/**
	 * Ties the new instance to the given objID under this summary's definition.
	 */
	public RPSummaryByYear(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        setValue(0,projectId);
    }

	@Deprecated
    public void setResourceId(String resourceId) throws PhoenixException
    {
        setValue(1,resourceId);
    }

	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        setValue(2,roleId);
    }

	@Deprecated
    public void setYearStart(String yearStart) throws PhoenixException
    {
        // Position 3 must correspond to FLD_YearStart for getYearStart to return this value.
        setValue(3,yearStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(4,quantity);
    }

	@Deprecated
    public String getProjectId() throws PhoenixException
    {
		return getValue(RPSummaryByYearDef.FLD_ProjectId);
    }

	@Deprecated
    public String getResourceId() throws PhoenixException
    {
		return getValue(RPSummaryByYearDef.FLD_ResourceId);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		return getValue(RPSummaryByYearDef.FLD_RoleId);
    }

	@Deprecated
    public String getYearStart() throws PhoenixException
    {
		return getValue(RPSummaryByYearDef.FLD_YearStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		// Returns the quantity as a String, like every getter here.
		return getValue(RPSummaryByYearDef.FLD_Quantity);
    }

}
