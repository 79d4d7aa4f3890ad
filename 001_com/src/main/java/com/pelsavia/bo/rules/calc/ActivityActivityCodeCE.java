/*
 * Fills calculated fields for activity-code rows by walking the row set from `beforeFirst` and
 * writing each result back into the current row. The concatenated name is built by prefixing a
 * row's own short name with its parent path from `getConcatenatedShortNames` and the configured
 * separator. The EPS hierarchy is filled only for codes whose type scope is EPS; other rows get an
 * empty string. `dispatch` passes a field name, the row set and the column map to
 * `ActivityActivityCodeFieldCalc.applyFieldCalc`. Both calculations read the separator through
 * `getCodeSeparator`, which falls back to ".".
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityActivityCodeFieldCalc;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ActivityActivityCodeCE
    extends CalculateEngineImpl
{
	/**
	 * Runs once when the class is loaded, so `prepareFields` sees the definition before any engine
	 * instance is built.
	 */
	static
	{
	    prepareFields(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
	}
	
/**
 * Constructor.
 */
public ActivityActivityCodeCE(final LDBEngine dbEngine)
{
    super(dbEngine, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF);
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
        final int parentActivityCodeId =
            findColumnIndex(ActivityActivityCodeDef.FLD_ParentActivityCodeId, fieldColMap);

        final int shortName =
            findColumnIndex(ActivityActivityCodeDef.FLD_ShortName,fieldColMap);

        // Read once per call rather than per row, so every row in one pass uses the same
        // separator.
        final String codeSeperator = getCodeSeparator();

        prs.beforeFirst();

        // Buffer to hold ActivityCodeConcatName value as it is being built.
        final StringBuilder activityCodeConcatValue = new StringBuilder(256);

        
        // Passed to every `getConcatenatedShortNames` call in this pass, so it is shared by all
        // rows of one call and discarded afterwards.
        final Map<String, String> concatShortNameMap = new HashMap<String, String>();
        
        // Passed to the parent-path lookup; it decides only on whether the engine reports an
        // Oracle database.
        final boolean		isOracle = DBType.Oracle == dbEngine.getDBType();
        
        while (prs.next())
        {
            final String activityCodeValue = prs.getString(shortName);
            final String activityCodeParentIdValue = prs.getString(parentActivityCodeId);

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

            // If the lookup throws, the error is logged and this stays null, so the row falls back
            // to its own short name alone.
            String parentConcatShortname = null;
            try
            {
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
            // Only a non-empty parent path gets a separator. For example, parent path "A.B",
            // separator "." and short name "C" give "A.B.C"; with an empty path the result is just
            // "C".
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
    

    public void calc_EPSCodeTypeHierarchy(
            final PrmRowSet    prs,
            final Map<String, Integer> fieldColMap)
            throws
                SQLException,
                PrmRowSetException
	{
    	final String codeSeperator = getCodeSeparator();
    	
    	final boolean isOracle = DBType.Oracle == dbEngine.getDBType();
    	
		try
		{
			prs.beforeFirst();
			while (prs.next())
			{
				// Starts empty so that rows whose scope is not EPS are still overwritten, with "".
				String epsHierachy = "";

				final String codeScope = prs.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
				// Selects the project id of the row's code type; the type id is placed between
				// quotes as text.
				final StringBuilder subquery = new StringBuilder();
				subquery.append("(select proj_id from actvtype where actv_code_type_id='");
				subquery.append(prs.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeId));
				subquery.append("')");

				if (ActivityCodeTypeScope.EPS.toString().equals(codeScope))
				{
		    		epsHierachy = getHierarchyString(
                		"projwbs", 
                		"wbs_name", 
                		"proj_id", 
                		subquery.toString(), 
                		"parent_wbs_id",
                		"wbs_id",
                		isOracle,
                		codeSeperator);
				}
				prs.updateString(ActivityActivityCodeDef.FLD_EPSCodeTypeHierarchy, epsHierachy);
			}
		}
		catch (PrmRowSetException e)
    	{
    	    // Any of these exceptions ends the loop at the failing row. Rows updated earlier keep
    	    // their new values, later rows are left untouched, and the exception is logged rather
    	    // than thrown to the caller.
    	    LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.",e);
    	}
		catch (PhoenixException e)
    	{
    	    LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.",e);
    	}
		catch (IOException e)
    	{
    	    LogFactory.getLogger(getClass()).error("Failed to get EPSCodeTypeHierarchy.",e);
    	}
	}

@Override
public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws IOException, PhoenixException, SQLException
{
    ActivityActivityCodeFieldCalc.applyFieldCalc(this,fieldName,prs,fieldColMap);
}
/**
 * Returns the WBS code separator from global preferences, or "." when reading the preferences
 * throws `PhoenixException`.
 */
private String getCodeSeparator()
{
	// Retrieve the WBS Code Separator to be used in hierarchy paths.
	String codeSeperator = ".";
	try
	{
		codeSeperator = getGlobalPreferences().getWBSCodeSeparator();
	}
	catch (PhoenixException exp)
	{
		codeSeperator = ".";
	}
	return codeSeperator;
}
}
