/*
 * Describes the ResourceAssignmentUpdate business object to the generic helper base. The
 * constructor fills parallel reflective tables of getters, setters and numeric type codes keyed by
 * field name, then marks key, object-id reference and non-nullable fields. The remaining methods
 * are thin adapters: they forward field-list requests to static methods of
 * ResourceAssignmentUpdate and route load, create, update and delete either to those static
 * methods or to BOHelperBase with the AssignmentUpdateDef definition. Loads accept no parent
 * object, and deletion with a replacement parent is refused. Lists handed to the write methods
 * must hold only ResourceAssignmentUpdate instances.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The generic parameter ties every factory method, typed array and load result below to
 * ResourceAssignmentUpdate.
 */
public class ResourceAssignmentUpdateHelper
extends BOHelperImpl<ResourceAssignmentUpdate>
implements InternalBOHelper<ResourceAssignmentUpdate>
{
/**
  Builds the reflective getter and setter tables for business object
  <code>ResourceAssignmentUpdate</code>.
 */
ResourceAssignmentUpdateHelper()
throws BusinessObjectException
{
  super("ResourceAssignmentUpdate", false, false, false);
    
  global = false;
  
  // The key has two fields, so code that matches updates by key must compare both the assignment
  // id and the transaction id.
  keyFields.add("ResourceAssignmentObjectId");
  keyFields.add("TransactionObjectId");
  pluralName = "ResourceAssignmentUpdates";
  loggingFieldName = "";
  wsdlGroup = "ResourceAssignmentUpdate";
  wsdlVersion = "V1";
  
  // Capacities must match the number of assignments below: 30 readable fields and 25 writable
  // ones. The maps only take an initial size, but the arrays are fixed, so an entry past index 29
  // or 24 would throw ArrayIndexOutOfBoundsException.
  fieldIndexes = new HashMap<String, Integer>(30);
  getters = new Method[30];
  fieldTypes = new int[30];

  // Five readable fields get no setter: ProjectObjectId, Date, RequestUserObjectId, CalendarId and
  // ActivityObjectId. They therefore stay read-only through the setter tables.
  writableFieldIndexes = new HashMap<String, Integer>(25);
  setters = new Method[25];
  setterTypes = new int[25];

  // Links each object-id field to the business object class it refers to. CalendarId is read as an
  // id-typed field but is not listed here.
  objectIdClassNames.put("ActivityObjectId", "Activity");
  objectIdClassNames.put("ApprovalUserObjectId", "ApprovalUser");
  objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
  objectIdClassNames.put("ProjectObjectId", "Project");
  objectIdClassNames.put("RequestUserObjectId", "RequestUser");
  objectIdClassNames.put("ResourceAssignmentObjectId", "ResourceAssignment");

  // Each getMethod lookup needs the exact public method name and parameter types on
  // ResourceAssignmentUpdate. Renaming or retyping one of them throws NoSuchMethodException, which
  // aborts construction in the catch below.
  Class<ResourceAssignmentUpdate> cls =  ResourceAssignmentUpdate.class;
  try
  { 
    // For each field, the getter, its type code and the name-to-index entry share one array index.
    // Those three lines must always change together, or lookups by name would reach the wrong
    // method or type.
    getters[0] = cls.getMethod("getChangeSetObjectId", (Class[]) null); 
    fieldTypes[0] = 10;
    fieldIndexes.put("ChangeSetObjectId", 0);

    getters[1] = cls.getMethod("getResourceAssignmentObjectId", (Class[]) null); 
    fieldTypes[1] = 10;
    fieldIndexes.put("ResourceAssignmentObjectId", 1);
    
    getters[2] = cls.getMethod("getProjectObjectId", (Class[]) null); 
    fieldTypes[2] = 10;
    fieldIndexes.put("ProjectObjectId", 2);
    
    getters[3] = cls.getMethod("getDate", (Class[]) null); 
    fieldTypes[3] = 4;
    fieldIndexes.put("Date", 3);
    
    getters[4] = cls.getMethod("getStatus", (Class[]) null); 
    fieldTypes[4] = 174;
    fieldIndexes.put("Status", 4);
    
    getters[5] = cls.getMethod("getOverrideRemainingUnits", (Class[]) null); 
    fieldTypes[5] = 13;
    fieldIndexes.put("OverrideRemainingUnits", 5);
    
    getters[6] = cls.getMethod("getPendingRemainingUnits", (Class[]) null); 
    fieldTypes[6] = 13;
    fieldIndexes.put("PendingRemainingUnits", 6);
    
    getters[7] = cls.getMethod("getOverrideActualUnits", (Class[]) null); 
    fieldTypes[7] = 13;
    fieldIndexes.put("OverrideActualUnits", 7);
    
    getters[8] = cls.getMethod("getPendingActualUnits", (Class[]) null); 
    fieldTypes[8] = 13;
    fieldIndexes.put("PendingActualUnits", 8);
    
    getters[9] = cls.getMethod("getOverrideActualStartDate", (Class[]) null); 
    fieldTypes[9] = 1;
    fieldIndexes.put("OverrideActualStartDate", 9);
    
    getters[10] = cls.getMethod("getPendingActualStartDate", (Class[]) null); 
    fieldTypes[10] = 1;
    fieldIndexes.put("PendingActualStartDate", 10);
    
    getters[11] = cls.getMethod("getOverrideActualFinishDate", (Class[]) null); 
    fieldTypes[11] = 7;
    fieldIndexes.put("OverrideActualFinishDate", 11);
    
    getters[12] = cls.getMethod("getPendingActualFinishDate", (Class[]) null); 
    fieldTypes[12] = 7;
    fieldIndexes.put("PendingActualFinishDate", 12);
    
    getters[13] = cls.getMethod("getOverrideRemainingDuration", (Class[]) null); 
    fieldTypes[13] = 6;
    fieldIndexes.put("OverrideRemainingDuration", 13);
    
    getters[14] = cls.getMethod("getPendingRemainingDuration", (Class[]) null); 
    fieldTypes[14] = 6;
    fieldIndexes.put("PendingRemainingDuration", 14);
    
    getters[15] = cls.getMethod("getPendingRemainingFinishDate", (Class[]) null); 
    fieldTypes[15] = 7;
    fieldIndexes.put("PendingRemainingFinishDate", 15);
    
    getters[16] = cls.getMethod("getOverrideRemainingFinishDate", (Class[]) null); 
    fieldTypes[16] = 7;
    fieldIndexes.put("OverrideRemainingFinishDate", 16);

    getters[17] = cls.getMethod("getRequestUserObjectId", (Class[]) null);
    fieldTypes[17] = 10;
    fieldIndexes.put("RequestUserObjectId", 17);

    getters[18] = cls.getMethod("getCalendarId", (Class[]) null);
    fieldTypes[18] = 10;
    fieldIndexes.put("CalendarId", 18);

    getters[19] = cls.getMethod("getActivityObjectId", (Class[]) null);
    fieldTypes[19] = 10;
    fieldIndexes.put("ActivityObjectId", 19);

    getters[20] = cls.getMethod("getApprovalUserObjectId", (Class[]) null);
    fieldTypes[20] = 10;
    fieldIndexes.put("ApprovalUserObjectId", 20);

    getters[21] = cls.getMethod("getApprovalUserName", (Class[]) null);
    fieldTypes[21] = 12;
    fieldIndexes.put("ApprovalUserName", 21);

    getters[22] = cls.getMethod("getApprovalDate", (Class[]) null);
    fieldTypes[22] = 4;
    fieldIndexes.put("ApprovalDate", 22);

    getters[23] = cls.getMethod("getHeldDate", (Class[]) null);
    fieldTypes[23] = 4;
    fieldIndexes.put("HeldDate", 23);

    getters[24] = cls.getMethod("getRejectedBy", (Class[]) null);
    fieldTypes[24] = 12;
    fieldIndexes.put("RejectedBy", 24);
    
    getters[25] = cls.getMethod("getResubmittedBy", (Class[]) null);
    fieldTypes[25] = 12;
    fieldIndexes.put("ResubmittedBy", 25);

    getters[26] = cls.getMethod("getRejectedDate", (Class[]) null);
    fieldTypes[26] = 4;
    fieldIndexes.put("RejectedDate", 26);
    
    getters[27] = cls.getMethod("getResubmittedDate", (Class[]) null);
    fieldTypes[27] = 4;
    fieldIndexes.put("ResubmittedDate", 27);

    getters[28] = cls.getMethod("getCreateUser", (Class[]) null);
    fieldTypes[28] = 12;
    fieldIndexes.put("CreateUser", 28);

    getters[29] = cls.getMethod("getAllData", (Class[]) null);
    fieldTypes[29] = 12;
    fieldIndexes.put("AllData", 29);

    // The Status setter takes the ApprovalStatus enum type, so its lookup uses this class rather
    // than one of the inherited parameter-type fields such as objectIdClass or unitClass.
    Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;

    // Setter indexes are numbered separately from getter indexes. For example, Status is getter 4
    // but setter 2, so writableFieldIndexes rather than fieldIndexes must be used to reach setters
    // and setterTypes.
    setters[0] = cls.getMethod("setChangeSetObjectId", objectIdClass);
    setterTypes[0] = 10;
    writableFieldIndexes.put("ChangeSetObjectId", 0);

    setters[1] = cls.getMethod("setResourceAssignmentObjectId", objectIdClass);
    setterTypes[1] = 10;
    writableFieldIndexes.put("ResourceAssignmentObjectId", 1);

    setters[2] = cls.getMethod("setStatus", CLASS_ENUM_APPROVALSTATUS);
    setterTypes[2] = 174;
    writableFieldIndexes.put("Status", 2);

    setters[3] = cls.getMethod("setOverrideRemainingUnits", unitClass);
    setterTypes[3] = 13;
    writableFieldIndexes.put("OverrideRemainingUnits", 3);

    setters[4] = cls.getMethod("setPendingRemainingUnits", unitClass);
    setterTypes[4] = 13;
    writableFieldIndexes.put("PendingRemainingUnits", 4);

    setters[5] = cls.getMethod("setOverrideActualUnits", unitClass);
    setterTypes[5] = 13;
    writableFieldIndexes.put("OverrideActualUnits", 5);

    setters[6] = cls.getMethod("setPendingActualUnits", unitClass);
    setterTypes[6] = 13;
    writableFieldIndexes.put("PendingActualUnits", 6);

    setters[7] = cls.getMethod("setOverrideActualStartDate", beginDateClass);
    setterTypes[7] = 1;
    writableFieldIndexes.put("OverrideActualStartDate", 7);

    setters[8] = cls.getMethod("setPendingActualStartDate", beginDateClass);
    setterTypes[8] = 1;
    writableFieldIndexes.put("PendingActualStartDate", 8);

    setters[9] = cls.getMethod("setOverrideActualFinishDate", endDateClass);
    setterTypes[9] = 7;
    writableFieldIndexes.put("OverrideActualFinishDate", 9);

    setters[10] = cls.getMethod("setPendingActualFinishDate", endDateClass);
    setterTypes[10] = 7;
    writableFieldIndexes.put("PendingActualFinishDate", 10);

    setters[11] = cls.getMethod("setOverrideRemainingDuration", durationClass);
    setterTypes[11] = 6;
    writableFieldIndexes.put("OverrideRemainingDuration", 11);

    setters[12] = cls.getMethod("setPendingRemainingDuration", durationClass);
    setterTypes[12] = 6;
    writableFieldIndexes.put("PendingRemainingDuration", 12);

    setters[13] = cls.getMethod("setPendingRemainingFinishDate", endDateClass);
    setterTypes[13] = 7;
    writableFieldIndexes.put("PendingRemainingFinishDate", 13);

    setters[14] = cls.getMethod("setOverrideRemainingFinishDate", endDateClass);
    setterTypes[14] = 7;
    writableFieldIndexes.put("OverrideRemainingFinishDate", 14);

    setters[15] = cls.getMethod("setApprovalUserObjectId", objectIdClass);
    setterTypes[15] = 10;
    writableFieldIndexes.put("ApprovalUserObjectId", 15);

    setters[16] = cls.getMethod("setApprovalUserName", stringClass);
    setterTypes[16] = 12;
    writableFieldIndexes.put("ApprovalUserName", 16);

    setters[17] = cls.getMethod("setApprovalDate", dateClass);
    setterTypes[17] = 4;
    writableFieldIndexes.put("ApprovalDate", 17);

    setters[18] = cls.getMethod("setHeldDate", dateClass);
    setterTypes[18] = 4;
    writableFieldIndexes.put("HeldDate", 18);

    setters[19] = cls.getMethod("setRejectedBy", stringClass);
    setterTypes[19] = 12;
    writableFieldIndexes.put("RejectedBy", 19);

    setters[20] = cls.getMethod("setResubmittedBy", stringClass);
    setterTypes[20] = 12;
    writableFieldIndexes.put("ResubmittedBy", 20);
    
    setters[21] = cls.getMethod("setRejectedDate", dateClass);
    setterTypes[21] = 4;
    writableFieldIndexes.put("RejectedDate", 21);
    
    setters[22] = cls.getMethod("setResubmittedDate", dateClass);
    setterTypes[22] = 4;
    writableFieldIndexes.put("ResubmittedDate", 22);

    setters[23] = cls.getMethod("setCreateUser", stringClass);
    setterTypes[23] = 12;
    writableFieldIndexes.put("CreateUser", 23);
    
    setters[24] = cls.getMethod("setAllData", stringClass);
    setterTypes[24] = 12;
    writableFieldIndexes.put("AllData", 24);
  }
  catch (NoSuchMethodException e)
  {
    // Turns a missing reflective method into a BusinessObjectException that keeps the original
    // exception as its cause, so the helper is never left half-built.
    throw new BusinessObjectException("Unable to initialize ResourceAssignmentUpdateHelper object", e);
  }
  // Status and the four object-id references listed here may not be null. The strings must match
  // the keys used in fieldIndexes.
  nonNullableFields.add("Status");
  nonNullableFields.add("ProjectObjectId");
  nonNullableFields.add("ActivityObjectId");
  nonNullableFields.add("ChangeSetObjectId");
  nonNullableFields.add("ResourceAssignmentObjectId");
  
  // Runs last, once every reflective table and the non-nullable set are filled.
  cacheVarCharLengths();
}
@Override
public String[] getRequiredCreateFields() {
	return ResourceAssignmentUpdate.getRequiredCreateFields();
}
@Override
public String[] getAllFields() {
	return ResourceAssignmentUpdate.getAllFields();
}
@Override
public String[] getFilterableFields() {
	return ResourceAssignmentUpdate.getFilterableFields();
}
@Override
public String[] getWritableFields() {
	return ResourceAssignmentUpdate.getWritableFields();
}
@Override
public String[] getInternalDefaultLoadFields() {
	return ResourceAssignmentUpdate.getInternalDefaultLoadFields();
}
@Override
public String[] getMinimumXMLExportFields() {
	return ResourceAssignmentUpdate.getMinimumXMLExportFields();
}
/**
 * Reports every field as a main field, so callers of the main list see the same array as
 * getAllFields.
 */
@Override
public String[] getMainFields() {
	return ResourceAssignmentUpdate.getAllFields();
}
/**
 * The BOHelperBase calls below pass AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF directly rather than
 * going through this method.
 */
@Override
protected BusinessObjectDef getDef() {
	return AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF;
}
@Override
public ResourceAssignmentUpdate newBusinessObject(Session session) {
	return new ResourceAssignmentUpdate(session);
}
@Override
public ResourceAssignmentUpdate newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
	return new ResourceAssignmentUpdate(session, objectId);
}
/**
 * Returns null when the row set is null or has no rows, before any object is built. Any exception
 * from the constructor, checked or runtime, is rethrown as a BusinessObjectException carrying the
 * same message and the original as cause.
 */
protected ResourceAssignmentUpdate newBusinessObjectFromRowSet35(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
   try {
      if(rowSet == null || rowSet.size() == 0)
         return null;
      return new ResourceAssignmentUpdate(session, rowSet, iIndex);
   } catch(java.lang.Exception e){
      throw new BusinessObjectException(e.getMessage(), e);     
   }
}
/**
 * Gives generic code a correctly typed array of the requested size, with every slot null.
 */
@Override
public ResourceAssignmentUpdate[] createBusinessObjectArray(int iSize) {
	return new ResourceAssignmentUpdate[iSize];
}
@Override
public BOIterator<ResourceAssignmentUpdate> load(Session session, String[] fields, String sWhereClause,
		String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
	// Sends the caller's field list together with the object's default load fields and full field
	// set. The where clause and order-by strings go through unchanged.
	return BOHelperBase.<ResourceAssignmentUpdate>queryObjectsWhere(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			fields, ResourceAssignmentUpdate.getInternalDefaultLoadFields(),
			ResourceAssignmentUpdate.getInternalAllFieldsSet(),
			sWhereClause, sOrderBy, options, txId);
}
@Override
public BOIterator<ResourceAssignmentUpdate> load(Session session, String[] fields, ObjectId[] objIds,
		PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
	// Same argument pattern as the query load, but selects rows by the given object ids instead of
	// a where clause.
	return BOHelperBase.<ResourceAssignmentUpdate>loadObjectsById(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			fields, ResourceAssignmentUpdate.getInternalDefaultLoadFields(),
			ResourceAssignmentUpdate.getInternalAllFieldsSet(),
			objIds, options, txId);
}
/**
 * The typed toArray call throws ArrayStoreException if the raw list holds anything other than
 * ResourceAssignmentUpdate. An empty list yields a zero-length array.
 */
@Override
public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
	return ResourceAssignmentUpdate.create(session, (ResourceAssignmentUpdate[]) alObjects.toArray(new ResourceAssignmentUpdate[alObjects.size()]));
}
@Override
protected ObjectId[] createObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
	// Unlike create, this path also passes the required create fields, the request options and the
	// transaction id to BOHelperBase.
	return BOHelperBase.createObjects(session, getRequiredCreateFields(),
			(ResourceAssignmentUpdate[]) alObjects.toArray(new ResourceAssignmentUpdate[alObjects.size()]),
			opt, txId);
}
@Override
public BOIterator<ResourceAssignmentUpdate> load(Session session, BusinessObject boParent,
		String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
	// Only loads without a parent are supported. A null parent loads through the session's
	// enterprise load manager, and any parent object is rejected with a BusinessObjectException.
	if(boParent == null)
	{
		return session.getEnterpriseLoadManager().loadResourceAssignmentUpdates(fields,
				sWhereClause, sOrderBy);
	}
	else
		throw new BusinessObjectException("Invalid parent for this type of business object.");
}

@Override
public BOIterator<ResourceAssignmentUpdate> load(Session session, BusinessObject boParent,
		String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
	// Same parent rule as the overload above. With options and a transaction id, though, the query
	// goes straight to BOHelperBase with the same arguments as the first load overload.
	if(boParent == null)
	{
		return BOHelperBase.<ResourceAssignmentUpdate>queryObjectsWhere(session,
			AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
  		fields, ResourceAssignmentUpdate.getInternalDefaultLoadFields(),
  		ResourceAssignmentUpdate.getInternalAllFieldsSet(),
  		sWhereClause, sOrderBy, options, txId);
	}
	else
		throw new BusinessObjectException("Invalid parent for this type of business object.");
}
@Override
public BOIterator<ResourceAssignmentUpdate> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException {
	// Hands the id array to the static load on ResourceAssignmentUpdate, which also decides how
	// the field list is applied.
	return ResourceAssignmentUpdate.load(session, fields, objIds);
}
@Override
public ResourceAssignmentUpdate load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException {
	// Single-id variant that returns one object instead of an iterator.
	return ResourceAssignmentUpdate.load(session, fields, objId);
}
@Override
public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
	// Converts the list to a typed array for the static update, which has no options or
	// transaction id; the same ArrayStoreException rule as in create applies.
	ResourceAssignmentUpdate.update(session, (ResourceAssignmentUpdate[])alObjects.toArray(
			new ResourceAssignmentUpdate[alObjects.size()]));
}
@Override
protected void updateObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId)throws ServerException, NetworkException, BusinessObjectException {
	// Options-aware variant used by the base class, sending the typed array to BOHelperBase.
	BOHelperBase.updateObjects(session,
			(ResourceAssignmentUpdate[]) alObjects.toArray(new ResourceAssignmentUpdate[alObjects.size()]),
			opt, txId);
}
@Override
public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
	// Plain delete through the static method, with no replacement parent involved.
	ResourceAssignmentUpdate.delete(session, (ResourceAssignmentUpdate[]) alObjects.toArray(
			new ResourceAssignmentUpdate[alObjects.size()]));
}
@Override
public void delete(Session session, List alObjects, ObjectId replacementParent) 
		throws ServerException, NetworkException, BusinessObjectException {
	// Always throws, whatever the list holds, because this object type supports no replacement
	// parent.
	throw new BusinessObjectException("ResourceAssignmentUpdate objects may not be deleted with a replacement parent.");
}
@Override
protected void deleteObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
	// Uses the replacement-aware delete with a null replacement parent, which is consistent with
	// refusing non-null replacements in the overload above.
	BOHelperBase.deleteObjectsWithReplacement(session,
			(ResourceAssignmentUpdate[]) alObjects.toArray(new ResourceAssignmentUpdate[alObjects.size()]),
			null, opt, txId);
}
@Override
protected com.pelsavia.integration.client.bo.BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int iRow)
		throws BusinessObjectException {
	// Routes the base-class hook to newBusinessObjectFromRowSet35, so its null and empty row-set
	// check and its exception wrapping apply here too.
	return newBusinessObjectFromRowSet35(session, rowset, iRow);
}
}
