package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.util.Calendar;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Base for calendars whose per-day work time comes from the weekly pattern, overridden by per-day
 * deltas from this calendar first and then from its base calendar.
 */
public abstract class AbstractCalendarFacade implements CalendarFacade {

    private static final long serialVersionUID = -2346993141095939011L;

    /**
     * Cached sum of the seven daily work times; valid only once ensureExceptionCache has run, and
     * never refreshed afterwards.
     */
    protected long weeklyWorkTime;
    /**
     * Sorted day indexes that have a delta in this or the base calendar; null until
     * ensureExceptionCache fills it.
     */
    protected SortedSet<Integer> exceptionDays;

    protected AbstractCalendarFacade() {
	super();
    }

    protected abstract Map<Integer, CalendarDelta> getCalendarDeltaMap()
	    throws PhoenixException;

    protected abstract Map<Integer, CalendarDelta> getBaseCalendarDeltaMap()
	    throws PhoenixException;

    /**
     * Each thread reuses one calculator instance, so callers must take the result before the same
     * thread calls another date calculation.
     */
    private static ThreadLocal<StartDateCalculator> startCalcHolder = new ThreadLocal<StartDateCalculator>() {
	protected synchronized StartDateCalculator create() {
	    return new StartDateCalculator();
	}

	public StartDateCalculator get() {
	    StartDateCalculator calc = super.get();
	    return calc;
	}

	protected StartDateCalculator initialValue() {
	    return create();
	}
    };

    private static ThreadLocal<ForwardDateCalculator> forwardCalcHolder = new ThreadLocal<ForwardDateCalculator>() {
	protected synchronized ForwardDateCalculator create() {
	    return new ForwardDateCalculator();
	}

	public ForwardDateCalculator get() {
	    ForwardDateCalculator calc = super.get();
	    return calc;
	}

	protected ForwardDateCalculator initialValue() {
	    return create();
	}
    };

    public StartDateCalculator getStartDateCalc() {
	StartDateCalculator calc = startCalcHolder.get();
	// init rebinds the shared per-thread calculator to this calendar and resets its state.
	return calc.init(this);
    }

    public ForwardDateCalculator getForwardDateCalc() {

	ForwardDateCalculator calc = forwardCalcHolder.get();
	return calc.init(this);
    }

    /*
     * @see com.pelsavia.infr.calendar.CalendarFacade#getWeekWorkTime(java.util.Calendar)
     */
    public int getWeekWorkTime(Calendar cal) throws PhoenixException {
	int weekTime = 0;
	// Sums the seven consecutive days starting at cal's day, so deltas within that span are
	// counted.
	int firstDay = CalendarUtil.getDayIndex(cal);
	for (int i = 0; i < 7; i++) {
	    weekTime += getDayWorkTime(firstDay + i);
	}

	return weekTime;
    }

    /*
     * @see com.pelsavia.infr.calendar.CalendarFacade#getWeeklyWorkTime()
     */
    public int getWeeklyWorkTime() throws PhoenixException {
	int weekTime = 0;
	for (int i = 0; i < 7; i++) {
	    weekTime += this.getDailyWorkTime(i);
	}

	return weekTime;
    }

    /*
     * @see com.pelsavia.infr.calendar.CalendarFacade#hasAnyWeeklyWorkTime()
     */
    public boolean hasAnyWeeklyWorkTime() throws PhoenixException {
	for (int i = 0; i < 7; i++) {
	    if (this.getDailyWorkTime(i) > 0) {
		return true;
	    }
	}

	return false;
    }

    /*
     * @see com.pelsavia.infr.calendar.CalendarFacade#getDayWorkTime(java.util.Calendar
     *      cal)
     */
    public int getDayWorkTime(Calendar cal) throws PhoenixException {
	return this.getDayWorkTime(CalendarUtil.getDayIndex(cal));
    }

    /*
     * @see com.pelsavia.infr.calendar.CalendarFacade#getDayWorkMap(java.util.Calendar
     *      cal)
     */
    public WorkTimeMap getDayWorkMap(Calendar cal) throws PhoenixException {
	return this.getDayWorkMap(CalendarUtil.getDayIndex(cal));
    }

    public int getDayWorkTime(int dayIndex) throws PhoenixException {
	CalendarDelta delta = findDelta(dayIndex);
	if (delta != null) {
	    return delta.m_dayWorkTime;
	} else {
	    // no work time exceptions for a particular day
	    return this.getDailyWorkTime(CalendarUtil.getDayOfWeek(dayIndex));
	}
    }

    // gets the input days map
    public WorkTimeMap getDayWorkMap(int dayIndex) throws PhoenixException {
	CalendarDelta delta = findDelta(dayIndex);
	if (delta != null) {
	    return delta.m_dayWorkMap;
	} else {
	    // no work time exceptions for a particular day
	    return this.getDailyWorkMap(CalendarUtil.getDayOfWeek(dayIndex));
	}
    }

    // finds the delta; looks in this calendar's deltas first; if not it looks
    // into base calendar's delta
    protected CalendarDelta findDelta(int dayIndex) throws PhoenixException {
	// Keys are day indexes as produced by CalendarUtil.getDayIndex.
	Integer key = dayIndex;

	// look for exception
	Map<Integer, CalendarDelta> deltaMap = getCalendarDeltaMap();
	if (deltaMap != null) {
	    CalendarDelta delta = deltaMap.get(key);
	    if (delta != null) {
		return delta;
	    }
	}

	// if not found on the local calendar look on base calendar
	deltaMap = getBaseCalendarDeltaMap();
	if (deltaMap != null) {
	    CalendarDelta delta = deltaMap.get(key);
	    if (delta != null) {
		return delta;
	    }
	}

	return null;
    }

    public long calculateFinishDayReference(final Calendar cal,
	    final long workTime) throws PhoenixException {

	long lTimeLeft = workTime;

	int dayWorkTime = getDayWorkTime(cal);
	// Stops on the first day whose work time covers what is left; the result is the work time
	// still needed on that day. With zero work time every day and a positive workTime this never
	// ends.
	while (dayWorkTime < lTimeLeft) // if not enough work time go forward
	{
	    lTimeLeft -= dayWorkTime;
	    cal.add(Calendar.DATE, 1);
	    dayWorkTime = getDayWorkTime(cal);
	}

	return lTimeLeft;
    }

    public long calculateFinishDay(final Calendar cal, final long workTime)
	    throws PhoenixException {

	// Moves cal by the number of days the calculator advanced and returns the work time left over
	// on the finish day.
	int startDay = CalendarUtil.getDayIndex(cal);
	// Must precede the calculator, which reads exceptionDays and weeklyWorkTime directly.
	ensureExceptionCache();
	ForwardDateCalculator forwardDateCalc = getForwardDateCalc();
	forwardDateCalc.calculateFinishDate(startDay, workTime);
	int endDay = forwardDateCalc.getFinishDay();
	cal.add(Calendar.DATE, endDay - startDay);
	return forwardDateCalc.getRemainingWorkTime();
    }

    public long calculateStartDayReference(final Calendar cal,
	    final long workTime) throws PhoenixException {

	long lTimeLeft = workTime;

	int iDayWorkTime = getDayWorkTime(cal);
	while (iDayWorkTime < lTimeLeft) // if not enough work time go backwards
	{
	    lTimeLeft -= iDayWorkTime;
	    cal.add(Calendar.DATE, -1);
	    iDayWorkTime = getDayWorkTime(cal);
	}

	return lTimeLeft;
    }

    public boolean dayHasException(final Calendar cal) throws PhoenixException {
	Integer dayIndex = CalendarUtil.getDayIndex(cal);

	// Only days with a delta in this calendar can count; base-only deltas are reported by
	// dayHasBaseException.
	Map<Integer, CalendarDelta> ownMap = getCalendarDeltaMap();
	if (ownMap != null && ownMap.containsKey(dayIndex)) // day appears in day
							 // transition
							 // list
	{
	    // Calendar.DAY_OF_WEEK runs 1..7, so this gives the 0..6 index that getDailyWorkMap
	    // expects.
	    int iDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    WorkTimeMap wtm = getDailyWorkMap(iDayOfWeek); // get standard
							   // worktime from
							   // calendar

	    WorkTimeMap etm = getDayWorkMap(cal);
	    Map<Integer, CalendarDelta> baseMap = getBaseCalendarDeltaMap();
	    // compare transition map with standard worktime.

	    return (!wtm.equals(etm)) // if the worktimes do not match, then
				      // the day has exceptions.
	    || (baseMap != null && baseMap.containsKey(dayIndex)); // we do
								   // not need
								   // to
								   // traverse
								   // the base
	    // calendar for the exceptions as the getDayWorkMap will take care of
	    // the base calendar`s exceptions we do this so that if there is an
	    // exception in the base calendar but has no effect on the derived
	    // calendar

	}

	return false;
    }

    public boolean dayHasBaseException(final Calendar cal)
	    throws PhoenixException {
	Integer dayIndex = CalendarUtil.getDayIndex(cal);

	Map<Integer, CalendarDelta> deltaMap = getCalendarDeltaMap();
	Map<Integer, CalendarDelta> baseMap = getBaseCalendarDeltaMap();
	if (deltaMap != null && deltaMap.containsKey(dayIndex)) {
	    if (baseMap != null && baseMap.containsKey(dayIndex)) {
		// A local delta counts as a base exception only when it matches the base delta exactly.
		return baseMap.get(dayIndex).equals(deltaMap.get(dayIndex));
	    }
	    return false;
	}

	if (baseMap != null)
	    return baseMap.containsKey(dayIndex);

	return false;
    }

    public long calculateStartDay(final Calendar cal, final long workTime)
	    throws PhoenixException {
	ensureExceptionCache();

	StartDateCalculator startDateCalc = getStartDateCalc();
	int endDay = CalendarUtil.getDayIndex(cal);
	startDateCalc.calculateStartDate(endDay, workTime);
	int startDay = startDateCalc.getStartDay();
	cal.add(Calendar.DATE, startDay - endDay);
	return startDateCalc.getRemainingWorkTime();
    }

    /*
     * Gets the total worktime between 2 Gregorian calendars. The first calendar
     * points to the beginning of the first day, the second calendar points to
     * the beginning of the last day
     */
    public long getDayWorkTimeReference(Calendar calFromTime,
	    Calendar calBeginningOfLastDay) throws PhoenixException {

	long lWorkMS = 0;

	// go through each day, up to but excluding the last day
	while (calBeginningOfLastDay.after(calFromTime)) {
	    lWorkMS += getDayWorkTime(calFromTime);
	    calFromTime.add(Calendar.DATE, 1);
	}
	return lWorkMS;
    }

    /*
     * Gets the total worktime between 2 Gregorian calendars. The first calendar
     * points to the beginning of the first day, the second calendar points to
     * the beginning of the last day
     */
    public long getDayWorkTime(Calendar calFromTime,
	    Calendar calBeginningOfLastDay) throws PhoenixException {
	// Same sum as getDayWorkTimeReference but skips whole weeks via the calculator, and leaves
	// both calendars untouched.
	int startDay = CalendarUtil.getDayIndex(calFromTime);
	int endDay = CalendarUtil.getDayIndex(calBeginningOfLastDay);
	ensureExceptionCache();
	ForwardDateCalculator forwardDateCalc = getForwardDateCalc();
	forwardDateCalc.calculateDuration(startDay, endDay);

	return forwardDateCalc.getUsedWorkTime();
    }

    // returns a SortedSet of differing days from this calendar and the base
    // calendar.
    private SortedSet<Integer> collectExceptionDays() throws PhoenixException {
	SortedSet<Integer> exSet = new TreeSet<Integer>();
	Map<Integer, CalendarDelta> deltaMap = getCalendarDeltaMap();
	if (deltaMap != null) {
	    exSet.addAll(deltaMap.keySet());
	}
	deltaMap = getBaseCalendarDeltaMap();
	if (deltaMap != null) {
	    exSet.addAll(deltaMap.keySet());
	}
	return exSet;
    }

    /**
     * Built once per instance; later changes to deltas or the weekly pattern are not seen by the
     * fast calculators.
     */
    synchronized void ensureExceptionCache() throws PhoenixException {
	if (exceptionDays == null) {
	    weeklyWorkTime = getWeeklyWorkTime();
	    exceptionDays = collectExceptionDays();
	}
    }

}
