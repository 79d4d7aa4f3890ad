/*
 * Applies update rules to Projwbs rows, which may be EPS, project or WBS nodes, by overriding
 * hooks of UpdateEngineImpl. addRequiredFields widens the loaded columns so that
 * performFieldValidationRow and performUniqueConstraintCheck can collect localized field errors.
 * performBizRule derives dependent values, throws on rule violations and returns child rows that
 * carry an OBS or reviewer change down the tree. performUpdatesWithinTransaction adds SQL for
 * spreads, status push-down, issue forms, projset settings and baseline moves to the same
 * transaction, and doPostCommit writes project codes, refreshes the WBS hierarchy cache and starts
 * sync services. The m_bCalledByCreateEngine flag switches many of these paths between create and
 * update behaviour.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.rules.BaselineProjectBusinessRules;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ProjwbsCost;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentException;
import com.pelsavia.bo.services.syncdurationpercent.SyncDurationPercentHandler;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedException;
import com.pelsavia.bo.services.syncnonstarted.SyncNonStartedHandler;
import com.pelsavia.syncthisperiod.SyncException;
import com.pelsavia.bo.services.syncthisperiod.SyncHandler;
import com.pelsavia.bo.services.syncthisperiod.SyncHandlerFactory;
import com.pelsavia.bo.services.syncthisperiod.SyncJobData;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadPeriodState;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.UnitType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.events.ProcessType;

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

import org.slf4j.LoggerFactory;

/**
 * Business Rules for updating WBSs and Projects.
 */
@Deprecated
public class ProjwbsUE extends UpdateEngineImpl
{
    /**
     * Unique constraint filter criteria that excludes scenario projects.
     */
    public static final String UNIQUE_CONSTRAINT_FILTER = "IsScenario = 'N'";

    /**
     * Fields required by the status code validations.
     */
    private final static String PROJWBS_FIELDS = ProjwbsDef.FLD_StatusCode;

    /**
     * Unique constraint definition of the ProjectShortName field in the Projwbs table.
     */
    private static UniqueConstraintDef m_ucProjwbsShortName = new UniqueConstraintDef(
        ProjwbsDef.PROJWBS_DEF, new int[]{56},
        UNIQUE_CONSTRAINT_FILTER);

    /**
     * Unique constraint definition of the ProjectShortName field in the Project table.
     */
    private static UniqueConstraintDef m_ucProjectShortName = new UniqueConstraintDef(
        ProjectDef.PROJECT_DEF, new int[]{28},
        UNIQUE_CONSTRAINT_FILTER);

    /**
     * Suffix of the error message built in performBizRule_MoveEPS. performBizRule_Baselines tests
     * a caught message with endsWith against this exact text to recognise that error, so the
     * wording must stay identical on both sides or the wrapping there stops working.
     */
    private static final String trailingMoveEPSMessage = " EPS Level Activity Code Assignment(s) would become invalid.";

    /**
     * Reg Ex for the Project Code field names.
     */
    private static final String PROJECT_CODE_FIELD_PATTERN = CalculateEngineImpl.PROJCODE_PREFIXES.pattern();

    /**
     * The minimum value allowed for the Publish Priority field.
     */
    public static final int MINIMUM_PUBLISH_PRIORITY_LEVEL = 1;
    /**
     * The maximum value allowed for the Publish Priority field.
     */
    public static final int MAXIMUM_PUBLISH_PRIORITY_LEVEL = 100;
    /**
     * Names of the fields that the Projwbs definition lists as direct dependents of ProjectSet.
     * handleProjectSetChanges walks this set on each project update and writes every changed one
     * to the projset table as a name/value setting, so adding a dependent field in the definition
     * is enough to have it stored there.
     */
    private static final Set<String> s_projectSetFields = new HashSet<String>(Arrays.asList(ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjectSet)));

    /**
     * Statements on the projset key/value table, keyed by project id and setting name.
     * writeProjectSet probes with the SELECT and then picks UPDATE or INSERT. The bind order
     * differs: UPDATE takes the value first and the keys after it, INSERT takes the keys first and
     * the value last, so the type arrays at the call sites must follow the statement they go with.
     */
    private static final String SELECT_PROJECTSET = "select projset.setting_name from projset where projset.proj_id = ? and projset.setting_name = ?";
    private static final String INSERT_PROJECTSET = "insert into  projset (proj_id,setting_name,setting_value) values (?,?,?)";
    private static final String UPDATE_PROJECTSET = "update  projset set setting_value = ? where proj_id = ? and setting_name = ?";
    /**
     * Cost rows that performUpdatesWithinTransaction writes through the ProjwbsCost DAO. The list
     * is cleared at the start of performBizRule and in reset, so rows gathered for one object are
     * not written for the next.
     */
    private final List<ProjwbsCost> m_costObjects = new ArrayList<ProjwbsCost>();

    public ProjwbsUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Runs the base update first and returns its code unchanged, then compares the project
     * original-id column of the new and old row sets to fire a stored-procedure event. The project
     * id is always read from the old row set. Example: old original id null, new original id "17",
     * old project id "42" fires SP_CONVERTPROJECTTOBASELINE with 42 and 17; old original id set
     * and new null fires SP_RESTOREBASELINEPROJECT with 42. A PrmRowSetException while reading the
     * columns is caught and the base result is still returned.
     */
    @Override
    public int updateObjects(BusinessObjectDef boDef, PrmRowSet prs, PrmRowSet oldValueRowSet) throws PhoenixException
    {
        int retCode = super.updateObjects(boDef, prs, oldValueRowSet);
        try
        {
            String newOriginalId = prs.getString(ProjwbsDef.FLD_ProjectOriginalId);
            String oldOriginalId = oldValueRowSet.getString(ProjwbsDef.FLD_ProjectOriginalId);
            String oldIdStr = oldValueRowSet.getString(ProjwbsDef.FLD_ProjectId);

            // Project converted to a baseline
            if (newOriginalId != null && oldOriginalId == null && oldIdStr != null)
            {
                SystemFacadeFactory.getSystemFacade();
                StoredProcedureEventHelper seh = new StoredProcedureEventHelper(getPTransaction());

                // Non-numeric ids make Integer.parseInt throw NumberFormatException, which the
                // PrmRowSetException handler below does not catch, so it leaves the method after
                // the base update has already run.
                ObjectId id = new ObjectId(Integer.parseInt(oldIdStr));
                ObjectId origId = new ObjectId(Integer.parseInt(newOriginalId));

                seh.handleEvent(ProcessType.SP_CONVERTPROJECTTOBASELINE, id, origId);
            }

            // Baseline restored to a project
            if (newOriginalId == null && oldOriginalId != null && oldIdStr != null)
            {
                StoredProcedureEventHelper seh = new StoredProcedureEventHelper(getPTransaction());
                ObjectId id = new ObjectId(Integer.parseInt(oldIdStr));

                seh.handleEvent(ProcessType.SP_RESTOREBASELINEPROJECT, id);
            }
        }
        catch (PrmRowSetException ex)
        {
        }
        
        return retCode;
    }


    /*
    Events of a BaselineProject are ignored only when the new data has neither an
    original project id nor a baseline update date, while the old data has both.
     */
    @Override
    protected boolean ignoreBOEvent(String boName, PrmRowSet newData, PrmRowSet oldData)
    {
        try
        {
            // Only BaselineProject events can be ignored; any other object name keeps its event.
            if (!boName.equals(BaselineProjectDef.BASELINEPROJECT_BO_NAME))
            {
                return false;
            }

            String newOriginalId = newData.getString(BaselineProjectDef.FLD_ProjectOriginalId);
            String newUpdateDate = newData.getString(BaselineProjectDef.FLD_LastBaselineUpdateDate);

            String oldOriginalId = oldData.getString(BaselineProjectDef.FLD_ProjectOriginalId);
            String oldUpdateDate = oldData.getString(BaselineProjectDef.FLD_LastBaselineUpdateDate);

            // The event is dropped only when all four conditions meet: new original id null, new
            // update date null, old original id set and old update date set. Example: new values
            // both null, old id "5" and old date set gives true; if the old date is also null the
            // event is kept.
            if (newOriginalId != null || newUpdateDate != null ||
                oldOriginalId == null || oldUpdateDate == null)
            {
                return false;
            }

            return true;
        }
        catch (Exception e)
        {
            // A failure while reading any of the four values keeps the event instead of dropping
            // it.
            return false;
        }
    }

    /**
     * Adds the same three fields for every object; the bo argument is not consulted, so the
     * eventing columns do not depend on what changed.
     */
    @Override
    protected void addEventingFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(ProjwbsDef.FLD_ProjectShortName);
        fieldSet.add(ProjwbsDef.FLD_Name);
        fieldSet.add(ProjwbsDef.FLD_ProjectOriginalId);
    }

    /**
     * Extends the columns loaded into the row set: the identity and hierarchy fields are added
     * every time, and further fields only when a related field changed, so the validation and rule
     * methods below can read them. Changes are tested by numeric field id while the added fields
     * are named through ProjwbsDef constants.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(ProjwbsDef.FLD_ParentWbsId);
        fieldSet.add(ProjwbsDef.FLD_ProjectId);
        fieldSet.add(ProjwbsDef.FLD_ObsId);
        fieldSet.add(ProjwbsDef.FLD_ProjwbsType);
        fieldSet.add(ProjwbsDef.FLD_ShortName);
        fieldSet.add(ProjwbsDef.FLD_IsTemplate);
        fieldSet.add(ProjwbsDef.FLD_WbsId);
        // A change to field 54 or 56 loads ProjectShortName; performUniqueConstraintCheck and the
        // short-name copy in performFieldValidationRow read it, and the rename path writes both 54
        // and 56.
        if (bo.isFieldChanged(54) || bo.isFieldChanged(56))
        {
            fieldSet.add(ProjwbsDef.FLD_ProjectShortName);
        }

        // If budget is changed, need to have the PrmRowSet have the following
        if (bo.isFieldChanged(67) || bo.isFieldChanged(68))
        {
            fieldSet.add(ProjwbsDef.FLD_ProjectPlannedStart);
            fieldSet.add(ProjwbsDef.FLD_ProjectCurrencyId);
        }

        if (bo.isFieldChanged(239))
        {
            fieldSet.add(ProjwbsDef.FLD_StatusCode);
        }

        if (bo.isFieldChanged(52))
        {
            fieldSet.add(ProjwbsDef.FLD_Name);
        }

        if (bo.isFieldChanged(495))
        {
            fieldSet.add(ProjwbsDef.FLD_StatusUpdateFlag);
        }

        // If dates are changed, need to have the PrmRowSet have the following date fields
        if (bo.isFieldChanged(80) ||
            bo.isFieldChanged(81) ||
            bo.isFieldChanged(82) || bo.isFieldChanged(150) ||
            bo.isFieldChanged(79))
        {
            fieldSet.add(ProjwbsDef.FLD_ProjectPlannedStart);
            fieldSet.add(ProjwbsDef.FLD_ProjectPlannedFinish);
            fieldSet.add(ProjwbsDef.FLD_ProjectMustFinish);
            fieldSet.add(ProjwbsDef.FLD_ProjectDataDate);
            fieldSet.add(ProjwbsDef.FLD_ProjectLastRecalcDate);
        }

        // Anticipated start and finish are validated together
        if (bo.isFieldChanged(408) || bo.isFieldChanged(407))
        {
            fieldSet.add(ProjwbsDef.FLD_AnticipatedStart);
            fieldSet.add(ProjwbsDef.FLD_AnticipatedFinish);
        }

        // Each spread column is loaded only when its own field changed, which matches how
        // performUpdatesWithinTransaction picks the spread to write.
        if (bo.isFieldChanged(340))
        {
            fieldSet.add(ProjwbsDef.FLD_SpendingPlan);
        }

        if (bo.isFieldChanged(341))
        {
            fieldSet.add(ProjwbsDef.FLD_BenefitPlan);
        }

        // StatusCode is added for changes of fields 239, 76 and 40; the field set keeps only one
        // entry however often it is added.
        if (bo.isFieldChanged(76))
        {
            fieldSet.add(ProjwbsDef.FLD_StatusCode);
        }

        // Field 153 also drives the summary-level check in performFieldValidationRow and the
        // clearing of field 154 in performBizRule.
        if (bo.isFieldChanged(153))
        {
            fieldSet.add(ProjwbsDef.FLD_LastChecksum);
        }

        if (bo.isFieldChanged(40))
        {
            fieldSet.add(ProjwbsDef.FLD_StatusCode);
        }

        // ProjectId is loaded next to the issue form array because updateIssueForms needs both to
        // rebuild the formproj rows.
        if (bo.isFieldChanged(458))
        {
            fieldSet.add(ProjwbsDef.FLD_IssueFormIdArray);
            fieldSet.add(ProjwbsDef.FLD_ProjectId);
        }
    }

    /**
     * Adds database changes that go into the same transaction as the row update: spread periods,
     * child status codes, summary and risk clean-up, issue forms, cost rows and projset settings.
     * The OBS edit check sits in the middle and throws BoSecurityException, which aborts the
     * update after the earlier SQL has been added to the transaction.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {

        Projwbs projwbs = (Projwbs) bo;

        // =========================================================
        // Do we need to change to spending/benefit plan spread data
        // =========================================================

        Spread spBudgetPlan = null;

        // When field 340 changed its spread is used; field 341 is consulted only when 340 did not
        // change. The original value gives the period states the new spread needs.
        Spread oldSp = null;
        if (projwbs.isFieldChanged(340))
        {
            spBudgetPlan = projwbs.getSpendingPlan();
            oldSp = (Spread) projwbs.getOriginalValue(340);
        }
        else if (projwbs.isFieldChanged(341))
        {
            spBudgetPlan = projwbs.getBenefitPlan();
            oldSp = (Spread) projwbs.getOriginalValue(341);
        }

        if (spBudgetPlan != null)
        {
            // Copy the original period states to the new spread
            // so that we know what to do when updating database (insert, update, delete periods)
            spBudgetPlan.setSpreadPeriodState(oldSp);

            // With no request options the timescale string stays empty; updateBudgetPlanSpread
            // treats any type other than YEAR_QUARTER or DECADE_YEAR as monthly.
            String sROITimescale = "";

            PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
            if (options != null)
                sROITimescale = (String) options.getOption(PRequestOptionItem.ROI_TIMESCALE);

            updateBudgetPlanSpread(spBudgetPlan, projwbs, ROITimescaleType.getROITimescaleType(sROITimescale));
        }

        // The spread columns are removed after the period SQL has been added, so the spread data
        // is written through the wbsbudg statements rather than as a column of this row set.
        if (projwbs.isFieldChanged(340))
            bo.getPrmRowSet().removeColumn(ProjwbsDef.FLD_SpendingPlan);
        if (projwbs.isFieldChanged(341))
            bo.getPrmRowSet().removeColumn(ProjwbsDef.FLD_BenefitPlan);

        // Status codes are pushed down for project and WBS rows but not for EPS rows, and not when
        // the create engine inserts a project in REQUESTED status.
        if (projwbs.isFieldChanged(76) && 
                projwbs.getProjwbsType() != ProjwbsType.EPS && !(m_bCalledByCreateEngine && projwbs.getStatusCode() == StatusCode.REQUESTED))
        {
            updateChildrenStatusCodes(projwbs);
        }

        // Issue form links are replaced as a whole whenever field 458 changes.
        if (projwbs.isFieldChanged(458))
            updateIssueForms(projwbs);

        // The OBS check is skipped when the request sets BYPASS_OBS_SECURITY_CHECK to TRUE, during
        // creation, for admin super users, for users linked to the new OBS through UserObs, or for
        // project super users; otherwise BoSecurityException aborts the update. The conditions
        // short-circuit left to right, so the database lookups run only when the cheaper tests
        // have not already decided.
        if (projwbs.isFieldChanged(58))
        {
            String userId = m_pTransaction.getUserId().toString();

            Boolean bypassObsCheck = null;
            if(m_pTransaction.getRequest() != null && m_pTransaction.getRequest().getRequestOptions() != null)
            {
                bypassObsCheck = (Boolean)m_pTransaction.getRequest().getRequestOptions().getOption(PRequestOptionItem.BYPASS_OBS_SECURITY_CHECK);
            }
            
            // A missing option and an explicit FALSE both mean the check runs; only Boolean.TRUE
            // bypasses it.
            boolean doCheck = bypassObsCheck == null || Boolean.FALSE.equals(bypassObsCheck);
            
            if (doCheck && !m_bCalledByCreateEngine && !isSuperUser(userId) && !isUserAssignedToObs(userId, projwbs.getObsId().toString()) && !isProjectSuperUser(projwbs))
                throw new BoSecurityException("User does not have edit wbs access to the obs");
        }
        
        // if StatusCode changed to requested, delete from sumtask, sumtrsrc that are existing
        if (projwbs.isFieldChanged(76))
        {
            StatusCode newStatusCode = projwbs.getStatusCode();
            if(newStatusCode == StatusCode.REQUESTED)
            {
                // Summary task and resource rows are removed by project id for every change into
                // REQUESTED, on create as well as on update.
                int projId = projwbs.getProjectId().intValue();
                String sSql = "DELETE FROM sumtask WHERE proj_id = " + projId;
                addDMLSQLToTransaction(sSql);

                sSql = "DELETE FROM sumtrsrc WHERE proj_id = " + projId;
                addDMLSQLToTransaction(sSql);
            }
        }
        
        // Any change of field 12 removes all riskimpact and riskmitimp rows of the project;
        // nothing is re-inserted here.
        if(projwbs.isFieldChanged(12))
        {
            // Clear any that exists.
            addDMLSQLToTransaction("delete from riskimpact where proj_id = " + projwbs.getProjectId());
            addDMLSQLToTransaction("delete from riskmitimp where proj_id = " + projwbs.getProjectId());            
        }

        // A cost row is updated only on a real update whose field 1 is unchanged; under the create
        // engine, or when field 1 changed, the row is created instead.
        if(!m_costObjects.isEmpty())
        {
            ServerDAO<ProjwbsCost> dao = ServerDAOFactory.getInstance().getDAO(ProjwbsCost.class);

            for(ProjwbsCost cost : m_costObjects)
            {
                if (!m_bCalledByCreateEngine && !cost.isFieldChanged(1))
                {
                    dao.update(m_pTransaction, cost);
                }
                else
                {
                    dao.create(m_pTransaction, cost);
                }
            }
        }

        // Projset settings and the baseline move apply to project rows only; the move runs when
        // field 1 changed, the same change that makes performBizRule check activity-code
        // assignments.
        final ProjwbsType type = projwbs.getProjwbsType();
        if (type == ProjwbsType.PROJECT)
        {
            handleProjectSetChanges(projwbs);

            if (projwbs.isFieldChanged(1))
                moveAllBaselineProjectsToSameEPSParent(projwbs);
        }

    }

    /**
     * Adds one UPDATE that re-parents every BASELINE node whose project has orig_proj_id equal to
     * this project and whose parent is still the original parent, so the baselines follow their
     * project. Example: project 42 moves from parent 7 to 9; a baseline node with orig_proj_id 42
     * under parent 7 gets parent 9, one under parent 8 is left alone. Nothing is added when no
     * original parent is recorded, and any exception is logged instead of thrown, so the project
     * move itself still goes ahead.
     */
    private void moveAllBaselineProjectsToSameEPSParent(Projwbs projwbs)
    {
        final String updateSQL = "update co_project_wbs set parent_wbs_id=? where co_project_wbs.wbs_id in (select pw.wbs_id from co_project_wbs pw, project p where pw.proj_id=p.proj_id and pw.node_type='BASELINE' and p.orig_proj_id=? and pw.parent_wbs_id=?)";

        try
        {
            ObjectId originalParentId = (ObjectId) projwbs.getOriginalValue(ProjwbsDef.FLD_ParentWbsId);
            if (originalParentId != null)
                addDMLSQLToTransaction(updateSQL, new int[]
                            {
                                Types.INTEGER,
                                Types.INTEGER,
                                Types.INTEGER
                            }, 
                        new Object[]
                            {
                                projwbs.getParentWbsId().toInteger(), 
                                projwbs.getProjectId().toInteger(), 
                                originalParentId.toInteger()
                            });
        }
        catch (Exception e)
        {
            // The log names the project by its name, falls back to the wbs id, and keeps "?" if
            // both reads fail.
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
                    //Do nothing
                }
            }
            LoggerFactory.getLogger(ProjwbsUE.class).error("Error while trying to move baseline project(s) where original moved project (wbs)= " + projectIdentifier, e);
        }
    }

    /**
     * Asks ReqMgr whether the current user is a project super user for this wbs id. Any failure is
     * logged and answered with false, so the OBS check treats the user as not privileged.
     */
    private boolean isProjectSuperUser(Projwbs projwbs)
    {
        try
        {
            return ReqMgr.isProjectSuperUser(m_pTransaction.getRequest(), 
                    projwbs.getWbsId().toInteger().toString(), m_pTransaction.getUserId().toInteger());
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("Failed to determine if user " + m_pTransaction.getUserId() + " is a project super user");
            return false;
        }
    }

    /**
     * Writes one projset row per changed ProjectSet dependent field, looking up each field's
     * numeric id from its name on every call.
     */
    private void handleProjectSetChanges(Projwbs projwbs) throws PhoenixException
    {
        for (String s : s_projectSetFields)
        {
            int fieldId = ProjwbsDef.PROJWBS_DEF.getFieldId(s);
            if (projwbs.isFieldChanged(fieldId))
                writeProjectSet(projwbs, s, fieldId);
        }
    }

    /**
     * On update it probes projset for the project and setting name and adds an UPDATE when a row
     * exists, else an INSERT; under the create engine it adds an INSERT without probing. The value
     * is read with getString, so the setting is stored in string form, and a null value is passed
     * on as null.
     */
    private void writeProjectSet(Projwbs project, String fieldName, int fieldId) throws PhoenixException
    {
        final Integer projId = project.getProjectId().toInteger();
        String fieldValue = project.getString(fieldId);
        try
        {
            if(!m_bCalledByCreateEngine)                 
            {
                PrmBindParam[] bindParams = {new PrmBindParam(Types.INTEGER, projId),
                                                                new PrmBindParam(Types.VARCHAR, fieldName)};
                
                ResultSet rs = null;
                rs = executeSelect(SELECT_PROJECTSET, bindParams);
                // rs.first() tells whether the probe found a row. The SELECT runs at once, while
                // the UPDATE or INSERT is added to the transaction like the other statements here.
                if(rs.first())
                {
                    addDMLSQLToTransaction(UPDATE_PROJECTSET, new int[]
                                {
                                    Types.VARCHAR, Types.INTEGER, Types.VARCHAR
                                }, 
                            new Object[]
                                {
                                    fieldValue, projId, fieldName
                                });
                }
                else
                {
                    addDMLSQLToTransaction(INSERT_PROJECTSET, new int[]
                                {
                                    Types.INTEGER, Types.VARCHAR, Types.VARCHAR
                                }, 
                            new Object[]
                                {
                                    projId, fieldName, fieldValue
                                });
                }
            }
            else
            {
                addDMLSQLToTransaction(INSERT_PROJECTSET, new int[]
                                {
                                    Types.INTEGER, Types.VARCHAR, Types.VARCHAR
                                }, 
                            new Object[]
                                {
                                    projId, fieldName, fieldValue
                                });
            }
        }
        catch (Exception e)
        {
            // Any failure, including the probe query, is rethrown as PhoenixException with the
            // same message and the cause attached.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Writes project code assignments first, then refreshes the WBS hierarchy cache entry when the
     * row is new or field 54, 1 or 58 changed, and last runs the sync services for an updated
     * project. A failure in updateProjectCodeFields throws before the cache is touched.
     */
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
        updateProjectCodeFields(bo);

        if (m_bCalledByCreateEngine || bo.isFieldChanged(54) 
                || bo.isFieldChanged(1) || bo.isFieldChanged(58))
        {
            Projwbs projwbs = (Projwbs) bo;
            ObjectId parentWbsId = projwbs.getParentWbsId();
            ObjectId obsId = projwbs.getObsId();
            ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
            // Passes ids and the short name as strings, with null for a missing parent or OBS; the
            // two booleans mark non-WBS rows as project-or-EPS and EPS rows as EPS, which the
            // depth check in performFieldValidationRow later reads back through isProjectOrEps.
            wbsCache.addWbs(m_pTransaction.getRequest(),
                projwbs.getWbsId().toString(),
                parentWbsId == null ? null : parentWbsId.toString(),
                projwbs.getShortName(),
                projwbs.getProjectId().toString(),
                obsId == null ? null : obsId.toString(),
                projwbs.getProjwbsType() != ProjwbsType.WBS,
                projwbs.getProjwbsType() == ProjwbsType.EPS
            );
        }
        
        // Sync services run only on update of Projwbs rows of PROJECT type; performSyncServices
        // logs its own failures instead of throwing them.
        if (!m_bCalledByCreateEngine && bo.getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            Projwbs projwbs = (Projwbs) bo;
            ProjwbsType type = projwbs.getProjwbsType();

            if (type == ProjwbsType.PROJECT)
            {
                performSyncServices(projwbs);
            }
        }
    }

    /**
     * Overrides base class method in order to add unique constraint checks on the ProjectShortName field.
     * @param bos BusinessObjects
     * @param bfe BOFieldException
     * @return a BOFieldException that represents what has gone wrong either on a field or row level for the business objects being inserted or updated
     * @throws PhoenixException
     */
    @Override
    protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos, BOFieldException bfe) throws PhoenixException
    {
        List<BusinessObject> al = new ArrayList<BusinessObject>();
        // Only non-WBS rows whose field 56 changed are collected; when none qualify the incoming
        // bfe is returned untouched and no query runs.
        for (BusinessObject bo : bos)
        {

            Projwbs projwbs = (Projwbs) bo;
            if (projwbs.getProjwbsType() != ProjwbsType.WBS && projwbs.getProjwbsType() != ProjwbsType.WBS && projwbs.isFieldChanged(56))
                al.add(projwbs);
        }

        if (al.isEmpty())
            return bfe;
        BusinessObject[] newBOs = new BusinessObject[al.size()];
        newBOs = al.toArray(newBOs);

        // The name is checked against both the Projwbs and the Project constraint definitions,
        // each carrying UNIQUE_CONSTRAINT_FILTER.
        BOFieldException uniqueFieldException = checkUniqueness(m_ucProjwbsShortName, m_ucProjectShortName, newBOs, bfe);
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();


        // With CHECK_UNIQUE_PROJ_SHORT_NAME set and exactly one candidate, a clash is resolved by
        // renaming instead of failing: "-1", "-2" and so on are appended and written to fields 56
        // and 54 until checkUniqueness reports no field errors. With more than one candidate or
        // without the option the first result is returned as is.
        if (options != null && options.getOption(PRequestOptionItem.CHECK_UNIQUE_PROJ_SHORT_NAME) != null && newBOs.length == 1)
        {
            int timesChecked = 1;
            if (uniqueFieldException != null)
            {
                // The base name is read once, so each attempt appends a new counter to the
                // original name rather than to the last attempt. Example: "Alpha" taken and
                // "Alpha-1" taken leads to "Alpha-2".
                String currentProjShortName = (String) newBOs[0].getValue(56);

                while (uniqueFieldException != null && !uniqueFieldException.getFieldErrors().isEmpty())
                {
                    String newProjShortName = currentProjShortName + '-' + timesChecked;

                    newBOs[0].setValue(56, newProjShortName);
                    newBOs[0].setValue(54, newProjShortName);
                    // Errors of the previous attempt are cleared before the recheck, so only
                    // clashes of the new name keep the loop running.
                    uniqueFieldException.getFieldErrors().clear();
                    uniqueFieldException = checkUniqueness(m_ucProjwbsShortName, m_ucProjectShortName, newBOs, bfe);
                    timesChecked++;

                }
            }
        }

        // After a successful rename the returned exception can be non-null while holding no field
        // errors.
        return uniqueFieldException;
    }

    /**
     * Runs the base validation, then adds row rules that append localized errors to bfe instead of
     * throwing, so one call reports every failing field; checkProjectActuals, some lookups and the
     * SQL and IO wrapping do throw. The method also changes the row: it fills a missing WBS
     * parent, copies ProjectShortName into ShortName, stores the default calendar id and clamps
     * the summary level for API imports.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        Projwbs projwbs = (Projwbs) bo;
        ObjectId parentWbsId = null;
        // A failing parent read is treated like a missing parent, so the checks below report it
        // instead of aborting.
        try
        {
            parentWbsId = projwbs.getParentWbsId();
        }
        catch (Exception e)
        {
            // In case of Null or so.
            parentWbsId = null;
        }
        // The template actuals check runs before any field rule and throws, so a violation there
        // stops validation of this row.
        checkProjectActuals(bo);

        //A Wbs is supposed to have a parent (e.g. wbs, or project)
        if (projwbs.getProjwbsType() == ProjwbsType.WBS)
        {
            // A WBS without parent is attached to the node found for its project id;
            // err.needparentwbs below fires for a WBS only if that lookup also returns null.
            if (parentWbsId == null)
            {
                //Set it to its own project wbs
                parentWbsId = EngineUtils.getWbsIdWithProjectId(getPTransaction(), projwbs.getProjectId());
                projwbs.setParentWbsId(parentWbsId);
            }

            // On an update that changes field 1, the projects owning the new parent and this WBS
            // are looked up by wbs id; different projects mean a move across projects, reported on
            // ProjectId. A null project for this WBS skips the check.
            if (!m_bCalledByCreateEngine && projwbs.isFieldChanged(1))
            {
                // See if the project id has changed from the parent wbs id

                ObjectId projIdForParentWbs = EngineUtils.getProjectIdWithWbsId(this, parentWbsId);
                ObjectId projIdForWbs = EngineUtils.getProjectIdWithWbsId(this, projwbs.getObjectId());

                if (projIdForWbs != null && !projIdForWbs.equals(projIdForParentWbs))
                {
                    // The original and parent projects are not the same
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotmovewbsamongprojects");
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectId, sError);
                }
            }
        }

        // EPS is the only type allowed to have no parent.
        if (parentWbsId == null && projwbs.getProjwbsType() != ProjwbsType.EPS)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.needparentwbs");
            bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ParentWbsId, sError);
        }

        // For project and EPS rows, a change of field 56 overwrites ShortName with
        // ProjectShortName, so the two names match.
        if (projwbs.getProjwbsType() != ProjwbsType.WBS)
        {
            // Sanity check
            if (projwbs.isFieldChanged(56))
                projwbs.setShortName(projwbs.getProjectShortName());
        }

        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        // This maximum is also used by the summary-level check further down; if field 1 changed on
        // a WBS, that check sees the value after the decrement below.
        int maxWbsTreeLevels = globalCache.getGlobalPreferences(m_pTransaction).getMaxWBSTreeLevels();

        // Walks up from the new parent through the hierarchy cache, counting this node as level 1
        // and each ancestor as one more. An EPS fails once the count exceeds the maximum; a WBS
        // fails only while the ancestor reached is neither project nor EPS. Example, WBS with
        // limit 3 after the decrement: parent a at count 2, b at 3, project p at 4 is over but p
        // is a project, so no error. Project rows never fail on depth.
        if (projwbs.isFieldChanged(1))
        {
            ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();

            //Check the global preferences to see if the number of levels in processed
            String ancestorWbsId = parentWbsId == null ? null : parentWbsId.toString();
            // A WBS gets one level less than the global maximum.
            if (projwbs.getProjwbsType() == ProjwbsType.WBS)
                maxWbsTreeLevels--;

            String thisWbsId = projwbs.getObjectId().toString();

            // Traverse the tree to detect when number of levels exceeded
            int numWbsTreeLevels = 1;
            while (ancestorWbsId != null)
            {
                numWbsTreeLevels++;
                if (numWbsTreeLevels > maxWbsTreeLevels &&
                    (projwbs.getProjwbsType() == ProjwbsType.EPS ||
                    (projwbs.getProjwbsType() == ProjwbsType.WBS && !wbsCache.isProjectOrEps(m_pTransaction.getRequest(), ancestorWbsId))))
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentwbsmaxlvl");
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ParentWbsId, sError);
                    break;
                }

                // If the new wbs is an ancestor of its parent
                // we are introducing a circular reference.
                if (thisWbsId.equals(ancestorWbsId))
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentnotchild");
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ParentWbsId, sError, 12L);
                    break;
                }

                // The walk ends when the cache returns no parent for the current ancestor.
                ancestorWbsId = wbsCache.getParent(m_pTransaction.getRequest(), ancestorWbsId);
            }
        }

        // When field 153 changes, a summary level above the maximum is clamped to the maximum for
        // API imports and reported as an error for any other caller.
        if (projwbs.isFieldChanged(153))
        {

            if (projwbs.getProjectMaxWBSSumLevel() > maxWbsTreeLevels)
            {                
                if(isFromAPIImport())
                {
                    projwbs.setProjectMaxWBSSumLevel(maxWbsTreeLevels);
                }
                else
                {
                    String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.summarizelevels", Integer.toString(maxWbsTreeLevels));
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectMaxWBSSumLevel, sError);
                }                
            }
        }

        // validate project plan start
        Date projectLastRecalcDate = null;
        Date projectPlannedStartDate = null;

        // The date compared with planned start is the last recalc date when field 79 changed, else
        // the data date when field 150 changed; with neither changed the comparison is skipped.
        if (projwbs.isFieldChanged(79))
        {
            projectLastRecalcDate = projwbs.getProjectLastRecalcDate();
        }
        else if (projwbs.isFieldChanged(150))
        {
            projectLastRecalcDate = projwbs.getProjectDataDate();
        }

        // A planned start that is loaded but null is an error whatever changed.
        if (projwbs.fieldExists(ProjwbsDef.FLD_ProjectPlannedStart))
        {
            projectPlannedStartDate = projwbs.getProjectPlannedStart();
            if (projectPlannedStartDate == null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.projplanstartnull");
                bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectPlannedStart, sError);
            }
        }


        // A data date before the planned start is allowed only when the request sets APPLY_ACTUALS
        // to true; the error is filed on ProjectDataDate.
        if(projectLastRecalcDate != null  && projectPlannedStartDate != null)
        {
            // validate Data Date and Planned start
            if (projectLastRecalcDate.getTime() < projectPlannedStartDate.getTime() && !isApplyActuals())
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.projdatadate");
                bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectDataDate, sError);
            }
        }

        // validate project must finish
        if (projwbs.isFieldChanged(80) ||
            projwbs.isFieldChanged(81) ||
            projwbs.isFieldChanged(82))
        {
            // The finish compared with planned start is must-finish if field 82 changed, else
            // planned finish. The error goes on ProjectPlannedStart when field 80 changed and on
            // ProjectMustFinish otherwise, also when only the planned finish changed. Equal dates
            // pass.
            Date projectPlannedFinish = null;
            try
            {
                projectPlannedFinish = projwbs.getProjectPlannedFinish();
            }
            catch (Exception e)
            {
                projectPlannedFinish = null;
            }

            if (projwbs.isFieldChanged(82))
            {
                projectPlannedFinish = projwbs.getProjectMustFinish();
            }
            else if (projwbs.isFieldChanged(81))
            {
                projectPlannedFinish = projwbs.getProjectPlannedFinish();
            }

            Date projectPlannedStart = projwbs.getProjectPlannedStart();

            String sField = ProjwbsDef.FLD_ProjectMustFinish;

            if (projwbs.isFieldChanged(80))
                sField = ProjwbsDef.FLD_ProjectPlannedStart;
            if (projectPlannedStart != null && projectPlannedFinish != null &&
                (projectPlannedFinish.getTime() < projectPlannedStart.getTime()))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.projmustfinishprojplanstart");
                bfe = BOFieldException.addFieldError(bfe, sField, sError);
            }
        }

        // validate anticipated start after finish
        if (projwbs.isFieldChanged(408) ||
            projwbs.isFieldChanged(407))
        {
            Date anticipatedStart = null;
            Date anticipatedFinish = null;
            // On create only the anticipated dates that were supplied are compared, so a single
            // supplied date is not checked; on update both current values are compared, so
            // changing one date past the other is caught. Equal dates pass, since only after()
            // fails.
            if (m_bCalledByCreateEngine)
            {
                if (projwbs.isFieldChanged(408))
                    anticipatedStart = projwbs.getAnticipatedStart();
                if (projwbs.isFieldChanged(407))
                    anticipatedFinish = projwbs.getAnticipatedFinish();
            }
            else
            {
                anticipatedStart = projwbs.getAnticipatedStart();
                anticipatedFinish = projwbs.getAnticipatedFinish();
            }

            if (anticipatedStart != null && anticipatedFinish != null)
            {
                if (anticipatedStart.after(anticipatedFinish))
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.anticipatedstart_after_finish");
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_AnticipatedFinish, sError);
                }
            }
        }

        // validate calendar type
        if (projwbs.isFieldChanged(61))
        {
            // A null calendar id means the default calendar, whose id is then written to the row.
            // Resource calendars are rejected, and a project calendar must be linked to this
            // project by a ProjectCalendar row.
            try
            {
                ObjectId calOid = projwbs.getProjectCalendarId();

                ServerSideCalendarFacade calFac = null;
                if (calOid == null)
                {
                    calFac = (ServerSideCalendarFacade) m_pTransaction.getDefaultCalendar();
                }
                else
                {
                    calFac = (ServerSideCalendarFacade) m_pTransaction.getCalendar(calOid.intValue(), m_pTransaction);
                }

                BOCalendar obj = calFac.getBOCalendar();
                CalendarType calType = obj.getCalendarType();

                if (calOid == null)
                {
                    projwbs.setProjectCalendarId(obj.getObjectId());
                }

                if (CalendarType.RESOURCE == calType)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.wrongcalendar");
                    bfe = BOFieldException.addFieldError(bfe, "CalendarType", sError);
                }
                else if (CalendarType.PROJECT == calType)
                {
                    // The filter binds CalendarId first and ProjectId second, in the same order as
                    // the placeholders.
                    ProjectCalendar[] pCals = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(m_pTransaction,
                        StrUtil.toCSV(ProjectCalendarDef.FLD_ProjectId, ProjectCalendarDef.FLD_CalendarId),
                        "CalendarId = ? AND ProjectId = ?",
                        new PrmBindParam(Types.INTEGER, obj.getCalendarId()),
                        new PrmBindParam(Types.INTEGER, projwbs.getProjectId()));

                    if (pCals == null || pCals.length == 0)
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.wrongprojectcalendar");
                        bfe = BOFieldException.addFieldError(bfe, "CalendarType", sError);
                    }
                }
            }
            catch (PhoenixException e)
            {
                // Any PhoenixException while resolving the calendar becomes err.nocalendar on
                // CalendarId instead of propagating.
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.nocalendar");
                bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
            }
        }

        if (projwbs.isFieldChanged(76))
        {
            if (projwbs.getProjwbsType() == ProjwbsType.EPS)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.statuscodenochange");                
                bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
            }
            else if (projwbs.getProjwbsType() == ProjwbsType.WBS)
            {
                // The parent is fetched through the transaction's object cache with only
                // StatusCode loaded.
                final Projwbs parentWbs = (Projwbs) getPTransaction().getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, PROJWBS_FIELDS, projwbs.getParentWbsId());
                final StatusCode parentStatusCode = parentWbs.getStatusCode();

                // Rules for a WBS against its parent: WHAT_IF needs a WHAT_IF parent, PLANNED any
                // parent but INACTIVE or WHAT_IF, ACTIVE only an ACTIVE parent, INACTIVE any
                // parent but PLANNED or WHAT_IF; other statuses are not checked. Example: ACTIVE
                // under a PLANNED parent fails, INACTIVE under an ACTIVE parent passes.
                if (projwbs.getStatusCode() == StatusCode.WHAT_IF)
                {
                    if (parentStatusCode != StatusCode.WHAT_IF)
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.whatifapplyproj");
                        bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
                    }
                }
                else if (projwbs.getStatusCode() == StatusCode.PLANNED)
                {
                    if (parentStatusCode == StatusCode.INACTIVE || parentStatusCode == StatusCode.WHAT_IF)
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.wbsstatusparentstatus");
                        bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
                    }
                }
                else if (projwbs.getStatusCode() == StatusCode.ACTIVE)
                {
                    if (parentStatusCode != StatusCode.ACTIVE)
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.wbsstatusactiveparentstatus");
                        bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
                    }
                }
                else if (projwbs.getStatusCode() == StatusCode.INACTIVE)
                {
                    if (parentStatusCode == StatusCode.PLANNED || parentStatusCode == StatusCode.WHAT_IF)
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.wbsstatusinactiveparentstatus");
                        bfe = BOFieldException.addFieldError(bfe, "StatusCode", sError);
                    }
                }
            }
            else if (projwbs.getProjwbsType() == ProjwbsType.PROJECT && !getCalledByCreateEngine())
            {
                // For an updated project only a move into or out of TEMPLATE is refused, and only
                // when an original status is recorded.
                Object oldCode = projwbs.getOriginalValue(76);

                if (oldCode != null)
                {
                    StatusCode oldStatusCode = (StatusCode) oldCode;
                    StatusCode newStatusCode = projwbs.getStatusCode();

                    if (oldStatusCode != newStatusCode)
                    {

                        if ((oldStatusCode == StatusCode.TEMPLATE || newStatusCode == StatusCode.TEMPLATE))
                        {
                            if (oldStatusCode == StatusCode.TEMPLATE)
                                bfe = BOFieldException.addFieldError(bfe, "StatusCode", getPTransaction().getStringLocalizer().getLocalString("error.template.project.statuscode"));
                            else if (newStatusCode == StatusCode.TEMPLATE)
                                bfe = BOFieldException.addFieldError(bfe, "StatusCode", getPTransaction().getStringLocalizer().getLocalString("error.project.statuscode.to.template"));
                        }
                    }
                }
            }
        }

        // SummaryBaselineProjectId may change only on projects, and a non-null value must name a
        // project whose original project id is this project, i.e. one of its own baselines;
        // otherwise err.InvalidBaseline is added.
        if (projwbs.isFieldChanged(36))
        {
            if (projwbs.getProjwbsType() != ProjwbsType.PROJECT)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.CanOnlyChangeBaselineForProject");
                bfe = BOFieldException.addFieldError(bfe, "SummaryBaselineProjectId", sError);
            }

            ObjectId sbProjId = projwbs.getSummaryBaselineProjectId();
            if (sbProjId != null)
            {
                Projwbs baseProj = null;
                try
                {
                    // PROJWBS_DONT_HIDE_BASELINE is set on the request before the lookup, creating
                    // the options object when none exists, and it stays set on the request
                    // afterwards.
                    PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
                    if (options != null)
                    {
                        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE, ProjwbsDef.PROJWBS_BO_NAME);
                    }
                    else
                    {
                        options = new PRequestOptions(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE, ProjwbsDef.PROJWBS_BO_NAME);
                        m_pTransaction.getRequest().setRequestOptions(options);
                    }

                    String sFilter = "ProjectId = " + sbProjId.toString() + " AND ProjwbsType='Project'";
                    Projwbs[] projs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(getPTransaction(),
                        ProjwbsDef.FLD_ProjectOriginalId, sFilter);
                    // Only the first match is used; a failed lookup is logged and leaves baseProj
                    // null, which is then reported as err.InvalidBaseline.
                    baseProj = (projs != null && projs.length != 0) ? projs[0] : null;
                }
                catch (Exception e)
                {
                    LoggerFactory.getLogger(ProjwbsUE.class).error("Failure validating project wbs", e);
                }
                ObjectId origProjId = baseProj == null ? null : baseProj.getProjectOriginalId();
                if (origProjId == null || !origProjId.equals(projwbs.getProjectId()))
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.InvalidBaseline");
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_SummaryBaselineProjectId, sError);
                }
            }
        }

        //if checklink field is set then
        if (!m_bCalledByCreateEngine && projwbs.getProjwbsType() == ProjwbsType.PROJECT)
        {
            // The three flag checks below apply to updates of projects and are skipped for
            // imports. Each counts tasks of the project and refuses turning its flag on only when
            // the count exceeds the configured threshold, default 8000, and the matching service
            // is disabled. Example: threshold 8000, 9000 tasks and service disabled gives an
            // error; with the service enabled it passes and performSyncServices queues a job.
            try
            {
                //get the project id and check number of InProgress activities in the project
                if (projwbs.isFieldChanged(20) && projwbs.getProjectActualPercentLinkFlag())
                {
                    // skipped during import
                        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions(); 
                        boolean syncDurationPercent = true; 
                        
                        if (options != null)
                        {
                            Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);
                            
                            if (imported != null)
                            {
                                syncDurationPercent = false;
                            }
                        } 
                        
                        if (syncDurationPercent)
                        { 
                            String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
                            PrmBindParam[] pbp = new PrmBindParam[]
                                        {
                                            new PrmBindParam(Types.VARCHAR, ActivityStatus.IN_PROGRESS.toString()),
                                            new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                                        };
                
                            PrmRowSet rowset = executeSelect(sQuery, pbp);
                            if (rowset.next())
                            {
                                int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncDurationPercent.ActivityThreshold", 8000);
                
                                int startedActivities = rowset.getInt(1);
                
                                // The service setting is read only above the threshold; at or
                                // below it the change passes.
                                if (startedActivities > activityThreshold)
                                {
                                    boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncDurationPercent.Enabled");
                
                                    if(!serviceEnabled) {
                                          String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotChngProjectActualPercentLinkFlag", getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME, "ProjectActualPercentLinkFlag"));                            
                                          bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectActualPercentLinkFlag, sError);
                                    }
                                }
                            }
                        }
                }
                
                // Same rule for field 33, counting only tasks in TK_NotStart status; a count of
                // zero passes without reading any setting.
                if (projwbs.isFieldChanged(33) && projwbs.getProjectLinkRemainingToPlanned())
                {
                    PRequestOptions options = m_pTransaction.getRequest().getRequestOptions(); 
                    boolean syncRemainingAndPlanned = true; 
                    
                    if (options != null)
                    {
                        Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);
                        
                        if (imported != null)
                        {
                            syncRemainingAndPlanned = false;
                        }
                    } 
                    
                    if(syncRemainingAndPlanned)
                    { 
                        String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
                        PrmBindParam[] pbp = new PrmBindParam[]
                                {
                                    new PrmBindParam(Types.VARCHAR, "TK_NotStart"),
                                    new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                                };
 
                        PrmRowSet rowset = executeSelect(sQuery, pbp);
                        int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncRemainToPlanned.ActivityThreshold", 8000);
 
                        
                        if (rowset.next())
                        {
                            int numNonStarted = rowset.getInt(1);
                            if (numNonStarted > 0)
                            {
                                if (numNonStarted > activityThreshold)
                                {
                                    boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncRemainToPlanned.Enabled");
                                    if(!serviceEnabled) {
                                        String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotChngProjectLinkRemainingToPlanned", getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME, "ProjectActualPercentLinkFlag"));                            
                                        bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectLinkRemainingToPlanned, sError);
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Same rule for field 21, counting every task of the project whatever its status.
                if (projwbs.isFieldChanged(21) && projwbs.getProjectActualThisPeriod())
                {

                    PRequestOptions options = m_pTransaction.getRequest().getRequestOptions(); 
                    boolean syncActualThisPeriod = true; 
                    
                    if (options != null)
                    {
                        Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);
                        
                        if (imported != null)
                        {
                            syncActualThisPeriod = false;
                        }
                    } 
                    
                    if(syncActualThisPeriod) {
  
                        String sQuery = "select count(task_id) from task where task.proj_id = ?";
                        PrmBindParam[] pbp = new PrmBindParam[]
                                {
                                    new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                                };
 
                        PrmRowSet rowset = executeSelect(sQuery, pbp);
                        int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncActualThisPeriod.ActivityThreshold", 8000);
 
                        
                        if (rowset.next())
                        {
                            int numActivities = rowset.getInt(1);
                            if (numActivities > 0)
                            {
                                if (numActivities > activityThreshold)
                                {
                                    boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncActualThisPeriod.Enabled");
                                    if(!serviceEnabled) {
                                        String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotChngProjectActualThisPeriod", getPTransaction().getFieldTitle(ProjwbsDef.PROJWBS_BO_NAME, "ProjectActualPercentLinkFlag"));                            
                                        bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectActualThisPeriod, sError);
                                    }
                                }
                            }
                        }
                    }
                }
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
     * True only when the APPLY_ACTUALS option is a Boolean true; missing options or a value of
     * another type give false.
     */
    protected boolean isApplyActuals()
    {
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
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

    /**
     * Derives dependent field values and enforces business rules before the row is written,
     * throwing on a violation. It returns child Projwbs rows whose OBS or status reviewer must
     * change with this one; the list is empty when nothing is pushed down.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // Clearing here keeps cost rows of a previous object out of this one.
        m_costObjects.clear();
        Projwbs projwbs = (Projwbs) bo;

        final boolean origBudgetChanged = projwbs.isFieldChanged(67);
        final boolean origBudgetChangedP = projwbs.isFieldChanged(68);
        final boolean etcTotalCostChanged = projwbs.isFieldChanged(409);

        // When either budget field or field 409 changes, fields 67 and 409 are unmarked and their
        // columns removed from the new row set, so the generic update does not write those values;
        // a PrmRowSetException here is ignored.
        if (origBudgetChanged || origBudgetChangedP || etcTotalCostChanged)
        {
            PrmRowSet newRowSet = projwbs.getNewRowSet();
            try
            {
                projwbs.clearModifiedField(67);
                projwbs.clearModifiedField(409);
                if(newRowSet.columnExists(ProjwbsDef.FLD_OriginalBudget))
                {
                    newRowSet.removeColumn(newRowSet.getColumnIndex(ProjwbsDef.FLD_OriginalBudget));
                }
                if(newRowSet.columnExists(ProjwbsDef.FLD_IndependentETCTotalCost))
                {
                    newRowSet.removeColumn(newRowSet.getColumnIndex(ProjwbsDef.FLD_IndependentETCTotalCost));
                }
            }
            catch (PrmRowSetException prse)
            {
            }            
        }

        // A changed data date without an explicit last recalc date copies the data date into it,
        // and a changed must-finish without an explicit planned finish copies must-finish into
        // planned finish.
        if (projwbs.isFieldChanged(150) && !projwbs.isFieldChanged(79))
        {
            projwbs.setProjectLastRecalcDate(projwbs.getProjectDataDate());
        }

        if (projwbs.isFieldChanged(82) && !projwbs.isFieldChanged(81))
        {
            projwbs.setProjectPlannedFinish(projwbs.getProjectMustFinish());
        }

        // When field 83 changes but neither 269 nor 271 does, the activity price supplies both
        // defaults: its display type selects the UnitType and its price per hour becomes the Cost.
        // A non-numeric price string makes Double.valueOf throw NumberFormatException.
        if (projwbs.isFieldChanged(83)
            && !projwbs.isFieldChanged(269)
            && !projwbs.isFieldChanged(271))
        {
            StrCostPerUnit scpu = projwbs.getProjectActivityPrice();
            String sTimeUnitType = scpu.getDisplayType();
            String spph = scpu.getPricePerHour();

            projwbs.setProjectDefaultQuantityType(UnitType.getUnitType(sTimeUnitType));
            projwbs.setProjectDefaultCostPerQty(new Cost(Double.valueOf(spph)));
        }

        // The risk level is set again from the string form of field 273 through
        // ProjectRiskLevel.getProjectRiskLevel.
        if (projwbs.isFieldChanged(273))
        {
            projwbs.setProjectRiskLevel(ProjectRiskLevel.getProjectRiskLevel(projwbs.getValue(273).toString()));
        }

        // Children gathered by the OBS and reviewer push-downs below all end up in this one
        // returned list.
        List<BusinessObject> arrayList = new ArrayList<BusinessObject>();
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
        ProjwbsType projWbsType = projwbs.getProjwbsType();
        
        // An OBS change is pushed down unless the request carries OBS_PUSHDOWN: an EPS loads all
        // its EPS children through SpecialQueryHelper, except for API calls, and a project loads
        // every other node of the project; a WBS row pushes nothing.
        if (projwbs.isFieldChanged(58))
        {   
            // Propagate to WBS's only from EPS and Projects
            if(options == null || options.getOption(PRequestOptionItem.OBS_PUSHDOWN) == null)
            {                
                String fields = StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ObsId,
                                                              ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_ProjectShortName,
                                                              ProjwbsDef.FLD_Name,
                                                              ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ParentWbsId) + ", ";
  
                Projwbs[] childrenProjwbs = null;
                if ((projWbsType == ProjwbsType.EPS) && !isFromAPI())
                {
                    final Set<String> children = SpecialQueryHelper.getAllEPSChildren(m_pTransaction.getRequest(), projwbs.getWbsId().toString());
                    if (children != null && !children.isEmpty())
                        childrenProjwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction, fields, SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, children));
                }
                else if (projWbsType == ProjwbsType.PROJECT)
                {
                    childrenProjwbs = getWBSForProject(projwbs, fields);
                }
  
                if (childrenProjwbs != null)
                {
                    for (Projwbs childProjwbs : childrenProjwbs)
                    {
                        // Only the OBS id is set on each loaded child; the child is then returned
                        // for the caller to write.
                        childProjwbs.setObsId(projwbs.getObsId());
                        arrayList.add(childProjwbs);
                    }
                }            
            }
        }      
        
        // A change of field 153 sets field 154 to null.
        if (projwbs.isFieldChanged(153))
        {
            projwbs.setValue(154, null);
        }
        
        if (projwbs.isFieldChanged(470))
        {
            performBizRule_PxPublicationPriority(projwbs);
        }
        
        // Field 40 changes are checked and applied by performBizRule_Baselines, which may also
        // move the project under a new parent.
        if (projwbs.isFieldChanged(40))
        {
            performBizRule_Baselines(projwbs);
        }

        // A parent change runs the activity-code check for projects and EPS nodes, which throws if
        // assignments would become invalid.
        if (projwbs.isFieldChanged(1))
        {
            performBizRule_MoveEPS(projwbs);
        }

        // A change of field 228 stamps or clears the checkout user and time.
        if (projwbs.isFieldChanged(228)) {
            updateCheckoutRelatedFields(projwbs);
        }
        
        // A new reviewer must hold privilege "20" on this wbs according to the user privilege
        // cache, else BoSecurityException. With REVIEWER_PUSHDOWN the reviewer is copied to every
        // other node of a project, or to the nodes getAllWBS returns for a WBS; an EPS pushes
        // nothing.
        if (projwbs.isFieldChanged(495) && projwbs.getStatusReviewerId() != null)
        {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            if (!upc.userHasPrivOnWbs(m_pTransaction.getRequest(), projwbs.getStatusReviewerId(), projwbs.getWbsId(), "20"))
                throw new BoSecurityException(getPTransaction().getStringLocalizer().getFormattedLocalString("err.security.cantassignreviewer"));
            
            boolean reviewerPushDown = options != null && options.isOptionEnabled(PRequestOptionItem.REVIEWER_PUSHDOWN);
            
            if (reviewerPushDown)
            {
                String fields = StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_StatusReviewerId,
                        ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_ProjectShortName,
                        ProjwbsDef.FLD_Name,
                        ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ParentWbsId) + ", ";

                Projwbs[] childrenProjwbs = null;
                
                if (projWbsType == ProjwbsType.PROJECT)
                {
                    childrenProjwbs = getWBSForProject(projwbs, fields);
                }
                else if (projWbsType == ProjwbsType.WBS) {
                    final List<String> wbsIds = SpecialQueryHelper.getAllWBS(m_pTransaction.getRequest(), projwbs.getWbsId().toString());
                    childrenProjwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction, fields, SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
                }

                if (childrenProjwbs != null)
                {
                    for (Projwbs childProjwbs : childrenProjwbs)
                    {
                        childProjwbs.setStatusReviewerId(projwbs.getStatusReviewerId());
                        arrayList.add(childProjwbs);
                    }
                }
            }
        }

        // When field 472 changes on a project and hasPendingUpdates returns a non-empty list for
        // it, the status update flag must remain true; a false flag throws.
        if ((projWbsType == ProjwbsType.PROJECT) && projwbs.isFieldChanged(472)) {
            final List<Integer> pendingProj = SpecialQueryHelper.hasPendingUpdates(m_pTransaction.getRequest(), new ObjectId[] {projwbs.getProjectId()});
            final boolean hasPendingTransactions = pendingProj != null && !pendingProj.isEmpty();
            
            if (hasPendingTransactions && !projwbs.getStatusUpdateFlag())
                throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getFormattedLocalString("projectpreferences.teammember.pendingupdates"));
        }
        
        // Expedition group and project are stored in the expproj table keyed by project id. On
        // create, both emptied resets the fields; otherwise both must be supplied, and
        // ExpeditionProjectId is set to the project id.
        if ((bo.isFieldChanged(493) 
                || bo.isFieldChanged(494))
                && projwbs.getProjwbsType() == ProjwbsType.PROJECT)
        {
            // A field counts as emptied only if it changed in this update to an empty value; an
            // untouched field is not treated as empty.
            boolean isGroupEmpty = projwbs.isFieldChanged(493) 
                    && StrUtil.isEmpty(projwbs.getExpeditionGroup());
            boolean isProjectEmpty = projwbs.isFieldChanged(494)
                    && StrUtil.isEmpty(projwbs.getExpeditionProject());
            boolean isBothEmpty = isGroupEmpty && isProjectEmpty;
            
            if(m_bCalledByCreateEngine)
            {
                if (isBothEmpty)
                {
                    bo.resetField(493);
                    bo.resetField(494);
                }
                else
                {
                    //validate
                    validateBothExpFieldsChanged(projwbs);
                    projwbs.setExpeditionProjectId(projwbs.getProjectId());
                }
                
            }
            else
            {                
                // need to decide if do update or insert.
                boolean rowExists = checkRowExist("expproj", "proj_id", projwbs.getProjectId());
                
                // On update a missing row is inserted unless both fields were emptied, and the
                // insert still requires both fields to be supplied through
                // validateBothExpFieldsChanged.
                if (!rowExists && !isBothEmpty)
                {
                    //do insert
                    //validate
                    validateBothExpFieldsChanged(projwbs);
                    String sql = "insert into expproj (proj_id, exp_group, exp_proj_name) values (?,?,?)";
                    addDMLSQLToTransaction(sql, new int[]
                    {
                        Types.INTEGER, Types.VARCHAR, Types.VARCHAR
                    }, new Object[]
                    {
                        projwbs.getProjectId(), projwbs.getExpeditionGroup(), projwbs.getExpeditionProject()
                    });
                }
                else if (rowExists)
                {
                    if (isBothEmpty)
                    {
                        // delete the row
                        String sql = "delete from expproj where proj_id = ?";
                        addDMLSQLToTransaction(sql, new int[]{Types.INTEGER}, new Object[]{projwbs.getProjectId()});
                    }
                    else if (isGroupEmpty || isProjectEmpty)
                    {
                        // An existing row is deleted when both fields were emptied; emptying just
                        // one of them throws err.mustEmptyBothFields with both field titles.
                        String sExpeditionGroupFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                                493);
                        String sExpeditionProjectFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                                494);
                        
                        // need to empty both fields.
                        throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getFormattedLocalString(
                                "err.mustEmptyBothFields",
                                sExpeditionGroupFieldTitle, sExpeditionProjectFieldTitle));
                    }
                }
            }                
        }
        
        return arrayList;
    }

    /**
     * Loads every Projwbs row with the project's id except this node itself, with the given field
     * list, so WBS rows at all depths are returned.
     */
    private Projwbs[] getWBSForProject(Projwbs projwbs, String fields) throws PhoenixException
    {
        PrmBindParam[] pbp = new PrmBindParam[2];
        pbp[0] = new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger());
        pbp[1] = new PrmBindParam(Types.INTEGER, projwbs.getWbsId().toInteger());
        final String filter = "ProjectId=? and WbsId <> ?";
        return ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction, fields, filter, pbp);
    }
    
    /**
     * Passes only when field 493 changed to a non-empty group and field 494 changed to a non-empty
     * project; every other combination throws err.fieldsMustProvideTogether. The two titles swap
     * order by branch: a supplied group without project names the project title first, a missing
     * group names the group title first.
     */
    private void validateBothExpFieldsChanged(Projwbs projwbs) throws PhoenixException
    {
        if (projwbs.isFieldChanged(493)
                && !StrUtil.isEmpty(projwbs.getExpeditionGroup()))
        {
            if (!projwbs.isFieldChanged(494)
                    || StrUtil.isEmpty(projwbs.getExpeditionProject()))
            {
                String sExpeditionGroupFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                        493);
                String sExpeditionProjectFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                        494);
                
                throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getFormattedLocalString(
                        "err.fieldsMustProvideTogether",
                        sExpeditionProjectFieldTitle, sExpeditionGroupFieldTitle));
            }
        }
        else //if Expedition project is provided, then expedition group must be provided.
        {
            String sExpeditionGroupFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                    493);
            String sExpeditionProjectFieldTitle = EngineUtils.getFieldTitle(m_pTransaction, projwbs.getBODef(),
                    494);
            
            throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getFormattedLocalString(
                    "err.fieldsMustProvideTogether",
                    sExpeditionGroupFieldTitle, sExpeditionProjectFieldTitle));
        }        
    }

    /**
     * Counts rows of tableName whose keyField equals keyValue; the table and column names are
     * concatenated into the SQL and only the value is bound. SQL and IO failures become
     * PhoenixException.
     */
    private boolean checkRowExist(String tableName, String keyField, ObjectId keyValue) throws PhoenixException
    {        
        StringBuilder query = new StringBuilder("select count(*) from ").append(tableName).append(" where ").append(keyField).append(" = ?");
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
    
    /**
     * For an updated project or EPS, refuses a parent change when EPS nodes that stop being
     * ancestors own activity code types still assigned. The lost set is old ancestors plus old
     * parent minus new ancestors plus new parent. Example: old chain root, A, B and new chain
     * root, A, C give {B}; moving under a deeper node of the same chain gives an empty set and
     * passes.
     */
    private void performBizRule_MoveEPS(final Projwbs projwbs) throws PhoenixException
    {
        if (m_bCalledByCreateEngine || projwbs.getProjwbsType() == ProjwbsType.WBS)
        {
            return;
        }        
        
        final ObjectId oldParent = (ObjectId) projwbs.getOriginalValue(1);
        final ObjectId newParent = (ObjectId) projwbs.getValue(1);

        final ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
        final Set<ObjectId> oldHier = getAllParents(oldParent, wbsCache);
        oldHier.add(oldParent);
        final Set<ObjectId> newHier = getAllParents(newParent, wbsCache);
        newHier.add((newParent));
        
        final Set<ObjectId> missingParentsFromOldHier = new HashSet<ObjectId>(oldHier);
        missingParentsFromOldHier.removeAll(newHier);
        // Removes the null entry that enters the sets when a parent itself is null.
        missingParentsFromOldHier.remove(null);
        
        if (missingParentsFromOldHier.isEmpty())
        {
            return;
        }
       
        String assignment = null;        
        // For an EPS the extra condition requires a non-WBS node whose parent is the EPS or one of
        // its EPS descendants; for a project it limits the count to assignments on this project's
        // tasks.
        if (ProjwbsType.EPS == projwbs.getProjwbsType())
        {
            final Set<Number> children = new HashSet<Number>();            
            final int wbsid = projwbs.getWbsId().toInteger();
            EngineUtils.getAllEPSChildren(getPTransaction(), wbsid, children);
            children.add(projwbs.getWbsId().toInteger());
            
            assignment = " and exists (select 'x' from co_project_wbs " + 
                    " where co_project_wbs.node_flag != 'WBS' " + 
                    " and " + SQLStatementUtil.getKeyORClause("co_project_wbs.parent_wbs_id", children) +
                    ")";            
        }
        else
        {
            assignment = " and a.proj_id = " + projwbs.getProjectId();
        }
 
        // The count joins taskactv to its code and code type and keeps types whose proj_id belongs
        // to a node in the lost set.
        final String oldEPS = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", missingParentsFromOldHier);
        final String sQuery =
            "select count(1) as THECOUNT from taskactv a, actvcode c, actvtype t where" +
            " t.actv_code_type_id = c.actv_code_type_id" +
            " and a.actv_code_id = c.actv_code_id" +
            " and exists (select 'x' from co_project_wbs " +
            " where co_project_wbs.proj_id = t.proj_id " +
            " and " + oldEPS + ")" + assignment;
        int count = 0;
        try
        {
            ResultSet rs = executeSelect(sQuery);
            
            if (rs.next())
            {
                count = rs.getInt("THECOUNT");
            }
        }
        catch (SQLException e)
        {
            throw new PhoenixException("error in validating move Project/EPS:" + e.getMessage(), e);
        }
        catch (IOException ioe)
        {
            throw new PhoenixException("error in validating move Project/EPS:" + ioe.getMessage(), ioe);
        }

        // Any positive count throws a message that ends with trailingMoveEPSMessage, which
        // performBizRule_Baselines recognises.
        if (count > 0)
        {
            final StringLocalizer sl = getPTransaction().getStringLocalizer();
            throw new BusinessRuleException("The " + projwbs.getProjwbsType().getDescription(sl) + " cannot be moved because "+ count + trailingMoveEPSMessage);
        }
    }

    // Collects all ancestors of the given WBS
    protected Set<ObjectId> getAllParents(final ObjectId epsWbsId, final ServerWbsHierCache wbsCache)
    {
        // The start node is not included; each parent comes from the cache or the database, and
        // the walk stops at the first null parent.
        final Set<ObjectId> retval = new HashSet<ObjectId>();
        ObjectId parent = EngineUtils.getParentFromCacheOrDB(getPTransaction(), epsWbsId, wbsCache);
        
        while (parent != null) 
        {
            retval.add(parent);
            parent = EngineUtils.getParentFromCacheOrDB(getPTransaction(), parent, wbsCache);
        }
        return retval;
    }
    
    /**
     * Accepts 1 to 100 inclusive; 0 or 101 throws BusinessRuleException.
     */
    private void performBizRule_PxPublicationPriority(final Projwbs projwbs) throws PhoenixException
    {
        if (projwbs.getPxPublicationPriority() >= MINIMUM_PUBLISH_PRIORITY_LEVEL && projwbs.getPxPublicationPriority() <= MAXIMUM_PUBLISH_PRIORITY_LEVEL)
        {
            return;
        }
        
        throw new BusinessRuleException("Publication Priority must be within the range 1- 100.");
    }
    
    /**
     * Handles field 40 changes and throws for non-project rows. Old and new both null is a no-op,
     * and both non-null throws because a baseline cannot be reassigned directly. A new null
     * restores a baseline; a new non-null makes this project a baseline of the named project.
     */
    private void performBizRule_Baselines(final Projwbs projwbs) throws PhoenixException
    {
        if (projwbs.getProjwbsType() != ProjwbsType.PROJECT)
        {
            throw new BusinessRuleException("Only projects can have baselines assigned.");
        }
        
        Object origParentForBaseline = projwbs.getOriginalValue(40);
        Object newParentForBaseline = projwbs.getValue(40);
        
        if (newParentForBaseline == null && origParentForBaseline == null)
        {
          //no baseline actually changed.
            return;
        }
        else if (newParentForBaseline != null && origParentForBaseline != null)
        {
            throw new BusinessRuleException("A Baseline Project cannot be assigned as a baseline to another project.  Restore the baseline project first.");
        }
        
        // Restoring must pass assertBaselineCanBeRestored; the last baseline update date is
        // cleared and other projects whose sum_base_proj_id points at this one are set to null in
        // a batch update.
        if (newParentForBaseline == null)
        {
            //BP is being restored back to project.
            BaselineProjectBusinessRules.assertBaselineCanBeRestored(getPTransaction(), projwbs, (ObjectId) origParentForBaseline);
            projwbs.setLastBaselineUpdateDate(null);

            // Clear summary baseline field on parent, restored baseline.
            final String sSql = "UPDATE project set sum_base_proj_id = null where sum_base_proj_id = " + projwbs.getProjectId();
            getPTransaction().addBatchUpdate(new DMLSQLClause(sSql));
        }
        
        if (newParentForBaseline != null)
        {
            final Projwbs parentProject = BaselineProjectBusinessRules.assertProjectCanBeAssignedAsBaseline(getPTransaction(), projwbs, (ObjectId) newParentForBaseline);
            
            //the baseline is moved under the EPS of the project it is assigned to.
            if (parentProject.getParentWbsId() != null && !projwbs.getParentWbsId().equals(parentProject.getParentWbsId()))
            {
                // The baseline moves under the target project's parent when the two differ; the
                // parent is set before performBizRule_MoveEPS runs, so that check compares the
                // original parent with the new one.
                projwbs.setParentWbsId(parentProject.getParentWbsId());
                
                //First, check if moving it to the parent's EPS is ok
                try
                {
                    performBizRule_MoveEPS(projwbs);
                }
                catch (PhoenixException pe)
                {
                    //if error is due to AC assignment mismatch
                    if (pe.getMessage().endsWith(trailingMoveEPSMessage))
                    {
                        // An activity-code error from the move, recognised by the message suffix,
                        // is wrapped with an explanation; other errors are rethrown unchanged.
                        throw new BusinessRuleException("The project cannot be converted to a baseline because converting the project will also move the project to a different EPS.  Moving the project fails with the following error message:  " + pe.getMessage(), pe);
                    }
                    throw pe;// to the caller
                }
            }
            
            // Last, the target project must be allowed another baseline; its id is rebuilt from
            // the string form of the field value.
            BaselineProjectBusinessRules.assertProjectCanHaveAnotherBaseline(getPTransaction(), new ObjectId(Integer.parseInt(newParentForBaseline.toString())));
        }
    }

    /**
     * Scans forward for the first period after iStart in the given state and returns -1 when none
     * is left. Callers start at -1 so period 0 is included and feed each found index back in.
     * Example: states Modified, Inserted, Modified searched for Modified gives 0, then 2, then -1.
     */
    private int findNextPeriodByState(Spread sp, SpreadPeriodState state, int iStart)
    {
        for (int i = iStart + 1; i < sp.getPeriodNum(); i ++)
        {
            if (sp.getState(i) == state)
                return i;
        }
        
        return -1;
    }
    
    /**
     * Delete the budget plan rows of the periods in the given state.
     * 
     * @param periodState 
     * @param sp The spread
     * @param wbsObjId The object ID for this WBS
     * @param iMonthInPeriod The amount of month for a period
     * @param gregCal A temporary GregorianCalendar instance for various Calendar operation
     * @return True if there are status changes for periods
     * @throws PhoenixException
     */
    private boolean deleteBudgetPlanSpreadPeriods(SpreadPeriodState periodState, Spread sp, ObjectId wbsObjId, int iMonthInPeriod, GregorianCalendar gregCal) throws PhoenixException
    {
        // Returns false without adding SQL when no period has the state.
        int iPeriodIndex = findNextPeriodByState(sp, periodState, -1);
        
        if (iPeriodIndex < 0) // no deleted for current period, skip
            return false;
        
        // Each matching period deletes the wbsbudg rows whose start_date lies from the period
        // start up to, not including, the start plus iMonthInPeriod months, so a quarterly period
        // removes the three monthly rows beneath it.
        String sSql = "DELETE FROM wbsbudg WHERE wbs_id = " + wbsObjId.toString()
            + " and start_date >= ? and start_date < ?";
        TRACESQL(sSql);

        int[] bindParamTypes = {Types.DATE, Types.DATE};

        while (iPeriodIndex >= 0)
        {
            Date sqlDate = sp.getDate(iPeriodIndex);
            // gregCal is shared scratch state; setTime resets it for every period before the
            // months are added.
            gregCal.setTime(sqlDate);
            gregCal.add(Calendar.MONTH, iMonthInPeriod);
            
            Object[] bindParams = { new Date(sqlDate.getTime()),
                new Date(gregCal.getTime().getTime()) };
            addDMLSQLToTransaction(sSql, bindParamTypes, bindParams);
            
            iPeriodIndex = findNextPeriodByState(sp, periodState, iPeriodIndex);
        }
        
        return true;
    }

    /**
     * Update the values of the budget plan periods.
     * 
     * @param periodState 
     * @param sp The spread
     * @param wbsObjId The object ID for this WBS
     * @return True if there are status changes for periods
     * @throws PhoenixException
     */
    private boolean updateBudgetPlanSpreadPeriods(SpreadPeriodState periodState, Spread sp, ObjectId wbsObjId) throws PhoenixException
    {
        int iPeriodIndex = findNextPeriodByState(sp, periodState, -1);
        
        if (iPeriodIndex < 0) // no updated for current period, skip
            return false;
        
        // Matches rows by exact start_date, which fits monthly rows; updateBudgetPlanSpread calls
        // it only for monthly timescales. Value column 0 feeds spend_cost and column 1
        // benefit_cost.
        String sSql = "UPDATE wbsbudg SET spend_cost = ?, benefit_cost = ? "
                + " WHERE wbs_id = " + wbsObjId.toString()
                + " and start_date = ?";
        TRACESQL(sSql);

        int[] bindParamTypes = {Types.DOUBLE, Types.DOUBLE, Types.DATE};

        while (iPeriodIndex >= 0)
        {
            Date sqlDate = sp.getDate(iPeriodIndex);
            Object[] bindParams = { sp.getValue(iPeriodIndex, 0),
                sp.getValue(iPeriodIndex, 1), new Date(sqlDate.getTime()) };
            addDMLSQLToTransaction(sSql, bindParamTypes, bindParams);
            
            iPeriodIndex = findNextPeriodByState(sp, periodState, iPeriodIndex);
        }
        
        return true;
    }
    
    /**
     * Insert new budget plan periods.
     * 
     * @param periodState 
     * @param sp The spread
     * @param wbsObjId The object ID for this WBS
     * @return True if there are status changes for periods
     * @throws PhoenixException
     */
    private boolean insertBudgetPlanSpreadPeriods(SpreadPeriodState periodState, Spread sp, ObjectId wbsObjId,
            ObjectId projObjId) throws PhoenixException
    {
        int iPeriodIndex = findNextPeriodByState(sp, periodState, -1);
        
        if (iPeriodIndex < 0) // no inserted for current period, skip
            return false;
        
        String sSql = "INSERT INTO wbsbudg (wbs_budg_id, proj_id, wbs_id, start_date," +
            " spend_cost, benefit_cost) " +
            "VALUES (?, ?, ?, ?, ?, ?)";
        TRACESQL(sSql);

        int[] bindParamTypes = { Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.DATE,
            Types.DOUBLE, Types.DOUBLE };

        while (iPeriodIndex >= 0)
        {
            Date sqlDate = sp.getDate(iPeriodIndex);
            // Each inserted row gets a fresh key from EngineUtils.doGetNextKey for wbsbudg.
            ObjectId budgetObjId = EngineUtils.doGetNextKey("wbsbudg");
            Object[] bindParams = { budgetObjId.intValue(), projObjId.intValue(), wbsObjId.intValue(),
                new Date(sqlDate.getTime()), sp.getValue(iPeriodIndex, 0), sp.getValue(iPeriodIndex, 1) };
            addDMLSQLToTransaction(sSql, bindParamTypes, bindParams);
            
            iPeriodIndex = findNextPeriodByState(sp, periodState, iPeriodIndex);
        }
        
        return true;
    }
    
    /**
     * After modifying the spending and benefit plan spread, we will execute the UPDATE, INSERT, DELETE statements in
     * order to apply the changes on DB. We will work in the order of 1. DELETE period marked as deleted. 2. When
     * compressed to year or quarter, delete the modified periods. 3. Otherwise UPDATE periods marked as modified.
     * 4. INSERT new periods. 5. When compressed to year or quarter, insert the modified periods.
     * 
     * @param sp
     *            The Spread to be updated
     * @throws PhoenixException
     */
    private void updateBudgetPlanSpread(Spread sp, Projwbs projwbs, ROITimescaleType roiTimescale) throws PhoenixException
    {

        ObjectId wbsObjId = projwbs.getObjectId();
        ObjectId projObjId = projwbs.getProjectId();

        // Here we actually don't need a new instance, we are using it as a temp variable so that we don't have to
        //  create a new one every time. 
        GregorianCalendar gregCal = new GregorianCalendar();
        // Months per spread period: 3 for YEAR_QUARTER, 12 for DECADE_YEAR, 1 for any other value.
        int iMonthInPeriod = 1;
        
        if (roiTimescale == ROITimescaleType.YEAR_QUARTER)
        {
            iMonthInPeriod = 3;
        }
        else if (roiTimescale == ROITimescaleType.DECADE_YEAR)
        {
            iMonthInPeriod = 12;
        }
        
        deleteBudgetPlanSpreadPeriods(SpreadPeriodState.Deleted, sp, wbsObjId, iMonthInPeriod, gregCal);
        
        // For compressed timescales a modified period spans several stored rows, so it is replaced
        // by a delete and a later insert rather than updated; the delete of a range is added
        // before its insert.
        if (roiTimescale == ROITimescaleType.YEAR_QUARTER || roiTimescale == ROITimescaleType.DECADE_YEAR)
        {
            deleteBudgetPlanSpreadPeriods(SpreadPeriodState.Modified, sp, wbsObjId, iMonthInPeriod, gregCal);
        }
        
        // For month, we can update the value directly
        if (roiTimescale != ROITimescaleType.YEAR_QUARTER && roiTimescale != ROITimescaleType.DECADE_YEAR)
        {
            updateBudgetPlanSpreadPeriods(SpreadPeriodState.Modified, sp, wbsObjId);
        }
        
        insertBudgetPlanSpreadPeriods(SpreadPeriodState.Inserted, sp, wbsObjId, projObjId);
        
        if (roiTimescale == ROITimescaleType.YEAR_QUARTER || roiTimescale == ROITimescaleType.DECADE_YEAR)
        {
           insertBudgetPlanSpreadPeriods(SpreadPeriodState.Modified, sp, wbsObjId, projObjId);
        }
    }

    /**
     * Copies this node's status to its descendants in co_project_wbs and returns without SQL when
     * getDescendantIds yields nothing. A project updates every row with its proj_id; other nodes
     * split the descendant list on commas into a key filter. The status string is bound as CHAR,
     * and SQL failures become PhoenixException.
     */
    private void updateChildrenStatusCodes(Projwbs projwbs) throws PhoenixException
    {
        try
        {
            // Skip if there is no children
            String descendantIds = StrUtil.trim(this.getDescendantIds("WbsId", projwbs.getWbsId().toString()));
            if (StrUtil.isEmpty(descendantIds))
                return;
            
            String sql = "UPDATE co_project_wbs SET wbs_status = ? WHERE ";

            if (projwbs.getProjwbsType() == ProjwbsType.PROJECT)
            {
                sql += "proj_id = " + projwbs.getProjectId();
            } 
            else
            {
                String wbsIdFilter = SQLStatementUtil.getKeyORClause("wbs_id", Arrays.asList(descendantIds.split(",")));                
                sql += wbsIdFilter;
            }          
            
            int[] bindParamTypes = { Types.CHAR };
            Object[] bindParams = { projwbs.getStatusCode().toString() }; 
            
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);            
        }
        catch (SQLException e)
        {
            throw new PhoenixException("ProjwbsUE.updateChildrenStatusCodes: exception caught:  ", e);
        }

    }

    
    /**
     * Replaces the project's issue form links: deletes every formproj row of the project, then
     * inserts one row per id in field 458 with a key from formproj_seq. An empty array leaves the
     * project without forms; a non-numeric id throws NumberFormatException after the delete was
     * added.
     */
    protected void updateIssueForms(Projwbs projwbs) throws PhoenixException
    {
        String projectId = projwbs.getProjectId().toString();

        // delete any existing issue forms for this project
        String sql = "delete from formproj where proj_id = {0}";
        String fullSQL = MessageFormat.format(sql, projectId);
        TRACESQL(fullSQL);
        addDMLSQLToTransaction(fullSQL);

        // insert the issue forms passed in the array.
        String sqlInsert = "insert into formproj (formproj_id, form_tmpl_id, proj_id) values (formproj_seq.nextval,?,?)";
        int[] bindParamTypes = {Types.INTEGER, Types.INTEGER};

        Integer iProjId = Integer.valueOf(projectId);
        String[] assignedIds = (String[]) projwbs.getValue(458);

        for (String assignedId : assignedIds)
        {
            Integer formId = Integer.valueOf(assignedId);
            Object[] bindParams = {formId, iProjId};
            addDMLSQLToTransaction(sqlInsert, bindParamTypes, bindParams);
        }
    }
    
    /**
     * Overrides the import cleaning.
     * 
     * @param bo the business object
     * @throws PhoenixException
     */
    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException
    {
        Projwbs projwbs = (Projwbs) bo;

        // an active status falls back to the parent's status when the parent is not active
        if (projwbs.isFieldChanged(76))
        {
            final Projwbs parentWbs = (Projwbs) getPTransaction().getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, PROJWBS_FIELDS, projwbs.getParentWbsId());
            final StatusCode parentStatusCode = parentWbs.getStatusCode();

            if (projwbs.getStatusCode() == StatusCode.ACTIVE
                    && parentStatusCode != StatusCode.ACTIVE)
                projwbs.setStatusCode(parentStatusCode);
        }

        // anticipated start should be always before anticipated finish date
        if (projwbs.isFieldChanged(408) && projwbs.isFieldChanged(407))
        {
            // The anticipated dates are repaired only when both changed in the import.
            Date anticipatedStart = projwbs.getAnticipatedStart();
            Date anticipatedFinish = projwbs.getAnticipatedFinish();

            if (anticipatedStart != null && anticipatedFinish != null)
            {
                if (anticipatedStart.after(anticipatedFinish))
                {
                    // The finish is set to the start, giving a zero-length span.
                    projwbs.setAnticipatedFinish(new EndDate(anticipatedStart));                    
                }
            }
        }

        //Planned finish should be always after or equal planned start date
        if (projwbs.isFieldChanged(81))
        {
            Date projectPlannedStart = projwbs.getProjectPlannedStart();
            EndDate projectPlannedFinish = projwbs.getProjectPlannedFinish();
            
            if (projectPlannedFinish != null && projectPlannedStart != null
                    && projectPlannedFinish.before(projectPlannedStart))
            {
                // if scheduled finish is provided, use it, otherwise use planned start
                EndDate projectScheduledFinish = null;
                
                if (projwbs.fieldExists(ProjwbsDef.FLD_ProjectScheduledFinish))
                {
                    projectScheduledFinish = projwbs.getProjectScheduledFinish();
                }               

                // Example: planned start on day 10 and planned finish on day 8; a scheduled finish
                // on day 12 gives day 12, one on day 9 gives day 10.
                projectPlannedFinish = null;
                if (projectScheduledFinish != null && !projectScheduledFinish.before(projectPlannedStart))                
                {
                    projectPlannedFinish = projectScheduledFinish;
                }
                else
                {
                    projectPlannedFinish = new EndDate(projectPlannedStart);
                }
                
                projwbs.setProjectPlannedFinish(projectPlannedFinish);
            }
        }
        
        //the checkout flag is not taken from imports
        if(projwbs.isFieldChanged(228))
        {
            projwbs.resetField(228);
        }
    }

    /**
     * True when at least one UserObs row links the user to the OBS; both ids go into the filter
     * text as given.
     */
    protected boolean isUserAssignedToObs(String userId, String obsId) throws PhoenixException
    {
        UserObs[] boObjs = ServerDAOFactory.getInstance().getDAO(UserObs.class).load(m_pTransaction, UserObsDef.FLD_UserId, "UserId=" + userId + " AND ObsId=" + obsId);
        
        return (boObjs != null && boObjs.length > 0);
    }

    /**
     * A non-numeric user id is answered with false; otherwise the IsAdminSuperUser flag is loaded
     * for that user id.
     */
    protected boolean isSuperUser(String userId) throws PhoenixException   
    {
        int iUserId;

        try
        {
            iUserId = Integer.parseInt(userId);
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
        
        User user = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction, "IsAdminSuperUser", new ObjectId(iUserId));       
        
        return user.getIsAdminSuperUser();
    }

    /**
     * Updates the project code fields.
     * 
     * @param bo WBS
     * @throws PhoenixException
     */
    private void updateProjectCodeFields(final BusinessObject bo) throws PhoenixException
    {
        // Syncs project code assignments from the UDF row set. Stored rows of the named code types
        // are updated to the new value, or deleted when the value is null, and each handled type
        // leaves the map; remaining types with a non-null value are created. Example: map 3 to
        // "11", 5 to null, 7 to "20" with stored rows for 3 and 5 updates 3, deletes 5 and creates
        // 7.
        if (!bo.getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME))
            return;

        final PrmRowSet prs = bo.getUDFPrmRowSet();
        try
        {
            if (prs == null || prs.size() == 0)
                return;
            
            final Map<String, String> ids = getProjectCodeIDs(bo);
            if (ids.isEmpty())
                return;

            // Field 4 is read as the project id string for the filter and for new rows.
            final String projectId = bo.getString(4);
            final StringBuffer filter = new StringBuffer("ProjectId=");
            filter.append(projectId);
            filter.append(" AND ").append(SQLStatementUtil.getKeyORClause("ProjectCodeTypeId", ids.keySet())); 

            final ServerDAO<ProjectProjectCode> serverDAO = ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class);
            final ProjectProjectCode[] codes = serverDAO.load(m_pTransaction, "ProjectProjectCodeId,ProjectCodeTypeId,ProjectId", filter.toString());
            if (codes != null && codes.length > 0)
                for (ProjectProjectCode code : codes)
                {
                    final ObjectId objId = code.getObjectId();
                    final ProjectProjectCode newCode = new ProjectProjectCode(objId);

                    final String typeId = code.getProjectCodeTypeId().toString();
                    final ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
                    if (codeValueId != null)
                    {
                        newCode.setProjectCodeId(codeValueId);
                        serverDAO.update(m_pTransaction, newCode);
                    }
                    else
                    {
                        //if the null value is passed from import, remove the code
                        serverDAO.delete(m_pTransaction, objId);
                    }

                    //remove the row, which is already updated and it will prevent from trying to insert the same code type
                    ids.remove(typeId);
                }

            final Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry<String, String> entry = it.next();
                final String value = entry.getValue();
                if (value != null)
                {
                    //create, if there is no value existed already
                    final ProjectProjectCode newCode = new ProjectProjectCode();
                    newCode.setProjectCodeTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newCode.setProjectCodeId(new ObjectId(Integer.parseInt(value)));
                    newCode.setProjectId(new ObjectId(Integer.parseInt(projectId)));
                    ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).create(m_pTransaction, newCode);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including number parsing, is rethrown as PhoenixException with the
            // original message.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Get the project code IDs.
     * 
     * @param bo BusinessObject
     * @return Map of IDs
     * @throws PrmRowSetException
     */
    private Map<String, String> getProjectCodeIDs(final BusinessObject bo) throws PrmRowSetException
    {
        // Maps the text after the first underscore of each column name matching the project code
        // pattern to that column's string value, null included. Example: a matching column "X_12"
        // holding "40" gives 12 to "40".
        final Map<String, String> result = new HashMap<String, String>();
        final PrmRowSetMetaData metaData = bo.getUDFPrmRowSet().getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++)
        {
            final String columnName = metaData.getColumnName(i);
            if (columnName.matches(PROJECT_CODE_FIELD_PATTERN))
            {
                final int pos = columnName.indexOf('_');
                final String id = columnName.substring(pos + 1);
                final String value = bo.getUDFPrmRowSet().getString(columnName);
                result.put(id, value);
            }
        }
        return result;
    }
    
    /**
     * When the checkout flag is true, field 460 gets the current user id and field 459 the current
     * time; when false both are cleared.
     */
    private void updateCheckoutRelatedFields(Projwbs projwbs) throws PhoenixException
    {
        if(projwbs.getProjectCheckoutFlag())
        {
            String userId = m_pTransaction.getUserId().toString();            
            java.util.Date curDate = new java.util.Date();
                        
            projwbs.setValue(460, new ObjectId(Integer.parseInt(userId)));
            projwbs.setValue(459, curDate);
        }
        else
        {
            projwbs.setValue(460, null);
            projwbs.setValue(459, null);
        }        
    }

    /**
     * For each of three flags turned on in this update and not during import, counts the project's
     * relevant tasks: 1 up to the threshold syncs in-process, above it creates a WEBASAP
     * JobService of the matching type if that service is enabled, and zero does nothing. Example:
     * threshold 8000 with 120 tasks runs the handler directly, 9000 tasks queues a job. The listed
     * exceptions are logged, not thrown.
     */
    private void performSyncServices(final Projwbs projwbs)
    {
        try
        {
            //if checklink field is set then get the project id and check number of InProgress activities in the project
            if (projwbs.isFieldChanged(20) && projwbs.getProjectActualPercentLinkFlag())
            {
                // skipped during import
                PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
                boolean syncDurationPercent = true;

                if (options != null)
                {
                    final Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);

                    if (imported != null)
                    {
                        syncDurationPercent = false;
                    }
                }

                if (syncDurationPercent)
                {
                    String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
                    PrmBindParam[] pbp = new PrmBindParam[]
                    {
                        new PrmBindParam(Types.VARCHAR, "TK_Active"),
                        new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                    };

                    PrmRowSet rowset = executeSelect(sQuery, pbp);
                    if (rowset.next())
                    {
                        final int startedActivities = rowset.getInt(1);
                        int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncDurationPercent.ActivityThreshold", 8000);

                        //direct sync service call
                        if (startedActivities > 0 && startedActivities <= activityThreshold)
                        {
                            final DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
                            final ObjectId userId = m_pTransaction.getUserId();
                            final int[] projectIds = new int[]
                            {
                                projwbs.getProjectId().toInteger()
                            };
                            final SyncDurationPercentHandler serviceHandler = new SyncDurationPercentHandler(new DatabasePersistenceProvider(dataSource, userId.toInteger()));
                            serviceHandler.prepareAndUpdateActivities(projectIds);

                        }
                        //create job service
                        else if (startedActivities > activityThreshold)
                        {
                            boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncDurationPercent.Enabled");

                            if (serviceEnabled)
                            {
                                final java.util.Date todate = new java.util.Date();
                                // Job names join "WEB", the current time in seconds and the
                                // project id, e.g. project 42 at second 1000 gives
                                // "WEB1000__42__".
                                final String strJobName = "WEB" + (todate.getTime() / 1000) + "__" + projwbs.getProjectId().toString() + "__";
                                final ObjectId userId = m_pTransaction.getUserId();

                                JobService newService = new JobService();
                                newService.setJobType(JobType.SYNC_ACTUAL_DURATION_PERCENT);
                                newService.setUserId(m_pTransaction.getUserId());
                                newService.setName(strJobName);
                                newService.setProjectList(projwbs.getProjectId().toString());
                                newService.setUserId(userId);
                                newService.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());

                                ServerDAOFactory.getInstance().getDAO(JobService.class).create(m_pTransaction, newService);
                            }
                        }
                    }
                }
            }

            if (projwbs.isFieldChanged(33) && projwbs.getProjectLinkRemainingToPlanned())
            {
                PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
                boolean syncRemainingAndPlanned = true;

                if (options != null)
                {
                    Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);
                    if (imported != null)
                    {
                        syncRemainingAndPlanned = false;
                    }
                }

                if (syncRemainingAndPlanned)
                {
                    String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
                    PrmBindParam[] pbp = new PrmBindParam[]
                    {
                        new PrmBindParam(Types.VARCHAR, "TK_NotStart"),
                        new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                    };

                    PrmRowSet rowset = executeSelect(sQuery, pbp);

                    if (rowset.next())
                    {
                        int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncRemainToPlanned.ActivityThreshold", 8000);
                        int numNonStarted = rowset.getInt(1);
                        
                        // Non-started tasks are synced directly through SyncNonStartedHandler,
                        // which prepares and then executes its statements.
                        if (numNonStarted > 0 && numNonStarted <= activityThreshold)
                        {
                            final DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
                            final ObjectId userId = m_pTransaction.getUserId();
                            final SyncNonStartedHandler handler = new SyncNonStartedHandler(new DatabasePersistenceProvider(dataSource, userId.toInteger()));
                            int[] projectIds = {projwbs.getProjectId().toInteger()};
                            handler.prepareSyncStatements(projectIds);
                            handler.executeSyncStatements();
                        } 
                        else if (numNonStarted > activityThreshold)
                        {
                            boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncRemainToPlanned.Enabled");
                            if(serviceEnabled) {
                               final java.util.Date todate = new java.util.Date();
                               final String strJobName = "WEB" + (todate.getTime() / 1000) + "__" + projwbs.getProjectId().toString() + "__";
 
                               JobService newService = new JobService();
                               newService.setJobType(JobType.SYNC_REM_TO_PLANNED);
                               newService.setUserId(m_pTransaction.getUserId());
                               newService.setName(strJobName);
                               newService.setProjectList(projwbs.getProjectId().toString());
                               newService.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
                               ServerDAOFactory.getInstance().getDAO(JobService.class).create(m_pTransaction, newService);                                   
                            }
                        }
                    }
                }
            }

            if (projwbs.isFieldChanged(21) && projwbs.getProjectActualThisPeriod())
            {
                PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
                boolean syncActualThisPeriod = true;

                if (options != null)
                {
                    Object imported = options.getOption(PRequestOptionItem.IMPORT_OPTION);
                    
                    if (imported != null)
                    {
                        syncActualThisPeriod = false;
                    }
                }

                if (syncActualThisPeriod)
                {
                    String sQuery = "select count(task_id) from task where task.proj_id = ?";
                    PrmBindParam[] pbp = new PrmBindParam[]
                    {
                        new PrmBindParam(Types.INTEGER, projwbs.getProjectId().toInteger())
                    };

                    PrmRowSet rowset = executeSelect(sQuery, pbp);

                    if (rowset.next())
                    {
                        int activityThreshold = SystemFacadeFactory.getSystemFacade().getIntSetting("Services.SyncActualThisPeriod.ActivityThreshold", 8000);
                        int numActivities = rowset.getInt(1);
                        
                        // Actual this period runs through the handler from SyncHandlerFactory, and
                        // commitStore is called on the job data once the handler returns.
                        if (numActivities > 0 && numActivities <= activityThreshold)
                        {
                            final DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
                            final int userId = m_pTransaction.getUserId().toInteger();
                            final int[] projectIds = new int[] {projwbs.getProjectId().toInteger()};
                            final SyncJobData syncData = new SyncJobData(projectIds, new DatabasePersistenceProvider(dataSource, userId));
                            final SyncHandler handler = SyncHandlerFactory.getSyncHandler();
                            handler.handleSyncRequest(syncData);
                            syncData.commitStore();
                        }
                        else if (numActivities > activityThreshold)
                        {
                            boolean serviceEnabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Services.SyncActualThisPeriod.Enabled");
                            if(serviceEnabled) {
                              final java.util.Date todate = new java.util.Date(); 
                              final String strJobName = "WEB" + (todate.getTime() / 1000) + "__" + projwbs.getProjectId().toString() + "__";
 
                              JobService newService = new JobService();
                              newService.setJobType(JobType.SYNC_ACTUAL_THIS_PERIOD);
                              newService.setUserId(m_pTransaction.getUserId());
                              newService.setName(strJobName);
                              newService.setProjectList(projwbs.getProjectId().toString());
                              newService.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
                              ServerDAOFactory.getInstance().getDAO(JobService.class).create(m_pTransaction, newService);                                   
                            }
                        }
                    }
                }
            } 
             
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (SyncDurationPercentException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (PrmRowSetException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (IOException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (SyncException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (PersistenceStoreException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
        catch (SyncNonStartedException e)
        {
            LoggerFactory.getLogger(ProjwbsUE.class).error("", e);
        }
    }
    
    /**
     * Rejects actual data on templates and on WBS of template projects.
     * 
     * @param bo the business object
     * @throws PhoenixException
     */
    private void checkProjectActuals(final BusinessObject bo) throws PhoenixException
    {
        // Only API requests are checked; any other caller returns at once.
        if (isFromAPI() == false)
            return;

        Projwbs projwbs = (Projwbs) bo;
        Object isTemplateObj = projwbs.getOriginalValue(483);
        Object statusCodeObj = projwbs.getOriginalValue(76);

        // A row counts as template if its status changed to TEMPLATE, its original field 483 flag
        // was true, or its original status was TEMPLATE.
        if ((projwbs.isFieldChanged(76) && projwbs.getStatusCode() == StatusCode.TEMPLATE)
            || (isTemplateObj != null && ((YesNo) isTemplateObj).getBoolean() == true)
            || ((statusCodeObj != null && (StatusCode) statusCodeObj == StatusCode.TEMPLATE)))
        {

            // isFieldChanged gets a mask of actual fields: 407 and 408 for a WBS, those plus 488
            // and 278 for a project; EPS rows are not checked.
            if (projwbs.getProjwbsType() == ProjwbsType.WBS)
            {
                if (projwbs.isFieldChanged(getProjWbsActuals()))
                    throw new BusinessRuleException("WBS from a template project cannot include actual data.");
            }
            else if (projwbs.getProjwbsType() == ProjwbsType.PROJECT)
            {
                if (projwbs.isFieldChanged(getProjectActuals()))
                    throw new BusinessRuleException("Template project cannot include actual data.");
            }
        }
    }
    private BitSet getProjWbsActuals()
    {
        final int[] bits =
        {
            407,
            408
        };
        return toBitSet(bits);
    }

    private BitSet getProjectActuals()
    {
        final int[] bits =
        {
            488,
            407,
            408,
            278
        };
        return toBitSet(bits);
    }

    /**
     * Sets one bit per field id, giving the field mask passed to isFieldChanged.
     */
    private BitSet toBitSet(final int[] bits)
    {
        final BitSet bitSet = new BitSet();
        for (int i : bits)
        {
            bitSet.set(i);
        }
        return bitSet;
    }

    /**
     * Clears only the pending cost rows; no other state of the engine is reset here.
     */
    @Override
    public void reset()
    {
        m_costObjects.clear();
    }
}
