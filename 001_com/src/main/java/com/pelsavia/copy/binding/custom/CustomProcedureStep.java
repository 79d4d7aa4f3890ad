/*
 * Runs a stored procedure as a step: call executes the named procedure in its package through the
 * step's data source and records COMPLETE, or FAILED if anything is thrown.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.ProcedureStep;
import com.oracle.pgbu.core.StepStatusType;

import java.util.concurrent.Callable;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.log4j.Logger;

@XmlTransient
public class CustomProcedureStep extends ProcedureStep implements Callable<Void> {
	static Logger logger2 = Logger.getLogger(CustomProcedureStep.class.getName());

	@Override
	public Void call() {
		try {
			// Without a procedure name nothing runs and the status is left as it was.
			if (procedurename != null) {
				m_dataSource.executeProcedure(this.getProcedurename(), this.getPackagename());
				m_stepStatus.setStatus(StepStatusType.COMPLETE);
			}
		} catch (Throwable ex) {
			logger2.error(ex.getMessage());
			ex.printStackTrace();
			m_stepStatus.setStatus(StepStatusType.FAILED);
		}
		return null;
	}
}
