/*
 * Calculates fields for status-update view rows. calc_GroupCalc passes the view id column to the
 * inherited loadAllFields, and populateAllFields fills each field that depends directly on
 * GroupCalc, using the activity view type name and a dot as the key prefix. calc_AssociatedUsers
 * calls ViewUserSupport.calcAssociatedUsers with the id column and the two user array columns.
 * stripDeprecatedDefinitions removes "EstimatedWeight" entries using DeprecationRemover.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StatusUpdateViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class StatusUpdateViewCE extends AbstractViewPrefCE
{
    /**
     * Resolved once, when the class loads. These are the fields that populateAllFields fills.
     */
    private static final String[] groupCalcDependentFields;
    
    static 
    {
        groupCalcDependentFields = 
            StatusUpdateViewDef.STATUSUPDATEVIEW_DEF.getDirectDependentFields(StatusUpdateViewDef.FLD_GroupCalc);
    }

	static 
	{
		CalculateEngineImpl.prepareFields(StatusUpdateViewDef.STATUSUPDATEVIEW_DEF);
	}

    public StatusUpdateViewCE(LDBEngine dbEngine)
	{
		super(dbEngine, StatusUpdateViewDef.STATUSUPDATEVIEW_DEF);
	}

	/**
	 * The body is empty, so a field request passed to dispatch computes nothing for any field
	 * name.
	 */
	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
	}
	
    public void calc_GroupCalc(PrmRowSet prowset, Map<String, Integer> fieldMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The view id column is the key that loadAllFields uses for every row.
        final int viewPrefIdIndex = findColumn(StatusUpdateViewDef.FLD_StatusUpdateViewId, fieldMap);
        loadAllFields(prowset, viewPrefIdIndex);
    }

	public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
	{
        final int colActivityViewId = findColumn(
                StatusUpdateViewDef.FLD_StatusUpdateViewId, fieldColMap);
        final int colActivityViewUserIdArray = findColumn(
                StatusUpdateViewDef.FLD_StatusUpdateViewUserIdArray, fieldColMap);
        final int colActivityViewUserNameArray = findColumn(
                StatusUpdateViewDef.FLD_StatusUpdateViewUserNameArray, fieldColMap);

        // All the work is done in ViewUserSupport, which receives the database engine and the
        // three column indexes.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colActivityViewId,
                colActivityViewUserIdArray, colActivityViewUserNameArray);
	}
    
    @Override
    protected void populateAllFields(PrmRowSet prowset, Map<String, String> propValues)
            throws PrmRowSetException
    {
        // The prefix is the ACTIVITY_VIEW view type's string form followed by '.'.
        final String ns = ViewType.ACTIVITY_VIEW.toString() + '.';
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
