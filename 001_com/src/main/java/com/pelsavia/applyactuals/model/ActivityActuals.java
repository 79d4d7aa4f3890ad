/*
 * Activity contract joining the target-schedule and task accessors with links to the owning
 * project, its resource assignments and its expense records, plus an auto-compute-actual flag.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Collection;

public interface ActivityActuals extends TargetSchedule, TaskFacade {
    public Collection<? extends AssignmentActuals> getAssignments();
    public boolean isAutoComputeActual() throws PhoenixException;
    public ProjectActuals getProject();
    public Collection<? extends ExpenseActuals> getExpenses();
    public String getActivityType();
}
