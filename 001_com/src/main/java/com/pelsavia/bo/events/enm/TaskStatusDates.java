/*
 * Lists task date states, each with an int code, a label and a database string; fromString turns a
 * stored string back into its constant.
 */
package com.pelsavia.bo.events.enm;

public enum TaskStatusDates {
  AT_LEAST_ONE_OUTSIDE(0, "AT_LEAST_ONE_OUTSIDE", "TSD_OutsideActivity"),
  ALL_WITHIN(1, "ALL_WITHIN", "TSD_InsideActivity"),
  NO_TASK_DATES(2, "NO_TASK_DATES", "TSD_NoTasksDates"),
  NULL(-1, "", "");
  
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private TaskStatusDates(int value, String description, String dbValue) {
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
   * Case-sensitive linear search over dbValue: "TSD_NoTasksDates" returns NO_TASK_DATES, and
   * anything unmatched, including null, returns NULL.
   */
  public static TaskStatusDates fromString(String value) {
    TaskStatusDates[] types = TaskStatusDates.values();
    for (TaskStatusDates type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
