package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.enm.TimesheetStatus;

/**
 * Create engine for timesheets.
 */
public class CreateTimesheetEngine extends CreateEngineImpl {

	/**
	 * Constructs a create engine.
	 * 
	 * @param	pTran		the transaction to run the engine against.
	 */
	public CreateTimesheetEngine(PTransaction pTran) {
		super(pTran);
	}
	
	/** {@inheritDoc} */
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
		Timesheet defaultTimesheet = (Timesheet)defaultBO;
		
		// New timesheets default to SUBMITTED status and to daily entry. Both values are set on
		// the default object only.
		defaultTimesheet.setTimesheetStatus(TimesheetStatus.SUBMITTED);
		defaultTimesheet.setDailyFlag(true);
	}
}
