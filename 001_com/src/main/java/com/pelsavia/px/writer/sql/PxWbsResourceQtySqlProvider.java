package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * WbsResourceQty SQL provider
 * 
 */
class PxWbsResourceQtySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE wbsrsrc_qtyx SET 
         resourceobjectid=?
        ,projectobjectid=?
        ,wbsobjectid=?
        ,committedflag=?
        ,update_date=sysdate 
        WHERE wbsrsrc_id=? AND week_start=? AND month_start=?
        </pre>
     *
     * @mapping update
     * @view wbsrsrc_qtyx
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // The row key has three parts, wbsrsrc_id, week_start and month_start, so one resource
        // assignment can hold one row per week and month pair.
        switch (dbType)
        {
            case SqlServer:
                return "UPDATE wbsrsrc_qtyx SET " +
                       "resourceobjectid=?," +
                       "projectobjectid=?," +
                       "wbsobjectid=?," +
                       "committedflag=?," +
                       "update_date=getDate() " +
                       "WHERE wbsrsrc_id=? AND week_start=? AND month_start=?";
            default:
                return "UPDATE wbsrsrc_qtyx SET " +
                       "resourceobjectid=?," +
                       "projectobjectid=?," +
                       "wbsobjectid=?," +
                       "committedflag=?," +
                       "update_date=sysdate " +
                       "WHERE wbsrsrc_id=? AND week_start=? AND month_start=?";
        }
    } 

    /**
     * <pre>
        INSERT INTO wbsrsrc_qtyx (
         resourceobjectid
        ,projectobjectid
        ,wbsobjectid
        ,committedflag
        ,wbsrsrc_id
        ,week_start
        ,month_start
        ,create_date
        ,update_date
        ) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)
        </pre>
     *
     * @mapping insert
     * @view wbsrsrc_qtyx
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // Seven placeholders: four data columns, then the three key columns in the same order as
        // the update WHERE clause, with both timestamps filled by the database.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO wbsrsrc_qtyx (" +
                       "resourceobjectid," +
                       "projectobjectid," +
                       "wbsobjectid," +
                       "committedflag," +
                       "wbsrsrc_id," +
                       "week_start," +
                       "month_start," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO wbsrsrc_qtyx (" +
                       "resourceobjectid," +
                       "projectobjectid," +
                       "wbsobjectid," +
                       "committedflag," +
                       "wbsrsrc_id," +
                       "week_start," +
                       "month_start," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
        }
    } 

    /**
     * Add WbsResourceQty to the PreparedStatement batch
     *
     * @param bo        WbsResourceQty object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // Casting before the try means a bo of the wrong type fails with ClassCastException,
        // unwrapped.
        WbsResourceQty obj = (WbsResourceQty)bo;
        try
        {
            // Object ids fill the *objectid columns; getCommitted fills committedflag.
            bind(pstmt, 1, obj.getResourceId());
            bind(pstmt, 2, obj.getProjectId());
            bind(pstmt, 3, obj.getWbsId());
            bind(pstmt, 4, obj.getCommitted());
            // Indexes 5 to 7 are the composite key and must stay last in this order, or the update
            // matches the wrong period row.
            bind(pstmt, 5, obj.getWbsResourceId());
            bind(pstmt, 6, obj.getWeekStartDate());
            bind(pstmt, 7, obj.getMonthStartDate());
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Rethrows any bind or batch error as PhoenixException, keeping the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
