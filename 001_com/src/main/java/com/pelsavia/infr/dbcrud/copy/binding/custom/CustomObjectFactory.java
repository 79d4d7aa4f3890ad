/*
 * Replaces what the generated factory builds with the custom subclasses, so a document read
 * through it yields CustomStep, CustomProcedureStep, CustomSteps, CustomReferences and
 * CustomColumn objects.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.infr.dbcrud.copy.binding.Column;
import com.pelsavia.infr.dbcrud.copy.binding.ObjectFactory;
import com.pelsavia.infr.dbcrud.copy.binding.ProcedureStep;
import com.pelsavia.infr.dbcrud.copy.binding.References;
import com.pelsavia.infr.dbcrud.copy.binding.Step;
import com.pelsavia.infr.dbcrud.copy.binding.Steps;
import com.pelsavia.infr.dbcrud.core.StepStatus;

public class CustomObjectFactory extends ObjectFactory
{
	/**
	 * Each step gets its own new StepStatus, because afterUnmarshal and the procedure step's call
	 * write to it without a null check.
	 */
	@Override
	public Step createStep()
	{
		final CustomStep customStep = new CustomStep();
		customStep.setStepStatus(new StepStatus());
		return customStep;
	}

	@Override
	public ProcedureStep createProcedureStep()
	{
		final CustomProcedureStep customProcedureStep = new CustomProcedureStep();
		customProcedureStep.setStepStatus(new StepStatus());
		return customProcedureStep;
	}

	@Override
	public Steps createSteps()
	{
		return new CustomSteps();
	}

	@Override
	public References createReferences()
	{
		return new CustomReferences();
	}

	@Override
	public Column createColumn()
	{
		return new CustomColumn();
	}
}
