/*
 * Describes NotebookTopic business objects to a generic helper base and routes their reads and
 * writes to server-side operations. The constructor builds reflection tables that pair each field
 * name with a getter or setter and a type code. It also lists the non-nullable fields. The load
 * overloads run in one of three ways: they query the whole enterprise, fetch by ObjectId, or reach
 * topics through a parent EPSNote, ProjectNote or ActivityNote note. Create, update and delete
 * turn the incoming List into a typed array and pass it on, either to NotebookTopic static methods
 * or to BOHelperBase along with request options and a transaction id.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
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
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies NotebookTopic metadata and operations to BOHelperImpl and InternalBOHelper callers;
 * instances are built only from this package because the constructor is package-private.
 */
public class NotebookTopicHelper extends BOHelperImpl<NotebookTopic> implements
        InternalBOHelper<NotebookTopic>
{
  /**
   * Any getter or setter that reflection cannot find aborts construction with a
   * BusinessObjectException, so the helper never exists with half-filled tables.
   */
  NotebookTopicHelper() throws BusinessObjectException
  {
    // Registers the business object name; the three boolean flags are passed through to the base
    // class unchanged.
    super("NotebookTopic", false, false, false);

    // key fields
    this.keyFields.add("ObjectId");

    // plural name
    this.pluralName = "NotebookTopics";

    // name of the logged field
    this.loggingFieldName = "Name";
    
    // category for admin rights
    this.wsdlGroup = "AdminCategory";

    //wsdl version
    this.wsdlVersion = "V1";

    // field indexes
    fieldIndexes = new HashMap<String, Integer>(11);
    // The getter and fieldTypes arrays are sized 11 to hold exactly the eleven readable fields
    // registered below at indexes 0 through 10; adding a field means growing all three sizes, or
    // the new index throws ArrayIndexOutOfBoundsException.
    getters = new Method[11];
    fieldTypes = new int[11];

    // Only seven fields get setters, so CreateDate, LastUpdateDate, CreateUser and LastUpdateUser
    // stay readable but never appear in writableFieldIndexes.
    writableFieldIndexes = new HashMap<String, Integer>(7);
    setters = new Method[7];
    setterTypes = new int[7];

    // direct associations
    addLoadAssociation("ActivityNote", "loadActivityNotes");
    // Each association maps a related object name to the name of a load method, so the base class
    // can look the method up by name later.
    addLoadAssociation("ProjectNote", "loadProjectNotes");
    addLoadAssociation("EPSNote", "loadEPSNotes");

    // The class literal is the reflection source for every getMethod call below.
    Class<NotebookTopic> clazz = NotebookTopic.class;
    try
    {

      /* 0 */
      getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
      // The same index is shared by getters, fieldTypes and fieldIndexes; for example, a lookup of
      // "ObjectId" yields 0, which selects getObjectId and type code 10.
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);

      /* 1 */
      getters[1] = clazz.getMethod("getName", (Class[]) null);
      fieldTypes[1] = 12;
      fieldIndexes.put("Name", 1);

      /* 2 */
      getters[2] = clazz.getMethod("getSequenceNumber", (Class[]) null);
      // SequenceNumber keeps the same type code, 9, in both the getter table and the setter table;
      // the two tables must agree for every writable field.
      fieldTypes[2] = 9;
      fieldIndexes.put("SequenceNumber", 2);

      /* 3 */
      getters[3] = clazz.getMethod("getAvailableForEPS", (Class[]) null);
      // All four AvailableFor flags share type code 2 and occupy consecutive indexes 3 to 6 in
      // both tables.
      fieldTypes[3] = 2;
      fieldIndexes.put("AvailableForEPS", 3);

      /* 4 */
      getters[4] = clazz.getMethod("getAvailableForProject", (Class[]) null);
      fieldTypes[4] = 2;
      fieldIndexes.put("AvailableForProject", 4);

      /* 5 */
      getters[5] = clazz.getMethod("getAvailableForWBS", (Class[]) null);
      fieldTypes[5] = 2;
      fieldIndexes.put("AvailableForWBS", 5);

      /* 6 */
      getters[6] = clazz.getMethod("getAvailableForActivity", (Class[]) null);
      fieldTypes[6] = 2;
      fieldIndexes.put("AvailableForActivity", 6);

      /* 7 */
      getters[7] = clazz.getMethod("getCreateDate", (Class[]) null);
      // Both audit dates use type code 4 and, having no setters, are filled only when a row is
      // read.
      fieldTypes[7] = 4;
      fieldIndexes.put("CreateDate", 7);

      /* 8 */
      getters[8] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
      fieldTypes[8] = 4;
      fieldIndexes.put("LastUpdateDate", 8);

      /* 9 */
      getters[9] = clazz.getMethod("getCreateUser", (Class[]) null);
      fieldTypes[9] = 12;
      fieldIndexes.put("CreateUser", 9);

      /* 10 */
      getters[10] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
      fieldTypes[10] = 12;
      fieldIndexes.put("LastUpdateUser", 10);

      /* 0 */
      setters[0] = clazz.getMethod("setObjectId", objectIdClass);
      // Setter indexes are numbered separately from getter indexes, and here they happen to match
      // for fields 0 through 6; lookups for writes must go through writableFieldIndexes, not
      // fieldIndexes.
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);

      /* 1 */
      setters[1] = clazz.getMethod("setName", stringClass);
      setterTypes[1] = 12;
      writableFieldIndexes.put("Name", 1);

      /* 2 */
      setters[2] = clazz.getMethod("setSequenceNumber", intPrimitiveClass);
      // getMethod matches exact parameter types, so setSequenceNumber is resolved with the
      // primitive int class; the wrapper class would raise NoSuchMethodException.
      setterTypes[2] = 9;
      writableFieldIndexes.put("SequenceNumber", 2);

      /* 3 */
      setters[3] = clazz.getMethod("setAvailableForEPS", booleanClass);
      setterTypes[3] = 2;
      writableFieldIndexes.put("AvailableForEPS", 3);

      /* 4 */
      setters[4] = clazz.getMethod("setAvailableForProject", booleanClass);
      setterTypes[4] = 2;
      writableFieldIndexes.put("AvailableForProject", 4);

      /* 5 */
      setters[5] = clazz.getMethod("setAvailableForWBS", booleanClass);
      setterTypes[5] = 2;
      writableFieldIndexes.put("AvailableForWBS", 5);

      /* 6 */
      setters[6] = clazz.getMethod("setAvailableForActivity", booleanClass);
      setterTypes[6] = 2;
      writableFieldIndexes.put("AvailableForActivity", 6);

    }
    catch (NoSuchMethodException e)
    {
      // The original NoSuchMethodException is kept as the cause, so the missing method name stays
      // visible.
      throw new BusinessObjectException("Unable to initialize NotebookTopicHelper object", e);
    }


    // non-nullable fields
    nonNullableFields.add("ObjectId");
    // Every writable field is also non-nullable, but the read-only audit fields are not.
    nonNullableFields.add("AvailableForEPS");
    nonNullableFields.add("AvailableForWBS");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("AvailableForProject");
    nonNullableFields.add("AvailableForActivity");
    nonNullableFields.add("Name");
    

    // This runs only after all reflection lookups have succeeded, because a failure throws before
    // reaching it.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    // Each field-list accessor below delegates to the matching static list on NotebookTopic, so
    // that class is the single source for field names.
    return NotebookTopic.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return NotebookTopic.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return NotebookTopic.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return NotebookTopic.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return NotebookTopic.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return NotebookTopic.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // The main fields are the full field list, so getMainFields and getAllFields return the same
    // set.
    return NotebookTopic.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    // The shared definition constant identifies the object type to the generic query, create and
    // load routines in BOHelperBase.
    return NotebookTopicDef.NOTEBOOKTOPIC_DEF;
  }

  @Override
  public NotebookTopic newBusinessObject(Session session)
  {
    return new NotebookTopic(session);
  }

  @Override
  public NotebookTopic newBusinessObject(Session session, ObjectId id)
      throws BusinessObjectException
  {
    return new NotebookTopic(session, id);
  }

  /**
   * Turns one row of a result set into a topic and returns null when the row set is null or has no
   * rows.
   */
  protected NotebookTopic createFromRowSet(Session session,
      PrmRowSet rs,
      int rowNum)
      throws BusinessObjectException
  {
    try
    {
      // Only emptiness is checked here; rowNum is handed to the NotebookTopic constructor
      // unvalidated.
      if ((rs == null) || (rs.size() == 0))
        return null;
      
      return new NotebookTopic(session, rs, rowNum);
    }
    catch (Exception e)
    {
      // Any failure, including one from the constructor, is rethrown as a BusinessObjectException
      // that carries the original message and cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  // create an array of the given size
  @Override
  public NotebookTopic[] createBusinessObjectArray(int size)
  {
    // Lets generic code build typed arrays without knowing the concrete class.
    return new NotebookTopic[size];
  }

  @Override
  public BOIterator<NotebookTopic> load(Session session, String[] fields,
      String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Runs a where-clause query across all topics, passing the caller's fields together with the
    // default load fields and the full field set.
    return BOHelperBase.queryObjectsWhere(session,
                                          NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                          fields,
                                          NotebookTopic.getInternalDefaultLoadFields(),
                                          NotebookTopic.getInternalAllFieldsSet(),
                                          whereClause,
                                          orderBy,
                                          opt,
                                          txId);
  }

  @Override
  public BOIterator<NotebookTopic> load(Session session, String[] fields, ObjectId[] ids, PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Loads topics by id through the same combination of requested, default and full field lists
    // as the query path.
    return BOHelperBase.loadObjectsById(session,
                                        NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                        fields,
                                        NotebookTopic.getInternalDefaultLoadFields(),
                                        NotebookTopic.getInternalAllFieldsSet(),
                                        ids,
                                        opt,
                                        txId);
  }

  @Override
  public ObjectId[] create(Session session, List list)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // toArray with a NotebookTopic array throws ArrayStoreException if the list holds any other
    // type, so callers must pass only topics.
    return NotebookTopic.create(session, (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List list, PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The required create fields are passed on so the shared create routine knows which values a
    // new topic must carry.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]), opt, txId);
  }

  @Override
  public BOIterator<NotebookTopic> load(Session session, BusinessObject parent,
      String[] fields, String whereClause, String orderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent means an enterprise-wide load; a non-null parent must be one of the three note
    // types, each of which yields its own referenced topic wrapped in a DetachedBOIterator.
    if (parent == null)
    {
      return session.getEnterpriseLoadManager().loadNotebookTopics(fields, whereClause, orderBy);
    }
    else
    {
      // The parent path passes only the requested fields to the note's loadNotebookTopic.
      if (parent instanceof EPSNote)
       return new DetachedBOIterator<NotebookTopic>(((EPSNote) parent)
           .loadNotebookTopic(fields));
      else if (parent instanceof ProjectNote)
       return new DetachedBOIterator<NotebookTopic>(((ProjectNote) parent)
           .loadNotebookTopic(fields));
      else if (parent instanceof ActivityNote)
       return new DetachedBOIterator<NotebookTopic>(((ActivityNote) parent)
           .loadNotebookTopic(fields));
      else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  @Override
  public BOIterator<NotebookTopic> load(Session session, BusinessObject parent,
      String[] fields, String whereClause, String orderBy,
      PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent falls back to the same where-clause query used by the parentless load
    // overload.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session,
                                            NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                            fields,
                                            NotebookTopic.getInternalDefaultLoadFields(),
                                            NotebookTopic.getInternalAllFieldsSet(),
                                            whereClause,
                                            orderBy,
                                            opt,
                                            txId);
    }
    else
    {
      // For every supported note type, the parent's NotebookTopicObjectId is matched against the
      // topic's ObjectId; for example, a ProjectNote whose NotebookTopicObjectId is 42 returns the
      // topic whose ObjectId is 42.
      if (parent instanceof EPSNote)
        return BOHelperBase.queryObjects(parent,
                                         NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                         NotebookTopic.getInternalDefaultLoadFields(),
                                         fields,
                                         whereClause,
                                         orderBy,
                                         new String[] { "NotebookTopicObjectId" },
                                         new String[] { "ObjectId" },
                                         NotebookTopic.getInternalAllFieldsSet(),
                                         opt,
                                         txId);
      else if (parent instanceof ProjectNote)
        return BOHelperBase.queryObjects(parent,
                                         NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                         NotebookTopic.getInternalDefaultLoadFields(),
                                         fields,
                                         whereClause,
                                         orderBy,
                                         new String[] { "NotebookTopicObjectId" },
                                         new String[] { "ObjectId" },
                                         NotebookTopic.getInternalAllFieldsSet(),
                                         opt,
                                         txId);
      else if (parent instanceof ActivityNote)
        return BOHelperBase.queryObjects(parent,
                                         NotebookTopicDef.NOTEBOOKTOPIC_DEF,
                                         NotebookTopic.getInternalDefaultLoadFields(),
                                         fields,
                                         whereClause,
                                         orderBy,
                                         new String[] { "NotebookTopicObjectId" },
                                         new String[] { "ObjectId" },
                                         NotebookTopic.getInternalAllFieldsSet(),
                                         opt,
                                         txId);
      else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  @Override
  public BOIterator<NotebookTopic> load(Session session, String[] fields,
      ObjectId[] ObjectIds) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Delegates the multi-id load to NotebookTopic without request options or a transaction id.
    return NotebookTopic.load(session, fields, ObjectIds);
  }

  @Override
  public NotebookTopic load(Session session, String[] fields, ObjectId objectId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The single-id form returns one topic rather than an iterator.
    return NotebookTopic.load(session, fields, objectId);
  }

  @Override
  public void update(Session session, List list)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same List-to-array conversion as create, with the same ArrayStoreException rule.
    NotebookTopic.update(session, (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]));
  }

  @Override
  protected void updateObjects(Session session, List list, PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Sends the update through BOHelperBase so the request options and transaction id travel with
    // it.
    BOHelperBase.updateObjects(session, (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List list)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through NotebookTopic static logic with no replacement parent.
    NotebookTopic.delete(session, (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]));
  }
  
  @Override
  public void delete(Session session, List list, ObjectId id)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Deleting with a replacement parent is not supported for this type, and the call throws
    // whatever the id or list contains.
    throw new BusinessObjectException("NotebookTopic objects may not be deleted with a replacement parent.");    
  }

  @Override
  protected void deleteObjects(Session session, List list, PRequestOptions opt, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // passing in null as the third parameter means that we want to do no
    // manipulation of the fields
    BOHelperBase.deleteObjects(session, (NotebookTopic[]) list.toArray(new NotebookTopic[list.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session s,
      PrmRowSet rs,
      int o)
      throws BusinessObjectException
  {
    // Delegates to createFromRowSet, so an empty row set yields null here as well.
    return createFromRowSet(s, rs, o);
  }
}
