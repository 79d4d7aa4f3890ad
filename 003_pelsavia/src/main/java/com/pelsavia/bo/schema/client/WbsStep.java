/*
 * BusinessObject subclass fixed to WBSSTEP_DEF; its constructors forward the session, that
 * definition and a null or given object id, and clone and addIconFieldNames keep the same type and
 * definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsStep
  extends BusinessObject
  implements Serializable
{
  private static final long serialVersionUID = 70206456871634L;

  public WbsStep(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WbsStepDef.WBSSTEP_DEF, null);
  }

  /**
   * Binds no session or definition here, unlike the two session constructors.
   */
  public WbsStep()
  {
  }

  public WbsStep(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WbsStepDef.WBSSTEP_DEF, objID);
  }

  public WbsStep clone()
  {
    // Throws ClassCastException if super.clone yields another type.
    return (WbsStep)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WbsStepDef.WBSSTEP_DEF, selectClause);
  }
}
