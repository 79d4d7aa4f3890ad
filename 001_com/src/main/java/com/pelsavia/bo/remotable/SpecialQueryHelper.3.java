package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PerfLogger;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.JobLog;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class that contains methods to execute complex queries that are not fit
 * to use the generic data access business object methods like create, load, delete, etc. 
 */
public class SpecialQueryHelper {
	
	private static final String[] tableNames = new String[] { "taskrsrc", "projrisk", "projissu", "timesht",
			"rsrfolio", "project", "document", "wbsrsrc" };

	private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null"
			+ " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";
	
	/**
	 * This function will watch for a job to be either completed, completed with errors or failed. 
	 * If job has not finished within 40 seconds, then it returns the last loaded job status to the caller.
	 */
	private static JobService waitForJobCompletion( PSessionCommands session, ObjectId jobId ) throws PhoenixException
	{
		ClientDAO<JobService> jobServiceDAO = ClientDAOFactory.getInstance().getDAO(JobService.class);
		long startTime = Calendar.getInstance().getTimeInMillis();
		
		JobService jobService = jobServiceDAO.load(session, JobServiceDef.FLD_JobStatus, jobId);				

		// Polling stops once 40000 ms have passed since the first load, so the caller may get a
		// job that is still pending or running. The status is read before any sleep, so a job that
		// has already finished returns at once.
		while( Calendar.getInstance().getTimeInMillis() - startTime < 40000L)
		{
			//Stop polling once the job has reached a final status
			if ( JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.COMPLETEDWITHERRORS
				|| JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.COMPLETE
				|| JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.FAILED )
			{
				break;
			} 
			
			try {
				// The status is reloaded every 2000 ms, so the loop makes about 20 reloads at
				// most. The last reload can land just after the 40 second limit, and its status is
				// returned without being checked again.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				//Do nothing, since we really don't care that much if we get interrupted 
			}

			// The reload happens after the sleep, so the value returned is always the newest one
			// loaded, even when the time limit ends the loop.
			jobService = jobServiceDAO.load(session, JobServiceDef.FLD_JobStatus, jobId);
		}
		
		return jobService;
	}
	

	/**
	 * Copy a project into the new location by submitting a copy project job.
	 * @param session - session information used to create the copy project job
	 * @param projectToCopyId - project id to copy
	 * @param destWbsId - new location id
	 * @param isWbs - not used
	 * @param copyBit - A string of flags used by the copy project service to copy various project data
	 * @param sessionId - not used
	 * @param projIdBaselineIds - baseline ids to copy, per project id
	 * @param copiedProjectIds - ids of the projects to copy
	 * @return the id of the submitted job
	 * @throws PhoenixException
	 */
	public static int createProjectFromProject(PSessionCommands session, Integer projectToCopyId, Integer destWbsId, String isWbs,
			String copyBit, Integer sessionId, Map<String, Set<String>> projIdBaselineIds, List<String> copiedProjectIds) throws PhoenixException
	{
		try
		{
			
			JobService job = new JobService(session);
			
			job.setValue(69, destWbsId.toString());
			job.setValue(JobServiceDef.FLD_JobType, JobType.COPYPROJECTSERVICE.toString() );
			job.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString() );
			job.setValue(JobServiceDef.FLD_UserId, String.valueOf(session.getUserId()));
			job.setValue(JobServiceDef.FLD_Name, JobType.COPYPROJECTSERVICE.toString() + projectToCopyId);
			job.setValue(JobServiceDef.FLD_CopyOptions, copyBit);
			
			StringBuilder sb = new StringBuilder();
			// Builds ProjectInfo as entries joined by '#'. Each entry is a project id, followed by
			// ':' and a comma separated list of baseline ids when the map has any. For example,
			// ids "10" and "11" with baselines {"20","21"} for "10" give "10:20,21#11". The order
			// follows copiedProjectIds.
			for (String projId : copiedProjectIds) {
				// No leading '#' is written, so an empty copiedProjectIds gives an empty
				// ProjectInfo.
				if (sb.length() > 0) {
					sb.append("#");
				}
				if (projIdBaselineIds.containsKey(projId)) {
					// Will put the baseline_ids in a comma separated list
					// format
					Set<String> baselines = projIdBaselineIds.get(projId);
					sb.append(projId).append(":").append(StrUtil.collectionToCSV(baselines));
				} else {
					sb.append(projId);
				}
			}
			job.setValue(JobServiceDef.FLD_ProjectInfo, sb.toString());
			
			PerfLogger perfLogger = PerfLogger.createStartPoint();
			// The job row has to exist before SubmitJob is built, because SubmitJob is given the
			// id that this create returns.
			ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(session, job);
			
			JobService svc = null;
			
			SubmitJob sumJob = new SubmitJob(session.getDBID(), JobType.COPYPROJECTSERVICE, jobId.toString());
			
			sumJob.executeAsync(40000);
			perfLogger.logElapsedTime("Copy Project Job");
			// The status read below can still be non-final if the job runs longer than the polling
			// window. The caller only gets the job id back, so it has to check the job's outcome
			// itself.
			svc = waitForJobCompletion(session, jobId);
			
			JobStatus js = JobStatus.getJobStatus(svc.getRawString(JobServiceDef.FLD_JobStatus));
			
			JobLog jl = (JobLog) ClientDAOFactory.getInstance().getDAO(JobLog.class).load(session, "JobId,JobLogData,ErrorMessage", jobId);
			
			
			// Wrap the JobLog and JobStatus in a RemoteDataStore
			DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(session);
			newDS.addBusinessObject(jl);
			newDS.setProperty(JobServiceDef.FLD_JobStatus, js);
			
			return jobId.toInteger();

		} catch (Exception e)
		{
			// Any failure, including a null destWbsId or null map arguments, is wrapped here.
			// Callers therefore see only PhoenixException.
			throw new PhoenixException("SpecialQueryHelper() createProjectFromProject: Problem creating project from project", e);
		}
	}
	
	public static int createProjectFromProject(PSessionCommands session, Integer projectToCopyId, Integer destWbsId, String isWbs,
			String copyBit, Integer sessionId) throws PhoenixException
	{
		// Unlike the other methods in this class, this creates its transaction with true as the
		// second flag.
		LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(session.getRequest(), true, false));
		
		// The parameter positions must match the order of PROJECT_COPY's arguments. Entries 3 and
		// 4 carry no value and are read back after the call as the result code and error message.
		PrmStoredProcParam[] psp = new PrmStoredProcParam[7];
		
		psp[0] = new PrmStoredProcParam(Types.INTEGER, projectToCopyId);
		psp[1] = new PrmStoredProcParam(Types.INTEGER, destWbsId);
		psp[2] = new PrmStoredProcParam(Types.VARCHAR, copyBit);
		psp[3] = new PrmStoredProcParam(Types.INTEGER);
		psp[4] = new PrmStoredProcParam(Types.VARCHAR);
				
	    psp[5] = new PrmStoredProcParam(Types.INTEGER, null);
	    psp[6] = new PrmStoredProcParam(Types.INTEGER, sessionId);

	    engine.executeStatement("PROJECT_COPY", psp);
	    
	    int errorCode = psp[3].getInt();
	    
	    // A negative value in psp[3] is treated as an error, and its message is taken from psp[4].
	    // Any other value is returned both as the error code and as the new project id.
	    if(errorCode < 0)
	    {
	    	String errorMessage = psp[4].getString();
	    	LogFactory.getLogger(SpecialQueryHelper.class).warn("createProjectFromProject error: " + errorMessage);
	    	throw new PhoenixException("SpecialQueryHelper() createProjectFromProject: error copying project. Error: " + errorMessage);
	    }
	    
	    ObjectId ids[] = new ObjectId[3];
	    
	    ids[0] = new ObjectId(psp[3].getInt());
	    ids[1] = new ObjectId(destWbsId);
	    ids[2] = new ObjectId(projectToCopyId);
	    
	    SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(engine.getDBID());
	    
	    new StoredProcedureEventHelper(subSystemFacade, subSystemFacade);
		
		boolean asBaseline = false;	
		// copyBit must be at least 19 characters long, otherwise charAt throws
		// StringIndexOutOfBoundsException. This happens only after PROJECT_COPY has already run.
		char asBaselineBit = copyBit.charAt(18);
		asBaseline = (asBaselineBit == '1');
	    
	    return errorCode;
	}
	
	/**
	 * 
	 * @param req - used to get the user information 
	 * @throws PhoenixException
	 */
	public static void populateUAccessForUser(PRequest req) throws PhoenixException
	{

		LDBEngine engine = null; 
		try {
			engine = BOEngineFactory
					.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

			// psp[1] gets no value and is never read after the call.
			PrmStoredProcParam[] psp = new PrmStoredProcParam[2];
			psp[0] = new PrmStoredProcParam(Types.INTEGER, req.getUserId()
					.getPrimaryKeyObject());
			psp[1] = new PrmStoredProcParam(Types.INTEGER);

			engine.executeStatement("uaccess_maintain_for_user", psp);

		} catch (MultipartObjectIdException e) {
			throw new PhoenixException("Invalid object id.", e);
		}

		catch (Exception e1) {
			throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e1);
		}
		
	}


	/**
	 * Publish project
	 * 
	 * @param req
	 *            the request used to create the transaction
	 * @param projId
	 *            is the id of the project to be published
	 * @return 1 if successful
	 * @exception PhoenixException
	 *                when the project cannot be found
	 */
	public static int publishProject(PRequest req, Integer projId) throws PhoenixException {
		String fields = "WbsId,ProjectId";
		// projId is concatenated into the filter text as is, so its string form must be a valid
		// numeric literal.
		String filter = "ProjectId=" + projId + " and ProjectFlag='Y' and IsTemplate<>'Y'";
		PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
		Projwbs[] projects = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, fields,
				filter);

		// The project is published only when the filter matches exactly one row. Zero rows or
		// several rows both throw.
		if (projects != null && projects.length == 1) {

			LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTran);
			// The database's date is used rather than the application server clock, so the value
			// agrees with other timestamps the database writes.
			Timestamp tsDate = dbEngine.getDBDate();

			Projwbs pubProj = projects[0];
			Date dbDate = new Date(tsDate.getTime());
			pubProj.setPxNextDate(dbDate);
			ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTran, pubProj);

			return 1;
		} else
			throw new PhoenixException("PublishProject failed due to error accessing the project: " + projId);
	}

	public static List<String> getLongPendingAsapJobs(PRequest req, Integer staleJobInterval) throws PhoenixException
	{
		boolean bIsOracle = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
		String oldestAllowedTimestamp = null;
		
		// staleJobInterval is placed in the SQL text as minutes. For example, 30 gives "SYSDATE -
		// interval '30' minute" on Oracle and "DateADD(mi, -30, GetDate())" on other databases. A
		// null value would put "null" into the SQL.
		if (bIsOracle) {
			oldestAllowedTimestamp = "SYSDATE - interval '" + staleJobInterval + "' minute";
		} else {
			oldestAllowedTimestamp = "DateADD(mi, -" + staleJobInterval + ", GetDate())";
		}

		// @formatter:off
		String query = "SELECT job_type FROM jobsvc svc WHERE status_code = 'JS_Pending' AND recur_type = 'RT_WebASAP' AND job_type <> 'JT_CollabSync' AND update_date < "
				+ oldestAllowedTimestamp + " AND NOT EXISTS (SELECT 1 FROM jobsvc svc2 WHERE svc.job_type = svc2.job_type AND svc2.update_date > "
				+ oldestAllowedTimestamp + " and svc2.status_code != 'JS_Pending') AND NOT EXISTS (SELECT 1 FROM jobsvc svc2 WHERE svc.job_type = svc2.job_type AND svc2.status_code='JS_Running') GROUP BY job_type";
		// @formatter:on
		
		List<String> result = new ArrayList<String>();
		try (PrmRowSet rowSet = executeSQL(req, query, null)) {
			// A null row set is treated the same as an empty result.
			if (rowSet != null) {
				while (rowSet.next()) {
					result.add(rowSet.getString(1));
				}
			}
			return result;
		} catch (PrmRowSetException e) {
			throw new PhoenixException( e.getMessage(), e);
		}
	}

	public static List<Integer> getOpenedProjectsIds(PRequest req) throws PhoenixException
	{
		final String query = "SELECT distinct proj_id FROM projshar";
		
		PrmRowSet rowSet = executeSQL(req, query, null);
		
		return readIntegerColumn(rowSet, 1);
	}

	public static List<Integer> getOpenedProjectsIdsForSession(PRequest req, int usessionId) throws PhoenixException
	{
		final String query = "SELECT distinct proj_id FROM projshar where session_id = ?";
		
		PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, usessionId) });
		
		return readIntegerColumn(rowSet, 1);
	}

	public static void clearOpenedProjects(PRequest req, ObjectId usessionId) throws PhoenixException
	{
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		
		engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
		// The leased connection must be released in the finally block below, on every path.
		engine.leaseConnection(false);

	    try
		{
			stmt = engine.prepareStatement("delete from projshar where session_id=?");
				
			// Only single-part ids are accepted. A multipart id raises MultipartObjectIdException,
			// which is rethrown below as "Invalid usession id.".
			stmt.setInt(1, usessionId.getPrimaryKeyValue());
			stmt.executeUpdate();
			
		} catch (SQLException e1)
		{
			throw  new PhoenixException("Error deleting records from projshar", e1);
		} catch (MultipartObjectIdException e) {
			throw  new PhoenixException("Invalid usession id.", e);
		} finally {
			DBCloserUtils.close(stmt);
			try
			{
				// Errors raised while releasing are ignored, so they cannot hide the exception
				// thrown from the try block.
				engine.releaseConnection();
			} catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}

	public static boolean userHasOpenedProjects(PRequest req, int usessionId) throws PhoenixException
	{
		final String query = "SELECT proj_id FROM projshar where session_id = ?";
		
		try {
			PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, usessionId) });
			// Only the existence of a first row matters. A null row set means no open projects.
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if projects are currently open by user", prse);
		} 
	}	

	public static Map<String, String> getlistOfProjectEPSNames(PRequest req, Set<Integer> projEPSIds) throws PhoenixException {
		PrmRowSet prs = null;
		Map<String, String> projEPSIdNameMap = new HashMap<String, String>();
		try {
			// The set is expanded into the WHERE clause by getKeyORClause. The map keys are
			// proj_id as strings.
			String queryString = "SELECT proj_id,proj_short_name FROM project where "
					+ SQLStatementUtil.getKeyORClause("PROJ_ID", projEPSIds);
			prs = executeSQL(req, queryString, null);
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					projEPSIdNameMap.put(prs.getString("proj_id"), prs.getString("proj_short_name"));
				}
			}
			return projEPSIdNameMap;
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Error fetching Project data", prse);
		}
	}
	
	public static boolean userHasNotDeletedOpenedProject(PRequest req, int user_open_id) throws PhoenixException{
		final String query = "select p.proj_id from project p, projwbs pw where p.proj_id = pw.proj_id " +	
				" and p.delete_session_id is null and " +
				" pw.wbs_id in (" +
				" SELECT pk_id FROM usropnval WHERE user_open_id = ? AND delete_session_id IS NULL)";
		
		try {
			PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, user_open_id) });
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if opened projects are deleted by user", prse);
		} 
	}		

	/**
	 * Opens the projects selected for the given user open id in read-only mode
	 * and throws an error if the projects fail to be opened.
	 * 
	 * @param req
	 * @param userOpenId , integer representing the userOpenId for the USER
	 * @param sessionId , integer representing the USESSION ID for the USER
	 * @param loadTemplates , boolean indicating if projects marked as template should be opened
	 * @throws PhoenixException
	 */
   public static void openProjectsAsReadOnly(PRequest req, int userOpenId, int sessionId, boolean loadTemplates ) throws PhoenixException{
	   openProjects(req, userOpenId, sessionId, loadTemplates, ProjectAccessLevel.READONLY);
   }
   
   /**
	 * 
	 * @param req
	 * @param userOpenId , integer representing the userOpenId for the USER
	 * @param sessionId , integer representing the USESSION ID for the USER
	 * @param loadTemplates , boolean indicating if projects marked as template should be opened
	 * @param accessLevel , ProjectAccessLevel at which the projects are opened
	 * @throws PhoenixException
	 */
	public static void openProjects(PRequest req, int userOpenId, int sessionId, boolean loadTemplates,
			ProjectAccessLevel accessLevel) throws PhoenixException {

		LDBEngine engine = null;
		try 
		{
			// Rows this session already has in projshar are removed before opening the new set. If
			// pv_open_project then fails, the session is left with no open projects.
			clearOpenedProjects( req, new ObjectId( sessionId ) );
			
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);
			
			String templateFlag="N";
			if(loadTemplates)
				templateFlag = "Y";
						
			PrmStoredProcParam[] psp = new PrmStoredProcParam[6];
			psp[0] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(userOpenId));
			psp[1] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(sessionId));
			psp[2] = new PrmStoredProcParam(Types.VARCHAR, templateFlag);
			// accessLevel.toString() must parse as an integer, otherwise NumberFormatException is
			// wrapped in PhoenixException below.
			psp[3] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(accessLevel.toString()));
			psp[4] = new PrmStoredProcParam(Types.INTEGER);
			psp[5] = new PrmStoredProcParam(Types.VARCHAR);

			engine.executeStatement("pv_open_project", psp);
			int result = ((Number)psp[4].getReturnValue()).intValue();
			// Any nonzero result is an error, and the message comes from psp[5]. This differs from
			// projshar_insert below, where only a negative result is treated as a failure.
			if(result != 0){
				throw new PhoenixException(psp[5].getReturnValue().toString());
			}
		}
		catch(PhoenixException phe){
			throw phe;
		} catch ( Exception e){
			throw new PhoenixException( e.getMessage(), e);
		}
		finally
		{
			try
			{
				if ( engine != null )			engine.releaseConnection();
			}
			catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}
	
	
	public static Map<String, Set<String>> getOpenedProjectUserInfo( Collection<String> projectWbsIds, PRequest request) throws PhoenixException {
		
		PrmRowSet prs = null;
		Map<String, Set<String>> result = new HashMap<String, Set<String>>();
		try {
			
			StringBuilder sb = new StringBuilder();
			sb.append( "select projwbs.wbs_id,projshar.proj_id,projshar.session_id,usession.user_id from projshar,usession,projwbs where ");
			// Only rows whose projwbs entry is a project node are kept, both in the subquery and
			// in the join. The results are keyed by projshar.proj_id, not by the wbs ids that were
			// passed in.
			sb.append(" projshar.proj_id IN (select proj_id from projwbs where ").append(SQLStatementUtil.getKeyORClause("projwbs.wbs_id", projectWbsIds) );
			sb.append(" and projwbs.proj_node_flag = 'Y' ) " );
			sb.append(" and projshar.session_id = usession.session_id and usession.user_id <> ? and projshar.proj_id = projwbs.proj_id and projwbs.proj_node_flag = 'Y'" );
			// Binding -1 leaves out shares at access level -1. The current user's own sessions are
			// left out by the user_id bind above.
			sb.append(" and projshar.access_level <> ?");
			prs = executeSQL( request, sb.toString(),	new PrmBindParam[] { 
					new PrmBindParam( Types.INTEGER, request.getUserId().getPrimaryKeyObject()), 
					new PrmBindParam( Types.INTEGER, -1 )});	
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					String proj_id = prs.getString(1);
					Set<String> users = result.get(proj_id);
					if (users == null) {
						// A LinkedHashSet keeps user ids in row order and drops duplicates when a
						// user has the project open in several sessions.
						users = new LinkedHashSet<String>();
						result.put(proj_id, users);
					}
					users.add(prs.getString(4));
				}
			}
			return result;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}
	
	public static Map<String, Set<String>> getOpenedProjectsUsers(Set<ObjectId> ObjectId, PRequest request)
			throws PhoenixException {
		PrmRowSet prs = null;
		Map<String, Set<String>> result = new HashMap<String, Set<String>>();
		try {
			StringBuilder sb = new StringBuilder();
			
			sb.append("SELECT proj_id, session_id FROM projshar WHERE ");
			sb.append(" proj_id IN (SELECT DISTINCT proj_id FROM projwbs WHERE");
			sb.append(SQLStatementUtil.getKeyORClause("wbs_id", ObjectId));
			// getKeyORClause output is appended with no spaces around "OR", so its returned text
			// must supply its own surrounding spaces for the SQL to parse. Projects are matched by
			// their own wbs id or by their parent wbs id.
			sb.append("OR");
			sb.append(SQLStatementUtil.getKeyORClause("parent_wbs_id", ObjectId));
			sb.append(")");
			sb.append(" ORDER BY proj_id");
			prs = executeSQL(request, sb.toString(), null);
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					String projId = prs.getString(prs.findColumn("proj_id"));
					Set<String> userSessionIds = result.get(projId);
					if (userSessionIds == null) {
						userSessionIds = new HashSet<String>();
						result.put(projId, userSessionIds);
					}
					userSessionIds.add(prs.getString(prs.findColumn("session_id")));
				}
			}

			return result;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information for wbs ids: " + ObjectId, prse);
		}
		
	}



	
	public static String getOpenedProjectAccessLevel( String projectId, PRequest request) throws PhoenixException {
		
		String accessLevel = null;
		PrmRowSet prs = null;
		try {
			
			StringBuilder sb = new StringBuilder();
			sb.append( "select projshar.access_level from projshar,usession where ");
			sb.append(" projshar.proj_id = ?");
			sb.append(" and projshar.session_id = usession.session_id and usession.user_id = ?" );
			sb.append(" and projshar.access_level <> ?");
			prs = executeSQL( request, sb.toString(),	new PrmBindParam[] { 
					new PrmBindParam( Types.INTEGER, Integer.valueOf(projectId) ), 
					new PrmBindParam( Types.INTEGER, request.getUserId().getPrimaryKeyObject()), 
					new PrmBindParam( Types.INTEGER, -1 )});	
			if (prs != null) {
				prs.beforeFirst();
				// If the user holds several matching shares, the value from the last row read is
				// returned. The method returns null when there is none.
				while (prs.next()) {
					accessLevel = prs.getString(1);
				}
			}
			return accessLevel;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}



	/**
	 * Opens the project corresponding to the wbsid provided.
	 * Call this method if the project should be opened in read-only mode.
	 * 
	 * @param req
	 * @param wbsId - corresponds to a project wbsId
	 * @param usessionId - the session opening the project
	 * @throws PhoenixException
	 */
	public static void openProjectAsReadOnly(PRequest req, ObjectId wbsId, ObjectId usessionId)
			throws PhoenixException {

		LDBEngine engine = null;
		try 
		{
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);

			PrmStoredProcParam[] psp = new PrmStoredProcParam[4];
			psp[0] = new PrmStoredProcParam( Types.INTEGER, wbsId.getPrimaryKeyObject() );
			// projshar_insert takes the wbs id first, then the access level, then the session id.
			// psp[3] is the output result.
			psp[1] = new PrmStoredProcParam( Types.INTEGER, Integer.valueOf(ProjectAccessLevel.READONLY.rawValue()));
			psp[2] = new PrmStoredProcParam( Types.INTEGER, usessionId.getPrimaryKeyObject());
			psp[3] = new PrmStoredProcParam( Types.INTEGER );

			engine.executeStatement("projshar_insert", psp);
			int result = ((Number) psp[3].getReturnValue()).intValue();
			
			// Only a negative result counts as a failure. Zero and positive results are accepted.
			if(result<0){
				throw new PhoenixException("Unable to lock project at requested access level");
			}
		}
		catch (MultipartObjectIdException e) 
		{
			throw new PhoenixException("Invalid object id.", e);
		}
		finally
		{
			try
			{
				if ( engine != null )			engine.releaseConnection();
			}
			catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}
}
