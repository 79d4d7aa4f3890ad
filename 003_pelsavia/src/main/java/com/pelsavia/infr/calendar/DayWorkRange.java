/*
 * Holds an immutable start/end minute pair within a day, compared and hashed by value.
 */
package com.pelsavia.infr.calendar;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents the minute intervals when work time is scheduled in a 24-hour period of work time.
 *
 */
public class DayWorkRange
{
  private final int m_minuteStart;
  private final int m_minuteEnd;

  public DayWorkRange(int minuteStart, int minuteEnd)
  {
    m_minuteStart = minuteStart;
    m_minuteEnd = minuteEnd;
  }

  public DayWorkRange()
  {
    this(0, 0);
  }

  public int getMinuteStart()
  {
    return m_minuteStart;
  }

  public int getMinuteEnd()
  {
    return m_minuteEnd;
  }

  public int getDuration()
  {
    // End minus start, with no ordering check, so a range whose end precedes its start yields a
    // negative duration. The default range gives 0.
    return m_minuteEnd - m_minuteStart;
  }

  public int hashCode() {
    // Packs start into the high 16 bits and end into the low 16 bits. For example, 480..1020 gives
    // 31457280 | 1020 = 31458300. Equal ranges always hash equally.
    return (m_minuteStart << 16) | m_minuteEnd;
  }

  public boolean equals(Object o) {
    if (o instanceof DayWorkRange) {
      DayWorkRange that = (DayWorkRange) o;
      return m_minuteStart == that.m_minuteStart &&
          m_minuteEnd == that.m_minuteEnd;
    } else {
      return false;
    }
  }

  public String toString() {
    // Builds the text by reflecting over both fields in short-prefix style.
    return ToStringBuilder.reflectionToString(this,
                                              ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
