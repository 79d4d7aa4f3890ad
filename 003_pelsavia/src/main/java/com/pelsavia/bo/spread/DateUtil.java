package com.pelsavia.bo.spread;

import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 *
 * Utility class for comparing dates and finding the beginning of
 * common "time intervals" such as month, quarter and year.
 *
 */
public class DateUtil 
{
  // The double value of the date that can be considered equal to otherDate
  public static final double DATE_TOLERANCE = 0.01;
  
  /**
   * 
   *
   * Returns true if given dates are in the same month of the year.
   * Returns false otherwise.
   *
   */
  public static boolean isSameMonth(final Date date1, 
                                    final Date date2)
  {
    // Both null counts as the same month, and exactly one null does not. The year is compared too,
    // so the same month in different years differs.
    if (date1 != null && date2 != null)
    {
      // The calendar uses the default time zone and locale, so the result depends on them.
      final GregorianCalendar cal = new 
                              GregorianCalendar();
      cal.setTime(date1);
      final int month1 = cal.get(Calendar.MONTH);
      final int y1 = cal.get(Calendar.YEAR);
  
      cal.setTime(date2);
      final int month2 = cal.get(Calendar.MONTH);
      final int y2 = cal.get(Calendar.YEAR);
      return (month1 == month2 && y1 == y2);
    }
    else
    {
      return (date1 == null && date2 == null);
    }
  }

  /**
   * 
   *
   * Returns true if given dates are in the same quarter of the year.
   * Returns false otherwise.
   *
   */
  public static boolean isSameQuarter(final Date date1, 
                                      final Date date2)
  {
    if (date1 != null && date2 != null)
    {
      final GregorianCalendar cal = new 
                              GregorianCalendar();
      cal.setTime(date1);
      final int month1 = cal.get(Calendar.MONTH);
      final int y1 = cal.get(Calendar.YEAR);
  
      cal.setTime(date2);
      final int month2 = cal.get(Calendar.MONTH);
      final int y2 = cal.get(Calendar.YEAR);
      // Months are 0-based, so month/3 gives 0 to 3. For example, May (4) and June (5) both give
      // 1.
      return (month1 / 3 == month2 / 3 && y1 == y2);
    }
    else
    {
      return (date1 == null && date2 == null);
    }
  }

  /**
   * 
   *
   * Returns true if given dates are in the same year.
   * Returns false otherwise.
   *
   */
  public static boolean isSameYear(final Date date1, 
                                   final Date date2)
  {
    if (date1 != null && date2 != null)
    {
      final GregorianCalendar cal = new 
                              GregorianCalendar();
      cal.setTime(date1);
      final int y1 = cal.get(Calendar.YEAR);

      cal.setTime(date2);
      final int y2 = cal.get(Calendar.YEAR);

      return (y1 == y2);
    }
    else
    {
      return (date1 == null && date2 == null);
    }
  }

  /**
   * 
   *
   * Returns the given date moved to the first day of its month,
   * as milliseconds since the epoch.
   *
   */
  public static long beginOfMonthInSeconds(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Set date to the beginning of the month and return cal date in milliseconds
      cal.set(Calendar.DAY_OF_MONTH, 1);
      // Only the day is reset, so the time of day stays as in the input.
      return cal.getTime().getTime();
  }

  /**
   * 
   * Returns the given date moved to the first day of its quarter,
   * as milliseconds since the epoch.
   *
   */
  public static long beginOfQuarterInSeconds(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Work out quarter from month...
      final int month = cal.get(Calendar.MONTH);
      // Example: August (7) becomes (7/3)*3 = 6, which is July, the first month of its quarter.
      cal.set(Calendar.MONTH, (month/3)*3);

      // Set date to the beginning of the quarter and return cal date in milliseconds
      cal.set(Calendar.DAY_OF_MONTH, 1);
      return cal.getTime().getTime();
  }

  /**
   * 
   *
   * Returns the given date moved to the first day of its year,
   * as milliseconds since the epoch.
   *
   */
  public static long beginOfYearInSeconds(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Perform roundoffs and return
      cal.set(Calendar.MONTH, 0);
      // Month and day are reset, and the time of day is kept.
      cal.set(Calendar.DAY_OF_MONTH, 1);
      return cal.getTime().getTime();
  }
  
  /**
   * 
   *
   * Returns the beginning date of the Month of the passed (input) date
   *
   */
  public static Date beginOfMonthDate(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Set date to the beginning of the month and return start date
      cal.set(Calendar.DAY_OF_MONTH, 1);
      // The result is wrapped as java.sql.Date, the Date type this class takes and returns.
      return new Date(cal.getTime().getTime());
  }

  /**
   * 
   *
   * Returns the beginning date of the Quarter of the passed (input) date
   *
   */
  public static Date beginOfQuarterDate(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Work out quarter from month...
      final int month = cal.get(Calendar.MONTH);
      cal.set(Calendar.MONTH, (month/3)*3);

      // Set date to the beginning of the quarter and return start date
      cal.set(Calendar.DAY_OF_MONTH, 1);
      return new Date(cal.getTime().getTime());
  }
  
  /**
   * 
   *
   * Returns the beginning date of the year of the passed (input) date
   *
   */
  public static Date beginOfYearDate(final Date date)
  {
      final GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(date);

      // Perform roundoffs and return
      cal.set(Calendar.MONTH, 0);
      cal.set(Calendar.DAY_OF_MONTH, 1);
      return new Date(cal.getTime().getTime());
  }
  
  public static Date doubleToDate(double value)
  {
    // The conversion is left to CalendarUtil, which also does the reverse in dateToDouble.
    return new Date(CalendarUtil.convertDateDoubleToLong(value));
  }
  
  public static double dateToDouble(Date date)
  {
    return CalendarUtil.convertDateToDouble(date);
  }
}
