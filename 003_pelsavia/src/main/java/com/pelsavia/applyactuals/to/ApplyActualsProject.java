/*
 * Project-level switches read while actuals are applied, adding five boolean settings to the
 * project facade; each read may throw PhoenixException.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.services.common.activities.ProjectFacade;

public interface ApplyActualsProject extends ProjectFacade
{
	public boolean getSetPlannedToRemaining() throws PhoenixException;
	
	public boolean getProjectChngEffCmpPctFlag()throws PhoenixException;
	
	public boolean getProjectActualThisPeriod()throws PhoenixException;
	
	public boolean getProjectAddActualToRemaining()throws PhoenixException;
	
	public boolean getProjectAllowNegActUnitsFlag()throws PhoenixException;

}
