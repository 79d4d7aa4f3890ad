/*
 * Binds BusinessObject to WBSBUDGET_DEF for new or existing objects, using a null or a given id,
 * with a typed clone and a static select-clause helper that use the same definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsBudget
  extends BusinessObject
  implements Serializable
{
  /**
   * Changing this id breaks deserialization of instances serialized with the old value.
   */
  private static final long serialVersionUID = 131167253377330L;

  public WbsBudget(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WbsBudgetDef.WBSBUDGET_DEF, null);
  }

  public WbsBudget()
  {
  }

  public WbsBudget(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WbsBudgetDef.WBSBUDGET_DEF, objID);
  }

  public WbsBudget clone()
  {
    return (WbsBudget)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    // Works without a session or instance because the definition is read from a static field.
    return BusinessObject.addIconFieldNames(WbsBudgetDef.WBSBUDGET_DEF, selectClause);
  }
}
