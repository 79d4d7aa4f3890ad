/*
 * Binds the UdfBO superclass to WPDocumentDef. The constructors forward that definition with a
 * null or given object id. The icon-field helper calls BusinessObject's static method explicitly
 * rather than through the direct superclass.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the WPDocument schema object.
 * The <code>WPDocument</code> class is the client-side abstraction of the
 * WPDocument schema object.
 */
public class WPDocument extends UdfBO implements Serializable
{
  /**
   * Changing this value makes WPDocument instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 8826294370565774418L;

  public WPDocument(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, WPDocumentDef.WPDOCUMENT_DEF, null);
  }

  public WPDocument()
  {
  }

  public WPDocument(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // The caller's object id is forwarded here, where the one-argument form passes null.
    super(sessionCmds, WPDocumentDef.WPDOCUMENT_DEF, objID);
  }

  public WPDocument clone()
  {
    return (WPDocument)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // The explicit BusinessObject qualifier fixes which two-argument static method is called,
    // whatever UdfBO declares under the same name.
    return BusinessObject.addIconFieldNames(WPDocumentDef.WPDOCUMENT_DEF, fieldNames);
  }
}
