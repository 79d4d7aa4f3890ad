/*
 * Holds the per-run state and readiness checks shared by copy steps read from XML. The fields
 * marked XmlTransient stay out of the binding and carry run data such as the DAO, override values,
 * ids, estimates, enablement and a StepStatus. The database type and sequence flag are static, so
 * one setting serves every step. The readiness checks walk getDepends(), cast each entry to
 * CustomBaseStep and judge it by its executable and enabled flags.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.infr.dbcrud.copy.binding.BaseStep;
import com.pelsavia.infr.dbcrud.copy.to.OverrideFunctionValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.JdbcTemplateDAO;
import com.pelsavia.infr.dbcrud.core.StepStatus;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public class CustomBaseStep extends BaseStep implements Callable<Void>
{

	/**
	 * Static, so setUseSequence changes it for every step at once; it starts true.
	 */
	@XmlTransient
	protected static boolean m_useSequnece = true;

	/**
	 * Static and null until setDatabaseType is called.
	 */
	@XmlTransient
	protected static SupportedDBType m_dbType;

	/**
	 * Must be set through setDataSource before addOverrideValue gets a function value or before a
	 * subclass runs its work.
	 */
	@XmlTransient
	protected JdbcTemplateDAO m_dataSource = null;

	/**
	 * Keyed by column name; a second value for the same name replaces the first.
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

	@XmlTransient
	protected Double m_estimatedTimePerRow = 0d;

	@XmlTransient
	protected boolean m_estimated = false;

	@XmlTransient
	protected boolean m_estimationConsidered = false;

	@XmlTransient
	protected StepStatus m_stepStatus;
	@XmlTransient
	protected Integer m_userId;

	@XmlTransient
	protected Set<Integer> m_sourceIds;

	public void setSourceIds(final Set<Integer> sourceIds)
	{
		m_sourceIds = sourceIds;
	}

	public Set<Integer> getSourceIds()
	{
		return m_sourceIds;
	}

	public void setStepStatus(final StepStatus stepStatus)
	{
		m_stepStatus = stepStatus;
	}

	@XmlTransient
	public StepStatus getStepStatus()
	{
		return m_stepStatus;
	}

	public boolean isEstimated()
	{
		return m_estimated;
	}

	public boolean isEstimationConsidered()
	{
		return m_estimationConsidered;
	}

	public void setEstimationConsidered(final boolean estimationConsidered)
	{
		m_estimationConsidered = estimationConsidered;
	}

	public void setExecutionStatId(Integer executionStatisticsId)
	{
		m_executionStatisticsId = executionStatisticsId;
	}

	public void setEstimatedTimePerRow(double estimatedTime)
	{
		m_estimatedTimePerRow = estimatedTime;
	}

	public void setEstimatedTime(Double estimatedTime)
	{
		this.m_estimatedTime = estimatedTime;
	}

	public Double getEstimatedTime()
	{
		return m_estimatedTime;
	}

	public Integer getExecutionStatisticsId()
	{
		return m_executionStatisticsId;
	}

	public void setSourceId(Integer sourceId)
	{
		m_sourceId = sourceId;
	}

	public void setExecutionId(Integer executionId)
	{
		m_executionId = executionId;
	}

	public static void setUseSequence(boolean useSequence)
	{
		m_useSequnece = useSequence;
	}

	public static boolean getUseSequence()
	{
		return m_useSequnece;
	}

	public static void setDatabaseType(SupportedDBType dbType)
	{
		m_dbType = dbType;
	}

	public static SupportedDBType getDatabaseType()
	{
		return m_dbType;
	}

	/**
	 * Stores the value first and then, for an OverrideFunctionValue only, runs it at once through
	 * the DAO, so a missing data source fails here.
	 */
	public void addOverrideValue(String columnName, OverrideValue overrideValue)
	{
		m_overridevalues.put(columnName, overrideValue);
		if (overrideValue instanceof OverrideFunctionValue)
		{
			m_dataSource.executeOverrideFunction(overrideValue);
		}
	}

	public void setDataSource(JdbcTemplateDAO dao)
	{
		m_dataSource = dao;
	}

	public void addDependsStep(CustomBaseStep dependsStep)
	{
	}

	public String getAdditionalStep()
	{
		return null;
	}

	/**
	 * Does no work and returns null; a step only does something when a subclass overrides this.
	 */
	@Override
	public Void call()
	{
		return null;
	}

	protected boolean isParentEstimated()
	{
		boolean parentsEstimated = true;
		CustomBaseStep customStep = null;

		for (Object depends : getDepends())
		{
			customStep = (CustomBaseStep) depends;
			if (customStep.isEnabled() && customStep.isEstimated())
			{
				parentsEstimated = parentsEstimated && customStep.isEstimated();
			}
		}
		return parentsEstimated;
	}

	/**
	 * Two steps are equal when their names are equal; the argument is cast to CustomBaseStep, so
	 * it must be a step.
	 */
	@Override
	public boolean equals(Object compareTo)
	{
		return this.getName().equals(((CustomBaseStep) compareTo).getName());
	}

	public boolean isRootStep()
	{
		return false;
	}

	/**
	 * Writes the description into the step status, so m_stepStatus must already exist, as it does
	 * for steps made by CustomObjectFactory.
	 */
	public void afterUnmarshal()
	{
		m_stepStatus.setStepName(this.getDescription());
	}

	/**
	 * A missing attribute counts as executable: null gives true.
	 */
	@Override
	public Boolean isExecutable()
	{
		return super.isExecutable() == null || super.isExecutable();
	}

	/**
	 * A missing attribute counts as not derivative: null gives false.
	 */
	@Override
	public Boolean isDerivative()
	{
		return super.isDerivative() != null && super.isDerivative();
	}

	/**
	 * Returns false at the first dependency that is executable and enabled, and an executable but
	 * disabled dependency also makes the result false. So the step is ready only when every
	 * dependency reports isExecutable false, or when there are none; for example, dependency A
	 * executable and disabled plus B not executable gives false.
	 */
	public boolean isReadyForExecution()
	{
		CustomBaseStep customStep = null;
		boolean isReady = true;

		for (Object depends : getDepends())
		{
			customStep = (CustomBaseStep) depends;
			if (customStep.isExecutable() && customStep.isEnabled())
			{
				return false;
			}
			isReady = isReady && !customStep.isExecutable();
		}
		return isReady;
	}

	public void setEnabled(boolean enabled)
	{
		m_enabled = enabled;
	}

	public boolean isEnabled()
	{
		return this.m_enabled;
	}

	/**
	 * True unless an executable, enabled dependency has not had its estimation considered; other
	 * dependencies are skipped, and no dependencies gives true.
	 */
	protected boolean isReadyForEstimation()
	{
		CustomBaseStep customStep = null;
		boolean isReady = true;

		for (Object depends : getDepends())
		{
			customStep = (CustomBaseStep) depends;
			if (customStep.isExecutable() && customStep.isEnabled())
			{
				isReady = isReady && customStep.isEstimationConsidered();
			}
		}
		return isReady;
	}
	
	public void setUserId(int userId)
	{
		m_userId = userId;
	}
	
	public Integer getUserId()
	{
		return m_userId;
	}


}
