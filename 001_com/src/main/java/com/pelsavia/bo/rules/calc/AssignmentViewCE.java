/*
 * Calculates derived fields of the AssignmentView business object over a row set. dispatch hands
 * each requested field name to the generated dispatcher, which is expected to route it to the
 * matching calc_ method. calc_GroupCalc loads view preferences through the inherited
 * loadViewPrefs, keyed by the view id column. applyViewPrefValues overrides a base-class hook and
 * writes each field that directly depends on GroupCalc. calc_AssociatedUsers delegates filling of
 * the user id and name array columns to ViewUserSupport.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentViewCalcDispatcher;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * CalculateEngine for the AssignmentView BO.
 */
public class AssignmentViewCE extends AbstractViewPrefCE
{
    /**
     * Resolved once at class load from the shared definition; applyViewPrefValues walks exactly
     * these names, so a field added as a GroupCalc dependency is picked up without code changes
     * here.
     */
    private static final String[] dependentFieldNames = AssignmentViewDef.ASSIGNMENTVIEW_DEF
            .getDirectDependentFields(AssignmentViewDef.FLD_GroupCalc);

    static
    {
        // Runs once per class load, before any instance exists, so the definition's fields are
        // prepared before the constructor passes the definition to the base engine.
        CalculateEngineImpl.prepareFields(AssignmentViewDef.ASSIGNMENTVIEW_DEF);
    }

    public AssignmentViewCE(LDBEngine engine)
    {
        super(engine, AssignmentViewDef.ASSIGNMENTVIEW_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        AssignmentViewCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Calculates field GroupCalc.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The view id column is the key under which preferences are loaded for each row.
        int viewPrefIdIndex = findColumnIndex(AssignmentViewDef.FLD_AssignmentViewId, fieldColMap);
        loadViewPrefs(prs, viewPrefIdIndex);
    }

    /**
     * Calculates field AssociatedUsers.
     * 
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colAssignmentViewId = findColumnIndex(AssignmentViewDef.FLD_AssignmentViewId, fieldColMap);
        int colAssignmentViewUserIdArray = findColumnIndex(AssignmentViewDef.FLD_AssignmentViewUserIdArray, fieldColMap);
        int colAssignmentViewUserNameArray = findColumnIndex(AssignmentViewDef.FLD_AssignmentViewUserNameArray, fieldColMap);

        // All three indexes come from the same fieldColMap lookup.
        ViewUserSupport.fillUserIdAndNameArrays(dbEngine, prs, colAssignmentViewId, colAssignmentViewUserIdArray, colAssignmentViewUserNameArray);
    }

    @Override
    protected void applyViewPrefValues(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException
    {
        // Prefix such as the view type name followed by '.', prepended by setProjectCodeDisplay to
        // each dependent field name.
        final String ns = ViewType.ASSIGNMENT_VIEW.toString() + '.';
        for (int i = 0; i < dependentFieldNames.length; i++)
        {
            setProjectCodeDisplay(prs, columnValueMap, ns, dependentFieldNames[i]);
        }
    }
}
