/*
 * Fills the ProjectCodeConcatName field of project code rows. A row with no parent gets its own
 * short name. A child row gets its parent's concatenated short name, then the code separator, then
 * its own short name. Parent names come from the inherited getConcatenatedShortNames, and one map
 * is passed to every lookup in a call.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The calculate engine for the ProjectProjectCode BO class. It calculates ProjectCodeConcatName. 
 */
public class ProjectProjectCodeCE extends CalculateEngineImpl
{    
    
    /**
     * Must be included in every CE class.
     */
    static
    {
        CalculateEngineImpl.prepareFields(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
    }


    public ProjectProjectCodeCE(LDBEngine dbEngine)
    {
        super(dbEngine, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
    }
    /**
     * Calculates ProjectCodeConcatName from the parent's concatenated short names.
     */
     public void calc_ProjectCodeConcatName(PrmRowSet toUpdate, Map<String, Integer> colMap)
        throws SQLException, PrmRowSetException
    {        
        int parentProjectCodeId = findColumnIndex(ProjectProjectCodeDef.FLD_ParentProjectCodeId, colMap);
        int shortName = findColumnIndex(ProjectProjectCodeDef.FLD_ShortName, colMap);
        // The separator starts as a dot and is set back to a dot if reading the global WBS code
        // separator throws, so a preference failure never stops the calculation.
        String codeSeperator = ".";
        try
        {
            codeSeperator = getGlobalPreferences().getWBSCodeSeparator(); 
        }
        catch(Exception e)
        {
            codeSeperator = ".";
        }
        
        toUpdate.beforeFirst();
        // One builder serves every child row; it is cleared at the start of each child branch so
        // text from the previous row never carries over.
        StringBuilder projectCodeConcatValue = new StringBuilder(256);
        
        // Map for ProjectCode and its Concatenated ShortName.
        Map<String, String> concatShortNameMap = new HashMap<String, String>();
        
        boolean isOracle = DBType.Oracle == dbEngine.getDBType() ? true : false;
        while (toUpdate.next())
        {
            String projectCodeValue = toUpdate.getString(shortName);
            String projectCodeParentIdValue = toUpdate.getString(parentProjectCodeId);
            
            // A null parent id marks a top-level code, whose concatenated name is just its own
            // short name.
            if (projectCodeParentIdValue == null)
            {
                toUpdate.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, projectCodeValue);
            }
            else
            {   
                projectCodeConcatValue.setLength(0);
                String parentConcatShortname = null;

                // Get the parent project code's concatenated short name
                try
                {
                    // Asks for the parent's full concatenated name, passing the parent-id, id and
                    // short-name columns, the pcatval source and the database-type flag.
                    parentConcatShortname = getConcatenatedShortNames(codeSeperator, projectCodeParentIdValue, concatShortNameMap, isOracle, 
                        "parent_proj_catg_id", "proj_catg_id", "proj_catg_short_name", "pcatval");
                }
                catch(Exception e)
                {
                    // A failed lookup is only logged; parentConcatShortname stays null and the row
                    // falls back to its own short name.
                    LogFactory.getLogger(this.getClass()).error("Get project code ConcatShortName failed.", e);
                }
                
                // With separator "." a parent name "ENG.CIV" and short name "BR" give
                // "ENG.CIV.BR"; a null or empty parent name gives "BR" with no leading separator.
                if (!StrUtil.isEmpty(parentConcatShortname))
                {
                    projectCodeConcatValue.append(parentConcatShortname);
                    projectCodeConcatValue.append(codeSeperator);
                }
                projectCodeConcatValue.append(projectCodeValue);
                toUpdate.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, projectCodeConcatValue.toString());
            }
        }

    }
    
    @Override
    public void dispatch(String fldID, PrmRowSet toUpdate, Map<String, Integer> colMap) throws IOException, PhoenixException, SQLException {
        com.pelsavia.bo.schema.fieldcalc.ProjectProjectCodeFieldCalc.calcField(this, fldID, toUpdate, colMap);
    }
}
