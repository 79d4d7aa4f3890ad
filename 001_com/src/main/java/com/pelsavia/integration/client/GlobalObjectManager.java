package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.GlobalProfileDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.bo.object.GlobalProfile;
import com.pelsavia.integration.client.bo.object.ImportOptionsTemplate;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.MSPTemplate;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceLocation;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;

/**
 * The <code>GlobalObjectManager</code> class provides methods to create, load, update
 * delete objects which are not specific to any particular
 * <code>BusinessObjectManager</code>.
 *
 */
public class GlobalObjectManager {
	/**
	 * Set once by the constructor and used by every method; this class keeps no other state, so
	 * all server work and its failures come from this session.
	 */
	private Session session;

	/**
	 * This constructor is used internally to create instances of this class.
	 */
	GlobalObjectManager(Session session) {
		// Package-private so that only code in this package builds a manager; the session passed
		// here is used unchanged for every later call.
		this.session = session;
	}

	/**
	 * Creates the specified CostAccount objects.
	 *
	 * @param costaccounts the CostAccounts
	 * @return the unique IDs of the created CostAccounts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createCostAccounts(CostAccount[] costaccounts) throws ServerException, NetworkException, BusinessObjectException {
		// The create-time required field list for the type goes along with the array, so each kind
		// of object is checked against its own rule set. The returned ids come back from the
		// session call as they are.
		return session.insertObjects(costaccounts, CostAccount.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads CostAccount objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific CostAccounts.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of CostAccounts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<CostAccount> loadCostAccounts(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		// Caller fields are checked only when some are given; a null or empty array skips the
		// check and loads only the default fields.
		if (fields != null && fields.length > 0){
			// The last argument is false here, while the spread loaders pass true for their spread
			// field lists. Plain loads check against the type's full field list.
			BusinessObjectBase.validateFieldsAgainstArray(fields, CostAccount.getInternalAllFields(), false);
		}
		// The type's default load fields are merged with the caller's fields, so defaults are
		// always requested. A null where clause or order by is passed on as it is.
		return session.queryBusinessObjects(AccountDef.ACCOUNT_DEF, BusinessObjectBase.combineFields(CostAccount.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified CostAccount objects.
	 *
	 * @param costaccounts the CostAccounts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateCostAccounts(CostAccount[] costaccounts) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(costaccounts, null, null);
	}

	/**
	 * Deletes the specified CostAccount objects.
	 *
	 * @param costaccounts the CostAccounts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteCostAccounts(CostAccount[] costaccounts) throws ServerException, NetworkException, BusinessObjectException {
		// When the batch check fails, the method returns quietly with nothing sent, so a caller
		// sees no exception for that case.
		if(!(session.validateBatch(costaccounts))){
			return;
		}
		// One id per input object, in input order, so position i in the id array matches position
		// i in the batch.
		ObjectId[] objIds = new ObjectId[costaccounts.length];
		for (int i = 0; i < costaccounts.length; i++){
			objIds[i] = costaccounts[i].getObjectId();
		}
		// The business object definition is taken from the first element only and used for the
		// whole batch. That is why the batch check must pass before this point, and why every
		// element is expected to share one type.
		session.updateObjectKeys(costaccounts[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ActivityCodeType objects.
	 *
	 * @param activitycodetypes the ActivityCodeTypes
	 * @return the unique IDs of the created ActivityCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createActivityCodeTypes(ActivityCodeType[] activitycodetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(activitycodetypes, ActivityCodeType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ActivityCodeType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ActivityCodeTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ActivityCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ActivityCodeType> loadActivityCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ActivityCodeType.getInternalAllFields(), false);
		}
		// The schema definition passed here fixes which server object the query reads; the
		// iterator's element type comes from the declared return type.
		return session.queryBusinessObjects(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, BusinessObjectBase.combineFields(ActivityCodeType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ActivityCodeType objects.
	 *
	 * @param activitycodetypes the ActivityCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateActivityCodeTypes(ActivityCodeType[] activitycodetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(activitycodetypes, null, null);
	}

	/**
	 * Deletes the specified ActivityCodeType objects.
	 *
	 * @param activitycodetypes the ActivityCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteActivityCodeTypes(ActivityCodeType[] activitycodetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(activitycodetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[activitycodetypes.length];
		for (int i = 0; i < activitycodetypes.length; i++){
			objIds[i] = activitycodetypes[i].getObjectId();
		}
		session.updateObjectKeys(activitycodetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ActivityStepTemplate objects.
	 *
	 * @param activitysteptemplates the ActivityStepTemplates
	 * @return the unique IDs of the created ActivityStepTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createActivityStepTemplates(ActivityStepTemplate[] activitysteptemplates) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(activitysteptemplates, ActivityStepTemplate.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ActivityStepTemplate objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ActivityStepTemplates.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ActivityStepTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ActivityStepTemplate> loadActivityStepTemplates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ActivityStepTemplate.getInternalAllFields(), false);
		}
		// The step template loader reads through the template group definition, not a definition
		// named after the step template.
		return session.queryBusinessObjects(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, BusinessObjectBase.combineFields(ActivityStepTemplate.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ActivityStepTemplate objects.
	 *
	 * @param activitysteptemplates the ActivityStepTemplates
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateActivityStepTemplates(ActivityStepTemplate[] activitysteptemplates) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(activitysteptemplates, null, null);
	}

	/**
	 * Deletes the specified ActivityStepTemplate objects.
	 *
	 * @param activitysteptemplates the ActivityStepTemplates
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteActivityStepTemplates(ActivityStepTemplate[] activitysteptemplates) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(activitysteptemplates))){
			return;
		}
		ObjectId[] objIds = new ObjectId[activitysteptemplates.length];
		for (int i = 0; i < activitysteptemplates.length; i++){
			objIds[i] = activitysteptemplates[i].getObjectId();
		}
		session.updateObjectKeys(activitysteptemplates[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Alert objects.
	 *
	 * @param alerts the Alerts
	 * @return the unique IDs of the created Alerts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createAlerts(Alert[] alerts) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(alerts, Alert.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Alert objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Alerts.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Alerts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Alert> loadAlerts(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Alert.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(AlertDef.ALERT_DEF, BusinessObjectBase.combineFields(Alert.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Alert objects.
	 *
	 * @param alerts the Alerts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateAlerts(Alert[] alerts) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(alerts, null, null);
	}

	/**
	 * Deletes the specified Alert objects.
	 *
	 * @param alerts the Alerts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteAlerts(Alert[] alerts) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(alerts))){
			return;
		}
		ObjectId[] objIds = new ObjectId[alerts.length];
		for (int i = 0; i < alerts.length; i++){
			objIds[i] = alerts[i].getObjectId();
		}
		session.updateObjectKeys(alerts[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceAssignment objects.
	 *
	 * @param resourceassignments the ResourceAssignments
	 * @return the unique IDs of the created ResourceAssignments.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceAssignments(ResourceAssignment[] resourceassignments) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourceassignments, ResourceAssignment.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceAssignment objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceAssignments.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceAssignments.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceAssignment.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads resource assignment objects live spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @return an Iterator of ResourceAssignment.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException {
		// The non-spread fields are checked against the full field list, the same rule the plain
		// loader uses.
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, ResourceAssignment.getInternalAllFields(), false);
		}
		// Spread fields are checked on their own against the spread field list of the type, with
		// true as the last argument. A null or empty list skips the check.
		if (spreadFields != null && spreadFields.length > 0){
			// Live spread checks against the full spread field list.
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, ResourceAssignment.getSpreadFields(), true);
		}
		// The primary spread options take null as the id filter, so no extra object ids narrow
		// this spread. Period type, date range and the cumulative flag are passed through
		// unchecked here.
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(null, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		// The spread query gets the same merged field list as the plain loader and adds the spread
		// options.
		return session.queryBusinessObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads resource assignment objects period performance spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @return an Iterator of ResourceAssignment.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceAssignment> loadResourceAssignmentsWithPeriodPerformanceSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, ResourceAssignment.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			// Period performance spread checks against the base spread field list, not the live
			// spread list used above. So a field accepted by one of these loaders may be refused
			// by the other.
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, ResourceAssignment.getBaseSpreadFields(), true);
		}
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(null, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF, BusinessObjectBase.combineFields(ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Updates the specified ResourceAssignment objects.
	 *
	 * @param resourceassignments the ResourceAssignments
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceAssignments(ResourceAssignment[] resourceassignments) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourceassignments, null, null);
	}

	/**
	 * Deletes the specified ResourceAssignment objects.
	 *
	 * @param resourceassignments the ResourceAssignments
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceAssignments(ResourceAssignment[] resourceassignments) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourceassignments))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourceassignments.length];
		for (int i = 0; i < resourceassignments.length; i++){
			objIds[i] = resourceassignments[i].getObjectId();
		}
		session.updateObjectKeys(resourceassignments[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceAssignmentCodeType objects.
	 *
	 * @param resourceassignmentcodetypes the ResourceAssignmentCodeTypes
	 * @return the unique IDs of the created ResourceAssignmentCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceAssignmentCodeTypes(ResourceAssignmentCodeType[] resourceassignmentcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourceassignmentcodetypes, ResourceAssignmentCodeType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceAssignmentCodeType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceAssignmentCodeTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceAssignmentCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceAssignmentCodeType> loadResourceAssignmentCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceAssignmentCodeType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, BusinessObjectBase.combineFields(ResourceAssignmentCodeType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ResourceAssignmentCodeType objects.
	 *
	 * @param resourceassignmentcodetypes the ResourceAssignmentCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceAssignmentCodeTypes(ResourceAssignmentCodeType[] resourceassignmentcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourceassignmentcodetypes, null, null);
	}

	/**
	 * Deletes the specified ResourceAssignmentCodeType objects.
	 *
	 * @param resourceassignmentcodetypes the ResourceAssignmentCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceAssignmentCodeTypes(ResourceAssignmentCodeType[] resourceassignmentcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourceassignmentcodetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourceassignmentcodetypes.length];
		for (int i = 0; i < resourceassignmentcodetypes.length; i++){
			objIds[i] = resourceassignmentcodetypes[i].getObjectId();
		}
		session.updateObjectKeys(resourceassignmentcodetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Calendar objects.
	 *
	 * @param calendars the Calendars
	 * @return the unique IDs of the created Calendars.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createCalendars(Calendar[] calendars) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(calendars, Calendar.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Calendar objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Calendars.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Calendars.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Calendar> loadCalendars(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Calendar.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(BOCalendarDef.BOCALENDAR_DEF, BusinessObjectBase.combineFields(Calendar.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Calendar objects. If you are replacing the holiday and exception data, use {@link #updateCalendars(Calendar[], boolean)} instead.
	 *
	 * @param calendars the Calendars
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateCalendars(Calendar[] calendars) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(calendars, null, null);
	}

	/**
	 * Updates the specified Calendar objects.
	 * @param calendars the Calendars
	 * @param replaceHolidayOrExceptions a boolean value to replace all holiday or exception data.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateCalendars(Calendar[] calendars, boolean replaceHolidayOrExceptions) throws ServerException, NetworkException, BusinessObjectException {
		// Stays null unless replacement is asked for, so a false flag sends the same request as
		// the one-argument overload.
		PRequestOptions prOptions = null;
		if (replaceHolidayOrExceptions){
			// Options with a single item; only a true flag adds the replace item, and false never
			// sends an explicit false value.
			prOptions = new PRequestOptions(PRequestOptionItem.REPLACE_HOLIDAY_OR_EXCEPTIONS, Boolean.TRUE);
		}
		session.removeObjects(calendars, prOptions, null);
	}

	/**
	 * Deletes the specified Calendar objects.
	 *
	 * @param calendars the Calendars
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteCalendars(Calendar[] calendars) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(calendars))){
			return;
		}
		ObjectId[] objIds = new ObjectId[calendars.length];
		for (int i = 0; i < calendars.length; i++){
			objIds[i] = calendars[i].getObjectId();
		}
		session.updateObjectKeys(calendars[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified BaselineType objects.
	 *
	 * @param baselinetypes the BaselineTypes
	 * @return the unique IDs of the created BaselineTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createBaselineTypes(BaselineType[] baselinetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(baselinetypes, BaselineType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads BaselineType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific BaselineTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of BaselineTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<BaselineType> loadBaselineTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, BaselineType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(BaselineTypeDef.BASELINETYPE_DEF, BusinessObjectBase.combineFields(BaselineType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified BaselineType objects.
	 *
	 * @param baselinetypes the BaselineTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateBaselineTypes(BaselineType[] baselinetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(baselinetypes, null, null);
	}

	/**
	 * Deletes the specified BaselineType objects.
	 *
	 * @param baselinetypes the BaselineTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteBaselineTypes(BaselineType[] baselinetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(baselinetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[baselinetypes.length];
		for (int i = 0; i < baselinetypes.length; i++){
			objIds[i] = baselinetypes[i].getObjectId();
		}
		session.updateObjectKeys(baselinetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified CBS objects.
	 *
	 * @param cbss the CBSs
	 * @return the unique IDs of the created CBSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createCBSs(CBS[] cbss) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(cbss, CBS.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads CBS objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific CBSs.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of CBSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<CBS> loadCBSs(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, CBS.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(CBSDef.CBS_DEF, BusinessObjectBase.combineFields(CBS.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified CBS objects.
	 *
	 * @param cbss the CBSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateCBSs(CBS[] cbss) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(cbss, null, null);
	}

	/**
	 * Deletes the specified CBS objects.
	 *
	 * @param cbss the CBSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteCBSs(CBS[] cbss) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(cbss))){
			return;
		}
		ObjectId[] objIds = new ObjectId[cbss.length];
		for (int i = 0; i < cbss.length; i++){
			objIds[i] = cbss[i].getObjectId();
		}
		session.updateObjectKeys(cbss[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified EPS objects.
	 *
	 * @param eps the EPSs
	 * @return the unique IDs of the created EPSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createEPS(EPS[] eps) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(eps, EPS.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads EPS objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific EPSs.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of EPSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<EPS> loadEPS(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, EPS.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(EPSDef.EPS_DEF, BusinessObjectBase.combineFields(EPS.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads EPSs with summarized spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @return an Iterator of EPS.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<EPS> loadEPSWithSummarizedSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, EPS.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, EPS.getSpreadFields(), true);
		}
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(null, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(EPSDef.EPS_DEF, BusinessObjectBase.combineFields(EPS.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Updates the specified EPS objects.
	 *
	 * @param eps the EPSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateEPS(EPS[] eps) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(eps, null, null);
	}

	/**
	 * Deletes the specified EPS objects.
	 *
	 * @param eps the EPSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteEPS(EPS[] eps) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(eps))){
			return;
		}
		ObjectId[] objIds = new ObjectId[eps.length];
		for (int i = 0; i < eps.length; i++){
			objIds[i] = eps[i].getObjectId();
		}
		session.updateObjectKeys(eps[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ExpenseCategory objects.
	 *
	 * @param expensecategories the ExpenseCategories
	 * @return the unique IDs of the created ExpenseCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createExpenseCategories(ExpenseCategory[] expensecategories) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(expensecategories, ExpenseCategory.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ExpenseCategory objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ExpenseCategories.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ExpenseCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ExpenseCategory> loadExpenseCategories(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ExpenseCategory.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ExpenseCategoryDef.EXPENSECATEGORY_DEF, BusinessObjectBase.combineFields(ExpenseCategory.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ExpenseCategory objects.
	 *
	 * @param expensecategories the ExpenseCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateExpenseCategories(ExpenseCategory[] expensecategories) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(expensecategories, null, null);
	}

	/**
	 * Deletes the specified ExpenseCategory objects.
	 *
	 * @param expensecategories the ExpenseCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteExpenseCategories(ExpenseCategory[] expensecategories) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(expensecategories))){
			return;
		}
		ObjectId[] objIds = new ObjectId[expensecategories.length];
		for (int i = 0; i < expensecategories.length; i++){
			objIds[i] = expensecategories[i].getObjectId();
		}
		session.updateObjectKeys(expensecategories[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified FinancialPeriod objects.
	 *
	 * @param financialperiods the FinancialPeriods
	 * @return the unique IDs of the created FinancialPeriods.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createFinancialPeriods(FinancialPeriod[] financialperiods) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(financialperiods, FinancialPeriod.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads FinancialPeriod objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific FinancialPeriods.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of FinancialPeriods.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<FinancialPeriod> loadFinancialPeriods(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, FinancialPeriod.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(FinancialPeriodDef.FINANCIALPERIOD_DEF, BusinessObjectBase.combineFields(FinancialPeriod.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified FinancialPeriod objects.
	 *
	 * @param financialperiods the FinancialPeriods
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateFinancialPeriods(FinancialPeriod[] financialperiods) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(financialperiods, null, null);
	}

	/**
	 * Deletes the specified FinancialPeriod objects.
	 *
	 * @param financialperiods the FinancialPeriods
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteFinancialPeriods(FinancialPeriod[] financialperiods) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(financialperiods))){
			return;
		}
		ObjectId[] objIds = new ObjectId[financialperiods.length];
		for (int i = 0; i < financialperiods.length; i++){
			objIds[i] = financialperiods[i].getObjectId();
		}
		session.updateObjectKeys(financialperiods[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified FinancialPeriodTemplate objects.
	 *
	 * @param financialperiodtemplates the FinancialPeriodTemplates
	 * @return the unique IDs of the created FinancialPeriodTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createFinancialPeriodTemplates(FinancialPeriodTemplate[] financialperiodtemplates) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(financialperiodtemplates, FinancialPeriodTemplate.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads FinancialPeriodTemplate objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific FinancialPeriodTemplates.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of FinancialPeriodTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<FinancialPeriodTemplate> loadFinancialPeriodTemplates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, FinancialPeriodTemplate.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, BusinessObjectBase.combineFields(FinancialPeriodTemplate.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified FinancialPeriodTemplate objects.
	 *
	 * @param financialperiodtemplates the FinancialPeriodTemplates
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateFinancialPeriodTemplates(FinancialPeriodTemplate[] financialperiodtemplates) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(financialperiodtemplates, null, null);
	}

	/**
	 * Deletes the specified FinancialPeriodTemplate objects.
	 *
	 * @param financialperiodtemplates the FinancialPeriodTemplates
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteFinancialPeriodTemplates(FinancialPeriodTemplate[] financialperiodtemplates) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(financialperiodtemplates))){
			return;
		}
		ObjectId[] objIds = new ObjectId[financialperiodtemplates.length];
		for (int i = 0; i < financialperiodtemplates.length; i++){
			objIds[i] = financialperiodtemplates[i].getObjectId();
		}
		session.updateObjectKeys(financialperiodtemplates[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified FundingSource objects.
	 *
	 * @param fundingsources the FundingSources
	 * @return the unique IDs of the created FundingSources.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createFundingSources(FundingSource[] fundingsources) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(fundingsources, FundingSource.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads FundingSource objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific FundingSources.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of FundingSources.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<FundingSource> loadFundingSources(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, FundingSource.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(FundingSourceDef.FUNDINGSOURCE_DEF, BusinessObjectBase.combineFields(FundingSource.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified FundingSource objects.
	 *
	 * @param fundingsources the FundingSources
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateFundingSources(FundingSource[] fundingsources) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(fundingsources, null, null);
	}

	/**
	 * Deletes the specified FundingSource objects.
	 *
	 * @param fundingsources the FundingSources
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteFundingSources(FundingSource[] fundingsources) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(fundingsources))){
			return;
		}
		ObjectId[] objIds = new ObjectId[fundingsources.length];
		for (int i = 0; i < fundingsources.length; i++){
			objIds[i] = fundingsources[i].getObjectId();
		}
		session.updateObjectKeys(fundingsources[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Loads the GlobalPreferences object.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @return GlobalPreferences.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public GlobalPreferences loadGlobalPreferences(String[] fields) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, GlobalPreferences.getInternalAllFields(), false);
		}
		// There is no where clause or order by: the query returns every global preference row, and
		// only the first is used.
		BOIterator<GlobalPreferences> boi = session.queryBusinessObjects(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, BusinessObjectBase.combineFields(GlobalPreferences.getInternalDefaultLoadFields(), fields), null, null, null, null);
		// Both a null iterator and an empty one give a null result, so callers must check the
		// return value for null.
		if (boi != null && boi.hasNext()){
			// Only the first row is returned; any other rows are ignored.
			return boi.next();
		}
		return null;
	}

	/**
	 * Updates the specified GlobalPreferences objects.
	 *
	 * @param globalpreferences the GlobalPreferences
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateGlobalPreferences(GlobalPreferences globalpreferences) throws ServerException, NetworkException, BusinessObjectException {
		// This takes one object, not an array, which fits the single preferences row that the
		// loader returns.
		session.removeObject(globalpreferences, null, null);
	}

	/**
	 * Creates the specified GlobalProfile objects.
	 *
	 * @param globalprofiles the GlobalProfiles
	 * @return the unique IDs of the created GlobalProfiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createGlobalProfiles(GlobalProfile[] globalprofiles) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(globalprofiles, GlobalProfile.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads GlobalProfile objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific GlobalProfiles.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of GlobalProfiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<GlobalProfile> loadGlobalProfiles(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, GlobalProfile.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(GlobalProfileDef.GLOBALPROFILE_DEF, BusinessObjectBase.combineFields(GlobalProfile.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified GlobalProfile objects.
	 *
	 * @param globalprofiles the GlobalProfiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateGlobalProfiles(GlobalProfile[] globalprofiles) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(globalprofiles, null, null);
	}

	/**
	 * Deletes the specified GlobalProfile objects.
	 *
	 * @param globalprofiles the GlobalProfiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteGlobalProfiles(GlobalProfile[] globalprofiles) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(globalprofiles))){
			return;
		}
		ObjectId[] objIds = new ObjectId[globalprofiles.length];
		for (int i = 0; i < globalprofiles.length; i++){
			objIds[i] = globalprofiles[i].getObjectId();
		}
		session.updateObjectKeys(globalprofiles[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Loads ImportOptionsTemplate objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ImportOptionsTemplates.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ImportOptionsTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ImportOptionsTemplate> loadImportOptionsTemplates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ImportOptionsTemplate.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, BusinessObjectBase.combineFields(ImportOptionsTemplate.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Creates the specified Location objects.
	 *
	 * @param locations the Locations
	 * @return the unique IDs of the created Locations.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createLocations(Location[] locations) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(locations, Location.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Location objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Locations.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Locations.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Location> loadLocations(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Location.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(LocationDef.LOCATION_DEF, BusinessObjectBase.combineFields(Location.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Location objects.
	 *
	 * @param locations the Locations
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateLocations(Location[] locations) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(locations, null, null);
	}

	/**
	 * Deletes the specified Location objects.
	 *
	 * @param locations the Locations
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteLocations(Location[] locations) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(locations))){
			return;
		}
		ObjectId[] objIds = new ObjectId[locations.length];
		for (int i = 0; i < locations.length; i++){
			objIds[i] = locations[i].getObjectId();
		}
		session.updateObjectKeys(locations[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Loads MSPTemplate objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific MSPTemplates.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of MSPTemplates.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<MSPTemplate> loadMSPTemplates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, MSPTemplate.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(MSPTemplateDef.MSPTEMPLATE_DEF, BusinessObjectBase.combineFields(MSPTemplate.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Creates the specified OverheadCode objects.
	 *
	 * @param overheadcodes the OverheadCodes
	 * @return the unique IDs of the created OverheadCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createOverheadCodes(OverheadCode[] overheadcodes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(overheadcodes, OverheadCode.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads OverheadCode objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific OverheadCodes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of OverheadCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<OverheadCode> loadOverheadCodes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, OverheadCode.getInternalAllFields(), false);
		}
		// The overhead code loader reads through the non-work type definition.
		return session.queryBusinessObjects(NonWorkTypeDef.NONWORKTYPE_DEF, BusinessObjectBase.combineFields(OverheadCode.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified OverheadCode objects.
	 *
	 * @param overheadcodes the OverheadCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateOverheadCodes(OverheadCode[] overheadcodes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(overheadcodes, null, null);
	}

	/**
	 * Deletes the specified OverheadCode objects.
	 *
	 * @param overheadcodes the OverheadCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteOverheadCodes(OverheadCode[] overheadcodes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(overheadcodes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[overheadcodes.length];
		for (int i = 0; i < overheadcodes.length; i++){
			objIds[i] = overheadcodes[i].getObjectId();
		}
		session.updateObjectKeys(overheadcodes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified NotebookTopic objects.
	 *
	 * @param notebooktopics the NotebookTopics
	 * @return the unique IDs of the created NotebookTopics.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createNotebookTopics(NotebookTopic[] notebooktopics) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(notebooktopics, NotebookTopic.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads NotebookTopic objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific NotebookTopics.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of NotebookTopics.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<NotebookTopic> loadNotebookTopics(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, NotebookTopic.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(NotebookTopicDef.NOTEBOOKTOPIC_DEF, BusinessObjectBase.combineFields(NotebookTopic.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified NotebookTopic objects.
	 *
	 * @param notebooktopics the NotebookTopics
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateNotebookTopics(NotebookTopic[] notebooktopics) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(notebooktopics, null, null);
	}

	/**
	 * Deletes the specified NotebookTopic objects.
	 *
	 * @param notebooktopics the NotebookTopics
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteNotebookTopics(NotebookTopic[] notebooktopics) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(notebooktopics))){
			return;
		}
		ObjectId[] objIds = new ObjectId[notebooktopics.length];
		for (int i = 0; i < notebooktopics.length; i++){
			objIds[i] = notebooktopics[i].getObjectId();
		}
		session.updateObjectKeys(notebooktopics[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified OBS objects.
	 *
	 * @param obs the OBSs
	 * @return the unique IDs of the created OBSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createOBS(OBS[] obs) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(obs, OBS.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads OBS objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific OBSs.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of OBSs.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<OBS> loadOBS(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, OBS.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ObsDef.OBS_DEF, BusinessObjectBase.combineFields(OBS.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified OBS objects.
	 *
	 * @param obs the OBSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateOBS(OBS[] obs) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(obs, null, null);
	}

	/**
	 * Deletes the specified OBS objects.
	 *
	 * @param obs the OBSs
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteOBS(OBS[] obs) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(obs))){
			return;
		}
		ObjectId[] objIds = new ObjectId[obs.length];
		for (int i = 0; i < obs.length; i++){
			objIds[i] = obs[i].getObjectId();
		}
		session.updateObjectKeys(obs[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified WBSCategory objects.
	 *
	 * @param wbscategories the WBSCategories
	 * @return the unique IDs of the created WBSCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createWBSCategories(WBSCategory[] wbscategories) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(wbscategories, WBSCategory.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads WBSCategory objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific WBSCategories.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of WBSCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<WBSCategory> loadWBSCategories(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, WBSCategory.getInternalAllFields(), false);
		}
		// The WBS category loader reads through the phase definition.
		return session.queryBusinessObjects(PhaseDef.PHASE_DEF, BusinessObjectBase.combineFields(WBSCategory.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified WBSCategory objects.
	 *
	 * @param wbscategories the WBSCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateWBSCategories(WBSCategory[] wbscategories) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(wbscategories, null, null);
	}

	/**
	 * Deletes the specified WBSCategory objects.
	 *
	 * @param wbscategories the WBSCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteWBSCategories(WBSCategory[] wbscategories) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(wbscategories))){
			return;
		}
		ObjectId[] objIds = new ObjectId[wbscategories.length];
		for (int i = 0; i < wbscategories.length; i++){
			objIds[i] = wbscategories[i].getObjectId();
		}
		session.updateObjectKeys(wbscategories[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Currency objects.
	 *
	 * @param currencies the Currencies
	 * @return the unique IDs of the created Currencies.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createCurrencies(Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(currencies, Currency.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Currency objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Currencies.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Currencies.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Currency> loadCurrencies(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Currency.getInternalAllFields(), false);
		}
		// Currencies read through the currency definition named with a prefix.
		return session.queryBusinessObjects(PrmCurrencyDef.PRMCURRENCY_DEF, BusinessObjectBase.combineFields(Currency.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Currency objects.
	 *
	 * @param currencies the Currencies
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateCurrencies(Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(currencies, null, null);
	}

	/**
	 * Deletes the specified Currency objects.
	 *
	 * @param currencies the Currencies
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteCurrencies(Currency[] currencies) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(currencies))){
			return;
		}
		ObjectId[] objIds = new ObjectId[currencies.length];
		for (int i = 0; i < currencies.length; i++){
			objIds[i] = currencies[i].getObjectId();
		}
		session.updateObjectKeys(currencies[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Profile objects.
	 *
	 * @param profiles the Profiles
	 * @return the unique IDs of the created Profiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProfiles(Profile[] profiles) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(profiles, Profile.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Profile objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Profiles.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Profiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Profile> loadProfiles(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Profile.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProfileDef.PROFILE_DEF, BusinessObjectBase.combineFields(Profile.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Profile objects.
	 *
	 * @param profiles the Profiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProfiles(Profile[] profiles) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(profiles, null, null);
	}

	/**
	 * Deletes the specified Profile objects.
	 *
	 * @param profiles the Profiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProfiles(Profile[] profiles) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(profiles))){
			return;
		}
		ObjectId[] objIds = new ObjectId[profiles.length];
		for (int i = 0; i < profiles.length; i++){
			objIds[i] = profiles[i].getObjectId();
		}
		session.updateObjectKeys(profiles[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Project objects.
	 *
	 * @param projects the Projects
	 * @return the unique IDs of the created Projects.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjects(Project[] projects) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projects, Project.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Project objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Projects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Projects.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjects(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Project.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads projects with summarized spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithSummarizedSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Project.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Project.getSpreadFields(), true);
		}
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(null, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads projects with project resource spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param resourceObjectIds specifies the ResourceIds for project-based resource spreading.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithProjectResourceSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Project.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			// Project resource spread checks spread fields against the resource spread list of
			// Project, not the summarized spread list.
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Project.getResourceSpreadFields(), true);
		}
		// The resource ids passed in become the filter of the spread options; a null array goes in
		// as it is, as the primary options do with their null filter.
		SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads projects with resource assignment CBS spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param resourcecbsObjectIds specifies the ResourceCBSObjectIds for project-based resource cbs spreading.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithResourceAssignmentCBSSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Project.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Project.getResourceAssignmentCBSSpreadFields(), true);
		}
		// Resource assignment CBS spread uses its own field list and options type; the ids given
		// narrow the spread to those CBS objects.
		SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(resourcecbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads projects with expense category CBS spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param expensecategorycbsObjectIds specifies the ExpenseCategoryCBSObjectIds for project-based expense category cbs amounts spreading.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithExpenseCategoryCBSSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Project.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Project.getExpenseCategoryCBSSpreadFields(), true);
		}
		// Expense category CBS spread pairs its own option type with the expense category CBS
		// field list checked just above.
		SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(expensecategorycbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads projects with project role spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param roleObjectIds specifies the RoleObjectIds for project-based role spreading.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithProjectRoleSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Project.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Project.getRoleSpreadFields(), true);
		}
		// Role ids filter the project role spread, and the role spread field list is the one
		// checked.
		SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Loads projects with spreads.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadOptions SpreadOptions.
	 * @return an Iterator of Project.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Project> loadProjectsWithSpreads(String[] nonSpreadFields, String sWhereClause, String sOrderBy, SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException {
		// No field check runs here, for either the non-spread fields or the fields inside the
		// options. Several option objects can be passed in one call, and the varargs array is
		// handed on as it is; calling with none gives an empty array.
		return session.queryBusinessObjectsWithSpreads(ProjectDef.PROJECT_DEF, BusinessObjectBase.combineFields(Project.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, spreadOptions, null, null);
	}

	/**
	 * Updates the specified Project objects.
	 *
	 * @param projects the Projects
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjects(Project[] projects) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projects, null, null);
	}

	/**
	 * Deletes the specified Project objects.
	 *
	 * @param projects the Projects
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjects(Project[] projects) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projects))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projects.length];
		for (int i = 0; i < projects.length; i++){
			objIds[i] = projects[i].getObjectId();
		}
		session.updateObjectKeys(projects[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ProjectCode objects.
	 *
	 * @param projectcodes the ProjectCodes
	 * @return the unique IDs of the created ProjectCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjectCodes(ProjectCode[] projectcodes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projectcodes, ProjectCode.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ProjectCode objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ProjectCodes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ProjectCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ProjectCode> loadProjectCodes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ProjectCode.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProjectCodeDef.PROJECTCODE_DEF, BusinessObjectBase.combineFields(ProjectCode.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ProjectCode objects.
	 *
	 * @param projectcodes the ProjectCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjectCodes(ProjectCode[] projectcodes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projectcodes, null, null);
	}

	/**
	 * Deletes the specified ProjectCode objects.
	 *
	 * @param projectcodes the ProjectCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjectCodes(ProjectCode[] projectcodes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projectcodes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projectcodes.length];
		for (int i = 0; i < projectcodes.length; i++){
			objIds[i] = projectcodes[i].getObjectId();
		}
		session.updateObjectKeys(projectcodes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ProjectCodeType objects.
	 *
	 * @param projectcodetypes the ProjectCodeTypes
	 * @return the unique IDs of the created ProjectCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjectCodeTypes(ProjectCodeType[] projectcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projectcodetypes, ProjectCodeType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ProjectCodeType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ProjectCodeTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ProjectCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ProjectCodeType> loadProjectCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ProjectCodeType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, BusinessObjectBase.combineFields(ProjectCodeType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ProjectCodeType objects.
	 *
	 * @param projectcodetypes the ProjectCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjectCodeTypes(ProjectCodeType[] projectcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projectcodetypes, null, null);
	}

	/**
	 * Deletes the specified ProjectCodeType objects.
	 *
	 * @param projectcodetypes the ProjectCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjectCodeTypes(ProjectCodeType[] projectcodetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projectcodetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projectcodetypes.length];
		for (int i = 0; i < projectcodetypes.length; i++){
			objIds[i] = projectcodetypes[i].getObjectId();
		}
		session.updateObjectKeys(projectcodetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ProjectPortfolio objects.
	 *
	 * @param projectportfolios the ProjectPortfolios
	 * @return the unique IDs of the created ProjectPortfolios.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjectPortfolios(ProjectPortfolio[] projectportfolios) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projectportfolios, ProjectPortfolio.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ProjectPortfolio objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ProjectPortfolios.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ProjectPortfolios.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ProjectPortfolio> loadProjectPortfolios(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ProjectPortfolio.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, BusinessObjectBase.combineFields(ProjectPortfolio.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ProjectPortfolio objects.
	 *
	 * @param projectportfolios the ProjectPortfolios
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjectPortfolios(ProjectPortfolio[] projectportfolios) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projectportfolios, null, null);
	}

	/**
	 * Deletes the specified ProjectPortfolio objects.
	 *
	 * @param projectportfolios the ProjectPortfolios
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjectPortfolios(ProjectPortfolio[] projectportfolios) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projectportfolios))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projectportfolios.length];
		for (int i = 0; i < projectportfolios.length; i++){
			objIds[i] = projectportfolios[i].getObjectId();
		}
		session.updateObjectKeys(projectportfolios[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ProjectProfile objects.
	 *
	 * @param projectprofiles the ProjectProfiles
	 * @return the unique IDs of the created ProjectProfiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjectProfiles(ProjectProfile[] projectprofiles) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projectprofiles, ProjectProfile.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ProjectProfile objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ProjectProfiles.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ProjectProfiles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ProjectProfile> loadProjectProfiles(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ProjectProfile.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ProjectProfileDef.PROJECTPROFILE_DEF, BusinessObjectBase.combineFields(ProjectProfile.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ProjectProfile objects.
	 *
	 * @param projectprofiles the ProjectProfiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjectProfiles(ProjectProfile[] projectprofiles) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projectprofiles, null, null);
	}

	/**
	 * Deletes the specified ProjectProfile objects.
	 *
	 * @param projectprofiles the ProjectProfiles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjectProfiles(ProjectProfile[] projectprofiles) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projectprofiles))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projectprofiles.length];
		for (int i = 0; i < projectprofiles.length; i++){
			objIds[i] = projectprofiles[i].getObjectId();
		}
		session.updateObjectKeys(projectprofiles[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Resource objects.
	 *
	 * @param resources the Resources
	 * @return the unique IDs of the created Resources.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResources(Resource[] resources) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resources, Resource.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Resource objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Resources.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Resources.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Resource> loadResources(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Resource.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ResourceDef.RESOURCE_DEF, BusinessObjectBase.combineFields(Resource.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads resources with project resource spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param projectObjectIds specifies the ProjectIds for project-based resource spreading.
	 * @return an Iterator of Resource.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Resource> loadResourcesWithProjectResourceSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] projectObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Resource.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Resource.getResourceSpreadFields(), true);
		}
		// The same resource spread options type used by the project loader is built here with
		// project ids. So the meaning of the id array depends on which loader builds it.
		SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(projectObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(ResourceDef.RESOURCE_DEF, BusinessObjectBase.combineFields(Resource.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Updates the specified Resource objects.
	 *
	 * @param resources the Resources
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResources(Resource[] resources) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resources, null, null);
	}

	/**
	 * Deletes the specified Resource objects.
	 *
	 * @param resources the Resources
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResources(Resource[] resources) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resources))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resources.length];
		for (int i = 0; i < resources.length; i++){
			objIds[i] = resources[i].getObjectId();
		}
		session.updateObjectKeys(resources[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Document objects.
	 *
	 * @param documents the Documents
	 * @return the unique IDs of the created Documents.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createDocuments(Document[] documents) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(documents, Document.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Document objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Documents.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Documents.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Document> loadDocuments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Document.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(WPDocumentDef.WPDOCUMENT_DEF, BusinessObjectBase.combineFields(Document.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Document objects.
	 *
	 * @param documents the Documents
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateDocuments(Document[] documents) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(documents, null, null);
	}

	/**
	 * Deletes the specified Document objects.
	 *
	 * @param documents the Documents
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteDocuments(Document[] documents) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(documents))){
			return;
		}
		ObjectId[] objIds = new ObjectId[documents.length];
		for (int i = 0; i < documents.length; i++){
			objIds[i] = documents[i].getObjectId();
		}
		session.updateObjectKeys(documents[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceCurve objects.
	 *
	 * @param resourcecurves the ResourceCurves
	 * @return the unique IDs of the created ResourceCurves.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceCurves(ResourceCurve[] resourcecurves) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourcecurves, ResourceCurve.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceCurve objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceCurves.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceCurves.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceCurve> loadResourceCurves(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceCurve.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ResourceCurveDef.RESOURCECURVE_DEF, BusinessObjectBase.combineFields(ResourceCurve.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ResourceCurve objects.
	 *
	 * @param resourcecurves the ResourceCurves
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceCurves(ResourceCurve[] resourcecurves) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourcecurves, null, null);
	}

	/**
	 * Deletes the specified ResourceCurve objects.
	 *
	 * @param resourcecurves the ResourceCurves
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceCurves(ResourceCurve[] resourcecurves) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourcecurves))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourcecurves.length];
		for (int i = 0; i < resourcecurves.length; i++){
			objIds[i] = resourcecurves[i].getObjectId();
		}
		session.updateObjectKeys(resourcecurves[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceLocation objects.
	 *
	 * @param resourcelocations the ResourceLocations
	 * @return the unique IDs of the created ResourceLocations.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceLocations(ResourceLocation[] resourcelocations) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourcelocations, ResourceLocation.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceLocation objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceLocations.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceLocations.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceLocation> loadResourceLocations(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceLocation.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ResourceLocationDef.RESOURCELOCATION_DEF, BusinessObjectBase.combineFields(ResourceLocation.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ResourceLocation objects.
	 *
	 * @param resourcelocations the ResourceLocations
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceLocations(ResourceLocation[] resourcelocations) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourcelocations, null, null);
	}

	/**
	 * Deletes the specified ResourceLocation objects.
	 *
	 * @param resourcelocations the ResourceLocations
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceLocations(ResourceLocation[] resourcelocations) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourcelocations))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourcelocations.length];
		for (int i = 0; i < resourcelocations.length; i++){
			objIds[i] = resourcelocations[i].getObjectId();
		}
		session.updateObjectKeys(resourcelocations[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceTeam objects.
	 *
	 * @param resourceteams the ResourceTeams
	 * @return the unique IDs of the created ResourceTeams.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceTeams(ResourceTeam[] resourceteams) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourceteams, ResourceTeam.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceTeam objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceTeams.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceTeams.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceTeam> loadResourceTeams(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceTeam.getInternalAllFields(), false);
		}
		// Resource teams read through the resource portfolio definition.
		return session.queryBusinessObjects(ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, BusinessObjectBase.combineFields(ResourceTeam.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ResourceTeam objects.
	 *
	 * @param resourceteams the ResourceTeams
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceTeams(ResourceTeam[] resourceteams) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourceteams, null, null);
	}

	/**
	 * Deletes the specified ResourceTeam objects.
	 *
	 * @param resourceteams the ResourceTeams
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceTeams(ResourceTeam[] resourceteams) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourceteams))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourceteams.length];
		for (int i = 0; i < resourceteams.length; i++){
			objIds[i] = resourceteams[i].getObjectId();
		}
		session.updateObjectKeys(resourceteams[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskMatrixScore objects.
	 *
	 * @param riskmatrixscores the RiskMatrixScores
	 * @return the unique IDs of the created RiskMatrixScores.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskMatrixScores(RiskMatrixScore[] riskmatrixscores) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskmatrixscores, RiskMatrixScore.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskMatrixScore objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskMatrixScores.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskMatrixScores.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskMatrixScore> loadRiskMatrixScores(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskMatrixScore.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, BusinessObjectBase.combineFields(RiskMatrixScore.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RiskMatrixScore objects.
	 *
	 * @param riskmatrixscores the RiskMatrixScores
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRiskMatrixScores(RiskMatrixScore[] riskmatrixscores) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(riskmatrixscores, null, null);
	}

	/**
	 * Deletes the specified RiskMatrixScore objects.
	 *
	 * @param riskmatrixscores the RiskMatrixScores
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskMatrixScores(RiskMatrixScore[] riskmatrixscores) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskmatrixscores))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskmatrixscores.length];
		for (int i = 0; i < riskmatrixscores.length; i++){
			objIds[i] = riskmatrixscores[i].getObjectId();
		}
		session.updateObjectKeys(riskmatrixscores[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskMatrixThreshold objects.
	 *
	 * @param riskmatrixthresholds the RiskMatrixThresholds
	 * @return the unique IDs of the created RiskMatrixThresholds.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskMatrixThresholds(RiskMatrixThreshold[] riskmatrixthresholds) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskmatrixthresholds, RiskMatrixThreshold.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskMatrixThreshold objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskMatrixThresholds.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskMatrixThresholds.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskMatrixThreshold> loadRiskMatrixThresholds(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskMatrixThreshold.getInternalAllFields(), false);
		}
		// Risk matrix thresholds read through the score type definition. This type has create,
		// load and delete but no update method.
		return session.queryBusinessObjects(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, BusinessObjectBase.combineFields(RiskMatrixThreshold.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Deletes the specified RiskMatrixThreshold objects.
	 *
	 * @param riskmatrixthresholds the RiskMatrixThresholds
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskMatrixThresholds(RiskMatrixThreshold[] riskmatrixthresholds) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskmatrixthresholds))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskmatrixthresholds.length];
		for (int i = 0; i < riskmatrixthresholds.length; i++){
			objIds[i] = riskmatrixthresholds[i].getObjectId();
		}
		session.updateObjectKeys(riskmatrixthresholds[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskMatrix objects.
	 *
	 * @param riskmatrices the RiskMatrices
	 * @return the unique IDs of the created RiskMatrices.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskMatrices(RiskMatrix[] riskmatrices) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskmatrices, RiskMatrix.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskMatrix objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskMatrices.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskMatrices.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskMatrix> loadRiskMatrices(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskMatrix.getInternalAllFields(), false);
		}
		// Risk matrices read through the score matrix definition.
		return session.queryBusinessObjects(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, BusinessObjectBase.combineFields(RiskMatrix.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RiskMatrix objects.
	 *
	 * @param riskmatrices the RiskMatrices
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRiskMatrices(RiskMatrix[] riskmatrices) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(riskmatrices, null, null);
	}

	/**
	 * Deletes the specified RiskMatrix objects.
	 *
	 * @param riskmatrices the RiskMatrices
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskMatrices(RiskMatrix[] riskmatrices) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskmatrices))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskmatrices.length];
		for (int i = 0; i < riskmatrices.length; i++){
			objIds[i] = riskmatrices[i].getObjectId();
		}
		session.updateObjectKeys(riskmatrices[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskThresholdLevel objects.
	 *
	 * @param riskthresholdlevels the RiskThresholdLevels
	 * @return the unique IDs of the created RiskThresholdLevels.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskThresholdLevels(RiskThresholdLevel[] riskthresholdlevels) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskthresholdlevels, RiskThresholdLevel.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskThresholdLevel objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskThresholdLevels.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskThresholdLevels.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskThresholdLevel> loadRiskThresholdLevels(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskThresholdLevel.getInternalAllFields(), false);
		}
		// Risk threshold levels read through the score threshold definition.
		return session.queryBusinessObjects(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, BusinessObjectBase.combineFields(RiskThresholdLevel.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RiskThresholdLevel objects.
	 *
	 * @param riskthresholdlevels the RiskThresholdLevels
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRiskThresholdLevels(RiskThresholdLevel[] riskthresholdlevels) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(riskthresholdlevels, null, null);
	}

	/**
	 * Deletes the specified RiskThresholdLevel objects.
	 *
	 * @param riskthresholdlevels the RiskThresholdLevels
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskThresholdLevels(RiskThresholdLevel[] riskthresholdlevels) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskthresholdlevels))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskthresholdlevels.length];
		for (int i = 0; i < riskthresholdlevels.length; i++){
			objIds[i] = riskthresholdlevels[i].getObjectId();
		}
		session.updateObjectKeys(riskthresholdlevels[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskThreshold objects.
	 *
	 * @param riskthresholds the RiskThresholds
	 * @return the unique IDs of the created RiskThresholds.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskThresholds(RiskThreshold[] riskthresholds) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskthresholds, RiskThreshold.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskThreshold objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskThresholds.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskThresholds.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskThreshold> loadRiskThresholds(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskThreshold.getInternalAllFields(), false);
		}
		// Risk thresholds read through the score type definition, not the score threshold one used
		// by the levels above.
		return session.queryBusinessObjects(RiskScoreTypeDef.RISKSCORETYPE_DEF, BusinessObjectBase.combineFields(RiskThreshold.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RiskThreshold objects.
	 *
	 * @param riskthresholds the RiskThresholds
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRiskThresholds(RiskThreshold[] riskthresholds) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(riskthresholds, null, null);
	}

	/**
	 * Deletes the specified RiskThreshold objects.
	 *
	 * @param riskthresholds the RiskThresholds
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskThresholds(RiskThreshold[] riskthresholds) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskthresholds))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskthresholds.length];
		for (int i = 0; i < riskthresholds.length; i++){
			objIds[i] = riskthresholds[i].getObjectId();
		}
		session.updateObjectKeys(riskthresholds[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RoleTeam objects.
	 *
	 * @param roleteams the RoleTeams
	 * @return the unique IDs of the created RoleTeams.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRoleTeams(RoleTeam[] roleteams) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(roleteams, RoleTeam.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RoleTeam objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RoleTeams.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RoleTeams.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RoleTeam> loadRoleTeams(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RoleTeam.getInternalAllFields(), false);
		}
		// Role teams read through the role portfolio definition.
		return session.queryBusinessObjects(RolePortfolioDef.ROLEPORTFOLIO_DEF, BusinessObjectBase.combineFields(RoleTeam.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RoleTeam objects.
	 *
	 * @param roleteams the RoleTeams
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRoleTeams(RoleTeam[] roleteams) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(roleteams, null, null);
	}

	/**
	 * Deletes the specified RoleTeam objects.
	 *
	 * @param roleteams the RoleTeams
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRoleTeams(RoleTeam[] roleteams) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(roleteams))){
			return;
		}
		ObjectId[] objIds = new ObjectId[roleteams.length];
		for (int i = 0; i < roleteams.length; i++){
			objIds[i] = roleteams[i].getObjectId();
		}
		session.updateObjectKeys(roleteams[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Shift objects.
	 *
	 * @param shifts the Shifts
	 * @return the unique IDs of the created Shifts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createShifts(Shift[] shifts) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(shifts, Shift.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Shift objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Shifts.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Shifts.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Shift> loadShifts(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Shift.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ShiftDef.SHIFT_DEF, BusinessObjectBase.combineFields(Shift.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified Shift objects.
	 *
	 * @param shifts the Shifts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateShifts(Shift[] shifts) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(shifts, null, null);
	}

	/**
	 * Deletes the specified Shift objects.
	 *
	 * @param shifts the Shifts
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteShifts(Shift[] shifts) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(shifts))){
			return;
		}
		ObjectId[] objIds = new ObjectId[shifts.length];
		for (int i = 0; i < shifts.length; i++){
			objIds[i] = shifts[i].getObjectId();
		}
		session.updateObjectKeys(shifts[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Loads ThresholdParameter objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ThresholdParameters.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ThresholdParameters.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ThresholdParameter> loadThresholdParameters(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ThresholdParameter.getInternalAllFields(), false);
		}
		// Threshold parameters can only be loaded through this class; it has no create, update or
		// delete for them.
		return session.queryBusinessObjects(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, BusinessObjectBase.combineFields(ThresholdParameter.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads TimesheetAudit objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific TimesheetAudits.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of TimesheetAudits.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<TimesheetAudit> loadTimesheetAudits(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, TimesheetAudit.getInternalAllFields(), false);
		}
		// Timesheet audits can only be loaded through this class.
		return session.queryBusinessObjects(TimesheetAuditDef.TIMESHEETAUDIT_DEF, BusinessObjectBase.combineFields(TimesheetAudit.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Creates the specified TimesheetPeriod objects.
	 *
	 * @param timesheetperiods the TimesheetPeriods
	 * @return the unique IDs of the created TimesheetPeriods.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createTimesheetPeriods(TimesheetPeriod[] timesheetperiods) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(timesheetperiods, TimesheetPeriod.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads TimesheetPeriod objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific TimesheetPeriods.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of TimesheetPeriods.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<TimesheetPeriod> loadTimesheetPeriods(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, TimesheetPeriod.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, BusinessObjectBase.combineFields(TimesheetPeriod.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified TimesheetPeriod objects.
	 *
	 * @param timesheetperiods the TimesheetPeriods
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateTimesheetPeriods(TimesheetPeriod[] timesheetperiods) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(timesheetperiods, null, null);
	}

	/**
	 * Deletes the specified TimesheetPeriod objects.
	 *
	 * @param timesheetperiods the TimesheetPeriods
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteTimesheetPeriods(TimesheetPeriod[] timesheetperiods) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(timesheetperiods))){
			return;
		}
		ObjectId[] objIds = new ObjectId[timesheetperiods.length];
		for (int i = 0; i < timesheetperiods.length; i++){
			objIds[i] = timesheetperiods[i].getObjectId();
		}
		session.updateObjectKeys(timesheetperiods[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified UnitOfMeasure objects.
	 *
	 * @param unitofmeasures the UnitOfMeasures
	 * @return the unique IDs of the created UnitOfMeasures.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createUnitOfMeasures(UnitOfMeasure[] unitofmeasures) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(unitofmeasures, UnitOfMeasure.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads UnitOfMeasure objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific UnitOfMeasures.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of UnitOfMeasures.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<UnitOfMeasure> loadUnitOfMeasures(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, UnitOfMeasure.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(UnitMeasureDef.UNITMEASURE_DEF, BusinessObjectBase.combineFields(UnitOfMeasure.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified UnitOfMeasure objects.
	 *
	 * @param unitofmeasures the UnitOfMeasures
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateUnitOfMeasures(UnitOfMeasure[] unitofmeasures) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(unitofmeasures, null, null);
	}

	/**
	 * Deletes the specified UnitOfMeasure objects.
	 *
	 * @param unitofmeasures the UnitOfMeasures
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteUnitOfMeasures(UnitOfMeasure[] unitofmeasures) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(unitofmeasures))){
			return;
		}
		ObjectId[] objIds = new ObjectId[unitofmeasures.length];
		for (int i = 0; i < unitofmeasures.length; i++){
			objIds[i] = unitofmeasures[i].getObjectId();
		}
		session.updateObjectKeys(unitofmeasures[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Loads UserFieldTitle objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific UserFieldTitles.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of UserFieldTitles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<UserFieldTitle> loadUserFieldTitles(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, UserFieldTitle.getInternalAllFields(), false);
		}
		// User field titles read through the user column definition. They can be loaded and
		// updated here, but this class neither creates nor deletes them.
		return session.queryBusinessObjects(UserColumnDef.USERCOLUMN_DEF, BusinessObjectBase.combineFields(UserFieldTitle.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified UserFieldTitle objects.
	 *
	 * @param userfieldtitles the UserFieldTitles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateUserFieldTitles(UserFieldTitle[] userfieldtitles) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(userfieldtitles, null, null);
	}

	/**
	 * Creates the specified UDFCode objects.
	 *
	 * @param udfcodes the UDFCodes
	 * @return the unique IDs of the created UDFCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createUDFCodes(UDFCode[] udfcodes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(udfcodes, UDFCode.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads UDFCode objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific UDFCodes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of UDFCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<UDFCode> loadUDFCodes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, UDFCode.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(UserDefinedCodeDef.USERDEFINEDCODE_DEF, BusinessObjectBase.combineFields(UDFCode.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified UDFCode objects.
	 *
	 * @param udfcodes the UDFCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateUDFCodes(UDFCode[] udfcodes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(udfcodes, null, null);
	}

	/**
	 * Deletes the specified UDFCode objects.
	 *
	 * @param udfcodes the UDFCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteUDFCodes(UDFCode[] udfcodes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(udfcodes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[udfcodes.length];
		for (int i = 0; i < udfcodes.length; i++){
			objIds[i] = udfcodes[i].getObjectId();
		}
		session.updateObjectKeys(udfcodes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified DocumentCategory objects.
	 *
	 * @param documentcategories the DocumentCategories
	 * @return the unique IDs of the created DocumentCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createDocumentCategories(DocumentCategory[] documentcategories) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(documentcategories, DocumentCategory.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads DocumentCategory objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific DocumentCategories.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of DocumentCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<DocumentCategory> loadDocumentCategories(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, DocumentCategory.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, BusinessObjectBase.combineFields(DocumentCategory.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified DocumentCategory objects.
	 *
	 * @param documentcategories the DocumentCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateDocumentCategories(DocumentCategory[] documentcategories) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(documentcategories, null, null);
	}

	/**
	 * Deletes the specified DocumentCategory objects.
	 *
	 * @param documentcategories the DocumentCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteDocumentCategories(DocumentCategory[] documentcategories) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(documentcategories))){
			return;
		}
		ObjectId[] objIds = new ObjectId[documentcategories.length];
		for (int i = 0; i < documentcategories.length; i++){
			objIds[i] = documentcategories[i].getObjectId();
		}
		session.updateObjectKeys(documentcategories[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified DocumentStatusCode objects.
	 *
	 * @param documentstatuscodes the DocumentStatusCodes
	 * @return the unique IDs of the created DocumentStatusCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createDocumentStatusCodes(DocumentStatusCode[] documentstatuscodes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(documentstatuscodes, DocumentStatusCode.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads DocumentStatusCode objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific DocumentStatusCodes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of DocumentStatusCodes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<DocumentStatusCode> loadDocumentStatusCodes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, DocumentStatusCode.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, BusinessObjectBase.combineFields(DocumentStatusCode.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified DocumentStatusCode objects.
	 *
	 * @param documentstatuscodes the DocumentStatusCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateDocumentStatusCodes(DocumentStatusCode[] documentstatuscodes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(documentstatuscodes, null, null);
	}

	/**
	 * Deletes the specified DocumentStatusCode objects.
	 *
	 * @param documentstatuscodes the DocumentStatusCodes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteDocumentStatusCodes(DocumentStatusCode[] documentstatuscodes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(documentstatuscodes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[documentstatuscodes.length];
		for (int i = 0; i < documentstatuscodes.length; i++){
			objIds[i] = documentstatuscodes[i].getObjectId();
		}
		session.updateObjectKeys(documentstatuscodes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ProjectResourceCategory objects.
	 *
	 * @param projectresourcecategories the ProjectResourceCategories
	 * @return the unique IDs of the created ProjectResourceCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createProjectResourceCategories(ProjectResourceCategory[] projectresourcecategories) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(projectresourcecategories, ProjectResourceCategory.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ProjectResourceCategory objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ProjectResourceCategories.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ProjectResourceCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ProjectResourceCategory> loadProjectResourceCategories(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ProjectResourceCategory.getInternalAllFields(), false);
		}
		// Project resource categories read through the WBS resource category definition.
		return session.queryBusinessObjects(WbsResourceCatgDef.WBSRESOURCECATG_DEF, BusinessObjectBase.combineFields(ProjectResourceCategory.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ProjectResourceCategory objects.
	 *
	 * @param projectresourcecategories the ProjectResourceCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateProjectResourceCategories(ProjectResourceCategory[] projectresourcecategories) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(projectresourcecategories, null, null);
	}

	/**
	 * Deletes the specified ProjectResourceCategory objects.
	 *
	 * @param projectresourcecategories the ProjectResourceCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteProjectResourceCategories(ProjectResourceCategory[] projectresourcecategories) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(projectresourcecategories))){
			return;
		}
		ObjectId[] objIds = new ObjectId[projectresourcecategories.length];
		for (int i = 0; i < projectresourcecategories.length; i++){
			objIds[i] = projectresourcecategories[i].getObjectId();
		}
		session.updateObjectKeys(projectresourcecategories[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified User objects.
	 *
	 * @param users the Users
	 * @return the unique IDs of the created Users.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createUsers(User[] users) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(users, User.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads User objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Users.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Users.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<User> loadUsers(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, User.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(UserDef.USER_DEF, BusinessObjectBase.combineFields(User.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified User objects.
	 *
	 * @param users the Users
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateUsers(User[] users) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(users, null, null);
	}

	/**
	 * Deletes the specified User objects.
	 *
	 * @param users the Users
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteUsers(User[] users) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(users))){
			return;
		}
		ObjectId[] objIds = new ObjectId[users.length];
		for (int i = 0; i < users.length; i++){
			objIds[i] = users[i].getObjectId();
		}
		session.updateObjectKeys(users[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified Role objects.
	 *
	 * @param roles the Roles
	 * @return the unique IDs of the created Roles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRoles(Role[] roles) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(roles, Role.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads Role objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific Roles.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of Roles.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Role> loadRoles(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, Role.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(RolesDef.ROLES_DEF, BusinessObjectBase.combineFields(Role.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Loads roles with project role spread.
	 *
	 * @param nonSpreadFields specifies the non-spread fields of the object to be loaded.
	 * @param sWhereClause may be used to retrieve specific objects.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @param spreadFields specifies the fields for spread.
	 * @param periodType specifies the period type for the spread.
	 * @param startDate specifies the start date for the spread.
	 * @param endDate specifies the end date for the spread.
	 * @param bIncludeCumulative specifies whether or not to include cumulative values for supported fields in the spread.
	 * @param projectObjectIds specifies the ProjectIds for project-based role spreading.
	 * @return an Iterator of Role.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<Role> loadRolesWithProjectRoleSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] projectObjectIds) throws ServerException, NetworkException, BusinessObjectException {
		if (nonSpreadFields != null && nonSpreadFields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(nonSpreadFields, Role.getInternalAllFields(), false);
		}
		if (spreadFields != null && spreadFields.length > 0){
			// Role spread checks against the role spread list of Role, which is kept apart from
			// the list Project uses for the same kind of spread.
			BusinessObjectBase.validateFieldsAgainstArray(spreadFields, Role.getRoleSpreadFields(), true);
		}
		// Here the ids are project ids, so the role spread is narrowed by project. Project loading
		// passes role ids into the same options type.
		SpreadOptions so = new SpreadOptions.RoleSpreadOptions(projectObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
		return session.queryBusinessObjectsWithSpread(RolesDef.ROLES_DEF, BusinessObjectBase.combineFields(Role.getInternalDefaultLoadFields(), nonSpreadFields), sWhereClause, sOrderBy, so, null, null);
	}

	/**
	 * Updates the specified Role objects.
	 *
	 * @param roles the Roles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRoles(Role[] roles) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(roles, null, null);
	}

	/**
	 * Deletes the specified Role objects.
	 *
	 * @param roles the Roles
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRoles(Role[] roles) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(roles))){
			return;
		}
		ObjectId[] objIds = new ObjectId[roles.length];
		for (int i = 0; i < roles.length; i++){
			objIds[i] = roles[i].getObjectId();
		}
		session.updateObjectKeys(roles[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified UDFType objects.
	 *
	 * @param udftypes the UDFTypes
	 * @return the unique IDs of the created UDFTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createUDFTypes(UDFType[] udftypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(udftypes, UDFType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads UDFType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific UDFTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of UDFTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<UDFType> loadUDFTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, UDFType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, BusinessObjectBase.combineFields(UDFType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified UDFType objects.
	 *
	 * @param udftypes the UDFTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateUDFTypes(UDFType[] udftypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(udftypes, null, null);
	}

	/**
	 * Deletes the specified UDFType objects.
	 *
	 * @param udftypes the UDFTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteUDFTypes(UDFType[] udftypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(udftypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[udftypes.length];
		for (int i = 0; i < udftypes.length; i++){
			objIds[i] = udftypes[i].getObjectId();
		}
		session.updateObjectKeys(udftypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified ResourceCodeType objects.
	 *
	 * @param resourcecodetypes the ResourceCodeTypes
	 * @return the unique IDs of the created ResourceCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createResourceCodeTypes(ResourceCodeType[] resourcecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(resourcecodetypes, ResourceCodeType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads ResourceCodeType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific ResourceCodeTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of ResourceCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<ResourceCodeType> loadResourceCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, ResourceCodeType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, BusinessObjectBase.combineFields(ResourceCodeType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified ResourceCodeType objects.
	 *
	 * @param resourcecodetypes the ResourceCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateResourceCodeTypes(ResourceCodeType[] resourcecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(resourcecodetypes, null, null);
	}

	/**
	 * Deletes the specified ResourceCodeType objects.
	 *
	 * @param resourcecodetypes the ResourceCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteResourceCodeTypes(ResourceCodeType[] resourcecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(resourcecodetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[resourcecodetypes.length];
		for (int i = 0; i < resourcecodetypes.length; i++){
			objIds[i] = resourcecodetypes[i].getObjectId();
		}
		session.updateObjectKeys(resourcecodetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RiskCategory objects.
	 *
	 * @param riskcategories the RiskCategories
	 * @return the unique IDs of the created RiskCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRiskCategories(RiskCategory[] riskcategories) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(riskcategories, RiskCategory.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RiskCategory objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RiskCategories.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RiskCategories.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RiskCategory> loadRiskCategories(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RiskCategory.getInternalAllFields(), false);
		}
		// Risk categories read through the risk type definition.
		return session.queryBusinessObjects(RiskTypeDef.RISKTYPE_DEF, BusinessObjectBase.combineFields(RiskCategory.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RiskCategory objects.
	 *
	 * @param riskcategories the RiskCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRiskCategories(RiskCategory[] riskcategories) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(riskcategories, null, null);
	}

	/**
	 * Deletes the specified RiskCategory objects.
	 *
	 * @param riskcategories the RiskCategories
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRiskCategories(RiskCategory[] riskcategories) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(riskcategories))){
			return;
		}
		ObjectId[] objIds = new ObjectId[riskcategories.length];
		for (int i = 0; i < riskcategories.length; i++){
			objIds[i] = riskcategories[i].getObjectId();
		}
		session.updateObjectKeys(riskcategories[0].getBusinessObjectDef(), objIds, null, null, null);
	}

	/**
	 * Creates the specified RoleCodeType objects.
	 *
	 * @param rolecodetypes the RoleCodeTypes
	 * @return the unique IDs of the created RoleCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public ObjectId[] createRoleCodeTypes(RoleCodeType[] rolecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		return session.insertObjects(rolecodetypes, RoleCodeType.getRequiredCreateFields(), null, null);
	}

	/**
	 * Loads RoleCodeType objects.
	 *
	 * @param fields specifies the fields of the object that will be used to determine which fields are loaded and the order they appear in the result set.
	 * @param sWhereClause may be used to retrieve specific RoleCodeTypes.
	 * @param sOrderBy may be used to affect the sort order of the result set.
	 * @return an <code>Iterator</code> of RoleCodeTypes.
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public BOIterator<RoleCodeType> loadRoleCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
		if (fields != null && fields.length > 0){
			BusinessObjectBase.validateFieldsAgainstArray(fields, RoleCodeType.getInternalAllFields(), false);
		}
		return session.queryBusinessObjects(RoleCodeTypeDef.ROLECODETYPE_DEF, BusinessObjectBase.combineFields(RoleCodeType.getInternalDefaultLoadFields(), fields), sWhereClause, sOrderBy, null, null);
	}

	/**
	 * Updates the specified RoleCodeType objects.
	 *
	 * @param rolecodetypes the RoleCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void updateRoleCodeTypes(RoleCodeType[] rolecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		session.removeObjects(rolecodetypes, null, null);
	}

	/**
	 * Deletes the specified RoleCodeType objects.
	 *
	 * @param rolecodetypes the RoleCodeTypes
	 * @throws ServerException if there is a session error.
	 * @throws NetworkException if there is a communication error.
	 * @throws BusinessObjectException if there is a processing error.
	 */
	public void deleteRoleCodeTypes(RoleCodeType[] rolecodetypes) throws ServerException, NetworkException, BusinessObjectException {
		if(!(session.validateBatch(rolecodetypes))){
			return;
		}
		ObjectId[] objIds = new ObjectId[rolecodetypes.length];
		for (int i = 0; i < rolecodetypes.length; i++){
			objIds[i] = rolecodetypes[i].getObjectId();
		}
		session.updateObjectKeys(rolecodetypes[0].getBusinessObjectDef(), objIds, null, null, null);
	}

}
