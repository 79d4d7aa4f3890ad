/*
 * Names the supported database types. getDBType matches the display name rather than the constant
 * name, so "Oracle" gives ORACLE and "MSSQL" gives null.
 */
package com.pelsavia.infr.dbcrud.core.util;

public enum SupportedDBType {

	ORACLE("Oracle"),
	MSSQL("Microsoft SQL Server")
	;

	private String dbTypeName = null;

	SupportedDBType(String supportedDBType) {
		dbTypeName = supportedDBType;
	}

	public static SupportedDBType getDBType(String dbType) {
		for (SupportedDBType supportedSbType : SupportedDBType.values()) {
			if (supportedSbType.dbTypeName.equals(dbType)) {
				return supportedSbType;
			}
		}
		return null;
	}

}
