/*
 * Describes the user-defined field type record as a static schema definition. It maps 27 named
 * fields onto columns of the udftype table in PMDB, or onto other fields, and hands those maps,
 * keys and constraints to StaticBusinessObjectDef through one shared instance. Each field has an
 * int ID and a string name, and the name and integration lookups are built from fieldDefs when the
 * class loads. Static fields initialize in the order written, so every array and map must be set
 * before USERDEFINEDFIELDTYPE_DEF calls the constructor. The type reports itself as global and not
 * creatable, and it defines no search indices.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.util.Map;

/**
 * Only one instance exists, because the constructor is private and getInstance hands out the
 * static USERDEFINEDFIELDTYPE_DEF.
 */
public class UserDefinedFieldTypeDef
    extends StaticBusinessObjectDef
{
    /** This constant is used to serialize objects of this class. */
    private static final long serialVersionUID = -911394400;

    /**
     * The business object name and the server name share one value, while integration uses the
     * shorter UDFType. All three go to the superclass constructor in that order.
     */
    public static final String USERDEFINEDFIELDTYPE_BO_NAME = "UserDefinedFieldType";
    public static final String USERDEFINEDFIELDTYPE_SERVER_BO_NAME = 
        "UserDefinedFieldType";
    public static final String USERDEFINEDFIELDTYPE_INTEGRATION_BO_NAME = "UDFType";

    /**
     * These are passed to the superclass as the table and the database. The secondary table name
     * and the sequence name are passed as null.
     */
    private static final String tableName = "udftype";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String sequenceName = null;

    /**
     * Each ID and FLD pair names one field. The IDs run from 0 to 26 with no gaps, in the same
     * order as fieldDefs, so a field's ID is also its index there. A new field keeps that
     * alignment by taking the next ID and going last in the array.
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
    public static final String FLD_SummaryIndicatorExpression = 
        "SummaryIndicatorExpression";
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
    public static final int ID_EnterpriseDataUsage = 21;
    public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    public static final int ID_Used = 22;
    public static final String FLD_Used = "Used";
    public static final int ID_CurrentProjectCount = 23;
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final int ID_OldProjectCount = 24;
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final int ID_LastUsedDate = 25;
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final int ID_SelectColumn = 26;
    public static final String FLD_SelectColumn = "SelectColumn";

    /**
     * The primary key is the single UDFTypeId field, and no fields are indexed. The identifying
     * fields are the object type, the label and the data type, given by name rather than by ID.
     */
    private static final int[] primaryKeyIds = new int[] { ID_UDFTypeId };
    private static final int[] indexedFieldIds = new int[] {  };
    private static final String[] identifyingFieldNames = new String[] 
          {
             FLD_UDFBusinessObjectType,
             FLD_UDFTypeLabel,
             FLD_UDFDataType };
    /**
     * No default ordering and no joined objects are defined, so the superclass receives null and
     * an empty array for these.
     */
    private static final String defaultOrderField = null;

    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };

    /**
     * Fields sit in ID order. Expressions that begin with '=' read udftype columns.
     * UpperUDFTypeName and UpperUDFTypeLabel wrap upper() around the name and the label.
     * IsCalculated and IsConditional give an {ORA} decode and an {SS} CASE that yield 'Y' only for
     * a non-null formula or indicator expression, and the {SS} form also maps '' to 'N'. Entries
     * without '=' name another field: EnterpriseDataUsage takes UDFTypeId, and the last five take
     * EnterpriseDataUsage. Defaults include object type "task", data type "ft_text" and a
     * short-name length of 7 within 1 to 60. The name allows 32 characters and the label 40.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] { 
        new FieldDef(ID_UDFTypeId,
                     FLD_UDFTypeId,
                     "=udftype.udf_type_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes(
                "filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(ID_UDFBusinessObjectType,
                     FLD_UDFBusinessObjectType,
                     "=udftype.table_name",
                     4011,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     "UDFBusinessObjectType").setDefaultValue(UDFBusinessObjectType
                             .getUDFBusinessObjectType("task").toString(),
                     null).setIntegrationAttributes(
                "filterable,true|orderable,true|name,SubjectArea|enumType,UDFSubjectArea"),
        new FieldDef(ID_UDFTypeName,
                     FLD_UDFTypeName,
                     "=udftype.udf_type_name",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     true,
                     null,
                     null).setLengthRanges(null,
                                           32),
        new FieldDef(ID_UpperUDFTypeName,
                     FLD_UpperUDFTypeName,
                     "=upper(udftype.udf_type_name)",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),
        new FieldDef(ID_UDFTypeLabel,
                     FLD_UDFTypeLabel,
                     "=udftype.udf_type_label",
                     4010,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setLengthRanges(null,
                                           40).setIntegrationAttributes("filterable,true|orderable,true|name,Title|notEmpty,true"),
        new FieldDef(ID_UpperUDFTypeLabel,
                     FLD_UpperUDFTypeLabel,
                     "=upper(udftype.udf_type_label)",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),
        new FieldDef(ID_UDFDataType,
                     FLD_UDFDataType,
                     "=udftype.logical_data_type",
                     4011,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     "UDFDataType").setDefaultValue(UDFDataType.getUDFDataType("ft_text")
                       .toString(),
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,DataType"),
        new FieldDef(ID_SecureCodeFlag,
                     FLD_SecureCodeFlag,
                     "=udftype.super_flag",
                     4009,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setDefaultValue("false",
                                           null).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
        new FieldDef(ID_UDFShortNameLen,
                     FLD_UDFShortNameLen,
                     "=udftype.udf_code_short_len",
                     4007,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("7",
                                           null).setValueRanges(FieldDef.parseNumber("1"),
                                                                FieldDef.parseNumber("60")),
        new FieldDef(ID_IsCalculated,
                     FLD_IsCalculated,
                     "={ORA}decode(udftype.formula, null, 'N', 'Y'){/ORA} {SS}CASE WHEN formula='' THEN 'N' WHEN formula is null THEN 'N' ELSE 'Y' END{/SS}",
                     4017,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("N",
                                           null).setIntegrationAttributes("name,IsCalculated|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
        new FieldDef(ID_IsConditional,
                     FLD_IsConditional,
                     "={ORA}decode(udftype.indicator_expression, null, 'N', 'Y'){/ORA} {SS}CASE WHEN udftype.indicator_expression='' THEN 'N' WHEN udftype.indicator_expression is null THEN 'N' ELSE 'Y' END{/SS}",
                     4017,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("N",
                                           null).setIntegrationAttributes("name,IsConditional|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
        new FieldDef(ID_Formula,
                     FLD_Formula,
                     "=udftype.formula",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           4000).setIntegrationAttributes("filterable,true|orderable,true|name,Formula|access,ReadOnly"),
        new FieldDef(ID_IndicatorExpression,
                     FLD_IndicatorExpression,
                     "=udftype.indicator_expression",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           4000),
        new FieldDef(ID_DisplayDataFlag,
                     FLD_DisplayDataFlag,
                     "=udftype.disp_data_flag",
                     4009,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           3),
        new FieldDef(ID_DisplayIndicatorFlag,
                     FLD_DisplayIndicatorFlag,
                     "=udftype.disp_indicator_flag",
                     4009,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           3),
        new FieldDef(ID_SummaryIndicatorExpression,
                     FLD_SummaryIndicatorExpression,
                     "=udftype.summary_indicator_expression",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           4000),
        new FieldDef(ID_SummaryMethod,
                     FLD_SummaryMethod,
                     "=udftype.summary_method",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           60).setIntegrationAttributes("filterable,true|orderable,true|name,SummaryMethod|access,ReadOnly"),
        new FieldDef(ID_CreateDate,
                     FLD_CreateDate,
                     "=udftype.create_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate,
                     FLD_LastUpdateDate,
                     "=udftype.update_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser,
                     FLD_CreateUser,
                     "=udftype.create_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser,
                     FLD_LastUpdateUser,
                     "=udftype.update_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null,
                                           255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_EnterpriseDataUsage,
                     FLD_EnterpriseDataUsage,
                     "UDFTypeId",
                     4007,
                     FieldAccess.ServerOnly,
                     false,
                     false,
                     null,
                     null),
        new FieldDef(ID_Used,
                     FLD_Used,
                     "EnterpriseDataUsage",
                     4010,
                     FieldAccess.ServerOnly,
                     true,
                     false,
                     null,
                     null),
        new FieldDef(ID_CurrentProjectCount,
                     FLD_CurrentProjectCount,
                     "EnterpriseDataUsage",
                     4010,
                     FieldAccess.ServerOnly,
                     true,
                     false,
                     null,
                     null),
        new FieldDef(ID_OldProjectCount,
                     FLD_OldProjectCount,
                     "EnterpriseDataUsage",
                     4010,
                     FieldAccess.ServerOnly,
                     true,
                     false,
                     null,
                     null),
        new FieldDef(ID_LastUsedDate,
                     FLD_LastUsedDate,
                     "EnterpriseDataUsage",
                     4001,
                     FieldAccess.ServerOnly,
                     true,
                     false,
                     null,
                     null),
        new FieldDef(ID_SelectColumn,
                     FLD_SelectColumn,
                     "EnterpriseDataUsage",
                     4009,
                     FieldAccess.None,
                     true,
                     false,
                     null,
                     null).setDefaultValue("N",
                                           null) };

    /**
     * Search is not set up for this type: there are no indices, no display field and no stored
     * fields. The getters at the end return these values directly.
     */
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Both maps are built from fieldDefs during class loading, so they must stay below its
     * declaration, because Java initializes static fields in the order written.
     */
    private static final Map<String, Integer> fieldIdsByName = 
                                              buildFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByIntegrationName = 
                                              buildFieldIdsByIntegrationName(fieldDefs);

    /**
     * Fixed at true for this type, whatever the field values.
     */
    @Override
    public boolean isGlobal() {
        return true;
    }

    /**
     * Declared after every static array and map that the constructor passes to the superclass, so
     * they are already initialized when it runs. If this line moved above them, the constructor
     * would read them while they are still null.
     */
    public static final UserDefinedFieldTypeDef USERDEFINEDFIELDTYPE_DEF = 
        new UserDefinedFieldTypeDef();

    /**
     * Returns the instance made at class load, so repeated calls give the same object.
     */
    public static UserDefinedFieldTypeDef getInstance() {
        return USERDEFINEDFIELDTYPE_DEF;
    }

    /**
     * The superclass receives the names, table, keys, field definitions and lookup maps declared
     * above.
     */
    private UserDefinedFieldTypeDef() {
        super(USERDEFINEDFIELDTYPE_BO_NAME,
              USERDEFINEDFIELDTYPE_SERVER_BO_NAME,
              USERDEFINEDFIELDTYPE_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              false,
              false,
              primaryKeyIds,
              indexedFieldIds,
              -1,
              -1,
              fieldDefs,
              fieldIdsByName,
              fieldIdsByIntegrationName,
              joinedObjectDefs,
              identifyingFieldNames,
              defaultOrderField,
              false,
              sequenceName,
              secondaryTableName);
        // Assigned after the super call because the constraint needs this, which Java does not
        // allow in the arguments of an explicit super call. The one constraint covers the pair of
        // object type and label, so the same label under two different object types forms two
        // distinct pairs.
        uniqueConstraintDefs = 
                new UniqueConstraintDef[] 
                    {
                        new UniqueConstraintDef(this,
                                                new int[] 
                                                    { ID_UDFBusinessObjectType,
                                                      ID_UDFTypeLabel },
                                                "null")
                    };
    }

    /**
     * Returns a fixed label naming this type, the same on every call.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[UserDefinedFieldType]";
    }

    /**
     * Always false, whatever the field values.
     */
    @Override
    public boolean canCreate() {
        return false;
    }

    /**
     * Returns an empty array, never null.
     */
    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    /**
     * Returns null rather than an empty string, because no display field is defined.
     */
    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns an empty array, never null.
     */
    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
