/*
 * Registers the ImportOptionsTemplate definition through initFields when the class loads, then
 * passes it with the engine to CalculateEngineImpl on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;

public class ImportOptionsTemplateCE extends CalculateEngineImpl
{
    static
    {
        initFields(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
    }

    public ImportOptionsTemplateCE(LDBEngine engine)
    {
        super(engine, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
    }
}
