/*
 * Collects the shared string keys and field-name collections for the risk register: event and
 * dialog keys, toolbar action ids, data-store property names, and lists of business-object fields.
 * The plain strings work as lookup keys, so whoever writes a value and whoever reads it must use
 * the same text. For example, RISK_PROJECT_TO_MATRIX_MAP holds the same text that
 * RiskRegisterDataLoader uses to publish its project-to-matrix map. Every collection here is
 * wrapped as unmodifiable, so a caller that tries to add or remove entries gets an
 * UnsupportedOperationException.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every field is a constant shared by all users of the interface, so changing a key's text changes
 * it for both the code that stores a value and the code that looks it up.
 */
public interface RiskRegisterConstants {

	public static final String RISK_VIEW = "RiskView";
	public static final String RISK_MAPPING_FROM_OLD_TO_NEW_PROJECT_ID = "OldProjectToNewProjectIDs";

	public static final String DEFAULT_THRESHOLD_FOR_SCORE_TYPE_MAP = "DefaultThresholdForScoreTypeId";

	public static final String IS_MATRIX_ASSIGNED = "ismatrixassigned";

	public static final String ADD_ACTIVITY_EVENT_KEY = "add.activity";
	public static final String ACTIVITY_DIALOG_KEY = "activity.dialog";
	public static final String ADD_RISK_EVENT_KEY = "add.risk";
	public static final String RISK_DIALOG_KEY = "risk.dialog";
	public static final String ADD_RISK_TOOLBAR_ACTION = "ADD_RISK";
	public static final String ADD_ACTIVITY_TOOLBAR_ACTION = "ADD_ACTIVITY";
	public static final String RSPPLN_CHECK_ERR = "responseplancheckerr";

	public static final String RISK_FILTER_DIALOG_KEY = "risk.filter.dialog";
	public static final String RISK_FILTER_EVENT_KEY = "risk.filter.event";
	public static final String FILTER_RISK_TOOLBAR_ACTION = "FILTER_RISK";
	public static final String FILTER_APPLY_RISK_TOOLBAR_ACTION = "FILTER_APPLY_RISK";
	public static final String RISK_FILTER_ON_EVENT_KEY = "risk.filter.on.event";
	public static final String RISK_FILTER_CLEAR_EVENT_KEY = "risk.filter.clear.event";
	public static final String RISK_STATE_FILTER = "risk.state.filter";
	public static final String RISK_FILTER_UPDATE_NAME = "risk.filter.update.name";
	public static final String RISK_FILTER_ACTION = "table.action.filter";

	public static final String FIELD_NO_VALUE = "-- -- --";

	/**
	 * Fields declared here without the public modifier are still public, static and final, because
	 * they belong to an interface. Arrays.asList keeps the order given: the identifying fields
	 * come first, then the nine severity fields, then their nine labels in the same order.
	 */
	static final List<String> RISK_MATRIX_SCORE_FIELDS_LIST = Collections.unmodifiableList(
			Arrays.asList(RiskMatrixScoreDef.FLD_ScoreId, RiskMatrixScoreDef.FLD_Name,
					RiskMatrixScoreDef.FLD_ProbabilityName, RiskMatrixScoreDef.FLD_ImpactLevel,
					RiskMatrixScoreDef.FLD_ProbabilityThresholdLevel, RiskMatrixScoreDef.FLD_MatrixId,
					RiskMatrixScoreDef.FLD_Severity1, RiskMatrixScoreDef.FLD_Severity2, RiskMatrixScoreDef.FLD_Severity3,
					RiskMatrixScoreDef.FLD_Severity4, RiskMatrixScoreDef.FLD_Severity5, RiskMatrixScoreDef.FLD_Severity6,
					RiskMatrixScoreDef.FLD_Severity7, RiskMatrixScoreDef.FLD_Severity8, RiskMatrixScoreDef.FLD_Severity9,
					RiskMatrixScoreDef.FLD_Severity1Label, RiskMatrixScoreDef.FLD_Severity2Label,
					RiskMatrixScoreDef.FLD_Severity3Label, RiskMatrixScoreDef.FLD_Severity4Label,
					RiskMatrixScoreDef.FLD_Severity5Label, RiskMatrixScoreDef.FLD_Severity6Label,
					RiskMatrixScoreDef.FLD_Severity7Label, RiskMatrixScoreDef.FLD_Severity8Label,
					RiskMatrixScoreDef.FLD_Severity9Label));

	/**
	 * Holds the four threshold fields in a fixed order, wrapped so callers cannot change the
	 * shared list.
	 */
	static final List<String> RISK_SCORE_THRESHOLD_FIELDS_LIST = Collections.unmodifiableList(
			Arrays.asList(RiskScoreThresholdDef.FLD_ThresholdId, RiskScoreThresholdDef.FLD_Tolerance,
					RiskScoreThresholdDef.FLD_Color, RiskScoreThresholdDef.FLD_RiskScoreLevel));

	static final String RISK_IMPACT = "RiskScoreType_";
	static final String RISK_PROJECT_TO_MATRIX_MAP = "ProjectToMatrixMap";
	static final String RISK_ADD_GROUP_FIELDS = "RiskGroupFields";
	static final String DATASTORE = "remote_datastore";

	public static final String PROBABILITY_LEVEL = "probabilitylevel";
	public static final String MATRIX_ID = "matrixparentid";
	public static final String MAX_LEVEL = "maxlevel";
	public static final String NAME = "name";
	public static final String PROBABILITY_LEVEL_VALUES = "probabilitylevelvalues";
	public static final String LEVELS = "levels";

	/**
	 * Holds the same eight fields as the group-menu set below, plus CategoryId. CategoryId can
	 * therefore still be offered for grouping while it is left out of the column menu.
	 */
	static final Set<String> FIELDS_TO_EXCLUDE_FROM_COLUMN_MENU = Collections
			.unmodifiableSet(new HashSet<String>(Arrays.asList(RiskDef.FLD_ProbabilityThresholdId, RiskDef.FLD_CostThresholdId,
					RiskDef.FLD_ScheduleThresholdId, RiskDef.FLD_Score, RiskDef.FLD_ScoreText, RiskDef.FLD_StartDate,
					RiskDef.FLD_FinishDate, RiskDef.FLD_RiskExposure, RiskDef.FLD_CategoryId)));

	static final Set<String> FIELDS_TO_EXCLUDE_FROM_GROUP_MENU = Collections
			.unmodifiableSet(new HashSet<String>(Arrays.asList(RiskDef.FLD_ProbabilityThresholdId, RiskDef.FLD_CostThresholdId,
					RiskDef.FLD_ScheduleThresholdId, RiskDef.FLD_Score, RiskDef.FLD_ScoreText, RiskDef.FLD_StartDate,
					RiskDef.FLD_FinishDate, RiskDef.FLD_RiskExposure)));

	/**
	 * This set and the exposure set below are disjoint. Together they make up exactly the eight
	 * fields excluded from the group menu: five impact fields plus three exposure fields.
	 */
	static final Set<String> IMPACT_MENU_FIELD_NAMES = Collections.unmodifiableSet(
			new HashSet<String>(Arrays.asList(RiskDef.FLD_ProbabilityThresholdId, RiskDef.FLD_CostThresholdId,
					RiskDef.FLD_ScheduleThresholdId, RiskDef.FLD_Score, RiskDef.FLD_ScoreText)));

	static final Set<String> EXPOSURE_MENU_FIELD_NAMES = Collections
			.unmodifiableSet(new HashSet<String>(Arrays.asList(RiskDef.FLD_StartDate, RiskDef.FLD_FinishDate, RiskDef.FLD_RiskExposure)));

}
