/*
 * Describes the shape of one summary row per project, role and year, read from table
 * wbsrsrc_assgn_by_projrole_year, as a single shared definition object. Four FieldDef entries tie
 * field names to column expressions. Inherited helpers turn that array into the two lookup maps
 * that the constructor passes to the superclass along with the other constants. Static fields
 * initialise from top to bottom, so the constants, the array and the maps must all exist before
 * the singleton returned by getInstance is built. The class declares no joins, no key fields and
 * no cost fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.FieldAccess;

public class RPSummaryByProjRoleByYearDef extends
    com.pelsavia.bo.defs.StaticBusinessObjectDef {

  private static final long serialVersionUID = 1028449035L;

  public static final String RPSUMMARYBYPROJROLEBYYEAR_BO_NAME = "RPSummaryByProjRoleByYear";

  public static final String RPSUMMARYBYPROJROLEBYYEAR_SERVER_BO_NAME = "RPSummaryByProjRoleByYear";


  public static final String RPSUMMARYBYPROJROLEBYYEAR_INTEGRATION_BO_NAME = "";

  private static final String RPSUMMARYBYPROJROLEBYYEAR_TABLE_NAME = "wbsrsrc_assgn_by_projrole_year";

  private static final String RPSUMMARYBYPROJROLEBYYEAR_ODS_ATTR = null;

  private static final boolean RPSUMMARYBYPROJROLEBYYEAR_CAN_HAVE_UDF = false;

  private static final boolean RPSUMMARYBYPROJROLEBYYEAR_SUPPORTS_EVENTS = false;

  private static final String RPSUMMARYBYPROJROLEBYYEAR_EVENT_GROUP = null;

  private static final boolean RPSUMMARYBYPROJROLEBYYEAR_REQUIRES_CALENDAR = false;

  private static final boolean RPSUMMARYBYPROJROLEBYYEAR_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ constant equals the position of its FieldDef in the fields array and that FieldDef's
   * first argument, so adding or reordering a field means changing all three together.
   */
  public static final int ID_ProjectId = 0;

  public static final String FLD_ProjectId = "ProjectId"; // field id 0
  public static final int ID_RoleId = 1;

  public static final String FLD_RoleId = "RoleId"; // field id 1
  public static final int ID_YearStart = 2;

  public static final String FLD_YearStart = "YearStart"; // field id 2
  public static final int ID_Quantity = 3;

  public static final String FLD_Quantity = "Quantity"; // field id 3

  /**
   * All four key indexes are -1, which lies outside the field ids 0 to 3, so no field is named as
   * a primary, parent, project or foreign key.
   */
  private static final int RPSUMMARYBYPROJROLEBYYEAR_PK_FIELD = -1;

  private static final int RPSUMMARYBYPROJROLEBYYEAR_PARENTKEY_FIELD = -1;

  private static final int RPSUMMARYBYPROJROLEBYYEAR_PROJECT_KEY = -1;

  private static final int RPSUMMARYBYPROJROLEBYYEAR_FOREIGN_KEY = -1;

  private static final String[] RPSUMMARYBYPROJROLEBYYEAR_REQ_FOR_CREATE = null;

  private static final String RPSUMMARYBYPROJROLEBYYEAR_BOFILTER = null;

  private static final JoinedObjectDef RPSUMMARYBYPROJROLEBYYEAR_JOINEDOBJECTS_DEF[] = {};
  /**
   * Every column expression repeats the table name as a literal, so renaming the table means
   * editing these strings as well as the table constant.
   */
  private static final FieldDef RPSUMMARYBYPROJROLEBYYEAR_FIELDS_DEF[] = {
      new FieldDef(0, FLD_ProjectId, "=wbsrsrc_assgn_by_projrole_year.proj_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 0
      new FieldDef(1, FLD_RoleId, "=wbsrsrc_assgn_by_projrole_year.role_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 1
      new FieldDef(2, FLD_YearStart, "=wbsrsrc_assgn_by_projrole_year.year", 4001,
          FieldAccess.None, false, false, null, null), // field id 2
      new FieldDef(3, FLD_Quantity, "=wbsrsrc_assgn_by_projrole_year.project_summ_qty", 4003,
          FieldAccess.None, false, false, null, null),};
  /**
   * This must stay below the array it reads, because static initialisers run in textual order and
   * would otherwise see a null array.
   */
  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJROLEBYYEAR_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYYEAR_FIELDS_DEF);

  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJROLEBYYEAR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYYEAR_FIELDS_DEF);

  private static final java.util.Set<String> RPSUMMARYBYPROJROLEBYYEAR_COST_FIELDS;

  static {
    // The set stays empty, so getCostFields returns an empty read-only set; the capacity of 4
    // matches the field count.
    java.util.Set<String> cfs = new java.util.HashSet<String>(4);
    RPSUMMARYBYPROJROLEBYYEAR_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
  }

  /**
   * This is declared after every static it feeds into the constructor; if it were moved above
   * them, the constructor would receive null for the arrays and maps.
   */
  public static final RPSummaryByProjRoleByYearDef RPSUMMARYBYPROJROLEBYYEAR_DEF = new RPSummaryByProjRoleByYearDef();

  public static RPSummaryByProjRoleByYearDef getInstance() {
    return RPSUMMARYBYPROJROLEBYYEAR_DEF;
  }

  @Override
  public java.util.Set<String> getCostFields() {
    return RPSUMMARYBYPROJROLEBYYEAR_COST_FIELDS;
  }

  private RPSummaryByProjRoleByYearDef() {
    // The argument order must match the superclass constructor exactly, because neighbouring
    // parameters share types (four int keys, several booleans and Strings) and a swap would still
    // compile.
    super(RPSUMMARYBYPROJROLEBYYEAR_BO_NAME, RPSUMMARYBYPROJROLEBYYEAR_SERVER_BO_NAME,
        RPSUMMARYBYPROJROLEBYYEAR_INTEGRATION_BO_NAME, RPSUMMARYBYPROJROLEBYYEAR_TABLE_NAME, false,
        RPSUMMARYBYPROJROLEBYYEAR_CAN_HAVE_UDF, RPSUMMARYBYPROJROLEBYYEAR_PK_FIELD,
        RPSUMMARYBYPROJROLEBYYEAR_PARENTKEY_FIELD, RPSUMMARYBYPROJROLEBYYEAR_PROJECT_KEY,
        RPSUMMARYBYPROJROLEBYYEAR_FOREIGN_KEY, RPSUMMARYBYPROJROLEBYYEAR_FIELDS_DEF,
        RPSUMMARYBYPROJROLEBYYEAR_FIELD_MAP, RPSUMMARYBYPROJROLEBYYEAR_INTEGRATION_FIELD_MAP,
        RPSUMMARYBYPROJROLEBYYEAR_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJROLEBYYEAR_REQ_FOR_CREATE,
        RPSUMMARYBYPROJROLEBYYEAR_BOFILTER, RPSUMMARYBYPROJROLEBYYEAR_SUPPORTS_EVENTS,
        RPSUMMARYBYPROJROLEBYYEAR_EVENT_GROUP, RPSUMMARYBYPROJROLEBYYEAR_ODS_ATTR,
        RPSUMMARYBYPROJROLEBYYEAR_REQUIRES_CALENDAR);
  }

  @Override
  public String toString() {
    return "BusinessObjectDef[" + "RPSummaryByProjRoleByYear]";
  }
}
