/*
 * Runs a background job that copies one or more projects, with their chosen baselines, under a
 * target WBS node and then adjusts the copies. runJob is the only entry point. It clears rows left
 * by an earlier run of the same job, reads the job data and builds a CopyStepsAdapter with column
 * overrides. It then calls ApplicationEntryPoint.copyProject and uses the returned CrudStatus
 * old-to-new id maps to give the copies fresh GUIDs, copy baselines, repoint summary and primary
 * baseline ids, adjust sequence numbers and clear checkout flags. setDatabaseId and setSEAdapter
 * must be called before runJob, because every facade, data source and request it builds reads
 * those fields.
 */
package com.pelsavia.dbcrudutil;

import com.oracle.pgbu.huh.Huh;
import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.ApplyActualsException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.services.helper.DocumentCollabJobCreator;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.FitnesseBootstrap;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideIntegerValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.ApplicationEntryPoint;
import com.pelsavia.infr.dbcrud.core.CopyStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.IdMap;
import com.pelsavia.infr.dbcrud.core.StepStatus;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.SEAdapter;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.JobServiceLogCreatorImpl;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.sql.DataSource;

/**
 * Serves as both a DatabaseService, which receives the database id, and a JobService, whose runJob
 * does all the work. isFirstRun and getProjectIds return fixed answers.
 */
public class CopyProjectJobService implements DatabaseService,JobService
{
	 /**
	  * Passed to every facade, data source and PRequest in this class; it stays null until
	  * setDatabaseId is called.
	  */
	 private String databaseId;		
	 /**
	  * Handed to the CopyStepsAdapter in runJob as its service executor.
	  */
	 private SEAdapter seAdapter;
	 private final PrimLogger logger = LogFactory.getLogger(CopyProjectJobService.class);
	 private Integer projectId;
	 /**
	  * Gap added to the highest existing sibling sequence number so that a copied project sorts
	  * after its siblings; for example, a maximum of 500 becomes 600.
	  */
	 public static final int EPSSEQCONSTANT = 100;
	 
	 /**
	  * Must be called before runJob, because the adapter receives whatever value is stored here at
	  * that time.
	  */
	 public void setSEAdapter(SEAdapter seAdapter)
	 {
		 this.seAdapter=seAdapter;
	 }
	 
	 /**
	  * Copies the projects named in jobData and returns a result whose status is COMPLETE when
	  * copyProject's root step id is positive and FAILED otherwise. Any Throwable from the inner
	  * block is logged, written to the project_details section, reported as a failure and rethrown
	  * as PhoenixException. The outer finally always decrements the running count, which keeps it
	  * balanced with reportRunning.
	  */
	 @Override
	 @Huh(reason = "code will NPE on baselineIds", type = Huh.Type.BUG)
	 public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException
	 {
		 long startTime = System.currentTimeMillis();
	        JobServiceResult result = new JobServiceResult();

	        /** Job Dashboard metrics: update RunningCnt */
	        JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());

	        try
	        {

	            // Gives the project_details log section a size attribute of 1 before any entries
	            // are appended to the result.
	            result.setSectionAttr("logs.sections.project_details", "size",    "1");

		        // This variable is reassigned several times below, and the inner finally releases
		        // only the engine it holds last.
		        LDBEngine engine = null;
		        try {
			
		     	 // Runs first so that projects left by an earlier attempt of this job are removed
		     	 // before the new copy starts; failures inside it are logged there and do not stop
		     	 // the job.
		     	 cleanInconsistanceData(info);
		     	
		        // Column overrides keyed by column name; putting the same key twice would replace
		        // the earlier override.
		        Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
		        
		        CopyStepsAdapter adapter = new CopyStepsAdapter();
		        // The copy itself runs on the long-running data source, while the smaller lookups
		        // below use transactions created with longRunning false.
		        adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId));
		        adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(databaseId).getNextKeyService());
		        adapter.setServiceExecutor(seAdapter);
		        adapter.setUserId(info.getUserId());
		        adapter.setJobId(info.getJobId());
			
		        // Each value is read with a "//" + field name path into the job data blob.
		        BlobDocument bpl = new BlobDocument(jobData);
		        
		        // parseInt throws NumberFormatException when the target WBS id is missing or not
		        // numeric, and that ends the job through the outer catch.
		        adapter.setDestinationId(Integer.parseInt(bpl.getValue("//" + JobServiceDef.FLD_TargetWbsId)));
		        adapter.setWhatIfProjectCopy("Y".equals(bpl.getValue("//" + JobServiceDef.FLD_WhatIfProject)));
		        String enablePubFlag = bpl.getValue("//" + JobServiceDef.FLD_EnablePublication);
		        // Any value other than exactly "Y", null included, leaves publication disabled.
		        adapter.setenablePublication(enablePubFlag != null && enablePubFlag.equals("Y"));		            
		        adapter.setCopyBits(bpl.getValue("//" + JobServiceDef.FLD_CopyOptions));
		        // Project info has the form "src:bl,bl#src:bl"; parseProjectMap explains the
		        // parsing.
		        String projectInfo = bpl.getValue("//"+JobServiceDef.FLD_ProjectInfo);
		        Map<Integer, List<Integer>> projectMap = null;
		        int projectId = 0;
		        if(projectInfo != null && projectInfo.length() > 0)
				{
		        	projectMap = parseProjectMap(projectInfo);		        	
		        
		        // A single source project is passed as an Integer and several as the key set, so
		        // getSourceId can be null later; the event ids below fall back to the first
		        // element of getSourceIds in that case.
		        if(projectMap.isEmpty())
				{
					throw new PhoenixException("No project to copy, please check if job service contains with at least one project.");
				}
		        else if(projectMap.size() == 1)
				{
			    	adapter.setSourceId((Integer)projectMap.keySet().toArray()[0]);
				}
				else
				{
					adapter.setSourceId(projectMap.keySet());
				}
		        }
				else
				{
					// Null or empty project info is rejected here, so the later steps can rely on
					// projectInfo being set and projectMap being non-empty.
					logger.error("No project to copy, please check if job service is created with all info.");
					throw new PhoenixException("No project to copy, please check if job service is created with all info.");
				}

		     // set Override value
				OverrideIntegerValue parentId = new OverrideIntegerValue();
				parentId.setTableName("PROJWBS");
				parentId.setColumnName("PARENT_WBS_ID");
				parentId.setColumnValue(adapter.getDestinationId());
				overrides.put("PARENT_WBS_ID",parentId);
				
				
				// Written as "Y" or "N" from the publication flag parsed above.
				OverrideStringValue pubFlag = new OverrideStringValue();
				pubFlag.setTableName("PROJECT");
				pubFlag.setColumnName("PX_ENABLE_PUBLICATION_FLAG");
				pubFlag.setColumnValue(adapter.isenablePublication()?"Y":"N");
				overrides.put("PX_ENABLE_PUBLICATION_FLAG",pubFlag);
				
				// This request is reused by every later transaction, privilege check and baseline
				// copy in runJob.
				PRequest request = new PRequest(String.valueOf(databaseId), new ObjectId(info.getUserId()), new ObjectId(-1));
        		LDBEngine engine1 = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false, false));

        		// The user name is looked up once so that the copied PROJECT rows record who added
        		// them; if no row matches, ADD_BY_NAME stays the empty string.
        		String addedByQuery = "select user_name from users where user_id = " + info.getUserId();

                String projAddedBy = "";
                try
                {
                    // The connection leased here is released in the finally below even when the
                    // select fails, and any failure is rethrown as PhoenixException.
                    engine1.leaseConnection(true);

                    PrmRowSet res = engine1.executeSelect(addedByQuery);
                    if (res.next())
                    {
                        projAddedBy = res.getString(1);
                    }

                }
                catch (Exception ex)
                {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
                finally
                {
                    engine1.releaseConnection();
                }

                OverrideStringValue projAddByName = new OverrideStringValue();
				projAddByName.setTableName("PROJECT");
				projAddByName.setColumnName("ADD_BY_NAME");
				projAddByName.setColumnValue(projAddedBy);
				overrides.put("ADD_BY_NAME",projAddByName);

				//check out project by setting checkoutflag=Y.
				if(!FitnesseBootstrap.s_fitnesseEnabled){
					OverrideStringValue checkoutFlag = new OverrideStringValue();
					checkoutFlag.setTableName("PROJECT");
					checkoutFlag.setColumnName("CHECKOUT_FLAG");
					checkoutFlag.setColumnValue("Y");
					overrides.put("CHECKOUT_FLAG",checkoutFlag);
				}

				// Without the CREATE_BASELINE copy option, SUM_BASE_PROJ_ID goes in as the
				// expression NULL, because setExpression(true) marks the value as SQL, the same
				// way ADD_DATE below goes in as a date function.
				if(!adapter.hasElementInCopyOptions(CopyOptions.CREATE_BASELINE)){
					OverrideStringValue baselineProjectId = new OverrideStringValue();
					baselineProjectId.setExpression(true);
					baselineProjectId.setTableName("PROJECT");
					baselineProjectId.setColumnName("SUM_BASE_PROJ_ID");
					baselineProjectId.setColumnValue("NULL");
					overrides.put("SUM_BASE_PROJ_ID", baselineProjectId);
				}

				//added Add_date by current date
				OverrideStringValue projAddDate = new OverrideStringValue();
				projAddDate.setExpression(true);
				projAddDate.setTableName("PROJECT");
				projAddDate.setColumnName("ADD_DATE");
				// The current-time function is chosen from the engine type: sysdate for
				// DBType.Oracle and getdate() for any other type.
				String addDateFunction = engine1.getDBType() == DBType.Oracle ? "sysdate" : "getdate()";
				projAddDate.setColumnValue(addDateFunction);
				overrides.put("ADD_DATE",projAddDate);
				
			   // Set only for add-project jobs, in the form "Key=Value:Key=Value".
			   String addProjectInfo = bpl.getValue("//"+JobServiceDef.FLD_AddProjectInfo);        
		       boolean isAddProject = false;
		       boolean isSrcTemplate = false;
               Map<String, String> valuesMap = new HashMap<String, String>();
               
		        if(addProjectInfo != null && !addProjectInfo.isEmpty())
				{
		        	isAddProject = true;
		        	// For example, "ObsId=7:Name=Alpha:ProjectDescription=" gives ObsId→"7",
		        	// Name→"Alpha" and ProjectDescription→"". Text after a second "=" in a field
		        	// is dropped, and a ":" inside a value splits it into two fields.
		        	String[] fieldsSet = addProjectInfo.split(":");
		        	for(String field : fieldsSet)
					{
		        		String[] keyValues = field.split("=");
		        		if(keyValues != null && keyValues.length>0)
						{
		        			if(keyValues.length > 1)
							{
		        				valuesMap.put(keyValues[0], keyValues[1]);
							}
							else
							{
								valuesMap.put(keyValues[0], "");
							}
						}
					}
		        	
		        	// An empty IsSrcTemplate counts as false; otherwise Boolean.parseBoolean
		        	// applies, so only "true" in any letter case gives true.
		        	if(valuesMap.get("IsSrcTemplate").isEmpty())
					{
		        		isSrcTemplate = false;
					}
					else
					{
						isSrcTemplate = Boolean.parseBoolean(valuesMap.get("IsSrcTemplate"));
					}
		        	String obsId = valuesMap.get("ObsId");
					String projeDesc = valuesMap.get("ProjectDescription");
		        
				    // ObsId must be numeric; a parse failure ends the job through the outer catch.
				    OverrideIntegerValue overrideObsId = new OverrideIntegerValue();
					overrideObsId.setTableName("PROJWBS");
			        overrideObsId.setColumnName("OBS_ID");
			        overrideObsId.setColumnValue(Integer.parseInt(obsId));
			        overrides.put("OBS_ID",overrideObsId);
			        // The description override is added only for a non-empty value, so an empty
			        // one leaves DESCRIPTION to the copy.
			        if(projeDesc != null && !projeDesc.isEmpty()){
					    OverrideStringValue overrideDesc = new OverrideStringValue();
					    overrideDesc.setTableName("PROJECT");
					    overrideDesc.setColumnName("DESCRIPTION");
					    overrideDesc.setColumnValue(projeDesc);
					    overrides.put("DESCRIPTION",overrideDesc);
			        }
					// Added projects are always given the WS_Open status code on their WBS row.
					OverrideStringValue overrideStatCode = new OverrideStringValue();
					overrideStatCode.setTableName("PROJWBS");
				    overrideStatCode.setColumnName("STATUS_CODE");
					overrideStatCode.setColumnValue("WS_Open");
				    overrides.put("STATUS_CODE", overrideStatCode);
				   
		        }
		        
		        adapter.setOverrideValues(overrides);
				// For the COPYPROJECTSERVICE job type, WBS, WBS budget and budget change copying
				// are forced on, and the copy steps come from the XML resource set here.
				if(info.getJobType() == JobType.COPYPROJECTSERVICE)
				{
					adapter.addCopyOption(CopyOptions.COPY_WBS);
					adapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
					adapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);
					adapter.setXMLPath("/resources/CopyProject8.2.xml");
				}
				// Privilege "154" is checked for the request's user. Without it, view properties
				// are not copied, and each project's log gets a projectLayout note.
				Boolean privOnLayout = PrivilegeHdlrFactory.getPrivilegeHdlr().userHasProjectPrivilege(request, "154");
				boolean layoutCopied = true;
				if(privOnLayout)
				{
					adapter.addCopyOption(CopyOptions.COPY_VIEWPROP);
				}
				else
				{
					layoutCopied = false;
				}
				adapter.setTracer(SystemFacadeFactory.getSystemFacade());
				// copyProject performs the copy and returns the CrudStatus whose root step id and
				// IdMap entries (old id → new id) drive every later step.
				CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
				// This one transaction is shared by the GUID updates, project loads, user updates
				// and added-project changes below.
				PTransaction transaction = createApplyActualsTransaction(request, false, false);
				Set<Integer> projIdSet = new HashSet<Integer>();
				// getIdMap(srcProjId).getNewId() gives the copy's project id; for example, source
				// 101 copied as 305 adds 305 to projIdSet.
				for(Map.Entry<Integer, List<Integer>> entry : projectMap.entrySet())
				{
					Integer srcProjId = entry.getKey();
					Integer newProjId = status.getIdMap(srcProjId).getNewId();
					projIdSet.add(newProjId);
				}
				// Each copy gets one newly generated GUID, written to both the project GUID and
				// the WBS GUID, replacing whatever GUID the copy step wrote.
				Projwbs[] newProjects = loadProjects(transaction, projIdSet);
				for(Projwbs project : newProjects)
				{
					String newGuid = GuidHelper.getEncodedGuid();
					project.setProjectGuid(newGuid);
					project.setGuid(newGuid);
					ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(transaction, project);
				}
						
				SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(databaseId);
				// The event receives three ids in this order: the root step id, the destination
				// WBS id, and either the single source id or, for a multi-project copy, the first
				// source id in set iteration order.
				ObjectId[] ids = new ObjectId[]
				{
						new ObjectId(status.getRootStepId()),
						new ObjectId(adapter.getDestinationId()),
						new ObjectId(adapter.getSourceId() != null ? adapter.getSourceId() : (Integer)adapter.getSourceIds().toArray()[0])
				};
				StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade);
				eventHelper.handleEvent(ProcessType.SP_COPYPROJECT, ids);
				
				// Collects one message per named step and skips steps without a name.
				JobServiceDetailedResultsImpl serviceResult = new JobServiceDetailedResultsImpl();
	
				for(StepStatus stepStatus : status.getStepStatus())
		        {
					if(stepStatus.getStepName() != null)
					{
						serviceResult.addMessage(stepStatus.getStepName(), stepStatus.getStatus().toString());
					}
				}
				// The source projects are loaded here, not the copies, for the log and for the
				// summary baseline check.
				Projwbs[] projects = loadProjects(transaction, projectMap.keySet());
				Map<Integer,Integer> summaryBaselineProjectIdMap = new HashMap<Integer,Integer>();
				List<Integer> newProjectIdsForBaselineCorrection = new ArrayList<Integer>();
				for(Projwbs project : projects)
				{
					// The same step messages are appended under each source project's name,
					// because serviceResult covers the whole copy.
					result.appendLog("copyproject.log.project",project.getShortName() + " : " + project.getName());
					result.appendLog("copyproject.log.details", "");
					result.appendLog(new JobServiceLogCreatorImpl().createLog(serviceResult));

					if(!layoutCopied)
					{
						result.appendLog(new LogMessage("copyproject.log.projectLayout", ""));
					}
					result.appendLog(new LogMessage("copyproject.log.separator", ""));

					// remember the summary baseline; copies whose summary baseline is not among the copied baselines get it cleared below
					if(project.fieldExists(ProjwbsDef.FLD_SummaryBaselineProjectId) && project.getSummaryBaselineProjectId()!=null )
					{
						// For example, if source 101 has summary baseline 900 and only [901] was
						// chosen for it, 101's new id is queued, and that copy's sum_base_proj_id
						// is nulled below.
						Integer summaryBaselineProjectId = project.getSummaryBaselineProjectId().toInteger();
						summaryBaselineProjectIdMap.put(project.getProjectId().toInteger(), summaryBaselineProjectId);
						List<Integer> baselineIdList = projectMap.get(project.getProjectId().toInteger());
						if(!baselineIdList.contains(summaryBaselineProjectId))
						{
							IdMap idMap=status.getIdMap(project.getProjectId().toInteger());
							if(idMap!=null)
							newProjectIdsForBaselineCorrection.add(idMap.getNewId());						
						}
					}
					else
					{
						// A null entry records that the source has no summary baseline, so none of
						// its baselines is later treated as one.
						summaryBaselineProjectIdMap.put(project.getProjectId().toInteger(), null);
					}
				}
		        // All queued copies are cleared in one UPDATE whose IN list is built from the ids,
		        // for example "305,306".
		        if(newProjectIdsForBaselineCorrection!=null && newProjectIdsForBaselineCorrection.size() > 0)
				{
					engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, false, false));
					engine.leaseConnection(false);
					try(PreparedStatement ps = engine.prepareStatement("update project set sum_base_proj_id = null where proj_id IN ("+StrUtil.collectionToCSV(newProjectIdsForBaselineCorrection)+")"))
					{						
						 ps.executeUpdate();
					}
					finally {
						engine.releaseConnection();
					}
				}
		        
		        List<String> baselineIds = null;
		        Integer newProjectId = null;
		        if(projectInfo != null && projectInfo.length() > 0)
				{
		            newProjectId = status.getRootStepId();
				}
				else
				{
					projectMap = new HashMap<Integer, List<Integer>>();
					newProjectId = status.getRootStepId();
					List<Integer> intBaselineIds = new ArrayList<Integer>();
					for(String baselineId : baselineIds)
					{
						intBaselineIds.add(Integer.valueOf(baselineId));
					}
					projectMap.put(projectId, intBaselineIds);
				}
		        
		        // Maps each source baseline id to the id of its copy; copyPrimaryBaselineId reads
		        // it below.
		        Map<Integer, Integer> primaryBaselineIdMap = new HashMap<>();

				// For SupportedDBType.MSSQL, each baseline is copied one at a time through the
				// PROJECT_COPY_BASELINE stored procedure; for any other type, copyBaselines runs
				// the copies through dbcrud on a thread pool.
				if (SupportedDBType.MSSQL == adapter.getDatabaseType()) {
                    for (Map.Entry<Integer, List<Integer>> entry : projectMap.entrySet()) {
                        for (Integer baselineId : entry.getValue()) {
                            Integer srcProjId = entry.getKey();
                            Integer newProjId = status.getIdMap(srcProjId).getNewId();
                            Integer newBaselineId = copyProjectBaseline(request, srcProjId, baselineId, newProjId);
                            primaryBaselineIdMap.put(baselineId, newBaselineId);
                            // When a copied baseline is the source's summary baseline, the copy's
                            // sum_base_proj_id is pointed at the new baseline; for example, 900
                            // copied as 950 for new project 305 sets project 305 to 950. A null
                            // newBaselineId, which copyProjectBaseline returns after a failure,
                            // skips the update.
                            Integer summaryBaselineProjectId = (summaryBaselineProjectIdMap.isEmpty()) ? null : summaryBaselineProjectIdMap.get(srcProjId);
                            if (newProjId != null && newBaselineId != null && summaryBaselineProjectId != null && baselineId.equals(summaryBaselineProjectId)) {
                                engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, false, false));
                                engine.leaseConnection(false);
                                try (PreparedStatement ps = engine.prepareStatement("update project set sum_base_proj_id = " + newBaselineId + " where proj_id IN (" + (newProjId) + ")")) {
                                    ps.executeUpdate();
                                } finally {
                                    engine.releaseConnection();
                                }
                            }
                        }
                    }
                }
                else {
                    primaryBaselineIdMap = copyBaselines(request, projectMap, status, summaryBaselineProjectIdMap, adapter.getDestinationId());
                }

		        // Runs after every baseline is copied, because it needs primaryBaselineIdMap to
		        // translate the user's primary baseline choice.
		        for(Map.Entry<Integer, List<Integer>> entry : projectMap.entrySet())
				{
					Integer srcProjId = entry.getKey();
					Integer newProjId = status.getIdMap(srcProjId).getNewId();
					copyPrimaryBaselineId(info, transaction, srcProjId, newProjId, primaryBaselineIdMap);
				}
					
				
                    // A root step id of zero or below marks the job FAILED; getRootStepId must be
                    // non-null at this point.
                    boolean success = status.getRootStepId().intValue() > 0;
					result.setStatus(success ? JobStatus.COMPLETE : JobStatus.FAILED);
					result.setSuccess(success);

					/** Job Dashboard metrics: report failure or success */
            if(!success)
            {
                JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
            }
            else
            {
                JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
					}

					// collect the ids of the new projects
					List<Integer> newProjectIds = new ArrayList<Integer>(2);
					List<IdMap> idMapping = status.getIdMap();
					for (IdMap idmap : idMapping)
					{
						newProjectIds.add(idmap.getNewId());
					}
					// The inner query lists the new rows under the destination, and the outer
					// query takes the highest SEQ_NUM among the destination's other children. Both
					// bind parameters are the destination id, one for each parent_wbs_id
					// placeholder.
					String projIdsFilter = "Select projwbs.proj_id From Projwbs where Projwbs.parent_wbs_id = ? and " + SQLStatementUtil.getKeyORClause("projwbs.proj_id", newProjectIds);		
					String sSql = "Select MAX(Projwbs.SEQ_NUM) as " + ProjwbsDef.FLD_SequenceNum + " From Projwbs where Projwbs.parent_wbs_id = ? and projwbs.proj_id NOT IN ( " + projIdsFilter + ") ";

					// This engine's leased connection also serves the sequence update and the
					// checkout update below.
					engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, false, false));
					engine.leaseConnection(false);		
					PrmBindParam[] param = new PrmBindParam[2];
					param[0] = new PrmBindParam(Types.INTEGER, adapter.getDestinationId());
					param[1] = new PrmBindParam(Types.INTEGER, adapter.getDestinationId());
			
					PrmRowSet rs = engine.executeSelect(sSql, param);
					Integer seq_num = null;
					// MAX yields a single row, so the loop keeps that row's value.
					while(rs.next()){
						seq_num = rs.getInt(ProjwbsDef.FLD_SequenceNum);
					}		
			
			
					// The block runs when siblings already have a non-zero maximum, or for an
					// added project even without siblings so that its fields can still be updated.
					if((seq_num != null && seq_num != 0) || isAddProject)
					{
						// Only new ids whose row is a project node (flag "Y") are loaded, in
						// ascending SEQ_NUM order.
						String filter = SQLStatementUtil.getKeyORClause("projwbs.proj_id", newProjectIds)+ " AND " + ProjwbsDef.FLD_ProjectFlag + " = ? ORDER BY " + ProjwbsDef.FLD_SequenceNum;
						String fields = ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_WbsId + "," + ProjwbsDef.FLD_SequenceNum+","+
							 ProjwbsDef.FLD_ProjectDataDate + "," + ProjwbsDef.FLD_ProjectPlannedStart + "," + ProjwbsDef.FLD_Name + "," +
							 ProjwbsDef.FLD_ShortName + "," + ProjwbsDef.FLD_StatusCode + "," + ProjwbsDef.FLD_PxPublicationFlag + "," +
							 ProjwbsDef.FLD_ProjectMustFinish;			
						PrmBindParam[] param1 = new PrmBindParam[1];
						param1[0] = new PrmBindParam(Types.VARCHAR, "Y");
			
						Projwbs[] projwbsArray = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, fields, filter ,param1);
						PreparedStatement ps = null;
						try{
							// Only the first project in that order gets the add-project values and
							// the new sequence number.
							if(projwbsArray.length > 0)
							{
								if(isAddProject)
								{
									updateAddedProject(transaction, projwbsArray[0], valuesMap, info);
						
								}
					
								if((seq_num != null && seq_num != 0))
								{
									Projwbs wbs = projwbsArray[0];
									// For example, siblings with a maximum SEQ_NUM of 500 give the
									// copy 600.
									seq_num = seq_num +EPSSEQCONSTANT;
									ps = engine.prepareStatement("update projwbs set SEQ_NUM = ? where wbs_id = ?");
									ps.setInt(1, seq_num);
									ps.setInt(2, wbs.getWbsId().toInteger());
									ps.executeUpdate();
								}
							}
						} catch(Exception exp)
						{
							logger.error("Error while updating the sequence number ", exp);
						}finally
						{
							DBCloserUtils.close(ps);
						}
					}

							//Remove check out status.
								if(!FitnesseBootstrap.s_fitnesseEnabled){		
									// Clears the checkout flag, date and user on every new id set
									// as checked out by the override above.
									try (PreparedStatement ps = engine.prepareStatement("update project set checkout_flag='N', checkout_date=null, checkout_user_id=null where  "+SQLStatementUtil.getKeyORClause("proj_id", newProjectIds)))
									{
											ps.executeUpdate();
									}
								}
								
								// With COPY_PROJECT_DOCUMENT, source projects that have a
								// cr_external_key get collaboration copy sync actions built from
								// the full old-to-new id map.
								if (adapter.isOptionEnabled(CopyOptions.COPY_PROJECT_DOCUMENT))
								{
									
									// Parses the same project info string that was parsed earlier,
									// so the key set matches the source projects.
									Map<Integer, List<Integer>> projMap = parseProjectMap(projectInfo);
									
										if (!projMap.isEmpty())
										{
											
											Set<Integer> srcProjIdSet = projMap.keySet();

											engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, false, false));
											engine.leaseConnection(false);
											
											try(
													PreparedStatement ps = engine.prepareStatement("SELECT proj_id, cr_external_key FROM project WHERE "
														+ SQLStatementUtil.getKeyORClause("proj_id", srcProjIdSet) +
														" AND cr_external_key IS NOT NULL"))
											{
												ResultSet resultSet = ps.executeQuery();

												// A new DocumentCollabJobCreator is built for each
												// matching row, and each one receives the whole id
												// map rather than just that row's project.
												while (resultSet.next())
												{
													
													new DocumentCollabJobCreator(databaseId, new ObjectId(info.getUserId()))
														.addCollaborationCopySyncActions(BODefFactory.getBODef("Project"),
																toOldNewIdMap(idMapping));																										
											
												}
											}catch(Exception e) {
												// Failures while selecting or creating actions are
												// logged and do not fail the job.
												logger.error("Error while selecting project", e);
											}
								finally
								{
									engine.releaseConnection();
								}
							}
						}
					

							}catch(Throwable e)
							{ 
				        	// Errors are caught as well as exceptions; the failure count is
				        	// reported here, and the success branch above is never reached for the
				        	// same run.
				        	logger.error("Error while running Copy Project Service", e);
				        	result.appendLog(new LogMessage("logs.copy.error", new String[] {e.getMessage()},false, LogMessage.Type.STRING), "logs.sections.project_details");
				
				        	JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
	
				        	throw new PhoenixException(e.getMessage(), e);
				        }
				        finally
				        {
						// Releases only the engine assigned last, and reports execution time
						// whether the job succeeded or threw.
						if(engine != null)
							engine.releaseConnection();
				            /** Job Dashboard metrics: report execution time */
				            long executionTime = System.currentTimeMillis() - startTime;
				            JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
		        }
	        }
	        finally
	        {
	            /** Job Dashboard metrics: update RunningCnt */
	            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(this.getClass().getSimpleName());
	        }
	        return result;	
	 }
	
	 /**
	  * Translates the user's stored primary baseline for the source project into a primary
	  * baseline for the copy. BaselineProjectIdMap maps project id strings to baseline id strings;
	  * for example, entry "101"→"901" with 901→951 in primaryBaselineIdMap and new project 305
	  * yields {"305"→"951"}, which is written back to the user record. Nothing is written when the
	  * user has no map, the entry is blank, or the baseline has no non-zero new id.
	  */
	 private void copyPrimaryBaselineId(JobInfo info, PTransaction pTrans, Integer srcProjId, Integer newProjId, Map<Integer, Integer> primaryBaselineIdMap) throws PhoenixException
	 {
		 Map<String, String> copyPrimaryBaselineIdMap = new HashMap<String, String>();
		 User user = ServerDAOFactory.getInstance().getDAO(User.class).load(pTrans, "BaselineProjectIdMap",
				 new ObjectId(info.getUserId()));
		 Map<String, String> srcPrimaryBaselineIdMap = user.getBaselineProjectIdMap();
		 if(null == srcPrimaryBaselineIdMap)
			 return;
		 
		 for(Map.Entry<String, String> entry : srcPrimaryBaselineIdMap.entrySet())
		 {
			 String projId = entry.getKey();
			 if(projId.equals(srcProjId.toString()))
			 {
				 String primaryBLId = entry.getValue();
				 if(primaryBLId != null && primaryBLId.trim().length() != 0)
				 {
					 Integer newBaselineId = primaryBaselineIdMap.get(Integer.parseInt(primaryBLId));
					 if(newBaselineId != null && newBaselineId != 0)
						 copyPrimaryBaselineIdMap.put(newProjId.toString(), newBaselineId.toString());
						 }
					 }
		 }
		 if(!copyPrimaryBaselineIdMap.isEmpty())
		 {
			 User userObj = new User(new ObjectId(info.getUserId()));
			 userObj.setValue(UserDef.FLD_BaselineProjectIdMap, copyPrimaryBaselineIdMap);
			 ServerDAOFactory.getInstance().getDAO(User.class).update(pTrans, userObj);
		 }
	 }
	 
	 /**
	  * Removes what an earlier run of this job left behind, but only when the job has a repaving
	  * update date. The projects come from jobproj_lkp by job id. Their share locks are reset and
	  * checkouts cleared, their WBS objects are deleted through the request manager with the
	  * delete bypass flag set, and the project rows linked to the job are deleted last. Any
	  * Throwable is logged and swallowed, so runJob continues.
	  */
	 public void cleanInconsistanceData(JobInfo jobInfo)
	    {
	    	// only jobs with a repaving update date are cleaned up
	    	if(null == jobInfo.getRepavingUpdateDate())
	     	{
	     		return;
	     	}
	     	
	    	DataSource m_dataSource = null;
			Connection connection = null;
			PreparedStatement jobProjLkpPS = null;
			ResultSet   jobProjLkpRS = null;
			LDBEngine engine = null;
			PTransaction transaction = null;
			PreparedStatement releaseLockPreStat = null;	
			PreparedStatement releaseCheckoutPreStat = null;	
			PreparedStatement deleteOrphanProjects = null;
			int userId = jobInfo.getUserId();
			int jobId = jobInfo.getJobId();

	    	try
			{		
				// Every statement here uses this one connection, including the transaction handed
				// to the request manager.
				m_dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
				connection = m_dataSource.getConnection();
				jobProjLkpPS = connection.prepareStatement("select wbs_id from projwbs where proj_id in (select proj_id from jobproj_lkp where job_id = ?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
				jobProjLkpPS.setInt(1,jobId);
				jobProjLkpRS = jobProjLkpPS.executeQuery();
				Set<Integer> wbsIds = new HashSet<Integer>();
				while(jobProjLkpRS.next())
				{
					int wbsId = jobProjLkpRS.getInt(1);
					wbsIds.add(wbsId);
				}
				   
				if(!wbsIds.isEmpty())
				{
					PRequest request = new PRequest(databaseId, new ObjectId(userId), new ObjectId(-1));
					// Binding the transaction to the same connection keeps the request-manager
					// delete on the same connection as the plain statements.
					transaction = PTransactionFactory.createPTransaction(request, true, false);
					transaction.setConnection(connection);
					engine = BOEngineFactory.createLDBEngine(transaction);
					
					// Only rows whose access level is non-zero and whose load status is not 'O'
					// are reset.
					releaseLockPreStat = connection.prepareStatement("update projshar set access_level=0, load_status='O' where access_level!=0 and load_status!='O' and proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
					releaseLockPreStat.setInt(1,jobId);
					releaseLockPreStat.execute();

					releaseCheckoutPreStat = connection.prepareStatement("update project set checkout_flag='N' where checkout_flag='Y' and proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
					releaseCheckoutPreStat.setInt(1, jobId);
					releaseCheckoutPreStat.execute();
					
					engine.beginTransaction();
					
					Set<ObjectId> objectIds = new LinkedHashSet<ObjectId>(wbsIds.size());
			  		for (Integer integer : wbsIds) {
						int id = integer;
						objectIds.add(new ObjectId(id));            			
	            		}
			  		
					// The bypass flag is set on the request before deleteObjects, so the delete
					// runs with it set.
					SpecialQueryHelper.setProjectDeleteBypassFlag(request, true);
					ReqMgrFactory.getReqMgr().deleteObjects(request, Projwbs.class.getSimpleName(), objectIds.toArray(new ObjectId[objectIds.size()]));
					engine.commitTransaction();
				}

				// Runs whether or not WBS rows were found, so project rows linked to the job that
				// have no WBS row are removed too.
				deleteOrphanProjects = connection.prepareStatement("delete from project where proj_id in (select proj_id from jobproj_lkp where job_id = ?)");
				deleteOrphanProjects.setInt(1,jobId);
				deleteOrphanProjects.execute();
	    	}
	    	catch(Throwable e)
	    	{
	    		LogFactory.getLogger(CopyProjectJobService.class).error("Exception occurred while cleaning up insconsitance data of job ", e);
	    		
	    		return;
	    	}
			finally
			{
				// The result set, every statement and the connection are closed here on both the
				// normal and the error path.
				DBCloserUtils.close(jobProjLkpRS);
				DBCloserUtils.close(jobProjLkpPS);
				DBCloserUtils.close(releaseLockPreStat);
				DBCloserUtils.close(releaseCheckoutPreStat);
				DBCloserUtils.close(deleteOrphanProjects);
				DBCloserUtils.close(connection);
			}
	    }
	 
	/**
	 * Flattens the IdMap list into old id → new id; null input gives null, and a repeated old id
	 * keeps the last new id.
	 */
	private Map<Integer,Integer> toOldNewIdMap(List<IdMap> map)
	{
		if (map != null)
		{
			Map<Integer,Integer> newMap = new HashMap<Integer,Integer>();
			for (IdMap ids : map)
			{
				newMap.put(ids.getOldId(), ids.getNewId()); 
			}
			
			return newMap;
		}
		return null;
	}

	public Integer getProjectId()
	{
	    return projectId;}

	/**
	 * Always reports that the job is not a first run.
	 */
	@Override
	public boolean isFirstRun(JobInfo info, String jobData)
			throws PhoenixException {
		
		return false;
	}

	/**
	 * Always returns null, so callers get no project ids from this service.
	 */
	@Override
	public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData,
			List<LogMessage> logMessages) throws PhoenixException {
		
		return null;
	}

	@Override
	public void setDatabaseId(String databaseId) {
		this.databaseId = databaseId;
		
	}
	/**
	 * Loads project nodes (ProjectFlag 'Y') with the given project ids, reading WBS id, project
	 * id, names, summary baseline id and both GUIDs. It returns null when none are found and
	 * throws ApplyActualsException when only some are, for example two rows for a set of three
	 * ids. Load errors are also wrapped in ApplyActualsException.
	 */
	private Projwbs[] loadProjects(PTransaction transaction, Set<Integer> set) throws ApplyActualsException
	{
		String filter = SQLStatementUtil.getKeyORClause("ProjectId", set) + " and ProjectFlag = ?";
		PrmBindParam[] params = {new PrmBindParam(Types.CHAR, 'Y')};
		try
		{
			List<String> fields = new ArrayList<String>();
			fields.add(ProjwbsDef.FLD_WbsId);
			fields.add(ProjwbsDef.FLD_ProjectId);
			fields.add(ProjwbsDef.FLD_ShortName);
			fields.add(ProjwbsDef.FLD_Name);
			fields.add(ProjwbsDef.FLD_SummaryBaselineProjectId);
			fields.add(ProjwbsDef.FLD_Guid);
			fields.add(ProjwbsDef.FLD_ProjectGuid);
			Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, StrUtil.collectionToCSV(fields), filter, params);
			if(projects == null || projects.length <= 0)
			{
				return null;
			}
			else if(projects.length != set.size())
			{
				logger.error("Failed to load some project in" + StrUtil.collectionToCSV(set));
				throw new ApplyActualsException("Failed to load some project in" + StrUtil.collectionToCSV(set));
			}
			return projects;
		}
		catch(PhoenixException e)
		{
			logger.error("Failed loading project in " + StrUtil.collectionToCSV(set), e);
			throw new ApplyActualsException("Failed loading project in " + StrUtil.collectionToCSV(set), e);
		}
	}
	
	/**
	 * Creates a transaction whose request carries APPLY_ACTUALS = TRUE, creating the request
	 * options first when the request has none; the engines built after the copy in runJob and its
	 * helpers use it.
	 */
	private PTransaction createApplyActualsTransaction(PRequest request, boolean longRunning, boolean userTransaction) throws PhoenixException
	{
		PTransaction t = PTransactionFactory.createPTransaction(request, longRunning, userTransaction);
		PRequestOptions options = t.getRequest().getRequestOptions();
		if (options == null)
		{
			options = new PRequestOptions();
			t.getRequest().setRequestOptions(options);
		}
		
		options.setOption(PRequestOptionItem.APPLY_ACTUALS, Boolean.TRUE);
		return t;
	}
	
	/**
	 * Copies one baseline of srcProjId onto the copied project through PROJECT_COPY_BASELINE on a
	 * long-running transaction and returns the new baseline id. Output index 4 holds the new id
	 * and index 5 a message, and a negative id raises PhoenixException with that message. Every
	 * exception is logged and null is returned, so callers must handle null.
	 */
	private Integer copyProjectBaseline(PRequest request, Integer srcProjId, Integer baseProjId, Integer ptargetProjId) throws PhoenixException	
	{
		LDBEngine engine = null;
		// Passed unchanged as the stored procedure's paste-flags argument.
		String DEFAULT_PASTE_FLAGS =  "111111111111111111001100000000011";
		Integer newbaselineId=null;
		try
		{
			engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, true, false));
			engine.leaseConnection(false);
			
			PrmStoredProcParam[] psp =
			{
					new PrmStoredProcParam(Types.NUMERIC, srcProjId), 
					new PrmStoredProcParam(Types.NUMERIC, baseProjId),
					new PrmStoredProcParam(Types.NUMERIC, ptargetProjId), 
					new PrmStoredProcParam(Types.VARCHAR,  DEFAULT_PASTE_FLAGS),		
					new PrmStoredProcParam(Types.NUMERIC),
					new PrmStoredProcParam(Types.VARCHAR), 
					new PrmStoredProcParam(Types.NUMERIC, null), 
					new PrmStoredProcParam(Types.NUMERIC, Integer.valueOf(0)), 
					new PrmStoredProcParam(Types.NUMERIC, Integer.valueOf(1))
			};
			
			engine.executeStatement("PROJECT_COPY_BASELINE", psp);
			
			// Read only after executeStatement returns; index 4 is the first output parameter.
			int newProjectId = ((Number)psp[4].getReturnValue()).intValue();
			if (newProjectId < 0)
			{
				throw new PhoenixException(psp[5].getReturnValue().toString());
			}
			newbaselineId =  new Integer(newProjectId);
			
		}
		catch(Exception e)
		{
			logger.error(e);
		}
		finally{
			if(engine != null)
			{
				engine.releaseConnection();
			}
		}
		return newbaselineId;	
	}
	
	/**
	 * Copies every listed baseline on four named threads and returns source baseline id → new
	 * baseline id. For each source project it builds one CopyBaselineExecutor per baseline, with
	 * overrides from buildBaselineOverrides, and then clears that project's pc_key_xref rows.
	 * Reading results stops at the first one whose copy status is FALSE; the failure is logged, so
	 * the returned map holds only the results read before it, and updateSummaryBaselineIds is then
	 * skipped.
	 */
	private Map<Integer, Integer> copyBaselines(PRequest request, Map<Integer, List<Integer>> projectToBaselines, CrudStatus status, 
	                                               Map<Integer, Integer> summaryBaselineProjectIdMap, Integer targetParentWbsId) throws PhoenixException
	{
		  Map<Integer,Integer> primaryBaselineIdMap = new HashMap<Integer, Integer>();
		  Map<Integer,Integer> projectBaselineIdMap = new HashMap<Integer, Integer>();
		  List<Integer> summaryBaselineIds = new ArrayList<Integer>();
		  LDBEngine engine = null;
		  // Four threads share the baseline tasks, and all of them are named BaselineCopyThread.
		  int noOfThreads = 4;
		  ExecutorService executor = Executors.newFixedThreadPool(noOfThreads, new ThreadFactory() {
				   
				 @Override
				 public Thread newThread(Runnable r) 
				 {
					 Thread thread = new Thread(r);					
				     thread.setName("BaselineCopyThread");
				     return thread;
			     }
				});
		 
		  List<CopyBaselineExecutor> taskList = new LinkedList<CopyBaselineExecutor>();
		 
		  for (Integer srcProjId : projectToBaselines.keySet()) {
		        
		        List<Integer> srcBaselineIds = projectToBaselines.get(srcProjId);
		        Integer newProjId = status.getIdMap(srcProjId).getNewId();
                for (Integer baselineId : srcBaselineIds) {
		            // Remembers source baselines that are a project's summary baseline; for
		            // example, project 101 with summary 900 and baselines [900, 901] records 900.
		            Integer summaryBaselineProjectId = summaryBaselineProjectIdMap.get(srcProjId);
                    if(baselineId.equals(summaryBaselineProjectId))
                    {
                        summaryBaselineIds.add(summaryBaselineProjectId);                       
                    }
                    Map<String, OverrideValue> overrides = buildBaselineOverrides(request, srcProjId, baselineId, newProjId, targetParentWbsId);
                    CopyBaselineExecutor callable = new CopyBaselineExecutor(request, new ObjectId(baselineId), new ObjectId(newProjId), targetParentWbsId, overrides);
                    taskList.add(callable);
                }
                engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, false, false));
				engine.leaseConnection(false);
				// Deletes the new project's pc_key_xref rows that have execution_id 0, no source
				// id and ref_table PROJECT; SQL errors are logged and the loop continues. This
				// runs before any task, because invokeAll starts them only after every project is
				// processed.
				try(PreparedStatement ps = engine.prepareStatement("delete from pc_key_xref where execution_id = 0 and source_id is null and ref_table = 'PROJECT' and new_id IN ("+newProjId+")"))
				{						
					 ps.executeUpdate();
				}catch (SQLException e) {
			        logger.error("Error while cleaning up pc_key_xref", e);
				}
				finally {
					engine.releaseConnection();
				}
            }
		 		
		 if(taskList.size() > 0)
		 {
			 try
			 {
				 // invokeAll blocks until every task finishes, and its futures come back in task
				 // order.
				 List<Future<BaselineProcessorResult>> processorResults = executor.invokeAll(taskList);
				 for(Future<BaselineProcessorResult> result : processorResults)
				 {
				     BaselineProcessorResult processorResult = result.get();
				     if(processorResult.getCopyStatus() == Boolean.FALSE)
					 
				     {
					 throw new PhoenixException("Error while running Copy Baseline dbcrudutil");
				     }
			         int oldBaselineId = processorResult.getSrcBaselineId();
			         int newBaselineId = processorResult.getDestBaselineId();
			         int newProjId = processorResult.getDestProjId();
				     // Only copies of summary baselines are mapped to their new project; for
				     // example, 900 copied as 950 for project 305 gives 305→950.
				     if(summaryBaselineIds.contains(oldBaselineId))
				    	 projectBaselineIdMap.put(newProjId, newBaselineId);
					 primaryBaselineIdMap.put(oldBaselineId, newBaselineId);
				 }
				 updateSummaryBaselineIds(request, projectBaselineIdMap, status);
			 } catch(Exception ex)
			 {
				 logger.error(ex);
			 }
			 finally{
				 executor.shutdown();
			 }
		 
		 }
		 
		 return primaryBaselineIdMap;
	}
	
	/**
	 * Builds the overrides for copying one baseline under the target WBS: ORIG_PROJ_ID points at
	 * the copied project and PARENT_WBS_ID at the target node. setuniquevalue_baseline then
	 * supplies a project short name, a WBS short name and a WBS name, written as a plain value and
	 * as case expressions on project-node rows. On a failure or negative status the error is
	 * logged, and the overrides added so far, at least the first two, are returned.
	 */
	private Map<String, OverrideValue> buildBaselineOverrides(PRequest request, Integer srcProjId, Integer srcBaselineId, 
												              Integer destProjId, Integer targetParentWbsId) throws PhoenixException
    {
        LDBEngine engine = null;
        Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
        
        OverrideIntegerValue origProjId = new OverrideIntegerValue();
        origProjId.setTableName("PROJECT");
        origProjId.setColumnName("ORIG_PROJ_ID");
        origProjId.setColumnValue(destProjId);
        origProjId.setExpression(true);
        overrides.put("ORIG_PROJ_ID",origProjId);
               
        OverrideIntegerValue parentWbsId = new OverrideIntegerValue();
        parentWbsId.setTableName("PROJWBS");
        parentWbsId.setColumnName("PARENT_WBS_ID");
        parentWbsId.setColumnValue(targetParentWbsId);
        parentWbsId.setExpression(true);
        overrides.put("PARENT_WBS_ID", parentWbsId);
        try
        {
            engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(request, true, false));
            engine.leaseConnection(false);
            // The inputs are the copied project id and the source baseline id; indexes 2 to 6 are
            // outputs read below.
            PrmStoredProcParam[] psp =
            {
                new PrmStoredProcParam(Types.NUMERIC, destProjId), new PrmStoredProcParam(Types.NUMERIC, srcBaselineId), new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.NUMERIC), new PrmStoredProcParam(Types.VARCHAR)
            };

            engine.executeStatement("setuniquevalue_baseline", psp);

            String newProjShortName = (String) psp[2].getReturnValue();
            String newWbsShortName = (String) psp[3].getReturnValue();
            if (newWbsShortName != null)
            {
                // Single quotes are doubled because the name is placed inside a quoted SQL literal
                // below; for example, A'B becomes A''B.
                newWbsShortName = newWbsShortName.replace("'", "''");
            }

            String newWbsName = (String) psp[4].getReturnValue();
            if (newWbsName != null)
            {
                newWbsName = newWbsName.replace("'", "''");
            }

            // A negative status turns the message at index 6 into a PhoenixException, which the
            // catch below logs.
            if (((Number) psp[5].getReturnValue()).intValue() < 0)
            {
                throw new PhoenixException(psp[6].getReturnValue().toString());
            }
            OverrideStringValue projShortName = new OverrideStringValue();
            projShortName.setTableName("PROJECT");
            projShortName.setColumnName("PROJ_SHORT_NAME");
            // Unlike the overrides below, this is a plain value rather than an expression, so the
            // short name is not escaped.
            projShortName.setExpression(false);
            projShortName.setColumnValue(newProjShortName);
            overrides.put("PROJ_SHORT_NAME", projShortName);
            
            OverrideStringValue wbsShortName = new OverrideStringValue();
            wbsShortName.setExpression(true);
            wbsShortName.setTableName("PROJWBS");
            wbsShortName.setColumnName("WBS_SHORT_NAME");
            // Only rows with proj_node_flag 'Y' take the new short name; other WBS rows keep their
            // wbs_short_name.
            String wbsShortNamefilter = "case when proj_node_flag='Y' then '" + newWbsShortName + "'" + " else wbs_short_name end";

            wbsShortName.setColumnValue(wbsShortNamefilter);
            overrides.put("WBS_SHORT_NAME", wbsShortName);

            OverrideStringValue wbsCode = new OverrideStringValue();
            wbsCode.setExpression(true);
            wbsCode.setTableName("CO_PROJECT_WBS");
            wbsCode.setColumnName("WBS_CODE");
            wbsCode.setColumnValue("case when proj_node_flag='Y' then '" + newWbsShortName + "' else wbs_code end");
            overrides.put("WBS_CODE", wbsCode);
            
            OverrideStringValue wbsName = new OverrideStringValue();
            wbsName.setExpression(true);
            wbsName.setTableName("PROJWBS");
            wbsName.setColumnName("WBS_NAME");            
            
            // Non-project rows take the first 100 characters of XREF1.NEW_VALUE, using substr for
            // DBType.Oracle and substring for any other type.
            if(DBType.Oracle ==engine.getDBType())
			{
				String wbsNamefilter = "case when proj_node_flag='Y'" + 
			       " then '" + newWbsName + "'" + " else substr(XREF1.NEW_VALUE,1,100) end";
				wbsName.setColumnValue(wbsNamefilter);
			}
			else
			{
				String wbsNamefilter = "case when proj_node_flag='Y'" + 
				       " then '" + newWbsName + "'" + " else substring(XREF1.NEW_VALUE,1,100) end";
						wbsName.setColumnValue(wbsNamefilter);
			}
		    overrides.put("WBS_NAME", wbsName);
	
        }
        catch (Exception e)
        {
            logger.error("Failed updating baseline with unique names for baseline project" + srcBaselineId, e);
            return overrides;
        }
        finally
        {
            if (engine != null)
                engine.releaseConnection();
        }
        return overrides;
    }

    /**
     * Points each copied project's sum_base_proj_id at its copied summary baseline, with one
     * leased engine and one UPDATE per entry. Entries with a null key or value are skipped, and
     * SQL errors are logged per entry.
     */
    private void updateSummaryBaselineIds(PRequest req, Map<Integer, Integer> projectBaselineIdMap, CrudStatus status) throws PhoenixException
    {
        LDBEngine engine = null;

        for (Map.Entry<Integer, Integer> entry : projectBaselineIdMap.entrySet())
        {
            Integer newProjId = entry.getKey();
            Integer newBaselineId = entry.getValue();
            if (newProjId != null && newBaselineId != null)
            {
                engine = BOEngineFactory.createLDBEngine(createApplyActualsTransaction(req, false, false));
                engine.leaseConnection(false);
                try (PreparedStatement ps = engine.prepareStatement("update project set sum_base_proj_id = " + newBaselineId + " where proj_id IN (" + (newProjId) + ")"))
                {
                    ps.executeUpdate();
                }
                catch (SQLException e)
                {
                    logger.error("Error while updating base project id", e);
                }
                finally
                {
                    engine.releaseConnection();
                }
            }
        }
    }
	
	/**
	 * Parses "project:baseline,baseline#project" into project id → baseline ids; for example,
	 * "101:201,202#102" gives 101→[201,202] and 102→[], and "101:" also gives an empty list. A
	 * repeated project id keeps the last list, and a non-numeric id throws NumberFormatException.
	 */
	private static Map<Integer,List<Integer>> parseProjectMap(String projectInfo)
	{
	    Map<Integer,List<Integer>> projBaselineMap = new HashMap<Integer, List<Integer>>();
	    String[] projectsSet = projectInfo.split("#");
	    for(String projset : projectsSet )
	    {
	    	String[] projectAndBaselines = projset.split(":");
	    	if(projectAndBaselines != null)
	    	{
	    		List<Integer> intBaselinesList = new ArrayList<Integer>();
	    		if(projectAndBaselines.length > 1)
	    		{
	    			String[] projectbaselines = projectAndBaselines[1].split(",");
	    			for (String projbase : projectbaselines)
	    			{
	    				intBaselinesList.add(Integer.valueOf(Integer.parseInt(projbase)));
	    			}
	    		}
	    		projBaselineMap.put(Integer.parseInt(projectAndBaselines[0]), intBaselinesList);
	    	}
	    }
	    return projBaselineMap;
	}
	
	/**
	 * Applies the add-project values to one new project: name, short name, planned start, data
	 * date and OBS id, with the status reviewer cleared. Unless UseScheduler is true, a given
	 * must-finish date goes in with the first update. With UseScheduler, the user's last-project
	 * fields are set, a schedule job is created, and the must-finish date is written afterwards in
	 * a second update. PhoenixException is logged and not rethrown.
	 */
	private void updateAddedProject(PTransaction pTrans, Projwbs proj, Map<String, String> valuesMap, JobInfo info )
	{
		try{
		
		String shortName = valuesMap.get("ShortName");
		String name = valuesMap.get("Name").toString();
		proj.setValue(ProjwbsDef.FLD_Name,name);
		proj.setValue(ProjwbsDef.FLD_ShortName,shortName);

		String plannedDate = valuesMap.get("ProjectPlannedStart");
		proj.setValue(ProjwbsDef.FLD_ProjectPlannedStart, Formatter.internalFormattedStringToDate(plannedDate));
		
		String dataDate = valuesMap.get("ProjectDataDate");
		proj.setValue(ProjwbsDef.FLD_ProjectDataDate, Formatter.internalFormattedStringToDate(dataDate));
		String obsId = valuesMap.get("ObsId");
		proj.setValue(ProjwbsDef.FLD_ObsId, Integer.valueOf(Integer.parseInt(obsId)));
		
		
		// Must-finish is cleared first so that it stays empty unless one of the branches below
		// sets it.
		proj.setValue(ProjwbsDef.FLD_ProjectMustFinish,null);
		
		// parseBoolean gives false for a missing value, so only "true" in any letter case selects
		// the scheduler path.
		Boolean useScheduler = Boolean.parseBoolean(valuesMap.get("UseScheduler"));
		if(!StrUtil.isEmpty(valuesMap.get("ProjectMustFinish")) && !useScheduler)
		{
		proj.setValue(ProjwbsDef.FLD_ProjectMustFinish, Formatter.internalFormattedStringToDate(valuesMap.get("ProjectMustFinish")));
		}
		
		proj.setValue(ProjwbsDef.FLD_StatusReviewerId,null);

		 ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTrans, proj);

		if(useScheduler)
		{
			User userObj = new User(new ObjectId(info.getUserId()));
			userObj.setValue(UserDef.FLD_ProjectsLastProject, Integer.valueOf(Integer.parseInt(proj.getValue(ProjwbsDef.FLD_WbsId).toString())));
			userObj.setValue(UserDef.FLD_ProjectsLastProjectId, Integer.valueOf(Integer.parseInt(proj.getValue(ProjwbsDef.FLD_ProjectId).toString())));
			ServerDAOFactory.getInstance().getDAO(User.class).update(pTrans, userObj);

			Boolean skipRecalc = Boolean.parseBoolean(valuesMap.get("SkipRecalc"));
			submitScheduleJob(pTrans, proj,info,skipRecalc);
			if(!StrUtil.isEmpty(valuesMap.get("ProjectMustFinish")))
			{
				proj.setValue(ProjwbsDef.FLD_ProjectMustFinish, Formatter.internalFormattedStringToDate(valuesMap.get("ProjectMustFinish")));
				 ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTrans, proj);
			}

		}

		// Runs on both paths, after the project updates.
		updateUserLastSelectedType(pTrans, info);

		}
		catch(PhoenixException e)
		{
			logger.error("Error in adding project",e);
		}
		
	}
	
	/**
	 * Creates a SCHEDULE job record for the project as a WEBASAP recurring job, with
	 * same-data-date and show-log both false, and passes the new job id to a SubmitJob.
	 * SkipRecalcCost is set only when skipRecalc is true, and skipRecalc must be non-null.
	 */
	private void submitScheduleJob(PTransaction pTrans, Projwbs proj, JobInfo info, Boolean skipRecalc) throws PhoenixException
	{
		com.pelsavia.bo.schema.server.JobService js = new com.pelsavia.bo.schema.server.JobService();
		js.setValue(JobServiceDef.FLD_DataDate, proj.getProjectDataDate());
		js.setValue(JobServiceDef.FLD_DefaultProjectId, Integer.valueOf(Integer.parseInt(proj.getProjectId().toString())));
		js.setValue(JobServiceDef.FLD_JobType, JobType.SCHEDULE.toString());
		js.setValue(JobServiceDef.FLD_ProjectList, Integer.valueOf(Integer.parseInt(proj.getProjectId().toString())));
		js.setValue(JobServiceDef.FLD_UserId, Integer.valueOf(info.getUserId()));
		js.setValue(JobServiceDef.FLD_Name, buildJobName(String.valueOf(proj.getProjectId())));
		js.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
		js.setValue(JobServiceDef.FLD_UseSameDataDate, Boolean.valueOf(Boolean.parseBoolean("false")));
		js.setValue(JobServiceDef.FLD_ShowLog, Boolean.valueOf(Boolean.parseBoolean("false")));


		if(skipRecalc)
		{
			js.setValue(JobServiceDef.FLD_SkipRecalcCost, Boolean.valueOf(Boolean.parseBoolean(skipRecalc.toString())));
		}

		ObjectId jobId = ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class).create(pTrans,js);
		new SubmitJob(JobType.SCHEDULE,jobId.toString() );
	}
	
	/**
	 * Sets the user's last selected project type to ACTIVE through a user object that carries only
	 * that field.
	 */
	private void updateUserLastSelectedType(PTransaction pTrans, JobInfo info) throws PhoenixException
	{
		User user = new User(new ObjectId(info.getUserId()));
		user.setValue(UserDef.FLD_LastSelectedProjType, ProjectStatusCode.ACTIVE.toString());
		ServerDAOFactory.getInstance().getDAO(User.class).update(pTrans, user);
	}
	
	
	/**
	 * The time part is whole seconds since the epoch; for example, getTime() of 5000 ms and
	 * project 42 give "WEB5__42__".
	 */
	private String buildJobName(String projId)
	{
		Date aDate = new Date();
		return "WEB" + aDate.getTime()/1000 + "__" + projId + "__";
	}

}
