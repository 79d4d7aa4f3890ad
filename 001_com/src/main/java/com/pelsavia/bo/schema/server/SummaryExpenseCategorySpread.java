package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.SpreadPeriodType;

import java.sql.Date;

/**
 * Business object for an expense category spread. Field indices refer to the
 * SummaryExpenseCategorySpreadDef layout and differ from the assignment spread, where the WBS is
 * at 1, not 0.
 */
public class SummaryExpenseCategorySpread extends BusinessObject
{
  public SummaryExpenseCategorySpread()
    throws PhoenixException
  {
    // A null id creates the object without an identifier.
    super(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,null);
  }
  public SummaryExpenseCategorySpread(ObjectId objID)
    throws PhoenixException
  {
    super(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,objID);
  }
  /**
   * This layout has no spread identifier field, so the WBS id takes index 0.
   */
  public void  setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
    this.setIdField(0, wbsId);
  }
  public void  setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    this.setIdField(1, projectId);
  }
  public void  setExpenseCategoryId(ObjectId expenseCategoryId)
    throws PhoenixException
  {
    this.setIdField(2, expenseCategoryId);
  }
  public void  setStartDate(Date startDate)
    throws PhoenixException
  {
    this.setDate(3, startDate);
  }
  public void  setEndDate(Date endDate)
    throws PhoenixException
  {
    this.setDate(4, endDate);
  }
  public void  setSpreadType(SpreadPeriodType spreadType)
    throws PhoenixException
  {
    // Stored as the enum's string form and read back through getSpreadPeriodType. A null spread
    // type throws NullPointerException before the store.
    this.setStringField(5, spreadType.toString());
  }
  /**
   * Every cost here, indices 6 to 9, has a setter. There are no staffed/unstaffed pairs and no
   * read-only slots.
   */
  public void  setActualCost(Cost actualCost)
    throws PhoenixException
  {
    this.setCost(6, actualCost);
  }
  public void  setRemainingCost(Cost remainingCost)
    throws PhoenixException
  {
    this.setCost(7, remainingCost);
  }
  public void  setPlannedCost(Cost plannedCost)
    throws PhoenixException
  {
    this.setCost(8, plannedCost);
  }
  public void  setAtCompletionCost(Cost atCompletionCost)
    throws PhoenixException
  {
    this.setCost(9, atCompletionCost);
  }
  public ObjectId getWbsId()
    throws PhoenixException
  {
    ObjectId id = this.getIdField(0);
    return id;
  }
  public ObjectId getProjectId()
    throws PhoenixException
  {
    ObjectId id = this.getIdField(1);
    return id;
  }
  public ObjectId getExpenseCategoryId()
    throws PhoenixException
  {
    return(this.getIdField(2));
  }
  public Date getStartDate()
    throws PhoenixException
  {
    return(this.getDate(3));
  }
  public Date getEndDate()
    throws PhoenixException
  {
    return(this.getDate(4));
  }
  public SpreadPeriodType getSpreadType()
    throws PhoenixException
  {
    String type = this.getString(5);
    // Reverses the toString conversion from setSpreadType for index 5.
    return (SpreadPeriodType.getSpreadPeriodType(type));
  }
  public Cost getActualCost()
    throws PhoenixException
  {
    return(this.getCost(6));
  }
  public Cost getRemainingCost()
    throws PhoenixException
  {
    return(this.getCost(7));
  }
  public Cost getPlannedCost()
    throws PhoenixException
  {
    return(this.getCost(8));
  }
  public Cost getAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(9));
  }
}
