/*
 * Holds one named step and its outcome. Equality and hashing use only the step name, so two
 * entries with the same name and different statuses are equal.
 */
package com.pelsavia.infr.dbcrud.core;

/**
 * 
 * Represents a step status
 *
 */
public class StepStatus {

	private String stepName;
	private StepStatusType status;
	
	public String getStepName() {
		return stepName;
	}
	
	public void setStepName(String stepName) {
		this.stepName = stepName;
	}
	
	public StepStatusType getStatus() {
		return status;
	}
	
	public void setStatus(StepStatusType status) {
		this.status = status;
	}
	
	@Override
	public boolean equals (Object object) {
		if (object == this) {
			return true;
		}
		
		if (!(object instanceof StepStatus)) {
			return false;
		}
		
		// A null name makes this object unequal to every other object, including another one with
		// a null name.
		if (null == this.stepName) {
			return false;
		}
		
		StepStatus stepStatus = (StepStatus)object;
		
		return this.stepName.equals(stepStatus.getStepName());
	
	}
	
	@Override
	public int hashCode() {
		// Requires a non-null step name, or this throws NullPointerException.
		return this.stepName.hashCode();
	}
	
}
