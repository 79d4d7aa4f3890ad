/*
 * Connects AssignmentPeriodActual objects to the calculation engine base with their definition; it
 * overrides nothing, so all its behaviour comes from CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;

/**
 * Calculation and Restraint/Validation Engine for AssignmentPeriodActual objects
 */
public class AssignmentPeriodActualCE extends CalculateEngineImpl
{
    static
    {
        initFields(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
    }

    public AssignmentPeriodActualCE(LDBEngine dbEngine)
    {
        super(dbEngine, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
    }

}
