package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * CalculateEngine for the BaselineProject business object.
 * 
 *
 */
public class BaselineProjectCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        prepareFields(BaselineProjectDef.BASELINEPROJECT_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public BaselineProjectCE(LDBEngine engine)
    {
        // Binds this engine to the BaselineProject definition prepared in the static block.
        super(engine, BaselineProjectDef.BASELINEPROJECT_DEF);
    }
    
    /**
     * This method is invoked by the Dispatcher when fetching the calculation
     * data of the StatusReviewerName field. The value itself is filled in by
     * calc_StatusReviewerId.
     * 
     * @param prs - the parent PrmRowSet for which the field is being fetched
     * @param fieldColMap - the mapping of the parent PrmRowSet's field names vs
     *                      column indices
     * @throws SQLException  on SQL error
     * @throws PrmRowSetException  on PrmRowSet error
     * @throws PhoenixException when fetching data per user permissions
     * @throws IOException
     */
    public void calc_StatusReviewerName(PrmRowSet prs,
            Map<String,Integer> fieldColMap) 
            throws SQLException, 
                   PrmRowSetException, 
                   PhoenixException, 
                   IOException
    {
    }
    
    /**
     * This method is invoked by the Dispatcher when fetching the calculation
     * data of the StatusReviewer field.
     * 
     * @param prs - the parent PrmRowSet for which the field is being fetched
     * @param fieldColMap - the mapping of the parent PrmRowSet's field names vs
     *                      column indices
     * @throws SQLException  on SQL error
     * @throws PrmRowSetException  on PrmRowSet error
     * @throws PhoenixException when fetching data per user permissions
     * @throws IOException
     */
    public void calc_StatusReviewerId(PrmRowSet prs,
                                 Map<String,Integer> fieldColMap)
        throws SQLException, 
               PrmRowSetException, 
               PhoenixException, 
               IOException
    {
        if ( prs.size() == 0 )
            return;
        
        // find all the selected right column and fill it with the value from 
        // the query's ResultSet
        int colWbsId = findColumn(BaselineProjectDef.FLD_WbsId, fieldColMap);

        // The wbs ids come from buildPrimaryKeyQuery with bind parameters from getBindParams(1);
        // ordering by wbs_id groups each wbs's reviewers together, which the loop below depends
        // on.
        String query = "SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name" + 
                       " FROM wbsreviewers,users" + 
                       " WHERE wbsreviewers.status_reviewer=users.user_id and wbs_id in (" + 
                       buildPrimaryKeyQuery() + 
                       ")  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer";
        
        ResultSet rsResource = m_dBEngine.executeSelect(query, getBindParams(1));
        int colResourceList = findColumn(BaselineProjectDef.FLD_StatusReviewerId, fieldColMap);
        int colResourceNameList = findColumn(BaselineProjectDef.FLD_StatusReviewerName, fieldColMap);
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);
        // A null ResultSet leaves every reviewer column as it was.
        if (rsResource == null) return;
        StringBuilder sbReviewerList = new StringBuilder(64);
        StringBuilder sbReviewerNameList = new StringBuilder(64);
        // collect the reviewers of each wbs and write them when the wbs id changes
        int wbsId = -1;
        boolean bHasMoreRows = true;
        while (bHasMoreRows)
        {
            int prevwbsId = wbsId;
            if (!rsResource.next())
            {
                bHasMoreRows = false;
                // Setting -1 after the last row makes the final group differ from its predecessor,
                // so it is written out before the loop ends.
                wbsId = -1;
            }
            else
                wbsId = rsResource.getInt(1);
            // Same wbs as the previous row: append with a comma separator, e.g. reviewers 5 and 9
            // give "5,9" and their names "a,b".
            if (bHasMoreRows && prevwbsId == wbsId)
            {
                if (sbReviewerList.length() > 0)
                {
                    sbReviewerList.append(",");
                    sbReviewerNameList.append(",");
                }
                sbReviewerList.append(rsResource.getString(2));
                sbReviewerNameList.append(rsResource.getString(3));
                continue;
            }
            // Only a finished group with a positive wbs id and at least one reviewer is written
            // back.
            if (prevwbsId > 0 && sbReviewerList.length() > 0)
            {
                int row = keyColumn.findRowByKey(prevwbsId);
                // Rows whose index is not above zero are skipped, so a wbs with no matching row is
                // ignored.
                if (row > 0)
                {
                    prs.absolute(row);
                    // Either reviewer column may be absent from the fetch (-1); each is written
                    // only if present.
                    if (colResourceList != -1)
                        prs.updateString(colResourceList, sbReviewerList.toString());
                    if (colResourceNameList != -1)
                        prs.updateString(colResourceNameList, sbReviewerNameList.toString());
                }
            }
            // A new wbs starts a fresh list seeded with the current row's values.
            if (bHasMoreRows)
            {
                sbReviewerList.delete(0, sbReviewerList.length());
                sbReviewerList.append(rsResource.getString(2));
                sbReviewerNameList.delete(0, sbReviewerNameList.length());
                sbReviewerNameList.append(rsResource.getString(3));
            }
        }    
        rsResource.close();
    }
}
