/*
 * Chart data point that carries a Calendar and derives its display label from it, on top of the
 * chart library's Datum. The label comes from an explicit string if one was given, otherwise from
 * a DateFormat, otherwise from Date.toString. Ordering, equality and hashing all use only the
 * Calendar. Two points with the same Calendar therefore compare and hash as equal even when their
 * x, y or label differ.
 */
package com.pelsavia.guisupport.charts;

import com.ve.kavachart.chart.Datum;
import com.ve.kavachart.chart.Globals;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;

public class CalendarDatum extends Datum implements Comparable<CalendarDatum>, Serializable, Cloneable
{
  private static final long serialVersionUID = -6951514119031229896L;

  private Calendar m_calendar;

  private DateFormat m_dateFormat;

  private String m_label;

  /**
   * Places the point at x and y zero with a new Globals.
   */
  public CalendarDatum(Calendar cal)
  {
    this(0, 0, new Globals(), cal);
  }

  public CalendarDatum(double dataX, double dataY, Globals g, Calendar cal)
  {
    super(dataX, dataY, g);
    m_calendar = cal;
  }

  /**
   * The inherited setLabel receives the formatted text, but m_label stays null. getLabel therefore
   * formats the Calendar through df again on every call.
   */
  public CalendarDatum(double dataX, double dataY, Globals g, Calendar cal, DateFormat df)
  {
    this(dataX, dataY, g, cal);
    setLabel(df.format(cal.getTime()));
    m_calendar = cal;
    m_dateFormat = df;
  }

  /**
   * Unlike the DateFormat constructor, this one stores the text in m_label, which getLabel returns
   * ahead of any formatter.
   */
  public CalendarDatum(double dataX, double dataY, Globals g, Calendar cal, String label)
  {
    this(dataX, dataY, g, cal);
    setLabel(label);
    m_calendar = cal;
    m_label = label;
  }

  /**
   * The copy refers to the same Calendar and DateFormat objects as the original. This class
   * defines no setLabel, so the call below is the inherited setter, not one that writes m_label.
   */
  @Override
  public CalendarDatum clone()
  {
    CalendarDatum datum = (CalendarDatum) super.clone();
    datum.setDate(m_calendar);
    datum.setDateFormat(m_dateFormat);
    datum.setLabel(m_label);
    return datum;
  }

  public void setDateFormat(DateFormat dateFormat)
  {
    m_dateFormat = dateFormat;
  }

  public void setDate(Calendar date)
  {
    m_calendar = date;
  }

  public Calendar getDate()
  {
    return m_calendar;
  }

  @Override
  public String getLabel()
  {
    if (m_label != null)
    {
      return m_label;
    }

    if (m_dateFormat != null)
    {
      return m_dateFormat.format(m_calendar.getTime());
    }

    // Default to the Date's own string form.
    return m_calendar.getTime().toString();
  }

  /**
   * Calendar.compareTo compares the millisecond instants, so only the point in time decides the
   * order.
   */
  @Override
  public int compareTo(CalendarDatum o)
  {
    return m_calendar.compareTo(o.getDate());
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // Only the Calendar feeds the hash, which matches equals; a null Calendar hashes to 31 * 1 + 0
    // = 31.
    result = prime * result + ((m_calendar == null) ? 0 : m_calendar.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
    {
      return false;
    }

    // The classes must match exactly, so an instance of a subclass never equals a CalendarDatum.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    CalendarDatum other = (CalendarDatum) obj;
    if (m_calendar == null)
    {
      if (other.getDate() != null)
      {
        return false;
      }
    }
    else if (!m_calendar.equals(other.getDate()))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return getLabel();
  }

  public DateFormat getDateFormat()
  {
    return m_dateFormat;
  }
}
