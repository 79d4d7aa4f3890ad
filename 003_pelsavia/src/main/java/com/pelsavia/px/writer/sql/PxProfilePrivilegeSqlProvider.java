/*
 * Writes profile privilege rows to profprivx in JDBC batches from ProfilePrivilege objects,
 * supplying the statement text and binding two values per object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProfilePrivilege;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxProfilePrivilegeSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String UPDATE_STATEMENT_ORA = 
        "UPDATE profprivx SET privlegename=?,update_date=sysdate WHERE profpriv_id=?";
    /**
     * The database fills create_date and update_date through sysdate, so only the privilege value
     * and profpriv_id are bound.
     */
    private static final String INSERT_STATEMENT_ORA = 
        "INSERT INTO profprivx (privlegename,profpriv_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

    // constructor
    PxProfilePrivilegeSqlProvider()
    {
    }

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * isCreate is ignored because both statements take the privilege first and profpriv_id second,
     * in the WHERE clause for update and as a column for insert. A null bo fails inside the try
     * and is wrapped as PhoenixException.
     */
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        ProfilePrivilege obj = (ProfilePrivilege) bo;
        try {
            int colParm = 1;
            setValue(pstmt, colParm++, obj.getPrivilege());
            setValue(pstmt, colParm++, obj.getProfilePrivilegeId());
            pstmt.addBatch();
        }
        catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
