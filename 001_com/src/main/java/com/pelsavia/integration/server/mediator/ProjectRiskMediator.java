package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

/**
 * This class is used to overcome the deficiencies of the Integration
 * API in handling User-Defined Fields (UDFs).
 */
public class ProjectRiskMediator extends BusinessObjectMediator
{
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
            throws ServerException
    {
        // Convert logical UDF names to integration names
        String[] aMainField = toIntegrationUdfNames(aIntgFieldName); // may return param

        PrmRowSet mainRowSet = super.load(
                session, sBOName, 
                aMainField, sWhereClause, sOrderBy, opts, txId);

        // Restore logical UDF names
        renameUdfColumns(mainRowSet, aIntgFieldName);
        
        return mainRowSet;
    }

    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        try
        {
            // In order for UDF data to be processed (i.e. copied) by the Integration
            // API, PrmRowSet column names must be specified in one of two forms:
            //    (1) User-Defined-Field-X where X = 1, 2, 3, ... etc. or
            //    (2) User-Defined-Code-Field-X where X = 1, 2, 3, ... etc.
            //
            // See the Integration API Schema documentation for details.
            //
            // This static processing mark is easily automated.
            markUdfColumns(session, rowSet);

            // markUdfColumns must run before the base create, because the base layer copies UDF
            // data only from columns whose names are already in the marked form.
            return super.create(session, sBOName, rowSet, opts, txId);
        } catch (PrmRowSetException e)
        {
            // Row set errors are wrapped so that callers see only MediatorException or
            // ServerException.
            throw new MediatorException(e.getMessage(), e);
        }
    }

    public void update(ServerSession session, String sBOName, PrmRowSet rowSet, 
            PRequestOptions opts, RemoteTXId txId)
            throws ServerException
    {
        try
        {
            // In order for UDF data to be processed (i.e. copied) by the Integration
            // API, PrmRowSet column names must be specified in one of two forms:
            //    (1) User-Defined-Field-X where X = 1, 2, 3, ... etc. or
            //    (2) User-Defined-Code-Field-X where X = 1, 2, 3, ... etc.
            //
            // See the Integration API Schema documentation for details.
            //
            // This static processing mark is easily automated.
            markUdfColumns(session, rowSet);

            // As in create, columns are marked first so that UDF values are included in the
            // update.
            super.update(session, sBOName, rowSet, opts, txId);
        } catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
    }
    
    @Override
    String getEtlIncrementalFilter() {
        // The filter ties risk rows to projects listed in etl_projectchanges for incremental ETL
        // loads.
        return "projrisk.proj_id=etl_projectchanges.projectid";
    }    
}
