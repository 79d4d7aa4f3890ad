package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RoleRoleCodeFieldCalc;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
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
 * Calculate engine for the RoleRoleCode business object.
 */
public class RoleRoleCodeCE extends CalculateEngineImpl
{
    static
    {
        prepareFields( RoleRoleCodeDef.ROLEROLECODE_DEF );
    }

    public RoleRoleCodeCE(LDBEngine dbEngine)
    {
        super(dbEngine, RoleRoleCodeDef.ROLEROLECODE_DEF);
    }

    @Override
    public void   dispatch (String fieldName, PrmRowSet prs, Map<String ,Integer> fieldColMap)
                throws IOException,PhoenixException,SQLException
    {
        RoleRoleCodeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }


    /**
     * Re-calc RoleCodeConcatname for est-data.
     *
     * Design:
     * Read in each row in provided dataset.
     * Read shortnames for the role code hierarchy up from the rolecatval table.
     * Write back with shortnames for all ancestors prepended to node-name.
     *
     * @param prs - Est data for RoleRoleCode business object
     * @param fieldColMap - translator between field names and column indexes
     */
    public void calc_RoleCodeConcatName(PrmRowSet prs, Map<String ,Integer> fieldColMap)
                throws SQLException,PrmRowSetException
   {
        // The parent id column gives the ancestor chain, and the short name column gives the text
        // for this node.
        int idcol    = findColumn(RoleRoleCodeDef.FLD_ParentRoleCodeId, fieldColMap);
        int idshort = findColumn(RoleRoleCodeDef.FLD_RoleCodeShortName, fieldColMap);
        String sep = ".";

        try {
            // Any failure reading the preference leaves the separator at ".", so the concatenation
            // still runs.
            sep = getGlobalPreferences().getWBSCodeSeparator();
        }
        catch (Exception exp)
        {
            sep = ".";
        }

        prs.beforeFirst();          // Rewind to the first row.
        StringBuilder sb = new StringBuilder(256);
        String temp;
        String spid;

        // This map is shared across all rows and passed to every lookup, so a parent that several
        // rows use can be resolved once per call.
        Map<String,String> concatShortNameMap = new HashMap<String, String>();

        // The database type is passed to the hierarchy lookup, which may build its query
        // differently for Oracle.
        boolean isOracle = (DBType.Oracle== m_dBEngine.getDBType());
        while (prs.next() == true)
        {
            temp  = prs.getString(idshort);
            spid = prs.getString(idcol);
            // A row with no parent is a root, so its concatenated name is just its own short name.
            if (spid == null)
            {
                prs.updateString(RoleRoleCodeDef.FLD_RoleCodeConcatName, temp);
                continue;
            }

            // Read Concat name for parent and build up proper name.
            sb.setLength(0);
            String parentConcatShortname = null;
            try
            {
                // The lookup walks up rolecatval through parent_role_catg_id and joins the short
                // names of the parent and its ancestors with sep.
                parentConcatShortname= getConcatenatedShortNames(sep, spid,
                        concatShortNameMap,
                        isOracle,
                        "parent_role_catg_id",
                        "role_catg_id",
                        "role_catg_short_name",
                        "rolecatval");
            }
            catch (PhoenixException e)
            {
                // Lookup errors are only logged. The row then falls back to its own short name
                // because parentConcatShortname stays null.
                LogFactory.getLogger(this.getClass()).error("getConcatShorName fails.", e);
            }
            catch (IOException e)
            {
                LogFactory.getLogger(this.getClass()).error("getConcatShorName fails with IO.", e);
            }

            // The separator is added only when there is a parent prefix, so no row starts with
            // sep. For example, parent "A.B" and short name "C" give "A.B.C".
            if ( !StrUtil.isEmpty( parentConcatShortname ) )
            {
                sb.append( parentConcatShortname );
                sb.append( sep );
            }
            sb.append(temp);
            prs.updateString(RoleRoleCodeDef.FLD_RoleCodeConcatName, sb.toString());
        }
    }

}
