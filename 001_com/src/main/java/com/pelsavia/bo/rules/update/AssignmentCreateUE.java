/*
 * Turns an assignment-create row into a real Assignment, but only when run by a create engine;
 * otherwise performBizRule does nothing. It builds an Assignment from the row's activity and
 * resource ids, marks the request with the IS_FROM_TM option, and creates the Assignment through
 * the DAO. It then writes the new id back onto the row and sets the read flag when the activity
 * needs no review. It always returns an empty list.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentCreate;
import com.pelsavia.common.value.ObjectId;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssignmentCreateUE extends UpdateEngineImpl
{
	/**
	 * Pairs Assignment field names with the matching AssignmentCreate field names. A LinkedHashMap
	 * keeps them in the order they are put.
	 */
	private static Map<String,String> fieldMap = new LinkedHashMap<String,String>();
	static
	{
		fieldMap.put(AssignmentDef.FLD_ActualStart	,AssignmentCreateDef.FLD_ActualStart);
		fieldMap.put(AssignmentDef.FLD_ActualFinish	,AssignmentCreateDef.FLD_ActualFinish);
		fieldMap.put(AssignmentDef.FLD_ActualUnits	,AssignmentCreateDef.FLD_ActualUnits);
		fieldMap.put(AssignmentDef.FLD_RemainingUnits	,AssignmentCreateDef.FLD_RemainingUnits);
		fieldMap.put(AssignmentDef.FLD_RemainingDuration,AssignmentCreateDef.FLD_RemainingDuration);
		fieldMap.put(AssignmentDef.FLD_RemainingFinish	,AssignmentCreateDef.FLD_RemainingFinish);
	}
	/**
	 * Passed as the field list when loading the activity, whose ReviewRequired value then decides
	 * the read flag.
	 */
	public static String LOAD_FIELD = "ReviewRequired";
	public AssignmentCreateUE(PTransaction pTran)
	{
		super(pTran);
	}
	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
		// Adds the same fixed set of fields whichever fields changed.
		fieldSet.add(AssignmentCreateDef.FLD_ActivityId);
		fieldSet.add(AssignmentCreateDef.FLD_AssignmentCreateId);
		fieldSet.add(AssignmentCreateDef.FLD_TransactionId);
		fieldSet.add(AssignmentCreateDef.FLD_ResourceId);
		fieldSet.add(AssignmentCreateDef.FLD_ActualStart);
		fieldSet.add(AssignmentCreateDef.FLD_ActualFinish);
		fieldSet.add(AssignmentCreateDef.FLD_ActualUnits);
		fieldSet.add(AssignmentCreateDef.FLD_RemainingUnits);
		fieldSet.add(AssignmentCreateDef.FLD_RemainingDuration);
		fieldSet.add(AssignmentCreateDef.FLD_RemainingFinish);
		fieldSet.add(AssignmentCreateDef.FLD_ProjectId);
	}
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
	{
		if (m_bCalledByCreateEngine)
		{
			AssignmentCreate ac = (AssignmentCreate)bo;
			Assignment assignment= new Assignment();
			assignment.setActivityId(ac.getActivityId());
			assignment.setResourceId(ac.getResourceId());
			PRequest pRequest = getPTransaction().getRequest();
			PRequestOptions options = pRequest.getRequestOptions();
			// The option is set and stored back on the request before the create call, so the
			// request carries it while the Assignment is created.
			options.setOption(PRequestOptionItem.IS_FROM_TM, Boolean.TRUE);
			pRequest.setRequestOptions(options);
			ObjectId createdAssignmentId = ServerDAOFactory.getInstance().getDAO(Assignment.class).create(m_pTransaction, assignment);
			// Links the create row to the Assignment it produced.
			bo.setValue(AssignmentCreateDef.FLD_AssignmentId, createdAssignmentId);
			Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTransaction,LOAD_FIELD , ac.getActivityId());
			Boolean flag = activity.getReviewRequired();
			// When review is not required the read flag is set to the string "true". When review
			// is required the flag is left as it was.
			if (!flag) {
				bo.setValue(AssignmentCreateDef.FLD_AssignmentIsRead, "true");
			}
			
		}
		return Collections.emptyList();
	}
	  
}
