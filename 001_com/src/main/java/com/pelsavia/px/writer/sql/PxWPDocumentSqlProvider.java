package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * WPDocument SQL provider
 * 
 */
class PxWPDocumentSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE documentx SET 
         documentstatuscodename=?
        ,documentcategoryname=?
        ,resourcename=?
        ,projectid=?
        ,resourceid=?
        ,update_date=sysdate 
        WHERE doc_id=?
        </pre>
     *
     * @mapping update
     * @view documentx
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // Only SQL Server gets getDate(); every other DBType falls to the default branch and its
        // sysdate, so adding a database with neither function needs its own case here.
        switch (dbType)
        {
            case SqlServer:
                return "UPDATE documentx SET " +
                       "documentstatuscodename=?," +
                       "documentcategoryname=?," +
                       "resourcename=?," +
                       "projectid=?," +
                       "resourceid=?," +
                       "update_date=getDate() " +
                       "WHERE doc_id=?";
            default:
                return "UPDATE documentx SET " +
                       "documentstatuscodename=?," +
                       "documentcategoryname=?," +
                       "resourcename=?," +
                       "projectid=?," +
                       "resourceid=?," +
                       "update_date=sysdate " +
                       "WHERE doc_id=?";
        }
    } 

    /**
     * <pre>
        INSERT INTO documentx (
         documentstatuscodename
        ,documentcategoryname
        ,resourcename
        ,projectid
        ,resourceid
        ,doc_id
        ,create_date
        ,update_date
        ) VALUES (?,?,?,?,?,?,sysdate,sysdate)
        </pre>
     *
     * @mapping insert
     * @view documentx
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // The two branches must keep the same column list and placeholder order, because
        // addBusinessObjectToBatch binds one sequence for both databases.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO documentx (" +
                       "documentstatuscodename," +
                       "documentcategoryname," +
                       "resourcename," +
                       "projectid," +
                       "resourceid," +
                       "doc_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,getDate(),getDate())";
            // Timestamps are filled by the database, so only six placeholders remain; create_date
            // and update_date take the same server time on insert.
            default:
                return "INSERT INTO documentx (" +
                       "documentstatuscodename," +
                       "documentcategoryname," +
                       "resourcename," +
                       "projectid," +
                       "resourceid," +
                       "doc_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,sysdate,sysdate)";
        }
    } 

    /**
     * Add WPDocument to the PreparedStatement batch
     *
     * @param bo        WPDocument object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // A bo of any other type fails this cast with a ClassCastException outside the try block,
        // so it reaches the caller unwrapped.
        WPDocument obj = (WPDocument)bo;
        try
        {
            // Indexes 1 to 6 follow the column order shared by the update and insert text, with
            // doc_id last in both, so one binding serves either statement and isCreate goes
            // unused.
            bind(pstmt, 1, obj.getDocumentStatus_API());
            bind(pstmt, 2, obj.getDocumentCategoryName());
            bind(pstmt, 3, obj.getResourceName());
            bind(pstmt, 4, obj.getProjectShortName());
            bind(pstmt, 5, obj.getResourceShortName());
            bind(pstmt, 6, obj.getDocumentId());
            // The row is only queued; nothing reaches the database until the caller executes the
            // batch.
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Any bind or batch failure, SQLException included, is rethrown as PhoenixException
            // with the cause kept.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
