/*
 * Loads timesheet data for an approval screen: status-filtered timesheets, pending-hour rollups
 * per period, and per-timesheet details of hours, assignments and non-work types. Most queries
 * join an upklist table scoped by the helper's usession id. loadTimesheetsWithFilter refills that
 * table through SpecialQueryHelper before each timesheet query. The not-started, period-list and
 * rollup queries read the upklist rows without refilling them, so they see whatever the last
 * timesheet load left for this usession. Subclasses supply the approval, resubmitted and
 * resource-visibility filters and the PM flag. Resources with no timesheet for a period become
 * placeholder timesheets with negative keys.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.util.BOCollectionUtil;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.NonWorkType;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceHour;
import com.pelsavia.bo.schema.client.Timesheet;
import com.pelsavia.bo.schema.client.TimesheetPeriod;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.TimesheetStatus;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Not usable on its own: concrete subclasses decide which approver's view is loaded by supplying
 * SQL filter fragments and the PM flag.
 */
public abstract class TimesheetDataLoaderHelper
{
    /**
     * Full column list for timesheet loads; createDummyTimesheet sets each of these same fifteen
     * fields, so placeholder and loaded timesheets carry the same columns.
     */
    protected final static String TIMESHEET_FIELDS = StrUtil.toCSV(
        TimesheetDef.FLD_TimesheetPKId,
        TimesheetDef.FLD_ResourceId,
        TimesheetDef.FLD_TimeSheetId,
        TimesheetDef.FLD_ResourceName,
        TimesheetDef.FLD_ResourceShortName,
        TimesheetDef.FLD_TimesheetStatus,
        TimesheetDef.FLD_StatusDate,
        TimesheetDef.FLD_LastRecvDate,
        TimesheetDef.FLD_PreviousApproverUserId,
        TimesheetDef.FLD_PreviousApproverName,
        TimesheetDef.FLD_StartDate,
        TimesheetDef.FLD_EndDate,
        TimesheetDef.FLD_TimeSheetNotes,
        TimesheetDef.FLD_DailyFlag,
        TimesheetDef.FLD_LastUpdateDate);

    /**
     * The DISTINCT sits before the first column so the select list reads DISTINCT id, name, short
     * name, and a resource matched through several joined rows comes back once.
     */
    protected final static String RESOURCE_FIELDS = "DISTINCT " +
        StrUtil.toCSV(
            ResourceDef.FLD_ResourceId,
            ResourceDef.FLD_ResourceName,
            ResourceDef.FLD_ResourceShortName);

    /**
     * In loadTimesheetPeriods one period joins one upklist row per resource, so three resources in
     * period 7 would yield period 7 three times without the DISTINCT.
     */
    protected final static String TIMESHEET_PERIOD_FIELDS = "DISTINCT " +
        StrUtil.toCSV(
            TimesheetPeriodDef.FLD_TimeSheetId,
            TimesheetPeriodDef.FLD_StartDate,
            TimesheetPeriodDef.FLD_EndDate);

    /**
     * Session used for every DAO load and for the request and user id passed when filling upklist.
     */
    protected PSessionCommands m_session;
    /**
     * Scopes every upklist read and write; rows from other usession ids never match these filters.
     */
    protected Integer m_usessionId;
    /**
     * Null until setDelegateUser; when set, its user id goes to the upklist fill and getUser
     * returns it instead of the session user.
     */
    protected User m_delegateUser;
    /**
     * Decremented after each placeholder, so one instance hands out -1, -2, -3 and never repeats a
     * key.
     */
    private int m_currentDummyId = -1;

    /**
     * No delegate user is set here; call setDelegateUser before loading if the view is on someone
     * else's behalf.
     */
    public TimesheetDataLoaderHelper(PSessionCommands session, Integer usessionId)
    {
        m_session = session;
        m_usessionId = usessionId;
    }

    /**
     * The timesheet load must run first because it fills the upklist rows that
     * getAllNotStartedResources excludes against. An empty status filter leaves status
     * unrestricted.
     */
    public Timesheet[] loadAllTimeSheets(String timesheetPeriodId) throws PhoenixException
    {
        Timesheet[] existingTimesheets = loadTimesheetsWithFilter(timesheetPeriodId, "");
        Resource[] notStartedResources = getAllNotStartedResources(timesheetPeriodId);

        return combineActiveAndNotStartedTimesheets(timesheetPeriodId, existingTimesheets, notStartedResources);
    }

    /**
     * Keeps loaded timesheets first, then one placeholder per not-started resource in query order
     * (by name). Null arrays are skipped. A non-null resource array, even an empty one, still
     * loads the period, so an invalid period throws here.
     */
    private Timesheet[] combineActiveAndNotStartedTimesheets(String timesheetPeriodId,
        Timesheet[] timesheets, Resource[] notStartedResources) throws PhoenixException
    {
        List<Timesheet> timesheetList = new ArrayList<Timesheet>();

        if (timesheets != null)
        {
            for (Timesheet timesheet : timesheets)
            {
                timesheetList.add(timesheet);
            }
        }

        if (notStartedResources != null)
        {
            TimesheetPeriod period = loadTimesheetPeriod(timesheetPeriodId);
            for (Resource resource : notStartedResources)
            {
                timesheetList.add(createDummyTimesheet(period, resource));
            }
        }

        return timesheetList.toArray(new Timesheet[timesheetList.size()]);
    }

    /**
     * Passes loadAllTimePeriods=true, so timesheets from every period in upklist are returned; the
     * period id is still used to fill upklist.
     */
    public Timesheet[] loadActionRequiredTimesheets(String timesheetPeriodId, String approvalLevel,
        String approvalOrder) throws PhoenixException
    {
        return loadTimesheetsWithFilter(timesheetPeriodId,
            getActionRequiredFilter(approvalLevel, approvalOrder), true, false);
    }

    /**
     * The fragment is appended right after the upklist conditions and before nothing else, so it
     * must be empty or start with a connective such as " and ", as getStatusFilter does.
     */
    protected abstract String getActionRequiredFilter(String approvalLevel, String approvalOrder);

    /**
     * Current period only, with a plain equality filter on the rejected status.
     */
    public Timesheet[] loadRejectedTimesheets(String timesheetPeriodId) throws PhoenixException
    {
        return loadTimesheetsWithFilter(timesheetPeriodId, getStatusFilter(
            TimesheetStatus.REJECTED.toString()));
    }

    /**
     * Current period only; the subclass decides which statuses count as approved at the given
     * level.
     */
    public Timesheet[] loadApprovedTimesheets(String timesheetPeriodId,
        String approvalLevel) throws PhoenixException
    {
        return loadTimesheetsWithFilter(timesheetPeriodId, getApprovedFilter(approvalLevel));
    }
    protected abstract String getApprovedFilter(String approvalLevel);

    protected abstract String getSubmittedFilter();

    public Timesheet[] loadSubmittedTimesheets(String timesheetPeriodId) throws PhoenixException
    {
        return loadTimesheetsWithFilter(timesheetPeriodId, getSubmittedFilter());
    }

    /**
     * Like action-required, this spans all periods present in upklist rather than only the given
     * one.
     */
    public Timesheet[] loadResubmittedTimesheets(String timesheetPeriodId) throws PhoenixException
    {
        String statusFilter = getResubmittedStatusFilter();

        return loadTimesheetsWithFilter(timesheetPeriodId, statusFilter, true, false);
    }

    protected abstract String getResubmittedStatusFilter();

    /**
     * Current period only, full column list.
     */
    protected Timesheet[] loadTimesheetsWithFilter(String timesheetPeriodId, String statusFilter) throws PhoenixException
    {
        return loadTimesheetsWithFilter(timesheetPeriodId, statusFilter, false, false);
    }

    /**
     * Loads only the key and period id across all periods, enough to count rows; true when at
     * least one matches. Upklist is still refilled as a side effect.
     */
    public Boolean hasResubmittedTimesheets(String timesheetPeriodId) throws PhoenixException
    {
        String filter = getResubmittedStatusFilter();
        Timesheet[] sheets =  loadTimesheetsWithFilter(timesheetPeriodId, filter, true, true);
        return sheets != null && sheets.length > 0;
    }

    /**
     * Refills upklist for this usession and period, then loads timesheets joined to those rows.
     * The mini load is for existence checks only: callers get objects with two columns set.
     */
    protected Timesheet[] loadTimesheetsWithFilter(String timesheetPeriodId, String statusFilter,
        boolean loadAllTimePeriods, boolean isMiniLoad) throws PhoenixException
    {
        String fieldsToLoad = isMiniLoad
            ? "TimesheetPKId, TimeSheetId"
            : TIMESHEET_FIELDS;

        // Must precede the load, since the filter joins upklist rows for this usession; a
        // non-numeric period id throws NumberFormatException inside this call.
        populateUPKList(timesheetPeriodId, getUsessionId());

        return ClientDAOFactory.getInstance().getDAO(Timesheet.class).load(
            m_session,
            fieldsToLoad,
            getTimesheetFilter(timesheetPeriodId, statusFilter, loadAllTimePeriods),
            null);
    }

    /**
     * Passes the PM flag, the session user and, when a delegate is set, the delegate's user id, so
     * the rows written depend on who is viewing.
     */
    private void populateUPKList(String timesheetPeriodId, Integer usessionId) throws PhoenixException
    {
        Integer delegateUserId = null;
        if (m_delegateUser != null)
        {
            // The raw user id string is parsed to Integer; a non-numeric value throws
            // NumberFormatException.
            delegateUserId = Integer.valueOf(m_delegateUser.getRawString(UserDef.FLD_UserId));
        }

        SpecialQueryHelper.populateUPKForTSA(m_session.getRequest(),
            usessionId,
            isPM(),
            m_session.getUserId(),
            Integer.valueOf(timesheetPeriodId),
            delegateUserId);
    }

    /**
     * With usession 42, period 7 and loadAllTimePeriods false, the result is "upklist.pk_id =
     * <resource column> and upklist.pk2_id = <period column> and upklist.session_id = 42 and
     * upklist.context_id = 11697 and upklist.pk2_id = 7 " followed by the status fragment.
     */
    protected String getTimesheetFilter(String timesheetPeriodId, String statusFilter,
        boolean loadAllTimePeriods)
    {
        StringBuilder filter = new StringBuilder("upklist.pk_id = ");
        filter.append(TimesheetDef.FLD_ResourceId).append(" and ");
        filter.append("upklist.pk2_id = ").append(TimesheetDef.FLD_TimeSheetId).append(" and ");
        filter.append("upklist.session_id = ").append(getUsessionId()).
            append(" and upklist.context_id = 11697 ");

        // Without this clause the join still restricts to resource-period pairs in upklist, but
        // from every period filled for the usession.
        if (!loadAllTimePeriods)
        {
            filter.append("and upklist.pk2_id = ").append(timesheetPeriodId).append(' ');
        }

        filter.append(statusFilter);
        return filter.toString();
    }

    /**
     * Loads one period by key and rejects it unless both dates are present.
     */
    public TimesheetPeriod loadTimesheetPeriod(String timesheetPeriodId)
        throws PhoenixException
    {
        TimesheetPeriod oTimesheetPeriod = null;

        try
        {
            // Integer.valueOf runs inside the try, so a non-numeric id surfaces as the generic
            // wrapped exception below rather than NumberFormatException.
            oTimesheetPeriod =  ClientDAOFactory.getInstance()
                .getDAO(TimesheetPeriod.class)
                .load(m_session,
                    TIMESHEET_PERIOD_FIELDS,
                    new ObjectId(Integer.valueOf(timesheetPeriodId)));
        }
        catch (PhoenixException phoenixException)
        {
            throw new PhoenixException("Error loading timesheet period: PhoenixException",
                phoenixException);
        }
        catch (Exception exception)
        {
            throw new PhoenixException("Exception Occurred While Loading TimesheetPeriod BO",
                exception);
        }

        // A missing period and one lacking dates raise the same "Invalid Timesheet Period" error.
        if (oTimesheetPeriod != null && isValidTimePeriod(oTimesheetPeriod))
            return oTimesheetPeriod;
        else
            throw new PhoenixException("Invalid Timesheet Period");
    }

    /**
     * Valid only when both start and end date values are non-null and non-empty; a failure reading
     * either value also counts as invalid.
     */
    private boolean isValidTimePeriod (TimesheetPeriod timePeriod)
    {
        boolean result = false;
        try
        {
            String startDate = timePeriod.getValue(TimesheetPeriodDef.FLD_StartDate);
            String endDate = timePeriod.getValue(TimesheetPeriodDef.FLD_EndDate);

            result = startDate != null && startDate.length() > 0 &&
                     endDate != null && endDate.length() > 0;
        }
        catch (PhoenixException e)
        {
            result = false;
        }

        return result;
    }

    /**
     * Not-submitted means ACTIVE or REACTIVE timesheets for the period plus placeholders for
     * resources that have no timesheet at all.
     */
    public Timesheet[] loadNotSubmitted(String timesheetPeriodId) throws PhoenixException
    {
        Timesheet[] timesheets = loadTimesheetsWithFilter(timesheetPeriodId, getActiveTimesheetFilter());
        Resource[] notSubmittedResources = getAllNotStartedResources(timesheetPeriodId);

        return combineActiveAndNotStartedTimesheets(timesheetPeriodId, timesheets, notSubmittedResources);
    }

    /**
     * Two statuses, so getStatusFilter takes its list branch and yields " and <status column> in
     * ('<active>','<reactive>')".
     */
    private String getActiveTimesheetFilter()
    {
        List<String> statusList = new ArrayList<String>();
        statusList.add(TimesheetStatus.ACTIVE.toString());
        statusList.add(TimesheetStatus.REACTIVE.toString());

        return getStatusFilter(statusList);
    }

    /**
     * Drives the upklist fill, which hours the detail delegate loads, and whether that delegate
     * acts as a PM delegate.
     */
    protected abstract boolean isPM();

    /**
     * Skips resource security on load; visibility comes from the subclass filter instead. The base
     * conditions end with a space so the appended fragment can start with " and ".
     */
    protected Resource[] getAllTimesheetResources() throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions(
        PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, Resource.class.getSimpleName());

        StringBuilder filter = new StringBuilder(
            "TimesheetFlag = 'Y' and ActiveFlag = 'Y' and UserId is not null ");

        appendAllResourcesFilter(filter);
        filter.append(" order by ResourceName");

        return ClientDAOFactory.getInstance().getDAO(Resource.class).load(
            m_session, RESOURCE_FIELDS, filter.toString(), options, null);
    }

    /**
     * Receives the filter after the base conditions and before further clauses and ordering, so
     * anything appended must begin with a connective.
     */
    protected abstract void appendAllResourcesFilter(StringBuilder filter) throws PhoenixException;

    /**
     * Returns visible active timesheet resources linked to a user that neither appear in upklist
     * for this period nor have a timesheet row for it.
     */
    protected Resource[] getAllNotStartedResources(String timesheetPeriodId) throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions(
            PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, Resource.class.getSimpleName());

        //Base filter - active timesheet resources linked to a user
        StringBuilder filter = new StringBuilder(
            "TimesheetFlag = 'Y' and ActiveFlag = 'Y' and UserId is not null ");

        //Restrict to the resources visible to the current approver
        appendAllResourcesFilter(filter);


        //Exclude resources already listed for this period
        filter.append(" and not exists (select pk_id from upklist up2 where up2.session_id = ")
            .append(m_usessionId).append(" and up2.context_id = 11697");
        // A resource in upklist for this period is already represented among the loaded
        // timesheets, so leaving it in would duplicate it.
        filter.append(" and up2.pk2_id = ").append(timesheetPeriodId).
            append(" and up2.pk_id = rsrc.rsrc_id)");

        //Exclude resources that already have a timesheet for this period
        filter.append(" and not exists (select rsrc_id from timesht where timesht.rsrc_id = rsrc.rsrc_id");
        // Checks timesheet rows of any status, so a resource whose timesheet the status filter hid
        // still gets no placeholder.
        filter.append(" and timesht.ts_id = ").append(timesheetPeriodId).append(')');

        filter.append(" order by ResourceName");

        return ClientDAOFactory.getInstance().getDAO(Resource.class).load(
            m_session, RESOURCE_FIELDS, filter.toString(), options, null);
    }

    /**
     * Returns null for null or empty input. Otherwise runs one query per timesheet and maps
     * resource id to "Y" when that resource has at least one non-task-timesheet hour with a
     * project in the given period, else "N". A repeated resource id keeps the last answer.
     */
    public Map<String, String> findDoesPmApprovalRequired(Timesheet[] timesheets, String timesheetPeriodId)
        throws PhoenixException
    {
        if (timesheets == null || timesheets.length == 0)
        {
            return null;
        }

        PRequestOptions options = new PRequestOptions();
        // Only existence matters, so just the key column is selected.
        StringBuilder fields = new StringBuilder("ResourceHourId");

        StringBuilder filter = new StringBuilder();
        // Both placeholders are bound per timesheet as integers: resource id first, then period
        // id, matching their order in the filter.
        filter.append("  ResourceId = ? ");
        filter.append(" and TimeSheetId = ? ");
        filter.append(" and TaskTimesheetFlag = 'N' ");
        filter.append(" and ProjectId is not null");


        Map<String, String> resourcePmApprovalRequired = new HashMap<String, String>();

        for (Timesheet timesheet : timesheets)
        {
            String resourceId = timesheet.getRawString(TimesheetDef.FLD_ResourceId);
            // The same options object is reused across iterations; without clearing, binds would
            // pile up to four, six and so on for two placeholders.
            options.removeBindParams();
            // Integer.valueOf on the raw resource id throws NumberFormatException if it is not
            // numeric.
            options.addBindParam(Types.INTEGER, Integer.valueOf(resourceId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(timesheetPeriodId));

            ResourceHour[] oTempResourceHours = ClientDAOFactory.getInstance().getDAO(ResourceHour.class).load(
                m_session,
                fields.toString(),
                filter.toString(),
                options,
                null);

            if (oTempResourceHours != null && oTempResourceHours.length > 0)
            {
                resourcePmApprovalRequired.put(resourceId, "Y");
            }
            else
            {
                resourcePmApprovalRequired.put(resourceId, "N");
            }
        }

        return resourcePmApprovalRequired;
    }

    /**
     * Appended after the status fragment inside the rollup query and before its group by.
     */
    protected abstract String getResourceHourFilter() throws PhoenixException;

    /**
     * Builds an unsaved NOTSTARTED timesheet in memory for a resource with no timesheet, taking
     * period id and dates from the period and leaving status, receipt, update, approver and notes
     * fields null.
     */
    protected Timesheet createDummyTimesheet(TimesheetPeriod period, Resource resource) throws PhoenixException
    {
        Timesheet ts = new Timesheet(m_session);

        // Post-decrement: the first placeholder gets -1 and the counter moves to -2.
        ts.setRawValue(TimesheetDef.FLD_TimesheetPKId, m_currentDummyId--);
        ts.setValue(TimesheetDef.FLD_ResourceId, resource.getRawString(ResourceDef.FLD_ResourceId));
        ts.setValue(TimesheetDef.FLD_ResourceName, resource.getValue(ResourceDef.FLD_ResourceName));
        ts.setValue(TimesheetDef.FLD_ResourceShortName, resource.getValue(ResourceDef.FLD_ResourceShortName));
        ts.setValue(TimesheetDef.FLD_TimeSheetId, period.getRawString(TimesheetPeriodDef.FLD_TimeSheetId));
        ts.setRawValue(TimesheetDef.FLD_StartDate, period.getRawValue(TimesheetPeriodDef.FLD_StartDate));
        ts.setRawValue(TimesheetDef.FLD_EndDate, period.getRawValue(TimesheetPeriodDef.FLD_EndDate));
        ts.setValue(TimesheetDef.FLD_TimesheetStatus, TimesheetStatus.NOTSTARTED.toString());
        ts.setRawValue(TimesheetDef.FLD_StatusDate, null);
        ts.setRawValue(TimesheetDef.FLD_LastRecvDate, null);
        ts.setRawValue(TimesheetDef.FLD_LastUpdateDate, null);
        ts.setRawValue(TimesheetDef.FLD_PreviousApproverName, null);
        ts.setRawValue(TimesheetDef.FLD_PreviousApproverUserId, null);
        ts.setRawValue(TimesheetDef.FLD_TimeSheetNotes, null);
        // DailyFlag is set as the string "true" through setValue.
        ts.setValue(TimesheetDef.FLD_DailyFlag, "true");

        return ts;
    }

    /**
     * Null or empty gives "" (no restriction); one status delegates to the equality form; several
     * give an IN list, e.g. [A, B, C] becomes " and <status column> in ('A','B','C')".
     */
    protected String getStatusFilter(List<String> statusList)
    {
        if (statusList == null || statusList.isEmpty())
        {
            return "";
        }
        else if (statusList.size() == 1)
        {
            return getStatusFilter(statusList.get(0));
        }
        else
        {
            StringBuilder filter = new StringBuilder(" and ");
            filter.append(TimesheetDef.FLD_TimesheetStatus).append(" in ('").append(statusList.get(0)).append('\'');
            for (int i = 1; i < statusList.size(); i++)
            {
                filter.append(",'").append(statusList.get(i)).append('\'');
            }
            filter.append(')');
            return filter.toString();
        }
    }

    /**
     * Status text is placed verbatim between single quotes, e.g. "X" becomes " and <status column>
     * = 'X'".
     */
    protected String getStatusFilter(String status)
    {
        return " and " + TimesheetDef.FLD_TimesheetStatus + " = '" + status + "'";
    }


    /**
     * Bundles one timesheet with its period, hours, assignments and non-work types into a
     * TimesheetDetails.
     */
    private TimesheetDetails createDetails(TimesheetPeriod period, Set<ResourceHour> hours,
        Set<Assignment> assignments, Timesheet timesheet, Set<NonWorkType> nonWorkTypes)
    {
        TimesheetDetails details = new TimesheetDetails(period, assignments, hours);
        details.setTimesheet(timesheet);
        details.setNonWorkTypes(nonWorkTypes);
        return details;
    }

    /**
     * Bulk form: loads the period's timesheets once, then fetches hours, assignments and non-work
     * types in single batch calls and splits them per timesheet in memory, rather than querying
     * per timesheet.
     */
    public Collection<TimesheetDetails> loadDetails(String timesheetPeriodId)
        throws PhoenixException
    {
        Collection<TimesheetDetails> details = new ArrayList<TimesheetDetails>();

        Timesheet[] timesheets = loadTimesheetsWithFilter(timesheetPeriodId, "", false, false);
        if (timesheets != null && timesheets.length > 0)
        {
            // Periods come from upklist, which the timesheet load just refilled, so every loaded
            // timesheet's period can be looked up here.
            Map<String, TimesheetPeriod> periodMap = BOCollectionUtil.createBOMap(
                loadTimesheetPeriods(), TimesheetDef.FLD_TimeSheetId);

            TimeApprovalDetailDelegate delegate = createDetailsDelegate();
            // All hours visible to this usession in one call; grouped below by resource and then
            // period.
            ResourceHour[] hours = delegate.loadAllResourceHours(isPM());
            Map<String, Map<String, Set<ResourceHour>>> hoursMap = createResourceHourMap(hours);
            Map<String, NonWorkType> nonWorkMap =
                BOCollectionUtil.createBOMap(
                    delegate.loadAllOverheadActitivies(),
                    NonWorkTypeDef.FLD_NonWorkTypeId);

            // Assignments are loaded for the full hour array, so the per-timesheet lookups below
            // only read this map.
            Map<String, Assignment> assignmentMap = BOCollectionUtil.createBOMap(
                delegate.loadAssignments(m_session, hours),
                AssignmentDef.FLD_AssignmentId);

            for (Timesheet timesheet : timesheets)
            {
                String timesheetId = timesheet.getRawString(TimesheetDef.FLD_TimeSheetId);
                Set<ResourceHour> resourceHours = getResourceHours(hoursMap,
                    timesheet.getRawString(TimesheetDef.FLD_ResourceId), timesheetId);
                Set<Assignment> assignments = new HashSet<Assignment>();
                Set<NonWorkType> nonWorkType = new HashSet<NonWorkType>();

                // An hour with an assignment id contributes that assignment; any other hour
                // contributes its non-work type. A map miss adds null to the set, since HashSet
                // accepts null.
                for (ResourceHour hour : resourceHours)
                {
                    String assignmentId = hour.getRawString(ResourceHourDef.FLD_AssignmentId);

                    if (assignmentId != null && assignmentId.length() > 0)
                    {
                        assignments.add(assignmentMap.get(assignmentId));
                    }
                    else
                    {
                        nonWorkType.add(nonWorkMap.get(hour.getRawString(ResourceHourDef.FLD_NonWorkTypeId)));
                    }
                }
                // If the timesheet's period is absent from periodMap, the details receive a null
                // period.
                details.add(createDetails(periodMap.get(timesheetId), resourceHours, assignments, timesheet, nonWorkType));
            }
        }

        return details;
    }

    /**
     * Returns the set stored in the map when present, otherwise an immutable empty set, so callers
     * must not add to the result.
     */
    protected Set<ResourceHour> getResourceHours(Map<String, Map<String, Set<ResourceHour>>> hoursMap,
        String resourceId, String timesheetId)
    {
        Map<String, Set<ResourceHour>> hoursForResource = hoursMap.get(resourceId);
        if (hoursForResource != null)
        {
            Set<ResourceHour> hours = hoursForResource.get(timesheetId);
            if (hours != null)
            {
                return hours;
            }
        }
        return Collections.emptySet();
    }

    /**
     * Loads every period that has upklist rows for this usession; the usession id is bound as a
     * parameter rather than concatenated into the filter.
     */
    private TimesheetPeriod[] loadTimesheetPeriods()
        throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.INTEGER, m_usessionId);

        StringBuilder filter = new StringBuilder("upklist.pk2_id = ");
        filter.append(TimesheetPeriodDef.FLD_TimeSheetId).append(" and ");
        filter.append("upklist.session_id = ? and upklist.context_id = 11697 ");

        return ClientDAOFactory.getInstance().getDAO(TimesheetPeriod.class).load(
            m_session, TIMESHEET_PERIOD_FIELDS, filter.toString(), options, null);
    }

    /**
     * Returns the delegate when one is set, otherwise the session's own user.
     */
    public User getUser()
    {
        if (m_delegateUser == null)
        {
            return m_session.getUserObject();
        }
        return m_delegateUser;
    }

    /**
     * Affects later upklist fills, getUser and the PM-delegate flag of detail delegates; already
     * loaded data is unchanged.
     */
    public void setDelegateUser(User user)
    {
        m_delegateUser = user;
    }

    public final Integer getUsessionId()
    {
        return m_usessionId;
    }

    /**
     * Changes which upklist rows every later query reads and writes.
     */
    public final void setUsessionId(Integer usessionId)
    {
        m_usessionId = usessionId;
    }

    /**
     * The rollup methods mirror the timesheet loaders: action-required and resubmitted cover all
     * periods in upklist, the rest only the given period.
     */
    public ResourceHour[] loadSubmittedTimesheetRollups(String timesheetPeriodId) throws PhoenixException
    {
        return loadTimesheetRollups(timesheetPeriodId, getSubmittedFilter(), false);
    }

    public ResourceHour[] loadNotSubmittedRollups(String timesheetPeriodId) throws PhoenixException
    {
        return loadTimesheetRollups(timesheetPeriodId, getActiveTimesheetFilter(), false);
    }

    public ResourceHour[] loadApprovedTimesheetRollups(String timesheetPeriodId, String approvalLevel) throws PhoenixException
    {
        return loadTimesheetRollups(timesheetPeriodId, getApprovedFilter(approvalLevel), false);
    }

    public ResourceHour[] loadRejectedTimesheetRollups(String timesheetPeriodId) throws PhoenixException
    {
        return loadTimesheetRollups(timesheetPeriodId,
            getStatusFilter(TimesheetStatus.REJECTED.toString()), false);
    }

    public ResourceHour[] loadResubmittedTimesheetRollups(String timesheetPeriodId) throws PhoenixException
    {
        String statusFilter = getResubmittedStatusFilter();
        return loadTimesheetRollups(timesheetPeriodId, statusFilter, true);
    }

    public ResourceHour[] loadActionRequiredTimesheetRollups(String timesheetPeriodId,
        String approvalLevel, String approvalOrder) throws PhoenixException
    {
        return loadTimesheetRollups(timesheetPeriodId,
            getActionRequiredFilter(approvalLevel, approvalOrder), true);
    }

    public ResourceHour[] loadAllTimeSheetRollups(String timesheetPeriodId) throws PhoenixException
    {
        // An empty status filter means every status for the current period.
        return loadTimesheetRollups(timesheetPeriodId, "", false);
    }

    /**
     * Sums pending and overtime hours by resource, period and project, so a resource with hours on
     * two projects in one period yields two rows. Security is bypassed on load; upklist rows
     * restrict the results, and upklist is not refilled here.
     */
    @Deprecated
    private ResourceHour[] loadTimesheetRollups(String timesheetPeriodId, String statusFilter, boolean loadAllPeriods)
        throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions(
            PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, ResourceHourDef.RESOURCEHOUR_BO_NAME);

        String fields = StrUtil.toCSV(
            ResourceHourDef.FLD_ResourceId,
            ResourceHourDef.FLD_TimeSheetId,
            ResourceHourDef.FLD_SumPendingHourCount,
            ResourceHourDef.FLD_SumPendingOverTimeHourCount);

        // Joins upklist directly on the hour table's resource and period columns instead of going
        // through the timesheet fields.
        StringBuilder filter = new StringBuilder("rsrchour.rsrc_id = upklist.pk_id and rsrchour.ts_id = upklist.pk2_id ");
        filter.append("and upklist.session_id = ").append(getUsessionId()).
            append(" and upklist.context_id = 11697 ");

        if (!loadAllPeriods)
        {
            filter.append(" and ").append(ResourceHourDef.FLD_TimeSheetId).append(" = ");
            filter.append(timesheetPeriodId).append(' ');
        }

        // Status and resource-hour fragments are concatenated with nothing between them, so each
        // must carry its own leading connective.
        filter.append(statusFilter).append(getResourceHourFilter());

        // Project is grouped on but not selected, which is why the same resource and period can
        // repeat in the result.
        filter.append("group by ").append(ResourceHourDef.FLD_ResourceId).append(',');
        filter.append(ResourceHourDef.FLD_TimeSheetId).append(',');
        filter.append(ResourceHourDef.FLD_ProjectId);

        return ClientDAOFactory.getInstance().getDAO(ResourceHour.class).load(
            m_session, fields, filter.toString(), options, null);
    }

    /**
     * Single-timesheet form: binds resource and period ids, requires exactly one timesheet, and
     * throws when zero or several match.
     */
    public TimesheetDetails loadDetails(String timesheetPeriodId, String resourceId)
        throws PhoenixException
    {
        PRequestOptions opts = new PRequestOptions();
        opts.addBindParam(Types.INTEGER, Integer.valueOf(resourceId));
        opts.addBindParam(Types.INTEGER, Integer.valueOf(timesheetPeriodId));
        StringBuilder filter = new StringBuilder(TimesheetDef.FLD_ResourceId).append("=? AND ")
            .append(TimesheetDef.FLD_TimeSheetId).append("=?");
        Timesheet[] timesheet = ClientDAOFactory.getInstance().getDAO(Timesheet.class).load(
            m_session, TIMESHEET_FIELDS, filter.toString(), opts, null);
        if (timesheet != null && timesheet.length == 1)
        {
            // Loaded only after the timesheet is found; an invalid period still throws here.
            TimesheetPeriod period = loadTimesheetPeriod(timesheetPeriodId);

            TimeApprovalDetailDelegate detailDelegate = createDetailsDelegate();
            ResourceHour[] hours = detailDelegate.loadResourceHours(resourceId, timesheetPeriodId, isPM());
            Set<Assignment> assignments = new HashSet<Assignment>();
            Set<NonWorkType> nonWorkTypes = new HashSet<NonWorkType>();

            // With no hours, assignments and non-work types stay as empty sets instead of being
            // queried.
            if (hours != null && hours.length > 0)
            {
                assignments = BOCollectionUtil.createBOSet(
                detailDelegate.loadAssignments(m_session, hours));
                nonWorkTypes = BOCollectionUtil.createBOSet(
                    detailDelegate.loadOverheadActitivies(resourceId, timesheetPeriodId));
            }

            return createDetails(period, BOCollectionUtil.createBOSet(hours), assignments,
                timesheet[0], nonWorkTypes);
        }
        else
        {
            throw new PhoenixException("Failed to load Timesheet with ResourceId = " + resourceId +
            " and TimesheetPeriodId = " + timesheetPeriodId);
        }
    }

    /**
     * The delegate acts as a PM delegate only when this helper is in PM mode and a delegate user
     * is set.
     */
    protected TimeApprovalDetailDelegate createDetailsDelegate()
    {
        TimeApprovalDetailDelegate delegate = new TimeApprovalDetailDelegate(m_session, m_usessionId);
        delegate.setIsPmDelegate(isPM() && m_delegateUser != null);
        return delegate;
    }

    /**
     * Builds resource id to period id to hour set. Hours h1 (r1, t7), h2 (r1, t8) and h3 (r2, t7)
     * give {r1: {t7: {h1}, t8: {h2}}, r2: {t7: {h3}}}. Null input gives an empty map.
     */
    protected Map<String, Map<String, Set<ResourceHour>>> createResourceHourMap(ResourceHour[] hours)
    {
        Map<String, Map<String, Set<ResourceHour>>> hoursMap = new HashMap<String, Map<String, Set<ResourceHour>>>();
        if (hours != null)
        {
            for (ResourceHour hour : hours)
            {
                String resourceId = hour.getRawString(ResourceHourDef.FLD_ResourceId);
                Map<String, Set<ResourceHour>> resourceMap = hoursMap.get(resourceId);
                // Inner maps and sets are created lazily on first use of a key, so each resource
                // and period appears only once it has an hour.
                if (resourceMap == null)
                {
                    resourceMap = new HashMap<String, Set<ResourceHour>>();
                    hoursMap.put(resourceId, resourceMap);
                }

                String timesheetId = hour.getRawString(ResourceHourDef.FLD_TimeSheetId);
                Set<ResourceHour> hourSet = resourceMap.get(timesheetId);
                if (hourSet == null)
                {
                    hourSet = new HashSet<ResourceHour>();
                    resourceMap.put(timesheetId, hourSet);
                }
                
                hourSet.add(hour);
            }
        }

        return hoursMap;
    }
}
