package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.AsyncQ;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic client-side DAO that turns business objects into row sets for the request manager and
 * turns returned row sets back into typed arrays. Delete and load calls derive the business object
 * name from the simple name of boClass.
 */
public class ClientDAOImpl<T extends BusinessObject> implements ClientDAO<T> {
  private final Class<T> boClass;

  public ClientDAOImpl(Class<T> cls) {
	  this.boClass = cls;
  }


  /**
   * Creates an instance of the business
   * object in the database corresponding to the input business object.
   *
   * @param psession application session
   * @param bo business object
   * @return Object ID of the created object
   * @throws PhoenixException
   */
  @Override
  public ObjectId create(PSessionCommands psession, BusinessObject bo )
    throws PhoenixException {

    // call the create with options
    return createWithOptions( psession, bo, null );

  }

  @Override
  public ObjectId createWithOptions(PSessionCommands psession,
                         BusinessObject bo,
                         PRequestOptions options )
    throws PhoenixException {
	  // call the create with options
	  return createWithTransactionAndOptions( psession, bo, null, options );
  }


  /**
   * Creates an instance of the business
   * object in the database corresponding to the input business object.
   *
   * @param psession application session
   * @param bo business object
   * @param trId remote transaction id.  Can pass null.
   * @param options Client Request Options.  Can pass null.
   * @return Object ID of the created object
   * @throws PhoenixException
   */
  @Override
  public ObjectId createWithTransactionAndOptions(PSessionCommands psession,
                         BusinessObject bo,
                         RemoteTXId trId,
                         PRequestOptions options )
    throws PhoenixException {
    // The object is created under its own WBS context, and the returned id is written back into
    // the business object, so the caller's instance and the return value carry the same ObjectId.
    ObjectId oid = ReqMgrFactory.getReqMgr().createObjectWithWbsContext(psession.getRequest(trId, options),
      bo.getBOName(), toRowSet( bo ),bo.getWbsContextId());
    bo.setObjectId( oid );
    return oid;
  }


  /**
   * Creates multiple instance of the business object in the database
   * corresponding to the input business object. <b>NOTE: All BOs will
   * be created under the wbs context of the first BO in the array</b>
   *
   * @param psession application session
   * @param bos business objects
   * @return Object IDs of the created objects
   * @throws PhoenixException
   */
  @Override
  public ObjectId[] batchCreate(PSessionCommands psession, BusinessObject[] bos) throws PhoenixException {
    return batchCreate(psession, bos, null);
  }

  @Override
  public ObjectId[] batchCreate(PSessionCommands psession, BusinessObject[] bos, PRequestOptions options) throws PhoenixException {

    // The request, BO name and WBS context all come from the first element, so every element is
    // created under bos[0]'s session and context. An empty array throws
    // ArrayIndexOutOfBoundsException before any request is sent.
    ObjectId[] oids = ReqMgrFactory.getReqMgr().createObjectsWithWbsContext(bos[0].getPSessionCommands().getRequest(options),
       bos[0].getBOName(), toRowSets( bos ), bos[0].getWbsContextId());
    return oids;
  }


  /**
   * Updates a business object in the database.
   *
   * @param psession application session
   * @param bo business object
   */
   @Override
   public void update( PSessionCommands psession, BusinessObject bo )
     throws PhoenixException {
       //call the update with options
       updateWithTransactionAndOptions(psession, bo, null, null);
   }



  @Override
  public  void updateWithOptions(PSessionCommands psession, BusinessObject bo, PRequestOptions options )
     throws PhoenixException {
  //call the update with options
  updateWithTransactionAndOptions(psession, bo, null, options);
  }

  @Override
  public  void updateWithTransactionAndOptions(PSessionCommands psession, BusinessObject bo, RemoteTXId trId, PRequestOptions options )
    throws PhoenixException {

    // The primary key is rebuilt from the object's raw key field values, and only the modified
    // field ids are passed along with the full row set.
    ReqMgrFactory.getReqMgr().updateObjectWithWbsContext(psession.getRequest(trId, options), bo.getBOName(), buildPrimaryKeyId( bo ),
      toRowSet( bo ), bo.getModifiedFieldsIds(), bo.getWbsContextId());

  }

  @Override
  public  void updateWithTransactionAndOptionsByPassSecurity(PSessionCommands psession, BusinessObject bo, RemoteTXId trId, PRequestOptions options )
     throws PhoenixException {

    // This does the same as updateWithTransactionAndOptions but goes through the request manager's
    // bypass-security entry point.
    ReqMgrFactory.getReqMgr().updateObjectWithWbsContextByPassSecurity(
    		psession.getRequest(trId, options), bo.getBOName(), buildPrimaryKeyId( bo ),
        toRowSet( bo ), bo.getModifiedFieldsIds(), bo.getWbsContextId());
  }

  /**
   * Builds a possibly composite ObjectId whose parts follow the order of the definition's key
   * field ids. For example, key ids [10, 11] with values 5 and 7 give an ObjectId of [5, 7].
   */
  private ObjectId buildPrimaryKeyId( BusinessObject bo ) throws PhoenixException {
    int[] iKeyFieldId = bo.getBODef().getKeyFieldIds();
    List<Object> iKeyValues = new ArrayList<Object>(3);
    try {
      for( int element : iKeyFieldId )
      {
          iKeyValues.add( bo.getRawValue( element ));
      }
    } catch ( Exception e ) {
      // Any failure while reading a key value is reported as a missing primary key for this BO
      // name, with the cause kept.
      throw new PhoenixException("The primary key field is not set for " + bo.getBOName(), e );
    }
    return new ObjectId( iKeyValues );
  }

  protected PrmRowSet toRowSet( BusinessObject bo ) {
    return RowSetHelper.mapToRowSet( bo.getValuesMap(), bo.getBODef() , bo);
  }

  /**
   * All objects are appended into one shared row set, one row per element in array order. The
   * first object's row set is the one whose request gets used, so rows are expected to share a
   * definition.
   */
  protected PrmRowSet toRowSets( BusinessObject[] bos ) {
    PrmRowSet prs = new PrmRowSet();
    for( BusinessObject bo : bos ) {
      prs = RowSetHelper.mapToRowSet( bo.getValuesMap(), bo.getBODef() , bo, prs);
    }
    return prs;
  }

  /**
   * Deletes an instance of the BO from the database by specifying an ObjectId.
   *
   * @param psession application session
   * @param objID object ID of BO instance to delete
   * @throws PhoenixException
   */
  @Override
  public int delete(PSessionCommands psession, ObjectId objID ) throws PhoenixException {
    // The simple class name doubles as the business object name for delete requests, so the class
    // must be named exactly like the BO.
    String objName = boClass.getSimpleName();
    if( objID == null || objName == null )
      throw new PhoenixException("The object id specified for deletion was null for " + objName);
    return ReqMgrFactory.getReqMgr().deleteObject(psession.getRequest(), objName, objID );
  }

  /**
  * Deletes an instance of the BO from the database by specifying an ObjectId
  * and replacing it with a merge object.
  *
  * @param psession application session
  * @param objID object ID of BO instance to delete
  * @param newid object ID of BO instance that will replace functionally to
  * existing references of objID (This concept is similar to a bulk replace)
  * @throws PhoenixException
  */
  @Override
  public int delete(PSessionCommands psession, ObjectId objID, ObjectId newid ) throws PhoenixException {
    String objName = boClass.getSimpleName();
    // A merge delete needs both ids, because references to objID are repointed to newid.
    if( objID == null || objName == null || newid == null )
      throw new PhoenixException("The object id specified for deletion " + objID + " or replacing merge " + newid + " was null for " + objName);
    return ReqMgrFactory.getReqMgr().deleteObject(psession.getRequest(), objName, objID, newid );
  }

  /*
   * Deletes instances of the BO from the database by specifying an array of ObjectIds.
   *
   * @param psession application session
   * @param rowIds  array of ObjectIds specifying the ids of the BOs to be deleted
   * @throws PhoenixException
   */
  @Override
  public int delete(PSessionCommands psession, ObjectId[] rowIds)
      throws PhoenixException {
    String objName = boClass.getSimpleName();
    // Only a null array is rejected here. Null elements and an empty array are passed to the
    // request manager as they are.
    if( objName == null || rowIds == null )
      throw new PhoenixException("The object ids specified for deletion were null for " + objName);
    return ReqMgrFactory.getReqMgr().deleteObjects(psession.getRequest(), objName, rowIds );
  }

  /**
  * Deletes an instance of the BO from the database.
  *
  * @param session application session
  * @param rowId   ObjectId of the BO to be deleted
  * @param options Client Request Options.  Can pass null.
  * @throws PhoenixException
  */
  @Override
  public int deleteWithOptions(PSessionCommands session, ObjectId rowId,
                               PRequestOptions options)
      throws PhoenixException {
    String objName = boClass.getSimpleName();
    if( rowId == null || objName == null )
      throw new PhoenixException("The object id specified for deletion was null for " + objName);

    return ReqMgrFactory.getReqMgr().deleteObject(session.getRequest(options), objName, rowId);
  }

  /**
   * Deletes instances of the BO from the database.
   *
   * @param psession application session
   * @param objectIds array of ObjectId of the BO to be deleted
   * @param trId remote transaction id.  Can pass null.
   * @param options Client Request Options.  Can pass null.
   * @throws PhoenixException
   */
  @Override
  public int deleteWithTransactionAndOptions(PSessionCommands psession, ObjectId[] objectIds, RemoteTXId trId, PRequestOptions options)
      throws PhoenixException {
    String objName = boClass.getSimpleName();
    if( objName == null || objectIds == null )
      throw new PhoenixException("The object ids specified for deletion were null for " + objName);
    return ReqMgrFactory.getReqMgr().deleteObjects(psession.getRequest(trId, options), objName, objectIds );

  }

  /**
   * Deletes instances of the BO from the database by specifying an array of ObjectIds.
   *
   * @param psession application session
   * @param objectIds  array of ObjectIds specifying the ids of the BOs to be deleted
   * @param wbsContextId wbs context id value
   * @throws PhoenixException
   */
  @Override
  public int deleteWithWbsContext(PSessionCommands psession, ObjectId[] objectIds, ObjectId wbsContextId)
      throws PhoenixException {
    // Passes no replacement id and no options.
    return deleteWithWbsContextAndOptions(psession, objectIds, null, wbsContextId, null);

  }

  @Override
  public int deleteWithWbsContextAndOptions(PSessionCommands psession, ObjectId[] objectIds, ObjectId newOid,  ObjectId wbsContextId, PRequestOptions options)
  throws PhoenixException {
    String objName = boClass.getSimpleName();
    if( objName == null || objectIds == null )
      throw new PhoenixException("The object ids specified for deletion were null for " + objName);
    return ReqMgrFactory.getReqMgr().deleteObjectsWithWbsContext(psession.getRequest(options), objName, objectIds, newOid, wbsContextId );

  }

  /**
   * Deletes an instance of the BO from the database.
   *
   * @param psession application session
   * @param oid   ObjectId of the BO to be deleted
   * @param wbsContextId wbs context id value
   * @param options Client Request Options.  Can pass null.
   * @throws PhoenixException
   */
@Override
public int deleteWithWbsContextAndOptions(PSessionCommands psession,
                            ObjectId oid, ObjectId wbsContextId, PRequestOptions options)
       throws PhoenixException {

   // Only oid is checked. A null wbsContextId is passed through.
   if( oid == null ) {
     throw new PhoenixException("The object id specified for deletion was null for " + boClass.getSimpleName());
   }

   return ReqMgrFactory.getReqMgr().deleteObjectWithWbsContext(psession.getRequest(options),
           boClass.getSimpleName(), oid, wbsContextId);

}

  /**
   * Asynchronously deletes an instance of the BO from the database.
   *
   * @param psession application session
   * @param oid ObjectId of the BO to be deleted
   * @param newRoid ObjectId of the replacing object
   * @param wbsContextId wbs context id value
   * @param timeout timeout of the asynchronous request
   * @return id returned for the asynchronous request
   * @throws PhoenixException
   */
  @Override
  public ObjectId asyncDeleteWithWbsContext(PSessionCommands psession,
                                            ObjectId oid, ObjectId newRoid, ObjectId wbsContextId, long timeout)
      throws PhoenixException {

    return asyncDeleteWithWbsContextAndOptions(psession, oid, newRoid, wbsContextId, timeout, null);

  }

  @Override
  public ObjectId asyncDeleteWithWbsContextAndOptions(PSessionCommands psession,
                                            ObjectId oid, ObjectId newRoid, ObjectId wbsContextId, long timeout, PRequestOptions options)
        throws PhoenixException {

   if( oid == null ) {
     throw new PhoenixException("The object that was attempted to be deleted was null for " + boClass.getSimpleName());
   }

   // The request is queued as AsyncQ.ASYNC, and the returned ObjectId identifies the async
   // request, not a deleted row.
   return ReqMgrFactory.getReqMgr().asyncDeleteObjectWithWbsContext(psession.getRequest(options),
		   boClass.getSimpleName(), oid, newRoid, wbsContextId, timeout, AsyncQ.ASYNC );

 }



  ///////////////////////  BO Load Functions  ///////////////////////////////

  /**
   * Loads an instance of the business object into the application given its ObjectId.
   *
   * @param psession application session
   * @param fields   fields to load
   * @param oid      ObjectId for the BO
   * @return BusinessObject   the loaded business object
   * @throws PhoenixException
   */
  @Override
  public T load(PSessionCommands psession, String fields, ObjectId oid)
      throws PhoenixException {
    // call load with options
    return load(psession, fields, oid, null);
  }

  /**
   * Loads and returns an array of BusinessObjects matching a filter.
   *
   * @param psession application Session
   * @param sFields   list of column/attribute/field names
   * @param sFilter   filter on the BO
   *
   * @return BusinessObjectList  array of loaded business objects
   * @throws PhoenixException
   */
  @Override
  public T[] load(PSessionCommands psession, String sFields,  String sFilter)
      throws PhoenixException {
    // call load with options
    return load(psession, sFields, sFilter, null);
  }



  @Override
  public  T[] load(PSessionCommands psession,
                             String sFields,
                             String sFilter,
                             PRequestOptions options)
      throws PhoenixException {
    // Passes no transaction id.
    return load( psession, sFields, sFilter, options, null );

  }



  /**
   * Loads an instance of the business object into the application given its ObjectId.
   *
   * @param psession application session
   * @param fields   fields to load
   * @param objId  ObjectId (pk) of the object
   * @param options Request options
   * @return BO object
   * @throws PhoenixException
   */
  @Override
  public T load(PSessionCommands psession, String fields, ObjectId objId,
                          PRequestOptions options)
      throws PhoenixException {
    // call load with options
    return load(psession, fields, objId, options, null);
  }

  /**
   * Loads the rollup object of the business object.
   *
   * @param psession application session
   * @param fields BO fields to load
   * @param bandByFieldName  Name of the field that uniquely identifies the target row
   * @param bandByFieldValue value that uniquely identifies the target row ID
   * @param sFilter  filter that uniquely identifies the target row ( any combination of any column values that
   * uniquely identifies the row)
   * @param bRecurveRollup  flag to trigger recursive rollup
   * @return the rollup object, or null if none was returned
   * @throws PhoenixException
   */
   @Override
   public T loadRollup(PSessionCommands psession,
                                 String fields,
                                 String bandByFieldName,
                                 Object bandByFieldValue,
                                 String sFilter,
                                 boolean bRecurveRollup)
       throws PhoenixException {
         //call the load rollup with options
    return loadRollup(psession, fields, bandByFieldName, bandByFieldValue, sFilter, bRecurveRollup, null);
  }



  /**
   * Loads BO's into the application given the reference BO/field and the joined BO from the
   * meta data.
   *
   * @param bo  business object
   * @param sJoinName name of the joined bo source defined in metadata
   * @param fields field names that define the projection of the BO
   * @return BusinessObjectList array of loaded business objects
   * @throws PhoenixException
   */
  @Override
  public T[] loadJoinedObjects(BusinessObject bo, String sJoinName,
                                  String fields)
      throws PhoenixException {
    try {
      // The source object's join fields are read back out of its own row set so they can be used
      // as the target key.
      PrmRowSet prs = toRowSet( bo );
      JoinedObjectDef joinDef = bo.getBODef().getJoinedObjectDef(sJoinName);
      BusinessObjectDef targetBODef = BODefFactory.getBODef(joinDef.getTargetBOName());

      int[] srcJoinedFieldIds = joinDef.getSourceJoinFieldIds();
      int[] fieldValues = new int[srcJoinedFieldIds.length];

      BusinessObjectDef boDef = bo.getBODef();
      for (int i = 0; i < srcJoinedFieldIds.length; i++) {

        // The target of the join must be an integer
        fieldValues[i] = prs.getInt(boDef.getFieldName(srcJoinedFieldIds[i]));
      }
      // The join values become an ObjectId in the target's key order, which is then rendered as a
      // filter string over the target BO.
      String filter = bo.getBODef().objectIdToString(targetBODef, new ObjectId(fieldValues));
      return load(bo.getPSessionCommands(), fields, filter);
    }
    catch (PrmRowSetException e) {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

 /**
   * Loads the business objects grouped by a group sort definition.
   *
   * @param psession application session
   * @param gsDef group sort definition
   * @param options Request options
   * @return BO objects
   * @throws PhoenixException
   */
  @Override
  public T[] loadGroupedObjects(PSessionCommands psession, GroupSortDef gsDef, PRequestOptions options)
       throws PhoenixException {
      return loadGroupedObjects(psession, gsDef, options, null);
  }

  @Override
  public T[] loadGroupedObjects(PSessionCommands psession, GroupSortDef gsDef, PRequestOptions options, UDFFieldDefs out)
       throws PhoenixException {
    PrmRowSet prs = ReqMgrFactory.getReqMgr().getGroupedObjects(psession.getRequest(options), gsDef);
    // A null row set yields null rather than an empty array.
    if (prs == null)
      return null;

    //copy the UDFFieldDefs to the out parameter
    UDFFieldDefs udfFieldDefs = prs.getUDFFieldDefs();
    // The out parameter is filled only when both it and the returned definitions exist. The
    // dependent field set is appended to, not replaced.
    if(out != null && udfFieldDefs != null ) {
      out.setFieldDefs( udfFieldDefs.getFieldDefs() );
      out.getDependentUDFFieldSet().addAll( udfFieldDefs.getDependentUDFFieldSet() );
    }
    try {
      int numRows = prs.size();
      T[] bos = ClientBOCreator.createArray(boClass, numRows);
      // Row set rows are 1-based while array slots are 0-based, hence i-1. Each created object
      // imports the UDF definitions of the whole row set.
      for( int i = 1; i <= numRows; i++ ) {
        bos[i-1] = ClientBOCreator.create(psession, boClass, prs, i);
        bos[i-1].getBODef().importUDFFieldDefs(udfFieldDefs);
      }
      return bos;
    } catch( PrmRowSetException prse ) {
      throw new PhoenixException( prse.getMessage(), prse ); // should not happen we are simply wrapping
    }
  }


 @Override
 public T[][] loadGroups(PSessionCommands psession,
                                      GroupSortDef gsDef,
		                              GroupInfo[] tgInfo,
		                              PRequestOptions options)
     throws PhoenixException
 {
     PrmRowSet[] prs = ReqMgrFactory.getReqMgr().getGroups(
             psession.getRequest(options),gsDef, tgInfo);
     // When no row sets come back, the result is a 0-by-0 array, even if groups were requested.
     if (prs.length <= 0){
	 	@SuppressWarnings("unchecked")
		T[][] temp = (T[][])(BusinessObject[][])Array.newInstance( boClass, 0, 0);
		return temp;
     }
     @SuppressWarnings("unchecked")
	T[][] bos = (T[][])(BusinessObject[][])Array.newInstance( boClass, tgInfo.length, 0);
     for (int i = 0; i < prs.length; i++) {
         PrmRowSet prmRowSet = prs[i];
    	 // A null group still gets an empty inner array, so callers never see null per group.
    	 if (prmRowSet == null) {
    		bos[i] = ClientBOCreator.createArray(boClass, 0);
    	 }else {
                 UDFFieldDefs udfDefs = prmRowSet.getUDFFieldDefs();
        	 try{//create just array of size prmRowSet.size()
	    		bos[i] = ClientBOCreator.createArray(boClass, prmRowSet.size());
                        for (int row = 1; row <= prmRowSet.size(); row++) {
		       		    bos[i][row-1] = ClientBOCreator.create(psession, boClass, prmRowSet, row);
                            bos[i][row-1].getBODef().importUDFFieldDefs(udfDefs);
	    		    }
	    		} catch( PrmRowSetException prs_e ) {
					throw new PhoenixException( prs_e.getMessage(), prs_e ); 				
	    		}
    	 }
    }
     return bos;

}

/**
 * Validates that the business object instance is not null.
 *
 * @param bo business object instance to validate
 */
@Override
public void validate(T bo) throws PhoenixException {
	String objectType = this.boClass.getSimpleName();
	try {
		// A null object is reported as BONotFoundException. The catch below rewraps that
		// exception, and any other, into a new BONotFoundException that carries the original
		// message.
		if (bo == null){
			throw new BONotFoundException( BODefFactory.getBODef(objectType),
                "Null " + objectType + " object");
		}
    } catch (Exception e){
        throw new BONotFoundException( BODefFactory.getBODef(objectType),
												e.getMessage(), e);
        }
		

}

@Override
public T loadRollup(PSessionCommands psession, String fields,
                String bandByFieldName, Object bandByFieldValue,
                String sFilter, boolean bRecurveRollup, PRequestOptions options)
          throws PhoenixException {
	  	@SuppressWarnings("unchecked")
	T obj = null;
    BusinessObjectDef boDef = BODefFactory.getBODef(boClass);
	  	try {
	  		PrmRowSet prs = ReqMgrFactory.getReqMgr().getRollup(
	  				psession.getRequest(options), boDef.getBOName(), fields,
	                bandByFieldName,bandByFieldValue, sFilter,
	  	            bRecurveRollup);
	  		// Only the first returned row is used. An empty or null result yields null.
	  		if (prs != null && prs.size() > 0) {
		    	obj = ClientBOCreator.create(psession, boClass, prs, 1);
		        obj.getBODef().importUDFFieldDefs(prs.getUDFFieldDefs());
		    }
	    }

	    catch (PrmRowSetException e) {
	      throw new PhoenixException(e.getMessage(), e);
	    }

	    return obj;

}


///////////////////////////////////Helper Functions

  /**
   * Loads the business objects matching a filter and returns them as an array.
   *
   * @param psession application session
   * @param fields   list of column/attribute/field names
   * @param filter   filter on the BO
   * @param options  client request options, can be null
   * @param trId     remote transaction id, can be null
   * @return BusinessObjectList  array of loaded business objects
   * @throws PhoenixException
   */
 @Override
 public T[] load( PSessionCommands psession,
                         String fields,
                         String filter,
                         PRequestOptions options, RemoteTXId trId )
    throws PhoenixException {

    // An empty or null field list is rejected before any options are touched.
    if (fields == null || fields.length() ==0 )
    	throw new PhoenixException("ClientDAOFactory.load: field name list can not be empty for " + boClass.getSimpleName() + ".");

    @SuppressWarnings("unchecked")
	T[] objects = null;
    try {
      if (options == null) {
        // Caller-supplied options are modified in place. The security-filtering option is removed
        // again in the finally block, but the display code option stays set on the caller's
        // object.
        options = new PRequestOptions();
      }
      // Add service name as an option
      options.setOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED,ClientBOManifest.getBoNameForBOClass(this.boClass));

	  //if display code/value options specified as true in method call options, this value will be used.
	  //or, if is there the display code/value specified for user in the database, use it for new options.
	  if (options.getOption(PRequestOptionItem.DISPLAY_CODE_VALUE_NAME)== null &&
		  psession.getUserObject() != null &&
		  psession.getUserObject().getValue(UserDef.FLD_DisplayCodeValueName) != null) {
		  // The display code setting from the user record is applied only when the caller did not
		  // set one explicitly. Any value other than "true" parses as false.
		  options.setOption(PRequestOptionItem.DISPLAY_CODE_VALUE_NAME,
			  Boolean.parseBoolean(psession.getUserObject().getValue(UserDef.FLD_DisplayCodeValueName)));
	  }

      BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(this.boClass);
      String boName = boDef.getBOName();
      PrmRowSet prs = ReqMgrFactory.getReqMgr().getObjects(psession.getRequest(trId, options), boName , fields, filter);

      if( prs != null ) {
        UDFFieldDefs defs = prs.getUDFFieldDefs();
        // The array type comes from the class registered for the BO name, which is then cast to
        // T[].
        objects = (T[])RowSetHelper.rowSetToBusinessObjects(prs,
                        ClientBOManifest.getBOClassForName(boName), psession);

        //copy the UDF field defs into the object passed by the user
        UDFFieldDefs outputDefs = (UDFFieldDefs)options.getOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);
        if(outputDefs != null && defs != null) {
          // The output holder is filled only when the row set carries UDF definitions.
          outputDefs.setFieldDefs(defs.getFieldDefs());
          outputDefs.getDependentUDFFieldSet().addAll(defs.getDependentUDFFieldSet());
        }
      }
    } catch( PhoenixException boe ) {
      // PhoenixException is rethrown unchanged so it is not double-wrapped and logged by the
      // generic handler.
      throw boe;
    } catch (Exception e){
    	LogFactory.getLogger(ClientDAOImpl.class).error("Failed loading object of type : " + boClass.getSimpleName(), e);
        throw new PhoenixException("Error trying to load object of type: " + boClass.getSimpleName(), e);
    } finally {
      //We need to remove this back because the call to getObjects could fail for some reason
      options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
    }

    return objects;
  }


  /**
   * Loads an instance of the business object into the application given its ID.
   *
   * @param psession application session
   * @param fields   fields to load
   * @param objId      ObjectId for the BO
   * @param options  client request options, can be null
   * @param trId     remote transaction id, can be null
   * @return BusinessObject   the loaded business object
   * @throws PhoenixException
   */
  @Override
  public T load(PSessionCommands psession, String fields, ObjectId objId,
                          PRequestOptions options, RemoteTXId trId)
      throws PhoenixException {

	  BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(this.boClass);

    if (boDef == null) {
      String sBOName = boClass.getSimpleName();
      throw new PhoenixException("The schema for business object is not found: " +
                        sBOName);
    }
    T[] objs = null;

    String[] keyNames = boDef.getKeyFieldNames();
    // A single-part key is sent as a bound parameter, while composite keys are inlined through
    // objectIdToString.
    if (keyNames.length == 1) {
      List<Object> primaryKeyParts = objId.getPrimaryKeyObjects();
      Object keyPart1 = primaryKeyParts.get(0);
      if (options == null) {
        options = new PRequestOptions();
      }
      else {
        // Bind parameters left over from an earlier use of the same options are cleared so only
        // this key is bound.
        options.removeBindParams();
      }
      // bind type codes as in java.sql.Types: 4 = INTEGER, 91 = DATE
      options.addBindParam((keyPart1 instanceof Integer) ? 4 : 91, keyPart1);
      String filter = keyNames[0] + "=?";
      objs = load(psession, fields, filter, options, trId);
    }
    else {

    objs = load(psession, fields, boDef.objectIdToString(objId, null), options, trId);
    }
    if (objs != null && objs.length > 0) {
      // Returns only the first match, or null when nothing matched.
      return objs[0];
    }

    return null;
  }


   /**
   * This API is used to generate sql from the business object schema
   * It does not run it.
   *
   *
   * @param psession application session
   * @param def BO Schema definition
   * @param logicalQuery Primavera proprietary XML using logical names
   * @param options request options
   * @return the generated sql
   * @throws PhoenixException
   */
   @Override
   public String generateSQL(PSessionCommands psession,
                              BusinessObjectDef def,
			      String logicalQuery,
			      PRequestOptions options)
     throws PhoenixException {

     // Only builds the SQL from the logical query. Nothing is executed.
     return ReqMgrFactory.getReqMgr().generateSQL( psession.getRequest(options), def, logicalQuery );

  }


}
