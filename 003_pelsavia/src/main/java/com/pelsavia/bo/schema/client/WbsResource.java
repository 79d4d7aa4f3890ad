/*
 * Client wrapper that hands BusinessObject the WBSRESOURCE_DEF definition and a session, with an
 * object id that is null or caller-supplied, plus a typed clone and a static select-clause helper
 * on the same definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsResource
  extends BusinessObject
  implements Serializable
{
  private static final long serialVersionUID = -11070773368952427L;

  public WbsResource(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WbsResourceDef.WBSRESOURCE_DEF, null);
  }

  public WbsResource()
  {
  }

  public WbsResource(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    // Same definition as the session-only constructor; only the id differs.
    super(session, WbsResourceDef.WBSRESOURCE_DEF, objID);
  }

  public WbsResource clone()
  {
    return (WbsResource)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    // Needs no session, only the static definition field.
    return BusinessObject.addIconFieldNames(WbsResourceDef.WBSRESOURCE_DEF, selectClause);
  }
}
