package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.util.SortedSet;

/**
 * A simple class containing the logic to calculate a Calendar's start date given
 * its finish date(s) and remaining work time. This is accomplished by
 * walking backwards from the finish date to find its start date.
 * The algorithm is designed to cycle through the components of a calendar
 * as few times as is necessary to arrive to the start date and 
 * is used through invocation of <code>calculateStartDate(int, long)</code>. 
 * Using this class allows the client to calculate the start date of a single calculator
 * given multiple finish dates (and remaining work times).
 */
public class StartDateCalculator {

	/**
	 * The constructor.
	 */
	StartDateCalculator() {
		super();
	}

	/**
	 * Initializes and returns this calculator for use against the given calendar.
	 * This method is invoked ahead of <code>calculateStartDate(int, long)</code>.
	 */
	public StartDateCalculator init(AbstractCalendarFacade calendar) {
		// init resets the state so one calculator can be reused against another calendar.
		m_calendar = calendar;
		// ==========================================
		// Set current day to day 1
		//
		m_currentDay = 1;
		//
		// ==========================================

		m_remainingWorkTime = 0L;
		return this;
	}

	/**
	 * Returns the index of the previous exception day before the given date,
	 * inclusively, or 1 if there is none.
	 */
	public int getPreviousException(int endDate) {
		// exceptionDays is used as a SortedSet of Integer, so the key is boxed before the lookup.
		Integer endDateInt = endDate;
		if(m_calendar.exceptionDays.contains(endDateInt))
			return endDate;
		else {
			// headSet excludes endDate itself, which was checked above, so last() is the nearest
			// earlier exception.
			SortedSet<Integer> headSet = m_calendar.exceptionDays.headSet(endDateInt);
			if(headSet.isEmpty())
				return 1;
			else {
				Integer previousException = headSet.last();
				return previousException.intValue();
			}
		}
	}
	
	/**
	 * @return the remaining work time left after the calendar's
	 * week and day cycles have been computed for the last invocation of
	 * <code>calculateStartDate(int, long)</code>.
	 * @see #calculateStartDate(int, long)
	 */
	public long getRemainingWorkTime() {
		return m_remainingWorkTime;
	}

	/**
	 * @return the start date of the last calendar calculated with 
	 * <code>calculateStartDate(int, long)</code>.
	 * @see #calculateStartDate(int, long)
	 */
	public int getStartDay() {
		return m_currentDay;
	}
	
	/**
	 * Calculates the start date of the current calendar using the given
	 * end day and remaining work time. This is done by walking backward
	 * from the finish date until the remaining time is less than or equal to the
	 * work time of a single day, skipping whole weeks where no exception lies between.
	 */
	public void calculateStartDate(int endDay, long remainingWorkTime) throws PhoenixException {
		// ==========================================
		// Set our endDay and remainingWorkTime, start walking backwards
		// until rem work time fits into a calendar's day 
		//
		m_currentDay = endDay;
		m_remainingWorkTime = remainingWorkTime;

		// Whole weeks are skipped only while more than one week of work time remains; the rest is
		// walked day by day.
		while(m_remainingWorkTime > m_calendar.weeklyWorkTime) {
			// Determine the total number of weeks to traverse
			// given our remaining work time
			int weeksToTraverse = (int)((m_remainingWorkTime - 1) / m_calendar.weeklyWorkTime);
			// Determine the number of whole weeks until the previous exception
			int previousException = getPreviousException(m_currentDay);
			// Only whole weeks before the previous exception can be skipped, because the fixed
			// weekly total holds only on days without exceptions.
			int numWeeksTillException = (m_currentDay - previousException) / 7;
			// Walk back the minimum number of weeks as possible to arrive as close to
			// an exception as possible after which we will enter our day loop
			int oldCurrentDay = m_currentDay;
			weeksToTraverse= Math.min(numWeeksTillException, weeksToTraverse);
			// Both values are cut by the same number of weeks so the remaining time matches the
			// new current day.
			m_remainingWorkTime -= weeksToTraverse * m_calendar.weeklyWorkTime;
			m_currentDay -= 7 * weeksToTraverse;
			// Walk back day by day up to the day before the exception
			walkBackToDay(Math.max(previousException - 1, 1));
			// Break out of loop if we could not walk back to another week
			if(oldCurrentDay == m_currentDay)
				break;
		}
		// Walk back day by day for the rest
		walkBackToFirstDay();
		// ==========================================
	}

	/**
	 * Walks the current day of the calculator backwards towards the first day in the calendar.
	 * When this method completes, the remaining work time fits into day <i>n</i>
	 * (where <i>n</i> is <code>m_currentDay</code> after this method completes),
	 * or day <i>n</i> is the first day.
	 */
	private void walkBackToFirstDay() throws PhoenixException {
		walkBackToDay(1);
	}
	/**
	 * Walks the current day of the calculator backwards towards the given day in the calendar.
	 * When this method completes, the remaining work time fits into day <i>n</i>
	 * (where <i>n</i> is <code>m_currentDay</code> after this method completes),
	 * or day <i>n</i> is the given minimum day.
	 * 
	 * @param minDay minimum day to stop walking back once we reach that day
	 */
	private void walkBackToDay(int minDay) throws PhoenixException {
		// ==========================================
		// Walk backwards day by day
		//
		int currentDayWorkTime = m_calendar.getDayWorkTime(m_currentDay);
		// Walking stops as soon as the remaining time fits the current day or minDay is reached,
		// so the remaining time can still exceed the day's work time at minDay.
		while(currentDayWorkTime < m_remainingWorkTime && m_currentDay > minDay) {
			//...fall back on the number of minutes in the current
			// day and repeat the same check
			m_remainingWorkTime -= currentDayWorkTime;
			m_currentDay--;
			currentDayWorkTime = m_calendar.getDayWorkTime(m_currentDay);
		}
		//
		// ==========================================
	}
	
	/** A reference to the calendar to be used. */
	private AbstractCalendarFacade m_calendar = null;
	
	/** The remaining work time left after a 
	 * calculation of <code>calculateStartDate(int, long)</code> has been performed. */
	private long m_remainingWorkTime;

	/** The current day which this class uses to keep track of its place within
	 * the calendar. */
	private int m_currentDay;
}
