package com.pelsavia.periodperformance;

import com.pelsavia.jobsvc.common.JobServiceResult;

public final class StoreStepChainFactory
{

    /**
     * Constructs the Chain of Responsibility for the store operation.
     * 
     * @return the Store Step that invokes the first step in the chain
     */
    public static StoreStep create(JobServiceResult result)
    {
        // Order is validation, actuals, assignment period store, then project period start;
        // validation must come first.
        return new PeriodInputValidationStep(new ActualsStep(new AssignmentPeriodStore(new ProjectPeriodStartStep(result), result), result), result);
    }

}
