/*
 * After the base create finishes, reloads each new assignment's actual, remaining and project
 * fields in a new transaction. Those values are copied onto the matching create record, which is
 * then written back through the AssignmentCreate DAO. The map's keys are read from the loaded
 * assignment, so each key has to be among the fields that LOADING_FIELDS requests.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentCreate;
import com.pelsavia.common.value.ObjectId;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CreateAssignmentCreateEngine extends CreateEngineImpl{
	
	/**
	 * Insertion order is kept, so fields are copied in the order they are put below.
	 */
	private static Map<String,String> assignmentToCreateFieldMap = new LinkedHashMap<String,String>();
	
	static{
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_ActualStart, AssignmentCreateDef.FLD_ActualStart);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_ActualFinish, AssignmentCreateDef.FLD_ActualFinish);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_ActualUnits, AssignmentCreateDef.FLD_ActualUnits);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_RemainingUnits, AssignmentCreateDef.FLD_RemainingUnits);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_RemainingDuration, AssignmentCreateDef.FLD_RemainingDuration);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_RemainingFinish, AssignmentCreateDef.FLD_RemainingFinish);
		assignmentToCreateFieldMap.put(AssignmentDef.FLD_ProjectId, AssignmentCreateDef.FLD_ProjectId);
	}
	
	/**
	 * Comma-separated names of the fields requested when each assignment is reloaded.
	 */
	public static String LOADING_FIELDS = "ActualStart,ActualFinish,ActualUnits,RemainingUnits,RemainingDuration,RemainingFinish,ProjectId";
	
	public CreateAssignmentCreateEngine(PTransaction pTran) {
		        super(pTran);
	}
	
	@Override
	protected ObjectId[] performFinalization(BusinessObject[] newBOs, boolean beganTransaction, UpdateEngine engine) throws PhoenixException
	{
		// The base finalization runs first, so the assignments exist; the ids it returns are
		// passed back unchanged.
		ObjectId[] objIds =  super.performFinalization(newBOs,beganTransaction,engine); 
		PTransaction trans = null;
		for(BusinessObject bo:newBOs){
			ObjectId assignId = (ObjectId)bo.getValue(AssignmentCreateDef.FLD_AssignmentId);
			// A fresh transaction is created for each object and used for both the reload and the
			// update of that object.
			trans = PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false, false);
			Assignment assignment = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(trans, LOADING_FIELDS, assignId);
			if(bo!=null){
				Set<String>  keySet = assignmentToCreateFieldMap.keySet();
				Iterator<String> fieldMapItr = keySet.iterator();
				while(fieldMapItr.hasNext()){
					String key = fieldMapItr.next();
					// A null in the assignment is written as an explicit null onto the create
					// record, so no earlier value there survives.
					if(assignment.getValue(key)==null){
						bo.setValue(key, null);
						continue;
					}
					bo.setValue(key, assignment.getValue(key));
				}
			}
			ServerDAOFactory.getInstance().getDAO(AssignmentCreate.class).update(trans, bo);
		}
		return objIds;
	}
}
