/*
 * Describes the Relationship business object to the generic helper framework and routes its
 * create, load, update and delete calls. The constructor builds reflective tables: each readable
 * field name maps to an index into parallel getter and type-code arrays, and each writable field
 * name maps to an index into a smaller pair of setter arrays. It also records which object-id
 * fields point at Activity or Project and which fields may not be null. The field-list methods
 * hand back Relationship's own static lists, while the persistence methods call either
 * Relationship's static API or the shared BOHelperBase routines with DependencyDef.DEPENDENCY_DEF.
 * Parent-based loads branch on the parent's runtime type, and an unrecognised parent raises
 * BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 Helper class for {@link Relationship} business object.

 @see Relationship
 */
public class RelationshipHelper extends BOHelperImpl<Relationship> implements InternalBOHelper<Relationship>
{
	/**
	 * Package-private constructor that fills every table the base helper reads by name or index. A
	 * getter or setter named below that Relationship lacks makes getMethod throw
	 * NoSuchMethodException, which is rethrown as BusinessObjectException, so construction either
	 * completes or fails outright.
	 */
	RelationshipHelper()
		throws BusinessObjectException
	{
		super("Relationship",false,false,false);
	    global=false;
		keyFields.add("ObjectId");
		pluralName="Relationships";
		defaultParentClassName="Project";
		loggingFieldName="";
		wsdlGroup="Activity";
		wsdlVersion="V1";

		// Size 33 matches getter indices 0 through 32 filled below. Adding a readable field means
		// enlarging all three arrays together, otherwise storing at the new index throws
		// ArrayIndexOutOfBoundsException.
		fieldIndexes=new HashMap<String,Integer>(33);
		getters=new Method[33];
		fieldTypes=new int[33];

		// Size 8 matches setter indices 0 through 7; only the fields registered here can be
		// written through the helper.
		writableFieldIndexes=new HashMap<String,Integer>(8);
		setters=new Method[8];
		setterTypes=new int[8];

		// Maps each object-id field to the name of the type it refers to: the two activity ids to
		// Activity and the two project ids to Project.
		objectIdClassNames.put("PredecessorActivityObjectId",
			"Activity");

		objectIdClassNames.put("PredecessorProjectObjectId",
			"Project");

		objectIdClassNames.put("SuccessorActivityObjectId",
			"Activity");

		objectIdClassNames.put("SuccessorProjectObjectId",
			"Project");

		// Two load-method names are registered for each of Activity and Project, one for the
		// successor side and one for the predecessor side.
		addLoadAssociation("Activity","loadSuccessorActivity");
		addLoadAssociation("Activity","loadPredecessorActivity");
		addLoadAssociation("Project","loadSuccessorProject");
		addLoadAssociation("Project","loadPredecessorProject");

		// Holds exactly one pair, the predecessor and successor activity ids.
		drivingReferences=new String[][] {
		new String[] {"PredecessorActivityObjectId","SuccessorActivityObjectId"}};

		// Only the activity ids are entered here; the project ids appear in objectIdClassNames
		// alone.
		referencedObjects.put("SuccessorActivityObjectId","Activity");
		referencedObjects.put("PredecessorActivityObjectId","Activity");


		Method method;

		Class<Relationship> CLASS_RELATIONSHIP=Relationship.class;


		// Every block follows the same four steps: look up a no-argument getter, store it at index
		// i, record its type code at i, and map the field name to i. The name map and the arrays
		// must agree, because lookups by name land on whatever sits at the stored index.
		try {
			method=CLASS_RELATIONSHIP.getMethod("getObjectId",(Class[])null);
			getters[0]=method;
			fieldTypes[0]=10;
			fieldIndexes.put("ObjectId",new Integer(0));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorActivityObjectId",(Class[])null);
			getters[1]=method;
			fieldTypes[1]=10;
			fieldIndexes.put("SuccessorActivityObjectId",new Integer(1));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorActivityType",(Class[])null);
			getters[2]=method;
			fieldTypes[2]=102;
			fieldIndexes.put("SuccessorActivityType",new Integer(2));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorActivityType",(Class[])null);
			getters[3]=method;
			fieldTypes[3]=102;
			fieldIndexes.put("PredecessorActivityType",new Integer(3));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorActivityObjectId",(Class[])null);
			getters[4]=method;
			fieldTypes[4]=10;
			fieldIndexes.put("PredecessorActivityObjectId",new Integer(4));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorProjectObjectId",(Class[])null);
			getters[5]=method;
			fieldTypes[5]=10;
			fieldIndexes.put("SuccessorProjectObjectId",new Integer(5));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorProjectObjectId",(Class[])null);
			getters[6]=method;
			fieldTypes[6]=10;
			fieldIndexes.put("PredecessorProjectObjectId",new Integer(6));

			method=CLASS_RELATIONSHIP.getMethod("getType",(Class[])null);
			getters[7]=method;
			fieldTypes[7]=127;
			fieldIndexes.put("Type",new Integer(7));

			method=CLASS_RELATIONSHIP.getMethod("getComments",(Class[])null);
			getters[8]=method;
			fieldTypes[8]=12;
			fieldIndexes.put("Comments",new Integer(8));

			// A field keeps the same type code in its getter and setter tables even when the
			// indices differ: Lag is 6 both at fieldTypes[9] and at setterTypes[7].
			method=CLASS_RELATIONSHIP.getMethod("getLag",(Class[])null);
			getters[9]=method;
			fieldTypes[9]=6;
			fieldIndexes.put("Lag",new Integer(9));

			method=CLASS_RELATIONSHIP.getMethod("getArls",(Class[])null);
			getters[10]=method;
			fieldTypes[10]=4;
			fieldIndexes.put("Arls",new Integer(10));

			method=CLASS_RELATIONSHIP.getMethod("getAref",(Class[])null);
			getters[11]=method;
			fieldTypes[11]=4;
			fieldIndexes.put("Aref",new Integer(11));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorActivityName",(Class[])null);
			getters[12]=method;
			fieldTypes[12]=12;
			fieldIndexes.put("SuccessorActivityName",new Integer(12));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorActivityName",(Class[])null);
			getters[13]=method;
			fieldTypes[13]=12;
			fieldIndexes.put("PredecessorActivityName",new Integer(13));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorActivityId",(Class[])null);
			getters[14]=method;
			fieldTypes[14]=12;
			fieldIndexes.put("SuccessorActivityId",new Integer(14));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorActivityId",(Class[])null);
			getters[15]=method;
			fieldTypes[15]=12;
			fieldIndexes.put("PredecessorActivityId",new Integer(15));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorProjectId",(Class[])null);
			getters[16]=method;
			fieldTypes[16]=12;
			fieldIndexes.put("SuccessorProjectId",new Integer(16));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorProjectId",(Class[])null);
			getters[17]=method;
			fieldTypes[17]=12;
			fieldIndexes.put("PredecessorProjectId",new Integer(17));

			method=CLASS_RELATIONSHIP.getMethod("getCreateDate",(Class[])null);
			getters[18]=method;
			fieldTypes[18]=4;
			fieldIndexes.put("CreateDate",new Integer(18));

			method=CLASS_RELATIONSHIP.getMethod("getLastUpdateDate",(Class[])null);
			getters[19]=method;
			fieldTypes[19]=4;
			fieldIndexes.put("LastUpdateDate",new Integer(19));

			method=CLASS_RELATIONSHIP.getMethod("getCreateUser",(Class[])null);
			getters[20]=method;
			fieldTypes[20]=12;
			fieldIndexes.put("CreateUser",new Integer(20));

			method=CLASS_RELATIONSHIP.getMethod("getLastUpdateUser",(Class[])null);
			getters[21]=method;
			fieldTypes[21]=12;
			fieldIndexes.put("LastUpdateUser",new Integer(21));

			// The five fields from here through index 26 share one type code, and all five are
			// also listed as non-nullable below.
			method=CLASS_RELATIONSHIP.getMethod("getIsPredecessorBaseline",(Class[])null);
			getters[22]=method;
			fieldTypes[22]=2;
			fieldIndexes.put("IsPredecessorBaseline",new Integer(22));

			method=CLASS_RELATIONSHIP.getMethod("getIsSuccessorBaseline",(Class[])null);
			getters[23]=method;
			fieldTypes[23]=2;
			fieldIndexes.put("IsSuccessorBaseline",new Integer(23));

			method=CLASS_RELATIONSHIP.getMethod("getDriving",(Class[])null);
			getters[24]=method;
			fieldTypes[24]=2;
			fieldIndexes.put("Driving",new Integer(24));

			method=CLASS_RELATIONSHIP.getMethod("getIsSuccessorTemplate",(Class[])null);
			getters[25]=method;
			fieldTypes[25]=2;
			fieldIndexes.put("IsSuccessorTemplate",new Integer(25));

			method=CLASS_RELATIONSHIP.getMethod("getIsPredecessorTemplate",(Class[])null);
			getters[26]=method;
			fieldTypes[26]=2;
			fieldIndexes.put("IsPredecessorTemplate",new Integer(26));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorStartDate",(Class[])null);
			getters[27]=method;
			fieldTypes[27]=1;
			fieldIndexes.put("SuccessorStartDate",new Integer(27));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorFinishDate",(Class[])null);
			getters[28]=method;
			fieldTypes[28]=7;
			fieldIndexes.put("SuccessorFinishDate",new Integer(28));

			method=CLASS_RELATIONSHIP.getMethod("getSuccessorWbsName",(Class[])null);
			getters[29]=method;
			fieldTypes[29]=12;
			fieldIndexes.put("SuccessorWbsName",new Integer(29));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorStartDate",(Class[])null);
			getters[30]=method;
			fieldTypes[30]=1;
			fieldIndexes.put("PredecessorStartDate",new Integer(30));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorFinishDate",(Class[])null);
			getters[31]=method;
			fieldTypes[31]=7;
			fieldIndexes.put("PredecessorFinishDate",new Integer(31));

			method=CLASS_RELATIONSHIP.getMethod("getPredecessorWbsName",(Class[])null);
			getters[32]=method;
			fieldTypes[32]=12;
			fieldIndexes.put("PredecessorWbsName",new Integer(32));


			// Needed because setType takes a RelationshipType parameter and getMethod matches
			// parameter types exactly, so a broader type would not find it.
			Class<? extends EnumType> CLASS_ENUM_RELATIONSHIPTYPE=RelationshipType.class;


			// Setter indices are numbered separately from getter indices: Type is getter 7 but
			// setter 5. The writable set is ObjectId, the four object ids, Type, Comments and Lag;
			// every other field is read-only through this helper.
			method=CLASS_RELATIONSHIP.getMethod("setObjectId",objectIdClass);
			setters[0]=method;
			setterTypes[0]=10;
			writableFieldIndexes.put("ObjectId",new Integer(0));

			method=CLASS_RELATIONSHIP.getMethod("setSuccessorActivityObjectId",objectIdClass);
			setters[1]=method;
			setterTypes[1]=10;
			writableFieldIndexes.put("SuccessorActivityObjectId",new Integer(1));

			method=CLASS_RELATIONSHIP.getMethod("setPredecessorActivityObjectId",objectIdClass);
			setters[2]=method;
			setterTypes[2]=10;
			writableFieldIndexes.put("PredecessorActivityObjectId",new Integer(2));

			method=CLASS_RELATIONSHIP.getMethod("setSuccessorProjectObjectId",objectIdClass);
			setters[3]=method;
			setterTypes[3]=10;
			writableFieldIndexes.put("SuccessorProjectObjectId",new Integer(3));

			method=CLASS_RELATIONSHIP.getMethod("setPredecessorProjectObjectId",objectIdClass);
			setters[4]=method;
			setterTypes[4]=10;
			writableFieldIndexes.put("PredecessorProjectObjectId",new Integer(4));

			method=CLASS_RELATIONSHIP.getMethod("setType",new Class[] {CLASS_ENUM_RELATIONSHIPTYPE});
			setters[5]=method;
			setterTypes[5]=127;
			writableFieldIndexes.put("Type",new Integer(5));

			method=CLASS_RELATIONSHIP.getMethod("setComments",stringClass);
			setters[6]=method;
			setterTypes[6]=12;
			writableFieldIndexes.put("Comments",new Integer(6));

			method=CLASS_RELATIONSHIP.getMethod("setLag",durationClass);
			setters[7]=method;
			setterTypes[7]=6;
			writableFieldIndexes.put("Lag",new Integer(7));

		} catch (NoSuchMethodException e) {
			// Keeps the reflective lookup failure as the cause so the name of the missing method
			// is not lost.
			throw new BusinessObjectException(
				"Unable to initialize RelationshipHelper object",e);
		}

		// Seventeen fields are marked non-nullable, including several with no setter, such as the
		// start, finish and WBS name fields.
		nonNullableFields.add("SuccessorActivityObjectId");
		nonNullableFields.add("IsPredecessorTemplate");
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("PredecessorActivityObjectId");
		nonNullableFields.add("Driving");
		nonNullableFields.add("IsSuccessorTemplate");
		nonNullableFields.add("PredecessorStartDate");
		nonNullableFields.add("PredecessorFinishDate");
		nonNullableFields.add("IsSuccessorBaseline");
		nonNullableFields.add("SuccessorActivityType");
		nonNullableFields.add("Type");
		nonNullableFields.add("PredecessorActivityType");
		nonNullableFields.add("SuccessorStartDate");
		nonNullableFields.add("PredecessorWbsName");
		nonNullableFields.add("IsPredecessorBaseline");
		nonNullableFields.add("SuccessorWbsName");
		nonNullableFields.add("SuccessorFinishDate");

		// Runs only after every table above has been filled, as the last step of construction.
		cacheVarCharLengths();

	}

	/**
	 Get an array that contains the names of all of the fields that are
	 required for the createXXX() methods.

	 @return the required create fields
	 */
	@Override
	public String[] getRequiredCreateFields()
	{
		// All of these field-list methods return Relationship's static arrays unchanged, so the
		// helper and the object class report identical lists.
		return(Relationship.getRequiredCreateFields());
	}

	/**
	 Get an array that contains the names of all of the fields that are
	 part of the Relationship business object.

	 @return all of the fields
	 */
	@Override
	public String[] getAllFields()
	{
		return(Relationship.getAllFields());
	}

	/**
	 Get an array that contains the names of all of the fields of the
	 Relationship business object that make sense for filtering.

	 @return all of the fields that make sense for filtering
	 */
	@Override
	public String[] getFilterableFields()
	{
		return(Relationship.getFilterableFields());
	}

	/**
	 Get an array that contains the names of all of the fields of the
	 Relationship business object that are writable, and therefore can
	 be used as update fields.

	 @return all of the updateable fields
	 */
	@Override
	public String[] getWritableFields()
	{
		return(Relationship.getWritableFields());
	}

	/**
	 Get an array that contains the names of the fields of the
	 Relationship business object that are used by default during
	 <i>load</i> requests.

	 @return the default set of fields used for <i>load</i> operations
	 */
	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return(Relationship.getInternalDefaultLoadFields());
	}

	/**
	 Return an array of the minimum set of fields that should be exported
	 for a Relationship in XML.

	 @return the minimum export fields
	 */
	@Override
	public String[] getMinimumXMLExportFields()
	{
		return(Relationship.getMinimumXMLExportFields());
	}

	/**
	 Get an array that contains the names of the main fields of the
	 Relationship business object.

	 @return the main fields
	 */
	@Override
	public String[] getMainFields()
	{
		// Returns the all-fields list, so for Relationship the main fields and all fields are the
		// same set.
		return(Relationship.getAllFields());
	}

	@Override
	protected BusinessObjectDef getDef()
	{
		// The same definition is passed to every BOHelperBase call in this helper.
		return(DependencyDef.DEPENDENCY_DEF);
	}

	@Override
	public Relationship newBusinessObject(Session session)
	{
		return(new Relationship(session));
	}

	@Override
	public Relationship newBusinessObject(Session session, ObjectId objectId)
		throws BusinessObjectException
	{
		return(new Relationship(session,objectId));
	}

	/**
	 * A null or empty row set yields null instead of an object. The index is not checked against
	 * the row set size here; any exception the Relationship constructor throws is wrapped in
	 * BusinessObjectException carrying the original message.
	 */
	protected Relationship createFromRowSet(
			Session session,PrmRowSet rowSet,int index)
		throws BusinessObjectException
	{
		try {
			if(rowSet==null || rowSet.size()==0) {
				return(null);
			} else {
				return(new Relationship(session,rowSet,index));
			}
		} catch(Exception e) {
			throw new BusinessObjectException(e.getMessage(),e);
		}
	}

	@Override
	public Relationship[] createBusinessObjectArray(int iSize)
	{
		// The returned array has iSize slots, all null until filled by the caller.
		return(new Relationship[iSize]);
	}

	@Override
	public BOIterator<Relationship> load(Session session,
		String[] fields, String sWhereClause, String sOrderBy,
		PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Query without a parent: the caller's fields, the default load fields and the full field
		// set all go to queryObjectsWhere with the where clause, ordering, options and
		// transaction.
		return(BOHelperBase.queryObjectsWhere(session,
			DependencyDef.DEPENDENCY_DEF,fields,
			Relationship.getInternalDefaultLoadFields(),
			Relationship.getInternalAllFieldsSet(),
			sWhereClause,sOrderBy,options,txId));
	}

	@Override
	public BOIterator<Relationship> load(Session session,
		String[] fields, ObjectId[] objIds, PRequestOptions options,
		RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same shape as the where-clause load, but selects rows by the given object ids.
		return(BOHelperBase.loadObjectsById(session,
			DependencyDef.DEPENDENCY_DEF,fields,
			Relationship.getInternalDefaultLoadFields(),
			Relationship.getInternalAllFieldsSet(),
			objIds,options,txId));
	}

	@Override
	public ObjectId[] create(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// toArray with a presized typed array fills that array; an element in the raw List that is
		// not a Relationship causes ArrayStoreException before any create is attempted.
		return(Relationship.create(session,
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()]))));
	}

	@Override
	protected ObjectId[] createObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes the required create fields from getRequiredCreateFields along with the objects,
		// options and transaction.
		return(BOHelperBase.createObjects(session,
			getRequiredCreateFields(),
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()])),opt,txId));
	}


	/**
	 * A null parent loads across the enterprise through the session's load manager. An Activity
	 * parent uses its successor-relationship loader, while Project and BaselineProject use their
	 * own relationship loaders; any other parent type falls through to the exception.
	 */
	@Override
	public BOIterator<Relationship> load(Session session,
		BusinessObject boParent, String[] fields,
		String sWhereClause, String sOrderBy)
		throws ServerException,NetworkException,BusinessObjectException
	{
		if (boParent == null) {
			return(session.getEnterpriseLoadManager().loadRelationships(
				fields,sWhereClause,sOrderBy));
		} else if(boParent instanceof Project) {
			return(((Project)boParent).
				loadRelationships(fields,sWhereClause,sOrderBy));
		} else if(boParent instanceof Activity) {
			return(((Activity)boParent).
				loadSuccessorRelationships(fields,sWhereClause,sOrderBy));
		} else if(boParent instanceof BaselineProject) {
			return(((BaselineProject)boParent).
				loadRelationships(fields,sWhereClause,sOrderBy));
		}

		throw new BusinessObjectException(
			"Invalid parent for this type of business object.");
	}

	@Override
	public BOIterator<Relationship> load(Session session,
		BusinessObject boParent, String[] fields,
		String sWhereClause, String sOrderBy,
		PRequestOptions options, RemoteTXId txId)
		throws ServerException,NetworkException,BusinessObjectException
	{
		// For example, an Activity parent whose ObjectId is 42 selects the relationships whose
		// PredecessorActivityObjectId equals 42. A null parent takes the same query as the
		// where-clause load above.
		if(boParent==null) {
			return(BOHelperBase.queryObjectsWhere(session,
				DependencyDef.DEPENDENCY_DEF,fields,
				Relationship.getInternalDefaultLoadFields(),
				Relationship.getInternalAllFieldsSet(),
				sWhereClause,sOrderBy,options,txId));
		} else if(boParent instanceof Project) {
			// Project and baseline parents pass null for both key-name arrays, unlike the Activity
			// branch, which pairs the parent's ObjectId with PredecessorActivityObjectId.
			return(BOHelperBase.queryObjects(boParent,
				DependencyDef.DEPENDENCY_DEF,
				Relationship.getInternalDefaultLoadFields(),fields,
				sWhereClause,sOrderBy,null,null,
				Relationship.getInternalAllFieldsSet(),
				options,txId));
		} else if(boParent instanceof Activity) {
			// an activity parent loads the relationships it is the predecessor of
			return(BOHelperBase.queryObjects(boParent,
				DependencyDef.DEPENDENCY_DEF,
				Relationship.getInternalDefaultLoadFields(),fields,
				sWhereClause,sOrderBy,new String[] {"ObjectId"},
				new String[] {"PredecessorActivityObjectId"},
				Relationship.getInternalAllFieldsSet(),options,txId));
		} else if(boParent instanceof BaselineProject) {
			return(BOHelperBase.queryObjects(boParent,
				DependencyDef.DEPENDENCY_DEF,
				Relationship.getInternalDefaultLoadFields(),fields,
				sWhereClause,sOrderBy,null,null,
				Relationship.getInternalAllFieldsSet(),
				options,txId));
		}

		// Reached only when the parent is none of the three handled types.
		throw new BusinessObjectException(
			"Invalid parent for this type of business object.");

	}

	@Override
	public BOIterator<Relationship> load(Session session, String[] fields,
		ObjectId[] objIds)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Both id-based loads delegate to Relationship's static load, one for an array of ids and
		// one for a single id.
		return(Relationship.load(session,fields,objIds));
	}

	@Override
	public Relationship load(Session session, String[] fields, ObjectId objId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return(Relationship.load(session,fields,objId));
	}

	@Override
	public void update(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Converts the list to a typed array the same way as create, then delegates to
		// Relationship's static update.
		Relationship.update(session,
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()])));
	}

	@Override
	protected void updateObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Option- and transaction-aware update path that goes straight to BOHelperBase instead of
		// through Relationship.
		BOHelperBase.updateObjects(session,
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()])),opt,txId);
	}

	@Override
	public void delete(Session session, List alObjects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Converts the list to a typed array and delegates to Relationship's static delete.
		Relationship.delete(session,
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()])));
	}

	@Override
	public void delete(Session session, List alObjects,
		ObjectId replacementParent)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Always throws, whatever the arguments, because replacement-parent deletion is not
		// supported for this type.
		throw new BusinessObjectException(
			"Relationship objects may not " +
			"be deleted with a replacement parent.");
	}

	@Override
	protected void deleteObjects(Session session, List alObjects,
		PRequestOptions opt, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes null as the third argument, alongside the caller's options and transaction.
		BOHelperBase.deleteObjects(session,
			((Relationship[])alObjects.toArray(
			new Relationship[alObjects.size()])),null,opt,txId);
	}

	@Override
	protected BusinessObject newBusinessObjectFromRowSet(
			Session session,PrmRowSet rowSet,int rowIdx)
		throws BusinessObjectException
	{
		// Routes the base class's row-set construction through createFromRowSet, so it gets the
		// same null result for an empty or null row set.
		return createFromRowSet(session,rowSet,rowIdx);
	}

}
