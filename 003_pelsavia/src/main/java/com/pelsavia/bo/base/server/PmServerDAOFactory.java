/*
 * Keeps one DAO per business-object class and hands it out by exact class. The constructor first
 * gives every class named in the static manifest a generic ServerDAOImpl bound to that class. It
 * then puts a specialized DAO for each class that needs its own behaviour, and because HashMap.put
 * replaces an existing value, those later entries win over the generic ones. getDAO reads from the
 * same map with an unchecked cast, and setDAO can replace or add an entry after construction. All
 * calls share that single map, and each DAO instance stored in it lives as long as the factory.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.ActivityCode;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.ActivityStepTemplateGroup;
import com.pelsavia.bo.schema.server.ActivityStepTemplateItem;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.BaselineType;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.bo.schema.server.Dashboard;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.bo.schema.server.ExpeditionProject;
import com.pelsavia.bo.schema.server.ExpenseCategory;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.FormTemplate;
import com.pelsavia.bo.schema.server.FormTemplateCategory;
import com.pelsavia.bo.schema.server.FundingSource;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Initiation;
import com.pelsavia.bo.schema.server.Location;
import com.pelsavia.bo.schema.server.NonWorkType;
import com.pelsavia.bo.schema.server.NotebookTopic;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.bo.schema.server.Phase;
import com.pelsavia.bo.schema.server.PortfolioViewPref;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.schema.server.ProjectFunding;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.ProjectProjectPortfolio;
import com.pelsavia.bo.schema.server.ProjectSet;
import com.pelsavia.bo.schema.server.ProjectThreshold;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.bo.schema.server.ResourceCodeType;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.ResourceLocation;
import com.pelsavia.bo.schema.server.ResourcePortfolio;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskImpact;
import com.pelsavia.bo.schema.server.RiskMatrixScore;
import com.pelsavia.bo.schema.server.RiskMatrixScoreType;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskMitigationImpact;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.bo.schema.server.RiskScoreMatrix;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;
import com.pelsavia.bo.schema.server.RiskScoreType;
import com.pelsavia.bo.schema.server.RiskType;
import com.pelsavia.bo.schema.server.RoleLimit;
import com.pelsavia.bo.schema.server.RolePortfolio;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.schema.server.Shift;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.server.StepCreate;
import com.pelsavia.bo.schema.server.StepDelete;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.schema.server.SystemSetting;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.TimesheetPeriod;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.bo.schema.server.UnitMeasure;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserEngine;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.bo.schema.server.WPDocumentCategory;
import com.pelsavia.bo.schema.server.WPDocumentStatus;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.schema.server.WbsResourceCatg;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.schema.server.WbsStep;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookups match the exact Class object only; a subclass of a registered business object gets
 * nothing unless it is registered itself.
 */
public class PmServerDAOFactory extends ServerDAOFactory
{
    /**
     * The values are wildcard-typed, so nothing in the map itself ties a DAO's type to its key;
     * getDAO has to cast. Each entry is a single instance returned on every lookup, so any state a
     * DAO keeps is shared by all callers of this factory.
     */
    private final Map<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>> m_serverDAOs
        = new HashMap<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>>();

    /**
     * Constructor for the Primavera Schema version of Phoenix.
     *
     */
    protected PmServerDAOFactory()
    {
        //bootstrap all the DAOs that correspond with BOs
        //defined in the static manifests.
        String[] boNames = BOManifest.getBONames();
        // A name that occurs twice in the manifest just replaces its entry with another generic
        // DAO for the same class, so the outcome is unchanged.
        for (String name : boNames)
        {
            // Names come from BOManifest but are resolved to classes through ServerBOManifest, so
            // the map key is the server-side class that getDAO callers pass in.
            Class<? extends BusinessObject> scls = ServerBOManifest.getBOClassForName(name);
            // Each generic entry gets its own ServerDAOImpl instance rather than one shared
            // instance, because each is bound to a different class below.
            ServerDAOImpl simpl = new ServerDAOImpl();
            // Binds the untyped generic DAO to its class, the same call every specialized DAO
            // makes in its own constructor, for example ServerActivityActivityCodeDAO.
            simpl.setClass(scls);
            m_serverDAOs.put(scls, simpl);
        }

        //set custom DAOs for those records that require it.
        m_serverDAOs.put(TimesheetPeriod.class, new ServerTimesheetPeriodDAO());
        // This custom block must stay after the manifest loop. HashMap.put replaces the generic
        // ServerDAOImpl already stored under the same class, so FinancialPeriod, for example, ends
        // up mapped to ServerFinancialPeriodDAO. If the loop ran afterwards, it would overwrite
        // every custom DAO with a generic one. A class that is not in the manifest is simply
        // added.
        m_serverDAOs.put(FinancialPeriod.class, new ServerFinancialPeriodDAO());
        m_serverDAOs.put(ActivityComment.class, new ServerActivityCommentDAO());
        m_serverDAOs.put(BOCalendar.class, new ServerBOCalendarDAO());

        // Every class in this custom block is put exactly once, so the order of these puts among
        // themselves does not change the final map.
        m_serverDAOs.put(ProjectCalendar.class, new ServerProjectCalendarDAO());
        m_serverDAOs.put(User.class, new ServerUserDAO());

        m_serverDAOs.put(ProjectCodeType.class, new ServerProjectCodeTypeDAO());
        m_serverDAOs.put(ProjectCode.class, new ServerProjectCodeDAO());
        m_serverDAOs.put(ResourceCodeType.class, new ServerResourceCodeTypeDAO());
        m_serverDAOs.put(ResourceCode.class, new ServerResourceCodeDAO());
        m_serverDAOs.put(ActivityFilter.class, new ServerActivityFilterDAO());

        // Registration order has no effect on lookups. Whether a DAO depends on another DAO being
        // present is not decided here; every entry exists by the time the constructor returns.
        m_serverDAOs.put(PrmCurrency.class, new ServerPrmCurrencyDAO());
        m_serverDAOs.put(Location.class, new ServerLocationDAO());
        m_serverDAOs.put(ResourceLocation.class, new ServerResourceLocationDAO());
        m_serverDAOs.put(RiskScoreThreshold.class, new ServerRiskScoreThresholdDAO());
        m_serverDAOs.put(RiskScoreType.class, new ServerRiskScoreTypeDAO());
        m_serverDAOs.put(RiskMatrixScoreType.class, new ServerRiskMatrixScoreTypeDAO());

        m_serverDAOs.put(RiskScoreMatrix.class, new ServerRiskScoreMatrixDAO());
        m_serverDAOs.put(RiskMatrixScore.class, new ServerRiskMatrixScoreDAO());
        m_serverDAOs.put(RiskType.class, new ServerRiskTypeDAO());
        m_serverDAOs.put(Risk.class, new ServerRiskDAO());
        // ActivityRisk is keyed to ServerTaskRiskDAO. Callers look up by the key class, so they
        // must ask for ActivityRisk.class, whatever the DAO is named.
        m_serverDAOs.put(ActivityRisk.class, new ServerTaskRiskDAO());
        m_serverDAOs.put(RiskResponsePlan.class, new ServerRiskResponsePlanDAO());
        m_serverDAOs.put(RiskMitigation.class, new ServerRiskMitigationDAO());
        m_serverDAOs.put(RiskImpact.class, new ServerRiskImpactDAO());
        m_serverDAOs.put(RiskMitigationImpact.class, new ServerRiskMitigationImpactDAO());

        //sweet. do EPS now
        m_serverDAOs.put(Projwbs.class, new ServerProjwbsDAO());

        //register custom tasks DAOs
        m_serverDAOs.put(Activity.class, new ServerActivityDAO());

        m_serverDAOs.put(FundingSource.class, new ServerFundingSourceDAO());
        m_serverDAOs.put(ResourceCurve.class, new ServerResourceCurveDAO());
        // Account resolves to ServerAccountDAO, whose create check asks ServerUserPrivsCache for a
        // global privilege and ignores the WBS context it is passed.
        m_serverDAOs.put(Account.class, new ServerAccountDAO());
        m_serverDAOs.put(Shift.class, new ServerShiftDAO());
        m_serverDAOs.put(ShiftPeriod.class, new ServerShiftPeriodDAO());
        m_serverDAOs.put(ProjectSet.class, new ServerProjectSetDAO());

        m_serverDAOs.put(UIView.class, new ServerUIViewDAO());
        m_serverDAOs.put(ActivityView.class, new ServerActivityViewDAO());
        m_serverDAOs.put(StaffingAnalysisViewPref.class, new ServerStaffingAnalysisViewPrefDAO());
        m_serverDAOs.put(ActivityPeriodActual.class, new ServerActivityPeriodActualDAO());
        m_serverDAOs.put(AssignmentPeriodActual.class, new ServerAssignmentPeriodActualDAO());
        m_serverDAOs.put(Scenario.class, new ServerScenarioDAO());

        m_serverDAOs.put(PortfolioViewPref.class, new ServerPortfolioViewPrefDAO());
        m_serverDAOs.put(ExpeditionProject.class, new ServerExpeditionProjectDAO());
        m_serverDAOs.put(UserDefinedCode.class, new ServerUserDefinedCodeDAO());
        m_serverDAOs.put(UserDefinedFieldValue.class, new ServerUserDefinedFieldValueDAO());
        m_serverDAOs.put(UserDefinedFieldType.class, new ServerUserDefinedFieldTypeDAO());
        // Assignment is listed here as well, so it gets its own DAO rather than the generic one
        // from the loop if the manifest also names it.
        m_serverDAOs.put(Assignment.class, new ServerAssignmentDAO());
        m_serverDAOs.put(WPDocument.class, new ServerWPDocumentDAO());
        m_serverDAOs.put(ActivityDocument.class, new ServerActivityDocumentDAO());
        m_serverDAOs.put(Dependency.class, new ServerDependencyDAO());
        m_serverDAOs.put(Spw.class, new ServerSpwDAO());
        m_serverDAOs.put(ProjectIssue.class, new ServerProjectIssueDAO());
        m_serverDAOs.put(ProjectThreshold.class, new ServerProjectThresholdDAO());

        m_serverDAOs.put(ActivityExpense.class, new ServerActivityExpenseDAO());
        m_serverDAOs.put(ActivityStep.class, new ServerActivityStepDAO());
        m_serverDAOs.put(ActivityNote.class, new ServerActivityNoteDAO());
        // ActivityActivityCode resolves to ServerActivityActivityCodeDAO. Its delete and create
        // checks require a WBS privilege first and then a code privilege.
        m_serverDAOs.put(ActivityActivityCode.class, new ServerActivityActivityCodeDAO());
        m_serverDAOs.put(ActivityOwner.class, new ServerActivityOwnerDAO());
        m_serverDAOs.put(ProjectFunding.class, new ServerProjectFundingDAO());

        m_serverDAOs.put(BudgetChangeLog.class, new ServerBudgetChangeLogDAO());
        m_serverDAOs.put(WbsBudget.class, new ServerWbsBudgetDAO());
        m_serverDAOs.put(WbsNote.class, new ServerWbsNoteDAO());
        m_serverDAOs.put(WbsStep.class, new ServerWbsStepDAO());
        m_serverDAOs.put(ProjectProjectCode.class, new ServerProjectProjectCodeDAO());

        m_serverDAOs.put(ActivityCode.class, new ServerActivityCodeDAO());
        m_serverDAOs.put(ActivityCodeType.class, new ServerActivityCodeTypeDAO());

        m_serverDAOs.put(ResourcePortfolio.class, new ServerResourcePortfolioDAO());
        m_serverDAOs.put(RolePortfolio.class, new ServerRolePortfolioDAO());
        m_serverDAOs.put(ProjectProjectPortfolio.class, new ServerProjectProjectPortfolioDAO());
        m_serverDAOs.put(ProjectPortfolio.class, new ServerProjectPortfolioDAO());
        m_serverDAOs.put(Profile.class, new ServerProfileDAO());
        // One DAO class serves two business objects here. Each put constructs a separate instance
        // and passes the key class in, so UnitMeasure and UserColumn each get a DAO bound to its
        // own class.
        m_serverDAOs.put(UnitMeasure.class, new ServerUnitOfMeasureRateTypeDAO(UnitMeasure.class));
        // Because the instances are separate, changing how UserColumn is registered does not
        // affect the UnitMeasure entry above.
        m_serverDAOs.put(UserColumn.class, new ServerUnitOfMeasureRateTypeDAO(UserColumn.class));
        // ServerAdminPrefDAO is likewise shared by Phase, GlobalPreferences and WbsResourceCatg.
        // Each key gets its own instance, built with that key's class.
        m_serverDAOs.put(Phase.class, new ServerAdminPrefDAO(Phase.class));
        m_serverDAOs.put(GlobalPreferences.class, new ServerAdminPrefDAO(GlobalPreferences.class));

        // WbsResourceCatg is separated from the other ServerAdminPrefDAO entries only by a blank
        // line; it follows the same per-class construction pattern.
        m_serverDAOs.put(WbsResourceCatg.class, new ServerAdminPrefDAO(WbsResourceCatg.class));
        m_serverDAOs.put(UserObs.class, new ServerUserObsDAO());
        m_serverDAOs.put(UserEngine.class, new ServerUserEngineDAO());
        m_serverDAOs.put(ResourceResourceCode.class, new ServerResourceResourceCodeDAO());

        m_serverDAOs.put(Roles.class, new ServerRolesDAO());
        m_serverDAOs.put(RoleRate.class, new ServerRoleRateDAO());
        m_serverDAOs.put(RoleLimit.class, new ServerRoleLimitDAO());

        m_serverDAOs.put(ResourceRate.class, new ServerResourceRateDAO());
        m_serverDAOs.put(ResourceRole.class, new ServerResourceRoleDAO());
        m_serverDAOs.put(ResourceSecurity.class, new ServerResourceSecurityDAO());

        m_serverDAOs.put(Resource.class, new ServerResourceDAO());
        m_serverDAOs.put(Obs.class, new ServerObsDAO());

        m_serverDAOs.put(WbsResource.class, new ServerWbsResourceDAO());
        m_serverDAOs.put(WbsResourceQty.class, new ServerWbsResourceQtyDAO());

        m_serverDAOs.put(FormTemplate.class, new ServerFormTemplateDAO());
        m_serverDAOs.put(FormTemplateCategory.class, new ServerFormTemplateCategoryDAO());

        m_serverDAOs.put(Initiation.class, new ServerInitiationDAO());
        m_serverDAOs.put(Dashboard.class, new ServerDashboardDAO());
        m_serverDAOs.put(ProjPortalSettings.class, new ServerProjPortalSettingsDAO());
        m_serverDAOs.put(Timesheet.class, new ServerTimesheetDAO());
        m_serverDAOs.put(ResourceHour.class, new ServerResourceHourDAO());

        // ChangeSet and the update, create and delete record classes after it each get a dedicated
        // DAO. None of them falls back to the generic manifest DAO.
        m_serverDAOs.put(ChangeSet.class, new ServerChangeSetDAO());
        m_serverDAOs.put(ActivityUpdate.class, new ServerActivityUpdateDAO());
        m_serverDAOs.put(AssignmentUpdate.class, new ServerAssignmentUpdateDAO());
        m_serverDAOs.put(StepUpdate.class, new ServerStepUpdateDAO());
        m_serverDAOs.put(StepCreate.class, new ServerStepCreateDAO());
        m_serverDAOs.put(StepDelete.class, new ServerStepDeleteDAO());
        m_serverDAOs.put(SystemSetting.class, new ServerSystemSettingsDAO());
        m_serverDAOs.put(NonWorkType.class, new ServerNonWorkTypeDAO());
        m_serverDAOs.put(NotebookTopic.class, new ServerNotebookTopicDAO());
        m_serverDAOs.put(ExpenseCategory.class, new ServerExpenseCategoryDAO());
        m_serverDAOs.put(BaselineType.class, new ServerBaselineTypeDAO());
        // The DAO names for WPDocumentCategory and WPDocumentStatus drop the WP prefix; the key
        // class is what matters for lookup.
        m_serverDAOs.put(WPDocumentCategory.class, new ServerDocumentCategoryDAO());
        m_serverDAOs.put(WPDocumentStatus.class, new ServerDocumentStatusDAO());
        m_serverDAOs.put(ActivityStepTemplateGroup.class, new ServerStepTemplateGroupDAO());
        // This is the last put. Once the constructor returns, the map holds the manifest entries
        // plus these overrides, and it changes only through setDAO.
        m_serverDAOs.put(ActivityStepTemplateItem.class, new ServerStepTemplateItemDAO());
    }

    /**
     * Replaces or adds the DAO for cls on this factory's shared map, so later getDAO calls for cls
     * return the new instance.
     */
    @Override
    public <T extends BusinessObject> void setDAO(Class<T> cls, ServerDAO<T> dao)
    {
        // For entries added here, the shared type parameter T ties dao to cls at compile time,
        // which keeps the cast in getDAO consistent for them.
        m_serverDAOs.put(cls, dao);
    }

    /**
     * Returns null for a class with no entry, because HashMap.get finds nothing. Callers must
     * handle that case, for example a business-object class missing from both the manifest and the
     * custom list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> cls)
    {
        // The cast is unchecked and erased, so no ClassCastException occurs here. A DAO of the
        // wrong type would fail only when the caller uses it. For example, getDAO(Account.class)
        // returns the ServerAccountDAO stored in the constructor.
        return (ServerDAO<T>) m_serverDAOs.get(cls);
    }

}
