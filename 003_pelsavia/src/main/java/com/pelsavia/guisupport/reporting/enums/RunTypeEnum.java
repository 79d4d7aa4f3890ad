/*
 * Lists how often a scheduled report runs, keyed by short strings, and builds each display name by
 * prefixing the key with BASE before localizing it.
 */
package com.pelsavia.guisupport.reporting.enums;

import com.pelsavia.common.i18n.StringLocalizer;

public enum RunTypeEnum
{
  ASAP("asap"), 
  ONCE("runonce"), 
  DAILY("daily"), 
  WEEKLY("weekly"), 
  MONTHLY("monthly");

  private final String m_key;
  private static String BASE = "report.schedule.";

  private RunTypeEnum(String key)
  {
    this.m_key = key;
  }

  public String getKey() {
    return this.m_key;
  }

  public String toString()
  {
    return this.m_key;
  }

  /**
   * Unmatched or null keys default to ONCE, not null.
   */
  public static RunTypeEnum getDayEnum(String key) {
    RunTypeEnum[] items = values();
    for (RunTypeEnum runOption : items) 
    {
      if (runOption.getKey().equals(key))
      {
        return runOption;
      }

    }

    return ONCE;
  }

  /**
   * For example, WEEKLY looks up "report.schedule.weekly".
   */
  public String getLocalizedString(StringLocalizer localizer) {
    return localizer.getLocalString(BASE + this.m_key);
  }
}
