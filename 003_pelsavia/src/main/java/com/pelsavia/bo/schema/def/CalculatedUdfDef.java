package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of the CalculatedUdf business object, stored in fd_calc_udf. It has no
 * joined objects, no event group, no data source attribute and an empty integration name.
 */
public class CalculatedUdfDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -68855791L;

    /** The "public" BO name of this business object. */
    public static final String CALCULATEDUDF_BO_NAME =
        "CalculatedUdf";

    /** Server BO name of this business object. */
    public static final String CALCULATEDUDF_SERVER_BO_NAME =
        "CalculatedUdf";

    /** Integration BO name of this business object. */
    public static final String CALCULATEDUDF_INTEGRATION_BO_NAME =
        "";

    /** The name of the table that stores instances of this business object. */
    private static final String CALCULATEDUDF_TABLE_NAME =
        "fd_calc_udf";

    /** Value to be used for the data source name */
    private static final String CALCULATEDUDF_ODS_ATTR = null;

    /** True if BO supports udfs. */
    private static final boolean CALCULATEDUDF_CAN_HAVE_UDF =
        false;

    /** True if business object supports eventing */
    private static final boolean CALCULATEDUDF_SUPPORTS_EVENTS =
        false;

    /**
     * If business object supports eventing, this constant
     * indicates the event group it belongs to.
     */
    private static final String CALCULATEDUDF_EVENT_GROUP =
        null;

    /** True if changes to certain fields require new calendar calculations. */
    private static final boolean CALCULATEDUDF_REQUIRES_CALENDAR =
        false;

	/** If true, use the new update rules */
	private static final boolean CALCULATEDUDF_USE_NEW_UPDATE_RULES =
		false;

    /** The ID of the field: FLD_CalculatedUdfId */
    public static final int ID_CalculatedUdfId =
        0;
    /**
     * Primary key field; its rollup type is COUNT.
     */
    public static final String FLD_CalculatedUdfId =
        "CalculatedUdfId";
    /** The ID of the field: FLD_CalculatedFormula */
    public static final int ID_CalculatedFormula =
        1;
    /**
     * Required on create and limited to 4000 characters. IndicatorExpression and
     * SummaryIndicatorExpression share the same limit.
     */
    public static final String FLD_CalculatedFormula =
        "CalculatedFormula";
    /** The ID of the field: FLD_DisplayDataFlag */
    public static final int ID_DisplayDataFlag =
        2;
    /**
     * One-character flag; DisplayIndicatorFlag below has the same length limit.
     */
    public static final String FLD_DisplayDataFlag =
        "DisplayDataFlag";
    /** The ID of the field: FLD_DisplayIndicatorFlag */
    public static final int ID_DisplayIndicatorFlag =
        3;
    public static final String FLD_DisplayIndicatorFlag =
        "DisplayIndicatorFlag";
    /** The ID of the field: FLD_ColumnDefinitionId */
    public static final int ID_ColumnDefinitionId =
        4;
    /**
     * Required on create and unique on its own, so each column definition can hold at most one
     * calculated UDF.
     */
    public static final String FLD_ColumnDefinitionId =
        "ColumnDefinitionId";
    /** The ID of the field: FLD_FormulaClobReferenceId */
    public static final int ID_FormulaClobReferenceId =
        5;
    public static final String FLD_FormulaClobReferenceId =
        "FormulaClobReferenceId";
    /** The ID of the field: FLD_IndicatorExpression */
    public static final int ID_IndicatorExpression =
        6;
    public static final String FLD_IndicatorExpression =
        "IndicatorExpression";
    /** The ID of the field: FLD_SummaryIndicatorExpression */
    public static final int ID_SummaryIndicatorExpression =
        7;
    public static final String FLD_SummaryIndicatorExpression =
        "SummaryIndicatorExpression";
    /** The ID of the field: FLD_CreateDate */
    public static final int ID_CreateDate =
        8;
    /**
     * The four audit fields are read-only, unlike the fields above them, which have Full access.
     */
    public static final String FLD_CreateDate =
        "CreateDate";
    /** The ID of the field: FLD_LastUpdateDate */
    public static final int ID_LastUpdateDate =
        9;
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate";
    /** The ID of the field: FLD_CreateUser */
    public static final int ID_CreateUser =
        10;
    public static final String FLD_CreateUser =
        "CreateUser";
    /** The ID of the field: FLD_LastUpdateUser */
    public static final int ID_LastUpdateUser =
        11;
    public static final String FLD_LastUpdateUser =
        "LastUpdateUser";

    /**
     * The ID of the field that identifies a business object.
     * The field can be used in other business objects to make
     * references to this business object.
     */
    private static final int CALCULATEDUDF_PK_FIELD =
        ID_CalculatedUdfId;

    /**
     * The ID of the field used to determine the parent object,
     * or -1 if there is none.
     */
    private static final int CALCULATEDUDF_PARENTKEY_FIELD =
        -1;

    /**
     * The field ID of the project ID field, or -1 if there is none.
     */
    private static final int CALCULATEDUDF_PROJECT_KEY =
        -1;

    /**
     * The ID of the foreign key field, or -1 if there is none.
     */
    private static final int CALCULATEDUDF_FOREIGN_KEY =
        -1;

    /**
     * String having filter needed to select objects of this type
     */
    private static final String CALCULATEDUDF_BOFILTER =
        null;

    /** The fields that a user must provide upon creation of object. */
    private static final String[] CALCULATEDUDF_REQ_FOR_CREATE = {
        FLD_ColumnDefinitionId,
        FLD_CalculatedFormula
    };

    /** The joined objects of this business object. */
    private static final JoinedObjectDef[] CALCULATEDUDF_JOINEDOBJECTS_DEF =
    {
    };

    /** The field definitions of this business object. */
    private static final FieldDef[] CALCULATEDUDF_FIELDS_DEF =
        new FieldDef[]
    {
        new FieldDef(
            ID_CalculatedUdfId,
            FLD_CalculatedUdfId,
            "=fd_calc_udf.fd_calc_udf_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setRollupInfo(
                FieldRollupType.COUNT,
                null),
        new FieldDef(
            ID_CalculatedFormula,
            FLD_CalculatedFormula,
            "=fd_calc_udf.calc_formula",
            4010,
            FieldAccess.Full,
            false,
            true,
            null,
            null).setLengthRanges(null, 4000),
        new FieldDef(
            ID_DisplayDataFlag,
            FLD_DisplayDataFlag,
            "=fd_calc_udf.disp_data_flag",
            4009,
            FieldAccess.Full,
            false,
            false,
            null,
            null).setLengthRanges(null, 1),
        new FieldDef(
            ID_DisplayIndicatorFlag,
            FLD_DisplayIndicatorFlag,
            "=fd_calc_udf.disp_indicator_flag",
            4009,
            FieldAccess.Full,
            false,
            false,
            null,
            null).setLengthRanges(null, 1),
        new FieldDef(
            ID_ColumnDefinitionId,
            FLD_ColumnDefinitionId,
            "=fd_calc_udf.fd_column_id",
            4006,
            FieldAccess.Full,
            false,
            true,
            null,
            null),
        new FieldDef(
            ID_FormulaClobReferenceId,
            FLD_FormulaClobReferenceId,
            "=fd_calc_udf.formula_clob_reference_id",
            4006,
            FieldAccess.Full,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_IndicatorExpression,
            FLD_IndicatorExpression,
            "=fd_calc_udf.indicator_expression",
            4010,
            FieldAccess.Full,
            false,
            false,
            null,
            null).setLengthRanges(null, 4000),
        new FieldDef(
            ID_SummaryIndicatorExpression,
            FLD_SummaryIndicatorExpression,
            "=fd_calc_udf.summary_indicator_expression",
            4010,
            FieldAccess.Full,
            false,
            false,
            null,
            null).setLengthRanges(null, 4000),
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=fd_calc_udf.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=fd_calc_udf.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=fd_calc_udf.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=fd_calc_udf.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255)
    };

    /** The field name &lt;--&gt; field key map. */
    private static final Map<String, Integer> CALCULATEDUDF_FIELD_MAP =
        buildFieldNameToIndexMap(CALCULATEDUDF_FIELDS_DEF);

    /** The integration field name map. */
    private static final Map<String, Integer> CALCULATEDUDF_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(CALCULATEDUDF_FIELDS_DEF);

    /** The cost fields of this BO. */
    private static final Set<String> CALCULATEDUDF_COST_FIELDS;

    /**
     * No field is a cost field, so the set stays empty, and getCostFields returns this empty set,
     * never null. The block must stay above CALCULATEDUDF_DEF, because static initialization
     * follows textual order and the constructor needs the arrays and maps built first. The
     * capacity of 12 matches the field count.
     */
    static
    {
        // The set is made unmodifiable so the cost fields cannot be changed elsewhere.
        Set<String> costFields = new HashSet<>(12);
        CALCULATEDUDF_COST_FIELDS = Collections.unmodifiableSet(costFields);
    }

    /** Singleton instance of this business object. */
    public static final CalculatedUdfDef CALCULATEDUDF_DEF =
        new CalculatedUdfDef();

    /** @return  The singleton instance of this class. */
    public static CalculatedUdfDef getInstance()
    {
        // Always the same instance, created once during class initialization.
        return CALCULATEDUDF_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared unmodifiable empty set; adding to it throws
        // UnsupportedOperationException.
        return CALCULATEDUDF_COST_FIELDS;
    }

    /** private constructor, only called once from the CALCULATEDUDF_DEF static initializer */
    private CalculatedUdfDef()
    {
        // Arguments are positional and must follow the superclass parameter order. Several are
        // ints or booleans, so a swapped pair still compiles.
        super(
            CALCULATEDUDF_BO_NAME,
            CALCULATEDUDF_SERVER_BO_NAME,
            CALCULATEDUDF_INTEGRATION_BO_NAME,
            CALCULATEDUDF_TABLE_NAME,
            false,
            false,
            CALCULATEDUDF_PK_FIELD,
            CALCULATEDUDF_PARENTKEY_FIELD,
            CALCULATEDUDF_PROJECT_KEY,
            CALCULATEDUDF_FOREIGN_KEY,
            CALCULATEDUDF_FIELDS_DEF,
            CALCULATEDUDF_FIELD_MAP,
            CALCULATEDUDF_INTEGRATION_FIELD_MAP,
            CALCULATEDUDF_JOINEDOBJECTS_DEF,
            CALCULATEDUDF_REQ_FOR_CREATE,
            CALCULATEDUDF_BOFILTER,
            CALCULATEDUDF_REQUIRES_CALENDAR,
            CALCULATEDUDF_EVENT_GROUP,
	        CALCULATEDUDF_ODS_ATTR,
            CALCULATEDUDF_USE_NEW_UPDATE_RULES);

        // Assigned after super returns because the constraint takes this. It covers
        // ColumnDefinitionId alone.
        this.m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(
                this,
                new int[]
                {
                    ID_ColumnDefinitionId
                },
                "null")
        };
    }

    @Override
	public String toString()
    {
        // Fixed text that includes no field values.
        return ("BusinessObjectDef[CalculatedUdf]");
    }
}
