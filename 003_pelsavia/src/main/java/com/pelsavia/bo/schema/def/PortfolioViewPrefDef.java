package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of the PortfolioViewPref business object, stored in table viewpref with
 * PortfolioViewId as its primary key. Only fields 0 to 3 name viewpref columns. Fields 5 to 33 all
 * carry the expression "PortfolioViewId" instead of a column. Field 4 is a read-only synonym whose
 * expression lists those 29 field names one by one, in index order, so a new field of that group
 * has to be appended there too. Every ID_ constant must equal both the first FieldDef argument and
 * the entry's position in PORTFOLIOVIEWPREF_FIELDS_DEF. The User joined object also hard-codes 3
 * for UserId, so inserting or reordering a field means renumbering all of these together.
 * PortfolioViewName is the only field required on create. All defaults are strings: ColumnData
 * starts as the semicolon-separated list "ResourceId;StartDate;FinishDate", the sort orders as
 * "SO_ASC", and switches such as ShowTitleBand as "true" or "false".
 */
public class PortfolioViewPrefDef
                    extends StaticBusinessObjectDef
{

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * data written with the old value fail to load.
     */
    private static final long serialVersionUID = -1113912460L;

    /**
     *  Business object name for PortfolioViewPref (local)
     */
    public final static String  PORTFOLIOVIEWPREF_BO_NAME = "PortfolioViewPref";
    /**
     *  Business object name for PortfolioViewPref (ProjectBO Server)
     */
    public final static String  PORTFOLIOVIEWPREF_SERVER_BO_NAME = "PortfolioViewPref";
    /**
     *  Business object name for PortfolioViewPref (ProjectBO Integration)
     */
    public final static String  PORTFOLIOVIEWPREF_INTEGRATION_BO_NAME = "";
    /**
     * Database table name for PortfolioViewPref.
     */
    private static final String  PORTFOLIOVIEWPREF_TABLE_NAME = "viewpref";
    
    /**
     * DataStore Object Attributes
     */
    private static final String  PORTFOLIOVIEWPREF_ODS_ATTR = null;
    
    /**
     * Passed positionally to the superclass constructor along with the other booleans below.
     * Because they share a type, swapping two of them in that call still compiles but silently
     * exchanges their meaning.
     */
    private static final boolean PORTFOLIOVIEWPREF_CAN_HAVE_UDF = false;

    private static final boolean PORTFOLIOVIEWPREF_SUPPORTS_EVENTS = false;
    
    /**
     * Method Event Group
     */
    private static final String PORTFOLIOVIEWPREF_EVENT_GROUP = null;
	
    private static final boolean PORTFOLIOVIEWPREF_REQUIRES_CALENDAR = false;
    /**
     * The declaration order here does not match the call order. REQUIRES_CALENDAR is the last
     * superclass argument, while USE_NEW_UPDATE_RULES sits between the object filter and the event
     * group, so match arguments by name when editing the constructor.
     */
    private static final boolean PORTFOLIOVIEWPREF_USE_NEW_UPDATE_RULES = false;

    /**
     *  field "PortfolioViewId"  (Web object passing through) - Portfolio view ID.
     */
    public final static int ID_PortfolioViewId = 0;
    
    /**
     *  field name for "PortfolioViewId"  (Web object passing through) - Portfolio view ID.
     */
    public final static String FLD_PortfolioViewId = "PortfolioViewId";

    /**
     *  field "PortfolioViewName"  - Portfolio view pref Name.
     */
    public final static int ID_PortfolioViewName = 1;
    
    /**
     *  field name for "PortfolioViewName"  - Portfolio view pref Name.
     */
    public final static String FLD_PortfolioViewName = "PortfolioViewName";

    /**
     *  field "PortfolioViewType"  (Web object passing through) - Portfolio view type
     */
    public final static int ID_PortfolioViewType = 2;
    
    /**
     *  field name for "PortfolioViewType"  (Web object passing through) - Portfolio view type
     */
    public final static String FLD_PortfolioViewType = "PortfolioViewType";

    /**
     *  field "UserId"  - User ID.
     */
    public final static int ID_UserId = 3;
    
    /**
     *  field name for "UserId"  - User ID.
     */
    public final static String FLD_UserId = "UserId";

    /**
     *  field "AllFieldsSynonym"  - Use this field to read a  PortfolioViewPref such that all it's readable fields can be read. This field synonym may not be used in create or update requests.
     */
    public final static int ID_AllFieldsSynonym = 4;
    
    /**
     *  field name for "AllFieldsSynonym"  - Use this field to read a  PortfolioViewPref such that all it's readable fields can be read. This field synonym may not be used in create or update requests.
     */
    public final static String FLD_AllFieldsSynonym = "AllFieldsSynonym";

    /**
     *  field "ViewType"  (Web object passing through) - View type
     */
    public final static int ID_ViewType = 5;
    
    /**
     *  field name for "ViewType"  (Web object passing through) - View type
     */
    public final static String FLD_ViewType = "ViewType";

    /**
     *  field "PieData"  (Web object passing through) - First pie chart data (larger chart in top left)
     */
    public final static int ID_PieData = 6;
    
    /**
     *  field name for "PieData"  (Web object passing through) - First pie chart data (larger chart in top left)
     */
    public final static String FLD_PieData = "PieData";

    /**
     *  field "XAxisData"  (Web object passing through) - Bubble chart x-axis data
     */
    public final static int ID_XAxisData = 7;
    
    /**
     *  field name for "XAxisData"  (Web object passing through) - Bubble chart x-axis data
     */
    public final static String FLD_XAxisData = "XAxisData";

    /**
     *  field "YAxisData"  (Web object passing through) - Bubble chart y-axis data
     */
    public final static int ID_YAxisData = 8;
    
    /**
     *  field name for "YAxisData"  (Web object passing through) - Bubble chart y-axis data
     */
    public final static String FLD_YAxisData = "YAxisData";

    /**
     *  field "GroupBy"  (Web object passing through) - Bubble chart group by
     */
    public final static int ID_GroupBy = 9;
    
    /**
     *  field name for "GroupBy"  (Web object passing through) - Bubble chart group by
     */
    public final static String FLD_GroupBy = "GroupBy";

    /**
     *  field "BubbleSize"  (Web object passing through) - Bubble chart bubble size/color
     */
    public final static int ID_BubbleSize = 10;
    
    /**
     *  field name for "BubbleSize"  (Web object passing through) - Bubble chart bubble size/color
     */
    public final static String FLD_BubbleSize = "BubbleSize";

    /**
     *  field "ColorTheme"  (Web object passing through) - Theme, dark or bright
     */
    public final static int ID_ColorTheme = 11;
    
    /**
     *  field name for "ColorTheme"  (Web object passing through) - Theme, dark or bright
     */
    public final static String FLD_ColorTheme = "ColorTheme";

    /**
     *  field "Show3D"  (Web object passing through) - Show pie chart in 3D
     */
    public final static int ID_Show3D = 12;
    
    /**
     *  field name for "Show3D"  (Web object passing through) - Show pie chart in 3D
     */
    public final static String FLD_Show3D = "Show3D";

    /**
     *  field "ShowEmptyAssignments"  (Web object passing through) - Show or hide empty list assignments on pie chart
     */
    public final static int ID_ShowEmptyAssignments = 13;
    
    /**
     *  field name for "ShowEmptyAssignments"  (Web object passing through) - Show or hide empty list assignments on pie chart
     */
    public final static String FLD_ShowEmptyAssignments = "ShowEmptyAssignments";

    /**
     *  field "ShowPieData"  (Web object passing through) - Show second pie chart (smaller chart in top right)
     */
    public final static int ID_ShowPieData = 14;
    
    /**
     *  field name for "ShowPieData"  (Web object passing through) - Show second pie chart (smaller chart in top right)
     */
    public final static String FLD_ShowPieData = "ShowPieData";

    /**
     *  field "ShowGroupBy"  (Web object passing through) - Show or hide chart bubble group by
     */
    public final static int ID_ShowGroupBy = 15;
    
    /**
     *  field name for "ShowGroupBy"  (Web object passing through) - Show or hide chart bubble group by
     */
    public final static String FLD_ShowGroupBy = "ShowGroupBy";

    /**
     *  field "ShowPercentage"  (Web object passing through) - Show or hide percentages
     */
    public final static int ID_ShowPercentage = 16;
    
    /**
     *  field name for "ShowPercentage"  (Web object passing through) - Show or hide percentages
     */
    public final static String FLD_ShowPercentage = "ShowPercentage";

    /**
     *  field "ShowHorizontalGridlines"  (Web object passing through) - Show or hide horizontal gridlines
     */
    public final static int ID_ShowHorizontalGridlines = 17;
    
    /**
     *  field name for "ShowHorizontalGridlines"  (Web object passing through) - Show or hide horizontal gridlines
     */
    public final static String FLD_ShowHorizontalGridlines = "ShowHorizontalGridlines";

    /**
     *  field "ShowVerticalGridlines"  (Web object passing through) - Show or hide vertical gridlines
     */
    public final static int ID_ShowVerticalGridlines = 18;
    
    /**
     *  field name for "ShowVerticalGridlines"  (Web object passing through) - Show or hide vertical gridlines
     */
    public final static String FLD_ShowVerticalGridlines = "ShowVerticalGridlines";

    /**
     *  field "ColumnData"  (Web object passing through) - Project resource list columns
     */
    public final static int ID_ColumnData = 19;
    
    /**
     *  field name for "ColumnData"  (Web object passing through) - Project resource list columns
     */
    public final static String FLD_ColumnData = "ColumnData";
    
    /**
     *  field "ColumnSortBy"  (Web object passing through) - Column Sort By
     */
    public final static int ID_ColumnSortBy = 20;
    
    /**
     *  field name for "ColumnSortBy"  (Web object passing through) - Column Sort By
     */
    public final static String FLD_ColumnSortBy = "ColumnSortBy";
    
    /**
     *  field "ColumnSortOrder"  (Web object passing through) - Column Sort Order
     */
    public final static int ID_ColumnSortOrder = 21;
    
    /**
     *  field name for "ColumnSortOrder"  (Web object passing through) - Column Sort Order
     */
    public final static String FLD_ColumnSortOrder = "ColumnSortOrder";

    /**
     *  field "ColumnGroupBy"  (Web object passing through) - Column Group By
     */
    public final static int ID_ColumnGroupBy = 22;
    
    /**
     *  field name for "ColumnGroupBy"  (Web object passing through) - Column Group By
     */
    public final static String FLD_ColumnGroupBy = "ColumnGroupBy";

    /**
     *  field "ShowProjectRequests"  (Web object passing through) - Show Project Requests List
     */
    public final static int ID_ShowProjectRequests = 23;
    
    /**
     *  field name for "ShowProjectRequests"  (Web object passing through) - Show Project Requests List
     */
    public final static String FLD_ShowProjectRequests = "ShowProjectRequests";
    
    /**
     *  field "ShowTitleBand"  (Web object passing through) - Show Title Band
     */
    public final static int ID_ShowTitleBand = 24;
    
    /**
     *  field name for "ShowTitleBand"  (Web object passing through) - Show Title Band
     */
    public final static String FLD_ShowTitleBand = "ShowTitleBand";
    
    /**
     *  field "ShowRollupBand"  (Web object passing through) - Show Rollup Band
     */
    public final static int ID_ShowRollupBand = 25;
    
    /**
     *  field name for "ShowRollupBand"  (Web object passing through) - Show Rollup Band
     */
    public final static String FLD_ShowRollupBand = "ShowRollupBand";
    
    /**
     *  field "WaterlineEnabled"  (Web object passing through) - Waterline Enabled
     */
    public final static int ID_WaterlineEnabled = 26;
    
    /**
     *  field name for "WaterlineEnabled"  (Web object passing through) - Waterline Enabled
     */
    public final static String FLD_WaterlineEnabled = "WaterlineEnabled";

    /**
     *  field "WaterlineFilterParam"  (Web object passing through) - The field for a Water line Filter
     */
    public final static int ID_WaterlineFilterParam = 27;
    
    /**
     *  field name for "WaterlineFilterParam"  (Web object passing through) - The field for a Water line Filter
     */
    public final static String FLD_WaterlineFilterParam = "WaterlineFilterParam";

    /**
     *  field "WaterlineFilterType"  (Web object passing through) - The Water line Filter Condition Operator
     */
    public final static int ID_WaterlineFilterType = 28;
    
    /**
     *  field name for "WaterlineFilterType"  (Web object passing through) - The Water line Filter Condition Operator
     */
    public final static String FLD_WaterlineFilterType = "WaterlineFilterType";

    /**
     *  field "WaterlineFilterValue"  (Web object passing through) - The value for a Water line Filter
     */
    public final static int ID_WaterlineFilterValue = 29;
    
    /**
     *  field name for "WaterlineFilterValue"  (Web object passing through) - The value for a Water line Filter
     */
    public final static String FLD_WaterlineFilterValue = "WaterlineFilterValue";
    
    /**
     *  field "WaterlineSortBy1"  (Web object passing through) - First Level Sort By on the Water line
     */
    public final static int ID_WaterlineSortBy1 = 30;
    
    /**
     *  field name for "WaterlineSortBy1"  (Web object passing through) - First Level Sort By on the Water line
     */
    public final static String FLD_WaterlineSortBy1 = "WaterlineSortBy1";
    
    /**
     *  field "WaterlineSortOrder1"  (Web object passing through) - First Level Sort Order on the Water line
     */
    public final static int ID_WaterlineSortOrder1 = 31;
    
    /**
     *  field name for "WaterlineSortOrder1"  (Web object passing through) - First Level Sort Order on the Water line
     */
    public final static String FLD_WaterlineSortOrder1 = "WaterlineSortOrder1";
    
    /**
     *  field "WaterlineSortBy2"  (Web object passing through) - Second Level Sort By on the Water line
     */
    public final static int ID_WaterlineSortBy2 = 32;
    
    /**
     *  field name for "WaterlineSortBy2"  (Web object passing through) - Second Level Sort By on the Water line
     */
    public final static String FLD_WaterlineSortBy2 = "WaterlineSortBy2";
    
    /**
     *  field "WaterlineSortOrder2"  (Web object passing through) - Second Level Sort Order on the Water line
     */
    public final static int ID_WaterlineSortOrder2 = 33;
    
    /**
     *  field name for "WaterlineSortOrder2"  (Web object passing through) - Second Level Sort Order on the Water line
     */
    public final static String FLD_WaterlineSortOrder2 = "WaterlineSortOrder2";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ColumnGroupByLwf = "ColumnGroupByLwf";
    public static final String FLD_ColumnSortByLwf = "ColumnSortByLwf";
    public static final String FLD_ColumnWidths = "ColumnWidths";
    public static final String FLD_PortfolioIconClass = "PortfolioIconClass";

    /**
     * Primary Key Field Index.
     */

    private static final int PORTFOLIOVIEWPREF_PK_FIELD = 0;

    /**
     * Parent Key Field Index (not used by PortfolioViewPref).
     */
    private static final int PORTFOLIOVIEWPREF_PARENTKEY_FIELD = -1;

    /**
     * Project Key Field index (not used by PortfolioViewPref).
     */
    private static final int PORTFOLIOVIEWPREF_PROJECT_KEY = -1;
    
    /**
     * As with the parent and project keys above, -1 gives no field index. The only link to another
     * object, User through UserId, is declared in the joined-object table instead, keyed by field
     * index 3.
     */
    private static final int PORTFOLIOVIEWPREF_FOREIGN_KEY = -1;
    
    /**
     * Names of fields required for create.
     */
    private final static String[] PORTFOLIOVIEWPREF_REQ_FOR_CREATE =
    {
    FLD_PortfolioViewName
    };

    /**
     * Database predicate table restriction for PortfolioViewPref.
     */
    private final static String  PORTFOLIOVIEWPREF_BOFILTER = null;

    /**
     * Table containing structural information about objects associated with PortfolioViewPref.
     */
    private final static JoinedObjectDef[] PORTFOLIOVIEWPREF_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {

    // JoinedObjectDef[n] contains info for the joined object obtained through navigation property "n" of PortfolioViewPref.
		new JoinedObjectDef("User",
			new String[]{"viewpref.user_id*=users.user_id"},
			PORTFOLIOVIEWPREF_BO_NAME, 3,	// "UserId"
			"User",
			1,
			DeleteMethod.Nothing,
			false,
			"1"),
    };

    /**
     * Table containing structural information about the fields of PortfolioViewPref.
     */
    private final static FieldDef[] PORTFOLIOVIEWPREF_FIELDS_DEF = new FieldDef[]
    {
    new FieldDef(
      0, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_PortfolioViewId,
      "=viewpref.view_pref_id",
      4006,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      1, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_PortfolioViewName,
      "=viewpref.view_pref_name",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      2, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_PortfolioViewType,
      "=viewpref.view_pref_type",
      4010,
      FieldAccess.None,
      false,
      true,
      null,
      null),
    new FieldDef(
      3, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_UserId,
      "=viewpref.user_id",
      4006,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      4, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_AllFieldsSynonym,
      "ViewType,PieData,XAxisData,YAxisData,GroupBy,BubbleSize,ColorTheme,Show3D,ShowEmptyAssignments,ShowPieData,ShowGroupBy,ShowPercentage,ShowHorizontalGridlines,ShowVerticalGridlines,ColumnData,ColumnSortBy,ColumnSortOrder,ColumnGroupBy,ShowProjectRequests,ShowTitleBand,ShowRollupBand,WaterlineEnabled,WaterlineFilterParam,WaterlineFilterType,WaterlineFilterValue,WaterlineSortBy1,WaterlineSortOrder1,WaterlineSortBy2,WaterlineSortOrder2",
      1111,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null)
                  .setSynonym(""),
    new FieldDef(
      5, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ViewType,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      6, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_PieData,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      7, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_XAxisData,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      8, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_YAxisData,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      9, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_GroupBy,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      10, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_BubbleSize,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      11, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ColorTheme,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      12, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_Show3D,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      13, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowEmptyAssignments,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      14, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowPieData,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      15, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowGroupBy,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      16, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowPercentage,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      17, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowHorizontalGridlines,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      18, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowVerticalGridlines,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      19, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ColumnData,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("ResourceId;StartDate;FinishDate", null),
    new FieldDef(
      20, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ColumnSortBy,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("Name", null),
    new FieldDef(
      21, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ColumnSortOrder,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("SO_ASC", null),
    new FieldDef(
      22, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ColumnGroupBy,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      23, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowProjectRequests,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("false", null),
    new FieldDef(
      24, // FieldDef[n] contains info for field "n" of PortfolioViewPref.
      FLD_ShowTitleBand,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("true", null),
    new FieldDef(
      25,
      FLD_ShowRollupBand,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("true", null),
    new FieldDef(
      26,
      FLD_WaterlineEnabled,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("false", null),
    new FieldDef(
      27,
      FLD_WaterlineFilterParam,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      28,
      FLD_WaterlineFilterType,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("lessThan", null),
    new FieldDef(
      29,
      FLD_WaterlineFilterValue,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      30,
      FLD_WaterlineSortBy1,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("Name", null),
    new FieldDef(
      31,
      FLD_WaterlineSortOrder1,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("SO_ASC", null),
    new FieldDef(
      32,
      FLD_WaterlineSortBy2,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null),
    new FieldDef(
      33,
      FLD_WaterlineSortOrder2,
      "PortfolioViewId",
      4010,
      FieldAccess.None,
      false,
      false,
      null,
      null)
                  .setDefaultValue("SO_ASC", null) };

    /**
     * Map to look up field index using field name.
     */
    private static final Map<String,Integer> PORTFOLIOVIEWPREF_FIELD_MAP =
        buildFieldNameToIndexMap(PORTFOLIOVIEWPREF_FIELDS_DEF);

    /**
     * Map to look up field index using integration field name.
     */
    private static final Map<String,Integer> PORTFOLIOVIEWPREF_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PORTFOLIOVIEWPREF_FIELDS_DEF);

	/**
	 * Set to determine if a field is a cost field.
	 * This set is empty since BO does not have a cost field.
	 */
	private static final Set<String> PORTFOLIOVIEWPREF_COST_FIELDS;

	static {
		// Sized for all 34 fields, but nothing is added, so the cost-field set is always empty. A
		// cost field would have to be added to cfs here, before it is wrapped on the next line.
		Set<String> cfs = new HashSet<String>(34);

		// getCostFields hands this same instance to every caller, so it is wrapped read-only, and
		// any add or remove through it throws UnsupportedOperationException. Since cfs is not kept
		// anywhere else, the set cannot change after class initialization.
		PORTFOLIOVIEWPREF_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

    /**
     * Data about PortfolioViewPref.
     * Can be accessed via getInstance().
     */
    public final static PortfolioViewPrefDef PORTFOLIOVIEWPREF_DEF = new PortfolioViewPrefDef();

    /**
     * The constructor is private, so this instance, also reachable through PORTFOLIOVIEWPREF_DEF,
     * is the only PortfolioViewPrefDef there is. It is created during class initialization, after
     * the field table, maps and cost set declared above it.
     */
    public static PortfolioViewPrefDef getInstance()
    {
        return PORTFOLIOVIEWPREF_DEF;
    }    
	
	/**
	 * Returns the shared empty, unmodifiable set on every call, never null and never a fresh set.
	 */
	@Override
	public Set<String> getCostFields() {
		return PORTFOLIOVIEWPREF_COST_FIELDS;
	}

    /**
     * Constructor
     */

    private PortfolioViewPrefDef()
    {
        // Static initializers run in source order. This constructor sees the field table, both
        // field maps, the joined-object table and the cost set only because PORTFOLIOVIEWPREF_DEF
        // is declared below them; moving that declaration higher would pass nulls here. The
        // arguments are positional, and several neighbours share a type: three -1 key indexes,
        // several booleans, and several Strings that may be null. A wrong order therefore compiles
        // without complaint. Both field maps are built from the same PORTFOLIOVIEWPREF_FIELDS_DEF
        // array that is passed alongside them, so they always agree with it.
        super( PORTFOLIOVIEWPREF_BO_NAME,
               PORTFOLIOVIEWPREF_SERVER_BO_NAME,
               PORTFOLIOVIEWPREF_INTEGRATION_BO_NAME,
               PORTFOLIOVIEWPREF_TABLE_NAME,
               PORTFOLIOVIEWPREF_CAN_HAVE_UDF, 
               PORTFOLIOVIEWPREF_SUPPORTS_EVENTS,
               PORTFOLIOVIEWPREF_PK_FIELD,
               PORTFOLIOVIEWPREF_PARENTKEY_FIELD,
               PORTFOLIOVIEWPREF_PROJECT_KEY,
               PORTFOLIOVIEWPREF_FOREIGN_KEY,
               PORTFOLIOVIEWPREF_FIELDS_DEF,
               PORTFOLIOVIEWPREF_FIELD_MAP,
               PORTFOLIOVIEWPREF_INTEGRATION_FIELD_MAP,
               PORTFOLIOVIEWPREF_JOINEDOBJECTS_DEF,
               PORTFOLIOVIEWPREF_REQ_FOR_CREATE,
               PORTFOLIOVIEWPREF_BOFILTER,
               PORTFOLIOVIEWPREF_USE_NEW_UPDATE_RULES,
               PORTFOLIOVIEWPREF_EVENT_GROUP, 
               PORTFOLIOVIEWPREF_ODS_ATTR,
               PORTFOLIOVIEWPREF_REQUIRES_CALENDAR
        );

        // Assigned after super() has run, since it passes this. The only declared constraint is on
        // field index 0, PortfolioViewId. Nothing here makes PortfolioViewName or UserId unique,
        // so two preferences with the same name for one user are not rejected by this definition.
        // The last argument is the four-character string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef( this, new int[]{ PORTFOLIOVIEWPREF_PK_FIELD }, "null" ),
        };     

    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Fixed text; it does not follow PORTFOLIOVIEWPREF_BO_NAME if that constant changes.
        return "BusinessObjectDef[PortfolioViewPref]";
    }    
}
