/*
 * Lists the two outcomes of a step, each with display text. getStepStatusType compares the
 * argument with that text, not with the constant name, and returns null when nothing matches.
 */
package com.pelsavia.infr.dbcrud.core;

/**
 * 
 * Represents step status type
 *
 */
public enum StepStatusType {
	COMPLETE("Complete"),
	FAILED("Failed");
	
	private String status;
	
	StepStatusType(String status) {
		this.status = status;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public StepStatusType getStepStatusType(String status) {
		for (StepStatusType processStatus : StepStatusType.values()) {
			if (processStatus.status.equals(status)) {
				return processStatus;
			}
		}
		return null;
	}
	
}
