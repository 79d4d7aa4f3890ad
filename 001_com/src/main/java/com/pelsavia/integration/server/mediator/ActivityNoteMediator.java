/*
 * Loads ActivityNote rows by calling the request manager directly instead of the superclass load,
 * then strips BOM characters from each non-empty Note value in the returned rowset. The Note
 * cleanup runs only when the Note field is in the built field list, and a row-set failure during
 * it is logged instead of thrown. A separate override supplies the incremental ETL filter.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.integration.server.ServerSession;

public class ActivityNoteMediator extends BusinessObjectMediator
{
    @Override
    String getEtlIncrementalFilter()
    {
        // Incremental ETL keeps only memo rows whose id is logged as a changed key for the
        // TASKMEMO table; DISTINCT collapses repeated change entries for one memo.
        return "memo_id IN (SELECT DISTINCT PKey from etl_processchanges where pmdbtablename = 'TASKMEMO')";
    }

    /**
     * Overriden to remove Prefix from Actvity Note field.
     */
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
        PrmRowSet rowSet = null;
        int columnIndex = -1;
        String noteStr = null;
        BusinessObjectDef boDef =
            BODefFactory.getBODef(sBOName);
        // This comma-separated list is both sent to the query and split below to find out whether
        // Note was requested.
        String sFieldNames = buildSchemaFieldList(boDef, "ActivityNote",
                                                  aIntgFieldName);

        rowSet =
                ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts,
                                                                         txId),
                                                     "ActivityNote",
                                                     sFieldNames, sWhereClause);
            // Each piece is compared as split, ignoring only case, so the Note match depends on
            // the exact text of the built list.
            String[] fieldNames = sFieldNames.split(",");

            for (String fieldName1:fieldNames)
            {
                if (ActivityNoteDef.FLD_Note.equalsIgnoreCase(fieldName1))
                {
                    try
                    {
                        // The cursor is rewound so that every returned row is visited from the
                        // first one.
                        rowSet.beforeFirst();
                        while (rowSet.next())
                        {
                            columnIndex = rowSet.findColumn(ActivityNoteDef.FLD_Note);
                            noteStr = rowSet.getString(columnIndex);
                            // Null or empty notes are skipped, so those rows get no update.
                            if(!StrUtil.isEmpty(noteStr))
                            {
                                // remove the BOM prefix
                            noteStr = EncodingUtil.removeBOMCharactersFromString(noteStr);
                            // The cleaned text replaces the value in the current row only; nothing
                            // is written back to the database here.
                            rowSet.updateString(ActivityNoteDef.FLD_Note, noteStr);
                            }
                        }
                    }
                    catch (PrmRowSetException e1)
                    {
                        // The error is not rethrown, so the caller still gets the rowset, possibly
                        // with only some notes cleaned.
                        LogFactory.getLogger(ActivityNoteMediator.class).error("Failed to remove prefix from activity note" ,e1);
                    }
                }
            }
               
        return rowSet;
    }
}
