package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;

import java.sql.Date;

/**
 * <p><b>Value Object</b> bean for <code>roles</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class Roles extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public Roles()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same ROLES_DEF definition.
    super(RolesDef.ROLES_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The role ID.
   * @exception PhoenixException
   */
  public Roles(ObjectId objID)
    throws PhoenixException
  {
    super(RolesDef.ROLES_DEF, objID);
  }

  /**
   * Set the <code>ParentRoleID</code> column.
   * @param parentRoleId The new <code>ParentRoleID</code> value.
   * @exception PhoenixException
   */
  public void setParentRoleId(ObjectId parentRoleId)
    throws PhoenixException
  {
    // ParentRoleID is index 0 and the role's own RoleID is index 1. This class does not follow the
    // own-ID-first layout of the other beans here.
    setObjectId(0, parentRoleId);
  }

  /**
   * Set the <code>RoleID</code> column.
   * @param roleId The new <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public void setRoleId(ObjectId roleId)
    throws PhoenixException
  {
    setObjectId(1, roleId);
  }

  /**
   * Set the <code>SequenceNum</code> column.
   * @param sequenceNum The new <code>SequenceNum</code> value.
   * @exception PhoenixException
   */
  public void setSequenceNum(int sequenceNum)
    throws PhoenixException
  {
    // SequenceNum jumps to index 5. Indexes 2 and 4 (ParentRoleName, ProjectID) are read-only, and
    // index 3 is used by no method in this class.
    setInt(5, sequenceNum);
  }

  /**
   * Set the <code>RoleShortName</code> column.
   * @param roleShortName The new <code>RoleShortName</code> value.
   * @exception PhoenixException
   */
  public void setRoleShortName(String roleShortName)
    throws PhoenixException
  {
    setString(6, roleShortName);
  }

  /**
   * Set the <code>RoleName</code> column.
   * @param roleName The new <code>RoleName</code> value.
   * @exception PhoenixException
   */
  public void setRoleName(String roleName)
    throws PhoenixException
  {
    setString(7, roleName);
  }

  /**
   * Set the <code>RoleDescription</code> column.
   * @param roleDescription The new <code>RoleDescription</code> value.
   * @exception PhoenixException
   */
  public void setRoleDescription(LongString roleDescription)
    throws PhoenixException
  {
    setLongString(8, roleDescription);
  }

  /**
   * Set the <code>CostQuantityLinkFlag</code> column.
   * @param costQuantityLinkFlag The new <code>CostQuantityLinkFlag</code> value.
   * @exception PhoenixException
   */
  public void setCostQuantityLinkFlag(YesNo costQuantityLinkFlag)
    throws PhoenixException
  {
    // CostQuantityLinkFlag (18) and CostQtyType (19) sit after the read-only audit columns at 14
    // to 17.
    setYesNo(18, costQuantityLinkFlag);
  }

  /**
   * Set the <code>CostQtyType</code> column.
   * @param costQtyType The new <code>CostQtyType</code> value.
   * @exception PhoenixException
   */
  public void setCostQtyType(String costQtyType)
    throws PhoenixException
  {
    setString(19, costQtyType);
  }

  /**
   * Get the<code>ParentRoleID</code> column.
   * @return The <code>ParentRoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getParentRoleId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>RoleID</code> column.
   * @return The <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Get the<code>ParentRoleName</code> column.
   * @return The <code>ParentRoleName</code> value.
   * @exception PhoenixException
   */
  public String getParentRoleName()
    throws PhoenixException
  {
    // ParentRoleName at index 2 has no setter here.
    return getString(2);
  }

  /**
   * Get the<code>ProjectID</code> column.
   * @return The <code>ProjectID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    // ProjectID at index 4 has no setter here.
    return getObjectId(4);
  }

  /**
   * Get the<code>SequenceNum</code> column.
   * @return The <code>SequenceNum</code> value.
   * @exception PhoenixException
   */
  public int getSequenceNum()
    throws PhoenixException
  {
    // The value is returned as a primitive int. getInt decides how a missing value is represented.
    return getInt(5);
  }

  /**
   * Get the<code>RoleShortName</code> column.
   * @return The <code>RoleShortName</code> value.
   * @exception PhoenixException
   */
  public String getRoleShortName()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Get the<code>RoleName</code> column.
   * @return The <code>RoleName</code> value.
   * @exception PhoenixException
   */
  public String getRoleName()
    throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Get the<code>RoleDescription</code> column.
   * @return The <code>RoleDescription</code> value.
   * @exception PhoenixException
   */
  public LongString getRoleDescription()
    throws PhoenixException
  {
    return getLongString(8);
  }

  /**
   * Get the<code>UpperRoleName</code> column.
   * @return The <code>UpperRoleName</code> value.
   * @exception PhoenixException
   */
  public String getUpperRoleName()
    throws PhoenixException
  {
    // Indexes 9 to 13 (upper-case names, concatenated name, resource and portfolio lists) are
    // read-only in this class.
    return getString(9);
  }

  /**
   * Get the<code>UpperRoleShortName</code> column.
   * @return The <code>UpperRoleShortName</code> value.
   * @exception PhoenixException
   */
  public String getUpperRoleShortName()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Get the<code>RoleConcatName</code> column.
   * @return The <code>RoleConcatName</code> value.
   * @exception PhoenixException
   */
  public String getRoleConcatName()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Get the<code>ResourceList</code> column.
   * @return The <code>ResourceList</code> value.
   * @exception PhoenixException
   */
  public String getResourceList()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Get the<code>RolePortfolioList</code> column.
   * @return The <code>RolePortfolioList</code> value.
   * @exception PhoenixException
   */
  public String getRolePortfolioList()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Get the<code>CreateDate</code> column.
   * @return The <code>CreateDate</code> value.
   * @exception PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(14);
  }

  /**
   * Get the<code>LastUpdateDate</code> column.
   * @return The <code>LastUpdateDate</code> value.
   * @exception PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(15);
  }

  /**
   * Get the<code>CreateUser</code> column.
   * @return The <code>CreateUser</code> value.
   * @exception PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(16);
  }

  /**
   * Get the<code>LastUpdateUser</code> column.
   * @return The <code>LastUpdateUser</code> value.
   * @exception PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Get the<code>CostQuantityLinkFlag</code> column.
   * @return The <code>CostQuantityLinkFlag</code> value.
   * @exception PhoenixException
   */
  public YesNo getCostQuantityLinkFlag()
    throws PhoenixException
  {
    return getYesNo(18);
  }

  /**
   * Get the<code>CostQtyType</code> column.
   * @return The <code>CostQtyType</code> value.
   * @exception PhoenixException
   */
  public String getCostQtyType()
    throws PhoenixException
  {
    return getString(19);
  }

  /**
   * Get the spread at the given index for the <code>ProjectRoleSpread</code> column.
   * @param index The index of the spread to be returned.
   * @return The <code>ProjectRoleSpread</code> value at the given index.
   * @exception PhoenixException
   */
  public ProjectRoleSpread getProjectRoleSpread(int index)
    throws PhoenixException
  {
    // The index picks one entry from the spread column at 20. The cast assumes every entry there
    // is a ProjectRoleSpread, and any other type throws ClassCastException.
    return (ProjectRoleSpread) getBaseSpread(20, index);
  }

  /**
   * Get the spread at the given index for the <code>WBSRoleSpread</code> column.
   * @param index The index of the spread to be returned.
   * @return The <code>WBSRoleSpread</code> value at the given index.
   * @exception PhoenixException
   */
  public WBSRoleSpread getWBSRoleSpread(int index)
    throws PhoenixException
  {
    // The spread column at 21 is cast to WBSRoleSpread under the same rule as index 20.
    return (WBSRoleSpread) getBaseSpread(21, index);
  }

  /**
   * Get the<code>IsAssigned</code> column.
   * @return The <code>IsAssigned</code> value.
   * @exception PhoenixException
   */
  public boolean getIsAssigned()
    throws PhoenixException
  {
    // IsAssigned at index 22 is read-only and returned as a primitive boolean.
    return getBoolean(22);
  }
}
