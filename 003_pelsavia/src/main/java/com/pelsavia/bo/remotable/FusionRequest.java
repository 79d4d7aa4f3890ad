package com.pelsavia.bo.remotable;

import com.pelsavia.EnumeratedException;
import com.pelsavia.ExceptionTypes;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.IntegratedProjectType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FusionRequest {
	/**
	 * Implements a request/response to submit a set of projects to the
	 * configured Fusion instance in the system configuration. When the project
	 * plan is sent, this API requires the user to have a certain privilege
	 * (code 57) in order to summarize each project involved in this API call.
	 * Projects for which the user lacks this privilege are not included in
	 * the job and are returned as failed.
	 * 
	 * @param request
	 *            object representing a request initiated by the front end
	 * @param wbsIds
	 *            collection of Projwbs.WbsId values which represent the
	 *            projects to send to Fusion
	 * @param projectPlan
	 *            boolean for whether to send the project plan
	 * @param billingEvent
	 *            boolean for whether to send the project billing event
	 * @return the project ids of the projects which weren't scheduled
	 * @throws EnumeratedException
	 *             if the request is invalid
	 * @throws PhoenixException
	 *             upon processing problems
	 * 
	 * @see PrivilegeHdlrFactory
	 */
	public static Collection<ObjectId> send(PRequest request, Collection<ObjectId> wbsIds, boolean projectPlan,
			boolean billingEvent) throws EnumeratedException, PhoenixException {
		// Collects projects skipped for lacking the summarize privilege; returned whether or not a
		// job is created.
		Collection<ObjectId> failedProjects = new ArrayList<>();
		// first assert that arguments are valid
		ExceptionTypes invalidReason = isValid(request, wbsIds, projectPlan, billingEvent);

		// Invalid requests throw instead of returning failures. isValid rejects an empty wbsIds,
		// so iterator().next() below always has an element.
		if (invalidReason != null) {
			throw new EnumeratedException(invalidReason);
		}

		JobService job = new JobService();
		job.setUserId(request.getUserId());
		// job name is built from the current time and the first selected WBS id
		String jobName = "WEB" + System.currentTimeMillis() / 1000 + "__" + wbsIds.iterator().next() + "__";
		// The division runs before concatenation and truncates to whole seconds: at 1700000000123
		// ms, with a first id that prints as 42, the name is WEB1700000000__42__.
		job.setName(jobName);

		job.setJobType(JobType.SENDTOFUSION);
		job.setJobRecurringType(JobRecurringType.WEBASAP);
		// load the projects for the selected WBS ids

		Collection<Projwbs> projectObjects = convertToProjectObjects(request, wbsIds);
		Collection<ObjectId> projectObjectIds = new ArrayList<>();

		for (Iterator<Projwbs> projIterator = projectObjects.iterator(); projIterator.hasNext();) {
			Projwbs projwbs = projIterator.next();

			// The privilege is checked only when the project plan is sent; billing-only requests
			// include every loaded project.
			if (projectPlan && !userCanSummarizeProject(request, projwbs.getWbsId().toString())) {
				// Failures are reported by project id, not by the WBS id the caller passed.
				failedProjects.add(projwbs.getProjectId());
			} else {
				projectObjectIds.add(projwbs.getProjectId());
			}
		}

		// If no loaded project qualifies, no job is created at all.
		if (projectObjectIds.size() > 0) {
			// Qualifying project ids are joined as CSV into the job's project list.
			job.setProjectList(StrUtil.collectionToCSV(projectObjectIds));
			job.setIncludeBillingEvent(billingEvent);
			job.setIncludeProjectPlan(projectPlan);

			ServerDAOFactory.getInstance().getDAO(JobService.class)
					.create(PTransactionFactory.createPTransaction(request, false), job);
		}

		return failedProjects;
	}

	/**
	 * This functions checks if user can summarize the project. For that the
	 * user should have code 57.
	 * 
	 * @param request
	 *            object representing a request initiated by the front end
	 * @param wbsId
	 *            wbsid of project
	 * @return true if the user has the privilege on the project
	 */
	private static boolean userCanSummarizeProject(PRequest request, String wbsId) {
		// "57" is the privilege code required to summarize the project.
		return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject(request, wbsId, "57");
	}

	/**
	 * Loads the projects for the given WBS ids.
	 * 
	 * @param req
	 *            object representing a request initiated by the front end
	 * 
	 * @param wbsIds
	 *            a collection of WBS ids which to convert to project objects
	 * 
	 * @return the converted results
	 * 
	 * @throws PhoenixException
	 */
	private static Collection<Projwbs> convertToProjectObjects(PRequest req, Collection<ObjectId> wbsIds)
			throws PhoenixException {
		Collection<Projwbs> projectsCollection = new ArrayList<>();

		// get only projects related to the incoming wbsIds
		StringBuilder sb = new StringBuilder(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
		// Restricts the load to rows whose ProjwbsType is 'Project', so WBS ids of other nodes are
		// silently dropped.
		sb.append("and  ProjwbsType='Project'");

		// Only ProjectId, WbsId and ProjwbsType are loaded.
		Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
				PTransactionFactory.createPTransaction(req, false),
				StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjwbsType),
				sb.toString());

		for (Projwbs p : projects) {
			// Only rows that came back with a WbsId are kept.
			if (p.fieldExists(ProjwbsDef.FLD_WbsId)) {
				projectsCollection.add(p);
			}
		}

		return projectsCollection;
	}

	/**
	 * Asserts that this request is valid
	 * <ul>
	 * <li>over one or more projects</li>
	 * <li>both project plan and billing event should not be false</li>
	 * <li>all projects must be Fusion projects without an original project</li>
	 * </ul>
	 * 
	 * @param req
	 *            object representing a request initiated by the front end
	 * @param wbsIds
	 *            collection of WBS ids of the projects to check
	 * @param projectPlan
	 *            boolean for whether to send the project plan
	 * @param billingEvent
	 *            boolean for whether to send the project billing event
	 * @return null if no errors are detected else the reason
	 * @throws PhoenixException
	 */
	public static ExceptionTypes isValid(PRequest req, Collection<ObjectId> wbsIds, boolean projectPlan,
			boolean billingEvent) throws EnumeratedException, PhoenixException {
		// Checked first so an empty collection never reaches the query and send always has a first
		// id.
		if (wbsIds.isEmpty()) {
			return ExceptionTypes.ZERO_PROJECTS;
		}

		// make sure that the boolean download options weren't both set to false
		if (!projectPlan && !billingEvent) {
			// At least one of the two options must be requested.
			return ExceptionTypes.ZERO_OPTIONS;
		}

		// get only projects related to the incoming wbsIds
		StringBuilder sb = new StringBuilder(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds));
		sb.append("and  ProjwbsType='Project'");

		// Loads only the fields needed for the Fusion check.
		Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
				PTransactionFactory.createPTransaction(req, false),
				StrUtil.toCSV(ProjwbsDef.FLD_IntegratedProjectType, ProjwbsDef.FLD_ProjectOriginalId,
						ProjwbsDef.FLD_ProjwbsType),
				sb.toString());

		for (Projwbs p : projects) {
			// One project that is not Fusion-integrated, or that has an original project id, makes
			// the whole request invalid. Ids matching no project are not reported here.
			if (p.getIntegratedProjectType() != IntegratedProjectType.FUSION || p.getProjectOriginalId() != null) {
				return ExceptionTypes.PROJECTS_INVALID;
			}
		}

		// null means the request passed every check.
		return null;
	}

	/**
	 * Determines whether the service is enabled.
	 * 
	 * @return true if the service is enabled
	 */
	public static boolean isServiceEnabled() {
		// Enabled only when at least one concurrent thread is configured and the URL, user name
		// and password settings are all non-empty.
		SystemFacade facade = SystemFacadeFactory.getSystemFacade();
		// ensure the queue is an allowable number of threads
		if (facade.getIntSetting("Services.SendToFusion.ConcurrentThreads") > 0) {
			String url = facade.getStringSetting("Integrations.Fusion.URL", "");
			String userName = facade.getStringSetting("Integrations.Fusion.UserName", "");
			String password = facade.getStringSetting("Integrations.Fusion.Password", "");

			// Each setting defaults to an empty string, which counts as unset.
			return (url != null && url.length() > 0 && userName != null && userName.length() > 0 && password != null
					&& password.length() > 0);
		}

		return false;
	}
}
