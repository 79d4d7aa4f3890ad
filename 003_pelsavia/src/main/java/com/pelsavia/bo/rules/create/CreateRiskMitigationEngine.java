/*
 * Derives defaults for a new RiskMitigation from its response plan and from the Projwbs record
 * that plan refers to. The plan's template flag, project and WBS id are loaded first; the template
 * flag is always copied, and the project is copied unless the caller set it. The Projwbs dates are
 * then loaded, and each of the start, finish, base start and base finish dates the caller left
 * unset is filled in and mirrored into its matching physical date. Each finish date falls back
 * through a chain of project dates and finally uses toEndDate() of the corresponding start date.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreateRiskMitigationEngine extends CreateEngineImpl
{
    public CreateRiskMitigationEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        RiskMitigation defaultMitigation = (RiskMitigation)defaultBO;
        RiskMitigation newMitigation = (RiskMitigation)newBO;

        RiskResponsePlan responsePlan = ServerDAOFactory.getInstance()
                .getDAO(RiskResponsePlan.class).load(m_pTransaction,
                        StrUtil.collectionToCSV(s_riskResponsePlanFieldList), newMitigation.getResponseId());
        // This copy is not guarded by isFieldChanged, unlike the project id below, so the default
        // template flag always follows the plan.
        defaultMitigation.setIsTemplate(responsePlan.getIsTemplate());

        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_ProjectId))
        {
            defaultMitigation.setProjectId(responsePlan.getProjectId());
        }
        // The plan's WBS id is the key for the Projwbs load below, so the mitigation's dates come
        // from the plan's WBS node and not from anything on the new mitigation.
        ObjectId projWbsId = responsePlan.getWbsId();

        // When no description is given, the mitigation's name becomes the default description.
        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_Description))
        {
            defaultMitigation.setDescription(newMitigation.getName());
        }

        // The project-level planned, scheduled and must-finish dates are loaded alongside the WBS
        // dates because the fallback chains below read them.
        List<String> loadFields = Collections.unmodifiableList(Arrays.asList(
        new String[] {ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_StartDate,
            ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_ProjectPlannedStart,
            ProjwbsDef.FLD_ProjectPlannedFinish, ProjwbsDef.FLD_ProjectScheduledFinish,
            ProjwbsDef.FLD_ProjectMustFinish}));

        Projwbs projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction,
                StrUtil.collectionToCSV(loadFields), projWbsId);

        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_StartDate))
        {
            defaultMitigation.setStartDate(projwbs.getStartDate());
            // The physical start is read back from the default just set, so both dates carry the
            // same value, and this line must stay after the setStartDate call.
            defaultMitigation.setPhysicalStartDate(defaultMitigation.getStartDate());
        }
        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_FinishDate))
        {
            // The first non-null value wins: if the WBS finish is null and the project scheduled
            // finish is set, the scheduled finish is used and the must-finish date is never read.
            if (projwbs.getFinishDate() != null)
            {
                defaultMitigation.setFinishDate(projwbs.getFinishDate());
            } else if (projwbs.getProjectScheduledFinish() != null)
            {
                defaultMitigation.setFinishDate(projwbs.getProjectScheduledFinish());
            } else if (projwbs.getProjectMustFinish() != null)
            {
                defaultMitigation.setFinishDate(projwbs.getProjectMustFinish());
            } else
            {
                // Reached only when the WBS finish, scheduled finish and must-finish are all null;
                // it falls back to toEndDate() of the default start date.
                defaultMitigation.setFinishDate(defaultMitigation.getStartDate().toEndDate());
            }
            // Mirrors whichever finish the chain chose, so the physical finish always matches the
            // default finish.
            defaultMitigation.setPhysicalFinishDate(defaultMitigation.getFinishDate());
        }
        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_BaseStartDate))
        {
            // Base start comes only from the project planned start, with no fallback chain.
            defaultMitigation.setBaseStartDate(projwbs.getProjectPlannedStart());
            defaultMitigation.setPhysicalBaseStartDate(defaultMitigation.getBaseStartDate());
        }
        if (!newMitigation.isFieldChanged(RiskMitigationDef.ID_BaseFinishDate))
        {
            // The base finish chain prefers the project planned finish, whereas the finish chain
            // above prefers the WBS finish; after that, both use the same scheduled and
            // must-finish fallbacks.
            if (projwbs.getProjectPlannedFinish() != null)
            {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectPlannedFinish());
            } else if (projwbs.getProjectScheduledFinish() != null)
            {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectScheduledFinish());
            } else if (projwbs.getProjectMustFinish() != null)
            {
                defaultMitigation.setBaseFinishDate(projwbs.getProjectMustFinish());
            } else
            {
                defaultMitigation.setBaseFinishDate(defaultMitigation.getBaseStartDate().toEndDate());
            }
            defaultMitigation.setPhysicalBaseFinishDate(defaultMitigation.getBaseFinishDate());
        }
    }

    /**
     * These plan columns are joined into CSV for the single plan load; IsTemplate, ProjectId and
     * WbsId are the only plan values read.
     */
    private static final List<String> s_riskResponsePlanFieldList =
            Collections.unmodifiableList(Arrays.asList(RiskResponsePlanDef.FLD_IsTemplate,
                    RiskResponsePlanDef.FLD_ProjectId, RiskResponsePlanDef.FLD_WbsId));
}
