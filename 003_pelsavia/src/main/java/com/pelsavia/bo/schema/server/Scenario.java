package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScenarioType;

import java.sql.Date;

/**
 * <p><b>Value Object</b> bean for <code>scenario</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class Scenario extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public Scenario()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same SCENARIO_DEF
    // definition.
    super(ScenarioDef.SCENARIO_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The scenario ID.
   * @exception PhoenixException
   */
  public Scenario(ObjectId objID)
    throws PhoenixException
  {
    super(ScenarioDef.SCENARIO_DEF, objID);
  }

  /**
   * Set the <code>ScenarioID</code> column.
   * @param scenarioId The new <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public void setScenarioId(ObjectId scenarioId)
    throws PhoenixException
  {
    // Indexes 0 to 7 are settable and 8 to 11 are read-only audit columns. Setters resume at 12 to
    // 17.
    setObjectId(0, scenarioId);
  }

  /**
   * Set the <code>ScenarioName</code> column.
   * @param scenarioName The new <code>ScenarioName</code> value.
   * @exception PhoenixException
   */
  public void setScenarioName(String scenarioName)
    throws PhoenixException
  {
    setString(1, scenarioName);
  }

  /**
   * Set the <code>FilterTableName</code> column.
   * @param filterTableName The new <code>FilterTableName</code> value.
   * @exception PhoenixException
   */
  public void setFilterTableName(String filterTableName)
    throws PhoenixException
  {
    // FilterTableName (2) and FilterTableID (3) are set separately, and this class does not check
    // that they agree.
    setString(2, filterTableName);
  }

  /**
   * Set the <code>FilterTableID</code> column.
   * @param filterTableId The new <code>FilterTableID</code> value.
   * @exception PhoenixException
   */
  public void setFilterTableId(ObjectId filterTableId)
    throws PhoenixException
  {
    setObjectId(3, filterTableId);
  }

  /**
   * Set the <code>ScenarioType</code> column.
   * @param scenarioType The new <code>ScenarioType</code> value.
   * @exception PhoenixException
   */
  public void setScenarioType(ScenarioType scenarioType)
    throws PhoenixException
  {
    // Both a Java null and ScenarioType.NULL are refused with a PhoenixException before anything
    // is written.
    if (scenarioType == null || scenarioType == ScenarioType.NULL) {
      throw new PhoenixException("ScenarioType cannot be null.");
    } else {
      // The enum is stored as its toString text. getScenarioType must be able to parse that text
      // back.
      setString(4, scenarioType.toString());
    }
  }

  /**
   * Set the <code>ViewType</code> column.
   * @param viewType The new <code>ViewType</code> value.
   * @exception PhoenixException
   */
  public void setViewType(String viewType)
    throws PhoenixException
  {
    setString(5, viewType);
  }

  /**
   * Set the <code>ViewID</code> column.
   * @param viewId The new <code>ViewID</code> value.
   * @exception PhoenixException
   */
  public void setViewId(String viewId)
    throws PhoenixException
  {
    // ViewID is held as a String, unlike the ID columns here that use ObjectId.
    setString(6, viewId);
  }

  /**
   * Set the <code>UserID</code> column.
   * @param userId The new <code>UserID</code> value.
   * @exception PhoenixException
   */
  public void setUserId(ObjectId userId)
    throws PhoenixException
  {
    setObjectId(7, userId);
  }

  /**
   * Set the <code>Users</code> column.
   * @param users The new <code>Users</code> value.
   * @exception PhoenixException
   */
  public void setUsers(String users)
    throws PhoenixException
  {
    // Users jumps to index 12, past the read-only audit columns at 8 to 11.
    setString(12, users);
  }

  /**
   * Set the <code>ProjectIds</code> column.
   * @param projectIds The new <code>ProjectIds</code> value.
   * @exception PhoenixException
   */
  public void setProjectIds(String projectIds)
    throws PhoenixException
  {
    // ProjectIds, SelectedProjectIds, RoleIds and SelectedRoleIds are single strings. This class
    // neither splits nor checks their content.
    setString(13, projectIds);
  }

  /**
   * Set the <code>SelectedProjectIds</code> column.
   * @param selectedProjectIds The new <code>SelectedProjectIds</code> value.
   * @exception PhoenixException
   */
  public void setSelectedProjectIds(String selectedProjectIds)
    throws PhoenixException
  {
    setString(14, selectedProjectIds);
  }

  /**
   * Set the <code>OriginalScenarioID</code> column.
   * @param originalScenarioId The new <code>OriginalScenarioID</code> value.
   * @exception PhoenixException
   */
  public void setOriginalScenarioId(String originalScenarioId)
    throws PhoenixException
  {
    // OriginalScenarioID is a String column, so getOriginalScenarioId returns exactly the text
    // that was set.
    setString(15, originalScenarioId);
  }

  /**
   * Set the <code>RoleIds</code> column.
   * @param roleIds The new <code>RoleIds</code> value.
   * @exception PhoenixException
   */
  public void setRoleIds(String roleIds)
    throws PhoenixException
  {
    setString(16, roleIds);
  }

  /**
   * Set the <code>SelectedRoleIds</code> column.
   * @param selectedRoleIds The new <code>SelectedRoleIds</code> value.
   * @exception PhoenixException
   */
  public void setSelectedRoleIds(String selectedRoleIds)
    throws PhoenixException
  {
    setString(17, selectedRoleIds);
  }

  /**
   * Get the<code>ScenarioID</code> column.
   * @return The <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getScenarioId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>ScenarioName</code> column.
   * @return The <code>ScenarioName</code> value.
   * @exception PhoenixException
   */
  public String getScenarioName()
    throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Get the<code>FilterTableName</code> column.
   * @return The <code>FilterTableName</code> value.
   * @exception PhoenixException
   */
  public String getFilterTableName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Get the<code>FilterTableID</code> column.
   * @return The <code>FilterTableID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getFilterTableId()
    throws PhoenixException
  {
    return getObjectId(3);
  }

  /**
   * Get the<code>ScenarioType</code> column.
   * @return The <code>ScenarioType</code> value.
   * @exception PhoenixException
   */
  public ScenarioType getScenarioType()
    throws PhoenixException
  {
    String sType = getString(4);
    // ScenarioType.getScenarioType decides what unrecognised or null text maps to.
    return ScenarioType.getScenarioType(sType);
  }

  /**
   * Get the<code>ViewType</code> column.
   * @return The <code>ViewType</code> value.
   * @exception PhoenixException
   */
  public String getViewType()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Get the<code>ViewID</code> column.
   * @return The <code>ViewID</code> value.
   * @exception PhoenixException
   */
  public String getViewId()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Get the<code>UserID</code> column.
   * @return The <code>UserID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getUserId()
    throws PhoenixException
  {
    return getObjectId(7);
  }

  /**
   * Get the<code>CreateDate</code> column.
   * @return The <code>CreateDate</code> value.
   * @exception PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Indexes 8 to 11 have getters only.
    return getDate(8);
  }

  /**
   * Get the<code>LastUpdateDate</code> column.
   * @return The <code>LastUpdateDate</code> value.
   * @exception PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(9);
  }

  /**
   * Get the<code>CreateUser</code> column.
   * @return The <code>CreateUser</code> value.
   * @exception PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Get the<code>LastUpdateUser</code> column.
   * @return The <code>LastUpdateUser</code> value.
   * @exception PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Get the<code>Users</code> column.
   * @return The <code>Users</code> value.
   * @exception PhoenixException
   */
  public String getUsers()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Get the<code>ProjectIds</code> column.
   * @return The <code>ProjectIds</code> value.
   * @exception PhoenixException
   */
  public String getProjectIds()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Get the<code>SelectedProjectIds</code> column.
   * @return The <code>SelectedProjectIds</code> value.
   * @exception PhoenixException
   */
  public String getSelectedProjectIds()
    throws PhoenixException
  {
    return getString(14);
  }

  /**
   * Get the<code>OriginalScenarioID</code> column.
   * @return The <code>OriginalScenarioID</code> value.
   * @exception PhoenixException
   */
  public String getOriginalScenarioId()
    throws PhoenixException
  {
    return getString(15);
  }

  /**
   * Get the<code>RoleIds</code> column.
   * @return The <code>RoleIds</code> value.
   * @exception PhoenixException
   */
  public String getRoleIds()
    throws PhoenixException
  {
    return getString(16);
  }

  /**
   * Get the<code>SelectedRoleIds</code> column.
   * @return The <code>SelectedRoleIds</code> value.
   * @exception PhoenixException
   */
  public String getSelectedRoleIds()
    throws PhoenixException
  {
    return getString(17);
  }
}
