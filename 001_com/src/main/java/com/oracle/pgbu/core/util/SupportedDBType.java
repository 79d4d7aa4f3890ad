/*
 * Pairs each supported database type with a display name and looks a type up by that name.
 */
package com.oracle.pgbu.core.util;

public enum SupportedDBType {

  ORACLE("Oracle"),
  MSSQL("Microsoft SQL Server");

  private String displayName = null;

  SupportedDBType(String supportedDBType) {
    this.displayName = supportedDBType;
  }

  /**
   * Needs an exact, case-sensitive match on the display name; unknown or null input returns null.
   */
  public static SupportedDBType getDBType(String dbType) {
    for(SupportedDBType supportedSbType: SupportedDBType.values()) {
      if(supportedSbType.displayName.equals(dbType)) {
        return supportedSbType;
      }
    }
    return null;
  }
}
