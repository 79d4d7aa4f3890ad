package com.pelsavia.integration.server.mediator;

import com.pelsavia.BatchException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

import java.util.List;

/**
 * Extends process of Resource import/export for sub-flows associated with
 * resource codes.
 */
public class ResourceMediator extends BusinessObjectMediator
{
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, 
            String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        List<String> mainFields = null;
        List<String> codeFields = null;

        List<String>[] filterResults = new List[3];
        // Slot 0 holds the ordinary fields and slot 2 the code fields. Slot 1 is not used here.
        partitionFieldNames(aIntgFieldName, filterResults);
        codeFields = filterResults[2];
        mainFields = filterResults[0];
        String[] aNonCodeField = mainFields.toArray(new String[mainFields.size()]);

        PrmRowSet rsrcRowSet;
        try
        {
            // Convert logical UDF names to integration names
            String[] main = toIntegrationUdfNames(aNonCodeField); // may return param
            
            rsrcRowSet = super.load(session, sBOName, 
                                    main, sWhereClause, sOrderBy, opts, txId);

            // Restore logical UDF names
            renameUdfColumns(rsrcRowSet, aNonCodeField);
            
            if (rsrcRowSet == null || rsrcRowSet.size() == 0)
            {
                // With no resources loaded there is nothing to attach code values to, so the code
                // lookup is skipped.
                return rsrcRowSet;
            }
        } catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }

        // Fill in the code columns.
        //
        if (codeFields != null && codeFields.size() > 0)
        {
            String[] aCodeField = codeFields.toArray(new String[codeFields.size()]);

            //
            //  Fetch the ResourceResourceCode values for each resource.
            //  --------------------------------------------------------
             
            final String sFilter = "ResourceId in ({0}) and " + 
                buildCodeIdClause("ResourceCodeTypeId", aCodeField);
 
            String sFieldNames = "ResourceId, ResourceCodeTypeId, ResourceCodeId";

            if (hasCodeValueField(aCodeField))
            {
                sFieldNames += ", ResourceCodeShortName";
            }

            // Code assignments are fetched for every loaded resource in one query on the
            // ResourceResourceCode object.
            PrmRowSet codeRowSet = getObjectsForIds(
                    session.getPRequest(null, txId), "ResourceResourceCode", sFieldNames, 
                    sFilter, getColumnValueFilters(rsrcRowSet, "ResourceId"));

            //
            //  Fill in code columns for each resource.
            //  ---------------------------------------
            mergeCodeAssignments(
                rsrcRowSet, codeRowSet, aCodeField,
                "ResourceId",
                "ResourceCodeTypeId",
                "ResourceCodeId",
                "ResourceCodeShortName");
        }
            
        return rsrcRowSet;
    }

    /**
     * Extends create to also create the resource code assignments.
     *
     * @param session
     *        The business object session.
     * @param sBOName
     *        The name of the business object.
     * @param rowSet
     *        Object field values (see description above).
     * @param opts
     *        Request options.
     * @param txId
     *        Transaction identifier.
     * 
     * @return - The array of primary keys created.
     *
     * @throws BatchException
     *         List of row set creation errors.
     * @throws ServerException
     *         Thrown for errors reported from lower layers.
     */
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet,
            PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        try
        {
            // In order for UDF data to be processed (i.e. copied) by the Integration
            // API, PrmRowSet column names must be specified in one of two forms:
            //    (1) User-Defined-Field-X where X = 1, 2, 3, ... etc., or
            //    (2) User-Defined-Code-Field-X where X = 1, 2, 3, ... etc.
            //
            // See the Integration API Schema documentation for details.
            //
            // This static processing mark is easily automated.
            markUdfColumns(session, rowSet);

            final String sCodeCol = "ResourceCodeId";
            // Code columns are split off before the base create, so the resource create never sees
            // them. The final true argument produces the index$$ column that links each code row
            // to its resource row.
            PrmRowSet codeRowSet = extractCodeRows(
                rowSet, 
                "ResourceId",
                "ResourceCodeTypeId",
                sCodeCol, 
                true);

            // Resources must be created first, because the code rows need the new resource keys.
            ObjectId[] keyIds = super.create(session, sBOName, rowSet, opts, txId);
            if (codeRowSet != null)
            {
                // Assign the rsrc BO object ids to the ResourceResourceCode rowset
                int iColKey = codeRowSet.findColumn("ResourceId");
                if (iColKey <= 0)
                {
                    // A ResourceId column is added when missing, so the new keys have somewhere to
                    // go.
                    iColKey = codeRowSet.appendField(
                        "ResourceId", FieldType.getSQLType(4006));
                }

                int iColIndex = codeRowSet.findColumn("index$$");
                codeRowSet.beforeFirst();
                while (codeRowSet.next())
                {
                    int iRow = codeRowSet.getInt(iColIndex);
                    // index$$ is 1-based. For example, a code row with index 3 takes keyIds[2],
                    // the key of the third created resource.
                    codeRowSet.updateInt(iColKey, keyIds[iRow - 1].getPrimaryKeyValue());
                }
                // The helper column is removed before the code rows are written, so it is never
                // sent to ResourceResourceCode.
                codeRowSet.removeColumn(iColIndex);

                try
                {
                    // Code assignments are written in batches of 512 rows.
                    createInBatches(
                            session, "ResourceResourceCode", codeRowSet, 512, opts, txId);
                } catch (BatchException e)
                {
                    // Batch errors are mapped back to the original resource rows before being
                    // rethrown.
                    mapBatchExceptionSources(e, "ResourceId", rowSet, codeRowSet);
                    throw e;
                }
            }

            return keyIds;
        }
        catch (MultipartObjectIdException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
    }
        
    /**
     * Extends update to also update the resource code assignments.
     *
     * @param session Business layer session information.
     * @param sBOName
     *        The BO name. for example: "Activity".
     * @param rowSet
     *        Object field values (see description above).
     * @param opts
     * Request options:
     * <ul>
     * <li> BULK_LOAD
     * <li> BULK_LOAD_WITHOUT_AUDIT
     * </ul>
     * @param txId Transaction identifier; can be <b>null</b>.
     * @exception BatchException List of row set create errors.
     * @exception ServerException Thrown for errors reported from lower layers.
     */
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
    
            final String sCodeCol = "ResourceCodeId";
            final String sTypeCol = "ResourceCodeTypeId";
            final String sRsrcCol = "ResourceId";
    
            // Here false is passed, so no index column is added, because update rows already carry
            // their ResourceId.
            PrmRowSet codeRowSet = extractCodeRows(rowSet, sRsrcCol, sTypeCol, sCodeCol, false);
    
            // Apply the parent update to complete the Resource row set processing.
            super.update(session, sBOName, rowSet, opts, txId);
    
            if (codeRowSet == null)
            {
                return;
            }
    
            // Only existing assignments for the affected resources and code types are loaded to
            // compare against.
            final String sFilter = buildKeyOrClause(codeRowSet, sRsrcCol) + 
                " and " + buildKeyOrClause(codeRowSet, sTypeCol);
    
            PrmRowSet loadedRowSet = ReqMgrFactory.getReqMgr()
                .getObjects(   
                    session.getPRequest(null, txId),
                    "ResourceResourceCode", 
                    "ResourceId, ResourceCodeTypeId, ResourceCodeId",
                    sFilter);
    
            // Calculate the set difference: [0] updates, [1] creates, [2] deletes.
            //
            Object[] splitCodeRowSet = diffCodeRows(
                codeRowSet, loadedRowSet, sRsrcCol, sTypeCol, sCodeCol);
    
            PrmRowSet tmpRowSet = null;
            try
            {
                if (splitCodeRowSet[0] != null)
                {
                    updateInBatches(
                        session, "ResourceResourceCode",
                        (PrmRowSet) splitCodeRowSet[0], 512, opts, txId);
                }
                if (splitCodeRowSet[1] != null)
                {
                    createInBatches(
                            session, "ResourceResourceCode",
                            (PrmRowSet) splitCodeRowSet[1], 512, opts, txId);
                }
            } catch (BatchException e)
            {
                // tmpRowSet is always null at this point, so no code row set is passed for mapping
                // the error sources.
                mapBatchExceptionSources(
                        e, "ResourceId", rowSet, tmpRowSet);
                throw e;
            }
            
            // Deletes run only after updates and creates have succeeded, and deleteInBatches is
            // outside the BatchException handler, so no source mapping is done for its errors.
            if (splitCodeRowSet[2] != null)
            {
                deleteInBatches(session, "ResourceResourceCode",
                        (ObjectId[]) splitCodeRowSet[2],
                        512, opts, txId);
            }
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
    }

    /**
     * Extends delete to apply the user preference options.
     *
     * @param session Business layer session information.
     * @param objId The object id.
     * @param repObjId Not used.
     * @param opts Delete options.
     * @param txId Transaction identifier.
     * @exception ServerException Thrown by lower layers.
     */
    public void delete(ServerSession session, String sBOName, ObjectId objId, ObjectId repObjId, 
        PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Visit the opts.
        super.delete(
            session, sBOName, objId, repObjId, applyUserPreferenceOptions(session, opts), txId);
    }

    /**
     * Extends delete to apply the user preference options.
     *
     * @param session The business layer session information.
     * @param aObjIds The object ids.
     * @param repObjId Not used.
     * @param opts The delete options.
     * @param txId The the transaction identifier.
     * @exception ServerException Thrown by lower layers.
     */
    public void delete(ServerSession session, String sBOName, ObjectId[] aObjIds, 
        ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // Visit the opts.
        super.delete(
            session, sBOName, aObjIds, repObjId, applyUserPreferenceOptions(session, opts), txId);
    }

    @Override
    String getEtlIncrementalFilter() {
        // Incremental loads pick resources whose keys appear in etl_processchanges under the RSRC
        // table name.
        return "rsrc_id IN (SELECT DISTINCT PKey from etl_processchanges WHERE pmdbtablename = 'RSRC')";
    }
}
