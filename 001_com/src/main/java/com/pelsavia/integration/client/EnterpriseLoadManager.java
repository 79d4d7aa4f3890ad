package com.pelsavia.integration.client;

import com.pelsavia.integration.client.bo.object.RiskType;
import com.pelsavia.integration.client.bo.object.ProjectRisk;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.integration.client.bo.object.ProjectEstimate;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.integration.client.bo.object.ProjectCodeUser;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.integration.client.bo.object.Initiation;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.integration.client.bo.object.BatchReport;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.integration.client.bo.object.AutovueAttr;
import com.pelsavia.bo.schema.def.AutovueAttrDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.EPSNoteDef;
import com.pelsavia.bo.schema.def.EPSSpendingPlanDef;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.def.UserConsentDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityCodeUpdate;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityFilter;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityNoteUpdate;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.ActivityStepCreate;
import com.pelsavia.integration.client.bo.object.ActivityStepDelete;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.bo.object.ActivityStepUpdate;
import com.pelsavia.integration.client.bo.object.ActivityUpdate;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.ChangeSet;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.GatewayDeployment;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.GlobalReplace;
import com.pelsavia.integration.client.bo.object.ImportOptionsTemplate;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.JobService;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.MSPTemplate;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectDeployment;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCreate;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentUpdate;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.ResourceLocation;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.ScheduleCheckOption;
import com.pelsavia.integration.client.bo.object.ScheduleOptions;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.bo.object.StatusUpdateFilter;
import com.pelsavia.integration.client.bo.object.StepUserDefinedValueUpdate;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.Timesheet;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.client.bo.object.TimesheetDelegate;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.UpdateBaselineOption;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserConsent;
import com.pelsavia.integration.client.bo.object.UserDefinedValueUpdate;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.bo.object.WBSMilestone;
import com.pelsavia.integration.client.bo.object.WbsReviewers;
import com.pelsavia.integration.network.NetworkException;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to load data from the sub-set of the <code>Enterprise</code> related objects.
 * <p>
 * Conventions used in this Load Manager's load methods (with few exceptions):
 * <ul>
 * <li>loadObjects(<i>fieldList</i>, <i>whereClause</i>, <i>orderByFields</i>), methods load objects from the database
 * filtering the result set with a where clause and ordering it using the specified order-by fields.
 * <li>loadObject(<i>fieldList</i>), methods load a business object that is not 
 * tied or identified by a primary key value.
 * <li>If you do not want to make use of some of the parameters in the load method, make sure you specify null value for it.
 * </ul>
 */

public class EnterpriseLoadManager
{
    /**
     * The session every load call goes through; it is set once by the constructor and never
     * reassigned, so all loads from one manager share the same session.
     */
    private Session session = null;
        
    /**
     * Package level constructor for internal use only.
     */
    EnterpriseLoadManager(Session session)
    {
        // No null check is made here, so a null session only fails later, on the first load call.
        this.session = session;
    }

    /**
     * Loads CostAccount business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant CostAccount business objects.
     */
    public BOIterator<CostAccount> loadCostAccounts(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null or empty field list skips validation entirely; the query then fetches only the
        // default load fields merged in below.
        if(fields != null && fields.length > 0)
        {
            // The false flag marks these as ordinary fields. Any name outside the full CostAccount
            // field set makes validation fail before any query is sent.
            BusinessObjectBase.validateFieldSet(fields, CostAccount.getInternalAllFields(), false);
        }
        // The default load fields are always merged with the caller's fields, so the default set
        // comes back even when the caller asks for other fields. The where and order-by strings
        // are passed through unchanged and may be null.
        return session.queryBusinessObjects(AccountDef.ACCOUNT_DEF, BusinessObjectBase.combineFields(CostAccount.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Activity business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Activity business objects.
     */
    public BOIterator<Activity> loadActivities(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // As in the other simple loaders, validation runs only when at least one field name is
        // given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Activity.getInternalAllFields(), false);
        }
        // The ActivityDef definition is the source here. The two trailing nulls are passed by
        // every simple loader in this class.
        return session.queryBusinessObjects(ActivityDef.ACTIVITY_DEF, BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Activity business objects with Live spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the names of the spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant Activity business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Activity> loadActivitiesWithLiveSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread and spread names are checked against different sets, so a spread field placed
        // in nonSpreadFields is checked against the full Activity field set, not the spread set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Activity.getInternalAllFields(), false);
        }
        // The true flag marks spread-field validation. A null or empty spreadFields skips
        // validation but is still handed on to the spread options unchanged.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Activity.getSpreadFields(), true);
        }
        // Primary spread options get null as their id list, unlike the resource, role and CBS
        // variants, which pass caller-supplied ObjectIds. The period type, date range and
        // cumulative flag are passed through without checks here.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // Only the non-spread fields are merged with the defaults; the spread fields travel
        // separately inside the spread options.
        return session.queryBusinessObjectsWithSpread(ActivityDef.ACTIVITY_DEF, BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads ActivityCodeAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityCodeAssignment business objects.
     */
    public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityCodeAssignment.getInternalAllFields(), false);
        }
        // The ActivityActivityCodeDef definition backs ActivityCodeAssignment, so the definition
        // name and the returned type differ.
        return session.queryBusinessObjects(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, BusinessObjectBase.combineFields(ActivityCodeAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityCode business objects.
     */
    public BOIterator<ActivityCode> loadActivityCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityCode.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityCodeDef.ACTIVITYCODE_DEF, BusinessObjectBase.combineFields(ActivityCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityCodeType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityCodeType business objects.
     */
    public BOIterator<ActivityCodeType> loadActivityCodeTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityCodeType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, BusinessObjectBase.combineFields(ActivityCodeType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityCodeUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityCodeUpdate business objects.
     */
    public BOIterator<ActivityCodeUpdate> loadActivityCodeUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityCodeUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, BusinessObjectBase.combineFields(ActivityCodeUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityComment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityComment business objects.
     */
    public BOIterator<ActivityComment> loadActivityComments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityComment.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityCommentDef.ACTIVITYCOMMENT_DEF, BusinessObjectBase.combineFields(ActivityComment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectDocument business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectDocument business objects.
     */
    public BOIterator<ProjectDocument> loadProjectDocuments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Field names are checked against the ProjectDocument field set, while the query below
        // uses the activity document definition.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectDocument.getInternalAllFields(), false);
        }
        // The ActivityDocumentDef definition backs ProjectDocument, so the name of the loader and
        // of the definition differ.
        return session.queryBusinessObjects(ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, BusinessObjectBase.combineFields(ProjectDocument.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityExpense business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityExpense business objects.
     */
    public BOIterator<ActivityExpense> loadActivityExpenses(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityExpense.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityExpenseDef.ACTIVITYEXPENSE_DEF, BusinessObjectBase.combineFields(ActivityExpense.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityFilter business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityFilter business objects.
     */
    public BOIterator<ActivityFilter> loadActivityFilters(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityFilter.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityFilterDef.ACTIVITYFILTER_DEF, BusinessObjectBase.combineFields(ActivityFilter.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityNote business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityNote business objects.
     */
    public BOIterator<ActivityNote> loadActivityNotes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityNote.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityNoteDef.ACTIVITYNOTE_DEF, BusinessObjectBase.combineFields(ActivityNote.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityNoteUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityNoteUpdate business objects.
     */
    public BOIterator<ActivityNoteUpdate> loadActivityNoteUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityNoteUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, BusinessObjectBase.combineFields(ActivityNoteUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityOwner business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityOwner business objects.
     */
    public BOIterator<ActivityOwner> loadActivityOwners(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityOwner.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityOwnerDef.ACTIVITYOWNER_DEF, BusinessObjectBase.combineFields(ActivityOwner.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityPeriodActual business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityPeriodActual business objects.
     */
    public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityPeriodActual.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, BusinessObjectBase.combineFields(ActivityPeriodActual.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityRisk business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityRisk business objects.
     */
    public BOIterator<ActivityRisk> loadActivityRisks(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityRisk.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityRiskDef.ACTIVITYRISK_DEF, BusinessObjectBase.combineFields(ActivityRisk.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStep business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStep business objects.
     */
    public BOIterator<ActivityStep> loadActivitySteps(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStep.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityStepDef.ACTIVITYSTEP_DEF, BusinessObjectBase.combineFields(ActivityStep.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStepTemplate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStepTemplate business objects.
     */
    public BOIterator<ActivityStepTemplate> loadActivityStepTemplates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Field names are checked against ActivityStepTemplate, while the query uses the group
        // definition.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStepTemplate.getInternalAllFields(), false);
        }
        // The ActivityStepTemplateGroupDef definition backs ActivityStepTemplate.
        return session.queryBusinessObjects(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, BusinessObjectBase.combineFields(ActivityStepTemplate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStepTemplateItem business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStepTemplateItem business objects.
     */
    public BOIterator<ActivityStepTemplateItem> loadActivityStepTemplateItems(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStepTemplateItem.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, BusinessObjectBase.combineFields(ActivityStepTemplateItem.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityUpdate business objects.
     */
    public BOIterator<ActivityUpdate> loadActivityUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ActivityUpdateDef.ACTIVITYUPDATE_DEF, BusinessObjectBase.combineFields(ActivityUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Alert business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Alert business objects.
     */
    public BOIterator<Alert> loadAlerts(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Alert.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(AlertDef.ALERT_DEF, BusinessObjectBase.combineFields(Alert.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignment business objects.
     */
    public BOIterator<ResourceAssignment> loadResourceAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Field names are checked against ResourceAssignment, while the query uses AssignmentDef.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignment.getInternalAllFields(), false);
        }
        // The AssignmentDef definition backs ResourceAssignment. The live and performance spread
        // loaders below use the same definition.
        return session.queryBusinessObjects(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignment business objects with Live spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the names of the spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant ResourceAssignment business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full ResourceAssignment field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, ResourceAssignment.getInternalAllFields(), false);
        }
        // Live spread names are checked against getSpreadFields. The performance loader below
        // checks against getBaseSpreadFields instead, so a field valid in one may be rejected by
        // the other.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, ResourceAssignment.getSpreadFields(), true);
        }
        // Primary spread options carry no id restriction, so null is passed as the id list.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The same definition and default fields as loadResourceAssignments; only the spread
        // options differ.
        return session.queryBusinessObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads ResourceAssignment business objects with Performance spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ResourceAssignment base spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant ResourceAssignment business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<ResourceAssignment> loadResourceAssignmentsWithPeriodPerformanceSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread validation is the same as in the live spread loader.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, ResourceAssignment.getInternalAllFields(), false);
        }
        // The only difference from the live spread loader is this check against the base spread
        // field set; the options and query are built the same way.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, ResourceAssignment.getBaseSpreadFields(), true);
        }
        // The options are built exactly as for the live spread. The performance flavour comes only
        // from which field names pass validation above.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The query is the same call as the live spread loader, with the same definition.
        return session.queryBusinessObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads ResourceAssignmentCodeAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentCodeAssignment business objects.
     */
    public BOIterator<ResourceAssignmentCodeAssignment> loadResourceAssignmentCodeAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentCodeAssignment.getInternalAllFields(), false);
        }
        // The AssignmentAssignmentCodeDef definition backs ResourceAssignmentCodeAssignment.
        return session.queryBusinessObjects(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignmentCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentCode business objects.
     */
    public BOIterator<ResourceAssignmentCode> loadResourceAssignmentCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentCode.getInternalAllFields(), false);
        }
        // The AssignmentCodeDef definition backs ResourceAssignmentCode.
        return session.queryBusinessObjects(AssignmentCodeDef.ASSIGNMENTCODE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignmentCodeType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentCodeType business objects.
     */
    public BOIterator<ResourceAssignmentCodeType> loadResourceAssignmentCodeTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentCodeType.getInternalAllFields(), false);
        }
        // The AssignmentCodeTypeDef definition backs ResourceAssignmentCodeType.
        return session.queryBusinessObjects(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentCodeType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignmentCreate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentCreate business objects.
     */
    public BOIterator<ResourceAssignmentCreate> loadResourceAssignmentCreates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentCreate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(AssignmentCreateDef.ASSIGNMENTCREATE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentCreate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignmentPeriodActual business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentPeriodActual business objects.
     */
    public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentPeriodActual.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, BusinessObjectBase.combineFields(ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAssignmentUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAssignmentUpdate business objects.
     */
    public BOIterator<ResourceAssignmentUpdate> loadResourceAssignmentUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAssignmentUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Calendar business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Calendar business objects.
     */
    public BOIterator<Calendar> loadCalendars(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Calendar.getInternalAllFields(), false);
        }
        // The BOCalendarDef definition backs Calendar, which is this package's Calendar, not
        // java.util.Calendar.
        return session.queryBusinessObjects(BOCalendarDef.BOCALENDAR_DEF, BusinessObjectBase.combineFields(Calendar.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads the calculation UDF values for the specified BaselineProject business objects from the database.
     * 
     * @param udfTypes an array of UDFType objects
     * @param whereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resulting UDFValue business objects.
     */    
    public BOIterator<UDFValue> loadBaselineProjectCalculatedUDFValues( UDFType[] udfTypes, String whereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
   {
       // At least one UDF type is required. A null or empty array fails at once with
       // IllegalArgumentException, before any server call, unlike the field arrays of the other
       // loaders, where null is allowed.
       if (udfTypes == null || udfTypes.length == 0)
        throw new IllegalArgumentException("UDFTypes must be specified.");

       // The UDF field names are checked against getAllFields, not getInternalAllFields as in the
       // plain loaders. A set is built because validateFieldSet here takes the collection form.
       Set<String> hsAllFields = new HashSet<String>();
       hsAllFields.addAll(Arrays.asList(BaselineProject.getAllFields()));
       String[] fields = new String[ udfTypes.length ];
       // There is one field per UDF type, in array order. A null element would fail on the
       // getUDFFieldName call; two types with the same field name give a repeated entry.
       for ( int i = 0; i < udfTypes.length; i++)
           fields[i] = udfTypes[i].getUDFFieldName();
       
       // After the guard above, fields always has at least one entry, so this check always passes
       // and validation always runs.
       if(fields != null && fields.length > 0)
       {
           BusinessObjectBase.validateFieldSet(fields, hsAllFields, false);
       }
       
       BaselineProjectDef boDef = BaselineProjectDef.BASELINEPROJECT_DEF;
       // A key id other than -1 means the definition has a project key. ProjectObjectId is then
       // requested next to ObjectId, so each value can be tied to its project; otherwise only
       // ObjectId is requested.
       if (boDef.getProjectKeyFieldId() != -1)
          return session.queryUDFValueBusinessObjects(boDef, BusinessObjectBase.combineFields( new String[]{ "ObjectId", "ProjectObjectId" }, fields ), 
            whereClause, sOrderBy, null, null);
       else 
          return session.queryUDFValueBusinessObjects(boDef, BusinessObjectBase.combineFields( new String[]{ "ObjectId" }, fields ), 
           whereClause, sOrderBy, null, null);
    }
     
    /**
     * Loads BaselineProject business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant BaselineProject business objects.
     */
    public BOIterator<BaselineProject> loadBaselineProjects(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, BaselineProject.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(BaselineProjectDef.BASELINEPROJECT_DEF, BusinessObjectBase.combineFields(BaselineProject.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads BaselineProject business objects with Summary spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields name(s) of the summary spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant BaselineProject business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<BaselineProject> loadBaselineProjectsWithSummarizedSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full BaselineProject field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, BaselineProject.getInternalAllFields(), false);
        }
        // Summary spread names must come from BaselineProject.getSpreadFields.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, BaselineProject.getSpreadFields(), true);
        }
        // Primary spread options carry no id list.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The query uses the same definition as loadBaselineProjects.
        return session.queryBusinessObjectsWithSpread(BaselineProjectDef.BASELINEPROJECT_DEF, BusinessObjectBase.combineFields(BaselineProject.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads BaselineProject business objects with Resource Assignment CBS spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ResourceCBSSpread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param resourcecbsObjectIds array of ObjectIds the spread is restricted to
     * 
     * @return BOIterator over the resultant BaselineProject business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<BaselineProject> loadBaselineProjectsWithResourceAssignmentCBSSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full BaselineProject field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, BaselineProject.getInternalAllFields(), false);
        }
        // Only names from the resource assignment CBS spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, BaselineProject.getResourceAssignmentCBSSpreadFields(), true);
        }
        // The caller's CBS ObjectIds are passed unchecked. A null or empty array is forwarded as
        // is, and its meaning is left to the spread options.
        SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(
                            resourcecbsObjectIds,
                            spreadFields,
                            periodType, 
                            startDate, 
                            endDate, 
                            bIncludeCumulative);       
        // The query uses the same definition as loadBaselineProjects.
        return session.queryBusinessObjectsWithSpread(BaselineProjectDef.BASELINEPROJECT_DEF, BusinessObjectBase.combineFields(BaselineProject.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads BaselineProject business objects with Expense Category CBS spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ExpenseCategoryCBSSpread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param expensecategorycbsObjectIds array of ObjectIds the spread is restricted to
     * 
     * @return BOIterator over the resultant BaselineProject business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<BaselineProject> loadBaselineProjectsWithExpenseCategoryCBSSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full BaselineProject field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, BaselineProject.getInternalAllFields(), false);
        }
        // Only names from the expense category CBS spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, BaselineProject.getExpenseCategoryCBSSpreadFields(), true);
        }
        // The ObjectIds are forwarded without checks, as in the resource CBS variant.
        SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(
                            expensecategorycbsObjectIds,
                            spreadFields,
                            periodType, 
                            startDate, 
                            endDate, 
                            bIncludeCumulative);       
        // The query uses the same definition as loadBaselineProjects.
        return session.queryBusinessObjectsWithSpread(BaselineProjectDef.BASELINEPROJECT_DEF, BusinessObjectBase.combineFields(BaselineProject.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads BaselineProject business objects with multiple spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted.
     * @param spreadOptions array of <code>SpreadOptions</code>
     * 
     * @return BOIterator over the resultant BaselineProject business objects.
     * 
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @see SpreadOptions
     */
    public BOIterator<BaselineProject> loadBaselineProjectsWithSpreads(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        // Neither the non-spread fields nor the spread options are validated here; any bad names
        // only surface from the session. A varargs call with no options passes an empty array.
        return session.queryBusinessObjectsWithSpreads(BaselineProjectDef.BASELINEPROJECT_DEF, BusinessObjectBase.combineFields(BaselineProject.getInternalDefaultLoadFields(), nonSpreadFields),   
            sWhereClause, sOrderBy, spreadOptions, null, null);
    }

    /**
     * Loads BaselineType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant BaselineType business objects.
     */
    public BOIterator<BaselineType> loadBaselineTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, BaselineType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(BaselineTypeDef.BASELINETYPE_DEF, BusinessObjectBase.combineFields(BaselineType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectBudgetChangeLog business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectBudgetChangeLog business objects.
     */
    public BOIterator<ProjectBudgetChangeLog> loadProjectBudgetChangeLogs(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectBudgetChangeLog.getInternalAllFields(), false);
        }
        // The BudgetChangeLogDef definition backs ProjectBudgetChangeLog.
        return session.queryBusinessObjects(BudgetChangeLogDef.BUDGETCHANGELOG_DEF, BusinessObjectBase.combineFields(ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads CBS business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant CBS business objects.
     */
    public BOIterator<CBS> loadCBSs(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, CBS.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(CBSDef.CBS_DEF, BusinessObjectBase.combineFields(CBS.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ChangeSet business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ChangeSet business objects.
     */    
    public BOIterator<ChangeSet> loadChangeSets(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy)
     throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ChangeSet.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ChangeSetDef.CHANGESET_DEF, BusinessObjectBase.combineFields(ChangeSet.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Relationship business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Relationship business objects.
     */
    public BOIterator<Relationship> loadRelationships(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Relationship.getInternalAllFields(), false);
        }
        // The DependencyDef definition backs Relationship.
        return session.queryBusinessObjects(DependencyDef.DEPENDENCY_DEF, BusinessObjectBase.combineFields(Relationship.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads EPS business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant EPS business objects.
     */
    public BOIterator<EPS> loadEPS(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, EPS.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EPSDef.EPS_DEF, BusinessObjectBase.combineFields(EPS.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads EPS business objects with Summary spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields name(s) of the summary spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant EPS business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<EPS> loadEPSWithSummarizedSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full EPS field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, EPS.getInternalAllFields(), false);
        }
        // Summary spread names must come from EPS.getSpreadFields.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, EPS.getSpreadFields(), true);
        }
        // Primary spread options carry no id list.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The query uses the same definition as loadEPS.
        return session.queryBusinessObjectsWithSpread(EPSDef.EPS_DEF, BusinessObjectBase.combineFields(EPS.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads EPSBudgetChangeLog business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant EPSBudgetChangeLog business objects.
     */
    public BOIterator<EPSBudgetChangeLog> loadEPSBudgetChangeLogs(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, EPSBudgetChangeLog.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, BusinessObjectBase.combineFields(EPSBudgetChangeLog.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads EPSFunding business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant EPSFunding business objects.
     */
    public BOIterator<EPSFunding> loadEPSFundings(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, EPSFunding.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EPSFundingDef.EPSFUNDING_DEF, BusinessObjectBase.combineFields(EPSFunding.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads EPSNote business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant EPSNote business objects.
     */
    public BOIterator<EPSNote> loadEPSNotes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, EPSNote.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EPSNoteDef.EPSNOTE_DEF, BusinessObjectBase.combineFields(EPSNote.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads EPSSpendingPlan business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant EPSSpendingPlan business objects.
     */
    public BOIterator<EPSSpendingPlan> loadEPSSpendingPlans(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, EPSSpendingPlan.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EPSSpendingPlanDef.EPSSPENDINGPLAN_DEF, BusinessObjectBase.combineFields(EPSSpendingPlan.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ExpenseCategory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ExpenseCategory business objects.
     */
    public BOIterator<ExpenseCategory> loadExpenseCategories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ExpenseCategory.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ExpenseCategoryDef.EXPENSECATEGORY_DEF, BusinessObjectBase.combineFields(ExpenseCategory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads FinancialPeriod business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant FinancialPeriod business objects.
     */
    public BOIterator<FinancialPeriod> loadFinancialPeriods(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, FinancialPeriod.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(FinancialPeriodDef.FINANCIALPERIOD_DEF, BusinessObjectBase.combineFields(FinancialPeriod.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads FinancialPeriodTemplate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant FinancialPeriodTemplate business objects.
     */
    public BOIterator<FinancialPeriodTemplate> loadFinancialPeriodTemplates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, FinancialPeriodTemplate.getInternalAllFields(), false);
        }
        // The FinancialPeriodTmplDef definition backs FinancialPeriodTemplate.
        return session.queryBusinessObjects(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, BusinessObjectBase.combineFields(FinancialPeriodTemplate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads FundingSource business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant FundingSource business objects.
     */
    public BOIterator<FundingSource> loadFundingSources(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, FundingSource.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(FundingSourceDef.FUNDINGSOURCE_DEF, BusinessObjectBase.combineFields(FundingSource.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads GatewayDeployment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant GatewayDeployment business objects.
     */
    public BOIterator<GatewayDeployment> loadGatewayDeployments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, GatewayDeployment.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, BusinessObjectBase.combineFields(GatewayDeployment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads the GlobalPreferences from the database.
     * 
     * @param fields the fields names
     * 
     * @return the resultant GlobalPreferences business object, or null if none was loaded.
     */
    public GlobalPreferences loadGlobalPreferences(java.lang.String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, GlobalPreferences.getInternalAllFields(), false);
        }
        // No where or order-by clause is taken; all rows of this definition are queried.
        BOIterator<GlobalPreferences> boi = session.queryBusinessObjects(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, BusinessObjectBase.combineFields(GlobalPreferences.getInternalDefaultLoadFields(), fields), 
            null, null, null, null);
        
        // Only the first row is returned and any further rows are ignored. An empty result, or a
        // null iterator, gives null, so callers must handle null.
        if(boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Loads GlobalProfile business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant GlobalProfile business objects.
     */
    public BOIterator<GlobalProfile> loadGlobalProfiles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, GlobalProfile.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(GlobalProfileDef.GLOBALPROFILE_DEF, BusinessObjectBase.combineFields(GlobalProfile.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads GlobalReplace business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant GlobalReplace business objects.
     */
    public BOIterator<GlobalReplace> loadGlobalReplace(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, GlobalReplace.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(GlobalReplaceDef.GLOBALREPLACE_DEF, BusinessObjectBase.combineFields(GlobalReplace.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ImportOptionsTemplate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ImportOptionsTemplate business objects.
     */
    public BOIterator<ImportOptionsTemplate> loadImportOptionsTemplates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ImportOptionsTemplate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, BusinessObjectBase.combineFields(ImportOptionsTemplate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads IssueHistory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant IssueHistory business objects.
     */
    public BOIterator<IssueHistory> loadIssueHistories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, IssueHistory.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(IssueHistoryDef.ISSUEHISTORY_DEF, BusinessObjectBase.combineFields(IssueHistory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads JobService business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant JobService business objects.
     */
    public BOIterator<JobService> loadJobServices(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, JobService.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(JobServiceDef.JOBSERVICE_DEF, BusinessObjectBase.combineFields(JobService.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads LeanTask business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant LeanTask business objects.
     */
    public BOIterator<LeanTask> loadLeanTasks(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, LeanTask.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(LeanTaskDef.LEANTASK_DEF, BusinessObjectBase.combineFields(LeanTask.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Location business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Location business objects.
     */
    public BOIterator<Location> loadLocations(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Location.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(LocationDef.LOCATION_DEF, BusinessObjectBase.combineFields(Location.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads MSPTemplate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant MSPTemplate business objects.
     */
    public BOIterator<MSPTemplate> loadMSPTemplates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, MSPTemplate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(MSPTemplateDef.MSPTEMPLATE_DEF, BusinessObjectBase.combineFields(MSPTemplate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads OverheadCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant OverheadCode business objects.
     */
    public BOIterator<OverheadCode> loadOverheadCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, OverheadCode.getInternalAllFields(), false);
        }
        // The NonWorkTypeDef definition backs OverheadCode.
        return session.queryBusinessObjects(NonWorkTypeDef.NONWORKTYPE_DEF, BusinessObjectBase.combineFields(OverheadCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads NotebookTopic business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant NotebookTopic business objects.
     */
    public BOIterator<NotebookTopic> loadNotebookTopics(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, NotebookTopic.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(NotebookTopicDef.NOTEBOOKTOPIC_DEF, BusinessObjectBase.combineFields(NotebookTopic.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads OBS business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant OBS business objects.
     */
    public BOIterator<OBS> loadOBS(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, OBS.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ObsDef.OBS_DEF, BusinessObjectBase.combineFields(OBS.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads WBSCategory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant WBSCategory business objects.
     */
    public BOIterator<WBSCategory> loadWBSCategories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, WBSCategory.getInternalAllFields(), false);
        }
        // The PhaseDef definition backs WBSCategory.
        return session.queryBusinessObjects(PhaseDef.PHASE_DEF, BusinessObjectBase.combineFields(WBSCategory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Currency business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Currency business objects.
     */
    public BOIterator<Currency> loadCurrencies(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Currency.getInternalAllFields(), false);
        }
        // The PrmCurrencyDef definition backs Currency.
        return session.queryBusinessObjects(PrmCurrencyDef.PRMCURRENCY_DEF, BusinessObjectBase.combineFields(Currency.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Profile business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Profile business objects.
     */
    public BOIterator<Profile> loadProfiles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Profile.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProfileDef.PROFILE_DEF, BusinessObjectBase.combineFields(Profile.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads the calculation UDF values for the specified Project business objects from the database.
     * 
     * @param udfTypes an array of UDFType objects
     * @param whereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resulting UDFValue business objects.
     */    
    public BOIterator<UDFValue> loadProjectCalculatedUDFValues( UDFType[] udfTypes, String whereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
   {
       // A null or empty UDF type array throws IllegalArgumentException before any server call.
       if (udfTypes == null || udfTypes.length == 0)
        throw new IllegalArgumentException("UDFTypes must be specified.");

       // The names are checked against Project.getAllFields, gathered into a set for
       // validateFieldSet.
       Set<String> hsAllFields = new HashSet<String>();
       hsAllFields.addAll(Arrays.asList(Project.getAllFields()));
       // There is one field name per UDF type, in the same order; a null element fails here.
       String[] fields = new String[ udfTypes.length ];
       for ( int i = 0; i < udfTypes.length; i++)
           fields[i] = udfTypes[i].getUDFFieldName();
       
       // The array has at least one entry after the guard, so validation always runs.
       if(fields != null && fields.length > 0)
       {
           BusinessObjectBase.validateFieldSet(fields, hsAllFields, false);
       }
       
       ProjectDef boDef = ProjectDef.PROJECT_DEF;
       // ProjectObjectId is added to the requested fields only when the definition reports a
       // project key; -1 means it has none.
       if (boDef.getProjectKeyFieldId() != -1)
          return session.queryUDFValueBusinessObjects(boDef, BusinessObjectBase.combineFields( new String[]{ "ObjectId", "ProjectObjectId" }, fields ), 
            whereClause, sOrderBy, null, null);
       else 
          return session.queryUDFValueBusinessObjects(boDef, BusinessObjectBase.combineFields( new String[]{ "ObjectId" }, fields ), 
           whereClause, sOrderBy, null, null);
    }
     
    /**
     * Loads Project business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Project business objects.
     */
    public BOIterator<Project> loadProjects(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Project.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Project business objects with Summary spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields name(s) of the summary spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant Project business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Project> loadProjectsWithSummarizedSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Project field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Project.getInternalAllFields(), false);
        }
        // Summary spread names must come from Project.getSpreadFields.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Project.getSpreadFields(), true);
        }
        // Primary spread options carry no id list.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The query uses the same definition as loadProjects.
        return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Project business objects with Project Resource spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ProjectResource spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param resourceObjectIds array of Resource ObjectIds
     * 
     * @return BOIterator over the resultant Project business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Project> loadProjectsWithProjectResourceSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Project field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Project.getInternalAllFields(), false);
        }
        // Only names from the project resource spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Project.getResourceSpreadFields(), true);
        }
        // The resource ObjectIds go in the id slot; they are forwarded without checks.
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(
                                 resourceObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadProjects.
        return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Project business objects with Resource Assignment CBS spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ResourceCBSSpread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param resourcecbsObjectIds array of ObjectIds the spread is restricted to
     * 
     * @return BOIterator over the resultant Project business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Project> loadProjectsWithResourceAssignmentCBSSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Project field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Project.getInternalAllFields(), false);
        }
        // Only names from the resource assignment CBS spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Project.getResourceAssignmentCBSSpreadFields(), true);
        }
        // The CBS ObjectIds are forwarded unchecked.
        SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(
                                 resourcecbsObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadProjects.
        return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Project business objects with Expense Category CBS spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ExpenseCategoryCBSSpread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param expensecategorycbsObjectIds array of ObjectIds the spread is restricted to
     * 
     * @return BOIterator over the resultant Project business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Project> loadProjectsWithExpenseCategoryCBSSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Project field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Project.getInternalAllFields(), false);
        }
        // Only names from the expense category CBS spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Project.getExpenseCategoryCBSSpreadFields(), true);
        }
        // The expense category CBS ObjectIds are forwarded unchecked.
        SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(
                                 expensecategorycbsObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadProjects.
        return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Project business objects with Project Role spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ProjectRole spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param roleObjectIds array of Role ObjectIds
     * 
     * @return BOIterator over the resultant Project business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Project> loadProjectsWithProjectRoleSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Project field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Project.getInternalAllFields(), false);
        }
        // Only names from the project role spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Project.getRoleSpreadFields(), true);
        }
        // The role ObjectIds go in the id slot, unchecked.
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(
                                 roleObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadProjects.
        return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Project business objects with multiple spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted.
     * @param spreadOptions array of <code>SpreadOptions</code>
     * 
     * @return BOIterator over the resultant Project business objects.
     * 
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @see SpreadOptions
     */
    public BOIterator<Project> loadProjectsWithSpreads(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        // No field or option validation is done here; everything is passed straight to the
        // session.
        return session.queryBusinessObjectsWithSpreads(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields),   
            sWhereClause, sOrderBy, spreadOptions, null, null);
    }

    /**
     * Loads ProjectCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectCode business objects.
     */
    public BOIterator<ProjectCode> loadProjectCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectCode.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectCodeDef.PROJECTCODE_DEF, BusinessObjectBase.combineFields(ProjectCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectCodeType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectCodeType business objects.
     */
    public BOIterator<ProjectCodeType> loadProjectCodeTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectCodeType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, BusinessObjectBase.combineFields(ProjectCodeType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectDeployment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectDeployment business objects.
     */
    public BOIterator<ProjectDeployment> loadProjectDeployments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectDeployment.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, BusinessObjectBase.combineFields(ProjectDeployment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectFunding business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectFunding business objects.
     */
    public BOIterator<ProjectFunding> loadProjectFundings(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectFunding.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectFundingDef.PROJECTFUNDING_DEF, BusinessObjectBase.combineFields(ProjectFunding.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectIssue business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectIssue business objects.
     */
    public BOIterator<ProjectIssue> loadProjectIssues(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectIssue.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectIssueDef.PROJECTISSUE_DEF, BusinessObjectBase.combineFields(ProjectIssue.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectPortfolio business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectPortfolio business objects.
     */
    public BOIterator<ProjectPortfolio> loadProjectPortfolios(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectPortfolio.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, BusinessObjectBase.combineFields(ProjectPortfolio.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectProfile business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectProfile business objects.
     */
    public BOIterator<ProjectProfile> loadProjectProfiles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectProfile.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectProfileDef.PROJECTPROFILE_DEF, BusinessObjectBase.combineFields(ProjectProfile.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectCodeAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectCodeAssignment business objects.
     */
    public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectCodeAssignment.getInternalAllFields(), false);
        }
        // The ProjectProjectCodeDef definition backs ProjectCodeAssignment.
        return session.queryBusinessObjects(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, BusinessObjectBase.combineFields(ProjectCodeAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectThreshold business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectThreshold business objects.
     */
    public BOIterator<ProjectThreshold> loadProjectThresholds(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectThreshold.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectThresholdDef.PROJECTTHRESHOLD_DEF, BusinessObjectBase.combineFields(ProjectThreshold.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads CBSDurationSummary business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant CBSDurationSummary business objects.
     */
    public BOIterator<CBSDurationSummary> loadCBSDurationSummarys(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, CBSDurationSummary.getInternalAllFields(), false);
        }
        // The PxDurationCBSDef definition backs CBSDurationSummary.
        return session.queryBusinessObjects(PxDurationCBSDef.PXDURATIONCBS_DEF, BusinessObjectBase.combineFields(CBSDurationSummary.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Resource business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Resource business objects.
     */
    public BOIterator<Resource> loadResources(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Resource.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceDef.RESOURCE_DEF, BusinessObjectBase.combineFields(Resource.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Resource business objects with Project Resource spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ProjectResource spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param projectObjectIds array of Project ObjectIds
     * 
     * @return BOIterator over the resultant Resource business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Resource> loadResourcesWithProjectResourceSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] projectObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Resource field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Resource.getInternalAllFields(), false);
        }
        // Only names from the resource spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Resource.getResourceSpreadFields(), true);
        }
        // Project ObjectIds go in the id slot of the resource spread options here, where the
        // Project variant passes resource ids; the option type is shared and only the ids change
        // side.
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(
                                 projectObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadResources.
        return session.queryBusinessObjectsWithSpread(ResourceDef.RESOURCE_DEF, BusinessObjectBase.combineFields(Resource.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads Document business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Document business objects.
     */
    public BOIterator<Document> loadDocuments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Document.getInternalAllFields(), false);
        }
        // The WPDocumentDef definition backs Document.
        return session.queryBusinessObjects(WPDocumentDef.WPDOCUMENT_DEF, BusinessObjectBase.combineFields(Document.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceCurve business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceCurve business objects.
     */
    public BOIterator<ResourceCurve> loadResourceCurves(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceCurve.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceCurveDef.RESOURCECURVE_DEF, BusinessObjectBase.combineFields(ResourceCurve.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceHour business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceHour business objects.
     */
    public BOIterator<ResourceHour> loadResourceHours(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceHour.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceHourDef.RESOURCEHOUR_DEF, BusinessObjectBase.combineFields(ResourceHour.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceLocation business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceLocation business objects.
     */
    public BOIterator<ResourceLocation> loadResourceLocations(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceLocation.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceLocationDef.RESOURCELOCATION_DEF, BusinessObjectBase.combineFields(ResourceLocation.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceTeam business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceTeam business objects.
     */
    public BOIterator<ResourceTeam> loadResourceTeams(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceTeam.getInternalAllFields(), false);
        }
        // The ResourcePortfolioDef definition backs ResourceTeam.
        return session.queryBusinessObjects(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, BusinessObjectBase.combineFields(ResourceTeam.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceRate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceRate business objects.
     */
    public BOIterator<ResourceRate> loadResourceRates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceRate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceRateDef.RESOURCERATE_DEF, BusinessObjectBase.combineFields(ResourceRate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceCodeAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceCodeAssignment business objects.
     */
    public BOIterator<ResourceCodeAssignment> loadResourceCodeAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceCodeAssignment.getInternalAllFields(), false);
        }
        // The ResourceResourceCodeDef definition backs ResourceCodeAssignment.
        return session.queryBusinessObjects(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF, BusinessObjectBase.combineFields(ResourceCodeAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceRole business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceRole business objects.
     */
    public BOIterator<ResourceRole> loadResourceRoles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceRole.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceRoleDef.RESOURCEROLE_DEF, BusinessObjectBase.combineFields(ResourceRole.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceAccess business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceAccess business objects.
     */
    public BOIterator<ResourceAccess> loadResourceAccess(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceAccess.getInternalAllFields(), false);
        }
        // The ResourceSecurityDef definition backs ResourceAccess.
        return session.queryBusinessObjects(ResourceSecurityDef.RESOURCESECURITY_DEF, BusinessObjectBase.combineFields(ResourceAccess.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskImpact business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskImpact business objects.
     */
    public BOIterator<RiskImpact> loadRiskImpacts(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskImpact.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RiskImpactDef.RISKIMPACT_DEF, BusinessObjectBase.combineFields(RiskImpact.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskMatrixScore business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskMatrixScore business objects.
     */
    public BOIterator<RiskMatrixScore> loadRiskMatrixScores(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskMatrixScore.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, BusinessObjectBase.combineFields(RiskMatrixScore.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskMatrixThreshold business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskMatrixThreshold business objects.
     */
    public BOIterator<RiskMatrixThreshold> loadRiskMatrixThresholds(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskMatrixThreshold.getInternalAllFields(), false);
        }
        // The RiskMatrixScoreTypeDef definition backs RiskMatrixThreshold.
        return session.queryBusinessObjects(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, BusinessObjectBase.combineFields(RiskMatrixThreshold.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskResponseAction business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskResponseAction business objects.
     */
    public BOIterator<RiskResponseAction> loadRiskResponseActions(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskResponseAction.getInternalAllFields(), false);
        }
        // The RiskMitigationDef definition backs RiskResponseAction.
        return session.queryBusinessObjects(RiskMitigationDef.RISKMITIGATION_DEF, BusinessObjectBase.combineFields(RiskResponseAction.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskResponseActionImpact business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskResponseActionImpact business objects.
     */
    public BOIterator<RiskResponseActionImpact> loadRiskResponseActionImpacts(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskResponseActionImpact.getInternalAllFields(), false);
        }
        // The RiskMitigationImpactDef definition backs RiskResponseActionImpact.
        return session.queryBusinessObjects(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, BusinessObjectBase.combineFields(RiskResponseActionImpact.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskResponsePlan business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskResponsePlan business objects.
     */
    public BOIterator<RiskResponsePlan> loadRiskResponsePlans(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskResponsePlan.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF, BusinessObjectBase.combineFields(RiskResponsePlan.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskMatrix business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskMatrix business objects.
     */
    public BOIterator<RiskMatrix> loadRiskMatrices(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskMatrix.getInternalAllFields(), false);
        }
        // The RiskScoreMatrixDef definition backs RiskMatrix.
        return session.queryBusinessObjects(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, BusinessObjectBase.combineFields(RiskMatrix.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskThresholdLevel business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskThresholdLevel business objects.
     */
    public BOIterator<RiskThresholdLevel> loadRiskThresholdLevels(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskThresholdLevel.getInternalAllFields(), false);
        }
        // The RiskScoreThresholdDef definition backs RiskThresholdLevel.
        return session.queryBusinessObjects(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, BusinessObjectBase.combineFields(RiskThresholdLevel.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskThreshold business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskThreshold business objects.
     */
    public BOIterator<RiskThreshold> loadRiskThresholds(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskThreshold.getInternalAllFields(), false);
        }
        // The RiskScoreTypeDef definition backs RiskThreshold.
        return session.queryBusinessObjects(RiskScoreTypeDef.RISKSCORETYPE_DEF, BusinessObjectBase.combineFields(RiskThreshold.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleCode business objects.
     */
    public BOIterator<RoleCode> loadRoleCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleCode.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RoleCodeDef.ROLECODE_DEF, BusinessObjectBase.combineFields(RoleCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleLimit business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleLimit business objects.
     */
    public BOIterator<RoleLimit> loadRoleLimits(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleLimit.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RoleLimitDef.ROLELIMIT_DEF, BusinessObjectBase.combineFields(RoleLimit.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleTeam business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleTeam business objects.
     */
    public BOIterator<RoleTeam> loadRoleTeams(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleTeam.getInternalAllFields(), false);
        }
        // The RolePortfolioDef definition backs RoleTeam.
        return session.queryBusinessObjects(RolePortfolioDef.ROLEPORTFOLIO_DEF, BusinessObjectBase.combineFields(RoleTeam.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleRate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleRate business objects.
     */
    public BOIterator<RoleRate> loadRoleRates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleRate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RoleRateDef.ROLERATE_DEF, BusinessObjectBase.combineFields(RoleRate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleCodeAssignment business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleCodeAssignment business objects.
     */
    public BOIterator<RoleCodeAssignment> loadRoleCodeAssignments(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleCodeAssignment.getInternalAllFields(), false);
        }
        // The RoleRoleCodeDef definition backs RoleCodeAssignment.
        return session.queryBusinessObjects(RoleRoleCodeDef.ROLEROLECODE_DEF, BusinessObjectBase.combineFields(RoleCodeAssignment.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ScheduleCheckOption business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ScheduleCheckOption business objects.
     */
    public BOIterator<ScheduleCheckOption> loadScheduleCheckOptions(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ScheduleCheckOption.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, BusinessObjectBase.combineFields(ScheduleCheckOption.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
    * Loads ScheduleOptions from the database.
    * 
    * @param fields the fields names
    * @param sWhereClause the where clause specifying the filter criteria
    * @param sOrderBy the order by string specifying the field names by which 
    *   the data should be sorted
    * 
    * @return BOIterator over the resultant ScheduleOptions business objects.
    */
    public BOIterator<ScheduleOptions> loadScheduleOptions(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ScheduleOptions.getInternalAllFields(), false);
        }
        // The singular ScheduleOptionDef definition backs ScheduleOptions.
        return session.queryBusinessObjects(ScheduleOptionDef.SCHEDULEOPTION_DEF, BusinessObjectBase.combineFields(ScheduleOptions.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Shift business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Shift business objects.
     */
    public BOIterator<Shift> loadShifts(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Shift.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ShiftDef.SHIFT_DEF, BusinessObjectBase.combineFields(Shift.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ShiftPeriod business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ShiftPeriod business objects.
     */
    public BOIterator<ShiftPeriod> loadShiftPeriods(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ShiftPeriod.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ShiftPeriodDef.SHIFTPERIOD_DEF, BusinessObjectBase.combineFields(ShiftPeriod.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStepCreate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStepCreate business objects.
     */
    public BOIterator<ActivityStepCreate> loadActivityStepCreates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStepCreate.getInternalAllFields(), false);
        }
        // The StepCreateDef definition backs ActivityStepCreate.
        return session.queryBusinessObjects(StepCreateDef.STEPCREATE_DEF, BusinessObjectBase.combineFields(ActivityStepCreate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStepDelete business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStepDelete business objects.
     */
    public BOIterator<ActivityStepDelete> loadActivityStepDeletes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStepDelete.getInternalAllFields(), false);
        }
        // The StepDeleteDef definition backs ActivityStepDelete.
        return session.queryBusinessObjects(StepDeleteDef.STEPDELETE_DEF, BusinessObjectBase.combineFields(ActivityStepDelete.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ActivityStepUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ActivityStepUpdate business objects.
     */
    public BOIterator<ActivityStepUpdate> loadActivityStepUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ActivityStepUpdate.getInternalAllFields(), false);
        }
        // The StepUpdateDef definition backs ActivityStepUpdate.
        return session.queryBusinessObjects(StepUpdateDef.STEPUPDATE_DEF, BusinessObjectBase.combineFields(ActivityStepUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ThresholdParameter business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ThresholdParameter business objects.
     */
    public BOIterator<ThresholdParameter> loadThresholdParameters(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ThresholdParameter.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, BusinessObjectBase.combineFields(ThresholdParameter.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Timesheet business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Timesheet business objects.
     */
    public BOIterator<Timesheet> loadTimesheets(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Timesheet.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(TimesheetDef.TIMESHEET_DEF, BusinessObjectBase.combineFields(Timesheet.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads TimesheetAudit business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant TimesheetAudit business objects.
     */
    public BOIterator<TimesheetAudit> loadTimesheetAudits(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, TimesheetAudit.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(TimesheetAuditDef.TIMESHEETAUDIT_DEF, BusinessObjectBase.combineFields(TimesheetAudit.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads TimesheetPeriod business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant TimesheetPeriod business objects.
     */
    public BOIterator<TimesheetPeriod> loadTimesheetPeriods(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, TimesheetPeriod.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, BusinessObjectBase.combineFields(TimesheetPeriod.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UnitOfMeasure business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UnitOfMeasure business objects.
     */
    public BOIterator<UnitOfMeasure> loadUnitOfMeasures(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UnitOfMeasure.getInternalAllFields(), false);
        }
        // The UnitMeasureDef definition backs UnitOfMeasure.
        return session.queryBusinessObjects(UnitMeasureDef.UNITMEASURE_DEF, BusinessObjectBase.combineFields(UnitOfMeasure.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UDFValue business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UDFValue business objects.
     */
    public BOIterator<UDFValue> loadUDFValues(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UDFValue.getInternalAllFields(), false);
        }
        // Stored UDF values come through here, while the two calculated-value loaders above take
        // UDF types instead of field names.
        return session.queryBusinessObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, BusinessObjectBase.combineFields(UDFValue.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UserFieldTitle business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserFieldTitle business objects.
     */
    public BOIterator<UserFieldTitle> loadUserFieldTitles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserFieldTitle.getInternalAllFields(), false);
        }
        // The UserColumnDef definition backs UserFieldTitle.
        return session.queryBusinessObjects(UserColumnDef.USERCOLUMN_DEF, BusinessObjectBase.combineFields(UserFieldTitle.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UserConsent business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserConsent business objects.
     */
    public BOIterator<UserConsent> loadUserConsent(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserConsent.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(UserConsentDef.USERCONSENT_DEF, BusinessObjectBase.combineFields(UserConsent.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UDFCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UDFCode business objects.
     */
    public BOIterator<UDFCode> loadUDFCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UDFCode.getInternalAllFields(), false);
        }
        // The UserDefinedCodeDef definition backs UDFCode.
        return session.queryBusinessObjects(UserDefinedCodeDef.USERDEFINEDCODE_DEF, BusinessObjectBase.combineFields(UDFCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectResource business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectResource business objects.
     */
    public BOIterator<ProjectResource> loadProjectResources(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectResource.getInternalAllFields(), false);
        }
        // The WbsResourceDef definition backs ProjectResource.
        return session.queryBusinessObjects(WbsResourceDef.WBSRESOURCE_DEF, BusinessObjectBase.combineFields(ProjectResource.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UserLicense business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserLicense business objects.
     */
    public BOIterator<UserLicense> loadUserLicenses(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserLicense.getInternalAllFields(), false);
        }
        // The UserEngineDef definition backs UserLicense.
        return session.queryBusinessObjects(UserEngineDef.USERENGINE_DEF, BusinessObjectBase.combineFields(UserLicense.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UserOBS business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserOBS business objects.
     */
    public BOIterator<UserOBS> loadUserOBS(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserOBS.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(UserObsDef.USEROBS_DEF, BusinessObjectBase.combineFields(UserOBS.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads WBS business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant WBS business objects.
     */
    public BOIterator<WBS> loadWBS(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, WBS.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(WBSDef.WBS_DEF, BusinessObjectBase.combineFields(WBS.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads WBS business objects with Summary spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields name(s) of the summary spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * 
     * @return BOIterator over the resultant WBS business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<WBS> loadWBSWithSummarizedSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full WBS field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, WBS.getInternalAllFields(), false);
        }
        // Summary spread names must come from WBS.getSpreadFields.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, WBS.getSpreadFields(), true);
        }
        // Primary spread options carry no id list.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                            null,
                            spreadFields,
                            periodType,
                            startDate,
                            endDate,
                            bIncludeCumulative);
                                 
        // The query uses the same definition as loadWBS.
        return session.queryBusinessObjectsWithSpread(WBSDef.WBS_DEF, BusinessObjectBase.combineFields(WBS.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads WBS business objects with WBS Resource spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the WBSResource spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param resourceObjectIds array of Resource ObjectIds
     * 
     * @return BOIterator over the resultant WBS business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<WBS> loadWBSWithWBSResourceSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full WBS field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, WBS.getInternalAllFields(), false);
        }
        // Only names from the WBS resource spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, WBS.getResourceSpreadFields(), true);
        }
        // The resource ObjectIds go in the id slot, unchecked.
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(
                                 resourceObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadWBS.
        return session.queryBusinessObjectsWithSpread(WBSDef.WBS_DEF, BusinessObjectBase.combineFields(WBS.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads WBS business objects with WBS Role spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the WBSRole spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param roleObjectIds array of Role ObjectIds
     * 
     * @return BOIterator over the resultant WBS business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<WBS> loadWBSWithWBSRoleSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full WBS field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, WBS.getInternalAllFields(), false);
        }
        // Only names from the WBS role spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, WBS.getRoleSpreadFields(), true);
        }
        // The role ObjectIds go in the id slot, unchecked.
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(
                                 roleObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadWBS.
        return session.queryBusinessObjectsWithSpread(WBSDef.WBS_DEF, BusinessObjectBase.combineFields(WBS.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads WBS business objects with multiple spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted.
     * @param spreadOptions array of <code>SpreadOptions</code>
     * 
     * @return BOIterator over the resultant WBS business objects.
     * 
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @see SpreadOptions
     */
    public BOIterator<WBS> loadWBSWithSpreads(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        // Nothing is validated before the call; field and option errors come only from the
        // session.
        return session.queryBusinessObjectsWithSpreads(WBSDef.WBS_DEF, BusinessObjectBase.combineFields(WBS.getInternalDefaultLoadFields(), nonSpreadFields),   
            sWhereClause, sOrderBy, spreadOptions, null, null);
    }

    /**
     * Loads DocumentCategory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant DocumentCategory business objects.
     */
    public BOIterator<DocumentCategory> loadDocumentCategories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, DocumentCategory.getInternalAllFields(), false);
        }
        // The WPDocumentCategoryDef definition backs DocumentCategory.
        return session.queryBusinessObjects(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, BusinessObjectBase.combineFields(DocumentCategory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads DocumentStatusCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant DocumentStatusCode business objects.
     */
    public BOIterator<DocumentStatusCode> loadDocumentStatusCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, DocumentStatusCode.getInternalAllFields(), false);
        }
        // The WPDocumentStatusDef definition backs DocumentStatusCode.
        return session.queryBusinessObjects(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, BusinessObjectBase.combineFields(DocumentStatusCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectSpendingPlan business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectSpendingPlan business objects.
     */
    public BOIterator<ProjectSpendingPlan> loadProjectSpendingPlans(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectSpendingPlan.getInternalAllFields(), false);
        }
        // The WbsBudgetDef definition backs ProjectSpendingPlan.
        return session.queryBusinessObjects(WbsBudgetDef.WBSBUDGET_DEF, BusinessObjectBase.combineFields(ProjectSpendingPlan.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectNote business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectNote business objects.
     */
    public BOIterator<ProjectNote> loadProjectNotes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectNote.getInternalAllFields(), false);
        }
        // The WbsNoteDef definition backs ProjectNote.
        return session.queryBusinessObjects(WbsNoteDef.WBSNOTE_DEF, BusinessObjectBase.combineFields(ProjectNote.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectResourceCategory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectResourceCategory business objects.
     */
    public BOIterator<ProjectResourceCategory> loadProjectResourceCategories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectResourceCategory.getInternalAllFields(), false);
        }
        // The WbsResourceCatgDef definition backs ProjectResourceCategory.
        return session.queryBusinessObjects(WbsResourceCatgDef.WBSRESOURCECATG_DEF, BusinessObjectBase.combineFields(ProjectResourceCategory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectResourceQuantity business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ProjectResourceQuantity business objects.
     */
    public BOIterator<ProjectResourceQuantity> loadProjectResourceQuantities(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectResourceQuantity.getInternalAllFields(), false);
        }
        // The WbsResourceQtyDef definition backs ProjectResourceQuantity.
        return session.queryBusinessObjects(WbsResourceQtyDef.WBSRESOURCEQTY_DEF, BusinessObjectBase.combineFields(ProjectResourceQuantity.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads WBSMilestone business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant WBSMilestone business objects.
     */
    public BOIterator<WBSMilestone> loadWBSMilestones(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, WBSMilestone.getInternalAllFields(), false);
        }
        // The WbsStepDef definition backs WBSMilestone.
        return session.queryBusinessObjects(WbsStepDef.WBSSTEP_DEF, BusinessObjectBase.combineFields(WBSMilestone.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Risk business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Risk business objects.
     */
    public BOIterator<Risk> loadRisks(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Risk.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RiskDef.RISK_DEF, BusinessObjectBase.combineFields(Risk.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads User business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant User business objects.
     */
    public BOIterator<User> loadUsers(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, User.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(UserDef.USER_DEF, BusinessObjectBase.combineFields(User.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads TimesheetDelegate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant TimesheetDelegate business objects.
     */
    public BOIterator<TimesheetDelegate> loadTimesheetDelegates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, TimesheetDelegate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, BusinessObjectBase.combineFields(TimesheetDelegate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Role business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant Role business objects.
     */
    public BOIterator<Role> loadRoles(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Role.getInternalAllFields(), false);
        }
        // The plural RolesDef definition backs Role.
        return session.queryBusinessObjects(RolesDef.ROLES_DEF, BusinessObjectBase.combineFields(Role.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Role business objects with Project Role spreads from the database.
     * 
     * @param nonSpreadFields the non-spread fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data will be sorted
     * @param spreadFields the name(s) of the ProjectRole spread fields to be loaded
     * @param periodType see {@link com.pelsavia.integration.client.bo.enm.SpreadPeriodType} 
     * @param startDate spread period start date
     * @param endDate spread period end date
     * @param bIncludeCumulative whether cumulative spread values are included
     * @param projectObjectIds array of Project ObjectIds
     * 
     * @return BOIterator over the resultant Role business objects.
     *
     * @exception ServerException if unexpected error occurs on the server
     *      side processing this call.
     * @exception NetworkException if communication fails.
     * @exception BusinessObjectException if invalid <code>fields</code> are specified.
     * 
     */
    public BOIterator<Role> loadRolesWithProjectRoleSpread(java.lang.String[] nonSpreadFields, java.lang.String sWhereClause, java.lang.String sOrderBy, java.lang.String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] projectObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Non-spread names are checked against the full Role field set.
        if(nonSpreadFields != null && nonSpreadFields.length > 0)
        {
            //non-spread fields within nonSpreadFields set
            BusinessObjectBase.validateFieldSet(nonSpreadFields, Role.getInternalAllFields(), false);
        }
        // Only names from the role spread set pass here.
        if(spreadFields != null && spreadFields.length > 0)
        {
            //spread fields with spreadFields set
            BusinessObjectBase.validateFieldSet(spreadFields, Role.getRoleSpreadFields(), true);
        }
        // Project ObjectIds go in the id slot of the role spread options, mirroring the resource
        // variant above.
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(
                                 projectObjectIds,
                                 spreadFields,
                                 periodType, 
                                 startDate, 
                                 endDate, 
                                 bIncludeCumulative);       
        // The query uses the same definition as loadRoles.
        return session.queryBusinessObjectsWithSpread(RolesDef.ROLES_DEF, BusinessObjectBase.combineFields(Role.getInternalDefaultLoadFields(), nonSpreadFields), 
            sWhereClause, sOrderBy, so, null, null);
    }

    /**
     * Loads UserInterfaceView business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserInterfaceView business objects.
     */
    public BOIterator<UserInterfaceView> loadUserInterfaceViews(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserInterfaceView.getInternalAllFields(), false);
        }
        // The UIViewDef definition backs UserInterfaceView.
        return session.queryBusinessObjects(UIViewDef.UIVIEW_DEF, BusinessObjectBase.combineFields(UserInterfaceView.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceCode business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceCode business objects.
     */
    public BOIterator<ResourceCode> loadResourceCodes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceCode.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceCodeDef.RESOURCECODE_DEF, BusinessObjectBase.combineFields(ResourceCode.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads StepUserDefinedValueUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant StepUserDefinedValueUpdate business objects.
     */
    public BOIterator<StepUserDefinedValueUpdate> loadStepUserDefinedValueUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, StepUserDefinedValueUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, BusinessObjectBase.combineFields(StepUserDefinedValueUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UserDefinedValueUpdate business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UserDefinedValueUpdate business objects.
     */
    public BOIterator<UserDefinedValueUpdate> loadUserDefinedValueUpdates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UserDefinedValueUpdate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, BusinessObjectBase.combineFields(UserDefinedValueUpdate.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads WbsReviewers business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant WbsReviewers business objects.
     */
    public BOIterator<WbsReviewers> loadWbsReviewerss(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, WbsReviewers.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(WbsReviewersDef.WBSREVIEWERS_DEF, BusinessObjectBase.combineFields(WbsReviewers.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UpdateBaselineOption business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UpdateBaselineOption business objects.
     */
    public BOIterator<UpdateBaselineOption> loadUpdateBaselineOption(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UpdateBaselineOption.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF, BusinessObjectBase.combineFields(UpdateBaselineOption.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads UDFType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant UDFType business objects.
     */
    public BOIterator<UDFType> loadUDFTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, UDFType.getInternalAllFields(), false);
        }
        // The UserDefinedFieldTypeDef definition backs UDFType. The UDFType objects loaded here
        // can feed the calculated-value loaders.
        return session.queryBusinessObjects(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, BusinessObjectBase.combineFields(UDFType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ResourceCodeType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant ResourceCodeType business objects.
     */
    public BOIterator<ResourceCodeType> loadResourceCodeTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ResourceCodeType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, BusinessObjectBase.combineFields(ResourceCodeType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskCategory business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RiskCategory business objects.
     */
    public BOIterator<RiskCategory> loadRiskCategories(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskCategory.getInternalAllFields(), false);
        }
        // The RiskTypeDef definition backs RiskCategory.
        return session.queryBusinessObjects(RiskTypeDef.RISKTYPE_DEF, BusinessObjectBase.combineFields(RiskCategory.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RoleCodeType business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant RoleCodeType business objects.
     */
    public BOIterator<RoleCodeType> loadRoleCodeTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RoleCodeType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RoleCodeTypeDef.ROLECODETYPE_DEF, BusinessObjectBase.combineFields(RoleCodeType.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads StatusUpdateFilter business objects from the database.
     * 
     * @param fields the fields names
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by string specifying the field names by which 
     *   the data should be sorted
     * 
     * @return BOIterator over the resultant StatusUpdateFilter business objects.
     */
    public BOIterator<StatusUpdateFilter> loadStatusUpdateFilters(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, StatusUpdateFilter.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, BusinessObjectBase.combineFields(StatusUpdateFilter.getInternalDefaultLoadFields(), fields), 
            sWhereClause, sOrderBy, null, null);
    }


    /**
     * Loads AutovueAttr business objects from the database.
     */
    public BOIterator<AutovueAttr> loadAutovueAttrs(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, AutovueAttr.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(AutovueAttrDef.AUTOVUEATTR_DEF, BusinessObjectBase.combineFields(AutovueAttr.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads BatchReport business objects from the database.
     */
    public BOIterator<BatchReport> loadBatchReports(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, BatchReport.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(BatchReportDef.BATCHREPORT_DEF, BusinessObjectBase.combineFields(BatchReport.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads Initiation business objects from the database.
     */
    public BOIterator<Initiation> loadInitiations(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, Initiation.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(InitiationDef.INITIATION_DEF, BusinessObjectBase.combineFields(Initiation.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectCodeUser business objects from the database.
     */
    public BOIterator<ProjectCodeUser> loadProjectCodeUsers(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectCodeUser.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectCodeUserDef.PROJECTCODEUSER_DEF, BusinessObjectBase.combineFields(ProjectCodeUser.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectEstimate business objects from the database.
     */
    public BOIterator<ProjectEstimate> loadProjectEstimates(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectEstimate.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(EstimateHistoryDef.ESTIMATEHISTORY_DEF, BusinessObjectBase.combineFields(ProjectEstimate.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads ProjectRisk business objects from the database.
     */
    public BOIterator<ProjectRisk> loadProjectRisks(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, ProjectRisk.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(ProjectRiskDef.PROJECTRISK_DEF, BusinessObjectBase.combineFields(ProjectRisk.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }

    /**
     * Loads RiskType business objects from the database.
     */
    public BOIterator<RiskType> loadRiskTypes(java.lang.String[] fields, java.lang.String sWhereClause, java.lang.String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation is skipped when no field names are given.
        if(fields != null && fields.length > 0)
        {
            BusinessObjectBase.validateFieldSet(fields, RiskType.getInternalAllFields(), false);
        }
        return session.queryBusinessObjects(RiskTypeDef.RISKTYPE_DEF, BusinessObjectBase.combineFields(RiskType.getInternalDefaultLoadFields(), fields),
            sWhereClause, sOrderBy, null, null);
    }
}
