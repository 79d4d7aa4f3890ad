/*
 * Supplies Oracle SQL to write risk response plan rows into riskrspplnx and binds eleven values
 * from a RiskResponsePlan as one batch entry, ten of them from its rollup mitigation getters. The
 * insert and update list the same ten columns in the same order before response_id, so one binding
 * path serves both and isCreate is not read. sysdate fills the date columns.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxRiskResponsePlanSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE riskrspplnx " +
        "SET score=?," +
            "finishdate=?," +
            "remainingcost=?," +
            "startdate=?," + 
            "plannedstartdate=?," +
            "plannedfinishdate=?," +
            "plannedcost=?," + 
            "scorecolor=?," +
            "scoretext=?," +
            "actualcost=?," +
            "update_date=sysdate " +
        "WHERE response_id=?";

    /**
     * Column order here has to stay in step with the update, since addBusinessObjectToBatch binds
     * positions 1 to 11 the same way for both.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO riskrspplnx " +
            "(score,finishdate,remainingcost,startdate,plannedstartdate," + 
             "plannedfinishdate,plannedcost,scorecolor,scoretext,actualcost," + 
             "response_id,create_date,update_date)" + 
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
        RiskResponsePlan obj = (RiskResponsePlan) bo;

        try
        {
            // Each data value comes from a rollup mitigation getter; score, color and text go to
            // positions 1, 8 and 9.
            setValue(pstmt,1,obj.getRollupMitigationScore());
            setValue(pstmt,2,obj.getRollupMitigationFinishDate());
            setValue(pstmt,3,obj.getRollupMitigationRemainingCost());
            setValue(pstmt,4,obj.getRollupMitigationStartDate());
            // plannedstartdate and plannedfinishdate take the base start and finish dates, and
            // plannedcost takes the budget cost.
            setValue(pstmt,5,obj.getRollupMitigationBaseStartDate());
            setValue(pstmt,6,obj.getRollupMitigationBaseFinishDate());
            setValue(pstmt,7,obj.getRollupMitigationBudgetCost());
            setValue(pstmt,8,obj.getRollupMitigationScoreColor());
            setValue(pstmt,9,obj.getRollupMitigationScoreText());
            setValue(pstmt,10,obj.getRollupMitigationActualCost());
            setValue(pstmt,11,obj.getResponseId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
