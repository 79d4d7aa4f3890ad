/*
 * Supplies fixed sets of project WBS field definitions sorted into named categories, and builds
 * per instance a cached map from category name to fields for grouping. getGroupingFieldGroups
 * fills a TreeMap once, feeding each category getter through addFieldGroup, and then passes the
 * map to the inherited helpers for loadProjectUDFs results and project codes, both with ":" as the
 * separator. Category getters return static arrays resolved at class load. Categories with no
 * project fields return one shared empty array. The static list of group keys is separate from the
 * map and keeps its own declared order.
 */
package com.pelsavia.guisupport.fieldproviders;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * An implementation of {@link FieldProvider} that provides Project-specific fields.
 * </p>
 */
public class ProjectGroupingFieldProvider extends BaseProjectFieldProvider
{
    /**
     * Keys in the order getAvailableFieldGroups reports them. The map from getGroupingFieldGroups
     * is a TreeMap, so its order comes from String comparison instead. "User_Defined" and
     * "ProjectCodes" are not passed as literals in getGroupingFieldGroups; only the eight category
     * names before them are.
     */
    private static final String[] AVAILABLE_FIELD_GROUPS = {
            "Budget",
            "Cost",
            "Dates",
            "Durations",
            "EarnedValue",
            "General",
            "Summary",
            "Units",
            "User_Defined",
            "ProjectCodes",
    };

    /**
     * Each entry is looked up once, at class initialization, through
     * ProjwbsDef.PROJWBS_DEF.findField. The arrays below are shared by every instance and returned
     * as is by their getters, so a caller that writes into a returned array changes it for all
     * providers.
     */
    private static final FieldDef[] BUDGET_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCTotalCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_OriginalBudget),
    };

    private static final FieldDef[] COST_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualExpenseCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNonLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualMaterialCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodMaterialCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodNonLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingExpenseCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingNonLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingMaterialCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseExpenseCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseNonLaborCost),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BaseMaterialCost),
    };

    private static final FieldDef[] DATE_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualStart),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualFinish),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedStart),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AnticipatedFinish),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectForecastStart),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLStart),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLFinish),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPlannedStart),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScheduledFinish),
    };

    private static final FieldDef[] DURATION_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualDuration),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_AtCompletionDuration),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLDuration),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingDuration),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFloat),
    };

    private static final FieldDef[] EARNEDVALUE_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EarnedValueCostBCWP),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EarnedValueLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateToComplete),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_EstimateToCompleteLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedValueCostBCWS),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_PlannedValueLaborUnits),
    };

    private static final FieldDef[] GENERAL_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_MatrixId),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceId),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsId),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ParentWbsId),
    };

    private static final FieldDef[] SUMMARY_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_SummaryDataFlag),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectLastSummarizedDate),
    };

    private static final FieldDef[] UNITS_FIELDS = {
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualNonlaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_ActualThisPeriodNonLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_BLBudgetedNonlaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingLaborUnits),
        ProjwbsDef.PROJWBS_DEF.findField(ProjwbsDef.FLD_RemainingNonlaborUnits),
    };

    /**
     * Zero-length array shared by the getters for categories this provider does not offer, so
     * callers get an empty array to loop over rather than null.
     */
    private static final FieldDef[] EMPTY_FIELDS = new FieldDef[0];

    /**
     * Category name to field map, built on the first getGroupingFieldGroups call and null until
     * then.
     */
    private Map<String, Map<String, FieldDef>> m_fieldGroups;

    /**
     * CTOR
     * 
     * @param psession
     *            The {@link PSessionCommands} instance
     */
    public ProjectGroupingFieldProvider(PSessionCommands psession)
    {
        super(psession);
    }

    /**
     * Protected ctor
     */
    protected ProjectGroupingFieldProvider()
    {
    }

    /**
     * Gets all available field groups, in a consistent order.
     * 
     * @return The unmodifiable list of available field group keys
     */
    public static List<String> getAvailableFieldGroups()
    {
        // Arrays.asList wraps the static array without copying it. The unmodifiable wrapper
        // rejects set, add and remove, so callers cannot reorder or replace the shared keys
        // through this list.
        return Collections.unmodifiableList(Arrays.asList(AVAILABLE_FIELD_GROUPS));
    }

    /**
     * Gets the set of grouping fields. The fields are split into named
     * groups, associating particular fields logically in an easy to manage
     * structure. The map is built on first call and cached.
     * 
     * @return The Map of grouping field groups. Field groups are defined by
     *         keys, and a list of FieldDef's.
     */
    public Map<String, Map<String, FieldDef>> getGroupingFieldGroups()
    {
        // The map is built only on the first call. Later calls return the same instance, so
        // anything loadProjectUDFs would return afterwards is not picked up by this provider.
        if (m_fieldGroups == null)
        {
            // TreeMap keeps keys sorted by natural String order. For example, "Budget" sorts
            // before "Cost", and "Durations" before "EarnedValue".
            m_fieldGroups = new TreeMap<String, Map<String, FieldDef>>();

            // Each category is read through its overridable getter rather than the static array. A
            // subclass that overrides getDateFields, for example, changes what ends up under
            // "Dates".
            addFieldGroup(m_fieldGroups, "Budget", getBudgetFields());
            addFieldGroup(m_fieldGroups, "Cost", getCostFields());
            addFieldGroup(m_fieldGroups, "Dates", getDateFields());
            addFieldGroup(m_fieldGroups, "Durations",  getDurationFields());
            addFieldGroup(m_fieldGroups, "EarnedValue", getEarnedValueFields());
            addFieldGroup(m_fieldGroups, "General", getGeneralFields());
            addFieldGroup(m_fieldGroups, "Summary", getSummaryFields());
            addFieldGroup(m_fieldGroups, "Units", getUnitsFields());

            // Runs after the eight fixed categories are in the map. The ":" argument is passed to
            // the helper unchanged.
            addUDFsToFieldMap(m_fieldGroups, loadProjectUDFs(), ":");
            
            // Added last, after the fixed categories and the loadProjectUDFs results are in place.
            addProjectCodesFieldGroup(m_fieldGroups, ":");
        }

        return m_fieldGroups;
    }

    /**
     * Activity-count fields are not offered for projects; getGroupingFieldGroups does not call
     * this getter either.
     */
    @Override
    public FieldDef[] getActivityCountFields()
    {
        return EMPTY_FIELDS;
    }

    /**
     * Budget fields
     */
    @Override
    public FieldDef[] getBudgetFields()
    {
        // The same shared array on every call, never a copy.
        return BUDGET_FIELDS;
    }

    /**
     * No baseline category for projects. Baseline dates and units appear instead in DATE_FIELDS,
     * DURATION_FIELDS and UNITS_FIELDS.
     */
    @Override
    public FieldDef[] getBaselineFields()
    {
        return EMPTY_FIELDS;
    }

    /**
     * Cost fields
     */
    @Override
    public FieldDef[] getCostFields()
    {
        return COST_FIELDS;
    }

    /**
     * Project Date fields
     */
    @Override
    public FieldDef[] getDateFields()
    {
        return DATE_FIELDS;
    }

    /**
     * Duration fields
     */
    @Override
    public FieldDef[] getDurationFields()
    {
        return DURATION_FIELDS;
    }

    /**
     * Earned Value fields
     */
    @Override
    public FieldDef[] getEarnedValueFields()
    {
        return EARNEDVALUE_FIELDS;
    }

    /**
     * General fields
     */
    @Override
    public FieldDef[] getGeneralFields()
    {
        return GENERAL_FIELDS;
    }

    /**
     * project percent complete fields
     */
    @Override
    public FieldDef[] getPercentCompleteFields()
    {
        // Percent-complete fields are not offered. This getter is not called when the grouping map
        // is built.
        return EMPTY_FIELDS;
    }

    /**
     * Summary fields
     */
    @Override
    public FieldDef[] getSummaryFields()
    {
        // Two fields; the smallest non-empty category here.
        return SUMMARY_FIELDS;
    }

    /**
     * project units fields
     */
    @Override
    public FieldDef[] getUnitsFields()
    {
        // Labor and nonlabor units, covering actual, this-period, baseline and remaining values.
        return UNITS_FIELDS;
    }
}
