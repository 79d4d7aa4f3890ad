/*
 * Supplies the SQL text and parameter binding that write RoleRoleCode objects into the rolercatx
 * table. The caller picks the insert or update string for its database type, prepares it, and
 * hands each object to addBusinessObjectToBatch, which fills the placeholders and queues the row.
 * Both statements list the same seven bound values in the same order, so one binding routine
 * serves either statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RoleRoleCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxRoleRoleCodeSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // SqlServer stamps update_date with getDate(); every other DBType value takes the default
        // branch, which uses sysdate.
        switch (db) {
           case SqlServer:
              return "UPDATE rolercatx SET roleid=?,rolename=?,rolecodetypename=?,rolecodedescription=?,rolecodevalue=?," + 
                     "update_date=getDate() WHERE " +
                     "role_id=? AND role_catg_type_id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE rolercatx SET roleid=?,rolename=?,rolecodetypename=?,rolecodedescription=?,rolecodevalue=?," + 
                     "update_date=sysdate WHERE " +
                     "role_id=? AND role_catg_type_id=?";
         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // create_date and update_date come from the database clock and are not bound, so the
              // insert has seven placeholders rather than nine.
              return "INSERT INTO rolercatx " +
                 "(roleid,rolename,rolecodetypename,rolecodedescription,rolecodevalue," + 
                     "role_id,role_catg_type_id,create_date,update_date) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,getDate(),getDate())";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO rolercatx " +
                 "(roleid,rolename,rolecodetypename,rolecodedescription,rolecodevalue," + 
                     "role_id,role_catg_type_id,create_date,update_date) VALUES " +
                 "(?,?,?,?,?," +
                  "?,?,sysdate,sysdate)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast sits outside the try, so an object of another type raises ClassCastException
        // directly instead of a PhoenixException.
        RoleRoleCode roleRoleCode = (RoleRoleCode) bo;
        try {
            // Positions 1 to 5 fill the SET columns in order; for example, roleid takes
            // getRoleShortName and rolecodevalue takes getRoleCodeShortName.
            bind(pstmt,1,roleRoleCode.getRoleShortName());
            bind(pstmt,2,roleRoleCode.getRoleName());
            bind(pstmt,3,roleRoleCode.getRoleCodeType());
            bind(pstmt,4,roleRoleCode.getRoleCodeName());
            bind(pstmt,5,roleRoleCode.getRoleCodeShortName());
            // Positions 6 and 7 are role_id and role_catg_type_id. They are the WHERE keys of the
            // update and the sixth and seventh columns of the insert.
            bind(pstmt,6,roleRoleCode.getRoleId());
            bind(pstmt,7,roleRoleCode.getRoleCodeTypeId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
