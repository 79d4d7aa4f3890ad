/*
 * Attaches a calculate engine to the risk score threshold definition: the static block passes that
 * definition to prepareFields once at class load, and the constructor gives the base class the
 * engine and the same definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;

/**
 * CalculateEngine for RiskScoreThresholdDef
 * 
 * @see RiskScoreThresholdDef
 */
@SuppressWarnings("serial")
public class RiskScoreThresholdCE extends CalculateEngineImpl {
    static {
        CalculateEngineImpl.prepareFields(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
    }

    /**
     * Constructor
     * 
     * @param engine
     *            - the ldb engine
     */
    public RiskScoreThresholdCE(LDBEngine engine) {
        super(engine, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
    }
}
