/*
 * Writes UserDefinedCode objects into udfcodex, one label column plus the udf_code_id key per row,
 * with timestamps filled by the database clock. Both statements order the bound values as
 * codetypetitle then udf_code_id, so one two-position binding in addBusinessObjectToBatch fits
 * either statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxUserDefinedCodeSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // SqlServer uses getDate() for update_date; any other DBType uses sysdate.
        switch (db) {
           case SqlServer:
              return "UPDATE udfcodex SET codetypetitle=?," + 
                     "update_date=getDate() WHERE " +
                     "udf_code_id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE udfcodex SET codetypetitle=?," + 
                     "update_date=sysdate WHERE " +
                     "udf_code_id=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // Only two placeholders are bound; both dates are evaluated by the database.
              return "INSERT INTO udfcodex " +
                 "(codetypetitle,udf_code_id,create_date," + 
                     "update_date) VALUES " +
                 "(?,?,getDate()," +
                  "getDate())";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO udfcodex " +
                 "(codetypetitle,udf_code_id,create_date," + 
                     "update_date) VALUES " +
                 "(?,?,sysdate," +
                  "sysdate)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        UserDefinedCode udfCode = (UserDefinedCode) bo;
        try {
            // codetypetitle is filled from getUDFTypeLabel.
            bind(pstmt,1,udfCode.getUDFTypeLabel());
            // udf_code_id at position 2 is the update's only WHERE key and the second insert
            // column.
            bind(pstmt,2,udfCode.getUDFCodeId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            // Binding or batching errors are wrapped in PhoenixException, with the cause kept.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
