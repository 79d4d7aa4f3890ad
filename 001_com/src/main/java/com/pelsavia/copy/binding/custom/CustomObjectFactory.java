/*
 * Substitutes the custom binding classes for the base ones, so every step, procedure step, steps
 * list, references block and column built here is a custom subclass, which the casts in the other
 * classes rely on. Both step kinds get a fresh StepStatus, which afterUnmarshal and call later use
 * without a null check.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.Column;
import com.oracle.pgbu.copy.binding.ObjectFactory;
import com.oracle.pgbu.copy.binding.ProcedureStep;
import com.oracle.pgbu.copy.binding.References;
import com.oracle.pgbu.copy.binding.Step;
import com.oracle.pgbu.copy.binding.Steps;
import com.oracle.pgbu.core.StepStatus;

public class CustomObjectFactory extends ObjectFactory {

	@Override
	public Step createStep() {
		CustomStep customStep = new CustomStep();
		customStep.setStepStatus(new StepStatus());
		return customStep;
	}

	@Override
	public ProcedureStep createProcedureStep() {
		CustomProcedureStep customProcedureStep = new CustomProcedureStep();
		customProcedureStep.setStepStatus(new StepStatus());
		return customProcedureStep;
	}

	@Override
	public Steps createSteps() {
		return new CustomSteps();
	}

	@Override
	public References createReferences() {
		return new CustomReferences();
	}

	@Override
	public Column createColumn() {
		return new CustomColumn();
	}

}
