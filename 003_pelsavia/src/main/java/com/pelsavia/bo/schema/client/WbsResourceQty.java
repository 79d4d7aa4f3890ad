/*
 * Client object bound to WBSRESOURCEQTY_DEF through BusinessObject, built from a session and
 * either a null or a supplied object id, with a typed clone and a static select-clause helper for
 * the same definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WbsResourceQty
  extends BusinessObject
  implements Serializable
{
  private static final long serialVersionUID = -2642171251082539L;

  public WbsResourceQty(PSessionCommands session)
    throws PhoenixException
  {
    // Null id here, where the other session constructor passes the caller's id.
    super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, null);
  }

  public WbsResourceQty()
  {
  }

  public WbsResourceQty(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, objID);
  }

  public WbsResourceQty clone()
  {
    return (WbsResourceQty)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    // Static, so it can be called before any instance or session exists.
    return BusinessObject.addIconFieldNames(WbsResourceQtyDef.WBSRESOURCEQTY_DEF, selectClause);
  }
}
