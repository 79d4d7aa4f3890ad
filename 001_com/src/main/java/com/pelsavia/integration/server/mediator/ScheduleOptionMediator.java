/*
 * Loads, counts and updates schedule options. load builds a filter from the where clause and sort
 * order, and fetches directly through the request manager. Under the KEEP_EXISTING import option,
 * load first calls countExistingRows, which reads a project id from that filter and counts
 * projprop rows for it on a leased connection. When that count is zero, load returns null. update
 * gives rows with no UserId the session user's id before handing the row set to the base update.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Added logic for importing users where the current operation is "KEEP_EXISTING"
 */
public class ScheduleOptionMediator extends BusinessObjectMediator
{
    /**
     * Fetches directly through the request manager instead of super.load, so the fields come from
     * buildSchemaFieldList for sBOName.
     */
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
            throws ServerException
    {
        PrmRowSet rowSet = null;

        BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);

        String sFilter = "";

        if ((sWhereClause != null) && (sWhereClause.length() > 0))
        {
            sFilter = sWhereClause;
        }

        // Captured before the order by is appended, since countExistingRows splits this text on
        // '=' and the sort clause would otherwise end up in the project id.
        String sCountFilter = sFilter;

        if ((sOrderBy != null) && (!sOrderBy.equals("")))
        {
            sFilter += " order by " + sOrderBy;
        }

        String sFieldNames = buildSchemaFieldList(boDef, sBOName, aIntgFieldName);

        // opts is dereferenced here, so a null options object fails before any query runs.
        if ("KEEP_EXISTING".equals(opts.getOption(PRequestOptionItem.IMPORT_OPTION)))
        {
            int count = countExistingRows(session, sCountFilter, txId);
            if (count == 0)
            {
                // rowSet is still null here, so callers receive null rather than an empty row set.
                return rowSet;
            }
        }

        rowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), sBOName,
                sFieldNames, sFilter);
        return rowSet;
    }

    public int countExistingRows(ServerSession session, String filter, RemoteTXId txId)
            throws ServerException
    {

        // Uses fresh default options rather than the caller's, so the count query does not see the
        // import option.
        PRequest req = session.getPRequest(new PRequestOptions(), txId);
        LDBEngine engine = null;
        ResultSet rs = null;

        String[] filterParts = filter.split("=");
        if (filterParts.length < 2)
        {
            throw new ServerException("Filter does not contain a project id: " + filter);
        }
   
        try
        {
            // Takes the text after the first "=" as the project id. This expects a filter such as
            // "x = 123", and a filter with no "=" throws ServerException.
            String projId = filterParts[1];
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(
                    req, false, false));

            // The leased connection is given back by releaseConnection in the finally block.
            engine.leaseConnection(false);

            StringBuilder sqlQuery = new StringBuilder("");
            sqlQuery.append("Select count(*) from projprop where proj_id = ?");


            PreparedStatement ps = engine.prepareStatement(sqlQuery.toString());
            // Trimming removes the spaces around '=', so a filter such as "ProjectId = 123" binds
            // "123".
            ps.setString(1, projId.trim());
            rs = ps.executeQuery();
            // count(*) returns exactly one row, so the result of next() is not checked.
            rs.next();
            int count = rs.getInt(1);
            return count;

        }
        catch (SQLException sqlException)
        {
            // Only the SQL message is carried into the ServerException.
            throw new ServerException(sqlException.getMessage());
        }

        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException e)
                {
                    throw new ServerException(e.getMessage());
                }
            }

            engine.releaseConnection();
        }
    }

    /**
     * Gives each row whose UserId is null or PrmNull.NULL the session user's id, adding the column
     * first if the row set lacks it.
     */
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
      throws ServerException
    {
        try
        {
            int colUserId = rowSet.getColumnIndex("UserId");
            if (colUserId <= 0)
            {
                // getColumnIndex gives 0 or less for a missing column; the appended column is then
                // filled row by row below.
                colUserId = rowSet.appendField("UserId",
                        FieldType.getSQLType(4007));
            }

            rowSet.beforeFirst();
            while (rowSet.next())
            {
                Object objId = rowSet.getObject(colUserId);
                // Rows that already hold a UserId keep it; only null and PrmNull.NULL values are
                // replaced.
                if (objId == null || objId == PrmNull.NULL)
                {
                    rowSet.updateInt(colUserId, session.getUserID());
                }
            }
        }
        catch (PrmRowSetException e)
        {
            // A row set error stops the call here, so the base update never runs.
            throw new MediatorException(e.getMessage(), e);
        }

        // Runs after the loop, so the base update receives the filled-in UserId values.
        super.update(session, sBOName, rowSet, opts, txId);
    }
}
