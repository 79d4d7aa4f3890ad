/*
 * Each method carries an int code, a label and a database string, and fromString maps the stored
 * string back.
 */
package com.pelsavia.bo.events.enm;

/**
* Enum for summary method type of UserDefinedFields
*/
public enum UDFSummaryMethodType {
  /**
   * NONE is a real stored value, "NONE" with code 0. It is distinct from NULL, which has code -1
   * and marks a string that matched nothing.
   */
  NONE(0, "None", "NONE"),
  AVERAGE(1, "Average", "AVG"),
  CALC(2, "Calc", "CALC"),
  MIN(3, "Min", "MIN"),
  MAX(4, "Max", "MAX"),
  SUM(5, "Sum", "SUM"),
  NULL(-1, "", "");
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private UDFSummaryMethodType(int value, String description, String dbValue) {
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
   * Exact match on dbValue: "AVG" returns AVERAGE, while "Average" or "avg" returns NULL.
   */
  public static UDFSummaryMethodType fromString(String value) {
    UDFSummaryMethodType[] types = UDFSummaryMethodType.values();
    for (UDFSummaryMethodType type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
