/*
 * Calculation engine for ImportOptionsTemplate that prepares the schema's fields statically and
 * otherwise adds nothing to CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;

public class ImportOptionsTemplateCE extends CalculateEngineImpl
{

    static
    {
        prepareFields(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
    }

    public ImportOptionsTemplateCE(LDBEngine engine)
    {
        super(engine, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
    }

}
