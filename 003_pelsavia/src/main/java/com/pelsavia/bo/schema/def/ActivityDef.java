package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import java.util.Map;
import java.util.Set;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ActivityPriority;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ReviewStatus;

/**
 * Schema definition for the activity business object. It pairs each field's numeric ID with a
 * field-name constant and adds three business-object name variants.
 */
public class ActivityDef extends StaticBusinessObjectDef
{
    /**
     * This and the other constants declared without a value are blank static finals. Each must be
     * assigned exactly once during class initialization, or the class will not compile.
     */
    private final static String boNameBase = "task";
    private final static String boNameSuffix = "PMDB";

    /**
     * These names are not compile-time constants, so other classes read them when this class
     * initializes rather than copying them in at build time.
     */
    public final static String ACTIVITY_BO_NAME = "Activity";
    public final static String ACTIVITY_SERVER_BO_NAME = "Activity";
    /**
     * The three names are separate public constants. Callers choose one explicitly, so renaming
     * one does not affect the others.
     */
    public final static String ACTIVITY_INTEGRATION_BO_NAME = "Activity";

    /*
        Public field IDs and field names (constants).
    */
    /* Fields the server object and the calc dispatcher address by id (project/detail currency twins of the
       cost fields, currency, uncertainty, location and owner fields). */
    public static final int ID_ReviewRequired = 28;
    public static final int ID_CurrencyId = 53;
    public final static String FLD_CurrencyId = "CurrencyId";
    public static final int ID_CurrName = 54;
    public final static String FLD_CurrName = "CurrName";
    public static final int ID_CurrencyCode = 55;
    public final static String FLD_CurrencyCode = "CurrencyCode";
    public static final int ID_ProjectCurrencyId = 56;
    public final static String FLD_ProjectCurrencyId = "ProjectCurrencyId";
    public static final int ID_BLActualLaborCostP = 71;
    public final static String FLD_BLActualLaborCostP = "BLActualLaborCostP";
    public static final int ID_BLActualLaborCostD = 72;
    public final static String FLD_BLActualLaborCostD = "BLActualLaborCostD";
    public static final int ID_BL1ActualLaborCostP = 74;
    public final static String FLD_BL1ActualLaborCostP = "BL1ActualLaborCostP";
    public static final int ID_BL1ActualLaborCostD = 75;
    public final static String FLD_BL1ActualLaborCostD = "BL1ActualLaborCostD";
    public static final int ID_BLActualNonLaborCostP = 77;
    public final static String FLD_BLActualNonLaborCostP = "BLActualNonLaborCostP";
    public static final int ID_BLActualNonLaborCostD = 78;
    public final static String FLD_BLActualNonLaborCostD = "BLActualNonLaborCostD";
    public static final int ID_BL1ActualNonLaborCostP = 80;
    public final static String FLD_BL1ActualNonLaborCostP = "BL1ActualNonLaborCostP";
    public static final int ID_BL1ActualNonLaborCostD = 81;
    public final static String FLD_BL1ActualNonLaborCostD = "BL1ActualNonLaborCostD";
    public static final int ID_BLActualMaterialCostP = 83;
    public final static String FLD_BLActualMaterialCostP = "BLActualMaterialCostP";
    public static final int ID_BLActualMaterialCostD = 84;
    public final static String FLD_BLActualMaterialCostD = "BLActualMaterialCostD";
    public static final int ID_BL1ActualMaterialCostP = 86;
    public final static String FLD_BL1ActualMaterialCostP = "BL1ActualMaterialCostP";
    public static final int ID_BL1ActualMaterialCostD = 87;
    public final static String FLD_BL1ActualMaterialCostD = "BL1ActualMaterialCostD";
    public static final int ID_BLActualCostP = 89;
    public final static String FLD_BLActualCostP = "BLActualCostP";
    public static final int ID_BLActualCostD = 90;
    public final static String FLD_BLActualCostD = "BLActualCostD";
    public static final int ID_BL1ActualCostP = 92;
    public final static String FLD_BL1ActualCostP = "BL1ActualCostP";
    public static final int ID_BL1ActualCostD = 93;
    public final static String FLD_BL1ActualCostD = "BL1ActualCostD";
    public static final int ID_ActualExpenseCostP = 109;
    public final static String FLD_ActualExpenseCostP = "ActualExpenseCostP";
    public static final int ID_ActualExpenseCostD = 110;
    public final static String FLD_ActualExpenseCostD = "ActualExpenseCostD";
    public static final int ID_ActualLaborCostP = 112;
    public final static String FLD_ActualLaborCostP = "ActualLaborCostP";
    public static final int ID_ActualLaborCostD = 113;
    public final static String FLD_ActualLaborCostD = "ActualLaborCostD";
    public static final int ID_ActualMaterialCostP = 115;
    public final static String FLD_ActualMaterialCostP = "ActualMaterialCostP";
    public static final int ID_ActualMaterialCostD = 116;
    public final static String FLD_ActualMaterialCostD = "ActualMaterialCostD";
    public static final int ID_ActualNonLaborCostP = 118;
    public final static String FLD_ActualNonLaborCostP = "ActualNonLaborCostP";
    public static final int ID_ActualNonLaborCostD = 119;
    public final static String FLD_ActualNonLaborCostD = "ActualNonLaborCostD";
    public static final int ID_ActualThisPeriodExpenseCostP = 121;
    public final static String FLD_ActualThisPeriodExpenseCostP = "ActualThisPeriodExpenseCostP";
    public static final int ID_ActualThisPeriodExpenseCostD = 122;
    public final static String FLD_ActualThisPeriodExpenseCostD = "ActualThisPeriodExpenseCostD";
    public static final int ID_ActualThisPeriodLaborCostP = 124;
    public final static String FLD_ActualThisPeriodLaborCostP = "ActualThisPeriodLaborCostP";
    public static final int ID_ActualThisPeriodLaborCostD = 125;
    public final static String FLD_ActualThisPeriodLaborCostD = "ActualThisPeriodLaborCostD";
    public static final int ID_ActualThisPeriodMaterialCostP = 127;
    public final static String FLD_ActualThisPeriodMaterialCostP = "ActualThisPeriodMaterialCostP";
    public static final int ID_ActualThisPeriodMaterialCostD = 128;
    public final static String FLD_ActualThisPeriodMaterialCostD = "ActualThisPeriodMaterialCostD";
    public static final int ID_ActualThisPeriodNonLaborCostP = 130;
    public final static String FLD_ActualThisPeriodNonLaborCostP = "ActualThisPeriodNonLaborCostP";
    public static final int ID_ActualThisPeriodNonLaborCostD = 131;
    public final static String FLD_ActualThisPeriodNonLaborCostD = "ActualThisPeriodNonLaborCostD";
    public static final int ID_ActualCostP = 133;
    public final static String FLD_ActualCostP = "ActualCostP";
    public static final int ID_ActualCostD = 134;
    public final static String FLD_ActualCostD = "ActualCostD";
    public static final int ID_PlannedExpenseCostP = 136;
    public final static String FLD_PlannedExpenseCostP = "PlannedExpenseCostP";
    public static final int ID_PlannedExpenseCostD = 137;
    public final static String FLD_PlannedExpenseCostD = "PlannedExpenseCostD";
    public static final int ID_PlannedLaborCostD = 139;
    public final static String FLD_PlannedLaborCostD = "PlannedLaborCostD";
    public static final int ID_PlannedLaborCostP = 140;
    public final static String FLD_PlannedLaborCostP = "PlannedLaborCostP";
    public static final int ID_PlannedMaterialCostP = 142;
    public final static String FLD_PlannedMaterialCostP = "PlannedMaterialCostP";
    public static final int ID_PlannedMaterialCostD = 143;
    public final static String FLD_PlannedMaterialCostD = "PlannedMaterialCostD";
    public static final int ID_PlannedNonLaborCostP = 145;
    public final static String FLD_PlannedNonLaborCostP = "PlannedNonLaborCostP";
    public static final int ID_PlannedNonLaborCostD = 146;
    public final static String FLD_PlannedNonLaborCostD = "PlannedNonLaborCostD";
    public static final int ID_PlannedCostP = 148;
    public final static String FLD_PlannedCostP = "PlannedCostP";
    public static final int ID_PlannedCostD = 149;
    public final static String FLD_PlannedCostD = "PlannedCostD";
    public static final int ID_RemainingLateExpenseCostP = 151;
    public final static String FLD_RemainingLateExpenseCostP = "RemainingLateExpenseCostP";
    public static final int ID_RemainingLateExpenseCostD = 152;
    public final static String FLD_RemainingLateExpenseCostD = "RemainingLateExpenseCostD";
    public static final int ID_RemainingLateLaborCostP = 154;
    public final static String FLD_RemainingLateLaborCostP = "RemainingLateLaborCostP";
    public static final int ID_RemainingLateLaborCostD = 155;
    public final static String FLD_RemainingLateLaborCostD = "RemainingLateLaborCostD";
    public static final int ID_RemainingLateMaterialCostP = 157;
    public final static String FLD_RemainingLateMaterialCostP = "RemainingLateMaterialCostP";
    public static final int ID_RemainingLateMaterialCostD = 158;
    public final static String FLD_RemainingLateMaterialCostD = "RemainingLateMaterialCostD";
    public static final int ID_RemainingLateNonLaborCostP = 160;
    public final static String FLD_RemainingLateNonLaborCostP = "RemainingLateNonLaborCostP";
    public static final int ID_RemainingLateNonLaborCostD = 161;
    public final static String FLD_RemainingLateNonLaborCostD = "RemainingLateNonLaborCostD";
    public static final int ID_RemainingLateCostP = 163;
    public final static String FLD_RemainingLateCostP = "RemainingLateCostP";
    public static final int ID_RemainingLateCostD = 164;
    public final static String FLD_RemainingLateCostD = "RemainingLateCostD";
    public static final int ID_RemainingExpenseCostP = 166;
    public final static String FLD_RemainingExpenseCostP = "RemainingExpenseCostP";
    public static final int ID_RemainingExpenseCostD = 167;
    public final static String FLD_RemainingExpenseCostD = "RemainingExpenseCostD";
    public static final int ID_RemainingLaborCostP = 169;
    public final static String FLD_RemainingLaborCostP = "RemainingLaborCostP";
    public static final int ID_RemainingLaborCostD = 170;
    public final static String FLD_RemainingLaborCostD = "RemainingLaborCostD";
    public static final int ID_RemainingMaterialCostP = 172;
    public final static String FLD_RemainingMaterialCostP = "RemainingMaterialCostP";
    public static final int ID_RemainingMaterialCostD = 173;
    public final static String FLD_RemainingMaterialCostD = "RemainingMaterialCostD";
    public static final int ID_RemainingNonLaborCostP = 175;
    public final static String FLD_RemainingNonLaborCostP = "RemainingNonLaborCostP";
    public static final int ID_RemainingNonLaborCostD = 176;
    public final static String FLD_RemainingNonLaborCostD = "RemainingNonLaborCostD";
    public static final int ID_RemainingCostP = 178;
    public final static String FLD_RemainingCostP = "RemainingCostP";
    public static final int ID_RemainingCostD = 179;
    public final static String FLD_RemainingCostD = "RemainingCostD";
    public static final int ID_BLActualExpenseCostP = 181;
    public final static String FLD_BLActualExpenseCostP = "BLActualExpenseCostP";
    public static final int ID_BLActualExpenseCostD = 182;
    public final static String FLD_BLActualExpenseCostD = "BLActualExpenseCostD";
    public static final int ID_BL1ActualExpenseCostP = 184;
    public final static String FLD_BL1ActualExpenseCostP = "BL1ActualExpenseCostP";
    public static final int ID_BL1ActualExpenseCostD = 185;
    public final static String FLD_BL1ActualExpenseCostD = "BL1ActualExpenseCostD";
    public static final int ID_AtCompletionLaborCostP = 204;
    public final static String FLD_AtCompletionLaborCostP = "AtCompletionLaborCostP";
    public static final int ID_AtCompletionLaborCostD = 205;
    public final static String FLD_AtCompletionLaborCostD = "AtCompletionLaborCostD";
    public static final int ID_AtCompletionNonLaborCostP = 207;
    public final static String FLD_AtCompletionNonLaborCostP = "AtCompletionNonLaborCostP";
    public static final int ID_AtCompletionNonLaborCostD = 208;
    public final static String FLD_AtCompletionNonLaborCostD = "AtCompletionNonLaborCostD";
    public static final int ID_AtCompletionMaterialCostP = 210;
    public final static String FLD_AtCompletionMaterialCostP = "AtCompletionMaterialCostP";
    public static final int ID_AtCompletionMaterialCostD = 211;
    public final static String FLD_AtCompletionMaterialCostD = "AtCompletionMaterialCostD";
    public static final int ID_AtCompletionCostP = 213;
    public final static String FLD_AtCompletionCostP = "AtCompletionCostP";
    public static final int ID_AtCompletionCostD = 214;
    public final static String FLD_AtCompletionCostD = "AtCompletionCostD";
    public static final int ID_AtCompletionExpenseCostP = 216;
    public final static String FLD_AtCompletionExpenseCostP = "AtCompletionExpenseCostP";
    public static final int ID_AtCompletionExpenseCostD = 217;
    public final static String FLD_AtCompletionExpenseCostD = "AtCompletionExpenseCostD";
    public static final int ID_BLCurrencyId = 279;
    public final static String FLD_BLCurrencyId = "BLCurrencyId";
    public static final int ID_BL1CurrencyId = 280;
    public final static String FLD_BL1CurrencyId = "BL1CurrencyId";
    public static final int ID_BLProjectCurrencyId = 281;
    public final static String FLD_BLProjectCurrencyId = "BLProjectCurrencyId";
    public static final int ID_BL1ProjectCurrencyId = 282;
    public final static String FLD_BL1ProjectCurrencyId = "BL1ProjectCurrencyId";
    public static final int ID_BLPlannedExpenseCostP = 308;
    public final static String FLD_BLPlannedExpenseCostP = "BLPlannedExpenseCostP";
    public static final int ID_BLPlannedExpenseCostD = 309;
    public final static String FLD_BLPlannedExpenseCostD = "BLPlannedExpenseCostD";
    public static final int ID_BLPlannedLaborCostD = 311;
    public final static String FLD_BLPlannedLaborCostD = "BLPlannedLaborCostD";
    public static final int ID_BLPlannedLaborCostP = 312;
    public final static String FLD_BLPlannedLaborCostP = "BLPlannedLaborCostP";
    public static final int ID_BLPlannedNonLaborCostP = 314;
    public final static String FLD_BLPlannedNonLaborCostP = "BLPlannedNonLaborCostP";
    public static final int ID_BLPlannedNonLaborCostD = 315;
    public final static String FLD_BLPlannedNonLaborCostD = "BLPlannedNonLaborCostD";
    public static final int ID_BLPlannedMaterialCostD = 317;
    public final static String FLD_BLPlannedMaterialCostD = "BLPlannedMaterialCostD";
    public static final int ID_BLPlannedMaterialCostP = 318;
    public final static String FLD_BLPlannedMaterialCostP = "BLPlannedMaterialCostP";
    public static final int ID_BLPlannedCostD = 320;
    public final static String FLD_BLPlannedCostD = "BLPlannedCostD";
    public static final int ID_BLPlannedCostP = 321;
    public final static String FLD_BLPlannedCostP = "BLPlannedCostP";
    public static final int ID_VarExpenseCostP = 326;
    public final static String FLD_VarExpenseCostP = "VarExpenseCostP";
    public static final int ID_VarExpenseCostD = 327;
    public final static String FLD_VarExpenseCostD = "VarExpenseCostD";
    public static final int ID_VarLaborCostD = 329;
    public final static String FLD_VarLaborCostD = "VarLaborCostD";
    public static final int ID_VarLaborCostP = 330;
    public final static String FLD_VarLaborCostP = "VarLaborCostP";
    public static final int ID_VarNonLaborCostD = 332;
    public final static String FLD_VarNonLaborCostD = "VarNonLaborCostD";
    public static final int ID_VarNonLaborCostP = 333;
    public final static String FLD_VarNonLaborCostP = "VarNonLaborCostP";
    public static final int ID_VarMaterialCostD = 335;
    public final static String FLD_VarMaterialCostD = "VarMaterialCostD";
    public static final int ID_VarMaterialCostP = 336;
    public final static String FLD_VarMaterialCostP = "VarMaterialCostP";
    public static final int ID_VarCostD = 338;
    public final static String FLD_VarCostD = "VarCostD";
    public static final int ID_VarCostP = 339;
    public final static String FLD_VarCostP = "VarCostP";
    public static final int ID_PlannedValueCostP = 352;
    public final static String FLD_PlannedValueCostP = "PlannedValueCostP";
    public static final int ID_PlannedValueCostD = 353;
    public final static String FLD_PlannedValueCostD = "PlannedValueCostD";
    public static final int ID_AccountingVarianceP = 356;
    public final static String FLD_AccountingVarianceP = "AccountingVarianceP";
    public static final int ID_AccountingVarianceD = 357;
    public final static String FLD_AccountingVarianceD = "AccountingVarianceD";
    public static final int ID_BudgetAtCompletionP = 361;
    public final static String FLD_BudgetAtCompletionP = "BudgetAtCompletionP";
    public static final int ID_BudgetAtCompletionD = 362;
    public final static String FLD_BudgetAtCompletionD = "BudgetAtCompletionD";
    public static final int ID_CostPercentCompleteP = 365;
    public final static String FLD_CostPercentCompleteP = "CostPercentCompleteP";
    public static final int ID_CostPercentCompleteD = 366;
    public final static String FLD_CostPercentCompleteD = "CostPercentCompleteD";
    public static final int ID_LaborCostPercentCompleteP = 370;
    public final static String FLD_LaborCostPercentCompleteP = "LaborCostPercentCompleteP";
    public static final int ID_LaborCostPercentCompleteD = 371;
    public final static String FLD_LaborCostPercentCompleteD = "LaborCostPercentCompleteD";
    public static final int ID_NonLaborCostPercentCompleteP = 373;
    public final static String FLD_NonLaborCostPercentCompleteP = "NonLaborCostPercentCompleteP";
    public static final int ID_NonLaborCostPercentCompleteD = 374;
    public final static String FLD_NonLaborCostPercentCompleteD = "NonLaborCostPercentCompleteD";
    public static final int ID_MaterialCostPercentCompleteP = 376;
    public final static String FLD_MaterialCostPercentCompleteP = "MaterialCostPercentCompleteP";
    public static final int ID_MaterialCostPercentCompleteD = 377;
    public final static String FLD_MaterialCostPercentCompleteD = "MaterialCostPercentCompleteD";
    public static final int ID_ExpenseCostPercentCompleteP = 379;
    public final static String FLD_ExpenseCostPercentCompleteP = "ExpenseCostPercentCompleteP";
    public static final int ID_ExpenseCostPercentCompleteD = 380;
    public final static String FLD_ExpenseCostPercentCompleteD = "ExpenseCostPercentCompleteD";
    public static final int ID_CostPerformanceIndexP = 382;
    public final static String FLD_CostPerformanceIndexP = "CostPerformanceIndexP";
    public static final int ID_CostPerformanceIndexD = 383;
    public final static String FLD_CostPerformanceIndexD = "CostPerformanceIndexD";
    public static final int ID_CostVarianceP = 386;
    public final static String FLD_CostVarianceP = "CostVarianceP";
    public static final int ID_CostVarianceD = 387;
    public final static String FLD_CostVarianceD = "CostVarianceD";
    public static final int ID_CostVarianceIndexP = 390;
    public final static String FLD_CostVarianceIndexP = "CostVarianceIndexP";
    public static final int ID_CostVarianceIndexD = 391;
    public final static String FLD_CostVarianceIndexD = "CostVarianceIndexD";
    public static final int ID_CostPercentOfPlannedP = 394;
    public final static String FLD_CostPercentOfPlannedP = "CostPercentOfPlannedP";
    public static final int ID_CostPercentOfPlannedD = 395;
    public final static String FLD_CostPercentOfPlannedD = "CostPercentOfPlannedD";
    public static final int ID_EarnedValueCostP = 398;
    public final static String FLD_EarnedValueCostP = "EarnedValueCostP";
    public static final int ID_EarnedValueCostD = 399;
    public final static String FLD_EarnedValueCostD = "EarnedValueCostD";
    public static final int ID_EarnedValueStartOfActivityExpenseCostP = 401;
    public final static String FLD_EarnedValueStartOfActivityExpenseCostP = "EarnedValueStartOfActivityExpenseCostP";
    public static final int ID_EarnedValueStartOfActivityExpenseCostD = 402;
    public final static String FLD_EarnedValueStartOfActivityExpenseCostD = "EarnedValueStartOfActivityExpenseCostD";
    public static final int ID_EarnedValueEndOfActivityExpenseCostP = 404;
    public final static String FLD_EarnedValueEndOfActivityExpenseCostP = "EarnedValueEndOfActivityExpenseCostP";
    public static final int ID_EarnedValueEndOfActivityExpenseCostD = 405;
    public final static String FLD_EarnedValueEndOfActivityExpenseCostD = "EarnedValueEndOfActivityExpenseCostD";
    public static final int ID_EarnedValueUniformOverActivityExpenseCostP = 407;
    public final static String FLD_EarnedValueUniformOverActivityExpenseCostP = "EarnedValueUniformOverActivityExpenseCostP";
    public static final int ID_EarnedValueUniformOverActivityExpenseCostD = 408;
    public final static String FLD_EarnedValueUniformOverActivityExpenseCostD = "EarnedValueUniformOverActivityExpenseCostD";
    public static final int ID_EarnedValueLinearSpreadCostP = 410;
    public final static String FLD_EarnedValueLinearSpreadCostP = "EarnedValueLinearSpreadCostP";
    public static final int ID_EarnedValueLinearSpreadCostD = 411;
    public final static String FLD_EarnedValueLinearSpreadCostD = "EarnedValueLinearSpreadCostD";
    public static final int ID_EstimateAtCompletionCostP = 414;
    public final static String FLD_EstimateAtCompletionCostP = "EstimateAtCompletionCostP";
    public static final int ID_EstimateAtCompletionCostD = 415;
    public final static String FLD_EstimateAtCompletionCostD = "EstimateAtCompletionCostD";
    public static final int ID_EstimateToCompleteP = 418;
    public final static String FLD_EstimateToCompleteP = "EstimateToCompleteP";
    public static final int ID_EstimateToCompleteD = 419;
    public final static String FLD_EstimateToCompleteD = "EstimateToCompleteD";
    public static final int ID_ScheduleVarianceP = 423;
    public final static String FLD_ScheduleVarianceP = "ScheduleVarianceP";
    public static final int ID_ScheduleVarianceD = 424;
    public final static String FLD_ScheduleVarianceD = "ScheduleVarianceD";
    public static final int ID_ScheduleVarianceIndexP = 427;
    public final static String FLD_ScheduleVarianceIndexP = "ScheduleVarianceIndexP";
    public static final int ID_ScheduleVarianceIndexD = 428;
    public final static String FLD_ScheduleVarianceIndexD = "ScheduleVarianceIndexD";
    public static final int ID_ScheduleVarIndexLaborUnits = 429;
    public final static String FLD_ScheduleVarIndexLaborUnits = "ScheduleVarIndexLaborUnits";
    public static final int ID_SchedulePerformanceIndexP = 431;
    public final static String FLD_SchedulePerformanceIndexP = "SchedulePerformanceIndexP";
    public static final int ID_SchedulePerformanceIndexD = 432;
    public final static String FLD_SchedulePerformanceIndexD = "SchedulePerformanceIndexD";
    public static final int ID_SchedulePerfIndexLaborUnits = 433;
    public final static String FLD_SchedulePerfIndexLaborUnits = "SchedulePerfIndexLaborUnits";
    public static final int ID_ToCompletePerformanceIndexP = 435;
    public final static String FLD_ToCompletePerformanceIndexP = "ToCompletePerformanceIndexP";
    public static final int ID_ToCompletePerformanceIndexD = 436;
    public final static String FLD_ToCompletePerformanceIndexD = "ToCompletePerformanceIndexD";
    public static final int ID_VarianceAtCompletionP = 438;
    public final static String FLD_VarianceAtCompletionP = "VarianceAtCompletionP";
    public static final int ID_VarianceAtCompletionD = 439;
    public final static String FLD_VarianceAtCompletionD = "VarianceAtCompletionD";
    public static final int ID_ActivityCostId = 449;
    public final static String FLD_ActivityCostId = "ActivityCostId";
    public static final int ID_HasSteps = 460;
    public final static String FLD_HasSteps = "HasSteps";
    public static final int ID_ThisPeriodEarnedValueCostP = 468;
    public final static String FLD_ThisPeriodEarnedValueCostP = "ThisPeriodEarnedValueCostP";
    public static final int ID_ThisPeriodEarnedValueCostD = 469;
    public final static String FLD_ThisPeriodEarnedValueCostD = "ThisPeriodEarnedValueCostD";
    public static final int ID_ThisPeriodPlannedValueCostP = 472;
    public final static String FLD_ThisPeriodPlannedValueCostP = "ThisPeriodPlannedValueCostP";
    public static final int ID_ThisPeriodPlannedValueCostD = 473;
    public final static String FLD_ThisPeriodPlannedValueCostD = "ThisPeriodPlannedValueCostD";
    public static final int ID_TotalPastPeriodLaborCostP = 479;
    public final static String FLD_TotalPastPeriodLaborCostP = "TotalPastPeriodLaborCostP";
    public static final int ID_TotalPastPeriodLaborCostD = 480;
    public final static String FLD_TotalPastPeriodLaborCostD = "TotalPastPeriodLaborCostD";
    public static final int ID_TotalPastPeriodNonLaborCostP = 482;
    public final static String FLD_TotalPastPeriodNonLaborCostP = "TotalPastPeriodNonLaborCostP";
    public static final int ID_TotalPastPeriodNonLaborCostD = 483;
    public final static String FLD_TotalPastPeriodNonLaborCostD = "TotalPastPeriodNonLaborCostD";
    public static final int ID_TotalPastPeriodMaterialCostP = 485;
    public final static String FLD_TotalPastPeriodMaterialCostP = "TotalPastPeriodMaterialCostP";
    public static final int ID_TotalPastPeriodMaterialCostD = 486;
    public final static String FLD_TotalPastPeriodMaterialCostD = "TotalPastPeriodMaterialCostD";
    public static final int ID_TotalPastPeriodExpenseCostP = 488;
    public final static String FLD_TotalPastPeriodExpenseCostP = "TotalPastPeriodExpenseCostP";
    public static final int ID_TotalPastPeriodExpenseCostD = 489;
    public final static String FLD_TotalPastPeriodExpenseCostD = "TotalPastPeriodExpenseCostD";
    public static final int ID_TotalPastPeriodPlannedValueCostP = 492;
    public final static String FLD_TotalPastPeriodPlannedValueCostP = "TotalPastPeriodPlannedValueCostP";
    public static final int ID_TotalPastPeriodPlannedValueCostD = 493;
    public final static String FLD_TotalPastPeriodPlannedValueCostD = "TotalPastPeriodPlannedValueCostD";
    public static final int ID_TotalPastPeriodEarnedValueCostBCWPP = 496;
    public final static String FLD_TotalPastPeriodEarnedValueCostBCWPP = "TotalPastPeriodEarnedValueCostBCWPP";
    public static final int ID_TotalPastPeriodEarnedValueCostBCWPD = 497;
    public final static String FLD_TotalPastPeriodEarnedValueCostBCWPD = "TotalPastPeriodEarnedValueCostBCWPD";
    public static final int ID_ActvUncId = 499;
    public final static String FLD_ActvUncId = "ActvUncId";
    public static final int ID_ActvUncMinDrtn = 500;
    public final static String FLD_ActvUncMinDrtn = "ActvUncMinDrtn";
    public static final int ID_ActvUncMostDrtn = 501;
    public final static String FLD_ActvUncMostDrtn = "ActvUncMostDrtn";
    public static final int ID_ActvUncMaxDrtn = 502;
    public final static String FLD_ActvUncMaxDrtn = "ActvUncMaxDrtn";
    public static final int ID_DistributionShape = 503;
    public final static String FLD_DistributionShape = "DistributionShape";
    public static final int ID_ActvUncOptDatePerctile = 504;
    public final static String FLD_ActvUncOptDatePerctile = "ActvUncOptDatePerctile";
    public static final int ID_ActvUncOptStartDate = 505;
    public final static String FLD_ActvUncOptStartDate = "ActvUncOptStartDate";
    public static final int ID_ActvUncOptFinishDate = 506;
    public final static String FLD_ActvUncOptFinishDate = "ActvUncOptFinishDate";
    public static final int ID_ActvUncPessDatePerctile = 507;
    public final static String FLD_ActvUncPessDatePerctile = "ActvUncPessDatePerctile";
    public static final int ID_ActvUncPessStartDate = 508;
    public final static String FLD_ActvUncPessStartDate = "ActvUncPessStartDate";
    public static final int ID_ActvUncPessFinishDate = 509;
    public final static String FLD_ActvUncPessFinishDate = "ActvUncPessFinishDate";
    public static final int ID_ActvUncOptCostPercentile = 510;
    public final static String FLD_ActvUncOptCostPercentile = "ActvUncOptCostPercentile";
    public static final int ID_ActvUncOptCost = 511;
    public final static String FLD_ActvUncOptCost = "ActvUncOptCost";
    public static final int ID_ActvUncPessCostPercentile = 512;
    public final static String FLD_ActvUncPessCostPercentile = "ActvUncPessCostPercentile";
    public static final int ID_ActvUncPessCost = 513;
    public final static String FLD_ActvUncPessCost = "ActvUncPessCost";
    public static final int ID_ActvUncCritIndex = 514;
    public final static String FLD_ActvUncCritIndex = "ActvUncCritIndex";
    public static final int ID_LocationId = 515;
    public final static String FLD_LocationId = "LocationId";
    public static final int ID_LocationName = 516;
    public final static String FLD_LocationName = "LocationName";
    public static final int ID_Var1ExpenseCostP = 525;
    public final static String FLD_Var1ExpenseCostP = "Var1ExpenseCostP";
    public static final int ID_Var1ExpenseCostD = 526;
    public final static String FLD_Var1ExpenseCostD = "Var1ExpenseCostD";
    public static final int ID_Var1LaborCostP = 528;
    public final static String FLD_Var1LaborCostP = "Var1LaborCostP";
    public static final int ID_Var1LaborCostD = 529;
    public final static String FLD_Var1LaborCostD = "Var1LaborCostD";
    public static final int ID_Var1NonLaborCostP = 531;
    public final static String FLD_Var1NonLaborCostP = "Var1NonLaborCostP";
    public static final int ID_Var1NonLaborCostD = 532;
    public final static String FLD_Var1NonLaborCostD = "Var1NonLaborCostD";
    public static final int ID_Var1MaterialCostP = 534;
    public final static String FLD_Var1MaterialCostP = "Var1MaterialCostP";
    public static final int ID_Var1MaterialCostD = 535;
    public final static String FLD_Var1MaterialCostD = "Var1MaterialCostD";
    public static final int ID_Var1CostP = 537;
    public final static String FLD_Var1CostP = "Var1CostP";
    public static final int ID_Var1CostD = 538;
    public final static String FLD_Var1CostD = "Var1CostD";
    public static final int ID_BL1PlannedExpenseCostP = 545;
    public final static String FLD_BL1PlannedExpenseCostP = "BL1PlannedExpenseCostP";
    public static final int ID_BL1PlannedExpenseCostD = 546;
    public final static String FLD_BL1PlannedExpenseCostD = "BL1PlannedExpenseCostD";
    public static final int ID_BL1PlannedLaborCostP = 548;
    public final static String FLD_BL1PlannedLaborCostP = "BL1PlannedLaborCostP";
    public static final int ID_BL1PlannedLaborCostD = 549;
    public final static String FLD_BL1PlannedLaborCostD = "BL1PlannedLaborCostD";
    public static final int ID_BL1PlannedNonLaborCostP = 551;
    public final static String FLD_BL1PlannedNonLaborCostP = "BL1PlannedNonLaborCostP";
    public static final int ID_BL1PlannedNonLaborCostD = 552;
    public final static String FLD_BL1PlannedNonLaborCostD = "BL1PlannedNonLaborCostD";
    public static final int ID_BL1PlannedMaterialCostP = 554;
    public final static String FLD_BL1PlannedMaterialCostP = "BL1PlannedMaterialCostP";
    public static final int ID_BL1PlannedMaterialCostD = 555;
    public final static String FLD_BL1PlannedMaterialCostD = "BL1PlannedMaterialCostD";
    public static final int ID_BL1PlannedCostP = 557;
    public final static String FLD_BL1PlannedCostP = "BL1PlannedCostP";
    public static final int ID_BL1PlannedCostD = 558;
    public final static String FLD_BL1PlannedCostD = "BL1PlannedCostD";
    public static final int ID_ProjectDefaults = 568;
    public final static String FLD_ProjectDefaults = "ProjectDefaults";
    public static final int ID_OwnerName = 573;
    public final static String FLD_OwnerName = "OwnerName";
    public static final int ID_OwnerId = 574;
    public final static String FLD_OwnerId = "OwnerId";
    public static final int ID_PortfolioId = 577;
    public final static String FLD_PortfolioId = "PortfolioId";
    public static final int ID_IsStarred = 579;
    public final static String FLD_IsStarred = "IsStarred";
    public static final int ID_CBSCodeId = 580;
    public final static String FLD_CBSCodeId = "CBSCodeId";
    public static final int ID_CBSCode = 581;
    public final static String FLD_CBSCode = "CBSCode";
    public static final int ID_HasPastPeriodActuals = 582;
    public final static String FLD_HasPastPeriodActuals = "HasPastPeriodActuals";
    public static final int ID_ActivityOwnerUserId = 587;
    public static final int ID_FinancialPeriodTmplId = 588;
    public static final int ID_MaximumDuration = 589;
    public static final int ID_MinimumDuration = 590;
    public static final int ID_MostLikelyDuration = 591;
    public static final int ID_PerformancePercentCompleteByLaborUnits = 592;
    public static final int ID_PostRespCriticalityIndex = 593;
    public static final int ID_PreRespCriticalityIndex = 594;
    public static final int ID_ProjectFlag = 595;
    public static final int ID_ProjectProjectFlag = 596;
    public static final int ID_ScopePercentComplete = 597;
    public static final int ID_TaskStatusCompletion = 598;
    public static final int ID_TaskStatusDates = 599;
    public static final int ID_TaskStatusIndicator = 600;
    public static final int ID_WorkPackageId = 601;
    public static final int ID_WorkPackageName = 602;
    public static final int ID_CBSId = 603;
    /* Names the client Activity reads that this definition has no field for. */
    public final static String FLD_ActivityOwnerUserId = "ActivityOwnerUserId";
    public final static String FLD_BL2ActivityCompletedCount = "BL2ActivityCompletedCount";
    public final static String FLD_BL2ActivityInProgressCount = "BL2ActivityInProgressCount";
    public final static String FLD_BL2ActivityNotStartedCount = "BL2ActivityNotStartedCount";
    public final static String FLD_BL2Duration = "BL2Duration";
    public final static String FLD_BL2FinishDate = "BL2FinishDate";
    public final static String FLD_BL2PlannedCost = "BL2PlannedCost";
    public final static String FLD_BL2PlannedDuration = "BL2PlannedDuration";
    public final static String FLD_BL2PlannedExpenseCost = "BL2PlannedExpenseCost";
    public final static String FLD_BL2PlannedLaborCost = "BL2PlannedLaborCost";
    public final static String FLD_BL2PlannedLaborUnits = "BL2PlannedLaborUnits";
    public final static String FLD_BL2PlannedMaterialCost = "BL2PlannedMaterialCost";
    public final static String FLD_BL2PlannedNonLaborCost = "BL2PlannedNonLaborCost";
    public final static String FLD_BL2PlannedNonLaborUnits = "BL2PlannedNonLaborUnits";
    public final static String FLD_BL2StartDate = "BL2StartDate";
    public final static String FLD_BL3ActivityCompletedCount = "BL3ActivityCompletedCount";
    public final static String FLD_BL3ActivityInProgressCount = "BL3ActivityInProgressCount";
    public final static String FLD_BL3ActivityNotStartedCount = "BL3ActivityNotStartedCount";
    public final static String FLD_BL3Duration = "BL3Duration";
    public final static String FLD_BL3FinishDate = "BL3FinishDate";
    public final static String FLD_BL3PlannedCost = "BL3PlannedCost";
    public final static String FLD_BL3PlannedDuration = "BL3PlannedDuration";
    public final static String FLD_BL3PlannedExpenseCost = "BL3PlannedExpenseCost";
    public final static String FLD_BL3PlannedLaborCost = "BL3PlannedLaborCost";
    public final static String FLD_BL3PlannedLaborUnits = "BL3PlannedLaborUnits";
    public final static String FLD_BL3PlannedMaterialCost = "BL3PlannedMaterialCost";
    public final static String FLD_BL3PlannedNonLaborCost = "BL3PlannedNonLaborCost";
    public final static String FLD_BL3PlannedNonLaborUnits = "BL3PlannedNonLaborUnits";
    public final static String FLD_BL3StartDate = "BL3StartDate";
    public final static String FLD_CBSId = "CBSId";
    public final static String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
    public final static String FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
    public final static String FLD_MaximumDuration = "MaximumDuration";
    public final static String FLD_MinimumDuration = "MinimumDuration";
    public final static String FLD_MostLikelyDuration = "MostLikelyDuration";
    public final static String FLD_PerformancePercentCompleteByLaborUnits = "PerformancePercentCompleteByLaborUnits";
    public final static String FLD_PostRespCriticalityIndex = "PostRespCriticalityIndex";
    public final static String FLD_PostRespPessimisticFinish = "PostRespPessimisticFinish";
    public final static String FLD_PostRespPessimisticStart = "PostRespPessimisticStart";
    public final static String FLD_PreRespCriticalityIndex = "PreRespCriticalityIndex";
    public final static String FLD_PreRespPessimisticFinish = "PreRespPessimisticFinish";
    public final static String FLD_PreRespPessimisticStart = "PreRespPessimisticStart";
    public final static String FLD_ProjectFlag = "ProjectFlag";
    public final static String FLD_ProjectNameSepChar = "ProjectNameSepChar";
    public final static String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    public final static String FLD_TaskStatusCompletion = "TaskStatusCompletion";
    public final static String FLD_TaskStatusDates = "TaskStatusDates";
    public final static String FLD_TaskStatusIndicator = "TaskStatusIndicator";
    public final static String FLD_Var2Cost = "Var2Cost";
    public final static String FLD_Var2Duration = "Var2Duration";
    public final static String FLD_Var2ExpenseCost = "Var2ExpenseCost";
    public final static String FLD_Var2FinishDate = "Var2FinishDate";
    public final static String FLD_Var2LaborCost = "Var2LaborCost";
    public final static String FLD_Var2LaborUnits = "Var2LaborUnits";
    public final static String FLD_Var2MaterialCost = "Var2MaterialCost";
    public final static String FLD_Var2NonLaborCost = "Var2NonLaborCost";
    public final static String FLD_Var2NonLaborUnits = "Var2NonLaborUnits";
    public final static String FLD_Var2StartDate = "Var2StartDate";
    public final static String FLD_Var3Cost = "Var3Cost";
    public final static String FLD_Var3Duration = "Var3Duration";
    public final static String FLD_Var3ExpenseCost = "Var3ExpenseCost";
    public final static String FLD_Var3FinishDate = "Var3FinishDate";
    public final static String FLD_Var3LaborCost = "Var3LaborCost";
    public final static String FLD_Var3LaborUnits = "Var3LaborUnits";
    public final static String FLD_Var3MaterialCost = "Var3MaterialCost";
    public final static String FLD_Var3NonLaborCost = "Var3NonLaborCost";
    public final static String FLD_Var3NonLaborUnits = "Var3NonLaborUnits";
    public final static String FLD_Var3StartDate = "Var3StartDate";
    public final static String FLD_WbsNamePath = "WbsNamePath";
    public final static String FLD_WbsPath = "WbsPath";
    public static final int ID_ActivityId = 0;
    /**
     * Each ID_ constant is followed by the FLD_ constant holding the name for the same field. Keep
     * the pairs adjacent and matched, because code that maps an ID to a name relies on them
     * referring to the same field.
     */
    public final static String FLD_ActivityId = "ActivityId";
    /**
     * IDs run contiguously from 0 to 603 with no gaps or duplicates; 0 to 582 are the numbering the
     * server Activity and ActivityCEDispatch use. Any table sized or indexed by these IDs has to
     * cover 0 through 603.
     */
    public static final int ID_WbsId = 1;
    public final static String FLD_WbsId = "WbsId";
    /**
     * ID_ values are int compile-time constants, so javac copies them into every class that uses
     * them. Renumbering or inserting one in the middle means recompiling all users, otherwise
     * stale numbers stay in old class files.
     */
    public static final int ID_WbsName = 2;
    public final static String FLD_WbsName = "WbsName";
    public static final int ID_WbsShortName = 3;
    public final static String FLD_WbsShortName = "WbsShortName";
    /**
     * New fields are safest appended after the current last ID, 603. Inserting here would shift
     * every later ID by one.
     */
    public static final int ID_ProjectId = 4;
    public final static String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectIdName = 5;
    public final static String FLD_ProjectIdName = "ProjectIdName";
    public static final int ID_ProjectName = 6;
    public final static String FLD_ProjectName = "ProjectName";
    public static final int ID_ProjectStatusCode = 7;
    public final static String FLD_ProjectStatusCode = "ProjectStatusCode";
    public static final int ID_WbsPhase = 8;
    public final static String FLD_WbsPhase = "WbsPhase";
    public static final int ID_CostAccountIDNamesList = 9;
    public final static String FLD_CostAccountIDNamesList = "CostAccountIDNamesList";
    public static final int ID_CostAccountNamesList = 10;
    public final static String FLD_CostAccountNamesList = "CostAccountNamesList";
    public static final int ID_ObsId = 11;
    public final static String FLD_ObsId = "ObsId";
    public static final int ID_ResponsibleManager = 12;
    public final static String FLD_ResponsibleManager = "ResponsibleManager";
    public static final int ID_ProjectSummaryBLProjectId = 13;
    public final static String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
    public static final int ID_ProjectWbsId = 578;
    public final static String FLD_ProjectWbsId = "ProjectWbsId";
    public static final int ID_CalendarId = 14;
    public final static String FLD_CalendarId = "CalendarId";
    public static final int ID_ProjectCalendarId = 36;
    public final static String FLD_ProjectCalendarId = "ProjectCalendarId";
    public static final int ID_CalendarName = 15;
    public final static String FLD_CalendarName = "CalendarName";
    public static final int ID_PrimaryResourceId = 16;
    public final static String FLD_PrimaryResourceId = "PrimaryResourceId";
    public static final int ID_PrimaryResourceName = 17;
    public final static String FLD_PrimaryResourceName = "PrimaryResourceName";
    public static final int ID_PrimaryResourceShortName = 18;
    public final static String FLD_PrimaryResourceShortName = "PrimaryResourceShortName";
    public static final int ID_PrimaryResourceUserId = 19;
    public final static String FLD_PrimaryResourceUserId = "PrimaryResourceUserId";
    /**
     * FLD_ names are blank finals, unlike the IDs. Their values come from class initialization and
     * cannot be used in switch case labels or annotation values.
     */
    public static final int ID_PrimaryResourceEmailAddress = 20;
    public final static String FLD_PrimaryResourceEmailAddress = "PrimaryResourceEmailAddress";
    public static final int ID_ActivityCodeTypeId = 21;
    public final static String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    public static final int ID_ActivityCodeId = 22;
    public final static String FLD_ActivityCodeId = "ActivityCodeId";
    public static final int ID_ActivityName = 23;
    public final static String FLD_ActivityName = "ActivityName";
    public static final int ID_ActivityType = 24;
    public final static String FLD_ActivityType = "ActivityType";
    /**
     * SortActivityType sits next to ActivityType as a separate field with its own ID. The same
     * holds for the other Sort* pairs. Sort fields are distinct entries and are not aliases of the
     * base field.
     */
    public static final int ID_SortActivityType = 25;
    public final static String FLD_SortActivityType = "SortActivityType";
    public static final int ID_ActivityCode = 26;
    public final static String FLD_ActivityCode = "ActivityCode";
    public static final int ID_EstimatedWeight = 583;
    public final static String FLD_EstimatedWeight = "EstimatedWeight";
    public static final int ID_AutoComputeActualFlag = 27;
    public final static String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";
    public static final int ID_LockPlanFlag = 29;
    public final static String FLD_LockPlanFlag = "LockPlanFlag";
    public static final int ID_ActivityPriority = 30;
    public final static String FLD_ActivityPriority = "ActivityPriority";
    public static final int ID_SortActivityPriority = 31;
    public final static String FLD_SortActivityPriority = "SortActivityPriority";
    public static final int ID_ReviewStatus = 32;
    public final static String FLD_ReviewStatus = "ReviewStatus";
    public static final int ID_ReviewFinishDate = 33;
    public final static String FLD_ReviewFinishDate = "ReviewFinishDate";
    public static final int ID_ReviewFeedback = 34;
    public final static String FLD_ReviewFeedback = "ReviewFeedback";
    public static final int ID_ProjectPhysicalPctCptUseSteps = 35;
    public final static String FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
    public static final int ID_DefaultPricePerTime = 37;
    public final static String FLD_DefaultPricePerTime = "DefaultPricePerTime";
    public static final int ID_ProjectPlannedStart = 38;
    public final static String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    public static final int ID_ProjectRemainingStart = 39;
    public final static String FLD_ProjectRemainingStart = "ProjectRemainingStart";
    public static final int ID_ProjectAddActualToRemaining = 40;
    public final static String FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
    public static final int ID_ProjectSetPlannedToRemaining = 41;
    public final static String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
    public static final int ID_ProjectLinkRemainingToPlanned = 42;
    public final static String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
    public static final int ID_ProjectLinkActualThisPeriod = 43;
    public final static String FLD_ProjectLinkActualThisPeriod = "ProjectLinkActualThisPeriod";
    public static final int ID_UseProjectBaselineForEV = 44;
    public final static String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
    public static final int ID_DataDate = 45;
    public final static String FLD_DataDate = "DataDate";
    public static final int ID_HasManualCurveAssignment = 46;
    public final static String FLD_HasManualCurveAssignment = "HasManualCurveAssignment";
    public static final int ID_PlannedStart = 47;
    public final static String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 48;
    public final static String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_PlannedDuration = 49;
    public final static String FLD_PlannedDuration = "PlannedDuration";
    public static final int ID_PlannedLaborUnits = 50;
    public final static String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    public static final int ID_PlannedNonLaborUnits = 51;
    public final static String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_PlannedUnits = 52;
    public final static String FLD_PlannedUnits = "PlannedUnits";
    public static final int ID_Costs = 584;
    public final static String FLD_Costs = "Costs";
    public static final int ID_PlannedLaborCost = 138;
    public final static String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_PlannedNonLaborCost = 144;
    public final static String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedMaterialCost = 141;
    public final static String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedCost = 147;
    public final static String FLD_PlannedCost = "PlannedCost";
    public static final int ID_ActualStart = 57;
    public final static String FLD_ActualStart = "ActualStart";
    public static final int ID_ActualFinish = 58;
    public final static String FLD_ActualFinish = "ActualFinish";
    public static final int ID_ActualProgressDate = 59;
    public final static String FLD_ActualProgressDate = "ActualProgressDate";
    public static final int ID_ActualDuration = 60;
    public final static String FLD_ActualDuration = "ActualDuration";
    /**
     * The base, BL and BL1 variants of a measure occupy three consecutive IDs. For example,
     * ActualDuration, BLActualDuration and BL1ActualDuration are 62, 63 and 64. Keep any new
     * variant inside its group only if every later ID is renumbered as well.
     */
    public static final int ID_BLActualDuration = 61;
    public final static String FLD_BLActualDuration = "BLActualDuration";
    public static final int ID_BL1ActualDuration = 62;
    public final static String FLD_BL1ActualDuration = "BL1ActualDuration";
    public static final int ID_ActualLaborUnits = 63;
    public final static String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_BLActualLaborUnits = 64;
    public final static String FLD_BLActualLaborUnits = "BLActualLaborUnits";
    /**
     * DBPhysicalPercentComplete is a separate field from PhysicalPercentComplete (151), with its
     * own ID and name.
     */
    public static final int ID_BL1ActualLaborUnits = 65;
    public final static String FLD_BL1ActualLaborUnits = "BL1ActualLaborUnits";
    public static final int ID_ActualNonLaborUnits = 66;
    public final static String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_BLActualNonLaborUnits = 67;
    public final static String FLD_BLActualNonLaborUnits = "BLActualNonLaborUnits";
    public static final int ID_BL1ActualNonLaborUnits = 68;
    public final static String FLD_BL1ActualNonLaborUnits = "BL1ActualNonLaborUnits";
    public static final int ID_ActualUnits = 69;
    public final static String FLD_ActualUnits = "ActualUnits";
    /**
     * Guid is an ordinary numbered field, 162, in the same sequence as the scheduling values. It
     * gets no special position.
     */
    public static final int ID_ActualLaborCost = 111;
    public final static String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_BLActualLaborCost = 70;
    public final static String FLD_BLActualLaborCost = "BLActualLaborCost";
    public static final int ID_BL1ActualLaborCost = 73;
    public final static String FLD_BL1ActualLaborCost = "BL1ActualLaborCost";
    public static final int ID_ActualNonLaborCost = 117;
    public final static String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_BLActualNonLaborCost = 76;
    public final static String FLD_BLActualNonLaborCost = "BLActualNonLaborCost";
    public static final int ID_BL1ActualNonLaborCost = 79;
    public final static String FLD_BL1ActualNonLaborCost = "BL1ActualNonLaborCost";
    public static final int ID_ActualMaterialCost = 114;
    public final static String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_BLActualMaterialCost = 82;
    public final static String FLD_BLActualMaterialCost = "BLActualMaterialCost";
    public static final int ID_BL1ActualMaterialCost = 85;
    public final static String FLD_BL1ActualMaterialCost = "BL1ActualMaterialCost";
    public static final int ID_ActualCost = 132;
    public final static String FLD_ActualCost = "ActualCost";
    public static final int ID_BLActualCost = 88;
    public final static String FLD_BLActualCost = "BLActualCost";
    /**
     * The SortBy* fields, 184 to 186, are distinct from StartDate, FinishDate and PercentComplete
     * (121, 122, 159). Each has its own ID.
     */
    public static final int ID_BL1ActualCost = 91;
    public final static String FLD_BL1ActualCost = "BL1ActualCost";
    public static final int ID_ActualThisPeriodLaborCost = 123;
    public final static String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    public static final int ID_ActualThisPeriodNonLaborCost = 129;
    /**
     * BaselineFinish1 and BaselineFinish2 carry numeric suffixes in the name, unlike the BL/BL1
     * prefix used elsewhere. Go by the ID when mapping them, not by a naming pattern.
     */
    public final static String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    public static final int ID_ActualThisPeriodMaterialCost = 126;
    public final static String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    public static final int ID_RemainingStart = 94;
    public final static String FLD_RemainingStart = "RemainingStart";
    public static final int ID_RemainingFinish = 95;
    public final static String FLD_RemainingFinish = "RemainingFinish";
    public static final int ID_RemainingLateStart = 96;
    public final static String FLD_RemainingLateStart = "RemainingLateStart";
    public static final int ID_RemainingLateFinish = 97;
    public final static String FLD_RemainingLateFinish = "RemainingLateFinish";
    public static final int ID_RemainingDuration = 98;
    public final static String FLD_RemainingDuration = "RemainingDuration";
    public static final int ID_BLRemainingDuration = 99;
    public final static String FLD_BLRemainingDuration = "BLRemainingDuration";
    public static final int ID_BL1RemainingDuration = 100;
    public final static String FLD_BL1RemainingDuration = "BL1RemainingDuration";
    public static final int ID_RemainingLateDuration = 101;
    public final static String FLD_RemainingLateDuration = "RemainingLateDuration";
    public static final int ID_RemainingLaborUnits = 102;
    public static final String FLD_RemainingLaborUnits;
    public static final int ID_RemainingLateLaborUnits = 103;
    public static final String FLD_RemainingLateLaborUnits;
    public static final int ID_RemainingNonLaborUnits = 104;
    public static final String FLD_RemainingNonLaborUnits;
    public static final int ID_RemainingLateNonLaborUnits = 105;
    public static final String FLD_RemainingLateNonLaborUnits;
    public static final int ID_RemainingUnits = 106;
    public static final String FLD_RemainingUnits;
    public static final int ID_RemainingLaborCost = 168;
    public static final String FLD_RemainingLaborCost;
    public static final int ID_RemainingLateLaborCost = 153;
    public static final String FLD_RemainingLateLaborCost;
    public static final int ID_RemainingNonLaborCost = 174;
    public static final String FLD_RemainingNonLaborCost;
    public static final int ID_RemainingLateNonLaborCost = 159;
    public static final String FLD_RemainingLateNonLaborCost;
    public static final int ID_RemainingMaterialCost = 171;
    public static final String FLD_RemainingMaterialCost;
    public static final int ID_RemainingLateMaterialCost = 156;
    public static final String FLD_RemainingLateMaterialCost;
    public static final int ID_RemainingCost = 177;
    public static final String FLD_RemainingCost;
    public static final int ID_RemainingLateCost = 162;
    public static final String FLD_RemainingLateCost;
    public static final int ID_ExpenseCosts = 107;
    public static final String FLD_ExpenseCosts;
    public static final int ID_PlannedExpenseCost = 135;
    public static final String FLD_PlannedExpenseCost;
    public static final int ID_ActualExpenseCost = 108;
    public static final String FLD_ActualExpenseCost;
    public static final int ID_BLActualExpenseCost = 180;
    public static final String FLD_BLActualExpenseCost;
    public static final int ID_BL1ActualExpenseCost = 183;
    public static final String FLD_BL1ActualExpenseCost;
    public static final int ID_RemainingExpenseCost = 165;
    public static final String FLD_RemainingExpenseCost;
    public static final int ID_RemainingLateExpenseCost = 150;
    public static final String FLD_RemainingLateExpenseCost;
    public static final int ID_LaborUnitsCompletePercent = 186;
    public static final String FLD_LaborUnitsCompletePercent;
    public static final int ID_NonLaborUnitsCompletePercent = 187;
    public static final String FLD_NonLaborUnitsCompletePercent;
    public static final int ID_LateStart = 188;
    public static final String FLD_LateStart;
    public static final int ID_LateFinish = 189;
    public static final String FLD_LateFinish;
    public static final int ID_EarlyStart = 190;
    public static final String FLD_EarlyStart;
    public static final int ID_EarlyFinish = 191;
    public static final String FLD_EarlyFinish;
    public static final int ID_StartDate = 192;
    public static final String FLD_StartDate;
    public static final int ID_FinishDate = 193;
    public static final String FLD_FinishDate;
    public static final int ID_AnticipatedStart = 194;
    public static final String FLD_AnticipatedStart;
    public static final int ID_AnticipatedFinish = 195;
    public static final String FLD_AnticipatedFinish;
    public static final int ID_ExpectFinishDate = 196;
    public static final String FLD_ExpectFinishDate;
    public static final int ID_SuspendDate = 197;
    public static final String FLD_SuspendDate;
    public static final int ID_ResumeDate = 198;
    public static final String FLD_ResumeDate;
    public static final int ID_AtCompletionDuration = 199;
    public static final String FLD_AtCompletionDuration;
    public static final int ID_AtCompletionLaborUnits = 200;
    public static final String FLD_AtCompletionLaborUnits;
    public static final int ID_AtCompletionNonLaborUnits = 201;
    public static final String FLD_AtCompletionNonLaborUnits;
    public static final int ID_AtCompletionUnits = 202;
    public static final String FLD_AtCompletionUnits;
    public static final int ID_AtCompletionLaborCost = 203;
    public static final String FLD_AtCompletionLaborCost;
    public static final int ID_AtCompletionNonLaborCost = 206;
    public static final String FLD_AtCompletionNonLaborCost;
    public static final int ID_AtCompletionMaterialCost = 209;
    public static final String FLD_AtCompletionMaterialCost;
    public static final int ID_AtCompletionCost = 212;
    public static final String FLD_AtCompletionCost;
    public static final int ID_AtCompletionExpenseCost = 215;
    public static final String FLD_AtCompletionExpenseCost;
    public static final int ID_ActivityStatus = 218;
    public static final String FLD_ActivityStatus;
    public static final int ID_BLActivityStatus = 219;
    public static final String FLD_BLActivityStatus;
    public static final int ID_BL1ActivityStatus = 220;
    public static final String FLD_BL1ActivityStatus;
    public static final int ID_SortActivityStatus = 221;
    public static final String FLD_SortActivityStatus;
    public static final int ID_DurationType = 222;
    public static final String FLD_DurationType;
    public static final int ID_SortDurationType = 223;
    public static final String FLD_SortDurationType;
    public static final int ID_DurationTypeAssigned = 224;
    public static final String FLD_DurationTypeAssigned;
    public static final int ID_ConstraintType = 225;
    public static final String FLD_ConstraintType;
    public static final int ID_ConstraintDate = 226;
    public static final String FLD_ConstraintDate;
    public static final int ID_ExternalEarlyStartDate = 227;
    public static final String FLD_ExternalEarlyStartDate;
    public static final int ID_ExternalLateFinishDate = 228;
    public static final String FLD_ExternalLateFinishDate;
    public static final int ID_PercentCompleteType = 229;
    public static final String FLD_PercentCompleteType;
    public static final int ID_BLPercentCompleteType = 230;
    public static final String FLD_BLPercentCompleteType;
    public static final int ID_BL1PercentCompleteType = 231;
    public static final String FLD_BL1PercentCompleteType;
    public static final int ID_PhysicalPercentComplete = 232;
    public static final String FLD_PhysicalPercentComplete;
    public static final int ID_DBPhysicalPercentComplete = 233;
    public static final String FLD_DBPhysicalPercentComplete;
    public static final int ID_DurationPercentComplete = 234;
    public static final String FLD_DurationPercentComplete;
    public static final int ID_BLDurationPercentComplete = 235;
    public static final String FLD_BLDurationPercentComplete;
    public static final int ID_BL1DurationPercentComplete = 236;
    public static final String FLD_BL1DurationPercentComplete;
    public static final int ID_UnitsPercentComplete = 237;
    public static final String FLD_UnitsPercentComplete;
    public static final int ID_BLUnitsPercentComplete = 238;
    public static final String FLD_BLUnitsPercentComplete;
    public static final int ID_BL1UnitsPercentComplete = 239;
    public static final String FLD_BL1UnitsPercentComplete;
    public static final int ID_PercentComplete = 240;
    public static final String FLD_PercentComplete;
    public static final int ID_BLPercentComplete = 241;
    public static final String FLD_BLPercentComplete;
    public static final int ID_BL1PercentComplete = 242;
    public static final String FLD_BL1PercentComplete;
    public static final int ID_Guid = 243;
    public static final String FLD_Guid;
    public static final int ID_TotalFloat = 244;
    public static final String FLD_TotalFloat;
    public static final int ID_BLTotalFloat = 245;
    public static final String FLD_BLTotalFloat;
    public static final int ID_BL1TotalFloat = 246;
    public static final String FLD_BL1TotalFloat;
    public static final int ID_FreeFloat = 247;
    public static final String FLD_FreeFloat;
    public static final int ID_BLFreeFloat = 248;
    public static final String FLD_BLFreeFloat;
    public static final int ID_BL1FreeFloat = 249;
    public static final String FLD_BL1FreeFloat;
    public static final int ID_DaysLate = 250;
    public static final String FLD_DaysLate;
    public static final int ID_TimesheetActuals = 251;
    public static final String FLD_TimesheetActuals;
    public static final int ID_HasTimesheetActuals = 252;
    public static final String FLD_HasTimesheetActuals;
    public static final int ID_ResourceIDList = 253;
    public static final String FLD_ResourceIDList;
    public static final int ID_ResourceList = 254;
    public static final String FLD_ResourceList;
    public static final int ID_RoleIDList = 255;
    public static final String FLD_RoleIDList;
    public static final int ID_RoleList = 256;
    public static final String FLD_RoleList;
    public static final int ID_PreviousActivities = 257;
    public static final String FLD_PreviousActivities;
    public static final int ID_NextActivities = 258;
    public static final String FLD_NextActivities;
    public static final int ID_StepList = 259;
    public static final String FLD_StepList;
    public static final int ID_NotebookList = 260;
    public static final String FLD_NotebookList;
    public static final int ID_ExpenseList = 261;
    public static final String FLD_ExpenseList;
    public static final int ID_SuccessorActivityShortNames = 262;
    public static final String FLD_SuccessorActivityShortNames;
    public static final int ID_PredecessorActivityShortNames = 263;
    public static final String FLD_PredecessorActivityShortNames;
    public static final int ID_AssignmentChanged = 264;
    public static final String FLD_AssignmentChanged;
    public static final int ID_SortByStartDate = 265;
    public static final String FLD_SortByStartDate;
    public static final int ID_SortByFinishDate = 266;
    public static final String FLD_SortByFinishDate;
    public static final int ID_SortByPercentComplete = 267;
    public static final String FLD_SortByPercentComplete;
    public static final int ID_ProjectCriticalDrtnHrCnt = 268;
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    public static final int ID_SelfFinish = 269;
    public static final String FLD_SelfFinish;
    public static final int ID_BaselineFinish1 = 270;
    public static final String FLD_BaselineFinish1;
    public static final int ID_BaselineFinish2 = 271;
    /**
     * ID_CBSId (603) is currently the highest ID. Anything that counts fields as highest ID + 1
     * gets 604.
     */
    public static final String FLD_BaselineFinish2;

/**
 * Each ID is the position of its field in fieldDefs7; the declarations are not in ID order.
 * They are compile-time constants, so callers copy the value into their own class files, and
 * renumbering one means recompiling everything that uses it. Give a new field the next free number
 * rather than reusing or shifting an existing one.
 */
public static final int ID_SortByFinishDateVariance1 = 272;
/**
 * Each FLD_ name is a blank static final, so the static initializer must assign it exactly once
 * before the class finishes initializing. Because it is not a compile-time constant, its value is
 * read at run time, and it cannot be used as a switch case label the way the matching ID can.
 */
public static final String FLD_SortByFinishDateVariance1;

/**
 * Pairs with ID_SortByFinishDateVariance1 as the next consecutive ID.
 */
public static final int ID_SortByFinishDateVariance2 = 273;
public static final String FLD_SortByFinishDateVariance2;

/**
 *  Driving path flag.
 */
public static final int ID_DrivingPathFlag = 274;
public static final String FLD_DrivingPathFlag;

/**
 *  Is Activity Critical.
 */
public static final int ID_Critical = 275;
public static final String FLD_Critical;

/**
 *  Actual This Period Labor Units.
 */
public static final int ID_ActualThisPeriodLaborUnits = 276;
public static final String FLD_ActualThisPeriodLaborUnits;

/**
 *  Actual This Period Non Labor Units.
 */
public static final int ID_ActualThisPeriodNonLaborUnits = 277;
public static final String FLD_ActualThisPeriodNonLaborUnits;

/**
 * The ID and FLD pairing follows the same rule as its neighbours even without a description: one
 * int ID and one name per field.
 */
public static final int ID_BLCommon = 278;
public static final String FLD_BLCommon;

/**
 *  Baseline Activity Object Id.
 */
public static final int ID_BLActivityId = 283;
public static final String FLD_BLActivityId;

/**
 *  Activity Object Id of Baseline #1.
 */
public static final int ID_BL1ActivityId = 284;
public static final String FLD_BL1ActivityId;

/**
 *  Baseline Calendar Id.
 */
public static final int ID_BLCalendarId = 285;
public static final String FLD_BLCalendarId;

/**
 *  Calendar Id of Baseline #1.
 */
public static final int ID_BL1CalendarId = 286;
public static final String FLD_BL1CalendarId;

/**
 *  Baseline Suspend Date.
 */
public static final int ID_BLSuspendDate = 287;
public static final String FLD_BLSuspendDate;

/**
 *  Baseline Resume Date.
 */
public static final int ID_BLResumeDate = 288;
public static final String FLD_BLResumeDate;

/**
 *  Suspend Date of Baseline #1.
 */
public static final int ID_BL1SuspendDate = 289;
public static final String FLD_BL1SuspendDate;

/**
 *  Resume Date of Baseline #1.
 */
public static final int ID_BL1ResumeDate = 290;
public static final String FLD_BL1ResumeDate;

/**
 *  Baseline Activity Early Start Date.
 */
public static final int ID_BLEarlyStart = 291;
public static final String FLD_BLEarlyStart;

/**
 *  Early Start Date of Baseline #1.
 */
public static final int ID_BL1EarlyStart = 292;
public static final String FLD_BL1EarlyStart;

/**
 *  Baseline Activity Early Finish Date.
 */
public static final int ID_BLEarlyFinish = 293;
public static final String FLD_BLEarlyFinish;

/**
 *  Early Finish Date of Baseline #1.
 */
public static final int ID_BL1EarlyFinish = 294;
public static final String FLD_BL1EarlyFinish;

/**
 *  Baseline Activity Late Start Date.
 */
public static final int ID_BLLateStart = 295;
public static final String FLD_BLLateStart;

/**
 *  Late Start Date of Baseline #1.
 */
public static final int ID_BL1LateStart = 296;
public static final String FLD_BL1LateStart;

/**
 *  Baseline Activity Late Finish Date.
 */
public static final int ID_BLLateFinish = 297;
public static final String FLD_BLLateFinish;

/**
 *  Late Finish Date of Baseline #1.
 */
public static final int ID_BL1LateFinish = 298;
public static final String FLD_BL1LateFinish;

/**
 *  Baseline Actual Activity Start Date.
 */
public static final int ID_BLActualStart = 299;
public static final String FLD_BLActualStart;

/**
 *  Actual Start Date of Baseline #1.
 */
public static final int ID_BL1ActualStart = 300;
public static final String FLD_BL1ActualStart;

/**
 *  Baseline Actual Activity Finish Date.
 */
public static final int ID_BLActualFinish = 301;
public static final String FLD_BLActualFinish;

/**
 *  Actual Finish Date of Baseline #1.
 */
public static final int ID_BL1ActualFinish = 302;
public static final String FLD_BL1ActualFinish;

/**
 *  Baseline Activity Start Date.
 */
public static final int ID_BLStartDate = 303;
public static final String FLD_BLStartDate;

/**
 *  Baseline Activity Finish Date.
 */
public static final int ID_BLFinishDate = 304;
public static final String FLD_BLFinishDate;

/**
 *  Baseline Activity Duration.
 */
public static final int ID_BLDuration = 305;
public static final String FLD_BLDuration;

/**
 *  Milestone Due Date.
 */
public static final int ID_MilestoneDueDate = 306;
public static final String FLD_MilestoneDueDate;

/**
 *  Baseline Planned Expense Cost.
 */
public static final int ID_BLPlannedExpenseCost = 307;
public static final String FLD_BLPlannedExpenseCost;

/**
 *  Baseline Planned Labor Cost.
 */
public static final int ID_BLPlannedLaborCost = 310;
public static final String FLD_BLPlannedLaborCost;

/**
 *  Baseline Planned Non Labor Cost.
 */
public static final int ID_BLPlannedNonLaborCost = 313;
public static final String FLD_BLPlannedNonLaborCost;

/**
 *  Baseline Planned Material Cost.
 */
public static final int ID_BLPlannedMaterialCost = 316;
public static final String FLD_BLPlannedMaterialCost;

/**
 *  Baseline Activity Planned Cost.
 */
public static final int ID_BLPlannedCost = 319;
public static final String FLD_BLPlannedCost;

/**
 *  Baseline Planned Labor Units.
 */
public static final int ID_BLPlannedLaborUnits = 322;
public static final String FLD_BLPlannedLaborUnits;

/**
 *  Baseline Planned Non Labor Units.
 */
public static final int ID_BLPlannedNonLaborUnits = 323;
/**
 * Var fields compare against the plain baseline. Var1 fields repeat the same measures against
 * Baseline #1, so ID_VarCost is 337 and ID_Var1Cost is 536.
 */
public static final String FLD_BLPlannedNonLaborUnits;

/**
 *  Baseline Planned Activity Duration.
 */
public static final int ID_BLPlannedDuration = 324;
public static final String FLD_BLPlannedDuration;

/**
 *  Variance between Expense Cost based on Baseline and Planned Expense Cost.
 */
public static final int ID_VarExpenseCost = 325;
public static final String FLD_VarExpenseCost;

/**
 *  Variance between Labor Cost based on Baseline and Planned Labor Cost.
 */
public static final int ID_VarLaborCost = 328;
public static final String FLD_VarLaborCost;

/**
 *  Variance between Non Labor Cost based on Baseline and Planned Non Labor
 *  Cost.
 */
public static final int ID_VarNonLaborCost = 331;
public static final String FLD_VarNonLaborCost;

/**
 *  Variance between Material Cost based on Baseline and Planned Material Cost.
 */
public static final int ID_VarMaterialCost = 334;
public static final String FLD_VarMaterialCost;

/**
 *  Variance between Cost based on Baseline and Planned Cost.
 */
public static final int ID_VarCost = 337;
public static final String FLD_VarCost;

/**
 *  Variance between Labor Units based on Baseline and Planned Labor Units.
 */
public static final int ID_VarLaborUnits = 340;
public static final String FLD_VarLaborUnits;

/**
 *  Variance between Non Labor Units based on Baseline and Planned Non Labor
 *  Units.
 */
public static final int ID_VarNonLaborUnits = 341;
public static final String FLD_VarNonLaborUnits;

/**
 *  Variance between Duration based on Baseline and Planned Duration.
 */
public static final int ID_VarDuration = 342;
public static final String FLD_VarDuration;

/**
 *  Variance between Start Date based on Baseline and Planned Start Date.
 */
public static final int ID_VarStartDate = 343;
public static final String FLD_VarStartDate;

/**
 *  Variance between Finish Date based on Baseline and Planned Finish Date.
 */
public static final int ID_VarFinishDate = 344;
public static final String FLD_VarFinishDate;

/**
 *  Earned Value Compute Type.
 */
public static final int ID_EarnedValueComputeType = 345;
public static final String FLD_EarnedValueComputeType;

/**
 *  User Defined Percent for Earned Value.
 */
public static final int ID_EarnedValueUserPercent = 346;
public static final String FLD_EarnedValueUserPercent;

/**
 *  Earned Value ETC Compute Type.
 */
public static final int ID_EarnedValueETCComputeType = 347;
public static final String FLD_EarnedValueETCComputeType;

/**
 *  User Defined ETC.
 */
public static final int ID_EarnedValueETCUserValue = 348;
public static final String FLD_EarnedValueETCUserValue;

/**
 *  Remaining float.
 */
public static final int ID_RemainingFloat = 349;
public static final String FLD_RemainingFloat;

/**
 *  Planned Value Labor Units.
 */
public static final int ID_PlannedValueLaborUnits = 350;
public static final String FLD_PlannedValueLaborUnits;

/**
 *  Planned value cost.
 */
public static final int ID_PlannedValueCost = 351;
public static final String FLD_PlannedValueCost;

/**
 *  Performance Percent Complete.
 */
public static final int ID_PerformancePercentComplete = 354;
public static final String FLD_PerformancePercentComplete;

/**
 *  Accounting Variance.
 */
public static final int ID_AccountingVariance = 355;
public static final String FLD_AccountingVariance;

/**
 *  Accounting Variance Labor Units.
 */
public static final int ID_AccountingVarianceLaborUnits = 358;
public static final String FLD_AccountingVarianceLaborUnits;

/**
 *  Activity Percent Complete.
 */
public static final int ID_ActivityPercentComplete = 359;
public static final String FLD_ActivityPercentComplete;

/**
 *  Budget at Completion.
 */
public static final int ID_BudgetAtCompletion = 360;
public static final String FLD_BudgetAtCompletion;

/**
 *  Budget at Completion Labor Units.
 */
public static final int ID_BudgetAtCompletionLaborUnits = 363;
public static final String FLD_BudgetAtCompletionLaborUnits;

/**
 *  Cost % complete.
 */
public static final int ID_CostPercentComplete = 364;
public static final String FLD_CostPercentComplete;

/**
 *  Cost % complete based on Baseline.
 */
public static final int ID_BLCostPercentComplete = 367;
public static final String FLD_BLCostPercentComplete;

/**
 *  Cost % complete based on Baseline #1.
 */
public static final int ID_BL1CostPercentComplete = 368;
public static final String FLD_BL1CostPercentComplete;

/**
 *  Labor Cost % complete.
 */
public static final int ID_LaborCostPercentComplete = 369;
public static final String FLD_LaborCostPercentComplete;

/**
 *  Non Labor Cost % complete.
 */
public static final int ID_NonLaborCostPercentComplete = 372;
public static final String FLD_NonLaborCostPercentComplete;

/**
 *  Material Cost % complete.
 */
public static final int ID_MaterialCostPercentComplete = 375;
public static final String FLD_MaterialCostPercentComplete;

/**
 *  Expense Cost % complete.
 */
public static final int ID_ExpenseCostPercentComplete = 378;
public static final String FLD_ExpenseCostPercentComplete;

/**
 *  Cost Performance Index.
 */
public static final int ID_CostPerformanceIndex = 381;
public static final String FLD_CostPerformanceIndex;

/**
 *  Cost Performance Index Labor Units.
 */
public static final int ID_CostPerformanceIndexLaborUnits = 384;
public static final String FLD_CostPerformanceIndexLaborUnits;

/**
 *  Cost Variance.
 */
public static final int ID_CostVariance = 385;
public static final String FLD_CostVariance;

/**
 *  Cost Variance Labor Units.
 */
public static final int ID_CostVarianceLaborUnits = 388;
public static final String FLD_CostVarianceLaborUnits;

/**
 *  Cost Variance Index.
 */
public static final int ID_CostVarianceIndex = 389;
public static final String FLD_CostVarianceIndex;

/**
 *  Cost Variance Index Labor Units.
 */
public static final int ID_CostVarianceIndexLaborUnits = 392;
public static final String FLD_CostVarianceIndexLaborUnits;

/**
 *  Cost as percent of planned.
 */
public static final int ID_CostPercentOfPlanned = 393;
public static final String FLD_CostPercentOfPlanned;

/**
 *  Duration as percent of planned.
 */
public static final int ID_DurationPercentOfPlanned = 396;
public static final String FLD_DurationPercentOfPlanned;

/**
 *  Earned Value Start Of Activity Expense Cost.
 */
public static final int ID_EarnedValueStartOfActivityExpenseCost = 400;
public static final String FLD_EarnedValueStartOfActivityExpenseCost;

/**
 *  Earned Value End Of Activity Expense Cost.
 */
public static final int ID_EarnedValueEndOfActivityExpenseCost = 403;
public static final String FLD_EarnedValueEndOfActivityExpenseCost;

/**
 *  Earned Value Uniform Over Activity Expense Cost.
 */
public static final int ID_EarnedValueUniformOverActivityExpenseCost = 406;
public static final String FLD_EarnedValueUniformOverActivityExpenseCost;

/**
 *  Earned Value Linear Spread Cost.
 */
public static final int ID_EarnedValueLinearSpreadCost = 409;
public static final String FLD_EarnedValueLinearSpreadCost;

/**
 *  Earned Value Cost.
 */
public static final int ID_EarnedValueCost = 397;
public static final String FLD_EarnedValueCost;

/**
 *  Earned Value Labor Units.
 */
public static final int ID_EarnedValueLaborUnits = 412;
public static final String FLD_EarnedValueLaborUnits;

/**
 *  Estimate At Completion Cost.
 */
public static final int ID_EstimateAtCompletionCost = 413;
public static final String FLD_EstimateAtCompletionCost;

/**
 *  Estimate At Completion Labor Units.
 */
public static final int ID_EstimateAtCompletionLaborUnits = 416;
public static final String FLD_EstimateAtCompletionLaborUnits;

/**
 *  Estimate to complete.
 */
public static final int ID_EstimateToComplete = 417;
public static final String FLD_EstimateToComplete;

/**
 *  Estimate to completion Labor Units.
 */
public static final int ID_EstimateToCompletionLaborUnits = 420;
public static final String FLD_EstimateToCompletionLaborUnits;

/**
 *  Schedule % Complete.
 */
public static final int ID_SchedulePercentComplete = 421;
public static final String FLD_SchedulePercentComplete;

/**
 *  Schedule Variance.
 */
public static final int ID_ScheduleVariance = 422;
public static final String FLD_ScheduleVariance;

/**
 *  Schedule Variance LaborUnits.
 */
public static final int ID_ScheduleVarianceLaborUnits = 425;
public static final String FLD_ScheduleVarianceLaborUnits;

/**
 *  Schedule Variance Index.
 */
public static final int ID_ScheduleVarianceIndex = 426;
public static final String FLD_ScheduleVarianceIndex;

/**
 *  Schedule Variance Index Labor Units.
 */
public static final int ID_ScheduleVarianceIndexLaborUnits = 585;
public static final String FLD_ScheduleVarianceIndexLaborUnits;

/**
 *  Schedule Performance Index.
 */
public static final int ID_SchedulePerformanceIndex = 430;
public static final String FLD_SchedulePerformanceIndex;

/**
 *  Schedule Performance Index LaborUnits.
 */
public static final int ID_SchedulePerformanceIndexLaborUnits = 586;
public static final String FLD_SchedulePerformanceIndexLaborUnits;

/**
 *  To Complete Performance Index.
 */
public static final int ID_ToCompletePerformanceIndex = 434;
public static final String FLD_ToCompletePerformanceIndex;

/**
 *  Variance at completion.
 */
public static final int ID_VarianceAtCompletion = 437;
public static final String FLD_VarianceAtCompletion;

/**
 *  Variance At Completion Labor Units.
 */
public static final int ID_VarianceAtCompletionLaborUnits = 440;
public static final String FLD_VarianceAtCompletionLaborUnits;

/**
 *  Second Activity Constraint Date.
 */
public static final int ID_ConstraintDate2 = 441;
public static final String FLD_ConstraintDate2;

/**
 *  Second Activity Constraint Type.
 */
public static final int ID_ConstraintType2 = 442;
public static final String FLD_ConstraintType2;

/**
 *  Notes to Resources.
 */
public static final int ID_NotesToResources = 443;
public static final String FLD_NotesToResources;

/**
 * This ID and the next one sit beside ID_NotesToResources in the numbering. Keep the three
 * adjacent if any of them moves.
 */
public static final int ID_TaskNotesToResourcesId = 444;
public static final String FLD_TaskNotesToResourcesId;

public static final int ID_TaskNotesToResourcesProjectId = 445;
public static final String FLD_TaskNotesToResourcesProjectId;

/**
 *  Feedback.
 */
public static final int ID_Feedback = 446;
public static final String FLD_Feedback;

/**
 * Sits beside ID_Feedback in the same way the TaskNotesToResources IDs sit beside
 * ID_NotesToResources.
 */
public static final int ID_TaskFeedbackId = 447;
public static final String FLD_TaskFeedbackId;

public static final int ID_TaskFeedbackProjectId = 448;
public static final String FLD_TaskFeedbackProjectId;

/**
 *  Activity Count.
 */
public static final int ID_ActivityCount = 450;
public static final String FLD_ActivityCount;

/**
 *  Unread Comment Count.
 */
public static final int ID_UnreadCommentCount = 451;
public static final String FLD_UnreadCommentCount;

/**
 *  Completed Count.
 */
public static final int ID_ActivityCompletedCount = 452;
public static final String FLD_ActivityCompletedCount;

/**
 *  In progress Count.
 */
public static final int ID_ActivityInProgressCount = 453;
public static final String FLD_ActivityInProgressCount;

/**
 *  Not Started Count.
 */
public static final int ID_ActivityNotStartedCount = 454;
public static final String FLD_ActivityNotStartedCount;

/**
 *  Completed Count for BL.
 */
public static final int ID_BLActivityCompletedCount = 455;
public static final String FLD_BLActivityCompletedCount;

/**
 *  In Progress Count for BL.
 */
public static final int ID_BLActivityInProgressCount = 456;
public static final String FLD_BLActivityInProgressCount;

/**
 *  Not Started Count for BL.
 */
public static final int ID_BLActivityNotStartedCount = 457;
public static final String FLD_BLActivityNotStartedCount;

/**
 *  Assignment Count.
 */
public static final int ID_AssignmentCount = 458;
public static final String FLD_AssignmentCount;

/**
 *  Step Count.
 */
public static final int ID_StepCount = 459;
public static final String FLD_StepCount;

/**
 *  Step Complete Count.
 */
public static final int ID_StepsCompleted = 461;
public static final String FLD_StepsCompleted;

/**
 *  Step In progress Count.
 */
public static final int ID_StepsInProgress = 462;
public static final String FLD_StepsInProgress;

/**
 *  Step Not Started Count.
 */
public static final int ID_StepsNotStarted = 463;
public static final String FLD_StepsNotStarted;

/**
 *  Float Path.
 */
public static final int ID_FloatPath = 464;
public static final String FLD_FloatPath;

/**
 *  Float Path Order.
 */
public static final int ID_FloatPathOrder = 465;
public static final String FLD_FloatPathOrder;

/**
 *  Activity actual expense cost in the current period.
 */
public static final int ID_ActualThisPeriodExpenseCost = 120;
public static final String FLD_ActualThisPeriodExpenseCost;

/**
 *  This Period Earned Value Labor Units.
 */
public static final int ID_ThisPeriodEarnedValueLaborUnits = 466;
public static final String FLD_ThisPeriodEarnedValueLaborUnits;

/**
 *  This Period Earned Value Cost.
 */
public static final int ID_ThisPeriodEarnedValueCost = 467;
public static final String FLD_ThisPeriodEarnedValueCost;

/**
 *  This Period Planned Value Labor Units.
 */
public static final int ID_ThisPeriodPlannedValueLaborUnits = 470;
public static final String FLD_ThisPeriodPlannedValueLaborUnits;

/**
 *  This Period Planned Value cost.
 */
public static final int ID_ThisPeriodPlannedValueCost = 471;
public static final String FLD_ThisPeriodPlannedValueCost;

/**
 *  Period Based This Period Values.
 */
public static final int ID_PeriodBasedThisPeriodValues = 474;
public static final String FLD_PeriodBasedThisPeriodValues;

/**
 *  Past Period Actuals Count.
 */
public static final int ID_PastPeriodActualCount = 475;
public static final String FLD_PastPeriodActualCount;

/**
 *  TotalPastPeriodLaborUnits.
 */
public static final int ID_TotalPastPeriodLaborUnits = 476;
public static final String FLD_TotalPastPeriodLaborUnits;

/**
 *  TotalPastPeriodNonLaborUnits.
 */
public static final int ID_TotalPastPeriodNonLaborUnits = 477;
public static final String FLD_TotalPastPeriodNonLaborUnits;

/**
 *  Total Past Period labor cost.
 */
public static final int ID_TotalPastPeriodLaborCost = 478;
public static final String FLD_TotalPastPeriodLaborCost;

/**
 *  Total Past Period Non Labor Cost.
 */
public static final int ID_TotalPastPeriodNonLaborCost = 481;
public static final String FLD_TotalPastPeriodNonLaborCost;

/**
 *  Total Past Period Material Cost.
 */
public static final int ID_TotalPastPeriodMaterialCost = 484;
public static final String FLD_TotalPastPeriodMaterialCost;

/**
 *  Total Past Period Expense Cost.
 */
public static final int ID_TotalPastPeriodExpenseCost = 487;
public static final String FLD_TotalPastPeriodExpenseCost;

/**
 *  Total Past Period Planned Value Labor Units.
 */
public static final int ID_TotalPastPeriodPlannedValueLaborUnits = 490;
public static final String FLD_TotalPastPeriodPlannedValueLaborUnits;

/**
 *  Total Past Period Planned Value Cost.
 */
public static final int ID_TotalPastPeriodPlannedValueCost = 491;
public static final String FLD_TotalPastPeriodPlannedValueCost;

/**
 *  Past Periods cumulative Earned Value Labor Units.
 */
public static final int ID_TotalPastPeriodEarnedValueLaborUnits = 494;
public static final String FLD_TotalPastPeriodEarnedValueLaborUnits;

/**
 *  Past Periods cumulative BCWP.
 */
public static final int ID_TotalPastPeriodEarnedValueCostBCWP = 495;
public static final String FLD_TotalPastPeriodEarnedValueCostBCWP;

/**
 *  Contains total past period values.
 */
public static final int ID_TotalPastPeriodValues = 498;
public static final String FLD_TotalPastPeriodValues;

/**
 *  Activity Create Date.
 */
public static final int ID_CreateDate = 517;
public static final String FLD_CreateDate;

/**
 *  Activity Last Update Date.
 */
public static final int ID_LastUpdateDate = 518;
public static final String FLD_LastUpdateDate;

/**
 *  Activity Create User.
 */
public static final int ID_CreateUser = 519;
public static final String FLD_CreateUser;

/**
 *  Activity Last Update User.
 */
public static final int ID_LastUpdateUser = 520;
public static final String FLD_LastUpdateUser;

/**
 *  Baseline 1 Activity Start Date.
 */
public static final int ID_BL1StartDate = 521;
public static final String FLD_BL1StartDate;

/**
 *  Baseline 1 Activity Finish Date.
 */
public static final int ID_BL1FinishDate = 522;
public static final String FLD_BL1FinishDate;

/**
 *  Baseline 1 Activity Duration.
 */
public static final int ID_BL1Duration = 523;
public static final String FLD_BL1Duration;

/**
 *  Variance between Expense Cost based on Baseline #1 and Planned Expense Cost.
 */
public static final int ID_Var1ExpenseCost = 524;
public static final String FLD_Var1ExpenseCost;

/**
 *  Variance between Labor Cost based on Baseline #1 and Planned Labor Cost.
 */
public static final int ID_Var1LaborCost = 527;
public static final String FLD_Var1LaborCost;

/**
 *  Variance between Non Labor Cost based on Baseline #1 and Planned Non Labor
 *  Cost.
 */
public static final int ID_Var1NonLaborCost = 530;
public static final String FLD_Var1NonLaborCost;

/**
 *  Variance between Material Cost based on Baseline #1 and Planned Material
 *  Cost.
 */
public static final int ID_Var1MaterialCost = 533;
public static final String FLD_Var1MaterialCost;

/**
 *  Variance between Cost based on Baseline #1 and Planned Cost.
 */
public static final int ID_Var1Cost = 536;
public static final String FLD_Var1Cost;

/**
 *  Variance between Labor Units based on Baseline #1 and Planned Labor Units.
 */
public static final int ID_Var1LaborUnits = 539;
public static final String FLD_Var1LaborUnits;

/**
 *  Variance between Non Labor Units based on Baseline #1 and Planned Non Labor
 *  Units.
 */
public static final int ID_Var1NonLaborUnits = 540;
public static final String FLD_Var1NonLaborUnits;

/**
 *  Variance between Duration based on Baseline #1 and Planned Duration.
 */
public static final int ID_Var1Duration = 541;
public static final String FLD_Var1Duration;

/**
 *  Variance between Start Date based on Baseline #1 and Planned Start Date.
 */
public static final int ID_Var1StartDate = 542;
public static final String FLD_Var1StartDate;

/**
 *  Variance between Finish Date based on Baseline #1 and Planned Finish Date.
 */
public static final int ID_Var1FinishDate = 543;
public static final String FLD_Var1FinishDate;

/**
 *  Baseline #1 Planned Expense Cost.
 */
public static final int ID_BL1PlannedExpenseCost = 544;
public static final String FLD_BL1PlannedExpenseCost;

/**
 *  Baseline #1 Planned Labor Cost.
 */
public static final int ID_BL1PlannedLaborCost = 547;
public static final String FLD_BL1PlannedLaborCost;

/**
 *  Baseline #1 Planned Non Labor Cost.
 */
public static final int ID_BL1PlannedNonLaborCost = 550;
public static final String FLD_BL1PlannedNonLaborCost;

/**
 *  Baseline #1 Planned Material Cost.
 */
public static final int ID_BL1PlannedMaterialCost = 553;
public static final String FLD_BL1PlannedMaterialCost;

/**
 *  Baseline #1 Planned Cost.
 */
public static final int ID_BL1PlannedCost = 556;
public static final String FLD_BL1PlannedCost;

/**
 *  Baseline #1 Planned Labor Units.
 */
public static final int ID_BL1PlannedLaborUnits = 559;
public static final String FLD_BL1PlannedLaborUnits;

/**
 *  Baseline #1 Planned Non Labor Units.
 */
public static final int ID_BL1PlannedNonLaborUnits = 560;
public static final String FLD_BL1PlannedNonLaborUnits;

/**
 *  Baseline #1 Activity Planned Duration.
 */
public static final int ID_BL1PlannedDuration = 561;
public static final String FLD_BL1PlannedDuration;

/**
 *  Is Baseline Flag.
 */
public static final int ID_IsBaseline = 562;
public static final String FLD_IsBaseline;

/**
 *  Is Template Flag.
 */
public static final int ID_IsTemplate = 563;
public static final String FLD_IsTemplate;

/**
 *  Completed Count for BL1.
 */
public static final int ID_BL1ActivityCompletedCount = 564;
public static final String FLD_BL1ActivityCompletedCount;

/**
 *  In Progress Count for BL1.
 */
public static final int ID_BL1ActivityInProgressCount = 565;
public static final String FLD_BL1ActivityInProgressCount;

/**
 *  Not Started Count for BL1.
 */
public static final int ID_BL1ActivityNotStartedCount = 566;
public static final String FLD_BL1ActivityNotStartedCount;

/**
 *  Activity parent WBS elements object Id.
 */
public static final int ID_ParentWbsId = 567;
public static final String FLD_ParentWbsId;

/**
 *  Activity sequence number.
 */
public static final int ID_SequenceNum = 569;
public static final String FLD_SequenceNum;

/**
 *  Array of activity Owners Names.
 */
public static final int ID_OwnerNamesArray = 570;
public static final String FLD_OwnerNamesArray;

/**
 *  Array of activity Owners Ids.
 */
public static final int ID_OwnerIDArray = 571;
public static final String FLD_OwnerIDArray;

/**
 *  Activity Owners.
 */
public static final int ID_Owners = 572;
public static final String FLD_Owners;

/**
 *  Represents activity spread data.
 */
public static final int ID_ActivitySpread = 575;
public static final String FLD_ActivitySpread;

/**
 *  Represents period performance spread data.
 */
public static final int ID_PeriodPerformanceSpread = 576;
public static final String FLD_PeriodPerformanceSpread;
// Field names of this object that only the other version of the definition lists; callers use
// them, but this definition has no field for them.
public static final String FLD_BL2ActivityId = "BL2ActivityId";
public static final String FLD_BL2ActivityStatus = "BL2ActivityStatus";
public static final String FLD_BL2ActualCost = "BL2ActualCost";
public static final String FLD_BL2ActualDuration = "BL2ActualDuration";
public static final String FLD_BL2ActualExpenseCost = "BL2ActualExpenseCost";
public static final String FLD_BL2ActualFinish = "BL2ActualFinish";
public static final String FLD_BL2ActualLaborCost = "BL2ActualLaborCost";
public static final String FLD_BL2ActualLaborUnits = "BL2ActualLaborUnits";
public static final String FLD_BL2ActualMaterialCost = "BL2ActualMaterialCost";
public static final String FLD_BL2ActualNonLaborCost = "BL2ActualNonLaborCost";
public static final String FLD_BL2ActualNonLaborUnits = "BL2ActualNonLaborUnits";
public static final String FLD_BL2ActualStart = "BL2ActualStart";
public static final String FLD_BL2CalendarId = "BL2CalendarId";
public static final String FLD_BL2CostPercentComplete = "BL2CostPercentComplete";
public static final String FLD_BL2DurationPercentComplete = "BL2DurationPercentComplete";
public static final String FLD_BL2EarlyFinish = "BL2EarlyFinish";
public static final String FLD_BL2EarlyStart = "BL2EarlyStart";
public static final String FLD_BL2FreeFloat = "BL2FreeFloat";
public static final String FLD_BL2LateFinish = "BL2LateFinish";
public static final String FLD_BL2LateStart = "BL2LateStart";
public static final String FLD_BL2PercentComplete = "BL2PercentComplete";
public static final String FLD_BL2PercentCompleteType = "BL2PercentCompleteType";
public static final String FLD_BL2RemainingDuration = "BL2RemainingDuration";
public static final String FLD_BL2ResumeDate = "BL2ResumeDate";
public static final String FLD_BL2SuspendDate = "BL2SuspendDate";
public static final String FLD_BL2TotalFloat = "BL2TotalFloat";
public static final String FLD_BL2UnitsPercentComplete = "BL2UnitsPercentComplete";
public static final String FLD_BL3ActivityId = "BL3ActivityId";
public static final String FLD_BL3ActivityStatus = "BL3ActivityStatus";
public static final String FLD_BL3ActualCost = "BL3ActualCost";
public static final String FLD_BL3ActualDuration = "BL3ActualDuration";
public static final String FLD_BL3ActualExpenseCost = "BL3ActualExpenseCost";
public static final String FLD_BL3ActualFinish = "BL3ActualFinish";
public static final String FLD_BL3ActualLaborCost = "BL3ActualLaborCost";
public static final String FLD_BL3ActualLaborUnits = "BL3ActualLaborUnits";
public static final String FLD_BL3ActualMaterialCost = "BL3ActualMaterialCost";
public static final String FLD_BL3ActualNonLaborCost = "BL3ActualNonLaborCost";
public static final String FLD_BL3ActualNonLaborUnits = "BL3ActualNonLaborUnits";
public static final String FLD_BL3ActualStart = "BL3ActualStart";
public static final String FLD_BL3CalendarId = "BL3CalendarId";
public static final String FLD_BL3CostPercentComplete = "BL3CostPercentComplete";
public static final String FLD_BL3DurationPercentComplete = "BL3DurationPercentComplete";
public static final String FLD_BL3EarlyFinish = "BL3EarlyFinish";
public static final String FLD_BL3EarlyStart = "BL3EarlyStart";
public static final String FLD_BL3FreeFloat = "BL3FreeFloat";
public static final String FLD_BL3LateFinish = "BL3LateFinish";
public static final String FLD_BL3LateStart = "BL3LateStart";
public static final String FLD_BL3PercentComplete = "BL3PercentComplete";
public static final String FLD_BL3PercentCompleteType = "BL3PercentCompleteType";
public static final String FLD_BL3RemainingDuration = "BL3RemainingDuration";
public static final String FLD_BL3ResumeDate = "BL3ResumeDate";
public static final String FLD_BL3SuspendDate = "BL3SuspendDate";
public static final String FLD_BL3TotalFloat = "BL3TotalFloat";
public static final String FLD_BL3UnitsPercentComplete = "BL3UnitsPercentComplete";
public static final String FLD_BLCNoCosts = "BLCNoCosts";
public static final String FLD_CommentId = "CommentId";
public static final String FLD_DeleteDate = "DeleteDate";
public static final String FLD_DeleteUser = "DeleteUser";
public static final String FLD_FPTypeActualMaterialCost = "FPTypeActualMaterialCost";
public static final String FLD_HasLaborAssignment = "HasLaborAssignment";
public static final String FLD_HasNonLaborAssignment = "HasNonLaborAssignment";
public static final String FLD_NextActivitiesDetails = "NextActivitiesDetails";
public static final String FLD_PreviousActivitiesDetails = "PreviousActivitiesDetails";
public static final String FLD_ReviewRequired = "ReviewRequired";
public static final String FLD_ScopePercentComplete = "ScopePercentComplete";
public static final String FLD_WorkPackageId = "WorkPackageId";
public static final String FLD_WorkPackageName = "WorkPackageName";
public static final String FLD_WorkpackageFlag = "WorkpackageFlag";

private final static String parentObjectName = null;

/**
 * One FieldDef for each entry of fieldIds, at the same index.
 */
private static final FieldDef[] fieldDefs;

/**
 *  The ActivityDef singleton instance.
 */
public static final ActivityDef ACTIVITY_DEF;

	static {
		// These names are assigned in a static block, so they are not compile-time constants.
		// Static initialisers run in textual order, and this block sits above fieldDefs7, whose
		// dependency strings concatenate these names. If it is moved below fieldDefs7, those
		// strings are built with "null" in place of the names.
		FLD_RemainingLaborUnits = "RemainingLaborUnits";
		FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
		FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
		FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
		FLD_RemainingUnits = "RemainingUnits";
		FLD_RemainingLaborCost = "RemainingLaborCost";
		FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
		FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
		FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
		FLD_RemainingMaterialCost = "RemainingMaterialCost";
		FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
		FLD_RemainingCost = "RemainingCost";
		FLD_RemainingLateCost = "RemainingLateCost";
		// Server-only source for PlannedExpenseCost, ActualExpenseCost, RemainingExpenseCost and
		// RemainingLateExpenseCost.
		FLD_ExpenseCosts = "ExpenseCosts";
		FLD_PlannedExpenseCost = "PlannedExpenseCost";
		FLD_ActualExpenseCost = "ActualExpenseCost";
		FLD_BLActualExpenseCost = "BLActualExpenseCost";
		FLD_BL1ActualExpenseCost = "BL1ActualExpenseCost";
		FLD_RemainingExpenseCost = "RemainingExpenseCost";
		FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
		// Calculated from ActualLaborUnits and AtCompletionLaborUnits with CALC rollup. It is
		// exposed as LaborUnitsPercentComplete.
		FLD_LaborUnitsCompletePercent = "LaborUnitsCompletePercent";
		FLD_NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";
		FLD_LateStart = "LateStart";
		FLD_LateFinish = "LateFinish";
		FLD_EarlyStart = "EarlyStart";
		FLD_EarlyFinish = "EarlyFinish";
		// Derived from ActualStart or RemainingStart according to status and constraints, with MIN
		// rollup. It feeds BLCommon and the start variances.
		FLD_StartDate = "StartDate";
		// The finish counterpart of StartDate, with MAX rollup. It feeds DaysLate, BLCommon and
		// the finish variances.
		FLD_FinishDate = "FinishDate";
		FLD_AnticipatedStart = "AnticipatedStart";
		FLD_AnticipatedFinish = "AnticipatedFinish";
		FLD_ExpectFinishDate = "ExpectFinishDate";
		FLD_SuspendDate = "SuspendDate";
		FLD_ResumeDate = "ResumeDate";
		FLD_AtCompletionDuration = "AtCompletionDuration";
		FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
		FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
		FLD_AtCompletionUnits = "AtCompletionUnits";
		FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
		FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
		FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
		FLD_AtCompletionCost = "AtCompletionCost";
		FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
		// Stored in task.status_code with default tk_notstart. Many derived fields list it as an
		// input, including durations, percent complete, counts and the spreads.
		FLD_ActivityStatus = "ActivityStatus";
		FLD_BLActivityStatus = "BLActivityStatus";
		FLD_BL1ActivityStatus = "BL1ActivityStatus";
		FLD_SortActivityStatus = "SortActivityStatus";
		FLD_DurationType = "DurationType";
		FLD_SortDurationType = "SortDurationType";
		FLD_DurationTypeAssigned = "DurationTypeAssigned";
		FLD_ConstraintType = "ConstraintType";
		FLD_ConstraintDate = "ConstraintDate";
		FLD_ExternalEarlyStartDate = "ExternalEarlyStartDate";
		FLD_ExternalLateFinishDate = "ExternalLateFinishDate";
		FLD_PercentCompleteType = "PercentCompleteType";
		FLD_BLPercentCompleteType = "BLPercentCompleteType";
		FLD_BL1PercentCompleteType = "BL1PercentCompleteType";
		FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
		// Stored as task.phys_complete_pct and kept server-only. Clients see it through
		// PhysicalPercentComplete instead.
		FLD_DBPhysicalPercentComplete = "DBPhysicalPercentComplete";
		FLD_DurationPercentComplete = "DurationPercentComplete";
		FLD_BLDurationPercentComplete = "BLDurationPercentComplete";
		FLD_BL1DurationPercentComplete = "BL1DurationPercentComplete";
		FLD_UnitsPercentComplete = "UnitsPercentComplete";
		FLD_BLUnitsPercentComplete = "BLUnitsPercentComplete";
		FLD_BL1UnitsPercentComplete = "BL1UnitsPercentComplete";
		// Chosen from the physical, duration and units percentages by PercentCompleteType.
		// ActivityType and ActivityStatus also feed it.
		FLD_PercentComplete = "PercentComplete";
		FLD_BLPercentComplete = "BLPercentComplete";
		FLD_BL1PercentComplete = "BL1PercentComplete";
		FLD_Guid = "Guid";
		FLD_TotalFloat = "TotalFloat";
		FLD_BLTotalFloat = "BLTotalFloat";
		FLD_BL1TotalFloat = "BL1TotalFloat";
		FLD_FreeFloat = "FreeFloat";
		FLD_BLFreeFloat = "BLFreeFloat";
		FLD_BL1FreeFloat = "BL1FreeFloat";
		FLD_DaysLate = "DaysLate";
		FLD_TimesheetActuals = "TimesheetActuals";
		FLD_HasTimesheetActuals = "HasTimesheetActuals";
		FLD_ResourceIDList = "ResourceIDList";
		FLD_ResourceList = "ResourceList";
		FLD_RoleIDList = "RoleIDList";
		FLD_RoleList = "RoleList";
		FLD_PreviousActivities = "PreviousActivities";
		FLD_NextActivities = "NextActivities";
		FLD_StepList = "StepList";
		FLD_NotebookList = "NotebookList";
		FLD_ExpenseList = "ExpenseList";
		FLD_SuccessorActivityShortNames = "SuccessorActivityShortNames";
		FLD_PredecessorActivityShortNames = "PredecessorActivityShortNames";
		FLD_AssignmentChanged = "AssignmentChanged";
		FLD_SortByStartDate = "SortByStartDate";
		FLD_SortByFinishDate = "SortByFinishDate";
		FLD_SortByPercentComplete = "SortByPercentComplete";
		FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
		FLD_SelfFinish = "SelfFinish";
		FLD_BaselineFinish1 = "BaselineFinish1";
		FLD_BaselineFinish2 = "BaselineFinish2";
		FLD_SortByFinishDateVariance1 = "SortByFinishDateVariance1";
		FLD_SortByFinishDateVariance2 = "SortByFinishDateVariance2";
		FLD_DrivingPathFlag = "DrivingPathFlag";
		FLD_Critical = "Critical";
		FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
		FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
		// A shared dependency bundle, not a value. Every BL and BL1 field lists it, so a field
		// added here is pulled in by all the baseline fields.
		FLD_BLCommon = "BLCommon";
		// Derived only from BLCommon. PlannedValue, EarnedValue and the spreads read it to locate
		// the baseline activity.
		FLD_BLActivityId = "BLActivityId";
		FLD_BL1ActivityId = "BL1ActivityId";
		FLD_BLCalendarId = "BLCalendarId";
		FLD_BL1CalendarId = "BL1CalendarId";
		FLD_BLSuspendDate = "BLSuspendDate";
		FLD_BLResumeDate = "BLResumeDate";
		FLD_BL1SuspendDate = "BL1SuspendDate";
		FLD_BL1ResumeDate = "BL1ResumeDate";
		FLD_BLEarlyStart = "BLEarlyStart";
		FLD_BL1EarlyStart = "BL1EarlyStart";
		FLD_BLEarlyFinish = "BLEarlyFinish";
		FLD_BL1EarlyFinish = "BL1EarlyFinish";
		FLD_BLLateStart = "BLLateStart";
		FLD_BL1LateStart = "BL1LateStart";
		FLD_BLLateFinish = "BLLateFinish";
		FLD_BL1LateFinish = "BL1LateFinish";
		FLD_BLActualStart = "BLActualStart";
		FLD_BL1ActualStart = "BL1ActualStart";
		FLD_BLActualFinish = "BLActualFinish";
		FLD_BL1ActualFinish = "BL1ActualFinish";
		FLD_BLStartDate = "BLStartDate";
		FLD_BLFinishDate = "BLFinishDate";
		FLD_BLDuration = "BLDuration";
		FLD_MilestoneDueDate = "MilestoneDueDate";
		FLD_BLPlannedExpenseCost = "BLPlannedExpenseCost";
		FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
		FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
		FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
		FLD_BLPlannedCost = "BLPlannedCost";
		FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
		FLD_BLPlannedNonLaborUnits = "BLPlannedNonLaborUnits";
		FLD_BLPlannedDuration = "BLPlannedDuration";
		FLD_VarExpenseCost = "VarExpenseCost";
		FLD_VarLaborCost = "VarLaborCost";
		FLD_VarNonLaborCost = "VarNonLaborCost";
		FLD_VarMaterialCost = "VarMaterialCost";
		FLD_VarCost = "VarCost";
		FLD_VarLaborUnits = "VarLaborUnits";
		FLD_VarNonLaborUnits = "VarNonLaborUnits";
		FLD_VarDuration = "VarDuration";
		FLD_VarStartDate = "VarStartDate";
		FLD_VarFinishDate = "VarFinishDate";
		// From projwbs.ev_compute_type with a length of 20. It is the WBS-level setting that feeds
		// PerformancePercentComplete.
		FLD_EarnedValueComputeType = "EarnedValueComputeType";
		FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
		FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
		FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
		FLD_RemainingFloat = "RemainingFloat";
		FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
		FLD_PlannedValueCost = "PlannedValueCost";
		FLD_PerformancePercentComplete = "PerformancePercentComplete";
		FLD_AccountingVariance = "AccountingVariance";
		FLD_AccountingVarianceLaborUnits = "AccountingVarianceLaborUnits";
		FLD_ActivityPercentComplete = "ActivityPercentComplete";
		FLD_BudgetAtCompletion = "BudgetAtCompletion";
		FLD_BudgetAtCompletionLaborUnits = "BudgetAtCompletionLaborUnits";
		FLD_CostPercentComplete = "CostPercentComplete";
		FLD_BLCostPercentComplete = "BLCostPercentComplete";
		FLD_BL1CostPercentComplete = "BL1CostPercentComplete";
		FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
		FLD_NonLaborCostPercentComplete = "NonLaborCostPercentComplete";
		FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
		FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
		FLD_CostPerformanceIndex = "CostPerformanceIndex";
		FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
		FLD_CostVariance = "CostVariance";
		FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
		FLD_CostVarianceIndex = "CostVarianceIndex";
		FLD_CostVarianceIndexLaborUnits = "CostVarianceIndexLaborUnits";
		FLD_CostPercentOfPlanned = "CostPercentOfPlanned";
		FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
		FLD_EarnedValueStartOfActivityExpenseCost = "EarnedValueStartOfActivityExpenseCost";
		FLD_EarnedValueEndOfActivityExpenseCost = "EarnedValueEndOfActivityExpenseCost";
		FLD_EarnedValueUniformOverActivityExpenseCost = "EarnedValueUniformOverActivityExpenseCost";
		FLD_EarnedValueLinearSpreadCost = "EarnedValueLinearSpreadCost";
		// Sum of the linear spread, start-of-activity expense and end-of-activity expense
		// components. CPI, SPI, ETC and the variances are computed from it.
		FLD_EarnedValueCost = "EarnedValueCost";
		FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
		FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
		FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
		// Chosen by EarnedValueETCComputeType from CPI, SPI, the user value, RemainingCost,
		// BudgetAtCompletion and EarnedValueCost.
		FLD_EstimateToComplete = "EstimateToComplete";
		FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";
		FLD_SchedulePercentComplete = "SchedulePercentComplete";
		FLD_ScheduleVariance = "ScheduleVariance";
		FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
		FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
		FLD_ScheduleVarianceIndexLaborUnits = "ScheduleVarianceIndexLaborUnits";
		FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
		FLD_SchedulePerformanceIndexLaborUnits = "SchedulePerformanceIndexLaborUnits";
		FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
		FLD_VarianceAtCompletion = "VarianceAtCompletion";
		FLD_VarianceAtCompletionLaborUnits = "VarianceAtCompletionLaborUnits";
		FLD_ConstraintDate2 = "ConstraintDate2";
		FLD_ConstraintType2 = "ConstraintType2";
		FLD_NotesToResources = "NotesToResources";
		FLD_TaskNotesToResourcesId = "TaskNotesToResourcesId";
		FLD_TaskNotesToResourcesProjectId = "TaskNotesToResourcesProjectId";
		FLD_Feedback = "Feedback";
		FLD_TaskFeedbackId = "TaskFeedbackId";
		FLD_TaskFeedbackProjectId = "TaskFeedbackProjectId";
		// A constant expression "=1" with SUM rollup, so a grouped row shows how many activities
		// it holds.
		FLD_ActivityCount = "ActivityCount";
		FLD_UnreadCommentCount = "UnreadCommentCount";
		FLD_ActivityCompletedCount = "ActivityCompletedCount";
		FLD_ActivityInProgressCount = "ActivityInProgressCount";
		FLD_ActivityNotStartedCount = "ActivityNotStartedCount";
		FLD_BLActivityCompletedCount = "BLActivityCompletedCount";
		FLD_BLActivityInProgressCount = "BLActivityInProgressCount";
		FLD_BLActivityNotStartedCount = "BLActivityNotStartedCount";
		FLD_AssignmentCount = "AssignmentCount";
		FLD_StepCount = "StepCount";
		FLD_StepsCompleted = "StepsCompleted";
		FLD_StepsInProgress = "StepsInProgress";
		FLD_StepsNotStarted = "StepsNotStarted";
		FLD_FloatPath = "FloatPath";
		FLD_FloatPathOrder = "FloatPathOrder";
		FLD_ActualThisPeriodExpenseCost = "ActualThisPeriodExpenseCost";
		FLD_ThisPeriodEarnedValueLaborUnits = "ThisPeriodEarnedValueLaborUnits";
		FLD_ThisPeriodEarnedValueCost = "ThisPeriodEarnedValueCost";
		FLD_ThisPeriodPlannedValueLaborUnits = "ThisPeriodPlannedValueLaborUnits";
		FLD_ThisPeriodPlannedValueCost = "ThisPeriodPlannedValueCost";
		FLD_PeriodBasedThisPeriodValues = "PeriodBasedThisPeriodValues";
		FLD_PastPeriodActualCount = "PastPeriodActualCount";
		FLD_TotalPastPeriodLaborUnits = "TotalPastPeriodLaborUnits";
		FLD_TotalPastPeriodNonLaborUnits = "TotalPastPeriodNonLaborUnits";
		FLD_TotalPastPeriodLaborCost = "TotalPastPeriodLaborCost";
		FLD_TotalPastPeriodNonLaborCost = "TotalPastPeriodNonLaborCost";
		FLD_TotalPastPeriodMaterialCost = "TotalPastPeriodMaterialCost";
		FLD_TotalPastPeriodExpenseCost = "TotalPastPeriodExpenseCost";
		FLD_TotalPastPeriodPlannedValueLaborUnits = "TotalPastPeriodPlannedValueLaborUnits";
		FLD_TotalPastPeriodPlannedValueCost = "TotalPastPeriodPlannedValueCost";
		FLD_TotalPastPeriodEarnedValueLaborUnits = "TotalPastPeriodEarnedValueLaborUnits";
		FLD_TotalPastPeriodEarnedValueCostBCWP = "TotalPastPeriodEarnedValueCostBCWP";
		// Groups the past-period totals above into one value. It uses the placeholder type 1111
		// rather than a storage type.
		FLD_TotalPastPeriodValues = "TotalPastPeriodValues";
		FLD_CreateDate = "CreateDate";
		FLD_LastUpdateDate = "LastUpdateDate";
		FLD_CreateUser = "CreateUser";
		FLD_LastUpdateUser = "LastUpdateUser";
		FLD_BL1StartDate = "BL1StartDate";
		FLD_BL1FinishDate = "BL1FinishDate";
		FLD_BL1Duration = "BL1Duration";
		FLD_Var1ExpenseCost = "Var1ExpenseCost";
		FLD_Var1LaborCost = "Var1LaborCost";
		FLD_Var1NonLaborCost = "Var1NonLaborCost";
		FLD_Var1MaterialCost = "Var1MaterialCost";
		FLD_Var1Cost = "Var1Cost";
		FLD_Var1LaborUnits = "Var1LaborUnits";
		FLD_Var1NonLaborUnits = "Var1NonLaborUnits";
		FLD_Var1Duration = "Var1Duration";
		FLD_Var1StartDate = "Var1StartDate";
		FLD_Var1FinishDate = "Var1FinishDate";
		FLD_BL1PlannedExpenseCost = "BL1PlannedExpenseCost";
		FLD_BL1PlannedLaborCost = "BL1PlannedLaborCost";
		FLD_BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";
		FLD_BL1PlannedMaterialCost = "BL1PlannedMaterialCost";
		FLD_BL1PlannedCost = "BL1PlannedCost";
		FLD_BL1PlannedLaborUnits = "BL1PlannedLaborUnits";
		FLD_BL1PlannedNonLaborUnits = "BL1PlannedNonLaborUnits";
		FLD_BL1PlannedDuration = "BL1PlannedDuration";
		// The SQL expression yields 'Y' whenever project.orig_proj_id is set and 'N' when it is
		// null.
		FLD_IsBaseline = "IsBaseline";
		// The SQL expression yields 'Y' only when the project node's status_code is 'WS_Template'.
		// The field is server-only.
		FLD_IsTemplate = "IsTemplate";
		FLD_BL1ActivityCompletedCount = "BL1ActivityCompletedCount";
		FLD_BL1ActivityInProgressCount = "BL1ActivityInProgressCount";
		FLD_BL1ActivityNotStartedCount = "BL1ActivityNotStartedCount";
		FLD_ParentWbsId = "ParentWbsId";
		FLD_SequenceNum = "SequenceNum";
		FLD_OwnerNamesArray = "OwnerNamesArray";
		FLD_OwnerIDArray = "OwnerIDArray";
		FLD_Owners = "Owners";
		// The primary live spread, built by ActivitySpreadDef. Its dependency list names
		// AtCompletionDuration twice.
		FLD_ActivitySpread = "ActivitySpread";
		// Same dependencies as ActivitySpread plus the this-period values and ActivitySpread
		// itself, so it is built after the primary spread.
		FLD_PeriodPerformanceSpread = "PeriodPerformanceSpread";
	}

/**
 * Static fields and static initializer blocks run in the order they appear in the source. These
 * tables must therefore be filled before anything that reads them during class initialization,
 * including construction of ACTIVITY_DEF. Otherwise that code sees null.
 */

	/** Key field indexes */
	private final static int[] fieldIds = new int[]{0
		};

/**
 * Holds index positions, not field IDs. Each entry must be a valid index into the per-field
 * tables.
 */

	/** Alternate key field indexes (none) */
	private final static int[] alternateKeyIndexes = new int[]
    {
	};

/**
 * Like the other per-field arrays, this one needs the same length and ordering as fieldIds, so
 * that one index refers to the same field in every table.
 */

	/** Names of the parent key fields */
	private final static String[] fieldNames = new String[]
    {
        FLD_WbsId
	};

/**
 * Join metadata is held once for the whole class. Every use of the definition shares it.
 */

	/** Joins to related business objects */
	private final static JoinedObjectDef[] joinedObjectDefs =
	 new JoinedObjectDef[] {
		/******************* ID: 0 (AssignmentDef) *******************/
		 new JoinedObjectDef("Assignment", new String[] {
			"task.task_id*=taskrsrc.task_id" }, ACTIVITY_BO_NAME, 0, "Assignment", 2, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 1 (ProjectDef) *******************/
		 new JoinedObjectDef("Project", new String[] {
            "task.proj_id=project.proj_id" }, ACTIVITY_BO_NAME, 4, "Projwbs", 29, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 2 (ProjwbsDef) *******************/
		 new JoinedObjectDef("Projwbs", new String[] {
			"(task.wbs_id=projwbs.wbs_id AND task.proj_id=projwbs.proj_id)" }, ACTIVITY_BO_NAME, 1, "Projwbs", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 3 (WbsOfProjectDef) *******************/
		 new JoinedObjectDef("WbsOfProject", new String[] {
			"task.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ACTIVITY_BO_NAME, 578, "Projwbs", 2, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 4 (CalendarDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.clndr_id=calendar.clndr_id" }, ACTIVITY_BO_NAME, 14, "BOCalendar", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 5 (ActivitStepDef) *******************/
		 new JoinedObjectDef("ActivitStep", new String[] {
			"task.task_id*=taskproc.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityStep", 1, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 6 (ActivityActivityCodeDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id=taskactv.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityActivityCode", 0, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 7 (DependencyDef) *******************/
		 new JoinedObjectDef("Predecessor", new String[] {
			"task.task_id*=taskpred.task_id" }, ACTIVITY_BO_NAME, 0, "Dependency", 1, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 8 (DependencyDef) *******************/
		 new JoinedObjectDef("Successor", new String[] {
			"task.task_id*=taskpred.pred_task_id" }, ACTIVITY_BO_NAME, 0, "Dependency", 5, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 9 (ResourceDef) *******************/
		 new JoinedObjectDef("PrimaryResource", new String[] {
			"task.rsrc_id*=rsrc.rsrc_id" }, ACTIVITY_BO_NAME, 16, "Resource", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 10 (ActivityNoteDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id*=taskmemo.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityNote", 3, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 11 (ProjectIssueDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id*=projissu.task_id" }, ACTIVITY_BO_NAME, 0, "ProjectIssue", 7, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 12 (baseline) *******************/
		 new JoinedObjectDef("baseline", new String[] {
			"task.task_code*=blalias_task.task_code" }, ACTIVITY_BO_NAME, 26, "Activity", 26, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 13 (ObsDef) *******************/
		new JoinedObjectDef("Obs", new String[] {
			"projwbs.obs_id=obs.obs_id" }, ACTIVITY_BO_NAME, 11, "Obs", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 14 (TaskNotesToResourcesDef) *******************/
		 new JoinedObjectDef("TaskNotesToResources", new String[] {
			"task.task_id*=tasknote.task_id" }, ACTIVITY_BO_NAME, 0, "Activity", 444, DeleteMethod.Nothing, false, "1"),

		 /******************* ID: 15 (TaskFeedbackDef) *******************/
		 new JoinedObjectDef("TaskFeedback", new String[] {
			"task.task_id*=taskfdbk.task_id" }, ACTIVITY_BO_NAME, 0, "Activity", 447, DeleteMethod.Nothing, false, "1"),

        /******************* ID: 16 (ActivityPeriodActualDef) *******************/
        new JoinedObjectDef("ActivityPeriodActual", new String[] {
            "task.task_id*=taskfin.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityPeriodActual", 1, DeleteMethod.Nothing, false, "n"),

        /******************* ID: 17 (ActivityOwnerDef) *******************/
        new JoinedObjectDef("ActivityOwner", new String[] {
            "task.task_id*=taskuser.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityOwner", 0, DeleteMethod.DeleteRow, false, "n"),

        /******************* ID: 18 (ActivityRiskDef) *******************/
        new JoinedObjectDef("ActivityRisk", new String[] {
            "task.task_id=taskrisk.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityRisk", 7, DeleteMethod.DeleteRow, false, "n"),

        /* Joins of the currency, project-currency, location, portfolio and uncertainty fields */
        new JoinedObjectDef("Currency", new String[] {
            "task.currency_id*=co_currency.co_currency_id" }, ACTIVITY_BO_NAME, 53, "PrmCurrency", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef(null, new String[] {
            "task.proj_id=co_project_wbs.wbs_id" }, ACTIVITY_BO_NAME, 4, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef(null, new String[] {
            "task.location_id*=location.location_id" }, ACTIVITY_BO_NAME, 515, "Location", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("PortfolioIdForFiltering", new String[] {
            "alias_projwbs.wbs_id=prpfolio.wbs_id", "task.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ACTIVITY_BO_NAME, 578, "Projwbs", 2, DeleteMethod.Nothing, false, "n"),
        new JoinedObjectDef(null, new String[] {
            "task.task_id*=PE_ACTV_UNCERTAINTY.PE_ACTIVITY_ID" }, ACTIVITY_BO_NAME, 0, "ActivityUncertainty", 1, DeleteMethod.Nothing, false, "1")

	};

	/**Defines most of the properties of each field in the data object*/
	private final static FieldDef[] fieldDefs7 =
	new FieldDef[] {
		new FieldDef(0,
			FLD_ActivityId,
			"=task.task_id",
			"",
			"",
			4006,
			FieldAccess.None,
			null,
			null,
			FieldRollupType.COUNT,
			null,
			null,
			1111,
			null,
			false,
			false,
			true,
			false,
			null,
			null,
			null,
			null,
			null,
			null,
			null, "exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(1, FLD_WbsId,
			"=task.wbs_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "filterable,true|orderable,true|name,WBSObjectId|notNull,false|refersTo,WBS|supportsEventing,true",
            SpreadType.None, SpreadCategory.None),
		new FieldDef(2, FLD_WbsName,
			"=projwbs.wbs_name", "", "", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, FieldDef.parseNumber("100"), null, null,
            "filterable,true|orderable,true|name,WBSName|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(3, FLD_WbsShortName,
			"=projwbs.wbs_short_name", "", "", 4010, FieldAccess.ReadOnly, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, FieldDef.parseNumber("40"),
			null, null, "exposed,true|filterable,true|orderable,true|name,WBSCode|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(4, FLD_ProjectId,
			"=task.proj_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true",
            SpreadType.None, SpreadCategory.None),
		new FieldDef(5, FLD_ProjectIdName,
			"=project.proj_short_name", "", "", 4010, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
            "access,ReadOnly|filterable,true|orderable,true|name,ProjectId", SpreadType.None, SpreadCategory.None),
		new FieldDef(6, FLD_ProjectName,
			"=alias_projwbs.wbs_name", "", "", 4010, FieldAccess.ReadOnly, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
            "access,ReadOnly|filterable,true|orderable,true|name,ProjectName", SpreadType.None, SpreadCategory.None),
		new FieldDef(7,
			FLD_ProjectStatusCode, "=projwbs.status_code", "", "", 4011,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "ProjectStatusCode", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(8, FLD_WbsPhase,
			"ActivityId,WbsId", "", "", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(9,
			FLD_CostAccountIDNamesList, "ActivityId", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(10,
			FLD_CostAccountNamesList, "ActivityId", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(11, FLD_ObsId,
			"=projwbs.obs_id", "", "", 4006, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(12, FLD_ResponsibleManager,
            "=obs.obs_name", "", "projwbs", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(13, FLD_ProjectSummaryBLProjectId,
			"=project.sum_base_proj_id", "", "", 4006, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(14, FLD_CalendarId,
			"=task.clndr_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,CalendarObjectId|refersTo,Calendar", SpreadType.None, SpreadCategory.None),
		new FieldDef(15,
			FLD_CalendarName, "=calendar.clndr_name", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("60"), null, null, "exposed,true|filterable,true|orderable,true|access,ReadOnly|name,CalendarName", SpreadType.None, SpreadCategory.None),
		new FieldDef(16,
			FLD_PrimaryResourceId, "=task.rsrc_id", "", "", 4006,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceObjectId|refersTo,Resource",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(17,
			FLD_PrimaryResourceName, "=rsrc.rsrc_name", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null,
			null, FieldDef.parseNumber("100"), null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceName|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(18,
			FLD_PrimaryResourceShortName, "=rsrc.rsrc_short_name", "", "",
			4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false, false, false, null, null, null,
			null, FieldDef.parseNumber("20"), null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceId|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(19,
			FLD_PrimaryResourceUserId, "=rsrc.user_id", "", "", 4006,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(20, FLD_PrimaryResourceEmailAddress,
			"=rsrc.email_addr", "", "", 4010, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("120"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(21, FLD_ActivityCodeTypeId,
			"=taskactv.actv_code_type_id", "", "", 4006, FieldAccess.None,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(22, FLD_ActivityCodeId,
			"=taskactv.actv_code_id", "", "", 4006, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(23,
			FLD_ActivityName, "=task.task_name", "", "", 4010,
			FieldAccess.None, "New Activity", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("120"), null, null,
			"exposed,true|filterable,true|orderable,true|notEmpty,true|name,Name|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(24,
			FLD_ActivityType, "=task.task_type", "", "", 4011, FieldAccess.None, ActivityType.getActivityType("tt_task").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null,
			"ActivityType", FieldDef.parseNumber("10"), null, null, "filterable,true|orderable,true|name,Type", SpreadType.None, SpreadCategory.None),
		new FieldDef(25,
			FLD_SortActivityType,
			"=decode(task.task_type,'TT_Task',1,'TT_Rsrc',2,'TT_LOE',3,'TT_Mile',4,'TT_FinMile',5,'TT_WBS',6,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(26,
			FLD_ActivityCode, "=task.task_code", "", "", 4010,
			FieldAccess.None, "Activity code", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("20"), null, null,
			"filterable,true|orderable,true|name,Id|lengthConstraint,MaxActivityIdLength|notEmpty,true|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		// Uses 'AutoComputeActuals' not 'AutoComputeActualFlag'.
		new FieldDef(27,
			FLD_AutoComputeActualFlag,
			"=task.auto_compute_act_flag", "", "", 4009,
			FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,AutoComputeActuals", SpreadType.None, SpreadCategory.None),
		new FieldDef(28, FLD_ReviewRequired, "=task.control_updates_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ReviewRequired"),
		new FieldDef(29,
			FLD_LockPlanFlag, "=task.lock_plan_flag", "", "", 4010,
			FieldAccess.None, "N", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null,  FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(30, FLD_ActivityPriority,
			"=task.priority_type", "", "", 4011, FieldAccess.None, ActivityPriority.getActivityPriority("pt_normal").toString(), null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, "ActivityPriority", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,LevelingPriority|enumType,LevelingPriority", SpreadType.None, SpreadCategory.None),
		/* Computed field to sort the priority using the order we want */new FieldDef(31,
			FLD_SortActivityPriority,
			"=decode(task.priority_type,'PT_Top',1,'PT_High',2,'PT_Normal',3,'PT_Low',4,'PT_Lowest',5,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(32,
			FLD_ReviewStatus, "=task.review_type", "", "", 4011, FieldAccess.None, ReviewStatus.getReviewStatus("rv_ok").toString(), null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, true, false, null, null, null,
			"ReviewStatus", FieldDef.parseNumber("12"), null, null,
			"filterable,true|orderable,true|name,ReviewStatus|access,Full", SpreadType.None, SpreadCategory.None),
		new FieldDef(33,
			FLD_ReviewFinishDate, "=task.review_end_date", "", "", 4016,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,ReviewFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(34, FLD_ReviewFeedback, "=task.rev_fdbk_flag", "",
			"", 4009, FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,IsNewFeedback|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(35,
			FLD_ProjectPhysicalPctCptUseSteps, "=project.step_complete_flag",
			"", "", 4009, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(36,
			FLD_ProjectCalendarId, "=project.clndr_id", "", "", 4006,
			FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(37,
			FLD_DefaultPricePerTime, "=project.def_cost_per_qty", "", "", 4005,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(38,
			FLD_ProjectPlannedStart, "=project.plan_start_date", "", "", 4015,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(39,
			FLD_ProjectRemainingStart, "=project.last_recalc_date", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(40, FLD_ProjectAddActualToRemaining,
			"=project.add_act_remain_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(41, FLD_ProjectSetPlannedToRemaining,
			"=project.reset_planned_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(42, FLD_ProjectLinkRemainingToPlanned,
			"=project.rem_target_link_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(43, FLD_ProjectLinkActualThisPeriod,
			"=project.act_this_per_link_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(44,
			FLD_UseProjectBaselineForEV, "=project.use_project_baseline_flag",
			"", "", 4009, FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(45, FLD_DataDate,
			"ProjectPlannedStart,ProjectRemainingStart", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
            "filterable,false|orderable,false|access,ReadOnly|name,DataDate", SpreadType.None, SpreadCategory.None),
		/* Tells whether the activity has future manual curve bucket data */new FieldDef(46, FLD_HasManualCurveAssignment,
			"ActivityId", "", "", 4009, FieldAccess.ReadOnly,
			"false", null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
            "name,HasFutureBucketData|filterable,false|orderable,false|access,ReadOnly|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* Plan start FOR individual activity record */new FieldDef(47, FLD_PlannedStart,
            "=task.target_start_date", "", "", 4015, FieldAccess.None, null,
			null, FieldRollupType.MIN, null, null, 1111, null, false, false,
            false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,true|orderable,true|name,PlannedStartDate|notNull,true", SpreadType.None, SpreadCategory.None),
		/* Plan finish FOR individual activity record */new FieldDef(48, FLD_PlannedFinish,
            "=task.target_end_date", "", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX,
            null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,true|orderable,true|name,PlannedFinishDate|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(49,
			FLD_PlannedDuration, "=task.target_drtn_hr_cnt", "", "", 4004,
			FieldAccess.None, "40", null, FieldRollupType.CALC, "PlannedStart, PlannedFinish", null,
			1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
            "filterable,true|orderable,true|name,PlannedDuration|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(50,
			FLD_PlannedLaborUnits, "=task.target_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,PlannedLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(51,
			FLD_PlannedNonLaborUnits, "=task.target_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,PlannedNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(52, FLD_PlannedUnits,
			"=task.target_work_qty + task.target_equip_qty", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,PlannedTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(53, FLD_CurrencyId, "=task.currency_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(54, FLD_CurrName, "=co_currency.curr_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(55, FLD_CurrencyCode, "=co_currency.curr_code", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(56, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(57,
			FLD_ActualStart, "=task.act_start_date", "", "", 4015,
			FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "exposed,true|filterable,true|orderable,true|name,ActualStartDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(58,
			FLD_ActualFinish, "=task.act_end_date", "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.MAXNULL, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, "exposed,true|filterable,true|orderable,true|name,ActualFinishDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(59,
			FLD_ActualProgressDate,
			FLD_ActualStart + "," + FLD_ActualFinish + ","
			+ FLD_ActivityStatus + "," + FLD_DataDate + ","
			+ FLD_RemainingStart, "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.MAX,
			null, null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(60,
			FLD_ActualDuration, "ActualStart,ActualFinish,DataDate,"
			+ FLD_ActivityStatus + ",RemainingStart,CalendarId,SuspendDate,ResumeDate", "",
			"", 4004, FieldAccess.None, null, null, FieldRollupType.CALC,
            "ActualProgressDate,ActualStart,ProjectCalendarId", null, 1111, null, false, false, false,
			false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualDuration", SpreadType.None, SpreadCategory.None),
		new FieldDef(61, FLD_BLActualDuration,
			"ActivityId," + FLD_ActualDuration + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(62, FLD_BL1ActualDuration,
			"ActivityId," + FLD_ActualDuration + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(63,
			FLD_ActualLaborUnits, "=task.act_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,ActualLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(64,
			FLD_BLActualLaborUnits,
			"ActivityId," + FLD_ActualLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(65,
			FLD_BL1ActualLaborUnits,
			"ActivityId," + FLD_ActualLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(66,
			FLD_ActualNonLaborUnits, "=task.act_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,ActualNonLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(67,
			FLD_BLActualNonLaborUnits, "ActivityId,"
			+ FLD_ActualNonLaborUnits + ",BLCommon", "", "", 4003, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(68,
			FLD_BL1ActualNonLaborUnits, "ActivityId,"
			+ FLD_ActualNonLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(69,
			FLD_ActualUnits,
			"=task.act_work_qty + task.act_equip_qty", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "filterable,false|orderable,false|name,ActualTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(70, FLD_BLActualLaborCost,
			"ActivityId," + FLD_ActualLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(71, FLD_BLActualLaborCostP,
			"ActivityId," + FLD_ActualLaborCostP + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(72, FLD_BLActualLaborCostD,
			"ActivityId," + FLD_ActualLaborCostD + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(73, FLD_BL1ActualLaborCost,
			"ActivityId," + FLD_ActualLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(74, FLD_BL1ActualLaborCostP,
			"ActivityId," + FLD_ActualLaborCostP + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(75, FLD_BL1ActualLaborCostD,
			"ActivityId," + FLD_ActualLaborCostD + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(76,
			FLD_BLActualNonLaborCost, "ActivityId,"
			+ FLD_ActualNonLaborCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(77, FLD_BLActualNonLaborCostP, "ActivityId,"
			+ FLD_ActualNonLaborCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(78, FLD_BLActualNonLaborCostD, "ActivityId,"
			+ FLD_ActualNonLaborCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(79,
			FLD_BL1ActualNonLaborCost, "ActivityId,"
			+ FLD_ActualNonLaborCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(80, FLD_BL1ActualNonLaborCostP, "ActivityId,"
			+ FLD_ActualNonLaborCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(81, FLD_BL1ActualNonLaborCostD, "ActivityId,"
			+ FLD_ActualNonLaborCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(82,
			FLD_BLActualMaterialCost, "ActivityId,"
			+ FLD_ActualMaterialCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(83, FLD_BLActualMaterialCostP, "ActivityId,"
			+ FLD_ActualMaterialCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(84, FLD_BLActualMaterialCostD, "ActivityId,"
			+ FLD_ActualMaterialCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(85,
			FLD_BL1ActualMaterialCost, "ActivityId,"
			+ FLD_ActualMaterialCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(86, FLD_BL1ActualMaterialCostP, "ActivityId,"
			+ FLD_ActualMaterialCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(87, FLD_BL1ActualMaterialCostD, "ActivityId,"
			+ FLD_ActualMaterialCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(88, FLD_BLActualCost, "ActivityId,"
			+ FLD_ActualCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(89, FLD_BLActualCostP, "ActivityId,"
			+ FLD_ActualCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(90, FLD_BLActualCostD, "ActivityId,"
			+ FLD_ActualCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(91, FLD_BL1ActualCost, "ActivityId,"
			+ FLD_ActualCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(92, FLD_BL1ActualCostP, "ActivityId,"
			+ FLD_ActualCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(93, FLD_BL1ActualCostD, "ActivityId,"
			+ FLD_ActualCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(94,
			FLD_RemainingStart, "=task.restart_date", "", "", 4015,
			FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,RemainingEarlyStartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(95, FLD_RemainingFinish, "=task.reend_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null,
			null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,RemainingEarlyFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(96,
			FLD_RemainingLateStart, "=task.rem_late_start_date", "", "",
			4015, FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLateStartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(97, FLD_RemainingLateFinish,
			"=task.rem_late_end_date", "", "", 4016, FieldAccess.None, null, null,
			FieldRollupType.MAX, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLateFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(98,
			FLD_RemainingDuration, "=task.remain_drtn_hr_cnt", "", "", 4004,
			FieldAccess.None, "40", null, FieldRollupType.CALC, "RemainingStart, RemainingFinish", null, 1111, null,
			false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
			"filterable,true|orderable,true|name,RemainingDuration", SpreadType.None, SpreadCategory.None),
		new FieldDef(99, FLD_BLRemainingDuration, "ActivityId,"
			+ FLD_RemainingDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(100,
			FLD_BL1RemainingDuration, "ActivityId,"
			+ FLD_RemainingDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(101,
			FLD_RemainingLateDuration, FLD_RemainingLateStart
			+ ", " + FLD_RemainingLateFinish, "", "", 4004,
			FieldAccess.None, null, null, FieldRollupType.CALC, FLD_RemainingLateStart
			+ ", " + FLD_RemainingLateFinish, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(102,
			FLD_RemainingLaborUnits, "=task.remain_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(103, FLD_RemainingLateLaborUnits,
			FLD_RemainingLaborUnits, "", "", 4003, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(104, FLD_RemainingNonLaborUnits,
			"=task.remain_equip_qty", "", "", 4003, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(105, FLD_RemainingLateNonLaborUnits,
			FLD_RemainingNonLaborUnits, "", "", 4003, FieldAccess.None, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(106,
			FLD_RemainingUnits, "=task.remain_work_qty + task.remain_equip_qty",
			"", "", 4003, FieldAccess.ReadOnly,
			"0", null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,true|orderable,true|name,RemainingTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(107,
			FLD_ExpenseCosts, "ActivityId", "", "", 4007, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(108,
			FLD_ActualExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(109, FLD_ActualExpenseCostP, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(110, FLD_ActualExpenseCostD, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(111,
			FLD_ActualLaborCost, FLD_ActualLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(112, FLD_ActualLaborCostP, FLD_ActualLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(113, FLD_ActualLaborCostD, FLD_ActualLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(114,
			FLD_ActualMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(115, FLD_ActualMaterialCostP, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(116, FLD_ActualMaterialCostD, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(117,
			FLD_ActualNonLaborCost,
			FLD_ActualNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(118, FLD_ActualNonLaborCostP,
			FLD_ActualNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(119, FLD_ActualNonLaborCostD,
			FLD_ActualNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(120, FLD_ActualThisPeriodExpenseCost, FLD_ActualExpenseCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(121, FLD_ActualThisPeriodExpenseCostP, FLD_ActualExpenseCostP + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(122, FLD_ActualThisPeriodExpenseCostD, FLD_ActualExpenseCostD + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(123,
			FLD_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborUnits
			+ "," + FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,ActualThisPeriodLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(124, FLD_ActualThisPeriodLaborCostP, FLD_ActualThisPeriodLaborUnits
			+ "," + FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(125, FLD_ActualThisPeriodLaborCostD, FLD_ActualThisPeriodLaborUnits
			+ "," + FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(126,
			FLD_ActualThisPeriodMaterialCost, FLD_Costs, "", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualThisPeriodMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(127, FLD_ActualThisPeriodMaterialCostP, FLD_Costs, "", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(128, FLD_ActualThisPeriodMaterialCostD, FLD_Costs, "", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(129,
			FLD_ActualThisPeriodNonLaborCost,
			FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,ActualThisPeriodNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(130, FLD_ActualThisPeriodNonLaborCostP,
			FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(131, FLD_ActualThisPeriodNonLaborCostD,
			FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(132,
			FLD_ActualCost, "ActivityId,"
			+ FLD_ActualExpenseCost + "," + FLD_ActualLaborCost + ","
			+ FLD_ActualNonLaborCost + "," + FLD_ActualMaterialCost + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "filterable,false|orderable,false|name,ActualTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(133, FLD_ActualCostP, "ActivityId,"
			+ FLD_ActualExpenseCostP + "," + FLD_ActualLaborCostP + ","
			+ FLD_ActualNonLaborCostP + "," + FLD_ActualMaterialCostP + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(134, FLD_ActualCostD, "ActivityId,"
			+ FLD_ActualExpenseCostD + "," + FLD_ActualLaborCostD + ","
			+ FLD_ActualNonLaborCostD + "," + FLD_ActualMaterialCostD + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(135,
			FLD_PlannedExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,PlannedExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(136, FLD_PlannedExpenseCostP, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(137, FLD_PlannedExpenseCostD, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(138,
			FLD_PlannedLaborCost, FLD_PlannedLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,PlannedLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(139, FLD_PlannedLaborCostD, FLD_PlannedLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(140, FLD_PlannedLaborCostP, FLD_PlannedLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(141,
			FLD_PlannedMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,PlannedMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(142, FLD_PlannedMaterialCostP, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(143, FLD_PlannedMaterialCostD, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(144,
			FLD_PlannedNonLaborCost,
			FLD_PlannedNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,PlannedNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(145, FLD_PlannedNonLaborCostP,
			FLD_PlannedNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(146, FLD_PlannedNonLaborCostD,
			FLD_PlannedNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(147,
			FLD_PlannedCost, "ActivityId,"
			+ FLD_PlannedExpenseCost + "," + FLD_PlannedLaborCost + ","
			+ FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null,
			null, null, null,
			"filterable,false|orderable,false|name,PlannedTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(148, FLD_PlannedCostP, "ActivityId,"
			+ FLD_PlannedExpenseCostP + "," + FLD_PlannedLaborCostP + ","
			+ FLD_PlannedNonLaborCostP + "," + FLD_PlannedMaterialCostP + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(149, FLD_PlannedCostD, "ActivityId,"
			+ FLD_PlannedExpenseCostD + "," + FLD_PlannedLaborCostD + ","
			+ FLD_PlannedNonLaborCostD + "," + FLD_PlannedMaterialCostD + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(150,
			FLD_RemainingLateExpenseCost, FLD_ExpenseCosts, "",
			"", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(151, FLD_RemainingLateExpenseCostP, FLD_ExpenseCosts, "",
			"", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(152, FLD_RemainingLateExpenseCostD, FLD_ExpenseCosts, "",
			"", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(153, FLD_RemainingLateLaborCost,
			FLD_RemainingLateLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null,
			null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(154, FLD_RemainingLateLaborCostP,
			FLD_RemainingLateLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null,
			null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(155, FLD_RemainingLateLaborCostD,
			FLD_RemainingLateLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null,
			null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(156, FLD_RemainingLateMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(157, FLD_RemainingLateMaterialCostP, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(158, FLD_RemainingLateMaterialCostD, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(159,
			FLD_RemainingLateNonLaborCost,
			FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, "",
			"", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(160, FLD_RemainingLateNonLaborCostP,
			FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, "",
			"", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(161, FLD_RemainingLateNonLaborCostD,
			FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, "",
			"", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(162,
			FLD_RemainingLateCost, "ActivityId,"
			+ FLD_RemainingLateExpenseCost + ","
			+ FLD_RemainingLateLaborCost + ","
			+ FLD_RemainingLateNonLaborCost + ","
			+ FLD_RemainingLateMaterialCost + "," + FLD_DefaultPricePerTime
			+ "," + FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(163, FLD_RemainingLateCostP, "ActivityId,"
			+ FLD_RemainingLateExpenseCostP + ","
			+ FLD_RemainingLateLaborCostP + ","
			+ FLD_RemainingLateNonLaborCostP + ","
			+ FLD_RemainingLateMaterialCostP + "," + FLD_DefaultPricePerTime
			+ "," + FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(164, FLD_RemainingLateCostD, "ActivityId,"
			+ FLD_RemainingLateExpenseCostD + ","
			+ FLD_RemainingLateLaborCostD + ","
			+ FLD_RemainingLateNonLaborCostD + ","
			+ FLD_RemainingLateMaterialCostD + "," + FLD_DefaultPricePerTime
			+ "," + FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(165,
			FLD_RemainingExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,RemainingExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(166, FLD_RemainingExpenseCostP, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(167, FLD_RemainingExpenseCostD, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(168,
			FLD_RemainingLaborCost, FLD_RemainingLaborUnits + ","
			+ FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,RemainingLaborCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(169, FLD_RemainingLaborCostP, FLD_RemainingLaborUnits + ","
			+ FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(170, FLD_RemainingLaborCostD, FLD_RemainingLaborUnits + ","
			+ FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(171, FLD_RemainingMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,RemainingMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(172, FLD_RemainingMaterialCostP, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(173, FLD_RemainingMaterialCostD, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(174,
			FLD_RemainingNonLaborCost,
			FLD_RemainingNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,RemainingNonLaborCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(175, FLD_RemainingNonLaborCostP,
			FLD_RemainingNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(176, FLD_RemainingNonLaborCostD,
			FLD_RemainingNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(177,
			FLD_RemainingCost, "ActivityId,"
			+ FLD_RemainingExpenseCost + "," + FLD_RemainingLaborCost
			+ "," + FLD_RemainingNonLaborCost + ","
			+ FLD_RemainingMaterialCost + "," + FLD_DefaultPricePerTime + ","
			+ FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,RemainingTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(178, FLD_RemainingCostP, "ActivityId,"
			+ FLD_RemainingExpenseCostP + "," + FLD_RemainingLaborCostP
			+ "," + FLD_RemainingNonLaborCostP + ","
			+ FLD_RemainingMaterialCostP + "," + FLD_DefaultPricePerTime + ","
			+ FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(179, FLD_RemainingCostD, "ActivityId,"
			+ FLD_RemainingExpenseCostD + "," + FLD_RemainingLaborCostD
			+ "," + FLD_RemainingNonLaborCostD + ","
			+ FLD_RemainingMaterialCostD + "," + FLD_DefaultPricePerTime + ","
			+ FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(180, FLD_BLActualExpenseCost, "ActivityId,"
			+ FLD_ActualExpenseCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(181, FLD_BLActualExpenseCostP, "ActivityId,"
			+ FLD_ActualExpenseCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(182, FLD_BLActualExpenseCostD, "ActivityId,"
			+ FLD_ActualExpenseCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(183, FLD_BL1ActualExpenseCost, "ActivityId,"
			+ FLD_ActualExpenseCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(184, FLD_BL1ActualExpenseCostP, "ActivityId,"
			+ FLD_ActualExpenseCostP + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(185, FLD_BL1ActualExpenseCostD, "ActivityId,"
			+ FLD_ActualExpenseCostD + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(186, FLD_LaborUnitsCompletePercent,
			FLD_ActualLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_ActualLaborUnits
			+ "," + FLD_AtCompletionLaborUnits, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,LaborUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(187, FLD_NonLaborUnitsCompletePercent,
			FLD_ActualNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits, "",
			"", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_ActualNonLaborUnits
			+ "," + FLD_AtCompletionNonLaborUnits, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,NonLaborUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(188,
			FLD_LateStart, "=task.late_start_date", "", "", 4015, FieldAccess.None, null,
			null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,LateStartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(189, FLD_LateFinish, "=task.late_end_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null,
			1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,LateFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(190,
			FLD_EarlyStart, "=task.early_start_date", "", "",
			4015, FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,EarlyStartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(191, FLD_EarlyFinish, "=task.early_end_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,EarlyFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(192, FLD_StartDate,
				FLD_ActualStart + "," + FLD_RemainingStart + "," + FLD_ActivityStatus + ","
						+ FLD_ConstraintType + "," + FLD_ConstraintType2
						+ "," + FLD_ExternalEarlyStartDate, "", "",
                4015, FieldAccess.None, null, null,
                FieldRollupType.MIN, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,StartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(193, FLD_FinishDate,
			FLD_ActualFinish + "," + FLD_RemainingFinish + "," + FLD_ActivityStatus + ","
					+ FLD_ConstraintType + "," + FLD_ConstraintType2 + "," + FLD_ExternalLateFinishDate, "", "",
                4016, FieldAccess.None, null, null,
                FieldRollupType.MAX, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,FinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(194,
			FLD_AnticipatedStart,
			"=projwbs.anticip_start_date", "", "", 4015,
			FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(195, FLD_AnticipatedFinish,
			"=projwbs.anticip_end_date", "", "", 4016,
			FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(196,
			FLD_ExpectFinishDate, "=task.expect_end_date", "", "",
			4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExpectedFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(197,
			FLD_SuspendDate, "=task.suspend_date", "", "", 4015,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,true|orderable,true|name,SuspendDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(198,
			FLD_ResumeDate, "=task.resume_date", "", "", 4016,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,true|orderable,true|name,ResumeDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(199,
			FLD_AtCompletionDuration, FLD_StartDate + "," + FLD_FinishDate + "," + FLD_CalendarId + "," + FLD_SuspendDate + ","
					+ FLD_ResumeDate, "", "", 4004, FieldAccess.None, null,
            null, FieldRollupType.CALC, FLD_StartDate
					+ "," + FLD_FinishDate, null, 1111, null, false, false, false,
                    false, null, FieldDef.parseNumber("0"), null, null,
                    null, null, null,
                    "filterable,false|orderable,false|exportByDefault,false|name,AtCompletionDuration|notNull,true",
                    SpreadType.None, SpreadCategory.None),
		new FieldDef(200,
			FLD_AtCompletionLaborUnits,
			"=task.act_work_qty + task.remain_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,AtCompletionLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(201, FLD_AtCompletionNonLaborUnits,
			"=task.act_equip_qty + task.remain_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,AtCompletionNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(202,
			FLD_AtCompletionUnits, FLD_ActualUnits + "," + FLD_RemainingUnits, "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_ActualUnits
			+ "," + FLD_RemainingUnits, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(203,
			FLD_AtCompletionLaborCost, FLD_ActualLaborCost + "," + FLD_RemainingLaborCost, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(204, FLD_AtCompletionLaborCostP, FLD_ActualLaborCostP + "," + FLD_RemainingLaborCostP, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(205, FLD_AtCompletionLaborCostD, FLD_ActualLaborCostD + "," + FLD_RemainingLaborCostD, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(206,
			FLD_AtCompletionNonLaborCost, FLD_ActualNonLaborCost + "," + FLD_RemainingNonLaborCost, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(207, FLD_AtCompletionNonLaborCostP, FLD_ActualNonLaborCostP + "," + FLD_RemainingNonLaborCostP, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(208, FLD_AtCompletionNonLaborCostD, FLD_ActualNonLaborCostD + "," + FLD_RemainingNonLaborCostD, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(209, FLD_AtCompletionMaterialCost,
			FLD_ActualMaterialCost + "," + FLD_RemainingMaterialCost,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,AtCompletionMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(210, FLD_AtCompletionMaterialCostP,
			FLD_ActualMaterialCostP + "," + FLD_RemainingMaterialCostP,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(211, FLD_AtCompletionMaterialCostD,
			FLD_ActualMaterialCostD + "," + FLD_RemainingMaterialCostD,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(212,
			FLD_AtCompletionCost, FLD_ActualCost + "," + FLD_RemainingCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,AtCompletionTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(213, FLD_AtCompletionCostP, FLD_ActualCostP + "," + FLD_RemainingCostP, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(214, FLD_AtCompletionCostD, FLD_ActualCostD + "," + FLD_RemainingCostD, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(215, FLD_AtCompletionExpenseCost,
			FLD_ActualExpenseCost + "," + FLD_RemainingExpenseCost,
			"", "", 4002, FieldAccess.ReadOnly, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,AtCompletionExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(216, FLD_AtCompletionExpenseCostP,
			FLD_ActualExpenseCostP + "," + FLD_RemainingExpenseCostP,
			"", "", 4002, FieldAccess.ReadOnly, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(217, FLD_AtCompletionExpenseCostD,
			FLD_ActualExpenseCostD + "," + FLD_RemainingExpenseCostD,
			"", "", 4002, FieldAccess.ReadOnly, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(218,
			FLD_ActivityStatus, "=task.status_code", "", "", 4011,
			FieldAccess.None, ActivityStatus.getActivityStatus("tk_notstart").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null,
			null, "ActivityStatus", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,Status", SpreadType.None, SpreadCategory.None),
		/* used to compare status with the baseline */new FieldDef(219,
			FLD_BLActivityStatus, "ActivityId,"
					+ FLD_ActivityStatus + ",BLCommon", "", "", 4011, FieldAccess.ReadOnly,
            ActivityStatus.getActivityStatus("tk_notstart").toString(),
			null, FieldRollupType.NONE, null, null, 1111, null, true, false, true, false, null, null, null, "ActivityStatus", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(220,
			FLD_BL1ActivityStatus, "ActivityId,"
					+ FLD_ActivityStatus + ",BLCommon", "", "", 4011, FieldAccess.ReadOnly,
            ActivityStatus.getActivityStatus("tk_notstart").toString(),
			null, FieldRollupType.NONE, null, null, 1111, null, true, false, true, false, null, null, null, "ActivityStatus", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(221, FLD_SortActivityStatus,
			"=decode(task.status_code,'TK_NotStart',1,'TK_Active',2,'TK_Complete',3,'TK_Hold',4,5)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
		    null, false, false, false, false, null, null, null,
		    null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* uses table lookup */new FieldDef(222, FLD_DurationType, "=task.duration_type",
			"", "", 4011, FieldAccess.None,
			DurationType.getDurationType("dt_fixeddrtn").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null,
			null, "DurationType", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,DurationType", SpreadType.None, SpreadCategory.None),
		new FieldDef(223,
			FLD_SortDurationType,
			"=decode(task.duration_type,'DT_FixedDUR2',1,'DT_FixedDrtn',2,'DT_FixedQty',3,'DT_FixedRate',4,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(224,
            FLD_DurationTypeAssigned, "ActivityId", "", "", 4010,
            FieldAccess.None, null, null, FieldRollupType.NONE, null,
            null, 1111, null, false, false, false, true, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(225, FLD_ConstraintType, "=task.cstr_type",
			"", "", 4011, FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null,
			"ConstraintType", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,PrimaryConstraintType|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(226, FLD_ConstraintDate, "=task.cstr_date",
			"", "", 4001, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,PrimaryConstraintDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(227,
				FLD_ExternalEarlyStartDate, "=task.external_early_start_date", "", "", 4015, FieldAccess.ReadOnly, null,
				null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
				false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExternalEarlyStartDate|exportByDefault,false|access,ReadWrite", SpreadType.None, SpreadCategory.None),
		new FieldDef(228,
				FLD_ExternalLateFinishDate, "=task.external_late_end_date", "", "", 4016, FieldAccess.ReadOnly, null,
				null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
				false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExternalLateFinishDate|exportByDefault,false|access,ReadWrite", SpreadType.None, SpreadCategory.None),
		/* uses table lookup */new FieldDef(229, FLD_PercentCompleteType,
            "=task.complete_pct_type", "", "", 4011, FieldAccess.None,
            PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null, FieldRollupType.NONE,
            null, null, 1111, null, false, false, true, false,
            null, null, null, "PercentCompleteType",
            FieldDef.parseNumber("10"), null, null, "filterable,true|orderable,true|name,PercentCompleteType", SpreadType.None, SpreadCategory.None),
		new FieldDef(230,
            FLD_BLPercentCompleteType, "ActivityId,"
                    + FLD_PercentCompleteType + ",BLCommon", "", "",
            4011, FieldAccess.ReadOnly, PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null,
            FieldRollupType.NONE, null, null, 1111, null, true, false,
            true, false, null, null, null, "PercentCompleteType",
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(231, FLD_BL1PercentCompleteType,
			"ActivityId," + FLD_PercentCompleteType + ",BLCommon", "", "", 4011,
            FieldAccess.ReadOnly, PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, true,
			false, null, null, null, "PercentCompleteType", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(232, FLD_PhysicalPercentComplete, "ActivityId, "
			+ FLD_DBPhysicalPercentComplete + ", "
			+ FLD_ProjectPhysicalPctCptUseSteps, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,PhysicalPercentComplete", SpreadType.None, SpreadCategory.None),
		/* use PhysicalPercentComplete */new FieldDef(233,
			FLD_DBPhysicalPercentComplete, "=task.phys_complete_pct", "",
			"", 4012, FieldAccess.ServerOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false, true, false, "false", null,
			null, null, null, null, null, "exposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(234, FLD_DurationPercentComplete,
			FLD_PlannedDuration + "," + FLD_RemainingDuration + ","
					+ FLD_ActivityId + "," + FLD_ActivityStatus, "", "",
			4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_PlannedDuration + ","
			+ FLD_RemainingDuration, null, 1111, null, false, false, false,
			false, "false", FieldDef.parseNumber("0"), null, null,
			null, null, null, "filterable,false|orderable,false|name,DurationPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(235, FLD_BLDurationPercentComplete,
			"ActivityId," + FLD_DurationPercentComplete + ",BLCommon",
			"", "", 4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(236, FLD_BL1DurationPercentComplete,
			"ActivityId," + FLD_DurationPercentComplete + ",BLCommon",
			"", "", 4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(237, FLD_UnitsPercentComplete, FLD_ActualUnits
			+ "," + FLD_AtCompletionUnits + ","
			+ FLD_ActivityId + "," + FLD_ActivityStatus, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC,
            FLD_ActualUnits + ","
			+ FLD_AtCompletionUnits, null, 1111, null,
            false, false, false, false, null, null, null, null, null, null,
            null, "filterable,false|orderable,false|name,UnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(238, FLD_BLUnitsPercentComplete,
			"ActivityId," + FLD_UnitsPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(239, FLD_BL1UnitsPercentComplete,
			"ActivityId," + FLD_UnitsPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(240,
			FLD_PercentComplete, FLD_PercentCompleteType
					+ "," + FLD_PhysicalPercentComplete
					+ "," + FLD_PlannedDuration
					+ "," + FLD_RemainingDuration
					+ "," + FLD_ActualUnits
					+ "," + FLD_AtCompletionUnits
					+ "," + FLD_ActivityType + "," + FLD_ActivityStatus, "", "", 4012, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,PercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(241, FLD_BLPercentComplete,
			"ActivityId," + FLD_PercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(242, FLD_BL1PercentComplete,
			"ActivityId," + FLD_PercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(243, FLD_Guid,
			"=task.guid", "", "", 4010,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("22"), null, null, "filterable,true|orderable,true|name,GUID", SpreadType.None, SpreadCategory.None),
		/* TOTAL_FLOAT_HR_CNT */new FieldDef(244, FLD_TotalFloat, "=task.total_float_hr_cnt",
			"", "", 4004, FieldAccess.None,
			null, null, FieldRollupType.CALC, "EarlyFinish, LateFinish", null,
			1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,TotalFloat|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(245, FLD_BLTotalFloat,
			"ActivityId," + FLD_TotalFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BLEarlyFinish, BLLateFinish", null,
			1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(246, FLD_BL1TotalFloat,
			"ActivityId," + FLD_TotalFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BL1EarlyFinish, BL1LateFinish", null,
			1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(247, FLD_FreeFloat, "=task.free_float_hr_cnt",
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,FreeFloat|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(248, FLD_BLFreeFloat,
			"ActivityId," + FLD_FreeFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(249, FLD_BL1FreeFloat,
			"ActivityId," + FLD_FreeFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(250, FLD_DaysLate, FLD_CalendarId + "," + FLD_FinishDate + "," + FLD_BLFinishDate,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(251,
			FLD_TimesheetActuals, "ActivityId", "", "", 4003,
			FieldAccess.None, null, null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(252,
			FLD_HasTimesheetActuals, "ActivityId", "", "", 4009,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* virtual field built from ResourceList */ new FieldDef(253, FLD_ResourceIDList, FLD_ResourceList, "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(254,
                FLD_ResourceList, "ActivityId", "", "", 4010, FieldAccess.None, null,
                null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(255,
                FLD_RoleIDList, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(256,
				FLD_RoleList, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(257,
                FLD_PreviousActivities, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(258, FLD_NextActivities, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(259, FLD_StepList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(260, FLD_NotebookList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(261, FLD_ExpenseList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(262,
                FLD_SuccessorActivityShortNames, "ActivityId", "", "",
                4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
                null, 1111, null, false, false, false, false, null, null,
                null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(263,
                FLD_PredecessorActivityShortNames, "ActivityId", "", "",
                4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
                null, 1111, null, false, false, false, false, null, null,
                null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(264, FLD_AssignmentChanged, "ActivityId",
			"", "", 4009, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the start date */new FieldDef(265, FLD_SortByStartDate,
			"=decode(task.status_code,'TK_Active',task.act_start_date,'TK_Complete',task.act_start_date,task.restart_date)",
			"", "", 4015, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the finish date */new FieldDef(266, FLD_SortByFinishDate,
			"=decode(task.status_code,'TK_Complete',task.act_end_date,task.reend_date)",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated to used to sort on the percent complete */new FieldDef(267, FLD_SortByPercentComplete,
			"={ORA}decode(task.status_code,'TK_Hold', 0,'TK_NotStart', 0,'TK_Complete', 100,'TK_Active',decode(task.complete_pct_type,'CP_Phys',task.phys_complete_pct/100,'CP_Drtn',decode(task.target_drtn_hr_cnt,'0',null,((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt)),'CP_Units',decode(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty,'0',null,(task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty)))){/ORA} {SS}CASE task.status_code WHEN 'TK_NotStart' THEN 0 WHEN 'TK_Complete' THEN 100 ELSE CASE task.complete_pct_type WHEN 'CP_Phys' THEN task.phys_complete_pct/100 WHEN 'CP_Drtn' THEN CASE task.target_drtn_hr_cnt WHEN '0' THEN NULL ELSE ((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt) END WHEN 'CP_Units' THEN CASE (task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) WHEN '0' THEN NULL ELSE (task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) END END END{/SS}",
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* CRITICAL_DRTN_HR_CNT */new FieldDef(268, FLD_ProjectCriticalDrtnHrCnt,
			"=project.critical_drtn_hr_cnt", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(269,
			FLD_SelfFinish, "={ORA}decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date){/ORA}{SS}CASE task.status_code WHEN 'TK_Complete' THEN task.act_end_date ELSE task.reend_date END{/SS}", "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the finish date based on the first baseline */new FieldDef(270, FLD_BaselineFinish1,
			"={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END{/SS}",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(271, FLD_BaselineFinish2,
			"={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date)){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END{/SS}",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(272, FLD_SortByFinishDateVariance1,
			"={ORA}(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date)-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date)){/ORA}{SS}cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric){/SS}",
			"", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(273, FLD_SortByFinishDateVariance2,
			"={ORA}(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date))-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date)){/ORA}{SS}cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric){/SS}",
			"", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(274, FLD_DrivingPathFlag,
			"=task.driving_path_flag", "", "", 4009, FieldAccess.None,
			null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,IsLongestPath|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(275,
			FLD_Critical, "={ORA}decode((select distinct 'y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id),'y','t','f'){/ORA}{SS}CASE (select distinct 'y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id) WHEN 'y' THEN 't' ELSE 'f' END{/SS}", "", "", 4009, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,IsCritical|exportByDefault,false|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(276, FLD_ActualThisPeriodLaborUnits,
			"=task.act_this_per_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,ActualThisPeriodLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(277, FLD_ActualThisPeriodNonLaborUnits,
			"=task.act_this_per_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,ActualThisPeriodNonLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		/* Fields shared by the baseline comparisons */ new FieldDef(278, FLD_BLCommon,
			FLD_ActivityId + "," + FLD_ProjectId + "," + FLD_ProjectSummaryBLProjectId + "," + FLD_PlannedStart + ","
            + FLD_PlannedFinish + "," + FLD_StartDate + "," + FLD_FinishDate + "," + FLD_PlannedExpenseCost + ","
            + FLD_PlannedLaborCost + "," + FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost + "," + FLD_PlannedCost + ","
            + FLD_PlannedLaborUnits + "," + FLD_PlannedNonLaborUnits + "," + FLD_PlannedDuration + ","
			+ FLD_AtCompletionLaborUnits + "," + FLD_AtCompletionLaborCost + "," + FLD_AtCompletionNonLaborUnits + "," + FLD_AtCompletionNonLaborCost + ","
            + FLD_AtCompletionMaterialCost + "," + FLD_AtCompletionExpenseCost + "," + FLD_AtCompletionCost + "," + FLD_AtCompletionDuration + ","
            + FLD_ActivityCompletedCount + "," + FLD_ActivityInProgressCount + "," + FLD_ActivityNotStartedCount,
			"", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(279, FLD_BLCurrencyId, "ActivityId," + FLD_CurrencyId + ",BLCommon", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(280, FLD_BL1CurrencyId, "ActivityId," + FLD_CurrencyId + ",BLCommon", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(281, FLD_BLProjectCurrencyId, "ActivityId," + FLD_ProjectCurrencyId + ",BLCommon", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(282, FLD_BL1ProjectCurrencyId, "ActivityId," + FLD_ProjectCurrencyId + ",BLCommon", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(283, FLD_BLActivityId,
			"BLCommon", "",	"", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(284, FLD_BL1ActivityId, "BLCommon", "", "",
			4006, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(285,
			FLD_BLCalendarId, "ActivityId," + FLD_CalendarId + ",BLCommon",
			"", "", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(286,
			FLD_BL1CalendarId, "ActivityId," + FLD_CalendarId + ",BLCommon",
			"", "", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(287, FLD_BLSuspendDate,
			"ActivityId," + FLD_SuspendDate + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(288, FLD_BLResumeDate,
			"ActivityId," + FLD_ResumeDate + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(289, FLD_BL1SuspendDate,
			"ActivityId," + FLD_SuspendDate + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(290, FLD_BL1ResumeDate,
			"ActivityId," + FLD_ResumeDate + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(291, FLD_BLEarlyStart,
			"ActivityId," + FLD_EarlyStart + ",BLCommon",
			"", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(292, FLD_BL1EarlyStart,
			"ActivityId," + FLD_EarlyStart + ",BLCommon",
			"", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(293, FLD_BLEarlyFinish,
			"ActivityId," + FLD_EarlyFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(294, FLD_BL1EarlyFinish,
			"ActivityId," + FLD_EarlyFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(295, FLD_BLLateStart,
			"ActivityId," + FLD_LateStart + ",BLCommon", "",
			"", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(296, FLD_BL1LateStart,
			"ActivityId," + FLD_LateStart + ",BLCommon", "",
			"", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(297, FLD_BLLateFinish,
			"ActivityId," + FLD_LateFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(298, FLD_BL1LateFinish,
			"ActivityId," + FLD_LateFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(299, FLD_BLActualStart,
			"ActivityId," + FLD_ActualStart + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(300, FLD_BL1ActualStart,
			"ActivityId," + FLD_ActualStart + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(301, FLD_BLActualFinish,
			"ActivityId," + FLD_ActualFinish + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(302, FLD_BL1ActualFinish,
			"ActivityId," + FLD_ActualFinish + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* baseline start */new FieldDef(303,
			FLD_BLStartDate, FLD_StartDate + "," + FLD_PlannedStart + ",BLCommon", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.MIN, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselineStartDate|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* baseline finish */new FieldDef(304, FLD_BLFinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + ",BLCommon", "",
			"", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,BaselineFinishDate|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(305, FLD_BLDuration, FLD_ActivityId + ","
			+ FLD_BLActivityId + "," + FLD_BLCalendarId + ","
			+ FLD_BLStartDate + "," + FLD_BLFinishDate + ","
			+ FLD_BLSuspendDate + "," + FLD_BLResumeDate, "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_BLStartDate
			+ ", " + FLD_BLFinishDate, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselineDuration|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* FinishDate to be used for milestones */new FieldDef(306, FLD_MilestoneDueDate, FLD_FinishDate + ",BLCommon",
			"", "", 4016, FieldAccess.None, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* based on baseline */new FieldDef(307, FLD_BLPlannedExpenseCost,
			FLD_PlannedExpenseCost + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedExpenseCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on baseline */new FieldDef(308, FLD_BLPlannedExpenseCostP,
			FLD_PlannedExpenseCostP + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on baseline */new FieldDef(309, FLD_BLPlannedExpenseCostD,
			FLD_PlannedExpenseCostD + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(310, FLD_BLPlannedLaborCost, FLD_PlannedLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedLaborCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(311, FLD_BLPlannedLaborCostD, FLD_PlannedLaborCostD + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(312, FLD_BLPlannedLaborCostP, FLD_PlannedLaborCostP + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(313, FLD_BLPlannedNonLaborCost, FLD_PlannedNonLaborCost + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedNonLaborCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(314, FLD_BLPlannedNonLaborCostP, FLD_PlannedNonLaborCostP + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(315, FLD_BLPlannedNonLaborCostD, FLD_PlannedNonLaborCostD + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(316, FLD_BLPlannedMaterialCost,
			FLD_PlannedMaterialCost + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedMaterialCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(317, FLD_BLPlannedMaterialCostD,
			FLD_PlannedMaterialCostD + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(318, FLD_BLPlannedMaterialCostP,
			FLD_PlannedMaterialCostP + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(319, FLD_BLPlannedCost, FLD_PlannedCost + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedTotalCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(320, FLD_BLPlannedCostD, FLD_PlannedCostD + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(321, FLD_BLPlannedCostP, FLD_PlannedCostP + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(322, FLD_BLPlannedLaborUnits, FLD_PlannedLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedLaborUnits|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(323, FLD_BLPlannedNonLaborUnits, FLD_PlannedNonLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedNonLaborUnits|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(324, FLD_BLPlannedDuration,
			FLD_PlannedDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly, null, null,
			FieldRollupType.CALC, FLD_BLStartDate + "," + FLD_BLFinishDate, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedDuration|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(325, FLD_VarExpenseCost, FLD_BLPlannedExpenseCost + "," + FLD_AtCompletionExpenseCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ExpenseCostVariance|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(326, FLD_VarExpenseCostP, FLD_BLPlannedExpenseCostP + "," + FLD_AtCompletionExpenseCostP, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on expense costs above */new FieldDef(327, FLD_VarExpenseCostD, FLD_BLPlannedExpenseCostD + "," + FLD_AtCompletionExpenseCostD, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on labor costs above */new FieldDef(328, FLD_VarLaborCost, FLD_BLPlannedLaborCost + "," + FLD_AtCompletionLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on labor costs above */new FieldDef(329, FLD_VarLaborCostD, FLD_BLPlannedLaborCostD + "," + FLD_AtCompletionLaborCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on labor costs above */new FieldDef(330, FLD_VarLaborCostP, FLD_BLPlannedLaborCostP + "," + FLD_AtCompletionLaborCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on non labor costs above */new FieldDef(331, FLD_VarNonLaborCost, FLD_BLPlannedNonLaborCost + "," + FLD_AtCompletionNonLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,NonLaborCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on non labor costs above */new FieldDef(332, FLD_VarNonLaborCostD, FLD_BLPlannedNonLaborCostD + "," + FLD_AtCompletionNonLaborCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on non labor costs above */new FieldDef(333, FLD_VarNonLaborCostP, FLD_BLPlannedNonLaborCostP + "," + FLD_AtCompletionNonLaborCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on material costs above */new FieldDef(334, FLD_VarMaterialCost, FLD_BLPlannedMaterialCost + "," + FLD_AtCompletionMaterialCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,MaterialCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on material costs above */new FieldDef(335, FLD_VarMaterialCostD, FLD_BLPlannedMaterialCostD + "," + FLD_AtCompletionMaterialCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on material costs above */new FieldDef(336, FLD_VarMaterialCostP, FLD_BLPlannedMaterialCostP + "," + FLD_AtCompletionMaterialCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on costs above */new FieldDef(337,
			FLD_VarCost, FLD_BLPlannedCost + "," + FLD_AtCompletionCost,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,TotalCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on costs above */new FieldDef(338, FLD_VarCostD, FLD_BLPlannedCostD + "," + FLD_AtCompletionCostD,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on costs above */new FieldDef(339, FLD_VarCostP, FLD_BLPlannedCostP + "," + FLD_AtCompletionCostP,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(340,
			FLD_VarLaborUnits, FLD_BLPlannedLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborUnitsVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(341,
			FLD_VarNonLaborUnits, FLD_BLPlannedNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnitsVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(342, FLD_VarDuration, FLD_BLDuration + "," + FLD_AtCompletionDuration,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_BLDuration
					+ "," + FLD_AtCompletionDuration, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,DurationVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(343,
			FLD_VarStartDate, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BLStartDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BLStartDate, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,StartDateVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(344,
			FLD_VarFinishDate, FLD_CalendarId + ',' + FLD_FinishDate + ',' + FLD_BLFinishDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_FinishDate + ',' + FLD_BLFinishDate,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,FinishDateVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(345,
			FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueComputeType", FieldDef.parseNumber("20"),
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(346,
			FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(347,
			FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueETCComputeType", FieldDef.parseNumber("20"),
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(348,
			FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", "", "", 4003, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(349,
			FLD_RemainingFloat,
			FLD_CalendarId + ',' + FLD_RemainingFinish + ',' + FLD_RemainingLateFinish
			+ ',' + FLD_SuspendDate + ',' + FLD_ResumeDate + ',' + FLD_ActivityStatus,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null,
			null, "exposed,true|filterable,false|orderable,false|exportByDefault,false|access,ReadOnly|name,RemainingFloat", SpreadType.None, SpreadCategory.None),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(350,
			FLD_PlannedValueLaborUnits,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ',' + ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId + ','
					+ ActivityDef.FLD_BLPlannedLaborUnits + ',' + ActivityDef.FLD_BL1PlannedLaborUnits + ','
					+ ActivityDef.FLD_SchedulePercentComplete + ','
					+ ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ','
					+ ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003, FieldAccess.None,
					null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueLaborUnits", SpreadType.None, SpreadCategory.None),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(351,
			FLD_PlannedValueCost,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ','
					+ ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId
					+ ',' + ActivityDef.FLD_BLPlannedLaborCost + ',' + ActivityDef.FLD_BLPlannedNonLaborCost + ','
					+ ActivityDef.FLD_BLPlannedMaterialCost + ','
					+ ActivityDef.FLD_BL1PlannedLaborCost + ',' + ActivityDef.FLD_BL1PlannedNonLaborCost + ',' + ActivityDef.FLD_BL1PlannedMaterialCost + ','
					+ ActivityDef.FLD_SchedulePercentComplete
					+ ',' + ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ',' + ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.None, null, null, FieldRollupType.SUM, null, null,
					1111, null, false, false, false, false, null, null, null,
					null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueCost", SpreadType.None, SpreadCategory.None),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(352, FLD_PlannedValueCostP,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ','
					+ ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId
					+ ',' + ActivityDef.FLD_BLPlannedLaborCostP + ',' + ActivityDef.FLD_BLPlannedNonLaborCostP + ','
					+ ActivityDef.FLD_BLPlannedMaterialCostP + ','
					+ ActivityDef.FLD_BL1PlannedLaborCostP + ',' + ActivityDef.FLD_BL1PlannedNonLaborCostP + ',' + ActivityDef.FLD_BL1PlannedMaterialCostP + ','
					+ ActivityDef.FLD_SchedulePercentComplete
					+ ',' + ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ',' + ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.None, null, null, FieldRollupType.SUM, null, null,
					1111, null, false, false, false, false, null, null, null,
					null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(353, FLD_PlannedValueCostD,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ','
					+ ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId
					+ ',' + ActivityDef.FLD_BLPlannedLaborCostD + ',' + ActivityDef.FLD_BLPlannedNonLaborCostD + ','
					+ ActivityDef.FLD_BLPlannedMaterialCostD + ','
					+ ActivityDef.FLD_BL1PlannedLaborCostD + ',' + ActivityDef.FLD_BL1PlannedNonLaborCostD + ',' + ActivityDef.FLD_BL1PlannedMaterialCostD + ','
					+ ActivityDef.FLD_SchedulePercentComplete
					+ ',' + ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ',' + ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.None, null, null, FieldRollupType.SUM, null, null,
					1111, null, false, false, false, false, null, null, null,
					null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(354,
			FLD_PerformancePercentComplete,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ProjectId + ','
					+ ActivityDef.FLD_EarnedValueComputeType + ',' + ActivityDef.FLD_UnitsPercentComplete + ',' + ActivityDef.FLD_PercentComplete + ','
					+ FLD_ActivityStatus + "," + FLD_WbsId + "," + ActivityDef.FLD_EarnedValueUserPercent,
			"", "", 4012, FieldAccess.None, null, null,
					FieldRollupType.CALC, FLD_EarnedValueCost + "," + FLD_BudgetAtCompletion, null, 1111, null, false, false, false, false, null, null, null, null,
					null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PerformancePercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(355, FLD_AccountingVariance,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueCost
			+ "," + FLD_ActualCost, "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(356, FLD_AccountingVarianceP,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueCostP
			+ "," + FLD_ActualCostP, "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(357, FLD_AccountingVarianceD,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueCostD
			+ "," + FLD_ActualCostD, "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(358, FLD_AccountingVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueLaborUnits + "," + FLD_ActualLaborUnits, "", "",
			4003, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(359, FLD_ActivityPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PercentComplete, "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
			null, SpreadType.None, SpreadCategory.None),
		new FieldDef(360, FLD_BudgetAtCompletion,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PlannedCost + "," + ActivityDef.FLD_BLPlannedCost + "," + ActivityDef.FLD_BL1PlannedCost
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,BudgetAtCompletion", SpreadType.None, SpreadCategory.None),
		new FieldDef(361, FLD_BudgetAtCompletionP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PlannedCostP + "," + ActivityDef.FLD_BLPlannedCostP + "," + ActivityDef.FLD_BL1PlannedCostP
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(362, FLD_BudgetAtCompletionD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PlannedCostD + "," + ActivityDef.FLD_BLPlannedCostD + "," + ActivityDef.FLD_BL1PlannedCostD
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(363, FLD_BudgetAtCompletionLaborUnits,
			ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits + "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(364, FLD_CostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(365, FLD_CostPercentCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCostP + "," + ActivityDef.FLD_RemainingCostP, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(366, FLD_CostPercentCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCostD + "," + ActivityDef.FLD_RemainingCostD, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(367, FLD_BLCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CostPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(368, FLD_BL1CostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CostPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(369, FLD_LaborCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_RemainingLaborCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualLaborCost +
			"," + ActivityDef.FLD_RemainingLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,LaborCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(370, FLD_LaborCostPercentCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualLaborCostP + "," + ActivityDef.FLD_RemainingLaborCostP,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualLaborCost +
			"," + ActivityDef.FLD_RemainingLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(371, FLD_LaborCostPercentCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualLaborCostD + "," + ActivityDef.FLD_RemainingLaborCostD,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualLaborCost +
			"," + ActivityDef.FLD_RemainingLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(372, FLD_NonLaborCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualNonLaborCost
			+ "," + ActivityDef.FLD_RemainingNonLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,NonLaborCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(373, FLD_NonLaborCostPercentCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualNonLaborCostP + "," + ActivityDef.FLD_RemainingNonLaborCostP,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualNonLaborCost
			+ "," + ActivityDef.FLD_RemainingNonLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(374, FLD_NonLaborCostPercentCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualNonLaborCostD + "," + ActivityDef.FLD_RemainingNonLaborCostD,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualNonLaborCost
			+ "," + ActivityDef.FLD_RemainingNonLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(375, FLD_MaterialCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_RemainingMaterialCost,
			"", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualMaterialCost
			+ "," + ActivityDef.FLD_RemainingMaterialCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|name,MaterialCostPercentComplete|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(376, FLD_MaterialCostPercentCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualMaterialCostP + "," + ActivityDef.FLD_RemainingMaterialCostP,
			"", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualMaterialCost
			+ "," + ActivityDef.FLD_RemainingMaterialCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(377, FLD_MaterialCostPercentCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualMaterialCostD + "," + ActivityDef.FLD_RemainingMaterialCostD,
			"", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualMaterialCost
			+ "," + ActivityDef.FLD_RemainingMaterialCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(378, FLD_ExpenseCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualExpenseCost + "," + ActivityDef.FLD_RemainingExpenseCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualExpenseCost +
			"," + ActivityDef.FLD_RemainingExpenseCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ExpenseCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(379, FLD_ExpenseCostPercentCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualExpenseCostP + "," + ActivityDef.FLD_RemainingExpenseCostP,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualExpenseCost +
			"," + ActivityDef.FLD_RemainingExpenseCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(380, FLD_ExpenseCostPercentCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualExpenseCostD + "," + ActivityDef.FLD_RemainingExpenseCostD,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualExpenseCost +
			"," + ActivityDef.FLD_RemainingExpenseCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(381, FLD_CostPerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost +
			"," + ActivityDef.FLD_ActualCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(382, FLD_CostPerformanceIndexP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_ActualCostP,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost +
			"," + ActivityDef.FLD_ActualCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(383, FLD_CostPerformanceIndexD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_ActualCostD,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost +
			"," + ActivityDef.FLD_ActualCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(384, FLD_CostPerformanceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits +
			"," + ActivityDef.FLD_ActualLaborUnits, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(385, FLD_CostVariance,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(386, FLD_CostVarianceP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_ActualCostP,
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(387, FLD_CostVarianceD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_ActualCostD,
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(388, FLD_CostVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4003, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(389, FLD_CostVarianceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4020, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(390, FLD_CostVarianceIndexP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_ActualCostP,
			"", "", 4020, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(391, FLD_CostVarianceIndexD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_ActualCostD,
			"", "", 4020, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(392, FLD_CostVarianceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits +
			"," + ActivityDef.FLD_ActualLaborUnits, null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(393, FLD_CostPercentOfPlanned,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost + "," + ActivityDef.FLD_BL1PlannedCost
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.ReadOnly, null, null,
					FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentOfPlanned", SpreadType.None, SpreadCategory.None),
		new FieldDef(394, FLD_CostPercentOfPlannedP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCostP + "," + ActivityDef.FLD_BLPlannedCostP + "," + ActivityDef.FLD_BL1PlannedCostP
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.ReadOnly, null, null,
					FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(395, FLD_CostPercentOfPlannedD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCostD + "," + ActivityDef.FLD_BLPlannedCostD + "," + ActivityDef.FLD_BL1PlannedCostD
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.ReadOnly, null, null,
					FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(396, FLD_DurationPercentOfPlanned,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_BLPlannedDuration + "," +
			ActivityDef.FLD_BL1PlannedDuration + "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_BLPlannedDuration, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,DurationPercentOfPlanned", SpreadType.None, SpreadCategory.None),
		new FieldDef(397, FLD_EarnedValueCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLinearSpreadCost + "," +
					ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost + "," +
					ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, "", "", 4002, FieldAccess.None, null,
					null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(398, FLD_EarnedValueCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLinearSpreadCostP + "," +
					ActivityDef.FLD_EarnedValueStartOfActivityExpenseCostP + "," +
					ActivityDef.FLD_EarnedValueEndOfActivityExpenseCostP, "", "", 4002, FieldAccess.None, null,
					null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(399, FLD_EarnedValueCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLinearSpreadCostD + "," +
					ActivityDef.FLD_EarnedValueStartOfActivityExpenseCostD + "," +
					ActivityDef.FLD_EarnedValueEndOfActivityExpenseCostD, "", "", 4002, FieldAccess.None, null,
					null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(400, FLD_EarnedValueStartOfActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(401, FLD_EarnedValueStartOfActivityExpenseCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(402, FLD_EarnedValueStartOfActivityExpenseCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(403, FLD_EarnedValueEndOfActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(404, FLD_EarnedValueEndOfActivityExpenseCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(405, FLD_EarnedValueEndOfActivityExpenseCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(406, FLD_EarnedValueUniformOverActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
					null, 1111, null, true, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(407, FLD_EarnedValueUniformOverActivityExpenseCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
					null, 1111, null, true, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(408, FLD_EarnedValueUniformOverActivityExpenseCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
					null, 1111, null, true, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(409, FLD_EarnedValueLinearSpreadCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborCost + "," + ActivityDef.FLD_BLPlannedNonLaborCost + "," +
					ActivityDef.FLD_BLPlannedMaterialCost + ","
					+ ActivityDef.FLD_BL1PlannedLaborCost + "," + ActivityDef.FLD_BL1PlannedNonLaborCost + "," + ActivityDef.FLD_BL1PlannedMaterialCost + ","
					+ ActivityDef.FLD_PerformancePercentComplete
					+ "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + ","
					+ ActivityDef.FLD_UseProjectBaselineForEV + ','
					+ ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, "", "", 4002, FieldAccess.ServerOnly, null,
					null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(410, FLD_EarnedValueLinearSpreadCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborCostP + "," + ActivityDef.FLD_BLPlannedNonLaborCostP + "," +
					ActivityDef.FLD_BLPlannedMaterialCostP + ","
					+ ActivityDef.FLD_BL1PlannedLaborCostP + "," + ActivityDef.FLD_BL1PlannedNonLaborCostP + "," + ActivityDef.FLD_BL1PlannedMaterialCostP + ","
					+ ActivityDef.FLD_PerformancePercentComplete
					+ "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + ","
					+ ActivityDef.FLD_UseProjectBaselineForEV + ','
					+ ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCostP, "", "", 4002, FieldAccess.ServerOnly, null,
					null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(411, FLD_EarnedValueLinearSpreadCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborCostD + "," + ActivityDef.FLD_BLPlannedNonLaborCostD + "," +
					ActivityDef.FLD_BLPlannedMaterialCostD + ","
					+ ActivityDef.FLD_BL1PlannedLaborCostD + "," + ActivityDef.FLD_BL1PlannedNonLaborCostD + "," + ActivityDef.FLD_BL1PlannedMaterialCostD + ","
					+ ActivityDef.FLD_PerformancePercentComplete
					+ "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + ","
					+ ActivityDef.FLD_UseProjectBaselineForEV + ','
					+ ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCostD, "", "", 4002, FieldAccess.ServerOnly, null,
					null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(412, FLD_EarnedValueLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV + "," + ActivityDef.FLD_PerformancePercentComplete,
					"", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(413, FLD_EstimateAtCompletionCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToComplete + "," +
					ActivityDef.FLD_ActualCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(414, FLD_EstimateAtCompletionCostP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToCompleteP + "," +
					ActivityDef.FLD_ActualCostP, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(415, FLD_EstimateAtCompletionCostD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToCompleteD + "," +
					ActivityDef.FLD_ActualCostD, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(416, FLD_EstimateAtCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits + "," +
					ActivityDef.FLD_ActualLaborUnits, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(417,
			FLD_EstimateToComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndex + "," + ActivityDef.FLD_SchedulePerformanceIndex + ","
					+ ActivityDef.FLD_EarnedValueETCUserValue + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_BudgetAtCompletion + "," +
					ActivityDef.FLD_EarnedValueCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateToComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(418, FLD_EstimateToCompleteP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndexP + "," + ActivityDef.FLD_SchedulePerformanceIndexP + ","
					+ ActivityDef.FLD_EarnedValueETCUserValue + "," + ActivityDef.FLD_RemainingCostP + "," + ActivityDef.FLD_BudgetAtCompletionP + "," +
					ActivityDef.FLD_EarnedValueCostP, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(419, FLD_EstimateToCompleteD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndexD + "," + ActivityDef.FLD_SchedulePerformanceIndexD + ","
					+ ActivityDef.FLD_EarnedValueETCUserValue + "," + ActivityDef.FLD_RemainingCostD + "," + ActivityDef.FLD_BudgetAtCompletionD + "," +
					ActivityDef.FLD_EarnedValueCostD, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(420, FLD_EstimateToCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndexLaborUnits + "," + ActivityDef.FLD_SchedulePerformanceIndexLaborUnits
					+ "," + ActivityDef.FLD_EarnedValueETCUserValue + "," +
					ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits
					+ "," + ActivityDef.FLD_EarnedValueLaborUnits +
					"," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|name,EstimateToCompleteLaborUnits|"
					+ "access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(421, FLD_SchedulePercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId + "," + ActivityDef.FLD_BLStartDate
					+ "," + ActivityDef.FLD_BLFinishDate + "," + ActivityDef.FLD_BL1StartDate + "," +
					ActivityDef.FLD_BL1FinishDate + "," + ActivityDef.FLD_DataDate + "," +
					ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.None, null, null,
					FieldRollupType.CALC, FLD_PlannedValueCost + "," + FLD_BudgetAtCompletion, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(422, ActivityDef.FLD_ScheduleVariance,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," +
					ActivityDef.FLD_PlannedValueCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(423, FLD_ScheduleVarianceP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," +
					ActivityDef.FLD_PlannedValueCostP, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(424, FLD_ScheduleVarianceD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," +
					ActivityDef.FLD_PlannedValueCostD, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(425, ActivityDef.FLD_ScheduleVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," +
					ActivityDef.FLD_PlannedValueLaborUnits, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(426, FLD_ScheduleVarianceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost
			+ "," + ActivityDef.FLD_PlannedValueCost, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(427, FLD_ScheduleVarianceIndexP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_PlannedValueCostP, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost
			+ "," + ActivityDef.FLD_PlannedValueCost, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(428, FLD_ScheduleVarianceIndexD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_PlannedValueCostD, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost
			+ "," + ActivityDef.FLD_PlannedValueCost, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(429, FLD_ScheduleVarIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits,
			null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(430, FLD_SchedulePerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC,
			ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(431, FLD_SchedulePerformanceIndexP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_PlannedValueCostP, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC,
			ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(432, FLD_SchedulePerformanceIndexD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_PlannedValueCostD, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC,
			ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(433, FLD_SchedulePerfIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(434,
			FLD_ToCompletePerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost +
					"," + ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, "", "", 4020, FieldAccess.None, null,
					null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost + "," +
					ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, null, 1111, null,
					false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ToCompletePerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(435, FLD_ToCompletePerformanceIndexP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostP + "," + ActivityDef.FLD_ActualCostP +
					"," + ActivityDef.FLD_BudgetAtCompletionP + "," + ActivityDef.FLD_EstimateAtCompletionCostP, "", "", 4020, FieldAccess.None, null,
					null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost + "," +
					ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, null, 1111, null,
					false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(436, FLD_ToCompletePerformanceIndexD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCostD + "," + ActivityDef.FLD_ActualCostD +
					"," + ActivityDef.FLD_BudgetAtCompletionD + "," + ActivityDef.FLD_EstimateAtCompletionCostD, "", "", 4020, FieldAccess.None, null,
					null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost + "," +
					ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, null, 1111, null,
					false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(437, FLD_VarianceAtCompletion,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BudgetAtCompletion + "," +
					ActivityDef.FLD_EstimateAtCompletionCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(438, FLD_VarianceAtCompletionP,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BudgetAtCompletionP + "," +
					ActivityDef.FLD_EstimateAtCompletionCostP, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(439, FLD_VarianceAtCompletionD,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BudgetAtCompletionD + "," +
					ActivityDef.FLD_EstimateAtCompletionCostD, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(440, FLD_VarianceAtCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits + ","
					+ ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
					ActivityDef.FLD_UseProjectBaselineForEV,"", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionLaborUnitsVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(441,
			FLD_ConstraintDate2, "=task.cstr_date2", "", "", 4001,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,SecondaryConstraintDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(442, FLD_ConstraintType2,
			"=task.cstr_type2", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, "ConstraintType", FieldDef.parseNumber("12"), null, null,
			"filterable,true|orderable,true|name,SecondaryConstraintType|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(443, FLD_NotesToResources, "=tasknote.task_notes",
			"", "", 4018, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,NotesToResources|ODSExposed,false|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(444,
			FLD_TaskNotesToResourcesId, "=tasknote.task_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(445, FLD_TaskNotesToResourcesProjectId,
			"=tasknote.proj_id", "", "", 4006, FieldAccess.ServerOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(446, FLD_Feedback, "=taskfdbk.task_fdbk", "", "", 4018,
			FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,Feedback|ODSExposed,false|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(447, FLD_TaskFeedbackId, "=taskfdbk.task_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(448,
			FLD_TaskFeedbackProjectId, "=taskfdbk.proj_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(449, FLD_ActivityCostId, "ActivityId", 4006, FieldAccess.ServerOnly, false, false, null, null),
		new FieldDef(450, FLD_ActivityCount, "=1", "", "", 4007,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(451, FLD_UnreadCommentCount, "ActivityId", "", "", 4007,
            FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111,
            null, false, false, false, false, null, null, null,
            null, null, null, null, "name,UnreadCommentCount|filterable,false|orderable,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(452,
			FLD_ActivityCompletedCount, FLD_ActivityStatus, "",
			"", 4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(453, FLD_ActivityInProgressCount,
			FLD_ActivityStatus, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(454, FLD_ActivityNotStartedCount,
			FLD_ActivityStatus, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* These fields are used to keep track of the last BL activity counts */new FieldDef(455,
			FLD_BLActivityCompletedCount, FLD_SchedulePercentComplete,
			"", "", 4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(456, FLD_BLActivityInProgressCount,
			FLD_SchedulePercentComplete, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(457, FLD_BLActivityNotStartedCount,
			FLD_SchedulePercentComplete, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(458, FLD_AssignmentCount, "ActivityId", "", "",
			4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(459,
			FLD_StepCount, "ActivityId", "", "", 4007, FieldAccess.None, null,
			null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(460, FLD_HasSteps,
                    "={ORA}decode((select max(internal_alias_taskproc.task_id) from taskproc internal_alias_taskproc where internal_alias_taskproc.task_id=task.task_id),null,'N','Y'){/ORA}"+ //$NON-NLS-1$
                    "{SS}CASE (select isnull(max(internal_alias_taskproc.task_id),0) from taskproc internal_alias_taskproc where internal_alias_taskproc.task_id=task.task_id) WHEN 0 THEN 'N' ELSE 'Y' END{/SS}",  //$NON-NLS-1$
                    4009, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(461,
			FLD_StepsCompleted, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(462,
			FLD_StepsInProgress, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(463,
			FLD_StepsNotStarted, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Float path fields */ new FieldDef(464, FLD_FloatPath, "=task.float_path", "", "", 4007,
            FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,FloatPath|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(465, FLD_FloatPathOrder, "=task.float_path_order", "", "", 4007,
            FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,FloatPathOrder|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(466, FLD_ThisPeriodEarnedValueLaborUnits, FLD_EarnedValueLaborUnits + "," + FLD_ActivityId, "", "", 4003,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(467, FLD_ThisPeriodEarnedValueCost, FLD_EarnedValueCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(468, FLD_ThisPeriodEarnedValueCostP, FLD_EarnedValueCostP + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(469, FLD_ThisPeriodEarnedValueCostD, FLD_EarnedValueCostD + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(470, FLD_ThisPeriodPlannedValueLaborUnits, FLD_PlannedValueLaborUnits + "," + FLD_ActivityId, "", "", 4003,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(471, FLD_ThisPeriodPlannedValueCost, FLD_PlannedValueCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(472, FLD_ThisPeriodPlannedValueCostP, FLD_PlannedValueCostP + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(473, FLD_ThisPeriodPlannedValueCostD, FLD_PlannedValueCostD + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(474, FLD_PeriodBasedThisPeriodValues, FLD_ActualThisPeriodExpenseCost + "," + FLD_ThisPeriodEarnedValueLaborUnits +
            "," + FLD_ThisPeriodEarnedValueCost + "," + FLD_ThisPeriodPlannedValueLaborUnits + "," + FLD_ThisPeriodPlannedValueCost
            , "EarnedValueLaborUnits,EarnedValueCost,PlannedValueLaborUnits,PlannedValueCost", "", 1111,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, true, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(475, FLD_PastPeriodActualCount,
            "=(select count(*) from taskfin where taskfin.task_id = task.task_id)",
            "", "", 4007, FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Sums to date of the past period actuals */new FieldDef(476, FLD_TotalPastPeriodLaborUnits,
            ActivityDef.FLD_ActivityId + "", "", "", 4003, FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(477, FLD_TotalPastPeriodNonLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(478, FLD_TotalPastPeriodLaborCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(479, FLD_TotalPastPeriodLaborCostP, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(480, FLD_TotalPastPeriodLaborCostD, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(481, FLD_TotalPastPeriodNonLaborCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(482, FLD_TotalPastPeriodNonLaborCostP, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(483, FLD_TotalPastPeriodNonLaborCostD, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(484, FLD_TotalPastPeriodMaterialCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(485, FLD_TotalPastPeriodMaterialCostP, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(486, FLD_TotalPastPeriodMaterialCostD, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(487, FLD_TotalPastPeriodExpenseCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(488, FLD_TotalPastPeriodExpenseCostP, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(489, FLD_TotalPastPeriodExpenseCostD, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(490, FLD_TotalPastPeriodPlannedValueLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(491, FLD_TotalPastPeriodPlannedValueCost, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(492, FLD_TotalPastPeriodPlannedValueCostP, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(493, FLD_TotalPastPeriodPlannedValueCostD, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(494, FLD_TotalPastPeriodEarnedValueLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(495, FLD_TotalPastPeriodEarnedValueCostBCWP, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(496, FLD_TotalPastPeriodEarnedValueCostBCWPP, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(497, FLD_TotalPastPeriodEarnedValueCostBCWPD, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(498, FLD_TotalPastPeriodValues, FLD_TotalPastPeriodLaborUnits + "," + FLD_TotalPastPeriodLaborCost +
            "," + FLD_TotalPastPeriodNonLaborUnits + "," + FLD_TotalPastPeriodNonLaborCost + "," + FLD_TotalPastPeriodMaterialCost +
            "," + FLD_TotalPastPeriodExpenseCost + "," + FLD_TotalPastPeriodEarnedValueCostBCWP + "," + FLD_TotalPastPeriodEarnedValueLaborUnits +
            "," + FLD_TotalPastPeriodPlannedValueCost + "," + FLD_TotalPastPeriodPlannedValueLaborUnits
            , "", "", 1111,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, true, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(499, FLD_ActvUncId, "=PE_ACTV_UNCERTAINTY.PE_ACTV_UNCERTAINTY_ID", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(500, FLD_ActvUncMinDrtn, "=PE_ACTV_UNCERTAINTY.MINIMUM_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(501, FLD_ActvUncMostDrtn, "=PE_ACTV_UNCERTAINTY.MOST_LIKELY_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(502, FLD_ActvUncMaxDrtn, "=PE_ACTV_UNCERTAINTY.MAXIMUM_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(503, FLD_DistributionShape, "=PE_ACTV_UNCERTAINTY.DISTRIBUTION_SHAPE", 4011, FieldAccess.None, false, false, null, "DistributionShape"),
		new FieldDef(504, FLD_ActvUncOptDatePerctile, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_DATE_PERCTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(505, FLD_ActvUncOptStartDate, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_START_DATE", 4015, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(506, FLD_ActvUncOptFinishDate, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_FINISH_DATE", 4016, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(507, FLD_ActvUncPessDatePerctile, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_DATE_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(508, FLD_ActvUncPessStartDate, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_START_DATE", 4015, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(509, FLD_ActvUncPessFinishDate, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_FINISH_DATE", 4016, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(510, FLD_ActvUncOptCostPercentile, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_COST_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(511, FLD_ActvUncOptCost, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_COST", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(512, FLD_ActvUncPessCostPercentile, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_COST_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(513, FLD_ActvUncPessCost, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_COST", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(514, FLD_ActvUncCritIndex, "=PE_ACTV_UNCERTAINTY.CRITICALITY_INDEX", 4005, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(515, FLD_LocationId, "=task.location_id", 4006, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,LocationObjectId|filterable,true|orderable,true|notNull,false"),
		new FieldDef(516, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 100)
                    .setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|notNull,false"),
		new FieldDef(517, FLD_CreateDate, "=task.create_date", "", "", 4001,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,CreateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(518, FLD_LastUpdateDate, "=task.update_date", "", "", 4001,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(519, FLD_CreateUser, "=task.create_user", "", "", 4010,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,CreateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(520, FLD_LastUpdateUser, "=task.update_user", "", "", 4010,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		/* baseline 1 start */new FieldDef(521,
			FLD_BL1StartDate, FLD_StartDate + "," + FLD_PlannedStart + ",BLCommon", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.MIN, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1StartDate|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* baseline 1 finish */new FieldDef(522, FLD_BL1FinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + ",BLCommon", "",
			"", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1FinishDate|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(523, FLD_BL1Duration, FLD_ActivityId + ","
			+ FLD_BL1ActivityId + "," + FLD_BL1CalendarId + ","
			+ FLD_BL1StartDate + "," + FLD_BL1FinishDate + ","
			+ FLD_BL1SuspendDate + "," + FLD_BL1ResumeDate, "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_BL1StartDate
			+ ", " + FLD_BL1FinishDate, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1Duration|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(524, FLD_Var1ExpenseCost, FLD_BL1PlannedExpenseCost + "," + FLD_AtCompletionExpenseCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ExpenseCost1Variance|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(525, FLD_Var1ExpenseCostP, FLD_BL1PlannedExpenseCostP + "," + FLD_AtCompletionExpenseCostP, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on expense costs above */new FieldDef(526, FLD_Var1ExpenseCostD, FLD_BL1PlannedExpenseCostD + "," + FLD_AtCompletionExpenseCostD, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on labor costs above */new FieldDef(527, FLD_Var1LaborCost, FLD_BL1PlannedLaborCost + "," + FLD_AtCompletionLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on labor costs above */new FieldDef(528, FLD_Var1LaborCostP, FLD_BL1PlannedLaborCostP + "," + FLD_AtCompletionLaborCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on labor costs above */new FieldDef(529, FLD_Var1LaborCostD, FLD_BL1PlannedLaborCostD + "," + FLD_AtCompletionLaborCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on non labor costs above */new FieldDef(530, FLD_Var1NonLaborCost, FLD_BL1PlannedNonLaborCost + "," + FLD_AtCompletionNonLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,NonLaborCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on non labor costs above */new FieldDef(531, FLD_Var1NonLaborCostP, FLD_BL1PlannedNonLaborCostP + "," + FLD_AtCompletionNonLaborCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on non labor costs above */new FieldDef(532, FLD_Var1NonLaborCostD, FLD_BL1PlannedNonLaborCostD + "," + FLD_AtCompletionNonLaborCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on material costs above */new FieldDef(533, FLD_Var1MaterialCost, FLD_BL1PlannedMaterialCost + "," + FLD_AtCompletionMaterialCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,MaterialCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on material costs above */new FieldDef(534, FLD_Var1MaterialCostP, FLD_BL1PlannedMaterialCostP + "," + FLD_AtCompletionMaterialCostP, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on material costs above */new FieldDef(535, FLD_Var1MaterialCostD, FLD_BL1PlannedMaterialCostD + "," + FLD_AtCompletionMaterialCostD, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		/* based on costs above */new FieldDef(536,
			FLD_Var1Cost, FLD_BL1PlannedCost + "," + FLD_AtCompletionCost,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,TotalCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on costs above */new FieldDef(537, FLD_Var1CostP, FLD_BL1PlannedCostP + "," + FLD_AtCompletionCostP,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on costs above */new FieldDef(538, FLD_Var1CostD, FLD_BL1PlannedCostD + "," + FLD_AtCompletionCostD,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(539,
			FLD_Var1LaborUnits, FLD_BL1PlannedLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborUnits1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(540,
			FLD_Var1NonLaborUnits, FLD_BL1PlannedNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnits1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(541, FLD_Var1Duration, FLD_BL1Duration + "," + FLD_AtCompletionDuration,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_BL1Duration
			+ "," + FLD_AtCompletionDuration, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,Duration1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(542,
			FLD_Var1StartDate, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BL1StartDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BL1StartDate, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,StartDate1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(543,
			FLD_Var1FinishDate, FLD_CalendarId + ',' + FLD_FinishDate + ',' + FLD_BL1FinishDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_FinishDate + ',' + FLD_BL1FinishDate,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,FinishDate1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on baseline 1 */new FieldDef(544, FLD_BL1PlannedExpenseCost,
			FLD_PlannedExpenseCost + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedExpenseCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* based on baseline 1 */new FieldDef(545, FLD_BL1PlannedExpenseCostP,
			FLD_PlannedExpenseCostP + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		/* based on baseline 1 */new FieldDef(546, FLD_BL1PlannedExpenseCostD,
			FLD_PlannedExpenseCostD + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(547, FLD_BL1PlannedLaborCost, FLD_PlannedLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedLaborCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(548, FLD_BL1PlannedLaborCostP, FLD_PlannedLaborCostP + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(549, FLD_BL1PlannedLaborCostD, FLD_PlannedLaborCostD + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(550, FLD_BL1PlannedNonLaborCost, FLD_PlannedNonLaborCost + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedNonLaborCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(551, FLD_BL1PlannedNonLaborCostP, FLD_PlannedNonLaborCostP + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(552, FLD_BL1PlannedNonLaborCostD, FLD_PlannedNonLaborCostD + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(553, FLD_BL1PlannedMaterialCost,
			FLD_PlannedMaterialCost + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedMaterialCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(554, FLD_BL1PlannedMaterialCostP,
			FLD_PlannedMaterialCostP + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(555, FLD_BL1PlannedMaterialCostD,
			FLD_PlannedMaterialCostD + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(556, FLD_BL1PlannedCost, FLD_PlannedCost + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedTotalCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(557, FLD_BL1PlannedCostP, FLD_PlannedCostP + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Project),
		new FieldDef(558, FLD_BL1PlannedCostD, FLD_PlannedCostD + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None).setCostType(CostType.Detail),
		new FieldDef(559, FLD_BL1PlannedLaborUnits, FLD_PlannedLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedLaborUnits|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(560, FLD_BL1PlannedNonLaborUnits, FLD_PlannedNonLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedNonLaborUnits|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(561, FLD_BL1PlannedDuration,
			FLD_PlannedDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly, null, null,
			FieldRollupType.CALC, FLD_BL1StartDate + "," + FLD_BL1FinishDate, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedDuration|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(562, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", "", "", 4017, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null,
			"name,IsBaseline|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(563, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", "", "", 4017, FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null,
            "name,IsTemplate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(564, FLD_BL1ActivityCompletedCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId
            + "," + ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate + "," + ActivityDef.FLD_DataDate, "", "",
            4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(565, FLD_BL1ActivityInProgressCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
            ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate
            + "," + ActivityDef.FLD_DataDate, "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(566, FLD_BL1ActivityNotStartedCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId
            + "," + ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate
            + "," + ActivityDef.FLD_DataDate, "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(567, FLD_ParentWbsId, "=projwbs.parent_wbs_id", "", "", 4006,
            FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(568, FLD_ProjectDefaults, "ProjectId,WbsId,ActivityId", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(569, FLD_SequenceNum, "=projwbs.seq_num", "", "", 4007, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false,
            null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(570, FLD_OwnerNamesArray,
            ActivityDef.FLD_Owners + ", " + ActivityDef.FLD_OwnerIDArray, "", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            true, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(571, FLD_OwnerIDArray,
            ActivityDef.FLD_Owners,	"", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            true, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(572, FLD_Owners,
            ActivityDef.FLD_ActivityId, "", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            false, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(573, FLD_OwnerName, "Owners", 4010, FieldAccess.ServerOnly, true, false, null, null),
		new FieldDef(574, FLD_OwnerId, "Owners", 4006, FieldAccess.ServerOnly, true, false, null, null),
		/* Primary live spread of the activity */
        new FieldDef(575, FLD_ActivitySpread,
            ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
            ActivityDef.FLD_PlannedLaborUnits + "," + ActivityDef.FLD_PlannedNonLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits + "," + ActivityDef.FLD_ActualNonLaborUnits + "," +
		    ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_RemainingNonLaborUnits + "," + ActivityDef.FLD_PlannedLaborCost + "," +
		    ActivityDef.FLD_PlannedNonLaborCost + "," + ActivityDef.FLD_PlannedMaterialCost + "," + ActivityDef.FLD_PlannedExpenseCost + "," + ActivityDef.FLD_PlannedCost + "," +
			ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_ActualExpenseCost + "," +
			ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost + "," + ActivityDef.FLD_RemainingMaterialCost  + "," +
			ActivityDef.FLD_RemainingExpenseCost + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_AtCompletionLaborUnits + "," + ActivityDef.FLD_AtCompletionNonLaborUnits + "," +
			ActivityDef.FLD_AtCompletionLaborCost + "," + ActivityDef.FLD_AtCompletionNonLaborCost + "," + ActivityDef.FLD_PlannedStart + "," + ActivityDef.FLD_PlannedFinish + "," +
			ActivityDef.FLD_RemainingStart + "," + ActivityDef.FLD_RemainingFinish + "," + ActivityDef.FLD_RemainingLateStart + "," + ActivityDef.FLD_RemainingLateFinish + "," +
			ActivityDef.FLD_ActualStart + "," + ActivityDef.FLD_ActualFinish + "," + ActivityDef.FLD_ProjectRemainingStart + "," + ActivityDef.FLD_ActivityStatus + "," +
			ActivityDef.FLD_ActualProgressDate + "," + ActivityDef.FLD_SuspendDate + "," + ActivityDef.FLD_ResumeDate + "," + ActivityDef.FLD_PlannedDuration + "," +
			ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_RemainingDuration + "," + ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueCost + "," +
			ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_EstimateToComplete + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits  + "," +
			ActivityDef.FLD_PlannedValueCost + "," + ActivityDef.FLD_PlannedValueLaborUnits +
			"," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_EstimateAtCompletionCost + "," + ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
			ActivityDef.FLD_RemainingLateDuration + "," + ActivityDef.FLD_RemainingLateLaborUnits + "," +
			ActivityDef.FLD_RemainingLateNonLaborUnits + "," + ActivityDef.FLD_RemainingLateCost + "," +
			ActivityDef.FLD_RemainingLateExpenseCost + "," + ActivityDef.FLD_RemainingLateLaborCost + "," + ActivityDef.FLD_RemainingLateNonLaborCost + "," +
			ActivityDef.FLD_RemainingLateMaterialCost + "," + ActivityDef.FLD_PlannedLaborCostP + "," + ActivityDef.FLD_PlannedNonLaborCostP
			+ "," + ActivityDef.FLD_PlannedMaterialCostP + "," + ActivityDef.FLD_PlannedExpenseCostP + "," + ActivityDef.FLD_PlannedCostP
			+ "," + ActivityDef.FLD_ActualLaborCostP + "," + ActivityDef.FLD_ActualNonLaborCostP + "," + ActivityDef.FLD_ActualMaterialCostP
			+ "," + ActivityDef.FLD_ActualExpenseCostP + "," + ActivityDef.FLD_ActualCostP + "," + ActivityDef.FLD_RemainingLaborCostP
			+ "," + ActivityDef.FLD_RemainingNonLaborCostP + "," + ActivityDef.FLD_RemainingMaterialCostP + "," + ActivityDef.FLD_RemainingExpenseCostP
			+ "," + ActivityDef.FLD_RemainingCostP + "," + ActivityDef.FLD_AtCompletionLaborCostP + "," + ActivityDef.FLD_AtCompletionNonLaborCostP
			+ "," + ActivityDef.FLD_AtCompletionMaterialCostP + "," + ActivityDef.FLD_AtCompletionExpenseCostP + "," + ActivityDef.FLD_EarnedValueCostP
			+ "," + ActivityDef.FLD_EstimateToCompleteP + "," + ActivityDef.FLD_PlannedValueCostP + "," + ActivityDef.FLD_EstimateAtCompletionCostP
			+ "," + ActivityDef.FLD_RemainingLateCostP + "," + ActivityDef.FLD_RemainingLateExpenseCostP + "," + ActivityDef.FLD_RemainingLateLaborCostP
			+ "," + ActivityDef.FLD_RemainingLateNonLaborCostP + "," + ActivityDef.FLD_RemainingLateMaterialCostP, "", "", 4022, FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null,
            null, null, null, null, null,
            "filterable,false|orderable,false|name,ActivitySpread|access,ReadOnly|ODSExposed,false|spreadDefinition,ActivitySpreadDef|primarySpread,true",
            SpreadType.Live, SpreadCategory.ByBase),
		/* Live spread including the this-period values */new FieldDef(576, FLD_PeriodPerformanceSpread,
            ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
                    ActivityDef.FLD_PlannedLaborUnits + "," + ActivityDef.FLD_PlannedNonLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits + "," + ActivityDef.FLD_ActualNonLaborUnits + "," +
                    ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_RemainingNonLaborUnits + "," + ActivityDef.FLD_PlannedLaborCost + "," +
                    ActivityDef.FLD_PlannedNonLaborCost + "," + ActivityDef.FLD_PlannedMaterialCost + "," + ActivityDef.FLD_PlannedExpenseCost + "," + ActivityDef.FLD_PlannedCost + "," +
                    ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_ActualExpenseCost + "," +
                    ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost + "," + ActivityDef.FLD_RemainingMaterialCost  + "," +
                    ActivityDef.FLD_RemainingExpenseCost + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_AtCompletionLaborUnits + "," + ActivityDef.FLD_AtCompletionNonLaborUnits + "," +
                    ActivityDef.FLD_AtCompletionLaborCost + "," + ActivityDef.FLD_AtCompletionNonLaborCost + "," + ActivityDef.FLD_PlannedStart + "," + ActivityDef.FLD_PlannedFinish + "," +
                    ActivityDef.FLD_RemainingStart + "," + ActivityDef.FLD_RemainingFinish + "," + ActivityDef.FLD_RemainingLateStart + "," + ActivityDef.FLD_RemainingLateFinish + "," +
                    ActivityDef.FLD_ActualStart + "," + ActivityDef.FLD_ActualFinish + "," + ActivityDef.FLD_ProjectRemainingStart + "," + ActivityDef.FLD_ActivityStatus + "," +
                    ActivityDef.FLD_ActualProgressDate + "," + ActivityDef.FLD_SuspendDate + "," + ActivityDef.FLD_ResumeDate + "," + ActivityDef.FLD_PlannedDuration + "," +
                    ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_RemainingDuration + "," + ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueCost + "," +
                    ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_EstimateToComplete + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits  + "," +
                    ActivityDef.FLD_PlannedValueCost + "," + ActivityDef.FLD_PlannedValueLaborUnits +
                    "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_EstimateAtCompletionCost + "," + ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
                    ActivityDef.FLD_RemainingLateDuration + "," + ActivityDef.FLD_RemainingLateLaborUnits + "," +
                    ActivityDef.FLD_RemainingLateNonLaborUnits + "," + ActivityDef.FLD_RemainingLateCost + "," +
                    ActivityDef.FLD_RemainingLateExpenseCost + "," + ActivityDef.FLD_RemainingLateLaborCost + "," + ActivityDef.FLD_RemainingLateNonLaborCost + "," +
                    ActivityDef.FLD_RemainingLateMaterialCost + "," + ActivityDef.FLD_ActualThisPeriodLaborCost + "," + ActivityDef.FLD_ActualThisPeriodNonLaborCost + "," +
                    ActivityDef.FLD_ActualThisPeriodMaterialCost + "," + ActivityDef.FLD_ActualThisPeriodExpenseCost + "," + ActivityDef.FLD_ActualThisPeriodLaborUnits + "," +
                    ActivityDef.FLD_ActualThisPeriodNonLaborUnits + "," + ActivityDef.FLD_ThisPeriodEarnedValueCost + "," + ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits + "," +
                    ActivityDef.FLD_ThisPeriodPlannedValueCost + "," + ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits + "," + ActivityDef.FLD_ActivitySpread + "," +
                    ActivityDef.FLD_ActualThisPeriodLaborCostP + "," + ActivityDef.FLD_ActualThisPeriodNonLaborCostP + "," + ActivityDef.FLD_ActualThisPeriodMaterialCostP + "," +
                    ActivityDef.FLD_ActualThisPeriodExpenseCostP + "," + ActivityDef.FLD_ThisPeriodEarnedValueCostP + "," + ActivityDef.FLD_ThisPeriodPlannedValueCostP, "", "", 4022, FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.Live, SpreadCategory.ByBase),
		new FieldDef(577, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(578,
			FLD_ProjectWbsId, "ProjectId", "", "", 4006, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(579, FLD_IsStarred, "=task.starred_flag", 4009, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                    setDefaultValue("N", null).setLengthRanges(null, 1)  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,IsStarred|exportByDefault,false"),
		new FieldDef(580, FLD_CBSCodeId, "=task.task_id", 4006, FieldAccess.ReadOnly, false, false, null, null). //$NON-NLS-1$
                    setIntegrationAttributes("filterable,true|orderable,true|name,CBSObjectId|access,ReadOnly"),
		new FieldDef(581, FLD_CBSCode, "=task.cbs_code", 4010, //$NON-NLS-1$
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 1024).
                    setIntegrationAttributes("orderable,false|filterable,true|name,CBSCode"),
		new FieldDef(582, FLD_HasPastPeriodActuals, "ActivityId", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef(583, FLD_EstimatedWeight,
			"=task.est_wt", "", "", 4005, FieldAccess.None, "1", null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			true, false, "false", null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(584, FLD_Costs, "ActivityId," + FLD_ProjectId
			+ "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType + ","
			+ FLD_RemainingLateLaborUnits + "," + FLD_RemainingLateNonLaborUnits,
			"", "", 4007, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(585,
			FLD_ScheduleVarianceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits,
			null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndexLaborUnits|ODSName,ScheduleVarIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(586,
			FLD_SchedulePerformanceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "exposed,true|filterable,false"
			+ "|orderable,false|access,ReadOnly|name,SchedulePerformanceIndexLaborUnits|ODSName,SchedulePerfIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(587, FLD_ActivityOwnerUserId, "=taskuser.user_id", 4006, FieldAccess.ReadOnly, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityOwnerUserId|supportsEventing,false"),
		new FieldDef(588, FLD_FinancialPeriodTmplId, "=project.fintmpl_id", 4006, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true"),
		new FieldDef(589, FLD_MaximumDuration, "=task.act_max_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,MaximumDuration|filterable,true|orderable,true"),
		new FieldDef(590, FLD_MinimumDuration, "=task.act_min_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                    setIntegrationAttributes("name,MinimumDuration|filterable,true|orderable,true"),
		new FieldDef(591, FLD_MostLikelyDuration, "=task.act_prob_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,MostLikelyDuration|filterable,true|orderable,true"),
		new FieldDef(592, FLD_PerformancePercentCompleteByLaborUnits, "EarnedValueLaborUnits,BudgetAtCompletionLaborUnits", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                 setRollupInfo(FieldRollupType.CALC, null)
                 .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PerformancePercentCompleteByLaborUnits").setODS("name,PerformancePercentCompleteByLaborUnits"),
		new FieldDef(593, FLD_PostRespCriticalityIndex, "=task.post_criticality_index", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("name,PostRespCriticalityIndex|filterable,true|orderable,true"),
		new FieldDef(594, FLD_PreRespCriticalityIndex, "=task.pre_criticality_index", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("name,PreRespCriticalityIndex|filterable,true|orderable,true"),
		new FieldDef(595, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,ProjectFlag|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(596, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,ProjectProjectFlag|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(597, FLD_ScopePercentComplete, "=task.scp_pct_complete", 4012, FieldAccess.None, false, true, "false", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ScopePercentComplete"),
		new FieldDef(598, FLD_TaskStatusCompletion, "=task.task_status_cmpl", 4011, FieldAccess.None, false, false, null, "TaskStatusCompletion").setLengthRanges(null, 100). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,TaskStatusCompletion|filterable,true|orderable,true"),
		new FieldDef(599, FLD_TaskStatusDates, "=task.task_status_dts", 4011, FieldAccess.None, false, false, null, "TaskStatusDates").setLengthRanges(null, 100). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,TaskStatusDates|filterable,true|orderable,true"),
		new FieldDef(600, FLD_TaskStatusIndicator, "=task.task_status_ind", 4009, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setDefaultValue("false", null).setLengthRanges(null, 1).setIntegrationAttributes("name,TaskStatusIndicator|filterable,true|orderable,true"),
		new FieldDef(601, FLD_WorkPackageId, "=task.wrk_pkg_id", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WorkPackageId"),
		new FieldDef(602, FLD_WorkPackageName, "=task.wrk_pkg_name", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WorkPackageName"),
		new FieldDef(603, FLD_CBSId, "=task.cbs_id", 4006, //$NON-NLS-1$
                    FieldAccess.None, false, false, null, null).setIntegrationAttributes("orderable,true|name,CBSId")
};

/**
 * Unlike the tables above, this one is not final, so it can be reassigned after class
 * initialization. Code that reads it cannot assume it keeps the value assigned at start-up.
 */

    /** Fields used for search */
	private static String[] lookupNames = new String[] { FLD_WbsName, FLD_WbsShortName, FLD_ProjectIdName, FLD_ProjectName, FLD_CostAccountIDNamesList, FLD_CostAccountNamesList, FLD_ResponsibleManager, FLD_CalendarName, FLD_PrimaryResourceName, FLD_PrimaryResourceShortName, FLD_ActivityName, FLD_ReviewFeedback };

/**
 * Not final, for the same reason as lookupNames. It may be replaced after initialization.
 */

	/** Field displayed in search results */
	private static String parentKeyName = FLD_ActivityName;

/**
 * Not final either. When it is set, it is expected to line up index for index with fieldNames.
 */

	/** Fields stored with search results (none) */
	private static String[] columnNames = new String[0];

/**
 * Maps a field name to its position in the per-field arrays, not to its numeric ID. A name that is
 * absent gives no entry, so callers must handle a missing value. If two fields share a name, only
 * one index can be kept.
 */

    /**
     * Both maps are built from fieldDefs7 and must be declared after it. Static fields initialise
     * in textual order, so placing them earlier would build them from null.
     */
    private final static Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs7);

/**
 * Maps an alias to a field ID, not to an array position. Do not mix these values up with the ones
 * in fieldIndexByName. An alias that is absent gives no entry.
 */
    /**
     * Lookup from alias to field id, built from the same array as the map above.
     */
    private final static Map<String, Integer> fieldIdByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs7);

	static {
		// The singleton is created last because the constructor passes fieldDefs7,
		// joinedObjectDefs and both maps to super. Creating it higher up would hand the superclass
		// nulls.
		ACTIVITY_DEF = new ActivityDef();
	}

	/**
	 * Creates the one and only instance of ActivityDef.
	 */
	// fieldDefs holds the FieldDef of each key field id, at the same index as fieldIds.
	static {
		FieldDef[] keyDefs = new FieldDef[fieldIds.length];
		for (int i = 0; i < fieldIds.length; i++)
			keyDefs[i] = fieldDefs7[fieldIds[i]];
		fieldDefs = keyDefs;
	}

	/**
	 * Cost fields are the fields of type Cost (4002), as in the other definitions.
	 */
	private static final Set<String> ACTIVITY_COST_FIELDS = buildCostFieldSet(fieldDefs7);

	@Override
	public Set<String> getCostFields() {
		return ACTIVITY_COST_FIELDS;
	}

	private ActivityDef() {
		// Key field index 0 is ActivityId, and the parent key is WbsId. The two -1 arguments are
		// passed unchanged.
		super(ACTIVITY_BO_NAME, ACTIVITY_SERVER_BO_NAME, ACTIVITY_INTEGRATION_BO_NAME,
			boNameBase,
			true, true, fieldIds[0], alternateKeyIndexes.length > 0 ? alternateKeyIndexes[0] : -1, -1, -1, fieldDefs7, fieldIndexByName,
                fieldIdByAlias,
                joinedObjectDefs, fieldNames, parentObjectName,
                true, "Activity", null, false);
		// ProjectId and ActivityCode together are unique
		m_uniqueConstraints = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{4, 26}, "null")};
	}


	//================================================================================
	// Overridden methods
	//--------------------------------------------------------------------------------

	/**
	 * For troubleshooting.
	 * @return A label naming this business object
	*/
	@Override
	public String toString() {
		// A fixed label, the same for every call.
		return "BusinessObjectDef[Activity]";
	}

	/**
	 * Activities can always be created through this definition.
	 */
	public boolean canCreate() {
		return true;
	}

	/**
	 * Returns the shared lookupNames array itself, not a copy, so callers must not modify it.
	 */
	public String[] getSearchIndices() {
		return lookupNames;
	}

	/**
	 * Search results display the activity name.
	 */
	public String getSearchDisplayField() {
		return parentKeyName;
	}

	/**
	 * Returns an empty array, so no extra fields are stored with search results.
	 */
	public String[] getSearchStoredFields() {
		return columnNames;
	}
}
