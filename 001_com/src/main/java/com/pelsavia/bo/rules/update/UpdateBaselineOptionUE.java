/*
 * Stores one user's update-baseline options as a property document saved in a user_data row under
 * the topic 'ub_settings'. performUpdatesWithinTransaction first checks whether any option field
 * index from 3 to 48 changed. If so, packUpdateBaselineOption either builds a complete new
 * document or merges only the changed fields into the stored settings string, and
 * updateUserDataUpdateBaselineSetting inserts or updates the row to match. Boolean options are
 * stored as "Y" or "N" and text options as their raw values. addRequiredFields adds the stored
 * settings field under the same change test that gates the write.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.bo.schema.server.UpdateBaselineOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;

import java.util.Set;

/**
 * Update engine for UpdateBaselineOption objects. It declares no fields of its own, and its two
 * static helpers, packUpdateBaselineOption and the private builders behind it, need no instance,
 * so they depend only on the object passed in.
 */
public class UpdateBaselineOptionUE extends UpdateEngineImpl
{

    /**
     * The transaction goes to UpdateEngineImpl. insertUserDataRow and updateUserDataRow, called in
     * updateUserDataUpdateBaselineSetting, are not declared in this class and are reached through
     * that superclass.
     */
    public UpdateBaselineOptionUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Short-circuit OR over 46 change flags, one for every index from 3 to 48 inclusive, listed in
     * no numeric order; the order only decides which check ends the scan first. Indexes 0, 1 and 2
     * never make this true. performUpdatesWithinTransaction and addRequiredFields both rely on
     * exactly this set, so a new option index left out here would never trigger a save on its own,
     * even if mergeIntoBlob or createBlob handles it.
     */
    private boolean hasAnyFieldChanged(UpdateBaselineOption ubOption)
    {
        return (ubOption.isFieldChanged(48) ||
				ubOption.isFieldChanged(44) ||
				ubOption.isFieldChanged(45) ||
				ubOption.isFieldChanged(46) ||
				ubOption.isFieldChanged(47) ||
				ubOption.isFieldChanged(43) ||
				ubOption.isFieldChanged(42) ||
				ubOption.isFieldChanged(40) ||
				ubOption.isFieldChanged(41) ||
		        ubOption.isFieldChanged(12) ||
		        ubOption.isFieldChanged(13) ||
		        ubOption.isFieldChanged(8) ||
		        ubOption.isFieldChanged(3) ||
		        ubOption.isFieldChanged(5) ||
		        ubOption.isFieldChanged(4) ||
		        ubOption.isFieldChanged(6) ||
		        ubOption.isFieldChanged(11) ||
		        ubOption.isFieldChanged(9) ||
		        ubOption.isFieldChanged(10) ||
		        ubOption.isFieldChanged(14) ||
		        ubOption.isFieldChanged(15) ||
		        ubOption.isFieldChanged(16) ||
		        ubOption.isFieldChanged(17) ||
		        ubOption.isFieldChanged(18) ||
		        ubOption.isFieldChanged(19) ||
		        ubOption.isFieldChanged(20) ||
		        ubOption.isFieldChanged(21) ||
		        ubOption.isFieldChanged(22) ||
		        ubOption.isFieldChanged(23) ||
		        ubOption.isFieldChanged(24) ||
		        ubOption.isFieldChanged(25) ||
		        ubOption.isFieldChanged(26) ||
		        ubOption.isFieldChanged(27) ||
		        ubOption.isFieldChanged(28) ||
		        ubOption.isFieldChanged(29) ||
		        ubOption.isFieldChanged(30) ||
		        ubOption.isFieldChanged(31) ||
		        ubOption.isFieldChanged(32) ||
		        ubOption.isFieldChanged(33) ||
		        ubOption.isFieldChanged(35) ||
		        ubOption.isFieldChanged(34) ||
		        ubOption.isFieldChanged(36) ||
		        ubOption.isFieldChanged(37) ||
		        ubOption.isFieldChanged(39) ||
		        ubOption.isFieldChanged(38) ||
		        ubOption.isFieldChanged(7));
    }

    /**
     * Creates or merges Update Baseline option(s) into the BlobDocument.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        // Unchecked downcast: any BusinessObject that is not an UpdateBaselineOption fails here
        // with ClassCastException before any change test runs.
        UpdateBaselineOption uo = (UpdateBaselineOption) bo;

        // The id is converted to text once, because both write paths take it as a String: as the
        // row's user id on insert, or concatenated into the WHERE clause on update.
        String userId = uo.getUserId().toString();

        // When no flag from 3 to 48 is set, nothing is packed or written, and the user_data row
        // keeps its current content.
        if (hasAnyFieldChanged(uo))
        {
            // Null is the only value that selects the insert path. Any non-null string, even "" or
            // blank, selects the update path. mergeIntoBlob then starts an empty document for it,
            // and the existing row is updated rather than a new one inserted.
            String sBlob = uo.getUpdateBaselineSettings();
            boolean bInsert = false;

            if (sBlob == null)
            {
                bInsert = true;
            }

            // One-element array passed as an out-parameter; both packing paths set element 0 to
            // false before they return.
            boolean[] isChanged = new boolean[1];
            // Example: with sBlob null and only one flag changed, bInsert is true, so createBlob
            // writes every option, using defaults for all the others; with a stored blob, only
            // that one property is replaced.
            String sNewBlob = packUpdateBaselineOption(uo, sBlob, isChanged, bInsert);

            // The same bInsert value that chose createBlob or mergeIntoBlob now chooses between a
            // row insert and a row update, so a fresh document always goes into a new row.
            updateUserDataUpdateBaselineSetting(userId, sNewBlob, bInsert);
        }
    }

    /**
     * Creates a string blob from the given update baseline options.
     */

    public static String packUpdateBaselineOption(UpdateBaselineOption uo,
                                                  String blob,
                                                  boolean[] isChanged,
                                                  boolean bInsert) throws PhoenixException
    {
        // On the insert path the blob argument is ignored entirely; only uo and isChanged reach
        // createBlob.
        if (!bInsert)
        {
            // modifying blob

            return mergeIntoBlob(uo, blob, isChanged);
        }

        // A new document is built from defaults plus whatever changed on uo.
        return createBlob(uo, isChanged);
    }

    /**
     * Merges the changed options into an existing blob.
     */
    private static String mergeIntoBlob(UpdateBaselineOption uo,
                                        String blob,
                                        boolean[] isChanged) throws PhoenixException
    {
        BlobDocument bpl;
        
        // Trimming before the empty test means a blob made only of whitespace is treated like an
        // empty one and replaced by a new document instead of being parsed.
        blob = StrUtil.trim(blob);
        if (StrUtil.isEmpty(blob))
        {
            // Create the empty document.
            bpl = new BlobDocument("ERPROP1");
            bpl.createNode("/UserSettings/UpdateBaseline");
        }
        else
        {
            // A non-empty stored string is parsed as an existing document, and every property it
            // already holds carries over unless overwritten below.
            bpl = new BlobDocument(blob, false);
        }

        // The node is looked up, not created. This assumes any non-empty blob already contains
        // "/UserSettings/UpdateBaseline". For a document made just above from "ERPROP1", the node
        // was created together with the document.
        BlobNode updateBaselineNode = bpl.getNode("/UserSettings/UpdateBaseline");
        
        // From here on, each property is written only when its own change flag is set. Properties
        // whose flag is clear keep the value already in the stored document, which makes this a
        // merge. Example: if only this flag is set and getBatchModeEnabled() is false, the output
        // equals the input document except that this property becomes "N".
        if (uo.isFieldChanged(12))
        {
            boolean bBatchModeEnabled = uo.getBatchModeEnabled();
            // The "Y"/"N" strings match those createBlob writes, so documents from either path use
            // one encoding for every boolean option.
            String sValue = bBatchModeEnabled == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BatchModeEnabled,
                                           sValue);
        }

        if (uo.isFieldChanged(13))
        {
            boolean bIgnoreLastUpdateDate = uo.getIgnoreLastUpdateDate();
            String sValue = bIgnoreLastUpdateDate == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate, sValue);
        }

        if (uo.isFieldChanged(8))
        {
            // Each boolean block has the same shape: read the getter, map true to "Y" and false to
            // "N", and overwrite one named property of the UpdateBaseline node.
            boolean bIssueUDFs = uo.getIssueUDFs();
            String sValue = bIssueUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IssueUDFs, sValue);
        }

        if (uo.isFieldChanged(3))
        {
            boolean bProjectDetails = uo.getProjectDetails();
            String sValue = bProjectDetails == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectDetails, sValue);
        }

        if (uo.isFieldChanged(5))
        {
            boolean bProjectRisksIssuesAndThresholds = uo.getProjectRisksIssuesAndThresholds();
            String sValue = bProjectRisksIssuesAndThresholds == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds, sValue);
        }

        if (uo.isFieldChanged(4))
        {
            boolean bProjectUDFs = uo.getProjectUDFs();
            String sValue = bProjectUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectUDFs, sValue);
        }

        if (uo.isFieldChanged(6))
        {
            boolean bRiskUDFs = uo.getRiskUDFs();
            String sValue = bRiskUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskUDFs, sValue);
        }

        if (uo.isFieldChanged(11))
        {
            boolean bWbsUDFs = uo.getWbsUDFs();
            String sValue = bWbsUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsUDFs, sValue);
        }

        if (uo.isFieldChanged(9))
        {
            boolean bWorkProductsAndDocuments = uo.getWorkProductsAndDocuments();
            String sValue = bWorkProductsAndDocuments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments, sValue);
        }

        if (uo.isFieldChanged(10))
        {
            boolean bWPDocumentUDFs = uo.getWPDocumentUDFs();
            String sValue = bWPDocumentUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WPDocumentUDFs, sValue);
        }

        if (uo.isFieldChanged(14))
        {
            // AllActivities and FilteredActivities are merged independently; nothing here keeps
            // them consistent with each other, so both can end up "Y" or both "N" if uo sets them
            // that way.
            boolean bAllActivities = uo.getAllActivities();
            String sValue = bAllActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AllActivities, sValue);
        }

        if (uo.isFieldChanged(15))
        {
            boolean bFilteredActivities = uo.getFilteredActivities();
            String sValue = bFilteredActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_FilteredActivities, sValue);
        }

        if (uo.isFieldChanged(16))
        {
            boolean bAddNewActivitiesData = uo.getAddNewActivitiesData();
            String sValue = bAddNewActivitiesData == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewActivitiesData, sValue);
        }

        if (uo.isFieldChanged(17))
        {
            boolean bDeleteNonExistingActivities = uo.getDeleteNonExistingActivities();
            String sValue = bDeleteNonExistingActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities, sValue);
        }

        if (uo.isFieldChanged(18))
        {
            boolean bUpdateExistingActivities = uo.getUpdateExistingActivities();
            String sValue = bUpdateExistingActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistingActivities, sValue);
        }

        if (uo.isFieldChanged(19))
        {
            boolean bGeneralActivitiInfo = uo.getGeneralActivitiInfo();
            String sValue = bGeneralActivitiInfo == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_GeneralActivitiInfo, sValue);
        }

        if (uo.isFieldChanged(20))
        {
            boolean bActivityNotebooks = uo.getActivityNotebooks();
            String sValue = bActivityNotebooks == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityNotebooks, sValue);
        }

        if (uo.isFieldChanged(21))
        {
            boolean bActivityCodeAssignments = uo.getActivityCodeAssignments();
            String sValue = bActivityCodeAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityCodeAssignments, sValue);
        }

        // Index 48 is handled between 21 and 22 instead of at the end. Each block writes a
        // different property name, so moving a block changes no result.
        if (uo.isFieldChanged(48))
        {
            boolean bActivityRsrcAssignmentCodes = uo.getActivityRsrcAssignmentCodes();
            String sValue = bActivityRsrcAssignmentCodes == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes, sValue);
        }

        if (uo.isFieldChanged(22))
        {
            boolean bConstraints = uo.getConstraints();
            String sValue = bConstraints == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Constraints, sValue);
        }

        if (uo.isFieldChanged(23))
        {
            boolean bRelationships = uo.getRelationships();
            String sValue = bRelationships == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Relationships, sValue);
        }

        if (uo.isFieldChanged(27))
        {
            boolean bSteps = uo.getSteps();
            String sValue = bSteps == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Steps, sValue);
        }

        if (uo.isFieldChanged(28))
        {
            boolean bStepsUdf = uo.getStepsUdf();
            String sValue = bStepsUdf == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_StepsUdf, sValue);
        }

        if (uo.isFieldChanged(29))
        {
            boolean bActualUnitsCostWoRsrcAssignmnt = uo.getActualUnitsCostWoRsrcAssignmnt();
            String sValue = bActualUnitsCostWoRsrcAssignmnt == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt, sValue);
        }

        if (uo.isFieldChanged(30))
        {
            boolean bActivityUdfs = uo.getActivityUdfs();
            String sValue = bActivityUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityUdfs, sValue);
        }

        if (uo.isFieldChanged(24))
        {
            boolean bDatesDurationDatadates = uo.getDatesDurationDatadates();
            String sValue = bDatesDurationDatadates == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DatesDurationDatadates, sValue);
        }

        if (uo.isFieldChanged(25))
        {
            boolean bWbsAssignments = uo.getWbsAssignments();
            String sValue = bWbsAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsAssignments, sValue);
        }

        if (uo.isFieldChanged(26))
        {
            boolean bBudgetUnitsCostWoRsrcAssignmnt = uo.getBudgetUnitsCostWoRsrcAssignmnt();
            String sValue = bBudgetUnitsCostWoRsrcAssignmnt == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt, sValue);
        }

        // Index 32 comes before 31 here and in createBlob. The two blocks touch different
        // properties, so their order has no effect.
        if (uo.isFieldChanged(32))
        {
            boolean bExpenseUdfs = uo.getExpenseUdfs();
            String sValue = bExpenseUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ExpenseUdfs, sValue);
        }

        if (uo.isFieldChanged(31))
        {
            boolean bExpenses = uo.getExpenses();
            String sValue = bExpenses == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Expenses, sValue);
        }

        if (uo.isFieldChanged(33))
        {
            boolean bAddNewRsrcRole = uo.getAddNewRsrcRole();
            String sValue = bAddNewRsrcRole == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewRsrcRole, sValue);
        }

        if (uo.isFieldChanged(35))
        {
            boolean bNewActivityInformation = uo.getNewActivityInformation();
            String sValue = bNewActivityInformation == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewActivityInformation, sValue);
        }

        if (uo.isFieldChanged(34))
        {
            boolean bNewBudgetUnitsCost = uo.getNewBudgetUnitsCost();
            String sValue = bNewBudgetUnitsCost == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost, sValue);
        }

        if (uo.isFieldChanged(36))
        {
            boolean bActivityRsrcAssignmentUdfs = uo.getActivityRsrcAssignmentUdfs();
            String sValue = bActivityRsrcAssignmentUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs, sValue);
        }

        if (uo.isFieldChanged(37))
        {
            boolean bUpdateExistRsrcRoleAssignment = uo.getUpdateExistRsrcRoleAssignment();
            String sValue = bUpdateExistRsrcRoleAssignment == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment, sValue);
        }

        if (uo.isFieldChanged(39))
        {
            boolean bActivityInformation = uo.getActivityInformation();
            String sValue = bActivityInformation == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityInformation, sValue);
        }

        if (uo.isFieldChanged(38))
        {
            boolean bBudgetUnitsCost = uo.getBudgetUnitsCost();
            String sValue = bBudgetUnitsCost == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCost, sValue);
        }

        if (uo.isFieldChanged(7))
        {
            boolean bRiskAssignments = uo.getRiskAssignments();
            String sValue = bRiskAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskAssignments, sValue);
        }

        // Indexes 40 to 47 carry text, not booleans, and are stored exactly as the getters return
        // them. When a flag is set, the getter's value, null included, replaces whatever the
        // document held.
        if(uo.isFieldChanged(40))
        {
            String sActivityFilterId = uo.getActivityFilterId();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityFilterId,
                                           sActivityFilterId == null ? null : sActivityFilterId);
        }

        if(uo.isFieldChanged(41))
        {
            // Filter name, logic, filter text, day counts and resource or role ids are all stored
            // as plain strings. No parsing or range check is done on the day values here.
            String sValue = uo.getActivityFilterName();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityFilterName, sValue);
        }

        if(uo.isFieldChanged(43))
        {
            String sValue = uo.getActivitiesFilterLogic();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterLogic, sValue);
        }

        if(uo.isFieldChanged(42))
        {
            String sValue = uo.getActivitiesFilter();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilter, sValue);
        }

        if(uo.isFieldChanged(44))
        {
            String sValue = uo.getActivitiesFinishingWithinDays();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFinishingWithinDays, sValue);
        }

        if(uo.isFieldChanged(45))
        {
            String sValue = uo.getActivitiesOccurringWithinDays();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesOccurringWithinDays, sValue);
        }

        if(uo.isFieldChanged(46))
        {
            String sValue = uo.getActivitiesFilterResourceId();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterResourceId, sValue);
        }

        if(uo.isFieldChanged(47))
        {
            String sValue = uo.getActivitiesFilterRoleId();
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterRoleId, sValue);
        }

        // The whole document, including properties this call did not touch, is serialized back
        // into the string that the caller stores.
        blob = bpl.getBlob();

        // isChanged is optional: a null array is allowed, and a supplied one always has element 0
        // set to false on this path.
        if (isChanged != null)
        {
            isChanged[0] = false;
        }

        return blob;
    }


    /**
     * Creates a blob for update baseline.
     */
    private static String createBlob(UpdateBaselineOption uo,
                                     boolean[] isChanged) throws PhoenixException
    {
        // Always starts from a new document and never reads stored settings, so every boolean
        // option gets a value. createNode here is the only step that makes the UpdateBaseline node
        // on this path.
        BlobDocument bpl = new BlobDocument("ERPROP1");

        BlobNode updateBaselineNode = bpl.createNode("/UserSettings/UpdateBaseline");

        // Each unchanged flag gets a fixed default. Fifteen boolean options default to "Y"
        // (indexes 3, 7, 11, 12, 14, 18, 19, 20, 21, 25, 27, 33, 34, 35, 48) and the other 23 to
        // "N". Example: with only index 13 changed and getIgnoreLastUpdateDate() true, this
        // property is "Y" by default and the next one is "Y" from the getter.
        if (!uo.isFieldChanged(12))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BatchModeEnabled, "Y");
        else
        {
            boolean bBatchModeEnabled = uo.getBatchModeEnabled();
            String sValue = bBatchModeEnabled == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BatchModeEnabled, sValue);
        }

        // Defaults differ per option; this one is "N" while the one above is "Y". A changed
        // default affects only documents built here, because mergeIntoBlob never fills in
        // properties it was not told about.
        if (!uo.isFieldChanged(13))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate, "N");
        else 
        {
            boolean bIgnoreLastUpdateDate = uo.getIgnoreLastUpdateDate();
            String sValue = bIgnoreLastUpdateDate == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IgnoreLastUpdateDate, sValue);
        }

        if (!uo.isFieldChanged(8))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IssueUDFs, "N");
        else
        {
            boolean bIssueUDFs = uo.getIssueUDFs();
            String sValue = bIssueUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_IssueUDFs, sValue);
        }

        // A changed flag always takes the getter's value over the default, so false on a
        // "Y"-default option still stores "N".
        if (!uo.isFieldChanged(3))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectDetails, "Y");
        else
        {
            boolean bProjectDetails = uo.getProjectDetails();
            String sValue = bProjectDetails == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectDetails, sValue);
        }

        if (!uo.isFieldChanged(5))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds, "N");
        else
        {
            boolean bProjectRisksIssuesAndThresholds = uo.getProjectRisksIssuesAndThresholds();
            String sValue = bProjectRisksIssuesAndThresholds == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectRisksIssuesAndThresholds, sValue);
        }

        if (!uo.isFieldChanged(4))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectUDFs, "N");
        else
        {
            boolean bProjectUDFs = uo.getProjectUDFs();
            String sValue = bProjectUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ProjectUDFs, sValue);
        }

        if (!uo.isFieldChanged(6))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskUDFs, "N");
        else
        {
            boolean bRiskUDFs = uo.getRiskUDFs();
            String sValue = bRiskUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskUDFs, sValue);
        }

        if (!uo.isFieldChanged(11))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsUDFs, "Y");
        else
        {
            boolean bWbsUDFs = uo.getWbsUDFs();
            String sValue = bWbsUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsUDFs, sValue);
        }

        if (!uo.isFieldChanged(9))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments, "N");
        else
        {
            boolean bWorkProductsAndDocuments = uo.getWorkProductsAndDocuments();
            String sValue = bWorkProductsAndDocuments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WorkProductsAndDocuments, sValue);
        }

        if (!uo.isFieldChanged(10))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WPDocumentUDFs, "N");
        else
        {
            boolean bWPDocumentUDFs = uo.getWPDocumentUDFs();
            String sValue = bWPDocumentUDFs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WPDocumentUDFs, sValue);
        }

        // On a new document AllActivities defaults to "Y" and FilteredActivities (next block) to
        // "N", so exactly one of the pair is "Y" unless uo changes either.
        if (!uo.isFieldChanged(14))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AllActivities, "Y");
        else
        {
            boolean bAllActivities = uo.getAllActivities();
            String sValue = bAllActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AllActivities, sValue);
        }

        if (!uo.isFieldChanged(15))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_FilteredActivities, "N");
        else
        {
            boolean bFilteredActivities = uo.getFilteredActivities();
            String sValue = bFilteredActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_FilteredActivities, sValue);
        }

        if (!uo.isFieldChanged(16))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewActivitiesData, "N");
        else
        {
            boolean bAddNewActivitiesData = uo.getAddNewActivitiesData();
            String sValue = bAddNewActivitiesData == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewActivitiesData, sValue);
        }

        if (!uo.isFieldChanged(17))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities, "N");
        else
        {
            boolean bDeleteNonExistingActivities = uo.getDeleteNonExistingActivities();
            String sValue = bDeleteNonExistingActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DeleteNonExistingActivities, sValue);
        }

        if (!uo.isFieldChanged(18))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistingActivities, "Y");
        else
        {
            boolean bUpdateExistingActivities = uo.getUpdateExistingActivities();
            String sValue = bUpdateExistingActivities == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistingActivities, sValue);
        }

        if (!uo.isFieldChanged(19))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_GeneralActivitiInfo, "Y");
        else
        {
            boolean bGeneralActivitiInfo = uo.getGeneralActivitiInfo();
            String sValue = bGeneralActivitiInfo == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_GeneralActivitiInfo, sValue);
        }

        if (!uo.isFieldChanged(20))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityNotebooks, "Y");
        else 
        {
            boolean bActivityNotebooks = uo.getActivityNotebooks();
            String sValue = bActivityNotebooks == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityNotebooks, sValue);
        }

        if (!uo.isFieldChanged(21))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityCodeAssignments, "Y");
        else
        {
            boolean bActivityCodeAssignments = uo.getActivityCodeAssignments();
            String sValue = bActivityCodeAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityCodeAssignments, sValue);
        }

        // Index 48 defaults to "Y", like index 21 just above it.
        if (!uo.isFieldChanged(48))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes, "Y");
        else
        {
            boolean bActivityRsrcAssignmentCodes = uo.getActivityRsrcAssignmentCodes();
            String sValue = bActivityRsrcAssignmentCodes == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentCodes, sValue);
        }

        if (!uo.isFieldChanged(22))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Constraints, "N");
        else
        {
            boolean bConstraints = uo.getConstraints();
            String sValue = bConstraints == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Constraints, sValue);
        }

        if (!uo.isFieldChanged(23))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Relationships, "N");
        else
        {
            boolean bRelationships = uo.getRelationships();
            String sValue = bRelationships == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Relationships, sValue);
        }

        if (!uo.isFieldChanged(27))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Steps, "Y");
        else
        {
            boolean bSteps = uo.getSteps();
            String sValue = bSteps == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Steps, sValue);
        }

        if (!uo.isFieldChanged(28))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_StepsUdf, "N");
        else
        {
            boolean bStepsUdf = uo.getStepsUdf();
            String sValue = bStepsUdf == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_StepsUdf, sValue);
        }

        if (!uo.isFieldChanged(29))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt, "N");
        else
        {
            boolean bActualUnitsCostWoRsrcAssignmnt = uo.getActualUnitsCostWoRsrcAssignmnt();
            String sValue = bActualUnitsCostWoRsrcAssignmnt == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActualUnitsCostWoRsrcAssignmnt, sValue);
        }

        if (!uo.isFieldChanged(30))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityUdfs, "N");
        else
        {
            boolean bActivityUdfs = uo.getActivityUdfs();
            String sValue = bActivityUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityUdfs, sValue);
        }

        if (!uo.isFieldChanged(24))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DatesDurationDatadates, "N");
        else
        {
            boolean bDatesDurationDatadates = uo.getDatesDurationDatadates();
            String sValue = bDatesDurationDatadates == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_DatesDurationDatadates, sValue);
        }

        if (!uo.isFieldChanged(25))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsAssignments, "Y");
        else
        {
            boolean bWbsAssignments = uo.getWbsAssignments();
            String sValue = bWbsAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_WbsAssignments, sValue);
        }

        // Budget units/cost without resource assignment defaults to "N", while the related
        // NewBudgetUnitsCost further down defaults to "Y".
        if (!uo.isFieldChanged(26))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt, "N");
        else 
        {
            boolean bBudgetUnitsCostWoRsrcAssignmnt = uo.getBudgetUnitsCostWoRsrcAssignmnt();
            String sValue = bBudgetUnitsCostWoRsrcAssignmnt == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCostWoRsrcAssignmnt, sValue);
        }

        if (!uo.isFieldChanged(32))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ExpenseUdfs, "N");
        else
        {
            boolean bExpenseUdfs = uo.getExpenseUdfs();
            String sValue = bExpenseUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ExpenseUdfs, sValue);
        }

        if (!uo.isFieldChanged(31))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Expenses, "N");
        else
        {
            boolean bExpenses = uo.getExpenses();
            String sValue = bExpenses == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_Expenses, sValue);
        }

        if (!uo.isFieldChanged(33))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewRsrcRole, "Y");
        else
        {
            boolean bAddNewRsrcRole = uo.getAddNewRsrcRole();
            String sValue = bAddNewRsrcRole == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_AddNewRsrcRole, sValue);
        }

        if (!uo.isFieldChanged(35))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewActivityInformation, "Y");
        else
        {
            boolean bNewActivityInformation = uo.getNewActivityInformation();
            String sValue = bNewActivityInformation == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewActivityInformation, sValue);
        }

        if (!uo.isFieldChanged(34))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost, "Y");
        else
        {
            boolean bNewBudgetUnitsCost = uo.getNewBudgetUnitsCost();
            String sValue = bNewBudgetUnitsCost == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_NewBudgetUnitsCost, sValue);
        }

        if (!uo.isFieldChanged(36))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs, "N");
        else
        {
            boolean bActivityRsrcAssignmentUdfs = uo.getActivityRsrcAssignmentUdfs();
            String sValue = bActivityRsrcAssignmentUdfs == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityRsrcAssignmentUdfs, sValue);
        }

        if (!uo.isFieldChanged(37))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment, "N");
        else
        {
            boolean bUpdateExistRsrcRoleAssignment = uo.getUpdateExistRsrcRoleAssignment();
            String sValue = bUpdateExistRsrcRoleAssignment == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_UpdateExistRsrcRoleAssignment, sValue);
        }

        if (!uo.isFieldChanged(39))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityInformation, "N");
        else
        {
            boolean bActivityInformation = uo.getActivityInformation();
            String sValue = bActivityInformation == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityInformation, sValue);
        }

        if (!uo.isFieldChanged(38))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCost, "N");
        else
        {
            boolean bBudgetUnitsCost = uo.getBudgetUnitsCost();
            String sValue = bBudgetUnitsCost == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_BudgetUnitsCost, sValue);
        }

        // RiskAssignments is the last boolean and defaults to "Y"; the text options that follow
        // have no default value.
        if (!uo.isFieldChanged(7))
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskAssignments, "Y");
        else
        {
            boolean bRiskAssignments = uo.getRiskAssignments();
            String sValue = bRiskAssignments == true ? "Y" : "N";
            updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_RiskAssignments, sValue);
        }


        // Unlike the merge path, each of the eight text properties is always set. An unchanged one
        // is given null instead of being left out, so a new document carries every text property
        // name.
        String activityFilterId = uo.isFieldChanged(40)
                                  ? uo.getActivityFilterId() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityFilterId,
                                       activityFilterId == null ? null : activityFilterId);

        // sValue is reused for the remaining seven text options, each taken from its getter only
        // when its flag is set and null otherwise.
        String sValue = uo.isFieldChanged(41) ?
                        uo.getActivityFilterName() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivityFilterName, sValue);

        sValue = uo.isFieldChanged(43) ?
                 uo.getActivitiesFilterLogic() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterLogic, sValue);

        sValue = uo.isFieldChanged(42) ?
                 uo.getActivitiesFilter() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilter, sValue);

        // The day-window options are strings on both paths, so whatever text the getter returns is
        // stored unchanged.
        sValue = uo.isFieldChanged(44) ?
                 uo.getActivitiesFinishingWithinDays() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFinishingWithinDays, sValue);

        sValue = uo.isFieldChanged(45) ?
                 uo.getActivitiesOccurringWithinDays() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesOccurringWithinDays, sValue);

        sValue = uo.isFieldChanged(46) ?
                 uo.getActivitiesFilterResourceId() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterResourceId, sValue);

        sValue = uo.isFieldChanged(47) ?
                 uo.getActivitiesFilterRoleId() : null;
        updateBaselineNode.setProperty(UpdateBaselineOptionDef.FLD_ActivitiesFilterRoleId, sValue);

        // The built document is serialized; the caller stores it as a new user_data row.
        String blob = bpl.getBlob();

        // Same out-parameter handling as mergeIntoBlob: null is allowed, and a supplied array gets
        // element 0 set to false.
        if (isChanged != null)
        {
            isChanged[0] = false;
        }

        return blob;
    }

    /**
     * Inserts or updates a blob date document in user_data.
     */
    public void updateUserDataUpdateBaselineSetting(String sUserId,
                                                    String sBlob,
                                                    boolean bInsert) throws PhoenixException
    {
        // Every exception raised inside, including a PhoenixException from the key lookup or the
        // row helpers, is caught below and rewrapped. Callers therefore see one PhoenixException
        // whose cause is the original failure.
        try
        {
            // Insert writes a new row holding the user id, the topic "ub_settings" and the blob.
            // Update rewrites only the blob of the row picked by user id and topic.
            if (bInsert)
            {
                // A fresh user_data_id is taken from the "userdata" key sequence only on the
                // insert path. The update path keeps the id of the existing row.
                ObjectId userDataId = EngineUtils.doGetNextKey("userdata");
                insertUserDataRow(userDataId,
                 sUserId,
                 "ub_settings",
                 sBlob);
            }
            else
            {
                // The user id is concatenated unquoted. For sUserId "1234" the clause reads "WHERE
                // user_id = 1234 AND  topic_name = 'ub_settings'", with two spaces before
                // topic_name. The topic literal must stay equal to the one used on insert, or the
                // update would miss the row that insert created.
                String sWhereClause = "WHERE user_id = " + sUserId + " AND " +
                                      " topic_name = 'ub_settings'";
                updateUserDataRow(sBlob, sWhereClause);
            }
        }
        catch (Exception e)
        {
            // The caught exception is kept as the cause, so the original stack trace survives the
            // rewrap.
            throw new PhoenixException("Error in save schedule options.", e);
        }
    }

    /**
     * Overridden to add UpdateBaselineSettings.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        // Same unchecked downcast as in performUpdatesWithinTransaction; a different
        // BusinessObject type fails here with ClassCastException.
        UpdateBaselineOption uo = (UpdateBaselineOption) bo;

        // The condition is the same hasAnyFieldChanged test that gates
        // performUpdatesWithinTransaction. The settings field is therefore requested in exactly
        // the cases where that method reads getUpdateBaselineSettings to choose between insert and
        // merge.
        if (hasAnyFieldChanged(uo))
        {
            // Adding to the caller's set only extends it; when nothing changed the set is returned
            // as it was given.
            fieldSet.add(UpdateBaselineOptionDef.FLD_UpdateBaselineSettings);
        }
    }

}
