/*
 * Decides whether each object read from an XML import may be added or updated by the session user,
 * and strips financial fields the user may not see. Static tables built at class load map object
 * names to the global or project privilege each needs, with further tables for add-only and
 * edit-only privileges and for per-object financial field names. The constructor loads global
 * privileges once; project privileges stay unset until loadProjectPrivileges or loadEpsPrivileges
 * runs, and each such call with a non-null id replaces the previous set. A superuser passes every
 * check and has nothing removed.
 */
package com.pelsavia.integration.client.xml.xmlimporter.security;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.security.FinancialColumns;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportSession;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One instance holds one user's privilege state for an import; it reaches the server through the
 * context's session only when loading privilege sets, resolving EPS privileges or checking a
 * cross-project relationship.
 */
public class ImportPrivilegeChecker
{
  /**
   * Fixed in the constructor; when true every public check returns true, nothing is removed and no
   * privilege sets are fetched, so globalPrivileges and projectPrivileges stay null.
   */
  private boolean superUser = false;
  private XMLImporterContext context;
  private Logger logger;
  /**
   * Global privileges of the session user, loaded once by the constructor; hasGlobalPrivilege
   * treats a null set as holding nothing.
   */
  private Set<GlobalPrivilege> globalPrivileges = null;
  /**
   * Set by whichever of loadProjectPrivileges or loadEpsPrivileges ran last; until one runs,
   * hasProjectPrivilege returns false for every privilege of a non-superuser. A null id passed to
   * either loader leaves the previous set in place.
   */
  private Set<ProjectPrivilege> projectPrivileges = null;
  /**
   * Per-EPS privilege sets used only by hasEpsPrivilege, kept apart from projectPrivileges so
   * activity code checks against one EPS do not replace the loaded project set. Entries stay for
   * the life of the checker.
   */
  private final Map<ObjectId, Set<ProjectPrivilege>> epsPrivilegesCache = new HashMap<ObjectId, Set<ProjectPrivilege>>();
  // Code object name -> name of its code type object
  private static final Map<String, String> codeTypeNames = new HashMap<String, String>();

  /**
   * Privilege needed to import an object at all outside project scope; a name missing here passes
   * that gate unless checkObjectForImport has a named rule for it, which only EPS has.
   */
  private static final Map<String, GlobalPrivilege> globalPrivilegeByObject;
  /**
   * Extra privilege needed only by canAdd, checked after the gate in checkObjectForImport.
   */
  private static final Map<String, GlobalPrivilege> globalAddPrivileges;
  /**
   * Extra privilege needed only by canUpdate, holding the same object names as
   * globalAddPrivileges.
   */
  private static final Map<String, GlobalPrivilege> globalEditPrivileges;
  /**
   * Privilege needed to import an object within project scope, read by checkObjectForImport and
   * hasAccess.
   */
  private static final Map<String, ProjectPrivilege> projectPrivilegeByObject;
  /**
   * Add-only project privileges for canAdd; only ActivityCodeType has an entry.
   */
  private static final Map<String, ProjectPrivilege> projectAddPrivileges;
  /**
   * Edit-only project privileges for canUpdate; only ActivityCodeType has an entry.
   */
  private static final Map<String, ProjectPrivilege> projectEditPrivileges;

  /**
   * Object name to integration field names, filled by putFieldSet; removeFinancialFields drops
   * these and canViewFinancials hides them unless the user holds both
   * EDIT_WBS_COSTS_AND_FINANCIALS and VIEW_PROJECT_COSTS_AND_FINANCIALS.
   */
  private static final Map<String, Set<String>> projectFinancialFields;
  /**
   * Fields guarded by VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS in removeFinancialFields and
   * canViewFinancials.
   */
  private static final Map<String, Set<String>> resourceFinancialFields;
  /**
   * Fields guarded by VIEW_RESOURCE_ROLE_PROFICIENCY; consulted by removeFinancialFields but not
   * by canViewFinancials.
   */
  private static final Map<String, Set<String>> roleFinancialFields;

  /**
   * Runs once at class load; the putFieldSet calls at the end look up business object helpers and
   * definitions, so any exception there surfaces as a failure to initialize this class.
   */
  static
  {
    // checkSecureCodeAdd and checkSecureCodeEdit tell a type object from a code object by which
    // side of this map holds the class name.
    codeTypeNames.put("ActivityCode", "ActivityCodeType");
    codeTypeNames.put("ProjectCode", "ProjectCodeType");
    codeTypeNames.put("ResourceCode", "ResourceCodeType");
    codeTypeNames.put("RoleCode", "RoleCodeType");
    codeTypeNames.put("ResourceAssignmentCode", "ResourceAssignmentCodeType");
    codeTypeNames.put("UDFCode", "UDFType");

    globalPrivilegeByObject = new HashMap<String, GlobalPrivilege>();
    globalPrivilegeByObject.put("CostAccount", GlobalPrivilege.ADD_EDIT_DELETE_COST_ACCOUNTS);

    globalPrivilegeByObject.put("Currency", GlobalPrivilege.ADD_EDIT_DELETE_CURRENCIES);

    globalPrivilegeByObject.put("ExpenseCategory", GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);

    globalPrivilegeByObject.put("FinancialPeriod", GlobalPrivilege.ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES);

    globalPrivilegeByObject.put("FundingSource", GlobalPrivilege.ADD_EDIT_DELETE_FUNDING_SOURCES);

    globalPrivilegeByObject.put("NotebookTopic", GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);

    globalPrivilegeByObject.put("OBS", GlobalPrivilege.ADD_EDIT_DELETE_OBS);
    // Code objects such as ProjectCode need the edit privilege of their code kind even when added;
    // adding a new code type is governed separately through globalAddPrivileges.
    globalPrivilegeByObject.put("ProjectCode", GlobalPrivilege.EDIT_PROJECT_CODES);
    globalPrivilegeByObject.put("ProjectResourceCategory", GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);
    globalPrivilegeByObject.put("ResourceCode", GlobalPrivilege.EDIT_RESOURCE_CODES);
    globalPrivilegeByObject.put("ResourceCurve", GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CURVES);
    globalPrivilegeByObject.put("ResourceRate", GlobalPrivilege.EDIT_RESOURCES);
    globalPrivilegeByObject.put("ResourceRole", GlobalPrivilege.EDIT_RESOURCES);
    globalPrivilegeByObject.put("Role", GlobalPrivilege.ADD_EDIT_DELETE_ROLES);
    globalPrivilegeByObject.put("RoleCode", GlobalPrivilege.EDIT_ROLE_CODES);
    globalPrivilegeByObject.put("ResourceAssignmentCode", GlobalPrivilege.EDIT_ASSIGNMENT_CODES);
    globalPrivilegeByObject.put("RoleLimit", GlobalPrivilege.ADD_EDIT_DELETE_ROLES);
    globalPrivilegeByObject.put("RoleRate", GlobalPrivilege.ADD_EDIT_DELETE_ROLES);
    globalPrivilegeByObject.put("Shift", GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CALENDARS);
    globalPrivilegeByObject.put("ShiftPeriod", GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CALENDARS);
    // UDFType itself has no entry here; its privilege depends on its DataType and is chosen in
    // checkUdfAdd and checkUdfEdit.
    globalPrivilegeByObject.put("UDFCode", GlobalPrivilege.EDIT_GLOBAL_ISSUE_CODES);
    globalPrivilegeByObject.put("UnitOfMeasure", GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);
    globalPrivilegeByObject.put("WBSCategory", GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);

    globalPrivilegeByObject.put("RiskCategory", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    globalPrivilegeByObject.put("RiskMatrixScore", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    globalPrivilegeByObject.put("RiskMatrixThreshold", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    globalPrivilegeByObject.put("RiskMatrix", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    globalPrivilegeByObject.put("RiskThreshold", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    globalPrivilegeByObject.put("RiskThresholdLevel", GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);

    globalAddPrivileges = new HashMap<String, GlobalPrivilege>();
    globalAddPrivileges.put("ProjectCodeType", GlobalPrivilege.ADD_PROJECT_CODES);
    globalAddPrivileges.put("Resource", GlobalPrivilege.ADD_RESOURCES);
    globalAddPrivileges.put("ResourceCodeType", GlobalPrivilege.ADD_RESOURCE_CODES);
    globalAddPrivileges.put("RoleCodeType", GlobalPrivilege.ADD_ROLE_CODES);
    globalAddPrivileges.put("ResourceAssignmentCodeType", GlobalPrivilege.ADD_ASSIGNMENT_CODES);

    globalEditPrivileges = new HashMap<String, GlobalPrivilege>();
    globalEditPrivileges.put("ProjectCodeType", GlobalPrivilege.EDIT_PROJECT_CODES);
    globalEditPrivileges.put("Resource", GlobalPrivilege.EDIT_RESOURCES);
    globalEditPrivileges.put("ResourceCodeType", GlobalPrivilege.EDIT_RESOURCE_CODES);
    globalEditPrivileges.put("RoleCodeType", GlobalPrivilege.EDIT_ROLE_CODES);
    globalEditPrivileges.put("ResourceAssignmentCodeType", GlobalPrivilege.EDIT_ASSIGNMENT_CODES);

    projectPrivilegeByObject = new HashMap<String, ProjectPrivilege>();
    // Importing Activity needs this entry, while hasAccess judges Activity by DELETE_ACTIVITIES
    // instead.
    projectPrivilegeByObject.put("Activity", ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
    projectPrivilegeByObject.put("ActivityCode", ProjectPrivilege.EDIT_PROJECT_ACTIVITY_CODES);
    projectPrivilegeByObject.put("ActivityExpense", ProjectPrivilege.ADD_EDIT_DELETE_EXPENSES);
    projectPrivilegeByObject.put("ActivityNote", ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
    projectPrivilegeByObject.put("ActivityStep", ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);

    projectPrivilegeByObject.put("Calendar", ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_CALENDARS);
    projectPrivilegeByObject.put("ProjectBudgetChangeLog", ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS);
    projectPrivilegeByObject.put("ProjectFunding", ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS);
    projectPrivilegeByObject.put("ProjectIssue", ProjectPrivilege.ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS);
    projectPrivilegeByObject.put("ProjectNote", ProjectPrivilege.ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS);
    projectPrivilegeByObject.put("ProjectThreshold", ProjectPrivilege.ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS);
    projectPrivilegeByObject.put("Relationship", ProjectPrivilege.ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS);
    projectPrivilegeByObject.put("ResourceAssignment", ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);

    projectPrivilegeByObject.put("WBS", ProjectPrivilege.ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS);
    projectPrivilegeByObject.put("WBSMilestone", ProjectPrivilege.ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS);

    projectPrivilegeByObject.put("ActivityRisk", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);
    projectPrivilegeByObject.put("Risk", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);
    projectPrivilegeByObject.put("RiskImpact", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);
    projectPrivilegeByObject.put("RiskResponseAction", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);
    projectPrivilegeByObject.put("RiskResponseActionImpact", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);
    projectPrivilegeByObject.put("RiskResponsePlan", ProjectPrivilege.ADD_EDIT_DELETE_RISKS);

    projectAddPrivileges = new HashMap<String, ProjectPrivilege>();
    projectAddPrivileges.put("ActivityCodeType", ProjectPrivilege.ADD_PROJECT_ACTIVITY_CODES);

    projectEditPrivileges = new HashMap<String, ProjectPrivilege>();
    projectEditPrivileges.put("ActivityCodeType", ProjectPrivilege.EDIT_PROJECT_ACTIVITY_CODES);

    projectFinancialFields = new HashMap<String, Set<String>>();
    // Project and WBS start from one internal column set, but putFieldSet keeps only columns that
    // map to each object's own fields, so the two stored sets can differ.
    putFieldSet(projectFinancialFields, "Project", FinancialColumns.getProjwbsFinancialCols());
    putFieldSet(projectFinancialFields, "WBS", FinancialColumns.getProjwbsFinancialCols());
    putFieldSet(projectFinancialFields, "Activity", FinancialColumns.getActivityFinancialCols());
    putFieldSet(projectFinancialFields, "ProjectFunding", FinancialColumns.getProjectFundingFinancialCols());
    putFieldSet(projectFinancialFields, "ResourceAssignment", FinancialColumns.getAssignmentFinancialCols());
    putFieldSet(projectFinancialFields, "ActivityExpense", FinancialColumns.getActivityExpenseFinancialCols());
    putFieldSet(projectFinancialFields, "ProjectSpendingPlan", FinancialColumns.getWbsBudgetCols());
    putFieldSet(projectFinancialFields, "Risk", FinancialColumns.getRiskFinancialCols());
    putFieldSet(projectFinancialFields, "RiskResponsePlan", FinancialColumns.getRiskResponsePlanFinancialCols());
    putFieldSet(projectFinancialFields, "RiskResponseAction", FinancialColumns.getRiskMitigationFinancialCols());

    resourceFinancialFields = new HashMap<String, Set<String>>();
    putFieldSet(resourceFinancialFields, "Resource", FinancialColumns.getResourceFinancialCols());
    // ResourceRate and RoleRate start from the same internal rate column set.
    putFieldSet(resourceFinancialFields, "ResourceRate", FinancialColumns.getResourceRoleRateFinancialCols());
    putFieldSet(resourceFinancialFields, "RoleRate", FinancialColumns.getResourceRoleRateFinancialCols());

    roleFinancialFields = new HashMap<String, Set<String>>();
    // Role proficiency columns, removed when the user lacks VIEW_RESOURCE_ROLE_PROFICIENCY.
    putFieldSet(roleFinancialFields, "ResourceAssignment", FinancialColumns.getAssignmentProficiencyCols());
    putFieldSet(roleFinancialFields, "ResourceRole", FinancialColumns.getResourceRoleProficiencyCols());
  }

  /**
   * Reads superuser status from the context's session and, for other users, the global privilege
   * set; business object, server and network exceptions are rethrown as XMLImporterException with
   * the same message and the original as cause. Project privileges are not loaded here.
   */
  public ImportPrivilegeChecker(XMLImporterContext context, Logger logger)
    throws XMLImporterException
  {
    try
    {
      this.context = context;
      this.logger = logger;
      this.superUser = SecurityHelper.isSuperUser(this.context.getSession());

      if (!this.superUser)
        this.globalPrivileges = SecurityHelper.getGlobalPrivileges(this.context.getSession());
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  /**
   * Shared first gate for canAdd and canUpdate, reached only for non-superusers. A mapped name
   * needs its one privilege, some unmapped names have fixed multi-privilege rules, and any other
   * name passes. Example: ActivityPeriodActual in project scope needs all four of
   * EDIT_PERIOD_PERFORMANCE, ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS,
   * EDIT_WBS_COSTS_AND_FINANCIALS and VIEW_PROJECT_COSTS_AND_FINANCIALS, and lacking any one
   * returns false.
   */
  private boolean checkObjectForImport(String sObjectName, boolean bProjectSpecific, Node node, ImportSession referenceContainer)
    throws XMLImporterException
  {
    if (bProjectSpecific)
    {
      ProjectPrivilege pp = projectPrivilegeByObject.get(sObjectName);

      if (pp != null)
      {
        if (!hasProjectPrivilege(pp))
        {
          return false;
        }
        // A Relationship must first pass its mapped privilege; then, when its two activities lie
        // in different projects, the other project must also grant the relationship privilege.
        if (("Relationship".equals(sObjectName)) && (!canCreateRelationship(node, referenceContainer)))
        {
          return false;
        }
      }
      else if (("ActivityPeriodActual".equals(sObjectName)) || ("ResourceAssignmentPeriodActual".equals(sObjectName)))
      {
        if (!hasProjectPrivilege(ProjectPrivilege.EDIT_PERIOD_PERFORMANCE))
        {
          return false;
        }
        if (!hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS))
        {
          return false;
        }
        if (!hasProjectPrivilege(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS))
        {
          return false;
        }
        if (!hasProjectPrivilege(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS))
          return false;
      }
      else if (("ProjectResource".equals(sObjectName)) || ("ProjectResourceQuantity".equals(sObjectName)))
      {
        // ProjectResource and ProjectResourceQuantity need both the resource and the role planning
        // privileges.
        if (!hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING))
        {
          return false;
        }
        if (!hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING))
          return false;
      }
      else if (("ProjectSpendingPlan".equals(sObjectName)) && 
        ((!hasProjectPrivilege(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS)) || (!hasProjectPrivilege(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS))))
      {
        // Reached only for ProjectSpendingPlan when either financial privilege is missing; any
        // other unmapped project-scope name skips this and returns true below.
        return false;
      }

    }
    else
    {
      // Outside project scope only the global map and EPS are consulted; EPS is judged against
      // project privileges, so without a prior loadEpsPrivileges or loadProjectPrivileges it is
      // refused.
      GlobalPrivilege gp = globalPrivilegeByObject.get(sObjectName);

      if (gp != null)
      {
        if (!hasGlobalPrivilege(gp))
        {
          return false;
        }
      }
      else if (("EPS".equals(sObjectName)) && 
        (!hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS))) {
        return false;
      }

    }

    return true;
  }

  /**
   * Gives a yes or no per object name with no node, using only the by-object maps and two named
   * cases; unlike checkObjectForImport, a name found in no map returns false. Activity in project
   * scope is judged by DELETE_ACTIVITIES rather than its map entry.
   */
  public boolean hasAccess(String sObjectName, boolean bProjectSpecific)
  {
    if (this.superUser)
    {
      return true;
    }

    if (bProjectSpecific)
    {
      if ("Activity".equals(sObjectName))
      {
        return hasProjectPrivilege(ProjectPrivilege.DELETE_ACTIVITIES);
      }

      ProjectPrivilege pp = projectPrivilegeByObject.get(sObjectName);

      if ((pp != null) && (hasProjectPrivilege(pp)))
      {
        return true;
      }
      // ProjectResource has no map entry, so it reaches this test; ProjectResourceQuantity is not
      // tested here and returns false.
      if ("ProjectResource".equals(sObjectName))
      {
        return (hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING)) && (hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING));
      }

    }
    else
    {
      GlobalPrivilege gp = globalPrivilegeByObject.get(sObjectName);

      if ((gp != null) && (hasGlobalPrivilege(gp)))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Runs the shared gate, then the add-only table, then per-type rules, returning false at the
   * first failed step. Calendar outside project scope and Project return from their own rule and
   * skip the secure code check at the end. Business object, server and network exceptions are
   * rethrown as XMLImporterException.
   */
  public <T extends BusinessObject> boolean canAdd(InternalBOHelper<T> boHelper, boolean bProjectSpecific, Node node, ImportSession referenceContainer)
    throws XMLImporterException
  {
    try
    {
      if (this.superUser)
      {
        return true;
      }
      String sObjectName = boHelper.getClassName();

      if (!checkObjectForImport(sObjectName, bProjectSpecific, node, referenceContainer))
      {
        return false;
      }

      if (bProjectSpecific)
      {
        ProjectPrivilege pp = projectAddPrivileges.get(sObjectName);

        if ((pp != null) && (!hasProjectPrivilege(pp)))
        {
          return false;
        }
      }
      else
      {
        GlobalPrivilege gp = globalAddPrivileges.get(sObjectName);

        if ((gp != null) && (!hasGlobalPrivilege(gp)))
        {
          return false;
        }
      }

      // Outside project scope ActivityCode has no global map entry, so its code type's scope
      // decides: EPS scope needs the EPS privilege, any other needs the global activity code
      // privilege.
      if (("ActivityCode".equals(sObjectName)) && (!bProjectSpecific))
      {
        if (!canEditActivityCode(node, referenceContainer))
        {
          return false;
        }
      }
      else if (("ActivityCodeType".equals(sObjectName)) && (!bProjectSpecific))
      {
        // A new type is judged by the Scope and EPSObjectId of the incoming node.
        if (!canAddActivityCodeType(node))
        {
          return false;
        }
      }
      else if (("Calendar".equals(sObjectName)) && (!bProjectSpecific))
      {
        // An incoming Type of RESOURCE needs the resource calendar privilege; any other or missing
        // Type needs the global calendar privilege.
        return canEditCalendar(getCalendarType(node));
      }
      if ("Project".equals(sObjectName))
      {
        // Project is in no privilege map, so this is its only test, and it reads the project set
        // loaded beforehand.
        return hasProjectPrivilege(ProjectPrivilege.ADD_PROJECTS);
      }
      // UDFType is a type name in codeTypeNames, so the secure code rule applies to it as well. If
      // the secure check passes and the DataType check fails this returns false; if the secure
      // check fails the return below gives false; so both must pass.
      if (("UDFType".equals(sObjectName)) && 
        (checkSecureCodeAdd(boHelper, node, referenceContainer)) && 
        (!checkUdfAdd(boHelper, node)))
      {
        return false;
      }

      // Every remaining object ends with the secure code rule; objects that are neither codes nor
      // code types get true from it.
      return checkSecureCodeAdd(boHelper, node, referenceContainer);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  /**
   * Mirrors canAdd with the edit-only tables, but reads the activity code type scope, calendar
   * Type and UDF DataType from dbNode, the stored record, so those rules follow stored values
   * rather than the incoming ones. Code objects still find their type through the incoming
   * CodeTypeObjectId.
   */
  public <T extends BusinessObject> boolean canUpdate(InternalBOHelper<T> boHelper, boolean bProjectSpecific, Node node, Node dbNode, ImportSession referenceContainer)
    throws XMLImporterException
  {
    try
    {
      if (this.superUser)
      {
        return true;
      }
      String sObjectName = boHelper.getClassName();

      if (!checkObjectForImport(sObjectName, bProjectSpecific, node, referenceContainer))
      {
        return false;
      }

      if (bProjectSpecific)
      {
        ProjectPrivilege pp = projectEditPrivileges.get(sObjectName);

        if ((pp != null) && (!hasProjectPrivilege(pp)))
        {
          return false;
        }
      }
      else
      {
        GlobalPrivilege gp = globalEditPrivileges.get(sObjectName);

        if ((gp != null) && (!hasGlobalPrivilege(gp)))
        {
          return false;
        }
      }

      if (("ActivityCode".equals(sObjectName)) && (!bProjectSpecific))
      {
        if (!canEditActivityCode(node, referenceContainer))
        {
          return false;
        }
      }
      else if (("ActivityCodeType".equals(sObjectName)) && (!bProjectSpecific))
      {
        // Judged by the stored Scope and EPSObjectId, so a changed Scope in the incoming node does
        // not change which privilege applies.
        if (!canEditActivityCodeType(dbNode))
        {
          return false;
        }
      }
      else if (("Calendar".equals(sObjectName)) && (!bProjectSpecific))
      {
        return canEditCalendar(getCalendarType(dbNode));
      }
      if ("Project".equals(sObjectName))
      {
        // Updating Project needs EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS in the loaded
        // project set and returns before the secure code check.
        return hasProjectPrivilege(ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS);
      }
      // Unlike canAdd, this UDF check throws when dbNode has no DataType, and the secure code rule
      // runs only once, below.
      if (("UDFType".equals(sObjectName)) && 
        (!checkUdfEdit(dbNode)))
      {
        return false;
      }

      return checkSecureCodeEdit(boHelper, node, dbNode, referenceContainer);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  public boolean canEditFuturePeriods()
  {
    // Non-superusers need EDIT_FUTURE_PERIODS in the project set loaded at the time of the call.
    return (this.superUser) || (hasProjectPrivilege(ProjectPrivilege.EDIT_FUTURE_PERIODS));
  }

  public boolean canEditObject(String sObjectName)
  {
    // Covers only four object names; any other name returns false for a non-superuser.
    if (this.superUser)
    {
      return true;
    }
    if ("Activity".equals(sObjectName))
    {
      return hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
    }
    if ("Project".equals(sObjectName))
    {
      return hasProjectPrivilege(ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS);
    }
    if ("Resource".equals(sObjectName))
    {
      return hasGlobalPrivilege(GlobalPrivilege.EDIT_RESOURCES);
    }
    if ("ResourceAssignment".equals(sObjectName))
    {
      // ResourceAssignment is tied to the activity privilege here, as in checkObjectForImport.
      return hasProjectPrivilege(ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
    }
    return false;
  }

  /**
   * Looks up the code's type among referenced nodes, then through getNode. EPS scope needs
   * EDIT_EPS_ACTIVITY_CODES in that EPS, while a missing type, an empty Scope or any other scope
   * falls back to EDIT_GLOBAL_ACTIVITY_CODES.
   */
  private boolean canEditActivityCode(Node node, ImportSession referenceContainer)
    throws BusinessObjectException, ServerException, NetworkException
  {
    String sCodeTypeOid = node.getValue("CodeTypeObjectId");
    ObjectId codeTypeOid = ObjectId.fromString(sCodeTypeOid);

    // When ObjectId.fromString gives null for CodeTypeObjectId, the edit is denied outright.
    if (codeTypeOid == null)
    {
      return false;
    }
    Node typeNode = referenceContainer.getReferencedNode("ActivityCodeType", codeTypeOid);

    if (typeNode == null)
    {
      typeNode = referenceContainer.getNode("ActivityCodeType", codeTypeOid);
    }

    String sScope = null;
    if (typeNode != null)
      sScope = typeNode.getValue("Scope");
    ActivityCodeTypeScope scope = null;
    if ((sScope != null) && (sScope.length() > 0))
    {
      scope = ActivityCodeTypeScope.getActivityCodeTypeScope(sScope);
    }

    // scope can only be non-null when typeNode was found, so reading typeNode in this branch is
    // guarded by the scope test.
    if ((scope != null) && (scope == ActivityCodeTypeScope.EPS))
    {
      String sEPSOid = typeNode.getValue("EPSObjectId");
      ObjectId epsOid = ObjectId.fromString(sEPSOid);
      if (epsOid != null)
      {
        return hasEpsPrivilege(epsOid, ProjectPrivilege.EDIT_EPS_ACTIVITY_CODES);
      }
      // An EPS-scoped type without a usable EPSObjectId is refused rather than falling back to the
      // global privilege.
      return false;
    }

    return hasGlobalPrivilege(GlobalPrivilege.EDIT_GLOBAL_ACTIVITY_CODES);
  }

  /**
   * Same scope rule as canEditActivityCode with the add privileges: ADD_EPS_ACTIVITY_CODES in the
   * named EPS, otherwise ADD_GLOBAL_ACTIVITY_CODES.
   */
  private boolean canAddActivityCodeType(Node node)
    throws BusinessObjectException, ServerException, NetworkException
  {
    String sScope = node.getValue("Scope");
    ActivityCodeTypeScope scope = null;
    if ((sScope != null) && (sScope.length() > 0))
    {
      scope = ActivityCodeTypeScope.getActivityCodeTypeScope(sScope);
    }

    if ((scope != null) && (scope == ActivityCodeTypeScope.EPS))
    {
      String sEPSOid = node.getValue("EPSObjectId");
      ObjectId epsOid = ObjectId.fromString(sEPSOid);
      if (epsOid != null)
      {
        return hasEpsPrivilege(epsOid, ProjectPrivilege.ADD_EPS_ACTIVITY_CODES);
      }
      return false;
    }

    return hasGlobalPrivilege(GlobalPrivilege.ADD_GLOBAL_ACTIVITY_CODES);
  }

  /**
   * Edit counterpart reading Scope through getActivityCodeTypeScope, so an empty Scope counts as
   * non-EPS and falls to the global edit privilege.
   */
  private boolean canEditActivityCodeType(Node dbNode)
    throws BusinessObjectException, ServerException, NetworkException
  {
    ActivityCodeTypeScope scope = getActivityCodeTypeScope(dbNode);
    if ((scope != null) && (scope == ActivityCodeTypeScope.EPS))
    {
      ObjectId epsOid = ObjectId.fromString(dbNode.getValue("EPSObjectId"));
      if (epsOid != null)
      {
        return hasEpsPrivilege(epsOid, ProjectPrivilege.EDIT_EPS_ACTIVITY_CODES);
      }
      return false;
    }

    return hasGlobalPrivilege(GlobalPrivilege.EDIT_GLOBAL_ACTIVITY_CODES);
  }

  /**
   * Fetches an EPS's project privilege set once per EPS id and caches it; a null answer is cached
   * as an empty set, so later checks on that EPS return false without another server call.
   * projectPrivileges is not touched.
   */
  private boolean hasEpsPrivilege(ObjectId epsObjectId, ProjectPrivilege pp) throws BusinessObjectException, ServerException, NetworkException
  {
    if (this.superUser)
    {
      return true;
    }
    Set<ProjectPrivilege> epsPPs = this.epsPrivilegesCache.get(epsObjectId);

    if (epsPPs == null)
    {
      epsPPs = SecurityHelper.getProjectPrivilegesByEPS(this.context.getSession(), epsObjectId);
      if (epsPPs == null)
      {
        epsPPs = new HashSet<ProjectPrivilege>();
      }
      this.epsPrivilegesCache.put(epsObjectId, epsPPs);
    }
    return epsPPs.contains(pp);
  }

  private boolean canEditCalendar(CalendarType calendarType)
  {
    // Only CalendarType.RESOURCE selects the resource calendar privilege; a null type falls to the
    // global calendar privilege.
    if (CalendarType.RESOURCE.equals(calendarType))
    {
      return hasGlobalPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CALENDARS);
    }
    return hasGlobalPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_CALENDARS);
  }

  /**
   * Checks assigning a code value: finds the type among referenced nodes only and requires
   * ASSIGN_SECURE_CODES when its IsSecureCode is true. A type not found there is treated as not
   * secure and assignment is allowed.
   */
  public boolean canAssignSecureCode(String sTypeObjectName, String sTypeObjectId, ImportSession referenceContainer)
  {
    if (this.superUser)
    {
      return true;
    }
    boolean isSecureCode = false;
    Node typeNode = null;
    ObjectId codeTypeOid = ObjectId.fromString(sTypeObjectId);
    typeNode = referenceContainer.getReferencedNode(sTypeObjectName, codeTypeOid);
    if (typeNode != null)
    {
      isSecureCode = isTrueValue(typeNode.getValue("IsSecureCode"));
    }
    if (isSecureCode)
    {
      if (!hasGlobalPrivilege(GlobalPrivilege.ASSIGN_SECURE_CODES))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * A type object reads IsSecureCode from the incoming node and, if secure, needs
   * VIEW_SECURE_CODES and ADD_DELETE_SECURE_CODES; a code object reads the flag from its type and
   * needs VIEW_SECURE_CODES and EDIT_SECURE_CODES. Any other class passes.
   */
  private <T extends BusinessObject> boolean checkSecureCodeAdd(InternalBOHelper<T> boHelper, Node node, ImportSession referenceContainer)
  {
    boolean isSecureCode = false;
    if (codeTypeNames.values().contains(boHelper.getClassName()))
    {
      isSecureCode = isTrueValue(node.getValue("IsSecureCode"));
      if ((isSecureCode) && 
        ((!hasGlobalPrivilege(GlobalPrivilege.VIEW_SECURE_CODES)) || (!hasGlobalPrivilege(GlobalPrivilege.ADD_DELETE_SECURE_CODES))))
      {
        return false;
      }
    }
    else if (codeTypeNames.containsKey(boHelper.getClassName()))
    {
      String sTypeObjectName = codeTypeNames.get(boHelper.getClassName());
      String sCodeTypeOid = node.getValue("CodeTypeObjectId");
      ObjectId codeTypeOid = ObjectId.fromString(sCodeTypeOid);
      // A type missing from the referenced nodes leaves isSecureCode false, so the code is not
      // held to the secure code privileges.
      Node typeNode = referenceContainer.getReferencedNode(sTypeObjectName, codeTypeOid);
      if (typeNode != null)
      {
        isSecureCode = isTrueValue(typeNode.getValue("IsSecureCode"));
      }
      if ((isSecureCode) && 
        ((!hasGlobalPrivilege(GlobalPrivilege.VIEW_SECURE_CODES)) || (!hasGlobalPrivilege(GlobalPrivilege.EDIT_SECURE_CODES))))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Type and code objects end at the same VIEW_SECURE_CODES plus EDIT_SECURE_CODES test; only
   * where the flag is read differs.
   */
  private <T extends BusinessObject> boolean checkSecureCodeEdit(InternalBOHelper<T> boHelper, Node node, Node dbNode, ImportSession referenceContainer)
  {
    boolean isSecureCode = false;
    if (codeTypeNames.values().contains(boHelper.getClassName()))
    {
      // Type objects read the stored flag with isTrueValue, as code objects do.
      isSecureCode = isTrueValue(dbNode.getValue("IsSecureCode"));
    }
    else if (codeTypeNames.containsKey(boHelper.getClassName()))
    {
      // For a code object the flag comes from the referenced type found through the incoming
      // CodeTypeObjectId, not from dbNode.
      String sTypeObjectName = codeTypeNames.get(boHelper.getClassName());
      String sCodeTypeOid = node.getValue("CodeTypeObjectId");
      ObjectId codeTypeOid = ObjectId.fromString(sCodeTypeOid);
      Node typeNode = referenceContainer.getReferencedNode(sTypeObjectName, codeTypeOid);
      if (typeNode != null)
      {
        isSecureCode = isTrueValue(typeNode.getValue("IsSecureCode"));
      }
    }
    if ((isSecureCode) && 
      ((!hasGlobalPrivilege(GlobalPrivilege.VIEW_SECURE_CODES)) || (!hasGlobalPrivilege(GlobalPrivilege.EDIT_SECURE_CODES))))
    {
      return false;
    }

    return true;
  }

  /**
   * A missing or empty DataType skips the object with a warning rather than throwing; a CODE
   * DataType needs ADD_GLOBAL_ISSUE_CODES and any other needs ADD_EDIT_DELETE_USER_DEFINED_FIELDS.
   */
  private <T extends BusinessObject> boolean checkUdfAdd(InternalBOHelper<T> boHelper, Node node)
  {
    UDFDataType dataType = getUdfDataType(node);

    if (dataType == null)
    {
      this.logger.log(Level.WARNING, MessageFormat.format("{0} is not imported because of missing DataType field.", new Object[] { 
        BusinessObjectLog.describeNode(node, boHelper) }));

      return false;
    }

    if (dataType.equals(UDFDataType.CODE))
    {
      return hasGlobalPrivilege(GlobalPrivilege.ADD_GLOBAL_ISSUE_CODES);
    }
    return hasGlobalPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_USER_DEFINED_FIELDS);
  }

  /**
   * Reads DataType from the stored record; unlike checkUdfAdd, a missing value aborts with an
   * exception. CODE needs EDIT_GLOBAL_ISSUE_CODES, other types the user-defined field privilege.
   */
  private boolean checkUdfEdit(Node dbNode)
    throws XMLImporterException
  {
    UDFDataType dataType = getUdfDataType(dbNode);

    if (dataType == null)
    {
      throw new XMLImporterException("DataType must be loaded for UDFType.");
    }

    if (dataType.equals(UDFDataType.CODE))
    {
      return hasGlobalPrivilege(GlobalPrivilege.EDIT_GLOBAL_ISSUE_CODES);
    }
    return hasGlobalPrivilege(GlobalPrivilege.ADD_EDIT_DELETE_USER_DEFINED_FIELDS);
  }

  /**
   * Accepts exactly "1", "Y" or "true"; the match is case-sensitive, so "y", "TRUE" and null all
   * count as false.
   */
  private static boolean isTrueValue(String sValue)
  {
    return ("1".equals(sValue)) || ("Y".equals(sValue)) || ("true".equals(sValue));
  }

  /**
   * Null and empty DataType both give null, which callers read as missing.
   */
  private UDFDataType getUdfDataType(Node node)
  {
    String sDataType = node.getValue("DataType");
    if ((sDataType != null) && (!sDataType.equals("")))
    {
      return UDFDataType.getUDFDataType(sDataType);
    }
    return null;
  }

  /**
   * Null and empty Type both give null, which canEditCalendar treats as a non-resource calendar.
   */
  private CalendarType getCalendarType(Node node)
  {
    String sDataType = node.getValue("Type");
    if ((sDataType != null) && (!sDataType.equals("")))
    {
      return CalendarType.getCalendarType(sDataType);
    }
    return null;
  }

  /**
   * Null and empty Scope both give null, which canEditActivityCodeType treats as non-EPS.
   */
  private ActivityCodeTypeScope getActivityCodeTypeScope(Node node)
  {
    String sDataType = node.getValue("Scope");
    if ((sDataType != null) && (!sDataType.equals("")))
    {
      return ActivityCodeTypeScope.getActivityCodeTypeScope(sDataType);
    }
    return null;
  }

  /**
   * Removes protected fields from the node in place before import. The resource group is checked
   * first, then the role group, and at most one of those two is removed; the project group is
   * checked on its own. Resource and RoleRate appear only in the resource map, and
   * ResourceAssignment sits in both the role map and the project map, so both can be removed for it.
   */
  public void removeFinancialFields(String sObjectName, Node node)
  {
    if (this.superUser)
    {
      return;
    }
    if ((resourceFinancialFields.containsKey(sObjectName)) && (!hasGlobalPrivilege(GlobalPrivilege.VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS)))
    {
      // The field names are copied into an array for Node.removeFields, so the static set passed
      // in is left unchanged.
      List<String> resourceFinancialFieldList = new ArrayList<String>(resourceFinancialFields.get(sObjectName));
      node.removeFields(resourceFinancialFieldList.toArray(new String[resourceFinancialFieldList.size()]));
    }
    else if ((roleFinancialFields.containsKey(sObjectName)) && (!hasGlobalPrivilege(GlobalPrivilege.VIEW_RESOURCE_ROLE_PROFICIENCY)))
    {
      List<String> roleFinancialFieldList = new ArrayList<String>(roleFinancialFields.get(sObjectName));
      node.removeFields(roleFinancialFieldList.toArray(new String[roleFinancialFieldList.size()]));
    }
    // The project group is removed unless both project financial privileges are held, so EDIT
    // without VIEW still loses the fields; the answer depends on the project set loaded at the
    // time of the call.
    if ((projectFinancialFields.containsKey(sObjectName)) && 
      ((!hasProjectPrivilege(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS)) || (!hasProjectPrivilege(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS))))
    {
      List<String> projectFinancialFieldList = new ArrayList<String>(projectFinancialFields.get(sObjectName));
      node.removeFields(projectFinancialFieldList.toArray(new String[projectFinancialFieldList.size()]));
    }

    // The baseline link is dropped with a warning when ASSIGN_PROJECT_BASELINES is missing, and
    // the rest of the Project node stays.
    if (("Project".equals(sObjectName)) && 
      (node.containsField("CurrentBaselineProjectObjectId")) && 
      (!hasProjectPrivilege(ProjectPrivilege.ASSIGN_PROJECT_BASELINES)))
    {
      node.removeField("CurrentBaselineProjectObjectId");
      this.logger.log(Level.WARNING, "Field CurrentBaselineProjectObjectId of Project is skipped, as Assign Project Baseline privilege is not available.");
    }
  }

  /**
   * Project-group objects need both project financial privileges and resource-group objects need
   * the resource financial view privilege; role-group objects and any other name return true, so
   * ResourceRole is reported visible here even when removeFinancialFields strips its proficiency
   * fields.
   */
  public boolean canViewFinancials(String sObjectName)
  {
    if (this.superUser)
    {
      return true;
    }
    if (projectFinancialFields.containsKey(sObjectName))
    {
      return (hasProjectPrivilege(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS)) && (hasProjectPrivilege(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS));
    }
    if (resourceFinancialFields.containsKey(sObjectName))
    {
      return hasGlobalPrivilege(GlobalPrivilege.VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS);
    }
    return true;
  }

  public boolean hasGlobalPrivilege(GlobalPrivilege gp)
  {
    if (this.superUser)
    {
      return true;
    }
    if (this.globalPrivileges == null)
    {
      return false;
    }
    // A null set yields false above, so this is the only path that grants a privilege to a
    // non-superuser.
    return this.globalPrivileges.contains(gp);
  }

  /**
   * Answers against the project or EPS set loaded last; before any load a non-superuser gets false
   * for every project privilege.
   */
  public boolean hasProjectPrivilege(ProjectPrivilege pp)
  {
    if (this.superUser)
    {
      return true;
    }
    if (this.projectPrivileges == null)
    {
      return false;
    }

    return this.projectPrivileges.contains(pp);
  }

  /**
   * Replaces projectPrivileges with this project's set; a null id or a superuser leaves the
   * current set untouched. Call it before checks that rely on this project's privileges.
   */
  public void loadProjectPrivileges(ObjectId projectObjectId)
    throws XMLImporterException
  {
    if ((this.superUser) || (projectObjectId == null))
    {
      return;
    }
    try
    {
      this.projectPrivileges = SecurityHelper.getProjectPrivilegesByProject(this.context.getSession(), projectObjectId);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  /**
   * Fills the same projectPrivileges field from an EPS, replacing any project set, so later
   * hasProjectPrivilege calls, such as the EPS rule in checkObjectForImport and the ADD_PROJECTS
   * test in canAdd, read this set.
   */
  public void loadEpsPrivileges(ObjectId epsObjectId)
    throws XMLImporterException
  {
    if ((this.superUser) || (epsObjectId == null))
    {
      return;
    }
    try
    {
      this.projectPrivileges = SecurityHelper.getProjectPrivilegesByEPS(this.context.getSession(), epsObjectId);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  // Maps the given internal field names to the integration field names the object actually has
  private static void putFieldSet(Map<String, Set<String>> fieldsMap, String sObjectName, Set<String> breFieldSet)
  {
    // Runs only from the static initializer. An internal column unknown to the object's definition
    // gives a negative id and is skipped, and a mapped name the helper does not report as a field
    // is also skipped.
    InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper)BOHelperMap.getBOHelper(sObjectName);
    BusinessObjectDef boDef = boHelper.getBODef();
    Set<String> fieldSet = new HashSet<String>();
    for (String breFieldName : breFieldSet)
    {
      int fieldId = boDef.safeGetFieldId(breFieldName);
      if (fieldId < 0)
      {
        continue;
      }
      String fieldName = boDef.getIntegrationFieldName(fieldId);

      if (!boHelper.isField(fieldName))
      {
        continue;
      }
      fieldSet.add(fieldName);
    }
    // An object with no matching columns still gets an empty set, so the containsKey tests in
    // removeFinancialFields and canViewFinancials still see it.
    fieldsMap.put(sObjectName, fieldSet);
  }

  /**
   * Finds both activities among referenced nodes by their ObjectIds; when both sit in one project
   * the relationship is allowed.
   */
  private boolean canCreateRelationship(Node node, ImportSession referenceContainer) throws XMLImporterException
  {
    Node predActNode = referenceContainer.getReferencedNode("Activity", ObjectId.fromString(node.getValue("PredecessorActivityObjectId")));

    Node succActNode = referenceContainer.getReferencedNode("Activity", ObjectId.fromString(node.getValue("SuccessorActivityObjectId")));

    ObjectId predProjId = ObjectId.fromString(predActNode.getValue("ProjectObjectId"));
    ObjectId succProjId = ObjectId.fromString(succActNode.getValue("ProjectObjectId"));
    ObjectId externalDBProjectId;

    if (predProjId.equals(succProjId))
    {
      return true;
    }
    externalDBProjectId = null;

    // The other project is whichever differs from the context's project id, predecessor first; its
    // privileges are fetched fresh from the server, bypassing projectPrivileges and the EPS cache.
    if (!predProjId.equals(this.context.getProjectObjectId()))
      externalDBProjectId = predProjId;
    else if (!succProjId.equals(this.context.getProjectObjectId()))
    {
      externalDBProjectId = succProjId;
    }
    if (externalDBProjectId != null)
    {
      try
      {
        // Only ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS in the other project decides; the caller has
        // already checked the same privilege in the loaded project set.
        Set<ProjectPrivilege> projectPrivilegeSet = SecurityHelper.getProjectPrivilegesByProject(this.context.getSession(), externalDBProjectId);

        return projectPrivilegeSet.contains(ProjectPrivilege.ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS);
      }
      catch (BusinessObjectException e)
      {
        throw new XMLImporterException(e.getMessage(), e);
      }
      catch (ServerException e)
      {
        throw new XMLImporterException(e.getMessage(), e);
      }
      catch (NetworkException e)
      {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
    return true;
  }
}
