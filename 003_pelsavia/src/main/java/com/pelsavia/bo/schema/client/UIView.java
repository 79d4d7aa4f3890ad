/*
 * Binds the superclass business object to UIViewDef and adds a typed getter for the user id.
 * Constructors, clone and the icon-field helper all route through the superclass using that one
 * definition constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UIView schema object.
 * The <code>UIView</code> class is the client-side abstraction of the
 * UIView schema object.
 */
public class UIView extends BusinessObject implements Serializable
{
  /**
   * This is the serialization version, and altering it breaks deserialization of already stored
   * instances.
   */
  private static final long serialVersionUID = 430714551309025123L;

  public UIView(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UIViewDef.UIVIEW_DEF, null);
  }

  public UIView()
  {
  }

  public UIView(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Unlike the one-argument constructor, this one forwards a real object id instead of null.
    super(sessionCmds, UIViewDef.UIVIEW_DEF, objID);
  }

  public UIView clone()
  {
    return (UIView)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UIViewDef.UIVIEW_DEF, fieldNames);
  }


  /**
   * The user id is only readable here, since the class declares no matching setter, and it is
   * fetched through UIViewDef's FLD_UserId constant.
   */
  public String getUserId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserId);
  }
}
