/*
 * Maps each business object class to the server DAO that handles it, so callers have one lookup
 * point by class. Construction runs in two phases. First, every name in the business object
 * manifest gets a generic ServerDAOImpl bound to its class. Then a long run of puts replaces many
 * of those entries with dedicated DAO objects. A map put replaces any earlier value under the same
 * key, so the dedicated phase must follow the generic loop, and among the puts the last one for a
 * class wins. After construction, setDAO can swap an entry and getDAO reads it back by exact
 * class.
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
import com.pelsavia.bo.schema.server.ActivityLWFView;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentAssignmentCode;
import com.pelsavia.bo.schema.server.AssignmentCode;
import com.pelsavia.bo.schema.server.AssignmentCodeType;
import com.pelsavia.bo.schema.server.AssignmentCreate;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.bo.schema.server.BOCalendar;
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
import com.pelsavia.bo.schema.server.RoleCode;
import com.pelsavia.bo.schema.server.RoleCodeType;
import com.pelsavia.bo.schema.server.RoleLimit;
import com.pelsavia.bo.schema.server.RolePortfolio;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.RoleRoleCode;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.schema.server.Shift;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.server.StepCreate;
import com.pelsavia.bo.schema.server.StepDelete;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.TimesheetPeriod;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.bo.schema.server.UnitMeasure;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserEngine;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.schema.server.WbsResourceCatg;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.schema.server.WbsStep;

import java.util.HashMap;
import java.util.Map;

/**
 * Backs the ServerDAOFactory contract with an in-memory map that is filled when an instance is
 * built and changed afterwards only through setDAO.
 */
public class ServerDAORegistry extends ServerDAOFactory
{
  /**
   * Keyed by the exact business object class, and lookups do not walk superclasses, so a subclass
   * of a registered class finds nothing unless it has its own entry. Each value is meant to serve
   * the class it is keyed under, a pairing the compiler cannot check through these wildcards.
   */
  private Map<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>> daoMap = new HashMap();
  
  /**
   * Protected, so instances come only from subclasses or code in this package; all registration
   * happens here, and nothing can be looked up until it finishes.
   */
  protected ServerDAORegistry()
  {
    // The manifest lists names, not classes; each name is resolved to a server-side class in the
    // loop, so the generic DAOs cover whatever that manifest holds at startup.
    String[] boNames = BOManifest.getBONames();
    for (String name : boNames)
    {
      Class<? extends BusinessObject> scls = ServerBOManifest.getBOClassForName(name);
      // The raw ServerDAOImpl type lets one loop bind DAOs to classes of different types; setClass
      // tells the instance which class it serves, the same call AccountDAO makes in its own
      // constructor.
      ServerDAOImpl simpl = new ServerDAOImpl();
      simpl.setClass(scls);
      // If two names resolved to one class, the second put would replace the first, which leaves
      // the result unchanged because both entries are plain generic DAOs.
      this.daoMap.put(scls, simpl);
    }
    
    //
    //Handle special cases here
    //
    this.daoMap.put(TimesheetPeriod.class, new ServerTimesheetPeriodDAO());
    // From the TimesheetPeriod entry on, each put overwrites the generic entry made above for the
    // same class or adds a class the loop did not cover; moving these lines above the loop would
    // let the generic DAOs win again.
    this.daoMap.put(FinancialPeriod.class, new ServerFinancialPeriodDAO());
    this.daoMap.put(ActivityComment.class, new ActivityCommentDAO());
    this.daoMap.put(BOCalendar.class, new ServerBOCalendarDAO());
    
    // Code types and their code values are registered in pairs, each with its own DAO instance;
    // replacing one of a pair here leaves its partner's DAO untouched.
    this.daoMap.put(User.class, new UserDAO());
    this.daoMap.put(ProjectCodeType.class, new ServerProjectCodeTypeDAO());
    this.daoMap.put(ProjectCode.class, new ProjectCodeDAO());
    this.daoMap.put(ResourceCodeType.class, new ResourceCodeTypeDAO());
    this.daoMap.put(ResourceCode.class, new ResourceCodeDAO());
    this.daoMap.put(RoleCodeType.class, new RoleCodeTypeDAO());
    this.daoMap.put(RoleCode.class, new RoleCodeDAO());
    this.daoMap.put(AssignmentCodeType.class, new AssignmentCodeTypeDAO());
    this.daoMap.put(AssignmentCode.class, new AssignmentCodeDAO());
    this.daoMap.put(ActivityFilter.class, new ActivityFilterDAO());
    
    // Each risk class below receives its own dedicated DAO; a class dropped from this list falls
    // back to the generic DAO from the loop, provided the manifest names it.
    this.daoMap.put(PrmCurrency.class, new PrmCurrencyDAO());
    this.daoMap.put(Location.class, new LocationDAO());
    this.daoMap.put(ResourceLocation.class, new ResourceLocationDAO());
    this.daoMap.put(RiskScoreThreshold.class, new RiskScoreThresholdDAO());
    this.daoMap.put(RiskScoreType.class, new RiskScoreTypeDAO());
    this.daoMap.put(RiskMatrixScoreType.class, new RiskMatrixScoreTypeDAO());
    this.daoMap.put(RiskScoreMatrix.class, new RiskScoreMatrixDAO());
    this.daoMap.put(RiskMatrixScore.class, new RiskMatrixScoreDAO());
    this.daoMap.put(RiskType.class, new RiskTypeDAO());
    this.daoMap.put(Risk.class, new RiskDAO());
    this.daoMap.put(ActivityRisk.class, new ActivityRiskDAO());
    this.daoMap.put(RiskResponsePlan.class, new RiskResponsePlanDAO());
    this.daoMap.put(RiskMitigation.class, new RiskMitigationDAO());
    this.daoMap.put(RiskImpact.class, new RiskImpactDAO());
    this.daoMap.put(RiskMitigationImpact.class, new RiskMitigationImpactDAO());
    
    // Projwbs and Activity use server-specific DAO classes, and getDAO hands back these exact
    // instances, so any state such a DAO holds is shared by every caller of this registry.
    this.daoMap.put(Projwbs.class, new ProjwbsServerDAO());
    
    this.daoMap.put(Activity.class, new ActivityServerDAO());
    this.daoMap.put(FundingSource.class, new FundingSourceDAO());
    this.daoMap.put(ResourceCurve.class, new ResourceCurveDAO());
    // AccountDAO replaces the generic Account entry so that creating an Account goes through the
    // global privilege check it overrides.
    this.daoMap.put(Account.class, new AccountDAO());
    this.daoMap.put(Shift.class, new ShiftDAO());
    this.daoMap.put(ShiftPeriod.class, new ShiftPeriodDAO());
    this.daoMap.put(ProjectSet.class, new ProjectSetDAO());
    this.daoMap.put(UIView.class, new UIViewDAO());
    
    this.daoMap.put(ActivityView.class, new ActivityViewDAO());

    this.daoMap.put(StaffingAnalysisViewPref.class, new StaffingAnalysisViewPrefDAO());
    this.daoMap.put(ActivityPeriodActual.class, new ActivityPeriodActualDAO());
    this.daoMap.put(AssignmentPeriodActual.class, new AssignmentPeriodActualDAO());
    this.daoMap.put(Scenario.class, new ScenarioDAO());
    this.daoMap.put(PortfolioViewPref.class, new PortfolioViewPrefDAO());
    
    this.daoMap.put(ExpeditionProject.class, new ExpeditionProjectDAO());
    this.daoMap.put(UserDefinedCode.class, new UserDefinedCodeDAO());
    this.daoMap.put(UserDefinedFieldValue.class, new UserDefinedFieldValueDAO());
    this.daoMap.put(UserDefinedFieldType.class, new UserDefinedFieldTypeDAO());
    
    this.daoMap.put(Assignment.class, new AssignmentDao());
    this.daoMap.put(WPDocument.class, new WPDocumentDAO());
    this.daoMap.put(ActivityDocument.class, new ActivityDocumentDAO());
    
    this.daoMap.put(Dependency.class, new DependencyDao());

    //add Spw field value mapping
    this.daoMap.put(Spw.class, new SpwDAO());

    this.daoMap.put(ProjectIssue.class, new ProjectIssueDAO());
    this.daoMap.put(ProjectThreshold.class, new ProjectThresholdDAO());
    //Ended Spw field value mapping
    
    //add activity child value mapping
    this.daoMap.put(ActivityExpense.class, new ActivityExpenseDAO());
    // The activity child objects below get DAOs of their own instead of the generic one built by
    // the loop.
    this.daoMap.put(ActivityStep.class, new ActivityStepDAO());
    this.daoMap.put(ActivityNote.class, new ActivityNoteDAO());
    this.daoMap.put(ActivityActivityCode.class, new ActivityActivityCodeDAO());
    this.daoMap.put(ActivityOwner.class, new ActivityOwnerDAO());
    //Ended activity child value mapping
    
    this.daoMap.put(ProjectFunding.class, new ProjectFundingDAO());
    this.daoMap.put(BudgetChangeLog.class, new BudgetChangeLogDao());
    this.daoMap.put(WbsBudget.class, new WbsBudgetDAO());
    this.daoMap.put(WbsNote.class, new WbsNoteDAO());
    this.daoMap.put(WbsStep.class, new WbsStepDAO());
    this.daoMap.put(ProjectProjectCode.class, new ProjectProjectCodeDAO());
        
    this.daoMap.put(ActivityCode.class, new ActivityCodeDAO());
    this.daoMap.put(ActivityCodeType.class, new ActivityCodeTypeDAO());
    
    this.daoMap.put(ResourcePortfolio.class, new ResourcePortfolioDAO());
    this.daoMap.put(RolePortfolio.class, new RolePortfolioDAO());
    this.daoMap.put(ProjectProjectPortfolio.class, new ProjectProjectPortfolioDAO());
    this.daoMap.put(ProjectPortfolio.class, new ProjectPortfolioDAO());
    
    this.daoMap.put(Profile.class, new ProfileDAO());
    
    // Seven reference types share one DAO class, GlobalPrivilegeDAO, yet each gets a separate
    // instance built with its own class literal; passing the wrong literal would bind that DAO to
    // a class other than the key it is stored under.
    this.daoMap.put(UnitMeasure.class, new GlobalPrivilegeDAO(UnitMeasure.class));
    this.daoMap.put(NotebookTopic.class, new GlobalPrivilegeDAO(NotebookTopic.class));
    this.daoMap.put(NonWorkType.class, new GlobalPrivilegeDAO(NonWorkType.class));
    this.daoMap.put(ExpenseCategory.class, new GlobalPrivilegeDAO(ExpenseCategory.class));
    this.daoMap.put(Phase.class, new GlobalPrivilegeDAO(Phase.class));
    this.daoMap.put(GlobalPreferences.class, new GlobalPrivilegeDAO(GlobalPreferences.class));
    this.daoMap.put(WbsResourceCatg.class, new GlobalPrivilegeDAO(WbsResourceCatg.class));
    
    this.daoMap.put(UserObs.class, new UserObsDAO());
    this.daoMap.put(UserEngine.class, new UserEngineDAO());

    this.daoMap.put(ResourceResourceCode.class, new ResourceResourceCodeDAO());
    this.daoMap.put(Roles.class, new RolesDAO());
    this.daoMap.put(RoleRoleCode.class, new RoleRoleCodeDAO());
    this.daoMap.put(AssignmentAssignmentCode.class, new AssignmentAssignmentCodeDAO());

    this.daoMap.put(RoleRate.class, new RoleRateDAO());
    this.daoMap.put(RoleLimit.class, new RoleLimitDAO());
    this.daoMap.put(ResourceRate.class, new ResourceRateDAO());
    this.daoMap.put(ResourceRole.class, new ResourceRoleDAO());
    this.daoMap.put(ResourceSecurity.class, new ResourceSecurityDAO());
    this.daoMap.put(Resource.class, new ResourceDAO());
    this.daoMap.put(Obs.class, new ObsDAO());
    
    this.daoMap.put(WbsResource.class, new WbsResourceDAO());
    this.daoMap.put(WbsResourceQty.class, new WbsResourceQtyDAO());
    this.daoMap.put(FormTemplate.class, new FormTemplateDAO());
    this.daoMap.put(FormTemplateCategory.class, new FormTemplateCategoryDAO());
    this.daoMap.put(Initiation.class, new InitiationDAO());
    this.daoMap.put(Dashboard.class, new DashboardDAO());
    this.daoMap.put(ProjPortalSettings.class, new ServerProjPortalSettingsDAO());
    
    // Timesheet, resource hour and change-set types, together with the activity, assignment and
    // step create, update and delete operations, are mapped here.
    this.daoMap.put(Timesheet.class, new TimesheetDAO());
    this.daoMap.put(ResourceHour.class, new ResourceHourDAO());
    this.daoMap.put(ChangeSet.class, new ChangeSetDAO());
    this.daoMap.put(ActivityUpdate.class, new ActivityUpdateDAO());
    this.daoMap.put(AssignmentUpdate.class, new AssignmentUpdateDao());
    this.daoMap.put(AssignmentCreate.class, new AssignmentCreateDAO());
    // StepUpdate is served by a class named as a resolver rather than a DAO; the map's value type
    // still requires it to be a ServerDAO, like every other entry.
    this.daoMap.put(StepUpdate.class, new StepUpdateActivityResolver());
    this.daoMap.put(StepCreate.class, new StepCreateDAO());
    this.daoMap.put(StepDelete.class, new StepDeleteDAO());
    
    // ActivityLWFView is the last registration, so nothing later in the constructor can replace
    // it; a new special case added after it wins over any earlier put for the same class.
    this.daoMap.put(ActivityLWFView.class, new ActivityLWFViewDAO());
  }
  
  /**
   * Replaces or adds the DAO for a class at any time after construction, and later getDAO calls
   * for that class return the new instance. The generic signature ties the DAO's type to the
   * class, which the map itself does not enforce.
   */
  @Override
  public <T extends BusinessObject> void setDAO(Class<T> cls, ServerDAO<T> dao)
  {
    this.daoMap.put(cls, dao);
  }
  
  /**
   * Returns null for a class that has no entry, since HashMap.get does so. The raw cast is
   * unchecked, so an entry stored with a mismatched DAO fails only where the caller uses it.
   */
  @Override
  public <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> cls)
  {
    return (ServerDAO)this.daoMap.get(cls);
  }
}
