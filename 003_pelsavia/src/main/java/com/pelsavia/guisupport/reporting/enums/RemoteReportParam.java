/*
 * Names the request parameters of remote reporting calls by their string keys, and resolves a key
 * back to its constant.
 */
package com.pelsavia.guisupport.reporting.enums;

public enum RemoteReportParam
{
  ACTION("ActionParam"),
  SCHEDULE_ID("scheduleId"),
  HISTORY_ID("historyId"),
  ABSOLUTE_PATH("absolutePath"),
  LAZY_LOAD("lazyLoadReports");

  private final String m_key;

  private RemoteReportParam(String key)
  {
    this.m_key = key;
  }

  public String getKey() {
    return this.m_key;
  }

  public String toString()
  {
    return this.m_key; }

  /**
   * An unmatched or null key falls back to ACTION rather than null.
   */
  public static RemoteReportParam getParamFromKey(String key) { RemoteReportParam[] items = values();
    for (RemoteReportParam param : items)
    {
      if (param.getKey().equals(key))
      {
        return param;
      }

    }

    return ACTION; }

}
