/*
 * Builds the log record for a scheduling job on top of JobLogHelper. populateTO fills a JobLogTO
 * from the inherited getters and list helpers: schedule options, activity counts, problem-spot
 * lists, schedule results and, only when leveling ran, the leveling settings. setLogSpec follows a
 * separate path. It puts a bare JobLogTO into the inherited m_to from the job's service fields,
 * carrying only an error message for a failed job or a still-running cost recalculation. Both
 * paths localize text through the inherited m_localizer.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.to.projectools.JobLogTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SchedJobLogHelper extends JobLogHelper<JobLogTO>
{
    /**
     * Passes every argument through unchanged; any PhoenixException comes from the JobLogHelper
     * constructor.
     */
    public SchedJobLogHelper(
        final StringLocalizer localizer,
        final Formatter formatter,
        final String jobId,
        final JobLogDataProvider provider) throws PhoenixException
    {
        super(localizer, formatter, jobId, provider);
    }

    @Override
    protected JobLogTO createJobLogTO()
    {
        return new JobLogTO();
    }

    /**
     * Fills the given TO in place and returns that same instance. The leveling fields are only
     * written when getLeveled() is true, so for an unleveled schedule they keep whatever the TO
     * held on entry.
     */
    @Override
    protected JobLogTO populateTO(JobLogTO to) throws PhoenixException
    {
        try
        {
            to.setScheduledDate(getScheduledDate());
            to.setProjectName(getProjectName());
            to.setProjectTO(getProjectTO());
            to.setIgnoreExternalDependencies(getIgnoreExternalDependencies());
            to.setOpenEndedCritical(getOpenEndedCritical());
            to.setUseExpectedFinish(getUseExpectedFinish());
            to.setProgressedActivities(getProgressedActivities());
            to.setLagEarlyStart(getLagEarlyStart());
            to.setDefineCriticalAsTotalFloat(getDefineCritical());
            to.setCriticalTotalFloat(getCriticalFloat());
            // The float type becomes a localization key rather than being stored raw. A value V
            // gives "enm.ScheduleFloatType.V", while a value that StrUtil.isEmpty reports as empty
            // gives "logs.none".
            String floatType = getComputeTotalFloat();
            String computeTotalFloatKey;
            if (!StrUtil.isEmpty(floatType))
            {
                computeTotalFloatKey = "enm.ScheduleFloatType." + getComputeTotalFloat();
            }
            else
            {
                computeTotalFloatKey = "logs.none";
            }
            to.setComputeTotalFloat(m_localizer.getLocalString(computeTotalFloatKey));
            to.setRelationshipLagCalendar(getRelationshipLagCalendar());
            to.setShowMultipleFloatPaths(getShowMultipleFloatPaths());
            to.setRecalculateAssignmentCosts(getRecalculateAssignmentCosts());

            to.setNumActivities(getNumActivities());
            to.setNumNotStartedActivities(getNumNotStarted());
            to.setNumInProgressActivities(getNumInProgress());
            to.setNumCompletedActivities(getNumCompleted());
            to.setNumRelationships(getNumRelationships());
            to.setNumActivitiesWithConstraints(getNumActivitiesWithConstraints());

            to.setErrorMessage(getErrorMessage());
            to.setStatusMessage(getStatusMessage());

            // Get Problem spots
            to.setLoopedActivities(populateList("loopedactivities"));
            to.setActivitiesWithoutPredecessors(populateList("activitieswithoutpredecessors"));
            to.setActivitiesWithoutSuccessors(populateList("activitieswithoutsuccessors"));
            to.setOutOfSequenceActivities(populateList("outofsequenceactivities"));
            to.setActivitiesWithActualsAfterDataDate(populateList("activitieswithactualsafterdata"));
            to.setMilestonesWithInvalidRelationships(populateList("milestoneswithinvalidrelationships"));

            // Schedule Results
            to.setNumActivitiesScheduled(getNumActivitiesScheduled());
            to.setNumExternalDependencies(getNumExternalDependencies());
            to.setDataDate(getDataDate());
            to.setEarliestEarlyStart(getEarliestEarlyStart());
            to.setLatestEarlyFinish(getLatestEarlyFinish());
            to.setNumCriticalActivities(getNumCriticalActivities());
            to.setNumUnsatisfiedConstraints(getNumUnsatisfiedConstraints());
            to.setNumUnsatisfiedRelationships(getNumUnsatisfiedRelationships());
            to.setNumActivitiesWithExternalDates(getNumExternalDates());

            // Resource Leveling
            to.setLeveled(getLeveled());
            // Leveling details are read only for a leveled schedule. Resource-assignment moves
            // come from populateResAssList, and priorities and resources have their own list
            // builders.
            if (getLeveled())
            {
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
                to.setLevelingPriorities(populatePriorityList());
                to.setResourceToLevelOn(populateResourceList());
            }

            to.setProjectStatus(getValue("projectstatus"));
            return to;
        }
        catch (Exception e)
        {
            // Any exception raised above, including a PhoenixException from a getter, is rewrapped
            // in a new PhoenixException that names m_jobId and keeps the original as its cause.
            throw new PhoenixException("Failed parsing job log data for job " + m_jobId, e);
        }
    }

    /**
     * With a null map, m_to is left as it was; otherwise it is replaced by a new JobLogTO. Only a
     * FAILED status or a RUNNING RECALC_ASSIGNMENT_COST job sets an error message, and any other
     * case leaves the new TO without one.
     */
    @Override
    protected void setLogSpec(Map<String, Object> jobServiceFields) throws PhoenixException
    {
        if(jobServiceFields != null)
        {
            m_to = new JobLogTO();
            List<String> errorList = new ArrayList<>();
            // Status and type match only when the stored field equals the enum's toString text. A
            // missing field compares unequal and falls through.
            if (JobStatus.FAILED.toString().equals(jobServiceFields.get(JobServiceDef.FLD_JobStatus))) {
                // The message is stored as a one-element list holding the job's last error
                // description.
                errorList.add((String) jobServiceFields.get(JobServiceDef.FLD_LastErrorDescription));
                ((JobLogTO)m_to).setErrorMessage(errorList);
            }
            else if (JobStatus.RUNNING.toString().equals(jobServiceFields.get(JobServiceDef.FLD_JobStatus)) && JobType.RECALC_ASSIGNMENT_COST.toString().equals(jobServiceFields.get(JobServiceDef.FLD_JobType))) {
                errorList.add(m_localizer.getLocalString("activities.recalccost.stillrun"));
                ((JobLogTO)m_to).setErrorMessage(errorList);
            }
        }
    }
}
