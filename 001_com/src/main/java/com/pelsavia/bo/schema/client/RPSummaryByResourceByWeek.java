/*
 * Wraps one row of the weekly per-resource summary as a BusinessObject bound to
 * RPSummaryByResourceByWeekDef, with three String fields: resource id, week start and quantity.
 * Constructors pass the definition and an optional ObjectId to the base class, setters write
 * fields by position and getters read them through the definition's named constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByResourceByWeek extends BusinessObject implements Serializable
{
	/**
	 * Fixed so serialized instances stay compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -2060903659L;

	/**
	 * Passes null as the object id, whereas the two-argument constructor below passes objID.
	 */
	public RPSummaryByResourceByWeek(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF, null);
	}

	public RPSummaryByResourceByWeek()
	{
		super();
	}

	public RPSummaryByResourceByWeek(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF, objID);
	}

	/**
	 * Supplies this class's definition to the base helper, so callers give only the field-name
	 * list.
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setResourceId(String resourceId) throws PhoenixException
    {
        // Index 0 has to be the field that FLD_ResourceId names, or getResourceId will not read
        // back what was set here.
        setValue(0,resourceId);
    }

	@Deprecated
    public void setWeekStart(String weekStart) throws PhoenixException
    {
        setValue(1,weekStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(2,quantity);
    }

	@Deprecated
    public String getResourceId() throws PhoenixException
    {
		return getValue(RPSummaryByResourceByWeekDef.FLD_ResourceId);
    }

	@Deprecated
    public String getWeekStart() throws PhoenixException
    {
		return getValue(RPSummaryByResourceByWeekDef.FLD_WeekStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		return getValue(RPSummaryByResourceByWeekDef.FLD_Quantity);
    }

}
