/*
 * Calculation engine for form projects: registers FormProjectDef's fields at class load and binds
 * that definition to the base engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FormProjectDef;

public class FormProjectCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(FormProjectDef.FORMPROJECT_DEF);
    }

    public FormProjectCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, FormProjectDef.FORMPROJECT_DEF);
    }
}
