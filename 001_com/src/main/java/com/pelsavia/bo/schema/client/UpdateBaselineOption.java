/*
 * Wraps a business object built on UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF and exposes
 * each of its fields as a String through deprecated get and set pairs. The constructors hand the
 * session, the definition and an optional ObjectId to BusinessObject, which holds the field values
 * that every accessor here reads and writes. Setters name a field by a literal integer position
 * passed to setValue, while getters name it by a FLD_ constant from UpdateBaselineOptionDef and
 * cast the result to String. Because the two sides use different keys, a setter and its getter
 * reach the same value only when the position and the constant denote the same field in the
 * definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UpdateBaselineOption extends BusinessObject implements Serializable
{
	/**
	 * Constructs a new instance bound to the given session.
	 *
	 * @param sess PSession object reference
	 * @exception PhoenixException 
	**/
	public UpdateBaselineOption(PSessionCommands sess) throws PhoenixException
	{
		// Passes null where the two-argument constructor passes the caller's ObjectId, so the two
		// forms differ only in the id handed to BusinessObject.
		super(sess, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, null);
	}
	
	/**
	 * Default constructor.
	**/
	public UpdateBaselineOption() {super();}
	

	/**
	 * Constructs an instance of updateBaselineOption.
	 *
	 * @param sess PSession object reference
	 * @param objId UpdateBaselineOptionId
	 * @throws PhoenixException
	**/
	public UpdateBaselineOption(PSessionCommands sess, ObjectId objId) throws PhoenixException
	{
		// Same definition as the one-argument form, so objects from either constructor have the
		// same fields; only the ObjectId given here is forwarded in addition.
		super(sess, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, objId);
	}
	

	/**
	 * A fixed value keeps the serialized form of this class stable across recompiles; changing it
	 * makes streams written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5049216043458374546L;

	/**
	 * Adds the Icon Field Name constant to the specified field list.
	 *
	 * @param fieldNames Field List
	 * @return  Field list with Icon Field Name constant included
	 * @exception PhoenixException 
	**/
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Static, so a caller can build a field list before any instance exists; this method only
		// supplies this class's definition to the shared BusinessObject routine, and the result,
		// including for an empty or null fieldNames, is whatever that routine returns.
		return BusinessObject.addIconFieldNames(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, fieldNames);
	}


	@Deprecated
	public void setUserId(String userId) throws PhoenixException
	{
	    // Setter positions start at 0 and follow declaration order; these literals are the only
	    // place in this class where a field's position is written out, so reordering fields in the
	    // definition would leave them pointing at different fields while the getters keep working.
	    setValue(0, userId);
	}
	@Deprecated
	public void setUserName(String userName) throws PhoenixException
	{
	    setValue(1, userName);
	}
	@Deprecated
	public void setProjectDetails(String projectDetails) throws PhoenixException
	{
	    // The sequence jumps from 1 to 3: no setter in this class writes position 2, so whatever
	    // field the definition holds there is not reachable through any setter here.
	    setValue(3, projectDetails);
	}
	@Deprecated
	public void setProjectUDFs(String projectUDFs) throws PhoenixException
	{
	    setValue(4, projectUDFs);
	}
	@Deprecated
	public void setProjectRisksIssuesAndThresholds(String projectRisksIssuesAndThresholds) throws PhoenixException
	{
	    setValue(5, projectRisksIssuesAndThresholds);
	}
	@Deprecated
	public void setRiskUDFs(String riskUDFs) throws PhoenixException
	{
	    setValue(6, riskUDFs);
	}
	@Deprecated
	public void setRiskAssignments(String riskAssignments) throws PhoenixException
	{
	    setValue(7, riskAssignments);
	}
	@Deprecated
	public void setIssueUDFs(String issueUDFs) throws PhoenixException
	{
	    setValue(8, issueUDFs);
	}
	@Deprecated
	public void setWorkProductsAndDocuments(String workProductsAndDocuments) throws PhoenixException
	{
	    setValue(9, workProductsAndDocuments);
	}
	@Deprecated
	public void setWPDocumentUDFs(String wPDocumentUDFs) throws PhoenixException
	{
	    setValue(10, wPDocumentUDFs);
	}
	@Deprecated
	public void setWbsUDFs(String wbsUDFs) throws PhoenixException
	{
	    setValue(11, wbsUDFs);
	}
	@Deprecated
	public void setBatchModeEnabled(String batchModeEnabled) throws PhoenixException
	{
	    // Batch mode is taken as a String like every other option, and getBatchModeEnabled returns
	    // it the same way, so any yes or no meaning is left to the callers to interpret from the
	    // text.
	    setValue(12, batchModeEnabled);
	}
	@Deprecated
	public void setIgnoreLastUpdateDate(String ignoreLastUpdateDate) throws PhoenixException
	{
	    setValue(13, ignoreLastUpdateDate);
	}
	@Deprecated
	public void setAllActivities(String allActivities) throws PhoenixException
	{
	    setValue(14, allActivities);
	}
	@Deprecated
	public void setFilteredActivities(String filteredActivities) throws PhoenixException
	{
	    // All activities and filtered activities are separate positions, 14 and 15, and neither
	    // setter touches the other, so setting one leaves the other's stored value as it was.
	    setValue(15, filteredActivities);
	}
	@Deprecated
	public void setAddNewActivitiesData(String addNewActivitiesData) throws PhoenixException
	{
	    setValue(16, addNewActivitiesData);
	}
	@Deprecated
	public void setDeleteNonExistingActivities(String deleteNonExistingActivities) throws PhoenixException
	{
	    setValue(17, deleteNonExistingActivities);
	}
	@Deprecated
	public void setUpdateExistingActivities(String updateExistingActivities) throws PhoenixException
	{
	    setValue(18, updateExistingActivities);
	}
	@Deprecated
	public void setGeneralActivitiInfo(String generalActivitiInfo) throws PhoenixException
	{
	    setValue(19, generalActivitiInfo);
	}
	@Deprecated
	public void setActivityNotebooks(String activityNotebooks) throws PhoenixException
	{
	    setValue(20, activityNotebooks);
	}
	@Deprecated
	public void setActivityCodeAssignments(String activityCodeAssignments) throws PhoenixException
	{
	    setValue(21, activityCodeAssignments);
	}
	@Deprecated
	public void setConstraints(String constraints) throws PhoenixException
	{
	    setValue(22, constraints);
	}
	@Deprecated
	public void setRelationships(String relationships) throws PhoenixException
	{
	    setValue(23, relationships);
	}
	@Deprecated
	public void setDatesDurationDatadates(String datesDurationDatadates) throws PhoenixException
	{
	    setValue(24, datesDurationDatadates);
	}
	@Deprecated
	public void setWbsAssignments(String wbsAssignments) throws PhoenixException
	{
	    setValue(25, wbsAssignments);
	}
	@Deprecated
	public void setBudgetUnitsCostWoRsrcAssignmnt(String budgetUnitsCostWoRsrcAssignmnt) throws PhoenixException
	{
	    // Positions 26 and 29 are distinct slots, with steps at 27 and step UDFs at 28 between
	    // them; a caller setting both budget and actual values must call both setters.
	    setValue(26, budgetUnitsCostWoRsrcAssignmnt);
	}
	@Deprecated
	public void setSteps(String steps) throws PhoenixException
	{
	    setValue(27, steps);
	}
	@Deprecated
	public void setStepsUdf(String stepsUdf) throws PhoenixException
	{
	    setValue(28, stepsUdf);
	}
	@Deprecated
	public void setActualUnitsCostWoRsrcAssignmnt(String actualUnitsCostWoRsrcAssignmnt) throws PhoenixException
	{
	    setValue(29, actualUnitsCostWoRsrcAssignmnt);
	}
	@Deprecated
	public void setActivityUdfs(String activityUdfs) throws PhoenixException
	{
	    setValue(30, activityUdfs);
	}
	@Deprecated
	public void setExpenses(String expenses) throws PhoenixException
	{
	    setValue(31, expenses);
	}
	@Deprecated
	public void setExpenseUdfs(String expenseUdfs) throws PhoenixException
	{
	    setValue(32, expenseUdfs);
	}
	@Deprecated
	public void setAddNewRsrcRole(String addNewRsrcRole) throws PhoenixException
	{
	    setValue(33, addNewRsrcRole);
	}
	@Deprecated
	public void setNewBudgetUnitsCost(String newBudgetUnitsCost) throws PhoenixException
	{
	    setValue(34, newBudgetUnitsCost);
	}
	@Deprecated
	public void setNewActivityInformation(String newActivityInformation) throws PhoenixException
	{
	    setValue(35, newActivityInformation);
	}
	@Deprecated
	public void setActivityRsrcAssignmentUdfs(String activityRsrcAssignmentUdfs) throws PhoenixException
	{
	    setValue(36, activityRsrcAssignmentUdfs);
	}
	@Deprecated
	public void setUpdateExistRsrcRoleAssignment(String updateExistRsrcRoleAssignment) throws PhoenixException
	{
	    setValue(37, updateExistRsrcRoleAssignment);
	}
	@Deprecated
	public void setBudgetUnitsCost(String budgetUnitsCost) throws PhoenixException
	{
	    setValue(38, budgetUnitsCost);
	}
	@Deprecated
	public void setActivityInformation(String activityInformation) throws PhoenixException
	{
	    setValue(39, activityInformation);
	}
	@Deprecated
	public void setActivityFilterId(String activityFilterId) throws PhoenixException
	{
	    // Positions 40 to 47 hold the activity filter settings in one run: filter id, filter name,
	    // filter, filter logic, the two within-days values at 44 and 45, then resource id and role
	    // id; the day values are passed as Strings too.
	    setValue(40, activityFilterId);
	}
	@Deprecated
	public void setActivityFilterName(String activityFilterName) throws PhoenixException
	{
	    setValue(41, activityFilterName);
	}
	@Deprecated
	public void setActivitiesFilter(String activitiesFilter) throws PhoenixException
	{
	    setValue(42, activitiesFilter);
	}
	@Deprecated
	public void setActivitiesFilterLogic(String activitiesFilterLogic) throws PhoenixException
	{
	    setValue(43, activitiesFilterLogic);
	}
	@Deprecated
	public void setActivitiesFinishingWithinDays(String activitiesFinishingWithinDays) throws PhoenixException
	{
	    setValue(44, activitiesFinishingWithinDays);
	}
	@Deprecated
	public void setActivitiesOccurringWithinDays(String activitiesOccurringWithinDays) throws PhoenixException
	{
	    setValue(45, activitiesOccurringWithinDays);
	}
	@Deprecated
	public void setActivitiesFilterResourceId(String activitiesFilterResourceId) throws PhoenixException
	{
	    setValue(46, activitiesFilterResourceId);
	}
	@Deprecated
	public void setActivitiesFilterRoleId(String activitiesFilterRoleId) throws PhoenixException
	{
	    setValue(47, activitiesFilterRoleId);
	}
	@Deprecated
	public void setActivityRsrcAssignmentCodes(String activityRsrcAssignmentCodes) throws PhoenixException
	{
	    // Position 48 is the highest written by any setter here; a setter added for a new field
	    // has to use the position that field has in the definition, which is not necessarily 49.
	    setValue(48, activityRsrcAssignmentCodes);
	}
	/**
	 * Getters list the same fields in the same order as the setters but look each one up by a FLD_
	 * constant, so they do not depend on the integer positions used above.
	 */
	@Deprecated
	public String getUserId() throws PhoenixException
	{
	    // The cast throws ClassCastException if the stored value is not a String; a null stored
	    // value comes back as null, because casting null succeeds.
	    return (String) getValue(UpdateBaselineOptionDef.FLD_UserId);
	}
	@Deprecated
	public String getUserName() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_UserName);
	}
	@Deprecated
	public String getProjectDetails() throws PhoenixException
	{
	    // Worked case: setProjectDetails("Y") stores "Y" at position 3, and this getter returns
	    // "Y" only when FLD_ProjectDetails refers to that same field.
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ProjectDetails);
	}
	@Deprecated
	public String getProjectUDFs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ProjectUDFs);
	}
	@Deprecated
	public String getProjectRisksIssuesAndThresholds() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds);
	}
	@Deprecated
	public String getRiskUDFs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_RiskUDFs);
	}
	@Deprecated
	public String getRiskAssignments() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_RiskAssignments);
	}
	@Deprecated
	public String getIssueUDFs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_IssueUDFs);
	}
	@Deprecated
	public String getWorkProductsAndDocuments() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments);
	}
	@Deprecated
	public String getWPDocumentUDFs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_WPDocumentUDFs);
	}
	@Deprecated
	public String getWbsUDFs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_WbsUDFs);
	}
	@Deprecated
	public String getBatchModeEnabled() throws PhoenixException
	{
	    // The flag comes back as text, so a caller testing it must compare or parse the String
	    // itself.
	    return (String) getValue(UpdateBaselineOptionDef.FLD_BatchModeEnabled);
	}
	@Deprecated
	public String getIgnoreLastUpdateDate() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate);
	}
	@Deprecated
	public String getAllActivities() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_AllActivities);
	}
	@Deprecated
	public String getFilteredActivities() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_FilteredActivities);
	}
	@Deprecated
	public String getAddNewActivitiesData() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_AddNewActivitiesData);
	}
	@Deprecated
	public String getDeleteNonExistingActivities() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities);
	}
	@Deprecated
	public String getUpdateExistingActivities() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_UpdateExistingActivities);
	}
	@Deprecated
	public String getGeneralActivitiInfo() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_GeneralActivitiInfo);
	}
	@Deprecated
	public String getActivityNotebooks() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityNotebooks);
	}
	@Deprecated
	public String getActivityCodeAssignments() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityCodeAssignments);
	}
	@Deprecated
	public String getConstraints() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_Constraints);
	}
	@Deprecated
	public String getRelationships() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_Relationships);
	}
	@Deprecated
	public String getDatesDurationDatadates() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_DatesDurationDatadates);
	}
	@Deprecated
	public String getWbsAssignments() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_WbsAssignments);
	}
	@Deprecated
	public String getBudgetUnitsCostWoRsrcAssignmnt() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt);
	}
	@Deprecated
	public String getSteps() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_Steps);
	}
	@Deprecated
	public String getStepsUdf() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_StepsUdf);
	}
	@Deprecated
	public String getActualUnitsCostWoRsrcAssignmnt() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt);
	}
	@Deprecated
	public String getActivityUdfs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityUdfs);
	}
	@Deprecated
	public String getExpenses() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_Expenses);
	}
	@Deprecated
	public String getExpenseUdfs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ExpenseUdfs);
	}
	@Deprecated
	public String getAddNewRsrcRole() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_AddNewRsrcRole);
	}
	@Deprecated
	public String getNewBudgetUnitsCost() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost);
	}
	@Deprecated
	public String getNewActivityInformation() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_NewActivityInformation);
	}
	@Deprecated
	public String getActivityRsrcAssignmentUdfs() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs);
	}
	@Deprecated
	public String getUpdateExistRsrcRoleAssignment() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment);
	}
	@Deprecated
	public String getBudgetUnitsCost() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_BudgetUnitsCost);
	}
	@Deprecated
	public String getActivityInformation() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityInformation);
	}
	@Deprecated
	public String getActivityFilterId() throws PhoenixException
	{
	    // Filter getters from here through getActivitiesFilterRoleId read the fields that the
	    // setters at positions 40 to 47 write.
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityFilterId);
	}
	@Deprecated
	public String getActivityFilterName() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityFilterName);
	}
	@Deprecated
	public String getActivitiesFilter() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesFilter);
	}
	@Deprecated
	public String getActivitiesFilterLogic() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesFilterLogic);
	}
	@Deprecated
	public String getActivitiesFinishingWithinDays() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesFinishingWithinDays);
	}
	@Deprecated
	public String getActivitiesOccurringWithinDays() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesOccurringWithinDays);
	}
	@Deprecated
	public String getActivitiesFilterResourceId() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesFilterResourceId);
	}
	@Deprecated
	public String getActivitiesFilterRoleId() throws PhoenixException
	{
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivitiesFilterRoleId);
	}
	@Deprecated
	public String getActivityRsrcAssignmentCodes() throws PhoenixException
	{
	    // Last getter, matching the setter that writes position 48; adding a field means adding
	    // both a setter with its position and a getter with its FLD_ constant.
	    return (String) getValue(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes);
	}

}
