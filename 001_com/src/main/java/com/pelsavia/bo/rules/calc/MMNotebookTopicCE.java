/*
 * Calculate engine for MMNotebookTopic with no calculations of its own: it registers the
 * definition once at class load and binds it to the given LDBEngine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MMNotebookTopicDef;

public class MMNotebookTopicCE
extends CalculateEngineImpl {

    static {
        registerDefinition(MMNotebookTopicDef.MMNOTEBOOKTOPIC_DEF);
    }

    public MMNotebookTopicCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MMNotebookTopicDef.MMNOTEBOOKTOPIC_DEF);
    }
}
