/*
 * Runs a set of copy steps in waves that respect their dependencies. `init` wires each step with
 * the DAO, user, execution id and source ids, and enables each executable step from the adapter's
 * options. `execute` then loops: `nextSteps` picks the ready steps, the `ServiceExecutor` runs
 * them, every future is awaited, and `remove` prunes them. `estimateProcess` walks the same waves
 * without running anything and adds up the slowest estimate of each wave. The list from
 * `getStep()` is shared mutable state that shrinks as steps finish, and `isExecutionPassed` judges
 * the run by what is left in it.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.oracle.pgbu.upse.ServiceExecutor;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.binding.Steps;
import com.pelsavia.infr.dbcrud.copy.feedback.CreateExecutionStatistics;
import com.pelsavia.infr.dbcrud.copy.feedback.ProcessStatus;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.CopySPI;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.IdMap;
import com.pelsavia.infr.dbcrud.core.JdbcTemplateDAO;
import com.pelsavia.infr.dbcrud.core.ProcessType;
import com.pelsavia.infr.dbcrud.core.StepStatusType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Represents a set of steps in XML.
 */
public class CustomSteps extends Steps {

	static PrimLogger logger = LogFactory.getLogger(CustomSteps.class);
	/**
	 * Only the map's values are used; each value is matched to steps by table name, and the keys
	 * are ignored.
	 */
	private Map<String, OverrideValue> overrideValues;
	private Integer executionId;
	/**
	 * When this is non-null it wins over `sourceIds` in both `init` and `nextSteps`; otherwise the
	 * set is handed to steps.
	 */
	private Integer sourceId =null;
	private ServiceExecutor serviceExecutor;
	private JdbcTemplateDAO jdbcTemplate;
	private Set<Integer> sourceIds;
	/**
	 * Adds up across calls to `estimateProcess` and is never reset, so a second call on the same
	 * instance adds to the first total.
	 */
	private Double totalEstimatedTime =0D;
	
	public void setJdbcTemplate(JdbcTemplateDAO jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public void setServiceExecutor(ServiceExecutor serviceExecutor) {
		this.serviceExecutor = serviceExecutor;
	}
	
	public void setExecutionId (Integer executionId)  {
		this.executionId = executionId;
	}
	
	public Integer getExecutionId()  {
		return this.executionId;
	}

	
	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}
	
	public void setSourceId(Set<Integer> sourceIds) {
		this.sourceIds = sourceIds;
	}
	
	/**
	 * Returns the steps than can be executed at this moment.
	 * 
	 * @return independent steps
	 */
	public List<CustomBaseStep> nextSteps() {

		List<CustomBaseStep> independentSteps = new ArrayList<CustomBaseStep>();

		// The whole remaining list is scanned on each call, so `afterUnmarshal` runs again for
		// steps that were already seen but were not ready.
		for (CustomBaseStep customStep : this.getStep()) {
			if (customStep.isExecutable()
					&& customStep.isEnabled()) {

				customStep.afterUnmarshal();
				if(customStep.isRootStep()){
					ProcessType processType = jdbcTemplate.getCopySPI().getProcessType();
					// Only COPY and MULTIPLE runs, or a BASELINE run whose step is named
					// COPY_PROJECT, make the root step also wait for the step whose predicate
					// column equals its additional-step value.
					if (processType==ProcessType.COPY || processType==ProcessType.MULTIPLE || (processType == ProcessType.BASELINE && CopyOptions.COPY_PROJECT.name().equalsIgnoreCase(customStep.getName()))) {
						String additionalColumn = customStep.getAdditionalStep();
						CustomStep rootdepends = findStepByPredicateColumn(additionalColumn);
						customStep.addDependsStep(rootdepends);
					}
				}
				if (sourceId!=null)
				   customStep.setSourceId(sourceId);
				else
				   customStep.setSourceIds(sourceIds);

				if (customStep.isReadyForExecution()) {
					customStep.setExecutionId(executionId);

					// The cap keeps list order: with a max thread count of 4 and 6 ready steps,
					// the first 4 are returned. The other 2 stay in `getStep()` for a later call,
					// though they still receive the execution id here.
					if (independentSteps.size() < getMaxThreadCount().intValue()) {
						independentSteps.add(customStep);
					}
				}
			}

		}

		return this.applyOverrideValues(independentSteps);
	}

	private List<CustomBaseStep> applyOverrideValues(
                                         List<CustomBaseStep> independentSteps) {

		for (CustomBaseStep customStep : independentSteps) {
			if (this.overrideValues != null && this.overrideValues.size() > 0) {
				for (OverrideValue overrideValue : this.overrideValues.values()) {
					// The override is added only when the step is a `CustomStep`, because the
					// table check needs its table; other step kinds get no overrides.
					if (customStep instanceof CustomStep)
					if (((CustomStep) customStep).getTable().equalsIgnoreCase(overrideValue.getTableName())) {
						customStep.addOverrideValue(overrideValue.getColumnName(), overrideValue);
					}
				}
			}
		}

		return independentSteps;
	}

	public void setOverrideValues(Map<String, OverrideValue> overridevalues) {
		this.overrideValues = overridevalues;
	}

	/**
	 * removes executed steps.
	 * 
	 * @param executedSteps
	 */
	public void remove(List<CustomBaseStep> executedSteps, CrudStatus status) {

		// A failed step is not dropped: it stays in the list (and in its dependents' dependencies)
		// for isExecutionPassed, and the run stops below, so it is not run again.
		boolean failed = executedSteps.removeIf(step -> step.getStepStatus().getStatus() == StepStatusType.FAILED);
		// Completed steps are dropped first, so the loop below sees only the remaining steps.
		this.getStep().removeAll(executedSteps);

		// Each distinct status of a remaining step is recorded once, and finished steps are
		// removed from every dependency list so their dependents can become ready in the next
		// wave.
		for (CustomBaseStep customStep : this.getStep()) {

			if (!status.getStepStatus().contains(customStep.getStepStatus())) {
				status.addStepStatus(customStep.getStepStatus());
			}
			customStep.getDepends().removeAll(executedSteps);
		}
		// `execute` catches this exception, so a failed wave ends the loop and the run result
		// carries a null root id map.
		if (failed) {
			throw new IllegalStateException("A step failed; the steps left are not executed");
		}
	}

	public boolean hasMoreSteps(boolean estimationMode) {

		for (CustomBaseStep customStep : this.getStep()) {
			// In estimation mode, steps already counted in an earlier wave no longer count as
			// pending, so the estimate loop moves forward without removing anything from the list.
			if (estimationMode ? 
					(customStep.isExecutable() && customStep.isEnabled() && !customStep.isEstimationConsidered())
			              :
					(customStep.isExecutable() && customStep.isEnabled())
				)
				return true;
		}
		return false;
		 
	}

	public Integer estimateProcess(String processName, boolean useSequence) {
		
		// Every `CustomStep` computes its own estimate before the waves are formed; other step
		// kinds keep whatever estimate they already hold.
		for(CustomBaseStep step:this.getStep()){
			if(step instanceof CustomStep){
				CustomStep customStep = (CustomStep)step;
				customStep.setProcessName(processName);
				customStep.estimate();
			}
		}
		
		while (hasMoreSteps(true)) {
		  
			List<CustomBaseStep> independentSteps = new ArrayList<CustomBaseStep>();
			
			Iterator<CustomBaseStep> itr = this.getStep().iterator();
			while(itr.hasNext()){
				CustomBaseStep customStep = itr.next();
				
				if (customStep.isExecutable()
						&& customStep.isEnabled()
						&& !customStep.isEstimationConsidered()) {

					if (customStep.isReadyForEstimation()) {
						if (independentSteps.size() < getMaxThreadCount().intValue()) {
							customStep.setEstimationConsidered(true);
							independentSteps.add(customStep);

							// Reaching a root step ends this wave's scan, so no later step in the
							// list joins the root's wave.
							if (customStep instanceof CustomStep && ((CustomStep) customStep).isRootStep()) {
								break;
							}
						}
					}
				}

			}
			
			// A wave costs as much as its slowest step. For example, estimates of 2.0, 5.5 and 3.0
			// add 5.5, because steps in the same wave run side by side.
			Double max = Double.MIN_VALUE;
			for(CustomBaseStep step:independentSteps){
				if ((step.getEstimatedTime() != null) && step.getEstimatedTime() > max) {
					max = step.getEstimatedTime();
				}
			}
			totalEstimatedTime+=max;
			
		}
	
		// A batch size of 1 makes the single update below run as soon as it is queued.
		CreateExecutionStatistics executionStatistics = new CreateExecutionStatistics(ProcessStatus.ESTIMATED, 1, jdbcTemplate.getCopySPI().getDatabaseType());
		executionStatistics.setJdbcTemplate(jdbcTemplate.getJdbcTemplate());
		// The total is rounded to three decimals: 12.34567 becomes 12.346.
		executionStatistics.update(new Object[]{this.getExecutionId(),processName,processName,ProcessStatus.ESTIMATED,Math.round(totalEstimatedTime*1000.0)/1000.0});
		logger.info("Estimated time for project is "+totalEstimatedTime);
		// The value from `setUniqueValues` is returned only when `useSequence` is false; otherwise
		// the result is 0.
		if (!useSequence) {
			return jdbcTemplate.setUniqueValues();
		}

		return 0;
		
		
	}
	
	
	
	public CrudStatus execute() {
		CrudStatus status = new CrudStatus();

		try {

				List<CustomBaseStep> nextSteps = null;

				// The body runs at least once, then repeats while any executable, enabled step
				// remains.
				do {
					nextSteps = this.nextSteps();

					Future<Void>[] futures = this.serviceExecutor.submitAll(nextSteps);

					if (futures != null) {
						for (Future<Void> future : futures) {
							// Each `get` blocks until its step ends, so `remove` sees the whole
							// wave done; an exception from a step comes out here as an
							// `ExecutionException`.
							future.get();
						}
					}

					this.remove(nextSteps, status);

				} while (this.hasMoreSteps(false));

				List<IdMap> idMap = jdbcTemplate.getIdMap();
				if (idMap!=null && idMap.size()>0)
				  status.setRootIdMap(idMap);
				else
				  status.setRootIdMap(idMap);
				
				
			} catch(Throwable ex){
				// Any `Throwable`, including the failed-step exception from `remove`, ends up
				// here, and the null root id map is how callers learn that the run failed.
				ex.printStackTrace();
				logger.error(ex.getMessage());
				status.setRootIdMap(null);
			} finally {
				logger.info("Deleting the temporary entries from PC_KEY_XREF table");
				// This runs in `finally`, so the DAO cleanup happens after a normal run and after
				// a failure alike.
				this.jdbcTemplate.cleanUp();
			}
		return status;
	}

	public boolean isExecutionPassed() {
		// if any of the steps are left out, then its not successful.
		for (CustomBaseStep step : this.getStep()) {
			// A failed step stays executable and enabled in the list, so any failure makes this
			// return false.
			if(step.isExecutable() && step.isEnabled()) return false;
		}

		return true;
	}
	
	public void init(CopySPI copyStepsAdapter, String processName) {
	
		CreateExecutionStatistics stat =null;
		if (copyStepsAdapter.isEstimationRequired()) {
			// The batch size equals the step count, and the loop queues one insert per step, so
			// the batch fills and is sent with the last step.
			stat = new CreateExecutionStatistics(ProcessStatus.ESTIMATING, this.getStep().size(), jdbcTemplate.getCopySPI().getDatabaseType());
			stat.setJdbcTemplate(jdbcTemplate.getJdbcTemplate());
		}
	 
		
		// `jdbcTemplate.init` gets the step list twice: once before the steps are wired below and
		// once after.
		jdbcTemplate.init(this.getStep());
		
		for (CustomBaseStep customStep : this.getStep()) {
			customStep.setDataSource(this.jdbcTemplate);
			customStep.setUserId(copyStepsAdapter.getUserId());
			// Only executable steps are switched on or off here, using the `CopyOptions` entry
			// found by the step's name.
			if (customStep.isExecutable())
				customStep.setEnabled(copyStepsAdapter.isOptionEnabled(
						CopyOptions.fromValue(customStep.getName())));
			
			if (copyStepsAdapter.isEstimationRequired()) {
				stat.update(new Object[]{this.getExecutionId(),processName,customStep.getName(),ProcessStatus.ESTIMATING.getStatus()});
			}
			
			if (customStep.isRootStep()) {
				if (this.sourceId!=null)
				customStep.setSourceId(this.sourceId);
				else
				customStep.setSourceIds(this.sourceIds);
			}
			customStep.setExecutionId(this.executionId);
			
			
		}
		jdbcTemplate.init(this.getStep());
	}
	
	
	private CustomStep findStepByPredicateColumn(String stepName) {

		// Returns the first `CustomStep` in list order whose references' predicate column matches,
		// or null if none does.
		for (CustomBaseStep step : this.getStep()) {
			if (step instanceof CustomStep) {
				CustomStep customStep = (CustomStep) step;
				CustomReferences ref = (CustomReferences) customStep.getReferences();
				if (ref.getPredicateColumn().equals(stepName))
					return customStep;
			}
		}
		return null;

	}
	
	
}
