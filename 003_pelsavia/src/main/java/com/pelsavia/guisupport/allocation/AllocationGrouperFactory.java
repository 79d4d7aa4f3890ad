package com.pelsavia.guisupport.allocation;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.common.i18n.StringLocalizer;

import java.util.Set;

/**
 * Factory class to create the various types of {@link AllocationGrouper}
 *
 */
public class AllocationGrouperFactory
{
    /**
     * Creates a {@link AllocationGrouper} that groups allocation's into "Staffed" or "Unstaffed" items.
     * @param localizer string localizer used to help create the labels of the groupings.
     * @param showUnits boolean flag determines what label to use. If true staffed/unstaffed units is used for the label, else staffed/unstaffed cost is used for the label.
     * @return the {@link AllocationStaffedUnstaffedGrouper}.
     */
    public AllocationStaffedUnstaffedGrouper createStaffedUnstaffedGrouper(StringLocalizer localizer, boolean showUnits)
    {
        // showUnits picks the units spread labels; otherwise the cost spread labels are used.
        AllocationStaffedUnstaffedGrouper grouper = new AllocationStaffedUnstaffedGrouper();
        if (showUnits)
        {
            // The lookup key is "fld.AssignmentSummary." followed by the field constant, so
            // renaming a constant changes which localized string is found.
            grouper.setStaffedLabel(localizer.getLocalString("fld.AssignmentSummary." + AssignmentSummaryDef.FLD_StaffedRemainingUnitsSpread));
            grouper.setUnstaffedLabel(localizer.getLocalString("fld.AssignmentSummary." + AssignmentSummaryDef.FLD_UnstaffedRemainingUnitsSpread));
        }
        else
        {
            grouper.setStaffedLabel(localizer.getLocalString("fld.AssignmentSummary." + AssignmentSummaryDef.FLD_StaffedRemainingCostSpread));
            grouper.setUnstaffedLabel(localizer.getLocalString("fld.AssignmentSummary." + AssignmentSummaryDef.FLD_UnstaffedRemainingCostSpread));
        }
        return grouper;
    }

    /**
     * Creates a {@link AllocationProjectCodeGrouper}.
     * @param psession PSession instance.
     * @param projectCode the project code type (resource, activity, etc...) used for grouping
     * @return the {@link AllocationProjectCodeGrouper}.
     */
    public AllocationProjectCodeGrouper createProjectCodeGrouper(PSessionCommands psession, String projectCode)
    {
        // The session is only used when grouping runs, so a null session fails there and not here.
        return new AllocationProjectCodeGrouper(psession, projectCode);
    }

    /**
     * Creates a {@link AllocationRoleGrouper}.
     * @return the {@link AllocationRoleGrouper}.
     */
    public AllocationRoleGrouper createRoleGrouper()
    {
        return new AllocationRoleGrouper();
    }

    /**
     * Creates a {@link AllocationProjectGrouper}.
     * @return the {@link AllocationProjectGrouper}.
     */
    public AllocationProjectGrouper createProjectGrouper()
    {
        return new AllocationProjectGrouper();
    }

    /**
     * Creates a {@link AllocationPortfolioGrouper}.
     * @param localizer string localizer used to help create the labels of the groupings.
     * @param projectIds a string set of project ids that are in a portfolio
     * @return the {@link AllocationPortfolioGrouper}.
     */
    public AllocationPortfolioGrouper createPortfolioGrouper(StringLocalizer localizer,
        Set<String> projectIds)
    {
        // The grouper stores the set as given, so later changes to it change which projects count
        // as inside.
        AllocationPortfolioGrouper grouper = new AllocationPortfolioGrouper(projectIds);
        grouper.setInsideLabel(localizer.getLocalString("staffinganalysis.chart.currentPortfolioGroup"));
        grouper.setOutsideLabel(localizer.getLocalString("staffinganalysis.chart.allProjectsGroup"));
        return grouper;
    }

}
