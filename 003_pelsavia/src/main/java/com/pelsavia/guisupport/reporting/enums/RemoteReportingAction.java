/*
 * Lists the actions a remote reporting request can name, each tied to its string key, and looks an
 * action up from that key.
 */
package com.pelsavia.guisupport.reporting.enums;

public enum RemoteReportingAction
{
  LOAD_INITIAL("loadInitial"), 
  LOAD_FOLDER("loadFolder"), 
  LOAD_REPORT("loadReport"), 
  RUN_REPORT("runReport"), 
  SCHEDULE_REPORT("scheduleReport"), 
  LOAD_HISTORY("loadScheduleHistory"), 
  LOAD_SCHEDULE_DATA("loadScheduleData"), 
  DELETE_SCHD_HISTORY("deleteScheduleHistory"), 
  SUSPEND_SCHEDULE("suspendSchedule"), 
  RESUME_SCHEDULE("resumeSchedule"), 
  DELETE_SCHEDULE("deleteScheduledJob"), 
  SAVE_SCHEDULE_UPDATES("saveScheduleUpdates"), 
  FIND_REPORT("findReport"), 
  LOAD_PARAMETERS("loadParameter"), 
  UNKNOWN("UNKNOWNS");

  private final String m_key;

  private RemoteReportingAction(String key)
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
   * Exact, case-sensitive match on the key; a null or unmatched key yields UNKNOWN instead of
   * null, so callers can switch on the result without a null check.
   */
  public static RemoteReportingAction getActionFromKey(String key) { RemoteReportingAction[] items = values();
    for (RemoteReportingAction action : items)
    {
      if (action.getKey().equals(key))
      {
        return action;
      }

    }

    return UNKNOWN; }

}
