/*
 * Supplies Oracle SQL to write risk mitigation rows into riskmitx and binds eleven values from a
 * RiskMitigation as one batch entry. Both statements place mitigation_id after the same ten
 * columns in the same order, so one binding sequence serves insert and update and isCreate is
 * unused. create_date and update_date come from sysdate, and an update leaves create_date
 * untouched.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxRiskMitigationSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE riskmitx " +
        "SET physicalbasefinishdate=?," +
            "physicalfinishdate=?," +
            "plannedcost=?," +
            "actualcost=?," +
            "scoretext=?," + 
            "physicalbasestartdate=?," +
            "physicalstartdate=?," +
            "remainingcost=?," + 
            "scorecolor=?," +
            "score=?," +
            "update_date=sysdate " +
        "WHERE mitigation_id=?";

    /**
     * Eleven placeholders: ten data columns and then mitigation_id; the update has the same count,
     * with the key in its WHERE clause.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO riskmitx " +
            "(physicalbasefinishdate,physicalfinishdate,plannedcost,actualcost," +
             "scoretext,physicalbasestartdate,physicalstartdate,remainingcost," + 
             "scorecolor,score,mitigation_id,create_date,update_date)" + 
        " VALUES (?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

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
        RiskMitigation obj = (RiskMitigation) bo;

        try
        {
            // Columns and getters are worded differently: physicalbasefinishdate takes
            // getBaseFinishDate, physicalfinishdate takes getFinishDate, and plannedcost takes
            // getBudgetCost.
            setValue(pstmt,1,obj.getBaseFinishDate());
            setValue(pstmt,2,obj.getFinishDate());
            setValue(pstmt,3,obj.getBudgetCost());
            setValue(pstmt,4,obj.getActualCost());
            setValue(pstmt,5,obj.getScoreText());
            // The physical start dates follow the same pattern, from getBaseStartDate and
            // getStartDate.
            setValue(pstmt,6,obj.getBaseStartDate());
            setValue(pstmt,7,obj.getStartDate());
            setValue(pstmt,8,obj.getRemainingCost());
            setValue(pstmt,9,obj.getScoreColor());
            setValue(pstmt,10,obj.getScore());
            setValue(pstmt,11,obj.getMitigationId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
