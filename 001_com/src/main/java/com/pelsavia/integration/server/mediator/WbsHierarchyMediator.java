/*
 * Changes how the default mediator loads, creates and updates a WBS hierarchy business object.
 * Load can narrow the where clause to a hierarchy that starts at a given WBS. It then loads with
 * field names passed through toIntegrationUdfNames and renames the returned columns using the
 * caller's own names. Create and update run markUdfColumns on the row set before handing it to the
 * base class, and rethrow row-set errors as MediatorException.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class WbsHierarchyMediator extends BusinessObjectMediator {
    @Override
    public PrmRowSet load(ServerSession session,
            String sBOName,
            String[] aIntgFieldName,
            String sWhereClause,
            String sOrderBy,
            PRequestOptions opts,
            RemoteTXId txId) throws ServerException {

        // opts must not be null here, since getOption is called on it with no check, and the
        // option value is cast to String.
        String startWbsId = (String) opts.getOption(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS);
        if (startWbsId != null) {
            sWhereClause = buildWbsFilter(sWhereClause, startWbsId, "", session, opts, txId);
        }

        // Only the query uses the converted names; aIntgFieldName is kept unchanged so
        // renameUdfColumns can map the loaded columns back to the names the caller asked for.
        String[] main = toIntegrationUdfNames(aIntgFieldName);

        PrmRowSet mainRowSet = super.load(session, sBOName, main, sWhereClause, sOrderBy, opts, txId);


        renameUdfColumns(mainRowSet, aIntgFieldName);
        return mainRowSet;
    }


    @Override
    public ObjectId[] create(ServerSession session,
            String sBOName,
            PrmRowSet rowSet,
            PRequestOptions opts,
            RemoteTXId txId) throws ServerException {

        try {
            // markUdfColumns works on the same row set that super.create then receives; a
            // PrmRowSetException from either becomes a MediatorException with its message and
            // cause.
            markUdfColumns(session, rowSet);

            ObjectId[] keyIds = super.create(session,
                    sBOName,
                    rowSet,
                    opts,
                    txId);
            return keyIds;
        }
        catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }


    @Override
    public void update(ServerSession session,
            String sBOName,
            PrmRowSet rowSet,
            PRequestOptions opts,
            RemoteTXId txId) throws ServerException {
        try {
            // Same marking step as in create, done before the base update sees the rows.
            markUdfColumns(session, rowSet);

            super.update(session,
                    sBOName,
                    rowSet,
                    opts,
                    txId);
        }
        catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }
}
