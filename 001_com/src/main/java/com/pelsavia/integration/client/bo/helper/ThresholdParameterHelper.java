package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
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
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Handles instances of the <code>ThresholdParameter</code> class.
 */
public class ThresholdParameterHelper extends BOHelperImpl<ThresholdParameter> implements
    InternalBOHelper<ThresholdParameter>
{

  /**
   * Creates the helper for the "ThresholdParameter" business object type and
   * registers the getter, type and index of each of its fields.
   * 
   * @throws BusinessObjectException if there is a problem initializing the
   *           helper for the business object type it corresponds to.
   */
  ThresholdParameterHelper() throws BusinessObjectException
  {
    // The three boolean flags passed to the base constructor are set the same way as the
    // creatable, updatable and deletable fields assigned just after. All of them say that
    // instances are read-only.
    super(
        "ThresholdParameter",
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

    // Specifies plural-name of "ThresholdParameters"
    this.pluralName = "ThresholdParameters";

    // Specifies default "Name" field for logging
    this.loggingFieldName = "Name";

    // Specifies the administration category name for "ThresholdParameter"
    this.wsdlGroup = "AdminCategory";

    // Specifies the API version
    this.wsdlVersion = "V1";

    // Initialize the field info data structures, sized to the number of fields
    this.fieldIndexes = new HashMap<String, Integer>(7);

    // The getters and fieldTypes arrays and the fieldIndexes map are sized together to the seven
    // fields registered below. The indices stored in fieldIndexes (0 to 6) are the slots used in
    // both arrays. Adding a field means raising all three sizes to 8 and using index 7; otherwise
    // the new assignment throws ArrayIndexOutOfBoundsException.
    this.getters = new Method[7];
    this.fieldTypes = new int[7];

    // Temp variable holding the getter method of each field
    Method meth;

    // Create a "Class" object for "ThresholdParameter.class" for use with
    // the "getMethod(String, Class[])" method
    Class<ThresholdParameter> cls = ThresholdParameter.class;

    // Specify the load associations with related business object types
    this.addLoadAssociation("ProjectThreshold", "loadProjectThresholds");
    // Each association pairs a related type name with the name of a load method. The two types
    // registered here, ProjectThreshold and ProjectIssue, are the only parent types that the
    // parent-based load overloads below accept.
    this.addLoadAssociation("ProjectIssue", "loadProjectIssues");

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

      // "Name*" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getName", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[1] = meth;

      // Store the field's type
      this.fieldTypes[1] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("Name", 1);

      // "Type*" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getType", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[2] = meth;

      // Store the field's type
      this.fieldTypes[2] = 144;

      // Store the field's data vector index
      this.fieldIndexes.put("Type", 2);

      // "CreateDate" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getCreateDate", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[3] = meth;

      // Store the field's type
      this.fieldTypes[3] = 4;

      // Store the field's data vector index
      this.fieldIndexes.put("CreateDate", 3);

      // "LastUpdateDate" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getLastUpdateDate", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[4] = meth;

      // Store the field's type
      this.fieldTypes[4] = 4;

      // Store the field's data vector index
      this.fieldIndexes.put("LastUpdateDate", 4);

      // "CreateUser" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getCreateUser", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[5] = meth;

      // Store the field's type
      this.fieldTypes[5] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("CreateUser", 5);

      // "LastUpdateUser" Field
      // Get the getter method and assign the field's type
      meth = cls.getMethod("getLastUpdateUser", (Class[]) null);

      // Store the getter method for this field in the getters array
      this.getters[6] = meth;

      // Store the field's type
      this.fieldTypes[6] = 12;

      // Store the field's data vector index
      this.fieldIndexes.put("LastUpdateUser", 6);

    }
    catch (NoSuchMethodException e)
    {
      // Every getter is looked up by name, so renaming or removing any getter on
      // ThresholdParameter makes the whole helper fail to construct. The NoSuchMethodException is
      // kept as the cause so the missing method name can still be found.
      String sErrMsg = "Unable to initialize ThresholdParameterHelper object";
      throw new BusinessObjectException(sErrMsg, e);
    }

    // initialize the helper for handling column length caching
    this.cacheVarCharLengths();

  } // ThresholdParameterHelper()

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
   * This method returns an array of all the fields of ThresholdParameter
   * objects.
   * 
   * @return an array containing all the field names of
   *         <code>BusinessObject</code> types created using this
   *         <code>BOHelper</code>.
   */
  @Override
  public String[] getAllFields()
  {
    return ThresholdParameter.getAllFields();

  } // end of public String[] getAllFields()

  /**
   * This method returns an array of all the fields available to be specified in
   * a filter for ThresholdParameter objects.
   * 
   * @return an array containing all the field names which are available to be
   *         specified in filters for <code>BusinessObject</code> types created
   *         using this <code>BOHelper</code>.
   */
  @Override
  public String[] getFilterableFields()
  {
    return ThresholdParameter.getFilterableFields();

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
    return ThresholdParameter.getWritableFields();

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
    return ThresholdParameter.getInternalDefaultLoadFields();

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
    return ThresholdParameter.getMinimumXMLExportFields();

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
    // Main fields and all fields are the same list for this type, so changing getAllFields also
    // changes this result.
    return ThresholdParameter.getAllFields();

  } // public String[] getMainFields()

  /**
   * Returns the definition for this <code>ThresholdParameter</code>.
   * 
   * @return the business object definition for this instance.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    // The same definition constant is passed to every query in this helper, so they must stay in
    // step.
    return ThresholdParameterDef.THRESHOLDPARAMETER_DEF;
  }

  /**
   * Creates and returns a new <code>ThresholdParameter</code> object associated
   * with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @return the newly created object.
   */
  @Override
  public ThresholdParameter newBusinessObject(Session session)
  {
    // The new object is tied to the given session.
    return new ThresholdParameter(session);
  } // newBusinessObject( session )

  /**
   * Creates and returns a new <code>ThresholdParameter</code> object associated
   * with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @param objectId the Id the object will have.
   * @return the newly created object.
   */
  @Override
  public ThresholdParameter newBusinessObject(Session session, ObjectId objectId)
      throws BusinessObjectException
  {
    // The object is created with its key already set. Because creation always throws, such an
    // object can only be loaded, never saved as new.
    return new ThresholdParameter(session, objectId);
  } // newBusinessObject( session, objectId )

  /**
   * Creates and returns a new <code>ThresholdParameter</code> object from the
   * specified <code>PrmRowSet</code>, associated with the specified session.
   * 
   * @param session the session to which the business object must be associated.
   * @param rowSet <code>PrmRowSet</code> to be used to initialize the
   *          business object fields.
   * @param iIndex the index within the <code>PrmRowSet</code> to be used to
   *          initialize the business object fields.
   * @return the newly created object, or null if the row set is null or empty.
   */
  protected ThresholdParameter newThresholdParameterFromRowSet(Session session,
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

      // Any failure while reading row iIndex, including an index outside the row set, is reported
      // by the catch below as a BusinessObjectException.
      return new ThresholdParameter(session, rowSet, iIndex);
    }
    catch (Exception exc)
    {
      // Every exception, including runtime ones, is wrapped. The message is copied from the cause
      // and may be null when the cause carries none.
      throw new BusinessObjectException(exc.getMessage(), exc);
    }
  } // newThresholdParameterFromRowSet( session, rowSet, iIndex )

  /**
   * Creates and returns an array of <code>ThresholdParameter</code> objects of
   * the specified size.
   * 
   * @param iSize the size of the array to be created.
   * @return the newly created array of the specified size.
   */
  @Override
  public ThresholdParameter[] createBusinessObjectArray(int iSize)
  {
    // A negative iSize throws NegativeArraySizeException. A size of zero gives an empty array.
    return new ThresholdParameter[iSize];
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
  public BOIterator<ThresholdParameter> load(Session session, String[] fields,
      String sWhereClause, String sOrderBy, PRequestOptions options,
      RemoteTXId txId) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Both the default load fields and the full field set are passed along with the requested
    // fields. The shared query code receives both lists together with the type definition.
    return BOHelperBase.queryObjectsWhere(session,
        ThresholdParameterDef.THRESHOLDPARAMETER_DEF, fields,
        ThresholdParameter.getInternalDefaultLoadFields(),
        ThresholdParameter.getInternalAllFieldsSet(), sWhereClause, sOrderBy,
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
  public BOIterator<ThresholdParameter> load(Session session, String[] fields,
      ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This uses the same field lists as the where-clause query, so loading by id and loading by
    // filter see the same field set.
    return BOHelperBase.loadObjectsById(session,
        ThresholdParameterDef.THRESHOLDPARAMETER_DEF, fields,
        ThresholdParameter.getInternalDefaultLoadFields(),
        ThresholdParameter.getInternalAllFieldsSet(), objIds, options, txId);
  }

  /**
   * ThresholdParameter objects may not be created; this method always throws.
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
    // This matches creatable being false. The exception is thrown regardless of the list's
    // contents, including an empty or null list.
    throw new BusinessObjectException(
        "ThresholdParameter objects may not be created.");
  } // end of public ObjectId[] create( Session, java.util.List )

  /**
   * ThresholdParameter objects may not be created; this method always throws.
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
        "ThresholdParameter objects may not be created.");
  } // end of protected ObjectId[] createObjects( Session, alObjects, opt,
    // txId)


  /**
   * This method loads objects for the specified parent. Without a parent, the
   * objects are loaded through the enterprise load manager.
   * 
   * @param session the current session.
   * @param boParent the parent object, or null.
   * @param fields the populated fields.
   * @param sWhereClause the where clause used to limit the child object type
   *          returned.
   * @param sOrderBy the sort order to use to order the child objects.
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
  public BOIterator<ThresholdParameter> load(Session session,
      BusinessObject boParent, String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Check whether this object can be reverse mapped from the specified parent
    if (boParent == null)
    {
      // Just retrieve the objects requested and return them to
      // the caller in a BOIterator
      return session.getEnterpriseLoadManager().loadThresholdParameters(fields,
          sWhereClause, sOrderBy);
    }
    else if (boParent instanceof ProjectIssue)
    {
      // No query is built here. The ProjectIssue loads its own referenced parameter, and the
      // result is wrapped in a DetachedBOIterator so callers get the same iterator type as in the
      // other branches.
      return new DetachedBOIterator<ThresholdParameter>(
          ((ProjectIssue) boParent).loadThresholdParameter(fields));
    }
    else if (boParent instanceof ProjectThreshold)
    {
      // This branch works the same as the ProjectIssue case, but the ProjectThreshold supplies the
      // referenced parameter.
      return new DetachedBOIterator<ThresholdParameter>(
          ((ProjectThreshold) boParent).loadThresholdParameter(fields));
    }

    // if we get here we have an unknown parent
    throw new BusinessObjectException(
        "Invalid parent for this type of business object.");

  } // end of public BOIterator load( Session, BusinessObject, String[], String,
    // String )

 /**
   * This method loads objects for the specified parent, mapping the parent's
   * "ThresholdParameterObjectId" to the "ObjectId" of this object.
   * Other parameters contain the requested field information
   * and request options/transaction info if necessary.
   * 
   * @param session the current session.
   * @param boParent the parent whose fields are used to retrieve information, or null.
   * @param fields the populated fields.
   * @param sWhereClause the where clause used to limit the child object type returned.
   * @param sOrderBy the sort order to use to order the child objects.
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
  public BOIterator<ThresholdParameter> load(Session session, BusinessObject boParent,
      String[] fields, String sWhereClause, String sOrderBy,
      PRequestOptions options, RemoteTXId txId) throws ServerException,
      NetworkException, BusinessObjectException
  {
      // Check whether this object can be reverse mapped from the specified parent
	  if( boParent==null )
	  {
		  // Just retrieve the objects requested and return them to the caller
		  // in a BOIterator
		  return BOHelperBase.queryObjectsWhere(session, ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
								   fields, ThresholdParameter.getInternalDefaultLoadFields(), ThresholdParameter.getInternalAllFieldsSet(),
								   sWhereClause, sOrderBy, options, txId);
	  }
	  else if (boParent instanceof ProjectIssue)
	  {
		  // Both path arrays hold one element and are matched by position. The parent's
		  // ThresholdParameterObjectId is compared with this object's ObjectId, so a ProjectIssue
		  // yields at most the single parameter it refers to.
		  String[] localPath = new String[] { "ThresholdParameterObjectId"}; 
		  String[] remotePath = new String[] { "ObjectId" }; 	  
		  
		  // This variant queries through BOHelperBase with the caller's options and transaction.
		  // The overload without options and transaction instead asks the parent to load its
		  // parameter directly.
		  return BOHelperBase.queryObjects(boParent, ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
		                   ThresholdParameter.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, localPath, remotePath, 
		                   ThresholdParameter.getInternalAllFieldsSet(), options, txId);
	  }
	    else if (boParent instanceof ProjectThreshold)
	    {
	    	  // This is the same single-key mapping as the ProjectIssue branch. The parent's
	    	  // ThresholdParameterObjectId is matched against this object's ObjectId.
	    	  String[] localPath = new String[] { "ThresholdParameterObjectId"}; 
	    	  String[] remotePath = new String[] { "ObjectId" }; 

		  // The call is the same as in the ProjectIssue branch. Only the parent object differs,
		  // and its mapped field name is the same.
		  return BOHelperBase.queryObjects(boParent, ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
		                   ThresholdParameter.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, localPath, remotePath, 
		                   ThresholdParameter.getInternalAllFieldsSet(), options, txId);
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
  public BOIterator<ThresholdParameter> load(Session session, String[] fields,
      ObjectId[] objIds) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // This delegates to the static load on the business object class and uses no request options
    // or transaction.
    return ThresholdParameter.load(session, fields, objIds);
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
  public ThresholdParameter load(Session session, String[] fields,
      ObjectId objId) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // This is a single-object load delegated to the business object class. It uses no options or
    // transaction.
    return ThresholdParameter.load(session, fields, objId);
  }

  /**
   * ThresholdParameter objects may not be updated; this method always throws.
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
        "ThresholdParameter objects may not be updated.");
  } // end of public void update( Session, java.util.List )

  /**
   * ThresholdParameter objects may not be updated; this method always throws.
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
        "ThresholdParameter objects may not be updated.");
  } // end of protected void updateObjects( Session, alObjects, opt, txId)

  /**
   * ThresholdParameter objects may not be deleted; this method always throws.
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
        "ThresholdParameter objects may not be deleted.");
  } // end of public void delete( Session, java.util.List )
  
  /**
   * ThresholdParameter objects may not be deleted with a replacement parent;
   * this method always throws.
   * 
   * @param session			The current session.
   * @param alObjects		The list containing the objects to be deleted.
   * @param replacementParent the ObjectId of the replacement parent.
   * 
   * @exception ServerException if the server throws an exception.  
   * @exception NetworkException if the client is unable to communicate with the server.
   * @exception BusinessObjectException always.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
			 throws ServerException, NetworkException, BusinessObjectException
  {
	// The replacement parent is ignored. The call always fails before it is looked at.
	throw new BusinessObjectException( "ThresholdParameter objects may not be deleted with a replacement parent." );
  } // delete( Session, alObjects, replacementParent )  

  /**
   * ThresholdParameter objects may not be deleted; this method always throws.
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
        "ThresholdParameter objects may not be deleted.");
  } // end of protected void deleteObjects( Session, alObjects, opt, txId )

  /**
   * This generic hook routes to the typed factory, so its null result for a null or empty row set
   * passes straight through to the caller.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session,
      PrmRowSet set, int i) throws BusinessObjectException
  {
    // This returns null when the row set is null or empty.
    return newThresholdParameterFromRowSet(session, set, i);
  }
} // end of public class ThresholdParameterHelper extends BOHelperImpl
 // implements InternalBOHelper<ThresholdParameter>
