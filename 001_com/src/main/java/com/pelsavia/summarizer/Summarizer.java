/*
 * Runs summarization jobs described by a serialized job-data blob, splitting large requests into a
 * root job and child jobs. runJob parses the blob and filters the requested project and EPS ids
 * through the ProjectIdValidator. It then takes one of four paths: a root run with only resources
 * and roles, a child run, an inline single-project run, or a staged run whose next stage is saved
 * back into the blob through the DAO between runs. Project summaries are built per project through
 * SummarizerAction objects and their DataSummarizers, and resource and role summaries through the
 * EnterpriseResourceRoleSummarizer. The collaborators and databaseId must be injected through the
 * setters before a job runs, because every request and DAO call uses them.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PerfLogger;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.enterprise.EnterpriseResourceRoleSummarizer;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;
import com.pelsavia.summarizer.hierarchy.EpsWbsHierarchy;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.logging.JobSummaryLogBuilder;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;
import com.pelsavia.summarizer.logging.SummaryLogBuilder;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class Summarizer implements DatabaseService, JobService {
  /**
   * Job result whose error text also carries the key arguments of the latest LogMessage error
   * whose first argument is non-null; runJob uses it so that the names passed with
   * summarization_error messages reach getError.
   */
  private static class ErrorAppendingServiceResult extends JobServiceResult {  
    private String errorDetail;

    @Override
    public String getError() {
      // With a recorded detail the text becomes "{json}" + base error + ":" + detail; for example
      // base "E" and detail "Project(s)  A" give "{json}E:Project(s)  A". Without a detail the
      // base text is returned unchanged.
      String str = super.getError();
      if (errorDetail != null) {
          str = "{json}"+str+":"+errorDetail;
      }
      return str;
    }

    @Override
    public void appendError(LogMessage msg) {
      // Only messages whose first key argument is non-null replace the detail, so a later error
      // without arguments keeps the earlier detail; every message still reaches the base class.
      if (msg.m_keyArgs != null && msg.m_keyArgs.length > 0 && msg.m_keyArgs[0] != null) {
        errorDetail = StrUtil.arrayToString(msg.m_keyArgs, " ");
      }
      super.appendError(msg);
    }
  }
  
  private final PrimLogger logger = LogFactory.getLogger(Summarizer.class);

  
  /**
   * Creates one SummarizerAction per project in summarizeProjects.
   */
  private SummarizerActionFactory actionFactory;
  /**
   * Decides for each project whether it is skipped, before any of its summaries are deleted.
   */
  private BaseValidator baseValidator;
  /**
   * Identifies the database in every PRequest built here and in the global cache lookup.
   */
  private String databaseId;
  /**
   * Data access for the temp table, job data, summary deletion and last-summarized dates;
   * protected so subclasses can reach it, and set only through setDao.
   */
  protected SummarizerDAO dao;
  
  /**
   * Performs the per-id resource and role rollups in summarizeEnterpriseResources.
   */
  private EnterpriseResourceRoleSummarizer enterpriseRoleSummarizer;

  /**
   * extractProjectIdsByType and getProjectIds call it on every run, so it must be set before
   * runJob.
   */
  protected ProjectIdValidator projectIdValidator;

  /**
   * Filled once in the static block and read only through isErrorMessage; matching is an exact
   * List.contains on LogMessage.m_key, so any key not listed lands in run details.
   */
  private final static List<String> errorKeys = new ArrayList<String>();
  /**
   * Message keys that are logged in the error section of the job log.
   */
  static {
    errorKeys.add("logs.summarizer.user_does_not_have_project_security");
    errorKeys.add("logs.summarizer.summarization_error");
    errorKeys.add("logs.summarizer.summarization_server_reference");
    errorKeys.add("logs.error");
    errorKeys.add("logs.project_validator.project_locked");
    errorKeys.add("logs.project_validator.project_checked_out");
    errorKeys.add("logs.project_validator.project_baseline");
    
    errorKeys.add("logs.summarizer.not_enabled");
    errorKeys.add("logs.summarizer.activities_longer_than_max");
    errorKeys.add("logs.summarizer.finper_gaps");
    errorKeys.add("logs.summarizer.finper_no_periods_exist");
    errorKeys.add("logs.summarizer.finper_data_beyond_periods");
    errorKeys.add("logs.summarizer.finper_data_before_periods");
  }
  
  public Summarizer() {

  }

  /**
   * Returns the projects the job will actually summarize: the filtered explicit project ids plus
   * the projects found under the filtered EPS ids, minus locked and checked-out projects and, for
   * a non-empty list, deleted ones. Messages from the filters go into the caller's logMessages.
   */
  @Override
  public Collection<Integer> getProjectIds(JobInfo info, 
    BlobDocument jobData, 
    List<LogMessage> logMessages) throws PhoenixException {
    
    Map <ProjwbsType, Collection<Integer>> rawProjectIdMap = extractProjectIdsByType(info, logMessages, jobData);
    
    Collection <Integer> rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
    Collection <Integer> epsIds = rawProjectIdMap.get(ProjwbsType.EPS);  
    
    // This will retrieve the child project ids below EPS folders
    Collection<Integer> allProjectIdsFiltered = projectIdValidator.getCompleteProjectList(rawProjectIds, epsIds);
    
    // The combined list is filtered again so that projects added from under an EPS are checked as
    // well as the explicit ones.
    allProjectIdsFiltered = projectIdValidator.filterLockedAndCheckedOutProjects(
      allProjectIdsFiltered, info.getUserId(), logMessages);


    // A null or empty list skips filterDeletedProjects and is returned as it is.
    if ( (allProjectIdsFiltered!=null) && !allProjectIdsFiltered.isEmpty() ) 
    {
        allProjectIdsFiltered = projectIdValidator.filterDeletedProjects( allProjectIdsFiltered, info.getUserId() );
    }
    
    return allProjectIdsFiltered;
  }

  /**
   * Runs the summarization job for the root job or one of its child jobs.
   * @param jobInfo The job info
   * @param jobData The job data blob
   */
  @Override
  public JobServiceResult runJob(JobInfo jobInfo, String jobData) 
  {
      final long startTime = System.currentTimeMillis();
  	  final JobServiceResult result = new ErrorAppendingServiceResult();
      // reportRunning is paired with decrementNumCurrentlyRunning in the outer finally, which also
      // runs on the early return for a root job without resources or roles.
      JobServiceDataAggregator.getInstance().reportRunning( getClass().getSimpleName() );
      
      boolean isUsingTempTable = false;      //this is used to control if we need to delete the temptable after the job finish running
      try 
      {
        // Starts as FAILED so a path that never sets it reports failure; each branch below
        // overwrites it.
        JobStatus jobStatus = JobStatus.FAILED;
        List<LogMessage> logMessages = new ArrayList<LogMessage>();
        // projectFilterLogMessages gets the messages of the first extraction, while logMessages
        // gets those of the repeated extraction inside getProjectIds.
        List<LogMessage> projectFilterLogMessages = new ArrayList<LogMessage>();
        
        Collection<Integer> epsIds = null;
        Collection<Integer> rawProjectIds = null;
        Collection<Integer> portfolioIds = null;
        Collection<Integer> resourcesCollection = null;
        Collection<Integer> rolesCollection = null;
        Collection<Integer> allProjectIdsFiltered = null;
        
        BlobDocument bpl = null;
      
        try {
          bpl = new BlobDocument(jobData);
        
          // extractProjectIdsByType runs here and again inside getProjectIds; for a parent job
          // with more than 2000 ids both calls clear and refill the temp table.
          Map <ProjwbsType, Collection<Integer>> rawProjectIdMap = extractProjectIdsByType(jobInfo, projectFilterLogMessages, bpl);
          allProjectIdsFiltered = getProjectIds(jobInfo, bpl, logMessages);
          //getProjectIds filters childProjects with baseline or locked parent
          Collection <Integer> projectIds = projectIdValidator.getRawProjectIdsFromBlob(bpl);

            // A request that named projects but kept none after filtering gets a
            // no_project_to_summarize note; the note alone does not end the job.
            if (projectIds.size() > 0 && allProjectIdsFiltered.size() == 0) {
                projectFilterLogMessages.add(new LogMessage("logs.summarizer.no_project_to_summarize"));
            }


          rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
          epsIds = rawProjectIdMap.get(ProjwbsType.EPS);
          // Ids of type NULL are treated as portfolio ids; they only affect the root-job test and
          // the error subject in the catch block.
          portfolioIds = rawProjectIdMap.get(ProjwbsType.NULL);
            
            // Every filter message from getProjectIds (baseline, locked, checked out, no
            // permission) lands in logMessages, so any such message sets COMPLETEDWITHERRORS,
            // which most later branches keep instead of reporting COMPLETE.
            if(logMessages.size() > 0) {
                jobStatus = JobStatus.COMPLETEDWITHERRORS;
            }
            
            // Root job (parent id 0) with no remaining projects, EPS or portfolios: only
            // enterprise resources and roles are summarized, through one child job per id. The
            // first pass delegates; a later pass, seeing DELEGATED in the job info, collects the
            // children's errors.
            if (isRootJobWithoutProjects(jobInfo, allProjectIdsFiltered, epsIds, portfolioIds)) {
                // 1 root job that summarizes the enterprise(s)
                BlobNode resourcesNode = bpl.selectNode("//Resources");
                BlobNode rolesNode = bpl.selectNode("//Roles");
                Map<Integer, EnterpriseSummaryInfo> resourceMap = new HashMap<Integer, EnterpriseSummaryInfo>();
                Map<Integer, EnterpriseSummaryInfo> rolesMap = new HashMap<Integer, EnterpriseSummaryInfo>();

                // Resource and role ids come from the job service record; each one gets its own child job.
                com.pelsavia.bo.schema.server.JobService jobServiceBO = loadJobServiceBO(jobInfo);
                // The ids come from the job service record's CSV lists; the blob's Resources and
                // Roles nodes only decide below whether there is anything to do.
                putCSVIntoMap(jobServiceBO.getResourceList(), resourceMap);
                putCSVIntoMap(jobServiceBO.getRoleList(), rolesMap);

                // With neither node present the job fails at once; the return skips
                // appendLogMessages and the table-limit check, though both finally blocks still
                // run.
                if (resourcesNode == null && rolesNode == null) {
                    // Log a warning message - no valid projects and no resources/roles passed in
                    result.appendLog(projectFilterLogMessages);
                    result.appendError("logs.summarizer.no_project_to_summarize");
        
                    result.appendError("logs.projects_locked");
                                       
                    result.setSuccess(false);
                    result.setStatus(JobStatus.FAILED);
                    logger.error("logs.summarizer.no_project_to_summarize" + result.getLog());
                    return result;
                }
                else {
                    // The status is taken from the job info, so COMPLETEDWITHERRORS set from
                    // filter messages above is replaced here.
                    jobStatus = jobInfo.getStatus();
                    if (jobStatus != JobStatus.DELEGATED) {
                        delegateResourceOrRoleSummaries(jobInfo, true, resourceMap.keySet());
                        delegateResourceOrRoleSummaries(jobInfo, false, rolesMap.keySet());
                        jobStatus = JobStatus.DELEGATED;
                        // The next stage is stored in the blob and saved; the stage returned is
                        // not used on this path.
                        advanceJobStage(jobInfo, bpl, getJobStage(bpl));
                    } else {                    
                        SummaryLogBuilder logBuilder = new SummaryLogBuilder(); 
                        // On the pass after delegation the final status comes from
                        // dao.logChildErrors, which also writes the children's errors into the log
                        // builder.
                        jobStatus = dao.logChildErrors(jobInfo.getJobId(), logBuilder.getJobResults());
                        logBuilder.logJobComplete();
                        logMessages.addAll(logBuilder.getJobResults().getMessages());
                    }
                }
            }
                
            else if (isChildJob(jobInfo)) {
                // Summarize Jobs created by the root job create:
                SummaryStatus summaryStatus = SummaryStatusFactory.createSuccessStatus();
                // Child jobs carry either a project or EPS list or a Resources or Roles node.
                // extractProjectIdsByType does no filtering for child jobs, so the raw ids are
                // used as they are.
                BlobNode resourcesNode = bpl.selectNode("//Resources");
                BlobNode rolesNode = bpl.selectNode("//Roles");

                if (resourcesNode == null && rolesNode == null) {
                    // Child EPS and individual Projects
                    if (!rawProjectIds.isEmpty()) {
                        summaryStatus = summarizeProjects(buildSummarizerInfo(jobInfo, bpl, rawProjectIds, null, null));
                    }
                    
                    // EPS ids run only if the project run was valid, and the EPS status then
                    // replaces the project status.
                    if (!epsIds.isEmpty() && summaryStatus.isValid()) {
                        summaryStatus = summarizeProjects(buildSummarizerInfo(jobInfo, bpl, epsIds, null, null));

                    }
                } else {
                    // Each Resource and Role
                    resourcesCollection = getNodeIds(resourcesNode);
                    rolesCollection = getNodeIds(rolesNode);
                    // rawProjectIds is passed along, but summarizeEnterpriseResources reads only
                    // the resource and role ids.
                    SummarizerInfo sumInfo = buildSummarizerInfo(jobInfo, bpl, rawProjectIds, resourcesCollection, rolesCollection);
                    
                    // summarizeEnterpriseResources returns a success status in every case, so this
                    // path cannot fail through the status; only exceptions outside its per-id
                    // handlers reach the catch block.
                    summaryStatus = summarizeEnterpriseResources(sumInfo);
                }
                
                if (summaryStatus.isValid()) {
                    // Example: a valid status with a skipped project and no valid checksum gives
                    // COMPLETEDWITHERRORS; a valid status with no skip and no errors gives
                    // COMPLETE unless filter messages already set COMPLETEDWITHERRORS.
                    if ((summaryStatus.isProjectSkipped() || summaryStatus.hasErrors()) && !summaryStatus.isChecksumValid()) {
                       //skipped or erroneous summaries without a valid checksum complete with errors
                      jobStatus = JobStatus.COMPLETEDWITHERRORS;
                    } else if (jobStatus != JobStatus.COMPLETEDWITHERRORS) {
                      jobStatus = JobStatus.COMPLETE;
                    }
                    //Provide Errors when job has errors.
                    if(summaryStatus.hasErrors()){
                       result.appendError(summaryStatus.getErrorText());
                    }  
                    
                } else {
                    // An invalid status caused by disabled summarization is reported as
                    // COMPLETEDWITHERRORS rather than FAILED, so result.setSuccess still gets
                    // true.
                    if ( summaryStatus.isSummarizationDisabled() )
                    {
                        jobStatus = JobStatus.COMPLETEDWITHERRORS;
                    }
                    else
                    {
                        jobStatus = JobStatus.FAILED;
                    }
                    result.appendError(summaryStatus.getErrorText());
                }
                
                // The child's per-project messages come from the log builder attached to the
                // returned status.
                logMessages.addAll(summaryStatus.getLogBuilder().getJobResults().getMessages());
            } else if (isSingleProjectSummary(allProjectIdsFiltered, epsIds))
            {
              // Exactly one project and no EPS: the project is summarized inline in this job,
              // without child jobs or the temp table, and its resources and roles follow in the
              // same run.
              result.appendLog(new LogMessage("logs.summarizer.summarization_started"), "logs.log_section.run_details");
              JobSummaryLogBuilder singleProjLogBuilder = createJobLogBuilder(jobInfo.getUserId(), allProjectIdsFiltered);
              singleProjLogBuilder.logJobStart();
              logMessages.addAll(singleProjLogBuilder.getJobResults().getMessages() );
              logMessages.addAll(projectFilterLogMessages);

              SummarizerInfo sumInfo = buildSummarizerInfo(jobInfo, bpl, allProjectIdsFiltered, null, null);
              PerfLogger perfLogger = PerfLogger.createStartPoint();

              Map<Integer, EnterpriseSummaryInfo> resourcesPreMap = new HashMap<Integer, EnterpriseSummaryInfo>();
              Map<Integer, EnterpriseSummaryInfo> rolesPreMap = new HashMap<Integer, EnterpriseSummaryInfo>();
              // Resource and role ids linked to the project are loaded before summarization with
              // job id 0, as no temp table is filled on this path; the same load is repeated after
              // summarization.
              dao.loadResourceAndRoleIds(allProjectIdsFiltered, null, resourcesPreMap, rolesPreMap, 0);
              
              SummaryStatus summaryStatus = summarizeProjects(sumInfo);
              if (summaryStatus.isValid()) 
              {
                if (sumInfo.isSummarizeEnterpriseResources() ) 
                {
                  Map<Integer, EnterpriseSummaryInfo> resources = new HashMap<Integer, EnterpriseSummaryInfo>();
                  Map<Integer, EnterpriseSummaryInfo> roles = new HashMap<Integer, EnterpriseSummaryInfo>();
                  
                  dao.loadResourceAndRoleIds(allProjectIdsFiltered, null, resources, roles, 0);
                  
                  // Only the load made after summarization passes through the date filter; the
                  // entries loaded before it are merged back afterwards, so every id from the
                  // first load is summarized whatever its dates.
                  logResourceAndRoleChecksums( resources, roles, logMessages);
                                     
                  //combine preloaded resources and roles
                  resources.putAll(resourcesPreMap);
                  roles.putAll(rolesPreMap);
                                    
                  // The same SummarizerInfo is reused with the merged ids; the status returned by
                  // summarizeEnterpriseResources is not checked.
                  sumInfo.setResourceIds(new ArrayList<Integer>(resources.keySet()));
                  sumInfo.setRoleIds(new ArrayList<Integer>(roles.keySet()));
                 
                  summarizeEnterpriseResources(sumInfo);
                }
                // Example: errors with a checksum that is not valid give COMPLETEDWITHERRORS;
                // without errors the status becomes COMPLETE unless filter messages already set
                // COMPLETEDWITHERRORS.
                if (summaryStatus.hasErrors()  && !summaryStatus.isChecksumValid() ) {
                  jobStatus = JobStatus.COMPLETEDWITHERRORS;
                }
                if ( jobStatus != JobStatus.COMPLETEDWITHERRORS)
                {
                  jobStatus = JobStatus.COMPLETE;
                }
              } 
              else 
              {
                if ( summaryStatus.isSummarizationDisabled() )
                {
                    // disabled summarization is reported as completed with errors
                    jobStatus = JobStatus.COMPLETEDWITHERRORS;
                }
                else
                {
                    jobStatus = JobStatus.FAILED;
                }
              }
              // The elapsed time covers the preload, the project summaries and the enterprise
              // summaries.
              perfLogger.logElapsedTime("Summarize Project");

              // logJobComplete after all logs to get the duration right.
              summaryStatus.getLogBuilder().logJobComplete();
              logMessages.addAll(summaryStatus.getLogBuilder().getJobResults().getMessages());
              // Any outcome other than COMPLETE adds the server-reference note, which
              // isErrorMessage routes into the error section.
              if(jobStatus != JobStatus.COMPLETE){
                logMessages.add(new LogMessage("logs.summarizer.summarization_server_reference"));
              }
            }
            else {
                // Multi-project or EPS request: advanceJobStage saves the next stage and returns
                // the current one, so each run of this job performs one stage and the next run
                // performs the following one. Example: a blob with no stage runs START and saves
                // the stage that follows START in enum order.
                final SummarizerJobStage stage = advanceJobStage(jobInfo, bpl, getJobStage(bpl));
                
                switch (stage) {
                case START:
                  result.appendLog(new LogMessage("logs.summarizer.summarization_started"), "logs.log_section.run_details");
                  // The loaded record is not used here.
                  loadJobServiceBO(jobInfo);
                  Map<Integer, EnterpriseSummaryInfo> resourcesPreMap = new HashMap<Integer, EnterpriseSummaryInfo>();
                  Map<Integer, EnterpriseSummaryInfo> rolesPreMap = new HashMap<Integer, EnterpriseSummaryInfo>();
                  
                    // Load Specified Projects into temp table                  
                  isUsingTempTable = true;
                  dao.deleteProjIdFromTempTable(jobInfo);
                  dao.insertBatchIdsInTempTable( allProjectIdsFiltered, "Summarize", jobInfo, logMessages ); 
                  dao.loadResourceAndRoleIds( allProjectIdsFiltered, null, resourcesPreMap, rolesPreMap, jobInfo.getJobId());

                  // The preloaded resource and role ids are written into the blob's Resources and
                  // Roles nodes and saved through dao.updateJobData.
                  updateJobDataWithResourceRoleList(resourcesPreMap.keySet(),
                          rolesPreMap.keySet(), jobInfo, bpl);
                  
                  // One child job per filtered project is created, each with a single id in its
                  // project list.
                  createChildProjectJobs(jobInfo, allProjectIdsFiltered);
                  jobStatus = JobStatus.DELEGATED;
                  JobSummaryLogBuilder multiProjLogBuilder = createJobLogBuilder(jobInfo.getUserId(), allProjectIdsFiltered);
                  multiProjLogBuilder.logJobStart();
                  logMessages.addAll(multiProjLogBuilder.getJobResults().getMessages() );
                  logMessages.addAll(projectFilterLogMessages);

                    break;
                case ENTERPRISE:
                  // Messages gathered earlier in this call, filter messages included, are dropped
                  // so only this stage's messages are logged; a COMPLETEDWITHERRORS status already
                  // set from them stays.
                  logMessages.clear();
                  // The info is built from the EPS ids and is used here only for its enterprise
                  // flags.
                  SummarizerInfo sumInfo = buildSummarizerInfo(jobInfo, bpl, epsIds, null, null);
                    // All EPS ids go into a single child job; with no EPS ids none is created, but
                    // the status still becomes DELEGATED.
                    if (sumInfo.isSummarizeEnterpriseEPS()) {
                      if (!epsIds.isEmpty()) {
                          createChildEpsJob(jobInfo, epsIds);
                      }
                      jobStatus = JobStatus.DELEGATED;
                    }

                    if (sumInfo.isSummarizeEnterpriseResources()) 
                    { 
                      com.pelsavia.bo.schema.server.JobService jobServiceBO = loadJobServiceBO(jobInfo);

                      Map<Integer, EnterpriseSummaryInfo> resourcesPreMap1 = new HashMap<Integer, EnterpriseSummaryInfo>();
                      Map<Integer, EnterpriseSummaryInfo> rolesPreMap1 = new HashMap<Integer, EnterpriseSummaryInfo>();
                      
                      // User-specified ids from the job service record; those also found by the
                      // project and EPS load below are removed, so each id appears once after
                      // merging.
                      putCSVIntoMap(jobServiceBO.getResourceList(), resourcesPreMap1);
                      putCSVIntoMap(jobServiceBO.getRoleList(), rolesPreMap1);
                      Map<Integer, EnterpriseSummaryInfo> resources = new HashMap<Integer, EnterpriseSummaryInfo>();
                      Map<Integer, EnterpriseSummaryInfo> roles = new HashMap<Integer, EnterpriseSummaryInfo>();
                      
                      isUsingTempTable = true;  // the temp table is cleared when the job finishes
                      // The raw, unfiltered project ids are put into the temp table for this job
                      // before the resource and role load.
                      dao.deleteProjIdFromTempTable(jobInfo);
                      dao.insertBatchIdsInTempTable( rawProjectIds, "Summarize", jobInfo, logMessages ); 
                      dao.loadResourceAndRoleIds( rawProjectIds, epsIds, resources, roles, jobInfo.getJobId());
                          
                      // Drop the user-specified ids that were already loaded.
                      resourcesPreMap1.keySet().removeAll(resources.keySet());
                      rolesPreMap1.keySet().removeAll(roles.keySet());
                      
                      // Only ids found through the projects and EPS pass the date filter; the
                      // user-specified ones are added back after it without that check.
                      logResourceAndRoleChecksums( resources, roles, logMessages);
                      //Add resource IDs which was specified by User.
                      resources.putAll(resourcesPreMap1);
                      roles.putAll(rolesPreMap1);
                      
                      resources.putAll(resourcesPreMap1);
                      roles.putAll(rolesPreMap1);
                      
                      // One child job is created per resource id and per role id; an empty set
                      // creates none.
                      delegateResourceOrRoleSummaries(jobInfo, true, resources.keySet());
                      delegateResourceOrRoleSummaries(jobInfo, false, roles.keySet());
                      jobStatus = JobStatus.DELEGATED;
                    }
                    break;
                case FINISH:
                  // As in ENTERPRISE, messages gathered earlier in this call are dropped.
                  logMessages.clear();
                  if ( jobStatus != JobStatus.COMPLETEDWITHERRORS)
                  {
                    jobStatus = JobStatus.COMPLETE;
                  }
                    // the status follows the child jobs unless errors are already known
                  SummaryLogBuilder logBuilder = new SummaryLogBuilder(); 
                  // Without known errors the status becomes whatever dao.logChildErrors derives
                  // from the child jobs.
                  if (jobStatus != JobStatus.COMPLETEDWITHERRORS) {
                    jobStatus = dao.logChildErrors(jobInfo.getJobId(), logBuilder.getJobResults());
                  } else {
                    // show any other children errors but don't change the status
                    dao.logChildErrors(jobInfo.getJobId(), logBuilder.getJobResults());
                  }
                  // The server-reference note is added only for COMPLETEDWITHERRORS, not for a
                  // FAILED status derived from the children.
                  if(jobStatus == JobStatus.COMPLETEDWITHERRORS){
                    logBuilder.getJobResults().addMessage(new LogMessage("logs.summarizer.summarization_server_reference"));
                  }
                  logBuilder.logJobComplete();
                  logMessages.addAll(logBuilder.getJobResults().getMessages());
                  break;
                // Any other stage leaves the status as set above.
                default:
                  break;
                }
            }
            // Report success to DataCollection
            JobServiceDataAggregator.getInstance().reportSuccess( getClass().getSimpleName() );

        } catch (Exception e) {
          // Any exception from the branches fails the whole job; the code below builds error
          // messages naming what was being summarized.
          jobStatus = JobStatus.FAILED;
          StringBuilder subject = new StringBuilder();

          // The subject is reset before each new kind, so EPS names and portfolio names each get
          // their own summarization_error message.
          if (epsIds != null && !epsIds.isEmpty()) {
            String epsNames = dao.loadProjectNames(epsIds);

            subject.append("EPS(s) " + " " + epsNames);
            result.appendError(new LogMessage("logs.summarizer.summarization_error", subject.toString()));
          }
          if (portfolioIds != null && !portfolioIds.isEmpty()) {
            if (subject.length() > 0) subject.setLength(0);
            String portfolioNames = dao.loadPortfolioNames(portfolioIds);
            subject.append("Portfolio(s) " + " " + portfolioNames);
            result.appendError(new LogMessage("logs.summarizer.summarization_error", subject.toString()));            
          }
          Set<Integer> projectIds = new HashSet<Integer>();
          // Project ids are read again from the blob's Projects node, since the local lists may
          // still be null when the exception was thrown; EPS ids are removed so they are not named
          // twice.
          if (bpl != null){
            // should not count the child eps
            BlobNode root = bpl.selectNode("//Projects");
            List<BlobNode> projects = root.getChildren();
            for (BlobNode bn : projects) {
              projectIds.add(Integer.valueOf(bn.getName()));
            }
            if (epsIds != null && !epsIds.isEmpty()) {
              projectIds.removeAll(epsIds);
            }
          }
          
          if (!projectIds.isEmpty()) {
          if (subject.length() > 0) {
            subject.setLength(0);
          }
          String projNames = dao.loadProjectNames(projectIds);
          subject.append("Project(s) " + " " + projNames);
          result.appendError(new LogMessage("logs.summarizer.summarization_error", subject.toString()));
          }
          else {
            // Resource and role names are used only when no project, EPS or portfolio subject was
            // built; the message is added even if the subject stays empty.
            if (subject.length() <= 0) {
              if (resourcesCollection != null && !resourcesCollection.isEmpty()) {
                subject.append("Resource(s)  " + dao.loadResourceNames(resourcesCollection));
              }
              if (rolesCollection != null && !rolesCollection.isEmpty()) {
                subject.append("Role(s)  " + dao.loadRoleNames(rolesCollection));
              }
              result.appendError(new LogMessage("logs.summarizer.summarization_error", subject.toString()));
            }
          }
          // The server-reference note and the error text both have keys listed in errorKeys, so
          // they appear in the error section.
          logMessages.add(new LogMessage("logs.summarizer.summarization_server_reference"));
          StringBuilder error = new StringBuilder();
          // The cause's message follows "Caused By: " directly, with no separator before it.
          error.append(e.getLocalizedMessage());
          if( e.getCause() != null ){
            error.append("Caused By: ").append(e.getCause().getLocalizedMessage());
          }
          if(!StrUtil.isEmpty(error.toString())){
            logMessages.add(new LogMessage("logs.error",error.toString()));
          }
          
          logger.error("logs.summarizer.failed"+jobInfo, e);
          // Report failure to Data Collection
          JobServiceDataAggregator.getInstance().reportFailure( getClass().getSimpleName() );
        } finally {
          // If the temp table was used then we delete from the temp table from here.
          if( isUsingTempTable ){
            dao.deleteProjIdFromTempTable(jobInfo); 
          }
          long executionTime = System.currentTimeMillis() - startTime;
          JobServiceDataAggregator.getInstance().reportDone( getClass().getSimpleName(), executionTime );
        }
        // Reached only when the early return did not happen; success is true for every status
        // except FAILED, including COMPLETEDWITHERRORS and DELEGATED.
        appendLogMessages(result, logMessages);
        result.setStatus(jobStatus);
        result.setSuccess(jobStatus == JobStatus.FAILED ? false : true);
        
      } 
    finally 
    {
      JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning( getClass().getSimpleName() );
    }

    // Integer.MAX_VALUE is the upper limit for the SUMTRSRC id
    if( (long) Integer.MAX_VALUE - dao.getSummaryTableLimit("sumtrsrc_sumtrsrc_id") < 1000000L) //if remaining count is less than 1 million.
    {
      // The cast makes the subtraction long arithmetic. Example: a current id of 2,146,500,000
      // leaves 983,647 ids below Integer.MAX_VALUE, under one million, so this warning is logged.
      // The check runs after both finally blocks, so an exception from it leaves runJob.
      result.appendLog(new LogMessage("logs.summarizer.limit.error"),"logs.log_section.run_details");
      logger.error("Table limit reached for \"SUMTRSRC\" table. Please contact administrator for Summarization record maintenance");
    }
    return result;
  }

  /**
   *  Initialize the Enterprise Summary Info and adds to the LogMessages.
   *  Then filter the Requested Resource/Role IDs. Log the Skipped one.
   * @param resources
   * @param roles
   * @param logMessages
   */
  private void logResourceAndRoleChecksums(  Map<Integer, EnterpriseSummaryInfo> resources,
      Map<Integer, EnterpriseSummaryInfo> roles, List<LogMessage> logMessages ){

    //Step 1 (Initialize)
    dao.loadResourceNames(resources);

    //Step 2 (Resource)
    filterUpToDateEntries(resources, logMessages, "logs.summarizer.resources_requested", "logs.summarizer.rsrc_checksum_valid" );
    
    //step3 (Role)
    dao.loadRoleNames(roles);
    // Names are loaded before filtering because filterUpToDateEntries puts each removed entry's
    // name into its log message.
    filterUpToDateEntries(roles, logMessages, "logs.summarizer.roles_requested", "logs.summarizer.role_checksum_valid" );
    
  }
  

  /**
   *  Filter the updated Objects and adds to the log message and remove them.
   * @param info
   * @param logMessages
   * @param requestedMessageKey
   * @param skippedMessageKey
   */
  private void filterUpToDateEntries( Map<Integer, EnterpriseSummaryInfo> info,
      List<LogMessage> logMessages, String requestedMessageKey, String skippedMessageKey )
  {
    // The requested count is logged before filtering, so it includes entries removed below.
    // Removal waits for the skipped set because removing from the map while iterating its entry
    // set would throw ConcurrentModificationException.
    if (!info.isEmpty())
    {
      logMessages.add( new LogMessage(requestedMessageKey, Integer.valueOf(info.size())) );
      Set<Integer> skipped = new HashSet<Integer>();
      for ( Map.Entry<Integer, EnterpriseSummaryInfo> entry : info.entrySet() )
      {
        // An entry is removed when isEnterpriseSummaryCurrent returns false, that is, when no
        // project summarization date is known or the last enterprise summary is later than it.
        if ( !isEnterpriseSummaryCurrent( entry.getValue().getMaxProjectSumDate(), entry
            .getValue().getLastSumDate() ) )
        {
          skipped.add( entry.getKey() );
          logMessages.add(new LogMessage(skippedMessageKey, new String[]
          {
            entry.getValue().getName()
          }, null));
        }
      }
      info.keySet().removeAll( skipped );
    }
  }

  /**
   * Returns true, keeping the entry, when a project summarization date exists and the enterprise
   * summary date is null or not after it. Example: project at time 10 and enterprise at time 8
   * give true; enterprise at time 12 gives false; equal times give true.
   */
  private boolean isEnterpriseSummaryCurrent( Date latestProjectSummarizationDate, Date latestEnterpriseSummaryDate )
  {
    if ( latestProjectSummarizationDate == null)
    {
      return false;
    }
    else if ( latestEnterpriseSummaryDate != null && latestEnterpriseSummaryDate.after( latestProjectSummarizationDate ) 
    )
    {
      return false;
    }
    return true;
  }



  /**
   * Splits the blob's requested ids by type and, for a parent job, filters them. With more than
   * 2000 ids the ids are first written into the temp table and the job id is passed on to the
   * validator; otherwise job id 0 is passed. Child jobs get the unfiltered split.
   */
  private Map<ProjwbsType, Collection<Integer>> extractProjectIdsByType(
      JobInfo jobInfo, 
      List<LogMessage> projectFilterLogMessages, 
      BlobDocument bpl) throws PhoenixException 
  {
    Collection <Integer> projectIds = projectIdValidator.getRawProjectIdsFromBlob(bpl);
    int jobId = 0;
    boolean isParentJob = !isChildJob(jobInfo);
    

    // load in temptable only for parent job & larger than 2000 specified projects.
    if ( isParentJob)
    {
      // load projectIds into tempTable used in ProjwbsValidator methods.
      if (projectIds.size() > 2000) {
        try {
          dao.deleteProjIdFromTempTable(jobInfo); //clear if any records are present from previous runs.
          dao.insertBatchIdsInTempTable( projectIds, "Summarize", jobInfo, projectFilterLogMessages ); 
          jobId = jobInfo.getJobId();
        } catch (SQLException sqlExp) {
          // The SQLException is rethrown as a PhoenixException carrying only its message.
          throw new PhoenixException(sqlExp.getMessage());
        }
      }
    }

    Map <ProjwbsType, Collection<Integer>> rawProjectIdMap = projectIdValidator.extractProjectAndEpsIds(bpl, projectIds,jobId);
    
    if (isParentJob) {
    
      Collection <Integer> rawProjectIds = rawProjectIdMap.get(ProjwbsType.PROJECT);
      Collection <Integer> epsIds = rawProjectIdMap.get(ProjwbsType.EPS);
      
      //Filtering projects with : Baseline, missing projects, and project Permissions
      
      rawProjectIds = projectIdValidator.filterBaselines(rawProjectIds, jobInfo.getUserId(), projectFilterLogMessages);
      
      // Project filters run in the order baselines, locked or checked out, deleted, then
      // permission; each works on the previous result.
      rawProjectIds = projectIdValidator.filterLockedAndCheckedOutProjects(
        rawProjectIds, jobInfo.getUserId(), projectFilterLogMessages);

      if ( (rawProjectIds!=null) && !rawProjectIds.isEmpty() ) {
        rawProjectIds = projectIdValidator.filterDeletedProjects( rawProjectIds, jobInfo.getUserId() );    
      }
      
      //Drop projects and EPS the user has no summarize permission for.
      rawProjectIds = projectIdValidator.filterProjectsWithoutPermission(rawProjectIds, jobInfo.getUserId(), 
        "logs.summarizer.user_does_not_have_project_security", 
        projectFilterLogMessages,
        "57");

      // EPS ids get only the permission filter, with the same message key and the same permission
      // code as projects.
      epsIds = projectIdValidator.filterProjectsWithoutPermission(epsIds, jobInfo.getUserId(), 
                                                             "logs.summarizer.user_does_not_have_project_security", 
                                                             projectFilterLogMessages,
                                                             "57");
      
      // The filtered lists replace the raw ones in the map returned to the caller.
      rawProjectIdMap.put(ProjwbsType.PROJECT, rawProjectIds);
      rawProjectIdMap.put(ProjwbsType.EPS, epsIds);
      
    }
    return rawProjectIdMap;
  }

  /**
   * Returns True only if this is the root job starting fresh from the beginning
   * of a multi-job summarization request.  
   */
  @Override
  public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException {
    // getJobStage also adds a SummarizerJob node to this local blob when it is absent; that change
    // is not saved.
    BlobDocument bpl = new BlobDocument(jobData);
    return getJobStage(bpl) == SummarizerJobStage.START &&
           info.getParentJobId() <= 0;
  }

  /**
   * @return The ids of the child nodes of the passed node, empty if the node is null. 
   */
  private Collection<Integer> getNodeIds(BlobNode node) {
      
    // A LinkedHashSet keeps the blob's child order and drops repeated ids; each child name must
    // parse as an int or Integer.valueOf throws NumberFormatException.
    Set<Integer> ids = new LinkedHashSet<Integer>();
    
    if (node != null){
        List<BlobNode> childNodes = node.getChildren();
        for(BlobNode bn : childNodes) {
        ids.add(Integer.valueOf(bn.getName()));
      }
    }
    return ids;
  }

  /**
   * Reads the stage stored under SummarizerJob/Stage, defaulting to START when the node or
   * property is missing. A missing node is created in memory only; advanceJobStage is what saves
   * it. An unknown stage name makes valueOf throw IllegalArgumentException.
   */
  private SummarizerJobStage getJobStage(BlobDocument bpl) {
    SummarizerJobStage stage = SummarizerJobStage.START;
    final BlobNode stageNode = bpl.selectNode("//SummarizerJob");
    if (stageNode == null) {
      bpl.createNode("//SummarizerJob");
      stage = SummarizerJobStage.START;
    }
    else {
      final String stageName =  stageNode.getProperty("Stage");
      if (stageName==null) {
        stage = SummarizerJobStage.START;
      }
      else {
        stage = SummarizerJobStage.valueOf(stageName);
      }
    }

    return stage;
  }
  
  /**
   * Advances to the next stage in the summarization process and stores it in the job data.
   * @param jobInfo
   * @param bpl
   * @param stage - current job stage to advance
   * @return the current job stage
   * @throws UnsupportedEncodingException
   */
  
  private SummarizerJobStage advanceJobStage(final JobInfo jobInfo, final BlobDocument bpl, SummarizerJobStage stage) throws UnsupportedEncodingException {
    // The next stage wraps around, so the last enum value is followed by the first. Example: for
    // the stage at ordinal 0 the stage at ordinal 1 is stored, and the stage at ordinal 0 is
    // returned.
    SummarizerJobStage nextStage = stage;
    nextStage = SummarizerJobStage.values()[(stage.ordinal() + 1) % SummarizerJobStage.values().length];
    BlobNode stageNode = bpl.selectNode("//SummarizerJob");
    // When the node is missing the returned stage is forced to START, while the stored stage is
    // still the one after the passed stage.
    if (stageNode == null) {
      stageNode = bpl.createNode("//SummarizerJob");
      stage = SummarizerJobStage.START;
    }
    stageNode.setProperty("Stage", nextStage.name());

    // The whole blob is saved, so the next run of this job reads the new stage.
    dao.updateJobData(jobInfo, bpl.toString());

    return stage;
  }

  /**
   * Configure the child job
   * @param parentJob
   * @param nodeIds
   * @param childJob
   * @throws PhoenixException
   */
  private void configureChildJob (
          JobInfo parentJob,
          Collection<Integer> nodeIds,
          com.pelsavia.bo.schema.server.JobService childJob) throws PhoenixException {
      
      // Each child is a WEBASAP summarize job run as the parent's user and linked to the parent
      // id; the ids become one comma-separated project list, which is empty for resource and role
      // children.
      childJob.setJobType(JobType.SUMMARIZE);
      childJob.setUserId(new ObjectId(parentJob.getUserId()));
      childJob.setJobRecurringType(JobRecurringType.WEBASAP);
      childJob.setProjectList(SQLStatementUtil.getCommaSeparatedString(nodeIds));
      childJob.setParentJobId(new ObjectId(parentJob.getJobId()));
  }
  
  public void 
  setProjectIdValidator(ProjectIdValidator validator){
    projectIdValidator = validator;
  }

  /**
   * Builds one job-service row per project id in a single row set and creates them in one batch.
   * The same child BO is reconfigured for each id, and a row is added from its modified fields
   * while the row set holds fewer records than there are ids.
   */
  public void createChildProjectJobs(JobInfo parentJobInfo, Collection<Integer> projectIds) throws PhoenixException, PrmRowSetException {
      
      BitSet bs = null;
      com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
      PrmRowSet prs = null;
      
      for (Integer projectId : projectIds ) {
          configureChildJob(
                  parentJobInfo, 
                  Arrays.asList(projectId),
                  childJob);
          prs = childJob.getPrmRowSet(true);
          
          if (prs.getRecordCount() < projectIds.size()) {
              bs = childJob.getModifiedFields();
              prs.addNew();
              childJob.setBOValue(prs, bs);
          }
      }
      PTransaction t;
      t = PTransactionFactory.createPTransaction(new PRequest(databaseId, new ObjectId(parentJobInfo.getUserId()), new ObjectId(-1)),
              false, false);
      CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);

      // prs stays null if projectIds is empty, and then no batch is created. runJob calls
      // this only from the START stage, with the filtered project list.
      if (prs != null) {
        ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, prs);
      }
  }
  
  public void createChildEpsJob(JobInfo parentJobInfo, Collection<Integer> epsIds) throws PhoenixException {
      
      // Unlike createChildProjectJobs, a single child job receives every EPS id and is created
      // through the ServerDAO.
      com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
      configureChildJob(parentJobInfo, epsIds, childJob);
      
      ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao = ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
      PTransaction t = PTransactionFactory.createPTransaction(
                                      new PRequest(databaseId, new ObjectId(parentJobInfo.getUserId()), new ObjectId(-1)), false, false);
      jobServiceDao.create(t, childJob);
  }

  
  private void delegateResourceOrRoleSummaries(
          JobInfo parentJobInfo, 
          boolean isResource, 
          Set<Integer> ids) 
          throws PhoenixException, PrmRowSetException {
      
      // An empty id set creates no child jobs and opens no transaction.
      if (!ids.isEmpty()) {
          com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
          PrmRowSet prs = null;
          BitSet bs = null;
                    
          for (Integer rrId : ids) {
              configureChildJob(
                      parentJobInfo, 
                      new ArrayList<Integer>(),
                      childJob);
              if (isResource) {
                  // Each child gets one id in either its resource list or its role list, and an
                  // empty project list.
                  childJob.setResourceList(String.valueOf(rrId));
              } else {
                  childJob.setRoleList(String.valueOf(rrId));
              }
              
              prs = childJob.getPrmRowSet(true);
              
              if (prs.getRecordCount() < ids.size()) {
                  bs = childJob.getModifiedFields();
                  prs.addNew();
                  childJob.setBOValue(prs, bs);
              }
          }
          PTransaction t;
          t = PTransactionFactory.createPTransaction(new PRequest(databaseId, new ObjectId(parentJobInfo.getUserId()), new ObjectId(-1)),
                  false, false);
          CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);

          // All rows go into one batch create for the job-service BO.
          ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, prs);
      }
  }

  /**
   * Summarizes each project of the passed info.
   *  
   * @param info SummarizerInfo
   * @return SummaryStatus 
   */
  protected SummaryStatus summarizeProjects(SummarizerInfo info) throws Exception {
    // A null or empty project list returns a new success status at once.
    if ((info.getProjectIds() == null) || (info.getProjectIds().isEmpty())) {
      return SummaryStatusFactory.createSuccessStatus();
    }
    
    PRequest request = new PRequest(databaseId, new ObjectId(info.getUserId()), new ObjectId(-1));
    // One verifier transaction is shared by all validator checks in the loop.
    PTransaction verifierTransaction = PTransactionFactory.createPTransaction(request, true, false);
    SummaryStatus result = SummaryStatusFactory.createSuccessStatus();
    SummaryLogBuilder cumulativeLogMessages = new SummaryLogBuilder();
    SummaryStatus firstFailure = null;
    
    
    for (Integer id : info.getProjectIds()) {
      SummarizerAction action = actionFactory.create(request, id, dao);
      ProjectSummaryLogBuilder logBuilder = action.getLogBuilder();
      
      // The validator decides whether this project is skipped. The first failed project's
      // status is kept over the results of later projects.
      result = baseValidator.isSummaryValid(dao, id, action.getProjectName(), verifierTransaction);
      
      // A project the validator does not skip has its old summaries deleted and its
      // last-summarized date set before the summarizers run; the date is set again after a valid
      // run, and an invalid run marks the project as failed.
      if (!result.isProjectSkipped()) {
                  
        deleteProjectSummaries(id, action, info.getUserId());
        dao.updateProjectLastSummarizeDate(id, info.getUserId());
        
        logBuilder.logProjectSummary();
        
        // An exception from one project ends the loop, so later projects are not summarized and
        // the exception reaches runJob's catch block.
        result = runProjectSummarizers(request, id, action, logBuilder);
        
        if (result.isValid()) {
          logBuilder.logProjectComplete();
          dao.updateProjectLastSummarizeDate(id, info.getUserId());
        } else {
          dao.projectSummaryFailed(id, info.getUserId());
        }
      } else {
        // A skipped project logs only the validator's error text.
        logBuilder.logMessage(result.getErrorText());
      }
      if (firstFailure == null && !result.isValid()) {
        firstFailure = result;
      }
      // Messages of every project, skipped or not, are copied into the cumulative builder.
      cumulativeLogMessages.getJobResults().addMessages(logBuilder.getJobResults().getMessages());
    }
    // Example: projects A valid, B invalid, C valid return B's status; with no failure the last
    // project's status is returned, so its skip and checksum flags decide the caller's job status.
    // The cumulative builder replaces any builder that status held.
    if (firstFailure != null) {
      result = firstFailure;
    }
    result.setLogBuilder(cumulativeLogMessages);
    return result;
  }
  
  /**
   * Runs Project summarizers
   * @param request PRequest
   * @param projectId Project Id
   * @param action Summarizer action of the project
   * @param logBuilder Project Summary Log Builder
   * @return SummaryStatus
   * @throws Exception on Project Summary Failure
   */
  private SummaryStatus runProjectSummarizers (
          PRequest request, Integer projectId, SummarizerAction action, 
          ProjectSummaryLogBuilder logBuilder) throws Exception
  {
    SummaryStatus summaryResults = SummaryStatusFactory.createSuccessStatus();
    // Each option is set to true when the matching query finds no stored period performance
    // records for this project; the request is shared with the calling loop, so the options are
    // set again for every project.
    boolean bAssignmentPeriodPerformance = SpecialQueryHelper.checkIfAssignmentPeriodPerformanceRecordsExistForProject(request,projectId);
    boolean bActivityPeriodPerformance = SpecialQueryHelper.checkIfActivityPeriodPerformanceRecordsExistForProject(request,projectId);
    
    request.addRequestOptionItem(PRequestOptionItem.NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE,
      (!bAssignmentPeriodPerformance));
    request.addRequestOptionItem(PRequestOptionItem.NO_ACTIVITY_STORED_PERIOD_PERFORMANCE,
      (!bActivityPeriodPerformance));
    
    try                                        
    {
        for (DataSummarizer summarizer : action.getProjectSummarizers()) 
        {
          WbsHierarchy wbsHierarchy = action.getWbsHierarchy();
          // Each summarizer runs in its own new transaction, with a context built from the
          // action's WBS hierarchy, its root id, the project name and the financial period
          // template id.
          PTransaction t = PTransactionFactory.createPTransaction(request, true, false);

          SummarizationContext context = new SummarizationContext(
                  t,
                  wbsHierarchy.getRootId(),
                  wbsHierarchy,
                  action.getProjectName(),
                  action.getProjectFinancialPeriodTmplId());

          summaryResults = summarizer.summarize(context);

          //Required parameters to build the Log Message
          if ( summaryResults.shouldLogStatus() )
          {
            // Only statuses that ask to be logged get the project name and this project's log
            // builder.
            summaryResults.setProjectName(action.getProjectName());
            logBuilder.logMessage(summaryResults.getErrorText());
            summaryResults.setLogBuilder(logBuilder);
          }

          // The first invalid status stops the remaining summarizers and is returned; otherwise
          // the last summarizer's status is returned.
          if(!summaryResults.isValid())
              break;
        }
    }
    catch (Exception e) 
    {
        // The project is marked failed under the request's user id, or 0 when the request has
        // none, before the exception is rethrown.
        int userId = 0;
        
         if ( request.getUserId() != null )
         {
           userId = request.getUserId().getPrimaryKeyValue();
         }
          
        dao.projectSummaryFailed(projectId, userId);
        throw e; //Pass the Exception to the client to capture all Cause By Messages.
    }
    return summaryResults;
  }
  
  /**
   * Invokes Enterprise Role Summarizer.
   *  
   * @param info SummarizerInfo
   * @return SummaryStatus 
   */
  protected SummaryStatus summarizeEnterpriseResources(SummarizerInfo info) throws PhoenixException, SummarizerException {
   // Each resource id, then each role id, is summarized on its own: its last-summarized date is
   // set before and after the rollup, and a failure is logged and blanks that date without
   // stopping the loop. The method returns a success status in every case.
   PRequest request = new PRequest(databaseId, new ObjectId(info.getUserId()), new ObjectId(-1));
    
    if (info.getResourceIds() != null) {
      for (Integer id : info.getResourceIds()) {
          dao.updateResourceLastSummarizeDate(id, info.getUserId());
        try {
          // The boolean argument selects resource (true) or role (false) summaries.
          enterpriseRoleSummarizer.cleanRollupAndPersistSummaries(id, request, true);
            
            dao.updateResourceLastSummarizeDate(id, info.getUserId());
        } catch (Exception e) {
          logger.error("Resource summarization failed for resource id: " + id, e);
          dao.blankResourceLastSummarizedDate(id, info.getUserId());
        }
        
    }
    }
    
    if(info.getRoleIds() != null){
      for (Integer id : info.getRoleIds()) {
          dao.updateRoleLastSummarizeDate(id, info.getUserId());
          
            try {
                enterpriseRoleSummarizer.cleanRollupAndPersistSummaries(id, request, false);
                
                dao.updateRoleLastSummarizeDate(id, info.getUserId());
          } catch (Exception e) {
            logger.error("Role summarization failed for role id: " + id, e);
            dao.blankRoleLastSummarizedDate(id, info.getUserId());
          }
    }
    }    
    return SummaryStatusFactory.createSuccessStatus();
  }
  
  protected SummarizerInfo buildSummarizerInfo(
          final JobInfo jobInfo, 
          final BlobDocument bpl, 
          final Collection<Integer> projectIds,
          final Collection<Integer> resourceIds,
          final Collection<Integer> roleIds) {
      
      // The id collections are copied into new lists; projectIds must be non-null, since the
      // ArrayList copy throws NullPointerException on null, while null resource or role ids leave
      // those fields unset.
      SummarizerInfo summarizerInfo = new SummarizerInfo();
      summarizerInfo.setJobId(jobInfo.getJobId());
      summarizerInfo.setUserId(jobInfo.getUserId());
      summarizerInfo.setLastRunDate(jobInfo.getLastRunDate());
      summarizerInfo.setRecurType(jobInfo.getRecurType().toString());
      
      List<Integer> projIds = new ArrayList<Integer>(projectIds);
      summarizerInfo.setProjectIds(projIds);
      
      if (resourceIds != null) {
          List<Integer> resIds = new ArrayList<Integer>(resourceIds);
          summarizerInfo.setResourceIds(resIds);
      }
      
      if (roleIds != null) {
          List<Integer> rlIds = new ArrayList<Integer>(roleIds);
          summarizerInfo.setRoleIds(rlIds);
      }
      
      String useEPS = bpl.selectText("//UseEnterpriseSummary");
      // Enterprise EPS summaries are on when the blob's UseEnterpriseSummary text is "true" in any
      // case, or when the job recurs as ENABLED or WEBASAP; any other text leaves the decision to
      // the recurring type.
      boolean useEnterprise = Boolean.parseBoolean(useEPS) || 
              jobInfo.getRecurType() == JobRecurringType.ENABLED ||
              jobInfo.getRecurType() == JobRecurringType.WEBASAP;
      summarizerInfo.setSummarizeEnterpriseEPS(useEnterprise);
      
      return summarizerInfo;
  }

    private void deleteProjectSummaries(Integer id, SummarizerAction action, int userId) {
        // Removes the project's task, task spread, assignment spread and expense category spread
        // summaries; an EPS hierarchy also has its child EPS summaries removed.
        dao.deleteSummaryBOs(SummaryTask.class, id, userId);
        dao.deleteSummaryBOs(SummaryTaskSpread.class, id, userId);
        dao.deleteSummaryBOs(SummaryAssignmentSpread.class, id, userId);
        dao.deleteSummaryBOs(SummaryExpenseCategorySpread.class, id, userId);

        if (action.getWbsHierarchy() instanceof EpsWbsHierarchy) {
            dao.deleteChildEpsSummaryBOs(id, (EpsWbsHierarchy)action.getWbsHierarchy(), userId);
        }
    }
  
    private JobSummaryLogBuilder createJobLogBuilder(int userId, Collection<Integer> projectIds) throws PhoenixException {
        // Reads the summary period settings from the database's global preferences and the current
        // user's name for the job log header.
        PRequest request = new PRequest(databaseId, new ObjectId(userId), new ObjectId(-1));
        PTransaction t = PTransactionFactory.createPTransaction(request, false, false);
        final GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(databaseId);
        GlobalPreferences prefs = globalCache.getGlobalPreferences(t);
      User currentUser = ServerDAOFactory.getInstance().getDAO(User.class).load(t,UserDef.FLD_UserName,request.getUserId());
        
        return new JobSummaryLogBuilder(prefs.getTaskrsrcSumPeriodType(),
                                        prefs.getTaskSumPeriodType(),
                                        prefs.getSummarizeByFinancialPeriods(),
                                        projectIds,currentUser.getUserName());
    }
    
     private boolean isRootJobWithoutProjects(JobInfo jobInfo, 
        Collection<Integer> projectIds, Collection<Integer> epsIds, Collection<Integer> portfolioIds){
        // Only a parent id of exactly 0 counts as root; all three collections must be non-null.
        return jobInfo.getParentJobId() == 0 && projectIds.isEmpty() && epsIds.isEmpty() && portfolioIds.isEmpty();
    } 
    
    /**
     * A child needs a positive parent id and a job name without "Copy of"; isFirstRun tests parent
     * id <= 0 instead, so a copied job with a parent id is neither a child here nor a first run
     * there.
     */
    private boolean isChildJob(JobInfo info){
        // copied jobs are not treated as child jobs
        return info.getParentJobId() > 0 && !info.getJobName().contains("Copy of");
    }
    
    private boolean isSingleProjectSummary(Collection<?> projectIds, Collection<?> epsIds){
        // Exactly one project and no EPS; both collections must be non-null.
        return projectIds.size() == 1 && epsIds.isEmpty();
    } 
    
    @Override
    public void setDatabaseId(String databaseId){
        this.databaseId = databaseId;
    }
    
    public void setActionFactory(SummarizerActionFactory actionFactory) {
        this.actionFactory = actionFactory;
    }
    
  public void setBaseValidator(BaseValidator baseValidator) {
    this.baseValidator = baseValidator;
  }
  
  public void setDao(SummarizerDAO mDao) {
    this.dao = mDao;
  }
  
  public void setEnterpriseRsrcRoleSummarizer(final EnterpriseResourceRoleSummarizer mEnterpriseRsrcRoleSummarizer){
    this.enterpriseRoleSummarizer = mEnterpriseRsrcRoleSummarizer;
    }
  
   /**
   * Appends LogMessage to the JobServiceResult based on the Key.
   * @param result
   * @param logMessages
   */
  private void appendLogMessages(JobServiceResult result, List<LogMessage> logMessages){
      // Each message goes to "logs.error" when its key is in errorKeys and to run details
      // otherwise, in list order.
      if (logMessages.size() > 0) {
        for (LogMessage msg : logMessages) {
          if(isErrorMessage(msg)){
            result.appendLog(msg, "logs.error");
          } else {
            result.appendLog(msg,"logs.log_section.run_details");
          }
        }
      }
  }
  
    // Loads the job service BO of the job.
    public com.pelsavia.bo.schema.server.JobService loadJobServiceBO(
            final JobInfo jobInfo) 
            throws PhoenixException {
        ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao = 
                ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
        PTransaction transaction = PTransactionFactory.createPTransaction(
                                          new PRequest(databaseId, new ObjectId(jobInfo.getUserId()), new ObjectId(-1)),
                false, false);
        // Only the four named fields are requested, by the job's own id.
        return jobServiceDao.load(transaction,
                                         "JobId,ProjectList,ResourceList,RoleList",
                                         new ObjectId(jobInfo.getJobId()));
        
    }
    
    /**
     * Replace the updated ResourceIds and RoleIds in the job data.
     * @param resourceIds
     * @param roleIds
     * @param jobInfo
     * @param bpl
     * @throws UnsupportedEncodingException
     */
   
    public void updateJobDataWithResourceRoleList(
            Collection<Integer> resourceIds, Collection<Integer> roleIds, 
            final JobInfo jobInfo, final BlobDocument bpl) 
            throws UnsupportedEncodingException {
    
        // Both nodes are rewritten in the in-memory blob, then the whole blob is saved once.
        updateBlobNode(bpl, resourceIds, "//Resources");
        updateBlobNode(bpl, roleIds, "//Roles");
        
      dao.updateJobData(jobInfo, bpl.toString());
    }

    /**
     * Replaces the children of the named node with one child per id, creating the node if needed.
     * @param bpl
     * @param idList
     * @param nodeName
     */
    public void updateBlobNode( final BlobDocument bpl , 
                                Collection<Integer> idList, String nodeName ){
        // With no node and no ids nothing is created, so an empty list never adds an empty node;
        // an existing node is emptied first, so an empty list leaves it with no children.
        BlobNode node = bpl.selectNode(nodeName);
        if ( node == null){
            if(idList == null || idList.isEmpty()){
                return;
            }
            node = bpl.createNode(nodeName);
        } else {
            node.clearChildren();
        }
        for(Integer id: idList){
            BlobNode childNode = new BlobNode("0","",id.toString());
            node.addChild(childNode);
        }
    }

    /**
     * Gets a CSV and separate and create the key in supplied map.
     * @param csvList
     * @param map
     */
    public void putCSVIntoMap(String csvList, Map<Integer, EnterpriseSummaryInfo> map){
        // Tokens are parsed with Integer.valueOf without trimming, so "1, 2" throws
        // NumberFormatException on " 2"; empty tokens are skipped, so "1,,2" gives keys 1 and 2,
        // and a repeated id keeps one key with a fresh EnterpriseSummaryInfo.
        if(csvList == null) return;

        StringTokenizer strtknzr = new StringTokenizer(csvList, ",");
        while (strtknzr.hasMoreTokens()){
            map.put(Integer.valueOf(strtknzr.nextToken()), new EnterpriseSummaryInfo());
        }
    }
    
    /**
     * Checks the message if it maps to the key values define in error Keys.
     * @param msg
     * @return true if a valid error key was found.
     */
    private boolean isErrorMessage(LogMessage msg){
      // Exact match of the message key against errorKeys.
      if (errorKeys.contains(msg.m_key)){
        return true;
      }
      return false;
    }

}
