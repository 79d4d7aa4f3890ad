/*
 * Holds a task resource's quantities, costs, curve strings, dates, hourly rates and lag hours
 * behind one interface, so callers read and change these values without naming a concrete class.
 * Quantities and costs are split into remaining, actual regular, actual overtime and target
 * values.
 */
package com.pelsavia.services.common.activities;

import java.util.Date;

public interface TaskRsrcFacade
{
  /**
   * Values are boxed types, so a null return is possible and callers that unbox them must check
   * first.
   */
  Double getRemainQty();
  
  Double getActRegQty();
  
  Double getActOtQty();

  Double getRemainCost();
  
  Double getActRegCost();
  
  Double getActOtCost();

  Double getTargetQty();

  Double getTargetCost();

  String getActualCrv();
  
  String getRemainCrv();
  
  String getTargetCrv();

  String getCostQtyLinkFlag();

  Date getTargetStartDate();

  Date getTargetEndDate();

  Date getRestartDate();

  Date getReendDate();

  Date getActStartDate();

  Date getActEndDate();

  Double getTargetQtyPerHr();

  String getRsrcType();

  Double getCostPerQty();

  Double getRemainQtyPerHr();

  Double getTargetLagDrtnHrCnt();

  Double getRelagDrtnHrCnt();

  Integer getCurveId();

  Double getActThisPerQty();

  String getRollupDatesFlag();
  
  /**
   * Setters cover only part of the getters: resource type, cost per quantity, this-period actual
   * quantity and the two flags are read-only here. The two remaining-late dates can be set but not
   * read.
   */
  void setRemainQty(Double remainQty);
  
  void setRemainCost(Double remainCost);

  void setActualCrv(String ActualCrv);
  
  void setRemainCrv( String remainCrv);
  
  void setTargetCrv( String targetCrv );

  void setReendDate(Date reendDate);

  void setActStartDate(Date actStartDate);

  void setTargetEndDate(Date targetEndDate);

  void setActEndDate(Date actEndDate);

  void setRemainQtyPerHr(Double remainQtyPerHr);

  void setTargetStartDate(Date targetStartDate);

  void setTargetLagDrtnHrCnt(Double targetLagDrtnHrCnt);

  void setRelagDrtnHrCnt(Double relagDrtnHrCnt);

  void setRestartDate(Date restartDate);

  void setCurveId(Integer curveId);

  void setTargetQty(Double targetQty);

  void setRemLateStartDate(Date remLateStartDate);

  void setRemLateEndDate(Date remLateEndDate);
  
  void setTargetCost(Double targetCost);
  
  void setTargetQtyPerHr(Double targetQtyPerHr);
  
  void setActRegQty(Double actRegQty);

  void setActOtQty(Double actOtQty);

  void setActOtCost(Double actOtCost);

  void setActRegCost(Double actRegCost);
  
}
