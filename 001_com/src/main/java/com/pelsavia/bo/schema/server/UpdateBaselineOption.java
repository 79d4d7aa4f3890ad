package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Each property of this business object lives in a numbered field slot defined by
 * UPDATEBASELINEOPTION_DEF. Every setter and its getter must use the same index, and the index
 * must match the slot's type in that definition. Shifting or reusing a number silently reads or
 * writes a different property.
 */
public class UpdateBaselineOption extends BusinessObject {

    /**
     * Passes a null ObjectId, so the object starts with no identity and is treated by the base
     * class as a new record.
     */
    public UpdateBaselineOption() throws PhoenixException {
        super(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, null);
    }

    /**
     * Binds the object to the existing record identified by objID. The field layout is still taken
     * from UPDATEBASELINEOPTION_DEF.
     */
    public UpdateBaselineOption(ObjectId objID) throws PhoenixException {
        super(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, objID);
    }

    // setters

    /**
     * Sets User Id. ID of the User who possesses rights/privileges to update baseline
     */
    public void setUserId(ObjectId userId) throws PhoenixException {
        // Slot 0 is the only ObjectId slot here; every other user or filter identifier in this
        // class is held as a plain string.
        setIdField(0, userId);
    }

    /**
     * Sets User Name. User Name who possesses rights/privileges to update baseline
     */
    public void setUserName(String userName) throws PhoenixException {
        // Slot 1 holds the user name as text beside the id in slot 0. This method does not check
        // that the two refer to the same user.
        setStringField(1, userName);
    }

    /**
     * Sets Update Baseline Settings. The Updated Baseline Setting for settings to persist for the User who possesses rights/privileges to update baseline
     */
    public void setUpdateBaselineSettings(String updateBaselineSettings) throws PhoenixException {
        // Slot 2 is a free-form string kept alongside the individual boolean flags in slots 3 to
        // 39 and 48. This class does not keep the two in step.
        setStringField(2, updateBaselineSettings);
    }

    /**
     * Sets Project Details. True is the Project Details setting of Update Baseline setting are enabled
     */
    public void setProjectDetails(boolean projectDetails) throws PhoenixException {
        // Slots 3 to 11 hold the project-level flags. Each flag is stored on its own, and no
        // setter here clears or checks any other flag.
        setBooleanField(3, projectDetails);
    }

    /**
     * Sets Project UDFs. True is the Project UDFs of Update Baseline setting are enabled
     */
    public void setProjectUDFs(boolean projectUDFs) throws PhoenixException {
        setBooleanField(4, projectUDFs);
    }

    /**
     * Sets Project Risks, Issues And Thresholds. True is the Project Risks, Issues And Thresholds of Update Baseline setting are enabled
     */
    public void setProjectRisksIssuesAndThresholds(boolean projectRisksIssuesAndThresholds) throws PhoenixException {
        setBooleanField(5, projectRisksIssuesAndThresholds);
    }

    /**
     * Sets Risk UDFs. True is the Risk UDFs of Update Baseline setting are enabled
     */
    public void setRiskUDFs(boolean riskUDFs) throws PhoenixException {
        setBooleanField(6, riskUDFs);
    }

    /**
     * Sets Risk Assignments. True is the Risk Assignments of Update Baseline setting are enabled
     */
    public void setRiskAssignments(boolean riskAssignments) throws PhoenixException {
        setBooleanField(7, riskAssignments);
    }

    /**
     * Sets Issue UDFs. True is the Issue UDFs of Update Baseline setting are enabled
     */
    public void setIssueUDFs(boolean issueUDFs) throws PhoenixException {
        setBooleanField(8, issueUDFs);
    }

    /**
     * Sets Work Products And Documents. True is the Work Products And Documents of Update Baseline setting are enabled
     */
    public void setWorkProductsAndDocuments(boolean workProductsAndDocuments) throws PhoenixException {
        setBooleanField(9, workProductsAndDocuments);
    }

    /**
     * Sets Work Product Document UDFs. True is the Work Product Document UDFs of Update Baseline setting are enabled
     */
    public void setWPDocumentUDFs(boolean wPDocumentUDFs) throws PhoenixException {
        setBooleanField(10, wPDocumentUDFs);
    }

    /**
     * Sets Wbs UDFs. True is the Wbs UDFs of Update Baseline setting are enabled
     */
    public void setWbsUDFs(boolean wbsUDFs) throws PhoenixException {
        setBooleanField(11, wbsUDFs);
    }

    /**
     * Sets Batch Mode. True is the Batch Mode for schedule of Update Baseline setting are enabled
     */
    public void setBatchModeEnabled(boolean batchModeEnabled) throws PhoenixException {
        // Slots 12 to 39 hold the schedule-level flags. Like the project flags, each one is
        // independent at this level.
        setBooleanField(12, batchModeEnabled);
    }

    /**
     * Sets Ignore Last Update Date. True is the Ignore Last Update Date for schedule of Update Baseline setting are enabled
     */
    public void setIgnoreLastUpdateDate(boolean ignoreLastUpdateDate) throws PhoenixException {
        setBooleanField(13, ignoreLastUpdateDate);
    }

    /**
     * Sets All Activities. True is the All Activities for schedule of Update Baseline setting are enabled
     */
    public void setAllActivities(boolean allActivities) throws PhoenixException {
        // Slot 14 and slot 15 are separate booleans. Nothing here stops both from being true or
        // both false at once, so any rule that they exclude each other has to be enforced by the
        // caller.
        setBooleanField(14, allActivities);
    }

    /**
     * Sets Filtered Activities. True is the Filtered Activities for schedule of Update Baseline setting are enabled
     */
    public void setFilteredActivities(boolean filteredActivities) throws PhoenixException {
        setBooleanField(15, filteredActivities);
    }

    /**
     * Sets Add New Activities Data. True is the Add New Activities Data for schedule of Update Baseline setting are enabled
     */
    public void setAddNewActivitiesData(boolean addNewActivitiesData) throws PhoenixException {
        // The add, delete and update activity flags in slots 16 to 18 are independent. Setting one
        // does not change the others.
        setBooleanField(16, addNewActivitiesData);
    }

    /**
     * Sets Delete Non Existing Activities. True is the Delete Non Existing Activities for schedule of Update Baseline setting are enabled
     */
    public void setDeleteNonExistingActivities(boolean deleteNonExistingActivities) throws PhoenixException {
        setBooleanField(17, deleteNonExistingActivities);
    }

    /**
     * Sets Update Existing Activities. True is the Update Existing Activities for schedule of Update Baseline setting are enabled
     */
    public void setUpdateExistingActivities(boolean updateExistingActivities) throws PhoenixException {
        setBooleanField(18, updateExistingActivities);
    }

    /**
     * Sets General Activity Info. True is the General Activity Info for schedule of Update Baseline setting are enabled
     */
    public void setGeneralActivitiInfo(boolean generalActivitiInfo) throws PhoenixException {
        setBooleanField(19, generalActivitiInfo);
    }

    /**
     * Sets Activity Notebooks. True is the Activity Notebooks for schedule of Update Baseline setting are enabled
     */
    public void setActivityNotebooks(boolean activityNotebooks) throws PhoenixException {
        setBooleanField(20, activityNotebooks);
    }

    /**
     * Sets Activity Code Assignments. True is the Activity Code Assignments for schedule of Update Baseline setting are enabled
     */
    public void setActivityCodeAssignments(boolean activityCodeAssignments) throws PhoenixException {
        setBooleanField(21, activityCodeAssignments);
    }

    /**
     * Sets Constraints. True is the Constraints for schedule of Update Baseline setting are enabled
     */
    public void setConstraints(boolean constraints) throws PhoenixException {
        setBooleanField(22, constraints);
    }

    /**
     * Sets Relationships. True is the Relationships for schedule of Update Baseline setting are enabled
     */
    public void setRelationships(boolean relationships) throws PhoenixException {
        setBooleanField(23, relationships);
    }

    /**
     * Sets Dates Duration Datadates. True is the Dates Duration Datadates for schedule of Update Baseline setting are enabled
     */
    public void setDatesDurationDatadates(boolean datesDurationDatadates) throws PhoenixException {
        setBooleanField(24, datesDurationDatadates);
    }

    /**
     * Sets Wbs Assignments. True is the Wbs Assignments for schedule of Update Baseline setting are enabled
     */
    public void setWbsAssignments(boolean wbsAssignments) throws PhoenixException {
        setBooleanField(25, wbsAssignments);
    }

    /**
     * Sets Budget Units Cost Without Resource Assignment. True is the Budget Units Cost Without Resource Assignment for schedule of Update Baseline setting are enabled
     */
    public void setBudgetUnitsCostWoRsrcAssignmnt(boolean budgetUnitsCostWoRsrcAssignmnt) throws PhoenixException {
        // Slot 26 holds the flag for budget units and cost without resource assignment. It is
        // distinct from slot 38 for budget units and cost and from slot 34 for new budget units
        // and cost, so all three must be set separately.
        setBooleanField(26, budgetUnitsCostWoRsrcAssignmnt);
    }

    /**
     * Sets Steps. True is the Steps for schedule of Update Baseline setting are enabled
     */
    public void setSteps(boolean steps) throws PhoenixException {
        setBooleanField(27, steps);
    }

    /**
     * Sets Steps UDF. True is the Steps UDF for schedule of Update Baseline setting are enabled
     */
    public void setStepsUdf(boolean stepsUdf) throws PhoenixException {
        setBooleanField(28, stepsUdf);
    }

    /**
     * Sets Actual Units Cost Without Resource Assignment. True is the Actual Units Cost Without Resource Assignment for schedule of Update Baseline setting are enabled
     */
    public void setActualUnitsCostWoRsrcAssignmnt(boolean actualUnitsCostWoRsrcAssignmnt) throws PhoenixException {
        // Slot 29 is the actual-values counterpart of slot 26 and is likewise independent.
        setBooleanField(29, actualUnitsCostWoRsrcAssignmnt);
    }

    /**
     * Sets Activity UDFs. True is the Activity UDFs for schedule of Update Baseline setting are enabled
     */
    public void setActivityUdfs(boolean activityUdfs) throws PhoenixException {
        setBooleanField(30, activityUdfs);
    }

    /**
     * Sets Expenses. True is the Expenses for schedule of Update Baseline setting are enabled
     */
    public void setExpenses(boolean expenses) throws PhoenixException {
        setBooleanField(31, expenses);
    }

    /**
     * Sets Expense UDFs. True is the Expense UDFs for schedule of Update Baseline setting are enabled
     */
    public void setExpenseUdfs(boolean expenseUdfs) throws PhoenixException {
        setBooleanField(32, expenseUdfs);
    }

    /**
     * Sets Add New Resource Role. True is the Add New Resource Role for schedule of Update Baseline setting are enabled
     */
    public void setAddNewRsrcRole(boolean addNewRsrcRole) throws PhoenixException {
        setBooleanField(33, addNewRsrcRole);
    }

    /**
     * Sets New Budget Units Cost. True is the New Budget Units Cost for schedule of Update Baseline setting are enabled
     */
    public void setNewBudgetUnitsCost(boolean newBudgetUnitsCost) throws PhoenixException {
        setBooleanField(34, newBudgetUnitsCost);
    }

    /**
     * Sets New Activity Information. True is the New Activity Information for schedule of Update Baseline setting are enabled
     */
    public void setNewActivityInformation(boolean newActivityInformation) throws PhoenixException {
        setBooleanField(35, newActivityInformation);
    }

    /**
     * Sets Activity Resource Assignment UDFs. True is the Activity Resource Assignment UDFs for schedule of Update Baseline setting are enabled
     */
    public void setActivityRsrcAssignmentUdfs(boolean activityRsrcAssignmentUdfs) throws PhoenixException {
        setBooleanField(36, activityRsrcAssignmentUdfs);
    }

    /**
     * Sets Update Existing Resource Role Assignment. True is the Update Existing Resource Role Assignment for schedule of Update Baseline setting are enabled
     */
    public void setUpdateExistRsrcRoleAssignment(boolean updateExistRsrcRoleAssignment) throws PhoenixException {
        setBooleanField(37, updateExistRsrcRoleAssignment);
    }

    /**
     * Sets Budget Units Cost. True is the Budget Units Cost for schedule of Update Baseline setting are enabled
     */
    public void setBudgetUnitsCost(boolean budgetUnitsCost) throws PhoenixException {
        setBooleanField(38, budgetUnitsCost);
    }

    /**
     * Sets Activity Information. True is the Activity Information for schedule of Update Baseline setting are enabled
     */
    public void setActivityInformation(boolean activityInformation) throws PhoenixException {
        setBooleanField(39, activityInformation);
    }

    /**
     * Sets Activity Filter Id. The ID of the Activity whose setting is being queried to update
     */
    public void setActivityFilterId(String activityFilterId) throws PhoenixException {
        // Slots 40 to 47 hold filter data as strings. The activity filter id goes in as text
        // rather than an ObjectId, so any conversion happens outside this class.
        setStringField(40, activityFilterId);
    }

    /**
     * Sets Activity Filter Name. The Name of the Activity whose setting is being queried to update
     */
    public void setActivityFilterName(String activityFilterName) throws PhoenixException {
        setStringField(41, activityFilterName);
    }

    /**
     * Sets Activities Filter. The Filters for activities
     */
    public void setActivitiesFilter(String activitiesFilter) throws PhoenixException {
        setStringField(42, activitiesFilter);
    }

    /**
     * Sets Activities Filter Logic. The Filter Logic for filters for activities
     */
    public void setActivitiesFilterLogic(String activitiesFilterLogic) throws PhoenixException {
        setStringField(43, activitiesFilterLogic);
    }

    /**
     * Sets Activities Finishing Within Days. The Finishing Within Days for filters for activities
     */
    public void setActivitiesFinishingWithinDays(String activitiesFinishingWithinDays) throws PhoenixException {
        // The day count is kept as a string, for example "7" rather than the int 7. Any parsing or
        // range check happens elsewhere.
        setStringField(44, activitiesFinishingWithinDays);
    }

    /**
     * Sets Activities Occurring Within Days. The Occurring Within Days for filters for activities
     */
    public void setActivitiesOccurringWithinDays(String activitiesOccurringWithinDays) throws PhoenixException {
        // Stored as a string for the same reason as slot 44. An empty or non-numeric value is not
        // rejected here.
        setStringField(45, activitiesOccurringWithinDays);
    }

    /**
     * Sets Activities Filter Resource Id. The ID of the Resource Name for filters for activities
     */
    public void setActivitiesFilterResourceId(String activitiesFilterResourceId) throws PhoenixException {
        // Slots 46 and 47 hold resource and role identifiers as text and do not go through the
        // id-field path used for slot 0.
        setStringField(46, activitiesFilterResourceId);
    }

    /**
     * Sets Activities Filter Role Id. The ID of the Role Name for filters for activities
     */
    public void setActivitiesFilterRoleId(String activitiesFilterRoleId) throws PhoenixException {
        setStringField(47, activitiesFilterRoleId);
    }

    /**
     * Sets Activity RSRC Assignment Codes. True is the Activity RSRC Assignment Codes for schedule of Update Baseline setting are enabled
     */
    public void setActivityRsrcAssignmentCodes(boolean activityRsrcAssignmentCodes) throws PhoenixException {
        // Slot 48 comes after the string slots 40 to 47. It is the last boolean, so a new property
        // would take index 49 in the definition, not a gap in the middle.
        setBooleanField(48, activityRsrcAssignmentCodes);
    }

// getters

    /**
     * Gets User Id. ID of the User who possesses rights/privileges to update baseline
     */
    public ObjectId getUserId() throws PhoenixException {
        // Reads slot 0 through the id accessor, matching setIdField(0) above.
        return getIdField(0);
    }

    /**
     * Gets User Name. User Name who possesses rights/privileges to update baseline
     */
    public String getUserName() throws PhoenixException {
        return getString(1);
    }

    /**
     * Gets Update Baseline Settings. The Updated Baseline Setting for settings to persist for the User who possesses rights/privileges to update baseline
     */
    public String getUpdateBaselineSettings() throws PhoenixException {
        return getString(2);
    }

    /**
     * Gets Project Details. True is the Project Details setting of Update Baseline setting are enabled
     */
    public boolean getProjectDetails() throws PhoenixException {
        // The boolean getters use the same indices as their setters, 3 to 39 and 48. What an unset
        // slot returns is decided by the base class.
        return getBoolean(3);
    }

    /**
     * Gets Project UDFs. True is the Project UDFs of Update Baseline setting are enabled
     */
    public boolean getProjectUDFs() throws PhoenixException {
        return getBoolean(4);
    }

    /**
     * Gets Project Risks, Issues And Thresholds. True is the Project Risks, Issues And Thresholds of Update Baseline setting are enabled
     */
    public boolean getProjectRisksIssuesAndThresholds() throws PhoenixException {
        return getBoolean(5);
    }

    /**
     * Gets Risk UDFs. True is the Risk UDFs of Update Baseline setting are enabled
     */
    public boolean getRiskUDFs() throws PhoenixException {
        return getBoolean(6);
    }

    /**
     * Gets Risk Assignments. True is the Risk Assignments of Update Baseline setting are enabled
     */
    public boolean getRiskAssignments() throws PhoenixException {
        return getBoolean(7);
    }

    /**
     * Gets Issue UDFs. True is the Issue UDFs of Update Baseline setting are enabled
     */
    public boolean getIssueUDFs() throws PhoenixException {
        return getBoolean(8);
    }

    /**
     * Gets Work Products And Documents. True is the Work Products And Documents of Update Baseline setting are enabled
     */
    public boolean getWorkProductsAndDocuments() throws PhoenixException {
        return getBoolean(9);
    }

    /**
     * Gets Work Product Document UDFs. True is the Work Product Document UDFs of Update Baseline setting are enabled
     */
    public boolean getWPDocumentUDFs() throws PhoenixException {
        return getBoolean(10);
    }

    /**
     * Gets Wbs UDFs. True is the Wbs UDFs of Update Baseline setting are enabled
     */
    public boolean getWbsUDFs() throws PhoenixException {
        return getBoolean(11);
    }

    /**
     * Gets Batch Mode. True is the Batch Mode for schedule of Update Baseline setting are enabled
     */
    public boolean getBatchModeEnabled() throws PhoenixException {
        return getBoolean(12);
    }

    /**
     * Gets Ignore Last Update Date. True is the Ignore Last Update Date for schedule of Update Baseline setting are enabled
     */
    public boolean getIgnoreLastUpdateDate() throws PhoenixException {
        return getBoolean(13);
    }

    /**
     * Gets All Activities. True is the All Activities for schedule of Update Baseline setting are enabled
     */
    public boolean getAllActivities() throws PhoenixException {
        return getBoolean(14);
    }

    /**
     * Gets Filtered Activities. True is the Filtered Activities for schedule of Update Baseline setting are enabled
     */
    public boolean getFilteredActivities() throws PhoenixException {
        return getBoolean(15);
    }

    /**
     * Gets Add New Activities Data. True is the Add New Activities Data for schedule of Update Baseline setting are enabled
     */
    public boolean getAddNewActivitiesData() throws PhoenixException {
        return getBoolean(16);
    }

    /**
     * Gets Delete Non Existing Activities. True is the Delete Non Existing Activities for schedule of Update Baseline setting are enabled
     */
    public boolean getDeleteNonExistingActivities() throws PhoenixException {
        return getBoolean(17);
    }

    /**
     * Gets Update Existing Activities. True is the Update Existing Activities for schedule of Update Baseline setting are enabled
     */
    public boolean getUpdateExistingActivities() throws PhoenixException {
        return getBoolean(18);
    }

    /**
     * Gets General Activity Info. True is the General Activity Info for schedule of Update Baseline setting are enabled
     */
    public boolean getGeneralActivitiInfo() throws PhoenixException {
        return getBoolean(19);
    }

    /**
     * Gets Activity Notebooks. True is the Activity Notebooks for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityNotebooks() throws PhoenixException {
        return getBoolean(20);
    }

    /**
     * Gets Activity Code Assignments. True is the Activity Code Assignments for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityCodeAssignments() throws PhoenixException {
        return getBoolean(21);
    }

    /**
     * Gets Constraints. True is the Constraints for schedule of Update Baseline setting are enabled
     */
    public boolean getConstraints() throws PhoenixException {
        return getBoolean(22);
    }

    /**
     * Gets Relationships. True is the Relationships for schedule of Update Baseline setting are enabled
     */
    public boolean getRelationships() throws PhoenixException {
        return getBoolean(23);
    }

    /**
     * Gets Dates Duration Datadates. True is the Dates Duration Datadates for schedule of Update Baseline setting are enabled
     */
    public boolean getDatesDurationDatadates() throws PhoenixException {
        return getBoolean(24);
    }

    /**
     * Gets Wbs Assignments. True is the Wbs Assignments for schedule of Update Baseline setting are enabled
     */
    public boolean getWbsAssignments() throws PhoenixException {
        return getBoolean(25);
    }

    /**
     * Gets Budget Units Cost Without Resource Assignment. True is the Budget Units Cost Without Resource Assignment for schedule of Update Baseline setting are enabled
     */
    public boolean getBudgetUnitsCostWoRsrcAssignmnt() throws PhoenixException {
        return getBoolean(26);
    }

    /**
     * Gets Steps. True is the Steps for schedule of Update Baseline setting are enabled
     */
    public boolean getSteps() throws PhoenixException {
        return getBoolean(27);
    }

    /**
     * Gets Steps UDF. True is the Steps UDF for schedule of Update Baseline setting are enabled
     */
    public boolean getStepsUdf() throws PhoenixException {
        return getBoolean(28);
    }

    /**
     * Gets Actual Units Cost Without Resource Assignment. True is the Actual Units Cost Without Resource Assignment for schedule of Update Baseline setting are enabled
     */
    public boolean getActualUnitsCostWoRsrcAssignmnt() throws PhoenixException {
        return getBoolean(29);
    }

    /**
     * Gets Activity UDFs. True is the Activity UDFs for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityUdfs() throws PhoenixException {
        return getBoolean(30);
    }

    /**
     * Gets Expenses. True is the Expenses for schedule of Update Baseline setting are enabled
     */
    public boolean getExpenses() throws PhoenixException {
        return getBoolean(31);
    }

    /**
     * Gets Expense UDFs. True is the Expense UDFs for schedule of Update Baseline setting are enabled
     */
    public boolean getExpenseUdfs() throws PhoenixException {
        return getBoolean(32);
    }

    /**
     * Gets Add New Resource Role. True is the Add New Resource Role for schedule of Update Baseline setting are enabled
     */
    public boolean getAddNewRsrcRole() throws PhoenixException {
        return getBoolean(33);
    }

    /**
     * Gets New Budget Units Cost. True is the New Budget Units Cost for schedule of Update Baseline setting are enabled
     */
    public boolean getNewBudgetUnitsCost() throws PhoenixException {
        return getBoolean(34);
    }

    /**
     * Gets New Activity Information. True is the New Activity Information for schedule of Update Baseline setting are enabled
     */
    public boolean getNewActivityInformation() throws PhoenixException {
        return getBoolean(35);
    }

    /**
     * Gets Activity Resource Assignment UDFs. True is the Activity Resource Assignment UDFs for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityRsrcAssignmentUdfs() throws PhoenixException {
        return getBoolean(36);
    }

    /**
     * Gets Update Existing Resource Role Assignment. True is the Update Existing Resource Role Assignment for schedule of Update Baseline setting are enabled
     */
    public boolean getUpdateExistRsrcRoleAssignment() throws PhoenixException {
        return getBoolean(37);
    }

    /**
     * Gets Budget Units Cost. True is the Budget Units Cost for schedule of Update Baseline setting are enabled
     */
    public boolean getBudgetUnitsCost() throws PhoenixException {
        return getBoolean(38);
    }

    /**
     * Gets Activity Information. True is the Activity Information for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityInformation() throws PhoenixException {
        return getBoolean(39);
    }

    /**
     * Gets Activity Filter Id. The ID of the Activity whose setting is being queried to update
     */
    public String getActivityFilterId() throws PhoenixException {
        // The string getters read slots 40 to 47 exactly as they were written, with no parsing.
        return getString(40);
    }

    /**
     * Gets Activity Filter Name. The Name of the Activity whose setting is being queried to update
     */
    public String getActivityFilterName() throws PhoenixException {
        return getString(41);
    }

    /**
     * Gets Activities Filter. The Filters for activities
     */
    public String getActivitiesFilter() throws PhoenixException {
        return getString(42);
    }

    /**
     * Gets Activities Filter Logic. The Filter Logic for filters for activities
     */
    public String getActivitiesFilterLogic() throws PhoenixException {
        return getString(43);
    }

    /**
     * Gets Activities Finishing Within Days. The Finishing Within Days for filters for activities
     */
    public String getActivitiesFinishingWithinDays() throws PhoenixException {
        return getString(44);
    }

    /**
     * Gets Activities Occurring Within Days. The Occurring Within Days for filters for activities
     */
    public String getActivitiesOccurringWithinDays() throws PhoenixException {
        return getString(45);
    }

    /**
     * Gets Activities Filter Resource Id. The ID of the Resource Name for filters for activities
     */
    public String getActivitiesFilterResourceId() throws PhoenixException {
        return getString(46);
    }

    /**
     * Gets Activities Filter Role Id. The ID of the Role Name for filters for activities
     */
    public String getActivitiesFilterRoleId() throws PhoenixException {
        return getString(47);
    }

    /**
     * Gets Activity RSRC Assignment Codes. True is the Activity RSRC Assignment Codes for schedule of Update Baseline setting are enabled
     */
    public boolean getActivityRsrcAssignmentCodes() throws PhoenixException {
        // Reads slot 48, the trailing flag that sits after the string slots.
        return getBoolean(48);
    }

}
