/*
 * Computes the Roles field of assignment summaries as a comma-separated list of the distinct role
 * names a resource holds on a project. calc_Roles prepares one statement and rebinds the project
 * and resource ids for each row. It joins the returned names and writes them back, closing the
 * statement when done. dispatch routes field requests to the generated dispatcher.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.dispatch.AssignmentSummaryCEDispatch;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation and Restraint/Validation Engine for AssignmentSummary objects
 */
public class AssignmentSummaryCE extends OriCalculateEngine
{
    static
    {
        initFields(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
    }
    public AssignmentSummaryCE(LDBEngine dBEngine)
    {
        super(dBEngine, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        AssignmentSummaryCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * Roles - comma separated list of roles for the assignment
     */
    public void calc_Roles(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int colRoles = findColumn(AssignmentSummaryDef.FLD_Roles, fieldColMap);
        int colResourceId = findColumn(AssignmentSummaryDef.FLD_ResourceId, fieldColMap);
        int colProjectId = findColumn(AssignmentSummaryDef.FLD_ProjectId, fieldColMap);
        // One builder is reused across rows; it is cleared at the top of each pass so that roles
        // never carry over from one row to the next.
        StringBuilder sb = new StringBuilder(256);
        String sQuery = "SELECT distinct roles.role_name from taskrsrc, roles where taskrsrc.role_id = roles.role_id and taskrsrc.proj_id = ? and taskrsrc.rsrc_id = ?";
        // The statement is prepared once, outside the loop, and is closed in the finally block
        // even when a row fails.
        PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);
        try {
            prs.beforeFirst();
            while (prs.next()) {
                sb.setLength(0);
                stmt.setString(1, prs.getString(colProjectId));
                stmt.setString(2, prs.getString(colResourceId));
                ResultSet rs = m_dBEngine.executeQuery(stmt);
                while (rs.next()) {
                    // Commas go only between names, so roles Lead and Tester give 'Lead,Tester'
                    // and no roles give an empty string. The query has no ORDER BY, so the order
                    // is whatever the database returns.
                    if (sb.length() > 0)
                        sb.append(',');
                    sb.append(rs.getString(1));
                }
                rs.close();
                prs.updateObject(colRoles, sb.toString());
            }
        } finally {
            DBCloserUtils.close(stmt);
        }
    }
}
