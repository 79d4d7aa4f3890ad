package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Schema definition for the PortfolioViewPref business object, stored in the viewpref table. It is
 * a singleton whose only instance is PORTFOLIOVIEWPREF_DEF, because the constructor is private.
 */
public class PortfolioViewPrefDef extends StaticBusinessObjectDef {
   /**
    * Bump this value if the serialized form of the definition changes, so that stale serialized
    * copies are rejected on deserialization.
    */
   private static final long serialVersionUID = 917317227;

   /** The name of the Business Object */
   public static final String PORTFOLIOVIEWPREF_BO_NAME = "PortfolioViewPref";
   /**
    * The server-side name is the same as the business object name, so lookups by either name
    * resolve to this definition.
    */
   public static final String PORTFOLIOVIEWPREF_SERVER_BO_NAME = "PortfolioViewPref";
   public static final String PORTFOLIOVIEWPREF_INTEGRATION_BO_NAME = "";

   /**
    * Physical table name. It must match the column prefix used in every "=viewpref." field
    * expression and in the join condition below.
    */
   private static final String tableName = "viewpref";
   private static final String databaseName = "PMDB";
   /**
    * There is no alternate key, so both altKeyField and altKeyName are passed to the superclass as
    * null.
    */
   private static final String altKeyField = null;
   private static final String altKeyName = null;

   /** Field identifier for fld_PortfolioViewId field */
   public static final int ID_PortfolioViewId = 0;
   /** The name of the fld_PortfolioViewId field */
   public static final String FLD_PortfolioViewId = "PortfolioViewId";

   /** Field identifier for fld_PortfolioViewName field */
   public static final int ID_PortfolioViewName = 1;
   /** The name of the fld_PortfolioViewName field */
   public static final String FLD_PortfolioViewName = "PortfolioViewName";

   /** Field identifier for fld_PortfolioViewType field */
   public static final int ID_PortfolioViewType = 2;
   /** The name of the fld_PortfolioViewType field */
   public static final String FLD_PortfolioViewType = "PortfolioViewType";

   /** Field identifier for fld_UserId field */
   public static final int ID_UserId = 3;
   /** The name of the fld_UserId field */
   public static final String FLD_UserId = "UserId";

   /** Field identifier for fld_AllFieldsSynonym field */
   public static final int ID_AllFieldsSynonym = 4;
   /** The name of the fld_AllFieldsSynonym field */
   public static final String FLD_AllFieldsSynonym = "AllFieldsSynonym";

   /** Field identifier for fld_ViewType field */
   public static final int ID_ViewType = 5;
   /** The name of the fld_ViewType field */
   public static final String FLD_ViewType = "ViewType";

   /** Field identifier for fld_PieData field */
   public static final int ID_PieData = 6;
   /** The name of the fld_PieData field */
   public static final String FLD_PieData = "PieData";

   /** Field identifier for fld_XAxisData field */
   public static final int ID_XAxisData = 7;
   /** The name of the fld_XAxisData field */
   public static final String FLD_XAxisData = "XAxisData";

   /** Field identifier for fld_YAxisData field */
   public static final int ID_YAxisData = 8;
   /** The name of the fld_YAxisData field */
   public static final String FLD_YAxisData = "YAxisData";

   /** Field identifier for fld_GroupBy field */
   public static final int ID_GroupBy = 9;
   /** The name of the fld_GroupBy field */
   public static final String FLD_GroupBy = "GroupBy";

   /** Field identifier for fld_BubbleSize field */
   public static final int ID_BubbleSize = 10;
   /** The name of the fld_BubbleSize field */
   public static final String FLD_BubbleSize = "BubbleSize";

   /** Field identifier for fld_ColorTheme field */
   public static final int ID_ColorTheme = 11;
   /** The name of the fld_ColorTheme field */
   public static final String FLD_ColorTheme = "ColorTheme";

   /** Field identifier for fld_Show3D field */
   public static final int ID_Show3D = 12;
   /** The name of the fld_Show3D field */
   public static final String FLD_Show3D = "Show3D";

   /** Field identifier for fld_ShowEmptyAssignments field */
   public static final int ID_ShowEmptyAssignments = 13;
   /** The name of the fld_ShowEmptyAssignments field */
   public static final String FLD_ShowEmptyAssignments = "ShowEmptyAssignments";

   /** Field identifier for fld_ShowPieData field */
   public static final int ID_ShowPieData = 14;
   /** The name of the fld_ShowPieData field */
   public static final String FLD_ShowPieData = "ShowPieData";

   /** Field identifier for fld_ShowGroupBy field */
   public static final int ID_ShowGroupBy = 15;
   /** The name of the fld_ShowGroupBy field */
   public static final String FLD_ShowGroupBy = "ShowGroupBy";

   /** Field identifier for fld_ShowPercentage field */
   public static final int ID_ShowPercentage = 16;
   /** The name of the fld_ShowPercentage field */
   public static final String FLD_ShowPercentage = "ShowPercentage";

   /** Field identifier for fld_ShowHorizontalGridlines field */
   public static final int ID_ShowHorizontalGridlines = 17;
   /** The name of the fld_ShowHorizontalGridlines field */
   public static final String FLD_ShowHorizontalGridlines = "ShowHorizontalGridlines";

   /** Field identifier for fld_ShowVerticalGridlines field */
   public static final int ID_ShowVerticalGridlines = 18;
   /** The name of the fld_ShowVerticalGridlines field */
   public static final String FLD_ShowVerticalGridlines = "ShowVerticalGridlines";

   /** Field identifier for fld_ColumnData field */
   public static final int ID_ColumnData = 19;
   /** The name of the fld_ColumnData field */
   public static final String FLD_ColumnData = "ColumnData";

   /** Field identifier for fld_ColumnWidths field */
   public static final int ID_ColumnWidths = 20;
   /** The name of the fld_ColumnWidths field */
   public static final String FLD_ColumnWidths = "ColumnWidths";

   /** Field identifier for fld_ColumnSortBy field */
   public static final int ID_ColumnSortBy = 21;
   /** The name of the fld_ColumnSortBy field */
   public static final String FLD_ColumnSortBy = "ColumnSortBy";

   /** Field identifier for fld_ColumnSortByLwf field */
   public static final int ID_ColumnSortByLwf = 22;
   /** The name of the fld_ColumnSortByLwf field */
   public static final String FLD_ColumnSortByLwf = "ColumnSortByLwf";

   /** Field identifier for fld_ColumnSortOrder field */
   public static final int ID_ColumnSortOrder = 23;
   /** The name of the fld_ColumnSortOrder field */
   public static final String FLD_ColumnSortOrder = "ColumnSortOrder";

   /** Field identifier for fld_ColumnGroupBy field */
   public static final int ID_ColumnGroupBy = 24;
   /** The name of the fld_ColumnGroupBy field */
   public static final String FLD_ColumnGroupBy = "ColumnGroupBy";

   /** Field identifier for fld_ColumnGroupByLwf field */
   public static final int ID_ColumnGroupByLwf = 25;
   /** The name of the fld_ColumnGroupByLwf field */
   public static final String FLD_ColumnGroupByLwf = "ColumnGroupByLwf";

   /** Field identifier for fld_ShowProjectRequests field */
   public static final int ID_ShowProjectRequests = 26;
   /** The name of the fld_ShowProjectRequests field */
   public static final String FLD_ShowProjectRequests = "ShowProjectRequests";

   /** Field identifier for fld_ShowTitleBand field */
   public static final int ID_ShowTitleBand = 27;
   /** The name of the fld_ShowTitleBand field */
   public static final String FLD_ShowTitleBand = "ShowTitleBand";

   /** Field identifier for fld_ShowRollupBand field */
   public static final int ID_ShowRollupBand = 28;
   /** The name of the fld_ShowRollupBand field */
   public static final String FLD_ShowRollupBand = "ShowRollupBand";

   /** Field identifier for fld_WaterlineEnabled field */
   public static final int ID_WaterlineEnabled = 29;
   /** The name of the fld_WaterlineEnabled field */
   public static final String FLD_WaterlineEnabled = "WaterlineEnabled";

   /** Field identifier for fld_WaterlineFilterParam field */
   public static final int ID_WaterlineFilterParam = 30;
   /** The name of the fld_WaterlineFilterParam field */
   public static final String FLD_WaterlineFilterParam = "WaterlineFilterParam";

   /** Field identifier for fld_WaterlineFilterType field */
   public static final int ID_WaterlineFilterType = 31;
   /** The name of the fld_WaterlineFilterType field */
   public static final String FLD_WaterlineFilterType = "WaterlineFilterType";

   /** Field identifier for fld_WaterlineFilterValue field */
   public static final int ID_WaterlineFilterValue = 32;
   /** The name of the fld_WaterlineFilterValue field */
   public static final String FLD_WaterlineFilterValue = "WaterlineFilterValue";

   /** Field identifier for fld_WaterlineSortBy1 field */
   public static final int ID_WaterlineSortBy1 = 33;
   /** The name of the fld_WaterlineSortBy1 field */
   public static final String FLD_WaterlineSortBy1 = "WaterlineSortBy1";

   /** Field identifier for fld_WaterlineSortOrder1 field */
   public static final int ID_WaterlineSortOrder1 = 34;
   /** The name of the fld_WaterlineSortOrder1 field */
   public static final String FLD_WaterlineSortOrder1 = "WaterlineSortOrder1";

   /** Field identifier for fld_WaterlineSortBy2 field */
   public static final int ID_WaterlineSortBy2 = 35;
   /** The name of the fld_WaterlineSortBy2 field */
   public static final String FLD_WaterlineSortBy2 = "WaterlineSortBy2";

   /** Field identifier for fld_WaterlineSortOrder2 field */
   public static final int ID_WaterlineSortOrder2 = 36;
   /** The name of the fld_WaterlineSortOrder2 field */
   public static final String FLD_WaterlineSortOrder2 = "WaterlineSortOrder2";

   /** Field identifier for fld_PortfolioIconClass field */
   public static final int ID_PortfolioIconClass = 37;
   /** The name of the fld_PortfolioIconClass field */
   public static final String FLD_PortfolioIconClass = "PortfolioIconClass";

   /** The primary key field identifiers */
   private static final int[] primaryKeyIds = {
         ID_PortfolioViewId,
   };

   /** The optional key field identifiers */
   private static final int[] optionalKeyIds = {
   };

   /** The key field names */
   private static final String[] keyFieldNames = {
         FLD_PortfolioViewName,
   };

   /** The "Order By" clause */
   private static final String orderByClause = null;

   /** The objects joined to this business object */
   private static final JoinedObjectDef[] joinedObjects = {
         new JoinedObjectDef("User",
           new String[] {"viewpref.user_id*=users.user_id"},
           PORTFOLIOVIEWPREF_BO_NAME, new int[] {ID_UserId},
           "User", new int[] {1},
           DeleteMethod.Nothing, false, "1"),
   };

   /** The field definitions */
   private static final FieldDef[] fieldDefs = {
               new FieldDef(ID_PortfolioViewId,
            FLD_PortfolioViewId, 
            "=viewpref.view_pref_id", 
            4006,
            FieldAccess.None /* PrimaryKey */,
            false 
            , true 
            , null, 
            null),
                        new FieldDef(ID_PortfolioViewName,
            FLD_PortfolioViewName, 
            "=viewpref.view_pref_name", 
            4010,
            FieldAccess.None,
            false 
            , true 
            , null, 
            null),
                        new FieldDef(ID_PortfolioViewType,
            FLD_PortfolioViewType, 
            "=viewpref.view_pref_type", 
            4010,
            FieldAccess.None,
            false 
            , true 
            , null, 
            null),
                        new FieldDef(ID_UserId,
            FLD_UserId, 
            "=viewpref.user_id", 
            4006,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_AllFieldsSynonym,
            FLD_AllFieldsSynonym, "ViewType,PieData,XAxisData,YAxisData,GroupBy,BubbleSize,ColorTheme,Show3D,ShowEmptyAssignments,ShowPieData,ShowGroupBy,ShowPercentage,ShowHorizontalGridlines,ShowVerticalGridlines,ColumnData,ColumnWidths,ColumnSortBy,ColumnSortOrder,ColumnGroupBy,ShowProjectRequests,ShowTitleBand,ShowRollupBand,WaterlineEnabled,WaterlineFilterParam,WaterlineFilterType,WaterlineFilterValue,WaterlineSortBy1,WaterlineSortOrder1,WaterlineSortBy2,WaterlineSortOrder2,ColumnGroupByLwf,ColumnSortByLwf,PortfolioIconClass", 
            1111,
            FieldAccess.ReadOnly,
            false 
            , false 
            , null, 
            null).setSynonym(""),
                        new FieldDef(ID_ViewType,
            FLD_ViewType, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_PieData,
            FLD_PieData, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_XAxisData,
            FLD_XAxisData, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_YAxisData,
            FLD_YAxisData, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_GroupBy,
            FLD_GroupBy, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_BubbleSize,
            FLD_BubbleSize, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ColorTheme,
            FLD_ColorTheme, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_Show3D,
            FLD_Show3D, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowEmptyAssignments,
            FLD_ShowEmptyAssignments, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowPieData,
            FLD_ShowPieData, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowGroupBy,
            FLD_ShowGroupBy, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowPercentage,
            FLD_ShowPercentage, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowHorizontalGridlines,
            FLD_ShowHorizontalGridlines, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowVerticalGridlines,
            FLD_ShowVerticalGridlines, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ColumnData,
            FLD_ColumnData, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("ResourceId;StartDate;FinishDate", null),
                        new FieldDef(ID_ColumnWidths,
            FLD_ColumnWidths, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ColumnSortBy,
            FLD_ColumnSortBy, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("Name", null),
                        new FieldDef(ID_ColumnSortByLwf,
            FLD_ColumnSortByLwf, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("Name", null),
                        new FieldDef(ID_ColumnSortOrder,
            FLD_ColumnSortOrder, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("SO_ASC", null),
                        new FieldDef(ID_ColumnGroupBy,
            FLD_ColumnGroupBy, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ColumnGroupByLwf,
            FLD_ColumnGroupByLwf, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_ShowProjectRequests,
            FLD_ShowProjectRequests, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("false", null),
                        new FieldDef(ID_ShowTitleBand,
            FLD_ShowTitleBand, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("true", null),
                        new FieldDef(ID_ShowRollupBand,
            FLD_ShowRollupBand, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("true", null),
                        new FieldDef(ID_WaterlineEnabled,
            FLD_WaterlineEnabled, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("false", null),
                        new FieldDef(ID_WaterlineFilterParam,
            FLD_WaterlineFilterParam, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_WaterlineFilterType,
            FLD_WaterlineFilterType, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("lessThan", null),
                        new FieldDef(ID_WaterlineFilterValue,
            FLD_WaterlineFilterValue, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_WaterlineSortBy1,
            FLD_WaterlineSortBy1, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("Name", null),
                        new FieldDef(ID_WaterlineSortOrder1,
            FLD_WaterlineSortOrder1, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("SO_ASC", null),
                        new FieldDef(ID_WaterlineSortBy2,
            FLD_WaterlineSortBy2, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
                        new FieldDef(ID_WaterlineSortOrder2,
            FLD_WaterlineSortOrder2, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null).setDefaultValue("SO_ASC", null),
                        new FieldDef(ID_PortfolioIconClass,
            FLD_PortfolioIconClass, "PortfolioViewId", 
            4010,
            FieldAccess.None,
            false 
            , false 
            , null, null),
          };

      /**
       * These search arrays are empty, so this object declares no search indices and no stored
       * search fields.
       */
      private static String[] searchIndices = new String[] {
        };

      /**
       * A null display field means no field is named for showing search results.
       */
      private static String searchDisplayField = null;

      /**
       * Kept empty so that getSearchStoredFields never returns null.
       */
      private static String[] searchStoredFields = new String[] {
        };


   /**
    * These lookup maps are built from fieldDefs and must be declared after it. Java runs static
    * initializers in source order, so moving these lines above fieldDefs would hand a null array
    * to the builders.
    */
   private static final Map<String, Integer> fieldIdByName = buildFieldIdByName(fieldDefs);
   /**
    * Built the same way as fieldIdByName, but keyed by column expression instead of field name.
    */
   private static final Map<String, Integer> fieldIdByColumn = buildFieldIdByColumn(fieldDefs);
   /**
    * This line must come after both maps, because the constructor passes them to the superclass.
    * If the instance were created earlier, it would receive null maps while fieldDefs and the maps
    * were still uninitialized.
    */
   public static final PortfolioViewPrefDef PORTFOLIOVIEWPREF_DEF = new PortfolioViewPrefDef();

   /**
    * Returns the shared instance, so every caller sees the same definition object.
    */
   public static PortfolioViewPrefDef getInstance() {return PORTFOLIOVIEWPREF_DEF;}

   /**
    * The constructor is private, which keeps PORTFOLIOVIEWPREF_DEF the only instance.
    */
   private PortfolioViewPrefDef() {
      // Arguments are positional, so their order must follow the superclass constructor. The
      // primary key is ID_PortfolioViewId (0), there are no optional keys, and PortfolioViewName
      // is the key field name.
      super(
      PORTFOLIOVIEWPREF_BO_NAME,
      PORTFOLIOVIEWPREF_SERVER_BO_NAME,
      PORTFOLIOVIEWPREF_INTEGRATION_BO_NAME, 

      tableName,
      databaseName,
      false,
      false,
      primaryKeyIds,
      optionalKeyIds,
      -1,
      -1,
      fieldDefs,
      fieldIdByName,
      fieldIdByColumn,
      joinedObjects,
      keyFieldNames,
      orderByClause,
      false,
      altKeyName, altKeyField
      );
      // This is assigned after super() returns, because the constraint needs a reference to the
      // finished instance ("this"). It declares PortfolioViewId as unique, matching the primary
      // key.
      uniqueConstraintDefs = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {ID_PortfolioViewId}, "null"),
         };
   }

   /**
    * A fixed label that names the business object, used when the definition is printed or logged.
    */
   @Override
   public String toString() {return "BusinessObjectDef[PortfolioViewPref]";}

   /**
    * Always returns true, so callers are allowed to create new PortfolioViewPref records.
    */
   @Override
   public boolean canCreate() {
      return true;
   }



   /**
    * Get the Search Indices
    */
   @Override
   public String[] getSearchIndices() {
      // Returns the shared static array itself, not a copy. Any change a caller makes to it is
      // seen by every user of this definition.
      return searchIndices;
   }

   /**
    * Get the Search Display Field
    */
   @Override
   public String getSearchDisplayField() {
      return searchDisplayField;
   }

   /**
    * Get the Search Stored Fields
    */
   @Override
   public String[] getSearchStoredFields() {
      return searchStoredFields;
   }
}
