/*
 * Workflow actions, each storing its number 0 to 3 as a string code.
 */
package com.pelsavia.common.workflow;

public enum WorkflowAction {
	
	APPROVE (0), REJECT (1),TERMINATE (2),INITIATE (3);
	
	private String code;
	
	WorkflowAction (int val) { code = Integer.toString (val); }
	
}
