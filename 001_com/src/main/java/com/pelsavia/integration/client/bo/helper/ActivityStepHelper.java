/*
 * Registers the ActivityStep business object with the client framework and routes its create,
 * load, update and delete operations. The constructor fills inherited tables: reflective getters
 * and setters with their type codes, object-id class names, load associations, fill-down fields
 * and non-nullable fields. The other methods delegate to static methods on ActivityStep or to
 * BOHelperBase with ActivityStepDef.ACTIVITYSTEP_DEF. Loading under a parent dispatches on the
 * parent's runtime type: none, Project, Activity, WBS or BaselineProject, and any other parent is
 * rejected. Deleting with a replacement parent is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Helper object for {@linkplain ActivityStep Activity Step BOs}.
 *
 * @see ActivityStep
 */
public class ActivityStepHelper extends BOHelperImpl<ActivityStep> implements
		InternalBOHelper<ActivityStep> {
	/**
	 * The constructor is package-private. If ActivityStep lacks any listed accessor, construction
	 * fails with a BusinessObjectException and no helper is built.
	 */
	ActivityStepHelper() throws BusinessObjectException {
		super("ActivityStep", false, true, false);
		this.global = false;
		// Keyed by the single ObjectId field, unlike the two-field key of ActivityStepDelete.
		this.keyFields.add("ObjectId");
		this.pluralName = "ActivitySteps";
		this.defaultParentClassName = "Project";
		// Name is the field used for logging; the delete helper leaves this empty.
		this.loggingFieldName = "Name";
		this.wsdlGroup = "Activity";
		this.wsdlVersion = "V1";

		// Sized for twenty readable and eight writable fields. Each array must be at least one
		// larger than the highest slot filled below, or the assignment throws
		// ArrayIndexOutOfBoundsException.
		fieldIndexes = new HashMap<String, Integer>(20);
		getters = new Method[20];
		fieldTypes = new int[20];
		writableFieldIndexes = new HashMap<String, Integer>(8);
		setters = new Method[8];
		setterTypes = new int[8];
		objectIdClassNames.put("ActivityObjectId", "Activity");
		objectIdClassNames.put("ProjectObjectId", "Project");
		objectIdClassNames.put("WBSObjectId", "WBS");
		// Maps an association name to the name of a loader method, for example Activity to
		// loadActivity.
		addLoadAssociation("Activity", "loadActivity");
		addLoadAssociation("Project", "loadProject");
		addLoadAssociation("UDFValue", "loadUDFValues");
		// ProjectObjectId and ActivityObjectId are the fill-down fields. ActivityObjectId is the
		// only driving reference and is recorded as pointing to an Activity.
		fillDownFields = new String[] { "ProjectObjectId", "ActivityObjectId" };
		drivingReferences = new String[][] { { "ActivityObjectId" } };
		referencedObjects.put("ActivityObjectId", "Activity");
		Class<ActivityStep> boClass = ActivityStep.class;
		try {
			// Reflective accessors for each field, paired with its field type code
			getters[0] = boClass.getMethod("getObjectId", (Class[]) null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", 0);
			getters[1] = boClass.getMethod("getActivityObjectId",
					(Class[]) null);
			fieldTypes[1] = 10;
			fieldIndexes.put("ActivityObjectId", 1);
			getters[2] = boClass.getMethod("getActivityId", (Class[]) null);
			fieldTypes[2] = 12;
			fieldIndexes.put("ActivityId", 2);
			getters[3] = boClass.getMethod("getProjectObjectId",
					(Class[]) null);
			fieldTypes[3] = 10;
			fieldIndexes.put("ProjectObjectId", 3);
			getters[4] = boClass.getMethod("getProjectId", (Class[]) null);
			fieldTypes[4] = 12;
			fieldIndexes.put("ProjectId", 4);
			getters[5] = boClass.getMethod("getName", (Class[]) null);
			fieldTypes[5] = 12;
			fieldIndexes.put("Name", 5);
			getters[6] = boClass.getMethod("getIsCompleted", (Class[]) null);
			fieldTypes[6] = 2;
			fieldIndexes.put("IsCompleted", 6);
			getters[7] = boClass.getMethod("getWeight", (Class[]) null);
			fieldTypes[7] = 5;
			fieldIndexes.put("Weight", 7);
			getters[8] = boClass.getMethod("getDescription", (Class[]) null);
			fieldTypes[8] = 12;
			fieldIndexes.put("Description", 8);
			getters[9] = boClass.getMethod("getSequenceNumber", (Class[]) null);
			fieldTypes[9] = 9;
			fieldIndexes.put("SequenceNumber", 9);
			getters[10] = boClass.getMethod("getPercentComplete",
					(Class[]) null);
			fieldTypes[10] = 11;
			fieldIndexes.put("PercentComplete", 10);
			getters[11] = boClass.getMethod("getActivityName", (Class[]) null);
			fieldTypes[11] = 12;
			fieldIndexes.put("ActivityName", 11);
			getters[12] = boClass.getMethod("getWBSObjectId", (Class[]) null);
			fieldTypes[12] = 10;
			fieldIndexes.put("WBSObjectId", 12);
			getters[13] = boClass.getMethod("getWeightPercent", (Class[]) null);
			fieldTypes[13] = 11;
			fieldIndexes.put("WeightPercent", 13);
			getters[14] = boClass.getMethod("getCreateDate", (Class[]) null);
			fieldTypes[14] = 4;
			fieldIndexes.put("CreateDate", 14);
			getters[15] = boClass.getMethod("getLastUpdateDate", (Class[]) null);
			fieldTypes[15] = 4;
			fieldIndexes.put("LastUpdateDate", 15);
			getters[16] = boClass.getMethod("getCreateUser", (Class[]) null);
			fieldTypes[16] = 12;
			fieldIndexes.put("CreateUser", 16);
			getters[17] = boClass.getMethod("getLastUpdateUser", (Class[]) null);
			fieldTypes[17] = 12;
			fieldIndexes.put("LastUpdateUser", 17);
			getters[18] = boClass.getMethod("getIsBaseline", (Class[]) null);
			fieldTypes[18] = 2;
			fieldIndexes.put("IsBaseline", 18);
			getters[19] = boClass.getMethod("getIsTemplate", (Class[]) null);
			fieldTypes[19] = 2;
			fieldIndexes.put("IsTemplate", 19);
			// Setter slots are numbered apart from getter slots: Name is getter slot 5 but setter
			// slot 2. Twelve fields have getters only, including ActivityId, ProjectObjectId,
			// WBSObjectId and the create and last-update fields.
			setters[0] = boClass.getMethod("setObjectId",
					ActivityStepHelper.objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", 0);
			setters[1] = boClass.getMethod("setActivityObjectId",
					ActivityStepHelper.objectIdClass);
			setterTypes[1] = 10;
			writableFieldIndexes.put("ActivityObjectId", 1);
			setters[2] = boClass.getMethod("setName",
					ActivityStepHelper.stringClass);
			setterTypes[2] = 12;
			writableFieldIndexes.put("Name", 2);
			setters[3] = boClass.getMethod("setIsCompleted",
					ActivityStepHelper.booleanClass);
			setterTypes[3] = 2;
			writableFieldIndexes.put("IsCompleted", 3);
			// getMethod matches parameter types exactly. That is why setWeight is looked up with
			// the primitive double class and setSequenceNumber below with the primitive int class.
			// If a setter took the boxed type instead, it would not be found and construction
			// would fail.
			setters[4] = boClass.getMethod("setWeight",
					ActivityStepHelper.doublePrimitiveClass);
			setterTypes[4] = 5;
			writableFieldIndexes.put("Weight", 4);
			setters[5] = boClass.getMethod("setDescription",
					ActivityStepHelper.stringClass);
			setterTypes[5] = 12;
			writableFieldIndexes.put("Description", 5);
			setters[6] = boClass.getMethod("setSequenceNumber",
					ActivityStepHelper.intPrimitiveClass);
			setterTypes[6] = 9;
			writableFieldIndexes.put("SequenceNumber", 6);
			setters[7] = boClass.getMethod("setPercentComplete",
					ActivityStepHelper.percentClass);
			setterTypes[7] = 11;
			writableFieldIndexes.put("PercentComplete", 7);
		} catch (NoSuchMethodException e) {
			throw new BusinessObjectException(
					"Unable to initialize ActivityStepHelper object", e);
		}
		// Some non-nullable fields, such as IsTemplate, IsBaseline, ProjectObjectId and
		// ActivityId, have no setter in the table above.
		nonNullableFields.add("IsTemplate");
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("ProjectObjectId");
		nonNullableFields.add("IsCompleted");
		nonNullableFields.add("ActivityObjectId");
		nonNullableFields.add("ActivityId");
		nonNullableFields.add("IsBaseline");
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("Name");
		// This is the last step, after every field table has been filled.
		cacheVarCharLengths();
	}

	@Override
	public String[] getRequiredCreateFields() {
		return ActivityStep.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields() {
		return ActivityStep.getAllFields();
	}

	@Override
	public String[] getFilterableFields() {
		return ActivityStep.getFilterableFields();
	}

	@Override
	public String[] getWritableFields() {
		return ActivityStep.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields() {
		return ActivityStep.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields() {
		return ActivityStep.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields() {
		// Returns the full field list, so main fields and all fields are the same here.
		return ActivityStep.getAllFields();
	}

	@Override
	protected BusinessObjectDef getDef() {
		return ActivityStepDef.ACTIVITYSTEP_DEF;
	}

	@Override
	public ActivityStep newBusinessObject(Session session) {
		return new ActivityStep(session);
	}

	@Override
	public ActivityStep newBusinessObject(Session session, ObjectId objectId)
			throws BusinessObjectException {
		return new ActivityStep(session, objectId);
	}

	protected ActivityStep createFromRowSet(Session session,
			PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
		try {
			// A null or empty row set gives null. iIndex is not checked against the size here. Any
			// exception, checked or unchecked, is rewrapped as a BusinessObjectException with the
			// same message.
			if (rowSet == null || (rowSet.size() == 0)) {
				return null;
			}
			return new ActivityStep(session, rowSet, iIndex);
		} catch (Exception e) {
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}

	@Override
	public ActivityStep[] createBusinessObjectArray(int iSize) {
		return new ActivityStep[iSize];
	}

	@Override
	public BOIterator<ActivityStep> load(Session session, String[] fields,
			String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException {
		// A where-clause query with no parent, given the requested fields, the default load fields
		// and the set of all known fields.
		return BOHelperBase
				.queryObjectsWhere(session, ActivityStepDef.ACTIVITYSTEP_DEF, fields,
						ActivityStep.getInternalDefaultLoadFields(),
						ActivityStep.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
	}

	@Override
	public BOIterator<ActivityStep> load(Session session, String[] fields,
			ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		return BOHelperBase.loadObjectsById(session, ActivityStepDef.ACTIVITYSTEP_DEF, fields,
				ActivityStep.getInternalDefaultLoadFields(), ActivityStep.getInternalAllFieldsSet(),
				objIds, options, txId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public ObjectId[] create(Session session, java.util.List alObjects)
			throws ServerException, NetworkException, BusinessObjectException {
		// The raw List makes toArray's static type Object[], hence the cast. It works because the
		// array passed in is sized to the list and so is returned as is. An element of another
		// type causes an ArrayStoreException.
		return ActivityStep.create(session, (ActivityStep[]) alObjects
				.toArray(new ActivityStep[alObjects.size()]));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected ObjectId[] createObjects(Session session,
			java.util.List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		// The required-create field names are sent along with the objects.
		return BOHelperBase.createObjects(session, getRequiredCreateFields(),
				(ActivityStep[]) alObjects.toArray(new ActivityStep[alObjects.size()]), opt, txId);
	}

	@Override
	public BOIterator<ActivityStep> load(Session session,
			BusinessObject boParent, String[] fields, String sWhereClause,
			String sOrderBy) throws ServerException, NetworkException,
			BusinessObjectException {
		// A null parent loads across the whole enterprise through the session's load manager.
		// Otherwise the first matching instanceof check wins, so if one listed parent type
		// extended another, the earlier check would handle it.
		if (boParent == null) {
			return session.getEnterpriseLoadManager().loadActivitySteps(fields,
					sWhereClause, sOrderBy);
		}
		// Project and BaselineProject parents call loadAllActivitySteps; Activity and WBS parents
		// call loadActivitySteps.
		if (boParent instanceof Project) {
			return ((Project) boParent).loadAllActivitySteps(fields,
					sWhereClause, sOrderBy);
		}
		if (boParent instanceof Activity) {
			return ((Activity) boParent).loadActivitySteps(fields, sWhereClause,
					sOrderBy);
		}
		if (boParent instanceof WBS) {
			return ((WBS) boParent).loadActivitySteps(fields, sWhereClause,
					sOrderBy);
		}
		if (boParent instanceof BaselineProject) {
			return ((BaselineProject) boParent).loadAllActivitySteps(fields,
					sWhereClause, sOrderBy);
		}
		// Reached for any non-null parent of a type not listed above.
		throw new BusinessObjectException(
				"Invalid parent for this type of business object.");
	}

	@Override
	public BOIterator<ActivityStep> load(Session session,
			BusinessObject boParent, String[] fields, String sWhereClause,
			String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		// Follows the same dispatch as the overload above, but queries through BOHelperBase so the
		// request options and transaction id are passed on.
		if (boParent == null) {
			return BOHelperBase
					.queryObjectsWhere(session, ActivityStepDef.ACTIVITYSTEP_DEF, fields,
							ActivityStep.getInternalDefaultLoadFields(),
							ActivityStep.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
		}
		if (boParent instanceof Project) {
			// Pairs the parent's ObjectId with the step's ProjectObjectId. Unlike
			// queryObjectsWhere, queryObjects takes the default load fields before the requested
			// fields.
			return BOHelperBase
					.queryObjects(boParent, ActivityStepDef.ACTIVITYSTEP_DEF,
							ActivityStep.getInternalDefaultLoadFields(), fields,
							sWhereClause, sOrderBy,
							new String[] { "ObjectId" },
							new String[] { "ProjectObjectId" },
							ActivityStep.getInternalAllFieldsSet(), options, txId);
		}
		if (boParent instanceof Activity) {
			// For an Activity parent, the parent's ObjectId is paired with the step's
			// ActivityObjectId.
			return BOHelperBase
					.queryObjects(boParent, ActivityStepDef.ACTIVITYSTEP_DEF,
							ActivityStep.getInternalDefaultLoadFields(), fields,
							sWhereClause, sOrderBy,
							new String[] { "ObjectId" },
							new String[] { "ActivityObjectId" },
							ActivityStep.getInternalAllFieldsSet(), options, txId);
		}
		if (boParent instanceof WBS) {
			// For a WBS parent, the parent's ObjectId is paired with the step's WBSObjectId.
			return BOHelperBase
					.queryObjects(boParent, ActivityStepDef.ACTIVITYSTEP_DEF,
							ActivityStep.getInternalDefaultLoadFields(), fields,
							sWhereClause, sOrderBy,
							new String[] { "ObjectId" },
							new String[] { "WBSObjectId" },
							ActivityStep.getInternalAllFieldsSet(), options, txId);
		}
		if (boParent instanceof BaselineProject) {
			// A BaselineProject is handled like a Project, pairing with ProjectObjectId.
			return BOHelperBase
					.queryObjects(boParent, ActivityStepDef.ACTIVITYSTEP_DEF,
							ActivityStep.getInternalDefaultLoadFields(), fields,
							sWhereClause, sOrderBy,
							new String[] { "ObjectId" },
							new String[] { "ProjectObjectId" },
							ActivityStep.getInternalAllFieldsSet(), options, txId);
		}
		throw new BusinessObjectException(
				"Invalid parent for this type of business object.");
	}

	@Override
	public BOIterator<ActivityStep> load(Session session, String[] fields,
			final ObjectId[] objIds) throws ServerException, NetworkException,
			BusinessObjectException {
		return ActivityStep.load(session, fields, objIds);
	}

	@Override
	public ActivityStep load(Session session, String[] fields, ObjectId objId)
			throws ServerException, NetworkException, BusinessObjectException {
		return ActivityStep.load(session, fields, objId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void update(Session session, java.util.List alObjects)
			throws ServerException, NetworkException, BusinessObjectException {
		ActivityStep.update(session, (ActivityStep[]) alObjects
				.toArray(new ActivityStep[alObjects.size()]));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void updateObjects(Session session, java.util.List alObjects, PRequestOptions opt, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException {
		BOHelperBase.updateObjects(session,
				(ActivityStep[]) alObjects.toArray(new ActivityStep[alObjects.size()]), opt, txId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void delete(Session session, java.util.List alObjects)
			throws ServerException, NetworkException, BusinessObjectException {
		ActivityStep.delete(session, (ActivityStep[]) alObjects
				.toArray(new ActivityStep[alObjects.size()]));
	}

	@Override
	public void delete(Session session, java.util.List alObjects,
			ObjectId replacementParent) throws ServerException,
			NetworkException, BusinessObjectException {
		// Always throws, whatever the list or replacement id.
		throw new BusinessObjectException(
				"ActivityStep objects may not be deleted with a replacement parent.");
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void deleteObjects(Session session, java.util.List alObjects, PRequestOptions opt, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException {
		// Passes null as the replacement parent, which matches the refusal above to delete with
		// one.
		BOHelperBase.deleteObjectsWithReplacement(session, (ActivityStep[]) alObjects.toArray(new ActivityStep[alObjects.size()]), null, opt, txId);
	}

	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet set, int i) throws BusinessObjectException {
		// Can return null for a null or empty row set, as createFromRowSet does.
		return createFromRowSet(session, set, i);
	}
}
