/*
 * Loads either the response plans of one risk or the mitigations of one response plan, choosing by
 * the class passed in and using the parent object id as the key. It reuses the parent loader's
 * session and base store. It then records the loaded-field lists for both classes whether or not
 * rows are fetched, so field sets for both classes must be registered through setFieldList first.
 * A mitigation load also collects UDF field definitions and the project-risk UDF types.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskResponsePlan;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.sql.Types;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class RiskResponsePlanDataLoader extends RiskRegisterDataLoader {

	private static final long serialVersionUID = 870157004925434885L;

	/**
	 * Built once for the class and reused by each mitigation load as the field list for UDF types.
	 */
	private final static String s_udfFieldNames = StrUtil.collectionToCSV(Arrays.asList(UserDefinedFieldTypeDef.FLD_UDFTypeId,
			UserDefinedFieldTypeDef.FLD_UDFTypeLabel, UserDefinedFieldTypeDef.FLD_UDFDataType));

	private final ObjectId m_parentObjectId;
	private final Class<? extends BusinessObject> m_clazz;

	public RiskResponsePlanDataLoader(Properties prop, final Class<? extends BusinessObject> clazz,
			final ObjectId parentObjectId) {
		super(prop);
		m_parentObjectId = parentObjectId;
		m_clazz = clazz;
	}

	@Override
	public RemoteDataStore load() throws RemoteDataException {

		try {
			// A parent id below zero skips every query. For example, -1 with
			// RiskResponsePlan.class returns the base store with only the field lists set and no
			// plans.
			int parentId = m_parentObjectId.toInteger();
			DefaultRemoteDataStore dataStore = createDefaultRemoteDataStore();
			PRequestOptions options = new PRequestOptions();
			// new HashSet throws NullPointerException when no field set was registered for the
			// class. That exception falls outside the PhoenixException catch and propagates as is.
			String riskResponsePlanFields = getRiskResponsePlanFields();

			dataStore.setLoadedFields(RiskResponsePlan.class, riskResponsePlanFields);
			if (m_clazz.equals(RiskResponsePlan.class) && parentId > -1) {

				options.addBindParam(Types.INTEGER, m_parentObjectId.toInteger());
				// Matches plans by RiskId and returns them in ascending response_id order.
				String riskResponsePlanFilter = RiskResponsePlanDef.FLD_RiskId + " = ?" + " ORDER BY riskrsppln.response_id ASC";
				RiskResponsePlan[] riskResponsePlans = ClientDAOFactory.getInstance().getDAO(RiskResponsePlan.class).load(
						m_session, riskResponsePlanFields, riskResponsePlanFilter, options, null
				);
				if (riskResponsePlans != null) {
					dataStore.addBusinessObjects(riskResponsePlans);
				}
			}

			String riskMitigationFields = getRiskMitigationFields();
			dataStore.setLoadedFields(RiskMitigation.class, riskMitigationFields);
			if (m_clazz.equals(RiskMitigation.class) && parentId > -1) {

				UDFFieldDefs defs = new UDFFieldDefs();
				// The DAO load fills defs through this option, and defs is then stored for
				// RiskMitigation. The option is removed afterwards so the UDF type query below
				// does not receive it.
				options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);
				options.addBindParam(Types.INTEGER, m_parentObjectId.toInteger());
				String riskMitigationFilter = RiskMitigationDef.FLD_ResponseId + " = ?" + " ORDER BY riskmit.mitigation_id ASC";
				RiskMitigation[] riskMitigations = ClientDAOFactory.getInstance().getDAO(RiskMitigation.class).load(m_session,
						riskMitigationFields, riskMitigationFilter, options, null

				);
				if (riskMitigations != null) {
					dataStore.addBusinessObjects(riskMitigations);
				}

				dataStore.setUDFFieldDefs(RiskMitigation.class, defs);
				options.removeOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);

				// Embeds the enum's toString value in quotes to select only UDF types for project
				// risks.
				String udfFilter = "UDFBusinessObjectType = '" + UDFBusinessObjectType.PROJECT_RISK.toString() + "'";
				UserDefinedFieldType[] userDefinedFieldTypes = ClientDAOFactory.getInstance()
						.getDAO(UserDefinedFieldType.class)
						.load(m_session, s_udfFieldNames, udfFilter, options, null);
				if (userDefinedFieldTypes != null) {
					dataStore.addBusinessObjects(userDefinedFieldTypes);
					dataStore.setLoadedFields(UserDefinedFieldType.class, s_udfFieldNames);
					setChangedObjects(dataStore, UserDefinedFieldType.class, userDefinedFieldTypes);
				}
			}
			return dataStore;
		} catch (PhoenixException e) {
			LoggerFactory.getLogger(RiskResponsePlanDataLoader.class).error("", e);
			throw new RemoteDataException(e.getMessage(), e);
		}
	}

	/**
	 * Copies the caller's set so the added color field does not change the registered set. The
	 * color field is added when either rollup score field is requested.
	 */
	private String getRiskResponsePlanFields() {
		Set<String> loadFields = new HashSet<String>(m_boFieldList.get(RiskResponsePlan.class));
		if (loadFields.contains(RiskResponsePlanDef.FLD_RollupMitigationScore)
				|| loadFields.contains(RiskResponsePlanDef.FLD_RollupMitigationScoreText)) {
			loadFields.add(RiskResponsePlanDef.FLD_RollupMitigationScoreColor);
		}
		return StrUtil.collectionToCSV(loadFields);
	}

	/**
	 * Adds each companion field its trigger field needs. For example, a set of {ResourceId,
	 * TaskId} becomes {ResourceId, ResourceName, ResourceShortName, TaskId, ActivityDisplayName}.
	 * Because a HashSet is used, the order of fields in the CSV is not fixed.
	 */
	private String getRiskMitigationFields() {
		Set<String> loadFields = new HashSet<String>(m_boFieldList.get(RiskMitigation.class));

		if (loadFields.contains(RiskMitigationDef.FLD_Score) || loadFields.contains(RiskMitigationDef.FLD_ScoreText)) {
			loadFields.add(RiskMitigationDef.FLD_ScoreColor);
		}
		if (loadFields.contains(RiskMitigationDef.FLD_ResourceId)) {
			loadFields.add(RiskMitigationDef.FLD_ResourceName);
			loadFields.add(RiskMitigationDef.FLD_ResourceShortName);
		}
		if (loadFields.contains(RiskMitigationDef.FLD_TaskId)) {
			loadFields.add(RiskMitigationDef.FLD_ActivityDisplayName);
		}

		// Each threshold id pulls in the score type id of the same kind: probability, cost or
		// schedule.
		if (loadFields.contains(RiskMitigationDef.FLD_ProbabilityThresholdId)) {
			loadFields.add(RiskMitigationDef.FLD_ProbabilityScoreTypeId);
		}

		if (loadFields.contains(RiskMitigationDef.FLD_CostThresholdId)) {
			loadFields.add(RiskMitigationDef.FLD_CostScoreTypeId);
		}

		if (loadFields.contains(RiskMitigationDef.FLD_ScheduleThresholdId)) {
			loadFields.add(RiskMitigationDef.FLD_ScheduleScoreTypeId);
		}

		return StrUtil.collectionToCSV(loadFields);
	}

}
