/*
 * Describes the ResourceAssignment business object to the helper machinery it inherits, and routes
 * that object's generic load, create, update and delete calls. The constructor fills parallel
 * reflection tables: getters, fieldTypes and fieldIndexes for 112 readable fields, and setters,
 * setterTypes and writableFieldIndexes for 63 writable ones. It also fills maps of foreign keys,
 * load methods, reference kinds and non-null fields. The remaining methods either hand back
 * ResourceAssignment's static field lists or forward to ResourceAssignment statics and
 * BOHelperBase, passing the AssignmentDef schema definition. Loads through a parent choose their
 * query by the parent's runtime type, and a parent of any other type raises
 * BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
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
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.RateSource;
import com.pelsavia.integration.client.bo.enm.RateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceHour;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The public create, update and delete forward to ResourceAssignment's own statics. The protected
 * createObjects, updateObjects and deleteObjects instead call BOHelperBase directly and also carry
 * request options and a transaction id.
 */
public class ResourceAssignmentHelper extends BOHelperImpl<ResourceAssignment> implements
		InternalBOHelper<ResourceAssignment> {
	/**
	 * All setup happens here, once per instance. Construction finishes only if every getter and
	 * setter named below exists on ResourceAssignment with exactly the parameter type given;
	 * otherwise it ends in BusinessObjectException. The constructor is package-private, so
	 * instances can only be made from code in this package.
	 */
	ResourceAssignmentHelper() throws BusinessObjectException {
		super("ResourceAssignment", true, true, false);
		liveSpreadsSupported = true;
		// ObjectId is the only key field. It is also the first getter and the first setter
		// registered, and it is listed as non-nullable further down.
		keyFields.add("ObjectId");
		pluralName = "ResourceAssignments";
		// In the parent-based loads below, both Project and BaselineProject parents filter
		// assignments on ProjectObjectId.
		defaultParentClassName = "Project";
		loggingFieldName = "";
		wsdlGroup = "Activity";
		wsdlVersion = "V1";

		// The sizes match the registrations exactly: 112 getters fill indexes 0 to 111, and 63
		// setters fill 0 to 62. Adding a field means raising the matching array size. Otherwise
		// the extra registration throws ArrayIndexOutOfBoundsException, which the
		// NoSuchMethodException handler below does not catch. The HashMap sizes are only initial
		// capacities, not limits.
		fieldIndexes = new HashMap<String, Integer>(112);
		getters = new Method[112];
		fieldTypes = new int[112];
		// The writable tables are numbered on their own, starting again from zero.
		// ResourceCurveObjectId, for example, is getter 4 but setter 2. An index from fieldIndexes
		// must never be used to look up setters or setterTypes.
		writableFieldIndexes = new HashMap<String, Integer>(63);
		setters = new Method[63];
		setterTypes = new int[63];

		// These map each foreign-key field to the business object type it refers to. WBSObjectId
		// and CalendarObjectId appear here but not in referencedObjects.
		objectIdClassNames.put("ActivityObjectId", "Activity");
		objectIdClassNames.put("CalendarObjectId", "Calendar");
		objectIdClassNames.put("CostAccountObjectId", "CostAccount");
		// ProjectObjectId and ResourceObjectId are also absent from referencedObjects below, like
		// the two fields named in the comment above.
		objectIdClassNames.put("ProjectObjectId", "Project");
		objectIdClassNames.put("ResourceCurveObjectId", "ResourceCurve");
		objectIdClassNames.put("ResourceObjectId", "Resource");
		objectIdClassNames.put("RoleObjectId", "Role");
		objectIdClassNames.put("WBSObjectId", "WBS");

		// Each pair ties a related type name to a load method name given as a string, so the
		// compiler cannot catch a rename of that method. These registered names are not the same
		// set as the parent types accepted by load(Session, BusinessObject, ...). UDFValue is
		// registered but is not a parent type. WBS, BaselineProject and ResourceAssignmentCode are
		// accepted as parents but are not registered here.
		registerLoadMethod("Activity", "loadActivity");
		registerLoadMethod("Project", "loadProject");
		registerLoadMethod("Resource", "loadResource");
		registerLoadMethod("Role", "loadRole");
		registerLoadMethod("CostAccount", "loadCostAccount");
		registerLoadMethod("ResourceAssignmentPeriodActual",
				"loadResourceAssignmentPeriodActuals");
		registerLoadMethod("ResourceHour", "loadResourceHours");
		registerLoadMethod("ResourceCurve", "loadResourceCurve");
		registerLoadMethod("UDFValue", "loadUDFValues");
		registerLoadMethod("ResourceAssignmentCodeAssignment",
				"loadResourceAssignmentCodeAssignments");

		// Both fill-down fields are also non-nullable. Only ActivityObjectId has a setter, at
		// setter index 1. ProjectObjectId is never added to writableFieldIndexes.
		fillDownFields = new String[] { "ProjectObjectId", "ActivityObjectId"};
		// drivingReferences is a two-level array holding one group, and that group contains only
		// ActivityObjectId. nonDrivingReferences, on the next line, is a flat array of two names;
		// both also appear in referencedObjects.
		drivingReferences = new String[][] { new String[] { "ActivityObjectId" } };
		nonDrivingReferences = new String[] { "ResourceCurveObjectId",
				"CostAccountObjectId" };
		// referencedObjects holds four of the eight foreign keys mapped in objectIdClassNames.
		// RoleObjectId is among the four even though it is neither a driving nor a non-driving
		// reference.
		referencedObjects.put("ActivityObjectId", "Activity");
		referencedObjects.put("CostAccountObjectId", "CostAccount");
		referencedObjects.put("ResourceCurveObjectId", "ResourceCurve");
		referencedObjects.put("RoleObjectId", "Role");

		// Every getMethod lookup below goes through this class literal. getMethod finds only
		// public methods, whether declared on the class or inherited.
		final Class<ResourceAssignment> CLASS_BO = ResourceAssignment.class;
		try {
			// The position a getter is registered at is the index stored under its field name.
			// getters, fieldTypes and fieldIndexes must therefore be written together,
			// in this order, before index is incremented.
			int index = 0;
			// ObjectId takes index 0. Integer.valueOf(index++) stores the current index and only
			// then advances it, so ActivityObjectId lands at 1 and ProjectObjectId at 2. Passing
			// (Class[]) null asks for a method with no parameters, the same as passing an empty
			// array.
			getters[index] = CLASS_BO.getMethod("getObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("ObjectId", Integer.valueOf(index++));

			// Like ObjectId, ActivityObjectId has the same index in both tables (1). From
			// ResourceCurveObjectId on, the getter and setter numberings diverge and never meet
			// again, because setters follow the getter order and several getter fields in between
			// have no setter.
			getters[index] = CLASS_BO.getMethod("getActivityObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("ActivityObjectId", Integer.valueOf(index++));

			// ProjectObjectId is getter 2. There is no setProjectObjectId lookup, so this field
			// never enters writableFieldIndexes, even though it is non-nullable and a fill-down
			// field.
			getters[index] = CLASS_BO.getMethod("getProjectObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("ProjectObjectId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getProjectName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ProjectName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getResourceCurveObjectId", (Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("ResourceCurveObjectId",
					Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getResourceCurveName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ResourceCurveName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getProjectId",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ProjectId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getResourceObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("ResourceObjectId", Integer.valueOf(index++));

			// IsActive is getter 8 and carries code 2, like the other flag getters. It has no
			// setter entry.
			getters[index] = CLASS_BO
					.getMethod("getIsActive", (Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsActive", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getIsPrimaryResource",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsPrimaryResource", Integer.valueOf(index++));

			// Every setter below that is looked up with an EnumType subclass uses a type code
			// above 100. PercentCompleteType uses 121 here and the same 121 in setterTypes.
			getters[index] = CLASS_BO.getMethod("getPercentCompleteType",
					(Class[]) null);
			fieldTypes[index] = 121;
			fieldIndexes.put("PercentCompleteType", Integer.valueOf(index++));

			// DurationPercentComplete, PercentComplete and AssignmentPercentComplete take getter
			// indexes 11 to 13. UnitsPercentComplete and PendingPercentComplete come later with
			// the same code 11, and every one of their setters is looked up with percentClass.
			getters[index] = CLASS_BO.getMethod(
					"getDurationPercentComplete", (Class[]) null);
			fieldTypes[index] = 11;
			fieldIndexes.put("DurationPercentComplete",
					Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPercentComplete",
					(Class[]) null);
			fieldTypes[index] = 11;
			fieldIndexes.put("PercentComplete", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getAssignmentPercentComplete", (Class[]) null);
			fieldTypes[index] = 11;
			fieldIndexes.put("AssignmentPercentComplete",
					Integer.valueOf(index++));

			// CBSId shares code 10 with the foreign-key fields, and its setter takes
			// objectIdClass. It is not listed in objectIdClassNames or referencedObjects.
			getters[index] = CLASS_BO.getMethod("getCBSId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("CBSId", Integer.valueOf(index++));

			// CalendarObjectId is getter 15. It appears in objectIdClassNames only, and it has no
			// setter.
			getters[index] = CLASS_BO.getMethod("getCalendarObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("CalendarObjectId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getCalendarName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("CalendarName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getResourceCalendarName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ResourceCalendarName", Integer.valueOf(index++));

			// RoleObjectId is getter 18 and setter 10. RoleName, RoleShortName and RoleId are
			// registered as getters only.
			getters[index] = CLASS_BO.getMethod("getRoleObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("RoleObjectId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRoleName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("RoleName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRoleShortName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("RoleShortName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActivityId",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ActivityId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getResourceId",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ResourceId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActivityName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ActivityName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getAutoComputeActuals",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("AutoComputeActuals", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getWBSNamePath", (Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("WBSNamePath", Integer.valueOf(index++));

			// Start-date fields are registered with code 1 and their setters take beginDateClass.
			// Finish-date fields use code 7 and endDateClass. PlannedStartDate (getter 26, setter
			// 11) and PlannedFinishDate (getter 27, setter 12) show the pairing, and both are
			// non-nullable.
			getters[index] = CLASS_BO.getMethod("getPlannedStartDate",
					(Class[]) null);
			fieldTypes[index] = 1;
			fieldIndexes.put("PlannedStartDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPlannedFinishDate",
					(Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("PlannedFinishDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPlannedUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PlannedUnits", Integer.valueOf(index++));

			// PlannedUnitsPerTime and RemainingUnitsPerTime are the only code-14 fields. Both
			// setters take unitsPerTimeClass, and both names are in nonNullableFields.
			getters[index] = CLASS_BO.getMethod("getPlannedUnitsPerTime",
					(Class[]) null);
			fieldTypes[index] = 14;
			fieldIndexes.put("PlannedUnitsPerTime", Integer.valueOf(index++));

			// Code 6 covers the duration and lag fields. Those with setters, namely
			// PlannedDuration, PlannedLag, RemainingLag and RemainingDuration, are looked up with
			// durationClass. ActualDuration and AtCompletionDuration are registered as getters
			// only.
			getters[index] = CLASS_BO.getMethod("getPlannedDuration",
					(Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("PlannedDuration", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPlannedLag",
					(Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("PlannedLag", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPendingRemainingUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PendingRemainingUnits", Integer.valueOf(index++));

			// Cost fields use code 3, and every code-3 setter below is looked up with costClass,
			// PricePerUnit included.
			getters[index] = CLASS_BO.getMethod("getPlannedCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("PlannedCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualStartDate",
					(Class[]) null);
			fieldTypes[index] = 1;
			fieldIndexes.put("ActualStartDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getStartDate", (Class[]) null);
			fieldTypes[index] = 1;
			fieldIndexes.put("StartDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getFinishDate", (Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("FinishDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualDuration",
					(Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("ActualDuration", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getAtCompletionDuration",
					(Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("AtCompletionDuration", Integer.valueOf(index++));

			// The four staffed and unstaffed remaining unit and cost fields are registered as
			// getters only.
			getters[index] = CLASS_BO.getMethod("getStaffedRemainingUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("StaffedRemainingUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getStaffedRemainingCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("StaffedRemainingCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getUnstaffedRemainingUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("UnstaffedRemainingUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getUnstaffedRemainingCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("UnstaffedRemainingCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualFinishDate",
					(Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("ActualFinishDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualRegularUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("ActualRegularUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualOvertimeUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("ActualOvertimeUnits", Integer.valueOf(index++));

			// ActualRegularUnits, ActualOvertimeUnits and ActualUnits each have their own setter,
			// at indexes 23, 24 and 25. The helper does not relate their values to one another.
			getters[index] = CLASS_BO
					.getMethod("getActualUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("ActualUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualRegularCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("ActualRegularCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualOvertimeCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("ActualOvertimeCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getActualCost", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("ActualCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRemainingStartDate",
					(Class[]) null);
			fieldTypes[index] = 1;
			fieldIndexes.put("RemainingStartDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRemainingFinishDate",
					(Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("RemainingFinishDate", Integer.valueOf(index++));

			// RemainingLateStartDate and RemainingLateFinishDate keep the start/finish codes 1 and
			// 7, but no setter is registered for either.
			getters[index] = CLASS_BO.getMethod("getRemainingLateStartDate",
					(Class[]) null);
			fieldTypes[index] = 1;
			fieldIndexes.put("RemainingLateStartDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getRemainingLateFinishDate", (Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("RemainingLateFinishDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getRemainingLag", (Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("RemainingLag", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getRemainingUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("RemainingUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRemainingUnitsPerTime",
					(Class[]) null);
			fieldTypes[index] = 14;
			fieldIndexes.put("RemainingUnitsPerTime", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getResourceName", (Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ResourceName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getCBSCode",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("CBSCode", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getRemainingCost", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("RemainingCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRemainingDuration",
					(Class[]) null);
			fieldTypes[index] = 6;
			fieldIndexes.put("RemainingDuration", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getAtCompletionUnits",
					(Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("AtCompletionUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getAtCompletionCost",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("AtCompletionCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getDrivingActivityDatesFlag",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("DrivingActivityDatesFlag", Integer.valueOf(index++));

			// ResourceType is getter 64 and setter 40, with code 138 in both tables. It is also
			// non-nullable.
			getters[index] = CLASS_BO
					.getMethod("getResourceType", (Class[]) null);
			fieldTypes[index] = 138;
			fieldIndexes.put("ResourceType", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getIsCostUnitsLinked",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsCostUnitsLinked", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getProficiency", (Class[]) null);
			fieldTypes[index] = 103;
			fieldIndexes.put("Proficiency", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getIsOvertimeAllowed",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsOvertimeAllowed", Integer.valueOf(index++));

			// OvertimeFactor is the only code-5 field. Its setter is looked up with
			// doublePrimitiveClass, and because getMethod matches parameter types exactly, a
			// setter declared with the Double wrapper would not be found. The IsOvertimeAllowed
			// flag just above has a getter only.
			getters[index] = CLASS_BO.getMethod("getOvertimeFactor",
					(Class[]) null);
			fieldTypes[index] = 5;
			fieldIndexes.put("OvertimeFactor", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPricePerUnit",
					(Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("PricePerUnit", Integer.valueOf(index++));

			// GUID is a code-12 field with a setter at index 45. The code-12 setters (CBSCode,
			// GUID and the three curve fields) are all looked up with stringClass.
			getters[index] = CLASS_BO.getMethod("getGUID", (Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("GUID", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getUnitsPercentComplete", (Class[]) null);
			fieldTypes[index] = 11;
			fieldIndexes.put("UnitsPercentComplete", Integer.valueOf(index++));

			// ActivityType is getter 72 with code 102. It is non-nullable, yet no setter is
			// registered for it.
			getters[index] = CLASS_BO.getMethod("getActivityType",
					(Class[]) null);
			fieldTypes[index] = 102;
			fieldIndexes.put("ActivityType", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRoleId",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("RoleId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getCostAccountObjectId", (Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("CostAccountObjectId", Integer.valueOf(index++));

			// WBSObjectId is getter 75 and has no setter. The parent load with options uses it as
			// the assignment-side field when the parent is a WBS.
			getters[index] = CLASS_BO.getMethod("getWBSObjectId",
					(Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("WBSObjectId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getCostAccountName",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("CostAccountName", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getCostAccountId", (Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("CostAccountId", Integer.valueOf(index++));

			// ResourceRequest is the only code-16 field. It is writable through
			// resourceRequestClass at setter index 48, and it is the one entry added to
			// nonScriptableFields.
			getters[index] = CLASS_BO.getMethod("getResourceRequest",
					(Class[]) null);
			fieldTypes[index] = 16;
			fieldIndexes.put("ResourceRequest", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRateType",
					(Class[]) null);
			fieldTypes[index] = 126;
			fieldIndexes.put("RateType", Integer.valueOf(index++));

			// RateSource is getter 80 and setter 50, with code 149 in both tables. It is
			// non-nullable alongside RateType.
			getters[index] = CLASS_BO
					.getMethod("getRateSource", (Class[]) null);
			fieldTypes[index] = 149;
			fieldIndexes.put("RateSource", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getActualThisPeriodUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("ActualThisPeriodUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getActualThisPeriodCost", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("ActualThisPeriodCost", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActivityActualFinish",
					(Class[]) null);
			fieldTypes[index] = 7;
			fieldIndexes.put("ActivityActualFinish", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getPendingActualOvertimeUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PendingActualOvertimeUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getPendingActualRegularUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PendingActualRegularUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getPendingPercentComplete", (Class[]) null);
			fieldTypes[index] = 11;
			fieldIndexes.put("PendingPercentComplete", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getTotalPastPeriodUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("TotalPastPeriodUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getTotalPastPeriodCost", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("TotalPastPeriodCost", Integer.valueOf(index++));

			// CreateDate and LastUpdateDate are the only code-4 fields. They and the two user
			// fields that follow are registered as getters only.
			getters[index] = CLASS_BO
					.getMethod("getCreateDate", (Class[]) null);
			fieldTypes[index] = 4;
			fieldIndexes.put("CreateDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getLastUpdateDate",
					(Class[]) null);
			fieldTypes[index] = 4;
			fieldIndexes.put("LastUpdateDate", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getCreateUser", (Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("CreateUser", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getLastUpdateUser",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("LastUpdateUser", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getProjectFlag",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ProjectFlag", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getProjectProjectFlag",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ProjectProjectFlag", Integer.valueOf(index++));

			// IsBaseline and IsTemplate are code-2 flags listed as non-nullable, but neither has a
			// setter entry.
			getters[index] = CLASS_BO
					.getMethod("getIsBaseline", (Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsBaseline", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getIsTemplate", (Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsTemplate", Integer.valueOf(index++));

			// StatusCode uses code 125 and is non-nullable. No setter is registered for it.
			getters[index] = CLASS_BO
					.getMethod("getStatusCode", (Class[]) null);
			fieldTypes[index] = 125;
			fieldIndexes.put("StatusCode", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getHasFutureBucketData",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("HasFutureBucketData", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getPlannedCurve",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("PlannedCurve", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getActualCurve",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("ActualCurve", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getRemainingCurve",
					(Class[]) null);
			fieldTypes[index] = 12;
			fieldIndexes.put("RemainingCurve", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getPriorActualRegularUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PriorActualRegularUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getPriorActualOvertimeUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("PriorActualOvertimeUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO
					.getMethod("getReviewRequired", (Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("ReviewRequired", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod("getIsActivityFlagged",
					(Class[]) null);
			fieldTypes[index] = 2;
			fieldIndexes.put("IsActivityFlagged", Integer.valueOf(index++));

			// UnreadCommentCount is the only field registered with code 9.
			getters[index] = CLASS_BO.getMethod("getUnreadCommentCount",
					(Class[]) null);
			fieldTypes[index] = 9;
			fieldIndexes.put("UnreadCommentCount", Integer.valueOf(index++));

			// FinancialPeriodTmplId is getter 107 and non-nullable. Although it carries code 10,
			// it is not in objectIdClassNames and has no setter.
			getters[index] = CLASS_BO
					.getMethod("getFinancialPeriodTmplId", (Class[]) null);
			fieldTypes[index] = 10;
			fieldIndexes.put("FinancialPeriodTmplId", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getBudgetAtCompletionUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("BudgetAtCompletionUnits", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getBudgetAtCompletionCosts", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("BudgetAtCompletionCosts", Integer.valueOf(index++));

			getters[index] = CLASS_BO.getMethod(
					"getEstimateToCompletionUnits", (Class[]) null);
			fieldTypes[index] = 13;
			fieldIndexes.put("EstimateToCompletionUnits", Integer.valueOf(index++));

			// EstimateToCompletionCosts is the last getter, at index 111. After the
			// post-increment, index is 112, which equals getters.length.
			getters[index] = CLASS_BO.getMethod(
					"getEstimateToCompletionCosts", (Class[]) null);
			fieldTypes[index] = 3;
			fieldIndexes.put("EstimateToCompletionCosts", Integer.valueOf(index++));

			// These are kept as Class<? extends EnumType> only for the lookups below. getMethod
			// still needs each one to be exactly the enum class the setter declares.
			final Class<? extends EnumType> CLASS_ENUM_RATETYPE = RateType.class;
			final Class<? extends EnumType> CLASS_ENUM_PROFICIENCY = Proficiency.class;
			final Class<? extends EnumType> CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class;
			final Class<? extends EnumType> CLASS_ENUM_RESOURCETYPE = ResourceType.class;
			final Class<? extends EnumType> CLASS_ENUM_RATESOURCE = RateSource.class;
			// Restarting at 0 begins the writable numbering. Unlike the getters, each setter
			// lookup passes a one-element parameter-type array, and that element must match the
			// declared parameter type exactly.
			index = 0;
			// ObjectId is setter 0. All seven code-10 setters (ObjectId, ActivityObjectId,
			// ResourceCurveObjectId, ResourceObjectId, CBSId, RoleObjectId, CostAccountObjectId)
			// are looked up with objectIdClass.
			setters[index] = CLASS_BO.getMethod("setObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("ObjectId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActivityObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("ActivityObjectId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setResourceCurveObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes
					.put("ResourceCurveObjectId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setResourceObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("ResourceObjectId", Integer.valueOf(index++));

			// Four flags are writable, all looked up with booleanClass and code 2:
			// IsPrimaryResource, DrivingActivityDatesFlag, IsCostUnitsLinked and
			// IsActivityFlagged.
			setters[index] = CLASS_BO.getMethod("setIsPrimaryResource",
					new Class[] { booleanClass });
			setterTypes[index] = 2;
			writableFieldIndexes.put("IsPrimaryResource", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPercentCompleteType",
					new Class[] { CLASS_ENUM_PERCENTCOMPLETETYPE });
			setterTypes[index] = 121;
			writableFieldIndexes.put("PercentCompleteType", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setDurationPercentComplete", new Class[] { percentClass });
			setterTypes[index] = 11;
			writableFieldIndexes.put("DurationPercentComplete", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPercentComplete",
					new Class[] { percentClass });
			setterTypes[index] = 11;
			writableFieldIndexes.put("PercentComplete", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setAssignmentPercentComplete", new Class[] { percentClass });
			setterTypes[index] = 11;
			writableFieldIndexes.put("AssignmentPercentComplete", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setCBSId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("CBSId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRoleObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("RoleObjectId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedStartDate",
					new Class[] { beginDateClass });
			setterTypes[index] = 1;
			writableFieldIndexes.put("PlannedStartDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedFinishDate",
					new Class[] { endDateClass });
			setterTypes[index] = 7;
			writableFieldIndexes.put("PlannedFinishDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("PlannedUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setPlannedUnitsPerTime", new Class[] { unitsPerTimeClass });
			setterTypes[index] = 14;
			writableFieldIndexes.put("PlannedUnitsPerTime", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedDuration",
					new Class[] { durationClass });
			setterTypes[index] = 6;
			writableFieldIndexes.put("PlannedDuration", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedLag",
					new Class[] { durationClass });
			setterTypes[index] = 6;
			writableFieldIndexes.put("PlannedLag", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setPendingRemainingUnits", new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("PendingRemainingUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("PlannedCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualStartDate",
					new Class[] { beginDateClass });
			setterTypes[index] = 1;
			writableFieldIndexes.put("ActualStartDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setStartDate",
					new Class[] { beginDateClass });
			setterTypes[index] = 1;
			writableFieldIndexes.put("StartDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setFinishDate",
					new Class[] { endDateClass });
			setterTypes[index] = 7;
			writableFieldIndexes.put("FinishDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualFinishDate",
					new Class[] { endDateClass });
			setterTypes[index] = 7;
			writableFieldIndexes.put("ActualFinishDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualRegularUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("ActualRegularUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualOvertimeUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("ActualOvertimeUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("ActualUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualRegularCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("ActualRegularCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualOvertimeCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("ActualOvertimeCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("ActualCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingStartDate",
					new Class[] { beginDateClass });
			setterTypes[index] = 1;
			writableFieldIndexes.put("RemainingStartDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingFinishDate",
					new Class[] { endDateClass });
			setterTypes[index] = 7;
			writableFieldIndexes.put("RemainingFinishDate", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingLag",
					new Class[] { durationClass });
			setterTypes[index] = 6;
			writableFieldIndexes.put("RemainingLag", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("RemainingUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setRemainingUnitsPerTime", new Class[] { unitsPerTimeClass });
			setterTypes[index] = 14;
			writableFieldIndexes.put("RemainingUnitsPerTime", Integer.valueOf(index++));

			// CBSCode is setter 34 and takes stringClass. CBSId stays writable separately, at
			// setter 9, through objectIdClass.
			setters[index] = CLASS_BO.getMethod("setCBSCode",
					new Class[] { stringClass });
			setterTypes[index] = 12;
			writableFieldIndexes.put("CBSCode", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("RemainingCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingDuration",
					new Class[] { durationClass });
			setterTypes[index] = 6;
			writableFieldIndexes.put("RemainingDuration", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setAtCompletionUnits",
					new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("AtCompletionUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setAtCompletionCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("AtCompletionCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setDrivingActivityDatesFlag", new Class[] { booleanClass });
			setterTypes[index] = 2;
			writableFieldIndexes.put("DrivingActivityDatesFlag", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setResourceType",
					new Class[] { CLASS_ENUM_RESOURCETYPE });
			setterTypes[index] = 138;
			writableFieldIndexes.put("ResourceType", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setIsCostUnitsLinked",
					new Class[] { booleanClass });
			setterTypes[index] = 2;
			writableFieldIndexes.put("IsCostUnitsLinked", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setProficiency",
					new Class[] { CLASS_ENUM_PROFICIENCY });
			setterTypes[index] = 103;
			writableFieldIndexes.put("Proficiency", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setOvertimeFactor",
					new Class[] { doublePrimitiveClass });
			setterTypes[index] = 5;
			writableFieldIndexes.put("OvertimeFactor", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPricePerUnit",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("PricePerUnit", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setGUID",
					new Class[] { stringClass });
			setterTypes[index] = 12;
			writableFieldIndexes.put("GUID", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setUnitsPercentComplete",
					new Class[] { percentClass });
			setterTypes[index] = 11;
			writableFieldIndexes.put("UnitsPercentComplete", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setCostAccountObjectId",
					new Class[] { objectIdClass });
			setterTypes[index] = 10;
			writableFieldIndexes.put("CostAccountObjectId", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setResourceRequest",
					new Class[] { resourceRequestClass });
			setterTypes[index] = 16;
			writableFieldIndexes.put("ResourceRequest", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRateType",
					new Class[] { CLASS_ENUM_RATETYPE });
			setterTypes[index] = 126;
			writableFieldIndexes.put("RateType", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRateSource",
					new Class[] { CLASS_ENUM_RATESOURCE });
			setterTypes[index] = 149;
			writableFieldIndexes.put("RateSource", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setActualThisPeriodUnits", new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("ActualThisPeriodUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualThisPeriodCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("ActualThisPeriodCost", Integer.valueOf(index++));

			// ResourceAssignmentSpread exists only in the writable tables, at setter index 53 with
			// code 19. No code 19 appears in fieldTypes, and the name is never put in
			// fieldIndexes, so a lookup of it among readable fields finds nothing.
			setters[index] = CLASS_BO.getMethod(
					"setResourceAssignmentSpread",
					new Class[] { resourceAssignmentSpreadClass });
			setterTypes[index] = 19;
			writableFieldIndexes
					.put("ResourceAssignmentSpread", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setPendingPercentComplete", new Class[] { percentClass });
			setterTypes[index] = 11;
			writableFieldIndexes.put("PendingPercentComplete", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setTotalPastPeriodUnits", new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("TotalPastPeriodUnits", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setTotalPastPeriodCost",
					new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("TotalPastPeriodCost", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setPlannedCurve",
					new Class[] { stringClass });
			setterTypes[index] = 12;
			writableFieldIndexes.put("PlannedCurve", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setActualCurve",
					new Class[] { stringClass });
			setterTypes[index] = 12;
			writableFieldIndexes.put("ActualCurve", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setRemainingCurve",
					new Class[] { stringClass });
			setterTypes[index] = 12;
			writableFieldIndexes.put("RemainingCurve", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod("setIsActivityFlagged",
					new Class[] { booleanClass });
			setterTypes[index] = 2;
			writableFieldIndexes.put("IsActivityFlagged", Integer.valueOf(index++));

			setters[index] = CLASS_BO.getMethod(
					"setBudgetAtCompletionUnits", new Class[] { unitClass });
			setterTypes[index] = 13;
			writableFieldIndexes.put("BudgetAtCompletionUnits", Integer.valueOf(index++));

			// BudgetAtCompletionCosts is the last setter, at index 62. index ends at 63, equal to
			// setters.length.
			setters[index] = CLASS_BO.getMethod(
					"setBudgetAtCompletionCosts", new Class[] { costClass });
			setterTypes[index] = 3;
			writableFieldIndexes.put("BudgetAtCompletionCosts", Integer.valueOf(index++));
		} catch (NoSuchMethodException nsme) {
			throw new BusinessObjectException(
					"Unable to initialize ResourceAssignmentHelper object", nsme);
		}

		nonScriptableFields.add("ResourceRequest");

		// Twenty fields are non-nullable, and every one also has a getter. IsTemplate,
		// ProjectObjectId, ActivityType, StatusCode, IsBaseline and FinancialPeriodTmplId have no
		// setter entry.
		nonNullableFields.add("IsTemplate");
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("ProjectObjectId");
		nonNullableFields.add("ActivityObjectId");
		nonNullableFields.add("IsCostUnitsLinked");
		nonNullableFields.add("ActivityType");
		nonNullableFields.add("ResourceType");
		nonNullableFields.add("FinishDate");
		nonNullableFields.add("StatusCode");
		nonNullableFields.add("PlannedStartDate");
		nonNullableFields.add("PlannedFinishDate");
		nonNullableFields.add("StartDate");
		nonNullableFields.add("Proficiency");
		nonNullableFields.add("PlannedUnitsPerTime");
		nonNullableFields.add("DrivingActivityDatesFlag");
		nonNullableFields.add("IsBaseline");
		nonNullableFields.add("RemainingUnitsPerTime");
		nonNullableFields.add("RateType");
		nonNullableFields.add("RateSource");
		nonNullableFields.add("FinancialPeriodTmplId");

		// This is the last step of construction. It runs only when every reflective lookup above
		// has succeeded, because the handler above rethrows.
		cacheVarCharLengths();
	}

	/**
	 * This and the six field-list accessors after it return the arrays kept as statics on
	 * ResourceAssignment, without copying. The helper and the object therefore report the same
	 * lists.
	 */
	@Override
	public String[] getRequiredCreateFields() {
		return ResourceAssignment.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields() {
		return ResourceAssignment.getAllFields();
	}

	@Override
	public String[] getFilterableFields() {
		return ResourceAssignment.getFilterableFields();
	}

	@Override
	public String[] getWritableFields() {
		return ResourceAssignment.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields() {
		return ResourceAssignment.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields() {
		return ResourceAssignment.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields() {
		return ResourceAssignment.getMainFields();
	}

	/**
	 * The load methods below name ASSIGNMENT_DEF directly instead of calling getDef. Changing the
	 * definition means editing those calls as well.
	 */
	@Override
	protected com.pelsavia.bo.defs.BusinessObjectDef getDef() {
		return com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF;
	}

	/**
	 * Binds a new object to the session without an ObjectId. The overload below also takes the
	 * ObjectId to bind.
	 */
	@Override
	public ResourceAssignment newBusinessObject(Session session) {
		return new ResourceAssignment(session);
	}

	@Override
	public ResourceAssignment newBusinessObject(Session session,
			ObjectId objectId) throws BusinessObjectException {
		return new ResourceAssignment(session, objectId);
	}

	/**
	 * Returns null, without raising anything, when rowSet is null or empty; for example, a rowSet
	 * of size 0 gives null whatever iIndex is. Otherwise it builds the object from the row at
	 * iIndex, which is not range-checked here.
	 */
	protected ResourceAssignment createFromRowSet(Session session,
			PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
		try {
			// The null test runs first so that size() is never called on a null rowSet.
			if ((rowSet == null) || (rowSet.size() == 0)) {
				return null;
			}
			return new ResourceAssignment(session, rowSet, iIndex);
		} catch (Exception exception) {

			// Any exception from building the object, a BusinessObjectException included, is
			// wrapped in a new BusinessObjectException that carries the same message and keeps the
			// cause.
			throw new BusinessObjectException(exception.getMessage(), exception);
		}
	}

	/**
	 * An iSize of 0 gives an empty array. A negative size throws NegativeArraySizeException.
	 */
	@Override
	public ResourceAssignment[] createBusinessObjectArray(int iSize) {
		return new ResourceAssignment[iSize];
	}

	/**
	 * Loads by where clause and order across the whole session, with no parent. The caller's
	 * fields come before the default load fields, and the full field set is used for checking.
	 */
	@Override
	public BOIterator<ResourceAssignment> load(Session session, String[] fields,
			String sWhereClause, String sOrderBy, PRequestOptions options,
			RemoteTXId txId) throws ServerException, NetworkException,
			BusinessObjectException {
		return BOHelperBase.<ResourceAssignment>queryObjectsWhere(session,
				com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF, fields,
				ResourceAssignment.getInternalDefaultLoadFields(),
				ResourceAssignment.getInternalAllFieldsSet(), sWhereClause, sOrderBy,
				options, txId);
	}

	/**
	 * The same query path keyed by ObjectIds instead of a where clause, with options and a
	 * transaction id.
	 */
	@Override
	public BOIterator<ResourceAssignment> load(Session session, String[] fields,
			ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException {
		return BOHelperBase.<ResourceAssignment>loadObjectsById(session,
				com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF, fields,
				ResourceAssignment.getInternalDefaultLoadFields(),
				ResourceAssignment.getInternalAllFieldsSet(), objIds, options, txId);
	}

	/**
	 * The raw List is copied into a ResourceAssignment array of exactly its size. Any element of
	 * another type makes toArray throw ArrayStoreException before anything is sent. An empty list
	 * gives an empty array.
	 */
	@Override
	public ObjectId[] create(Session session, List alObjects)
			throws ServerException, NetworkException, BusinessObjectException {
		return ResourceAssignment.create(session, (ResourceAssignment[]) alObjects
				.toArray(new ResourceAssignment[alObjects.size()]));
	}

	/**
	 * Unlike create, this passes the required create fields, options and transaction id straight
	 * to BOHelperBase.
	 */
	@Override
	protected ObjectId[] createObjects(Session session, List alObjects,
			PRequestOptions opt, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		return BOHelperBase.createObjects(session, getRequiredCreateFields(),
				(ResourceAssignment[]) alObjects.toArray(new ResourceAssignment[alObjects
						.size()]), opt, txId);
	}

	/**
	 * The result depends on the parent's runtime type, tested in the order written. A subclass of
	 * an earlier type would match that earlier branch. Each branch casts the parent's loader
	 * result to the generic iterator type.
	 */
	@Override
	public BOIterator<ResourceAssignment> load(Session session,
			BusinessObject boParent, String[] fields, String sWhereClause,
			String sOrderBy) throws ServerException, NetworkException,
			BusinessObjectException {
		if (boParent == null) {
			// A null parent means no scoping: all assignments are loaded through the session's
			// enterprise load manager.
			return (BOIterator<ResourceAssignment>) session.getEnterpriseLoadManager()
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof Role)) {
			return (BOIterator<ResourceAssignment>) ((Role) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		// Project parents, and BaselineProject parents further down, call
		// loadAllResourceAssignments rather than loadResourceAssignments.
		if ((boParent instanceof Project)) {
			return (BOIterator<ResourceAssignment>) ((Project) boParent)
					.loadAllResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof CostAccount)) {
			return (BOIterator<ResourceAssignment>) ((CostAccount) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof Resource)) {
			return (BOIterator<ResourceAssignment>) ((Resource) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof Activity)) {
			return (BOIterator<ResourceAssignment>) ((Activity) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		// For this parent, and for ResourceAssignmentCodeAssignment and ResourceHour below, the
		// parent yields a single assignment, which is wrapped in a DetachedBOIterator.
		// sWhereClause and sOrderBy are not passed on in these three cases.
		if ((boParent instanceof ResourceAssignmentPeriodActual)) {
			return new DetachedBOIterator<ResourceAssignment>(
					((ResourceAssignmentPeriodActual) boParent)
							.loadResourceAssignment(fields));
		}
		if ((boParent instanceof ResourceCurve)) {
			return (BOIterator<ResourceAssignment>) ((ResourceCurve) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof WBS)) {
			return (BOIterator<ResourceAssignment>) ((WBS) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof ResourceAssignmentCodeAssignment)) {
			return new DetachedBOIterator<ResourceAssignment>(
					((ResourceAssignmentCodeAssignment) boParent)
							.loadResourceAssignment(fields));
		}
		if ((boParent instanceof BaselineProject)) {
			return (BOIterator<ResourceAssignment>) ((BaselineProject) boParent)
					.loadAllResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof ResourceAssignmentCode)) {
			return (BOIterator<ResourceAssignment>) ((ResourceAssignmentCode) boParent)
					.loadResourceAssignments(fields, sWhereClause, sOrderBy);
		}
		if ((boParent instanceof ResourceHour)) {
			return new DetachedBOIterator<ResourceAssignment>(
					((ResourceHour) boParent).loadResourceAssignment(fields));
		}
		// Reached only when the parent is non-null and matches none of the twelve types above.
		throw new BusinessObjectException(
				"Invalid parent for this type of business object.");
	}

	/**
	 * Same dispatch as the overload above, but every branch builds the query through BOHelperBase
	 * with options and a transaction id instead of calling the parent's own loader.
	 */
	@Override
	public BOIterator<ResourceAssignment> load(Session session,
			BusinessObject boParent, String[] fields, String sWhereClause,
			String sOrderBy, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException {
		// With no parent, this is exactly the where-clause load above.
		if (boParent == null) {
			return BOHelperBase.<ResourceAssignment>queryObjectsWhere(
					session,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF, fields,
					ResourceAssignment.getInternalDefaultLoadFields(),
					ResourceAssignment.getInternalAllFieldsSet(), sWhereClause,
					sOrderBy, options, txId);
		}
		// Each branch passes two one-element name arrays, a parent-side field and an
		// assignment-side field. Here Role's ObjectId is paired with RoleObjectId. The argument
		// order is default load fields before the caller's fields, the reverse of
		// queryObjectsWhere.
		if ((boParent instanceof Role)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "RoleObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof Project)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "ProjectObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof CostAccount)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "CostAccountObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof Resource)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "ResourceObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof Activity)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "ActivityObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		// This parent, along with ResourceAssignmentCodeAssignment, ResourceAssignmentCode and
		// ResourceHour, reverses the pairing: the parent's ResourceAssignmentObjectId is matched
		// against the assignment's ObjectId.
		if ((boParent instanceof ResourceAssignmentPeriodActual)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy,
					new String[] { "ResourceAssignmentObjectId" },
					new String[] { "ObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof ResourceCurve)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "ResourceCurveObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		// WBS parents pair their ObjectId with WBSObjectId, a field that has a getter but no
		// setter in this helper.
		if ((boParent instanceof WBS)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "WBSObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof ResourceAssignmentCodeAssignment)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy,
					new String[] { "ResourceAssignmentObjectId" },
					new String[] { "ObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		// Same pairing as Project, so a BaselineProject parent also selects on ProjectObjectId.
		if ((boParent instanceof BaselineProject)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] { "ObjectId" },
					new String[] { "ProjectObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof ResourceAssignmentCode)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy,
					new String[] { "ResourceAssignmentObjectId" },
					new String[] { "ObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		if ((boParent instanceof ResourceHour)) {
			return BOHelperBase.<ResourceAssignment>queryObjects(
					boParent,
					com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_DEF,
					ResourceAssignment.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy,
					new String[] { "ResourceAssignmentObjectId" },
					new String[] { "ObjectId" },
					ResourceAssignment.getInternalAllFieldsSet(), options, txId);
		}
		// Reached only when the parent is non-null and matches none of the twelve types above.
		throw new BusinessObjectException(
				"Invalid parent for this type of business object.");
	}

	/**
	 * Both id-based overloads forward to ResourceAssignment statics. This one returns an iterator;
	 * the next one returns a single object.
	 */
	@Override
	public BOIterator<ResourceAssignment> load(Session session, String[] fields,
			ObjectId[] objIds) throws ServerException, NetworkException,
			BusinessObjectException {
		return ResourceAssignment.load(session, fields, objIds);
	}

	@Override
	public ResourceAssignment load(Session session, String[] fields, ObjectId objId)
			throws ServerException, NetworkException, BusinessObjectException {
		return ResourceAssignment.load(session, fields, objId);
	}

	/**
	 * Copies the raw List into a typed array the same way create does, then forwards to the
	 * ResourceAssignment static update.
	 */
	@Override
	public void update(Session session, List alObjects) throws ServerException,
			NetworkException, BusinessObjectException {
		ResourceAssignment.update(session, (ResourceAssignment[]) alObjects
				.toArray(new ResourceAssignment[alObjects.size()]));
	}

	/**
	 * The options and transaction id variant, which goes to BOHelperBase rather than the
	 * ResourceAssignment static.
	 */
	@Override
	protected void updateObjects(Session session, List alObjects,
			PRequestOptions opt, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		BOHelperBase.updateObjects(session,
				(ResourceAssignment[]) alObjects.toArray(new ResourceAssignment[alObjects
						.size()]), opt, txId);
	}

	/**
	 * Forwards the copied array to the ResourceAssignment static delete, with no replacement
	 * parent.
	 */
	@Override
	public void delete(Session session, List alObjects) throws ServerException,
			NetworkException, BusinessObjectException {
		ResourceAssignment.delete(session, (ResourceAssignment[]) alObjects
				.toArray(new ResourceAssignment[alObjects.size()]));
	}

	/**
	 * Throws for every call, whatever the arguments, before any objects are examined.
	 */
	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent)
			throws ServerException, NetworkException, BusinessObjectException {
		throw new BusinessObjectException(
				"ResourceAssignment objects may not be deleted with a replacement parent.");
	}

	/**
	 * Passes null as the replacement parent, in line with the refusal above.
	 */
	@Override
	protected void deleteObjects(Session session, List alObjects,
			PRequestOptions opt, RemoteTXId txId) throws ServerException,
			NetworkException, BusinessObjectException {
		BOHelperBase.deleteObjectsWithReplacement(session,
				(ResourceAssignment[]) alObjects.toArray(new ResourceAssignment[alObjects
						.size()]), null, opt, txId);
	}

	/**
	 * Forwards to createFromRowSet, so a null or empty rowSet yields null here too.
	 */
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet rowSet, int index) throws BusinessObjectException {
		return createFromRowSet(session, rowSet, index);
	}
}
