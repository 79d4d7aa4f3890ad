package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RoleCodeFieldCalc;
import com.pelsavia.bo.schema.def.RoleCodeDef;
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
 * CalculateEngine for RoleCodeDef
 * 
 * @see RoleCodeDef
 */
@SuppressWarnings("serial")
public class RoleCodeCE extends CalculateEngineImpl {
    static {
        // Registers the role code field definitions once per class load, before any instance
        // calculates.
        CalculateEngineImpl.prepareFields(RoleCodeDef.ROLECODE_DEF);
    }

    /**
     * Constructor
     * 
     * @param engine - the ldb engine
     */
    public RoleCodeCE(LDBEngine engine) {
        super(engine, RoleCodeDef.ROLECODE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        // Routes the requested field to its calc_ method in this class.
        RoleCodeFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }
    
    /**
     * Calculation for Field Property FLD_RoleCodeConcatName
     */
    public void calc_RoleCodeConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // the indices of columns
        int idcol = findColumn(RoleCodeDef.FLD_ParentRoleCodeId, fieldColMap);
        // Also holds the own short name that ends the concatenated name.
        int idshort = findColumn(RoleCodeDef.FLD_RoleCodeShortName, fieldColMap);

        // get the delimiter
        String sep = ".";
        try {
            // The WBS code separator from the global preferences also joins role code names.
            sep = getGlobalPreferences().getWBSCodeSeparator();
        } catch (Exception e) {
            // fall back to the default delimiter
            sep = ".";
        }

        // Rewinds so every row of the set is updated.
        prs.beforeFirst();
        StringBuilder sb = new StringBuilder(256);

        // calc the name. this map is like a cache.
        // for example, if the calc order is a, a.b, a.c, then 
        // we don't need to keep doing the recursive call because the lookup
        // should hit
        Map<String, String> concatShortNameMap = new HashMap<String, String>();
        // Decided once here, not for each row.
        boolean isOracle = DBType.Oracle == m_dBEngine.getDBType();
        while (prs.next()) {
            String temp = prs.getString(idshort);
            String spid = prs.getString(idcol);
            // simplest case
            if (spid == null) {
                // A role code with no parent uses its own short name as the full name.
                prs.updateString(RoleCodeDef.FLD_RoleCodeConcatName, temp);
                continue;
            }

            // get the concat name from the parent
            sb.setLength(0);
            String parentConcatShortname = null;
            try {
                // The map caches names already built, so siblings under the same parent skip the
                // repeated parent lookup.
                parentConcatShortname = getConcatenatedShortNames(sep, spid,
                        concatShortNameMap, isOracle,
                        "parent_role_catg_id", "role_catg_id", "role_catg_short_name",
                        "rolecatval");
            } catch (Exception e) {
                // A failed lookup is only logged; the row then gets its own short name alone.
                LogFactory.getLogger(getClass()).error("get RoleCode ConcatShorName fails.", e);
            }

            // concat the parent and the child name
            if (!StrUtil.isEmpty(parentConcatShortname)) {
                // The separator is added only when a parent name exists, so a name never starts
                // with it.
                sb.append(parentConcatShortname);
                sb.append(sep);
            }

            // append the child name
            sb.append(temp);
            
            // update the record
            prs.updateString(RoleCodeDef.FLD_RoleCodeConcatName, sb.toString());
        }
    }
}
