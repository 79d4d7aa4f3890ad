package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.TimesheetPeriod;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A customized create engine for creating a Timesheet Period.
 */
public class CreateTimesheetPeriodEngine extends CreateEngineImpl {

	/**
	 * Constructs a create engine. 
	 *
	 * @param	pTran		 the transaction to run the engine against.
	 */
	public CreateTimesheetPeriodEngine(PTransaction pTran) {
		super(pTran);
	}
	
	/** {@inheritDoc} */
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
		TimesheetPeriod newTimesheetPeriod = (TimesheetPeriod)newBO;
		
		Date beginDate = newTimesheetPeriod.getStartDate();
		Date endDate = newTimesheetPeriod.getEndDate();

		// Matches an existing period that starts before the new end date and ends after the new
		// start date. Example: an existing period of 1 to 31 blocks a new period of 5 to 10
		// or 20 to 40.
		String sCheckOverlap = "select start_date from tsdates where start_date < ? and end_date > ?";
		boolean leasedConnection = false;
		ResultSet rs;

		try 
		{
			// The connection is released in the finally block only when this call leased it.
			leasedConnection = leaseConnection(false);
			PreparedStatement pstmt = prepareStatement(sCheckOverlap);
			pstmt.setDate(1, endDate);
			pstmt.setDate(2, beginDate);

			rs = executeQuery(pstmt);
			// Any matching row rejects the new period.
			if (rs.next())
				throw new PhoenixException("CreateTime overlapped with existing time");

		} catch(SQLException e) {
			throw new PhoenixException("CreateTimesheetPeriodEngine: check time overlap failed: "+e.getMessage(),e);
		} finally {
			if (leasedConnection) 
				releaseConnection();
		}
		
	}	
}
