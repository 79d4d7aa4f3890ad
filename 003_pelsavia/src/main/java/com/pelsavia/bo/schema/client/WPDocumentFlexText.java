/*
 * Subclass of UdfBO fixed to WPDOCUMENTFLEXTEXT_DEF: each session constructor forwards that
 * definition plus an object id that is null or given, and clone and addIconFieldNames keep the
 * same type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.WPDocumentFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WPDocumentFlexText
  extends UdfBO
  implements Serializable
{
  private static final long serialVersionUID = -16021287963L;

  public WPDocumentFlexText(PSessionCommands session)
    throws PhoenixException
  {
    super(session, WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF, null);
  }

  /**
   * Binds no session or definition in this class, unlike the two constructors that call super with
   * them.
   */
  public WPDocumentFlexText()
  {
  }

  public WPDocumentFlexText(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    // Same definition as the session-only constructor; only the supplied id differs.
    super(session, WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF, objID);
  }

  public WPDocumentFlexText clone()
  {
    return (WPDocumentFlexText)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF, selectClause);
  }
}
