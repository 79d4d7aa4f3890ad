/*
 * Checks a store job before the rest of the chain runs. Every project id must match a Projwbs row
 * with ProjectOriginalId null, and the financial period id must match a FinancialPeriod row. Only
 * when all these checks pass does it pass the job on to the base handler.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.services.helper.PersistenceStoreException;

import java.sql.Types;

public class VerificationStoreHandler extends BaseStoreHandler
{
	public VerificationStoreHandler()
	{
		super();
	}

	public VerificationStoreHandler(StoreHandler storeHandler)
	{
		super(storeHandler);
	}

	@Override
	public void handleStoreRequest(StoreJobData jobData)
			throws StoreException, PersistenceStoreException
	{
		try
		{
			// don't load all project setting from db. Get only project and wbs
			// id setting from database.
			int projectIds[] = jobData.getProjectIds();
			int financialPeriodId = jobData.getFinancialPeriodId();
			
			// The first project without a match stops the job, and its id goes into the message.
			// An empty id array skips the loop, so only the period is checked.
			for (int index = 0 ; index < projectIds.length ; index++)
			{
				PrmRowSet rs = jobData.getPersistenceProvider().load("Projwbs", "ProjectId,ProjectProjectFlag",
						"ProjectOriginalId is null and ProjectId = ?", 
						new PrmBindParam[]{new PrmBindParam(Types.INTEGER, projectIds[index])});
				
				// The row set is moved before the first row so that next() reports whether the
				// query returned any row at all.
				rs.beforeFirst();
				if (false == rs.next())
					throw new StoreException("Invalid project object id specified : projectIds " + projectIds[index]);
			}
			
			PrmRowSet rs = jobData.getPersistenceProvider().load("FinancialPeriod", "FinancialPeriodId", 
						"FinancialPeriodId = ?", new PrmBindParam[]{new PrmBindParam(Types.INTEGER, financialPeriodId)} );
			rs.beforeFirst();
			if (false == rs.next())
				throw new StoreException("Invalid financial period id specified");
		}
		catch (PrmRowSetException ex)
		{
			// The row set error is wrapped with its message kept, so it becomes the job's stored
			// error text.
			throw new StoreException(ex.getMessage(), ex);
		}
		
		// Only reached when every check has passed.
		super.handleStoreRequest(jobData);
	}
}
