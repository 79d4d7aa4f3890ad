/*
 * BusinessObject subclass fixed to WBSNOTE_DEF; the session constructors differ only in passing
 * null or a given object id, and clone and addIconFieldNames keep that type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsNote
  extends BusinessObject
  implements Serializable
{
  private static final long serialVersionUID = 3305739122851986L;

  public WbsNote(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WbsNoteDef.WBSNOTE_DEF, null);
  }

  /**
   * Binds no session or definition in this class, unlike the other two constructors.
   */
  public WbsNote()
  {
  }

  public WbsNote(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WbsNoteDef.WBSNOTE_DEF, objID);
  }

  public WbsNote clone()
  {
    // The cast throws ClassCastException if super.clone returns another type.
    return (WbsNote)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WbsNoteDef.WBSNOTE_DEF, selectClause);
  }
}
