/*
 * Defines the EPSFunding business object over the projfund table. It has thirteen field
 * definitions: most read projfund columns, and a few read-only fields read fundsrc and
 * co_project_wbs columns. There are no joined objects and no row filter, and events are enabled in
 * the "EPS" group. Every field except FundingSourceName carries integration attributes as
 * pipe-separated key,value pairs that give its integration-side name, e.g. ProjectFundingId
 * appears as ObjectId. The static parts are built in textual order, and the single instance
 * EPSFUNDING_DEF is created last. Callers use it through getInstance() together with the ID_ and
 * FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for EPSFunding.
 * This class is not created directly. Use EPSFUNDING_DEF or getInstance()
 * to get the static definition for this business object.
 */
public class EPSFundingDef extends StaticBusinessObjectDef
{
  /**
   * Fixed serialization version; changing it breaks deserialization of instances written with the
   * old value.
   */
  private static final long serialVersionUID = 211573312L;

  /**
   * BO name for EPSFunding.
   */
  public final static String EPSFUNDING_BO_NAME = "EPSFunding";

  /**
   * Server BO name for EPSFunding.
   */
  public final static String EPSFUNDING_SERVER_BO_NAME = "EPSFunding";
  
  /**
   * Integration BO name for EPSFunding.
   */
  public final static String EPSFUNDING_INTEGRATION_BO_NAME = "EPSFunding";

  /**
   * projfund columns are qualified with this name, e.g. "=projfund.fund_cost". FundingSourceName,
   * WbsId, ProjectName and WbsName instead name fundsrc and co_project_wbs columns directly.
   */
  private final static String EPSFUNDING_TABLE_NAME = "projfund";

  /**
   * Passed as null to the superclass as the ODS attribute.
   */
  private final static String EPSFUNDING_ODS_ATTR = null;

  /**
   * Passed to the superclass as the UDF flag, so no user-defined fields are declared.
   */
  private final static boolean EPSFUNDING_CAN_HAVE_UDF = false;

  /**
   * Events are on. ProjectFundingId, FundingId and WbsId also carry supportsEventing,true in their
   * integration attributes.
   */
  private final static boolean EPSFUNDING_SUPPORTS_EVENTS = true;

  /**
   * Event group passed to the superclass alongside the events flag above.
   */
  private final static String EPSFUNDING_EVENT_GROUP = "EPS";

  private final static boolean EPSFUNDING_REQUIRES_CALENDAR = false;

  private final static boolean EPSFUNDING_USE_NEW_UPDATE_RULES = false;

  //
  // Field indexes and names
  //

  /**
   * Field index &quot;ProjectFundingId&quot;.
   */
  public final static int ID_ProjectFundingId = 0;

  /**
   * Field name &quot;ProjectFundingId&quot;.
   */
  public final static String FLD_ProjectFundingId = "ProjectFundingId";

  /**
   * Field index &quot;FundingExpense&quot;.
   */
  public final static int ID_FundingExpense = 1;

  /**
   * Field name &quot;FundingExpense&quot;.
   */
  public final static String FLD_FundingExpense = "FundingExpense";

  /**
   * Field index &quot;FundingWeight&quot;.
   */
  public final static int ID_FundingWeight = 2;

  /**
   * Field name &quot;FundingWeight&quot;.
   */
  public final static String FLD_FundingWeight = "FundingWeight";

  /**
   * Field index &quot;FundingId&quot;.
   */
  public final static int ID_FundingId = 3;

  /**
   * Field name &quot;FundingId&quot;.
   */
  public final static String FLD_FundingId = "FundingId";

  /**
   * Field index &quot;FundingSourceName&quot;.
   * Read-only, max length=100.
   */
  public final static int ID_FundingSourceName = 4;

  /**
   * Field name &quot;FundingSourceName&quot;.
   * Read-only, max length=100.
   */
  public final static String FLD_FundingSourceName = "FundingSourceName";

  /**
   * Field index &quot;ProjectId&quot;.
   */
  public final static int ID_ProjectId = 5;

  /**
   * Field name &quot;ProjectId&quot;.
   */
  public final static String FLD_ProjectId = "ProjectId";

  /**
   * Field index &quot;WbsId&quot;.
   * Read-only.
   */
  public final static int ID_WbsId = 6;

  /**
   * Field name &quot;WbsId&quot;.
   * Read-only.
   */
  public final static String FLD_WbsId = "WbsId";

  /**
   * Field index &quot;ProjectName&quot;.
   * Read-only, max length=20.
   */
  public final static int ID_ProjectName = 7;

  /**
   * Field name &quot;ProjectName&quot;.
   * Read-only, max length=20.
   */
  public final static String FLD_ProjectName = "ProjectName";

  /**
   * Field index &quot;WbsName&quot;.
   * Max length=100.
   */
  public final static int ID_WbsName = 8;

  /**
   * Field name &quot;WbsName&quot;.
   * Max length=100.
   */
  public final static String FLD_WbsName = "WbsName";

  /**
   * Field index &quot;CreateDate&quot;.
   * Read-only.
   */
  public final static int ID_CreateDate = 9;

  /**
   * Field name &quot;CreateDate&quot;.
   * Read-only.
   */
  public final static String FLD_CreateDate = "CreateDate";

  /**
   * Field index &quot;LastUpdateDate&quot;.
   * Read-only.
   */
  public final static int ID_LastUpdateDate = 10;

  /**
   * Field name &quot;LastUpdateDate&quot;.
   * Read-only.
   */
  public final static String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Field index &quot;CreateUser&quot;.
   * Read-only, max length=255.
   */
  public final static int ID_CreateUser = 11;

  /**
   * Field name &quot;CreateUser&quot;.
   * Read-only, max length=255.
   */
  public final static String FLD_CreateUser = "CreateUser";

  /**
   * Field index &quot;LastUpdateUser&quot;.
   * Read-only, max length=255.
   */
  public final static int ID_LastUpdateUser = 12;

  /**
   * Field name &quot;LastUpdateUser&quot;.
   * Read-only, max length=255.
   */
  public final static String FLD_LastUpdateUser = "LastUpdateUser";


  //
  // Field Indexes for pk, keys and parent keys
  //

  private static final int EPSFUNDING_PK_FIELD = ID_ProjectFundingId;

  /**
   * -1 lies outside the field index range 0..12, so no field is given as parent key; the project
   * and foreign keys below use the same value.
   */
  private static final int EPSFUNDING_PARENTKEY_FIELD = -1;

  private static final int EPSFUNDING_PROJECT_KEY = -1;

  private static final int EPSFUNDING_FOREIGN_KEY = -1;


  /**
   * FundingId and ProjectId must be supplied on create. FundingExpense and FundingWeight may be
   * left out because each defaults to "0".
   */
  private final static String[] EPSFUNDING_REQ_FOR_CREATE = { FLD_FundingId, FLD_ProjectId };

  /**
   * A null filter passes no row restriction, unlike definitions that share their table with other
   * object types.
   */
  private final static String EPSFUNDING_BOFILTER = null;

  //
  // Joined Object definitions.
  //

  private final static JoinedObjectDef[] EPSFUNDING_JOINEDOBJECTS_DEF = {};


  //
  // Field definitions
  //

  private final static FieldDef[] EPSFUNDING_FIELDS_DEF = {

      // ProjectFundingId
      new FieldDef(
          ID_ProjectFundingId,
          FLD_ProjectFundingId,
          "=" + EPSFUNDING_TABLE_NAME + "." + "proj_fund_id",
          4006,
          FieldAccess.None,
          false,
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,ProjectFunding|supportsEventing,true"),

      // FundingExpense
      new FieldDef(
          ID_FundingExpense,
          FLD_FundingExpense,
          "=" + EPSFUNDING_TABLE_NAME + "." + "fund_cost",
          4002,
          FieldAccess.None,
          false,
          false,
          null,
          null).setDefaultValue("0", null).setIntegrationAttributes("filterable,true|orderable,true|name,Amount|sourceSchema,ProjectFunding"),

      // FundingWeight
      new FieldDef(
          ID_FundingWeight,
          FLD_FundingWeight,
          "=" + EPSFUNDING_TABLE_NAME + "." + "fund_wt",
          4012,
          FieldAccess.None,
          false,
          false,
          null,
          null).setDefaultValue("0", null).setIntegrationAttributes("filterable,true|orderable,true|name,FundShare|sourceSchema,ProjectFunding"),

      // FundingId
      new FieldDef(
          ID_FundingId,
          FLD_FundingId,
          "=" + EPSFUNDING_TABLE_NAME + "." + "fund_id",
          4006,
          FieldAccess.None,
          false,
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,FundingSourceObjectId|sourceSchema,ProjectFunding|supportsEventing,true"),

      // FundingSourceName
      new FieldDef(
          ID_FundingSourceName,
          FLD_FundingSourceName,
          "=fundsrc.fund_name",
          4010,
          FieldAccess.ReadOnly,
          false,
          true,
          null,
          null).setLengthRanges(null, 100),

      // ProjectId
      new FieldDef(
          ID_ProjectId,
          FLD_ProjectId,
          "=" + EPSFUNDING_TABLE_NAME + "." + "proj_id",
          4006,
          FieldAccess.None,
          false,
          true,
          null,
          null).setIntegrationAttributes("exposed,false|filterable,true|orderable,true|name,ProjectObjectId|sourceSchema,ProjectFunding"),

      // WbsId
      new FieldDef(
          ID_WbsId,
          FLD_WbsId,
          "=co_project_wbs.wbs_id",
          4006,
          FieldAccess.ReadOnly,
          false,
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|access,Full|sourceSchema,ProjectFunding|supportsEventing,true"),

      // ProjectName
      new FieldDef(
          ID_ProjectName,
          FLD_ProjectName,
          "=co_project_wbs.wbs_code",
          4010,
          FieldAccess.ReadOnly,
          false,
          true,
          null,
          null).setLengthRanges(null, 20).setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,ProjectFunding|access,ReadOnly"),

      // WbsName
      new FieldDef(
          ID_WbsName,
          FLD_WbsName,
          "=co_project_wbs.wbs_name",
          4010,
          FieldAccess.None,
          false,
          false,
          null,
          null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,ProjectFunding"),

      // CreateDate
      new FieldDef(
          ID_CreateDate,
          FLD_CreateDate,
          "=" + EPSFUNDING_TABLE_NAME + "." + "create_date",
          4001,
          FieldAccess.ReadOnly,
          false,
          false,
          null,
          null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),

      // LastUpdateDate
      new FieldDef(
          ID_LastUpdateDate,
          FLD_LastUpdateDate,
          "=" + EPSFUNDING_TABLE_NAME + "." + "update_date",
          4001,
          FieldAccess.ReadOnly,
          false,
          false,
          null,
          null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),

      // CreateUser
      new FieldDef(
          ID_CreateUser,
          FLD_CreateUser,
          "=" + EPSFUNDING_TABLE_NAME + "." + "create_user",
          4010,
          FieldAccess.ReadOnly,
          false,
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly"),

      // LastUpdateUser
      new FieldDef(
          ID_LastUpdateUser,
          FLD_LastUpdateUser,
          "=" + EPSFUNDING_TABLE_NAME + "." + "update_user",
          4010,
          FieldAccess.ReadOnly,
          false,
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,ProjectFunding|access,ReadOnly")


      };

  /**
   * Built from the field array, so it must stay below EPSFUNDING_FIELDS_DEF; static initializers
   * run in textual order, and placed earlier it would receive null.
   */
  private final static Map<String, Integer> EPSFUNDING_FIELD_MAP = buildFieldNameToIndexMap(EPSFUNDING_FIELDS_DEF);

  /**
   * Built from the same array, whose integration attributes carry names such as name,Amount for
   * FundingExpense and name,FundShare for FundingWeight.
   */
  private final static Map<String, Integer> EPSFUNDING_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EPSFUNDING_FIELDS_DEF);

  private final static Set<String> EPSFUNDING_COST_FIELDS;

  /**
   * Runs before EPSFUNDING_DEF is created, so getCostFields() never sees an unset field.
   */
  static
  {
    // The capacity only sizes the hash table; the set ends up holding one entry.
    Set<String> cfs = new HashSet<String>(13);
    // FundingExpense, stored in projfund.fund_cost with default "0", is the only cost field;
    // FundingWeight is not listed.
    cfs.add(EPSFundingDef.FLD_FundingExpense);
    // The wrapper makes the shared set returned by getCostFields() reject changes from callers.
    cfs = Collections.unmodifiableSet(cfs);
    EPSFUNDING_COST_FIELDS = cfs;
  }

  /**
   * Created after all statics it reads. Moving this line higher would pass null arrays and maps
   * into the constructor.
   */
  public final static EPSFundingDef EPSFUNDING_DEF = new EPSFundingDef();

  /**
   * Always returns the one instance built above; the private constructor prevents any other.
   */
  static public EPSFundingDef getInstance()
  {
    return EPSFUNDING_DEF;
  }

  /**
   * Returns the shared unmodifiable set holding only FundingExpense.
   */
  @Override
  public Set<String> getCostFields()
  {
    return EPSFUNDING_COST_FIELDS;
  }

  //
  // Private constructor
  //

  private EPSFundingDef()
  {
    // Same argument order as the other definitions: names, table, UDF and event flags, key
    // indexes, fields and maps, joins, required fields, filter, event group and ODS attribute.
    // Unlike EPSFilterDef, no unique constraints are assigned after the call.
    super(EPSFUNDING_BO_NAME, EPSFUNDING_SERVER_BO_NAME, EPSFUNDING_INTEGRATION_BO_NAME,
      EPSFUNDING_TABLE_NAME, EPSFUNDING_CAN_HAVE_UDF, EPSFUNDING_SUPPORTS_EVENTS,
      EPSFUNDING_PK_FIELD, EPSFUNDING_PARENTKEY_FIELD, EPSFUNDING_PROJECT_KEY,
      EPSFUNDING_FOREIGN_KEY, EPSFUNDING_FIELDS_DEF, EPSFUNDING_FIELD_MAP,
      EPSFUNDING_INTEGRATION_FIELD_MAP, EPSFUNDING_JOINEDOBJECTS_DEF, EPSFUNDING_REQ_FOR_CREATE,
      /* filter (bofilter) */EPSFUNDING_BOFILTER, false,
      EPSFUNDING_EVENT_GROUP,
      EPSFUNDING_ODS_ATTR,
      false);
  }
  //
  // OVERRIDDEN methods
  //
  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[EPSFunding]" from the server BO name.
    return "BusinessObjectDef[" + EPSFUNDING_SERVER_BO_NAME + "]";
  }
  
} // EPSFundingDef
