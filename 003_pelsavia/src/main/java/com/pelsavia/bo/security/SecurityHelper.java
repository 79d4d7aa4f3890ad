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
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.enm.ProjwbsType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.enm.ProjectType;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Locale;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.sql.Types;
import java.util.StringTokenizer;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpread;
import com.pelsavia.enm.UDFDataType;
import java.lang.reflect.Array;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.OpssRefactor;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.RelateItem;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.WorkspaceActivity;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.WorkspaceType;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.base.util.sql.SqlBinExp;
import com.pelsavia.bo.base.util.sql.SqlCompExp;
import com.pelsavia.bo.base.util.sql.SqlExpr;
import com.pelsavia.bo.base.util.sql.SqlExprWithOrderByClause;
import com.pelsavia.bo.base.util.sql.SqlIdentExpr;
import com.pelsavia.bo.base.util.sql.SqlInExpr;
import com.pelsavia.bo.base.util.sql.SqlIsNullExpr;
import com.pelsavia.bo.base.util.sql.SqlLex;
import com.pelsavia.bo.base.util.sql.SqlLitExpr;
import com.pelsavia.bo.base.util.sql.SqlParser;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import java.io.StringReader;

/*
    Helper class that has the constants and utility methods used for project security
 */
public class SecurityHelper
{

     /**
      * Finds an order by clause that runs to the end of the filter. The tail pattern only accepts
      * text whose quotes come in balanced pairs, so in a filter such as Name = 'sort order by x'
      * the words inside the literal are not matched, because a single unpaired quote follows them.
      * Callers run it on the lower-cased filter and use the match start to split the clause off;
      * order and by may touch, since zero or more spaces separate them here.
      */
     private static final Pattern ORDER_BY = Pattern
            .compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

     /**
      * Same balanced-quote rule as ORDER_BY for a trailing group by clause, except that at least
      * one whitespace character must sit between group and by; prependConditionToFilter takes the
      * earlier of the two clause starts as the end of the part the condition is combined with.
      */
     private static final Pattern GROUP_BY = Pattern
            .compile("group\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

    /**
     * Detects a trailing connect by clause with the same balanced-quote rule; when it matches,
     * prependConditionToFilter ignores order by and group by and splices the condition after the
     * where that follows the last start with.
     */
    private static final Pattern CONNECT_BY =  Pattern
            .compile("connect\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);


    /*
       sqls for project access and checked out context
    */

    private static final String SQL_BASELINE_PROJECT_PROJ_KEY = "childwbs.wbs_id";
    /**
     * Plain-SQL join condition that keeps co_project_wbs rows whose ProjectCheckoutFlag setting is
     * Y; it has no leading or trailing and, so whoever uses it must add the connectors.
     */
    private static final String CHECKOUT_WHERE_CLAUSE = "co_project_wbs.wbs_id = "+ "pe_project_wbs_setting.wbs_id and "+
			   "pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag'" + 
		           " and pe_project_wbs_setting.proj_setting_value='Y'";
    /**
     * Same condition as CHECKOUT_WHERE_CLAUSE, but every SQL literal is written with tripled
     * quotes so it survives MessageFormat.format, which turns two adjacent quotes into one; after
     * formatting it reads like the plain version. Used without formatting, the tripled quotes
     * would reach the database as they are.
     */
    private static final String CHECKOUT_WHERE_CLAUSE_MSG_FORMAT =
			   "co_project_wbs.wbs_id = "+ "pe_project_wbs_setting.wbs_id and "+
			   "pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag'''" + 
		           " and pe_project_wbs_setting.proj_setting_value='''Y'''";
    /**
     * Prefix ending in and, to be completed with a key clause on childwbs.wbs_id. From a WBS row
     * (childwbs) it finds the co_project_wbs rows of the same project, follows their orig_proj_id
     * to the row aliased parent, and yields a row when that co_project_wbs row has
     * ProjectCheckoutFlag Y.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_CHECK_OUT = "select 1 from co_project_wbs parent, co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting " +
            "where parent.proj_id = co_project_wbs.orig_proj_id and co_project_wbs.proj_id = childwbs.proj_id and " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "ProjectCheckoutFlag' and pe_project_wbs_setting.proj_setting_value='"
            + "Y' and ";

    /**
     * Access-level companion of the baseline checkout prefix: the same childwbs to co_project_wbs
     * to parent path, but it matches when projshar holds a row above access level 1 for the parent
     * project. It is meant for isAnyProjectExclusiveLockedBySql, which appends a filter on
     * projshar.session_id and therefore needs projshar in the from list.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_ACCESS = "select 1 from projshar, co_project_wbs parent, co_project_wbs childwbs, co_project_wbs " +
            "where projshar.access_level> 1 AND parent.proj_id = co_project_wbs.orig_proj_id and parent.proj_id=projshar.proj_id and " +
            "co_project_wbs.proj_id = childwbs.proj_id and ";

    /**
     * Key column compared with plain project ids when SQL_PROJECT_PROJ_CHECK_OUT is completed by a
     * key clause.
     */
    private static final String SQL_PROJECT_PROJ_CHECK_OUT_KEY = "co_project_wbs.proj_id";
    /**
     * Checkout prefix for plain project ids: a project matches when its co_project_wbs row carries
     * ProjectCheckoutFlag Y. The trailing AND expects a parenthesised key clause to follow.
     */
    private static final String SQL_PROJECT_PROJ_CHECK_OUT = "select 1 from co_project_wbs, pe_project_wbs_setting where " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' AND ";

    /**
     * Key column for SQL_PROJECT_PROJ_ACCESS, so project ids are compared with projshar rows
     * directly without any join.
     */
    private static final String SQL_PROJECT_PROJ_ACCESS_KEY = "projshar.proj_id";
    /**
     * Exclusive-lock prefix for project ids: any projshar row above access level 1 matches. The
     * session exclusion is appended later by isAnyProjectExclusiveLockedBySql.
     */
    private static final String SQL_PROJECT_PROJ_ACCESS = "select 1 from projshar where projshar.access_level> 1 AND ";

    /**
     * Activity code ids are the keys of the two activity code prefixes below, which reach the
     * project through the code's type row.
     */
    private static final String SQL_ACTVCODE_PROJ_KEY = "actvcode.actv_code_id";
    /**
     * Checkout test for activity codes: actvcode joins actvtype on actv_code_type_id,
     * actvtype.proj_id joins co_project_wbs, and that project must have ProjectCheckoutFlag Y.
     */
    private static final String SQL_ACTVCODE_PROJ_CHECK_OUT = "select 1 from co_project_wbs, actvcode, actvtype, " +
            "pe_project_wbs_setting where actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
            "co_project_wbs.proj_id = actvtype.proj_id  and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
            "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' and ";
    /**
     * Exclusive-lock test for activity codes over the same actvcode to actvtype path, matching any
     * projshar row of the type's project above level 1.
     */
    private static final String SQL_ACTVCODE_PROJ_ACCESS = "select 1 from projshar, actvcode, actvtype where projshar.access_level>1 AND " +
            "actvcode.actv_code_type_id = actvtype.actv_code_type_id and projshar.proj_id = actvtype.proj_id and ";

    /**
     * Dependencies are keyed by taskpred.task_pred_id in both dependency prefixes.
     */
    private static final String SQL_DEPENDENCY_PROJ_KEY = "taskpred.task_pred_id";
    /**
     * A dependency row names two projects, proj_id and pred_proj_id, so the lock test matches when
     * a projshar row above level 1 exists for either of them.
     */
    private static final String SQL_DEPENDENCY_PROJ_ACCESS = "select 1 from projshar, taskpred where projshar.access_level>1 AND " +
            "(taskpred.proj_id = projshar.proj_id or taskpred.pred_proj_id = projshar.proj_id) and ";

    /**
     * Checkout counterpart of the dependency lock test: either of the two projects having
     * ProjectCheckoutFlag Y is enough to match.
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
     * MessageFormat pattern whose {0} is the object table; it joins {0}.proj_id to co_project_wbs
     * and tests the checkout flag. The doubled and tripled quotes collapse to single quotes once
     * formatted.
     */
    private static final String SQL_PROJ_CHECK_OUT_NON_PROJ = "select 1 from co_project_wbs, pe_project_wbs_setting, {0} where " +
            "{0}.proj_id = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and " +
            "pe_project_wbs_setting.proj_setting_name ='" +
            "''ProjectCheckoutFlag''" + "' " +
            "and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * Pattern using {2} as the project-id column of table {0}. Its from list names only
     * pe_project_wbs_setting and {0}, so the co_project_wbs references resolve only when {0} is
     * co_project_wbs itself; the _NON_PROJ form below adds co_project_wbs for any other table.
     */
    private static final String SQL_PROJ_CHECK_OUT_PROJ_ID =
            "select 1 from pe_project_wbs_setting, {0} where  {0}.{2} = co_project_wbs.proj_id" +
            " and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * Variant of SQL_PROJ_CHECK_OUT_PROJ_ID for tables other than co_project_wbs: co_project_wbs
     * is listed in the from clause and joined through {0}.{2}.
     */
    private static final String SQL_PROJ_CHECK_OUT_PROJ_ID_NON_PROJ =
            "select 1 from pe_project_wbs_setting, co_project_wbs, {0} where  {0}.{2} = co_project_wbs.proj_id" +
            " and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='"
            + "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and ";

    /**
     * Pattern for the exclusive-lock test of table {0} through its proj_id column; the caller
     * appends the key clause and isAnyProjectExclusiveLockedBySql adds the session filter.
     */
    private static final String SQL_PROJ_ACCESS_LEVEL = "select 1 from projshar, {0} where projshar.access_level>1 and {0}.proj_id"
            + " = projshar.proj_id and ";

    /**
     * Same as SQL_PROJ_ACCESS_LEVEL with {2} naming the project column, for tables such as the
     * project calendar whose column is co_project_id rather than proj_id.
     */
    private static final String SQL_PROJ_ACCESS_LEVEL_PROJ_ID = "select 1 from projshar, {0} where projshar.access_level>1 and {0}.{2} = projshar.proj_id and ";

    /**
     * Outer wrapper that turns any of the prefixes into a one-row existence probe, so the database
     * can stop at the first match.
     */
    private static final String SELECT_1_FROM_DUAL_WHERE_EXISTS = "select 1 from dual where exists";

    /**
     * Two-column form of the baseline checkout test: it selects the checkout value and
     * childwbs.wbs_id so the map-aware isAnyProjectCheckedOutBySql can match each returned id
     * against the caller's keys. Here the flag is read from the parent row's settings, not from
     * co_project_wbs.
     */
    private static final String SQL_BASELINE_PROJECT_PROJ_CHECK_OUT_MULTI = "select distinct(pe_project_wbs_setting.proj_setting_value), childwbs.wbs_id " +
            "from co_project_wbs parent, co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting  " +
            "where parent.proj_id = co_project_wbs.orig_proj_id and co_project_wbs.proj_id = childwbs.proj_id and " +
            "parent.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag" +
            "' and pe_project_wbs_setting.proj_setting_value='Y' and ";

    /**
     * MessageFormat pattern for the map-aware checkout test on table {0}: column 1 is the checkout
     * value and column 2 the key column {1}, as isAnyProjectCheckedOutBySql with a map expects. It
     * ends with and but no space, which the caller's " (" supplies.
     */
    private static final String SQL_PROJ_CHECK_OUT_MULTI = "select pe_project_wbs_setting.proj_setting_value, {1} " +
            "from co_project_wbs project, pe_project_wbs_setting, {0} where {0}.proj_id = project.proj_id and  " +
            "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='" +
            "''ProjectCheckoutFlag''" + "' and pe_project_wbs_setting.proj_setting_value='" +
            "''Y''" + "' and";

    /**
     * Projwbs columns that identify a node rather than describe it; hasWbsNonFinancialCols ignores
     * them together with the financial columns when asking whether a row set carries anything
     * else.
     */
    public static final Set<String> projwbsKeyCols = new HashSet<String>();
    static {
        projwbsKeyCols.add(ProjwbsDef.FLD_WbsId);
        projwbsKeyCols.add(ProjwbsDef.FLD_ProjectId);
        projwbsKeyCols.add(ProjwbsDef.FLD_ProjwbsType);
    }

    /**
     * Financial column names per business object, supplied by FinancialColumns; the has... methods
     * use them to detect financial data in requests, and the clear... methods use them to mask
     * values in results.
     */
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
     * The period-actual cost columns are listed here rather than taken from FinancialColumns;
     * hasActivityPeriodActualFinancialCols and the period-actual clear methods read this set.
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
    /**
     * Only the actual cost column of an assignment period actual is treated as financial.
     */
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
       // Objects whose rows carry a ProjectId: the create-time lock check collects ProjectIds for
       // them, and key lookups join their table's proj_id to the project's root WBS.
       // ActivityActivityCode is also activity specific, and the activity handling is tried first
       // wherever both apply.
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
        // Project-related objects that may exist without a project: a missing ProjectId is
        // accepted, verifyContextWbsIdForSecurity lets them pass without a context WBS, and key
        // lookups return null entries rather than failing.
        projectOptionalBOs.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
        projectOptionalBOs.add(WPDocumentDef.WPDOCUMENT_BO_NAME);
        projectOptionalBOs.add(BOCalendarDef.BOCALENDAR_BO_NAME);
    }

    /*wbs related objects*/
    static final Set<String> wbsSpecificBOs = new HashSet<String>();
    static {
        // Objects whose rows carry their own WbsId, which serves as the context WBS directly.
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
        // Objects that hang under an activity: their rows carry an ActivityId (or a WbsId) that is
        // mapped to the activity's WBS through task.wbs_id.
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
     * Every object whose writes are governed by project security. Membership decides
     * needContextWbsIdForSecurity, whether delete-time lock checks run at all, and whether
     * verifyContextWbsIdForSecurity insists on a context WBS. It is built from the four sets above
     * plus objects handled one by one.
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

    /**
     * Risk objects; their create-time context ids come from
     * lookupContextWbsIdsForProjectRiskObjects and are checked once per derived id rather than
     * once per row. Only Risk itself is also in projectRelatedBOs, which is why
     * needContextWbsIdForSecurity tests both sets.
     */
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


    /**
     * Cached switch read by securityEnabled: 0 means the system setting has not been read yet, 1
     * enabled, -1 disabled. securityEnabled(boolean) overwrites it, after which the setting is no
     * longer consulted.
     */
    private static int s_security = 0;

    /**
     * Status letter for projwbs rows that carry no checkout flag;
     * extractProjWbsFirstKeyAndCheckoutStatusMap and the map-aware checkout test use the same
     * letter as a literal.
     */
    private static final String CHECKOUT_STATUS_EMPTY ="E";

    /**
     * Objects for which getOwningWbsShareStatus queries projshar and the project settings; any
     * other name gets a status of level 0, not checked out and not summary only.
     */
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

    /**
     * Privilege cache consulted by the instance methods for the super-user test; the static
     * helpers fetch the server cache on every call instead.
     */
    private final AbstractUserPrivsCache m_upc;


    
    /**
     * The static canUser... wrappers create one of these per call with the server user-privileges
     * cache.
     */
    public SecurityHelper(AbstractUserPrivsCache upc_cache)
    {
        m_upc = upc_cache;
    }

    /**
     * What counts as locked is decided by WbsShareStatus.isLocked from the three values gathered
     * by getOwningWbsShareStatus.
     */
    public static boolean isOwningWbsLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        return getOwningWbsShareStatus(req, objName, objId, wbsContextId).isLocked();
    }

    /**
     * Builds the share status of the WBS that owns an object from three queries on one leased
     * connection: the highest projshar access level recorded against the WBS id, whether its
     * ProjectCheckoutFlag setting is Y, and whether its ProjectSumOnlyFlag setting is Y. Query
     * failures are logged, not thrown, so a failed query leaves its value and the following ones
     * at 0 or false.
     */
    public static WbsShareStatus getOwningWbsShareStatus(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        // Compared by identity, so only the override constant itself skips the queries; an equal
        // but distinct ObjectId is treated as an ordinary context id.
        if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId)
        {
            return new WbsShareStatus(0, false, false);
        }

        boolean checkedOut = false;
        boolean summaryOnly = false;
        int maxLevel = 0;

        // Only the listed objects need a lookup; for others the defaults below are returned
        // without touching the database.
        if (s_owningWbsShareStatusBusinessObjects.contains(objName))
        {
            // if projwbs object is being modified/inserted, the corresponding wbsContextId must be passed as objId (perhaps bug?).
            if( objName.equals(ProjwbsDef.PROJWBS_BO_NAME) )
            {
                wbsContextId = objId;
            }

            // If we're processing a nonprojwbs object, we'd better have a WBS context to work with.
            if (wbsContextId == null)
            {
                // Thrown before the try block, so this error reaches the caller instead of being
                // logged.
                throw new PhoenixException("null wbsContextId passed to SecurityHelper.getOwningWbsShareStatus");
            }

            LDBEngine engine = null;

            try
            {
                // The engine is backed by a non-transactional PTransaction from the request; the
                // leased connection is released in the finally block whatever happens in between.
                engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
                engine.leaseConnection(true);

                PrmRowSet rowSet;

                // Note, we're intentionally excluding our own lock, so locks that are present but
                // owned by this user session won't count.
                if (req.getUSessionId() != null && !ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
                {
                    // projshar.proj_id is joined to co_project_wbs.wbs_id, so the bind value is
                    // the WBS id itself and the query reads the highest access level among its
                    // projshar rows.
                    rowSet = engine.executeSelect(
                            "select max(projshar.access_level) from projshar, co_project_wbs " +
                            "where projshar.proj_id = co_project_wbs.wbs_id " +
                            "and co_project_wbs.wbs_id  = ? " +
                            "and session_id <> ?",
                            new PrmBindParam[]{
                                new PrmBindParam (Types.INTEGER, wbsContextId.intValue()),
                                new PrmBindParam (Types.INTEGER, req.getUSessionId().intValue())
                            });
                }
                else
                {
                    // Without a usable session id every projshar row of the WBS counts, including
                    // the caller's own; the 4 is the java.sql.Types.INTEGER code for the single
                    // bind value.
                    rowSet = engine.executeSelect(
                            "select max(projshar.access_level) from projshar, co_project_wbs " +
                            "where projshar.proj_id = co_project_wbs.wbs_id " +
                            "and co_project_wbs.wbs_id  = ?",
                            4,wbsContextId);
                }

                // An aggregate query yields a single row, so only its first column is read.
                if (rowSet.next())
                {
                    maxLevel = rowSet.getInt(1);
                }

                // Check WBS Checkout
                rowSet = engine.executeSelect(
                        "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                        "where pe_project_wbs_setting.wbs_id = ? " +
                        "and pe_project_wbs_setting.proj_setting_name = 'ProjectCheckoutFlag'",
                        4, wbsContextId);
                // Rewinds before scanning; several rows with the same setting name are tolerated,
                // and any Y among them marks the WBS as checked out.
                rowSet.beforeFirst();
                while (rowSet.next() && !checkedOut)
                {
                    checkedOut = "Y".equals(rowSet.getString(1));
                }

                // Check WBS Summary-Only status
                rowSet = engine.executeSelect(
                        "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                        "where pe_project_wbs_setting.wbs_id = ? " +
                        "and pe_project_wbs_setting.proj_setting_name = 'ProjectSumOnlyFlag'",
                        4, wbsContextId);
                // Same scan for the summary-only setting; the loop stops as soon as a Y has been
                // seen.
                rowSet.beforeFirst();
                while (rowSet.next() && !summaryOnly)
                {
                    summaryOnly = "Y".equals(rowSet.getString(1));
                }
            }
            catch (Exception ex)
            {
                // Swallowed so that a lookup failure still produces a status; values read before
                // the failure are kept, e.g. a failing checkout query leaves checkedOut false but
                // keeps the access level already read.
                LoggerFactory.getLogger(SecurityHelper.class).error(ex.getMessage(), ex);
            }
            finally
            {
                // A failure to release the connection is ignored so it cannot replace the status
                // being returned.
                try
                {
                    if (engine != null)
                    {
                        engine.releaseConnection();
                    }
                }
                catch (PhoenixException ex)
                {/*Do nothing*/}
            }
        }

        // Argument order is access level, checked out, summary only, the same order as the
        // override status built at the top.
        return new WbsShareStatus(
                maxLevel,
                checkedOut,
                summaryOnly);
    }


    /**
     * Uses the stricter defaults: only other sessions' shares at or above
     * ProjectAccessLevel.EXCLUSIVE, plus the checkout and summary-only flags.
     */
    public static boolean isProjectLocked(
            PRequest req, String projId)
    {
        return isProjectLocked(
                req, projId, false);
    }

    /**
     * Lets the caller decide whether its own session's share counts as a lock.
     */
    public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession)
    {
        return isProjectLocked(
                req, projId, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
    }

    /**
     * Returns true as soon as one of three conditions holds: a projshar row for the project at or
     * above the minimum level, a ProjectCheckoutFlag of Y, or a ProjectSumOnlyFlag of Y, the
     * settings being read with the project id used as wbs_id. Any exception is logged and yields
     * false.
     */
    public static boolean isProjectLocked(
            PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
    {
        boolean exitStatus = false;
        LDBEngine engine = null;
        PrmRowSet prm = null;

        try
        {
            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(true);

            // The session filter applies only when the request has a session and the caller asked
            // to leave its own session out; otherwise every share of the project is read.
            if (req.getUSessionId() != null && !includeCurrentSession)
            {
                // projId is parsed with Integer.valueOf, so a non-numeric id raises
                // NumberFormatException, which the catch below turns into false.
                prm = engine.executeSelect(
                        "select projshar.access_level from projshar where projshar.proj_id = ? " +
                                "and projshar.session_id != ?",
                        new PrmBindParam[]{
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(projId)),
                                new PrmBindParam(Types.INTEGER, req.getUSessionId().intValue())
                        });
            }
            else
            {
                prm = engine.executeSelect(
                        "select projshar.access_level from projshar where projshar.proj_id = ?",
                        4, Integer.valueOf(projId));
            }

            // Levels are compared with the enum's ordinal, so the declaration order of
            // ProjectAccessLevel is part of this rule: with EXCLUSIVE as minimum, a row locks the
            // project when its level number is at least EXCLUSIVE's ordinal.
            for (prm.beforeFirst(); prm.next();)
            {
                if (prm.getInt(1) >= minimumAccessLevel.ordinal())
                {
                    exitStatus = true;
                    // Returning here still runs the finally block, which closes the current row
                    // set and releases the engine.
                    return exitStatus;
                }
            }

            // Each row set is closed before the variable is reused, because the finally block can
            // only close the last one assigned.
            prm.close();
            // The settings table is keyed by wbs_id, and the project id is bound there unchanged.
            prm = engine.executeSelect(
                    "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                            "where pe_project_wbs_setting.wbs_id = ? and pe_project_wbs_setting.proj_setting_name = 'ProjectCheckoutFlag'",
                    4, Integer.valueOf(projId));

            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equals(prm.getString(1)))
                {
                    exitStatus = true;
                    return exitStatus;
                }
            }

            prm.close();
            prm = engine.executeSelect(
                    "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                            "where pe_project_wbs_setting.wbs_id = ? and pe_project_wbs_setting.proj_setting_name = 'ProjectSumOnlyFlag'",
                    4, Integer.valueOf(projId));

            // Summary-only projects are reported as locked too, so the caller cannot tell which of
            // the three conditions fired.
            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equals(prm.getString(1)))
                {
                    exitStatus = true;
                    return exitStatus;
                }
            }

            prm.close();
        }
        catch (Exception ex)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(ex.getMessage(), ex);
            // Errors report the project as not locked.
            return exitStatus;
        }
        finally
        {
            // Close the row set
            if (prm != null)
            {
                // Closing here covers the early returns, where the row set in use was not closed
                // inside the try block.
                prm.close();
            }

            // Release the engine
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (Exception ex)
            {
                // Do nothing
            }
        }

        return exitStatus;
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any matching project is checked out.
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = Container of possible Integer/String for the given key column
     */
    private static boolean isAnyProjectCheckedOutBySql(
            PRequest req, String sSql, String sKeyName, Collection<?> asIds)
            throws PhoenixException
    {
        // Serves every lock check that has no per-id status map; sSql must end with and plus a
        // space, because the key clause is appended inside parentheses.
        LDBEngine engine = null;

        try
        {
            // An empty id collection answers false before any engine is created, so the finally
            // block has nothing to release.
            if (asIds.isEmpty())
                return false;

            // Get the list fields to query for
            String sKeyORClause = SQLStatementUtil.getKeyORClause(
                    sKeyName, asIds);

            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            // Wraps the prefix as select 1 from dual where exists (prefix (key clause)), so at
            // most one row comes back; for example the project prefix with ids 5 and 7 asks
            // whether any checked-out co_project_wbs row has proj_id 5 or 7.
            StringBuilder sqlBuffer = new StringBuilder();
            sqlBuffer.append("select 1 from dual where exists")
                    .append(" (").append(sSql).append(" (")
                    .append(sKeyORClause)
                    .append(')').append(')');

            PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());

            // Only the existence of a first row matters; any row means some matching project is
            // checked out.
            for (prm.beforeFirst(); prm.next();)
            {
                return true;
            }

            return false;
        }
        catch (Exception ex)
        {
            // Every failure, including SQL errors caused by a malformed prefix, is rethrown as
            // PhoenixException with the original cause.
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    // Release failures are ignored so they cannot replace the result or the
                    // exception in flight.
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {
                    //do nothing
                }
            }
        }
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any returned project id is checked out ("Y" in the first column, id in the second).
     * Ids present in the map count only when mapped to "E".
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = the ids to match against the returned project ids
     */
    private static boolean isAnyProjectCheckedOutBySql(
            PRequest req, String sSql, String sKeyName, Collection<ObjectId> asIds,
            Map<ObjectId, String> map) throws PhoenixException
    {
        // Unlike the plain overload, this one reads the returned rows: column 1 must be Y (any
        // case) and column 2 an id from asIds. Such an id counts when it is absent from the map or
        // mapped to E; ids mapped to anything else are skipped. Example: map {101: Y, 102: E} with
        // rows (Y, 101) and (Y, 102) gives true because of 102; without the second row it gives
        // false. Empty asIds are not short-circuited here.
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            String sKeyORClause = SQLStatementUtil.getKeyORClause(sKeyName, asIds);
            // sSql is not wrapped in an exists probe here, so it must be a complete select whose
            // where clause ends with and; a space and the parenthesised key clause are appended.
            PrmRowSet prm = engine.executeSelect(sSql + " (" + sKeyORClause + ")");

            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equalsIgnoreCase(prm.getString(1)))
                {
                    // The id column is read as a long and rebuilt into an ObjectId so that equals
                    // can compare it with the caller's ids.
                    ObjectId retId = new ObjectId(Long.valueOf(prm.getLong(2)));
                    // Linear scan of asIds for each returned row; the map is consulted with the
                    // caller's own ObjectId instance.
                    for (final Iterator<ObjectId> iter = asIds.iterator(); iter.hasNext();)
                    {
                        final ObjectId curId = iter.next();
                        if (curId.equals(retId))
                        {
                            if (map == null || !map.containsKey(curId))
                                return true;
                            else
                            {
                                if ("E".equalsIgnoreCase(map.get(curId)))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {}
            }
        }

        // Reached when no returned row qualified, including an empty result.
        return false;
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any matching project is exclusively locked by another session.
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = Key values used to check the lock
     */
    private static boolean isAnyProjectExclusiveLockedBySql(
            PRequest req, String sSql, String sKeyName, Collection<?> asIds)
            throws PhoenixException
    {
        // Serves every projshar prefix: besides the key clause it appends projshar.session_id <>
        // the request's session, so shares held by the caller's own session are ignored, except
        // when the request carries the override session id.
        LDBEngine engine = null;

        try
        {
            // Empty input means nothing can be locked, and no engine is created.
            if (asIds.isEmpty())
                return false;

            // Get the list fields to query for
            String sKeyORClause = SQLStatementUtil.getKeyORClause(
                    sKeyName, asIds);

            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            // Result shape: select 1 from dual where exists (prefix (key clause) and
            // projshar.session_id <> S); the closing parenthesis of exists is appended only after
            // the optional session filter, which has to sit inside the subquery.
            StringBuilder sqlBuffer = new StringBuilder();
            sqlBuffer.append("select 1 from dual where exists")
                    .append(" (").append(sSql).append(" (")
                    .append(sKeyORClause)
                    .append(')');

            // With the override session id the filter is left out and every session's share
            // counts; the session id is written into the SQL text rather than bound.
            if (!ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
                sqlBuffer.append(" and projshar.session_id <> ")
                        .append(req.getUSessionId());
            sqlBuffer.append(')');

            PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());

            for (prm.beforeFirst(); prm.next();)
            {
                // Any row from the existence probe means another session holds a lock on a
                // matching project.
                return true;
            }

            return false;
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Reads the key column of objName's definition from each row and stores it at index getRow() -
     * 1, so row numbers must run from 1 to size. Returns null, not an empty array, for a null or
     * empty row set.
     */
    public static ObjectId[] extractKeys(String objName, PrmRowSet rs)
            throws PhoenixException
    {
        try
        {
            if (rs == null || rs.size() == 0)
                return null;

            final ObjectId[] oids = new ObjectId[rs.size()];
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String asKey = boDef.getKeyFieldName();

            int aiIdCol = rs.findColumn(asKey);
            rs.beforeFirst();
            while (rs.next())
            {
                int id = rs.getInt(aiIdCol);
                // Keys are read with getInt, so each is held as an int-based ObjectId.
                oids[rs.getRow() - 1] = new ObjectId(id);
            }

            return oids;
        }
        catch (PrmRowSetException ex)
        {
            // Row-set failures, such as a key column that findColumn cannot locate, surface as
            // PhoenixException.
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * Public test used by needContextWbsIdForSecurity and by the delete-time lock check.
     */
    public static boolean isProjectRelated(String boName) {
        return SecurityHelper.projectRelatedBOs.contains(boName);
    }
    
    /**
     * Risk objects have their own set because most of them are not in projectRelatedBOs.
     */
    public static boolean isProjectRiskObject(String boName) {
        return SecurityHelper.projectRiskRelatedObjects.contains(boName);
    }
    
    /**
     * These predicates compare exact business-object names by calling equals on objName, so a null
     * name throws; the two period-actual tests call equals on the constant and simply return false
     * for null.
     */
    private static boolean isActivitySpecific(String objName) {
        return activitySpecificBOs.contains(objName);
    }
    /**
     * Step update, create and delete objects are outside activitySpecificBOs; the update and key
     * lookups map them through taskproc to the activity's WBS.
     */
    private static boolean isActivityStepSpecific(String objName) {
        return objName.equals(StepUpdateDef.STEPUPDATE_BO_NAME) || objName.equals(StepCreateDef.STEPCREATE_BO_NAME) || objName.equals(StepDeleteDef.STEPDELETE_BO_NAME);
    }
    
    private static boolean isWBSSpecific(String objName) {
        return wbsSpecificBOs.contains(objName);
    }

    private static boolean isProjectSpecific(String objName) {
        return projectSpecificBOs.contains(objName);
    }

    private static boolean isProjectOptional(String objName) {
        return projectOptionalBOs.contains(objName);
    }

    private static boolean isActivity(String objName) {
        return objName.equals(ActivityDef.ACTIVITY_BO_NAME);
    }

    private static boolean isProjwbs(String objName) {
        return objName.equals(ProjwbsDef.PROJWBS_BO_NAME);
    }

    /**
     * WbsResourceQty is in wbsSpecificBOs, yet the delete and key lookups resolve its ids through
     * the WbsResource table.
     */
    private static boolean isWbsResourceQty(String objName) {
        return objName.equals(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
    }
    private static boolean isActivityPeriodActual(String objName) {
        return ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME.equals(objName);
    }
    private static boolean isAssignmentPeriodActual(String objName) {
        return AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME.equals(objName);
    }
    
    private static boolean isNotification(String objName) {
        return objName.equals(NotificationDef.NOTIFICATION_BO_NAME);
    }
    
    private static boolean isSpw(String objName) {
        return objName.equals(SpwDef.SPW_BO_NAME);
    }
    
    private static boolean isProjectIssue(String objName) {
        return objName.equals(ProjectIssueDef.PROJECTISSUE_BO_NAME);
    }
    
    private static boolean isActivityDocument(String objName) {
        return objName.equals(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
    }
    
    private static boolean isDependency(String objName) {
        return objName.equals(DependencyDef.DEPENDENCY_BO_NAME);
    }
    
    private static boolean isActivityCode(String objName) {
        return objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
    }
    
    /**
     * These three objects are keyed to an assignment: create and update checks read their
     * AssignmentId and reach the project through taskrsrc.
     */
    private static boolean isAssignmentSpecific(String objName) {
        return (objName.equals(ResourceHourDef.RESOURCEHOUR_BO_NAME) || objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME) || objName.equals(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME));
    }
    
    /**
     * Checks the projects of the set of input object ids of the given table.
     *
     * @return  true if any of those projects is exclusively locked by another session or checked out
     */
    private static boolean isAnyProjectLockedByKeyIds(
            PRequest req, String sTableName, String sKeyName,
            Collection<? extends Object> asIds) throws PhoenixException
    {
        // Look for another session's exclusive lock
        // or, a check-out
        Object[] args =
            {
                sTableName,
                sKeyName
            };
        // Chooses the checkout SQL by table: for the projwbs table (compared case-insensitively)
        // the key is already on co_project_wbs, so no {0} join is written; for any other table
        // {0}.proj_id is joined to co_project_wbs.
        String sql =
            (ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(sTableName))
            ?
            "select 1 from co_project_wbs, pe_project_wbs_setting " +
                "where  co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and "
            : "select 1 from co_project_wbs, pe_project_wbs_setting, {0} " +
                "where {0}.proj_id = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and ";

        // Exclusive locks by other sessions are tested first, and the checkout query runs only
        // when none is found. For table task and key task.task_id the lock SQL becomes select 1
        // from projshar, task where projshar.access_level>1 and task.proj_id = projshar.proj_id
        // and (task_id clause) followed by the session filter.
        return isAnyProjectExclusiveLockedBySql(
                req,
                MessageFormat.format("select 1 from projshar, {0} " +
                        "where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and ", args), sKeyName,
                asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                MessageFormat.format(sql, args), sKeyName, asIds);
    }

    /**
     * Checks the projects of the set of input ids for the table and key column,
     * the project being read from the given project id column.
     *
     * @return  true if any of those projects is exclusively locked by another session or checked out
     */
    private static boolean isAnyProjectLockedByKeyIds(
            PRequest req, String sTableName, String sKeyName,
            Collection<? extends Object> asIds,
            String projIdColumnName) throws PhoenixException
    {
        // Look for another session's exclusive lock
        // or, a check-out
        Object[] args = {
                sTableName,
                sKeyName,
                projIdColumnName
        };
        // Same choice as the overload above, but {2} names the project-id column, e.g.
        // co_project_id for the project calendar table, and the table test is an exact,
        // case-sensitive match on co_project_wbs.
        String sql =
                (sTableName.equals("co_project_wbs")) ?
                        "select 1 from pe_project_wbs_setting, {0} " +
                                "where  {0}.{2} = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and "
                        : "select 1 from pe_project_wbs_setting, co_project_wbs, {0} " +
                        "where  {0}.{2} = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and ";

        // The lock prefix joins projshar through {0}.{2}; the key clause and session filter are
        // added by isAnyProjectExclusiveLockedBySql.
        return isAnyProjectExclusiveLockedBySql(
                req,
                MessageFormat.format("select 1 from projshar, {0} " +
                        "where projshar.access_level>1 and {0}.{2} = projshar.proj_id and ", args), sKeyName,
                asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                MessageFormat.format(sql, args), sKeyName, asIds);
    }


    /**
     * Checks the projects of the given activity ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    private static boolean isAnyProjectLockedByActivityIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        // Activities live in task, whose proj_id column ties each task_id to its project.
        return isAnyProjectLockedByKeyIds(
                req, "task", "task.task_id", asIds);
    }


    /**
     * Checks the projects of the given wbs ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    private static boolean isAnyProjectLockedByWBSIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        // WBS ids are keys of co_project_wbs, so the checkout SQL without an extra table join is
        // chosen.
        return isAnyProjectLockedByKeyIds(
                req, "co_project_wbs", "co_project_wbs.wbs_id", asIds);
    }


    /**
     * Checks the given project ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    public static boolean isAnyProjectLockedByProjectIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        // Project ids are compared with projshar.proj_id and co_project_wbs.proj_id directly,
        // without any object table in between.
        return isAnyProjectExclusiveLockedBySql(
                req, "select 1 from projshar where projshar.access_level> 1 AND ",
                "projshar.proj_id", asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                "select 1 from co_project_wbs, pe_project_wbs_setting " +
                        "where co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' and pe_project_wbs_setting.proj_setting_value='Y' AND ",
                "co_project_wbs.proj_id", asIds);
    }

    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. This method assumes that the sIdName is a required field for the object.
     * If sIdName does not exist in prmRowSet, or a row has no value for it, this method throws an exception.
     * @param rs
     *            contains the data
     * @param
     *            sIdName a required field
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName, Collection<String> setIds)
        throws PhoenixException {

        // A column index of 0 or less means the column is absent. An absent column and a null cell
        // raise the same required-field error, and ids collected before a failing row stay in
        // setIds.
        try {
            int iIdCol = rs.getColumnIndex(sIdName);
            if (iIdCol <= 0) {
                throw new PhoenixException("Required field " + sIdName + " not found.");
            }

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                Object objId = rs.getObject(iIdCol);
                if (objId == null || objId == PrmNull.NULL) {
                    throw new PhoenixException("Required field " + sIdName + " not found.");
                }
                // Values are stored as strings, so an id repeated over several rows is kept once
                // when setIds is a set.
                setIds.add(rs.getString(iIdCol));
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. In case either sIdName1 or sIdName2 exists in prmRowSet,  the method stores object id
     * in setId1 or setId2 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2)
            throws PhoenixException {
        // Each row must supply at least one of the two ids; the first column wins when both are
        // filled. A null target set validates that column without collecting it, which lets the
        // create lookups require WbsId or ProjectId while gathering only the ProjectIds that need
        // mapping. Example: rows (WbsId 12, ProjectId 5) and (null, 7) give set2 = {7}; a row with
        // both null throws.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            if (iIdCol1 <= 0 && iIdCol2 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        // continue moves to the next row, so the second column is not read once
                        // the first supplied a value.
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                // Reached only when neither column has a value in the current row.
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. In case either sIdName1, sIdName2, or sIdName3 exists in prmRowSet,  the method stores object id
     * in setId1 or setId2, or setId3, respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2, String sIdName3, Set<String> setIds3)
            throws PhoenixException {
        // Three-column form of the same rule: the first non-null of the three columns in each row
        // decides which set receives the id, and a null set validates without collecting.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);
            int iIdCol3 = rs.getColumnIndex(sIdName3);

            if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " or " + sIdName3 + " not found.");
            }

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                if (iIdCol3 > 0) {
                    Object objId = rs.getObject(iIdCol3);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds3 != null) {
                            setIds3.add(rs.getString(iIdCol3));
                        }
                        continue;
                    }
                }
                // Reached when the row has none of the three values; rows processed earlier keep
                // their ids in the target sets.
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * This method extracts object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc. It assumes that both fields are required and set in every row.
     * The current row of the row set is restored afterwards.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 a required field
     * @param
     *            sIdName2 a required field
     * @param setIds
     *            for storing object ids in prmRowSet.
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractRequiredIds2(PrmRowSet rs, String sIdName1, String sIdName2, Set<String> setIds)
            throws PhoenixException {
        // Both columns are required in every row and both values go into one set; dependency
        // creates use it because both the successor and the predecessor activity must be checked.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            if (iIdCol1 <= 0 || iIdCol2 <= 0) {
                throw new PhoenixException("Required field " + sIdName1 + " or " + sIdName2 + " not found.");
            }

            // The cursor position is saved so the caller's current row survives the scan.
            int iCurRow = rs.getRow();

            rs.beforeFirst();

            // verify that idName is all described in the prmRowSet.
            while (rs.next()) {
                Object objId = rs.getObject(iIdCol1);
                if (objId == null || objId == PrmNull.NULL) {
                    throw new PhoenixException("Required field " + sIdName1 + " not found.");
                }

                setIds.add(rs.getString(iIdCol1));

                objId = rs.getObject(iIdCol2);
                if (objId == null || objId == PrmNull.NULL) {
                    throw new PhoenixException("Required field " + sIdName2 + " not found.");
                }

                setIds.add(rs.getString(iIdCol2));
            }

            // A saved row of 0 or less means the cursor was before the first row; a saved row
            // beyond the current size leaves the cursor where the scan ended, after the last row.
            if (iCurRow <= 0) {
                rs.beforeFirst();
            } else {
                if (iCurRow <= rs.size()) {
                    rs.absolute(iCurRow);
                }
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts the optional object ids from the prmRowSet for create, update and delete objects, such as
     * Dependency, Activity, etc.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName the field from which object ids are extracted
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName, Set<String> setIds) throws PhoenixException {

        // Unlike extractRequiredIds, an absent column or a null cell is skipped without error, and
        // values are stored with toString on the cell object rather than getString.
        try {
            int iIdCol = rs.getColumnIndex(sIdName);
            if (iIdCol <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                Object obj = rs.getObject(iIdCol);
                if (obj == null || obj == PrmNull.NULL) {
                    continue;
                }
                setIds.add(obj.toString());
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc. In case either sIdName1 or sIdName2 exists in prmRowSet, the method stores object id
     * in setId1 or setId2 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted if sIdName1 doesn't exist in prmRowSet.
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2)
            throws PhoenixException {
        // Optional counterpart of the two-column extractor: rows with neither value are ignored
        // rather than rejected, and a null target set drops that column's ids.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            if (iIdCol1 <=  0 && iIdCol2 <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc. In case either sIdName1, sIdName2, sIdName3 exists in prmRowSet, the method stores object id
     * in setId1 or setId2 or setId3 respectively. In case both appear in prmRowSet, the method stores object id in setId1.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted if sIdName1 doesn't exist in prmRowSet.
     * @param
     *            sIdName3 the field from which object ids are extracted if sIdNam1 and sIdName2 don't exist in prmRowSet.
     * @param setIds1
     *            for storing object ids in prmRowSet for sIdName1
     * @param setIds2
     *            for storing object ids in prmRowSet for sIdName2            
     * @param setIds3
     *            for storing object ids in prmRowSet for sIdName3            
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds(PrmRowSet rs, String sIdName1, Set<String> setIds1, String sIdName2, Set<String> setIds2, String sIdName3, Set<String> setIds3)
            throws PhoenixException {
        // Three-column optional form; a row with none of the values simply moves on to the next
        // iteration.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);
            int iIdCol3 = rs.getColumnIndex(sIdName3);

            if (iIdCol1 <=  0 && iIdCol2 <= 0 && iIdCol3 <= 0) {
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                if (iIdCol1 > 0) {
                    Object objId = rs.getObject(iIdCol1);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds1 != null) {
                            setIds1.add(rs.getString(iIdCol1));
                        }
                        continue;
                    }
                }
                if (iIdCol2 > 0) {
                    Object objId = rs.getObject(iIdCol2);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds2 != null) {
                            setIds2.add(rs.getString(iIdCol2));
                        }
                        continue;
                    }
                }
                if (iIdCol3 > 0) {
                    Object objId = rs.getObject(iIdCol3);
                    if (objId != null && objId != PrmNull.NULL) {
                        if (setIds3 != null) {
                            setIds3.add(rs.getString(iIdCol3));
                        }
                    }
                }
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * This method extracts object ids from the prmRowSet for create and update objects, such as
     * Dependency, Activity, etc.
     *
     * @param rs
     *            contains the data
     * @param
     *            sIdName1 the field from which object ids are extracted
     * @param
     *            sIdName2 the field from which object ids are extracted
     * @param setIds
     *            for storing object ids in prmRowSet.
     *
     * @throws com.pelsavia.PhoenixException
     */
    private static void extractOptionalIds2(PrmRowSet rs, String sIdName1, String sIdName2, Set<String> setIds)
            throws PhoenixException {
        // Both columns must be present in the row set, otherwise nothing is collected; given both,
        // each non-null cell is added on its own, so a row with one null end still contributes the
        // other.
        try {
            int iIdCol1 = rs.getColumnIndex(sIdName1);
            int iIdCol2 = rs.getColumnIndex(sIdName2);

            if (iIdCol1 <=  0 || iIdCol2 <= 0) {
                return;
            }


            rs.beforeFirst();

            while (rs.next()) {
                Object objId = rs.getObject(iIdCol1);
                if (objId != null && objId != PrmNull.NULL) {
                    setIds.add(rs.getString(iIdCol1));
                }

                objId = rs.getObject(iIdCol2);

                if (objId != null && objId != PrmNull.NULL) {
                    setIds.add(rs.getString(iIdCol2));
                }
            }

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Convert a Set of ObjectId to an ObjectId array. If setIds is null or empty, it returns a zero-length array.
     * @param setIds Set of ObjectId to be converted
     * @return the ObjectId array.
     */
    private static ObjectId[] idSetToIdArray(Set<ObjectId> setIds) {
        // The array follows the set's iteration order, so its entries do not line up with input
        // rows; callers that use it loop over the array itself.
        if (setIds == null || setIds.isEmpty()) {
            return (new ObjectId[0]);
        }
        return (setIds.toArray(new ObjectId[setIds.size()]));
    }

    /**
     * If objIds is null or zero-length, returns null.  Otherwise, return objIds.
     */
    private static ObjectId[] extractFirstKeys(ObjectId[] objIds) {
        // Returns the same array instance, not a copy, so entries stay aligned with the caller's
        // keys.
        if (objIds == null || objIds.length == 0) {
            return null;
        }
        return (objIds);
    }


    /**
     * <p>This method determines whether any project will be locked by the creation of the objects specified by the
     * arguments to this method. This method extracts relevant information from
     * <code>prmRowSet</code> and then invokes private methods for determining whether any owning projects of the given objects are locked.</p>
     *
     * @param req             Encapsulates the request objects for phoenix session bean
     * @param objName         The name of the business object.
     * @param prmRowSet       Row set that contains relevant fields for determining whether any project will be locked when the given objects are created.
     * @return                True if any project will be locked. False, otherwise.
     * @throws PhoenixException if an error occurs during the execution.
     */
    public static boolean isAnyOwningProjectLockedWhenCreate(PRequest req, String objName,
                                                          PrmRowSet prmRowSet) throws PhoenixException {

        // Derives, per object type, the activity, WBS or project ids a new object would attach to,
        // then asks whether any of their projects is exclusively locked by another session or
        // checked out. Branch order matters where a name belongs to several sets.
        boolean locked = false;

        Set<String> setActIds = null;
        Set<String> setWBSIds = null;
        Set<String> setProjIds = null;

        // A new dependency touches two activities, so both the predecessor and successor ids are
        // collected when present.
        if (isDependency(objName)) {
            setActIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, DependencyDef.FLD_PredecessorActivityId, setActIds);
            extractOptionalIds(prmRowSet, DependencyDef.FLD_SuccessorActivityId, setActIds);
        } else if (isProjectOptional(objName)) {
            // object ids may not be in the prmRowSet.
            setProjIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        } else if (isActivityCode(objName)) {
            Set<String> setIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, setIds);
            if (setIds.isEmpty()) {
                return (false);
            }
            return (isAnyProjectLockedByKeyIds(req, "actvtype", "actvtype.actv_code_type_id", setIds));
        } else if (isAssignmentSpecific(objName)) {
            Set<String> setIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, setIds);
            if (setIds.isEmpty()) {
                return (false);
            }
            return (isAnyProjectLockedByKeyIds(req, "taskrsrc", "taskrsrc.taskrsrc_id", setIds));
        } else if (isActivitySpecific(objName)) {
            // Activity-specific objects are checked through the activity they belong to.
            setActIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
        } else if (isWBSSpecific(objName)) {
            // WBS-specific rows name the WBS they belong to.
            setWBSIds = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_WbsId, setWBSIds);
        } else if (isProjwbs(objName)) {
            // create a sub wbs.
            setWBSIds = new HashSet<String>();
            // The new node does not exist yet, so its parent WBS decides; a row without
            // ParentWbsId adds nothing, and such a create passes this check.
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, setWBSIds);
        } else if (isActivity(objName)) {
            setWBSIds = new HashSet<String>();
            // A new activity is checked through the WBS it is being placed in.
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
        } else if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
            setProjIds = new HashSet<String>();
            // Project-specific and risk objects carry a ProjectId that is checked directly against
            // projshar and the checkout flag.
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        } else if (isActivityDocument(objName) || isProjectIssue(objName)) {
           setActIds = new HashSet<String>();
           setWBSIds = new HashSet<String>();
           setProjIds = new HashSet<String>();
           // Documents and issues may hang off an activity, a WBS or only a project, so all three
           // kinds of id are gathered and each kind is checked below.
           extractOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
           extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
           extractOptionalIds(prmRowSet, ActivityDef.FLD_ProjectId, setProjIds);
        }

        // The three id sets are tested in turn and later tests are skipped once a lock is found; a
        // name matching no branch leaves all sets null and is reported unlocked, apart from
        // user-defined field values.
        if (setActIds != null && !setActIds.isEmpty()) {
            locked = isAnyProjectLockedByActivityIds(req, setActIds);
        }

        if (!locked && setWBSIds != null && !setWBSIds.isEmpty()) {
            locked = isAnyProjectLockedByWBSIds(req, setWBSIds);
        }

        if (!locked && setProjIds != null && !setProjIds.isEmpty()) {
            locked = isAnyProjectLockedByProjectIds(req, setProjIds);
        }

        // User-defined field values are delegated to their own helper, which reads what it needs
        // from the row set.
        if(!locked && UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
        {
            locked = UserDefinedFieldSecurityHelper.isProjectLockedWhenCreate(req, prmRowSet);
        }
        return locked;
    }

    /**
     * This method determines whether any project will be locked by the change of the objects specified by the
     * arguments to this method.
     *
     * @param req            Encapsulates the request objects for phoenix session bean
     * @param objName        The name of the business object.
     * @param objIds         The key ids for locating the objects.
     * @param prmRowSet      The row set that contains attribute values and other info that will be used to determine whether any project is / will be locked during the execution of the operation.
     * @return               True if any project is / will be locked. False, otherwise.
     * @throws PhoenixException if an error occurs during the execution.
     */
    public static boolean isAnyOwningProjectLockedWhenUpdate(PRequest req, String objName,
                                           ObjectId[] objIds, PrmRowSet prmRowSet) throws PhoenixException {
        // A projwbs update that carries ProjectCheckoutFlag goes through
        // isProjwbsLockedWhenUpdate, which reads each row's flag. Every other update is treated as
        // a delete of the existing objects plus a create of the new values, so a lock on either
        // the current or the target project blocks it.
        int checkoutStatusCol = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
        if (isProjwbs(objName) && checkoutStatusCol > 0) {
            if (isProjwbsLockedWhenUpdate(req, objName, prmRowSet)) {
                return true;
            }
        } else {
            if (isAnyOwningProjectLockedWhenDelete(req, objName, objIds)) {
                return true;
            }

            if (isAnyOwningProjectLockedWhenCreate(req, objName, prmRowSet)) {
                return true;
            }
        }

        // Reached only when nothing above found a lock; for user-defined field values the
        // update-specific helper gives the final answer.
        if(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
        {
            return UserDefinedFieldSecurityHelper.isProjectLockedWhenUpdate(req, prmRowSet);
        }

        return false;
    }

    /**
     * Checks the projects that own existing objects, given their keys. Dependencies and activity
     * codes have dedicated SQL; other project-related objects are mapped to a table, key column
     * and project column, and projwbs deletes also follow baselines and EPS children.
     */
    public static boolean isAnyOwningProjectLockedWhenDelete(PRequest req, String
                                                             objName, ObjectId[] objIds)
        throws PhoenixException
    {
        //
        // When delete Taskpred, check if the associated project is exclusive-locked or checked-out
        //
        if (isDependency(objName)) {
            /**
             * Taskpred has two projects, proj_id and pred_proj_id.
             * If one Taskpred has one project exclusive-locked or
             * checked-out, the Taskpred is project lock/checkout sensitive.
             */
            java.util.List<ObjectId> ids =
                                 java.util.Arrays.asList(extractFirstKeys(objIds));
            // Both projects of each dependency are tested; a lock or checkout on either one blocks
            // the change.
            return(isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, taskpred where " +
                                "projshar.access_level>1 AND (taskpred.proj_id = projshar.proj_id " +
                                "or taskpred.pred_proj_id = projshar.proj_id) and ",
                                "taskpred.task_pred_id", ids) ||
                   isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs, pe_project_wbs_setting, " +
                                "taskpred where (taskpred.proj_id = co_project_wbs.proj_id " +
                                "or taskpred.pred_proj_id = co_project_wbs.proj_id) and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ",
                                "taskpred.task_pred_id", ids));

        }
        //
        // When delete ActvCode, check if the associated project is exclusive-locked or checked-out
        //
        else if (isActivityCode(objName)) {
            // Activity code keys are resolved to the owning project through actvtype.
            java.util.List<ObjectId> ids =
                                 java.util.Arrays.asList(extractFirstKeys(objIds));
            return(isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, actvcode, actvtype where " +
                                "projshar.access_level>1 AND actvcode.actv_code_type_id = actvtype.actv_code_type_id " +
                                "and projshar.proj_id = actvtype.proj_id and ",
                                "actvcode.actv_code_id", ids) ||
                   isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs, actvcode, actvtype, " +
                                "pe_project_wbs_setting " +
                                "where actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
                                "co_project_wbs.proj_id = actvtype.proj_id  and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ",
                                "actvcode.actv_code_id", ids));

        }

        // Objects outside projectRelatedBOs are not locked by projects; only user-defined field
        // values get a separate check.
        if (!isProjectRelated(objName)) {
            //
            // Objects not required a project lock.
            //
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals
                (objName)) {
                return(UserDefinedFieldSecurityHelper.
                       isProjectLockedWhenDelete(req, objIds));
            }

            return(false);
        }

        // Most tables name their project column proj_id; the calendar branch overrides it.
        String projIdColName = "proj_id";

        Collection<ObjectId> asIds = null;
        String key = null;
        String table = null;
        if (isProjwbs(objName)) {
            // Projwbs keys are WBS ids. Before the ordinary table check, the baseline SQL follows
            // orig_proj_id from the WBS's project, so a lock or checkout on the project it points
            // to also blocks the change.
            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));

            if (isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, co_project_wbs parent, " +
                                "co_project_wbs childwbs, co_project_wbs " +
                                "where projshar.access_level> 1 AND " +
                                "parent.proj_id = co_project_wbs.orig_proj_id and " +
                                "parent.proj_id=projshar.proj_id and " +
                                "co_project_wbs.proj_id = childwbs.proj_id and ",
                                "childwbs.wbs_id",
                                asIds) ||
                isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs parent, " +
                                "co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting " +
                                "where parent.proj_id = co_project_wbs.orig_proj_id and " +
                                "co_project_wbs.proj_id = childwbs.proj_id and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ", "childwbs.wbs_id",
                                asIds)) {
                return(true);
            }
            // For projwbs the key and table come from its own definition, so the common check
            // below runs on the projwbs table.
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();
        } else if (isWbsResourceQty(objName)) {
            // Each quantity id is rebuilt from its integer value and checked as a key of the
            // WbsResource table, whose proj_id gives the project.
            asIds = new java.util.HashSet<ObjectId>();
            for (ObjectId objId : objIds) {
                Integer id = objId.toInteger();
                asIds.add(new ObjectId(id.intValue()));
            }
            BusinessObjectDef boDef =
                BODefFactory.getBODef(WbsResourceDef.WBSRESOURCE_BO_NAME);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();
        } else if (isActivityPeriodActual(objName)) {
            // Period actuals are loaded to learn their activity ids, and those ids are matched
            // against the activity id column of the period-actual table; the empty array
            // initializer is replaced by the load result.
            asIds = new java.util.HashSet<ObjectId>();
            ActivityPeriodActual[] ids = new ActivityPeriodActual[] {  };
            ids = ServerDAOFactory.getInstance().
                  getDAO(ActivityPeriodActual.class).
                  load(PTransactionFactory.createPTransaction(req, false),
                       ActivityPeriodActualDef.FLD_ActivityId,
                       SQLStatementUtil.
                       getKeyORClause(ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                                      objIds));
            for (ActivityPeriodActual id : ids) {
                asIds.add(id.getActivityId());
            }
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key =
ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getPhysicalFieldName(ActivityPeriodActualDef.FLD_ActivityId);
            table = boDef.getTableName();
        } else if (isAssignmentPeriodActual(objName)) {
            // Same approach for assignment period actuals, through their assignment ids.
            asIds = new java.util.HashSet<ObjectId>();
            AssignmentPeriodActual[] ids =
                                     new AssignmentPeriodActual[] {  };
            ids =
                    ServerDAOFactory.getInstance().
                     getDAO(AssignmentPeriodActual.class).
                     load(PTransactionFactory.createPTransaction(req, false),
                          AssignmentPeriodActualDef.FLD_AssignmentId,
                          SQLStatementUtil.
                          getKeyORClause(AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId,
                                         objIds));
            for (AssignmentPeriodActual id : ids) {
                asIds.add(id.getAssignmentId());
            }
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key =
AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_AssignmentId);
            table = boDef.getTableName();
        } else if (BOCalendarDef.BOCALENDAR_BO_NAME.equalsIgnoreCase(objName)) {
            table = ProjectCalendarDef.PROJECTCALENDAR_DEF.getTableName();
            key =
ProjectCalendarDef.PROJECTCALENDAR_DEF.findField("CalendarId").
getPhysicalName();
            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));
            projIdColName = "co_project_id";
        } else {
            // Default: the object's own table and key, with proj_id as project column.
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();

            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));
        }

        // One call covers both another session's exclusive lock and a checkout on the projects
        // reached through table.projIdColName.
        if (isAnyProjectLockedByKeyIds(req, table, key, asIds, projIdColName)) {
            return(true);
        }

        /*
         * For EPS specific
         */
        if (isProjwbs(objName)) {
            // For each deleted node that the hierarchy cache reports as EPS, the ids returned by
            // getAllChildrenOfEPS are checked with the same table and key.
            AbstractWbsHierCache whc =
                ServerWbsHierCache.getServerWbsHierCache();
            for (ObjectId id : asIds) {
                // for EPS, check all its children objects
                if (whc.isEps(id.toString())) {
                    if (isAnyProjectLockedByKeyIds(req, table, key,
                                                   SpecialQueryHelper.getAllChildrenOfEPS(req,
                                                    id.toString()))) {
                        return(true);
                    }
                }
            }
        }
        return(false);
    }

    /**
     * Risk objects are tested besides projectRelatedBOs because only Risk itself belongs to that
     * set.
     */
    public static boolean needContextWbsIdForSecurity(String objName)
    {
        if (!isProjectRelated(objName) && !isProjectRiskObject(objName)) {
            return(false);
        }
        return(true);
    }

    /**
     * Passes when a context WBS is given. Without one, project-optional objects and activity codes
     * are accepted, other project-related objects raise a localized BoSecurityException naming the
     * object id, and objects outside projectRelatedBOs pass as well.
     */
    public static void verifyContextWbsIdForSecurity(PRequest req,
            String objName,
            ObjectId ctWbsId,
            ObjectId objId)
        throws BoSecurityException
    {
        if (ctWbsId != null) {
            return;
        }
        // if we are here, context Wbs id is unavailable
        if (isProjectOptional(objName) || isActivityCode(objName)) {
            // a missing context wbs id is accepted for these objects
        } else if (isProjectRelated(objName)) {
            // localized error message in catalog
            StringLocalizer sl =
                StringLocalizerFactory.getStringLocalizer(req.getLanguage(),
                req.getCountry(),
                req.getVariant());
            String msg =
                sl.getFormattedLocalString("err.security.ContextWbsIdNotFound",
                                           objId);
            throw new BoSecurityException(msg);
        }
    }

    /**
     * User id 0 is never reported as a super user; every other id is looked up in the server
     * privilege cache.
     */
    public static boolean isSuperUser(final PRequest req)
    {
        Integer userId = req.getUserId().toInteger();
        if (userId.intValue() == 0) {
            return(false);
        }
        AbstractUserPrivsCache upc =
            ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.isSuperUser(userId)) {
            return(true);
        } else {
            return(false);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // Loaders of key id to wbsId maps and of id sets
    ////////////////////////////////////////////////////////////////////////

    /**
     * Runs a query whose first column is a key and whose second column is
     * a wbsId, and maps each key (as string) to its wbsId. Rows with a null
     * wbsId are skipped.
     *
     * @param req         an instance of <code>PRequest</code>
     * @param sSql The query select string without key ids.
     * @param fieldName The column the key ids are matched against
     * @param asIds       a collection of key objects
     * @return Map<String, ObjectId>, or null when no row was found
     * @throws PhoenixException
     */
    private static Map<String, ObjectId>
    loadIdMap(PRequest req, String sSql, String fieldName,
              Collection<? extends Object> asIds)
        throws PhoenixException
    {
        // The map is created lazily, so a query with no usable row returns null;
        // lookupContextWbsIds accepts a null map. sSql must end with where or and, as the key
        // clause is appended with no separator. Example: rows (15, 300) and (16, null) give {15:
        // 300}; a key repeated in several rows keeps the last value.
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            // leaseConnection(true) is paired with releaseConnection in finally, so the connection
            // goes back even when the query fails.
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                // wasNull refers to the WBS column just read with getInt, so rows with a null WBS
                // are skipped rather than mapped to 0.
                if (rs.wasNull()) {
                    continue;
                }
                if (map == null) {
                    map = new java.util.HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(map);
    } // end of loadIdMap()

    /**
     * Like loadIdMap, but takes the wbsId from the third column when the
     * second column is null. Rows where both are null are skipped.
     *
     * @param req         an instance of <code>PRequest</code>
     * @param sSql the query statement without key ids.
     * @param fieldName The column the key ids are matched against
     * @param asIds       a collection of key objects(String/ObjectId)
     * @return Map<String, ObjectId>, or null when no row was found
     * @throws PhoenixException
     */
    private static Map<String, ObjectId>
    loadIdMap2(PRequest req, String sSql, String fieldName,
               Collection<? extends Object> asIds)
        throws PhoenixException
    {
        // Used for project issues, where column 2 is the row's own wbs_id and column 3 the
        // project's root WBS: an issue with its own WBS maps to it, otherwise to the root.
        // Example: (40, null, 300) maps 40 to 300, and (41, 55, 300) maps 41 to 55.
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {


            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                if (rs.wasNull()) {
                    value = rs.getInt(3);
                    if (rs.wasNull()) {
                        continue;
                    }
                }
                if (map == null) {
                    map = new java.util.HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(map);
    } // end of loadIdMap2()

    /*
     * Loads the first column of the query result into a set of ObjectIds.
     *
     * @param req an instance of <code>PRequest</code>
     * @param sSql sql select statement without the key clause.
     * @param fieldName The column the key ids are matched against
     * @param asIds The selected ids
     * @return Set<ObjectId> the loaded ids, or null when no row was found
     */
    private static Set<ObjectId>
    loadIdSet(PRequest req, String sSql, String fieldName,
              Set<String> asIds)
        throws PhoenixException
    {
        // Collects only column 1, with no record of which key produced it; dependency creates use
        // it since only the set of WBS ids matters. Returns null when no row matched.
        Set<ObjectId> oidSet = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                int value = rs.getInt(1);
                if (oidSet == null) {
                    oidSet = new java.util.HashSet<ObjectId>();
                }
                oidSet.add(new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(oidSet);
    } // end of loadIdSet()

    /**
     * Loads the first two columns of the query result into one set of ObjectIds.
     *
     * @param req an instance of <code>PRequest</code>
     * @param sSql sql select statement without the key clause.
     * @param fieldName The column the key ids are matched against
     * @param asIds The selected ids
     * @return Set<ObjectId> the loaded ids, or null when no row was found
     */
    private static Set<ObjectId>
    loadIdSet2(PRequest req, String sSql, String fieldName,
               Collection<? extends Object> asIds)
        throws PhoenixException
    {
        // Each row contributes both columns; for dependencies these are the WBS ids of the two
        // tasks, so a dependency within one WBS adds a single id.
        Set<ObjectId> set = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();

            while (rs.next()) {
                int iId1 = rs.getInt(1);
                int iId2 = rs.getInt(2);

                if (set == null) {
                    set = new java.util.HashSet<ObjectId>();
                }

                set.add(new ObjectId(iId1));
                set.add(new ObjectId(iId2));
            }

            rs.close();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }

        return(set);
    } // end of loadIdSet2()

    /**
     * Maps activity ids to their wbsIds.
     *
     * @param req
     * @param asIds
     * @return Map<String, ObjectId>, or null for no ids
     */
    private static Map<String, ObjectId>
    loadActivityIdToWbsIdMap(PRequest req, Set<String> asIds)
        throws PhoenixException
    {
        // Null or empty input returns null without a query; otherwise each task id maps to
        // task.wbs_id.
        if (asIds != null && !asIds.isEmpty()) {
            String sSql = "select task.task_id, task.wbs_id from task where ";
            return(loadIdMap(req, sSql, "task.task_id", asIds));
        }
        return(null);
    }

    /**
     * Maps project ids to their root wbsIds.
     *
     * @param req
     * @param asProjIds
     * @return Map<String, ObjectId>, or null for no ids
     */
    private static Map<String, ObjectId>
    loadProjectIdToRootWbsIdMap(PRequest req, Set<String> asProjIds)
        throws PhoenixException
    {
        // For each project, its co_project_wbs row whose node_type is not WBS supplies the root
        // WBS id that project-level privileges are checked against.
        if (asProjIds != null && !asProjIds.isEmpty()) {
            String sSql =
                "select co_project_wbs.proj_id, co_project_wbs.wbs_id from co_project_wbs where co_project_wbs.node_type != 'WBS' and ";
            return(loadIdMap(req, sSql, "co_project_wbs.proj_id", asProjIds));
        }
        return(null);
    }

    /**
     * @param req
     * @param sTableName
     * @param sKeyName
     * @param asIds
     * @return Map<String, ObjectId>
     */
    private static Map<String, ObjectId>
    loadWBSSpecificIdToWbsIdMap(PRequest req, String sTableName,
                                String sKeyName,
                                Collection<? extends Object> asIds)
        throws PhoenixException
    {
        // Builds select key, table.wbs_id from table where ..., so the table must have a wbs_id
        // column; for example table task with key task.task_id.
        if (asIds != null && !asIds.isEmpty()) {
            String sSql =
                "select " + sKeyName + ", " + sTableName + ".wbs_id from " +
                sTableName + " where ";
            return(loadIdMap(req, sSql, sKeyName, asIds));
        }
        return(null);
    }

    /**
     * @param req
     * @param sTableName
     * @param sKeyName
     * @param asIds
     * @param projIdColName The projId column name in this table
     * @return Map<String, ObjectId>
     */
    private static Map<String, ObjectId>
    loadProjectSpecificIdToRootWbsIdMap(PRequest req, String sTableName,
                                        String sKeyName,
                                        Collection<? extends Object> asIds,
                                        String projIdColName)
        throws PhoenixException
    {
        // Joins the object table to the project's non-WBS co_project_wbs row through
        // table.projIdColName, giving key to root WBS; the calendar path passes co_project_id as
        // that column.
        if (asIds != null && !asIds.isEmpty()) {
            String sSql =
                "select " + sKeyName + ", " +
                "co_project_wbs.wbs_id from co_project_wbs, " + sTableName +
                " where " + "co_project_wbs.node_type != 'WBS' and " +
                "co_project_wbs.proj_id = " + sTableName + "." + projIdColName +
                " and ";
            return(loadIdMap(req, sSql, sKeyName, asIds));
        }
        return(null);
    }

    ////////////////////////////////////////////////////////////////////////
    // lookup wbsIds from field values
    // 1. from wbsid directly
    // 2. from other key columns through key id to wbsId maps
    ////////////////////////////////////////////////////////////////////////
    /**
     *
     * Look up wbsIds from its own fields.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName)
        throws PhoenixException
    {
        // Every row must carry a WBS id; the result index is getRow() - 1, so entry i belongs to
        // row i + 1. Projwbs creates use it with ParentWbsId as the context.
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                /*
                 * Get wbsId primitive type of data
                 */
                Object objWbsId = rs.getObject(iColWbsId);
                if ((objWbsId == null) || (objWbsId == PrmNull.NULL)) {
                    throw new PhoenixException("Context wbs id not available.");
                }
                oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Look up wbsId from its own fields. If can not find, look up
     * wbsId from the key of one object physical column.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @param sFieldName The object physical column to look up wbsId
     * @param idMap The key id to WbsId mapping; may be null
     * @param bOptional If false, a row without a wbsId throws.
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName,
                        String sFieldName,
                        Map<String, ObjectId> idMap,
                        boolean bOptional)
        throws PhoenixException
    {
        try {
            // Per row the WBS column wins; otherwise the key column is looked up in idMap, and a
            // key missing from the map leaves null without error. Only when neither value is
            // present does bOptional choose between null and an exception. Callers pass an empty
            // field name and a null map when there is no fallback. Example: row (WbsId null,
            // ActivityId 9) with map {9: 120} yields 120.
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iCol = rs.getColumnIndex(sFieldName);
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                /*
                 * Try to get wbsId primitive type of data
                 */
                if (iColWbsId > 0) {
                    Object objWbsId = rs.getObject(iColWbsId);
                    if ((objWbsId != null) && (objWbsId != PrmNull.NULL)) {
                        oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                        continue;
                    }
                }
                /*
                 * Another try to get initial wbsId from its key
                 */
                if (iCol > 0 && idMap != null) {
                    Object objFld = rs.getObject(iCol);
                    if ((objFld != null) && (objFld != PrmNull.NULL)) {
                        oids[rowIndex] =
                                idMap.get(rs.getString(iCol));
                        continue;
                    }
                }
                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Look up wbsId from its own fields. If can not find, look up
     * wbsId from two keys of one object physical columns.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @param sFieldName The object physical column to look up wbsId
     * @param idMap The key id to WbsId mapping for sFieldName; may be null
     * @param sFieldName2 The second object physical column to look up wbsId
     * @param idMap2 The key id to WbsId mapping for sFieldName2; may be null
     * @param bOptional If false, a row without a wbsId throws.
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName,
                        String sFieldName,
                        Map<String, ObjectId> idMap,
                        String sFieldName2,
                        Map<String, ObjectId> idMap2,
                        boolean bOptional)
        throws PhoenixException
    {
        // Adds a second fallback key with its own map: WBS column first, then the first key
        // through idMap, then the second key through idMap2. A non-null key whose map is null does
        // not stop the search, and the map is looked up with the cell's toString.
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iCol = rs.getColumnIndex(sFieldName);
            int iCol2 = rs.getColumnIndex(sFieldName2);
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                /*
                 * Try to get wbsId primitive type of data
                 */
                if (iColWbsId > 0) {
                    Object objWbsId = rs.getObject(iColWbsId);
                    if ((objWbsId != null) && (objWbsId != PrmNull.NULL)) {
                        oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                        continue;
                    }
                }
                /*
                 * Try to get initial wbsId from its 1st key
                 */
                if (iCol > 0) {
                    Object objFld = rs.getObject(iCol);
                    if ((objFld != null) && (objFld != PrmNull.NULL) &&
                        (idMap != null)) {
                        oids[rowIndex] =
                                idMap.get(objFld.toString());
                        continue;
                    }
                }
                /*
                 * Another try to get initial wbsId from 2nd key
                 */
                if (iCol2 > 0) {
                    Object objFld2 = rs.getObject(iCol2);
                    if ((objFld2 != null) && (objFld2 != PrmNull.NULL) &&
                        (idMap2 != null)) {
                        oids[rowIndex] =
                                idMap2.get(objFld2.toString());
                        continue;
                    }
                }
                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /*
     * Return Context WBS ids given object Ids.
     *
     * @param keyIds The Ids to query the WBS Ids from.
     * @param idMap The key id to WbsId mapping.
     * @return ObjectId[] The corresponding WBS Ids found for the Ids
     */
    private static ObjectId[]
    lookupContextWbsIds(ObjectId[] keyIds, Map<String, ObjectId> idMap)
    {
        // Entry i of ctWbsIds is the WBS Id for entry i of keyIds; it stays
        // null when no WBS Id is found for that key.
        ObjectId[] ctWbsIds = new ObjectId[keyIds.length];

        // A null map means no key could be resolved, so every entry stays null.
        if (idMap == null) {
            return(ctWbsIds);
        }

        for (int i = 0; i < keyIds.length; i++) {
            // Keys are compared as strings, matching how loadIdMap stores them.
            ctWbsIds[i] = idMap.get(keyIds[i].toString());
        }
        return(ctWbsIds);
    }

    /**
     * This gets contextual WBS ID for the view data before insertion. This is
     * used with the view data that has a Project ID and/or WBS ID. It sets the
     * context WBS ID value for each record.
     * 
     * @param req -- PRequest
     * @param objName -- business object name
     * @param prmRowSet -- rows of data in the view to be inserted
     * 
     * @return ObjectId[] - context wbs ids
     */
    public static ObjectId[] loadContextWbsIdsWhenCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet) throws PhoenixException {
        // A new activity is placed by its WbsId; rows that give only a ProjectId use the project's
        // root WBS, and a row with neither throws.
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ProjectId, idMap, false);
        }
        // For projwbs the first row whose type is PROJECT or EPS decides: PROJECT requires a
        // ParentWbsId on every row, while EPS tries the same lookup but returns null when any row
        // lacks a parent. Rows that are all of type WBS leave the labelled block and take the
        // general path. Example: types WBS, EPS, PROJECT stop at the EPS row.
        if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            // left when no row is of type PROJECT or EPS
            noProjectOrEpsRow: {
                try {
                    final int iColProjwbsType = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjwbsType);
                    prmRowSet.beforeFirst();
                    ProjwbsType pwtype;
                    do {
                        // Running out of rows without meeting PROJECT or EPS breaks out of the
                        // labelled block to the general path below.
                        if (!prmRowSet.next()) {
                            break noProjectOrEpsRow;
                        }
                        pwtype = ProjwbsType.getProjwbsType(prmRowSet.getString(iColProjwbsType));
                        if (ProjwbsType.PROJECT == pwtype) {
                            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                        }
                    } while (ProjwbsType.EPS != pwtype);
                    // A parent is optional for EPS nodes, so the exception is dropped and null
                    // tells the caller there is no per-row context.
                    try {
                        return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                    }
                    catch (PhoenixException ex) {}
                    return null;
                }
                catch (PrmRowSetException ex) {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            }
            // General projwbs path: each row needs a ParentWbsId or a ProjectId, and ProjectIds
            // are mapped to the project's root WBS.
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, null, ProjwbsDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, ProjwbsDef.FLD_ProjectId, idMap, false);
        }
        if (isActivitySpecific(objName)) {
            // Activity-level objects use their WbsId when present, otherwise the activity's
            // task.wbs_id.
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet);
            final Map<String, ObjectId> idMap = loadActivityIdToWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, false);
        }
        if (isWbsResourceQty(objName)) {
            // Quantities require a WbsResourceId, mapped through wbsrsrc.wbs_id, though a WbsId in
            // the row takes precedence.
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, WbsResourceQtyDef.FLD_WbsResourceId, idSet);
            final String sSql = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
            final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "wbsrsrc.wbsrsrc_id", idSet);
            return lookupContextWbsIds(prmRowSet, WbsResourceQtyDef.FLD_WbsId, WbsResourceQtyDef.FLD_WbsResourceId, idMap, false);
        }
        if (isWBSSpecific(objName)) {
            // WBS-specific rows must carry WbsId itself; with a null map there is no fallback.
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, false);
        }
        if (isProjectSpecific(objName)) {
            // Project-specific objects require a ProjectId on every row, and the root WBS map is
            // loaded for those ids.
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ProjwbsDef.FLD_ProjectId, null, ProjwbsDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, false);
        }
        if (isProjectRiskObject(objName)) {
            // Risk objects return one id per distinct project (or WBS for activity risks), not one
            // per row; securityCheckCreateObjects loops over this array for them.
            return lookupContextWbsIdsForProjectRiskObjects(req, prmRowSet, objName);
        }
        if (isProjectOptional(objName)) {
            // Without any ProjectId an optional object gets an array of nulls sized to the rows,
            // so the per-row create check runs with a null context.
            final Set<String> idSet = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
            if (idSet.size() > 0) {
                final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
                return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
            }
            try {
                return new ObjectId[prmRowSet.size()];
            }
            catch (Exception ex) {
                // If the row count cannot be read, an empty array is returned.
                return new ObjectId[0];
            }
        }
        else {
            if (isProjectIssue(objName) || isActivityDocument(objName)) {
                final Set<String> idSet = new HashSet<String>();
                final Set<String> idSet2 = new HashSet<String>();
                // Issues and documents need one of WbsId, ActivityId or ProjectId per row, tried
                // in that order; only the activity and project ids are collected for mapping.
                extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet, ActivityDef.FLD_ProjectId, idSet2);
                final Map<String, ObjectId> idMap = loadActivityIdToWbsIdMap(req, idSet);
                final Map<String, ObjectId> idMap2 = loadProjectIdToRootWbsIdMap(req, idSet2);
                return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId, idMap2, false);
            }
            if (isDependency(objName)) {
                final Set<String> idSet = new HashSet<String>();
                // Both ends of each new dependency must be given; the result is the distinct set
                // of their activities' WBS ids, not aligned with rows.
                extractRequiredIds2(prmRowSet, DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId, idSet);
                final String sSql = "select task.wbs_id from task where ";
                final Set<ObjectId> oidSet = loadIdSet(req, sSql, "task.task_id", idSet);
                return idSetToIdArray(oidSet);
            }
            if (isActivityCode(objName)) {
                final Set<String> idSet = new HashSet<String>();
                // Activity codes require a code type id, which is mapped to the root WBS of the
                // type's project; with bOptional true, rows that resolve to nothing stay null.
                extractRequiredIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, idSet);
                final String sSql = "select actvtype.actv_code_type_id, co_project_wbs.wbs_id from co_project_wbs, actvtype where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = actvtype.proj_id and ";
                final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "actvtype.actv_code_type_id", idSet);
                return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ActivityCodeDef.FLD_ActivityCodeTypeId, idMap, true);
            }
            if (isAssignmentSpecific(objName)) {
                final Set<String> idSet = new HashSet<String>();
                // Assignment-keyed objects require an AssignmentId, mapped through taskrsrc to its
                // activity's WBS.
                extractRequiredIds(prmRowSet, "AssignmentId", idSet);
                final String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
                return lookupContextWbsIds(prmRowSet, "ProjectId", "AssignmentId", idMap, false);
            }
            // Other objects have no per-row context; the caller then uses its own wbsContextId for
            // every row.
            return null;
        }
    }
    
    /**
     * This gets context Wbs IDs for tables before UPDATE.
     * 
     * @param req -- PRequest
     * @param objName -- business object name
     * @param prmRowSet -- rows containing only data that's changed in the table
     * @return ObjectId[] -- context wbs ids
     */
    public static ObjectId[] extractContextWbsIdsWhenUpdate(final PRequest req, final String objName, final PrmRowSet prmRowSet) throws PhoenixException {
        // Update rows hold only changed columns, so every lookup here is optional and yields null
        // where no WBS can be derived; securityCheckUpdateObjects compares these ids with those
        // from loadContextWbsIdsFromKeys.
        Map<String, ObjectId> idMap = null;
        final Set<String> idSet = new HashSet<String>();
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            // ProjectIds are collected only from rows without a WbsId, since the WbsId column is
            // tried first.
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ProjectId, idMap, true);
        }
        if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            // A projwbs update is placed by its own WbsId.
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, true);
        }
        if (isActivitySpecific(objName)) {
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet);
            idMap = loadActivityIdToWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, true);
        }
        if (isActivityStepSpecific(objName)) {
            // Step objects are mapped from ActivityStepId through taskproc to the activity's WBS;
            // without step ids no map is loaded and only a WbsId in the row can help.
            extractOptionalIds(prmRowSet, ActivityStepDef.FLD_ActivityStepId, idSet);
            if (!idSet.isEmpty()) {
                final String sSql = "select taskproc.proc_id, task.wbs_id from task, taskproc where task.task_id = taskproc.task_id and ";
                idMap = loadIdMap(req, sSql, "taskproc.proc_id", idSet);
            }
            return lookupContextWbsIds(prmRowSet, ActivityStepDef.FLD_WbsId, ActivityStepDef.FLD_ActivityStepId, idMap, true);
        }
        if (isWBSSpecific(objName)) {
            // WBS-specific updates use only a WbsId column.
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, true);
        }
        if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
            // Project-specific and risk updates gather ProjectIds and load the root WBS map for
            // them.
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, null, ProjwbsDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        if (isProjectOptional(objName)) {
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        if (isProjectIssue(objName) || isActivityDocument(objName)) {
            final Set<String> idSet2 = new HashSet<String>();
            // Issues and documents try WbsId, then ActivityId, then ProjectId, each mapped with
            // its own map.
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet, ActivityDef.FLD_ProjectId, idSet2);
            idMap = loadActivityIdToWbsIdMap(req, idSet);
            final Map<String, ObjectId> idMap2 = loadProjectIdToRootWbsIdMap(req, idSet2);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId, idMap2, true);
        }
        if (isDependency(objName)) {
            Set<ObjectId> idsSet;
            // Dependencies collect both ends where present; the distinct WBS ids come back
            // unaligned with rows.
            extractOptionalIds2(prmRowSet, DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId, idSet);
            if (idSet.size() > 0) {
                final String sSql = "select task.wbs_id from task where ";
                idsSet = loadIdSet(req, sSql, "task.task_id", idSet);
            }
            else {
                idsSet = new HashSet<ObjectId>();
            }
            return idSetToIdArray(idsSet);
        }
        if (isActivityCode(objName)) {
            // Activity codes use a WbsId column only if the update carries one.
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, "", null, true);
        }
        if (isAssignmentSpecific(objName)) {
            // Assignment-keyed updates map AssignmentId through taskrsrc to the activity's WBS
            // when any id is present.
            extractOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, idSet);
            if (idSet.size() > 0) {
                final String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                idMap = loadIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            }
            return lookupContextWbsIds(prmRowSet, AssignmentDef.FLD_ProjectId, AssignmentDef.FLD_AssignmentId, idMap, true);
        }
        // Other objects get null, and the update check then relies on the ids derived from keys.
        return null;
    }
    
    /**
     * <p>Returns an array of context WBS IDs that can be used by the Security Service,
     * loaded from the keys of the given business object.</p>
     * 
     * <p>The context IDs that are loaded depend on the table represented, which can be
     * either Project or WBS context driven.</p>
     * 
     * @param req the request
     * @param objName the business object name from which context IDs are needed
     * @param objIds the keys to the data in the table
     * 
     * @return an array of context IDs, or null if none can be determined
     */
    public static ObjectId[] loadContextWbsIdsFromKeys(final PRequest req, final String objName, final ObjectId[] objIds) throws PhoenixException {
        // Keys of existing objects are turned into context WBS ids by a per-type query. Most
        // branches return an array aligned with objIds, holding null where no WBS was found;
        // dependencies return an unaligned set; projwbs keys are returned as they are, since a
        // projwbs key is itself a WBS id.
        if (null != objIds && 0 != objIds.length) {
            if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(objName)) {
                return objIds;
            }
            Map<String, ObjectId> idMap = null;
            final BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String keyName = boDef.getKeyPhysicalFieldName();
            String sTableName = boDef.getTableName();
            // ActivityActivityCode keys are looked up as task ids, so each maps to its activity's
            // wbs_id.
            if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                idMap = loadWBSSpecificIdToWbsIdMap(req, "task", "task.task_id", Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            // ProjectProjectCode keys are looked up as project ids and map to the project's root
            // WBS.
            if (ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                idMap = loadProjectSpecificIdToRootWbsIdMap(req, "co_project_wbs", "co_project_wbs.proj_id", Arrays.asList(firstKeyIds), "proj_id");
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            if (isAssignmentSpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                // Joins the object table to taskrsrc and task: key to assignment to activity to
                // wbs_id.
                final String sSql = "select " + keyName + ", task.wbs_id from task, taskrsrc, " + sTableName + " where task.task_id = taskrsrc.task_id and taskrsrc.taskrsrc_id = " + sTableName + ".taskrsrc_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            if (isActivitySpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                // The object table is joined to task by task_id to reach the activity's WBS.
                final String sSql = "select " + keyName + ", task.wbs_id from task, " + sTableName + " where task.task_id = " + sTableName + ".task_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                if (objName.equals(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME) || objName.equals(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME)) {
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                return lookupContextWbsIds(objIds, idMap);
            }
            else if (isActivityStepSpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                // Step objects go from their table to taskproc by proc_id, then to task.
                final String sSql = "select " + keyName + ", task.wbs_id from task, taskproc, " + sTableName + " where task.task_id = taskproc.task_id and taskproc.proc_id = " + sTableName + ".proc_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            else {
                if (isWbsResourceQty(objName)) {
                    // Quantity keys are rebuilt from their integer values and looked up in
                    // wbsrsrc; the result is aligned with the rebuilt list, which has one entry
                    // per input key.
                    final Set<String> idSet = new HashSet<String>();
                    final List<ObjectId> objIdList = new ArrayList<ObjectId>();
                    for (final ObjectId objId : objIds) {
                        final Integer id = objId.toInteger();
                        idSet.add(id.toString());
                        objIdList.add(new ObjectId(id.intValue()));
                    }
                    final String sSql = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
                    idMap = loadIdMap(req, sSql, "wbsrsrc.wbsrsrc_id", idSet);
                    return lookupContextWbsIds(objIdList.toArray(new ObjectId[objIdList.size()]), idMap);
                }
                // Objects with a wbs_id column of their own, including activities and activity
                // documents, read it straight from their table.
                if (isWBSSpecific(objName) || isActivity(objName) || isActivityDocument(objName)) {
                    final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                    idMap = loadWBSSpecificIdToWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeyIds));
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
                    // Project-specific and risk tables are joined through proj_id to the project's
                    // root WBS.
                    final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                    idMap = loadProjectSpecificIdToRootWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeyIds), "proj_id");
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                if (isProjectOptional(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    String projIdColName = "proj_id";
                    // Calendars are looked up in the project calendar table by CalendarId and
                    // co_project_id; a calendar not linked to any project yields an array of
                    // nulls.
                    if (BOCalendarDef.BOCALENDAR_BO_NAME.equalsIgnoreCase(objName)) {
                        projIdColName = "co_project_id";
                        sTableName = ProjectCalendarDef.PROJECTCALENDAR_DEF.getTableName();
                        keyName = ProjectCalendarDef.PROJECTCALENDAR_DEF.findField("CalendarId").getPhysicalName();
                    }
                    idMap = loadProjectSpecificIdToRootWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeysIds), projIdColName);
                    if (idMap != null && idMap.size() > 0) {
                        return lookupContextWbsIds(firstKeysIds, idMap);
                    }
                    return new ObjectId[objIds.length];
                }
                else if (isProjectIssue(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    // Issues take their own wbs_id when set and otherwise the project's root WBS,
                    // through the third column read by loadIdMap2.
                    final String sSql = "select " + keyName + ", " + sTableName + ".wbs_id" + ", co_project_wbs.wbs_id from co_project_wbs, " + sTableName + " where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = " + sTableName + ".proj_id and ";
                    idMap = loadIdMap2(req, sSql, keyName, Arrays.asList(firstKeysIds));
                    return lookupContextWbsIds(firstKeysIds, idMap);
                }
                if (isActivityCode(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    // Activity codes go through actvtype to the type's project and its root WBS.
                    final String sSql = "select " + keyName + ", co_project_wbs.wbs_id from co_project_wbs, actvtype, " + sTableName + " where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = actvtype.proj_id and actvtype.actv_code_type_id = " + sTableName + ".actv_code_type_id and ";
                    idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeysIds));
                    return lookupContextWbsIds(firstKeysIds, idMap);
                }
                if (isDependency(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    // Each dependency yields the WBS of the task in taskpred.task_id and that of
                    // the task in pred_task_id.
                    final String sSql = "select t1.wbs_id, t2.wbs_id from task t1, task t2, taskpred where t1.task_id = taskpred.task_id and t2.task_id = taskpred.pred_task_id and ";
                    final Set<ObjectId> idSet2 = loadIdSet2(req, sSql, "taskpred.task_pred_id", Arrays.asList(firstKeysIds));
                    return idSetToIdArray(idSet2);
                }
                return null;
            }
        }
        else {
            // No keys means no context.
            return null;
        }
    }
    
    /**
     * Check if the given activity has actual timesheet entries.
     *
     * @param req the request
     * @param taskId the activity id
     * @return true if activity has actual timesheet entries, false otherwise
     */
    public static boolean activityHasActuals(final PRequest req, final ObjectId taskId) {
        // The assignment list is passed as a subselect, so the count covers every assignment of
        // the activity.
        return getTimesheetActuals(req, "select taskrsrc_id from taskrsrc where task_id=" + taskId);
    }
    
    /**
     * Check if the given assignment has actual timesheet entries.
     *
     * @param req the request
     * @param assignmentId the assignment id
     * @return true if assignment has actual timesheet entries, false otherwise
     */
    public static boolean assignmentHasActuals(final PRequest req, final ObjectId assignmentId) {
        // A single assignment id is enough to fill the in clause.
        return getTimesheetActuals(req, assignmentId.toString());
    }

    /**
     * Projects are checked with one query over all their assignments. EPS and WBS nodes are walked
     * level by level: check the assignments of tasks in the current set of WBS ids, then replace
     * the set with their children by parent_wbs_id, until a level is empty. Example: EPS 10 with
     * children 11 and 12, and 13 under 11, is checked as [10], [11, 12], [13]. A WBS id with no
     * row is treated as a project.
     */
    public static boolean projwbsHasActuals(PRequest req, ObjectId wbsId)
    {
        try
        {
            boolean isProject = true;
            PrmRowSet prm = executeSql(req, "select node_type from co_project_wbs where wbs_id=" + wbsId);
            prm.beforeFirst();
            if (prm.next())
            {
                ProjectType type = ProjectType.getProjectType(prm.getString(1));
                if (type == ProjectType.EPS ||
                    type == ProjectType.WBS)
                    isProject = false;
            }

            if (isProject)
            {
                return getTimesheetActuals(req, "select taskrsrc.taskrsrc_id from co_project_wbs, taskrsrc"
                                                + " where co_project_wbs.proj_id = taskrsrc.proj_id and co_project_wbs.wbs_id=" + wbsId);
            }
            else
            {
                // Walk down the WBS hierarchy one level at a time, checking the assignments of each level
                List<String> wbsIds = new ArrayList<String>();
                wbsIds.add(wbsId.toString());
                while (wbsIds.size() > 0)
                {
                    if (getTimesheetActuals(req, "select taskrsrc.taskrsrc_id from task, taskrsrc"
                            + " where task.task_id = taskrsrc.task_id and " +
                              SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds)))
                        return true;

                    prm = executeSql(req, "select wbs_id from co_project_wbs where "
                                        + SQLStatementUtil.getKeyORClause("parent_wbs_id", wbsIds));
                    wbsIds.clear();
                    prm.beforeFirst();
                    while (prm.next())
                    {
                        wbsIds.add(prm.getString(1));
                    }
                }
                return false;
            }
        }
        catch(PrmRowSetException prse)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(prse.getMessage(), prse);
            // Row-set failures report true, so the caller acts as if actuals exist.
            return true;
        }
    }

    /**
     * Counts rsrchour rows with no nonwork type, task_ts_flag N and any positive hour, overtime or
     * pending count, restricted to the given assignments; the clause text is inserted into in( ...
     * ) unchanged.
     */
    private static boolean getTimesheetActuals(LDBEngine engine, String assignmentInClause)
     throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        String sQuery = "select count(*) from rsrchour where"
                         + " nonwork_type_id is null"
                         + " and task_ts_flag='N'"
                         + " AND ((hr_cnt > 0) OR (ot_hr_cnt > 0) OR (pend_hr_cnt > 0) OR (pend_ot_hr_cnt > 0))"
                         + " and taskrsrc_id in( " + assignmentInClause + ")";

        PrmRowSet timesheets = engine.executeSelect(sQuery);
        if (timesheets != null && timesheets.size() > 0)
        {
            // count(*) yields one row, and absolute(1) positions on it.
            timesheets.absolute(1);
            return timesheets.getInt(1) > 0;
        }
        return false;
    }

    /**
     * Errors are logged and answered with true, so a failing check never reports an object as free
     * of actuals.
     */
    public static boolean getTimesheetActuals(PRequest req, String assignmentInClause)
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,false));
            engine.leaseConnection(true);
            return getTimesheetActuals(engine, assignmentInClause);
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
            return true;
        }
        finally
        {
            try
            {
                if (engine != null) engine.releaseConnection();
            }
            catch(PhoenixException boe) {}
        }
    }

    /**
     * Returns the row set after the connection has been released, and null when the query fails.
     */
    private static PrmRowSet executeSql(PRequest req, String sql)
    {
        PrmRowSet prm = null;
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,false));
            engine.leaseConnection(true);
            prm = engine.executeSelect(sql);
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null) engine.releaseConnection();
            }
            catch(PhoenixException boe) {}
        }
        return prm;
    }

    /**
     * Titles come from localized keys of the form obj.objectName.
     */
    public static String getObjectTitle(StringLocalizer sl, String sObjectName)
    {
        return sl.getLocalString("obj." + sObjectName);
    }

    /**
     * Reads ProjwbsType from the row set's current row, so the caller must have positioned it; an
     * unknown type or a read failure falls back to the object name.
     */
    public static String translateProjwbsNameCreate(StringLocalizer sl, String sObjectName, PrmRowSet prmRowSet)
    {
        try
        {
            if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName))
                return sObjectName;

            ProjwbsType wbsType = ProjwbsType.getProjwbsType(prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType));
            if (wbsType == ProjwbsType.EPS)
            {
                return sl.getLocalString("obj.EPS");
            }
            else if (wbsType == ProjwbsType.PROJECT)
            {
                return sl.getLocalString("obj.Project");
            }
            else if (wbsType == ProjwbsType.WBS)
            {
                return sl.getLocalString("obj.WBS");
            }
            else
            {
                return sObjectName;
            }
        }
        catch(PrmRowSetException e)
        {
            return sObjectName;
        }
    }

    /**
     * Chooses the title by asking the WBS hierarchy cache in the order EPS, baseline project,
     * project or EPS, and otherwise WBS.
     */
    public static String translateProjwbsNameUpdateDelete(StringLocalizer sl, String sObjectName, PRequest req, ObjectId wbsId)
    {
        if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName))
        {
            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            if (whc.isEps(wbsId.toString()))
            {
                return sl.getLocalString("obj.EPS");
            }
            else if (whc.isBaselineProject(req, wbsId.toString()))
            {
                return sl.getLocalString("obj.BaselineProject");
            }
            else if (whc.isProjectOrEps(req, wbsId.toString()))
            {
                return sl.getLocalString("obj.Project");
            }
            else
            {
                return sl.getLocalString("obj.WBS");
            }
        }
        else
        {
            return sObjectName;
        }
    }

    /**
     * Refuses a delete by throwing BoSecurityException. Checks are skipped when security is off,
     * for super users and for the override context; otherwise each key is checked with its context
     * WBS, taken from wbsContextId or derived from the keys.
     */
    public static void securityCheckDeleteObjects(PRequest req,
            String objName,
            ObjectId[] objIds,
            ObjectId wbsContextId)
            throws PhoenixException
    {
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }

        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
            return;

        ObjectId userId = (req == null? null: req.getUserId());
        ObjectId[] ctWbsIds = null;
        // Dependencies are checked against every WBS their keys map to, i.e. both ends; the array
        // from loadContextWbsIdsFromKeys is not aligned with objIds.
        if (isDependency(objName))
        {
            ctWbsIds = loadContextWbsIdsFromKeys(req, objName, objIds);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++)
            {
                if (!canUserDeleteObject(req, objName, objIds[0], ctWbsIds[iIndex]))
                {
                    // Without a request no message can be localized, and no exception is thrown.
                    if (req != null)
                    {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getObjectTitle(sl, objName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
        else
        {
            // User-defined field values get their own privilege check before the per-key loop.
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                UserDefinedFieldSecurityHelper.canUserDeleteUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, objIds);

            // Keys are mapped only when no context was supplied and the object needs one;
            // otherwise ctWbsIds stays null and every key uses wbsContextId.
            if (wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                ctWbsIds = loadContextWbsIdsFromKeys(req, objName, objIds);
            }
            for (int iIndex = 0; iIndex < objIds.length; iIndex++)
            {
                ObjectId ctWbsId = wbsContextId;
                if (ctWbsId == null && ctWbsIds != null)
                {
                    ctWbsId = ctWbsIds[iIndex];
                }

                // Throws for a project-related object whose context could not be found, before any
                // privilege check.
                verifyContextWbsIdForSecurity(req, objName, ctWbsId, objIds[iIndex]);
                if (!canUserDeleteObject(req, objName, objIds[iIndex], ctWbsId))
                {
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        // For projwbs the message names EPS, baseline, project or WBS according to
                        // the node.
                        String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, ctWbsId);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getObjectTitle(sl, sRealName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
    }

    /**
     * Refuses an update by throwing BoSecurityException. There is no early exit for the override
     * context here; canUserUpdateBusinessObject accepts it per call.
     */
    public static void securityCheckUpdateObjects(PRequest req,
            String objName,
            ObjectId[] objIds,
            PrmRowSet prmRowSet,
            ObjectId wbsContextId)
            throws PhoenixException
    {
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }


        ObjectId userId = (req == null? null: req.getUserId());
        try
        {
            // Dependencies, and objects that need a context when none was given, have their
            // context derived both from the keys (current placement) and from the row set (new
            // placement).
            if (isDependency(objName) || wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                if (isDependency(objName))
                {
                    // Both arrays are unaligned sets of WBS ids, and the user must pass the update
                    // check on every one of them.
                    ObjectId[] ctWbsIds1 = loadContextWbsIdsFromKeys(req, objName, objIds);
                    ObjectId[] ctWbsIds2 = extractContextWbsIdsWhenUpdate(req, objName, prmRowSet);
                    for (int iIndex = 0; iIndex < ctWbsIds1.length; iIndex++)
                    {
                        if (!canUserUpdateObject(req, objName, objIds[0], prmRowSet, ctWbsIds1[iIndex]))
                        {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }

                    for (int iIndex = 0; iIndex < ctWbsIds2.length; iIndex++)
                    {
                        if (!canUserUpdateObject(req, objName, objIds[0], prmRowSet, ctWbsIds2[iIndex]))
                        {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
                else
                {
                    if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                        UserDefinedFieldSecurityHelper.canUserUpdateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

                    // ctWbsIds1 holds the current WBS of each key and ctWbsIds2 the WBS named in
                    // each changed row. Example: moving an activity from WBS 20 to WBS 30 gives 20
                    // and 30, and the user must pass the update check on both.
                    ObjectId[] ctWbsIds1 = loadContextWbsIdsFromKeys(req, objName, objIds);
                    ObjectId[] ctWbsIds2 = extractContextWbsIdsWhenUpdate(req, objName, prmRowSet);
                    StringBuilder sExceptionMsgBuffer = new StringBuilder();
                    for (int iIndex = 0; iIndex < objIds.length; iIndex++)
                    {
                        // Positions the row set on row iIndex + 1 so the per-row DAO check reads
                        // the row that belongs to objIds[iIndex].
                        prmRowSet.absolute(iIndex+1);
                        // When neither placement is known the check runs with wbsContextId, which
                        // is null on this path.
                        if (ctWbsIds1[iIndex] == null && ctWbsIds2[iIndex] == null)
                        {
                            if (!canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, wbsContextId, sExceptionMsgBuffer))
                            {
                                if (req != null)
                                {
                                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                    String msg;
                                    // A non-empty buffer holds a message key that replaces the
                                    // generic edit message.
                                    if (sExceptionMsgBuffer.length() > 0)
                                        msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                    else
                                    {
                                        String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                                        msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                                    }
                                    throw new BoSecurityException(msg);
                                }
                            }
                        }
                        else if ((ctWbsIds1[iIndex] != null && !canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, ctWbsIds1[iIndex], sExceptionMsgBuffer))
                                 || (ctWbsIds2[iIndex] != null && !ctWbsIds2[iIndex].equals(ctWbsIds1[iIndex]) && !canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, ctWbsIds2[iIndex], sExceptionMsgBuffer)))
                        {
                            // The second check runs only when the new WBS differs from the current
                            // one.
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                            String msg;
                            if (sExceptionMsgBuffer.length() > 0)
                                msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                            else
                            {
                                String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                                msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                            }
                            throw new BoSecurityException(msg);
                        }
                    }
                }
            }
            else
            {
                // With a context given, every row is checked against that same context.
                if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                    UserDefinedFieldSecurityHelper.canUserUpdateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

                for (int iIndex = 0; iIndex < objIds.length; iIndex++)
                {
                    prmRowSet.absolute(iIndex+1);
                    if (!canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, wbsContextId))
                    {
                        if (req != null)
                        {
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                            String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                            String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                            throw new BoSecurityException(msg);
                        }
                    }
                }
            }

        }
        catch(PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Refuses a create by throwing BoSecurityException; notifications are accepted once security
     * is on and the user is not a super user. Role proficiency fields need their own global
     * privilege before any project check.
     */
    public static void securityCheckCreateObjects(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }


        if (isNotification(objName))
            return;

        ObjectId userId = (req == null? null: req.getUserId());
        // hasRoleProficiencyField is true when an assignment or resource-role row set carries a
        // proficiency column; without global privilege 108 the create is refused.
        if (hasRoleProficiencyField(objName, prmRowSet) && !canUserViewRoleProficiendy(userId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditroleproficiency", userId.toString(), getObjectTitle(sl, objName));
            throw new BoSecurityException(msg);
        }

        ObjectId[] ctWbsIds = null;

        StringBuilder sExceptionMsgBuffer = new StringBuilder();
        // Dependencies and risk objects produce one context per distinct WBS or project rather
        // than per row, so the check loops over that array with the whole row set.
        if (isDependency(objName) || isProjectRiskObject(objName))
        {
            ctWbsIds = loadContextWbsIdsWhenCreate(req, objName, prmRowSet);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++)
            {
                if (!canUserCreateObject(req, objName, prmRowSet, ctWbsIds[iIndex]))
                {
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = sl.getFormattedLocalString("err.security.cantcreateobj", getObjectTitle(sl, objName));
                    throw new BoSecurityException(msg);
                }
            }
        }
        else
        {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                UserDefinedFieldSecurityHelper.canUserCreateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

            // Row contexts are derived only when none was given; a type without lookups leaves
            // ctWbsIds null and each row uses wbsContextId.
            if (wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                ctWbsIds = loadContextWbsIdsWhenCreate(req, objName, prmRowSet);
            }
            try
            {
                prmRowSet.beforeFirst();
                while (prmRowSet.next())
                {
                    ObjectId ctWbsId = wbsContextId;
                    if (ctWbsIds != null)
                    {
                        // Row numbers start at 1, so row r uses entry r - 1.
                        ctWbsId = ctWbsIds[prmRowSet.getRow() - 1];
                    }

                    if (!canUserCreateObject(req, objName, prmRowSet, ctWbsId, sExceptionMsgBuffer))
                    {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        if (sExceptionMsgBuffer.length() > 0)
                            throw new BoSecurityException(sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString()));
                        else
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantcreateobj", getObjectTitle(sl, translateProjwbsNameCreate(sl, objName, prmRowSet))));
                    }
                }
                // Leaves the cursor on the first row for the caller.
                prmRowSet.beforeFirst();
                prmRowSet.next();
            }
            catch (PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    /**
     * A new SecurityHelper bound to the server privilege cache is made for each call.
     */
    public static boolean canUserDeleteObject(PRequest req,
            String objType,
            ObjectId objId,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserDeleteBusinessObject(req, objType, objId, wbsContextId);
    }

    /**
     * True when the field value names phyBOName as its business-object type and FT_CODE as its
     * data type; a null object gives false.
     */
    public static boolean isUdfPickListType (BusinessObject bo, String phyBOName) throws PhoenixException {
        boolean breturn = false;
        if (bo != null) {
            String table_name = bo.getValue("UDFBusinessObjectType").toString();
            boolean bUdfPickListType = bo.getValue("UDFDataType").toString().equals("FT_CODE");
            if (table_name.equals(phyBOName) && bUdfPickListType)
                breturn = true;
        }

        return breturn;
    }

    /**
     * The object's DAO decides when one is registered; otherwise the update check runs with no row
     * set, which skips the financial-field test.
     */
    public boolean canUserDeleteBusinessObject(PRequest req,
            String objType,
            ObjectId objId,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        if (!securityEnabled())
        {
            return true;
        }

        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objType);

        if (clazz != null) {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null) {
               return dao.canUserDeleteBusinessObject(req, objId, wbsContextId);
            }
        }

        return canUserUpdateObject(req, objType, objId, null, wbsContextId);
    }

    public static boolean canUserUpdateObject(PRequest req,
            String objType,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId,
            StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException
    {
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserUpdateBusinessObject(req, objType, objId, rowset, wbsContextId);
    }

    public static boolean canUserUpdateObject(PRequest req,
            String objType,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        return canUserUpdateObject(req, objType, objId, rowset, wbsContextId, null);
    }

    /**
     * Order of checks: security switch, override context, super user, financial columns in the row
     * set, then the object's DAO; without a DAO the create check is used.
     */
    public boolean canUserUpdateBusinessObject(PRequest req, String objType, ObjectId objId, PrmRowSet rowset,
                                               ObjectId wbsContextId) throws PhoenixException
    {
        if (!securityEnabled())
        {
            return true;
        }
        // the override context bypasses the security checks
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
        {
            return true;
        }
        ObjectId userId = req == null ? null : req.getUserId();
        if (userId != null && m_upc.isSuperUser(userId.toInteger()))
        {
            return true;
        }
        // A row set with a column of one of the field types hasFinancialFields looks for needs the
        // rights of canUserUpdateFinancialFields; lacking them throws rather than returning false.
        if (hasFinancialFields(objType, rowset) && !canUserUpdateFinancialFields(req, userId, objType, wbsContextId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(),
                                                    getObjectTitle(sl, objType));
            throw new BoSecurityException(msg);
        }
        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objType);
        if (clazz != null)
        {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null)
            {
                return dao.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
            }
        }
        // without a DAO for the object, fall back to the create check
        return canUserCreateBusinessObject(req, objType, rowset, wbsContextId);
    }

    public static boolean canUserCreateObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        return canUserCreateObject(req, objName, prmRowSet, wbsContextId, null);
    }

    public static boolean canUserCreateObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId,
                                              StringBuilder sMsgBuffer) throws BusinessRuleException, PhoenixException
    {
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserCreateBusinessObject(req, objName, prmRowSet, wbsContextId);
    }

    /**
     * Same order as the update check without the super-user step; an object with no registered DAO
     * cannot be created.
     */
    public boolean canUserCreateBusinessObject(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        ObjectId userId = req == null ? null : req.getUserId();
        if (!securityEnabled())
        {
            return true;
        }
        // the override context bypasses the security checks
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
        {
            return true;
        }
        if (hasFinancialFields(objName, prmRowSet)
            && !canUserCreateFinancialFields(req, userId, objName, prmRowSet, wbsContextId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(),
                                                    getObjectTitle(sl, objName));
            throw new BoSecurityException(msg);
        }
        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objName);
        if (clazz != null)
        {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null)
            {
                return dao.canUserCreateBusinessObject(req, prmRowSet, wbsContextId);
            }
        }
        return false;
    }

    /**
     * Throws when no context WBS is given; otherwise asks the cache whether the request's user
     * holds privId on that WBS.
     */
    public static boolean userHasPrivOnParentWbs(PRequest req, String privId, String objType, ObjectId wbsContextId)
        throws BusinessRuleException, PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId wbsId = wbsContextId;
        if (wbsId == null)
        {
            throw new PhoenixException("No WbsContextId supplied for update/delete of " + objType);
        }
        return upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privId);
    }

    /**
     * Loads the object and returns its WbsId, or null when the object type has no
     * parent WBS or the object cannot be loaded.
     */
    public static ObjectId getParentWbsIdForObject(PRequest req, String objType, ObjectId objId)
    {
        // Only the listed object types are loaded; for them the DAO loads the WbsId field of
        // objId. Load failures are logged and give null.
        ObjectId wbsId = null;
        try
        {
            if (objType.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME)
                || objType.equals(WbsNoteDef.WBSNOTE_BO_NAME)
                || objType.equals(AssignmentDef.ASSIGNMENT_BO_NAME)
                || objType.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME)
                || objType.equals(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME)
                || objType.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
                || objType.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME)
                || objType.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME)
                || objType.equals(DependencyDef.DEPENDENCY_BO_NAME)
                || objType.equals(WbsBudgetDef.WBSBUDGET_BO_NAME)
                || objType.equals(WbsStepDef.WBSSTEP_BO_NAME)
                || objType.equals(ActivityDef.ACTIVITY_BO_NAME))
            {
                BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(objType))
                    .load(PTransactionFactory.createPTransaction(req, false), ProjwbsDef.FLD_WbsId, objId);
                wbsId = (ObjectId) bo.getValue(ProjwbsDef.FLD_WbsId);
            }
        }
        catch (PhoenixException boe)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error("Could not get WbsId for " + objType, boe);
        }
        return wbsId;
    }

    /**
     * The has... wrappers below test a row set for any column of the named object's financial set,
     * or any user-defined column of logical type 4002.
     */
    public static boolean hasWbsFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(projwbsFinancialCols, rowset);
    }

    /**
     * True when the projwbs row set has a column that is neither financial nor a key column.
     */
    public static boolean hasWbsNonFinancialCols(PrmRowSet rowset)
    {
        return hasNonFinancialCols(projwbsFinancialCols,projwbsKeyCols,rowset);
    }

    public static boolean hasAssignmentFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentFinancialCols, rowset);
    }
    
    public static boolean hasAssignmentSummaryFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentSummaryFinancialCols, rowset);
    }
    
    public static boolean hasRiskFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskFinancialCols, rowset);
    }
    
    public static boolean hasRiskResponsePlanFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskResponsePlanFinancialCols, rowset);
    }
    
    public static boolean hasRiskMitigationFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(riskMitigationFinancialCols, rowset);
    }

    public static boolean hasActivityFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityFinancialCols, rowset);
    }

    public static boolean hasActivityExpenseFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityExpenseFinancialCols, rowset);
    }

    public static boolean hasActivityPeriodActualFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(activityPeriodActualCols, rowset);
    }
    
    public static boolean hasAssignmentPeriodActualFinancialCols(PrmRowSet rowset)
    {
        return hasFinancialCols(assignmentPeriodActualCols, rowset);
    }

    /**
     * Scans column names in order and stops at the first financial one. If the metadata cannot be
     * read, the row set is assumed to contain financial columns.
     */
    private static boolean hasFinancialCols(Set<String> financialCols, PrmRowSet rowset)
    {
        try
        {
            PrmRowSetMetaData metaData = rowset.getMetaData();

            int s = metaData.getColumnCount();

            for (int i = 0; i < s; i++)
            {
                if (financialCols.contains(metaData.getColumnName(i + 1)))
                {
                    return true;
                }
                // User-defined columns are judged by logical type, since their names are not in
                // the fixed sets.
                if (metaData.getColumnIsUDF(i+1) && metaData.getColumnLogicalType(i+1) == 4002)
                {
                    return true;
                }
            }

            return false;
        }
        catch (PrmRowSetException prms)
        {
            // can't determine columns, assume they're all bad
            return true;
        }
    }
    /**
     * Indicates if the rowset has a column that is not in the financial columns list nor in the key columns list.
     */
    private static boolean hasNonFinancialCols(Set<String> financialCols, Set<String> keyCols, PrmRowSet rowset)
    {
        // Metadata errors again count as a match, so callers see non-financial data whenever the
        // columns cannot be listed.
        try
        {
            PrmRowSetMetaData metaData = rowset.getMetaData();

            int s = metaData.getColumnCount();

            for (int i = 0; i < s; i++)
            {
                String sColName = metaData.getColumnName(i + 1);
                if (!financialCols.contains(sColName) &&
                    !keyCols.contains(sColName))
                {
                    return true;
                }
            }

            return false;
        }
        catch (PrmRowSetException prms)
        {
            // can't determine columns, assume they're all bad
            return true;
        }
    }

    /**
     * Field names are comma-separated; each token is trimmed and reduced to its last
     * space-separated word, so aliased fields count by their alias. Example: "task.cost TotalCost,
     * Name" yields TotalCost and Name.
     */
    private static boolean hasFinancialCols(Set<String> financialCols, String sFieldNameList)
    {
        String         sFieldName;
        int            iIndex;
        StringTokenizer stk = new StringTokenizer(sFieldNameList, ",");

        while (stk.hasMoreTokens())
        {
            sFieldName = stk.nextToken().trim();
            iIndex     = sFieldName.lastIndexOf(' ');

            if (iIndex >= 0)
            {
                sFieldName = sFieldName.substring(iIndex + 1);
            }

            if (financialCols.contains(sFieldName))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Only projwbs, activity, assignment, resource, resource or role rate and activity expense
     * have financial sets here; every other object answers false.
     */
    public static boolean hasFinancialCols(String sObjName, String sFieldNameList)
    {
        if (sObjName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            return hasFinancialCols(projwbsFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            return hasFinancialCols(activityFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(AssignmentDef.ASSIGNMENT_BO_NAME))
        {
            return hasFinancialCols(assignmentFinancialCols, sFieldNameList);
        }
        else if (sObjName.equals(ResourceDef.RESOURCE_BO_NAME))
        {
            return hasFinancialCols(resourceFinancialCols, sFieldNameList);
        }
        else if(sObjName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) ||
                sObjName.equals(RoleRateDef.ROLERATE_BO_NAME))
        {
            return hasFinancialCols(resourceRateRoleRateFinancialCols, sFieldNameList );
        }
        else if (sObjName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME))
        {
            return hasFinancialCols(activityExpenseFinancialCols, sFieldNameList);
        }
        else
        {
            return false;
        }
    }

    /**
     * Masks every listed column in every row regardless of privileges: doubles become NaN,
     * integers Integer.MIN_VALUE, strings "-- -- --", and spread objects are restricted or
     * cleared. User-defined columns of logical type 4002 become NaN as well. A null row set is
     * left alone.
     */
    private static void clearFinancialCols(Set<String> finColNames, PrmRowSet rowset)
        throws PhoenixException
    {
        try
        {
            if (rowset == null)
            {
                return;
            }

            // Column indexes are found once; null means the set was empty, yet the user-defined
            // columns are still cleared.
            int[] finCols = findColsFromSet(finColNames, rowset);

            rowset.beforeFirst();

            while (rowset.next())
            {
                if (finCols != null)
                {
                    for (int finCol : finCols)
                    {
                        int colType = rowset.getMetaData().getColumnType(finCol);

                        if (colType == Types.DOUBLE)
                        {
                            rowset.updateDouble(finCol, Double.NaN);
                        }
                        else if (colType == Types.INTEGER)
                        {
                            rowset.updateInt(finCol, Integer.MIN_VALUE);
                        }
                        else if ((colType == Types.VARCHAR) || (colType == Types.CHAR))
                        {
                            rowset.updateString(finCol, "-- -- --");
                        }
                        else if (colType == Types.OTHER)
                        {
                            Object value = rowset.getObject(finCol);

                            if (value instanceof Spread)
                            {
                                ((Spread) rowset.getObject(finCol)).restrictAllValues();
                            }
                            else if (value instanceof BaseSpread)
                            {
                                ((BaseSpread) value).clearFinancialValues();
                            }
                        }
                        else
                        {
                            // Columns of other SQL types are left unchanged and only logged.
                            LoggerFactory.getLogger(SecurityHelper.class).warn(">>>   Unchecked type: " + colType);
                        }
                    }
                }
                // the user-defined values
                PrmRowSetMetaData rsmd = rowset.getMetaData();
                for (int col = 1; col <= rsmd.getColumnCount(); col++)
                {
                    if (rsmd.getColumnIsUDF(col) && rsmd.getColumnLogicalType(col) == 4002)
                    {
                        rowset.updateDouble(col, Double.NaN);
                    }
                }
            }
        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    /**
     * Masks financial columns row by row unless the user may see them for that row's WBS. Super
     * users return at once. A row keeps its values when its WBS id is not null and the user holds
     * privId on the project or privilege 21 on the WBS; EPS rows use 23 for both.
     */
    private static void clearRestrictedFinancialCols(PRequest req, ObjectId userId, Set<String> finColNames,
                                              String privId, String pkColName, PrmRowSet rowset) throws PhoenixException
    {
        if (SecurityHelper.isSuperUser(req))
            return;
        StringBuilder sb = new StringBuilder();
        String comma = "";
        // privId is overwritten for EPS rows, so the caller's value is restored for every other
        // row.
        String originalPrivId = privId;        
        for( String colName:finColNames)
        {
           sb.append(comma);
           comma = ", ";
           sb.append(colName);
        }
        
        try
        {
            Integer uid = userId.toInteger ();
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();;
            ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            if (rowset == null)
            {
                return;
            }
            // The key column is required; a missing column raises PhoenixException.
            int wbsCol = rowset.getColumnIndex( pkColName );
            if( wbsCol == 0 ){
                throw new PhoenixException("clearRestrictedFinancialCols:" + "Unable to locate " + pkColName );
            }

            int[] finCols = findColsFromSet(finColNames, rowset);
            // A ProjwbsType column identifies EPS rows directly; without it the hierarchy cache is
            // asked for each non-empty WBS id.
            int iColProjwbsType =  rowset.getColumnIndex("ProjwbsType");

            rowset.beforeFirst();
            int colType=0;
            while (rowset.next())          
            {
                String sFinancialPriv = "21";
                String wbsId = rowset.getString(wbsCol);
                boolean isEPS = false;
                if( iColProjwbsType > 0 ){
                    if( ProjwbsType.EPS == ProjwbsType.getProjwbsType ( rowset.getString(iColProjwbsType)))
                    {
                        isEPS = true;
                    }
                }
                else 
                {
                    if( !StrUtil.isEmpty ( wbsId ))
                    {
                        isEPS = whc.isEps( wbsId ); 
                    }
                }
                if( isEPS ){
                    sFinancialPriv = "23";
                    privId = "23";
                }
                else
                    privId = originalPrivId;
                // clear the financial columns for this row (WBS) 
                if( finCols != null )
                {
                    // Both privileges are asked for every row, even when wbsId is null; the null
                    // test below then masks such rows.
                    boolean userHasProjPriv = upc.userHasPrivOnProject ( req, uid, wbsId, privId );
                    boolean userHasWbsPriv = upc.userHasPrivOnWbs ( req, uid, wbsId, sFinancialPriv );
                    
                    if ((wbsId != null) && (userHasProjPriv || userHasWbsPriv))
                    {
                        // User has adequate privs on this wbsId 
                    }
                    else
                    {
                      for (int finCol : finCols) //for each column, retrieve colType
                      {
                          colType = rowset.getMetaData().getColumnType(finCol);
  
                          if (colType == Types.DOUBLE)
                          {
                              rowset.updateDouble(finCol, Double.NaN);
                          }
                          else if (colType == Types.INTEGER)
                          {
                              rowset.updateInt(finCol, Integer.MIN_VALUE);
                          }
                          else if ((colType == Types.VARCHAR) || (colType == Types.CHAR))
                          {
                              rowset.updateString(finCol, "-- -- --");
                          }
                          else if (colType == Types.OTHER)
                          {
                              Object value = rowset.getObject(finCol);
  
                              if (value instanceof Spread)
                              {
                                  ((Spread) value).restrictAllValues() ;
                              }
                              else if (value instanceof BaseSpread)
                              {
                                  ((BaseSpread) value).clearFinancialValues();
                              }
                              else if (value instanceof BaseSpread[])
                              {
                                  // Arrays of spreads are cleared element by element.
                                  BaseSpread[] spreads = (BaseSpread[]) value;
                                  for(BaseSpread bs:spreads)
                                  {
                                      bs.clearFinancialValues();
                                  }
                              }
                          }
                          else
                          {
                              LoggerFactory.getLogger(SecurityHelper.class).warn(">>>   Unchecked type: " + colType);
                          }
                      }
                      // the user-defined values
                      PrmRowSetMetaData rsmd = rowset.getMetaData();
                      // User-defined columns of logical type 4002 are masked on the same rows.
                      for (int col = 1; col <= rsmd.getColumnCount(); col++)
                      {
                          if (rsmd.getColumnIsUDF(col) && rsmd.getColumnLogicalType(col) == 4002)
                          {
                              rowset.updateDouble(col, Double.NaN);
                          }
                      }
                  }                    
                }//end if(finCols != null)
            }
        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    public static void clearRestrictedWbsFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // The wrappers below differ only in column set and key column; all use privilege 12. WBS
        // rows are keyed by their WbsId column.
        clearRestrictedFinancialCols(req, userId, projwbsFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId, rowset );
    }

    public static void clearRestrictedAssignmentFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // Assignments are keyed on their WbsId column.
        clearRestrictedFinancialCols(req, userId, assignmentFinancialCols, 
                                             "12",
                                             "WbsId", rowset );
    }

    public static void clearRestrictedAssignmentSummaryFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        // Assignment summaries use the ProjectId column as the per-row key.
        clearRestrictedFinancialCols(req, userId, assignmentSummaryFinancialCols, 
                                             "12",
                                             "ProjectId", rowset );
    }
    
    public static void clearRestrictedRiskFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedRiskResponsePlanFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskResponsePlanFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedRiskMitigationFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, riskMitigationFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset );
    }
    
    public static void clearRestrictedActivityFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, activityFinancialCols, 
                                             "12",
                                             ProjwbsDef.FLD_WbsId,
                                             rowset  );
    }

    public static void clearRestrictedActivityExpenseFinancialCols( PRequest req, ObjectId userId, PrmRowSet rowset)
                                             throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userId, activityExpenseFinancialCols, 
                                             "12",
                                             ActivityExpenseDef.FLD_WbsId,
                                             rowset  );
    }



	/**
	 * clear the user defined field cost values for data that should not be visible
	 * This is based on the global cost privilege and project specific view
	 * cost privilege
	 * @param req
	 * @param userId
	 * @param rowset
	 */
	public static void clearRestrictedUserDefinedFieldValueCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) {
		// Super users see everything. Only rows whose UDFDataType equals COST (any case) are
		// considered; rows without a project need global privilege 62, rows with one need
		// privilege 12 on the project's WBS, and the answer is remembered per project id within
		// this call. Denied rows get NaN in cost and number and 0 in integer. Row-set errors end
		// the method silently.
		if (isSuperUser(req)) return;
		try {
			if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFDataType)) {
				return; //no datatype column so can't tell which are cost.
			}
			if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost) &&
				!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber) &&
				!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger) ) {
					return; //no cols that could contain cost values
			}

			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			AbstractWbsHierCache whc = null;
			Set<String> allowedProjectIdSet = new HashSet<String>();
			Set<String> deniedProjectIdSet = new HashSet<String>();
			boolean hasGlobalCost = upc.userHasGlobalPriv(userId.toInteger(), "62");
			String costUDT = UDFDataType.COST.toString();
			rowset.beforeFirst();
			while(rowset.next()) {
				boolean hasViewPriv = false;
				Object pid = rowset.getObject(UserDefinedFieldValueDef.FLD_ProjectId);
				String udt = rowset.getString(UserDefinedFieldValueDef.FLD_UDFDataType);
				if (!costUDT.equalsIgnoreCase(udt)) {
					continue; //only need to restrict cost values
				}
				// A blank project id counts as no project.
				if (pid == null || pid.toString().trim().length() == 0) {
					hasViewPriv = hasGlobalCost;
				} else if (allowedProjectIdSet.contains(pid.toString())) {
					hasViewPriv = true;
				} else if (deniedProjectIdSet.contains(pid.toString())) {
					hasViewPriv = false;
				} else { //new project
					// The hierarchy cache is fetched only once a project id appears that was not
					// decided earlier.
					if (whc == null) {
						whc = ServerWbsHierCache.getServerWbsHierCache();
					}
					String wbsId = whc.getWbsIdFromProjId(req, pid.toString());
					hasViewPriv = upc.userHasPrivOnProject(req, userId.toInteger(), wbsId, "12");
					if (hasViewPriv)
						allowedProjectIdSet.add(pid.toString());
					else
						deniedProjectIdSet.add(pid.toString());
				}
				if (!hasViewPriv) {
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost))
						rowset.updateDouble(UserDefinedFieldValueDef.FLD_UDFCost, Double.NaN);
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber))
						rowset.updateDouble(UserDefinedFieldValueDef.FLD_UDFNumber, Double.NaN);
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger))
						rowset.updateInt(UserDefinedFieldValueDef.FLD_UDFInteger, 0);
				}
			}
		} catch (PrmRowSetException e) {
		}
	}


	/**
	 * Clear financial columns based on project specific view cost privilege
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearUDFFinancialCols(PRequest req, ObjectId userId,
			String objName, PrmRowSet rowset) throws PhoenixException {
		// Collects user-defined columns of logical type 4002 from the metadata. With a WbsId or
		// ProjectId column they are masked per row under privilege 12; otherwise the whole row set
		// is masked unless the user has global privilege 62. Metadata errors are logged and the
		// columns found so far are used.
		if (isSuperUser(req)) return; //Check for admin super user.
		BusinessObjectDef boDef = BODefFactory.getBODef(objName); //Check if is user business object
		if (boDef == null) {
			return;
		}
		String keyColName = null;
		// WbsId is preferred over ProjectId as the per-row key.
		if (rowset.getColumnIndex(ProjwbsDef.FLD_WbsId) > 0) {
			keyColName = ProjwbsDef.FLD_WbsId;
		} else if (rowset.getColumnIndex("ProjectId") > 0) {
			keyColName = "ProjectId";
		}
		Set<String> finCols = new HashSet<String>();
		try {
			PrmRowSetMetaData prsmd = rowset.getMetaData();
			for (int i = 1; i <= prsmd.getColumnCount(); i++) {
				if (prsmd.getColumnIsUDF(i) &&
					prsmd.getColumnLogicalType(i) == 4002) {
					finCols.add(prsmd.getColumnName(i));
				}
			}
		} catch (Exception e) {
			LoggerFactory.getLogger(SecurityHelper.class).error(
					"Failure clearing user defined field financial columns", e);
		}
		// An empty column set masks nothing on the per-row path, because findColsFromSet returns
		// null for it.
		if (keyColName != null) {
			clearRestrictedFinancialCols(req, userId, finCols,
					"12", keyColName, rowset);
		} else {
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			if (!upc.userHasGlobalPriv(userId.toInteger(), "62")) {
				clearFinancialCols(finCols, rowset);
			}
		}
	}

	/**
	 * clear restricted role rate columns
	 * @param req
	 * @param userId
	 * @param rowset
	 */
	public static void clearRestrictedRoleRateCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) {
		// Any exception ends the method silently; rows already masked stay masked.
		try {
			if (rowset == null) { return;}
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			// Holders of privilege 62 see every role rate. For anyone else, each of the five rate
			// columns the rowset has is set to NaN on every row, with no per-project check.
			if (upc.userHasGlobalPriv(userId.toInteger(), "62"))
				return;
			// Rate columns the row set lacks get an index of 0 or less and are skipped.
			rowset.beforeFirst();
			int costPerQuantity =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity);
			int costPerQuantity2 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity2);
			int costPerQuantity3 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity3);
			int costPerQuantity4 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity4);
			int costPerQuantity5 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity5);

			while (rowset.next()) {
				if (costPerQuantity > 0) rowset.updateDouble(costPerQuantity, Double.NaN);
				if (costPerQuantity2 > 0) rowset.updateDouble(costPerQuantity2, Double.NaN);
				if (costPerQuantity3 > 0) rowset.updateDouble(costPerQuantity3, Double.NaN);
				if (costPerQuantity4 > 0) rowset.updateDouble(costPerQuantity4, Double.NaN);
				if (costPerQuantity5 > 0) rowset.updateDouble(costPerQuantity5, Double.NaN);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * clear restricted resource financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedResourceFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		// Global privilege 62 guards the resource financial columns; the per-project spread column
		// is filtered separately whatever the global result.
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		if (!upc.userHasGlobalPriv(userId.toInteger(), "62"))
			clearFinancialCols(resourceFinancialCols, rowset);
		clearRestrictedResourceRoleSpreadFinancialCols(req, userId, rowset,
											ResourceDef.FLD_ProjectResourceSpread);
	}

	/**
	 * clear restricted role financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedRoleFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		// Roles only have the per-project spread column to filter.
		clearRestrictedResourceRoleSpreadFinancialCols(req, userId, rowset,
											RolesDef.FLD_ProjectRoleSpread);

	}

	/**
	 * clear the resource / role spread based on project specific cost view privilege.
	 * Spreads of projects the user cannot see are dropped; spreads without cost
	 * visibility have their financial values cleared.
	 * @param req
	 * @param userId
	 * @param rowset
	 * @param spreadColName
	 */
	public static void clearRestrictedResourceRoleSpreadFinancialCols(
				PRequest req, ObjectId userId, PrmRowSet rowset, String spreadColName) {
		// Each row's spread column must hold an array of ProjectResourceRoleSpread; other values
		// are skipped. An entry whose project the user cannot see is dropped; a visible one
		// without privilege 12 on the project has its values cleared in place; project-less
		// entries follow global privilege 62. Exceptions end the method silently.
		try {
			if (rowset == null)
				return;

			int spreadColId = rowset.getColumnIndex(spreadColName);
			if (spreadColId == 0)
				return;

			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			boolean hasResourceViewCostPriv = upc.userHasGlobalPriv(userId.toInteger(), "62");
			AbstractWbsHierCache whc = null;
			rowset.beforeFirst();
			List<ProjectResourceRoleSpread> spreadList = new ArrayList<ProjectResourceRoleSpread>();
			// The user's root nodes are fetched once and reused for every visibility test.
			Collection<String> userRootNodes = upc.getUserRootNodes(req, userId.toInteger());
			while (rowset.next()) {
				boolean canViewCost = true;
				Object value = rowset.getObject(spreadColId);
				if (!(value instanceof ProjectResourceRoleSpread[]))
					continue;
				ProjectResourceRoleSpread[] baseSpreads = (ProjectResourceRoleSpread[])value;
				if (baseSpreads.length == 0) { continue;}
				spreadList.clear();
				for (ProjectResourceRoleSpread prrs : baseSpreads) {
					Object projId = prrs.getProjectObjectId();
					if (projId != null) {
						if (whc == null)
							whc = ServerWbsHierCache.getServerWbsHierCache();
						String wbsId = whc.getWbsIdFromProjId(req, projId.toString());
						Integer uid = userId.toInteger();
						if (!upc.canUserSeeWbs(req, uid, wbsId, userRootNodes)) { //can user see project
							continue; //drop rate without project visibility
						}
                        canViewCost = upc.userHasPrivOnProject(req, uid, wbsId, "12");
					} else {
						canViewCost = hasResourceViewCostPriv;
					}
					if (!canViewCost) {
						prrs.clearFinancialValues();
					}
					spreadList.add(prrs);
				}
				// A new array is written back only when entries were dropped, built with the
				// original component type. Example: three entries with one invisible become a
				// two-element array; cleared entries need no write because they were changed in
				// place.
				if (baseSpreads.length != spreadList.size()) { //removed a spread from list
					rowset.updateObject(spreadColId, spreadList.toArray(
							(Object[]) Array.newInstance(baseSpreads.getClass().getComponentType(), spreadList.size())));
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * clear the restricted resource rate financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedResourceRateFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		// Resource and role rates are masked as a whole unless the user holds global privilege 62.
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		if (!upc.userHasGlobalPriv(userId.toInteger(), "62"))
			clearFinancialCols(resourceRateRoleRateFinancialCols, rowset);
	}
	/** Removes the financial columns for the WBS */
	public static void clearWbsFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		// The clear... methods without a request mask unconditionally; choosing whether masking
		// applies is left to the caller.
		clearFinancialCols(projwbsFinancialCols, rowset);
	}

	/** Removes the financial columns for the assignment */
	public static void clearAssignmentFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(assignmentFinancialCols, rowset);
	}

	/** Removes the financial columns for the Activity */
	public static void clearActivityFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(activityFinancialCols, rowset);
	}

	/** Removes the financial columns for the ActivityExpense */
	public static void clearActivityExpenseFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(activityExpenseFinancialCols, rowset);
	}

	/** Removes the financial columns for the resource */
	public static void clearResourceFinancialCols(PrmRowSet rowset) throws
		PhoenixException {
		clearFinancialCols(resourceFinancialCols, rowset);
	}

	/** Removes the financial columns for the resource rates*/
	public static void clearResourceRateFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(resourceRateRoleRateFinancialCols, rowset);
	}



	/** Removes the financial columns for the Project funding */
	public static void clearRestrictedProjectFundingFinancialCols(PRequest req,
		ObjectId userId, PrmRowSet rowset) throws
		PhoenixException {

		// The project funding, period actual, budget and change log wrappers below key on the
		// WbsId column with privilege 12.
		clearRestrictedFinancialCols(req, userId, projectFundingFinancialCols,
										"12", "WbsId", rowset);
	}

	/** Removes the financial columns for the Activity Period Actual */
	public static void clearRestrictedActivityPeriodActualFinancialCols(PRequest req,
																		ObjectId userId,
																		PrmRowSet rowset)
			throws PhoenixException {
		clearRestrictedFinancialCols(req, userId, activityPeriodActualCols,
									 "12", "WbsId",
									 rowset);
	}

	/** Removes the financial columns for the Assignment Period Actual */
	public static void clearRestrictedAssignmentPeriodActualFinancialCols(PRequest req,
		ObjectId userId, PrmRowSet rowset) throws
		PhoenixException {

		clearRestrictedFinancialCols(req, userId, assignmentPeriodActualCols,
									 "12", "WbsId", rowset);
	}

	/** Removes the financial columns for the Activity Period Actual */
	public static void clearActivityPeriodActualFinancialCols(PrmRowSet rowset) throws
																PhoenixException {
		clearFinancialCols(activityPeriodActualCols, rowset);
	}


        /** Removes the financial columns for the Assignment Period Actual */
	public static void clearAssignmentPeriodActualFinancialCols(PrmRowSet rowset) throws
		PhoenixException {
		clearFinancialCols(assignmentPeriodActualCols, rowset);
	}


	/** Removes the financial columns for the WbsBudget */
	public static void
			clearRestrictedWbsBudgetFinancialCols(PRequest req,
		ObjectId userId,
		PrmRowSet rowset) throws PhoenixException {
		clearRestrictedFinancialCols(req, userId,
					     FinancialColumns.getWbsBudgetCols(),
					     "12",
					     "WbsId", rowset);
	}

		/** Removes the financial columns for the BudgetChangeLog */
	public static void
			clearRestrictedBudgetChangeLogFinancialCols(PRequest req,
		ObjectId userId,
		PrmRowSet rowset) throws PhoenixException {
		clearRestrictedFinancialCols(req, userId,
					     FinancialColumns.getBudgetChangeLogCols(),
					     "12",
					     "WbsId", rowset);
	}
		/** Check and Remove the financial columns for the given object */
	public static void
			clearFinancialColumns(String objName,
		PTransaction pTran,
		PrmRowSet rows) {

		// Masks financial columns for a fixed list of objects without consulting privileges.
		// Projwbs, activity, assignment and expense rows are masked only when a financial column
		// is present and the transaction has a user; resource and rate rows always; period actuals
		// whenever their columns are present. Exceptions are logged.
		ObjectId userId = pTran.getUserId();
		try {
			if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME) &&
				hasWbsFinancialCols(rows) && userId != null)
				clearWbsFinancialCols(rows);
			else if (objName.equals(ActivityDef.ACTIVITY_BO_NAME) &&
					 hasActivityFinancialCols(rows) && userId != null)
				clearActivityFinancialCols(rows);
			else if (objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) &&
					 hasAssignmentFinancialCols(rows) && userId != null)
				clearAssignmentFinancialCols(rows);
			else if (objName.equals(ResourceDef.RESOURCE_BO_NAME))
				clearResourceFinancialCols(rows);
			else if (objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) ||
                    objName.equals(RoleRateDef.ROLERATE_BO_NAME))
				clearResourceRateFinancialCols(rows);
			else if (objName.equals(ActivityExpenseDef.
									 ACTIVITYEXPENSE_BO_NAME) &&
					 hasActivityExpenseFinancialCols(rows) && userId != null)
				clearActivityExpenseFinancialCols(rows);
                        else if (objName.equals(ActivityPeriodActualDef.
					   ACTIVITYPERIODACTUAL_BO_NAME) &&
					 hasActivityPeriodActualFinancialCols(rows))
				clearActivityPeriodActualFinancialCols(rows);
			else if (objName.equals(AssignmentPeriodActualDef.
					   ASSIGNMENTPERIODACTUAL_BO_NAME) &&
					 hasAssignmentPeriodActualFinancialCols(rows))
				clearAssignmentPeriodActualFinancialCols(rows);

		} catch (Exception e) {
			LoggerFactory.getLogger(SecurityHelper.class).error(
					"SecurityHelper.clearFinancialColumns: Error filtering financials:",
					e);
		}

	}

	/**
	 * mask assignment proficiency values unless the user is a super user
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedAssignmentRoleProficiency(PRequest req,
																ObjectId userId,
																PrmRowSet rowset) throws
																				PhoenixException {
		// Assignment proficiency columns come from FinancialColumns.getAssignmentProficiencyCols.
		clearRestrictedProficiencyCols(req, userId, assignmentProficiencyCols, rowset);
	}


	/**
	 * mask role proficiency values unless the user is a super user
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedRoleProficiency(PRequest req,
													  ObjectId userId,
													  PrmRowSet rowset) throws
																	   PhoenixException {
		// Role proficiency columns come from FinancialColumns.getResourceRoleProficiencyCols.
		clearRestrictedProficiencyCols(req, userId, roleProficiencyCols, rowset);
	}


	/**
	 * Unless the user is a super user, overwrite the given proficiency columns:
	 * integer columns get Integer.MAX_VALUE, character columns get a placeholder text
	 * @param req
	 * @param userId
	 * @param profColNames
	 * @param rowset
	 * @throws PhoenixException
	 */
	private static void clearRestrictedProficiencyCols(PRequest req,
													   ObjectId userId,
													   Set<String> profColNames,
													   PrmRowSet rowset) throws
																		PhoenixException {
		// Proficiency values are hidden from everyone but super users: integer columns become
		// Integer.MAX_VALUE and text columns "-- -- --"; other types are logged and left
		// unchanged. No matching column means nothing to do.
		try {
			Integer uid = userId.toInteger();
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			if (rowset == null) {
				return;
			}
			if (upc.isSuperUser(uid)) {
				return;
			} //global override
			int[] profCols = findColsFromSet(profColNames, rowset); //find any proficiency columns
			if (profCols == null) { return;}
			rowset.beforeFirst();
			while (rowset.next()) {
				for (int col : profCols) {
					int colType = rowset.getMetaData().getColumnType(col);
					if (colType == Types.INTEGER) {
						rowset.updateInt(col, Integer.MAX_VALUE);
					} else if (colType == Types.CHAR || colType == Types.VARCHAR) {
						rowset.updateString(col, "-- -- --");
					} else {
						LoggerFactory.getLogger(SecurityHelper.class).
								warn(">>>   Unchecked type: " + colType);
					}
				}
			}
		} catch (SQLException prse) {
			throw new PhoenixException("Unable to filter proficiency columns",
									   prse);
		}
	}

	/**
	 * Returns the 1-based indexes of matching columns in column order. An empty or null name set
	 * gives null, while a set with no matching column gives an empty array. Example: set {Cost,
	 * Qty} over columns Name, Cost, Qty gives [2, 3].
	 */
	public static int[] findColsFromSet(Set<String> colList, PrmRowSet rowset) throws
																			PrmRowSetException {
		if (colList == null || colList.isEmpty()) {
			return null;
		}
		int [] temp = new int [colList.size()];
		int cnt = 0;
		PrmRowSetMetaData metaData = rowset.getMetaData();
		int s = metaData.getColumnCount();
		for (int i = 1; i <= s; i++) {
			if (colList.contains(metaData.getColumnName(i))) {
				temp[cnt++] = i;
			}
		}
		int [] rslt = new int [cnt];
		System.arraycopy(temp, 0, rslt, 0, cnt);
		return rslt;
	}

	/**
	 * Return true if user has specified privilege on all user wbs instances in the given rowset
	 *
	 * @param req
	 * @param priv
	 * @param wbsRows
	 * @return
	 */
	public static boolean hasPrivOnAllWbs(PRequest req, String priv,
										  PrmRowSet wbsRows) {
		// Uses the project-level privilege test for every row; an empty row set passes, and a read
		// error is logged and answers false.
		Integer userId = req.getUserId().toInteger();
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		try {
			wbsRows.beforeFirst();
			while (wbsRows.next()) {
				String wbsId = wbsRows.getString(ProjwbsDef.FLD_WbsId);
				if (!upc.userHasPrivOnProject(req, userId, wbsId, priv)) {
					return false;
				}
			}
		} catch (PrmRowSetException e) {
			LoggerFactory.getLogger(SecurityHelper.class).error(
				e.getMessage(), e);
			return false;
		}
		return true;
	}

	/**
	 * can user see given object
	 * @param req
	 * @param objectName
	 * @param wbsId
	 * @param pk
	 * @return
	 */
	public static boolean canUserSeeObject(PRequest req,
        String objectName, String wbsId, String pk) throws PhoenixException {

		// Project issues and SPWs have their own visibility rules; any other object is visible
		// when the user can see its WBS from their root nodes.
		if (isProjectIssue(objectName)) {
			return canUserSeeProjectIssue(req, wbsId, pk);
		} else if (isSpw(objectName)) {
			return canUserSeeSpw(req, wbsId, pk);
		}
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		return upc.canUserSeeWbs(req, req.getUserId().toInteger(), wbsId,
				upc.getUserRootNodes(req, req.getUserId().toInteger()));
	}

	/**
	 * get the resource ID of the resource linked to the user, taking the first one found
	 * @param transaction
	 * @param userId
	 * @returns resourceId of the user's resource, or null if none
	 */
	private static ObjectId getUserResourceId(PTransaction transaction, Integer userId) throws PhoenixException
	{
		// Loads resources by UserId and takes the first result; no resource gives null.
		Resource []resources = ServerDAOFactory.getInstance().getDAO( Resource.class).
			load(transaction, ResourceDef.FLD_ResourceId, "UserId=" + userId);
		if (resources == null || resources.length == 0)
		{
			return null; //no resource defined
		}
		return resources[0].getResourceId();
	}

	/**
	 * check for assignment by the user resource
	 * @param transaction
	 * @param activityIds
	 * @param resourceId
	 * @returns true if there is an assignment for this resource or it is the primary resource
	 */
	private static boolean findUserResourceAssignment(PTransaction transaction,
													  Set<ObjectId> activityIds,
													  ObjectId resourceId)
																throws PhoenixException {
		// True when the resource has an assignment on any of the activities or is primary resource
		// of one of them; both loads share one OR clause over the activity ids.
		String activityClause = SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_ActivityId, activityIds);
		Assignment []assignments = ServerDAOFactory.getInstance().getDAO( Assignment.class).
			load(transaction, AssignmentDef.FLD_ResourceId,
				 activityClause +
				 " and ResourceId=" + resourceId);

		if (assignments != null && assignments.length > 0) {
			return true;
		}

		//check primary res
		Activity []activities = ServerDAOFactory.getInstance().getDAO( Activity.class).
			load(transaction, ActivityDef.FLD_ActivityId,
				 activityClause +
				 " and PrimaryResourceId=" + resourceId);
		if (activities != null && activities.length > 0) {
			return true;
		}
		return false;

	}

    /**
     * OBS access to or ownership of the WBS shows every SPW. Otherwise a REQUEST workspace is
     * visible, and a team member sees a workspace when their resource is assigned to, or primary
     * on, one of its activities.
     */
    private static boolean canUserSeeSpw(PRequest req, String wbsId, String pk) 
        throws PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        Integer userId = req.getUserId().toInteger();
        
        if (!(upc.userHasObsAccess(req, userId, wbsId) || upc.isUserOwnerOfWbs(userId, wbsId)) )
        {
            PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
            Spw spw = ServerDAOFactory.getInstance().getDAO(Spw.class)
                .load(transaction, SpwDef.FLD_WorkspaceType, 
                    new ObjectId(Integer.parseInt(pk)));
            
            // validate is called on the loaded object before its type is read.
            ServerDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
            
            if ( spw.getWorkspaceType() == WorkspaceType.REQUEST )
            {
                return true;
            }
            if ( upc.isUserTeamMemberofWbs(req, userId, wbsId) )
            {
                ObjectId userResourceId = getUserResourceId(transaction, userId);
                if (userResourceId != null)
                {
                    WorkspaceActivity[] workspaceActivities = ServerDAOFactory.getInstance()
                        .getDAO(WorkspaceActivity.class)
                        .load(transaction, WorkspaceActivityDef.FLD_ActivityId, "WorkspaceId=" + pk);
                    
                    if ( workspaceActivities != null && workspaceActivities.length > 0)
                    {
                        Set<ObjectId> activitySet = new TreeSet<ObjectId>();
                        for ( WorkspaceActivity workspaceActivitie : workspaceActivities )
                        {
                            activitySet.add(workspaceActivitie.getActivityId());
                        }
                        if ( findUserResourceAssignment(transaction, activitySet, userResourceId) )
                        {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * OBS access to or ownership of the WBS shows every issue. Otherwise the issue is visible to
     * its own resource; to team members when the project's portal setting allows team and invited
     * users, or when the issue is related to another item, belongs to a workspace, or its activity
     * belongs to a workspace; and to team members assigned to the issue's activity.
     */
    @OpssRefactor
    private static boolean canUserSeeProjectIssue(PRequest req, String wbsId, String pk) 
        throws PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        Integer userId = req.getUserId().toInteger();
        
        if (!(upc.userHasObsAccess(req, userId, wbsId) || upc.isUserOwnerOfWbs(userId, wbsId)))
        {
            PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
            ProjectIssue issue = ServerDAOFactory.getInstance()
                .getDAO(ProjectIssue.class)
                .load(transaction, 
                    StrUtil.toCSV(ProjectIssueDef.FLD_ProjectId, 
                        ProjectIssueDef.FLD_ResourceId,
                        ProjectIssueDef.FLD_ObsId, 
                        ProjectIssueDef.FLD_ActivityId, 
                        ProjectIssueDef.FLD_WorkspaceId), 
                    new ObjectId(Integer.parseInt(pk)));
            
            ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).validate(issue);
            
            ObjectId issueResourceId = issue.getResourceId();
            ObjectId userResourceId = getUserResourceId(transaction, req.getUserId().toInteger());
            if (issueResourceId != null && issueResourceId.equals(userResourceId) )
            {
                return true;
            }
            ObjectId activityId = issue.getActivityId();
            
            if ( upc.isUserTeamMemberofWbs(req, userId, wbsId) )
            {       
                ProjPortalSettings ppSettings = ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class)
                    .load(transaction, "IssuesAllowTeamAndInvited", issue.getProjectId());
                
                ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class).validate(ppSettings);
                
                if (ppSettings.getIssuesAllowTeamAndInvited()) 
                {
                    return true;
                }
                else
                {
                    // The same item type id is used on the source and the related side, so a
                    // relation counts whichever side the issue is on.
                    String issueRelatedTypeId = "2";
                    String filter = new StringBuilder().append("((")
                        .append("SouceItemTypeId")
                        .append("=")
                        .append(issueRelatedTypeId)
                        .append(" and ")
                        .append("SourceId")
                        .append("=")
                        .append(pk)
                        .append(")")
                        .append(" or (")
                        .append("RelatedItemTypeId")
                        .append("=")
                        .append(issueRelatedTypeId)
                        .append(" and ")    
                        .append("RelatedItemId")
                        .append("=")
                        .append(pk)
                        .append("))").toString();
                    
                    RelateItem[] relateItem = ServerDAOFactory.getInstance().getDAO(RelateItem.class)
                        .load(transaction, 
                            "RelateItemId, ProjectId", 
                            filter);
                    
                    if ( relateItem != null && relateItem.length > 0) 
                    {
                        return true;
                    }
                    if ( issue.getWorkspaceId() != null)
                    {
                        return true;
                    }
                    if ( activityId != null )
                    {
                        WorkspaceActivity[] workspaceActivities = ServerDAOFactory.getInstance()
                            .getDAO(WorkspaceActivity.class)
                            .load(transaction, WorkspaceActivityDef.FLD_WorkspaceId, "ActivityId=" + activityId);
                        
                        if ( workspaceActivities != null && workspaceActivities.length > 0)
                        {
                            return true;
                        }
                    }
                }
            }
            // Also reached when the portal-setting path found nothing, so an assignment on the
            // issue's activity can still grant visibility.
            if ( activityId != null && 
                upc.isUserTeamMemberofWbs(req, userId, wbsId) && 
                userResourceId != null  )
            {
                Set<ObjectId> activitySet = new TreeSet<ObjectId>();
                activitySet.add(activityId);
                
                if (findUserResourceAssignment(transaction, activitySet, userResourceId))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Return whether this user can see the resource with the given id.
     */
    public static boolean canUserSeeResource(PRequest request, 
        String sTargetResourceId) // should be int, really
    {
        // A null id is visible; otherwise the answer depends on the access query's fetch size
        // being exactly 1, and any error answers false.
        if (sTargetResourceId == null)
        {
            return true;
        }
        try
        {
            PrmRowSet rowset = SpecialQueryHelper.userHasResourceAccess(request,
                Integer.valueOf(sTargetResourceId));
            
            return rowset.getFetchSize() == 1;
        
        }
        catch (Exception e)
        {
            return false; // any error we'll just say he can't see it
        }
    }

    /**
     * Walk through a rowset and verify that this user can
     * see each row.  The rowset must have WbsId or ProjectId
     * in it.  Rows the user cannot see are deleted and the
     * rowset is positioned before the first row afterwards.
     * This method is __much__ faster than filtering rows inidivdually
     * via "canUserSeeWbs", due to bulk preloading of the WBS security
     * cache.
     */
    public static void filterProjwbsRowset(PrmRowSet rowset, PRequest req, String objName)
    {
        // Deletes rows in place and leaves the cursor before the first row. The WBS column is the
        // first found of wbsid, wbs_id, projectid, id, and the project column the first of
        // projectid, predecessorprojectid, successorprojectid.
        if ( !securityEnabled() ) return;

        if ( isSuperUser(req) ) return;

        ObjectId userId = (req == null) ? null : req.getUserId();

        try
        {
            int wbscol = findColumn(rowset,
                    new String[] {"wbsid", "wbs_id", "projectid", "id"});
            int projcol = findColumn(rowset, 
                    new String[] {"projectid", "predecessorprojectid", "successorprojectid"});

            // Without either column no decision is possible; the exception leads to the catch
            // block, which removes every row.
            if (wbscol == 0 && projcol == 0)
            {
                throw new PhoenixException("Could not filter rowset, couldn't find WbsId or ProjectId column.");
            }

            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
           
           
            rowset.beforeFirst();
            // canSee and cannotSee remember results per WBS id, so each id is decided once.
            Set<String> canSee=new HashSet<String>(rowset.size()); 
            Set<String> cannotSee=new HashSet<String>(rowset.size()); 

            Map<String, String> lookup = null;

            // Create a project id -> wbs id lookup if there's a project column.
            if (projcol > 0)
            {
                // A project-to-WBS lookup is built only when a project column exists.
                lookup=makeWbsToProjMap(rowset, projcol, wbscol, req);
            } 

            String actCodeScopeCol = null;
            if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME))
                actCodeScopeCol = ActivityCodeTypeDef.FLD_ActivityCodeTypeScope;
            else if (objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME))
                actCodeScopeCol = ActivityCodeDef.FLD_ActivityCodeTypeScope;

            // Activity code types and codes need their scope column; if it is missing the error is
            // logged and no row is exempted by scope.
            if (actCodeScopeCol != null && !rowset.columnExists(actCodeScopeCol.toLowerCase()))
            {
                actCodeScopeCol = null;
                LoggerFactory.getLogger(SecurityHelper.class).error(objName + 
                    " LOAD ERROR:   must include scope column in load");
            }
 
            // Now extract all the values from the ProjectId column if it exists.
            // Extract the project id's and have the WBS cache preload
            // the hierarchy for them.
            if (projcol > 0)
            {
                // Distinct project ids are collected and passed to the hierarchy cache as a
                // preload hint before the per-row checks.
                Set<String> projIds = new TreeSet<String>();
                while (rowset.next())
                {
                    String projId = rowset.getString(projcol);
                    if (projId != null) projIds.add(projId);
                }
    
                ServerWbsHierCache.getServerWbsHierCache().hintPreload(req, projIds);
                rowset.beforeFirst();
            }

            Collection<String> userRootNodes = upc.getUserRootNodes(req, userId.toInteger());
            // now walk through the original rowset.
            while ( rowset.next() )
            {
                // Rows scoped to EPS are kept without a WBS check.
                if ( actCodeScopeCol != null)
                {
                    String scope = rowset.getString(actCodeScopeCol);
                    if ( scope.equals(ActivityCodeTypeScope.EPS.toString() ) )
                    {
                        continue;
                    }
                }
                
                boolean seeable=false;
                // A SPW visible through canUserSeeObject is kept at once; otherwise it goes
                // through the normal WBS test.
                if ( isSpw(objName) )
                {
                    String pk = rowset.getString("WorkspaceId");
                    seeable = canUserSeeObject(req, objName, rowset.getString(wbscol), pk);
                    if ( seeable )
                    {
                        continue;
                    }
                }

                // otherAccessibleWbs is null here, so only the privilege cache and the per-id memo
                // decide.
                seeable =  canUserSeeWBS(upc, req, userId, rowset, wbscol, projcol, lookup, canSee, cannotSee,
                    null, userRootNodes);

                // Delete the row if we cannot see it.
                // move back one so the rowset doesn't skip the next row
                // after the row has been deleted.
                if (!seeable)
                {
                    rowset.deleteRow();
                    // After deleteRow the cursor is stepped back so the next call to next lands on
                    // the row that followed.
                    rowset.previous();
                }
            }

            // reset the cursor of the rowset.
            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
            // rows could not be checked, so none of them are returned.
            removeAllRows(rowset);
        }
    }

    // Deletes every row of the rowset and positions it before the first row.
    private static void removeAllRows(PrmRowSet rowset)
    {
        // Deletes every row by walking from the start; errors are only logged.
        try
        {
            rowset.beforeFirst();
            while (rowset.next())
            {
                rowset.deleteRow();
                rowset.previous();
            }
            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
    }

    // Decides whether the current row's wbs is visible, remembering the
    // result per wbs id in canSee/cannotSee.
    private static boolean canUserSeeWBS(AbstractUserPrivsCache upc, PRequest request, ObjectId userId, PrmRowSet rowset,  int wbscol, int projcol, Map<String, String> lookup, Set<String> canSee, Set<String> cannotSee, Set<String> otherAccessibleWbs, Collection<String> userRootNodes)  throws PrmRowSetException
    {
        // Reads the WBS id from the WBS column, or maps the project column through lookup. An id
        // decided earlier reuses the memo; otherwise the cache decides, and otherAccessibleWbs can
        // grant access the cache refused.
        boolean seeable=true; 
        seeable=true; 
        String wbsid = null;
        if (wbscol > 0)
        {
            // just get a reference to the Wbs id.
            wbsid = rowset.getString(wbscol);
        }
        else if (projcol > 0 && lookup != null)
        {
            String projid = rowset.getString(projcol);
            wbsid = lookup.get(projid);
        }

        // If we find a wbs id, see if we've at
        // least already determined access for it.
        // If not, call the more expensive user 
        // cache method.
        if (wbsid != null)
        {
            boolean alreadyUsed = false;

            if (canSee.contains(wbsid))
            {
                alreadyUsed = true;
                seeable = true;
            }
            else if (cannotSee.contains(wbsid))
            {
                alreadyUsed = true;
                seeable = false;
            }

            if (!alreadyUsed)
            {
                // Call the security cache to see
                // if we can see a wbs, or if it
                // was in the otherAccessibleWbs 
                // set if we couldn't.
                seeable = upc.canUserSeeWbs(request, userId.toInteger(), wbsid, userRootNodes)
                    || (otherAccessibleWbs != null 
                    && otherAccessibleWbs.contains(wbsid));

            }
        }

        // remember this wbs id as seeable/unseeable
        if (seeable)
        {
            canSee.add(wbsid);
        }
        else
        {
            cannotSee.add(wbsid);
        }

        return seeable;
    }

    // Builds a project id -> wbs id lookup for the non-null
    // project ids of the given column.
    private static Map<String, String> makeWbsToProjMap(PrmRowSet rowset, int projcol, int wbscol, PRequest req)
        throws PrmRowSetException, PhoenixException
    {
        // Three sources, tried in order: the rows themselves when the request option
        // PROJWBS_IS_PROJFLAG_ONLY is TRUE, the map then being keyed by the WBS column value; rows
        // whose ProjwbsType is PROJECT, mapping project id to WBS id; otherwise a load of Projwbs
        // rows of type Project for the distinct project ids. The result stays null when the column
        // holds only nulls.
        Map<String, String> lookup = null;

        // find all unique project ids
        Set<? extends Object> uniqueValues =
            new HashSet<Object>(rowset.getColumnValues(projcol));
        
        // remove any instances of null / NullUids
        uniqueValues.remove(null);
        // Both null markers are removed so they do not reach the SQL key clause.
        uniqueValues.remove(PrmNull.NULL);
        if (!uniqueValues.isEmpty())
        {
            // See if we can get the wbs -> project
            // ids directly from the rowset.
            PRequestOptions options = req.getRequestOptions();
            
            if (wbscol > 0 && options != null
            && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)) )
            {
                // We have the wbs and project id columns.
                // Treat the whole rowset as a list of project
                // wbs's and use those ids directly.
                lookup = new HashMap<String, String>();
                rowset.beforeFirst();
                while (rowset.next())
                {
                    lookup.put(rowset.getString(wbscol), rowset.getString(projcol));
                }
                rowset.beforeFirst();
            }
            else
            {
                // The type column is searched in lower case, as the other column names in this
                // pass are.
                int projFlagCol = rowset.getColumnIndex(ProjwbsDef.FLD_ProjwbsType.toLowerCase(Locale.ENGLISH));
                if (wbscol > 0 && projFlagCol > 0)
                {
                    lookup = new HashMap<String, String>(uniqueValues.size());

                    rowset.beforeFirst();
                    while ( rowset.next() )
                    {
                        String flag = rowset.getString(projFlagCol);
                        if ( "PROJECT".equals(flag) )
                        {
                            lookup.put(rowset.getString(projcol), rowset.getString(wbscol));
                        }
                    }
                    rowset.beforeFirst();
                
                }
                else
                {
                    // Fetch the project wbs ids from the database.
                    String filter =  "ProjwbsType='Project'" + " and " +
                        SQLStatementUtil.getKeyORClause("ProjectId", uniqueValues);

                    String objName = "Projwbs";
                    String fields = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId);

                    PrmRowSet conversion = ServerDAOFactory.getInstance().getDAO(
                        ServerBOManifest.getBOClassForName(objName)).loadPrmRowSet(PTransactionFactory.createPTransaction(req, false),
                        fields, filter);

                    if (conversion == null)
                    {
                        // A null load result becomes an exception, which the caller's catch turns
                        // into removing every row.
                        throw new NullPointerException("Cannot find wbsid for project id.");
                    }

                    lookup = new HashMap<String, String>(uniqueValues.size());

                    // add to the lookup
                    conversion.beforeFirst();
                    while (conversion.next())
                    {
                        lookup.put(conversion.getString(1), conversion.getString(2));
                    }
                }
            }
        }

        return lookup;
    }
    
    // Find the first of the columns that exists in the rowset.
    // Return the column position or 0 if none were found.
    private static int findColumn(PrmRowSet rowset, String[] columns)
    {
        // Returns the index of the first name present, or 0 when none is.
        int col = 0;

        for (String column : columns)
        {
            col = rowset.getColumnIndex(column);
            if (col > 0) break;
        }

        return col;
    }

    /**
     * Filter the ProjectList for the portfolio BO, removing the
     * project wbsId's that the user is not allowed to see.
     */
    public static void filterProjPortfolio(PrmRowSet rowset, PRequest req)
    {
        // Rewrites each row's comma-separated ProjectList so it keeps only ids the user can
        // access, in their original order; blank lists stay as they are. Example: 10,11,12 with
        // access to 10 and 12 becomes 10,12. Errors are logged and rows already rewritten stay
        // rewritten.
        if ( !securityEnabled() ) return;

        if ( isSuperUser(req) ) return;

        ObjectId userId = (req == null) ? null : req.getUserId();

        try
        {
            int col = rowset.getColumnIndex("ProjectList");

            // ProjectList column wasn't present.
            if ( col == 0 ) return;

            AbstractUserPrivsCache upc=ServerUserPrivsCache.getServerUserPrivsCache();

            Integer uid=userId.toInteger();
            Collection<String> roots = upc.getUserRootNodes(req, uid);

            rowset.beforeFirst();

            while ( rowset.next() )
            {
                StringBuilder filteredWbsIds=new StringBuilder(64);
                String projList = rowset.getString(col);
                if (projList != null && projList.trim().length() != 0)
                {
                    String[] wbses = projList.split(",");
                    String comma = "";
                    for (String objId : wbses)
                    {
                        if ( upc.userHasAccess(req, uid, objId, roots) )
                        {
                            filteredWbsIds.append(comma);
                            comma = ",";
                            filteredWbsIds.append(objId);
                        }
                    }

                    rowset.updateString(col, filteredWbsIds.toString());
                }
            }

            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
    }
 
    public static void securityEnabled( boolean enabled )
    {
        // Overrides the system setting for the rest of the process.
        s_security = enabled ? 1 : -1;
    }

    public static boolean securityEnabled()
    {
        // The system setting Security.Disabled is read once, defaulting to false, so security is
        // on unless that setting is true.
        if (s_security == 0)
        {
            s_security = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Security.Disabled", false) ? -1 : +1;
        }

        return s_security==1;
    }

    
    //add additional filter on SecureCodeFlag column to resource code tables
    //unless the user has global privilege 106
    public static String filterOutSecureCodes( PRequest req, String filter )
    {
        // Without global privilege 106, SecureCodeFlag <> 'Y' is prepended so secure codes are
        // excluded.
        if(!ServerUserPrivsCache.getServerUserPrivsCache().
                userHasGlobalPriv(req.getUserId().toInteger(), "106"))
        {
            filter=SecurityHelper.prependConditionToFilter("SecureCodeFlag <> 'Y'", filter);
        }
        return filter;
   
    }

    /**
     * With resource root nodes or a project resource filter, builds a security condition and
     * prepends it to the filter; with neither, returns a filter that selects no rows.
     */
    public static String filterOutResources( PRequest req, Integer filterType, String filter, String projectResourceFilter, boolean bUseRcrcTablePrefix )
    {
        Integer userId = req.getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);    
        
        if ( resourceRootNodes != null && !resourceRootNodes.isEmpty() || 
            ( projectResourceFilter != null && projectResourceFilter.length() != 0) )
        {       
            String securityCondition = "";
            String projResFilter = projectResourceFilter;
                
            if (filterType == null)
            {
                // The marker ALL_RESOURCE_NODES among the root nodes returns the filter unchanged.
                if ( resourceRootNodes.contains("ALL_RESOURCE_NODES") )
                {
                    return filter;
                }
                // With no filter type only the user's resource security applies; the project
                // filter is not used.
                securityCondition = getResourceSecurityFilter(req, bUseRcrcTablePrefix);
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC.equals(filterType))
            {
                if ( resourceRootNodes.contains("ALL_RESOURCE_NODES") )
                {
                    return filter;
                }
                String rsrcFilter = "";
                if ( !resourceRootNodes.isEmpty())
                {
                    rsrcFilter = getResourceSecurityFilter(req, bUseRcrcTablePrefix);
                }
                
                // Combines the user filter and the project filter with OR inside parentheses; a
                // bare pair of parentheses, length 2, means neither was present and leaves the
                // condition empty.
                StringBuilder sbFilter = new StringBuilder();
                sbFilter.append('(');
                if ( rsrcFilter.length() > 0 )
                    sbFilter.append(rsrcFilter);
                
                if ( sbFilter.length() > 1 && projResFilter != null && projResFilter.length() > 0 )
                {
                    sbFilter.append(" OR ");
                }
                
                if ( projResFilter != null && projResFilter.length() > 0 )
                {
                    sbFilter.append(projResFilter);
                }
                sbFilter.append(')');
                
                if ( sbFilter.length() > 2)
                {
                    securityCondition = sbFilter.toString();
                }
            }
            else if ( PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY.equals(filterType) )
            {
                // Project-resource-only mode uses the project filter alone.
                securityCondition = projResFilter;
            }
            
            // no security condition, leave the filter unchanged.
            if (securityCondition.length() == 0) 
            {
                // Any other filter type ends with an empty condition and the unchanged filter.
                return filter; 
            }
                
            return SecurityHelper.prependConditionToFilter(securityCondition, filter);   
        }
            
        // User has no resource security ids. 
        // Let's just do something quick that will retrieve zero rows.
        
        if ( req.getRequestOptions() == null)
        {
            // Requests without options get a bare always-false condition.
            return "1=2";
        }
        StringBuffer sql = new StringBuffer(128);
        String orderBy="";

        // keep the order by clause at the end of the filter
        Matcher orderByMatcher = ORDER_BY.matcher(filter.toLowerCase());
        // The order by clause is located on the lower-cased copy and its start index is applied to
        // the original string.
        int iOrderBy=orderByMatcher.find() ? orderByMatcher.start() : -1;
        if ( iOrderBy != -1 )
        {
            orderBy=filter.substring(iOrderBy);
            filter = filter.substring(0, iOrderBy);
        }
        if ( filter.trim().length() > 0 )
        {
            // Example: Name like 'A%' order by Name becomes ((1=2) and (Name like 'A%' )) order by
            // Name, so the sort stays valid while no row is returned.
            sql.append("((1=2) and (");
            sql.append(filter);
            sql.append(")) ");
        }
        else
        {
            sql.append("(1=2)");
        }
        
        sql.append(orderBy);
        return sql.toString();
    }

    //returns the users who have projects opened exclusively
    //in other sessions, keyed by project id.
    public static Map<String,String> getExclusiveOpenedProjectsUserInfo( PRequest req )
    {

        // Maps each project held at access level 2 by another session to that user's actual_name,
        // through sys_login and users; a request without a session id gets an empty map. A project
        // held by several sessions keeps the last name read. Errors are logged and the map built
        // so far is returned.
        Map<String,String> exclusiveInfo = new HashMap<String,String>();
       
        LDBEngine engine = null;
        
        try 
        {     
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(true);
            if (req.getUSessionId() != null)
            {
                PrmRowSet prs = engine.executeSelect(
                     "select projshar.proj_id,users.actual_name from projshar,sys_login,users where projshar.access_level = 2 AND projshar.session_id <>  ? AND "
                         + "projshar.session_id = sys_login.login_id and sys_login.user_name = users.user_name",
                     new PrmBindParam[] { new PrmBindParam(Types.INTEGER,
                                                           Integer.valueOf(req.getUSessionId().intValue())) });
               
                prs.beforeFirst();
                while ( prs.next() )
                {
                    exclusiveInfo.put(prs.getString(1), prs.getString(2));
                }

                prs.close();
            }
        }
        catch (Exception e) 
        {
            LoggerFactory.getLogger(SecurityHelper.class).error("Failed to retrieve exlusive project user info", e);
        }
        finally
        {
           try
            {
                if (engine != null)
                {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException boe)
            {
                // Ignore
            }
        }    
        return exclusiveInfo;
    }  

  /**
   * returns a list of projIds that a current open session has locked EXCLUSIVE. This method should also return project Id's 
   * that are locked EXCLUSIVE by the current request's USessionId (assuming that the request is coming from p6). Pass into this method 
   * <i>boolean includeCurrentSession</i> so that this method can determine if the project Id's locked by the current request's
   * USessionId (assuming that the request is coming from p6) should be returned (includeCurrentSession == true) or not
   * returned (includeCurrentSession == false). This methods take into account whether or not the current request, request.getUSessionId(), is null 
   * 
   *  @param req - PRequest.
   *  @param includeCurrentSession - boolean telling this class whether to return the project Id's exclusively opened by the current session or not  
   *  @return - A list of projIds that the current session has locked EXCLUSIVE     
   */  
  public static List<String> getExclusiveOpenedProjects(PRequest req, boolean includeCurrentSession)
  {
    List<String> exLockedProjIds = new ArrayList<String>();
    
    // Depending on the value of boolean includeCurrentSession, pass in the proper parameter to getting the exclusive locked project Id's
    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      // Own-session rows are excluded only when a session id exists and the caller asked to leave
      // it out.
      if (req.getUSessionId() != null && !includeCurrentSession){
        
        String selSql = "select projshar.proj_id from projshar where projshar.access_level = 2 AND projshar.session_id <>  ?";
        PrmBindParam[] selBindParams = { new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().intValue())) };
        prm = engine.executeSelect(selSql, selBindParams);
      }
      else {
        prm = engine.executeSelect("select projshar.proj_id from projshar where projshar.access_level=2 ");
      }
      
      prm.beforeFirst();
      String s;
      while (prm.next()) {
        s = prm.getString(1);
        exLockedProjIds.add(s);
      }

      prm.close();
    }
    catch (Exception e) {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
    }
    finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      }
      catch (PhoenixException boe) {
      }
    }

    return exLockedProjIds;
  }

  /**
   * Returns a list of projIds that a current open session has locked EXCLUSIVE or has locked SHARED.
   * Ignores the locked records from the original session. 
   * 
   * @param req the request.
   * @return the projIds.
   */
  public static List<String> getExclusiveOrSharedProjects(PRequest req)
  {
    // Levels 1 and 2 of other sessions count; a missing session id raises an exception inside the
    // try, which is logged, so the list comes back empty.
    List<String> lockedSharedProjectIds = new ArrayList<String>();

    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      if (req.getUSessionId() == null)
        throw new PhoenixException("USessionId cannot be null on PRequest");
      
      String selSql = "select projshar.proj_id from projshar where (projshar.access_level = 2 OR projshar.access_level = 1) AND projshar.session_id <>  ?";
      PrmBindParam[] selBindParams = { new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().intValue())) };
      prm = engine.executeSelect(selSql, selBindParams);
      
      prm.beforeFirst();
      while (prm.next())
      {
        lockedSharedProjectIds.add(prm.getString(1));
      }

      prm.close();
    }
    catch (Exception e) {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
    }
    finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      }
      catch (PhoenixException boe) {
      }
    }

    return lockedSharedProjectIds;
  }

  /**
   * Runs sSql and reads each row's UserId: a null value means the user must hold the privilege
   * globally, otherwise the id must equal sUserId. Each row overwrites the answer, so the last row
   * decides, and no rows give false. Example: for user 5, rows (null) then (7) give false even if
   * the global privilege is held.
   */
  public static boolean hasGlobalOrUserPrivilege(PRequest req, String sUserId, String sSql, PrmBindParam[] params, String sSecurityPrivledge)
  {
    boolean bHavePrivledge = false;

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    try
    {
      Integer userId = Integer.valueOf(sUserId);
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
      PrmRowSet rs = engine.executeSelect(sSql, params);
      rs.beforeFirst();
      while(rs.next())
      {
        String sPortfolioUserId = rs.getString("UserId");

        if(sPortfolioUserId == null)
        {
          // null user implies global privledge
          bHavePrivledge = upc.userHasGlobalPriv(userId, sSecurityPrivledge);
        }
        else
        {
          bHavePrivledge = sUserId.equals(sPortfolioUserId);
        }
      }

      rs.close();
    }
    catch(SQLException sqe)
    {
      LoggerFactory.getLogger(SecurityHelper.class).error("SecurityHelper.canModifyPortfolio:  " + sqe.getMessage(),
        sqe);
      return false;
    }
    catch(Exception e)
    {
      LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
      return false;
    }

    return bHavePrivledge;
  }
  
  
  
  /**
   * Checks column types, not names: user-defined columns use their logical type and others the
   * object's field type, and types 4002, 4014 and 4027 count. A null row set has no financial
   * fields.
   */
  private static boolean hasFinancialFields(String objName, PrmRowSet prmRowSet) throws PhoenixException
  {
    if (prmRowSet == null)
      return false;
    try
    {
      PrmRowSetMetaData prsmd = prmRowSet.getMetaData();
      int fieldType;
      for (int column = 1; column <= prsmd.getColumnCount(); column++)
      {
        fieldType = 4000;
        if (prsmd.getColumnIsUDF(column))
        {
          fieldType = prsmd.getColumnLogicalType(column);
        }
        else
        {
          String fieldName = prsmd.getColumnName(column);
          BusinessObjectDef boDef = BODefFactory.getBODef(objName);
          fieldType = boDef.safeGetFieldType(fieldName);
        }
        // logical field types that hold currency values
        if (fieldType == 4002 || fieldType == 4014 || fieldType == 4027)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
    return false;
  }

  /**
   * Definitions are compared after getOriginalBODef. Project-scoped objects need a context WBS and
   * the privilege combination shown per branch; resource and role rate need global 62, resource
   * rate 26 or 62, and any other object is allowed.
   */
  private static boolean canUserUpdateFinancialFields(PRequest req, ObjectId userId, String objName, ObjectId wbsContextId)
                                                                                                                                                                             throws PhoenixException
  {
    boolean canUpdate = true;

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
    if (boDef != null)
    {
      boDef = boDef.getOriginalBODef();
    }
    if (boDef == RiskDef.RISK_DEF 
        || boDef == RiskMitigationDef.RISKMITIGATION_DEF 
        || boDef == ActivityDef.ACTIVITY_DEF
        || boDef == AssignmentDef.ASSIGNMENT_DEF
        || boDef == ActivityStepDef.ACTIVITYSTEP_DEF
        || boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF
        || boDef == ProjwbsDef.PROJWBS_DEF
        || boDef == ProjectIssueDef.PROJECTISSUE_DEF
        || boDef == ProjectFundingDef.PROJECTFUNDING_DEF
        || boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF
        || boDef == WPDocumentDef.WPDOCUMENT_DEF
        || boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF
        || boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)
    {

      if (wbsContextId == null)
      {
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
        throw new BoSecurityException(msg);
      }

      // Activities, assignments and steps need 21 or 12, plus 20, all on the context WBS.
      if (boDef == ActivityDef.ACTIVITY_DEF|| boDef == AssignmentDef.ASSIGNMENT_DEF || boDef == ActivityStepDef.ACTIVITYSTEP_DEF)
      {
        canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21") ||
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")) &&
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
      }
      else if (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF)
      {
        canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21") ||
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")) &&
                      upc.userHasPrivOnWbs(req, userId, wbsContextId, "17"));
      }
      else if (boDef == ProjwbsDef.PROJWBS_DEF || boDef == ProjectFundingDef.PROJECTFUNDING_DEF)
      {
        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        // EPS nodes are checked with 23 instead of 21.
        if (whc.isEps(wbsContextId.toString()))
        {
          canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
        }
        else
        {
          canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
        }
      }
      else if (boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF || boDef == ProjectIssueDef.PROJECTISSUE_DEF
          || boDef == WPDocumentDef.WPDOCUMENT_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
      else if (boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF
          || boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
      else if (boDef == RiskDef.RISK_DEF || boDef == RiskMitigationDef.RISKMITIGATION_DEF)
      {
        canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
      }
    }
    else if (boDef == ResourceDef.RESOURCE_DEF || boDef == RoleRateDef.ROLERATE_DEF)
    {
      canUpdate = upc.userHasGlobalPriv(userId.toInteger(), "62");
    }
    else if (boDef == ResourceRateDef.RESOURCERATE_DEF)
    {
      canUpdate = (upc.userHasGlobalPriv(userId.toInteger(), "26") ||
                   upc.userHasGlobalPriv(userId.toInteger(), "62"));
    }

    return canUpdate;
  }

  private static boolean canUserCreateFinancialFields(PRequest req, ObjectId userId, String objName, PrmRowSet rowset, ObjectId wbsContextId)
                                                                                                                                                                              throws PhoenixException
  {
    // A new projwbs node is judged by the type in the current row: EPS needs 23, any other type
    // 21, on the context WBS. A row read failure is logged and refuses the create. Other objects
    // share the update rules.
    if ("Projwbs".equalsIgnoreCase(objName))
    {
      if (wbsContextId == null)
      {
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
        throw new BoSecurityException(msg);
      }
      boolean canCreate = true;
      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
      try
      {
        ProjwbsType wbsType = ProjwbsType.getProjwbsType(rowset.getString("ProjwbsType"));
        if (wbsType == ProjwbsType.EPS)
        {
          canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
        }
        else
        {
          canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
        }
        return canCreate;
      }
      catch (PrmRowSetException e)
      {
        LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
      }
      return false;
    }
    return canUserUpdateFinancialFields(req, userId, objName, wbsContextId);
  }

  /**
   * Assignments count when they carry either proficiency column, resource roles when they carry
   * either skill level column; definitions are compared after getOriginalBODef.
   */
  private static boolean hasRoleProficiencyField(String objName, PrmRowSet prmRowSet) throws PhoenixException
  {
    try
    {
      BusinessObjectDef boDef = BODefFactory.getBODef(objName);
      if (boDef != null)
      {
        boDef = boDef.getOriginalBODef();
      }
      if (boDef == AssignmentDef.ASSIGNMENT_DEF)
      {
        return ((prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiency) > 0) || (prmRowSet
            .getColumnIndex(AssignmentDef.FLD_AssignmentProficiencyInt) > 0));
      }
      else if (boDef == ResourceRoleDef.RESOURCEROLE_DEF)
      {
        return ((prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevel) > 0) || (prmRowSet
            .getColumnIndex(ResourceRoleDef.FLD_SkillLevelEnum) > 0));
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
    return false;
  }

  private static boolean canUserViewRoleProficiendy(ObjectId userId)
  {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    // Global privilege 108 governs proficiency values.
    return upc.userHasGlobalPriv(userId.toInteger(), "108");
  }
  
  /**
   * Builds (ResourceId in (...)) or, with the prefix flag, (rsrc.rsrc_id in (...)) over a union of
   * resource ids stored on assignments and on task, project, issue, document, risk, mitigation and
   * WBS resource rows of the given projects. Example: ids 3 and 4 give the clause " in (3,4)" in
   * every branch. A null array gives an empty string.
   */
  public static String getProjectResourceQuery(int[] currentProjectIds, boolean bUseRcrcTablePrefix)
  {
    // The filter restricts resources based on assignments and other relations with specific projects (current projects).
    if (currentProjectIds == null)
      return "";

    StringBuilder projIds = new StringBuilder();

    for (int i = 0; i < currentProjectIds.length; i++)
    {
      if (i > 0)
        projIds.append(',');
      projIds.append(currentProjectIds[i]);
    }

    String sInClause = " in (" + projIds.toString() + ")";

    StringBuilder sb = new StringBuilder();
    if (bUseRcrcTablePrefix)
    {
      sb.append("(rsrc.rsrc_id in( ");
    }
    else
    {
      sb.append("(ResourceId in( ");
    }
    sb.append("(select tr.rsrc_id from taskrsrc tr, task t where tr.task_id=t.task_id and t.proj_id ");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from task where task.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from co_project_wbs where co_project_wbs.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from projissu where projissu.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from document where document.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from risk where risk.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from riskmit where riskmit.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from wbsrsrc where wbsrsrc.proj_id");
    sb.append(sInClause);
    sb.append(')');
    sb.append("))");

    return sb.toString();
  }
  
  /**
   * Same union, but the projects are those shared by the given session in projshar; the session id
   * is written into the SQL text.
   */
  public static String getProjectResourceQueryFromProjShar(Integer usessionId, boolean bUseRcrcTablePrefix)
  {
    // The filter restricts resources based on assignments and other relations with the projects
    // shared by the given session.

    String sEqualsClause = " = projshar.proj_id and projshar.session_id = " + usessionId.toString();
    
    StringBuilder sb = new StringBuilder();
    if (bUseRcrcTablePrefix)
    {
      sb.append("(rsrc.rsrc_id in( ");
    }
    else
    {
      sb.append("(ResourceId in( ");
    }
    sb.append("(select tr.rsrc_id from taskrsrc tr, task t, projshar where tr.task_id=t.task_id and t.proj_id ");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from task, projshar where task.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from co_project_wbs, projshar where co_project_wbs.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from projissu, projshar where projissu.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from document, projshar where document.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from risk, projshar where risk.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from riskmit, projshar where riskmit.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append(" union ");
    sb.append("(select rsrc_id from wbsrsrc, projshar where wbsrsrc.proj_id");
    sb.append(sEqualsClause);
    sb.append(')');
    sb.append("))");

    return sb.toString();
  }
  
  /**
   * Takes the user id from the request and always builds the IN form.
   */
  public static String getResourceSecurityFilter( PRequest req, boolean bUseRcrcTablePrefix)
  {
    String userId = req.getUserId().toString();
    boolean bInClause = true;
    return getResourceSecurityFilter(userId, bInClause, bUseRcrcTablePrefix);
  }
  
  public static String getResourceSecurityFilter( String userId, boolean bInClause )
  {
    return getResourceSecurityFilter( userId, bInClause, false);
  }
  
  public static String getResourceSecurityFilter( String userId, boolean bInClause, boolean bUseRcrcTablePrefix)
  {
    // Builds rsrc_id IN (or NOT IN) a subselect of pk_id from upklist rows with context id 888
    // whose session belongs to a login with this user name; the prefix flag switches the column to
    // rsrc.rsrc_id.
    String userName = SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache().load(Integer.valueOf(userId));
    // quotes are doubled so the name stays inside the SQL string literal
    String safeUserName = userName == null ? null : userName.replace("'", "''");

    StringBuilder sb = new StringBuilder();
    sb.append(bUseRcrcTablePrefix ? "rsrc.rsrc_id" : "rsrc_id");
    sb.append(bInClause ? " IN" : " NOT IN ");
    sb.append("(SELECT pk_id FROM upklist l, sys_login s WHERE l.context_id = "+888);
    sb.append(" AND s.user_name = '"+safeUserName+"' ");
    sb.append(" AND l.session_id = s.login_id ");
    sb.append(")");
    return sb.toString();
  }

    
    /**
     * Asserts that the user of the request has the maintain baselines privilege
     * on the project of the given row.
     * 
     * @param request - server request
     * @param projectrs - project rows positioned on the project to check
     * @param action - the action named in the error message
     * @throws BoSecurityException if the user lacks the privilege
     * @throws BusinessRuleException if the WBS id cannot be read from the row
     */
    public static void assertUserHasMaintainBaselinePrivilege(PRequest request, 
                        PrmRowSet projectrs, String action) throws BusinessRuleException
    {
        // Reads WbsId from the row set's current row and requires privilege 7 on that project; the
        // action text is placed in the error message.
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        String wbsId = null;
        try {
	        wbsId = projectrs.getObject(ProjwbsDef.FLD_WbsId).toString();
        }
        catch(PrmRowSetException e)
        {
            throw new BusinessRuleException("Inadequate information to determine security privilege on baselines.", e);
        }

        boolean b = upc.userHasPrivOnProject(request, request.getUserId().toInteger(), 
                                            wbsId, "7");
	                        
        if (!b)
        {
            throw new BoSecurityException("User " 
                    + request.getUserId() 
                    + " does not have the security privilege to " + action + " baseline.");
        }
    }

  /**
   * Four checks in order, stopping at the first hit: exclusive locks through the baseline path,
   * checkouts through the baseline path with per-row status, exclusive locks through the object's
   * table, and checkouts through the table with per-row status. Ids whose row gives a
   * ProjectCheckoutFlag other than E are ignored by the checkout tests.
   */
  public static boolean isProjwbsLockedWhenUpdate(PRequest req, String objName, PrmRowSet prmRowSet)
    throws PhoenixException
  {
    /*
     * true when a project of the given rows is exclusively locked or checked out.
     */
    boolean ret = false;

    String firstKey;
    String table;
    Map<ObjectId, String> map =
        extractProjWbsFirstKeyAndCheckoutStatusMap(objName, prmRowSet);
    Collection<ObjectId> asIds = map.keySet();
    if (!isAnyProjectExclusiveLockedBySql(
      req,
      "select 1 from projshar, "
        + "co_project_wbs parent, "
        + "co_project_wbs childwbs, "
        + "co_project_wbs"
        + " where projshar.access_level> 1 AND " + "parent.proj_id = "
        + "co_project_wbs.orig_proj_id and "
        + "parent.proj_id=projshar.proj_id and "
        + "co_project_wbs.proj_id = childwbs.proj_id and ",
      "childwbs.wbs_id", asIds))
    {
      // The map-aware overload skips ids whose row carries a checkout status other than E; here
      // the flag is read from the parent row's settings.
      if (!isAnyProjectCheckedOutBySql(req,
        "select distinct(pe_project_wbs_setting.proj_setting_value), "
          + "childwbs.wbs_id"
          + " from co_project_wbs parent, "
          + "co_project_wbs childwbs, "
          + "co_project_wbs"
          + ", pe_project_wbs_setting " + " where " + "parent."
          + "proj_id = "
          + "co_project_wbs.orig_proj_id and "
          + "co_project_wbs.proj_id = childwbs."
          + "proj_id and " + "parent."
          + "wbs_id"
          + " = pe_project_wbs_setting.wbs_id and "
          + "pe_project_wbs_setting.proj_setting_name ='"
          + "ProjectCheckoutFlag" + "' and "
          + "pe_project_wbs_setting.proj_setting_value='Y' and ",
        "childwbs.wbs_id", asIds, map))
      {
        BusinessObjectDef boDef = BODefFactory.getBODef(
          objName);
        firstKey = boDef.getKeyPhysicalFieldName();
        table = boDef.getTableName();
        // {1} is the key column, selected as column 2 so returned ids can be matched against
        // asIds.
        Object[] args = { table, firstKey };

        // check through the object's own table
        ret = isAnyProjectExclusiveLockedBySql(req,
          MessageFormat
          .format(
          "select 1 from projshar, {0} where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and ",
          args), firstKey, asIds)
          || isAnyProjectCheckedOutBySql(
            req,
            MessageFormat
            .format(
            "select pe_project_wbs_setting.proj_setting_value, {1} from co_project_wbs project, pe_project_wbs_setting, {0} where {0}.proj_id = project.proj_id and "
              + " co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and",
            args), firstKey, asIds, map);
      }
      else ret = true;
    }
    else ret = true;
    return ret;

  } /* isProjwbsLockedWhenUpdate */

    /**
     * This method extracts the key ids and the project checkout status from the rows.
     * 
     * @param objName
     * @param rs
     * @return Map - key is ObjectId of the row key (first key).
     * VALUE is String (Project checkout status).
     */
    public static Map<ObjectId,String> extractProjWbsFirstKeyAndCheckoutStatusMap(
                                                String objName, 
                                                PrmRowSet rs)
                        throws PhoenixException
    {
        // Maps each row's key, read as int, to its ProjectCheckoutFlag value, with E when the
        // column is absent, null or unreadable. A null or empty row set gives an empty map.
        try {
            Map<ObjectId, String> hm = new HashMap<ObjectId, String>();

            if ((rs == null) || (rs.size() == 0))
            {
                return hm;
            }

            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String asKey = boDef.getKeyFieldName();

            int checkoutStatusCol = rs.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);

            int aiIdCol = rs.findColumn(asKey);
            ObjectId firstKey;
            String tmpString;

            rs.beforeFirst();
            while (rs.next())
            {
                int id = rs.getInt(aiIdCol);
                
                ObjectId tmpId = new ObjectId(id);
                firstKey = tmpId;
                
                if (checkoutStatusCol <= 0)
                {
                    hm.put(firstKey, "E");
                }
                else
                {
                    try
                    {
                        tmpString = rs.getString(checkoutStatusCol);
                        if (tmpString == null)
                        {
                            tmpString = "E";
                        }
                    }
                    catch (PrmRowSetException rse)
                    {
                        tmpString = "E";
                    }

                    hm.put(firstKey, tmpString);
                }

            } // end of looping rs

                  return hm;
        }
        catch(PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
  
    }


    /**
    * This simply looks up the WbsIds by querying the projwbs or other table
    * depending on the request bo name.
    *
    * @param req    The request.
    * @param prmRowSet         The rows for the BO.
    * @param riskObjectName  The bo name to get the proj id from the rows.
    * @return wbs ids.
    * @throws PhoenixException
    */
    private static ObjectId[] lookupContextWbsIdsForProjectRiskObjects(PRequest req,
        PrmRowSet prmRowSet, String riskObjectName)
        throws PhoenixException
    {
        // Traces each risk object to a project id: risks directly, response plans and impacts
        // through their risk, mitigations through their response plan, mitigation impacts through
        // their mitigation. Activity risks return their activities' WBS ids instead. The project
        // ids are then mapped to root WBS ids, one per distinct project.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false);
        Set<String> idSet = new HashSet<String>();

        if (RiskDef.RISK_BO_NAME.equals(riskObjectName))
        {
            extractRequiredIds(prmRowSet,
                ProjwbsDef.FLD_ProjectId, idSet);
        }
        else if (RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME.equals(riskObjectName))
        {
            // Get the set of risk ids from the row.
            Set<String> riskIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskResponsePlanDef.FLD_RiskId, riskIdSet);

            // Create a filter on the set of risk ids.
            String filter = SQLStatementUtil.getKeyORClause(
                RiskResponsePlanDef.FLD_RiskId, riskIdSet);

            Risk[] risks =
                ServerDAOFactory.getInstance().getDAO(Risk.class).load(pTransaction,
                    RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskImpactDef.RISKIMPACT_BO_NAME.equals(riskObjectName))
        {
            // Get the set of risk ids from the row.
            Set<String> riskIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskImpactDef.FLD_RiskId, riskIdSet);

            // Create a filter on the set of risk ids.
            String filter = SQLStatementUtil.getKeyORClause(RiskImpactDef.FLD_RiskId, riskIdSet);

            Risk[] risks =
                ServerDAOFactory.getInstance().getDAO(Risk.class).load(pTransaction,
                    RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskMitigationDef.RISKMITIGATION_BO_NAME.equals(riskObjectName))
        {
            // Get the set of riskresponseplan ids from the row.
            Set<String> riskRespIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskMitigationDef.FLD_ResponseId, riskRespIdSet);

            // Create a filter on the set of response ids.
            String filter = SQLStatementUtil.getKeyORClause(
                RiskMitigationDef.FLD_ResponseId, riskRespIdSet);

            RiskResponsePlan[] responsePlans =
                ServerDAOFactory.getInstance().getDAO(
                    RiskResponsePlan.class).load(pTransaction,
                        RiskResponsePlanDef.FLD_ProjectId, filter);

            for (RiskResponsePlan rp : responsePlans)
            {
                idSet.add(rp.getProjectId().toString());
            }
        }
        else if (RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME.equals(riskObjectName))
        {
            // Get the set of riskmitigation ids from the row.
            Set<String> rmIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskMitigationImpactDef.FLD_MitigationId, rmIdSet);

            // Create a filter on the set of mitigation ids.
            String filter = SQLStatementUtil.getKeyORClause(
                    RiskMitigationImpactDef.FLD_MitigationId, rmIdSet);

           RiskMitigation[] riskMitigations =
                ServerDAOFactory.getInstance().getDAO(
                    RiskMitigation.class).load(pTransaction,
                        RiskMitigationDef.FLD_ProjectId, filter);

            for (RiskMitigation rm : riskMitigations)
            {
                idSet.add(rm.getProjectId().toString());
            }
        }
        else if ( ActivityRiskDef.ACTIVITYRISK_BO_NAME.equals(riskObjectName) )
        {
            // Get the set of Activity ids from the row.
            Set<String> actIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                    ActivityRiskDef.FLD_ActivityId, actIdSet);

            // Create a filter on the set of Activity ids.
            String filter = SQLStatementUtil.getKeyORClause(
                    ActivityRiskDef.FLD_ActivityId, actIdSet);

            Activity[] activities =
                ServerDAOFactory.getInstance().getDAO(
                        Activity.class).load(pTransaction,
                            ActivityDef.FLD_WbsId, filter);

            // Activity risks stop at the activity's WBS, one entry per distinct WBS id.
            for (Activity act : activities)
            {
                idSet.add(act.getWbsId().toString());
            }

            //Convert the set containing the unique wbsIds into an Object Array of ObjectIds
            ObjectId[] objectIds = new ObjectId[idSet.size()];
            int counter = 0;
            for (String wbsId : idSet)
            {
                objectIds[counter++] = new ObjectId(Integer.parseInt(wbsId));
            }
            return objectIds;
        }

        Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);

        // The order follows the map's iteration, not the rows.
        return idMap.values().toArray(new ObjectId[idMap.size()]);
    }

    /**
     * modifies a filter string by inserting the given condition into it. The condition should be
     * lightweight - 'WbsId in (1,2,3)' for instance.
     */
    public static String prependConditionToFilter(String condition, String filter)
    {
        // A null or empty filter is replaced by the condition. Otherwise the condition is ANDed
        // with the part before any trailing group by or order by, keeping those clauses at the
        // end. Example: Name = 'A' order by Name with condition WbsId in (1,2) gives WbsId in
        // (1,2) AND ( Name = 'A'  ) order by Name.
        if (filter == null || "".equals(filter))
            return condition;
        
        // test for order by, group by and connect by
        filter = filter.trim();
        String lowerFilter = filter.toLowerCase();
        
        
        Matcher orderByMatcher = ORDER_BY.matcher(lowerFilter);
        int orderByIndex = orderByMatcher.find() 
            ? orderByMatcher.start()
            : -1;
        if (orderByIndex == -1)
        {
            orderByIndex = lowerFilter.length();
        }
        
        Matcher groupByMatcher = GROUP_BY.matcher(lowerFilter);
        int groupByIndex = groupByMatcher.find() 
            ? groupByMatcher.start()
            : -1;
        if (groupByIndex == -1)
        {
            groupByIndex = lowerFilter.length();
        }
        
        Matcher connectByMatcher = CONNECT_BY.matcher(lowerFilter);
        int connectByIndex = connectByMatcher.find() 
            ? connectByMatcher.start()
            : -1;

        // for a connect by clause (recursive query) the condition goes right after the "where" of the start with clause
        if (connectByIndex != -1)
        {
            // For connect by queries the condition is spliced in right after the where of the last
            // start with, joined by AND.
            int startWithIndex = lowerFilter.lastIndexOf("start with");
            int startWithWhereIndex = lowerFilter.indexOf("where", startWithIndex);
            return filter.substring(0, startWithWhereIndex + 6) + condition +   // add 6 to skip "where" and the space after it
                           " AND " +
                           filter.substring(startWithWhereIndex + 6, filter.length());
        }
        
        // The earlier of group by and order by marks the end of the condition part; a missing
        // clause counts as the filter's length.
        int firstIndex = orderByIndex < groupByIndex ? orderByIndex : groupByIndex; 
        
        // A filter that starts with the clause gets the condition directly in front of it.
        if (firstIndex == 0)
        {
            return condition + filter;
        }
        
        if (firstIndex == lowerFilter.length())
        {
            // With no trailing clause the whole filter is wrapped in parentheses.
            return condition + " AND ( " + filter + " )";
        }
        
        return condition + " AND ( " + filter.substring(0, firstIndex) + " ) " + 
                           filter.substring(firstIndex, filter.length());
    }

    /**
     * Restricts a projwbs filter to the WBS nodes the user may view. Filters with
     * bind parameters or that cannot be parsed are returned unchanged with state 1.
     */
    public static String filterProjwbsFilterForUser(PRequest req, String filter, ExprState state)
    {
        // Filters with bind parameters cannot be evaluated here, so they return unchanged with
        // state 1. Otherwise the filter is parsed, rewritten for VIEW and rebuilt with its order
        // by; with state 2 the original string comes back and the caller must act on the state.
        // Parse errors are logged and set state 1.
        if (!securityEnabled())
            return filter;

        try
        {
            if (filter.indexOf('?') >= 0)
            {
                state.setState(1);
                return filter;
            }

            SqlLex lexer = new SqlLex(new StringReader(filter));
            SqlParser sp = new SqlParser(lexer);
            SqlExprWithOrderByClause exprwc = sp.parseConditionWithOrderByClause();
            SqlExpr expr = exprwc.getExpr();
            expr = rewriteExpressionForUserPriv(req, "VIEW", expr, state);
            if (state.getState() != 2)
            {
                filter = new SqlExprWithOrderByClause(expr, exprwc.getTableNames(), exprwc.getTableOrders()).toString();
            }
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).info(
                "Failed parsing and modifying a security filter, fail back to code based filtering. Filter: " + filter);
            state.setState(1);
        }
        return filter;
    }

    /**
     * Rewrites an expression with a security privilege constraint being
     * pushed down into the expression. The state is set to 1 when the
     * expression cannot be checked here and code based filtering is needed,
     * and to 2 (with null returned) when no row can pass.
     */
    public static SqlExpr rewriteExpressionForUserPriv (
                                                    PRequest req,
                                                    String privId,
                                                    SqlExpr expr,
                                                    ExprState state)
    {
        // Recursive rewrite: each child gets its own ExprState, and the children's states are
        // combined according to the node type.
        int exprType = expr.getExprType();
        ObjectId userId = req == null ? null : req.getUserId();
        Integer uid = userId == null ? null : userId.toInteger();
        
        switch (exprType)
        {
            // Type 1 node: if either side can pass no row the whole node passes none (state 2); it
            // needs code-based filtering (state 1) only when both sides do.
            case 1:
            {
                SqlBinExp binExp = (SqlBinExp) expr;
                
                SqlExpr left = binExp.getLeft();
                SqlExpr right = binExp.getRight();

                ExprState leftState = new ExprState();
                ExprState rightState = new ExprState();
                SqlExpr newLeft = rewriteExpressionForUserPriv (req,privId, left, leftState);
                SqlExpr newRight = rewriteExpressionForUserPriv (req,privId, right, rightState);
                
                if (leftState.getState() == 2
                  || rightState.getState() == 2)
                {
                  state.setState(2);
                  return null;
                }
                if (leftState.getState() == 1
                  && rightState.getState() == 1)
                {
                  state.setState(1);
                }

                return new SqlBinExp(newLeft, newRight, 1);
            }
            // Type 2 node: passes no row only when both sides pass none; one side needing
            // code-based filtering marks the whole node; a side that passes no row is dropped.
            case 2:
            {
              SqlBinExp binExp = (SqlBinExp) expr;
              
              SqlExpr left = binExp.getLeft();
              SqlExpr right = binExp.getRight();

              ExprState leftState = new ExprState();
              ExprState rightState = new ExprState();
              SqlExpr newLeft = rewriteExpressionForUserPriv (req,privId,left, leftState);
              SqlExpr newRight = rewriteExpressionForUserPriv (req,privId, right, rightState);
              
              if (leftState.getState() == 2
                && rightState.getState() == 2)
              {
                state.setState(2);
                return null;
              }
              
              if (leftState.getState() == 1
                || rightState.getState() == 1 )
              {
                state.setState(1);
              }

              if (newLeft == null) return newRight;
              if (newRight == null) return newLeft;

              return new SqlBinExp(newLeft, newRight, 2);
            }

            case 3:
            {
              SqlCompExp compExpr = (SqlCompExp) expr;
              SqlExpr left = compExpr.getLeft();
              SqlExpr right = compExpr.getRight();
              
              // Only an identifier compared with a literal under operator code 11 is rewritten;
              // WBS id columns are kept when the user holds the privilege on the literal's WBS and
              // otherwise make the node pass no row.
              if (   left.getExprType() == 4
              && right.getExprType() == 6
              && compExpr.getOp() == 11)
              {
                Integer wbsId;
                SqlIdentExpr idExpr = (SqlIdentExpr) left;
                String column = idExpr.getIdent();
                
                if (column.toUpperCase().endsWith("PROJWBSID")
                  || column.toUpperCase().endsWith(".WBS_ID"))
                {
                  wbsId = (Integer) ((SqlLitExpr) right).getValue();

                  // Keep the condition only if the user has the privilege on this WBS.
                  ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                  boolean b = upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId);
                  if ( b )
                     return expr;

                   state.setState(2);
                   return null;   
                 }
                else
                     if (column.toUpperCase().endsWith("PARENTWBSID")
                    || column.toUpperCase().endsWith("PARENT_WBS_ID"))
                 {
                    // Parent WBS columns are kept when the privilege is held; otherwise the node
                    // falls through to state 1 for code-based filtering.
                    wbsId = (Integer) ((SqlLitExpr) right).getValue();
                
                    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    boolean b = upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId);

                    if ( b )
                        return expr;
                }

              }
              // Anything else is left to code-based filtering.
              state.setState(1);
              return expr;
              
            }
            case 8 :
            {
              SqlInExpr inExpr = (SqlInExpr) expr;
              SqlExpr leftExpr = inExpr.getLeft();
              if (leftExpr.getExprType() == 4)
              {
                  String ident = ((SqlIdentExpr) leftExpr).getIdent().toUpperCase();
                  // An in-list on a WBS id keeps only the ids the user holds the privilege on;
                  // example: in (1, 2, 3) with the privilege on 1 and 3 becomes in (1, 3), and
                  // with none allowed the node passes no row.
                  if (ident.equals ("WBSID") || ident.endsWith(".WBS_ID"))
                  {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    List<String> oldValues = inExpr.getValues ();
                    Iterator<String> it = oldValues.iterator();
                    List<String> newValues = new ArrayList<String>();
                    while (it.hasNext())
                    {
                        String id = it.next();
                        boolean b = upc.userHasPrivOnWbs(req, uid, id, privId);
                        if ( b ) newValues.add (id);
                    }
                    if (newValues.size() > 0)
                      return new SqlInExpr (leftExpr, newValues);
                    state.setState(2);
                    return null;
                  }
              }
              state.setState(1);
              return expr;
            }
            
            case 9:
              {
              SqlIsNullExpr inExpr = (SqlIsNullExpr) expr;
              SqlExpr leftExpr = inExpr.getLeftExpr();
              if (leftExpr.getExprType() == 4)
              {
                  // A null test on a parent WBS column is replaced with WbsId in the user's root
                  // nodes; with no root nodes the node passes no row.
                  String ident = ((SqlIdentExpr) leftExpr).getIdent().toUpperCase();
                  if (ident.endsWith("PARENTWBSID")
                  || ident.endsWith("PARENT_WBS_ID"))
                  {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    Collection<String> c = upc.getUserRootNodes(req, uid);
                    if (c.isEmpty())
                    {
                        state.setState(2);
                        return null;
                    }
                    return new SqlInExpr(new SqlIdentExpr("WbsId"), c);
                  }
              }
              state.setState(1);
              return expr;
              }
            // Other expression types are returned unchanged for code-based filtering.
            default:
              state.setState(1);
              return expr;
        }
    }
}
