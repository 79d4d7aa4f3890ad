/*
 * Fills derived fields on activity-code assignment rows: the concatenated code name, which puts
 * the parent chain before the row's short name, and the EPS hierarchy text for code types whose
 * scope is EPS. Both calc methods rewind the row set, walk every row and write their result back
 * into that same row. dispatch passes a field name to these methods through
 * ActivityActivityCodeCEDispatch. The separator comes from the global WBS code separator
 * preference, and "." is used if reading it throws.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.dispatch.ActivityActivityCodeCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

 /**
 * ActivityActivityCode Calc Engine.
 * 
 */
public class ActivityActivityCodeCE  extends CalculateEngineImpl
{

    /**
     * Registers the fields of the activity-code definition once, when the class loads, before any
     * instance is built.
     */
    static
    {
        // init fields
        initFields(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
    }
    
    public ActivityActivityCodeCE(LDBEngine engine)
    {
        super(engine, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
    }

    public void calc_ActivityCodeConcatName(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        final int parentActivityCodeId = findColumn(ActivityActivityCodeDef.FLD_ParentActivityCodeId, fieldColMap);
        final int shortName  = findColumn(ActivityActivityCodeDef.FLD_ShortName, fieldColMap);
        // "." is both the starting value and the fallback when the preference lookup throws, so
        // the row loop always has a separator.
        String codeSeperator = ".";
        
        try
        {
             codeSeperator = this.getGlobalPreferences().getWBSCodeSeparator();
        }
        catch (Exception e)
        {
             codeSeperator = ".";
        }
        
        // Rewinds so the walk covers every row, even if the row set was read before.
        prs.beforeFirst();

        // One builder serves all rows, and setLength(0) below clears it for each row.
        final StringBuilder activityCodeConcatValue = new StringBuilder (256);
        // cache of concatenated parent short names, shared across rows
        final Map<String, String> concatShortNameMap = new HashMap<String, String>();
        
        while (prs.next())
        {
            String activityCodeValue = prs.getString(shortName);
            String activityCodeParentIdValue = prs.getString(parentActivityCodeId);
            // A row with no parent keeps its own short name, so short name "A1" gives "A1".
            if(activityCodeParentIdValue == null)
            { 
                prs.updateString(ActivityActivityCodeDef.FLD_ActivityCodeConcatName, activityCodeValue);
                continue;
            }
         
            activityCodeConcatValue.setLength(0);
            String parentConcatShortname = null;
            // A lookup failure is only logged and leaves the parent part null, so the row still
            // gets its own short name.
            try
            {
                parentConcatShortname = getConcatShortName(codeSeperator, 
                 activityCodeParentIdValue, concatShortNameMap, "parent_actv_code_id", 
                 "actv_code_id", "short_name", "actvcode");
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(getClass()).error("get activitycode ConcatShorName fails.", e);
            }
            
            // If the parent lookup returns "P.Q" with separator ".", short name "R" gives "P.Q.R".
            // An empty or null parent part gives just "R".
            if(!StrUtil.isEmpty(parentConcatShortname))
            { 
                activityCodeConcatValue.append(parentConcatShortname);
                activityCodeConcatValue.append(codeSeperator);
            }
            activityCodeConcatValue.append(activityCodeValue);
    
            prs.updateString(ActivityActivityCodeDef.FLD_ActivityCodeConcatName, activityCodeConcatValue.toString());
        }
    }
    
    public void calc_EPSCodeTypeHierarchy(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
    {   
        String codeSeperator = getCodeSeparator();
        
        try
        {
            prs.beforeFirst();
            while(prs.next())
            {
                String epsHierarchy = "";
                String codeScope = prs.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
                StringBuilder sqlQuery = new StringBuilder();
                // Builds a parenthesised subquery for the project of this row's code type, with
                // the type ID inside quotes. The whole string is passed as the key value to
                // getParentHierachy.
                sqlQuery.append("(select proj_id from actvtype where actv_code_type_id='");
                sqlQuery.append(prs.getInt(ActivityActivityCodeDef.FLD_ActivityCodeTypeId));
                sqlQuery.append("')");
    
                // Only EPS-scoped rows get a hierarchy. Any other scope writes the empty string.
                if(ActivityCodeTypeScope.EPS.toString().equals(codeScope))
                {
                    epsHierarchy = getParentHierachy("co_project_wbs", "wbs_name", "proj_id", 
                            sqlQuery.toString(), "parent_wbs_id",  "wbs_id", codeSeperator);
                }
                
                prs.updateString(ActivityActivityCodeDef.FLD_EPSCodeTypeHierarchy, epsHierarchy.toString());
            }
        }
        catch (PrmRowSetException | PhoenixException | IOException e)
        {
            // Any of these failures ends the loop: rows already done keep their values, later rows
            // are left as they are, and the error is logged, not thrown.
            LoggerFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.", e);
        }
    }
    
    /**
     * Uses the same "." fallback as calc_ActivityCodeConcatName, but catches only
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
    
    @Override
    public void dispatch(final String fieldName, final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws IOException,
            PhoenixException, SQLException
    {
        // Sends the requested field name to the matching calc_ method on this engine.
        ActivityActivityCodeCEDispatch.dispatch(this, fieldName, prs,
                fieldColMap);
    }
}
