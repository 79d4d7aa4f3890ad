/*
 * Runs a job that copies one project into a baseline with the CRUD copy engine, after clearing
 * rows left by an earlier run of the same job. runJob reads copy bits, a target WBS id and a
 * colon-separated pair of project ids from the job data blob, and uses them to configure a
 * CopyStepsAdapter. It loads the first project and picks the create or copy XML from whether that
 * project has an original id. It then runs the copy, stores the root step id on the job row, and
 * fires a stored-procedure event, all inside one remote transaction that is rolled back on any
 * failure. setDatabaseId and setSEAdapter must be called before runJob, because both values are
 * passed to the facades and the adapter.
 */
package com.pelsavia.dbcrudutil;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideIntegerValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.ApplicationEntryPoint;
import com.pelsavia.infr.dbcrud.core.CopyStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.ProcessType;
import com.pelsavia.infr.dbcrud.core.StepStatus;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.SEAdapter;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public class CreateBaselineJobService implements DatabaseService, JobService
{


   /**
    * Service executor handed to the copy adapter; it stays null until setSEAdapter is called.
    */
   private SEAdapter        seAdapter;

   /**
    * Selects the data source, subsystem facade and request for every method here, so it must be
    * set before runJob.
    */
   private String databaseId = null;

   private final PrimLogger logger =
      LogFactory.getLogger(CreateBaselineJobService.class);

   public void setSEAdapter(SEAdapter seAdapter)
   {
      this.seAdapter = seAdapter;

   }

   @Override
   public void setDatabaseId(String databaseId)
   {
      this.databaseId = databaseId;
   }

   /**
    * Returns a result marked COMPLETE only when the copy reports a positive root step id. Any
    * throwable is caught, rolled back, logged and rethrown as a PhoenixException that carries only
    * its message, so a result is returned only when no step threw.
    */
   @Override
   public JobServiceResult runJob(JobInfo info, String jobData)
         throws PhoenixException
   {
      JobServiceResult result = new JobServiceResult();

      final long startTime = System.currentTimeMillis();

      Date startDate = new Date(startTime);
      result.appendLog("logs.createbaseline.started", startDate.toString());

      // Stays true unless the loaded project already has an original id; recordCreatedBaseline
      // uses it to choose the job key.
      boolean isCreate = true;
      // Both stay null until the remote transaction begins, and the catch block checks manager to
      // decide whether a rollback is needed.
      RemoteTransactionManager manager = null;
      RemoteTXId txId = null;
      try
      {
         // Runs before any transaction is opened and never throws, because it logs and swallows
         // its own errors.
         cleanInconsistanceData(info);
         Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
         CopyStepsAdapter adapter = new CopyStepsAdapter();
         adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId));
         adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(databaseId).getNextKeyService());
         adapter.setServiceExecutor(seAdapter);
         adapter.setUserId(info.getUserId());
         adapter.setJobId(info.getJobId());
         BlobDocument bpl = new BlobDocument(jobData);
         adapter.setCopyBits(bpl.getValue("//" + JobServiceDef.FLD_CopyOptions));
         // parseInt throws NumberFormatException when the field is absent or not numeric; the
         // Throwable handler turns this into a PhoenixException.
         adapter.setDestinationId(Integer.parseInt(bpl.getValue("//"
               + JobServiceDef.FLD_TargetWbsId)));
         adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId));
         // Only the first Projects value is read; it is expected as two ids joined by a colon,
         // e.g. "12:34" loads project 12 and uses 34 as the copy source.
         String projectList = bpl.getValues("//Projects")[0];
         Integer[] proectIds = parseProjectIds(projectList);
         // parseProjectIds returns null for anything but exactly two parts, so the length check
         // guards against a null array as well.
         if (proectIds == null || proectIds.length != 2)
         {
            logger.error("please check job Data. We need 2 projects.");
            throw new PhoenixException(
                  "please check job Data. We need 2 projects.");
         }

         adapter.setSourceId(proectIds[1]);
         // These options are forced whatever the copy bits say: WBS, budgets, budget changes and
         // task risks are copied, and summary task data is excluded.
         adapter.addCopyOption(CopyOptions.COPY_WBS);
         adapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
         adapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);
         adapter.addCopyOption(CopyOptions.COPY_TASKRISK);
         adapter.removeCopyOption(CopyOptions.COPY_SUMTASK);
         adapter.removeCopyOption(CopyOptions.COPY_SUMTASKSPREAD);
         adapter.removeCopyOption(CopyOptions.COPY_SUMTRSRC);
         adapter.setServiceExecutor(seAdapter);
         adapter.setProcesType(ProcessType.BASELINE);
         PRequest request = new PRequest(String.valueOf(databaseId),
               new ObjectId(info.getUserId()), new ObjectId(-1));
         manager = RemoteTransactionManager.getInstance();
         // From here on, a failure leads to a rollback of txId in the catch block.
         txId = manager.beginRemoteTransaction(request);
         request.setTransactionId(txId);
         PTransaction transaction =
            PTransactionFactory.createPTransaction(request, false, false);

         // Only the WBS id, project id, original id and name are fetched, which is enough for the
         // original-id check below.
         Projwbs project = loadProject(transaction, proectIds[0]);

         // Copy XML is the default; it is replaced by the create XML when the loaded project has
         // no original id.
         adapter.setXMLPath("/resources/CopyBaseline8.2.xml");
         // With no original id, the new PROJECT row gets ORIG_PROJ_ID set to the loaded project id
         // and its publication flag set to "N". For example, ids "12:34" give ORIG_PROJ_ID 12.
         if (project.getProjectOriginalId() == null)
         {
            OverrideIntegerValue parentId = new OverrideIntegerValue();
            parentId.setTableName("PROJECT");
            parentId.setColumnName("ORIG_PROJ_ID");
            parentId.setColumnValue(proectIds[0]);
            parentId.setExpression(false);
            overrides.put("ORIG_PROJ_ID", parentId);
            OverrideStringValue pxEnablePublicationFlag =
               new OverrideStringValue();
            pxEnablePublicationFlag.setTableName("PROJECT");
            pxEnablePublicationFlag.setColumnName("PX_ENABLE_PUBLICATION_FLAG");
            pxEnablePublicationFlag.setColumnValue("N");
            pxEnablePublicationFlag.setExpression(false);
            overrides.put("PX_ENABLE_PUBLICATION_FLAG",
                  pxEnablePublicationFlag);
            adapter.setXMLPath("/resources/CreateBaseline8.2.xml");

         }
         else
         {
            isCreate = false;
         }
         // Added in both branches, after the XML path and overrides are decided.
         adapter.addCopyOption(CopyOptions.CREATE_BASELINE);
         adapter.setOverrideValues(overrides);

         // layout privilege check
         Boolean privOnLayout =
            PrivilegeHdlrFactory.getPrivilegeHdlr().userHasProjectPrivilege(
                  request, "154");

         // Layout data is copied only when the requesting user holds the checked project
         // privilege; otherwise a log line records that layouts were skipped.
         if (privOnLayout)
         {
            adapter.addCopyOption(CopyOptions.COPY_VIEWPROP);
         }
         else
         {
            result.appendLog(new LogMessage("copyproject.log.projectLayout", ""));
         }
         adapter.setTracer(SystemFacadeFactory.getSystemFacade());
        // A root step id greater than zero is the only success signal used below.
        CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
         boolean success = status.getRootStepId() > 0;
        
         // The baseline is written to the job row only for a successful copy, and before the
         // status is set, so a failure there reaches the catch block and rolls back.
         if(status.getRootStepId().intValue() > 0)
		 {	 
            recordCreatedBaseline(status.getRootStepId().intValue(),info,isCreate);
		 }
		result.setStatus(success ? JobStatus.COMPLETE : JobStatus.FAILED);
		result.setSuccess(success);
	
		// Report job status
		if (!success) {
			// Success and failure counts are reported under the class's simple name, the same key
			// used for timing and the running count.
			JobServiceDataAggregator.getInstance().reportFailure(
					getClass().getSimpleName());
			result.appendLog(new LogMessage("logs.createbaseline.jobfailing"));
		} else {
			JobServiceDataAggregator.getInstance().reportSuccess(
					getClass().getSimpleName());
			result.appendLog(new LogMessage("logs.createbaseline.jobcompleting"));
		}
	
		// Get elapsed time and report to data aggregator
		final long executionTime = System.currentTimeMillis() - startTime;
		// The elapsed time runs from the start of runJob, so it includes the cleanup and setup as
		// well as the copy.
		JobServiceDataAggregator
				.getInstance()
				.reportDone(getClass().getSimpleName(), executionTime);
		SubSystemFacade subSystemFacade = SubSystemFacadeFactory
				.getSubSystemFacade(databaseId);
		StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(
				subSystemFacade, subSystemFacade);
		// The event ids are ordered as root step, destination, source; the event fires even when
		// the copy reported no root step.
		ObjectId[] ids = { new ObjectId(status.getRootStepId()),
				new ObjectId(adapter.getDestinationId()),
				new ObjectId(adapter.getSourceId()) };
		eventHelper.handleEvent(
				com.pelsavia.infr.events.ProcessType.SP_COPYPROJECTASBASELINE, ids);
	
		// code for detailed log
	
		Date finishtDate = new Date(System.currentTimeMillis());
		result.appendLog("logs.createbaseline.finished", finishtDate.toString());
		JobServiceDetailedResultsImpl serviceResult = new JobServiceDetailedResultsImpl();
		// Steps without a name are left out of the detailed log.
		for (StepStatus stepStatus : status.getStepStatus()) {
			if (stepStatus.getStepName() != null)
				serviceResult.addMessage(stepStatus.getStepName(), stepStatus
						.getStatus().toString());
		}
		result.appendLog(serviceResult.getMessages(),
				"logs.createbaseline.detailedlog");
	    // The commit comes last, so a failure in the event, the logging or the job-row update
	    // leaves the whole transaction to be rolled back.
	    manager.commitTransaction(txId);
		
      }
      catch (Throwable e)
      {
         // A failed rollback is only logged, so the original error is still the one rethrown.
         try {
            // no transaction was started if the failure came before it
            if (manager != null) {
        	   manager.rollbackTransaction(txId);
            }
         }catch(PhoenixException pe) {
        	 logger.error("Failed rolling back the transaction", pe);
         }

         logger.error("Error while running Create Baseline Service", e);

         result.appendLog(new LogMessage("logs.copy.error",
               new String[]
               { e.getMessage() }, false, LogMessage.Type.STRING),
               "logs.sections.project_details");

         // Only the message is kept in the new exception; the full stack trace was logged just
         // above.
         throw new PhoenixException(e.getMessage());
      }
      finally
      {
         // Runs on success and on failure alike, so the aggregator's running count stays balanced.
         JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(
               getClass().getSimpleName());
      }

      return result;
   }

   /**
    * Acts only when the job has a repaving update date. It finds the projects linked to the job in
    * jobproj_lkp and, if they have WBS rows, clears their locks and checkouts and deletes those
    * WBS rows through the request manager. Last, it deletes the linked project rows. Every error
    * is logged and swallowed, so runJob goes on with the copy.
    */
   public void cleanInconsistanceData(JobInfo jobInfo)
   {
      /*
       * We will use RepavingUpdateDate to check if this a new job or look for old job if not null we do the clean up
       */
      if (null == jobInfo.getRepavingUpdateDate())
      {
         return;
      }

      DataSource m_dataSource = null;
      Connection c = null;
      PreparedStatement jobProjLkpPS = null;
      ResultSet jobProjLkpRS = null;
      LDBEngine de = null;
      PTransaction transaction = null;
      PreparedStatement releaseLockPreStat = null;
      PreparedStatement releaseCheckoutPreStat = null;
      PreparedStatement deleteOrphanProjects = null;
      int userId = jobInfo.getUserId();
      int jobId = jobInfo.getJobId();

      try
      {

         // Uses the same long-running data source as the copy; the connection is closed in
         // finally.
         m_dataSource =
            SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(
                  databaseId);
         c = m_dataSource.getConnection();

         /*
          * Let's see if this an inconsistence data job
          */
         jobProjLkpPS =
            c.prepareStatement("select wbs_id from projwbs where proj_id in (select proj_id from jobproj_lkp where job_id = ?)",
            		ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
         // The job id binds the subquery, and the collected ids go into a set, so duplicate WBS
         // ids are removed.
         jobProjLkpPS.setInt(1, jobId);
         jobProjLkpRS = jobProjLkpPS.executeQuery();

         Set<Integer> wbsIds = new HashSet<Integer>();
         while (jobProjLkpRS.next())
         {

            int wbsId = jobProjLkpRS.getInt(1);
            wbsIds.add(wbsId);
         }

         // With no WBS rows, lock release and object deletion are skipped, but the orphan project
         // delete below still runs.
         if (!wbsIds.isEmpty())
         {
            PRequest request =
               new PRequest(databaseId, new ObjectId(userId), new ObjectId(-1));
            transaction =
               PTransactionFactory.createPTransaction(request, true, false);
            // Giving the transaction connection c means the engine and the raw statements in this
            // method share one connection.
            transaction.setConnection(c);
            de = BOEngineFactory.createLDBEngine(transaction);

            // Resets shares still held at a non-zero access level or a non-'O' load status, for
            // projects linked to this job only.
            releaseLockPreStat =
               c.prepareStatement("update projshar set access_level=0, load_status='O' where access_level!=0 and load_status!='O' and proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
            releaseLockPreStat.setInt(1, jobId);
            releaseLockPreStat.execute();

            releaseCheckoutPreStat =
               c.prepareStatement("update project set checkout_flag='N' where checkout_flag='Y' and proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
            releaseCheckoutPreStat.setInt(1, jobId);
            releaseCheckoutPreStat.execute();

            de.beginTransaction();
            // The LinkedHashSet keeps the iteration order of wbsIds and is presized to their
            // count.
            Set<ObjectId> objectIds = new LinkedHashSet<ObjectId>(wbsIds.size());
            for (Integer integer : wbsIds)
            {
               int id = integer;
               objectIds.add(new ObjectId(id));
            }
            // The bypass flag is set on this request before deleteObjects is called with the same
            // request.
            SpecialQueryHelper.setProjectDeleteBypassFlag(request, true);

            ReqMgrFactory.getReqMgr().deleteObjects(request,
                  Projwbs.class.getSimpleName(),
                  objectIds.toArray(new ObjectId[objectIds.size()]));
            de.commitTransaction();

         }

         // Deletes project rows still linked to the job, whether or not WBS rows were found above.
         deleteOrphanProjects =
            c.prepareStatement("delete from project where proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
         deleteOrphanProjects.setInt(1, jobId);
         deleteOrphanProjects.execute();
      }
      catch (Throwable e)
      {
         logger.error(
               "Exception occurred while cleaning up insconsitance data of job ",
               e);
         // Returning here means the caller never learns that cleanup failed.
         return;
      }
      finally
      {
         DBCloserUtils.close(jobProjLkpRS);
         DBCloserUtils.close(jobProjLkpPS);
         DBCloserUtils.close(releaseLockPreStat);
         DBCloserUtils.close(releaseCheckoutPreStat);
         DBCloserUtils.close(deleteOrphanProjects);
         DBCloserUtils.close(c);
      }

   }

   /**
    * Always reports that this is not a first run.
    */
   @Override
   public boolean isFirstRun(JobInfo info, String jobData)
         throws PhoenixException
   {
      return false;
   }

   /**
    * Splits on ":"; "12:34" gives [12, 34], while "12" or "1:2:3" logs an error and returns null.
    * A part that is not numeric throws NumberFormatException.
    */
   private Integer[] parseProjectIds(String projectList)
   {
      String[] projIdStr = projectList.split(":");
      Integer[] projIds = null;
      if (projIdStr.length == 2)
      {
         projIds = new Integer[projIdStr.length];
         for (int i = 0; i < projIdStr.length; i++)
         {
            projIds[i] = Integer.parseInt(projIdStr[i]);
         }
      }
      else
      {
         logger.error("please check job Data. We need 2 projects.");
      }
      return projIds;
   }

   /**
    * Reports no project ids; it always returns null.
    */
   @Override
   public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData,
         List<LogMessage> logMessages) throws PhoenixException
   {
      return null;
   }

   /**
    * Binds the project id and the flag 'Y' to the filter, then returns the first matching row, or
    * null when none match. A DAO failure is logged and wrapped with the project id in the message.
    */
   private Projwbs loadProject(PTransaction transaction, int projectId)
         throws PhoenixException
   {
      String filter = "ProjectId = ? and ProjectFlag = ?";
      PrmBindParam[] params =
         new PrmBindParam[]
         { new PrmBindParam(Types.INTEGER, projectId),
               new PrmBindParam(Types.CHAR, 'Y') };

      try
      {
         // The DAO receives the field names as one comma-joined list.
         String fields = ProjwbsDef.FLD_WbsId + ",";
         fields += ProjwbsDef.FLD_ProjectId + ",";
         fields += ProjwbsDef.FLD_ProjectOriginalId + ",";
         fields += ProjwbsDef.FLD_Name;

         Projwbs[] projects =
            ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                  transaction, fields, filter, params);

         if (projects != null && projects.length > 0)
         {
            return projects[0];
         }
      }
      catch (PhoenixException e)
      {
         logger.error("Failed loading project " + projectId, e);
         throw new PhoenixException("Failed loading project " + projectId, e);
      }
      return null;
   }
   
   /**
    * Stores the root step id as the job's created object ids, and sets the job key to create or
    * copy baseline. Its request gets no remote transaction id set on it, unlike the one in runJob.
    */
   private void recordCreatedBaseline(int objId, JobInfo info, boolean isCreate) throws PhoenixException
   {
      PRequest request = new PRequest(String.valueOf(databaseId), new ObjectId(info.getUserId()), new ObjectId(-1));
      PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);
      com.pelsavia.bo.schema.server.JobService job = new com.pelsavia.bo.schema.server.JobService(new ObjectId(info.getJobId()));

      job.setValue(JobServiceDef.FLD_CreatedObjectIds, String.valueOf(objId));
      
      if (isCreate)
      {
         job.setValue(JobServiceDef.FLD_JobKey, "enm.JobType.JT_CreateBaseline");
      }
      else
      {
         job.setValue(JobServiceDef.FLD_JobKey, "enm.JobType.JT_CopyBaseline");
      }
      
      ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class).update(transaction, job);
   }
   
}
