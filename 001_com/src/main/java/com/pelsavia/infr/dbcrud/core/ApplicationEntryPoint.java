/*
 * Runs a database copy. main reads ids and a data source bean name from the arguments, loads a
 * Spring context and fills a CopySPI adapter. runCopyProject adds fixed overrides and options,
 * then calls copyProject. copyProject and copyWbs read process steps from the adapter's XML path
 * and wire them to a JdbcTemplateDAO, then estimate and execute them; only a fully passed run goes
 * on to postProcess, which chooses by process name prefix. Class-wide static settings on
 * CustomStep and CustomBaseStep are set again on each run.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.binding.Processes;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomBaseStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomSteps;
import com.pelsavia.infr.dbcrud.copy.binding.reader.MetaDataReader;
import com.pelsavia.infr.dbcrud.copy.feedback.ProcessStatus;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.se.ServiceExecutorImpl;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.NextKeyService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ApplicationEntryPoint {
	
	/**
	 * One logger shared by every static method here.
	 */
	static PrimLogger logger = LogFactory.getLogger(ApplicationEntryPoint.class);

	/**
	 * Runs a copy project with the source id, destination id and data source bean name
	 * given on the command line.
	 */
	 public static void main(String[] args) throws Exception {

	 	// Needs at least three arguments; a missing one throws ArrayIndexOutOfBoundsException and
	 	// a non-numeric id throws NumberFormatException.
	 	Integer sourceId = Integer.parseInt(args[0]);
	 	Integer destId = Integer.parseInt(args[1]);
	 	String dataSourceBeanName = args[2];
		
		// The context must define the data source bean named by the third argument and a bean
		// named nextKeyService.
		ApplicationContext appContext = new ClassPathXmlApplicationContext("/resources/context.xml");					
		
		DataSource dataSource = (DataSource)appContext.getBean(dataSourceBeanName);
		
		CopySPI adapter = new CopyStepsAdapter();
		
		adapter.setSourceId(sourceId);
		adapter.setDestinationId(destId);
		
		adapter.setDataSource(dataSource);
		adapter.setNextKeyService((NextKeyService)appContext.getBean("nextKeyService"));

		 runCopyProject(adapter);
		
	}
	  
	public static void runCopyProject(CopySPI adapter){
		// Collected locally and handed to the adapter as a whole, replacing the empty map set on
		// the next line.
		Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
		adapter.setOverrideValues(new HashMap<String, OverrideValue>());

		OverrideStringValue override = new OverrideStringValue();
		override.setExpression(true);
		override.setUnique(true);
		override.setTableName("PROJECT");
		override.setColumnName("PROJ_SHORTNAME");
		// Expression flag is set, so this value is SQL text that refers to XREF1.NEW_VALUE, not a
		// literal name.
		override.setColumnValue("XREF1.NEW_VALUE");
		
		// The map key is a label only; the target is set by table and column name, so the key
		// PROJ_SHORT_NAME can differ from column PROJ_SHORTNAME.
		overrides.put("PROJ_SHORT_NAME", override);
		
		OverrideStringValue overrideVal = new OverrideStringValue();
		overrideVal.setExpression(true);
		overrideVal.setUnique(true);
		overrideVal.setTableName("PROJWBS");
		overrideVal.setColumnName("WBS_NAME");
		overrideVal.setColumnValue("XREF1.NEW_VALUE");
		
		overrides.put("WBS_NAME", overrideVal);
		
		OverrideStringValue overrideStr = new OverrideStringValue();
		overrideStr.setExpression(true);
		overrideStr.setUnique(true);
		overrideStr.setTableName("PROJWBS");
		overrideStr.setColumnName("WBS_SHORT_NAME");
		// Oracle decode: where proj_node_flag is 'Y' the row takes XREF2.NEW_VALUE, otherwise it
		// keeps its own wbs_short_name.
		overrideStr.setColumnValue("decode(T.proj_node_flag,'Y',XREF2.NEW_VALUE,T.wbs_short_name)");
		
		overrides.put("WBS_SHORT_NAME", overrideStr);
		
		adapter.setOverrideValues(overrides);
		
		// Enables every CopyOptions constant first, so the removal that follows leaves all options
		// but CREATE_BASELINE.
		adapter.addAll(Arrays.asList(CopyOptions.values()));
		
		adapter.removeCopyOption(CopyOptions.CREATE_BASELINE);

		adapter.setServiceExecutor(new ServiceExecutorImpl());
		
		// copyProject reads this path through MetaDataReader to load the process and its steps.
		adapter.setXMLPath("/resources/CopyProject8.2.xml");
		
		adapter.setEstimationRequired(true);
		
		copyProject(adapter);

	}

	/**
	 * Returns a FAILED status if estimation is negative, the execute status if steps remain
	 * unexecuted, and otherwise that status after post-processing.
	 */
	public static CrudStatus copyProject(CopySPI copyStepsAdapter) {
		JdbcTemplateDAO dao = new JdbcTemplateDAO(copyStepsAdapter);
		MetaDataReader reader = new MetaDataReader(copyStepsAdapter.getXMLPath());
		Processes proc = reader.readProcesses();
		
		// A missing useSequence attribute counts as true.
		boolean useSequence = (proc.getProcess().isUseSequnece() == null) ? true : proc.getProcess().isUseSequnece().booleanValue();
		if (useSequence) {
			CustomStep.setUseSequence(true);
		} else {
			CustomStep.setUseSequence(false);
		}
		CustomBaseStep.setDatabaseType(copyStepsAdapter.getDatabaseType());
		
		CustomSteps customSteps = (CustomSteps)proc.getProcess().getSteps();
		
		customSteps.setServiceExecutor(copyStepsAdapter.getServiceExecutor());
		// Runs after setUseSequence, because the execution id is fetched according to that
		// class-wide flag.
		customSteps.setExecutionId(dao.getExecutionId(CustomStep.getUseSequence()));
		customSteps.setJdbcTemplate(dao);

		// A single source id wins; the id set is used only when getSourceId is null.
		if (copyStepsAdapter.getSourceId() != null) {
			customSteps.setSourceId(copyStepsAdapter.getSourceId());
		} else {
			customSteps.setSourceId(copyStepsAdapter.getSourceIds());
		}
		
		String processName = proc.getProcess().getName();
		
		// Writes into the adapter's own map, replacing any entries keyed PX_LAST_UPDATE_DATE or
		// ACT_THIS_PER_WORK_QTY, so it must come before the map is passed to the steps.
		addCopyOverrides(processName, copyStepsAdapter.getOverrideValues(), copyStepsAdapter.isOptionEnabled(CopyOptions.COPY_TASKFIN));
		
		customSteps.setOverrideValues(copyStepsAdapter.getOverrideValues());
				
		// init runs after the overrides, execution id and DAO are in place.
		customSteps.init(copyStepsAdapter, processName);
				
				
		Integer estimation = customSteps.estimateProcess(proc.getProcess().getName(), useSequence);
		
		// A negative estimate, for example -1, stops the run before any step executes and without
		// dao.cleanUp.
		if(estimation.intValue() < 0){
			CrudStatus status = new CrudStatus();
			status.setProcessStatus(ProcessStatus.FAILED);
			logger.error("Can not set unique values , project not copied");
			return status;
		}
		
		CrudStatus status = customSteps.execute();
		
		List<CustomBaseStep> steps = customSteps.getStep();
		// On an incomplete run the DAO is cleaned up and each step still executable is logged by
		// name; post-processing is skipped.
		if (!customSteps.isExecutionPassed()) {
			logger.error("All the steps are not executed, following executable Steps are yet to be executed.");
			dao.cleanUp();
			for (CustomBaseStep step : steps) {
				if (step.isExecutable())
					logger.error(step.getName());
			}
			return status;
		}
		logger.info("Execution completed without errors");
		postProcess(status, dao, processName ,copyStepsAdapter);
		return status;
	}
	
		/**
		 * Follows the same order of steps as copyProject; the XML path chooses the process, and
		 * postProcess branches on its name.
		 */
		public static CrudStatus copyWbs(CopySPI copyStepsAdapter) {
			JdbcTemplateDAO dao = new JdbcTemplateDAO(copyStepsAdapter);
			MetaDataReader reader = new MetaDataReader(copyStepsAdapter.getXMLPath());
			Processes proc = reader.readProcesses();
			
			boolean useSequence = (proc.getProcess().isUseSequnece() == null) ? true : proc.getProcess().isUseSequnece().booleanValue();
			
			if (useSequence) {
				CustomStep.setUseSequence(true);	
			} else {
				CustomStep.setUseSequence(false);
			}
			CustomBaseStep.setDatabaseType(copyStepsAdapter.getDatabaseType());
			
			CustomSteps customSteps = (CustomSteps)proc.getProcess().getSteps();
			customSteps.setServiceExecutor(copyStepsAdapter.getServiceExecutor());
			customSteps.setExecutionId(dao.getExecutionId(CustomStep.getUseSequence()));
			customSteps.setJdbcTemplate(dao);

			if (copyStepsAdapter.getSourceId() != null) {
				customSteps.setSourceId(copyStepsAdapter.getSourceId());
			} else {
				customSteps.setSourceId(copyStepsAdapter.getSourceIds());
			}
			
			String processName = proc.getProcess().getName();
			
			addCopyOverrides(processName, copyStepsAdapter.getOverrideValues(), copyStepsAdapter.isOptionEnabled(CopyOptions.COPY_TASKFIN));
			
			customSteps.setOverrideValues(copyStepsAdapter.getOverrideValues());
					
			customSteps.init(copyStepsAdapter, processName);
					
					
			Integer estimation = customSteps.estimateProcess(proc.getProcess().getName(), useSequence);
			
			if(estimation.intValue() < 0){
				CrudStatus status = new CrudStatus();
				status.setProcessStatus(ProcessStatus.FAILED);
				logger.error("Can not set unique values , project not copied");
				return status;
			}
			
			CrudStatus status = customSteps.execute();
			
			List<CustomBaseStep> steps = customSteps.getStep();
			if (!customSteps.isExecutionPassed()) {
				logger.error("All the steps are not executed, following executable Steps are yet to be executed.");
				dao.cleanUp();
				for (CustomBaseStep step : steps) {
					if (step.isExecutable())
						logger.error(step.getName());
				}
				return status;
			}
			logger.info("Execution completed without errors");
			postProcess(status, dao, processName ,copyStepsAdapter);
			return status;
		}
		
		//checks the type of process (copyProject,copyWbs,createBaseline)
		//and calls the appropriate method
		private static void postProcess(CrudStatus crudStatus, JdbcTemplateDAO dao, String processName , CopySPI copyStepsAdapter) {
			// Checks prefixes in order, so a name matching the COPY_PROJECT value is never handled
			// as another kind; a name matching no prefix gets no post-processing.
			logger.info("Starting Post Processing for Process : " + processName);
			
			if (processName.startsWith(CopyOptions.COPY_PROJECT.value())) {
				dao.postProcessingCopyProject(copyStepsAdapter);
				
			} else if (processName.startsWith(CopyOptions.COPY_WBS.value())) {
				dao.postProcessingCopyWbs(copyStepsAdapter);
			} else if (processName.startsWith(CopyOptions.CREATE_BASELINE.value())){
				// Reads the new and old ids from the idMap entry at 0.
				Integer projId = crudStatus.getIdMap().get(0).getNewId();
				Integer origProjId = crudStatus.getIdMap().get(0).getOldId();
				Integer destinationId = copyStepsAdapter.getDestinationId();
				dao.postProcessingCreateBaseline(projId ,origProjId ,destinationId);
			}
			
		}

	// Adds the overrides for the project's last publish date and the activity's actual this period work quantity
	private static void addCopyOverrides(String processName, Map<String, OverrideValue> overrides, boolean isTaskFin) {	
		
		// The value NULL is SQL text, so the copied column is set to null.
		OverrideStringValue projectLastPublishDate = new OverrideStringValue();
		projectLastPublishDate.setExpression(true);
		projectLastPublishDate.setTableName("PROJECT");
		projectLastPublishDate.setColumnName("PX_LAST_UPDATE_DATE");
		projectLastPublishDate.setColumnValue("NULL");
		
		overrides.put("PX_LAST_UPDATE_DATE", projectLastPublishDate);
		
		OverrideStringValue actualThisPerWorkQty = new OverrideStringValue();
		actualThisPerWorkQty.setExpression(true);
		actualThisPerWorkQty.setTableName("TASK");
		actualThisPerWorkQty.setColumnName("ACT_THIS_PER_WORK_QTY");
		// 1=1 is always true, so with COPY_TASKFIN the column keeps ACT_THIS_PER_WORK_QTY;
		// otherwise 1=0 is false and it takes ACT_WORK_QTY.
		if (isTaskFin){
			actualThisPerWorkQty.setColumnValue("case when (1=1) then ACT_THIS_PER_WORK_QTY else ACT_WORK_QTY end");
		}else{
			actualThisPerWorkQty.setColumnValue("case when (1=0) then ACT_THIS_PER_WORK_QTY else ACT_WORK_QTY end");
		}
		overrides.put("ACT_THIS_PER_WORK_QTY", actualThisPerWorkQty);
	}

}
