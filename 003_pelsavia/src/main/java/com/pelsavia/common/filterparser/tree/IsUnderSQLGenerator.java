/*
 * Turns a function statement into an SQL IN clause that selects from the table function
 * GET_HIERARCHY_CHILDREN. getFieldInfo maps the statement's positional parameters onto named
 * fields. getInClauseField picks the column on the left of IN, and getOracleIsUnderClause
 * concatenates both into the final text.
 */
package com.pelsavia.common.filterparser.tree;

import java.util.Iterator;
import java.util.List;

public class IsUnderSQLGenerator {

    private IsUnderSQLGenerator() {
    }

    public static String generateSQL(FunctionStatement statement) {
        return getOracleIsUnderClause(statement);
    }

    private static String getOracleIsUnderClause(FunctionStatement statement) {
        StringBuilder sb = new StringBuilder();

        IsUnderSQLGenerator.FieldInfo info = IsUnderSQLGenerator
                .getFieldInfo(statement);

        sb.append(getInClauseField(info)).append(" IN (");
        // With parameters ProjectCode_5, PARENT_ID, CHILD_ID, T, 42 this yields ProjectCode_5 IN
        // (select * from
        // TABLE(GET_HIERARCHY_CHILDREN('ProjectCode_5','CHILD_ID','PARENT_ID','T',42))). Child
        // precedes parent here, although parent is read first, and the filter value is appended
        // without quotes.
        sb.append("select * from TABLE(GET_HIERARCHY_CHILDREN(");
        sb.append("'").append(info.logicalFilterFieldName).append("',");
        sb.append("'").append(info.childFieldName).append("',");

        sb.append("'").append(info.parentFieldName).append("',");
        sb.append("'").append(info.tableName).append("',");
        sb.append(info.filterValue).append(")))");

        return sb.toString();
    }

    private static String getInClauseField(FieldInfo info) {
        String logicalName = info.logicalFilterFieldName;
        // Quotes become spaces and are trimmed off before matching; a null first parameter makes
        // this call throw NullPointerException.
        logicalName = logicalName.replace('\'', ' ').trim();
        // Code-type names such as ActivityCodeTypeId_12 or ResourceCodeType:3, and ParentWbsId in
        // any case, are used directly as the IN column; anything else uses the sixth parameter if
        // given, else the child field.
        if (logicalName
                .matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
            return logicalName;
        else if (logicalName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
            return logicalName;
        else if (logicalName.matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
            return logicalName;
        else if (logicalName.equalsIgnoreCase("ParentWbsId"))
            return logicalName;
        else {
            if (info.inClauseField != null) {
                return info.inClauseField;
            } else {
                return info.childFieldName;
            }
        }
    }

    public static FieldInfo getFieldInfo(FunctionStatement statement) {
        IsUnderSQLGenerator.FieldInfo info = new IsUnderSQLGenerator.FieldInfo();

        List<String> params = statement.getParameters();

        // Parameters are read by position, and any that are not supplied leave their field null.
        Iterator<String> it = params.iterator();
        if (it.hasNext())
            info.logicalFilterFieldName = it.next();
        if (it.hasNext())
            info.parentFieldName = it.next();
        if (it.hasNext())
            info.childFieldName = it.next();
        if (it.hasNext())
            info.tableName = it.next();
        if (it.hasNext())
            info.filterValue = it.next();
        if (it.hasNext())
            info.inClauseField = it.next();

        return info;
    }

    public static class FieldInfo {
        public String logicalFilterFieldName;
        public String childFieldName;
        public String parentFieldName;
        public String tableName;
        public String filterValue;
        public String inClauseField;
    }

}
