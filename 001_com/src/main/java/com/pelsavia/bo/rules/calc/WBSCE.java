/*
 * Computes comma-separated status reviewer ids and names for WBS rows. calc_StatusReviewerId runs
 * one query over wbsreviewers joined with users, sorted by wbs_id and then by reviewer. It folds
 * consecutive result rows with the same wbs_id into two strings and writes them to the matching
 * row of prs. calc_StatusReviewerName has an empty body.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * WBSCE handles server-side generated fields for WBS BO.
 *
 */

public class WBSCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(WBSDef.WBS_DEF);
	}

    public WBSCE(LDBEngine engine)
	{
        super(engine, WBSDef.WBS_DEF);
	}
    public void calc_StatusReviewerName(PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Filled in together with the reviewer ids by calc_StatusReviewerId
    }
    public void calc_StatusReviewerId(PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {

        // Empty row set: no query runs.
        if(prs.size() == 0) return;

        int colWbsId = findColumn(WBSDef.FLD_WbsId, fieldColMap);


        String query =
            "SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name FROM wbsreviewers,users WHERE wbsreviewers.status_reviewer=users.user_id and " +
            "wbs_id in (" +
            buildPrimaryKeyQuery() +
            ")  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer";

        // The IN list comes from buildPrimaryKeyQuery, and its values are bound by
        // getBindParams(1).
        ResultSet rsResource = m_dBEngine.executeSelect(query, getBindParams(1));
        int colResourceList =
                findColumn(WBSDef.FLD_StatusReviewerId,
                                fieldColMap);
        int colResourceNameList = findColumn(WBSDef.FLD_StatusReviewerName, fieldColMap);

        // Maps a wbs_id back to its row number in prs, so each group is written without scanning
        // the rows.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        // No result set: no reviewer fields are written.
        if(rsResource == null) return;

        StringBuilder sbReviewerList = new StringBuilder(64);
        StringBuilder sbReviewerNameList = new StringBuilder(64);
        // -1 means no group has started yet. The prevwbsId > 0 check below skips flushing on the
        // first result row.
        int wbsId = -1;
        // The loop runs one extra pass after the last result row, with wbsId set to -1, so that
        // the final group is flushed.
        boolean bHasMoreRows = true;
        while (bHasMoreRows)
        {
            int prevwbsId = wbsId;
            if (rsResource.next())
            {
                wbsId = rsResource.getInt(1);
            }
            else
            {
                bHasMoreRows = false;
                wbsId = -1;
            }
            // Example: rows (7,3,ann), (7,9,bob), (8,4,cy). Row one starts "3"/"ann". Row two
            // appends, giving "3,9"/"ann,bob". Row three flushes wbs 7 and starts "4"/"cy". The
            // end pass flushes wbs 8.
            if (bHasMoreRows && prevwbsId == wbsId)
            {
                // We're collecting all the reviewer ids that belong to this wbs_id
                if (sbReviewerList.length() > 0)
                {
                    sbReviewerList.append(",");
                    sbReviewerNameList.append(",");
                }
                sbReviewerList.append(rsResource.getString(2));
                sbReviewerNameList.append(rsResource.getString(3));
            }
            else
            {
                // Only a real previous wbs id with collected reviewers is written.
                if (prevwbsId > 0 && sbReviewerList.length() > 0)
                {
                    int row = keyColumn.findRowByKey(prevwbsId);
                    // A row number of 0 or less means the key was not found, and the group is
                    // dropped.
                    if (row > 0)
                    {
                        prs.absolute(row);
                        // -1 means the field is not among the requested columns.
                        if (colResourceList != -1)
                        {
                            prs.updateString(colResourceList, sbReviewerList.toString());
                        }
                        if (colResourceNameList != -1)
                        {
                            prs.updateString(colResourceNameList, sbReviewerNameList.toString());
                        }
                    }
                }
                if (bHasMoreRows)
                {
                    // The current result row belongs to the new group, so the buffers are cleared
                    // and seeded with it.
                    sbReviewerList.delete(0, sbReviewerList.length());
                    sbReviewerList.append(rsResource.getString(2));
                    sbReviewerNameList.delete(0, sbReviewerNameList.length());
                    sbReviewerNameList.append(rsResource.getString(3));
                }
            }
        }
        rsResource.close();
    }
}
