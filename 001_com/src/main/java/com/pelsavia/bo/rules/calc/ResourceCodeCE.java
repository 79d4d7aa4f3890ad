/*
 * Calculates resource code fields. dispatch hands each field to ResourceCodeFieldCalc.
 * calc_ResourceCodeConcatName writes each row's concatenated name: the parent chain's joined short
 * names, the separator, then the row's own short name. The separator, the DB type flag and a name
 * map are set up once per call and shared by all rows.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.fieldcalc.ResourceCodeFieldCalc;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ResourceCodeCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(ResourceCodeDef.RESOURCECODE_DEF);
    }

    public ResourceCodeCE(LDBEngine engine)
    {
        super(engine, ResourceCodeDef.RESOURCECODE_DEF);
    }

    @Override
    public void dispatch (
        String fieldName,
        PrmRowSet prs,
        Map<String, Integer> fieldColMap)
            throws IOException,
                   PhoenixException,
                   SQLException
    {
        ResourceCodeFieldCalc.dispatchCalc(
            this,
            fieldName,
            prs,
            fieldColMap);
    }

    public void calc_ResourceCodeConcatName(PrmRowSet prs,
            Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
    	int idcol = findColumnIndex(ResourceCodeDef.FLD_ParentResourceCodeId, fieldColMap);
		int idshort = findColumnIndex(ResourceCodeDef.FLD_ResourceCodeShortName, fieldColMap);
        String sep  = ".";
        try
        {
            // Uses the WBS code separator from the global preferences, and any failure while
            // reading it falls back to ".".
            sep = getGlobalPreferences().getWBSCodeSeparator();
        }
        catch (Exception e)
        {
            sep = ".";
        }
        prs.beforeFirst();
        StringBuilder sb = new StringBuilder(256);
        String temp;
        Map<String, String> concatShortNameMap = new HashMap<String, String>();
        String spid = null;
        String parentConcatShortname = null;
        boolean isOracle = DBType.Oracle == dbEngine.getDBType();

        while (prs.next())
        {
            temp = prs.getString(idshort);
            spid = prs.getString(idcol);
            // A null parent id marks a root code, whose concatenated name is just its own short
            // name.
            if (spid == null)
            {
                prs.updateString(ResourceCodeDef.FLD_ResourceCodeConcatName, temp);
            }
            else
            {
                sb.setLength(0);
                // Cleared for each row so that a failed lookup below cannot reuse the previous
                // row's prefix.
                parentConcatShortname = null;
				try {
					// The same map is passed for every row of this call. A lookup failure is only
					// logged, and the row then gets its short name alone.
					parentConcatShortname = getConcatenatedShortNames(sep, spid, concatShortNameMap, isOracle, 
																	  "parent_rsrc_catg_id", "rsrc_catg_id", "rsrc_catg_short_name", "rcatval");
				} catch (Exception e) {
					LogFactory.getLogger(getClass()).error("get resourceCode ConcatShorName fails.", e);
				}
                // For example, prefix "ENG.CIV", separator "." and short name "BR" give
                // "ENG.CIV.BR". An empty or null prefix gives just "BR".
                if (!StrUtil.isEmpty(parentConcatShortname))
                {
                    sb.append(parentConcatShortname);
                    sb.append(sep);
                }
                sb.append(temp);
                prs.updateString(ResourceCodeDef.FLD_ResourceCodeConcatName, sb.toString());
            }
        }
    }
}
