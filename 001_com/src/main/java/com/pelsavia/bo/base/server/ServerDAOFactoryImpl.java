/*
 * Builds a table from each business-object class to the ServerDAO that serves it, and hands DAOs
 * out by class. The constructor first fills the table with one generic ServerDAOImpl per name
 * listed in BOManifest. It then puts specialised DAOs for many classes. Because HashMap.put
 * replaces the value of an existing key, each later put overrides the generic entry for that
 * class, so the generic loop must run first. setDAO can replace or add entries after construction,
 * and getDAO reads the same table.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.ExpenseCategory;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.NonWorkType;
import com.pelsavia.bo.schema.server.NotebookTopic;
import com.pelsavia.bo.schema.server.Phase;
import com.pelsavia.bo.schema.server.UnitMeasure;
import com.pelsavia.bo.schema.server.WbsResourceCatg;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ServerDAOFactory's setDAO and getDAO over a single in-memory map filled once in the
 * constructor.
 */
public class ServerDAOFactoryImpl extends ServerDAOFactory
{
  /**
   * Keyed by class object, so it holds at most one DAO per class and a later put for the same
   * class discards the earlier DAO. Values are wildcard-typed, which is why getDAO must cast.
   */
  private Map<Class<? extends BusinessObject>,ServerDAO<? extends BusinessObject>> daoByClass = 
    new HashMap<Class<? extends BusinessObject>,ServerDAO<? extends BusinessObject>>();

  /**
   * The suppression covers the raw ServerDAOImpl created in the loop, whose type argument cannot
   * be written because each class is only known at run time.
   */
  @SuppressWarnings("unchecked")
  protected ServerDAOFactoryImpl() {
    String[] boNames = BOManifest.getBONames();

    // Every manifest name gets an entry here, so classes without a specialised DAO still get a
    // generic one from getDAO.
    for(String name : boNames) {

      // The name is resolved through the server manifest, so the key is the server-side class. The
      // specialised puts below name classes from the server schema package, so they can land on
      // these same keys.
      Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(name);

      // A fresh generic DAO per class, told which business object it serves through setClass, the
      // same call ServerAccountDAO makes in its own constructor.
      ServerDAOImpl dao = new ServerDAOImpl();
      dao.setClass(boClass);
      daoByClass.put(boClass, dao);
    }

    // Put implemented DAOs into the map.

    daoByClass.put(com.pelsavia.bo.schema.server.TimesheetPeriod.class, new ServerTimesheetPeriodDAO());
    // From here on, each put replaces the generic DAO for that class, or adds an entry if the
    // manifest did not list it. If two puts named the same class, only the later one would remain,
    // so a duplicated line silently changes which DAO is served.
    daoByClass.put(com.pelsavia.bo.schema.server.FinancialPeriod.class, new ServerFinancialPeriodDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityComment.class, new ServerActivityCommentDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.BOCalendar.class, new ServerBOCalendarDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.User.class, new ServerUserDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectCodeType.class, new ServerProjectCodeTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectCode.class, new ServerProjectCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceCodeType.class, new ServerResourceCodeTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceCode.class, new ServerResourceCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RoleCodeType.class, new ServerRoleCodeTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RoleCode.class, new ServerRoleCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentCodeType.class, new ServerAssignmentCodeTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentCode.class, new ServerAssignmentCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityFilter.class, new ServerActivityFilterDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.PrmCurrency.class, new ServerPrmCurrencyDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Location.class, new ServerLocationDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceLocation.class, new ServerResourceLocationDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskScoreThreshold.class, new ServerRiskScoreThresholdDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskScoreType.class, new ServerRiskScoreTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskMatrixScoreType.class, new ServerRiskMatrixScoreTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskScoreMatrix.class, new ServerRiskScoreMatrixDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskMatrixScore.class, new ServerRiskMatrixScoreDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskType.class, new ServerRiskTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Risk.class, new ServerRiskDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityRisk.class, new ServerActivityRiskDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskResponsePlan.class, new ServerRiskResponsePlanDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskMitigation.class, new ServerRiskMitigationDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskImpact.class, new ServerRiskImpactDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RiskMitigationImpact.class, new ServerRiskMitigationImpactDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Projwbs.class, new ServerProjwbsDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Activity.class, new ServerActivityDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.FundingSource.class, new ServerFundingSourceDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceCurve.class, new ServerResourceCurveDAO());
    // ServerAccountDAO overrides only the create check, which ignores the row and WBS context. All
    // its other behaviour is inherited from ServerDAOImpl.
    daoByClass.put(com.pelsavia.bo.schema.server.Account.class, new ServerAccountDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Shift.class, new ServerShiftDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ShiftPeriod.class, new ServerShiftPeriodDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectSet.class, new ServerProjectSetDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.UIView.class, new ServerUIViewDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityView.class, new ServerActivityViewDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.StaffingAnalysisViewPref.class, new ServerStaffingAnalysisViewPrefDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityPeriodActual.class, new ServerActivityPeriodActualDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentPeriodActual.class, new ServerAssignmentPeriodActualDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Scenario.class, new ServerScenarioDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.PortfolioViewPref.class, new ServerPortfolioViewPrefDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ExpeditionProject.class, new ServerExpeditionProjectDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.UserDefinedCode.class, new ServerUserDefinedCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.UserDefinedFieldValue.class, new ServerUserDefinedFieldValueDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.UserDefinedFieldType.class, new ServerUserDefinedFieldTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Assignment.class, new ServerAssignmentDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.WPDocument.class, new ServerWPDocumentDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityDocument.class, new ServerActivityDocumentDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Dependency.class, new ServerDependencyDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Spw.class, new ServerSpwDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectIssue.class, new ServerProjectIssueDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectThreshold.class, new ServerProjectThresholdDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityExpense.class, new ServerActivityExpenseDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityStep.class, new ServerActivityStepDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityNote.class, new ServerActivityNoteDAO());
    // ServerActivityActivityCodeDAO's delete and create checks combine a WBS-scoped privilege with
    // a code privilege. For creation, that code privilege is looked up from the code type or code
    // id found in the row. It throws on a null WBS context and returns false when the row cannot
    // be read.
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityActivityCode.class, new ServerActivityActivityCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityOwner.class, new ServerActivityOwnerDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectFunding.class, new ServerProjectFundingDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.BudgetChangeLog.class, new ServerBudgetChangeLogDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.WbsBudget.class, new ServerWbsBudgetDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.WbsNote.class, new ServerWbsNoteDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.WbsStep.class, new ServerWbsStepDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectProjectCode.class, new ServerProjectProjectCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityCode.class, new ServerActivityCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityCodeType.class, new ServerActivityCodeTypeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourcePortfolio.class, new ServerResourcePortfolioDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RolePortfolio.class, new ServerRolePortfolioDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectProjectPortfolio.class, new ServerProjectProjectPortfolioDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ProjectPortfolio.class, new ServerProjectPortfolioDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Profile.class, new ServerProfileDAO());
    // These global lookup types share ServerGlobalDAO, which receives its class as a constructor
    // argument instead of through setClass. On each line the argument and the key are the same
    // class, and getDAO's cast relies on that match.
    daoByClass.put(com.pelsavia.bo.schema.server.UnitMeasure.class, new ServerGlobalDAO(UnitMeasure.class));
    daoByClass.put(com.pelsavia.bo.schema.server.NotebookTopic.class, new ServerGlobalDAO(NotebookTopic.class));
    daoByClass.put(com.pelsavia.bo.schema.server.NonWorkType.class, new ServerGlobalDAO(NonWorkType.class));
    daoByClass.put(com.pelsavia.bo.schema.server.ExpenseCategory.class, new ServerGlobalDAO(ExpenseCategory.class));
    daoByClass.put(com.pelsavia.bo.schema.server.Phase.class, new ServerGlobalDAO(Phase.class));
    daoByClass.put(com.pelsavia.bo.schema.server.GlobalPreferences.class, new ServerGlobalDAO(GlobalPreferences.class));
    daoByClass.put(com.pelsavia.bo.schema.server.WbsResourceCatg.class, new ServerGlobalDAO(WbsResourceCatg.class));
    // Entries after the global types are again class-specific DAOs. Their order among themselves
    // does not matter as long as no class appears twice.
    daoByClass.put(com.pelsavia.bo.schema.server.UserObs.class, new ServerUserObsDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.UserEngine.class, new ServerUserEngineDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceResourceCode.class, new ServerResourceResourceCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Roles.class, new ServerRolesDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RoleRoleCode.class, new ServerRoleRoleCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentAssignmentCode.class, new ServerAssignmentAssignmentCodeDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RoleRate.class, new ServerRoleRateDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.RoleLimit.class, new ServerRoleLimitDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceRate.class, new ServerResourceRateDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceRole.class, new ServerResourceRoleDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceSecurity.class, new ServerResourceSecurityDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Resource.class, new ServerResourceDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.Obs.class, new ServerObsDAO());
    daoByClass.put(com.pelsavia.bo.schema.server.WbsResource.class, new ServerWbsResourceDAO());
    // The remaining puts follow the same pattern: each one is keyed by the server schema class and
    // replaces the generic DAO built in the loop.
    daoByClass.put(com.pelsavia.bo.schema.server.WbsResourceQty.class, new ServerWbsResourceQtyDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.FormTemplate.class, new ServerFormTemplateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.FormTemplateCategory.class, new ServerFormTemplateCategoryDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.Initiation.class, new ServerInitiationDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.Dashboard.class, new ServerDashboardDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.ProjPortalSettings.class, new ServerProjPortalSettingsDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.Timesheet.class, new ServerTimesheetDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.ResourceHour.class, new ServerResourceHourDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.ChangeSet.class, new ServerChangeSetDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityUpdate.class, new ServerActivityUpdateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentUpdate.class, new ServerAssignmentUpdateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.AssignmentCreate.class, new ServerAssignmentCreateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.StepUpdate.class, new ServerStepUpdateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.StepCreate.class, new ServerStepCreateDAO());    
    daoByClass.put(com.pelsavia.bo.schema.server.StepDelete.class, new ServerStepDeleteDAO());   
    // This is the last put, so its DAO is what getDAO returns for ActivityLWFView until setDAO
    // replaces it. A new specialised DAO must be added after the generic loop, anywhere among
    // these puts, or the loop would overwrite it.
    daoByClass.put(com.pelsavia.bo.schema.server.ActivityLWFView.class, new ServerActivityLWFViewDAO());     
  }

  /**
   * Replaces or adds the DAO for one class after construction. The shared type parameter T ties
   * the DAO's type to the class it is keyed by, which is what keeps getDAO's later cast consistent
   * for entries added here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends BusinessObject> void setDAO(Class<T> cls, ServerDAO<T> dao) {
    // HashMap accepts a null value, so passing a null dao stores null and getDAO then returns null
    // for that class.
    daoByClass.put(cls, dao);
  }

  /**
   * The cast is unchecked. It is correct only because each entry pairs a class with a DAO for that
   * class, so a mismatched constructor put would not fail here but wherever the caller uses the
   * returned DAO.
   */
  @Override
  @SuppressWarnings({ "unchecked" })
  public <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> cls) {
    // Returns null for a class with no entry, that is, any class neither listed in the manifest,
    // put by the constructor nor added through setDAO.
    return (ServerDAO<T>) daoByClass.get(cls);
  }

}
