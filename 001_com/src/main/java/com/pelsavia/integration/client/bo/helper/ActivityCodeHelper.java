/*
 * Describes the activity code business object to the generic helper layer and forwards its create,
 * load, update and delete requests. The constructor fills per-field tables: reflected getters and
 * setters, their type codes, name-to-index maps, referenced object classes, load associations and
 * non-nullable names. Public operations mostly delegate to static methods on ActivityCode, while
 * the protected ones that take request options and a transaction id call BOHelperBase with
 * ActivityCodeDef.ACTIVITYCODE_DEF. Loads that name a parent object pick a query path from the
 * parent's runtime type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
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
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Holds every activity-code-specific detail the base helper needs. The package-private constructor
 * means instances are created only from within this package.
 */
public class ActivityCodeHelper 
	extends BOHelperImpl<ActivityCode>
	implements InternalBOHelper<ActivityCode>
{
	/**
	 * Fails with BusinessObjectException if any named accessor is missing from ActivityCode, so a
	 * renamed getter or setter breaks construction rather than a later call.
	 */
	ActivityCodeHelper() throws BusinessObjectException
	{
		super("ActivityCode", false, false, false);
		
		global = false;
		// Codes form a tree through ParentObjectId, which points back to ActivityCode and has both
		// parent and children load associations below.
		hierarchical = true;
		// ObjectId is the only key field; it is also getter index 0 and setter index 0.
		keyFields.add("ObjectId");
		
		
		
		pluralName = "ActivityCodes";
		defaultParentClassName = "ActivityCodeType";
		loggingFieldName = "CodeValue";
		wsdlGroup = "Code";
		
		
		
		wsdlVersion = "V1";
		
		// The sizes 15 and 7 must equal the number of getter and setter slots assigned below. An
		// extra field without a larger array raises ArrayIndexOutOfBoundsException, which the
		// NoSuchMethodException handler does not catch.
		fieldIndexes = new HashMap<String, Integer>(15);
		getters = new Method[15];
		fieldTypes = new int[15];
		writableFieldIndexes = new HashMap<String, Integer>(7);
		setters = new Method[7];
		setterTypes = new int[7];
		
		// Records which class each ObjectId-valued field points to. ProjectObjectId is listed here
		// but gets no setter, so it is read-only through this helper.
		objectIdClassNames.put("CodeTypeObjectId", "ActivityCodeType");
		objectIdClassNames.put("ParentObjectId", "ActivityCode");
		objectIdClassNames.put("ProjectObjectId", "Project");
		
		
		// Registers the method used to load each related type. ActivityCode is registered twice,
		// once for the parent code and once for the children.
		addLoadAssociation("ActivityCodeType", "loadActivityCodeType");
		
		addLoadAssociation("ActivityCode", "loadParentActivityCode");
		
		addLoadAssociation("ActivityCode", "loadActivityCodeChildren");
		
		addLoadAssociation("ActivityCodeAssignment", "loadActivityCodeAssignments");
		
		addLoadAssociation("Activity", "loadActivities");
		
		// The first entry pairs the parent type's ObjectId with the local CodeTypeObjectId; the
		// second names ParentObjectId on its own.
		fillDownFields = new String[] {"ActivityCodeType.ObjectId->CodeTypeObjectId", "ParentObjectId"};
		
		// CodeTypeObjectId is the only driving reference and the only entry in referencedObjects.
		drivingReferences = new String[][] {{ "CodeTypeObjectId" }};
		
		referencedObjects.put("CodeTypeObjectId", "ActivityCodeType");
		
		// Each getter slot i keeps three tables aligned: the method in getters[i], its type code
		// in fieldTypes[i], and name to i in fieldIndexes. For example, "CodeValue" maps to 6, so
		// getters[6] is getCodeValue and fieldTypes[6] is 12, the same code as the other String
		// getters.
		Class<ActivityCode> c = ActivityCode.class;
		try
		{
			// A null parameter-type array makes getMethod look up the no-argument overload.
			getters[0] = c.getMethod("getObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", Integer.valueOf(0));
			getters[1] = c.getMethod("getProjectObjectId", (Class[])null);
			fieldTypes[1] = 10;
			fieldIndexes.put("ProjectObjectId", Integer.valueOf(1));
			getters[2] = c.getMethod("getParentObjectId", (Class[])null);
			fieldTypes[2] = 10;
			fieldIndexes.put("ParentObjectId", Integer.valueOf(2));
			getters[3] = c.getMethod("getCodeTypeObjectId", (Class[])null);
			fieldTypes[3] = 10;
			fieldIndexes.put("CodeTypeObjectId", Integer.valueOf(3));
			getters[4] = c.getMethod("getCodeTypeName", (Class[])null);
			fieldTypes[4] = 12;
			fieldIndexes.put("CodeTypeName", Integer.valueOf(4));
			getters[5] = c.getMethod("getDescription", (Class[])null);
			fieldTypes[5] = 12;
			fieldIndexes.put("Description", Integer.valueOf(5));
			getters[6] = c.getMethod("getCodeValue", (Class[])null);
			fieldTypes[6] = 12;
			fieldIndexes.put("CodeValue", Integer.valueOf(6));
			getters[7] = c.getMethod("getSequenceNumber", (Class[])null);
			fieldTypes[7] = 9;
			fieldIndexes.put("SequenceNumber", Integer.valueOf(7));
			getters[8] = c.getMethod("getCodeTypeScope", (Class[])null);
			// CodeTypeScope has its own type code and no setter.
			fieldTypes[8] = 146;
			fieldIndexes.put("CodeTypeScope", Integer.valueOf(8));
			getters[9] = c.getMethod("getColor", (Class[])null);
			fieldTypes[9] = 9;
			fieldIndexes.put("Color", Integer.valueOf(9));
			getters[10] = c.getMethod("getCreateDate", (Class[])null);
			fieldTypes[10] = 4;
			fieldIndexes.put("CreateDate", Integer.valueOf(10));
			getters[11] = c.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[11] = 4;
			fieldIndexes.put("LastUpdateDate", Integer.valueOf(11));
			getters[12] = c.getMethod("getCreateUser", (Class[])null);
			fieldTypes[12] = 12;
			fieldIndexes.put("CreateUser", Integer.valueOf(12));
			getters[13] = c.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[13] = 12;
			fieldIndexes.put("LastUpdateUser", Integer.valueOf(13));
			getters[14] = c.getMethod("getCodeConcatName", (Class[])null);
			fieldTypes[14] = 12;
			fieldIndexes.put("CodeConcatName", Integer.valueOf(14));
			
			// Setter indexes are numbered separately from getter indexes. Description is getter 5
			// but setter 3, so a setter must be found through writableFieldIndexes, not
			// fieldIndexes.
			setters[0] = c.getMethod("setObjectId", objectIdClass );
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
			setters[1] = c.getMethod("setParentObjectId", objectIdClass );
			setterTypes[1] = 10;
			writableFieldIndexes.put("ParentObjectId", Integer.valueOf(1));
			setters[2] = c.getMethod("setCodeTypeObjectId", objectIdClass );
			setterTypes[2] = 10;
			writableFieldIndexes.put("CodeTypeObjectId", Integer.valueOf(2));
			setters[3] = c.getMethod("setDescription", stringClass );
			setterTypes[3] = 12;
			writableFieldIndexes.put("Description", Integer.valueOf(3));
			setters[4] = c.getMethod("setCodeValue", stringClass );
			setterTypes[4] = 12;
			writableFieldIndexes.put("CodeValue", Integer.valueOf(4));
			// SequenceNumber and Color setters take a primitive int, and both fields are also
			// listed as non-nullable below.
			setters[5] = c.getMethod("setSequenceNumber", intPrimitiveClass);
			setterTypes[5] = 9;
			writableFieldIndexes.put("SequenceNumber", Integer.valueOf(5));
			setters[6] = c.getMethod("setColor", intPrimitiveClass);
			setterTypes[6] = 9;
			writableFieldIndexes.put("Color", Integer.valueOf(6));
		}
		catch(NoSuchMethodException e)
		{
			// Keeps the reflection exception as the cause so the missing method name stays in the
			// stack trace.
			throw new BusinessObjectException("Unable to initialize ActivityCodeHelper object", e);
		}
		
		
		
		// CodeTypeScope and CodeConcatName are non-nullable but have no setters in this helper.
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("CodeTypeObjectId");
		nonNullableFields.add("Color");
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("CodeValue");
		nonNullableFields.add("CodeTypeScope");
		nonNullableFields.add("CodeConcatName");
		
		cacheVarCharLengths();
	}
	
	@Override
	public String[] getRequiredCreateFields()
	{
		return ActivityCode.getRequiredCreateFields();
	}
	
	@Override
	public String[] getAllFields()
	{
		return ActivityCode.getAllFields();
	}
	
	@Override
	public String[] getFilterableFields()
	{
		return ActivityCode.getFilterableFields();
	}
	
	@Override
	public String[] getWritableFields()
	{
		return ActivityCode.getWritableFields();
	}
	
	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return ActivityCode.getInternalDefaultLoadFields();
	}
    
	@Override
	public String[] getMinimumXMLExportFields()
	{
		return ActivityCode.getMinimumXMLExportFields();
	}
	
	/**
	 * Returns the full field list, the same as getAllFields.
	 */
	@Override
	public String[] getMainFields()
	{
		return ActivityCode.getAllFields();
	}
	
	@Override
	protected BusinessObjectDef getDef()
	{
		return ActivityCodeDef.ACTIVITYCODE_DEF;
	}
	
	@Override
	public ActivityCode newBusinessObject(Session s)
	{
		return new ActivityCode(s);
	}
	
	@Override
	public ActivityCode newBusinessObject(Session s, ObjectId objId) throws BusinessObjectException
	{
		return new ActivityCode(s, objId);
	}
	
	/**
	 * Returns null for a null or empty row set instead of building an object. Any exception from
	 * the row-set constructor is rethrown as BusinessObjectException with the same message and
	 * cause.
	 */
	protected ActivityCode createFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
	{
		try
		{
			if (rowSet == null || rowSet.size() == 0)
				return null;
			return new ActivityCode(session, rowSet, iIndex);
		}
		catch (Exception e)
		{
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}
	
	@Override
	public ActivityCode[] createBusinessObjectArray(int iSize)
	{
		return new ActivityCode[iSize];
	}
	
	@Override
	public BOIterator<ActivityCode> load(
		Session session,
		String[] fields,
		String sWhereClause,
		String sOrderBy,
		PRequestOptions options,
		RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		// Loads across all activity codes, passing the default load fields and the full field set
		// alongside the caller's fields, options and transaction id.
		return BOHelperBase.queryObjectsWhere(session, ActivityCodeDef.ACTIVITYCODE_DEF, 
				fields, ActivityCode.getInternalDefaultLoadFields(), ActivityCode.getInternalAllFieldsSet(), sWhereClause,
				sOrderBy, options, txId);
	}
	
	@Override
	public BOIterator<ActivityCode> load(
		Session session,
		String[] fields,
		ObjectId[] objIds,
		PRequestOptions options,
		RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.loadObjectsById(session, ActivityCodeDef.ACTIVITYCODE_DEF, 
				fields, ActivityCode.getInternalDefaultLoadFields(), ActivityCode.getInternalAllFieldsSet(), objIds, options, txId);
	}
	
	/**
	 * toArray with an ActivityCode[] target throws ArrayStoreException if the raw list holds any
	 * other type; the same cast applies in update and delete.
	 */
	@Override
	public ObjectId[] create(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return ActivityCode.create(session, (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]));
	}    
	
	@Override
	protected ObjectId[] createObjects(
		Session session,
		List alObjects,
		PRequestOptions opt,
		RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
	{
		// The protected path bypasses ActivityCode.create and hands BOHelperBase the required
		// create fields directly, along with options and transaction id.
		return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]), opt, txId);
	}
	
	@Override
	public BOIterator<ActivityCode> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// A null parent loads enterprise-wide through the session's load manager, and a code type
		// parent loads all of its codes. An assignment parent yields its single code wrapped in a
		// DetachedBOIterator, ignoring sWhereClause and sOrderBy.
		if(boParent == null)
			return session.getEnterpriseLoadManager().loadActivityCodes(fields, sWhereClause, sOrderBy);
		else if(boParent instanceof ActivityCodeType)
			return ((ActivityCodeType)boParent).loadAllActivityCodes(fields, sWhereClause, sOrderBy);
		else if(boParent instanceof ActivityCodeAssignment)
			return new DetachedBOIterator<ActivityCode>(((ActivityCodeAssignment)boParent).loadActivityCode(fields));
		// Reached for any parent type other than null, ActivityCodeType or ActivityCodeAssignment.
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}
	
	@Override
	public BOIterator<ActivityCode> load(
		Session session,
		BusinessObject boParent, 
		String[] fields,
		String  sWhereClause,
		String  sOrderBy,
		PRequestOptions options,
		RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same three cases as the overload above, but each goes through BOHelperBase with options
		// and transaction id. The paired arrays join parent to child: a code type's ObjectId to
		// CodeTypeObjectId, or an assignment's ActivityCodeObjectId to the code's ObjectId. Here
		// the assignment case passes on the where and order clauses.
		if(boParent == null)
			return BOHelperBase.queryObjectsWhere(session, ActivityCodeDef.ACTIVITYCODE_DEF, 
					fields, ActivityCode.getInternalDefaultLoadFields(), ActivityCode.getInternalAllFieldsSet(), sWhereClause,
					sOrderBy, options, txId);
		else if(boParent instanceof ActivityCodeType)
		return BOHelperBase.queryObjects(
			boParent, ActivityCodeDef.ACTIVITYCODE_DEF, ActivityCode.getInternalDefaultLoadFields(), fields,
			sWhereClause, sOrderBy, new String[] {"ObjectId"},
			new String[] {"CodeTypeObjectId"}, ActivityCode.getInternalAllFieldsSet(), options, txId);
		else if(boParent instanceof ActivityCodeAssignment)
			return BOHelperBase.queryObjects(
				boParent, ActivityCodeDef.ACTIVITYCODE_DEF, ActivityCode.getInternalDefaultLoadFields(), fields,
				sWhereClause, sOrderBy, new String[] {"ActivityCodeObjectId"},
				new String[] {"ObjectId"}, ActivityCode.getInternalAllFieldsSet(), options, txId);
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}
	
	@Override
	public BOIterator<ActivityCode> load(
		Session session, 
		String[] fields, 
		ObjectId[] objIds
		)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return ActivityCode.load(session, fields, objIds);
	}
	
	@Override
	public ActivityCode load(Session session, String[] fields, ObjectId objId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return ActivityCode.load(session, fields, objId);
	}
	
	@Override
	public void update(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		ActivityCode.update(session, (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]));
	}
	
	@Override
	protected void updateObjects(
		Session session,
		List alObjects,
		PRequestOptions opt,
		RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.updateObjects(session, (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]), opt, txId);
	}
	
	@Override
	public void delete(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		ActivityCode.delete(session, (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]));
	}
	
	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Always throws, whatever the list or replacement id; callers must use delete without a
		// replacement parent.
		throw new BusinessObjectException("ActivityCode objects may not be deleted with a replacement parent.");
	}
	
	@Override
	protected void deleteObjects(
		Session session,
		List alObjects,
		PRequestOptions opt,
		RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes a null replacement, matching the refusal of replacement-parent deletes above.
		BOHelperBase.deleteObjectsWithReplacement(session, (ActivityCode[])alObjects.toArray(new ActivityCode[alObjects.size()]), null, opt, txId);
	}
	
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i)
		throws BusinessObjectException
	{
		// May return null when the row set is null or empty, as createFromRowSet does.
		return (BusinessObject)createFromRowSet(session, set, i);
	}
}
