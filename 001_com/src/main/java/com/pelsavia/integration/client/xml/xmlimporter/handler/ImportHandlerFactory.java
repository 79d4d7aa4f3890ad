/*
 * Maps each importable object type to a new handler instance that processes that type's nodes,
 * with every handler built from the same XMLImporterContext passed in by the caller. Nothing is
 * cached: each call constructs a fresh handler, so two calls for the same type give two separate
 * objects. Several types share one handler class, and the risk, role-code and related handlers
 * come from the project subpackage rather than the match subpackage. An exception is thrown for a
 * type that has no case.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.integration.client.xml.xmlimporter.ObjectType;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.AbbreviationHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityCodeImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityCodeTypeImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityExpenseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityNoteImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityPeriodActualImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityRiskImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityStepImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.CalendarImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.CodeValueHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.CurrencyImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.DefaultRecordHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.FinancialPeriodImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.FundingSourceImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.LeanTaskImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.LocationImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.MatchedRoleRateHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.NameMatchHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.NamedObjectHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ObsHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ParentScopedHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectCodeTypeHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectCodeValueHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectFundingHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectImporter;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectIssueImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectNoteImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectResourceCategoryImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectResourceHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectResourceImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectResourceQuantityImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectRiskImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectSpendingPlanImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectThresholdImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RelationshipHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceAssignmentCodeHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceAssignmentHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceAssignmentSpreadHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceCodeValueHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceRateImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ResourceRoleImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RiskCategoryImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RiskImpactImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RiskMatrixScoreImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RiskMatrixThresholdImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RiskResponseActionImpactImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.RoleRateHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ScopeAvailabilityHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.SecureCodeHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ShiftHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ShiftPeriodHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ThresholdParameterHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.UdfHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.WbsHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.WbsHistoryHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.WbsMilestoneImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.project.RiskHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.project.RiskResponseActionHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.project.RiskResponsePlanHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.project.RiskThresholdCodeHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.project.RoleCodeValueHandler;

/**
 * Factory class to create all the handlers.
 */
public class ImportHandlerFactory {
    /**
     * Creates and returns a ImportHandler according to the given type.
     * 
     * @param type <code>ObjectType</code>
     * @param context <code>XMLImporterContext</code>
     * @return Handler to import objects of the given type.
     * @throws XMLImporterException on error.
     */
    public static NodeProcessor createHandler(ObjectType type, XMLImporterContext context)
    throws XMLImporterException
    {
        // Every case returns straight away, so no case falls through into the next one. A null
        // type makes the switch on the enum throw a NullPointerException before any case is
        // checked. Adding a new ObjectType constant without adding a case here sends that type to
        // the exception below.
        switch (type) {
            // Each activity-level type gets its own handler class, one per case, from ACTIVITY
            // through ACTIVITYSTEP.
            case ACTIVITY:
                return new ActivityHandler(context);
            case ACTIVITYCODE:
                return new ActivityCodeImportHandler(context);
            case ACTIVITYCODETYPE:
                return new ActivityCodeTypeImportHandler(context);
            case ACTIVITYEXPENSE:
                return new ActivityExpenseImportHandler(context);
            case ACTIVITYNOTE:
                return new ActivityNoteImportHandler(context);
            case ACTIVITYPERIODACTUAL:
                return new ActivityPeriodActualImportHandler(context);
            case ACTIVITYSTEP:
                return new ActivityStepImportHandler(context);
            case LEANTASK:
                return new LeanTaskImportHandler(context);
            // NamedObjectHandler is shared by six types: BASELINETYPE, EXPENSECATEGORY,
            // WBSCATEGORY, RISKMATRIX, RISKTHRESHOLD and FINANCIALPERIODTEMPLATE. A change to that
            // class affects all six imports at once.
            case BASELINETYPE:
                return new NamedObjectHandler(context);
            case CALENDAR:
                return new CalendarImportHandler(context);
            // ParentScopedHandler serves COSTACCOUNT, EPS and ROLE, so those three types are
            // handled by the same class.
            case COSTACCOUNT:
                return new ParentScopedHandler(context);
            case CURRENCY:
                return new CurrencyImportHandler(context);
            case EPS:
                return new ParentScopedHandler(context);
            case EXPENSECATEGORY:
                return new NamedObjectHandler(context);
            case FINANCIALPERIOD:
                return new FinancialPeriodImportHandler(context);
            case FUNDINGSOURCE:
                return new FundingSourceImportHandler(context);
            // NOTEBOOKTOPIC is the only case that maps to ScopeAvailabilityHandler.
            case NOTEBOOKTOPIC:
                return new ScopeAvailabilityHandler(context);
            case OBS:
                return new ObsHandler(context);
            case PROJECT:
                return new ProjectImporter(context);
            // The mapping goes by case and not by matching names. PROJECTBUDGETCHANGELOG uses
            // WbsHistoryHandler, so check this switch rather than the class names before changing
            // a handler.
            case PROJECTBUDGETCHANGELOG:
                return new WbsHistoryHandler(context);
            case PROJECTCODE:
                return new ProjectCodeValueHandler(context);
            case PROJECTCODETYPE:
                return new ProjectCodeTypeHandler(context);
            case PROJECTFUNDING:
                return new ProjectFundingHandler(context);
            case PROJECTISSUE:
                return new ProjectIssueImportHandler(context);
            case PROJECTNOTE:
                return new ProjectNoteImportHandler(context);
            case PROJECTRISK:
                return new ProjectRiskImportHandler(context);
            // PROJECTRESOURCE maps to ProjectResourceImportHandler, while the similarly named
            // ProjectResourceHandler is used only for SCHEDULEOPTIONS further down.
            case PROJECTRESOURCE:
                return new ProjectResourceImportHandler(context);
            case PROJECTRESOURCEQUANTITY:
                return new ProjectResourceQuantityImportHandler(context);
            case PROJECTRESOURCECATEGORY:
                return new ProjectResourceCategoryImportHandler(context);
            case PROJECTSPENDINGPLAN:
                return new ProjectSpendingPlanImportHandler(context);
            case PROJECTTHRESHOLD:
                return new ProjectThresholdImportHandler(context);
            case RELATIONSHIP:
                return new RelationshipHandler(context);
            case RESOURCE:
                return new ResourceImportHandler(context);
            case RESOURCEASSIGNMENT:
                return new ResourceAssignmentHandler(context);
            // RESOURCEASSIGNMENTPERIODACTUAL is handled by ResourceAssignmentSpreadHandler, not by
            // a period-actual class like the one ACTIVITYPERIODACTUAL uses.
            case RESOURCEASSIGNMENTPERIODACTUAL:
                return new ResourceAssignmentSpreadHandler(context);
            case RESOURCECODE:
                return new ResourceCodeValueHandler(context);
            // SecureCodeHandler is shared by RESOURCECODETYPE and ROLECODETYPE.
            // RESOURCEASSIGNMENTCODETYPE uses NameMatchHandler instead.
            case RESOURCECODETYPE:
                return new SecureCodeHandler(context);
            // RESOURCECURVE is the only case that maps to DefaultRecordHandler.
            case RESOURCECURVE:
                return new DefaultRecordHandler(context);
            case RESOURCERATE:
                return new ResourceRateImportHandler(context);
            case RESOURCEROLE:
                return new ResourceRoleImportHandler(context);
            case ROLE:
                return new ParentScopedHandler(context);
            // RoleCodeValueHandler is imported from the project subpackage. The other code-value
            // cases (PROJECTCODE, RESOURCECODE, UDFCODE) use classes from the match subpackage.
            case ROLECODE:
                return new RoleCodeValueHandler(context);
            case ROLECODETYPE:
                return new SecureCodeHandler(context);
            case RESOURCEASSIGNMENTCODE:
                return new ResourceAssignmentCodeHandler(context);
            case RESOURCEASSIGNMENTCODETYPE:
                return new NameMatchHandler(context);
            // ROLELIMIT and ROLERATE map to two different classes, RoleRateHandler and
            // MatchedRoleRateHandler. Changing one class leaves the other type's import as it was.
            case ROLELIMIT:
                return new RoleRateHandler(context);
            case ROLERATE:
                return new MatchedRoleRateHandler(context);
            case SHIFT:
                return new ShiftHandler(context);
            case SHIFTPERIOD:
                return new ShiftPeriodHandler(context);
            case THRESHOLDPARAMETER:
                return new ThresholdParameterHandler(context);
            case UDFTYPE:
                return new UdfHandler(context);
            case UDFCODE:
                return new CodeValueHandler(context);
            // UNITOFMEASURE is the only case that maps to AbbreviationHandler.
            case UNITOFMEASURE:
                return new AbbreviationHandler(context);
            case WBS:
                return new WbsHandler(context);
            case WBSCATEGORY:
                return new NamedObjectHandler(context);
            case WBSMILESTONE:
                return new WbsMilestoneImportHandler(context);
            case RISKCATEGORY:
                return new RiskCategoryImportHandler(context);
            case RISKMATRIX:
                return new NamedObjectHandler(context);
            case RISKMATRIXSCORE:
                return new RiskMatrixScoreImportHandler(context);
            // RISKTHRESHOLD shares NamedObjectHandler, while its level type RISKTHRESHOLDLEVEL
            // uses RiskThresholdCodeHandler from the project subpackage.
            case RISKTHRESHOLD:
                return new NamedObjectHandler(context);
            case RISKTHRESHOLDLEVEL:
                return new RiskThresholdCodeHandler(context);
            case RISKMATRIXTHRESHOLD:
                return new RiskMatrixThresholdImportHandler(context);
            // RISK, RISKRESPONSEPLAN and RISKRESPONSEACTION come from the project subpackage.
            // ACTIVITYRISK, RISKIMPACT and RISKRESPONSEACTIONIMPACT come from the match
            // subpackage.
            case RISK:
                return new RiskHandler(context);
            case ACTIVITYRISK:
                return new ActivityRiskImportHandler(context);
            case RISKIMPACT:
                return new RiskImpactImportHandler(context);
            case RISKRESPONSEPLAN:
                return new RiskResponsePlanHandler(context);
            case RISKRESPONSEACTION:
                return new RiskResponseActionHandler(context);
            case RISKRESPONSEACTIONIMPACT:
                return new RiskResponseActionImpactImportHandler(context);
            case LOCATION:
                return new LocationImportHandler(context);
            // SCHEDULEOPTIONS reuses ProjectResourceHandler, and it is the only type that maps to
            // that class.
            case SCHEDULEOPTIONS:
                return new ProjectResourceHandler(context);
            case FINANCIALPERIODTEMPLATE:
                return new NamedObjectHandler(context);
        }
        // This is reached only for an ObjectType constant that has no case above. The message
        // names the class of the context's current helper rather than the type argument, so it
        // names the intended object only when the caller has set that helper to match the type.
        throw new XMLImporterException(
            "No ImportHander available for " +
            context.getCurrentHelper().getClassName() +
            "."
        );
    }
}
