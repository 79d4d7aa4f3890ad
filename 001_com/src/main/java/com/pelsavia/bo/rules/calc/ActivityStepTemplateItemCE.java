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
 * ActivityStepTemplateItem Calculate Engine customizations.
 */
public class ActivityStepTemplateItemCE extends CalculateEngineImpl
{

    // Staticly initialize Class Variables.
    static
    {
        CalculateEngineImpl.prepareFields(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
    }

    /**
     * ActivityStepTemplateItemCE constructor.
     * 
     * @param engine Engine.
     */
    public ActivityStepTemplateItemCE(LDBEngine engine)
    {
        // This type has no custom field calculations, so the dispatch below does nothing for any
        // field.
        super(engine, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);

    }

    /**
     * No fields of this type need custom calculation.
     *
     * @see CalculateEngineImpl#dispatch(String, PrmRowSet, Map)
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
    }

}
