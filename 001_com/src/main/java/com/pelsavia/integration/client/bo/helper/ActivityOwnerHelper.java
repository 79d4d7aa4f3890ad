/*
 * Describes the ActivityOwner business object to the generic helper code and routes its create,
 * load, update and delete calls. The package-private constructor uses reflection to fill parallel
 * tables of 13 getters and 3 setters with type codes and name-to-index maps. It also records which
 * fields hold Activity, Project and User object ids and registers a load association for each of
 * those types. Loading accepts no parent, or a Project, User, Activity or BaselineProject parent.
 * The plain overload calls the parent's own loader, while the overload with options and a
 * transaction id builds a BOHelperBase query that pairs ObjectId with a linking field of this
 * object. Deleting with a replacement parent is refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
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
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ActivityOwnerHelper extends BOHelperImpl<ActivityOwner>
                                 implements InternalBOHelper<ActivityOwner>
{
    /**
     * Package-private, so only code in this package can build the helper; if any accessor lookup
     * below fails, construction throws and no instance exists.
     */
    ActivityOwnerHelper()
        throws BusinessObjectException
    {
        super("ActivityOwner", false, false, false);

        global = false;

        // Invariants
        keyFields.add("ObjectId");
        pluralName = "ActivityOwners";
        loggingFieldName = "";
        wsdlGroup = "Activity";
        wsdlVersion = "V1";

        // Get methods
        fieldIndexes = new HashMap<String, Integer>(13);
        // The getter tables are parallel: slot i of getters and fieldTypes, and the value
        // fieldIndexes stores under a name, describe one field. The 13 slots hold indexes 0 to 12,
        // so adding a field means growing all three sizes, or the store throws
        // ArrayIndexOutOfBoundsException.
        getters = new Method[13];
        fieldTypes = new int[13];

        // Update methods
        writableFieldIndexes = new HashMap<String, Integer>(3);
        // Only ActivityObjectId, UserObjectId and IsActivityFlagged get setters. The other ten
        // fields, including ProjectObjectId, the create and update dates and users, StatusCode and
        // the flag fields, have getters only.
        setters = new Method[3];
        setterTypes = new int[3];

        // Object Ids
        objectIdClassNames.put("ActivityObjectId", "Activity");
        // Maps each object-id field to the business-object type name it refers to; the three type
        // names here are the same three that get load associations below.
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("UserObjectId", "User");

        // Parent Object Ids
        addLoadAssociation("Activity", "loadActivity");
        // Each association pairs a parent type name with a method-name string, one for each type
        // named in objectIdClassNames.
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("User", "loadUser");

        // getMethod resolves public methods only, and a null parameter-type array means the method
        // takes no parameters.
        Class<ActivityOwner> boClass = ActivityOwner.class;
        try
        {
            // ActivityObjectId
            getters[0] = boClass.getMethod("getActivityObjectId",
                                           (Class[])null);
            // Worked case: fieldIndexes.get("ActivityObjectId") returns 0, so getters[0] and
            // fieldTypes[0] belong to it; every block below keeps the same index in all three
            // places.
            fieldTypes[0] = 10;
            fieldIndexes.put("ActivityObjectId", 0);

            // UserObjectId
            getters[1] = boClass.getMethod("getUserObjectId",
                                           (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("UserObjectId", 1);

            // ProjectObjectId
            getters[2] = boClass.getMethod("getProjectObjectId",
                                           (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ProjectObjectId", 2);

            // IsActivityFlagged
            getters[3] = boClass.getMethod("getIsActivityFlagged",
                                           (Class[])null);
            fieldTypes[3] = 2;
            fieldIndexes.put("IsActivityFlagged", 3);

            // CreateDate
            getters[4] = boClass.getMethod("getCreateDate",
                                           (Class[])null);
            fieldTypes[4] = 4;
            fieldIndexes.put("CreateDate", 4);

            // LastUpdateDate
            getters[5] = boClass.getMethod("getLastUpdateDate",
                                           (Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastUpdateDate", 5);

            // CreateUser
            getters[6] = boClass.getMethod("getCreateUser",
                                           (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", 6);

            // LastUpdateUser
            getters[7] = boClass.getMethod("getLastUpdateUser",
                                           (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", 7);

            // StatusCode
            getters[8] = boClass.getMethod("getStatusCode",
                                           (Class[])null);
            // StatusCode has code 125, which no other field in this helper uses.
            fieldTypes[8] = 125;
            fieldIndexes.put("StatusCode", 8);

            // ProjectFlag
            getters[9] = boClass.getMethod("getProjectFlag",
                                           (Class[])null);
            fieldTypes[9] = 12;
            fieldIndexes.put("ProjectFlag", 9);

            // ProjectProjectFlag
            getters[10] = boClass.getMethod("getProjectProjectFlag",
                                            (Class[])null);
            // From here on, the indexes run past 9 and still have to stay below the array size of
            // 13.
            fieldTypes[10] = 12;
            fieldIndexes.put("ProjectProjectFlag", 10);

            // IsBaseline
            getters[11] = boClass.getMethod("getIsBaseline",
                                            (Class[])null);
            fieldTypes[11] = 2;
            fieldIndexes.put("IsBaseline", 11);

            // IsTemplate
            getters[12] = boClass.getMethod("getIsTemplate",
                                            (Class[])null);
            fieldTypes[12] = 2;
            fieldIndexes.put("IsTemplate", 12);

            // ActivityObjectId
            setters[0] = boClass.getMethod("setActivityObjectId",
                                           objectIdClass);
            // A setter carries the same code its field has in fieldTypes. The parameter class
            // given to getMethod must match the setter's declared parameter type exactly, or the
            // lookup throws NoSuchMethodException.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ActivityObjectId", 0);

            // UserObjectId
            setters[1] = boClass.getMethod("setUserObjectId",
                                           objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("UserObjectId", 1);

            // IsActivityFlagged
            setters[2] = boClass.getMethod("setIsActivityFlagged",
                                           booleanClass);
            // IsActivityFlagged takes booleanClass and code 2, as its getter does. Its setter
            // index is 2 while its getter index is 3, because the setter and getter tables are
            // numbered separately.
            setterTypes[2] = 2;
            writableFieldIndexes.put("IsActivityFlagged", 2);

        }
        catch (NoSuchMethodException e)
        {
            // The cause is kept, and because the exception leaves the constructor, no partly
            // filled helper can be used.
            throw new BusinessObjectException("Unable to initialize " +
                                              "ActivityOwnerHelper object", e);
        }

        // Set up non-nullable fields.
        nonNullableFields.add("IsTemplate");
        // IsTemplate and IsBaseline are non-nullable even though neither has a setter.
        // ActivityObjectId and UserObjectId are the two non-nullable writable fields, and
        // ProjectObjectId is not listed.
        nonNullableFields.add("ActivityObjectId");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("UserObjectId");

        // Cache the maximum lengths of VARCHAR fields.
        cacheVarCharLengths();
    }

    // ----------------------------------------------------------
    public String[] getRequiredCreateFields() { return ActivityOwner.getRequiredCreateFields(); }

    // ----------------------------------------------------------
    public String[] getAllFields() { return ActivityOwner.getAllFields(); }

    // ----------------------------------------------------------
    public String[] getFilterableFields() { return ActivityOwner.getFilterableFields(); }

    // ----------------------------------------------------------
    public String[] getWritableFields() { return ActivityOwner.getWritableFields(); }

    // ----------------------------------------------------------
    public String[] getInternalDefaultLoadFields() { return ActivityOwner.getInternalDefaultLoadFields(); }

    // ----------------------------------------------------------
    public String[] getMinimumXMLExportFields() { return ActivityOwner.getMinimumXMLExportFields(); }

    // ----------------------------------------------------------
    public String[] getMainFields() { return ActivityOwner.getAllFields(); }

    // ----------------------------------------------------------
    protected BusinessObjectDef getDef() { return ActivityOwnerDef.ACTIVITYOWNER_DEF; }

    // ----------------------------------------------------------
    public ActivityOwner newBusinessObject(Session session) { return new ActivityOwner(session); }

    // ----------------------------------------------------------
    public ActivityOwner newBusinessObject(Session s, ObjectId objId)
        throws BusinessObjectException
    {
        return new ActivityOwner(s, objId);
    }

    // ----------------------------------------------------------
    protected ActivityOwner newActivityOwnerFromRowSet(Session s, PrmRowSet rsQueryResult, int index)
    throws BusinessObjectException
    {
        try
        {
            // Returns null instead of an object when the row set is null or has no rows; otherwise
            // the ActivityOwner constructor reads the row at index.
            if (rsQueryResult == null || rsQueryResult.size() == 0)
            {
                return null;
            }
            else
            {
                return new ActivityOwner(s, rsQueryResult, index);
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
    public ActivityOwner[] createBusinessObjectArray(int size) { return new ActivityOwner[size]; }

    // ----------------------------------------------------------
    public BOIterator<ActivityOwner> load(Session s, String[] selectedFields, String strWhere, String strOrderBy, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Hands the caller's selected fields to BOHelperBase together with the default-load list
        // and the full field set; the filter and ordering strings pass through unchanged.
        return BOHelperBase.queryObjectsWhere(
            s,
            ActivityOwnerDef.ACTIVITYOWNER_DEF,
            selectedFields,
            ActivityOwner.getInternalDefaultLoadFields(),
            ActivityOwner.getInternalAllFieldsSet(),
            strWhere,
            strOrderBy,
            options,
            remoteTXId);
    }

    // ----------------------------------------------------------
    public BOIterator<ActivityOwner> load(Session s, String[] selectedFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Takes the same field inputs as the query overload, but the objIds array chooses the rows
        // instead of a where clause.
        return BOHelperBase.loadObjectsById(
            s,
            ActivityOwnerDef.ACTIVITYOWNER_DEF,
            selectedFields,
            ActivityOwner.getInternalDefaultLoadFields(),
            ActivityOwner.getInternalAllFieldsSet(),
            objIds,
            options,
            remoteTXId);
    }

    // ----------------------------------------------------------
    // API methods
    // ----------------------------------------------------------

    // ----------------------------------------------------------
    /**
     * Creates a list of ActivityOwner objects.
     * Wrapper around create(Session, ActivityOwner[]).
     */
    public ObjectId[] create(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The raw List makes toArray's result Object[] at compile time, so the cast is needed. An
        // element that is not an ActivityOwner makes toArray throw ArrayStoreException, and an
        // empty list gives a zero-length array.
        ActivityOwner[] array = (ActivityOwner[])alObjects.toArray(new ActivityOwner[alObjects.size()]);
        return ActivityOwner.create(s, array);
    }

    // ----------------------------------------------------------
    protected ObjectId[] createObjects(Session s, List objects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityOwner[] array = (ActivityOwner[])objects.toArray(new ActivityOwner[objects.size()]);
        // Unlike create, this path sends the required-create field list, options and transaction
        // id straight to BOHelperBase rather than through the static ActivityOwner.create.
        return BOHelperBase.createObjects(s, getRequiredCreateFields(), array, opt, txId);
    }

    // ----------------------------------------------------------
    /**
     * Loads ActivityOwner objects with a parent.
     */
    public BOIterator<ActivityOwner> load(Session s, BusinessObject boParent, String[] selectFields, String strWhere, String strOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            // A null parent means the query is not scoped to a parent, and the session's
            // enterprise load manager runs it. Parent types are then tested in the order Project,
            // User, Activity, BaselineProject, and the first match wins.
            return s.getEnterpriseLoadManager().loadActivityOwners(selectFields, strWhere, strOrderBy);
        }

        else if (boParent instanceof Project)
        {
            // Project and BaselineProject both call loadAllActivityOwners, while User calls
            // loadActivityOwners; all three pass the filter and ordering through.
            return ((Project)boParent).loadAllActivityOwners(selectFields, strWhere, strOrderBy);
        }
        else if (boParent instanceof User)
        {
            return ((User)boParent).loadActivityOwners(selectFields, strWhere, strOrderBy);
        }
        else if (boParent instanceof Activity)
        {
            // Activity's loader receives only the selected fields, and its result is wrapped in a
            // DetachedBOIterator, so strWhere and strOrderBy have no effect for an Activity
            // parent.
            return new DetachedBOIterator<ActivityOwner>(((Activity)boParent).loadActivityOwner(selectFields));
        }
        else if (boParent instanceof BaselineProject)
        {
            return ((BaselineProject)boParent).loadAllActivityOwners(selectFields, strWhere, strOrderBy);
        }

        // The parent is invalid.
        else
        {
            // A parent of any other type is refused.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // ----------------------------------------------------------
    public BOIterator<ActivityOwner> load(Session s, BusinessObject boParent, String[] selectFields, String strWhere, String strOrderBy, PRequestOptions options, RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            // Uses the same null-parent query as the options-taking load above, via
            // queryObjectsWhere.
            return BOHelperBase.queryObjectsWhere(
                s,
                ActivityOwnerDef.ACTIVITYOWNER_DEF,
                selectFields,
                ActivityOwner.getInternalDefaultLoadFields(),
                ActivityOwner.getInternalAllFieldsSet(),
                strWhere,
                strOrderBy,
                options,
                remoteTXId);

        }
        else if (boParent instanceof Project)
        {
            // The argument order differs from queryObjectsWhere, with the default-load fields
            // placed before selectFields. The one-element arrays pass ObjectId and
            // ProjectObjectId, the field that objectIdClassNames maps to Project.
            return BOHelperBase.queryObjects(
                boParent,
                ActivityOwnerDef.ACTIVITYOWNER_DEF,
                ActivityOwner.getInternalDefaultLoadFields(),
                selectFields,
                strWhere,
                strOrderBy,
                new String[] {"ObjectId"},
                new String[] {"ProjectObjectId"},
                ActivityOwner.getInternalAllFieldsSet(),
                options,
                remoteTXId);
        }
        else if (boParent instanceof User)
        {
            // A User parent is paired through UserObjectId, the field that objectIdClassNames maps
            // to User.
            return BOHelperBase.queryObjects(
                boParent,
                ActivityOwnerDef.ACTIVITYOWNER_DEF,
                ActivityOwner.getInternalDefaultLoadFields(),
                selectFields,
                strWhere,
                strOrderBy,
                new String[] {"ObjectId"},
                new String[] {"UserObjectId"},
                ActivityOwner.getInternalAllFieldsSet(),
                options,
                remoteTXId);
        }
        else if (boParent instanceof Activity)
        {
            // Here an Activity parent runs a full query on ActivityObjectId, so unlike the plain
            // overload it passes strWhere and strOrderBy through.
            return BOHelperBase.queryObjects(
                boParent,
                ActivityOwnerDef.ACTIVITYOWNER_DEF,
                ActivityOwner.getInternalDefaultLoadFields(),
                selectFields,
                strWhere,
                strOrderBy,
                new String[] {"ObjectId"},
                new String[] {"ActivityObjectId"},
                ActivityOwner.getInternalAllFieldsSet(),
                options,
                remoteTXId);
        }
        else if (boParent instanceof BaselineProject)
        {
            // BaselineProject uses ProjectObjectId just as Project does, so both parent kinds link
            // through the same field.
            return BOHelperBase.queryObjects(
                boParent,
                ActivityOwnerDef.ACTIVITYOWNER_DEF,
                ActivityOwner.getInternalDefaultLoadFields(),
                selectFields,
                strWhere,
                strOrderBy,
                new String[] {"ObjectId"},
                new String[] {"ProjectObjectId"},
                ActivityOwner.getInternalAllFieldsSet(),
                options,
                remoteTXId);
        }

        // The parent is invalid.
        else
        {
            // Any parent outside the four handled types is refused, as in the plain overload.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    // ----------------------------------------------------------
    public BOIterator<ActivityOwner> load(Session s, String[] selectFields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the static ActivityOwner loader, which takes no options or transaction id.
        return ActivityOwner.load(s, selectFields, objIds);
    };

    // ----------------------------------------------------------
    public ActivityOwner load(Session s, String[] selectFields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Single-id form of the static loader, with the same lack of options and transaction id.
        return ActivityOwner.load(s, selectFields, objId);
    };

    // ----------------------------------------------------------
    public void update(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityOwner[] array = (ActivityOwner[])alObjects.toArray(new ActivityOwner[alObjects.size()]);
        // Converts to a typed array, with the same cast and ArrayStoreException rule as create,
        // and then delegates to the static update.
        ActivityOwner.update(s, array);
    }

    // ----------------------------------------------------------
    protected void updateObjects(Session s, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityOwner[] array = (ActivityOwner[])alObjects.toArray(new ActivityOwner[alObjects.size()]);
        // Sends the options and transaction id on to BOHelperBase instead of using the static
        // ActivityOwner.update.
        BOHelperBase.updateObjects(s, array, opt, txId);
    }

    // ----------------------------------------------------------
    public void delete(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityOwner[] array = (ActivityOwner[])alObjects.toArray(new ActivityOwner[alObjects.size()]);
        // Converts the list the same way as create and delegates to the static delete.
        ActivityOwner.delete(s, array);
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
        throw new BusinessObjectException("ActivityOwner objects may not be deleted with a replacement parent.");
    }

    // ----------------------------------------------------------
    protected void deleteObjects(Session s, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityOwner[] array = (ActivityOwner[])alObjects.toArray(new ActivityOwner[alObjects.size()]);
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
        return newActivityOwnerFromRowSet(s, rsQueryResult, index);
    }
}
