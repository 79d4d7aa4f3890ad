package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * WbsBudget SQL provider
 * 
 */
class PxWbsBudgetSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE wbsbudgx SET 
         wbsname=?, wbscode=?, projectid=?, update_date=sysdate 
        WHERE wbs_budg_id=?
        </pre>
     *
     * @mapping update
     * @view wbsbudgx
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // SQL Server uses getDate(); all other DBType values take the sysdate form in the default
        // branch.
        switch (dbType)
        {
            case SqlServer:
                return "UPDATE wbsbudgx SET " +
                       "wbsname=?," +
                       "wbscode=?," +
                       "projectid=?," +
                       "update_date=getDate() " +
                       "WHERE wbs_budg_id=?";
            default:
                return "UPDATE wbsbudgx SET " +
                       "wbsname=?," +
                       "wbscode=?," +
                       "projectid=?," +
                       "update_date=sysdate " +
                       "WHERE wbs_budg_id=?";
        }
    } // end getUpdateStatement()

    /**
     * <pre>
        INSERT INTO wbsbudgx (
         wbsname
        ,wbscode
        ,projectid
        ,wbs_budg_id
        ,create_date
        ,update_date
        ) VALUES (?,?,?,?,sysdate,sysdate)
        </pre>
     *
     * @mapping insert
     * @view wbsbudgx
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // Four placeholders: three data columns and the key wbs_budg_id, in the same order as the
        // update text, so the binding code fits both.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO wbsbudgx (" +
                       "wbsname," +
                       "wbscode," +
                       "projectid," +
                       "wbs_budg_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO wbsbudgx (" +
                       "wbsname," +
                       "wbscode," +
                       "projectid," +
                       "wbs_budg_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,sysdate,sysdate)";
        }
    } // end getInsertStatement()

    /**
     * Add WbsBudget to the PreparedStatement batch
     *
     * @param bo        WbsBudget object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // A bo that is not a WbsBudget throws ClassCastException here, before the try, so it is
        // not wrapped.
        WbsBudget obj = (WbsBudget)bo;
        try
        {
            // getWbsShortName feeds wbscode and getProjectShortName feeds projectid; the key is
            // bound last to match the WHERE clause and the insert column order.
            bind(pstmt, 1, obj.getWbsName());
            bind(pstmt, 2, obj.getWbsShortName());
            bind(pstmt, 3, obj.getProjectShortName());
            bind(pstmt, 4, obj.getWbsBudgetId());
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Wraps any failure from binding or addBatch so callers see only PhoenixException.
            throw new PhoenixException(e.getMessage(), e);
        }
    } // end addBusinessObjectToBatch()

}
