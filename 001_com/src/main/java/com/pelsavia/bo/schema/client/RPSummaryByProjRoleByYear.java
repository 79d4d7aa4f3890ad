/*
 * Holds one record of a business object definition keyed by project, role and year start, with a
 * quantity. Constructors bind it to RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF
 * through BusinessObject, and deprecated string accessors expose the four fields. Writes go by
 * position 0 to 3 and reads go by FLD_ constants, so a change to the field order in the definition
 * would make a setter and its getter address different fields.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByYear extends BusinessObject implements Serializable
{	
	/**
	 * Serialized instances stay readable only while this value is unchanged.
	 */
	private static final long serialVersionUID = -15964075565L;

	public RPSummaryByProjRoleByYear(PSessionCommands sc) throws PhoenixException
	{
		// Null object id here; the two-argument form hands its id to the superclass with the same
		// definition.
		super(sc, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, null);
	}
	
	public RPSummaryByProjRoleByYear()
	{
		super();
	}
	
	public RPSummaryByProjRoleByYear(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Binds the static helper to this class's definition so callers supply only the field
		// names.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, fieldNames);
	}

	@Deprecated 
	public void setProjectId(String entityVal)
		throws PhoenixException
	{
		setValue(0, entityVal);
	}

	@Deprecated 
	public void setRoleId(String entityVal)
		throws PhoenixException
	{
		setValue(1, entityVal);
	}

	@Deprecated 
	public void setYearStart(String entityVal)
		throws PhoenixException
	{
		// Position 2 is the year start only while the definition keeps FLD_YearStart at that
		// index.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is written at position 3, after the two ids and the year start.
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByYearDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getRoleId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByYearDef.FLD_RoleId);
	}

	@Deprecated 
	public String getYearStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByYearDef.FLD_YearStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByYearDef.FLD_Quantity);
	}

}
