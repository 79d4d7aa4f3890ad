/*
 * Binds the superclass business object to UIViewDashboardDef. Session constructors forward that
 * definition with either a null or a supplied object id, and addIconFieldNames hands the same
 * definition to the inherited helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UIViewDashboard schema object.
 * The <code>UIViewDashboard</code> class is the client-side abstraction of the
 * UIViewDashboard schema object.
 */
public class UIViewDashboard extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = -16868720546L;

  public UIViewDashboard(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UIViewDashboardDef.UIVIEWDASHBOARD_DEF, null);
  }

  /**
   * Nothing is passed up to the superclass, so no session or definition is attached.
   */
  public UIViewDashboard()
  {
  }

  public UIViewDashboard(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UIViewDashboardDef.UIVIEWDASHBOARD_DEF, objID);
  }

  /**
   * If super.clone returns an object of another type, this cast throws ClassCastException.
   */
  public UIViewDashboard clone()
  {
    return (UIViewDashboard)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UIViewDashboardDef.UIVIEWDASHBOARD_DEF, fieldNames);
  }
}
