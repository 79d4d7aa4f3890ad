/*
 * Holds shared string constants: single-letter database yes/no flags, lowercase boolean text and a
 * comma-separated list of single-quoted type codes.
 */
package com.pelsavia.common;

public abstract class PrmConst {

	// Database yes / no values
	public static final String DB_YES = "Y";
	public static final String DB_NO = "N";
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	
	// quoted pvengine types
	public static final String Quoted_PVEngineTypes = "'WU','TS','WEB_PM','WEB_RM','PM','INT_API','WS'"; 
}
