/*
 * Computes the full concatenated name of each resource code row by putting its parent chain's
 * short names in front of its own short name. dispatch passes field requests to
 * ResourceResourceCodeCalcDispatch after the static block has registered the definition's fields.
 * For each row with a parent, the parent's concatenated name comes from the inherited
 * getConcatenatedShortNames, which receives the same map for every row, and it is joined to the
 * row's short name with the WBS code separator.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ResourceResourceCodeCalcDispatch;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ResourceResourceCodeCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
    }

    public ResourceResourceCodeCE(LDBEngine engine)
    {
        super(engine, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ResourceResourceCodeCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }
    
    /**
     * Builds each code's concatenated name from its parents' short names, joined by the WBS code separator.
     */
    public void calc_ResourceCodeConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        int idcol = findColumnIndex(ResourceResourceCodeDef.FLD_ParentResourceCodeId, fieldColMap);
        int idshort = findColumnIndex(ResourceResourceCodeDef.FLD_ResourceCodeShortName, fieldColMap);
        // "." is used when the global preferences cannot supply a separator; any exception from
        // the lookup falls back to it.
        String sep = ".";
        
        
        try
        {
            sep = getGlobalPreferences().getWBSCodeSeparator();
        }
        catch (Exception exp)
        {
            sep = ".";
        }
        prs.beforeFirst();

        StringBuilder sb = new StringBuilder(256);
        
        Map<String, String> concatShortNameMap = new HashMap<>();
        // The database type is checked once and then passed to every parent lookup.
        boolean isOracle = (DBType.Oracle == dbEngine.getDBType());
        
        while (prs.next())
        {
            String temp = prs.getString(idshort);
            String spid = prs.getString(idcol);
            // A code with no parent is a root, so its concatenated name is just its own short
            // name. It is written by field name, not by column index.
            if (spid == null)
            {
                prs.updateString(ResourceResourceCodeDef.FLD_ResourceCodeConcatName, temp);
                continue;
            }
            // One builder is reused for every row, so it must be emptied before each row.
            sb.setLength(0);
            
            String parentConcatShortname = null;
            try
            {
                // The same concatShortNameMap goes into every call, which lets rows in the batch
                // share one map. The strings name the parent id, id and short name columns and the
                // table alias used in the lookup.
                parentConcatShortname = getConcatenatedShortNames(sep, spid, concatShortNameMap, isOracle,
                         "parent_rsrc_catg_id",
                         "rsrc_catg_id", "rsrc_catg_short_name",
                         "rcatval");
            }
            catch (PhoenixException e)
            {
                // Lookup failures are only logged; parentConcatShortname stays null, so the row
                // falls back to its own short name.
                LogFactory.getLogger(getClass()).error("getConcatShorName fails.",
                            e);
            }
            catch (IOException e)
            {
                LogFactory.getLogger(getClass()).error("getConcatShorName fails with IO.",
                            e);
            }

            // With separator ".", parent "EQ.HEAVY" and short name "CRN", the result is
            // "EQ.HEAVY.CRN"; an empty or null parent name gives just "CRN".
            if (!StrUtil.isEmpty(parentConcatShortname))
            {
                sb.append(parentConcatShortname);
                sb.append(sep);
            }
            
            sb.append(temp);
            prs.updateString(ResourceResourceCodeDef.FLD_ResourceCodeConcatName, sb.toString());
        }
    }
}
