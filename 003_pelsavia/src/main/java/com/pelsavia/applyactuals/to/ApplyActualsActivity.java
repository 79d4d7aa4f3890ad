/*
 * Read-only view of one activity for applying actuals, joining the task facade and planned-dates
 * provider with its id, auto-compute flag, assignments, project, costs, actual units and name.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Collection;

public interface ApplyActualsActivity extends TaskFacade, ApplyActualsPlannedDatesProvider
{
  public abstract ObjectId getActivityId()
    throws PhoenixException;

  public abstract boolean getAutoComputeActualFlag()
    throws PhoenixException;

  public abstract Collection<? extends ApplyActualsAssignment> getAssignments();

  public abstract ApplyActualsProject getProject();

  public Collection<? extends ApplyActualsCost> getCosts();

  public double getActualUnits();

  public String getActivityName();

}
