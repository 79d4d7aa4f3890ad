/*
 * Maps a business-object name to the provider that supplies its SQL and binds its rows. A static
 * initializer fills one map when the class is initialized, creating a single provider instance per
 * name, and getBusinessObjectSqlProvider only reads from it, so every caller asking for the same
 * name receives the same shared instance. Because instances are shared, any state a provider keeps
 * is seen by all its callers.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides factory mechanism to retrieve objects to construct SQL update statements for P6 Business Object views.
 *
 */
public class PxBusinessObjectSqlProviderFactory {

  /**
   * Written only by the static block below; once class initialization completes, the JVM makes its
   * entries visible to every thread that uses the class, and no method here changes it afterwards.
   */
  private static Map<String, PxBusinessObjectSqlProvider> s_factoryMap =
    new HashMap<String, PxBusinessObjectSqlProvider>();

  static {
    // Each key is its provider's class name without the SqlProvider suffix, and lookup is an
    // exact, case-sensitive match; a new provider must be registered here, and putting an existing
    // key again silently replaces the earlier provider, so the last put wins.
    s_factoryMap.put("PxAccountHierarchy", new PxAccountHierarchySqlProvider());
    s_factoryMap.put("PxActivity", new PxActivitySqlProvider());
    s_factoryMap.put("PxActivityActivityCode", new PxActivityActivityCodeSqlProvider());
    s_factoryMap.put("PxActivityCode", new PxActivityCodeSqlProvider());
    s_factoryMap.put("PxActivityCodeHierarchy", new PxActivityCodeHierarchySqlProvider());
    s_factoryMap.put("PxActivityDocument", new PxActivityDocumentSqlProvider());
    s_factoryMap.put("PxActivityExpense", new PxActivityExpenseSqlProvider());
    s_factoryMap.put("PxActivityNote", new PxActivityNoteSqlProvider());
    s_factoryMap.put("PxActivityPeriodActual", new PxActivityPeriodActualSqlProvider());
    s_factoryMap.put("PxActivityRisk", new PxActivityRiskSqlProvider());
    s_factoryMap.put("PxActivitySpread", new PxActivitySpreadSqlProvider());
    s_factoryMap.put("PxActivityStep", new PxActivityStepSqlProvider());
    // The providers shown alongside, such as this one, are package-private, so code outside this
    // package reaches them only through this map.
    s_factoryMap.put("PxAssignment", new PxAssignmentSqlProvider());
    s_factoryMap.put("PxAssignmentPeriodActual", new PxAssignmentPeriodActualSqlProvider());
    s_factoryMap.put("PxBOCalendar", new PxBOCalendarSqlProvider());
    s_factoryMap.put("PxBudgetChangeLog", new PxBudgetChangeLogSqlProvider());
    s_factoryMap.put("PxDependency", new PxDependencySqlProvider());
    s_factoryMap.put("PxEPS", new PxEPSSqlProvider());
    s_factoryMap.put("PxEpsBudget", new PxEpsBudgetSqlProvider());
    s_factoryMap.put("PxEpsHierarchy", new PxEpsHierarchySqlProvider());
    s_factoryMap.put("PxEpsNote", new PxEpsNoteSqlProvider());
    s_factoryMap.put("PxEpsSpread", new PxEpsSpreadSqlProvider());
    s_factoryMap.put("PxPrmCurrency", new PxPrmCurrencySqlProvider());
    s_factoryMap.put("PxProfilePrivilege", new PxProfilePrivilegeSqlProvider());
    s_factoryMap.put("PxProject", new PxProjectSqlProvider());
    s_factoryMap.put("PxProjectCode", new PxProjectCodeSqlProvider());
    s_factoryMap.put("PxProjectCodeHierarchy", new PxProjectCodeHierarchySqlProvider());
    s_factoryMap.put("PxProjectCodeUser", new PxProjectCodeUserSqlProvider());
    s_factoryMap.put("PxProjectFunding", new PxProjectFundingSqlProvider());
    s_factoryMap.put("PxProjectIssue", new PxProjectIssueSqlProvider());
    s_factoryMap.put("PxProjectPortfolio", new PxProjectPortfolioSqlProvider());
    s_factoryMap.put("PxProjectProjectCode", new PxProjectProjectCodeSqlProvider());
    s_factoryMap.put("PxProjectSpread", new PxProjectSpreadSqlProvider());
    s_factoryMap.put("PxProjwbs", new PxProjwbsSqlProvider());
    s_factoryMap.put("PxProjwbsCost", new PxProjwbsCostSqlProvider());
    s_factoryMap.put("PxResource", new PxResourceSqlProvider());
    s_factoryMap.put("PxResourceAssignmentSpread", new PxResourceAssignmentSpreadSqlProvider());
    s_factoryMap.put("PxResourceCode", new PxResourceCodeSqlProvider());
    s_factoryMap.put("PxResourceCodeHierarchy", new PxResourceCodeHierarchySqlProvider());
    s_factoryMap.put("PxResourceCurve", new PxResourceCurveSqlProvider());
    s_factoryMap.put("PxResourceHour", new PxResourceHourSqlProvider());
    s_factoryMap.put("PxResourceLimit", new PxResourceLimitSqlProvider());
    s_factoryMap.put("PxResourcePortfolio", new PxResourcePortfolioSqlProvider());
    s_factoryMap.put("PxResourceRate", new PxResourceRateSqlProvider());
    s_factoryMap.put("PxResourceResourceCode", new PxResourceResourceCodeSqlProvider());
    s_factoryMap.put("PxResourceRole", new PxResourceRoleSqlProvider());
    s_factoryMap.put("PxResourceSecurity", new PxResourceSecuritySqlProvider());
    s_factoryMap.put("PxRisk", new PxRiskSqlProvider());
    s_factoryMap.put("PxRiskMitigation", new PxRiskMitigationSqlProvider());
    s_factoryMap.put("PxRiskResponsePlan", new PxRiskResponsePlanSqlProvider());
    s_factoryMap.put("PxRolePortfolio", new PxRolePortfolioSqlProvider());
    s_factoryMap.put("PxRoleRate", new PxRoleRateSqlProvider());
    s_factoryMap.put("PxTimesheet", new PxTimesheetSqlProvider());
    s_factoryMap.put("PxUser", new PxUserSqlProvider());
    s_factoryMap.put("PxUserDefinedCode", new PxUserDefinedCodeSqlProvider());
    s_factoryMap.put("PxUserObs", new PxUserObsSqlProvider());
    s_factoryMap.put("PxWPDocument", new PxWPDocumentSqlProvider());
    s_factoryMap.put("PxWbsBudget", new PxWbsBudgetSqlProvider());
    s_factoryMap.put("PxWbsHierarchy", new PxWbsHierarchySqlProvider());
    s_factoryMap.put("PxWbsNote", new PxWbsNoteSqlProvider());
    s_factoryMap.put("PxWbsResource", new PxWbsResourceSqlProvider());
    s_factoryMap.put("PxWbsResourceQty", new PxWbsResourceQtySqlProvider());
    s_factoryMap.put("PxWbsSpread", new PxWbsSpreadSqlProvider());
    s_factoryMap.put("PxWbsStep", new PxWbsStepSqlProvider());
  }
  
  /**
   * Returns the registered provider, or null when name is not a key, including a null name since
   * no null key is stored; callers must check for null before preparing statements.
   */
  public static PxBusinessObjectSqlProvider getBusinessObjectSqlProvider(String name) {
    return s_factoryMap.get(name);
  }
}
