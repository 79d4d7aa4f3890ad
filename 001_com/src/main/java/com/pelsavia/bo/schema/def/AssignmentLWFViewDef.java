package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.Timescale;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines the AssignmentLWFView Business Object.
 */
public class AssignmentLWFViewDef extends StaticBusinessObjectDef
{
    /**
     * The trailing l marks a long literal.
     */
    private static final long serialVersionUID = -1179540305l;

    /**
     * The AssignmentLWFView Business Object name.
     */
    public static final String ASSIGNMENTLWFVIEW_BO_NAME = "AssignmentLWFView";
    /**
     * AssignmentLWFView's server-side Business Object name.
     */
    public static final String ASSIGNMENTLWFVIEW_SERVER_BO_NAME = ASSIGNMENTLWFVIEW_BO_NAME;
    /**
     * AssignmentLWFView's Integration Business Object name.
     */
    public static final String ASSIGNMENTLWFVIEW_INTEGRATION_BO_NAME = "";

    /**
     * Both the primary key and name fields read from this table. The joins reach users and
     * vwprefuser from it.
     */
    private static final String tableName = "viewpref";

    /**
     * The Id of the database that AssignmentLWFView belongs to.
     */
    private static final String databaseId = "PMDB";

    /**
     * There is no parent object, so this definition stands on its own under tableName.
     */
    private static final String parentBoName = null;
    /**
     * No alias is set, so server-side column references use the table name "viewpref" directly, as
     * in the field expressions.
     */
    private static final String serverTableAlias = null;


    /**
     * The AssignmentViewId field id.
     */
    public static final int ID_AssignmentViewId = 0;
    /**
     * The AssignmentViewId field name.
     */
    public static final String FLD_AssignmentViewId = "AssignmentViewId";
    /**
     * The AssignmentViewName field id.
     */
    public static final int ID_AssignmentViewName = 1;
    /**
     * The AssignmentViewName field name.
     */
    public static final String FLD_AssignmentViewName = "AssignmentViewName";
    /**
     * The AssignmentViewType field id.
     */
    public static final int ID_AssignmentViewType = 2;
    /**
     * The AssignmentViewType field name.
     */
    public static final String FLD_AssignmentViewType = "AssignmentViewType";
    /**
     * The UserId field id.
     */
    public static final int ID_UserId = 3;
    /**
     * The UserId field name.
     */
    public static final String FLD_UserId = "UserId";
    /**
     * The UserName field id.
     */
    public static final int ID_UserName = 4;
    /**
     * The UserName field name.
     */
    public static final String FLD_UserName = "UserName";
    /**
     * The AssociatedUsers field id.
     */
    public static final int ID_AssociatedUsers = 5;
    /**
     * The AssociatedUsers field name.
     */
    public static final String FLD_AssociatedUsers = "AssociatedUsers";
    /**
     * The GroupCalc field id.
     */
    public static final int ID_GroupCalc = 6;
    /**
     * The GroupCalc field name.
     */
    public static final String FLD_GroupCalc = "GroupCalc";
    /**
     * The AssignmentViewUserIdArray field id.
     */
    public static final int ID_AssignmentViewUserIdArray = 7;
    /**
     * The AssignmentViewUserIdArray field name.
     */
    public static final String FLD_AssignmentViewUserIdArray = "AssignmentViewUserIdArray";
    /**
     * The AssignmentViewUserNameArray field id.
     */
    public static final int ID_AssignmentViewUserNameArray = 8;
    /**
     * The AssignmentViewUserNameArray field name.
     */
    public static final String FLD_AssignmentViewUserNameArray = "AssignmentViewUserNameArray";
    /**
     * The HideBandIfEmpty field id.
     */
    public static final int ID_HideBandIfEmpty = 9;
    /**
     * The HideBandIfEmpty field name.
     */
    public static final String FLD_HideBandIfEmpty = "HideBandIfEmpty";
    /**
     * The ShowTitle field id.
     */
    public static final int ID_ShowTitle = 10;
    /**
     * The ShowTitle field name.
     */
    public static final String FLD_ShowTitle = "ShowTitle";
    /**
     * The IsProjectContext field id.
     */
    public static final int ID_IsProjectContext = 11;
    /**
     * The IsProjectContext field name.
     */
    public static final String FLD_IsProjectContext = "IsProjectContext";
    /**
     * The ShowRollups field id.
     */
    public static final int ID_ShowRollups = 12;
    /**
     * The ShowRollups field name.
     */
    public static final String FLD_ShowRollups = "ShowRollups";
    /**
     * The ShowOnBand field id.
     */
    public static final int ID_ShowOnBand = 13;
    /**
     * The ShowOnBand field name.
     */
    public static final String FLD_ShowOnBand = "ShowOnBand";
    /**
     * The Timescale field id.
     */
    public static final int ID_Timescale = 14;
    /**
     * The Timescale field name.
     */
    public static final String FLD_Timescale = "Timescale";
    /**
     * The SelectedColumns field id.
     */
    public static final int ID_SelectedColumns = 15;
    /**
     * The SelectedColumns field name.
     */
    public static final String FLD_SelectedColumns = "SelectedColumns";
    /**
     * The SelectedSpreadFieldList field id.
     */
    public static final int ID_SelectedSpreadFieldList = 16;
    /**
     * The SelectedSpreadFieldList field name.
     */
    public static final String FLD_SelectedSpreadFieldList = "SelectedSpreadFieldList";
    /**
     * The SelectedFinancialPeriod field id.
     */
    public static final int ID_SelectedFinancialPeriod = 17;
    /**
     * The SelectedFinancialPeriod field name.
     */
    public static final String FLD_SelectedFinancialPeriod = "SelectedFinancialPeriod";
    /**
     * The SpreadRange field id.
     */
    public static final int ID_SpreadRange = 18;
    /**
     * The SpreadRange field name.
     */
    public static final String FLD_SpreadRange = "SpreadRange";
    /**
     * The FullTimeEquivalent field id.
     */
    public static final int ID_FullTimeEquivalent = 19;
    /**
     * The FullTimeEquivalent field name.
     */
    public static final String FLD_FullTimeEquivalent = "FullTimeEquivalent";
    /**
     * The CalculateAverageUnitAndCost field id.
     */
    public static final int ID_CalculateAverageUnitAndCost = 20;
    /**
     * The CalculateAverageUnitAndCost field name.
     */
    public static final String FLD_CalculateAverageUnitAndCost = "CalculateAverageUnitAndCost";
    /**
     * The FiltersOperator field id.
     */
    public static final int ID_FiltersOperator = 21;
    /**
     * The FiltersOperator field name.
     */
    public static final String FLD_FiltersOperator = "FiltersOperator";
    /**
     * The FiltersList field id.
     */
    public static final int ID_FiltersList = 22;
    /**
     * The FiltersList field name.
     */
    public static final String FLD_FiltersList = "FiltersList";
    /**
     * The Filter field id.
     */
    public static final int ID_Filter = 23;
    /**
     * The Filter field name.
     */
    public static final String FLD_Filter = "Filter";
    /**
     * The ViewConfig field id.
     */
    public static final int ID_ViewConfig = 24;
    /**
     * The ViewConfig field name.
     */
    public static final String FLD_ViewConfig = "ViewConfig";
    /**
     * The ShowEntireDateRange field id.
     */
    public static final int ID_ShowEntireDateRange = 25;
    /**
     * The ShowEntireDateRange field name.
     */
    public static final String FLD_ShowEntireDateRange = "ShowEntireDateRange";
    /**
     * The TimescaleStart field id.
     */
    public static final int ID_TimescaleStart = 26;
    /**
     * The TimescaleStart field name.
     */
    public static final String FLD_TimescaleStart = "TimescaleStart";
    /**
     * The TimescaleFinish field id.
     */
    public static final int ID_TimescaleFinish = 27;
    /**
     * The TimescaleFinish field name.
     */
    public static final String FLD_TimescaleFinish = "TimescaleFinish";
    /**
     * The GanttConfig field id.
     */
    public static final int ID_GanttConfig = 28;
    /**
     * The GanttConfig field name.
     */
    public static final String FLD_GanttConfig = "GanttConfig";
    /**
     * The GanttColumns field id.
     */
    public static final int ID_GanttColumns = 29;
    /**
     * The GanttColumns field name.
     */
    public static final String FLD_GanttColumns = "GanttColumns";
    /**
     * The GroupConfig field id.
     */
    public static final int ID_GroupConfig = 30;
    /**
     * The GroupConfig field name.
     */
    public static final String FLD_GroupConfig = "GroupConfig";
    /**
     * The GroupTheme field id.
     */
    public static final int ID_GroupTheme = 31;
    /**
     * The GroupTheme field name.
     */
    public static final String FLD_GroupTheme = "GroupTheme";
    /**
     * The GroupColumns field id.
     */
    public static final int ID_GroupColumns = 32;
    /**
     * The GroupColumns field name.
     */
    public static final String FLD_GroupColumns = "GroupColumns";
    /**
     * The SortByConfig field id.
     */
    public static final int ID_SortByConfig = 33;
    /**
     * The SortByConfig field name.
     */
    public static final String FLD_SortByConfig = "SortByConfig";
    /**
     * The AssOccWithin field id.
     */
    public static final int ID_AssOccWithin = 34;
    /**
     * The AssOccWithin field name.
     */
    public static final String FLD_AssOccWithin = "AssOccWithin";
    /**
     * The AssFinWithin field id.
     */
    public static final int ID_AssFinWithin = 35;
    /**
     * The AssFinWithin field name.
     */
    public static final String FLD_AssFinWithin = "AssFinWithin";
    /**
     * The SpreadStartDate field id.
     */
    public static final int ID_SpreadStartDate = 36;
    /**
     * The SpreadStartDate field name.
     */
    public static final String FLD_SpreadStartDate = "SpreadStartDate";
    /**
     * The SpreadEndDate field id.
     */
    public static final int ID_SpreadEndDate = 37;
    /**
     * The SpreadEndDate field name.
     */
    public static final String FLD_SpreadEndDate = "SpreadEndDate";

    /**
     * AssignmentViewId is the only key field. The same id is used for the unique constraint built
     * in the constructor.
     */
    private static final int[] primaryKeyFieldIds = new int[]{ID_AssignmentViewId};
    /**
     * An empty array means there is no alternate key. The -1 arguments passed to super sit
     * alongside it.
     */
    private static final int[] alternateKeyFieldIds = new int[0];
    /**
     * AssignmentViewName is what identifies a view to users. Its FieldDef is built with the same
     * flag values as the primary key field.
     */
    private static final String[] displayFieldNames = new String[]{FLD_AssignmentViewName};
    /**
     * No alternate name field is set, so display relies on displayFieldNames only.
     */
    private static final String alternateNameField = null;

    /**
     * Each join names the field on this object that feeds it. "User" uses ID_UserId, whose column
     * viewpref.user_id appears in the join condition, and that join is what makes the UserName
     * column users.user_name reachable. "ViewUsers" uses ID_AssignmentViewId, matching
     * viewpref.view_pref_id. Both use DeleteMethod.Nothing, so deleting a view does nothing to the
     * joined rows through this definition.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]{
            new JoinedObjectDef("User",
                new String[] { "viewpref.user_id*=users.user_id" },
                ASSIGNMENTLWFVIEW_BO_NAME,
                ID_UserId,
                "User",
                1,
                DeleteMethod.Nothing,
                false,
                "1"),
            new JoinedObjectDef("ViewUsers",
                new String[] { "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
                ASSIGNMENTLWFVIEW_BO_NAME,
                ID_AssignmentViewId,
                "AssignmentViewUsers",
                0,
                DeleteMethod.Nothing,
                false,
                "n")
    };

    /**
     * Entries are listed in id order: ID_AssignmentViewId is 0 and ID_SpreadEndDate is 37. When
     * adding a field, give it the next id and append it here so ids and positions stay in step.
     * Only the first five fields map to columns, marked by a leading "=". AssociatedUsers and
     * GroupCalc name AssignmentViewId and are ServerOnly. The array-typed user fields name
     * AssociatedUsers, and every remaining view setting names GroupCalc, so those settings hang
     * off GroupCalc rather than a viewpref column.
     */
    private static final FieldDef fieldDefs[] = new FieldDef[] {

        new FieldDef(ID_AssignmentViewId, FLD_AssignmentViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_AssignmentViewName, FLD_AssignmentViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_AssignmentViewType, FLD_AssignmentViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null)
            .setDefaultValue("VT_ASSGN_LWF_VIEW", null),
        new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "AssignmentViewId", 4007, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_GroupCalc, FLD_GroupCalc, "AssignmentViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_AssignmentViewUserIdArray, FLD_AssignmentViewUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_AssignmentViewUserNameArray, FLD_AssignmentViewUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_HideBandIfEmpty, FLD_HideBandIfEmpty, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
        new FieldDef(ID_ShowTitle, FLD_ShowTitle, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
        new FieldDef(ID_IsProjectContext, FLD_IsProjectContext, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("false", null),
        new FieldDef(ID_ShowRollups, FLD_ShowRollups, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
        new FieldDef(ID_ShowOnBand, FLD_ShowOnBand, "GroupCalc", 4011, FieldAccess.None, true, true, null, "BandDisplayType")
            .setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(), null),
        new FieldDef(ID_Timescale, FLD_Timescale, "GroupCalc", 4011, FieldAccess.None, true, false, null, "Timescale")
            .setDefaultValue(Timescale.getTimescale("ts_mw").toString(), null),
        new FieldDef(ID_SelectedColumns, FLD_SelectedColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("ActivityCode,ActivityName,PlannedUnits,ActualUnits,RemainingUnits", null),
        new FieldDef(ID_SelectedSpreadFieldList, FLD_SelectedSpreadFieldList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("ResourceAssignmentSpread.RemainingUnits", null),
        new FieldDef(ID_SelectedFinancialPeriod, FLD_SelectedFinancialPeriod, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SpreadRange, FLD_SpreadRange, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("SPREAD_CURRENT:0:Day|SPREAD_START:0:Day", null),
        new FieldDef(ID_FullTimeEquivalent, FLD_FullTimeEquivalent, "GroupCalc", 4005, FieldAccess.None, true, false, null, null)
            .setDefaultValue("1", null),
        new FieldDef(ID_CalculateAverageUnitAndCost, FLD_CalculateAverageUnitAndCost, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("false", null),
        new FieldDef(ID_FiltersOperator, FLD_FiltersOperator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_FiltersList, FLD_FiltersList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Filter, FLD_Filter, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ActivityFilterType")
            .setDefaultValue(ActivityFilterType.getActivityFilterType("treefilter").toString(), null),
        new FieldDef(ID_ViewConfig, FLD_ViewConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_ShowEntireDateRange, FLD_ShowEntireDateRange, "GroupCalc", 4009, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
        new FieldDef(ID_TimescaleStart, FLD_TimescaleStart, "GroupCalc", 4015, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_TimescaleFinish, FLD_TimescaleFinish, "GroupCalc", 4016, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GanttConfig, FLD_GanttConfig, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GanttColumns, FLD_GanttColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupConfig, FLD_GroupConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupTheme, FLD_GroupTheme, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_GroupColumns, FLD_GroupColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SortByConfig, FLD_SortByConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_AssOccWithin, FLD_AssOccWithin, "GroupCalc", 4007, FieldAccess.None, true, true, null, null)
            .setDefaultValue("10", null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
        new FieldDef(ID_AssFinWithin, FLD_AssFinWithin, "GroupCalc", 4007, FieldAccess.None, true, true, null, null)
            .setDefaultValue("10", null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
        new FieldDef(ID_SpreadStartDate, FLD_SpreadStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_SpreadEndDate, FLD_SpreadEndDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    };

    /**
     * Empty, so this object offers no search indices. searchStoredFields follows the same rule.
     */
    private static String[] searchIndices = new String[0];

    /**
     * Null means no field is designated for search display.
     */
    private static String searchDisplayField = null;

    /**
     * Empty, so search stores no fields for this object.
     */
    private static String[] searchStoredFields = new String[0];

    /**
     * These maps are built from fieldDefs, so they must stay declared after it. Static fields
     * initialise in text order, and an earlier use would see null.
     */
    private static final Map<String, Integer> fieldIdsByName = StaticBusinessObjectDef.buildFieldNameToIndexMap(fieldDefs);
    
    /**
     * This follows the same rule as fieldIdsByName. It keys on each field's column text, for
     * example "=viewpref.view_pref_id" for AssignmentViewId.
     */
    private static final Map<String, Integer> fieldIdsByColumn = StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * Singleton instance.
     */
    public static final AssignmentLWFViewDef ASSIGNMENTLWFVIEW_DEF = new AssignmentLWFViewDef();

    /**
     * Return the singleton instance.
     *
     * @return an AssignmentLWFViewDef instance.
     */
    public static AssignmentLWFViewDef getInstance()
    {
        // This always returns the one shared instance. The constructor is private, so no other
        // instance can exist.
        return ASSIGNMENTLWFVIEW_DEF;
    }

    /**
     * The constructor is private to keep ASSIGNMENTLWFVIEW_DEF the only instance.
     */
    private AssignmentLWFViewDef()
    {
        // The constructor runs while ASSIGNMENTLWFVIEW_DEF is being initialised. By then every
        // static array and map above is already set, which is why the singleton is declared last
        // among them.
        super(
            ASSIGNMENTLWFVIEW_BO_NAME,
            ASSIGNMENTLWFVIEW_SERVER_BO_NAME,
            ASSIGNMENTLWFVIEW_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyFieldIds[0],
            alternateKeyFieldIds.length > 0 ? alternateKeyFieldIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByColumn,
            joinedObjectDefs,
            displayFieldNames,
            alternateNameField,
            false,
            serverTableAlias,
            null,
            false);

        // This is assigned after super() because the constraint needs a reference to this
        // instance, which is not available as a constructor argument. It makes AssignmentViewId
        // unique, matching the primary key.
        this.m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[]{ID_AssignmentViewId} , "null")
        };
    }

    /**
     * The text holds only the object name, for example "BusinessObjectDef[AssignmentLWFView]".
     */
    @Override
    public String toString()
    {
        // The name is a compile-time constant, so the result never varies between calls.
        return "BusinessObjectDef[" + ASSIGNMENTLWFVIEW_BO_NAME + ']';
    }

    /**
     * Checks whether this Business Object supports creating new instances of itself.
     *
     * @return <code>true</code> if a Business Object supports creating
     * new instances of itself, <code>false</code> otherwise.
     */
    public boolean canCreate()
    {
        // Creation is always allowed. New rows then take AssignmentViewType's default,
        // "VT_ASSGN_LWF_VIEW", unless one is given.
        return true;
    }

    /**
     * Retrieves the list of search indices for this BO.
     *
     * @return the list of search indices for this BO.
     */
    public String[] getSearchIndices()
    {
        // This returns the shared empty array from searchIndices.
        return searchIndices;
    }

    /**
     * Retrieves the search display field for this BO.
     *
     * @return the search display field for this BO.
     */
    public String getSearchDisplayField()
    {
        // This returns null, since no search display field is defined.
        return searchDisplayField;
    }

    /**
     * Retrieves the list of stored search fields for this BO.
     *
     * @return the list of stored search fields for this BO.
     */
    public String[] getSearchStoredFields()
    {
        // This returns the shared empty array from searchStoredFields.
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
