package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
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
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Registers DocumentCategory with the generic helper framework through reflected getters and
 * setters, with a numeric type code per field. It follows the same index scheme as the other
 * helpers.
 */
public class DocumentCategoryHelper extends BOHelperImpl<DocumentCategory> implements InternalBOHelper<DocumentCategory>
{
  //This constructor is package protected so this type of business object
  //cannot be created by a user.
  DocumentCategoryHelper() throws BusinessObjectException
  {
    // The name passed here must match the business object name the framework uses to look this
    // helper up.
    super("DocumentCategory",false,false,false);
    keyFields.add("ObjectId");
    pluralName = "DocumentCategories";

    // An empty logging field name means no field is used to identify these objects in log output.
    loggingFieldName = "";
    // The wsdlGroup differs from the global-scoped helpers. It is passed on as given for the framework
    // to interpret.
    wsdlGroup = "AdminCategory";
    wsdlVersion = "V1";
    // These sizes must equal the registered counts: 7 getters and 3 setters. One more field
    // without resizing fails with an ArrayIndexOutOfBoundsException in the constructor.
    fieldIndexes = new HashMap(7);
    getters = new Method[7];
    fieldTypes=new int[7];
    writableFieldIndexes = new HashMap(3);
    setters = new Method[3];
    setterTypes=new int[3];
    // The association is resolved through a method name on DocumentCategory, so renaming
    // loadDocuments breaks it.
    addLoadAssociation("Document","loadDocuments");

    // Set up field indexes, getters and setters:

    Class theClass=DocumentCategory.class;
    // getters for DocumentCategory
    try
    {
      // Getter slots 0 to 6 must stay contiguous, and each fieldIndexes entry must equal its slot
      // number.
      getters[ 0] = theClass.getMethod("getObjectId",(Class[])null);
          fieldTypes[ 0] = 10;
          fieldIndexes.put("ObjectId", Integer.valueOf(0));
      // SequenceNumber has type code 9, the same code used for the int-typed DecimalPlaces in the
      // currency helper.
      getters[ 1] = theClass.getMethod("getSequenceNumber",(Class[])null);
          fieldTypes[ 1] = 9;
          fieldIndexes.put("SequenceNumber", Integer.valueOf(1));
      getters[ 2] = theClass.getMethod("getName",(Class[])null);
          fieldTypes[ 2] = 12;
          fieldIndexes.put("Name", Integer.valueOf(2));
      // CreateDate through LastUpdateUser (indexes 3 to 6) are getters only and cannot be written
      // through this helper.
      getters[ 3] = theClass.getMethod("getCreateDate",(Class[])null);
          fieldTypes[ 3] = 4;
          fieldIndexes.put("CreateDate", Integer.valueOf(3));
      getters[ 4] = theClass.getMethod("getLastUpdateDate",(Class[])null);
          fieldTypes[ 4] = 4;
          fieldIndexes.put("LastUpdateDate", Integer.valueOf(4));
      getters[ 5] = theClass.getMethod("getCreateUser",(Class[])null);
          fieldTypes[ 5] = 12;
          fieldIndexes.put("CreateUser", Integer.valueOf(5));
      getters[ 6] = theClass.getMethod("getLastUpdateUser",(Class[])null);
          fieldTypes[ 6] = 12;
          fieldIndexes.put("LastUpdateUser", Integer.valueOf(6));
    // setters for DocumentCategory
      setters[ 0] = theClass.getMethod("setObjectId", objectIdClass);
          setterTypes[ 0] = 10;
          writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
      // The setter is looked up with a primitive int parameter. A boxed Integer parameter type
      // would not match.
      setters[ 1] = theClass.getMethod("setSequenceNumber", intPrimitiveClass);
          setterTypes[ 1] = 9;
          writableFieldIndexes.put("SequenceNumber", Integer.valueOf(1));
      setters[ 2] = theClass.getMethod("setName", stringClass);
          setterTypes[ 2] = 12;
          writableFieldIndexes.put("Name", Integer.valueOf(2));
    }
    catch(NoSuchMethodException e)
    {
      // If any reflective lookup fails, construction stops with a wrapped exception and no helper
      // is produced.
      throw new BusinessObjectException("Unable to initialize " + "DocumentCategoryHelper object", e);
    }

    // Set up nonNullableFields:
    nonNullableFields.add("ObjectId");
    // Every writable field is also listed as non-nullable.
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("Name");

    // Cache string lengths:

    cacheVarCharLengths();
  }

  /**
   * The fields that must be set on objects of this type when creating them.
   *
   * @return the required fields for objects of this type
   * @see #getAllFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    // The field lists are defined as static methods on DocumentCategory, and this helper only
    // forwards them.
    return DocumentCategory.getRequiredCreateFields();
  }

  /**
   * All the fields available on objects of this type.
   *
   * @return all of the fields for objects of this type
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getAllFields()
  {
    return DocumentCategory.getAllFields();
  }

  /**
   * The fields that may be used in a filter on objects of this type.
   *
   * @return the fields that may be used in filters for objects of this type
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getWritableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getFilterableFields()
  {
    return DocumentCategory.getFilterableFields();
  }

  /**
   * The fields that may be set on objects of this type after creation.
   *
   * @return the fields that may be set on objects of this type after creation
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getInternalDefaultLoadFields()
   */
  @Override
  public String[] getWritableFields()
  {
    return DocumentCategory.getWritableFields();
  }

  /**
   * The fields used when loading objects of this type
   *
   * @return the fields used when loading objects of this type
   * @see #getAllFields()
   * @see #getRequiredCreateFields()
   * @see #getFilterableFields()
   * @see #getWritableFields()
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return DocumentCategory.getInternalDefaultLoadFields();
  }
  
  /**
   * The fields used when exporting as XML files for objects of this type.
   *
   * @return the fields used when exporting XML files
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return DocumentCategory.getMinimumXMLExportFields();
  }

  /**
   * The main fields for objects of this type; these are all of its fields.
   *
   * @return the main fields for objects of this type
   * @see #getAllFields()
   */
  @Override
  public String[] getMainFields()
  {
    // Main fields are the same as all fields for this type.
    return DocumentCategory.getAllFields();
  }

  /**
   * Retrieve the definition for this type of business object.
   *
   * @return the definition for this type of business object
   *
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF;
  }

  /**
   * Creates and returns a new instance of this type of business object.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @return the new instance.
   */
  @Override
  public DocumentCategory newBusinessObject(Session session)
  {
    return new DocumentCategory(session);
  }

  /**
   * Creates and returns a new instance of this type of business object.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param objectId the ObjectId to assign to the new business object
   * @return the new instance of this type of business object
   * @exception BusinessObjectException on API error
   */
  @Override
  public DocumentCategory newBusinessObject(Session session,
                                                 ObjectId objectId)
      throws BusinessObjectException
  {
    return new DocumentCategory(
      session,
      objectId);
  }

  /**
   * Create a new business object from a row set.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param rowSet the row set to use
   * @param iIndex the row to initialize the object from
   * @return the new business object, or null if the row set is null or empty
   */
  protected DocumentCategory fromRowSet(Session session,
                                                 PrmRowSet rowSet,
                                                 int iIndex)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty row set returns null. Other failures, such as a bad index, are wrapped by
      // the catch below.
      if(rowSet == null || rowSet.size() == 0) return null;
      return new DocumentCategory(
        session,
        rowSet,
        iIndex);
    }
    catch(Exception e)
    {
      // Every exception from row construction becomes a BusinessObjectException that keeps the
      // cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Return a specialized business object array.
   *
   * @param iSize the size for the array
   * @return the array
   */
  @Override
  public DocumentCategory[] createBusinessObjectArray(int iSize)
  {
    return new DocumentCategory[iSize];
  }

  /**
   * Load a list of objects.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields to load
   * @param sWhereClause the WHERE clause for the load
   * @param sOrderBy the ORDER BY clause for the load
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the business objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<DocumentCategory> load(Session session,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {

                return 
      BOHelperBase.queryObjectsWhere(
        session,
        WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
        fields, DocumentCategory.getInternalDefaultLoadFields(), DocumentCategory.getInternalAllFieldsSet(),
        sWhereClause, sOrderBy, options, txId);
  }

  /**
   * Load a list of objects.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields to load
   * @param objIds an array of ObjectIds for each object to load
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the business objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<DocumentCategory> load(Session session,
                                  String[] fields,
                                  ObjectId[] objIds,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(
      session,
      WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
      fields, DocumentCategory.getInternalDefaultLoadFields(),
      DocumentCategory.getInternalAllFieldsSet(),
      objIds, options, txId);
  }

  /**
   * Create the list of objects.
   *
   * @param session the <code>Session</code> to create the object with
   * @param alObjects the list of objects to create
   * @return the resulting ObjectIds
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public ObjectId[] create(Session session,
                                    List alObjects)
      throws ServerException, NetworkException,
             BusinessObjectException
  {
    // The list must contain only DocumentCategory instances, or the array copy fails with an
    // ArrayStoreException.
    return DocumentCategory.create(
      session,
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]));
  }

  /**
   * Create the list of objects.
   *
   * @param session the <code>Session</code> to create the object with
   * @param alObjects the list of objects to create
   * @param opt the options to use for creation
   * @param txId identifier for this transaction
   * @return the resulting ObjectIds
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected ObjectId[] createObjects(Session session,
                                              List alObjects,
                                              PRequestOptions opt,
                                              RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The required create fields are passed so the shared create code can receive the fields each
    // new object must have set.
    return BOHelperBase.createObjects(
      session,
      getRequiredCreateFields(),
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]),
      opt, txId);
  }

  /**
   * Retrieve the list of objects for a parent.
   *
   * @param session the <code>Session</code> to use for loading
   * @param boParent parent business object
   * @param fields which fields should be populated
   * @param sWhereClause custom WHERE predicate
   * @param sOrderBy custom ORDER BY clause
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<DocumentCategory> load(Session session,
                                  BusinessObject boParent,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent loads across the enterprise. Document is the only parent type accepted.
    if(boParent == null)
    {
      return
        session.getEnterpriseLoadManager().loadDocumentCategories(fields,
                                                sWhereClause,
                                                sOrderBy);
    }
    else if(boParent instanceof Document)
    {
      // The parent's own loader is used here, so sWhereClause and sOrderBy are not applied in this
      // branch.
      return new DetachedBOIterator(
        ((Document)boParent).loadDocumentCategory(fields));
    }
    else
    {
      throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
    }
  }

  /**
   * Retrieve the list of objects for a parent.
   *
   * @param session the <code>Session</code> to use for loading
   * @param boParent parent business object
   * @param fields which fields should be populated
   * @param sWhereClause custom WHERE predicate
   * @param sOrderBy custom ORDER BY clause
   * @param options the options to use for the load
   * @param txId identifier for this transaction
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<DocumentCategory> load(Session session,
                                  BusinessObject boParent,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy,
                                  PRequestOptions options,
                                  RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    if(boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(
        session,
        WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, fields,
        DocumentCategory.getInternalDefaultLoadFields(),
        DocumentCategory.getInternalAllFieldsSet(),
        sWhereClause,
        sOrderBy,
        options, txId);
    }
    else if(boParent instanceof Document)
    {
      // The parent's DocumentCategoryObjectId is joined to this type's ObjectId, so each document
      // leads to at most one category.
      return BOHelperBase.queryObjects(
        boParent,
        WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF,
        DocumentCategory.getInternalDefaultLoadFields(),
        fields,
        sWhereClause,
        sOrderBy,
        new String[] { "DocumentCategoryObjectId" },
        new String[] { "ObjectId" },
        DocumentCategory.getInternalAllFieldsSet(),
        options, txId);
    }
    else
    {
      // The accepted parent types must stay the same as in the shorter load overload above.
      throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
    }
  }

  /**
   * Retrieve a list of objects by their identifiers.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields should be populated
   * @param objIds identifiers for the objects to load
   * @return an iterator over the loaded objects
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public BOIterator<DocumentCategory> load(Session session, String[] fields, ObjectId[] objIds) 
    throws ServerException, NetworkException,BusinessObjectException 
  {
    return DocumentCategory.load(session, fields, objIds);
  }

  /**
   * Retrieve an object by its identifier.
   *
   * @param session the <code>Session</code> to use for loading
   * @param fields which fields should be populated
   * @param objId identifier for the object to load
   * @return the loaded object
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public DocumentCategory load(Session session, String[] fields, ObjectId objId) 
    throws ServerException, NetworkException,BusinessObjectException 
  {
    return DocumentCategory.load(session, fields, objId);
  }

  /**
   * Update a list of objects.
   *
   * @param session the <code>Session</code> to use for the update
   * @param alObjects the list of objects to update
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException,
           BusinessObjectException
  {
    DocumentCategory.update(
      session,
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]));
  }

  /**
   * Update the list of objects.
   *
   * @param session the <code>Session</code> to use for the update
   * @param alObjects the list of objects to update
   * @param opt the options to use for the update
   * @param txId identifier for this transaction
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected void updateObjects(Session session,
                                        List alObjects,
                                        PRequestOptions opt,
                                        RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(
      session,
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]),
      opt, txId);
  }

  /**
   * Delete a list of objects.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  public void delete(Session session,
                          List alObjects)
      throws ServerException,
             NetworkException,
             BusinessObjectException
  {
    DocumentCategory.delete(
      session,
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]));
  }

  /**
   * Deleting with a replacement parent is not supported for this type.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @param replacementParent the ObjectId of the replacement parent
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException always
   */
  @Override
  public void delete(Session session,
                          List alObjects,
                          ObjectId replacementParent)
      throws ServerException,
             NetworkException,
             BusinessObjectException
  {
    // This always throws, because category deletion does not support reassigning to a replacement
    // parent.
    throw new BusinessObjectException("DocumentCategory objects may not be" +
      " deleted with a replacement parent.");
  }

  /**
   * Delete the list of objects.
   *
   * @param session the <code>Session</code> to use for the delete
   * @param alObjects the list of objects to delete
   * @param opt the options to use for the delete
   * @param txId identifier for this transaction
   * @exception ServerException on server error
   * @exception NetworkException on network error
   * @exception BusinessObjectException on API error
   */
  @Override
  protected void deleteObjects(Session session,
                                    List alObjects,
                                    PRequestOptions opt,
                                    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null replacement is passed, so this delete never reassigns anything.
    BOHelperBase.deleteObjectsWithReplacement(
      session,
      (DocumentCategory[])alObjects.toArray(
        new DocumentCategory[alObjects.size()]),
      null, opt, txId);
  }

  /**
   * Create a new business object from a row set, returned as a
   * BusinessObject.
   *
   * @param session the <code>Session</code> to assign to the new
   *          business object.
   * @param rowSet the row set to use
   * @param rowIndex the row to initialize the object from
   * @return the new business object, or null if the row set is null or empty
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet,
                                           int rowIndex)
    throws BusinessObjectException
  {
    // This forwards to fromRowSet, so it has the same null result for a null or empty row set.
    return fromRowSet(session, rowSet, rowIndex);
  }


}
