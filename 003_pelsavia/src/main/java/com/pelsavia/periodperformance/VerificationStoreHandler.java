/*
 * Checks a store job's inputs before the rest of the chain runs. Each project id must match a
 * ProjwbsDef row with that ProjectId and a null ProjectOriginalId, and the financial period id
 * must exist. The first failed check throws StoreException, so later handlers are not reached. Row
 * set errors are also wrapped in StoreException.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.JobServiceResult;

import java.sql.Types;

public class VerificationStoreHandler extends BaseStoreHandler {
	public VerificationStoreHandler(JobServiceResult result) {
		super(result);
	}

	public VerificationStoreHandler(StoreHandler successor, JobServiceResult result) {
		super(successor, result);
	}

	@Override
	public void handleStoreRequest(StoreJobData data) throws StoreException, PersistenceStoreException {
		try {
			int[] projectIds = data.getProjectIds();
			int financialPeriodId = data.getFinancialPeriodId();
			
			String wbsFields = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjwbsType);
			
			for (int projectId : projectIds) {
				PrmRowSet projects = data.getPersistenceProvider().load(ProjwbsDef.PROJWBS_BO_NAME, wbsFields,
						"ProjectOriginalId is null and ProjectId = ?", 
						new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)) });
				// The cursor is reset before next(), so an empty result shows up as next()
				// returning false.
				projects.beforeFirst();
				if (false == projects.next()) {
					throw new StoreException("Invalid project object id specified : projectIds " +
							projectId);
				}
			}
			
			// Only the id field is loaded, because the check needs just the row's presence.
			PrmRowSet financialPeriod = data.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
					FinancialPeriodDef.FLD_FinancialPeriodId,
					"FinancialPeriodId = ?",
					new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(financialPeriodId)) });
			financialPeriod.beforeFirst();
			if (false == financialPeriod.next()) {
				throw new StoreException("Invalid financial period id specified");
			}
			
		} catch (PrmRowSetException ex) {
			throw new StoreException(ex.getMessage(), ex);
		}

		// Reached only after every check has passed.
		super.handleStoreRequest(data);
	}
}
