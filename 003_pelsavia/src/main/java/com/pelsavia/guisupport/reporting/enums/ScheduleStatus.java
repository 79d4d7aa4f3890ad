/*
 * Maps schedule status strings such as "Scheduled" or "Done" to constants, each with a
 * localization key used to show that status.
 */
package com.pelsavia.guisupport.reporting.enums;

import com.pelsavia.common.i18n.StringLocalizer;

public enum ScheduleStatus
{
  /**
   * The first value is the text getStatusEnum matches; the second is what getLocalizedString
   * passes to the StringLocalizer.
   */
  PENDING("Scheduled", "report.status.pending"), 
  COMPLETED("Done", "report.status.completed"), 
  FAILED("Failed", "report.status.failed"), 
  SUSPENDED("Suspended", "report.status.suspended"), 
  UNKNOWN("", ""); 
  private final String m_key; 
  private final String m_localizationKey;
  private ScheduleStatus(String key, String localizationKey) { this.m_key = key;
    this.m_localizationKey = localizationKey; }

  public String getKey() {
    return this.m_key; } 
  /**
   * Matching is exact and case-sensitive, so "done" or null yields UNKNOWN rather than COMPLETED
   * or null.
   */
  public static ScheduleStatus getStatusEnum(String key) { ScheduleStatus[] items = values();
    for (ScheduleStatus scheduleStatus : items)
    {
      if (scheduleStatus.getKey().equals(key))
      {
        return scheduleStatus;
      }

    }

    return UNKNOWN; } 
  public String getLocalizedString(StringLocalizer localizer) { return localizer.getLocalString(this.m_localizationKey);
  }
}
