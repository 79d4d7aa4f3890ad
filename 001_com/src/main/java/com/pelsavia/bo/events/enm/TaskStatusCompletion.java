/*
 * Uses the same code, label and database-string layout as StatusCompletion, but every stored
 * string carries the TSC_ prefix. A value stored for one of the two enums therefore resolves to
 * NULL in the other.
 */
package com.pelsavia.bo.events.enm;

public enum TaskStatusCompletion {

  BOTH_NOT_COMPLETE(0, "BOTH_NOT_COMPLETE", "TSC_ActNotCompTskNotComp"),
  TASKS_COMPLETE_ACTIVITY_NOT(1, "TASKS_COMPLETE_ACTIVITY_NOT", "TSC_ActNotCompTskComp"),
  ACTIVITY_COMPLETE_TASKS_NOT(2, "ACTIVITY_COMPLETE_TASKS_NOT", "TSC_ActCompTskNotComp"),
  BOTH_COMPLETE(3, "BOTH_COMPLETE", "TSC_ActCompTskComp"),
  NO_TASKS(4, "NO_TASKS", "TSC_NoTasksAssigned"),
  NULL(-1, "", "");

  private final int value;
  private final String description;
  private final String dbValue;

  private TaskStatusCompletion(int value, String description, String dbValue) {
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
   * For example, "TSC_NoTasksAssigned" returns NO_TASKS, because only the stored string is
   * compared, never the constant name or label. Null or unknown input yields NULL.
   */
  public static TaskStatusCompletion fromString(String value) {
    TaskStatusCompletion[] types = TaskStatusCompletion.values();
    for (TaskStatusCompletion type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
