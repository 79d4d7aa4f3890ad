/*
 * Calculation engine for EPS filters. The static block registers EPSFilterDef's fields, and
 * dispatch routes field requests to the generated dispatcher. Every field that depends directly on
 * GroupCalc is filled in one pass: calc_GroupCalc loads all stored values for the filter id, and
 * populateAllFields copies each one under a namespace prefix. calc_AssociatedUsers gathers column
 * indexes and leaves the user lookup to the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.bo.schema.dispatch.EPSFilterCEDispatch;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class EPSFilterCE extends AbstractFilterCE
{
    /**
     * Filled when the class is initialized, before the static block below runs, because static
     * initializers run in textual order.
     */
    private static final String[] GROUP_CALC_FIELDS = EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields(EPSFilterDef.FLD_GroupCalc);
    static
    {
        CalculateEngineImpl.initFields(EPSFilterDef.EPSFILTER_DEF);
    }

    protected EPSFilterCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, EPSFilterDef.EPSFILTER_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
    {
        EPSFilterCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    /**
     * Used internally for all fields that depend on {@link EPSFilterDef#FLD_GroupCalc}.
     */
    @SuppressWarnings("unused")
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The filter id column is the key that loadAllFields uses to fetch the stored values.
        int viewPrefIdIndex = findColumn(EPSFilterDef.FLD_EPSFilterId, fieldColMap);
        loadAllFields(prs, viewPrefIdIndex);
    }

    /**
     * Determines the {@link EPSFilterDef#FLD_EPSFilterUserIdArray}
     * and {@link EPSFilterDef#FLD_EPSFilterUserNameArray} for an EPS filter.
     */
    @SuppressWarnings("unused")
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colFilterId  = findColumn(EPSFilterDef.FLD_EPSFilterId, fieldColMap);
        int colFilterUserIdArray = findColumn(EPSFilterDef.FLD_EPSFilterUserIdArray, fieldColMap);
        int colFilterUserNameArray = findColumn(EPSFilterDef.FLD_EPSFilterUserNameArray, fieldColMap);

        // Passes the id, user-id-array and user-name-array column indexes to the shared base
        // implementation.
        super.calc_AssociatedUsers(prs, fieldColMap, colFilterId, colFilterUserIdArray, colFilterUserNameArray);
    }

    @Override
    protected void populateAllFields(PrmRowSet prs,
        Map<String, String> columnValueMap)
    throws PrmRowSetException
    {
        // Each field is populated under the ACTIVITY_FILTER view-type name followed by '.'.
        String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
        for (String element : GROUP_CALC_FIELDS)
        {
            populateField(prs, columnValueMap, ns, element);
        }
    }
}
