/*
 * Declares the schema of the ProjectLWFView business object, which is stored in rows of the
 * viewpref table, and exposes it as one shared instance. Parallel ID_ and FLD_ constants name each
 * field by position and by name, and fieldDefs maps those positions to column expressions or
 * source fields, type codes, access and defaults. Class initialization fills the arrays, builds
 * the two lookup maps from fieldDefs, and then constructs the singleton. The constructor hands all
 * of this to StaticBusinessObjectDef and then adds a uniqueness constraint on the view id. A later
 * static block gathers the cost-typed field names that getCostFields returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityFilterType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjectLWFViewDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1972312914L;
  
  // Java class or view names
  public static final String PROJECTLWFVIEW_BO_NAME = "ProjectLWFView";
  public static final String PROJECTLWFVIEW_SERVER_BO_NAME = PROJECTLWFVIEW_BO_NAME;
  /**
   * Both names refer to the same string, so equals is true and the integration name becomes the
   * interned empty string. It would only fall back to "ProjectLWFView" if the server name were
   * given different text.
   */
  public static final String PROJECTLWFVIEW_INTEGRATION_BO_NAME = (PROJECTLWFVIEW_BO_NAME.equals(PROJECTLWFVIEW_SERVER_BO_NAME) ? "" : PROJECTLWFVIEW_BO_NAME).intern();

  // Server database table and view names
  private static final String tableName = "viewpref";
  private static final String databaseName = "PMDB";
  private static final String secondaryName = null;
  private static final String auxiliaryName = null;

  // Field 'ID' values keyed to ordinal in BO's field def list.
  public static final int ID_ProjectViewId = 0;
  public static final int ID_ProjectViewName = 1;
  public static final int ID_ProjectViewType = 2;
  public static final int ID_UserId = 3;
  public static final int ID_UserName = 4;
  public static final int ID_AssociatedUsers = 5;
  public static final int ID_GroupCalc = 6;
  public static final int ID_ProjectViewUserIdArray = 7;
  public static final int ID_ProjectViewUserNameArray = 8;
  public static final int ID_SelectedColumns = 9;
  public static final int ID_GroupColumns = 10;
  public static final int ID_GanttColumns = 11;
  public static final int ID_FiltersOperator = 12;
  public static final int ID_FiltersList = 13;
  public static final int ID_Filter = 14;
  public static final int ID_ViewConfig = 15;
  public static final int ID_SelectedRisksColumns = 16;
  public static final int ID_SelectedIssuesColumns = 17;

  // Symbolic reference to fields.
  public static final String FLD_ProjectViewId = "ProjectViewId";
  public static final String FLD_ProjectViewName = "ProjectViewName";
  public static final String FLD_ProjectViewType = "ProjectViewType";
  public static final String FLD_UserId = "UserId";
  public static final String FLD_UserName = "UserName";
  public static final String FLD_AssociatedUsers = "AssociatedUsers";
  public static final String FLD_GroupCalc = "GroupCalc";
  public static final String FLD_ProjectViewUserIdArray = "ProjectViewUserIdArray";
  public static final String FLD_ProjectViewUserNameArray = "ProjectViewUserNameArray";
  public static final String FLD_SelectedColumns = "SelectedColumns";
  public static final String FLD_GroupColumns = "GroupColumns";
  public static final String FLD_GanttColumns = "GanttColumns";
  public static final String FLD_FiltersOperator = "FiltersOperator";
  public static final String FLD_FiltersList = "FiltersList";
  public static final String FLD_Filter = "Filter";
  public static final String FLD_ViewConfig = "ViewConfig";
  public static final String FLD_SelectedRisksColumns = "SelectedRisksColumns";
  public static final String FLD_SelectedIssuesColumns = "SelectedIssuesColumns";

  /**
   * Field 0, ProjectViewId, is the single key, and the constructor passes only keyFieldIds[0].
   * Because sortFieldIds is empty, the constructor passes -1 in its place.
   */
  private static final int[] keyFieldIds = {0};
  private static final int[] sortFieldIds = {};
  private static final String[] displayFieldNames = {FLD_ProjectViewName};

  /**
   * The numbers after the BO name are field IDs of this definition. 3 is ID_UserId for the User
   * join on user_id, and 0 is ID_ProjectViewId for the ViewUsers join on view_pref_id. The users
   * join is the only one naming the users table, whose user_name column the UserName field reads.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = {
    new JoinedObjectDef("User",
                        new String[] {"viewpref.user_id*=users.user_id"}, 
                        PROJECTLWFVIEW_BO_NAME, 
                        3, 
                        "User", 
                        1, 
                        DeleteMethod.Nothing,
                        false,
                        "1"),
    new JoinedObjectDef("ViewUsers",
                        new String[] {"viewpref.view_pref_id*=vwprefuser.view_pref_id"}, 
                        PROJECTLWFVIEW_BO_NAME, 
                        0, 
                        "ProjectViewUsers", 
                        0, 
                        DeleteMethod.Nothing,
                        false,
                        "n"), 
  };

  /**
   * A third argument starting with '=' reads a column, and any other third argument names another
   * field here. GroupCalc and AssociatedUsers name ProjectViewId and are ServerOnly. The two user
   * arrays name AssociatedUsers, and every view-setting field from SelectedColumns onward names
   * GroupCalc. The Filter default calls ActivityFilterType.getActivityFilterType during class
   * initialization, so an exception there stops the class from loading.
   */
  private static final FieldDef[] fieldDefs = new FieldDef [] {
    new FieldDef(ID_ProjectViewId, FLD_ProjectViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_ProjectViewName, FLD_ProjectViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_ProjectViewType, FLD_ProjectViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null)
      .setDefaultValue("VT_PROJECT_LWF_VIEW", null),
    new FieldDef(ID_UserId, FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "ProjectViewId", 4007, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_GroupCalc, FLD_GroupCalc, "ProjectViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_ProjectViewUserIdArray, FLD_ProjectViewUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ProjectViewUserNameArray, FLD_ProjectViewUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_SelectedColumns, FLD_SelectedColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("ShortName,Name,StartDate,ProjectDataDate,ResourceId,ObsName,LocationName", null),
    new FieldDef(ID_GroupColumns, FLD_GroupColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("ParentWbsId", null),
    new FieldDef(ID_GanttColumns, FLD_GanttColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("StartDate,FinishDate", null),
    new FieldDef(ID_FiltersOperator, FLD_FiltersOperator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_FiltersList, FLD_FiltersList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_Filter, FLD_Filter, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ActivityFilterType")
      .setDefaultValue(ActivityFilterType.getActivityFilterType("treefilter").toString(), null),
    new FieldDef(ID_ViewConfig, FLD_ViewConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_SelectedRisksColumns, FLD_SelectedRisksColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("Name,Title,ResourceName,CategoryName,RiskTypeWeb,RiskStatusWeb,ProjectShortName,ProjectName,CostThresholdId,ProbabilityThresholdId,ScheduleThresholdId,Score,ScoreText,IdentifiedName,IdentifiedDate", null),
    new FieldDef(ID_SelectedIssuesColumns, FLD_SelectedIssuesColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("IssueName,AppliesToName,ResourceName,IssuePriority,DateAdded,ResolveDate,IssueStatusCode", null),
   };

   /**
    * No search configuration: there are no index fields, the display field is null and there are
    * no stored fields. The getSearch methods below return these objects directly.
    */
   private static String[] searchIndexNames = {};

   private static String searchDisplayFieldName = null;

   private static String[] searchStoredFieldNames = {};


  /**
   * Static initializers run in source order, so both maps and the singleton declared below must
   * stay after fieldDefs. Moved above it, they would read a null array.
   */
  private static final Map<String,Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String,Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
  
  // Singleton accessor
  public static final ProjectLWFViewDef PROJECTLWFVIEW_DEF = new ProjectLWFViewDef();

  /**
   * Returns the instance built during class initialization; no instance is created per call.
   */
  public static ProjectLWFViewDef getInstance()
  {
    return PROJECTLWFVIEW_DEF;
  }
  
  /**
   * Private, so PROJECTLWFVIEW_DEF is the only instance.
   */
  private ProjectLWFViewDef()
  {
    // keyFieldIds[0] yields 0, and the empty sortFieldIds yields -1. The predicate string selects
    // view_pref_type 'VT_PROJECT_LWF_VIEW', the same value as the ProjectViewType default. Rows
    // created with that default therefore match the predicate, and changing only one of the two
    // would break that match.
    super(
        PROJECTLWFVIEW_BO_NAME,
        PROJECTLWFVIEW_SERVER_BO_NAME,
        PROJECTLWFVIEW_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        keyFieldIds[0],
        sortFieldIds.length > 0 ? sortFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByAlias,
        joinedObjectDefs,
        displayFieldNames,
        "viewpref.view_pref_type='VT_PROJECT_LWF_VIEW'",
        false,
        auxiliaryName,
        null,
        false);
    // Assigned after super returns because the constraint is given this. ProjectViewId is its only
    // field.
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef
        (this,
         new int[] {ProjectLWFViewDef.ID_ProjectViewId},
         "null"), 
    };    
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectLWFView]";
  }

  /**
   * Returns true unconditionally.
   */
  public boolean canCreate()
  {
    return true;
  }

  public String[] getSearchIndices() { return searchIndexNames; }
  public String getSearchDisplayField() { return searchDisplayFieldName; }
  public String[] getSearchStoredFields() { return searchStoredFieldNames; }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * This block follows the singleton in source order, so COST_FIELDS is still null while the
     * constructor runs. Any use during construction would therefore see null. The block keeps the
     * name of each field whose logical type is 4002, then wraps the set so that mutating calls
     * throw UnsupportedOperationException.
     */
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
        // Returns the same unmodifiable set on every call.
        return COST_FIELDS;
    }
}
