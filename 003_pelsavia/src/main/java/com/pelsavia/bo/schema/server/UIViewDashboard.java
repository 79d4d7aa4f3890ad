package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDashboardDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side methods to support the 'UIViewDashboard' BObject.
 */
public class UIViewDashboard extends BusinessObject
{
  /**
   * Default base-level constructor.
   */
  public UIViewDashboard() throws PhoenixException
  {
    // Both constructors here bind UIVIEWDASHBOARD_DEF, so slots 0 to 3 below count within that
    // definition only.
    super(UIViewDashboardDef.UIVIEWDASHBOARD_DEF, null);
  }

  /**
   * Constructs the object for the given id.
   */
  public UIViewDashboard(ObjectId objID) throws PhoenixException
  {
    super(UIViewDashboardDef.UIVIEWDASHBOARD_DEF, objID);
  }

  /**
   * Sets the 'UIViewDashboardId' attribute.
   */
  public void setUIViewDashboardId(ObjectId uIViewDashboardId) throws PhoenixException
  {
    setObjectId(0, uIViewDashboardId);
  }
  /**
   * Sets the 'DashboardId' attribute.
   */
  public void setDashboardId(ObjectId dashboardId) throws PhoenixException
  {
    setObjectId(1, dashboardId);
  }
  /**
   * Sets the 'UIViewId' attribute.
   */
  public void setUIViewId(ObjectId uIViewId) throws PhoenixException
  {
    // 'UIViewId' is slot 2 in this object but slot 0 in UIView. Slot numbers belong to each
    // class's own definition and cannot be copied between the two classes.
    setObjectId(2, uIViewId);
  }
  /**
   * Sets the 'SequenceNum' attribute.
   */
  public void setSequenceNum(int sequenceNum) throws PhoenixException
  {
    // 'SequenceNum' is a plain int, and this class checks no range or uniqueness on it.
    setInt(3, sequenceNum);
  }

  /**
   * Returns the 'UIViewDashboardId' attribute.
   */
  public ObjectId getUIViewDashboardId() throws PhoenixException
  {
    return(getObjectId(0));
  }
  /**
   * Returns the 'DashboardId' attribute.
   */
  public ObjectId getDashboardId() throws PhoenixException
  {
    return(getObjectId(1));
  }
  /**
   * Returns the 'UIViewId' attribute.
   */
  public ObjectId getUIViewId() throws PhoenixException
  {
    return(getObjectId(2));
  }
  /**
   * Returns the 'SequenceNum' attribute.
   */
  public int getSequenceNum() throws PhoenixException
  {
    return(getInt(3));
  }

}
