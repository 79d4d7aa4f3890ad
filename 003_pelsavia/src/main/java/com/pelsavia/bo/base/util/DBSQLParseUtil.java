package com.pelsavia.bo.base.util;

/**
 * This class provides SQL parsing utility methods.
 *
 */
public class DBSQLParseUtil {

    final static int TABLE_ALIAS_PREFIX_LENGTH = "alias#".length();
    final static int TABLE_SHORT_ALIAS_PREFIX_LENGTH = "a#".length();

    /**
     * Returns the table alias for a certain table name. The name must be constructed like this:
     *
     * alias#TableName#AliasName
     *
     * e.g. <code>alias#TASKACTV#T5DDC9DCC336B4</code>
     *
     */
    public static String getTableAlias(final String sTableName) {
        // The search for the second '#' starts one past the prefix, so the table name has at least
        // one character. Without a second '#' it runs to the end. The prefix is skipped by length,
        // not checked. Example: "alias#TASKACTV#T5DDC9DCC336B4" gives "TASKACTV
        // alias#TASKACTV#T5DDC9DCC336B4".
        int i = sTableName.indexOf('#', TABLE_ALIAS_PREFIX_LENGTH + 1);
        if (i == -1) {
            i = sTableName.length();
        }

        final String physicalTableName = sTableName.substring(TABLE_ALIAS_PREFIX_LENGTH, i);
        return physicalTableName + ' ' + sTableName;
    }

    /**
     * Returns the table alias for a certain table name. The name must be constructed like this:
     *
     * a#TableName#AliasName
     *
     * e.g. <code>a#TASKACTV#T5DDC9DCC336B4</code>
     *
     */
    public static String getTableAliasShort(final String sTableName) {
        // Same as getTableAlias, with the "a#" prefix.
        int i = sTableName.indexOf('#', TABLE_SHORT_ALIAS_PREFIX_LENGTH + 1);
        if (i == -1) {
            i = sTableName.length();
        }

        final String physicalTableName = sTableName.substring(TABLE_SHORT_ALIAS_PREFIX_LENGTH, i);
        return physicalTableName + ' ' + sTableName;
    }

}
