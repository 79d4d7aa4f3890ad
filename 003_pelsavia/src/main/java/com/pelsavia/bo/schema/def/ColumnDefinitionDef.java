/*
 * Describes the ColumnDefinition business object over the fd_column table: 34 fields, two joins,
 * the fields required on create, and a unique constraint on table id plus column name. Most fields
 * map straight to fd_column columns. TableName and TableSubType read fd_table through the Table
 * join, and five read-only fields read fd_calc_udf through the CalculatedField join, with two more
 * decoding fd_calc_udf columns into 'Y'/'N' flags. The field array, the maps and the cost set
 * built from it are initialized before the single COLUMNDEFINITION_DEF instance. Its private
 * constructor hands them to StaticBusinessObjectDef and then adds the unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.EnabledType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists: the constructor is private and COLUMNDEFINITION_DEF is built once when
 * the class initializes.
 */
public class ColumnDefinitionDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -25228437L;

    /**
     * The integration name is declared before the server name here, but the constructor passes the
     * server name second and the integration name third.
     */
    public static final String COLUMNDEFINITION_BO_NAME =
        "ColumnDefinition";

    public static final String COLUMNDEFINITION_INTEGRATION_BO_NAME =
        "";
    public static final String COLUMNDEFINITION_SERVER_BO_NAME =
        "ColumnDefinition";
    /**
     * Only fd_column columns are read directly; any field whose expression names fd_table or
     * fd_calc_udf depends on one of the joins further down.
     */
    private static final String COLUMNDEFINITION_TABLE_NAME =
            "fd_column";
    private static final String COLUMNDEFINITION_ODS_ATTR =
        null;
    private static final boolean COLUMNDEFINITION_CAN_HAVE_UDF =
        false;
    private static final boolean COLUMNDEFINITION_SUPPORTS_EVENTS = false;
    private static final String COLUMNDEFINITION_EVENT_GROUP =
        null;
    private static final boolean COLUMNDEFINITION_REQUIRES_CALENDAR = false;
    private static final boolean COLUMNDEFINITION_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals its FieldDef's position in COLUMNDEFINITION_FIELDS_DEF, from
     * ColumnDefinitionId at 0 to LastUpdateUser at 33. Inserting a field mid-array would leave
     * every later constant pointing one place off.
     */
    public static final int ID_ColumnDefinitionId = 0;
    public static final String FLD_ColumnDefinitionId =
        "ColumnDefinitionId";
    /**
     * TableId holds fd_column.fd_table_id, the column the Table join matches against fd_table. It
     * is also required for create and is half of the unique constraint.
     */
    public static final int ID_TableId = 1;
    public static final String FLD_TableId =
        "TableId";
    public static final int ID_ColumnName = 2;
    public static final String FLD_ColumnName =
        "ColumnName";
    public static final int ID_ViewColumnName = 3;
    public static final String FLD_ViewColumnName =
        "ViewColumnName";
    public static final int ID_ColumnLabel = 4;
    public static final String FLD_ColumnLabel =
        "ColumnLabel";
    /**
     * ColumnType, ColumnSubType, PhysicalDataType, LogicalDataType, Status and EnabledType each
     * pass a type name as their last FieldDef argument. LogicalDataType passes UDFDataType rather
     * than its own name, and both Status and EnabledType pass EnabledType.
     */
    public static final int ID_ColumnType = 5;
    public static final String FLD_ColumnType =
        "ColumnType";
    /**
     * CalculatedField reads fd_column.calc_udf with a length range of 1. It shares its name with
     * the join that reaches fd_calc_udf, but its own value comes from fd_column.
     */
    public static final int ID_CalculatedField = 6;
    public static final String FLD_CalculatedField =
        "CalculatedField";
    public static final int ID_Nullable = 7;
    public static final String FLD_Nullable =
        "Nullable";
    public static final int ID_DataLength = 8;
    public static final String FLD_DataLength =
        "DataLength";
    public static final int ID_DataPrecision = 9;
    public static final String FLD_DataPrecision =
        "DataPrecision";
    public static final int ID_DataScale = 10;
    public static final String FLD_DataScale =
        "DataScale";
    public static final int ID_DefaultValue = 11;
    public static final String FLD_DefaultValue =
        "DefaultValue";
    public static final int ID_ColumnSubType = 12;
    public static final String FLD_ColumnSubType =
        "ColumnSubType";
    public static final int ID_PhysicalDataType = 13;
    public static final String FLD_PhysicalDataType =
        "PhysicalDataType";
    public static final int ID_LogicalDataType = 14;
    public static final String FLD_LogicalDataType =
        "LogicalDataType";
    /**
     * Status defaults to the string form of the et_enabled EnabledType. That lookup runs while the
     * field array is built during class initialization, so a null result or an exception there
     * would stop the class from loading.
     */
    public static final int ID_Status = 15;
    public static final String FLD_Status =
        "Status";
    public static final int ID_Description = 16;
    public static final String FLD_Description =
        "Description";
    public static final int ID_EnabledType = 17;
    public static final String FLD_EnabledType =
        "EnabledType";
    public static final int ID_SystemFlag = 18;
    public static final String FLD_SystemFlag =
        "SystemFlag";
    public static final int ID_SummaryMethod = 19;
    public static final String FLD_SummaryMethod =
        "SummaryMethod";
    public static final int ID_ListId = 20;
    public static final String FLD_ListId =
        "ListId";
    /**
     * TableName and TableSubType are ReadOnly and read fd_table columns, so their values exist
     * only through the Table join; both allow length 30, like ColumnName.
     */
    public static final int ID_TableName = 21;
    public static final String FLD_TableName =
        "TableName";
    public static final int ID_TableSubType = 22;
    public static final String FLD_TableSubType =
        "TableSubType";
    /**
     * Fields 23 through 27 read fd_calc_udf columns, are all ReadOnly, and get their values only
     * through the CalculatedField join.
     */
    public static final int ID_DisplayIndicatorFlag = 23;
    public static final String FLD_DisplayIndicatorFlag =
        "DisplayIndicatorFlag";
    public static final int ID_DisplayDataFlag = 24;
    public static final String FLD_DisplayDataFlag =
        "DisplayDataFlag";
    public static final int ID_CalculatedFormula = 25;
    public static final String FLD_CalculatedFormula =
        "CalculatedFormula";
    public static final int ID_IndicatorExpression = 26;
    public static final String FLD_IndicatorExpression =
        "IndicatorExpression";
    public static final int ID_SummaryIndicatorExpression = 27;
    public static final String FLD_SummaryIndicatorExpression =
        "SummaryIndicatorExpression";
    /**
     * IsCalculated is derived, not stored. Decode returns 'N' when fd_calc_udf.calc_formula is
     * null and 'Y' otherwise, so a column with a formula gives 'Y' and one without gives 'N', the
     * same as its default value.
     */
    public static final int ID_IsCalculated = 28;
    public static final String FLD_IsCalculated =
        "IsCalculated";
    /**
     * IsConditional follows the same pattern on fd_calc_udf.indicator_expression: null gives 'N',
     * any value gives 'Y'. Its integration attributes mark it ReadOnly and its ODS setting hides
     * it.
     */
    public static final int ID_IsConditional = 29;
    public static final String FLD_IsConditional =
        "IsConditional";
    /**
     * The last four fields are ReadOnly audit columns. The two user fields allow length 255, and
     * the two dates have no length range.
     */
    public static final int ID_CreateDate = 30;
    public static final String FLD_CreateDate =
        "CreateDate";
    public static final int ID_LastUpdateDate = 31;
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate";
    public static final int ID_CreateUser = 32;
    public static final String FLD_CreateUser =
        "CreateUser";
    public static final int ID_LastUpdateUser = 33;
    public static final String FLD_LastUpdateUser =
        "LastUpdateUser";

    /**
     * The primary key is field 0, ColumnDefinitionId. It is also the only field given a rollup,
     * COUNT. The parent, project and foreign key settings use -1, which matches no position in the
     * 34-entry array.
     */
    private static final int COLUMNDEFINITION_PK_FIELD = 0;
    private static final int COLUMNDEFINITION_PARENTKEY_FIELD = -1;
    private static final int COLUMNDEFINITION_PROJECT_KEY = -1;
    private static final int COLUMNDEFINITION_FOREIGN_KEY = -1;

    /**
     * Table id and column name are the two fields required on create, the same pair the unique
     * constraint covers. The trailing comma is legal in a Java array initializer and adds no
     * element.
     */
    private static final String[] COLUMNDEFINITION_REQ_FOR_CREATE =
        {
            FLD_TableId, FLD_ColumnName,
        };

    private static final String COLUMNDEFINITION_BOFILTER = null;

    /**
     * The Table join's int 1 matches ID_TableId, whose column fd_table_id is the fd_column side of
     * its condition. The CalculatedField join's 0 matches ID_ColumnDefinitionId, whose column
     * fd_column_id is the left side of its condition. That second condition is written with '*='
     * where the Table join uses '='.
     */
    private static final JoinedObjectDef[]
        COLUMNDEFINITION_JOINEDOBJECTS_DEF =
            new JoinedObjectDef[]
            {
                new JoinedObjectDef("Table",
                                    new String[] {"fd_column.fd_table_id=fd_table.fd_table_id"},
                                    COLUMNDEFINITION_BO_NAME, 1,
                                    "TableDefinition", 0,
                                    DeleteMethod.Nothing, false, "1"),
                new JoinedObjectDef("CalculatedField",
                                    new String[] {"fd_column.fd_column_id*=fd_calc_udf.fd_column_id"},
                                    COLUMNDEFINITION_BO_NAME, 0,
                                    "CalculatedUdf", 4,
                                    DeleteMethod.Nothing, false, "1")
            };

    /**
     * Expressions beginning '=fd_column.' read this table. Those beginning '=fd_table.' or
     * '=fd_calc_udf.' depend on the joins above, and the two decode expressions also read
     * fd_calc_udf. Only IsCalculated and IsConditional carry integration and ODS attributes here.
     */
    private static final FieldDef[] COLUMNDEFINITION_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(ID_ColumnDefinitionId,
                         FLD_ColumnDefinitionId,
                         "=fd_column.fd_column_id",
                         4006, FieldAccess.None,
                         false, true, null, null)
                .setRollupInfo(FieldRollupType.COUNT, null),

            new FieldDef(ID_TableId,
                         FLD_TableId,
                         "=fd_column.fd_table_id",
                         4006, FieldAccess.None,
                         false, true, null, null),

            new FieldDef(ID_ColumnName,
                         FLD_ColumnName,
                         "=fd_column.column_name",
                         4010, FieldAccess.None, false,
                         true, null, null)
                .setLengthRanges(null,30),

            new FieldDef(ID_ViewColumnName,
                         FLD_ViewColumnName,
                         "=fd_column.view_column_name",
                         4010, FieldAccess.None, false,
                         false, null, null)
                .setLengthRanges(null,30),

            new FieldDef(ID_ColumnLabel,
                         FLD_ColumnLabel,
                         "=fd_column.column_label",
                         4010, FieldAccess.None, false,
                         true, null, null)
                .setLengthRanges(null,60),

            new FieldDef(ID_ColumnType,
                         FLD_ColumnType,
                         "=fd_column.column_type",
                         4011, FieldAccess.None, false,
                         true, null, "ColumnType")
                .setLengthRanges(null,60),

            new FieldDef(ID_CalculatedField,
                         FLD_CalculatedField,
                         "=fd_column.calc_udf",
                         4009, FieldAccess.Full, false,
                         true, null, null)
                .setLengthRanges(null,1),

            new FieldDef(ID_Nullable,
                         FLD_Nullable,
                         "=fd_column.nullable",
                         4009, FieldAccess.Full, false,
                         true, null, null)
                .setLengthRanges(null,1),

            new FieldDef(ID_DataLength,
                         FLD_DataLength,
                         "=fd_column.data_length",
                         4007, FieldAccess.Full, false,
                         false, null, null),

            new FieldDef(ID_DataPrecision,
                         FLD_DataPrecision,
                         "=fd_column.data_precision",
                         4007, FieldAccess.Full, false,
                         false, null, null),

            new FieldDef(ID_DataScale,
                         FLD_DataScale,
                         "=fd_column.data_scale",
                         4007, FieldAccess.Full, false,
                         false, null, null),

            new FieldDef(ID_DefaultValue,
                         FLD_DefaultValue,
                         "=fd_column.default_value",
                         4010, FieldAccess.Full, false,
                         false, null, null)
                .setLengthRanges(null,4000),

            new FieldDef(ID_ColumnSubType,
                         FLD_ColumnSubType,
                         "=fd_column.column_sub_type",
                         4011, FieldAccess.Full, false,
                         false, null, "ColumnSubType")
                .setLengthRanges(null,60),

            new FieldDef(ID_PhysicalDataType,
                         FLD_PhysicalDataType,
                         "=fd_column.physical_data_type",
                         4011, FieldAccess.None, false,
                         true, null, "PhysicalDataType")
                .setLengthRanges(null,60),

            new FieldDef(ID_LogicalDataType,
                         FLD_LogicalDataType,
                         "=fd_column.logical_data_type",
                         4011, FieldAccess.None, false,
                         false, null, "UDFDataType")
                .setLengthRanges(null,60),

            new FieldDef(ID_Status,
                         FLD_Status,
                         "=fd_column.status",
                         4011, FieldAccess.Full,
                         false, true, null, "EnabledType")
                .setDefaultValue(EnabledType.getEnabledType("et_enabled").toString(),null)
                .setLengthRanges(null,60),

            new FieldDef(ID_Description,
                         FLD_Description,
                         "=fd_column.column_description",
                         4010, FieldAccess.None, false,
                         false, null, null)
                .setLengthRanges(null,4000),

            new FieldDef(ID_EnabledType,
                         FLD_EnabledType,
                         "=fd_column.enabled_type",
                         4011, FieldAccess.None, false,
                         false, null, "EnabledType")
                .setLengthRanges(null,60),

            new FieldDef(ID_SystemFlag,
                         FLD_SystemFlag,
                         "=fd_column.system_flag",
                         4009, FieldAccess.None, false,
                         false, null, null),

            new FieldDef(ID_SummaryMethod,
                         FLD_SummaryMethod,
                         "=fd_column.summary_method",
                         4010, FieldAccess.None, false,
                         false, null, null)
                .setLengthRanges(null,60),

            new FieldDef(ID_ListId,
                         FLD_ListId,
                         "=fd_column.list_id",
                         4006, FieldAccess.None, false,
                         false, null, null),

            new FieldDef(ID_TableName,
                         FLD_TableName,
                         "=fd_table.table_name",
                         4010, FieldAccess.ReadOnly,
                         false, true, null, null)
                .setLengthRanges(null,30),

            new FieldDef(ID_TableSubType,
                         FLD_TableSubType,
                         "=fd_table.table_sub_type",
                         4010, FieldAccess.ReadOnly,
                         false, true, null, null)
                .setLengthRanges(null,30),

            new FieldDef(ID_DisplayIndicatorFlag,
                         FLD_DisplayIndicatorFlag,
                         "=fd_calc_udf.disp_indicator_flag",
                         4009, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null,1),

            new FieldDef(ID_DisplayDataFlag,
                         FLD_DisplayDataFlag,
                         "=fd_calc_udf.disp_data_flag",
                         4009, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null,1),

            new FieldDef(ID_CalculatedFormula,
                         FLD_CalculatedFormula,
                         "=fd_calc_udf.calc_formula",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null,4000),

            new FieldDef(ID_IndicatorExpression,
                         FLD_IndicatorExpression,
                         "=fd_calc_udf.indicator_expression",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null,4000),

            new FieldDef(ID_SummaryIndicatorExpression,
                         FLD_SummaryIndicatorExpression,
                         "=fd_calc_udf.summary_indicator_expression",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null,4000),

            new FieldDef(ID_IsCalculated,
                         FLD_IsCalculated,
                         "=decode(fd_calc_udf.calc_formula, null, 'N', 'Y')",
                         4017, FieldAccess.None,
                         false, false, null, null)
                .setDefaultValue("N",null)
                .setIntegrationAttributes("name,IsCalculated|filterable,true|orderable,true|access,ReadOnly")
                .setODS("exposed,false"),

            new FieldDef(ID_IsConditional,
                         FLD_IsConditional,
                         "=decode(fd_calc_udf.indicator_expression, null, 'N', 'Y')",
                         4017, FieldAccess.None,
                         false, false, null, null)
                .setDefaultValue("N",null)
                .setIntegrationAttributes("name,IsConditional|filterable,true|orderable,true|access,ReadOnly")
                .setODS("exposed,false"),

            new FieldDef(ID_CreateDate,
                         FLD_CreateDate,
                         "=fd_column.create_date",
                         4001, FieldAccess.ReadOnly,
                         false, false, null, null),

            new FieldDef(ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=fd_column.update_date",
                         4001, FieldAccess.ReadOnly,
                         false, false, null, null),

            new FieldDef(ID_CreateUser,
                         FLD_CreateUser,
                         "=fd_column.create_user",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null, 255),

            new FieldDef(ID_LastUpdateUser,
                         FLD_LastUpdateUser,
                         "=fd_column.update_user",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null, 255)
        };

    /**
     * Both maps are built from the array above and must stay below it, since static initializers
     * run in source order and would otherwise read null.
     */
    private static final Map<String, Integer> COLUMNDEFINITION_FIELD_MAP =
        buildFieldNameToIndexMap(COLUMNDEFINITION_FIELDS_DEF);

    private static final Map<String, Integer> COLUMNDEFINITION_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(COLUMNDEFINITION_FIELDS_DEF);

    private static final Set<String> COLUMNDEFINITION_COST_FIELDS;

    /**
     * The set is sized for 34 entries but nothing is added. getCostFields therefore returns an
     * empty read-only set, and any attempt to add to it throws UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(34);
        COLUMNDEFINITION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after every array, map and set the constructor reads; moved above any of them, the
     * constructor would receive null for that value.
     */
    public static final ColumnDefinitionDef COLUMNDEFINITION_DEF =
        new ColumnDefinitionDef();

    public static ColumnDefinitionDef getInstance()
    {
        return COLUMNDEFINITION_DEF;
    }

    public Set<String> getCostFields()
    {
        return COLUMNDEFINITION_COST_FIELDS;
    }

    /**
     * Arguments bind by position, not name. Here the parent key is passed after the foreign key,
     * so swapping any of the four int key arguments would still compile.
     */
    private ColumnDefinitionDef()
    {
        super(COLUMNDEFINITION_BO_NAME, COLUMNDEFINITION_SERVER_BO_NAME,
              COLUMNDEFINITION_INTEGRATION_BO_NAME,
              COLUMNDEFINITION_TABLE_NAME,
              COLUMNDEFINITION_CAN_HAVE_UDF,
              COLUMNDEFINITION_SUPPORTS_EVENTS,
              COLUMNDEFINITION_PK_FIELD, COLUMNDEFINITION_PROJECT_KEY,
              COLUMNDEFINITION_FOREIGN_KEY, COLUMNDEFINITION_PARENTKEY_FIELD,
              COLUMNDEFINITION_FIELDS_DEF, COLUMNDEFINITION_FIELD_MAP,
              COLUMNDEFINITION_INTEGRATION_FIELD_MAP, COLUMNDEFINITION_JOINEDOBJECTS_DEF,
              COLUMNDEFINITION_REQ_FOR_CREATE, COLUMNDEFINITION_BOFILTER,
              COLUMNDEFINITION_REQUIRES_CALENDAR,
              COLUMNDEFINITION_EVENT_GROUP, COLUMNDEFINITION_ODS_ATTR,
              COLUMNDEFINITION_USE_NEW_UPDATE_RULES);

        // Set after super returns because Java does not allow this as an argument to the super
        // call. Field IDs 1 and 2, TableId and ColumnName, are declared as one unique pair.
        m_uniqueConstraints = new UniqueConstraintDef[] 
            {
                    new UniqueConstraintDef(this,
                        new int[]
                            {
                                ID_TableId,
                                ID_ColumnName
                            }, "null")
            };
    }

    /**
     * Fixed text that does not depend on any instance state.
     */
    public String toString()
    {
        return "BusinessObjectDef[ColumnDefinition]";
    }
}
