package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

/**
 * Mediator class for resource curve data.
 */
public class ResourceCurveMediator extends BusinessObjectMediator
{
    /**
     * Prepares the filter to add for incremental load.
     */
    String getEtlIncrementalFilter()
    {
        // Incremental loads pick resource curves whose keys appear in etl_processchanges under the
        // RSRCCURV table name.
        return "rsrccurv_id IN (SELECT DISTINCT PKey from etl_processchanges WHERE pmdbtablename = 'RSRCCURV')";
    }
 
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Always exclude the "Manual" resource curve.
        
        final StringBuilder sb = new StringBuilder();
        // A clause made only of whitespace counts as no clause at all, so no dangling "and" is
        // added.
        if (sWhereClause != null && sWhereClause.trim().length() > 0)
        {
            sb.append("(").append(sWhereClause).append(")");
            sb.append(" and ");
        }

        // Curve id 9 is the "Manual" resource curve.
        sb.append("curv_id <> ").append(9);

        // The Manual curve, with id 9, is always left out of the results, whatever filter the
        // caller supplies.
        return super.load(
            session, sBOName, aIntgFieldName, sb.toString(), sOrderBy, opts, txId);
    }

    @Override
    public void delete(ServerSession session, String sBOName, ObjectId[] aObjIds, 
        ObjectId repObjId, PRequestOptions opts, RemoteTXId txId) 
        throws ServerException
    {
        if (aObjIds == null)
        {
            // A null id array is treated as nothing to delete.
            return;
        }

        // Alert users when disallowed delete requests occur.
        for (ObjectId objId : aObjIds)
        {
            // The first primary key part is assumed to be an Integer. If any id is 9, the whole
            // request fails before anything is deleted.
            if (((Integer)objId.getPrimaryKeyObjects().get(0)).intValue() == 
                9)
            {
                throw new MediatorException("Manual resource curve " +
                    "may not be deleted.");
            }
        }

        // When code gets here every attempt to delete the "Manual" resource 
        // curve throws an exception.  Proceed with super implementation for 
        // other resource curves.
        super.delete(session, sBOName, aObjIds, repObjId, opts, txId);
    }
}
