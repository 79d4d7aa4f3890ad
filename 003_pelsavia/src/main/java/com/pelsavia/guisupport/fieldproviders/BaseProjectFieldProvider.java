/*
 * Builds the catalogue of project and EPS fields that a field picker shows, organised into named
 * categories. Each get*Fields method returns the ProjwbsDef field definitions for one category,
 * and getFieldDefArray picks one of them from a category constant. addFieldGroup,
 * addUDFsToFieldMap and addProjectCodesFieldGroup each put one inner map into a caller-supplied
 * map, keyed by a localized group label. The inner map is keyed by field label, and each field is
 * also recorded in two shared lookups: internal name to label, and internal name to logical type.
 * Project UDFs and project codes are loaded through a per-session cache, and WBS UDFs are loaded
 * directly. Every method that localizes or loads data reads the session, so the instance must be
 * built with the session-taking constructor or have its session set before those calls.
 */
package com.pelsavia.guisupport.fieldproviders;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.CaseInsensitiveStringComparator;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

/**
 * base project field provider implementation used to provide project and EPS fields.
 */
public class BaseProjectFieldProvider {
    /**
     * Session cache name used for caching loaded project UDFs and project codes.
     */
    public static final String SESSION_CACHE_NAME="ProjectFieldProviderCache";

    /*
     * The following fields are used for providing custom grouping categories for Project group fields.
     */
    /**
     * Provides a group category for activity count related fields
     */
    public static final String ACTIVITY_COUNT = "ActivityCount";
    
    /**
     * Provides a group category for baseline related fields 
     */
    public static final String BASELINE = "Baseline";
    
    /**
     * Provides a group category for budget related fields
     */
    public static final String BUDGET = "Budget";
    
    /** 
     * Provides a group category for cost related fields
     */
    public static final String COST = "Cost";
    
    /**
     * Provides a group category for date related fields
     */
    public static final String DATES = "Dates";
    
    /**
     * Provides a group category for duration related fields
     */
    public static final String DURATIONS = "Durations";
    
    /**
     * Provides a group category for Earned Value related fields
     */
    public static final String EARNED_VALUE = "EarnedValue";
    
    /**
     * Provides a group category for general fields
     */
    public static final String GENERAL = "General";
    
    /**
     * Provides a group category for percent complete related fields
     */
    public static final String PERCENT_COMPLETE = "PercentComplete";
    
    /**
     * Provides a group category for summary fields
     */
    public static final String SUMMARY = "Summary";
    
    /**
     * Provides a group category for unit related fields
     */
    public static final String UNITS = "Units";
    
    /**
     * Provides a group category for user defined related fields
     */
    public static final String USER_DEFINED_FIELDS = "User_Defined";
    
    /**
     * Provides a group category for project code related fields
     */
    public static final String PROJECT_CODES = "ProjectCodes";
    
    /**
     * Provides a group category for publication related fields
     */
    public static final String PUBLICATION = "Publication";

    /**
     * Provides a group category for WBS user defined related fields
     */
    public static final String WBS_USER_DEFINED_FIELDS="WBS_User_Defined";

    /**
     * Session used for localization, cache access and DAO loads. It stays null when the protected
     * no-arg constructor is used, so a subclass built that way must make sure the session exists
     * before calling addFieldGroup, the load methods, getFieldGroup or the add*ToFieldMap methods.
     */
    private PSessionCommands m_psession;
    /**
     * Maps an internal field name, such as a ProjwbsDef name or "UDF" plus separator plus id, to
     * the label shown for it. It fills up across every add call on this instance, and a repeated
     * internal name keeps only the latest label.
     */
    private final Map<String, String> m_fieldTranslationMap = new HashMap<>();
    /**
     * Maps the same internal names to the logical type int given to the field. It is filled in
     * step with the translation map by addFieldToLookups, so the two maps always share the same
     * key set.
     */
    private final Map<String, Integer> m_dataTypeConversionMap = new HashMap<>();

    /**
     * Constructor
     * @param psession - PSessionCommands
     */
    public BaseProjectFieldProvider(PSessionCommands psession) {
        // Chains to the no-arg constructor first, so any setup a subclass later adds there also
        // runs here, and then stores the session.
        this();
        m_psession = psession;
    }

    /**
     * No-arg constructor for derived classes.
     */
    protected BaseProjectFieldProvider() {
    }

    /**
     * Returns the activity count fields.
     */
    public FieldDef[] getActivityCountFields() {
        // Builds a new array on each call, so a caller can change the returned array without
        // affecting later calls. Array order is not display order when the array is passed to
        // addFieldGroup, which re-sorts the fields by label.
        return new FieldDef[] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActivityCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualCompletedActCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualInProgressActCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNotStartedActCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineCompletedActCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineInProgressActCount),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineNotStartedActCount)
        };
    }

    /**
     * Returns the baseline fields.
     */
    public FieldDef[] getBaselineFields() {
        // Two summary-baseline fields; like every group getter, this is public and non-final, so a
        // subclass override also changes what getFieldDefArray(BASELINE) returns.
        return new FieldDef[]{
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SummaryBaselineProjectName),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SummaryBaselineDataDate)
        };
    }

    /**
     * Returns the budget related fields.
     */
    public FieldDef[] getBudgetFields() {
        // The budget category: discount rate, budgets, variances, benefit, funding and
        // spending-plan totals, each looked up by name in the shared ProjwbsDef definition.
        return new FieldDef[]{
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnnualDiscountRate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DistributedCurrentBudget),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCLaborUnits),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCTotalCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NetPresentValue),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_OriginalBudget),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentBudget),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PaybackPeriod),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProposedBudget),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ReturnOnInvestment),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlan),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlanTally),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFunding),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlan),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlanTally),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UnallocatedBudget),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UndistributedCurrentVariance)
        };
    }

    /**
     * Returns the cost related fields.
     */
    public FieldDef[] getCostFields() {
        // The cost category, with planned, actual, at-completion, baseline and remaining costs
        // followed by the five cost variance fields. The trailing comma after the last element is
        // legal in a Java array initializer and adds no element.
        return new FieldDef[] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedNonLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedExpenseCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualExpenseCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNonLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodNonLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualTotalCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionExpenseCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionNonlaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimatedTotalCostAC),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseExpenseCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseNonLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaselineCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingExpenseCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingNonLaborCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingMaterialCost),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingCost),

                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ExpenseCostVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LaborCostVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_MaterialCostVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_NonLaborCostVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalCostVariance),
        };
    }

    /**
     * Returns the date related fields.
     */
    public FieldDef[] getDateFields() {
        // The date category, covering schedule, planned, actual, anticipated, baseline, forecast
        // and project-level start and finish dates.
        return new FieldDef[] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LastLevelDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LastScheduleDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectDataDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_FinishDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ForecastStartDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ForecastFinishDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectForecastStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPlannedFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPlannedStart),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScheduledFinish),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StartDate)
        };
    }

    /**
     * Returns the durations related fields.
     */
    public FieldDef[] getDurationFields() {
        // The duration category, which also holds total float and the start and finish date
        // variances because they are measured as spans.
        return new FieldDef[]{
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedDuration),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualDuration),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionDuration),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLDuration),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingDuration),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFloat),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DurationVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_FinishDateVariance),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StartDateVariance)
        };
    }

    /**
     * Returns the EVM related fields.
     */
    public FieldDef[] getEarnedValueFields() {
        // The earned value category, with each cost-based measure mostly paired with its
        // labor-units variant.
        return new FieldDef[]{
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
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_VACLaborUnits)
        };
    }

    /**
     * Returns the general fields.
     */
    public FieldDef[] getGeneralFields() {
        // The general category of project settings and identifiers. The parent WBS id listed here
        // is given the parent EPS label by addFieldGroup rather than the usual fld.Projwbs key.
        return new FieldDef[] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_MatrixId),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddActualToRemaining),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddedBy),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CheckedOutUserName),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_CheckedOutDate),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_DriveActivityDatesDefault),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceId),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectShortName),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsId),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_LocationId),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RateTypeTitle),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectSetPlannedToRemaining),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectWebsiteURL),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_WebsiteRootDirectory),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActivitiesView),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ParentWbsId),   //labelled as the parent EPS id
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IntegratedProjectType),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RsrcCanMarkAssgAsCompleted),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectCalendarName),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodePrefix),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodeBase),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodeStep),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RsrcCanViewInactiveActv),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectNameSepChar),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectLinkRemainingToPlanned),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectActualPercentLinkFlag),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectActualThisPeriod),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PortfolioNameArray),
            };
    }

    /**
     * Returns the percent complete fields.
     */
    public FieldDef[] getPercentCompleteFields() {
        // The percent-complete category, covering cost-, unit-, duration-, performance- and
        // schedule-based percentages.
        return new FieldDef[]{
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
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_UnitsPercentComplete)
        };
    }

    /**
     * Returns the summary fields.
     */
    public FieldDef [] getSummaryFields() {
        // The summary category: the summary-data flag, the batch-summarize flag and the last
        // summarized date.
        return new FieldDef [] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SummaryDataFlag),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectBatchSumFlag),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectLastSummarizedDate)
        };
    }

    /**
     * Returns the units fields.
     */
    public FieldDef [] getUnitsFields() {
        // The units category, covering planned, actual, at-completion, baseline and remaining
        // labor and nonlabor units plus their variances.
        return new FieldDef [] {
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedLaborUnits),
                ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedNonLaborUnits),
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
    }

     /**
      * Returns the publication fields.
      */
     public FieldDef [] getPublicationFields()
     {
          // getFieldDefArray has no branch for the PUBLICATION constant, so these fields are
          // reachable only by calling this method directly.
          return new FieldDef []
          {
              ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PxLastUpdateDate),
              ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PxPublicationFlag),
              ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PxPublicationPriority)
          };
     }

    /**
     * Adds a mapping of localized field name to FieldDef to the specified group under the specified category.
     */
    public void addFieldGroup(
            final Map<String,Map<String,FieldDef>> fieldGroupMap,
            final String groupName,
            final FieldDef[] fieldDefs){

        // The localizer supplies both the label strings and the locale that the field map's key
        // ordering uses.
        final StringLocalizer stringLocalizer = m_psession.getStringLocalizer();
        // Labels are sorted case-insensitively for the session locale. Two labels that differ only
        // in case, such as "Cost" and "cost", compare equal and end up as one entry: the later
        // FieldDef replaces the earlier one, and the first key spelling is kept.
        final Map<String,FieldDef> fieldMap = new TreeMap<String,FieldDef>(
                new CaseInsensitiveStringComparator(stringLocalizer.getLocale()));

        // Holds the current field's internal name across loop iterations. It is read both for the
        // label lookup and for the two special-case checks below.
        String internalFieldName;
        for (final FieldDef fieldDef : fieldDefs){
            internalFieldName = fieldDef.getName();
            // The default label comes from the resource key "fld.Projwbs." followed by the
            // internal name, so a field named N reads fld.Projwbs.N.
            String localizedFieldName = stringLocalizer.getLocalString("fld.Projwbs." + internalFieldName);
            // The project id field takes the generic project label instead of its own fld.Projwbs
            // entry.
            if (ProjwbsDef.FLD_ProjectId.equals(internalFieldName)) {
                localizedFieldName = stringLocalizer.getLocalString("lbl.Project");
            }
            else if (ProjwbsDef.FLD_ParentWbsId.equals(internalFieldName)) {
                // The parent WBS id is shown under the parent EPS label key, which matches how the
                // general field list describes it.
                localizedFieldName = stringLocalizer.getLocalString("fld.Projwbs.ParentEpsId");
            }
            // The lookups are written with the final label, after the overrides above, so
            // getFieldTranslationMap reports the same text the group map is keyed by.
            addFieldToLookups(internalFieldName, localizedFieldName, fieldDef.getLogicalType());
            // If two different fields resolve to the same label, only the last one stays in this
            // group, but both stay in the lookup maps.
            fieldMap.put(localizedFieldName, fieldDef);
        }
        // The group is stored under the localized "grouplbl.Projwbs." plus groupName label. Adding
        // the same group twice replaces the earlier inner map, and getFieldGroup finds it again
        // through the same key construction.
        fieldGroupMap.put(stringLocalizer.getLocalString("grouplbl.Projwbs." + groupName), fieldMap);
    }

    /**
     * Adds the fields and their logical type into the lookup maps. Subclasses may use this method to add their own
     * set of fields.
     */
    protected void addFieldToLookups(final String internalName, final String localizedName, final int dataType){
        // Later registrations of an internal name overwrite its label. Subclasses calling this
        // keep the translation and type maps aligned because both puts happen together.
        m_fieldTranslationMap.put(internalName, localizedName);
        m_dataTypeConversionMap.put(internalName, dataType);
    }

    /**
     * Loads project level user-defined fields from the Session Cache (if available).
     */
    public UserDefinedFieldType[] loadProjectUDFs(){
        // Passes no base filter, no excluded type id and no data-type restriction, so the result
        // is every project-level UDF, cached under the unfiltered key.
        return loadProjectUDFs(null,null,null);
    }

    /**
     * Loads project level user-defined fields from the Session Cache (if available).
     * <p>
     * Note: <i>If the session cache exists, the fields will be loaded and cached the first time this method is called
     * and will subsequently be loaded from the cache.</i>
     * @param baseFilter specifies filter for the load and will be included in the cache key
     * @param udfTypeId if non-empty, passed to the load and included in the cache key.
     * @param dataTypes specifies filter for the load and will be included in the cache key.
     * @return the UDFs loaded, an empty array if there was a problem, or <code>null</code> if the
     * {@link #SESSION_CACHE_NAME} cache does not exist.
     */
    protected UserDefinedFieldType[] loadProjectUDFs(String baseFilter, String udfTypeId,String dataTypes) {
        // Returns null without loading anything when the session has no cache named
        // SESSION_CACHE_NAME. If a load fails it logs the error and returns an empty array.
        try{
            UserDefinedFieldType[] udfs = null;
            // The key text only distinguishes cache entries; the loader below receives baseFilter,
            // udfTypeId and dataTypes as separate arguments rather than this string.
            StringBuilder keyComponents = baseFilter==null?new StringBuilder():new StringBuilder(baseFilter);
            if (!StrUtil.isEmpty(udfTypeId)) {
                // The placeholder does not carry the id value, so the id itself is added to the
                // key below to keep loads for different ids apart.
                keyComponents.append(" AND UDFTypeId <> ?");
            }
            if (!StrUtil.isEmpty(dataTypes)) {
                // Example with baseFilter "X", udfTypeId "7" and dataTypes "D": the components
                // become "X AND UDFTypeId <> ? AND UDFDataType IN (D) ORDER BY " plus the
                // upper-label field name.
                keyComponents.append(" AND UDFDataType IN (").append(dataTypes).append(')');
            }
            keyComponents.append(" ORDER BY ").append(UserDefinedFieldTypeDef.FLD_UpperUDFTypeLabel);

            // Prefixing the business object name keeps UDF entries apart from the project code
            // entries that share this session cache.
            StringBuilder key = new StringBuilder(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME).append(keyComponents);
            if (!StrUtil.isEmpty(udfTypeId)){
                // Continuing the example, the key ends in ":7". With an empty or null udfTypeId
                // nothing is appended, so those two cases share one entry.
                key.append(':').append(udfTypeId);
            }

            // The same named cache holds the project code list, under a key with a different
            // prefix.
            final Cache<String,Object> cache = m_psession.getSessionCache(SESSION_CACHE_NAME);
            if (cache != null){
                // A hit returns the stored array as is, including an empty array stored by an
                // earlier load.
                udfs = (UserDefinedFieldType[])cache.get(key.toString());
                if (udfs==null) {
                    // Loads the flex definitions for the PROJECT business object with the given
                    // filters and converts them into UserDefinedFieldType objects.
                    udfs = CodeUDFLoader.convertFlexDefinitionsToUdf(m_psession,
                            CodeUDFLoader.loadFlexDefinitions(m_psession, null, baseFilter,
                                    udfTypeId, dataTypes,true,new String[]{"PROJECT"}));
                    // Stored only after a successful load. When the load throws, nothing is
                    // cached, so the next call tries again.
                    cache.put(key.toString(), udfs);
                }
            }
            return udfs;
        }catch(PhoenixException e){
            LoggerFactory.getLogger(BaseProjectFieldProvider.class).error("Unable to load project flex fields.",e);
            // Returns an empty array on failure, which callers can tell apart from the null
            // returned when no cache exists.
            return new UserDefinedFieldType[0];
        }
    }

    /**
     * Load WBS level user defined fields.
     * @return UserDefinedFieldType[]
     */
    public UserDefinedFieldType [] loadWBSUDFs()
    {
        // Requests only the id, label and data type columns, keeps only UDFs attached to PROJWBS,
        // and orders them by upper-cased label. These results are not cached, so each call queries
        // again.
        return loadWBSUDFs("UDFTypeId, UDFTypeLabel, UDFDataType",
                           "UDFBusinessObjectType = 'PROJWBS'  " + "ORDER BY " + UserDefinedFieldTypeDef.FLD_UpperUDFTypeLabel);
    }

    /**
     * The filter string goes unchanged to the DAO, and the trailing null argument is passed
     * through to the DAO load.
     */
    private UserDefinedFieldType [] loadWBSUDFs(final String fields, final String filter)
    {
        try
        {
            // Uses default request options; nothing here sets paging or other options.
            PRequestOptions options = new PRequestOptions();
            return ClientDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
                                                       load(m_psession, fields, filter, options, null);
        }
        catch(PhoenixException e)
        {
            // Logs with an empty message and returns an empty array, so a failed load looks the
            // same as a system with no WBS UDFs.
            LoggerFactory.getLogger(BaseProjectFieldProvider.class).error("", e);
            return new UserDefinedFieldType[0];
        }
    }

    /**
     * Adds the user defined fields to the specified map collection.
     */
    public void addUDFsToFieldMap(
            final Map<String,Map<String,FieldDef>> fieldGroupMap,
            final UserDefinedFieldType [] udfs,
            final String columnSeparator){
        // Null input adds no group at all. An empty array still adds an empty User_Defined group.
        if (udfs == null) {
            return;
        }

        // Insertion order is kept instead of sorting, so the group lists UDFs in the order given.
        // The project UDF load sorts them by upper-cased label. A repeated label keeps its first
        // position but takes the later FieldDef.
        final Map<String,FieldDef> fieldMap = new LinkedHashMap<String, FieldDef>();

        for (UserDefinedFieldType udf : udfs){
            // Converts the stored UDF data type text into the logical field type int used for the
            // FieldDef and the type lookup.
            final int dataType = BaseDataProvider.convertUDFDateTypeStringToFieldType(
                    (String)udf.getUDFRawValue(UserDefinedFieldTypeDef.FLD_UDFDataType));
            // Example: with columnSeparator "." and type id 123 the internal name is "UDF.123".
            // The separator lets a consumer split the prefix from the id.
            final String internalFieldName = "UDF" + columnSeparator + udf.getRawString(
                    UserDefinedFieldTypeDef.FLD_UDFTypeId);
            // The FieldDef is built here instead of being taken from ProjwbsDef, because UDFs are
            // not in the static definition.
            final FieldDef udfDef = new FieldDef(internalFieldName, null, dataType);
            // The UDF's own label is used as is, not passed through the localizer as the
            // ProjwbsDef labels are.
            final String localizedFieldName =  udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeLabel);
            // Registers the UDF in the shared lookups so name translation and type lookups work
            // for UDF columns too.
            addFieldToLookups(internalFieldName,localizedFieldName,dataType);
            fieldMap.put(localizedFieldName, udfDef);
        }

        // The literal "User_Defined" equals USER_DEFINED_FIELDS, so
        // getFieldGroup(USER_DEFINED_FIELDS, ...) finds this group.
        fieldGroupMap.put(m_psession.getStringLocalizer().getLocalString("grouplbl.Projwbs.User_Defined"), fieldMap);
    }

    /**
     * Adds the project codes field to the specified map collection.
     */
    public void addProjectCodesFieldGroup(
            final Map<String,Map<String,FieldDef>> fieldGroupMap,
            final String columnSeparator){
        try{
            // Returns null when the session cache does not exist; in that case no project code
            // group is added.
            final ProjectCodeType[] projectCodes = loadProjectCodes();
            if (projectCodes == null) {
                return;
            }
            // Keeps the load order, which is by upper-cased code type name.
            final LinkedHashMap<String,FieldDef> fieldMap = new LinkedHashMap<String, FieldDef>();

            for (ProjectCodeType projectCode : projectCodes) {
                // Example: with columnSeparator "." and code type id 45 the internal name is
                // "ProjectCodeId.45".
                final String internalFieldName = "ProjectCodeId" + columnSeparator + projectCode.getRawString(
                        ProjectCodeTypeDef.FLD_ProjectCodeTypeId);
                // 4010 is the logical field type used for project code fields
                final FieldDef projectCodeDef = new FieldDef(internalFieldName, null, 4010);
                // The code type name is used as the label directly, without localization.
                final String localizedFieldName = projectCode.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeType);
                // Registers the code with the same 4010 type as its FieldDef, so the type lookup
                // and the field agree.
                addFieldToLookups(internalFieldName,localizedFieldName,4010);
                fieldMap.put(localizedFieldName, projectCodeDef);
            }

            // Stored under the PROJECT_CODES group label, which getFieldGroup(PROJECT_CODES, ...)
            // rebuilds the same way.
            fieldGroupMap.put(
                    m_psession.getStringLocalizer().getLocalString("grouplbl.Projwbs." + PROJECT_CODES),
                    fieldMap);
        }catch(PhoenixException e){
            // A load failure is only logged: the group is left out, and the caller's map keeps
            // every group added so far.
            LoggerFactory.getLogger(BaseProjectFieldProvider.class).error("Failure adding project code grouping fields",e);
        }
        
    }
    
    /**
     * Loads all project codes defined in the system from the Session Cache (if available).
     * @return the Codes loaded, or <code>null</code> if the session cache does not exist
     * @throws PhoenixException if the project codes cannot be loaded
     */
    public ProjectCodeType[] loadProjectCodes() throws PhoenixException{
        // Loads only the code type name and id, which are all that addProjectCodesFieldGroup
        // reads.
        final String fields = "ProjectCodeType,ProjectCodeTypeId";
	    final String filter = "ORDER BY " + ProjectCodeTypeDef.FLD_UpperProjectCodeType;
	    
	    // The key is built only from constants, so every call on a session shares a single cached
	    // list of project codes.
	    final StringBuilder key = new StringBuilder(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME).append(fields).append(filter);
	    // With no cache, projectCodes stays null and no load happens, so callers get null, unlike
	    // loadProjectUDFs' empty array on failure.
	    final Cache<String,Object> cache = m_psession.getSessionCache(SESSION_CACHE_NAME);
	    ProjectCodeType[] projectCodes = null;
	    if (cache != null){
	        projectCodes = (ProjectCodeType[])cache.get(key.toString());
	        // A failed load throws before the put, so nothing is cached and the exception reaches
	        // the caller.
	        if (projectCodes == null){
	            projectCodes = ClientDAOFactory.getInstance().getDAO(ProjectCodeType.class).
	                    load(m_psession,fields,filter,null);
                cache.put(key.toString(), projectCodes);
	        }
	    }
        return projectCodes;
    }

    /**
     * Getter for the PSession instance.
     * @return PSessionCommands
     */
    public PSessionCommands getPsession() {
        // Exposes the session to subclasses and callers that need the same localizer or cache.
        return m_psession;
    }

    /**
     * Convenience method that will look up and return a localized field group from the specified map.
     */
    protected Map<String,FieldDef> getFieldGroup(String groupId, Map<String,Map<String,FieldDef>> fieldGroups){
        // Rebuilds the group key the same way addFieldGroup does, so the same groupId finds the
        // inner map. Returns null when that group was never added to fieldGroups.
        return fieldGroups.get(m_psession.getStringLocalizer().getLocalString("grouplbl.Projwbs." + groupId));
    }

    /**
     * Getter for FieldName/FieldLabel lookup map.
     */
    public Map<String,String> getFieldTranslationMap(){
        // Returns the live map, not a copy, so changes made by the caller or by later add calls
        // are visible to every holder.
        return m_fieldTranslationMap;
    }

    /**
     * Getter for FieldName/DataType lookup map.
     */
    protected Map<String,Integer> getDataTypeConversionMap(){
        // Also returns the live map; its keys match the translation map because addFieldToLookups
        // writes both together.
        return m_dataTypeConversionMap;
    }

    /*
     * Convenience method that maps a group constant to the group's field def array provider method.
     *
     * Returns an empty array if the given string does not match any of the known field group constants.
     */
    public final FieldDef[] getFieldDefArray(String groupId){
        // Compares with exact, case-sensitive equals, so null or any other text falls through to
        // the empty array. That includes USER_DEFINED_FIELDS, PROJECT_CODES, PUBLICATION and
        // WBS_USER_DEFINED_FIELDS, which have no branch. The method is final, but the getters it
        // calls are not, so subclass overrides of those getters change its results.
        if (ACTIVITY_COUNT.equals(groupId))
            return getActivityCountFields();
        else if (BASELINE.equals(groupId))
            return getBaselineFields();
        else if (BUDGET.equals(groupId))
            return getBudgetFields();
        else if (COST.equals(groupId))
            return getCostFields();
        else if (DATES.equals(groupId))
            return getDateFields();
        else if (DURATIONS.equals(groupId))
            return getDurationFields();
        else if (EARNED_VALUE.equals(groupId))
            return getEarnedValueFields();
        else if (GENERAL.equals(groupId))
            return getGeneralFields();
        else if (PERCENT_COMPLETE.equals(groupId))
            return getPercentCompleteFields();
        else if (SUMMARY.equals(groupId))
            return getSummaryFields();
        else if (UNITS.equals(groupId))
            return getUnitsFields();
        else
        	return new FieldDef[0];
    }
}
