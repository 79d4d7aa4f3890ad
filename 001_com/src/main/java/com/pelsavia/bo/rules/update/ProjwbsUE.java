/*
 * Applies inserts and edits of Projwbs rows, which are EPS, project and WBS nodes of one
 * hierarchy, by overriding the hooks of BOUpdateProcessor. Field validation checks parent, depth,
 * date, calendar, status and baseline rules and gathers the errors in a BOFieldException. Business
 * rules fill in derived values and return child rows changed in memory. Row preparation repairs
 * inconsistent dates and statuses. The in-transaction step writes side tables (budget plan
 * periods, project settings, form assignments, child status codes, summary rows) with SQL through
 * the shared transaction. After commit, the row's hierarchy data is pushed into
 * ServerWbsHierCache, project code assignments are reconciled, and sync work is run or queued as
 * JobService rows. Each hook reads only the fields that changed, by numeric field id or field
 * name, so which side effects run depends on which fields a request touches.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.rules.BaselineProjectBusinessRules;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.DocumentCollabJobCreator;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentException;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentHandler;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedException;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedHandler;
import com.pelsavia.bo.services.syncthisperiod.SyncException;
import com.pelsavia.bo.services.syncthisperiod.SyncHandler;
import com.pelsavia.bo.services.syncthisperiod.SyncHandlerFactory;
import com.pelsavia.bo.services.syncthisperiod.SyncJobData;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadPeriodState;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.CBSScheduleType;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.ScheduleWBSHierarchyType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.UnitType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Holds no per-request state of its own; every hook works through the inherited transaction,
 * importMode flag and SQL helpers. The hooks cast each BusinessObject to Projwbs, except
 * addEventingFields and addExtraFields, which do not cast, and isEventSuppressed, which takes row
 * sets, so the processor expects Projwbs-backed objects.
 */
public class ProjwbsUE extends BOUpdateProcessor
{

  /**
   * Row filter shared by both unique constraints, so the short name checks only consider rows
   * whose IsScenario column is 'N'.
   */
  public static final String UNIQUE_CONSTRAINT_FILTER = "IsScenario = 'N'";

  /**
   * Used as the field list when the parent node is loaded through the transaction cache, so only
   * its status code is fetched for the status comparisons.
   */
  private static final String statusCodeField = ProjwbsDef.FLD_StatusCode;

  /**
   * Uniqueness rule on field index 53 of the Projwbs definition; finishBatchFieldErrors always
   * passes it together with the project constraint below to checkUniqueBatch.
   */
  private static UniqueConstraintDef projwbsShortNameConstraint = new UniqueConstraintDef(
      ProjwbsDef.PROJWBS_DEF, new int[]
      { 53 }, UNIQUE_CONSTRAINT_FILTER);

  /**
   * Uniqueness rule on field index 41 of the Project definition, limited by the same IsScenario
   * filter.
   */
  private static UniqueConstraintDef projectShortNameConstraint = new UniqueConstraintDef(
      ProjectDef.PROJECT_DEF, new int[]
      { 41 }, UNIQUE_CONSTRAINT_FILTER);

  /**
   * Regex text of the project code column prefixes; getUdfCodeValues tests UDF column names
   * against it with String.matches, which needs the whole column name to match.
   */
  private static final String projCodePattern = CalculateEngineImpl.PROJCODE_PREFIXES
      .pattern();

  /**
   * Inclusive bounds used by validatePublicationPriority: 1 and 100 pass, 0 and 101 raise a
   * BusinessRuleException.
   */
  public static final int MINIMUM_PUBLISH_PRIORITY_LEVEL = 1;
  public static final int MAXIMUM_PUBLISH_PRIORITY_LEVEL = 100;

  /**
   * Names of fields that the Projwbs definition reports as directly dependent on ProjectSet;
   * saveProjectSettings stores each changed one as a projset row keyed by the field name. Being a
   * HashSet, the iteration order is not defined.
   */
  private static final Set<String> projectSetDependentFields = new HashSet<String>(
      Arrays.asList(ProjwbsDef.PROJWBS_DEF
          .getDirectDependentFields(ProjwbsDef.FLD_ProjectSet)));

  /**
   * Written as actv_short_len of every project-level activity code type that validateEpsMove
   * creates when it converts EPS-level code assignments.
   */
  public static final int ACTIVITYCODETYPE_MAXCODELENGTH = 7;

  public ProjwbsUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  public int updateObjects(BusinessObjectDef boDef, PrmRowSet prs,
      PrmRowSet oldValueRowSet) throws PhoenixException
  {

    // The base update runs first; the baseline event checks below only compare the new row set
    // with the old one and never change retCode.
    int retCode = super.updateObjects(boDef, prs, oldValueRowSet);

    // if new proj original id is set and old proj original id is null and old
    // proj id is not null then project has become a baseline project
    // if new proj original id is null and old proj original id is not null
    // then the baseline project has been restored
    try
    {
      String newOriginalId = prs.getString(ProjwbsDef.FLD_ProjectOriginalId);
      String oldOriginalId = oldValueRowSet
          .getString(ProjwbsDef.FLD_ProjectOriginalId);
      String oldIdStr = oldValueRowSet.getString(ProjwbsDef.FLD_ProjectId);
      // Converts to a baseline when the original id goes from null to a value on a row whose
      // project id is known. handleEvent receives the project's own id first and the newly set
      // original id second, in variables named newId and oldId respectively.
      if (newOriginalId != null && oldOriginalId == null && oldIdStr != null)
      {
        SubSystemFacade subSystemFacade = SubSystemFacadeFactory
            .getSubSystemFacade(getDBID());
        StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(
            getPTransaction(), subSystemFacade);
        ObjectId newId = ObjectId.fromString(oldIdStr);
        ObjectId oldId = ObjectId.fromString(newOriginalId);
        eventHelper.handleEvent(ProcessType.SP_CONVERTPROJECTTOBASELINE, newId,
            oldId);
      }
      else
      {
        // Restore case: the original id goes from a value to null. Only the project's own id is
        // passed to the restore event.
        if (newOriginalId == null && oldOriginalId != null && oldIdStr != null)
        {
          SubSystemFacade subSystemFacade = SubSystemFacadeFactory
              .getSubSystemFacade(getDBID());
          StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(
              getPTransaction(), subSystemFacade);
          ObjectId oldId = ObjectId.fromString(oldIdStr);
          eventHelper.handleEvent(ProcessType.SP_RESTOREBASELINEPROJECT, oldId);

          // sync the document collaboration copies from the original project
          if (prs.getString(ProjwbsDef.FLD_ExternalCRKey) == null)
          {
          // Maps the former original project id, parsed from its string, to this project's id, so
          // the collaboration copy sync pairs the two; this runs only when the ExternalCRKey field
          // is null.
          Map<Integer, Integer> idMap = new HashMap<Integer, Integer>();
          idMap.put((Integer.valueOf(oldOriginalId)), oldId.toInteger());

            new DocumentCollabJobCreator(getDBID(), transaction.getUserId())
                .addCollaborationCopySyncActions(
                    BODefFactory.getBODef("Project"), idMap);
          }
        }
      }
    }
    catch (PrmRowSetException ine)
    {
      // field doesnt exist. Accessing the field results in this exception.
    }
    // Any PrmRowSetException from reading a field absent from either row set is swallowed above,
    // so the event work is skipped silently and the base result is still returned.
    return retCode;
  }

  /**
   * Suppresses the eventing of a baseline project whose original project id
   * and last baseline update date are both cleared.
   * @param boName the business object name
   * @param newData the new data to be checked for meeting conditions for
   * trigger.
   * @param oldData the old data to be checked for meeting conditions for
   * trigger.
   * @return boolean True if the event is not published.
   */
  @Override
  protected boolean isEventSuppressed(String boName, PrmRowSet newData,
      PrmRowSet oldData)
  {
    boolean isSuppressed = false;
    // Only rows of the baseline project business object are considered; for every other name the
    // event goes out.
    if (!boName.equals(BaselineProjectDef.BASELINEPROJECT_BO_NAME))
    {
      return isSuppressed;
    }
    try
    {
      String newOriginalId = newData
          .getString(BaselineProjectDef.FLD_ProjectOriginalId);
      String newUpdateDate = newData
          .getString(BaselineProjectDef.FLD_LastBaselineUpdateDate);
      String oldOriginalId = oldData
          .getString(BaselineProjectDef.FLD_ProjectOriginalId);
      String oldUpdateDate = oldData
          .getString(BaselineProjectDef.FLD_LastBaselineUpdateDate);
      // Suppressed only when both values were set before and both are null now. Example: old
      // (original id 12, update date set) and new (null, null) gives true; clearing just one of
      // the two gives false.
      if (newOriginalId == null && newUpdateDate == null
          && oldOriginalId != null && oldUpdateDate != null)
      {
        isSuppressed = true;
      }
    }
    catch (Exception e)
    {
      // a missing column means the event is not suppressed
    }
    return isSuppressed;
  }

  @Override
  protected void addEventingFields(BusinessObject bo, Set<String> fieldSet)
      throws PhoenixException
  {
    // always include the project identification fields in eventing messages
    fieldSet.add(ProjwbsDef.FLD_ProjectShortName);
    fieldSet.add(ProjwbsDef.FLD_Name);
    fieldSet.add(ProjwbsDef.FLD_ProjectOriginalId);
  }

  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
      throws PhoenixException
  {
    // Add fields that were not asked by the client but required by the server
    fieldSet.add(ProjwbsDef.FLD_ParentWbsId);
    fieldSet.add(ProjwbsDef.FLD_ProjectId);
    fieldSet.add(ProjwbsDef.FLD_ObsId);
    fieldSet.add(ProjwbsDef.FLD_ProjwbsType);
    fieldSet.add(ProjwbsDef.FLD_ShortName);
    fieldSet.add(ProjwbsDef.FLD_IsTemplate);
    fieldSet.add(ProjwbsDef.FLD_WbsId);
    // From here each extra field is requested only when the field with the given numeric id
    // changed, so later hooks can read it even when the client did not send it.
    if (bo.isFieldChanged(51)
        || bo.isFieldChanged(53))
      fieldSet.add(ProjwbsDef.FLD_ProjectShortName);
    if (bo.isFieldChanged(207))
      fieldSet.add(ProjwbsDef.FLD_StatusCode);
    if (bo.isFieldChanged(49))
      fieldSet.add(ProjwbsDef.FLD_Name);
    if (bo.isFieldChanged(437))
      fieldSet.add(ProjwbsDef.FLD_StatusUpdateFlag);
    // A change to any of field ids 81, 82, 83, 136 or 80 pulls in all five project date fields,
    // because performFieldValidationRow compares them with each other and needs
    // ProjectPlannedStart present for its fieldExists check.
    if (bo.isFieldChanged(81)
        || bo.isFieldChanged(82)
        || bo.isFieldChanged(83)
        || bo.isFieldChanged(136)
        || bo.isFieldChanged(80))
    {
      fieldSet.add(ProjwbsDef.FLD_ProjectPlannedStart);
      fieldSet.add(ProjwbsDef.FLD_ProjectPlannedFinish);
      fieldSet.add(ProjwbsDef.FLD_ProjectMustFinish);
      fieldSet.add(ProjwbsDef.FLD_ProjectDataDate);
      fieldSet.add(ProjwbsDef.FLD_ProjectLastRecalcDate);
    }
    // Both anticipated dates are loaded when either changes, since validation and prepareRow
    // compare start against finish.
    if (bo.isFieldChanged(364)
        || bo.isFieldChanged(363))
    {
      fieldSet.add(ProjwbsDef.FLD_AnticipatedStart);
      fieldSet.add(ProjwbsDef.FLD_AnticipatedFinish);
    }

    // The spread values must be present so performUpdatesWithinTransaction can save them as
    // wbsbudg rows before it removes these columns.
    if (bo.isFieldChanged(294))
    {
      fieldSet.add(ProjwbsDef.FLD_SpendingPlan);
    }
    if (bo.isFieldChanged(295))
    {
      fieldSet.add(ProjwbsDef.FLD_BenefitPlan);
    }

    // Added this to make sure update of status code to children work correctly.
    if (bo.isFieldChanged(76))
      fieldSet.add(ProjwbsDef.FLD_StatusCode);
    
    if (bo.isFieldChanged(139))
      fieldSet.add(ProjwbsDef.FLD_LastChecksum);

    // A change to field id 37 also loads the MSP managed flag, the summary-only flag and the
    // status code.
    if (bo.isFieldChanged(37))
    {
      fieldSet.add(ProjwbsDef.FLD_ProjectMSPManagedFlag);
      fieldSet.add(ProjwbsDef.FLD_ProjectSumOnlyFlag);
      fieldSet.add(ProjwbsDef.FLD_StatusCode);
    }
    // The project id is added alongside the form id array because updateFormAssignments keys its
    // formproj rows by project id.
    if (bo.isFieldChanged(398))
    {
      fieldSet.add(ProjwbsDef.FLD_IssueFormIdArray);
      fieldSet.add(ProjwbsDef.FLD_ProjectId);
    }

    if (bo.isFieldChanged(468))
    {
      fieldSet.add(ProjwbsDef.FLD_ScheduleWBSHierarchyType);
    }
    
    if (bo.isFieldChanged(241))
    {
      fieldSet.add(ProjwbsDef.FLD_SyncWbsHierarchyFlag);
    }
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
      throws PhoenixException
  {
    // Runs inside the database transaction, after validation and business rules, so the side-table
    // writes below commit or roll back together with the row update.
    Projwbs projwbs = (Projwbs) bo;

    Spread spBudgetPlan = null;
    Spread oldSp = null;

    // Only one spread is saved per call: when field ids 294 and 295 both changed, the 294 spread
    // is taken. saveBudgetPlan writes both its value columns, spend and benefit, from that single
    // spread.
    if (projwbs.isFieldChanged(294))
    {
      spBudgetPlan = projwbs.getSpendingPlan();
      oldSp = (Spread) projwbs
          .getOriginalValue(294);
    }
    else if (projwbs.isFieldChanged(295))
    {
      spBudgetPlan = projwbs.getBenefitPlan();
      oldSp = (Spread) projwbs
          .getOriginalValue(295);
    }
    // The spread's period states are set against the original spread first, because saveBudgetPlan
    // chooses which wbsbudg rows to delete, update or insert from those states.
    if (spBudgetPlan != null)
    {
      // set spread period state of the budget plan spreads
      spBudgetPlan.setSpreadPeriodState(oldSp);
      // The ROI timescale comes from the request options and stays an empty string when there are
      // none; saveBudgetPlan treats any value other than quarter or decade as monthly.
      String sROITimescale = "";
      PRequestOptions options = transaction.getRequest().getRequestOptions();
      if (options != null)
      {
        sROITimescale = (String) options
            .getOption(PRequestOptionItem.ROI_TIMESCALE);
      }

      saveBudgetPlan(spBudgetPlan, projwbs,
          ROITimescaleType.getROITimescaleType(sROITimescale));
    }

    // remove the budget plans from the row set because updating the wbs table
    // doesn't need them
    if (projwbs.isFieldChanged(294))
    {
      // The spread columns are dropped after they were saved to wbsbudg, so the base update of the
      // projwbs table does not try to write them.
      bo.getPrmRowSet().removeColumn(ProjwbsDef.FLD_SpendingPlan);
    }

    if (projwbs.isFieldChanged(295))
    {
      bo.getPrmRowSet().removeColumn(ProjwbsDef.FLD_BenefitPlan);
    }

    // Status codes are pushed to descendants for projects and WBS nodes, never for EPS nodes. In
    // import mode a REQUESTED status is not pushed down.
    if (projwbs.isFieldChanged(76)
        && projwbs.getProjwbsType() != ProjwbsType.EPS
        && (!importMode || projwbs
            .getStatusCode() != StatusCode.REQUESTED))
      updateChildrenStatusCodes(projwbs);

    if (projwbs.isFieldChanged(398))
    {
      updateFormAssignments(projwbs);
    }

    // The OBS move check runs only when field id 55 changed and resolveDataSource() returns false.
    if (projwbs.isFieldChanged(55)
        && !resolveDataSource())
    {
      String userId = transaction.getUserId().toString();

      Boolean bypassObsCheck = null;
      if (transaction.getRequest() != null
          && transaction.getRequest().getRequestOptions() != null)
	    {
        bypassObsCheck = (Boolean) transaction.getRequest()
            .getRequestOptions().getOption(
                PRequestOptionItem.BYPASS_OBS_SECURITY_CHECK);
	    }

      // The check is skipped only when the request carries BYPASS_OBS_SECURITY_CHECK as
      // Boolean.TRUE; a missing option or FALSE keeps it, and import mode always skips it.
      boolean doCheck = bypassObsCheck == null
          || (Boolean.FALSE.equals(bypassObsCheck));
      if (doCheck && !importMode)
      {
        // The move is allowed if fixupLikeEscape finds the user flagged IsAdminSuperUser, or
        // trackSql finds a UserObs row for the user and the new OBS, or the user is a project
        // super user. The checks short-circuit, so later lookups are skipped once one passes;
        // otherwise a BoSecurityException aborts the update.
        if (fixupLikeEscape(userId)
            || trackSql(userId, projwbs.getObsId().toString())
            || (isProjectSuperUser(projwbs)))
        {
          // ok
        }
        else
        {
          // Don't allow the user to move the project to an obs that the user
          // does not have edit wbs for.
          throw new BoSecurityException(
              "User does not have edit wbs access to the obs");
        }
      }
    }

    // When field id 76 changes to REQUESTED, the summary rows of the project are queued for
    // deletion with addDMLSQLToTransaction, so they run in the same transaction as the row update.
    if (projwbs.isFieldChanged(76)
        && projwbs.getStatusCode() == StatusCode.REQUESTED)
    {
      // First, get rid of the summary rows since they may change
      int projId = -1;
      try
      {
        projId = projwbs.getProjectId().getPrimaryKeyValue();
      }
      catch (MultipartObjectIdException e)
      {
        throw new PhoenixException(
            "ProjwbsUE.performUpdatesWithinTransaction: " + e.getMessage(), e);
      }

      // The project's primary key is obtained above; a multipart id is reported as a
      // PhoenixException before any SQL is queued.
      String sSql = "DELETE FROM sumtask WHERE proj_id = " + projId;
      addDMLSQLToTransaction(sSql);
      sSql = "DELETE FROM sumtrsrc WHERE proj_id = " + projId;
      addDMLSQLToTransaction(sSql);
    }

    // A change to field id 11 queues deletion of the project's riskimpact and riskmitimp rows; the
    // project id is concatenated into the SQL through its string form.
    if (projwbs.isFieldChanged(11)) {
      addDMLSQLToTransaction("delete from riskimpact where proj_id = " + projwbs.getProjectId());
      addDMLSQLToTransaction("delete from riskmitimp where proj_id = " + projwbs.getProjectId());
    }

    // Project nodes also store their ProjectSet-dependent settings, and when field id 1 changed
    // their baseline projects follow them to the new parent.
    ProjwbsType type = projwbs.getProjwbsType();
    if (type == ProjwbsType.PROJECT)
    {
      saveProjectSettings(projwbs);

      if (projwbs.isFieldChanged(1))
      {
        moveBaselineProjects(projwbs);
      }
    }
  }

  /**
   * Moves the project nodes of baseline projects (project.orig_proj_id equal to this project) that
   * still sit under the old parent to this project's new parent. Example: project 200 moves from
   * parent 10 to parent 20; baseline nodes whose parent is 10 are set to 20, and baselines filed
   * elsewhere are left alone.
   */
  private void moveBaselineProjects(Projwbs projwbs)
  {
    String updateSQL = "update projwbs"
        + " set parent_wbs_id=?"
        + " where projwbs.wbs_id in"
        + " (select wbs_id from projwbs,project where projwbs.proj_id=project.proj_id and projwbs.proj_node_flag='Y' and project.orig_proj_id=? and projwbs.parent_wbs_id=?)";
    try
    {
      ObjectId originalParentId = (ObjectId) projwbs
          .getOriginalValue(ProjwbsDef.FLD_ParentWbsId);
      // Without an original parent value there is nothing to match on, so no SQL runs.
      if (originalParentId != null)
      {
        executeUpdate(updateSQL, new int[]
        { Types.INTEGER, Types.INTEGER, Types.INTEGER }, new Object[]
        { projwbs.getParentWbsId().toInteger(),
            projwbs.getProjectId().toInteger(), originalParentId.toInteger() });
      }
    }
    catch (Exception e)
    {
      // Any failure is only logged and the move of the main project goes on. The log names the
      // project by its name, falling back to its wbs id, then to "?".
      String projectIdentifier = "?";
      try
      {
        projectIdentifier = projwbs.getName();
      }
      catch (PhoenixException e1)
      {
        try
        {
          projectIdentifier = projwbs.getWbsId().toString();
        }
        catch (PhoenixException e2)
        {
          // do nothing. Use default
        }
      }
      LogFactory.getLogger(ProjwbsUE.class).error(
          "Error while trying to move baseline project(s) where original moved project (wbs)= "
            + projectIdentifier, e);
    }
  }

  /**
   * Any exception while asking ReqMgr is logged and treated as false, so an error here counts as
   * no super user rights.
   */
  private boolean isProjectSuperUser(Projwbs projwbs)
  {
    try
    {
      return ReqMgr.isProjectSuperUser(transaction.getRequest(), projwbs
          .getWbsId().getPrimaryKeyObject().toString(), transaction.getUserId()
          .getPrimaryKeyObject());
    }
    catch (Exception e)
    {
      LogFactory.getLogger(ProjwbsUE.class).error(
          "Failed to determine if user " + transaction.getUserId()
            + " is a project super user");
    }

    return false;
  }

  private void saveProjectSettings(Projwbs projwbs) throws PhoenixException
  {
    // Each ProjectSet-dependent field is checked by its numeric id, and only changed ones are
    // written.
    for (String s : projectSetDependentFields)
    {
      int fieldId = ProjwbsDef.PROJWBS_DEF.getFieldId(s);
      if (projwbs.isFieldChanged(fieldId))
      {
        saveProjectSetting(projwbs, s, fieldId);
      }
    }
  }

  private void saveProjectSetting(Projwbs project, String fieldName,
      int fieldId) throws PhoenixException
  {
    // The value is read as a string and may be null; it is stored as setting_value under the field
    // name as setting_name.
    Integer projId = project.getProjectId().toInteger();
    String fieldValue = project.getString(fieldId);
    try
    {
      // Outside import mode an existing projset row for the project and setting is looked up
      // first, so the write is an update when one exists and an insert otherwise. Import mode
      // inserts directly and relies on no row being there.
      if (!importMode)
      {
        /* Because there may possibly be an existing record in "PROJSET"
         * with a matching proj_id / setting_name, we need to check the
         * database prior to any SQL execution.
         */

        PrmBindParam[] bindParams = {
            new PrmBindParam(Types.INTEGER, projId),
            new PrmBindParam(Types.VARCHAR, fieldName) };
        ResultSet rs = null;
        rs = executeSelect(
            "select projset.setting_name from projset where projset.proj_id = ? and projset.setting_name = ?",
            bindParams);

        if (rs.first())
        {
          /* Perform an update to accommodate the existing record. */

          executeUpdate(
              "update  projset set setting_value = ? where proj_id = ? and setting_name = ?",
              new int[]
              { Types.VARCHAR, Types.INTEGER, Types.VARCHAR }, new Object[]
              { fieldValue, projId, fieldName });
        }
        else
        {
          /* Perform an insertion to add a new record. */

          executeUpdate(
              "insert into  projset (proj_id,setting_name,setting_value) values (?,?,?)", new int[]
              { Types.INTEGER, Types.VARCHAR, Types.VARCHAR }, new Object[]
              { projId, fieldName, fieldValue });
        }
      }
      else
      {
        /* Perform an insertion to add a new record. */

        executeUpdate(
            "insert into  projset (proj_id,setting_name,setting_value) values (?,?,?)", new int[]
            { Types.INTEGER, Types.VARCHAR, Types.VARCHAR }, new Object[]
            { projId, fieldName, fieldValue });
      }
    }
    catch (Exception e)
    {
      // Every failure, SQL or otherwise, is rethrown as a PhoenixException carrying the original
      // message.
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException
  {
    // Project code assignments from the UDF row set are reconciled first; an exception there stops
    // the cache update and sync jobs below.
    needsDbUpdate(bo);

    // OBS and wbs hier change in wbs cache. Update only if obs changed or wbs
    // changed or this is an import.
    if (importMode
        || bo.isFieldChanged(51)
        || bo.isFieldChanged(1)
        || bo.isFieldChanged(55))
    {
      // The hierarchy cache is refreshed only on import or when field id 51, 1 or 55 changed. The
      // two flags passed mark the node as a project-or-EPS node (any type but WBS) and as an EPS
      // node.
      Projwbs projwbs = (Projwbs) bo;

      ObjectId parentWbsId = projwbs.getParentWbsId();
      ObjectId obsId = projwbs.getObsId();

      ServerWbsHierCache wbsCache = ServerWbsHierCache
          .getCache(getPTransaction().getDBID());

      wbsCache.updateWbsData(transaction.getRequest(), projwbs.getWbsId()
          .toString(), parentWbsId == null ? null : parentWbsId.toString(),
          projwbs.getShortName(), projwbs.getProjectId().toString(),
          obsId == null ? null : obsId.toString(),
          projwbs.getProjwbsType() != ProjwbsType.WBS,
          projwbs.getProjwbsType() == ProjwbsType.EPS);
    }

    // Sync jobs are only considered for project nodes outside import mode, after the commit, so
    // they see the committed flags.
    if (!importMode && bo.getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME))
    {
      Projwbs projwbs = (Projwbs) bo;
      if (projwbs.getProjwbsType() == ProjwbsType.PROJECT)
      {
        createSyncJobs(projwbs);
      }
    }
  }

  @Override
  protected BOFieldException finishBatchFieldErrors(BusinessObject[] bos,
      BOFieldException bfe) throws PhoenixException
  {
    // Only projects and EPS with a changed short name are checked for
    // uniqueness.
    List<BusinessObject> filtered = new ArrayList<BusinessObject>();
    // Only rows that are not WBS nodes and whose field id 53 changed take part in the short name
    // uniqueness check.
    for (BusinessObject bo : bos)
    {
      Projwbs projwbs = (Projwbs) bo;
      if (projwbs.getProjwbsType() != ProjwbsType.WBS
          && projwbs.getProjwbsType() != ProjwbsType.WBS
          && projwbs.isFieldChanged(53))
      {
        filtered.add(projwbs);
      }
    }
    // With nothing to check, the incoming errors are returned unchanged.
    if (filtered.isEmpty())
    {
      return bfe;
    }
    else
    {
      BusinessObject[] newBOs = new BusinessObject[filtered.size()];
      newBOs = filtered.toArray(newBOs);
      // Both constraints are checked at once for all filtered rows; the returned exception holds
      // any duplicate errors.
      BOFieldException uniqueFieldException = checkUniqueBatch(
          projwbsShortNameConstraint, projectShortNameConstraint, newBOs, bfe);

      // Automatic renaming happens only when the request has the CHECK_UNIQUE_PROJ_SHORT_NAME
      // option and exactly one row is being checked.
      PRequestOptions options = transaction.getRequest()
          .getRequestOptions();
      if (options != null
          && options.getOption(
              PRequestOptionItem.CHECK_UNIQUE_PROJ_SHORT_NAME) != null
          && newBOs.length == 1)
      {
        int timesChecked = 1;
        if (uniqueFieldException != null)
        {
          String currentProjShortName = (String) newBOs[0]
              .getValue(53);
          while (uniqueFieldException != null
              && !uniqueFieldException.getFieldErrors().isEmpty())
          {
            // The suffix is always added to the first requested name, not to the previous try.
            // Example: "ALPHA" is taken, so "ALPHA-1" is tried; if that is taken too, "ALPHA-2"
            // follows, not "ALPHA-1-2". The loop ends only once a name passes.
            String newProjShortName = currentProjShortName + "-"
                + timesChecked;
            newBOs[0].setValue(53, newProjShortName);
            newBOs[0].setValue(51,
                newProjShortName);

            // clear the errors and perform duplicate check again but with a
            // new project short name.
            uniqueFieldException.getFieldErrors().clear();
            uniqueFieldException = checkUniqueBatch(
                projwbsShortNameConstraint, projectShortNameConstraint, newBOs,
                bfe);
            timesChecked++;
          }
        }
      }
      return uniqueFieldException;
    }
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
      boolean bUserChanged, BOFieldException bfe) throws PhoenixException
  {
    // Base validation runs first; addFieldError returns the exception to keep using, so every call
    // below reassigns bfe.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    Projwbs projwbs = (Projwbs) bo;
    ObjectId parentWbsId = null;
    // A parent id that cannot be read is treated as no parent.
    try
    {
      parentWbsId = projwbs.getParentWbsId();
    }
    catch (Exception e)
    {
      parentWbsId = null;
    }

    // must not be a template activity to start actuals
    validateTemplateActuals(bo);

    // A WBS node without a parent is attached to the project node of its own project, and that id
    // is written back to the row before the checks below.
    if (projwbs.getProjwbsType() == ProjwbsType.WBS)
    {
      if (parentWbsId == null)
      {
        parentWbsId = ObjectIdHelper.getProjectNodeWbsId(getPTransaction(),
            projwbs.getProjectId());
        projwbs.setParentWbsId(parentWbsId);
      }

      // A WBS node may not be moved to a parent in another project. The project of the new parent
      // is compared with the project found for this node's own id; for a new node that lookup
      // gives null and the check is skipped.
      if (!importMode
          && projwbs.isFieldChanged(1))
      {
        ObjectId projIdForParentWbs = ObjectIdHelper.getProjectIdForWbs(parentWbsId);
        ObjectId projIdForWbs = ObjectIdHelper.getProjectIdForWbs(projwbs
            .getObjectId());

        // if planner makes new wbs, then projIdForWbs will be null
        if (projIdForWbs != null
            && !projIdForWbs.equals(projIdForParentWbs))
        {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.cannotmovewbsamongprojects");
          bfe = BOFieldException.addFieldError(bfe,
              ProjwbsDef.FLD_ProjectId, sError);
        }
      }
    }

    // Every node except an EPS needs a parent, so this error also catches a WBS for which no
    // project node was found.
    if (parentWbsId == null
        && projwbs.getProjwbsType() != ProjwbsType.EPS)
    {
      String sError = getPTransaction().getStringLocalizer()
          .getLocalString("err.needparentwbs");
      bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ParentWbsId,
          sError);
    }

    // synch the project short name and wbs short name...they must be the same
    if (projwbs.getProjwbsType() != ProjwbsType.WBS)
    {
      // For project and EPS nodes the two short names are kept equal: when field id 51 changed,
      // its value is copied to the project short name; otherwise a change to field id 53 is copied
      // back. If both changed, 51 wins.
      if (projwbs.isFieldChanged(51))
      {
        projwbs.setProjectShortName(projwbs.getShortName());
      }
      else if (projwbs.isFieldChanged(53))
      {
        projwbs.setShortName(projwbs.getProjectShortName());
      }
    }

    // The limit is read before the field id 1 check because the summarize-level check further down
    // uses it too; for a WBS node being moved, it is one lower by then.
    int maxWbsTreeLevels = ObjectIdHelper.getAdminPreferences(
        getPTransaction()).getMaxWBSTreeLevels();
    if (projwbs.isFieldChanged(1))
    {
      ServerWbsHierCache wbsCache = ServerWbsHierCache
          .getCache(getPTransaction().getDBID());

      // Check if the hierarchy exceeds the maximum depth
      String ancestorWbsId = parentWbsId == null ? null : parentWbsId
          .toString();

      // A WBS node is allowed one level fewer than the administrator limit.
      if (projwbs.getProjwbsType() == ProjwbsType.WBS)
      {
        maxWbsTreeLevels--;
      }

      String thisWbsId = projwbs.getObjectId().toString();

      // Walks up from the new parent, counting the node itself as level 1 and one more per
      // ancestor. Example with a limit of 5 on a WBS node (so 4): a chain of four WBS ancestors
      // reaches count 5 at the fourth one and fails. Ancestors that are project or EPS nodes never
      // trigger the error for a WBS, and project nodes are never depth-checked here.
      int numWbsTreeLevels = 1;
      while (ancestorWbsId != null)
      {
        if (++numWbsTreeLevels > maxWbsTreeLevels
            && (projwbs.getProjwbsType() == ProjwbsType.EPS || (projwbs
                .getProjwbsType() == ProjwbsType.WBS && !wbsCache
                .isProjectOrEps(transaction.getRequest(),
                    ancestorWbsId))))
        {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.parentwbsmaxlvl");
          bfe = BOFieldException.addFieldError(bfe,
              ProjwbsDef.FLD_ParentWbsId, sError);
          break;
        }
        else
        {
          // Meeting this node's own id on the way up means the new parent is one of its
          // descendants, which would make a loop; the error carries code 12 and the walk stops.
          if (thisWbsId.equals(ancestorWbsId))
          {
            String sError = getPTransaction().getStringLocalizer()
                .getLocalString("err.parentnotchild");
            bfe = BOFieldException.addFieldError(bfe,
                ProjwbsDef.FLD_ParentWbsId, sError, 12L);
            break;
          }
        }
        ancestorWbsId = wbsCache.getParentWbsId(transaction.getRequest(),
            ancestorWbsId);
      }
    }

    // A summarize level above the limit is clamped in relaxed validation and rejected otherwise.
    if (projwbs.isFieldChanged(139)
        && projwbs.getProjectMaxWBSSumLevel() > maxWbsTreeLevels)
    {
      if (isRelaxedValidation())
        projwbs.setProjectMaxWBSSumLevel(maxWbsTreeLevels);
      else
      {
        String sError = getPTransaction().getStringLocalizer()
            .getFormattedLocalString("err.summarizelevels",
                Integer.toString(maxWbsTreeLevels));
        bfe = BOFieldException.addFieldError(bfe,
            ProjwbsDef.FLD_ProjectMaxWBSSumLevel, sError);
      }
    }

    // The data date cannot be before the planned start of the project unless
    // actuals are being applied.
    Date projectLastRecalcDate = null;
    // The date compared with planned start is the last recalc date when field id 80 changed,
    // otherwise the data date when field id 136 changed; with neither, no comparison is made.
    Date projectPlannedStartDate = null;

    if (projwbs.isFieldChanged(80))
    {
      projectLastRecalcDate = projwbs.getProjectLastRecalcDate();
    }
    else if (projwbs.isFieldChanged(136))
    {
      projectLastRecalcDate = projwbs.getProjectDataDate();
    }
    if (projwbs.fieldExists(ProjwbsDef.FLD_ProjectPlannedStart))
    {
      projectPlannedStartDate = projwbs.getProjectPlannedStart();
      if (projectPlannedStartDate == null)
      {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.projplanstartnull");
        bfe = BOFieldException.addFieldError(bfe,
            ProjwbsDef.FLD_ProjectPlannedStart, sError);
      }
    }

    // The comparison is by milliseconds, so equal dates pass; the request's APPLY_ACTUALS option
    // lifts the rule.
    if (projectLastRecalcDate != null
        && projectPlannedStartDate != null
        && projectLastRecalcDate.getTime() < projectPlannedStartDate.getTime()
        && !isApplyActuals())
    {
      String sError = getPTransaction().getStringLocalizer()
          .getLocalString("err.projdatadate");
      bfe = BOFieldException.addFieldError(bfe,
          ProjwbsDef.FLD_ProjectDataDate, sError);
    }

    // Must Finish and projplanfinish cannot be before project planned start
    if (projwbs.isFieldChanged(81)
        || projwbs.isFieldChanged(82)
        || projwbs.isFieldChanged(83))
    {
      // The finish to compare starts as the current planned finish and is replaced by the must
      // finish when field id 83 changed, or by the planned finish when field id 82 changed.
      Date projectPlannedFinish;
      try
      {
      projectPlannedFinish = projwbs.getProjectPlannedFinish();
      }
      catch (Exception e)
      {
        projectPlannedFinish = null;
      }
      if (projwbs.isFieldChanged(83))
      {
        projectPlannedFinish = projwbs.getProjectMustFinish();
      }
      else if (projwbs.isFieldChanged(82))
      {
        projectPlannedFinish = projwbs.getProjectPlannedFinish();
      }
      Date projectPlannedStart = projwbs.getProjectPlannedStart();

      // The error is reported on the planned start field when field id 81 changed, else on the
      // must finish field. A finish equal to the start passes.
      String sField = ProjwbsDef.FLD_ProjectMustFinish;
      if (projwbs.isFieldChanged(81))
      {
        sField = ProjwbsDef.FLD_ProjectPlannedStart;
      }

      if (projectPlannedStart != null && projectPlannedFinish != null
          && projectPlannedFinish.getTime() < projectPlannedStart.getTime())
      {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.projmustfinishprojplanstart");
        bfe = BOFieldException.addFieldError(bfe, sField, sError);
      }
    }

    // Anticipated Finish cannot be before anticipated Start
    if (projwbs.isFieldChanged(364)
        || projwbs.isFieldChanged(363))
    {
      // In import mode only dates whose own field changed are compared, so a single changed date
      // is never checked; otherwise both current values are used. after() is strict, so the same
      // day passes.
      Date anticipatedStart = null;
      Date anticipatedFinish = null;

      if(importMode)
      {
        if(projwbs.isFieldChanged(364)){
          anticipatedStart = projwbs.getAnticipatedStart();
        }
        if (projwbs.isFieldChanged(363)){
          anticipatedFinish = projwbs.getAnticipatedFinish();
        }
      }
      else{
        anticipatedStart = projwbs.getAnticipatedStart();
        anticipatedFinish = projwbs.getAnticipatedFinish();
      }

      if (anticipatedStart != null && anticipatedFinish != null
          && anticipatedStart.after(anticipatedFinish))
      {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.anticipatedstart_after_finish");
          bfe = BOFieldException.addFieldError(bfe,
              ProjwbsDef.FLD_AnticipatedFinish, sError);
      }
    }

    // With no calendar id the transaction's default calendar is used and its id is stored on the
    // row. A resource calendar is rejected, and a project calendar must belong to this same
    // project.
    if (projwbs.isFieldChanged(60))
    {
      try
      {
        ObjectId calOid = projwbs
            .getProjectCalendarId();
        ServerSideCalendarFacade calFac = (calOid == null) ? (ServerSideCalendarFacade) transaction
            .getDefaultCalendar()
            : (ServerSideCalendarFacade) transaction
                .getCalendar(calOid.getPrimaryKeyValue());
        BOCalendar obj = calFac.getBOCalendar();
        CalendarType calType = obj.getCalendarType();

        // If no calendar was given, use the default calendar.
        if (calOid == null)
        {
          projwbs.setProjectCalendarId(obj
              .getObjectId());
        }

        if (CalendarType.RESOURCE == calType)
        {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.wrongcalendar");
          bfe = BOFieldException.addFieldError(bfe, "CalendarType", sError);
        }
        else if (CalendarType.PROJECT == calType
            && !projwbs.getProjectId().equals(obj.getProjectId()))
        {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.wrongprojectcalendar");
          bfe = BOFieldException.addFieldError(bfe, "CalendarType", sError);
        }

      }
      catch (MultipartObjectIdException moie)
      {
        // A calendar that cannot be loaded becomes an err.nocalendar field error, while a
        // multipart id is rethrown as a PhoenixException.
        throw new PhoenixException("Invalid object id.", moie);
      }
      catch (PhoenixException e)
      {
        // should be a field error
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.nocalendar");
        bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
      }
    }

    // Status code changes
    if (projwbs.isFieldChanged(76))
    {
      // EPS nodes may not change status at all.
      if (projwbs.getProjwbsType() == ProjwbsType.EPS)
      {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.statuscodenochange");
        bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
      }
      else if (projwbs.getProjwbsType() == ProjwbsType.WBS)
      {
        // Get parent proj, check flags and values
        Projwbs parentWbs = (Projwbs) getPTransaction()
            .getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME,
                statusCodeField, projwbs.getParentWbsId());

        // The parent is loaded through the transaction cache with only its status code. WHAT_IF
        // needs a WHAT_IF parent; PLANNED is refused under an INACTIVE or WHAT_IF parent; ACTIVE
        // needs an ACTIVE parent; INACTIVE is refused under a PLANNED or WHAT_IF parent. Other
        // codes are not checked.
        StatusCode parentStatusCode = parentWbs.getStatusCode();
        if (projwbs.getStatusCode() == StatusCode.WHAT_IF)
        {
          if (parentStatusCode != StatusCode.WHAT_IF)
          {
            String sError = getPTransaction().getStringLocalizer()
                .getLocalString("err.whatifapplyproj");
            bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
          }
        }
        else
        {
          if (projwbs.getStatusCode() == StatusCode.PLANNED)
          {
            if (parentStatusCode == StatusCode.INACTIVE
                || parentStatusCode == StatusCode.WHAT_IF)
            {
              String sError = getPTransaction().getStringLocalizer()
                  .getLocalString("err.wbsstatusparentstatus");
              bfe = BOFieldException
                  .addFieldError(bfe, "StatusCode", sError);
            }
          }
          else
          {
            if (projwbs.getStatusCode() == StatusCode.ACTIVE)
            {
              if (parentStatusCode != StatusCode.ACTIVE)
              {
                String sError = getPTransaction().getStringLocalizer()
                    .getLocalString("err.wbsstatusactiveparentstatus");
                bfe = BOFieldException.addFieldError(bfe, "StatusCode",
                    sError);
              }
            }
            else
            {
              if (projwbs.getStatusCode() == StatusCode.INACTIVE)
              {
                if (parentStatusCode == StatusCode.PLANNED
                    || parentStatusCode == StatusCode.WHAT_IF)
                {
                  String sError = getPTransaction().getStringLocalizer()
                      .getLocalString("err.wbsstatusinactiveparentstatus");
                  bfe = BOFieldException.addFieldError(bfe, "StatusCode",
                      sError);
                }
              }
            }
          }
        }
      }
      else if (projwbs.getProjwbsType() == ProjwbsType.PROJECT
          && !getCalledByCreateEngine())
      {

        // Stop user from changing status code in and out of template
        Object oldCode = projwbs
            .getOriginalValue(76);
        // For projects not created by the create engine, a change into or out of TEMPLATE is
        // refused; with no original value, as for a new row, nothing is checked.
        if (oldCode != null)
        {
          StatusCode oldStatusCode = (StatusCode) oldCode;
          StatusCode newStatusCode = projwbs.getStatusCode();

          if (oldStatusCode != newStatusCode
              && (oldStatusCode == StatusCode.TEMPLATE || newStatusCode == StatusCode.TEMPLATE))
          {
            if (oldStatusCode == StatusCode.TEMPLATE)
            {
              bfe = BOFieldException.addFieldError(bfe, "StatusCode",
                  getPTransaction().getStringLocalizer()
                      .getLocalString("error.template.project.statuscode"));
            }
            else if (newStatusCode == StatusCode.TEMPLATE)
            {
              bfe = BOFieldException.addFieldError(bfe, "StatusCode",
                  getPTransaction().getStringLocalizer()
                      .getLocalString("error.project.statuscode.to.template"));
            }
          }
        }
      }
    }

    if (projwbs.isFieldChanged(33))
    {
      // A non-project node gets an error here, but the baseline lookup below still runs.
      if (projwbs.getProjwbsType() != ProjwbsType.PROJECT)
      {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.CanOnlyChangeBaselineForProject");
        bfe = BOFieldException.addFieldError(bfe,
            "SummaryBaselineProjectId", sError);
      }

      ObjectId sbProjId = projwbs.getSummaryBaselineProjectId();
      if (sbProjId != null)
      {
        Projwbs baseProj = null;
        try
        {
          // Sets PROJWBS_DONT_HIDE_BASELINE on the request options, creating them if needed, so
          // the load below can see baseline projects; the option stays on the request afterwards.
          PRequestOptions options = transaction.getRequest()
              .getRequestOptions();
          if (options != null)
          {
            options.setOption(
                PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE,
                ProjwbsDef.PROJWBS_BO_NAME);
          }
          else
          {
            options = new PRequestOptions(
                PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE,
                ProjwbsDef.PROJWBS_BO_NAME);
            transaction.getRequest().setRequestOptions(options);
          }

          String sFilter = "ProjectId = "
              + sbProjId.toString() + " and ProjectFlag = 'Y'";

          Projwbs[] projs = ServerDAOFactory.getInstance()
              .getDAO(Projwbs.class).load(getPTransaction(),
                  ProjwbsDef.FLD_ProjectOriginalId, sFilter);
          // The baseline is valid only if its project node's original id equals this project's id.
          // A failed or empty load leaves baseProj null, which also gives err.InvalidBaseline.
          baseProj = (projs == null || projs.length == 0) ? null : projs[0];
        }
        catch (Exception e)
        {
          LogFactory.getLogger(ProjwbsUE.class).error(
              "Failure validating project wbs", e);
        }

        ObjectId origProjId = baseProj == null ? null : baseProj
            .getProjectOriginalId();

        if (origProjId == null
            || !origProjId.equals(projwbs.getProjectId()))
        {
          String sError = getPTransaction().getStringLocalizer()
              .getLocalString("err.InvalidBaseline");
          bfe = BOFieldException.addFieldError(bfe,
              ProjwbsDef.FLD_SummaryBaselineProjectId, sError);
        }
      }
    }

    if (!importMode
        && projwbs.getProjwbsType() == ProjwbsType.PROJECT)
    {
      try
      {
        // Turning this flag on is refused when the project has more in-progress activities than
        // the threshold (default 8000) and the sync service is disabled. Example: 9000 activities
        // with the service disabled give an error; with it enabled the change passes and
        // doPostCommit queues a job instead.
        if (projwbs
            .isFieldChanged(17)
            &&
            projwbs.getProjectActualPercentLinkFlag())
        {
          /**
           * In an import operation we should not throw exceptions.
           * The options contains IMPORT_OPTION prop when importing.
           */
          PRequestOptions options = transaction.getRequest().getRequestOptions();
          // Requests carrying IMPORT_OPTION skip the threshold check.
          boolean syncDurationPercent = true;
          if (options != null)
          {
            Object imported = options.getOption(
                PRequestOptionItem.IMPORT_OPTION);
            if (imported != null)
            {
              syncDurationPercent = false;
            }
          }

          if (syncDurationPercent)
          {
            // If there are more started activities than the threshold and the
            // service is disabled, we don't allow setting this field.

            String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
            PrmBindParam[] pbp =
            { new PrmBindParam(Types.VARCHAR, ActivityStatus.IN_PROGRESS
                .toString()),
                new PrmBindParam(Types.INTEGER, projwbs
                    .getProjectId().toInteger()) };

            PrmRowSet rowset = executeSelect(sQuery, pbp);

            if (rowset.next())
            {
              int activityThreshold = SystemFacadeFactory.getSystemFacade()
                  .getIntSetting("Services.SyncDurationPercent.ActivityThreshold", 8000);
              int startedActivities = rowset.getInt(1);

              if (startedActivities > activityThreshold)
              {

                boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                    .getBooleanSetting("Services.SyncDurationPercent.Enabled");

                if (!serviceEnabled)
                {
                  String sError = (getPTransaction().getStringLocalizer()
                      .getFormattedLocalString("err.CannotChngProjectActualPercentLinkFlag",
                          getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME,
                              "ProjectActualPercentLinkFlag")));
                  bfe = BOFieldException.addFieldError(bfe,
                      ProjwbsDef.FLD_ProjectActualPercentLinkFlag, sError);
                }
              }
            }
          }
        }

        // Same rule for linking remaining to planned, counting activities with status TK_NotStart
        // against the SyncRemainToPlanned threshold and switch.
        if (projwbs
            .isFieldChanged(30)
            && projwbs.getProjectLinkRemainingToPlanned())
        {
          PRequestOptions options = transaction.getRequest().getRequestOptions();
          boolean syncRemainingAndPlanned = true;
          if (options != null)
          {
            Object imported = options.getOption(
                PRequestOptionItem.IMPORT_OPTION);
            if (imported != null)
            {
              syncRemainingAndPlanned = false;
            }
          }

          if (syncRemainingAndPlanned)
          {
            // Activities in not started status

            String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
            PrmBindParam[] pbp =
            { new PrmBindParam(Types.VARCHAR, "TK_NotStart"),
                new PrmBindParam(Types.INTEGER, projwbs
                    .getProjectId().toInteger()) };

            PrmRowSet rowset = executeSelect(sQuery, pbp);
            int activityThreshold = SystemFacadeFactory.getSystemFacade()
                .getIntSetting("Services.SyncRemainToPlanned.ActivityThreshold",
                    8000);
            if (rowset.next())
            {
              int numNonStarted = rowset.getInt(1);

              if (numNonStarted > 0 && numNonStarted > activityThreshold)
              {
                boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                    .getBooleanSetting(
                        "Services.SyncRemainToPlanned.Enabled");

                if (!serviceEnabled)
                {
                  String sError = (getPTransaction().getStringLocalizer()
                      .getFormattedLocalString("err.CannotChngProjectLinkRemainingToPlanned",
                          getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME,
                              "ProjectActualPercentLinkFlag")));
                  bfe = BOFieldException
                      .addFieldError(bfe,
                          ProjwbsDef.FLD_ProjectLinkRemainingToPlanned,
                          sError);
                }
              }
            }
          }
        }

        if (projwbs
            .isFieldChanged(18)
            &&
            projwbs.getProjectActualThisPeriod())
        {
          PRequestOptions options = transaction.getRequest().getRequestOptions();
          boolean syncActualThisPeriod = true;
          if (options != null)
          {

            Object imported = options.getOption(
                PRequestOptionItem.IMPORT_OPTION);
            if (imported != null)
            {
              syncActualThisPeriod = false;
            }
          }

          if (syncActualThisPeriod)
          {
            // Same rule for actual this period, counting every activity of the project against the
            // SyncActualThisPeriod settings.
            String sQuery = "select count(task_id) from task where task.proj_id = ?";
            PrmBindParam[] pbp =
            { new PrmBindParam(Types.INTEGER, projwbs
                .getProjectId().toInteger()) };

            PrmRowSet rowset = executeSelect(sQuery, pbp);
            int activityThreshold = SystemFacadeFactory.getSystemFacade()
                .getIntSetting("Services.SyncActualThisPeriod.ActivityThreshold",
                    8000);
            if (rowset.next())
            {
              int numActivities = rowset.getInt(1);
              if (numActivities > 0 && numActivities > activityThreshold)
              {
                boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                    .getBooleanSetting("Services.SyncActualThisPeriod.Enabled");

                if (!serviceEnabled)
                {
                  String sError = (getPTransaction().getStringLocalizer()
                      .getFormattedLocalString("err.CannotChngProjectActualThisPeriod",
                          getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME,
                              "ProjectActualPercentLinkFlag")));
                  bfe = BOFieldException.addFieldError(bfe,
                      ProjwbsDef.FLD_ProjectActualThisPeriod,
                      sError);
                }
              }
            }
          }
        }

        // We need to check if we have Financial data for the project
        if (isEnterpriseMode() && !isRelaxedValidation()
            && projwbs.isFieldChanged(506))
        {
          // In enterprise mode without relaxed validation, a change to field id 506 is refused
          // once any taskfin row of the project points at a findates period. The
          // BusinessRuleException is caught below and leaves as a PhoenixException, not as a field
          // error.
          String sQuery = "select distinct fd.fin_dates_name from findates fd, taskfin tf"
              + " where tf.proj_id =?"
              + " AND tf.fin_dates_id = fd.fin_dates_id";

          PrmBindParam[] pbp =
          { new PrmBindParam(Types.INTEGER, projwbs
              .getProjectId().toInteger()) };

          PrmRowSet rowset = executeSelect(sQuery, pbp);

          if (rowset.next() && rowset.size() > 0)
          {
            throw new BusinessRuleException(
                "You cannot change the financial period calendar for the"
                    + " following project because there is already data stored in financial periods.");
          }
        }
      }
      catch (BusinessRuleException e)
      {
        throw new PhoenixException(e.getMessage(), e);
      }
      catch (SQLException e)
      {
        throw new PhoenixException(e.getMessage(), e);
      }
      catch (IOException ioe)
      {
        throw new PhoenixException(ioe.getMessage(), ioe);
      }
    }
    return bfe;
  }

  /**
   * True only when APPLY_ACTUALS holds a Boolean true; a missing option or any other type counts
   * as false.
   */
  protected boolean isApplyActuals()
  {
    PRequestOptions options = transaction.getRequest().getRequestOptions();
    if (options != null)
    {
      Object opt = options.getOption(PRequestOptionItem.APPLY_ACTUALS);
      if (opt instanceof Boolean)
      {
        return ((Boolean) opt).booleanValue();
      }
    }

    return false;
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
      throws PhoenixException
  {
    handleEmptyTextUdf(bo);

    Projwbs projwbs = (Projwbs) bo;

    // A changed data date becomes the last recalc date as well, unless the recalc date was changed
    // in the same request.
    if (projwbs.isFieldChanged(136)
        && !projwbs.isFieldChanged(80))
      projwbs.setProjectLastRecalcDate(projwbs.getProjectDataDate());

    // A changed must finish also becomes the planned finish unless the planned finish itself
    // changed.
    if (projwbs.isFieldChanged(83)
        && !projwbs.isFieldChanged(82))
      projwbs.setProjectPlannedFinish(projwbs.getProjectMustFinish());

    if (projwbs
        .isFieldChanged(84)
        && !projwbs
            .isFieldChanged(236)
        && !projwbs
            .isFieldChanged(238))
    {
      // The default quantity type and cost are derived from the activity price only when field id
      // 84 changed and neither field id 236 nor 238 did. The price per hour string is parsed with
      // Double.valueOf, so it must be numeric.
      StrCostPerUnit scpu = projwbs.getProjectActivityPrice();
      String sTimeUnitType = scpu.getDisplayType();
      String spph = scpu.getPricePerHour();
      projwbs.setProjectDefaultQuantityType(UnitType.getUnitType(sTimeUnitType));
      projwbs.setProjectDefaultCostPerQty(new Cost(Double.valueOf(spph)));

    }

    if (projwbs
        .isFieldChanged(240))
    {
      // The value of field id 240 is turned into a ProjectRiskLevel through its string form.
      projwbs.setProjectRiskLevel(ProjectRiskLevel
          .getProjectRiskLevel(projwbs.getValue(
              240).toString()));
    }

    // A NULL hierarchy type is stored as COMPLETE, and the WBS sync flag is forced off when the
    // CBS schedule type is NULL.
    if (projwbs.isFieldChanged(468)
        && projwbs.getScheduleWBSHierarchyType() == ScheduleWBSHierarchyType.NULL)
      projwbs.setScheduleWBSHierarchyType(ScheduleWBSHierarchyType.COMPLETE);
    
    if (projwbs.isFieldChanged(241)
        && projwbs.getCBSScheduleType() == CBSScheduleType.NULL)
      projwbs.setSyncWbsHierarchyFlag(false);
    
    // Collects child rows changed in memory here; they are returned to the caller and not saved by
    // this method.
    List<Projwbs> arrayList = new ArrayList<Projwbs>();

    PRequestOptions options = transaction.getRequest().getRequestOptions();
    ProjwbsType projWbsType = projwbs.getProjwbsType();

    // On an OBS change without the OBS_PUSHDOWN option, the new OBS is copied to children: for an
    // EPS outside enterprise mode, every EPS child found by SpecialQueryHelper; for a project,
    // every other row of the project. WBS nodes push nothing.
    if (projwbs.isFieldChanged(55)
        && (options == null || options.getOption(PRequestOptionItem.OBS_PUSHDOWN) == null))
    {
      String fields = "WbsId, ObsId, ProjwbsType, ProjectShortName, Name, ProjectId, ShortName, ParentWbsId, ";
      Projwbs[] childrenProjwbs = null;

      if (projWbsType == ProjwbsType.EPS && !isEnterpriseMode())
      {
        Set<String> children = SpecialQueryHelper.getAllEPSChildren(transaction.getRequest(), projwbs.getWbsId().toString());
        if (children != null && !children.isEmpty())
        {
          childrenProjwbs = ServerDAOFactory.getInstance().getDAO(
              Projwbs.class).load(transaction, fields,
              SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, children));
        }
      } else if (projWbsType == ProjwbsType.PROJECT) {
        childrenProjwbs = loadChildProjwbs(projwbs, fields);
      }

      if ( childrenProjwbs != null )
      {
        for ( Projwbs childProjwbs : childrenProjwbs )
        {
          childProjwbs.setObsId(projwbs.getObsId());
          arrayList.add(childProjwbs);
        }
      }
    }

    // A change to field id 139 clears field id 140.
    if (projwbs.isFieldChanged(139))
    {
      projwbs.setValue(140, null);
    }

    // Field id 411 triggers the 1 to 100 priority check, 37 the baseline rules, 1 the EPS move
    // check and 193 the checkout stamps.
    if (projwbs
        .isFieldChanged(411))
    {
      validatePublicationPriority(projwbs);
    }
    if (projwbs.isFieldChanged(37))
    {
      validateBaselineAssignment(projwbs);
    }

    if (projwbs.isFieldChanged(1))
    {
      validateEpsMove(projwbs);
    }
    if (projwbs.isFieldChanged(193))
    {
      updateCheckoutFlags(projwbs);
    }

    // apply the status reviewers to all children
    if(projwbs.fieldExists("StatusReviewerId")
        && projwbs.isFieldChanged(437)
        && projwbs.getStatusReviewerId() != null )
    {
      // Each comma-separated reviewer id must hold privilege "20" on this node; every id that
      // lacks it is collected.
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getPTransaction().getDBID());
      List<String> reviewersWithoutPrivilege = new ArrayList<String>();
      if (!StrUtil.isEmpty(projwbs.getStatusReviewerId()))
      {
        for (String reviewerId : projwbs.getStatusReviewerId().split(","))
        {
          if(!upc.userHasPrivOnWbs(transaction.getRequest(),
                                   ObjectId.fromString(reviewerId),
                                   projwbs.getWbsId(),
                                   "20"))
          {
          reviewersWithoutPrivilege.add(reviewerId);
        }
      }
        // If any reviewer lacks the privilege, the users are loaded by id. A null result gives the
        // does-not-exist error listing the ids; otherwise the error lists the user names found.
        if(reviewersWithoutPrivilege.size()>0)
        {
          // Check if some of the reviewers no longer exist in the database
          String loadeFields = "UserName,ActualName";
          String filters =  "UserId in (" + StrUtil.collectionToCSV(reviewersWithoutPrivilege)+ ")";
          User[] users = (User[])ServerDAOFactory.getInstance()
                                                 .getDAO(User.class).load(transaction,
                                                                          loadeFields,
                                                                          filters);
          if(users==null){
            String errIds="< "+StrUtil.collectionToCSV(reviewersWithoutPrivilege)+" >"+"\n"+"<";
            throw new BoSecurityException( getPTransaction().getStringLocalizer()
                                                            .getFormattedLocalString("err.security.statusReviewersDoesNotExist",errIds));
          }else{
            // Builds "<name>\n<" per user and then cuts at the last "<". Example: one user bob
            // gives "<bob>\n<", trimmed to "<bob>\n".
            String userNameList="<";
            for (User u:users){
              String userName=u.getUserName();
              userNameList = userNameList + userName + ">\n<";
            }
             userNameList = userNameList.substring(0,userNameList.lastIndexOf("<"));
             throw new BoSecurityException( getPTransaction().getStringLocalizer()
                                                             .getFormattedLocalString("err.security.cantAssignStatusReviewers",userNameList));
          }
        }
      }
      // With REVIEWER_PUSHDOWN set, the reviewer list is copied to every other row of a project,
      // or to every WBS under a WBS node; EPS nodes push nothing.
      boolean reviewerPushDown = options != null && options.isOptionEnabled(PRequestOptionItem.REVIEWER_PUSHDOWN);

      if(reviewerPushDown){

        String fields = "WbsId, StatusReviewerId, ProjwbsType, ProjectShortName, Name, ProjectId, ShortName, ParentWbsId, ";

        Projwbs[] childrenProjwbs = null;
        if ( projWbsType == ProjwbsType.PROJECT ) {
          childrenProjwbs = loadChildProjwbs(projwbs, fields);
        } else if ( projWbsType == ProjwbsType.WBS ) {
          List<String> wbsIds =  SpecialQueryHelper.getAllWBS(transaction.getRequest(), projwbs.getWbsId().toString());
          childrenProjwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,fields,
              SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
        }

        if ( childrenProjwbs != null )
        {
          for ( Projwbs childProjwbs : childrenProjwbs )
          {
            childProjwbs.setStatusReviewerId(projwbs.getStatusReviewerId());
            arrayList.add(childProjwbs);
          }
        }
      }
    }

    // apply the review type to all children
    if(projWbsType == ProjwbsType.PROJECT && projwbs.isFieldChanged(77))
    {
      // A review type change on a project is copied to every other row of the project whether or
      // not REVIEWER_PUSHDOWN is set.
      boolean reviewerPushDown = options != null && options.isOptionEnabled(PRequestOptionItem.REVIEWER_PUSHDOWN);

        String fields = "WbsId, StatusReviewerId, ProjwbsType, ProjectShortName, Name, ProjectId, ShortName, ReviewType, ParentWbsId, ";

        Projwbs[] childrenProjwbs = null;
        if ( projWbsType == ProjwbsType.PROJECT ) {
          childrenProjwbs = loadChildProjwbs(projwbs, fields);
        } else if ( projWbsType == ProjwbsType.WBS ) {
          List<String> wbsIds =  SpecialQueryHelper.getAllWBS(transaction.getRequest(), projwbs.getWbsId().toString());
          childrenProjwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,fields,
              SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
        }

        if ( childrenProjwbs != null )
        {
          for ( Projwbs childProjwbs : childrenProjwbs )
          {
            childProjwbs.setReviewType(projwbs.getReviewType());
            arrayList.add(childProjwbs);
          }
        }

    }

    if (projWbsType == ProjwbsType.PROJECT &&
        projwbs.isFieldChanged(413)) {

      List<Integer> pendingProj = SpecialQueryHelper.hasPendingUpdates(
          transaction.getRequest(), new ObjectId[] { projwbs.getProjectId() });

      boolean hasPendingTransactions = pendingProj != null && !pendingProj.isEmpty();

      // Turning the status update flag off is refused while SpecialQueryHelper reports pending
      // updates for the project.
      if (hasPendingTransactions && !projwbs.getStatusUpdateFlag())
      {
        throw new BusinessRuleException(transaction.getStringLocalizer()
          .getFormattedLocalString("projectpreferences.teammember.pendingupdates"));
      }
    }

    // A field counts as empty only if it changed and is now empty, so an unchanged field counts as
    // filled.
    if ( (bo.isFieldChanged(435) || bo.isFieldChanged(436))
        && projwbs.getProjwbsType() == ProjwbsType.PROJECT ) {
      boolean isGroupEmpty = projwbs.isFieldChanged(435) && StrUtil.isEmpty(projwbs.getExpeditionGroup());
      boolean isProjectEmpty = projwbs.isFieldChanged(436) && StrUtil.isEmpty(projwbs.getExpeditionProject());
      boolean isBothEmpty = isGroupEmpty && isProjectEmpty;
      // On import, two empty values undo both field changes; otherwise both must be given, and the
      // expedition project id is set to the project id.
      if (importMode)
      {
        // importer, only sets value if not all provided values are empty
        if ( isBothEmpty )
        {
          bo.resetField(435);
          bo.resetField(436);
        }
        else
        {
          validateExpeditionFields(projwbs);
          projwbs.setExpeditionProjectId(projwbs.getProjectId());
        }
      }
      else{
        // Without an expproj row, a non-empty pair is validated and inserted. Example: only the
        // group changed to "G1" with no row yet, so validateExpeditionFields throws because the
        // other field did not change.
        boolean rowExists = rowExists("expproj","proj_id",projwbs.getProjectId());
        if ( !rowExists && !isBothEmpty )
        {
          validateExpeditionFields(projwbs);

          String sql = "insert into expproj (proj_id, exp_group, exp_proj_name) values (?,?,?)";
          executeUpdate(sql, new int[] { Types.INTEGER, Types.VARCHAR, Types.VARCHAR },
              new Object[] { projwbs.getProjectId(), projwbs.getExpeditionGroup(), projwbs.getExpeditionProject() });
        }
        else if (rowExists) {
          // With a row, clearing both deletes it and clearing only one is refused; two non-empty
          // values leave the row as it is here.
          if (isBothEmpty)
          {
            String sql = "delete from expproj where proj_id = ?";
            executeUpdate(sql, new int[] { Types.INTEGER }, new Object[] {projwbs.getProjectId() });
          }
          else if ( isGroupEmpty || isProjectEmpty ){
            String sExpeditionGroupFieldTitle = ObjectIdHelper
              .getFieldTitle(transaction, projwbs.getBODef(), 435);
            String sExpeditionProjectFieldTitle = ObjectIdHelper
              .getFieldTitle(transaction, projwbs.getBODef(), 436);
            throw new BusinessRuleException(transaction.getStringLocalizer()
              .getFormattedLocalString("err.mustEmptyBothFields", sExpeditionGroupFieldTitle, sExpeditionProjectFieldTitle));
          }
        }
      }
    }
    
    if(projwbs.isFieldChanged(467))
    {
      // Upsert in two steps: update the LastUpdateBaselineOptions row if present, then insert it
      // only where no such row exists. Oracle needs "from dual" for a select without a table.
      String sql = "update projset set setting_value=? where setting_name = 'LastUpdateBaselineOptions' and proj_id = ?";

      executeUpdate(sql,
          new int[] { Types.VARCHAR, Types.INTEGER },
          new Object[] {
            projwbs.getValue(467),
            projwbs.getValue(5)
          }
      );

      boolean bOracle = DBType.Oracle == getDBType();
      sql = String.format(
          "insert into projset (proj_id, setting_name, setting_value) " +
          " select ?, 'LastUpdateBaselineOptions', ? %s where not exists " +
              "(select 1 from projset where projset.proj_id=? and projset.setting_name='LastUpdateBaselineOptions')",
              (bOracle ? "from dual" : ""));


      executeUpdate(sql, new int[] { Types.INTEGER, Types.VARCHAR, Types.INTEGER },
          new Object[] { 
            projwbs.getValue(5),
            projwbs.getValue(467),
            projwbs.getValue(5)});

      // The change mark on field id 467 is cleared once its value is stored in projset.
      bo.resetField(467);
    }

    if ( projwbs.isFieldChanged(53) )
    {
      // Verify if the project has any documents linked
      String sQuery = "select count(doc_id) from document where document.proj_id = ?";
      // A change to field id 53 starts a folder rename job only when the project has documents,
      // the repository is available and its type is not ORACLEDATABASE.
      PrmBindParam[] pbp =
      { new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())};

      try
      {
      PrmRowSet rowset = executeSelect(sQuery, pbp);
      rowset.first();
      if (rowset.getInt(1) != 0) {
        SubSystemFacade subSystemFacade = SubSystemFacadeFactory
            .getSubSystemFacade(getDBID());
        // Check if the repository is available
        if (subSystemFacade.isAvailable()
            && !subSystemFacade.getRepositoryType().equalsIgnoreCase(
                "ORACLEDATABASE")) {
          createRenameDocumentJob(projwbs);
        }
      }
      }
      catch (Exception e)
      {
        // Any failure here is printed and ignored, so the rename job is best effort and never
        // blocks the update.
        e.printStackTrace();
      }
    }

    return arrayList;
  }

  private Projwbs[] loadChildProjwbs(Projwbs projwbs, String fields)
      throws PhoenixException
  {
    PrmBindParam[] pbp = new PrmBindParam[2]; 
    try
    {     
      // A multipart id is ignored, leaving its bind parameter null.
      pbp[0] = new PrmBindParam(Types.INTEGER, projwbs.getProjectId()
          .getPrimaryKeyObject());
      pbp[1] = new PrmBindParam(Types.INTEGER, projwbs.getWbsId()
          .getPrimaryKeyObject());
    }
    catch ( MultipartObjectIdException e )
    {}
    // Selects every row of the same project except this one, so the result covers every WBS level,
    // not only direct children.
    String filter = "ProjectId=? and WbsId <> ?";
    Projwbs[] childrenProjwbs = ServerDAOFactory.getInstance()
        .getDAO(Projwbs.class).load(transaction, fields, filter, pbp);
    return childrenProjwbs;
  }

  private void validateExpeditionFields(Projwbs projwbs) throws PhoenixException
  {
    // Both fields must have changed and be non-empty. The message names the missing one first: the
    // group title in the first branch, the project title in the second.
    if ( !projwbs.isFieldChanged(435)
        || StrUtil.isEmpty(projwbs.getExpeditionGroup()) )
    {
      String sExpeditionGroupFieldTitle = ObjectIdHelper
          .getFieldTitle(transaction, projwbs.getBODef(), 435);
      String sExpeditionProjectFieldTitle = ObjectIdHelper
          .getFieldTitle(transaction, projwbs.getBODef(), 436);
      throw new BusinessRuleException(transaction.getStringLocalizer()
          .getFormattedLocalString("err.fieldsMustProvideTogether", sExpeditionGroupFieldTitle, sExpeditionProjectFieldTitle));
    }
    else if ( !projwbs.isFieldChanged(436)
        || StrUtil.isEmpty(projwbs.getExpeditionProject()) )
    {
      String sExpeditionGroupFieldTitle = ObjectIdHelper
          .getFieldTitle(transaction, projwbs.getBODef(), 435);
      String sExpeditionProjectFieldTitle = ObjectIdHelper
          .getFieldTitle(transaction, projwbs.getBODef(), 436);
      throw new BusinessRuleException(transaction.getStringLocalizer()
          .getFormattedLocalString("err.fieldsMustProvideTogether", sExpeditionProjectFieldTitle, sExpeditionGroupFieldTitle));
    }
  }

  /**
   *
   * @param tableName
   *          table to query
   * @param keyField
   *          the name of the field to be used as query
   * @param keyValue
   *          value of the key to query for,
   * @return true if a row exists; otherwise false
   * @throws PhoenixException
   */
  private boolean rowExists(String tableName, String keyField, ObjectId keyValue)
      throws PhoenixException
  {
    // Only the key value is bound; the table and column names are concatenated into the SQL, so
    // callers pass fixed names.
    StringBuilder query = new StringBuilder("select count(*) from ")
        .append(tableName).append(" where ").append(keyField).append(" = ?");

    try
    {
      PrmRowSet rs = executeSelect(query.toString(), Types.INTEGER, keyValue);

      rs.first();
      return rs.getInt(1) != 0;
    }
    catch (SQLException e)
    {
      throw new PhoenixException("error in check&InsertNewRow:" + e.getMessage(), e);
    }
    catch (IOException ioe)
    {
      throw new PhoenixException("error in check&InsertNewRow:" + ioe.getMessage(), ioe);
    }

  }

  private void validateEpsMove(Projwbs projwbs) throws PhoenixException
  {
    // When a project or EPS is moved, EPS level activity code assignments of
    // EPS nodes that are no longer ancestors would become invalid.
    if (importMode || projwbs.getProjwbsType() == ProjwbsType.WBS)
    {
      // No validation rules for wbs, only needed for project and eps
      return;
    }

    // Ancestors lost by the move are those of the old parent chain, the old parent included, that
    // are missing from the new chain. Example: old parent E3 under E2 under E1, new parent E5
    // under E1, so E3 and E2 are lost.
    ObjectId oldParent = (ObjectId) projwbs
        .getOriginalValue(1);
    ObjectId newParent = (ObjectId) projwbs
        .getValue(1);

    ServerWbsHierCache wbsCache = ServerWbsHierCache
        .getCache(getPTransaction().getDBID());

    Set<ObjectId> oldHier = getAncestorWbsIds(oldParent, wbsCache);
    oldHier.add(oldParent);
    Set<ObjectId> newHier = getAncestorWbsIds(newParent, wbsCache);
    newHier.add(newParent);

    Set<ObjectId> missingParentsFromOldHier = new HashSet<ObjectId>(oldHier);
    missingParentsFromOldHier.removeAll(newHier);

    // A null old or new parent, as at the root, is dropped from the lost set.
    missingParentsFromOldHier.remove(null);

    // nothing can be affected when no old ancestor is lost
    if (missingParentsFromOldHier.isEmpty())
      return;

    String assignment = null;

    // For an EPS, the assignments checked are those of every project whose project node sits under
    // this EPS or its descendants; for a project, only its own assignments.
    if (ProjwbsType.EPS == projwbs.getProjwbsType())
    {
      Set<Number> children = new HashSet<Number>();
      int wbsid = projwbs.getWbsId().toInteger();
      ObjectIdHelper.collectChildWbsIds(getPTransaction(), wbsid, children);
      children.add(projwbs.getWbsId().toInteger());

      assignment = " and exists ("
          + "select 'x'"
          + " from project, projwbs "
          + " where project.project_flag = 'Y' "
          + " and project.proj_id = a.proj_id "
          + " and project.proj_id = projwbs.proj_id "
          + " and "
          + SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id",
              children) + ")";
    }
    else
    {
      assignment = " and a.proj_id = " + projwbs.getProjectId();
    }

    String oldEPS = SQLStatementUtil.getKeyORClause("projwbs.wbs_id",
        missingParentsFromOldHier);
    // Counts activity code assignments whose code type belongs to a project row of a lost
    // ancestor, limited to the moved projects.
    String fromWhere = " from taskactv a, actvcode c, actvtype t"
        + " where t.actv_code_type_id = c.actv_code_type_id"
        + " and a.actv_code_id = c.actv_code_id"
        + " and exists ("
        + "select 'x' from projwbs "
        + " where projwbs.proj_id = t.proj_id "
        + " and " + oldEPS + ")" + assignment;
    String sQuery = "select count(1) as THECOUNT" + fromWhere;

    int count = 0;
    try
    {
      ResultSet rs = executeSelect(sQuery);
      if (rs.next())
        count = rs.getInt("THECOUNT");
    }
    catch (SQLException e)
    {
      throw new PhoenixException("error in validating move Project/EPS:"+e.getMessage(), e);
    }
    catch (IOException ioe)
    {
      throw new PhoenixException("error in validating move Project/EPS:"+ioe.getMessage(), ioe);
    }

    // Instead of refusing the move, these assignments are converted to project-level codes; only a
    // failure during conversion refuses it.
    if (count > 0)
    {
      try
      {
        // Converts the assignments of EPS level activity codes into
        // assignments of project level activity codes:
        //1) Add an Activity code Type in the Target Project.
        //2) Add an Activity Code in the Project Level Activity Code Type in Target Project.
        //3) Change the Activity Code Assignment to the Project Level Activity Code for selected Activity.

        Map<String,ObjectId> actvCodeTypeMap = new HashMap<String, ObjectId>();
      Map<String,ObjectId> actvCodeMap = new HashMap<String, ObjectId>();
      Map<String,String> dupCheckMap = new HashMap<String,String>();

        // Only the moved projects and the code types of the lost EPS ancestors are converted.
        Set<String> projIds = new HashSet<String>();
        Set<String> typeProjIds = new HashSet<String>();
        // Collects the moved project ids and the owner ids of the affected code types, which bound
        // the assignment load below.
        ResultSet idRs = executeSelect("select distinct a.proj_id, t.proj_id" + fromWhere);
        while (idRs.next())
        {
          projIds.add(idRs.getString(1));
          typeProjIds.add(idRs.getString(2));
        }

        StringBuffer filter = new StringBuffer(SQLStatementUtil.getKeyORClause("ProjectId", projIds))
            .append(" AND ").append(SQLStatementUtil.getKeyORClause("ActivityCodeTypeProjectId", typeProjIds));

        ServerDAO<ActivityActivityCode> serverDAO = ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class);
        ActivityActivityCode[] taskActivityCodes = serverDAO.load(getPTransaction(),
            "ActivityId,ActivityName,ProjectId,ProjectShortName,WbsId,ActivityCodeId,ActivityCodeTypeId,ActivityCodeType,ActivityCodeTypeProjectId,ActivityCodeName,ShortName,ParentActivityCodeId,ActivityCodeTypeScope",
            filter.toString());

        //Generate Activity Code Type and Activity Code
        if (taskActivityCodes != null && taskActivityCodes.length > 0)
        {
          // seqNumber counts converted EPS-scoped assignments, so the nth one's new type and code
          // get seq_num n.
          int seqNumber =0;
          for(ActivityActivityCode taskActivity : taskActivityCodes)
          {
            if(taskActivity.getActivityCodeTypeScope() == ActivityCodeTypeScope.EPS )
            {
                ObjectId actvCodeTypeObjId = null;
                ObjectId actvCodeObjId = null;
                seqNumber++;
                // Key of project id and code type name, so each type name gets one new
                // project-level type per project during one move.
                String typeKey = taskActivity.getProjectId() + ":" + taskActivity.getActivityCodeType();

                // The maps key on the project and code type name, and on the new type and code
                // short name, so each type name is created once per project and move. A code is
                // reused only when its short name matches the last code created for the same type.
                if(!actvCodeTypeMap.containsKey(typeKey))
                {
                  //Create a New ActivityCodeType with Scope = Project under the target project.
                {
                  // Each new type gets the next actvtype id, project scope, the moved project as
                  // owner and a short length of 7.
                  int[]  bindParamTypes =
                  { Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.INTEGER,Types.INTEGER, Types.INTEGER};

                   actvCodeTypeObjId = ObjectIdHelper.getNextObjectId(getDBID(),
                      "actvtype", "actv_code_type_id");

                  Object[]  bindParams =
                  {actvCodeTypeObjId.getPrimaryKeyValue(), taskActivity.getActivityCodeType(),
                   ActivityCodeTypeScope.PROJECT,
                   taskActivity.getProjectId(), ACTIVITYCODETYPE_MAXCODELENGTH, seqNumber};

                  executeUpdate(
                    "INSERT INTO actvtype (actv_code_type_id, actv_code_type, actv_code_type_scope, proj_id,actv_short_len, seq_num) VALUES (?,?,?,?,?,?)",
                   bindParamTypes,bindParams);
                }

                  actvCodeTypeMap.put(typeKey, actvCodeTypeObjId);
                }
                else {
                  actvCodeTypeObjId= actvCodeTypeMap.get(typeKey);
                }

                String codeKey = actvCodeTypeObjId + ":" + taskActivity.getShortName();
                // Example for one type: codes A, A, B, A create A, reuse it, create B, then create
                // A again, because only the last created short name per type is remembered.
                String dupShortName = (dupCheckMap != null && !dupCheckMap.isEmpty()) ? dupCheckMap.get(typeKey) : null;
                if(actvCodeMap.containsKey(codeKey)
                    && dupShortName != null && taskActivity.getShortName().equals(dupShortName)) {
                   actvCodeObjId = actvCodeMap.get(codeKey);
                }
                else{
                  //Creating a new ActivityCode
                  {
                    int[]  bindParamTypes =
                    { Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.INTEGER};
                     actvCodeObjId = ObjectIdHelper.getNextObjectId(getDBID(), "actvcode",
                                                             "actv_code_id");

                     Object[] bindParms =
                       {actvCodeObjId.getPrimaryKeyValue(), actvCodeTypeObjId, taskActivity.getShortName(),
                        taskActivity.getActivityCodeName(), seqNumber};

                    executeUpdate(
                      "INSERT INTO actvcode (actv_code_id, actv_code_type_id, short_name, actv_code_name,SEQ_NUM) VALUES (?,?,?,?,?)",
                     bindParamTypes,bindParms);
                  }

                  actvCodeMap.put(codeKey, actvCodeObjId);
                  dupCheckMap.put(typeKey, taskActivity.getShortName());
                }
                //Change the Activity Code Assignment to the new Project Level Activity Code
                {
                  // The assignment is repointed from the old EPS code type to the new project type
                  // and code for that activity and project.
                  int[] bindParamTypes ={Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER};
                  Object[] bindParms = {actvCodeTypeObjId, actvCodeObjId, taskActivity.getActivityCodeTypeId(),
                                        taskActivity.getActivityId(), taskActivity.getProjectId()};
                  executeUpdate(
              "UPDATE TASKACTV set actv_code_type_id = ? , actv_code_id = ? where actv_code_type_id = ? and task_id = ? and proj_id = ?",
                     bindParamTypes,
                     bindParms);
                }
              }
            }
          }
      }
        catch (Exception exp)
      {
        LogFactory.getLogger(ProjwbsUE.class).error("",exp);

        // Any exception during conversion is logged and replaced by a BusinessRuleException naming
        // the node type and count; validateBaselineAssignment matches on the text at its end.
        StringLocalizer sl = getPTransaction().getStringLocalizer();
        throw new BusinessRuleException("The "
            + projwbs.getProjwbsType().getDescription(sl)
            + " cannot be moved because "
            + count + " EPS Level Activity Code Assignment(s) would become invalid.");
      }
    }
  }

  /**
   * Walks up with ObjectIdHelper until a null parent; the starting id itself is not in the result.
   */
  protected Set<ObjectId> getAncestorWbsIds(ObjectId epsWbsId,
      ServerWbsHierCache wbsCache)
  {
    Set<ObjectId> retval = new HashSet<ObjectId>();
    ObjectId parent = ObjectIdHelper.getParentWbsId(getPTransaction(),
        epsWbsId, wbsCache);
    while (parent != null)
    {
      retval.add(parent);
      parent = ObjectIdHelper.getParentWbsId(getPTransaction(), parent,
          wbsCache);
    }

    return retval;
  }

  private String filterTeamMemberViewableFields(String teamMemberviewableFields,
      Projwbs projwbs) throws PhoenixException
  {
    if (!StringUtils.isEmpty(teamMemberviewableFields))
    {
      /* The TeamMemberviewableFields field may have multiple ACT codes, like in below :
       * 1) ActivityCodeType_<activitycodetypeid>|{R|W},<teamMemberviewableFields>,<ActivityCodeType_activitycodetypeid>
       * 2) <teamMemberviewableFields>,<ActivityCodeType_activitycodetypeid>|{R,W}, <teamMemberviewableFields>
       * 3) ActivityCodeType_<activitycodetypeid>|{R|W}
       * */
      String[] teamMemberviewableFieldsArray = teamMemberviewableFields
          .split(",");
      // Takes the text between the first "_" and the first "|" of each ActivityCodeType token as
      // its type id. Example: "ActivityCodeType_42|R" gives "42".
      List<String> activityCodeTypeList = new ArrayList<String>();
      for (int i = 0; i < teamMemberviewableFieldsArray.length; i++)
      {
        String value = teamMemberviewableFieldsArray[i];
        if (value.startsWith("ActivityCodeType"))
        {
          String activityCodeTypeid = value.substring(value.indexOf("_") + 1, value.indexOf("|"));
          if (!StringUtils.isEmpty(activityCodeTypeid))
          {
            activityCodeTypeList.add(value.substring(value.indexOf("_") + 1,
                value.indexOf("|")));
          }
        }
      }
      if (!CollectionUtils.isEmpty(activityCodeTypeList))
      {
        StringBuffer filter = new StringBuffer(SQLStatementUtil.getKeyORClause(
            "ActivityCodeTypeId", activityCodeTypeList));
        ServerDAO<ActivityCodeType> serverDAO = ServerDAOFactory.getInstance().getDAO(ActivityCodeType.class);
        // Loads the listed types with their scope and EPS id to test which may stay visible.
        ActivityCodeType[] codes = serverDAO.load(transaction, 
            "ActivityCodeTypeId,EPSId,ActivityCodeTypeScope", filter.toString());
        if ( codes != null )
        {
          for ( ActivityCodeType activityCodeType : codes )
          {
            /*
             * An EPS level activity code type must belong to the EPS of the
             * project and a project level one to the project itself; otherwise
             * it is removed from the team member viewable fields.
             */
            if (ActivityCodeTypeScope.EPS.equals(activityCodeType
                .getActivityCodeTypeScope()))
            {
              // An EPS-scoped type stays only if its EPS id equals the parent node's project id; a
              // project-scoped type only if its EPS id equals this project's id.
              Projwbs parenProjwbs = getParentProjwbs(projwbs.getParentWbsId());
              if (!activityCodeType.getEPSId().equals(
                  parenProjwbs.getProjectId()))
              {
                String activityCodeTypeValue = "ActivityCodeType_"
                    + activityCodeType.getActivityCodeTypeId();
                // A token at the start of the string is removed without a comma, a later one with
                // its leading comma. Example: "Name,ActivityCodeType_42|W" becomes "Name".
                if (teamMemberviewableFields
                    .startsWith(activityCodeTypeValue))
                {
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      activityCodeTypeValue + "|R", "");
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      activityCodeTypeValue + "|W", "");
                }
                else
                {
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      "," + activityCodeTypeValue + "|R", "");
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      "," + activityCodeTypeValue + "|W", "");
                }
              }
            }
            else if (ActivityCodeTypeScope.PROJECT.equals(activityCodeType
                .getActivityCodeTypeScope()))
            {
              if (!projwbs.getProjectId().equals(
                  activityCodeType.getEPSId()))
              {
                String activityCodeTypeValue = "ActivityCodeType_"
                    + activityCodeType.getActivityCodeTypeId();
                if (teamMemberviewableFields
                    .startsWith(activityCodeTypeValue))
                {
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                       activityCodeTypeValue + "|R", "");
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      activityCodeTypeValue + "|W", "");
                }
                else
                {
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      "," + activityCodeTypeValue + "|R", "");
                  teamMemberviewableFields = teamMemberviewableFields.replace(
                      "," + activityCodeTypeValue + "|W", "");
                }
              }
            }
          }
        }
      }
    }
    return teamMemberviewableFields;
  }

  protected Projwbs getParentProjwbs(ObjectId paretWbsId)
      throws PhoenixException
  {
    // Loads the parent through the transaction cache with only ProjectId, the one field used
    // above.
    return (Projwbs) getPTransaction().getCachedBusinessObjectWithFields(
        ProjwbsDef.PROJWBS_BO_NAME, "ProjectId", paretWbsId);
  }

  private void validatePublicationPriority(Projwbs projwbs)
      throws PhoenixException
  {

    // Values outside 1 to 100 abort the business rules with a BusinessRuleException, not a field
    // error.
    if (projwbs.getPxPublicationPriority() < MINIMUM_PUBLISH_PRIORITY_LEVEL
        || projwbs.getPxPublicationPriority() > MAXIMUM_PUBLISH_PRIORITY_LEVEL)
    {

      // Bad priority, make some exception
      throw new BusinessRuleException(
          "Publication Priority must be within the range "
              + MINIMUM_PUBLISH_PRIORITY_LEVEL + "- "
              + MAXIMUM_PUBLISH_PRIORITY_LEVEL + ".");
    }
  }

  private void validateBaselineAssignment(Projwbs projwbs)
      throws PhoenixException
  {
    // Only projects may change field id 37; the old and new values decide what follows.
    if (projwbs.getProjwbsType() != ProjwbsType.PROJECT)
      throw new BusinessRuleException(
          "Only projects can have baselines assigned.");

    Object origParentForBaseline = projwbs
        .getOriginalValue(37);
    Object newParentForBaseline = projwbs
        .getValue(37);

    // Both null means nothing to do; both set means the baseline must first be restored.
    if (newParentForBaseline == null && origParentForBaseline == null)
    {
      return;

    }
    else if (newParentForBaseline != null && origParentForBaseline != null)
    {
      throw new BusinessRuleException(
          "A Baseline Project cannot be assigned as a baseline to another project.  Restore the baseline project first.");
    }
    else if (newParentForBaseline == null
        && origParentForBaseline != null)
    {
      // Validate whether the original project can be restored
      BaselineProjectBusinessRules.assertBaselineCanBeRestored(getPTransaction(), projwbs,
          (ObjectId) origParentForBaseline);

      // Restoring clears the last baseline update date and queues clearing sum_base_proj_id on any
      // project that used this one as summary baseline.
      projwbs.setLastBaselineUpdateDate(null);

      String sSql = "UPDATE project set sum_base_proj_id = null where sum_base_proj_id = "
          + projwbs.getProjectId();

      getPTransaction().addBatchUpdate(new DMLSQLClause(sSql));

      return;

    }
    else
    {
      // The project is being assigned as a baseline: move it to the EPS of
      // its new original project.

      Projwbs parentProject = BaselineProjectBusinessRules
          .assertProjectCanBeAssignedAsBaseline(getPTransaction(), projwbs,
              (ObjectId) newParentForBaseline);

      // Assigning as baseline moves the project under its new original project's parent when those
      // differ, then repeats the EPS move check for that move.
      if (parentProject.getParentWbsId() != null
          && !projwbs.getParentWbsId().equals(
              parentProject.getParentWbsId()))
      {
        projwbs.setParentWbsId(parentProject.getParentWbsId());

        try
        {
          validateEpsMove(projwbs);
        }
        catch (PhoenixException e)
        {
          // Only failures ending with the activity code text are rewrapped with the baseline
          // explanation; other errors pass through unchanged.
          if (e.getMessage()
              .endsWith(
                  " EPS Level Activity Code Assignment(s) would become invalid."))
          {
            throw new BusinessRuleException(
                "The project cannot be converted to a baseline because converting the project will also move the project to a different EPS.  Moving the project fails with the following error message:  "
                    + e.getMessage(), e);
          }
          else
          {
            throw e;
          }
        }

      }

      // The new original project must still be able to take one more baseline.
      BaselineProjectBusinessRules.assertProjectCanHaveAnotherBaseline(getPTransaction(),
          ObjectId
              .fromString(newParentForBaseline.toString()));

      return;
    }
  }

  private int findNextPeriodIndex(Spread sp, SpreadPeriodState state,
      int iStart)
  {
    int iIndex = -1;

    // Scans from the position after iStart and returns the first period in the given state, or -1;
    // passing -1 starts at index 0.
    for (int i = iStart + 1; i < sp.getPeriodNum(); i++)
    {
      if (sp.getState(i) == state)
      {
        iIndex = i;
        break;
      }
    }

    return iIndex;
  }

  private boolean deleteBudgetPeriods(SpreadPeriodState periodState,
      Spread sp, ObjectId wbsObjId, int iMonthInPeriod,
      GregorianCalendar gregCal) throws PhoenixException
  {
    // Returns false when no period is in the given state; no SQL is prepared then.
    int iPeriodIndex = findNextPeriodIndex(sp, periodState, -1);
    if (iPeriodIndex < 0)
    {
      return false;
    }

    // Deletes rows whose start date falls in [period start, period start plus iMonthInPeriod
    // months). Example: a quarterly period beginning on a month's first day covers rows starting
    // in that month and the next two.
    String sSql = "DELETE FROM wbsbudg WHERE wbs_id = "
        + wbsObjId.toString()
        + " and start_date >= ? and start_date < ?";
    prepareUpdate(sSql);

    int[] bindParamTypes =
    { Types.DATE, Types.DATE, };

    while (iPeriodIndex >= 0)
    {
      // The shared calendar is reset from each period's date before adding months, so earlier
      // periods leave no effect.
      java.sql.Date sqlDate = sp.getDate(iPeriodIndex);
      gregCal.setTime(sqlDate);
      gregCal.add(Calendar.MONTH, iMonthInPeriod);

      Object[] bindParams =
      { new java.sql.Date(sqlDate.getTime()),
          new java.sql.Date(gregCal.getTime().getTime()) };

      executeUpdate(sSql, bindParamTypes, bindParams);

      iPeriodIndex = findNextPeriodIndex(sp, periodState, iPeriodIndex);
    }

    return true;
  }

  private boolean updateBudgetPeriods(SpreadPeriodState periodState, Spread sp,
      ObjectId wbsObjId) throws PhoenixException
  {
    int iPeriodIndex = findNextPeriodIndex(sp, periodState, -1);
    if (iPeriodIndex < 0)
    {
      return false;
    }

    // Monthly rows are matched on exact start date; spread value column 0 is spend and column 1 is
    // benefit.
    String sSql = "UPDATE wbsbudg SET spend_cost = ?, benefit_cost = ? "
        + " WHERE wbs_id = " + wbsObjId.toString()
        + " and start_date = ?";
    prepareUpdate(sSql);

    int[] bindParamTypes =
    { Types.DOUBLE, Types.DOUBLE, Types.DATE, };

    while (iPeriodIndex >= 0)
    {
      java.sql.Date sqlDate = sp.getDate(iPeriodIndex);

      Object[] bindParams =
      { sp.getValue(iPeriodIndex, 0), sp.getValue(iPeriodIndex, 1),
          new java.sql.Date(sqlDate.getTime()), };

      executeUpdate(sSql, bindParamTypes, bindParams);

      iPeriodIndex = findNextPeriodIndex(sp, periodState, iPeriodIndex);
    }

    return true;
  }

  private boolean insertBudgetPeriods(SpreadPeriodState periodState, Spread sp,
      ObjectId wbsObjId, ObjectId projObjId) throws PhoenixException
  {
    try
    {
      int iPeriodIndex = findNextPeriodIndex(sp, periodState, -1);
      if (iPeriodIndex < 0)
      {
        return false;
      }

      String sSql = "INSERT INTO wbsbudg (wbs_budg_id, proj_id, wbs_id, start_date, spend_cost, benefit_cost) VALUES (?, ?, ?, ?, ?, ?)";
      prepareUpdate(sSql);

      int[] bindParamTypes =
      { Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.DATE,
          Types.DOUBLE, Types.DOUBLE, };

      while (iPeriodIndex >= 0)
      {
        java.sql.Date sqlDate = sp.getDate(iPeriodIndex);
        // Every inserted period gets a fresh wbsbudg id; the period's start date and both values
        // are stored.
        ObjectId budgetObjId = ObjectIdHelper.getNextObjectId(getDBID(),
            "wbsbudg", "wbs_budg_id");

        Object[] bindParams =
        { budgetObjId.getPrimaryKeyValue(), projObjId.getPrimaryKeyValue(),
            wbsObjId.getPrimaryKeyValue(), new java.sql.Date(sqlDate.getTime()),
            sp.getValue(iPeriodIndex, 0), sp.getValue(iPeriodIndex, 1), };

        executeUpdate(sSql, bindParamTypes, bindParams);

        iPeriodIndex = findNextPeriodIndex(sp, periodState, iPeriodIndex);
      }

      return true;
    }
    catch (MultipartObjectIdException e)
    {
      throw new PhoenixException("Invalid object id.", e);
    }
  }

  private void saveBudgetPlan(Spread sp, Projwbs projwbs,
      ROITimescaleType roiTimescale) throws PhoenixException
  {
    ObjectId wbsObjId = projwbs.getObjectId();
    ObjectId projObjId = projwbs.getProjectId();

    GregorianCalendar gregCal = new GregorianCalendar();
    // Months per period: 1 by default, 3 for the quarter timescale and 12 for the decade
    // timescale.
    int iMonthInPeriod = 1;
    if (roiTimescale == ROITimescaleType.YEAR_QUARTER)
    {
      iMonthInPeriod = 3; // Quarterly timescale
    }
    else if (roiTimescale == ROITimescaleType.DECADE_YEAR)
    {
      iMonthInPeriod = 12; // Yearly timescale
    }

    // Delete the records with "Deleted" state
    deleteBudgetPeriods(SpreadPeriodState.Deleted, sp, wbsObjId, iMonthInPeriod, gregCal);

    // If a quarterly / yearly timescale is in place, delete all records with
    // "Modified" state and then reinsert the data
    if ((roiTimescale == ROITimescaleType.YEAR_QUARTER)
        || (roiTimescale == ROITimescaleType.DECADE_YEAR))
    {
      // Quarterly or yearly periods span several monthly rows, so modified periods are deleted by
      // range here and inserted again as one row each below.
      deleteBudgetPeriods(SpreadPeriodState.Modified, sp, wbsObjId, iMonthInPeriod, gregCal);
    }

    // if a monthly timescale is in-place we simply update the "Modified" values
    if ((roiTimescale != ROITimescaleType.YEAR_QUARTER)
        && (roiTimescale != ROITimescaleType.DECADE_YEAR))
    {
      // With a monthly timescale, modified periods are updated in place instead.
      updateBudgetPeriods(SpreadPeriodState.Modified, sp, wbsObjId);
    }

    // insert data with "Inserted" state
    insertBudgetPeriods(SpreadPeriodState.Inserted, sp, wbsObjId, projObjId);

    // If a quarterly / yearly timescale is in place, re-insert all records with
    // "Modified" state
    if ((roiTimescale == ROITimescaleType.YEAR_QUARTER)
        || (roiTimescale == ROITimescaleType.DECADE_YEAR))
    {
      // The deletes run before both inserts so a re-inserted period does not meet the rows it
      // replaces.
      insertBudgetPeriods(SpreadPeriodState.Modified, sp, wbsObjId, projObjId);
    }
  }

  private void updateChildrenStatusCodes(Projwbs projwbs)
      throws PhoenixException
  {
    try
    {
      // No descendants means nothing to update.
      String descendantIds = StrUtil
          .trim(getDescendantIds("WbsId", projwbs
              .getWbsId().toString()));

      if (StrUtil.isEmpty(descendantIds))
      {
        return;
      }

      String sql = "UPDATE projwbs SET status_code = ? WHERE ";

      // For a project every row of the project gets the status, the project row included;
      // otherwise only the listed descendant ids do. The status is bound as CHAR.
      if (projwbs.getProjwbsType() == ProjwbsType.PROJECT)
      {
        sql += "proj_id = " + projwbs.getProjectId();

      }
      else
      {
        String wbsIdFilter = SQLStatementUtil.getKeyORClause(
            "wbs_id", Arrays.asList(descendantIds
                .split(",")));

        sql += wbsIdFilter;
      }

      int[] bindParamTypes =
      { Types.CHAR };

      Object[] bindParams =
      { projwbs.getStatusCode().toString() };

      executeUpdate(sql, bindParamTypes, bindParams);

    }
    catch (SQLException e)
    {
      throw new PhoenixException(
          "ProjwbsUE.updateChildrenStatusCodes: exception caught:  ", e);
    }
  }

  protected void updateFormAssignments(Projwbs projwbs)
      throws PhoenixException
  {
    String projectId = projwbs.getProjectId().toString();

    // delete any previous assignments for this project
    String sql = "delete from " + "formproj" + " where "
        + "proj_id" + " = {0}";

    String fullSQL = MessageFormat.format(sql, projectId);

    // Existing formproj rows of the project are deleted, then one row is inserted per id in field
    // id 398.
    prepareUpdate(fullSQL);
    addDMLSQLToTransaction(fullSQL);

    // add new assignments
    String sqlInsert = "insert into " + "formproj" + " ("
        + "form_tmpl_id" + ", "
        + "proj_id" + ") values (?,?)";

    int[] bindParamTypes =
    { Types.INTEGER, Types.INTEGER };

    Integer iProjId = Integer.valueOf(projectId);
    // Each entry must parse as an integer, as must the project id string.
    String[] assignedIds = (String[]) (String[]) projwbs
        .getValue(398);
    for (String assignedId : assignedIds)
    {
      Integer formId = Integer.valueOf(assignedId);

      Object[] bindParams =
      { formId, iProjId };

      executeUpdate(sqlInsert, bindParamTypes, bindParams);
    }
  }

  @Override
  protected void prepareRow(BusinessObject bo) throws PhoenixException
  {
    Projwbs projwbs = (Projwbs) bo;

    if (projwbs.isFieldChanged(76))
    {

      // A node set to ACTIVE under a parent that is not ACTIVE takes the parent's status instead
      // of being refused.
      Projwbs parentWbs = (Projwbs) getPTransaction()
          .getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME,
              statusCodeField, projwbs.getParentWbsId());

      StatusCode parentStatusCode = parentWbs.getStatusCode();
      if (projwbs.getStatusCode() == StatusCode.ACTIVE
          && (parentStatusCode != StatusCode.ACTIVE))
      {
        projwbs.setStatusCode(parentStatusCode);
      }
    }

    if (projwbs.isFieldChanged(364)
        && projwbs.isFieldChanged(363))
    {
      Date anticipatedStart = projwbs.getAnticipatedStart();
      Date anticipatedFinish = projwbs.getAnticipatedFinish();

      // When both anticipated dates changed and start is after finish, finish is moved to the
      // start date.
      if (anticipatedStart != null && anticipatedFinish != null)
      {
        if (anticipatedStart.after(anticipatedFinish))
        {
          projwbs
              .setAnticipatedFinish(new EndDate(anticipatedStart));
    }
      }
    }

    if (projwbs.isFieldChanged(82))
    {
      Date projectPlannedStart = projwbs.getProjectPlannedStart();
      EndDate projectPlannedFinish = projwbs.getProjectPlannedFinish();

      // a planned finish before the planned start is moved to the scheduled
      // finish or to the planned start
      if (projectPlannedFinish != null && projectPlannedStart != null)
      {
        // A planned finish before the planned start is replaced by the scheduled finish when that
        // exists and is not before the start, otherwise by the planned start.
        if (projectPlannedFinish.before(projectPlannedStart))
        {
          EndDate projectScheduledFinish = null;
          if (projwbs.fieldExists(ProjwbsDef.FLD_ProjectScheduledFinish))
          {
            projectScheduledFinish = projwbs.getProjectScheduledFinish();
          }

          projectPlannedFinish = null;
          if (projectScheduledFinish == null
              || projectScheduledFinish.before(projectPlannedStart))
          {
            projectPlannedFinish = new EndDate(projectPlannedStart);
          }
          else
          {
            projectPlannedFinish = projectScheduledFinish;
          }

          projwbs.setProjectPlannedFinish(projectPlannedFinish);
        }
      }
    }
    // filter teammemberviewablefields based on ACT codes which belongs to same
    // EPS tree
    if (ProjwbsType.PROJECT == projwbs.getProjwbsType()
        && projwbs.isFieldChanged(1)
        && projwbs.isFieldChanged(463)
        && projwbs.getString(463) != null)
    {
      // When a project moves and its team member viewable fields changed, activity code types
      // outside its new EPS tree are removed.
      projwbs
          .setTeamMemberViewableFields(filterTeamMemberViewableFields(
              projwbs.getString(463),
              projwbs));
    }

    // The change mark on field id 193 is cleared; performBizRule already turned it into values for
    // field ids 401 and 400.
    if (projwbs.isFieldChanged(193))
    {
      projwbs.resetField(193);
    }
  }

  protected boolean trackSql(String userId, String obsId)
      throws PhoenixException
  {
    // True when at least one UserObs row links the user to the OBS; the ids are concatenated into
    // the filter.
    UserObs[] boObjs = (UserObs[]) ServerDAOFactory
        .getInstance().getDAO(UserObs.class).load(
            transaction,
            UserObsDef.FLD_UserId,
            "UserId=" + userId + " AND ObsId=" + obsId);

    return (boObjs != null && boObjs.length > 0);
  }

  protected boolean fixupLikeEscape(String userId) throws PhoenixException
  {
    int iUserId;
    try
    {
      // A user id that is not an integer gives false; otherwise the user's IsAdminSuperUser flag
      // is returned.
      iUserId = Integer.parseInt(userId);
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }

    User user = (User) ServerDAOFactory
        .getInstance().getDAO(User.class)
        .load(transaction, "IsAdminSuperUser",
              new ObjectId(iUserId));
    return user.getIsAdminSuperUser();
  }

  private void needsDbUpdate(BusinessObject bo) throws PhoenixException
  {
    // Only Projwbs rows with a non-empty UDF row set and at least one project code column are
    // processed.
    if (!bo.getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME))
    {
      return;
    }

    PrmRowSet prs = bo.getUDFPrmRowSet();

    try
    {
      if (prs == null || prs.size() == 0)
      {
        return;
      }

      Map<String, String> ids = getUdfCodeValues(bo);
      if (ids.isEmpty())
      {
        return;
      }

      // Existing assignments of the listed code types are loaded for the project, keyed by the
      // project id in field id 5.
      String projectId = bo.getString(5);
      StringBuffer filter = new StringBuffer("ProjectId=").append(projectId).append(" AND ").append(
          SQLStatementUtil.getKeyORClause(
              "ProjectCodeTypeId",
              ids.keySet()));

      ServerDAO<ProjectProjectCode> serverDAO = ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class);
      ProjectProjectCode[] codes = serverDAO.load(transaction, 
          "ProjectCodeTypeId,ProjectId", filter
              .toString());

      // update/delete
      if (codes != null && codes.length > 0)
      {
        for (ProjectProjectCode code : codes)
        {
          ObjectId objId = code.getObjectId();

          ProjectProjectCode newCode = new ProjectProjectCode(objId);
          String typeId = code.getProjectCodeTypeId().toString();
          // Existing rows get the new code or are deleted when the value is null, and each handled
          // type leaves the map. Example: values {3:17, 4:null, 5:22} with rows for 3 and 4 update
          // 3, delete 4 and create 5 below.
          ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer
              .parseInt(ids.get(typeId))) : null;
          if (codeValueId != null)
          {
            newCode.setProjectCodeId(codeValueId);
            serverDAO.update(transaction, newCode);
          }
          else
          {
            serverDAO.delete(transaction, objId);
          }

          ids.remove(typeId);
        }
      }

      // put the leftovers
      Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
      while (it.hasNext())
      {
        Map.Entry<String, String> entry = it.next();

        String value = entry.getValue();
        // Leftover types with a null value have no row to delete, so they are skipped.
        if (value != null)
        {
          ProjectProjectCode newCode = new ProjectProjectCode();
          newCode.setProjectCodeTypeId(ObjectId.fromString(entry
              .getKey()));
          newCode.setProjectCodeId(ObjectId.fromString(value));
          newCode.setProjectId(ObjectId.fromString(projectId));

          ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).create(transaction,newCode);
        }
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  private Map<String, String> getUdfCodeValues(BusinessObject bo)
      throws PrmRowSetException
  {
    Map<String, String> result = new HashMap<String, String>();
    PrmRowSetMetaData metaData = ((PrmRowSetMetaData) bo.getUDFPrmRowSet()
        .getMetaData());
    // Keys are the text after the first "_" of each matching column name, values the code value
    // ids as strings.
    for (int i = 1; i <= metaData.getColumnCount(); i++)
    {
      String columnName = metaData.getColumnName(i);
      if (columnName.matches(projCodePattern))
      {
        int pos = columnName.indexOf('_');

        String id = columnName.substring(pos + 1);

        String value = bo.getUDFPrmRowSet().getString(columnName);

        result.put(id, value);
      }
    }
    return result;
  }

  private void updateCheckoutFlags(Projwbs projwbs) throws PhoenixException
  {
    if (projwbs.getProjectCheckoutFlag())
    {
      // Check out the row
      String userId = transaction.getUserId().toString();

      // Checking out stamps field id 401 with the user and 400 with the current time; checking in
      // clears both.
      java.util.Date curDate = new java.util.Date();

      projwbs.setValue(401,
          ObjectId.fromString(userId));
      projwbs.setValue(400, curDate);
    }
    else
    {
      // Check in the row
      projwbs.setValue(401, null);
      projwbs.setValue(400, null);
    }
  }

  private void createSyncJobs(Projwbs projwbs)
  {
    // One try covers all three blocks, so an exception in one skips the later ones. Every listed
    // exception is only logged, and the committed update stands.
    try
    {
      // sync the actual duration percent when link actual to percent
      // complete is switched on
      if (projwbs
          .isFieldChanged(17)
          &&
          projwbs.getProjectActualPercentLinkFlag())
      {
        /**
         * In an import operation no synchronization is done.
         * The options contains IMPORT_OPTION prop when importing.
         */
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        // Each block skips imports, then works from an activity count: zero does nothing, up to
        // the threshold (default 8000) syncs at once on the long-running data source, and above it
        // queues a job only if the service is enabled.
        boolean syncDurationPercent = true;
        if (options != null)
        {
          Object imported = options.getOption(
              PRequestOptionItem.IMPORT_OPTION);
          if (imported != null)
          {
            syncDurationPercent = false;
          }
        }

        if (syncDurationPercent)
        {
        String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
        PrmBindParam[] pbp =
        { new PrmBindParam(Types.VARCHAR, "TK_Active"),
            new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger()) };
        PrmRowSet rowset = executeSelect(sQuery, pbp);
        if (rowset.next())
        {
          int startedActivities = rowset.getInt(1);
          int activityThreshold = SystemFacadeFactory
               .getSystemFacade().getIntSetting("Services.SyncDurationPercent.ActivityThreshold",
                   8000);


          if (startedActivities > 0 && startedActivities <= activityThreshold)
          {
            String dbId = transaction.getDBID();
            DataSource dataSource = SystemFacadeFactory.getSystemFacade()
		            .getLongRunningDataSource(dbId);
            ObjectId userId = transaction.getUserId();
            int projectIds[] =
            { projwbs.getProjectId().toInteger() };

            SyncDurationPercentHandler serviceHandler = new SyncDurationPercentHandler(
                new DatabasePersistenceProvider(dataSource, dbId, userId
                    .toInteger()));

            serviceHandler.prepareAndUpdateActivities(projectIds);
          }
          else if (startedActivities > activityThreshold)
          {
            boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                .getBooleanSetting("Services.SyncDurationPercent.Enabled");

            if (serviceEnabled)
            {
              // added a job to sync actual duration % with the activity % complete...
              java.util.Date todate = new java.util.Date();

              // Job names are "WEB", the current time in whole seconds, "__", the project id and
              // "__". Example: 5000123 ms and project 100 give "WEB5000__100__".
              String strJobName = "WEB" + (todate.getTime() / 1000) + "__"
                  + projwbs.getProjectId().toString() + "__";

              // get the current user id.
              ObjectId userId = transaction.getUserId();

              JobService newService = new JobService();
              newService.setJobType(JobType.SYNC_ACTUAL_DURATION_PERCENT);
              newService.setUserId(transaction.getUserId());
              newService.setName(strJobName);
              newService.setProjectList(projwbs.getProjectId().toString());
              newService.setUserId(userId);
              newService.setValue(JobServiceDef.FLD_JobRecurringType,
                  JobRecurringType.WEBASAP.toString());

              ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction,newService);
            }
          }
        }
      }
      }

      // Update remaining to planned, for non started activities of the project.

      if (projwbs
          .isFieldChanged(30)
          && projwbs.getProjectLinkRemainingToPlanned())
      {
        /**
         * In an import operation no synchronization is done.
         * The options contains IMPORT_OPTION prop when importing.
         */                
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        boolean syncRemainingAndPlanned = true;
        if (options != null)
        {
          Object imported = options.getOption(
              PRequestOptionItem.IMPORT_OPTION);
          if (imported != null)
          {
            syncRemainingAndPlanned = false;
          }
        }

        if (syncRemainingAndPlanned)
        {
        String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
        PrmBindParam[] pbp =
        { new PrmBindParam(Types.VARCHAR, "TK_NotStart"),
            new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger()) };
        PrmRowSet rowset = executeSelect(sQuery, pbp);

        if (rowset.next())
        {
          int activityThreshold = SystemFacadeFactory
          .getSystemFacade().getIntSetting("Services.SyncRemainToPlanned.ActivityThreshold",
              8000);
          int numNonStarted = rowset.getInt(1);

          // The non-started count sync is prepared and executed directly here.
          if (numNonStarted > 0 && numNonStarted <= activityThreshold)
          {
            // synchronously sync the remaining values with the planned ones
            String dbId = transaction.getDBID();
            DataSource dataSource = SystemFacadeFactory.getSystemFacade()
              .getLongRunningDataSource(dbId);
            ObjectId userId = transaction.getUserId();
            SyncNonStartedHandler handler = new SyncNonStartedHandler(
                new DatabasePersistenceProvider(dataSource, dbId, userId
            .toInteger()));

            int projectIds[] ={projwbs.getProjectId().toInteger()};
            handler.prepareSyncStatements(projectIds);
            handler.executeSyncStatements();
          }
          else
            if (numNonStarted > activityThreshold)
            {
              boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                  .getBooleanSetting("Services.SyncRemainToPlanned.Enabled");

              if (serviceEnabled)
              {
                // added a job to reset remaining durations in schedule with planned.
                java.util.Date todate = new java.util.Date();
                String strJobName = "WEB" + (todate.getTime() / 1000) + "__"
                    + projwbs.getProjectId().toString() + "__";

                JobService newService = new JobService();
                newService.setJobType(JobType.SYNC_REM_TO_PLANNED);
                newService.setUserId(transaction.getUserId());
                newService.setName(strJobName);
                newService.setProjectList(projwbs.getProjectId().toString());
                newService.setValue(JobServiceDef.FLD_JobRecurringType,
                    JobRecurringType.WEBASAP.toString());

                ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction,newService);
            }
          }
        }
      }
      }

      if (projwbs
          .isFieldChanged(18)
          &&
          projwbs.getProjectActualThisPeriod())
      {
        /**
         * In an import operation no synchronization is done.
         * The options contains IMPORT_OPTION prop when importing.
         */
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        boolean syncActualThisPeriod = true;
        if (options != null)
        {
          
          Object imported = options.getOption(
              PRequestOptionItem.IMPORT_OPTION);
          if (imported != null)
          {
            syncActualThisPeriod = false;
          }
        }
        
        if (syncActualThisPeriod)
        {
        String sQuery = "select count(task_id) from task where task.proj_id = ?";
        PrmBindParam[] pbp =
        { new PrmBindParam(Types.INTEGER, projwbs.getProjectId()
            .toInteger()) };
        PrmRowSet rowset = executeSelect(sQuery, pbp);

        if (rowset.next())
        {
          int activityThreshold = SystemFacadeFactory
          .getSystemFacade().getIntSetting("Services.SyncActualThisPeriod.ActivityThreshold",
              8000);
          int numActivities = rowset.getInt(1);

          if (numActivities > 0 && numActivities <= activityThreshold)
          {
            // synchronously call the method to calculate the actual this
            // period costs
            String dbId = transaction.getDBID();
            DataSource dataSource = SystemFacadeFactory.getSystemFacade()
              .getLongRunningDataSource(dbId);
            int userId = transaction.getUserId().toInteger();
            int projectIds[] ={projwbs.getProjectId().toInteger()};
            
            // The actual this period sync builds its job data, runs the handler and commits the
            // store itself.
            SyncJobData syncData = new SyncJobData(projectIds,new DatabasePersistenceProvider(
                dataSource, dbId, userId));
            SyncHandler handler = SyncHandlerFactory.getSyncHandler();
            handler.handleSyncRequest(syncData);
            syncData.commitStore();
          }
          else
          {
            if (numActivities > activityThreshold)
            {
              boolean serviceEnabled = SystemFacadeFactory.getSystemFacade()
                  .getBooleanSetting("Services.SyncActualThisPeriod.Enabled");

              if (serviceEnabled)
              {
                // Add a job for calculating the actual this period costs with
                // actual this period units...
                java.util.Date todate = new java.util.Date();
                String strJobName = "WEB" + (todate.getTime() / 1000) + "__"
                    + projwbs.getProjectId().toString() + "__";

                JobService newService = new JobService();
                newService.setJobType(JobType.SYNC_ACTUAL_THIS_PERIOD);
                newService.setUserId(transaction.getUserId());
                newService.setName(strJobName);
                newService.setProjectList(projwbs.getProjectId().toString());
                newService.setValue(JobServiceDef.FLD_JobRecurringType,
                    JobRecurringType.WEBASAP.toString());

                ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction,newService);
            }
          }
        }
      }
    }
    }
    }
    catch (PhoenixException phoenixException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          phoenixException);
    }
    catch (SyncDurationPercentException syncDurationPercentException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          syncDurationPercentException);
    }
    catch (PrmRowSetException prmRowSetException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          prmRowSetException);
    }
    catch (IOException ioException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("", ioException);
    }
    catch (SyncException syncException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          syncException);
    }
    catch (PersistenceStoreException persistenceStoreException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          persistenceStoreException);
    }
    catch (SyncNonStartedException syncNonStartedException)
    {
      LogFactory.getLogger(ProjwbsUE.class).error("",
          syncNonStartedException);
    }

  }

  private void validateTemplateActuals(BusinessObject bo)
      throws PhoenixException
  {
    if (!isEnterpriseMode())
    {
      return;
    }

    Projwbs projwbs = (Projwbs) bo;
    // The template rules apply in enterprise mode when the status is changing to TEMPLATE, the
    // original IsTemplate is yes, or the original status is TEMPLATE.
    Object isTemplateObj = projwbs.getOriginalValue(424);
    Object statusCodeObj = projwbs.getOriginalValue(76);
    // project must be template, or going to be A TEMPLATE
    if ((projwbs.isFieldChanged(76)
        && projwbs.getStatusCode() == StatusCode.TEMPLATE)
        || (isTemplateObj != null && ((YesNo) isTemplateObj).getBoolean())
        || (statusCodeObj != null && ((StatusCode) statusCodeObj) == StatusCode.TEMPLATE))
    {

      // The field id sets are passed as a BitSet to isFieldChanged; a WBS uses 363 and 364, a
      // project also 429 and 246.
      if (projwbs.getProjwbsType() == ProjwbsType.WBS)
      {
        if (projwbs.isFieldChanged(getWbsActualDateFields()))
        {
          throw new BusinessRuleException(
              "WBS from a template project cannot include actual data.");
        }
      }
      else
      {
        if (projwbs.getProjwbsType() == ProjwbsType.PROJECT
            && projwbs
                .isFieldChanged(getProjectActualDateFields()))
        {

          throw new BusinessRuleException(
              "Template project cannot include actual data.");
        }
      }
    }
  }

  private BitSet getWbsActualDateFields()
  {
    int[] bits =
    { 363,
        364 };

    return toBitSet(bits);
  }

  private BitSet getProjectActualDateFields()
  {
    int[] bits =
    { 429,
        363,
        364,
        246 };

    return toBitSet(bits);
  }

  /**
   * Sets one bit per field id.
   */
  private BitSet toBitSet(int[] bits)
  {
    BitSet bitSet = new BitSet();

    for (int i : bits)
    {
      bitSet.set(i);
	}

    return bitSet;
  }
  
  /**
   * The job records the old and new values of field id 53 and is named "RenameDocumentFolder_"
   * plus the project id.
   */
  private void createRenameDocumentJob(Projwbs projwbs) throws PhoenixException {
    JobService job = new JobService();
    job.setValue(JobServiceDef.FLD_OldProjectShortName, projwbs
        .getOriginalValue(53));
    job.setValue(JobServiceDef.FLD_NewProjectShortName, projwbs
        .getValue(53));
    job.setValue(JobServiceDef.FLD_JobType,
        JobType.RENAMEDOCUMENTFOLDER.toString());
    job.setValue(JobServiceDef.FLD_JobRecurringType,
        JobRecurringType.WEBASAP.toString());
    job.setValue(JobServiceDef.FLD_UserId, transaction.getUserId());
    job.setValue(JobServiceDef.FLD_Name,
        "RenameDocumentFolder_" + projwbs.getProjectId().toString());

    ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction,job);
  }
}
