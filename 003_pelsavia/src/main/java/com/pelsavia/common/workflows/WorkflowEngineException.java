/*
 * Checked exception for workflow engine failures, built with no message, a message, or a message
 * plus the underlying cause.
 */
package com.pelsavia.common.workflows;

public class WorkflowEngineException extends Exception {
    private static final long serialVersionUID = 5155618946453191493L;

    public WorkflowEngineException() {
    }

    public WorkflowEngineException(String message) {
        super(message);
    }

    public WorkflowEngineException(String message, Throwable origException) {
        super(message, origException);
    }
}
