/*
 * Fills staffing-analysis view preference rows from saved preference values. calc_AllFieldsSynonym
 * and calc_GroupCalc both find the view preference id column and call the inherited loadViewPrefs.
 * applyViewPrefValues overrides the base hook that receives a map of property values. It sets each
 * field that depends directly on GroupCalc, looking up its value under the "Preference." prefix.
 * The static blocks run in the order written: first the dependent fields are resolved, then the
 * definition's fields are prepared.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.StaffingAnalysisViewPrefFieldCalc;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class StaffingAnalysisViewPrefCE extends AbstractViewPrefCE
{
    public final static String VIEW_PREF_NAMESPACE = "Preference.";

    /**
     * Resolved once, when the class loads, from the definition's direct dependents of GroupCalc.
     * This array drives the loop in applyViewPrefValues.
     */
    private static final String[] groupCalcDependentFields;
	static 
	{
		groupCalcDependentFields =
		    StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getDirectDependentFields(StaffingAnalysisViewPrefDef.FLD_GroupCalc);
	}

    static
    {
        CalculateEngineImpl.prepareFields(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
    }

	public StaffingAnalysisViewPrefCE(LDBEngine dbEngine)
	{
		super(dbEngine, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		StaffingAnalysisViewPrefFieldCalc.calcField(this, fieldName, prs, fieldIdxMap);
	}
	
	public void calc_AllFieldsSynonym(PrmRowSet prowset, Map<String, Integer> fieldMap)
            throws PhoenixException, IOException, SQLException
    {
        final int viewPrefIdIndex = findColumnIndex(StaffingAnalysisViewPrefDef.FLD_ViewPrefId, fieldMap);
        loadViewPrefs(prowset, viewPrefIdIndex);
    }

    /**
     * Does the same work as calc_AllFieldsSynonym; both fields are filled by the same preference
     * load.
     */
    public void calc_GroupCalc(PrmRowSet prowset, Map<String, Integer> fieldMap)
        throws PhoenixException, IOException, SQLException
	{
        final int viewPrefIdIndex = findColumnIndex(StaffingAnalysisViewPrefDef.FLD_ViewPrefId, fieldMap);
        loadViewPrefs(prowset, viewPrefIdIndex);
	}

    @Override
    protected void applyViewPrefValues(PrmRowSet prowset, Map<String, String> propValues)
    {
        final String ns = VIEW_PREF_NAMESPACE;
        // Each dependent field is set through setProjectCodeDisplay with the same namespace
        // prefix.
        for (int i = 0; i < groupCalcDependentFields.length; i++)
        {
            setProjectCodeDisplay(prowset, propValues, ns, groupCalcDependentFields[i]);
        }
    }	
}
