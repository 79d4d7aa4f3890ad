package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.q.AsyncQ;

import java.lang.reflect.Array;
import java.sql.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base class for the client data access methods. Instances of this class
 * and its descendants load and save business objects through the request
 * manager.
 */
public class ClientDAOImpl<T extends BusinessObject> implements ClientDAO<T>
{
    /**
     * Creates the new client data access object with the reference to the
     * corresponding business object.
     * 
     * @param BOClass
     *            Business Object class
     */
    public ClientDAOImpl(Class<T> BOClass)
    {
        // The BO class drives definition lookups, the object name used for deletes and the element
        // type of every returned array.
        m_class = BOClass;
    }

    /**
     * Inserts a new record to the database using the specified business object
     * instance.
     * 
     * @param session
     *            the client side interface.
     * @param bo
     *            business object to save into the database
     * @return the object id of the row that was added to the bo.
     * @exception PhoenixException
     */
    @Override
    public ObjectId create(PSessionCommands session, BusinessObject bo) throws PhoenixException
    {
        return (createWithOptions(session, bo, null));
    }

    /**
     * Inserts a new record to the database using the specified business object
     * instance.
     * 
     * @param session
     *            the client side interface.
     * @param bo
     *            business object to save into the database
     * @param options
     *            The list of additional options.
     * @return the object id of the row that was added to the bo.
     * @exception PhoenixException
     */
    @Override
    public ObjectId createWithOptions(PSessionCommands session, BusinessObject bo, PRequestOptions options)
            throws PhoenixException
    {
        return (createWithTransactionAndOptions(session, bo, null, options));
    }

    /**
     * Inserts a new record to the database using the specified business object
     * instance.
     * 
     * @param session
     *            the client side interface.
     * @param bo
     *            business objectto save into the database
     * @param txID
     *            The remote transaction id
     * @param options
     *            The list of additional options.
     * @return the object id of the row that was added to the bo.
     * @exception PhoenixException
     */
    @Override
    public ObjectId createWithTransactionAndOptions(PSessionCommands session, BusinessObject bo, RemoteTXId txID,
            PRequestOptions options)
                    throws PhoenixException
    {
        ObjectId objId = ReqMgrFactory.getReqMgr().createObjectWithWbsContext(session.getRequest(txID, options),
                bo.getBOName(), getPrmRowSetFromBO(bo), bo.getWbsContextId());

        // Bubble object id to caller
        bo.setObjectId(objId);

        return (objId);
    }

    /**
     * Inserts a list of records into the database.
     * 
     * @param session
     *            the client side interface.
     * @param rows
     *            business objects to save into the database
     * @return the object ids of the rows that were added.
     * @exception PhoenixException
     */
    @Override
    public ObjectId[] batchCreate(PSessionCommands session, BusinessObject rows[]) throws PhoenixException
    {
        return (batchCreate(session, rows, null));
    }

    /**
     * Inserts a list of records into the database.
     * 
     * @param session
     *            the client side interface.
     * @param rows
     *            business objects to save into the database.
     * @param options
     *            The list of additional options.
     * @return the object ids of the rows that were added.
     * @exception PhoenixException
     */
    @Override
    public ObjectId[] batchCreate(PSessionCommands session, BusinessObject[] rows, PRequestOptions options)
            throws PhoenixException
    {
        // rows must hold at least one object. The first object supplies the BO name and the WBS
        // context for the whole batch, so all rows are expected to share them.
        ObjectId[] objectIds = ReqMgrFactory.getReqMgr().createObjectsWithWbsContext(session.getRequest(options),
                rows[0].getBOName(), getPrmRowSetFromBOs(rows), rows[0].getWbsContextId());
        return (objectIds);
    }

    /**
     * Updates a row in the database using the specified business object
     * instance. Only the modified fields are updated.
     * 
     * @param psession
     *            the client side interface.
     * @param bo
     *            business objects to update in the database.
     * @exception PhoenixException
     */
    @Override
    public void update(PSessionCommands psession, BusinessObject bo) throws PhoenixException
    {
        updateWithTransactionAndOptions(psession, bo, null, null);
    }

    /**
     * Updates a row in the database using the specified business object
     * instance. Only the modified fields are updated.
     * 
     * @param psession
     *            the client side interface.
     * @param bo
     *            business objects to update in the database.
     * @param options
     *            The list of additional options.
     * @exception PhoenixException
     */
    @Override
    public void updateWithOptions(PSessionCommands psession, BusinessObject bo, PRequestOptions options)
            throws PhoenixException
    {
        updateWithTransactionAndOptions(psession, bo, null, options);
    }

    /**
     * Updates a row in the database using the specified business object
     * instance. Only the modified fields are updated.
     * 
     * @param psession
     *            the client side interface.
     * @param bo
     *            business objects to update in the database.
     * @param trId
     *            The remote Transaction ID
     * @param options
     *            The list of additional options.
     * @exception PhoenixException
     */
    @Override
    public void updateWithTransactionAndOptions(PSessionCommands psession, BusinessObject bo, RemoteTXId trId,
            PRequestOptions options)
                    throws PhoenixException
    {
        // The row is located by the object's own key value, and only the fields in the
        // modified-field list are written.
        ReqMgrFactory.getReqMgr().updateObjectWithWbsContext(psession.getRequest(trId, options), bo.getBOName(),
                getPrimaryKeyFieldSet(bo), getPrmRowSetFromBO(bo), bo.getModifiedFieldsIds(), bo.getWbsContextId());
    }

    /**
     * Updates a row in the database using the specified business object
     * instance, bypassing security. Only the modified fields are updated.
     * 
     * @param psession
     *            the client side interface.
     * @param bo
     *            business objects to update in the database.
     * @param trId
     *            The remote Transaction.ID
     * @param options
     *            The list of additional options.
     * @exception PhoenixException
     */
    @Override
    public void updateWithTransactionAndOptionsByPassSecurity(PSessionCommands psession, BusinessObject bo,
            RemoteTXId trId, PRequestOptions options)
                    throws PhoenixException
    {
        ReqMgrFactory.getReqMgr().updateObjectWithWbsContextByPassSecurity(psession.getRequest(trId, options),
                bo.getBOName(), getPrimaryKeyFieldSet(bo), getPrmRowSetFromBO(bo), bo.getModifiedFieldsIds(),
                bo.getWbsContextId());
    }

    /**
     * Gets the primary key field value for a specific Business Object.
     * 
     * @param bo
     *            BusinessObjectsAPI
     * @return an objectId
     * @exception PhoenixException
     */
    private ObjectId getPrimaryKeyFieldSet(BusinessObject bo)
            throws PhoenixException
    {
        // Any failure reading or converting the key, such as a raw value that is not a Number, is
        // reported as the key not being set. The message includes the object's string form.
        try
        {
            int iKeyFieldId = bo.getBODef().getKeyFieldId();
            return new ObjectId((Number) bo.getRawValue(iKeyFieldId));
        }
        catch (Exception e)
        {
            throw new PhoenixException("The primary key field (" + bo.getBODef().getKeyFieldName() +
                    ") is not set for "
                    + bo.getBOName() + "\n" + bo, e);
        }
    }

    /**
     * Loads a row of information with the given objectId from the database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param objectId
     *            ObjectId of the object to be read
     * @return the object instance.
     * @exception PhoenixException
     */
    @Override
    public T load(PSessionCommands session, String sFieldNames, ObjectId objectId) throws PhoenixException
    {
        return (load(session, sFieldNames, objectId, null));
    }

    /**
     * Loads a table of information with the given filter from the database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param sClause
     *            the filter clause.
     * @param loadStats
     *            an instance of LoadStatistics class
     * @return an array of object instances.
     * @exception PhoenixException
     */
    @Override
    public T[] load(PSessionCommands session, String sFieldNames, String sClause, LoadStatistics loadStats)
            throws PhoenixException
    {
        return (load(session, sFieldNames, sClause, null, null, loadStats));
    }

    /**
     * Loads a table of information with the given filter from the database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param sClause
     *            the filter clause.
     * @param options
     *            The list of additional options.
     * @param loadStats
     *            an instance of LoadStatistics class
     * @return an array of object instances.
     * @exception PhoenixException
     */
    @Override
    public T[] load(PSessionCommands session, String sFieldNames, String sClause,
            PRequestOptions options, LoadStatistics loadStats)
                    throws PhoenixException
    {
        return (load(session, sFieldNames, sClause, options, null, loadStats));
    }

    /**
     * Loads a row of information with the given objectId from the database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param objectId
     *            ObjectId of the object to be read
     * @param options
     *            The list of additional options.
     * @return the object instance.
     * @exception PhoenixException
     */
    @Override
    public T load(PSessionCommands session, String sFieldNames, ObjectId objectId, PRequestOptions options)
            throws PhoenixException
    {
        return (load(session, sFieldNames, objectId, options, null));
    }

    /**
     * Loads a rollup row of information with the given filter from the
     * database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values.
     * @param sBandByFieldName
     *            the field name to band the rollup by.
     * @param bandByFieldValue
     *            the value for the band.
     * @param sFilter
     *            the filter clause.
     * @param bRecurveRollup
     *            whether the rollup is computed recursively.
     * @return the object instance, or null if nothing was found.
     * @exception PhoenixException
     */
    @Override
    public T loadRollup(PSessionCommands session, String sFieldNames, String sBandByFieldName,
            Object bandByFieldValue,
            String sFilter, boolean bRecurveRollup)
                    throws PhoenixException
    {
        return (loadRollup(session, sFieldNames, sBandByFieldName, bandByFieldValue, sFilter, bRecurveRollup, null));
    }

    /**
     * Loads the objects joined to the given business object.
     * 
     * @param bo
     *            BusinessObject
     * @param joinedObjectName
     *            Name of JoinedObjectDef to load BO's
     * @param fieldNames
     *            The list of fields to load of the target objects
     * @param session
     *            the client side interface.
     * @return an array of business objects.
     * @exception PhoenixException
     */
    @Override
    public T[] loadJoinedObjects(BusinessObject bo, String joinedObjectName, String fieldNames, PSessionCommands session)
            throws PhoenixException
    {
        try
        {
            PrmRowSet prs = this.getPrmRowSetFromBO(bo);
            JoinedObjectDef joinDef = bo.getBODef().getJoinedObjectDef(joinedObjectName);
            BusinessObjectDef targetBODef = BODefFactory.getBODef(joinDef.getTargetBOName());
            int srcJoinedFieldId = joinDef.getSourceJoinFieldId();
            BusinessObjectDef boDef = bo.getBODef();
            // The source join field is read as an int from this object's own values and turned
            // into a filter on the target definition. The load runs with no options and no
            // statistics.
            int fieldValue = prs.getInt(boDef.getFieldName(srcJoinedFieldId));
            String filter = bo.getBODef().objectIdToString(targetBODef, new ObjectId(fieldValue));
            return (load(session, fieldNames, filter, null, null, null));
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Loads a rollup row of information with the given filter from the
     * database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values.
     * @param sBandByFieldName
     *            the field name to band the rollup by.
     * @param bandByFieldValue
     *            the value for the band.
     * @param sFilter
     *            the filter clause.
     * @param bRecurveRollup
     *            whether the rollup is computed recursively.
     * @param options
     *            The list of additional options.
     * @return the object instance, or null if nothing was found.
     * @exception PhoenixException
     */
    @Override
    public T loadRollup(PSessionCommands session, String sFieldNames, String sBandByFieldName, Object bandByFieldValue,
            String sFilter, boolean bRecurveRollup, PRequestOptions options)
                    throws PhoenixException
    {
        T obj = null;
        BusinessObjectDef boDef = BODefFactory.getBODef(m_class);
        try
        {
            PrmRowSet prs = ReqMgrFactory.getReqMgr().getRollup(session.getRequest(options), boDef.getBOName(),
                    sFieldNames, sBandByFieldName, bandByFieldValue, sFilter, bRecurveRollup);
            // Only row 1 of the rollup result is used; row sets are indexed from 1. Null is
            // returned when the request manager returns no row set or an empty one.
            if ((prs != null) && (prs.size() > 0))
            {
                obj = ClientBOCreator.create(session, m_class, prs, 1);
                // The UDF definitions returned with the rollup are imported into the object's
                // definition, so UDF fields from this query can be read.
                obj.getBODef().importUDFFieldDefs(prs.getUDFFieldDefs());
            }
            return obj;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Delete business objects from data base using proper constraints, and
     * returns the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowIds
     *            the database object identifiers of those business object to be
     *            deleted from the database.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int delete(PSessionCommands session, ObjectId rowIds[]) throws PhoenixException
    {
        // The simple class name is used as the object name for deletion rather than a name taken
        // from a business object definition.
        String objName = m_class.getSimpleName();

        if ((objName == null) || (rowIds == null))
        {
            throw new PhoenixException("The object ids specified for deletion were null for " + objName);
        }

        int count = ReqMgrFactory.getReqMgr().deleteObjects(session.getRequest(), objName, rowIds);

        return count;
    }

    /**
     * Delete business objects from data base using proper constraints, and
     * returns the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int delete(PSessionCommands session, ObjectId rowId) throws PhoenixException
    {
        String objName = m_class.getSimpleName();

        if ((objName == null) || (rowId == null))
        {
            throw new PhoenixException("The object id specified for deletion was null for " + objName);
        }

        int count = ReqMgrFactory.getReqMgr().deleteObject(session.getRequest(), objName, rowId);

        return count;
    }

    /**
     * Delete a business object from data base and point its references to the
     * replacing object, and returns the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @param newId
     *            The object id where the deleted references should point to.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int delete(PSessionCommands session, ObjectId rowId, ObjectId newId) throws PhoenixException
    {
        String objName = m_class.getSimpleName();

        // This variant also requires the replacing id, because references of the deleted row are
        // redirected to it.
        if ((objName == null) || (rowId == null) || (newId == null))
        {
            throw new PhoenixException("The object id specified for deletion " + rowId + " or replacing merge " + newId
                    + " was null for " + objName);
        }

        int count = ReqMgrFactory.getReqMgr().deleteObject(session.getRequest(), objName, rowId, newId);

        return count;
    }

    /**
     * Delete business objects from data base using proper constraints, and
     * returns the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @param options
     *            The list of additional options.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int deleteWithOptions(PSessionCommands session, ObjectId rowId, PRequestOptions options)
            throws PhoenixException
    {
        String objName = m_class.getSimpleName();

        if ((objName == null) || (rowId == null))
        {
            throw new PhoenixException("The object id specified for deletion was null for " + objName);
        }

        int count = ReqMgrFactory.getReqMgr().deleteObject(session.getRequest(options), objName, rowId);

        return count;
    }

    /**
     * Delete business objects from data base using proper constraints, and
     * returns
     * the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowIds
     *            the database object identifiers of those business object to be
     *            deleted from the database.
     * @param txId
     *            remote transaction ID.
     * @param options
     *            The list of additional options.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int deleteWithTransactionAndOptions(PSessionCommands session, ObjectId[] rowIds,
            RemoteTXId txId,
            PRequestOptions options)
                    throws PhoenixException
    {
        String objName = m_class.getSimpleName();

        if ((objName == null) || (rowIds == null))
        {
            throw new PhoenixException("The object ids specified for deletion were null for " + objName);
        }

        // Unlike the plain array delete, this variant uses the remote transaction and the options
        // supplied by the caller.
        int count = ReqMgrFactory.getReqMgr().deleteObjects(session.getRequest(txId, options), objName, rowIds);

        return count;
    }

    /**
     * Delete business objects from data base using proper constraints, and
     * returns the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowIds
     *            the database object identifiers of those business object to be
     *            deleted from the database.
     * @param wbsContextId
     *            The WBS context of the deleted rows
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int deleteWithWbsContext(PSessionCommands session, ObjectId[] rowIds,
            ObjectId wbsContextId)
                    throws PhoenixException
    {
        // Passes a null replacing id and null options, so references are not redirected.
        return (deleteWithWbsContextAndOptions(session, rowIds, null, wbsContextId, null));
    }

    /**
     * Delete business object from data base using proper constraints, and
     * replace the deleted objects by the new object id, and returns the number
     * of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param rowIds
     *            the database object identifiers of those business object to be
     *            deleted from the database.
     * @param newId
     *            The object id where the deleted references should point to.
     * @param wbsContextId
     *            The WBS context of the deleted rows
     * @param options
     *            The list of additional options.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId[] rowIds,
            ObjectId newId,
            ObjectId wbsContextId,
            PRequestOptions options)
                    throws PhoenixException
    {
        String objName = m_class.getSimpleName();

        if ((objName == null) || (rowIds == null))
        {
            throw new PhoenixException("The object ids specified for deletion were null for " + objName);
        }

        // newId may be null here, unlike in the single-row delete that takes a replacing id.
        int count = ReqMgrFactory.getReqMgr().deleteObjectsWithWbsContext(session.getRequest(options), objName,
                rowIds, newId, wbsContextId);

        return count;
    }

    /**
     * Delete business object from data base using proper constraints, and
     * return the number of deleted items.
     * 
     * @param session
     *            the client side interface.
     * @param objectId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @param wbsContextId
     *            The WBS context of the deleted row
     * @param options
     *            The list of additional options.
     * @return the number of rows successfully deleted
     * @exception PhoenixException
     */
    @Override
    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId,
            ObjectId wbsContextId,
            PRequestOptions options)
                    throws PhoenixException
    {
        if (objectId == null)
        {
            throw new PhoenixException("The object id specified for deletion was null for " + m_class.getSimpleName());
        }

        int count = ReqMgrFactory.getReqMgr().deleteObjectWithWbsContext(session.getRequest(options),
                m_class.getSimpleName(), objectId, wbsContextId);

        return count;
    }

    /**
     * Asynchronously deletes a business object from data base and replaces
     * the deleted object by the new object id.
     * 
     * @param session
     *            the client side interface.
     * @param objectId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @param deletedId
     *            The object id where the deleted references should point to.
     * @param wbsContextId
     *            The WBS context of the deleted row
     * @param timeout
     *            the timeout of the asynchronous request.
     * @return the object id of the asynchronous request
     * @exception PhoenixException
     */
    @Override
    public ObjectId asyncDeleteWithWbsContext(PSessionCommands session, ObjectId objectId,
            ObjectId deletedId,
            ObjectId wbsContextId,
            long timeout)
                    throws PhoenixException
    {
        return (asyncDeleteWithWbsContextAndOptions(session, objectId, deletedId, wbsContextId, timeout, null));
    }

    /**
     * Asynchronously deletes a business object from data base and replaces
     * the deleted object by the new object id.
     * 
     * @param session
     *            the client side interface.
     * @param objectId
     *            the database object identifier of the business object to be
     *            deleted from the database.
     * @param deletedId
     *            The object id where the deleted references should point to.
     * @param wbsContextId
     *            The WBS context of the deleted row
     * @param timeout
     *            the timeout of the asynchronous request.
     * @param options
     *            The list of additional options.
     * @return the object id of the asynchronous request
     * @exception PhoenixException
     */
    @Override
    public ObjectId asyncDeleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId,
            ObjectId deletedId,
            ObjectId wbsContextId,
            long timeout,
            PRequestOptions options)
                    throws PhoenixException
    {
        // Only the deleted id is checked. The replacing id and the WBS context are passed on as
        // given.
        if (objectId == null)
        {
            throw new PhoenixException("The object that was attempted to be deleted was null for " + m_class.getSimpleName());
        }

        // Queued with AsyncQ.ASYNC. The returned id identifies the queued request, not a deleted
        // row, and no count is reported.
        ObjectId asyncObjId = ReqMgrFactory.getReqMgr().asyncDeleteObjectWithWbsContext(session.getRequest(options),
                m_class.getSimpleName(), objectId, deletedId, wbsContextId, timeout, AsyncQ.ASYNC);

        return (asyncObjId);
    }

    /**
     * Grouped fetch. Loads a table of information from the database using
     * grouping fields and aggregations computed at grouped levels.
     * 
     * @param session
     *            the client side interface.
     * @param groupSortDefDef
     *            A groupsortdef definition retrieves rows for a group level if
     *            grouping and aggregation fields are specified or hierarchical
     *            data.
     * @param options
     *            The list of additional options.
     * @param loadStats
     *            an instance of LoadStatistics class
     * @return an array of objects, or null if nothing was returned.
     * @exception PhoenixException
     */
    @Override
    public T[] loadGroupedObjects(PSessionCommands session, GroupSortDef groupSortDefDef, PRequestOptions options,
            LoadStatistics loadStats)
                    throws PhoenixException
    {
        return (loadGroupedObjects(session, groupSortDefDef, options, null, loadStats));
    }

    /**
     * Grouped fetch. Loads a table of information from the database using
     * grouping fields and aggregations computed at grouped levels.
     * 
     * @param session
     *            the client side interface.
     * @param groupSortDefDef
     *            A groupsortdef definition retrieves rows for a group level if
     *            grouping and aggregation fields are specified or hierarchical
     *            data.
     * @param options
     *            The list of additional options.
     * @param nextUDFFieldDefsToReturn
     *            receives the UDF field definitions of the loaded rows, if
     *            not null.
     * @param loadStats
     *            an instance of LoadStatistics class
     * @return an array of objects, or null if nothing was returned.
     * @exception PhoenixException
     */
    @Override
    public T[] loadGroupedObjects(PSessionCommands session, GroupSortDef groupSortDefDef, PRequestOptions options,
            UDFFieldDefs nextUDFFieldDefsToReturn, LoadStatistics loadStats)
                    throws PhoenixException
    {
        PrmRowSet groupedObjects = ReqMgrFactory.getReqMgr().getGroupedObjects(session.getRequest(options),
                groupSortDefDef);

        // Null, not an empty array, signals that no row set came back. Statistics are cleared so
        // they do not describe an earlier fetch.
        if (groupedObjects == null)
        {
            if (null != loadStats)
            {
                loadStats.clear();
            }
            return null;
        }

        UDFFieldDefs udfFieldDefs = groupedObjects.getUDFFieldDefs();
        // Copied before any rows are built, and only when both the holder and the returned
        // definitions exist.
        if ((nextUDFFieldDefsToReturn != null) && (udfFieldDefs != null))
        {
            nextUDFFieldDefsToReturn.setFieldDefs(udfFieldDefs.getFieldDefs());
            nextUDFFieldDefsToReturn.getDependentUDFFieldSet().addAll(udfFieldDefs.getDependentUDFFieldSet());
        }
        try
        {
            if (null != loadStats)
            {
                loadStats.setFetchSize(groupedObjects.getFetchSize());
                loadStats.setHasMoreData(groupedObjects.hasMoreData());
                loadStats.setNextPageConstraints(groupedObjects.getNextPageConstraints());
                loadStats.setPrevPageConstraints(groupedObjects.getPrevPageConstraints());
                loadStats.setTotalRecordCount(groupedObjects.getTotalRecordCount());
            }

            int numRows = groupedObjects.size();
            T[] bos = ClientBOCreator.createArray(m_class, numRows);
            // Row sets are 1-based while the array is 0-based. Row 1 fills slot 0 and row numRows
            // fills slot numRows-1.
            for (int i = 1; i <= numRows; i++)
            {
                bos[i - 1] = ClientBOCreator.create(session, m_class, groupedObjects, i);
                bos[i - 1].getBODef().importUDFFieldDefs(udfFieldDefs);
            }
            return bos;
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Grouped fetch. Loads the rows of the given groups from the database
     * using grouping fields and aggregations computed at grouped levels.
     * 
     * @param session
     *            the client side interface.
     * @param groupSortDefDef
     *            A groupsortdef definition retrieves rows for a group level if
     *            grouping and aggregation fields are specified or hierarchical
     *            data.
     * @param groupInfo
     *            Information about the parent level groups to be loaded.
     * @param optionItems
     *            The list of additional options.
     * @return an array of object instances per group.
     * @exception PhoenixException
     */
    @Override
    public T[][] loadGroups(PSessionCommands session, GroupSortDef groupSortDefDef, GroupInfo groupInfo[],
            PRequestOptions optionItems)
                    throws PhoenixException
    {
        PrmRowSet[] prms = ReqMgrFactory.getReqMgr().getGroups(session.getRequest(optionItems), groupSortDefDef,
                groupInfo);
        // With no row sets at all, a 0-by-0 array is returned instead of one sized by groupInfo.
        if (prms.length <= 0)
        {
            return ((T[][]) Array.newInstance(m_class, 0, 0));
        }
        // One slot per requested group. Each inner array starts at length 0, so any slot not
        // filled below is an empty array rather than null.
        T[][] bos = (T[][]) Array.newInstance(m_class, groupInfo.length, 0);
        for (int i = 0; i < prms.length; i++)
        {
            PrmRowSet prmRowSet = prms[i];
            if (prmRowSet == null)
            {
                // A null row set for a group is turned into an empty array, so callers can iterate
                // every group without null checks.
                bos[i] = ClientBOCreator.createArray(m_class, 0);
                continue;
            }
            else
            {
                UDFFieldDefs udfDefs = prmRowSet.getUDFFieldDefs();
                try
                {
                    bos[i] = ClientBOCreator.createArray(m_class, prmRowSet.size());
                    // Row indexes run from 1 to size, matching the 1-based row set. UDF
                    // definitions are imported into each object.
                    for (int row = 1; row <= prmRowSet.size(); row++)
                    {
                        bos[i][row - 1] = ClientBOCreator.create(session, m_class, prmRowSet, row);
                        bos[i][row - 1].getBODef().importUDFFieldDefs(udfDefs);
                    }
                }
                catch (PrmRowSetException prs_e)
                {
                    throw new PhoenixException(prs_e.getMessage(), prs_e);
                }
            }
        }
        return bos;
    }

    /**
     * Validates the instance of the class for null. If the instance is null a
     * BONotFoundException is thrown.
     * 
     * @param bo
     *            the business object to validate
     * @exception PhoenixException
     */
    @Override
    public void validate(T bo)
            throws PhoenixException
    {
        try
        {
            // The exception thrown here is caught by the handler below and rethrown as a new
            // BONotFoundException that keeps it as the cause.
            if (bo == null)
            {
                throw new BONotFoundException(BODefFactory.getBODef(m_class.getSimpleName()), "Null " + m_class.getSimpleName() + " object");
            }
        }
        catch (Exception e)
        {
            throw new BONotFoundException(BODefFactory.getBODef(m_class.getSimpleName()), e.getMessage(), e);
        }
    }

    /**
     * Creates the prm row set from a business object.
     * 
     * @param bo
     *            business object to persist to the database
     * @return the prm row set
     */
    protected PrmRowSet getPrmRowSetFromBO(BusinessObject bo)
    {
        return RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo);
    }

    /**
     * Creates a prm row set from array of business objects.
     * 
     * @param rows
     *            array of business objects to persist to the database
     * @return the prm row set
     */
    protected PrmRowSet getPrmRowSetFromBOs(BusinessObject rows[])
    {
        PrmRowSet rowSet = new PrmRowSet();
        for (BusinessObject bo : rows)
        {
            // All objects are appended into one shared row set; the returned set is taken as the
            // new accumulator. An empty array yields an empty row set.
            rowSet = RowSetHelper.mapToRowSet(bo.getValuesMap(), bo.getBODef(), bo, rowSet);
        }

        return rowSet;
    }

    /**
     * Loads an array of objects of this DAO's type from the database store
     * using the given filter.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param sClause
     *            the filter clause.
     * @param options
     *            The list of additional options.
     * @param txId
     *            The remote transaction ID
     * @param loadStats
     *            an instance of LoadStatistics class
     * @return an array of objects, or null if nothing was returned.
     * @exception PhoenixException
     */
    @Override
    public T[] load(PSessionCommands session, String sFieldNames, String sClause, PRequestOptions options,
            RemoteTXId txId, LoadStatistics loadStats)
                    throws PhoenixException
    {
        String sBOName = "?N/A";

        if ((sFieldNames == null) || (sFieldNames.length() == 0))
        {
            throw new PhoenixException(
                    "ClientDAOFactory.load: field name list can not be empty for " + m_class.getSimpleName() + ".");
        }

        T[] objects = null;
        if (options == null)
        {
            options = new PRequestOptions();
        }
        
        // Every load of this DAO's type passes through here, including lookups by id, so subclass
        // overrides of this method also apply to those lookups.
        try
        {
            // Indicate that the security filtering done at the server level
            // matches the bo name.
            options.setOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED,
                    ClientBOManifest.getBoNameForBOClass(m_class));

            BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(m_class);
            sBOName = boDef.getBOName();

            PrmRowSet prs = ReqMgrFactory.getReqMgr().getObjects(session.getRequest(txId, options), sBOName,
                    sFieldNames, sClause);

            if (prs != null)
            {
                if (null != loadStats)
                {
                    loadStats.setFetchSize(prs.getFetchSize());
                    loadStats.setHasMoreData(prs.hasMoreData());
                    loadStats.setNextPageConstraints(prs.getNextPageConstraints());
                    loadStats.setPrevPageConstraints(prs.getPrevPageConstraints());
                    loadStats.setTotalRecordCount(prs.getTotalRecordCount());
                }

                // The array is built for the class registered under the BO name, not directly from
                // m_class.
                objects = (T[]) RowSetHelper.rowSetToBusinessObjects(prs, ClientBOManifest.getBOClassForName(sBOName), session);

                // Copy the UDF field definitions to the caller's output holder.
                UDFFieldDefs outputDefs = (UDFFieldDefs) options.getOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);
                // Only filled when the caller supplied an output holder and the row set carries UDF
                // definitions. Field definitions are replaced, while dependent fields are added to
                // any already there.
                if (outputDefs != null && prs.getUDFFieldDefs() != null)
                {
                    UDFFieldDefs defs = prs.getUDFFieldDefs();
                    outputDefs.setFieldDefs(defs.getFieldDefs());
                    outputDefs.getDependentUDFFieldSet().addAll(defs.getDependentUDFFieldSet());
                }
            }
            else
            {
                // Clears statistics left from an earlier call, so a null result never reports
                // stale paging or counts.
                if (null != loadStats)
                {
                    loadStats.clear();
                }
            }
        }
        catch (PhoenixException boe)
        {
            // Rethrown unchanged so the generic handler below neither logs it again nor wraps it a
            // second time.
            throw boe;
        }
        catch (Exception e)
        {
            String name = m_class.getSimpleName();
            Logger logger = LoggerFactory.getLogger(ClientDAOImpl.class);
            logger.error("Failed loading object of type : " + name, e);
            throw new PhoenixException("Error trying to load object of type: " + name, e);
        }
        finally
        {
            //Remove the security filtering request option.
            options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
        }

        // Null when the request manager returned no row set. A row set with no rows gives whatever
        // array the helper builds for it.
        return objects;
    }

    /**
     * Loads a row of information with the given objectId from the database.
     * 
     * @param session
     *            the client side interface.
     * @param sFieldNames
     *            the field names semicolon separated values (i.e.,
     *            "Name;ProjectId").
     * @param objectId
     *            ObjectId of the object to be read
     * @param options
     *            The list of additional options.
     * @param txId
     *            - The Remote Transaction.ID
     * @return the object instance, or null if nothing was found.
     * @exception PhoenixException
     */
    @Override
    public T load(PSessionCommands session, String sFieldNames, ObjectId objectId, PRequestOptions options,
            RemoteTXId txId)
                    throws PhoenixException
    {
        BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(m_class);
        // Checked before building the filter, because the key field name comes from this
        // definition.
        if (boDef == null)
        {
            String sBOName = m_class.getSimpleName();
            throw new PhoenixException("The schema for business object is not found: " + sBOName);
        }

        String keyName = boDef.getKeyFieldName();
        // objectId must not be null. Its integer value becomes the single bind parameter.
        Integer keyValue = objectId.toInteger();

        T[] objs = null;
        if (options == null)
        {
            options = new PRequestOptions();
        }
        else
        {
            // Drops any bind parameters already on the caller's options, so "?" in the key filter
            // binds only to the key value. The caller's options object keeps the new parameter
            // afterwards.
            options.removeBindParams();
        }
        options.addBindParam(Types.INTEGER, keyValue);
        // For a key field named Id and object id 42, this gives the filter "Id=?" bound to INTEGER
        // 42.
        String filter = keyName + "=?";

        objs = load(session, sFieldNames, filter, options, txId, null);

        // Only the first row is returned. If the filter ever matched more than one row, the rest
        // are ignored.
        return ((objs != null) && (objs.length > 0) ? objs[0] : null);
    }

    private final Class<T> m_class;

    @Override
    public String generateSQL(PSessionCommands session, BusinessObjectDef def, String logicalQuery) throws PhoenixException
    {
        return ReqMgrFactory.getReqMgr().generateSQL(session.getRequest(), def, logicalQuery);
    }
}
