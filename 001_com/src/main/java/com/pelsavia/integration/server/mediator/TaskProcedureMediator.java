/*
 * Adds the same UDF handling as other mediators to TaskProcedure rows. Load converts requested
 * names to integration UDF names, loads through the base mediator and renames the columns back.
 * Create and update run markUdfColumns on the incoming rowset before the base call and rethrow
 * PrmRowSetException as MediatorException. An override also limits the incremental ETL to
 * procedures of changed projects.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class TaskProcedureMediator extends BusinessObjectMediator
{
    // Handle rename for UDF fields
    @Override
    public PrmRowSet load(ServerSession session,
                          String sBOName,
                          String [] aIntgFieldName,
                          String sWhereClause,
                          String sOrderBy,
                          PRequestOptions opts,
                          RemoteTXId txId)
                          throws ServerException
    {
        // Only the query uses the converted names; aIntgFieldName is kept unchanged for the rename
        // after loading.
        String [] main = toIntegrationUdfNames(aIntgFieldName);
        PrmRowSet mainRowSet = super.load(session,
                                          sBOName,
                                          main,
                                          sWhereClause,
                                          sOrderBy,
                                          opts, txId);
        // Renaming afterwards makes the returned column names match what the caller asked for.
        renameUdfColumns(mainRowSet, aIntgFieldName);
        return mainRowSet;
    }

    // Mark UDF fields
    @Override
    public ObjectId [] create(ServerSession session,
                             String sBOName,
                             PrmRowSet rowSet, 
                             PRequestOptions opts,
                             RemoteTXId txId) throws ServerException
    {
        try
        {
            // markUdfColumns must run before super.create, because the base create receives the
            // rowset that has just been marked.
            markUdfColumns(session, rowSet);
            return super.create(session, sBOName, rowSet, opts, txId);
        }
        catch (PrmRowSetException prse)
        {
            throw new MediatorException(prse.getMessage(), prse);
        }
    }

    // Update UDF fields
    @Override
    public void update(ServerSession session,
                       String sBOName,
                       PrmRowSet rowSet, 
                       PRequestOptions opts,
                       RemoteTXId txId) throws ServerException
    {
        try
        {
            // The update follows the same order, marking the rowset before the base update sees
            // it.
            markUdfColumns(session, rowSet);
            super.update(session, sBOName, rowSet, opts, txId);
        }
        catch (PrmRowSetException prse)
        {
            throw new MediatorException(prse.getMessage(), prse);
        }
    }

    // restrict the ETL to rows of changed projects
    @Override
    String getEtlIncrementalFilter()
    {
        // The join condition keeps only taskproc rows whose proj_id matches a projectid in
        // etl_projectchanges.
        return "taskproc.proj_id=etl_projectchanges.projectid";
    }
}
