/*
 * Fills derived fields on activity code type rows. Its main work is the EPS hierarchy text written
 * for each EPS-scoped row. That text is looked up from the row's project ID and cached per
 * project, so rows that share a project cost one lookup. dispatch passes a field name to the calc
 * methods through ActivityCodeTypeCEDispatch. The separator that joins hierarchy names comes from
 * global preferences, with "." as the fallback.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.dispatch.ActivityCodeTypeCEDispatch;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * ActivityCodeType Calc Engine.
 * 
 */
public class ActivityCodeTypeCE  extends CalculateEngineImpl
{
    /**
     * Registers the fields of the code-type definition once, when the class loads.
     */
    static
    {
        // init fields
        initFields(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
    }
    
    /**
     * this CalculateEngine's constructor
     * 
     * @param engine
     *            the LDB Engine.
     */
    public ActivityCodeTypeCE(LDBEngine engine)
    {
        super(engine, ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.pelsavia.bo.base.CalculateEngineImpl#dispatch(java.lang.String,
     *      com.pelsavia.infr.db.PrmRowSet, java.util.Map)
     */
    @Override
    public void dispatch(final String fieldName, final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws IOException,
            PhoenixException, SQLException
    {
        ActivityCodeTypeCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }
    
    public void calc_RefProjectIds(PrmRowSet prs,
                final Map<String, Integer> fieldColMap)
    {
        
    }
    
    public void calc_EPSCodeTypeHierarchy(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
    {   
        String codeSeperator = getCodeSeparator();
        
        try
        {
            // The cache lives for one call only and is keyed by the project ID as a string.
            Map<String, String> epsHierarchyMap = new HashMap<String, String>();
            prs.beforeFirst();
            while(prs.next())
            {
                String epsHierarchy = "";
                String codeScope = prs.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
     
                // Rows outside EPS scope are written with the empty string.
                if(ActivityCodeTypeScope.EPS.toString().equals(codeScope))
                {
                    // If two EPS rows share project 12, the first calls getParentHierachy with
                    // "12" and stores the result, and the second reads it from the map.
                    String projectId = String.valueOf(prs.getInt(ActivityCodeTypeDef.FLD_ProjectId));
                    epsHierarchy = epsHierarchyMap.get(projectId);
                    if(epsHierarchy == null)
                    {
                        epsHierarchy = getParentHierachy("co_project_wbs", "wbs_name", 
                              "proj_id", projectId, "parent_wbs_id", "wbs_id", codeSeperator);
                        epsHierarchyMap.put(projectId, epsHierarchy);
                    }
                }
                
                prs.updateString(ActivityCodeTypeDef.FLD_EPSCodeTypeHierarchy, epsHierarchy);
            }
        }
        catch (PrmRowSetException | PhoenixException | IOException e)
        {
            // A failure stops the walk: rows already updated keep their values, and the error is
            // logged, not thrown.
            LoggerFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.", e);
        }
    }
    
    /**
     * Returns the global WBS code separator, or "." if the preference lookup throws
     * PhoenixException.
     */
    private String getCodeSeparator()
    {
        String codeSeperator = ".";
        
        try
        {
            codeSeperator = this.getGlobalPreferences().getWBSCodeSeparator();
        }
        catch (PhoenixException exp)
        {
            codeSeperator = ".";
        }
        
        return codeSeperator;
    }
}
