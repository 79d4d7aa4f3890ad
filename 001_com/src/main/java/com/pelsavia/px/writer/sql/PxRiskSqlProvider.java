/*
 * Produces the riskx insert and update SQL and binds a Risk object's fields as one batched row.
 * The statement text varies by DBType only in the date function. The nine bound parameters are
 * eight data columns plus risk_id last, matching both the update's WHERE clause and the insert's
 * ninth value, so the same binding serves either statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for Risk
 *
 */
class PxRiskSqlProvider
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
       "UPDATE riskx SET IdentifiedByResourceName=?,ExposureStartDate=?,score=?,scoretext=?,scorecolor=?,Exposure=?,ExposureFinishDate=?,IdentifiedByResourceId=?,update_date=getDate() WHERE risk_id=?";
      default:
        return
       "UPDATE riskx SET IdentifiedByResourceName=?,ExposureStartDate=?,score=?,scoretext=?,scorecolor=?,Exposure=?,ExposureFinishDate=?,IdentifiedByResourceId=?,update_date=sysdate WHERE risk_id=?";
    }
  }

  /**
   * Example: on SQL Server the insert has nine question marks and two getDate() calls, so
   * create_date and update_date start equal to the server time.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO riskx (IdentifiedByResourceName,ExposureStartDate,score,scoretext,scorecolor,Exposure,ExposureFinishDate,IdentifiedByResourceId,risk_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO riskx (IdentifiedByResourceName,ExposureStartDate,score,scoretext,scorecolor,Exposure,ExposureFinishDate,IdentifiedByResourceId,risk_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    Risk obj = (Risk)bo;

    // IdentifiedByResourceId is filled from the identified short name rather than an id getter,
    // and Exposure from getRiskExposure; the exposure dates come from the risk's start and finish
    // dates.
    try
    {
      // 1:IdentifiedByResourceName
      bind(pstmt,1,obj.getIdentifiedName());
      // 2:ExposureStartDate
      bind(pstmt,2,obj.getStartDate());
      // 3:score
      bind(pstmt,3,obj.getScore());
      // 4:scoretext
      bind(pstmt,4,obj.getScoreText());
      // 5:scorecolor
      bind(pstmt,5,obj.getScoreColor());
      // 6:Exposure
      bind(pstmt,6,obj.getRiskExposure());
      // 7:ExposureFinishDate
      bind(pstmt,7,obj.getFinishDate());
      // 8:IdentifiedByResourceId
      bind(pstmt,8,obj.getIdentifiedShortName());
      // 9:risk_id
      bind(pstmt,9,obj.getRiskId());

      // addBatch only queues the row; nothing reaches the database until the caller executes the
      // batch.
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
