/*
 * Calculates status-update filter fields from the stored filter definitions and the users linked
 * to each filter. calc_GroupCalc passes the filter id column to the inherited loadAllFields.
 * populateAllFields then fills each field that depends directly on GroupCalc, looking up its value
 * with the activity-filter view type name and a dot as the key prefix. calc_AssociatedUsers finds
 * three columns and hands them to an inherited overload. stripDeprecatedDefinitions removes
 * "EstimatedWeight" entries from a definition using DeprecationRemover.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.StatusUpdateFilterFieldCalc;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class StatusUpdateFilterCE extends AbstractFilterCE
{
	/**
	 * Resolved once, when the class loads. These are the fields that populateAllFields fills.
	 */
	private static final String[] groupCalcDependentFields;
	
	static 
	{
		groupCalcDependentFields = 
		    StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF.getDirectDependentFields(StatusUpdateFilterDef.FLD_GroupCalc);
	}

	static 
	{
		CalculateEngineImpl.prepareFields(StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF);
	}
	
	public StatusUpdateFilterCE(LDBEngine dbEngine)
	{
		super(dbEngine, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		StatusUpdateFilterFieldCalc.calcField(this, fieldName, prs, fieldIdxMap);
	}

	public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
	{
        // The three column indexes are passed to the inherited overload, which does the work.
        final int colFilterId = findColumn(StatusUpdateFilterDef.FLD_StatusUpdateFilterId, fieldColMap);
        final int colFilterUserIdArray = findColumn(StatusUpdateFilterDef.FLD_StatusUpdateFilterUserIdArray, fieldColMap);
        final int colFilterUserNameArray = findColumn(StatusUpdateFilterDef.FLD_StatusUpdateFilterUserNameArray, fieldColMap);
        calc_AssociatedUsers(prs, fieldColMap, colFilterId, colFilterUserIdArray, colFilterUserNameArray);
	}

	public void calc_GroupCalc(PrmRowSet prowset, Map<String, Integer> fieldMap)
	        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The filter id column is the key that loadAllFields uses for every row.
        final int viewPrefIdIndex = findColumn(StatusUpdateFilterDef.FLD_StatusUpdateFilterId, fieldMap);
        loadAllFields(prowset, viewPrefIdIndex);
    }

    @Override
    protected void populateAllFields(PrmRowSet prowset, Map<String, String> propValues)
            throws PrmRowSetException
    {
        // The prefix is the ACTIVITY_FILTER view type's string form followed by '.'.
        final String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
        for (String element : groupCalcDependentFields)
        {
            populateField(prowset, propValues, ns, element);
        }
    }

    @Override
    protected String stripDeprecatedDefinitions(String fieldType, String definition)
    {
        // A new remover is built on each call, with a list holding one name.
        final String[] deprecations = { "EstimatedWeight" }; //$NON-NLS-1$
        DeprecationRemover remover = new DeprecationRemover(deprecations);
        return remover.stripDeprecatedDefinitions(fieldType, definition);
    }
}
