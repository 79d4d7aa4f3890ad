package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;

import java.sql.Date;
import java.util.Map;

/**
 * The BOCalendar represents the physical table schema of a Calendar.
 */
public class BOCalendar extends BusinessObject
{
    /**
     * Constructor.
     */
    public BOCalendar() throws PhoenixException
    {
        // The integer indices used by every accessor below are read against the definition passed
        // here, so they must stay in step with BOCALENDAR_DEF. This constructor leaves the row
        // identifier unset.
        super(BOCalendarDef.BOCALENDAR_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public BOCalendar(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, but the object is bound to the given row
        // identifier from the start.
        super(BOCalendarDef.BOCALENDAR_DEF, objID);
    }

    /**
     * Set the value of <code>calendarId</code>.
     * 
     * @param calendarId
     *            The new value for <code>calendarId</code>.
     */
    public void setCalendarId(ObjectId calendarId) throws PhoenixException
    {
        // Each field's setter and getter must use the same index. calendarId is 0 in both
        // setCalendarId and getCalendarId, and changing only one would split reads from writes.
        setObjectId(0, calendarId);
    }

    /**
     * Set the value of <code>projectId</code>.
     * 
     * @param projectId
     *            The new value for <code>projectId</code>.
     */
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(1, projectId);
    }

    /**
     * Set the value of <code>resourceCount</code>.
     * 
     * @param resourceCount
     *            The new value for <code>resourceCount</code>.
     */
    public void setResourceCount(int resourceCount) throws PhoenixException
    {
        setInt(2, resourceCount);
    }

    /**
     * Set the value of <code>projectCount</code>.
     * 
     * @param projectCount
     *            The new value for <code>projectCount</code>.
     */
    public void setProjectCount(int projectCount) throws PhoenixException
    {
        setInt(3, projectCount);
    }

    /**
     * Set the value of <code>calendarType</code>.
     * 
     * @param calendarType
     *            The new value for <code>calendarType</code>. The new parameter
     *            must not be null.
     */
    public void setCalendarType(CalendarType calendarType) throws PhoenixException
    {
        // Both a Java null and the CalendarType.NULL constant are refused, so this setter can
        // never store an empty calendar type.
        if ((calendarType != null) && (calendarType != CalendarType.NULL))
        {
            // The type is stored as its string form. getCalendarType turns the text back with
            // CalendarType.getCalendarType, so toString and that lookup must agree on every
            // constant.
            setString(4, calendarType.toString());
        }
        else
        {
            // The refusal is a checked PhoenixException rather than a NullPointerException, and
            // nothing is written to index 4.
            throw (new PhoenixException("CalendarType cannot be null."));
        }
    }

    /**
     * Set the value of <code>resourcePrivate</code>.
     * 
     * @param resourcePrivate
     *            The new value for <code>resourcePrivate</code>.
     * @deprecated
     */
    @Deprecated
    public void setResourcePrivate(YesNo resourcePrivate) throws PhoenixException
    {
        // resourcePrivate at index 5 is deprecated for both writing and reading. defaultFlag at
        // index 6 is also deprecated and has only a getter in this class.
        setYesNo(5, resourcePrivate);
    }

    /**
     * Set the value of <code>holidayId</code>.
     * 
     * @param holidayId
     *            The new value for <code>holidayId</code>.
     */
    public void setHolidayId(ObjectId holidayId) throws PhoenixException
    {
        // The setters skip index 6 here and index 9 further on. defaultFlag and baseCalendarName
        // can be read but never set through this class.
        setObjectId(7, holidayId);
    }

    /**
     * Set the value of <code>baseCalendarId</code>.
     * 
     * @param baseCalendarId
     *            The new value for <code>baseCalendarId</code>.
     */
    public void setBaseCalendarId(ObjectId baseCalendarId) throws PhoenixException
    {
        setObjectId(8, baseCalendarId);
    }

    /**
     * Set the value of <code>calendarWorkweekId</code>.
     * 
     * @param calendarWorkweekId
     *            The new value for <code>calendarWorkweekId</code>.
     */
    public void setCalendarWorkweekId(ObjectId calendarWorkweekId) throws PhoenixException
    {
        // calendarWorkweekId sits at 10, just past the read-only baseCalendarName at 9.
        setObjectId(10, calendarWorkweekId);
    }

    /**
     * Set the value of <code>calendarName</code>.
     * 
     * @param calendarName
     *            The new value for <code>calendarName</code>.
     */
    public void setCalendarName(String calendarName) throws PhoenixException
    {
        setString(11, calendarName);
    }

    /**
     * Set the value of <code>hoursPerDay</code>.
     * 
     * @param hoursPerDay
     *            The new value for <code>hoursPerDay</code>.
     */
    public void setHoursPerDay(FormattedDouble hoursPerDay) throws PhoenixException
    {
        // The four hour totals are separate fields at 12 to 15. Setting one here writes only that
        // index and never recomputes the others.
        setFormattedDouble(12, hoursPerDay);
    }

    /**
     * Set the value of <code>hoursPerWeek</code>.
     * 
     * @param hoursPerWeek
     *            The new value for <code>hoursPerWeek</code>.
     */
    public void setHoursPerWeek(FormattedDouble hoursPerWeek) throws PhoenixException
    {
        setFormattedDouble(13, hoursPerWeek);
    }

    /**
     * Set the value of <code>hoursPerMonth</code>.
     * 
     * @param hoursPerMonth
     *            The new value for <code>hoursPerMonth</code>.
     */
    public void setHoursPerMonth(FormattedDouble hoursPerMonth) throws PhoenixException
    {
        setFormattedDouble(14, hoursPerMonth);
    }

    /**
     * Set the value of <code>hoursPerYear</code>.
     * 
     * @param hoursPerYear
     *            The new value for <code>hoursPerYear</code>.
     */
    public void setHoursPerYear(FormattedDouble hoursPerYear) throws PhoenixException
    {
        setFormattedDouble(15, hoursPerYear);
    }

    /**
     * Set the value of <code>calendarDeltas</code>.
     * 
     * @param calendarDeltas
     *            The new value for <code>calendarDeltas</code>.
     */
    public void setCalendarDeltas(Map calendarDeltas) throws PhoenixException
    {
        // The whole map goes into index 16. baseCalendarDeltas at 17 has no setter, and
        // editedCalendarDelta at 22 is a different map field.
        setMap(16, calendarDeltas);
    }

    /**
     * Set the value of <code>dailyWorkTime</code>.
     * 
     * @param index
     *            The listIndex of the element in this list field.
     * @param dailyWorkTime
     *            The new value for <code>dailyWorkTime</code>.
     */
    public void setDailyWorkTime(int index, int dailyWorkTime) throws PhoenixException
    {
        // dailyWorkTime is a list field. The call takes the field index 18 first, then the element
        // index, then the value, so the two int arguments must not be swapped.
        setInt(18, index, dailyWorkTime);
    }

    /**
     * Set the value of <code>dailyWorkMap</code>.
     * 
     * @param index
     *            The listIndex of the element in this list field.
     * @param dailyWorkMap
     *            The new value for <code>dailyWorkMap</code>.
     */
    public void setDailyWorkMap(int index, int dailyWorkMap) throws PhoenixException
    {
        // Same list-field form as dailyWorkTime, but at field index 19.
        setInt(19, index, dailyWorkMap);
    }

    /**
     * Set the value of <code>workweekData</code>.
     * 
     * @param workweekData
     *            The new value for <code>workweekData</code>.
     */
    public void setWorkweekData(String workweekData) throws PhoenixException
    {
        // workweekData is a plain string at 20. continuousFlag at 21 has only a getter.
        setString(20, workweekData);
    }

    /**
     * Set the value of <code>editedCalendarDelta</code>.
     * 
     * @param editedCalendarDelta
     *            The new value for <code>editedCalendarDelta</code>.
     */
    public void setEditedCalendarDelta(Map editedCalendarDelta) throws PhoenixException
    {
        // editedCalendarDelta at 22 is the last writable field. Every index after it is read-only
        // in this class.
        setMap(22, editedCalendarDelta);
    }

    /**
     * Get the value of <code>calendarId</code>.
     * 
     * @return The value of <code>calendarId</code>.
     */
    public ObjectId getCalendarId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>projectId</code>.
     * 
     * @return The value of <code>projectId</code>.
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Get the value of <code>resourceCount</code>.
     * 
     * @return The value of <code>resourceCount</code>.
     */
    public int getResourceCount() throws PhoenixException
    {
        return getInt(2);
    }

    /**
     * Get the value of <code>projectCount</code>.
     * 
     * @return The value of <code>projectCount</code>.
     */
    public int getProjectCount() throws PhoenixException
    {
        return getInt(3);
    }

    /**
     * Get the value of <code>calendarType</code>.
     * 
     * @return The value of <code>calendarType</code>.
     */
    public CalendarType getCalendarType() throws PhoenixException
    {
        String sType = getString(4);
        // CalendarType.getCalendarType decides what a missing or unrecognised stored string
        // becomes. This getter adds no check of its own.
        return (CalendarType.getCalendarType(sType));
    }

    /**
     * Get the value of <code>resourcePrivate</code>.
     * 
     * @return The value of <code>resourcePrivate</code>.
     * @deprecated
     */
    @Deprecated
    public YesNo getResourcePrivate() throws PhoenixException
    {
        return getYesNo(5);
    }

    /**
     * Get the value of <code>defaultFlag</code>.
     * 
     * @return The value of <code>defaultFlag</code>.
     * @deprecated
     */
    @Deprecated
    public YesNo getDefaultFlag() throws PhoenixException
    {
        // defaultFlag can only be read here. The setters jump from 5 to 7.
        return getYesNo(6);
    }

    /**
     * Get the value of <code>holidayId</code>.
     * 
     * @return The value of <code>holidayId</code>.
     */
    public ObjectId getHolidayId() throws PhoenixException
    {
        return getObjectId(7);
    }

    /**
     * Get the value of <code>baseCalendarId</code>.
     * 
     * @return The value of <code>baseCalendarId</code>.
     */
    public ObjectId getBaseCalendarId() throws PhoenixException
    {
        return getObjectId(8);
    }

    /**
     * Get the value of <code>baseCalendarName</code>.
     * 
     * @return The value of <code>baseCalendarName</code>.
     */
    public String getBaseCalendarName() throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Get the value of <code>calendarWorkweekId</code>.
     * 
     * @return The value of <code>calendarWorkweekId</code>.
     */
    public ObjectId getCalendarWorkweekId() throws PhoenixException
    {
        return getObjectId(10);
    }

    /**
     * Get the value of <code>calendarName</code>.
     * 
     * @return The value of <code>calendarName</code>.
     */
    public String getCalendarName() throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Get the value of <code>hoursPerDay</code>.
     * 
     * @return The value of <code>hoursPerDay</code>.
     */
    public FormattedDouble getHoursPerDay() throws PhoenixException
    {
        return getFormattedDouble(12);
    }

    /**
     * Get the value of <code>hoursPerWeek</code>.
     * 
     * @return The value of <code>hoursPerWeek</code>.
     */
    public FormattedDouble getHoursPerWeek() throws PhoenixException
    {
        return getFormattedDouble(13);
    }

    /**
     * Get the value of <code>hoursPerMonth</code>.
     * 
     * @return The value of <code>hoursPerMonth</code>.
     */
    public FormattedDouble getHoursPerMonth() throws PhoenixException
    {
        return getFormattedDouble(14);
    }

    /**
     * Get the value of <code>hoursPerYear</code>.
     * 
     * @return The value of <code>hoursPerYear</code>.
     */
    public FormattedDouble getHoursPerYear() throws PhoenixException
    {
        return getFormattedDouble(15);
    }

    /**
     * Get the value of <code>calendarDeltas</code>.
     * 
     * @return The value of <code>calendarDeltas</code>.
     */
    public Map getCalendarDeltas() throws PhoenixException
    {
        return getMap(16);
    }

    /**
     * Get the value of <code>baseCalendarDeltas</code>.
     * 
     * @return The value of <code>baseCalendarDeltas</code>.
     */
    public Map getBaseCalendarDeltas() throws PhoenixException
    {
        // baseCalendarDeltas at 17 is read-only in this class, unlike calendarDeltas at 16.
        return getMap(17);
    }

    /**
     * Get the value of <code>dailyWorkTime</code>.
     * 
     * @param index
     *            The listIndex of the element in this list field.
     * @return The value of <code>dailyWorkTime</code>.
     */
    public int getDailyWorkTime(int index) throws PhoenixException
    {
        return getInt(18, index);
    }

    /**
     * Get the value of <code>dailyWorkMap</code>.
     * 
     * @param index
     *            The listIndex of the element in this list field.
     * @return The value of <code>dailyWorkMap</code>.
     */
    public int getDailyWorkMap(int index) throws PhoenixException
    {
        return getInt(19, index);
    }

    /**
     * Get the value of <code>workweekData</code>.
     * 
     * @return The value of <code>workweekData</code>.
     */
    public String getWorkweekData() throws PhoenixException
    {
        return getString(20);
    }

    /**
     * Get the value of <code>continuousFlag</code>.
     * 
     * @return The value of <code>continuousFlag</code>.
     */
    public boolean getContinuousFlag() throws PhoenixException
    {
        // continuousFlag is returned as a primitive boolean, so callers cannot tell an unset value
        // apart here.
        return getBoolean(21);
    }

    /**
     * Get the value of <code>editedCalendarDelta</code>.
     * 
     * @return The value of <code>editedCalendarDelta</code>.
     */
    public Map getEditedCalendarDelta() throws PhoenixException
    {
        return getMap(22);
    }

    /**
     * Get the value of <code>worktimeSunday</code>.
     * 
     * @return The value of <code>worktimeSunday</code>.
     */
    public String getWorktimeSunday() throws PhoenixException
    {
        // Indices 23 to 29 hold one work-time string per weekday, in order from Sunday to
        // Saturday, and none of them has a setter in this class.
        return getString(23);
    }

    /**
     * Get the value of <code>worktimeMonday</code>.
     * 
     * @return The value of <code>worktimeMonday</code>.
     */
    public String getWorktimeMonday() throws PhoenixException
    {
        return getString(24);
    }

    /**
     * Get the value of <code>worktimeTuesday</code>.
     * 
     * @return The value of <code>worktimeTuesday</code>.
     */
    public String getWorktimeTuesday() throws PhoenixException
    {
        return getString(25);
    }

    /**
     * Get the value of <code>worktimeWednesday</code>.
     * 
     * @return The value of <code>worktimeWednesday</code>.
     */
    public String getWorktimeWednesday() throws PhoenixException
    {
        return getString(26);
    }

    /**
     * Get the value of <code>worktimeThursday</code>.
     * 
     * @return The value of <code>worktimeThursday</code>.
     */
    public String getWorktimeThursday() throws PhoenixException
    {
        return getString(27);
    }

    /**
     * Get the value of <code>worktimeFriday</code>.
     * 
     * @return The value of <code>worktimeFriday</code>.
     */
    public String getWorktimeFriday() throws PhoenixException
    {
        return getString(28);
    }

    /**
     * Get the value of <code>worktimeSaturday</code>.
     * 
     * @return The value of <code>worktimeSaturday</code>.
     */
    public String getWorktimeSaturday() throws PhoenixException
    {
        return getString(29);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The audit fields createDate, lastUpdateDate, createUser and lastUpdateUser at 30 to 33
        // have getters only. They are never written through this class.
        return getDate(30);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(31);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(32);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(33);
    }
}
