package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.util.Calendar;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Base for calendars whose per-day exceptions come from two delta maps, this calendar's own and
 * its base calendar's. Days are addressed by the day index from CalendarUtil.
 */
public abstract class AbstractCalendarFacade implements CalendarFacade
{
  private static final long serialVersionUID = -2346993141095939011L;

  /**
   * initialize() fills this and m_allExceptions together, once, while m_allExceptions is still
   * null. Both date calculators read these cached values.
   */
  protected long m_weekWorkTime;
  protected SortedSet<Integer> m_allExceptions;

  protected AbstractCalendarFacade()
  {
  }

  protected abstract Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException;

  protected abstract Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException;

  /**
   * Calculates and returns the amount of work time, in minutes, in the work week that
   * starts with the specified date.
   *
   * @param cal  The first work day in the work time range.
   * @return     The amount of work time in the week starting with the given date.
   */
  public int getWeekWorkTime(Calendar cal) throws PhoenixException
  {
    // Uses the day-level lookup, so exceptions that fall inside the week change the total.
    int weekTime = 0;
    int firstDay = CalendarUtil.getDayIndex(cal);
    for (int i = 0; i < 7; ++i)
      weekTime += getDayWorkTime(firstDay+i);
    return weekTime;
  }

  public int getWeeklyWorkTime() throws PhoenixException
  {
    // Sums only the standard weekday pattern (days 0..6) and ignores exceptions. This is the
    // stride used when skipping whole exception-free weeks.
    int weekTime = 0;
    for (int i = 0; i < 7; ++i)
      weekTime += getDailyWorkTime(i);
    return weekTime;
  }

  public int getDayWorkTime(Calendar cal) throws PhoenixException
  {
    return getDayWorkTime(CalendarUtil.getDayIndex(cal));
  }

  public WorkTimeMap getDayWorkMap(Calendar cal) throws PhoenixException
  {
    return getDayWorkMap(CalendarUtil.getDayIndex(cal));
  }

  public int getDayWorkTime(int dayIndex) throws PhoenixException
  {
    // Precedence is this calendar's delta, then the base calendar's delta, then the standard
    // weekday time.
    CalendarDelta delta = getDayDeltaMap(dayIndex);
    if (delta != null) {
      return delta.m_dayWorkTime;
    }

    return getDailyWorkTime(CalendarUtil.getDayOfWeek(dayIndex));
  }

  public WorkTimeMap getDayWorkMap(int dayIndex) throws PhoenixException
  {
    CalendarDelta delta = getDayDeltaMap(dayIndex);
    if (delta != null) {
      return delta.m_dayWorkMap;
    }

    return getDailyWorkMap(CalendarUtil.getDayOfWeek(dayIndex));
  }

  /**
   * @return the calendar delta for the day from this calendar, or from the base
   *          calendar if this calendar has none, or null if there's neither.
   */
  protected CalendarDelta getDayDeltaMap(int dayIndex) throws PhoenixException
  {
    Map<Integer, CalendarDelta> deltaMap;
    Integer key = dayIndex;
    deltaMap = getCalendarDeltaMap();
    if (deltaMap != null) {
      CalendarDelta delta = deltaMap.get(key);
      if (delta != null) {
        return delta;
      }
    }

    deltaMap = getBaseCalendarDeltaMap();
    if (deltaMap != null) {
      CalendarDelta delta = deltaMap.get(key);
      if (delta != null) {
        return delta;
      }
    }

    return null;
  }

  public long calculateFinishDay(Calendar cal, long workTime) throws PhoenixException
  {
    int startDay = CalendarUtil.getDayIndex(cal);
    // Must run before the calculator is used, because the calculator reads m_allExceptions and
    // m_weekWorkTime.
    initialize();

    // get() resets the per-thread calculator, so no state from an earlier call on this thread is
    // carried over.
    ForwardDateCalculator forwardDateCalc = m_forwardDateCalc.get();
    forwardDateCalc.calculateFinishDate(startDay, workTime);
    int endDay = forwardDateCalc.getFinishDay();
    // Moves the caller's Calendar forward in place by whole days to the finish day.
    cal.add(Calendar.DATE, endDay-startDay);

    return forwardDateCalc.getRemainingWorkTime();
  }

   /**
   * @return true if the specified day has calendar exceptions.
   */
  public boolean dayHasException(Calendar cal) throws PhoenixException
  {
    Integer dayIndex = CalendarUtil.getDayIndex(cal);
    // Only a day with its own delta can count. It is true when its map differs from the standard
    // weekday map, or when the base calendar also has an entry for the day.
    if (getCalendarDeltaMap().containsKey(dayIndex)) {
      // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting one gives the 0..6 range used by
      // getWeeklyWorkTime.
      WorkTimeMap wtm = getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);
      WorkTimeMap etm = getDayWorkMap(cal);
      Map<Integer, CalendarDelta> baseMap = getBaseCalendarDeltaMap();
      return !wtm.equals(etm) ||
             ((baseMap != null) && baseMap.containsKey(dayIndex));
    }
    return false;
  }

  /**
   * @return true if the specified day has base calendar exceptions.
   */
  public boolean dayHasBaseException(Calendar cal) throws PhoenixException
  {
    Integer dayIndex = CalendarUtil.getDayIndex(cal);

    Map<Integer, CalendarDelta> deltaMap = getCalendarDeltaMap();
    Map<Integer, CalendarDelta> baseMap = getBaseCalendarDeltaMap();

    // With an own delta, the day counts only if that delta is identical to the base calendar's
    // delta. Without one, any base entry counts.
    if ((deltaMap != null) && deltaMap.containsKey(dayIndex)) {
      if ((baseMap != null) && baseMap.containsKey(dayIndex)) {
        CalendarDelta baseDelta = baseMap.get(dayIndex);
        CalendarDelta delta = deltaMap.get(dayIndex);
        return baseDelta.equals(delta);
      }
      return false;
    } else if (baseMap != null) {
      return baseMap.containsKey(dayIndex);
    }
    return false;
  }

  public long calculateStartDay(Calendar cal, long workTime) throws PhoenixException
  {
    initialize();

    StartDateCalculator startDateCalc = m_startDateCalc.get();
    int endDay = CalendarUtil.getDayIndex(cal);
    startDateCalc.calculateStartDate(endDay, workTime);
    int startDay = startDateCalc.getStartDay();
    // Moves the caller's Calendar back in place to the start day.
    cal.add(Calendar.DATE, startDay - endDay);

    return startDateCalc.getRemainingWorkTime();
  }

  public long getDayWorkTime(Calendar calFromTime, Calendar calBeginningOfLastDay) throws PhoenixException
  {
    int startDay = CalendarUtil.getDayIndex(calFromTime);
    int endDay = CalendarUtil.getDayIndex(calBeginningOfLastDay);

    initialize();

    ForwardDateCalculator forwardDateCalc = m_forwardDateCalc.get();
    // Counts whole days from startDay up to, but not including, endDay.
    forwardDateCalc.calculateDuration(startDay, endDay);
    return forwardDateCalc.getUsedWorkTime();
  }

  /**
   * Union of both key sets. Duplicates collapse and iteration order is ascending.
   */
  private SortedSet<Integer> getAllExceptions() throws PhoenixException
  {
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

  void initialize() throws PhoenixException
  {
    if (m_allExceptions == null)
    {
      m_allExceptions = getAllExceptions();
      m_weekWorkTime = getWeeklyWorkTime();
    }
  }

  /**
   * One calculator per thread. get() resets it before handing it out.
   */
  private transient ThreadLocal<StartDateCalculator> m_startDateCalc =
      new ThreadLocal<StartDateCalculator>()
      {
        @Override
        protected synchronized StartDateCalculator initialValue() { return new StartDateCalculator(); }
        @Override
        public StartDateCalculator get()
        {
          StartDateCalculator calc = super.get();
          calc.reset();
          return calc;
        }
      };

  public class StartDateCalculator
  {
    private int currentDay;
    private long remainingWorkTime;

    StartDateCalculator()
    {
      currentDay = 1;
      remainingWorkTime = 0;
    }

    private void reset()
    {
      currentDay = 1;
      remainingWorkTime = 0;
    }

    /**
     * Returns startDate itself if it is an exception day, else the latest earlier exception, else
     * 1 as the floor.
     */
    public int getPreviousException(int startDate)
    {
      Integer iStartDate = startDate;
      if (m_allExceptions.contains(iStartDate)) {
        return startDate;
      }
      SortedSet<Integer> headSet = m_allExceptions.headSet(iStartDate);
      if (headSet.isEmpty()) {
        return 1;
      } else {
        Integer previousException = headSet.last();
        return previousException;
      }
    }

    public long getRemainingWorkTime()
    {
      return remainingWorkTime;
    }

    public int getStartDay()
    {
      return currentDay;
    }

    public void calculateStartDate(int endDay, long workTime) throws PhoenixException
    {
      currentDay = endDay;
      remainingWorkTime = workTime;

      // Whole weeks are skipped only while no exception lies between, since only such a week is
      // worth exactly m_weekWorkTime.
      while (remainingWorkTime > m_weekWorkTime)
      {
        // Subtracting 1 keeps at least part of the work for the day walk. For example, remaining
        // 4800 with a 2400 week gives 4799/2400 = 1 week, not 2. Math.max guards against an
        // all-zero week.
        int weeksToTraverse = (int) ((remainingWorkTime-1) / Math.max(m_weekWorkTime, 1));
        int previousException = getPreviousException(currentDay);
        // For example, currentDay 100 and previous exception 85 give 15/7 = 2 weeks. If currentDay
        // is itself an exception, this is 0 and the day walk below crosses it.
        int numWeeksTillException = (currentDay - previousException)/7;
        int oldCurrentDay = currentDay;

        weeksToTraverse = Math.min(numWeeksTillException, weeksToTraverse);
        remainingWorkTime -= weeksToTraverse*m_weekWorkTime;
        currentDay -= 7*weeksToTraverse;

        // Walks day by day, stopping no earlier than the day before the exception.
        walkBackWholeDays(previousException-1);

        // No progress in this pass; hand the rest to the final day walk instead of looping
        // forever.
        if (oldCurrentDay == currentDay)
        {
          break;
        }
      }
      walkBackWholeDays();
    }

    private void walkBackWholeDays() throws PhoenixException { walkBackWholeDays(1); }

    private void walkBackWholeDays(int minDay) throws PhoenixException
    {
      int dayWorkTime = getDayWorkTime(currentDay);
      // Uses a strict comparison, so the day on which the remaining work fits, exactly or partly,
      // stays as currentDay.
      while (dayWorkTime < remainingWorkTime && currentDay > minDay)
      {
        remainingWorkTime -= dayWorkTime;
        currentDay--;

        dayWorkTime = getDayWorkTime(currentDay);
      }
    }

  }

  private transient ThreadLocal<ForwardDateCalculator> m_forwardDateCalc =
      new ThreadLocal<ForwardDateCalculator>()
      {
        @Override
        protected synchronized ForwardDateCalculator initialValue() { return new ForwardDateCalculator(); }
        @Override
        public ForwardDateCalculator get()
        {
          ForwardDateCalculator calc = super.get();
          calc.reset();
          return calc;
        }
      };

  public class ForwardDateCalculator
  {
    protected int currentDay;
    protected long currentWorkTime;
    protected long maxWorkTime;
    protected int maxDay;

    ForwardDateCalculator()
    {
      reset();
    }

    private void reset()
    {
      currentDay = 1;
      // MAX_VALUE sentinels mean no limit on work time or day.
      maxWorkTime = Long.MAX_VALUE;
      currentWorkTime = 0;
      maxDay = Integer.MAX_VALUE;
    }

    public long getRemainingWorkTime()
    {
      return maxWorkTime - currentWorkTime;
    }

    public int getFinishDay()
    {
      return currentDay;
    }

    public long getUsedWorkTime()
    {
      return currentWorkTime;
    }

    public int getNextException(int startDate)
    {
      // tailSet includes startDate, so an exception on startDate itself is returned.
      // Integer.MAX_VALUE means there are no further exceptions.
      SortedSet<Integer> tailSet = m_allExceptions.tailSet(startDate);
      if (tailSet.isEmpty()) {
        return Integer.MAX_VALUE;
      } else {
        Integer nextException = tailSet.first();
        return nextException;
      }
    }

    protected void walkWholeDays() throws PhoenixException
    {
      int dayWorkTime = getDayWorkTime(currentDay);
      // Uses a strict comparison, so the day on which the remaining work fits, exactly or partly,
      // becomes the finish day.
      while (currentWorkTime + dayWorkTime < maxWorkTime && currentDay < maxDay)
      {
        currentWorkTime += dayWorkTime;
        currentDay++;

        dayWorkTime = getDayWorkTime(currentDay);
      }
    }

    /**
     * Same as walkWholeDays but capped at 7 days. It steps past an exception on currentDay so the
     * week skipping can continue.
     */
    protected void walkOneWeek() throws PhoenixException
    {
      int dayWorkTime = getDayWorkTime(currentDay);
      int dayIndex = 0;
      while (currentWorkTime + dayWorkTime < maxWorkTime && currentDay < maxDay && dayIndex < 7)
      {
        currentWorkTime += dayWorkTime;
        currentDay++;

        dayWorkTime = getDayWorkTime(currentDay);
        dayIndex++;
      }
    }

    public void calculateDuration(int startDay, int endDay) throws PhoenixException
    {
      reset();
      currentDay = startDay;
      maxDay = endDay;

      // For example, start 10 and end 31 give 3 whole weeks, ending at day 31.
      int weeksToTraverse = (maxDay-currentDay)/7;
      int wholeWeeksEndDay = currentDay + (7*weeksToTraverse);
      long exceptionsTotalExtraWorkTime = 0;
      int nextExceptionDay = getNextException(currentDay);

      while (currentDay < wholeWeeksEndDay && nextExceptionDay < wholeWeeksEndDay)
      {
        // Each exception inside the whole weeks adds the difference from its standard weekday,
        // which may be negative.
        exceptionsTotalExtraWorkTime += getDayWorkTime(nextExceptionDay) -
                                        getDailyWorkTime(CalendarUtil.getDayOfWeek(nextExceptionDay));

        currentDay = nextExceptionDay;
        // The +1 is needed because tailSet includes its argument and would return the same
        // exception again.
        nextExceptionDay = getNextException(currentDay + 1);
      }

      currentDay = wholeWeeksEndDay;
      currentWorkTime = m_weekWorkTime*weeksToTraverse + exceptionsTotalExtraWorkTime;

      // Adds the leftover partial-week days up to maxDay.
      walkWholeDays();
    }

    public void calculateFinishDate(int startDay, long workTime) throws PhoenixException
    {
      reset();
      currentDay = startDay;
      maxWorkTime = workTime;

      while (getRemainingWorkTime() > m_weekWorkTime)
      {
        int weeksToTraverse = (int) ((getRemainingWorkTime()-1) / Math.max(m_weekWorkTime, 1));
        int nextException = getNextException(currentDay);
        // With no next exception this is very large, and the min below then limits the skip by
        // work time alone.
        int numWeeksTillException = (nextException - currentDay)/7;
        int oldCurrentDay = currentDay;

        weeksToTraverse = Math.min(numWeeksTillException, weeksToTraverse);
        currentWorkTime += weeksToTraverse*m_weekWorkTime;
        currentDay += 7*weeksToTraverse;

        // Steps past an exception at currentDay. Without it, numWeeksTillException stays 0 there
        // and no progress is made.
        walkOneWeek();

        if (oldCurrentDay == currentDay)
        {
          break;
        }
      }
      walkWholeDays();
    }

  }
}
