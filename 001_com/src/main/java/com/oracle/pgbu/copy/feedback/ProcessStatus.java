/*
 * Step lifecycle states, each carrying the status text that is written to and read back from the
 * statistics table.
 */
package com.oracle.pgbu.copy.feedback;

public enum ProcessStatus {
	ESTIMATING("ESTIMATING"),
	PENDING("PENDING"),
	RUNNING("RUNNING"),
	COMPLETE("COMPLETE"),
	ESTIMATED("ESTIMATED"),
	FAILED("FAILED");
	
	private String label;
	private ProcessStatus(String status){
		this.label=status;
	}
	
	public String getStatus(){
		return this.label;
	}
	
	/**
	 * The match is exact and case-sensitive, and an unknown or null string returns null.
	 */
	public static ProcessStatus getProcessStatus(String status){
		for(ProcessStatus processStatus : ProcessStatus.values()){
			if(processStatus.label.equals(status))
				return processStatus;
		}
		
		return null;
	}
}
