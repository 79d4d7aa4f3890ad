package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;

/**
 * Typed view over the slots of ProjectLWFViewDef.PROJECTLWFVIEW_DEF; slot 2 is neither read nor
 * written here, so user fields start at 3.
 */
public class ProjectLWFView extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectLWFView object.
   */
  public ProjectLWFView() throws PhoenixException
  {
    // A null id gives a new object with no identity yet.
    super(ProjectLWFViewDef.PROJECTLWFVIEW_DEF, null);
  }

  /**
   * Creates a new ProjectLWFView object with the given ObjectId.
   */
  public ProjectLWFView(ObjectId objID) throws PhoenixException
  {
    // Binds the object to an existing id using the same field layout.
    super(ProjectLWFViewDef.PROJECTLWFVIEW_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "projectViewId".
   *
   * @param projectViewId The objectId to set.
   */
  public void setProjectViewId(ObjectId projectViewId)
      throws PhoenixException
  {
    setIdField(0, projectViewId);
  }


  /**
   * Set the string field "projectViewName".
   *
   * @param projectViewName The string to set.
   */
  public void setProjectViewName(String projectViewName)
      throws PhoenixException
  {
    setStringField(1, projectViewName);
  }


  /**
   * Set the objectId field "userId".
   *
   * @param userId The objectId to set.
   */
  public void setUserId(ObjectId userId)
      throws PhoenixException
  {
    // Slot 2 is skipped by every accessor in this class, so userId is at 3.
    setIdField(3, userId);
  }


  /**
   * Set the string field "userName".
   *
   * @param userName The string to set.
   */
  public void setUserName(String userName)
      throws PhoenixException
  {
    setStringField(4, userName);
  }


  /**
   * Set the int field "associatedUsers".
   *
   * @param associatedUsers The int to set.
   */
  public void setAssociatedUsers(int associatedUsers)
      throws PhoenixException
  {
    setInt(5, associatedUsers);
  }


  /**
   * Set the string field "groupCalc".
   *
   * @param groupCalc The string to set.
   */
  public void setGroupCalc(String groupCalc)
      throws PhoenixException
  {
    setStringField(6, groupCalc);
  }


  /**
   * Set the string list field "projectViewUserIdArray".
   *
   * @param index The index to set the string item in the string list at.
   * @param projectViewUserIdArray The string item to set in the string list.
   */
  public void setProjectViewUserIdArray(int index, String projectViewUserIdArray)
      throws PhoenixException
  {
    // Writes one item of the string list in slot 7 at the given index; how out-of-range indexes
    // behave is up to setStringAt.
    setStringAt(7, index, projectViewUserIdArray);
  }


  /**
   * Set the string list field "projectViewUserNameArray".
   *
   * @param index The index to set the string item in the string list at.
   * @param projectViewUserNameArray The string item to set in the string list.
   */
  public void setProjectViewUserNameArray(int index, String projectViewUserNameArray)
      throws PhoenixException
  {
    // Same list form as slot 7; items at matching indexes in slots 7 and 8 are kept in line only
    // by callers.
    setStringAt(8, index, projectViewUserNameArray);
  }


  /**
   * Set the string field "selectedColumns".
   *
   * @param selectedColumns The string to set.
   */
  public void setSelectedColumns(String selectedColumns)
      throws PhoenixException
  {
    setStringField(9, selectedColumns);
  }


  /**
   * Set the string field "groupColumns".
   *
   * @param groupColumns The string to set.
   */
  public void setGroupColumns(String groupColumns)
      throws PhoenixException
  {
    setStringField(10, groupColumns);
  }


  /**
   * Set the string field "ganttColumns".
   *
   * @param ganttColumns The string to set.
   */
  public void setGanttColumns(String ganttColumns)
      throws PhoenixException
  {
    setStringField(11, ganttColumns);
  }


  /**
   * Set the string field "filtersOperator".
   *
   * @param filtersOperator The string to set.
   */
  public void setFiltersOperator(String filtersOperator)
      throws PhoenixException
  {
    setStringField(12, filtersOperator);
  }


  /**
   * Set the string field "filtersList".
   *
   * @param filtersList The string to set.
   */
  public void setFiltersList(String filtersList)
      throws PhoenixException
  {
    setStringField(13, filtersList);
  }


  /**
   * Set the enum field "filter".
   *
   * @param filter The enum to set.
   */
  public void setFilter(ActivityFilterType filter)
      throws PhoenixException
  {
    // Unlike the issue enums, no null check is made here; a null filter throws
    // NullPointerException from toString before anything is stored.
    setStringField(14, filter.toString());
  }


  /**
   * Set the longString field "viewConfig".
   *
   * @param viewConfig The longString to set.
   */
  public void setViewConfig(LongString viewConfig)
      throws PhoenixException
  {
    setLongString(15, viewConfig);
  }


  /**
   * Set the string field "selectedRisksColumns".
   *
   * @param selectedRisksColumns The string to set.
   */
  public void setSelectedRisksColumns(String selectedRisksColumns)
      throws PhoenixException
  {
    setStringField(16, selectedRisksColumns);
  }


  /**
   * Set the string field "selectedIssuesColumns".
   *
   * @param selectedIssuesColumns The string to set.
   */
  public void setSelectedIssuesColumns(String selectedIssuesColumns)
      throws PhoenixException
  {
    setStringField(17, selectedIssuesColumns);
  }


  /**
   * Get the objectId field "projectViewId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectViewId()
      throws PhoenixException
  {
    return getIdField(0);
  }


  /**
   * Get the string field "projectViewName".
   *
   * @return The string field.
   */
  public String getProjectViewName()
      throws PhoenixException
  {
    return getString(1);
  }


  /**
   * Get the objectId field "userId".
   *
   * @return The objectId field.
   */
  public ObjectId getUserId()
      throws PhoenixException
  {
    return getIdField(3);
  }


  /**
   * Get the string field "userName".
   *
   * @return The string field.
   */
  public String getUserName()
      throws PhoenixException
  {
    return getString(4);
  }


  /**
   * Get the int field "associatedUsers".
   *
   * @return The int field.
   */
  public int getAssociatedUsers()
      throws PhoenixException
  {
    return getInt(5);
  }


  /**
   * Get the string field "groupCalc".
   *
   * @return The string field.
   */
  public String getGroupCalc()
      throws PhoenixException
  {
    return getString(6);
  }


  /**
   * Get the string list field "projectViewUserIdArray".
   *
   * @return The string item from the string list at the specified index.
   */
  public String getProjectViewUserIdArray(int index)
      throws PhoenixException
  {
    // Reads one list item by index; bounds handling belongs to getStringListItem.
    return getStringListItem(7, index);
  }


  /**
   * Get the string list field "projectViewUserNameArray".
   *
   * @return The string item from the string list at the specified index.
   */
  public String getProjectViewUserNameArray(int index)
      throws PhoenixException
  {
    return getStringListItem(8, index);
  }


  /**
   * Get the string field "selectedColumns".
   *
   * @return The string field.
   */
  public String getSelectedColumns()
      throws PhoenixException
  {
    return getString(9);
  }


  /**
   * Get the string field "groupColumns".
   *
   * @return The string field.
   */
  public String getGroupColumns()
      throws PhoenixException
  {
    return getString(10);
  }


  /**
   * Get the string field "ganttColumns".
   *
   * @return The string field.
   */
  public String getGanttColumns()
      throws PhoenixException
  {
    return getString(11);
  }


  /**
   * Get the string field "filtersOperator".
   *
   * @return The string field.
   */
  public String getFiltersOperator()
      throws PhoenixException
  {
    return getString(12);
  }


  /**
   * Get the string field "filtersList".
   *
   * @return The string field.
   */
  public String getFiltersList()
      throws PhoenixException
  {
    return getString(13);
  }


  /**
   * Get the enum field "filter".
   *
   * @return The enum field.
   */
  public ActivityFilterType getFilter()
      throws PhoenixException
  {
    String sType = getString(14);
    // Turns the string stored by setFilter back into the enum; unknown strings are handled by
    // getActivityFilterType.
    return ActivityFilterType.getActivityFilterType(sType);
  }


  /**
   * Get the longString field "viewConfig".
   *
   * @return The longString field.
   */
  public LongString getViewConfig()
      throws PhoenixException
  {
    return getLongString(15);
  }


  /**
   * Get the string field "selectedRisksColumns".
   *
   * @return The string field.
   */
  public String getSelectedRisksColumns()
      throws PhoenixException
  {
    return getString(16);
  }


  /**
   * Get the string field "selectedIssuesColumns".
   *
   * @return The string field.
   */
  public String getSelectedIssuesColumns()
      throws PhoenixException
  {
    return getString(17);
  }


}
