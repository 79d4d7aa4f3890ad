/*
 * Picks the projects whose last stored financial period must move forward to the job's period, and
 * queues a ProjectData record for each. It loads the start date of the job's financial period
 * once. For every project id it reads the start date of the period saved in that project's
 * LastFinancialPeriodId setting and compares the two dates. Queued records go into StoreJobData to
 * be committed later. A failure on one project is logged on the shared JobServiceResult and does
 * not stop the others, and the base handler is called last.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Date;
import java.sql.Types;

public class ProjectStoreHandler extends BaseStoreHandler {
	/**
	 * The outer joins keep the WBS row even when the setting or the period is absent, so the start
	 * date comes back null instead of the row disappearing.
	 */
	private static final String PROJECT_FINDATES_ASSOCIATION = "SELECT " +
			"findates.start_date FinancialPeriodStartDate, " +
			"co_project_wbs.wbs_code ProjectName " +
			"FROM co_project_wbs " +
					"LEFT OUTER JOIN pe_project_wbs_setting ON co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
							"AND pe_project_wbs_setting.proj_setting_name = 'LastFinancialPeriodId' " +
					"LEFT OUTER JOIN findates ON pe_project_wbs_setting.proj_setting_value = findates.fin_dates_id " +
			"WHERE co_project_wbs.wbs_id = ?";
	
	private static final int PROJECT_FINDATES_STARTDATE = 1;
	private static final int FINDATES_STARTDATE = 1;
	
	public ProjectStoreHandler(JobServiceResult result) {
		super(result);
	}
	
	public ProjectStoreHandler(StoreHandler successor, JobServiceResult result) {
		super(successor, result);
	}
	
	@Override
	public void handleStoreRequest(StoreJobData data) throws StoreException, PersistenceStoreException {
		try {
			int[] projectIds = data.getProjectIds();
			int financialPeriodId = data.getFinancialPeriodId();
			
			PrmRowSet financialPeriod = data.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
					"FinancialPeriodStartDate",
					"FinancialPeriodId = ?", new PrmBindParam[] {
							new PrmBindParam(Types.INTEGER, Integer.valueOf(financialPeriodId)) });
			financialPeriod.first();
			
			Date periodStartDate = financialPeriod.getDate(FINDATES_STARTDATE);
			
			for (int i = 0; i < projectIds.length; ++i) {
				String projectName = null;
				int prjId = projectIds[i];
				try {					
					PrmRowSet project = data.getPersistenceProvider().load(PROJECT_FINDATES_ASSOCIATION,
							new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(prjId)) });
					project.first();
					Date prjPeriodStartDate = project.getDate(PROJECT_FINDATES_STARTDATE);
					if (project.columnExists("ProjectName")) {
						projectName = project.getString("ProjectName");
					}
					
					// A null date means no stored period, so the record is flagged for insert. An
					// earlier date means an update. An equal or later date queues nothing.
					if (prjPeriodStartDate == null || prjPeriodStartDate.before(periodStartDate)) {
						ProjectData projectData = new ProjectData();
						if (prjPeriodStartDate == null) {
							projectData.setInsert(true);
						}
						projectData.setProjectId(prjId);
						projectData.setFinancialPeriodId(financialPeriodId);
						data.collectForPersistence(projectData);
					}
				} catch (Exception e) {
					m_result.appendError(new LogMessage("logs.store_period_perf.project.error", new String[]{
														projectName == null ? String.valueOf(prjId) : projectName },
											e.getMessage()));
					m_result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
				}
			}
		} catch (PrmRowSetException ex) {
			throw new StoreException("Failed storing project data: " + data, ex);
		}			
		
		super.handleStoreRequest(data);
	}
}
