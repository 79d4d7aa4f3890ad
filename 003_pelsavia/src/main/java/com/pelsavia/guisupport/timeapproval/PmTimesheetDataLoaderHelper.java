/*
 * Adapts TimesheetDataLoaderHelper for a project manager. isPM returns true, and each filter hook
 * returns a SQL fragment that the base class joins into its query. The fragments either restrict
 * rows to projects listed in upklist for this session under a fixed context id, or select the
 * timesheet statuses a project manager works with through getStatusFilter.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.enm.TimesheetStatus;

import java.util.ArrayList;
import java.util.List;

public class PmTimesheetDataLoaderHelper extends TimesheetDataLoaderHelper
{

    public PmTimesheetDataLoaderHelper(PSessionCommands session, Integer usessionId)
    {
        super(session, usessionId);
    }

    @Override
    protected boolean isPM()
    {
        return true;
    }

    /**
     * Appends a join condition rather than a subquery, so the enclosing query must include upklist
     * in its FROM list. Rows match on the project id with pk2_id 1 for this session.
     */
    @Override
    protected void appendAllResourcesFilter(StringBuilder filter) throws PhoenixException
    {
        // Add UPK filter for projects that user can read.
        filter.append(" and ").append(ResourceDef.FLD_ProjectId);
        filter.append(" = upklist.pk_id and upklist.pk2_id = 1");
        filter.append(" and upklist.session_id = ").append(getUsessionId());
        filter.append(" and upklist.context_id = 11698");
    }

    /**
     * Both parameters are ignored; the status list is fixed.
     */
    @Override
    protected String getActionRequiredFilter(String approvalLevel, String approvalOrder)
    {
        // Submitted to PM or approved by RM, but not approved by PM yet
        List<String> statusList = new ArrayList<>();
        statusList.add(TimesheetStatus.SUBMITTED.toString());
        statusList.add(TimesheetStatus.RESUBMITTED.toString());
        statusList.add(TimesheetStatus.RM_APPROVED.toString());
        return getStatusFilter(statusList);
    }

    @Override
    protected String getApprovedFilter(String approvalLevel)
    {
        // Approved by PM
        List<String> statusList = new ArrayList<>();
        statusList.add(TimesheetStatus.APPROVED.toString());
        statusList.add(TimesheetStatus.PM_APPROVED.toString());
        return getStatusFilter(statusList);
    }

    @Override
    protected String getResourceHourFilter() throws PhoenixException
    {
        // Task timesheet hours are excluded in every case.
        StringBuilder filter = new StringBuilder(" and TaskTimesheetFlag = 'N'");

        // The project restriction is skipped only for an admin super-user who is not working as a
        // delegate; hours with a null project id stay visible either way.
        if ((m_delegateUser != null) || !Boolean.parseBoolean(getUser().getValue(UserDef.FLD_IsAdminSuperUser)))
        {
            filter.append(" and (").append(ResourceHourDef.FLD_ProjectId);
            filter.append(" in (select upklist.pk_id from upklist where upklist.context_id = 11698");
            filter.append(" and upklist.session_id = ").append(getUsessionId()).append(')');
            filter.append(" or ").append(ResourceHourDef.FLD_ProjectId).append(" is null) ");
        }

        return filter.toString();
    }

    @Override
    protected String getSubmittedFilter()
    {
        // Submitted timesheets => Submitted + Resubmitted timesheets
        List<String> statusList = new ArrayList<>();
        statusList.add(TimesheetStatus.SUBMITTED.toString());
        statusList.add(TimesheetStatus.RESUBMITTED.toString());
        return getStatusFilter(statusList);
    }

    @Override
    protected String getResubmittedStatusFilter()
    {
        // Uses the single-status overload of getStatusFilter.
        return getStatusFilter(TimesheetStatus.RESUBMITTED.toString());
    }
}
