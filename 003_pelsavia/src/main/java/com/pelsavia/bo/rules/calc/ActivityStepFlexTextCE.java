/*
 * Calculation engine for the ActivityStepFlexTextDef object, built on OriCalculateEngine. Its
 * fields are registered once at class load. The dispatch method has an empty body, so a field
 * request passed here changes nothing and no value is calculated through it.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityStepFlexTextDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The business object level calculate engine implementation.
 */
public class ActivityStepFlexTextCE extends OriCalculateEngine
{
    /**
     * Init fields.
     */
    static
    {
        // Qualified with CalculateEngineImpl; this registers the definition before any instance is
        // built.
        CalculateEngineImpl.initFields(ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF);
    }

    /**
     * Constructor
     * 
     * @param dBEngine
     *            the database engine.
     */
    public ActivityStepFlexTextCE(LDBEngine dBEngine)
    {
        // Binds the instance to the same definition the static block registered.
        super(dBEngine, ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF);
    }

    /** {@inheritDoc} */
    public void dispatch(String sFieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        
    }
}
