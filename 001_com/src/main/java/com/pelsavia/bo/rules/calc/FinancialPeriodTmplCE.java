/*
 * Computes two derived fields of financial period templates, each by running one query and then
 * writing a value into every row of the row set. UsedByCount counts project-node WBS rows per
 * template, and IsShortFinancialPeriod flags a template when any of its periods spans fewer days
 * than a fixed threshold. Both limit the query to the row set's primary keys only when a user
 * filter is present and a key query was built; otherwise they query all template ids.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.fieldcalc.FinancialPeriodTmplCalcDispatcher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancialPeriodTmplCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF);
    }

    /**
     * ctor.
     */
    public FinancialPeriodTmplCE(LDBEngine dbEngine)
    {
        super(dbEngine, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF);
    }

    /**
     * Overrides CalculateEngine method
     */
    @Override
    public void dispatch(String fieldId, PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap) throws IOException,
            PhoenixException, SQLException
    {
        FinancialPeriodTmplCalcDispatcher.dispatchCalc(this, fieldId, prs, fieldToColumnIndexMap);
    }

    public void calc_UsedByCount(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap) throws SQLException,
            PrmRowSetException, PhoenixException, IOException
    {
        int usedByCountColId = findColumn(FinancialPeriodTmplDef.FLD_UsedByCount, fieldToColumnIndexMap);

        String userFilter = getUserFilter();
        String finTmplFilter = buildPrimaryKeyQuery();

        StringBuilder sQuery = new StringBuilder();
        // Counts project-node WBS rows per template, skipping projects that have an orig_proj_id
        // and WBS rows in WS_Requested status; the IN filter and GROUP BY are appended below.
        sQuery.append("SELECT ");
        sQuery.append("project.fintmpl_id fintmpl_id, ");
        sQuery.append("COUNT(*) UsedByCount ");
        sQuery.append("FROM project,projwbs ");
        sQuery.append("WHERE projwbs.proj_id=project.proj_id ");
        sQuery.append("AND (project.orig_proj_id IS NULL) ");
        sQuery.append("AND projwbs.proj_node_flag = 'Y' ");
        sQuery.append("AND ( projwbs.status_code <> 'WS_Requested')");

        // Without a user filter, or when no key query was built, fall back to every template id so
        // the IN clause still has a subquery.
        if ((userFilter == null) || (userFilter.length() == 0) || (finTmplFilter == null))
        {
            finTmplFilter = "select distinct fintmpl_id from fintmpl";
        }

        sQuery.append(" AND project.fintmpl_id IN (").append(finTmplFilter).append(")").append(
                " GROUP BY project.fintmpl_id");

        ResultSet rs = m_dBEngine.executeSelect(sQuery.toString());
        Map<String, Integer> hmIdToCnt = new HashMap<String, Integer>();
        rs.beforeFirst();

        // Templates with no matching rows do not appear in the result, so they are absent from the
        // map.
        while (rs.next())
        {
            String fintmplId = rs.getString(1);
            Integer usedByCount = rs.getInt(2);
            hmIdToCnt.put(fintmplId, usedByCount);
        }

        prs.beforeFirst();
        while (prs.next())
        {
            Integer cnt = hmIdToCnt.get(prs.getString(FinancialPeriodTmplDef.FLD_FinancialPeriodTmplId));
            // A missing id writes 0, e.g. a template assigned to no project gets UsedByCount 0
            // rather than null.
            prs.updateInt(usedByCountColId, (cnt == null) ? 0 : cnt.intValue());
        }
    }

    public void calc_IsShortFinancialPeriod(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // periods spanning fewer days than this are considered short
        final int financialPeriodShortDayThreshold = 6;
        int IsShortFinancialPeriodColId = findColumn(FinancialPeriodTmplDef.FLD_IsShortFinancialPeriod,
                fieldToColumnIndexMap);

        String userFilter = getUserFilter();
        String finTmplFilter = buildPrimaryKeyQuery();

        StringBuilder sQuery = new StringBuilder();
        sQuery.append("select fintmpl_id, ");
        // The day count is computed per database: SQL Server uses DATEDIFF(DAY, start, end), other
        // databases subtract the dates directly; the value is aliased nod.
        sQuery.append(m_dBEngine.getDBType() == DBType.SqlServer ? "DATEDIFF(DAY,start_date,end_date)" : "(end_date - start_date)").append(" nod ");
        sQuery.append(" FROM findates");

        // Same fallback as in calc_UsedByCount: query every template when there is no user filter
        // or key query.
        if ((userFilter == null) || (userFilter.length() == 0) || (finTmplFilter == null))
        {
            finTmplFilter = "select distinct fintmpl_id from fintmpl";
        }
        sQuery.append(" WHERE fintmpl_id IN (").append(finTmplFilter).append(")").append(" ORDER BY fintmpl_id");

        ResultSet rs = m_dBEngine.executeSelect(sQuery.toString());
        Map<String, List<Integer>> hmIdToNod = new HashMap<String, List<Integer>>();
        rs.beforeFirst();

        // One template can have many findates rows, so each id maps to the list of all its period
        // lengths.
        while (rs.next())
        {
            String fintmplId = rs.getString(1);
            Integer nod = rs.getInt(2);
            List<Integer> nods = hmIdToNod.get(fintmplId);
            if (nods == null)
            {
                nods = new ArrayList<Integer>();
                hmIdToNod.put(fintmplId, nods);
            }
            nods.add(nod);
        }

        prs.beforeFirst();

        while (prs.next())
        {
            // Default to False first so templates without periods, or with no short period, still
            // get a value.
            prs.updateString(IsShortFinancialPeriodColId, "False");
            List<Integer> nods = hmIdToNod.get(prs.getString(FinancialPeriodTmplDef.FLD_FinancialPeriodTmplId));
            if ((null != nods) && (!nods.isEmpty()))
            {
                for (Integer nod : nods)
                {
                    // Example: a period whose day count is 5 is below 6 and marks the template
                    // True; a count of 6 or more does not, and the loop stops at the first short
                    // period.
                    if (nod.intValue() < financialPeriodShortDayThreshold)
                    {
                        prs.updateString(IsShortFinancialPeriodColId, "True");
                        break;
                    }
                }
            }
        }
    }

}
