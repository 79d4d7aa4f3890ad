package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioRoleDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * <p><b>Value Object</b> bean for <code>scenarioRole</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class ScenarioRole extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public ScenarioRole()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same SCENARIOROLE_DEF
    // definition.
    super(ScenarioRoleDef.SCENARIOROLE_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The scenario role ID.
   * @exception PhoenixException
   */
  public ScenarioRole(ObjectId objID)
    throws PhoenixException
  {
    super(ScenarioRoleDef.SCENARIOROLE_DEF, objID);
  }

  /**
   * Set the <code>ScenarioRoleID</code> column.
   * @param scenarioRoleId The new <code>ScenarioRoleID</code> value.
   * @exception PhoenixException
   */
  public void setScenarioRoleId(ObjectId scenarioRoleId)
    throws PhoenixException
  {
    // This class mirrors ScenarioProject's layout, with RoleID in place of ProjectID at index 2.
    setObjectId(0, scenarioRoleId);
  }

  /**
   * Set the <code>ScenarioID</code> column.
   * @param scenarioId The new <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public void setScenarioId(ObjectId scenarioId)
    throws PhoenixException
  {
    setObjectId(1, scenarioId);
  }

  /**
   * Set the <code>RoleID</code> column.
   * @param roleId The new <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public void setRoleId(ObjectId roleId)
    throws PhoenixException
  {
    setObjectId(2, roleId);
  }

  /**
   * Set the <code>SelectedFlag</code> column.
   * @param selectedFlag The new <code>SelectedFlag</code> value.
   * @exception PhoenixException
   */
  public void setSelectedFlag(YesNo selectedFlag)
    throws PhoenixException
  {
    // SelectedFlag is a YesNo at index 3, read back by getSelectedFlag.
    setYesNo(3, selectedFlag);
  }

  /**
   * Get the<code>ScenarioRoleID</code> column.
   * @return The <code>ScenarioRoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getScenarioRoleId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>ScenarioID</code> column.
   * @return The <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getScenarioId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Get the<code>RoleID</code> column.
   * @return The <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return getObjectId(2);
  }

  /**
   * Get the<code>SelectedFlag</code> column.
   * @return The <code>SelectedFlag</code> value.
   * @exception PhoenixException
   */
  public YesNo getSelectedFlag()
    throws PhoenixException
  {
    return getYesNo(3);
  }
}
