package com.pelsavia.common.filter;

/**
 * Converts field names between the underscore form and the internal colon form, and builds LIKE
 * masks.
 */
public class SqlFieldUtil {
    /**
     * Builds a quoted LIKE mask with a '$' placeholder for the value,
     * keeping a leading and a trailing '%' wildcard of the value.
     *
     * @param value the original filter value
     * @return the mask, or null if the value is null
     */

    public static String toLikePattern(String value) {
        // For example, "'ab%'" gives "'$%'". With "'ab\%'", the escaped percent becomes a form
        // feed, so the result is "'$'".
        if (value != null) {
            // Replace escaped percent signs with a control char so they are not taken as wildcards.
            value = value.replaceAll("\\\\%", "\f");

            //remove single quotes

            String side = value.trim().replace("'", "");

            StringBuilder sb = new StringBuilder("'");

            if (side.startsWith("%")) {
                sb.append('%');
            }

            sb.append('$');

            if (side.endsWith("%"))
                sb.append('%');

            sb.append('\'');

            return sb.toString();
        }
        return null;
    }

    /**
     * Evaluate the left side of the comparison, checking for dynamic field
     * names, such as UDF and Activity Code.
     *
     * @param str the original field name
     */
    public static String toInternalFieldNames(String str) {
        // check to see if we need to strip out the dynamic stuff from the
        // fieldName...
        str = replacePrefix(str, "UDF_", "UDF:");

        str = replacePrefix(str, "ActivityCodeTypeId_", "ActivityCodeType:");
        str = replacePrefix(str, "ProjectCodeId_", "ProjectCodeId:");
        str = replacePrefix(str, "ResourceCodeTypeId_", "ResourceCodeTypeId:");
        str = replacePrefix(str, "RoleCodeTypeId_", "RoleCodeTypeId:");
        str = replacePrefix(str, "AssignmentCodeTypeId_",
                "AssignmentCodeType:");

        return str;
    }

    /**
     * Similar to {@link #toInternalFieldNames}, but for LIKE operators also
     * converts code fields without the "Id" suffix, such as
     * "ActivityCodeType_...", into the internal format.
     *
     * @param str the original field name
     * @param op  the operator
     */
    public static String normalizeFieldName(String str,
                                            String op) {
        // The name must not be null. The op is searched anywhere, but the name is replaced only
        // when one of the forms is a prefix.
        if ((str.indexOf("ActivityCodeType_") != -1 ||
                str.indexOf("ProjectCode_") != -1 ||
                str.indexOf("RoleCodeType_") != -1 ||
                str.indexOf("ResourceCodeType_") != -1 ||
                str.indexOf("AssignmentCodeType_") != -1) &&
                op.indexOf("LIKE") != -1) {
            str = replacePrefix(str, "ActivityCodeType_", "ActivityCodeType:");
            str = replacePrefix(str, "ProjectCode_", "ProjectCodeId:");
            str = replacePrefix(str, "ResourceCodeType_",
                    "ResourceCodeTypeId:");
            str = replacePrefix(str, "RoleCodeType_", "RoleCodeTypeId:");
            str = replacePrefix(str, "AssignmentCodeType_",
                    "AssignmentCodeType:");
        } else
            str = toInternalFieldNames(str);

        return str;
    }

    /**
     * If the specified string starts with the given search pattern then this
     * will return the altered string with the search string replaced.
     */
    private static String replacePrefix(String str, String search,
                                        String replacement) {
        if (str != null) {
            if (str.startsWith(search)) {
                // String.replace changes every occurrence once the prefix matches. For example,
                // "UDF_aUDF_b" becomes "UDF:aUDF:b".
                str = str.replace(search, replacement);
            }
        }
        return str;

    }

    // Converts internal field names back to their underscore form
    public static String toDbFieldNames(String fieldName) {
        // This is the reverse of toInternalFieldNames. For example, "ActivityCodeTypeId_5" goes to
        // "ActivityCodeType:5" and back.
        fieldName = replacePrefix(fieldName, "UDF:", "UDF_");

        fieldName = replacePrefix(fieldName, "ActivityCodeType:",
                "ActivityCodeTypeId_");
        fieldName = replacePrefix(fieldName, "ProjectCodeId:",
                "ProjectCodeId_");
        fieldName = replacePrefix(fieldName, "ResourceCodeTypeId:",
                "ResourceCodeTypeId_");
        fieldName = replacePrefix(fieldName, "RoleCodeTypeId:",
                "RoleCodeTypeId_");
        fieldName = replacePrefix(fieldName, "AssignmentCodeType:",
                "AssignmentCodeTypeId_");

        return fieldName;
    }
}
