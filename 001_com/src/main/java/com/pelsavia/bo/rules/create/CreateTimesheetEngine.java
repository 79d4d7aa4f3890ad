/*
 * Sets the starting status of a new timesheet from the database's global preferences. With zero
 * timesheet approval levels the timesheet starts APPROVED, and with any other value it starts
 * SUBMITTED. The daily flag is always set on the default object.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.enm.TimesheetStatus;

public class CreateTimesheetEngine extends CreateEngineImpl {
	
	public CreateTimesheetEngine(PTransaction pTran) {
		super(pTran);
	}	

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
	
		Timesheet defaultTimesheet = (Timesheet)defaultBO;
		
	    GlobalPreferences gp = getGlobalPreferences();	    
	    int timesheetApprovalLevel = gp.getTSApprovalLevels();
	    // Example: approval levels of 0 give APPROVED, while 1 or 2 give SUBMITTED.
	    if (0 ==  timesheetApprovalLevel) // Timesheet Approval Level: Disabled
	    	defaultTimesheet.setTimesheetStatus(TimesheetStatus.APPROVED);
	    else
	    	defaultTimesheet.setTimesheetStatus(TimesheetStatus.SUBMITTED);
		
	    defaultTimesheet.setDailyFlag(true);
	}
	    
	protected GlobalPreferences getGlobalPreferences() throws PhoenixException
	{
		// Preferences come from the global cache for this transaction's database id; since the
		// method is protected, a subclass can replace this lookup.
		GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(this.transaction.getDBID());
		return globalCache.getGlobalPreferences(this.transaction);
	}
}
