package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProfilePrivilege;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This SQL providers constructs the SQL statments for storing various meta data for profpriv's.These include:      
 * table name : PROFPRIVX
 * columnMapping:   Privilege => PRIVLEGENAME
 *  	            profileID=>PROF_ID
 * 					privilegeNum=>PRIV_NUM  
 */
class PxProfilePrivilegeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    /*  
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getInsertStatement(com.pelsavia.common.bo.DBType)
    */
    public String getInsertStatement( DBType type )
    {
        // Types other than SqlServer use the sysdate form; the two timestamp columns are never
        // bound.
        switch ( type )
        {
            default:
                //primary keys => prof_id,priv_num
                return "INSERT INTO profprivx (privlegename,prof_id,priv_num,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)"; //$NON-NLS-1$
            // Same column order as the default, so the three binds fit either database.
            case SqlServer:
                return "INSERT INTO profprivx (privlegename,prof_id,priv_num,create_date,update_date) VALUES (?,?,?,getDate(),getDate())"; //$NON-NLS-1$

        }
    }

    /*
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getUpdateStatement(com.pelsavia.common.bo.DBType)
    */
    public String getUpdateStatement( DBType type )
    {
        // The composite key prof_id and priv_num follows the single SET value in the same order as
        // in the insert. This keeps them at positions 2 and 3 for both statements.
        switch ( type )
        {
            default:
                // The column is spelled privlegename, as in the insert; the text must match the
                // table's column name exactly.
                return "UPDATE profprivx SET privlegename=?,update_date=sysdate WHERE prof_id=? AND priv_num=?";
            case SqlServer:
                return "UPDATE profprivx SET privlegename=?,update_date=getDate() WHERE prof_id=? AND priv_num=?";
        }
    }

    /*
     (non-Javadoc)
     * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#addBusinessObjectToBatch(java.lang.Object, java.sql.PreparedStatement, boolean)
     */
    public void addBusinessObjectToBatch( Object obj, PreparedStatement pstmt, boolean isInsert ) throws PhoenixException
    {
        // The cast is outside the try, so a non-ProfilePrivilege argument throws
        // ClassCastException unwrapped.
        ProfilePrivilege privilege = (ProfilePrivilege) obj;

        try
        {
            // The order of binds should match the insert statement 
            // returned from getInsertStatement.

            //do bindings inc the primary key bindings
            bind( pstmt, 1, privilege.getPrivilege() );
            // Positions 2 and 3 together form the key; swapping them would insert mismatched rows
            // or make updates match the wrong row or none.
            bind( pstmt, 2, privilege.getProfileId() );
            bind( pstmt, 3, privilege.getPrivilegeNumber() );

            // End binding.

            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            // Bind and batch errors are wrapped in PhoenixException with the cause kept.
            throw new PhoenixException( e.getMessage(), e );
        }

    }
}
