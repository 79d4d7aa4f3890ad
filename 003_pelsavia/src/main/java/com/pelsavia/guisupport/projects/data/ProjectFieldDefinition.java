/*
 * Supplies a fixed table that links project WBS field names to arrays of other field names, and
 * hands it to the Gantt field-definition base class through the getDependencyMap override. The
 * table is built once in a static initializer when the class loads, so every instance returns the
 * same map and the constructor only forwards the localizer. Keys include identifier fields paired
 * with name or code fields, and measure fields such as indexes, variances and percents paired with
 * other fields. Entries can chain, since a field listed in one array can itself be a key.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.GanttFieldDefinition;

import java.util.HashMap;
import java.util.Map;

public class ProjectFieldDefinition extends GanttFieldDefinition
{

   /**
    * Keyed by a field-name constant; each value lists the field names tied to that key. A HashMap
    * keeps no insertion order, so code walking it must not rely on the order of the puts below.
    */
   private static final Map<String, String[]> DEPENDENT_FIELDS = new HashMap<String, String[]>();
   /**
    * Runs once when the class is loaded, before any instance can call getDependencyMap. Putting a
    * key that is already present replaces its earlier array instead of merging the two, so all
    * fields for one key belong in a single array.
    */
   static
   {
      // Identifier keys such as MatrixId map to their matching name field; ResourceId also lists
      // the short name.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_MatrixId, new String[] { ProjwbsDef.FLD_MatrixName });
      // ParentWbsId has the widest entry, five fields: the parent name and code constants plus
      // ShortName, Name and ProjwbsType.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ParentWbsId, new String[] { ProjwbsDef.FLD_ParentWbsName, ProjwbsDef.FLD_ParentWbsCode,
            ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ProjwbsType });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ProjectCostAccountId, new String[] { ProjwbsDef.FLD_ProjectCostAccountName });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ResourceId, new String[] { ProjwbsDef.FLD_ResourceName, ProjwbsDef.FLD_ResourceShortName });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ObsId, new String[] { ProjwbsDef.FLD_ObsName });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_LocationId, new String[] { ProjwbsDef.FLD_LocationName });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PortfolioId, new String[] { ProjwbsDef.FLD_PortfolioName });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ProjectCalendarId, new String[] { ProjwbsDef.FLD_ProjectCalendarName });
      // PaybackPeriod is the one key in this first group that is not an Id field; it maps to
      // DiscountApplicationPeriod.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PaybackPeriod, new String[] { ProjwbsDef.FLD_DiscountApplicationPeriod });

      // PortfolioNameArray runs the other way from the Id entries above: the name array is the key
      // and PortfolioIDArray the value.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PortfolioNameArray, new String[] { ProjwbsDef.FLD_PortfolioIDArray });
      // From here keys are mostly measure fields; PlannedDuration, for example, maps to
      // PlannedStart and PlannedFinish, and many arrays below reuse the same inputs, such as
      // EarnedValueCostBCWP in the index and variance entries.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PlannedDuration, new String[] { ProjwbsDef.FLD_PlannedStart, ProjwbsDef.FLD_PlannedFinish });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostPerformanceIndex, new String[] { ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_ActualCostACWP });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostVarianceIndex, new String[] { ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_ActualCostACWP });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ScheduleVarianceIndex, new String[] { ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_PlannedValueCostBCWS });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_LaborUnitsPercentComplete, new String[] { ProjwbsDef.FLD_ActualLaborUnits, ProjwbsDef.FLD_RemainingLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_NonLaborUnitsPercentComplete, new String[] { ProjwbsDef.FLD_ActualNonlaborUnits, ProjwbsDef.FLD_RemainingNonlaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_FinishDate, new String[] { ProjwbsDef.FLD_RemainingFinish, ProjwbsDef.FLD_ActualFinish });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_RemainingDuration, new String[] { ProjwbsDef.FLD_RemainingStart, ProjwbsDef.FLD_RemainingFinish });
      // Chained example: FinishDateVariance lists FinishDate, which is itself a key mapping to
      // RemainingFinish and ActualFinish, so a lookup of FinishDateVariance returns only the first
      // level and reaching the rest takes a second lookup.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_FinishDateVariance, new String[] { ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_BLFinish });
      // The two values here are string literals, not ProjwbsDef constants, so they only match a
      // field whose name is spelled exactly the same way.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_FinishDateVariancePercent, new String[] { "FinishDateVariance", "BLDuration" });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_BLDuration, new String[] { ProjwbsDef.FLD_BLStart, ProjwbsDef.FLD_BLFinish });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostPercentComplete, new String[] { ProjwbsDef.FLD_ActualCostACWP, ProjwbsDef.FLD_RemainingCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostPercentOfBudget, new String[] { ProjwbsDef.FLD_ActualCostACWP, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_DurationPercentComplete, new String[] { ProjwbsDef.FLD_PlannedDuration, ProjwbsDef.FLD_RemainingDuration });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, new String[] { ProjwbsDef.FLD_EarnedValueLaborUnits, ProjwbsDef.FLD_ActualLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ScheduleVariancePercent, new String[] { ProjwbsDef.FLD_ScheduleVariance, ProjwbsDef.FLD_PlannedValueCostBCWS });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ScheduleVarianceLUPercent, new String[] { ProjwbsDef.FLD_ScheduleVarianceLaborUnits, ProjwbsDef.FLD_PlannedValueLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostVariancePercent, new String[] { ProjwbsDef.FLD_CostVariance, ProjwbsDef.FLD_EarnedValueCostBCWP });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, new String[] { ProjwbsDef.FLD_CostVarianceLaborUnits, ProjwbsDef.FLD_EarnedValueLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_SchedulePerformanceIndex, new String[] { ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_PlannedValueCostBCWS });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_SchedPerfIndexLaborUnits, new String[] { ProjwbsDef.FLD_EarnedValueLaborUnits, ProjwbsDef.FLD_PlannedValueLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_TotalCostHighPercent, new String[] { ProjwbsDef.FLD_TotalCostHigh, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_TotalCostLowPercent, new String[] { ProjwbsDef.FLD_TotalCostLow, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_TotalCostLowPercent, new String[] { ProjwbsDef.FLD_TotalCostLow, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_TotalLaborUnitsHighPercent, new String[] { ProjwbsDef.FLD_TotalLaborUnitsHigh, ProjwbsDef.FLD_BLLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_TotalLaborUnitsLowPercent, new String[] { ProjwbsDef.FLD_TotalLaborUnitsLow, ProjwbsDef.FLD_BLLaborUnits });
      // ToCompletePerformanceIndex and its labor-unit counterpart list four fields each, the most
      // of any measure entry.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ToCompletePerformanceIndex, new String[] { ProjwbsDef.FLD_BaselineCost, ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_EstimateAtCompletion, ProjwbsDef.FLD_ActualCostACWP });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ToCompletePerformanceIndexLU, new String[] { ProjwbsDef.FLD_BLLaborUnits, ProjwbsDef.FLD_EarnedValueLaborUnits, ProjwbsDef.FLD_EstimateAtCompletionLaborUnits, ProjwbsDef.FLD_ActualLaborUnits });

      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ProjectedBudgetVariance, new String[] { ProjwbsDef.FLD_CurrentBudget, ProjwbsDef.FLD_EstimatedTotalCostAC });
      // AtCompletionDuration maps to StartDate and FinishDate and is then listed by
      // DurationVariance on the next line together with BLDuration, another key; looking up
      // DurationVariance thus returns {BLDuration, AtCompletionDuration}, both of which resolve
      // further.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_AtCompletionDuration, new String[] { ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_FinishDate });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_DurationVariance, new String[] { ProjwbsDef.FLD_BLDuration, ProjwbsDef.FLD_AtCompletionDuration });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_StartDateVariance, new String[] { ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_BLStart });

      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PerformancePercentComplete, new String[] { ProjwbsDef.FLD_EarnedValueCostBCWP, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_PerformancePercentCompleteLU, new String[] { ProjwbsDef.FLD_EarnedValueLaborUnits, ProjwbsDef.FLD_BLLaborUnits });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_SchedulePercentComplete, new String[] { ProjwbsDef.FLD_PlannedValueCostBCWS, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_SchedulePercentCompleteLU, new String[] { ProjwbsDef.FLD_PlannedValueLaborUnits, ProjwbsDef.FLD_BLLaborUnits });

      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostOverBudgetPercent, new String[] { ProjwbsDef.FLD_CostOverBudget, ProjwbsDef.FLD_EarnedValueCostBCWP });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_CostOverBudgetLUPercent, new String[] { ProjwbsDef.FLD_CostOverBudgetLaborUnits, ProjwbsDef.FLD_EarnedValueLaborUnits });

      // ActualDuration pairs ActualStart with ActualProgressDate, and DurationPercentOfPlanned on
      // the next line builds on ActualDuration and BLDuration.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ActualDuration, new String[] { ProjwbsDef.FLD_ActualStart, ProjwbsDef.FLD_ActualProgressDate });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_DurationPercentOfPlanned, new String[] { ProjwbsDef.FLD_ActualDuration, ProjwbsDef.FLD_BLDuration });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ExpenseCostPercentComplete, new String[] { ProjwbsDef.FLD_ActualExpenseCost, ProjwbsDef.FLD_AtCompletionExpenseCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_LaborCostPercentComplete, new String[] { ProjwbsDef.FLD_ActualLaborCost, ProjwbsDef.FLD_AtCompletionLaborCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_MaterialCostPercentComplete, new String[] { ProjwbsDef.FLD_ActualMaterialCost, ProjwbsDef.FLD_AtCompletionMaterialCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_NonlaborCostPercentComplete, new String[] { ProjwbsDef.FLD_ActualNonLaborCost, ProjwbsDef.FLD_AtCompletionNonlaborCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_DurationBehindSchedulePercent, new String[] { ProjwbsDef.FLD_DurationBehindSchedule, ProjwbsDef.FLD_BLDuration });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_DurationBehindScheduleLUPercent, new String[] { ProjwbsDef.FLD_DurationBehindScheduleLU, ProjwbsDef.FLD_BLDuration });
      // Lists ProjectCalendarId next to the two finish dates; ProjectCalendarId is also a key of
      // its own, mapped to ProjectCalendarName.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ForecastAtCompletionSV, new String[] { ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_BLFinish });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ForecastAtCompletionSVPercent, new String[] { ProjwbsDef.FLD_ForecastAtCompletionSV, ProjwbsDef.FLD_BLDuration });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ForecastAtCompletionCVPercent, new String[] { ProjwbsDef.FLD_ForecastAtCompletionCV, ProjwbsDef.FLD_BaselineCost });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ForecastAtCompCVLUPercent, new String[] { ProjwbsDef.FLD_ForecastAtCompletionCVLU, ProjwbsDef.FLD_BLLaborUnits });
      // The EV forecast entries each take a baseline field plus a percent field that is itself a
      // key above; for instance EVForecastAtCompletionCV lists CostVariancePercent, which maps to
      // CostVariance and EarnedValueCostBCWP.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_EVForecastAtCompletionSV, new String[] { ProjwbsDef.FLD_BaselineCost, ProjwbsDef.FLD_ScheduleVariancePercent });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_EVForecastAtCompletionSVLU, new String[] { ProjwbsDef.FLD_BLLaborUnits, ProjwbsDef.FLD_ScheduleVarianceLUPercent });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_EVForecastAtCompletionCV, new String[] { ProjwbsDef.FLD_BaselineCost, ProjwbsDef.FLD_CostVariancePercent });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_EVForecastAtCompletionCVLU, new String[] { ProjwbsDef.FLD_BLLaborUnits, ProjwbsDef.FLD_CostVarianceLaborUnitsPercent });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ReturnOnInvestment, new String[] { ProjwbsDef.FLD_NetPresentValue, ProjwbsDef.FLD_TotalSpendingPlanPV });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_NetPresentValueSpread, new String[] { ProjwbsDef.FLD_ActualLaborUnits, ProjwbsDef.FLD_RemainingLaborUnits });
      // The flag and score keys close the table with single-field arrays.
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ProjectBatchSumFlag, new String[] { ProjwbsDef.FLD_SummaryDataFlag });
      DEPENDENT_FIELDS.put(ProjwbsDef.FLD_ProjectScore, new String[] { ProjwbsDef.FLD_SelectedCodesAssigned });
   }

   /**
    * Holds no state of its own; the localizer goes straight to GanttFieldDefinition, and the
    * dependency table is already filled by the static block.
    */
   public ProjectFieldDefinition(StringLocalizer localizer)
   {
      super(localizer);
   }

   /**
    * Returns the shared static map itself, not a copy, so every instance and caller sees the same
    * entries and any change made through the returned map reaches all of them.
    */
   @Override
   protected Map<String, String[]> getDependencyMap()
   {
      return DEPENDENT_FIELDS;
   }
}
