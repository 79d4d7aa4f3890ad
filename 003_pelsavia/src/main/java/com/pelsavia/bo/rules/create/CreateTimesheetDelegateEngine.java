package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.TimesheetDelegate;

/**
 * A customized create engine for creating a Timesheet Delegate.
 */
public class CreateTimesheetDelegateEngine extends CreateEngineImpl {

	/**
	 * Constructs a create engine. 
	 *
	 * @param	tran		 		 the transaction to run the engine against.
	 */
	public CreateTimesheetDelegateEngine(PTransaction tran) {
		super(tran);
	}
	
	/** {@inheritDoc} */
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
		TimesheetDelegate timesheetDelegate = (TimesheetDelegate)defaultBO;
		// New timesheet delegates are active by default. The flag is set on the default object,
		// not on newBO.
		timesheetDelegate.setActiveFlag(true);
	}	
}
