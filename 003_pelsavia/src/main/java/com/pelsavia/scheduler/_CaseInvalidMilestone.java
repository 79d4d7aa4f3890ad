package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskPredDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.sql.Date;
import java.util.Calendar;
import java.util.Set;

import org.junit.Assert;

/**
 *	Scheduler remodel test case
 *	Verifies if milestones with nonzero remaining work is scheduled
 *  to have zero duration or not.
 */

class _CaseInvalidMilestone extends AbstractCase 
{
	
 	/** Task ID = 1. */
	private static final Integer one = 1;
	
	/** Task ID = 2. */
	private static final Integer two = 2;
	
	/** Task ID = 3. */
	private static final Integer three = 3;
	
	/** Task ID = 4. */
	private static final Integer four = 4;
	
	/** Task ID = 5. */
	private static final Integer five = 5;
	
	/** Task ID = 6. */
	private static final Integer six = 6;
	
	/** Task ID = 7. */
	private static final Integer seven = 7;
	
	/** Task ID = 8. */
	private static final Integer eight = 8;
	
	/** Task ID = 9. */
	private static final Integer nine = 9;
	
	/** Task ID = 10. */
	private static final Integer ten = 10;
	
	/** Task ID = 11. */
	private static final Integer eleven = 11;
	
	/** Task ID = 12. */
	private static final Integer twelve = 12;
	
	/** Task ID = 13. */
	private static final Integer thirteen = 13;
	
	/** Task ID = 14. */
	private static final Integer fourteen = 14;
	
	/** Task ID = 15. */
	private static final Integer fifteen = 15;

	/** Task ID = 16. */
	private static final Integer sixteen = 16;
	
	/** Constant Data Date. */
	private Date dataDate;

    /**
     *  Creates a new instance of _CaseInvalidMilestone.
     */
    public _CaseInvalidMilestone()
    {
    	// This assignment is replaced a few lines below. The field is final in effect once the
    	// constructor ends, and every load and update method reads it.
    	dataDate = null;

    	Calendar gc = Calendar.getInstance();
    	// The scheduler's dates are compared with assertEquals on exact Date values. The data date
    	// is therefore rounded once here, and both the project input and every expected value are
    	// built from this one field.
    	java.util.Date roundDate = CalendarUtil.roundDate(gc.getTime());
    	gc.setTime(roundDate);
    	// Project and task inputs store this field as a java.sql.Date. Expected values come from
    	// Calendar.getTime(), which is a plain java.util.Date, and Date.equals compares the
    	// millisecond values.
    	dataDate = new Date(gc.getTime().getTime());
    }


    /**
     * Loads all of the projects which will be used for scheduling and adds them to Scheduler.
     * @param projIDs array of projects row id's to be loaded
     * @return an array of projects
     * @throws Exception.
     */ 
    public SCProjectData[] loadProjects(int[] projIDs) throws Exception
    {
    	// This is the only project, with ID 1. Every task, link and the single calendar refer to
    	// this ID, so changing it here means changing it in all of them.
    	return (new SCProjectData[]{new SCProjectDataAdapter() { {
                                	  m_projID = one;
                              	      m_clndrID = one;
                                	  m_remainingTargetLinkFlag = "Y";
                                	  // The last recalculation date and the data date are the same
                                	  // instant, so the whole schedule is expected to start at
                                	  // dataDate.
                                	  m_lastRecalcDate = dataDate;
                                	  m_dataDate = dataDate;
                                	  m_projectShortName = "MileProj";
                                	  m_projectName = "Start Milestone Project";
                              	    }} });
	}
    

    /**
     * Updates the projects which have just been scheduled.
     * @param projects projects array to be updated
     * @throws Exception.
     */ 
    public void updateProjects(SCProjectData[] projects) throws Exception {
    	Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// The project's expected end is dataDate + 2 hours, the same finish asserted for task 3 in
		// updateTasks. If the lag or durations change, these two checks must change together.
		gc.add(Calendar.HOUR_OF_DAY, 2);
		Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
    }

    /**
     * Loads tasks for given projects.
     * @param projIDs array of project row id's to be loaded
     * @param forLeveling boolean indicating if data is needed for a level or schedule operation.
     * @param fields data fields to be loaded
     * @param sortOrder sort order in which to return the data
     * @return an array of tasks
     * @throws Exception.
     */ 
    public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception
    {
        // Array positions are what updateTasks indexes: [0] is task 1, [1] is task 2, [2] is task
        // 3 and [3] is task 4. Reordering or inserting entries shifts those assertions.
        return (new SCTaskData[]{ new SCTaskDataAdapter() { {
                                          m_taskID = one;
                                          m_projID = one;
                                          m_clndrID = one;
                                          // This milestone has no remaining duration and is the
                                          // predecessor of task 2 through a start-to-finish link.
                                          // Its expected finish is dataDate.
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_1";
                                          m_taskName = "TestTwoTasks_1";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = two;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Task";
                                          m_taskCode = "TestTwoTasks_2";
                                          m_taskName = "TestTwoTasks_2";
                                          m_statusCode = "TK_NotStart";
                                          // One hour of remaining work. With nothing delaying it,
                                          // task 2 runs from dataDate to dataDate + 1 hour.
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = three;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Task";
                                          m_taskCode = "TestTwoTasks_3";
                                          m_taskName = "TestTwoTasks_3";
                                          m_statusCode = "TK_NotStart";
                                          // One hour of remaining work. The finish-to-finish link
                                          // from task 4 holds its finish at dataDate + 2 hours, so
                                          // it starts at dataDate + 1 hour.
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = four;
                                          m_projID = one;
                                          m_clndrID = one;
                                          // This is a zero-duration milestone that finishes at
                                          // dataDate. It drives task 3 through the 2-hour
                                          // finish-to-finish lag.
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_4";
                                          m_taskName = "TestTwoTasks_4";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = five;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Task";
                                          m_taskCode = "TestTwoTasks_5";
                                          m_taskName = "TestTwoTasks_5";
                                          m_statusCode = "TK_NotStart";
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = six;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_6";
                                          m_taskName = "TestTwoTasks_6";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = seven;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_7";
                                          m_taskName = "TestTwoTasks_7";
                                          m_statusCode = "TK_NotStart";
                                          // This milestone carries 1 hour of remaining duration.
                                          // Milestones with nonzero remaining work, like tasks 9,
                                          // 11, 13 and 15, are the input this case exercises.
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = eight;
                                          m_projID = one;
                                          m_clndrID = one;
                                          // This is a finish milestone. Its finish is tied to task
                                          // 7's start by a start-to-finish link.
                                          m_taskType = "TT_FinMile";
                                          m_taskCode = "TestTwoTasks_8";
                                          m_taskName = "TestTwoTasks_8";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = nine;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_9";
                                          m_taskName = "TestTwoTasks_9";
                                          m_statusCode = "TK_NotStart";
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = ten;
                                          m_projID = one;
                                          m_clndrID = one;
                                          // This task has a resource-dependent type but no
                                          // duration set. loadTaskRsrcs returns no assignments for
                                          // it.
                                          m_taskType = "TT_Rsrc";
                                          m_taskCode = "TestTwoTasks_10";
                                          m_taskName = "TestTwoTasks_10";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = eleven;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_11";
                                          m_taskName = "TestTwoTasks_11";
                                          m_statusCode = "TK_NotStart";
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = twelve;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_12";
                                          m_taskName = "TestTwoTasks_12";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = thirteen;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_13";
                                          m_taskName = "TestTwoTasks_13";
                                          m_statusCode = "TK_NotStart";
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = fourteen;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_FinMile";
                                          m_taskCode = "TestTwoTasks_14";
                                          m_taskName = "TestTwoTasks_14";
                                          m_statusCode = "TK_NotStart";
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = fifteen;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Mile";
                                          m_taskCode = "TestTwoTasks_15";
                                          m_taskName = "TestTwoTasks_15";
                                          m_statusCode = "TK_NotStart";
                                          m_remainDrtnHrCnt = 1.0;
                                      } }
                                    , new SCTaskDataAdapter() { {
                                    	  m_taskID = sixteen;
                                          m_projID = one;
                                          m_clndrID = one;
                                          m_taskType = "TT_Rsrc";
                                          m_taskCode = "TestTwoTasks_16";
                                          m_taskName = "TestTwoTasks_16";
                                          m_statusCode = "TK_NotStart";
                                      } }
        });
	}


    /**
     * Updates tasks just scheduled and compares the results to expected values.
     * @param tasks array to be updated
     * @throws Exception.
     */ 
    public void updateTasks(SCTaskData[] tasks) throws Exception
    {
    	Calendar gc = Calendar.getInstance();
    	gc.setTime(dataDate);	// All Task Dates will be from datadate.

        // Tasks 1 and 4 are milestones with no remaining duration, so both are expected to end
        // exactly at the data date.
        Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
        Assert.assertEquals(gc.getTime(), tasks[3].getReendDate());

    	gc.add(Calendar.HOUR_OF_DAY, 1);  // + 1 hour
        // Task 2 is 1 hour long and starts at the data date.
        Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());

    	gc.add(Calendar.HOUR_OF_DAY, 1);  // + 1 hour
        // Task 3 must finish at least 2 hours after task 4 finishes: dataDate + 0 + 2 hours.
        Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
    }


    /**
     * Loads Task Resources for given projects. 
     * @param projIDs array of project row id's to be loaded
     * @return an array of task resources
     * @throws Exception.
     */ 
    public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
    {
    	//no resources
        return (new SCTaskRsrcData[0]);
	}


    /**
     * Updates task resources just scheduled.
     * @param taskRsrcs array of tasks resources to be updated
     * @throws Exception.
     */ 
    public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
    {
	}


    /**
     * Loads Task Predecessors for given projects. 
     * @param projIDs  array of project row id's that will be scheduled
     * @return an array of task predecessors
     * @throws Exception.
     */ 
    public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
    {
        return(new SCTaskPredData[]{new SCTaskPredDataAdapter() { {
                m_predTaskID = one;
                m_succTaskID = two;
                m_predProjID = one;
                m_succProjID = one;
                // In a start-to-finish link with lag 0, task 2 cannot finish before task 1 starts.
                // Task 1 starts at dataDate, so task 2's 1-hour finish at dataDate + 1 hour
                // already satisfies it.
                m_predType = "PR_SF";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = four;
                m_succTaskID = three;
                m_predProjID = one;
                m_succProjID = one;
                m_predType = "PR_FF";
                // This 2-hour lag is the only source of the 2-hour offset in task 3's finish and
                // in the project end date.
                m_lagHrCnt = 2.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = five;
                m_succTaskID = six;
                m_predProjID = one;
                m_succProjID = one;
                m_predType = "PR_FF";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = seven;
                m_succTaskID = eight;
                m_predProjID = one;
                m_succProjID = one;
                // This start-to-finish link runs from a milestone with 1 hour of remaining work to
                // a finish milestone.
                m_predType = "PR_SF";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = nine;
                m_succTaskID = ten;
                m_predProjID = one;
                m_succProjID = one;
                m_predType = "PR_FF";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = eleven;
                m_succTaskID = twelve;
                m_predProjID = one;
                m_succProjID = one;
                // The remaining links pair each milestone that has 1 hour of remaining work with a
                // successor of a different type, using finish-to-start with lag 0.
                m_predType = "PR_FS";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = thirteen;
                m_succTaskID = fourteen;
                m_predProjID = one;
                m_succProjID = one;
                m_predType = "PR_FS";
                m_lagHrCnt = 0.0;
            } }
            , new SCTaskPredDataAdapter() { {
            	  m_predTaskID = fifteen;
                m_succTaskID = sixteen;
                m_predProjID = one;
                m_succProjID = one;
                m_predType = "PR_FS";
                m_lagHrCnt = 0.0;
            } }
        });
	}
    
    
    /**
     * Loads the calendars used by activities or resource assignments.
     * @param projIDs array of project row id's that will be scheduled
     * @return array of calendars
     * @throws Exception.
     */
	public SCCalendarData[] loadCalendars(int[] projIDs)
			throws Exception
	{
		// Only calendar ID 1 is returned, with nothing set but its ID. The project and every task
		// name this ID, so all hour offsets above are measured on it.
		return new SCCalendarData[] { 
			new SCCalendarDataAdapter()
			{
				private static final long serialVersionUID = 2340324791577834430L;

				{
					m_clndrID = one;
				}
			}
		};
	}

	
	/**
	 * Returns wbs data from the database for the given projects.
	 * @param projIDs array of project row id's that will be scheduled (or used as predecessors)
	 * @return array of SCProjWBSData
	 * @throws Exception.
	 */
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
	{
		// There are no WBS rows. The case needs none because every task hangs directly off project
		// 1.
		return new SCProjWBSData[0];
	}


    /**
     * Loads a continuous calendar in case one is required by Scheduler.
     * @return continuous calendar
     */
	public SCCalendarData getContinuousCalendar()
	{
		// This continuous calendar is a default adapter with no fields set.
		return new SCCalendarDataAdapter();
	}

	
    /**
     * Loads the external task resources which point to this resource as the driving resource.
     * @param resID resource pk
     * @param priority resource priority where 1=highest, 10=lowest
     * @param projIDs a list of the project row id's that are being scheduled
     * @return an array of task resources
     * @throws Exception
     */ 
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs)
			throws Exception
	{
		return null;
	}
	
	
    /**
     * Loads resource rates of all resources for the given projects (and global roles).
     * @param projIDs the project row id's to load resource rates for (plus global resource rates)
     * @return array of resource rates
     * @throws Exception.
     */ 
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) 
				throws Exception
	{
		return null;
	}
	
}
