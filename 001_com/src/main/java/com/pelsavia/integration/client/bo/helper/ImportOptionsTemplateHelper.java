package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ImportOptionsTemplate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for ImportOptionsTemplate objects, which are read-only through this API. Every create,
 * update and delete entry point throws a BusinessObjectException, and loading accepts no parent
 * other than null.
 */
public class ImportOptionsTemplateHelper extends BOHelperImpl<ImportOptionsTemplate> implements InternalBOHelper<ImportOptionsTemplate>
{
  //----------------------------------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------------------------------
  ImportOptionsTemplateHelper() throws BusinessObjectException
  {
    // Initialize the base class
    super("ImportOptionsTemplate", false, false, false);

    // Initialize state fields
    creatable = false;
    // These flags must agree with the create, update and delete overrides below, which always
    // throw. If one flag is turned on without changing the matching override, callers will be told
    // the operation is allowed and then fail.
    updatable = false;
    deletable = false;

    // ObjectId is the sole key field. It is also registered below as field index 0 and as
    // non-nullable.
    keyFields.add("ObjectId");
    pluralName = "ImportOptionsTemplates";
    // An empty logging field name means no field is named for logging this type.
    loggingFieldName = "";
    // Global is the default parent name. This matches the load overloads, which accept only a null
    // parent.
    wsdlGroup = "Global";
    wsdlVersion = "V1";

    // The capacity of 4 matches the four fields registered in the try block below. The getters and
    // fieldTypes arrays are sized the same way.
    fieldIndexes = new HashMap<String, Integer>(4);

    // getters, fieldTypes and fieldIndexes are parallel structures. The index stored for a field
    // name must be that field's slot in both arrays, and adding a field means growing all three
    // together.
    getters = new Method[4];
    fieldTypes = new int[4];

    // Initialize field getters and their type codes
    Class<ImportOptionsTemplate> objectClass = ImportOptionsTemplate.class;

    // Each getter is resolved by reflection from its method name. If any method is renamed or
    // removed on ImportOptionsTemplate, the helper cannot be constructed.
    try
    {
      // ObjectId
      getters[0] = objectClass.getMethod("getObjectId", (Class[])null);
      // Type code 10 is used here for ObjectId. In IssueHistoryHelper the same code is used for
      // the other ObjectId-valued fields.
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);

      // Name
      getters[1] = objectClass.getMethod("getName", (Class[])null);
      // Type code 12 is used for Name, ViewData and ImportOptionsTemplateType, and for the text
      // fields in IssueHistoryHelper.
      fieldTypes[1] = 12;
      fieldIndexes.put("Name", 1);

      // ViewData
      getters[2] = objectClass.getMethod("getViewData", (Class[])null);
      fieldTypes[2] = 12;
      fieldIndexes.put("ViewData", 2);

      // ImportOptionsTemplateType
      getters[3] = objectClass.getMethod("getImportOptionsTemplateType", (Class[])null);
      fieldTypes[3] = 12;
      fieldIndexes.put("ImportOptionsTemplateType", 3);
    }
    catch (NoSuchMethodException ex)
    {
      // A missing getter is reported as a BusinessObjectException that keeps the
      // NoSuchMethodException as its cause.
      throw new BusinessObjectException("Unable to initialize ImportOptionsTemplateHelper object", ex);
    }

    // All four registered fields are non-nullable.
    nonNullableFields.add("ImportOptionsTemplateType");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("ViewData");
    nonNullableFields.add("Name");

    // This runs last because it can only see the fields and types registered above.
    cacheVarCharLengths();
  }

  //----------------------------------------------------------------------------------------------
  // Field access
  //----------------------------------------------------------------------------------------------

  /**
   * Gets the names of the fields used for object creation.
   * 
   * @return The required create field names.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    // Returns an empty array because this type cannot be created.
    return new String[]{};
  }
  
  /**
   * Returns the list of all fields for this business object type.
   *
   * @return An array containing the list of all fields for this business object type.
   */
  @Override
  public String[] getAllFields()
  {
    return ImportOptionsTemplate.getAllFields();
  }

  /**
   * Returns the list of all fields for this business object type which may appear in filters
   * used when loading objects.
   *
   * @return an array containing the list of all filterable fields for this business object type.
   */
  @Override
  public String[] getFilterableFields()
  {
    return ImportOptionsTemplate.getFilterableFields();
  }

  /**
   * Returns the list of all fields for this business object type that may be written.
   *
   * @return An array containing the list of all writable fields for this business object type.
   */
  @Override
  public String[] getWritableFields()
  {
    return ImportOptionsTemplate.getWritableFields();
  }

  /**
   * Returns the default fields loaded by the internal load methods.
   *
   * @return an array containing the fields loaded by default
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ImportOptionsTemplate.getInternalDefaultLoadFields();
  }

  /**
   * Returns the minimum list of fields that should be exported.
   *
   * @return an array containing the minimum list of fields that should be exported.
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ImportOptionsTemplate.getMinimumXMLExportFields();
  }

  /**
   * Returns the main fields for this business object.
   *
   * @return an array containing the list of main fields.
   */
  @Override
  public String[] getMainFields()
  {
    // The main fields are the same list as all fields.
    return ImportOptionsTemplate.getAllFields();
  }

  //----------------------------------------------------------------------------------------------
  // BO Helper
  //----------------------------------------------------------------------------------------------
  @Override
  protected BusinessObjectDef getDef()
  {
    return ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF;
  }
  
  /**
   * Creates a new instance of this business object with the specified session.
   *
   * @param session the Session which will "own" this business object
   * @return a new instance of this business object with the specified session.
   */
  @Override
  public ImportOptionsTemplate newBusinessObject(Session session)
  {
    return new ImportOptionsTemplate(session);
  }

  /**
   * Creates a new instance of this business object with the specified session and object ID.
   *
   * @param session the session for this object
   * @param objectId the object ID of the new object
   * @return the new business object
   * @throws BusinessObjectException
   *
   */
  @Override
  public ImportOptionsTemplate newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ImportOptionsTemplate(session, objectId);
  }

  /**
   * Creates an array of business objects of this helper's type with the specified size.
   *
   * @param iSize the desired size of the array
   * @return a new array of business objects of this helper's type.
   */
  @Override
  public ImportOptionsTemplate[] createBusinessObjectArray(int iSize)
  {
    return new ImportOptionsTemplate[iSize];
  }

  /**
   * Loads a set of business objects of this type using the session, array of field names,
   * and where clause specified.
   *
   * @param session the database session
   * @param fields The array of field names
   * @param sWhereClause an optional where clause to filter the result
   * @param sOrderBy an optional order by clause
   * @param options the request options
   * @param txId a remote transactional id
   * @return an iterator over the ImportOptionsTemplate objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ImportOptionsTemplate> load(Session session,  String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The field set requested by the caller is resolved against the default load fields and the
    // set of all internal fields. The same resolution is used by the id-based load and the
    // null-parent load below.
    return BOHelperBase.queryObjectsWhere(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, fields, ImportOptionsTemplate.getInternalDefaultLoadFields(), ImportOptionsTemplate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
  }

  /**
   * Loads a set of business objects of this type using the session, array of field names,
   * and array of object IDs specified.
   *
   * @param session the database session
   * @param fields The array of field names
   * @param objIds The array of object IDs
   * @param options the request options
   * @param txId a remote transactional id
   * @return an iterator over the ImportOptionsTemplate objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ImportOptionsTemplate> load(Session session,  String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, fields, ImportOptionsTemplate.getInternalDefaultLoadFields(), ImportOptionsTemplate.getInternalAllFieldsSet(), objIds, options, txId);
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be created.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This always throws, whatever list is passed. The same applies to createObjects, update,
    // updateObjects and every delete overload.
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be created.");
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be created.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be created.");
  }

  /**
   * Loads all objects which are descendants of the parent object specified.
   *
   * @param session the database session
   * @param boParent the parent business object, must be null for this type
   * @param fields the array of fields to load
   * @param sWhereClause an optional where clause to filter the result
   * @param sOrderBy an optional order by clause
   * @return an iterator over the ImportOptionsTemplate objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ImportOptionsTemplate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Only a null parent is valid for this type. Any non-null parent, of any class, throws.
    if (boParent == null)
    {
      // The null-parent path with no options goes through the session's enterprise load manager.
      // The overload that takes options queries BOHelperBase directly instead.
      return session.getEnterpriseLoadManager().loadImportOptionsTemplates(fields, sWhereClause, sOrderBy);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  /**
   * Loads all objects which are descendants of the parent object specified.
   *
   * @param session the database session
   * @param boParent the parent business object, must be null for this type
   * @param fields the array of fields to load
   * @param sWhereClause an optional where clause to filter the result
   * @param sOrderBy an optional order by clause
   * @param options the request options
   * @param txId a remote transactional id
   * @return an iterator over the ImportOptionsTemplate objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ImportOptionsTemplate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, fields, ImportOptionsTemplate.getInternalDefaultLoadFields(), ImportOptionsTemplate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  /**
   * Delegates to the static variant of <code>load</code> in <code>ImportOptionsTemplate</code>.
   *
   * @param session the database session
   * @param fields the array of fields to load
   * @param objIds the array of object IDs to retrieve
   * @return an iterator over the ImportOptionsTemplate objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<ImportOptionsTemplate> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The id-based loads without options delegate to static methods on ImportOptionsTemplate
    // instead of querying directly.
    return ImportOptionsTemplate.load(session, fields, objIds);
  }

  /**
   * Delegates to the static variant of <code>load</code> in <code>ImportOptionsTemplate</code>.
   *
   * @param session the database session
   * @param fields the array of fields to load
   * @param objId the object ID of the object to retrieve
   * @return the ImportOptionsTemplate with the field values requested
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public ImportOptionsTemplate load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ImportOptionsTemplate.load(session, fields, objId);
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be updated.");
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be updated.");
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be deleted.");
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be deleted
   * with a replacement parent.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be deleted with a replacement parent.");
  }

  /**
   * Simply throws an exception saying that <code>ImportOptionsTemplate</code>s may not be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ImportOptionsTemplate objects may not be deleted.");
  }

  //----------------------------------------------------------------------------------------------
  // Internal Accessors
  //----------------------------------------------------------------------------------------------
  /**
   * Creates a business object of this type from the specified rowset and index.
   *
   * @param session the session which owns the rowset
   * @param rowSet the rowset from which to create the object
   * @param index the index
   * @return the ImportOptionsTemplate object from the rowset.  Returns null if the rowset is empty or
   *         invalid.
   * @throws BusinessObjectException
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
  {
    // The generic rowset hook is routed to the typed creator so that both return the same result.
    return createFromRowSet(session, rowSet, index);
  }

  /**
   * Creates a ImportOptionsTemplate object of this type from the specified rowset and index.
   *
   * @param session the session which owns the rowset
   * @param rowSet the rowset from which to create the object
   * @param index the index
   * @return the ImportOptionsTemplate object from the rowset.  Returns null if the rowset is empty or
   *         invalid.
   * @throws BusinessObjectException
   */
  protected ImportOptionsTemplate createFromRowSet(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
  {
    ImportOptionsTemplate helperObject = null;
    try
    {
      // A null or empty rowset yields null rather than an exception. The index is not checked
      // against the rowset size here.
      if ((rowSet == null) || (rowSet.size() == 0))
      {
        return null;
      }
      helperObject = new ImportOptionsTemplate(session, rowSet, index);
      
    }
    catch (Exception ex)
    {
      // Any construction failure is rethrown as a BusinessObjectException that keeps the original
      // message and cause.
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
    return helperObject;
  }
}
