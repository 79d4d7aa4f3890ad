/*
 * Builds a concatenated name for each project code row. A code without a parent gets its own short
 * name. A code with a parent gets the parent's concatenated name, then the separator, then its own
 * short name. The parent part comes from the inherited getConcatShortName, given the pcatval
 * column names and a map that is shared by all rows in one call.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.dispatch.ProjectProjectCodeCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * This CE handles calculations for fields in the ProjectProjectCode table.
 */
public class ProjectProjectCodeCE extends CalculateEngineImpl
{
	static
	{
		initFields(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
	}

	public ProjectProjectCodeCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF);
	}
	
	public void calc_ProjectCodeConcatName(
			PrmRowSet 					prs,
			Map<String, Integer>		mColNameToIndex)
	throws SQLException, PrmRowSetException
	{
		final int parentProjectCodeId  = findColumn(ProjectProjectCodeDef.FLD_ParentProjectCodeId, mColNameToIndex);
		final int shortName  = findColumn(ProjectProjectCodeDef.FLD_ShortName, mColNameToIndex);
		
		String codeSeperator = ".";
				
		try 
		{
			// Uses the global WBS code separator preference. Any exception here falls back to ".",
			// so a missing preference never stops the calculation.
			codeSeperator = getGlobalPreferences().getWBSCodeSeparator();
		} 
		catch (final Exception e) 
		{ 
			// fall back to the default separator
			codeSeperator = ".";
		}
		
		prs.beforeFirst();
		// A single buffer is reused for every row and cleared with setLength(0) before each build.
		final StringBuilder projectCodeConcatValue = new StringBuilder(256);
		// Lives across the whole loop, so getConcatShortName can hold resolved parent names
		// between rows of the same call.
		final Map<String, String> concatShortNameMap = new HashMap<String, String>();
		
		while(prs.next())
		{
			final String projectCodeValue = prs.getString(shortName);				
			final String projectCodeParentIdValue = prs.getString(parentProjectCodeId);
			
			// if no parent associated, set to short name
			if(projectCodeParentIdValue == null)
			{
				// A null parent ID alone marks a top-level code. The update goes by field name,
				// not by column index.
				prs.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, 
									projectCodeValue);
				continue;
			}
			
			projectCodeConcatValue.setLength(0);

			String parentConcatShortname = null;
			try 
			{
				// If the lookup fails, the error is logged and the parent stays null, so the row
				// gets only its short name. A parent "ENG" with separator "." and short name "QA"
				// gives "ENG.QA"; a failed lookup gives "QA".
				parentConcatShortname = getConcatShortName(
						codeSeperator, projectCodeParentIdValue, 
						concatShortNameMap,
						"parent_proj_catg_id", "proj_catg_id", "proj_catg_short_name", "pcatval");
			} 
			catch (final Exception e) 
			{
				LoggerFactory.getLogger(getClass()).error("Get project code ConcatShortName failed.", e);
			}
			
			// An empty parent result adds no separator, which avoids a leading ".".
			if (!StrUtil.isEmpty(parentConcatShortname))
			{
				projectCodeConcatValue.append(parentConcatShortname).append(codeSeperator);
			}

			projectCodeConcatValue.append(projectCodeValue);
			
			prs.updateString(ProjectProjectCodeDef.FLD_ProjectCodeConcatName, 
								projectCodeConcatValue.toString());
		}
	}
	
	public void dispatch(
		String						sCalcFieldName,
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws IOException, PhoenixException, SQLException
	{
		ProjectProjectCodeCEDispatch.dispatch(this, sCalcFieldName, prs, mColNameToIndex);
	}
	
}
