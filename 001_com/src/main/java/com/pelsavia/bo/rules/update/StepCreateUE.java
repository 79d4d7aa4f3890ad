/*
 * Turns a StepCreate record into a new ActivityStep, but only when the create engine runs the
 * rule. Any other call throws a BusinessRuleException, so a StepCreate cannot be modified after it
 * exists. addExtraFields adds the WBS, transaction date, activity, step name and approval status
 * fields to the field set the processor passes in.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepCreate;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StepCreateUE extends BOUpdateProcessor {
	public StepCreateUE(final PTransaction pTran) {
		super(pTran);
	}

	// @html.exclude - Begin
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
			throws PhoenixException {
		// These names are added to the caller's set. A duplicate name has no effect because the
		// argument is a Set.
		fieldSet.add(StepCreateDef.FLD_WbsId);
		fieldSet.add(StepCreateDef.FLD_TransactionDate);
		fieldSet.add(StepCreateDef.FLD_ActivityId);
		fieldSet.add(StepCreateDef.FLD_StepName);
		fieldSet.add(StepCreateDef.FLD_ApprovalStatus);
	}
	// @html.exclude - End

	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException {
		// calledByCreateEngine is inherited from BOUpdateProcessor. It is the only path that
		// creates a step; every other path reaches the throw below.
		if (calledByCreateEngine) {
			final StepCreate sc = (StepCreate) bo;
			// Activity, name, project, percent complete and weight are copied from the StepCreate.
			// No other ActivityStep field is set here.
			final ActivityStep step = new ActivityStep();
			step.setActivityId(sc.getActivityId());
			step.setActivityStepName(sc.getStepName());
			step.setProjectId(sc.getProjectId());
			step.setPercentComplete(sc.getStepPercentComplete());
			step.setWeight(sc.getStepWeight());

			// The create is given the processor's current transaction, so the new step is written
			// within that same transaction.
			ServerDAOFactory.getInstance().getDAO(ActivityStep.class).create(
					transaction, step);

			return Collections.emptyList();
		}
		throw new BusinessRuleException(
				"StepCreate objects cannot be modified once created");
	}
}
