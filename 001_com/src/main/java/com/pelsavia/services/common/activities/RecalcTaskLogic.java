package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * interface RecalcTaskLogic: defines a contract for classes that implement task
 * recalculation logic.  Contains methods that hide the details of calling recalculations.
 */

public interface RecalcTaskLogic {
	
	/** Recalculate the task actual dates and other calculations.
	 */
	public void recalcActual();
	
	/** Recalculate remaining dates and other calculations.
	 * @throws PhoenixException
	 */
	public void recalcRemain() throws PhoenixException;
	
	/** Recalculate target dates and other calculations.
	 * @throws PhoenixException
	 */
	public void recalcTarget() throws PhoenixException;
	
	/** Set the task status.
	 * @param statusCode
	 */
	public void setStatusCode(String statusCode);
	
	/** Copy remaining data to the target data.
	 */
	public void setTaskTargetFromRemain();

	/** Copy target data to the remaining data.
	 */
	public void setTaskRemainFromTarget();

	/** Returns a reference to the task data.
	 * @return the task data facade.
	 */
	public TaskFacade getTaskData();

	/** Sets task resources to an array of RecalcTaskRsrcLogicImpl's.
	 * @param resources the task resource logic objects
	 */
	public void setResources(RecalcTaskRsrcLogicImpl[] resources);

	/** Returns the task resources as an array of RecalcTaskRsrcLogic's.
	 * @return array of RecalcTaskRsrcLogic refs.
	 */
	public RecalcTaskRsrcLogic[] getResources();

	/** Returns the task's calendar facade reference.
	 * @return task calendar.
	 */
	public CalendarFacade getCalendar();

	/** Returns the project restart date.
	 * @return the restart date
	 */
	public Date getProjectRestartDate();

	/** Returns the activity progress date.
	 * @return the actual progress date
	 */
	public Date getActProgressDate() throws Exception;
	
	/** Returns whether or not the task restartDate can be set.
	 * @param restartDate a Date
	 * @return true if restartDate can be set.
	 */
	public boolean canSetRestartDate(Date restartDate);
	
}
