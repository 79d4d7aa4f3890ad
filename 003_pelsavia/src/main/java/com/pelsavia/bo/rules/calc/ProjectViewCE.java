package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.dispatch.ProjectViewCEDispatch;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for ProjectView business object.
 */
public class ProjectViewCE extends AbstractViewPrefCE
{
    /**
     * Computed once at class load: the fields that depend directly on GroupCalc. populateAllFields
     * fills these.
     */
    private static final String[] GROUP_CALC_FIELDS =
        ProjectViewDef.PROJECTVIEW_DEF.getDirectDependentFields(
            ProjectViewDef.FLD_GroupCalc);

    /**
     * GROUP_CALC_FIELDS is declared above this block, so its initializer runs before initFields.
     */
    static
    {
        CalculateEngineImpl.initFields(ProjectViewDef.PROJECTVIEW_DEF);
    }

    /**
     * Default constructor.
     *
     * @param dBEngine
     *           the object lifecycle dBEngine of ProjectView
     */
    public ProjectViewCE(LDBEngine dBEngine)
    {
        super(dBEngine, ProjectViewDef.PROJECTVIEW_DEF);
    }

    /**
     * @see CalculateEngineImpl#dispatch
     */
    @Override
    public void dispatch(
        String fieldName,
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ProjectViewCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

 
    /**
     * Calculation method for GroupCalc.
     * Calculates all the fields which depend on this field.
     */
    public void calc_GroupCalc(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException 
    {
        int viewPrefIdIndex =
            findColumn(ProjectViewDef.FLD_ProjectViewId, fieldColMap);
        // Only the view id column is located here. The dependent fields are written through
        // populateAllFields.
        loadAllFields(prs, viewPrefIdIndex);
    }
    
    /**
     * Calculation method for the users associated with the view.
     */
    public void calc_AssociatedUsers(
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException 
    {
        int colProjectViewId =
            findColumn(ProjectViewDef.FLD_ProjectViewId, fieldColMap);
        int colProjectViewUserIdArray =
            findColumn(ProjectViewDef.FLD_ProjectViewUserIdArray,
                fieldColMap);
        int colProjectViewUserNameArray;
        colProjectViewUserNameArray =
            findColumn(ProjectViewDef.FLD_ProjectViewUserNameArray,
                fieldColMap);
        // Fills the user id array and user name array columns of each row, using the view id
        // column.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs,
            colProjectViewId, colProjectViewUserIdArray,
            colProjectViewUserNameArray);  
    }

    /**
     * Populate all the Group Calc related fields from the
     * resultset.
     *
     * @param columnValueMap
     *           Map containing field values keyed by the field name fully
     *           qualified with the view type.
     */
    @Override
    protected void populateAllFields(
        PrmRowSet prs,
        Map<String, String> columnValueMap)
        throws PrmRowSetException
    {
        // Map keys carry the view type as a prefix. For a field F the key is
        // ViewType.PROJECT_VIEW.toString() + "." + F.
        String ns = ViewType.PROJECT_VIEW.toString() + '.';
        
        for (int i = 0; i < GROUP_CALC_FIELDS.length; i++)
        {
            // Fields are visited in the order returned by getDirectDependentFields.
            populateField(prs, columnValueMap, ns, GROUP_CALC_FIELDS[i]);
        }
    }
}
