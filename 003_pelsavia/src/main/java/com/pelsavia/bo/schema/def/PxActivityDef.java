/*
 * Defines the PxActivity business object for the shared definition framework as 97 fields, each
 * bound to a column of the taskx table, with no joined objects and with the event, calendar, UDF
 * and new-update-rule flags all false. Every field has an ID_ index constant and an FLD_ name
 * constant, and the FieldDef array lists the fields in ID order, so array position, ID value and
 * each FieldDef's first argument agree. The static initializer derives two name-to-index maps and
 * a set of cost field names from that array, and only then builds the single instance. The private
 * constructor passes all of these values to StaticBusinessObjectDef, and callers reach the result
 * through getInstance and getCostFields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * BusinessObject definition for PxActivity
 */
public class PxActivityDef extends StaticBusinessObjectDef
{
  /** serialVersionUID */
  private static final long serialVersionUID = -1179112976;

  /** Business object name */
  public static final String PXACTIVITY_BO_NAME = "PxActivity";
  
  /** Server business object name */
  public static final String PXACTIVITY_SERVER_BO_NAME = "PxActivity";
  
  /** Integration business object name */
  public static final String PXACTIVITY_INTEGRATION_BO_NAME = "";
  
  /** Full table name */
  private static final String PXACTIVITY_TABLE_NAME = "taskx";
  
  /** ODS attribute */
  private static final String PXACTIVITY_ODS_ATTR = null;
  
  /** Can Have UDF */
  private static final boolean PXACTIVITY_CAN_HAVE_UDF = false;
  
  /** Supports Events */
  private static final boolean PXACTIVITY_SUPPORTS_EVENTS = false;
  
  /** Event group */
  private static final String PXACTIVITY_EVENT_GROUP = null;
  
  /** Requires calendar */
  private static final boolean PXACTIVITY_REQUIRES_CALENDAR = false;
  
  /** Uses new update rules */
  private static final boolean PXACTIVITY_USE_NEW_UPDATE_RULES = false;
  
  /** Field name for ActivityId */
  public static final int ID_ActivityId = 0;
  /**
   * Index 0 is also the value of PXACTIVITY_PK_FIELD, so this field, bound to taskx.task_id, is
   * the key field handed to the superclass. Renumbering it without changing PXACTIVITY_PK_FIELD
   * would point the key at a different column.
   */
  public static final String FLD_ActivityId = "ActivityId";
  
  /** Field name for Var1NonLaborUnits */
  public static final int ID_Var1NonLaborUnits = 1;
  /**
   * Var1 fields bind to columns ending in 1variance, here nonlaborunits1variance, while plain Var
   * fields bind to columns ending in variance, such as laborcostvariance at index 7. Keep the two
   * families apart when adding or editing fields.
   */
  public static final String FLD_Var1NonLaborUnits = "Var1NonLaborUnits";
  
  /** Field name for PlannedMaterialCost */
  public static final int ID_PlannedMaterialCost = 2;
  /**
   * PlannedMaterialCost is a numbered field and sits in PXACTIVITY_COST_FIELDS. Its siblings
   * PlannedCost, PlannedExpenseCost, PlannedLaborCost and PlannedNonLaborCost exist only as name
   * constants further down, and none of them is in that set.
   */
  public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
  
  /** Field name for ActualDuration */
  public static final int ID_ActualDuration = 3;
  /**
   * ActualDuration carries type code 4004. The same code is used by the other duration fields, by
   * RemainingFloat and by the date variances such as VarStartDate and Var1FinishDate, not by the
   * 4015 or 4016 codes of the date fields themselves.
   */
  public static final String FLD_ActualDuration = "ActualDuration";
  
  /** Field name for BLFinishDate */
  public static final int ID_BLFinishDate = 4;
  /**
   * BLFinishDate uses code 4016, as do FinishDate and ActualProgressDate, while StartDate,
   * DataDate and BLStartDate use 4015. A new date field should copy the code of a matching start
   * or finish field.
   */
  public static final String FLD_BLFinishDate = "BLFinishDate";
  
  /** Field name for CostPercentComplete */
  public static final int ID_CostPercentComplete = 5;
  /**
   * CostPercentComplete is one of the 4012 percentage fields. Despite the word Cost in its name it
   * is not in PXACTIVITY_COST_FIELDS, because that set holds only the fields whose FieldDef
   * carries code 4002.
   */
  public static final String FLD_CostPercentComplete = "CostPercentComplete";
  
  /** Field name for BLPlannedLaborUnits */
  public static final int ID_BLPlannedLaborUnits = 6;
  /**
   * The BL prefix maps to columns starting with baseline, so BLPlannedLaborUnits reads
   * taskx.baselineplannedlaborunits.
   */
  public static final String FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
  
  /** Field name for VarLaborCost */
  public static final int ID_VarLaborCost = 7;
  /**
   * In the field name Var comes first, but in the column name variance comes last: VarLaborCost
   * reads taskx.laborcostvariance. Searching the schema for the field name will not find the
   * column.
   */
  public static final String FLD_VarLaborCost = "VarLaborCost";
  
  /** Field name for StartDate */
  public static final int ID_StartDate = 8;
  public static final String FLD_StartDate = "StartDate";
  
  /** Field name for Var1NonLaborCost */
  public static final int ID_Var1NonLaborCost = 9;
  public static final String FLD_Var1NonLaborCost = "Var1NonLaborCost";
  
  /** Field name for PlannedValueLaborUnits */
  public static final int ID_PlannedValueLaborUnits = 10;
  /**
   * PlannedValueLaborUnits carries the units code 4003 and is not a cost field, while its
   * counterpart PlannedValueCost at index 41 carries 4002 and is in the cost set.
   */
  public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
  
  /** Field name for EstimateToComplete */
  public static final int ID_EstimateToComplete = 11;
  /**
   * EstimateToComplete has no Cost suffix, yet it carries code 4002 and appears in
   * PXACTIVITY_COST_FIELDS. Membership in that set follows the code, not the name.
   */
  public static final String FLD_EstimateToComplete = "EstimateToComplete";
  
  /** Field name for ScheduleVariance */
  public static final int ID_ScheduleVariance = 12;
  /**
   * ScheduleVariance (4002) is in the cost set, while ScheduleVarianceLaborUnits at index 18
   * (4003) is not. The same split holds for CostVariance and CostVarianceLaborUnits.
   */
  public static final String FLD_ScheduleVariance = "ScheduleVariance";
  
  /** Field name for Critical */
  public static final int ID_Critical = 13;
  /**
   * Critical reads taskx.iscritical and is the only field with type code 4009.
   */
  public static final String FLD_Critical = "Critical";
  
  /** Field name for BLPlannedMaterialCost */
  public static final int ID_BLPlannedMaterialCost = 14;
  public static final String FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
  
  /** Field name for AtCompletionLaborUnits */
  public static final int ID_AtCompletionLaborUnits = 15;
  public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
  
  /** Field name for VarStartDate */
  public static final int ID_VarStartDate = 16;
  /**
   * VarStartDate reads taskx.startdatevariance and carries the duration code 4004 rather than a
   * date code.
   */
  public static final String FLD_VarStartDate = "VarStartDate";
  
  /** Field name for RemainingUnits */
  public static final int ID_RemainingUnits = 17;
  /**
   * A bare Units in the field name maps to a totalunits column. RemainingUnits reads
   * remainingtotalunits, and PlannedUnits, ActualUnits and AtCompletionUnits follow the same
   * pattern.
   */
  public static final String FLD_RemainingUnits = "RemainingUnits";
  
  /** Field name for ScheduleVarianceLaborUnits */
  public static final int ID_ScheduleVarianceLaborUnits = 18;
  public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
  
  /** Field name for CostPerformanceIndexLaborUnits */
  public static final int ID_CostPerformanceIndexLaborUnits = 19;
  /**
   * CostPerformanceIndexLaborUnits is one of nine fields with code 4020; the others are the
   * schedule and cost index and variance index fields and ToCompletePerformanceIndex.
   */
  public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
  
  /** Field name for VarLaborUnits */
  public static final int ID_VarLaborUnits = 20;
  public static final String FLD_VarLaborUnits = "VarLaborUnits";
  
  /** Field name for Var1ExpenseCost */
  public static final int ID_Var1ExpenseCost = 21;
  public static final String FLD_Var1ExpenseCost = "Var1ExpenseCost";
  
  /** Field name for EstimateAtCompletionLaborUnits */
  public static final int ID_EstimateAtCompletionLaborUnits = 22;
  public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
  
  /** Field name for BLPlannedNonLaborCost */
  public static final int ID_BLPlannedNonLaborCost = 23;
  public static final String FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
  
  /** Field name for Var1Cost */
  public static final int ID_Var1Cost = 24;
  /**
   * A bare Cost in the field name maps to a totalcost column. Var1Cost reads totalcost1variance,
   * VarCost reads totalcostvariance, and BLPlannedCost reads baselineplannedtotalcost.
   */
  public static final String FLD_Var1Cost = "Var1Cost";
  
  /** Field name for VarNonLaborCost */
  public static final int ID_VarNonLaborCost = 25;
  public static final String FLD_VarNonLaborCost = "VarNonLaborCost";
  
  /** Field name for LaborUnitsCompletePercent */
  public static final int ID_LaborUnitsCompletePercent = 26;
  /**
   * The words are reordered between field and column here: LaborUnitsCompletePercent reads
   * taskx.laborunitspercentcomplete, and NonLaborUnitsCompletePercent at index 69 does the same.
   */
  public static final String FLD_LaborUnitsCompletePercent = "LaborUnitsCompletePercent";
  
  /** Field name for MaterialCostPercentComplete */
  public static final int ID_MaterialCostPercentComplete = 27;
  public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
  
  /** Field name for PrimaryResourceName */
  public static final int ID_PrimaryResourceName = 28;
  /**
   * PrimaryResourceName is one of six text fields with code 4010, together with WbsShortName,
   * WbsName, PrimaryResourceShortName, CalendarName and OwnerName.
   */
  public static final String FLD_PrimaryResourceName = "PrimaryResourceName";
  
  /** Field name for BLPlannedExpenseCost */
  public static final int ID_BLPlannedExpenseCost = 29;
  public static final String FLD_BLPlannedExpenseCost = "BLPlannedExpenseCost";
  
  /** Field name for DurationPercentOfPlanned */
  public static final int ID_DurationPercentOfPlanned = 30;
  public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
  
  /** Field name for EstimateAtCompletionCost */
  public static final int ID_EstimateAtCompletionCost = 31;
  public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
  
  /** Field name for UnitsPercentComplete */
  public static final int ID_UnitsPercentComplete = 32;
  public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";
  
  /** Field name for SchedulePercentComplete */
  public static final int ID_SchedulePercentComplete = 33;
  public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
  
  /** Field name for EstimateToCompletionLaborUnits */
  public static final int ID_EstimateToCompletionLaborUnits = 34;
  /**
   * The field says Completion but the column says complete: EstimateToCompletionLaborUnits reads
   * taskx.estimatetocompletelaborunits.
   */
  public static final String FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";
  
  /** Field name for BLPlannedDuration */
  public static final int ID_BLPlannedDuration = 35;
  /**
   * BLPlannedDuration and BLDuration at index 91 are separate fields bound to separate columns,
   * baselineplannedduration and baselineduration. Both carry code 4004.
   */
  public static final String FLD_BLPlannedDuration = "BLPlannedDuration";
  
  /** Field name for VarCost */
  public static final int ID_VarCost = 36;
  public static final String FLD_VarCost = "VarCost";
  
  /** Field name for ExpenseCostPercentComplete */
  public static final int ID_ExpenseCostPercentComplete = 37;
  public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
  
  /** Field name for NonLaborCostPercentComplete */
  public static final int ID_NonLaborCostPercentComplete = 38;
  public static final String FLD_NonLaborCostPercentComplete = "NonLaborCostPercentComplete";
  
  /** Field name for LaborCostPercentComplete */
  public static final int ID_LaborCostPercentComplete = 39;
  public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
  
  /** Field name for DurationPercentComplete */
  public static final int ID_DurationPercentComplete = 40;
  public static final String FLD_DurationPercentComplete = "DurationPercentComplete";
  
  /** Field name for PlannedValueCost */
  public static final int ID_PlannedValueCost = 41;
  public static final String FLD_PlannedValueCost = "PlannedValueCost";
  
  /** Field name for Var1Duration */
  public static final int ID_Var1Duration = 42;
  public static final String FLD_Var1Duration = "Var1Duration";
  
  /** Field name for DataDate */
  public static final int ID_DataDate = 43;
  /**
   * DataDate carries the same 4015 code as StartDate and BLStartDate.
   */
  public static final String FLD_DataDate = "DataDate";
  
  /** Field name for PlannedUnits */
  public static final int ID_PlannedUnits = 44;
  public static final String FLD_PlannedUnits = "PlannedUnits";
  
  /** Field name for Var1LaborCost */
  public static final int ID_Var1LaborCost = 45;
  public static final String FLD_Var1LaborCost = "Var1LaborCost";
  
  /** Field name for EarnedValueCost */
  public static final int ID_EarnedValueCost = 46;
  public static final String FLD_EarnedValueCost = "EarnedValueCost";
  
  /** Field name for WbsShortName */
  public static final int ID_WbsShortName = 47;
  /**
   * WbsShortName reads taskx.wbscode, not a column with shortname in it.
   */
  public static final String FLD_WbsShortName = "WbsShortName";
  
  /** Field name for BLStartDate */
  public static final int ID_BLStartDate = 48;
  public static final String FLD_BLStartDate = "BLStartDate";
  
  /** Field name for PercentComplete */
  public static final int ID_PercentComplete = 49;
  /**
   * PercentComplete, PhysicalPercentComplete and PerformancePercentComplete read three distinct
   * columns, all carrying code 4012.
   */
  public static final String FLD_PercentComplete = "PercentComplete";
  
  /** Field name for VarianceAtCompletion */
  public static final int ID_VarianceAtCompletion = 50;
  /**
   * VarianceAtCompletion reads taskx.atcompletionvariance and is a cost field.
   * VarianceAtCompletionLaborUnits at index 84 reads atcompletionlaborunitsvariance and is not.
   */
  public static final String FLD_VarianceAtCompletion = "VarianceAtCompletion";
  
  /** Field name for Var1LaborUnits */
  public static final int ID_Var1LaborUnits = 51;
  public static final String FLD_Var1LaborUnits = "Var1LaborUnits";
  
  /** Field name for VarNonLaborUnits */
  public static final int ID_VarNonLaborUnits = 52;
  public static final String FLD_VarNonLaborUnits = "VarNonLaborUnits";
  
  /** Field name for AccountingVarianceLaborUnits */
  public static final int ID_AccountingVarianceLaborUnits = 53;
  public static final String FLD_AccountingVarianceLaborUnits = "AccountingVarianceLaborUnits";
  
  /** Field name for ScheduleVarIndexLaborUnits */
  public static final int ID_ScheduleVarIndexLaborUnits = 54;
  /**
   * The abbreviation Var here stands inside the index name and the column keeps it:
   * schedulevarindexlaborunits. SchedulePerfIndexLaborUnits at index 68 is abbreviated the same
   * way.
   */
  public static final String FLD_ScheduleVarIndexLaborUnits = "ScheduleVarIndexLaborUnits";
  
  /** Field name for RemainingFloat */
  public static final int ID_RemainingFloat = 55;
  /**
   * RemainingFloat carries the duration code 4004.
   */
  public static final String FLD_RemainingFloat = "RemainingFloat";
  
  /** Field name for CostVarianceIndex */
  public static final int ID_CostVarianceIndex = 56;
  public static final String FLD_CostVarianceIndex = "CostVarianceIndex";
  
  /** Field name for BLPlannedLaborCost */
  public static final int ID_BLPlannedLaborCost = 57;
  public static final String FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
  
  /** Field name for PerformancePercentComplete */
  public static final int ID_PerformancePercentComplete = 58;
  public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";
  
  /** Field name for VarFinishDate */
  public static final int ID_VarFinishDate = 59;
  /**
   * VarFinishDate reads taskx.finishdatevariance with code 4004, matching VarStartDate.
   */
  public static final String FLD_VarFinishDate = "VarFinishDate";
  
  /** Field name for AccountingVariance */
  public static final int ID_AccountingVariance = 60;
  public static final String FLD_AccountingVariance = "AccountingVariance";
  
  /** Field name for VarExpenseCost */
  public static final int ID_VarExpenseCost = 61;
  public static final String FLD_VarExpenseCost = "VarExpenseCost";
  
  /** Field name for BLPlannedNonLaborUnits */
  public static final int ID_BLPlannedNonLaborUnits = 62;
  public static final String FLD_BLPlannedNonLaborUnits = "BLPlannedNonLaborUnits";
  
  /** Field name for AtCompletionDuration */
  public static final int ID_AtCompletionDuration = 63;
  public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
  
  /** Field name for CostVariance */
  public static final int ID_CostVariance = 64;
  public static final String FLD_CostVariance = "CostVariance";
  
  /** Field name for WbsName */
  public static final int ID_WbsName = 65;
  public static final String FLD_WbsName = "WbsName";
  
  /** Field name for ToCompletePerformanceIndex */
  public static final int ID_ToCompletePerformanceIndex = 66;
  public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
  
  /** Field name for CostVarianceIndexLaborUnits */
  public static final int ID_CostVarianceIndexLaborUnits = 67;
  public static final String FLD_CostVarianceIndexLaborUnits = "CostVarianceIndexLaborUnits";
  
  /** Field name for SchedulePerfIndexLaborUnits */
  public static final int ID_SchedulePerfIndexLaborUnits = 68;
  public static final String FLD_SchedulePerfIndexLaborUnits = "SchedulePerfIndexLaborUnits";
  
  /** Field name for NonLaborUnitsCompletePercent */
  public static final int ID_NonLaborUnitsCompletePercent = 69;
  public static final String FLD_NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";
  
  /** Field name for PhysicalPercentComplete */
  public static final int ID_PhysicalPercentComplete = 70;
  public static final String FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
  
  /** Field name for PrimaryResourceShortName */
  public static final int ID_PrimaryResourceShortName = 71;
  /**
   * PrimaryResourceShortName reads taskx.primaryresourceid, so the short name comes from a column
   * named as an id.
   */
  public static final String FLD_PrimaryResourceShortName = "PrimaryResourceShortName";
  
  /** Field name for BudgetAtCompletion */
  public static final int ID_BudgetAtCompletion = 72;
  /**
   * BudgetAtCompletion carries code 4002 and is in PXACTIVITY_COST_FIELDS.
   */
  public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";
  
  /** Field name for CostPerformanceIndex */
  public static final int ID_CostPerformanceIndex = 73;
  public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";
  
  /** Field name for AtCompletionNonLaborUnits */
  public static final int ID_AtCompletionNonLaborUnits = 74;
  public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
  
  /** Field name for VarDuration */
  public static final int ID_VarDuration = 75;
  public static final String FLD_VarDuration = "VarDuration";
  
  /** Field name for AtCompletionUnits */
  public static final int ID_AtCompletionUnits = 76;
  public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
  
  /** Field name for Var1FinishDate */
  public static final int ID_Var1FinishDate = 77;
  public static final String FLD_Var1FinishDate = "Var1FinishDate";
  
  /** Field name for ActualUnits */
  public static final int ID_ActualUnits = 78;
  /**
   * ActualUnits reads actualtotalunits. The actual cost names such as ActualCost and
   * ActualLaborCost have no index here.
   */
  public static final String FLD_ActualUnits = "ActualUnits";
  
  /** Field name for CostPercentOfPlanned */
  public static final int ID_CostPercentOfPlanned = 79;
  public static final String FLD_CostPercentOfPlanned = "CostPercentOfPlanned";
  
  /** Field name for FinishDate */
  public static final int ID_FinishDate = 80;
  /**
   * FinishDate carries code 4016, like BLFinishDate and ActualProgressDate.
   */
  public static final String FLD_FinishDate = "FinishDate";
  
  /** Field name for CalendarName */
  public static final int ID_CalendarName = 81;
  public static final String FLD_CalendarName = "CalendarName";
  
  /** Field name for CostVarianceLaborUnits */
  public static final int ID_CostVarianceLaborUnits = 82;
  public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
  
  /** Field name for SchedulePerformanceIndex */
  public static final int ID_SchedulePerformanceIndex = 83;
  public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
  
  /** Field name for VarianceAtCompletionLaborUnits */
  public static final int ID_VarianceAtCompletionLaborUnits = 84;
  public static final String FLD_VarianceAtCompletionLaborUnits = "VarianceAtCompletionLaborUnits";
  
  /** Field name for Var1StartDate */
  public static final int ID_Var1StartDate = 85;
  public static final String FLD_Var1StartDate = "Var1StartDate";
  
  /** Field name for Var1MaterialCost */
  public static final int ID_Var1MaterialCost = 86;
  public static final String FLD_Var1MaterialCost = "Var1MaterialCost";
  
  /** Field name for EarnedValueLaborUnits */
  public static final int ID_EarnedValueLaborUnits = 87;
  public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
  
  /** Field name for BLPlannedCost */
  public static final int ID_BLPlannedCost = 88;
  /**
   * BLPlannedCost is a cost field that reads baselineplannedtotalcost.
   */
  public static final String FLD_BLPlannedCost = "BLPlannedCost";
  
  /** Field name for VarMaterialCost */
  public static final int ID_VarMaterialCost = 89;
  public static final String FLD_VarMaterialCost = "VarMaterialCost";
  
  /** Field name for ScheduleVarianceIndex */
  public static final int ID_ScheduleVarianceIndex = 90;
  public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
  
  /** Field name for BLDuration */
  public static final int ID_BLDuration = 91;
  public static final String FLD_BLDuration = "BLDuration";
  
  /** Field name for ActualProgressDate */
  public static final int ID_ActualProgressDate = 92;
  public static final String FLD_ActualProgressDate = "ActualProgressDate";
  
  /** Field name for OwnerName */
  public static final int ID_OwnerName = 93;
  /**
   * OwnerName reads taskx.activityowner and OwnerId reads activityownerobjectid. Both column names
   * add the word activity, which the field names omit.
   */
  public static final String FLD_OwnerName = "OwnerName";
  
  /** Field name for OwnerId */
  public static final int ID_OwnerId = 94;
  /**
   * OwnerId and ActivityId are the only two fields carrying code 4006.
   */
  public static final String FLD_OwnerId = "OwnerId";
  
  /** Field name for CreateDate */
  public static final int ID_CreateDate = 95;
  /**
   * CreateDate and LastUpdateDate read create_date and update_date. They are the only fields
   * declared with FieldAccess.ReadOnly and with code 4001; every other field uses
   * FieldAccess.None.
   */
  public static final String FLD_CreateDate = "CreateDate";
  
  /** Field name for LastUpdateDate */
  public static final int ID_LastUpdateDate = 96;
  /**
   * LastUpdateDate holds the last index, 96. A new field would take ID 97 and must be appended at
   * the end of PXACTIVITY_FIELDS_DEF, so that its array position, ID and FieldDef index stay
   * equal.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ActualCost = "ActualCost";
  /**
   * These names have no ID_ constant, and no FieldDef entry carries them. The field maps built
   * from PXACTIVITY_FIELDS_DEF therefore hold no index for them, and names ending in Cost here are
   * still absent from PXACTIVITY_COST_FIELDS.
   */
  public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
  public static final String FLD_ActualLaborCost = "ActualLaborCost";
  public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
  public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
  public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
  public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
  public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
  public static final String FLD_AtCompletionCost = "AtCompletionCost";
  public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
  public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
  public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
  public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
  /**
   * BL1LateFinish and BL1LateStart are the only names using the BL1 prefix. No numbered field
   * reads a baseline-1 column.
   */
  public static final String FLD_BL1LateFinish = "BL1LateFinish";
  public static final String FLD_BL1LateStart = "BL1LateStart";
  public static final String FLD_BLLateFinish = "BLLateFinish";
  public static final String FLD_BLLateStart = "BLLateStart";
  /**
   * PlannedCost has no field of its own, although BLPlannedCost at index 88 does.
   */
  public static final String FLD_PlannedCost = "PlannedCost";
  public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
  public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
  public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
  /**
   * RemainingCost and its variants have no index, unlike RemainingUnits, which is field 17.
   */
  public static final String FLD_RemainingCost = "RemainingCost";
  public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
  public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
  public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
  public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
  
  /** PK field */
  private static final int PXACTIVITY_PK_FIELD = 0;
  
  /** Parent key field */
  private static final int PXACTIVITY_PARENTKEY_FIELD = -1;
  
  /** Project key */
  private static final int PXACTIVITY_PROJECT_KEY = -1;
  
  /** Foreign key */
  private static final int PXACTIVITY_FOREIGN_KEY = -1;
  
  /** Required fields for create */
  private static final String[] PXACTIVITY_REQ_FOR_CREATE = null;
  
  /** Optional business object filter */
  private static final String PXACTIVITY_BOFILTER = null;
  
  /** Joined objects */
  private static final JoinedObjectDef[] PXACTIVITY_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { };
  
  /** Defined fields */
  private static final FieldDef[] PXACTIVITY_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(0, FLD_ActivityId, "=taskx.task_id",
      4006, FieldAccess.None, false, false, null, null),
    new FieldDef(1, FLD_Var1NonLaborUnits, "=taskx.nonlaborunits1variance",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(2, FLD_PlannedMaterialCost, "=taskx.plannedmaterialcost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(3, FLD_ActualDuration, "=taskx.actualduration",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(4, FLD_BLFinishDate, "=taskx.baselinefinishdate",
      4016, FieldAccess.None, false, false, null, null),
    new FieldDef(5, FLD_CostPercentComplete, "=taskx.costpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(6, FLD_BLPlannedLaborUnits, "=taskx.baselineplannedlaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(7, FLD_VarLaborCost, "=taskx.laborcostvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(8, FLD_StartDate, "=taskx.startdate",
      4015, FieldAccess.None, false, false, null, null),
    new FieldDef(9, FLD_Var1NonLaborCost, "=taskx.nonlaborcost1variance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(10, FLD_PlannedValueLaborUnits, "=taskx.plannedvaluelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(11, FLD_EstimateToComplete, "=taskx.estimatetocomplete",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(12, FLD_ScheduleVariance, "=taskx.schedulevariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(13, FLD_Critical, "=taskx.iscritical",
      4009, FieldAccess.None, false, false, null, null),
    new FieldDef(14, FLD_BLPlannedMaterialCost, "=taskx.baselineplannedmaterialcost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(15, FLD_AtCompletionLaborUnits, "=taskx.atcompletionlaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(16, FLD_VarStartDate, "=taskx.startdatevariance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(17, FLD_RemainingUnits, "=taskx.remainingtotalunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(18, FLD_ScheduleVarianceLaborUnits, "=taskx.schedulevariancelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(19, FLD_CostPerformanceIndexLaborUnits, "=taskx.costperformanceindexlaborunits",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(20, FLD_VarLaborUnits, "=taskx.laborunitsvariance",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(21, FLD_Var1ExpenseCost, "=taskx.expensecost1variance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(22, FLD_EstimateAtCompletionLaborUnits, "=taskx.estimateatcompletionlaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(23, FLD_BLPlannedNonLaborCost, "=taskx.baselineplannednonlaborcost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(24, FLD_Var1Cost, "=taskx.totalcost1variance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(25, FLD_VarNonLaborCost, "=taskx.nonlaborcostvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(26, FLD_LaborUnitsCompletePercent, "=taskx.laborunitspercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(27, FLD_MaterialCostPercentComplete, "=taskx.materialcostpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(28, FLD_PrimaryResourceName, "=taskx.primaryresourcename",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(29, FLD_BLPlannedExpenseCost, "=taskx.baselineplannedexpensecost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(30, FLD_DurationPercentOfPlanned, "=taskx.durationpercentofplanned",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(31, FLD_EstimateAtCompletionCost, "=taskx.estimateatcompletioncost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(32, FLD_UnitsPercentComplete, "=taskx.unitspercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(33, FLD_SchedulePercentComplete, "=taskx.schedulepercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(34, FLD_EstimateToCompletionLaborUnits, "=taskx.estimatetocompletelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(35, FLD_BLPlannedDuration, "=taskx.baselineplannedduration",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(36, FLD_VarCost, "=taskx.totalcostvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(37, FLD_ExpenseCostPercentComplete, "=taskx.expensecostpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(38, FLD_NonLaborCostPercentComplete, "=taskx.nonlaborcostpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(39, FLD_LaborCostPercentComplete, "=taskx.laborcostpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(40, FLD_DurationPercentComplete, "=taskx.durationpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(41, FLD_PlannedValueCost, "=taskx.plannedvaluecost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(42, FLD_Var1Duration, "=taskx.duration1variance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(43, FLD_DataDate, "=taskx.datadate",
      4015, FieldAccess.None, false, false, null, null),
    new FieldDef(44, FLD_PlannedUnits, "=taskx.plannedtotalunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(45, FLD_Var1LaborCost, "=taskx.laborcost1variance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(46, FLD_EarnedValueCost, "=taskx.earnedvaluecost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(47, FLD_WbsShortName, "=taskx.wbscode",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(48, FLD_BLStartDate, "=taskx.baselinestartdate",
      4015, FieldAccess.None, false, false, null, null),
    new FieldDef(49, FLD_PercentComplete, "=taskx.percentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(50, FLD_VarianceAtCompletion, "=taskx.atcompletionvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(51, FLD_Var1LaborUnits, "=taskx.laborunits1variance",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(52, FLD_VarNonLaborUnits, "=taskx.nonlaborunitsvariance",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(53, FLD_AccountingVarianceLaborUnits, "=taskx.accountingvariancelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(54, FLD_ScheduleVarIndexLaborUnits, "=taskx.schedulevarindexlaborunits",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(55, FLD_RemainingFloat, "=taskx.remainingfloat",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(56, FLD_CostVarianceIndex, "=taskx.costvarianceindex",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(57, FLD_BLPlannedLaborCost, "=taskx.baselineplannedlaborcost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(58, FLD_PerformancePercentComplete, "=taskx.performancepercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(59, FLD_VarFinishDate, "=taskx.finishdatevariance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(60, FLD_AccountingVariance, "=taskx.accountingvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(61, FLD_VarExpenseCost, "=taskx.expensecostvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(62, FLD_BLPlannedNonLaborUnits, "=taskx.baselineplannednonlaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(63, FLD_AtCompletionDuration, "=taskx.atcompletionduration",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(64, FLD_CostVariance, "=taskx.costvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(65, FLD_WbsName, "=taskx.wbsname",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(66, FLD_ToCompletePerformanceIndex, "=taskx.tocompleteperformanceindex",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(67, FLD_CostVarianceIndexLaborUnits, "=taskx.costvarianceindexlaborunits",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(68, FLD_SchedulePerfIndexLaborUnits, "=taskx.scheduleperfindexlaborunits",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(69, FLD_NonLaborUnitsCompletePercent, "=taskx.nonlaborunitspercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(70, FLD_PhysicalPercentComplete, "=taskx.physicalpercentcomplete",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(71, FLD_PrimaryResourceShortName, "=taskx.primaryresourceid",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(72, FLD_BudgetAtCompletion, "=taskx.budgetatcompletion",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(73, FLD_CostPerformanceIndex, "=taskx.costperformanceindex",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(74, FLD_AtCompletionNonLaborUnits, "=taskx.atcompletionnonlaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(75, FLD_VarDuration, "=taskx.durationvariance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(76, FLD_AtCompletionUnits, "=taskx.atcompletiontotalunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(77, FLD_Var1FinishDate, "=taskx.finishdate1variance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(78, FLD_ActualUnits, "=taskx.actualtotalunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(79, FLD_CostPercentOfPlanned, "=taskx.costpercentofplanned",
      4012, FieldAccess.None, false, false, null, null),
    new FieldDef(80, FLD_FinishDate, "=taskx.finishdate",
      4016, FieldAccess.None, false, false, null, null),
    new FieldDef(81, FLD_CalendarName, "=taskx.calendarname",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(82, FLD_CostVarianceLaborUnits, "=taskx.costvariancelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(83, FLD_SchedulePerformanceIndex, "=taskx.scheduleperformanceindex",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(84, FLD_VarianceAtCompletionLaborUnits, "=taskx.atcompletionlaborunitsvariance",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(85, FLD_Var1StartDate, "=taskx.startdate1variance",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(86, FLD_Var1MaterialCost, "=taskx.materialcost1variance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(87, FLD_EarnedValueLaborUnits, "=taskx.earnedvaluelaborunits",
      4003, FieldAccess.None, false, false, null, null),
    new FieldDef(88, FLD_BLPlannedCost, "=taskx.baselineplannedtotalcost",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(89, FLD_VarMaterialCost, "=taskx.materialcostvariance",
      4002, FieldAccess.None, false, false, null, null),
    new FieldDef(90, FLD_ScheduleVarianceIndex, "=taskx.schedulevarianceindex",
      4020, FieldAccess.None, false, false, null, null),
    new FieldDef(91, FLD_BLDuration, "=taskx.baselineduration",
      4004, FieldAccess.None, false, false, null, null),
    new FieldDef(92, FLD_ActualProgressDate, "=taskx.actualprogressdate",
      4016, FieldAccess.None, false, false, null, null),
    new FieldDef(93, FLD_OwnerName, "=taskx.activityowner",
      4010, FieldAccess.None, false, false, null, null),
    new FieldDef(94, FLD_OwnerId, "=taskx.activityownerobjectid",
      4006, FieldAccess.None, false, false, null, null),
    new FieldDef(95, FLD_CreateDate, "=taskx.create_date",
      4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(96, FLD_LastUpdateDate, "=taskx.update_date",
      4001, FieldAccess.ReadOnly, false, false, null, null)
  };
  /**
   * The single definition object is assigned as the last step of the static block. It is public,
   * so callers can read it directly or go through getInstance.
   */
  public static final PxActivityDef PXACTIVITY_DEF;

  /**
   * This map turns a field name into its index and is built from PXACTIVITY_FIELDS_DEF by the
   * inherited helper. The constructor passes it to the superclass.
   */
  private static final Map<String, Integer> PXACTIVITY_FIELD_MAP;

  /**
   * The integration-name counterpart of PXACTIVITY_FIELD_MAP. It is derived from the same array by
   * a separate helper.
   */
  private static final Map<String, Integer> PXACTIVITY_INTEGRATION_FIELD_MAP;
  
  /**
   * This set holds the names of the fields treated as costs and is wrapped unmodifiable before
   * getCostFields hands it out.
   */
  private static final Set<String> PXACTIVITY_COST_FIELDS;

  /**
   * Runs after PXACTIVITY_FIELDS_DEF and the other initialized constants above, because static
   * initializers run in text order. It must finish filling the maps and set before the instance is
   * created.
   */
  static
  {
    // Both maps must be computed here, ahead of the constructor call at the end of the block. The
    // constructor reads these static finals directly and would pass null if they were not yet
    // assigned.
    PXACTIVITY_FIELD_MAP = buildFieldNameToIndexMap( PXACTIVITY_FIELDS_DEF );
    PXACTIVITY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( PXACTIVITY_FIELDS_DEF );

    // The capacity of 97 equals the field count, although only 25 names are added. Any capacity
    // works; this value only avoids rehashing.
    Set<String> s = new HashSet<String>( 97 );
    // Each name added here belongs to a field whose FieldDef carries code 4002, and every 4002
    // field is listed. Keep that match when adding or removing cost fields.
    s.add(FLD_PlannedMaterialCost);
    s.add(FLD_VarLaborCost);
    s.add(FLD_Var1NonLaborCost);
    s.add(FLD_EstimateToComplete);
    // ScheduleVariance is included even though it has no Cost in its name. It is one of the 4002
    // fields.
    s.add(FLD_ScheduleVariance);
    s.add(FLD_BLPlannedMaterialCost);
    s.add(FLD_Var1ExpenseCost);
    s.add(FLD_BLPlannedNonLaborCost);
    s.add(FLD_Var1Cost);
    s.add(FLD_VarNonLaborCost);
    s.add(FLD_BLPlannedExpenseCost);
    s.add(FLD_EstimateAtCompletionCost);
    s.add(FLD_VarCost);
    s.add(FLD_PlannedValueCost);
    s.add(FLD_Var1LaborCost);
    s.add(FLD_EarnedValueCost);
    // VarianceAtCompletion and AccountingVariance are 4002 fields. Their LaborUnits forms are 4003
    // and are left out.
    s.add(FLD_VarianceAtCompletion);
    s.add(FLD_BLPlannedLaborCost);
    s.add(FLD_AccountingVariance);
    s.add(FLD_VarExpenseCost);
    s.add(FLD_CostVariance);
    s.add(FLD_BudgetAtCompletion);
    s.add(FLD_Var1MaterialCost);
    s.add(FLD_BLPlannedCost);
    s.add(FLD_VarMaterialCost);
    // Only the unmodifiable view is stored; the local s is never shared. Calls such as add on the
    // returned set throw UnsupportedOperationException instead of changing the definition.
    PXACTIVITY_COST_FIELDS = Collections.unmodifiableSet(s);
    // Creating the instance last matters: moved above the map or set assignments, the constructor
    // would pass null for those fields to the superclass.
    PXACTIVITY_DEF = new PxActivityDef();
  }

  /**
   * Get an instance of PxActivityDef
   */
  public static PxActivityDef getInstance()
  {
    // Returns the same object on every call. The static block has already built it when the class
    // was initialized, so no locking or lazy creation is needed.
    return PXACTIVITY_DEF;
  }

  @Override
  public Set<String> getCostFields() 
  {
    // Returns the shared unmodifiable set of 25 names. The set never contains the name-only
    // constants, such as ActualCost, that have no index.
    return PXACTIVITY_COST_FIELDS;
  }
  
  /**
   * Constructor
   */
  private PxActivityDef()
  {
    // PK field 0 points at ActivityId. The parent, project and foreign key values of -1 fall
    // outside the field indices 0 to 96, so they name no field. Required-for-create and the filter
    // are passed as null, and the joined objects as an empty array.
    super( PXACTIVITY_BO_NAME, PXACTIVITY_SERVER_BO_NAME, PXACTIVITY_INTEGRATION_BO_NAME,
           PXACTIVITY_TABLE_NAME, PXACTIVITY_USE_NEW_UPDATE_RULES, PXACTIVITY_SUPPORTS_EVENTS, PXACTIVITY_PK_FIELD, PXACTIVITY_PARENTKEY_FIELD,
           PXACTIVITY_PROJECT_KEY, PXACTIVITY_FOREIGN_KEY, PXACTIVITY_FIELDS_DEF, PXACTIVITY_FIELD_MAP, 
           PXACTIVITY_INTEGRATION_FIELD_MAP, PXACTIVITY_JOINEDOBJECTS_DEF, PXACTIVITY_REQ_FOR_CREATE,
           PXACTIVITY_BOFILTER, PXACTIVITY_REQUIRES_CALENDAR, PXACTIVITY_EVENT_GROUP, PXACTIVITY_ODS_ATTR, PXACTIVITY_CAN_HAVE_UDF );
  }

  /**
   * toString
   */
  @Override
  public String toString()
  {
    // The text is a fixed literal and does not read PXACTIVITY_BO_NAME, so changing that constant
    // leaves this output unchanged.
    return "BusinessObjectDef[PxActivity]";
  }

}
