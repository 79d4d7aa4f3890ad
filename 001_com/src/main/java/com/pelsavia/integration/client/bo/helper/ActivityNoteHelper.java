/*
 * Describes ActivityNote records to the shared business-object machinery and sends their create,
 * load, update and delete requests to the matching routine. The constructor fills parallel tables
 * for 17 readable and 4 writable fields. It also records which id fields point at which object
 * types and registers load associations, fill-down fields and driving references. Loading can
 * start from no parent or from one of five parent types. Each parent type selects either a loader
 * on the parent object or, in the option-aware overload, the note's foreign-key field that ties it
 * to that parent. Deleting with a replacement is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ActivityNoteHelper extends BOHelperImpl<ActivityNote> implements InternalBOHelper<ActivityNote>
{
  /**
   * Package-private constructor. Every reflective lookup must succeed, or building the helper
   * fails with a BusinessObjectException.
   */
  ActivityNoteHelper()
    throws BusinessObjectException
  {
    super("ActivityNote", false, false, false);

    // store information about this type of object
    global = false;
    keyFields.add("ObjectId");
    pluralName = "ActivityNotes";
    // Project is the default parent class, while wsdlGroup is Activity. The two settings are
    // separate.
    defaultParentClassName = "Project";
    loggingFieldName = "";
    wsdlGroup = "Activity";
    wsdlVersion = "V1";

    // initialize class data objects
    fieldIndexes = new HashMap<String, Integer>(17);
    getters = new Method[17];
    fieldTypes = new int[17];
    writableFieldIndexes = new HashMap<String, Integer>(4);
    setters = new Method[4];
    setterTypes = new int[4];

    // set object Id classes
    objectIdClassNames.put("ActivityObjectId", "Activity");
    objectIdClassNames.put("NotebookTopicObjectId", "NotebookTopic");
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("WBSObjectId", "WBS");

    // add associations
    addLoadAssociation("NotebookTopic", "loadNotebookTopic");
    addLoadAssociation("Activity", "loadActivity");
    addLoadAssociation("Project", "loadProject");
    
    // set field associations
    fillDownFields = new String[] {
      "ProjectObjectId", "ActivityObjectId"
    };
    
    // Declares a single driving pair, ActivityObjectId with NotebookTopicObjectId; both fields are
    // writable.
    drivingReferences = new String[][] {
      new String[] { "ActivityObjectId", "NotebookTopicObjectId" },
    };
    // Lists only the two writable references, unlike objectIdClassNames, which also holds
    // ProjectObjectId and WBSObjectId.
    referencedObjects.put("NotebookTopicObjectId", "NotebookTopic");
    referencedObjects.put("ActivityObjectId", "Activity");

    Class<ActivityNote> cls = ActivityNote.class;

    // get information about this class, such as get and set methods,
    // and field types
    try
    {
      // get information about the field ObjectId
      getters[0] = cls.getMethod("getObjectId", (Class[])null);
      fieldTypes[0] = 10; // ObjectId field type
      fieldIndexes.put("ObjectId", 0);
      // get information about the field ProjectObjectId
      getters[1] = cls.getMethod("getProjectObjectId", (Class[])null);
      fieldTypes[1] = 10; // ObjectId field type
      fieldIndexes.put("ProjectObjectId", 1);
      // get information about the field ProjectId
      getters[2] = cls.getMethod("getProjectId", (Class[])null);
      fieldTypes[2] = 12; // String field type
      fieldIndexes.put("ProjectId", 2);
      // get information about the field ActivityObjectId
      getters[3] = cls.getMethod("getActivityObjectId", (Class[])null);
      fieldTypes[3] = 10; // ObjectId field type
      fieldIndexes.put("ActivityObjectId", 3);
      // get information about the field ActivityId
      getters[4] = cls.getMethod("getActivityId", (Class[])null);
      fieldTypes[4] = 12; // String field type
      fieldIndexes.put("ActivityId", 4);
      // get information about the field ActivityName
      getters[5] = cls.getMethod("getActivityName", (Class[])null);
      fieldTypes[5] = 12; // String field type
      fieldIndexes.put("ActivityName", 5);
      // get information about the field NotebookTopicObjectId
      getters[6] = cls.getMethod("getNotebookTopicObjectId", (Class[])null);
      fieldTypes[6] = 10; // ObjectId field type
      fieldIndexes.put("NotebookTopicObjectId", 6);
      // get information about the field Note
      getters[7] = cls.getMethod("getNote", (Class[])null);
      fieldTypes[7] = 12; // String field type
      fieldIndexes.put("Note", 7);
      // get information about the field RawTextNote
      getters[8] = cls.getMethod("getRawTextNote", (Class[])null);
      fieldTypes[8] = 12; // String field type
      fieldIndexes.put("RawTextNote", 8);
      // get information about the field NotebookTopicName
      getters[9] = cls.getMethod("getNotebookTopicName", (Class[])null);
      fieldTypes[9] = 12; // String field type
      fieldIndexes.put("NotebookTopicName", 9);
      // get information about the field WBSObjectId
      getters[10] = cls.getMethod("getWBSObjectId", (Class[])null);
      fieldTypes[10] = 10; // ObjectId field type
      fieldIndexes.put("WBSObjectId", 10);
      // get information about the field CreateDate
      getters[11] = cls.getMethod("getCreateDate", (Class[])null);
      fieldTypes[11] = 4; // Date field type
      fieldIndexes.put("CreateDate", 11);
      // get information about the field LastUpdateDate
      getters[12] = cls.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[12] = 4; // Date field type
      fieldIndexes.put("LastUpdateDate", 12);
      // get information about the field CreateUser
      getters[13] = cls.getMethod("getCreateUser", (Class[])null);
      fieldTypes[13] = 12; // String field type
      fieldIndexes.put("CreateUser", 13);
      // get information about the field LastUpdateUser
      getters[14] = cls.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[14] = 12; // String field type
      fieldIndexes.put("LastUpdateUser", 14);
      // get information about the field IsBaseline
      getters[15] = cls.getMethod("getIsBaseline", (Class[])null);
      fieldTypes[15] = 2; // Boolean field type
      fieldIndexes.put("IsBaseline", 15);
      // get information about the field IsTemplate
      getters[16] = cls.getMethod("getIsTemplate", (Class[])null);
      fieldTypes[16] = 2; // Boolean field type
      fieldIndexes.put("IsTemplate", 16);

      // get information about the field ObjectId
      setters[0] = cls.getMethod("setObjectId", objectIdClass);
      setterTypes[0] = 10; // ObjectId field type
      writableFieldIndexes.put("ObjectId", 0);
      // get information about the field ActivityObjectId
      setters[1] = cls.getMethod("setActivityObjectId", objectIdClass);
      setterTypes[1] = 10; // ObjectId field type
      writableFieldIndexes.put("ActivityObjectId", 1);
      // get information about the field NotebookTopicObjectId
      setters[2] = cls.getMethod("setNotebookTopicObjectId", objectIdClass);
      setterTypes[2] = 10; // ObjectId field type
      writableFieldIndexes.put("NotebookTopicObjectId", 2);
      // get information about the field Note
      setters[3] = cls.getMethod("setNote", stringClass);
      setterTypes[3] = 12; // String field type
      writableFieldIndexes.put("Note", 3);
    }
    catch (NoSuchMethodException e)
    {
      // Thrown if any of the 21 getMethod calls fails, for example when ActivityNote lacks one of
      // the listed accessors with the stated parameter class.
      throw new BusinessObjectException("Unable to initialize ActivityNoteHelper object", e);
    }

    // save non-nullable fields
    nonNullableFields.add("NotebookTopicObjectId");
    nonNullableFields.add("IsTemplate");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("ActivityId");
    nonNullableFields.add("IsBaseline");

    // cache the varchar lengths
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityNote.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ActivityNote.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ActivityNote.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ActivityNote.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityNote.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityNote.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // Uses the same source as getAllFields, so the main and full field lists always match for this
    // type.
    return ActivityNote.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return ActivityNoteDef.ACTIVITYNOTE_DEF;
  }

  @Override
  public ActivityNote newBusinessObject(Session session)
  {
    return new ActivityNote(session);
  }

  @Override
  public ActivityNote newBusinessObject(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    return new ActivityNote(session, objId);
  }

  /**
   * Returns null for a null or empty row set and passes the index on unchecked. Any exception is
   * rewrapped as a BusinessObjectException that keeps the message and cause.
   */
  protected ActivityNote createFromRowSet(Session session, PrmRowSet rowset, int index)
    throws BusinessObjectException
  {
    try
    {
      if ((rowset == null) || (rowset.size() == 0))
      {
        return null;
      }

      return new ActivityNote(session, rowset, index);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ActivityNote[] createBusinessObjectArray(int size)
  {
    return new ActivityNote[size];
  }

  @Override
  public BOIterator<ActivityNote> load(Session session, String[] fields, String whereClause,
    String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Gives the shared where-clause query the caller's fields plus ActivityNote's default load
    // fields and full field set, with the options and transaction id.
    return BOHelperBase.queryObjectsWhere(session, ActivityNoteDef.ACTIVITYNOTE_DEF, fields,
      ActivityNote.getInternalDefaultLoadFields(), ActivityNote.getInternalAllFieldsSet(),
      whereClause, orderBy, options, txId);
  }

  @Override
  public BOIterator<ActivityNote> load(Session session, String[] fields, ObjectId[] objIds,
    PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same field lists as the where-clause load, but selects records by the given
    // ObjectId array.
    return BOHelperBase.loadObjectsById(session, ActivityNoteDef.ACTIVITYNOTE_DEF, fields,
      ActivityNote.getInternalDefaultLoadFields(), ActivityNote.getInternalAllFieldsSet(), objIds,
      options, txId);
  }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw list becomes a typed array sized to the list; toArray throws ArrayStoreException if
    // an element is not an ActivityNote.
    return ActivityNote.create(session, (ActivityNote[])alObjects.toArray(
      new ActivityNote[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Bypasses ActivityNote.create and gives the shared routine the required create fields,
    // options and transaction id.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (ActivityNote[])alObjects.toArray(new ActivityNote[alObjects.size()]), opt, txId);
  }

  @Override
  public BOIterator<ActivityNote> load(Session session, BusinessObject parent, String[] fields,
    String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The instanceof checks run in the order shown and the first match wins. Project and
    // BaselineProject call loadAllActivityNotes, while NotebookTopic, Activity and WBS call
    // loadActivityNotes. Any other non-null parent reaches the exception.
    if (parent == null)
    {
      return session.getEnterpriseLoadManager().loadActivityNotes(fields, whereClause,
        orderBy);
    }
    else if (parent instanceof Project)
    {
      return ((Project)parent).loadAllActivityNotes(fields, whereClause, orderBy);
    }
    else if (parent instanceof NotebookTopic)
    {
      return ((NotebookTopic)parent).loadActivityNotes(fields, whereClause, orderBy);
    }
    else if (parent instanceof Activity)
    {
      return ((Activity)parent).loadActivityNotes(fields, whereClause, orderBy);
    }
    else if (parent instanceof WBS)
    {
      return ((WBS)parent).loadActivityNotes(fields, whereClause, orderBy);
    }
    else if (parent instanceof BaselineProject)
    {
      return ((BaselineProject)parent).loadAllActivityNotes(fields, whereClause, orderBy);
    }
    
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityNote> load(Session session, BusinessObject parent, String[] fields,
    String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Each parent case pairs the parent's ObjectId with one foreign-key field on the note:
    // ProjectObjectId for Project and BaselineProject, and NotebookTopicObjectId, ActivityObjectId
    // or WBSObjectId for the others. For example, an Activity parent matches notes on
    // ActivityObjectId against that activity's ObjectId.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, ActivityNoteDef.ACTIVITYNOTE_DEF, fields,
        ActivityNote.getInternalDefaultLoadFields(), ActivityNote.getInternalAllFieldsSet(),
        whereClause, orderBy, options, txId);
    }
    else if (parent instanceof Project)
    {
      // The argument order differs from queryObjectsWhere: here the default load fields come
      // before the caller's fields, so keep that order when adding a parent case.
      return BOHelperBase.queryObjects(parent, ActivityNoteDef.ACTIVITYNOTE_DEF,
        ActivityNote.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
        new String[] { "ObjectId" }, new String[] { "ProjectObjectId" },
        ActivityNote.getInternalAllFieldsSet(), options, txId);
    }
    else if (parent instanceof NotebookTopic)
    {
      return BOHelperBase.queryObjects(parent, ActivityNoteDef.ACTIVITYNOTE_DEF,
        ActivityNote.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
        new String[] { "ObjectId" }, new String[] { "NotebookTopicObjectId" },
        ActivityNote.getInternalAllFieldsSet(), options, txId);
    }
    else if (parent instanceof Activity)
    {
      return BOHelperBase.queryObjects(parent, ActivityNoteDef.ACTIVITYNOTE_DEF,
        ActivityNote.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
        new String[] { "ObjectId" }, new String[] { "ActivityObjectId" },
        ActivityNote.getInternalAllFieldsSet(), options, txId);
    }
    else if (parent instanceof WBS)
    {
      return BOHelperBase.queryObjects(parent, ActivityNoteDef.ACTIVITYNOTE_DEF,
        ActivityNote.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
        new String[] { "ObjectId" }, new String[] { "WBSObjectId" },
        ActivityNote.getInternalAllFieldsSet(), options, txId);
    }
    else if (parent instanceof BaselineProject)
    {
      // A BaselineProject parent uses the same ProjectObjectId key as Project, but through its own
      // branch.
      return BOHelperBase.queryObjects(parent, ActivityNoteDef.ACTIVITYNOTE_DEF,
        ActivityNote.getInternalDefaultLoadFields(), fields, whereClause, orderBy,
        new String[] { "ObjectId" }, new String[] { "ProjectObjectId" },
        ActivityNote.getInternalAllFieldsSet(), options, txId);
    }
    
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityNote> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The id-array and single-id overloads defer to ActivityNote's static loaders, with no options
    // or transaction id.
    return ActivityNote.load(session, fields, objIds);
  }


  @Override
  public ActivityNote load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityNote.load(session, fields, objId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityNote.update(session, (ActivityNote[])alObjects.toArray(
      new ActivityNote[alObjects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Shares the typed-array conversion used by update, so a wrong element type fails the same way
    // here.
    BOHelperBase.updateObjects(session,
      (ActivityNote[])alObjects.toArray(new ActivityNote[alObjects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityNote.delete(session, (ActivityNote[])alObjects.toArray(
      new ActivityNote[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replacementObjId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Throws for every call, so ActivityNote records cannot be deleted with a replacement,
    // whatever the arguments.
    throw new BusinessObjectException(
      "ActivityNote objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the replacement-capable shared delete but always passes null as the replacement id.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (ActivityNote[])alObjects.toArray(new ActivityNote[alObjects.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int index)
    throws BusinessObjectException
  {
    // May return null, because createFromRowSet does so for a null or empty row set.
    return createFromRowSet(session, rowset, index);
  }

}
