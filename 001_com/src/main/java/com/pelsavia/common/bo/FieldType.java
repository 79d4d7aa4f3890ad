package com.pelsavia.common.bo;

import java.sql.Types;

/**
 * The field type codes of business object definitions (4001 FLD_TYPE_DATE ... 4027) and the SQL
 * types their values are read and bound as.
 */
public final class FieldType
{
    private FieldType()
    {
    }

    /**
     * @return the java.sql.Types code for the field type; Types.OTHER for an unknown one
     */
    public static int getSQLType(int fieldType)
    {
        // When adding a code, keep this switch, isDateType and toString in step.
        switch (fieldType)
        {
            case 4001: // FLD_TYPE_DATE
            case 4015: // FLD_TYPE_BEGIN_DATE
            case 4016: // FLD_TYPE_END_DATE
                return Types.TIMESTAMP;
            case 4002: // FLD_TYPE_COST
            case 4003: // FLD_TYPE_UNIT
            case 4004: // FLD_TYPE_DURATION
            case 4005: // FLD_TYPE_DOUBLE
            case 4012: // FLD_TYPE_PERCENT
            case 4013: // FLD_TYPE_UNITS_PER_TIME
            case 4020: // FLD_TYPE_FLOAT
            // 4027 has no name, so toString gives "4027".
            case 4027: // a cost that may be null
                return Types.DOUBLE;
            case 4006: // FLD_TYPE_ID
            case 4007: // FLD_TYPE_INT
            // Bound as INTEGER, but it has no name, so toString gives "4026".
            case 4026:
                return Types.INTEGER;
            case 4008: // FLD_TYPE_LONG
                return Types.BIGINT;
            // Booleans and yes/no values are stored as text, so isNumeric is false for them.
            case 4009: // FLD_TYPE_BOOLEAN
            case 4010: // FLD_TYPE_STRING
            case 4011: // FLD_TYPE_CODEVALUES
            case 4014: // FLD_TYPE_STR_COST_PER_UNIT
            case 4017: // FLD_TYPE_YESNO
                return Types.VARCHAR;
            case 4018: // FLD_TYPE_LONG_STRING
            case 4023: // FLD_TYPE_FILTER
                return Types.CLOB;
            case 4019: // FLD_TYPE_SPREAD
            case 4022: // FLD_TYPE_BASE_SPREAD
                return Types.BLOB;
            // 4021, 4024, 4025 and unknown codes land here and are never numeric.
            default:
                return Types.OTHER;
        }
    }

    /**
     * @return true for the date field types
     */
    public static boolean isDateType(int fieldType)
    {
        // These are the same three codes that map to TIMESTAMP.
        return fieldType == 4001 || fieldType == 4015 || fieldType == 4016;
    }

    /**
     * @return true for the field types holding numbers
     */
    public static boolean isNumeric(int fieldType)
    {
        int sqlType = getSQLType(fieldType);
        // Derived from the SQL type, so a code added to a DOUBLE, INTEGER or BIGINT group becomes
        // numeric with no change here.
        return sqlType == Types.DOUBLE || sqlType == Types.INTEGER || sqlType == Types.BIGINT;
    }

    /**
     * @return the name of the field type code (4002 gives "FLD_TYPE_COST"); the number itself for
     *         a code without a name
     */
    public static String toString(int fieldType)
    {
        switch (fieldType)
        {
            case 4001: return "FLD_TYPE_DATE";
            case 4002: return "FLD_TYPE_COST";
            case 4003: return "FLD_TYPE_UNIT";
            case 4004: return "FLD_TYPE_DURATION";
            case 4005: return "FLD_TYPE_DOUBLE";
            case 4006: return "FLD_TYPE_ID";
            case 4007: return "FLD_TYPE_INT";
            case 4008: return "FLD_TYPE_LONG";
            case 4009: return "FLD_TYPE_BOOLEAN";
            case 4010: return "FLD_TYPE_STRING";
            case 4011: return "FLD_TYPE_CODEVALUES";
            case 4012: return "FLD_TYPE_PERCENT";
            case 4013: return "FLD_TYPE_UNITS_PER_TIME";
            case 4014: return "FLD_TYPE_STR_COST_PER_UNIT";
            case 4015: return "FLD_TYPE_BEGIN_DATE";
            case 4016: return "FLD_TYPE_END_DATE";
            case 4017: return "FLD_TYPE_YESNO";
            case 4018: return "FLD_TYPE_LONG_STRING";
            case 4019: return "FLD_TYPE_SPREAD";
            case 4020: return "FLD_TYPE_FLOAT";
            case 4022: return "FLD_TYPE_BASE_SPREAD";
            case 4023: return "FLD_TYPE_FILTER";
            // Covers 4021, 4024 to 4027 and unknown codes.
            default: return Integer.toString(fieldType);
        }
    }
}
