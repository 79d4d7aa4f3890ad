/*
 * Builds or refreshes one PxResourceCurve per ResourceCurve in the batch, copying 21 curve points
 * parsed from the source's delimited curve string into the px object's numbered double fields.
 * getUpdateMap loads the existing px curves once, keyed by object id. doWork reuses a found px
 * object for update or constructs a new one with the source curve's object id for insert. Both
 * groups then go through the inherited create and update routines, and the task counters grow by
 * the list sizes. Any throwable while preparing a curve, including a malformed curve string, ends
 * the batch with the failed result before anything is written.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.PxResourceCurveDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.PxResourceCurve;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class PxServiceResourceCurveBoWriter extends PxServiceBoWriter
{
	public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects)
	{
		try
		{
			PTransaction pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);
			List<BusinessObject>createList = new ArrayList<BusinessObject>();
			List<BusinessObject>updateList = new ArrayList<BusinessObject>();
			Map<ObjectId, BusinessObject> updateMap = getUpdateMap(taskContext, pTransaction, objects);
			// Reassigned for every curve, so no values carry over from one curve to the next.
			double[] curveValues  = null;
			BusinessObjectDef boPxDef = PxResourceCurveDef.getInstance();
			for (BusinessObject bo : objects)
			{
				try
				{
					// Objects of other types are skipped and counted in neither list.
					if (bo instanceof ResourceCurve)
					{
						ResourceCurve boResCurve = (ResourceCurve)bo;
						PxResourceCurve pxResourceCurve = (PxResourceCurve)updateMap.get(boResCurve.getObjectId());
						if (pxResourceCurve == null)
						{
							// The new px object takes the source curve's object id, the same id
							// getUpdateMap's result is looked up by.
							pxResourceCurve = new PxResourceCurve(boResCurve.getObjectId());
							createList.add(pxResourceCurve);
						}
						else
							updateList.add(pxResourceCurve);

						// Values are set after the object is put in a list; the list holds the
						// same reference, so the later write sees them.
						curveValues = getCurveValues(boResCurve);
						setCurveValues(pxResourceCurve, curveValues);
					}
				}
				catch (Throwable t)
				{
					taskContext.getTaskLogger().logError(this.getClass(), t.getMessage(), t);
					return PxServiceWriterResult.FAILED_WRITER_RESULT;
				}
			}
			// Creates run before updates, and each counter is raised only after its write call
			// returns.
			if (createList.size() > 0)
			{
				createPxBusinessObjects(taskContext, pTransaction, createList, boPxDef);
				taskContext.incInsertCount(createList.size());
			}

			if (updateList.size() > 0)
			{
				updatePxBusinessObjects(taskContext, pTransaction, updateList, boPxDef);
				taskContext.incUpdateCount(updateList.size());
			}


			// Skipped objects are not reflected here, so the two counts can sum to less than the
			// input length.
			return new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, createList.size(), updateList.size());
		}
		catch (Exception e)
		{
			taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			return PxServiceWriterResult.FAILED_WRITER_RESULT;
		}
	}


	/*
	 * Collect business objects that will be updated, keyed by the object id
	 * of the PxResourceCurve pxobject.
	 */
  protected Map<ObjectId, BusinessObject> getUpdateMap(PxServiceTaskContext taskContext,
  	PTransaction pTransaction, BusinessObject[] bos)
  throws PhoenixException
	{
		Map<ObjectId, BusinessObject>updateMap = new HashMap<ObjectId, BusinessObject>();

		Set<ObjectId> objectIds = getBusinessObjectIdSet(bos);

		BusinessObjectDef boPxDef = getBusinessObjectPxDef();
		Class<?extends com.pelsavia.bo.base.server.BusinessObject> boPxClass =
			ServerBOManifest.getBOClassForName(PxResourceCurveDef.getInstance().getBOName());
		// Loads only the key field for this batch's ids; a null result leaves the map empty, so
		// every curve is created.
		BusinessObject[] updateObjects = ServerDAOFactory.getInstance().getDAO(boPxClass).load(pTransaction,
																																				boPxDef.getKeyFieldName(),
																																				SQLStatementUtil.getKeyORClause(boPxDef.getKeyFieldName(), objectIds.toArray(new ObjectId[objectIds.size()])));
		if (updateObjects != null)
		{
			for (BusinessObject bo : updateObjects)
			{
				updateMap.put(bo.getObjectId(), bo);
			}
		}

		return updateMap;
	}
	private void setCurveValues(PxResourceCurve pxResourceCurve, double[] curveValues)
  throws PhoenixException
	{
		// Field indexes are one-based while the array is zero-based: curveValues[0] goes to field
		// 1 and curveValues[20] to field 21. The array therefore needs at least 21 entries, which
		// getCurveValues always supplies.
		pxResourceCurve.setDouble(1,curveValues[0]);
		pxResourceCurve.setDouble(2,curveValues[1]);
		pxResourceCurve.setDouble(3,curveValues[2]);
		pxResourceCurve.setDouble(4,curveValues[3]);
		pxResourceCurve.setDouble(5, curveValues[4]);
		pxResourceCurve.setDouble(6,curveValues[5]);
		pxResourceCurve.setDouble(7,curveValues[6]);
		pxResourceCurve.setDouble(8,curveValues[7]);
		pxResourceCurve.setDouble(9, curveValues[8]);
		pxResourceCurve.setDouble(10,curveValues[9]);
		pxResourceCurve.setDouble(11,curveValues[10]);
		pxResourceCurve.setDouble(12,curveValues[11]);
		pxResourceCurve.setDouble(13, curveValues[12]);
		pxResourceCurve.setDouble(14,curveValues[13]);
		pxResourceCurve.setDouble(15,curveValues[14]);
		pxResourceCurve.setDouble(16,curveValues[15]);
		pxResourceCurve.setDouble(17, curveValues[16]);
		pxResourceCurve.setDouble(18,curveValues[17]);
		pxResourceCurve.setDouble(19,curveValues[18]);
		pxResourceCurve.setDouble(20,curveValues[19]);
		pxResourceCurve.setDouble(21, curveValues[20]);
	}

	/*
	 * Parses the 0th - 20th curve values of resourceCurve into array indexes 0 through 20.
	 * Returns the values as a double array.
	 */
	private double[] getCurveValues(ResourceCurve resourceCurve)
	  throws PhoenixException
	{
		// CURVE_VALUES is a string in comma delimited form:
		String curveValues = (String)resourceCurve.getString(9);

		// That is, N:T,N:T, where N is the integer seq number and T the double value
		double[] values = new double[21];
		// Both ':' and ',' act as delimiters, so tokens alternate between sequence number and
		// value; "0:1.5,3:2.0" sets values[0]=1.5 and values[3]=2.0 and leaves the other 19
		// entries at 0.0.
		StringTokenizer tk = new StringTokenizer(curveValues, ":,");
		while (tk.hasMoreTokens())
		{
			String seq = (String)tk.nextToken();
			String val = (String)tk.nextToken();
			// A sequence number outside 0 to 20, an odd token count or a non-numeric token throws
			// here, and doWork's Throwable handler turns that into a failed batch.
			values[Integer.parseInt(seq)] = Double.parseDouble(val);
		}

		return values;
	}
}
