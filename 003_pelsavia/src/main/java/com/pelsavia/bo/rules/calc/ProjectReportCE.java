/*
 * Fills report job details into project report rows. calc_ReportJobRef reads the project ID from
 * the first row and loads the current user's matching report jobs in a single DAO query. It
 * indexes the jobs by report ID, then writes a ProjectReportJobRef and the last run date into each
 * row whose report ID matches. copyReportJobInfo copies one job's fields into that reference
 * object.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.bo.schema.dispatch.ProjectReportCEDispatch;
import com.pelsavia.bo.schema.server.ReportJob;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ProjectReportJobRef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ProjectReportCE extends CalculateEngineImpl
{
	static
	{
		initFields(ProjectReportDef.PROJECTREPORT_DEF);
	}
	
	public ProjectReportCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectReportDef.PROJECTREPORT_DEF);
	}
	
	public void dispatch(
			String calcFieldName,
			PrmRowSet prs,
			Map<String, Integer> colNameToIndex)
	throws IOException, PhoenixException, SQLException
	{
		ProjectReportCEDispatch.dispatch(this, calcFieldName, prs, colNameToIndex);
	}

	public void calc_ReportJobRef(PrmRowSet prs, Map<String, Integer> mColNameToIndex)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// An empty row set returns at once. Otherwise first() positions the cursor on the row
		// whose project ID is read next.
		if (!prs.first()) {
			return;
		}
		
		int colProjectId	= findColumn(ProjectReportDef.FLD_ProjectId, mColNameToIndex);
		// Only the first row's project ID is used, so all rows are treated as belonging to that
		// project. The ID is appended to the filter without quotes.
		String sProjWbsId = prs.getString(colProjectId);
		
		//Generate the fields (csv) for querying
		StringBuilder sb = new StringBuilder();
				
		// A comma-separated list of the ReportJob columns to load.
		String sFields = StrUtil.toCSV(
				ReportJobDef.FLD_ReportJobId,
				ReportJobDef.FLD_JobId,
				ReportJobDef.FLD_ReportId,
				ReportJobDef.FLD_ReportFilterId,
				ReportJobDef.FLD_ReportFilterType,
				ReportJobDef.FLD_ReportType,
				ReportJobDef.FLD_ReportName,
				ReportJobDef.FLD_GlobalFlag,
				ReportJobDef.FLD_ProjectId,			
				ReportJobDef.FLD_ReportState,
				ReportJobDef.FLD_JobType,
				ReportJobDef.FLD_JobStatus,
				ReportJobDef.FLD_LastRunDate,
				ReportJobDef.FLD_LastErrorDescription,
				ReportJobDef.FLD_JobRecurringType,
				ReportJobDef.FLD_SubmittedDate,
				ReportJobDef.FLD_RecurrenceScheduleType);

		String sFilter = "";
		// The filter keeps jobs of the current user that filter on this project and have
		// PersonalWSFlag 'N'. ORDER BY is appended to the same string the DAO receives as its
		// filter.
		sb.append(" UserId="); sb.append(m_dBEngine.getPTransaction().getUserId());
		sb.append(" AND ReportFilterType='PROJECT'");
		sb.append(" AND ReportFilterId="); sb.append(sProjWbsId);
		//We only want the Global Report (PersonalWSFlag == N)
		sb.append(" AND PersonalWSFlag='N'");
		
		//Order the list by the Report Name
		sb.append(" ORDER BY ReportName ASC");
		
		sFilter = sb.toString();

		ReportJob[] aryReportJob = ServerDAOFactory.getInstance()
			.getDAO(ReportJob.class).load(m_dBEngine.getPTransaction(), sFields, sFilter);
		
		// With no jobs found, the report job and last run date columns stay untouched.
		if (aryReportJob == null || aryReportJob.length <= 0) {
			return;
		}
		
		int colReportJob	= findColumn(ProjectReportDef.FLD_ReportJobRef, mColNameToIndex);
		int colLastRunDate	= findColumn(ProjectReportDef.FLD_LastRunDate, mColNameToIndex);
		int colReportId = findColumn(ProjectReportDef.FLD_ReportId, mColNameToIndex);
		
		//Stash in HashMap for quick lookup
		Map<String, ReportJob> hm = new HashMap<String, ReportJob>();
		// If two jobs share a report ID, the later one in the array replaces the earlier one in
		// the map.
		for (ReportJob element : aryReportJob) {
			hm.put(element.getReportId().toString(), element);
		}
		
		String sReportId = null;
		prs.beforeFirst();
		while (prs.next()) {
			sReportId = prs.getString(colReportId);
			if (hm.containsKey(sReportId) == true) {
				ProjectReportJobRef prmObj = new ProjectReportJobRef();
				copyReportJobInfo(prmObj, hm.get(sReportId));
				prs.updateObject(colReportJob, prmObj);
				// The last run date column is written only when the job has a date; otherwise the
				// row keeps its existing value.
				if (hm.get(sReportId).getLastRunDate() != null)
				{
					prs.updateObject(colLastRunDate,
						hm.get(sReportId).getLastRunDate());
				}
			}
		}
	}
	
	//Copy the report job information
	private void copyReportJobInfo(ProjectReportJobRef prmObj, ReportJob rptJob)
		throws PhoenixException
	{
		// Job ID, filter ID, state, type, recurring type and the two description sources are
		// dereferenced without null checks. Job status and recurrence schedule type become
		// descriptions from the transaction's string localizer; the other values use toString.
		prmObj.setJobId(rptJob.getJobId().toString());
		prmObj.setReportFilterId(rptJob.getReportFilterId().toString());
		prmObj.setReportState(rptJob.getReportState().toString());
		prmObj.setJobType(rptJob.getJobType().toString());
		prmObj.setJobStatus(rptJob.getJobStatus().getDescription(m_dBEngine.getPTransaction().getStringLocalizer()));
		
		// Optional fields are left unset on the reference object when the job has no value for
		// them.
		if (rptJob.getLastRunDate() != null)
		{
			prmObj.setLastRunDate(rptJob.getLastRunDate().toString());
		}
		
		if (rptJob.getLastErrorDescription() != null)
		{
			prmObj.setLastErrorDescription(rptJob.getLastErrorDescription());
		}
		
		prmObj.setJobRecurringType(rptJob.getJobRecurringType().toString());
		prmObj.setRecurrenceScheduleType(rptJob.getRecurrenceScheduleType()
			.getDescription(m_dBEngine.getPTransaction().getStringLocalizer()));
	}
}
