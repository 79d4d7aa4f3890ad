package com.pelsavia.integration.server.mediator;

import com.pelsavia.BatchException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

import java.util.List;

/**
 * Mediator for activities that splits a load into main fields, UDF fields and code fields, and
 * writes code assignments to ActivityActivityCode alongside the main create and update.
 */
public class ActivityMediator extends BusinessObjectMediator
{
    @Override
    public PrmRowSet load(
        ServerSession session,
        String sBOName,
        String[] aIntgFieldName,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions opts,
        RemoteTXId txId)
        throws ServerException
    {
        // if user specifies loadFromWbsHierarchy option, restrict the where clause to that WBS hierarchy

        String rootWbsId = (String)opts.getOption(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS);

        if (rootWbsId != null)
        {
            // The WBS filter replaces the caller's where clause, so every later load in this
            // method sees only that hierarchy.
            sWhereClause = buildWbsFilter(sWhereClause, rootWbsId, "WbsId", session, opts, txId);
        }


        // will hold non-code fieldnames for main load
            List<String> mainFields = null;

            // codeFields and udfFields are null if no such fields are in the list
            List<String> codeFields = null;
            List<String> udfFields = null;
            // Slot 0 receives main fields, slot 1 UDF fields and slot 2 code fields; slots 1 and 2
            // stay null when no such fields are asked for.
            List<String>[] filterResults = new List[3]; // this filter sub-divides the field-list into 3 parts

            partitionFieldNames(aIntgFieldName, filterResults);

            codeFields = filterResults[2];
            udfFields = filterResults[1];
            mainFields = filterResults[0];

            // A second query is needed only when code or UDF fields are present; otherwise the
            // plain load further down is enough.
            if (codeFields != null || udfFields != null)
            {
                // We need the priKey in returned set into to detect rows to add udf or code info to
                String[] main = mainFields.toArray(new String[mainFields.size() + 1]);
                // The array was sized one larger so ObjectId fits in the last slot; the code merge
                // needs a key to match rows even when the caller did not ask for it.
                main[mainFields.size()] = "ObjectId"; // always include ObjectId in rowset
                // UDF names are mapped to their integration form for the query and mapped back
                // afterwards by renameUdfColumns using the unmapped array.
                String[] webMain = toIntegrationUdfNames(main);

                PrmRowSet mainRowSet = super.load(session, sBOName, webMain, sWhereClause, sOrderBy, opts, txId);

                renameUdfColumns(mainRowSet, main);

                try
                {
                    // Short circuit section to return immediately if no rows are found in the main query
                    if (mainRowSet == null || mainRowSet.size() == 0)
                    {
                        // With no rows there is nothing to match codes against, so the code query
                        // is skipped.
                        return mainRowSet;
                    }


                }
                catch (PrmRowSetException prse)
                {
                    throw new MediatorException(prse.getMessage(), prse);
                }

                {
                    // The ActivityId values of the loaded rows fill the "{0}" placeholder of the
                    // code filter below.
                    String[] boPKStrs = getColumnValueFilters(mainRowSet,
                                                              "ActivityId");

                    // UDF-only requests reach here with codeFields null, and the main rowset is
                    // returned with no code merge.
                    if (codeFields != null && codeFields.size() > 0)
                    {
                        String[] aCodeField = codeFields.toArray(new String[codeFields.size()]);

                        String sFilter = "ActivityId in ({0}) and " +
                                         buildCodeIdClause("ActivityCodeTypeId",
                                                           aCodeField);

                        // ShortName is queried only when a code value field is requested, which
                        // keeps the code query smaller.
                        boolean includeNote = hasCodeValueField(aCodeField);
                        String sFieldNames = "ActivityId, ActivityCodeTypeId, ActivityCodeId";
                        if (includeNote)
                        {
                            sFieldNames += ", ShortName";
                        }
                        // do additional query for code info and merge codes into the mainRowSet
                        PrmRowSet codeRowSet = getObjectsForIds(session.getPRequest(null, txId),
                                                                "ActivityActivityCode",
                                                                sFieldNames, sFilter, boPKStrs);
                        // The column names passed here must match sFieldNames; ShortName is named
                        // even when it was not loaded.
                        mergeCodeAssignments(mainRowSet, codeRowSet, aCodeField,
                                             "ActivityId",
                                             "ActivityCodeTypeId",
                                             "ActivityCodeId",
                                             "ShortName");
                    }

                    return mainRowSet;
                }
            }
            else
            {
                // no code or UDF fields requested, so load only the main fields
                String[] main = mainFields.toArray(new String[mainFields.size()]);
                String[] webMain = toIntegrationUdfNames(main);

                PrmRowSet rs = super.load(session, sBOName, webMain, sWhereClause, sOrderBy, opts, txId);
                renameUdfColumns(rs, main);
                return rs;
            }
    }

    /**
     * Code assignments need the new activity keys, so they are pulled from the rowset first and
     * created only after the activities exist.
     */
    @Override
    public ObjectId[] create(ServerSession session,
                             String sBOName,
                             PrmRowSet rowSet,
                             PRequestOptions opts,
                             RemoteTXId txId)
                             throws ServerException
    {
        try
        {
            // UDF columns are marked before the code rows are extracted, so the two kinds of
            // column are separated.
            markUdfColumns(session, rowSet);

            // Extract code assignments
            PrmRowSet codeRowSet = extractCodeRows(rowSet,
                                                   "ActivityId",
                                                   "ProjectId",
                                                   "ActivityCodeTypeId",
                                                   "ActivityCodeId",
                                                   true);
            // ensure ReviewStatus is OK on create
            resetReviewStatus(rowSet);


            // Create main object
            ObjectId[] keyIds = super.create(session, sBOName, rowSet, opts, txId);

            // Create any code assignments
            if (codeRowSet != null)
            {
                // Set each code row's assignment object Id's
                int iColKey = codeRowSet.findColumn("ActivityId");
                // findColumn returns a value of 0 or less when the column is missing; the key
                // column is then added before keys are written into it.
                if (iColKey <= 0)
                    iColKey = codeRowSet.appendField("ActivityId",
                                                     FieldType.getSQLType(4006));

                // column holding the 1-based index of each code row's source row
                int iColIndex = codeRowSet.findColumn("index$$");

                codeRowSet.beforeFirst();
                while (codeRowSet.next())
                {
                    // index$$ holds a 1-based row number, so row 1 maps to keyIds[0].
                    int iRow = codeRowSet.getInt(iColIndex);
                    codeRowSet.updateInt(iColKey,
                                         keyIds[iRow - 1].getPrimaryKeyValue());
                }
                // The helper index column is dropped so it is not sent with the code assignments.
                codeRowSet.removeColumn(iColIndex);

                // Create the code assignments
                try
                {
                    // Assignments are written in batches of 512 rows.
                    createInBatches(session, "ActivityActivityCode",
                                    codeRowSet,
                                    512, opts, txId);
                }
                catch (BatchException be)
                {
                    // Batch errors are mapped back to the source rows by ActivityId before being
                    // rethrown, so callers see which activity failed.
                    this.mapBatchExceptionSources(be, "ActivityId", rowSet,
                                                  codeRowSet);
                    throw be;
                }
            }

            return keyIds;
        }
        catch (MultipartObjectIdException mpoie )
        {
            throw new MediatorException(mpoie.getMessage(), mpoie);
        }
        catch (PrmRowSetException prse)
        {
             throw new MediatorException(prse.getMessage(), prse);
        }
    }

    /**
     * The main update runs first; code assignments are then compared with stored ones and updated,
     * created or deleted.
     */
    @Override
    public void update(ServerSession session,
                       String sBOName,
                       PrmRowSet rowSet,
                       PRequestOptions opts,
                       RemoteTXId txId)
                       throws ServerException
    {
        try
        {
            // abort the update if it comes through the API and sets ActivityStatus on an activity of a template project
            if ((null != opts) && (null != opts.getOption(PRequestOptionItem.API)))
            {
                // Only the current row's activityid is checked, and the column names are compared
                // in lower case.
                if ((null != rowSet) && rowSet.getColumnNames().contains("activityid") && rowSet.getColumnNames().contains("activitystatus"))
                {
                    PrmRowSet prs = load(session, sBOName, new String[]{"ProjectId","ProjectStatusCode"}, "ActivityId = "+ rowSet.getInt("activityid"), null, opts,txId);
                    // Index 0 of the loaded project status is read; an activity id with no
                    // matching row would leave this list empty.
                    if ("WS_Template".equals(prs.getColumnValues("ProjectStatusCode").get(0))) {
                        throw new MediatorException("ActivityStatus field cannot be updated for Template Projects.");   
                    }
                }
            }

            // Mark UDF fields
            markUdfColumns(session, rowSet);

            // Extract code assignments
            PrmRowSet codeRowSet = extractCodeRows(rowSet,
                                                   "ActivityId",
                                                   "ProjectId",
                                                   "ActivityCodeTypeId",
                                                   "ActivityCodeId",
                                                   false);

            // Update main object
            super.update(session, sBOName, rowSet, opts, txId);

            // No code columns were supplied, so the stored assignments are left as they are.
            if (codeRowSet == null) return;

            // Load matching code assignments
            String sFilter = buildKeyOrClause(codeRowSet, "ActivityId") + " and " +
                             buildKeyOrClause(codeRowSet, "ActivityCodeTypeId");

            // Only assignments whose activity and code type both appear in the input are loaded,
            // so types the caller did not mention are not touched by the diff.
            PrmRowSet loadedRowSet =
                ReqMgrFactory.getReqMgr().
                    getObjects(session.getPRequest(opts, txId),
                               "ActivityActivityCode",
                               "ActivityId, ActivityCodeTypeId, ActivityCodeId", sFilter);

            // Split into revised rows, new rows and the ids of removed assignments
            Object[] splitCodeRowSet = diffCodeRows(codeRowSet,
                                                    loadedRowSet,
                                                    "ActivityId",
                                                    "ProjectId",
                                                    "ActivityCodeTypeId",
                                                    "ActivityCodeId");

            // Update any code assignments
            PrmRowSet tmpRowSet = null;
            try
            {
                // Slot 0 holds revised rows, slot 1 new rows and slot 2 ObjectIds of removed
                // assignments; each slot may be null.
                if (splitCodeRowSet[0] != null)
                    updateInBatches(session, "ActivityActivityCode",
                                    (PrmRowSet) splitCodeRowSet[0],
                                    512, opts, txId);

                if (splitCodeRowSet[1] != null)
                    createInBatches(session, "ActivityActivityCode",
                                    (PrmRowSet) splitCodeRowSet[1],
                                    512, opts, txId);
            }
            catch (BatchException be)
            {
                // tmpRowSet is still null here and is passed in that state.
                this.mapBatchExceptionSources(be, "ActivityId", rowSet,
                                              tmpRowSet);
                throw be;
            }

            // Delete any removed code assignments
            if (splitCodeRowSet[2] != null)
                deleteInBatches(session, "ActivityActivityCode",
                                (ObjectId[]) splitCodeRowSet[2],
                                512, opts, txId);
        }
        catch (PrmRowSetException prse)
        {
            throw new MediatorException(prse.getMessage(), prse);
        }
    }

    @Override
    String getEtlSpreadFilter()
    {
        // The ETL is limited to tasks listed in the resource spread change table.
        return "task.task_id IN (SELECT task_id FROM etl_taskrsrcspreadchanges)";
    }

    /** This method is used to reset the review status to OK if it is set to anything else.
     *  Note that this resets only the RowSet, caller needs to create this rowset.
     * @param rs
     * @throws ServerException
     */
    private void resetReviewStatus(PrmRowSet rs) throws ServerException
    {

        // getColumnIndex returns 0 or less when ReviewStatus is absent, and the method then
        // returns at once.
        int iReviewStatus = -1;

        try
        {
            iReviewStatus = rs.getColumnIndex("ReviewStatus");
            if (iReviewStatus <= 0) return; // nothing to do


            rs.beforeFirst();
            // Every row that is not OK is overwritten, so newly created objects always start as
            // OK.
            while (rs.next())
            {

                    // get the current value of the review status field
                    if (ReviewStatus.getReviewStatus(rs.getString(iReviewStatus)) != ReviewStatus.OK)
                        // set to OK if the review status is anything else
                        rs.updateObject(iReviewStatus, ReviewStatus.OK);
            }

        }
        catch (PrmRowSetException prse)
        {
            throw new MediatorException(prse.getMessage(),prse);
        }

    }

}
