/*
 * Maps fixed code strings to process kinds. getProcessType returns the constant whose code equals
 * the argument exactly, and null when none matches, including for a null argument.
 */
package com.pelsavia.infr.dbcrud.core;

public enum ProcessType {
	
	COPY("COPY"),
	SCENARIO("SCENARIO"),
	BASELINE("BASELINE"),
	MULTIPLE("MULTIPLE");
	 ;

	
	private String code;
	
	ProcessType(String processType) {
		code = processType;
	}
	
	public String getprocessType() {
		return code;
	}
	
	public static ProcessType getProcessType (String processTypestr) {
		for (ProcessType processType : ProcessType.values()) {
			if (processType.code.equals(processTypestr)) {
				return processType;
			}
		}
		return null;
	}
	
}
