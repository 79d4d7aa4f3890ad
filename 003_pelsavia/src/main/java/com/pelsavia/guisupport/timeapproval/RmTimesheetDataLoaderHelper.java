package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.enm.TimesheetStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Timesheet loading from the resource manager side, where the approver is matched through
 * TSApprovalUserId.
 */
public class RmTimesheetDataLoaderHelper extends TimesheetDataLoaderHelper
{

    public RmTimesheetDataLoaderHelper(PSessionCommands session, Integer usessionId)
    {
        super(session, usessionId);
    }

    @Override
    protected boolean isPM()
    {
        // This loader never runs as the project manager view.
        return false;
    }

    /**
     * The user id is appended as raw text rather than as a bind parameter.
     */
    @Override
    protected void appendAllResourcesFilter(StringBuilder filter) throws PhoenixException
    {
        // If the user is a process specific super user, they can see all
        // timesheet's for all resources, otherwise restrict to only those
        // For which they are RM
        if (!Boolean.parseBoolean(getUser().getValue(UserDef.FLD_IsAdminSuperUser)))
            filter.append(" and TSApprovalUserId = ").append(getUser().getRawString(UserDef.FLD_UserId));
    }

    @Override
    protected String getActionRequiredFilter(String approvalLevel, String approvalOrder)
    {
        List<String> statusList = new ArrayList<String>();

        // With two approval levels and PM-first ordering, timesheets in SUBMITTED or RESUBMITTED
        // are left to the PM filter. Every other case also includes them.
        if ( ("2".equalsIgnoreCase(approvalLevel)) && ("AT_PM_RM".equalsIgnoreCase(approvalOrder)) )
        {
            // Do nothing. In this case th PM is showing all the actionable once below using pmfilter, so
            // rmfilter can safely have status between pm filter status (i.e. presently not allowed to RM)
        }
        else
        {
            statusList.add(TimesheetStatus.SUBMITTED.toString());
            statusList.add(TimesheetStatus.RESUBMITTED.toString());
        }

        // These RM-stage statuses and PM_APPROVED are actionable for the RM at every approval
        // level and order.
        statusList.add(TimesheetStatus.SUBMITTEDRM.toString());
        statusList.add(TimesheetStatus.RESUBMITTEDRM.toString());
        statusList.add(TimesheetStatus.PM_APPROVED.toString());

        return getStatusFilter(statusList);
    }

    @Override
    protected String getSubmittedFilter()
    {
        List<String> statusList = new ArrayList<String>();

        statusList.add(TimesheetStatus.SUBMITTED.toString());
        statusList.add(TimesheetStatus.RESUBMITTED.toString());
        statusList.add(TimesheetStatus.SUBMITTEDRM.toString());
        statusList.add(TimesheetStatus.RESUBMITTEDRM.toString());

        return getStatusFilter(statusList);
    }

    /**
     * approvalLevel is ignored. Both the final and RM-approved states count as approved for every
     * configuration.
     */
    @Override
    protected String getApprovedFilter(String approvalLevel)
    {
        List<String> statusList = new ArrayList<String>();
        statusList.add(TimesheetStatus.APPROVED.toString());
        statusList.add(TimesheetStatus.RM_APPROVED.toString());

        return getStatusFilter(statusList);
    }

    @Override
    protected String getResourceHourFilter()
    {
        // Exclude Task timesheets
        return " and TaskTimesheetFlag = 'N' ";
    }

    @Override
    protected String getResubmittedStatusFilter()
    {
        List<String> statusList = new ArrayList<String>();

        statusList.add(TimesheetStatus.RESUBMITTED.toString());
        statusList.add(TimesheetStatus.RESUBMITTEDRM.toString());
        return getStatusFilter(statusList);
    }

   
}
