/*
 * Registers the NotebookTopic definition via initFields at class load, and each constructor hands
 * it with the engine to CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.NotebookTopicDef;

public class NotebookTopicCE extends CalculateEngineImpl
{
    static
    {
        initFields(NotebookTopicDef.NOTEBOOKTOPIC_DEF);
    }

    public NotebookTopicCE(LDBEngine engine)
    {
        super(engine, NotebookTopicDef.NOTEBOOKTOPIC_DEF);
    }
}
