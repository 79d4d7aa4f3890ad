/*
 * Lists date states, each with an int code, a label and a database string, and converts a stored
 * string back to its constant through fromString.
 */
package com.pelsavia.bo.events.enm;

public enum StatusDates {
  OUTSIDE_ACTIVITY(0, "OUTSIDE_ACTIVITY", "SD_OutsideActivity"),
  INSIDE_ACTIVITY(1, "INSIDE_ACTIVITY", "SD_InsideActivity"),
  NO_ACTIVITY(2, "NO_ACTIVITY", "SD_NoActivity"),
  NULL(-1, "", "");
  
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private StatusDates(int value, String description, String dbValue) {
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
   * Scans values() in declaration order; "SD_InsideActivity" returns INSIDE_ACTIVITY, and a null
   * or unmatched argument returns NULL rather than throwing.
   */
  public static StatusDates fromString(String value) {
    StatusDates[] types = StatusDates.values();
    for (StatusDates type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
