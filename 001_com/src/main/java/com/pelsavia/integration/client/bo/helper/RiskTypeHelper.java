/*
 * Adapts the RiskType business object to the generic BOHelperImpl machinery. The constructor
 * builds reflective getter and setter tables keyed by field name and registers ProjectRisk as a
 * parent. The overrides then hand field lists, new instances and create, load, update and delete
 * requests either to RiskType's static methods or to BOHelperBase with RISKTYPE_DEF. Overloads
 * taking PRequestOptions and a RemoteTXId go to BOHelperBase directly. The shorter session-only
 * overloads go through RiskType or the session's enterprise load manager. Where a parent object is
 * accepted it must be null or a ProjectRisk, otherwise a BusinessObjectException is thrown.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ProjectRisk;
import com.pelsavia.integration.client.bo.object.RiskType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for the RiskType business object type.
 */
public class RiskTypeHelper extends BOHelperImpl<com.pelsavia.integration.client.bo.object.RiskType>
                           implements InternalBOHelper<com.pelsavia.integration.client.bo.object.RiskType>
{
    /**
     * RiskTypeHelper constructor. Fills in the RiskType specific getter and
     * setter tables used by <code>BOHelperImpl</code>.
     *
     * @exception BusinessObjectException There was a problem initializing the
     * helper object.
     */
    /*package*/ RiskTypeHelper()
    throws BusinessObjectException
    {
        super("RiskType", false, false, false);

        // pluralName and loggingFieldName are read by BOHelperImpl; loggingFieldName names the field a
        // delete is keyed on.
        pluralName = "RiskTypes";
        loggingFieldName = "Name";

        /* initialize these data members */
        fieldIndexes = new HashMap(7);
        // Each getter slot i pairs getters[i] with fieldTypes[i] and the index stored in
        // fieldIndexes, so all three must be sized for the seven readable fields registered
        // below.
        getters = new Method[7]; // caution: must match list size above
        fieldTypes = new int [7]; // caution: must match list size above
        // The writable tables are sized for the three setters registered below (ObjectId,
        // SequenceNumber, Name); registering a fourth without growing setters and setterTypes
        // would throw ArrayIndexOutOfBoundsException at setters[3] during construction.
        writableFieldIndexes = new HashMap(3);
        this.setters = new Method[3];
        setterTypes = new int[3];

        // get the parents
        addParent("ProjectRisk", "loadProjectRisks");

        /**
         * Getter methods, their field type codes and their indexes.
         */
        {
            // Lookups are made against the public methods of RiskType; a null parameter-type array
            // finds the no-argument getter, and any misspelled or absent method raises
            // NoSuchMethodException, handled below.
            Class clazz = RiskType.class;
            try
            {
                // Field: ObjectId
                getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
                fieldTypes[0] = 10;
                // A name lookup resolves to a slot that indexes both parallel arrays, e.g. "Name"
                // maps to 2, which selects getters[2] = getName and fieldTypes[2] = 12.
                fieldIndexes.put("ObjectId", 0);

                // Field: SequenceNumber
                getters[1] = clazz.getMethod("getSequenceNumber", (Class[]) null);
                fieldTypes[1] = 9;
                fieldIndexes.put("SequenceNumber", 1);

                // Field: Name
                getters[2] = clazz.getMethod("getName", (Class[]) null);
                fieldTypes[2] = 12;
                fieldIndexes.put("Name", 2);

                // Field: CreateDate
                getters[3] = clazz.getMethod("getCreateDate", (Class[]) null);
                fieldTypes[3] = 4;
                fieldIndexes.put("CreateDate", 3);

                // Field: LastUpdateDate
                getters[4] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
                fieldTypes[4] = 4;
                fieldIndexes.put("LastUpdateDate", 4);

                // Field: CreateUser
                getters[5] = clazz.getMethod("getCreateUser", (Class[]) null);
                fieldTypes[5] = 12;
                fieldIndexes.put("CreateUser", 5);

                // Field: LastUpdateUser
                getters[6] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
                fieldTypes[6] = 12;
                fieldIndexes.put("LastUpdateUser", 6);

                /**
                 *  Now do writable fields.
                 */

                // Field: ObjectId
                this.setters[0] = clazz.getMethod("setObjectId", objectIdClass);
                // Setter slots are numbered independently of getter slots and go into
                // writableFieldIndexes, not fieldIndexes; each setter's type code must equal the
                // code its field has in fieldTypes, as ObjectId 10, SequenceNumber 9 and Name 12
                // do here.
                setterTypes[0] = 10;
                writableFieldIndexes.put("ObjectId", 0);

                // Field: SequenceNumber
                this.setters[1] = clazz.getMethod("setSequenceNumber", intPrimitiveClass);
                setterTypes[1] = 9;
                writableFieldIndexes.put("SequenceNumber", 1);

                // Field: Name
                this.setters[2] = clazz.getMethod("setName", stringClass);
                setterTypes[2] = 12;
                writableFieldIndexes.put("Name", 2);

            } catch (NoSuchMethodException e)
            {        
                // One missing getter or setter aborts the whole constructor, so no partially
                // filled helper is produced; the NoSuchMethodException is kept as the cause.
                throw new BusinessObjectException("Unable to initialize RiskTypeHelper object", e);
            }
        }

        /* finish initialization once the tables are filled */
        cacheVarCharLengths();
    }

    /*
     * Implementation of abstract methods from BOHelperImpl begin here.
     */

    @Override
    public String[] getRequiredCreateFields()
    {
        return RiskType.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return RiskType.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return RiskType.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return RiskType.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return RiskType.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Main fields are the same list as all fields, not a shorter subset.
        return RiskType.getAllFields();
    }

    /*
     * Implementation of protected abstract methods from BOHelperImpl begin here.
     */

    @Override
    protected BusinessObjectDef getDef()
    {
        return RiskTypeDef.RISKTYPE_DEF;
    }

    @Override
    public RiskType newBusinessObject(Session session)
    {
        return new RiskType(session);
    }

    @Override
    public RiskType newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
    {
        return new RiskType(session, objectId);
    }

    @Override
    protected RiskType newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
    {
        // A null or empty row set yields null instead of an object; index is not checked against
        // the record count here, only emptiness is.
        if(rowSet == null || rowSet.getRecordCount() == 0)
            return null;
        return new RiskType(session, rowSet, index);
    }

    @Override
    public RiskType[] createBusinessObjectArray(int size)
    {
        return new RiskType[size];
    }

    @Override
    protected ObjectId[] createObjects(Session session, List boList, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The list is copied into a RiskType[] sized to the list, so every element must be a
        // RiskType or toArray throws ArrayStoreException; the required create fields travel with
        // it to BOHelperBase.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                (RiskType[])boList.toArray(new RiskType[boList.size()]), options, txId);
    }

    public BOIterator<RiskType> load(Session session, String[] fields,
                            ObjectId[] ids, PRequestOptions options,
                            RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller's fields are sent together with RiskType's internal default load fields and
        // its full field set, so BOHelperBase receives both the request and the set of names valid
        // for this type.
        return BOHelperBase.loadByIds( session, RiskTypeDef.RISKTYPE_DEF,
                fields,
                RiskType.getInternalDefaultLoadFields(),
                RiskType.getInternalAllFieldsSet(),
                ids, options, txId);
    }

    public BOIterator<RiskType> load(Session session, String[] fields,
                            String filter, String orderBy,
                            PRequestOptions options,
                            RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadByFilter( session, RiskTypeDef.RISKTYPE_DEF, fields,
                RiskType.getInternalDefaultLoadFields(),
                RiskType.getInternalAllFieldsSet(),
                filter, orderBy, options, txId);
    }

    @Override
    protected void updateObjects(Session session, List boList, PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
    {
        // Uses the same typed-array conversion as createObjects, with the same ArrayStoreException
        // on a non-RiskType element.
        BOHelperBase.updateObjects(session,(RiskType[])boList.toArray(new RiskType[boList.size()]), options, txId);
    }

    @Override
    protected void deleteObjects(Session session, List boList, PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
    {
        // Unlike updateObjects, this call passes an extra null argument after the array.
        BOHelperBase.deleteObjects(session,(RiskType[])boList.toArray(new RiskType[boList.size()]),
                null, options, txId);
    }

    /*
     * Implementation of public abstract methods from BOHelperImpl begin here.
     */

    @Override
    public ObjectId[] create(Session session, List boList)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The public create, update and delete go through RiskType's static methods and carry no
        // request options or transaction id, unlike the protected overrides above.
        return RiskType.create( session,
            (RiskType[])boList.toArray(new RiskType[boList.size()]));
    }

    @Override
    public void update(Session session, List boList)
    throws ServerException, NetworkException, BusinessObjectException
    {
        RiskType.update( session,
            (RiskType[])boList.toArray(new RiskType[boList.size()]));
    }

    @Override
    public void delete(Session session, List boList)
    throws ServerException, NetworkException, BusinessObjectException
    {
        RiskType.delete( session,
            (RiskType[])boList.toArray(new RiskType[boList.size()]));
    }

    @Override
    public BOIterator<RiskType> load(Session session, String[] fields, ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return RiskType.load(session, fields, ids);
    }

    @Override
    public BOIterator<RiskType> load(Session session, BusinessObject parent,
                            String[] impliedFilterFields,
                            String filter,
                            String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Dispatches on the parent. Null means an unscoped load through the session's enterprise
        // load manager, using filter and orderBy. A ProjectRisk parent loads through that parent
        // using only impliedFilterFields, so filter and orderBy are ignored on that path.
        if (parent == null )
        {
            return session.getEnterpriseLoadManager().loadRiskTypes(   impliedFilterFields, filter, orderBy);
        }
        else if(parent instanceof ProjectRisk)
        {
            // Wrapping the ProjectRisk result in DetachedBOIterator gives callers the same
            // BOIterator type as the unscoped branch.
            return new DetachedBOIterator(((ProjectRisk)parent).loadRiskType(
                                                  impliedFilterFields));
        }
        else throw new BusinessObjectException("Invalid parent for this type of business object.");
    };

    public BOIterator<RiskType> load(Session session, BusinessObject parent,
                            String[] impliedFilterFields,
                            String filter,
                            String orderBy,
                            PRequestOptions options,
                            RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null )
        {
            // With no parent, impliedFilterFields serves as the requested field list of a filter
            // load across all RiskTypes.
            return BOHelperBase.loadByFilter( session, RiskTypeDef.RISKTYPE_DEF, impliedFilterFields,
                    RiskType.getInternalDefaultLoadFields(),
                    RiskType.getInternalAllFieldsSet(),
                    filter, orderBy, options, txId);
        }
        else if(parent instanceof ProjectRisk)
        {
            // The related load joins ProjectRisk's RiskTypeObjectId to RiskType's ObjectId; unlike
            // the session-only overload, filter and orderBy are passed through here.
            return BOHelperBase.loadRelatedObjects( parent, RiskTypeDef.RISKTYPE_DEF,
                    RiskType.getInternalDefaultLoadFields(), impliedFilterFields, filter, orderBy,
                    new String[]{"RiskTypeObjectId"}, new String[]{"ObjectId"},
                    RiskType.getInternalAllFieldsSet(), options, txId);
        }
        else throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public void delete(Session session, List objects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion with a replacement parent is refused for every call, whatever the list or
        // parent id.
        throw new BusinessObjectException("RiskType objects may not be deleted with a replacement parent.");
    }

    @Override
    public RiskType load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Wraps the single id in a one-element array and reuses the array overload, which calls
        // RiskType.load.
        BOIterator<RiskType> boi = load(session, fields, new ObjectId[] { objId });
        // Returns the first loaded object, or null when the iterator is null or empty, e.g. for an
        // id with no matching record.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        // The minimum XML export fields are RiskType's default export fields.
        return RiskType.getDefaultXMLExportFields();
    }
}  // end RiskTypeHelper
