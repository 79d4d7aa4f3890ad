/*
 * Describes the PxActivity business object as a fixed schema of 123 numbered fields. Each field
 * pairs a public ID constant and a name constant with a FieldDef that maps it to a column
 * expression on table taskx, and ActivityId alone is the primary key. Static initialization runs
 * in textual order: first the constants, then the field table, then two lookup maps built from
 * that table, and last the single PxActivityDef instance. That instance's private constructor
 * hands all of this to StaticBusinessObjectDef. getInstance returns the instance, and the
 * overridden methods report a fixed name, refuse creation and expose empty search settings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Persistent businessobject class constants and definitions
 * for the "PxActivity" business object type.
 */
public class PxActivityDef
     extends StaticBusinessObjectDef
{
/**
 * Serialization identifier for this class.
 *
 */
    private static final long serialVersionUID = 305434789L;
    
  
    /**
     * Passed as the first superclass constructor argument. A static final String initialized from
     * a literal is a compile-time constant, so the compiler inlines its value into the constructor
     * call and into every other class that references it. That is why it is already usable while
     * PXACTIVITY_DEF is being built during static initialization. Other compiled classes hold
     * their own inlined copy, so a change here reaches them only when they are recompiled as well.
     */
    public static final String PXACTIVITY_BO_NAME = "PxActivity";
    /**
     * Holds the same literal as PXACTIVITY_BO_NAME but is a separate constant, passed as the
     * second constructor argument. Nothing in this class checks that the two agree, so changing
     * one leaves the other as it is. Like the first name, it is a compile-time constant that is
     * inlined wherever it is used.
     */
    public static final String PXACTIVITY_SERVER_BO_NAME = "PxActivity";
    /**
     * Holds an empty literal, not null, and is passed as the third constructor argument. Any code
     * that tests this argument for null will see a non-null value. Replacing the literal with null
     * would change what that code receives.
     */
    public static final String PXACTIVITY_INTEGRATION_BO_NAME = "";
    /**
     * Passed to the superclass as the table argument, and private, so only this class reads it. No
     * FieldDef expression is built from this field. Each of the 123 column expressions spells out
     * the same qualifier as a literal, for example "=taskx.task_id". Renaming the table therefore
     * means editing this value and every expression in fieldDefs together; otherwise the
     * expressions would name a table different from the one passed here.
     */
    private static final String tableName = "taskx";
    /**
     * Passed as the fifth superclass constructor argument and read nowhere else in this class.
     * Because it is a literal compile-time constant, every use of PXACTIVITY_DEF carries the same
     * value for the life of the program.
     */
    private static final String databaseName = "PMDB";
    /**
     * Null, and passed as the very last constructor argument. The call passes auxiliaryQualifier
     * first and this field after it, which is the reverse of the order the two fields are declared
     * in. Whoever gives either one a value must match it to the constructor's parameter position,
     * not to the declaration order.
     */
    private static final String auxiliaryName = null;
    /**
     * Also null, and passed as the second-to-last constructor argument, just before auxiliaryName.
     * Because both are null today, their relative order has no visible effect yet. It matters as
     * soon as either one is given a real value.
     */
    private static final String auxiliaryQualifier = null;

    // Field id and field constants.
    

    /**
     * Field ID 0 for ActivityId.
     */
    public static final int ID_ActivityId = 0;
    
    /**
     * Field name for ActivityId field.
     */
    public static final String FLD_ActivityId = "ActivityId";
    
    /**
     * Field ID 1 for Var1NonLaborUnits.
     */
    public static final int ID_Var1NonLaborUnits = 1;
    
    /**
     * Field name for Var1NonLaborUnits field.
     */
    public static final String FLD_Var1NonLaborUnits = "Var1NonLaborUnits";
    
    /**
     * Field ID 2 for PlannedMaterialCost.
     */
    public static final int ID_PlannedMaterialCost = 2;
    
    /**
     * Field name for PlannedMaterialCost field.
     */
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    
    /**
     * Field ID 3 for ActualDuration.
     */
    public static final int ID_ActualDuration = 3;
    
    /**
     * Field name for ActualDuration field.
     */
    public static final String FLD_ActualDuration = "ActualDuration";
    
    /**
     * Field ID 4 for AtCompletionNonLaborCost.
     */
    public static final int ID_AtCompletionNonLaborCost = 4;
    
    /**
     * Field name for AtCompletionNonLaborCost field.
     */
    public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
    
    /**
     * Field ID 5 for ActualLaborCost.
     */
    public static final int ID_ActualLaborCost = 5;
    
    /**
     * Field name for ActualLaborCost field.
     */
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    
    /**
     * Field ID 6 for PlannedNonLaborCost.
     */
    public static final int ID_PlannedNonLaborCost = 6;
    
    /**
     * Field name for PlannedNonLaborCost field.
     */
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    
    /**
     * Field ID 7 for AtCompletionMaterialCost.
     */
    public static final int ID_AtCompletionMaterialCost = 7;
    
    /**
     * Field name for AtCompletionMaterialCost field.
     */
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    
    /**
     * Field ID 8 for BLFinishDate.
     */
    public static final int ID_BLFinishDate = 8;
    
    /**
     * Field name for BLFinishDate field.
     */
    public static final String FLD_BLFinishDate = "BLFinishDate";
    
    /**
     * Field ID 9 for CostPercentComplete.
     */
    public static final int ID_CostPercentComplete = 9;
    
    /**
     * Field name for CostPercentComplete field.
     */
    public static final String FLD_CostPercentComplete = "CostPercentComplete";
    
    /**
     * Field ID 10 for BLPlannedLaborUnits.
     */
    public static final int ID_BLPlannedLaborUnits = 10;
    
    /**
     * Field name for BLPlannedLaborUnits field.
     */
    public static final String FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
    
    /**
     * Field ID 11 for ActualNonLaborCost.
     */
    public static final int ID_ActualNonLaborCost = 11;
    
    /**
     * Field name for ActualNonLaborCost field.
     */
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    
    /**
     * Field ID 12 for VarLaborCost.
     */
    public static final int ID_VarLaborCost = 12;
    
    /**
     * Field name for VarLaborCost field.
     */
    public static final String FLD_VarLaborCost = "VarLaborCost";
    
    /**
     * Field ID 13 for StartDate.
     */
    public static final int ID_StartDate = 13;
    
    /**
     * Field name for StartDate field.
     */
    public static final String FLD_StartDate = "StartDate";
    
    /**
     * Field ID 14 for Var1NonLaborCost.
     */
    public static final int ID_Var1NonLaborCost = 14;
    
    /**
     * Field name for Var1NonLaborCost field.
     */
    public static final String FLD_Var1NonLaborCost = "Var1NonLaborCost";
    
    /**
     * Field ID 15 for RemainingLaborCost.
     */
    public static final int ID_RemainingLaborCost = 15;
    
    /**
     * Field name for RemainingLaborCost field.
     */
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
    
    /**
     * Field ID 16 for PlannedValueLaborUnits.
     */
    public static final int ID_PlannedValueLaborUnits = 16;
    
    /**
     * Field name for PlannedValueLaborUnits field.
     */
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    
    /**
     * Field ID 17 for EstimateToComplete.
     */
    public static final int ID_EstimateToComplete = 17;
    
    /**
     * Field name for EstimateToComplete field.
     */
    public static final String FLD_EstimateToComplete = "EstimateToComplete";
    
    /**
     * Field ID 18 for AtCompletionLaborCost.
     */
    public static final int ID_AtCompletionLaborCost = 18;
    
    /**
     * Field name for AtCompletionLaborCost field.
     */
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    
    /**
     * Field ID 19 for ScheduleVariance.
     */
    public static final int ID_ScheduleVariance = 19;
    
    /**
     * Field name for ScheduleVariance field.
     */
    public static final String FLD_ScheduleVariance = "ScheduleVariance";
    
    /**
     * Field ID 20 for Critical.
     */
    public static final int ID_Critical = 20;
    
    /**
     * Field name for Critical field.
     */
    public static final String FLD_Critical = "Critical";
    
    /**
     * Field ID 21 for BLPlannedMaterialCost.
     */
    public static final int ID_BLPlannedMaterialCost = 21;
    
    /**
     * Field name for BLPlannedMaterialCost field.
     */
    public static final String FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
    
    /**
     * Field ID 22 for AtCompletionLaborUnits.
     */
    public static final int ID_AtCompletionLaborUnits = 22;
    
    /**
     * Field name for AtCompletionLaborUnits field.
     */
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    
    /**
     * Field ID 23 for VarStartDate.
     */
    public static final int ID_VarStartDate = 23;
    
    /**
     * Field name for VarStartDate field.
     */
    public static final String FLD_VarStartDate = "VarStartDate";
    
    /**
     * Field ID 24 for RemainingUnits.
     */
    public static final int ID_RemainingUnits = 24;
    
    /**
     * Field name for RemainingUnits field.
     */
    public static final String FLD_RemainingUnits = "RemainingUnits";
    
    /**
     * Field ID 25 for ScheduleVarianceLaborUnits.
     */
    public static final int ID_ScheduleVarianceLaborUnits = 25;
    
    /**
     * Field name for ScheduleVarianceLaborUnits field.
     */
    public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
    
    /**
     * Field ID 26 for CostPerformanceIndexLaborUnits.
     */
    public static final int ID_CostPerformanceIndexLaborUnits = 26;
    
    /**
     * Field name for CostPerformanceIndexLaborUnits field.
     */
    public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
    
    /**
     * Field ID 27 for PlannedLaborCost.
     */
    public static final int ID_PlannedLaborCost = 27;
    
    /**
     * Field name for PlannedLaborCost field.
     */
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    
    /**
     * Field ID 28 for VarLaborUnits.
     */
    public static final int ID_VarLaborUnits = 28;
    
    /**
     * Field name for VarLaborUnits field.
     */
    public static final String FLD_VarLaborUnits = "VarLaborUnits";
    
    /**
     * Field ID 29 for ActualExpenseCost.
     */
    public static final int ID_ActualExpenseCost = 29;
    
    /**
     * Field name for ActualExpenseCost field.
     */
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    
    /**
     * Field ID 30 for ActualThisPeriodMaterialCost.
     */
    public static final int ID_ActualThisPeriodMaterialCost = 30;
    
    /**
     * Field name for ActualThisPeriodMaterialCost field.
     */
    public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    
    /**
     * Field ID 31 for Var1ExpenseCost.
     */
    public static final int ID_Var1ExpenseCost = 31;
    
    /**
     * Field name for Var1ExpenseCost field.
     */
    public static final String FLD_Var1ExpenseCost = "Var1ExpenseCost";
    
    /**
     * Field ID 32 for EstimateAtCompletionLaborUnits.
     */
    public static final int ID_EstimateAtCompletionLaborUnits = 32;
    
    /**
     * Field name for EstimateAtCompletionLaborUnits field.
     */
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    
    /**
     * Field ID 33 for BLPlannedNonLaborCost.
     */
    public static final int ID_BLPlannedNonLaborCost = 33;
    
    /**
     * Field name for BLPlannedNonLaborCost field.
     */
    public static final String FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
    
    /**
     * Field ID 34 for Var1Cost.
     */
    public static final int ID_Var1Cost = 34;
    
    /**
     * Field name for Var1Cost field.
     */
    public static final String FLD_Var1Cost = "Var1Cost";
    
    /**
     * Field ID 35 for VarNonLaborCost.
     */
    public static final int ID_VarNonLaborCost = 35;
    
    /**
     * Field name for VarNonLaborCost field.
     */
    public static final String FLD_VarNonLaborCost = "VarNonLaborCost";
    
    /**
     * Field ID 36 for RemainingNonLaborCost.
     */
    public static final int ID_RemainingNonLaborCost = 36;
    
    /**
     * Field name for RemainingNonLaborCost field.
     */
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    
    /**
     * Field ID 37 for LaborUnitsCompletePercent.
     */
    public static final int ID_LaborUnitsCompletePercent = 37;
    
    /**
     * Field name for LaborUnitsCompletePercent field.
     */
    public static final String FLD_LaborUnitsCompletePercent = "LaborUnitsCompletePercent";
    
    /**
     * Field ID 38 for MaterialCostPercentComplete.
     */
    public static final int ID_MaterialCostPercentComplete = 38;
    
    /**
     * Field name for MaterialCostPercentComplete field.
     */
    public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
    
    /**
     * Field ID 39 for PrimaryResourceName.
     */
    public static final int ID_PrimaryResourceName = 39;
    
    /**
     * Field name for PrimaryResourceName field.
     */
    public static final String FLD_PrimaryResourceName = "PrimaryResourceName";
    
    /**
     * Field ID 40 for RemainingCost.
     */
    public static final int ID_RemainingCost = 40;
    
    /**
     * Field name for RemainingCost field.
     */
    public static final String FLD_RemainingCost = "RemainingCost";
    
    /**
     * Field ID 41 for BLPlannedExpenseCost.
     */
    public static final int ID_BLPlannedExpenseCost = 41;
    
    /**
     * Field name for BLPlannedExpenseCost field.
     */
    public static final String FLD_BLPlannedExpenseCost = "BLPlannedExpenseCost";
    
    /**
     * Field ID 42 for DurationPercentOfPlanned.
     */
    public static final int ID_DurationPercentOfPlanned = 42;
    
    /**
     * Field name for DurationPercentOfPlanned field.
     */
    public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
    
    /**
     * Field ID 43 for EstimateAtCompletionCost.
     */
    public static final int ID_EstimateAtCompletionCost = 43;
    
    /**
     * Field name for EstimateAtCompletionCost field.
     */
    public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
    
    /**
     * Field ID 44 for UnitsPercentComplete.
     */
    public static final int ID_UnitsPercentComplete = 44;
    
    /**
     * Field name for UnitsPercentComplete field.
     */
    public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";
    
    /**
     * Field ID 45 for SchedulePercentComplete.
     */
    public static final int ID_SchedulePercentComplete = 45;
    
    /**
     * Field name for SchedulePercentComplete field.
     */
    public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
    
    /**
     * Field ID 46 for EstimateToCompletionLaborUnits.
     */
    public static final int ID_EstimateToCompletionLaborUnits = 46;
    
    /**
     * Field name for EstimateToCompletionLaborUnits field.
     */
    public static final String FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";
    
    /**
     * Field ID 47 for BLPlannedDuration.
     */
    public static final int ID_BLPlannedDuration = 47;
    
    /**
     * Field name for BLPlannedDuration field.
     */
    public static final String FLD_BLPlannedDuration = "BLPlannedDuration";
    
    /**
     * Field ID 48 for VarCost.
     */
    public static final int ID_VarCost = 48;
    
    /**
     * Field name for VarCost field.
     */
    public static final String FLD_VarCost = "VarCost";
    
    /**
     * Field ID 49 for ExpenseCostPercentComplete.
     */
    public static final int ID_ExpenseCostPercentComplete = 49;
    
    /**
     * Field name for ExpenseCostPercentComplete field.
     */
    public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
    
    /**
     * Field ID 50 for NonLaborCostPercentComplete.
     */
    public static final int ID_NonLaborCostPercentComplete = 50;
    
    /**
     * Field name for NonLaborCostPercentComplete field.
     */
    public static final String FLD_NonLaborCostPercentComplete = "NonLaborCostPercentComplete";
    
    /**
     * Field ID 51 for LaborCostPercentComplete.
     */
    public static final int ID_LaborCostPercentComplete = 51;
    
    /**
     * Field name for LaborCostPercentComplete field.
     */
    public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
    
    /**
     * Field ID 52 for DurationPercentComplete.
     */
    public static final int ID_DurationPercentComplete = 52;
    
    /**
     * Field name for DurationPercentComplete field.
     */
    public static final String FLD_DurationPercentComplete = "DurationPercentComplete";
    
    /**
     * Field ID 53 for PlannedValueCost.
     */
    public static final int ID_PlannedValueCost = 53;
    
    /**
     * Field name for PlannedValueCost field.
     */
    public static final String FLD_PlannedValueCost = "PlannedValueCost";
    
    /**
     * Field ID 54 for Var1Duration.
     */
    public static final int ID_Var1Duration = 54;
    
    /**
     * Field name for Var1Duration field.
     */
    public static final String FLD_Var1Duration = "Var1Duration";
    
    /**
     * Field ID 55 for DataDate.
     */
    public static final int ID_DataDate = 55;
    
    /**
     * Field name for DataDate field.
     */
    public static final String FLD_DataDate = "DataDate";
    
    /**
     * Field ID 56 for PlannedUnits.
     */
    public static final int ID_PlannedUnits = 56;
    
    /**
     * Field name for PlannedUnits field.
     */
    public static final String FLD_PlannedUnits = "PlannedUnits";
    
    /**
     * Field ID 57 for Var1LaborCost.
     */
    public static final int ID_Var1LaborCost = 57;
    
    /**
     * Field name for Var1LaborCost field.
     */
    public static final String FLD_Var1LaborCost = "Var1LaborCost";
    
    /**
     * Field ID 58 for EarnedValueCost.
     */
    public static final int ID_EarnedValueCost = 58;
    
    /**
     * Field name for EarnedValueCost field.
     */
    public static final String FLD_EarnedValueCost = "EarnedValueCost";
    
    /**
     * Field ID 59 for WbsShortName.
     */
    public static final int ID_WbsShortName = 59;
    
    /**
     * Field name for WbsShortName field.
     */
    public static final String FLD_WbsShortName = "WbsShortName";
    
    /**
     * Field ID 60 for BLStartDate.
     */
    public static final int ID_BLStartDate = 60;
    
    /**
     * Field name for BLStartDate field.
     */
    public static final String FLD_BLStartDate = "BLStartDate";
    
    /**
     * Field ID 61 for BLLateStart.
     */
    public static final int ID_BLLateStart = 61;
    
    /**
     * Field name for BLLateStart field.
     */
    public static final String FLD_BLLateStart = "BLLateStart";
    
    /**
     * Field ID 62 for BL1LateStart.
     */
    public static final int ID_BL1LateStart = 62;
    
    /**
     * Field name for BL1LateStart field.
     */
    public static final String FLD_BL1LateStart = "BL1LateStart";
    
    /**
     * Field ID 63 for BLLateFinish.
     */
    public static final int ID_BLLateFinish = 63;
    
    /**
     * Field name for BLLateFinish field.
     */
    public static final String FLD_BLLateFinish = "BLLateFinish";
    
    /**
     * Field ID 64 for BL1LateFinish.
     */
    public static final int ID_BL1LateFinish = 64;
    
    /**
     * Field name for BL1LateFinish field.
     */
    public static final String FLD_BL1LateFinish = "BL1LateFinish";
    
    /**
     * Field ID 65 for PercentComplete.
     */
    public static final int ID_PercentComplete = 65;
    
    /**
     * Field name for PercentComplete field.
     */
    public static final String FLD_PercentComplete = "PercentComplete";
    
    /**
     * Field ID 66 for VarianceAtCompletion.
     */
    public static final int ID_VarianceAtCompletion = 66;
    
    /**
     * Field name for VarianceAtCompletion field.
     */
    public static final String FLD_VarianceAtCompletion = "VarianceAtCompletion";
    
    /**
     * Field ID 67 for AtCompletionCost.
     */
    public static final int ID_AtCompletionCost = 67;
    
    /**
     * Field name for AtCompletionCost field.
     */
    public static final String FLD_AtCompletionCost = "AtCompletionCost";
    
    /**
     * Field ID 68 for Var1LaborUnits.
     */
    public static final int ID_Var1LaborUnits = 68;
    
    /**
     * Field name for Var1LaborUnits field.
     */
    public static final String FLD_Var1LaborUnits = "Var1LaborUnits";
    
    /**
     * Field ID 69 for ActualCost.
     */
    public static final int ID_ActualCost = 69;
    
    /**
     * Field name for ActualCost field.
     */
    public static final String FLD_ActualCost = "ActualCost";
    
    /**
     * Field ID 70 for VarNonLaborUnits.
     */
    public static final int ID_VarNonLaborUnits = 70;
    
    /**
     * Field name for VarNonLaborUnits field.
     */
    public static final String FLD_VarNonLaborUnits = "VarNonLaborUnits";
    
    /**
     * Field ID 71 for AccountingVarianceLaborUnits.
     */
    public static final int ID_AccountingVarianceLaborUnits = 71;
    
    /**
     * Field name for AccountingVarianceLaborUnits field.
     */
    public static final String FLD_AccountingVarianceLaborUnits = "AccountingVarianceLaborUnits";
    
    /**
     * Field ID 72 for RemainingMaterialCost.
     */
    public static final int ID_RemainingMaterialCost = 72;
    
    /**
     * Field name for RemainingMaterialCost field.
     */
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
    
    /**
     * Field ID 73 for ScheduleVarIndexLaborUnits.
     */
    public static final int ID_ScheduleVarIndexLaborUnits = 73;
    
    /**
     * Field name for ScheduleVarIndexLaborUnits field.
     */
    public static final String FLD_ScheduleVarIndexLaborUnits = "ScheduleVarIndexLaborUnits";
    
    /**
     * Field ID 74 for RemainingFloat.
     */
    public static final int ID_RemainingFloat = 74;
    
    /**
     * Field name for RemainingFloat field.
     */
    public static final String FLD_RemainingFloat = "RemainingFloat";
    
    /**
     * Field ID 75 for CostVarianceIndex.
     */
    public static final int ID_CostVarianceIndex = 75;
    
    /**
     * Field name for CostVarianceIndex field.
     */
    public static final String FLD_CostVarianceIndex = "CostVarianceIndex";
    
    /**
     * Field ID 76 for BLPlannedLaborCost.
     */
    public static final int ID_BLPlannedLaborCost = 76;
    
    /**
     * Field name for BLPlannedLaborCost field.
     */
    public static final String FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
    
    /**
     * Field ID 77 for RemainingExpenseCost.
     */
    public static final int ID_RemainingExpenseCost = 77;
    
    /**
     * Field name for RemainingExpenseCost field.
     */
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
    
    /**
     * Field ID 78 for ActualMaterialCost.
     */
    public static final int ID_ActualMaterialCost = 78;
    
    /**
     * Field name for ActualMaterialCost field.
     */
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    
    /**
     * Field ID 79 for PerformancePercentComplete.
     */
    public static final int ID_PerformancePercentComplete = 79;
    
    /**
     * Field name for PerformancePercentComplete field.
     */
    public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";
    
    /**
     * Field ID 80 for VarFinishDate.
     */
    public static final int ID_VarFinishDate = 80;
    
    /**
     * Field name for VarFinishDate field.
     */
    public static final String FLD_VarFinishDate = "VarFinishDate";
    
    /**
     * Field ID 81 for AccountingVariance.
     */
    public static final int ID_AccountingVariance = 81;
    
    /**
     * Field name for AccountingVariance field.
     */
    public static final String FLD_AccountingVariance = "AccountingVariance";
    
    /**
     * Field ID 82 for VarExpenseCost.
     */
    public static final int ID_VarExpenseCost = 82;
    
    /**
     * Field name for VarExpenseCost field.
     */
    public static final String FLD_VarExpenseCost = "VarExpenseCost";
    
    /**
     * Field ID 83 for BLPlannedNonLaborUnits.
     */
    public static final int ID_BLPlannedNonLaborUnits = 83;
    
    /**
     * Field name for BLPlannedNonLaborUnits field.
     */
    public static final String FLD_BLPlannedNonLaborUnits = "BLPlannedNonLaborUnits";
    
    /**
     * Field ID 84 for AtCompletionDuration.
     */
    public static final int ID_AtCompletionDuration = 84;
    
    /**
     * Field name for AtCompletionDuration field.
     */
    public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
    
    /**
     * Field ID 85 for CostVariance.
     */
    public static final int ID_CostVariance = 85;
    
    /**
     * Field name for CostVariance field.
     */
    public static final String FLD_CostVariance = "CostVariance";
    
    /**
     * Field ID 86 for WbsName.
     */
    public static final int ID_WbsName = 86;
    
    /**
     * Field name for WbsName field.
     */
    public static final String FLD_WbsName = "WbsName";
    
    /**
     * Field ID 87 for ToCompletePerformanceIndex.
     */
    public static final int ID_ToCompletePerformanceIndex = 87;
    
    /**
     * Field name for ToCompletePerformanceIndex field.
     */
    public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
    
    /**
     * Field ID 88 for CostVarianceIndexLaborUnits.
     */
    public static final int ID_CostVarianceIndexLaborUnits = 88;
    
    /**
     * Field name for CostVarianceIndexLaborUnits field.
     */
    public static final String FLD_CostVarianceIndexLaborUnits = "CostVarianceIndexLaborUnits";
    
    /**
     * Field ID 89 for PlannedExpenseCost.
     */
    public static final int ID_PlannedExpenseCost = 89;
    
    /**
     * Field name for PlannedExpenseCost field.
     */
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
    
    /**
     * Field ID 90 for SchedulePerfIndexLaborUnits.
     */
    public static final int ID_SchedulePerfIndexLaborUnits = 90;
    
    /**
     * Field name for SchedulePerfIndexLaborUnits field.
     */
    public static final String FLD_SchedulePerfIndexLaborUnits = "SchedulePerfIndexLaborUnits";
    
    /**
     * Field ID 91 for NonLaborUnitsCompletePercent.
     */
    public static final int ID_NonLaborUnitsCompletePercent = 91;
    
    /**
     * Field name for NonLaborUnitsCompletePercent field.
     */
    public static final String FLD_NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";
    
    /**
     * Field ID 92 for PhysicalPercentComplete.
     */
    public static final int ID_PhysicalPercentComplete = 92;
    
    /**
     * Field name for PhysicalPercentComplete field.
     */
    public static final String FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
    
    /**
     * Field ID 93 for PrimaryResourceShortName.
     */
    public static final int ID_PrimaryResourceShortName = 93;
    
    /**
     * Field name for PrimaryResourceShortName field.
     */
    public static final String FLD_PrimaryResourceShortName = "PrimaryResourceShortName";
    
    /**
     * Field ID 94 for BudgetAtCompletion.
     */
    public static final int ID_BudgetAtCompletion = 94;
    
    /**
     * Field name for BudgetAtCompletion field.
     */
    public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";
    
    /**
     * Field ID 95 for ActualThisPeriodLaborCost.
     */
    public static final int ID_ActualThisPeriodLaborCost = 95;
    
    /**
     * Field name for ActualThisPeriodLaborCost field.
     */
    public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    
    /**
     * Field ID 96 for CostPerformanceIndex.
     */
    public static final int ID_CostPerformanceIndex = 96;
    
    /**
     * Field name for CostPerformanceIndex field.
     */
    public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";
    
    /**
     * Field ID 97 for PlannedCost.
     */
    public static final int ID_PlannedCost = 97;
    
    /**
     * Field name for PlannedCost field.
     */
    public static final String FLD_PlannedCost = "PlannedCost";
    
    /**
     * Field ID 98 for AtCompletionNonLaborUnits.
     */
    public static final int ID_AtCompletionNonLaborUnits = 98;
    
    /**
     * Field name for AtCompletionNonLaborUnits field.
     */
    public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
    
    /**
     * Field ID 99 for VarDuration.
     */
    public static final int ID_VarDuration = 99;
    
    /**
     * Field name for VarDuration field.
     */
    public static final String FLD_VarDuration = "VarDuration";
    
    /**
     * Field ID 100 for AtCompletionExpenseCost.
     */
    public static final int ID_AtCompletionExpenseCost = 100;
    
    /**
     * Field name for AtCompletionExpenseCost field.
     */
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    
    /**
     * Field ID 101 for AtCompletionUnits.
     */
    public static final int ID_AtCompletionUnits = 101;
    
    /**
     * Field name for AtCompletionUnits field.
     */
    public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
    
    /**
     * Field ID 102 for Var1FinishDate.
     */
    public static final int ID_Var1FinishDate = 102;
    
    /**
     * Field name for Var1FinishDate field.
     */
    public static final String FLD_Var1FinishDate = "Var1FinishDate";
    
    /**
     * Field ID 103 for ActualUnits.
     */
    public static final int ID_ActualUnits = 103;
    
    /**
     * Field name for ActualUnits field.
     */
    public static final String FLD_ActualUnits = "ActualUnits";
    
    /**
     * Field ID 104 for CostPercentOfPlanned.
     */
    public static final int ID_CostPercentOfPlanned = 104;
    
    /**
     * Field name for CostPercentOfPlanned field.
     */
    public static final String FLD_CostPercentOfPlanned = "CostPercentOfPlanned";
    
    /**
     * Field ID 105 for ActualThisPeriodNonLaborCost.
     */
    public static final int ID_ActualThisPeriodNonLaborCost = 105;
    
    /**
     * Field name for ActualThisPeriodNonLaborCost field.
     */
    public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    
    /**
     * Field ID 106 for FinishDate.
     */
    public static final int ID_FinishDate = 106;
    
    /**
     * Field name for FinishDate field.
     */
    public static final String FLD_FinishDate = "FinishDate";
    
    /**
     * Field ID 107 for CalendarName.
     */
    public static final int ID_CalendarName = 107;
    
    /**
     * Field name for CalendarName field.
     */
    public static final String FLD_CalendarName = "CalendarName";
    
    /**
     * Field ID 108 for CostVarianceLaborUnits.
     */
    public static final int ID_CostVarianceLaborUnits = 108;
    
    /**
     * Field name for CostVarianceLaborUnits field.
     */
    public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
    
    /**
     * Field ID 109 for SchedulePerformanceIndex.
     */
    public static final int ID_SchedulePerformanceIndex = 109;
    
    /**
     * Field name for SchedulePerformanceIndex field.
     */
    public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
    
    /**
     * Field ID 110 for VarianceAtCompletionLaborUnits.
     */
    public static final int ID_VarianceAtCompletionLaborUnits = 110;
    
    /**
     * Field name for VarianceAtCompletionLaborUnits field.
     */
    public static final String FLD_VarianceAtCompletionLaborUnits = "VarianceAtCompletionLaborUnits";
    
    /**
     * Field ID 111 for Var1StartDate.
     */
    public static final int ID_Var1StartDate = 111;
    
    /**
     * Field name for Var1StartDate field.
     */
    public static final String FLD_Var1StartDate = "Var1StartDate";
    
    /**
     * Field ID 112 for Var1MaterialCost.
     */
    public static final int ID_Var1MaterialCost = 112;
    
    /**
     * Field name for Var1MaterialCost field.
     */
    public static final String FLD_Var1MaterialCost = "Var1MaterialCost";
    
    /**
     * Field ID 113 for EarnedValueLaborUnits.
     */
    public static final int ID_EarnedValueLaborUnits = 113;
    
    /**
     * Field name for EarnedValueLaborUnits field.
     */
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    
    /**
     * Field ID 114 for BLPlannedCost.
     */
    public static final int ID_BLPlannedCost = 114;
    
    /**
     * Field name for BLPlannedCost field.
     */
    public static final String FLD_BLPlannedCost = "BLPlannedCost";
    
    /**
     * Field ID 115 for VarMaterialCost.
     */
    public static final int ID_VarMaterialCost = 115;
    
    /**
     * Field name for VarMaterialCost field.
     */
    public static final String FLD_VarMaterialCost = "VarMaterialCost";
    
    /**
     * Field ID 116 for ScheduleVarianceIndex.
     */
    public static final int ID_ScheduleVarianceIndex = 116;
    
    /**
     * Field name for ScheduleVarianceIndex field.
     */
    public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
    
    /**
     * Field ID 117 for BLDuration.
     */
    public static final int ID_BLDuration = 117;
    
    /**
     * Field name for BLDuration field.
     */
    public static final String FLD_BLDuration = "BLDuration";
    
    /**
     * Field ID 118 for ActualProgressDate.
     */
    public static final int ID_ActualProgressDate = 118;
    
    /**
     * Field name for ActualProgressDate field.
     */
    public static final String FLD_ActualProgressDate = "ActualProgressDate";
    
    /**
     * Field ID 119 for OwnerName.
     */
    public static final int ID_OwnerName = 119;
    
    /**
     * Field name for OwnerName field.
     */
    public static final String FLD_OwnerName = "OwnerName";
    
    /**
     * Field ID 120 for OwnerId.
     */
    public static final int ID_OwnerId = 120;
    
    /**
     * Field name for OwnerId field.
     */
    public static final String FLD_OwnerId = "OwnerId";
    
    /**
     * Field ID 121 for CreateDate.
     */
    public static final int ID_CreateDate = 121;
    
    /**
     * Field name for CreateDate field.
     */
    public static final String FLD_CreateDate = "CreateDate";
    
    /**
     * Field ID 122 for LastUpdateDate.
     */
    public static final int ID_LastUpdateDate = 122;
    
    /**
     * Field name for LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    
    // Key IDs and key name constants.
    
    private static final int[] primaryKeyIds = new int[]
        {
            ID_ActivityId
        };
    /**
     * An empty array, not null, that sits beside primaryKeyIds. primaryKeyIds holds only
     * ID_ActivityId, which is 0 and so selects fieldDefs[0], the entry mapped to "=taskx.task_id".
     * ActivityId is therefore the one and only key column. Code that loops over secondaryKeyIds
     * runs zero times rather than meeting a null reference. Adding a secondary key would mean
     * listing ID_ constants here, as primaryKeyIds does.
     */
    private static final int[] secondaryKeyIds = new int[0];
    /**
     * Null, unlike the two key ID arrays, which are real arrays, one filled and one empty. The
     * superclass constructor receives a null reference for this argument rather than a zero-length
     * array, so any loop over it must allow for null.
     */
    private static final String[] keyNames = null;
    /**
     * Null as well, and passed to the superclass directly after keyNames. Neither key-name value
     * is derived from primaryKeyIds. Adding key names would not change which field IDs the key
     * arrays list, and changing the key arrays would not add names here.
     */
    private static final String keyName = null;

    // Join definition constants.
    
    private static final JoinedObjectDef[] joinedDefs = new JoinedObjectDef[0];
    
    // Field definition constants.
    
    private static final FieldDef[] fieldDefs =
       new FieldDef[]
           {new FieldDef(ID_ActivityId,
                         FLD_ActivityId,
                         "=taskx.task_id",
                         4006,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1NonLaborUnits,
                         FLD_Var1NonLaborUnits,
                         "=taskx.nonlaborunits1variance",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedMaterialCost,
                         FLD_PlannedMaterialCost,
                         "=taskx.plannedmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualDuration,
                         FLD_ActualDuration,
                         "=taskx.actualduration",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionNonLaborCost,
                         FLD_AtCompletionNonLaborCost,
                         "=taskx.atcompletionnonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualLaborCost,
                         FLD_ActualLaborCost,
                         "=taskx.actuallaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedNonLaborCost,
                         FLD_PlannedNonLaborCost,
                         "=taskx.plannednonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionMaterialCost,
                         FLD_AtCompletionMaterialCost,
                         "=taskx.atcompletionmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLFinishDate,
                         FLD_BLFinishDate,
                         "=taskx.baselinefinishdate",
                         4016,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostPercentComplete,
                         FLD_CostPercentComplete,
                         "=taskx.costpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedLaborUnits,
                         FLD_BLPlannedLaborUnits,
                         "=taskx.baselineplannedlaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualNonLaborCost,
                         FLD_ActualNonLaborCost,
                         "=taskx.actualnonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarLaborCost,
                         FLD_VarLaborCost,
                         "=taskx.laborcostvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_StartDate,
                         FLD_StartDate,
                         "=taskx.startdate",
                         4015,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1NonLaborCost,
                         FLD_Var1NonLaborCost,
                         "=taskx.nonlaborcost1variance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingLaborCost,
                         FLD_RemainingLaborCost,
                         "=taskx.remaininglaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedValueLaborUnits,
                         FLD_PlannedValueLaborUnits,
                         "=taskx.plannedvaluelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EstimateToComplete,
                         FLD_EstimateToComplete,
                         "=taskx.estimatetocomplete",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionLaborCost,
                         FLD_AtCompletionLaborCost,
                         "=taskx.atcompletionlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ScheduleVariance,
                         FLD_ScheduleVariance,
                         "=taskx.schedulevariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Critical,
                         FLD_Critical,
                         "=taskx.iscritical",
                         4009,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedMaterialCost,
                         FLD_BLPlannedMaterialCost,
                         "=taskx.baselineplannedmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionLaborUnits,
                         FLD_AtCompletionLaborUnits,
                         "=taskx.atcompletionlaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarStartDate,
                         FLD_VarStartDate,
                         "=taskx.startdatevariance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingUnits,
                         FLD_RemainingUnits,
                         "=taskx.remainingtotalunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ScheduleVarianceLaborUnits,
                         FLD_ScheduleVarianceLaborUnits,
                         "=taskx.schedulevariancelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostPerformanceIndexLaborUnits,
                         FLD_CostPerformanceIndexLaborUnits,
                         "=taskx.costperformanceindexlaborunits",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedLaborCost,
                         FLD_PlannedLaborCost,
                         "=taskx.plannedlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarLaborUnits,
                         FLD_VarLaborUnits,
                         "=taskx.laborunitsvariance",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualExpenseCost,
                         FLD_ActualExpenseCost,
                         "=taskx.actualexpensecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualThisPeriodMaterialCost,
                         FLD_ActualThisPeriodMaterialCost,
                         "=taskx.actualthisperiodmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1ExpenseCost,
                         FLD_Var1ExpenseCost,
                         "=taskx.expensecost1variance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EstimateAtCompletionLaborUnits,
                         FLD_EstimateAtCompletionLaborUnits,
                         "=taskx.estimateatcompletionlaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedNonLaborCost,
                         FLD_BLPlannedNonLaborCost,
                         "=taskx.baselineplannednonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1Cost,
                         FLD_Var1Cost,
                         "=taskx.totalcost1variance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarNonLaborCost,
                         FLD_VarNonLaborCost,
                         "=taskx.nonlaborcostvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingNonLaborCost,
                         FLD_RemainingNonLaborCost,
                         "=taskx.remainingnonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_LaborUnitsCompletePercent,
                         FLD_LaborUnitsCompletePercent,
                         "=taskx.laborunitspercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_MaterialCostPercentComplete,
                         FLD_MaterialCostPercentComplete,
                         "=taskx.materialcostpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PrimaryResourceName,
                         FLD_PrimaryResourceName,
                         "=taskx.primaryresourcename",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingCost,
                         FLD_RemainingCost,
                         "=taskx.remainingtotalcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedExpenseCost,
                         FLD_BLPlannedExpenseCost,
                         "=taskx.baselineplannedexpensecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_DurationPercentOfPlanned,
                         FLD_DurationPercentOfPlanned,
                         "=taskx.durationpercentofplanned",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EstimateAtCompletionCost,
                         FLD_EstimateAtCompletionCost,
                         "=taskx.estimateatcompletioncost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_UnitsPercentComplete,
                         FLD_UnitsPercentComplete,
                         "=taskx.unitspercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_SchedulePercentComplete,
                         FLD_SchedulePercentComplete,
                         "=taskx.schedulepercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EstimateToCompletionLaborUnits,
                         FLD_EstimateToCompletionLaborUnits,
                         "=taskx.estimatetocompletelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedDuration,
                         FLD_BLPlannedDuration,
                         "=taskx.baselineplannedduration",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarCost,
                         FLD_VarCost,
                         "=taskx.totalcostvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ExpenseCostPercentComplete,
                         FLD_ExpenseCostPercentComplete,
                         "=taskx.expensecostpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_NonLaborCostPercentComplete,
                         FLD_NonLaborCostPercentComplete,
                         "=taskx.nonlaborcostpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_LaborCostPercentComplete,
                         FLD_LaborCostPercentComplete,
                         "=taskx.laborcostpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_DurationPercentComplete,
                         FLD_DurationPercentComplete,
                         "=taskx.durationpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedValueCost,
                         FLD_PlannedValueCost,
                         "=taskx.plannedvaluecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1Duration,
                         FLD_Var1Duration,
                         "=taskx.duration1variance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_DataDate,
                         FLD_DataDate,
                         "=taskx.datadate",
                         4015,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedUnits,
                         FLD_PlannedUnits,
                         "=taskx.plannedtotalunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1LaborCost,
                         FLD_Var1LaborCost,
                         "=taskx.laborcost1variance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EarnedValueCost,
                         FLD_EarnedValueCost,
                         "=taskx.earnedvaluecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_WbsShortName,
                         FLD_WbsShortName,
                         "=taskx.wbscode",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLStartDate,
                         FLD_BLStartDate,
                         "=taskx.baselinestartdate",
                         4015,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLLateStart,
                         FLD_BLLateStart,
                         "=taskx.baselinelatestartdate",
                         4015,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BL1LateStart,
                         FLD_BL1LateStart,
                         "=taskx.baseline1latestartdate",
                         4015,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLLateFinish,
                         FLD_BLLateFinish,
                         "=taskx.baselinelatefinishdate",
                         4016,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BL1LateFinish,
                         FLD_BL1LateFinish,
                         "=taskx.baseline1latefinishdate",
                         4016,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PercentComplete,
                         FLD_PercentComplete,
                         "=taskx.percentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarianceAtCompletion,
                         FLD_VarianceAtCompletion,
                         "=taskx.atcompletionvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionCost,
                         FLD_AtCompletionCost,
                         "=taskx.atcompletiontotalcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1LaborUnits,
                         FLD_Var1LaborUnits,
                         "=taskx.laborunits1variance",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualCost,
                         FLD_ActualCost,
                         "=taskx.actualtotalcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarNonLaborUnits,
                         FLD_VarNonLaborUnits,
                         "=taskx.nonlaborunitsvariance",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AccountingVarianceLaborUnits,
                         FLD_AccountingVarianceLaborUnits,
                         "=taskx.accountingvariancelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingMaterialCost,
                         FLD_RemainingMaterialCost,
                         "=taskx.remainingmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ScheduleVarIndexLaborUnits,
                         FLD_ScheduleVarIndexLaborUnits,
                         "=taskx.schedulevarindexlaborunits",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingFloat,
                         FLD_RemainingFloat,
                         "=taskx.remainingfloat",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostVarianceIndex,
                         FLD_CostVarianceIndex,
                         "=taskx.costvarianceindex",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedLaborCost,
                         FLD_BLPlannedLaborCost,
                         "=taskx.baselineplannedlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_RemainingExpenseCost,
                         FLD_RemainingExpenseCost,
                         "=taskx.remainingexpensecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualMaterialCost,
                         FLD_ActualMaterialCost,
                         "=taskx.actualmaterialcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PerformancePercentComplete,
                         FLD_PerformancePercentComplete,
                         "=taskx.performancepercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarFinishDate,
                         FLD_VarFinishDate,
                         "=taskx.finishdatevariance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AccountingVariance,
                         FLD_AccountingVariance,
                         "=taskx.accountingvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarExpenseCost,
                         FLD_VarExpenseCost,
                         "=taskx.expensecostvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedNonLaborUnits,
                         FLD_BLPlannedNonLaborUnits,
                         "=taskx.baselineplannednonlaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionDuration,
                         FLD_AtCompletionDuration,
                         "=taskx.atcompletionduration",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostVariance,
                         FLD_CostVariance,
                         "=taskx.costvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_WbsName,
                         FLD_WbsName,
                         "=taskx.wbsname",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ToCompletePerformanceIndex,
                         FLD_ToCompletePerformanceIndex,
                         "=taskx.tocompleteperformanceindex",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostVarianceIndexLaborUnits,
                         FLD_CostVarianceIndexLaborUnits,
                         "=taskx.costvarianceindexlaborunits",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedExpenseCost,
                         FLD_PlannedExpenseCost,
                         "=taskx.plannedexpensecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_SchedulePerfIndexLaborUnits,
                         FLD_SchedulePerfIndexLaborUnits,
                         "=taskx.scheduleperfindexlaborunits",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_NonLaborUnitsCompletePercent,
                         FLD_NonLaborUnitsCompletePercent,
                         "=taskx.nonlaborunitspercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PhysicalPercentComplete,
                         FLD_PhysicalPercentComplete,
                         "=taskx.physicalpercentcomplete",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PrimaryResourceShortName,
                         FLD_PrimaryResourceShortName,
                         "=taskx.primaryresourceid",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BudgetAtCompletion,
                         FLD_BudgetAtCompletion,
                         "=taskx.budgetatcompletion",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualThisPeriodLaborCost,
                         FLD_ActualThisPeriodLaborCost,
                         "=taskx.actualthisperiodlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostPerformanceIndex,
                         FLD_CostPerformanceIndex,
                         "=taskx.costperformanceindex",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_PlannedCost,
                         FLD_PlannedCost,
                         "=taskx.plannedtotalcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionNonLaborUnits,
                         FLD_AtCompletionNonLaborUnits,
                         "=taskx.atcompletionnonlaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarDuration,
                         FLD_VarDuration,
                         "=taskx.durationvariance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionExpenseCost,
                         FLD_AtCompletionExpenseCost,
                         "=taskx.atcompletionexpensecost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_AtCompletionUnits,
                         FLD_AtCompletionUnits,
                         "=taskx.atcompletiontotalunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1FinishDate,
                         FLD_Var1FinishDate,
                         "=taskx.finishdate1variance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualUnits,
                         FLD_ActualUnits,
                         "=taskx.actualtotalunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostPercentOfPlanned,
                         FLD_CostPercentOfPlanned,
                         "=taskx.costpercentofplanned",
                         4012,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualThisPeriodNonLaborCost,
                         FLD_ActualThisPeriodNonLaborCost,
                         "=taskx.actualthisperiodnonlaborcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_FinishDate,
                         FLD_FinishDate,
                         "=taskx.finishdate",
                         4016,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CalendarName,
                         FLD_CalendarName,
                         "=taskx.calendarname",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CostVarianceLaborUnits,
                         FLD_CostVarianceLaborUnits,
                         "=taskx.costvariancelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_SchedulePerformanceIndex,
                         FLD_SchedulePerformanceIndex,
                         "=taskx.scheduleperformanceindex",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarianceAtCompletionLaborUnits,
                         FLD_VarianceAtCompletionLaborUnits,
                         "=taskx.atcompletionlaborunitsvariance",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1StartDate,
                         FLD_Var1StartDate,
                         "=taskx.startdate1variance",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_Var1MaterialCost,
                         FLD_Var1MaterialCost,
                         "=taskx.materialcost1variance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_EarnedValueLaborUnits,
                         FLD_EarnedValueLaborUnits,
                         "=taskx.earnedvaluelaborunits",
                         4003,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLPlannedCost,
                         FLD_BLPlannedCost,
                         "=taskx.baselineplannedtotalcost",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_VarMaterialCost,
                         FLD_VarMaterialCost,
                         "=taskx.materialcostvariance",
                         4002,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ScheduleVarianceIndex,
                         FLD_ScheduleVarianceIndex,
                         "=taskx.schedulevarianceindex",
                         4020,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_BLDuration,
                         FLD_BLDuration,
                         "=taskx.baselineduration",
                         4004,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_ActualProgressDate,
                         FLD_ActualProgressDate,
                         "=taskx.actualprogressdate",
                         4016,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_OwnerName,
                         FLD_OwnerName,
                         "=taskx.activityowner",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_OwnerId,
                         FLD_OwnerId,
                         "=taskx.activityownerobjectid",
                         4006,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_CreateDate,
                         FLD_CreateDate,
                         "=taskx.create_date",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null),
            new FieldDef(ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=taskx.update_date",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
           };
           

    // Search-related constants.

    private static String[] searchIndices =
        new String[0];
    
    /**
     * Null rather than one of the FLD_ names, and getSearchDisplayField passes it through
     * unchanged. These three search settings are static but not final, unlike the other constants
     * in this class. In this class, nothing assigns them again after their initializers run.
     */
    private static String searchDisplayField =
        null;
    
    /**
     * A zero-length array that getSearchStoredFields returns directly. Callers iterating the
     * stored-field list therefore do no work, and they never need a null check for this particular
     * getter.
     */
    private static String[] searchStoredFields =
        new String[0];

    
    // Maps used by field look-up operations.
    
    private static final Map<String,Integer> fieldIdMap = buildFieldIdMap(fieldDefs);
    /**
     * Both maps are built from the finished fieldDefs array, so they must be declared after it.
     * Static initializers run in textual order, and moving either map above fieldDefs would pass
     * null into the builder. The table keeps each FieldDef's ID equal to its index: fieldDefs[0]
     * is ActivityId, fieldDefs[20] is Critical with "=taskx.iscritical", and fieldDefs[122] is
     * LastUpdateDate, the last of 123 entries. A new field appended at the end would therefore
     * take ID 123. These maps must also precede PXACTIVITY_DEF, whose constructor reads them.
     */
    private static final Map<String,Integer> fieldNameMap = buildFieldNameMap(fieldDefs);

    /**
     * Static object for the business object type definition.
     *
     */
    public static final PxActivityDef PXACTIVITY_DEF = new PxActivityDef();

    /**
     * Static class accessor method for this business object type definition.
     *
     * @return business object type definition for this class
     */
    public static PxActivityDef getInstance()
    {
        // Returns the one instance created during class initialization. The first call to
        // getInstance, or the first read of any non-constant static member, triggers that
        // initialization. The JVM runs class initialization once and makes other threads wait
        // until it finishes, so every caller receives the same fully built object. Repeated calls
        // never construct anything new.
        return PXACTIVITY_DEF;
    }

    /**
     * Private, so within this class the only construction happens in the PXACTIVITY_DEF
     * initializer. Outside code obtains the definition through getInstance or PXACTIVITY_DEF
     * instead of calling new.
     */
    private PxActivityDef()
    {
        // Every static argument read here is already set, because PXACTIVITY_DEF is declared after
        // all of them in the file. If the instance field were moved above fieldDefs, the maps or
        // the key arrays, the superclass would receive null for those arguments; only the inlined
        // string constants would survive such a move. fieldDefs is passed as the same array the
        // two maps were built from, so the field list and the lookups describe the same 123
        // entries.
        super(PxActivityDef.PXACTIVITY_BO_NAME,
              PxActivityDef.PXACTIVITY_SERVER_BO_NAME,
              PxActivityDef.PXACTIVITY_INTEGRATION_BO_NAME,
              PxActivityDef.tableName,
              PxActivityDef.databaseName,
              false,
              false,
              PxActivityDef.primaryKeyIds,
              PxActivityDef.secondaryKeyIds,
              -1,
              -1,
              fieldDefs,
              PxActivityDef.fieldIdMap,
              PxActivityDef.fieldNameMap,
              PxActivityDef.joinedDefs,
              PxActivityDef.keyNames,
              PxActivityDef.keyName,
              false,
              PxActivityDef.auxiliaryQualifier,
              PxActivityDef.auxiliaryName);
    }

    /**
     * Overrides Object.toString with a fixed text that does not depend on instance state. The text
     * is also not built from PXACTIVITY_BO_NAME.
     */
    @Override
    public String toString()
    {
        // Because this literal is separate from PXACTIVITY_BO_NAME, renaming the business object
        // constant leaves this text unchanged unless it is edited here as well.
        return "BusinessObjectDef[PxActivity]";
    }

    /**
     * Overrides the superclass answer for whether PxActivity objects can be created through this
     * definition.
     */
    @Override
    public boolean canCreate()
    {
        // Returns false unconditionally, with no dependence on instance or static state, so every
        // caller is told that creation is not available. Nearly all fields carry FieldAccess.None,
        // and the two date fields carry FieldAccess.ReadOnly; this method does not consult any of
        // that.
        return false;
    }
    
    /**
     * Overrides the superclass accessor so that it reports this class's search indices rather than
     * any inherited value.
     */
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, not a copy. Every caller therefore receives the
        // same zero-length array instance, and a loop over it does nothing.
        return PxActivityDef.searchIndices;
    }

    /**
     * Overrides the superclass accessor so that it reports this class's display field for search
     * results.
     */
    @Override
    public String getSearchDisplayField()
    {
        // Returns the static field as it stands, which is null after initialization. Callers must
        // handle null here, unlike the two array getters, whose arrays are empty but never null.
        return PxActivityDef.searchDisplayField;
    }
    
    /**
     * Overrides the superclass accessor so that it reports this class's stored search fields.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared zero-length array directly, with no copy. Each call yields the same
        // reference, and iterating it produces no elements.
        return PxActivityDef.searchStoredFields;
    }
}
