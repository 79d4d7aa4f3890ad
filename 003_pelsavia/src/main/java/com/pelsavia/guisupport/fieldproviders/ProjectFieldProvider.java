/*
 * Builds grouped, localized pick-lists of project (Projwbs) fields for the indicator, formula,
 * chart and group-by screens. Each public builder creates an outer TreeMap keyed by localized
 * group label, sorted by a locale-aware case-insensitive comparator. It fills that map from the
 * static FieldDef arrays through addFieldGroup, from user-defined field types through
 * addUDFFieldGroup, and from project code types through addProjectCodesFieldGroup; query results
 * for the last two are memoized in a session cache. Every field added also goes into two instance
 * maps, internal name to localized label and internal name to logical type, which keep growing
 * across calls and are read back through getFieldTranslationMap and getDataTypeConversionMap.
 * Failures while loading UDFs or project codes are logged, and the affected group is left out
 * instead of the error being thrown.
 */
package com.pelsavia.guisupport.fieldproviders;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.CaseInsensitiveStringComparator;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;

import java.sql.Types;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

/**
 * One instance is bound to one session and its localizer. Its two lookup maps are never cleared,
 * so they hold every field added by any builder called on the instance so far.
 */
public class ProjectFieldProvider
{
  /**
   * Name of the session cache that memoizes UDF and project code type query results. The keys
   * combine the business object name, the field list, the filter and, for UDFs, the excluded type
   * id.
   */
  public static final String SESSION_CACHE_NAME = "ProjectFieldProviderCache";

  /**
   * Each entry is resolved once, at class load, by looking up a field name on the project WBS
   * definition. The arrays are shared by all instances and must not be modified.
   */
  static final FieldDef[] s_budgetFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DistributedCurrentBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_OriginalBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProposedBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlan),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlanTally),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFunding),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlan),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlanTally),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UnallocatedBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UndistributedCurrentVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCTotalCost),
  };

  static final FieldDef[] s_costFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualExpenseCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualMaterialCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNonLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodMaterialCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodNonLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualTotalCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionExpenseCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionMaterialCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionNonlaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimatedTotalCostAC),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseExpenseCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseMaterialCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseNonLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingExpenseCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingMaterialCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingNonLaborCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ExpenseCostVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LaborCostVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_MaterialCostVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NonLaborCostVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalCostVariance),
  };

  static final FieldDef[] s_earnedValueFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AccountingVarianceByCost),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AccountingVarianceByLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualCostACWP),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BudgetAtCompletion),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BudgetAtCompletionByLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostPerformanceIndex),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostVarianceIndex),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostVarianceIndexByLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostVarianceLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EarnedValueCostBCWP),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EarnedValueLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateAtCompletionLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateAtCompletion),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateToComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateToCompleteLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedValueCostBCWS),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedValueLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SchedulePerformanceIndex),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SchedPerfIndexLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ScheduleVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ScheduleVarianceIndex),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SVIByLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ScheduleVarianceLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ToCompletePerformanceIndex),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ForecastAtCompletionCV),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_VACLaborUnits),
  };

  static final FieldDef[] s_durationFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualDuration),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionDuration),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLDuration),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingDuration),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFloat),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DurationVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_FinishDateVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StartDateVariance),
  };

  /**
   * General fields for the indicator list, which only takes numeric values.
   */
  static final FieldDef[] s_numericGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
  };

  /**
   * General fields for the formula list. Besides the numeric ones it includes text fields such as
   * name, short name, status and web site, since formulas accept non-numeric inputs.
   */
  static final FieldDef[] s_formulaGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_Name),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectShortName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddedBy),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectWebsiteURL),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ParentWbsName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_WebsiteRootDirectory),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RateTypeTitle),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore),
  };

  /**
   * General fields for a chart axis that allows non-numeric values. It is used by
   * getChartFieldGroups when loadNonNumeric is true, for example by getXFieldGroups.
   */
  static final FieldDef[] s_chartsGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectId),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceId),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
  };

  /**
   * General fields for a numeric-only chart axis. It is used by getChartFieldGroups when
   * loadNonNumeric is false.
   */
  static final FieldDef[] s_yAxisGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
  };

  /**
   * The pie chart list offers a single general field, the project score.
   */
  static final FieldDef[] s_pieChartsGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
  };

  /**
   * General fields that records can be grouped by. The numeric value groups are not offered in the
   * group-by list at all.
   */
  static final FieldDef[] s_groupByGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectId),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsName),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceId),
 };

  /**
   * General fields for bubble charts, all numeric: priority, strategic priority, score and risk
   * values.
   */
  static final FieldDef[] s_bubbleChartsGeneralFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore),
  };

  static final FieldDef[] s_unitFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNonlaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodNonLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionNonlaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLBudgetedNonlaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingLaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingNonlaborUnits),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LaborUnitsVariance),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NonlaborUnitsVariance)
  };

  static final FieldDef[] s_activityCountFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActivityCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualCompletedActCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualInProgressActCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNotStartedActCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineCompletedActCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineInProgressActCount),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineNotStartedActCount),
  };

  static final FieldDef[] s_percentCompleteFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CostPercentOfBudget),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DurationPercentOfPlanned),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ExpenseCostPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LaborCostPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LaborUnitsPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_MaterialCostPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NonlaborCostPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NonLaborUnitsPercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PerformancePercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SchedulePercentComplete),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UnitsPercentComplete),
  };

  /**
   * Date fields. They are added whenever a caller does not exclude dates, and always in the
   * formula list.
   */
  static final FieldDef[] s_dateFields = {
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualFinish),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualStart),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedFinish),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedStart),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLFinish),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLStart),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectDataDate),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_FinishDate),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ForecastFinishDate),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ForecastStartDate),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPlannedFinish),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPlannedStart),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectForecastStart),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScheduledFinish),
    ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StartDate)
  };

  /**
   * Used for the session cache and as the context for every DAO load.
   */
  private final PSessionCommands m_psession;
  private final StringLocalizer m_localizer;
  /**
   * Shared by every group builder. When an internal name is added again, the newer localized label
   * replaces the older one.
   */
  private final Map<String, String> m_fieldTranslationMap; // Map of Project field internal name to localized field name.
  /**
   * Filled in step with the translation map, with the FieldDef logical type, or the converted UDF
   * type, or the fixed project code type.
   */
  private final Map<String, Integer> m_dataTypeConversionMap; // Map of Project field internal names to logical data types.

  /**
   * The localizer is captured once. Its locale decides the sort order of every outer and inner
   * TreeMap built by this instance.
   */
  public ProjectFieldProvider(PSessionCommands psession)
  {
    m_psession = psession;
    m_localizer = psession.getStringLocalizer();
    m_fieldTranslationMap = new HashMap<String, String>();
    m_dataTypeConversionMap = new HashMap<String, Integer>();
  }

  /**
   * Numeric-only list. The empty excluded id makes addUDFFieldGroup bind -1 in place of a real UDF
   * type id.
   */
  public Map<String, Map<String, FieldDef>> getUDFIndicatorFieldGroups()
  {
    // Groups are keyed by their localized label, so they come out in alphabetical order of the
    // translated text, not in call order. If two labels compare equal ignoring case, the later put
    // replaces the earlier group.
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "Budget", s_budgetFields);
    addFieldGroup(fieldGroupMap, "Cost", s_costFields);
    addFieldGroup(fieldGroupMap, "EarnedValue", s_earnedValueFields);
    addFieldGroup(fieldGroupMap, "Durations", s_durationFields);
    addFieldGroup(fieldGroupMap, "General", s_numericGeneralFields);
    addFieldGroup(fieldGroupMap, "Units", s_unitFields);
    addFieldGroup(fieldGroupMap, "ActivityCount", s_activityCountFields);
    addFieldGroup(fieldGroupMap, "PercentComplete", s_percentCompleteFields);
    // This literal is spliced verbatim into an IN (...) clause, so each entry must stay
    // single-quoted and comma-separated.
    addUDFFieldGroup(fieldGroupMap, "",
        "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");

    return fieldGroupMap;
  }

  /**
   * A non-empty excludedUdfTypeId must parse as an integer. "abc" or null makes Integer.valueOf
   * throw inside addUDFFieldGroup, where the exception is caught and logged, so the result simply
   * lacks the User_Defined group.
   */
  public Map<String, Map<String, FieldDef>> getFormulaAppFieldGroups(String excludedUdfTypeId)
  {
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "Budget", s_budgetFields);
    addFieldGroup(fieldGroupMap, "Cost", s_costFields);
    addFieldGroup(fieldGroupMap, "EarnedValue", s_earnedValueFields);
    addFieldGroup(fieldGroupMap, "Durations", s_durationFields);
    addFieldGroup(fieldGroupMap, "General", s_formulaGeneralFields);
    addFieldGroup(fieldGroupMap, "Units", s_unitFields);
    addFieldGroup(fieldGroupMap, "ActivityCount", s_activityCountFields);
    addFieldGroup(fieldGroupMap, "PercentComplete", s_percentCompleteFields);
    addFieldGroup(fieldGroupMap, "Dates", s_dateFields);
    // The formula list admits date, numeric and text UDFs but not FT_STATICTYPE, unlike the
    // non-numeric chart and group-by lists.
    addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
        "'FT_START_DATE', 'FT_END_DATE', 'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY', 'FT_TEXT'");
    // Project codes are always part of the formula list.
    addProjectCodesFieldGroup(fieldGroupMap);

    return fieldGroupMap;
  }

  public Map<String, Map<String, FieldDef>> getXFieldGroups()
  {
    // X axis: dates are kept, general fields include non-numeric ones, project codes are added,
    // and no UDF type is excluded.
    return getChartFieldGroups(false, "", true);
  }

  public Map<String, Map<String, FieldDef>> getYFieldGroups()
  {
    // Y axis: numeric only, so no date fields, no date, text or static UDFs, and no project codes.
    return getChartFieldGroups(true, "", false);
  }

  public Map<String, Map<String, FieldDef>> getYFieldGroupsWithProjectCodes()
  {
    // The returned map is the TreeMap built by getChartFieldGroups, so the project codes group is
    // placed by its localized label among the others.
    Map<String, Map<String, FieldDef>> map = getChartFieldGroups(true, "", false);
    addProjectCodesFieldGroup(map);
    return map;
  }

  /**
   * The two flags are independent. For example, excludeDates=true with loadNonNumeric=true gives
   * the wider general list and project codes but only numeric UDFs and no Dates group.
   */
  public Map<String, Map<String, FieldDef>> getChartFieldGroups(boolean excludeDates,
      String excludedUdfTypeId, boolean loadNonNumeric)
  {
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "Budget", s_budgetFields);
    addFieldGroup(fieldGroupMap, "Cost", s_costFields);
    addFieldGroup(fieldGroupMap, "EarnedValue", s_earnedValueFields);
    addFieldGroup(fieldGroupMap, "Durations", s_durationFields);
    if (loadNonNumeric)
    {
      addFieldGroup(fieldGroupMap, "General", s_chartsGeneralFields);
    }
    else
    {
      addFieldGroup(fieldGroupMap, "General", s_yAxisGeneralFields);
    }
    addFieldGroup(fieldGroupMap, "Units", s_unitFields);
    addFieldGroup(fieldGroupMap, "ActivityCount", s_activityCountFields);
    addFieldGroup(fieldGroupMap, "PercentComplete", s_percentCompleteFields);
    // Excluding dates removes both the Dates group and the date UDF types. Text and static UDFs
    // are also dropped in that branch, so the result stays numeric.
    if (excludeDates)
    {
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }
    else
    {
      addFieldGroup(fieldGroupMap, "Dates", s_dateFields);
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_START_DATE', 'FT_END_DATE', 'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY', 'FT_STATICTYPE','FT_TEXT'");
    }

    // Project codes are added last. The outer map is sorted, so this order does not affect where
    // the group appears.
    if (loadNonNumeric)
    {
      addProjectCodesFieldGroup(fieldGroupMap);
    }

    return fieldGroupMap;
  }

  /**
   * Same pattern as getChartFieldGroups, but with only the score as a general field. Even with
   * dates allowed it offers no text or static UDFs and no project codes.
   */
  public Map<String, Map<String, FieldDef>> getPieChartFieldGroups(boolean excludeDates,
        String excludedUdfTypeId)
  {
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "Budget", s_budgetFields);
    addFieldGroup(fieldGroupMap, "Cost", s_costFields);
    addFieldGroup(fieldGroupMap, "EarnedValue", s_earnedValueFields);
    addFieldGroup(fieldGroupMap, "Durations", s_durationFields);
    addFieldGroup(fieldGroupMap, "General", s_pieChartsGeneralFields);
    addFieldGroup(fieldGroupMap, "Units", s_unitFields);
    addFieldGroup(fieldGroupMap, "ActivityCount", s_activityCountFields);
    addFieldGroup(fieldGroupMap, "PercentComplete", s_percentCompleteFields);
    if (excludeDates)
    {
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }
    else
    {
      addFieldGroup(fieldGroupMap, "Dates", s_dateFields);
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_START_DATE', 'FT_END_DATE', 'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }

    return fieldGroupMap;
  }

  /**
   * Same pattern as the pie chart list, with the bubble chart general fields. No project codes are
   * added.
   */
  public Map<String, Map<String, FieldDef>> getBubbleChartFieldGroups(boolean excludeDates, String excludedUdfTypeId){
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "Budget", s_budgetFields);
    addFieldGroup(fieldGroupMap, "Cost", s_costFields);
    addFieldGroup(fieldGroupMap, "EarnedValue", s_earnedValueFields);
    addFieldGroup(fieldGroupMap, "Durations", s_durationFields);
    addFieldGroup(fieldGroupMap, "General", s_bubbleChartsGeneralFields);
    addFieldGroup(fieldGroupMap, "Units", s_unitFields);
    addFieldGroup(fieldGroupMap, "ActivityCount", s_activityCountFields);
    addFieldGroup(fieldGroupMap, "PercentComplete", s_percentCompleteFields);
    if (excludeDates)
    {
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }
    else
    {
      addFieldGroup(fieldGroupMap, "Dates", s_dateFields);
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_START_DATE', 'FT_END_DATE', 'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }

    return fieldGroupMap;
  }

  /**
   * Group-by lists start from the general and project code groups instead of the numeric value
   * groups. Numeric UDFs are still offered when dates are excluded.
   */
  public Map<String, Map<String, FieldDef>> getGroupByFieldGroups(boolean excludeDates,
      String excludedUdfTypeId)
  {
    final SortedMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    addFieldGroup(fieldGroupMap, "General", s_groupByGeneralFields);
    addProjectCodesFieldGroup(fieldGroupMap);
    if (excludeDates)
    {
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    }
    else
    {
      addFieldGroup(fieldGroupMap, "Dates", s_dateFields);
      addUDFFieldGroup(fieldGroupMap, excludedUdfTypeId,
          "'FT_START_DATE', 'FT_END_DATE', 'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY','FT_STATICTYPE','FT_TEXT'");
    }

    return fieldGroupMap;
  }

  public Map<String, String> getFieldTranslationMap()
  {
    // Returns the live instance map, not a copy. It reflects labels from every earlier builder
    // call on this instance.
    return m_fieldTranslationMap;
  }

  public Map<String, Integer> getDataTypeConversionMap()
  {
    return m_dataTypeConversionMap;
  }

  /**
   * Labels come from the localizer under "fld.Projwbs." plus the internal name, and the group
   * label under "grouplbl.Projwbs." plus groupName. The inner map is sorted by the localized
   * label, so two fields whose labels compare equal ignoring case collapse to the later one in the
   * group, while both stay in the lookup maps.
   */
  private void addFieldGroup(SortedMap<String, Map<String, FieldDef>> fieldGroupMap,
    String groupName, FieldDef[] fieldDefs)
  {
    SortedMap<String, FieldDef> fieldMap = new TreeMap<String, FieldDef>(
      new CaseInsensitiveStringComparator(m_localizer.getLocale()));

    for (FieldDef fieldDef : fieldDefs)
    {
      String internalFieldName = fieldDef.getName();
      String localizedFieldName = m_localizer.getLocalString("fld.Projwbs." + internalFieldName);
      // The project id and name fields get general project labels in place of their field-specific
      // ones. Both checks run in turn on every field.
      if (ProjwbsDef.FLD_ProjectId.equals(internalFieldName))
      {
        localizedFieldName = m_localizer.getLocalString("lbl.Project");
      }
      if (ProjwbsDef.FLD_Name.equals(internalFieldName))
      {
        localizedFieldName = m_localizer.getLocalString("lbl.project_name");
      }

      // The overridden label is recorded, so the translation map matches exactly what the
      // pick-list shows.
      addFieldToLookups(internalFieldName, localizedFieldName, fieldDef.getLogicalType());
      fieldMap.put(localizedFieldName, fieldDef);
    }

    // An existing group with the same localized label is replaced, not merged.
    fieldGroupMap.put(m_localizer.getLocalString("grouplbl.Projwbs." + groupName), fieldMap);
  }

  /**
   * The query selects project UDF types whose data type is in dataTypes and whose id differs from
   * the bound parameter, ordered by label. Results are cached per session under a key built from
   * the query text.
   */
  private void addUDFFieldGroup(Map<String, Map<String, FieldDef>> fieldGroupMap,
    String udfTypeId, String dataTypes)
  {
    try
    {
      String fields = "ColumnDefinitionId, ColumnLabel, LogicalDataType";
      // The ? placeholder is filled by the bind parameter set below. The ORDER BY puts rows in
      // label order, and the LinkedHashMap in addUDFsTofieldMap keeps that order.
      String filter = BusinessObjectDef.convertUdfFilterToFlexFilter(
          "UDFBusinessObjectType = 'PROJECT' AND UDFTypeId <> ? AND UDFDataType IN ("
          + dataTypes + ") " + "ORDER BY " + UserDefinedFieldTypeDef.FLD_UDFTypeLabel);

      // The filter, and with it the dataTypes list, is part of the key, so each combination of
      // data types is cached separately.
      StringBuilder key = new StringBuilder(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME).append(fields).append(filter);
      PRequestOptions options = new PRequestOptions();
      // For example, an empty id binds -1 and keeps the key unchanged, while "57" binds 57 and
      // appends ":57". Each excluded type therefore gets its own cache entry.
      if ("".equals(udfTypeId))
      {
        options.addBindParam(Types.INTEGER, Integer.valueOf(-1));
      }
      else
      {
        options.addBindParam(Types.INTEGER, Integer.valueOf(udfTypeId));
        key.append(':').append(udfTypeId);
      }

      // Without a session cache the definitions are loaded on every call.
      Cache<String, Object> cache = m_psession.getSessionCache(SESSION_CACHE_NAME);
      UserDefinedFieldType[] udfs = null;
      if (cache != null)
      {
        // The cast relies on this key prefix holding only UserDefinedFieldType arrays. Project
        // code keys start with a different business object name, so the two kinds of entry do not
        // mix.
        udfs = (UserDefinedFieldType[]) cache.get(key.toString());
      }
      if (udfs == null)
      {
        // Column definitions are loaded with the bound options and then converted to UDF types for
        // the project object type.
        udfs = CodeUDFLoader.convertFlexDefinitionsToUdf(
          m_psession, "PROJECT", ClientDAOFactory.getInstance().
          getDAO(ColumnDefinition.class).load(m_psession, fields, filter, options, null));
        if (cache != null)
        {
          cache.put(key.toString(), udfs);
        }
      }

      // The "_" separator yields internal names such as "UDF_57".
      addUDFsTofieldMap(fieldGroupMap, udfs, "_");
    } catch (Exception e) {
      LoggerFactory.getLogger(ProjectFieldProvider.class).error("", e);
    }
  }

  /**
   * Internal names are "UDF" plus the separator plus the type id, and display labels are the raw
   * UDF labels, which are not localized. The logical type comes from converting the UDF data type
   * string, and the same value goes into both the FieldDef and the lookup map.
   */
  private void addUDFsTofieldMap(Map<String, Map<String, FieldDef>> fieldGroupMap,
    UserDefinedFieldType[] udfs, String columnSeparator)
  {
    // Insertion order is kept so the rows stay in the query's label order. A duplicate label
    // replaces the earlier entry, but that entry's lookup stays.
    Map<String, FieldDef> fieldMap = new LinkedHashMap<String, FieldDef>();
    for (UserDefinedFieldType udf : udfs)
    {
      int dataType =
        BaseDataProvider.convertUDFDateTypeStringToFieldType((String) udf.getUDFRawValue(UserDefinedFieldTypeDef.FLD_UDFDataType));
      String internalFieldName = "UDF" + columnSeparator + udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId);
      FieldDef udfDef = new FieldDef(internalFieldName, null, dataType);
      String localizedFieldName = udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeLabel);

      addFieldToLookups(internalFieldName, localizedFieldName, dataType);
      fieldMap.put(localizedFieldName, udfDef);
    }

    // The group label is the same for every dataTypes list. An empty result still adds an empty
    // User_Defined group.
    fieldGroupMap.put(m_localizer.getLocalString("grouplbl.Projwbs.User_Defined"), fieldMap);
  }

  /**
   * Public so that callers can add the project codes group to a map they already hold. With a
   * plain HashMap, the group's position is not ordered.
   */
  public void addProjectCodesFieldGroup(Map<String, Map<String, FieldDef>> fieldGroupMap)
  {
    try
    {
      String fields = "ProjectCodeType,ProjectCodeTypeId";
      // The filter has no condition, so every project code type is listed, ordered by
      // FLD_UpperProjectCodeType.
      String filter = "ORDER BY " + ProjectCodeTypeDef.FLD_UpperProjectCodeType;

      StringBuilder key = new StringBuilder(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME).append(fields).append(filter);

      Cache<String, Object> cache = m_psession.getSessionCache(SESSION_CACHE_NAME);
      ProjectCodeType[] projectCodes = null;
      if (cache != null)
      {
        projectCodes = (ProjectCodeType[]) cache.get(key.toString());
      }
      if (projectCodes == null)
      {
        // This load takes no request options or bind parameters, unlike the UDF query.
        projectCodes =
          ClientDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(m_psession, fields, filter, null);

        if (cache != null)
        {
          cache.put(key.toString(), projectCodes);
        }
      }

      // Insertion order keeps the sort order of the load. Code types with the same name collapse
      // to the last one loaded.
      Map<String, FieldDef> fieldMap = new LinkedHashMap<String, FieldDef>();
      for (ProjectCodeType projectCode : projectCodes)
      {
        String internalFieldName = "ProjectCode_" + projectCode.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeTypeId);
        // The same fixed logical type is used for both the FieldDef and the lookup map, and the
        // two must stay equal.
        FieldDef projectCodeDef = new FieldDef(internalFieldName, null, 4010);
        String localizedFieldName = projectCode.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeType);

        addFieldToLookups(internalFieldName, localizedFieldName, 4010);
        fieldMap.put(localizedFieldName, projectCodeDef);
      }

      fieldGroupMap.put(m_localizer.getLocalString("grouplbl.Projwbs.ProjectCodes"), fieldMap);
    } catch (Exception e)
    {
      LoggerFactory.getLogger(ProjectFieldProvider.class).error(
        "Failure adding project code grouping fields", e);
    }
  }

  /**
   * Both puts overwrite. A field that appears in several groups keeps one entry per map, carrying
   * the last label and type written.
   */
  private void addFieldToLookups(String internalName, String localizedName, int dataType)
  {
    m_fieldTranslationMap.put(internalName, localizedName);
    m_dataTypeConversionMap.put(internalName, dataType);
  }
}
