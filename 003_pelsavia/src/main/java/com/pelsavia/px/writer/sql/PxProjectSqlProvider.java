/*
 * Writes project WBS rows to co_project_wbsx by handing out Oracle UPDATE and INSERT text and
 * binding one Projwbs object per call into a prepared statement's batch. Both statements take the
 * same 18 leading values, ending with proj_id. The update adds wbs_id as a 19th value to complete
 * its two-column key. Timestamps come from sysdate inside the SQL, so no time value is ever bound.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * The insert and update bindings move in lockstep, so changing a column in one statement means
 * changing it in the other and in addBusinessObjectToBatch.
 */
class PxProjectSqlProvider extends PxBusinessObjectBase
                           implements PxBusinessObjectSqlProvider
{
    // non-qualified Oracle SQL.
    private static final String UPDATE_STATEMENT_ORA =
        "UPDATE co_project_wbsx " +

        "SET status=?,independentetclaborunits=?,discountapplicationperiod=?,historyinterval=?,parentepsobjectid=?," +
        "obsname=?,wbs_id=?,name=?,anticipatedstartdate=?,historylevel=?,annualdiscountrate=?," +
        "obsobjectid=?,containssummarydata=?,anticipatedfinishdate=?,riskexposure=?," +
        "risklevel=?,riskscore=?,update_ts=sysdate" +

        " WHERE proj_id=? AND wbs_id=?";

    /**
     * Binds the same 18 values in the same order as the update, with proj_id last. That shared
     * order lets both statements share the bindings; the update also binds wbs_id as its 19th value.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO co_project_wbsx " +
        "(status,independentetclaborunits,discountapplicationperiod,historyinterval,parentepsobjectid," +
        "obsname,wbs_id,name,anticipatedstartdate,historylevel,annualdiscountrate," +
        "obsobjectid,containssummarydata,anticipatedfinishdate,riskexposure," +
        "risklevel,riskscore,proj_id,create_ts,update_ts)" +
        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

    /**
     * Update text keyed by proj_id and wbs_id that stamps update_ts itself. Its SET also writes
     * wbs_id, from the same getter used for the WHERE, so the key stays unchanged.
     */
    public String getUpdateStatement ()
    {
        return UPDATE_STATEMENT_ORA;
    }

    /**
     * Insert text that sets both create_ts and update_ts to sysdate.
     */
    public String getInsertStatement ()
    {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * isCreate must match the statement pstmt came from: the insert has 18 placeholders and the
     * update 19.
     */
    @Override
    public void addBusinessObjectToBatch (Object bo,
                                          PreparedStatement pstmt,
                                          boolean isCreate)
        throws PhoenixException
    {
        Projwbs obj = (Projwbs) bo;

        int idx = 0;

        try
        {
            setValue(pstmt, (idx + 1), obj.getStatusCode());
            setValue(pstmt, (idx + 2), obj.getIndependentETCLaborUnits());
            setValue(pstmt, (idx + 3), obj.getDiscountApplicationPeriod());
            setValue(pstmt, (idx + 4), obj.getHistoryInterval());
            // The parentepsobjectid column is filled from the parent WBS id.
            setValue(pstmt, (idx + 5), obj.getParentWbsId());
            setValue(pstmt, (idx + 6), obj.getObsName());
            // This wbs_id value is bound again at position 19 on update, so SET and WHERE always
            // agree.
            setValue(pstmt, (idx + 7), obj.getWbsId());
            setValue(pstmt, (idx + 8), obj.getName());
            setValue(pstmt, (idx + 9), obj.getAnticipatedStart());
            setValue(pstmt, (idx + 10), obj.getHistoryLevel());
            setValue(pstmt, (idx + 11), obj.getAnnualDiscountRate());
            setValue(pstmt, (idx + 12), obj.getObsId());
            setValue(pstmt, (idx + 13), obj.getSummaryDataFlag());
            setValue(pstmt, (idx + 14), obj.getAnticipatedFinish());
            setValue(pstmt, (idx + 15), obj.getProjectRiskExposure());
            setValue(pstmt, (idx + 16), obj.getProjectRiskLevel());
            setValue(pstmt, (idx + 17), obj.getProjectRiskScore());
            // proj_id: last insert column, WHERE key on update
            setValue(pstmt, (idx + 18), obj.getProjectId());
            if (!isCreate)
            {
                // The second WHERE key; combined with proj_id at 18, it selects a single project
                // and WBS pair.
                setValue(pstmt, (idx + 19), obj.getWbsId());
            }

            // Queues the row; execution is left to whoever owns pstmt.
            pstmt.addBatch();
        }
        catch (Exception exc)
        {
            // Wraps any binding or batching failure in a PhoenixException, keeping message and
            // cause.
            throw new PhoenixException(exc.getMessage(), exc);
        }
    }
 }
