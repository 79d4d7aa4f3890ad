/*
 * Settings for a copy run on top of CrudSPI: source and destination ids, the enabled copy options,
 * cross-reference and what-if flags, a tracer and user and job ids.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.tracer.Tracer;

import java.util.List;
import java.util.Set;

public interface CopySPI extends CrudSPI {

	public void setCopyBits(String copyBits);
	
	/**
	 * Single source id; copyProject uses getSourceIds only when this returns null.
	 */
	public Integer getSourceId();

	public Set<Integer> getSourceIds();

	public Integer getDestinationId();

	public void addCopyOption(CopyOptions option);

	public void addAll(List<CopyOptions> entityList);

	public boolean removeCopyOption(CopyOptions option);

	/**
	 * copyProject checks COPY_TASKFIN here to choose the ACT_THIS_PER_WORK_QTY override.
	 */
	public boolean isOptionEnabled(CopyOptions option);

	public void setSourceId(Integer sourceId);

	public void setSourceId(Set<Integer> sourceIds);

	public void setDestinationId(Integer destInt);

	public boolean isKeepXRefEntries();

	public void setKeepXRefEntries(boolean keepXRefEntries);

	public boolean isWhatIfProjectCopy();

	public void setWhatIfProjectCopy(boolean whatIfProjectCopy);

	public void setTracer(Tracer tracer);

	public Tracer getTracer();

	public int getUserId();
	
	public int getJobId();
}
