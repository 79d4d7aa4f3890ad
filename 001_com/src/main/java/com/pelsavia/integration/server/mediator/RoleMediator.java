/*
 * Handles roles together with their role code assignments, which are stored in a separate
 * "RoleRoleCode" object keyed by RoleId. Requested field names are split into role fields, which
 * go through the base mediator, and code fields, which are read from or written to RoleRoleCode.
 * load merges the assignments back into the role rows. create copies the new role keys into the
 * extracted code rows, and update diffs the incoming assignments against stored ones before
 * applying batched updates, creates and deletes. Both deletes apply user preference options first.
 */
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

public class RoleMediator extends BusinessObjectMediator
{
    @Override
    public PrmRowSet load(ServerSession session, String boName,
        String[] aIntgFieldName, String filter, String orderBy,
		PRequestOptions options, RemoteTXId txId) throws ServerException
    {
        List<String> mainFields = null;
        List<String> codeFields = null;

        // partitionFieldNames fills three slots. This method reads only slot 0 (role fields) and
        // slot 2 (code fields).
        List<String>[] filterResults = new List[3];
        partitionFieldNames(aIntgFieldName, filterResults);

        codeFields = filterResults[2];
        mainFields = filterResults[0];

        String[] aNonCodeField = mainFields.toArray(new String[mainFields.size()]);
        
        //Load the objects.
        PrmRowSet roleRowSet;
        try
        {
            // Role fields are converted to UDF names for the base load, and the resulting columns
            // are renamed back to the requested names.
            String[] main = toIntegrationUdfNames(aNonCodeField);
            roleRowSet = super.load(session, boName, main, filter, orderBy, options, txId);
            renameUdfColumns(roleRowSet, aNonCodeField);
            // A null or empty result returns at once, because there are no RoleId values to filter
            // the code assignments by.
            if (roleRowSet == null || roleRowSet.size() == 0)
                return roleRowSet;
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }

        //Load the role code assignments.
        if (codeFields != null && codeFields.size() > 0)
        {
            // Code fields are read only when at least one was requested. The {0} placeholder is
            // left for getObjectsForIds, which receives the RoleId values taken from the loaded
            // roles.
            String[] aCodeField = codeFields.toArray(new String[codeFields.size()]);

            //Build the WHERE clause.
            String sl = "RoleId in ({0}) and " +
                buildCodeIdClause("RoleCodeTypeId", aCodeField);

            //Build the select list.
            String fields = "RoleId, RoleCodeTypeId, RoleCodeId";
            // The short name column is selected only when a requested code field asks for the code
            // value, not just its id.
            if (hasCodeValueField(aCodeField)) {
                fields += ", RoleCodeShortName";
            }
            
            //Load the object.
            PrmRowSet codeRowSet = getObjectsForIds(
            	session.getPRequest(null, txId),
            	"RoleRoleCode", fields, sl,
                getColumnValueFilters(roleRowSet, "RoleId"));
            // Folds the assignment rows into the role rows, matched on RoleId, filling each
            // requested code field from the type, id and short name columns.
            mergeCodeAssignments(roleRowSet, codeRowSet,
                aCodeField, "RoleId", "RoleCodeTypeId", "RoleCodeId", "RoleCodeShortName");
        }
        
        return roleRowSet;
    }

    @SuppressWarnings("resource")
    @Override
    public ObjectId[] create(ServerSession session, String boName,
    	PrmRowSet rowSet, PRequestOptions options, RemoteTXId txId) throws ServerException
    {
        try
        {
            // UDF columns are marked before code extraction and before the role create both see
            // the row set.
            markUdfColumns(session, rowSet);

            //Split the input.
            PrmRowSet codeRowSet = extractCodeRows(rowSet,
                "RoleId", "RoleCodeTypeId", "RoleCodeId", true);

            //Create the Role objects.
            ObjectId[] keyIds = super.create(session, boName, rowSet, options, txId);

            //Create the Role role code assignments.
            if (codeRowSet != null)
            {
                int iColKey;
                int iColIndex;
                int iRow;

                //Append the key column to codeRowSet because rowSet and codeRowSet
                //don't share the same columns.
                iColKey = codeRowSet.findColumn("RoleId");
                if (iColKey <= 0)
                {
                	// When the extracted code rows lack a RoleId column, it is appended with the
                	// SQL type for field type code 4006. It is filled below from the new keys.
                	iColKey = codeRowSet.appendField("RoleId", FieldType.getSQLType(4006));
                }

                //Get the index column.
                iColIndex = codeRowSet.findColumn("index$$");

                //Set the key in codeRowSet.
                for (codeRowSet.beforeFirst(); codeRowSet.next();)
                {
                    // index$$ holds the 1-based position of the source role row, and keyIds
                    // follows row order. For example, a code row with index$$ 3 takes the key in
                    // keyIds[2]. getPrimaryKeyValue can raise MultipartObjectIdException, which is
                    // caught below.
                    iRow = codeRowSet.getInt(iColIndex);
                    codeRowSet.updateInt(iColKey, keyIds[iRow-1].getPrimaryKeyValue());
                }

                //Remove the index column.
                codeRowSet.removeColumn(iColIndex);

                try
                {
                    // Assignments are written in batches of 512 rows. This happens only after the
                    // roles exist, because each code row needs its role's new key.
                    createInBatches(session, "RoleRoleCode", codeRowSet,
                        512, options, txId);
                }
                catch (BatchException e)
                {
                    // Maps failed batch rows back to their source role rows through RoleId before
                    // rethrowing, so errors point at the caller's input.
                    mapBatchExceptionSources(e, "RoleId", rowSet, codeRowSet);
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

    @SuppressWarnings("resource")
	@Override
    public void update(ServerSession session, String boName,
    	PrmRowSet rowSet, PRequestOptions options, RemoteTXId txId) throws ServerException
    {
        try
        {
            markUdfColumns(session, rowSet);

            //Extract the user role code assignments from rowSet.
            PrmRowSet codeRowSet = extractCodeRows(rowSet, "RoleId", "RoleCodeTypeId", "RoleCodeId", false);
            //Update the roles.
            super.update(session, boName, rowSet, options, txId);
            // A null result means the input carried no code columns, so only the role update is
            // needed.
            if (codeRowSet == null)
                return;

            // The filter limits the stored assignments loaded for comparison to those whose RoleId
            // and RoleCodeTypeId values appear in the incoming code rows.
            String keyClause1 = buildKeyOrClause(codeRowSet, "RoleId");
            String keyClause2 = buildKeyOrClause(codeRowSet, "RoleCodeTypeId");

            String sFilter = keyClause1 + " and " + keyClause2;

            //Load the loaded code assignment role records that have to do with
            //our roles.
            PrmRowSet loadedRowSet = ReqMgrFactory.getReqMgr().getObjects(
            	session.getPRequest(null, txId),
                "RoleRoleCode", "RoleId, RoleCodeTypeId, RoleCodeId", sFilter);
            //Split the codeRowSet into 3 rowSets: updates, inserts, and deletes.
            Object[] splitCodeRowSet = diffCodeRows(codeRowSet, loadedRowSet,
                "RoleId", "RoleCodeTypeId", "RoleCodeId");

            //Update, create and delete role code assignment records.
            PrmRowSet tmpRowSet = null;
            try
            {
                // diffCodeRows returns three slots: row sets to update and to create in slots 0
                // and 1, and an ObjectId array to delete in slot 2. Any slot may be null, meaning
                // nothing of that kind to do.
                if (splitCodeRowSet[0] !=  null)
                {
                    updateInBatches(session, "RoleRoleCode",
                        (PrmRowSet)splitCodeRowSet[0], 512, options, txId);
                }
                if (splitCodeRowSet[1] !=  null)
                {
                    createInBatches(session, "RoleRoleCode",
                        (PrmRowSet)splitCodeRowSet[1], 512, options, txId);
                }
            }
            catch (BatchException e)
            {
                mapBatchExceptionSources(e, "RoleId", rowSet, tmpRowSet);
                throw e;
            }
            // Deletes run after updates and creates, outside the batch exception mapping above.
            // Like the other steps, they use batches of 512.
            if (splitCodeRowSet[2] !=  null)
            {
                deleteInBatches(session, "RoleRoleCode",
                    (ObjectId[])splitCodeRowSet[2], 512, options, txId);
            }
            
            return;
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
    }

    @Override
    public void delete(ServerSession session, String boName,
        ObjectId objId, ObjectId repObjId, PRequestOptions options, RemoteTXId txId) throws ServerException
    {
        // User preference options are merged into the caller's options before deleting. Both
        // delete overloads do the same.
        options = applyUserPreferenceOptions(session, options);
        super.delete(session, boName, objId, repObjId, options, txId);
    }

    @Override
    public void delete(ServerSession session, String boName,
        ObjectId[] aObjIds, ObjectId repObjId, PRequestOptions options, RemoteTXId txId) throws ServerException
    {
        options = applyUserPreferenceOptions(session, options);
        super.delete(session, boName, aObjIds, repObjId, options, txId);
    }

	@Override
	String getEtlIncrementalFilter()
	{
		// Incremental ETL loads take only roles whose primary key is listed in etl_processchanges
		// for the ROLES table.
		return "role_id IN (SELECT DISTINCT PKey from etl_processchanges WHERE pmdbtablename = 'ROLES')";
	}
}
