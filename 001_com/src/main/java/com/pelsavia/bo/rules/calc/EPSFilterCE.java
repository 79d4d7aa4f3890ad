/*
 * Computes derived fields of EPS filter rows on top of the shared filter engine. The dispatcher
 * routes each requested field id to a calc_ method. GroupCalc loads view preferences using the
 * filter id column, and applyViewPrefValues overrides the base hook to write a project code
 * display value for each field that depends directly on GroupCalc. AssociatedUsers resolves the
 * filter id and user array columns and hands them to the base implementation.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.bo.schema.fieldcalc.EPSFilterCalcDispatcher;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * EPSFilter calculation engine class.
 */
public class EPSFilterCE extends AbstractFilterCE
{
    /**
     * Fields declared as direct dependents of GroupCalc, resolved once at class load;
     * applyViewPrefValues fills each of them.
     */
    private static final String[] groupCalcFields =
        EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields(
        EPSFilterDef.FLD_GroupCalc);

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        CalculateEngineImpl.prepareFields(EPSFilterDef.EPSFILTER_DEF);
    }

    /**
     * ctor.
     */
    public EPSFilterCE(LDBEngine dbEngine)
    {
        super(dbEngine, EPSFilterDef.EPSFILTER_DEF);
    }

    /**
     * Overrides CalculateEngine method
     */
    @Override
    public void dispatch(String fieldId, PrmRowSet prs,
                         Map<String, Integer> fieldToColumnIndexMap)
        throws IOException, PhoenixException, SQLException
    {
        // Routing by field id lives in the generated dispatcher, which calls back into the calc_
        // methods below.
        EPSFilterCalcDispatcher.dispatchCalc(
            this, fieldId, prs, fieldToColumnIndexMap);
    }

    /**
     * Calculation method for GroupCalc field.
     */
    public void calc_GroupCalc(PrmRowSet prs,
                               Map<String, Integer> fieldToColumnIndexMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The filter's own id column is the key that loadViewPrefs uses to look up view
        // preferences.
        int viewPrefIdIndex =
            findColumnIndex(EPSFilterDef.FLD_EPSFilterId, fieldToColumnIndexMap);
        loadViewPrefs(prs, viewPrefIdIndex);
    }

    /**
     * Calculation method for AssociatedUsers field.
     */
    public void calc_AssociatedUsers(PrmRowSet prs,
                                     Map<String, Integer> fieldToColumnIndexMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
        {
        // Resolve all three columns here so the shared base logic stays independent of EPS field
        // ids.
        int colFilterId = findColumnIndex(EPSFilterDef.FLD_EPSFilterId, fieldToColumnIndexMap);
        int colFilterUserIdArray = findColumnIndex(EPSFilterDef.FLD_EPSFilterUserIdArray,
                fieldToColumnIndexMap);
        int colFilterUserNameArray = findColumnIndex(EPSFilterDef.FLD_EPSFilterUserNameArray,
                fieldToColumnIndexMap);
        super.calc_AssociatedUsers(prs, fieldToColumnIndexMap, colFilterId, colFilterUserIdArray,
                colFilterUserNameArray);
    }

    /** @see AbstractFilterCE#applyViewPrefValues */
    @Override
    protected void applyViewPrefValues(PrmRowSet prs, Map<String, String> vp)
        throws PrmRowSetException
    {
        // The preference namespace is the activity filter view type's string form plus a dot,
        // passed with each dependent field to setProjectCodeDisplay.
        String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
        for (String element : groupCalcFields)
        {
            setProjectCodeDisplay(prs, vp, ns, element);
        }
    }
}
