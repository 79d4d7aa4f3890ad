/*
 * Loads, for each project id in the job, the activities and assignments to be synced and wires
 * them together before passing the job on. For each project it fetches the Activity and Assignment
 * rows filtered by ProjectId and splits the assignments into labor, non-labor and material
 * subsets. For each activity row it builds an ActivityData and attaches the assignments whose
 * ActivityId matches. Each attached assignment is also added to the job's assignment list, and
 * each activity to the job's activity list, so later handlers work on both. Row-set, SQL and I/O
 * failures are rethrown as SyncException, and then the next handler is not called.
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.services.helper.PersistenceProvider;
import com.pelsavia.services.helper.PersistenceStoreException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This sync handler is responsible for loading any/all data from
 * the database that needs to be sync'd.  It consists of
 * activities and their related assignments...
 */
public class LoadSyncHandler extends BaseSyncHandler {

	/**
	 * Column list requested for Activity rows. toActivityData reads columns by name, so each
	 * column it reads has to be present in the loaded rows.
	 */
	private static final String ACTIVITY_COLUMNS =
		new StringBuilder("ActivityId,")
			.append("TotalPastPeriodValues,")
			.append("ActualLaborUnits,")
			.append("ActualLaborCost,")
			.append("ActualNonLaborUnits,")
			.append("ActualNonLaborCost,")
			.append("ActualMaterialCost,")
			.append("ActualExpenseCost,")
			.append("EarnedValueCost,")
			.append("EarnedValueLaborUnits,")
			.append("PlannedValueCost,")
			.append("PlannedValueLaborUnits")
			.toString();

	/**
	 * Column list for Assignment rows. ResourceType and ActivityId are needed for the subset
	 * splits below.
	 */
	private static final String ASSIGNMENT_COLUMNS =
		new StringBuilder("AssignmentId,")
			.append("ResourceType,")
			.append("ActivityId,")
			.append("TotalPastPeriodUnits,")
			.append("ActualUnits,")
			.append("TotalPastPeriodCost,")
			.append("ActualCost")
			.toString();

	/**
	 * Default constructor
	 */
	public LoadSyncHandler() {
	}

	/**
	 * Constructor.
	 * 
	 * @param next  the next SyncHandler
	 */
	public LoadSyncHandler(SyncHandler next) {
		super(next);
	}

	/* Primary method used to handle the specific kind of sync job */
	public void handleSyncRequest(SyncJobData jobData)
			throws SyncException, PersistenceStoreException {

		// All loading sits inside one try block, so a failure on any project stops the loop.
		// Activities and assignments already added to the job for earlier projects stay there.
		try {
			/* get persistence provider */
			PersistenceProvider provider = jobData.getProvider();

			/* get project ids */
			int[] projectIds = jobData.getProjectIds();
			// An empty id array loads nothing and still passes the job on; a null array throws
			// NullPointerException here.
			for (int i = 0; i < projectIds.length; i++) {
				/* Activity data */
				PrmRowSet tempActivities = provider.load("Activity",
						ACTIVITY_COLUMNS, "ProjectId = ?",
						new PrmBindParam[] { new PrmBindParam(
								Types.INTEGER, Integer.valueOf(projectIds[i])) });
	
				/* Assignment data */
				PrmRowSet tempAssignments = provider.load("Assignment",
						ASSIGNMENT_COLUMNS, "ProjectId = ?",
						new PrmBindParam[] { new PrmBindParam(
								Types.INTEGER, Integer.valueOf(projectIds[i])) });
	
				PrmRowSet activities = tempActivities;
	
				// The split is done once per project, so each activity searches only rows of one
				// kind. Only these three ResourceType values are looked up, so assignments with
				// any other value are never attached.
				PrmRowSet tempLaborRows = tempAssignments.subset(
						"ResourceType", ResourceType.LABOR.toString());
				PrmRowSet tempNonLaborRows = tempAssignments.subset(
						"ResourceType", ResourceType.NONLABOR.toString());
				PrmRowSet tempMaterialRows = tempAssignments.subset(
						"ResourceType", ResourceType.MATERIAL.toString());
	
				PrmRowSet laborRows = tempLaborRows;
				PrmRowSet nonLaborRows = tempNonLaborRows;
				PrmRowSet materialRows = tempMaterialRows;
	
				/* Process and handle activities / assignments */
				activities.beforeFirst();
	
				// The cursor was moved before the first row, so next visits each activity row
				// once.
				while (activities.next()) {
					ActivityData activity = toActivityData(activities);
	
					/* Check for labor assignments */
					PrmRowSet ars = laborRows.subset("ActivityId",
							activities.getObject("ActivityId"));
					// Empty subsets are skipped. Otherwise the cursor is reset so that every
					// matching row is read.
					if (ars.size() > 0) {
						ars.beforeFirst();
						/* Create AssignmentData(s) */
						while (ars.next()) {
							// The same ad reference is passed to both the activity and the job.
							AssignmentData ad = toAssignmentData(ars);
							activity.addLaborAssignment(ad);
							jobData.addAssignment(ad);
						}
					}
	
					/* Check for non-labor assignments */
					ars = nonLaborRows.subset("ActivityId", activities
							.getObject("ActivityId"));
					if (ars.size() > 0) {
						ars.beforeFirst();
						/* Create AssignmentData(s) */
						while (ars.next()) {
							AssignmentData ad = toAssignmentData(ars);
							activity.addNonLaborAssignment(ad);
							jobData.addAssignment(ad);
						}
					}
	
					/* Check for material assignments */
					ars = materialRows.subset("ActivityId", activities
							.getObject("ActivityId"));
					if (ars.size() > 0) {
						ars.beforeFirst();
	
						/* Create AssignmentData(s) */
						while (ars.next()) {
							AssignmentData ad = toAssignmentData(ars);
							activity.addMaterialAssignment(ad);
							jobData.addAssignment(ad);
						}
					}
	
					/* Add this activity to the data */
					jobData.addActivity(activity);
				}
			}
		} catch (PrmRowSetException prse) {
			// The message and cause are both kept, so the original exception stays reachable
			// through getCause.
			throw new SyncException(prse.getMessage(), prse);
		} catch (SQLException sqle) {
			throw new SyncException(sqle.getMessage(), sqle);
		} catch (IOException ioe) {
			throw new SyncException(ioe.getMessage(), ioe);
		}

		/* cascade to next handler */
		super.handleSyncRequest(jobData);
	}

	/**
	 * Method to parse PrmRowSet into AssignmentData object.
	 * 
	 * @param rs
	 *            the PrmRowSet
	 * 
	 * @throws PrmRowSetException
	 */
	private AssignmentData toAssignmentData(PrmRowSet rs)
			throws PrmRowSetException {
		/* new AssignmentData object */
		AssignmentData assignment = new AssignmentData();

		// Columns are read by name, so their order in ASSIGNMENT_COLUMNS does not matter. The
		// this-period fields stay 0.0 for AssignmentSyncHandler to fill.
		assignment.setActivityId(rs.getInt("ActivityId"));
		assignment.setActualCost(rs.getDouble("ActualCost"));
		assignment.setActualUnits(rs.getDouble("ActualUnits"));
		assignment.setAssignmentId(rs.getInt("AssignmentId"));
		assignment.setResourceType(rs.getString("ResourceType"));
		assignment.setTotalPastPeriodCost(rs
				.getDouble("TotalPastPeriodCost"));
		assignment.setTotalPastPeriodUnits(rs
				.getDouble("TotalPastPeriodUnits"));

		return assignment;
	}

	/**
	 * Method to parse PrmRowSet into ActivityData object.
	 * 
	 * @param rs
	 *            the PrmRowSet
	 * 
	 * @throws PrmRowSetException
	 */
	private ActivityData toActivityData(PrmRowSet rs)
			throws PrmRowSetException {
		/* new ActivityData object */
		ActivityData activity = new ActivityData();

		// Each cumulative value is paired here with its past-period total; ActivitySyncHandler
		// later subtracts one from the other.
		activity.setActivityId(rs.getInt("ActivityId"));
		activity.setActualExpenseCost(rs.getDouble("ActualExpenseCost"));
		activity.setTotalPastPeriodExpenseCost(rs
				.getDouble("TotalPastPeriodExpenseCost"));
		activity.setActualLaborCost(rs.getDouble("ActualLaborCost"));
		activity.setTotalPastPeriodLaborCost(rs
				.getDouble("TotalPastPeriodLaborCost"));
		activity.setActualLaborUnits(rs.getDouble("ActualLaborUnits"));
		activity.setTotalPastPeriodLaborUnits(rs
				.getDouble("TotalPastPeriodLaborUnits"));
		activity.setActualMaterialCost(rs.getDouble("ActualMaterialCost"));
		activity.setTotalPastPeriodMaterialCost(rs
				.getDouble("TotalPastPeriodMaterialCost"));
		activity.setActualNonLaborCost(rs.getDouble("ActualNonLaborCost"));
		activity.setTotalPastPeriodNonLaborCost(rs
				.getDouble("TotalPastPeriodNonLaborCost"));
		activity.setActualNonLaborUnits(rs.getDouble("ActualNonLaborUnits"));
		activity.setTotalPastPeriodNonLaborUnits(rs
				.getDouble("TotalPastPeriodNonLaborUnits"));
		activity.setEarnedValueCost(rs.getDouble("EarnedValueCost"));
		activity.setTotalPastPeriodEarnedValueCost(rs
				.getDouble("TotalPastPeriodEarnedValueCostBCWP"));
		activity.setEarnedValueLaborUnits(rs.getDouble("EarnedValueLaborUnits"));
		activity.setTotalPastPeriodEarnedValueLaborUnits(rs
				.getDouble("TotalPastPeriodEarnedValueLaborUnits"));
		activity.setPlannedValueCost(rs.getDouble("PlannedValueCost"));
		activity.setTotalPastPeriodPlannedValueCost(rs
				.getDouble("TotalPastPeriodPlannedValueCost"));
		activity.setPlannedValueLaborUnits(rs.getDouble("PlannedValueLaborUnits"));
		activity.setTotalPastPeriodPlannedValueLaborUnits(rs
				.getDouble("TotalPastPeriodPlannedValueLaborUnits"));

		return activity;
	}

}
