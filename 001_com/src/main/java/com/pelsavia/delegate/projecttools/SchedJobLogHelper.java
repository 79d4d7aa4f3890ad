package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.report.ProjectReport2;
import com.pelsavia.report.ReportBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of JobLogHelper for handling data for Project Tools -
 * Scheduling Job service.
 */
public class SchedJobLogHelper extends JobLogHelper {

    /**
     * Create a log helper instance for the job ID specified.
     * 
     * @param localizer The StringLocalizer instance.
     * @param formatter Contains date and number format information for the
     *                  current session. This information will be used to
     *                  format date and number values in the file.
     * @param jobId The unique identifier for the job.
     * @param dataProvider Provides the log file data.
     */
    public SchedJobLogHelper(StringLocalizer localizer, Formatter formatter, 
                             String jobId,JobLogDataProvider dataProvider) throws PhoenixException {
        super(localizer, formatter, jobId, dataProvider);
    }

    /**
     * Creates an empty ProjectReport2 object to hold the job log data.
     */
    protected  ProjectReport2 loadLogFromDatabase() {
        return new ProjectReport2();
    }

    /**
     * Fill the log data into the ProjectReport2 object.
     * 
     * @param to TransferObject that stores data to be extracted from the job log
     * @return The same object, filled with the log file data.
     * @throws PhoenixException if the job log data cannot be parsed
     */
    protected ProjectReport2 fillLogData(ProjectReport2 to) throws PhoenixException {
        try {
            to.setScheduledDate(getScheduledDate());
            to.setProjectName(getProjectName());
            to.setScheduleSettingSource(getUseScheduleSettingFrom());
            to.setItems(getProjectTO());
            to.setIgnoreExternalDependencies(getIgnoreExternalDependencies());
            to.setOpenEndCritical(getOpenEndedCritical());
            to.setUseExpectedFinish(getUseExpectedFinish());
            to.setProgressedActivities(getProgressedActivities());
            to.setLagEarlyStart(getLagEarlyStart());
    
            to.setDefineCriticalAsTotalFloat(getDefineCritical());
            to.setCriticalTotalFloat(getCriticalFloat());
            String floatType = getComputeTotalFloat();
            String computeTotalFloatKey;
            // An empty or missing float type falls back to the "logs.none" key, so the localizer
            // never gets a half-built key such as "enm.ScheduleFloatType.".
            if (!StrUtil.isEmpty(floatType)) {
                computeTotalFloatKey = "enm.ScheduleFloatType."+ getComputeTotalFloat();
            } else {
                computeTotalFloatKey = "logs.none";
            }
    
            to.setComputeTotalFloat(localizer.getLocalString(computeTotalFloatKey));
    
            to.setRelationshipLagCalendar(getRelationshipLagCalendar());
            to.setShowMultipleFloatPaths(getShowMultipleFloatPaths());
            to.setRecalcAssignmentCosts(getRecalculateAssignmentCosts());
    
            to.setNumActivities(getNumActivities());
            to.setNumNotStartedActivities(getNumNotStarted());
            to.setNumInProgressActivities(getNumInProgress());
            to.setNumCompletedActivities(getNumCompleted());
            to.setNumRelationships(getNumRelationships());
            to.setNumActivitiesWithConstraints(getNumActivitiesWithConstraints());
    
            to.setErrorMessages(getErrorMessage());
            to.setStatusMessages(getStatusMessage());
    
            to.setLoopedActivities(populateList("loopedactivities"));
    
            to.setActivities(populateList("activitieswithoutpredecessors"));
    
            to.setUnlinkedActivities(populateList("activitieswithoutsuccessors"));
    
            to.setOutOfSequenceActivities(populateList("outofsequenceactivities"));
    
            to.setActivitiesWithActualsAfterDataDate(populateList("activitieswithactualsafterdata"));
    
            to.setMilestonesWithInvalidRelationships(populateList("milestoneswithinvalidrelationships"));
    
            to.setNumActivitiesScheduled(getNumActivitiesScheduled());
            to.setNumExternalDependencies(getNumExternalDependencies());
    
            to.setDataDate(getDataDate());
            to.setEarliestEarlyStart(getEarliestEarlyStart());
            to.setLatestEarlyFinish(getLatestEarlyFinish());
    
            to.setNumCriticalActivities(getNumCriticalActivities());
            to.setNumUnsatisfiedConstraints(getNumUnsatisfiedConstraints());
            to.setNumUnsatisfiedRelationships(getNumUnsatisfiedRelationships());
            to.setNumActivitiesWithExternalDates(getNumExternalDates());
    
            to.setLeveled(getLeveled());
                
            // Leveling lists and settings are read only for a leveled run, so for an unleveled job
            // they stay at whatever the new ProjectReport2 holds.
            if (getLeveled()) {
                to.setActivitiesThatCannotBeLeveled(populateList("activitiesthatcannotbeleveled"));
                to.setActivitiesDelayedByLeveling(populateList("activitiesdelayedbyleveling"));
                to.setActivitiesIndirectlyDelayedByLeveling(populateList("activitiesindirectlydelayedbyleveling"));
                to.setResAssMovedOffActivitiesByLeveling(populateResAssList("resassmovedoffactivitiesbyleveling"));    
                to.setPreserveScheduledEarlyAndLateDates(getPreserveScheduledEarlyAndLateDates());
                to.setLevelWithinFloat(getLevelWithinFloat());
                to.setMinFloatToPreserve(getMinFloatToPreserve());
                to.setOverAllocationPercentage(getOverAllocationPercentage());
                to.setLevelOnAllResources(getLevelOnAllResources());
                to.setIncludeExternalResAss(getIncludeExternalResAss());
                to.setExternalProjectPriorityLimit(getExternalProjectPriorityLimit());
                to.setLevelingPriorities( populatePriorityList());
                to.setResourceToLevelOn(populateResourceList());
            }
            to.setProjectStatus(getLogValue("projectstatus"));
    
            return to;
        } catch (Exception e) {
           // Any exception thrown while reading the log, checked or unchecked, is wrapped with the
           // job id so the caller sees one PhoenixException type.
           throw new PhoenixException("Failed parsing job log data for job " + jobId, e);
        }
    }

    /**
     * Initialize the log with errors and/or recalc costs status information.
     * The job log file may not be created if a recalc is in progress
     * or if a failure occurs when running the job.
     * <p>
     * Any error message extracted is added to the error list on the log
     * object. For running jobs with a recalc costs, a message
     * indicating the recalc is running is also added to the error list.
     * 
     * @param logValues  contains status information about the job.
     */
    @Override
    protected void onNoLogData(Map logValues) throws PhoenixException {
        // A null map leaves jobLogTO untouched; a map that is neither FAILED nor a RUNNING recalc
        // job yields a new report with no error list set.
        if (logValues != null) {  
            // Don't pay attention if there is no data.
            jobLogTO = new ProjectReport2();
            // Initialize the log object with execution status and errors. If a recalc is in progress,
            // a message is added indicating the results will be known when it completes.
            List<String> errorList = new ArrayList();
            
            // Comparing from the constant side keeps a missing status or type entry from throwing,
            // and a failed job shows the stored last error as its only error message.
            if (JobStatus.FAILED.toString().equals(logValues.get(JobServiceDef.FLD_JobStatus))) {
                errorList.add((String)logValues.get(JobServiceDef.FLD_LastErrorDescription)); 
                ((ProjectReport2) jobLogTO).setErrorMessages(errorList);

            } else if (JobStatus.RUNNING.toString().equals(logValues.get(JobServiceDef.FLD_JobStatus)) &&
                    JobType.RECALC_ASSIGNMENT_COST.toString().equals(logValues.get(JobServiceDef.FLD_JobType))) {                 
                // Log does not exist. Recalculating assignment costs, return results after recalc completes.
                errorList.add(localizer.getLocalString("activities.recalccost.stillrun"));
                ((ProjectReport2) jobLogTO).setErrorMessages(errorList);
            }
        }
    }

    /**
     * This implementation fills the data into the report regardless.
     */
    @Override
    protected ReportBase transformReport(ReportBase report) throws PhoenixException {
        // The report is always the ProjectReport2 built by buildReport, so this cast holds as long
        // as buildReport and loadLogFromDatabase keep returning that type.
        return fillLogData((ProjectReport2)report);
    }
    
    /**
     * Creates the report object used for this job type.
     */
    @Override
    protected ReportBase buildReport() {
        // The report starts empty; fillLogData populates it later through transformReport.
        return loadLogFromDatabase();
    }
}
