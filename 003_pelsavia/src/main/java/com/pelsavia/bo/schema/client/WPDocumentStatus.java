/*
 * Client object for WPDOCUMENTSTATUS_DEF that extends BusinessObject directly rather than UdfBO;
 * its constructors forward the session, the definition and an optional object id, and the static
 * helper reuses the definition for select clauses.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WPDocumentStatus
  extends BusinessObject
  implements Serializable
{
  private static final long serialVersionUID = -72187088731L;

  public WPDocumentStatus(PSessionCommands session)
    throws PhoenixException
  {
    // Passes null for the id; the other session constructor supplies one.
    super(session, WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, null);
  }

  public WPDocumentStatus()
  {
  }

  public WPDocumentStatus(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, objID);
  }

  public WPDocumentStatus clone()
  {
    // Relies on super.clone returning this runtime type; any other type would throw
    // ClassCastException.
    return (WPDocumentStatus)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, selectClause);
  }
}
