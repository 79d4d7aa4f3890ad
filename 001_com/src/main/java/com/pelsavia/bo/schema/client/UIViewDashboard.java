package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UIView Dashboard dynamic (client-side) BusinessObject.
 */
public class UIViewDashboard extends BusinessObject implements Serializable {

  /**
   * Fixed serialization version; changing it breaks deserializing instances written with the old
   * value.
   */
  private static final long serialVersionUID = 365071166L;

  /**
   * Constructor for creating a new "UIView Dashboard".
   *
   * @param session
   *          the PSessionCommands instance that identifies the caller.
   * @throws PhoenixException
   *           if a general error occurs.
   */
  public UIViewDashboard(PSessionCommands session) throws PhoenixException {
    // A null object id gives a new, unsaved UIView Dashboard bound to its definition.
    super(session, UIViewDashboardDef.UIVIEWDASHBOARD_DEF, null);
  }

  /**
   * Creates an empty, unbound UIView Dashboard.
   */
  public UIViewDashboard() {
  }

  /**
   * Constructor for creating a UIView Dashboard.
   *
   * @param session
   *         the PSessionCommands instance that identifies the caller.
   * @param objID
   *        the object id of the UIView Dashboard to retrieve.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  public UIViewDashboard(PSessionCommands session, ObjectId objID) throws PhoenixException {
    // Binds to the existing UIView Dashboard named by objID.
    super(session, UIViewDashboardDef.UIVIEWDASHBOARD_DEF, objID);
  }

  /**
   * Return a String specifying all the icon fields required by this object.
   *
   * @param fieldNames
   *          the list of fields exposed by this object to be used by clients.
   * @return the list of fields exposed by this object plus the icon fields.
   * @throws PhoenixException
   *           if a general error occurs.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException {
    // Appends the icon fields declared by this type's definition to fieldNames.
    return BusinessObject.addIconFieldNames(UIViewDashboardDef.UIVIEWDASHBOARD_DEF, fieldNames);
  }

  //
  // Methods to set values in UIView Dashboard business object.
  //

  /**
   * Sets the DashboardId property.
   *
   * @param dashboardId
   *        The new DashboardId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setDashboardId(String dashboardId) throws PhoenixException {
    // Setter indexes 0 to 2 must match the positions of the fields that the getters read by named
    // constant in UIViewDashboardDef.
    setValue(0, dashboardId);
  }

  /**
   * Sets the UIViewId property.
   *
   * @param uIViewId
   *        The new UIViewId property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setUIViewId(String uIViewId) throws PhoenixException {
    setValue(1, uIViewId);
  }

  /**
   * Sets the SequenceNum property.
   *
   * @param sequenceNum
   *        The new SequenceNum property value.
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public void setSequenceNum(String sequenceNum) throws PhoenixException {
    // The sequence number travels as a String; no numeric check or ordering is applied in this
    // class.
    setValue(2, sequenceNum);
  }

  //
  // Methods to get values from UIView Dashboard business object.
  //

  /**
   * Returns the DashboardId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getDashboardId() throws PhoenixException {
    return getValue(UIViewDashboardDef.FLD_DashboardId);
  }

  /**
   * Returns the UIViewId property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getUIViewId() throws PhoenixException {
    return getValue(UIViewDashboardDef.FLD_UIViewId);
  }

  /**
   * Returns the SequenceNum property.
   *
   * @throws PhoenixException
   *         if a general error occurs.
   */
  @Deprecated
  public String getSequenceNum() throws PhoenixException {
    return getValue(UIViewDashboardDef.FLD_SequenceNum);
  }

} // class UIViewDashboard
