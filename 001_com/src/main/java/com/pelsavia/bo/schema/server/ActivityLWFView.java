/*
 * Wraps a stored activity-view record as a BusinessObject bound to ActivityLWFViewDef, with typed
 * setter and getter pairs that each address one numbered field. Every accessor is a one-line
 * delegation to an index-based superclass call, so the class keeps no fields of its own. Indexes 0
 * to 39 are reached, except index 2, which has no accessor. Indexes 6 and 7 are lists handled one
 * element at a time, and the filter is the only value converted, between an enum and text.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;

public class ActivityLWFView extends BusinessObject
{
	/**
	 * Passes null as the id, unlike the ObjectId overload; both constructors bind the same
	 * definition constant.
	 */
	public ActivityLWFView()
		throws PhoenixException
	{
		super(ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF, null);
	}
	public ActivityLWFView(ObjectId objID)
		throws PhoenixException
	{
		super(ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF, objID);
	}
	public void setActivityViewId(ObjectId activityViewId)
		throws PhoenixException
	{
		// Index 0 is also read by getActivityViewId, so both methods must keep using the same
		// position.
		setIdField(0, activityViewId);
	}
	public void setActivityViewName(String activityViewName)
		throws PhoenixException
	{
		setStringField(1, activityViewName);
	}
	public void setUserId(ObjectId userId)
		throws PhoenixException
	{
		// The indexes jump from 1 to 3: no setter or getter in this class reaches index 2.
		setIdField(3, userId);
	}
	public void setUserName(String userName)
		throws PhoenixException
	{
		setStringField(4, userName);
	}
	public void setAssociatedUsers(int associatedUsers)
		throws PhoenixException
	{
		// Stored through the int accessor, so getAssociatedUsers returns a primitive int; no range
		// check is done here.
		setInt(5, associatedUsers);
	}
	public void setActivityViewUserIdArray(int index, String activityViewUserIdArray)
		throws PhoenixException
	{
		// Writes one element of list field 6 at the given position; this method does no bounds
		// check on index and leaves that to setStringAt.
		setStringAt(6, index, activityViewUserIdArray);
	}
	public void setActivityViewUserNameArray(int index, String activityViewUserNameArray)
		throws PhoenixException
	{
		// Field 7 is a separate list from field 6, written with the same index-based call; nothing
		// here keeps the two lists the same length.
		setStringAt(7, index, activityViewUserNameArray);
	}
	public void setGroupCalc(String groupCalc)
		throws PhoenixException
	{
		setStringField(8, groupCalc);
	}
	public void setSelectedColumns(String selectedColumns)
		throws PhoenixException
	{
		setStringField(9, selectedColumns);
	}
	public void setSelectedColumnsND(String selectedColumnsND)
		throws PhoenixException
	{
		setStringField(10, selectedColumnsND);
	}
	public void setGroupColumns(String groupColumns)
		throws PhoenixException
	{
		setStringField(11, groupColumns);
	}
	public void setGanttColumns(String ganttColumns)
		throws PhoenixException
	{
		setStringField(12, ganttColumns);
	}
	public void setFilter(ActivityFilterType filter)
		throws PhoenixException
	{
		// Stores the enum's toString form as text in field 13; filter must be non-null, or
		// toString throws NullPointerException before anything is stored. getFilter reverses this
		// through ActivityFilterType.getActivityFilterType, so the stored text must be a form that
		// lookup accepts.
		setStringField(13, filter.toString());
	}
	public void setFiltersOperator(String filtersOperator)
		throws PhoenixException
	{
		setStringField(14, filtersOperator);
	}
	public void setFiltersList(String filtersList)
		throws PhoenixException
	{
		setStringField(15, filtersList);
	}
	public void setViewConfig(LongString viewConfig)
		throws PhoenixException
	{
		// The LongString fields 16, 18 and 19 go through setLongString rather than setStringField,
		// and their getters return the same LongString type.
		setLongString(16, viewConfig);
	}
	public void setUpcomingActivityInDaysCompleted(int upcomingActivityInDaysCompleted)
		throws PhoenixException
	{
		// The completed and in-progress day counts sit at 17 and 20, with the LongString fields
		// between them; both are plain ints with no check here.
		setInt(17, upcomingActivityInDaysCompleted);
	}
	public void setResourceId(LongString resourceId)
		throws PhoenixException
	{
		// The resource id is kept as a LongString, not an ObjectId like the ids at 0 and 3, so it
		// bypasses setIdField.
		setLongString(18, resourceId);
	}
	public void setRoleId(LongString roleId)
		throws PhoenixException
	{
		setLongString(19, roleId);
	}
	public void setUpcomingActivityInDaysInProgress(int upcomingActivityInDaysInProgress)
		throws PhoenixException
	{
		setInt(20, upcomingActivityInDaysInProgress);
	}
	public void setSpreadStartDate(String spreadStartDate)
		throws PhoenixException
	{
		// The spread dates at 21 and 22 are plain strings, so this class parses neither and checks
		// no order between start and end.
		setStringField(21, spreadStartDate);
	}
	public void setSpreadEndDate(String spreadEndDate)
		throws PhoenixException
	{
		setStringField(22, spreadEndDate);
	}
	public void setSelectedActivityStatusUpdateHistoryColumns(String selectedActivityStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		// Indexes 23 through 38 are all string column selections written by setStringField, and
		// each has a getter at the same index.
		setStringField(23, selectedActivityStatusUpdateHistoryColumns);
	}
	public void setSelectedAssignmentStatusUpdateHistoryColumns(String selectedAssignmentStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(24, selectedAssignmentStatusUpdateHistoryColumns);
	}
	public void setSelectedStepStatusUpdateHistoryColumns(String selectedStepStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(25, selectedStepStatusUpdateHistoryColumns);
	}
	public void setSelectedCodeStatusUpdateHistoryColumns(String selectedCodeStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(26, selectedCodeStatusUpdateHistoryColumns);
	}
	public void setSelectedActivityCodeStatusUpdateHistoryColumns(String selectedActivityCodeStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(27, selectedActivityCodeStatusUpdateHistoryColumns);
	}
	public void setSelectedUdfStatusUpdateHistoryColumns(String selectedUdfStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(28, selectedUdfStatusUpdateHistoryColumns);
	}
	public void setSelectedStepUdfStatusUpdateHistoryColumns(String selectedStepUdfStatusUpdateHistoryColumns)
		throws PhoenixException
	{
		setStringField(29, selectedStepUdfStatusUpdateHistoryColumns);
	}
	public void setSelectedExpenseColumns(String selectedExpenseColumns)
		throws PhoenixException
	{
		setStringField(30, selectedExpenseColumns);
	}
	public void setSelectedRisksColumns(String selectedRisksColumns)
		throws PhoenixException
	{
		setStringField(31, selectedRisksColumns);
	}
	public void setSelectedIssuesColumns(String selectedIssuesColumns)
		throws PhoenixException
	{
		setStringField(32, selectedIssuesColumns);
	}
	public void setSelectedStepsColumns(String selectedStepsColumns)
		throws PhoenixException
	{
		setStringField(33, selectedStepsColumns);
	}
	public void setSelectedNotebooksColumns(String selectedNotebooksColumns)
		throws PhoenixException
	{
		setStringField(34, selectedNotebooksColumns);
	}
	public void setSelectedCodesColumns(String selectedCodesColumns)
		throws PhoenixException
	{
		setStringField(35, selectedCodesColumns);
	}
	public void setSelectedDocumentsColumns(String selectedDocumentsColumns)
		throws PhoenixException
	{
		setStringField(36, selectedDocumentsColumns);
	}
	public void setSelectedWBSGeneralColumns(String selectedWBSGeneralColumns)
		throws PhoenixException
	{
		setStringField(37, selectedWBSGeneralColumns);
	}
	public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
		throws PhoenixException
	{
		setStringField(38, selectedBudgetLogColumns);
	}
	public void setShowDiscussionIndicator(boolean showDiscussionIndicator)
		throws PhoenixException
	{
		// The only boolean field, at 39, the highest index used; getShowDiscussionIndicator reads
		// it back with getBoolean.
		setBooleanField(39, showDiscussionIndicator);
	}
	public ObjectId getActivityViewId()
		throws PhoenixException
	{
		// The getters mirror the setters index for index, using getIdField, getString, getInt,
		// getLongString and getBoolean to match each setter's type.
		return getIdField(0);
	}
	public String getActivityViewName()
		throws PhoenixException
	{
		return getString(1);
	}
	public ObjectId getUserId()
		throws PhoenixException
	{
		return getIdField(3);
	}
	public String getUserName()
		throws PhoenixException
	{
		return getString(4);
	}
	public int getAssociatedUsers()
		throws PhoenixException
	{
		return getInt(5);
	}
	public String getActivityViewUserIdArray(int index)
		throws PhoenixException
	{
		// Reads one element of list field 6 through getStringListItem, the read side of
		// setStringAt.
		return getStringListItem(6, index);
	}
	public String getActivityViewUserNameArray(int index)
		throws PhoenixException
	{
		return getStringListItem(7, index);
	}
	public String getGroupCalc()
		throws PhoenixException
	{
		return getString(8);
	}
	public String getSelectedColumns()
		throws PhoenixException
	{
		return getString(9);
	}
	public String getSelectedColumnsND()
		throws PhoenixException
	{
		return getString(10);
	}
	public String getGroupColumns()
		throws PhoenixException
	{
		return getString(11);
	}
	public String getGanttColumns()
		throws PhoenixException
	{
		return getString(12);
	}
	public ActivityFilterType getFilter()
		throws PhoenixException
	{
		// Reads the raw text from field 13 and maps it back to the enum; what comes back for
		// unrecognised text is up to getActivityFilterType.
		String sType = getString(13);
		return ActivityFilterType.getActivityFilterType(sType);
	}
	public String getFiltersOperator()
		throws PhoenixException
	{
		return getString(14);
	}
	public String getFiltersList()
		throws PhoenixException
	{
		return getString(15);
	}
	public LongString getViewConfig()
		throws PhoenixException
	{
		return getLongString(16);
	}
	public int getUpcomingActivityInDaysCompleted()
		throws PhoenixException
	{
		return getInt(17);
	}
	public LongString getResourceId()
		throws PhoenixException
	{
		return getLongString(18);
	}
	public LongString getRoleId()
		throws PhoenixException
	{
		return getLongString(19);
	}
	public int getUpcomingActivityInDaysInProgress()
		throws PhoenixException
	{
		return getInt(20);
	}
	public String getSpreadStartDate()
		throws PhoenixException
	{
		return getString(21);
	}
	public String getSpreadEndDate()
		throws PhoenixException
	{
		return getString(22);
	}
	public String getSelectedActivityStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(23);
	}
	public String getSelectedAssignmentStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(24);
	}
	public String getSelectedStepStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(25);
	}
	public String getSelectedCodeStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(26);
	}
	public String getSelectedActivityCodeStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(27);
	}
	public String getSelectedUdfStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(28);
	}
	public String getSelectedStepUdfStatusUpdateHistoryColumns()
		throws PhoenixException
	{
		return getString(29);
	}
	public String getSelectedExpenseColumns()
		throws PhoenixException
	{
		return getString(30);
	}
	public String getSelectedRisksColumns()
		throws PhoenixException
	{
		return getString(31);
	}
	public String getSelectedIssuesColumns()
		throws PhoenixException
	{
		return getString(32);
	}
	public String getSelectedStepsColumns()
		throws PhoenixException
	{
		return getString(33);
	}
	public String getSelectedNotebooksColumns()
		throws PhoenixException
	{
		return getString(34);
	}
	public String getSelectedCodesColumns()
		throws PhoenixException
	{
		return getString(35);
	}
	public String getSelectedDocumentsColumns()
		throws PhoenixException
	{
		return getString(36);
	}
	public String getSelectedWBSGeneralColumns()
		throws PhoenixException
	{
		return getString(37);
	}
	public String getSelectedBudgetLogColumns()
		throws PhoenixException
	{
		return getString(38);
	}
	public boolean getShowDiscussionIndicator()
		throws PhoenixException
	{
		return getBoolean(39);
	}
}
