/*
 * Maps a business object name to the provider that builds that object's SQL and binds its fields.
 * The table is filled once, in the static initializer, when the class is first loaded. After that
 * the only access is the lookup method, so every caller asking for the same name gets the same
 * provider instance. Each provider in the sibling files does three things: it returns update text
 * for a DBType, returns insert text for a DBType, and binds one object's values into a
 * PreparedStatement batch in the placeholder order of that text.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * This class provides a PxBusinessObjectSqlProvider based on business object name
 */
 
public class PxBusinessObjectSqlProviderFactory {

    /**
     * Name-to-provider table shared by the whole class. Keys are matched exactly and
     * case-sensitively, so "PxEps" and "PxEPS" are different names, and only "PxEPS" is
     * registered.
     */
    private static Map<String, PxBusinessObjectSqlProvider> sqlProviders = new HashMap<String, PxBusinessObjectSqlProvider>();

    static {
        // Registers 73 providers, one per name. A key is not always the Java type the provider
        // casts to: "PxDependency" leads to a provider that casts to Dependency, and "PxEPS" to
        // one that casts to Projwbs. So the key used at lookup decides which cast is later applied
        // to the object. Putting a name twice would keep only the last value, because HashMap
        // replaces the earlier entry.
        sqlProviders.put("PxAccountHierarchy", new PxAccountHierarchySqlProvider());
        sqlProviders.put("PxActivity", new PxActivitySqlProvider());
        sqlProviders.put("PxActivityActivityCode", new PxActivityActivityCodeSqlProvider());
        sqlProviders.put("PxActivityCode", new PxActivityCodeSqlProvider());
        sqlProviders.put("PxActivityCodeHierarchy", new PxActivityCodeHierarchySqlProvider());
        sqlProviders.put("PxActivityDocument", new PxActivityDocumentSqlProvider());
        sqlProviders.put("PxActivityExpense", new PxActivityExpenseSqlProvider());
        sqlProviders.put("PxActivityNote", new PxActivityNoteSqlProvider());
        sqlProviders.put("PxActivityPeriodActual", new PxActivityPeriodActualSqlProvider());
        sqlProviders.put("PxActivityRisk", new PxActivityRiskSqlProvider());
        sqlProviders.put("PxActivitySpread", new PxActivitySpreadSqlProvider());
        sqlProviders.put("PxActivityStep", new PxActivityStepSqlProvider());
        sqlProviders.put("PxAssignment", new PxAssignmentSqlProvider());
        sqlProviders.put("PxAssignmentAssignmentCode", new PxAssignmentAssignmentCodeSqlProvider());
        sqlProviders.put("PxAssignmentCode", new PxAssignmentCodeSqlProvider());
        sqlProviders.put("PxAssignmentCodeHierarchy", new PxAssignmentCodeHierarchySqlProvider());
        sqlProviders.put("PxAssignmentPeriodActual", new PxAssignmentPeriodActualSqlProvider());
        sqlProviders.put("PxBOCalendar", new PxBOCalendarSqlProvider());
        sqlProviders.put("PxBudgetChangeLog", new PxBudgetChangeLogSqlProvider());
        sqlProviders.put("PxDependency", new PxDependencySqlProvider());
        sqlProviders.put("PxDurationCBS", new PxDurationCBSSqlProvider());
        sqlProviders.put("PxEPS", new PxEPSSqlProvider());
        sqlProviders.put("PxEpsBudget", new PxEpsBudgetSqlProvider());
        sqlProviders.put("PxEpsHierarchy", new PxEpsHierarchySqlProvider());
        sqlProviders.put("PxEpsNote", new PxEpsNoteSqlProvider());
        sqlProviders.put("PxEpsSpread", new PxEpsSpreadSqlProvider());
        sqlProviders.put("PxPrmCurrency", new PxPrmCurrencySqlProvider());
        sqlProviders.put("PxProfilePrivilege", new PxProfilePrivilegeSqlProvider());
        sqlProviders.put("PxProject", new PxProjectSqlProvider());
        sqlProviders.put("PxProjectCode", new PxProjectCodeSqlProvider());
        sqlProviders.put("PxProjectCodeHierarchy", new PxProjectCodeHierarchySqlProvider());
        sqlProviders.put("PxProjectCodeUser", new PxProjectCodeUserSqlProvider());
        sqlProviders.put("PxProjectCostCBSSpread", new PxProjectCostCBSSpreadSqlProvider());
        sqlProviders.put("PxProjectFunding", new PxProjectFundingSqlProvider());
        sqlProviders.put("PxProjectIssue", new PxProjectIssueSqlProvider());
        sqlProviders.put("PxProjectPortfolio", new PxProjectPortfolioSqlProvider());
        sqlProviders.put("PxProjectProjectCode", new PxProjectProjectCodeSqlProvider());
        sqlProviders.put("PxProjectSpread", new PxProjectSpreadSqlProvider());
        sqlProviders.put("PxProjwbs", new PxProjwbsSqlProvider());
        sqlProviders.put("PxResource", new PxResourceSqlProvider());
        sqlProviders.put("PxResourceAssignmentSpread", new PxResourceAssignmentSpreadSqlProvider());
        sqlProviders.put("PxResourceCode", new PxResourceCodeSqlProvider());
        sqlProviders.put("PxResourceCodeHierarchy", new PxResourceCodeHierarchySqlProvider());
        sqlProviders.put("PxResourceCurve", new PxResourceCurveSqlProvider());
        sqlProviders.put("PxResourceHour", new PxResourceHourSqlProvider());
        sqlProviders.put("PxResourceLimit", new PxResourceLimitSqlProvider());
        sqlProviders.put("PxResourcePortfolio", new PxResourcePortfolioSqlProvider());
        sqlProviders.put("PxResourceRate", new PxResourceRateSqlProvider());
        sqlProviders.put("PxResourceResourceCode", new PxResourceResourceCodeSqlProvider());
        sqlProviders.put("PxResourceRole", new PxResourceRoleSqlProvider());
        sqlProviders.put("PxResourceSecurity", new PxResourceSecuritySqlProvider());
        sqlProviders.put("PxRisk", new PxRiskSqlProvider());
        sqlProviders.put("PxRiskMitigation", new PxRiskMitigationSqlProvider());
        sqlProviders.put("PxRiskResponsePlan", new PxRiskResponsePlanSqlProvider());
        sqlProviders.put("PxRoleCode", new PxRoleCodeSqlProvider());
        sqlProviders.put("PxRoleCodeHierarchy", new PxRoleCodeHierarchySqlProvider());
        sqlProviders.put("PxRolePortfolio", new PxRolePortfolioSqlProvider());
        sqlProviders.put("PxRoleRate", new PxRoleRateSqlProvider());
        sqlProviders.put("PxRoleRoleCode", new PxRoleRoleCodeSqlProvider());
        sqlProviders.put("PxRsrcAssignmentCBSSpread", new PxRsrcAssignmentCBSSpreadSqlProvider());
        sqlProviders.put("PxRsrcRoleAssignmentSpread", new PxRsrcRoleAssignmentSpreadSqlProvider());
        sqlProviders.put("PxTimesheet", new PxTimesheetSqlProvider());
        sqlProviders.put("PxUser", new PxUserSqlProvider());
        sqlProviders.put("PxUserDefinedCode", new PxUserDefinedCodeSqlProvider());
        sqlProviders.put("PxUserObs", new PxUserObsSqlProvider());
        sqlProviders.put("PxWPDocument", new PxWPDocumentSqlProvider());
        sqlProviders.put("PxWbsBudget", new PxWbsBudgetSqlProvider());
        sqlProviders.put("PxWbsHierarchy", new PxWbsHierarchySqlProvider());
        sqlProviders.put("PxWbsNote", new PxWbsNoteSqlProvider());
        sqlProviders.put("PxWbsResource", new PxWbsResourceSqlProvider());
        sqlProviders.put("PxWbsResourceQty", new PxWbsResourceQtySqlProvider());
        sqlProviders.put("PxWbsSpread", new PxWbsSpreadSqlProvider());
        sqlProviders.put("PxWbsStep", new PxWbsStepSqlProvider());
    }
    
    /**
     * Returns a PxBusinessObjectSqlProvider based on BO name, or null if none is registered
     * @param boName business object name, e.g. "PxProjectCode"
     * @return PxBusinessObjectSqlProvider
     */
    public static PxBusinessObjectSqlProvider getBusinessObjectSqlProvider(String boName) {
        // Plain map lookup. An unregistered or misspelled name returns null rather than throwing,
        // and so does null, since no null key is ever put. Callers must check the result before
        // use. The returned instance is shared by all callers, so any state a provider kept would
        // carry over between them.
        return sqlProviders.get(boName);
    }

}
