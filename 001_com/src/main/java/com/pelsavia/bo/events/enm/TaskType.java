/*
 * Maps the two task kinds to an int code, a label and a prefixed database string. NULL, coded -1,
 * marks an unrecognised value.
 */
package com.pelsavia.bo.events.enm;

/**
 * Enum for task type
 */
public enum TaskType {
  TASK(0, "TASK", "TT_TASK"),
  TASK_MILESTONE(1, "TASK_MILESTONE", "TT_TASK_MILESTONE"),
  
  
  NULL(-1, "", "");
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private TaskType(int value, String description, String dbValue) {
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
   * Only the prefixed form resolves: "TT_TASK" returns TASK, but plain "TASK" matches just a label
   * and so returns NULL.
   */
  public static TaskType fromString(String value) {
    TaskType[] types = TaskType.values();
    for (TaskType type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
