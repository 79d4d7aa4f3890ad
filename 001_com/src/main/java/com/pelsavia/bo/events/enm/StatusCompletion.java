/*
 * Pairs each activity-and-task completion state with an int code, a label and the string kept in
 * the database, and maps a stored string back to its constant. NULL, coded -1, is returned for any
 * string that matches no state.
 */
package com.pelsavia.bo.events.enm;

public enum StatusCompletion {
  BOTH_NOT_COMPLETE(0, "BOTH_NOT_COMPLETE", "SC_ActNotCompTskNotComp"),
  TASK_COMPLETE_ACTIVITY_NOT(1, "TASK_COMPLETE_ACTIVITY_NOT", "SC_ActNotCompTskComp"),
  ACTIVITY_COMPLETE_TASK_NOT(2, "ACTIVITY_COMPLETE_TASK_NOT", "SC_ActCompTskNotComp"),
  BOTH_COMPLETE(3, "BOTH_COMPLETE", "SC_ActCompTskComp"),
  NO_ACTIVITY(4, "NO_ACTIVITY", "SC_NoActivity"),
  NULL(-1, "", "");
  
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private StatusCompletion(int value, String description, String dbValue) {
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
   * Match on dbValue is exact and case-sensitive, so "SC_ActCompTskComp" returns BOTH_COMPLETE,
   * while a null or unknown argument falls through to NULL instead of throwing.
   */
  public static StatusCompletion fromString(String value) {
    StatusCompletion[] types = StatusCompletion.values();
    for (StatusCompletion type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
