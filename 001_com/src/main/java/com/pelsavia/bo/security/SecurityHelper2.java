/*
 * Decides whether business objects may be read, created, edited or deleted, and hides data a user
 * may not see, by combining project sharing and checkout rows in the database with the user
 * privilege and WBS hierarchy caches. Lock checks collect activity, WBS or project ids from a row
 * set or from object keys and run existence subqueries against projshar, usession and project.
 * Context resolvers map each row or key to the WBS whose privileges apply, and the validate
 * methods feed those contexts into the can-user checks, which defer to a business object's
 * ServerDAO when one is registered. Financial and proficiency helpers overwrite row set values in
 * place with marker values, and the filter builders splice privilege conditions into caller SQL.
 * Static name sets filled at class load route each business object name to its branch.
 */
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
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import java.util.Arrays;
import java.util.HashMap;
import com.pelsavia.enm.ProjwbsType;
import java.io.IOException;
import java.sql.SQLException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import java.util.Locale;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpread;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.lang.reflect.Array;
import java.sql.Types;
import java.util.StringTokenizer;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.RelateItem;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.WorkspaceActivity;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.WorkspaceType;
import java.util.TreeSet;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bre.SystemFacadeFactory;
import java.util.regex.Matcher;
import com.pelsavia.bo.base.util.sql.DeterminismStatus;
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

public class SecurityHelper2 {
   // Trailing ORDER BY / GROUP BY / CONNECT BY clauses that are not inside a quoted literal (case-insensitive)
   private static final Pattern ORDER_BY_PATTERN = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", 2);
   /**
    * Finds a 'group by' whose remainder up to the end of the string holds only whole single-quoted
    * segments, so a 'group by' written inside a trailing quoted literal is not taken as the clause
    * start; flag 2 is Pattern.CASE_INSENSITIVE.
    */
   private static final Pattern GROUP_BY_PATTERN = Pattern.compile("group\\s+by\\s[^']*('[^']*'[^']*)*$", 2);
   /**
    * Same construction for 'connect by': the match begins at the keyword and must reach the end of
    * the text through balanced quotes, so the keyword inside a literal near the end does not
    * match.
    */
   private static final Pattern CONNECT_BY_PATTERN = Pattern.compile("connect\\s+by\\s[^']*('[^']*'[^']*)*$", 2);
   /**
    * Field names ignored by containsIdentifierColumnsExceptExtra; the static initializer adds the
    * WBS id, project id and node type field names. The set is public and mutable, so anything
    * added to it elsewhere also changes what that check ignores.
    */
   public static final Set<String> extraObjectNames = new HashSet<>();
   /**
    * Unlike most neighbouring sets this one is not final; its value comes from SecurityFieldSets
    * in the static initializer, as do the next twelve sets.
    */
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
   /**
    * Filled with activity period actual cost fields (labor, nonlabor, material, earned value,
    * planned value and expense cost); hasActivityDocumentCols and the activity document clearing
    * helpers read it.
    */
   static final Set<String> activityDocumentBoNames;
   /**
    * Holds only the assignment period actual cost field; containsAssignmentFinancialColumns, the
    * Assignment branch of isFinancialFieldInObject and the assignment clearing helpers read it.
    */
   static final Set<String> assignmentFinancialCols;
   /**
    * BO names tested by isEnabledBo: project codes, activity codes, issue history, project funding
    * and project properties. Rows of these are resolved through ProjectId or ProjectWbsId by the
    * lock and context code.
    */
   static final Set<String> activityGroupBoNames;
   /**
    * Holds activity code types, WP documents and calendars; the shown code reads it only when
    * building allLockableBoNames.
    */
   static final Set<String> dependencyBoNames;
   /**
    * Names tested by isSpecialBo: budget change logs, WBS budgets, WBS notes, thresholds, WBS
    * steps, WBS resources, WBS resource quantities and summary assignment spreads; their rows are
    * resolved through a WbsId column.
    */
   static final Set<String> activityCodeBoNames;
   /**
    * Names tested by isResourceBo: expenses, notes, steps, assignments, activity codes, period
    * actuals, owners and updates of an activity, resolved through ActivityId or WbsId.
    */
   static final Set<String> assignmentBoNames;
   /**
    * Union read by isSharedBo: the four sets above plus issues, risks, workspaces, activity
    * documents, dependencies, activity codes, resource hours and the step and assignment update
    * objects. Membership makes checkContextWbsId demand a context and sends isLockedByObjectIds to
    * the table lock query.
    */
   static final Set<String> allLockableBoNames;
   /**
    * Risk family names tested by isCheckoutBo; getRowSetObjectIds resolves them through
    * collectRiskProjectIds rather than a row column.
    */
   static final Set<String> checkoutBoNames;
   /**
    * Cached answer of isSecurityEnabled: 0 means the Security.Disabled setting has not been read,
    * 1 enabled, -1 disabled.
    */
   private static int lockCheckCount;
   /**
    * Privilege cache consulted by canEdit for the super user shortcut; the static wrappers pass
    * the server-wide cache.
    */
   private final AbstractUserPrivsCache userPrivsCache;
   /**
    * Hierarchy cache handed to isWbsReadOnly by canDelete.
    */
   private final AbstractWbsHierCache wbsHierCache;
   private final String defaultDbId = null;
   // Business objects whose share status is taken from the owning WBS's project
   private static final Set<String> owningWbsBoNames;

   /**
    * canUserDelete, canUserEditWithMessage and canUserCreateWithMessage build a new instance from
    * the server-wide caches on each call, so an instance carries no state between checks.
    */
   public SecurityHelper2(AbstractUserPrivsCache userPrivsCache, AbstractWbsHierCache wbsHierCache) {
      this.userPrivsCache = userPrivsCache;
      this.wbsHierCache = wbsHierCache;
   }

   /**
    * A null request maps to database id "0"; otherwise the request's own DBID is returned.
    */
   private static String getDbId(PRequest req) {
      return req == null ? "0" : req.getDBID();
   }

   /**
    * Needs both a WBS id and a cache; missing either answers false without a lookup. The cache
    * decides from the id's string form.
    */
   public static boolean isOwningWbsLocked(PRequest request, AbstractWbsHierCache wbsCache, ObjectId wbsId) {
      return wbsId != null && wbsCache != null ? wbsCache.isWbsLocked(request, wbsId.toString()) : false;
   }

   /**
    * Thin wrapper over getOwningWbsShareStatus, so the same context rules, including the override
    * shortcut and the name filter, decide the answer.
    */
   public static boolean isWbsShareLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      return getOwningWbsShareStatus(req, objName, objId, wbsContextId).isLocked();
   }

   /**
    * Builds the share status of the project owning the WBS context: the highest access level held
    * in other sessions' sharing rows plus the project's checkout and summary-only flags. Names
    * outside owningWbsBoNames skip the database and get level 0 with both flags false. Query
    * failures are logged, not thrown, so the status then holds whatever was read before the
    * failure.
    */
   public static ProjectShareStatus getOwningWbsShareStatus(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      // Compared by reference, so only the override constant itself bypasses the lookup, not an
      // equal id built elsewhere.
      if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId) {
         return new ProjectShareStatus(0, false, false);
      } else {
         // Defaults returned for names that need no lookup and kept when a query fails.
         boolean checkedOut = false;
         boolean summaryOnly = false;
         int maxLevel = 0;
         if (owningWbsBoNames.contains(objName)) {
            // A Projwbs object is its own context, so its id replaces whatever context the caller
            // passed.
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
               wbsContextId = objId;
            }

            // Every other name in the set needs a context from the caller; without one the method
            // throws instead of guessing.
            if (wbsContextId == null) {
               throw new PhoenixException("null wbsContextId passed to SecurityHelper.getOwningWbsShareStatus");
            }

            // Declared outside the try so the finally block can release the connection leased
            // below.
            LDBEngine engine = null;

            try {
               engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
               engine.leaseConnection(true);

               PrmRowSet rowSet;
               // Sharing rows of the request's own session are excluded, so the level reflects
               // other sessions; with no session, or with the override session id, every sharing
               // row counts.
               if (req.getUSessionId() != null && !ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId())) {
                  // Bind type 4 is java.sql.Types.INTEGER; the WBS id and the session id are bound
                  // as their integer primary key values.
                  rowSet = engine.executeSelect("select max(projshar.access_level) from projshar, project, projwbs where projshar.proj_id = project.proj_id and project.proj_id = projwbs.proj_id and projwbs.wbs_id  = ? and session_id <> ?", new PrmBindParam[]{new PrmBindParam(4, Integer.valueOf(wbsContextId.getPrimaryKeyValue())), new PrmBindParam(4, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
               } else {
                  rowSet = engine.executeSelect("select max(projshar.access_level) from projshar, project, projwbs where projshar.proj_id = project.proj_id and project.proj_id = projwbs.proj_id and projwbs.wbs_id  = ? ", 4, wbsContextId);
               }

               // An aggregate query yields a single row, so one value is read into maxLevel.
               if (rowSet.next()) {
                  maxLevel = rowSet.getInt(1);
               }

               // Both flags come from the project row joined through the WBS, and only an
               // upper-case "Y" sets either one.
               rowSet = engine.executeSelect("select project.checkout_flag, project.sum_only_flag from project, projwbs where projwbs.proj_id = project.proj_id and projwbs.wbs_id = ?", 4, wbsContextId);
               rowSet.beforeFirst();

               // The loop stops after the first checked-out row; the summary-only flag is taken
               // from that same row.
               while(rowSet.next() && !checkedOut) {
                  checkedOut = "Y".equals(rowSet.getString(1));
                  summaryOnly = "Y".equals(rowSet.getString(2));
               }
            } catch (Exception e) {
               LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
            } finally {
               // Release errors are ignored so they cannot replace the status being returned.
               try {
                  if (engine != null) {
                     engine.releaseConnection();
                  }
               } catch (PhoenixException e) {
               }

            }
         }

         // ProjectShareStatus combines the three values; its isLocked answers isWbsShareLocked.
         return new ProjectShareStatus(maxLevel, checkedOut, summaryOnly);
      }
   }

   /**
    * Answers whether the owning WBS is locked according to the server WBS hierarchy cache, for the
    * ten names tested below: WBS, activity, WBS note, WBS step, funding source, WBS budget,
    * assignment, activity step, activity note and dependency. Every other name, and the override
    * context, answer false without a lookup.
    */
   public static boolean isOwningWbsMspManagedLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
      if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId) {
         return false;
      } else {
         boolean locked = false;
         if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME) || objName.equals(ActivityDef.ACTIVITY_BO_NAME) || objName.equals(WbsNoteDef.WBSNOTE_BO_NAME) || objName.equals(WbsStepDef.WBSSTEP_BO_NAME) || objName.equals(FundingSourceDef.FUNDINGSOURCE_BO_NAME) || objName.equals(WbsBudgetDef.WBSBUDGET_BO_NAME) || objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) || objName.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME) || objName.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME) || objName.equals(DependencyDef.DEPENDENCY_BO_NAME)) {
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
               wbsContextId = objId;
            }

            if (wbsContextId == null) {
               throw new PhoenixException("null wbsContextId passed to SecurityHelper.isOwningWbsMSPManagedLocked");
            }

            // The server-wide hierarchy cache is used here even though no instance is involved, so
            // the answer matches other server-side callers of isOwningWbsLocked.
            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            locked = isOwningWbsLocked(req, whc, wbsContextId);
         }

         return locked;
      }
   }

   /**
    * Defaults: sharing rows of the request's own session are ignored and the minimum level is
    * EXCLUSIVE.
    */
   public static boolean isProjectLocked(PRequest req, String projId) {
      return isProjectLocked(req, projId, false);
   }

   public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession) {
      return isProjectLocked(req, projId, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
   }

   /**
    * Returns true as soon as a sharing row reaches the minimum level, compared with the enum's
    * ordinal, or when the project is checked out or summary-only. projId must parse as an integer;
    * a parse error, like any query error, is logged and the answer is false.
    */
   public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
      boolean locked = false;
      LDBEngine engine = null;

      try {
         // Engine and connection are released in the finally block even when an early return fires
         // inside the loops.
         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
         engine.leaseConnection(true);

         PrmRowSet prm;
         // Without includeCurrentSession, sharing rows of the caller's session are left out, so a
         // project held only by this session reads as unlocked. Passing true counts the caller's
         // own hold as well.
         if (req.getUSessionId() != null && !includeCurrentSession) {
            prm = engine.executeSelect("select projshar.access_level from projshar where projshar.proj_id = ? and projshar.session_id != ?", new PrmBindParam[]{new PrmBindParam(4, Integer.valueOf(projId)), new PrmBindParam(4, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
         } else {
            prm = engine.executeSelect("select projshar.access_level from projshar where projshar.proj_id = ?", 4, Integer.valueOf(projId));
         }

         prm.beforeFirst();

         while(prm.next()) {
            // Example: with minimumAccessLevel EXCLUSIVE, a row whose level is at least
            // EXCLUSIVE.ordinal() locks; a lower level does not, and the next row is examined.
            if (prm.getInt(1) >= minimumAccessLevel.ordinal()) {
               return true;
            }
         }

         // Reached only when no sharing row met the level; the project's own flags decide from
         // here.
         prm = engine.executeSelect("select project.checkout_flag, project.sum_only_flag from project where project.proj_id = ?", 4, Integer.valueOf(projId));
         prm.beforeFirst();

         while(prm.next()) {
            // Flags are compared ignoring case here, unlike getOwningWbsShareStatus, which needs
            // an upper-case Y.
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

      // Reached only when no early return fired; locked keeps its initial false on this path, so
      // failures and unlocked projects answer the same.
      return locked;
   }

   /**
    * Defaults: the caller's own session is excluded and the minimum level is EXCLUSIVE.
    */
   public static List<String> getLockedProjectIds(PRequest req) {
      return getLockedProjectIds(req, false);
   }

   /**
    * Uses EXCLUSIVE as the minimum level.
    */
   public static List<String> getLockedProjectIds(PRequest req, boolean includeCurrentSession) {
      return getLockedProjectIds(req, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
   }

   /**
    * Collects, as strings, the ids of projects locked for the caller: first those with a sharing
    * row at or above the minimum level, then those checked out or summary-only that are not
    * already listed. Errors are logged and the ids collected so far are returned.
    */
   public static List<String> getLockedProjectIds(PRequest req, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
      LDBEngine engine = null;
      List<String> lockedProjList = new ArrayList<>();

      try {
         PrmRowSet prm;
         Set<Object> oProjIds;
         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
         engine.leaseConnection(true);
         StringBuilder sql;
         // The level is appended as its ordinal number, not bound; only the session id is a bind
         // parameter.
         if (req.getUSessionId() != null && !includeCurrentSession) {
            sql = new StringBuilder();
            sql.append("select proj_id from projshar where access_level > = ");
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
         // Copying into a HashSet drops duplicate project ids, since several sessions can share
         // one project; the null entry is removed before conversion to strings.
         oProjIds = new HashSet<>(prm.getColumnValues("proj_id"));
         oProjIds.remove(null);
         // oProjIds was just created, so only the size test can fail here.
         if (oProjIds != null && oProjIds.size() > 0) {
            for (Object pid : oProjIds) {
               lockedProjList.add(pid.toString());
            }
         }

         sql = new StringBuilder();
         sql.append("select proj_id from project where (checkout_flag = 'Y' or sum_only_flag = 'Y')");
         // Ids already found are excluded so a project that is both shared and checked out is
         // listed once. Example: shared {5} and flagged {5, 7} give ["5", "7"].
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
         // Errors are logged and the partial list is returned instead of an exception.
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
      extraObjectNames.add(ProjwbsDef.FLD_WbsId);
      extraObjectNames.add(ProjwbsDef.FLD_ProjectId);
      extraObjectNames.add(ProjwbsDef.FLD_ProjwbsType);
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
      // These sets must be complete before allLockableBoNames copies them further down.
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
      // Copies the four smaller sets and then adds single names; later changes to the smaller sets
      // would not reach this copy.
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
      // Risk family names; isCheckoutBo routes them to collectRiskProjectIds in context resolution
      // and to the project id branch of isRowSetLocked.
      checkoutBoNames = new HashSet<>();
      checkoutBoNames.add(RiskDef.RISK_BO_NAME);
      checkoutBoNames.add(ActivityRiskDef.ACTIVITYRISK_BO_NAME);
      checkoutBoNames.add(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME);
      checkoutBoNames.add(RiskMitigationDef.RISKMITIGATION_BO_NAME);
      checkoutBoNames.add(RiskImpactDef.RISKIMPACT_BO_NAME);
      checkoutBoNames.add(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME);
      // 0 means the security setting has not been read; the first isSecurityEnabled call replaces
      // it with 1 or -1.
      lockCheckCount = 0;
      // Includes Projwbs, activity children and the risk family; getOwningWbsShareStatus queries
      // the database only for these names.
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

  /**
   * Column-name set read by containsIdentifierColumns, the Projwbs branch of
   * isFinancialFieldInObject and the Projwbs clearing helpers.
   */
  static Set<String> identifierSet;

  /**
   * Answers whether the subquery sSql, completed with a parenthesized OR clause over fieldName and
   * asIds, returns any row. sSql must end with a dangling "and " so that clause closes its where
   * clause. Example: sSql "select 1 from project where project.checkout_flag='Y' AND ", field
   * project.proj_id and ids {3, 4} run as select 1 where exists (that text (OR clause over 3 and
   * 4)). Errors are rethrown as PhoenixException.
   */
  static private boolean existsInFilteredSubquery(
      PRequest req, String sSql,
      String fieldName, Collection<?> asIds)
     throws PhoenixException
  {
    LDBEngine engine = null;
    try
    {
      // Nothing to look for.
      if (asIds.isEmpty())
      {
        return false;
      }
      
      // Create the base query filter... AND create an engine and request
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      // The engine is created only after the empty check, so an empty collection costs no
      // transaction.
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));

      StringBuilder sqlBuffer = new StringBuilder();
      // The exists wrapper turns any number of matches into at most one row, so a single fetch
      // settles the answer.
      sqlBuffer
        .append("select 1 {ORA}from dual{/ORA}{SS}{/SS} where exists")
        .append(" (").append(sSql)
        .append(" (").append(filter).append(')')
        .append(')');

      // Execute the SQL. Success is a non-empty result.
      PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());
      prm.beforeFirst();
      // One row proves that a match exists.
      if (prm.next())
      {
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
      // Release errors are ignored so they cannot hide the result or the wrapped exception.
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }
  
  /**
   * True when a row flagged Y matches one of the ids, unless the map holds
   * that id with a flag other than E.
   */
  static private boolean hasFlaggedMatch(
      PRequest req, String sSql,
      String fieldName, Collection<ObjectId> asIds,
      Map<ObjectId, String> map)
     throws PhoenixException
  {
    // sSql must select the flag in column 1 and a numeric object id in column 2, and end ready for
    // the appended parenthesized OR clause. Unlike the exists helpers, this method has no shortcut
    // for an empty id collection.
    LDBEngine engine = null;
    try
    {
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      // The OR clause is wrapped in parentheses and appended directly after sSql.
      PrmRowSet prm = engine.executeSelect(sSql + " (" + filter + ")");
      prm.beforeFirst();
      while (prm.next())
      {
        // Skip rows whose flag is not Y.
        String flag = prm.getString(1);
        if (!"Y".equalsIgnoreCase(flag))
          continue;
        
        // Resolve the Object-ID.
        ObjectId retId = new ObjectId(Long.valueOf(prm.getLong(2)));

        // Each flagged row is matched against asIds by a linear scan, so the cost grows with rows
        // times ids.
        Iterator<ObjectId> iter = asIds.iterator();
        while (iter.hasNext())
        {
          ObjectId curId = iter.next();
          
          // Example: map {10: "N"} makes a flagged row for 10 count for nothing; map {10: "E"}
          // answers true; an id absent from the map, or a null map, answers true.
          // mapObjectIdsToCheckoutFlags stores "E" when a row's flag column is absent, null or
          // unreadable.
          if (curId.equals(retId))
          {
            // In map?
            if (map != null && map.containsKey(curId))
            {
              if ("E".equalsIgnoreCase(map.get(curId)))
              {
                return true;
              }
            }
            // Not in map?
            else
            {
              return true;
            }
          }
        }
      }

      // No flagged row matched an id that counts, so the objects are not checked out.
      return false;
    }
    catch (Exception ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    finally
    {
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }

  /**
   * Same contract as existsInFilteredSubquery, with an added test that the sharing session belongs
   * to a different user, so sSql must join usession. Example: user 42 runs select 1 where exists
   * (sSql (OR clause) and usession.user_id <> 42). Errors are rethrown as PhoenixException.
   */
  static private boolean existsInOtherSession(
      PRequest req, String sSql,
      String fieldName, Collection<?> asIds)
     throws PhoenixException
  {
    LDBEngine engine = null;
    try
    {
      // Nothing to look for.
      if (asIds.isEmpty())
      {
        return false;
      }
      
      // Create the base query filter... AND create an engine and request
      String filter = SQLStatementUtil.getKeyORClause(fieldName, asIds);
      engine = BOEngineFactory.createLDBEngine(
          PTransactionFactory.createPTransaction(req, false, false));

      StringBuilder sqlBuffer = new StringBuilder();
      sqlBuffer
        .append("select 1 {ORA}from dual{/ORA}{SS}{/SS} where exists")
        .append(" (").append(sSql)
        .append(" (").append(filter).append(')');
      // Unless this is the override session, only other users' sessions count.
      if (!ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
      {
        // The user id is concatenated into the SQL as text, so every session of the same user is
        // excluded, not only the current one.
        sqlBuffer
          .append(" and")
          .append(" usession.user_id <> ").append(req.getUserId());
      }
      // Closes the exists parenthesis after the optional user test, so both the OR clause and the
      // user test sit inside the subquery.
      sqlBuffer.append(')');

      // Execute the SQL. Success is a non-empty result.
      PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());
      prm.beforeFirst();
      if (prm.next())
      {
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
      if (engine != null) try { engine.releaseConnection(); } catch (PhoenixException e1) { }
    }
  }

  /**
   * This method maps a {@link PrmRowSet} to an array of ObjectIds (for the
   * given Business Object), built from the key fields of each row. Returns
   * null when the row set is null or empty.
   */
  public static ObjectId[] toObjectIds(String objName, PrmRowSet rs)
     throws PhoenixException
  {
    try
    {
      // Status checks.
      if (rs == null || rs.size() == 0)
      {
        return null;
      }

      // Array slots follow row numbers: row n fills index n - 1.
      ObjectId[] oids = new ObjectId[rs.size()];
      BusinessObjectDef boDef = BODefFactory.getBODef(objName);
      String[] asKeys = boDef.getKeyFieldNames();
      int[] aiIdCols = new int[asKeys.length];
      for (int i = 0; i < aiIdCols.length; i++)
      {
        // Key columns are located once, in key field order, before any row is read.
        aiIdCols[i] = rs.findColumn(asKeys[i]);
      }
      Object aIds[] = new Object[asKeys.length];

      // The gathering of ObjectIds...
      rs.beforeFirst();
      while (rs.next())
      {
        for (int i = 0; i < aiIdCols.length; i++)
        {
          aIds[i] = rs.getObject(aiIdCols[i]);
        }
        // All key parts of the row go into one ObjectId, so multi-part keys stay multi-part here;
        // toSimpleIds reduces them where a single id is needed.
        oids[rs.getRow() - 1] = new ObjectId(aIds);
      }
      return oids;
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
  
  /**
   * Membership in allLockableBoNames; checkContextWbsId, isLockedByObjectIds and isWbsScoped
   * depend on this test.
   */
  public static boolean isSharedBo(String objName)
  {
    return allLockableBoNames.contains(objName);
  }

  /**
   * Risk family test; these names take the risk project path in getRowSetObjectIds and the project
   * id path in isRowSetLocked.
   */
  public static boolean isCheckoutBo(String objName)
  {
    return checkoutBoNames.contains(objName);
  }

  /**
   * Reads assignmentBoNames; callers resolve these objects through ActivityId or WbsId.
   */
  private static boolean isResourceBo(String objName)
  {
    return assignmentBoNames.contains(objName);
  }
  
  /**
   * The three step change objects share this test; isRowSetLocked resolves them through ProjectId,
   * and getRowSetObjectIdsStrict through ActivityStepId.
   */
  private static boolean isStepBo(String objName)
  {
    return objName.equals(StepUpdateDef.STEPUPDATE_BO_NAME) ||
           objName.equals(StepCreateDef.STEPCREATE_BO_NAME) ||
           objName.equals(StepDeleteDef.STEPDELETE_BO_NAME);
  }

  /**
   * Reads activityCodeBoNames; these objects carry a WbsId column that is used directly.
   */
  private static boolean isSpecialBo(String objName)
  {
    return activityCodeBoNames.contains(objName);
  }

  /**
   * Reads activityGroupBoNames; these objects are resolved through ProjectId or ProjectWbsId.
   */
  private static boolean isEnabledBo(String objName)
  {
    return activityGroupBoNames.contains(objName);
  }

  /**
   * Reads activityDetailBoNames; in getRowSetObjectIds such rows may lack project ids, which
   * yields null contexts instead of an exception.
   */
  private static boolean isTrackedBo(String objName)
  {
    return activityDetailBoNames.contains(objName);
  }

  private static boolean isActivityBo(String objName)
  {
    return objName.equals(ActivityDef.ACTIVITY_BO_NAME);
  }
  
  private static boolean isProjwbsBo(String objName)
  {
    return objName.equals(ProjwbsDef.PROJWBS_BO_NAME);
  }
  
  private static boolean isWbsResourceQtyBo(String objName)
  {
    return objName.equals(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
  }
  
  private static boolean isActivityPeriodActualBo(String objName)
  {
    return ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME.equals(objName);
  }
  
  private static boolean isAssignmentPeriodActualBo(String objName)
  {
    return AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME.equals(objName);
  }
  
  private static boolean isNotificationBo(String objName)
  {
    return objName.equals(NotificationDef.NOTIFICATION_BO_NAME);
  }
  
  private static boolean isSpwBo(String objName)
  {
    return objName.equals(SpwDef.SPW_BO_NAME);
  }
  
  private static boolean isProjectIssueBo(String objName)
  {
    return objName.equals(ProjectIssueDef.PROJECTISSUE_BO_NAME);
  }
  
  private static boolean isActivityDocumentBo(String objName)
  {
    return objName.equals(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
  }
  
  private static boolean isDependencyBo(String objName)
  {
    return objName.equals(DependencyDef.DEPENDENCY_BO_NAME);
  }

  private static boolean isActivityCodeBo(String objName)
  {
    return objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
  }

  /**
   * Four names resolved through an assignment id: resource hours, assignment period actuals,
   * assignment updates and assignment codes.
   */
  private static boolean isResourceHourBo(String objName)
  {
    return objName.equals(ResourceHourDef.RESOURCEHOUR_BO_NAME)
        || objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME)
        || objName.equals(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME)
        || objName.equals(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME);
  }

  /**
   * Checks one table twice: first for a sharing row above level 1 held by another user's session
   * on the row's project, then for a checked-out project. The checkout query runs only when the
   * sharing query finds nothing. sTableName must have a proj_id column, and sKeyName is the
   * table-qualified key the ids are matched against.
   */
  private static boolean hasSharedOrCheckedOutRows(
      PRequest req, String sTableName, String sKeyName,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {

    // Shared in another user's session, or its project is checked out.
    Object[] args = {sTableName, sKeyName};
    // MessageFormat puts the table name in each {0} and turns each doubled quote ('') into one
    // quote, giving checkout_flag='Y'. Example: table task with key task.task_id tests activity
    // ids.
    return
      existsInOtherSession(
          req,
          MessageFormat.format(
              "select 1 from projshar, usession, {0} where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and projshar.session_id = usession.session_id and ",
              args), sKeyName, asIds)
      ||
      existsInFilteredSubquery(
          req,
          MessageFormat.format(
              "select 1 from project, {0} where project.checkout_flag=''Y'' and {0}.proj_id = project.proj_id and ",
              args), sKeyName, asIds);
  }

  /**
   * Activity ids are checked against the task table's project.
   */
  private static boolean hasSharedOrCheckedOutTasks(
      PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    return hasSharedOrCheckedOutRows(
        req,
        "task",
        "task.task_id",
        asIds);
  }

  /**
   * WBS ids are checked against the projwbs table's project.
   */
  private static boolean hasSharedOrCheckedOutWbs(
      PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    return hasSharedOrCheckedOutRows(
        req,
        "projwbs",
        "projwbs.wbs_id",
        asIds);
  }

  /**
   * Tests whether any of the given projects is shared or checked out.
   * <p>
   * @param req      Source of the hidden query interface.
   * @param asIds    List of IDs to test.
   * @throws PhoenixException
   */
  public static boolean hasSharedOrCheckedOutProjects(PRequest req,
      Collection<? extends Object> asIds)
     throws PhoenixException
  {
    // A project counts as shared when another user's session holds it with an
    // access level above 1, or when it is checked out.
    return existsInOtherSession(
            req,
            "select 1 from projshar, usession where projshar.access_level> 1 and projshar.session_id = usession.session_id and ",
            "projshar.proj_id", asIds)
        ||
        existsInFilteredSubquery(
            req,
            "select 1 from project where project.checkout_flag='Y' AND ",
            "project.proj_id", asIds);
  }

  /**
   * Adds every row's value of sIdName as a string. The column and every value are required: a
   * missing column or a null cell throws. The cursor ends after the last row, so callers
   * reposition before reading rows again.
   */
  private static void collectRequiredIds(
      PrmRowSet rs,
      String sIdName,
      Collection<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol = rs.getColumnIndex(sIdName);
      if (iIdCol <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        Object objId = rs.getObject(iIdCol);
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName + " not found.");
        }
        setIds.add(rs.getString(iIdCol));
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * For each row takes the first non-null of two columns: a value in sIdName1 goes to setIds1,
   * otherwise sIdName2's value goes to setIds2. A null set consumes the value without recording
   * it, which callers use for rows that already hold a WBS id. A row with neither value throws, as
   * does a row set lacking both columns. Example: row (WbsId 7, ProjectId 3) records nothing when
   * the first set is null; row (null, 3) adds "3" to the second.
   */
  private static void collectRequiredIdsEither(
      PrmRowSet rs, String sIdName1, Set<String> setIds1,
      String sIdName2, Set<String> setIds2)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      if (iIdCol1 <= 0 && iIdCol2 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Neither field has a value in this row.
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Maps 3 field names to strings in an given rowset.
   */
  private static void collectRequiredIdsAnyOf3(
      PrmRowSet rs,
      String sIdName1,
      Set<String> setIds1,
      String sIdName2,
      Set<String> setIds2,
      String sIdName3,
      Set<String> setIds3)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      int iIdCol3 = rs.getColumnIndex(sIdName3);
      if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " or " +
            sIdName3 + " not found.");
      }

      // Grab the Ids.
      rs.beforeFirst();
      // Priority is column 1, then 2, then 3; the first non-null value wins and the later columns
      // of that row are not read.
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Use ID #3 Value? Add it...
        if (iIdCol3 > 0)
        {
          Object objId = rs.getObject(iIdCol3);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds3 != null)
              setIds3.add(rs.getString(iIdCol3));
            continue;
          }
        }

        // None of the fields has a value in this row.
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Collects both columns of every row into one set and requires both values on every row. The
   * cursor position on entry is saved and restored afterward, so a caller in the middle of
   * iterating is not disturbed. Example: dependency rows (successor 11, predecessor 12) and (11,
   * 13) give {"11", "12", "13"}.
   */
  private static void collectRequiredIdPair(
      PrmRowSet rs,
      String sIdName1,
      String sIdName2,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      if (iIdCol1 <= 0 || iIdCol2 <= 0)
      {
        throw new PhoenixException(
            "Required field " + sIdName1 + " or " + sIdName2 + " not found.");
      }

      // Grab the Ids and place the current row back for the next processor.
      int iCurRow = rs.getRow();
      rs.beforeFirst();
      while (rs.next())
      {
        // Check field 1 and store.
        Object objId = rs.getObject(iIdCol1);
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName1 + " not found.");
        }
        setIds.add(rs.getString(iIdCol1));

        // Check field 2 and store.
        objId = rs.getObject(iIdCol2);
        if (objId == null || objId == PrmNull.NULL)
        {
          throw new PhoenixException(
              "Required field " + sIdName2 + " not found.");
        }
        setIds.add(rs.getString(iIdCol2));
      }

      // Put the Scrollable pointer back to original condition...
      if (iCurRow <= 0)
      {
        rs.beforeFirst();
      }
      else if (iCurRow <= rs.size())
      {
        // A saved position beyond the row count leaves the cursor after the last row, where the
        // loop ended.
        rs.absolute(iCurRow);
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Lenient variant: a missing column returns with the set unchanged and null cells are skipped.
   * Values are added through toString of the cell object rather than getString.
   */
  private static void collectOptionalIds(
      PrmRowSet rs,
      String sIdName,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol = rs.getColumnIndex(sIdName);
      if (iIdCol <= 0)
      {
        return;
      }

      // Add each non-null value as a string.
      rs.beforeFirst();
      while (rs.next())
      {
        Object obj = rs.getObject(iIdCol);
        if (obj != null && obj != PrmNull.NULL)
        {
          setIds.add(obj.toString());
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Lenient either-of-two variant: missing columns and empty rows raise nothing, and a row with a
   * value in column 1 never contributes its column 2 value.
   */
  private static void collectOptionalIdsEither(
      PrmRowSet rs, String sIdName1, Set<String> setIds1,
      String sIdName2, Set<String> setIds2)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      if (iIdCol1 <= 0 && iIdCol2 <= 0)
      {
        return;
      }

      // Grab the Ids.
      rs.beforeFirst();
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
          }
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * If any (or either) of the fields, visit them.
   */
  private static void collectOptionalIdsAnyOf3(
      PrmRowSet rs,
      String sIdName1,
      Set<String> setIds1,
      String sIdName2,
      Set<String> setIds2,
      String sIdName3,
      Set<String> setIds3)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      int iIdCol3 = rs.getColumnIndex(sIdName3);
      if (iIdCol1 <= 0 && iIdCol2 <= 0 && iIdCol3 <= 0)
      {
        return;
      }

      // Grab the Ids.
      rs.beforeFirst();
      // Rows with no value in any of the three columns are skipped without an error.
      while (rs.next())
      {
        // Use ID #1 Value? Add it...
        if (iIdCol1 > 0)
        {
          Object objId = rs.getObject(iIdCol1);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds1 != null)
              setIds1.add(rs.getString(iIdCol1));
            continue;
          }
        }

        // Use ID #2 Value? Add it...
        if (iIdCol2 > 0)
        {
          Object objId = rs.getObject(iIdCol2);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds2 != null)
              setIds2.add(rs.getString(iIdCol2));
            continue;
          }
        }

        // Use ID #3 Value? Add it...
        if (iIdCol3 > 0)
        {
          Object objId = rs.getObject(iIdCol3);
          if (objId != null && objId != PrmNull.NULL)
          {
            if (setIds3 != null)
              setIds3.add(rs.getString(iIdCol3));
          }
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Collects the non-null values of both fields into one set.
   */
  private static void collectOptionalIdPair(
      PrmRowSet rs,
      String sIdName1,
      String sIdName2,
      Set<String> setIds)
     throws PhoenixException
  {
    try
    {
      // Sanity checks.
      int iIdCol1 = rs.getColumnIndex(sIdName1);
      int iIdCol2 = rs.getColumnIndex(sIdName2);
      // Both columns must exist; with either one missing nothing is collected, not even from the
      // column that does exist.
      if (iIdCol1 <= 0 || iIdCol2 <= 0)
      {
        return;
      }

      rs.beforeFirst();
      while (rs.next())
      {
        // Add field 1 if it has a value.
        Object objId = rs.getObject(iIdCol1);
        if (objId != null && objId != PrmNull.NULL)
        {
          setIds.add(rs.getString(iIdCol1));
        }
        // Add field 2 if it has a value.
        objId = rs.getObject(iIdCol2);
        if (objId != null && objId != PrmNull.NULL)
        {
          setIds.add(rs.getString(iIdCol2));
        }
      }
    }
    catch (PrmRowSetException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * Converts the set to an array; an empty array for a null or empty set.
   */
  private static ObjectId[] toObjectIdArray(Set<ObjectId> setIds)
  {
    if (setIds == null || setIds.isEmpty())
    {
      return new ObjectId[0];
    }
    return setIds.toArray(new ObjectId[setIds.size()]);
  }

  /**
   * Reduces multi-part keys to single ids built from their first key part.
   * Returns null for a null or empty array.
   */
  private static ObjectId[] toSimpleIds(ObjectId[] objIds)
  {
    if (objIds == null || objIds.length == 0)
    {
      return null;
    }
    // Only the first element is inspected: a single-part first id returns the input array itself,
    // so the whole array is taken to be uniform.
    if (!objIds[0].isMultiPartKey())
    {
      return objIds;
    }
    ObjectId[] newObjIds = new ObjectId[objIds.length];
    for (int i = 0; i < objIds.length; i++)
    {
      List<?> ids = objIds[i].getPrimaryKeyObjects();
      // The first key part must be an Integer, since it is cast before use. Example: key (15, 3)
      // becomes id 15.
      newObjIds[i] = new ObjectId(
          ((Integer) ids.get(0)).intValue());
    }
    return newObjIds;
  }

  /**
   * Expense cost fields; read by hasActivityExpenseCols, isFinancialFieldInObject and the expense
   * clearing helpers.
   */
  static final Set<String> activityExpenseFinancialCols;

  /**
   * Resource cost fields; used for Resource in isFinancialFieldInObject and cleared by
   * clearResourceFinancialValues and clearResourceSpreadCosts.
   */
  static final Set<String> activityBoNames3;

  /**
   * Read by containsActivityWbsColumns and by clearProjectWbsFinancialCols, which keys rows by
   * ProjectWbsId.
   */
  static final Set<String> activityWbsBoNames;

  /**
   * Read by hasMaterialCols and clearProjwbsCostCols.
   */
  static final Set<String> activityPeriodBoNames;

  /**
   * Read by hasActivityCodeCols and clearRateFinancialCols.
   */
  static final Set<String> clauseSet;

  static final Set<String> aliasSet;

  /**
   * Read by isTrackedBo and the activity detail financial helpers.
   */
  static final Set<String> activityDetailBoNames;


    /**
     * Decides from row contents whether rows of objName fall under a shared or checked-out
     * project. Each branch gathers activity, WBS or project ids; activity codes and
     * assignment-based objects query at once and return. Gathered ids are then tested as
     * activities, WBS nodes, projects, stopping at the first lock. Branch order matters:
     * ActivityActivityCode is in both assignmentBoNames and activityGroupBoNames, and the
     * isResourceBo test, coming first, makes it use ActivityId.
     */
    public static boolean isRowSetLocked(PRequest req, String objName,
            PrmRowSet prmRowSet)
        throws PhoenixException
    {
        // Each set stays null unless its branch fills it, and a null set skips its test below.
        boolean isLocked = false;

        Set<String>  setActIds  = null;
        Set<String>  setWBSIds  = null;
        Set<String>  setProjIds = null;

        // A dependency counts as locked when either its predecessor or its successor activity is.
        if (isDependencyBo(objName)) {
            setActIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, DependencyDef.FLD_PredecessorActivityId, setActIds);
            collectOptionalIds(prmRowSet, DependencyDef.FLD_SuccessorActivityId, setActIds);
        }
        else if (isStepBo(objName)) {
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        }
        else if (isActivityCodeBo(objName)) {
            Set<String> setIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, setIds);
            // No code type ids means nothing to test, so the rows count as unlocked.
            if (setIds.isEmpty()) return false;
            return hasSharedOrCheckedOutRows(req, "actvtype", "actvtype.actv_code_type_id", setIds);
        }
        else if (isResourceHourBo(objName)) {
            Set<String> setIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, setIds);
            if (setIds.isEmpty()) return false;
            // Assignment-based rows are tested through the taskrsrc table's project.
            return hasSharedOrCheckedOutRows(req, "taskrsrc", "taskrsrc.taskrsrc_id", setIds);
         }
        else if (isResourceBo(objName)) {
            setActIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
        }
        else if (isSpecialBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_WbsId, setWBSIds);
        }
        else if (isProjwbsBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, setWBSIds);
        }
        else if (isActivityBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
        }
        else if (isEnabledBo(objName) || isCheckoutBo(objName)) {
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        }
        else if (isActivityDocumentBo(objName) || isProjectIssueBo(objName)) {
            setActIds = new HashSet<String>();
            setWBSIds = new HashSet<String>();
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
            collectOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ProjectId, setProjIds);
        }

        // Each later test is skipped once a lock has been found.
        if (setActIds != null && !setActIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutTasks(req, setActIds);
        }

        if (!isLocked && setWBSIds != null && !setWBSIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutWbs(req, setWBSIds);
        }

        if (!isLocked && setProjIds != null && !setProjIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutProjects(req, setProjIds);
        }

        // For user-defined field values the answer of UdfPrivilegeChecker.hasRowSetAccess becomes
        // the result when no project lock was found.
        if (!isLocked && UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
            isLocked = UdfPrivilegeChecker.hasRowSetAccess(req, prmRowSet);
        }
        return isLocked;
    }

    /**
     * Combines the key-based and row-based checks. Projwbs rows that carry the project checkout
     * flag column go only through isCheckoutLockedRowSet; every other case runs
     * isLockedByObjectIds and then isRowSetLocked, stopping at the first lock. User-defined field
     * values end with UdfPrivilegeChecker.hasRowSetAccessAny when nothing else locked them.
     */
    public static boolean isLockedForObjects(PRequest req, String objName, ObjectId[] objIds,
            PrmRowSet prmRowSet)
    throws PhoenixException
    {
        boolean isLocked = false;
        // A positive index means the checkout flag column was selected along with the rows.
        int checkoutStatusCol = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
        if (isProjwbsBo(objName) && checkoutStatusCol > 0) {
            isLocked = isCheckoutLockedRowSet(req, objName, prmRowSet);
            if (isLocked) {
                return true;
            }
        } else {
            isLocked = isLockedByObjectIds(req, objName, objIds);
            if (isLocked) {
                return true;
            }
            isLocked = isRowSetLocked(req, objName, prmRowSet);
            if (isLocked) {
                return true;
            }
        }
        if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
            isLocked = UdfPrivilegeChecker.hasRowSetAccessAny(req, prmRowSet);
        }

        return isLocked;
    }

    /**
     * Decides from object keys alone whether objects belong to a shared or checked-out project.
     * Dependencies and activity codes use their own joins; other lockable names query their table
     * by key, with adjustments for WBS nodes, WBS resource quantities and period actuals.
     * User-defined field values defer to UdfPrivilegeChecker, and names outside these groups are
     * reported unlocked.
     */
    public static boolean isLockedByObjectIds(PRequest req, String objName,
            ObjectId[] objIds)
        throws PhoenixException
    {
        boolean isLocked = false;

        if (isDependencyBo(objName)) {
             // objIds must hold at least one id: toSimpleIds returns null for an empty array, and
             // Arrays.asList cannot take a null array.
             List<ObjectId> ids = Arrays.asList(toSimpleIds(objIds));
             // Joins on either project column of the relationship, so a dependency counts as
             // locked when the project on either end is shared by another user.
             String baseSql = "select 1 from projshar, usession, taskpred where projshar.access_level>1 AND (taskpred.proj_id = projshar.proj_id " +
                     "or taskpred.pred_proj_id = projshar.proj_id) and " +
                     "projshar.session_id = usession.session_id and ";
             isLocked = existsInOtherSession(req, baseSql, "taskpred.task_pred_id", ids);
             if (!isLocked) {
                 String baseSql2 = "select 1 from project, taskpred where project.checkout_flag='Y' AND (taskpred.proj_id = project.proj_id " +
                 "or taskpred.pred_proj_id = project.proj_id) and ";
                 isLocked = existsInFilteredSubquery(req, baseSql2, "taskpred.task_pred_id", ids);
             }
        }
        else if (isActivityCodeBo(objName)) {
            List<ObjectId> ids = Arrays.asList(toSimpleIds(objIds));
            // Activity codes reach their project through the code type; the ids matched are code
            // ids.
            String baseSql = "select 1 from projshar, usession, actvcode, actvtype where projshar.access_level>1 "+
               "AND actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
               "projshar.proj_id = actvtype.proj_id and " +
             "projshar.session_id = usession.session_id and ";
            isLocked = existsInOtherSession(req, baseSql, "actvcode.actv_code_id", ids);
            if (!isLocked) {
                String baseSql2 = "select 1 from project, actvcode, actvtype where project.checkout_flag='Y' AND " +
                "actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
                "project.proj_id = actvtype.proj_id  and ";
                isLocked = existsInFilteredSubquery(req, baseSql2, "actvcode.actv_code_id", ids);
            }
       }
        else if (isSharedBo(objName)) {
            // The branches below fill the ids, key column and table used by the shared-rows query
            // further down.
            Collection<ObjectId> asIds = null;
            String key = null;
            String table = null;
            if (isProjwbsBo(objName)) {
                asIds = Arrays.asList(toSimpleIds(objIds));
                    // For WBS nodes sharing is tested on the project named by orig_proj_id of the
                    // node's project, not on the node's own project; the checkout test below uses
                    // the same join.
                    String baseSql = "select 1 from projshar, usession, project "
                        +"parent, projwbs childwbs, project where projshar.access_level> 1 AND "
                        + "parent.proj_id = project.orig_proj_id and parent.proj_id=projshar.proj_id and "
                        +"project.proj_id = childwbs.proj_id "
                        +"and projshar.session_id = usession.session_id and ";
                    isLocked = existsInOtherSession(req, baseSql, "childwbs.wbs_id", asIds);
                    if (isLocked) {
                        return isLocked;
                    }
                    String baseSql2 = "select 1 from project parent, projwbs childwbs, project "+
                    "where parent.checkout_flag='Y' and "+
                    "parent.proj_id = project.orig_proj_id and project.proj_id = childwbs.proj_id and ";
                    isLocked = existsInFilteredSubquery(req, baseSql2, "childwbs.wbs_id", asIds);
                    if (isLocked) {
                        return isLocked;
                    }

                    // After both early checks fail, the node's own table is also checked with its
                    // first physical key.
                    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                    key = boDef.getKeyPhysicalFieldNames()[0];
                    table = boDef.getTableName();
            } else if (isWbsResourceQtyBo(objName)){
                // Only the first key part is kept, and the WbsResource definition supplies table
                // and key, so quantities are checked through their owning WBS resource.
                asIds = new HashSet<ObjectId>();
                for (ObjectId objId : objIds) {
                    Integer id = (Integer)objId.getPrimaryKeyObjects().get(0);
                    asIds.add(new ObjectId(id.intValue()));
                }

                BusinessObjectDef boDef = BODefFactory.getBODef(WbsResourceDef.WBSRESOURCE_BO_NAME);
                key = boDef.getKeyPhysicalFieldNames()[0];
                table = boDef.getTableName();
            } else if (isActivityPeriodActualBo(objName) || isAssignmentPeriodActualBo(objName)) {
                // Period actuals are checked with their second key part against their second
                // physical key field. Example: key (a, b) is tested as id b.
                asIds = new HashSet<ObjectId>();
                for (ObjectId objId : objIds) {
                    Integer id = (Integer)objId.getPrimaryKeyObjects().get(1);
                    asIds.add(new ObjectId(id.intValue()));
                }
                BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                key = boDef.getKeyPhysicalFieldNames()[1];
                table = boDef.getTableName();
            }
            else {
                BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                key = boDef.getKeyPhysicalFieldNames()[0];
                table = boDef.getTableName();
                asIds = Arrays.asList(toSimpleIds(objIds));
            }
            // One shared query and at most one checkout query cover all ids together.
            if (hasSharedOrCheckedOutRows(req, table, key, asIds)) {
                isLocked = true;
            } else {
                // For WBS nodes not locked directly, every id for which the hierarchy cache holds
                // WBS data is expanded to all its EPS children, and the first locked child locks
                // the request.
                if (isProjwbsBo(objName)) {
                    AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
                    for (ObjectId id : asIds) {
                        if (whc.hasWbsData(id.toString())) {
                            if (hasSharedOrCheckedOutRows(req, table, key,
                                            SpecialQueryHelper.getAllChildrenOfEPS(req, id.toString()))) {
                                isLocked = true;
                                break;
                            }
                        }
                    }//for
                }
        }
       }
       else if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
          // The UDF checker's answer on the keys is the lock result.
          isLocked = UdfPrivilegeChecker.hasObjectIdAccess(req, objIds);
       }

       return isLocked;
    }

    /**
     * True for lockable and risk names; no database access.
     */
    public static boolean isWbsScoped(String objName) {
        boolean isWbsScoped = false;
        if (isSharedBo(objName)) {
            isWbsScoped = true;
        }
        else if (isCheckoutBo(objName)) {
            isWbsScoped = true;
        }
        return isWbsScoped;
    }

    /**
     * Throws BoSecurityException when a lockable object arrives without a WBS context. A non-null
     * context passes at once; steps, activity codes and names outside allLockableBoNames are
     * exempt. The message is localized with the request's language, country and variant and names
     * objId.
     */
    public static void checkContextWbsId(PRequest req, String objName, ObjectId ctWbsId, ObjectId objId)
            throws BoSecurityException
    {
        if (ctWbsId != null) {
            return;
        }
        if (isStepBo(objName) || isActivityCodeBo(objName)) {
            return;
        }
        if (!isSharedBo(objName)) {
            return;
        }
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(req.getLanguage(),
                req.getCountry(), req.getVariant());
        String msg = sl.getFormattedLocalString("err.security.ContextWbsIdNotFound", objId);
        throw new BoSecurityException(msg);
    }

   /**
    * User id 0 answers false without consulting the cache; any other id asks the server privilege
    * cache. req must be non-null.
    */
   public static boolean isCurrentUserSuperUser(PRequest req) {
        boolean isSuperUser = false;
        Integer userId = req.getUserId().toInteger();
        if (userId.intValue() == 0) {
            return isSuperUser;
        }
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.isSuperUser(userId)) {
                isSuperUser = true;
            }

        return isSuperUser;
    }

    /**
     * Runs sSql completed by an OR clause over fieldName and maps column 1, read as a string, to
     * an ObjectId built from column 2. Rows whose column 2 is null are skipped. The map is created
     * on the first kept row, so no matching rows give null rather than an empty map;
     * readWbsIdsWithFallback and resolveObjectIds accept null. sSql must end with "where " or "and
     * ", since no parenthesis is added.
     */
    private static Map<String, ObjectId> queryObjectIdMap(PRequest req, String sSql, String fieldName, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, asIds);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                if (rs.wasNull()) {
                    continue; // empty wbs Id
                }
                if (map == null) {
                    map = new HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return map;
    }


    /**
     * Builds one query per id, joined by union all, matching each key part of the id to the field
     * at the same position. Example: fields [a, b], ids (1, 2) and (3, 4), joiner and give sSql +
     * a-clause and b-clause union all sSql + a-clause and b-clause. Column 2 values fill the
     * result in query row order; the array is sized by the row count, and rows with a null value
     * leave trailing null slots. No rows give null.
     */
    private static ObjectId[] queryObjectIds(PRequest req, String sSql, String[] fields, ObjectId[] asIds, String joiner)
    throws PhoenixException
    {
       // Stays null when no row carries a value.
       ObjectId[] ids = null;
       LDBEngine engine = null;
       try {
           engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
           engine.leaseConnection(true);
           // A null joiner defaults to "and", so every key part has to match.
           if (joiner == null) {
               joiner = "and";
           }
           String origSql = sSql;
           int idCount = 0;
           for (ObjectId id : asIds) {
               int fieldCount = 0;
               for (String field : fields) {
                    List<?> asId = id.getPrimaryKeyObjects();
                    // Each id must have at least as many key parts as there are fields; extra
                    // parts are ignored.
                    sSql += SQLStatementUtil.getKeyORClause(field, Arrays.asList(asId.get(fieldCount++)));
                    sSql += (fieldCount == fields.length) ? "" : " " + joiner + " ";
               }
               // origSql is the unfilled prefix, so every unioned branch starts from the same
               // select; the last id adds no trailing union.
               sSql = sSql + ((++idCount == asIds.length) ? "" : " union all " + origSql);
           }
           PrmRowSet rs = engine.executeSelect(sSql);
           rs.beforeFirst();
           int i = 0;
           while (rs.next()) {
               int value = rs.getInt(2);
               if (rs.wasNull()) {
                   continue; // empty wbs Id
               }
               if (ids == null) {
                   // Sized on the first kept row from the total row count.
                   ids = new ObjectId[rs.size()];
               }
               ids[i++] = new ObjectId(value);
           }//loop
           rs.close();
       } catch (Exception e1) {
           throw new PhoenixException(e1.getMessage(), e1);
       }
       finally {
           try {
               if (engine != null) {
                   engine.releaseConnection();
               }
           }
           catch (PhoenixException e1) {
               // nothing
           }

       }
       return ids;
    }


    /**
     * Like queryObjectIdMap but takes column 3 when column 2 is null, and skips rows where both
     * are null. resolveObjectIdsByKey uses it for issues, with the issue's own wbs_id first and
     * the project node's WBS as the fallback.
     */
    private static Map<String, ObjectId> queryWbsIdMapWithFallback(PRequest req, String sSql, String fieldName, Collection<? extends Object> ids)
            throws PhoenixException
    {
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                if (rs.wasNull()) {
                    value = rs.getInt(3); // fallback wbs id
                    if (rs.wasNull()) {
                        continue; // empty wbs Id
                    }
                }
                if (map == null) {
                    map = new HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return map;
    }

    /**
     * Returns the distinct ids of column 1 over matching rows, or null when none match. Several
     * rows in the same WBS collapse into one entry.
     */
    private static Set<ObjectId> queryObjectIdSet(PRequest req, String sSql, String fieldName, Set<String> ids)
            throws PhoenixException
    {
        Set<ObjectId> oidSet = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                int value = rs.getInt(1);
                if (oidSet == null) {
                    oidSet = new HashSet<ObjectId>();
                }
                oidSet.add(new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return oidSet;
    }

    /**
     * Adds both columns of every matching row to one set, so the result has no alignment with the
     * input; used for dependencies to collect both activities' WBS ids. Null when no rows match.
     */
    private static Set<ObjectId> queryObjectIdPairSet(PRequest req, String sSql, String fieldName, Collection<? extends Object>  ids)
            throws PhoenixException
    {
        Set<ObjectId> set = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                int iId1 =  rs.getInt(1);
                int iId2 =  rs.getInt(2);
                if (set == null) {
                    set = new HashSet<ObjectId>();
                }
                set.add(new ObjectId(iId1));
                set.add(new ObjectId(iId2));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return set;
    }

    /**
     * Null or empty ids give null without a query; otherwise each activity id maps to its WBS id.
     */
    private static Map<String, ObjectId> queryTaskWbsMap(PRequest req, Set<String>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select task.task_id, task.wbs_id from task where ";
            return queryObjectIdMap(req, sSql, "task.task_id", ids);
        }
        return null;
    }

    /**
     * Maps a project id to the WBS id of the projwbs row flagged as the project node; null or
     * empty ids give null without a query.
     */
    private static Map<String, ObjectId>  queryProjWbsMap(PRequest req, Set<String>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select projwbs.proj_id, projwbs.wbs_id from projwbs where projwbs.proj_node_flag = 'Y' and ";
            return queryObjectIdMap(req, sSql, "projwbs.proj_id", ids);
        }
        return null;
    }

    /**
     * sTableName must have a wbs_id column, and sKeyName is the qualified key matched by the OR
     * clause.
     */
    private static Map<String, ObjectId>  queryTableWbsMap(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select " + sKeyName + ", " + sTableName + ".wbs_id from "
                    +sTableName + " where ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    /**
     * The join text names taskrsrc directly, so this works only when sTableName is taskrsrc; the
     * table is aliased to its own name.
     */
    private static Map<String, ObjectId>  queryTaskResourceWbsMap(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select " + sKeyName + ", task.wbs_id from task task , "
                +sTableName + " " + sTableName +" where  task.task_id = taskrsrc.task_id and ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    /**
     * sTableName must have a proj_id column; each key maps to its project's node WBS.
     */
    private static Map<String, ObjectId>  queryProjWbsMapForTable(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select " + sKeyName + ", projwbs.wbs_id from projwbs, "
                +sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = "+ sTableName +".proj_id and ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    /**
     * One WBS id per row from a required column; a null cell throws "Context wbs id not
     * available".
     */
    private static ObjectId[]  readWbsIds(PrmRowSet rs, String sWbsIdName)
            throws PhoenixException
    {
        try {
            // The array length equals the row count, and every slot is filled or the method
            // throws.
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            rs.beforeFirst();
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                Object objWbsId = rs.getObject(iColWbsId);
                if(objWbsId == null || objWbsId == PrmNull.NULL){
                    throw new PhoenixException("Context wbs id not available.");
                }
                // Rows are placed by row number, so the array lines up with the row set.
                oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
            }
            return oids;
        }
        catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Per row: use sWbsIdName when it has a value; otherwise look sOtherIdName's value up in
     * idMap; otherwise throw unless bOptional, which leaves the slot null. An empty name with a
     * null map limits the method to the direct column. Example: rows (WbsId 7, ProjectId -) and
     * (-, 3) with idMap {"3": 40} give [7, 40].
     */
    private static ObjectId[]  readWbsIdsWithFallback(PrmRowSet rs, String sWbsIdName, String sOtherIdName,
                                Map<String, ObjectId> idMap, boolean bOptional)
                throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iColOtherId = rs.getColumnIndex(sOtherIdName);
            rs.beforeFirst();
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                if (iColWbsId > 0){
                    Object objWbsId = rs.getObject(iColWbsId);
                    if(!(objWbsId == null || objWbsId == PrmNull.NULL)){
                         oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                         continue;
                    }
                }

                // A lookup miss stores null and continues, even when bOptional is false, because
                // only a row without any id throws.
                if (iColOtherId > 0 && idMap != null) {
                    Object objOtherId = rs.getObject(iColOtherId);
                    if (!(objOtherId == null || objOtherId == PrmNull.NULL)) {
                        oids[rowIndex] = idMap.get(rs.getString(iColOtherId));
                        continue;
                    }
                }

                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return oids;
        }
        catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Two-level fallback: the direct WBS column, then sOtherIdName through idMap, then
     * sOtherIdName2 through idMap2. A fallback is tried only when its map is non-null and the row
     * has a value, and keys are built with toString of the cell object.
     */
    private static ObjectId[]  readWbsIdsWithTwoFallbacks(PrmRowSet rs, String sWbsIdName,
            String sOtherIdName, Map<String, ObjectId> idMap,
            String sOtherIdName2, Map<String, ObjectId> idMap2, boolean bOptional)
    throws PhoenixException
    {
        try {
           ObjectId[] oids = new ObjectId[rs.size()];
           int iColWbsId = rs.getColumnIndex(sWbsIdName);
           int iColOtherId = rs.getColumnIndex(sOtherIdName);
           int iColOtherId2 = rs.getColumnIndex(sOtherIdName2);
           rs.beforeFirst();
           while (rs.next()) {
               int rowIndex = rs.getRow() - 1;
               if (iColWbsId > 0){
                   Object objWbsId = rs.getObject(iColWbsId);
                   if(!(objWbsId == null || objWbsId == PrmNull.NULL)){
                       oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                       continue;
                   }
               }

               if (iColOtherId > 0) {
                   Object objOtherId = rs.getObject(iColOtherId);
                   if (!(objOtherId == null || objOtherId == PrmNull.NULL) && idMap != null) {
                       oids[rowIndex] = idMap.get(objOtherId.toString());
                       continue;
                   }
               }
               if (iColOtherId2 > 0) {
                   Object objOtherId2 = rs.getObject(iColOtherId2);
                   if (!(objOtherId2 == null || objOtherId2 == PrmNull.NULL) && idMap2 != null) {
                       oids[rowIndex] = idMap2.get(objOtherId2.toString());
                       continue;
                   }
               }

               if (!bOptional) {
                   throw new PhoenixException("Context wbs id not available.");
               }
           }
           return oids;
       }
       catch (PrmRowSetException e) {
           throw new PhoenixException(e.getMessage(), e);
       }
    }

    static final Set<String> stepBoNames;
    static final Set<String> resourceBoNames;
    static final Set<String> specialBoNames;
    static final Set<String> enabledBoNames;
    static final Set<String> trackedBoNames;
    static final Set<String> wbsResourceQtyBoNames;
    static final Set<String> projectIssueBoNames;
    static final Set<String> resourceHourBoNames;

    private static ObjectId[] resolveObjectIds(ObjectId[] keyIds, Map<String, ObjectId> idMap)
    {
        //Look up the WBS id of each key; without a map every entry stays null
        ObjectId[] ctWbsIds = new ObjectId[keyIds.length];
        if(idMap == null) return ctWbsIds;
        // Map keys are compared with ObjectId.toString, matching the string keys that
        // queryObjectIdMap reads from column 1.
        for(int i = 0; i < keyIds.length; i++)
                ctWbsIds[i] = idMap.get(keyIds[i].toString());
        return ctWbsIds;
    }

    /**
     * Resolves the WBS context that governs creating the rows of objName. Each branch reads a WBS
     * id from the row or looks one up through an activity, project, assignment, WBS resource or
     * code type id; most return one id per row, aligned by row number. Dependencies, the risk
     * family and some WBS node cases return distinct ids or null instead. Most branches require an
     * id on every row and throw when none is found; unlisted names return null.
     */
    public static ObjectId[] getRowSetObjectIds( PRequest req, String objName, PrmRowSet prmRowSet)
        throws PhoenixException
    {
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            Set<String> idSet = new HashSet<String>();

            // Rows with a WbsId need no lookup; only project ids of rows without one are collected
            // for the project node query.
            collectRequiredIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ProjectId, idSet);
            // A null map, when no row needed a lookup, is accepted by the reader.
            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ProjectId, idMap, false);
        }
        else if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
             try {//get ProjwbsType(s) for the input rows
                // The node type column decides whether rows are resolved through their parent
                // node.
                int iColProjwbsType = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjwbsType);
                prmRowSet.beforeFirst();
                ProjwbsType pwtype = null;
                // Rows are inspected in order and the method returns on the first project or EPS
                // row, reading parent ids for all rows from then on.
                while(prmRowSet.next()){
                        //get the ProjwbsType
                    pwtype = ProjwbsType.getProjwbsType(
                            prmRowSet.getString(iColProjwbsType));

                    if(ProjwbsType.PROJECT == pwtype){
                        //projects are checked against their parent node
                        return readWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                    }else if(ProjwbsType.EPS == pwtype){
                        // When a parent id is missing, an EPS row makes the method return null
                        // instead of failing.
                        try {
                            return readWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                        }catch (PhoenixException ex){/*swallow*/}
                        return null;
                    }
                }
             }catch (PrmRowSetException ex) {
                 throw new PhoenixException(ex.getMessage(), ex);
             }

             // Reached only when no row is a project or EPS node: plain WBS rows use their parent
             // id, or their project's node when the parent is absent.
             Set<String> idSet = new HashSet<String>();

            //Fall back to the project id to find the project WBS
            collectRequiredIdsEither(prmRowSet, ProjwbsDef.FLD_ParentWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            // Maps the collected project ids to project node WBS ids.
            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ParentWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, false);
            
        }
        else if (isResourceBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            // Activity children use their own WbsId or the WBS of their activity.
            collectRequiredIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet);
            Map<String, ObjectId> idMap = queryTaskWbsMap(req, idSet);
                return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                              ActivityDef.FLD_ActivityId,
                                              idMap, false);


        }
        else if (isWbsResourceQtyBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            // WBS resource quantities must carry their WBS resource id, whose wbs_id serves as the
            // fallback.
            collectRequiredIds(prmRowSet, WbsResourceQtyDef.FLD_WbsResourceId, idSet);
            Map<String, ObjectId> idMap = queryObjectIdMap(req,
                "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ",
                "wbsrsrc.wbsrsrc_id",
                idSet);
            return readWbsIdsWithFallback(prmRowSet, WbsResourceQtyDef.FLD_WbsId,
                WbsResourceQtyDef.FLD_WbsResourceId, idMap, false);
            
        }
        else if (isSpecialBo(objName))
        {
            // Only the row's own WbsId is accepted, and it is required on every row.
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                "", null, false);
            
        }
        else if (isEnabledBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            // Project-level objects use ProjectWbsId or the project's node WBS.
            collectRequiredIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, false);

        }
        else if (isCheckoutBo(objName))
        {
            // Risk names return one WBS id per distinct project, not per row, so the array may be
            // shorter than the row set.
            return collectRiskProjectIds(req, prmRowSet, objName);

        }
        else if (isTrackedBo(objName))
        {
             Set<String> idSet = new HashSet<String>();

            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);

            // No project id in any row gives an all-null array as long as the row set; a failure
            // reading its size gives an empty array.
            if(!(idSet.size() > 0))
            {
                //no project ids: one null entry per row
                try
                {
                    return new ObjectId[prmRowSet.size()];
                }
                catch (Exception e)
                {
                    return new ObjectId[0];
                }
            }
            // Rows without a resolvable context keep a null slot here, since the reader is called
            // as optional.
            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isProjectIssueBo(objName) || isActivityDocumentBo(objName))
        {
            Set<String> idSet = new HashSet<String>();
            Set<String> idSet2 = new HashSet<String>();

            // Issues and documents: WbsId first, then the activity's WBS, then the project's node,
            // with one of them required on each row.
            collectRequiredIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId,
                                     null, ActivityDef.FLD_ActivityId,
                                     idSet, ActivityDef.FLD_ProjectId, idSet2);

            Map<String, ObjectId> idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, false);
        }
        else if (isDependencyBo(objName))
        {
            //use the wbs ids of the predecessor and successor activities
            Set<String> idSet = new HashSet<String>();

            // Both activity ids are required on every row; the result is the set of distinct WBS
            // ids with no row alignment.
            collectRequiredIdPair(prmRowSet, DependencyDef.FLD_SuccessorActivityId,
                                  DependencyDef.FLD_PredecessorActivityId, idSet);

            String sSql = "select task.wbs_id from task where ";
            Set<ObjectId> oidSet = queryObjectIdSet(req, sSql, "task.task_id", idSet);
            return toObjectIdArray(oidSet);
        }
        else if (isActivityCodeBo(objName))
        {
            //look up the project wbs_id of each code type
            Set<String> idSet = new HashSet<String>();

            // Codes reach their project node through the code type; a ProjectWbsId in the row
            // takes precedence, and rows without either keep a null slot.
            collectRequiredIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, idSet);

            String sSql = "select actvtype.actv_code_type_id, projwbs.wbs_id from projwbs, actvtype where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = actvtype.proj_id and ";
            Map<String, ObjectId> idMap = queryObjectIdMap(req, sSql, "actvtype.actv_code_type_id", idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ActivityCodeDef.FLD_ActivityCodeTypeId, idMap, true);
        }
        else if (isResourceHourBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            // The assignment id column is named literally as AssignmentId, with ProjectWbsId as
            // the direct column.
            collectRequiredIds(prmRowSet, "AssignmentId", idSet);

            String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
            Map<String, ObjectId> idMap = queryObjectIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            return readWbsIdsWithFallback(prmRowSet, "ProjectWbsId",
                "AssignmentId", idMap, false);
        }

        return null;
    }

    /**
     * Lenient counterpart of getRowSetObjectIds: every branch uses the optional collectors and
     * readers, so rows lacking ids yield null slots instead of exceptions. Sources also differ:
     * WBS nodes use their own WbsId, steps resolve through ActivityStepId and taskproc, and
     * activity codes use only a direct WbsId. Unlisted names return null.
     */
    public static ObjectId[] getRowSetObjectIdsStrict( PRequest req, String objName,
        PrmRowSet prmRowSet) throws PhoenixException
    {
        // The map stays null for branches that read only direct columns or find nothing to look
        // up.
        Map<String, ObjectId> idMap = null;
        Set<String> idSet = new HashSet<String>();

        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            // Rows lacking both columns are skipped silently here.
            collectOptionalIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ProjectId, idMap, true);
        }
        else if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            // WBS nodes are checked in their own context, not their parent's.
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                                          "", null, true);
        }
        else if (isResourceBo(objName))
        {
            collectOptionalIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet);

            idMap = queryTaskWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                          ActivityDef.FLD_ActivityId,
                                          idMap, true);


        }
        else if (isStepBo(objName))
        {
            collectOptionalIds(prmRowSet, ActivityStepDef.FLD_ActivityStepId, idSet);

            // The step lookup runs only when some row has an activity step id; otherwise idMap
            // stays null and only direct WBS ids are used.
            if(!idSet.isEmpty())
            {
                String sSql = "select taskproc.proc_id, task.wbs_id from task, taskproc where task.task_id = taskproc.task_id and ";
                idMap = queryObjectIdMap(req, sSql, "taskproc.proc_id", idSet);
            }

            return readWbsIdsWithFallback(prmRowSet, ActivityStepDef.FLD_WbsId,
                ActivityStepDef.FLD_ActivityStepId, idMap, true);
        }
        else if (isSpecialBo(objName))
        {
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                "", null, true);
        }
        else if (isEnabledBo(objName) )
        {
            collectOptionalIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isCheckoutBo(objName))
        {
            // Risk names here use ProjectWbsId or the project's node per row, unlike the
            // distinct-project list of getRowSetObjectIds.
            collectOptionalIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);

        }
        else if (isTrackedBo(objName))
        {
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isProjectIssueBo(objName))
        {
            Set<String> idSet2 = new HashSet<String>();

            collectOptionalIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet,
                                     ActivityDef.FLD_ProjectId, idSet2);

            idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, true);
        }
        else if (isActivityDocumentBo(objName))
        {
            Set<String> idSet2 = new HashSet<String>();

            collectOptionalIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet,
                                     ActivityDef.FLD_ProjectId, idSet2);

            idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, true);
        }
        else if (isDependencyBo(objName))
        {
            collectOptionalIdPair(prmRowSet, DependencyDef.FLD_SuccessorActivityId,
                                  DependencyDef.FLD_PredecessorActivityId, idSet);

            Set<ObjectId> oidSet;
            // No activity ids give an empty array.
            if(idSet.size() > 0)
            {
                String sSql = "select task.wbs_id from task where ";
                oidSet = queryObjectIdSet(req, sSql, "task.task_id", idSet);
            }
            else
                oidSet = new HashSet<ObjectId>();

            return toObjectIdArray(oidSet);
        }
        else if (isActivityCodeBo(objName))
        {
            // Activity codes accept only a direct WbsId here.
            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                          "", null, true);
        }
        else if (isResourceHourBo(objName))
        {
            collectOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, idSet);

            // The assignment query runs only when some row has an assignment id.
            if(idSet.size() > 0)
            {
                String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                idMap = queryObjectIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            }
            return readWbsIdsWithFallback(prmRowSet, AssignmentDef.FLD_ProjectWbsId,
                AssignmentDef.FLD_AssignmentId, idMap, true);
        }

        return null;
    }

    /**
     * Resolves the WBS context of existing objects from their keys, one entry per key in input
     * order for most names. WBS nodes return the input unchanged, and multi-key names use their
     * first key part. Resource hours and dependencies return values in query order rather than per
     * key; unlisted names and empty input return null.
     */
    public static ObjectId[] resolveObjectIdsByKey(PRequest req, String objName, ObjectId[] objIds)
        throws PhoenixException
    {
        if(objIds == null || objIds.length == 0)
            return null;
        if(ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(objName))
            //use the passed in values as they are
            return objIds;
        Map<String, ObjectId> idMap = null;
        // The table and physical key names drive the generic queries below.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        String[] keyNames = boDef.getKeyPhysicalFieldNames();
        String sTableName = boDef.getTableName();

        //first look for the special case of BOs that use multiple keys
        if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName))
        {
            // The first key part is looked up as a task id through task.wbs_id.
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            //get the wbs ids of the tasks
            idMap = queryTableWbsMap(req, "task", "task.task_id", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(objName))
        {
            // The first key part is looked up as a project id and mapped to its project node.
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, "project",
                "project.proj_id", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME.equals(objName))
        {
            //Get the wbs ids from the assignments
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            // The first key part is looked up as an assignment id through its task.
            idMap = queryTaskResourceWbsMap(req, "taskrsrc",
                "taskrsrc.TASKRSRC_ID", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        String sSql;
        if (isResourceHourBo(objName))
        {
            // All physical key fields are matched per id through queryObjectIds, so each id must
            // carry every key part; the result follows the union query's row order.
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, taskrsrc, "
                + sTableName + " where task.task_id = taskrsrc.task_id and taskrsrc.taskrsrc_id = "
                + sTableName + ".taskrsrc_id and ";

            //the query uses all key fields of the passed in ids
            return queryObjectIds(req, sSql, keyNames, objIds, "and");
        }
        else if (isResourceBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, "
                + sTableName + " where task.task_id = " + sTableName + ".task_id and ";

            // The map is keyed by the first key value; ActivityOwner and ActivityUpdate look up by
            // their first-key ids, the other activity children by the string form of the full ids.
            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeyIds));
            //owners and updates are looked up by their first key only,
            //all others by the full passed in ids
            if(objName.equals(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME)
               || objName.equals(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME))
                return resolveObjectIds(firstKeyIds, idMap);
            else
                return resolveObjectIds(objIds, idMap);

        }
        else if (isStepBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            // Steps reach their WBS through taskproc and task.
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, taskproc, "
                + sTableName + " where task.task_id = taskproc.task_id and taskproc.proc_id = "
                + sTableName + ".proc_id and ";

            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isWbsResourceQtyBo(objName))
        {
            Set<String> idSet = new HashSet<String>();
            List<ObjectId> objIdList = new ArrayList<ObjectId>();
            // Each quantity key contributes its first part, which is queried as the WBS resource
            // id and reported as the id whose WBS is returned.
            for(ObjectId objId : objIds)
            {
                List<?> ids = objId.getPrimaryKeyObjects();
                Integer id = (Integer)ids.get(0);

                idSet.add(id.toString());
                objIdList.add(new ObjectId(id.intValue()));
            }

            String sSql2 = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
            idMap = queryObjectIdMap(req, sSql2, "wbsrsrc.wbsrsrc_id", idSet);
            return resolveObjectIds(objIdList.toArray(new ObjectId[objIdList.size()]), idMap);
        }
        else if (isSpecialBo(objName) || isActivityBo(objName) || isActivityDocumentBo(objName))
        {
            // These tables hold wbs_id themselves, so the first physical key maps directly.
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryTableWbsMap(req, sTableName, keyNames[0], Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isEnabledBo(objName) || isCheckoutBo(objName))
        {
            // These tables hold proj_id, so each key maps to its project's node WBS.
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, sTableName, keyNames[0],
                Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isTrackedBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, sTableName, keyNames[0],
                Arrays.asList(firstKeysIds));
            // Without any match the result is an all-null array the size of the input.
            if((idMap != null) && (idMap.size() > 0))
                return resolveObjectIds(firstKeysIds, idMap);
            //nothing found: one null entry per id
            return new ObjectId[objIds.length];
        }
        else if (isProjectIssueBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);
            // Column 2 is the issue's own wbs_id and column 3 the project node's WBS, used when
            // column 2 is null.
            sSql = "select " + keyNames[0] + ", " +
                sTableName + ".wbs_id, projwbs.wbs_id from projwbs, " +
                sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = "
                + sTableName + ".proj_id and ";

              idMap = queryWbsIdMapWithFallback(req, sSql, keyNames[0], Arrays.asList(firstKeysIds));
            return resolveObjectIds(firstKeysIds, idMap);
        }
        else if (isActivityCodeBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);

            // Activity codes reach the project node through their code type.
            sSql = "select " + keyNames[0] + ", projwbs.wbs_id from projwbs, actvtype, "
                + sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = actvtype.proj_id and " +
                "actvtype.actv_code_type_id = " + sTableName + ".actv_code_type_id and ";

            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeysIds));
            return resolveObjectIds(firstKeysIds, idMap);
        }
        else if (isDependencyBo(objName))
        {
            //get the wbs ids of both activities of each relationship
            ObjectId[] firstKeysIds = toSimpleIds(objIds);

            // Both activities' WBS ids per relationship go into one set, so the array is not
            // aligned with the keys.
            sSql = "select t1.wbs_id, t2.wbs_id from task t1, task t2, taskpred where "
                + "t1.task_id = taskpred.task_id and t2.task_id = taskpred.pred_task_id and ";

            Set<ObjectId> idSet = queryObjectIdPairSet(req, sSql,
                "taskpred.task_pred_id", Arrays.asList(firstKeysIds));
            return toObjectIdArray(idSet);
        }
        return null;
    }

    //helper methods for checking if timesheets are enabled
    public static boolean hasTaskAssignments( PRequest req, ObjectId taskId)
    {
        // The activity id is placed in a subquery that hasTimesheetHours puts inside its IN list.
        return SecurityHelper2.hasTimesheetHours(req,"select taskrsrc_id from taskrsrc where task_id=" + taskId);
    }
    public static boolean hasAssignment( PRequest req, ObjectId assignmentId)
    {
        // A single assignment id forms the whole IN list.
        return SecurityHelper2.hasTimesheetHours(req,assignmentId.toString());
    }
    /**
     * Answers whether any assignment under the WBS node has timesheet hours. A project node is
     * answered by one query over the whole project; other nodes are walked level by level, testing
     * assignments of activities in the current WBS ids and then moving to their children, until a
     * level is empty. A row set error answers true so the caller keeps the operation blocked.
     */
    public static boolean hasWbsAssignments( PRequest req, ObjectId wbsId)
    {
        try
        {
            boolean isProject = true;
        PrmRowSet prm = executeSelectQuietly(req,"select proj_node_flag from projwbs where wbs_id=" + wbsId);
        prm.beforeFirst();
        // Only a found row with a flag other than Y marks a non-project node; an unknown WBS id is
        // treated as a project node.
        if(prm.next() && !"Y".equals(prm.getString(1)))
            isProject = false;
        if(isProject)
            return hasTimesheetHours(req,"select taskrsrc.taskrsrc_id from projwbs, taskrsrc where projwbs.proj_id = taskrsrc.proj_id and projwbs.wbs_id=" + wbsId);
        List<String> wbsIds = new ArrayList<String>();
        wbsIds.add(wbsId.toString());
        //if we have more wbs to check
        while(wbsIds.size() > 0)
        {
            // Example: node 10 with children 11 and 12 tests activities in {10}, then in {11, 12},
            // then in their children, stopping at the first hit.
            if(hasTimesheetHours(req,"select taskrsrc.taskrsrc_id from task, taskrsrc where task.task_id = taskrsrc.task_id and " +  SQLStatementUtil.getKeyORClause("task.wbs_id",wbsIds)))
                    return true;
            prm = executeSelectQuietly(req,"select wbs_id from projwbs where " + SQLStatementUtil.getKeyORClause("parent_wbs_id",wbsIds));
            wbsIds.clear();
            prm.beforeFirst();
            while(prm.next())
                    wbsIds.add(prm.getString(1));
        }
        }catch(PrmRowSetException prse)
        {
            //return true to keep the modify/delete blocked
            LogFactory.getLogger(SecurityHelper2.class).error(prse.getMessage(),prse);
            return true;
        }
        return false;
    }
    /**
     * Counts rsrchour rows on the given assignments that are not nonwork time, have task_ts_flag N
     * and have positive regular, overtime or pending hours. assignmentInClause is placed inside
     * IN( ), so it may be an id list or a subquery.
     */
    private static boolean queryTimesheetHours(LDBEngine engine, String assignmentInClause)
        throws SQLException,  IOException, PrmRowSetException, PhoenixException
    {
        // Count the timesheet hours tied to the given assignments
        String sQuery =
            "select count(*) from rsrchour where nonwork_type_id is null and " +
            "task_ts_flag='N' AND ((hr_cnt > 0) OR (ot_hr_cnt > 0) OR " +
            "(pend_hr_cnt > 0) OR (pend_ot_hr_cnt > 0)) and taskrsrc_id in( "
            + assignmentInClause + ")";

		 PrmRowSet timesheets = engine.executeSelect(sQuery);
		 // count(*) yields one row; a value above zero means hours exist.
		 if (timesheets != null && timesheets.size()> 0)
		 {
		  	timesheets.absolute(1);
		  	 return (timesheets.getInt(1) > 0);
		 }
		 return false;
    }




    public static boolean hasTimesheetHours(PRequest req, String assignmentInClause)
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(
                PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

           // The connection leased above serves the count query and is released in the finally
           // block.
           return queryTimesheetHours(engine, assignmentInClause);
        }
        catch (Exception e1)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e1.getMessage(), e1);
            //if error set to true so we block the operation
            return true;
        }
        finally
        {
            try {
                if(engine != null)
                        engine.releaseConnection();
                } catch (PhoenixException e1) {
            ;
            }
    }
    }
    /**
     * Runs sql on a leased connection and returns the row set, or null when the query fails, with
     * the error logged. The connection is released before the row set is returned.
     */
    private static PrmRowSet executeSelectQuietly(PRequest req, String sql)
    {
        PrmRowSet prm = null;
        LDBEngine engine = null;

        try
        {
            engine = BOEngineFactory.createLDBEngine(
                PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            //execute the SQL
            prm = engine.executeSelect(sql);
        }
        catch (Exception e1)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e1.getMessage(), e1);
        }
        finally
        {
            try {
            if(engine != null)engine.releaseConnection();
            }catch (PhoenixException e1){}
        }
        return prm;
    }


    /** Object to key off of in the localization file for an unknown object */
    public static String getLocalizedObjectName(final StringLocalizer sl, final String sObjectName) {
        // Localization keys are "obj." followed by the given name.
        return sl.getLocalString("obj." + sObjectName);
    }

    /** Possibly adjust the localized object name for EPS/Project/WBS */
    public static String getLocalizedWbsObjectName(final StringLocalizer sl, final String sObjectName, final PrmRowSet prmRowSet) {
        // For Projwbs, reads the node type from the current row and returns the localized EPS,
        // Project or WBS name; other names, unknown types and unreadable rows give sObjectName
        // unchanged. The row set must already be on a row.
        try {
            if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName)) {
                return sObjectName;
            }
            ProjwbsType wbsType = ProjwbsType.getProjwbsType(prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType));
            if (wbsType == ProjwbsType.EPS) {
                return sl.getLocalString("obj.EPS");
            } else if (wbsType == ProjwbsType.PROJECT) {
                return sl.getLocalString("obj.Project");
            } else if (wbsType == ProjwbsType.WBS) {
                return sl.getLocalString("obj.WBS");
            }
        } catch (PrmRowSetException e) {} // ignore

        return sObjectName;
    }

    /**
     * Picks the localized kind of node for wbsId: EPS when the hierarchy cache holds WBS data for
     * it, baseline project when it is a project with an original id, project when isProjectOrEps
     * accepts it, otherwise WBS. The EPS test must come first because the project-or-EPS test
     * would also accept EPS nodes. Non-Projwbs names return unchanged.
     */
    public static String getLocalizedWbsContextName(final StringLocalizer sl, final String sObjectName, final PRequest req, final ObjectId wbsId) {
        if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName)) {
            return sObjectName;
        }

        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();

        if (whc.hasWbsData(wbsId.toString())) {
            return sl.getLocalString("obj.EPS");
        } else if (whc.isProjectWithOriginalId(req, wbsId.toString())) {
            return sl.getLocalString("obj.BaselineProject");
        } else if (whc.isProjectOrEps(req, wbsId.toString())) {
            return sl.getLocalString("obj.Project");
        } else {
            return sl.getLocalString("obj.WBS");
        }
    }

    /**
     * Throws BoSecurityException when the user may not delete one of the objects. Disabled
     * security, a bypassed request and the override context skip every check. When
     * hasMultipleWbsContexts is true, the first object is tested in each context found; otherwise
     * UDF delete privileges apply first, then each object gets its context, validateDeleteRules
     * and canUserDelete.
     */
    public static void validateDeleteObjects(final PRequest req, final String objName, final ObjectId[] objIds, final ObjectId wbsContextId) throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        // equals is used here, so any id equal to the override constant skips the checks.
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
            return;
        }

        // Only the messages below read userId.
        ObjectId userId = (req == null ? null : req.getUserId());

        ObjectId[] ctWbsIds = null;

        // objIds[0] is tested against every context found for the whole key list.
        if (hasMultipleWbsContexts(objName)) {
            ctWbsIds = getWbsIdsForObjects(req, objName, objIds);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++) {
                if (!canUserDelete(req, objName, objIds[0], ctWbsIds[iIndex])) {
                    // A denial raises only when a request is present, since the message is built
                    // from its locale; with a null request the loop goes on.
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, objName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        } else {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                UdfPrivilegeChecker.requireDeletePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(), req, objIds);
            }

            // A lookup happens only when no context was passed and needsWbsContextLookup is true;
            // otherwise every object uses wbsContextId, which may be null.
            if (wbsContextId == null && needsWbsContextLookup(objName)) {
                ctWbsIds = getWbsIdsForObjects(req, objName, objIds);
            }

            ObjectId ctWbsId;
            for (int iIndex = 0; iIndex < objIds.length; iIndex++) {
                ctWbsId = wbsContextId;
                // Looked-up contexts line up with objIds by index.
                if (ctWbsId == null && ctWbsIds != null) {
                    ctWbsId = ctWbsIds[iIndex];
                }

                // Business delete rules run before the privilege test, so their exceptions surface
                // first.
                validateDeleteRules(req, objName, ctWbsId, objIds[iIndex]); // Additional validation for deleting object

                if (!canUserDelete(req, objName, objIds[iIndex], ctWbsId)) {
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String sRealName = getLocalizedWbsContextName(sl, objName, req, ctWbsId);
                        String msg = null;
                        // For WBS nodes the object id is appended to the localized name in the
                        // message.
                        if (null != objName && objName.equalsIgnoreCase("Projwbs")) {
                            msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, sRealName).concat(" " + objIds[iIndex]));
                        } else {
                            msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, sRealName));
                        }
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
    }

    /**
     * Throws when the user may not edit the objects. Three paths: with hasMultipleWbsContexts, the
     * first object is tested in every current and new context; with a given context or no lookup
     * needed, each row is tested against wbsContextId; otherwise each row's current and new
     * contexts are looked up and both tested, using any message pattern left in the buffer. Row
     * set errors become PhoenixException.
     */
    public static void validateEditObjects(final PRequest req, final String objName, final ObjectId[] objIds, final PrmRowSet prmRowSet, final ObjectId wbsContextId)
            throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        // Used only in the messages of the lookup path.
        ObjectId userId = (req == null ? null : req.getUserId());

        try {
            if (hasMultipleWbsContexts(objName) || wbsContextId != null || !needsWbsContextLookup(objName)) {
                if (hasMultipleWbsContexts(objName)) {
                    // Get the wbsids
                    ObjectId[] ctWbsIds1 = getWbsIdsForObjects(req, objName, objIds);
                    // New contexts come from the edited row values, so moving an object needs edit
                    // rights at the destination as well.
                    ObjectId[] ctWbsIds2 = getNewWbsIdsFromRowSet(req, objName, prmRowSet);

                    for (int iIndex = 0; iIndex < ctWbsIds1.length; iIndex++) {
                        if (!canUserEdit(req, objName, objIds[0], prmRowSet, ctWbsIds1[iIndex])) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }

                    for (int iIndex = 0; iIndex < ctWbsIds2.length; iIndex++) {
                        if (!canUserEdit(req, objName, objIds[0], prmRowSet, ctWbsIds2[iIndex])) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                } else {
                    // UDF update privileges are enforced before the per-row checks.
                    if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                        UdfPrivilegeChecker.requireUpdatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);
                    }

                    for (int iIndex = 0; iIndex < objIds.length; iIndex++) {
                        // The row set is moved to each object's row so the check sees that
                        // object's new values; rows and ids must line up.
                        prmRowSet.absolute(iIndex + 1);
                        if (!canUserEdit(req, objName, objIds[iIndex], prmRowSet, wbsContextId)) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[iIndex]);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
            } // end if
            else {
                if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                    UdfPrivilegeChecker.requireUpdatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);
                }

                // Check each row against both its current and its new WBS context
                ObjectId[] ctWbsIds1 = getWbsIdsForObjects(req, objName, objIds);
                ObjectId[] ctWbsIds2 = getNewWbsIdsFromRowSet(req, objName, prmRowSet);
                // One buffer serves every row; the first denial throws, so text from different
                // rows never mixes.
                StringBuilder sExceptionMsgBuffer = new StringBuilder();
                for (int i = 0; i < objIds.length; i++) {
                    prmRowSet.absolute(i + 1);
                    // When neither a current nor a new context was found, the row falls back to
                    // wbsContextId, which is null on this path.
                    if (ctWbsIds1[i] != null || ctWbsIds2[i] != null) {
                        if (ctWbsIds1[i] != null) {
                            if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, ctWbsIds1[i], sExceptionMsgBuffer)) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                // A non-empty buffer holds a message pattern formatted with the
                                // user id; otherwise the generic edit message names the kind of
                                // object.
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                        // The new context is tested only when it differs from the current one, so
                        // an unchanged context is tested once.
                        if (ctWbsIds2[i] != null && !ctWbsIds2[i].equals(ctWbsIds1[i])) {
                            if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, ctWbsIds2[i], sExceptionMsgBuffer)) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                    } else {
                        if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, wbsContextId, sExceptionMsgBuffer)) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
            }
        } catch (PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Throws when the user may not create the rows. After the enabled, bypass and exemption
     * checks, role proficiency changes need their own privilege. Rows are then tested either
     * against every context found, with the whole row set each time, or row by row against the
     * given or looked-up context. On success the cursor rests on the first row.
     */
    public static void validateCreateObjects(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId)
            throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        // Names exempted by isExemptFromCreateCheck skip all remaining checks.
        if (isExemptFromCreateCheck(objName)) {
            return;
        }

        ObjectId userId = (req == null ? null : req.getUserId());

        // Role proficiency changes need their own privilege.
        if (hasRoleProficiencyChanges(objName, prmRowSet)) {
            // A missing proficiency privilege raises its own message before any context is
            // resolved.
            if (!canEditRoleProficiency(req, userId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditroleproficiency", userId.toString(), getLocalizedObjectName(sl, objName));
                throw new BoSecurityException(msg);
            }
        }

        // Stays null when a context was passed or no lookup is needed.
        ObjectId[] ctWbsIds = null;
        StringBuilder sExceptionMsgBuffer = new StringBuilder();

        if (hasMultipleWbsContexts(objName) || checksCreatePerWbsContext(objName)) {
            // Here each context is tested with the whole row set rather than row by row.
            ctWbsIds = getWbsIdsFromRowSet(req, objName, prmRowSet);

            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++) {
                if (!canUserCreate(req, objName, prmRowSet, ctWbsIds[iIndex])) {
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = sl.getFormattedLocalString("err.security.cantcreateobj", getLocalizedObjectName(sl, objName));
                    throw new BoSecurityException(msg);
                }
            }
        } else {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                UdfPrivilegeChecker.requireCreatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);
            }

            // A lookup happens only when no context was passed and needsWbsContextLookup is true.
            if (wbsContextId == null && needsWbsContextLookup(objName)) {
                ctWbsIds = getWbsIdsFromRowSet(req, objName, prmRowSet);
            }

            ObjectId ctWbsId;
            try {
                // Loop through each row
                prmRowSet.beforeFirst();
                // Each row is tested on its own, so the first denied row stops the insert.
                while (prmRowSet.next()) {
                    ctWbsId = wbsContextId;
                    // Looked-up contexts are read at index row number minus one, so the array must
                    // align with the rows.
                    if (ctWbsIds != null) {
                        ctWbsId = ctWbsIds[prmRowSet.getRow() - 1];
                    }

                    if (!canUserCreateWithMessage(req, objName, prmRowSet, ctWbsId, sExceptionMsgBuffer)) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);

                        if (sExceptionMsgBuffer.length() > 0) {
                            throw new BoSecurityException(sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString()));
                        } else {
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantcreateobj", getLocalizedObjectName(sl, getLocalizedWbsObjectName(sl, objName, prmRowSet))));
                        }
                    }
                } // end while
                // Reset cursor for insert
                prmRowSet.beforeFirst();
                prmRowSet.next();
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
    }

    /**
     * Returns true if user can delete the object given the specified object
     * type with primary key, within the given WBS context.
     */
    public static boolean canUserDelete(final PRequest req, final String objType, final ObjectId objId, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        // The helper instance is built from the server-wide caches on each call.
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(), ServerWbsHierCache.getServerWbsHierCache());
        return sh.canDelete(req, objType, objId, wbsContextId);
    }

    /**
     * Returns true if the UDF business object belongs to the given table and
     * is of the code (pick list) data type.
     */
    public static boolean isUdfPickListOfType(final BusinessObject bo, final String phyBOName) throws PhoenixException {
        boolean breturn = false;
        if (bo != null) {
            String table_name = bo.getValue("UDFBusinessObjectType").toString();
            boolean bUdfPickListType = bo.getValue("UDFDataType").toString().equals("FT_CODE");
            if (table_name.equals(phyBOName) && bUdfPickListType) {
                breturn = true;
            }
        }
        return breturn;
    }

    /**
     * With security on, a registered DAO answers alone. Without one, a read-only WBS context
     * refuses deletion, and otherwise the edit check with no row set decides.
     */
    public boolean canDelete(final PRequest req, final String objType, final ObjectId objId, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        if (!isSecurityEnabled())
            return true;

        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objType);
        if (boClass != null) {
            // Names without a BO class or a DAO fall through to the generic checks below.
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserDeleteBusinessObject(req, objId, wbsContextId);
        }

        // A read-only WBS cannot have objects deleted from it
        if (isWbsReadOnly(req, wbsHierCache, wbsContextId)) {
            // Read-only contexts refuse deletion before any privilege is consulted.
            return false;
        }
        return canUserEdit(req, objType, objId, null, wbsContextId);
    }

    /**
     * This is identical to canUserEdit, except that it takes an extra parameter (StringBuilder
     * sMsgBuffer) that is used to return localized exception message to the caller. If
     * there are no exceptions, sMsgBuffer is left untouched. caller is responsible for
     * setting StringBuilder length to 0.
     */
    public static boolean canUserEditWithMessage(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId, final StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException {
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(), ServerWbsHierCache.getServerWbsHierCache());
        // The check runs on a fresh instance holding the server caches.
        boolean bOK = sh.canEdit(req, objType, objId, rowset, wbsContextId);
        if (sMsgBuffer != null && sh.getDefaultDbId() != null) {
            sMsgBuffer.append(sh.getDefaultDbId());
        }
        return bOK;
    }

    /**
     * Returns true if user can edit the object given the specified object type
     * with primary key, within the given WBS context.
     */
    public static boolean canUserEdit(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException {
        return canUserEditWithMessage(req, objType, objId, rowset, wbsContextId, null);
    }

    public String getDefaultDbId() {
        return defaultDbId;
    }

    /**
     * Edit checks in order: disabled security, override context, super user, financial changes,
     * then the BO's DAO, and finally canCreate when no DAO exists. The financial step throws
     * BoSecurityException rather than answering false, so a missing financial privilege gets its
     * own message.
     */
    public boolean canEdit(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId) throws PhoenixException {
        if (!isSecurityEnabled())
            return true;

        // Ignore checking edit privs if this
        // is the context we want to override
        if (wbsContextId != null) {
            if (wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
                return true;
            }
        }

        ObjectId userId = req == null ? null : req.getUserId();

        // If its the super user always allow it
        if ((userId != null) && this.userPrivsCache.isSuperUser(userId.toInteger())) {
            return true;
        }

        // If the columns that are changed have financial info we need to make sure we have
        // priv to do edit.
        if (hasFinancialChanges(objType, rowset)) {
            if (!canEditFinancials(req, userId, objType, wbsContextId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(), getLocalizedObjectName(sl, objType));
                throw new BoSecurityException(msg);
            }
        }

        // A registered DAO gives the final answer for edits.
        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objType);
        if (boClass != null) {
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
        }

        // Reached only when no DAO exists; canCreate then finds none either, so the result is
        // false unless its financial check throws first.
        return canCreate(req, objType, rowset, wbsContextId);
    }

    /**
     * Returns true if user can create the object given the specified object
     * type, within the given WBS context.
     */
    public static boolean canUserCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        return canUserCreateWithMessage(req, objName, prmRowSet, wbsContextId, null);
    }

    /**
     * This is identical to canUserCreate, except that it takes an extra parameter (StringBuilder
     * sMsgBuffer) that is used to return localized exception message to the caller. If
     * there are no exceptions, sMsgBuffer is left untouched. caller is responsible for
     * setting StringBuilder length to 0.
     *
     * @param prmRowSet - A set of NEW to be database rows.
     * @param wbsContextId - The WBS context to check against.
     */
    public static boolean canUserCreateWithMessage(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId, final StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException {
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(), ServerWbsHierCache.getServerWbsHierCache());
        boolean bOK = sh.canCreate(req, objName, prmRowSet, wbsContextId);
        if (sMsgBuffer != null && sh.getDefaultDbId() != null) {
            sMsgBuffer.append(sh.getDefaultDbId());
        }
        return bOK;
    }

    /**
     * Returns true if user can create the object given the specified object type
     * within the given WBS context. Returns false if no DAO is found for the object type.
     */
    public boolean canCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws BusinessRuleException, PhoenixException {

        ObjectId userId = req == null ? null : req.getUserId();

        if (!isSecurityEnabled())
            return true;

        // Ignore checking edit privs if this
        // is the context we want to override
        if (wbsContextId != null) {
            // The override context passes before financial or DAO checks.
            if (wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
                return true;
            }
        }

        // If the columns that are changed have financial info we need to make sure we have
        // priv to do edit.
        if (hasFinancialChanges(objName, prmRowSet)) {
            // Creation tests financial privileges per row through canEditFinancialsForRows, while
            // canEdit tests the context once.
            if (!canEditFinancialsForRows(req, userId, objName, prmRowSet, wbsContextId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(), getLocalizedObjectName(sl, objName));
                throw new BoSecurityException(msg);
            }
        }

        // A registered DAO decides creation; names without one are refused below.
        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objName);
        if (boClass != null) {
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserCreateBusinessObject(req, prmRowSet, wbsContextId);
        }

        return false;
    }

    /**
     * Returns true if the user has the given privilege on the WBS context.
     */
    public static boolean userHasPrivOnWbsContext(final PRequest req, final String privId, final String objType, final ObjectId wbsContextId) throws BusinessRuleException, PhoenixException {
        // Needs a context: a null one throws PhoenixException naming objType rather than answering
        // false.
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        ObjectId wbsId = wbsContextId;

        if (wbsId == null) {
            throw new PhoenixException("No WbsContextId supplied for update/delete of " + objType);
        }

        return upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privId);
    }

    /**
     * Returns a projwbs ObjectId. This is used to find the right WbsContextId
     * for updates/deletes.
     */
    public static ObjectId getWbsIdForObject(PRequest req, String objType, ObjectId objId) {
        // Loads the object's WbsId through its DAO for the twelve names listed below and returns
        // it; other names, and load failures, which are logged, give null.
        ObjectId wbsId = null;

        try {
            if (objType.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME) ||
                    objType.equals(WbsNoteDef.WBSNOTE_BO_NAME) ||
                    objType.equals(AssignmentDef.ASSIGNMENT_BO_NAME) ||
                    objType.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME) ||
                    objType.equals(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME) ||
                    objType.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME) ||
                    objType.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME) ||
                    objType.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME) ||
                    objType.equals(DependencyDef.DEPENDENCY_BO_NAME) ||
                    objType.equals(WbsBudgetDef.WBSBUDGET_BO_NAME) ||
                    objType.equals(WbsStepDef.WBSSTEP_BO_NAME) ||
                    objType.equals(ActivityDef.ACTIVITY_BO_NAME)) {
                // Only the WbsId field is loaded for the object.
                ServerDAO serverDAO = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(objType));
                BusinessObject bo = serverDAO.load(PTransactionFactory.createPTransaction(req, false, false), ProjwbsDef.FLD_WbsId, objId);
                wbsId = (ObjectId) bo.getValue(ProjwbsDef.FLD_WbsId);
            }
        } catch (PhoenixException boe) {
            LogFactory.getLogger(SecurityHelper2.class).error("Could not get WbsId for " + objType, boe);
        }

        return wbsId;
    }

    /**
     * True when any row set column is in identifierSet.
     */
    public static boolean containsIdentifierColumns(PrmRowSet prmRowSet) {
        return containsAnyColumn(identifierSet, prmRowSet);
    }

    public static boolean containsIdentifierColumnsExceptExtra(PrmRowSet prmRowSet) {
        return containsAnyColumnExcept(identifierSet, extraObjectNames, prmRowSet);
    }

    /**
     * Return true if any of the columns in rowset are in the assignment
     * financial column set.
     */
    public static boolean containsAssignmentFinancialColumns(final PrmRowSet rowset) {
        return containsAnyColumn(assignmentFinancialCols, rowset);
    }

    /**
     * Return true if any of the columns in rowset are in the activity WBS
     * column set.
     */
    public static boolean containsActivityWbsColumns(final PrmRowSet rowset) {
        return containsAnyColumn(activityWbsBoNames, rowset);
    }


    /*********************** APIs for checking cost values ********************/
    /**
     * Return true if a column from "activityPeriodBoNames" is found in the
     * specified rowset
     */
    public static boolean hasMaterialCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityPeriodBoNames, rowset);
    }

    /**
     * Return true if a column from "wbsResourceBoNames" is found in the
     * specified rowset
     */
    public static boolean hasAliasCols(PrmRowSet rowset) {
        return containsFinancialColumn(wbsResourceBoNames, rowset);
    }

    /**
     * Return true if a column from "clauseSet" is found in the specified
     * rowset
     */
    public static boolean hasActivityCodeCols(PrmRowSet rowset) {
        return containsFinancialColumn(clauseSet, rowset);
    }

    /**
     * Return true if a column from "activityBoNames" is found in the specified
     * rowset
     */
    public static boolean hasDProjwbsCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityBoNames, rowset);
    }

    /**
     * Return true if a column from "activityExpenseFinancialCols" is found in
     * the specified rowset
     */
    public static boolean hasActivityExpenseCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityExpenseFinancialCols, rowset);
    }

    /**
     * Return true if a column from "activityDocumentBoNames" is found in the
     * specified rowset
     */
    public static boolean hasActivityDocumentCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityDocumentBoNames, rowset);
    }

    /**
     * Return true if a column from "activityDetailBoNames" is found in the
     * specified rowset
     */
    public static boolean hasActivityDetailCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityDetailBoNames, rowset);
    }

    /**
     * Return true if the rowset holds one of the given financial columns, a
     * "FPType" column or a financial UDF column
     */
    private static boolean containsFinancialColumn(Set<String> financialCols,
            PrmRowSet rowset) {
        try {
            // Column names and UDF flags come from the row set metadata, so no row data is read.
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) rowset.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                // Any column whose name merely contains "FPType" also counts, wherever that text
                // appears in the name.
                if (financialCols.contains(metaData.getColumnName(i + 1))
                        || metaData.getColumnName(i + 1).contains("FPType")) {
                    return true;
                }
                // logical type 4002 marks a financial UDF column
                if (metaData.getColumnIsUDF(i + 1)
                        && metaData.getColumnLogicalType(i + 1) == 4002) {
                    return true;
                }
            }
            return false;
        } catch (PrmRowSetException prms) {
            // columns can't be read, so treat them as financial
            return true;
        }
    }

    /**
     * Return true if the rowset holds a column that is neither a financial
     * column nor a key column
     */
    private static boolean hasNonFinancialColumns(Set<String> financialCols,
            Set<String> keyCols, PrmRowSet rowset) {
        try {
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) rowset.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                String sColName = metaData.getColumnName(i + 1);
                if (!financialCols.contains(sColName) && !keyCols.contains(sColName)) {
                    return true;
                }
            }
            return false;
        } catch (PrmRowSetException prms) {
            // Unreadable metadata answers true, treating the row set as holding other columns.
            return true;
        }
    }

    /*************************************************************************
     * Additional Methods for checking explicit field
     ***********************************************************************************/

    /**
     * Returns true if the comma separated field list names one of the given
     * financial columns; a qualifier before the last space of a field is
     * ignored
     */
    private static boolean hasFinancialFieldInList(Set<String> financialCols,
            String sFieldNameList) {
        StringTokenizer stk = new StringTokenizer(sFieldNameList, ",");
        while (stk.hasMoreTokens()) {
            String sFieldName = stk.nextToken().trim();
            // Example: "task.cost AS TotalCost" is tested as TotalCost, while "Cost" is tested as
            // itself.
            int iIndex = sFieldName.lastIndexOf(' ');
            if (iIndex >= 0) {
                sFieldName = sFieldName.substring(iIndex + 1);
            }
            if (financialCols.contains(sFieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the given object has financial field in its list
     * 
     * @param sObjName
     *            Name of the object
     * @param sFieldNameList
     *            Comma separated list of fields
     */
    public static boolean isFinancialFieldInObject(String sObjName,
            String sFieldNameList) {
        // Each supported object name maps to one column set: Resource uses activityBoNames3 and
        // both rate objects use activityStepBoNames. Other names answer false.
        if (sObjName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            return hasFinancialFieldInList(identifierSet, sFieldNameList);
        }
        if (sObjName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            return hasFinancialFieldInList(activityBoNames, sFieldNameList);
        }
        if (sObjName.equals(AssignmentDef.ASSIGNMENT_BO_NAME)) {
            return hasFinancialFieldInList(assignmentFinancialCols, sFieldNameList);
        }
        if (sObjName.equals(ResourceDef.RESOURCE_BO_NAME)) {
            return hasFinancialFieldInList(activityBoNames3, sFieldNameList);
        }
        if (sObjName.equals(ResourceRateDef.RESOURCERATE_BO_NAME)
                || (sObjName.equals(RoleRateDef.ROLERATE_BO_NAME))) {
            return hasFinancialFieldInList(activityStepBoNames, sFieldNameList);
        }
        if (sObjName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME)) {
            return hasFinancialFieldInList(activityExpenseFinancialCols, sFieldNameList);
        }

        return (false);
    }

    /**
     * Does the actual work of clearing out all columns in the financial columns
     * of the given rowset
     */
    private static void clearFinancialColumns(Set<String> finColNames,
            PrmRowSet rowset) throws PhoenixException {
        try {
            // A null row set leaves nothing to clear.
            if (rowset == null) {
                return;
            }

            // A null or empty name set yields null indexes, so only UDF columns are cleared.
            int[] finCols = getColumnIndexes(finColNames, rowset);

            rowset.beforeFirst();

            // nullify (aka null) out the data in each of the financial columns
            while (rowset.next()) {
                if (finCols != null) {
                    for (int finCol : finCols) {
                        int colType = rowset.getMetaData().getColumnType(
                                finCol);
                        // Marker values per SQL type: NaN for doubles, Integer.MIN_VALUE for
                        // integers and "-- -- --" for text; spread objects restrict or clear their
                        // own values. Other types are only logged.
                        if (colType == Types.DOUBLE) {
                            rowset.updateDouble(finCol, Double.NaN);
                        } else if (colType == Types.INTEGER) {
                            rowset
                                    .updateInt(finCol, Integer.MIN_VALUE);
                        } else if (colType == Types.CHAR
                                || colType == Types.VARCHAR) {
                            rowset.updateString(finCol, "-- -- --");
                        } else if (colType == Types.OTHER) {
                            Object value = rowset.getObject(finCol);
                            if (value instanceof Spread) {
                                ((Spread) rowset.getObject(finCol))
                                        .restrictAllValues();
                            } else if (value instanceof BaseSpread) {
                                ((BaseSpread) value)
                                        .clearFinancialValues();
                            }
                        } else {
                            LogFactory.getLogger(SecurityHelper2.class).warn(
                                    ">>>   Unchecked type: " + colType);
                        }
                    }
                }

                // now check UDFs
                PrmRowSetMetaData rsmd = (PrmRowSetMetaData) rowset
                        .getMetaData();
                // Every UDF column of logical type 4002 is set to NaN on each row, regardless of
                // the name set.
                for (int col = 1; col <= rsmd.getColumnCount(); col++) {
                    if (rsmd.getColumnIsUDF(col)
                            && rsmd.getColumnLogicalType(col) == 4002)
                        rowset.updateDouble(col, Double.NaN);
                }
            } // end while
        }
        // Database error
        catch (SQLException prse) {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }

    }

    /**
     * For the specified rowset, restrict the columns from being viewed by the
     * current user based on the provided userid, financial privilege id and the
     * project privilege id
     * 
     * @param userId
     *            ObjectId of the user to check
     * @param privId
     *            Privilegeid
     * @param rowset
     *            Rowset to check and filter
     */
    private static void clearRestrictedFinancialCols(PRequest req,
            ObjectId userId, Set<String> finColNames, String privId,
            String pkColName, PrmRowSet rowset) throws PhoenixException {
        if (isCurrentUserSuperUser(req)) {
            return;
        }

        // Remembers the caller's privilege so non-EPS rows restore it after an EPS row replaced
        // privId.
        String originalPrivId = privId;
        try {
            Integer uid = userId.toInteger();

            // Only read into a local here; privileges are checked by user id and WBS id.
            String dbid = getDbId(req);
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();

            if (rowset == null) {
                return;
            }

            /*
             * get the columnIndex of the key column so we can get the
             * values from each row
             */
            int wbsCol = rowset.getColumnIndex(pkColName);
            // A row set without the key column cannot be checked per row, so it throws.
            if (wbsCol == 0) {
                throw new PhoenixException(
                        "clearRestrictedFinancialCols:Unable to locate "
                                + pkColName);
            }

            /*
             * in order to restrict based on privid ,have all the financial
             * columns ready to clean accordingly
             */
            int[] finCols = getColumnIndexes(finColNames, rowset);

            // When ProjwbsType is present it decides EPS status; otherwise the hierarchy cache is
            // asked, and an empty WBS id counts as not EPS.
            int iColProjwbsType = rowset
                    .getColumnIndex("ProjwbsType");

            rowset.beforeFirst();

            while (rowset.next()) {
                // Per-row defaults: the WBS privilege is "21" and the project privilege is the
                // caller's, "12" for every wrapper here.
                String sFinancialPriv = "21";
                String wbsId = rowset.getString(wbsCol);

                boolean isEPS = false;
                // If we have the projwbstype use that.
                if (iColProjwbsType > 0) {
                    if (ProjwbsType.EPS == ProjwbsType
                            .getProjwbsType(rowset
                                    .getString(iColProjwbsType))) {
                        isEPS = true;
                    }
                } else if (!StrUtil.isEmpty(wbsId)) {
                    isEPS = (whc.isEpsNode(wbsId));
                }

                if (isEPS) {
                    // EPS rows: a user holding "23" on the node uses "23" for both tests, any
                    // other user "12" for both.
                    boolean userHasEditEPSCostFinPrivOnWbs = upc
                            .userHasPrivOnWbs(req, uid, wbsId,
                                    "23");
                    if (userHasEditEPSCostFinPrivOnWbs) {
                        sFinancialPriv = "23";
                        privId = "23";
                    } else {
                        sFinancialPriv = "12";
                        privId = "12";
                    }
                } else {
                    privId = originalPrivId;
                }
                // Rows are tested only when some financial column was found; with none, the loop
                // only moves the cursor.
                if (finCols != null) {
                    boolean userHasProjPriv = upc
                            .userHasPrivOnProject(req, uid, wbsId,
                                    privId);
                    // Columns are cleared when the row has no WBS id or the user lacks both the
                    // project and the WBS privilege. Example: a non-EPS row whose project grants
                    // the user "12" keeps its values.
                    boolean userHasWbsPriv = upc.userHasPrivOnWbs(req,
                            uid, wbsId, sFinancialPriv);

                    // now clean up the rows that apply, if the user has
                    // privileges, then no need to nullify
                    if (wbsId == null || (!userHasProjPriv && !userHasWbsPriv)) {
                        // the row has no project key or the user lacks the
                        // privileges, so clear the financial columns
                        for (int finCol : finCols) {
                            int colType = rowset.getMetaData()
                                    .getColumnType(finCol);
                            if (colType == Types.DOUBLE) {
                                rowset.updateDouble(finCol,
                                        Double.NaN);
                            } else if (colType == Types.INTEGER) {
                                rowset.updateInt(finCol,
                                        Integer.MIN_VALUE);
                            } else if (colType == Types.CHAR
                                    || colType == Types.VARCHAR) {
                                rowset.updateString(finCol, "-- -- --");
                            } else if (colType == Types.OTHER) {
                                Object value = rowset.getObject(finCol);
                                if (value instanceof Spread) {
                                    ((Spread) value).restrictAllValues();
                                } else if (value instanceof BaseSpread) {
                                    ((BaseSpread) value)
                                            .clearFinancialValues();
                                } else if (value instanceof BaseSpread[]) {
                                    // Arrays of spreads are cleared element by element.
                                    for (BaseSpread bs : (BaseSpread[]) value) {
                                        bs.clearFinancialValues();
                                    }
                                }
                            } else {
                                LogFactory.getLogger(SecurityHelper2.class).warn(
                                        ">>>   Unchecked type: " + colType);
                            }

                        }
                        // UDF columns of type 4002 and columns whose name contains FPType are set
                        // to NaN in the same denied rows.
                        PrmRowSetMetaData rsmd = (PrmRowSetMetaData) rowset
                                .getMetaData();
                        for (int col = 1; col <= rsmd.getColumnCount(); col++) {
                            if ((rsmd.getColumnIsUDF(col) && rsmd
                                    .getColumnLogicalType(col) == 4002)
                                    || rsmd.getColumnName(col).contains(
                                            "FPType")) {
                                rowset.updateDouble(col, Double.NaN);
                            }
                        }
                    }
                }
            }// end while
        }// end try
        catch (SQLException prse) {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    /********************** APIs for clearing cost values *********************/

    /**
     * Clear the Projwbs financial columns of the rows whose project the user
     * has no privileges on
     */
    public static void clearProjwbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, identifierSet, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the Assignment financial columns of the rows whose project the
     * user has no privileges on
     */
    public static void clearAssignmentFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, assignmentFinancialCols,
                "12", "WbsId", rowset);
    }

    /**
     * Clear the financial columns keyed by the project wbs of the rows whose
     * project the user has no privileges on
     */
    public static void clearProjectWbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityWbsBoNames, "12",
                "ProjectWbsId", rowset);
    }

    /**
     * Clear the Projwbs cost columns of the rows whose project the user has no
     * privileges on
     */
    public static void clearProjwbsCostCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityPeriodBoNames,
                "12", ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Restricted clear of wbsResourceBoNames columns keyed by WbsId with project privilege "12".
     */
    public static void clearKeyFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, wbsResourceBoNames, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Restricted clear of clauseSet columns keyed by WbsId with project privilege "12".
     */
    public static void clearRateFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, clauseSet, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the Activity financial columns of the rows whose project the user
     * has no privileges on
     */
    public static void clearActivityFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityBoNames, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the ActivityExpense financial columns of the rows whose project
     * the user has no privileges on
     */
    public static void clearActivityExpenseFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityExpenseFinancialCols,
                "12", ActivityExpenseDef.FLD_WbsId, rowset);
    }
    
    /**
     * Clear cost values in row sets with financial privilege check
     * @param rowset
     */
    public static void clearUdfCostValues(PRequest req,
            ObjectId userId, PrmRowSet rowset) {
        if (isCurrentUserSuperUser(req))
            return;
        try {
            // Rows without a data type column cannot be classified, so nothing is cleared; the
            // same holds when none of the three value columns exists.
            if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFDataType)) {
                return;
            }
            if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost)
                    && !rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber)
                    && !rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger)) {
                return;
            }
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache();
            AbstractWbsHierCache whc = null;
            Set<String> allowedProjectIdSet = new HashSet<String>();
            Set<String> deniedProjectIdSet = new HashSet<String>();
            // Global privilege "62" decides rows without a project; it is read once for all rows.
            boolean hasGlobalCost = upc.userHasGlobalPriv(userId
                    .toInteger(), "62");
            String costUDT = UDFDataType.COST.toString();
            // Rows are walked from the start; the cursor ends after the last row.
            rowset.beforeFirst();
            while (rowset.next()) {
                boolean hasViewPriv = false;
                Object pid = rowset.getObject(UserDefinedFieldValueDef.FLD_ProjectId);
                String udt = rowset.getString(UserDefinedFieldValueDef.FLD_UDFDataType);
                // Only rows of the COST data type are filtered; their number and integer values
                // are cleared together with the cost.
                if (!costUDT.equalsIgnoreCase(udt)) {
                    continue;
                }
                // A blank project id counts as no project.
                if (pid == null || pid.toString().trim().length() == 0) {
                    hasViewPriv = hasGlobalCost;
                } else {
                    // Decisions are cached per project id in the allowed and denied sets, so each
                    // project is resolved at most once per call.
                    if (allowedProjectIdSet.contains(pid.toString())) {
                        hasViewPriv = true;
                    } else if (deniedProjectIdSet.contains(pid.toString())) {
                        hasViewPriv = false;
                    } else {
                        if (whc == null) {
                            whc = ServerWbsHierCache.getServerWbsHierCache();
                        }
                        // The project id is turned into its project or EPS node before the
                        // privilege test.
                        String wbsId = whc.findProjectOrEpsId(req, pid
                                .toString());
                        hasViewPriv = upc.userHasPrivOnProject(req, userId
                                .toInteger(), wbsId, "12");
                        if (hasViewPriv) {
                            allowedProjectIdSet.add(pid.toString());
                        } else {
                            deniedProjectIdSet.add(pid.toString());
                        }
                    }
                }
                if (!hasViewPriv) {
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost)) {
                        rowset.updateDouble(
                                UserDefinedFieldValueDef.FLD_UDFCost,
                                Double.NaN);
                    }
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber)) {
                        rowset.updateDouble(
                                UserDefinedFieldValueDef.FLD_UDFNumber, 
                                Double.NaN);
                    }
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger)) {
                        // The integer value is set to 0 rather than a marker value.
                        rowset.updateInt(
                                UserDefinedFieldValueDef.FLD_UDFInteger, 
                                0);
                    }

                }
            }

        } catch (PrmRowSetException e) {
            // Row set errors stop filtering quietly, leaving earlier rows cleared and later rows
            // as they were.
            return;
        }

    }

    /**
	 * Check the given row set that contains UDF object names and see if the
	 * financial columns created on UDF objects needs to be cleaned up based on
	 * the Project privilege of the given user
	 */
    public static void clearUdfFinancialCols(PRequest req, ObjectId userId,
            String objName, PrmRowSet rowset) throws PhoenixException {
        // If superuser then short circuit
        if (isCurrentUserSuperUser(req)) {
            return;
        }

        // Unknown object names leave the rows as they are.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        if (boDef == null) {
            return;
        }

        /*
         * get Wbs key to verify the project privileges in case the row points
         * to something on a project
         */
        String keyColName = null;
        // WbsId is preferred over ProjectWbsId as the per-row key.
        if (rowset.getColumnIndex(ProjwbsDef.FLD_WbsId) > 0) {
            keyColName = ProjwbsDef.FLD_WbsId;
        } else if (rowset.getColumnIndex("ProjectWbsId") > 0) {
            keyColName = "ProjectWbsId";
        }

        // find which columns are financial UDF columns
        Set<String> finCols = new HashSet<String>();
        // Collects names of UDF columns of logical type 4002 from the metadata.
        try {
            PrmRowSetMetaData prsmd = (PrmRowSetMetaData) rowset.getMetaData();
            for (int i = 1; i <= prsmd.getColumnCount(); i++) {
                if (prsmd.getColumnIsUDF(i)
                        && prsmd.getColumnLogicalType(i) == 4002) {
                    finCols.add(prsmd.getColumnName(i));
                }
            }
        } catch (Exception e) {
            // Metadata errors are logged and leave the set partly filled; clearing proceeds with
            // what was found.
            LogFactory.getLogger(SecurityHelper2.class).error(
                    "Failure clearing user defined field financial columns", e);
        }

        // With a key column each row is tested against project privilege "12"; without one the
        // columns are cleared on every row unless the user has global privilege "62".
        if (keyColName != null) {
            clearRestrictedFinancialCols(req, userId, finCols, "12",
                    keyColName, rowset);
        }
        // without a wbs key, null them out if the user doesn't have the
        // global view of financials
        else {
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache();
            boolean bHasGlobalView = upc.userHasGlobalPriv(userId
                    .toInteger(), "62");
            if (!bHasGlobalView) {
                clearFinancialColumns(finCols, rowset);
            }
        }

    }

    /**
     * Clear all financial columns in the RoleRate rowset if the specified user
     * doesn't have the required privileges
     * 
     * @param userId
     *            Id of user to be checked
     * @param rowset
     *            Rowset to be filtered
     */
    public static void clearRoleRateCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset) {
        try {
            if (rowset == null) {
                return;
            }

            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache();
            // Global privilege "62" exempts the user from any clearing.
            boolean bHasGlobalView = upc.userHasGlobalPriv(userId
                    .toInteger(), "62");
            if (bHasGlobalView) {
                return;
            }

            // get columns for which costs will be cleared
            rowset.beforeFirst();
            // All five cost columns are set to NaN on every row for users without that privilege;
            // any error ends the work quietly.
            int costPerQuantity = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity);
            int costPerQuantity2 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity2);
            int costPerQuantity3 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity3);
            int costPerQuantity4 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity4);
            int costPerQuantity5 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity5);

            while (rowset.next()) {
                rowset.updateDouble(costPerQuantity, Double.NaN);
                rowset.updateDouble(costPerQuantity2, Double.NaN);
                rowset.updateDouble(costPerQuantity3, Double.NaN);
                rowset.updateDouble(costPerQuantity4, Double.NaN);
                rowset.updateDouble(costPerQuantity5, Double.NaN);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * clear resource cost fields if the current user doesn't have the global
     * view of financials, then clear the project resource spread costs
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearResourceSpreadCosts(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        // first check the costs of enterprise Resource
        AbstractUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        // Enterprise resource costs follow global privilege "62"; project spreads are filtered per
        // project below in any case.
        boolean bHasGlobalView = upc.userHasGlobalPriv(userId
                .toInteger(), "62");
        if (!bHasGlobalView)
            clearFinancialColumns(activityBoNames3, rowset);

        // now check the project resource cost
        clearProjectSpreadCosts(req, userId, rowset,
                ResourceDef.FLD_ProjectResourceSpread);
    }

    /**
     * clear roles spread cost fields if the current user doesn't have
     * privileges to the Role's project
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearRoleSpreadCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearProjectSpreadCosts(req, userId, rowset,
                RolesDef.FLD_ProjectRoleSpread);
    }

    /**
     * clear spread cost fields if the current user doesn't have privileges to
     * the spread's project; spreads of projects the user can't see are
     * removed
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearProjectSpreadCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset, String spreadColName) {
        try {
            if (rowset == null) {
                return;
            }
            // A row set without the spread column is left alone.
            int spreadColId = rowset.getColumnIndex(spreadColName);
            if (spreadColId == 0) {
                return;
            }
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache();
            // Global privilege "62" governs enterprise spreads that have no project.
            boolean hasResourceViewCostPriv = upc.userHasGlobalPriv(userId
                    .toInteger(), "62");

            AbstractWbsHierCache whc = null;

            rowset.beforeFirst();
            List<ProjectResourceRoleSpread> spreadList = new ArrayList<ProjectResourceRoleSpread>();
            // Root nodes are fetched once and reused for every visibility test.
            Collection<String> userRootNodes = upc.getUserRootNodes(req, userId
                    .toInteger());
            while (rowset.next()) {
                boolean canViewCost = true;
                Object value = rowset.getObject(spreadColId);
                if (value instanceof ProjectResourceRoleSpread[]) {
                    ProjectResourceRoleSpread[] baseSpreads = (ProjectResourceRoleSpread[]) value;
                    // Empty spread arrays are left as they are.
                    if (baseSpreads.length == 0)
                        continue;
                    spreadList.clear();
                    for (ProjectResourceRoleSpread prrs : baseSpreads) {
                        Object projId = prrs.getProjectObjectId();

                        if (projId != null) {
                            if (whc == null) {
                                whc = ServerWbsHierCache.getServerWbsHierCache();
                            }
                            // Each spread's project is turned into its project or EPS node before
                            // the tests.
                            String wbsId = whc.findProjectOrEpsId(req,
                                    projId.toString());
                            Integer uid = userId.toInteger();
                            // A spread of a project the user cannot see is dropped from the array;
                            // one the user sees but lacks "12" on is kept with its financial
                            // values cleared.
                            if (!upc.canUserSeeWbs(req, uid, wbsId,
                                    userRootNodes))
                                continue;
                            canViewCost = upc.userHasPrivOnProject(req,
                                    uid, wbsId, "12");
                        } else
                            // enterprise object
                            canViewCost = hasResourceViewCostPriv;
                        if (!canViewCost)
                            prrs.clearFinancialValues();
                        spreadList.add(prrs);
                    }
                    // The cell is replaced only when spreads were dropped; the new array keeps the
                    // original element type through java.lang.reflect.Array.
                    if (baseSpreads.length != spreadList.size())
                        rowset.updateObject(spreadColId, spreadList
                                .toArray((ProjectResourceRoleSpread[]) Array
                                        .newInstance(baseSpreads.getClass()
                                                .getComponentType(),
                                                spreadList.size())));
                }
            }
        } catch (Exception e) {
            // privileges could not be resolved, so clear the costs of every
            // spread in the rowset
            LogFactory.getLogger(SecurityHelper2.class).error(
                    "Failure filtering project spread costs", e);
            // Any failure clears the costs of every spread in the column, so an error leaves costs
            // hidden.
            clearAllSpreadCosts(rowset, spreadColName);
        }
    }

    /**
     * Clear the financial values of every spread in the given spread column
     */
    private static void clearAllSpreadCosts(PrmRowSet rowset,
            String spreadColName) {
        try {
            int spreadColId = rowset.getColumnIndex(spreadColName);
            if (spreadColId == 0) {
                return;
            }
            rowset.beforeFirst();
            while (rowset.next()) {
                Object value = rowset.getObject(spreadColId);
                if (value instanceof ProjectResourceRoleSpread[]) {
                    for (ProjectResourceRoleSpread prrs : (ProjectResourceRoleSpread[]) value) {
                        if (prrs != null) {
                            prrs.clearFinancialValues();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure here is raised as IllegalStateException, as the method declares no checked
            // exceptions.
            throw new IllegalStateException(
                    "Unable to filter financial columns", e);
        }
    }

    /**
     * In the Project Rate Page we need to remove money, and leave everything
     * else
     */
    public static void clearResourceRateFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        AbstractUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        boolean bHasGlobalView = upc.userHasGlobalPriv(userId
                .toInteger(), "62");
        if (!bHasGlobalView) {
            // only users with global priv 62 can view financial columns
            clearFinancialColumns(activityStepBoNames, rowset);
        }
    }

    /**
     * Clear the Projwbs financial columns without a privilege check
     */
    public static void clearProjwbsFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(identifierSet, rowset);
    }

    /**
     * Clear the Assignment financial columns without a privilege check
     */
    public static void clearAssignmentFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(assignmentFinancialCols, rowset);
    }

    /**
     * Clear the Activity financial columns without a privilege check
     */
    public static void clearActivityFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityBoNames, rowset);
    }

    /**
     * Clear the ActivityExpense financial columns without a privilege check
     */
    public static void clearActivityExpenseFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityExpenseFinancialCols, rowset);
    }

    /**
     * Clear the Resource financial columns without a privilege check
     */
    public static void clearResourceFinancialValues(PrmRowSet rowset) throws PhoenixException {
        clearFinancialColumns(activityBoNames3, rowset);
    }

    /**
     * Clear the rate financial columns without a privilege check
     */
    public static void clearResourceRateFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityStepBoNames, rowset);
    }

    /**
     * Restricted clear of activityBoNames2 columns keyed by WbsId with project privilege "12".
     */
    public static void clearDProjwbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityBoNames2, "12",
                "WbsId", rowset);
    }

    /**
     * Restricted clear of activity period actual cost columns keyed by WbsId.
     */
    public static void clearActivityDocumentFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityDocumentBoNames,
                "12", "WbsId", rowset);
    }

    /**
     * Restricted clear of activityDetailBoNames columns keyed by WbsId.
     */
    public static void clearActivityDetailFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityDetailBoNames, "12",
                "WbsId", rowset);
    }

    /**
     * Clears the activity period actual cost columns on every row without a privilege test.
     */
    public static void clearActivityDocumentFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityDocumentBoNames, rowset);
    }

    /**
     * Clears the activityDetailBoNames columns on every row without a privilege test.
     */
    public static void clearActivityDetailFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityDetailBoNames, rowset);
    }

    static Set<String> filteredBoNames;
    static final Set<String> projwbsFinancialColumns;
    static final Set<String> activityFinancialColumns;
    static final Set<String> assignmentFinancialColumns;
    static final Set<String> resourceFinancialColumns;
    static final Set<String> resourceRateFinancialColumns;
    static final Set<String> roleRateFinancialColumns;
    static final Set<String> activityExpenseFinancialColumns;
    static final Set<String> activityPeriodActualFinancialColumns;
    // proficiency columns masked for users who are not super users
    static final Set<String> proficiencyColumns;
    // secondary proficiency columns masked for users who are not super users
    static final Set<String> secondaryProficiencyColumns;
    static final Set<String> assignmentPeriodActualFinancialColumns;
    static final Set<String> projectFinancialColumns;
    static final Set<String> wbsFinancialColumns;
    static final Set<String> workspaceBoNames;
    static final Set<String> issueBoNames;

    /**
     * Clear the WBS rate columns the user may not see from a row set.
     *
     * @param req the access control information is associated with this PRequest.
     * @param userUid the uid for the user to check for permissions
     * @param rs the rows to process.
     * @exception PhoenixException if an error occurs.
     */
    public static void filterWbsRateColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
      throws PhoenixException
    {
        // Rate columns from FinancialColumnLists are cleared per row, keyed by WbsId with project
        // privilege "12".
        clearRestrictedFinancialCols(req, userUid, FinancialColumnLists.getWbsRateColumns(), "12", "WbsId",
                       rs);
    }

    /**
     * Clear the WBS budget columns the user may not see from a row set.
     *
     * @param req the access control information is associated with this PRequest.
     * @param userUid the uid for the user to check for permissions
     * @param rs the rows to process.
     * @exception PhoenixException if an error occurs.
     */
    public static void filterWbsBudgetColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
      throws PhoenixException
    {
        // Budget columns from FinancialColumnLists are cleared per row, keyed by WbsId with
        // project privilege "12".
        clearRestrictedFinancialCols(req, userUid, FinancialColumnLists.getWbsBudgetColumns(), "12", "WbsId",
                       rs);
    }

    /**
     * Clears financial columns without any privilege test, choosing the column set by BO name.
     * Projwbs, Activity, Assignment and ActivityExpense are cleared only when the row set has
     * their financial columns and the transaction has a user; Resource and both rate objects are
     * cleared unconditionally; period actuals need only their columns. Errors are logged, not
     * thrown.
     */
    public static void clearFinancialColumns(String boName, PTransaction pTran, PrmRowSet rows)
    {
        ObjectId userUid = pTran.getUserId();
        try
        {
            if (boName.equals(ProjwbsDef.PROJWBS_BO_NAME) && hasProjwbsFinancialCols(rows)) {
                if (userUid != null) {
                    clearProjwbsFinancialValues(rows);
                }
            } else if (boName.equals(ActivityDef.ACTIVITY_BO_NAME) && hasActivityFinancialCols(rows)) {
                if (userUid != null) {
                	clearActivityFinancialValues(rows);
                }
            } else if (boName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) && hasAssignmentFinancialCols(rows)) {
                if (userUid != null) {
                    clearAssignmentFinancialValues(rows);
                }
            }else if (boName.equals(ResourceDef.RESOURCE_BO_NAME)) {
                clearResourceFinancialValues(rows);
            }else if (boName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) || boName.equals(RoleRateDef.ROLERATE_BO_NAME)) {
            	 clearResourceRateFinancialValues(rows);
            } else if (boName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME) && hasActivityExpenseFinancialCols(rows)) {
                if (userUid != null) {
                    clearActivityExpenseFinancialValues(rows);
                } 
            }else if (boName.equals(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME) && hasActivityPeriodActualFinancialCols(rows)) {
            	clearActivityPeriodActualFinancialValues(rows);
                 
            } else if (boName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME) && hasAssignmentPeriodActualFinancialCols(rows)) {
            	clearAssignmentPeriodActualFinancialValues(rows);
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("SecurityHelper." + "clearFinancialColumns" + ": " +
                          "Error filtering financials:", e);
        }
    }

    /**
     * Masks primary proficiency columns for users who are not super users.
     */
    public static void clearProficiencyColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
        throws PhoenixException
    {
        maskProficiencyColumns(req, userUid, proficiencyColumns, rs);
    }

    /**
     * Masks secondary proficiency columns for users who are not super users.
     */
    public static void clearSecondaryProficiencyColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
        throws PhoenixException
    {
        maskProficiencyColumns(req, userUid, secondaryProficiencyColumns, rs);
    }

    /**
     * Overwrites proficiency columns with masked values: Integer.MAX_VALUE for integer columns and
     * "-- -- --" for text, while other types are only logged. Super users and row sets without
     * such columns are left as they are.
     */
    private static void maskProficiencyColumns(PRequest req, ObjectId userUid,
        Set<String> profColNames, PrmRowSet rs)
        throws PhoenixException
    {
        try
        {
            // userUid must be non-null; its integer form is used for the super user test.
            Integer uId = userUid.toInteger();
            AbstractUserPrivsCache upc =
                ServerUserPrivsCache.getServerUserPrivsCache();

            if(null == rs)
                return;

            if (upc.isSuperUser(uId))
                return;

            int[] profCols = getColumnIndexes(profColNames, rs);

            // A null result means the name set was empty; an empty index array still walks the
            // rows without changes.
            if(null == profCols)
                return;

            // Overwrite every proficiency value with a masked one
            rs.beforeFirst();
            while (rs.next())
            {
                for(int profColI : profCols)
                {
                    int colType = rs.getMetaData().getColumnType(profColI);

                    if(colType == java.sql.Types.INTEGER)
                    {
                        rs.updateInt(profColI, Integer.MAX_VALUE);
                    }
                    else if(colType == java.sql.Types.CHAR ||
                            colType == java.sql.Types.VARCHAR)
                    {
                        rs.updateString(profColI, "-- -- --");
                    }
                    else
                    {
                        LogFactory.getLogger(SecurityHelper2.class).warn(">>>   Unchecked type: " + colType);
                    }
                }
            }

        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter proficiency columns", prse);
        }
    }

    /**
     * Returns the 1-based indexes of row set columns whose names are in colList, in column order;
     * null for a null or empty list and an empty array when nothing matches. Example: {Cost, Qty}
     * over columns [Id, Qty, Name, Cost] gives [2, 4].
     */
    public static int[] getColumnIndexes(Set<String> colList,
                                         PrmRowSet rs)
        throws PrmRowSetException
    {
        if(colList == null || colList.isEmpty())
        {
            return null;
        }

        int temp[] = new int[colList.size()];
        int cnt = 0;

        PrmRowSetMetaData metaData =
            (PrmRowSetMetaData)rs.getMetaData();

        int columnCount = metaData.getColumnCount();

        for(int i = 1; i <= columnCount; i++)
        {
            if(colList.contains(metaData.getColumnName(i)))
            {
                temp[cnt++] = i;
            }
        }

        // The result is trimmed to the number of matches.
        int[] rslt = new int[cnt];
        System.arraycopy(temp, 0, rslt, 0, cnt);
        return rslt;
    }

    /**
     * True only when the user holds the project privilege on every row's WbsId; an empty row set
     * answers true and a row set error answers false.
     */
    public static boolean hasPrivOnAllWbs(PRequest req,String priv,PrmRowSet wbsRows) {
    	Integer userId = req.getUserId().toInteger();
    	AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    	try {
			wbsRows.beforeFirst();
			while(wbsRows.next()) {
				String wbsId = wbsRows.getString(ProjwbsDef.FLD_WbsId);
				boolean rslt = upc.userHasPrivOnProject(req, userId, wbsId, priv);
				if(!rslt){
					return false;
				}
			}
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
			return false;
		}
    	return true;
    }
    /**
     * Check if a user can see a certain record associated to a wbs id or record pkey
     * @param req request of the user to check
     * @param objectName BO name (ProjectIssue, Spw, etc...)
     * @param WbsId Project Wbsid id
     * @param targetObjId Record object id
     * @return true if the user can see the record otherwise false
     * @throws PhoenixException
     */
    public static boolean canUserSeeRecord(PRequest req,
			String objectName, String WbsId, String targetObjId ) throws PhoenixException {
    	// Issues and workspaces get record-level checks; any other name reduces to WBS visibility
    	// from the user's root nodes.
    	if (isProjectIssueBo(objectName)) {
    		return canSeeIssueRecord (req, WbsId, targetObjId);
    	} else if (isSpwBo(objectName)){
    		return canSeeWorkspaceRecord (req, WbsId, targetObjId);
    	} else {
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

			return upc.canUserSeeWbs(req, req.getUserId().toInteger(), WbsId, upc
					.getUserRootNodes(req, req.getUserId().toInteger()));
		}
    }
    /**
     * Return the id of the user's resource
     * @param transaction transaction to part of
     * @param userId user id of the user
     * @return resource id or null if not found
     * @throws PhoenixException
     */
	private static ObjectId getUserResourceId(PTransaction transaction, Integer userId)
			throws PhoenixException {
		// Loads resources whose UserId matches and returns the first one's id; the filter is built
		// by concatenation.
		Resource [] userResource = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class).load(
				transaction, ResourceDef.FLD_ResourceId,
				"UserId=" + userId);
		if (userResource == null || userResource.length == 0) {
			return null;
		}
		return userResource[0].getResourceId();
	}
	/**
	 * See if a resource is assigment to any of activities in the list
	 * @param transaction transaction to part of
	 * @param activityIds List of activities to be checked
	 * @param targetResourceId resource to check if it is assigned
	 * @return true is the resource is assigned or has primary tasks otherwise false
	 * @throws PhoenixException
	 */
	private static boolean isResourceAssignedToActivities(
			PTransaction transaction, Set<ObjectId> activityIds,
			ObjectId targetResourceId) throws PhoenixException {
		// Tests assignments first, then activities whose primary resource is the target; either
		// match answers true.
		String sClause =
				SQLStatementUtil.getKeyORClause(
						AssignmentDef.FLD_ActivityId,
						activityIds);
		// Assignment join constraint
		Assignment[] assignments = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
				transaction,
				AssignmentDef.FLD_ResourceId,
				sClause + " and ResourceId=" + targetResourceId);
		if (assignments != null	&& assignments.length > 0) {
			return true;
		}
		// Activity primary resource constraint
		Activity[] activities = (Activity[])ServerDAOFactory.getInstance().getDAO(Activity.class)
				.load(
						transaction,
						ActivityDef.FLD_ActivityId,
						sClause + " and PrimaryResourceId=" 
								+ targetResourceId);
		if (activities != null	&& activities.length > 0) {
			return true;
		}
		return false;
	}
	/**
	 * Check if a target userId can see the record Id associated to a WbsId
	 * @param req request of the user to check
	 * @param WbsId id of project WBS to check
	 * @param spwId id of workspace
	 * @return true if the userId can see the record otherwise false
	 * @throws PhoenixException
	 */
	private static boolean canSeeWorkspaceRecord(PRequest req, String WbsId, String spwId ) throws PhoenixException {
		// Grants access, in order, for OBS access or WBS ownership, for a workspace of type
		// REQUEST, and otherwise only to a team member whose resource is assigned to, or primary
		// on, an activity of the workspace.
		AbstractUserPrivsCache upc =
				ServerUserPrivsCache.getServerUserPrivsCache();
		Integer userId = req.getUserId().toInteger();
		if (upc.userHasObsAccess(req, userId, WbsId) 
				|| upc.isUserOwnerOfWbs(userId, WbsId)) {
			return true;
		}
		// Check if the workspace is a request and allow access
		PTransaction transaction = PTransactionFactory.createPTransaction(req, false, false);
		ObjectId workspaceObjId = ObjectId.fromString(spwId);
		// Loads only the workspace type field; validate runs before the type is read.
		Spw spw = (Spw)ServerDAOFactory.getInstance().getDAO(Spw.class).load(
				transaction, SpwDef.FLD_WorkspaceType, workspaceObjId);
		ServerDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
		if (WorkspaceType.REQUEST == spw.getWorkspaceType()) {
			return true;
		}
		// Users who are not team members are refused at this point, without the resource checks.
		if (!upc.isUserTeamMemberofWbs(req, userId, WbsId)) {
			return false;
		}
		// Check for assigned resource
		ObjectId resourceId = getUserResourceId(transaction, userId);
		if (resourceId == null) {
			return false;
		}
		// Get activities associated to the workspace
		WorkspaceActivity[] workspaceActivities = (WorkspaceActivity[])ServerDAOFactory.getInstance().getDAO(WorkspaceActivity.class).load(
				transaction,
				WorkspaceActivityDef.FLD_ActivityId,
				"WorkspaceId=" + workspaceObjId.toInteger());
		if (workspaceActivities == null || workspaceActivities.length <= 0) {
			return false;
		}
		// A TreeSet keeps the activity ids unique and sorted for the OR clause.
		Set<ObjectId> activitySet = new TreeSet<ObjectId>();
		for (int wa = 0; wa < workspaceActivities.length; wa++) {
			activitySet.add(workspaceActivities[wa].getActivityId());
		}
		return isResourceAssignedToActivities(transaction, activitySet, resourceId);
	}
	/**
	 * Check if a user can see an Issue Record associated with a particular WBS
	 * @param req request to use to access database
	 * @param WbsId id of project WBS which contains the record
	 * @param targetObjId id of the issue record to check
	 * @return true if the user can see the issue otherwise false
	 */
	private static boolean canSeeIssueRecord(PRequest req, String WbsId, String targetObjId ) throws PhoenixException {
		// Grants access in this order: OBS access or WBS ownership, an OBS profile for the issue's
		// OBS, the user's own resource on the issue. Team members also pass when the project
		// portal allows team and invited users, the issue has related items or a workspace, or its
		// activity belongs to a workspace. Last, a team member whose resource works on the issue's
		// activity passes.
		AbstractUserPrivsCache upc =
				ServerUserPrivsCache.getServerUserPrivsCache();
		Integer userId = req.getUserId().toInteger();

		if (upc.userHasObsAccess(req, userId, WbsId) 
				|| upc.isUserOwnerOfWbs(userId, WbsId)) {
			return true;
		}
		PTransaction transaction = PTransactionFactory.createPTransaction(req, false, false);
		// Loads only the fields the checks below read.
		ObjectId issueObjId = ObjectId.fromString(targetObjId);
		ProjectIssue projectIssue = 
				(ProjectIssue)ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).load(
						transaction,
						"ProjectId,ResourceId,ObsId,ActivityId,WorkspaceId",
						issueObjId);
		ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).validate(projectIssue);
		// Check obs can see
		if (null != upc.getUserObsProfile(req, userId, 
				projectIssue.getObsId().toString())) {
			return true;
		}
		// Check the record creator
		ObjectId issueResourceId = projectIssue.getResourceId();
		// Compared with the issue's resource; a user without a resource passes this test only if
		// the issue has none either is excluded by the null check.
		ObjectId resourceId = getUserResourceId(transaction, req.getUserId().toInteger());
		if (issueResourceId != null && issueResourceId.equals(resourceId)) {
			return true;
		}
		ObjectId activityId = projectIssue.getActivityId();
		if (upc.isUserTeamMemberofWbs(req, userId, WbsId)) {
			ProjPortalSettings ppSettings = (ProjPortalSettings)ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class)
					.load(
							transaction,
							"IssuesAllowTeamAndInvited",
							projectIssue.getProjectId());
			ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class).validate(ppSettings);
			if (ppSettings.getIssuesAllowTeamAndInvited()) {
				return true;
			}
			String issueRelatedTypeId = "2";
			// The filter matches relations where the issue is either the source or the related
			// item.
			String sFilter =
					"((SouceItemTypeId="
							+ issueRelatedTypeId
							+ " and SourceId=" + issueObjId.toInteger() + ')'
							+ " or (RelatedItemTypeId="
							+ issueRelatedTypeId
							+ " and RelatedItemId=" + issueObjId.toInteger()
							+ "))";
			RelateItem[] relateItem = (RelateItem[]) ServerDAOFactory.getInstance()
					.getDAO(RelateItem.class).load(
							transaction,
							"ProjectId",
							sFilter);
			if (relateItem != null && relateItem.length > 0) {
				return true;
			}
			// Check if there is a workspace with an association to the issue
			if (projectIssue.getWorkspaceId() != null) {
				return true;
			}
			// Check if there is a workspace with this activity id
			if (activityId != null){
				WorkspaceActivity[] wa = (WorkspaceActivity[])ServerDAOFactory.getInstance().getDAO(WorkspaceActivity.class).load(
						transaction,
						WorkspaceActivityDef.FLD_WorkspaceId,
						"ActivityId=" + activityId);
				if (wa != null && wa.length > 0) {
					return true;
				}
			}
		}
		// The final test again needs team membership and a resource, and grants access when that
		// resource works on the issue's activity.
		if (activityId != null && upc.isUserTeamMemberofWbs(req, userId, WbsId)
				&& resourceId != null) {
				// The issue is associated to an activity - check if the
				// resource is assigned to that activity
				Set<ObjectId> activitySet = new TreeSet<ObjectId>();
				activitySet.add(activityId);
				if (isResourceAssignedToActivities(transaction, activitySet, resourceId)) {
					return true;
				}
		}
		return false;
	}

    /**
     * A null target resource answers true; otherwise access is granted when the access query's
     * fetch size is exactly 1. Errors answer false.
     */
    public static boolean canUserAccessResource(PRequest req,
                                         String sTargetResource)
    {
        // See if they can even get to the resource
        if(sTargetResource == null)
            return true;

        try
        {
            PrmRowSet rs =
                SpecialQueryHelper.userHasResourceAccess(req,
                    Integer.valueOf(sTargetResource));
            if (rs.getFetchSize() == 1)
                return true;
        }
        catch(Exception ex)
        {
        	return false;
        }

        return false;
    }

    /**
     * Remove the rows the user cannot see.
     *
     * @param rowset the rows to process.
     * @param req the PRequest to get the user and locale information from.
     * @param boName the BO name of the rows.
     */
    public static void filterRowsByWbsAccess(PrmRowSet rowset, PRequest req, String boName) {
        if(!isSecurityEnabled())
            return;

        if(isCurrentUserSuperUser(req))
            return;

        ObjectId userId = req == null ? null : req.getUserId();

        // Deletes every row whose WBS, found directly or through its project id, the user cannot
        // see. Decisions per WBS id are remembered in canSee and cannotSee. Activity code rows of
        // EPS scope are kept without a check, and workspace rows are kept when the record check
        // passes. Errors are logged, and rows deleted before the error stay deleted.
        try
            {
                // First get column index.  We allow WbsId and ProjectId.
                int wbscol =
                    findColumnIndex(rowset, new String[] {"wbsid", "wbs_id", "projectwbsid", "id"});
                int projcol =
                    findColumnIndex(rowset, new String[] {"projectid", "predecessorprojectid", "successorprojectid"});

                // Without either column the rows cannot be matched to a WBS, so the exception ends
                // filtering through the catch below with the row set unchanged.
                if (wbscol == 0 && projcol == 0)
                    throw new PhoenixException("Could not filter rowset, couldn't find WbsId or ProjectId column.");

                String dbid = getDbId(req);
                AbstractUserPrivsCache upc =
                    ServerUserPrivsCache.getServerUserPrivsCache();

                rowset.beforeFirst();

                // Both sets are sized to the row count, the most distinct WBS ids possible.
                Set<String> canSee = new HashSet<String>(rowset.size());
                Set<String> cannotSee = new HashSet<String>(rowset.size());

                Map<String,String> projwbsLookup = null;

                if(projcol > 0)
                {
                    // Project ids are turned into project node WBS ids once for the whole row set.
                    projwbsLookup =
                        buildProjectWbsLookup(rowset, projcol, wbscol, req);
                    
                    // preload all of the projects into the cache to avoid
                    // n number of calls to the cache.

                    AbstractWbsHierCache whc =
                                    ServerWbsHierCache.getServerWbsHierCache();

                    if (projwbsLookup != null && projwbsLookup.size() > 0)
                    {
                        whc.preloadProjects(req,  projwbsLookup.keySet());
                    }
                }
                
                String actCodeScopeCol = null;

				if (boName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)) {
					actCodeScopeCol = ActivityCodeTypeDef.FLD_ActivityCodeTypeScope;
				} else if (boName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME)) {
					actCodeScopeCol = ActivityCodeDef.FLD_ActivityCodeTypeScope;
				}

                // The scope column must be loaded for the EPS shortcut; when it is absent the
                // shortcut is dropped and an error is logged, so every row gets the WBS test.
                if(actCodeScopeCol != null &&
                   !rowset.columnExists(
                           actCodeScopeCol.toLowerCase()))
                {
                    actCodeScopeCol = null;

                    LogFactory.getLogger(SecurityHelper2.class).error(
                            boName + " LOAD ERROR: " +
                                "  must include scope column in load");
                }

                Collection<String> userRootNodes =
                        upc.getUserRootNodes(req, userId.toInteger());
                
                rowset.beforeFirst();

                while(rowset.next())
                {
                    boolean seeable = true;
                    // EPS scoped activity codes are kept without a WBS check
                    if(actCodeScopeCol != null)
                    {
                        String scope = rowset.getString(actCodeScopeCol);
                        // EPS scope rows are kept and not tested further.
                        if (scope.equals(ActivityCodeTypeScope.EPS.toString()))
                        {
                            continue;
                        }
                    }
                    
                    // If Spw, first check access to the record itself, if not then check the WBS
                    if (isSpwBo(boName)) {
                    	
                    	String spwId = rowset.getString("WorkspaceId");

                    	// A workspace the user can see as a record is kept; otherwise the WBS test
                    	// below decides.
                    	seeable = canUserSeeRecord(req,
                    			boName, rowset.getString(wbscol), spwId);
                    	
                    	// if not blocked, go to the next record
                    	if (seeable){
                    		continue;
                    	}
                    }

                    // Root nodes were fetched once before the loop, and no extra accessible WBS
                    // set is passed.
                    seeable = canSeeRow(upc, req, userId, rowset, wbscol,
                                        projcol, projwbsLookup, canSee,
                                        cannotSee, null,
                                        userRootNodes);

                    if(!seeable)
                    {
                        rowset.deleteRow();
                        rowset.previous();
                    }
                }
                // Leaves the cursor before the first row for the caller.
                rowset.beforeFirst();
            }
        catch(Exception ex)
            {
                LogFactory.getLogger(SecurityHelper2.class).error(ex.getMessage(), ex);
            }
	}

    /**
     * Check to see if the current row is seeable or not.  If so, then set
     * seeable to true, otherwise set to false to delete the row.
     *
     * @param upc     cache
     * @param request request to use to access database
     * @param userId  userId of user who is trying to view the rows
     * @param rowset  rowset with the rows
     * @param wbscol  column id with the WBS value
     * @param projcol column id with the project id value
     * @param lookup  project id to WBS id lookup
     * @param canSee  a list of all of the wbsids we have already checked
     *                for permissions
     * @param cannotSee
     *                Keeps track of ones we can't see.
     * @param otherAccessibleWbs
     *                WBS ids that are seeable besides the user's own access, may be null
     * @param userRootNodes
     *                the user's root nodes
     *                
     * @return true if the user can see the row
     * @throws PrmRowSetException if a problem occurs.
     */
	private static boolean canSeeRow(AbstractUserPrivsCache upc,
			PRequest request, ObjectId userId, PrmRowSet rowset, int wbscol,
			int projcol, Map<String,String> lookup, Set<String> canSee,
			Set<String> cannotSee,
			Set<String> otherAccessibleWbs, Collection<String> userRootNodes)
					throws PrmRowSetException {
		/*
		 * Find the WBS id of the row, directly or through the project lookup,
		 * and check it against the results already known or the cache.
		 */

        boolean seeable = true;

        // Rows with no WBS id, neither direct nor through the lookup, are treated as visible, and
        // null is then recorded in canSee.
        seeable=true;
        
        String wbsid = null;
		// A direct WBS column wins over the project lookup.
		if(wbscol > 0)
            wbsid = rowset.getString(wbscol);
		else if(projcol > 0 && lookup != null)
        {
			String projid = rowset.getString(projcol);
			wbsid = lookup.get(projid);
        }

		if(wbsid != null) {
			boolean alreadyUsed = false;

			if(canSee.contains(wbsid))
			{
				// We can already see it
				alreadyUsed = true;
				seeable = true;
			}
			else if(cannotSee.contains(wbsid))
			{
				alreadyUsed = true;

				// We caNot see it
				seeable = false;
			}

			// Not checked yet: ask the cache, or accept the other accessible WBS ids
			if (!alreadyUsed) {
				// Uncached ids ask the privilege cache with the user's root nodes; an id in
				// otherAccessibleWbs is also visible.
				seeable = upc
						.canUserSeeWbs(request, userId.toInteger(), wbsid,
								userRootNodes)
						|| (otherAccessibleWbs != null && otherAccessibleWbs
								.contains(wbsid));
			}
        }

        if(seeable)
        {
            canSee.add(wbsid);
        }
        else
        {
            cannotSee.add(wbsid);
        }

        return seeable;
    }

    /**
     * Maps project ids to project node WBS ids from one of three sources: the row's own WBS column
     * when the request option says projwbs rows are project flags only; rows whose ProjectFlag is
     * Y when that column exists; otherwise a Projwbs load filtered by ProjectFlag='Y' and the
     * distinct project ids. Null when no row has a project id.
     */
    public static Map<String, String> buildProjectWbsLookup(PrmRowSet rowset,
                                                      int projcol, int wbscol,
                                                      PRequest req)
        throws PrmRowSetException,
               PhoenixException 
    {
        Map<String, String> lookup = null;

        Set<? extends Object> uniqueValues =
               new HashSet<Object>(rowset.getColumnValues(projcol));

        // Both a Java null and the PrmNull marker are removed so neither enters the lookup filter.
        uniqueValues.remove(null);
        uniqueValues.remove(PrmNull.NULL);

        if(!uniqueValues.isEmpty())
        {
            PRequestOptions options = req.getRequestOptions();
            // Every row is taken as a project row here, so each project id maps to the WBS id on
            // its row.
            if(wbscol > 0 && options != null &&
               Boolean.TRUE.equals(options.getOption(
                   PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)))
            {
                lookup = new HashMap<String, String>();
                rowset.beforeFirst();
                while(rowset.next())
                {
                    lookup.put(rowset.getString( projcol),
                               rowset.getString( wbscol));
                }
                rowset.beforeFirst();
            }
            else
            {
                int projFlagCol =
                    rowset.getColumnIndex(ProjwbsDef.FLD_ProjectFlag.
                                                                toLowerCase(Locale.ENGLISH));

                // Only rows flagged Y contribute, which selects the project node's WBS id for each
                // project.
                if(wbscol > 0 && projFlagCol > 0)
                {
                    lookup = new HashMap<String, String>(uniqueValues.size());
                    rowset.beforeFirst();
                    while(rowset.next())
                    {
                        String flag = rowset.getString(projFlagCol);
                        if("Y".equals(flag))
                        {
                            lookup.put(rowset.getString(projcol),
                                       rowset.getString(wbscol));
                        }
                    }
                    rowset.beforeFirst();
                }
                else
                {
                    // Turn off OR expansion for the project id clause built below
                    if (options!=null){
                        // The option is stored on the request's options object, so it stays set
                        // after this method returns.
                        options.setOption(PRequestOptionItem.NO_OR_EXPANSION, Boolean.TRUE);
                        req.setRequestOptions(options);
                    }
                    
                    // Get all the Project wbs id for each project id in above table
                    String sFilter =
                        "ProjectFlag='Y' and " +
                        SQLStatementUtil.getKeyORClause(
                            "ProjectId",
                            uniqueValues);

                    String boName = "Projwbs";
                    
                    String fields =
                        "ProjectId,WbsId";
                    
                    // Column order follows the fields string: ProjectId first, WbsId second.
                    PrmRowSet conversion =
                         ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boName)).loadPrmRowSet(
                            PTransactionFactory.createPTransaction(req, false, false), 
                            fields, sFilter);

                    // A null load raises NullPointerException, which filterRowsByWbsAccess logs.
                    if( conversion == null)
                        throw new NullPointerException("Cannot find wbsid for project id.");

                    lookup =
                        new HashMap<String, String>(uniqueValues.size());
                    
                    conversion.beforeFirst();
                    while(conversion.next())
                    {
                        lookup.put(conversion.getString(1),
                                   conversion.getString(2));
                    }
                }
            }
        }

        return lookup;
    }

    /**
     * Find a project ID or WBS ID column.
     *   
     * @param rowset The row set to search
     * @param columns The names to attempt to match, must be in lower case
     * @return The column ID or 0 if the column is not found
     */
    private static int findColumnIndex(PrmRowSet rowset, String[] columns) {
        
        // Names are tried in the given order and the first existing column wins; 0 means none was
        // found.
        int col = 0;
        
        for (String column : columns) {
            
            col = rowset.getColumnIndex(column);
            
            if(col > 0)
                break;
        }
        
        return col;
    }
    
    /**
     * Remove the WBS ids the user cannot access from the ProjectList column.
     *
     * @param rowset the rows to process
     * @param req the request of the user
     */
    public static void filterProjectListColumn(PrmRowSet rowset, PRequest req)
    {
        if(!isSecurityEnabled())
            return;

        if(isCurrentUserSuperUser(req))
            return;
        
        ObjectId userId = req == null ? null : req.getUserId();
        
        try
        {
            // A row set without the ProjectList column is left alone.
            int col = rowset.getColumnIndex("ProjectList");
            if(col == 0)
                return;
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            Integer uid = userId.toInteger();
            Collection<String> roots = upc.getUserRootNodes(req, uid);
            
            rowset.beforeFirst();
            while(rowset.next())
            {
                StringBuilder filteredWbsIds = new StringBuilder(64);
                String projList = rowset.getString(col);
                // Null or blank lists are left unchanged.
                if(projList == null || projList.trim().length() == 0)
                    continue;
                
                // Example: "10,11,12" with access to 10 and 12 becomes "10,12"; a list with no
                // accessible id becomes an empty string. Ids are passed on without trimming.
                String[] wbses = projList.split(",");
                String comma = "";
                for(String objId : wbses)
                {
                    if(upc.userHasAccess(req, uid, objId, roots))
                    {
                        filteredWbsIds.append(comma);
                        comma=",";
                        filteredWbsIds.append(objId);
                    }
                }
                rowset.updateString(col, filteredWbsIds.toString());
            }
            rowset.beforeFirst();
        }
        catch(Exception ex)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(ex.getMessage(), ex);
        }
    }

    /**
     * Case-insensitive pattern read by buildResourceSecurityFilter and combineConditionWithFilter;
     * the match start marks where a trailing order by begins.
     */
    private static final Pattern orderByPattern = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

    /**
     * Reads Security.Disabled once and caches the answer in lockCheckCount; later calls only
     * compare. Example: setting false stores 1 and answers true; setting true stores -1 and
     * answers false.
     */
    public static boolean isSecurityEnabled()
    {
        if (lockCheckCount == 0)
        {
            lockCheckCount = (! SystemFacadeFactory.getSystemFacade().getBooleanSetting("Security.Disabled",
                    false)) ? 1 : -1;
        }

        return lockCheckCount == 1;
    }

    /**
     * If user lacks global privilege "106", returns a filter that excludes records
     * marked as SecureCodeFlag = 'Y'.
     * @param req used to get db id, user id
     * @param filter the filter to add to
     * @return If user has the privilege, then filter is unchanged.  Else the condition
     * "SecureCodeFlag <> 'Y'" is combined with the filter.
     */
    public static String applySecureCodeFilter(PRequest req,
                                               String filter)
    {
        AbstractUserPrivsCache spc = ServerUserPrivsCache.getServerUserPrivsCache();

        // Global privilege "106" decides; without it the secure code condition is merged into the
        // filter.
        boolean canDisplaySecureCodes = spc.userHasGlobalPriv(req.getUserId().toInteger(),
                "106");

        if (! canDisplaySecureCodes)
            filter = combineConditionWithFilter("SecureCodeFlag <> 'Y'", filter);

        return filter;
    }



    /**
     * Restricts a resource filter for the user. With resource root nodes or a project resource
     * filter, the filter type picks a condition: null uses the user's resource clause, the
     * combined type ORs it with the project filter, the project-only type uses the project filter,
     * others add nothing. With neither, the result selects no rows. Example: filter "x=1 order by
     * y" then gives "((1=2) and (x=1 )) order by y".
     */
    public static String buildResourceSecurityFilter(PRequest req,
                                              Integer filterType,
                                              String filter,
                                              String projectResourceFilter,
                                              boolean bUseRcrcTablePrefix)
    {
        String dbId = getDbId(req);
        Integer userId = req.getUserId().toInteger();
        AbstractUserPrivsCache pc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Root resource nodes of the user decide which branch applies.
        Collection<String> resourceRootNodes = pc.getRootResourceNodes(userId);

        if ((resourceRootNodes != null && !resourceRootNodes.isEmpty())
                || (projectResourceFilter != null && projectResourceFilter.length() != 0)) {
            String securityCondition = "";
            String projResFilter = projectResourceFilter;
            if (filterType == null) {
                // All Resources
                if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
                    // The ALL_RESOURCE_NODES entry lets the user see every resource, so the filter
                    // is returned unchanged.
                    return filter;   // User can see all resources.
                }
                securityCondition = buildUserResourceClause(req, bUseRcrcTablePrefix);
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC.equals(filterType)) { // Show combination
                                                                                                    // of filtered
                                                                                                    // and user
                                                                                                    // resources
                if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
                    return filter;   // User can see all resources.
                }
                // Union of the user's resources and the filtered project resources
                String rsrcFilter = "";
                if (!resourceRootNodes.isEmpty()) {
                    rsrcFilter = buildUserResourceClause(req, bUseRcrcTablePrefix);
                }
                StringBuilder sbFilter = new StringBuilder();
                sbFilter.append('(');
                if (rsrcFilter.length() > 0) {
                    sbFilter.append(rsrcFilter);
                }
                // The OR joins only when the user clause added text, the buffer then holding more
                // than its opening parenthesis; projResFilter must be non-null on this path.
                if (sbFilter.length() > 1 && projResFilter.length() > 0) {
                    sbFilter.append(" OR ");
                }
                if (projResFilter.length() > 0) {
                    sbFilter.append(projResFilter);
                }

                sbFilter.append(')');
                // A bare pair of parentheses means neither part applied, so no condition is added.
                securityCondition = (sbFilter.length() > 2) ? sbFilter.toString() : "";
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY.equals(filterType)) {
                // Send resources assigned to the filtered project and/or WBS
                securityCondition = projResFilter;
            }
            else {  // Any other filter type adds no security condition
                securityCondition = "";
            }

            // An empty condition leaves the caller's filter unchanged.
            if (securityCondition.length() == 0) {
                return filter;
            }
            return combineConditionWithFilter(securityCondition, filter);
        }

        // No resource access and no project resource filter: the filter returns no records
        if (req.getRequestOptions() == null)
            return "1=2";

        StringBuffer sql = new StringBuffer(128);
        String orderBy = "";
        // Any trailing order by is kept outside the no-rows condition.
        Matcher orderByMatcher = orderByPattern.matcher(filter.toLowerCase());
        int iOrderBy = orderByMatcher.find() ? orderByMatcher.start() : -1;
        if (iOrderBy != -1)
        {
            orderBy = filter.substring(iOrderBy);
            filter = filter.substring(0, iOrderBy);
        }

        if (filter.trim().length() > 0)
        {
            sql.append("((1=2) and ("); // Preexisting filter enclosed in parenthesis in WHERE clause
            sql.append(filter);
            sql.append(")) ");
        }
        else
        {   // There is no preexisting WHERE filter
            // With no caller filter only the no-rows condition remains, followed by any order by.
            sql.append("(1=2)"); // '1=2' returns no records
        }
        sql.append(orderBy);
        return sql.toString();
    }

    /**
     * Maps project id to the actual name of the user holding it at access level 2 from another
     * session; with no session on the request the map is empty. Errors are logged and the entries
     * read so far are returned.
     */
    public static Map<String, String> getExclusiveProjectUsers(PRequest req)
    {
        Map<String, String> exclusiveInfo = new HashMap<>();
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            engine.leaseConnection(true);

            if (req.getUSessionId() != null)
            {
                String sql = "select projshar.proj_id,users.actual_name"
                    + " from projshar,usession,users"
                    + " where projshar.access_level = 2"
                    + " AND projshar.session_id <>  ?"
                    + " AND projshar.session_id = usession.session_id"
                    + " and usession.user_id = users.user_id";

                PrmRowSet prs = engine.executeSelect(sql, new PrmBindParam[]{
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});

                prs.beforeFirst();
                while(prs.next())
                {
                    exclusiveInfo.put(prs.getString(1), prs.getString(2));
                }

                prs.close();
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("Failed to retrieve exlusive project user info", e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }
        return exclusiveInfo;
    }

    /**
     * Lists projects held at access level 2, excluding the caller's session unless
     * includeCurrentSession is set or the request has no session; errors are logged and a partial
     * list is returned.
     */
    public static List<String> getExclusivelyLockedProjectIds(PRequest req, boolean includeCurrentSession)
    {
        List<String> exLockedProjIds = new ArrayList<>();

        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            PrmRowSet prm = null;
            String sql;

            if (req.getUSessionId() != null && !includeCurrentSession)
            {
                sql = "select projshar.proj_id from projshar where projshar.access_level = 2 AND projshar.session_id <>  ?";

                prm = engine.executeSelect(sql, new PrmBindParam[]{
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
            }
            else
            {
                sql = "select projshar.proj_id from projshar where projshar.access_level=2 ";
                prm = engine.executeSelect(sql);
            }

            prm.beforeFirst();
            while(prm.next())
            {
                String s = prm.getString(1);
                exLockedProjIds.add(s);
            }

            prm.close();

        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }
        return exLockedProjIds;
    }

    /**
     * Lists projects held at access level 2 or 1 by other sessions, returned as strings.
     */
    public static List<String> getSharedLockedProjectIds(PRequest req)
    {
        List<String> lockedSharedProjectIds = new ArrayList<>();

        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            PrmRowSet prm = null;
            String sql;

            // A request without a session raises inside the try, so it is logged and an empty list
            // is returned.
            if (req.getUSessionId() == null) {
                throw new PhoenixException("USessionId cannot be null on PRequest");
            }

            sql = "select projshar.proj_id from projshar where projshar.access_level = 2 || projshar.access_level = 1"
                    + " AND projshar.session_id <>  ?";

            prm = engine.executeSelect(sql, new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});

            prm.beforeFirst();
            while (prm.next())
            {
                lockedSharedProjectIds.add(prm.getString(1));
            }

            prm.close();
        }
        catch (Exception e) {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }

        return lockedSharedProjectIds;
    }

    /**
     * Runs the caller's query and judges each row: a null UserId marks a global portfolio, which
     * needs the global privilege sSecurityPrivledge; otherwise the row's UserId must equal
     * sUserId. The last row's verdict is returned, no rows give false, and errors are logged with
     * false returned.
     */
    public static boolean canModifyPortfolio(PRequest req, String sUserId, String sSql, PrmBindParam[] params, String sSecurityPrivledge)
    {
        boolean bHavePrivledge = false;
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        try {
            Integer userId = Integer.valueOf(sUserId);

            LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            PrmRowSet rs = engine.executeSelect(sSql, params);

            rs.beforeFirst();

            while (rs.next()) {
                String sPortfolioUserId = rs.getString("UserId");
                if (sPortfolioUserId == null) // if portfolio is global, security check if allowed to modify
                    bHavePrivledge = upc.userHasGlobalPriv(userId, sSecurityPrivledge);
                else
                    bHavePrivledge = sUserId.equals(sPortfolioUserId);
            }

            rs.close();
            return bHavePrivledge;
        }
        catch (SQLException sqe)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("SecurityHelper.canModifyPortfolio:  " + sqe.getMessage(), sqe);
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * True when any column's type is 4002 or 4014: UDF columns use their logical type, other
     * columns the type the BO definition gives for their name, with 4000 as the starting value. A
     * null row set answers false, and errors become PhoenixException.
     */
    private static boolean hasLargeTextColumn(String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        if (prmRowSet == null)
            return false;

        try
        {
            PrmRowSetMetaData prsmd = (PrmRowSetMetaData)prmRowSet.getMetaData();

            for (int column = 1; column <= prsmd.getColumnCount(); ++column)
            {
                int fieldType = 4000;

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
                if ((fieldType == 4002) ||
                        (fieldType == 4014))
                    return true;
            }
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }

        return false;
    }

    /**
     * Checks update privileges by BO definition, comparing the original definition by identity.
     * The WBS-scoped group needs a context: activities, assignments and steps need "21" or "12"
     * plus "20"; expenses "21" or "12" plus "17"; WBS nodes and funding "23" where the hierarchy
     * cache holds WBS data, else "21"; the rest "21". Resources and role rates need global "62",
     * resource rates "26" or "62"; anything else passes.
     */
    private static boolean canUpdateObject(PRequest req, ObjectId userId, String objName, ObjectId wbsContextId) throws PhoenixException
    {
        boolean canUpdate = true;
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        if (boDef != null)
            boDef = boDef.getOriginalBODef();

        if (((boDef == RiskDef.RISK_DEF) ||
                (boDef == RiskMitigationDef.RISKMITIGATION_DEF) ||
                (boDef == ActivityDef.ACTIVITY_DEF) ||
                (boDef == AssignmentDef.ASSIGNMENT_DEF) ||
                (boDef == ActivityStepDef.ACTIVITYSTEP_DEF) ||
                (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF) ||
                (boDef == ProjwbsDef.PROJWBS_DEF) ||
                (boDef == ProjectIssueDef.PROJECTISSUE_DEF) ||
                (boDef == ProjectFundingDef.PROJECTFUNDING_DEF) ||
                (boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF) ||
                (boDef == WPDocumentDef.WPDOCUMENT_DEF) ||
                (boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF) ||
                (boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)))
        {

            // A missing context throws a localized BoSecurityException rather than denying.
            if (wbsContextId == null)
            {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
                throw new BoSecurityException(msg);
            }

            if (boDef == ActivityDef.ACTIVITY_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
            }
            else if (boDef == AssignmentDef.ASSIGNMENT_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "20")));
            }
            else if (boDef == ActivityStepDef.ACTIVITYSTEP_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
            }
            else if (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "17"));
            }
            else if ((boDef == ProjwbsDef.PROJWBS_DEF) ||
                    (boDef == ProjectFundingDef.PROJECTFUNDING_DEF))
            {
                AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();

                // The same hierarchy test getLocalizedWbsContextName uses for EPS picks privilege
                // "23".
                if (whc.hasWbsData(wbsContextId.toString()))
                    canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
                else
                    canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
            }
            else
            {
                canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
            }


        }
        else if ((boDef == ResourceDef.RESOURCE_DEF) ||
                (boDef == RoleRateDef.ROLERATE_DEF))
        {
            canUpdate = upc.userHasGlobalPriv(userId.toInteger(), "62");
        }
        else if (boDef == ResourceRateDef.RESOURCERATE_DEF)
        {
            canUpdate = ((upc.userHasGlobalPriv(userId.toInteger(), "26")) ||
                    (upc.userHasGlobalPriv(userId.toInteger(), "62")));
        }

        return canUpdate;
    }

    /**
     * WBS nodes need a context and choose the privilege by the new row's node type: "23" for EPS,
     * "21" otherwise, with an unreadable type denying. Other names follow the update rules.
     */
    private static boolean canCreateObject(PRequest req, ObjectId userId, String objName, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
        if ("Projwbs".equalsIgnoreCase(objName)) {
            if (wbsContextId == null) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
                throw new BoSecurityException(msg);
            }

            boolean canCreate = true;
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

            try {
                // The type is read from the row set's current row.
                ProjwbsType wbsType = ProjwbsType.getProjwbsType(rowset.getString("ProjwbsType"));

                if (wbsType == ProjwbsType.EPS)
                    canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
                else
                    canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");

                return canCreate;
            }
            catch(PrmRowSetException e) {
                LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
                return false;
            }
        }

        return canUpdateObject(req, userId, objName, wbsContextId);
    }

    /**
     * True when an Assignment row set carries either proficiency column, or a ResourceRole row set
     * either skill level column; other objects answer false.
     */
    private static boolean hasProficiencyColumns(String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        try
        {
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);

            if (boDef != null)
                boDef = boDef.getOriginalBODef();

            if (boDef == AssignmentDef.ASSIGNMENT_DEF)
                return prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiency) > 0 ||
                        prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiencyInt) > 0;

            if (boDef == ResourceRoleDef.RESOURCEROLE_DEF)
                return prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevel) > 0 ||
                        prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevelEnum) > 0;

            return false;
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Global privilege "108" decides.
     */
    private static boolean canManageResourceRates(PRequest req, ObjectId userId)
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        return upc.userHasGlobalPriv(userId.toInteger(), "108");
    }

    /**
     * This method builds up a resource clause for a project IN list.
     *
     *  @param currentProjectIds an integer list of ids for which the resources assignments are pulled
     *  @param bUseRcrcTablePrefix whether to filter on rsrc.rsrc_id instead of ResourceId
     *  @return An SQL clause that restricts resources to those referenced by the given projects
     **/
    public static String buildProjectResourceClause(int[] currentProjectIds, boolean bUseRcrcTablePrefix)
    {
        // A null id array yields an empty clause.
        if (currentProjectIds == null) {
            return "";
        }

        StringBuilder projIds = new StringBuilder();

        for (int i = 0; i < currentProjectIds.length; ++i)
        {
            if (i > 0)
                projIds.append(',');

            projIds.append(currentProjectIds[i]);
        }

        // Example: ids [3, 5] give " in (3,5)", reused in every union branch.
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

        // Resources referenced by assignments, activities, the project, issues, documents, risks,
        // risk mitigations and WBS resources of those projects are unioned.
        sb.append("(select tr.rsrc_id from taskrsrc tr, task t where tr.task_id=t.task_id and t.proj_id ");
        sb.append(sInClause);
        sb.append(')'); // end select assignment resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from task where task.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select task resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from project where project.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select project resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from projissu where projissu.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select projissu resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from document where document.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select document resources clause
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


    /** Regular expression for a group by clause. */
    private static final Pattern groupByPattern = Pattern.compile(
        "group\\s+by\\s[^\']*(\'[^\']*\'[^\']*)*$", Pattern.CASE_INSENSITIVE);

    /** Regular expression for a connect by clause. */
    private static final Pattern connectByPattern = Pattern.compile(
        "connect\\s+by\\s[^\']*(\'[^\']*\'[^\']*)*$", Pattern.CASE_INSENSITIVE);

    /**
     * Builds a clause restricting resources to those referenced by the
     * projects shared in the given session.
     */
    public static String buildProjectResourceClause(Integer usessionId,
                                                    boolean bUseRcrcTablePrefix) {
        // Each branch joins projshar and matches proj_id to projects shared in the given session;
        // the session id is concatenated into the SQL.
        String sEqualsClause = " = " +
            "projshar.proj_id and projshar.session_id = " + usessionId.toString();
        
        StringBuilder sb = new StringBuilder();
        if (bUseRcrcTablePrefix) {
            sb.append("(rsrc.rsrc_id in( ");
        } else {
            sb.append("(ResourceId in( ");
        }
        
        sb.append("(select tr.rsrc_id from taskrsrc tr, task t, projshar where tr.task_id=t.task_id and t.proj_id ")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from task, projshar where task.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from project, projshar where project.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from projissu, projshar where projissu.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from document, projshar where document.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from risk, projshar where risk.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from riskmit, projshar where riskmit.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from wbsrsrc, projshar where wbsrsrc.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append("))");            
        
        return sb.toString();
    }

    /**
     * Returns server sql (to be appended to a select query) limiting
     * resources to those in the sessions of the request's user.
     *
     * @param req the request whose user is used
     * @param bUseRcrcTablePrefix whether to qualify the column with "rsrc."
     * @return the resource clause
     */
    public static String buildUserResourceClause(PRequest req,
                                                 boolean bUseRcrcTablePrefix) {
        // Builds an IN clause for the request's user.
        String userId = req.getUserId().toString();
        boolean bInClause = true;

        return buildSessionResourceClause(userId,
                                          bInClause,
                                          bUseRcrcTablePrefix);
    }

    /**
     * Uses the unprefixed rsrc_id column.
     */
    public static String buildSessionResourceClause(String userId,
                                                    boolean bInClause) {
        return buildSessionResourceClause(userId,
                                          bInClause,
                                          false);
    }

    /**
     * Selects resource ids from the user's pk list rows with context 888 across sessions of the
     * listed engine types; bInClause false turns IN into NOT IN. Example: user 42, unprefixed and
     * IN gives rsrc_id IN(SELECT pk_id FROM upklist l, usession s WHERE l.context_id = 888 AND
     * s.user_id = 42 ...).
     */
    public static String buildSessionResourceClause(String userId,
                                                    boolean bInClause,
                                                    boolean bUseRcrcTablePrefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(bUseRcrcTablePrefix
                          ? "rsrc.rsrc_id"
                          : "rsrc_id");
        sb.append(bInClause
                          ? " IN"
                          : " NOT IN ");
        sb.append("(SELECT pk_id FROM upklist l, usession s WHERE l.context_id = ")
          .append(888)
          .append(" AND s.user_id = ")
          .append(userId)
          .append(" AND l.session_id = s.session_id AND s.db_engine_type in (")
          // processes usessions of all well-known/whitelisted types:
          .append("'WU','TS','WEB_PM','WEB_RM','PM','INT_API','WS'")
          .append("))");

        return sb.toString();
    }

    /**
     * Enforce project and wbs row privilege by merging
     * the caller filter with ours.
     *
     * @param condition the security condition
     * @param filter the caller filter
     * @return the combined filter
     */
    public static String combineConditionWithFilter(String condition,
                                                    String filter) {
        if ((filter != null) && !"".equals(filter)) {
            // Trailing clause positions are found on a lower-cased copy and applied to the trimmed
            // original, which has the same length.
            filter = filter.trim();

            String lowerFilter = filter.toLowerCase();

            /* Find order by and group by position. */
            Matcher orderByMatcher = orderByPattern.matcher(lowerFilter);
            // Without an order by its position is set to the end of the text.
            int orderByIndex = orderByMatcher.find() ? orderByMatcher.start() : -1;
            if (orderByIndex == -1) {
                orderByIndex = lowerFilter.length();
            }

            Matcher groupByMatcher = groupByPattern.matcher(lowerFilter);
            int groupByIndex = groupByMatcher.find() ? groupByMatcher.start() : -1;
            if (groupByIndex == -1) {
                groupByIndex = lowerFilter.length();
            }

            Matcher connectByMatcher = connectByPattern.matcher(lowerFilter);
            int connectByIndex = connectByMatcher.find() ? connectByMatcher.start() : -1;

            // Hierarchical queries: the condition goes right after the where that follows the last
            // start with, or in front of the filter when there is none.
            if (connectByIndex != -1) {
                int startWithIndex = lowerFilter.lastIndexOf("start with");
                int startWithWhereIndex = lowerFilter.indexOf("where", startWithIndex);

                if (startWithWhereIndex != -1) {
                    // The insertion point skips "where" and one following character.
                    int whereIndex = startWithWhereIndex + "where".length() + 1;
                    return filter.substring(0, whereIndex) + condition
                        + " AND " + filter.substring(whereIndex);
                } else {
                    return condition + " AND " + filter;
                }
            }

            // The condition and the filter part before the earlier trailing clause are joined with
            // AND, leaving that clause outside the parentheses. Example: condition A and filter
            // "x=1 order by y" give "A AND ( x=1  ) order by y"; with no clause, "A AND ( x=1 )".
            int firstIndex = (orderByIndex < groupByIndex) ? orderByIndex : groupByIndex;

            // A filter that starts with the clause is appended to the condition as is.
            if (firstIndex == 0)
                return condition + filter;

            if (firstIndex == lowerFilter.length()) {
                return condition + " AND ( " +
                    filter + " )";
            } else {
                return condition + " AND ( " +
                    filter.substring(0, firstIndex) + " ) " +
                    filter.substring(firstIndex, filter.length());
            }
        }

        // A null or empty filter yields the condition alone.
        return condition;
    }

    /**
     * Check security on the baseline table.
     *
     * @throws BoSecurityException
     */
    public static void checkBaselineSecurity(
        PRequest request,
        PrmRowSet    projectrs,
        String action
    ) throws BusinessRuleException {
        AbstractUserPrivsCache upc = ServerUserPrivsCache
            .getServerUserPrivsCache();

        String wbsId = null;

        try {
            wbsId = projectrs
                .getObject(ProjwbsDef.FLD_WbsId).toString();
        } catch (PrmRowSetException e) {
            throw new BusinessRuleException(
                "Inadequate information to determine security privilege on baselines.", e);
        }

        // Project privilege "7" on the project's WBS decides; a row without a readable WbsId
        // raises BusinessRuleException first.
        boolean hasPrivilege = upc.userHasPrivOnProject(
            request,
            request.getUserId().toInteger(),
            wbsId,
            "7"
        );

        if (!hasPrivilege) {
            throw new BoSecurityException(
                "User " + request.getUserId() + " does not have the security " +
                "privilege to " + action + " baseline.");
        }
    }

    /**
     * Checks for objects shared with other users or checked out.
     *
     * @param req
     * @param objName  business object name of the objects
     * @param prmRowSet object rowset
     * @return true if objects are shared or checked out
     */
    public static boolean hasSharedOrCheckedOutObjects(PRequest req, String objName, PrmRowSet prmRowSet)
      throws PhoenixException
    {
        Collection<ObjectId> asIds = null;
        // Create the where clause
        String key = null;
        String table = null;

        // Map the object id's to their checkout flags
        Map<ObjectId, String> map = mapObjectIdsToCheckoutFlags(objName, prmRowSet);
        // The ids are first key parts from the rows, used for every check below.
        asIds = map.keySet();

        // 1. Whether the wbs of the objects belongs to a shared project.
        if (existsInOtherSession(req,
                "select 1 from projshar, usession, project parent, projwbs childwbs, project where " +
                "projshar.access_level> 1 AND " +
                "parent.proj_id = project.orig_proj_id and " +
                "parent.proj_id=projshar.proj_id and " +
                "project.proj_id = childwbs.proj_id and " +
                "projshar.session_id = usession.session_id and ",
                "childwbs.wbs_id", asIds))
        {
            return true;
        }

        // 2. Whether the wbs of the objects belongs to a checked out project.
        if (hasFlaggedMatch(req,
                "select parent.checkout_flag, childwbs.wbs_id from project parent, projwbs childwbs, project where " +
                "parent.checkout_flag='Y' and " +
                "parent.proj_id = project.orig_proj_id and " +
                "project.proj_id = childwbs.proj_id and ",
                "childwbs.wbs_id", asIds, map))
        {
            return true;
        }

        // 3. Check the business object's own table.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);
        // The object's own table is checked with its first physical key.
        key = boDef.getKeyPhysicalFieldNames()[0];
        table = boDef.getTableName();
        Object[] args = { table, key };

        // Check whether the object is shared
        if (existsInOtherSession(req,
                MessageFormat.format(
                    "select 1 from projshar, usession, {0} where " +
                            "projshar.access_level>1 and " +
                            "{0}.proj_id = projshar.proj_id and " +
                            "projshar.session_id = usession.session_id and ",
                    args),
                key, asIds))
        {
            return true;
        }

        // Check to see if the object is checked out
        if (hasFlaggedMatch(req,
                MessageFormat.format(
                     "select project.checkout_flag, {1} from project, {0} " +
                            "where project.checkout_flag='''Y''' and " +
                            "{0}.proj_id = project.proj_id and ",
                     args),
                key, asIds, map))
        {
            return true;
        }

        return false;
    }

    /**
     * Maps each row's first key part to its project checkout flag, storing "E" when the row set
     * has no flag column, the flag is null or it cannot be read; hasFlaggedMatch treats "E" like
     * an id without an entry. Later rows with the same first key overwrite earlier ones. Null or
     * empty row sets give an empty map.
     */
    public static Map<ObjectId,String> mapObjectIdsToCheckoutFlags(String objName, PrmRowSet rs)
      throws PhoenixException
    {
        try {
            // Save the object id to checkout status
            Map<ObjectId,String> hm = new HashMap<ObjectId,String>();

            if ((rs == null) || (rs.size() == 0))
            {
                return hm;
            }

            // For multi-part keys, just get the first key.
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String[] asKeys = boDef.getKeyFieldNames();

            // A missing flag column gives a non-positive index, which makes every row store "E".
            int checkoutStatusCol = rs.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);

            // Get an array for the actual id columns.
            int[] aiIdCols = new int[asKeys.length];
            for (int i = 0; i < aiIdCols.length; i++)
            {
                aiIdCols[i] = rs.findColumn(asKeys[i]);
            }

            // Get a list of object ids
            Object[] aIds = new Object[asKeys.length];
            ObjectId firstKey = null;
            rs.beforeFirst();
            while (rs.next())
            {
                // Load up the ids
                for (int i = 0; i < aiIdCols.length; i++)
                {
                    aIds[i] = rs.getObject(aiIdCols[i]);
                }

                // Create the temporary obj id
                ObjectId tmpId = new ObjectId(aIds);

                // Multi-part keys are reduced to their Integer first part, as toSimpleIds does.
                if (!tmpId.isMultiPartKey())
                {
                    firstKey = tmpId;
                }
                else
                {
                    // Get the ids and extract the key (first id)
                    firstKey = new ObjectId(
                            ((Integer) tmpId.getPrimaryKeyObjects().get(0)).intValue());
                }

                // Handle case when no checkout flag was selected.
                if (checkoutStatusCol <= 0) {
                    hm.put(firstKey, "E");
                    continue;
                }

                String tmpString;
                try {
                    tmpString = rs.getString(checkoutStatusCol);

                    if (tmpString == null) {
                        tmpString = "E";
                    }
                }
                // Handle case when the checkout flag cannot be read.
                catch (PrmRowSetException rse) {
                    tmpString =  "E";
                }

                hm.put(firstKey, tmpString);
            }

            return hm;
        }
        catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Returns the array of Wbs Object IDs' of the project IDs' identified
     * by the risk row sets.
     *
     * @param req
     * @param prmRowSet
     * @param riskObjectName
     * @return
     */
    private static ObjectId[] collectRiskProjectIds(PRequest req, PrmRowSet prmRowSet, String riskObjectName)
            throws PhoenixException
    {
        Set<String> idSet;
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false,
                false);

        idSet = new HashSet<String>();

        // Risks carry the project id; response plans and impacts reach it through their risk,
        // mitigations through their response plan, mitigation impacts through their mitigation.
        if (RiskDef.RISK_BO_NAME.equals(riskObjectName))
        {
            collectRequiredIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
        }
        else if (RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskResponsePlanDef.FLD_RiskId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskResponsePlanDef.FLD_RiskId, ids);
            // Only the project id field of the risks is loaded.
            Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class)
                    .load(pTransaction, RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskImpactDef.RISKIMPACT_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskImpactDef.FLD_RiskId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(RiskImpactDef.FLD_RiskId,
                    ids);
            Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class)
                    .load(pTransaction, RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskMitigationDef.RISKMITIGATION_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskMitigationDef.FLD_ResponseId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskMitigationDef.FLD_ResponseId, ids);
            RiskResponsePlan[] responsePlans = (RiskResponsePlan[]) ServerDAOFactory
                    .getInstance().getDAO(RiskResponsePlan.class).load(pTransaction,
                            RiskResponsePlanDef.FLD_ProjectId, filter);

            for (RiskResponsePlan rp : responsePlans)
            {
                idSet.add(rp.getProjectId().toString());
            }
        }
        else if (RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskMitigationImpactDef.FLD_MitigationId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskMitigationImpactDef.FLD_MitigationId, ids);
            RiskMitigation[] riskMitigations = (RiskMitigation[]) ServerDAOFactory
                    .getInstance().getDAO(RiskMitigation.class).load(pTransaction,
                            RiskMitigationDef.FLD_ProjectId, filter);

            for (RiskMitigation rm : riskMitigations)
            {
                idSet.add(rm.getProjectId().toString());
            }
        }
        else if (ActivityRiskDef.ACTIVITYRISK_BO_NAME.equals(riskObjectName))
        {
            // Activity risks return the distinct WBS ids of their activities directly, skipping
            // the project node lookup.
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, ActivityRiskDef.FLD_ActivityId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                ActivityRiskDef.FLD_ActivityId, ids);
            Activity[] activities = (Activity[]) ServerDAOFactory.getInstance()
                    .getDAO(Activity.class).load(pTransaction, ActivityDef.FLD_WbsId, filter);

            // collect unique wbs ids
            for (Activity act : activities)
            {
                idSet.add(act.getWbsId().toString());
            }

            ObjectId[] objectIds = new ObjectId[idSet.size()];
            int counter = 0;
            for (String wbsId : idSet)
            {
                objectIds[counter++] = ObjectId.fromString(wbsId);
            }

            return objectIds;
        }

        // Project ids map to project node WBS ids; the array has one entry per project found, in
        // map order, or is empty.
        Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
        if (idMap == null) {
            return new ObjectId[0];
        }

        return idMap.values().toArray(new ObjectId[idMap.size()]);
    }

    /**
     * Returns a filter expression that honors the incoming
     * filter AND adds the security restrictions.
     *
     * @param req raw request object
     * @param filter raw filter expression
     * @param state receives the determinism status of the result
     * @note we always apply privilege on the VIEW category.
     * @return a filter expression that honors the incoming
     * filter AND adds the security restrictions of the current request PRequest.
     */
    public static String applySecurityToFilter(
        PRequest req,
        String filter,
        DeterminismStatus state
    ) {
        if (!isSecurityEnabled()) {
            return filter;
        }

        try {
            /* we do not handle '?' for now */
            if (filter.indexOf('?') >= 0) {
                // Filters with bind markers are returned unchanged with status 1, so the caller
                // filters in code instead.
                state.setStatus(1);
                return filter;
            }

            SqlLex lexer = new SqlLex(
                new StringReader(filter));

            SqlParser sp = new SqlParser(lexer);

            // The parsed filter keeps its order by and table names apart so the rebuilt text can
            // restore them.
            SqlExprWithOrderByClause exprwc = sp.parseConditionWithOrderByClause();

            SqlExpr expr = exprwc.getExpr();

            // Filters are always restricted with the VIEW privilege id.
            expr = restrictExpressionByPrivilege(
                req, "VIEW", expr, state);

            if (state.getStatus() == 2) {
                // return expression is "false", no point of filtering any further
                // leave the incoming filter unchanged
            } else {
                // regenerate the filter with new "expr"
                filter = (new SqlExprWithOrderByClause(
                    expr, exprwc.getTableNames(), exprwc.getTableOrders()
                )).toString();
            }
        } catch (Exception e) {
            LogFactory.getLogger(SecurityHelper2.class)
                .info("Failed parsing and modifying a security filter, fail back "
                    + "to code based filtering. Filter: " + filter);

            // Any parse or rewrite failure returns the original filter with status 1.
            state.setStatus(1);
        }

        return filter;
    }

    /**
     * Restricts the incoming "SqlExpr" tree to the wbs nodes on which
     * the user has the given privilege.
     *
     * @param req
     * @param privId
     * @param expr
     * @param state receives status 2 when the result is "false",
     *  status 1 when the expression could not be fully interpreted
     * @return the restricted expression
     * @note "false" is denoted by "null"
     */
    public static SqlExpr restrictExpressionByPrivilege(
        PRequest req,
        String privId,
        SqlExpr expr,
        DeterminismStatus state
    ) {
        // Dispatches on the node kind; kinds not handled below set status 1 and are returned as
        // they are.
        int exprType = expr.getExprType();

        // A null request gives a null user id, passed on to the privilege cache.
        ObjectId userId = req == null ? null : req.getUserId();
        Integer uid = userId == null ? null : userId.toInteger();

        switch (exprType) {
        default:
            state.setStatus(1);
            return expr;
        case 1:
        {
            // "false" if either side is "false"
            SqlBinExp binExp    = (SqlBinExp)expr;
            SqlExpr left       = binExp.getLeft();
            SqlExpr right      = binExp.getRight();
            DeterminismStatus leftState = new DeterminismStatus();
            DeterminismStatus rightState = new DeterminismStatus();

            SqlExpr newLeft = restrictExpressionByPrivilege(
                req, privId, left, leftState);
            SqlExpr newRight = restrictExpressionByPrivilege(
                req, privId, right, rightState);

            // A false side makes the whole node false.
            if (leftState.getStatus() == 2 ||
                rightState.getStatus() == 2) {
                state.setStatus(2);
                return null;
            }

            // Status 1 is reported only when both sides could not be interpreted.
            if (leftState.getStatus() == 1 &&
                rightState.getStatus() == 1) {
                state.setStatus(1);
            }

            // Rebuilt with the same kind; neither side can be null here, because null comes only
            // with status 2.
            return new SqlBinExp(
                newLeft, newRight, 1);
        }
        case 2:
        {
            // "false" only if both sides are "false"
            SqlBinExp binExp    = (SqlBinExp)expr;
            SqlExpr left       = binExp.getLeft();
            SqlExpr right      = binExp.getRight();
            DeterminismStatus leftState = new DeterminismStatus();
            DeterminismStatus rightState = new DeterminismStatus();

            SqlExpr newLeft = restrictExpressionByPrivilege(
                req, privId, left, leftState);
            SqlExpr newRight = restrictExpressionByPrivilege(
                req, privId, right, rightState);

            // The node is false only when both sides are false.
            if (leftState.getStatus() == 2 &&
                rightState.getStatus() == 2) {
                state.setStatus(2);
                return null;
            }

            // Status 1 on either side is passed up.
            if (leftState.getStatus() == 1 ||
                rightState.getStatus() == 1) {
                state.setStatus(1);
            }

            // A false side drops out and the other side stands alone. Example: an equality on WBS
            // id 5 the user may not view combined with one on id 6 the user may view returns just
            // the id 6 comparison.
            if (newLeft == null) {
                return newRight;
            }

            if (newRight == null) {
                return newLeft;
            }

            return new SqlBinExp(
                newLeft, newRight, 2);
        }
        case 3:
        {
            SqlCompExp compExpr =(SqlCompExp)expr;
            SqlExpr left = compExpr.getLeft();
            SqlExpr right = compExpr.getRight();

            /* we honor the ones that look like an identifier compared with a poid */
            if ((left.getExprType() == 4)
                && (right.getExprType() == 6)
                && (compExpr.getOp() == 11)) {
                String ident = ((SqlIdentExpr)left).getIdent();
                ident = ident.toUpperCase();

                // A WBS id equality is kept only when the user holds the privilege on that id;
                // otherwise the comparison becomes false.
                if (            ident.endsWith("PROJWBSID")
                        || ident.endsWith(".WBS_ID")
                   ) {
                    Integer wbsId = (Integer)((SqlLitExpr)right).getValue();
                    ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache();
                    if (upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId)) {
                        return expr;
                    } else {
                        state.setStatus(2);
                        return null; //"false"
                    }
                } else if (ident.endsWith("PARENTWBSID")
                             || ident.endsWith("PARENT_WBS_ID")) {
                    // A parent WBS equality is kept when allowed; when not, it falls through to
                    // status 1 and is kept as it is.
                    Integer wbsId = (Integer)((SqlLitExpr)right).getValue();
                    ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache();
                    if (upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId)) {
                        return expr;
                    }
                }
            }

            state.setStatus(1);
            return expr;
        }
        case 8:
        {
            // keep only the listed wbs ids the user has the privilege on
            SqlInExpr inExpr = (SqlInExpr)expr;
            SqlExpr leftExpr = inExpr.getLeft();

            if (leftExpr.getExprType() == 4)
            {
                String ident = ((SqlIdentExpr)leftExpr).getIdent();
                ident = ident.toUpperCase();
                // Only ids the user holds the privilege on stay in the list. Example: WbsId in (1,
                // 2, 3) with privilege on 1 and 3 becomes WbsId in (1, 3); no allowed id gives
                // false.
                if (    ident.equals("WBSID")
                        || ident.endsWith(".WBS_ID")) {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache();

                    List<String> oldValues = inExpr.getValues();
                    Iterator<String> it = oldValues.iterator();

                    List<String> newValues = new ArrayList<String>();
                    while(it.hasNext()) {
                        String id = it.next();
                        if (upc.userHasPrivOnWbs(req, uid, id, privId)) {
                            newValues.add(id);
                        }
                    }

                    if (newValues.size() > 0) {
                        return new SqlInExpr(
                            leftExpr,
                            newValues);
                    } else {
                        state.setStatus(2);
                        return null; //"false"
                    }
                }
            }

            state.setStatus(1);
            return expr;
        }
        case 9:
        {
            SqlIsNullExpr inExpr = (SqlIsNullExpr)expr;
            SqlExpr leftExpr = inExpr.getLeftExpr();

            if (leftExpr.getExprType() == 4) {
                /* "ParentWbsId is null" selects the root nodes: we only honor the user's root nodes */
                String ident = ((SqlIdentExpr)leftExpr).getIdent();
                ident = ident.toUpperCase();
                if (ident.endsWith("PARENTWBSID") || ident.endsWith("PARENT_WBS_ID")) {
                    AbstractUserPrivsCache upc =
                        ServerUserPrivsCache.getServerUserPrivsCache();

                    // The null parent test is replaced by an IN list over the user's root
                    // nodes on WbsId. With no root nodes the result is "false".
                    Collection<String> c = upc.getUserRootNodes(req, uid);

                    if (c.isEmpty()) {
                        state.setStatus(2);
                        return null; //"false"
                    }

                    // The replacement tests WbsId against the root node ids instead of the null
                    // parent.
                    return new SqlInExpr(
                        new SqlIdentExpr("WbsId"), c);
                }
            }

            state.setStatus(1);
            return expr;
        }
        }
    }
}
