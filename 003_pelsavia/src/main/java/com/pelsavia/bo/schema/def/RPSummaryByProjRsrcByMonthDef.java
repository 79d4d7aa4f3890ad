/*
 * Describes one summary row per project, resource and month, read from table
 * WBSRSRC_ASSGN_BY_PROJRSRC_MON, as a single shared definition object. Four FieldDef entries map
 * field names to column expressions on that table alone, since no joins are declared. Inherited
 * helpers derive the name lookup maps from the array, and the constructor passes those maps and
 * the constants to the superclass. Static fields initialise in textual order, so the singleton
 * returned by getInstance must stay declared after everything it uses.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.FieldAccess;

public class RPSummaryByProjRsrcByMonthDef extends
    com.pelsavia.bo.defs.StaticBusinessObjectDef {

  private static final long serialVersionUID = -959112876L;

  public static final String RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME = "RPSummaryByProjRsrcByMonth";

  public static final String RPSUMMARYBYPROJRSRCBYMONTH_SERVER_BO_NAME = "RPSummaryByProjRsrcByMonth";


  public static final String RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_BO_NAME = "";

  /**
   * The table name is written in upper case here, unlike the other definitions in this package,
   * and each field expression repeats it in the same case, so keep the two in step.
   */
  private static final String RPSUMMARYBYPROJRSRCBYMONTH_TABLE_NAME = "WBSRSRC_ASSGN_BY_PROJRSRC_MON";

  private static final String RPSUMMARYBYPROJRSRCBYMONTH_ODS_ATTR = null;

  private static final boolean RPSUMMARYBYPROJRSRCBYMONTH_CAN_HAVE_UDF = false;

  private static final boolean RPSUMMARYBYPROJRSRCBYMONTH_SUPPORTS_EVENTS = false;

  private static final String RPSUMMARYBYPROJRSRCBYMONTH_EVENT_GROUP = null;

  private static final boolean RPSUMMARYBYPROJRSRCBYMONTH_REQUIRES_CALENDAR = false;

  private static final boolean RPSUMMARYBYPROJRSRCBYMONTH_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ constant equals its FieldDef's position and first argument, from 0 to 3, so
   * reordering fields means changing both.
   */
  public static final int ID_ProjectId = 0;

  public static final String FLD_ProjectId = "ProjectId"; // field id 0
  public static final int ID_ResourceId = 1;

  public static final String FLD_ResourceId = "ResourceId"; // field id 1
  public static final int ID_MonthStart = 2;

  public static final String FLD_MonthStart = "MonthStart"; // field id 2
  public static final int ID_Quantity = 3;

  public static final String FLD_Quantity = "Quantity"; // field id 3

  /**
   * The four key indexes are -1, outside the field ids 0 to 3, so no field is named as a key.
   */
  private static final int RPSUMMARYBYPROJRSRCBYMONTH_PK_FIELD = -1;

  private static final int RPSUMMARYBYPROJRSRCBYMONTH_PARENTKEY_FIELD = -1;

  private static final int RPSUMMARYBYPROJRSRCBYMONTH_PROJECT_KEY = -1;

  private static final int RPSUMMARYBYPROJRSRCBYMONTH_FOREIGN_KEY = -1;

  private static final String[] RPSUMMARYBYPROJRSRCBYMONTH_REQ_FOR_CREATE = null;

  private static final String RPSUMMARYBYPROJRSRCBYMONTH_BOFILTER = null;

  private static final JoinedObjectDef RPSUMMARYBYPROJRSRCBYMONTH_JOINEDOBJECTS_DEF[] = {};
  /**
   * MonthStart reads month_start and Quantity reads project_summ_qty; all four fields use
   * FieldAccess.None and pass null for the last two arguments.
   */
  private static final FieldDef RPSUMMARYBYPROJRSRCBYMONTH_FIELDS_DEF[] = {
      new FieldDef(0, FLD_ProjectId, "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.proj_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 0
      new FieldDef(1, FLD_ResourceId, "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.rsrc_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 1
      new FieldDef(2, FLD_MonthStart, "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.month_start", 4001,
          FieldAccess.None, false, false, null, null), // field id 2
      new FieldDef(3, FLD_Quantity, "=WBSRSRC_ASSGN_BY_PROJRSRC_MON.project_summ_qty", 4003,
          FieldAccess.None, false, false, null, null),};
  /**
   * These lines must stay below the array, because a static initialiser reading it earlier would
   * see null.
   */
  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJRSRCBYMONTH_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYMONTH_FIELDS_DEF);

  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYMONTH_FIELDS_DEF);

  private static final java.util.Set<String> RPSUMMARYBYPROJRSRCBYMONTH_COST_FIELDS;

  static {
    // The set stays empty, so getCostFields returns an empty unmodifiable set; the capacity of 4
    // matches the field count.
    java.util.Set<String> cfs = new java.util.HashSet<String>(4);
    RPSUMMARYBYPROJRSRCBYMONTH_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
  }

  /**
   * This must follow every static passed to the constructor, or the superclass would receive null
   * arrays and maps.
   */
  public static final RPSummaryByProjRsrcByMonthDef RPSUMMARYBYPROJRSRCBYMONTH_DEF = new RPSummaryByProjRsrcByMonthDef();

  public static RPSummaryByProjRsrcByMonthDef getInstance() {
    return RPSUMMARYBYPROJRSRCBYMONTH_DEF;
  }

  @Override
  public java.util.Set<String> getCostFields() {
    return RPSUMMARYBYPROJRSRCBYMONTH_COST_FIELDS;
  }

  private RPSummaryByProjRsrcByMonthDef() {
    // The argument order must match the superclass constructor, because neighbouring parameters
    // share types and a swap would still compile.
    super(RPSUMMARYBYPROJRSRCBYMONTH_BO_NAME, RPSUMMARYBYPROJRSRCBYMONTH_SERVER_BO_NAME,
        RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_BO_NAME, RPSUMMARYBYPROJRSRCBYMONTH_TABLE_NAME,
        false, RPSUMMARYBYPROJRSRCBYMONTH_CAN_HAVE_UDF, RPSUMMARYBYPROJRSRCBYMONTH_PK_FIELD,
        RPSUMMARYBYPROJRSRCBYMONTH_PARENTKEY_FIELD, RPSUMMARYBYPROJRSRCBYMONTH_PROJECT_KEY,
        RPSUMMARYBYPROJRSRCBYMONTH_FOREIGN_KEY, RPSUMMARYBYPROJRSRCBYMONTH_FIELDS_DEF,
        RPSUMMARYBYPROJRSRCBYMONTH_FIELD_MAP, RPSUMMARYBYPROJRSRCBYMONTH_INTEGRATION_FIELD_MAP,
        RPSUMMARYBYPROJRSRCBYMONTH_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJRSRCBYMONTH_REQ_FOR_CREATE,
        RPSUMMARYBYPROJRSRCBYMONTH_BOFILTER, RPSUMMARYBYPROJRSRCBYMONTH_SUPPORTS_EVENTS,
        RPSUMMARYBYPROJRSRCBYMONTH_EVENT_GROUP, RPSUMMARYBYPROJRSRCBYMONTH_ODS_ATTR,
        RPSUMMARYBYPROJRSRCBYMONTH_REQUIRES_CALENDAR);
  }

  @Override
  public String toString() {
    // Returns a fixed label with the object name, independent of any instance state.
    return "BusinessObjectDef[" + "RPSummaryByProjRsrcByMonth]";
  }
}
