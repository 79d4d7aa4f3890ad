/*
 * Defines the BatchReport business object as a single shared schema description over the rptbatch
 * table, with nine fields and one joined Project object linked through proj_id. The field
 * definitions and the two name-to-index maps built from them are created at class load. They are
 * passed by position to the StaticBusinessObjectDef constructor when BATCHREPORT_DEF is made.
 * IsBaseline and IsTemplate are not stored columns but expressions over co_project_wbs columns,
 * which that join brings in. The constructor does nothing after the super call, and no fields are
 * required for create.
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

/**
 * Only one instance exists, because the constructor is private and its sole call initialises
 * BATCHREPORT_DEF, which getInstance returns.
 */
public class BatchReportDef extends StaticBusinessObjectDef
{
  /* serialUID for this class */
  private static final long serialVersionUID = 401672325L;

  /* Attributes of the BusinessObject */
  public static final String BATCHREPORT_BO_NAME = "BatchReport";
  /**
   * The server and integration names repeat BATCHREPORT_BO_NAME, so all three name forms resolve
   * to BatchReport.
   */
  public static final String BATCHREPORT_SERVER_BO_NAME = "BatchReport";
  public static final String BATCHREPORT_INTEGRATION_BO_NAME = "BatchReport";
  /**
   * Matches the rptbatch prefix used in every stored column expression and in the join expression
   * rptbatch.proj_id, so all of them must change together.
   */
  private static final String BATCHREPORT_TABLE_NAME = "rptbatch";
  private static final String BATCHREPORT_ODS_ATTR = null;
  /**
   * These reach the superclass only by their position in the super call, and several share the
   * boolean type, so swapping two of them there would compile but swap their meanings.
   */
  private static final boolean BATCHREPORT_CAN_HAVE_UDF = false;
  private static final boolean BATCHREPORT_SUPPORTS_EVENTS = false;
  private static final String BATCHREPORT_EVENT_GROUP = null;
  private static final boolean BATCHREPORT_REQUIRES_CALENDAR = false;
  private static final boolean BATCHREPORT_USE_NEW_UPDATE_RULES = false;

  /* The FieldDef Indexes */
  public static final int ID_BatchReportId = 0;
  /**
   * Each ID_ value equals the position of its FieldDef in BATCHREPORT_FIELDS_DEF, which lists them
   * from 0 to 8 in this order, so inserting or reordering a field means renumbering these
   * constants or name lookups land on the wrong FieldDef.
   */
  public static final String FLD_BatchReportId = "BatchReportId";
  public static final int ID_BatchReportName = 1;
  public static final String FLD_BatchReportName = "BatchReportName";
  /**
   * ProjectId maps to rptbatch.proj_id, the column the Project joined object matches against
   * co_project_wbs.wbs_id, and ID_ProjectId is also passed to that JoinedObjectDef as its field
   * index.
   */
  public static final int ID_ProjectId = 2;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_CreateDate = 3;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 4;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 5;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 6;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  /**
   * Computed, not stored: DECODE(co_project_wbs.orig_proj_id, null, 'N', 'Y') gives 'N' when the
   * joined project row has no orig_proj_id and 'Y' for any value, such as 57. It therefore depends
   * on the Project join to supply co_project_wbs.
   */
  public static final int ID_IsBaseline = 7;
  public static final String FLD_IsBaseline = "IsBaseline";
  /**
   * Computed as 'Y' only when co_project_wbs.wbs_status equals 'WS_Template', and 'N' for any
   * other status, including null. It is the only field here with FieldAccess.ServerOnly, while its
   * integration attributes still list access ReadOnly.
   */
  public static final int ID_IsTemplate = 8;
  public static final String FLD_IsTemplate = "IsTemplate"; // ServerOnly

  /* Special Field Indexes in the Parent Business Object*/
  private static final int BATCHREPORT_PK_FIELD = ID_BatchReportId;
  /**
   * Field indexes run from 0 to 8, so -1 names no field. ProjectId (index 2) is not named by these
   * indexes; the Project link is given by the joined object declared below.
   */
  private static final int BATCHREPORT_PARENTKEY_FIELD = -1;
  private static final int BATCHREPORT_PROJECT_KEY = -1;
  /**
   * The required-for-create value below is null rather than an empty array, so null is what the
   * superclass receives for it.
   */
  private static final int BATCHREPORT_FOREIGN_KEY = -1;

  /* Required Fields for BO Create in the Parent Business Object */
  /* No Required fields for BatchReport */
  private static final String[] BATCHREPORT_REQ_FOR_CREATE = null;

  /* A BO filter that we always implicitly pass along*/
  private static final String BATCHREPORT_BOFILTER = null;

  /*
   * JoinedObjectDef[] for the Parent BusinessObjectDef
   */
  private static final JoinedObjectDef[] BATCHREPORT_JOINEDOBJECTS_DEF =
  {
      new JoinedObjectDef("Project",
                          new String[]{
                            "rptbatch.proj_id*=co_project_wbs.wbs_id"},
                          BatchReportDef.BATCHREPORT_BO_NAME,
                          BatchReportDef.ID_ProjectId,
                          "Projwbs",
                          39,
                          DeleteMethod.Nothing,
                          false,
                          "1")
  };

  /*
   * The FieldDef[] for the Parent BusinessObjectDef
   */
  private static final FieldDef[] BATCHREPORT_FIELDS_DEF =
  {
      /* ID_BatchReportId */
      new FieldDef(ID_BatchReportId, FLD_BatchReportId,
          "=rptbatch.rpt_batch_id", 4006, FieldAccess.None, false,
          true, null, null)
          .setIntegrationAttributes("filterable,true|" +
                                    "orderable,true|" +
                                    "name,ObjectId"),

      /* ID_BatchReportName */
      new FieldDef(ID_BatchReportName, FLD_BatchReportName,
          "=rptbatch.rpt_batch_name", 4010, FieldAccess.None, false,
          true, null, null)
          .setLengthRanges(null, 80)
          .setIntegrationAttributes("filterable,true|" +
                                    "orderable,true|" +
                                    "name,Name|" +
                                    "notEmpty,true"),

      /* ID_ProjectId */
      new FieldDef(ID_ProjectId, FLD_ProjectId,
          "=rptbatch.proj_id", 4006, FieldAccess.None, false,
          false, null, null)
          .setIntegrationAttributes("name,ProjectObjectId|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_CreateDate */
      new FieldDef(ID_CreateDate, FLD_CreateDate,
          "=rptbatch.create_date", 4001, FieldAccess.ReadOnly, false,
          false, null, null)
          .setIntegrationAttributes("name,CreateDate|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_LastUpdateDate */
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
          "=rptbatch.update_date", 4001, FieldAccess.ReadOnly, false,
          false, null, null)
          .setIntegrationAttributes("name,LastUpdateDate|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_CreateUser */
      new FieldDef(ID_CreateUser, FLD_CreateUser,
          "=rptbatch.create_user", 4010, FieldAccess.ReadOnly, false,
          false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_LastUpdateUser */
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
          "=rptbatch.update_user", 4010, FieldAccess.ReadOnly, false,
          false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateUser|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_IsBaseline */
      new FieldDef(ID_IsBaseline, FLD_IsBaseline,
          "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false,
          false, null, null)
          .setIntegrationAttributes("name,IsBaseline|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_IsTemplate */
      new FieldDef(ID_IsTemplate, FLD_IsTemplate,
          "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false,
          true, null, null)
          .setIntegrationAttributes("name,IsTemplate|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),
  };

  /* The hashmap of BO fieldnames to index in the FieldDef[] */
  private static final Map<String, Integer> BATCHREPORT_FIELD_MAP = buildFieldNameToIndexMap(BATCHREPORT_FIELDS_DEF);
  /**
   * Built from the same array as the field map, so both maps yield positions in
   * BATCHREPORT_FIELDS_DEF.
   */
  private static final Map<String, Integer> BATCHREPORT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(BATCHREPORT_FIELDS_DEF);

  private static final Set<String> BATCHREPORT_COST_FIELDS;

  static
  {
    // Nothing is added, so the set stays empty, and unmodifiableSet makes add or remove on it
    // throw UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(9);
    BATCHREPORT_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /* The static instance of this BO definition */
  public static final BatchReportDef BATCHREPORT_DEF = new BatchReportDef();

  /**
   * Get instance
   * @return The shared instance of my BO definition.
   */
  public static BatchReportDef getInstance()
  {
    // Returns the same instance on every call.
    return BATCHREPORT_DEF;
  }


  /**
   * Returns the shared empty read-only set built in the static block, the same object on every
   * call.
   */
  public Set<String> getCostFields()
  {
    return BATCHREPORT_COST_FIELDS;
  }


  /**
   * The body is only the super call; no sequence number or unique constraints are set here.
   */
  private BatchReportDef()
  {
    // Static fields initialise in textual order, and BATCHREPORT_DEF is declared after the arrays
    // and maps, so every value passed here is already built; moving that instance above them would
    // pass nulls.
    super(
        BATCHREPORT_BO_NAME,
        BATCHREPORT_SERVER_BO_NAME,
        BATCHREPORT_INTEGRATION_BO_NAME,
        BATCHREPORT_TABLE_NAME,
        BATCHREPORT_CAN_HAVE_UDF,
        BATCHREPORT_REQUIRES_CALENDAR,
        BATCHREPORT_PK_FIELD,
        BATCHREPORT_PARENTKEY_FIELD,
        BATCHREPORT_PROJECT_KEY,
        BATCHREPORT_FOREIGN_KEY,
        BATCHREPORT_FIELDS_DEF,
        BATCHREPORT_FIELD_MAP,
        BATCHREPORT_INTEGRATION_FIELD_MAP,
        BATCHREPORT_JOINEDOBJECTS_DEF,
        BATCHREPORT_REQ_FOR_CREATE,
        BATCHREPORT_BOFILTER,
        BATCHREPORT_SUPPORTS_EVENTS,
        BATCHREPORT_EVENT_GROUP,
        BATCHREPORT_ODS_ATTR,
        BATCHREPORT_USE_NEW_UPDATE_RULES
        );


  }

  public String toString()
  {
    // Fixed text that does not depend on any field values.
    return "BusinessObjectDef[BatchReport]";
  }


}
