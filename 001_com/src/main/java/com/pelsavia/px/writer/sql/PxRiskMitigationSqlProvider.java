/*
 * Maps RiskMitigation objects onto the riskmitx table for batched inserts and updates.
 * getInsertStatement and getUpdateStatement return SQL for the given DBType, and
 * addBusinessObjectToBatch binds eleven values to whichever statement the caller prepared, then
 * queues the row with addBatch. The bound order is the same in both statements: ten data columns
 * first, then mitigation_id, so position 11 is the update's WHERE key and the insert's eleventh
 * value.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for RiskMitigation
 *
 */
class PxRiskMitigationSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE riskmitx SET remainingcost=?,scoretext=?,physicalfinishdate=?,actualcost=?,physicalstartdate=?,score=?,physicalbasestartdate=?,physicalbasefinishdate=?,plannedcost=?,scorecolor=?,update_date=getDate() WHERE mitigation_id=?";
      default:
        return
       "UPDATE riskmitx SET remainingcost=?,scoretext=?,physicalfinishdate=?,actualcost=?,physicalstartdate=?,score=?,physicalbasestartdate=?,physicalbasefinishdate=?,plannedcost=?,scorecolor=?,update_date=sysdate WHERE mitigation_id=?";
    }
  }

  /**
   * Although thirteen columns are listed, only eleven are placeholders; create_date and
   * update_date are filled by getDate() on SQL Server or sysdate otherwise, so the database
   * server's clock stamps the row.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO riskmitx (remainingcost,scoretext,physicalfinishdate,actualcost,physicalstartdate,score,physicalbasestartdate,physicalbasefinishdate,plannedcost,scorecolor,mitigation_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO riskmitx (remainingcost,scoretext,physicalfinishdate,actualcost,physicalstartdate,score,physicalbasestartdate,physicalbasefinishdate,plannedcost,scorecolor,mitigation_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    RiskMitigation obj = (RiskMitigation)bo;

    // Some columns take values from differently named getters: physicalstartdate and
    // physicalfinishdate come from getStartDate and getFinishDate, their base counterparts from
    // the base dates, and plannedcost from getBudgetCost.
    try
    {
      // 1:remainingcost
      bind(pstmt,1,obj.getRemainingCost());
      // 2:scoretext
      bind(pstmt,2,obj.getScoreText());
      // 3:physicalfinishdate
      bind(pstmt,3,obj.getFinishDate());
      // 4:actualcost
      bind(pstmt,4,obj.getActualCost());
      // 5:physicalstartdate
      bind(pstmt,5,obj.getStartDate());
      // 6:score
      bind(pstmt,6,obj.getScore());
      // 7:physicalbasestartdate
      bind(pstmt,7,obj.getBaseStartDate());
      // 8:physicalbasefinishdate
      bind(pstmt,8,obj.getBaseFinishDate());
      // 9:plannedcost
      bind(pstmt,9,obj.getBudgetCost());
      // 10:scorecolor
      bind(pstmt,10,obj.getScoreColor());
      // 11:mitigation_id
      bind(pstmt,11,obj.getMitigationId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
