/*
 * Holds one expense category spread record on top of BusinessObject, with every field named by a
 * SummaryExpenseCategorySpreadDef id. Setters store values into those fields and getters read them
 * back by the same ids. Identifiers go through the id-field accessors, the two period bounds are
 * plain dates, the spread type is kept as its string form, and the cost figures, including a
 * second set with a P suffix, go through the cost accessors. The class declares no fields of its
 * own, so all values live in the base object's field storage.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.SpreadPeriodType;

import java.sql.Date;

/**
 * Business object for an expense category spread. Field ids are those of
 * SummaryExpenseCategorySpreadDef.
 */
public class SummaryExpenseCategorySpread extends BusinessObject
{
  /**
   * Passes null as the object id, while the constructor below hands its objID to the base class;
   * both bind the same definition.
   */
  public SummaryExpenseCategorySpread()
    throws PhoenixException
  {
    super(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,null);
  }
  public SummaryExpenseCategorySpread(ObjectId objID)
    throws PhoenixException
  {
    super(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF,objID);
  }
  /**
   * The identifier setters store each ObjectId as given, with no check here that it refers to an
   * existing record.
   */
  public void  setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
    this.setIdField(SummaryExpenseCategorySpreadDef.ID_WbsId, wbsId);
  }
  public void  setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    this.setIdField(SummaryExpenseCategorySpreadDef.ID_ProjectId, projectId);
  }
  public void  setExpenseCategoryId(ObjectId expenseCategoryId)
    throws PhoenixException
  {
    this.setIdField(SummaryExpenseCategorySpreadDef.ID_ExpenseCategoryId, expenseCategoryId);
  }
  public void  setStartDate(Date startDate)
    throws PhoenixException
  {
    this.setDate(SummaryExpenseCategorySpreadDef.ID_StartDate, startDate);
  }
  public void  setEndDate(Date endDate)
    throws PhoenixException
  {
    this.setDate(SummaryExpenseCategorySpreadDef.ID_EndDate, endDate);
  }
  /**
   * Only the enum's string form is stored, so a null spreadType throws NullPointerException from
   * toString before any field is written.
   */
  public void  setSpreadType(SpreadPeriodType spreadType)
    throws PhoenixException
  {
    this.setStringField(SummaryExpenseCategorySpreadDef.ID_SpreadType, spreadType.toString());
  }
  /**
   * The cost setters hand each Cost straight to setCost, with no rounding or conversion in this
   * class.
   */
  public void  setActualCost(Cost actualCost)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_ActualCost, actualCost);
  }
  public void  setRemainingCost(Cost remainingCost)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_RemainingCost, remainingCost);
  }
  public void  setPlannedCost(Cost plannedCost)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_PlannedCost, plannedCost);
  }
  public void  setAtCompletionCost(Cost atCompletionCost)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_AtCompletionCost, atCompletionCost);
  }
  /**
   * The getters from here read each field by the same Def id its setter writes, so a value set
   * earlier comes back unchanged through the base class.
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return this.getIdField(SummaryExpenseCategorySpreadDef.ID_WbsId);
  }
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return this.getIdField(SummaryExpenseCategorySpreadDef.ID_ProjectId);
  }
  public ObjectId getExpenseCategoryId()
    throws PhoenixException
  {
    return(this.getIdField(SummaryExpenseCategorySpreadDef.ID_ExpenseCategoryId));
  }
  public Date getStartDate()
    throws PhoenixException
  {
    return(this.getDate(SummaryExpenseCategorySpreadDef.ID_StartDate));
  }
  public Date getEndDate()
    throws PhoenixException
  {
    return(this.getDate(SummaryExpenseCategorySpreadDef.ID_EndDate));
  }
  public SpreadPeriodType getSpreadType()
    throws PhoenixException
  {
    // The stored string is turned back into an enum by SpreadPeriodType.getSpreadPeriodType, so
    // what an unset or unknown string yields is decided by that lookup.
    String type = this.getString(SummaryExpenseCategorySpreadDef.ID_SpreadType);
    return (SpreadPeriodType.getSpreadPeriodType(type));
  }
  public Cost getActualCost()
    throws PhoenixException
  {
    return(this.getCost(SummaryExpenseCategorySpreadDef.ID_ActualCost));
  }
  public Cost getRemainingCost()
    throws PhoenixException
  {
    return(this.getCost(SummaryExpenseCategorySpreadDef.ID_RemainingCost));
  }
  public Cost getPlannedCost()
    throws PhoenixException
  {
    return(this.getCost(SummaryExpenseCategorySpreadDef.ID_PlannedCost));
  }
  public Cost getAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(SummaryExpenseCategorySpreadDef.ID_AtCompletionCost));
  }
  /**
   * The P-suffixed setters write fields named by their own ID_...P constants rather than the ids
   * used by setActualCost and its siblings.
   */
  public void  setActualCostP(Cost actualCostP)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_ActualCostP, actualCostP);
  }
  public void  setAtCompletionCostP(Cost atCompletionCostP)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_AtCompletionCostP, atCompletionCostP);
  }
  public void  setRemainingCostP(Cost remainingCostP)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_RemainingCostP, remainingCostP);
  }
  public void  setPlannedCostP(Cost plannedCostP)
    throws PhoenixException
  {
    this.setCost(SummaryExpenseCategorySpreadDef.ID_PlannedCostP, plannedCostP);
  }
  public Cost getRemainingCostP()
    throws PhoenixException
  {
    // Reads the field written by setRemainingCostP, not the one read by getRemainingCost.
    return(this.getCost(SummaryExpenseCategorySpreadDef.ID_RemainingCostP));
  }
}
