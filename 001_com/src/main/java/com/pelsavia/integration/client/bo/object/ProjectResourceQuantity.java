package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceQuantityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents project resource quantity information for a specific week/month of
 * the project plan timeline. Corresponds to the WbsResourceQty definition.
 */

@SuppressWarnings("deprecation")
public class ProjectResourceQuantity extends BusinessObject {

	/**
	 * Field id corresponding to the field ProjectResourceObjectId
	 * 
	 */
	private static final int PROJECTRESOURCEOBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("ProjectResourceObjectId");

	/**
	 * Field id corresponding to the field WeekStartDate
	 * 
	 */
	private static final int WEEKSTARTDATE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("WeekStartDate");

	/**
	 * Field id corresponding to the field MonthStartDate
	 * 
	 */
	private static final int MONTHSTARTDATE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("MonthStartDate");

	/**
	 * Field id corresponding to the field Quantity
	 * 
	 */
	private static final int QUANTITY = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("Quantity");

	/**
	 * Field id corresponding to the field ProjectObjectId
	 * 
	 */
	private static final int PROJECTOBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("ProjectObjectId");

	/**
	 * Field id corresponding to the field ResourceObjectId
	 * 
	 */
	private static final int RESOURCEOBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("ResourceObjectId");

	/**
	 * Field id corresponding to the field FinancialPeriod1ObjectId
	 * 
	 */
	private static final int FINANCIALPERIOD1OBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("FinancialPeriod1ObjectId");

	/**
	 * Field id corresponding to the field FinancialPeriod2ObjectId
	 * 
	 */
	private static final int FINANCIALPERIOD2OBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("FinancialPeriod2ObjectId");

	/**
	 * Field id corresponding to the field FinancialPeriod1Quantity
	 * 
	 */
	private static final int FINANCIALPERIOD1QUANTITY = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("FinancialPeriod1Quantity");

	/**
	 * Field id corresponding to the field FinancialPeriod2Quantity
	 * 
	 */
	private static final int FINANCIALPERIOD2QUANTITY = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("FinancialPeriod2Quantity");

	/**
	 * Field id corresponding to the field RoleObjectId
	 * 
	 */
	private static final int ROLEOBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("RoleObjectId");

	/**
	 * Field id corresponding to the field CommittedFlag
	 * 
	 */
	private static final int COMMITTEDFLAG = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("CommittedFlag");

	/**
	 * Field id corresponding to the field WBSObjectId
	 * 
	 */
	private static final int WBSOBJECTID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("WBSObjectId");

	/**
	 * Field id corresponding to the field IsBaseline
	 * 
	 */
	private static final int ISBASELINE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("IsBaseline");

	/**
	 * Field id corresponding to the field IsTemplate
	 * 
	 */
	private static final int ISTEMPLATE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("IsTemplate");

	/**
	 * Field id corresponding to the field CreateDate
	 * 
	 */
	private static final int CREATEDATE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("CreateDate");

	/**
	 * Field id corresponding to the field LastUpdateDate
	 * 
	 */
	private static final int LASTUPDATEDATE = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("LastUpdateDate");

	/**
	 * Field id corresponding to the field CreateUser
	 * 
	 */
	private static final int CREATEUSER = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("CreateUser");

	/**
	 * Field id corresponding to the field LastUpdateUser
	 * 
	 */
	private static final int LASTUPDATEUSER = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("LastUpdateUser");

	/**
	 * Field id corresponding to the field FinancialPeriodTmplId
	 * 
	 */
	private static final int FINANCIALPERIODTMPLID = WbsResourceQtyDef.WBSRESOURCEQTY_DEF.getIntegrationFieldId("FinancialPeriodTmplId");

	

	/**
	 * Load a single ProjectResource.
	 * 
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @return the requested object, or null if not found.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public ProjectResource loadProjectResource(String[] fields)
			throws ServerException, NetworkException, BusinessObjectException {
		// The link goes from this object's ProjectResourceObjectId to the target's ObjectId; if
		// that field was not loaded, no object is found and null is returned.
		BOIterator<ProjectResource> boi = loadAssociatedObjects(WbsResourceDef.WBSRESOURCE_DEF,
				ProjectResource.getInternalDefaultLoadFields(), fields, null,
				null, new String[] { "ProjectResourceObjectId" }, new String[] { "ObjectId" },
				ProjectResource.getInternalAllFieldsSet(), null, null);
		// A null iterator and an empty result both mean no associated object, so both return null
		// rather than throwing.
		if (boi != null && boi.hasNext()) {
			return (ProjectResource) boi.next();
		}
		return null;
	}

	/**
	 * Load a single Project.
	 * 
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @return the requested object, or null if not found.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public Project loadProject(String[] fields) throws ServerException,
			NetworkException, BusinessObjectException {
		// Uses this object's ProjectObjectId as the link, so that field must be loaded for a
		// match.
		BOIterator<Project> boi = loadAssociatedObjects(ProjectDef.PROJECT_DEF,
				Project.getInternalDefaultLoadFields(), fields, null, null,
				new String[] { "ProjectObjectId" }, new String[] { "ObjectId" },
				Project.getInternalAllFieldsSet(), null, null);
		if (boi != null && boi.hasNext()) {
			return (Project) boi.next();
		}
		return null;
	}

	/**
	 * Load a single WBS.
	 * 
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @return the requested object, or null if not found.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public WBS loadWBS(String[] fields) throws ServerException,
			NetworkException, BusinessObjectException {
		// Uses this object's WBSObjectId as the link, so that field must be loaded for a match.
		BOIterator<WBS> boi = loadAssociatedObjects((BusinessObjectDef) WBSDef.WBS_DEF,
				WBS.getInternalDefaultLoadFields(), fields, null, null,
				new String[] { "WBSObjectId" }, new String[] { "ObjectId" },
				WBS.getInternalAllFieldsSet(), null, null);
		if (boi != null && boi.hasNext()) {
			return (WBS) boi.next();
		}
		return null;
	}

	/**
	 * Load a single Resource.
	 * 
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @return the requested object, or null if not found.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public Resource loadResource(String[] fields) throws ServerException,
			NetworkException, BusinessObjectException {
		// Uses this object's ResourceObjectId as the link, so that field must be loaded for a
		// match.
		BOIterator<Resource> boi = loadAssociatedObjects(ResourceDef.RESOURCE_DEF,
				Resource.getInternalDefaultLoadFields(), fields, null, null,
				new String[] { "ResourceObjectId" }, new String[] { "ObjectId" },
				Resource.getInternalAllFieldsSet(), null, null);
		if (boi != null && boi.hasNext()) {
			return (Resource) boi.next();
		}
		return null;
	}

	/**
	 * Return the value for the ProjectResourceObjectId field.
	 * 
	 * The object id of the ProjectResource associated with this object.<br/>
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getProjectResourceObjectId()
			throws BusinessObjectException {
		return getObjectIdValue(PROJECTRESOURCEOBJECTID);
	}

	/**
	 * Set the value for the ProjectResourceObjectId field.
	 * 
	 * The object id of the ProjectResource associated with this object.<br/>
	 * 
	 * @param objectId
	 *            the value to set.
	 * 
	 */
	public void setProjectResourceObjectId(ObjectId objectId)
			throws BusinessObjectException {
		// ProjectResourceObjectId is a key part, so it may never be cleared.
		if (objectId == null) {
			throw new InvalidValueException(
					"Field \"ProjectResourceObjectId\" in ProjectResourceQuantity may not be set to null.");
		}
		setObjectIdValue(PROJECTRESOURCEOBJECTID, objectId);
	}

	/**
	 * Return the value for the WeekStartDate field.
	 * 
	 * The start date of the week to which this resource quantity refers.<br/>
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Date getWeekStartDate() throws BusinessObjectException {
		return getDateValue(WEEKSTARTDATE);
	}

	/**
	 * Set the value for the WeekStartDate field.
	 * 
	 * The start date of the week to which this resource quantity refers.<br/>
	 * 
	 * @param weekStartDate
	 *            the value to set.
	 * 
	 */
	public void setWeekStartDate(Date weekStartDate)
			throws BusinessObjectException {
		// WeekStartDate is a key part and a required create field, so null is rejected before
		// storing.
		if (weekStartDate == null) {
			throw new InvalidValueException(
					"Field \"WeekStartDate\" in ProjectResourceQuantity may not be set to null.");
		}
		setDateValue(WEEKSTARTDATE, weekStartDate);
	}

	/**
	 * Return the value for the MonthStartDate field.
	 * 
	 * The start date of the month to which this resource quantity refers.<br/>
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Date getMonthStartDate() throws BusinessObjectException {
		return getDateValue(MONTHSTARTDATE);
	}

	/**
	 * Set the value for the MonthStartDate field.
	 * 
	 * The start date of the month to which this resource quantity refers.<br/>
	 * 
	 * @param monthStartDate
	 *            the value to set.
	 * 
	 */
	public void setMonthStartDate(Date monthStartDate)
			throws BusinessObjectException {
		// MonthStartDate is a key part, so null is rejected even though it is not a required
		// create field.
		if (monthStartDate == null) {
			throw new InvalidValueException(
					"Field \"MonthStartDate\" in ProjectResourceQuantity may not be set to null.");
		}
		setDateValue(MONTHSTARTDATE, monthStartDate);
	}

	/**
	 * Return the value for the Quantity field.
	 * 
	 * The amount of this resource for the week beginning on the
	 * WeekStartDate.<br/>
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Unit getQuantity() throws BusinessObjectException {
		return getUnitValue(QUANTITY);
	}

	/**
	 * Set the value for the Quantity field.
	 * 
	 * The amount of this resource for the week beginning on the
	 * WeekStartDate. May not be null or negative.<br/>
	 * 
	 * @param quantity
	 *            the value to set.
	 * 
	 */
	public void setQuantity(Unit quantity) throws BusinessObjectException {
		if (quantity == null) {
			throw new InvalidValueException(
					"Field \"Quantity\" in ProjectResourceQuantity may not be set to null.");
		}
		// Zero is accepted; only values strictly below 0 are rejected, after the null check so
		// doubleValue is never called on null.
		if (quantity.doubleValue() < 0) {
			throw new InvalidValueException(
					"Value for field \"Quantity\" in ProjectResourceQuantity may not be set to less than 0.");
		}
		setUnitValue(QUANTITY, quantity);
	}

	/**
	 * Return the value for the ProjectObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getProjectObjectId() throws BusinessObjectException {
		return getObjectIdValue(PROJECTOBJECTID);
	}

	/**
	 * Return the value for the ResourceObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getResourceObjectId() throws BusinessObjectException {
		return getObjectIdValue(RESOURCEOBJECTID);
	}

	/**
	 * Return the value for the FinancialPeriod1ObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getFinancialPeriod1ObjectId()
			throws BusinessObjectException {
		return getObjectIdValue(FINANCIALPERIOD1OBJECTID);
	}

	/**
	 * Return the value for the FinancialPeriod2ObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getFinancialPeriod2ObjectId()
			throws BusinessObjectException {
		return getObjectIdValue(FINANCIALPERIOD2OBJECTID);
	}

	/**
	 * Return the value for the FinancialPeriod1Quantity field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Unit getFinancialPeriod1Quantity()
			throws BusinessObjectException {
		return getUnitValue(FINANCIALPERIOD1QUANTITY);
	}

	/**
	 * Set the value for the FinancialPeriod1Quantity field. May be null but
	 * not negative.
	 * 
	 * @param financialPeriod1Quantity
	 *            the value to set.
	 * 
	 */
	public void setFinancialPeriod1Quantity(Unit financialPeriod1Quantity)
			throws BusinessObjectException {
		// Unlike Quantity, these period quantities may be set to null, which clears the field;
		// only a non-null negative value is rejected.
		if (financialPeriod1Quantity != null
				&& financialPeriod1Quantity.doubleValue() < 0) {
			throw new InvalidValueException(
					"Value for field \"FinancialPeriod1Quantity\" in ProjectResourceQuantity may not be set to less than 0.");
		}
		setUnitValue(FINANCIALPERIOD1QUANTITY, financialPeriod1Quantity);
	}

	/**
	 * Return the value for the FinancialPeriod2Quantity field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Unit getFinancialPeriod2Quantity()
			throws BusinessObjectException {
		return getUnitValue(FINANCIALPERIOD2QUANTITY);
	}

	/**
	 * Set the value for the FinancialPeriod2Quantity field. May be null but
	 * not negative.
	 * 
	 * @param financialPeriod2Quantity
	 *            the value to set.
	 * 
	 */
	public void setFinancialPeriod2Quantity(Unit financialPeriod2Quantity)
			throws BusinessObjectException {
		if (financialPeriod2Quantity != null
				&& financialPeriod2Quantity.doubleValue() < 0) {
			throw new InvalidValueException(
					"Value for field \"FinancialPeriod2Quantity\" in ProjectResourceQuantity may not be set to less than 0.");
		}
		setUnitValue(FINANCIALPERIOD2QUANTITY, financialPeriod2Quantity);
	}

	/**
	 * Return the value for the RoleObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getRoleObjectId() throws BusinessObjectException {
		return getObjectIdValue(ROLEOBJECTID);
	}

	/**
	 * Return the value for the CommittedFlag field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public boolean getCommittedFlag() throws BusinessObjectException {
		return getBooleanValue(COMMITTEDFLAG);
	}

	/**
	 * Return the value for the WBSObjectId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getWBSObjectId() throws BusinessObjectException {
		return getObjectIdValue(WBSOBJECTID);
	}

	/**
	 * Return the value for the IsBaseline field, or false if it is not set.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public boolean getIsBaseline() throws BusinessObjectException {
		// IsBaseline is read as a nullable Boolean so an unset field maps to false instead of
		// failing on unboxing.
		Boolean returnValue = getFieldValue(ISBASELINE).getBoolean();
		if (returnValue == null) {
			return false;
		}
		return returnValue;
	}

	/**
	 * Return the value for the IsTemplate field, or false if it is not set.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public boolean getIsTemplate() throws BusinessObjectException {
		// Same null-to-false mapping as IsBaseline.
		Boolean returnValue = getFieldValue(ISTEMPLATE).getBoolean();
		if (returnValue == null) {
			return false;
		}
		return returnValue;
	}

	/**
	 * Return the value for the CreateDate field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Date getCreateDate() throws BusinessObjectException {
		return getDateValue(CREATEDATE);
	}

	/**
	 * Return the value for the LastUpdateDate field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public Date getLastUpdateDate() throws BusinessObjectException {
		return getDateValue(LASTUPDATEDATE);
	}

	/**
	 * Return the value for the CreateUser field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public String getCreateUser() throws BusinessObjectException {
		return getStringValue(CREATEUSER);
	}

	/**
	 * Return the value for the LastUpdateUser field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public String getLastUpdateUser() throws BusinessObjectException {
		return getStringValue(LASTUPDATEUSER);
	}

	/**
	 * Return the value for the FinancialPeriodTmplId field.
	 * 
	 * @return the value for the field.
	 * 
	 */
	public ObjectId getFinancialPeriodTmplId()
			throws BusinessObjectException {
		return getObjectIdValue(FINANCIALPERIODTMPLID);
	}

	/**
	 * Set the value for the FinancialPeriodTmplId field. May not be null.
	 * 
	 * @param financialPeriodTmplId
	 *            the value to set.
	 * 
	 */
	public void setFinancialPeriodTmplId(ObjectId financialPeriodTmplId)
			throws BusinessObjectException {
		// The template id may not be cleared once set, though it is not required on create.
		if (financialPeriodTmplId == null) {
			throw new InvalidValueException(
					"Field \"FinancialPeriodTmplId\" in ProjectResourceQuantity may not be set to null.");
		}
		setObjectIdValue(FINANCIALPERIODTMPLID, financialPeriodTmplId);
	}

	/**
	 * The middle entry lists alternatives separated by "|": create needs ProjectResourceObjectId,
	 * WeekStartDate, and at least one of Quantity, FinancialPeriod1Quantity or
	 * FinancialPeriod2Quantity. MonthStartDate is not required here although it is a key part.
	 */
	private static final String[] requiredCreateFields = new String[] {
			"ProjectResourceObjectId", "Quantity|FinancialPeriod1Quantity|FinancialPeriod2Quantity",
			"WeekStartDate",
	};

	/**
	 * Return the fields needed for a successful call to create.
	 * 
	 * @return an array of required field names.
	 * 
	 */
	public static String[] getRequiredCreateFields() {
		// Callers get a copy so they cannot alter the static array that create relies on. The
		// other field-list getters below copy for the same reason.
		int iNumFields = requiredCreateFields.length;
		String[] requiredCreateFieldsCopy = new String[iNumFields];
		System.arraycopy(requiredCreateFields, 0, requiredCreateFieldsCopy, 0,
				iNumFields);
		return requiredCreateFieldsCopy;
	}

	private static final String[] filterableFields = new String[] {
			"CommittedFlag", "CreateDate", "CreateUser", "FinancialPeriod1ObjectId",
			"FinancialPeriod1Quantity", "FinancialPeriod2ObjectId", "FinancialPeriod2Quantity",
			"FinancialPeriodTmplId", "IsBaseline", "IsTemplate", "LastUpdateDate",
			"LastUpdateUser", "MonthStartDate", "ProjectObjectId", "ProjectResourceObjectId",
			"Quantity", "ResourceObjectId", "RoleObjectId", "WBSObjectId", "WeekStartDate",
	};

	/**
	 * Return an array of the field names that may be used in the filter
	 * parameter for a call to load.
	 * 
	 * @return an array of filterable field names.
	 * 
	 */
	public static String[] getFilterableFields() {
		int iNumFields = filterableFields.length;
		String[] filterableFieldsCopy = new String[iNumFields];
		System.arraycopy(filterableFields, 0, filterableFieldsCopy, 0,
				iNumFields);
		return filterableFieldsCopy;
	}

	/**
	 * These fields are loaded when a caller passes null for fields. They include every key part,
	 * so an object loaded with defaults can still produce its ObjectId.
	 */
	private static final String[] internalDefaultLoadFields = new String[] {
			"MonthStartDate", "ProjectObjectId", "ProjectResourceObjectId", "ResourceObjectId", "RoleObjectId",
			"WBSObjectId", "WeekStartDate",
	};

	public static String[] getInternalDefaultLoadFields() {
		int iNumFields = internalDefaultLoadFields.length;
		String[] defaultLoadFieldsCopy = new String[iNumFields];
		System.arraycopy(internalDefaultLoadFields, 0, defaultLoadFieldsCopy, 0,
				iNumFields);
		return defaultLoadFieldsCopy;
	}

	/**
	 * This list must name every field the class exposes; allFieldsSet is built from it and passed
	 * to every load call to validate requested field names.
	 */
	private static final String[] allFields = new String[] {
			"CommittedFlag", "CreateDate", "CreateUser", "FinancialPeriod1ObjectId",
			"FinancialPeriod1Quantity", "FinancialPeriod2ObjectId", "FinancialPeriod2Quantity",
			"FinancialPeriodTmplId", "IsBaseline", "IsTemplate", "LastUpdateDate",
			"LastUpdateUser", "MonthStartDate", "ProjectObjectId", "ProjectResourceObjectId",
			"Quantity", "ResourceObjectId", "RoleObjectId", "WBSObjectId", "WeekStartDate"
	};

	/**
	 * Return an array containing the names of all fields.
	 * 
	 * @return an array of string field names.
	 * 
	 */
	public static String[] getAllFields() {
		int iNumFields = allFields.length;
		String[] allFieldsCopy = new String[iNumFields];
		System.arraycopy(allFields, 0, allFieldsCopy, 0, iNumFields);
		return allFieldsCopy;
	}

	/**
	 * Filled once in the static block below from allFields. Unlike the array getters,
	 * getAllFieldsSet returns this set itself, not a copy, so callers must not modify it.
	 */
	private static final Set<String> allFieldsSet = new HashSet<String>();

	static {
		// The static block must stay after the allFields declaration, since static initializers
		// run in text order and allFields would still be null otherwise.
		for (int index = 0; index < allFields.length; index++) {
			allFieldsSet.add(allFields[index]);
		}
	}

	/**
	 * Return a Set containing the names of all fields.
	 * 
	 * @return a Set containing the field names.
	 * 
	 */
	protected static Set<String> getAllFieldsSet() {
		return allFieldsSet;
	}

	//
	// The following methods mirror getAllFields() and getAllFieldsSet().
	//

	public static String[] getInternalAllFields() {
		return getAllFields();
	}

	public static Set<String> getInternalAllFieldsSet() {
		return getAllFieldsSet();
	}

	/**
	 * Only these fields may be set on create or update; the others, such as ProjectObjectId,
	 * ResourceObjectId and the audit fields, come from the server and have getters only.
	 */
	private static final String[] writableFields = new String[] {
			"FinancialPeriod1Quantity", "FinancialPeriod2Quantity", "FinancialPeriodTmplId",
			"MonthStartDate", "ProjectResourceObjectId", "Quantity", "WeekStartDate",
	};

	/**
	 * Return an array of the field names that may be used in the fields
	 * parameter for a create or update call.
	 * 
	 * @return an array of field names.
	 * 
	 */
	public static String[] getWritableFields() {
		int iNumFields = writableFields.length;
		String[] writableFieldsCopy = new String[iNumFields];
		System.arraycopy(writableFields, 0, writableFieldsCopy, 0, iNumFields);
		return writableFieldsCopy;
	}

	private static final String[] defaultXmlExportFields = new String[] {
			"CommittedFlag", "CreateDate", "CreateUser", "FinancialPeriod1ObjectId",
			"FinancialPeriod1Quantity", "FinancialPeriod2ObjectId", "FinancialPeriod2Quantity",
			"FinancialPeriodTmplId", "IsBaseline", "IsTemplate", "LastUpdateDate",
			"LastUpdateUser", "MonthStartDate", "ProjectObjectId", "ProjectResourceObjectId",
			"Quantity", "ResourceObjectId", "RoleObjectId", "WBSObjectId", "WeekStartDate",
	};

	/**
	 * The minimum export profile keeps the ids and quantities needed to place a row, including all
	 * three quantity alternatives from the required create fields, but drops MonthStartDate and
	 * the audit fields.
	 */
	private static final String[] minimumXmlExportFields = new String[] {
			"FinancialPeriod1Quantity", "FinancialPeriod2Quantity", "ProjectObjectId",
			"ProjectResourceObjectId", "Quantity", "ResourceObjectId", "RoleObjectId", "WBSObjectId",
			"WeekStartDate",
	};

	/**
	 * Return an array of the default field names for XML export.
	 * 
	 * @deprecated No longer supported.
	 * 
	 * @return an array of field names.
	 * 
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields() {
		int iNumFields = defaultXmlExportFields.length;
		String[] defaultXmlExportFieldsCopy = new String[iNumFields];
		System.arraycopy(defaultXmlExportFields, 0, defaultXmlExportFieldsCopy,
				0, iNumFields);
		return defaultXmlExportFieldsCopy;
	}

	/**
	 * Return an array of the field names that are required for XML export using
	 * the minimum field profile.
	 * 
	 * @return an array of field names.
	 * 
	 */
	public static String[] getMinimumXMLExportFields() {
		int iNumFields = minimumXmlExportFields.length;
		String[] minimumXmlExportFieldsCopy = new String[iNumFields];
		System.arraycopy(minimumXmlExportFields, 0,
				minimumXmlExportFieldsCopy, 0, iNumFields);
		return minimumXmlExportFieldsCopy;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String strNewLine = System.getProperty("line.separator");
		String strIndent = "\t";
		String strEncoding = "UTF-8";

		// Create ProjectResourceQuantity exporter with defaults set
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		// create exporter to export web service BO
		ProjectResourceQuantityExporter projectresourcequantityExporter = new ProjectResourceQuantityExporter(
				session, new ExportContext(
						strIndent, strNewLine, strEncoding));

		// Only fields currently held by this object are exported, so the output varies with which
		// fields were loaded or set.
		Set<String> hsFields = new HashSet<String>();
		String[] saFields = getLoadedFields();
		for (int i = 0; i < saFields.length; i++) {
			hsFields.add(saFields[i]);
		}
		// Any export failure is swallowed, so toString never throws and may return partial or
		// empty text.
		try {
			projectresourcequantityExporter.writeDocument(pw, this, hsFields);
		} catch (Exception e) {
			// exceptions are ignored
		}

		// The writer must be flushed before reading the StringWriter, or buffered output could be
		// missing.
		pw.flush();

		return sw.toString();
	}

	/**
	 * Create a new ProjectResourceQuantity that is initially empty.
	 * 
	 * @param session
	 *            the server session context.
	 * 
	 */
	public ProjectResourceQuantity(Session session) {
		super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
	}

	/**
	 * Construct a ProjectResourceQuantity from the given ObjectId.
	 * 
	 * @param session
	 *            the server session context.
	 * @param objId
	 *            the ObjectId.
	 * @exception BusinessObjectException
	 *                if problem parsing contents of ObjectId.
	 * 
	 */
	public ProjectResourceQuantity(Session session, ObjectId objId)
			throws BusinessObjectException {
		super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, objId);
	}

	/**
	 * Construct a ProjectResourceQuantity using the key component parts.
	 * 
	 * @param session
	 *            the server session context.
	 * @param projectResourceObjectId
	 *            ProjectResource key component of this object identifier.
	 * @param weekStartDate
	 *            WeekStartDate key component of this object identifier.
	 * @param monthStartDate
	 *            MonthStartDate key component of this object identifier.
	 * @exception BusinessObjectException
	 *                if one of the key component parts is improperly formed.
	 * 
	 */
	public ProjectResourceQuantity(Session session,
			ObjectId projectResourceObjectId, Date weekStartDate,
			Date monthStartDate) throws BusinessObjectException {
		// The key is stored as three parts in this fixed order: project resource id, week start
		// date, month start date. createObjectId and getObjectId build ids in the same order, so
		// all three must stay aligned or ids built here will not match stored keys.
		super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF);
		// The parts are not checked for null here, unlike in createObjectId; any rejection of a
		// bad part comes from setKeyParts.
		List<Object> keyParts = new ArrayList<Object>();
		keyParts.add(projectResourceObjectId);
		keyParts.add(weekStartDate);
		keyParts.add(monthStartDate);
		setKeyParts(keyParts);
	}

	/**
	 * Return an ObjectId for an object of this type.
	 * 
	 * @param projectResourceObjectId
	 *            ProjectResource key component to include in this object
	 *            identifier.
	 * @param weekStartDate
	 *            WeekStartDate key component to include in this object
	 *            identifier.
	 * @param monthStartDate
	 *            MonthStartDate key component to include in this object
	 *            identifier.
	 * @return the new object id.
	 * @exception InvalidValueException
	 *                if any of the input parameters is improperly formed.
	 * 
	 */
	public static ObjectId createObjectId(
			ObjectId projectResourceObjectId, Date weekStartDate,
			Date monthStartDate) throws InvalidValueException {
		// A null part is reported as IllegalArgumentException rather than the declared
		// InvalidValueException, so callers catching only InvalidValueException will not see it.
		if (projectResourceObjectId == null || weekStartDate == null
				|| monthStartDate == null) {
			throw new IllegalArgumentException(
					"Unable to create ObjectId.  Input parameters may not be null.");
		}
		try {
			// Only the primary key value of the project resource id is embedded, not the whole
			// ObjectId, so the resulting id is a flat three-part key.
			return new ObjectId(new Object[] {
					projectResourceObjectId.getPrimaryKeyValue(),
					weekStartDate, monthStartDate });
		} catch (MultipartObjectIdException moiEx) {
			throw new InvalidValueException(
					"Unable to create ObjectId.  At least one input parameter is not valid.",
					moiEx);
		}
	}

	/**
	 * Return an object that is capable of uniquely identifying this object.
	 * 
	 * @return the ObjectId.
	 * @exception BusinessObjectException
	 *                if problem creating ObjectId.
	 * 
	 */
	public ObjectId getObjectId() throws BusinessObjectException {
		try {
			// All three key fields must be loaded on this object; if ProjectResourceObjectId is
			// absent the getter result is dereferenced, so the id cannot be built from a partially
			// loaded object.
			return new ObjectId(new Object[] {
					getProjectResourceObjectId().getPrimaryKeyValue(),
					getWeekStartDate(), getMonthStartDate() });
		} catch (MultipartObjectIdException moiEx) {
			// The multipart failure is rewrapped as BusinessObjectException so this method keeps
			// the exception type of the other accessors.
			throw new BusinessObjectException(
					"Unable to get ObjectId.  Field is invalid.", moiEx);
		}
	}

	/**
	 * Construct a ProjectResourceQuantity from the row at the given offset in
	 * the PrmRowSet object.
	 * 
	 * @param session
	 *            the server session context.
	 * @param rs
	 *            PrmRowSet object.
	 * @param iRow
	 *            the row offset.
	 * 
	 */
	public ProjectResourceQuantity(Session session, PrmRowSet rs, int iRow)
			throws BusinessObjectException {
		super(session, WbsResourceQtyDef.WBSRESOURCEQTY_DEF, rs, iRow);
	}

	/**
	 * Create a new ProjectResourceQuantity using the field specification
	 * provided.
	 * 
	 * @return the new object's id.
	 * @exception ServerException
	 *                if there is a server-side error.
	 * @exception NetworkException
	 *                if there is a network I/O problem.
	 * @exception BusinessObjectException
	 *                if there is a problem with the field specification.
	 * 
	 */
	public ObjectId create() throws ServerException, NetworkException,
			BusinessObjectException {
		// Required fields are checked against this object before the create request is sent.
		return super.createObject(getRequiredCreateFields());
	}

	/**
	 * Create ProjectResourceQuantities using the field specifications provided.
	 * 
	 * 
	 * @param session
	 *            the server session context.
	 * @param bos
	 *            an array of ProjectResourceQuantity objects to be created.
	 * @return an array of new object ids.
	 * @exception ServerException
	 *                if there is a server-side error.
	 * @exception NetworkException
	 *                if there is a network I/O problem.
	 * @exception BusinessObjectException
	 *                if there is a problem with the field specification.
	 * 
	 */
	public static ObjectId[] create(Session session,
			ProjectResourceQuantity[] bos) throws ServerException,
			NetworkException, BusinessObjectException {
		// Every object in the array is checked against the same required field list.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), bos);
	}

	/**
	 * Load a single ProjectResourceQuantity.
	 * 
	 * @param session
	 *            the server session context.
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @param objId
	 *            the ObjectId of the object to retrieve.
	 * @return the requested object, or null if not found.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public static ProjectResourceQuantity load(Session session,
			String[] fields, ObjectId objId) throws ServerException,
			NetworkException, BusinessObjectException {
		// Passing null for fields loads internalDefaultLoadFields; requested names are validated
		// against the full field set.
		return (ProjectResourceQuantity) BusinessObject.loadObject(session,
				WbsResourceQtyDef.WBSRESOURCEQTY_DEF, getInternalDefaultLoadFields(),
				fields, objId, getInternalAllFieldsSet(), null, null);
	}

	/**
	 * Load ProjectResourceQuantities.
	 * 
	 * @param session
	 *            the server session context.
	 * @param fields
	 *            the fields to retrieve, or null for the set of default fields.
	 * @param objIds
	 *            the ObjectIds of the objects to retrieve.
	 * @return a BOIterator to retrieve the result.
	 * 
	 * @throws BusinessObjectException
	 *             if the object or a particular field cannot be retrieved.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public static BOIterator<ProjectResourceQuantity> load(
			Session session, String[] fields, ObjectId[] objIds)
			throws ServerException, NetworkException, BusinessObjectException {
		return BusinessObject.loadObjects(session,
				WbsResourceQtyDef.WBSRESOURCEQTY_DEF, getInternalDefaultLoadFields(),
				fields, objIds, getInternalAllFieldsSet(), null, null);
	}

	/**
	 * Update this ProjectResourceQuantity.
	 * 
	 * 
	 * @throws BusinessObjectException
	 *             if there is a problem with the field specification.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public void update() throws ServerException, NetworkException,
			BusinessObjectException {
		super.update();
	}

	/**
	 * Update ProjectResourceQuantities.
	 * 
	 * 
	 * @param session
	 *            the server session context.
	 * @param bos
	 *            an array of ProjectResourceQuantity objects to be updated.
	 * 
	 * @throws BusinessObjectException
	 *             if there is a problem with the field specification.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public static void update(Session session, ProjectResourceQuantity[] bos)
			throws ServerException, NetworkException, BusinessObjectException {
		BusinessObject.updateObjects(session, bos);
	}

	/**
	 * Delete this ProjectResourceQuantity.
	 * 
	 * 
	 * @throws BusinessObjectException
	 *             if there is a problem with the field specification.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public void delete() throws ServerException, NetworkException,
			BusinessObjectException {
		super.delete();
	}

	/**
	 * Delete ProjectResourceQuantities.
	 * 
	 * 
	 * @param session
	 *            the server session context.
	 * @param bos
	 *            an array of ProjectResourceQuantity objects to be deleted.
	 * 
	 * @throws BusinessObjectException
	 *             if there is a problem with the field specification.
	 * @throws NetworkException
	 *             if there is a network I/O problem.
	 * @throws ServerException
	 *             if there is a server-side error.
	 * 
	 */
	public static void delete(Session session, ProjectResourceQuantity[] bos)
			throws ServerException, NetworkException, BusinessObjectException {
		// Passes null for the extra delete option, so the base delete behavior applies to every
		// object in the array.
		BusinessObject.deleteObjects(session, bos, null);
	}

}
