/*
 * Client-side business object for one spread row, holding project, cost type and CBS ids, a spread
 * date, and planned, actual, remaining and at-completion figures in both units and cost. Both
 * session constructors bind it to PXPROJECTCOSTCBSSPREAD_DEF, with or without an object id, and
 * all storage goes through the inherited setValue and getValue. Every value, including the date
 * and the amounts, travels as a String. Setters use literal positions 0 to 15, while getters read
 * the same fields by named constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCostCBSSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectCostCBSSpread extends BusinessObject implements Serializable
{
	/**
	 * Fixed stream version; keep it stable so serialized instances remain readable unless the
	 * class changes incompatibly.
	 */
	private static final long serialVersionUID = -62550948572098L;

	/**
	 * A null object id distinguishes this from the two-argument form; the definition passed is the
	 * same.
	 */
	public PxProjectCostCBSSpread (PSessionCommands session)
		throws PhoenixException
	{
		super (session, PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF, null); 
	}
	
	public PxProjectCostCBSSpread()
	{
	}

	
	/**
	 * Hands objID to the base class so the instance refers to a specific record id rather than
	 * none.
	 */
	public PxProjectCostCBSSpread (PSessionCommands session, 
										  ObjectId objID)
		throws PhoenixException
	{
       super (session, PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF, objID);
    }

	/**
	 * Static helper that only supplies this class's definition to the inherited overload and
	 * returns its result unchanged.
	 */
	public static String addIconFieldNames (String fieldNames)
		throws PhoenixException
	{
		return addIconFieldNames(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF, fieldNames);
	}
	
    @Deprecated
    public void setProjectId( String projectId)
	   throws PhoenixException { 
	   // Positions 0 to 3 hold the identifying fields; these literal indices must match the
	   // definition's order, since the getters use FLD_ constants instead.
	   setValue(0, projectId); 
    } 
	
    @Deprecated
    public void setCostTypeId( String costTypeId)
	   throws PhoenixException { 
	   setValue(1, costTypeId); 
    } 
	
    @Deprecated
    public void setCBSId( String cBSId)
	   throws PhoenixException { 
	   setValue(2, cBSId); 
    } 
	
    @Deprecated
    public void setSpreadDate( String spreadDate)
	   throws PhoenixException { 
	   // The date is passed as a String; no parsing or format check happens here.
	   setValue(3, spreadDate); 
    } 
	
    @Deprecated
    public void setPlannedUnits( String plannedUnits)
	   throws PhoenixException { 
	   // Units run from 4 to 9 and costs from 10 to 15 in the same order (planned, actual, actual
	   // period, remaining, at completion, at completion period), so each cost index is its unit
	   // index plus 6: RemainingUnits 7 pairs with RemainingCost 13.
	   setValue(4, plannedUnits); 
    } 
	
    @Deprecated
    public void setActualUnits( String actualUnits)
	   throws PhoenixException { 
	   setValue(5, actualUnits); 
    } 
	
    @Deprecated
    public void setActualPeriodUnits( String actualPeriodUnits)
	   throws PhoenixException { 
	   setValue(6, actualPeriodUnits); 
    } 
	
    @Deprecated
    public void setRemainingUnits( String remainingUnits)
	   throws PhoenixException { 
	   // Remaining and at-completion figures are set independently; nothing here recomputes them
	   // from planned or actual values, so callers keep the totals consistent.
	   setValue(7, remainingUnits); 
    } 
	
    @Deprecated
    public void setAtCompletionUnits( String atCompletionUnits)
	   throws PhoenixException { 
	   setValue(8, atCompletionUnits); 
    } 
	
    @Deprecated
    public void setAtCompletionPeriodUnits( String atCompletionPeriodUnits)
	   throws PhoenixException { 
	   setValue(9, atCompletionPeriodUnits); 
    } 
	
    @Deprecated
    public void setPlannedCost( String plannedCost)
	   throws PhoenixException { 
	   // Cost values are Strings like the units; no numeric conversion or rounding happens in this
	   // class.
	   setValue(10, plannedCost); 
    } 
	
    @Deprecated
    public void setActualCost( String actualCost)
	   throws PhoenixException { 
	   setValue(11, actualCost); 
    } 
	
    @Deprecated
    public void setActualPeriodCost( String actualPeriodCost)
	   throws PhoenixException { 
	   setValue(12, actualPeriodCost); 
    } 
	
    @Deprecated
    public void setRemainingCost( String remainingCost)
	   throws PhoenixException { 
	   setValue(13, remainingCost); 
    } 
	
    @Deprecated
    public void setAtCompletionCost( String atCompletionCost)
	   throws PhoenixException { 
	   setValue(14, atCompletionCost); 
    } 
	
    @Deprecated
    public void setAtCompletionPeriodCost( String atCompletionPeriodCost)
	   throws PhoenixException { 
	   setValue(15, atCompletionPeriodCost); 
    } 
	
    /**
     * Getters read by named constant and return String, so they are unaffected by the literal
     * indices used in the setters.
     */
    @Deprecated
    public String getProjectId()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_ProjectId);
    }
	
    @Deprecated
    public String getCostTypeId()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_CostTypeId);
    }
	
    @Deprecated
    public String getCBSId()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_CBSId);
    }
	
    @Deprecated
    public String getSpreadDate()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_SpreadDate);
    }
	
    @Deprecated
    public String getPlannedUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_PlannedUnits);
    }
	
    @Deprecated
    public String getActualUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_ActualUnits);
    }
	
    @Deprecated
    public String getActualPeriodUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_ActualPeriodUnits);
    }
	
    @Deprecated
    public String getRemainingUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_RemainingUnits);
    }
	
    @Deprecated
    public String getAtCompletionUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_AtCompletionUnits);
    }
	
    @Deprecated
    public String getAtCompletionPeriodUnits()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_AtCompletionPeriodUnits);
    }
	
    @Deprecated
    public String getPlannedCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_PlannedCost);
    }
	
    @Deprecated
    public String getActualCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_ActualCost);
    }
	
    @Deprecated
    public String getActualPeriodCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_ActualPeriodCost);
    }
	
    @Deprecated
    public String getRemainingCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_RemainingCost);
    }
	
    @Deprecated
    public String getAtCompletionCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_AtCompletionCost);
    }
	
    @Deprecated
    public String getAtCompletionPeriodCost()
		throws PhoenixException    {
		return getValue (PxProjectCostCBSSpreadDef.FLD_AtCompletionPeriodCost);
    }
	

}
