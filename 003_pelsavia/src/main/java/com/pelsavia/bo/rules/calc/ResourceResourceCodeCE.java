/*
 * Builds the ResourceCodeConcatName of resource code rows by joining the parent chain's short
 * names, a separator, and the row's own short name. Field definitions register at class load, and
 * dispatch forwards requests, with this engine, to ResourceResourceCodeCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.dispatch.ResourceResourceCodeCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class ResourceResourceCodeCE extends CalculateEngineImpl
{
	static {
		initFields(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
	}

	public ResourceResourceCodeCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException
	{
		ResourceResourceCodeCEDispatch.dispatch(this, fieldName, rowSet, fieldColumnMap);
	}

	public void calc_ResourceCodeConcatName(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws SQLException, PrmRowSetException
	{
		int idcol = findColumn(ResourceResourceCodeDef.FLD_ParentResourceCodeId, fieldColumnMap);
		int idshort = findColumn(ResourceResourceCodeDef.FLD_ResourceCodeShortName, fieldColumnMap);

		// Falls back to "." whenever the preference cannot be read, so a failure there never stops
		// the calculation.
		String sep = ".";
		try
		{
			sep = getGlobalPreferences().getWBSCodeSeparator();
		}
		catch (Exception exp)
		{
			sep = ".";
			
		}

		String parentConcatShortname;
		String temp;
		String spid;
		rowSet.beforeFirst();

		StringBuilder sb = new StringBuilder(256);
		// One map is passed to every row's parent lookup in this call and is discarded when the
		// call ends.
		Map<String, String> concatShortNameMap = new HashMap<String, String>();
		while (rowSet.next())
		{
			temp = rowSet.getString(idshort);

			spid = rowSet.getString(idcol);

			// Codes with no parent id take only their own short name.
			if (spid == null)
			{
				rowSet.updateString(ResourceResourceCodeDef.FLD_ResourceCodeConcatName, temp);
				continue;
			}

			// Clears the builder, which is reused across rows.
			sb.setLength(0);

			parentConcatShortname = null;
			// Lookup failures are logged, and the row then falls back to its own short name, so
			// one failing parent does not abort the remaining rows.
			try
			{
				parentConcatShortname = getConcatShortName(sep, spid, concatShortNameMap, "parent_rsrc_catg_id",
						"rsrc_catg_id", "rsrc_catg_short_name", "rcatval");
			}
			catch (PhoenixException e)
			{
				LoggerFactory.getLogger(this.getClass()).error("getConcatShorName fails.", e);
			}
			catch (IOException e)
			{
				LoggerFactory.getLogger(this.getClass()).error("getConcatShorName fails with IO.", e);
			}

			// With separator ".", a parent result "A.B" and short name "C" give "A.B.C"; an empty
			// or null parent result gives just "C".
			if (!StrUtil.isEmpty(parentConcatShortname))
			{
				sb.append(parentConcatShortname);
				sb.append(sep);
			}

			sb.append(temp);
			
			rowSet.updateString(ResourceResourceCodeDef.FLD_ResourceCodeConcatName, sb.toString());
		}
	}
}
