package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.bo.schema.server.ReportJob;
import com.pelsavia.common.value.ReportJobReference;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The calculate engine for the ProjectReport BO class.  
 * 
 * 
 * @see ProjectReportDef
 */
public class ProjectReportCE extends CalculateEngineImpl
{    
    
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(ProjectReportDef.PROJECTREPORT_DEF);
    }


    public ProjectReportCE(LDBEngine dbEngine)
    {
        super(dbEngine, ProjectReportDef.PROJECTREPORT_DEF);
    }
    
    
    @Override
    public void dispatch(String fldID, PrmRowSet toUpdate, Map<String, Integer> colMap) throws IOException, PhoenixException, SQLException {
        com.pelsavia.bo.schema.fieldcalc.ProjectReportFieldCalc.calcField(this, fldID, toUpdate, colMap);
    }
                
    
    /**
     * Calculates the report job reference of each project report, and its
     * last run date, from the current user's report jobs for the project.
     * Only jobs with Personal Portal flag "N" are looked up.
     */
    public void calc_ReportJobRef(PrmRowSet toUpdate, Map<String, Integer> colMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
        // An empty row set has no project ID to query with, so nothing is loaded.
        if ( toUpdate.first() == false )
        {
           return;
        }

        // Get column indexes for required fields
        int colProjectId = findColumnIndex(ProjectReportDef.FLD_ProjectId, colMap);
        int colReportJob = findColumnIndex(ProjectReportDef.FLD_ReportJobRef, colMap);
        int colLastRunDate = findColumnIndex(ProjectReportDef.FLD_LastRunDate, colMap);
        // The project ID is read from the first row only, so every row in the set is expected to
        // belong to the same project.
        String sProjWbsId = toUpdate.getString(colProjectId);

        // Prepare filter for reportjob search
        StringBuilder sb = new StringBuilder();
        String sFields = "JobId,ReportId,ReportFilterId,ReportFilterType,ReportType,ReportName,GlobalFlag," 
                + "ProjectId,ReportState,JobType,JobStatus,LastRunDate,LastErrorDescription,JobRecurringType," 
                + "SubmittedDate,RecurrenceScheduleType";
        String sFilter = "";
        sb.append(" UserId=");
        // Only the current user's jobs are loaded, so other users' runs never appear here.
        sb.append(dbEngine.getPTransaction().getUserId().toString());
        sb.append(" AND ReportFilterType='PROJECT'");
        sb.append(" AND ReportFilterId=");
        sb.append(sProjWbsId);
        sb.append(" AND PersonalWSFlag='N'");
        sb.append(" ORDER BY ReportName ASC");
        sFilter = sb.toString();

        ReportJob[] aryReportJob = (ReportJob[]) ServerDAOFactory.getInstance().getDAO(
                ReportJob.class).load(dbEngine.getPTransaction(), sFields, sFilter);

        // Map each report id to its ReportJob
        if (aryReportJob != null && aryReportJob.length > 0)
        {
            int colReportId = findColumnIndex(ProjectReportDef.FLD_ReportId, colMap);
            Map<String, ReportJob> hm = new HashMap<String, ReportJob>();
            for (ReportJob element : aryReportJob)
            {
                // If two jobs share a report ID, the later one in ReportName order replaces the
                // earlier one in the map.
                hm.put(element.getReportId().toString(), element);
            }

            toUpdate.beforeFirst();
            while (toUpdate.next())
            {                
                String sReportId = toUpdate.getString(colReportId);

                // Reports with no job keep their current reference and last run date.
                if (hm.containsKey(sReportId))
                {
                    ReportJobReference prmObj = new ReportJobReference();
                    fillReportJob(prmObj, hm.get(sReportId));

                    toUpdate.updateObject(colReportJob, prmObj);

                    // Also update last run date, if the job has one.
                    if ( hm.get(sReportId).getLastRunDate() != null )
                    {
                        // A null run date leaves the existing column value as it is, and does not
                        // clear it.
                        toUpdate.updateObject(colLastRunDate, hm.get(sReportId).getLastRunDate());
                    }                   
                }
            }
        }

        return;
    }
    
    /**
     * Fill a ReportJobReference from a ReportJob. 
     * @param prmObj The reference to fill.
     * @param rptJob the report job to get data from.
     * @throws PhoenixException
     */
    private void fillReportJob(ReportJobReference prmObj, ReportJob rptJob) 
        throws PhoenixException
    {
        // All of these getters except LastRunDate and LastErrorDescription are dereferenced
        // without a null check, so a loaded job needs them set.
        prmObj.setJobId(rptJob.getJobId().toString());
        prmObj.setReportFilterId(rptJob.getReportFilterId().toString());
        prmObj.setReportState(rptJob.getReportState().toString());
        prmObj.setJobType(rptJob.getJobType().toString());
        // The status and schedule type are written as localized descriptions, so they follow the
        // user's language and are not stable codes.
        prmObj.setJobStatus(
            rptJob.getJobStatus().getDescription(dbEngine.getPTransaction().getStringLocalizer()));
        if ( rptJob.getLastRunDate() != null )
        {
           prmObj.setLastRunDate(rptJob.getLastRunDate().toString());
        }
        if (rptJob.getLastErrorDescription() != null)
        {
            prmObj.setLastErrorDescription(rptJob.getLastErrorDescription());
        }
        prmObj.setJobRecurringType(rptJob.getJobRecurringType().toString());
        prmObj.setRecurrenceScheduleType(rptJob.getRecurrenceScheduleType().getDescription(
            dbEngine.getPTransaction().getStringLocalizer()));
    }
}
