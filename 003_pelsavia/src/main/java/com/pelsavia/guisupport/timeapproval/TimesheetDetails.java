package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.NonWorkType;
import com.pelsavia.bo.schema.client.ResourceHour;
import com.pelsavia.bo.schema.client.Timesheet;
import com.pelsavia.bo.schema.client.TimesheetPeriod;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.enm.TimesheetStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Container data class that encapsulates the details required to
 * display the contents of a Timesheet.
 *
 */
public class TimesheetDetails
{
    /**
     * Public constuctor.
     *
     * @param tsPeriod   The timesheet period for this Timesheet
     * @param assns      The assignments for this timesheet. Must be non-null,
     *                   at least an empty set.
     * @param resHours   The set of resource hours for this user in the period.
     *                   Must be non-null, at least an empty set.
     */
    public TimesheetDetails(TimesheetPeriod tsPeriod, Set<Assignment> assns,
                            Set<ResourceHour> resHours)
    {
        // The given assignment set is kept as the same object, not a copy. resHours is only read
        // by the two builders below, and it must not be null or their loops throw.
        m_assignments = assns;
        m_period = tsPeriod;
        createWorkMap(resHours);
        // This rebuilds m_periodDates, which the private getBucketIndex reads. It must therefore
        // run before any hour is placed in a bucket.
        createBucketMap(tsPeriod, resHours);
    }

    /**
     * Every field stays null here. A subclass using this must call createWorkMap and
     * createBucketMap before any getter that reads the maps.
     */
    protected TimesheetDetails()
    {
    }

    /**
     * Get the set of assignments.
     *
     * @return The set of assignments
     */
    public Set<Assignment> getAssignments()
    {
        return m_assignments;
    }

    /**
     * Get all resource hours for a given assignment in the period
     *
     * @param assnId The assigment id to get resource hours for
     *
     * @return the resource hours
     */
    public Set<ResourceHour> getResourceHoursForAssignment(String assnId)
    {
        Set<ResourceHour> hours = m_assignmentHours.get(assnId);

        // An unknown id gives a new empty set, never null, and adding to it does not change these
        // details. A known id returns the live internal set.
        return (hours != null) ? hours : new HashSet<ResourceHour>();
    }

    /**
     * Get all resource hours for a given non-work type in the period
     *
     * @param nonWorkTypeId The non-work type id to get resource hours for
     *
     * @return the resource hours
     */
    public Set<ResourceHour> getResourceHoursForNonWorkType(String nonWorkTypeId)
    {
        Set<ResourceHour> hours = m_nonWorkHours.get(nonWorkTypeId);

        return (hours != null) ? hours : new HashSet<ResourceHour>();
    }

    /**
     * Get the number of unique non-work types represented by the
     * resource hours of this timesheet.
     *
     * @return the number of non-work types
     */
    public int getNumUniqueNonWorkTypes()
    {
        return m_nonWorkHours.size();
    }

    /**
     * Get the number of unique assignments represented by the
     * resource hours of this timesheet.
     *
     * @return the number of assignments
     */
    public int getNumUniqueAssignments()
    {
        return m_assignmentHours.size();
    }

    protected final void createWorkMap(Set<ResourceHour> resHours)
    {
        m_assignmentHours = new HashMap<String,Set<ResourceHour>>();
        m_nonWorkHours = new HashMap<String,Set<ResourceHour>>();

        // Each hour goes into exactly one map. A non-empty assignment id wins; otherwise the hour
        // is filed under its non-work type id, and a null id becomes a null HashMap key.
        for (ResourceHour rh : resHours) {
            String assignmentId = rh.getRawString(ResourceHourDef.FLD_AssignmentId);

            if (assignmentId != null && assignmentId.length() > 0) {
                addToWorkHoursMap(rh, assignmentId, m_assignmentHours);
            } else {
                addToWorkHoursMap(rh,
                                  rh.getRawString(ResourceHourDef.FLD_NonWorkTypeId),
                                  m_nonWorkHours);
            }
        }
    }

    private void addToWorkHoursMap(ResourceHour rh, String id,
                                   Map<String,Set<ResourceHour>> workHours)
    {
        Set<ResourceHour> hours = workHours.get(id);

        if (hours == null) {
            hours = new HashSet<ResourceHour>();
            workHours.put(id, hours);
        }

        hours.add(rh);
    }

    /**
     * Hours whose index is -1, such as those with no work date or one before the period start, are
     * left out of every bucket.
     */
    protected final void createBucketMap(TimesheetPeriod tsPeriod, Set<ResourceHour> resHours)
    {
        m_periodDates = createPeriodBuckets(tsPeriod);
        m_buckets = new HashMap<Integer,Set<ResourceHour>>();

        for (ResourceHour rh : resHours) {
            int index = getBucketIndex(rh);

            if (index >= 0) {
                Set<ResourceHour> hours = m_buckets.get(index);

                if (hours == null) {
                    hours = new HashSet<ResourceHour>();
                    m_buckets.put(index, hours);
                }

                hours.add(rh);
            }
        }
    }

    /**
     * This gives one date per calendar day from start to end inclusive, keeping the start's time
     * of day. For example, the 1st to the 7th gives 7 dates, indexes 0 to 6. An end before the
     * start gives an empty list.
     */
    private List<Date> createPeriodBuckets(TimesheetPeriod period)
    {
        List<Date> bucketDates = new ArrayList<Date>();

        Calendar cal = Calendar.getInstance();
        cal.setTime((Date)period.getRawValue(TimesheetPeriodDef.FLD_StartDate));
        Date currentDate = cal.getTime();
        Date endDate = (Date)period.getRawValue(TimesheetPeriodDef.FLD_EndDate);

        while (!currentDate.after(endDate)) {
            bucketDates.add(currentDate);

            // Advance by one calendar day so dates keep the same local time across
            // daylight-savings time boundaries.
            //
            cal.add(Calendar.DAY_OF_MONTH, 1);
            currentDate = cal.getTime();
        }

        return bucketDates;
    }

    /**
     * This returns the index of the last period date not after the work date. With days D0..D6 at
     * midnight, noon on D2 is before D3, so it returns 2. A date before D0 gives -1, and any date
     * after D6 lands in the last bucket. An empty period gives -1.
     */
    private int getBucketIndex(ResourceHour rh)
    {
        Date workDate = (Date)rh.getRawValue(ResourceHourDef.FLD_WorkDate);

        if (workDate != null) {
            for (int i = 0; i < m_periodDates.size(); i++) {
                if (workDate.before(m_periodDates.get(i))) {
                    return i - 1;
                }
            }

            return (m_periodDates.size() - 1);
        }

        return -1;
    }

    /**
     * The index is the zero-based position in getPeriodDates().
     */
    public Set<ResourceHour> getResourceHoursForBucket(int index)
    {
        Set<ResourceHour> hours = m_buckets.get(index);

        return (hours != null) ? hours : new HashSet<ResourceHour>();
    }

    public List<Date> getPeriodDates()
    {
        return m_periodDates;
    }

    /**
     * Get the timesheet period for this Timesheet
     *
     * @return the TimesheetPeriod for this timesheet.
     */
    public TimesheetPeriod getPeriod()
    {
        return m_period;
    }

    /**
     * Determines in which bucket (day) the given ResourceHour belongs.
     *
     * @param tsPeriodDates The list of dates that correspond to the time period
     * @param rh            The ResourceHour to place in the bucket
     *
     * @return the zero-based index to the bucket
     */
    public int getBucketIndex(List<Date> tsPeriodDates, ResourceHour rh)
    {
        // This uses the same rule as the private overload, but against the caller's list, which
        // must be in ascending date order.
        Date workDate = (Date)rh.getRawValue(ResourceHourDef.FLD_WorkDate);

        if (workDate != null) {
            for (int i = 0; i < tsPeriodDates.size(); i++) {
                if (workDate.before(tsPeriodDates.get(i))) {
                    return i - 1;
                }
            }

            return (tsPeriodDates.size() - 1);
        }

        return -1;
    }

    /**
     * Get the timesheet associated with this details
     */
    public Timesheet getTimesheet()
    {
        return m_timesheet;
    }

    /**
     * Sets the timesheet for this set of details.
     *
     * @param ts The timesheet to set
     */
    public void setTimesheet(Timesheet ts)
    {
        m_timesheet = ts;
        // The status is read once here and is not refreshed if the timesheet's status field
        // changes later. ts must not be null.
        m_status = TimesheetStatus.getTimesheetStatus(ts.getRawString(TimesheetDef.FLD_TimesheetStatus));
    }

    /**
     * Get the status for this timesheet
     *
     * @return The status for this timesheet
     */
    public TimesheetStatus getStatus()
    {
        return m_status;
    }

    /**
     * Sets the list of non work types. This is not loaded by default as
     * this list is more global and is not necessarily specific to the timesheet.
     *
     * @param nwtypes The list of non work types
     */
    public void setNonWorkTypes(Set<NonWorkType> nwtypes)
    {
        m_nonWorkTypes = nwtypes;
    }

    /**
     * Gets the list of non work types objects for display purposes.
     *
     * @return the set of non work types
     */
    public Set<NonWorkType> getNonWorkTypes()
    {
        return m_nonWorkTypes;
    }

    private Set<Assignment> m_assignments;
    private Set<NonWorkType> m_nonWorkTypes;
    private Map<String,Set<ResourceHour>> m_assignmentHours; // key=assignment id, value=timesheet ResourceHour objects
    private Map<String,Set<ResourceHour>> m_nonWorkHours;    // key=nonWorkType id, value=timesheet ResourceHour objects
    private Map<Integer,Set<ResourceHour>> m_buckets;  // key=bucket Id (Integer), value=timesheet resource hours Set
    private TimesheetPeriod m_period;
    private List<Date> m_periodDates;
    private Timesheet m_timesheet;
    private TimesheetStatus m_status;
}
