/*
 * Calculation engine for form templates: registers FormTemplateDef's fields at class load and
 * binds that definition to the base engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FormTemplateDef;

public class FormTemplateCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(FormTemplateDef.FORMTEMPLATE_DEF);
    }

    public FormTemplateCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, FormTemplateDef.FORMTEMPLATE_DEF);
    }
}
