/*
 * Enumerates task column names; the constants carry no data beyond their names and declaration
 * order.
 */
package com.pelsavia.bpm.common.to;

public enum TaskColumns
{
    ADDED_BY, ADDED_DATE,
    APPROVERS, REVIEWERS,
    CLAIMED_BY,
    EXPIRED_DATE,
    FINISH_DATE,
    LAST_MODIFIED_BY, LAST_MODIFIED_DATE,
    ORIGINAL_REVIEWER, OWNER, STAGE, START_DATE, INITIATED_DATE,
    ASSIGNED_TO,
    PROCESS,
    ROLE,
    ASSIGNED_DATE,
    DUE_DATE,
    ID, INITIATOR, NAME,
    PROCESS_INSTANCE_ID,
    TASK_INSTANCE_ID,
    PRIORITY,
    STATUS,
    FORM_STATUS,
    CATEGORY,
    /**
     * The trailing comma after the last constant is legal Java and adds no constant.
     */
    DAYS_PENDING,
}
