/*
 * Describes, as fixed metadata, a business object stored in the udftype table: an ordered array of
 * twenty-one field definitions with their SQL expressions, access, defaults, length or value
 * limits and integration attributes, plus lookup maps built from that array. The private
 * constructor hands these static values, the names required for create and the key positions to
 * StaticBusinessObjectDef, then attaches a unique constraint. One shared instance is created
 * during class initialisation and returned by getInstance, so every static it uses must be
 * initialised before it.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Declares only static members; the one instance is configured entirely through the superclass
 * constructor and the unique constraint set right after it.
 */
public class UserDefinedFieldTypeDef extends StaticBusinessObjectDef
{

  private static final long serialVersionUID = -953936406L;
  /**
   * The business-object and server names are the same string, while integration callers see the
   * object under the shorter "UDFType" name; the table name below is the one every field
   * expression prefixes with "udftype.".
   */
  public static final String USERDEFINEDFIELDTYPE_BO_NAME = "UserDefinedFieldType";
  public static final String USERDEFINEDFIELDTYPE_SERVER_BO_NAME = "UserDefinedFieldType";
  public static final String USERDEFINEDFIELDTYPE_INTEGRATION_BO_NAME = "UDFType";
  private static final String USERDEFINEDFIELDTYPE_TABLE_NAME = "udftype";
  private static final String USERDEFINEDFIELDTYPE_ODS_ATTR = null;
  private static final boolean USERDEFINEDFIELDTYPE_CAN_HAVE_UDF = false;
  private static final boolean USERDEFINEDFIELDTYPE_SUPPORTS_EVENTS = false;
  private static final String USERDEFINEDFIELDTYPE_EVENT_GROUP = null;
  private static final boolean USERDEFINEDFIELDTYPE_REQUIRES_CALENDAR = false;
  private static final boolean USERDEFINEDFIELDTYPE_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ constant equals the position of its FieldDef in the fields array, from 0 for
   * UDFTypeId through 20 for LastUpdateUser, and each FLD_ string is the name given to that
   * FieldDef, so adding or reordering a field means keeping all three in step.
   */
  public static final int ID_UDFTypeId = 0;
  public static final String FLD_UDFTypeId = "UDFTypeId";

  public static final int ID_UDFBusinessObjectType = 1;
  public static final String FLD_UDFBusinessObjectType = "UDFBusinessObjectType";

  public static final int ID_UDFTypeName = 2;
  public static final String FLD_UDFTypeName = "UDFTypeName";

  public static final int ID_UpperUDFTypeName = 3;
  public static final String FLD_UpperUDFTypeName = "UpperUDFTypeName";

  public static final int ID_UDFTypeLabel = 4;
  public static final String FLD_UDFTypeLabel = "UDFTypeLabel";

  public static final int ID_UpperUDFTypeLabel = 5;
  public static final String FLD_UpperUDFTypeLabel = "UpperUDFTypeLabel";

  public static final int ID_UDFDataType = 6;
  public static final String FLD_UDFDataType = "UDFDataType";

  public static final int ID_SecureCodeFlag = 7;
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

  public static final int ID_UDFShortNameLen = 8;
  public static final String FLD_UDFShortNameLen = "UDFShortNameLen";

  public static final int ID_IsCalculated = 9;
  public static final String FLD_IsCalculated = "IsCalculated";

  public static final int ID_IsConditional = 10;
  public static final String FLD_IsConditional = "IsConditional";

  public static final int ID_Formula = 11;
  public static final String FLD_Formula = "Formula";

  public static final int ID_IndicatorExpression = 12;
  public static final String FLD_IndicatorExpression = "IndicatorExpression";

  public static final int ID_DisplayDataFlag = 13;
  public static final String FLD_DisplayDataFlag = "DisplayDataFlag";

  public static final int ID_DisplayIndicatorFlag = 14;
  public static final String FLD_DisplayIndicatorFlag = "DisplayIndicatorFlag";

  public static final int ID_SummaryIndicatorExpression = 15;
  public static final String FLD_SummaryIndicatorExpression = "SummaryIndicatorExpression";

  public static final int ID_SummaryMethod = 16;
  public static final String FLD_SummaryMethod = "SummaryMethod";

  public static final int ID_CreateDate = 17;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 18;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 19;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 20;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
  public static final String FLD_LastUsedDate = "LastUsedDate";
  public static final String FLD_OldProjectCount = "OldProjectCount";
  public static final String FLD_SelectColumn = "SelectColumn";
  public static final String FLD_Used = "Used";

  /**
   * The primary key is UDFTypeId at index 0; the parent, project and foreign key slots hold -1,
   * which is not a valid index into the fields array.
   */
  private static final int USERDEFINEDFIELDTYPE_PK_FIELD = ID_UDFTypeId;
  private static final int USERDEFINEDFIELDTYPE_PARENTKEY_FIELD = -1;
  private static final int USERDEFINEDFIELDTYPE_PROJECT_KEY = -1;
  private static final int USERDEFINEDFIELDTYPE_FOREIGN_KEY = -1;

  /**
   * These three must be supplied when creating a record; UDFTypeName is not among them and is
   * read-only here. The business object type and data type also carry defaults, "task" and
   * "ft_text", each resolved through its enum and converted with toString.
   */
  private static final String[] USERDEFINEDFIELDTYPE_REQ_FOR_CREATE = new String[] {
    FLD_UDFBusinessObjectType, FLD_UDFTypeLabel, FLD_UDFDataType };

  /**
   * No business object filter is set and the joined-objects array below is empty, so every field
   * expression reads from udftype alone.
   */
  private static final String USERDEFINEDFIELDTYPE_BOFILTER = null;

  private static final JoinedObjectDef[] USERDEFINEDFIELDTYPE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] 
  { };

  /**
   * Entries follow ID order so array index and ID coincide. Most expressions read a udftype column
   * directly, the Upper* entries wrap the same column in upper(), and IsCalculated and
   * IsConditional use decode to give 'Y' when formula or indicator_expression is non-null and 'N'
   * when it is null; for example, a row with a null formula reads IsCalculated as 'N', matching
   * its default. UDFShortNameLen defaults to 7, inside its 1 to 20 range, and text fields carry
   * upper length limits from 3 to 4000.
   */
  private static final FieldDef[] USERDEFINEDFIELDTYPE_FIELDS_DEF = new FieldDef[] 
  { new FieldDef( ID_UDFTypeId, FLD_UDFTypeId, "=udftype.udf_type_id", 4006, FieldAccess.None, false, true, null, null ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
    new FieldDef( ID_UDFBusinessObjectType, FLD_UDFBusinessObjectType, "=udftype.table_name", 4011, FieldAccess.None, false, true, null, "UDFBusinessObjectType" ).setDefaultValue(UDFBusinessObjectType.getUDFBusinessObjectType("task").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,SubjectArea|enumType,UDFSubjectArea"),
    new FieldDef( ID_UDFTypeName, FLD_UDFTypeName, "=udftype.udf_type_name", 4010, FieldAccess.ReadOnly, false, true, null, null ).setLengthRanges(null, 32),
    new FieldDef( ID_UpperUDFTypeName, FLD_UpperUDFTypeName, "=upper(udftype.udf_type_name)", 4010, FieldAccess.ReadOnly, false, false, null, null ),
    new FieldDef( ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, FieldAccess.None, false, true, null, null ).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Title|notEmpty,true"),
    new FieldDef( ID_UpperUDFTypeLabel, FLD_UpperUDFTypeLabel, "=upper(udftype.udf_type_label)", 4010, FieldAccess.ReadOnly, false, false, null, null ),
    new FieldDef( ID_UDFDataType, FLD_UDFDataType, "=udftype.logical_data_type", 4011, FieldAccess.None, false, true, null, "UDFDataType" ).setDefaultValue(UDFDataType.getUDFDataType("ft_text").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,DataType"),
    new FieldDef( ID_SecureCodeFlag, FLD_SecureCodeFlag, "=udftype.super_flag", 4009, FieldAccess.None, false, true, null, null ).setDefaultValue("false", null).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
    new FieldDef( ID_UDFShortNameLen, FLD_UDFShortNameLen, "=udftype.udf_code_short_len", 4007, FieldAccess.None, false, false, null, null ).setDefaultValue("7", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")),
    new FieldDef( ID_IsCalculated, FLD_IsCalculated, "=decode(udftype.formula, null, 'N', 'Y')", 4017, FieldAccess.None, false, false, null, null ).setDefaultValue("N", null).setIntegrationAttributes("name,IsCalculated|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
    new FieldDef( ID_IsConditional, FLD_IsConditional, "=decode(udftype.indicator_expression, null, 'N', 'Y')", 4017, FieldAccess.None, false, false, null, null ).setDefaultValue("N", null).setIntegrationAttributes("name,IsConditional|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
    new FieldDef( ID_Formula, FLD_Formula, "=udftype.formula", 4010, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 4000),
    new FieldDef( ID_IndicatorExpression, FLD_IndicatorExpression, "=udftype.indicator_expression", 4010, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 4000),
    new FieldDef( ID_DisplayDataFlag, FLD_DisplayDataFlag, "=udftype.disp_data_flag", 4009, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 3),
    new FieldDef( ID_DisplayIndicatorFlag, FLD_DisplayIndicatorFlag, "=udftype.disp_indicator_flag", 4009, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 3),
    new FieldDef( ID_SummaryIndicatorExpression, FLD_SummaryIndicatorExpression, "=udftype.summary_indicator_expression", 4010, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 4000),
    new FieldDef( ID_SummaryMethod, FLD_SummaryMethod, "=udftype.summary_method", 4010, FieldAccess.None, false, false, null, null ).setLengthRanges(null, 60),
    new FieldDef( ID_CreateDate, FLD_CreateDate, "=udftype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=udftype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef( ID_CreateUser, FLD_CreateUser, "=udftype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser, "=udftype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")};

  /**
   * Both maps are computed from the fields array while the class initialises, so they must stay
   * declared after it; a separate map is built for integration naming from the same array.
   */
  private static final Map<String, Integer> USERDEFINEDFIELDTYPE_FIELD_MAP 
    = buildFieldNameToIndexMap( USERDEFINEDFIELDTYPE_FIELDS_DEF );

  private static final Map<String, Integer> USERDEFINEDFIELDTYPE_INTEGRATION_FIELD_MAP 
    = buildIntegrationFieldNameToIndexMap( USERDEFINEDFIELDTYPE_FIELDS_DEF );

  private static final Set<String> USERDEFINEDFIELDTYPE_COST_FIELDS;

  static
  {
    // The set starts empty and is wrapped unmodifiable before anything else sees it, so
    // getCostFields returns an empty set that callers cannot add to; the capacity argument only
    // sizes the backing table.
    Set<String> cfs = new HashSet<String>(21);
    USERDEFINEDFIELDTYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Static initialisers run in textual order, so this declaration has to come after the field
   * array, maps, required names and cost-field set; moved above them, the constructor would
   * receive null values.
   */
  public static final UserDefinedFieldTypeDef USERDEFINEDFIELDTYPE_DEF
    = new UserDefinedFieldTypeDef();

  /**
   * Returns the shared instance; the private constructor keeps other code from creating another
   * one.
   */
  public static UserDefinedFieldTypeDef getInstance()
  {
    return USERDEFINEDFIELDTYPE_DEF;
  }

  /**
   * Returns the same empty unmodifiable set on every call.
   */
  public Set<String> getCostFields()
  {
    return USERDEFINEDFIELDTYPE_COST_FIELDS;
  }

  /**
   * Runs once, from the USERDEFINEDFIELDTYPE_DEF initialiser, after the statics above are in
   * place.
   */
  private UserDefinedFieldTypeDef()
  {
    // Arguments are positional, so their order must match the superclass constructor; the key
    // index 0 and the three -1 values from above land in the key slots.
    super(USERDEFINEDFIELDTYPE_BO_NAME, USERDEFINEDFIELDTYPE_SERVER_BO_NAME, 
	  USERDEFINEDFIELDTYPE_INTEGRATION_BO_NAME, 
	  USERDEFINEDFIELDTYPE_TABLE_NAME, USERDEFINEDFIELDTYPE_CAN_HAVE_UDF,
          false, USERDEFINEDFIELDTYPE_PK_FIELD, USERDEFINEDFIELDTYPE_PARENTKEY_FIELD,
          USERDEFINEDFIELDTYPE_PROJECT_KEY, USERDEFINEDFIELDTYPE_FOREIGN_KEY,
          USERDEFINEDFIELDTYPE_FIELDS_DEF, USERDEFINEDFIELDTYPE_FIELD_MAP, USERDEFINEDFIELDTYPE_INTEGRATION_FIELD_MAP,
          USERDEFINEDFIELDTYPE_JOINEDOBJECTS_DEF, USERDEFINEDFIELDTYPE_REQ_FOR_CREATE, USERDEFINEDFIELDTYPE_BOFILTER,
          USERDEFINEDFIELDTYPE_SUPPORTS_EVENTS, USERDEFINEDFIELDTYPE_EVENT_GROUP, USERDEFINEDFIELDTYPE_ODS_ATTR,
          USERDEFINEDFIELDTYPE_REQUIRES_CALENDAR);
     // Assigned after super returns because the constraint needs this; it declares the business
     // object type and label, both required for create, as a unique combination.
     m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, 
new int[]{ID_UDFBusinessObjectType, ID_UDFTypeLabel}, "null") };
  }

  /**
   * Fixed text naming the business object, independent of any field values or state.
   */
  public String toString()
  {
    return "BusinessObjectDef[UserDefinedFieldType]";
  }
}
