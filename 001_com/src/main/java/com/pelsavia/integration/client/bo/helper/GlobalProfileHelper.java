/*
 * Describes GlobalProfile objects to the generic business-object framework and routes its create,
 * load, update and delete calls. The constructor fills parallel reflection tables: getters and
 * fieldTypes are looked up through fieldIndexes for eight readable fields, and setters and
 * setterTypes are looked up through writableFieldIndexes for three writable fields. The field-list
 * methods pass straight through to static methods on GlobalProfile. Loads go either to the
 * session's enterprise load manager or to BOHelperBase with GlobalProfileDef, and a parent, when
 * given, must be a User. Writes turn the incoming List into a typed array before handing it to
 * GlobalProfile or BOHelperBase.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * BO helper object for objects of type "GlobalProfile"
 */
public class GlobalProfileHelper extends BOHelperImpl<GlobalProfile> implements InternalBOHelper<GlobalProfile>
{
	/**
	 * Prevent object construction outside of package
	 */
    GlobalProfileHelper() throws BusinessObjectException
    {
        // Registers the helper under the type name GlobalProfile with all three flags false;
        // keyFields, nonNullableFields and the other collections used below are not created here,
        // so they come from the base class.
        super("GlobalProfile", false, false, false);

        // ObjectId is the single key field for this type.
        keyFields.add("ObjectId");
        pluralName = "GlobalProfiles";
        loggingFieldName = "";
        wsdlGroup = "User";
        wsdlVersion = "V1";

        // All three readable tables are sized 8 and must stay equal to the number of getter slots
        // filled below; adding a field without raising these sizes fails with
        // ArrayIndexOutOfBoundsException during construction.
        this.fieldIndexes = new HashMap<String, Integer>(8);
        this.getters = new Method[8];
        this.fieldTypes = new int[8];

        // Only three fields get setters, so IsSuperUser, CreateDate, LastUpdateDate, CreateUser
        // and LastUpdateUser can be read through this helper but never written.
        this.writableFieldIndexes = new HashMap<String, Integer>(3);
        this.setters = new Method[3];
        this.setterTypes = new int[3];

        // Links the User association name to the method name loadUsers.
        addLoadAssociation("User", "loadUsers");

        // Every getter and setter below is looked up by name on this class once per helper, so
        // renaming a GlobalProfile accessor breaks construction rather than a later call.
        Class<?> c = GlobalProfile.class;
        
        try
        {
            // Each readable field takes one slot: its getter, a numeric type code and a
            // name-to-slot entry, for example Name maps to 3, getName and code 12; the setters
            // further down pair code 12 with stringClass, 2 with booleanClass and 10 with
            // objectIdClass.
            getters[0] = c.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));

            getters[1] = c.getMethod("getIsDefault", (Class[])null);
            fieldTypes[1] = 2;
            fieldIndexes.put("IsDefault", Integer.valueOf(1));

            getters[2] = c.getMethod("getIsSuperUser", (Class[])null);
            fieldTypes[2] = 2;
            fieldIndexes.put("IsSuperUser", Integer.valueOf(2));

            getters[3] = c.getMethod("getName", (Class[])null);
            fieldTypes[3] = 12;
            fieldIndexes.put("Name", Integer.valueOf(3));

            getters[4] = c.getMethod("getCreateDate", (Class[])null);
            fieldTypes[4] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(4));

            getters[5] = c.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(5));

            getters[6] = c.getMethod("getCreateUser", (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(6));

            getters[7] = c.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(7));

            // Setter slots are numbered on their own: Name is getter slot 3 but setter slot 2, so
            // an index from fieldIndexes must never be used in setters or setterTypes.
            setters[0] = c.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", Integer.valueOf(0));

            setters[1] = c.getMethod("setIsDefault", booleanClass);
            setterTypes[1] = 2;
            writableFieldIndexes.put("IsDefault", Integer.valueOf(1));

            setters[2] = c.getMethod("setName", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", Integer.valueOf(2));

        }
        catch(NoSuchMethodException e)
        {
            // A missing accessor aborts construction with this exception, so no helper is ever
            // left with null slots in its tables.
            throw new BusinessObjectException("Unable to initialize GlobalProfileHelper object", e);
        }

        // All three writable fields are marked non-nullable, so every field that can be set here
        // must also hold a value.
        nonNullableFields.add("IsDefault");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("Name");

        // Called last, once the field tables and non-nullable set are complete.
        cacheVarCharLengths();

    }

    /**
     * Get the required fields for creating objects of this type
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Each field-list getter defers to the matching static list on GlobalProfile, so the lists
        // are defined once, on the object class.
        return GlobalProfile.getRequiredCreateFields();
    }

    /**
     * Get the full list of fields for this object
     */
    @Override
    public String[] getAllFields()
    {
        return GlobalProfile.getAllFields();
    }

    /**
     * Get the list of fields that can be used in filters/sort orders for this object
     */
    @Override
    public String[] getFilterableFields()
    {
        return GlobalProfile.getFilterableFields();
    }

    /**
     * Get the full list of writable fields for this object
     */
    @Override
    public String[] getWritableFields()
    {
        return GlobalProfile.getWritableFields();
    }

    /**
     * Get the list of "internal default" fields for this object.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return GlobalProfile.getInternalDefaultLoadFields();
    }

    /**
     * Get the minimum list of XML export fields for this object.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return GlobalProfile.getMinimumXMLExportFields();
    }

    /**
     * Returns the full list of fields for this object.
     */
    @Override
    public String[] getMainFields()
    {
        // Returns the same list as getAllFields; this type has no separate set of main fields.
        return GlobalProfile.getAllFields();
    }

    /**
     * BO Definition object for this object type
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return GlobalProfileDef.GLOBALPROFILE_DEF;
    }

    /**
     * Create a new GlobalProfile object for the session
     */
    @Override
    public GlobalProfile newBusinessObject(Session session)
    {
        return new GlobalProfile(session);
    }

    /**
     * Create a new GlobalProfile object with the given ObjectId
     */
    @Override
    public GlobalProfile newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new GlobalProfile(session, objectId);
    }

    /**
     * Returns null, not an exception, when the row set is null or empty; any failure while
     * building the object, such as an index past the last row, is rethrown as
     * BusinessObjectException carrying the original message.
     */
    protected GlobalProfile createFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        try
        {
            if(rowSet == null || rowSet.size() == 0)
                return null;

            GlobalProfile ba = new GlobalProfile(session, rowSet, iIndex);
            return ba;
        }
        catch(Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }


    /**
     * Create and return an array of GlobalProfile objects
     */
    @Override
    public GlobalProfile[] createBusinessObjectArray(int iSize)
    {
        // Gives generic code a correctly typed array, so results can be cast to GlobalProfile[].
        return new GlobalProfile[iSize];
    }


    /**
     * Runs a where/order-by query against GlobalProfileDef, passing the caller's fields along with
     * the internal default load fields and the full field set for BOHelperBase to combine.
     */
    @Override
    public BOIterator<GlobalProfile> load(Session session, String[] fields, String sWhereClause, String sOrderBy,
            PRequestOptions requestOptions, RemoteTXId serverTransactionID) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BOHelperBase.<GlobalProfile>queryObjectsWhere(session,
                                                             GlobalProfileDef.GLOBALPROFILE_DEF,
                                                             fields,
                                                             GlobalProfile.getInternalDefaultLoadFields(),
                                                             GlobalProfile.getInternalAllFieldsSet(),
                                                             sWhereClause, sOrderBy, requestOptions, serverTransactionID);
    }

    @Override
    public BOIterator<GlobalProfile> load(Session session, String[] fields, ObjectId[] objIds,
            PRequestOptions requestOptions, RemoteTXId serverTransactionID) throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Same as the query load but selects by a list of object ids.
        return BOHelperBase.<GlobalProfile>loadObjectsById(session,
                                                 GlobalProfileDef.GLOBALPROFILE_DEF,
                                                 fields,
                                                 GlobalProfile.getInternalDefaultLoadFields(),
                                                 GlobalProfile.getInternalAllFieldsSet(),
                                                 objIds, requestOptions, serverTransactionID);
    }
    

    @Override
    public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a presized GlobalProfile array yields the typed array the static create
        // needs; a list holding any other object type fails here with ArrayStoreException.
        return GlobalProfile.create(session, (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required create fields so BOHelperBase can check each new object against them
        // before creating it.
        return BOHelperBase.createObjects(session, this.getRequiredCreateFields(), (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]), opt, serverTransactionID);
    }
    

    @Override
    public BOIterator<GlobalProfile> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause,
            String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {

        // A null parent loads across the whole enterprise through the session's load manager; with
        // a User parent only the fields are used, and the where clause and sort order are not
        // applied.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadGlobalProfiles(fields, sWhereClause, sOrderBy);
        }
        else
        {
            if(boParent instanceof User)
                return new DetachedBOIterator<GlobalProfile>(((User) boParent).loadGlobalProfile(fields));
            else
                throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    /**
     * Same parent rules as the shorter load, but both branches go through BOHelperBase with the
     * request options and transaction id.
     */
    @Override
    public BOIterator<GlobalProfile> load(Session session, BusinessObject boParent, String[] fields,
            String sWhereClause, String sOrderBy, PRequestOptions requestOptions, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {

        if(boParent == null)
        {
            return BOHelperBase.<GlobalProfile>queryObjectsWhere(session,
                                                                 GlobalProfileDef.GLOBALPROFILE_DEF,
                                                                 fields,
                                                                 GlobalProfile.getInternalDefaultLoadFields(),
                                                                 GlobalProfile.getInternalAllFieldsSet(),
                                                                 sWhereClause, sOrderBy, requestOptions, serverTransactionID);
        }
        else
        {
            // For a User parent the two one-element arrays pair GlobalProfileObjectId with
            // ObjectId by position; any other parent type is rejected.
            if(boParent instanceof User)
                return BOHelperBase.<GlobalProfile>queryObjects(boParent,
                                                      GlobalProfileDef.GLOBALPROFILE_DEF,
                                                      GlobalProfile.getInternalDefaultLoadFields(),
                                                      fields,
                                                      sWhereClause,
                                                      sOrderBy,
                                                      new String[]{"GlobalProfileObjectId"},
                                                      new String[]{"ObjectId"},
                                                      GlobalProfile.getInternalAllFieldsSet(),
                                                      requestOptions, serverTransactionID);
            else
                throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    /**
     * The id-based and single-object loads without options defer to the static loaders on
     * GlobalProfile.
     */
    @Override
    public BOIterator<GlobalProfile> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return GlobalProfile.load(session, fields, objIds);
    }

    @Override
    public GlobalProfile load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return GlobalProfile.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Converts the list to a typed array for the static update, under the same array-type rule
        // as create.
        GlobalProfile.update(session, (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]), opt, serverTransactionID);
    }

    @Override
    public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        GlobalProfile.delete(session, (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Deleting with a replacement parent is always refused for this type.
        throw new BusinessObjectException("GlobalProfile objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes through the replacement-capable routine with a null replacement, so no
        // reassignment takes place.
        BOHelperBase.deleteObjectsWithReplacement(session, (GlobalProfile [])alObjects.toArray(new GlobalProfile[alObjects.size()]), null, opt, serverTransactionID);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index) throws BusinessObjectException
    {
        // Row-set construction is shared with createFromRowSet, including its null result for an
        // empty row set.
        return createFromRowSet(session, rowSet, index);
    }

}
