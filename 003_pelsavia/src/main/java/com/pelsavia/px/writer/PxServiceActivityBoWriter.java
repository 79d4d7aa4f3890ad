package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.bo.schema.def.PxResourceAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.ActivitySpreadPeriod;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadWrapper;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.spread.PxActivitySpreadEmptyPeriodAdapter;
import com.pelsavia.px.writer.spread.PxActivitySpreadPeriodAdapter;
import com.pelsavia.px.writer.spread.PxResourceAssignmentSpreadPeriodAdapter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

/**
 * Customization built on top of {@link PxServiceBoWriter}. The PxActivity table is written
 * by the superclass; this class then writes the ActivitySpread and ResourceAssignmentSpread
 * data using special Adapter classes.
 *
 * @see PxServiceBoWriter
 *
 */
public class PxServiceActivityBoWriter extends PxServiceBoWriter
{
	/**
	 * Executes an Oracle DELETE statement for existing ActivitySpread data. Uses Oracle
	 * INDEX hint for performance.
	 */
	private static final String DELETE_ACTIVITY_SPREAD_STATEMENT_ORA =
		"DELETE /*+ INDEX(ACTIVITYSPREAD NDX_ACTIVITYSPREAD) */ " +
		"FROM ACTIVITYSPREAD " +
		"WHERE ActivityObjectId = ?";

	/**
	 * Executes an Oracle DELETE statement for existing ResourceAssignmentSpread data. Uses Oracle
	 * INDEX hint for performance.
	 */
	private static final String DELETE_ASSIGNMENT_SPREAD_STATEMENT_ORA =
		"DELETE /*+ INDEX(RESOURCEASSIGNMENTSPREAD NDX_RASPREAD) */ " +
		"FROM RESOURCEASSIGNMENTSPREAD " +
		"WHERE ActivityObjectId = ?";


	/**
	 * Overridden doWork(). Handles PxActivity via superclass call then handles the
	 * ActivitySpread and ResourceAssignmentSpread writing after deleting any existing data.
	 *
	 * @param taskContext The PxServiceTaskContext for the current service task.
	 * @param objects     BusinessObjects to process
	 * @return The results of the PxService writer.
	 */
	@Override
	public PxServiceWriterResult doWork(
		final PxServiceTaskContext taskContext,
		final BusinessObject[] objects)
	{
		// Stays FAILURE unless both delete steps succeed and both write methods return something
		// other than -1.
		PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
		// We let the super class handle the activity table first; we create our own transaction
		// which we will pass to the activity spread/resource spread writing routines.
		PxServiceWriterResult
			writerResult = super.doWork(taskContext, objects);

		int insertCount = 0;
		List<ObjectId> objectIdList = null;
		PTransaction pTransaction = null;
		try
		{
			// create our own transaction for activity/resource spread writing
			pTransaction = PTransactionFactory.createPTransaction(
				taskContext.getRequest(),
				false);

			// get a list of Activity objectIds to process
			objectIdList = getActivityObjectIdList(objects);

			// Each delete runs before its matching write, so rows written in this call are never
			// removed by it. The deletes use their own pooled connection rather than pTransaction.
			boolean writeSuccess = false;
			// Delete existing data for ActivitySpread
			writeSuccess = deleteExistingSpreadData(
				taskContext,
				objectIdList,
				DELETE_ACTIVITY_SPREAD_STATEMENT_ORA);
			if (writeSuccess)
			{
				int actSpreadCount = writeActivitySpreads(
					taskContext,
					pTransaction,
					objects);
				if (actSpreadCount != -1)
				{
					insertCount = actSpreadCount;
					// Delete existing data for ResourceAssignmentSpread
					writeSuccess = deleteExistingSpreadData(
						taskContext,
						objectIdList,
						DELETE_ASSIGNMENT_SPREAD_STATEMENT_ORA);
					if (writeSuccess)
					{
						int assignmentSpreadCount = writeAssignmentSpreads(
							taskContext,
							pTransaction,
							objects);
						if (assignmentSpreadCount != -1)
						{
							insertCount += assignmentSpreadCount;
							workResult = PxServiceTaskResultStatus.SUCCESS;
						}
					}
				}
			}

			// The final status is the worse of this class's result and the superclass result.
			// Spread rows count as inserts; the update count comes only from the superclass.
			writerResult = new PxServiceWriterResult(
				PxServiceTaskResultStatus.worst(workResult, writerResult.getSuccess()),
				insertCount  + writerResult.getInsertCount(),
				writerResult.getUpdateCount());
		}
		catch (PhoenixException pe)
		{
			// Reached when creating the transaction fails, when collecting ids fails, or when a
			// final flush fails. The superclass counts are then lost in FAILED_WRITER_RESULT.
			taskContext.getTaskLogger().logError(
				getClass(),
				pe.getMessage(),
				pe);
			writerResult = PxServiceWriterResult.FAILED_WRITER_RESULT;
		}
		return writerResult;
	}

	/**
	 * Write ActivitySpread data to export tables
	 * 
	 * @param taskContext  The PxServiceTaskContext for the task to use.
	 * @param pTransaction The transaction used for creating the spread records.
	 * @param objects      The Activity objects.
	 * @return The number of non-zero ActivitySpread periods created
	 * @throws PhoenixException
	 */
	private int writeActivitySpreads(
		final PxServiceTaskContext taskContext,
		final PTransaction pTransaction,
		final BusinessObject[] objects)
		throws PhoenixException
	{
		int totalCount = 0;
		List<PxActivitySpreadPeriodAdapter> activitySpreadList =
			new ArrayList<PxActivitySpreadPeriodAdapter>();

		// One server date is used for all spread records written in this call.
		Date safetyDate = PxServiceUtil.getServerDate();

		for (BusinessObject bo : objects)
		{
			// The cast is outside the per-activity try, so a non-Activity object raises
			// ClassCastException out of doWork, which catches only PhoenixException.
			Activity activity = (Activity)bo;
			ObjectId activityId = activity.getActivityId();
			ObjectId wbsId = activity.getWbsId();
			ObjectId projectId = activity.getProjectId();
			String activityCode = activity.getActivityCode();
			String activityName = activity.getActivityName();

			// Any error for one activity, including a failed mid-loop flush, is logged and the
			// loop moves to the next activity. Periods already queued for that activity stay in
			// the list and are still written.
			try
			{
				ActivitySpread spread = activity.getActivitySpread();

				// Stays true when the spread is null, has no periods, or has only all-zero
				// periods. An error before line 232 leaves that activity with no row at all.
				boolean allZero = true;
				if (spread != null)
				{
					Iterator<SpreadPeriod> it =
						spread.getSpreadIterator(false);

					while (it.hasNext())
					{
						ActivitySpreadPeriod sp = (ActivitySpreadPeriod)it.next();

						if (!isAllZero(sp))
						{
							allZero = false;
							totalCount++;
							
							activitySpreadList.add(new PxActivitySpreadPeriodAdapter(
								null,
								activityId,
								wbsId,
								projectId,
								activityCode,
								activityName,
								sp,
								safetyDate));
							
							// Flushes once the list passes 4096 entries, at 4097, which caps
							// memory. If the flush throws, the list is not cleared, so those rows
							// are tried again at the next flush. Placeholder rows added at line
							// 232 never trigger a flush on their own.
							if (activitySpreadList.size() > 4096)
							{
								createPxBusinessObjects(
									taskContext,
									pTransaction,
									activitySpreadList,
									PxActivitySpreadDef.getInstance());
								activitySpreadList.clear();
							}
						}
					}
				}

				if (allZero)
				{
					// All activities should have a "spread period" to maintain the planned arrays.
					activitySpreadList.add(new PxActivitySpreadEmptyPeriodAdapter(
						null,
						activityId,
						wbsId,
						projectId,
						activityCode,
						activityName,
						activity.getStartDate(),
						safetyDate));
				}
			}
			catch (Throwable t)
			{
				taskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
			}
		}
		
		// Write the remaining periods
		if (activitySpreadList.size() > 0)
		{
			// This flush is outside the per-activity catch, so a failure here propagates to
			// doWork.
			createPxBusinessObjects(
				taskContext,
				pTransaction,
				activitySpreadList,
				PxActivitySpreadDef.getInstance());
		}

		// Counts only non-zero periods. Placeholder rows for all-zero activities are written but
		// not counted.
		return totalCount;
	}

	/**
	 * Determines if entire ActivitySpreadPeriod contains all zeroes.
	 */
	private boolean isAllZero(final ActivitySpreadPeriod sp)
		throws SpreadFieldNotFoundException
	{
		// A field counts as zero when its value is null, NaN, or not different from 0 according to
		// DoubleType.NE. The first non-zero unit or cost field ends the check.
		// SpreadFieldNotFoundException propagates to the caller's per-activity catch.
		for (String spreadField : ActivitySpreadFieldsHelper.getActivitySpreadUnitFields())
		{
			Unit unit = sp.getUnits(spreadField);
			if (unit != null &&
				!Double.isNaN(unit.doubleValue()) &&
				DoubleType.NE(unit.doubleValue(), 0d))
			{
				return false;
			}
		}

		for (String spreadField : ActivitySpreadFieldsHelper.getActivitySpreadCostFields())
		{
			Cost cost = sp.getCost(spreadField);
			if (cost != null &&
				!Double.isNaN(cost.doubleValue()) &&
				DoubleType.NE(cost.doubleValue(), 0d))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Writes ResourceAssignmentSpread data to Export tables.
	 * 
	 * The ResourceAssignmentSpread data is obtained at the Activity level,
	 * via the Activity/ActivitySpread path.
	 */
	private int writeAssignmentSpreads(
		final PxServiceTaskContext taskContext,
		final PTransaction pTransaction,
		final BusinessObject[] objects)
		throws PhoenixException
	{
		// Unlike activity spreads, an assignment with only zero periods writes no rows, because
		// there is no placeholder.
		int totalCount = 0;
		List<PxResourceAssignmentSpreadPeriodAdapter> assignmentSpreadList =
			new ArrayList<PxResourceAssignmentSpreadPeriodAdapter>();

		for (BusinessObject bo : objects)
		{
			Activity activity = (Activity)bo;
			try
			{
				ActivitySpread activitySpread = activity.getActivitySpread();
				if (activitySpread != null)
				{
					List<ResourceAssignmentSpreadWrapper> raSpreadList =
						activitySpread.getResourceAssignmentSpreadList();
					if (raSpreadList != null)
					{
						for (ResourceAssignmentSpreadWrapper rasWrapper : raSpreadList)
						{
							ResourceAssignmentSpread spread =
								rasWrapper.getResourceAssignmentSpread();
							if (spread != null)
							{
								// Ids come from the wrapper, not from the Activity, so each row
								// carries its assignment's own project, WBS and cost account.
								ObjectId resourceAssignmentId = rasWrapper.getResourceAssignmentId();
								ObjectId resourceObjectId = rasWrapper.getResourceObjectId();
								ObjectId roleObjectId = rasWrapper.getRoleObjectId();
								ObjectId activityObjectId = rasWrapper.getActivityObjectId();
								ObjectId costAccountObjectId = rasWrapper.getCostAccountObjectId();
								ObjectId wbsObjectId = rasWrapper.getWBSObjectId();
								ObjectId projectObjectId = rasWrapper.getProjectObjectId();

								// Read once per assignment, so separate assignments in one call
								// may get different dates.
								Date serverDate = PxServiceUtil.getServerDate();

								Iterator<SpreadPeriod> it =
									spread.getSpreadIterator(false);
								while (it.hasNext())
								{
									ResourceAssignmentSpreadPeriod sp =
										(ResourceAssignmentSpreadPeriod)it.next();
									if (!isAllZero(sp))
									{
										totalCount++;
										
										assignmentSpreadList.add(new PxResourceAssignmentSpreadPeriodAdapter(
											null,
											resourceAssignmentId,
											resourceObjectId,
											roleObjectId,
											activityObjectId,
											costAccountObjectId,
											wbsObjectId,
											projectObjectId,
											serverDate,
											sp));
										
										if (assignmentSpreadList.size() > 4096)
										{
											createPxBusinessObjects(
												taskContext,
												pTransaction,
												assignmentSpreadList,
												PxResourceAssignmentSpreadDef.getInstance());
											assignmentSpreadList.clear();
										}
									}
								}
							}
						}
					}
				}
			}
			catch (Throwable t)
			{
				taskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
			}
		}

		// Write the remaining periods
		if (assignmentSpreadList.size() > 0)
		{
			createPxBusinessObjects(
				taskContext,
				pTransaction,
				assignmentSpreadList,
				PxResourceAssignmentSpreadDef.getInstance());
		}

		return totalCount;
	}

	/**
	 * Determines if entire ResourceAssignmentSpreadPeriod contains all zeroes.
	 */
	private boolean isAllZero(final ResourceAssignmentSpreadPeriod sp)
		throws SpreadFieldNotFoundException
	{
		// Follows the same zero rules as the activity overload, but uses the assignment field
		// lists.
		for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields())
		{
			Unit unit = sp.getUnits(spreadField);
			if (unit != null &&
				!Double.isNaN(unit.doubleValue()) &&
				DoubleType.NE(unit.doubleValue(), 0d))
			{
				return false;
			}
		}

		for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadCostFields())
		{
			Cost cost = sp.getCost(spreadField);
			if (cost != null &&
				!Double.isNaN(cost.doubleValue()) &&
				DoubleType.NE(cost.doubleValue(), 0d))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Deletes any existing spread data for the ActivityObjectIds that are being processed
	 *
	 * @param taskContext          The service task context
	 * @param activityObjectIdList The ActivityObjectIds whose spread data is deleted
	 * @param deleteStatement      The delete statement to use for the ActivitySpread or ResourceAssignmentSpread
	 * @return true if successful
	 */
	private boolean deleteExistingSpreadData(
		final PxServiceTaskContext taskContext,
		final List<ObjectId> activityObjectIdList,
		final String deleteStatement)
	{
		// Returns false on any SQLException, and doWork then skips every later step. Deletes
		// already sent in the batch may have applied. No commit is issued here, so the rows stay
		// deleted only if the connection auto-commits.
		boolean result = false;
		DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();

		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			conn = dataSource.getConnection();
			pstmt = conn.prepareStatement(deleteStatement);

			// An empty list sends an empty batch and still returns true.
			for (ObjectId activityObjectId : activityObjectIdList)
			{
				// Each ObjectId must fit in an int. Duplicate ids only repeat a delete.
				pstmt.setInt(
					1,
					activityObjectId.toInteger());
				pstmt.addBatch();
			}
			pstmt.executeBatch();
			result = true;
		}
		catch (SQLException e)
		{
			taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
		}
		finally
		{
			DBCloserUtils.close(pstmt);
			DBCloserUtils.close(conn);
		}
		return result;
	}

	/**
	 * Given a BusinessObject array, returns a list of ObjectIds to be processed
	 *
	 * @param objects BusinessObject array
	 * @return list of activity objectIds
	 * @throws PhoenixException as needed
	 */
	private List<ObjectId> getActivityObjectIdList(final BusinessObject[] objects)
		throws PhoenixException
	{
		// Uses getObjectId() in the same order as objects, with duplicates kept.
		List<ObjectId> objectIdList = new ArrayList<ObjectId>();
		for (BusinessObject bo : objects)
		{
			objectIdList.add(bo.getObjectId());
		}
		return objectIdList;
	}

	/**
	 * Helper class that determines both the ActivitySpread field units and the
	 * Cost spread fields
	 */
	private static class ActivitySpreadFieldsHelper
	{
		private static final List<String> activitySpreadUnitFields;
		private static final List<String> activitySpreadCostFields;

		/**
		 * Runs once, on first use of the helper. Fields of any other type are left out of both
		 * lists. A failure here surfaces as an Error that the callers' Throwable catch logs.
		 */
		static
		{
			List<String> unitFields = new ArrayList<String>();
			List<String> costFields = new ArrayList<String>();

			for (String field : ActivitySpreadDef.getPureSpreadFields())
			{
				SpreadFieldDef spreadFieldDef = ActivitySpreadDef.findSpreadFieldDef(field);
				// 4003 = unit spread field, 4002 = cost spread field
				if (spreadFieldDef.getSpreadFieldType() == 4003)
				{
					unitFields.add(field);
				}
				else if (spreadFieldDef.getSpreadFieldType() == 4002)
				{
					costFields.add(field);
				}
			}
			// The lists are unmodifiable, so callers cannot alter the shared field set.
			activitySpreadUnitFields = Collections.unmodifiableList(unitFields);
			activitySpreadCostFields = Collections.unmodifiableList(costFields);
		}

		public static List<String> getActivitySpreadUnitFields()
		{
			return activitySpreadUnitFields;
		}

		public static List<String> getActivitySpreadCostFields()
		{
			return activitySpreadCostFields;
		}
	}

	/**
	 * Helper class that determines both the ResourceAssignmentSpread field units and the
	 * Cost spread fields
	 */
	private static class AssignmentSpreadFieldsHelper
	{
		private static final List<String> assignmentSpreadUnitFields;
		private static final List<String> assignmentSpreadCostFields;

		static
		{
			List<String> unitFields = new ArrayList<String>();
			List<String> costFields = new ArrayList<String>();

			// This helper uses getSpreadFields, while the activity helper uses
			// getPureSpreadFields.
			for (String field : AssignmentSpreadDef.getSpreadFields())
			{
				SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.findSpreadFieldDef(field);
				// 4003 = unit spread field, 4002 = cost spread field
				if (spreadFieldDef.getSpreadFieldType() == 4003)
				{
					unitFields.add(field);
				}
				else if (spreadFieldDef.getSpreadFieldType() == 4002)
				{
					costFields.add(field);
				}
			}
			assignmentSpreadUnitFields = Collections.unmodifiableList(unitFields);
			assignmentSpreadCostFields = Collections.unmodifiableList(costFields);
		}

		public static List<String> getAssignmentSpreadUnitFields()
		{
			return assignmentSpreadUnitFields;
		}

		public static List<String> getAssignmentSpreadCostFields()
		{
			return assignmentSpreadCostFields;
		}
	}
}
