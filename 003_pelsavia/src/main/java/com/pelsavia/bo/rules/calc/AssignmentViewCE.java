/*
 * Calculates derived fields of assignment view preferences over the shared view-preference base.
 * calc_GroupCalc resolves the view id column and hands it to the inherited loadAllFields.
 * populateAllFields supplies the fields that depend on GroupCalc, each under the assignment view
 * namespace. calc_AssociatedUsers passes the view id and the two user array columns to
 * ViewUserSupport.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.dispatch.AssignmentViewCEDispatch;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Class to calculate field dependencies on AssignmentView
 */
public class AssignmentViewCE extends AbstractViewPrefCE {
    /**
     * These direct dependents of GroupCalc are taken from the definition once, when the class
     * loads, and populateAllFields fills exactly these.
     */
    private final static String[] GROUP_CALC_FIELDS =
            AssignmentViewDef.ASSIGNMENTVIEW_DEF.getDirectDependentFields(AssignmentViewDef.FLD_GroupCalc);

    static {
        initFields(AssignmentViewDef.ASSIGNMENTVIEW_DEF);
    }

    public AssignmentViewCE(LDBEngine dbEngine) {
        super(dbEngine, AssignmentViewDef.ASSIGNMENTVIEW_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        AssignmentViewCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * Load the entire groupCalc field.
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int viewPrefIdIndex = findColumn(AssignmentViewDef.FLD_AssignmentViewId, fieldColMap);
        loadAllFields(prs, viewPrefIdIndex);
    }

    /**
     * Calculate functional users.
     */
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colAssignmentViewId = findColumn(AssignmentViewDef.FLD_AssignmentViewId, fieldColMap);
        int colAssignmentViewUserIdArray = findColumn(AssignmentViewDef.FLD_AssignmentViewUserIdArray, fieldColMap);
        int colAssignmentViewUserNameArray = findColumn(AssignmentViewDef.FLD_AssignmentViewUserNameArray, fieldColMap);
        // Only column positions are resolved here; the work on the rows is left to
        // ViewUserSupport.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colAssignmentViewId,
                colAssignmentViewUserIdArray, colAssignmentViewUserNameArray);
    }

    @Override
    protected void populateAllFields(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException {
        // The prefix is the view type's text plus a dot; it is built once and passed with every
        // field name in the loop.
        String ns = ViewType.ASSIGNMENT_VIEW.toString() + '.';
        for (int i = 0; i < GROUP_CALC_FIELDS.length; i++)
        {
            populateField(prs, columnValueMap, ns, GROUP_CALC_FIELDS[i]);
        }
    }
}
