package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * <p><b>Value Object</b> bean for <code>scenarioProject</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class ScenarioProject extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public ScenarioProject()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same SCENARIOPROJECT_DEF
    // definition.
    super(ScenarioProjectDef.SCENARIOPROJECT_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The scenario project ID.
   * @exception PhoenixException
   */
  public ScenarioProject(ObjectId objID)
    throws PhoenixException
  {
    super(ScenarioProjectDef.SCENARIOPROJECT_DEF, objID);
  }

  /**
   * Set the <code>ScenarioProjectID</code> column.
   * @param scenarioProjectId The new <code>ScenarioProjectID</code> value.
   * @exception PhoenixException
   */
  public void setScenarioProjectId(ObjectId scenarioProjectId)
    throws PhoenixException
  {
    // Index 0 is the row's own ID, 1 the scenario and 2 the project. All four columns are both
    // settable and readable.
    setObjectId(0, scenarioProjectId);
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
   * Set the <code>ProjectID</code> column.
   * @param projectId The new <code>ProjectID</code> value.
   * @exception PhoenixException
   */
  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    setObjectId(2, projectId);
  }

  /**
   * Set the <code>SelectedFlag</code> column.
   * @param selectedFlag The new <code>SelectedFlag</code> value.
   * @exception PhoenixException
   */
  public void setSelectedFlag(YesNo selectedFlag)
    throws PhoenixException
  {
    // SelectedFlag is a YesNo value object rather than a boolean.
    setYesNo(3, selectedFlag);
  }

  /**
   * Get the<code>ScenarioProjectID</code> column.
   * @return The <code>ScenarioProjectID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getScenarioProjectId()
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
   * Get the<code>ProjectID</code> column.
   * @return The <code>ProjectID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getProjectId()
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
