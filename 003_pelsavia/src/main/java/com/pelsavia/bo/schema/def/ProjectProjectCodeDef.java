/*
 * Defines the fixed schema of the ProjectProjectCode business object, which links a project to a
 * project code value through the projpcat table. Each field is a FieldDef that maps it to a column
 * or SQL expression. Four JoinedObjectDefs bring in the project WBS row, the code value row, the
 * code type row and a second projpcat row under an alias, and the read-only names, weights and
 * flags come from those tables. Static initialization builds the field array, derives the
 * name-to-index maps from it, and only then constructs the single shared instance that getInstance
 * returns.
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
 * Holds no per-instance state of its own; every definition value is static and handed to the
 * StaticBusinessObjectDef constructor exactly once, when the singleton below is created.
 */
public class ProjectProjectCodeDef extends StaticBusinessObjectDef {

  /**
   * Serialization version id: changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = -358740720L;

  /**
   * The business object name and the server name are the same string, while the integration name
   * below differs, so lookups by integration name must use ProjectCodeAssignment.
   */
  public static final String PROJECTPROJECTCODE_BO_NAME = "ProjectProjectCode";
  public static final String PROJECTPROJECTCODE_SERVER_BO_NAME = "ProjectProjectCode";
  public static final String PROJECTPROJECTCODE_INTEGRATION_BO_NAME = "ProjectCodeAssignment";

  /**
   * Every own-table column expression in the field array is prefixed with this table name, as in
   * projpcat.proj_id.
   */
  private static final String PROJECTPROJECTCODE_TABLE_NAME = "projpcat";
  /**
   * Passed unchanged as the ODS attribute argument of the constructor, so the object carries no
   * ODS attribute string.
   */
  private static final String PROJECTPROJECTCODE_ODS_ATTR = null;
  private static final boolean PROJECTPROJECTCODE_CAN_HAVE_UDF = false;
  private static final boolean PROJECTPROJECTCODE_SUPPORTS_EVENTS = true;
  private static final String PROJECTPROJECTCODE_EVENT_GROUP = "Project";
  private static final boolean PROJECTPROJECTCODE_REQUIRES_CALENDAR = false;
  private static final boolean PROJECTPROJECTCODE_USE_NEW_UPDATE_RULES = false;


  /**
   * Each ID_ constant is both the field's position in PROJECTPROJECTCODE_FIELDS_DEF and the index
   * stored in the name maps, and each FLD_ constant is the name key for that position, so ids must
   * stay 0 to 28 with no gaps.
   */
  public static final int ID_ProjectProjectCodeId = 0;
  public static final String FLD_ProjectProjectCodeId = "ProjectProjectCodeId";

  /**
   * ProjectId and ProjectCodeId are the two fields required on create and also carry notNull in
   * their integration attributes, whereas ProjectCodeTypeId below is required by neither.
   */
  public static final int ID_ProjectId = 1;
  public static final String FLD_ProjectId = "ProjectId";

  public static final int ID_ProjectCodeTypeId = 2;
  public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";

  public static final int ID_ProjectCodeId = 3;
  public static final String FLD_ProjectCodeId = "ProjectCodeId";

  /**
   * This field and the two after it read the code type and code value tables through the joins, so
   * they are ReadOnly and cannot be written back through projpcat.
   */
  public static final int ID_ProjectCodeType = 4;
  public static final String FLD_ProjectCodeType = "ProjectCodeType";

  public static final int ID_ProjectCodeName = 5;
  public static final String FLD_ProjectCodeName = "ProjectCodeName";

  public static final int ID_ShortName = 6;
  public static final String FLD_ShortName = "ShortName";

  public static final int ID_SequenceNum = 7;
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
   * ProjectName and ProjectShortName come from co_project_wbs through the Project join;
   * ProjectShortName is published under the integration name ProjectId and is also marked not
   * exposed for ODS.
   */
  public static final int ID_ProjectName = 8;
  public static final String FLD_ProjectName = "ProjectName";

  public static final int ID_ProjectShortName = 9;
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /**
   * The three weights come from two joined tables: the maximum and code type weights from
   * pcattype, the code value weight from pcatval.
   */
  public static final int ID_MaxCodeWeight = 10;
  public static final String FLD_MaxCodeWeight = "MaxCodeWeight";

  public static final int ID_CodeValueWeight = 11;
  public static final String FLD_CodeValueWeight = "CodeValueWeight";

  public static final int ID_CodeTypeWeight = 12;
  public static final String FLD_CodeTypeWeight = "CodeTypeWeight";

  public static final int ID_SecureCodeFlag = 13;
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

  /**
   * Both alias fields read from alias#projpcat, the self-join on the same proj_id, so their values
   * belong to a projpcat row for the same project, not necessarily this row.
   */
  public static final int ID_AliasProjectCodeId = 14;
  public static final String FLD_AliasProjectCodeId = "AliasProjectCodeId";

  public static final int ID_AliasProjectCodeTypeId = 15;
  public static final String FLD_AliasProjectCodeTypeId = "AliasProjectCodeTypeId";

  /**
   * IsBaseline derives from this column: decode yields 'N' when orig_proj_id is null and 'Y'
   * otherwise, so a row whose project has an original id reports IsBaseline = 'Y'.
   */
  public static final int ID_ProjectOriginalId = 16;
  public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

  /**
   * IsTemplate derives from this column: it is 'Y' only when wbs_status equals 'WS_Template', and
   * 'N' for any other status, including null.
   */
  public static final int ID_StatusCode = 17;
  public static final String FLD_StatusCode = "StatusCode";

  public static final int ID_SummaryDataFlag = 18;
  public static final String FLD_SummaryDataFlag = "SummaryDataFlag";

  public static final int ID_ParentWbsId = 19;
  public static final String FLD_ParentWbsId = "ParentWbsId";

  public static final int ID_WbsId = 20;
  public static final String FLD_WbsId = "WbsId";

  public static final int ID_CreateDate = 21;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 22;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 23;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 24;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  public static final int ID_IsBaseline = 25;
  public static final String FLD_IsBaseline = "IsBaseline";

  public static final int ID_IsTemplate = 26;
  public static final String FLD_IsTemplate = "IsTemplate";

  public static final int ID_ParentProjectCodeId = 27;
  public static final String FLD_ParentProjectCodeId = "ParentProjectCodeId";

  /**
   * Unlike every other field, its expression is a comma-separated pair of field names,
   * ParentProjectCodeId and ShortName, rather than a column, so it depends on those two fields
   * existing in this definition.
   */
  public static final int ID_ProjectCodeConcatName = 28;
  public static final String FLD_ProjectCodeConcatName = "ProjectCodeConcatName";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_MaxCodeLength = "MaxCodeLength";
  public static final String FLD_ProjectFlag = "ProjectFlag";


  /**
   * The key lives at index 0; the other three roles use -1, which lies outside the 0 to 28 field
   * index range and so designates no field.
   */
  private static final int PROJECTPROJECTCODE_PK_FIELD =              ID_ProjectProjectCodeId;
  private static final int PROJECTPROJECTCODE_PARENTKEY_FIELD =       -1;
  private static final int PROJECTPROJECTCODE_PROJECT_KEY =           -1;
  private static final int PROJECTPROJECTCODE_FOREIGN_KEY =           -1;

  /**
   * Names listed here must match FLD_ constants exactly, since they are field names, not column
   * names.
   */
  private static final String[] PROJECTPROJECTCODE_REQ_FOR_CREATE = {
    FLD_ProjectId,
    FLD_ProjectCodeId
  };
  /**
   * A null filter adds no extra condition on which projpcat rows this object covers.
   */
  private static final String PROJECTPROJECTCODE_BOFILTER =           null;

  /**
   * Each join connects a projpcat column to a related table; the integer after the object name
   * equals the ID of the field whose column sits on the left of the condition, for example 1 for
   * proj_id, 3 for proj_catg_id and 2 for proj_catg_type_id. Fields with pcattype, pcatval,
   * co_project_wbs or alias#projpcat expressions resolve only through these entries, so removing
   * one leaves those fields without a source table.
   */
  private static final JoinedObjectDef[] PROJECTPROJECTCODE_JOINEDOBJECTS_DEF = {
    new JoinedObjectDef("Project",
                   new String[] {
                     "projpcat.proj_id=co_project_wbs.wbs_id"
                   },
                   PROJECTPROJECTCODE_BO_NAME, 1, "Projwbs", 39, DeleteMethod.Nothing, false, "1"
                  ),
    new JoinedObjectDef(null,
                   new String[] {
                     "projpcat.proj_catg_id=pcatval.proj_catg_id"
                   },
                   PROJECTPROJECTCODE_BO_NAME, 3, "ProjectCode", 0, DeleteMethod.Nothing, false, "1"
                  ),
    new JoinedObjectDef(null,
                   new String[] {
                     "projpcat.proj_catg_type_id=pcattype.proj_catg_type_id"
                   },
                   PROJECTPROJECTCODE_BO_NAME, 2, "ProjectCodeType", 0, DeleteMethod.Nothing, false, "1"
                  ),
    new JoinedObjectDef(null,
                   new String[] {
                     "projpcat.proj_id=alias#projpcat.proj_id"
                   },
                   PROJECTPROJECTCODE_BO_NAME, 1, "ProjectProjectCode", 1, DeleteMethod.Nothing, false, "1"
                  )
  };

  /**
   * Entry i must carry ID value i, from 0 up to 28; inserting a field in the middle means
   * renumbering every later ID_ constant along with the array, or the name maps and index lookups
   * point at the wrong FieldDef.
   */
  private static final FieldDef[] PROJECTPROJECTCODE_FIELDS_DEF = {
    // NOTE:  This array *must* be in order, to match the internal field ordering.
    new FieldDef(ID_ProjectProjectCodeId,
                 FLD_ProjectProjectCodeId,
                 "=projpcat.projpcat_id",
                 4006,
                 FieldAccess.None,
                 false,
                 true,
                 null,
                 null
                )
      .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true")
    ,
    new FieldDef(ID_ProjectId,
                 FLD_ProjectId,
                 "=projpcat.proj_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|notNull,true|supportsEventing,true")
    ,
    new FieldDef(ID_ProjectCodeTypeId,
                 FLD_ProjectCodeTypeId,
                 "=projpcat.proj_catg_type_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeTypeObjectId|supportsEventing,true")
    ,
    new FieldDef(ID_ProjectCodeId,
                 FLD_ProjectCodeId,
                 "=projpcat.proj_catg_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeObjectId|notNull,true|supportsEventing,true")
    ,
    new FieldDef(ID_ProjectCodeType,
                 FLD_ProjectCodeType,
                 "=pcattype.proj_catg_type",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 40)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectCodeTypeName")
    ,
    new FieldDef(ID_ProjectCodeName,
                 FLD_ProjectCodeName,
                 "=pcatval.proj_catg_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeDescription|access,ReadOnly")
    ,
    new FieldDef(ID_ShortName,
                 FLD_ShortName,
                 "=pcatval.proj_catg_short_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 20)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeValue|notEmpty,true|access,ReadOnly")
    ,
    new FieldDef(ID_SequenceNum,
                 FLD_SequenceNum,
                 "=pcattype.seq_num",
                 4007,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_ProjectName,
                 FLD_ProjectName,
                 "=co_project_wbs.wbs_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectName")
    ,
    new FieldDef(ID_ProjectShortName,
                 FLD_ProjectShortName,
                 "=co_project_wbs.wbs_code",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 20)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectId|access,ReadOnly")
      .setODS("exposed,false")
    ,
    new FieldDef(ID_MaxCodeWeight,
                 FLD_MaxCodeWeight,
                 "=pcattype.max_proj_catg_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_CodeValueWeight,
                 FLD_CodeValueWeight,
                 "=pcatval.proj_catg_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_CodeTypeWeight,
                 FLD_CodeTypeWeight,
                 "=pcattype.proj_catg_type_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_SecureCodeFlag,
                 FLD_SecureCodeFlag,
                 "=pcattype.super_flag",
                 4017,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 1)
    ,
    new FieldDef(ID_AliasProjectCodeId,
                 FLD_AliasProjectCodeId,
                 "=alias#projpcat.proj_catg_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_AliasProjectCodeTypeId,
                 FLD_AliasProjectCodeTypeId,
                 "=alias#projpcat.proj_catg_type_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_ProjectOriginalId,
                 FLD_ProjectOriginalId,
                 "=co_project_wbs.orig_proj_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_StatusCode,
                 FLD_StatusCode,
                 "=co_project_wbs.wbs_status",
                 4011,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 "StatusCode"
                )
    ,
    new FieldDef(ID_SummaryDataFlag,
                 FLD_SummaryDataFlag,
                 "=co_project_wbs.sum_data_flag",
                 4009,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_ParentWbsId,
                 FLD_ParentWbsId,
                 "=co_project_wbs.parent_wbs_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_WbsId,
                 FLD_WbsId,
                 "=co_project_wbs.wbs_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_CreateDate,
                 FLD_CreateDate,
                 "=projpcat.create_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                )
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_LastUpdateDate,
                 FLD_LastUpdateDate,
                 "=projpcat.update_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                )
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_CreateUser,
                 FLD_CreateUser,
                 "=projpcat.create_user",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_LastUpdateUser,
                 FLD_LastUpdateUser,
                 "=projpcat.update_user",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                ).setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_IsBaseline,
                 FLD_IsBaseline,
                 "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                 4017,
                 FieldAccess.None,
                 false,
                 true,
                 null,
                 null
                )
      .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_IsTemplate,
                 FLD_IsTemplate,
                 "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
                 4017,
                 FieldAccess.ServerOnly,
                 false,
                 true,
                 null,
                 null
                )
      .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    ,
    new FieldDef(ID_ParentProjectCodeId,
                 FLD_ParentProjectCodeId,
                 "=pcatval.parent_proj_catg_id",
                 4006,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null
                )
    ,
    new FieldDef(ID_ProjectCodeConcatName,
                 FLD_ProjectCodeConcatName,
                 "ParentProjectCodeId,ShortName",
                 4010,
                 FieldAccess.None,
                 false,
                 true,
                 null,
                 null
                )
  };

  /**
   * Both maps are computed once from the finished field array, so they must be declared after it;
   * static initializers run in text order, and an earlier declaration would read a null array.
   */
  private static final Map<String, Integer> PROJECTPROJECTCODE_FIELD_MAP = buildFieldNameToIndexMap(PROJECTPROJECTCODE_FIELDS_DEF);
  /**
   * Built from the same array but keyed by the integration side, so integration names such as
   * ObjectId or ProjectObjectId resolve to the same indexes as the internal names.
   */
  private static final Map<String, Integer> PROJECTPROJECTCODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTPROJECTCODE_FIELDS_DEF);
  /**
   * Assigned in the static block below rather than inline, because it has to be wrapped after the
   * set is built.
   */
  private static final Set<String> PROJECTPROJECTCODE_COST_FIELDS;

  static
  {
    // Nothing is added to the set, so this object reports no cost fields.
    Set<String> cfs = new HashSet<String>(29);
    // The unmodifiable wrapper makes any add or remove by a caller throw
    // UnsupportedOperationException instead of changing the shared set.
    PROJECTPROJECTCODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the shared instance built at class initialization, so each call yields the same object
   * and never creates a new one.
   */
  public static ProjectProjectCodeDef getInstance()
  {
    return PROJECTPROJECTCODE_DEF;
  }

  /**
   * Always returns the same empty, unmodifiable set built in the static block.
   */
  @Override
  public Set<String> getCostFields()
  {
    return PROJECTPROJECTCODE_COST_FIELDS;
  }

  /**
   * Private so that PROJECTPROJECTCODE_DEF stays the only instance; it passes the static arrays
   * and maps directly, so they must already be initialized when it runs.
   */
  private ProjectProjectCodeDef()
  {
    // The argument order must follow the superclass constructor: names first, then table, key
    // indexes, fields with their two maps, joins, create-required names and filter, and the event
    // group "Project" near the end.
    super(
      PROJECTPROJECTCODE_BO_NAME,
      PROJECTPROJECTCODE_SERVER_BO_NAME,
      PROJECTPROJECTCODE_INTEGRATION_BO_NAME,
      PROJECTPROJECTCODE_TABLE_NAME,
      false,
      true,
      ID_ProjectProjectCodeId,  // _pkFieldIndex
      -1,  // _parentObjectID
      -1,  // _projectIDField
      -1,  // _foreignKeyFieldIndex
      PROJECTPROJECTCODE_FIELDS_DEF,
      PROJECTPROJECTCODE_FIELD_MAP,
      PROJECTPROJECTCODE_INTEGRATION_FIELD_MAP,
      PROJECTPROJECTCODE_JOINEDOBJECTS_DEF,
      PROJECTPROJECTCODE_REQ_FOR_CREATE,
      PROJECTPROJECTCODE_BOFILTER,
      false,
      "Project",
      PROJECTPROJECTCODE_ODS_ATTR,
      false
    );
  }

  /**
   * Returns a fixed label built from the object name, the same for every call.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectProjectCode]";
  }

  /**
   * The constructor reads the field array, both maps, the joins and the create list, none of which
   * are compile-time constants; had this line come before them, they would still be null when the
   * constructor ran, since static fields initialize top to bottom.
   */
  public static final ProjectProjectCodeDef PROJECTPROJECTCODE_DEF = new ProjectProjectCodeDef(); /* THIS MUST BE LAST! */

}
