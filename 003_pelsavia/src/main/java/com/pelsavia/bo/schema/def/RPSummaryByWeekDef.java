/*
 * Describes the fixed schema of a weekly summary record read from table
 * wbsrsrc_assgn_summary_by_week: five fields, one join to ProjectWbs, and the flags and key
 * indexes the superclass needs. All settings are static constants that feed a single private
 * constructor call, and the one instance is reached through RPSUMMARYBYWEEK_DEF or getInstance().
 * Java initializes these statics in declaration order, so the instance has to be built after
 * everything it is built from.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RPSummaryByWeekDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = -1196287927L;

  public static final String RPSUMMARYBYWEEK_BO_NAME = "RPSummaryByWeek";
  public static final String RPSUMMARYBYWEEK_SERVER_BO_NAME = RPSUMMARYBYWEEK_BO_NAME;
  public static final String RPSUMMARYBYWEEK_INTEGRATION_BO_NAME = "";
  private static final String RPSUMMARYBYWEEK_TABLE_NAME = "wbsrsrc_assgn_summary_by_week";

  private static final String RPSUMMARYBYWEEK_ODS_ATTR = null;
  private static final boolean RPSUMMARYBYWEEK_CAN_HAVE_UDF = false;

  private static final boolean RPSUMMARYBYWEEK_SUPPORTS_EVENTS = false;

  private static final String RPSUMMARYBYWEEK_EVENT_GROUP = null;

  private static final boolean RPSUMMARYBYWEEK_REQUIRES_CALENDAR = false;

  private static final boolean RPSUMMARYBYWEEK_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ value equals the position of its FieldDef in RPSUMMARYBYWEEK_FIELDS_DEF and that
   * FieldDef's first argument, so ID_Quantity = 4 selects the fifth entry; changing one without
   * the others attaches a name to the wrong column.
   */
  public static final int ID_ProjectId = 0;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_ResourceId = 1;
  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_RoleId = 2;
  public static final String FLD_RoleId = "RoleId";
  public static final int ID_WeekStart = 3;
  public static final String FLD_WeekStart = "WeekStart";
  public static final int ID_Quantity = 4;
  public static final String FLD_Quantity = "Quantity";

  /**
   * These key indexes are -1, outside the field range 0 to 4, so none of them points at any of the
   * five fields here.
   */
  private static final int RPSUMMARYBYWEEK_PK_FIELD = -1;
  private static final int RPSUMMARYBYWEEK_PARENTKEY_FIELD = -1;

  private static final int RPSUMMARYBYWEEK_PROJECT_KEY = -1;

  private static final int RPSUMMARYBYWEEK_FOREIGN_KEY = -1;

  private static final String[] RPSUMMARYBYWEEK_REQ_FOR_CREATE = null;

  private static final String RPSUMMARYBYWEEK_BOFILTER = null;

  /**
   * The single join links this table's proj_id, the same column ProjectId reads, to
   * co_project_wbs.wbs_id.
   */
  private static final JoinedObjectDef[] RPSUMMARYBYWEEK_JOINEDOBJECTS_DEF = { new JoinedObjectDef("ProjectWbs", new String[] {"wbsrsrc_assgn_summary_by_week.proj_id*=co_project_wbs.wbs_id"}, RPSUMMARYBYWEEK_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "n")   };

  /**
   * Each expression is "=" followed by table.column on the table named above; WeekStart reads
   * week_start and Quantity reads project_summ_qty, and all five fields use FieldAccess.None.
   */
  private static final FieldDef[] RPSUMMARYBYWEEK_FIELDS_DEF =
  { new FieldDef(0, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_week.proj_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(1, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_week.rsrc_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(2, FLD_RoleId, "=wbsrsrc_assgn_summary_by_week.role_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(3, FLD_WeekStart, "=wbsrsrc_assgn_summary_by_week.week_start", 4001, FieldAccess.None, false, false, null, null) , new FieldDef(4, FLD_Quantity, "=wbsrsrc_assgn_summary_by_week.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)  };

  /**
   * Both maps are derived from the field array, so they must stay below it; declared above it they
   * would be built from a null array during class initialization.
   */
  private static final Map<String, Integer> RPSUMMARYBYWEEK_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYWEEK_FIELDS_DEF);
  private static final Map<String, Integer> RPSUMMARYBYWEEK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYWEEK_FIELDS_DEF);
  /**
   * An empty set behind an unmodifiable wrapper: getCostFields reports no names, and an add
   * through it throws UnsupportedOperationException.
   */
  private static final Set<String> RPSUMMARYBYWEEK_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(5));  
  /**
   * Declared after every constant it uses; moved higher, the constructor would receive null or
   * default values for the fields still uninitialized.
   */
  public static final RPSummaryByWeekDef RPSUMMARYBYWEEK_DEF = new RPSummaryByWeekDef();
  
  public static RPSummaryByWeekDef getInstance() {
    return RPSUMMARYBYWEEK_DEF;
  }
  
  public Set<String> getCostFields () {
    return RPSUMMARYBYWEEK_COST_FIELDS;
  }

  /**
   * Private, so the instance in RPSUMMARYBYWEEK_DEF is the only one; arguments are matched to the
   * superclass by position, so two swapped values of the same type would still compile.
   */
  private RPSummaryByWeekDef() {
    super(RPSUMMARYBYWEEK_BO_NAME, RPSUMMARYBYWEEK_SERVER_BO_NAME, RPSUMMARYBYWEEK_INTEGRATION_BO_NAME,
          RPSUMMARYBYWEEK_TABLE_NAME, RPSUMMARYBYWEEK_CAN_HAVE_UDF, RPSUMMARYBYWEEK_SUPPORTS_EVENTS, RPSUMMARYBYWEEK_PK_FIELD, RPSUMMARYBYWEEK_PARENTKEY_FIELD, RPSUMMARYBYWEEK_PROJECT_KEY, RPSUMMARYBYWEEK_FOREIGN_KEY, RPSUMMARYBYWEEK_FIELDS_DEF, 
          RPSUMMARYBYWEEK_FIELD_MAP, RPSUMMARYBYWEEK_INTEGRATION_FIELD_MAP, RPSUMMARYBYWEEK_JOINEDOBJECTS_DEF, RPSUMMARYBYWEEK_REQ_FOR_CREATE, RPSUMMARYBYWEEK_BOFILTER, RPSUMMARYBYWEEK_REQUIRES_CALENDAR, RPSUMMARYBYWEEK_EVENT_GROUP, RPSUMMARYBYWEEK_ODS_ATTR, RPSUMMARYBYWEEK_USE_NEW_UPDATE_RULES);
  }

  /**
   * Gives "BusinessObjectDef[RPSummaryByWeek]" for this definition.
   */
  public String toString() {
    return "BusinessObjectDef[" + RPSUMMARYBYWEEK_BO_NAME + "]";
  }
}
