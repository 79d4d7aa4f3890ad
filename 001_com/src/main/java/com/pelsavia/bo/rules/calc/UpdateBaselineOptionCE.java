/*
 * Fills the calculated option fields of the UpdateBaselineOption business object from settings
 * saved per user as a blob document. dispatch hands each field request to the generated
 * UpdateBaselineOptionFieldCalc class, and calc_UpdateBaselineSettings does the loading work. It
 * gathers the distinct user ids of the row set and reads their 'ub_settings' rows from the
 * userdata table in a single query. It then parses each row's blob and writes every requested
 * option from the UpdateBaseline node. getNodeValue supplies a fixed default per option whenever
 * the settings or the property are missing.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.schema.fieldcalc.UpdateBaselineOptionFieldCalc;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The CalculateEngine implementation class for the UpdateBaselineOption
 * business object.
 */

public class UpdateBaselineOptionCE
    extends com.pelsavia.bo.base.CalculateEngineImpl
{
    /**
     * Registers the UpdateBaselineOption definition with the base engine when the class is first
     * loaded, before any instance exists; the constructor later passes the same definition object
     * to the superclass.
     */
    static
    {
        CalculateEngineImpl.registerDefinition(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF);
    }

    //-------------------------------------------------------------------//
    // Constructors and Cleanup:
    //-------------------------------------------------------------------//

    /**
     * Constructor.
     *
     * @param dbEngine the LDBEngine instance used to run this CalculateEngine
     */
    public UpdateBaselineOptionCE(com.pelsavia.bo.base.LDBEngine dbEngine)
    {
        // Binds this engine to the caller's LDBEngine and to the definition registered above; the
        // userdata queries below run through the inherited m_dBEngine field.
        super(dbEngine, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF);
    }
    
    //-------------------------------------------------------------------//
    // Overriding Methods:
    //-------------------------------------------------------------------//
    
    /**
     * Dispatches the calculation for the specified field.
     *
     * @param sFieldName the name of the field being calculated
     * @param prs the PrmRowSet to do the calculation on
     * @param colMap Map of the relative column indices in the FieldArrayBase
     */
    @Override
    public void dispatch(String sFieldName,
                         PrmRowSet prs,
                         Map<String, Integer> colMap)
        throws java.io.IOException, PhoenixException, java.sql.SQLException
    {
        // Performs no calculation here: the field name, row set and column map are forwarded
        // unchanged, together with this engine, to UpdateBaselineOptionFieldCalc, so the mapping
        // from a field name to the work done for it lives in that class.
        UpdateBaselineOptionFieldCalc.calcField(this, sFieldName, prs, colMap);
    }

    /**
     * Loads the UpdateBaselineSettings blob field.  This is taken from the
     * user_data field in the userdata table.
     *
     * @param prs the PrmRowSet the field data is in
     * @param colMap the map of columns
     */
    public void calc_UpdateBaselineSettings(PrmRowSet prs,
                                            Map<String, Integer> colMap)
        throws java.sql.SQLException, java.io.IOException, PrmRowSetException,
               PhoenixException, PhoenixException
    {
        // Resolves each field's position through the column map; a result of -1 marks a field not
        // in the current request. Every option below is guarded by that check, so only requested
        // columns are written, but the query and blob parsing still run even when a single option
        // is requested.
        int colUserId = findColumn(UpdateBaselineOptionDef.FLD_UserId, colMap);
        int colUpdateBaselineSettings = findColumn(UpdateBaselineOptionDef.FLD_UpdateBaselineSettings, colMap);

        // The field constant used here is also passed later to getNodeValue as the property name
        // read from the blob, so each field constant must match the property name stored in the
        // settings document.
        int colProjectDetails = findColumn(UpdateBaselineOptionDef.FLD_ProjectDetails, colMap);
        int colProjectUDFs = findColumn(UpdateBaselineOptionDef.FLD_ProjectUDFs, colMap);
        int colProjectRisksIssuesAndThresholds = findColumn(UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds, colMap);
        int colRiskUDFs = findColumn(UpdateBaselineOptionDef.FLD_RiskUDFs, colMap);
        int colIssueUDFs = findColumn(UpdateBaselineOptionDef.FLD_IssueUDFs, colMap);
        int colWorkProductsAndDocuments = findColumn(UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments, colMap);
        int colWPDocumentUDFs = findColumn(UpdateBaselineOptionDef.FLD_WPDocumentUDFs, colMap);
        int colWbsUDFs = findColumn(UpdateBaselineOptionDef.FLD_WbsUDFs, colMap);
        int colBatchModeEnabled = findColumn(UpdateBaselineOptionDef.FLD_BatchModeEnabled, colMap);
        int colIgnoreLastUpdateDate = findColumn(UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate, colMap);
        int colAllActivities = findColumn(UpdateBaselineOptionDef.FLD_AllActivities, colMap);
        int colFilteredActivities = findColumn(UpdateBaselineOptionDef.FLD_FilteredActivities, colMap);
        int colAddNewActivitiesData = findColumn(UpdateBaselineOptionDef.FLD_AddNewActivitiesData, colMap);
        int colDeleteNonExistingActivities = findColumn(UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities, colMap);
        int colUpdateExistingActivities = findColumn(UpdateBaselineOptionDef.FLD_UpdateExistingActivities, colMap);
        int colGeneralActivitiInfo = findColumn(UpdateBaselineOptionDef.FLD_GeneralActivitiInfo, colMap);
        int colActivityNotebooks = findColumn(UpdateBaselineOptionDef.FLD_ActivityNotebooks, colMap);
        int colActivityCodeAssignments = findColumn(UpdateBaselineOptionDef.FLD_ActivityCodeAssignments, colMap);
        int colActivityRsrcAssignmentCodes = findColumn(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes, colMap);
        int colConstraints = findColumn(UpdateBaselineOptionDef.FLD_Constraints, colMap);
        int colRelationships = findColumn(UpdateBaselineOptionDef.FLD_Relationships, colMap);
        int colDatesDurationDatadates = findColumn(UpdateBaselineOptionDef.FLD_DatesDurationDatadates, colMap);
        int colWbsAssignments = findColumn(UpdateBaselineOptionDef.FLD_WbsAssignments, colMap);
        int colBudgetUnitsCostWoRsrcAssignmnt = findColumn(UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt, colMap);
        int colSteps = findColumn(UpdateBaselineOptionDef.FLD_Steps, colMap);
        int colStepsUdf = findColumn(UpdateBaselineOptionDef.FLD_StepsUdf, colMap);
        int colActualUnitsCostWoRsrcAssignmnt = findColumn(UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt, colMap);
        int colActivityUdfs= findColumn(UpdateBaselineOptionDef.FLD_ActivityUdfs, colMap);
        int colExpenses = findColumn(UpdateBaselineOptionDef.FLD_Expenses, colMap);
        int colExpenseUdfs = findColumn(UpdateBaselineOptionDef.FLD_ExpenseUdfs, colMap);
        int colAddNewRsrcRole = findColumn(UpdateBaselineOptionDef.FLD_AddNewRsrcRole, colMap);
        int colActivityRsrcAssignmentUdfs = findColumn(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs, colMap);
        int colNewBudgetUnitsCost = findColumn(UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost, colMap);
        int colNewActivityInformation = findColumn(UpdateBaselineOptionDef.FLD_NewActivityInformation, colMap);
        int colUpdateExistRsrcRoleAssignment = findColumn(UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment, colMap);
        int colBudgetUnitsCost = findColumn(UpdateBaselineOptionDef.FLD_BudgetUnitsCost, colMap);
        int colActivityInformation = findColumn(UpdateBaselineOptionDef.FLD_ActivityInformation, colMap);
        int colRiskAssignments = findColumn(UpdateBaselineOptionDef.FLD_RiskAssignments, colMap);
        int colActivityFilterId = findColumn(UpdateBaselineOptionDef.FLD_ActivityFilterId, colMap);
        int colActivityFilterName = findColumn(UpdateBaselineOptionDef.FLD_ActivityFilterName, colMap);
        int colActivityFilterLogic = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesFilterLogic, colMap);
        int colActivitiesFilter = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesFilter, colMap);
        int colActivitiesFinishingWithinDays = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesFinishingWithinDays, colMap);
        int colActivitiesOccurringWithinDays = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesOccurringWithinDays, colMap);
        int colActivitiesFilterResourceId = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesFilterResourceId, colMap);
        int colActivitiesFilterRoleId = findColumn(UpdateBaselineOptionDef.FLD_ActivitiesFilterRoleId, colMap);

        // Collects the user ids of all rows into a set so duplicates collapse: rows with user ids
        // 12, 12 and 12 give one entry, while 12, 12 and 30 give two, and that count picks the
        // query form below.
        Set<Object> userIds = new HashSet<Object>();
        userIds.addAll(prs.getColumnValues(colUserId));

        PrmRowSet rs = null;
        // With exactly one distinct user the id is bound as a query argument. Two or more ids take
        // the else branch, and so does a row set with zero ids. Both forms read only rows whose
        // topic_name is 'ub_settings'.
        if(userIds.size() ==  1 )
        {
            String sQuery = "SELECT user_id, user_data FROM userdata WHERE user_id = ? AND topic_name = 'ub_settings'";
            rs = m_dBEngine.executeSelect(sQuery, 4, userIds.iterator().next());
        }
        else
        {    
            // Builds one query covering every distinct id, so the userdata table is read once per
            // calculation rather than once per row; getKeyORClause produces the user_id condition
            // from the set, and the topic filter is appended after it with AND.
            String sQuery = "SELECT user_id, user_data FROM userdata WHERE " + 
                            SQLStatementUtil.getKeyORClause("user_id", userIds) + " AND " +
                            "topic_name = 'ub_settings'";
            rs = m_dBEngine.executeSelect(sQuery);
        }

        // Indexes the fetched settings rows by user key, so each row of prs can find its user's
        // settings without rescanning the result set.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        // Column 1 is user_id and column 2 is user_data, in the order both SELECT lists name them;
        // the lookup below depends on that order.
        keyColumn.setKeyColumn(1); // user key column index        

        // Rewinds prs so the loop starts at the first row whatever position the cursor was left
        // in; each row is visited once and updated in place.
        prs.beforeFirst();
        while (prs.next())
        {
            // Declared inside the loop so all three start as null for every row; a row whose user
            // has no settings row never inherits the previous row's blob or node and falls back to
            // the defaults.
            BlobDocument bpl = null;
            BlobNode updateBaselineNode = null;
            String sBlob = null;

            // The lookup runs only when a result set exists; otherwise sBlob stays null and the
            // row gets every default.
            if (rs != null)
            {
                // look up the "ub_settings" row for this UserId
                int row = keyColumn.findRowByKey(prs.getInt(colUserId));
                // Only a positive result counts as a match; it is the row position handed to
                // rs.absolute, and any other result leaves sBlob null for this user.
                if (row > 0)
                {
                    rs.absolute(row);
                    // Reads user_data, the second selected column, as the raw blob text for this
                    // user.
                    sBlob = rs.getString(2);
                }
            }

            // A null or empty string is not parsed, so no BlobDocument is built and the node stays
            // null; a user whose stored user_data is empty therefore gets every default below.
            if (sBlob != null && sBlob.length() > 0)
                bpl = new BlobDocument(sBlob, false);

            // Only the node at /UserSettings/UpdateBaseline is consulted; properties elsewhere in
            // the document have no effect on any option written below.
            if (bpl != null)
                updateBaselineNode = bpl.selectNode("/UserSettings/UpdateBaseline");

            //----- Updates the values of the fields -----//

            if (colProjectDetails != -1) {
                // Each option follows the same pattern: write the node property named after the
                // field, or the third argument when the node or property is missing.
                // ProjectDetails defaults to Y, while the next seven project-level options default
                // to N.
                prs.updateObject(colProjectDetails, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ProjectDetails, 
                                              "Y"));
            }

            if (colProjectUDFs != -1) {
                prs.updateObject(colProjectUDFs,
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ProjectUDFs, 
                                              "N"));
            }

            if (colProjectRisksIssuesAndThresholds != -1) {
                prs.updateObject(colProjectRisksIssuesAndThresholds,
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds, 
                                              "N"));
            }

            if (colRiskUDFs != -1) {
                prs.updateObject(colRiskUDFs, getNodeValue(updateBaselineNode, 
                                                        UpdateBaselineOptionDef.FLD_RiskUDFs, 
                                                        "N"));
            }

            if (colIssueUDFs != -1) {
                prs.updateObject(colIssueUDFs, getNodeValue(updateBaselineNode, 
                                                        UpdateBaselineOptionDef.FLD_IssueUDFs, 
                                                        "N"));
            }

            if (colWorkProductsAndDocuments != -1) {
                prs.updateObject(colWorkProductsAndDocuments,
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments, 
                                              "N"));
            }

            if (colWPDocumentUDFs != -1) {
                prs.updateObject(colWPDocumentUDFs,
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_WPDocumentUDFs, 
                                              "N"));
            }

            if (colWbsUDFs != -1) {
                prs.updateObject(colWbsUDFs, getNodeValue(updateBaselineNode, 
                                                          UpdateBaselineOptionDef.FLD_WbsUDFs, 
                                                          "N"));
            }

            // BatchModeEnabled defaults to Y, unlike IgnoreLastUpdateDate just after it, which
            // defaults to N.
            if (colBatchModeEnabled != -1) {
                prs.updateObject(colBatchModeEnabled, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_BatchModeEnabled, 
                                              "Y"));
            }

            if (colIgnoreLastUpdateDate != -1) {
                prs.updateObject(colIgnoreLastUpdateDate, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate, 
                                              "N"));
            }            

            // AllActivities defaults to Y and FilteredActivities to N; stored values for the two
            // are copied independently, so nothing here stops both from being Y or both N.
            if (colAllActivities != -1) {
                prs.updateObject(colAllActivities, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_AllActivities, 
                                              "Y"));
            }

            if (colFilteredActivities != -1) {
                prs.updateObject(colFilteredActivities, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_FilteredActivities, 
                                              "N"));
            }

            if (colAddNewActivitiesData != -1) {
                prs.updateObject(colAddNewActivitiesData, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_AddNewActivitiesData, 
                                              "N"));
            }

            // Writes follow this order rather than the order the indices were resolved above;
            // DeleteNonExistingActivities, resolved near the top, is written near the end, which
            // changes nothing because each write targets its own column.
            if (colUpdateExistingActivities != -1) {
                prs.updateObject(colUpdateExistingActivities, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_UpdateExistingActivities, 
                                              "Y"));
            }

            if (colGeneralActivitiInfo != -1) {
                prs.updateObject(colGeneralActivitiInfo, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_GeneralActivitiInfo, 
                                              "Y"));
            }

            if (colActivityNotebooks != -1) {
                prs.updateObject(colActivityNotebooks, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityNotebooks, 
                                              "Y"));
            }

            if (colActivityCodeAssignments != -1) {
                prs.updateObject(colActivityCodeAssignments, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityCodeAssignments, 
                                              "Y"));
            }

            if (colActivityRsrcAssignmentCodes != -1) {
                prs.updateObject(colActivityRsrcAssignmentCodes, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes, 
                                              "Y"));
            }

            if (colConstraints != -1) {
                prs.updateObject(colConstraints, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_Constraints, 
                                              "N"));
            }

            if (colRelationships != -1) {
                prs.updateObject(colRelationships, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_Relationships, 
                                              "N"));
            }

            if (colDatesDurationDatadates != -1) {
                prs.updateObject(colDatesDurationDatadates, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_DatesDurationDatadates, 
                                              "N"));
            }

            if (colWbsAssignments != -1) {
                prs.updateObject(colWbsAssignments, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_WbsAssignments, 
                                              "Y"));
            }

            if (colBudgetUnitsCostWoRsrcAssignmnt != -1) {
                prs.updateObject(colBudgetUnitsCostWoRsrcAssignmnt, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt, 
                                              "N"));
            }

            // Steps and StepsUdf have different defaults, Y and N, so without stored settings only
            // Steps is Y.
            if (colSteps != -1) {
                prs.updateObject(colSteps, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_Steps, 
                                              "Y"));
            }
            if (colStepsUdf != -1) {
                prs.updateObject(colStepsUdf, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_StepsUdf,
                                              "N"));
            }           

            if (colActualUnitsCostWoRsrcAssignmnt != -1) {
                prs.updateObject(colActualUnitsCostWoRsrcAssignmnt, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt, 
                                              "N"));
            }

            if (colActivityUdfs != -1) {
                prs.updateObject(colActivityUdfs, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityUdfs, 
                                              "N"));
            }

            if (colExpenses != -1) {
                prs.updateObject(colExpenses, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_Expenses, 
                                              "N"));
            }

            if (colExpenseUdfs != -1) {
                prs.updateObject(colExpenseUdfs, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ExpenseUdfs, 
                                              "N"));
            }

            // The resource and role options mix defaults: AddNewRsrcRole, NewBudgetUnitsCost and
            // NewActivityInformation default to Y, while ActivityRsrcAssignmentUdfs,
            // UpdateExistRsrcRoleAssignment, BudgetUnitsCost and ActivityInformation default to N.
            if (colAddNewRsrcRole != -1) {
                prs.updateObject(colAddNewRsrcRole, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_AddNewRsrcRole, 
                                              "Y"));
            }

            if (colNewBudgetUnitsCost != -1) {
                prs.updateObject(colNewBudgetUnitsCost, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost, 
                                              "Y"));
            }

            if (colNewActivityInformation != -1) {
                prs.updateObject(colNewActivityInformation, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_NewActivityInformation, 
                                              "Y"));
            }

            if (colActivityRsrcAssignmentUdfs != -1) {
                prs.updateObject(colActivityRsrcAssignmentUdfs, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs, 
                                              "N"));
            }

            if (colUpdateExistRsrcRoleAssignment != -1) {
                prs.updateObject(colUpdateExistRsrcRoleAssignment, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment, 
                                              "N"));
            }

            if (colBudgetUnitsCost != -1) {
                prs.updateObject(colBudgetUnitsCost, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_BudgetUnitsCost, 
                                              "N"));
            }

            if (colActivityInformation != -1) {
                prs.updateObject(colActivityInformation, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityInformation, 
                                              "N"));
            }

            if (colDeleteNonExistingActivities != -1) {
                prs.updateObject(colDeleteNonExistingActivities, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities, 
                                              "N"));
            }

            if (colRiskAssignments != -1) {
                prs.updateObject(colRiskAssignments, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_RiskAssignments, 
                                              "Y"));
            }

            // The activity filter fields default to null rather than Y or N, so a user without
            // stored settings gets null written into each requested filter column.
            if (colActivityFilterId != -1) {
                prs.updateObject(colActivityFilterId, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityFilterId, 
                                              null));
            }

            if (colActivityFilterName != -1) {
                prs.updateObject(colActivityFilterName, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivityFilterName, 
                                              null));
            }

            // Filter logic is the one filter field with a non-null default, bool_and; a stored
            // value is copied as text without being checked against any set of allowed values.
            if (colActivityFilterLogic != -1) {
                prs.updateObject(colActivityFilterLogic, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesFilterLogic, 
                                              "bool_and"));
            }

            if (colActivitiesFilter != -1) {
                prs.updateObject(colActivitiesFilter, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesFilter, 
                                              null));
            }

            if (colActivitiesFinishingWithinDays != -1) {
                prs.updateObject(colActivitiesFinishingWithinDays, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesFinishingWithinDays, 
                                              null));
            }

            if (colActivitiesOccurringWithinDays != -1) {
                prs.updateObject(colActivitiesOccurringWithinDays, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesOccurringWithinDays, 
                                              null));
            }

            if (colActivitiesFilterResourceId != -1) {
                prs.updateObject(colActivitiesFilterResourceId, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesFilterResourceId, 
                                              null));
            }

            if (colActivitiesFilterRoleId != -1) {
                prs.updateObject(colActivitiesFilterRoleId, 
                                 getNodeValue(updateBaselineNode, 
                                              UpdateBaselineOptionDef.FLD_ActivitiesFilterRoleId, 
                                              null));
            }

            // Also writes the raw blob text back into the UpdateBaselineSettings column when that
            // field is requested; this guard uses >= 0 rather than != -1. For a user with no
            // settings row, sBlob is null here and the column receives null.
            if (colUpdateBaselineSettings >= 0)
                prs.updateString(colUpdateBaselineSettings, sBlob);
        }
    }

    //-------------------------------------------------------------------//
    // Internal Methods:
    //-------------------------------------------------------------------//

    private String getNodeValue(BlobNode node, String sPropertyName, String sDefault)
    {
        // A null node occurs when there was no result set, no matching row, or empty blob text;
        // every option then takes its default.
        if(node == null) 
        {
            return sDefault;
        }
        // Only a null property is replaced by the default; any non-null value, even an empty
        // string, is returned unchanged. With ProjectUDFs stored as Y the result is Y; with no
        // ProjectUDFs property it is the caller's N.
        String sValue = node.getProperty(sPropertyName);

        if(sValue == null)
        {
            return sDefault;
        }
        return sValue;
    }
}
