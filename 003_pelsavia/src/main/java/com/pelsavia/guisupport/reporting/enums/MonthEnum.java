package com.pelsavia.guisupport.reporting.enums;

public enum MonthEnum
{
  /**
   * Integers run from 1 for January to 12 for December, as in the month field of a cron
   * expression. getMonthEnum maps any other key to INVALID.
   */
  JANUARY("JAN", 1),
  FEBRUARY("FEB", 2),
  MARCH("MAR", 3),
  APRIL("APR", 4),
  MAY("MAY", 5),
  JUNE("JUN", 6),
  JULY("JUL", 7),
  AUGUST("AUG", 8),
  SEPTEMBER("SEP", 9),
  OCTOBER("OCT", 10),
  NOVEMBER("NOV", 11),
  DECEMBER("DEC", 12),
  /**
   * -1 lies outside 1 to 12, so a range check on getInteger catches it.
   */
  INVALID("INVALID", -1);

  private final String m_key;
  private final int m_integer;

  private MonthEnum(String key, int index)
  {
    this.m_key = key;
    this.m_integer = index;
  }

  public int getInteger()
  {
    return this.m_integer;
  }

  /**
   * The match on the short key is exact and case-sensitive, as for DayofWeekEnum.
   */
  public static MonthEnum getMonthEnum(String key)
  {
    // A null key matches nothing and returns INVALID. The key "INVALID" also returns INVALID.
    for (MonthEnum item : values())
    {
      if (item.m_key.equals(key))
      {
        return item;
      }
    }
    return INVALID;
  }
}
