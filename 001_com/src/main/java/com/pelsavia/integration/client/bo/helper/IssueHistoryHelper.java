package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for IssueHistory objects. They are read-only through this API and are loaded globally or
 * under a Project, ProjectIssue or BaselineProject parent.
 */
public class IssueHistoryHelper extends BOHelperImpl<IssueHistory> implements InternalBOHelper<IssueHistory>
{
  //----------------------------------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------------------------------
  IssueHistoryHelper() throws BusinessObjectException
  {
    // Initialize the base class
    super("IssueHistory", false, false, false);

    // Initialize state fields
    creatable = false;
    updatable = false;
    deletable = false;
    // The global flag is false here, which sets this type apart from ImportOptionsTemplateHelper,
    // where it is not set.
    global = false;

    keyFields.add("ObjectId");
    pluralName = "IssueHistories";
    // Project is the default parent. ProjectObjectId is the matching fill-down field.
    defaultParentClassName = "Project";
    loggingFieldName = "";
    wsdlGroup = "Project";
    wsdlVersion = "V1";

    // The capacity of 9 matches the nine fields registered below. The getters and fieldTypes
    // arrays must be resized together with it when fields change.
    fieldIndexes = new HashMap<String, Integer>(9);

    getters = new Method[9];
    fieldTypes = new int[9];
    // These entries map the two ObjectId reference fields to the business object class each one
    // refers to.
    objectIdClassNames.put("ProjectIssueObjectId", "ProjectIssue");
    objectIdClassNames.put("ProjectObjectId", "Project");

    // Initialize associational getters
    addLoadAssociation("Project", "loadProject");
    // Association names are paired with the load method names used for each one. The method names
    // are strings, so renaming a load method on IssueHistory requires changing them here.
    addLoadAssociation("ProjectIssue", "loadProjectIssue");

    // ProjectObjectId is the only fill-down field.
    fillDownFields = new String[]{"ProjectObjectId"};

    // Initialize field getters and their type codes
    Class<IssueHistory> objectClass = IssueHistory.class;

    // As in the other helper, a missing getter method makes construction fail.
    try
    {
      // Notes
      getters[0] = objectClass.getMethod("getNotes", (Class[])null);
      fieldTypes[0] = 12;
      fieldIndexes.put("Notes", 0);

      // ProjectIssueObjectId
      getters[1] = objectClass.getMethod("getProjectIssueObjectId", (Class[])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ProjectIssueObjectId", 1);

      // ProjectObjectId
      getters[2] = objectClass.getMethod("getProjectObjectId", (Class[])null);
      fieldTypes[2] = 10;
      fieldIndexes.put("ProjectObjectId", 2);

      // CreateDate
      getters[3] = objectClass.getMethod("getCreateDate", (Class[])null);
      // Type code 4 is used for the two date fields.
      fieldTypes[3] = 4;
      fieldIndexes.put("CreateDate", 3);

      // LastUpdateDate
      getters[4] = objectClass.getMethod("getLastUpdateDate", (Class[])null);
      fieldTypes[4] = 4;
      fieldIndexes.put("LastUpdateDate", 4);

      // CreateUser
      getters[5] = objectClass.getMethod("getCreateUser", (Class[])null);
      fieldTypes[5] = 12;
      fieldIndexes.put("CreateUser", 5);

      // LastUpdateUser
      getters[6] = objectClass.getMethod("getLastUpdateUser", (Class[])null);
      fieldTypes[6] = 12;
      fieldIndexes.put("LastUpdateUser", 6);

      // IsBaseline
      getters[7] = objectClass.getMethod("getIsBaseline", (Class[])null);
      // Type code 2 is used for the IsBaseline and IsTemplate fields.
      fieldTypes[7] = 2;
      fieldIndexes.put("IsBaseline", 7);

      // IsTemplate
      getters[8] = objectClass.getMethod("getIsTemplate", (Class[])null);
      fieldTypes[8] = 2;
      fieldIndexes.put("IsTemplate", 8);
    }
    catch (NoSuchMethodException ex)
    {
      throw new BusinessObjectException("Unable to initialize IssueHistoryHelper object", ex);
    }

    // Notes, the dates and the user fields are not in this list, so they may be null.
    nonNullableFields.add("IsTemplate");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("IsBaseline");
    nonNullableFields.add("ProjectIssueObjectId");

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
    // Returns an empty array because IssueHistory cannot be created.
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
    return IssueHistory.getAllFields();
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
    return IssueHistory.getFilterableFields();
  }

  /**
   * Returns the list of all fields for this business object type that may be written.
   *
   * @return An array containing the list of all writable fields for this business object type.
   */
  @Override
  public String[] getWritableFields()
  {
    return IssueHistory.getWritableFields();
  }

  /**
   * Returns the default fields loaded by the internal load methods.
   *
   * @return an array containing the fields loaded by default
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return IssueHistory.getInternalDefaultLoadFields();
  }

  /**
   * Returns the minimum list of fields that should be exported.
   *
   * @return an array containing the minimum list of fields that should be exported.
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return IssueHistory.getMinimumXMLExportFields();
  }

  /**
   * Returns the main fields for this business object.
   *
   * @return an array containing the list of main fields.
   */
  @Override
  public String[] getMainFields()
  {
    return IssueHistory.getAllFields();
  }

  //----------------------------------------------------------------------------------------------
  // BO Helper
  //----------------------------------------------------------------------------------------------
  @Override
  protected BusinessObjectDef getDef()
  {
    return IssueHistoryDef.ISSUEHISTORY_DEF;
  }
  
  /**
   * Creates a new instance of this business object with the specified session.
   *
   * @param session the Session which will "own" this business object
   * @return a new instance of this business object with the specified session.
   */
  @Override
  public IssueHistory newBusinessObject(Session session)
  {
    return new IssueHistory(session);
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
  public IssueHistory newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new IssueHistory(session, objectId);
  }

  /**
   * Creates an array of business objects of this helper's type with the specified size.
   *
   * @param iSize the desired size of the array
   * @return a new array of business objects of this helper's type.
   */
  @Override
  public IssueHistory[] createBusinessObjectArray(int iSize)
  {
    return new IssueHistory[iSize];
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
   * @return an iterator over the IssueHistory objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<IssueHistory> load(Session session,  String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(session, IssueHistoryDef.ISSUEHISTORY_DEF, fields, IssueHistory.getInternalDefaultLoadFields(), IssueHistory.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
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
   * @return an iterator over the IssueHistory objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<IssueHistory> load(Session session,  String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, IssueHistoryDef.ISSUEHISTORY_DEF, fields, IssueHistory.getInternalDefaultLoadFields(), IssueHistory.getInternalAllFieldsSet(), objIds, options, txId);
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be created.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be created.");
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be created.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be created.");
  }

  /**
   * Loads all objects which are descendants of the parent object specified.
   *
   * @param session the database session
   * @param boParent the parent business object, may be null if top-level object
   * @param fields the array of fields to load
   * @param sWhereClause an optional where clause to filter the result
   * @param sOrderBy an optional order by clause
   * @return an iterator over the IssueHistory objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<IssueHistory> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Load the appropriate parents lists / vectors using the parent-specific method calls.
    if (boParent == null)
    {
      // With no parent, histories are loaded through the session's enterprise load manager.
      return session.getEnterpriseLoadManager().loadIssueHistories(fields, sWhereClause, sOrderBy);
    }
    else if (boParent instanceof Project)
    {
      Project projectBO = (Project)boParent;
      return projectBO.loadIssueHistories(fields, sWhereClause, sOrderBy);
    }
    else if (boParent instanceof ProjectIssue)
    {
      ProjectIssue projectIssueBO = (ProjectIssue)boParent;
      // ProjectIssue exposes a single-history loader that takes no where or order-by clause.
      // sWhereClause and sOrderBy are not passed on in this branch, and its result is wrapped in a
      // DetachedBOIterator.
      return new DetachedBOIterator<IssueHistory>(projectIssueBO.loadIssueHistory(fields));
    }
    else if (boParent instanceof BaselineProject)
    {
      BaselineProject baselineProjectBO = (BaselineProject)boParent;
      // BaselineProject has its own loader, kept separate from the Project branch. The instanceof
      // tests are checked in order, so a class that matches an earlier test never reaches a later
      // branch.
      return baselineProjectBO.loadIssueHistories(fields, sWhereClause, sOrderBy);
    }
    else
    {
      // Any other parent type is rejected.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  /**
   * Loads all objects which are descendants of the parent object specified.
   *
   * @param session the database session
   * @param boParent the parent business object, may be null if top-level object
   * @param fields the array of fields to load
   * @param sWhereClause an optional where clause to filter the result
   * @param sOrderBy an optional order by clause
   * @param options the request options
   * @param txId a remote transactional id
   * @return an iterator over the IssueHistory objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<IssueHistory> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, IssueHistoryDef.ISSUEHISTORY_DEF, fields, IssueHistory.getInternalDefaultLoadFields(), IssueHistory.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }
    else if (boParent instanceof Project)
    {
      // The parent's ObjectId is matched against the child's ProjectObjectId. The two String
      // arrays are parallel lists of parent key fields and child key fields.
      return BOHelperBase.queryObjects(boParent, IssueHistoryDef.ISSUEHISTORY_DEF, IssueHistory.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, IssueHistory.getInternalAllFieldsSet(), options, txId);
    }
    else if (boParent instanceof ProjectIssue)
    {
      // For a ProjectIssue parent, the link uses ProjectIssueObjectId, and the where and order
      // clauses are applied. This differs from the overload without options.
      return BOHelperBase.queryObjects(boParent, IssueHistoryDef.ISSUEHISTORY_DEF, IssueHistory.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectIssueObjectId"}, IssueHistory.getInternalAllFieldsSet(), options, txId);
    }
    else if (boParent instanceof BaselineProject)
    {
      // A BaselineProject is linked through ProjectObjectId, the same way as a Project.
      return BOHelperBase.queryObjects(boParent, IssueHistoryDef.ISSUEHISTORY_DEF, IssueHistory.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, IssueHistory.getInternalAllFieldsSet(), options, txId);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  /**
   * Delegates to the static variant of <code>load</code> in <code>IssueHistory</code>.
   *
   * @param session the database session
   * @param fields the array of fields to load
   * @param objIds the array of object IDs to retrieve
   * @return an iterator over the IssueHistory objects.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public BOIterator<IssueHistory> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return IssueHistory.load(session, fields, objIds);
  }

  /**
   * Delegates to the static variant of <code>load</code> in <code>IssueHistory</code>.
   *
   * @param session the database session
   * @param fields the array of fields to load
   * @param objId the object ID of the object to retrieve
   * @return the IssueHistory with the field values requested
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public IssueHistory load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return IssueHistory.load(session, fields, objId);
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be updated.");
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be updated.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be updated.");
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be deleted.");
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be deleted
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
    throw new BusinessObjectException("IssueHistory objects may not be deleted with a replacement parent.");
  }

  /**
   * Simply throws an exception saying that <code>IssueHistory</code>s may not be deleted.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("IssueHistory objects may not be deleted.");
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
   * @return the IssueHistory object from the rowset.  Returns null if the rowset is empty or
   *         invalid.
   * @throws BusinessObjectException
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
  {
    return createFromRowSet(session, rowSet, index);
  }

  /**
   * Creates a IssueHistory object of this type from the specified rowset and index.
   *
   * @param session the session which owns the rowset
   * @param rowSet the rowset from which to create the object
   * @param index the index
   * @return the IssueHistory object from the rowset.  Returns null if the rowset is empty or
   *         invalid.
   * @throws BusinessObjectException
   */
  protected IssueHistory createFromRowSet(Session session, PrmRowSet rowSet, int index)
    throws BusinessObjectException
  {
    IssueHistory helperObject = null;
    try
    {
      // A null or empty rowset returns null. Other failures, such as a bad index, surface as a
      // BusinessObjectException.
      if ((rowSet == null) || (rowSet.size() == 0))
      {
        return null;
      }
      helperObject = new IssueHistory(session, rowSet, index);
      
    }
    catch (Exception ex)
    {
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
    return helperObject;
  }
}
