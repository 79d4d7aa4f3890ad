/*
 * Fills in defaults for a new risk mitigation from its parent response plan and that plan's WBS
 * element. It loads the plan's template flag, project and WBS id, then loads the WBS element's
 * dates to derive the start, finish, baseline start and baseline finish, each with a physical
 * copy. Each value is defaulted only when the caller has not set the matching field, except the
 * template flag, which is always copied from the plan.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * The <code>CreateRiskMitigationEngine</code> class is responsible for initializing the
 * default values of a new RiskMitigation from its response plan and WBS.
 * </p>
 */
public class CreateRiskMitigationEngine extends CreateEngineImpl
{
    // region Constants

    /**
     * Fields of the parent response plan that are loaded from the database
     */
    private static final List<String> responsePlanFields =
        Collections.unmodifiableList(Arrays.asList
            (
                RiskResponsePlanDef.FLD_IsTemplate,
                RiskResponsePlanDef.FLD_ProjectId,
                RiskResponsePlanDef.FLD_WbsId
            ));

    // endregion

    // region Constructor

    /**
     * Constructor
     *
     * @param pTran current transaction object
     */
    public CreateRiskMitigationEngine(PTransaction pTran)
    {
        // Hands the transaction to CreateEngineImpl, whose transaction field is used by both loads
        // below.
        super(pTran);
    }

    // endregion

    // region Methods

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        // Defaults go onto defaultMitigation; newMitigation supplies the response id and name and,
        // through isFieldChanged, which fields the caller already set.
        RiskMitigation defaultMitigation = (RiskMitigation)defaultBO;
        RiskMitigation newMitigation = (RiskMitigation)newBO;

        // load the parent response plan
        RiskResponsePlan responsePlan =
            (RiskResponsePlan)ServerDAOFactory.getInstance().getDAO(RiskResponsePlan.class)
                    .load(transaction, StrUtil.collectionToCSV(responsePlanFields), newMitigation.getResponseId());

        // The template flag is copied whatever the caller passed, so the mitigation follows its
        // response plan.
        defaultMitigation.setIsTemplate(responsePlan.getIsTemplate());
        if (!newMitigation.isFieldChanged(10))
            defaultMitigation.setProjectId(responsePlan.getProjectId());

        // The plan's WBS id selects the WBS element whose dates seed the schedule fields.
        ObjectId projWbsId = responsePlan.getWbsId();

        // Without a caller-supplied field 45 the description repeats the mitigation name.
        if (!newMitigation.isFieldChanged(45))
            defaultMitigation.setDescription(newMitigation.getName());

        List<String> loadFields = Collections.unmodifiableList(Arrays.asList
            (
                    ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, 
                    ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_FinishDate,
                    ProjwbsDef.FLD_ProjectPlannedStart, ProjwbsDef.FLD_ProjectPlannedFinish, 
                    ProjwbsDef.FLD_ProjectScheduledFinish, ProjwbsDef.FLD_ProjectMustFinish
            ));
        // Loads only the listed WBS and project date fields for that element.
        Projwbs projwbs = (Projwbs)ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
                        StrUtil.collectionToCSV(loadFields), projWbsId);

        if (!newMitigation.isFieldChanged(46))
        {
            defaultMitigation.setStartDate(projwbs.getStartDate());
            // The physical start mirrors whichever start date the default now holds.
            defaultMitigation.setPhysicalStartDate(defaultMitigation.getStartDate());
        }
        // The finish falls back from the WBS finish to the project's scheduled finish, then its
        // must-finish date, and finally to the end of the default start date; that last step reads
        // the start set above, so the start block must run first.
        if (!newMitigation.isFieldChanged(48))
        {
            if(projwbs.getFinishDate() != null) {
                defaultMitigation.setFinishDate(projwbs.getFinishDate());
            } else if(projwbs.getProjectScheduledFinish() != null) {
                defaultMitigation.setFinishDate(projwbs.getProjectScheduledFinish());
            } else if(projwbs.getProjectMustFinish() != null) {
                defaultMitigation.setFinishDate(projwbs.getProjectMustFinish());
            } else {
                defaultMitigation.setFinishDate(defaultMitigation.getStartDate().toEndDate());
            }
            defaultMitigation.setPhysicalFinishDate(defaultMitigation.getFinishDate());
        }
        
        if (!newMitigation.isFieldChanged(50))
        {
            // Baseline start comes straight from the project's planned start, with no fallback.
            defaultMitigation.setBaseStartDate(projwbs.getProjectPlannedStart());
            defaultMitigation.setPhysicalBaseStartDate(defaultMitigation.getBaseStartDate());
        }
        if (!newMitigation.isFieldChanged(52))
        {
            // Baseline finish uses the same fallback order with the project's planned finish
            // first, ending at the end of the default baseline start, so the baseline start block
            // must run before it.
            if(projwbs.getProjectPlannedFinish() != null) {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectPlannedFinish());
            } else if(projwbs.getProjectScheduledFinish() != null) {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectScheduledFinish());
            } else if(projwbs.getProjectMustFinish() != null) {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectMustFinish());
            } else {
                defaultMitigation.setBaseFinishDate(defaultMitigation.getBaseStartDate().toEndDate());
            }
            // The physical baseline finish copies the baseline finish just chosen.
            defaultMitigation.setPhysicalBaseFinishDate(defaultMitigation.getBaseFinishDate());
        }
    }

    // endregion
}
