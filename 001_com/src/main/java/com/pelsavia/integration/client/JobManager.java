package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;

/**
 * An instance of <code>JobManager</code> is used to invoke a calculation on a
 * project or a set of project(s). It also provides methods to retrieve the
 * current jobs, the status and log of a job and to cancel an existing job.
 * An instance of this class is obtained from the {@link Session} object.
 */
public class JobManager 
{
    /**
     * Used for every server call. The constructor is package-private, so instances come only from
     * within this package, such as from Session.
     */
    private Session session;
    
    /**
     * Constructs an instance of <code>JobManager</code>.
     * 
     * @param session is the <code>Session</code> initiating creation of the
     *        <code>JobManager</code>.
     */
    JobManager(Session session)
    {
        this.session = session;
    }

    /**
     * Gets the current status of a Job.
     *
     * @param jobId is the unique job identifier that represents a server job.
     * @return The job status
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobStatus getJobStatus(JobId jobId) 
       throws ServerException, 
              NetworkException
    {
        // Reject a null id before any server round trip. The same guard is used in getJobLog and
        // cancelJob.
        if(jobId == null)
        {
            throw new IllegalArgumentException("Job id parameter may not be null.");
        }
        
        // Read-only status queries go through Session.getJobState. Cancellation below uses
        // Session.getJobStatus instead, so keep the two mapped this way.
        return session.getJobState(jobId);
    }
    
    /**
     * Gets the job run log.
     *
     * @param jobId is the unique job identifier that represents a server job.
     * @return<pre>The log for the specified job.</pre>
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public String getJobLog(JobId jobId) 
       throws ServerException, 
              NetworkException
    {
        if(jobId == null)
        {
            throw new IllegalArgumentException("Job id parameter may not be null.");
        }
        return session.getJobMessage(jobId);
    }

    /**
     * Returns the current jobs being processed on the Integration API server.
     *
     * @return<pre>List of current jobs.</pre>
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobInfo[] getCurrentJobs() 
        throws ServerException, 
               NetworkException
    {
        return session.getCurrentJobs();
    }
    
    /**
     * Cancels an existing job on the Integration API server. Returns the
     * status of the job after processing this request.
     *
     * @param jobId is the unique job identifier that represents a server job.
     * @return The JobStatus object that signifies the status of the job 
     *        after processing this request.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobStatus cancelJob(JobId jobId) 
       throws ServerException, 
              NetworkException
    {
        if(jobId == null)
        {
            throw new IllegalArgumentException("Job id parameter may not be null.");
        }
        // This call does the cancelling. In LocalSession, getJobStatus calls cancelAsynchronousJob
        // and maps the returned string to a JobStatus.
        return session.getJobStatus(jobId);
    }

    /**
     * Schedules a project to be calculated.
     * 
     * @param project is the project to be scheduled.
     * @param dataDate is the new data date to be used, or <code>null</code>
     *        to keep the current one.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId schedule(Project      project,
                          Date         dataDate) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        
        // With a data date, the project is saved first, so the calculation job starts from the new
        // date. The save uses a separate Project that carries only the ObjectId and the new
        // DataDate, so the caller's object is never modified.
        if (dataDate != null)
        {
	        // Ensure that the project is "up-to-date" with new data date
	        Project proj = new Project(session, project.getObjectId());
	        proj.setDataDate(dataDate);
	        proj.update();
        }
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        
        // The data date also goes into the job properties. A null value there means the current
        // data date is kept.
        return session.scheduleJob(JobProperties.getScheduleJobProperties(pObjobs, dataDate));
    }

    /**
     * Schedules a collection of projects to be calculated.
     * 
     * @param projects is the collection of projects to be scheduled.
     * @param dataDate is the new data date to use, or <code>null</code>
     *        to keep the current one.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId schedule(Project[]    projects,
                          Date         dataDate) 
        throws ServerException,
               NetworkException,
               ClientException,
               BusinessObjectException
    {
        if(projects == null)
        {
            throw new IllegalArgumentException("Projects parameter may not be null.");
        }
        
        if (dataDate != null)
        {
	        // Ensure that the projects are "up-to-date" with new data date
	        Project[] projs = new Project[projects.length];
	        
	        // A fresh Project is built for each entry, again leaving the caller's objects
	        // unchanged.
	        for (int i = 0; i < projects.length; i++)
	        {
	            projs[i] = new Project(session, projects[i].getObjectId());
		        projs[i].setDataDate(dataDate);
	        }
	        // All the data-date changes are written in one batch call rather than one update per
	        // project.
	        Project.update(session, projs);
        }
        // toObjectIds rejects a null or empty array and null or invalid entries.
        return session.scheduleJob(JobProperties.getScheduleJobProperties(toObjectIds(projects), dataDate));
    }

    /**
     * Schedules a job that applies actuals to a project.
     * 
     * @param project is the project to be processed.
     * @param dataDate is the new data date to use.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId applyActuals(Project  project,
                              Date     dataDate) 
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        
        // Unlike schedule, the data date is not checked and is not written to the project first.
        // It is passed to the job unchanged, null included.
        return session.scheduleJob(JobProperties.getApplyActualsJobProperties(project.getObjectId(), dataDate));
    }

    /**
     * Schedules a project to be summarized.
     * 
     * @param project is the project to summarize.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId summarize(Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        
        // The boolean passed is false for a single project and true for the EPS overload below.
        return session.scheduleJob(JobProperties.getSummarizeJobProperties(project.getObjectId(), false));
    }
    
    /**
     * Schedules the projects under a specific EPS to be summarized.
     * 
     * @param eps is the EPS containing the projects to summarize. Its
     *        ObjectId field must be loaded.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId summarize(EPS eps) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(eps == null)
        {
            throw new IllegalArgumentException("EPS parameter may not be null.");
        }
        
        // Viewed as BusinessObjectBase to use the field-level accessors isFieldLoaded and
        // getRawValue.
        BusinessObjectBase baseBO = eps;
        
        // field 0 holds the ObjectId of the EPS
        if(!baseBO.isFieldLoaded((byte) 0))
        {
            // This is a BusinessObjectException, not an IllegalArgumentException, because the EPS
            // exists but lacks its ObjectId.
            throw new BusinessObjectException("Invalid ObjectId field.  The EPS object must first be loaded before it can be summarized.");
        }
        
        // The raw value is read as a Number and narrowed with intValue. A value outside the int
        // range would wrap rather than fail.
        Number projId = (Number)baseBO.getRawValue((byte) 0);
        
        JobProperties jp = JobProperties.getSummarizeJobProperties(new ObjectId(projId.intValue()), true);
        
        return session.scheduleJob(jp);
    }
 

    /**
     * Schedules a project to store the period performance data.
     * 
     * @param project is the project for which the performance data must be stored.
     * @param finPerObjId is the object ID of the financial period associated 
     *        with this operation.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId storePeriodPerformance(Project  project,
                                        ObjectId finPerObjId) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        if(finPerObjId == null)
        {
            throw new IllegalArgumentException("Financial period parameter may not be null.");
        }
        // The job properties builders take arrays, so a single project is wrapped in a one-element
        // array.
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        return session.scheduleJob(JobProperties.getStorePeriodPerformanceJobProperties(pObjobs, finPerObjId));
    }

    /**
     * Schedules a collection of projects to store the period performance data.
     * 
     * @param projects is the collection of projects for which the performance data must be stored.
     * @param finPerObjId is the object ID of the financial period associated 
     *        with this operation.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobId storePeriodPerformance(Project[] projects,
                                        ObjectId  finPerObjId) 
        throws ServerException, 
               NetworkException,
               ClientException
    {
        // Only the period id is checked here. The projects array is validated inside toObjectIds.
        if(finPerObjId == null)
        {
            throw new IllegalArgumentException("Financial period parameter may not be null.");
        }
        return session.scheduleJob(JobProperties.getStorePeriodPerformanceJobProperties(toObjectIds(projects), finPerObjId));
    }

    /**
     * Recalculates assignment costs for a project.
     * 
     * @param project is the project whose assignment costs must be re-calculated.
     * @param syncOTFactor whether the overtime factor values are to be kept in sync.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId recalculateAssignmentCosts(Project project,
                                            boolean syncOTFactor) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        
        return session.scheduleJob(JobProperties.getRecalculateAssignmentCostsJobProperties(pObjobs, syncOTFactor));
    }

    /**
     * Recalculates assignment costs for a collection of projects.
     * 
     * @param projects is the collection of projects whose assignment costs 
     *        must be re-calculated.
     * @param syncOTFactor whether the overtime factor values are to be kept in sync.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobId recalculateAssignmentCosts(Project[] projects,
                                            boolean   syncOTFactor) 
        throws ServerException, 
               NetworkException,
               ClientException
    {
        // There is no local null check. toObjectIds throws IllegalArgumentException for a null or
        // empty array.
        return session.scheduleJob(JobProperties.getRecalculateAssignmentCostsJobProperties(toObjectIds(projects), syncOTFactor));
    }

    /**
     * Builds an ObjectId array suitable for passing to the Session.scheduleJob
     * method.
     */
    private ObjectId[] toObjectIds(Project[] projects)
    {
        if(projects == null)
        {
            throw new IllegalArgumentException("Projects parameter may not be null.");
        }
        
        // An empty array is rejected rather than scheduling a job with no projects.
        if(projects.length == 0)
        {
            throw new IllegalArgumentException("At least one project must be specified.");
        }
        
        ObjectId[] objIds = new ObjectId[projects.length];
        
        for (int i = 0; i < objIds.length; i++)
        {
            Project proj = projects[i];
            
            if(proj == null)
            {
                throw new IllegalArgumentException("Project at index "+i+" in array may not be null.");
            }
            
            try
            {
                objIds[i] = proj.getObjectId();
            }
            catch(BusinessObjectException e)
            {
                // The checked BusinessObjectException is wrapped, keeping it as the cause, so
                // callers see one exception type for every bad entry.
                throw new IllegalArgumentException("Project at index "+i+" is not valid.  Unable to get ObjectId.", e);
            }
        }
        
        return objIds;
    }

    /**
     * Levels a project.
     * 
     * @param project is the project to be leveled.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId level(Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        
        return session.scheduleJob(JobProperties.getLevelJobProperties(pObjobs));
    }

    /**
     * Levels a collection of projects.
     * 
     * @param projects is the collection of projects to be leveled.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobId level(Project[] projects) 
        throws ServerException, 
               NetworkException,
               ClientException
    {
        // The array overloads of level, sendToUnifier and scheduleCheck all share toObjectIds
        // validation.
        return session.scheduleJob(JobProperties.getLevelJobProperties(toObjectIds(projects)));
    }

    /**
     * Sends a project to Unifier.
     * 
     * @param project is the project to be sent to Unifier.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId sendToUnifier(Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        return session.scheduleJob(JobProperties.getSendToUnifierJobProperties(pObjobs));
    }

    /**
     * Sends a collection of projects to Unifier.
     * 
     * @param projects is the collection of projects to be sent to Unifier.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobId sendToUnifier(Project[] projects) 
        throws ServerException, 
               NetworkException,
               ClientException
    {
        return session.scheduleJob(JobProperties.getSendToUnifierJobProperties(toObjectIds(projects)));
    }
    
    /**
     * Update the baseline with target project
     * @param baselineType is the baseline update options.
     * @param project is the target project for update.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId updateBaseline(String  baselineType,
                                Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        // There is no guard here. A null project fails with a NullPointerException at getObjectId,
        // and baselineType is passed through unchecked.
        return session.scheduleJob(JobProperties.getUpdateBaselineJobProperties(baselineType, project.getObjectId()));
    }

    /**
     * Schedules a project to be summarized based on CBS.
     * 
     * @param project is the project to be summarized. The schedule type 
     *        of the <code>project</code> must not be
     *        {@link ProjectScheduleType#NULL NULL}.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s), or if a
     *         CBS summarization is already running or pending for the project.
     */
    public JobId summarizeCBS(Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        
        // Cbs can not be summarized if project ScheduleType is NULL
        if (project.getProjectScheduleType() == ProjectScheduleType.NULL)
        {
            throw new IllegalArgumentException("Project can not be summarized, scheduletype is not set.");
        }
            
        // Before scheduling, the JobService objects are queried for a CBS job of this project that
        // is already running or pending.
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap.getBOHelper("JobService");
        // The key is matched with like and no wildcard, so it must equal the ObjectId's string
        // form. The job type and status are matched as substrings.
        String filter = "(JobTypeKey like '" + project.getObjectId() + "' and " +
                        "JobType like '%JT_ProjectCBS%') and (JobStatus like '%Running%' " +
                        "or JobStatus like '%Pending%')";
        
        // Only ObjectId is loaded, because all that matters is whether any row exists.
        BOIterator<? extends BusinessObject> jobs =  boHelper.load(session,
                                        new String[] { "ObjectId" }, 
                                        filter, null, null, null);
        
        // A single match is enough to refuse a second CBS summarization for the same project.
        if(jobs.hasNext())
        {
            throw new BusinessObjectException("Summarization based on CBS already in progress for the project.");
        }
        
        // The schedule type is sent as its string form. The NULL type was already rejected above.
        return session.scheduleJob(JobProperties.getSummarizeCBSJobProperties(project.getObjectId(), project.getProjectScheduleType().toString()));
    }
    
    /**
     * Schedules a schedule check job for a project.
     * 
     * @param project is the project to be checked.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     * @throws BusinessObjectException on invalid business object(s).
     */
    public JobId scheduleCheck(Project project) 
        throws ServerException, 
               NetworkException, 
               BusinessObjectException
    {
        if(project == null)
        {
            throw new IllegalArgumentException("Project parameter may not be null.");
        }
        ObjectId pObjobs[] = new ObjectId[1];
        pObjobs[0] = project.getObjectId();
        return session.scheduleJob(JobProperties.getScheduleCheckJobProperties(pObjobs));
    }
    
    /**
     * Schedules a schedule check job for a collection of projects.
     * 
     * @param projects is the collection of projects to be checked.
     * @return The JobId of the job started on the server.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public JobId scheduleCheck(Project[] projects) 
        throws ServerException, 
               NetworkException,
               ClientException
    {
        return session.scheduleJob(JobProperties.getScheduleCheckJobProperties(toObjectIds(projects)));
    }
}
