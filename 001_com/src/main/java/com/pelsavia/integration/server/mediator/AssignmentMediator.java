package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

/**
 * Mediator of resource assignments. The staffing request of an assignment travels in the API as a
 * ResourceRequest and is stored as a SearchTemplate, so the SearchCriteria column is converted on
 * the way in and out. Writes carry the user's assignment preferences (rate source, staffing,
 * duration type, units of the last assignment) as request options. Incremental ETL loads are
 * limited to the assignments of changed projects, spread loads to those of changed activities.
 */
public class AssignmentMediator extends BusinessObjectMediator
{
    @Override
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName,
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        PrmRowSet mainRowSet = super.load(session, sBOName, aIntgFieldName,
                                          sWhereClause, sOrderBy, opts, txId);
        // Stored SearchTemplates are turned back into ResourceRequests before the rows reach the
        // caller.
        convertSearchTemplateColumn(mainRowSet, AssignmentDef.FLD_SearchCriteria);
        return mainRowSet;
    }

    @Override
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Converted before create, so what is stored is a SearchTemplate and not the API's
        // ResourceRequest.
        convertResourceRequestColumn(rowSet, AssignmentDef.FLD_SearchCriteria);
        // Writes carry the user's assignment preferences as options, in place of the caller's
        // opts.
        return super.create(session, sBOName, rowSet, applyUserPreferenceOptions(session, opts), txId);
    }

    @Override
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Same conversion as create, so updates store a SearchTemplate too.
        convertResourceRequestColumn(rowSet, AssignmentDef.FLD_SearchCriteria);
        super.update(session, sBOName, rowSet, applyUserPreferenceOptions(session, opts), txId);
    }

    @Override
    public void delete(ServerSession session, String sBOName, ObjectId objId, ObjectId repObjId,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Deletes get the preference options too, like create and update.
        super.delete(session, sBOName, objId, repObjId, applyUserPreferenceOptions(session, opts), txId);
    }

    @Override
    public void delete(ServerSession session, String sBOName, ObjectId[] aObjIds, ObjectId repObjId,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        super.delete(session, sBOName, aObjIds, repObjId, applyUserPreferenceOptions(session, opts), txId);
    }

    @Override
    String getEtlIncrementalFilter()
    {
        // Incremental loads take only assignments whose project is listed in etl_projectchanges.
        return "taskrsrc.proj_id=etl_projectchanges.projectid";
    }

    @Override
    String getEtlSpreadFilter()
    {
        // Spread loads take only assignments of activities listed in etl_taskrsrcspreadchanges.
        return "taskrsrc.task_id IN (SELECT task_id FROM etl_taskrsrcspreadchanges)";
    }
}
