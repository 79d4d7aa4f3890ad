/*
 * Workflow states, each storing its number 0 to 5 as a string code.
 */
package com.pelsavia.common.workflow;

public enum WorkflowStatus {
	
	Initiated(0),Submitted(1),InReview(2),Approved(3),Rejected(4),Terminated(5);
	private String code;
	
	WorkflowStatus (int val) { code = Integer.toString (val); }
	
}
