/*
 * Defines how the StaffingAnalysisViewPref business object maps to the viewpref table in the PMDB
 * database, as a single StaticBusinessObjectDef instance. Static initializers run in textual
 * order: they build the key list, the join to User and the fieldDefs array, derive two lookup maps
 * from fieldDefs, and only then create the singleton. Its private constructor hands all of these
 * to the superclass. Four fields map straight to viewpref columns, GroupCalc names the ViewPrefId
 * field, and the remaining thirty-five fields name GroupCalc, most of them with string defaults
 * for grid, waterline and chart settings. Callers reach the definition through getInstance or the
 * public constant and address fields with the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ViewType;

import java.util.Map;

/**
 * The StaffingAnalysisViewPref business object definition.
 */
public class StaffingAnalysisViewPrefDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization matches streams to this class by this number, so changing it stops
     * streams written under the old value from being read back.
     */
    private static final long serialVersionUID = 516829972L;

    /**
     * The constructor is private and its only call is the STAFFINGANALYSISVIEWPREF_DEF initializer
     * at the end of the class, so exactly one instance exists.
     */
    private StaffingAnalysisViewPrefDef()
    {
        // These arguments are positional, so their order must match the superclass constructor's
        // parameters. The array and map fields are read here, at construction, which is why the
        // singleton's initializer must stay below all of them. Declared above them, it would pass
        // null for keyFieldIds, fieldDefs, idByFieldName, fieldIndexByAlias and joinedObjects.
        // Literal String constants such as tableName are compile-time constants and would still
        // arrive set.
        super(
                STAFFINGANALYSISVIEWPREF_BO_NAME,
                STAFFINGANALYSISVIEWPREF_SERVER_BO_NAME,
                STAFFINGANALYSISVIEWPREF_INTEGRATION_BO_NAME,
                tableName,
                databaseId,
                false,
                false,
                keyFieldIds,
                altKeyFieldIds,
                -1,
                -1,
                fieldDefs,
                idByFieldName,
                fieldIndexByAlias,
                joinedObjects,
                dependentBoNames,
                parentBoName,
                false,
                schemaName,
                sequenceName);
    }

    /**
     * Identifies the definition by its object name only; the text does not change with any state.
     */
    @Override
    public String toString()
    {
        // The string repeats STAFFINGANALYSISVIEWPREF_BO_NAME literally, so a rename must update
        // both.
        return "BusinessObjectDef[StaffingAnalysisViewPref]";
    }

    /**
     * Allows creation unconditionally for this object type.
     */
    @Override
    public boolean canCreate()
    {
        // The result never depends on instance state or on the fields defined below.
        return true;
    }

    /**
     * The first call triggers this class's static initialization, which fills every table before
     * the constant is assigned, so the returned definition is complete.
     */
    public static StaffingAnalysisViewPrefDef getInstance()
    {
        // Every caller gets this same shared instance; no copy is made.
        return STAFFINGANALYSISVIEWPREF_DEF;
    }

    /**
     * Returns the shared static array itself rather than a copy.
     */
    @Override
    public String[] getSearchIndices()
    {
        // The array has length zero, so this object declares no search indices.
        return searchIndices;
    }
    /**
     * Reports that no search display field is set.
     */
    @Override
    public String getSearchDisplayField()
    {
        // This is null, so callers must handle a missing display field.
        return searchDisplayField;
    }

    /**
     * Returns the shared static array directly.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // The array is empty, so no fields are declared as stored for search.
        return searchStoredFields;
    }

    /**
     * This is passed as the first constructor argument and, unlike the integration name, is also
     * used as the source name in the User join below.
     */
    public static final String STAFFINGANALYSISVIEWPREF_BO_NAME = "StaffingAnalysisViewPref";
    public static final String STAFFINGANALYSISVIEWPREF_INTEGRATION_BO_NAME = "";
    /**
     * This holds the same text as the business object name and goes in as the second constructor
     * argument.
     */
    public static final String STAFFINGANALYSISVIEWPREF_SERVER_BO_NAME = "StaffingAnalysisViewPref";

    /**
     * The column expressions "=viewpref..." and the join string repeat this table name literally,
     * so renaming the table means editing those strings too.
     */
    private static final String tableName = "viewpref";

    /**
     * The database identifier is handed to the superclass unchanged.
     */
    private static final String databaseId = "PMDB";
    /**
     * Both this value and schemaName are null, so the definition passes no sequence or schema of
     * its own.
     */
    private static final String sequenceName = null;
    private static final String schemaName = null;

    /**
     * Each ID_ value equals its FieldDef's position in fieldDefs, from 0 to 39, so
     * fieldDefs[ID_Title] is the Title definition. Each FLD_ string is the ID suffix. A new field
     * needs an appended ID/FLD pair and a FieldDef at the matching index.
     */
    public static final int ID_ViewPrefId = 0;
    /**
     * Besides naming the key field, this string is the columnNames value of GroupCalc, which links
     * GroupCalc to this field.
     */
    public static final String FLD_ViewPrefId = "ViewPrefId";
    /**
     * ViewPrefName maps to viewpref.view_pref_name and is non-nullable. Like ViewPrefId, it is one
     * of only two fields flagged transient. Its default, "StaffingAnalysis", matches the Title
     * default.
     */
    public static final int ID_ViewPrefName = 1;
    public static final String FLD_ViewPrefName = "ViewPrefName";
    /**
     * The ViewPrefType default is computed during class initialization from
     * ViewType.getViewType("vt_staffing_analysis").toString(). It is the only field with a
     * legal-values argument ("ViewType") and the only one with type code 4011.
     */
    public static final int ID_ViewPrefType = 2;
    public static final String FLD_ViewPrefType = "ViewPrefType";
    /**
     * UserId maps to viewpref.user_id, is non-nullable and is the source field of the User join.
     */
    public static final int ID_UserId = 3;
    public static final String FLD_UserId = "UserId";
    /**
     * GroupCalc is the only field with FieldAccess.ServerOnly. Its columnNames holds the field
     * name "ViewPrefId" rather than a "=table.column" expression.
     */
    public static final int ID_GroupCalc = 4;
    public static final String FLD_GroupCalc = "GroupCalc";
    /**
     * From Title (5) through ColumnSortByLwf (39), every field names GroupCalc as its column, is
     * nullable and is not transient. Title defaults to "StaffingAnalysis".
     */
    public static final int ID_Title = 5;
    public static final String FLD_Title = "Title";
    /**
     * The ColumnData default is one semicolon-separated string. Splitting it on ';' gives four
     * names: ResourceId, StartDate, FinishDate and ProjectForecastStart.
     */
    public static final int ID_ColumnData = 6;
    public static final String FLD_ColumnData = "ColumnData";
    /**
     * ColumnSortBy defaults to "Name". The same pair, "Name" with "SO_ASC", is reused for the
     * first waterline sort.
     */
    public static final int ID_ColumnSortBy = 7;
    public static final String FLD_ColumnSortBy = "ColumnSortBy";
    /**
     * The sort order is stored as the text "SO_ASC", not as an enum, because the field uses the
     * same type code as the other text fields.
     */
    public static final int ID_ColumnSortOrder = 8;
    public static final String FLD_ColumnSortOrder = "ColumnSortOrder";
    /**
     * ColumnGroupBy has no default, unlike its companion ColumnGroupByLwf, which defaults to an
     * empty string.
     */
    public static final int ID_ColumnGroupBy = 9;
    public static final String FLD_ColumnGroupBy = "ColumnGroupBy";
    /**
     * ShowTitleBand and ShowRollupBand default to the text "true" under type 4010, so their flag
     * values are held as strings.
     */
    public static final int ID_ShowTitleBand = 10;
    public static final String FLD_ShowTitleBand = "ShowTitleBand";
    public static final int ID_ShowRollupBand = 11;
    public static final String FLD_ShowRollupBand = "ShowRollupBand";
    /**
     * WaterlineEnabled defaults to "false", and WaterlineFilterType defaults to "lessThan".
     */
    public static final int ID_WaterlineEnabled = 12;
    public static final String FLD_WaterlineEnabled = "WaterlineEnabled";
    /**
     * WaterlineFilterParam has no default, and neither does WaterlineFilterValue.
     */
    public static final int ID_WaterlineFilterParam = 13;
    public static final String FLD_WaterlineFilterParam = "WaterlineFilterParam";
    public static final int ID_WaterlineFilterType = 14;
    public static final String FLD_WaterlineFilterType = "WaterlineFilterType";
    public static final int ID_WaterlineFilterValue = 15;
    public static final String FLD_WaterlineFilterValue = "WaterlineFilterValue";
    /**
     * WaterlineSortBy1 defaults to "Name", and WaterlineSortOrder1 defaults to "SO_ASC".
     */
    public static final int ID_WaterlineSortBy1 = 16;
    public static final String FLD_WaterlineSortBy1 = "WaterlineSortBy1";
    public static final int ID_WaterlineSortOrder1 = 17;
    public static final String FLD_WaterlineSortOrder1 = "WaterlineSortOrder1";
    /**
     * WaterlineSortBy2 has no default, while its order field WaterlineSortOrder2 still defaults to
     * "SO_ASC".
     */
    public static final int ID_WaterlineSortBy2 = 18;
    public static final String FLD_WaterlineSortBy2 = "WaterlineSortBy2";
    public static final int ID_WaterlineSortOrder2 = 19;
    public static final String FLD_WaterlineSortOrder2 = "WaterlineSortOrder2";
    /**
     * FinancialTemplateMRU and SelectedFinancialPeriod have no defaults.
     */
    public static final int ID_FinancialTemplateMRU = 20;
    public static final String FLD_FinancialTemplateMRU = "FinancialTemplateMRU";
    public static final int ID_SelectedFinancialPeriod = 21;
    public static final String FLD_SelectedFinancialPeriod = "SelectedFinancialPeriod";
    /**
     * ShowSightLines is the only field with type code 4009, and it has no default.
     */
    public static final int ID_ShowSightLines = 22;
    public static final String FLD_ShowSightLines = "ShowSightLines";
    /**
     * ColumnWidths has no default value.
     */
    public static final int ID_ColumnWidths = 23;
    public static final String FLD_ColumnWidths = "ColumnWidths";
    /**
     * Timescale defaults to "TS_YM".
     */
    public static final int ID_Timescale = 24;
    public static final String FLD_Timescale = "Timescale";
    /**
     * DisplayUnits defaults to the text "true".
     */
    public static final int ID_DisplayUnits = 25;
    public static final String FLD_DisplayUnits = "DisplayUnits";
    /**
     * ChartAllProjects defaults to "false", ShowLimit to "true" and ShowAllocLimit to "false".
     */
    public static final int ID_ChartAllProjects = 26;
    public static final String FLD_ChartAllProjects = "ChartAllProjects";
    public static final int ID_ShowLimit = 27;
    public static final String FLD_ShowLimit = "ShowLimit";
    public static final int ID_ShowAllocLimit = 28;
    public static final String FLD_ShowAllocLimit = "ShowAllocLimit";
    /**
     * The LegendPosition default "-1,-1" packs two comma-separated numbers into one string, so
     * readers must split on ',' to get the two values.
     */
    public static final int ID_LegendPosition = 29;
    public static final String FLD_LegendPosition = "LegendPosition";
    /**
     * ChartGroupBy defaults to "RoleId", ChartType to "SA_STACKED_BAR", SelectorViewConfig to
     * "RolesByPortfolio" and ChartColorTheme to "TH_PASTEL".
     */
    public static final int ID_ChartGroupBy = 30;
    public static final String FLD_ChartGroupBy = "ChartGroupBy";
    public static final int ID_ChartType = 31;
    public static final String FLD_ChartType = "ChartType";
    public static final int ID_SelectorViewConfig = 32;
    public static final String FLD_SelectorViewConfig = "SelectorViewConfig";
    public static final int ID_ChartColorTheme = 33;
    public static final String FLD_ChartColorTheme = "ChartColorTheme";
    /**
     * ShowThreeD defaults to the text "true".
     */
    public static final int ID_ShowThreeD = 34;
    public static final String FLD_ShowThreeD = "ShowThreeD";
    /**
     * HorizontalSeparatorPosition defaults to "150" and VerticalSeparatorPosition to "300". Both
     * are numbers stored as strings, so callers must parse them.
     */
    public static final int ID_HorizontalSeparatorPosition = 35;
    public static final String FLD_HorizontalSeparatorPosition = "HorizontalSeparatorPosition";
    public static final int ID_VerticalSeparatorPosition = 36;
    public static final String FLD_VerticalSeparatorPosition = "VerticalSeparatorPosition";
    /**
     * Layout defaults to "CapacityAnalysisLayout".
     */
    public static final int ID_Layout = 37;
    public static final String FLD_Layout = "Layout";
    /**
     * The last two fields default to an empty string. At 39, ColumnSortByLwf is the highest ID, so
     * fieldDefs holds 40 entries.
     */
    public static final int ID_ColumnGroupByLwf = 38;
    public static final String FLD_ColumnGroupByLwf = "ColumnGroupByLwf";
    public static final int ID_ColumnSortByLwf = 39;
    public static final String FLD_ColumnSortByLwf = "ColumnSortByLwf";

    /**
     * The key is the single field ViewPrefId. The trailing comma inside the initializer is legal
     * Java and adds no element.
     */
    private static final int[] keyFieldIds =
            new int[]
            {
                ID_ViewPrefId,
            };

    /**
     * The empty initializer gives a zero-length array, so no alternate key is declared.
     */
    private static final int[] altKeyFieldIds =
            new int[]
            {
            };

    /**
     * Both this value and parentBoName are null, so no dependent objects or parent object are
     * named.
     */
    private static final String[] dependentBoNames = null;
    private static final String parentBoName = null;
    /**
     * The join uses UserId from this object. The join string pairs viewpref.user_id with
     * users.user_id. The delete method is DeleteMethod.Nothing, and the join is not marked as
     * dependent on its parent.
     */
    private static final JoinedObjectDef[] joinedObjects =
            new JoinedObjectDef[]
            {
                new JoinedObjectDef(
                        "User", // joinedBoName
                        new String[] { // join components
                            "viewpref.user_id*=users.user_id",
                        },
                        STAFFINGANALYSISVIEWPREF_BO_NAME, // source business object name
                        new int[]  // source field ids
                        { 
                            ID_UserId,
                        }, 
                        "User", // joined business object name
                        new int[] 
                        { // joined field ids
                            1, 
                        }, 
                        DeleteMethod.Nothing, // delete method 
                        false, // isDependentOnParent
                        "1"), // crossApplyWhereClause
            };
    /**
     * Array order sets each field's index, which must agree with the ID_ constants.
     * setDefaultValue is chained inside a FieldDef[] initializer, so it returns a FieldDef that is
     * stored in place of the bare constructor result. Only the first five entries are
     * non-nullable.
     */
    private static final FieldDef[] fieldDefs =
            new FieldDef[]
            {
                new FieldDef(// ViewPrefId
                        ID_ViewPrefId, // id
                        FLD_ViewPrefId, // name
                        "=viewpref.view_pref_id", // columnNames
                        4006, // type
                        FieldAccess.None, // access
                        false, // isNullable
                        true, // isTransient
                        null,
                        null), // legalValues
                new FieldDef(// ViewPrefName
                        ID_ViewPrefName, // id
                        FLD_ViewPrefName, // name
                        "=viewpref.view_pref_name", // columnNames
                        4010, // type
                        FieldAccess.None, // access
                        false, // isNullable
                        true, // isTransient
                        null,
                        null).setDefaultValue("StaffingAnalysis", null),// legalValues
                 new FieldDef(// ViewPrefType
                        ID_ViewPrefType, // id
                        FLD_ViewPrefType, // name
                        "=viewpref.view_pref_type", // columnNames
                        4011, // type
                        FieldAccess.None, // access
                        false, // isNullable
                        false, // isTransient
                        null,
                        "ViewType").setDefaultValue(ViewType.getViewType("vt_staffing_analysis").toString(), null),// legalValues
                new FieldDef(// UserId
                        ID_UserId, // id
                        FLD_UserId, // name
                        "=viewpref.user_id", // columnNames
                        4006, // type
                        FieldAccess.None, // access
                        false, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                new FieldDef(// GroupCalc
                        ID_GroupCalc, // id
                        FLD_GroupCalc, // name
                        FLD_ViewPrefId, // columnNames
                        4010, // type
                        FieldAccess.ServerOnly, // access
                        false, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                new FieldDef(//GroupCalc.Title
                        ID_Title, // id
                        FLD_Title, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("StaffingAnalysis", null),// legalValues
                 new FieldDef(//GroupCalc.ColumnData
                        ID_ColumnData, // id
                        FLD_ColumnData, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("ResourceId;StartDate;FinishDate;ProjectForecastStart", null),// legalValues
                 new FieldDef(//GroupCalc.ColumnSortBy
                        ID_ColumnSortBy, // id
                        FLD_ColumnSortBy, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("Name", null),// legalValues
                new FieldDef(//GroupCalc.ColumnSortOrder
                        ID_ColumnSortOrder, // id
                        FLD_ColumnSortOrder, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("SO_ASC", null),// legalValues
                new FieldDef(//GroupCalc.ColumnGroupBy
                        ID_ColumnGroupBy, // id
                        FLD_ColumnGroupBy, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                new FieldDef(//GroupCalc.ShowTitleBand
                        ID_ShowTitleBand, // id
                        FLD_ShowTitleBand, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("true", null),// legalValues
                 new FieldDef(//GroupCalc.ShowRollupBand
                        ID_ShowRollupBand, // id
                        FLD_ShowRollupBand, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("true", null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineEnabled
                        ID_WaterlineEnabled, // id
                        FLD_WaterlineEnabled, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("false", null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineFilterParam
                        ID_WaterlineFilterParam, // id
                        FLD_WaterlineFilterParam, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineFilterType
                        ID_WaterlineFilterType, // id
                        FLD_WaterlineFilterType, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("lessThan", null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineFilterValue
                        ID_WaterlineFilterValue, // id
                        FLD_WaterlineFilterValue, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                new FieldDef(//GroupCalc.WaterlineSortBy1
                        ID_WaterlineSortBy1, // id
                        FLD_WaterlineSortBy1, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("Name", null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineSortOrder1
                        ID_WaterlineSortOrder1, // id
                        FLD_WaterlineSortOrder1, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("SO_ASC", null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineSortBy2
                        ID_WaterlineSortBy2, // id
                        FLD_WaterlineSortBy2, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null),// legalValues
                 new FieldDef(//GroupCalc.WaterlineSortOrder2
                        ID_WaterlineSortOrder2, // id
                        FLD_WaterlineSortOrder2, // name
                        FLD_GroupCalc, // columnName,
                        4010, // type
                        FieldAccess.None, // access
                        true, // isNullable
                        false, // isTransient
                        null,
                        null).setDefaultValue("SO_ASC", null),// legalValues
                 new FieldDef(//GroupCalc.FinancialTemplateMRU
                         ID_FinancialTemplateMRU, // id
                         FLD_FinancialTemplateMRU, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null),// legalValues
                 new FieldDef(//GroupCalc.SelectedFinancialPeriod
                         ID_SelectedFinancialPeriod, // id
                         FLD_SelectedFinancialPeriod, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null),// legalValues
                 new FieldDef(//GroupCalc.ShowSightLines
                         ID_ShowSightLines, // id
                         FLD_ShowSightLines, // name
                         FLD_GroupCalc, // columnName,
                         4009, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null),// legalValues
                 new FieldDef(//GroupCalc.ColumnWidths
                         ID_ColumnWidths, // id
                         FLD_ColumnWidths, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null),// legalValues
                 new FieldDef(//GroupCalc.Timescale
                         ID_Timescale, // id
                         FLD_Timescale, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("TS_YM", null),// legalValues
                 new FieldDef(//GroupCalc.DisplayUnits
                         ID_DisplayUnits, // id
                         FLD_DisplayUnits, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("true", null),// legalValues
                 new FieldDef(//GroupCalc.ChartAllProjects
                         ID_ChartAllProjects, // id
                         FLD_ChartAllProjects, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("false", null),// legalValues
                 new FieldDef(//GroupCalc.ShowLimit
                         ID_ShowLimit, // id
                         FLD_ShowLimit, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("true", null),// legalValues
                 new FieldDef(//GroupCalc.ShowAllocLimit
                         ID_ShowAllocLimit, // id
                         FLD_ShowAllocLimit, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("false", null),// legalValues
                 new FieldDef(//GroupCalc.LegendPosition
                         ID_LegendPosition, // id
                         FLD_LegendPosition, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("-1,-1", null),// legalValues
                 new FieldDef(//GroupCalc.ChartGroupBy
                         ID_ChartGroupBy, // id
                         FLD_ChartGroupBy, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("RoleId", null),// legalValues
                 new FieldDef(//GroupCalc.ChartType
                         ID_ChartType, // id
                         FLD_ChartType, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("SA_STACKED_BAR", null),// legalValues
                 new FieldDef(//GroupCalc.SelectorViewConfig
                         ID_SelectorViewConfig, // id
                         FLD_SelectorViewConfig, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("RolesByPortfolio", null),// legalValues
                 new FieldDef(//GroupCalc.ChartColorTheme
                         ID_ChartColorTheme, // id
                         FLD_ChartColorTheme, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("TH_PASTEL", null),// legalValues
                 new FieldDef(//GroupCalc.ShowThreeD
                         ID_ShowThreeD, // id
                         FLD_ShowThreeD, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("true", null),// legalValues
                 new FieldDef(//GroupCalc.HorizontalSeparatorPosition
                         ID_HorizontalSeparatorPosition, // id
                         FLD_HorizontalSeparatorPosition, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("150", null),// legalValues
                 new FieldDef(//GroupCalc.VerticalSeparatorPosition
                         ID_VerticalSeparatorPosition, // id
                         FLD_VerticalSeparatorPosition, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("300", null),// legalValues
                 new FieldDef(//GroupCalc.Layout
                         ID_Layout, // id
                         FLD_Layout, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("CapacityAnalysisLayout", null),// legalValues
                 new FieldDef(//GroupCalc.ColumnGroupByLwf
                         ID_ColumnGroupByLwf, // id
                         FLD_ColumnGroupByLwf, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("", null),// legalValues
                 new FieldDef(//GroupCalc.ColumnSortByLwf
                         ID_ColumnSortByLwf, // id
                         FLD_ColumnSortByLwf, // name
                         FLD_GroupCalc, // columnName,
                         4010, // type
                         FieldAccess.None, // access
                         true, // isNullable
                         false, // isTransient
                         null,
                         null).setDefaultValue("", null),// legalValues
            };
    /**
     * The three search fields are not final and are returned directly by their getters, so all
     * callers share the same objects.
     */
    private static String[] searchIndices = new String[] { };
    /**
     * This stays null because no search display field is assigned anywhere in the class.
     */
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] { };
    /**
     * This must follow fieldDefs, because initializers run in textual order; read any earlier,
     * fieldDefs would still be null here. It must also precede the singleton, which passes it to
     * the constructor.
     */
    private static final Map<String, Integer> idByFieldName = buildIdByFieldName(fieldDefs);

    /**
     * Like idByFieldName, this map is derived from fieldDefs and depends on the same ordering:
     * after fieldDefs, before STAFFINGANALYSISVIEWPREF_DEF.
     */
    private static final Map<String, Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);

    /** The StaffingAnalysisViewPrefDef singleton */
    public static final StaffingAnalysisViewPrefDef STAFFINGANALYSISVIEWPREF_DEF = new StaffingAnalysisViewPrefDef();
}
