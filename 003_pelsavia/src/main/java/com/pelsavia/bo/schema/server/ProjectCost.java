package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;

/**
 * Typed accessor over the fields of PROJECTCOST_DEF. Each number passed to getObjectId, getCost or
 * setCost is that field's position in the definition, so reordering the definition means changing
 * every index here in step.
 */
public class ProjectCost extends com.pelsavia.bo.base.server.BusinessObject {

  /**
   * Passes null as the object ID to the base constructor. The other constructor passes the
   * caller's ID through unchanged.
   */
  public ProjectCost ()
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectCostDef.PROJECTCOST_DEF, null );
  }
  
  public ProjectCost ( ObjectId objID )
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectCostDef.PROJECTCOST_DEF, objID );
  }
  
  /**
   * Sets the work breakdown structure in which this costing account resides. A 
   * costing account is a lowest level cost bucket where the control account 
   * expenses can be tracked. 
   */
  public void setWbsId( ObjectId wbsId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 0, wbsId );
  }
  
  /**
   * Sets the project in which this costing account resides.
   */
  public void setProjectId( ObjectId projectId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 1, projectId );
  }
  
  /**
   * Sets the current budget for this costing account.
   */
  public void setOriginalBudget( com.pelsavia.common.value.Cost originalBudget 
    )
    throws com.pelsavia.PhoenixException
  {
    // Field 2 is also read by getOriginalBudget, so the setter and getter must keep the same
    // index.
    setCost ( 2, originalBudget );
  }
  
  /**
   * Sets this costing account's independent estimate to complete total. This
   * value is the sum of the Independent ETC Labor Cost and Independent Staff 
   * Total Cost fields. 
   */
  public void setIndependentETCTotalCost( com.pelsavia.common.value.Cost 
    independentETCTotalCost )
    throws com.pelsavia.PhoenixException
  {
    // Field 3 is written as given; nothing here adds the labor and staff costs named above.
    setCost ( 3, independentETCTotalCost );
  }
  
  /**
   * Gets the work breakdown structure in which this costing account resides. A 
   * costing account is a lowest level cost bucket where the control account 
   * expenses can be tracked. 
   */
  public com.pelsavia.common.value.ObjectId getWbsId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 0 );
  }
  
  /**
   * Gets the project in which this costing account resides.
   */
  public com.pelsavia.common.value.ObjectId getProjectId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 1 );
  }
  
  /**
   * Gets the current budget for this costing account.
   */
  public com.pelsavia.common.value.Cost getOriginalBudget( )
    throws com.pelsavia.PhoenixException
  {
    return getCost ( 2 );
  }
  
  /**
   * Gets this costing account's independent estimate to complete total. This
   * value is the sum of the Independent ETC Labor Cost and Independent Staff 
   * Total Cost fields. 
   */
  public com.pelsavia.common.value.Cost getIndependentETCTotalCost( )
    throws com.pelsavia.PhoenixException
  {
    return getCost ( 3 );
  }
}
