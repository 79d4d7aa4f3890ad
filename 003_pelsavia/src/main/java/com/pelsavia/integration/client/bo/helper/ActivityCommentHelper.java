package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
* Helper class for ActivityComment object
*/
public class ActivityCommentHelper extends BOHelperImpl implements InternalBOHelper<ActivityComment>
{

    ActivityCommentHelper() throws BusinessObjectException
    {
        super("ActivityComment", false, false, false);
        // Comments are not searchable through this helper.
        searchable = false;
        // ObjectId alone identifies a comment. The key field is also the first getter and the
        // first setter.
        keyFields.add("ObjectId");
        pluralName = "ActivityComments";
        prefix = "";
        parentName = "Activity";
        // Each array size must equal the number of slots filled below: 11 getters and 6 setters. A
        // field added without growing the arrays throws ArrayIndexOutOfBoundsException here. A
        // size larger than needed leaves null slots. The map sizes are only initial capacities.
        getterIndexes = new HashMap<String, Integer>(11);
        getterMethods = new Method[11];
        getterTypes = new int[11];
        setterIndexes = new HashMap<String, Integer>(6);
        setterMethods = new Method[6];
        setterTypes = new int[6];

        // Maps each foreign-key field to the type it points at. Both fields are also registered as
        // getters and setters below.
        parentFieldMap.put("ActivityObjectId", "Activity");
        parentFieldMap.put("UserObjectId", "User");

        // The loader is named by a string, so renaming the loader method is not checked at compile
        // time.
        registerLoader("User", "loadUser");
        registerLoader("Activity", "loadActivity");

        // Accessor methods with the type code of each field
        Class<ActivityComment> oActivityCommentClass = ActivityComment.class;
        // Accessors are found by name at run time. Renaming one in ActivityComment is not caught
        // by the compiler, and the first construction of this helper then fails.
        try
        {
            getterMethods[0] = oActivityCommentClass.getMethod("getObjectId", (Class[])null);
            // Each type code must match its field's value kind, and the same code is used on the
            // setter side. Here 10 pairs with objectIdArgs, 12 with stringArgs, 4 with dateArgs
            // and 2 with booleanArgs.
            getterTypes[0] = 10;
            getterIndexes.put("ObjectId", Integer.valueOf(0));
            getterMethods[1] = oActivityCommentClass.getMethod("getActivityObjectId", (Class[])null);
            getterTypes[1] = 10;
            getterIndexes.put("ActivityObjectId", Integer.valueOf(1));
            getterMethods[2] = oActivityCommentClass.getMethod("getUserObjectId", (Class[])null);
            getterTypes[2] = 10;
            getterIndexes.put("UserObjectId", Integer.valueOf(2));
            // PersonalName, CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters
            // but no setters, so they are read-only through this helper.
            getterMethods[3] = oActivityCommentClass.getMethod("getPersonalName", (Class[])null);
            getterTypes[3] = 12;
            getterIndexes.put("PersonalName", Integer.valueOf(3));
            getterMethods[4] = oActivityCommentClass.getMethod("getCommentDate", (Class[])null);
            getterTypes[4] = 4;
            getterIndexes.put("CommentDate", Integer.valueOf(4));
            getterMethods[5] = oActivityCommentClass.getMethod("getCommentText", (Class[])null);
            getterTypes[5] = 12;
            getterIndexes.put("CommentText", Integer.valueOf(5));
            getterMethods[6] = oActivityCommentClass.getMethod("getReadFlag", (Class[])null);
            getterTypes[6] = 2;
            getterIndexes.put("ReadFlag", Integer.valueOf(6));
            getterMethods[7] = oActivityCommentClass.getMethod("getCreateDate", (Class[])null);
            getterTypes[7] = 4;
            getterIndexes.put("CreateDate", Integer.valueOf(7));
            getterMethods[8] = oActivityCommentClass.getMethod("getLastUpdateDate", (Class[])null);
            getterTypes[8] = 4;
            getterIndexes.put("LastUpdateDate", Integer.valueOf(8));
            getterMethods[9] = oActivityCommentClass.getMethod("getCreateUser", (Class[])null);
            getterTypes[9] = 12;
            getterIndexes.put("CreateUser", Integer.valueOf(9));
            getterMethods[10] = oActivityCommentClass.getMethod("getLastUpdateUser", (Class[])null);
            getterTypes[10] = 12;
            getterIndexes.put("LastUpdateUser", Integer.valueOf(10));

            // Setter indexes are counted on their own and do not match getter indexes. For
            // example, CommentDate is getter 4 but setter 3, and CommentText is getter 5 but
            // setter 4. Always look an index up in the map of the same kind.
            setterMethods[0] = oActivityCommentClass.getMethod("setObjectId", objectIdArgs);
            setterTypes[0] = 10;
            setterIndexes.put("ObjectId", Integer.valueOf(0));
            setterMethods[1] = oActivityCommentClass.getMethod("setActivityObjectId", objectIdArgs);
            setterTypes[1] = 10;
            setterIndexes.put("ActivityObjectId", Integer.valueOf(1));
            setterMethods[2] = oActivityCommentClass.getMethod("setUserObjectId", objectIdArgs);
            setterTypes[2] = 10;
            setterIndexes.put("UserObjectId", Integer.valueOf(2));
            setterMethods[3] = oActivityCommentClass.getMethod("setCommentDate", dateArgs);
            setterTypes[3] = 4;
            setterIndexes.put("CommentDate", Integer.valueOf(3));
            setterMethods[4] = oActivityCommentClass.getMethod("setCommentText", stringArgs);
            setterTypes[4] = 12;
            setterIndexes.put("CommentText", Integer.valueOf(4));
            setterMethods[5] = oActivityCommentClass.getMethod("setReadFlag", booleanArgs);
            setterTypes[5] = 2;
            setterIndexes.put("ReadFlag", Integer.valueOf(5));
        }
        catch (NoSuchMethodException ex)
        {
        	// Every missing accessor ends up here, wrapped with its NoSuchMethodException as the
        	// cause, so no helper is ever built half registered.
        	throw new BusinessObjectException("Unable to initialize ActivityCommentHelper object", ex);
        }

        // These six fields are read when a load gives no field list of its own. PersonalName and
        // the audit fields must be requested explicitly.
        defaultLoadFields.add("ObjectId"); 
        defaultLoadFields.add("ActivityObjectId"); 
        defaultLoadFields.add("CommentText"); 
        defaultLoadFields.add("ReadFlag"); 
        defaultLoadFields.add("CommentDate"); 
        defaultLoadFields.add("UserObjectId"); 

        // This call stays after all the registration above so that it runs on the completed tables
        // and lists.
        finishInit();
    }

    /**
     * Returns a list of field names representing the fields that must be set for an object of this type and must not be null when submitting
     * a create request.
     *
     * @return The list of required create field names.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ActivityComment.getRequiredCreateFields();
    }

    /**
     * Returns a list of all field names for an object of this type.
     *
     * @return The list of all field names.
     */
    @Override
    public String[] getAllFields()
    {
        return ActivityComment.getAllFields();
    }

    /**
     * Returns a list of the field names for all fields that are available for use in filter expressions for this type of object.
     *
     * @return The list of field names.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ActivityComment.getFilterableFields();
    }

    /**
     * Returns a list of field names representing the fields that may be set or modified for this type of object.
     *
     * @return The list of writable field names.
     */
    @Override
    public String[] getWritableFields()
    {
        return ActivityComment.getWritableFields();
    }

    /**
     * Internal use only
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ActivityComment.getInternalDefaultLoadFields();
    }

    /**
     * Internal use only
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ActivityComment.getMinimumXMLExportFields();
    }

    /**
     * Returns the main fields, which are all fields of this object type.
     *
     * @return fields.
     */
    @Override
    public String[] getMainFields()
    {
        // Main fields are deliberately the full field list, the same as getAllFields.
        return ActivityComment.getAllFields();
    }

    /**
     * Returns definition for this object class.
     *
     * @return definition.
     */
    @Override
    protected BusinessObjectDef getBusinessObjectDef()
    {
        return ActivityCommentDef.ACTIVITYCOMMENT_DEF;
    }

    /**
     * Create new ActivityComment object associated with given session.
     *
     * @param oSession session.
     *
     * @return created business object.
     */
    @Override
    public ActivityComment newBusinessObject(Session oSession)
    {
        return new ActivityComment(oSession);
    }

    /**
     * Create new ActivityComment object associated with given session and given objectId.
     *
     * @param oSession session.
     * @param oObjectId objectId.
     *
     * @return created business object.
     */
    @Override
    public ActivityComment newBusinessObject(Session oSession, ObjectId oObjectId) throws BusinessObjectException
    {
        return new ActivityComment(oSession, oObjectId);
    }

    /**
     * Create an ActivityComment object from row set.
     *
     * @param oSession session.
     * @param oRowSet row set.
     * @param iRow index of record.
     *
     * @return created business object, or null if the row set is null or empty.
     */
    protected ActivityComment createFromRowSet(Session oSession, PrmRowSet oRowSet, int iRow) throws BusinessObjectException
    {
        // A null row set and a row set with zero records both give null rather than an exception.
        // Callers must check for null.
        if(oRowSet == null)
        {
            return null;
        }
        else if(oRowSet.getRecordCount() == 0)
        {
            return null;
        }
        else
        {
            // iRow is not bounds-checked here, so it must lie within the row set's records.
            return new ActivityComment(oSession, oRowSet, iRow);
        }
    }

    /**
     * Create an array of ActivityComment objects.
     *
     * @param iLength length.
     *
     * @return the new array.
     */
    @Override
    public ActivityComment[] createBusinessObjectArray(int iLength)
    {
        return new ActivityComment[iLength];
    }

    /**
     * Loads the fields in the list of fields for all matching objects from the server.
     *
     * @param oSession Session object
     * @param oFields fields to load
     * @param sWhere filter clause (may be null)
     * @param sOrderBy orderBy clause (may be null.)
     * @param oRequestOptions Request options (may be null.)
     * @param oRemoteTXId remoteTXId
     *
     * @return an iterator on ActivityComment objects.
     *
     * @exception ServerException
     * @exception NetworkException
     * @exception BusinessObjectException
     */
    @Override
    public BOIterator<ActivityComment> load(com.pelsavia.integration.client.Session oSession, String[] oFields, String sWhere, String sOrderBy, PRequestOptions oRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Falls back to the internal default load fields when oFields gives none, and checks
        // requested names against the full field set.
        return BOHelperBase.loadByWhereClause((Session)oSession, ActivityCommentDef.ACTIVITYCOMMENT_DEF, oFields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), sWhere, sOrderBy, oRequestOptions, oRemoteTXId);
    }

    /**
     * Internal use only
     */
    @Override
    public BOIterator<ActivityComment> load(com.pelsavia.integration.client.Session oSession, String[] oFields, ObjectId[] oObjectIds, PRequestOptions oRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadByObjectIds((Session)oSession, ActivityCommentDef.ACTIVITYCOMMENT_DEF, oFields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), oObjectIds, oRequestOptions, oRemoteTXId);
    }

    /**
     * Internal use only.
     */
    @Override
    public ObjectId[] create(com.pelsavia.integration.client.Session oSession, java.util.List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a typed array throws ArrayStoreException if the list holds anything other
        // than an ActivityComment. A null list throws NullPointerException. An empty list gives an
        // empty array.
        return ActivityComment.create(oSession, (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]));
    }

    /**
     * Internal use only
     */
    @Override
    protected ObjectId[] createObjects(com.pelsavia.integration.client.Session oSession, java.util.List alObjects, PRequestOptions oPRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        // The required create fields are passed along with the objects, so a create that lacks one
        // of them is rejected in the shared create path rather than here.
        return BOHelperBase.createAll(oSession, getRequiredCreateFields(), (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]), oPRequestOptions, oRemoteTXId);
    }

    /**
     * Returns an iterator on objects matching the filter and field names at the enterprise scope. The parent must be null; any other
     * parent is rejected.
     *
     * @param oSession A session object.
     * @param oParentBO A parent business object.
     * @param oFields A list of field names to load.
     * @param sWhere A filter clause.
     * @param sOrderBy An order by clause.
     *
     * @return an iterator on ActivityComment objects.
     *
     * @exception BusinessObjectException
     * @exception NetworkException
     * @exception ServerException
     */
    @Override
    public BOIterator<ActivityComment> load(com.pelsavia.integration.client.Session oSession, com.pelsavia.integration.client.bo.BusinessObject oParentBO, String[] oFields, String sWhere, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        if(oParentBO == null)
        {
            // Comments load only at enterprise scope. Even an Activity, though it is the declared
            // parent type, is rejected as a parent here.
            return ((Session)oSession).getEnterpriseLoadManager().loadActivityComments(oFields, sWhere, sOrderBy);
        }
        // Any non-null parent ends here, whatever its type.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Internal use only
     */
    @Override
    public BOIterator<ActivityComment> load(com.pelsavia.integration.client.Session oSession, com.pelsavia.integration.client.bo.BusinessObject oParentBO, String[] oFields, String sWhere, String sOrderBy, PRequestOptions oPRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        if(oParentBO == null)
        {
            // Same query as the parentless load with request options. It is reached only when no
            // parent is given.
            return BOHelperBase.loadByWhereClause((Session)oSession, ActivityCommentDef.ACTIVITYCOMMENT_DEF, oFields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), sWhere, sOrderBy, oPRequestOptions, oRemoteTXId);
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Retrieve a list of field values on multiple objects of this type.
     *
     * @param oSession
     *            a Session object.
     * @param oFields
     *            a list of field names to retrieve.
     * @param oObjectIds
     *            the ObjectIds of the objects to be retrieved.
     *
     * @return an iterator on ActivityComment objects.
     *
     * @exception ServerException
     * @exception NetworkException
     * @exception BusinessObjectException
     */
    @Override
    public BOIterator<ActivityComment> load(com.pelsavia.integration.client.Session oSession, String[] oFields, ObjectId[] oObjectIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityComment.load(oSession, oFields, oObjectIds);
    }

    /**
     * Retrieve a list of field values on a single object of this type.
     *
     * @param oSession
     *            a Session object.
     * @param oFields
     *            a list of field names to retrieve.
     * @param oObjectId
     *            the ObjectId of the object to be retrieved.
     *
     * @return an ActivityComment object.
     *
     * @exception ServerException
     * @exception NetworkException
     * @exception BusinessObjectException
     */
    @Override
    public ActivityComment load(com.pelsavia.integration.client.Session oSession, String[] oFields, ObjectId oObjectId) throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityComment.load(oSession, oFields, oObjectId);
    }

    /**
     * Internal use only.
     */
    @Override
    public void update(com.pelsavia.integration.client.Session oSession, java.util.List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityComment.update(oSession, (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]));
    }

    /**
     * Internal use only
     */
    @Override
    protected void updateObjects(com.pelsavia.integration.client.Session oSession, java.util.List alObjects, PRequestOptions oPRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateAll(oSession, (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]), oPRequestOptions, oRemoteTXId);
    }

    /**
     * Internal use only.
     */
    @Override
    public void delete(com.pelsavia.integration.client.Session oSession, java.util.List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        ActivityComment.delete(oSession, (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]));
    }

    /**
     * Internal use only.
     */
    @Override
    public void delete(com.pelsavia.integration.client.Session oSession, java.util.List alObjects, ObjectId oReplacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        // This overload always throws, whatever list or replacement is given. Use the overload
        // without a replacement parent instead.
        throw new BusinessObjectException("ActivityComment objects may not be deleted with a replacement parent.");
    }

    /**
     * Internal use only
     */
    @Override
    protected void deleteObjects(com.pelsavia.integration.client.Session oSession, java.util.List alObjects, PRequestOptions oPRequestOptions, RemoteTXId oRemoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.deleteAll(oSession, (ActivityComment[])alObjects.toArray(new ActivityComment[alObjects.size()]), null, oPRequestOptions, oRemoteTXId);
    }

    /**
     * Create a business object from row set.
     */
    @Override
    protected BusinessObject createBusinessObject(Session oSession, PrmRowSet oRowSet, int iRow) throws BusinessObjectException
    {
        // Inherits createFromRowSet's rule, so a null or empty row set gives null here too.
        return createFromRowSet(oSession, oRowSet, iRow);
    }
}
