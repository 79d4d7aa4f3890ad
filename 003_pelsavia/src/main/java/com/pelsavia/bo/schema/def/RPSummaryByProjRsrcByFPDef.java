/*
 * Describes one summary row per project, resource and financial period, read from table
 * wbsrsrc_assn_by_projrsrc_by_fp and joined to findates, as a single shared definition object. The
 * JoinedObjectDef links the two tables on fin_dates_id. Through that join, field 3 takes its value
 * from findates.start_date, while the other four fields come from the summary table. The field
 * array feeds inherited map builders, and the constructor passes the constants, the array, the
 * maps and the join to the superclass. Because of static initialisation order, the singleton must
 * stay declared after all of them.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

public class RPSummaryByProjRsrcByFPDef extends
    com.pelsavia.bo.defs.StaticBusinessObjectDef {

  private static final long serialVersionUID = -2097739723L;

  public static final String RPSUMMARYBYPROJRSRCBYFP_BO_NAME = "RPSummaryByProjRsrcByFP";

  public static final String RPSUMMARYBYPROJRSRCBYFP_SERVER_BO_NAME = "RPSummaryByProjRsrcByFP";


  public static final String RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_BO_NAME = "";

  private static final String RPSUMMARYBYPROJRSRCBYFP_TABLE_NAME = "wbsrsrc_assn_by_projrsrc_by_fp";

  private static final String RPSUMMARYBYPROJRSRCBYFP_ODS_ATTR = null;

  private static final boolean RPSUMMARYBYPROJRSRCBYFP_CAN_HAVE_UDF = false;

  private static final boolean RPSUMMARYBYPROJRSRCBYFP_SUPPORTS_EVENTS = false;

  private static final String RPSUMMARYBYPROJRSRCBYFP_EVENT_GROUP = null;

  private static final boolean RPSUMMARYBYPROJRSRCBYFP_REQUIRES_CALENDAR = false;

  private static final boolean RPSUMMARYBYPROJRSRCBYFP_USE_NEW_UPDATE_RULES = false;

  /**
   * The ID_ constants 0 to 4 equal the positions of the FieldDefs in the fields array and their
   * first arguments, so any reorder must change both.
   */
  public static final int ID_ProjectId = 0;

  public static final String FLD_ProjectId = "ProjectId"; // field id 0
  public static final int ID_ResourceId = 1;

  public static final String FLD_ResourceId = "ResourceId"; // field id 1
  public static final int ID_FinancialPeriodId = 2;

  public static final String FLD_FinancialPeriodId = "FinancialPeriodId"; // field id 2
  public static final int ID_FinancialPeriodStartDate = 3;

  public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate"; // field id 3
  public static final int ID_Quantity = 4;

  public static final String FLD_Quantity = "Quantity"; // field id 4

  /**
   * All four key indexes are -1, outside the field ids 0 to 4, so no field is named as a key of
   * any kind.
   */
  private static final int RPSUMMARYBYPROJRSRCBYFP_PK_FIELD = -1;

  private static final int RPSUMMARYBYPROJRSRCBYFP_PARENTKEY_FIELD = -1;

  private static final int RPSUMMARYBYPROJRSRCBYFP_PROJECT_KEY = -1;

  private static final int RPSUMMARYBYPROJRSRCBYFP_FOREIGN_KEY = -1;

  private static final String[] RPSUMMARYBYPROJRSRCBYFP_REQ_FOR_CREATE = null;

  private static final String RPSUMMARYBYPROJRSRCBYFP_BOFILTER = null;

  /**
   * The join condition compares this table's fin_dates_id, the same column that field 2 reads,
   * with findates.fin_dates_id; renaming either table means editing this string too.
   */
  private static final JoinedObjectDef RPSUMMARYBYPROJRSRCBYFP_JOINEDOBJECTS_DEF[] = {new JoinedObjectDef(
      "FinancialPeriod",
      new String[] {"wbsrsrc_assn_by_projrsrc_by_fp.fin_dates_id=findates.fin_dates_id"},
      RPSUMMARYBYPROJRSRCBYFP_BO_NAME, 2, "FinancialPeriod", 0, DeleteMethod.Nothing, false, "1"),};

  /**
   * Fields 0 to 2 and 4 read the summary table, while field 3 reads the joined findates table and
   * is the only field marked FieldAccess.ReadOnly.
   */
  private static final FieldDef RPSUMMARYBYPROJRSRCBYFP_FIELDS_DEF[] = {
      new FieldDef(0, FLD_ProjectId, "=wbsrsrc_assn_by_projrsrc_by_fp.proj_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 0
      new FieldDef(1, FLD_ResourceId, "=wbsrsrc_assn_by_projrsrc_by_fp.rsrc_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 1
      new FieldDef(2, FLD_FinancialPeriodId, "=wbsrsrc_assn_by_projrsrc_by_fp.fin_dates_id", 4006,
          FieldAccess.None, false, false, null, null), // field id 2
      new FieldDef(3, FLD_FinancialPeriodStartDate, "=findates.start_date", 4001,
          FieldAccess.ReadOnly, false, false, null, null), // field id 3
      new FieldDef(4, FLD_Quantity, "=wbsrsrc_assn_by_projrsrc_by_fp.proj_summ_qty", 4003,
          FieldAccess.None, false, false, null, null),};
  /**
   * Both maps are built from the finished array, so these lines must stay below it; static
   * initialisers run in textual order.
   */
  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJRSRCBYFP_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYFP_FIELDS_DEF);

  private static final java.util.Map<String, Integer> RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYFP_FIELDS_DEF);

  private static final java.util.Set<String> RPSUMMARYBYPROJRSRCBYFP_COST_FIELDS;

  static {
    // The set stays empty, so getCostFields returns an empty unmodifiable set; the capacity of 5
    // matches the five fields.
    java.util.Set<String> cfs = new java.util.HashSet<String>(5);
    RPSUMMARYBYPROJRSRCBYFP_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
  }

  /**
   * This must follow every static passed to the constructor, including the join array; otherwise
   * the superclass would receive nulls.
   */
  public static final RPSummaryByProjRsrcByFPDef RPSUMMARYBYPROJRSRCBYFP_DEF = new RPSummaryByProjRsrcByFPDef();

  public static RPSummaryByProjRsrcByFPDef getInstance() {
    return RPSUMMARYBYPROJRSRCBYFP_DEF;
  }

  @Override
  public java.util.Set<String> getCostFields() {
    return RPSUMMARYBYPROJRSRCBYFP_COST_FIELDS;
  }

  private RPSummaryByProjRsrcByFPDef() {
    // The argument order must match the superclass constructor, because adjacent parameters share
    // types and a swap would compile silently.
    super(RPSUMMARYBYPROJRSRCBYFP_BO_NAME, RPSUMMARYBYPROJRSRCBYFP_SERVER_BO_NAME,
        RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_BO_NAME, RPSUMMARYBYPROJRSRCBYFP_TABLE_NAME, false,
        RPSUMMARYBYPROJRSRCBYFP_CAN_HAVE_UDF, RPSUMMARYBYPROJRSRCBYFP_PK_FIELD,
        RPSUMMARYBYPROJRSRCBYFP_PARENTKEY_FIELD, RPSUMMARYBYPROJRSRCBYFP_PROJECT_KEY,
        RPSUMMARYBYPROJRSRCBYFP_FOREIGN_KEY, RPSUMMARYBYPROJRSRCBYFP_FIELDS_DEF,
        RPSUMMARYBYPROJRSRCBYFP_FIELD_MAP, RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_FIELD_MAP,
        RPSUMMARYBYPROJRSRCBYFP_JOINEDOBJECTS_DEF, RPSUMMARYBYPROJRSRCBYFP_REQ_FOR_CREATE,
        RPSUMMARYBYPROJRSRCBYFP_BOFILTER, RPSUMMARYBYPROJRSRCBYFP_SUPPORTS_EVENTS,
        RPSUMMARYBYPROJRSRCBYFP_EVENT_GROUP, RPSUMMARYBYPROJRSRCBYFP_ODS_ATTR,
        RPSUMMARYBYPROJRSRCBYFP_REQUIRES_CALENDAR);
  }

  @Override
  public String toString() {
    // Returns a fixed label built only from the object name, so it is the same for every call.
    return "BusinessObjectDef[" + "RPSummaryByProjRsrcByFP]";
  }
}
