/*
 * Holds one row of the yearly per-resource summary as a BusinessObject tied to
 * RPSummaryByResourceByYearDef, with resource id, year start and quantity held as Strings. Each
 * constructor hands the definition to the base class, setters write to positions 0 to 2, and
 * getters read through the definition's FLD_ constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByResourceByYear extends BusinessObject implements Serializable
{
	/**
	 * This fixed value keeps serialized instances readable across recompilations.
	 */
	private static final long serialVersionUID = 3287111235L;

	public RPSummaryByResourceByYear(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF, null);
	}

	public RPSummaryByResourceByYear()
	{
		super();
	}

	/**
	 * Binds the object to an existing id, where the one-argument form passes null.
	 */
	public RPSummaryByResourceByYear(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setResourceId(String resourceId) throws PhoenixException
    {
        setValue(0,resourceId);
    }

	@Deprecated
    public void setYearStart(String yearStart) throws PhoenixException
    {
        // Position 1 must match FLD_YearStart in the definition so that getYearStart returns this
        // value.
        setValue(1,yearStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(2,quantity);
    }

	@Deprecated
    public String getResourceId() throws PhoenixException
    {
		return getValue(RPSummaryByResourceByYearDef.FLD_ResourceId);
    }

	@Deprecated
    public String getYearStart() throws PhoenixException
    {
		return getValue(RPSummaryByResourceByYearDef.FLD_YearStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		// Returns the quantity as a String and leaves any numeric conversion to the caller.
		return getValue(RPSummaryByResourceByYearDef.FLD_Quantity);
    }

}
