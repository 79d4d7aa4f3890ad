package com.pelsavia.common.value.spread;

import com.pelsavia.common.util.CalendarPool;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Class to store the start and end date of a financial period
 */
public class FinancialPeriodDates
  implements Serializable, Cloneable
{
  private static final long serialVersionUID = -6043522867985473143L;

  /**
   * Constructor
   *
   * @param start  financial period start date
   * @param end    financial period end date
   */
  public FinancialPeriodDates(Date start, Date end)
  {
    // Stored as given; the getters hand out copies.
    m_startDate = start;

    // Make end date exclusive
    CalendarPool calendarPool = CalendarPool.getCalendarPool();

    Calendar endCal = calendarPool.pop();

    try
    {
      endCal.setTime(end);
      endCal.add(Calendar.DATE, 1);

      m_endDate = endCal.getTime();
    }
    finally
    {
      // Returned in finally so a failing setTime does not keep the pooled calendar.
      calendarPool.push(endCal);
    }
  }

  public FinancialPeriodDates clone()
  {
    try
    {
      FinancialPeriodDates clone = (FinancialPeriodDates) super.clone();
      // Copies through the getters so the clone shares no mutable Date with this instance.
      clone.m_startDate = getStartDate();
      clone.m_endDate = getEndDate();
      return clone;
    }
    catch(CloneNotSupportedException cnse)
    {
      // Unreachable because the class implements Cloneable.
      throw new Error("Won't happen");
    }
  }

  /**
   * Returns the financial period start date
   */
  public Date getStartDate()
  {
    return (Date) m_startDate.clone();
  }

  /**
   * Returns the financial period end date
   */
  public Date getEndDate()
  {
    // This is the exclusive end, one day after the date given to the constructor.
    return (Date) m_endDate.clone();
  }

  public String toString()
  {
    DateFormat df = DateFormat.getInstance();
    return "FinancialPeriodDates[" + df.format(m_startDate) + " - " + df.format(m_endDate) + "]";
  }

  private Date m_startDate;

  private Date m_endDate;
}
