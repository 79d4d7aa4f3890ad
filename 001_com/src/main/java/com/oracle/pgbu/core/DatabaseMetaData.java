/*
 * Holds one column's name, type and size and shapes the column name into SQL that differs by
 * database type. The column counts as an audit date only when both its type and its name are in
 * the fixed lists. appendUniqueExpression and setUniqueValue rewrite the column name in place.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.core.util.SupportedDBType;

import java.util.ArrayList;
import java.util.List;

public class DatabaseMetaData {
    private String columnType;
    private String columnName;
    private String columnSize;
    private List<String> dateTypes =new ArrayList<String>();
    private List<String> dateColumnNames =new ArrayList<String>();
    private SupportedDBType dbType;
    

    /**
     * Both lists are matched case-sensitively. "datetime" is the only lowercase type.
     */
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
         this.dbType = dbType;
    }
    
    /**
     * For example, type "DATE" with name "CREATE_DATE" gives true. Type "date" or name
     * "START_DATE" gives false.
     */
    public boolean isTypeDate(){
        return dateTypes.contains(columnType)&& dateColumnNames.contains(columnName);
    }

    public String getColumnName() {
        return columnName;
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
        return object.equals(columnName);
    }
    
    @Override
    public String toString(){
        return getColumnName();
    }

    /**
     * Replaces every '?' in the column name. With name "N?" and expression "X", Oracle gives
     * "N||'-'||X" and MSSQL gives "N+'-'+ltrim(str(X))". Any other type, including null, gives
     * "N+'-'+X".
     */
    public void appendUniqueExpression(String uniqueExpression) {
        // concatenation operator is || on Oracle and + elsewhere
        columnName=columnName.replace("?",
                ((dbType ==SupportedDBType.ORACLE)?"||":"+") +"'-'"+((dbType ==SupportedDBType.ORACLE)?"||":"+")
                + ((dbType ==SupportedDBType.MSSQL)? "ltrim(str("+uniqueExpression+"))":uniqueExpression));
    }

    /**
     * Swaps the column for the XREF1.NEW_VALUE expression, which the override values also use.
     */
    public void setUniqueValue() {
        columnName="XREF1.NEW_VALUE";
    }

}
