package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ViewBusinessObject;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * View business object for activity views. Setters write by numeric position, and getters read
 * through ActivityLWFViewDef constants. Both must keep naming the same field when the definition
 * changes.
 */
public class ActivityLWFView extends ViewBusinessObject implements Serializable {
   private static final long serialVersionUID = 2524978814995204602L;
   
   /**
    * Passes a null object id to the superclass. Otherwise this matches the two-argument
    * constructor.
    */
   public ActivityLWFView(PSessionCommands session)
      throws PhoenixException
   {
      super(session, ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF, null);
   }
   
   /**
    * Leaves session and definition unset.
    */
   public ActivityLWFView()
   {
   }
   
   /**
    * Binds the view to the given object id under ActivityLWFViewDef.
    */
   public ActivityLWFView(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      super(session, ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF, objID);
   }
   
   /**
    * Uses this class's own definition when adding icon field names to params.
    */
   public static String addIconFieldNames(String params)
      throws PhoenixException
   {
      return BusinessObject.addIconFieldNames(
         ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF, params);
   }
   
   /**
    * Sets the Activity View Id.
    */
   @Deprecated
   public void setActivityViewId(String activityViewId)
      throws PhoenixException
   {
      // Positions 2, 5 and 8 have no setter in this class, so those fields can only be read or
      // filled elsewhere.
      setValue( 0, activityViewId);
   }

   /**
    * Sets the Activity View Name.
    */
   @Deprecated
   public void setActivityViewName(String activityViewName)
      throws PhoenixException
   {
      setValue( 1, activityViewName);
   }

   /**
    * Sets the User Id.
    */
   @Override
   @Deprecated
   public void setUserId(String userId)
      throws PhoenixException
   {
      // User id sits at 3 and user name at 4, the reverse of ActivityFilter, where the name is 2
      // and the id is 3. Positions cannot be copied between the two classes.
      setValue( 3, userId);
   }

   /**
    * Sets the User Name.
    */
   @Deprecated
   public void setUserName(String userName)
      throws PhoenixException
   {
      setValue( 4, userName);
   }

   /**
    * Sets the Activity View User Id Array.
    */
   public void setActivityViewUserIdArray(int index, String activityViewUserIdArray)
      throws PhoenixException
   {
      // Writes one element of the field 6 array. Other slots are unchanged.
      setStringAt( 6, index, activityViewUserIdArray);
   }
   /**
    * Sets the Activity View User Id Array.
    */
   public void setActivityViewUserIdArray(String[] activityViewUserIdArray)
      throws PhoenixException
   {
      // Replaces the whole field 6 array.
      setStringArray( 6, activityViewUserIdArray);
   }

   /**
    * Sets the Activity View User Name Array.
    */
   public void setActivityViewUserNameArray(int index, String activityViewUserNameArray)
      throws PhoenixException
   {
      // Field 7 is the name array that parallels the ids in field 6. Neither setter updates the
      // other field.
      setStringAt( 7, index, activityViewUserNameArray);
   }
   /**
    * Sets the Activity View User Name Array.
    */
   public void setActivityViewUserNameArray(String[] activityViewUserNameArray)
      throws PhoenixException
   {
      // Replaces all of field 7 without touching field 6.
      setStringArray( 7, activityViewUserNameArray);
   }

   /**
    * Sets the Selected Columns.
    */
   @Deprecated
   public void setSelectedColumns(String selectedColumns)
      throws PhoenixException
   {
      // The scalar setters from here run on consecutive positions 9 to 39 with no gaps. Inserting
      // a field in the definition shifts every number after it.
      setValue( 9, selectedColumns);
   }

   /**
    * Sets the Selected Columns ND.
    */
   @Deprecated
   public void setSelectedColumnsND(String selectedColumnsND)
      throws PhoenixException
   {
      // Stored at 10, directly after the selected columns at 9.
      setValue( 10, selectedColumnsND);
   }

   /**
    * Sets the Group Columns.
    */
   @Deprecated
   public void setGroupColumns(String groupColumns)
      throws PhoenixException
   {
      setValue( 11, groupColumns);
   }

   /**
    * Sets the Gantt Columns.
    */
   @Deprecated
   public void setGanttColumns(String ganttColumns)
      throws PhoenixException
   {
      setValue( 12, ganttColumns);
   }

   /**
    * Sets the Filter.
    */
   @Deprecated
   public void setFilter(String filter)
      throws PhoenixException
   {
      setValue( 13, filter);
   }

   /**
    * Sets the Filters Operator.
    */
   @Deprecated
   public void setFiltersOperator(String filtersOperator)
      throws PhoenixException
   {
      setValue( 14, filtersOperator);
   }

   /**
    * Sets the Filters List.
    */
   @Deprecated
   public void setFiltersList(String filtersList)
      throws PhoenixException
   {
      setValue( 15, filtersList);
   }

   /**
    * Sets the View Config.
    */
   @Deprecated
   public void setViewConfig(String viewConfig)
      throws PhoenixException
   {
      setValue( 16, viewConfig);
   }

   /**
    * Sets the Upcoming Activity In Days Completed.
    */
   @Deprecated
   public void setUpcomingActivityInDaysCompleted(String upcomingActivityInDaysCompleted)
      throws PhoenixException
   {
      // Both "upcoming in days" values are plain strings, at 17 and 20, with resource and role ids
      // between them at 18 and 19.
      setValue( 17, upcomingActivityInDaysCompleted);
   }

   /**
    * Sets the Resource Id.
    */
   @Deprecated
   public void setResourceId(String resourceId)
      throws PhoenixException
   {
      // Stored at position 18.
      setValue( 18, resourceId);
   }

   /**
    * Sets the Role Id.
    */
   @Deprecated
   public void setRoleId(String roleId)
      throws PhoenixException
   {
      // Stored at position 19.
      setValue( 19, roleId);
   }

   /**
    * Sets the Upcoming Activity In Days In Progress.
    */
   @Deprecated
   public void setUpcomingActivityInDaysInProgress(String upcomingActivityInDaysInProgress)
      throws PhoenixException
   {
      // This is the in-progress counterpart of position 17, kept as a separate field.
      setValue( 20, upcomingActivityInDaysInProgress);
   }

   /**
    * Sets the Spread Start Date.
    */
   @Deprecated
   public void setSpreadStartDate(String spreadStartDate)
      throws PhoenixException
   {
      // The start and end of the spread are separate strings at 21 and 22. This class does not
      // check their order or format.
      setValue( 21, spreadStartDate);
   }

   /**
    * Sets the Spread End Date.
    */
   @Deprecated
   public void setSpreadEndDate(String spreadEndDate)
      throws PhoenixException
   {
      // Stored at 22, directly after the start date at 21.
      setValue( 22, spreadEndDate);
   }

   /**
    * Sets the Selected Activity Status Update History Columns.
    */
   @Deprecated
   public void setSelectedActivityStatusUpdateHistoryColumns(String selectedActivityStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      // Positions 23 to 29 hold the status-update history column lists, one string per kind.
      setValue( 23, selectedActivityStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Assignment Status Update History Columns.
    */
   @Deprecated
   public void setSelectedAssignmentStatusUpdateHistoryColumns(String selectedAssignmentStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 24, selectedAssignmentStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Step Status Update History Columns.
    */
   @Deprecated
   public void setSelectedStepStatusUpdateHistoryColumns(String selectedStepStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 25, selectedStepStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Code Status Update History Columns.
    */
   @Deprecated
   public void setSelectedCodeStatusUpdateHistoryColumns(String selectedCodeStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 26, selectedCodeStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Activity Code Status Update History Columns.
    */
   @Deprecated
   public void setSelectedActivityCodeStatusUpdateHistoryColumns(String selectedActivityCodeStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 27, selectedActivityCodeStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected UDF Status Update History Columns.
    */
   @Deprecated
   public void setSelectedUdfStatusUpdateHistoryColumns(String selectedUdfStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 28, selectedUdfStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Step UDF Status Update History Columns.
    */
   @Deprecated
   public void setSelectedStepUdfStatusUpdateHistoryColumns(String selectedStepUdfStatusUpdateHistoryColumns)
      throws PhoenixException
   {
      setValue( 29, selectedStepUdfStatusUpdateHistoryColumns);
   }

   /**
    * Sets the Selected Expense Columns.
    */
   @Deprecated
   public void setSelectedExpenseColumns(String selectedExpenseColumns)
      throws PhoenixException
   {
      // Positions 30 to 38 hold the per-tab column lists.
      setValue( 30, selectedExpenseColumns);
   }

   /**
    * Sets the Selected Risks Columns.
    */
   @Deprecated
   public void setSelectedRisksColumns(String selectedRisksColumns)
      throws PhoenixException
   {
      setValue( 31, selectedRisksColumns);
   }

   /**
    * Sets the Selected Issues Columns.
    */
   @Deprecated
   public void setSelectedIssuesColumns(String selectedIssuesColumns)
      throws PhoenixException
   {
      setValue( 32, selectedIssuesColumns);
   }

   /**
    * Sets the Selected Steps Columns.
    */
   @Deprecated
   public void setSelectedStepsColumns(String selectedStepsColumns)
      throws PhoenixException
   {
      setValue( 33, selectedStepsColumns);
   }

   /**
    * Sets the Selected Notebooks Columns.
    */
   @Deprecated
   public void setSelectedNotebooksColumns(String selectedNotebooksColumns)
      throws PhoenixException
   {
      setValue( 34, selectedNotebooksColumns);
   }

   /**
    * Sets the Selected Codes Columns.
    */
   @Deprecated
   public void setSelectedCodesColumns(String selectedCodesColumns)
      throws PhoenixException
   {
      setValue( 35, selectedCodesColumns);
   }

   /**
    * Sets the Selected Documents Columns.
    */
   @Deprecated
   public void setSelectedDocumentsColumns(String selectedDocumentsColumns)
      throws PhoenixException
   {
      setValue( 36, selectedDocumentsColumns);
   }

   /**
    * Sets the Selected WBS General Columns.
    */
   @Deprecated
   public void setSelectedWBSGeneralColumns(String selectedWBSGeneralColumns)
      throws PhoenixException
   {
      setValue( 37, selectedWBSGeneralColumns);
   }

   /**
    * Sets the Selected Budget Log Columns.
    */
   @Deprecated
   public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
      throws PhoenixException
   {
      setValue( 38, selectedBudgetLogColumns);
   }

   /**
    * Sets the Show Discussion Indicator.
    */
   @Deprecated
   public void setShowDiscussionIndicator(String showDiscussionIndicator)
      throws PhoenixException
   {
      // This is the last settable position, 39.
      setValue( 39, showDiscussionIndicator);
   }

   /**
    * Gets the Activity View Id.
    */
   @Deprecated
   public String getActivityViewId() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_ActivityViewId);
   }

   /**
    * Gets the Activity View Name.
    */
   @Deprecated
   public String getActivityViewName() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_ActivityViewName);
   }

   /**
    * Gets the User Id.
    */
   @Override
   @Deprecated
   public String getUserId() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_UserId);
   }

   /**
    * Gets the User Name.
    */
   @Deprecated
   public String getUserName() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_UserName);
   }

   /**
    * Gets the Activity View User Id Array.
    */
   public String getActivityViewUserIdArray(int index) throws PhoenixException {
      // Reads by raw position 6, as the setter writes, rather than through a definition constant.
      return (String)getStringAt( 6, index);
   }
   /**
    * Gets the Activity View User Id Array.
    */
   public String[] getActivityViewUserIdArray() throws PhoenixException
   {
      // The cast requires field 6 to hold a String array. Any other stored type throws
      // ClassCastException.
      return (String [])getStringArray( 6);
   }

   /**
    * Gets the Activity View User Name Array.
    */
   public String getActivityViewUserNameArray(int index) throws PhoenixException {
      return (String)getStringAt( 7, index);
   }
   /**
    * Gets the Activity View User Name Array.
    */
   public String[] getActivityViewUserNameArray() throws PhoenixException
   {
      // The same cast requirement applies to field 7.
      return (String [])getStringArray( 7);
   }

   /**
    * Gets the Selected Columns.
    */
   @Deprecated
   public String getSelectedColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedColumns);
   }

   /**
    * Gets the Selected Columns ND.
    */
   @Deprecated
   public String getSelectedColumnsND() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedColumnsND);
   }

   /**
    * Gets the Group Columns.
    */
   @Deprecated
   public String getGroupColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_GroupColumns);
   }

   /**
    * Gets the Gantt Columns.
    */
   @Deprecated
   public String getGanttColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_GanttColumns);
   }

   /**
    * Gets the Filter.
    */
   @Deprecated
   public String getFilter() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_Filter);
   }

   /**
    * Gets the Filters Operator.
    */
   @Deprecated
   public String getFiltersOperator() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_FiltersOperator);
   }

   /**
    * Gets the Filters List.
    */
   @Deprecated
   public String getFiltersList() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_FiltersList);
   }

   /**
    * Gets the View Config.
    */
   @Deprecated
   public String getViewConfig() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_ViewConfig);
   }

   /**
    * Gets the Upcoming Activity In Days Completed.
    */
   @Deprecated
   public String getUpcomingActivityInDaysCompleted() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_UpcomingActivityInDaysCompleted);
   }

   /**
    * Gets the Resource Id.
    */
   @Deprecated
   public String getResourceId() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_ResourceId);
   }

   /**
    * Gets the Role Id.
    */
   @Deprecated
   public String getRoleId() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_RoleId);
   }

   /**
    * Gets the Upcoming Activity In Days In Progress.
    */
   @Deprecated
   public String getUpcomingActivityInDaysInProgress() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_UpcomingActivityInDaysInProgress);
   }

   /**
    * Gets the Spread Start Date.
    */
   @Deprecated
   public String getSpreadStartDate() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SpreadStartDate);
   }

   /**
    * Gets the Spread End Date.
    */
   @Deprecated
   public String getSpreadEndDate() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SpreadEndDate);
   }

   /**
    * Gets the Selected Activity Status Update History Columns.
    */
   @Deprecated
   public String getSelectedActivityStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedActivityStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Assignment Status Update History Columns.
    */
   @Deprecated
   public String getSelectedAssignmentStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedAssignmentStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Step Status Update History Columns.
    */
   @Deprecated
   public String getSelectedStepStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedStepStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Code Status Update History Columns.
    */
   @Deprecated
   public String getSelectedCodeStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedCodeStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Activity Code Status Update History Columns.
    */
   @Deprecated
   public String getSelectedActivityCodeStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedActivityCodeStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected UDF Status Update History Columns.
    */
   @Deprecated
   public String getSelectedUdfStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedUdfStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Step UDF Status Update History Columns.
    */
   @Deprecated
   public String getSelectedStepUdfStatusUpdateHistoryColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedStepUdfStatusUpdateHistoryColumns);
   }

   /**
    * Gets the Selected Expense Columns.
    */
   @Deprecated
   public String getSelectedExpenseColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedExpenseColumns);
   }

   /**
    * Gets the Selected Risks Columns.
    */
   @Deprecated
   public String getSelectedRisksColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedRisksColumns);
   }

   /**
    * Gets the Selected Issues Columns.
    */
   @Deprecated
   public String getSelectedIssuesColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedIssuesColumns);
   }

   /**
    * Gets the Selected Steps Columns.
    */
   @Deprecated
   public String getSelectedStepsColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedStepsColumns);
   }

   /**
    * Gets the Selected Notebooks Columns.
    */
   @Deprecated
   public String getSelectedNotebooksColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedNotebooksColumns);
   }

   /**
    * Gets the Selected Codes Columns.
    */
   @Deprecated
   public String getSelectedCodesColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedCodesColumns);
   }

   /**
    * Gets the Selected Documents Columns.
    */
   @Deprecated
   public String getSelectedDocumentsColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedDocumentsColumns);
   }

   /**
    * Gets the Selected WBS General Columns.
    */
   @Deprecated
   public String getSelectedWBSGeneralColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedWBSGeneralColumns);
   }

   /**
    * Gets the Selected Budget Log Columns.
    */
   @Deprecated
   public String getSelectedBudgetLogColumns() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_SelectedBudgetLogColumns);
   }

   /**
    * Gets the Show Discussion Indicator.
    */
   @Deprecated
   public String getShowDiscussionIndicator() throws PhoenixException {
      return (String)getValue( ActivityLWFViewDef.FLD_ShowDiscussionIndicator);
   }

   
}
