/*
 * Computes derived fields for the ActivityFilter business object. Dispatch hands each field name
 * to ActivityFilterDispatcher, which calls back into the calc_ methods here. calc_AssociatedUsers
 * resolves the filter id and the two user array columns, then hands them to an inherited overload.
 * calc_GroupCalc loads view preferences keyed by the filter id. The two overridden hooks apply
 * those preferences to each GroupCalc-dependent field and remove deprecated entries from
 * preference values.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.ActivityFilterDispatcher;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityFilterCE extends AbstractFilterCE
{
    /**
     * The fields that depend directly on GroupCalc.
     */
    private static final String[] groupCalcDependentFields =
        ActivityFilterDef.ACTIVITYFILTER_DEF.getDirectDependentFields(
            ActivityFilterDef.FLD_GroupCalc);

    /**
     * Runs once, when the class is initialized, so the definition is registered before any
     * instance is built; static initializers run in textual order, so groupCalcDependentFields is
     * already set here.
     */
    static
    {
        // Static initializer to tie this calculation engine to the 
        // ActivityFilter business object definition.
        CalculateEngineImpl.registerDefinition(ActivityFilterDef.ACTIVITYFILTER_DEF);
    }
    
    /**
     * Constructor to create a CalculateEngine for ActivityFilter.
     *
     * @param engine reference to LDBEngine
     */
    public ActivityFilterCE(LDBEngine engine)
    {
        super(engine, ActivityFilterDef.ACTIVITYFILTER_DEF);
    }

    /**
     * Routes the calculation of the field to its calc method.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs_primary,
                         Map<String, Integer> fieldColumnMap)
        throws IOException, PhoenixException, SQLException
    {
        ActivityFilterDispatcher.dispatch(this, fieldName,
                          prs_primary, fieldColumnMap);
    }

    public void calc_AssociatedUsers(PrmRowSet prs_primary,
                                     Map<String, Integer> fieldColumnMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Indexes are looked up in the caller's map on every call rather than cached, because each
        // row set arrives with its own field-to-column map.
        int colFilterId = getColumnIndex(
            ActivityFilterDef.FLD_ActivityFilterId, fieldColumnMap);
        int colFilterUserIdArray = getColumnIndex(
            ActivityFilterDef.FLD_ActivityFilterUserIdArray, fieldColumnMap);
        int colFilterUserNameArray = getColumnIndex(
            ActivityFilterDef.FLD_ActivityFilterUserNameArray, fieldColumnMap);
        
        // The three indexes go in the order id, user ids, user names, which the inherited
        // overload's parameters expect.
        calc_AssociatedUsers(prs_primary, fieldColumnMap,
                             colFilterId, colFilterUserIdArray, 
                             colFilterUserNameArray);
    }

    public void calc_GroupCalc(PrmRowSet prs_primary,
                               Map<String, Integer> fieldColumnMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The filter id column is what view preferences are looked up by.
        int viewPrefIdIndex = getColumnIndex(ActivityFilterDef.FLD_ActivityFilterId,
                                                fieldColumnMap);
        loadViewPrefs(prs_primary, viewPrefIdIndex);
    }

    /**
     * Update each of the View Pref columns that depend on GroupCalc.
     */
    @Override
    protected void applyViewPrefValues(PrmRowSet prs_primary,
            Map<String, String> viewPrefsMap)
            throws PrmRowSetException
    {
        // Each dependent column name is qualified with the view type's string plus a dot before it
        // is matched against the preference map.
        String ops = ViewType.ACTIVITY_FILTER.toString() + '.';
        for (String colName : groupCalcDependentFields)
        {
            updateColumnValue(prs_primary, viewPrefsMap, ops, colName);
        }
    }

    /**
     * Trim values that contain deprecated entries.
     */
    @Override
    protected String convertViewPrefValue(String name, String value)
    {
        // The list holds one name, and a new remover is built for every value converted.
        String deprecations[] = new String[] {"EstimatedWeight"};
        DeprecationRemover remover = new DeprecationRemover(deprecations);
        return remover.stripDeprecatedDefinitions(name, value);
    }
}
