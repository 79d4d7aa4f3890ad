/*
 * Defines the single schema object for user-defined field values. Each one is a row of table
 * udfvalue holding one value for one field type and one foreign object, joined to the type, code
 * and project tables. Static constants give each field an integer ID and a name. The field array
 * describes each column or derived expression at the position its ID names, and two lookup maps
 * are built from that array. Java runs static initializers top to bottom, so the arrays, maps and
 * cost-field set all exist before the last declaration constructs the instance that getInstance
 * returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 
 * UserDefinedFieldValue Business Object Schema
 * 
*/
public class UserDefinedFieldValueDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = (long)-392377123;

    /**
     * The business-object name and the server name are the same string; only the integration name
     * differs ("UDFValue"), and the table name matches the udfvalue prefix used in most field
     * expressions.
     */
    public static final String USERDEFINEDFIELDVALUE_BO_NAME = "UserDefinedFieldValue";
    public static final String USERDEFINEDFIELDVALUE_SERVER_BO_NAME = "UserDefinedFieldValue";
    public static final String USERDEFINEDFIELDVALUE_INTEGRATION_BO_NAME = "UDFValue";
    private static final String USERDEFINEDFIELDVALUE_TABLE_NAME = "udfvalue";

    /**
     * Passed to the superclass as null, like the filter below; this definition gives it no value.
     */
    private static final String USERDEFINEDFIELDVALUE_ODS_ATTR = null;

    /**
     * These flags go to the superclass constructor unchanged, together with the event group "UDF".
     */
    private static final boolean USERDEFINEDFIELDVALUE_CAN_HAVE_UDF = false;
    private static final boolean USERDEFINEDFIELDVALUE_SUPPORTS_EVENTS = true;
    private static final String USERDEFINEDFIELDVALUE_EVENT_GROUP = "UDF";
    private static final boolean USERDEFINEDFIELDVALUE_REQUIRES_CALENDAR = false;
    private static final boolean USERDEFINEDFIELDVALUE_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID equals the position of its entry in the field array, from 0 to 34, and the matching
     * name constant is the name given to that entry, so an added field belongs at the end with ID
     * 35.
     */
    public static final int ID_UserDefinedFieldValueId = 0;
    public static final String FLD_UserDefinedFieldValueId = "UserDefinedFieldValueId";

    public static final int ID_UDFTypeId = 1;
    public static final String FLD_UDFTypeId = "UDFTypeId";

    public static final int ID_ForeignKeyId = 2;
    public static final String FLD_ForeignKeyId = "ForeignKeyId";

    public static final int ID_ProjectId = 3;
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * UDFText and UDFRAGType both read column udfvalue.udf_text with type codes 4010 and 4011;
     * only the text field is exported to ODS, while the indicator is marked exposed,false and
     * carries enum type UDFIndicator with xsdMinInclusive -1.
     */
    public static final int ID_UDFText = 4;
    public static final String FLD_UDFText = "UDFText";

    public static final int ID_UDFRAGType = 5;
    public static final String FLD_UDFRAGType = "UDFRAGType";

    /**
     * UDFNumber, UDFInteger and UDFCost all read udfvalue.udf_number, differ only in type code
     * (4020, 4007, 4002) and are all exported to ODS as UDFNumber; only UDFNumber has a value
     * range, -1000000000000 to 1000000000000, parsed with FieldDef.parseNumber.
     */
    public static final int ID_UDFNumber = 6;
    public static final String FLD_UDFNumber = "UDFNumber";

    public static final int ID_UDFInteger = 7;
    public static final String FLD_UDFInteger = "UDFInteger";

    /**
     * UDFCost is also the only member of the cost-field set built in the static block below.
     */
    public static final int ID_UDFCost = 8;
    public static final String FLD_UDFCost = "UDFCost";

    /**
     * Start and end date share column udfvalue.udf_date, with type codes 4015 and 4016 and
     * integration names StartDate and FinishDate.
     */
    public static final int ID_UDFStartDate = 9;
    public static final String FLD_UDFStartDate = "UDFStartDate";

    public static final int ID_UDFEndDate = 10;
    public static final String FLD_UDFEndDate = "UDFEndDate";

    /**
     * UDFBusinessObjectType reads udftype.table_name through the type join and is read-only;
     * UDFBusinessObjectType2 reads udfvalue.table_name, is ServerOnly with no integration
     * attributes, and passes FLD_UDFBusinessObjectType as its last constructor argument.
     */
    public static final int ID_UDFBusinessObjectType = 11;
    public static final String FLD_UDFBusinessObjectType = "UDFBusinessObjectType";

    public static final int ID_UDFBusinessObjectType2 = 12;
    public static final String FLD_UDFBusinessObjectType2 = "UDFBusinessObjectType2";

    /**
     * Type name, label, data type, the secure-code flag (udftype.super_flag), the conditional
     * expression and the display flag all come from udftype, so they rely on the
     * UserDefinedFieldType join; their length caps are 32, 40, 4000 and 3 where set.
     */
    public static final int ID_UDFTypeName = 13;
    public static final String FLD_UDFTypeName = "UDFTypeName";

    public static final int ID_UDFTypeLabel = 14;
    public static final String FLD_UDFTypeLabel = "UDFTypeLabel";

    public static final int ID_UDFDataType = 15;
    public static final String FLD_UDFDataType = "UDFDataType";

    /**
     * UDFCodeId is stored on udfvalue; the short name and name come from udfcode through the
     * UserDefinedCode join and are capped at 60 and 120 characters.
     */
    public static final int ID_UDFCodeId = 16;
    public static final String FLD_UDFCodeId = "UDFCodeId";

    public static final int ID_UDFCodeShortName = 17;
    public static final String FLD_UDFCodeShortName = "UDFCodeShortName";

    public static final int ID_UDFCodeName = 18;
    public static final String FLD_UDFCodeName = "UDFCodeName";

    public static final int ID_SecureCodeFlag = 19;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

    /**
     * The four audit fields are read-only; the two user fields are capped at 255 characters.
     */
    public static final int ID_CreateDate = 20;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 21;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 22;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 23;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * IsBaseline, IsTemplate and IsScenario are Oracle decode expressions over co_project_wbs,
     * reached through the Project join. IsBaseline yields 'N' when orig_proj_id is null and 'Y'
     * otherwise. IsTemplate yields 'Y' only for wbs_status 'WS_Template'. IsScenario yields 'Y'
     * when orig_proj_id equals proj_id, so 7 and 7 give 'Y' and 7 and 9 give 'N'.
     */
    public static final int ID_IsBaseline = 24;
    public static final String FLD_IsBaseline = "IsBaseline";

    public static final int ID_IsTemplate = 25;
    public static final String FLD_IsTemplate = "IsTemplate";

    public static final int ID_IsScenario = 26;
    public static final String FLD_IsScenario = "IsScenario";

    /**
     * IsTypeCalculated and IsTypeConditional test udftype.formula and udftype.indicator_expression
     * the same way, giving 'N' when the column is null and 'Y' otherwise.
     */
    public static final int ID_IsTypeCalculated = 27;
    public static final String FLD_IsTypeCalculated = "IsTypeCalculated";

    public static final int ID_IsTypeConditional = 28;
    public static final String FLD_IsTypeConditional = "IsTypeConditional";

    public static final int ID_ConditionalExpression = 29;
    public static final String FLD_ConditionalExpression = "ConditionalExpression";

    public static final int ID_DisplayIndicatorFlag = 30;
    public static final String FLD_DisplayIndicatorFlag = "DisplayIndicatorFlag";

    /**
     * Unlike the column fields, whose expression starts with "=", ConditionalIndicator lists seven
     * other fields by name, from UDFTypeId through UDFNumber, and is marked neither filterable nor
     * orderable for integration.
     */
    public static final int ID_ConditionalIndicator = 31;
    public static final String FLD_ConditionalIndicator = "ConditionalIndicator";

    /**
     * ReviewRequired and WbsId name TaskCommon where other entries give a column, and TaskCommon
     * names ForeignKeyId, so the three form a chain ending at the foreign key; these two are the
     * only entries with true as the sixth constructor argument.
     */
    public static final int ID_ReviewRequired = 32;
    public static final String FLD_ReviewRequired = "ReviewRequired";

    public static final int ID_WbsId = 33;
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_TaskCommon = 34;
    public static final String FLD_TaskCommon = "TaskCommon";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_Formula = "Formula";

    /**
     * The primary key is entry 0, UserDefinedFieldValueId.
     */
    private static final int USERDEFINEDFIELDVALUE_PK_FIELD = 0;
    /**
     * Parent, project and foreign keys are -1, which is no position in the field array; ProjectId
     * and ForeignKeyId exist as fields but are not passed in these slots.
     */
    private static final int USERDEFINEDFIELDVALUE_PARENTKEY_FIELD = -1;
    private static final int USERDEFINEDFIELDVALUE_PROJECT_KEY = -1;
    private static final int USERDEFINEDFIELDVALUE_FOREIGN_KEY = -1;
    /**
     * Creation requires UDFTypeId and ForeignKeyId, the same pair the constructor declares unique.
     */
    private static final String[] USERDEFINEDFIELDVALUE_REQ_FOR_CREATE = new String[] {FLD_UDFTypeId, FLD_ForeignKeyId};

    private static final String USERDEFINEDFIELDVALUE_BOFILTER = null;
    

    /**
     * Three joins from this object, all with DeleteMethod.Nothing. The field type is joined on
     * udf_type_id via ID_UDFTypeId, the code on udf_code_id via ID_UDFCodeId, and the project on
     * proj_id to co_project_wbs.wbs_id via ID_ProjectId. The type join uses plain =, while the
     * code and project joins use *=, the legacy T-SQL notation for a left outer join.
     */
    private static final JoinedObjectDef[] USERDEFINEDFIELDVALUE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
                                        new JoinedObjectDef (
                                            "UserDefinedFieldType",
                                        new String[] {
                                            "udfvalue.udf_type_id=udftype.udf_type_id"},
                                    
                                            USERDEFINEDFIELDVALUE_BO_NAME, ID_UDFTypeId, "UserDefinedFieldType", 0, DeleteMethod.Nothing, false, "1"),
                                        new JoinedObjectDef (
                                            "UserDefinedCode",
                                        new String[] {
                                            "udfvalue.udf_code_id*=udfcode.udf_code_id"},
                                    
                                            USERDEFINEDFIELDVALUE_BO_NAME, ID_UDFCodeId, "UserDefinedCode", 0, DeleteMethod.Nothing, false, "1"),
                                        new JoinedObjectDef (
                                            "Project",
                                        new String[] {
                                            "udfvalue.proj_id*=co_project_wbs.wbs_id"},
                                    
                                            USERDEFINEDFIELDVALUE_BO_NAME, ID_ProjectId, "Projwbs", 39, DeleteMethod.Nothing, false, "1")

    };

    /**
     * Each entry gives ID, name, an expression, a type code, access and further flags. Chained
     * setters then add length or value ranges, integration attributes as pipe-separated key,value
     * pairs (such as name,ObjectId for the key), and ODS attributes. Expressions on udftype,
     * udfcode or co_project_wbs depend on the joins above, and several fields share one stored
     * column, differing only in type code.
     */
    private static final FieldDef[] USERDEFINEDFIELDVALUE_FIELDS_DEF = new FieldDef[] {
                                        new FieldDef (ID_UserDefinedFieldValueId, FLD_UserDefinedFieldValueId, "=udfvalue.udfvalue_id", 4006, FieldAccess.None, false, true, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
                                        new FieldDef (ID_UDFTypeId, FLD_UDFTypeId, "=udfvalue.udf_type_id", 4006, FieldAccess.None, false, true, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeObjectId|refersTo,UDFType|supportsEventing,true"),
                                        new FieldDef (ID_ForeignKeyId, FLD_ForeignKeyId, "=udfvalue.fk_id", 4006, FieldAccess.None, false, true, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,ForeignObjectId|supportsEventing,true"),
                                        new FieldDef (ID_ProjectId, FLD_ProjectId, "=udfvalue.proj_id", 4006, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
                                        new FieldDef (ID_UDFText, FLD_UDFText, "=udfvalue.udf_text", 4010, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Text|notNull,true|xsdNillable,true|supportsEventing,true")
                                        .setODS("name,UDFText"),
                                        new FieldDef (ID_UDFRAGType, FLD_UDFRAGType, "=udfvalue.udf_text", 4011, FieldAccess.None, false, false, null, "UDF_RAGType")
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Indicator|enumType,UDFIndicator|notNull,true|suppressDefaultWarning,true|xsdMinInclusive,-1|supportsEventing,true")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_UDFNumber, FLD_UDFNumber, "=udfvalue.udf_number", 4020, FieldAccess.None, false, false, null, null)
                                        .setValueRanges(FieldDef.parseNumber("-1000000000000"), FieldDef.parseNumber("1000000000000"))
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Double|supportsEventing,true")
                                        .setODS("name,UDFNumber"),
                                        new FieldDef (ID_UDFInteger, FLD_UDFInteger, "=udfvalue.udf_number", 4007, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Integer|supportsEventing,true")
                                        .setODS("name,UDFNumber"),
                                        new FieldDef (ID_UDFCost, FLD_UDFCost, "=udfvalue.udf_number", 4002, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Cost|notNull,true|xsdNillable,true|supportsEventing,true")
                                        .setODS("name,UDFNumber"),
                                        new FieldDef (ID_UDFStartDate, FLD_UDFStartDate, "=udfvalue.udf_date", 4015, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,StartDate|notNull,true|xsdNillable,true|supportsEventing,true")
                                        .setODS("name,UDFdate"),
                                        new FieldDef (ID_UDFEndDate, FLD_UDFEndDate, "=udfvalue.udf_date", 4016, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,FinishDate|notNull,true|xsdNillable,true|supportsEventing,true")
                                        .setODS("name,UDFdate"),
                                        new FieldDef (ID_UDFBusinessObjectType, FLD_UDFBusinessObjectType, "=udftype.table_name", 4011, FieldAccess.ReadOnly, false, true, null, "UDFBusinessObjectType")
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeSubjectArea|enumType,UDFSubjectArea|suppressDefaultWarning,true|access,ReadOnly|supportsEventing,true")
                                        .setODS("name,subjectarea"),
                                        new FieldDef (ID_UDFBusinessObjectType2, FLD_UDFBusinessObjectType2, "=udfvalue.table_name", 4011, FieldAccess.ServerOnly, false, false, null, FLD_UDFBusinessObjectType),
                                        new FieldDef (ID_UDFTypeName, FLD_UDFTypeName, "=udftype.udf_type_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
                                        .setLengthRanges(null, 32),
                                        new FieldDef (ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, FieldAccess.ReadOnly, false, false, null, null)
                                        .setLengthRanges(null, 40)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeTitle|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_UDFDataType, FLD_UDFDataType, "=udftype.logical_data_type", 4011, FieldAccess.None, false, true, null, "UDFDataType")
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFTypeDataType|suppressDefaultWarning,true|access,ReadOnly")
                                        .setODS("name,datatype"),
                                        new FieldDef (ID_UDFCodeId, FLD_UDFCodeId, "=udfvalue.udf_code_id", 4006, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,UDFCodeObjectId|notNull,true|xsdNillable,true|supportsEventing,true"),
                                        new FieldDef (ID_UDFCodeShortName, FLD_UDFCodeShortName, "=udfcode.short_name", 4010, FieldAccess.None, false, false, null, null)
                                        .setLengthRanges(null, 60)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_UDFCodeName, FLD_UDFCodeName, "=udfcode.udf_code_name", 4010, FieldAccess.None, false, false, null, null)
                                        .setLengthRanges(null, 120)
                                        .setIntegrationAttributes("filterable,true|orderable,true|name,Description|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_SecureCodeFlag, FLD_SecureCodeFlag, "=udftype.super_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
                                        .setODS("name,issecurecode"),
                                        new FieldDef (ID_CreateDate, FLD_CreateDate, "=udfvalue.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
                                        .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
                                        new FieldDef (ID_LastUpdateDate, FLD_LastUpdateDate, "=udfvalue.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
                                        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
                                        new FieldDef (ID_CreateUser, FLD_CreateUser, "=udfvalue.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                                        .setLengthRanges(null, 255)
                                        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
                                        new FieldDef (ID_LastUpdateUser, FLD_LastUpdateUser, "=udfvalue.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
                                        .setLengthRanges(null, 255)
                                        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
                                        new FieldDef (ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, false, null, null)
                                        .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)
                                        .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_IsScenario, FLD_IsScenario, "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, true, null, null),
                                        new FieldDef (ID_IsTypeCalculated, FLD_IsTypeCalculated, "=decode(udftype.formula, null, 'N', 'Y')", 4017, FieldAccess.ReadOnly, false, false, null, null)
                                        .setIntegrationAttributes("name,IsUDFTypeCalculated|filterable,true|orderable,true|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_IsTypeConditional, FLD_IsTypeConditional, "=decode(udftype.indicator_expression, null, 'N', 'Y')", 4017, FieldAccess.ReadOnly, false, false, null, null)
                                        .setIntegrationAttributes("name,IsUDFTypeConditional|filterable,true|orderable,true|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_ConditionalExpression, FLD_ConditionalExpression, "=udftype.indicator_expression", 4010, FieldAccess.ReadOnly, false, false, null, null)
                                        .setLengthRanges(null, 4000),
                                        new FieldDef (ID_DisplayIndicatorFlag, FLD_DisplayIndicatorFlag, "=udftype.disp_indicator_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
                                        .setLengthRanges(null, 3),
                                        new FieldDef (ID_ConditionalIndicator, FLD_ConditionalIndicator, "UDFTypeId,ForeignKeyId,UDFBusinessObjectType,UDFDataType,ConditionalExpression,DisplayIndicatorFlag,UDFNumber", 4007, FieldAccess.ReadOnly, false, false, null, null)
                                        .setIntegrationAttributes("name,ConditionalIndicator|filterable,false|orderable,false|access,ReadOnly")
                                        .setODS("exposed,false"),
                                        new FieldDef (ID_ReviewRequired, FLD_ReviewRequired, "TaskCommon", 4009, FieldAccess.None, true, false, null, null)
                                        .setLengthRanges(null, 1),
                                        new FieldDef (ID_WbsId, FLD_WbsId, "TaskCommon", 4006, FieldAccess.None, true, false, null, null),
                                        new FieldDef (ID_TaskCommon, FLD_TaskCommon, "ForeignKeyId", 4006, FieldAccess.None, false, false, null, null)

    };

    /**
     * Both maps are built once, at class load, from the array declared just above; declaring them
     * before it would pass a null array.
     */
    private static final Map<String, Integer> USERDEFINEDFIELDVALUE_FIELD_MAP 
        = buildFieldNameToIndexMap(USERDEFINEDFIELDVALUE_FIELDS_DEF);

    private static final Map<String, Integer> USERDEFINEDFIELDVALUE_INTEGRATION_FIELD_MAP 
        = buildIntegrationFieldNameToIndexMap(USERDEFINEDFIELDVALUE_FIELDS_DEF);
    
    /**
     * Returns the one instance created at the end of the class; the constructor is private, so
     * code outside this class cannot make another.
     */
    public static UserDefinedFieldValueDef getInstance() {
        return USERDEFINEDFIELDVALUE_DEF;
    }

    /**
     * Filled once by the static block that follows and wrapped unmodifiable, so callers of
     * getCostFields cannot change it.
     */
    private static final Set<String> USERDEFINEDFIELDVALUE_COST_FIELDS;
    public Set<String> getCostFields() { return USERDEFINEDFIELDVALUE_COST_FIELDS; }

    static {
        // Only UDFCost is added, although the set is sized by the field count, 35.
        Set<String> cfs = new HashSet<>(USERDEFINEDFIELDVALUE_FIELDS_DEF.length);
        cfs.add(FLD_UDFCost);
        USERDEFINEDFIELDVALUE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Runs from the last static declaration, by which time every array, map and constant above is
     * initialized and passed here in the superclass's argument order.
     */
    private UserDefinedFieldValueDef() {
        super(USERDEFINEDFIELDVALUE_BO_NAME,
              USERDEFINEDFIELDVALUE_SERVER_BO_NAME,
              USERDEFINEDFIELDVALUE_INTEGRATION_BO_NAME,
              USERDEFINEDFIELDVALUE_TABLE_NAME, 
              USERDEFINEDFIELDVALUE_CAN_HAVE_UDF,
              USERDEFINEDFIELDVALUE_SUPPORTS_EVENTS, 
              USERDEFINEDFIELDVALUE_PK_FIELD, 
              USERDEFINEDFIELDVALUE_PARENTKEY_FIELD, 
              USERDEFINEDFIELDVALUE_PROJECT_KEY, 
              USERDEFINEDFIELDVALUE_FOREIGN_KEY,
              USERDEFINEDFIELDVALUE_FIELDS_DEF, 
              USERDEFINEDFIELDVALUE_FIELD_MAP,
              USERDEFINEDFIELDVALUE_INTEGRATION_FIELD_MAP, 
              USERDEFINEDFIELDVALUE_JOINEDOBJECTS_DEF, 
              USERDEFINEDFIELDVALUE_REQ_FOR_CREATE,
              USERDEFINEDFIELDVALUE_BOFILTER, 
              USERDEFINEDFIELDVALUE_USE_NEW_UPDATE_RULES, 
              USERDEFINEDFIELDVALUE_EVENT_GROUP, 
              USERDEFINEDFIELDVALUE_ODS_ATTR,
              USERDEFINEDFIELDVALUE_REQUIRES_CALENDAR
              );
              
        // Assigned after super returns, as an inherited field: one constraint over UDFTypeId and
        // ForeignKeyId, the same pair required for creation.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] { ID_UDFTypeId, ID_ForeignKeyId }, "null")
          };
    }

    /**
     * Fixed label naming the business object, independent of instance state.
     */
    public String toString() {
        return "BusinessObjectDef[UserDefinedFieldValue]";
    }

    /**
     * Must stay the last static declaration: the constructor reads the field array, maps, joins
     * and required-field list, which would still be null if this initializer ran before theirs.
     */
    public static final UserDefinedFieldValueDef USERDEFINEDFIELDVALUE_DEF = new UserDefinedFieldValueDef();

}
