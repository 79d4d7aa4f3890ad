/*
 * Wraps the base mediator's load, create and update with UDF handling for ProjectField rows. On
 * load, the requested names are converted to their integration UDF form for the query, and the
 * resulting columns are renamed back. On create and update, markUdfColumns runs on the incoming
 * rowset before the base call, and its row-set errors are rethrown as MediatorException.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class ProjectFieldMediator extends BusinessObjectMediator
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
        // The converted array goes to the query, while the original array is kept for the rename.
        String [] main = toIntegrationUdfNames(aIntgFieldName);
        PrmRowSet mainRowSet = super.load(session,
                                          sBOName,
                                          main,
                                          sWhereClause,
                                          sOrderBy,
                                          opts, txId);
        // Passing the names as the caller gave them lets the returned columns be renamed to match
        // the request.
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
            // Marking comes first so the base create receives the rowset after markUdfColumns has
            // processed it.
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
            // As in create, the rowset is marked before the base update uses it.
            markUdfColumns(session, rowSet);
            super.update(session, sBOName, rowSet, opts, txId);
        }
        catch (PrmRowSetException prse)
        {
            throw new MediatorException(prse.getMessage(), prse);
        }
    }
}
