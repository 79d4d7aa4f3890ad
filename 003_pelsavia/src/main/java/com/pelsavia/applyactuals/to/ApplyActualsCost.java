/*
 * Cost line used when applying actuals: planned cost and accrual type to read, actual and
 * remaining cost to write, and an auto-compute flag; every method may throw PhoenixException.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.AccrualType;

/**
 * Interface for Cost
 *
 */
public interface ApplyActualsCost
{

  public Cost getPlannedCostD() 
    throws PhoenixException;
  
  public AccrualType getAccrualType() 
    throws PhoenixException;
  
  
  public void setActualCostD( Cost actualCostD ) 
    throws PhoenixException;
  
  public void setRemainingCostD( Cost remainingCostD ) 
    throws PhoenixException;

  public boolean getAutocomputeActualsFlag()
    throws PhoenixException;
  
  
  
}
