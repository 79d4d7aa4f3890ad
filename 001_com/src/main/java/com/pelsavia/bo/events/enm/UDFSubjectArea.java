/*
 * Maps each subject area to an int code from 0 to 12, a readable label and a database string. The
 * string is often unlike the constant name: ACTIVITY is stored as "TASK" and RESOURCE as "RSRC".
 */
package com.pelsavia.bo.events.enm;

public enum UDFSubjectArea {
  ACTIVITY(0, "Activity", "TASK"),
  ACTIVITY_EXPENSE(1, "Activity Expense", "PROJCOST"),
  ACTIVITY_STEP(2, "Activity Step", "TASKPROC"),
  PROJECT(3, "Project", "PROJECT"),
  PROJECT_ISSUE(4, "Project Issue", "PROJISSU"),
  PROJECT_RISK(5, "Project Risk", "RISK"),
  RESOURCE(6, "Resource", "RSRC"),
  RESOURCE_ASSIGNMENT(7, "Resource Assignment", "TASKRSRC"),
  WBS(8, "WBS", "PROJWBS"),
  WORK_PRODUCTS_AND_DOCUMENTS(9, "Work Products and Documents", "DOCUMENT"),
  ACTIVITY_STEP_TEMPLATE_ITEM(10, "Activity Step Template Item", "PROCITEM"),
  LEAN_TASK(11, "Lean Task", "LEANTASK"),
  ROLES(12, "Roles", "ROLES"),
  NULL(-1, "", "");
  
  private final int value;
  private final String description;
  private final String dbValue;
  
  private UDFSubjectArea(int value, String description, String dbValue) {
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
   * Resolves by stored string, not by name, so "TASK" returns ACTIVITY and "RISK" returns
   * PROJECT_RISK. A name such as "ACTIVITY" matches no dbValue and yields NULL, as does null.
   */
  public static UDFSubjectArea fromString(String value) {
    UDFSubjectArea[] types = UDFSubjectArea.values();
    for (UDFSubjectArea type : types) {
        if (type.getDbValue().equals(value)) {
          return type;
        }
    }
    return NULL;
}
}
