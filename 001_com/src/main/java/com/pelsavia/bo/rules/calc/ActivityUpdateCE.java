/*
 * Fills calculated fields on activity update rows by handing each requested field to
 * ActivityUpdateCalcDispatcher, which calls back into the calc_ methods here. calc_ReviewerUserId
 * reads the WBS ids of the row set, fetches their reviewers in one query, and writes a
 * comma-joined reviewer list into each matching row. The two overrides give the base class the
 * field names it asks for. The static block prepares the field definitions once, when the class
 * loads.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ActivityUpdateCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * ActivityUpdate Calculate Engine customizations.
 *
 */
public class ActivityUpdateCE extends AbstractTransactionCE
{
    // staticly initialize ActivityUpdate Class Variables
    static
    {
        // Runs once per class load, before any instance does a calculation.
        CalculateEngineImpl.prepareFields(ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    }

    /**
     * ActivityUpdateCE constructor.
     *
     * @param engine engine
     */
    public ActivityUpdateCE(LDBEngine engine)
    {
        super(engine, ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    }

    /**
     * Master dispatch routine to find and call appropriate
     * dispatchers to calculate fields that require compilcated processing.
     *
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException
     * @throws PhoenixException
     * @throws SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ActivityUpdateCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }

    @Override
    protected String buildUserObsFilter()
    {
        // Overrides the base-class hook with the approval user id field name.
        return ActivityUpdateDef.FLD_ApprovalUserId;
    }

    @Override
    protected String addCalendarHoursFields()
    {
        // Overrides the base-class hook with the approval user actual-name field name.
        return ActivityUpdateDef.FLD_ApprovalUserActualName;
    }
    
    
    /**
     * Calculate the ReviewerId
     *
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws java.sql.SQLException
     * @throws com.pelsavia.infr.db.PrmRowSetException
     * @throws com.pelsavia.PhoenixException
     * @throws IOException
     */
    public void calc_ReviewerUserId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // With no rows there is nothing to fill, so no query is run.
        if (prs.size() == 0)
        {
            return;
        }
        final int colWbsId = findColumnIndex(ActivityUpdateDef.FLD_WbsId, fieldColMap);
        List<Object> wbsIds = prs.getColumnValues(colWbsId);
        // Ordering by wbs_id keeps each WBS's reviewers contiguous, which the grouping loop below
        // depends on; column 2 is the reviewer id, which is what gets joined.
        StringBuilder query = new StringBuilder("SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name" +
                " FROM wbsreviewers,users WHERE wbsreviewers.status_reviewer=users.user_id and  " + 
                SQLStatementUtil.getKeyORClause("wbs_id", wbsIds)+"  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer");

        ResultSet rsResource = dbEngine.executeSelect(query.toString(), this.getBindParams(1));
        final int colResourceList = findColumnIndex(ActivityUpdateDef.FLD_ReviewerUserId, fieldColMap);
        // Indexes the input rows by WBS id so each finished reviewer group can be written back to
        // its row.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsResource != null)
        {
            StringBuilder sbReviewerList = new StringBuilder(64);
            // Starts at -1 so the first fetched row always opens a new group instead of appending.
            int wbsId = -1;
            boolean bHasMoreRows = true;
            while (bHasMoreRows)
            {
                // Holds the group being built; a change of id, or the end of the results (id set
                // to -1), flushes it.
                int prevwbsId = wbsId;
                bHasMoreRows = rsResource.next();
                if (bHasMoreRows)
                {
                    wbsId = rsResource.getInt(1);
                } else
                {
                    wbsId = -1;
                }

                if ((bHasMoreRows) && (prevwbsId == wbsId))
                {
                    if (sbReviewerList.length() > 0)
                    {
                        sbReviewerList.append(",");
                    }

                    sbReviewerList.append(rsResource.getString(2));
                } else
                {
                    // Example: rows (10,r1),(10,r2),(12,r3) give "r1,r2" on WBS 10 when id 12
                    // arrives, then "r3" on WBS 12 at the end. WBS ids of zero or below are never
                    // written, and rows with no reviewers keep their old value.
                    if (prevwbsId > 0 && sbReviewerList.length() > 0)
                    {
                        int row = keyColumn.findRowByKey(prevwbsId);
                        if (row > 0)
                        {
                            prs.absolute(row);

                            // Skips the write when the ReviewerUserId column is not in the row
                            // set.
                            if (colResourceList != -1)
                            {
                                prs.updateString(colResourceList, sbReviewerList.toString());
                            }
                        }
                    }

                    if (bHasMoreRows)
                    {
                        // Clears the finished group and seeds the next with the current row's
                        // reviewer.
                        sbReviewerList.delete(0, sbReviewerList.length());
                        sbReviewerList.append(rsResource.getString(2));
                    }
                }
            }
            rsResource.close();
        }
    }
}
