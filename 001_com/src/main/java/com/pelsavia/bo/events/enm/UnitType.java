/*
 * Lists time units, each with an int code, a label and a QT_ database string; fromString converts
 * a stored string back to its constant.
 */
package com.pelsavia.bo.events.enm;

public enum UnitType {
  HOUR(0, "Hour", "QT_Hour"),
  DAY(1, "Day", "QT_Day"),
  WEEK(2, "Week", "QT_Week"),
  MONTH(3, "Month", "QT_Month"),
  YEAR(4, "Year", "QT_Year"),
  DAYSHOURS(5, "Days Hours", "QT_DaysHours"),
  HOURSMINUTES(6, "Hours Minutes", "QT_HoursMinutes"),
  NULL(-1, "", "");
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private UnitType(int value, String description, String dbValue) {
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
   * Example: "QT_DaysHours" returns DAYSHOURS after six failed comparisons in declaration order.
   * Unknown or null input falls through to NULL.
   */
  public static UnitType fromString(String value) {
    UnitType[] types = UnitType.values();
    for (UnitType type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
