/*
 * Calculation engine for project rows that fills the status reviewer id and name lists.
 * calc_StatusReviewerId runs one query that joins reviewers to users for every wbs id in the
 * current key set. It then walks the results grouped by wbs id, builds comma-separated id and name
 * lists, and writes them to the matching project row. calc_StatusReviewerName has no logic of its
 * own, because both columns are written in that single pass.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class ProjectCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(ProjectDef.PROJECT_DEF);
    }

    public ProjectCE(LDBEngine engine)
    {
        super(engine, ProjectDef.PROJECT_DEF);
    }

    /**
     * Left empty because calc_StatusReviewerId writes the names alongside the ids, so the reviewer
     * query runs only once.
     */
    public void calc_StatusReviewerName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // filled in by calc_StatusReviewerId
    }

    public void calc_StatusReviewerId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        if (prs.size() == 0)
            return;

        int colWbsId = findColumnIndex(ProjectDef.FLD_WbsId, fieldColMap);
        // Ordering by wbs_id lets the loop below group rows by comparing each id with the previous
        // one. Without it, one project's reviewers could be split, and a later group would
        // overwrite an earlier one.
        String query = "SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name"
                + " FROM wbsreviewers,users"
                + " WHERE wbsreviewers.status_reviewer=users.user_id"
                + " and wbs_id in (" + buildPrimaryKeyQuery() + ")"
                + "  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer";

        // The key values for the IN clause are supplied through getBindParams(1).
        ResultSet rsResource = dbEngine.executeSelect(query, getBindParams(1));

        int colResourceList = findColumnIndex(ProjectDef.FLD_StatusReviewerId, fieldColMap);
        int colResourceNameList = findColumnIndex(ProjectDef.FLD_StatusReviewerName, fieldColMap);

        // key column
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        // Project rows are found later by wbs id through this key column rather than by position.
        keyColumn.setKeyColumn(colWbsId);

        // read resources
        if (rsResource == null)
            return;

        StringBuilder sbReviewerList = new StringBuilder(64);
        StringBuilder sbReviewerNameList = new StringBuilder(64);
        int row, wbsId, prevwbsId;

        // -1 means no group has started yet, so the first result row always takes the group-change
        // branch.
        wbsId = -1;
        boolean bHasMoreRows = true;

        // read resource rows
        while (bHasMoreRows)
        {
            // Trace for result ids 5,5,7: row one starts group 5 with "a", row two extends it to
            // "a,b", row three writes "a,b" to project 5 and starts "c", and the end of the
            // results writes "c" to project 7.
            prevwbsId = wbsId;
            if (rsResource.next() == false)
            {
                bHasMoreRows = false;
                // Resetting to -1 at the end forces one more group-change pass, which writes the
                // last group.
                wbsId = -1;
            }
            else
                wbsId = rsResource.getInt(1);

            if (bHasMoreRows && prevwbsId == wbsId)
            {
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
                // prevwbsId > 0 skips the write on the very first row, when nothing has been
                // collected yet.
                if (prevwbsId > 0 && sbReviewerList.length() > 0)
                {
                    row = keyColumn.findRowByKey(prevwbsId);
                    // Only a positive row number is used, matching absolute()'s 1-based positions.
                    if (row > 0)
                    {
                        prs.absolute(row);

                        if (colResourceList != -1)
                            prs.updateString(colResourceList, sbReviewerList.toString());
                        if (colResourceNameList != -1)
                            prs.updateString(colResourceNameList, sbReviewerNameList.toString());
                    }
                }
                if (bHasMoreRows)
                {
                    // Clearing and reseeding with the current row starts the next project's group;
                    // appending instead would mix reviewers of different projects.
                    sbReviewerList.delete(0, sbReviewerList.length());
                    sbReviewerList.append(rsResource.getString(2));
                    sbReviewerNameList.delete(0, sbReviewerNameList.length());
                    sbReviewerNameList.append(rsResource.getString(3));
                }
            }
        }

        // close result set
        rsResource.close();
    }
}
