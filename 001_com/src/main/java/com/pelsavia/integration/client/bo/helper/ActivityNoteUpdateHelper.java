/*
 * Describes the ActivityNoteUpdate business object to the generic helper code and routes its
 * create, load, update and delete calls. The package-private constructor fills inherited
 * BOHelperImpl fields by reflection: parallel getter and setter tables with numeric type codes,
 * name-to-index maps, the object-id field map, the key field and the non-nullable set. If any
 * accessor is absent, construction fails with BusinessObjectException. Field lists come from
 * static methods on ActivityNoteUpdate and schema metadata from ActivityNoteUpdateDef. The public
 * list-based operations call static ActivityNoteUpdate methods, while the protected ones, which
 * take request options and a transaction id, call BOHelperBase; loading accepts only a null
 * parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ActivityNoteUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ActivityNoteUpdateHelper extends BOHelperImpl<ActivityNoteUpdate>
                                      implements InternalBOHelper<ActivityNoteUpdate>
{
    /**
     * Package-private, so only code in this package can build the helper; no instance exists
     * unless every reflection lookup below succeeds.
     */
    ActivityNoteUpdateHelper()
        throws BusinessObjectException
    {
        super("ActivityNoteUpdate", false, false, false);

        global = false;

        // Invariants
        keyFields.add("ObjectId");
        pluralName = "ActivityNoteUpdates";
        loggingFieldName = "";
        wsdlGroup = "null";
        wsdlVersion = "V1";

        // Get methods
        fieldIndexes = new HashMap<String, Integer>(6);
        // The getter tables are parallel: slot i of getters and fieldTypes, and the value
        // fieldIndexes stores under a name, all describe one field. Six slots hold indexes 0 to 5,
        // so adding a field means growing every size, or the store throws
        // ArrayIndexOutOfBoundsException.
        getters = new Method[6];
        fieldTypes = new int[6];

        // Update methods
        writableFieldIndexes = new HashMap<String, Integer>(4);
        // Only four of the six fields get setters; Date and RequestUserObjectId have getters but
        // no setters. Setter indexes are their own 0 to 3 sequence, so Note is 5 in fieldIndexes
        // but 3 in writableFieldIndexes.
        setters = new Method[4];
        setterTypes = new int[4];

        // Object Ids
        objectIdClassNames.put("ActivityNoteObjectId", "ActivityNote");
        // Maps each field holding an object id to the business-object type name it refers to;
        // every ...ObjectId field read below has an entry here.
        objectIdClassNames.put("ActivityObjectId", "Activity");
        objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
        objectIdClassNames.put("RequestUserObjectId", "RequestUser");

        // getMethod resolves public methods only, and a null parameter-type array means the method
        // takes no parameters.
        Class<ActivityNoteUpdate> boClass = ActivityNoteUpdate.class;
        try
        {
            // ChangeSetObjectId
            getters[0] = boClass.getMethod("getChangeSetObjectId",
                                           (Class[])null);
            // Worked case: fieldIndexes.get("ChangeSetObjectId") returns 0, so getters[0] and
            // fieldTypes[0] belong to that field; every block below keeps the same index in all
            // three places.
            fieldTypes[0] = 10;
            fieldIndexes.put("ChangeSetObjectId", 0);

            // ActivityObjectId
            getters[1] = boClass.getMethod("getActivityObjectId",
                                           (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ActivityObjectId", 1);

            // ActivityNoteObjectId
            getters[2] = boClass.getMethod("getActivityNoteObjectId",
                                           (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ActivityNoteObjectId", 2);

            // Date
            getters[3] = boClass.getMethod("getDate",
                                           (Class[])null);
            fieldTypes[3] = 4;
            fieldIndexes.put("Date", 3);

            // RequestUserObjectId
            getters[4] = boClass.getMethod("getRequestUserObjectId",
                                           (Class[])null);
            fieldTypes[4] = 10;
            fieldIndexes.put("RequestUserObjectId", 4);

            // Note
            getters[5] = boClass.getMethod("getNote",
                                           (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("Note", 5);

            // ChangeSetObjectId
            setters[0] = boClass.getMethod("setChangeSetObjectId",
                                           objectIdClass);
            // A setter carries the same code its field has in fieldTypes, 10 for ChangeSetObjectId
            // in both tables. The parameter class given to getMethod must match the setter's
            // declared parameter type exactly, or the lookup throws NoSuchMethodException.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ChangeSetObjectId", 0);

            // ActivityObjectId
            setters[1] = boClass.getMethod("setActivityObjectId",
                                           objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ActivityObjectId", 1);

            // ActivityNoteObjectId
            setters[2] = boClass.getMethod("setActivityNoteObjectId",
                                           objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("ActivityNoteObjectId", 2);

            // Note
            setters[3] = boClass.getMethod("setNote",
                                           stringClass);
            // Note pairs stringClass with code 12, the same code its getter has at fieldTypes[5].
            setterTypes[3] = 12;
            writableFieldIndexes.put("Note", 3);

        }
        catch (NoSuchMethodException e)
        {
            // The cause is kept, and because the exception leaves the constructor, no partly
            // filled helper can be used.
            throw new BusinessObjectException("Unable to initialize " +
                                              "ActivityNoteUpdateHelper object", e);
        }

        // Set up non-nullable fields.
        nonNullableFields.add("ActivityNoteObjectId");
        // All three non-nullable fields are writable ObjectId fields. Note is writable but not
        // listed, and Date and RequestUserObjectId, which are read-only, are not listed either.
        nonNullableFields.add("ActivityObjectId");
        nonNullableFields.add("ChangeSetObjectId");

        // Cache the maximum lengths of VARCHAR fields.
        cacheVarCharLengths();
    }

    // ----------------------------------------------------------
    public String[] getRequiredCreateFields() { return ActivityNoteUpdate.getRequiredCreateFields(); }

    // ----------------------------------------------------------
    public String[] getAllFields() { return ActivityNoteUpdate.getAllFields(); }

    // ----------------------------------------------------------
    public String[] getFilterableFields() { return ActivityNoteUpdate.getFilterableFields(); }

    // ----------------------------------------------------------
    public String[] getWritableFields() { return ActivityNoteUpdate.getWritableFields(); }

    // ----------------------------------------------------------
    public String[] getInternalDefaultLoadFields() { return ActivityNoteUpdate.getInternalDefaultLoadFields(); }

    // ----------------------------------------------------------
    public String[] getMinimumXMLExportFields() { return ActivityNoteUpdate.getMinimumXMLExportFields(); }

    // ----------------------------------------------------------
    public String[] getMainFields() { return ActivityNoteUpdate.getAllFields(); }

    // ----------------------------------------------------------
    protected BusinessObjectDef getDef() { return ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF; }

    // ----------------------------------------------------------
    public ActivityNoteUpdate newBusinessObject(Session session) { return new ActivityNoteUpdate(session); }

    // ----------------------------------------------------------
    public ActivityNoteUpdate newBusinessObject(Session s, ObjectId objId)
        throws BusinessObjectException
    {
        return new ActivityNoteUpdate(s, objId);
    }

    // ----------------------------------------------------------
    protected ActivityNoteUpdate newActivityNoteUpdateFromRowSet(Session s, PrmRowSet rsQueryResult, int index)
    throws BusinessObjectException
    {
        // Returns null instead of an object when the row set is null or has no rows; otherwise the
        // ActivityNoteUpdate constructor reads the row at index.
        try
        {
            if (rsQueryResult == null || rsQueryResult.size() == 0)
            {
                return null;
            }
            else
            {
                return new ActivityNoteUpdate(s, rsQueryResult, index);
            }
        }
        catch (Exception e)
        {
            // Any exception from the size check or the constructor, checked or unchecked, is
            // rethrown as BusinessObjectException with the same message and the original as cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    // ----------------------------------------------------------
    public ActivityNoteUpdate[] createBusinessObjectArray(int size) { return new ActivityNoteUpdate[size]; }

    // ----------------------------------------------------------
    public BOIterator<ActivityNoteUpdate> load(Session s, String[] selectedFields, String strWhere, String strOrderBy, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Hands the caller's selected fields to BOHelperBase together with the default-load list
        // and the full field set; strWhere and strOrderBy pass through unchanged.
        return BOHelperBase.queryObjectsWhere(
            s,
            ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
            selectedFields,
            ActivityNoteUpdate.getInternalDefaultLoadFields(),
            ActivityNoteUpdate.getInternalAllFieldsSet(),
            strWhere,
            strOrderBy,
            options,
            remoteTXId);
    }

    // ----------------------------------------------------------
    public BOIterator<ActivityNoteUpdate> load(Session s, String[] selectedFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Takes the same field inputs as the query overload, but the objIds array chooses the rows
        // instead of a where clause.
        return BOHelperBase.loadObjectsById(
            s,
            ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
            selectedFields,
            ActivityNoteUpdate.getInternalDefaultLoadFields(),
            ActivityNoteUpdate.getInternalAllFieldsSet(),
            objIds,
            options,
            remoteTXId);
    }

    // ----------------------------------------------------------
    // API methods
    // ----------------------------------------------------------

    // ----------------------------------------------------------
    /**
     * Creates a list of ActivityNoteUpdate objects.
     * Wrapper around create(Session, ActivityNoteUpdate[]).
     */
    public ObjectId[] create(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The raw List makes toArray's result Object[] at compile time, so the cast is needed. An
        // element that is not an ActivityNoteUpdate makes toArray throw ArrayStoreException, and
        // an empty list gives a zero-length array.
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])alObjects.toArray(new ActivityNoteUpdate[alObjects.size()]);
        return ActivityNoteUpdate.create(s, array);
    }

    // ----------------------------------------------------------
    protected ObjectId[] createObjects(Session s, List objects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])objects.toArray(new ActivityNoteUpdate[objects.size()]);
        // Unlike create, this path sends the required-create field list, options and transaction
        // id straight to BOHelperBase rather than through the static ActivityNoteUpdate.create.
        return BOHelperBase.createObjects(s, getRequiredCreateFields(), array, opt, txId);
    }

    // ----------------------------------------------------------
    /**
     * Loads ActivityNoteUpdate objects; only a null parent is accepted.
     */
    public BOIterator<ActivityNoteUpdate> load(Session s, BusinessObject boParent, String[] selectFields, String strWhere, String strOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            // A null parent means the query is not scoped to a parent: the session's enterprise
            // load manager runs it with the given fields, filter and ordering.
            return s.getEnterpriseLoadManager().loadActivityNoteUpdates(selectFields, strWhere, strOrderBy);
        }
        else
        {
            // Any non-null parent is refused, whatever its type.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // ----------------------------------------------------------
    public BOIterator<ActivityNoteUpdate> load(Session s, BusinessObject boParent, String[] selectFields, String strWhere, String strOrderBy, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same parent rule as the overload above, but the query goes through BOHelperBase with
        // options and a transaction id.
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                s,
                ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF,
                selectFields,
                ActivityNoteUpdate.getInternalDefaultLoadFields(),
                ActivityNoteUpdate.getInternalAllFieldsSet(),
                strWhere,
                strOrderBy,
                options,
                remoteTXId);

        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // ----------------------------------------------------------
    /**
     * @exclude
     */
    public BOIterator<ActivityNoteUpdate> load(Session s, String[] selectFields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the static ActivityNoteUpdate loader, which takes no options or transaction
        // id.
        return ActivityNoteUpdate.load(s, selectFields, objIds);
    };

    // ----------------------------------------------------------
    /**
     * @exclude
     */
    public ActivityNoteUpdate load(Session s, String[] selectFields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityNoteUpdate.load(s, selectFields, objId);
    };

    // ----------------------------------------------------------
    public void update(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])alObjects.toArray(new ActivityNoteUpdate[alObjects.size()]);
        // Converts to a typed array, with the same cast and ArrayStoreException rule as create,
        // and then delegates to the static update.
        ActivityNoteUpdate.update(s, array);
    }

    // ----------------------------------------------------------
    protected void updateObjects(Session s, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])alObjects.toArray(new ActivityNoteUpdate[alObjects.size()]);
        // Sends the options and transaction id on to BOHelperBase instead of using the static
        // ActivityNoteUpdate.update.
        BOHelperBase.updateObjects(s, array, opt, txId);
    }

    // ----------------------------------------------------------
    public void delete(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])alObjects.toArray(new ActivityNoteUpdate[alObjects.size()]);
        // Converts the list the same way as create and delegates to the static delete.
        ActivityNoteUpdate.delete(s, array);
    }

    // ----------------------------------------------------------
    /**
     * @exclude
     */
    public void delete(Session s, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or replacement id; deleteObjects passes null as the
        // replacement instead.
        throw new BusinessObjectException("ActivityNoteUpdate objects may not be deleted with a replacement parent.");
    }

    // ----------------------------------------------------------
    protected void deleteObjects(Session s, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityNoteUpdate[] array = (ActivityNoteUpdate[])alObjects.toArray(new ActivityNoteUpdate[alObjects.size()]);
        // Calls the with-replacement entry point with a null replacement, in line with the refusal
        // above.
        BOHelperBase.deleteObjectsWithReplacement(s, array, null, opt, txId);
    }

    // ----------------------------------------------------------    
    protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet rsQueryResult, int index)
    throws BusinessObjectException 
    {
        // Delegates to the typed factory, so the generic path also returns null for a null or
        // empty row set.
        return newActivityNoteUpdateFromRowSet(s, rsQueryResult, index);
    }
}
