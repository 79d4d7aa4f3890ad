/*
 * Moves projects forward to the job's financial period. It first loads the start date of that
 * period. For each project it then reads the start date of the period the project already points
 * to, and queues a ProjectData update only when there is no such date or the date is earlier.
 * Finally it hands the job to the base handler.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.services.helper.PersistenceStoreException;

import java.sql.Date;
import java.sql.Types;

public class ProjectStoreHandler extends BaseStoreHandler
{
	private final static int firstIndex = 1;
	
	private final static String startDateQuery = "select findates.start_date FinancialPeriodStartDate from project " +
		"LEFT OUTER JOIN findates on project.last_fin_dates_id = findates.fin_dates_id " + 
		"where project.proj_id = ?";
	
	private final static int firstColumnIndex = 1;

	@Override
	public void handleStoreRequest(StoreJobData jobData) throws StoreException, PersistenceStoreException
	{
		try
		{
			int projectIds[] = jobData.getProjectIds();
			int financialPeriodId = jobData.getFinancialPeriodId();
			
			PrmRowSet rs = jobData.getPersistenceProvider().load("FinancialPeriod", 
					"FinancialPeriodStartDate", "FinancialPeriodId = ?", new PrmBindParam[]{new PrmBindParam(Types.INTEGER, financialPeriodId)});
			// The code assumes the period exists; VerificationStoreHandler checks this earlier in
			// the chain.
			rs.first();
			Date periodStartDate = rs.getDate(firstIndex);
			for (int projectId : projectIds)
			{
				rs = jobData.getPersistenceProvider().load(startDateQuery, new PrmBindParam[]{new PrmBindParam(Types.INTEGER, projectId)});
				rs.first();
				Date dataDate = rs.getDate(firstColumnIndex);
				// The outer join gives null when last_fin_dates_id is null or has no matching
				// findates row, and such a project is updated. A project whose period starts on or
				// after the job's period keeps it, so a project is never moved back to an earlier
				// period.
				if (dataDate == null || dataDate.before(periodStartDate))
				{
					ProjectData persitable = new ProjectData();
					persitable.setProjectId(projectId);
					persitable.setFinancialPeriodId(financialPeriodId);
					jobData.addPersistable(persitable);
				}
			}
		}
		catch (PrmRowSetException ex)
		{
			// The wrapper carries an empty message, so the job's stored error text will be empty.
			throw new StoreException("", ex);
		}
		
		super.handleStoreRequest(jobData);
	}
}
