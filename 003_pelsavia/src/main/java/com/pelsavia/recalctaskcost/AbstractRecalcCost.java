package com.pelsavia.recalctaskcost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for the recalculation jobs. It turns the job blob into the project ids a run may work on,
 * and falls back to an empty array if reading them fails.
 */
public abstract class AbstractRecalcCost extends PrmJdbcDaoSupport {

     final Logger m_log = LoggerFactory.getLogger(AbstractRecalcCost.class);

	/**
	 * Must be set through setProjectIdValidator before getProjectIds is called, because the
	 * constructor does not set it.
	 */
	private ProjectIdValidator m_validator;

	protected static final String RECALC_ASIGNMENT_COST_NO_PROJECTS = "logs.recalc_assign.no_projects";

	/**
	 * the prefix of error messages returned when a project has permission issues
	 */
	private static final String RECALC_ASSIGNMENT_COST_PERMISSION = "logs.recalc_assign.no_priv";
	
	public AbstractRecalcCost() 
	{
	}

	/**
	 * @param validator
	 *            the validator to set
	 */
	public void setProjectIdValidator(final ProjectIdValidator validator) {
		m_validator = validator;
	}
 	
	/**
	 * This methods reads the blob and returns the list of projects Ids for which the assignment
	 * cost needs to be recalculated, It filters list of projects that are locked and which do not
	 * have permission.
	 * 
	 * @param info
	 *            the job info associated with the running job
	 * @param jobData
	 *            job data
	 * @return the list of project ids for which assignment costs are to be recalculated
	 * @throws PhoenixException
	 */
	public Collection<Integer> getProjectIds(final JobInfo info,
											 final BlobPropertyList jobData,
											 final List<LogMessage> logMessages)
		throws PhoenixException 
	{
		Collection<Integer> projectIds;
			
		// Each filter below works on the previous result, so a project dropped as locked is not
		// checked again for permission. Both filters add their notes to logMessages.
		projectIds = m_validator.getProjectIdsForJob(jobData, true);
		int userId = info.getUserId();
			
		// locked projects are not a permission issue
		projectIds = m_validator.filterLockedAndCheckedOutProjects(projectIds,
																   userId,
																   logMessages);

		projectIds = m_validator.filterProjectsWithoutPermission(projectIds,
																 userId,
																 RECALC_ASSIGNMENT_COST_PERMISSION,
																 logMessages,
																 "20",
																 "12"
																);
		return projectIds;
	}

	/**
	 * Never throws. A PhoenixException is logged and gives an empty array, which callers report as
	 * a failed job with no projects.
	 */
	protected Integer[] readProjectIds(BlobPropertyList syncData, JobInfo jobInfo, List<LogMessage> logMessages)
	{
		try
		{
			Collection<Integer> projectIds = getProjectIds(jobInfo, syncData, logMessages);
			return projectIds.toArray(new Integer[projectIds.size()]);
		}
		catch (PhoenixException e)
		{
			m_log.warn("Failed parsing project ids", e.getCause());
		}
		return new Integer[0];
	}
	
    public boolean isFirstRun(final JobInfo info, final String jobData) throws PhoenixException {
        return true;
    }
}
