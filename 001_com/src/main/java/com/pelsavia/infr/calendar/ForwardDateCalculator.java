/*
 * Walks day indexes forward through a facade's work time, either to find the day a work amount is
 * used up or to sum the work time over a range. The facade hands each thread one instance and
 * resets it with init, and the calculator reads the facade's weeklyWorkTime and exceptionDays,
 * which the facade's ensureExceptionCache must fill before any calculation. Whole weeks that
 * contain no exception day are skipped in one step at weeklyWorkTime each, and the days left over
 * are stepped one at a time.
 */
package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.util.SortedSet;

public class ForwardDateCalculator
{

   protected int finishDay;

   protected long usedWorkTime;

   protected long targetWorkTime;

   protected int limitDay;

   // the calendar this calculator works on.

   private AbstractCalendarFacade facade = null;

   // only instantiated within this package
   ForwardDateCalculator()
   {
   }

   /**
    * Sets no target and no limit, so only bounds that a calculation sets afterwards stop its
    * loops.
    */
   public ForwardDateCalculator init(AbstractCalendarFacade facade)
   {
      this.facade = facade;
      this.finishDay = 1;
      this.targetWorkTime = Long.MAX_VALUE;
      this.usedWorkTime = 0;
      this.limitDay = Integer.MAX_VALUE;
      return this;
   }

   public long getRemainingWorkTime()
   {
      // After calculateFinishDate this is the work still needed on the finish day: a target of
      // 1000 with 960 used leaves 40.
      return targetWorkTime - usedWorkTime;
   }

   public int getFinishDay()
   {
      return finishDay;
   }

   public long getUsedWorkTime()
   {
      return usedWorkTime;
   }

   /**
    * Returns the first exception at or after startDate in the facade
    * calendar.
    * 
    */
   public int getNextException(int startDate)
   {

      // exceptionDays must already be filled, or this dereference fails.
      SortedSet<Integer> tailSet = facade.exceptionDays.tailSet(startDate);

      if (tailSet.isEmpty())
      {
         return Integer.MAX_VALUE;
      }

      Integer nextException = tailSet.first();

      return nextException;
   }

   protected void advanceWhileWithinLimit() throws PhoenixException
   {
      int dayWorkTime = facade.getDayWorkTime(finishDay);

      // The strict test stops on the day that would reach the target, leaving that day uncounted:
      // at 480 per day and a target of 1000, used goes 480, then 960, and the walk stops on day 2
      // with 40 remaining.
      while (((usedWorkTime + dayWorkTime) < targetWorkTime) && 
              (finishDay < this.limitDay))
      {
         usedWorkTime += dayWorkTime;
         finishDay += 1;
         dayWorkTime = facade.getDayWorkTime(finishDay);
      }

   }

   /**
    * Capped at seven steps so each round of the calculateFinishDate loop makes bounded progress.
    */
   protected void advanceUpToWeek() throws PhoenixException
   {
      int dayWorkTime = facade.getDayWorkTime(finishDay);
      int dayIndex = 0;
      // advance at most one week while work time still remains
      while (usedWorkTime + dayWorkTime < targetWorkTime
              && finishDay < this.limitDay && dayIndex < 7)
      {
         usedWorkTime += dayWorkTime;
         finishDay += 1;
         dayWorkTime = facade.getDayWorkTime(finishDay);
         dayIndex += 1;
      }
   }

   public void calculateDuration(int startDay, int endDay)
                          throws PhoenixException
   {
      init(facade);
      this.finishDay = startDay;
      this.limitDay = endDay;

      // From day 10 to day 30 this gives 2 weeks, ending at day 24.
      int weeksToTraverse = (limitDay - finishDay) / 7;
      int wholeWeeksEndDay = finishDay + 7 * weeksToTraverse;

      long exceptionsTotalExtraWorkTime = 0;
      int nextExceptionDay = getNextException(finishDay);
      while (finishDay < wholeWeeksEndDay && nextExceptionDay < wholeWeeksEndDay)
      {
         // Each exception day inside those weeks adds its actual minus its standard time; a
         // holiday on a 480 weekday adds -480.
         exceptionsTotalExtraWorkTime += facade
                 .getDayWorkTime(nextExceptionDay)
                 - facade.getDailyWorkTime(CalendarUtil
                         .getDayOfWeek(nextExceptionDay));
         finishDay = nextExceptionDay;
         nextExceptionDay = getNextException(finishDay + 1);
      }
      finishDay = wholeWeeksEndDay;
      usedWorkTime = weeksToTraverse * facade.weeklyWorkTime
              + exceptionsTotalExtraWorkTime;
      // The target is Long.MAX_VALUE here, so only endDay, which is excluded, stops the day-by-day
      // count.
      advanceWhileWithinLimit();
   }

   public void calculateFinishDate(int startDay, long workTime)
                            throws PhoenixException
   {
      init(facade);
      this.finishDay = startDay;
      this.targetWorkTime = workTime;

      // With no work time in any weekday, the loops below could never reach the target.
      if (!facade.hasAnyWeeklyWorkTime())
      {
         // work week is 0 so we cannot compute the finish date
         throw new CalendarUtilException(
                 "Calendar Error: Standard work week has no work time, unable to calculate start or finish date",
                 "err.calendar_noworktime");
      }

      while (getRemainingWorkTime() > facade.weeklyWorkTime)
      {
         // Subtracting one keeps some work for the final days: remaining 4800 at 2400 per week
         // skips 1 week, not 2; the max keeps the divisor at least 1.
         int weeksToTraverse = (int) ((getRemainingWorkTime() - 1) / Math
                 .max(facade.weeklyWorkTime, 1));
         int nextException = getNextException(finishDay);
         // Limits the skip to weeks before the next exception day, so every skipped week has
         // exactly the standard time.
         int numWeeksTillException = (nextException - finishDay) / 7;
         int oldCurrentDay = finishDay;

         weeksToTraverse = Math.min(numWeeksTillException, weeksToTraverse);
         usedWorkTime += facade.weeklyWorkTime * weeksToTraverse;
         finishDay += 7 * weeksToTraverse;
         advanceUpToWeek();

         if (oldCurrentDay == finishDay)
         {
            // no progress was made; finish day by day below
            break;
         }

      }
      // Finishes the last stretch one day at a time.
      advanceWhileWithinLimit();

   }

}
