/*
 * Calculation engine for form template categories: registers FormTemplateCategoryDef's fields once
 * at class load and binds that definition, adding no calculations.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;

public class FormTemplateCategoryCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF);
    }

    public FormTemplateCategoryCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF);
    }
}
