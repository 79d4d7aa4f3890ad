package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UpdateBaselineOptionExporter;
import com.pelsavia.integration.network.NetworkException;

/**
 * <p>
 * The UpdateBaselineOption business object.
 * </p>
 */
public class UpdateBaselineOption extends BusinessObject {

    /**
     * Returns the Object ID field.
     *
     * @return Unique identifier of the option.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    @Override
    public com.pelsavia.common.value.ObjectId getObjectId() throws BusinessObjectException {
        // The argument is the field's position in the definition passed to the constructors, not a
        // count. Slot 0 holds the Object ID.
        return getObjectIdValue(0);
    }

    /**
     * Sets the Object ID field.
     *
     * @param object_id Unique identifier of the option.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    @Override
    public void setObjectId(ObjectId object_id) throws BusinessObjectException {
        // This writes slot 0, the same slot getObjectId reads. It throws if the field is read-only
        // for this object.
        setObjectIdValue(0, object_id);
    }

    /**
     * Returns the User Name field.
     *
     * @return The user name.
     *
     * @throws BusinessObjectException If the field is not loaded in the business object.
     */
    public java.lang.String getUserName() throws BusinessObjectException {
        // This reads slot 1. There is no matching setter, consistent with UserName being absent
        // from writableFields.
        return getStringValue(1);
    }

    /**
     * Returns the Create Update New Project field.
     *
     * @return If true, create update new project.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getProjectDetails() throws BusinessObjectException {
        // Boolean fields begin at slot 3. No accessor in this class reads or writes slot 2.
        return getBooleanValue(3);
    }

    /**
     * Sets the Create Update New Project field.
     *
     * @param project_details If true, create update new project.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setProjectDetails(boolean project_details) throws BusinessObjectException {
        // This writes slot 3, the slot getProjectDetails reads. A getter and its setter must
        // always use the same slot number.
        setBooleanValue(3, project_details);
    }

    /**
     * Returns the Update Existing Project UDFs field.
     *
     * @return If true, update existing project UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getProjectUDFs() throws BusinessObjectException {
        // This reads slot 4. It throws if the field was not loaded.
        return getBooleanValue(4);
    }

    /**
     * Sets the Update Existing Project UDFs field.
     *
     * @param project_u_ds If true, update existing project UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setProjectUDFs(boolean project_u_ds) throws BusinessObjectException {
        setBooleanValue(4, project_u_ds);
    }

    /**
     * Returns the Update All Project Risks, Issues, and Thresholds field.
     *
     * @return If true, update all project risks, issues, and thresholds.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getProjectRisksIssuesAndThresholds() throws BusinessObjectException {
        // This reads slot 5.
        return getBooleanValue(5);
    }

    /**
     * Sets the Update All Project Risks, Issues, and Thresholds field.
     *
     * @param project_risks_issues_and_thresholds If true, update all project risks, issues, and thresholds.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setProjectRisksIssuesAndThresholds(boolean project_risks_issues_and_thresholds) throws BusinessObjectException {
        setBooleanValue(5, project_risks_issues_and_thresholds);
    }

    /**
     * Returns the Add/Update Project Risk UDFs field.
     *
     * @return If true, add/update project risk UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getRiskUDFs() throws BusinessObjectException {
        // This reads slot 6.
        return getBooleanValue(6);
    }

    /**
     * Sets the Add/Update Project Risk UDFs field.
     *
     * @param risk_u_ds If true, add/update project risk UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setRiskUDFs(boolean risk_u_ds) throws BusinessObjectException {
        setBooleanValue(6, risk_u_ds);
    }

    /**
     * Returns the Add/Update Risk Assignments field.
     *
     * @return If true, add/update risk assignments.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getRiskAssignments() throws BusinessObjectException {
        // This reads slot 7.
        return getBooleanValue(7);
    }

    /**
     * Sets the Add/Update Risk Assignments field.
     *
     * @param risk_assignments If true, add/update risk assignments.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setRiskAssignments(boolean risk_assignments) throws BusinessObjectException {
        setBooleanValue(7, risk_assignments);
    }

    /**
     * Returns the Add/Update Issue UDFs field.
     *
     * @return If true, add/update issue UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getIssueUDFs() throws BusinessObjectException {
        // This reads slot 8.
        return getBooleanValue(8);
    }

    /**
     * Sets the Add/Update Issue UDFs field.
     *
     * @param issue_u_ds If true, add/update issue UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setIssueUDFs(boolean issue_u_ds) throws BusinessObjectException {
        setBooleanValue(8, issue_u_ds);
    }

    /**
     * Returns the Update All Work Products and Documents field.
     *
     * @return If true, update all work products and documents.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getWorkProductsAndDocuments() throws BusinessObjectException {
        // This reads slot 9.
        return getBooleanValue(9);
    }

    /**
     * Sets the Update All Work Products and Documents field.
     *
     * @param work_products_and_documents If true, update all work products and documents.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setWorkProductsAndDocuments(boolean work_products_and_documents) throws BusinessObjectException {
        setBooleanValue(9, work_products_and_documents);
    }

    /**
     * Returns the Add New Work Products and Documents field.
     *
     * @return If true, add new work products and documents.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getWPDocumentUDFs() throws BusinessObjectException {
        // This reads slot 10. The method name and the documented field title differ, and the field
        // list entry WPDocumentUDFs follows the method name.
        return getBooleanValue(10);
    }

    /**
     * Sets the Add New Work Products and Documents field.
     *
     * @param wp_document_u_ds If true, add new work products and documents.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setWPDocumentUDFs(boolean wp_document_u_ds) throws BusinessObjectException {
        setBooleanValue(10, wp_document_u_ds);
    }

    /**
     * Returns the Add/Update WBS UDFs field.
     *
     * @return If true, add/update WBS UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getWbsUDFs() throws BusinessObjectException {
        // This reads slot 11.
        return getBooleanValue(11);
    }

    /**
     * Sets the Add/Update WBS UDFs field.
     *
     * @param wbs_u_ds If true, add/update WBS UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setWbsUDFs(boolean wbs_u_ds) throws BusinessObjectException {
        setBooleanValue(11, wbs_u_ds);
    }

    /**
     * Returns the Batch Mode Enabled field.
     *
     * @return If true, batch mode is enabled.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getBatchModeEnabled() throws BusinessObjectException {
        // This reads slot 12.
        return getBooleanValue(12);
    }

    /**
     * Sets the Batch Mode Enabled field.
     *
     * @param batch_mode_enabled If true, batch mode is enabled.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setBatchModeEnabled(boolean batch_mode_enabled) throws BusinessObjectException {
        setBooleanValue(12, batch_mode_enabled);
    }

    /**
     * Returns the Ignore Last Update Date field.
     *
     * @return If true, ignore last update date.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getIgnoreLastUpdateDate() throws BusinessObjectException {
        // This reads slot 13.
        return getBooleanValue(13);
    }

    /**
     * Sets the Ignore Last Update Date field.
     *
     * @param ignore_last_update_date If true, ignore last update date.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setIgnoreLastUpdateDate(boolean ignore_last_update_date) throws BusinessObjectException {
        setBooleanValue(13, ignore_last_update_date);
    }

    /**
     * Returns the All Activities field.
     *
     * @return If true, all activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getAllActivities() throws BusinessObjectException {
        // This reads slot 14.
        return getBooleanValue(14);
    }

    /**
     * Sets the All Activities field.
     *
     * @param all_activities If true, all activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setAllActivities(boolean all_activities) throws BusinessObjectException {
        setBooleanValue(14, all_activities);
    }

    /**
     * Returns the Activities Meeting Filter field.
     *
     * @return If true, activities meeting filter.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getFilteredActivities() throws BusinessObjectException {
        // This reads slot 15. The field list names it FilteredActivities, not by its title.
        return getBooleanValue(15);
    }

    /**
     * Sets the Activities Meeting Filter field.
     *
     * @param filtered_activities If true, activities meeting filter.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setFilteredActivities(boolean filtered_activities) throws BusinessObjectException {
        setBooleanValue(15, filtered_activities);
    }

    /**
     * Returns the Add New Activities field.
     *
     * @return If true, add new activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getAddNewActivitiesData() throws BusinessObjectException {
        // This reads slot 16.
        return getBooleanValue(16);
    }

    /**
     * Sets the Add New Activities field.
     *
     * @param add_new_activities_data If true, add new activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setAddNewActivitiesData(boolean add_new_activities_data) throws BusinessObjectException {
        setBooleanValue(16, add_new_activities_data);
    }

    /**
     * Returns the Delete Non-Existing Activities field.
     *
     * @return If true, delete non-existing activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getDeleteNonExistingActivities() throws BusinessObjectException {
        // This reads slot 17.
        return getBooleanValue(17);
    }

    /**
     * Sets the Delete Non-Existing Activities field.
     *
     * @param delete_non_existing_activities If true, delete non-existing activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setDeleteNonExistingActivities(boolean delete_non_existing_activities) throws BusinessObjectException {
        setBooleanValue(17, delete_non_existing_activities);
    }

    /**
     * Returns the Update Existing Activities field.
     *
     * @return If true, update existing activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getUpdateExistingActivities() throws BusinessObjectException {
        // This reads slot 18.
        return getBooleanValue(18);
    }

    /**
     * Sets the Update Existing Activities field.
     *
     * @param update_existing_activities If true, update existing activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setUpdateExistingActivities(boolean update_existing_activities) throws BusinessObjectException {
        setBooleanValue(18, update_existing_activities);
    }

    /**
     * Returns the General Activity Information field.
     *
     * @return If true, general activity information.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getGeneralActivitiInfo() throws BusinessObjectException {
        // This reads slot 19. The name GeneralActivitiInfo must match the field list entry
        // exactly.
        return getBooleanValue(19);
    }

    /**
     * Sets the General Activity Information field.
     *
     * @param general_activiti_info If true, general activity information.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setGeneralActivitiInfo(boolean general_activiti_info) throws BusinessObjectException {
        setBooleanValue(19, general_activiti_info);
    }

    /**
     * Returns the Activity Notebooks field.
     *
     * @return If true, activity notebooks.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityNotebooks() throws BusinessObjectException {
        // This reads slot 20.
        return getBooleanValue(20);
    }

    /**
     * Sets the Activity Notebooks field.
     *
     * @param activity_notebooks If true, activity notebooks.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityNotebooks(boolean activity_notebooks) throws BusinessObjectException {
        setBooleanValue(20, activity_notebooks);
    }

    /**
     * Returns the Activity Code Assignments field.
     *
     * @return If true, activity code assignments.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityCodeAssignments() throws BusinessObjectException {
        // This reads slot 21.
        return getBooleanValue(21);
    }

    /**
     * Sets the Activity Code Assignments field.
     *
     * @param activity_code_assignments If true, activity code assignments.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityCodeAssignments(boolean activity_code_assignments) throws BusinessObjectException {
        setBooleanValue(21, activity_code_assignments);
    }

    /**
     * Returns the Constraints field.
     *
     * @return If true, constraints.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getConstraints() throws BusinessObjectException {
        // This reads slot 22.
        return getBooleanValue(22);
    }

    /**
     * Sets the Constraints field.
     *
     * @param constraints If true, constraints.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setConstraints(boolean constraints) throws BusinessObjectException {
        setBooleanValue(22, constraints);
    }

    /**
     * Returns the Relationships field.
     *
     * @return If true, relationships.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getRelationships() throws BusinessObjectException {
        // This reads slot 23.
        return getBooleanValue(23);
    }

    /**
     * Sets the Relationships field.
     *
     * @param relationships If true, relationships.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setRelationships(boolean relationships) throws BusinessObjectException {
        setBooleanValue(23, relationships);
    }

    /**
     * Returns the Dates, Duration, Datadates field.
     *
     * @return If true, dates, duration, and datadates.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getDatesDurationDatadates() throws BusinessObjectException {
        // This reads slot 24.
        return getBooleanValue(24);
    }

    /**
     * Sets the Dates, Duration, Datadates field.
     *
     * @param dates_duration_datadates If true, dates, duration, and datadates.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setDatesDurationDatadates(boolean dates_duration_datadates) throws BusinessObjectException {
        setBooleanValue(24, dates_duration_datadates);
    }

    /**
     * Returns the WBS Assignments field.
     *
     * @return If true, WBS assignments.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getWbsAssignments() throws BusinessObjectException {
        // This reads slot 25.
        return getBooleanValue(25);
    }

    /**
     * Sets the WBS Assignments field.
     *
     * @param wbs_assignments If true, WBS assignments.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setWbsAssignments(boolean wbs_assignments) throws BusinessObjectException {
        setBooleanValue(25, wbs_assignments);
    }

    /**
     * Returns the Budget Units, Cost Without Assignmnt field.
     *
     * @return If true, budget units, cost without assignmnt.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getBudgetUnitsCostWoRsrcAssignmnt() throws BusinessObjectException {
        // This reads slot 26.
        return getBooleanValue(26);
    }

    /**
     * Sets the Budget Units, Cost Without Assignmnt field.
     *
     * @param budget_units_cost_wo_rsrc_assignmnt If true, budget units, cost without assignmnt.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setBudgetUnitsCostWoRsrcAssignmnt(boolean budget_units_cost_wo_rsrc_assignmnt) throws BusinessObjectException {
        setBooleanValue(26, budget_units_cost_wo_rsrc_assignmnt);
    }

    /**
     * Returns the Add/Update Steps field.
     *
     * @return If true, add/update steps.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getSteps() throws BusinessObjectException {
        // This reads slot 27.
        return getBooleanValue(27);
    }

    /**
     * Sets the Add/Update Steps field.
     *
     * @param steps If true, add/update steps.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setSteps(boolean steps) throws BusinessObjectException {
        setBooleanValue(27, steps);
    }

    /**
     * Returns the Add/Update Step UDFs field.
     *
     * @return If true, add/update step UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getStepsUdf() throws BusinessObjectException {
        // This reads slot 28.
        return getBooleanValue(28);
    }

    /**
     * Sets the Add/Update Step UDFs field.
     *
     * @param steps_udf If true, add/update step UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setStepsUdf(boolean steps_udf) throws BusinessObjectException {
        setBooleanValue(28, steps_udf);
    }

    /**
     * Returns the Actual Units, Cost Without Assignmnt field.
     *
     * @return If true, actual units, cost without assignmnt.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActualUnitsCostWoRsrcAssignmnt() throws BusinessObjectException {
        // This reads slot 29.
        return getBooleanValue(29);
    }

    /**
     * Sets the Actual Units, Cost Without Assignmnt field.
     *
     * @param actual_units_cost_wo_rsrc_assignmnt If true, actual units, cost without assignmnt.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActualUnitsCostWoRsrcAssignmnt(boolean actual_units_cost_wo_rsrc_assignmnt) throws BusinessObjectException {
        setBooleanValue(29, actual_units_cost_wo_rsrc_assignmnt);
    }

    /**
     * Returns the Activity UDFs field.
     *
     * @return If true, activity UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityUdfs() throws BusinessObjectException {
        // This reads slot 30.
        return getBooleanValue(30);
    }

    /**
     * Sets the Activity UDFs field.
     *
     * @param activity_udfs If true, activity UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityUdfs(boolean activity_udfs) throws BusinessObjectException {
        setBooleanValue(30, activity_udfs);
    }

    /**
     * Returns the Expenses field.
     *
     * @return If true, expenses.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getExpenses() throws BusinessObjectException {
        // This reads slot 31.
        return getBooleanValue(31);
    }

    /**
     * Sets the Expenses field.
     *
     * @param expenses If true, expenses.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setExpenses(boolean expenses) throws BusinessObjectException {
        setBooleanValue(31, expenses);
    }

    /**
     * Returns the Expense UDFs field.
     *
     * @return If true, expense UDFs.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getExpenseUdfs() throws BusinessObjectException {
        // This reads slot 32.
        return getBooleanValue(32);
    }

    /**
     * Sets the Expense UDFs field.
     *
     * @param expense_u_ds If true, expense UDFs.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setExpenseUdfs(boolean expense_u_ds) throws BusinessObjectException {
        setBooleanValue(32, expense_u_ds);
    }

    /**
     * Returns the Add New Role field.
     *
     * @return If true, add new role.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getAddNewRsrcRole() throws BusinessObjectException {
        // This reads slot 33.
        return getBooleanValue(33);
    }

    /**
     * Sets the Add New Role field.
     *
     * @param add_new_rsrc_role If true, add new role.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setAddNewRsrcRole(boolean add_new_rsrc_role) throws BusinessObjectException {
        setBooleanValue(33, add_new_rsrc_role);
    }

    /**
     * Returns the New Budget Units, Cost field.
     *
     * @return If true, new budget units, cost.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getNewBudgetUnitsCost() throws BusinessObjectException {
        // This reads slot 34.
        return getBooleanValue(34);
    }

    /**
     * Sets the New Budget Units, Cost field.
     *
     * @param new_budget_units_cost If true, new budget units, cost.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setNewBudgetUnitsCost(boolean new_budget_units_cost) throws BusinessObjectException {
        setBooleanValue(34, new_budget_units_cost);
    }

    /**
     * Returns the New Activity Information field.
     *
     * @return If true, new activity information.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getNewActivityInformation() throws BusinessObjectException {
        // This reads slot 35.
        return getBooleanValue(35);
    }

    /**
     * Sets the New Activity Information field.
     *
     * @param new_activity_information If true, new activity information.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setNewActivityInformation(boolean new_activity_information) throws BusinessObjectException {
        setBooleanValue(35, new_activity_information);
    }

    /**
     * Returns the Activity Resource/Role Assignment UDFS field.
     *
     * @return If true, activity resource/role assignment UDFS.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityRsrcAssignmentUdfs() throws BusinessObjectException {
        // This reads slot 36.
        return getBooleanValue(36);
    }

    /**
     * Sets the Activity Resource/Role Assignment UDFS field.
     *
     * @param activity_rsrc_assignment_u_ds If true, activity resource/role assignment UDFS.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityRsrcAssignmentUdfs(boolean activity_rsrc_assignment_u_ds) throws BusinessObjectException {
        setBooleanValue(36, activity_rsrc_assignment_u_ds);
    }

    /**
     * Returns the Update Existing Resource/Role Assignment field.
     *
     * @return If true, update existing resource/role assignment.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getUpdateExistRsrcRoleAssignment() throws BusinessObjectException {
        // This reads slot 37.
        return getBooleanValue(37);
    }

    /**
     * Sets the Update Existing Resource/Role Assignment field.
     *
     * @param update_exist_rsrc_role_assignment If true, update existing resource/role assignment.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setUpdateExistRsrcRoleAssignment(boolean update_exist_rsrc_role_assignment) throws BusinessObjectException {
        setBooleanValue(37, update_exist_rsrc_role_assignment);
    }

    /**
     * Returns the Budget Units, Cost field.
     *
     * @return If true, budget units, cost.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getBudgetUnitsCost() throws BusinessObjectException {
        // This reads slot 38.
        return getBooleanValue(38);
    }

    /**
     * Sets the Budget Units, Cost field.
     *
     * @param budget_units_cost If true, budget units, cost.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setBudgetUnitsCost(boolean budget_units_cost) throws BusinessObjectException {
        setBooleanValue(38, budget_units_cost);
    }

    /**
     * Returns the Activity Information field.
     *
     * @return If true, activity information.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityInformation() throws BusinessObjectException {
        // This reads slot 39, the last boolean before the string fields.
        return getBooleanValue(39);
    }

    /**
     * Sets the Activity Information field.
     *
     * @param activity_information If true, activity information.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityInformation(boolean activity_information) throws BusinessObjectException {
        setBooleanValue(39, activity_information);
    }

    /**
     * Returns the Activity Filter Id field.
     *
     * @return The Id of the activity filter.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivityFilterId() throws BusinessObjectException {
        // String filter fields occupy slots 40 to 47, between boolean slot 39 and boolean slot 48.
        return getStringValue(40);
    }

    /**
     * Sets the Activity Filter Id field.
     *
     * @param activity_filter_id The Id of the activity filter.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityFilterId(java.lang.String activity_filter_id) throws BusinessObjectException {
        // Unlike ActivityFilterName, this setter applies no length check of its own.
        setStringValue(40, activity_filter_id);
    }

    /**
     * Returns the Activity Filter Name field.
     *
     * @return The name of the activity filter.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivityFilterName() throws BusinessObjectException {
        // This reads slot 41. Its setter limits the value to 255 characters.
        return getStringValue(41);
    }

    /**
     * Sets the Activity Filter Name field.
     *
     * @param activity_filter_name The name of the activity filter.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivityFilterName(java.lang.String activity_filter_name) throws BusinessObjectException {
        // A null value skips the length check and is stored as null. A 255-character string is
        // accepted, and 256 characters are rejected before anything is stored.
        if(activity_filter_name != null && activity_filter_name.length() > 255) {
            throw new InvalidValueException("Field \"ActivityFilterName\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(41, activity_filter_name);
    }

    /**
     * Returns the Activities Filter field.
     *
     * @return The activities filter.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesFilter() throws BusinessObjectException {
        // This reads slot 42, which its setter stores without a length limit.
        return getStringValue(42);
    }

    /**
     * Sets the Activities Filter field.
     *
     * @param activities_filter The activities filter.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivitiesFilter(java.lang.String activities_filter) throws BusinessObjectException {
        // This setter applies no length check of its own; the value is stored as given.
        setStringValue(42, activities_filter);
    }

    /**
     * Returns the Activities Filter Logic field.
     *
     * @return The name of the activities filter logic.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesFilterLogic() throws BusinessObjectException {
        // This reads slot 43, which its setter limits to 255 characters.
        return getStringValue(43);
    }

    /**
     * Sets the Activities Filter Logic field.
     *
     * @param activities_filter_logic The name of the activities filter logic.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivitiesFilterLogic(java.lang.String activities_filter_logic) throws BusinessObjectException {
        // The limit is the same as for ActivityFilterName: null passes, more than 255 characters
        // throws InvalidValueException, and the stored value is left unchanged.
        if(activities_filter_logic != null && activities_filter_logic.length() > 255) {
            throw new InvalidValueException("Field \"ActivitiesFilterLogic\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(43, activities_filter_logic);
    }

    /**
     * Returns the Activities Finishing Within # Days field.
     *
     * @return Code for a set of predefined date filters.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesFinishingWithinDays() throws BusinessObjectException {
        // The value is a string code rather than a number of days, and it is stored as text in
        // slot 44.
        return getStringValue(44);
    }

    /**
     * Sets the Activities Finishing Within # Days field.
     *
     * @param activities_finishing_within_days Code for a set of predefined date filters.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivitiesFinishingWithinDays(java.lang.String activities_finishing_within_days) throws BusinessObjectException {
        // Values longer than 255 characters are rejected before storing, so a failed call leaves
        // the previous value in place. Null is allowed.
        if(activities_finishing_within_days != null && activities_finishing_within_days.length() > 255) {
            throw new InvalidValueException("Field \"ActivitiesFinishingWithinDays\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(44, activities_finishing_within_days);
    }

    /**
     * Returns the Activities Occurring Within # Days field.
     *
     * @return Code for a set of predefined date filters.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesOccurringWithinDays() throws BusinessObjectException {
        // This holds a string code in slot 45, limited to 255 characters by its setter.
        return getStringValue(45);
    }

    /**
     * Sets the Activities Occurring Within # Days field.
     *
     * @param activities_occurring_within_days Code for a set of predefined date filters.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivitiesOccurringWithinDays(java.lang.String activities_occurring_within_days) throws BusinessObjectException {
        // The 255-character limit is checked here, before the stored value is touched. Null
        // bypasses the check.
        if(activities_occurring_within_days != null && activities_occurring_within_days.length() > 255) {
            throw new InvalidValueException("Field \"ActivitiesOccurringWithinDays\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(45, activities_occurring_within_days);
    }

    /**
     * Returns the Activities Filter Resource Id field.
     *
     * @return Id of the resource used to filter activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesFilterResourceId() throws BusinessObjectException {
        // This is a string id in slot 46, not an ObjectId.
        return getStringValue(46);
    }

    /**
     * Sets the Activities Filter Resource Id field.
     *
     * @param activities_filter_resource_id Id of the resource used to filter activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivitiesFilterResourceId(java.lang.String activities_filter_resource_id) throws BusinessObjectException {
        // Resource ids longer than 255 characters throw InvalidValueException; otherwise the value
        // is stored as given.
        if(activities_filter_resource_id != null && activities_filter_resource_id.length() > 255) {
            throw new InvalidValueException("Field \"ActivitiesFilterResourceId\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(46, activities_filter_resource_id);
    }

    /**
     * Returns the Activities Filter Role Id field.
     *
     * @return Id of the role used to filter activities.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public java.lang.String getActivitiesFilterRoleId() throws BusinessObjectException {
        // This is a string id in slot 47, not an ObjectId.
        return getStringValue(47);
    }

    /**
     * Sets the Activities Filter Role Id field.
     *
     * @param activities_filter_role_id Id of the role used to filter activities.
     *
     * @throws BusinessObjectException if the field is read-only.
     * @throws InvalidValueException if the field value is longer than 255 characters.
     */
    public void setActivitiesFilterRoleId(java.lang.String activities_filter_role_id) throws BusinessObjectException {
        // Role ids longer than 255 characters throw InvalidValueException. Null and shorter
        // strings are stored unchanged.
        if(activities_filter_role_id != null && activities_filter_role_id.length() > 255) {
            throw new InvalidValueException("Field \"ActivitiesFilterRoleId\" in UpdateBaselineOption may not contain more than 255 characters.");
        }
        setStringValue(47, activities_filter_role_id);
    }

    /**
     * Returns the Activity Resource Assignment Codes field.
     *
     * @return If true, activity resource assignment codes.
     *
     * @throws BusinessObjectException if the field is not loaded in the business object.
     */
    public boolean getActivityRsrcAssignmentCodes() throws BusinessObjectException {
        // Slot 48 is the last slot used by this class, and it holds a boolean, after the string
        // fields in slots 40 to 47.
        return getBooleanValue(48);
    }

    /**
     * Sets the Activity Resource Assignment Codes field.
     *
     * @param activity_rsrc_assignment_codes If true, activity resource assignment codes.
     *
     * @throws BusinessObjectException if the field is read-only.
     */
    public void setActivityRsrcAssignmentCodes(boolean activity_rsrc_assignment_codes) throws BusinessObjectException {
        // This writes slot 48, matching getActivityRsrcAssignmentCodes.
        setBooleanValue(48, activity_rsrc_assignment_codes);
    }

    /**
     * The fields that are a subset of all fields of this business object class
     * and that may be used in selecting objects of this type from the database.
     */
    private static final String[] filterableFields = new String[] {
        "ObjectId" // Object ID field.
    };

    /**
     * Returns a list of fields (field names) that are valid for filtering
     * UpdateBaselineOption objects, i.e. they can be used to form a 
     * filter against which UpdateBaselineOption objects in the database are 
     * tested to determine which objects should be returned as the result of a 
     * select operation.
     *
     * @return A list of fields that are valid for filtering UpdateBaselineOption objects.
     */
    public static String[] getFilterableFields() { 
        // The static array is copied so that a caller who edits the returned array cannot change
        // the filterable fields seen by later callers. The copy has the same length as the source,
        // here 1.
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The fields that are loaded by default when an UpdateBaselineOption
     * object is loaded.
     */
    private static final String[] internalDefaultLoadFields = new String[] {
        "ObjectId", // Object ID field.
        "UserObjectId"
    };

    /**
     * The list of fields that are loaded by default when an UpdateBaselineOption
     * object is loaded.
     */
    public static String[] getInternalDefaultLoadFields() { 
        // This returns a copy so callers cannot alter the defaults used by load. The load methods
        // pass this list alongside the caller's own field list, so these two names are requested
        // on every load.
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * All fields of an UpdateBaselineOption object.
     */
    private static final String[] allFields = new String[] {
        "ActivitiesFilter", // Activities Filter field.
        "ActivitiesFilterLogic", // Activities Filter Logic field.
        "ActivitiesFilterResourceId", // Activities Filter Resource Id field.
        "ActivitiesFilterRoleId", // Activities Filter Role Id field.
        "ActivitiesFinishingWithinDays", // Activities Finishing Within # Days field.
        "ActivitiesOccurringWithinDays", // Activities Occurring Within # Days field.
        "ActivityCodeAssignments", // Activity Code Assignments field.
        "ActivityFilterId", // Activity Filter Id field.
        "ActivityFilterName", // Activity Filter Name field.
        "ActivityInformation", // Activity Information field.
        "ActivityNotebooks", // Activity Notebooks field.
        "ActivityRsrcAssignmentCodes", // Activity Resource Assignment Codes field.
        "ActivityRsrcAssignmentUdfs", // Activity Resource/Role Assignment UDFS field.
        "ActivityUdfs", // Activity UDFs field.
        "ActualUnitsCostWoRsrcAssignmnt", // Actual Units, Cost Without Assignmnt field.
        "AddNewActivitiesData", // Add New Activities field.
        "AddNewRsrcRole", // Add New Role field.
        "AllActivities", // All Activities field.
        "BatchModeEnabled", // Batch Mode Enabled field.
        "BudgetUnitsCost", // Budget Units, Cost field.
        "BudgetUnitsCostWoRsrcAssignmnt", // Budget Units, Cost Without Assignmnt field.
        "Constraints", // Constraints field.
        "DatesDurationDatadates", // Dates, Duration, Datadates field.
        "DeleteNonExistingActivities", // Delete Non-Existing Activities field.
        "ExpenseUdfs", // Expense UDFs field.
        "Expenses", // Expenses field.
        "FilteredActivities", // Activities Meeting Filter field.
        "GeneralActivitiInfo", // General Activity Information field.
        "IgnoreLastUpdateDate", // Ignore Last Update Date field.
        "IssueUDFs", // Add/Update Issue UDFs field.
        "NewActivityInformation", // New Activity Information field.
        "NewBudgetUnitsCost", // New Budget Units, Cost field.
        "ObjectId", // Object ID field.
        "ProjectDetails", // Create Update New Project field.
        "ProjectRisksIssuesAndThresholds", // Update All Project Risks, Issues, and Thresholds field.
        "ProjectUDFs", // Update Existing Project UDFs field.
        "Relationships", // Relationships field.
        "RiskAssignments", // Add/Update Risk Assignments field.
        "RiskUDFs", // Add/Update Project Risk UDFs field.
        "Steps", // Add/Update Steps field.
        "StepsUdf", // Add/Update Step UDFs field.
        "UpdateExistRsrcRoleAssignment", // Update Existing Resource/Role Assignment field.
        "UpdateExistingActivities", // Update Existing Activities field.
        "UserName", // User Name field.
        "WPDocumentUDFs", // Add New Work Products and Documents field.
        "WbsAssignments", // WBS Assignments field.
        "WbsUDFs", // Add/Update WBS UDFs field.
        "WorkProductsAndDocuments", // Update All Work Products and Documents field.
    };

    /**
     * Returns all fields of an UpdateBaselineOption object.
     */
    public static String[] getAllFields() { 
        // This returns a fresh copy of the field list on each call, so a caller may sort or
        // overwrite it freely. With the current list it holds 48 names.
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The set of all fields of an UpdateBaselineOption object.
     */
    private static final java.util.Set<String> allFieldsSet = new java.util.HashSet<>(); 
    static {
        // Create a set that contains each private field that is available for loading.
        for( int i = 0; i < allFields.length; i++ ) {
            // Each field name is added once; a duplicate entry in allFields would be absorbed by
            // the set, while getAllFields would still return it twice.
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Returns a set that contains each  field that is available for loading.
     * 
     * @return The set of fields used when an UpdateBaselineOption object is loaded.
     */
    protected static java.util.Set<String> getAllFieldsSet() {
        // This returns the shared static set itself, not a copy. Every caller in the process sees
        // the same instance, so callers must treat it as read-only.
        return (java.util.Set<String>)allFieldsSet;
    }

    /**
     * Returns an array of string that contains each  field that is available for loading.
     * 
     * @return The set of fields used when an UpdateBaselineOption object is loaded.
     */
    public static String[] getInternalAllFields() {
       // This delegates to getAllFields, so each call returns a fresh copy that the caller may
       // modify.
       return UpdateBaselineOption.getAllFields();
    }

    /**
     * Returns a set that contains each  field that is available for loading.
     * 
     * @return The set of fields used when an UpdateBaselineOption object is loaded.
     */
    public static java.util.Set<String> getInternalAllFieldsSet() {
       // This passes the shared set straight through, so the read-only rule from getAllFieldsSet
       // applies here too. The load methods hand this set to BusinessObject as the universe of
       // loadable field names.
       return UpdateBaselineOption.getAllFieldsSet();
    }

    /**
     * The fields that are valid for insert or update operations in the database.
     */
    private static final String[] writableFields = new String[] {
        "ActivitiesFilter", // Activities Filter field.
        "ActivitiesFilterLogic", // Activities Filter Logic field.
        "ActivitiesFilterResourceId", // Activities Filter Resource Id field.
        "ActivitiesFilterRoleId", // Activities Filter Role Id field.
        "ActivitiesFinishingWithinDays", // Activities Finishing Within # Days field.
        "ActivitiesOccurringWithinDays", // Activities Occurring Within # Days field.
        "ActivityCodeAssignments", // Activity Code Assignments field.
        "ActivityFilterId", // Activity Filter Id field.
        "ActivityFilterName", // Activity Filter Name field.
        "ActivityInformation", // Activity Information field.
        "ActivityNotebooks", // Activity Notebooks field.
        "ActivityRsrcAssignmentCodes", // Activity Resource Assignment Codes field.
        "ActivityRsrcAssignmentUdfs", // Activity Resource/Role Assignment UDFS field.
        "ActivityUdfs", // Activity UDFs field.
        "ActualUnitsCostWoRsrcAssignmnt", // Actual Units, Cost Without Assignmnt field.
        "AddNewActivitiesData", // Add New Activities field.
        "AddNewRsrcRole", // Add New Role field.
        "AllActivities", // All Activities field.
        "BatchModeEnabled", // Batch Mode Enabled field.
        "BudgetUnitsCost", // Budget Units, Cost field.
        "BudgetUnitsCostWoRsrcAssignmnt", // Budget Units, Cost Without Assignmnt field.
        "Constraints", // Constraints field.
        "DatesDurationDatadates", // Dates, Duration, Datadates field.
        "DeleteNonExistingActivities", // Delete Non-Existing Activities field.
        "ExpenseUdfs", // Expense UDFs field.
        "Expenses", // Expenses field.
        "FilteredActivities", // Activities Meeting Filter field.
        "GeneralActivitiInfo", // General Activity Information field.
        "IgnoreLastUpdateDate", // Ignore Last Update Date field.
        "IssueUDFs", // Add/Update Issue UDFs field.
        "NewActivityInformation", // New Activity Information field.
        "NewBudgetUnitsCost", // New Budget Units, Cost field.
        "ObjectId", // Object ID field.
        "ProjectDetails", // Create Update New Project field.
        "ProjectRisksIssuesAndThresholds", // Update All Project Risks, Issues, and Thresholds field.
        "ProjectUDFs", // Update Existing Project UDFs field.
        "Relationships", // Relationships field.
        "RiskAssignments", // Add/Update Risk Assignments field.
        "RiskUDFs", // Add/Update Project Risk UDFs field.
        "Steps", // Add/Update Steps field.
        "StepsUdf", // Add/Update Step UDFs field.
        "UpdateExistRsrcRoleAssignment", // Update Existing Resource/Role Assignment field.
        "UpdateExistingActivities", // Update Existing Activities field.
        "WPDocumentUDFs", // Add New Work Products and Documents field.
        "WbsAssignments", // WBS Assignments field.
        "WbsUDFs", // Add/Update WBS UDFs field.
        "WorkProductsAndDocuments", // Update All Work Products and Documents field.
    };

    /**
     * The list of fields that are valid for insert or update operations in the database.
     */
    public static String[] getWritableFields() { 
        // This returns a defensive copy, as the other field lists do. UserName appears in
        // allFields but not here, and this class has no setter for it, so it can be read but not
        // written through this object.
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Fields that should be exported by default when doing XML export.
     */

    private static final String[] defaultXmlExportFields = new String[] {
        "ActivitiesFilter", // Activities Filter field.
        "ActivitiesFilterLogic", // Activities Filter Logic field.
        "ActivitiesFilterResourceId", // Activities Filter Resource Id field.
        "ActivitiesFilterRoleId", // Activities Filter Role Id field.
        "ActivitiesFinishingWithinDays", // Activities Finishing Within # Days field.
        "ActivitiesOccurringWithinDays", // Activities Occurring Within # Days field.
        "ActivityCodeAssignments", // Activity Code Assignments field.
        "ActivityFilterId", // Activity Filter Id field.
        "ActivityFilterName", // Activity Filter Name field.
        "ActivityInformation", // Activity Information field.
        "ActivityNotebooks", // Activity Notebooks field.
        "ActivityRsrcAssignmentCodes", // Activity Resource Assignment Codes field.
        "ActivityRsrcAssignmentUdfs", // Activity Resource/Role Assignment UDFS field.
        "ActivityUdfs", // Activity UDFs field.
        "ActualUnitsCostWoRsrcAssignmnt", // Actual Units, Cost Without Assignmnt field.
        "AddNewActivitiesData", // Add New Activities field.
        "AddNewRsrcRole", // Add New Role field.
        "AllActivities", // All Activities field.
        "BatchModeEnabled", // Batch Mode Enabled field.
        "BudgetUnitsCost", // Budget Units, Cost field.
        "BudgetUnitsCostWoRsrcAssignmnt", // Budget Units, Cost Without Assignmnt field.
        "Constraints", // Constraints field.
        "DatesDurationDatadates", // Dates, Duration, Datadates field.
        "DeleteNonExistingActivities", // Delete Non-Existing Activities field.
        "ExpenseUdfs", // Expense UDFs field.
        "Expenses", // Expenses field.
        "FilteredActivities", // Activities Meeting Filter field.
        "GeneralActivitiInfo", // General Activity Information field.
        "IgnoreLastUpdateDate", // Ignore Last Update Date field.
        "IssueUDFs", // Add/Update Issue UDFs field.
        "NewActivityInformation", // New Activity Information field.
        "NewBudgetUnitsCost", // New Budget Units, Cost field.
        "ObjectId", // Object ID field.
        "ProjectDetails", // Create Update New Project field.
        "ProjectRisksIssuesAndThresholds", // Update All Project Risks, Issues, and Thresholds field.
        "ProjectUDFs", // Update Existing Project UDFs field.
        "Relationships", // Relationships field.
        "RiskAssignments", // Add/Update Risk Assignments field.
        "RiskUDFs", // Add/Update Project Risk UDFs field.
        "Steps", // Add/Update Steps field.
        "StepsUdf", // Add/Update Step UDFs field.
        "UpdateExistRsrcRoleAssignment", // Update Existing Resource/Role Assignment field.
        "UpdateExistingActivities", // Update Existing Activities field.
        "UserName", // User Name field.
        "WPDocumentUDFs", // Add New Work Products and Documents field.
        "WbsAssignments", // WBS Assignments field.
        "WbsUDFs", // Add/Update WBS UDFs field.
        "WorkProductsAndDocuments", // Update All Work Products and Documents field.
    };

    /**
     * Returns a list of fields that should be exported by default when doing xml export
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields() {
        // This returns a copy of the default XML export list. The list matches allFields, UserName
        // included, so a default export writes every field this class declares.
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Minimum fields required when exporting this object type to XML.
     */
    private static final String[] minimumXmlExportFields = new String[] {
        "ObjectId", // Object ID field.
    };

    /**
     * @return an array of fields required to be loaded for XML export for this object type. 
     */
    public static String[] getMinimumXMLExportFields() {
        // This returns a copy. ObjectId is the only field that must be loaded before an object of
        // this type can be exported to XML.
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }
    /**
     * Printable string representation for this object type.
     * 
     * @return An XML string of this object type.
     */
    @Override
    public String toString() {
        // The line separator comes from the running JVM, so the text this method returns differs
        // between platforms that use different line endings.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        
        UpdateBaselineOptionExporter updatebaselineoptionExporter = new UpdateBaselineOptionExporter(
                session,
                new ExportContext(spacing, separator, encoding));
        
        // Only the names that getLoadedFields reports for this instance are exported. Fields that
        // were never loaded or set therefore do not appear in the output.
        java.util.Set<String> hsFields = new java.util.HashSet<>();
        String[] fields = getLoadedFields();
        for( int i = 0; i < fields.length; i++ )
            hsFields.add( fields[i] );

        // Any exception thrown by the exporter is swallowed. The method still returns whatever had
        // been written before the failure, which may be partial or empty text, and it never
        // throws.
        try {
            updatebaselineoptionExporter.writeDocument(pw, this, hsFields);
        } catch( Exception e ) {            
            // ignore
        }
        // The PrintWriter buffers its output, so it must be flushed before the StringWriter is
        // read. Without the flush, the tail of the document could be missing from the result.
        pw.flush();
        return sw.toString();
    }

    /**
     * Creates a new, empty UpdateBaselineOption.
     */
    public UpdateBaselineOption(Session session) {
        // This creates an object not yet tied to a database row. Fields are then filled through
        // the setters before the object is passed on.
        super(session, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF);
    }

    /**
     * Creates an UpdateBaselineOption with the given object ID.
     */
    public UpdateBaselineOption(Session session, ObjectId objId)
                                          throws BusinessObjectException {
        // This binds the new object to an existing identifier without loading any field values.
        // Getters on fields that were never loaded throw BusinessObjectException.
        super(session, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, objId);
    }

    /**
     * Creates an UpdateBaselineOption from a row of the given row set.
     */
    public UpdateBaselineOption(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException {
        // iIndex selects which row of rowSet supplies the field values. It must point to a row the
        // row set actually holds.
        super(session, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, rowSet, iIndex);
    }


    /**
     * Loads a single object from the database.
     *
     * @param  session  The session context under which to load the object.
     * @param  fields  List of fields to load.
     * @param  objId Unique identifier of the option.
     *
     * @return The object that was just loaded.
     *
     * @throws ServerException A problem occurred while interacting with the
     *                         server.
     * @throws NetworkException A problem occurred at the network level.
     * @throws BusinessObjectException One or more fields for the object are invalid,
     *                         or some other problem occurred.
     */
    public static UpdateBaselineOption load(Session session,
                              String[] fields,
                              ObjectId objId)
                               throws ServerException,
                                      NetworkException,
                                      BusinessObjectException {
        // The default load fields are passed together with the caller's fields, so ObjectId is
        // requested even when fields omits it. The set of all fields bounds which names may be
        // requested. The two trailing arguments are passed as null, and no extra options are
        // supplied for this type.
        return (UpdateBaselineOption)BusinessObject.loadObject(session, 
                                          UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF,
                                          UpdateBaselineOption.getInternalDefaultLoadFields(),
                                          fields,
                                          objId,
                                          UpdateBaselineOption.getInternalAllFieldsSet(),
                                          null,
                                          null);
    }

    /**
     * Loads a list of objects from the database.
     *
     * @param  session  The session context under which to load the objects.
     * @param  fields  List of fields to load.
     * @param  objIds Unique identifiers of the options.
     *
     * @return An iterator containing the objects that were found in the database.
     *
     * @throws ServerException A problem occurred while interacting with the
     *                         server.
     * @throws NetworkException A problem occurred at the network level.
     * @throws BusinessObjectException One or more fields for the object are invalid,
     *                         or some other problem occurred.
     */
    public static BOIterator<UpdateBaselineOption> load(
                                           Session session,
                                           String[] fields,
                                           ObjectId[] objIds)
                            throws ServerException,
                                   NetworkException,
                                   BusinessObjectException {
        // This follows the same rules as the single-object load, but returns an iterator over the
        // matches. Identifiers with no matching row are not reported individually; the iterator
        // simply covers the objects found.
        return BusinessObject.loadObjects(session,
                                UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF,
                                UpdateBaselineOption.getInternalDefaultLoadFields(),
                                fields,
                                objIds,
                                UpdateBaselineOption.getInternalAllFieldsSet(),
                                null,
                                null);
    }

    /**
     * Updates the values of fields in the database corresponding
     * to those fields that have been modified in this business object.
     *
     * @throws ServerException A problem occurred while interacting with the
     *                         server.
     * @throws NetworkException A problem occurred at the network level.
     * @throws BusinessObjectException One or more of the required fields do
     *                         not have a value assigned to them, or some other
     *                         problem occurred.
     */
    @Override
    public void update()
                throws ServerException,
                       NetworkException,
                       BusinessObjectException {
        // Only fields modified on this object are written to the database. Required fields without
        // a value cause BusinessObjectException.
        super.update();
    }

    /**
     * Updates the values of fields in the database corresponding
     * to those fields that have been modified in the specified business objects.
     *
     * @param session  The session context under which to update the objects.
     * @param objs  Business objects to be updated.
     *
     * @throws ServerException A problem occurred while interacting with the
     *                         server.
     * @throws NetworkException A problem occurred at the network level.
     * @throws BusinessObjectException One or more of the required fields do
     *                         not have a value assigned to them, or some other
     *                         problem occurred.
     */
    public static void update(Session session,
                  UpdateBaselineOption[] objs)
                               throws ServerException,
                                      NetworkException,
                                      BusinessObjectException {
        // The whole array is handed to BusinessObject in a single call. Each element contributes
        // only its modified fields.
        BusinessObject.updateObjects(session, objs);
    }

}
