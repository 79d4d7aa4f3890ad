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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * This is a "helper" class designed to provide all static members of &lt;ActivityComment&gt; business object class. <P>
 */
public class ActivityCommentHelper extends BOHelperImpl<ActivityComment> implements InternalBOHelper<ActivityComment> {

    /**
     * <h3>Constructor</h3>
     * Creates a new <b>ActivityCommentHelper</b> instance. <br>
     * @exception BusinessObjectException if a getter or setter of <b>ActivityComment</b> cannot be found
     */
    ActivityCommentHelper() throws BusinessObjectException {
        super("ActivityComment", false, false, false);
        // This matches the delete methods below, which always throw.
        deletable = false;
        global = false;
        keyFields.add("ObjectId");
        pluralName = "ActivityComments";
        loggingFieldName = ""; //$NON-NLS-1$
        wsdlGroup = "Activity"; //$NON-NLS-1$
        wsdlVersion = "V1"; //$NON-NLS-1$
        fieldIndexes = new HashMap(17);
        getters = new Method[17];
        fieldTypes = new int[17];
        writableFieldIndexes = new HashMap(11);
        setters = new Method[11];
        setterTypes = new int[11];
        // Maps each foreign-key field to the business object its ObjectId refers to. Every key
        // here is also registered as a getter and setter field.
        objectIdClassNames.put("ActivityObjectId", "Activity"); //$NON-NLS-1$ //$NON-NLS-2$
        objectIdClassNames.put("AssignmentObjectId", "Assignment"); //$NON-NLS-1$ //$NON-NLS-2$
        objectIdClassNames.put("UserObjectId", "User"); //$NON-NLS-1$ //$NON-NLS-2$
        // Names the association and the method that loads it. The second argument is resolved by
        // name, so it must stay in step with that method's name.
        addLoadAssociation("User","loadUser");      //$NON-NLS-1$ //$NON-NLS-2$
        addLoadAssociation("Activity","loadActivity");      //$NON-NLS-1$ //$NON-NLS-2$

        // Each getter slot i pairs getters[i], fieldTypes[i] and the fieldIndexes entry for the
        // same name. The arrays were sized 17 above, so adding a field here means raising that
        // size, or the next index throws ArrayIndexOutOfBoundsException.
        Class activityCommentClass = ActivityComment.class;
        try {
            // Accessors are looked up by name through reflection. Renaming or removing any of them
            // on ActivityComment fails construction with the BusinessObjectException below, not at
            // compile time.
            getters[0] = activityCommentClass.getMethod("getObjectId", (Class[])null); //$NON-NLS-1$
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);    //$NON-NLS-1$
            getters[1] = activityCommentClass.getMethod("getActivityObjectId", (Class[])null); //$NON-NLS-1$
            fieldTypes[1] = 10;
            fieldIndexes.put("ActivityObjectId", 1);    //$NON-NLS-1$
            getters[2] = activityCommentClass.getMethod("getUserObjectId", (Class[])null); //$NON-NLS-1$
            fieldTypes[2] = 10;
            fieldIndexes.put("UserObjectId", 2);    //$NON-NLS-1$
            getters[3] = activityCommentClass.getMethod("getPersonalName", (Class[])null); //$NON-NLS-1$
            fieldTypes[3] = 12;
            fieldIndexes.put("PersonalName", 3);    //$NON-NLS-1$
            getters[4] = activityCommentClass.getMethod("getCommentDate", (Class[])null); //$NON-NLS-1$
            fieldTypes[4] = 4;
            fieldIndexes.put("CommentDate", 4);    //$NON-NLS-1$
            getters[5] = activityCommentClass.getMethod("getCommentText", (Class[])null); //$NON-NLS-1$
            fieldTypes[5] = 12;
            fieldIndexes.put("CommentText", 5);    //$NON-NLS-1$
            getters[6] = activityCommentClass.getMethod("getReadFlag", (Class[])null); //$NON-NLS-1$
            fieldTypes[6] = 2;
            fieldIndexes.put("ReadFlag", 6);    //$NON-NLS-1$
            // TimeDiff has a getter but no setter, so it is readable only. It is still listed in
            // nonNullableFields further down.
            getters[7] = activityCommentClass.getMethod("getTimeDiff", (Class[])null); //$NON-NLS-1$
            fieldTypes[7] = 12;
            fieldIndexes.put("TimeDiff", 7);    //$NON-NLS-1$
            // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser get no setter slot, so
            // they cannot be written through this helper.
            getters[8] = activityCommentClass.getMethod("getCreateDate", (Class[])null); //$NON-NLS-1$
            fieldTypes[8] = 4;
            fieldIndexes.put("CreateDate", 8);    //$NON-NLS-1$
            getters[9] = activityCommentClass.getMethod("getDeleteDate", (Class[])null); //$NON-NLS-1$
            fieldTypes[9] = 4;
            fieldIndexes.put("DeleteDate", 9);    //$NON-NLS-1$
            getters[10] = activityCommentClass.getMethod("getLastUpdateDate", (Class[])null); //$NON-NLS-1$
            fieldTypes[10] = 4;
            fieldIndexes.put("LastUpdateDate", 10);    //$NON-NLS-1$
            getters[11] = activityCommentClass.getMethod("getCreateUser", (Class[])null); //$NON-NLS-1$
            fieldTypes[11] = 12;
            fieldIndexes.put("CreateUser", 11);    //$NON-NLS-1$
            getters[12] = activityCommentClass.getMethod("getDeleteUser", (Class[])null); //$NON-NLS-1$
            fieldTypes[12] = 12;
            fieldIndexes.put("DeleteUser", 12);    //$NON-NLS-1$
            getters[13] = activityCommentClass.getMethod("getIsRejected", (Class[])null); //$NON-NLS-1$
            fieldTypes[13] = 2;
            fieldIndexes.put("IsRejected", 13);    //$NON-NLS-1$
            getters[14] = activityCommentClass.getMethod("getRejectionComments", (Class[])null); //$NON-NLS-1$
            fieldTypes[14] = 12;
            fieldIndexes.put("RejectionComments", 14);    //$NON-NLS-1$
            getters[15] = activityCommentClass.getMethod("getAssignmentObjectId", (Class[])null); //$NON-NLS-1$
            fieldTypes[15] = 10;
            fieldIndexes.put("AssignmentObjectId", 15);    //$NON-NLS-1$
            getters[16] = activityCommentClass.getMethod("getLastUpdateUser", (Class[])null); //$NON-NLS-1$
            fieldTypes[16] = 12;
            fieldIndexes.put("LastUpdateUser", 16);    //$NON-NLS-1$
            // Setter slots are numbered separately from getter slots and run 0 to 10 to fit the
            // arrays of 11. The same name can sit at different positions in the two tables:
            // CommentDate is getter 4 but setter 3, and AssignmentObjectId is getter 15 but setter
            // 10. Never look up a setter with a fieldIndexes value or a getter with a
            // writableFieldIndexes value.
            setters[0] = activityCommentClass.getMethod("setObjectId", objectIdClass); //$NON-NLS-1$
            // For every field, setterTypes must carry the same type code as its fieldTypes entry,
            // here 10 for both tables at ObjectId.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);    //$NON-NLS-1$
            setters[1] = activityCommentClass.getMethod("setActivityObjectId", objectIdClass); //$NON-NLS-1$
            setterTypes[1] = 10;
            writableFieldIndexes.put("ActivityObjectId", 1);    //$NON-NLS-1$
            setters[2] = activityCommentClass.getMethod("setUserObjectId", objectIdClass); //$NON-NLS-1$
            setterTypes[2] = 10;
            writableFieldIndexes.put("UserObjectId", 2);    //$NON-NLS-1$
            // The parameter class passed to getMethod must match the setter's declared parameter
            // type exactly. Otherwise the lookup throws NoSuchMethodException even if a compatible
            // overload exists.
            setters[3] = activityCommentClass.getMethod("setCommentDate", dateClass); //$NON-NLS-1$
            setterTypes[3] = 4;
            writableFieldIndexes.put("CommentDate", 3);    //$NON-NLS-1$
            setters[4] = activityCommentClass.getMethod("setCommentText", stringClass); //$NON-NLS-1$
            setterTypes[4] = 12;
            writableFieldIndexes.put("CommentText", 4);    //$NON-NLS-1$
            setters[5] = activityCommentClass.getMethod("setReadFlag", booleanClass); //$NON-NLS-1$
            setterTypes[5] = 2;
            writableFieldIndexes.put("ReadFlag", 5);    //$NON-NLS-1$
            setters[6] = activityCommentClass.getMethod("setDeleteDate", dateClass); //$NON-NLS-1$
            setterTypes[6] = 4;
            writableFieldIndexes.put("DeleteDate", 6);    //$NON-NLS-1$
            setters[7] = activityCommentClass.getMethod("setDeleteUser", stringClass); //$NON-NLS-1$
            setterTypes[7] = 12;
            writableFieldIndexes.put("DeleteUser", 7);    //$NON-NLS-1$
            setters[8] = activityCommentClass.getMethod("setIsRejected", booleanClass); //$NON-NLS-1$
            setterTypes[8] = 2;
            writableFieldIndexes.put("IsRejected", 8);    //$NON-NLS-1$
            setters[9] = activityCommentClass.getMethod("setRejectionComments", stringClass); //$NON-NLS-1$
            setterTypes[9] = 12;
            writableFieldIndexes.put("RejectionComments", 9);    //$NON-NLS-1$
            setters[10] = activityCommentClass.getMethod("setAssignmentObjectId", objectIdClass); //$NON-NLS-1$
            setterTypes[10] = 10;
            writableFieldIndexes.put("AssignmentObjectId", 10);    //$NON-NLS-1$
        } catch (NoSuchMethodException nsme) {
            // Any missing accessor leaves the helper unusable. The reflection failure is kept as
            // the cause so the missing method name is not lost.
            throw new BusinessObjectException("Unable to initialize ActivityCommentHelper object", nsme); //$NON-NLS-1$
        }
        // These names reject null values. Every one except TimeDiff also has a setter registered
        // above.
        nonNullableFields.add("AssignmentObjectId");
        nonNullableFields.add("TimeDiff");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ActivityObjectId");
        nonNullableFields.add("CommentText");
        nonNullableFields.add("ReadFlag");
        nonNullableFields.add("IsRejected");
        nonNullableFields.add("CommentDate");
        nonNullableFields.add("UserObjectId");
        // Runs last because it depends on the field tables filled in above.
        cacheVarCharLengths();
    }

    /**
      * <h3>getRequiredCreateFields</h3>
      * Get the required fields of <ActivityComment> business object. <p>
      */
    public String[] getRequiredCreateFields() {
        return ActivityComment.getRequiredCreateFields();
    }

    /**
      * <h3>getAllFields</h3>
      * Get all fields of <ActivityComment> business object. <p>
      */
    public String[] getAllFields() {
        return ActivityComment.getAllFields();
    }

    /**
      * <h3>getFilterableFields</h3>
      * Get the filterable fields of <ActivityComment> business object. <p>
      */
    public String[] getFilterableFields() {
        return ActivityComment.getFilterableFields();
    }

    /**
      * <h3>getWritableFields</h3>
      * Get the writable fields of <ActivityComment> business object. <p>
      */
    public String[] getWritableFields() {
        return ActivityComment.getWritableFields();
    }

    /**
      * <h3>getInternalDefaultLoadFields</h3>
      * Get the fields of this <b>ActivityCommentHelper</b> object that are to be loaded on the initial
      * load when referenced in other BO's.
      * <p>
      */
    public String[] getInternalDefaultLoadFields() {
        return ActivityComment.getInternalDefaultLoadFields();
    }

    /**
      * <h3>getMinimumXMLExportFields</h3>
      * Get the minimum fields of <b>ActivityComment</b> business object for XML export.
      * <p>
      */
    public String[] getMinimumXMLExportFields() {
        return ActivityComment.getMinimumXMLExportFields();
    }

    /**
      * <h3>getMainFields</h3>
      * Get the main fields of <ActivityComment> business object. <p>
      */
    public String[] getMainFields() {
        // The main fields are the same as the full field list.
        return ActivityComment.getAllFields();
    }

    /**
      * <h3>getDef</h3>
      * Get the <BusinessObjectDef> object for <ActivityComment>. <p>
      */
    protected BusinessObjectDef getDef() {
        return ActivityCommentDef.ACTIVITYCOMMENT_DEF;
    }

    /**
      * <h3>newBusinessObject</h3>
      * Create a new <b>ActivityComment</b> instance. <P>
      * @param session  Session that this business object would be linked to.
      */
    public ActivityComment newBusinessObject(Session session) {
        return new ActivityComment(session);
    }

    /**
      * <h3>newBusinessObject</h3>
      * Create a new <b>ActivityComment</b> instance with object id. <P>
      * @param session  Session that this business object would be linked to.
      * @param objId    object id of the <b>ActivityComment</b> object
      */
    public ActivityComment newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException {
        return new ActivityComment(session, objId);
    }

    /**
      * <h3>createActivityCommentFromRowSet</h3>
      * Create <b>ActivityComment</b> instance from rowset. <P>
      * @param session  Session that this business object would be linked to.
      * @param prmrs  - PrmRowSet where activity comment(s) are
      * @param record  - index of the row with data to create the activity comment
      */
    protected ActivityComment createActivityCommentFromRowSet(Session session, PrmRowSet prmrs, int record) throws BusinessObjectException {
        try {
            // An empty or null rowset gives null rather than an exception, so callers must check
            // for null. Record is not checked against the rowset size here.
            if (prmrs == null || prmrs.size() == 0) {
                return null;
            }
            // Any failure while reading the row, including an out-of-range record index, is
            // rethrown as a BusinessObjectException carrying the original message and cause.
            return new ActivityComment(session, prmrs, record);
        } catch (Exception ex) {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    /**
     * <h3>createBusinessObjectArray</h3>
     * Create an array of <b>ActivityComment</b> instance. <P>
     * @param count  Number of object in array
     */
    public ActivityComment[] createBusinessObjectArray(int count) {
       // A negative count throws NegativeArraySizeException. Zero gives an empty array.
       return new ActivityComment[count];
    }

    /**
      * <h3>load</h3>
      * Load <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param fields   Array of fields to fetch.
      * @param sWhereClause   Where clause of the loaded instances.
      * @param orderBy        Order by clause of the loaded instances.
      */
    public BOIterator<ActivityComment> load(Session session, String[] fields, String sWhereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        // The default load fields and the full field set are passed so the base query can add
        // required fields and check the requested ones.
        return BOHelperBase.queryObjectsWhere(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, fields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), sWhereClause, orderBy, options, txId);
    }

    /**
      * <h3>load</h3>
      * Load <b>ActivityComment</b> instances with array of object id. <P>
      * @param session  Session that this business object would be linked to.
      * @param fields   Array of fields to fetch.
      * @param objIds   Array of object id.
      */
     public BOIterator<ActivityComment> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        return BOHelperBase.loadObjectsById(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, fields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), objIds, options, txId);
    }

    /**
      * <h3>create</h3>
      * Create <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to create.
      */
    public ObjectId[] create(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException {
        // Every element of boList must be an ActivityComment. Otherwise toArray throws
        // ArrayStoreException. An empty list gives an empty array to create.
        return ActivityComment.create(session, (ActivityComment[])boList.toArray(new ActivityComment[boList.size()]));
    }

    /**
      * <h3>createObjects</h3>
      * Create <b>ActivityComment</b> instances with request options and transaction. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to create.
      * @param opt      Options
      * @param txId     Transaction
      */
    protected ObjectId[] createObjects(Session session, List boList, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        // Unlike create above, this path passes the required create fields so the base helper can
        // check them, and it forwards the options and transaction.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ActivityComment[])boList.toArray(new ActivityComment[boList.size()]), opt, txId);
    }

   /**
    * <h3>load</h3>
    * Load <b>ActivityComment</b> instances with parent business object. <P>
    * @param session  Session that this business object would be linked to.
    * @param parent   Parent business object.
    * @param fields   Array of fields to fetch.
    * @param whereClause    Where clause of the loaded instances.
    * @param orderBy        Order by clause of the loaded instances.
    */
    public BOIterator<ActivityComment> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException {
        // With no parent, comments are loaded across the whole enterprise through the session's
        // load manager.
        if (parent == null) {
            return session.getEnterpriseLoadManager().loadActivityComments(fields, whereClause, orderBy);
        }

        // Only Project and BaselineProject are accepted as parents, even though the parent object
        // name set in the constructor is Activity.
        if (parent instanceof Project) {
            return ((Project)parent).loadAllActivityComment(fields, whereClause, orderBy);
        } else if (parent instanceof BaselineProject) {
            return ((BaselineProject)parent).loadAllActivityComment(fields, whereClause, orderBy);
        } else {
            // Any other parent type is refused rather than loaded without a filter.
            throw new BusinessObjectException("Invalid parent for this type of business object."); //$NON-NLS-1$
        }
    }

    /**
      * <h3>load</h3>
      * Load <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param parent   Parent business object.
      * @param fields   Array of fields to fetch.
      * @param sWhereClause   Where clause of the loaded instances.
      * @param orderBy        Order by clause of the loaded instances.
      */
    public BOIterator<ActivityComment> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        // With no parent, this is the same whole-database query as the load without a parent
        // argument.
        if (parent == null) {
            return BOHelperBase.queryObjectsWhere(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, fields, ActivityComment.getInternalDefaultLoadFields(), ActivityComment.getInternalAllFieldsSet(), sWhereClause, orderBy, options, txId);
        }

        if (parent instanceof Project) {
            // The parent's ObjectId is joined to the comment's ProjectObjectId. Both project kinds
            // use the same join, so comments are matched on the project, not on the activity.
            return BOHelperBase.queryObjects(parent, ActivityCommentDef.ACTIVITYCOMMENT_DEF, ActivityComment.getInternalDefaultLoadFields(), fields, sWhereClause, orderBy, new String[] {"ObjectId"}, new String[] {"ProjectObjectId"}, ActivityComment.getInternalAllFieldsSet(),options, txId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else if (parent instanceof BaselineProject) {
            return BOHelperBase.queryObjects(parent, ActivityCommentDef.ACTIVITYCOMMENT_DEF, ActivityComment.getInternalDefaultLoadFields(), fields, sWhereClause, orderBy, new String[] {"ObjectId"}, new String[] {"ProjectObjectId"}, ActivityComment.getInternalAllFieldsSet(), options, txId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else {
            throw new BusinessObjectException("Invalid parent for this type of business object."); //$NON-NLS-1$
        }
    }

    /**
      * <h3>load</h3>
      * Load <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param fields   Array of fields to fetch.
      * @param objIds   Array of object ids
      */
    public BOIterator<ActivityComment>load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException {
        return ActivityComment.load(session, fields, objIds);
    }

    /**
      * <h3>load</h3>
      * Load a single <b>ActivityComment</b> instance with object id. <P>
      * @param session  Session that this business object would be linked to.
      * @param fields   Array of fields to fetch.
      * @param objId    Business object id of the instance to fetch.
      */
    public ActivityComment load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException {
        return ActivityComment.load(session, fields, objId);
    }

    /**
      * <h3>update</h3>
      * Update the data of <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to update.
      */
    public void update(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException {
        // This goes through the business object's own update. updateObjects below is the path that
        // takes options and a transaction.
        ActivityComment.update(session, (ActivityComment[])boList.toArray(new ActivityComment[boList.size()]));
    }

    /**
      * <h3>updateObjects</h3>
      * Update the data of <b>ActivityComment</b> instances with request options and transaction. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to update.
      */
    protected void updateObjects(Session session, List boList, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        BOHelperBase.updateObjects(session, (ActivityComment[]) boList.toArray(new ActivityComment[boList.size()]), opt, txId);
    }

    /**
      * <h3>delete</h3>
      * Delete <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to delete.
      */
    public void delete(Session session, List boList) throws ServerException, NetworkException, BusinessObjectException {
        // Deletion is refused in all three delete paths, whatever the list holds, including when
        // it is empty.
        throw new BusinessObjectException("ActivityComment objects may not be deleted."); //$NON-NLS-1$
    }

    /**
      * <h3>delete</h3>
      * Delete <b>ActivityComment</b> instances. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to delete.
      */
    public void delete(Session session, List boList, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {
        throw new BusinessObjectException("ActivityComment objects may not be deleted with a replacement parent."); //$NON-NLS-1$
    }

    /**
      * <h3>deleteObjects</h3>
      * Delete <b>ActivityComment</b> instances with request options and transaction. <P>
      * @param session  Session that this business object would be linked to.
      * @param boList   Business object list to delete.
      */
    protected void deleteObjects(Session session, List boList, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        throw new BusinessObjectException("ActivityComment objects may not be deleted."); //$NON-NLS-1$
    }

    /**
     * <h3>newBusinessObjectFromRowSet</h3>
     * return BusinessObject base from PrmRowSet. <P>
     * @param session  Session that this business object would be linked to.
     * @param prmrs  - PrmRowSet where activity comment(s) are
     * @param record - index of the row with data to create the activity comment
     */
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet prmrs, int record)
            throws BusinessObjectException {
        // May return null when the rowset is null or empty; see createActivityCommentFromRowSet.
        return createActivityCommentFromRowSet(session, prmrs, record);
    }
}
