/*
 * Describes one column and rewrites its name into SQL text. isTypeDate flags the audit date
 * columns, appendUniqueExpression splices a separator and a unique suffix into the name in the
 * dialect of the database type, and setUniqueValue swaps the name for the cross-reference column.
 * setDatabaseType must be called before appendUniqueExpression.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;

import java.util.ArrayList;
import java.util.List;

/**
 * To hold database column meataData
 *
 */
public class DatabaseMetaData {

    private String columnType;
    private String columnName;
    private String columnSize;
    private List<String> dateTypes = new ArrayList<String>();
    private List<String> dateColumnNames = new ArrayList<String>();
    private SupportedDBType databaseType;
    
    DatabaseMetaData() {
        dateTypes.add("DATE");
        dateTypes.add("TIME");
        dateTypes.add("TIMESTAMP");
        dateTypes.add("datetime");
        dateColumnNames.add("CREATE_DATE");
        dateColumnNames.add("UPDATE_DATE");
        dateColumnNames.add("DELETE_DATE");
    }
    
    public void setDatabaseType(SupportedDBType dbType) {
        this.databaseType = dbType;
    }

    /**
     * Type and name must both match, case-sensitively: a DATE column named START_DATE returns
     * false, and the datetime type matches only in lowercase.
     */
    public boolean isTypeDate() {
        return dateTypes.contains(columnType) && dateColumnNames.contains(columnName);
    }
    
    public String getColumnName() {
        return this.columnName;
    }
    
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    
    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }
    
    public void setColumnSize(String columnSize) {
        this.columnSize = columnSize;
    }
    
    @Override
    public boolean equals(Object object) {
        // Asks the argument whether it equals this column name, so equals("X") is true for a
        // column named X.
        return object.equals(columnName);
    }
    
    @Override
    public String toString() {
        return getColumnName();
    }
    
    /**
     * Replaces the "?" placeholder in the column name with a "-" separator followed by the given unique expression
     */
    public void appendUniqueExpression(String uniqueExpression) {
        // Example: the name A? with expression e becomes A||'-'||e on ORACLE and
        // A+'-'+ltrim(str(e)) on MSSQL. Any other or unset type gets + with e unchanged. Every ?
        // in the name is replaced.
        columnName = columnName.replace("?",
                 ((this.databaseType == SupportedDBType.ORACLE) ? "||" : "+" ) +
                 "'-'" +
                 ((this.databaseType == SupportedDBType.ORACLE) ? "||" : "+" ) +
                 ((this.databaseType == SupportedDBType.MSSQL ? "ltrim(str(" + uniqueExpression + "))" : uniqueExpression)));
    }
    
    public void setUniqueValue() {
        columnName = "XREF1.NEW_VALUE";
    }
}
