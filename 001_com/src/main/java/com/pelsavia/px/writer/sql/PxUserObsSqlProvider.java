/*
 * Writes UserObs rows into userobsx, keyed by the pair user_id and obs_id.
 * addBusinessObjectToBatch fills the statement the caller chose for its database type: first three
 * name columns, then the two keys, an order that both statements share.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxUserObsSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // SqlServer stamps update_date with getDate(); the default branch, used for every other
        // type, stamps it with sysdate.
        switch (db) {
           case SqlServer:
              return "UPDATE userobsx SET username=?,profilename=?,obsname=?," + 
                     "update_date=getDate() WHERE " +
                     "user_id=? AND obs_id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE userobsx SET username=?,profilename=?,obsname=?," + 
                     "update_date=sysdate WHERE " +
                     "user_id=? AND obs_id=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // Five placeholders are bound; create_date and update_date are set by the database.
              return "INSERT INTO userobsx " +
                 "(username,profilename,obsname," + 
                     "user_id,obs_id,create_date,update_date) VALUES " +
                 "(?,?,?," +
                  "?,?,getDate(),getDate())";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO userobsx " +
                 "(username,profilename,obsname," + 
                     "user_id,obs_id,create_date,update_date) VALUES " +
                 "(?,?,?," +
                  "?,?,sysdate,sysdate)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast precedes the try, so a wrong type throws ClassCastException directly.
        UserObs ob = (UserObs) bo;
        try {
            // Positions 1 to 3 fill username, profilename and obsname, in that order, in both
            // statements.
            bind(pstmt,1,ob.getUserName());
            bind(pstmt,2,ob.getProfileName());
            bind(pstmt,3,ob.getObsName());
            // Positions 4 and 5 are user_id and obs_id. The update matches on both, so it changes
            // only rows holding that exact pair.
            bind(pstmt,4,ob.getUserId());
            bind(pstmt,5,ob.getObsId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            // Failures are rethrown as PhoenixException with the original as the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
