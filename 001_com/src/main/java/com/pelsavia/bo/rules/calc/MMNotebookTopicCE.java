package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.BusinessObjectDefs;

/**
 * Calculate engine with only the generic behaviour, bound to the notebook topic definition
 * registered at class load.
 */
public class MMNotebookTopicCE
extends CalculateEngineImpl {

    static {
        registerDefinition(BusinessObjectDefs.MM_NOTEBOOK_TOPIC_DEF);
    }

    public MMNotebookTopicCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, BusinessObjectDefs.MM_NOTEBOOK_TOPIC_DEF);
    }
}
