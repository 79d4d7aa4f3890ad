/*
 * Supplies Oracle SQL to write risk rows into riskx and binds nine values from a Risk as one batch
 * entry. Both statements carry eight data columns followed by risk_id, so one binding order fits
 * insert and update alike and isCreate is ignored. create_date and update_date are set with
 * sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxRiskSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE riskx " +
        "SET Exposure=?," +
            "IdentifiedByResourceId=?," +
            "ExposureStartDate=?," +
            "IdentifiedByResourceName=?," + 
            "ExposureFinishDate=?," +
            "scorecolor=?," +
            "score=?," +
            "scoretext=?," +
            "update_date=sysdate " +
        "WHERE risk_id=?";

    /**
     * Nine placeholders, the same count and order as the update's eight SET values plus its WHERE
     * key.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO riskx " +
            "(Exposure,IdentifiedByResourceId,ExposureStartDate," + 
             "IdentifiedByResourceName,ExposureFinishDate,scorecolor," + 
             "score,scoretext,risk_id,create_date,update_date)" + 
        " VALUES (?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        Risk obj = (Risk) bo;

        try
        {
            setValue(pstmt,1,obj.getRiskExposure());
            // IdentifiedByResourceId takes the identifier's short name, and
            // IdentifiedByResourceName, at position 4, takes the full name.
            setValue(pstmt,2,obj.getIdentifiedShortName());
            // The exposure dates come from the risk's start and finish dates.
            setValue(pstmt,3,obj.getStartDate());
            setValue(pstmt,4,obj.getIdentifiedName());
            setValue(pstmt,5,obj.getFinishDate());
            setValue(pstmt,6,obj.getScoreColor());
            setValue(pstmt,7,obj.getScore());
            setValue(pstmt,8,obj.getScoreText());
            setValue(pstmt,9,obj.getRiskId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            // Wrapping keeps the original exception as the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
