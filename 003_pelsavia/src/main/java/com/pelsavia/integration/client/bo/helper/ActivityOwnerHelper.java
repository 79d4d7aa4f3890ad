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

/**
 * Helper for the ActivityOwner association between an activity and a user. It sets up reflective
 * accessors, reference mappings and filter exclusions, and routes create, load and delete calls to
 * BOHelperBase. Update is always rejected.
 */
public class ActivityOwnerHelper extends BOHelperImpl
  implements InternalBOHelper<ActivityOwner>
{
  /**
   *Constructor
   */
  ActivityOwnerHelper()
    throws BusinessObjectException
  {
    super("ActivityOwner", false, false, false);

    // Initialize the boolean values
    supportsUdfs = false;
    supportsCodes = false;
    // This is an association row. Its identity is the pair of ids added below, not a single key.
    isAssociation = true;

    // Initialize the fields in the ID list (the fields that comprise the id).
    idFields.add("ActivityObjectId");
    // Both ids together identify an owner. Their order here is the order idFields reports them in.
    idFields.add("UserObjectId");

    pluralBoName = "ActivityOwners";
    alternateName = "";
    parentBoName = "Activity";

    // Initialize the hash maps/lists
    getterIndexes = new HashMap<String,Integer>(10);
    // The array size must match the number of getters registered below, which are indexes 0 to 9.
    // Adding a getter without enlarging this array throws ArrayIndexOutOfBoundsException during
    // construction.
    getterMethods = new Method[10];
    getterTypes = new int[10];
    setterIndexes = new HashMap<String,Integer>(2);
    // Only ActivityObjectId and UserObjectId are settable, so the size is 2. Every other field is
    // read-only.
    setterMethods = new Method[2];
    setterTypes = new int[2];

    // Map the reference fields to the business objects they point to.
    relatedBoNames.put("ActivityObjectId", "Activity");
    // ProjectObjectId refers to a Project but is not an id field, and no setter is registered for
    // it.
    relatedBoNames.put("ProjectObjectId", "Project");
    relatedBoNames.put("UserObjectId", "User");
    // Each parent name is paired with a load method name. These names must match methods on
    // ActivityOwner, because they are looked up by name.
    addParentLoadMethod("Activity", "loadActivity");
    addParentLoadMethod("Project", "loadProject");
    addParentLoadMethod("User", "loadUser");

    // The getter and setter names below are resolved by reflection. Renaming a method on
    // ActivityOwner without changing it here makes construction fail with the exception in the
    // catch block.
    Class cls = ActivityOwner.class;
    try
    {
      // Setup the Method and Class lists
      // Setup the get accessor methods
      // Init the ActivityObjectId get method handles
      getterMethods[0] = cls.getMethod("getActivityObjectId", (Class [])null);
      // Each getter's type code goes at the same array index as its method. The index placed in
      // getterIndexes for a field name must point at both entries.
      getterTypes[0] = 10;
      getterIndexes.put("ActivityObjectId", Integer.valueOf(0));

      // Init the UserObjectId get method handles
      getterMethods[1] = cls.getMethod("getUserObjectId", (Class [])null);
      getterTypes[1] = 10;
      getterIndexes.put("UserObjectId", Integer.valueOf(1));

      // Init the ProjectObjectId get method handles
      getterMethods[2] = cls.getMethod("getProjectObjectId", (Class [])null);
      getterTypes[2] = 10;
      getterIndexes.put("ProjectObjectId", Integer.valueOf(2));

      // Init the CreateDate get method handles
      getterMethods[3] = cls.getMethod("getCreateDate", (Class[])null);
      getterTypes[3] = 4;
      getterIndexes.put("CreateDate", Integer.valueOf(3));

      // Init the LastUpdateDate get method handles
      getterMethods[4] = cls.getMethod("getLastUpdateDate", (Class[])null);
      getterTypes[4] = 4;
      getterIndexes.put("LastUpdateDate", Integer.valueOf(4));

      // Init the CreateUser get method handles
      getterMethods[5] = cls.getMethod("getCreateUser", (Class[])null);
      getterTypes[5] = 12;
      getterIndexes.put("CreateUser", Integer.valueOf(5));

      // Init the LastUpdateUser get method handles
      getterMethods[6] = cls.getMethod("getLastUpdateUser", (Class[])null);
      getterTypes[6] = 12;
      getterIndexes.put("LastUpdateUser", Integer.valueOf(6));

      // Init the IsBaseline get method handles
      getterMethods[7] = cls.getMethod("getIsBaseline", (Class[])null);
      getterTypes[7] = 2;
      getterIndexes.put("IsBaseline", Integer.valueOf(7));

      // Init the IsTemplate get method handles
      getterMethods[8] = cls.getMethod("getIsTemplate", (Class[])null);
      getterTypes[8] = 2;
      getterIndexes.put("IsTemplate", Integer.valueOf(8));

      // Init the ObjectId get method handles
      getterMethods[9] = cls.getMethod("getObjectId", (Class [])null);
      getterTypes[9] = 10;
      getterIndexes.put("ObjectId", Integer.valueOf(9));

      // Setup the set accessor methods
      // Init the ActivityObjectId set method handles
      setterMethods[0] = cls.getMethod("setActivityObjectId", objectIdParameterTypes);
      setterTypes[0] = 10;
      setterIndexes.put("ActivityObjectId", Integer.valueOf(0));

      // Init the UserObjectId set method handles
      setterMethods[1] = cls.getMethod("setUserObjectId", objectIdParameterTypes);
      setterTypes[1] = 10;
      setterIndexes.put("UserObjectId", Integer.valueOf(1));

    }
    catch (NoSuchMethodException e)
    {
      // A missing accessor is turned into a BusinessObjectException, with the reflection error
      // kept as its cause.
      throw new BusinessObjectException(
        "Unable to initialize ActivityOwnerHelper object", e);
    }

    // Initialize the FilterExclusion list.
    filterExclusions.add("IsTemplate");
    // The four fields added below go into filterExclusions. Two of them are the id fields and two
    // are the baseline and template flags.
    filterExclusions.add("ActivityObjectId");
    filterExclusions.add("IsBaseline");
    filterExclusions.add("UserObjectId");

    // This must run after all the tables above are filled in, since it is the last step of
    // construction.
    finishInitialization();
  }


  /**
   * Convenience method to get the <i>generic</i> required fields for a
   * <code>create</code> call.
   *
   * @return	The required fields required to <i>create</i> a
   * 		<code>ActivityOwner</code>.
   */

  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityOwner.getRequiredCreateFields();
  }


  /**
   * Convenience method to get all the fields for a <code>ActivityOwner</code>.
   *
   * @return	The list of all fields for a <code>ActivityOwner</code>.
   */

  @Override
  public String[] getAllFields()
  {
    return ActivityOwner.getAllFields();
  }


  /**
   * Convenience method to get all the fields for this object that can be used
   * by the <code>load</code> calls in the <code>ActivityOwner</code> and
   * <code>BOIterator</code> classes as filter and sort by fields.
   *
   * @return	The list of all filterable fields for a <code>ActivityOwner</code>.
   */

  @Override
  public String[] getFilterableFields()
  {
    return ActivityOwner.getFilterableFields();
  }


  /**
   * Convenience method to get all the writable fields for a
   * <code>ActivityOwner</code>.
   *
   * @return	The list of all writable fields for a
   * 		<code>ActivityOwner</code>.
   */

  @Override
  public String[] getWritableFields()
  {
    return ActivityOwner.getWritableFields();
  }


  /**
   * Convenience method to get the default <i>load</i> fields of a
   * <code>ActivityOwner</code>.
   *
   * @return	The internal default load fields for a
   * 		<code>ActivityOwner</code>.
   */

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityOwner.getInternalDefaultLoadFields();
  }


  /**
   * Convenience method to get the minimum import/export fields for a
   * <code>ActivityOwner</code>.
   * The minimum import/export fields are those fields required by a
   * <code>ActivityOwner</code> when performing an import or export.
   *
   * @return	The minimum import/export fields for a
   * 		<code>ActivityOwner</code>.
   */

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityOwner.getMinimumXMLExportFields();
  }


  /**
   * Gets the main fields.
   *
   * @return	The main fields for a <code>ActivityOwner</code>; these are
   * 		all of its fields.
   */

  @Override
  public String[] getMainFields()
  {
    // The main fields are the same as all fields for this type.
    return ActivityOwner.getAllFields();
  }


  /**
   * Get this helper's BusinessObjectDef.
   */
  @Override
  protected BusinessObjectDef getBusinessObjectDef()
  {
    return ActivityOwnerDef.ACTIVITYOWNER_DEF;
  }


  /**
   * Convenience method to create a <code>ActivityOwner</code> object.
   *
   * @param session	The client/server <code>Session</code> context that
   * 			this BO is to be created in.
   *
   * @return		The new <code>ActivityOwner</code> object.
   */

  @Override
  public ActivityOwner newBusinessObject(Session session)
  {
    return new ActivityOwner(session);
  }


  /**
   * Convenience method to create a <code>ActivityOwner</code> object.
   *
   * @param session	The client/server <code>Session</code> context that
   * 			this object is to be created in.
   *
   * @param idsNameObject	The <code>ObjectId</code> of the new object.
   *
   * @return		The new <code>ActivityOwner</code> object.
   */

  @Override
  public ActivityOwner newBusinessObject(Session session, ObjectId idsNameObject)
    throws BusinessObjectException
  {
    return new ActivityOwner(session, idsNameObject);
  }


  /**
   * Convenience method to create a <code>ActivityOwner</code> object from
   * a <code>PrmRowSet</code>.
   *
   * @param session	The client/server <code>Session</code> context that
   * 			this object is to be created in.
   *
   * @param rowSet	The <code>PrmRowSet</code> containing the appropriate
   * 			field data to create a <code>ActivityOwner</code>
   * 			from.
   *
   * @param rowIndex	The zero-based index of the current row of data in the
   * 			<code>PrmRowSet</code> to create the
   * 			<code>ActivityOwner</code> with.
   *
   * @return		The new <code>ActivityOwner</code> object, or
   * 			<code>null</code> if the row set is <code>null</code>
   * 			or empty.
   */

  protected ActivityOwner createFromRowSet(
    Session session,
    PrmRowSet rowSet,
    int rowIndex)
      throws BusinessObjectException
  {
    // A null or empty row set gives null instead of an object. Callers must handle a null result
    // even when rowIndex is 0.
    if (rowSet != null && rowSet.getRecordCount() != 0)
      return new ActivityOwner(session, rowSet, rowIndex);

    return null;
  }


  /**
   * Convenience method to create an empty <code>ActivityOwner</code> array.
   *
   * @param size	The size of the array of <code>ActivityOwner</code>s
   * 			to be created.
   *
   * @return		The <code>ActivityOwner</code> array.
   */

  @Override
  public ActivityOwner[] createBusinessObjectArray(int size)
  {
    return (new ActivityOwner[size]);
  }


  /**
   * Convenience method to <code>load()</code> one or more
   * <code>ActivityOwner</code> objects.
   *
   * @param session	The client/server <code>Session</code> context to
   * 			<code>load</code> the <code>ActivityOwner</code>.
   *
   * @param fields	The list of field names to load for each
   * 			<code>ActivityOwner</code>
   * 			<p> Cannot be <code>null</code>.
   *
   * @param whereClause	The <code>String</code> containing the SQL-like
   * 			<i>where</i> clause to constrain the
   * 			<code>ActivityOwner</code>s to return.
   * 			<p> Can be <code>null</code>.
   *
   * @param orderByFields	The <code>String</code> containing a
   * 				comma-separated list of field names
   * 				that constrain the sort order of the
   * 				<code>ActivityOwner</code>s to be
   * 				returned.
   * 				<p> Can be <code>null</code>.
   *
   * @param options	The request options for this call. See
   * 			<code>PRequestOptions</code> for more information
   * 			about the request options.
   * 			<p>Can be <code>null</code>.
   *
   * @param txId	The transaction ID of an open transaction for this
   * 			thread. See <code>Session.connect</code> and
   * 			<code>BatchTxContext</code> for more information
   * 			about remote transactions.
   * 			<p>Can be <code>null</code>.
   *
   * @return	A <code>BOIterator</code> containing the list of
   * 		<code>ActivityOwner</code>s.
   */

  @Override
  public BOIterator<ActivityOwner> load(
    Session session,
    String[] fields,
    String whereClause,
    String orderByFields,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The caller's fields are passed together with the default load fields and the set of all
    // fields, so BOHelperBase can handle the requested field list.
    return BOHelperBase.loadBusinessObjects(
      session,
      ActivityOwnerDef.ACTIVITYOWNER_DEF,
      fields,
      ActivityOwner.getInternalDefaultLoadFields(),
      ActivityOwner.getInternalAllFieldsSet(),
      whereClause,
      orderByFields,
      options,
      txId);
  }


  /**
   * Convenience method to <code>load()</code> a list of
   * <code>ActivityOwner</code> objects based on their supplied
   * <code>ObjectId</code>s.
   *
   * @param session	The client/server <code>Session</code> context to
   * 			load a <code>ActivityOwner</code>.
   *
   * @param fields	The list of field names to load for each
   * 			<code>ActivityOwner</code>.
   * 			<p> Cannot be <code>null</code>.
   *
   * @param objectsToLoad	The <code>ObjectId</code> array containing the
   * 				<code>ActivityOwner</code>s to load.
   *
   * @param options	The request options for this call. See
   * 			<code>PRequestOptions</code> for more information
   * 			about the request options.
   * 			<p>Can be <code>null</code>.
   *
   * @param txId	The transaction ID of an open transaction for this
   * 			thread. See <code>Session.connect</code> and
   * 			<code>BatchTxContext</code> for more information
   * 			about remote transactions.
   * 			<p>Can be <code>null</code>.
   *
   * @return	A <code>BOIterator</code> containing the list of
   * 		<code>ActivityOwner</code>s.
   */

  @Override
  public BOIterator<ActivityOwner> load(
    Session session,
    String[] fields,
    ObjectId[] objectsToLoad,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadBusinessObjectsByIds(
      session,
      ActivityOwnerDef.ACTIVITYOWNER_DEF,
      fields,
      ActivityOwner.getInternalDefaultLoadFields(),
      ActivityOwner.getInternalAllFieldsSet(),
      objectsToLoad,
      options,
      txId);
  }


  /**
   * Convenience method to insert ActivityOwner objects to persistent storage.
   *
   * @param session	The <code>ActivityOwner</code> <code>Session</code>
   * 			context to create this <code>ActivityOwner</code> in.
   *
   * @param alObjects	The list of <code>ActivityOwner</code> objects to
   * 			insert into persistent storage.
   *
   * @return	The <code>ObjectId</code>s of the objects that were created.
   */

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a typed array. If an element is not an ActivityOwner, an
    // ArrayStoreException is thrown before any create request is made.
    return ActivityOwner.create(
      session,
      (ActivityOwner []) alObjects.toArray(
        new ActivityOwner[alObjects.size()]));
  }


  /**
   * Convenience method to create ActivityOwner objects.
   *
   * @param alObjects	The list of ActivityOwner object(s) to create.
   *
   * @param options	The <code>PRequestOptions</code> object containing
   * 			options about the call.
   * 			<p>Can be <code>null</code>.
   *
   * @param txId	The remote transaction id.
   * 			<p>Can be <code>null</code>.
   *
   * @return	The ObjectId(s) of the objects that were created.
   */

  @Override
  protected ObjectId[] doCreate(
    Session session,
    List alObjects,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The generic required create fields are passed so BOHelperBase can check each object before
    // creating it.
    return BOHelperBase.createBusinessObjects(
      session,
      this.getRequiredCreateFields(),
      (ActivityOwner[]) alObjects.toArray(new ActivityOwner[alObjects.size()]),
      options,
      txId);
  }


  /**
   * Convenience method to load <code>ActivityOwner</code>s by their parent
   * object.
   *
   * @param session	The client/server <code>Session</code> context to
   * 			load a <code>ActivityOwner</code>.
   *
   * @param parent	Load all ActivityOwner objects belonging to this
   * 			parent object.
   *
   * @param fields	The list of field names to load for each
   * 			<code>ActivityOwner</code>.
   * 			<p> Cannot be <code>null</code>.
   *
   * @param whereClause	The <code>String</code> containing the SQL-like
   * 			<i>where</i> clause to constrain the
   * 			<code>ActivityOwner</code>s to return.
   * 			<p> Can be <code>null</code>.
   *
   * @param orderByFields	The <code>String</code> containing a
   * 				comma-separated list of field names
   * 				that constrain the sort order of the
   * 				<code>ActivityOwner</code>s to be
   * 				returned.
   * 				<p> Can be <code>null</code>.
   *
   * @return	A <code>BOIterator</code> containing the list of
   * 		<code>ActivityOwner</code>s.
   */

  @Override
  public BOIterator<ActivityOwner> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderByFields)
      throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      // With no parent, owners are loaded enterprise-wide through the session's load manager. The
      // options-aware overload instead goes straight to BOHelperBase.
      return session.getEnterpriseLoadManager().loadActivityOwners(
        fields, whereClause, orderByFields);
    }

    if (parent instanceof Project)
    {
      return ((Project) parent).loadAllActivityOwners(
        fields, whereClause, orderByFields);
    }

    if (parent instanceof User)
    {
      return ((User) parent).loadActivityOwners(
        fields, whereClause, orderByFields);
    }

    if (parent instanceof Activity)
    {
      // An Activity yields at most one owner through this path. It is wrapped in a detached
      // iterator so every parent type returns the same BOIterator type. Unlike the other branches,
      // whereClause and orderByFields are not passed on here.
      ActivityOwner activityOwner = ((Activity) parent).loadActivityOwner(
        fields);
      return new DetachedBOIterator<ActivityOwner>(activityOwner);
    }
    if (parent instanceof BaselineProject)
    {
      return ((BaselineProject)parent).loadAllActivityOwners(
    		  fields, whereClause, orderByFields);
    }
    // Project, User, Activity and BaselineProject are the only parents accepted. Any other parent
    // type, null excepted, fails here rather than returning an empty iterator.
    throw new BusinessObjectException(
      "Invalid parent for this type of business object.");
  }


  /**
   * Convenience method to load ActivityOwner business objects by their
   * parent object.
   *
   * @param session Load all <code>ActivityOwner</code> objects belonging to this
   * 			session.
   *
   * @param parent	Load all ActivityOwner objects belonging to this
   * 			parent object.
   *
   * @param fields	The list of field names to load for each
   * 			<code>ActivityOwner</code>.
   * 			<p> Cannot be <code>null</code>.
   *
   * @param whereClause	The <code>String</code> containing the SQL-like where
   * 			clause to constrain the ActivityOwners to return.
   * 			<p> Can be null.
   *
   * @param orderByFields	The <code>String</code> containing a
   * 				comma-separated list of the field names
   * 				to constrain the sort order of the
   * 				<code>ActivityOwner</code>.
   * 				<p> Can be null.
   *
   * @param options	The request options for this call. See
   * 			<code>PRequestOptions</code> for more information
   * 			about the request options.
   * 			<p>Can be <code>null</code>.
   *
   * @param txId	The transaction ID of an open transaction for this
   * 			thread. See <code>Session.connect</code> and
   * 			<code>BatchTxContext</code> for more information
   * 			about remote transactions.
   * 			<p>Can be <code>null</code>.
   *
   * @return	The list of <code>ActivityOwner</code>s.
   */

  @Override
  public BOIterator<ActivityOwner> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderByFields,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    if (parent == null)
    {
      return BOHelperBase.loadBusinessObjects(
        session,
        ActivityOwnerDef.ACTIVITYOWNER_DEF,
        fields,
        ActivityOwner.getInternalDefaultLoadFields(),
        ActivityOwner.getInternalAllFieldsSet(),
        whereClause,
        orderByFields,
        options,
        txId);
    }

    if (parent instanceof Project)
    {
      // The parent's ObjectId is matched against the child's ProjectObjectId. The two arrays pair
      // up by position, so any added key must go at the same index in both.
      return BOHelperBase.loadChildBusinessObjects(
        parent,
        ActivityOwnerDef.ACTIVITYOWNER_DEF,
        ActivityOwner.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderByFields,
        new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"},
        ActivityOwner.getInternalAllFieldsSet(),
        options,
        txId);
    }

    if (parent instanceof User)
    {
      return BOHelperBase.loadChildBusinessObjects(
        parent,
        ActivityOwnerDef.ACTIVITYOWNER_DEF,
        ActivityOwner.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderByFields,
        new String[]{"ObjectId"},
        new String[]{"UserObjectId"},
        ActivityOwner.getInternalAllFieldsSet(),
        options,
        txId);
    }

    if (parent instanceof Activity)
    {
      return BOHelperBase.loadChildBusinessObjects(
        parent,
        ActivityOwnerDef.ACTIVITYOWNER_DEF,
        ActivityOwner.getInternalDefaultLoadFields(),
        fields,
        whereClause,
        orderByFields,
        new String[]{"ObjectId"},
        new String[]{"ActivityObjectId"},
        ActivityOwner.getInternalAllFieldsSet(),
        options,
        txId);
    }
    if (parent instanceof BaselineProject)
    {
    	// A BaselineProject parent is matched on ProjectObjectId, the same child key used for a
    	// Project parent. Owners under a baseline are therefore selected through the project link,
    	// not through their own column.
    	return BOHelperBase.loadChildBusinessObjects(
    	        parent,
    	        ActivityOwnerDef.ACTIVITYOWNER_DEF,
    	        ActivityOwner.getInternalDefaultLoadFields(),
    	        fields,
    	        whereClause,
    	        orderByFields,
    	        new String[]{"ObjectId"},
    	        new String[]{"ProjectObjectId"},
    	        ActivityOwner.getInternalAllFieldsSet(),
    	        options,
    	        txId);
    }
    // This mirrors the parent check in the other parent-based load. A parent type added to one
    // method must be added to the other, or the two overloads will disagree.
    throw new BusinessObjectException(
      "Invalid parent for this type of business object.");
  }


  /**
   * Convenience method to <code>ActivityOwner.load()</code> a list of
   * <code>ActivityOwner</code>s based on their supplied
   * <code>ObjectId</code>s.
   *
   * @param session	The client/server <code>Session</code> context to
   * 			load a <code>ActivityOwner</code>.
   *
   * @param fields	The list of field names to load for each
   * 			<code>ActivityOwner</code>.
   * 			<p> Cannot be <code>null</code>.
   *
   * @param idsToLoad	The <code>Object ID</code> array to load.
   *
   * @return	A <code>BOIterator</code> containing the list of
   * 		<code>ActivityOwner</code>s.
   */

  @Override
  public BOIterator<ActivityOwner> load(
    Session session,
    String[] fields,
    ObjectId[] idsToLoad)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The call is passed straight to ActivityOwner.load without options or a transaction id.
    return ActivityOwner.load(
      session,
      fields,
      idsToLoad);
  }


  /**
   * Convenience method to load a <code>ActivityOwner</code>.
   *
   * @param session	The client/server <code>Session</code> context to
   * 			load a <code>ActivityOwner</code>.
   *
   * @param fields	The list of field names to load for this
   * 			<code>ActivityOwner</code>.
   * 			<p> Cannot be <code>null</code>.
   *
   * @param idToLoad	The <code>ObjectId</code> of the
   * 			<code>ActivityOwner</code> to be loaded.
   *
   * @return	The <code>ActivityOwner</code>.
   */

  @Override
  public ActivityOwner load(
    Session session,
    String[] fields,
    ObjectId idToLoad)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityOwner.load(
      session,
      fields,
      idToLoad);
  }


  /**
   * ActivityOwner objects cannot be updated; this always throws a
   * <code>BusinessObjectException</code>.
   *
   * @param session	The client/server <code>Session</code> context.
   *
   * @param alObjects	The list of ActivityOwner objects.
   */

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Owner rows have no updatable state. To change one, delete it and create a new one.
    throw new BusinessObjectException(
      "ActivityOwner objects may not be updated.");
  }


  /**
   * ActivityOwner objects cannot be updated; this always throws a
   * <code>BusinessObjectException</code>.
   *
   * @param alObjects	The list of ActivityOwner object(s).
   *
   * @param options	The <code>PRequestOptions</code> object containing
   * 			options about the call.
   *
   * @param txId	The remote transaction id.
   */

  @Override
  protected void doUpdate(
    Session session,
    List alObjects,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This is rejected the same way as the public update, so no path through the helper updates an
    // owner.
    throw new BusinessObjectException(
      "ActivityOwner objects may not be updated.");
  }


  /**
   * Convenience method to delete ActivityOwner objects.
   *
   * @param session	The <code>ActivityOwner</code> <code>Session</code>
   * 			context to delete this <code>ActivityOwner</code> in.
   *
   * @param alObjects	The list of ActivityOwner objects to delete.
   */

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Copying to a typed array has the same element-type requirement as create.
    ActivityOwner.delete(
      session,
      (ActivityOwner []) alObjects.toArray(
        new ActivityOwner[alObjects.size()]));
  }


  /**
   * Deleting ActivityOwner objects with a replacement parent is not
   * supported; this always throws a <code>BusinessObjectException</code>.
   *
   * @param session	The client/server <code>Session</code> context.
   *
   * @param alObjects	The list of objects.
   *
   * @param replacementParent	The new parent ObjectId.
   */

  @Override
  public void delete(
    Session session,
    List alObjects,
    ObjectId replacementParent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // No replacement-parent delete is supported. Use the plain delete instead.
    throw new BusinessObjectException(
      "ActivityOwner objects may not be deleted with a replacement parent.");
  }


  /**
   * Convenience method to delete ActivityOwner business objects.
   *
   * @param alObjects	The list of ActivityOwner object(s) to delete.
   *
   * @param options	The <code>PRequestOptions</code> object containing
   * 			options about the call.
   * 			<p>Can be <code>null</code>.
   *
   * @param txId	The remote transaction id.
   * 			<p>Can be <code>null</code>.
   */

  @Override
  protected void doDelete(
    Session session,
    List alObjects,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // No replacement parent is passed.
    BOHelperBase.deleteBusinessObjects(
      session,
      (ActivityOwner[]) alObjects.toArray(new ActivityOwner[alObjects.size()]),
      null,
      options,
      txId);
  }


  /**
   * Implementation of the abstract method in BOHelperImpl.
   *
   * @param session  The client/server Session context this BO is to be created
   *      in.
   * @param rowSet   The PrmRowSet containing the appropriate field data to
   *      create the ActivityOwner from.
   * @param index    The zero based index of the current row of data in the
   *      PrmRowSet to create the ActivityOwner with.
   */
  @Override
  protected BusinessObject createBusinessObject(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
  {
    // All row-set creation goes through createFromRowSet, so it also returns null for an empty or
    // null row set.
    return createFromRowSet(session, rowSet, index);
  }

}
