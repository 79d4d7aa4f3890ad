/*
 * Defines, as a single static instance, the business-object schema for StaffingAnalysisViewPref
 * rows stored in the viewpref table. It declares thirty-five fields with their default values, one
 * join to User, and a set of fixed settings that are handed to the StaticBusinessObjectDef
 * constructor. Static fields are initialised from top to bottom, so the field array, the two name
 * maps built from it and the empty cost-field set all exist before the singleton at the end is
 * constructed. Callers reach the definition through getInstance or the public constant, and refer
 * to fields by the ID_ index and FLD_ name pairs declared near the top.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ViewType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * BusinessObjectDef definition for BO.StaffingAnalysisViewPref
 */
public class StaffingAnalysisViewPrefDef extends StaticBusinessObjectDef
{
  /**
   * Fixed serial version, so serialized definitions stay compatible for as long as this value is
   * unchanged.
   */
  private static final long serialVersionUID = -148985374L;

  /**
   * The same string is used as the server BO name below, but the constructor takes the two as
   * separate arguments, so either can change without the other.
   */
  public static final String STAFFINGANALYSISVIEWPREF_BO_NAME = "StaffingAnalysisViewPref";
  
  public static final String STAFFINGANALYSISVIEWPREF_SERVER_BO_NAME = "StaffingAnalysisViewPref";
  
  public static final String STAFFINGANALYSISVIEWPREF_INTEGRATION_BO_NAME = "";
  
  /**
   * The table name is also written out as the prefix in the column expressions of fields 0 to 3
   * and in the User join condition, so renaming the table means changing those strings as well.
   */
  private static final String STAFFINGANALYSISVIEWPREF_TABLE_NAME = "viewpref";
  private static final String STAFFINGANALYSISVIEWPREF_ODS_ATTR = null;
  private static final boolean STAFFINGANALYSISVIEWPREF_CAN_HAVE_UDF = false;
  private static final boolean STAFFINGANALYSISVIEWPREF_SUPPORTS_EVENTS = false;
  private static final String STAFFINGANALYSISVIEWPREF_EVENT_GROUP = null;
  private static final boolean STAFFINGANALYSISVIEWPREF_REQUIRES_CALENDAR = false;
  private static final boolean STAFFINGANALYSISVIEWPREF_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ value equals the first FieldDef argument and the array position of the field with the
   * matching FLD_ name, from 0 for ViewPrefId to 34 for Layout. Inserting or reordering a field
   * therefore means renumbering the constants and the array entries together.
   */
  public static final int ID_ViewPrefId = 0;
  public static final String FLD_ViewPrefId = "ViewPrefId";
  public static final int ID_ViewPrefName = 1;
  public static final String FLD_ViewPrefName = "ViewPrefName";
  public static final int ID_ViewPrefType = 2;
  public static final String FLD_ViewPrefType = "ViewPrefType";
  public static final int ID_UserId = 3;
  public static final String FLD_UserId = "UserId";
  public static final int ID_GroupCalc = 4;
  public static final String FLD_GroupCalc = "GroupCalc";
  public static final int ID_Title = 5;
  public static final String FLD_Title = "Title";
  public static final int ID_ColumnData = 6;
  public static final String FLD_ColumnData = "ColumnData";
  public static final int ID_ColumnSortBy = 7;
  public static final String FLD_ColumnSortBy = "ColumnSortBy";
  public static final int ID_ColumnSortOrder = 8;
  public static final String FLD_ColumnSortOrder = "ColumnSortOrder";
  public static final int ID_ColumnGroupBy = 9;
  public static final String FLD_ColumnGroupBy = "ColumnGroupBy";
  public static final int ID_ShowTitleBand = 10;
  public static final String FLD_ShowTitleBand = "ShowTitleBand";
  public static final int ID_ShowRollupBand = 11;
  public static final String FLD_ShowRollupBand = "ShowRollupBand";
  public static final int ID_WaterlineEnabled = 12;
  public static final String FLD_WaterlineEnabled = "WaterlineEnabled";
  public static final int ID_WaterlineFilterParam = 13;
  public static final String FLD_WaterlineFilterParam = "WaterlineFilterParam";
  public static final int ID_WaterlineFilterType = 14;
  public static final String FLD_WaterlineFilterType = "WaterlineFilterType";
  public static final int ID_WaterlineFilterValue = 15;
  public static final String FLD_WaterlineFilterValue = "WaterlineFilterValue";
  public static final int ID_WaterlineSortBy1 = 16;
  public static final String FLD_WaterlineSortBy1 = "WaterlineSortBy1";
  public static final int ID_WaterlineSortOrder1 = 17;
  public static final String FLD_WaterlineSortOrder1 = "WaterlineSortOrder1";
  public static final int ID_WaterlineSortBy2 = 18;
  public static final String FLD_WaterlineSortBy2 = "WaterlineSortBy2";
  public static final int ID_WaterlineSortOrder2 = 19;
  public static final String FLD_WaterlineSortOrder2 = "WaterlineSortOrder2";
  public static final int ID_ColumnWidths = 20;
  public static final String FLD_ColumnWidths = "ColumnWidths";
  public static final int ID_Timescale = 21;
  public static final String FLD_Timescale = "Timescale";
  public static final int ID_DisplayUnits = 22;
  public static final String FLD_DisplayUnits = "DisplayUnits";
  public static final int ID_ChartAllProjects = 23;
  public static final String FLD_ChartAllProjects = "ChartAllProjects";
  public static final int ID_ShowLimit = 24;
  public static final String FLD_ShowLimit = "ShowLimit";
  public static final int ID_ShowAllocLimit = 25;
  public static final String FLD_ShowAllocLimit = "ShowAllocLimit";
  public static final int ID_LegendPosition = 26;
  public static final String FLD_LegendPosition = "LegendPosition";
  public static final int ID_ChartGroupBy = 27;
  public static final String FLD_ChartGroupBy = "ChartGroupBy";
  public static final int ID_ChartType = 28;
  public static final String FLD_ChartType = "ChartType";
  public static final int ID_SelectorViewConfig = 29;
  public static final String FLD_SelectorViewConfig = "SelectorViewConfig";
  public static final int ID_ChartColorTheme = 30;
  public static final String FLD_ChartColorTheme = "ChartColorTheme";
  public static final int ID_ShowThreeD = 31;
  public static final String FLD_ShowThreeD = "ShowThreeD";
  public static final int ID_HorizontalSeparatorPosition = 32;
  public static final String FLD_HorizontalSeparatorPosition = "HorizontalSeparatorPosition";
  public static final int ID_VerticalSeparatorPosition = 33;
  public static final String FLD_VerticalSeparatorPosition = "VerticalSeparatorPosition";
  public static final int ID_Layout = 34;
  public static final String FLD_Layout = "Layout";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ColumnGroupByLwf = "ColumnGroupByLwf";
  public static final String FLD_ColumnSortByLwf = "ColumnSortByLwf";
  public static final String FLD_FinancialTemplateMRU = "FinancialTemplateMRU";
  public static final String FLD_SelectedFinancialPeriod = "SelectedFinancialPeriod";
  public static final String FLD_ShowSightLines = "ShowSightLines";

  /**
   * Index 0 is ViewPrefId, so the primary key is the field backed by the viewpref.view_pref_id
   * column.
   */
  private static final int STAFFINGANALYSISVIEWPREF_PK_FIELD = 0;
  /**
   * The value -1 matches no field index in the 0 to 34 range, so no field is given for the parent
   * key, the project key or the foreign key.
   */
  private static final int STAFFINGANALYSISVIEWPREF_PARENTKEY_FIELD = -1;
  private static final int STAFFINGANALYSISVIEWPREF_PROJECT_KEY = -1;
  private static final int STAFFINGANALYSISVIEWPREF_FOREIGN_KEY = -1;
  /**
   * Passed as null rather than as an empty array, so no list of fields required for create reaches
   * the superclass.
   */
  private static final String[] STAFFINGANALYSISVIEWPREF_REQ_FOR_CREATE = null;

  private static final String STAFFINGANALYSISVIEWPREF_BOFILTER = null;

  /**
   * A single join to User, whose condition pairs viewpref.user_id with users.user_id. The number 3
   * equals ID_UserId, the index of the field that holds that column.
   */
  private static final JoinedObjectDef[] STAFFINGANALYSISVIEWPREF_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
  {
    new JoinedObjectDef("User", new String[]{"viewpref.user_id*=users.user_id"}, "StaffingAnalysisViewPref", 3, "User", 1, DeleteMethod.Nothing, false, "1")
  };

  /**
   * Only fields 0 to 3 carry expressions beginning with =viewpref. Field 4, GroupCalc, is
   * ServerOnly and names ViewPrefId in that position, while fields 5 to 34 all name GroupCalc
   * there and share the same flags. Defaults are passed as strings even where they read as flags
   * or numbers, such as "true", "150" or "-1,-1". The ViewType lookup for field 2's default runs
   * once, during class initialisation, so any exception it throws stops the class from loading.
   */
  private static final FieldDef[] STAFFINGANALYSISVIEWPREF_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(0, "ViewPrefId", "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(1, "ViewPrefName", "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null)
            .setDefaultValue("StaffingAnalysis", null),
    new FieldDef(2, "ViewPrefType", "=viewpref.view_pref_type", 4011, FieldAccess.None, false, false, null, "ViewType")
            .setDefaultValue(ViewType.getViewType("vt_staffing_analysis").toString(), null),
    new FieldDef(3, "UserId", "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(4, "GroupCalc", "ViewPrefId", 4010, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(5, "Title", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("StaffingAnalysis", null),
    new FieldDef(6, "ColumnData", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("ResourceId;StartDate;FinishDate", null),
    new FieldDef(7, "ColumnSortBy", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("Name", null),
    new FieldDef(8, "ColumnSortOrder", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("SO_ASC", null),
    new FieldDef(9, "ColumnGroupBy", "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(10, "ShowTitleBand", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
    new FieldDef(11, "ShowRollupBand", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
    new FieldDef(12, "WaterlineEnabled", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("false", null),
    new FieldDef(13, "WaterlineFilterParam", "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(14, "WaterlineFilterType", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("lessThan", null),
    new FieldDef(15, "WaterlineFilterValue", "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(16, "WaterlineSortBy1", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("Name", null),
    new FieldDef(17, "WaterlineSortOrder1", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("SO_ASC", null),
    new FieldDef(18, "WaterlineSortBy2", "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(19, "WaterlineSortOrder2", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("SO_ASC", null),
    new FieldDef(20, "ColumnWidths", "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(21, "Timescale", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("TS_YM", null),
    new FieldDef(22, "DisplayUnits", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
    new FieldDef(23, "ChartAllProjects", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("false", null),
    new FieldDef(24, "ShowLimit", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
    new FieldDef(25, "ShowAllocLimit", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("false", null),
    new FieldDef(26, "LegendPosition", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("-1,-1", null),
    new FieldDef(27, "ChartGroupBy", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("ProjectId", null),
    new FieldDef(28, "ChartType", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("SA_STACKED_BAR", null),
    new FieldDef(29, "SelectorViewConfig", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("RolesByPortfolio", null),
    new FieldDef(30, "ChartColorTheme", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("TH_PASTEL", null),
    new FieldDef(31, "ShowThreeD", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("true", null),
    new FieldDef(32, "HorizontalSeparatorPosition", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("150", null),
    new FieldDef(33, "VerticalSeparatorPosition", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("300", null),
    new FieldDef(34, "Layout", "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
            .setDefaultValue("CapacityAnalysisLayout", null)
  };

  /**
   * Both maps are built from the finished field array, so they must stay declared after it; if
   * they were moved above it, they would receive null during class initialisation. Adding a field
   * to the array updates both maps without any further edits.
   */
  private static final Map<String, Integer> STAFFINGANALYSISVIEWPREF_FIELD_MAP = buildFieldNameToIndexMap(STAFFINGANALYSISVIEWPREF_FIELDS_DEF);
  private static final Map<String, Integer> STAFFINGANALYSISVIEWPREF_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(STAFFINGANALYSISVIEWPREF_FIELDS_DEF);
  
  /**
   * Assigned once, in the static block below, rather than inline.
   */
  private static final Set<String> STAFFINGANALYSISVIEWPREF_COST_FIELDS;

  static {
          // The capacity of 35 matches the field count, but nothing is ever added, so the set
          // stays empty.
          Set<String> cfs = new HashSet<String>(35);
          // The unmodifiable wrapper means callers of getCostFields get an empty set they cannot
          // add to.
          STAFFINGANALYSISVIEWPREF_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Declared last on purpose. The constructor reads the field array, the two maps and the join
   * array, which are not compile-time constants, so declaring this instance earlier would pass
   * null for them.
   */
  public static final StaffingAnalysisViewPrefDef STAFFINGANALYSISVIEWPREF_DEF = new StaffingAnalysisViewPrefDef();

  /**
   * BO singleton access
   *
   * @return StaffingAnalysisViewPref BO definition instance
   */
  public static StaffingAnalysisViewPrefDef getInstance() {
          // The constructor is private, so callers outside the class can only obtain this eagerly
          // built instance.
          return STAFFINGANALYSISVIEWPREF_DEF;
  }
  
  /**
   * Get the cost fields for this BO
   * 
   * @return cost fields
   */ 
  @Override
  public Set<String> getCostFields() {
          // Returns the shared unmodifiable set built in the static block, which is empty for this
          // object.
          return STAFFINGANALYSISVIEWPREF_COST_FIELDS;
  }

  /**
   * Private, so the instance held in STAFFINGANALYSISVIEWPREF_DEF is the only one this class
   * creates.
   */
  private StaffingAnalysisViewPrefDef()
  {

          // The arguments are positional, so their order must match the superclass constructor.
          // The last two, the ODS attribute (null here) and the update-rules flag (false), have no
          // inline label.
          super(
                  STAFFINGANALYSISVIEWPREF_BO_NAME,
                  STAFFINGANALYSISVIEWPREF_SERVER_BO_NAME,
                  STAFFINGANALYSISVIEWPREF_INTEGRATION_BO_NAME,
                  STAFFINGANALYSISVIEWPREF_TABLE_NAME,         // DB Table name
                  STAFFINGANALYSISVIEWPREF_CAN_HAVE_UDF,        // BO Can have UDF
                  STAFFINGANALYSISVIEWPREF_REQUIRES_CALENDAR,   // CACHE_NEEDED_MASK
                  STAFFINGANALYSISVIEWPREF_PK_FIELD,            // LOAD_PK (Primary key field)
                  STAFFINGANALYSISVIEWPREF_PARENTKEY_FIELD,     // LOAD_PARENT_KEY (Parent field)
                  STAFFINGANALYSISVIEWPREF_PROJECT_KEY,         // LOAD_PROJECT_KEY
                  STAFFINGANALYSISVIEWPREF_FOREIGN_KEY,         // LOAD_FOREIGN_KEY (Foreign key field)
                  STAFFINGANALYSISVIEWPREF_FIELDS_DEF,          // Fields definition
                  STAFFINGANALYSISVIEWPREF_FIELD_MAP,               // Fields map
                  STAFFINGANALYSISVIEWPREF_INTEGRATION_FIELD_MAP,               // Fields integration map
                  STAFFINGANALYSISVIEWPREF_JOINEDOBJECTS_DEF,   // Joined objects definition
                  STAFFINGANALYSISVIEWPREF_REQ_FOR_CREATE,      // Required fields for create
                  STAFFINGANALYSISVIEWPREF_BOFILTER,            // Filter for BO
                  STAFFINGANALYSISVIEWPREF_SUPPORTS_EVENTS,     // Supports events
                  STAFFINGANALYSISVIEWPREF_EVENT_GROUP,         // Event Group
                  STAFFINGANALYSISVIEWPREF_ODS_ATTR,
                  STAFFINGANALYSISVIEWPREF_USE_NEW_UPDATE_RULES
          );
  }

  /**
   * Returns a fixed label that names only this BO and includes no field or table details.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[StaffingAnalysisViewPref]";
  }
}
