package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class UserDefinedFieldValueDef extends StaticBusinessObjectDef
{

  public static final String USERDEFINEDFIELDVALUE_BO_NAME = "UserDefinedFieldValue";

  public static final String USERDEFINEDFIELDVALUE_INTEGRATION_BO_NAME = "UDFValue";

  public static final String USERDEFINEDFIELDVALUE_SERVER_BO_NAME = "UserDefinedFieldValue";

  private static final String tableName = "udfvalue";

  private static final String dataSourceName = "PMDB";

  /**
   * No auxiliary name is used; it is passed as null to the superclass.
   */
  private static final String auxiliaryName = null;

  /**
   * the user-defined field type this value accompanies.
   * non-null, unique together with the foreign key id
   * <ul>
   *   <li>related to udftype.udf_type_id
   *   <li>primary key
   * </ul>
   */

  public static final String FLD_UDFTypeId = "UDFTypeId";

  public static final int ID_UDFTypeId = 0;


  /**
   * the id of the object this userdefinedfield value belongs to.
   * non-null, unique together with the user-defined field type id
   * <ul>
   *   <li>primary key
   * </ul>
   */

  public static final String FLD_ForeignKeyId = "ForeignKeyId";

  public static final int ID_ForeignKeyId = 1;


  /**
   * the id of the project this userdefinedfield value is related to.
   * <ul>
   *   <li>optionally related to project.proj_id (the user-defined field may or may not be tied to a project)
   * </ul>
   */

  public static final String FLD_ProjectId = "ProjectId";

  public static final int ID_ProjectId = 2;


  /**
   * the value of the user-defined field text field, stored in udf_text (up to 255 characters).
   */

  public static final String FLD_UDFText = "UDFText";

  public static final int ID_UDFText = 3;


  /**
   * the value of the user-defined field indicator field, stored in udf_text.
   */

  public static final String FLD_UDFRAGType = "UDFRAGType";

  public static final int ID_UDFRAGType = 4;


  /**
   * the value of the user-defined field number field, stored in udf_number.
   */

  public static final String FLD_UDFNumber = "UDFNumber";

  public static final int ID_UDFNumber = 5;


  /**
   * the value of the UDF Integer field, stored in udf_number.
   */

  public static final String FLD_UDFInteger = "UDFInteger";

  public static final int ID_UDFInteger = 6;


  /**
   * the value of the UDF cost field, stored in udf_number.
   */

  public static final String FLD_UDFCost = "UDFCost";

  public static final int ID_UDFCost = 7;


  /**
   * the value of the UDF Start Date field, stored in udf_date.
   */

  public static final String FLD_UDFStartDate = "UDFStartDate";

  public static final int ID_UDFStartDate = 8;


  /**
   * the value of the UDF End Date field, stored in udf_date.
   */

  public static final String FLD_UDFEndDate = "UDFEndDate";

  public static final int ID_UDFEndDate = 9;


  /**
   * the business object type this user-defined field type belongs to, read from udftype.table_name.
   */

  public static final String FLD_UDFBusinessObjectType = "UDFBusinessObjectType";

  public static final int ID_UDFBusinessObjectType = 10;


  /**
   * the business object type this user-defined field value belongs to, read from udfvalue.table_name.
   */

  public static final String FLD_UDFBusinessObjectType2 = "UDFBusinessObjectType2";

  public static final int ID_UDFBusinessObjectType2 = 11;


  /**
   * the name of the user-defined field type (up to 32 characters).
   */

  public static final String FLD_UDFTypeName = "UDFTypeName";

  public static final int ID_UDFTypeName = 12;


  /**
   * the label of the user-defined field type (up to 40 characters).
   */

  public static final String FLD_UDFTypeLabel = "UDFTypeLabel";

  public static final int ID_UDFTypeLabel = 13;


  /**
   * UDF Data Type, read from udftype.logical_data_type.
   */

  public static final String FLD_UDFDataType = "UDFDataType";

  public static final int ID_UDFDataType = 14;


  /**
   * the user-defined code this value refers to, joined to udfcode.udf_code_id.
   */

  public static final String FLD_UDFCodeId = "UDFCodeId";

  public static final int ID_UDFCodeId = 15;


  /**
   * the short name of the associated user-defined code (up to 60 characters).
   */

  public static final String FLD_UDFCodeShortName = "UDFCodeShortName";

  public static final int ID_UDFCodeShortName = 16;


  /**
   * the name of the associated user-defined code (up to 255 characters).
   */

  public static final String FLD_UDFCodeName = "UDFCodeName";

  public static final int ID_UDFCodeName = 17;


  /**
   * secure code flag, read from udftype.super_flag.
   */

  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

  public static final int ID_SecureCodeFlag = 18;


  /**
   * date the userdefinedfield value was created.
   */

  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_CreateDate = 19;


  /**
   * date the userdefinedfield value was last updated.
   */

  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_LastUpdateDate = 20;


  /**
   * user that created the userdefinedfield value (up to 255 characters).
   */

  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_CreateUser = 21;


  /**
   * user that last updated the userdefinedfield value (up to 255 characters).
   */

  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  public static final int ID_LastUpdateUser = 22;


  /**
   * flag indicating whether user-defined field value is from a baseline or not.
   */

  public static final String FLD_IsBaseline = "IsBaseline";

  public static final int ID_IsBaseline = 23;


  /**
   * formula of the user-defined field type (up to 4000 characters).
   */

  public static final String FLD_Formula = "Formula";

  public static final int ID_Formula = 24;


  /**
   * flag indicating whether user-defined field value is from a template or not.
   */

  public static final String FLD_IsTemplate = "IsTemplate";

  public static final int ID_IsTemplate = 25;


  /**
   * flag indicating whether user-defined field value is from a scenario project or not.
   */

  public static final String FLD_IsScenario = "IsScenario";

  public static final int ID_IsScenario = 26;


  /**
   * check to see if type is calculated.
   */

  public static final String FLD_IsTypeCalculated = "IsTypeCalculated";

  public static final int ID_IsTypeCalculated = 27;


  /**
   * check to see if type is conditional.
   */

  public static final String FLD_IsTypeConditional = "IsTypeConditional";

  public static final int ID_IsTypeConditional = 28;


  /**
   * condition (up to 4000 characters).
   */

  public static final String FLD_ConditionalExpression = "ConditionalExpression";

  public static final int ID_ConditionalExpression = 29;


  /**
   * display indicator flag (up to 3 characters).
   */

  public static final String FLD_DisplayIndicatorFlag = "DisplayIndicatorFlag";

  public static final int ID_DisplayIndicatorFlag = 30;


  /**
   * indicator computed from the type, foreign key, business object type, data type,
   * conditional expression, display indicator flag and number fields.
   */

  public static final String FLD_ConditionalIndicator = "ConditionalIndicator";

  public static final int ID_ConditionalIndicator = 31;

  public static final String FLD_ReviewRequired = "ReviewRequired";

  public static final int ID_ReviewRequired = 32;

  public static final String FLD_WbsId = "WbsId";

  public static final int ID_WbsId = 33;

  public static final String FLD_TaskCommon = "TaskCommon";

  public static final int ID_TaskCommon = 34;



  /**
   * The key is the two-part pair of type and owning object id, in this order. primaryKeyFieldNames
   * lists the same fields and must keep the same order.
   */
  private static final int[] primaryKeyIds =
  {
    ID_UDFTypeId,
    ID_ForeignKeyId
  };


  /**
   * There are no optional keys, so rows are identified only by the primary key pair.
   */
  private static final int[] optionalKeyIds =
  {

  };


  /**
   * The names must match primaryKeyIds one for one and in the same order.
   */
  private static final String[] primaryKeyFieldNames =
  {
    FLD_UDFTypeId,
    FLD_ForeignKeyId
  };

  /**
   * Values have no parent field; ownership is expressed through the type and foreign key pair
   * instead.
   */
  private static final String parentFieldName = null;

  /**
   * The first join uses a plain '=' condition, so only values with a matching udftype row come
   * back. The other three use '*=', an outer join that keeps the udfvalue row when there is no
   * code or project, leaving the joined columns null.
   */
  private static final JoinedObjectDef[] joinedObjectDefs =
  {
    new JoinedObjectDef(
      /* joinedBusinessObjectName */ "UserDefinedFieldType",
      new String[]{"udfvalue.udf_type_id=udftype.udf_type_id"},
      /* allowedLinkTypes */ USERDEFINEDFIELDVALUE_BO_NAME,
      /* localKeyFieldIds */ new int[]{ID_UDFTypeId},
      /* contextBusinessObjectName */ "UserDefinedFieldType",
      /* contextKeyFieldIds */ new int[]{0},
      /* deleteMethod */ DeleteMethod.Nothing,
      /* deletesInReverseOrder */ false,
      /* cardinality */ "1"
    ),
    new JoinedObjectDef(
      /* joinedBusinessObjectName */ "UserDefinedCode",
      new String[]{"udfvalue.udf_code_id*=udfcode.udf_code_id"},
      /* allowedLinkTypes */ USERDEFINEDFIELDVALUE_BO_NAME,
      /* localKeyFieldIds */ new int[]{ID_UDFCodeId},
      /* contextBusinessObjectName */ "UserDefinedCode",
      /* contextKeyFieldIds */ new int[]{0},
      /* deleteMethod */ DeleteMethod.Nothing,
      /* deletesInReverseOrder */ false,
      /* cardinality */ "1"
    ),
    new JoinedObjectDef(
      /* joinedBusinessObjectName */ "Project",
      new String[]{"udfvalue.proj_id*=project.proj_id"},
      /* allowedLinkTypes */ USERDEFINEDFIELDVALUE_BO_NAME,
      /* localKeyFieldIds */ new int[]{ID_ProjectId},
      /* contextBusinessObjectName */ "Projwbs",
      /* contextKeyFieldIds */ new int[]{36},
      /* deleteMethod */ DeleteMethod.Nothing,
      /* deletesInReverseOrder */ false,
      /* cardinality */ "1"
    ),
    new JoinedObjectDef(
      /* joinedBusinessObjectName */ "ProjwbsTemplate",
      new String[]{"udfvalue.proj_id*=alias_projwbs.proj_id AND (alias_projwbs.proj_node_flag='Y' OR alias_projwbs.proj_node_flag is null)"},
      /* allowedLinkTypes */ USERDEFINEDFIELDVALUE_BO_NAME,
      /* localKeyFieldIds */ new int[]{ID_ProjectId},
      /* contextBusinessObjectName */ "Projwbs",
      /* contextKeyFieldIds */ new int[]{5},
      /* deleteMethod */ DeleteMethod.Nothing,
      /* deletesInReverseOrder */ false,
      /* cardinality */ "1"
    )
  };


  /**
   * Entries are listed in id order, from ID_UDFTypeId = 0 to ID_TaskCommon = 34. When adding a
   * field, give it the next id and append it in the same position so the ids and the array stay in
   * step. The lookup maps below are built from this array.
   */
  private static final FieldDef[] fieldDefs =
  {
    new FieldDef(
/*id*/                    ID_UDFTypeId,
/*name*/                  FLD_UDFTypeId,
/*expression*/            "=udfvalue.udf_type_id",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeObjectId|refersTo,UDFType|supportsEventing,true"),

    new FieldDef(
/*id*/                    ID_ForeignKeyId,
/*name*/                  FLD_ForeignKeyId,
/*expression*/            "=udfvalue.fk_id",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ForeignObjectId|supportsEventing,true"),

    new FieldDef(
/*id*/                    ID_ProjectId,
/*name*/                  FLD_ProjectId,
/*expression*/            "=udfvalue.proj_id",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),

    new FieldDef(
/*id*/                    ID_UDFText,
/*name*/                  FLD_UDFText,
/*expression*/            "=udfvalue.udf_text",
/*type*/                  4010,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 255)
     .setIntegrationAttributes("filterable,true|orderable,true|name,Text|notNull,true|xsdNillable,true|supportsEventing,true")
     .setODS("name,UDFText"),

    new FieldDef(
/*id*/                    ID_UDFRAGType,
/*name*/                  FLD_UDFRAGType,
/*expression*/            "=udfvalue.udf_text",
/*type*/                  4011,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              "UDF_RAGType"
    ).setLengthRanges(null, 255)
     .setIntegrationAttributes("filterable,true|orderable,true|name,Indicator|enumType,UDFIndicator|notNull,true|suppressDefaultWarning,true|xsdMinInclusive,-1|supportsEventing,true")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_UDFNumber,
/*name*/                  FLD_UDFNumber,
/*expression*/            "=udfvalue.udf_number",
/*type*/                  4020,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000"))
     .setIntegrationAttributes("filterable,true|orderable,true|name,Double|supportsEventing,true")
     .setODS("name,UDFNumber"),

    new FieldDef(
/*id*/                    ID_UDFInteger,
/*name*/                  FLD_UDFInteger,
/*expression*/            "=udfvalue.udf_number",
/*type*/                  4007,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,Integer|supportsEventing,true")
     .setODS("name,UDFNumber"),

    new FieldDef(
/*id*/                    ID_UDFCost,
/*name*/                  FLD_UDFCost,
/*expression*/            "=udfvalue.udf_number",
/*type*/                  4002,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,Cost|notNull,true|xsdNillable,true|supportsEventing,true")
     .setODS("name,UDFNumber"),

    new FieldDef(
/*id*/                    ID_UDFStartDate,
/*name*/                  FLD_UDFStartDate,
/*expression*/            "=udfvalue.udf_date",
/*type*/                  4015,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,StartDate|notNull,true|xsdNillable,true|supportsEventing,true")
     .setODS("name,UDFdate"),

    new FieldDef(
/*id*/                    ID_UDFEndDate,
/*name*/                  FLD_UDFEndDate,
/*expression*/            "=udfvalue.udf_date",
/*type*/                  4016,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,FinishDate|notNull,true|xsdNillable,true|supportsEventing,true")
     .setODS("name,UDFdate"),

    new FieldDef(
/*id*/                    ID_UDFBusinessObjectType,
/*name*/                  FLD_UDFBusinessObjectType,
/*expression*/            "=udftype.table_name",
/*type*/                  4011,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              "UDFBusinessObjectType"
    ).setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeSubjectArea|enumType,UDFSubjectArea|suppressDefaultWarning,true|access,ReadOnly|supportsEventing,true")
     .setODS("name,subjectarea"),

    new FieldDef(
/*id*/                    ID_UDFBusinessObjectType2,
/*name*/                  FLD_UDFBusinessObjectType2,
/*expression*/            "=udfvalue.table_name",
/*type*/                  4011,
/*access*/                FieldAccess.ServerOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              "UDFBusinessObjectType"
    ),

    new FieldDef(
/*id*/                    ID_UDFTypeName,
/*name*/                  FLD_UDFTypeName,
/*expression*/            "=udftype.udf_type_name",
/*type*/                  4010,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 32),

    new FieldDef(
/*id*/                    ID_UDFTypeLabel,
/*name*/                  FLD_UDFTypeLabel,
/*expression*/            "=udftype.udf_type_label",
/*type*/                  4010,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 40)
     .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeTitle|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_UDFDataType,
/*name*/                  FLD_UDFDataType,
/*expression*/            "=udftype.logical_data_type",
/*type*/                  4011,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              "UDFDataType"
    ).setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeDataType|suppressDefaultWarning,true|access,ReadOnly")
     .setODS("name,datatype"),

    new FieldDef(
/*id*/                    ID_UDFCodeId,
/*name*/                  FLD_UDFCodeId,
/*expression*/            "=udfvalue.udf_code_id",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,UDFCodeObjectId|notNull,true|xsdNillable,true|supportsEventing,true"),

    new FieldDef(
/*id*/                    ID_UDFCodeShortName,
/*name*/                  FLD_UDFCodeShortName,
/*expression*/            "=udfcode.short_name",
/*type*/                  4010,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 60)
     .setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_UDFCodeName,
/*name*/                  FLD_UDFCodeName,
/*expression*/            "=udfcode.udf_code_name",
/*type*/                  4010,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 255)
     .setIntegrationAttributes("filterable,true|orderable,true|name,Description|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_SecureCodeFlag,
/*name*/                  FLD_SecureCodeFlag,
/*expression*/            "=udftype.super_flag",
/*type*/                  4009,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setODS("name,issecurecode"),

    new FieldDef(
/*id*/                    ID_CreateDate,
/*name*/                  FLD_CreateDate,
/*expression*/            "=udfvalue.create_date",
/*type*/                  4001,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
/*id*/                    ID_LastUpdateDate,
/*name*/                  FLD_LastUpdateDate,
/*expression*/            "=udfvalue.update_date",
/*type*/                  4001,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
/*id*/                    ID_CreateUser,
/*name*/                  FLD_CreateUser,
/*expression*/            "=udfvalue.create_user",
/*type*/                  4010,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 255)
     .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
/*id*/                    ID_LastUpdateUser,
/*name*/                  FLD_LastUpdateUser,
/*expression*/            "=udfvalue.update_user",
/*type*/                  4010,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 255)
     .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(
/*id*/                    ID_IsBaseline,
/*name*/                  FLD_IsBaseline,
/*expression*/            "=decode(project.orig_proj_id, null, 'N', 'Y')",
/*type*/                  4017,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_Formula,
/*name*/                  FLD_Formula,
/*expression*/            "=udftype.formula",
/*type*/                  4010,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 4000)
     .setIntegrationAttributes("filterable,true|orderable,true|name,Formula|access,ReadOnly"),

    new FieldDef(
/*id*/                    ID_IsTemplate,
/*name*/                  FLD_IsTemplate,
/*expression*/            "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
/*type*/                  4017,
/*access*/                FieldAccess.ServerOnly,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_IsScenario,
/*name*/                  FLD_IsScenario,
/*expression*/            "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')",
/*type*/                  4017,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              true,
/*codeFieldName*/         null,
/*userEnum*/              null
    ),

    new FieldDef(
/*id*/                    ID_IsTypeCalculated,
/*name*/                  FLD_IsTypeCalculated,
/*expression*/             "={ORA}decode(udftype.formula, null, 'N', 'Y')"
                              + "{/ORA} {SS}CASE WHEN formula='' THEN 'N' WHEN formula is null THEN 'N' ELSE 'Y' END{/SS}",
/*type*/                  4017,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,IsUDFTypeCalculated|filterable,true|orderable,true|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_IsTypeConditional,
/*name*/                  FLD_IsTypeConditional,
/*expression*/            "=decode(udftype.indicator_expression, null, 'N', 'Y')",
/*type*/                  4017,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,IsUDFTypeConditional|filterable,true|orderable,true|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_ConditionalExpression,
/*name*/                  FLD_ConditionalExpression,
/*expression*/            "=udftype.indicator_expression",
/*type*/                  4010,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 4000),

    new FieldDef(
/*id*/                    ID_DisplayIndicatorFlag,
/*name*/                  FLD_DisplayIndicatorFlag,
/*expression*/            "=udftype.disp_indicator_flag",
/*type*/                  4009,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 3),

    new FieldDef(
/*id*/                    ID_ConditionalIndicator,
/*name*/                  FLD_ConditionalIndicator,
/*expression*/            "UDFTypeId,ForeignKeyId,UDFBusinessObjectType,UDFDataType,ConditionalExpression,"
                            + "DisplayIndicatorFlag,UDFNumber",
/*type*/                  4007,
/*access*/                FieldAccess.ReadOnly,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setIntegrationAttributes("name,ConditionalIndicator|filterable,false|orderable,false|access,ReadOnly")
     .setODS("exposed,false"),

    new FieldDef(
/*id*/                    ID_ReviewRequired,
/*name*/                  FLD_ReviewRequired,
/*expression*/            "TaskCommon",
/*type*/                  4009,
/*access*/                FieldAccess.None,
/*serverOnly*/            true,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ).setLengthRanges(null, 1),

    new FieldDef(
/*id*/                    ID_WbsId,
/*name*/                  FLD_WbsId,
/*expression*/            "TaskCommon",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            true,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    ),

    new FieldDef(
/*id*/                    ID_TaskCommon,
/*name*/                  FLD_TaskCommon,
/*expression*/            "ForeignKeyId",
/*type*/                  4006,
/*access*/                FieldAccess.None,
/*serverOnly*/            false,
/*required*/              false,
/*codeFieldName*/         null,
/*userEnum*/              null
    )
  };


  /**
   * This object defines no search index, so the three search getters return empty arrays or null.
   */
  private static String[] searchIndices = new String[0];


  private static String searchDisplayField = null;


  private static String[] searchStoredFields = new String[0];


  /**
   * Built once from fieldDefs. Its declaration must stay after the array, or mapFieldIdsByName
   * would receive null.
   */
  private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);


  /**
   * Several fields read the same column: udf_text for UDFText and UDFRAGType; udf_number for
   * UDFNumber, UDFInteger and UDFCost; and udf_date for UDFStartDate and UDFEndDate. A lookup by
   * column therefore cannot tell those fields apart.
   */
  private static final Map<String, Integer> fieldIdsByColumn = mapFieldIdsByColumn(fieldDefs);



  @Override
  public String toString()
  {
    // The text names only the business object, not individual rows.
    return "BusinessObjectDef[" + USERDEFINEDFIELDVALUE_BO_NAME + "]";
  }


  /**
   * New values may be created directly; each needs a type id and an owning object id, since both
   * are required.
   */
  @Override
  public boolean canCreate()
  {
    return true;
  }


  /**
   * The constructor is private, so the only instance is the one held in USERDEFINEDFIELDVALUE_DEF
   * and returned by getInstance.
   */
  private UserDefinedFieldValueDef()
  {
    // The display, server and integration names are passed in that order. The first and second are
    // both "UserDefinedFieldValue", and the integration name is "UDFValue".
    super(USERDEFINEDFIELDVALUE_BO_NAME,
          USERDEFINEDFIELDVALUE_SERVER_BO_NAME,
          USERDEFINEDFIELDVALUE_INTEGRATION_BO_NAME,
          tableName,
          dataSourceName,
          false /*alias*/,
          true /*key*/,
          primaryKeyIds,
          optionalKeyIds,
          -1 /*echoFieldId*/,
          -1 /*createDateId*/,
          fieldDefs,
          fieldIdsByName,
          fieldIdsByColumn,
          joinedObjectDefs,
          primaryKeyFieldNames,
          parentFieldName,
          false /*hasSequential*/,
          "UDF",
          auxiliaryName
         );

    // The uniqueness rule repeats the primary key: one value per pair of field type and owning
    // object. A second value for the same pair is a duplicate.
    uniqueConstraints = new UniqueConstraintDef[]
     {
       new UniqueConstraintDef(this,
               new int[] {ID_UDFTypeId, ID_ForeignKeyId},
               "null")
     };
  }


  public static UserDefinedFieldValueDef getInstance()
  {
    return USERDEFINEDFIELDVALUE_DEF;
  }


  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }


  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }


  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }


  /**
   * This instance must stay declared below every static table it uses. Static fields are set up in
   * the order they appear, so if it moved above primaryKeyIds, fieldDefs, joinedObjectDefs or the
   * two lookup maps, the constructor would read them while they are still null.
   */
  public static final UserDefinedFieldValueDef USERDEFINEDFIELDVALUE_DEF = new UserDefinedFieldValueDef();


  private static final long serialVersionUID = -617042101L;
}
