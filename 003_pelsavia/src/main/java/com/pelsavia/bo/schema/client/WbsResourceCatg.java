/*
 * Ties BusinessObject to WBSRESOURCECATG_DEF: both session constructors forward that definition,
 * one with a null object id and one with the caller's, while clone and addIconFieldNames keep the
 * same type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsResourceCatg
  extends BusinessObject
  implements Serializable
{
  /**
   * Changing this value breaks deserialization of instances written with the old one.
   */
  private static final long serialVersionUID = 360859333L;

  public WbsResourceCatg(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, null);
  }

  public WbsResourceCatg()
  {
  }

  public WbsResourceCatg(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, objID);
  }

  public WbsResourceCatg clone()
  {
    // Relies on super.clone returning this runtime type; otherwise it throws ClassCastException.
    return (WbsResourceCatg)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WbsResourceCatgDef.WBSRESOURCECATG_DEF, selectClause);
  }
}
