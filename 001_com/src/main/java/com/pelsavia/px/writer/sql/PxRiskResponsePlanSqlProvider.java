/*
 * Supplies the SQL and binding used to write RiskResponsePlan objects into riskrspplnx in batches.
 * A caller takes the insert or update text for its DBType, prepares it, and passes each object to
 * addBusinessObjectToBatch, which binds eleven parameters and queues one row. Every data column is
 * filled from a rollup-mitigation getter of the plan, and response_id is bound last so it lines up
 * with the update's WHERE clause and the insert's final placeholder.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for RiskResponsePlan
 *
 */
class PxRiskResponsePlanSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  /**
   * Only update_date is reset, to getDate() on SQL Server and sysdate for every other DBType;
   * create_date is left untouched.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE riskrspplnx SET score=?,plannedcost=?,startdate=?,scorecolor=?,actualcost=?,plannedstartdate=?,remainingcost=?,finishdate=?,plannedfinishdate=?,scoretext=?,update_date=getDate() WHERE response_id=?";
      default:
        return
       "UPDATE riskrspplnx SET score=?,plannedcost=?,startdate=?,scorecolor=?,actualcost=?,plannedstartdate=?,remainingcost=?,finishdate=?,plannedfinishdate=?,scoretext=?,update_date=sysdate WHERE response_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO riskrspplnx (score,plannedcost,startdate,scorecolor,actualcost,plannedstartdate,remainingcost,finishdate,plannedfinishdate,scoretext,response_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO riskrspplnx (score,plannedcost,startdate,scorecolor,actualcost,plannedstartdate,remainingcost,finishdate,plannedfinishdate,scoretext,response_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    RiskResponsePlan obj = (RiskResponsePlan)bo;

    // The names cross over: plannedstartdate and plannedfinishdate receive the base start and
    // finish dates, while startdate and finishdate receive the current ones; plannedcost comes
    // from the budget cost.
    try
    {
      // 1:score
      bind(pstmt,1,obj.getRollupMitigationScore());
      // 2:plannedcost
      bind(pstmt,2,obj.getRollupMitigationBudgetCost());
      // 3:startdate
      bind(pstmt,3,obj.getRollupMitigationStartDate());
      // 4:scorecolor
      bind(pstmt,4,obj.getRollupMitigationScoreColor());
      // 5:actualcost
      bind(pstmt,5,obj.getRollupMitigationActualCost());
      // 6:plannedstartdate
      bind(pstmt,6,obj.getRollupMitigationBaseStartDate());
      // 7:remainingcost
      bind(pstmt,7,obj.getRollupMitigationRemainingCost());
      // 8:finishdate
      bind(pstmt,8,obj.getRollupMitigationFinishDate());
      // 9:plannedfinishdate
      bind(pstmt,9,obj.getRollupMitigationBaseFinishDate());
      // 10:scoretext
      bind(pstmt,10,obj.getRollupMitigationScoreText());
      // 11:response_id
      bind(pstmt,11,obj.getResponseId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      // Any failure from binding or addBatch, checked or unchecked, is rethrown as
      // PhoenixException carrying the original message and cause.
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
