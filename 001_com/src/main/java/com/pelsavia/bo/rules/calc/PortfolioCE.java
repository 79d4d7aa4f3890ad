package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calculate engine for portfolios, filling derived fields on a row set of portfolios from other
 * tables and stored blob data.
 */
public class PortfolioCE extends CalculateEngineImpl
{
    protected PortfolioCE(LDBEngine dbe,
                                      BusinessObjectDef bodef)
    {
        super(dbe, bodef);
    }

    /**
     * Writes a delimited list of specified field values for Portfolios. The list members
     * are separated by a comma (",") and the query is sorted using the physicalIdFieldName.
     *
     * @param prmRowSet               portfolio set
     * @param fieldColMap             maps fieldname to column index
     * @param tableName               name of table to query
     * @param listFieldName           name of list field in Portfolio
     * @param physicalIdFieldName     name of ID field from assignment table
     * @param physicalObjectIdFieldName name of field that is being listed
     * @param optionalWhereClause     additional condition, or null
     */
    protected void writeIdListFields(PrmRowSet prmRowSet,
                                     Map<String, Integer> fieldColMap,
                                     String tableName,
                                     String listFieldName,
                                     String physicalIdFieldName,
                                     String physicalObjectIdFieldName,
                                     String optionalWhereClause)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int portfolioIdCol = findColumnIndex("PortfolioId", fieldColMap);

        // A caller's extra condition is joined with AND in front of the IN test; null means no
        // extra condition.
        if (optionalWhereClause != null)
        {
            optionalWhereClause = optionalWhereClause + " AND ";
        }
        else
        {
            optionalWhereClause = "";
        }

        // prepare the PreparedStatement for querying the data
        PreparedStatement selectStatement = dbEngine.prepareStatement(
            "SELECT " + physicalIdFieldName + ", " +
            physicalObjectIdFieldName +
            " FROM " + tableName +
            " WHERE " + optionalWhereClause + physicalIdFieldName +
            " IN " + "(?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY " + physicalIdFieldName);

        try
        {
            // -1 marks "no portfolio seen yet" and is kept across batches, so a portfolio's rows
            // that span two batches still join one list.
            int previousPortfolioId = -1;
            Map<Integer, String> portfolioIdToListMap = new HashMap<Integer, String>();

            StringBuilder list = new StringBuilder(20); // delimited list of values

            prmRowSet.beforeFirst();

            // find the number of times queries need to be executed (one query
            // for each batch of 10 portfolios)
            int numBatches = (prmRowSet.size() + 10 - 1) /
                10;
            for (int curBatch = 0; curBatch < numBatches; curBatch++)
            {
                // fill the prepared statement with the next set of portfolio IDs
                int i;
                // The bound check comes before next() so the cursor is not advanced past an
                // eleventh row that would then be skipped by the next batch.
                for (i = 1; i <= 10 &&
                     prmRowSet.next(); i++)
                {
                    selectStatement.setInt(i, prmRowSet.getInt(portfolioIdCol));
                }
                // if end of rowset reached before the prepared
                // statement could be filled completely with
                // portfolio IDs, finish filling with ID=0
                for (; i <= 10; i++)
                {
                    // Unused slots get 0, so a portfolio with ID 0 would be matched by every
                    // partial batch and could have its rows read more than once.
                    selectStatement.setInt(i, 0);
                }

                // execute the query to get field values for the next set of portfolios
                ResultSet resultSet = dbEngine.executeQuery(selectStatement);
                // Reset per result set and per portfolio, so each list starts without a leading
                // comma; for values 7, 9 and 12 the list is "7,9,12".
                String comma = "";

                while (resultSet.next())
                {
                    // check if this is the same portfolio as before
                    int currentPortfolioId = resultSet.getInt(1);
                    // Grouping by change of ID relies on the ORDER BY; without it one portfolio's
                    // rows could be split into several groups and only the last would survive in
                    // the map.
                    if (previousPortfolioId != currentPortfolioId)
                    {
                        // store the list of the previously processed portfolio
                        // unless we are at the first portfolio
                        if (previousPortfolioId != -1)
                        {
                            portfolioIdToListMap.put(previousPortfolioId, list.toString());
                        }

                        comma = "";
                        list.setLength(0); // reset list
                        previousPortfolioId = currentPortfolioId;
                    }

                    // same portfolio: add result to list
                    list.append(comma);
                    list.append(resultSet.getString(2));

                    comma = ",";
                } // end of loop for all records in a resultset

                resultSet.close();
            } // end of loop for batches of portfolios
            // store the list of the last portfolio
            if (previousPortfolioId != -1)
            {
                // The last group is only stored here, after all batches, because the loop stores a
                // group only when the next ID appears.
                portfolioIdToListMap.put(previousPortfolioId, list.toString());
            }

            // Finally, go back to beginning and pick up the full list
            // per portfolio and update the value
            prmRowSet.beforeFirst();
            while (prmRowSet.next())
            {
                // A portfolio with no rows gets null here, not an empty string.
                prmRowSet.updateObject(listFieldName,
                                       portfolioIdToListMap.get(prmRowSet.getInt(portfolioIdCol)));
            }
        }
        finally
        {
            // The statement is closed even when a query or row update throws; the result set is
            // closed only on the normal path.
            DBCloserUtils.close(selectStatement);
        }
    }

    protected void writeIdArrayFields(PrmRowSet prmRowSet,
                                      Map<String, Integer> fieldColMap,
                                      String tableName,
                                      String listFieldName,
                                      String physicalIdFieldName,
                                      String physicalObjectIdFieldName,
                                      String optionalWhereClause)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int portfolioIdCol = findColumnIndex("PortfolioId", fieldColMap);

        if (optionalWhereClause != null)
        {
            optionalWhereClause = optionalWhereClause + " AND ";
        }
        else
        {
            optionalWhereClause = "";
        }

        // prepare the PreparedStatement for querying the data
        PreparedStatement selectStatement = dbEngine.prepareStatement(
            "SELECT " + physicalIdFieldName + ", " +
            physicalObjectIdFieldName +
            " FROM " + tableName +
            " WHERE " + optionalWhereClause + physicalIdFieldName +
            " IN " + "(?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY " + physicalIdFieldName);

        try
        {
            int previousPortfolioId = -1;
            Map<Integer, List<String>> portfolioIdToListMap = new HashMap<Integer, List<String>>();
            List<String> entries = new ArrayList<String>();

            prmRowSet.beforeFirst();

            // find the number of times queries need to be executed (one query
            // for each batch of 10 portfolios)
            int numBatches = (prmRowSet.size() + 10 - 1) /
                10;
            for (int curBatch = 0; curBatch < numBatches; curBatch++)
            {
                // fill the prepared statement with the next set of portfolio IDs
                int i;
                for (i = 1; i <= 10 &&
                     prmRowSet.next(); i++)
                {
                    selectStatement.setInt(i, prmRowSet.getInt(portfolioIdCol));
                }
                // if end of rowset reached before the prepared
                // statement could be filled completely with
                // portfolio IDs, finish filling with ID=0
                for (; i <= 10; i++)
                {
                    selectStatement.setInt(i, 0);
                }

                // execute the query to get field values for the next set of portfolios
                ResultSet resultSet = dbEngine.executeQuery(selectStatement);

                while (resultSet.next())
                {
                    // check if this is the same portfolio as before
                    int currentPortfolioId = resultSet.getInt(1);
                    if (previousPortfolioId != currentPortfolioId)
                    {
                        // store the list of the previously processed portfolio
                        // unless we are at the first portfolio
                        if (previousPortfolioId != -1)
                        {
                            // The list is stored by reference, so a new list must be created for
                            // the next group instead of clearing this one.
                            portfolioIdToListMap.put(previousPortfolioId, entries);
                        }

                        entries = new ArrayList<String>(); // reset list
                        previousPortfolioId = currentPortfolioId;
                    }

                    // same portfolio: add result to list
                    entries.add(resultSet.getString(2));
                } // end of loop for all records in a resultset

                resultSet.close();
            } // end of loop for batches of portfolios
            // store the list of the last portfolio
            if (previousPortfolioId != -1)
            {
                portfolioIdToListMap.put(previousPortfolioId, entries);
            }

            // Finally, go back to beginning and pick up the full list
            // per portfolio and update the value
            prmRowSet.beforeFirst();
            while (prmRowSet.next())
            {
                entries = portfolioIdToListMap.get(prmRowSet.getInt(portfolioIdCol));
                // Unlike the comma-list method, a portfolio with no rows gets an empty array
                // rather than null.
                prmRowSet.updateObject(
                    listFieldName,
                    (entries == null) ? new String[0] :
                    entries.toArray(new String[entries.size()]));
            }
        }
        finally
        {
            DBCloserUtils.close(selectStatement);
        }
    }

    /**
     * converts the filter that is stored in the Query format (as blob in the
     * data field of non-manual portfolios) to just a filter.
     */
    protected void applyFilterData(PrmRowSet prmRowSet,
                                   Map<String, Integer> fieldColMap,
                                   String filterFieldName,
                                   String typeFieldName,
                                   String dataFieldName)
        throws SQLException, IOException, PrmRowSetException
    {
        int typeCol = findColumnIndex(typeFieldName, fieldColMap);
        int dataCol = findColumnIndex(dataFieldName, fieldColMap);
        prmRowSet.beforeFirst();
        while (prmRowSet.next())
        {
            // Manual portfolios carry no stored filter, so their filter field is left unchanged.
            if (PortfolioType.getPortfolioType(prmRowSet.getString(typeCol)) !=
                PortfolioType.MANUAL)
            {
                String data = prmRowSet.getString(dataCol);
                if (data != null)
                {
                    try
                    {
                        BlobDocument blobPropertyList = new BlobDocument(data);
                        String[] items = blobPropertyList.getNodes("//Filter");
                        Filter filter = new Filter("");
                        // Items are read by position as Item1, Item2 and so on, one per node found
                        // under the filter path.
                        for (int i = 0; i < items.length; i++)
                        {
                            try
                            {
                                String itemi = "//Filter/Item" + String.valueOf(i + 1)
                                    + "/";
                                // The source field is mapped from its physical to its logical
                                // name, and both arguments are Base64 URL decoded before the
                                // condition is added.
                                filter.addCondition(
                                    dbEngine.
                                    clientServerPhysicalToLogical(ProjwbsDef.PROJWBS_DEF,
                                    blobPropertyList.getValue(itemi + "source_field"),
                                    "PROJECT"),
                                    blobPropertyList.getValue(itemi + "op"),
                                    Base64URLEncoder.decode(blobPropertyList.getValue(itemi +
                                    "arg1")),
                                    Base64URLEncoder.decode(blobPropertyList.getValue(itemi +
                                    "arg2")));
                            }
                            catch (PhoenixException pe)
                            {
                                // One bad condition is logged and skipped, so the remaining
                                // conditions still form the filter.
                                LogFactory.getLogger(PortfolioCE.class).debug("Filter condition is invalid", pe);
                            }
                        } // end for

                        // Any value other than "bool_and" joins the conditions with OR.
                        String logicOp = blobPropertyList.getValue("//Filter/source_field").equals(
                            "bool_and") ? "AND" : "OR";

                        // The filter is stored only when its SQL can be generated; otherwise the
                        // field keeps its prior value.
                        if (filter.generateSQL(logicOp))
                        {
                            prmRowSet.updateObject(filterFieldName, filter);
                        }
                    }
                    catch (PhoenixException e)
                    {
                        // A blob that cannot be parsed leaves this row's filter field unchanged
                        // and processing goes on with the next row.
                        ;
                    }
                }
            }
        }
    }

    /**
     * converts the LWF filter that is in the Query format (stored in
     * application field as blob) to just a plain JSON filter.
     */
    protected void applyLwfFilterData(PrmRowSet prmRowSet,
                                      Map<String, Integer> fieldColMap,
                                      String filterFieldName,
                                      String typeFieldName,
                                      String dataFieldName)
        throws SQLException, IOException, PrmRowSetException
    {
        int typeCol = findColumnIndex(typeFieldName, fieldColMap);
        int dataCol = findColumnIndex(dataFieldName, fieldColMap);
        prmRowSet.beforeFirst();
        while (prmRowSet.next())
        {
            if (PortfolioType.getPortfolioType(prmRowSet.getString(typeCol)) !=
                PortfolioType.MANUAL)
            {
                String data = prmRowSet.getString(dataCol);
                if (data != null)
                {
                    try
                    {
                        BlobDocument blobPropertyList = new BlobDocument(data);
                        // The node lookup result is not used; only the JSON value below is
                        // written.
                        blobPropertyList.getNodes("//LwfFilter");
                        String strfilter = blobPropertyList.getValue("//LwfFilter/JSON");
                        // The JSON text is stored as read, with no parsing or decoding.
                        prmRowSet.updateObject(filterFieldName, strfilter);
                    }
                    catch (PhoenixException e)
                    {
                        ;
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this only sets the reapply-filter flag to the "no" value on every row.
     */
    protected void fillCalendarHours(PrmRowSet prmRowSet,
                                     Map<String, Integer> fieldColMap,
                                     String reapplyFilterFieldName)
        throws SQLException, PrmRowSetException
    {
        // Find the columns
        int colReapplyFilterField = findColumnIndex(
            reapplyFilterFieldName,
            fieldColMap);

        // Move to beginning of rowset
        prmRowSet.beforeFirst();

        String falseVal = YesNo.getYesNo(false).toString();

        // Loop through rows and clear the reapply-filter flag on every portfolio
        while (prmRowSet.next())
        {
            prmRowSet.updateObject(colReapplyFilterField, falseVal);
        }
    }

    protected void assignPortfolioUsers(PrmRowSet prs,
                                        Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Find the columns
        int portfolioId = findColumnIndex(
            ProjectPortfolioDef.FLD_PortfolioId,
            fieldColMap);

        int colUserIdArray = findColumnIndex(
            ProjectPortfolioDef.FLD_PortfolioUserIdArray,
            fieldColMap);

        int colUserNameArray = findColumnIndex(
            ProjectPortfolioDef.FLD_PortfolioUserNameArray,
            fieldColMap);

        // Keys are put in with null values first so the key set lists every portfolio for the OR
        // clause below.
        final Map<Integer, List<Integer>> portfolioToUserIdMap = new HashMap<Integer, List<Integer>>();

        final Map<Integer, List<String>> portfolioToUserNameMap = new HashMap<Integer, List<String>>();

        prs.beforeFirst();
        while (prs.next())
        {
            Integer id = prs.getInt(portfolioId);
            portfolioToUserIdMap.put(id, null);
            portfolioToUserNameMap.put(id, null);
        }

        PrmRowSet userrs =
            dbEngine.
            executeSelect("select pp.pfolio_id, u.user_id, u.user_name from PFOLIOUSER pp, users u where (pp.user_id = u.user_id) and " +
                          SQLStatementUtil.getKeyORClause("pp.pfolio_id", portfolioToUserIdMap.keySet()));

        while (userrs.next())
        {
            // A portfolio's first user replaces the null placeholder with a new list.
            Integer vid = userrs.getInt(1);
            int uid = userrs.getInt(2);
            // String.valueOf turns a null user name into the text "null" rather than a null entry.
            String uname = String.valueOf(userrs.getString(3));

            List<Integer> ids = portfolioToUserIdMap.get(vid);
            if (ids == null)
            {
                ids = new ArrayList<Integer>();
                portfolioToUserIdMap.put(vid, ids);
            }
            ids.add(uid);

            List<String> names = portfolioToUserNameMap.get(vid);
            if (names == null)
            {
                names = new ArrayList<String>();
                portfolioToUserNameMap.put(vid, names);
            }
            names.add(uname);
        }
        userrs.close();

        prs.beforeFirst();
        while (prs.next())
        {
            Integer vid = prs.getInt(portfolioId);

            // A negative column index means the field is not in this row set, so that array is not
            // written.
            if (colUserIdArray >= 0)
            {
                List<Integer> ids = portfolioToUserIdMap.get(vid);
                // Portfolios with no users keep a null placeholder and their array fields are left
                // unchanged.
                if (ids != null)
                {
                    String[] strIds = new String[ids.size()];
                    int pos = 0;
                    for (int id : ids)
                    {
                        // User IDs are written as strings in query order, paired by position with
                        // the names array.
                        strIds[pos++] = String.valueOf(id);
                    }
                    prs.updateObject(colUserIdArray, strIds);
                }
            }

            if (colUserNameArray >= 0)
            {
                List<String> names = portfolioToUserNameMap.get(vid);
                if (names != null)
                {
                    prs.updateObject(colUserNameArray, names.toArray(new String[names.size()]));
                }
            }
        }


    }


}
