/*
 * Computes view-preference fields for ProjectLWFView rows. groupCalcFields holds the fields that
 * depend directly on GroupCalc; it is read from the view definition once, when the class loads.
 * calc_GroupCalc hands the view id column to the inherited loadAllFields, and the
 * populateAllFields override writes each of those fields under keys prefixed with the view type
 * name. calc_AssociatedUsers delegates to ViewUserSupport to fill the user id and name arrays for
 * each view id.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.bo.schema.fieldcalc.ProjectLWFViewFieldCalc;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation Engine for the <b>ProjectLWFView</b> BO.
 */

public class ProjectLWFViewCE extends AbstractViewPrefCE
{
    /**
     * Static initializers run in source order, so this array is filled before prepareFields below
     * runs.
     */
    private static final String[] groupCalcFields = ProjectLWFViewDef.PROJECTLWFVIEW_DEF.
                                                  getDirectDependentFields(ProjectLWFViewDef.FLD_GroupCalc);

    static
    {
        // Read information about fields and their dependents.
        CalculateEngineImpl.prepareFields(ProjectLWFViewDef.PROJECTLWFVIEW_DEF);
    }

    public ProjectLWFViewCE(LDBEngine engine)
    {
        // Both the base preference logic and prepareFields work from the same view definition.
        super(engine, ProjectLWFViewDef.PROJECTLWFVIEW_DEF);
    }

    /**
     * Dispatches to the calculation method corresponding to the
     * specified field.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ProjectLWFViewFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }

    // Computed Fields.

    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException,
               IOException
    {
        // The view id column identifies which stored preferences to load for each row.
        int viewPrefIdIndex = findColumn(ProjectLWFViewDef.FLD_ProjectViewId, fieldColMap);
        loadAllFields(prs, viewPrefIdIndex);
    }
    
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {        
        int colProjectViewId         = findColumn(ProjectLWFViewDef.FLD_ProjectViewId,fieldColMap);
        int colProjectViewUserIdArray  = findColumn(ProjectLWFViewDef.FLD_ProjectViewUserIdArray,fieldColMap);
        int colProjectViewUserNameArray  = findColumn(ProjectLWFViewDef.FLD_ProjectViewUserNameArray,fieldColMap);
        // Passes the inherited m_dBEngine with the view id column and the two target array
        // columns.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colProjectViewId, colProjectViewUserIdArray, colProjectViewUserNameArray);
    }

// Protected Methods

    /**
     * Apply the values for the supported view preferences.
     */
    @Override
    protected void populateAllFields(PrmRowSet prs,
                                       Map<String, String> columnValueMap)
        throws PrmRowSetException
    {
        // Keys are looked up under the view type name followed by a dot, so preferences of other
        // view types are not picked up.
        String ns = ViewType.PROJECT_LWF_VIEW.toString() + '.';

        // Each field that depends on GroupCalc is filled from the same column value map, in
        // definition order.
        for (int i = 0; i < groupCalcFields.length; i++)
        {
            populateField(prs, columnValueMap, ns, groupCalcFields[i]);
        }
    }
}
