/*
 * Rebuilds resource limit rows for a batch of resources. The existing RESOURCELIMIT rows of every
 * resource are first deleted through one JDBC batch. A ResourceLimitCalculator then fills a
 * one-field limit spread per resource over the task's date range and bucket type, and each
 * non-null period becomes a PxResourceLimitAdapter row. Rows go through the inherited create
 * routine in chunks once more than 4096 are pending, and the remainder is written at the end.
 * Writing starts only after the delete succeeds, since the && short-circuits.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.schema.def.PxResourceLimitDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpreadPeriod;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.spread.PxResourceLimitAdapter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

public class PxServiceResourceLimitBoWriter extends PxServiceBoWriter
{
	/**
	 * Runs on its own connection from the system data source, not through the PTransaction used
	 * for the inserts.
	 */
	private static final String DELETE_RESOURCE_LIMIT_STATEMENT_ORA = "DELETE /*+ index(RESOURCELIMIT PK_RESOURCELIMIT) */ FROM RESOURCELIMIT WHERE RSRC_ID = ?";
	private static final String[] LIMIT_SPREAD_FIELDS = {"Limit"};
	/**
	 * Parallel to LIMIT_SPREAD_FIELDS, one entry per field name; both arrays are passed together
	 * into each Spread.
	 */
	private static final int[] LIMIT_SPREAD_FIELD_TYPES = {4003};


	public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects)
	{
		// Stays FAILURE unless both the delete and the write report success.
		PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;

		List<ObjectId> objectIdList = null;
		PTransaction pTransaction = null;
		// Only PhoenixException is handled here; the delete and write helpers log their own other
		// failures and report them as false.
		try
		{
			pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);
			objectIdList = getResourceObjectIdList(objects);

			if (deleteExistingResourceLimitData(taskContext, objectIdList) &&
				writeResourceLimit(taskContext, pTransaction, objects))
			{
					workResult = PxServiceTaskResultStatus.SUCCESS;
			}
		}
		catch (PhoenixException e)
		{
			taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			return PxServiceWriterResult.FAILED_WRITER_RESULT;
		}

		// The first count is the number of input resources whatever the outcome, and no updates
		// are ever reported.
		return new PxServiceWriterResult(workResult, objects.length, 0);
	}

	private boolean deleteExistingResourceLimitData(PxServiceTaskContext taskContext,
		List<ObjectId> objectIdList)
	{
		boolean result = false;

		DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();

		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			conn = dataSource.getConnection();
			pstmt = conn.prepareStatement(DELETE_RESOURCE_LIMIT_STATEMENT_ORA);

			for (ObjectId objectId : objectIdList)
			{
				// Each resource id becomes one batched DELETE of all its rows.
				pstmt.setInt(1, objectId.toInteger());
				pstmt.addBatch();
			}
			// Any SQLException while preparing, binding or executing is logged and yields false;
			// the finally block closes the statement and the connection on both paths.
			pstmt.executeBatch();

			result = true;
		}
		catch (SQLException e)
		{
			taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			return result;
		}
		finally
		{
			DBCloserUtils.close(pstmt);
			DBCloserUtils.close(conn);
		}

		return result;
	}

	private List<ObjectId>getResourceObjectIdList(BusinessObject[] objects)
		throws PhoenixException
	{
		List<ObjectId> objectIdList = new ArrayList<ObjectId>();
		for (BusinessObject bo : objects)
			objectIdList.add(bo.getObjectId());

		return objectIdList;
	}

	private boolean writeResourceLimit(PxServiceTaskContext taskContext,
		PTransaction pTransaction, BusinessObject[] objects)
		throws PhoenixException
	{
		boolean result = true;

		// Taken once so every row written in this call carries the same update date.
		Date updateDate = PxServiceUtil.getServerDate();

		ResourceLimitCalculator limitCalculator =
			new ResourceLimitCalculator(pTransaction);

		Set<String> resourceIds = null;
		try
		{
			resourceIds = getResourceIdSet(objects);
			// The calculator is initialised for the whole id set before any spread is requested; a
			// failure here returns false before any row is built.
			limitCalculator.init(resourceIds);
		}
		catch (PhoenixException e)
		{
			taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			return false;
		}

		List<PxResourceLimitAdapter>resourceLimitList = new ArrayList<PxResourceLimitAdapter>();
		// Ids are strings from ObjectId.toString and are parsed back to integers for each row.
		for (String resourceId : resourceIds)
		{
			try
			{
				ProjectResourceSpread spread =
					getResourceLimitSpread(taskContext, pTransaction, resourceId, limitCalculator);

				if (spread != null)
				{
					// Periods that come back null are skipped below rather than written.
					Iterator<SpreadPeriod> it = spread.getSpreadIterator(false);


					while (it.hasNext())
					{
						ProjectResourceRoleSpreadPeriod sp =
							(ProjectResourceRoleSpreadPeriod)it.next();

						if (sp != null)
						{
							resourceLimitList.add(new
							PxResourceLimitAdapter(null,
								new ObjectId(Integer.parseInt(resourceId)),
								new java.sql.Date(sp.getSpreadPeriodStart().getTime()),
								new java.sql.Date(sp.getSpreadPeriodEnd().getTime()),
								new java.sql.Date(updateDate.getTime()),
								sp.getLimit()));
						}
					}
				}
			}
			catch(Exception e)
			{
				// Continue to process other resources
				result = false;
				// One failing resource marks the whole write as failed, but rows already gathered
				// are kept and the loop moves on.
				taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			}

			// Write out in batches once the list grows large
			if (resourceLimitList.size() > 4096)
			{
				// The size is checked only after a whole resource is gathered, so each chunk
				// written inside the loop holds more than 4096 rows.
				createPxBusinessObjects(taskContext, pTransaction, resourceLimitList,
					PxResourceLimitDef.getInstance());
				// Clearing after each write keeps the pending list bounded by one chunk plus one
				// resource's periods.
				resourceLimitList.clear();
			}
		}

		// Complete any remaining objects
		if (resourceLimitList.size() > 0)
			createPxBusinessObjects(taskContext, pTransaction, resourceLimitList,
				PxResourceLimitDef.getInstance());

		return result;
	}

	private Set<String> getResourceIdSet(BusinessObject[] objects)
	  throws PhoenixException
	{
		Set<String> resourceIds = new HashSet<String>();
		for (BusinessObject bo : objects)
		{
			Resource resource = (Resource)bo;
			resourceIds.add(resource.getObjectId().toString());
		}

		return resourceIds;
	}

	private ProjectResourceSpread getResourceLimitSpread(PxServiceTaskContext taskContext,
		PTransaction pTransaction,
		String resourceId, ResourceLimitCalculator limitCalculator)
		throws PhoenixException
	{
		// Each resource gets a fresh Spread over the task's date range and bucket type, holding
		// only the limit field.
		Spread spread = new Spread(taskContext.getPxServiceDateRangeStart(),
   		taskContext.getPxServiceDateRangeEnd(),
			getSpreadBucketDates(pTransaction, taskContext.getBucketType()),
			taskContext.getBucketType(), LIMIT_SPREAD_FIELDS,
			LIMIT_SPREAD_FIELD_TYPES,
			false, Double.NaN);

		// The same Spread instance is passed to the calculator and then wrapped, so whatever the
		// calculator sets on it is what writeResourceLimit iterates.
		limitCalculator.updateSpreadLimit(resourceId, spread);

		return new ProjectResourceSpread(spread);
	}

	private SpreadBucketDates getSpreadBucketDates(PTransaction pTransaction, SpreadBucketType bucketType)
		throws PhoenixException
	{
		// Called again for every resource, since getResourceLimitSpread builds a new Spread each
		// time.
		return SpreadUtil.getSpreadBucketDates(pTransaction, bucketType, true);
	}
}
