/*
 * Client-side business object for a link record holding a dashboard id, a navigation view id and a
 * sequence number. The static methods pass the session, NavigationViewDashboard.class and their
 * arguments to the client DAO from DAOFactory, which then deletes, loads, rolls up or validates
 * objects of this type. Instances are bound to a session and to the NavigationViewDashboardDef
 * definition through the BusinessObject constructor. Setters write fields by position (0, 1, 2),
 * while getters read the same fields back by name, and all values are passed as Strings.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.NavigationViewDashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class NavigationViewDashboard
  extends BusinessObject
  implements Serializable
{
  /**
   * Fixed so that serialized instances stay compatible across recompiles as long as the class
   * shape is unchanged.
   */
  static final long serialVersionUID = 2132300926L;

  public NavigationViewDashboard(PSessionCommands session)
    throws PhoenixException
  {
    // Passes null as the ObjectId, so this object is not tied to an existing id; the second
    // constructor binds it to a given id.
    super(session, NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF, null);
  }

  public NavigationViewDashboard(PSessionCommands session, ObjectId id)
    throws PhoenixException
  {
    super(session, NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF, id);
  }

  /**
   * Returns the DAO's int result unchanged; the three delete overloads differ only in whether one
   * id, two ids or an array of ids is passed.
   */
  public static int delete(PSessionCommands session, ObjectId id)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, NavigationViewDashboard.class, id);
  }

  public static int delete(PSessionCommands session, ObjectId id1, ObjectId id2)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, NavigationViewDashboard.class, id1, id2);
  }

  public static int delete(PSessionCommands session, ObjectId[] ids)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, NavigationViewDashboard.class, ids);
  }

  /**
   * The fields string selects which fields the DAO loads; loading by id yields a single object,
   * and the overload with PRequestOptions passes the options through untouched.
   */
  public static NavigationViewDashboard load(PSessionCommands session, String fields, ObjectId id)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, NavigationViewDashboard.class, fields, id);
  }

  public static NavigationViewDashboard load(PSessionCommands session, String fields, ObjectId id, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, NavigationViewDashboard.class, fields, id, options);
  }

  /**
   * Loading by whereClause instead of by id yields an array, since a condition can match many
   * rows.
   */
  public static NavigationViewDashboard[] load(PSessionCommands session, String fields, String whereClause)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, NavigationViewDashboard.class, fields, whereClause);
  }

  public static NavigationViewDashboard[] load(PSessionCommands session, String fields, String whereClause, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, NavigationViewDashboard.class, fields, whereClause, options);
  }

  /**
   * Rolls up fieldNameToRollup under conditionToRollup, grouped by groupBy, with showNullGroup
   * deciding whether a null group is shown; the result is returned as one object.
   */
  public static NavigationViewDashboard loadRollup(PSessionCommands session, String fieldNames, String fieldNameToRollup, Object conditionToRollup, String groupBy, boolean showNullGroup)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().loadRollup(session, NavigationViewDashboard.class, fieldNames, fieldNameToRollup, conditionToRollup, groupBy, showNullGroup);
  }

  public static void validate(NavigationViewDashboard boClientBean)
    throws PhoenixException
  {
    DAOFactory.getClientDAO().validate(boClientBean, NavigationViewDashboard.class);
  }

  public static NavigationViewDashboard loadRollup(PSessionCommands session, String fieldNames, String fieldNameToRollup, Object conditionToRollup, String groupBy, boolean showNullGroup, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().loadRollup(session, NavigationViewDashboard.class, fieldNames, fieldNameToRollup, conditionToRollup, groupBy, showNullGroup, options);
  }

  /**
   * Hands this type's definition plus the caller's field list to the base helper and returns the
   * string it builds.
   */
  public static String addIconFieldNames(String fieldNames)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF, fieldNames);
  }

  /**
   * Index 0 is a position in the definition, while the matching getter reads the field by the name
   * "DashboardId"; changing the index would write a different field.
   */
  public void setDashboardId(String dashboardId)
    throws PhoenixException
  {
    setObjectId(0, dashboardId);
  }

  public void setNavigationViewId(String navigationViewId)
    throws PhoenixException
  {
    setObjectId(1, navigationViewId);
  }

  /**
   * The sequence number arrives as a String and is stored through setNumber at position 2;
   * getSequenceNum returns it as a String again.
   */
  public void setSequenceNum(String sequenceNum)
    throws PhoenixException
  {
    setNumber(2, sequenceNum);
  }

  public String getDashboardId()
    throws PhoenixException
  {
    return getObjectIdString("DashboardId");
  }

  public String getNavigationViewId()
    throws PhoenixException
  {
    return getObjectIdString("NavigationViewId");
  }

  public String getSequenceNum()
    throws PhoenixException
  {
    return getNumber("SequenceNum");
  }
}
