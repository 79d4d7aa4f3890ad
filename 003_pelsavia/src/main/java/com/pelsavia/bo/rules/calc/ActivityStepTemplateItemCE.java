/*
 * Binds ActivityStepTemplateItem objects to the calculation engine base, passing their definition
 * and the database engine to the parent.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation and Restraint/Validation Engine for ActivityStepTemplateItem objects
 */
public class ActivityStepTemplateItemCE extends CalculateEngineImpl
{
    static
    {
        initFields(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
    }
    public ActivityStepTemplateItemCE(LDBEngine dbEngine)
    {
        super(dbEngine, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
    }

    /**
     * Every field name and row set passed in is ignored, so asking for any calculated field on
     * these objects leaves the rows unchanged.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        // no fields are dispatched for this object
    }

}
