package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * WbsNote SQL provider
 * 
 */
class PxWbsNoteSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE wbsmemox SET 
         wbsname=?
        ,wbscode=?
        ,notebooktopicname=?
        ,projectid=?
        ,rawtextnote=?
        ,update_date=sysdate 
        WHERE wbs_memo_id=?
        </pre>
     *
     * @mapping update
     * @view wbsmemox
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // SQL Server stamps update_date with getDate(); every other database takes sysdate from
        // the default branch.
        switch (dbType)
        {
            case SqlServer:
                return "UPDATE wbsmemox SET " +
                       "wbsname=?," +
                       "wbscode=?," +
                       "notebooktopicname=?," +
                       "projectid=?," +
                       "rawtextnote=?," +
                       "update_date=getDate() " +
                       "WHERE wbs_memo_id=?";
            default:
                return "UPDATE wbsmemox SET " +
                       "wbsname=?," +
                       "wbscode=?," +
                       "notebooktopicname=?," +
                       "projectid=?," +
                       "rawtextnote=?," +
                       "update_date=sysdate " +
                       "WHERE wbs_memo_id=?";
        }
    }

    /**
     * <pre>
        INSERT INTO wbsmemox (
         wbsname
        ,wbscode
        ,notebooktopicname
        ,projectid
        ,rawtextnote
        ,wbs_memo_id
        ,create_date
        ,update_date
        ) VALUES (?,?,?,?,?,?,sysdate,sysdate)
        </pre>
     *
     * @mapping insert
     * @view wbsmemox
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // Six placeholders with wbs_memo_id last, matching the update order so a single binding
        // sequence fits both statements.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO wbsmemox (" +
                       "wbsname," +
                       "wbscode," +
                       "notebooktopicname," +
                       "projectid," +
                       "rawtextnote," +
                       "wbs_memo_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO wbsmemox (" +
                       "wbsname," +
                       "wbscode," +
                       "notebooktopicname," +
                       "projectid," +
                       "rawtextnote," +
                       "wbs_memo_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,sysdate,sysdate)";
        }
    }

    /**
     * Add WbsNote to the PreparedStatement batch
     *
     * @param bo        WbsNote object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // Casting before the try leaves a ClassCastException for a wrong bo type unwrapped.
        WbsNote obj = (WbsNote)bo;
        try
        {
            // getWbsShortName fills wbscode, getTopic fills notebooktopicname and
            // getProjectShortName fills projectid; the key wbs_memo_id must stay at index 6.
            bind(pstmt, 1, obj.getWbsName());
            bind(pstmt, 2, obj.getWbsShortName());
            bind(pstmt, 3, obj.getTopic());
            bind(pstmt, 4, obj.getProjectShortName());
            bind(pstmt, 5, obj.getRawTextNote());
            bind(pstmt, 6, obj.getWbsNoteId());
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Any failure from binding or addBatch surfaces as PhoenixException with the cause
            // attached.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
