/*
 * Calculates ProjectView fields. GroupCalc loads the view's stored preferences and applies them to
 * every field that directly depends on GroupCalc. AssociatedUsers fills the view's user id and
 * user name arrays. Field requests arrive through dispatch, which hands them and this engine to
 * the generated field-calc class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The calculate engine for the ProjectView BO class.  
 * 
 * 
 */
public class ProjectViewCE extends AbstractViewPrefCE
{    
    /**
     * Evaluated once at class load; because this static field is declared above the static block,
     * it is initialized before prepareFields runs.
     */
    private static final String[] groupCalcFields =
        ProjectViewDef.PROJECTVIEW_DEF.getDirectDependentFields(ProjectViewDef.FLD_GroupCalc);

    /**
     * Must be included in every CE class.
     */
    static
    {
        CalculateEngineImpl.prepareFields(ProjectViewDef.PROJECTVIEW_DEF);
    }


    public ProjectViewCE(LDBEngine dbEngine)
    {
        super(dbEngine, ProjectViewDef.PROJECTVIEW_DEF);
    }
                    
    
    
    
    @Override
    public void dispatch(String fldID, PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws IOException, PhoenixException, SQLException
    {
        com.pelsavia.bo.schema.fieldcalc.ProjectViewFieldCalc.calcField(this, fldID, toUpdate, colMap);
    }
    
    
    /**
     * Load View preference values
     */
    public void calc_GroupCalc(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int viewPrefIdIndex = findColumnIndex(ProjectViewDef.FLD_ProjectViewId, colMap);
        // Only the view id column is resolved here; the loading itself is done by the inherited
        // loadViewPrefs.
        loadViewPrefs(toUpdate, viewPrefIdIndex);
    }
    
    /**
     * Load Project View UserIdArray and UserNameArray
     */
    public void calc_AssociatedUsers(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colProjectViewId = findColumnIndex(ProjectViewDef.FLD_ProjectViewId, colMap);
        int colProjectViewUserIdArray = findColumnIndex(ProjectViewDef.FLD_ProjectViewUserIdArray, colMap);
        int colProjectViewUserNameArray = findColumnIndex(ProjectViewDef.FLD_ProjectViewUserNameArray, colMap);
        // Passes the view id column and both array columns so the helper can fill the arrays in
        // the same row set.
        ViewUserSupport.fillUserIdAndNameArrays(this.dbEngine, toUpdate, colProjectViewId, colProjectViewUserIdArray, colProjectViewUserNameArray);
    }

    
    @Override
    protected void applyViewPrefValues(PrmRowSet toUpdate, Map<String, String> values)
    throws PrmRowSetException
    {
        // Prefix used with every field: the project view type's text followed by a dot.
        String ns = ViewType.PROJECT_VIEW.toString() + '.';
        
        for (int i=0; i<groupCalcFields.length; i++)
        {
            // Each GroupCalc-dependent field takes its value from the same preference map and
            // prefix.
            setProjectCodeDisplay(toUpdate, values, ns, groupCalcFields[i]);
        }
    }
}
