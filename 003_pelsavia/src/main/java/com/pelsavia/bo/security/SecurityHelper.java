package com.pelsavia.bo.security;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/*
    Helper class that has the constants and utility methods used for project security
 */
public class SecurityHelper
{

     /**
      * Matches only when an even number of single quotes follows the keyword up to the end of the
      * string, so the keyword lies outside any quoted literal. For example, in "where name =
      * 'order by x'" one quote follows the keyword, so there is no match. This pattern accepts no
      * whitespace between order and by; GROUP_BY and CONNECT_BY need at least one.
      */
     private static final Pattern ORDER_BY = Pattern
            .compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

     private static final Pattern GROUP_BY = Pattern
            .compile("group\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

    private static final Pattern CONNECT_BY =  Pattern
            .compile("connect\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);


    /*
       sqls for project access and checked out context
    */

    private static final String SQL_BASELINE_PROJECT_PROJ_KEY = "childwbs.wbs_id";
    /**
     * Selects checked-out projects: the project's wbs row must carry the setting
     * ProjectCheckoutFlag with value Y. It has no trailing and, so a caller adding conditions must
     * supply the connector.
     */
    private static final String CHECKOUT_WHERE_CLAUSE = "co_project_wbs.wbs_id = "+ "pe_project_wbs_setting.wbs_id and "+
			   "pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag'" + 
		           " and pe_project_wbs_setting.proj_setting_value='Y'";
    /**
     * The same clause as CHECKOUT_WHERE_CLAUSE, written for use as a MessageFormat pattern.
     * MessageFormat turns '' into one quote and treats a lone quote as the start of literal text,
     * so '''Y''' comes out as 'Y'. Passing the plain form through MessageFormat would strip the
     * quotes from the SQL.
     */
    private static final String CHECKOUT_WHERE_CLAUSE_MSG_FORMAT =
			   "co_project_wbs.wbs_id = "+ "pe_project_wbs_setting.wbs_id and "+
			   "pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag'''" + 
		           " and pe_project_wbs_setting.proj_setting_value='''Y'''";
    /**
     * Baseline variant. parent is the original project, co_project_wbs is the baseline whose
     * orig_proj_id points at it, and childwbs ranges over every wbs row of the baseline. The
     * checkout flag is read from the baseline's own co_project_wbs row.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_CHECK_OUT = "select 1 from co_project_wbs parent, co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting " +
            "where parent.proj_id = co_project_wbs.orig_proj_id and co_project_wbs.proj_id = childwbs.proj_id and " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "ProjectCheckoutFlag' and pe_project_wbs_setting.proj_setting_value='"
            + "Y' and ";

    /**
     * Access comes from the original project's projshar rows (parent.proj_id), not the baseline's.
     * Only rows with access_level above 1 count.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_ACCESS = "select 1 from projshar, co_project_wbs parent, co_project_wbs childwbs, co_project_wbs " +
            "where projshar.access_level> 1 AND parent.proj_id = co_project_wbs.orig_proj_id and parent.proj_id=projshar.proj_id and " +
            "co_project_wbs.proj_id = childwbs.proj_id and ";

    /**
     * Each *_KEY constant names the column that the matching fragment's trailing "and " is
     * completed with. SQL_BASELINE_PROJECT_PROJ_KEY pairs with the two baseline fragments, which
     * alias the child rows as childwbs.
     */
    private static final String SQL_PROJECT_PROJ_CHECK_OUT_KEY = "co_project_wbs.proj_id";
    private static final String SQL_PROJECT_PROJ_CHECK_OUT = "select 1 from co_project_wbs, pe_project_wbs_setting where " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' AND ";

    private static final String SQL_PROJECT_PROJ_ACCESS_KEY = "projshar.proj_id";
    private static final String SQL_PROJECT_PROJ_ACCESS = "select 1 from projshar where projshar.access_level> 1 AND ";

    private static final String SQL_ACTVCODE_PROJ_KEY = "actvcode.actv_code_id";
    /**
     * Activity codes reach their project only through their code type (actvtype.proj_id).
     */
    private static final String SQL_ACTVCODE_PROJ_CHECK_OUT = "select 1 from co_project_wbs, actvcode, actvtype, " +
            "pe_project_wbs_setting where actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
            "co_project_wbs.proj_id = actvtype.proj_id  and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
            "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' and ";
    private static final String SQL_ACTVCODE_PROJ_ACCESS = "select 1 from projshar, actvcode, actvtype where projshar.access_level>1 AND " +
            "actvcode.actv_code_type_id = actvtype.actv_code_type_id and projshar.proj_id = actvtype.proj_id and ";

    private static final String SQL_DEPENDENCY_PROJ_KEY = "taskpred.task_pred_id";
    /**
     * A dependency qualifies if either its own project or its predecessor's project passes, so a
     * link between two projects is reachable from both sides.
     */
    private static final String SQL_DEPENDENCY_PROJ_ACCESS = "select 1 from projshar, taskpred where projshar.access_level>1 AND " +
            "(taskpred.proj_id = projshar.proj_id or taskpred.pred_proj_id = projshar.proj_id) and ";

    /**
     * Same either-side rule as SQL_DEPENDENCY_PROJ_ACCESS, applied to the checkout flag.
     */
    private static final String SQL_DEPENDENCY_PROJ_CHECK_OUT = "select 1 from co_project_wbs, pe_project_wbs_setting, " +
            "taskpred where (taskpred.proj_id = co_project_wbs.proj_id or taskpred."
            + "pred_proj_id = co_project_wbs.proj_id) and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and " +
            "pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' and ";
    /*
       generic sqls, in MessageFormat form with the table name as {0}
    */
    private static final String SQL_PROJ_CHECK_OUT = "select 1 from co_project_wbs, pe_project_wbs_setting where  " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "''ProjectCheckoutFlag''" +
            "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * As in every template here, the quotes around ProjectCheckoutFlag and Y come out tripled
     * after concatenation, so MessageFormat.format emits single quotes. {0} is a table name that
     * must have a proj_id column to join with co_project_wbs.
     */
    private static final String SQL_PROJ_CHECK_OUT_NON_PROJ = "select 1 from co_project_wbs, pe_project_wbs_setting, {0} where " +
            "{0}.proj_id = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and " +
            "pe_project_wbs_setting.proj_setting_name ='" +
            "''ProjectCheckoutFlag''" + "' " +
            "and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * Uses arguments {0} and {2}, where {2} is the project id column on {0}. Argument {1} is not
     * referenced, but callers still have to pass at least three arguments; otherwise MessageFormat
     * leaves {2} in the text unformatted.
     */
    private static final String SQL_PROJ_CHECK_OUT_PROJ_ID =
            "select 1 from pe_project_wbs_setting, {0} where  {0}.{2} = co_project_wbs.proj_id" +
            " and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * Differs from SQL_PROJ_CHECK_OUT_PROJ_ID only in that co_project_wbs appears in this FROM
     * list.
     */
    private static final String SQL_PROJ_CHECK_OUT_PROJ_ID_NON_PROJ =
            "select 1 from pe_project_wbs_setting, co_project_wbs, {0} where  {0}.{2} = co_project_wbs.proj_id" +
            " and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    private static final String SQL_PROJ_ACCESS_LEVEL = "select 1 from projshar, {0} where projshar.access_level>1 and {0}.proj_id"
            + " = projshar.proj_id and ";

    private static final String SQL_PROJ_ACCESS_LEVEL_PROJ_ID = "select 1 from projshar, {0} where projshar.access_level>1 and {0}.{2} = projshar.proj_id and ";

    /**
     * Must be followed by a parenthesised subquery, such as one of the select 1 fragments above.
     * dual is Oracle's one-row table.
     */
    private static final String SELECT_1_FROM_DUAL_WHERE_EXISTS = "select 1 from dual where exists";

    /**
     * Unlike SQL_BASELINE_PROJECT_PROJ_CHECK_OUT, this reads the flag from the original project's
     * wbs (parent.wbs_id). Returning childwbs.wbs_id lets one query answer for many wbs rows at
     * once. Because the filter requires value Y, the first column is always 'Y'.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_CHECK_OUT_MULTI = "select distinct(pe_project_wbs_setting.proj_setting_value), childwbs.wbs_id " +
            "from co_project_wbs parent, co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting  " +
            "where parent.proj_id = co_project_wbs.orig_proj_id and co_project_wbs.proj_id = childwbs.proj_id and " +
            "parent.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' and ";

    /**
     * {1} is the extra select-list column returned to the caller. The text ends in "and" with no
     * trailing space, so the appended condition must start with whitespace.
     */
    private static final String SQL_PROJ_CHECK_OUT_MULTI = "select pe_project_wbs_setting.proj_setting_value, {1} " +
            "from co_project_wbs project, pe_project_wbs_setting, {0} where {0}.proj_id = project.proj_id and  " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='" +
            "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and";

    /**
     * Public and mutable, filled once in the static block below with the three projwbs key fields.
     */
    public static final Set<String> projwbsKeyCols = new HashSet<String>();
    static {
        projwbsKeyCols.add(ProjwbsDef.FLD_WbsId);
        projwbsKeyCols.add(ProjwbsDef.FLD_ProjectId);
        projwbsKeyCols.add(ProjwbsDef.FLD_ProjwbsType);
    }

    static Set<String> projwbsFinancialCols  = FinancialColumns.getProjwbsFinancialCols();
    static final Set<String> activityFinancialCols = FinancialColumns.getActivityFinancialCols();
    static final Set<String> projectFundingFinancialCols = FinancialColumns.getProjectFundingFinancialCols();
    static final Set<String> assignmentFinancialCols  = FinancialColumns.getAssignmentFinancialCols();
    static final Set<String> activityExpenseFinancialCols = FinancialColumns.getActivityExpenseFinancialCols();

    static final Set<String> resourceFinancialCols  = FinancialColumns.getResourceFinancialCols();
    static final Set<String> resourceRateRoleRateFinancialCols  = FinancialColumns.getResourceRoleRateFinancialCols();
    static final Set<String> assignmentSummaryFinancialCols  = FinancialColumns.getAssignmentSummaryFinancialCols();

    static final Set<String> riskFinancialCols = FinancialColumns.getRiskFinancialCols();
    static final Set<String> riskResponsePlanFinancialCols = FinancialColumns.getRiskResponsePlanFinancialCols();
    static final Set<String> riskMitigationFinancialCols = FinancialColumns.getRiskMitigationFinancialCols();

    static final Set<String> assignmentProficiencyCols = FinancialColumns.getAssignmentProficiencyCols();
    static final Set<String> roleProficiencyCols = FinancialColumns.getResourceRoleProficiencyCols();
    /**
     * Cost fields of ActivityPeriodActual, built here rather than taken from FinancialColumns like
     * the sets above.
     */
    static final Set<String> activityPeriodActualCols = new HashSet<String>();
    static {
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_ActualLaborCost);
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_ActualNonLaborCost);
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_ActualMaterialCost);
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_EarnedValueCostBCWP);
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_PlannedValueCost);
        activityPeriodActualCols.add(ActivityPeriodActualDef.FLD_ActualExpenseCost);
    }
    static final Set<String> assignmentPeriodActualCols = new HashSet<String>();

    static
    {
        assignmentPeriodActualCols.add(AssignmentPeriodActualDef.FLD_ActualCost);
    }

    /*
     * Project Specific BO's
     */
    static final Set<String> projectSpecificBOs = new HashSet<String>();
    static {
       projectSpecificBOs.add(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME);
       projectSpecificBOs.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
       projectSpecificBOs.add(IssueHistoryDef.ISSUEHISTORY_BO_NAME);
       projectSpecificBOs.add(ProjectFundingDef.PROJECTFUNDING_BO_NAME);
       projectSpecificBOs.add(ProjPropDef.PROJPROP_BO_NAME);
       projectSpecificBOs.add(ProjectCalendarDef.PROJECTCALENDAR_BO_NAME);
   }

       /* optional project related objects*/
    static final Set<String> projectOptionalBOs = new HashSet<String>();
    static {
        projectOptionalBOs.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
        projectOptionalBOs.add(WPDocumentDef.WPDOCUMENT_BO_NAME);
        projectOptionalBOs.add(BOCalendarDef.BOCALENDAR_BO_NAME);
    }

    /*wbs related objects*/
    static final Set<String> wbsSpecificBOs = new HashSet<String>();
    static {
        wbsSpecificBOs.add(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME);
        wbsSpecificBOs.add(WbsBudgetDef.WBSBUDGET_BO_NAME);
        wbsSpecificBOs.add(WbsNoteDef.WBSNOTE_BO_NAME);
        wbsSpecificBOs.add(ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME);
        wbsSpecificBOs.add(WbsStepDef.WBSSTEP_BO_NAME);
        wbsSpecificBOs.add(WbsResourceDef.WBSRESOURCE_BO_NAME);
        wbsSpecificBOs.add(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
        wbsSpecificBOs.add(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME);
    }

    /*activity related objects*/
    static final Set<String> activitySpecificBOs = new HashSet<String>();
    static {
        activitySpecificBOs.add(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);
        activitySpecificBOs.add(ActivityNoteDef.ACTIVITYNOTE_BO_NAME);
        activitySpecificBOs.add(ActivityStepDef.ACTIVITYSTEP_BO_NAME);
        activitySpecificBOs.add(AssignmentDef.ASSIGNMENT_BO_NAME);
        activitySpecificBOs.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
        activitySpecificBOs.add(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME);
        activitySpecificBOs.add(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME);
        activitySpecificBOs.add(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME);
    }

    /**
     * Built by copying the sets above. This only works because static initializers run in source
     * order; moving this block above them would copy empty sets. Entries listed twice, such as
     * ActivityActivityCode (in both the project and activity sets) and ActivityUpdate, are
     * collapsed by the set.
     */
    static final Set<String> projectRelatedBOs = new HashSet<String>();
    static
    {
        projectRelatedBOs.addAll(activitySpecificBOs);
        projectRelatedBOs.addAll(wbsSpecificBOs);
        projectRelatedBOs.addAll(projectSpecificBOs);
        projectRelatedBOs.addAll(projectOptionalBOs);
        projectRelatedBOs.add(ProjectIssueDef.PROJECTISSUE_BO_NAME);
        projectRelatedBOs.add(RiskDef.RISK_BO_NAME);
        projectRelatedBOs.add(SpwDef.SPW_BO_NAME);
        projectRelatedBOs.add(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
        projectRelatedBOs.add(DependencyDef.DEPENDENCY_BO_NAME);
        projectRelatedBOs.add(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
        projectRelatedBOs.add(ResourceHourDef.RESOURCEHOUR_BO_NAME);
        projectRelatedBOs.add(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME);

        projectRelatedBOs.add(ActivityDef.ACTIVITY_BO_NAME);
        projectRelatedBOs.add(ProjwbsDef.PROJWBS_BO_NAME);
        projectRelatedBOs.add(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME);
        projectRelatedBOs.add(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME);
        projectRelatedBOs.add(StepUpdateDef.STEPUPDATE_BO_NAME);
        projectRelatedBOs.add(StepCreateDef.STEPCREATE_BO_NAME);
        projectRelatedBOs.add(StepDeleteDef.STEPDELETE_BO_NAME);
    }

    static final Set<String>  projectRiskRelatedObjects = new HashSet<String>();
     static
     {
         projectRiskRelatedObjects.add(RiskDef.RISK_BO_NAME);
         projectRiskRelatedObjects.add(ActivityRiskDef.ACTIVITYRISK_BO_NAME);
         projectRiskRelatedObjects.add(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
         projectRiskRelatedObjects.add(RiskMitigationDef.RISKMITIGATION_BO_NAME);
         projectRiskRelatedObjects.add(RiskImpactDef.RISKIMPACT_BO_NAME);
         projectRiskRelatedObjects.add(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
     }


    private static int s_security = 0;

    private static final String CHECKOUT_STATUS_EMPTY ="E";

    private static final Set<String> s_owningWbsShareStatusBusinessObjects =
    new HashSet<String>();

    static {
      s_owningWbsShareStatusBusinessObjects.add(ProjwbsDef.PROJWBS_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ActivityDef.ACTIVITY_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(WbsNoteDef.WBSNOTE_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(WbsStepDef.WBSSTEP_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(WbsBudgetDef.WBSBUDGET_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(AssignmentDef.ASSIGNMENT_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ActivityStepDef.ACTIVITYSTEP_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ActivityNoteDef.ACTIVITYNOTE_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(DependencyDef.DEPENDENCY_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(RiskDef.RISK_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(ActivityRiskDef.ACTIVITYRISK_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(RiskMitigationDef.RISKMITIGATION_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(RiskImpactDef.RISKIMPACT_BO_NAME);
      s_owningWbsShareStatusBusinessObjects.add(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
    }

    private final AbstractUserPrivsCache m_upc;

}
