package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Schema - BusinessObjectDef
 */
public class TimesheetLWFViewDef extends StaticBusinessObjectDef {

  /**
   * Instances are serializable through the superclass. Changing this value stops previously
   * serialized instances from being deserialized against this class.
   */
  private static final long serialVersionUID = 1151896462L;

  /**
   * The business object name.
   */
  public static final String TIMESHEETLWFVIEW_BO_NAME = "TimesheetLWFView";

  /**
   * The server business object name
   */
  public static final String TIMESHEETLWFVIEW_SERVER_BO_NAME = "TimesheetLWFView";

  /**
   * The integration business object name
   */
  public static final String TIMESHEETLWFVIEW_INTEGRATION_BO_NAME = "";

  /**
   * The table name.
   */
  private static final String tableName = "viewpref";

  /**
   * The database id the business object's table belongs to.
   */
  private static final String databaseId = "PMDB";

  /**
   * The table alias.
   */
  private static final String tableAlias = null;

  /**
   * The static filter name.
   */
  private static final String staticFilterName = null;

  /**
   * The TimesheetViewId field id.
   */
  public static final int ID_TimesheetViewId = 0;

  /**
   * The TimesheetViewId field name.
   */
  public static final String FLD_TimesheetViewId = "TimesheetViewId";

  /**
   * The TimesheetViewName field id.
   */
  public static final int ID_TimesheetViewName = 1;

  /**
   * The TimesheetViewName field name.
   */
  public static final String FLD_TimesheetViewName = "TimesheetViewName";

  /**
   * The TimesheetViewType field id.
   */
  public static final int ID_TimesheetViewType = 2;

  /**
   * The TimesheetViewType field name.
   */
  public static final String FLD_TimesheetViewType = "TimesheetViewType";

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
   * The TimesheetViewUserIdArray field id.
   */
  public static final int ID_TimesheetViewUserIdArray = 7;

  /**
   * The TimesheetViewUserIdArray field name.
   */
  public static final String FLD_TimesheetViewUserIdArray = "TimesheetViewUserIdArray";

  /**
   * The TimesheetViewUserNameArray field id.
   */
  public static final int ID_TimesheetViewUserNameArray = 8;

  /**
   * The TimesheetViewUserNameArray field name.
   */
  public static final String FLD_TimesheetViewUserNameArray = "TimesheetViewUserNameArray";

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
   * The SelectedColumns field id.
   */
  public static final int ID_SelectedColumns = 14;

  /**
   * The SelectedColumns field name.
   */
  public static final String FLD_SelectedColumns = "SelectedColumns";

  /**
   * The SelectedSpreadFieldList field id.
   */
  public static final int ID_SelectedSpreadFieldList = 15;

  /**
   * The SelectedSpreadFieldList field name.
   */
  public static final String FLD_SelectedSpreadFieldList = "SelectedSpreadFieldList";

  /**
   * The FiltersOperator field id.
   */
  public static final int ID_FiltersOperator = 16;

  /**
   * The FiltersOperator field name.
   */
  public static final String FLD_FiltersOperator = "FiltersOperator";

  /**
   * The FiltersList field id.
   */
  public static final int ID_FiltersList = 17;

  /**
   * The FiltersList field name.
   */
  public static final String FLD_FiltersList = "FiltersList";

  /**
   * The Filter field id.
   */
  public static final int ID_Filter = 18;

  /**
   * The Filter field name.
   */
  public static final String FLD_Filter = "Filter";

  /**
   * The ViewConfig field id.
   */
  public static final int ID_ViewConfig = 19;

  /**
   * The ViewConfig field name.
   */
  public static final String FLD_ViewConfig = "ViewConfig";

  /**
   * The ShowEntireDateRange field id.
   */
  public static final int ID_ShowEntireDateRange = 20;

  /**
   * The ShowEntireDateRange field name.
   */
  public static final String FLD_ShowEntireDateRange = "ShowEntireDateRange";

  /**
   * The SortByConfig field id.
   */
  public static final int ID_SortByConfig = 21;

  /**
   * The SortByConfig field name.
   */
  public static final String FLD_SortByConfig = "SortByConfig";

  /**
   * The GroupConfig field id.
   */
  public static final int ID_GroupConfig = 22;

  /**
   * The GroupConfig field name.
   */
  public static final String FLD_GroupConfig = "GroupConfig";

  /**
   * The GroupColumns field id.
   */
  public static final int ID_GroupColumns = 23;

  /**
   * The GroupColumns field name.
   */
  public static final String FLD_GroupColumns = "GroupColumns";

  /**
   * The AssOccWithin field id.
   */
  public static final int ID_AssOccWithin = 24;

  /**
   * The AssOccWithin field name.
   */
  public static final String FLD_AssOccWithin = "AssOccWithin";

  /**
   * The AssFinWithin field id.
   */
  public static final int ID_AssFinWithin = 25;

  /**
   * The AssFinWithin field name.
   */
  public static final String FLD_AssFinWithin = "AssFinWithin";

  /**
   * The primary key field ids.
   */
  private static final int primaryKeyIds[] = {
    ID_TimesheetViewId
  };

  /**
   * The alternate key field ids.
   */
  private static final int alternateKeyIds[] = {
    
  };

  /**
   * The display field names.
   */
  private static final String displayFieldNames[] = {
    FLD_TimesheetViewName
  };

  /**
   * The key field name.
   */
  private static final String keyFieldName = null;

  /**
   * The joined business object definitions.
   */
  private static final JoinedObjectDef joinedObjectDefs[] = {
    new JoinedObjectDef(
      "User",
      new String [] { "viewpref.user_id*=users.user_id" },
      TIMESHEETLWFVIEW_BO_NAME,
      ID_UserId,
      "User" /* to bo name */,
      1,
      DeleteMethod.Nothing, false, "1"

      ),
    new JoinedObjectDef(
      "ViewUsers",
      new String [] { "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
      TIMESHEETLWFVIEW_BO_NAME,
      ID_TimesheetViewId,
      "TimesheetViewUsers" /* to bo name */,
      TimesheetViewUsersDef.ID_TimesheetViewId,
      DeleteMethod.Nothing, false, "n"

      ),
  };

  /**
   * The field definitions.
   */
  private static final FieldDef fieldDefs[] = {
    new FieldDef(
      ID_TimesheetViewId,
      FLD_TimesheetViewId,
      "=viewpref.view_pref_id",
      4006,
      FieldAccess.None,
      false, true, null, null
      ),
    new FieldDef(
      ID_TimesheetViewName,
      FLD_TimesheetViewName,
      "=viewpref.view_pref_name",
      4010,
      FieldAccess.None,
      false, true, null, null
      ),
    new FieldDef(
      ID_TimesheetViewType,
      FLD_TimesheetViewType,
      "=viewpref.view_pref_type",
      4010,
      FieldAccess.None,
      false, true, null, null
      ).setDefaultValue("VT_TIMESHEET_VIEW",null),
    new FieldDef(
      ID_UserId,
      FLD_UserId,
      "=viewpref.user_id",
      4006,
      FieldAccess.None,
      false, false, null, null
      ),
    new FieldDef(
      ID_UserName,
      FLD_UserName,
      "=users.user_name",
      4010,
      FieldAccess.None,
      false, false, null, null
      ),
    new FieldDef(
      ID_AssociatedUsers,
      FLD_AssociatedUsers,
      FLD_TimesheetViewId,
      4007,
      FieldAccess.ServerOnly,
      false, false, null, null
      ),
    new FieldDef(
      ID_GroupCalc,
      FLD_GroupCalc,
      FLD_TimesheetViewId,
      4010,
      FieldAccess.ServerOnly,
      false, false, null, null
      ),
    new FieldDef(
      ID_TimesheetViewUserIdArray,
      FLD_TimesheetViewUserIdArray,
      FLD_AssociatedUsers,
      4026,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_TimesheetViewUserNameArray,
      FLD_TimesheetViewUserNameArray,
      FLD_AssociatedUsers,
      4026,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_HideBandIfEmpty,
      FLD_HideBandIfEmpty,
      FLD_GroupCalc,
      4009,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("true",null),
    new FieldDef(
      ID_ShowTitle,
      FLD_ShowTitle,
      FLD_GroupCalc,
      4009,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("true",null),
    new FieldDef(
      ID_IsProjectContext,
      FLD_IsProjectContext,
      FLD_GroupCalc,
      4009,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("false",null),
    new FieldDef(
      ID_ShowRollups,
      FLD_ShowRollups,
      FLD_GroupCalc,
      4009,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("true",null),
    new FieldDef(
      ID_ShowOnBand,
      FLD_ShowOnBand,
      FLD_GroupCalc,
      4011,
      FieldAccess.None,
      true, true, null, "BandDisplayType"
      ).setDefaultValue(BandDisplayType.getBandDisplayType("bdv_id").toString(),null),
    new FieldDef(
      ID_SelectedColumns,
      FLD_SelectedColumns,
      FLD_GroupCalc,
      4010,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("ActivityCode,ActivityName,ProjectIdName,ProjectName,WbsPath,AssignmentStatus,ActivityStatus,PrimaryRoleName,StartDate,FinishDate,TotalFloat,DisplayRemainingUnits,PendingPercentComplete,PlannedUnits",null),
    new FieldDef(
      ID_SelectedSpreadFieldList,
      FLD_SelectedSpreadFieldList,
      FLD_GroupCalc,
      4010,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("R1,R2",null),
    new FieldDef(
      ID_FiltersOperator,
      FLD_FiltersOperator,
      FLD_GroupCalc,
      4010,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_FiltersList,
      FLD_FiltersList,
      FLD_GroupCalc,
      4010,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_Filter,
      FLD_Filter,
      FLD_GroupCalc,
      4011,
      FieldAccess.None,
      true, false, null, "ActivityFilterType"
      ).setDefaultValue(ActivityFilterType.getActivityFilterType("treefilter").toString(),null),
    new FieldDef(
      ID_ViewConfig,
      FLD_ViewConfig,
      FLD_GroupCalc,
      4018,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_ShowEntireDateRange,
      FLD_ShowEntireDateRange,
      FLD_GroupCalc,
      4009,
      FieldAccess.None,
      true, false, null, null
      ).setDefaultValue("true",null),
    new FieldDef(
      ID_SortByConfig,
      FLD_SortByConfig,
      FLD_GroupCalc,
      4018,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_GroupConfig,
      FLD_GroupConfig,
      FLD_GroupCalc,
      4018,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_GroupColumns,
      FLD_GroupColumns,
      FLD_GroupCalc,
      4010,
      FieldAccess.None,
      true, false, null, null
      ),
    new FieldDef(
      ID_AssOccWithin,
      FLD_AssOccWithin,
      FLD_GroupCalc,
      4007,
      FieldAccess.None,
      true, true, null, null
      ).setDefaultValue("10",null).setValueRanges(FieldDef.parseNumber("0"),FieldDef.parseNumber("32767")),
    new FieldDef(
      ID_AssFinWithin,
      FLD_AssFinWithin,
      FLD_GroupCalc,
      4007,
      FieldAccess.None,
      true, true, null, null
      ).setDefaultValue("10",null).setValueRanges(FieldDef.parseNumber("0"),FieldDef.parseNumber("32767")),
  };

  /**
   * The names of the search indices used to perform full-text searches.
   */
  private static String[] searchIndexNames = {};

  /**
   * The name of the field that will be used for displaying full-text
   * search results.
   */
  private static String searchDisplayFieldName = null;

  /**
   * The names of the stored fields used to perform full-text searches.
   */
  private static String[] searchStoredFieldNames = {};

  /**
   * The map of field names to field ids.
   */
  private static final Map<String,Integer> fieldIdByName =
    buildFieldNameToIndexMap(fieldDefs);

  /**
   * The map of field names in lower-case form to field ids.
   */
  private static final Map<String,Integer> fieldIdByLowerName =
    buildIntegrationFieldNameToIndexMap(fieldDefs);

  /**
   * The single instance.
   */
  public static final TimesheetLWFViewDef TIMESHEETLWFVIEW_DEF =
    new TimesheetLWFViewDef();

  /**
   * Gets the single instance.
   */
  public static TimesheetLWFViewDef getInstance() {
    // Always returns the same object as TIMESHEETLWFVIEW_DEF. It is never null once the class has
    // finished initializing, because that field is assigned during static initialization.
    return TIMESHEETLWFVIEW_DEF;
  }

  /**
   * Private so that the only instance is the one held in TIMESHEETLWFVIEW_DEF. Java runs static
   * initializers in textual order, so this constructor runs only after fieldDefs, joinedObjectDefs
   * and both field-name maps have been assigned. If the singleton field were moved above any of
   * those declarations, this constructor would pass null for them to the superclass.
   */
  private TimesheetLWFViewDef() {
    // The positional arguments must follow the superclass order exactly: names, table, database
    // id, keys, the two -1 values, field data, joins, display fields, key field name, static
    // filter and alias. Several neighbouring parameters share a type, so swapping two of them
    // still compiles but builds a different definition. The key and field arrays are passed as
    // they are, so every caller of this definition sees the same arrays.
    super(
        TIMESHEETLWFVIEW_BO_NAME,
        TIMESHEETLWFVIEW_SERVER_BO_NAME,
        TIMESHEETLWFVIEW_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdByName,
        fieldIdByLowerName,
        joinedObjectDefs,
        displayFieldNames,
        keyFieldName,
        false,
        staticFilterName,
        null,
        false);
    // This is assigned after super returns because it passes this to each constraint, and the
    // object must exist first. The single constraint covers only ID_TimesheetViewId, the same
    // field as primaryKeyIds. If the primary key changes, this list has to change with it.
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int [] {TimesheetLWFViewDef.ID_TimesheetViewId}, "null" ),
    };
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Fixed text that does not depend on instance state, so every instance prints the same value.
    return "BusinessObjectDef[TimesheetLWFView]";
  }

  /**
   * Gets whether the business object can be created.
   */
  public boolean canCreate() {
    // Always true, so callers may create new TimesheetLWFView objects through this definition.
    return true;
  }

  /**
   * Gets the names of the search indices used to perform full-text searches.
   */
  public String[] getSearchIndices() {
    // Returns the shared static array, not a copy. Today it is empty, so callers get a zero-length
    // array and never null. A caller that writes into a non-empty array would change what every
    // later caller sees.
    return searchIndexNames;
  }

  /**
   * Gets the name of the field that will be used for displaying full-text
   * search results.
   */
  public String getSearchDisplayField() {
    // Always null here because no display field is configured for full-text search results.
    // Callers must handle a null result.
    return searchDisplayFieldName;
  }

  /**
   * Gets the names of the stored fields used to perform full-text searches.
   */
  public String[] getSearchStoredFields() {
    // Returns the shared, currently empty static array without copying it. A change made through
    // the returned reference would be seen by every later caller.
    return searchStoredFieldNames;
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
