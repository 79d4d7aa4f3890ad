package com.pelsavia.common.workflow;

/**
 * Exception for workflow related errors.
 *
 */

public class WorkflowException extends Exception
{
	/**
	 * Serial version ID
	 */
	private static final long serialVersionUID = 5155618946453191493L;	
	
	
}
