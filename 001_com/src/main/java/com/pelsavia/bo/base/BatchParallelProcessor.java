/*
 * Runs one slice of a parallel batch create and packs its output into a ProcessorResult. One
 * constructor takes an array of new business objects, the other a map of activity IDs to
 * assignment lists; execute picks its path by whether that map is set. Both paths use an update
 * engine from BOEngineFactory with the given create engine to validate, sequence and insert rows.
 * They then move the transaction's per-object batched updates into the result and clear them from
 * the transaction.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.LongRunningExecutable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Processes either a batch of new business objects or the assignments of a set of
 * activities as one parallel part of a batch create, and returns the outcome as a
 * {@link ProcessorResult}.
 */

public class BatchParallelProcessor implements LongRunningExecutable<ProcessorResult> {
		
	private BusinessObject[] boArray;
	private PTransaction transaction;
	private Map<ObjectId, List<Assignment>> activityAssignments;
	private BusinessObjectDef boDef;
	protected CreateEngineImpl createEngine;
	
	public BatchParallelProcessor(PTransaction pTran, BusinessObject[] newBOs, CreateEngineImpl ce){
		this.boArray = newBOs;
		this.transaction = pTran;
		this.createEngine = ce;
	}
	
	public BatchParallelProcessor(PTransaction pTran, Map<ObjectId, List<Assignment>> subHmActivity, 
			BusinessObjectDef boDef, CreateEngineImpl ce){
		this.transaction = pTran;
		this.activityAssignments = subHmActivity;
		this.boDef = boDef;
		this.createEngine = ce;
	}
	
	
	
	@SuppressWarnings("deprecation")
	@Override
	public ProcessorResult execute() {
		
		ProcessorResult processorResult = new ProcessorResult();
		// Mark the transaction active for this worker.
		transaction.setStatus(PTStatus.STATUS_ACTIVE);
		// boDef is set only by the assignment constructor; otherwise the engine type comes from
		// the first object, so boArray must not be empty. Passing false returns the engine without
		// a batch wrapper.
		BusinessObjectEngine ue = (boDef != null) ? BOEngineFactory.createUpdateEngine(transaction, boDef, false)
												  : BOEngineFactory.createUpdateEngine(transaction, boArray[0].getBODef(), false);
		
		ue.setCalledByCreateEngine(true);

		try{
			if(activityAssignments != null) {
				
				Map<BusinessObject, BusinessObject> hmOldToNew = new HashMap<BusinessObject, BusinessObject>();
				List<ObjectId> objectIdList = new ArrayList<ObjectId>();
				// Each list must hold at least one assignment, since the activity ID recorded for
				// the later update harvest is read from its first element.
				for(ObjectId objectId : activityAssignments.keySet()){

					List<Assignment> arAssignments = activityAssignments.get(objectId);
					objectIdList.add(arAssignments.get(0).getActivityId());
					int assignmentSize = arAssignments.size();
					Map<BusinessObject, BusinessObject> hmOldToNewPerAcitivity = new HashMap<BusinessObject, BusinessObject>();

					Assignment[] prepareArbos = arAssignments.toArray(new Assignment[arAssignments.size()]);
					createEngine.createAndMapOldToNew(prepareArbos, hmOldToNewPerAcitivity);
					createEngine.applyAssignmentPrimaryFlag(ue, prepareArbos, (BusinessObject[])arAssignments.toArray(new BusinessObject[arAssignments.size()]));

					for (int i = 0; i < assignmentSize; i++) {
						BusinessObject bo = arAssignments.get(i);
						BusinessObject newBo = hmOldToNewPerAcitivity.get(bo);
						hmOldToNew.put(bo, newBo);
						// Writing the new object back into the list means subList(0, i) holds only
						// already-processed new assignments. With three assignments, setRollup
						// gets (false, []), (false, [a0']) and then (true, [a0', a1']).
						arAssignments.set(i, (Assignment)newBo);
						
						((AssignmentUE)ue).setRollup(i == assignmentSize - 1, arAssignments.subList(0, i));
						
						// Each assignment is validated, sequenced and inserted alone, so the
						// rollup state set just above applies to that one row.
						BusinessObject [] tmpBOs = {newBo};
						ue.performFieldValidationRow (tmpBOs);
						ue.processSequenceNumber (tmpBOs);
						createEngine.insertBatch(tmpBOs, ue);
					} // end of for(int i=0; i<assignmentSize; i++)
				} // end of outer for

				processorResult.m_hmOldToNew = hmOldToNew;
				
				for (ObjectId objectId : objectIdList) {
					
				    processorResult.m_batchedUpdateMap.put(
						objectId,
						Arrays.asList(transaction.getBatchedUpdatesPP(objectId)));

				    // Cleared right after copying so the transaction keeps no updates already
				    // moved into the result.
				    transaction.clearBatchUpdatesPP(objectId);
					// Reassigned on each pass, so the result holds the shared updates as last
					// read.
					if (transaction.getBatchedUpdates() != null
						&& transaction.getBatchedUpdates().length > 0) {
						processorResult.m_otherBatchedUpdates = Arrays.asList(transaction.getBatchedUpdates());
					}
				}


			} else {
				Map<ObjectId, BusinessObject> objectIdToProcessedBo = new HashMap<ObjectId, BusinessObject>();

				// Defaults must be applied before prepare and validation so those steps see
				// complete objects.
				createEngine.processCreateDefaults(boArray);
				ue.prepare(boArray);
				ue.performFieldValidationRow (boArray);
				ue.processSequenceNumber (boArray);
				createEngine.insertBatch(boArray, ue);

				processorResult.m_bos = Arrays.asList(boArray);

				for (BusinessObject bo : boArray) {
					ObjectId objectId = bo.getObjectId();
					objectIdToProcessedBo.put(objectId, bo);

				    processorResult.m_batchedUpdateMap.put(
						objectId,
						Arrays.asList(transaction.getBatchedUpdatesPP(objectId)));
					transaction.clearBatchUpdatesPP(objectId);
				}
				
				if (transaction.getBatchedUpdates() != null
					&& transaction.getBatchedUpdates().length > 0) {

					processorResult.m_otherBatchedUpdates = Arrays
							.asList(transaction.getBatchedUpdates());
				}
				
				processorResult.m_objectIdToProcessedBo = objectIdToProcessedBo;
			}
		
		}catch(PhoenixException e){
            // The exception is stored on the result and execute returns normally, so callers must
            // check the result for failure.
            processorResult.setProcessException(e);
			LogFactory.getLogger(BatchParallelProcessor.class).error("Batch parallel processing failed.", e);
		}
		
		return processorResult;
	}

	/**
	 * Together with delay, this makes the task run once, with no delay and no rescheduling.
	 */
	@Override
	public boolean reschedule() {
		return false;
	}

	@Override
	public long delay() {
		return 0;
	}
}
