/*
 * Exposes one role record as typed getters and setters over a BusinessObject whose layout comes
 * from RolesDef.ROLES_DEF, with each property addressed by a fixed slot number. Reading and
 * writing the same property use the same number, so role name is slot 7 in both setRoleName and
 * getRoleName, and changing one side means changing the other to match. Some slots, such as the
 * parent role name, the Upper names, the audit dates and users, the project id and the two
 * spreads, have only getters here, so callers cannot write them through this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;

import java.sql.Date;

public class Roles extends BusinessObject
{
	/**
	 * Slots 0 and 1 both hold ObjectIds, so the compiler cannot catch swapped numbers; swapping
	 * them would store the parent's id as this role's own id.
	 */
	public void setParentRoleId(ObjectId parentRoleId) throws PhoenixException { setIdField(0, parentRoleId); }

	public void setRoleId(ObjectId roleId) throws PhoenixException { setIdField(1, roleId); }

	public void setSequenceNum(int sequenceNum) throws PhoenixException { setInt(5, sequenceNum); }

	/**
	 * Short name and name are separate String slots, 6 and 7, each with a matching getter.
	 */
	public void setRoleShortName(String roleShortName) throws PhoenixException { setStringField(6, roleShortName); }

	public void setRoleName(String roleName) throws PhoenixException { setStringField(7, roleName); }

	public void setRoleDescription(LongString roleDescription) throws PhoenixException { setLongString(8, roleDescription); }

	/**
	 * The five price tiers take consecutive slots 14 to 18, so a tier's slot is 13 plus its
	 * number; for example setPricePerUnit3 writes slot 16, which getPricePerUnit3 reads back.
	 */
	public void setPricePerUnit(StrCostPerUnit pricePerUnit) throws PhoenixException { setStrCostPerUnit(14, pricePerUnit); }

	public void setPricePerUnit2(StrCostPerUnit pricePerUnit2) throws PhoenixException { setStrCostPerUnit(15, pricePerUnit2); }

	public void setPricePerUnit3(StrCostPerUnit pricePerUnit3) throws PhoenixException { setStrCostPerUnit(16, pricePerUnit3); }

	public void setPricePerUnit4(StrCostPerUnit pricePerUnit4) throws PhoenixException { setStrCostPerUnit(17, pricePerUnit4); }

	public void setPricePerUnit5(StrCostPerUnit pricePerUnit5) throws PhoenixException { setStrCostPerUnit(18, pricePerUnit5); }

	/**
	 * The YesNo flag in slot 23 sits next to the String cost quantity type in slot 24, and each
	 * has its own getter.
	 */
	public void setCostQuantityLinkFlag(YesNo costQuantityLinkFlag) throws PhoenixException { setYesNo(23, costQuantityLinkFlag); }

	public void setCostQtyType(String costQtyType) throws PhoenixException { setStringField(24, costQtyType); }

	/**
	 * The five cost-per-quantity values follow the same pattern as the prices in slots 27 to 31,
	 * so the slot is 26 plus the tier; for example setCostPerQuantity4 writes slot 30.
	 */
	public void setCostPerQuantity(Cost costPerQuantity) throws PhoenixException { setCost(27, costPerQuantity); }

	public void setCostPerQuantity2(Cost costPerQuantity2) throws PhoenixException { setCost(28, costPerQuantity2); }

	public void setCostPerQuantity3(Cost costPerQuantity3) throws PhoenixException { setCost(29, costPerQuantity3); }

	public void setCostPerQuantity4(Cost costPerQuantity4) throws PhoenixException { setCost(30, costPerQuantity4); }

	public void setCostPerQuantity5(Cost costPerQuantity5) throws PhoenixException { setCost(31, costPerQuantity5); }

	public void setEnterpriseDataUsage(int enterpriseDataUsage) throws PhoenixException { setInt(35, enterpriseDataUsage); }

	/**
	 * The used marker and both project counts in slots 36 to 38 are stored as Strings, not ints,
	 * so callers must format any number before passing it in.
	 */
	public void setUsed(String used) throws PhoenixException { setStringField(36, used); }

	public void setCurrentProjectCount(String currentProjectCount) throws PhoenixException { setStringField(37, currentProjectCount); }

	public void setOldProjectCount(String oldProjectCount) throws PhoenixException { setStringField(38, oldProjectCount); }

	/**
	 * Takes java.sql.Date rather than java.util.Date, matching the type getLastUsedDate returns
	 * from slot 39.
	 */
	public void setLastUsedDate(Date lastUsedDate) throws PhoenixException { setDate(39, lastUsedDate); }

	public void setSelectColumn(boolean selectColumn) throws PhoenixException { setBooleanField(40, selectColumn); }

	/**
	 * Passes null as the object id, whereas the other constructor forwards the caller's id to the
	 * same definition.
	 */
	public Roles()
		throws PhoenixException
	{
		super(RolesDef.ROLES_DEF, null);
	}

	public Roles(ObjectId objID)
		throws PhoenixException
	{
		super(RolesDef.ROLES_DEF, objID);
	}

	public ObjectId getParentRoleId() throws PhoenixException { return getIdField(0); }

	public ObjectId getRoleId() throws PhoenixException { return getIdField(1); }

	/**
	 * Slots 2, 9, 10, 11, 12 and 13 are read as Strings but have no setter in this class, so their
	 * values come from the base object.
	 */
	public String getParentRoleName() throws PhoenixException { return getString(2); }

	public ObjectId getProjectId() throws PhoenixException { return getIdField(4); }

	public int getSequenceNum() throws PhoenixException { return getInt(5); }

	public String getRoleShortName() throws PhoenixException { return getString(6); }

	public String getRoleName() throws PhoenixException { return getString(7); }

	public LongString getRoleDescription() throws PhoenixException { return getLongString(8); }

	public String getUpperRoleName() throws PhoenixException { return getString(9); }

	public String getUpperRoleShortName() throws PhoenixException { return getString(10); }

	public String getRoleConcatName() throws PhoenixException { return getString(11); }

	public String getResourceList() throws PhoenixException { return getString(12); }

	public String getRolePortfolioList() throws PhoenixException { return getString(13); }

	public StrCostPerUnit getPricePerUnit() throws PhoenixException { return getStrCostPerUnit(14); }

	public StrCostPerUnit getPricePerUnit2() throws PhoenixException { return getStrCostPerUnit(15); }

	public StrCostPerUnit getPricePerUnit3() throws PhoenixException { return getStrCostPerUnit(16); }

	public StrCostPerUnit getPricePerUnit4() throws PhoenixException { return getStrCostPerUnit(17); }

	public StrCostPerUnit getPricePerUnit5() throws PhoenixException { return getStrCostPerUnit(18); }

	/**
	 * Slots 19 to 22 hold the create and update dates and users; only getters exist for them in
	 * this class.
	 */
	public Date getCreateDate() throws PhoenixException { return getDate(19); }

	public Date getLastUpdateDate() throws PhoenixException { return getDate(20); }

	public String getCreateUser() throws PhoenixException { return getString(21); }

	public String getLastUpdateUser() throws PhoenixException { return getString(22); }

	public YesNo getCostQuantityLinkFlag() throws PhoenixException { return getYesNo(23); }

	public String getCostQtyType() throws PhoenixException { return getString(24); }

	/**
	 * The slot-25 spread is read element by element through index and cast to ProjectRoleSpread,
	 * so an element of another type ends in a ClassCastException; slot 26 below works the same way
	 * for WBSRoleSpread.
	 */
	public ProjectRoleSpread getProjectRoleSpread(int index) throws PhoenixException { return (ProjectRoleSpread) getBaseSpreadAt(25, index); }

	public WBSRoleSpread getWBSRoleSpread(int index) throws PhoenixException { return (WBSRoleSpread) getBaseSpreadAt(26, index); }

	public Cost getCostPerQuantity() throws PhoenixException { return getCost(27); }

	public Cost getCostPerQuantity2() throws PhoenixException { return getCost(28); }

	public Cost getCostPerQuantity3() throws PhoenixException { return getCost(29); }

	public Cost getCostPerQuantity4() throws PhoenixException { return getCost(30); }

	public Cost getCostPerQuantity5() throws PhoenixException { return getCost(31); }

	/**
	 * Slot 32 is read as a boolean with no setter here.
	 */
	public boolean getIsAssigned() throws PhoenixException { return getBoolean(32); }

	public int getEnterpriseDataUsage() throws PhoenixException { return getInt(35); }

	public String getUsed() throws PhoenixException { return getString(36); }

	public String getCurrentProjectCount() throws PhoenixException { return getString(37); }

	public String getOldProjectCount() throws PhoenixException { return getString(38); }

	public Date getLastUsedDate() throws PhoenixException { return getDate(39); }

	/**
	 * Reads the same slot 40 that setSelectColumn writes, as a boolean.
	 */
	public boolean getSelectColumn() throws PhoenixException { return getBoolean(40); }
}
