package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * WbsResource SQL provider
 * 
 */
class PxWbsResourceSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE wbsrsrcx SET 
         rolename=?
        ,resourcename=?
        ,wbscode=?
        ,projectid=?
        ,status=?
        ,roleobjectid=?
        ,update_date=sysdate 
        WHERE wbsrsrc_id=?
        </pre>
     *
     * @mapping update
     * @view wbsrsrcx
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // SQL Server gets getDate(); all other DBType values take sysdate through the default
        // branch.
        switch (dbType)
        {
            case SqlServer:
                return "UPDATE wbsrsrcx SET " +
                       "rolename=?," +
                       "resourcename=?," +
                       "wbscode=?," +
                       "projectid=?," +
                       "status=?," +
                       "roleobjectid=?," +
                       "update_date=getDate() " +
                       "WHERE wbsrsrc_id=?";
            default:
                return "UPDATE wbsrsrcx SET " +
                       "rolename=?," +
                       "resourcename=?," +
                       "wbscode=?," +
                       "projectid=?," +
                       "status=?," +
                       "roleobjectid=?," +
                       "update_date=sysdate " +
                       "WHERE wbsrsrc_id=?";
        }
    }

    /**
     * <pre>
        INSERT INTO wbsrsrcx (
         rolename
        ,resourcename
        ,wbscode
        ,projectid
        ,status
        ,roleobjectid
        ,wbsrsrc_id
        ,create_date
        ,update_date
        ) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)
        </pre>
     *
     * @mapping insert
     * @view wbsrsrcx
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // Seven placeholders with the key wbsrsrc_id last, the same order the update uses, so the
        // binding works for both.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO wbsrsrcx (" +
                       "rolename," +
                       "resourcename," +
                       "wbscode," +
                       "projectid," +
                       "status," +
                       "roleobjectid," +
                       "wbsrsrc_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO wbsrsrcx (" +
                       "rolename," +
                       "resourcename," +
                       "wbscode," +
                       "projectid," +
                       "status," +
                       "roleobjectid," +
                       "wbsrsrc_id," +
                       "create_date," +
                       "update_date" +
                       ") VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
        }
    }

    /**
     * Add WbsResource to the PreparedStatement batch
     *
     * @param bo        WbsResource object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // A bo that is not a WbsResource throws ClassCastException before the try, so it is not
        // wrapped.
        WbsResource obj = (WbsResource)bo;
        try
        {
            // getWbsShortName fills wbscode, getProjectShortName fills projectid, getStatusCode
            // fills status and getRoleId fills roleobjectid; the key stays at index 7.
            bind(pstmt, 1, obj.getRoleName());
            bind(pstmt, 2, obj.getResourceName());
            bind(pstmt, 3, obj.getWbsShortName());
            bind(pstmt, 4, obj.getProjectShortName());
            bindDescribed(pstmt, 5, obj.getStatusCode());
            bind(pstmt, 6, obj.getRoleId());
            bind(pstmt, 7, obj.getWbsResourceId());
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Any failure from binding or addBatch surfaces as PhoenixException with its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
