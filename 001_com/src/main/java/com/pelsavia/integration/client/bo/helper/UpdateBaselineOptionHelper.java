/*
 * Describes the UpdateBaselineOption business object to the generic client helper code and routes
 * its data operations. The constructor builds reflection tables that map field names to an index,
 * an accessor Method and a type code. There is one table set for readable fields and a smaller one
 * for writable fields, and both must be filled before cacheVarCharLengths runs. Load and update
 * requests go to BOHelperBase, the session's enterprise load manager or static methods of
 * UpdateBaselineOption, and the helper's own load calls all pass the same UPDATEBASELINEOPTION_DEF
 * definition. Every create and delete entry point throws, so these objects can only be read and
 * updated through this helper.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.UpdateBaselineOption;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for a non-creatable, non-deletable, non-global object type whose single key is ObjectId;
 * the type parameter ties every load, update and array-creation method below to
 * UpdateBaselineOption.
 */
public class UpdateBaselineOptionHelper extends BOHelperImpl<UpdateBaselineOption>
            implements InternalBOHelper<UpdateBaselineOption> {

	/**
	 * Package-private, so only code in this package can build the helper. Construction fails with
	 * a BusinessObjectException if any accessor listed below is missing from UpdateBaselineOption,
	 * so renaming a getter or setter there breaks this class at run time, not at compile time.
	 */
	UpdateBaselineOptionHelper() throws BusinessObjectException
	{
		super("UpdateBaselineOption", 
				false, 
				false, 
				false);

		// These three flags agree with the behaviour further down: create, createObjects and every
		// delete variant throw, and the only parent a load accepts is null.
		creatable = false;
		deletable = false;
		global = false;

		// ObjectId is the only key field, matching the ObjectId-based load overloads and
		// newBusinessObject(Session, ObjectId).
		keyFields.add("ObjectId");

		pluralName = "UpdateBaselineOption";
		loggingFieldName = "";

		wsdlGroup = "UpdateBaselineOption";

		wsdlVersion = "V1";

		/* get field constant maps; type codes: 10 = id, 12 = string, 2 = boolean */
		fieldIndexes = new HashMap(48);
		// The readable tables hold 48 entries and the writable ones 47, because UserName has a
		// getter but no setter. Each array length must equal the number of slots filled below, or
		// a lookup hits a null Method or an index goes out of bounds.
		getters = new Method[48];
		fieldTypes = new int[48];
		// The writable map gets its own index space, separate from fieldIndexes, so the same field
		// name usually maps to a different number in the two maps.
		writableFieldIndexes = new HashMap(47);
		setters = new Method[47];
		setterTypes = new int[47];
		// All getter and setter lookups below resolve against this one class, so each entry
		// depends on a public method of exactly that name and parameter type existing on
		// UpdateBaselineOption.
		final Class cls = UpdateBaselineOption.class;

		try
		{
			// A null parameter array tells getMethod to look for a method with no arguments, which
			// is what every getter lookup here needs.
			getters[0] = cls.getMethod("getObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", new Integer(0));

			// UserName is readable only: it is registered here as a string field but never appears
			// in writableFieldIndexes, and that single omission is what shifts the setter indexes.
			getters[1] = cls.getMethod("getUserName", (Class[])null);
			fieldTypes[1] = 12;
			fieldIndexes.put("UserName", new Integer(1));

			getters[2] = cls.getMethod("getProjectDetails", (Class[])null);
			fieldTypes[2] = 2;
			fieldIndexes.put("ProjectDetails", new Integer(2));

			getters[3] = cls.getMethod("getProjectUDFs", (Class[])null);
			fieldTypes[3] = 2;
			fieldIndexes.put("ProjectUDFs", new Integer(3));

			getters[4] = cls.getMethod("getProjectRisksIssuesAndThresholds", (Class[])null);
			fieldTypes[4] = 2;
			fieldIndexes.put("ProjectRisksIssuesAndThresholds", new Integer(4));

			getters[5] = cls.getMethod("getRiskUDFs", (Class[])null);
			fieldTypes[5] = 2;
			fieldIndexes.put("RiskUDFs", new Integer(5));

			getters[6] = cls.getMethod("getRiskAssignments", (Class[])null);
			fieldTypes[6] = 2;
			fieldIndexes.put("RiskAssignments", new Integer(6));

			getters[7] = cls.getMethod("getIssueUDFs", (Class[])null);
			fieldTypes[7] = 2;
			fieldIndexes.put("IssueUDFs", new Integer(7));

			getters[8] = cls.getMethod("getWorkProductsAndDocuments", (Class[])null);
			fieldTypes[8] = 2;
			fieldIndexes.put("WorkProductsAndDocuments", new Integer(8));

			getters[9] = cls.getMethod("getWPDocumentUDFs", (Class[])null);
			fieldTypes[9] = 2;
			fieldIndexes.put("WPDocumentUDFs", new Integer(9));

			getters[10] = cls.getMethod("getWbsUDFs", (Class[])null);
			fieldTypes[10] = 2;
			fieldIndexes.put("WbsUDFs", new Integer(10));

			getters[11] = cls.getMethod("getBatchModeEnabled", (Class[])null);
			fieldTypes[11] = 2;
			fieldIndexes.put("BatchModeEnabled", new Integer(11));

			getters[12] = cls.getMethod("getIgnoreLastUpdateDate", (Class[])null);
			fieldTypes[12] = 2;
			fieldIndexes.put("IgnoreLastUpdateDate", new Integer(12));

			getters[13] = cls.getMethod("getAllActivities", (Class[])null);
			fieldTypes[13] = 2;
			fieldIndexes.put("AllActivities", new Integer(13));

			getters[14] = cls.getMethod("getFilteredActivities", (Class[])null);
			fieldTypes[14] = 2;
			fieldIndexes.put("FilteredActivities", new Integer(14));

			getters[15] = cls.getMethod("getAddNewActivitiesData", (Class[])null);
			fieldTypes[15] = 2;
			fieldIndexes.put("AddNewActivitiesData", new Integer(15));

			getters[16] = cls.getMethod("getDeleteNonExistingActivities", (Class[])null);
			fieldTypes[16] = 2;
			fieldIndexes.put("DeleteNonExistingActivities", new Integer(16));

			getters[17] = cls.getMethod("getUpdateExistingActivities", (Class[])null);
			fieldTypes[17] = 2;
			fieldIndexes.put("UpdateExistingActivities", new Integer(17));

			getters[18] = cls.getMethod("getGeneralActivitiInfo", (Class[])null);
			fieldTypes[18] = 2;
			fieldIndexes.put("GeneralActivitiInfo", new Integer(18));

			getters[19] = cls.getMethod("getActivityNotebooks", (Class[])null);
			fieldTypes[19] = 2;
			fieldIndexes.put("ActivityNotebooks", new Integer(19));

			getters[20] = cls.getMethod("getActivityCodeAssignments", (Class[])null);
			fieldTypes[20] = 2;
			fieldIndexes.put("ActivityCodeAssignments", new Integer(20));

			getters[21] = cls.getMethod("getConstraints", (Class[])null);
			fieldTypes[21] = 2;
			fieldIndexes.put("Constraints", new Integer(21));

			getters[22] = cls.getMethod("getRelationships", (Class[])null);
			fieldTypes[22] = 2;
			fieldIndexes.put("Relationships", new Integer(22));

			getters[23] = cls.getMethod("getDatesDurationDatadates", (Class[])null);
			fieldTypes[23] = 2;
			fieldIndexes.put("DatesDurationDatadates", new Integer(23));

			getters[24] = cls.getMethod("getWbsAssignments", (Class[])null);
			fieldTypes[24] = 2;
			fieldIndexes.put("WbsAssignments", new Integer(24));

			getters[25] = cls.getMethod("getBudgetUnitsCostWoRsrcAssignmnt", (Class[])null);
			fieldTypes[25] = 2;
			fieldIndexes.put("BudgetUnitsCostWoRsrcAssignmnt", new Integer(25));

			getters[26] = cls.getMethod("getSteps", (Class[])null);
			fieldTypes[26] = 2;
			fieldIndexes.put("Steps", new Integer(26));

			getters[27] = cls.getMethod("getStepsUdf", (Class[])null);
			fieldTypes[27] = 2;
			fieldIndexes.put("StepsUdf", new Integer(27));

			getters[28] = cls.getMethod("getActualUnitsCostWoRsrcAssignmnt", (Class[])null);
			fieldTypes[28] = 2;
			fieldIndexes.put("ActualUnitsCostWoRsrcAssignmnt", new Integer(28));

			getters[29] = cls.getMethod("getActivityUdfs", (Class[])null);
			fieldTypes[29] = 2;
			fieldIndexes.put("ActivityUdfs", new Integer(29));

			getters[30] = cls.getMethod("getExpenses", (Class[])null);
			fieldTypes[30] = 2;
			fieldIndexes.put("Expenses", new Integer(30));

			getters[31] = cls.getMethod("getExpenseUdfs", (Class[])null);
			fieldTypes[31] = 2;
			fieldIndexes.put("ExpenseUdfs", new Integer(31));

			getters[32] = cls.getMethod("getAddNewRsrcRole", (Class[])null);
			fieldTypes[32] = 2;
			fieldIndexes.put("AddNewRsrcRole", new Integer(32));

			getters[33] = cls.getMethod("getNewBudgetUnitsCost", (Class[])null);
			fieldTypes[33] = 2;
			fieldIndexes.put("NewBudgetUnitsCost", new Integer(33));

			getters[34] = cls.getMethod("getNewActivityInformation", (Class[])null);
			fieldTypes[34] = 2;
			fieldIndexes.put("NewActivityInformation", new Integer(34));

			getters[35] = cls.getMethod("getActivityRsrcAssignmentUdfs", (Class[])null);
			fieldTypes[35] = 2;
			fieldIndexes.put("ActivityRsrcAssignmentUdfs", new Integer(35));

			getters[36] = cls.getMethod("getUpdateExistRsrcRoleAssignment", (Class[])null);
			fieldTypes[36] = 2;
			fieldIndexes.put("UpdateExistRsrcRoleAssignment", new Integer(36));

			getters[37] = cls.getMethod("getBudgetUnitsCost", (Class[])null);
			fieldTypes[37] = 2;
			fieldIndexes.put("BudgetUnitsCost", new Integer(37));

			getters[38] = cls.getMethod("getActivityInformation", (Class[])null);
			fieldTypes[38] = 2;
			fieldIndexes.put("ActivityInformation", new Integer(38));

			// Indexes 39 to 46 form the string block (type 12). The two WithinDays fields are also
			// declared as strings here, so their values are carried as text rather than numbers.
			getters[39] = cls.getMethod("getActivityFilterId", (Class[])null);
			fieldTypes[39] = 12;
			fieldIndexes.put("ActivityFilterId", new Integer(39));

			getters[40] = cls.getMethod("getActivityFilterName", (Class[])null);
			fieldTypes[40] = 12;
			fieldIndexes.put("ActivityFilterName", new Integer(40));

			getters[41] = cls.getMethod("getActivitiesFilter", (Class[])null);
			fieldTypes[41] = 12;
			fieldIndexes.put("ActivitiesFilter", new Integer(41));

			getters[42] = cls.getMethod("getActivitiesFilterLogic", (Class[])null);
			fieldTypes[42] = 12;
			fieldIndexes.put("ActivitiesFilterLogic", new Integer(42));

			getters[43] = cls.getMethod("getActivitiesFinishingWithinDays", (Class[])null);
			fieldTypes[43] = 12;
			fieldIndexes.put("ActivitiesFinishingWithinDays", new Integer(43));

			getters[44] = cls.getMethod("getActivitiesOccurringWithinDays", (Class[])null);
			fieldTypes[44] = 12;
			fieldIndexes.put("ActivitiesOccurringWithinDays", new Integer(44));

			getters[45] = cls.getMethod("getActivitiesFilterResourceId", (Class[])null);
			fieldTypes[45] = 12;
			fieldIndexes.put("ActivitiesFilterResourceId", new Integer(45));

			getters[46] = cls.getMethod("getActivitiesFilterRoleId", (Class[])null);
			fieldTypes[46] = 12;
			fieldIndexes.put("ActivitiesFilterRoleId", new Integer(46));

			// The last readable slot, 47, is a boolean that follows the string block. A new field
			// appended after it needs every array length and both map capacities raised together.
			getters[47] = cls.getMethod("getActivityRsrcAssignmentCodes", (Class[])null);
			fieldTypes[47] = 2;
			fieldIndexes.put("ActivityRsrcAssignmentCodes", new Integer(47));

			// Setter numbering restarts at 0 and keeps ObjectId at 0. For every other field, the
			// setter index is one less than its getter index because UserName is skipped.
			setters[0] = cls.getMethod("setObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", new Integer(0));

			// Worked example of the offset: ProjectDetails is getter index 2 but setter index 1,
			// and ActivityRsrcAssignmentCodes is getter 47 but setter 46.
			setters[1] = cls.getMethod("setProjectDetails", booleanClass);
			setterTypes[1] = 2;
			writableFieldIndexes.put("ProjectDetails", new Integer(1));

			setters[2] = cls.getMethod("setProjectUDFs", booleanClass);
			setterTypes[2] = 2;
			writableFieldIndexes.put("ProjectUDFs", new Integer(2));

			setters[3] = cls.getMethod("setProjectRisksIssuesAndThresholds", booleanClass);
			setterTypes[3] = 2;
			writableFieldIndexes.put("ProjectRisksIssuesAndThresholds", new Integer(3));

			setters[4] = cls.getMethod("setRiskUDFs", booleanClass);
			setterTypes[4] = 2;
			writableFieldIndexes.put("RiskUDFs", new Integer(4));

			setters[5] = cls.getMethod("setRiskAssignments", booleanClass);
			setterTypes[5] = 2;
			writableFieldIndexes.put("RiskAssignments", new Integer(5));

			setters[6] = cls.getMethod("setIssueUDFs", booleanClass);
			setterTypes[6] = 2;
			writableFieldIndexes.put("IssueUDFs", new Integer(6));

			setters[7] = cls.getMethod("setWorkProductsAndDocuments", booleanClass);
			setterTypes[7] = 2;
			writableFieldIndexes.put("WorkProductsAndDocuments", new Integer(7));

			setters[8] = cls.getMethod("setWPDocumentUDFs", booleanClass);
			setterTypes[8] = 2;
			writableFieldIndexes.put("WPDocumentUDFs", new Integer(8));

			setters[9] = cls.getMethod("setWbsUDFs", booleanClass);
			setterTypes[9] = 2;
			writableFieldIndexes.put("WbsUDFs", new Integer(9));

			setters[10] = cls.getMethod("setBatchModeEnabled", booleanClass);
			setterTypes[10] = 2;
			writableFieldIndexes.put("BatchModeEnabled", new Integer(10));

			setters[11] = cls.getMethod("setIgnoreLastUpdateDate", booleanClass);
			setterTypes[11] = 2;
			writableFieldIndexes.put("IgnoreLastUpdateDate", new Integer(11));

			setters[12] = cls.getMethod("setAllActivities", booleanClass);
			setterTypes[12] = 2;
			writableFieldIndexes.put("AllActivities", new Integer(12));

			setters[13] = cls.getMethod("setFilteredActivities", booleanClass);
			setterTypes[13] = 2;
			writableFieldIndexes.put("FilteredActivities", new Integer(13));

			setters[14] = cls.getMethod("setAddNewActivitiesData", booleanClass);
			setterTypes[14] = 2;
			writableFieldIndexes.put("AddNewActivitiesData", new Integer(14));

			setters[15] = cls.getMethod("setDeleteNonExistingActivities", booleanClass);
			setterTypes[15] = 2;
			writableFieldIndexes.put("DeleteNonExistingActivities", new Integer(15));

			setters[16] = cls.getMethod("setUpdateExistingActivities", booleanClass);
			setterTypes[16] = 2;
			writableFieldIndexes.put("UpdateExistingActivities", new Integer(16));

			setters[17] = cls.getMethod("setGeneralActivitiInfo", booleanClass);
			setterTypes[17] = 2;
			writableFieldIndexes.put("GeneralActivitiInfo", new Integer(17));

			setters[18] = cls.getMethod("setActivityNotebooks", booleanClass);
			setterTypes[18] = 2;
			writableFieldIndexes.put("ActivityNotebooks", new Integer(18));

			setters[19] = cls.getMethod("setActivityCodeAssignments", booleanClass);
			setterTypes[19] = 2;
			writableFieldIndexes.put("ActivityCodeAssignments", new Integer(19));

			setters[20] = cls.getMethod("setConstraints", booleanClass);
			setterTypes[20] = 2;
			writableFieldIndexes.put("Constraints", new Integer(20));

			setters[21] = cls.getMethod("setRelationships", booleanClass);
			setterTypes[21] = 2;
			writableFieldIndexes.put("Relationships", new Integer(21));

			setters[22] = cls.getMethod("setDatesDurationDatadates", booleanClass);
			setterTypes[22] = 2;
			writableFieldIndexes.put("DatesDurationDatadates", new Integer(22));

			setters[23] = cls.getMethod("setWbsAssignments", booleanClass);
			setterTypes[23] = 2;
			writableFieldIndexes.put("WbsAssignments", new Integer(23));

			setters[24] = cls.getMethod("setBudgetUnitsCostWoRsrcAssignmnt", booleanClass);
			setterTypes[24] = 2;
			writableFieldIndexes.put("BudgetUnitsCostWoRsrcAssignmnt", new Integer(24));

			setters[25] = cls.getMethod("setSteps", booleanClass);
			setterTypes[25] = 2;
			writableFieldIndexes.put("Steps", new Integer(25));

			setters[26] = cls.getMethod("setStepsUdf", booleanClass);
			setterTypes[26] = 2;
			writableFieldIndexes.put("StepsUdf", new Integer(26));

			setters[27] = cls.getMethod("setActualUnitsCostWoRsrcAssignmnt", booleanClass);
			setterTypes[27] = 2;
			writableFieldIndexes.put("ActualUnitsCostWoRsrcAssignmnt", new Integer(27));

			setters[28] = cls.getMethod("setActivityUdfs", booleanClass);
			setterTypes[28] = 2;
			writableFieldIndexes.put("ActivityUdfs", new Integer(28));

			setters[29] = cls.getMethod("setExpenses", booleanClass);
			setterTypes[29] = 2;
			writableFieldIndexes.put("Expenses", new Integer(29));

			setters[30] = cls.getMethod("setExpenseUdfs", booleanClass);
			setterTypes[30] = 2;
			writableFieldIndexes.put("ExpenseUdfs", new Integer(30));

			setters[31] = cls.getMethod("setAddNewRsrcRole", booleanClass);
			setterTypes[31] = 2;
			writableFieldIndexes.put("AddNewRsrcRole", new Integer(31));

			setters[32] = cls.getMethod("setNewBudgetUnitsCost", booleanClass);
			setterTypes[32] = 2;
			writableFieldIndexes.put("NewBudgetUnitsCost", new Integer(32));

			setters[33] = cls.getMethod("setNewActivityInformation", booleanClass);
			setterTypes[33] = 2;
			writableFieldIndexes.put("NewActivityInformation", new Integer(33));

			setters[34] = cls.getMethod("setActivityRsrcAssignmentUdfs", booleanClass);
			setterTypes[34] = 2;
			writableFieldIndexes.put("ActivityRsrcAssignmentUdfs", new Integer(34));

			setters[35] = cls.getMethod("setUpdateExistRsrcRoleAssignment", booleanClass);
			setterTypes[35] = 2;
			writableFieldIndexes.put("UpdateExistRsrcRoleAssignment", new Integer(35));

			setters[36] = cls.getMethod("setBudgetUnitsCost", booleanClass);
			setterTypes[36] = 2;
			writableFieldIndexes.put("BudgetUnitsCost", new Integer(36));

			setters[37] = cls.getMethod("setActivityInformation", booleanClass);
			setterTypes[37] = 2;
			writableFieldIndexes.put("ActivityInformation", new Integer(37));

			// The string setters 38 to 45 pair with getters 39 to 46, and they look up their
			// parameter as stringClass where the boolean setters above use booleanClass, so the
			// parameter type must match the declared setter exactly.
			setters[38] = cls.getMethod("setActivityFilterId", stringClass);
			setterTypes[38] = 12;
			writableFieldIndexes.put("ActivityFilterId", new Integer(38));

			setters[39] = cls.getMethod("setActivityFilterName", stringClass);
			setterTypes[39] = 12;
			writableFieldIndexes.put("ActivityFilterName", new Integer(39));

			setters[40] = cls.getMethod("setActivitiesFilter", stringClass);
			setterTypes[40] = 12;
			writableFieldIndexes.put("ActivitiesFilter", new Integer(40));

			setters[41] = cls.getMethod("setActivitiesFilterLogic", stringClass);
			setterTypes[41] = 12;
			writableFieldIndexes.put("ActivitiesFilterLogic", new Integer(41));

			setters[42] = cls.getMethod("setActivitiesFinishingWithinDays", stringClass);
			setterTypes[42] = 12;
			writableFieldIndexes.put("ActivitiesFinishingWithinDays", new Integer(42));

			setters[43] = cls.getMethod("setActivitiesOccurringWithinDays", stringClass);
			setterTypes[43] = 12;
			writableFieldIndexes.put("ActivitiesOccurringWithinDays", new Integer(43));

			setters[44] = cls.getMethod("setActivitiesFilterResourceId", stringClass);
			setterTypes[44] = 12;
			writableFieldIndexes.put("ActivitiesFilterResourceId", new Integer(44));

			setters[45] = cls.getMethod("setActivitiesFilterRoleId", stringClass);
			setterTypes[45] = 12;
			writableFieldIndexes.put("ActivitiesFilterRoleId", new Integer(45));

			// The final setter fills slot 46, the last index of the 47-element setter arrays.
			setters[46] = cls.getMethod("setActivityRsrcAssignmentCodes", booleanClass);
			setterTypes[46] = 2;
			writableFieldIndexes.put("ActivityRsrcAssignmentCodes", new Integer(46));

		}
		catch(NoSuchMethodException e)
		{
			// The reflection failure is kept as the cause, so the message names only the helper
			// while the cause tells which accessor could not be found.
			throw new BusinessObjectException("Unable to initialize " +
					"UpdateBaselineOptionHelper object", e);
		}

		// This runs only after every getter and setter lookup has succeeded and all the tables are
		// complete; any earlier failure throws before reaching it.
		cacheVarCharLengths();
	}

	/** 
	 * @return an array containing the names of all the required fields that 
	 * this BusinessObject must have set before it is created
	 */
	 public String[] getRequiredCreateFields()
	 {
		 // A new empty array is returned on every call, so no fields are demanded before creation;
		 // this is consistent with create always throwing.
		 return new String[] {
				 };
	 }

	 /**
	  * @return an array containing the names of all the fields in this BO
	  */
	 public  String[] getAllFields()
	 {
		 // The field lists come from static methods on UpdateBaselineOption, so this helper and
		 // the object class share a single source for field names.
		 return UpdateBaselineOption.getAllFields();
	 }

	 /**
	  * @return an array containing the names of all the fields in this BO
	  * that can be used in filters
	  */
	 public  String[] getFilterableFields()
	 {
		 return UpdateBaselineOption.getFilterableFields();
	 }

	 /**
	  * @return an array containing the names of all the writable fields in
	  * this BO
	  */
	 public  String[] getWritableFields()
	 {
		 return UpdateBaselineOption.getWritableFields();
	 }

	 /*
     Returns the default set/list of fields.
	  */
	 public String[] getInternalDefaultLoadFields()
	 {
		 return UpdateBaselineOption.getInternalDefaultLoadFields();
	 }

	 public String[] getMinimumXMLExportFields()
	 {
		 return UpdateBaselineOption.getMinimumXMLExportFields();
	 }

	 /**
	  * @return an array containing the names of the main fields in this BO,
	  * here all of its fields
	  */
	 public String[] getMainFields()
	 {
		 // Main fields are the same list as all fields, so any caller asking for main fields gets
		 // every field of the object.
		 return UpdateBaselineOption.getAllFields();
	 }

	 protected BusinessObjectDef getDef()
	 {
		 // The same definition constant is passed to the helper's queryObjectsWhere and
		 // loadObjectsById calls below, so changing it here alone would not redirect those loads.
		 return UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF;
	 }

	 public UpdateBaselineOption newBusinessObject(Session sess)
	 {
		 // Builds an empty object bound to the session; no server call is visible here.
		 return new UpdateBaselineOption(sess);
	 }

	 public UpdateBaselineOption newBusinessObject(Session sess, ObjectId oid) throws BusinessObjectException
	 {
		 // Builds an object bound to the given ObjectId; this overload may throw
		 // BusinessObjectException, unlike the session-only one.
		 return new UpdateBaselineOption(sess, oid);
	 }

	 protected UpdateBaselineOption createFromRowSet(Session session, PrmRowSet rs, int row)
	 throws BusinessObjectException
	 {
		 try
		 {
			 // A null or empty row set yields null instead of an object, and callers such as
			 // newBusinessObjectFromRowSet pass that null on. The row index itself is not checked
			 // here.
			 if (rs == null || rs.size() == 0)
				 return null;

			 return new UpdateBaselineOption(session,rs, row);
		 }
		 catch(Exception e)
		 {
			 // Any failure while building from the row set, including unchecked ones, is rethrown
			 // as a BusinessObjectException that keeps the original message and cause.
			 throw new BusinessObjectException(e.getMessage(), e);
		 }
	 }

	 public UpdateBaselineOption[] createBusinessObjectArray(int length)
	 {
		 // Supplies a typed array of the requested length, so generic code can gather results
		 // without unchecked casts; a negative length throws NegativeArraySizeException.
		 return new UpdateBaselineOption[length];
	 }

	 public BOIterator<UpdateBaselineOption> load(Session sess,
			 String[] fieldNames,
			 String whereClause,
			 String orderByClause,
			 PRequestOptions options,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Where-clause query: the requested field names, the default load fields and the full
		 // field set are all handed to queryObjectsWhere with the options and transaction id
		 // unchanged.
		 return BOHelperBase.<UpdateBaselineOption>queryObjectsWhere(sess, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF,
				 fieldNames,
				 UpdateBaselineOption.getInternalDefaultLoadFields(),
				 UpdateBaselineOption.getInternalAllFieldsSet(),
				 whereClause, orderByClause, options, txId);
					 }

	 public BOIterator<UpdateBaselineOption> load(Session sess,
			 String[] fieldNames,
			 ObjectId[] objectIds,
			 PRequestOptions opt,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Same pattern keyed by object ids: loadObjectsById receives the requested fields, the
		 // defaults, the full field set and the id array.
		 return BOHelperBase.<UpdateBaselineOption>loadObjectsById(sess, UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF,
				 fieldNames,
				 UpdateBaselineOption.getInternalDefaultLoadFields(),
				 UpdateBaselineOption.getInternalAllFieldsSet(),
				 objectIds, opt, txId);
					 }

	 public  ObjectId[] create(Session session,
			 List alObjects)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Creation is refused unconditionally, before the session or list is looked at.
		 throw new BusinessObjectException(
				 "UpdateBaselineOption objects may not be created." );
					 }

	 protected ObjectId[] createObjects(Session session,
			 List alObjects,
			 PRequestOptions opt,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // The option- and transaction-aware create path refuses in the same way, so no creation
		 // route exists through this helper.
		 throw new BusinessObjectException(
				 "UpdateBaselineOption objects may not be created." );
					 }

	 public  BOIterator<UpdateBaselineOption> load(Session session,
			 BusinessObject boParent,
			 String[] fields,
			 String whereClause,
			 String orderByClause)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Only enterprise-level loading is allowed. A null parent means no owning object, and any
		 // non-null parent is rejected below whatever its type.
		 if( boParent == null )
		 {
			 // This variant goes through the session's enterprise load manager instead of
			 // BOHelperBase and carries no request options or transaction id.
			 return session.getEnterpriseLoadManager().
					 loadUpdateBaselineOption(fields, whereClause, orderByClause);
		 }

		 throw new BusinessObjectException(
				 "Invalid parent for this type of business object."); 
					 }

	 public  BOIterator<UpdateBaselineOption> load(Session session,
			 BusinessObject boParent,
			 String[] fields,
			 String whereClause,
			 String orderByClause,
			 PRequestOptions opt,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 if( boParent == null )
		 {
			 // With a null parent, this overload does the same query as the where-clause load
			 // above, passing the options and transaction id through.
			 return BOHelperBase.<UpdateBaselineOption>queryObjectsWhere(session, 
					 UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF,
					 fields,
					 UpdateBaselineOption.getInternalDefaultLoadFields(),
					 UpdateBaselineOption.getInternalAllFieldsSet(),
					 whereClause, orderByClause, opt, txId);
		 }

		 // The parent check runs before any query is made, so a non-null parent causes no server
		 // traffic.
		 throw new BusinessObjectException(
				 "Invalid parent for this type of business object."); 
					 }

	 public  BOIterator<UpdateBaselineOption> load(Session session,
			 String[] fieldNames,
			 ObjectId[] oids)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Id-array loading is handed to the static load on UpdateBaselineOption instead of
		 // loadObjectsById, so the two id-based overloads take different routes.
		 return UpdateBaselineOption.load(session, fieldNames, oids);
					 }

	 public  UpdateBaselineOption load(Session session,
			 String[] fieldNames,
			 ObjectId oid)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Single-id load also goes to the static method on UpdateBaselineOption and returns one
		 // object instead of an iterator.
		 return UpdateBaselineOption.load(session, fieldNames, oid);
					 }

	 public  void update(Session session,
			 List alObjects)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // The raw list is copied into a typed array before the static update. An element of
		 // another type makes toArray throw ArrayStoreException, and an empty list produces a
		 // zero-length array.
		 UpdateBaselineOption.update(session,
				 (UpdateBaselineOption[]) alObjects.toArray(new UpdateBaselineOption[alObjects.size()]));
					 }

	 protected void updateObjects(Session session,
			 List alObjects,
			 PRequestOptions opt,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Same typed-array conversion as update, but this path goes to BOHelperBase and passes
		 // the request options and transaction id through.
		 BOHelperBase.updateObjects(session,
				 (UpdateBaselineOption[]) alObjects.toArray(new UpdateBaselineOption[alObjects.size()]), opt, txId );
					 }

	 public  void delete(Session session,
			 List alObjects)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // Deletion is refused unconditionally, before the list is looked at.
		 throw new BusinessObjectException(
				 "UpdateBaselineOption objects may not be deleted.");
					 }

	 public  void delete(Session session,
			 List alObjects,
			 ObjectId replacementId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // The replacement-id form of delete is refused as well, with its own message.
		 throw new BusinessObjectException(
				 "UpdateBaselineOption objects may not be deleted with a replacement parent.");
					 }

	 protected void deleteObjects(Session session,
			 List alObjects,
			 PRequestOptions opt,
			 RemoteTXId txId)
					 throws ServerException, NetworkException,
					 BusinessObjectException
					 {
		 // The option- and transaction-aware delete path also refuses, so no deletion route exists
		 // through this helper.
		 throw new BusinessObjectException(
				 "UpdateBaselineOption objects may not be deleted.");
					 }


	 protected BusinessObject newBusinessObjectFromRowSet(
			 Session session,
			 PrmRowSet rs,
			 int row)
					 throws BusinessObjectException
					 {
		 // Adapts createFromRowSet to the untyped BusinessObject signature. A null result for a
		 // null or empty row set passes through the cast unchanged.
		 return (BusinessObject)createFromRowSet(session, rs, row);
					 }



}
