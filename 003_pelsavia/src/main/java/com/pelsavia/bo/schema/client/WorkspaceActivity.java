/*
 * Binds BusinessObject to WORKSPACEACTIVITY_DEF for a new object with a null id or an existing one
 * with a given id, and offers a typed clone and a static helper that applies the same definition
 * to a select clause.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WorkspaceActivity
  extends BusinessObject
  implements Serializable
{
  /**
   * Changing it breaks deserialization of instances written with the old value.
   */
  private static final long serialVersionUID = 75824439612L;

  public WorkspaceActivity(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, null);
  }

  public WorkspaceActivity()
  {
  }

  public WorkspaceActivity(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, objID);
  }

  public WorkspaceActivity clone()
  {
    return (WorkspaceActivity)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    // Needs no session or instance, only the static definition field.
    return BusinessObject.addIconFieldNames(WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, selectClause);
  }
}
