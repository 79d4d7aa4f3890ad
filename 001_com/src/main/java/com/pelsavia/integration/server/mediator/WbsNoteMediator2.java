/*
 * Loads, creates, updates and deletes WBS note records by always passing the "WbsNote" schema name
 * to the request manager or the base mediator. load limits the caller's filter to rows with
 * ProjectProjectFlag = 'Y', lets addLoadTypeFilter adjust the filter with the request options, and
 * fetches the requested fields. When the note field is among them, it removes BOM characters from
 * each non-empty note in the row set before returning it.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.integration.server.ServerSession;

public class WbsNoteMediator2 extends BusinessObjectMediator
{
   public PrmRowSet load(ServerSession session, String sBOName,
                         String[] aIntgFieldName, String sWhereClause,
                         String sOrderBy, PRequestOptions opts,
                         RemoteTXId txId)
   throws ServerException
   {
      PrmRowSet rowSet = null;
      BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
      String sFilter = "";
      // The caller's clause is wrapped in parentheses so that any OR inside it cannot escape the
      // added flag test; for example, "a=1 or b=2" with order "Name" becomes "(a=1 or b=2) and
      // ProjectProjectFlag = 'Y'  order by Name".
      if (sWhereClause != null && sWhereClause.length() > 0)
      {
         sFilter = "(" + sWhereClause + ") and ";
      }
      sFilter += "ProjectProjectFlag = 'Y' ";
      if ((sOrderBy != null) && (!sOrderBy.equals("")))
      {
         sFilter += " order by " + sOrderBy;
      }
      // The filter, with any order by already appended, goes through addLoadTypeFilter, and the
      // returned string is what getObjects receives.
      sFilter = addLoadTypeFilter(opts, sFilter);
      String sFieldNames = buildSchemaFieldList(boDef, "WbsNote", aIntgFieldName);
      rowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), "WbsNote", sFieldNames, sFilter);
      String[] sFields = sFieldNames.split(",");
      for (String fieldName : sFields)
      {
         // Strip BOM characters from loaded note text
         if (WbsNoteDef.FLD_Note.equalsIgnoreCase(fieldName))
         {
            try
            {
                // The cursor is rewound so that every fetched row is visited, whatever position
                // getObjects left it at.
                rowSet.beforeFirst();
                while (rowSet.next())
                {
                    int columnIndex = rowSet.findColumn(WbsNoteDef.FLD_Note);
                    String noteStr = rowSet.getString(columnIndex);
                    // Null or empty notes are left unchanged.
                    if (!StrUtil.isEmpty(noteStr))
                    {
                            noteStr = EncodingUtil.removeBOMCharactersFromString(noteStr);
                            // The cleaned text replaces the value in the returned row set, so
                            // callers read the note without BOM characters.
                            rowSet.updateString(WbsNoteDef.FLD_Note, noteStr);
                    }
                }

            } catch (PrmRowSetException e)
            {
                // On failure the error is only logged and the row set is still returned, so rows
                // before the failing one may already be stripped while later rows are not.
                LogFactory.getLogger(WbsNoteMediator2.class).error("Failed to remove prefix from project note", e);
            }
         }  
      }
      return rowSet;
   }

   public ObjectId[] create(ServerSession ss,
                            String sBOName,
                            PrmRowSet uploadRs,
                            PRequestOptions opts, RemoteTXId txId)
   throws ServerException
   {
      // sBOName is ignored here and in update and both delete overloads; the base mediator always
      // receives "WbsNote".
      ObjectId[] objectIds = super.create(ss, "WbsNote", uploadRs, opts, txId);
      return objectIds;
   }

   public void update(ServerSession ss,
                      String sBOName,
                      PrmRowSet uploadRs,
                      PRequestOptions opts, RemoteTXId txId)
   throws ServerException
   {
      super.update(ss, "WbsNote", uploadRs, opts, txId);
   }

   public void delete(ServerSession ss, String sBOName,
                      ObjectId bObjId,
                      ObjectId rbObjId,
                      PRequestOptions opts,RemoteTXId txId)
   throws ServerException
   {
      super.delete(ss, "WbsNote", bObjId, rbObjId, opts, txId);
   }

   public void delete(ServerSession ss, String sBOName,
                      ObjectId[] bObjIds,
                      ObjectId rbObjId,
                      PRequestOptions opts,RemoteTXId txId)
   throws ServerException
   {
      super.delete(ss, "WbsNote",bObjIds, rbObjId, opts, txId);
   }

   /**
    * Returns the incremental etl filter string.
    * @return incremental etl filter string
    */
   @Override
   String getEtlIncrementalFilter()
   {
      // Incremental ETL loads are limited to notes whose wbs_memo_id appears as a changed key for
      // the WBSMEMO table.
      return "wbs_memo_id IN (SELECT DISTINCT PKey from etl_processchanges where pmdbtablename = 'WBSMEMO')";
   }
}
