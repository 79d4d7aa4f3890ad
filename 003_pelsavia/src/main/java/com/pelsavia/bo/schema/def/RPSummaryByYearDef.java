/*
 * Describes the fixed schema of a yearly summary record read from table
 * wbsrsrc_assgn_summary_by_year, laid out field for field like the weekly definition except that
 * the period field is YearStart. Static constants supply the name, table, flags, key indexes, five
 * fields and one ProjectWbs join to one private constructor call, and RPSUMMARYBYYEAR_DEF or
 * getInstance() returns the resulting single instance. Declaration order of the statics matters
 * because Java initializes them top to bottom.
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

public class RPSummaryByYearDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = 466632418L;

  public static final String RPSUMMARYBYYEAR_BO_NAME = "RPSummaryByYear";
  public static final String RPSUMMARYBYYEAR_SERVER_BO_NAME = RPSUMMARYBYYEAR_BO_NAME;
  public static final String RPSUMMARYBYYEAR_INTEGRATION_BO_NAME = "";
  private static final String RPSUMMARYBYYEAR_TABLE_NAME = "wbsrsrc_assgn_summary_by_year";

  private static final String RPSUMMARYBYYEAR_ODS_ATTR = null;
  private static final boolean RPSUMMARYBYYEAR_CAN_HAVE_UDF = false;

  private static final boolean RPSUMMARYBYYEAR_SUPPORTS_EVENTS = false;

  private static final String RPSUMMARYBYYEAR_EVENT_GROUP = null;

  private static final boolean RPSUMMARYBYYEAR_REQUIRES_CALENDAR = false;

  private static final boolean RPSUMMARYBYYEAR_USE_NEW_UPDATE_RULES = false;

  /**
   * ID_ constants mirror the array positions in RPSUMMARYBYYEAR_FIELDS_DEF: ID_YearStart = 3 is
   * the fourth FieldDef, whose first argument is also 3; all three must change together.
   */
  public static final int ID_ProjectId = 0;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_ResourceId = 1;
  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_RoleId = 2;
  public static final String FLD_RoleId = "RoleId";
  public static final int ID_YearStart = 3;
  public static final String FLD_YearStart = "YearStart";
  public static final int ID_Quantity = 4;
  public static final String FLD_Quantity = "Quantity";

  /**
   * All four key indexes are -1, which matches no field index from 0 to 4.
   */
  private static final int RPSUMMARYBYYEAR_PK_FIELD = -1;
  private static final int RPSUMMARYBYYEAR_PARENTKEY_FIELD = -1;

  private static final int RPSUMMARYBYYEAR_PROJECT_KEY = -1;

  private static final int RPSUMMARYBYYEAR_FOREIGN_KEY = -1;

  private static final String[] RPSUMMARYBYYEAR_REQ_FOR_CREATE = null;

  private static final String RPSUMMARYBYYEAR_BOFILTER = null;

  /**
   * Joins on proj_id, the column behind ProjectId, to co_project_wbs.wbs_id, the same join
   * condition the weekly definition uses on its own table.
   */
  private static final JoinedObjectDef[] RPSUMMARYBYYEAR_JOINEDOBJECTS_DEF = { new JoinedObjectDef("ProjectWbs", new String[] {"wbsrsrc_assgn_summary_by_year.proj_id*=co_project_wbs.wbs_id"}, RPSUMMARYBYYEAR_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "n")   };

  /**
   * YearStart reads the column year, not a year_start column, and Quantity reads project_summ_qty;
   * every field is FieldAccess.None.
   */
  private static final FieldDef[] RPSUMMARYBYYEAR_FIELDS_DEF =
  { new FieldDef(0, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_year.proj_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(1, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_year.rsrc_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(2, FLD_RoleId, "=wbsrsrc_assgn_summary_by_year.role_id", 4006, FieldAccess.None, false, false, null, null) , new FieldDef(3, FLD_YearStart, "=wbsrsrc_assgn_summary_by_year.year", 4001, FieldAccess.None, false, false, null, null) , new FieldDef(4, FLD_Quantity, "=wbsrsrc_assgn_summary_by_year.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)  };

  /**
   * Built from the field array, so these lines must follow it; above it, the builders would
   * receive null while the class initializes.
   */
  private static final Map<String, Integer> RPSUMMARYBYYEAR_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYYEAR_FIELDS_DEF);
  private static final Map<String, Integer> RPSUMMARYBYYEAR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYYEAR_FIELDS_DEF);
  /**
   * Always empty and unmodifiable, so getCostFields lists no names and rejects any add with
   * UnsupportedOperationException.
   */
  private static final Set<String> RPSUMMARYBYYEAR_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(5));  
  /**
   * Must remain below the constants and maps, because the constructor reads them and any still
   * uninitialized would arrive as null or default values.
   */
  public static final RPSummaryByYearDef RPSUMMARYBYYEAR_DEF = new RPSummaryByYearDef();
  
  public static RPSummaryByYearDef getInstance() {
    return RPSUMMARYBYYEAR_DEF;
  }
  
  public Set<String> getCostFields () {
    return RPSUMMARYBYYEAR_COST_FIELDS;
  }

  /**
   * Private, leaving RPSUMMARYBYYEAR_DEF as the sole instance; every value is passed positionally,
   * so the order here must match the superclass signature.
   */
  private RPSummaryByYearDef() {
    super(RPSUMMARYBYYEAR_BO_NAME, RPSUMMARYBYYEAR_SERVER_BO_NAME, RPSUMMARYBYYEAR_INTEGRATION_BO_NAME,
          RPSUMMARYBYYEAR_TABLE_NAME, RPSUMMARYBYYEAR_CAN_HAVE_UDF, RPSUMMARYBYYEAR_SUPPORTS_EVENTS, RPSUMMARYBYYEAR_PK_FIELD, RPSUMMARYBYYEAR_PARENTKEY_FIELD, RPSUMMARYBYYEAR_PROJECT_KEY, RPSUMMARYBYYEAR_FOREIGN_KEY, RPSUMMARYBYYEAR_FIELDS_DEF, 
          RPSUMMARYBYYEAR_FIELD_MAP, RPSUMMARYBYYEAR_INTEGRATION_FIELD_MAP, RPSUMMARYBYYEAR_JOINEDOBJECTS_DEF, RPSUMMARYBYYEAR_REQ_FOR_CREATE, RPSUMMARYBYYEAR_BOFILTER, RPSUMMARYBYYEAR_REQUIRES_CALENDAR, RPSUMMARYBYYEAR_EVENT_GROUP, RPSUMMARYBYYEAR_ODS_ATTR, RPSUMMARYBYYEAR_USE_NEW_UPDATE_RULES);
  }

  /**
   * Gives "BusinessObjectDef[RPSummaryByYear]" for this definition.
   */
  public String toString() {
    return "BusinessObjectDef[" + RPSUMMARYBYYEAR_BO_NAME + "]";
  }
}
