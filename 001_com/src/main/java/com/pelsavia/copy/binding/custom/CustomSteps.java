/*
 * Schedules the copy's steps as a dependency graph and runs or estimates them in batches. init
 * gives every step the data source, its enabled option, the source ids and the execution id.
 * execute then repeats nextSteps, the service executor and remove until no executable enabled step
 * is left. remove drops finished steps from the list and from the dependencies of the rest, which
 * is how later steps become ready. estimateProcess walks the same graph without running anything:
 * it sums the longest estimate of each batch and records the total as execution statistics.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.CopyOptions;
import com.oracle.pgbu.copy.binding.Steps;
import com.oracle.pgbu.copy.feedback.CreateExecutionStatistics;
import com.oracle.pgbu.copy.feedback.ProcessStatus;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.CopySPI;
import com.oracle.pgbu.core.CrudStatus;
import com.oracle.pgbu.core.IdMap;
import com.oracle.pgbu.core.JdbcTemplateDAO;
import com.oracle.pgbu.core.ProcessType;
import com.oracle.pgbu.core.StepStatusType;
import com.oracle.pgbu.upse.ServiceExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

/**
 *  This class holds the collection of the various processes that 
 *  constitute the copy process
 */
public class CustomSteps extends Steps {

    static Logger log = Logger.getLogger(CustomSteps.class.getName());
    /**
     * Only the values of this map are read; each one is attached to the steps whose table it
     * names.
     */
    private Map<String, OverrideValue> overrideValues;// override values
    private Integer executionId;// unique execution id
    /**
     * When set, root steps receive this single id and sourceIds is ignored; when null, root steps
     * receive sourceIds instead.
     */
    private Integer sourceId = null;
    private ServiceExecutor serviceExecutor;
    private JdbcTemplateDAO jdbcTemplate;
    private Set<Integer> sourceIds;
    /**
     * Running sum of batch estimates; nothing here resets it, so a second estimateProcess call
     * adds onto the first total.
     */
    private Double totalEstimatedTime = 0.0;

    public void setJdbcTemplate(JdbcTemplateDAO jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Sets Service Executor
     * 
     * @param serviceExecutor
     */
    public void setServiceExecutor(ServiceExecutor serviceExecutor) {
        this.serviceExecutor = serviceExecutor;
    }

    /**
     * Set Execution Id
     * 
     * @param executionId
     */
    public void setExecutionId(Integer executionId) {
        this.executionId = executionId;
    }

    /**
     * Returns Execution Id
     * 
     * @return
     */
    public Integer getExecutionId() {
        return executionId;
    }

    /**
     * This method sets the source id.
     * 
     * @param sourceId
     */
    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * This method sets the source ids.
     * 
     * @param sourceIds
     */
    public void setSourceId(Set<Integer> sourceIds) {
        this.sourceIds = sourceIds;
    }

    /**
     * This method returns the next steps that are ready for execution
     * 
     * @return
     */
    public List<CustomBaseStep> nextSteps() {
        // At most getMaxThreadCount ready steps are returned per call. Ready steps past the cap
        // still get the execution id but wait for a later call: with a cap of 4 and 6 ready steps,
        // only the first 4 in list order are returned.
        List<CustomBaseStep> independentSteps = new ArrayList<CustomBaseStep>();
        for (CustomBaseStep customStep : getStep()) {
            // Skipping here means afterUnmarshal and the root setup below run only for steps that
            // may execute, and they run again on every call.
            if (!customStep.isExecutable() || !customStep.isEnabled())
                continue;
            customStep.afterUnmarshal();
            if (customStep.isRootStep()) {
                // Only for a COPY process, a root step also gets as a dependency the step whose
                // predicate column equals its additional-step value.
                if(jdbcTemplate.getCopySPI().getProcessType()== ProcessType.COPY){    
                  String additionalColumn = customStep.getAdditionalStep();
                  CustomStep rootdepends = findStepByPredicate(additionalColumn);
                  customStep.addDependsStep(rootdepends);
                }
                // A single sourceId wins over the set; init makes the same choice.
                if (sourceId != null){
                    customStep.setSourceId(sourceId);
                }else{
                    customStep.setSourceIds(sourceIds);
                }
            }
            if (customStep.isReadyForExecution()) {
                customStep.setExecutionId(executionId);
                if (independentSteps.size() < getMaxThreadCount().intValue())
                    independentSteps.add(customStep);
            }
        }
        // Apply override changes
        return applyOverrideValues(independentSteps);
    }

    private List<CustomBaseStep> applyOverrideValues(
            List<CustomBaseStep> independentSteps) {
        for (CustomBaseStep customStep : independentSteps) {
            // With a null or empty map, the steps are returned unchanged.
            if (overrideValues != null && overrideValues.size() > 0) {
                for (OverrideValue overrideValue : overrideValues.values()) {
                    if (customStep instanceof CustomStep) {
                        // Table names compare without case, so an override for "project" applies
                        // to a step on table "PROJECT". Each matching override is stored under its
                        // column name, and steps that are not CustomStep get none.
                        if (((CustomStep) customStep).getTable()
                                .equalsIgnoreCase(
                                        overrideValue.getTableName()) == false)
                            continue;
                        customStep.addOverrideValue(overrideValue
                                .getColumnName(), overrideValue);
                    }
                }
            }
        }
        return independentSteps;
    }

    /**
     * This method sets the override values.
     * 
     * @param overridevalues
     */
    public void setOverrideValues(Map<String, OverrideValue> overridevalues) {
        this.overrideValues = overridevalues;
    }

    /**
     * This method removes the executed steps from the CustomSteps.
     * 
     * @param executedSteps
     * @param status
     */
    public void remove(List<CustomBaseStep> executedSteps, CrudStatus status) {
        // A failed step is not dropped: it stays in the list (and in its dependents' dependencies)
        // for isExecutionPassed, and the run stops below, so it is not run again.
        boolean failed = executedSteps.removeIf(step -> step.getStepStatus().getStatus() == StepStatusType.FAILED);
        // Completed steps are dropped from the list and from every remaining step's dependencies,
        // which is what lets waiting steps become ready on the next nextSteps call.
        getStep().removeAll(executedSteps);
        for (CustomBaseStep customStep : getStep()) {
            // Collects each distinct status of the steps still in the list into the shared
            // CrudStatus that execute returns.
            if (!status.getStepStatus().contains(customStep.getStepStatus()))
                status.addStepStatus(customStep.getStepStatus());
            customStep.getDepends().removeAll(executedSteps);
        }
        if (failed)
            throw new IllegalStateException("A step failed; the steps left are not executed");
    }

    /**
     * This method checks whether the custom steps has more enabled steps for
     * execution or estimation.
     * 
     * @param estimationMode
     * @return
     */
    public boolean hasMoreSteps(boolean estimationMode) {
        for (CustomBaseStep customStep : getStep()) {
            // In estimation mode a step counts only until estimateProcess marks it considered. In
            // execution mode, completed steps have left the list, so any executable enabled step
            // that remains means more work.
            if (estimationMode ? (customStep.isExecutable() && customStep
                    .isEnabled())
                    && !customStep.isEstimationConsidered() : (customStep
                    .isExecutable() && customStep.isEnabled()))
                return true;
        }
        return false;
    }

    /**
     * This method estimates the copy process.
     * 
     * @param processName
     * @param useSequence
     * @return
     */
    public Integer estimateProcess(String processName, boolean useSequence) {
        // Each CustomStep computes its own estimate first, so getEstimatedTime has values when the
        // batches are summed below.
        for (CustomBaseStep step : getStep()) {
            if (step instanceof CustomStep) {
                CustomStep customStep = (CustomStep) step;
                customStep.estimate();
            }
        }
        // Each pass forms one batch of steps ready for estimation and marks them considered, so no
        // step is counted twice.
        while (hasMoreSteps(true)) {
            List<CustomBaseStep> independentSteps = new ArrayList<CustomBaseStep>();
            Iterator<CustomBaseStep> itr = getStep().iterator();
            while (itr.hasNext()) {
                CustomBaseStep customStep = itr.next();
                if (!customStep.isExecutable() || !customStep.isEnabled()
                        || customStep.isEstimationConsidered()
                        || !customStep.isReadyForEstimation())
                    continue;
                if (independentSteps.size() < getMaxThreadCount().intValue()) {
                    customStep.setEstimationConsidered(true);
                    independentSteps.add(customStep);
                    // A root step closes its batch: scanning stops once it is taken, so no later
                    // step joins it.
                    if (customStep instanceof CustomStep
                            && ((CustomStep) customStep).isRootStep())
                        break;
                }
            }
            // Each batch counts as its longest estimate, so estimates of 2.0, 5.5 and 3.0 add 5.5.
            // If no step has an estimate, Double.MIN_VALUE, the smallest positive double, is
            // added.
            Double max = Double.MIN_VALUE;
            for (CustomBaseStep step : independentSteps) {
                if (step.getEstimatedTime() != null
                        && (step.getEstimatedTime() > max)) {
                    max = step.getEstimatedTime();
                }
            }
            totalEstimatedTime += max;
        }
        CreateExecutionStatistics executionStatistics = new CreateExecutionStatistics(
                ProcessStatus.ESTIMATED, 1, jdbcTemplate.getCopySPI()
                .getDatabaseType());
        executionStatistics.setJdbcTemplate(jdbcTemplate.getJdbcTemplate());
        // The total is rounded to three decimals: 12.34567 becomes 12346 / 1000.0 = 12.346.
        executionStatistics.update(new Object[]{executionId, processName, processName,
                ProcessStatus.ESTIMATED, (Math.round(totalEstimatedTime * 1000.0)/ 1000.0)});
        log.info("Estimated time for project is " + totalEstimatedTime);
        // The DAO's setUniqueValues supplies the return value only when sequences are not used;
        // otherwise 0 is returned.
        if(!useSequence)
            return jdbcTemplate.setUniqueValues();
        else
            return 0;
    }

    /**
     * This method executes the copy steps in the form of topology.
     * 
     * @return
     */
    public CrudStatus execute() {
        CrudStatus status = new CrudStatus();
        try {
            List<CustomBaseStep> nextSteps = null;
            // The do-while runs at least one batch, even when no step is ready yet.
            do {
                nextSteps = nextSteps();
                // Waiting on each future blocks until the whole batch ends, before remove updates
                // the dependencies. A step that throws surfaces as an ExecutionException from get,
                // which ends the loop through the catch below.
                Future<Void>[] futures = serviceExecutor.submitAll(nextSteps);
                if (futures != null)
                    for (Future<Void> future : futures)
                        future.get();
                // remove throws when any step in the batch failed; that also reaches the catch, so
                // the remaining steps are not run.
                remove(nextSteps, status);
            } while (hasMoreSteps(false));
            jdbcTemplate.cleanUp();
            List<IdMap> idMap = jdbcTemplate.getIdMap();
            if (idMap != null && idMap.size() > 0){
                status.setRootIdMap(idMap);
            }else{
                status.setRootIdMap(idMap);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            log.error(ex.getMessage());
            // After any exception, callers receive the status with a null root id map.
            status.setRootIdMap(null);
        }
        return status;
    }

    /**
     * This method checks whether custom steps are executed successfully or not.
     * 
     * @return
     */
    public boolean isExecutionPassed() {
        // Completed steps were removed from the list and failed ones stayed, so this is true only
        // when no executable enabled step is left.
        for (CustomBaseStep step : getStep()) {
            if (step.isExecutable() && step.isEnabled())
                return false;
        }
        return true;
    }

    public void init(CopySPI copyStepsAdapter, String processName) {
        CreateExecutionStatistics stat = null;
        // The statistics writer exists only when estimation is required, and the same check guards
        // its use in the loop, so stat is never null there.
        if (copyStepsAdapter.isEstimationRequired()) {
            stat = new CreateExecutionStatistics(ProcessStatus.ESTIMATING,
                    getStep().size(), jdbcTemplate.getCopySPI()
                    .getDatabaseType());
            stat.setJdbcTemplate(jdbcTemplate.getJdbcTemplate());
        }
        // The DAO is initialised with the steps once before the loop and again after it, so the
        // second call receives the steps with the enabled flags, source ids and execution id set
        // below.
        jdbcTemplate.init(getStep());
        for (CustomBaseStep customStep : getStep()) {
            customStep.setDataSource(jdbcTemplate);
            // Each executable step's enabled flag comes from the copy option whose value is the
            // step's name; non-executable steps keep their flag.
            if (customStep.isExecutable())
                customStep
                        .setEnabled(copyStepsAdapter.isOptionEnabled(CopyOptions
                                .fromValue(customStep.getName())));
            if (copyStepsAdapter.isEstimationRequired())
                stat.update(new Object[]{executionId, processName, customStep.getName(), ProcessStatus.ESTIMATING.getStatus()});
            if (customStep.isRootStep()) {
                if (sourceId != null){
                     customStep.setSourceId(sourceId);
                }else{
                    customStep.setSourceIds(sourceIds);
                }
            }
            customStep.setExecutionId(executionId);
        }
        jdbcTemplate.init(getStep());
    }
    
    /**
     * This method finds the step whose predicate column matches the given name.
     * 
     * @param stepName
     * @return
     */
    private CustomStep findStepByPredicate(String stepName) {
        for (CustomBaseStep step : getStep()) {
            if(step instanceof CustomStep){
                CustomStep customStep = (CustomStep) step;
                // Returns the first CustomStep whose references' predicate column equals the name
                // exactly, with case counted, or null when none matches.
                if (((CustomReferences) customStep.getReferences())
                   .getPredicateColumn().equals(stepName)){
                      return customStep;
                }
             }
        }
        return null;
    }
}
