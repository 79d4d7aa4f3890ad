package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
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
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ProjPropDef;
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
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ProjectShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static helpers that decide whether a project or one of its child business objects is locked,
 * based on other sessions' shares and on the project's checkout and summary-only flags.
 */
public class SecurityHelper2 {
   // Trailing ORDER BY / GROUP BY / CONNECT BY clauses that are not inside a quoted literal (case-insensitive)
   private static final Pattern ORDER_BY_PATTERN = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", 2);
   private static final Pattern GROUP_BY_PATTERN = Pattern.compile("group\\s+by\\s[^']*('[^']*'[^']*)*$", 2);
   private static final Pattern CONNECT_BY_PATTERN = Pattern.compile("connect\\s+by\\s[^']*('[^']*'[^']*)*$", 2);
   public static final Set<String> extraObjectNames = new HashSet<>();
   static Set<String> projectFieldNames;
   static final Set<String> activityBoNames;
   static final Set<String> activityBoNames2;
   static final Set<String> wbsFieldNames;
   static final Set<String> resourceFieldNames;
   static final Set<String> expenseFieldNames;
   static final Set<String> activityStepBoNames;
   static final Set<String> issueFieldNames;
   static final Set<String> riskFieldNames;
   static final Set<String> wbsResourceBoNames;
   static final Set<String> roleFieldNames;
   static final Set<String> assignmentPairBoNames;
   static final Set<String> documentFieldNames;
   static final Set<String> activityDocumentBoNames;
   static final Set<String> assignmentFinancialCols;
   static final Set<String> activityGroupBoNames;
   static final Set<String> dependencyBoNames;
   static final Set<String> activityCodeBoNames;
   static final Set<String> assignmentBoNames;
   static final Set<String> allLockableBoNames;
   static final Set<String> checkoutBoNames;
   private static int lockCheckCount;
   private final AbstractUserPrivsCache userPrivsCache;
   private final AbstractWbsHierCache wbsHierCache;
   /**
    * This field is always null. Database ids come from getDbId(PRequest) instead.
    */
   private final String defaultDbId = null;
   // Business objects whose share status is taken from the owning WBS's project
   private static final Set<String> owningWbsBoNames;

   public SecurityHelper2(AbstractUserPrivsCache userPrivsCache, AbstractWbsHierCache wbsHierCache) {
      this.userPrivsCache = userPrivsCache;
      this.wbsHierCache = wbsHierCache;
   }

   /**
    * A null request maps to database id "0" so that cache lookups still get a key.
    */
   private static String getDbId(PRequest req) {
      return req == null ? "0" : req.getDBID();
   }

   /**
    * A missing id or cache means "not locked" rather than an error.
    */
   public static boolean isOwningWbsLocked(PRequest request, AbstractWbsHierCache wbsCache, ObjectId wbsId) {
      return wbsId != null && wbsCache != null ? wbsCache.isWbsLocked(request, wbsId.toString()) : false;
   }

   /**
    * This is locked when another session holds a share or the project is checked out, as decided
    * by ProjectShareStatus.
    */
   public static boolean isWbsShareLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      return getOwningWbsShareStatus(req, objName, objId, wbsContextId).isLocked();
   }

   public static ProjectShareStatus getOwningWbsShareStatus(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      // The override context is compared by reference, so only that exact constant bypasses the
      // check. An equal but separate ObjectId still runs the queries.
      if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId) {
         return new ProjectShareStatus(0, false, false);
      } else {
         boolean checkedOut = false;
         boolean summaryOnly = false;
         int maxLevel = 0;
         // Business objects outside this set skip the database entirely and get level 0, not
         // checked out and not summary-only.
         if (owningWbsBoNames.contains(objName)) {
            // A WBS is its own context, so its id replaces whatever context the caller passed.
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
               wbsContextId = objId;
            }

            // For every other listed object the caller must supply the owning WBS id, because the
            // share lookup is keyed on projwbs.wbs_id.
            if (wbsContextId == null) {
               throw new PhoenixException("null wbsContextId passed to SecurityHelper.getOwningWbsShareStatus");
            }

            LDBEngine engine = null;

            try {
               engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
               engine.leaseConnection(true);

               PrmRowSet rowSet;
               if (req.getUSessionId() != null && !ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId())) {
                  // Only share rows held by other sessions count, so the caller's own open of the
                  // project does not lock it against itself. The override session id skips this
                  // filter and counts every session.
                  rowSet = engine.executeSelect("select max(projshar.access_level) from projshar, project, projwbs where projshar.proj_id = project.proj_id and project.proj_id = projwbs.proj_id and projwbs.wbs_id  = ? and session_id <> ?", new PrmBindParam[]{new PrmBindParam(4, Integer.valueOf(wbsContextId.getPrimaryKeyValue())), new PrmBindParam(4, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
               } else {
                  rowSet = engine.executeSelect("select max(projshar.access_level) from projshar, project, projwbs where projshar.proj_id = project.proj_id and project.proj_id = projwbs.proj_id and projwbs.wbs_id  = ? ", 4, wbsContextId);
               }

               // max() returns one row even when no share rows match. If that value is null,
               // getInt is expected to yield 0, which leaves the level at "no share".
               if (rowSet.next()) {
                  maxLevel = rowSet.getInt(1);
               }

               rowSet = engine.executeSelect("select project.checkout_flag, project.sum_only_flag from project, projwbs where projwbs.proj_id = project.proj_id and projwbs.wbs_id = ?", 4, wbsContextId);
               rowSet.beforeFirst();

               // The loop stops at the first row whose checkout flag is "Y". Only the exact
               // upper-case "Y" counts here, while isProjectLocked also accepts lower case.
               while(rowSet.next() && !checkedOut) {
                  checkedOut = "Y".equals(rowSet.getString(1));
                  summaryOnly = "Y".equals(rowSet.getString(2));
               }
            } catch (Exception e) {
               LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
            } finally {
               // The leased connection is always handed back. A failure while releasing it is
               // ignored so it cannot hide the result.
               try {
                  if (engine != null) {
                     engine.releaseConnection();
                  }
               } catch (PhoenixException e) {
               }

            }
         }

         return new ProjectShareStatus(maxLevel, checkedOut, summaryOnly);
      }
   }

   public static boolean isOwningWbsMspManagedLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId) {
         return false;
      } else {
         boolean locked = false;
         // Only these business objects can be locked through their owning WBS. Any other name
         // returns false without a context check.
         if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME) || objName.equals(ActivityDef.ACTIVITY_BO_NAME) || objName.equals(WbsNoteDef.WBSNOTE_BO_NAME) || objName.equals(WbsStepDef.WBSSTEP_BO_NAME) || objName.equals(FundingSourceDef.FUNDINGSOURCE_BO_NAME) || objName.equals(WbsBudgetDef.WBSBUDGET_BO_NAME) || objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) || objName.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME) || objName.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME) || objName.equals(DependencyDef.DEPENDENCY_BO_NAME)) {
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
               wbsContextId = objId;
            }

            if (wbsContextId == null) {
               throw new PhoenixException("null wbsContextId passed to SecurityHelper.isOwningWbsMSPManagedLocked");
            }

            // Lock state comes from the WBS hierarchy cache for this request's database. A null
            // request uses database id "0".
            AbstractWbsHierCache whc = ServerWbsHierCache.getCache(getDbId(req));
            locked = isOwningWbsLocked(req, whc, wbsContextId);
         }

         return locked;
      }
   }

   public static boolean isProjectLocked(PRequest req, String projId) {
      return isProjectLocked(req, projId, false);
   }

   /**
    * The two-argument overload defaults the minimum access level to EXCLUSIVE. The one-argument
    * overload also excludes the current session.
    */
   public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession) {
      return isProjectLocked(req, projId, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
   }

   public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
      boolean locked = false;
      LDBEngine engine = null;

      try {
         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
         engine.leaseConnection(true);

         PrmRowSet prm;
         // Unless the caller asks to include its own session, shares held by the current session
         // are ignored.
         if (req.getUSessionId() != null && !includeCurrentSession) {
            // projId must parse as an integer. Otherwise Integer.valueOf throws, and the exception
            // is caught and logged below.
            prm = engine.executeSelect("select projshar.access_level from projshar where projshar.proj_id = ? and projshar.session_id != ?", new PrmBindParam[]{new PrmBindParam(4, Integer.valueOf(projId)), new PrmBindParam(4, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
         } else {
            prm = engine.executeSelect("select projshar.access_level from projshar where projshar.proj_id = ?", 4, Integer.valueOf(projId));
         }

         prm.beforeFirst();

         while(prm.next()) {
            // A share counts as locking once its access level reaches the ordinal of the minimum
            // level. With the default EXCLUSIVE, lower share levels do not lock the project.
            if (prm.getInt(1) >= minimumAccessLevel.ordinal()) {
               // The method returns as soon as the first locking share row is found, and the
               // checkout query is skipped.
               return true;
            }
         }

         // A project with no locking share still counts as locked when it is checked out or
         // summary-only. Either flag is compared ignoring case.
         prm = engine.executeSelect("select project.checkout_flag, project.sum_only_flag from project where project.proj_id = ?", 4, Integer.valueOf(projId));
         prm.beforeFirst();

         while(prm.next()) {
            if ("Y".equalsIgnoreCase(prm.getString(1)) || "Y".equalsIgnoreCase(prm.getString(2))) {
               return true;
            }
         }

         prm.close();
      } catch (Exception e) {
         LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
      } finally {
         try {
            if (engine != null) {
               engine.releaseConnection();
            }
         } catch (Exception e) {
         }

      }

      return locked;
   }

   public static List<String> getLockedProjectIds(PRequest req) {
      return getLockedProjectIds(req, false);
   }

   /**
    * Defaults mirror isProjectLocked: exclude the current session and require EXCLUSIVE.
    */
   public static List<String> getLockedProjectIds(PRequest req, boolean includeCurrentSession) {
      return getLockedProjectIds(req, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
   }

   public static List<String> getLockedProjectIds(PRequest req, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
      LDBEngine engine = null;
      List<String> lockedProjList = new ArrayList<>();

      try {
         PrmRowSet prm;
         Set<Object> oProjIds;
         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
         engine.leaseConnection(true);
         StringBuilder sql;
         // Same session rule as isProjectLocked: the current session's own shares are excluded
         // unless includeCurrentSession is set.
         if (req.getUSessionId() != null && !includeCurrentSession) {
            sql = new StringBuilder();
            sql.append("select proj_id from projshar where access_level > = ");
            // The level is appended as its ordinal rather than bound, so the threshold matches the
            // comparison used in isProjectLocked.
            sql.append(minimumAccessLevel.ordinal());
            sql.append(" and session_id != ?");
            prm = engine.executeSelect(sql.toString(), new PrmBindParam[]{new PrmBindParam(4, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
         } else {
            sql = new StringBuilder();
            sql.append("select proj_id from projshar where access_level > = ");
            sql.append(minimumAccessLevel.ordinal());
            prm = engine.executeSelect(sql.toString());
         }

         prm.beforeFirst();
         // Collecting into a set removes duplicate project ids, since one project can hold several
         // share rows. A null id is dropped before the ids are converted to strings.
         oProjIds = new HashSet<>(prm.getColumnValues("proj_id"));
         oProjIds.remove(null);
         if (oProjIds != null && oProjIds.size() > 0) {
            for (Object pid : oProjIds) {
               lockedProjList.add(pid.toString());
            }
         }

         sql = new StringBuilder();
         sql.append("select proj_id from project where (checkout_flag = 'Y' or sum_only_flag = 'Y')");
         // Projects already found through shares are excluded from the flag query, so each id is
         // added to the list only once. The clause is left off when the list is empty, which
         // avoids an empty "not in ()".
         if (!lockedProjList.isEmpty()) {
            sql.append(" and proj_id not in " + SQLStatementUtil.getCommaSeparatedString(lockedProjList));
         }

         prm = engine.executeSelect(sql.toString());
         prm.beforeFirst();
         oProjIds = new HashSet<>(prm.getColumnValues("proj_id"));
         oProjIds.remove(null);
         if (oProjIds != null && oProjIds.size() > 0) {
            for (Object pid : oProjIds) {
               lockedProjList.add(pid.toString());
            }
         }

         prm.close();
      } catch (Exception e) {
         LogFactory.getLogger(SecurityHelper2.class).error("Error occured during load locked projects map :" + e.getMessage(), e);
      } finally {
         try {
            if (engine != null) {
               engine.releaseConnection();
            }
         } catch (Exception e) {
         }

      }

      return lockedProjList;
   }

   static {
      // These are WBS field names, kept in a public mutable set that other code can read or
      // extend.
      extraObjectNames.add(ProjwbsDef.FLD_WbsId);
      extraObjectNames.add(ProjwbsDef.FLD_ProjectId);
      extraObjectNames.add(ProjwbsDef.FLD_ProjwbsType);
      // The larger field and name sets are built by SecurityFieldSets. The rest are listed inline
      // below.
      projectFieldNames = SecurityFieldSets.projectFieldNames();
      activityBoNames = SecurityFieldSets.activityBoNames();
      activityBoNames2 = SecurityFieldSets.activityBoNames2();
      wbsFieldNames = SecurityFieldSets.wbsFieldNames();
      resourceFieldNames = SecurityFieldSets.resourceFieldNames();
      expenseFieldNames = SecurityFieldSets.expenseFieldNames();
      activityStepBoNames = SecurityFieldSets.activityStepBoNames();
      issueFieldNames = SecurityFieldSets.issueFieldNames();
      riskFieldNames = SecurityFieldSets.riskFieldNames();
      wbsResourceBoNames = SecurityFieldSets.wbsResourceBoNames();
      roleFieldNames = SecurityFieldSets.roleFieldNames();
      assignmentPairBoNames = SecurityFieldSets.assignmentPairBoNames();
      documentFieldNames = SecurityFieldSets.documentFieldNames();
      activityDocumentBoNames = new HashSet<>();
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_ActualLaborCost);
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_ActualNonLaborCost);
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_ActualMaterialCost);
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_EarnedValueCostBCWP);
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_PlannedValueCost);
      activityDocumentBoNames.add(ActivityPeriodActualDef.FLD_ActualExpenseCost);
      assignmentFinancialCols = new HashSet<>();
      assignmentFinancialCols.add(AssignmentPeriodActualDef.FLD_ActualCost);
      activityGroupBoNames = new HashSet<>();
      activityGroupBoNames.add(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME);
      activityGroupBoNames.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
      activityGroupBoNames.add(IssueHistoryDef.ISSUEHISTORY_BO_NAME);
      activityGroupBoNames.add(ProjectFundingDef.PROJECTFUNDING_BO_NAME);
      activityGroupBoNames.add(ProjPropDef.PROJPROP_BO_NAME);
      dependencyBoNames = new HashSet<>();
      dependencyBoNames.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
      dependencyBoNames.add(WPDocumentDef.WPDOCUMENT_BO_NAME);
      dependencyBoNames.add(BOCalendarDef.BOCALENDAR_BO_NAME);
      activityCodeBoNames = new HashSet<>();
      activityCodeBoNames.add(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME);
      activityCodeBoNames.add(WbsBudgetDef.WBSBUDGET_BO_NAME);
      activityCodeBoNames.add(WbsNoteDef.WBSNOTE_BO_NAME);
      activityCodeBoNames.add(ProjectThresholdDef.PROJECTTHRESHOLD_BO_NAME);
      activityCodeBoNames.add(WbsStepDef.WBSSTEP_BO_NAME);
      activityCodeBoNames.add(WbsResourceDef.WBSRESOURCE_BO_NAME);
      activityCodeBoNames.add(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
      activityCodeBoNames.add(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME);
      assignmentBoNames = new HashSet<>();
      assignmentBoNames.add(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);
      assignmentBoNames.add(ActivityNoteDef.ACTIVITYNOTE_BO_NAME);
      assignmentBoNames.add(ActivityStepDef.ACTIVITYSTEP_BO_NAME);
      assignmentBoNames.add(AssignmentDef.ASSIGNMENT_BO_NAME);
      assignmentBoNames.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
      assignmentBoNames.add(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME);
      assignmentBoNames.add(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME);
      assignmentBoNames.add(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME);
      // This union must be built after the four sets it copies from are filled, because addAll
      // copies their current contents. Later additions to those sets do not appear here.
      allLockableBoNames = new HashSet<>();
      allLockableBoNames.addAll(assignmentBoNames);
      allLockableBoNames.addAll(activityCodeBoNames);
      allLockableBoNames.addAll(activityGroupBoNames);
      allLockableBoNames.addAll(dependencyBoNames);
      allLockableBoNames.add(ProjectIssueDef.PROJECTISSUE_BO_NAME);
      allLockableBoNames.add(RiskDef.RISK_BO_NAME);
      allLockableBoNames.add(SpwDef.SPW_BO_NAME);
      allLockableBoNames.add(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
      allLockableBoNames.add(DependencyDef.DEPENDENCY_BO_NAME);
      allLockableBoNames.add(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
      allLockableBoNames.add(ResourceHourDef.RESOURCEHOUR_BO_NAME);
      allLockableBoNames.add(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME);
      allLockableBoNames.add(ActivityDef.ACTIVITY_BO_NAME);
      allLockableBoNames.add(ProjwbsDef.PROJWBS_BO_NAME);
      allLockableBoNames.add(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME);
      allLockableBoNames.add(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME);
      allLockableBoNames.add(StepUpdateDef.STEPUPDATE_BO_NAME);
      allLockableBoNames.add(StepCreateDef.STEPCREATE_BO_NAME);
      allLockableBoNames.add(StepDeleteDef.STEPDELETE_BO_NAME);
      allLockableBoNames.add(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME);
      checkoutBoNames = new HashSet<>();
      checkoutBoNames.add(RiskDef.RISK_BO_NAME);
      checkoutBoNames.add(ActivityRiskDef.ACTIVITYRISK_BO_NAME);
      checkoutBoNames.add(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
      checkoutBoNames.add(RiskMitigationDef.RISKMITIGATION_BO_NAME);
      checkoutBoNames.add(RiskImpactDef.RISKIMPACT_BO_NAME);
      checkoutBoNames.add(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
      lockCheckCount = 0;
      // These are the names getOwningWbsShareStatus resolves through the owning WBS's project. An
      // object missing from this set always reports an unlocked status.
      owningWbsBoNames = new HashSet<>();
      owningWbsBoNames.add(ProjwbsDef.PROJWBS_BO_NAME);
      owningWbsBoNames.add(ActivityDef.ACTIVITY_BO_NAME);
      owningWbsBoNames.add(WbsNoteDef.WBSNOTE_BO_NAME);
      owningWbsBoNames.add(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME);
      owningWbsBoNames.add(WbsStepDef.WBSSTEP_BO_NAME);
      owningWbsBoNames.add(WbsBudgetDef.WBSBUDGET_BO_NAME);
      owningWbsBoNames.add(AssignmentDef.ASSIGNMENT_BO_NAME);
      owningWbsBoNames.add(ActivityStepDef.ACTIVITYSTEP_BO_NAME);
      owningWbsBoNames.add(ActivityNoteDef.ACTIVITYNOTE_BO_NAME);
      owningWbsBoNames.add(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME);
      owningWbsBoNames.add(DependencyDef.DEPENDENCY_BO_NAME);
      owningWbsBoNames.add(RiskDef.RISK_BO_NAME);
      owningWbsBoNames.add(ActivityRiskDef.ACTIVITYRISK_BO_NAME);
      owningWbsBoNames.add(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
      owningWbsBoNames.add(RiskMitigationDef.RISKMITIGATION_BO_NAME);
      owningWbsBoNames.add(RiskImpactDef.RISKIMPACT_BO_NAME);
      owningWbsBoNames.add(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
   }
}
