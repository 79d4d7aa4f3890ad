/*
 * Calculates fields for status-update LWF view rows. calc_GroupCalc passes the view id column to
 * the inherited loadAllFields. populateAllFields fills each field that depends directly on
 * GroupCalc, using the activity LWF view type name and a dot as the key prefix.
 * calc_AssociatedUsers finds the view id column and the two user array columns, then calls
 * ViewUserSupport.calcAssociatedUsers with this engine's database engine.
 * stripDeprecatedDefinitions removes "EstimatedWeight" entries from a definition using
 * DeprecationRemover.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.StatusUpdateLWFViewFieldCalc;
import com.pelsavia.bo.schema.def.StatusUpdateLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class StatusUpdateLWFViewCE extends AbstractViewPrefCE
{
    /**
     * Resolved once, when the class loads, from the definition. The static blocks run in the order
     * written, so this is set before the fields are prepared.
     */
    private static final String[] groupCalcDependentFields;
    
    static 
    {
        groupCalcDependentFields = 
            StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF.getDirectDependentFields(StatusUpdateLWFViewDef.FLD_GroupCalc);
    }

	static 
	{
		CalculateEngineImpl.prepareFields(StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF);
	}
    
	public StatusUpdateLWFViewCE(LDBEngine dbEngine)
	{
		super(dbEngine, StatusUpdateLWFViewDef.STATUSUPDATELWFVIEW_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		StatusUpdateLWFViewFieldCalc.calcField(this, fieldName, prs, fieldIdxMap);
	}
	
    public void calc_GroupCalc(PrmRowSet prowset, Map<String, Integer> fieldMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The view id column is the key that loadAllFields uses for every row.
        final int viewPrefIdIndex = findColumn(StatusUpdateLWFViewDef.FLD_StatusUpdateViewId, fieldMap);
        loadAllFields(prowset, viewPrefIdIndex);
    }

	public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
	{
	    final int colActivityViewId = findColumn(StatusUpdateLWFViewDef.FLD_StatusUpdateViewId, fieldColMap);
        final int colActivityViewUserIdArray = findColumn(
                StatusUpdateLWFViewDef.FLD_StatusUpdateViewUserIdArray, fieldColMap);
        final int colActivityViewUserNameArray = findColumn(
                StatusUpdateLWFViewDef.FLD_StatusUpdateViewUserNameArray, fieldColMap);

        // All the work is done in ViewUserSupport, which receives the database engine and the
        // three column indexes.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colActivityViewId,
                colActivityViewUserIdArray, colActivityViewUserNameArray);
    }
    
    @Override
    protected void populateAllFields(PrmRowSet prowset, Map<String, String> propValues)
            throws PrmRowSetException
    {
        // The prefix is the ACTIVITY_LWF_VIEW view type's string form followed by '.'.
        final String ns = ViewType.ACTIVITY_LWF_VIEW.toString() + '.';
        for (int i = 0; i < groupCalcDependentFields.length; i++)
        {
            populateField(prowset, propValues, ns, groupCalcDependentFields[i]);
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
