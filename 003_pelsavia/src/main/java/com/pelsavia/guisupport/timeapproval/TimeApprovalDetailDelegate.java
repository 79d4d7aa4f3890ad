/*
 * Loads the data for time approval details: resource hours, the assignments they book against, and
 * non-work (overhead) types. Each can be loaded for one resource and timesheet or for every
 * resource and timesheet pair cached in the session's upklist rows. Each loader builds a filter
 * string and adds its values to a PRequestOptions, whose bind order must follow the order of the ?
 * marks. In PM mode, hours can be narrowed to projects cached for the session, depending on
 * m_pmDelegate and the user's super-user setting, so setIsPmDelegate has to be called before the
 * hour loaders.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.NonWorkType;
import com.pelsavia.bo.schema.client.ResourceHour;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;

import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

public class TimeApprovalDetailDelegate
{

    /**
     * Session used by every load except loadAssignments, which takes its session as a parameter.
     */
    private final PSessionCommands m_session;
    /**
     * Bound to upklist.session_id in every upklist filter.
     */
    private final Integer m_usessionId;
    /**
     * False until setIsPmDelegate is called; read only by filterHoursByProjectAccess.
     */
    private boolean m_pmDelegate;

    /**
     * Columns loaded for every ResourceHour, covering both pending and recorded hour counts,
     * regular and overtime.
     */
    private static final String RESOURCE_HOUR_FIELDS = StrUtil.toCSV(ResourceHourDef.FLD_ResourceId,
            ResourceHourDef.FLD_TimeSheetId, ResourceHourDef.FLD_ResourceHourId, ResourceHourDef.FLD_AssignmentId,
            ResourceHourDef.FLD_NonWorkTypeId, ResourceHourDef.FLD_ResourceHourStatus, ResourceHourDef.FLD_WorkDate,
            ResourceHourDef.FLD_PendingHourCount, ResourceHourDef.FLD_PendingOverTimeHourCount,
            ResourceHourDef.FLD_HourCount,ResourceHourDef.FLD_OverTimeHourCount
    );

    /**
     * Columns loaded for each Assignment, passed as one comma-separated list.
     */
    private static final String ASSIGNMENT_FIELDS = StrUtil.toCSV(AssignmentDef.FLD_AssignmentId,
            AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_ActivityName, AssignmentDef.FLD_ActivityCode,
            AssignmentDef.FLD_ActivityStatus, AssignmentDef.FLD_ActualRegularUnits,
            AssignmentDef.FLD_ActualOvertimeUnits, AssignmentDef.FLD_AutoComputeActualFlag,
            AssignmentDef.FLD_EmailAddress, AssignmentDef.FLD_EmployeeId, AssignmentDef.FLD_OfficePhone,
            AssignmentDef.FLD_OtherPhone, AssignmentDef.FLD_OvertimeFactor, AssignmentDef.FLD_PendingPercentComplete,
            AssignmentDef.FLD_PendingRemaining, AssignmentDef.FLD_PricePerUnit, AssignmentDef.FLD_ProjectName,
            AssignmentDef.FLD_RateSource, AssignmentDef.FLD_RateType, AssignmentDef.FLD_RemainingUnits,
            AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_ResourceShortName, AssignmentDef.FLD_ResourceIDName,
            AssignmentDef.FLD_ResourceName, AssignmentDef.FLD_RoleId, AssignmentDef.FLD_RoleName,
            AssignmentDef.FLD_RoleIDName, AssignmentDef.FLD_PrimaryRoleShortName, AssignmentDef.FLD_ProjectId,
            AssignmentDef.FLD_ProjectIdName, AssignmentDef.FLD_ProjectShortNamePath, AssignmentDef.FLD_PricePerTime);

    public TimeApprovalDetailDelegate(PSessionCommands session, Integer usessionId)
    {
        m_session = session;
        m_usessionId = usessionId;
    }

    /**
     * Binds resourceId and then timesheetPeriodId to the first two marks. The project filter may
     * add a third bind for the session id, which is why its text is appended last. Task timesheets
     * are excluded.
     */
    public ResourceHour[] loadResourceHours(String resourceId, String timesheetPeriodId, boolean isPM)
            throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                ResourceHourDef.RESOURCEHOUR_BO_NAME);
        StringBuilder filter = new StringBuilder(256);

        filter.append(ResourceHourDef.FLD_ResourceId).append(" = ? AND ").append(ResourceHourDef.FLD_TimeSheetId);

        filter.append(" = ? AND TaskTimesheetFlag = 'N'");
        options.addBindParam(Types.INTEGER, resourceId);
        options.addBindParam(Types.INTEGER, timesheetPeriodId);
        filter.append(getResourceHourProjectFilter(isPM, options));
        /**
         * filter ResourceHours by Projects for which the user has pm access
         */

        return ClientDAOFactory.getInstance().getDAO(ResourceHour.class).load(m_session,
                RESOURCE_HOUR_FIELDS, filter.toString(), options, null);
    }

    /**
     * Adds the filter text and its bind together, so callers must append the returned text where
     * the next ? belongs. Hours with no project stay visible.
     */
    protected String getResourceHourProjectFilter(boolean isPM, PRequestOptions options) throws PhoenixException
    {
        if (filterHoursByProjectAccess(isPM))
        {
            options.addBindParam(Types.INTEGER, m_usessionId);
            // upklist context 11698 holds the project ids cached for the session
            return " and (" + ResourceHourDef.FLD_ProjectId
            + " in (select upklist.pk_id from upklist where upklist.session_id = ? and upklist.context_id = 11698) or "
            + ResourceHourDef.FLD_ProjectId + " is null)";
        }
        return "";
    }

    /**
     * Returns true only in PM mode, and only when the user is a PM delegate or not a super user.
     * Example: isPM true, not a delegate, super user gives false; the same with a non-super user
     * gives true; isPM false always gives false.
     */
    public boolean filterHoursByProjectAccess(boolean isPM) throws PhoenixException
    {
        if (isPM)
        {
            if (m_pmDelegate
                    || !Boolean.parseBoolean(m_session.getUserObject().getValue(UserDef.FLD_IsAdminSuperUser)))
            {
                return true;
            }
        }
        return false;
    }

    public Assignment[] loadAssignments(PSessionCommands session, ResourceHour[] resourceHourArray)
            throws PhoenixException
    {
        return loadAssignments(session, resourceHourArray, null);
    }

    /**
     * Collects distinct trimmed assignment ids from the hours, skips blank ones and loads them all
     * through one OR clause. It returns null, not an empty array, when no hour has an assignment
     * id. orderBy is appended unchanged after ORDER BY.
     */
    public Assignment[] loadAssignments(PSessionCommands session, ResourceHour[] resourceHourArray, String orderBy)
            throws PhoenixException
    {
        Set<String> assignmentIds = new HashSet<String>();
        for (ResourceHour element : resourceHourArray)
        {
            String assignmentId = StrUtil.trim(element.getRawString(ResourceHourDef.FLD_AssignmentId));
            if (!StrUtil.isEmpty(assignmentId))
                assignmentIds.add(assignmentId);
        }
        Assignment assignments[] = null;
        if (assignmentIds.size() > 0)
        {
            PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                    AssignmentDef.ASSIGNMENT_BO_NAME);
            StringBuilder filter = new StringBuilder(256);
            filter.append(SQLStatementUtil.getKeyORClause("AssignmentId", assignmentIds));
            if (orderBy != null)
            {
                filter.append(" ORDER BY ").append(orderBy).append(' ');
            }
            assignments = ClientDAOFactory.getInstance().getDAO(Assignment.class).load(session,
                    ASSIGNMENT_FIELDS, filter.toString(), options, null);
        }
        return assignments;
    }

    public void setIsPmDelegate(boolean isPmDelegate)
    {
        m_pmDelegate = isPmDelegate;
    }

    public boolean isPmDelegate()
    {
        return m_pmDelegate;
    }

    /**
     * Joins hours to the upklist context 11697 pairs on resource id and timesheet id. The session
     * id is bound first for this session_id mark; in PM mode the project filter binds it again for
     * its own mark.
     */
    public ResourceHour[] loadAllResourceHours(boolean isPM) throws PhoenixException
    {

        PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                ResourceHourDef.RESOURCEHOUR_BO_NAME);
        options.addBindParam(Types.INTEGER, m_usessionId);
        StringBuilder filter = new StringBuilder("rsrchour.rsrc_id = upklist.pk_id and rsrchour.ts_id = upklist.pk2_id ");

        // upklist context 11697 holds the (resource id, timesheet id) pairs cached for the session
        filter.append("and upklist.session_id = ? and upklist.context_id = 11697 and ");
        filter.append(ResourceHourDef.FLD_TaskTimesheetFlag).append(" = 'N' ")
                .append(getResourceHourProjectFilter(isPM, options));

        return ClientDAOFactory.getInstance().getDAO(ResourceHour.class).load(m_session, RESOURCE_HOUR_FIELDS,
                filter.toString(), options, null);
    }

    /**
     * Distinct overhead types booked for one resource and timesheet.
     */
    public NonWorkType[] loadOverheadActitivies(String resourceId, String timesheetId) throws PhoenixException
    {

        PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                NonWorkTypeDef.NONWORKTYPE_BO_NAME);
        return ClientDAOFactory.getInstance().getDAO(NonWorkType.class).load(m_session, getNonWorkFields(),
                getOverheadFilter(resourceId, timesheetId, options), options, null);
    }

    /**
     * Distinct overhead types for all resource and timesheet pairs cached for the session.
     */
    public NonWorkType[] loadAllOverheadActitivies() throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                NonWorkTypeDef.NONWORKTYPE_BO_NAME);
        return ClientDAOFactory.getInstance().getDAO(NonWorkType.class).load(m_session, getNonWorkFields(),
                getAllOverheadFilter(options), options, null);
    }

    /**
     * The DISTINCT prefix on the column list makes a type booked on several days come back once.
     */
    protected String getNonWorkFields()
    {
        return "DISTINCT " + NonWorkTypeDef.FLD_NonWorkTypeId + "," + NonWorkTypeDef.FLD_NonWorkType + ","
                + NonWorkTypeDef.FLD_NonWorkCode;
    }

    /**
     * Both ids are parsed with Integer.valueOf, so a null or non-numeric id throws
     * NumberFormatException before any load.
     */
    public String getOverheadFilter(String resourceId, String timesheetId, PRequestOptions options)
    {
        options.addBindParam(Types.INTEGER, Integer.valueOf(resourceId));
        options.addBindParam(Types.INTEGER, Integer.valueOf(timesheetId));
        return NonWorkTypeDef.FLD_ResourceId + " = ? and " + NonWorkTypeDef.FLD_TimesheetId + " = ?";
    }

    /**
     * Uses the same pairing with upklist context 11697 as loadAllOverheadActitivies' hour
     * counterpart, but with no project-access filter.
     */
    public String getAllOverheadFilter(PRequestOptions options)
    {
        options.addBindParam(Types.INTEGER, m_usessionId);
        StringBuilder filter = new StringBuilder(256);
        filter.append(NonWorkTypeDef.FLD_ResourceId).append(" = upklist.pk_id and ");
        filter.append(NonWorkTypeDef.FLD_TimesheetId).append(" = upklist.pk2_id and ");
        filter.append("upklist.context_id = 11697 and upklist.session_id = ?");
        return filter.toString();
    }

}
