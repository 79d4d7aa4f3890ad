/*
 * Loads one sync job's activity and assignment figures from the persistence provider and hands the
 * result to the next handler. For each project id it reads the project's activities and
 * assignments and splits the assignments by resource type. It then builds one ActivityData per
 * activity row and attaches that activity's labor, nonlabor and material assignments to it. Each
 * activity and assignment is also recorded on the shared SyncJobData, so later handlers can reach
 * them either through the activity or as one flat list.
 */
package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.syncthisperiod.SyncException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Handler that fills SyncJobData with activity and assignment rows; a successor given to the
 * constructor is kept by the base class.
 */
public class LoadSyncHandler extends BaseSyncHandler
{
  public LoadSyncHandler()
  {
  }

  public LoadSyncHandler(SyncHandler successor)
  {
    super(successor);
  }

  /**
   * Work happens in order: all projects are loaded first, then the inherited handler runs with the
   * same data, so it only runs if loading threw nothing. Row set, SQL and I/O failures come out as
   * SyncException with the cause kept, while PersistenceStoreException passes through unchanged.
   */
  @Override
  public void handleSyncRequest(SyncJobData data)
    throws SyncException, PersistenceStoreException
  {
    try
    {
      PersistenceProvider provider = data.getPersistenceProvider();
      // getProjectIds returns a copy, so this array is read-only for the job data.
      int[] projectIds = data.getProjectIds();

      for (int i = 0; i < projectIds.length; i++)
      {
        // Both queries bind the same project id as an INTEGER parameter, so each pass of the loop
        // sees only one project's rows.
        PrmRowSet activities = provider.load(ActivityDef.ACTIVITY_BO_NAME,
          "ActivityId,TotalPastPeriodValues,ActualLaborUnits,ActualLaborCost,"
            + "ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost,"
            + "EarnedValueCost,EarnedValueLaborUnits,PlannedValueCost,PlannedValueLaborUnits",
          "ProjectId = ?", new PrmBindParam[]
          {
            new PrmBindParam(Types.INTEGER, projectIds[i])
          });
        PrmRowSet assignments = provider.load(AssignmentDef.ASSIGNMENT_BO_NAME,
          "AssignmentId,ResourceType,ActivityId,TotalPastPeriodUnits,"
            + "ActualUnits,TotalPastPeriodCost,ActualCost", "ProjectId = ?",
          new PrmBindParam[]
          {
            new PrmBindParam(Types.INTEGER, projectIds[i])
          });
        
        // The assignments are split by resource type once per project, not once per activity; an
        // assignment whose type is none of these three is never attached to an activity or added
        // to the job data.
        PrmRowSet laborAssignments = assignments.subset(
          AssignmentDef.FLD_ResourceType, ResourceType.LABOR.toString());
        PrmRowSet nonLaborAssignments = assignments.subset(
          AssignmentDef.FLD_ResourceType, ResourceType.NONLABOR.toString());
        PrmRowSet materialAssignments = assignments.subset(
          AssignmentDef.FLD_ResourceType, ResourceType.MATERIAL.toString());
        
        // Rewinds the cursor so that next() begins at the first activity row.
        activities.beforeFirst();
        while (activities.next())
        {
          // Builds the activity from the current row before its assignments are looked up, because
          // the assignments are added to this object.
          ActivityData activity = loadActivity(activities);
          
          // Narrows the project's labor assignments to those whose activity id equals the current
          // activity row's id; an activity with none gives an empty subset.
          PrmRowSet activityLaborAssignments = laborAssignments.subset(
            ActivityDef.FLD_ActivityId, activities.getObject(
              ActivityDef.FLD_ActivityId));
          
          // An empty subset skips the loop, so the activity keeps no labor assignments.
          if (activityLaborAssignments.size() > 0)
          {
            activityLaborAssignments.beforeFirst();
            while (activityLaborAssignments.next())
            {
              AssignmentData assignment = loadAssignment(
                activityLaborAssignments);
              
              // Each assignment goes into two places: the activity's labor list and the job's flat
              // assignment list.
              activity.addLaborAssignment(assignment);
              data.addAssignments(assignment);
            }
          }

          // Same matching as for labor, against the nonlabor subset.
          PrmRowSet activityNonLaborAssignments = nonLaborAssignments.subset(
            ActivityDef.FLD_ActivityId, activities.getObject(
              ActivityDef.FLD_ActivityId));
          
          if (activityNonLaborAssignments.size() > 0)
          {
            activityNonLaborAssignments.beforeFirst();
            while (activityNonLaborAssignments.next())
            {
              AssignmentData assignment = loadAssignment(
                activityNonLaborAssignments);
              
              activity.addNonLaborAssignment(assignment);
              data.addAssignments(assignment);
            }
          }

          // Same matching again, against the material subset.
          PrmRowSet activityMaterialAssignments = materialAssignments.subset(
            ActivityDef.FLD_ActivityId, activities.getObject(
              ActivityDef.FLD_ActivityId));
          
          if (activityMaterialAssignments.size() > 0)
          {
            activityMaterialAssignments.beforeFirst();
            while (activityMaterialAssignments.next())
            {
              AssignmentData assignment = loadAssignment(
                activityMaterialAssignments);

              activity.addMaterialAssignment(assignment);
              data.addAssignments(assignment);
            }
          }

          // The activity is added to the job only after all three assignment groups are attached.
          data.addActivity(activity);
        }
      }
    } catch (PrmRowSetException ex)
    {
      // Each checked load failure is rethrown as SyncException with the original message and
      // cause.
      throw new SyncException(ex.getMessage(), ex);
    } catch (SQLException ex)
    {
      throw new SyncException(ex.getMessage(), ex);
    } catch (IOException ex)
    {
      throw new SyncException(ex.getMessage(), ex);
    }

    super.handleSyncRequest(data);
  }

  /**
   * Copies one assignment row, at the row set's current cursor position, into a new
   * AssignmentData; the caller must have moved the cursor to a valid row first.
   */
  private AssignmentData loadAssignment(PrmRowSet assignments)
    throws PrmRowSetException
  {
    AssignmentData assignment = new AssignmentData();

    assignment.setActivityId(assignments.getInt(AssignmentDef.FLD_ActivityId));
    assignment.setActualCost  (assignments.getDouble(AssignmentDef.FLD_ActualCost  ));
    assignment.setActualUnits (assignments.getDouble(AssignmentDef.FLD_ActualUnits ));
    assignment.setAssignmentId(
      assignments.getInt(AssignmentDef.FLD_AssignmentId));
    assignment.setResourceType(
      assignments.getString(AssignmentDef.FLD_ResourceType));
    assignment.setTotalPastPeriodCost(
      assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodCost));
    assignment.setTotalPastPeriodUnits(
      assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodUnits));
    return assignment;
  }
  
  /**
   * Copies the current activity row into a new ActivityData, pairing each actual or earned or
   * planned value with its past-period total.
   */
  private ActivityData loadActivity(PrmRowSet activities) 
    throws PrmRowSetException
  {
    ActivityData activity = new ActivityData();

    activity.setActivityId(activities.getInt(ActivityDef.FLD_ActivityId));
    activity.setActualExpenseCost(
      activities.getDouble(ActivityDef.FLD_ActualExpenseCost));
    activity.setTotalPastPeriodExpenseCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodExpenseCost));
    activity.setActualLaborCost(
      activities.getDouble(ActivityDef.FLD_ActualLaborCost));
    activity.setTotalPastPeriodLaborCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborCost));
    activity.setActualLaborUnits(
      activities.getDouble(ActivityDef.FLD_ActualLaborUnits));
    activity.setTotalPastPeriodLaborUnits(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborUnits));
    activity.setActualMaterialCost(
      activities.getDouble(ActivityDef.FLD_ActualMaterialCost));
    activity.setTotalPastPeriodMaterialCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodMaterialCost));
    activity.setActualNonLaborCost(
      activities.getDouble(ActivityDef.FLD_ActualNonLaborCost));
    activity.setTotalPastPeriodNonLaborCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborCost));
    activity.setActualNonLaborUnits(
      activities.getDouble(ActivityDef.FLD_ActualNonLaborUnits));
    activity.setTotalPastPeriodNonLaborUnits(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborUnits));
    activity.setEarnedValueCost(
      activities.getDouble(ActivityDef.FLD_EarnedValueCost));
    activity.setTotalPastPeriodEarnedValueCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP));
    activity.setEarnedValueLaborUnits(
      activities.getDouble(ActivityDef.FLD_EarnedValueLaborUnits));
    activity.setTotalPastPeriodEarnedValueLaborUnits(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits));
    activity.setPlannedValueCost(
      activities.getDouble(ActivityDef.FLD_PlannedValueCost));
    activity.setTotalPastPeriodPlannedValueCost(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueCost));
    activity.setPlannedValueLaborUnits(
      activities.getDouble(ActivityDef.FLD_PlannedValueLaborUnits));
    activity.setTotalPastPeriodPlannedValueLaborUnits(
      activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits));
    return activity;
  }
}
