/*
 * Converts days of the week between three-letter keys, 1-based integers and localization keys for
 * display. Both getDayEnum overloads scan values() in declaration order and return INVALID rather
 * than null when nothing matches.
 */
package com.pelsavia.guisupport.reporting.enums;

import com.pelsavia.common.i18n.StringLocalizer;

public enum DayofWeekEnum
{
  /**
   * Integers run from 1 for Sunday to 7 for Saturday, the order java.util.Calendar uses for
   * DAY_OF_WEEK; INVALID takes -1, so getDayEnum(-1) also yields INVALID.
   */
  SUNDAY("SUN", 1, "calendar.stdWork.sunday"),
  MONDAY("MON", 2, "calendar.stdWork.monday"),
  TUESDAY("TUE", 3, "calendar.stdWork.tuesday"),
  WEDNESDAY("WED", 4, "calendar.stdWork.wednesday"),
  THURSDAY("THU", 5, "calendar.stdWork.thursday"),
  FRIDAY("FRI", 6, "calendar.stdWork.friday"),
  SATURDAY("SAT", 7, "calendar.stdWork.saturday"),
  INVALID("INVALID", -1, "");

  private final String m_key;
  private final int m_integer;
  private final String m_localizerKey;

  private DayofWeekEnum(String key, int index, String localizerKey)
  {
    this.m_key = key;
    this.m_integer = index;
    this.m_localizerKey = localizerKey;
  }

  public String getKey()
  {
    return this.m_key;
  }

  public int getInteger()
  {
    return this.m_integer;
  }

  public String toString()
  {
    return this.m_key;
  }

  /**
   * Matching is exact and case-sensitive: "SUN" gives SUNDAY, while "sun" or null gives INVALID.
   */
  public static DayofWeekEnum getDayEnum(String key)
  {
    DayofWeekEnum[] items = values();
    for (DayofWeekEnum item : items) 
    {
      if (item.getKey().equals(key))
      {
        return item;
      }
    }
    return INVALID;
  }

  public static DayofWeekEnum getDayEnum(int integer)
  {
    DayofWeekEnum[] items = values();
    for (DayofWeekEnum item : items)
    {
      if (item.getInteger() == integer)
      {
        return item;
      }
    }
    return INVALID;
  }

  public String getLocalizedString(StringLocalizer localizer)
  {
    return localizer.getLocalString(this.m_localizerKey);
  }
}
