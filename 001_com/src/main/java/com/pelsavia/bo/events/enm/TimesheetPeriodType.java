/*
 * Pairs each timesheet period length with an int code, a readable label and a lower-case database
 * string, and resolves a stored string back through fromString.
 */
package com.pelsavia.bo.events.enm;

public enum TimesheetPeriodType {
  EVERY_WEEK(0, "Every Week", "tpt_week"),
  EVERY_TWO_WEEKS(1, "Every Two Weeks", "tpt_twoweek"),
  EVERY_FOUR_WEEKS(2, "Every Four Weeks", "tpt_fourweek"),
  EVERY_MONTH(3, "Every Month", "tpt_month"),
  NULL(-1, "", "");
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private TimesheetPeriodType(int value, String description, String dbValue) {
    this.value = value;
    this.description = description;
    this.dbValue = dbValue;
  }

  public int getValue() {
    return value;
  }

  public String getDbValue() {
    return dbValue;
  }

  public String getDescription() {
    return description;
  }
  
  /**
   * The comparison is case-sensitive, so "tpt_month" returns EVERY_MONTH while "TPT_MONTH" returns
   * NULL, as does null.
   */
  public static TimesheetPeriodType fromString(String value) {
    TimesheetPeriodType[] types = TimesheetPeriodType.values();
    for (TimesheetPeriodType type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
