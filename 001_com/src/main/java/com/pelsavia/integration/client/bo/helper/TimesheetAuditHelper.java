package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Handles instances of the <code>TimesheetAudit</code> class.
 */
public class TimesheetAuditHelper extends BOHelperImpl<TimesheetAudit> implements
    InternalBOHelper<TimesheetAudit>
{

  /**
   * Creates the helper for the "TimesheetAudit" business object type and
   * registers the getter, type and index of each of its fields.
   * 
   * @throws BusinessObjectException if there is a problem initializing the
   *           helper for the business object type it corresponds to.
   */
  TimesheetAuditHelper() throws BusinessObjectException
  {
    // The three boolean flags are set the same way as the creatable, updatable and deletable
    // fields assigned just after. Audit records are read-only through this helper.
    super(
        "TimesheetAudit",
        false,
        false,
        false);

    // Specifies the object may not be created
    this.creatable = false;

    // Specifies the object may not be updated
    this.updatable = false;

    // Specifies the object may not be deleted
    this.deletable = false;

    // Specifies key fields
    this.keyFields.add("ObjectId");

    // Specifies plural-name of "TimesheetAudits"
    this.pluralName = "TimesheetAudits";

    // Specifies default "Name" field for logging (no logging name for
    // this type of object)
    this.loggingFieldName = "";

    // Specifies the administration category name for "TimesheetAudit"
    this.wsdlGroup = "Timesheet";

    // Specifies the API version
    this.wsdlVersion = "V1";

    // Initialize the field info data structures, sized to the number of fields
    this.fieldIndexes = new HashMap<String, Integer>(23);

    // The getters and fieldTypes arrays and the fieldIndexes map are sized together to the 23
    // fields registered below, at indices 0 to 22. A new field must raise all three sizes to 24
    // and take index 23, or its assignment throws ArrayIndexOutOfBoundsException.
    this.getters = new Method[23];
    this.fieldTypes = new int[23];

    // Map the ObjectId fields to the business object types they refer to
    objectIdClassNames.put("ApproverUserObjectId", "ApproverUser");

    // Each entry maps an ObjectId field name to the business object type name it refers to. The
    // four keys here match four of the fields registered below.
    objectIdClassNames.put("ProjectObjectId", "Project");

    // The key must be spelled exactly as the field name registered at index 2.
    objectIdClassNames.put("ResourceObjectId", "Resource");

    // The key must be spelled exactly as the field name registered at index 14.
    objectIdClassNames.put("TimesheetPeriodObjectId", "TimesheetPeriod");

    // Temp variable holding the getter method of each field
    Method meth;

    // Create a "Class" object for "TimesheetAudit.class" for use with
    // the "getMethod(String, Class[])" method
    Class<TimesheetAudit> cls = TimesheetAudit.class;

    // Register the getter, type and index of each field
    try
    {

      // "ObjectId*" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getObjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[0] = meth;

      // Store the field's type
      this.fieldTypes[0] = 10;

      // Store the field's data vector index
      this.fieldIndexes.put("ObjectId", 0);

      // "AuditDate" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getAuditDate", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[1] = meth;

      // Store the field's type
      this.fieldTypes[1] = 4;

      // Store the field's data vector index
      this.fieldIndexes.put("AuditDate", 1);

      // "ResourceObjectId*" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getResourceObjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[2] = meth;

      // Store the field's type
      this.fieldTypes[2] = 10;

      // Store the field's data vector index
      this.fieldIndexes.put("ResourceObjectId", 2);

      // "ResourceId" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getResourceId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[3] = meth;

      // Store the field's type
      this.fieldTypes[3] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("ResourceId", 3);

      // "ResourceName" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getResourceName", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[4] = meth;

      // Store the field's type
      this.fieldTypes[4] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("ResourceName", 4);

      // "TimesheetStatus" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetStatus", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[5] = meth;

      // Store the field's type
      this.fieldTypes[5] = 134;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetStatus", 5);

      // "ProjectHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getProjectHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[6] = meth;

      // Store the field's type
      this.fieldTypes[6] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("ProjectHours", 6);

      // "ProjectOvertimeHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getProjectOvertimeHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[7] = meth;

      // Store the field's type
      this.fieldTypes[7] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("ProjectOvertimeHours", 7);

      // "PendingProjectHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getPendingProjectHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[8] = meth;

      // Store the field's type
      this.fieldTypes[8] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("PendingProjectHours", 8);

      // "PendingProjectOvertimeHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getPendingProjectOvertimeHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[9] = meth;

      // Store the field's type
      this.fieldTypes[9] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("PendingProjectOvertimeHours", 9);

      // "OverheadHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getOverheadHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[10] = meth;

      // Store the field's type
      this.fieldTypes[10] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("OverheadHours", 10);

      // "OverheadOvertimeHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getOverheadOvertimeHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[11] = meth;

      // Store the field's type
      this.fieldTypes[11] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("OverheadOvertimeHours", 11);

      // "PendingOverheadHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getPendingOverheadHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[12] = meth;

      // Store the field's type
      this.fieldTypes[12] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("PendingOverheadHours", 12);

      // "PendingOverheadOvertimeHours" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getPendingOverheadOvertimeHours", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[13] = meth;

      // Store the field's type
      this.fieldTypes[13] = 5;

      // Store the field's data vector index
      this.fieldIndexes.put("PendingOverheadOvertimeHours", 13);

      // "TimesheetPeriodObjectId" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetPeriodObjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[14] = meth;

      // Store the field's type
      this.fieldTypes[14] = 10;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetPeriodObjectId", 14);

      // "TimesheetPeriodStartDate" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetPeriodStartDate", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[15] = meth;

      // Store the field's type
      this.fieldTypes[15] = 4;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetPeriodStartDate", 15);

      // "TimesheetPeriodEndDate" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetPeriodEndDate", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[16] = meth;

      // Store the field's type
      this.fieldTypes[16] = 4;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetPeriodEndDate", 16);

      // "ProjectObjectId" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getProjectObjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[17] = meth;

      // Store the field's type
      this.fieldTypes[17] = 10;

      // Store the field's data vector index
      this.fieldIndexes.put("ProjectObjectId", 17);

      // "ProjectId" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getProjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[18] = meth;

      // Store the field's type
      this.fieldTypes[18] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("ProjectId", 18);

      // "TimesheetActivityStatus" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetActivityStatus", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[19] = meth;

      // Store the field's type
      this.fieldTypes[19] = 128;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetActivityStatus", 19);

      // "ApproverUserObjectId" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getApproverUserObjectId", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[20] = meth;

      // Store the field's type
      this.fieldTypes[20] = 10;

      // Store the field's data vector index
      this.fieldIndexes.put("ApproverUserObjectId", 20);

      // "ApproverUserName" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getApproverUserName", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[21] = meth;

      // Store the field's type
      this.fieldTypes[21] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("ApproverUserName", 21);

      // "TimesheetApprovingAs" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getTimesheetApprovingAs", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[22] = meth;

      // Store the field's type
      this.fieldTypes[22] = 158;

      // Store the field's data vector index
      this.fieldIndexes.put("TimesheetApprovingAs", 22);

    }
    catch (NoSuchMethodException e)
    {
      // A missing or renamed getter on TimesheetAudit stops the whole helper from being built. The
      // NoSuchMethodException is kept as the cause.
      String sErrMsg = "Unable to initialize TimesheetAuditHelper object";
      throw new BusinessObjectException(sErrMsg, e);
    }

    // ObjectId may not be null
    this.nonNullableFields.add("ObjectId");

    // initialize the helper for handling column length caching
    this.cacheVarCharLengths();

  } // TimesheetAuditHelper()

  /**
   * This method returns an array of all the fields which must be set on object
   * instances in order to successfully invoke their "create()" method.
   * 
   * @return an empty array, since no fields are required.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    // The array is empty because creation is never allowed: both create overloads always throw.
    return new String[]
    {};

  } // end of public String[] getRequiredCreateFields()

  /**
   * This method returns an array of all the fields of TimesheetAudit objects.
   * 
   * @return an array containing all the field names of
   *         <code>BusinessObject</code> types created using this
   *         <code>BOHelper</code>.
   */
  @Override
  public String[] getAllFields()
  {
    return TimesheetAudit.getAllFields();

  } // end of public String[] getAllFields()

  /**
   * This method returns an array of all the fields available to be specified in
   * a filter for TimesheetAudit objects.
   * 
   * @return an array containing all the field names which are available to be
   *         specified in filters for <code>BusinessObject</code> types created
   *         using this <code>BOHelper</code>.
   */
  @Override
  public String[] getFilterableFields()
  {
    return TimesheetAudit.getFilterableFields();

  } // end of public String[] getFilterableFields()

  /**
   * This method returns an array of all fields which may be set on
   * BusinessObject types created using this helper.
   * 
   * @return an array containing all the writable field names of the
   *         <code>BusinessObject</code> types associated with the
   *         implementation class.
   */
  @Override
  public String[] getWritableFields()
  {
    return TimesheetAudit.getWritableFields();

  } // end of public String[] getWritableFields()

  /**
   * This method returns an array of all the fields loaded by default on
   * BusinessObject types created using this helper.
   * 
   * @return an array containing the default field names for the
   *         <code>BusinessObject</code> types created using this
   *         <code>BOHelper</code>.
   */
  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return TimesheetAudit.getInternalDefaultLoadFields();

  } // end of public String[] getInternalDefaultLoadFields()

  /**
   * This method returns an array of all the fields that must be included on an
   * XML export document.
   * 
   * @return the minimum export field names of the <code>BusinessObject</code>
   *         types created using this <code>BOHelper</code>.
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return TimesheetAudit.getMinimumXMLExportFields();

  } // end of public String[] getMinimumXMLExportFields()

  /**
   * This method returns an array of the main fields of BusinessObject types
   * created using this helper, which are all of their fields.
   * 
   * @return an array containing the main field names for the
   *         <code>BusinessObject</code> types created using this
   *         <code>BOHelper</code>.
   */
  @Override
  public String[] getMainFields()
  {
    // Main fields and all fields are the same list for this type.
    return TimesheetAudit.getAllFields();

  } // public String[] getMainFields()

  /**
   * Returns the definition for this <code>TimesheetAudit</code>.
   * 
   * @return the business object definition for this instance.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    // Every query in this helper uses this one definition constant.
    return TimesheetAuditDef.TIMESHEETAUDIT_DEF;
  }

  /**
   * Creates and returns a new <code>TimesheetAudit</code> object associated
   * with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @return the newly created object.
   */
  @Override
  public TimesheetAudit newBusinessObject(Session session)
  {
    // The new object is tied to the given session.
    return new TimesheetAudit(session);
  } // newBusinessObject( session )

  /**
   * Creates and returns a new <code>TimesheetAudit</code> object associated
   * with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @param objectId the Id the object will have.
   * @return the newly created object.
   */
  @Override
  public TimesheetAudit newBusinessObject(Session session, ObjectId objectId)
      throws BusinessObjectException
  {
    // The object is created with its key set. Because creation always throws, it can only be used
    // for loading.
    return new TimesheetAudit(session, objectId);
  } // newBusinessObject( session, objectId )

  /**
   * Creates and returns a new <code>TimesheetAudit</code> object from the
   * specified <code>PrmRowSet</code>, associated with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @param rowSet <code>PrmRowSet</code> to be used to initialize the
   *          business object fields.
   * @param iIndex the index within the <code>PrmRowSet</code> to be used to
   *          initialize the business object fields.
   * @return the newly created object, or null if the row set is null or empty.
   */
  protected TimesheetAudit newTimesheetAuditFromRowSet(Session session,
      PrmRowSet rowSet, int iIndex) throws BusinessObjectException
  {
    try
    {
      // A null or empty row set yields null instead of an exception, so callers must handle a null
      // result. iIndex is not checked against the row set's size here.
      if ((rowSet == null) || (rowSet.size() == 0))
      {
        return null;
      }

      // A bad iIndex or unreadable row surfaces through the catch below as a
      // BusinessObjectException.
      return new TimesheetAudit(session, rowSet, iIndex);
    }
    catch (Exception exc)
    {
      // Every exception, including runtime ones, is wrapped. The copied message may be null when
      // the cause carries none.
      throw new BusinessObjectException(exc.getMessage(), exc);
    }
  } // newTimesheetAuditFromRowSet( session, rowSet, iIndex )

  /**
   * Creates and returns an array of <code>TimesheetAudit</code> objects of the
   * specified size.
   * 
   * @param iSize the size of the array to be created.
   * @return the newly created array of the specified size.
   */
  @Override
  public TimesheetAudit[] createBusinessObjectArray(int iSize)
  {
    // A negative iSize throws NegativeArraySizeException. A size of zero gives an empty array.
    return new TimesheetAudit[iSize];
  } // createBusinessObjectArray()

  /**
   * Finds all the business objects matching the where clause and returns
   * them in an iterator.
   * 
   * @param session the current session.
   * @param fields an array of field names to load.
   * @param sWhereClause the where clause used to filter the returned objects.
   * @param sOrderBy the orderBy clause used to sort the returned objects.
   * @param options a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @return the iterator containing the found objects.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException if an error specific to the Business
   *              Object operation occurs.
   */
  @Override
  public BOIterator<TimesheetAudit> load(Session session, String[] fields,
      String sWhereClause, String sOrderBy, PRequestOptions options,
      RemoteTXId txId) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The requested fields are passed along with the default load fields and the full field set.
    // This is the same call used by the parentless branch of the seven-argument load.
    return BOHelperBase.queryObjectsWhere(session,
        TimesheetAuditDef.TIMESHEETAUDIT_DEF, fields,
        TimesheetAudit.getInternalDefaultLoadFields(),
        TimesheetAudit.getInternalAllFieldsSet(), sWhereClause, sOrderBy,
        options, txId);
  }

  /**
   * Retrieves all the specified BO ids and their fields into business objects
   * which are returned in an iterator.
   * 
   * @param session the current session.
   * @param fields an array of field names to load.
   * @param objIds an array of ObjectIds specifying the BO ids to retrieve.
   * @param options a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @return the iterator containing the found objects.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException if an error specific to the Business
   *              Object operation occurs.
   */
  @Override
  public BOIterator<TimesheetAudit> load(Session session, String[] fields,
      ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This uses the same field lists as the where-clause query, so loading by id and loading by
    // filter see the same field set.
    return BOHelperBase.loadObjectsById(session,
        TimesheetAuditDef.TIMESHEETAUDIT_DEF, fields,
        TimesheetAudit.getInternalDefaultLoadFields(),
        TimesheetAudit.getInternalAllFieldsSet(), objIds, options, txId);
  }

  /**
   * TimesheetAudit objects may not be created; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list of business objects to create.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   * 
   * @return never returns normally.
   */
  @Override
  public ObjectId[] create(Session session, List alObjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This matches creatable being false. It throws whatever the list holds.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be created.");
  } // end of public ObjectId[] create( Session, java.util.List )

  /**
   * TimesheetAudit objects may not be created; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list of business objects to create.
   * @param opt a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   * 
   * @return never returns normally.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects,
      PRequestOptions opt, RemoteTXId txId) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This is the same refusal as create, for the variant that takes options and a transaction.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be created.");
  } // end of protected ObjectId[] createObjects( Session, alObjects, opt,
    // txId)

  /**
   * This method loads objects through the enterprise load manager. A parent
   * object is not supported.
   * 
   * @param session the current session.
   * @param boParent the parent object; must be null.
   * @param fields the populated fields.
   * @param sWhereClause the where clause used to limit the object type
   *          returned.
   * @param sOrderBy the sort order to use to order the objects.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException if an error specific to the Business
   *              Object operation occurs.
   * 
   * @return the Iterator object used to retrieve the set of requested objects.
   */
  @Override
  public BOIterator<TimesheetAudit> load(Session session,
      BusinessObject boParent, String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Check whether this object can be reverse mapped from the specified parent
    if (boParent == null)
    {
      // Just retrieve the objects requested and return them to
      // the caller in a BOIterator
      return session.getEnterpriseLoadManager().loadTimesheetAudits(fields,
          sWhereClause, sOrderBy);
    }

    // if we get here we have an unknown parent
    throw new BusinessObjectException(
        "Invalid parent for this type of business object.");

  } // end of public BOIterator load( Session, BusinessObject, String[], String,
    // String )

 /**
   * This method loads the requested objects. A parent object is not supported.
   * Other parameters contain the requested field information
   * and request options/transaction info if necessary.
   * 
   * @param session the current session.
   * @param boParent the parent object; must be null.
   * @param fields the populated fields.
   * @param sWhereClause the where clause used to limit the object type returned.
   * @param sOrderBy the sort order to use to order the objects.
   * @param options a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @exception ServerException if the server throws an exception.  
   * @exception NetworkException if the client is unable to communicate with the server.
   * @exception BusinessObjectException if an error specific to the Business Object 
   *							   operation occurs.
   * 
   * @return the Iterator object used to retrieve the set of requested
   *					 objects.
   */
  @Override
  public BOIterator<TimesheetAudit> load(Session session, BusinessObject boParent,
      String[] fields, String sWhereClause, String sOrderBy,
      PRequestOptions options, RemoteTXId txId) throws ServerException,
      NetworkException, BusinessObjectException
  {
      // Check whether this object can be reverse mapped from the specified parent
	  if( boParent==null )
	  {
		  // Just retrieve the objects requested and return them to the caller
		  // in a BOIterator
		  return BOHelperBase.queryObjectsWhere(session, TimesheetAuditDef.TIMESHEETAUDIT_DEF,
								   fields, TimesheetAudit.getInternalDefaultLoadFields(), TimesheetAudit.getInternalAllFieldsSet(),
								   sWhereClause, sOrderBy, options, txId);
	  }
	  
	  // if we get here we have an unknown parent
	  throw new BusinessObjectException( "Invalid parent for this type of business object." );
	  
  } // end of public BOIterator load( Session, BusinessObject, String[], String, String, PRequestOptions, RemoteTXId )

  /**
   * Retrieves all the specified BO ids and their fields into business objects
   * which are returned in an iterator.
   * 
   * @param session the current session.
   * @param fields an array of field names to load.
   * @param objIds an array of ObjectIds specifying the BO ids to retrieve.
   * 
   * @return the iterator containing the found objects.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException if an error specific to the Business
   *              Object operation occurs.
   */
  @Override
  public BOIterator<TimesheetAudit> load(Session session, String[] fields,
      ObjectId[] objIds) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // This delegates to the static load and uses no request options or transaction.
    return TimesheetAudit.load(session, fields, objIds);
  }

  /**
   * Retrieves the specified BO id and fields into a business object.
   * 
   * @param session the current session.
   * @param fields an array of field names to load.
   * @param objId the ObjectId of the object to be retrieved.
   * 
   * @return the loaded object.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException if an error specific to the Business
   *              Object operation occurs.
   */
  @Override
  public TimesheetAudit load(Session session, String[] fields, ObjectId objId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This is a single-object load delegated to the business object class.
    return TimesheetAudit.load(session, fields, objId);
  }

  /**
   * TimesheetAudit objects may not be updated; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list containing the objects to be updated.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   */
  @Override
  public void update(Session session, List alObjects) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This matches updatable being false. It throws even for an empty or null list.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be updated.");
  } // end of public void update( Session, java.util.List )

  /**
   * TimesheetAudit objects may not be updated; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list containing the objects to be updated.
   * @param opt a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   */
  @Override
  protected void updateObjects(Session session, List alObjects,
      PRequestOptions opt, RemoteTXId txId) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This is the same refusal as update, for the variant that takes options and a transaction.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be updated.");
  } // end of protected void updateObjects( Session, alObjects, opt, txId)

  /**
   * TimesheetAudit objects may not be deleted; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list containing the objects to be deleted.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   */
  @Override
  public void delete(Session session, List alObjects) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This matches deletable being false. It throws even for an empty or null list.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be deleted.");
  } // end of public void delete( Session, java.util.List )

  /**
   * TimesheetAudit objects may not be deleted with a replacement parent; this
   * method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list containing the objects to be deleted.
   * @param replacementParent the ObjectId of the replacement parent.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The replacement parent is never examined, because the call always fails first.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be deleted with a replacement parent.");
  } // delete( Session, alObjects, replacementParent )

  /**
   * TimesheetAudit objects may not be deleted; this method always throws.
   * 
   * @param session the current session.
   * @param alObjects the list containing the objects to be deleted.
   * @param opt a value object for use with the session.
   * @param txId a value object for use with the session.
   * 
   * @exception ServerException if the server throws an exception.
   * @exception NetworkException if the client is unable to communicate with the
   *              server.
   * @exception BusinessObjectException always.
   */
  @Override
  protected void deleteObjects(Session session, List alObjects,
      PRequestOptions opt, RemoteTXId txId) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This is the same refusal as delete, for the variant that takes options and a transaction.
    throw new BusinessObjectException(
        "TimesheetAudit objects may not be deleted.");
  } // end of protected void deleteObjects( Session, alObjects, opt, txId )

  /**
   * This generic hook routes to the typed factory, so a null or empty row set yields null here
   * too.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session,
      PrmRowSet set, int i) throws BusinessObjectException
  {
    // This returns null when the row set is null or empty.
    return newTimesheetAuditFromRowSet(session, set, i);
  }
} // end of public class TimesheetAuditHelper extends BOHelperImpl
 // implements InternalBOHelper<TimesheetAudit>
