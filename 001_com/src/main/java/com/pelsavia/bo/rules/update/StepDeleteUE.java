/*
 * Deletes the ActivityStep named by a StepDelete record, but only when the create engine runs the
 * rule. Any other call throws a BusinessRuleException, so a StepDelete cannot be changed later.
 * addExtraFields adds the WBS, transaction date, activity and step name fields to the caller's
 * field set.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepDelete;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StepDeleteUE extends BOUpdateProcessor {
	public StepDeleteUE(final PTransaction pTran) {
		super(pTran);
	}

	// @html.exclude - Begin
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
			throws PhoenixException {
		// The fields are added to the set passed in. Approval status is not among them, unlike the
		// create rule.
		fieldSet.add(StepDeleteDef.FLD_WbsId);
		fieldSet.add(StepDeleteDef.FLD_TransactionDate);
		fieldSet.add(StepDeleteDef.FLD_ActivityId);
		fieldSet.add(StepDeleteDef.FLD_StepName);
	}
	// @html.exclude - End

	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException {
		// Only create-engine calls reach the delete. An update of an existing StepDelete is
		// rejected below.
		if (calledByCreateEngine) {
			final StepDelete sd = (StepDelete) bo;

			// The step is removed by its ActivityStepId within the processor's current
			// transaction.
			ServerDAOFactory.getInstance().getDAO(ActivityStep.class).delete(
					transaction, sd.getActivityStepId());
			return Collections.emptyList();
		}
		throw new BusinessRuleException(
				"StepDelete objects cannot be modified once created");
	}
}
