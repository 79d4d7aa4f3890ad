/*
 * Holds the runtime state shared by copy steps on top of the bound step definition: data source,
 * execution and source ids, column override values, estimation figures and a status record. The
 * database type and the sequence flag are static, so one setting applies to every step in the
 * process. The dependency checks walk getDepends(), cast each entry to CustomBaseStep, and combine
 * each parent's enabled, executable and estimation flags to decide whether this step may run or be
 * estimated. call() does nothing here; subclasses supply the work.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.BaseStep;
import com.oracle.pgbu.copy.to.OverrideFunctionValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.JdbcTemplateDAO;
import com.oracle.pgbu.core.StepStatus;
import com.oracle.pgbu.core.util.SupportedDBType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.log4j.Logger;

@SuppressWarnings("all")
@XmlTransient
public class CustomBaseStep extends BaseStep implements Callable<Void> {
	static Logger logger = Logger.getLogger(CustomBaseStep.class.getName());

	/**
	 * Static, so setUseSequence changes it for every step at once; it defaults to true.
	 */
	@XmlTransient
	protected static boolean m_useSequnece = true;
	/**
	 * @Description  :the database type for the current execution
	 */
	@XmlTransient
	protected static SupportedDBType m_dbType;
	/**
	 * @Description  :datasource used by the step
	 */
	@XmlTransient
	protected JdbcTemplateDAO m_dataSource = null;

	/**
	 * @Description  : hold the columns override values
	 */
	@XmlTransient
	protected Map<String, OverrideValue> m_overridevalues = new HashMap<String, OverrideValue>();
	@XmlTransient
	protected Integer m_executionId;
	@XmlTransient
	protected Integer m_sourceId = null;
	@XmlTransient
	protected boolean m_enabled;
	@XmlTransient
	protected Integer m_executionStatisticsId;
	@XmlTransient
	protected Double m_estimatedTime = null;
	/**
	 * Starts at 0.0, unlike m_estimatedTime, which stays null until a value is set.
	 */
	@XmlTransient
	protected Double m_estimatedTimePerRow = 0.0;
	@XmlTransient
	protected boolean m_estimated = false;
	@XmlTransient
	protected boolean m_estimationConsidered = false;
	@XmlTransient
	protected StepStatus m_stepStatus;
	@XmlTransient
	protected Set<Integer> m_sourceIds;

	public void setSourceIds(Set<Integer> i_sourceIds) {
		m_sourceIds = i_sourceIds;
	}

	public Set<Integer> getSourceIds() {
		return m_sourceIds;
	}

	public void setStepStatus(StepStatus stepStatus) {
		m_stepStatus = stepStatus;
	}

	@XmlTransient
	public StepStatus getStepStatus() {
		return m_stepStatus;
	}

	public boolean isEstimated() {
		return m_estimated;
	}

	public boolean isEstimationConsidered() {
		return m_estimationConsidered;
	}

	public void setEstimationConsidered(boolean estimationconsidered) {
		m_estimationConsidered = estimationconsidered;
	}

	public void setExecutionStatId(Integer executionStatisticsId) {
		m_executionStatisticsId = executionStatisticsId;
	}

	public void setEstimatedTimePerRow(double estimatedTimePerRow) {
		m_estimatedTimePerRow = estimatedTimePerRow;
	}

	public void setEstimatedTime(Double estimatedTime) {
		m_estimatedTime = estimatedTime;
	}

	public Double getEstimatedTime() {
		return m_estimatedTime;
	}

	public Integer getExecutionStatisticsId() {
		return this.m_executionStatisticsId;
	}

	public void setSourceId(Integer source_id) {
		m_sourceId = source_id;
	}

	public void setExecutionId(Integer execution_id) {
		m_executionId = execution_id;
	}

	public static void setUseSequence(boolean useSequence) {
		m_useSequnece = useSequence;
	}

	public static boolean getUseSequence() {
		return m_useSequnece;
	}

	/**
	 * Static like the sequence flag, so the type set once is seen by all steps.
	 */
	public static void setDatabaseType(SupportedDBType dbType) {
		m_dbType = dbType;
	}

	public static com.oracle.pgbu.core.util.SupportedDBType getDatabaseType() {
		return m_dbType;
	}

	/**
     * register the override value for the given column.
     */
	public void addOverrideValue(String columnName, OverrideValue overridevalue) {
		// Stored under the column name, so a later override for the same column replaces the
		// earlier one.
		m_overridevalues.put(columnName, overridevalue);
		// Function overrides run on the data source at once, so setDataSource must be called
		// before such a value is added.
		if (overridevalue instanceof OverrideFunctionValue) {
			m_dataSource.executeOverrideFunction(overridevalue);
		}
	}

	public void setDataSource(JdbcTemplateDAO dataSource) {
		m_dataSource = dataSource;
	}

	public void addDependsStep(CustomBaseStep i_step) {
	}

	public String getAdditionalStep() {
		return null;
	}

	@Override
	public Void call() {
		return null;
	}

	protected boolean isParentEstimated() {
		boolean parentsEstimated = true;
		CustomBaseStep customStep = null;
		for (Object customReference : getDepends()) {
			customStep = (CustomBaseStep) customReference;
			if (customStep.isEnabled() && customStep.isEstimated()) {
				parentsEstimated = parentsEstimated && customStep.isEstimated();
			}
		}
		return parentsEstimated;
	}

	/**
	 * Steps compare equal by name alone; the argument is cast, so comparing with an object that is
	 * not a CustomBaseStep throws ClassCastException.
	 */
	public boolean equals(Object compareTo) {
		return this.getName().equals(((CustomBaseStep) compareTo).getName());
	}

	public boolean isRootStep() {
		return false;
	}

	/**
	 * Copies the description into the status record as its step name, so m_stepStatus must already
	 * be set, as CustomObjectFactory does for the steps it creates.
	 */
	public void afterUnmarshal() {
		m_stepStatus.setStepName(getDescription());
	}

	/**
	 * A null flag counts as true, so a step is executable unless the bound value is explicitly
	 * false.
	 */
	public Boolean isExecutable() {
		return super.isExecutable() == null || (super.isExecutable().booleanValue()) ? true : false;
	}

	/**
	 * The opposite default: null counts as false, so only an explicit true makes the step
	 * derivative.
	 */
	public Boolean isDerivative() {
		return super.isDerivative() == null || !(super.isDerivative().booleanValue()) ? false : true;
	}

	/**
	 * Ready only when no dependency is executable: an enabled executable parent returns false at
	 * once, and a disabled executable parent clears isReady, so the loop ends with false. A step
	 * with no dependencies is ready.
	 */
	public boolean isReadyForExecution() {
		CustomBaseStep customStep = null;
		boolean isReady = true;
		for (Object customReference : getDepends()) {
			customStep = (CustomBaseStep) customReference;
			if (customStep.isExecutable() && customStep.isEnabled()) {
				return false;
			}
			isReady = isReady && !customStep.isExecutable();
		}
		return isReady;
	}

	public void setEnabled(boolean isEnabled) {
		m_enabled = isEnabled;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	/**
	 * Only enabled, executable dependencies are checked, and each of them must have
	 * estimationConsidered set; other parents are ignored, and no dependencies gives true.
	 */
	protected boolean isReadyForEstimation() {
		CustomBaseStep customStep = null;
		boolean isReady = true;
		for (Object customReference : getDepends()) {
			customStep = (CustomBaseStep) customReference;
			if (customStep.isExecutable() && customStep.isEnabled()) {
				isReady = isReady && customStep.isEstimationConsidered();
			}
		}
		return isReady;
	}
}
