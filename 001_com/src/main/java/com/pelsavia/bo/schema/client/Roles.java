package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;

import java.io.Serializable;

/**
 * Roles is a class that represents a Roles business object.
 */
public class Roles extends UdfBO implements Serializable
{
	/**
	 * Keep this value fixed, or Roles instances serialized under the current value will fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -6620641537715495724L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public Roles(PSessionCommands session) throws PhoenixException
	{
		// Passing null as the object identifier gives a Roles bound to the session but not to any
		// existing record.
		super(session, RolesDef.ROLES_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public Roles()
	{
		// Builds a Roles with no session or definition, so field access depends on state the
		// superclass sets up later.
		super();
	}//~ end constructor

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @param objID object identifier of bo
	 * @throws PhoenixException when an error occurs
	 */
	public Roles(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		// Binds this instance to the existing record named by objID, using the same RolesDef
		// definition as the other constructors.
		super(session, RolesDef.ROLES_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		// Uses RolesDef.ROLES_DEF, so the icon fields added are those of Roles and not of another
		// business object.
		return BusinessObject.addIconFieldNames(RolesDef.ROLES_DEF,requestedFields);
	}

	@Deprecated
	public void setParentRoleId(String value) throws PhoenixException
	{
		// Setters write by position while getters read by RolesDef constant, so each number here
		// must match that field's slot in RolesDef. If RolesDef is reordered, these setters
		// silently write the wrong field.
		setValue(0, value);
	}

	@Deprecated
	public void setRoleId(String value) throws PhoenixException
	{
		setValue(1, value);
	}

	@Deprecated
	public void setSequenceNum(String value) throws PhoenixException
	{
		// Positions 2 to 4 have no setter here; the parent role name and project id that can be
		// read have no setter in this class.
		setValue(5, value);
	}

	@Deprecated
	public void setRoleShortName(String value) throws PhoenixException
	{
		setValue(6, value);
	}

	@Deprecated
	public void setRoleName(String value) throws PhoenixException
	{
		setValue(7, value);
	}

	@Deprecated
	public void setRoleDescription(String value) throws PhoenixException
	{
		setValue(8, value);
	}

	@Deprecated
	public void setPricePerUnit(String value) throws PhoenixException
	{
		// Positions 14 to 18 hold the five price-per-unit values in order, so PricePerUnit2 is at
		// 15 and PricePerUnit5 is at 18.
		setValue(14, value);
	}

	@Deprecated
	public void setPricePerUnit2(String value) throws PhoenixException
	{
		setValue(15, value);
	}

	@Deprecated
	public void setPricePerUnit3(String value) throws PhoenixException
	{
		setValue(16, value);
	}

	@Deprecated
	public void setPricePerUnit4(String value) throws PhoenixException
	{
		setValue(17, value);
	}

	@Deprecated
	public void setPricePerUnit5(String value) throws PhoenixException
	{
		setValue(18, value);
	}

	@Deprecated
	public void setCostQuantityLinkFlag(String value) throws PhoenixException
	{
		// Positions 19 to 22 have no setter; the create and update audit fields that can be read
		// fall in that range.
		setValue(23, value);
	}

	@Deprecated
	public void setCostQtyType(String value) throws PhoenixException
	{
		setValue(24, value);
	}

	@Deprecated
	public void setCostPerQuantity(String value) throws PhoenixException
	{
		// Positions 27 to 31 hold the five cost-per-quantity values in order. Position 25 and 26
		// are skipped because they hold spreads, not plain values.
		setValue(27, value);
	}

	@Deprecated
	public void setCostPerQuantity2(String value) throws PhoenixException
	{
		setValue(28, value);
	}

	@Deprecated
	public void setCostPerQuantity3(String value) throws PhoenixException
	{
		setValue(29, value);
	}

	@Deprecated
	public void setCostPerQuantity4(String value) throws PhoenixException
	{
		setValue(30, value);
	}

	@Deprecated
	public void setCostPerQuantity5(String value) throws PhoenixException
	{
		setValue(31, value);
	}

	@Deprecated
	public void setSelectColumn(String value) throws PhoenixException
	{
		// Position 40 is the last writable slot here; every position from 32 to 39 is read-only
		// through this class.
		setValue(40, value);
	}

	@Deprecated
	public String getParentRoleId() throws PhoenixException
	{
		// Getters go through named constants rather than positions, so they keep working if the
		// field order changes, unlike the setters above.
		return getValue(RolesDef.FLD_ParentRoleId);
	}

	@Deprecated
	public String getRoleId() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RoleId);
	}

	@Deprecated
	public String getParentRoleName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_ParentRoleName);
	}

	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(RolesDef.FLD_ProjectId);
	}

	@Deprecated
	public String getSequenceNum() throws PhoenixException
	{
		return getValue(RolesDef.FLD_SequenceNum);
	}

	@Deprecated
	public String getRoleShortName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RoleShortName);
	}

	@Deprecated
	public String getRoleName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RoleName);
	}

	@Deprecated
	public String getRoleDescription() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RoleDescription);
	}

	@Deprecated
	public String getUpperRoleName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_UpperRoleName);
	}

	@Deprecated
	public String getUpperRoleShortName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_UpperRoleShortName);
	}

	@Deprecated
	public String getRoleConcatName() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RoleConcatName);
	}

	@Deprecated
	public String getResourceList() throws PhoenixException
	{
		return getValue(RolesDef.FLD_ResourceList);
	}

	@Deprecated
	public String getRolePortfolioList() throws PhoenixException
	{
		return getValue(RolesDef.FLD_RolePortfolioList);
	}

	@Deprecated
	public String getPricePerUnit() throws PhoenixException
	{
		return getValue(RolesDef.FLD_PricePerUnit);
	}

	@Deprecated
	public String getPricePerUnit2() throws PhoenixException
	{
		return getValue(RolesDef.FLD_PricePerUnit2);
	}

	@Deprecated
	public String getPricePerUnit3() throws PhoenixException
	{
		return getValue(RolesDef.FLD_PricePerUnit3);
	}

	@Deprecated
	public String getPricePerUnit4() throws PhoenixException
	{
		return getValue(RolesDef.FLD_PricePerUnit4);
	}

	@Deprecated
	public String getPricePerUnit5() throws PhoenixException
	{
		return getValue(RolesDef.FLD_PricePerUnit5);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(RolesDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(RolesDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public String getCostQuantityLinkFlag() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostQuantityLinkFlag);
	}

	@Deprecated
	public String getCostQtyType() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostQtyType);
	}

	/** 
	 * Get BaseSpreads from the "ProjectRoleSpread" reference.
	 * @param index index of spread value
	 * @return base spread object
	 * @throws PhoenixException when an error occurs
	 */
	public ProjectRoleSpread getProjectRoleSpread(int index) throws PhoenixException
	{
		// Reference 25 must hold ProjectRoleSpread entries, or this cast throws
		// ClassCastException.
		return (ProjectRoleSpread) getBaseSpreadAt(25, index);
	}

	/** 
	 * Get BaseSpreads from the "ProjectRoleSpread" reference.
	 * @return base spread objects
	 * @throws PhoenixException when an error occurs
	 */
	public ProjectRoleSpread[] getProjectRoleSpread() throws PhoenixException
	{
		// The array cast succeeds only when the superclass returns an array actually created as
		// ProjectRoleSpread[], not just one holding ProjectRoleSpread elements.
		return (ProjectRoleSpread[]) getBaseSpreads(25);
	}

	/** 
	 * Get BaseSpreads from the "WBSRoleSpread" reference.
	 * @param index index of spread value
	 * @return base spread object
	 * @throws PhoenixException when an error occurs
	 */
	public WBSRoleSpread getWBSRoleSpread(int index) throws PhoenixException
	{
		// Reference 26 must hold WBSRoleSpread entries, or this cast throws ClassCastException.
		return (WBSRoleSpread) getBaseSpreadAt(26, index);
	}

	/** 
	 * Get BaseSpreads from the "WBSRoleSpread" reference.
	 * @return base spread objects
	 * @throws PhoenixException when an error occurs
	 */
	public WBSRoleSpread[] getWBSRoleSpread() throws PhoenixException
	{
		// As with the project spreads, the runtime array type from reference 26 must be
		// WBSRoleSpread[] for this cast to succeed.
		return (WBSRoleSpread[]) getBaseSpreads(26);
	}

	@Deprecated
	public String getCostPerQuantity() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostPerQuantity);
	}

	@Deprecated
	public String getCostPerQuantity2() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostPerQuantity2);
	}

	@Deprecated
	public String getCostPerQuantity3() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostPerQuantity3);
	}

	@Deprecated
	public String getCostPerQuantity4() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostPerQuantity4);
	}

	@Deprecated
	public String getCostPerQuantity5() throws PhoenixException
	{
		return getValue(RolesDef.FLD_CostPerQuantity5);
	}

	@Deprecated
	public String getIsAssigned() throws PhoenixException
	{
		return getValue(RolesDef.FLD_IsAssigned);
	}

	@Deprecated
	public String getSelectColumn() throws PhoenixException
	{
		return getValue(RolesDef.FLD_SelectColumn);
	}

}
