/*
 * Binds the superclass business object to WPDocumentCategoryDef for every instance. The
 * constructors differ only in passing null or a given object id, clone returns the narrowed type,
 * and the static helper forwards the same definition with the caller's field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the WPDocumentCategory schema object.
 * The <code>WPDocumentCategory</code> class is the client-side abstraction of the
 * WPDocumentCategory schema object.
 */
public class WPDocumentCategory extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 99341823077L;

  public WPDocumentCategory(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, null);
  }

  /**
   * Nothing is handed to the superclass, so the object has no session or definition attached.
   */
  public WPDocumentCategory()
  {
  }

  public WPDocumentCategory(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, objID);
  }

  /**
   * The cast throws ClassCastException if super.clone returns an object that is not a
   * WPDocumentCategory.
   */
  public WPDocumentCategory clone()
  {
    return (WPDocumentCategory)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, fieldNames);
  }
}
