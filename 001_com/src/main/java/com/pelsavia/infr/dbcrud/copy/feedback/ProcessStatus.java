/*
 * Lists the statuses of process statistics rows, each holding the text written to STATUS.
 * `getProcessStatus` maps such text back to its constant, matching case exactly, and returns null
 * when nothing matches, including for null input.
 */
package com.pelsavia.infr.dbcrud.copy.feedback;

public enum ProcessStatus { 

	ESTIMATING("ESTIMATING"),
	PENDING("PENDING"),
	RUNNING("RUNNING"),
	COMPLETE("COMPLETE"),
	ESTIMATED("ESTIMATED"),
	FAILED("FAILED");
	
	private String status;
	
	private ProcessStatus(String status) {
	    this.status = status;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public static ProcessStatus getProcessStatus(String status) {
		for (ProcessStatus processStatus : ProcessStatus.values()) {
			if (processStatus.status.equals(status))
				return processStatus;
		}
		return null;
	}
	
}
