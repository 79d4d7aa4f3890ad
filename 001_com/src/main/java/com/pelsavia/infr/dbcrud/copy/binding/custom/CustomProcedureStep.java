/*
 * Runs a stored procedure as a Callable step and records the outcome in its step status.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.infr.dbcrud.copy.binding.ProcedureStep;
import com.pelsavia.infr.dbcrud.core.StepStatusType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.concurrent.Callable;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public class CustomProcedureStep extends ProcedureStep implements Callable<Void>
{

	static PrimLogger logger = LogFactory.getLogger(CustomProcedureStep.class);

	/**
	 * With no procedure name it does nothing and leaves the status unchanged; any Throwable is
	 * logged and marked FAILED rather than thrown, so the returned null never signals failure.
	 */
	@Override
	public Void call()
	{
		try
		{
			if (procedurename != null)
			{
				m_dataSource.executeProcedure(this.getProcedurename(), this.getPackagename());
				m_stepStatus.setStatus(StepStatusType.COMPLETE);
			}
		}

		catch (Throwable ex)
		{
			logger.error(ex.getMessage());
			ex.printStackTrace();
			m_stepStatus.setStatus(StepStatusType.FAILED);
		}
		return null;
	}
}
