/*
 * Ties the UdfBO base to WPDOCUMENTFLEXOTHER_DEF; the session constructors pass either null or a
 * caller-supplied object id, and the static helper applies the same definition to a select clause.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.WPDocumentFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WPDocumentFlexOther
  extends UdfBO
  implements Serializable
{
  private static final long serialVersionUID = -16021287963L;

  public WPDocumentFlexOther(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF, null);
  }

  public WPDocumentFlexOther()
  {
  }

  public WPDocumentFlexOther(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF, objID);
  }

  public WPDocumentFlexOther clone()
  {
    // The cast succeeds only while the superclass clone returns an instance of this class;
    // otherwise it throws ClassCastException.
    return (WPDocumentFlexOther)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    // Static, so no session or instance is needed to call it.
    return BusinessObject.addIconFieldNames(WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF, selectClause);
  }
}
