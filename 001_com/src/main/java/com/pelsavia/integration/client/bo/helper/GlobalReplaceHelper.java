/*
 * Describes GlobalReplace objects to the generic business-object framework and allows only loading
 * and updating. The constructor fills parallel reflection tables for ten fields, each both
 * readable and writable under the same slot number. It also maps the two id fields to the names of
 * the types they refer to. Loads go to the session's enterprise load manager or to BOHelperBase
 * with GlobalReplaceDef, and every parent is rejected. Each create and delete entry point throws
 * BusinessObjectException unconditionally, in line with the creatable and deletable flags cleared
 * at construction, while update and updateObjects pass a typed array on to GlobalReplace and
 * BOHelperBase.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.GlobalReplace;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * BO helper object for objects of type "GlobalReplace"
 */
public class GlobalReplaceHelper extends BOHelperImpl<GlobalReplace> implements InternalBOHelper<GlobalReplace>
{
	/**
	 * Prevent object construction outside of package
	 */
    GlobalReplaceHelper() throws BusinessObjectException
    {
        // After the base setup, creatable, deletable and global are cleared explicitly, matching
        // the create and delete methods below that always throw.
        super("GlobalReplace", false, false, false);
        this.creatable = false;
        this.deletable = false;
        this.global = false;

        keyFields.add("ObjectId");
        // The plural name is the same as the singular type name.
        pluralName = "GlobalReplace";
        // No field is named for logging.
        loggingFieldName = "";
        wsdlGroup = "GlobalReplace";
        wsdlVersion = "V1";

        // Readable and writable tables are both sized 10; both must grow with the slots filled
        // below, or construction fails with ArrayIndexOutOfBoundsException.
        this.fieldIndexes = new HashMap<String, Integer>(10);
        this.getters = new Method[10];
        this.fieldTypes = new int[10];

        this.writableFieldIndexes = new HashMap<String, Integer>(10);
        this.setters = new Method[10];
        this.setterTypes = new int[10];

        // Maps each id-valued field to a type name: GreplaceObjectId to Greplace and UserObjectId
        // to User.
        objectIdClassNames.put("GreplaceObjectId", "Greplace");
        objectIdClassNames.put("UserObjectId", "User");

        // Every accessor is looked up by name on this class once per helper, so renaming one
        // breaks construction.
        Class<?> c = GlobalReplace.class;
        
        try
        {
            // Each readable field takes one slot: its getter, a type code and a name-to-slot
            // entry, for example AllProjects maps to 7 with code 2, and its setter in slot 7 takes
            // booleanClass.
            getters[0] = c.getMethod("getGreplaceObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("GreplaceObjectId", Integer.valueOf(0));

            getters[1] = c.getMethod("getGlobalReplaceName", (Class[])null);
            fieldTypes[1] = 12;
            fieldIndexes.put("GlobalReplaceName", Integer.valueOf(1));

            getters[2] = c.getMethod("getGlobalReplaceData", (Class[])null);
            fieldTypes[2] = 12;
            fieldIndexes.put("GlobalReplaceData", Integer.valueOf(2));

            getters[3] = c.getMethod("getUserObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("UserObjectId", Integer.valueOf(3));

            getters[4] = c.getMethod("getSubjectAreaType", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("SubjectAreaType", Integer.valueOf(4));

            getters[5] = c.getMethod("getSearchCriteria", (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("SearchCriteria", Integer.valueOf(5));

            getters[6] = c.getMethod("getReplaceFieldNameOne", (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("ReplaceFieldNameOne", Integer.valueOf(6));

            getters[7] = c.getMethod("getAllProjects", (Class[])null);
            fieldTypes[7] = 2;
            fieldIndexes.put("AllProjects", Integer.valueOf(7));

            getters[8] = c.getMethod("getProjectIds", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("ProjectIds", Integer.valueOf(8));

            getters[9] = c.getMethod("getProjectIdName", (Class[])null);
            fieldTypes[9] = 12;
            fieldIndexes.put("ProjectIdName", Integer.valueOf(9));

            // Setter slots follow the same order as the getter slots, so a field has the same
            // index in writableFieldIndexes and fieldIndexes, for example ProjectIdName is 9 in
            // both.
            setters[0] = c.getMethod("setGreplaceObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("GreplaceObjectId", Integer.valueOf(0));

            setters[1] = c.getMethod("setGlobalReplaceName", stringClass);
            setterTypes[1] = 12;
            writableFieldIndexes.put("GlobalReplaceName", Integer.valueOf(1));

            setters[2] = c.getMethod("setGlobalReplaceData", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("GlobalReplaceData", Integer.valueOf(2));

            setters[3] = c.getMethod("setUserObjectId", objectIdClass);
            setterTypes[3] = 10;
            writableFieldIndexes.put("UserObjectId", Integer.valueOf(3));

            setters[4] = c.getMethod("setSubjectAreaType", stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("SubjectAreaType", Integer.valueOf(4));

            setters[5] = c.getMethod("setSearchCriteria", stringClass);
            setterTypes[5] = 12;
            writableFieldIndexes.put("SearchCriteria", Integer.valueOf(5));

            setters[6] = c.getMethod("setReplaceFieldNameOne", stringClass);
            setterTypes[6] = 12;
            writableFieldIndexes.put("ReplaceFieldNameOne", Integer.valueOf(6));

            setters[7] = c.getMethod("setAllProjects", booleanClass);
            setterTypes[7] = 2;
            writableFieldIndexes.put("AllProjects", Integer.valueOf(7));

            setters[8] = c.getMethod("setProjectIds", stringClass);
            setterTypes[8] = 12;
            writableFieldIndexes.put("ProjectIds", Integer.valueOf(8));

            setters[9] = c.getMethod("setProjectIdName", stringClass);
            setterTypes[9] = 12;
            writableFieldIndexes.put("ProjectIdName", Integer.valueOf(9));

        }
        catch(NoSuchMethodException e)
        {
            // A missing accessor aborts construction, so no helper is left with null slots.
            throw new BusinessObjectException("Unable to initialize GlobalReplaceHelper object", e);
        }

        // GreplaceObjectId is the only non-nullable field; the other nine may be left empty.
        nonNullableFields.add("GreplaceObjectId");

        // Called last, once the field tables are complete.
        cacheVarCharLengths();

    }

    /**
     * Get the required fields for creating objects of this type
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Returns an empty list rather than deferring to GlobalReplace, in line with creation
        // being refused.
        return new String[0];
    }

    /**
     * Get the full list of fields for this object
     */
    @Override
    public String[] getAllFields()
    {
        // The remaining field-list getters defer to static lists on GlobalReplace, so the lists
        // are defined once, on the object class.
        return GlobalReplace.getAllFields();
    }

    /**
     * Get the list of fields that can be used in filters/sort orders for this object
     */
    @Override
    public String[] getFilterableFields()
    {
        return GlobalReplace.getFilterableFields();
    }

    /**
     * Get the full list of writable fields for this object
     */
    @Override
    public String[] getWritableFields()
    {
        return GlobalReplace.getWritableFields();
    }

    /**
     * Get the list of "internal default" fields for this object.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return GlobalReplace.getInternalDefaultLoadFields();
    }

    /**
     * Get the minimum list of XML export fields for this object.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return GlobalReplace.getMinimumXMLExportFields();
    }

    /**
     * Returns the full list of fields for this object.
     */
    @Override
    public String[] getMainFields()
    {
        // Returns the same list as getAllFields; this type has no separate set of main fields.
        return GlobalReplace.getAllFields();
    }

    /**
     * BO Definition object for this object type
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return GlobalReplaceDef.GLOBALREPLACE_DEF;
    }

    /**
     * Create a new GlobalReplace object for the session
     */
    @Override
    public GlobalReplace newBusinessObject(Session session)
    {
        return new GlobalReplace(session);
    }

    /**
     * Create a new GlobalReplace object with the given ObjectId
     */
    @Override
    public GlobalReplace newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new GlobalReplace(session, objectId);
    }

    /**
     * Returns null, not an exception, for a null or empty row set; any failure while building the
     * object, such as an index past the last row, is rethrown with the original message.
     */
    protected GlobalReplace createFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        try
        {
            if(rowSet == null || rowSet.size() == 0)
                return null;

            GlobalReplace ba = new GlobalReplace(session, rowSet, iIndex);
            return ba;
        }
        catch(Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }


    /**
     * Create and return an array of GlobalReplace objects
     */
    @Override
    public GlobalReplace[] createBusinessObjectArray(int iSize)
    {
        // Gives generic code a correctly typed array, so results can be cast to GlobalReplace[].
        return new GlobalReplace[iSize];
    }


    /**
     * Runs a where/order-by query against GlobalReplaceDef, passing the caller's fields along with
     * the internal default load fields and the full field set.
     */
    @Override
    public BOIterator<GlobalReplace> load(Session session, String[] fields, String sWhereClause, String sOrderBy,
            PRequestOptions requestOptions, RemoteTXId serverTransactionID) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BOHelperBase.<GlobalReplace>queryObjectsWhere(session,
                                                             GlobalReplaceDef.GLOBALREPLACE_DEF,
                                                             fields,
                                                             GlobalReplace.getInternalDefaultLoadFields(),
                                                             GlobalReplace.getInternalAllFieldsSet(),
                                                             sWhereClause, sOrderBy, requestOptions, serverTransactionID);
    }

    @Override
    public BOIterator<GlobalReplace> load(Session session, String[] fields, ObjectId[] objIds,
            PRequestOptions requestOptions, RemoteTXId serverTransactionID) throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Selects by object ids with the same field arguments as the query load.
        return BOHelperBase.<GlobalReplace>loadObjectsById(session,
                                                 GlobalReplaceDef.GLOBALREPLACE_DEF,
                                                 fields,
                                                 GlobalReplace.getInternalDefaultLoadFields(),
                                                 GlobalReplace.getInternalAllFieldsSet(),
                                                 objIds, requestOptions, serverTransactionID);
    }
    

    @Override
    public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation is refused whatever the list holds, including an empty list.
        throw new BusinessObjectException("GlobalReplace objects may not be created.");
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The options-aware create path is refused the same way, so no route through this helper
        // creates a GlobalReplace.
        throw new BusinessObjectException("GlobalReplace objects may not be created.");
    }
    

    @Override
    public BOIterator<GlobalReplace> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause,
            String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {

        // Only the parentless form is supported, loading across the whole enterprise through the
        // session's load manager; a parent of any type is rejected.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadGlobalReplace(fields, sWhereClause, sOrderBy);
        }
        else
        {
                throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<GlobalReplace> load(Session session, BusinessObject boParent, String[] fields,
            String sWhereClause, String sOrderBy, PRequestOptions requestOptions, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {

        // Same rule as the shorter load: a null parent queries through BOHelperBase with the
        // request options and transaction id, and any parent throws.
        if(boParent == null)
        {
            return BOHelperBase.<GlobalReplace>queryObjectsWhere(session,
                                                                 GlobalReplaceDef.GLOBALREPLACE_DEF,
                                                                 fields,
                                                                 GlobalReplace.getInternalDefaultLoadFields(),
                                                                 GlobalReplace.getInternalAllFieldsSet(),
                                                                 sWhereClause, sOrderBy, requestOptions, serverTransactionID);
        }
        else
        {
                throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    /**
     * The id-based and single-object loads without options defer to the static loaders on
     * GlobalReplace.
     */
    @Override
    public BOIterator<GlobalReplace> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return GlobalReplace.load(session, fields, objIds);
    }

    @Override
    public GlobalReplace load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException,
            BusinessObjectException
    {
        return GlobalReplace.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Update is the one write path allowed; the list is copied into a GlobalReplace array, so
        // a list holding another type fails with ArrayStoreException.
        GlobalReplace.update(session, (GlobalReplace [])alObjects.toArray(new GlobalReplace[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The options-aware update passes the same typed array to BOHelperBase together with the
        // request options and transaction id.
        BOHelperBase.updateObjects(session, (GlobalReplace [])alObjects.toArray(new GlobalReplace[alObjects.size()]), opt, serverTransactionID);
    }

    @Override
    public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion is refused whatever the list holds.
        throw new BusinessObjectException("GlobalReplace objects may not be deleted.");
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException,
            BusinessObjectException
    {
        // Deletion with a replacement parent is refused as well.
        throw new BusinessObjectException("GlobalReplace objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId serverTransactionID)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The options-aware delete path also throws, so no route through this helper deletes a
        // GlobalReplace.
        throw new BusinessObjectException("GlobalReplace objects may not be deleted.");
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index) throws BusinessObjectException
    {
        // Row-set construction is shared with createFromRowSet, including its null result for an
        // empty row set.
        return createFromRowSet(session, rowSet, index);
    }

}
