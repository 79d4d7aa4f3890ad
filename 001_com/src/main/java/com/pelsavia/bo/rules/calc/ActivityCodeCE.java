package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityCodeCalcDispatcher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ActivityCodeCE
    extends CalculateEngineImpl
{
	static
	{
	    // The static block prepares the BO def fields once per class load.
	    prepareFields(ActivityCodeDef.ACTIVITYCODE_DEF);
	}
	
/**
 * Constructor.
 */
public ActivityCodeCE(final LDBEngine dbEngine)
{
    super(dbEngine, ActivityCodeDef.ACTIVITYCODE_DEF);
}
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    	throws IOException, PhoenixException, SQLException
    {
        // This dispatch goes through a different dispatcher than ActivityActivityCodeCE, although
        // both classes have the same calc_ActivityCodeConcatName.
        ActivityCodeCalcDispatcher.calcField(this,fieldName,prs,fieldColMap);
    }

    /**
     * Calculates the value of the
     * <code>ACTIVITYCODECONCATNAME</code> field.
     * 
     * Note: this field calculation requires the
     * <code>PARENTACTIVITYCODEID</code> field.
     * 
     * @param prs
     *            PrmRowSet containing field values
     * @param fieldColMap
     *            Map of field name to result set column index
     */
    public void calc_ActivityCodeConcatName(
        final PrmRowSet             prs,
        final Map<String, Integer>  fieldColMap)
        throws
            SQLException,
            PrmRowSetException
    {
        // The columns are looked up with ActivityActivityCodeDef field names, even though this
        // engine is built on ACTIVITYCODE_DEF.
        final int parentActivityCodeId =
            findColumnIndex(ActivityActivityCodeDef.FLD_ParentActivityCodeId, fieldColMap);

        final int shortName =
            findColumnIndex(ActivityActivityCodeDef.FLD_ShortName,fieldColMap);

        final String codeSeperator = getCodeSeparator();

        prs.beforeFirst();

        // Buffer to hold ActivityCodeConcatName value as it is being built.
        final StringBuilder activityCodeConcatValue = new StringBuilder(256);

        
        // This cache lives only for one call. It stores each parent id's path so rows that share a
        // parent trigger a single lookup.
        final Map<String, String> concatShortNameMap = new HashMap<String, String>();
        
        final boolean		isOracle = DBType.Oracle == dbEngine.getDBType();
        
        while (prs.next())
        {
            final String activityCodeValue = prs.getString(shortName);
            final String activityCodeParentIdValue = prs.getString(parentActivityCodeId);

            // A root code with no parent gets only its own short name.
            if (activityCodeParentIdValue == null)
            {
                // Code has no parent - just use its own value. No need to build up
                // concatenated string.
                prs.updateString(
                    ActivityActivityCodeDef.FLD_ActivityCodeConcatName,
                    activityCodeValue);

                continue;
            }

            // Build up concatenated string for the parent value (with separator)
            activityCodeConcatValue.setLength(0);

            String parentConcatShortname = null;
            try
            {
            	// On failure this stays null. The row then gets only its own short name, and the
            	// error is logged.
            	parentConcatShortname = getConcatenatedShortNames(
                		codeSeperator, 
                		activityCodeParentIdValue, 
                		concatShortNameMap, 
                		isOracle, 
                		"parent_actv_code_id",
                		"actv_code_id",
                		"short_name",
                		"actvcode");
            }
            catch (Exception e)
            {
            	LogFactory.getLogger(getClass()).error("get activitycode ConcatShorName fails.", e);
            }
            // The separator goes in only when a parent path exists. For example, with parent path
            // "A.B" and short name "C", the result is "A.B.C".
            if(!StrUtil.isEmpty(parentConcatShortname))
            {
            	activityCodeConcatValue.append(parentConcatShortname);
                activityCodeConcatValue.append(codeSeperator);
            }            
            
            // Now apply value for this level.
            activityCodeConcatValue.append(activityCodeValue);

            // Apply new value to the dataSet for this row.
            prs.updateString(
                ActivityActivityCodeDef.FLD_ActivityCodeConcatName,
                activityCodeConcatValue.toString());
        }
    }
    

private String getCodeSeparator()
{
	// Retrieve the WBS Code Separator to be used in hierarchy paths.
	String codeSeperator = ".";
	try
	{
		// If the global preference cannot be read, the separator falls back to ".".
		codeSeperator = getGlobalPreferences().getWBSCodeSeparator();
	}
	catch (PhoenixException exp)
	{
		codeSeperator = ".";
	}
	return codeSeperator;
}
}
