/*
 * Adapts an activity expense business object to ApplyActualsCost. Every method reaches the expense
 * through getExpense, which casts the inherited business object to ActivityExpense, and forwards
 * the call to the matching getter or setter.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.AccrualType;

public class ApplyActualsCostImpl extends ApplyActualsServerBOWrapper implements ApplyActualsCost
{

  public Cost getPlannedCostD() 
    throws PhoenixException
  {
    return this.getExpense().getPlannedCostD();
  }
  
  public AccrualType getAccrualType() 
    throws PhoenixException
  {
    return this.getExpense().getAccrualType();
  }
  
  public void setActualCostD( Cost actualCostD ) 
    throws PhoenixException
  {
    this.getExpense().setActualCostD( actualCostD);
  }
  
  public void setRemainingCostD( Cost remainingCostD ) 
    throws PhoenixException
  {
    this.getExpense().setRemainingCostD(remainingCostD);
  }
  
  public boolean getAutocomputeActualsFlag()
    throws PhoenixException
  {
    // The interface spells this getAutocomputeActualsFlag; it maps to the expense's
    // getAutoComputeActualFlag.
    return this.getExpense().getAutoComputeActualFlag();
  }

  public ActivityExpense getExpense()
  {
    return (ActivityExpense)m_businessObject;
  }
}
