/*
 * A scheduler test case that feeds fixed in-memory data through its load methods and checks the
 * scheduler's output in its update methods. It builds one project, one WBS node with no parent,
 * two calendars that carry only IDs, and three tasks: a fixed-duration WBS-type task and two
 * ordinary tasks of 36 and 4 hours. All three resource assignments sit on the WBS task. The
 * constructor sets dataDate, and every loaded date and every expected date is an offset from it,
 * so it must be set before any load or update call. Inside loadTasks a single calendar object
 * carries state from task two into task three, so the order of the array elements matters.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskRsrcDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;

import org.junit.Assert;

/**
 * Tests scheduling 3 tasks:
 *  an FixedDrtn summary task with a driving activity and another non-driving activity.
 *  
 *  Checks the resulting task end dates and the resource assignment dates and quantities.
 */
class _CaseFixedDurationSummaryTasksWithDrivingAndNonDriving extends AbstractCase
{
    /**
     * Boxed constants reused as project, task, WBS, resource, role and calendar IDs in every
     * initializer block below.
     */
    private final Integer one   = 1;
    private final Integer three = 3;
    private final Integer two   = 2;
    
    /**
     * Set once in the constructor and read by both the load and the update methods, so the loaded
     * dates and the asserted dates share the same base.
     */
    private Date dataDate = null;
    
    /**
     * Constructor.
     */
    public _CaseFixedDurationSummaryTasksWithDrivingAndNonDriving()
    {
        Calendar    gc;

        // The base is the current time after CalendarUtil.roundDate, so each run of the case uses
        // a different data date.
        gc = Calendar.getInstance();

        // Data date
        gc.setTime(CalendarUtil.roundDate(gc.getTime()));
        
        // Set the data date variable to this calendar value
        dataDate = new Date(gc.getTime().getTime());
    }
    
    /**
     * Ignores projIDs and always returns the single project 1 on calendar 1, with both the plan
     * start and the data date at dataDate.
     */
    @Override
    public SCProjectData[] loadProjects(int[] projIDs)
        throws Exception
    {
        // Double-brace initialization: an anonymous subclass whose instance initializer assigns
        // the adapter's fields directly.
        SCProjectData[] projects =
        {
            new SCProjectDataAdapter()
            {{
                m_projID = one;
                m_clndrID = one;
                m_planStartDate = dataDate;
                m_dataDate = dataDate;
            }}
        };

        return projects;
    }

    @Override
    public void updateProjects(SCProjectData[] projects)
        throws Exception
    {
        // Not testing projects
    }

    /**
     * Ignores every parameter and always returns the same three tasks.
     */
    @Override
    public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
        throws Exception
    {
        // Used within the instance blocks created below
        final GregorianCalendar gc = new GregorianCalendar();
        
        // Array elements are built in order, and task three reads gc exactly where task two's
        // block left it, so reordering these blocks changes task three's loaded dates.
        SCTaskData[] tasks =
        {            
            new SCTaskDataAdapter()
            {{
                m_taskID = one;
                m_projID= one;
                m_wbsID = one;
                m_clndrID = one;
                
                // Task one is the WBS-type summary task, with a fixed duration, that the
                // assignments below belong to.
                m_taskType = "TT_WBS";
                m_taskCode = "TestOneTask";
                m_taskName = m_taskCode;
                
                m_statusCode = "TK_NotStart";
                
                // Move start and end dates ahead by 1 full day
                gc.setTime(dataDate);
                gc.add(Calendar.DATE, 1);
                
                m_restartDate = new Date(gc.getTime().getTime());
                m_targetStartDate = new Date(gc.getTime().getTime());
                
                // Move end dates ahead by one more full day
                gc.add(Calendar.DATE, 1);
                
                m_reendDate = new Date(gc.getTime().getTime());
                m_targetEndDate = new Date(gc.getTime().getTime());
                
                m_durationType =  "DT_FixedDrtn";
                
                // The loaded window is dataDate plus one day to dataDate plus two days. This
                // second pass gives the same values, but the target fields now share the restart
                // and reend Date instances.
                gc.setTime(dataDate);
                gc.add(Calendar.DATE, 1);
                
                m_restartDate = new Date(gc.getTime().getTime());
                m_targetStartDate = m_restartDate;
                
                // Move end date ahead by one more full day
                gc.add(Calendar.DATE, 1);
                
                m_reendDate = new Date(gc.getTime().getTime());
                m_targetEndDate =  m_reendDate;
            }},
            
            new SCTaskDataAdapter()
            {{           
                m_taskID = two;
                m_projID= one;
                m_wbsID = one;
                m_clndrID = one;
                
                m_taskType = "TT_Task";
                m_taskCode = "TestTwoTask";
                m_taskName = m_taskCode;
                
                m_statusCode = "TK_NotStart";
                
                // 36 remaining hours. It is loaded from dataDate plus one day to 36 hours later,
                // which leaves gc at dataDate plus one day plus 36 hours for task three.
                m_remainDrtnHrCnt = 36.0;
                
                // Move start and end dates ahead by 1 full day
                gc.setTime(dataDate);
                gc.add(Calendar.DATE, 1);
                
                m_restartDate = new Date(gc.getTime().getTime());
                m_targetStartDate = new Date(gc.getTime().getTime());
                
                // Move end date 36 hours past start date
                gc.add(Calendar.HOUR, 36);
                
                m_reendDate = new Date(gc.getTime().getTime());
                m_targetEndDate = new Date(gc.getTime().getTime());
            }},
            
            new SCTaskDataAdapter()
            {{           
                m_taskID = three;
                m_projID= one;
                m_wbsID = one;
                m_clndrID = one;
                
                m_taskType = "TT_Task";
                m_taskCode = "TestThreeTask";
                m_taskName = m_taskCode;
                
                m_statusCode = "TK_NotStart";
                
                // 4 remaining hours, although the loaded window is 12 hours. It starts at dataDate
                // plus one day plus 36 hours and ends 12 hours after that.
                m_remainDrtnHrCnt = 4.0;
                
                // Starts where the previous task ends
                m_restartDate = new Date(gc.getTime().getTime());
                m_targetStartDate = new Date(gc.getTime().getTime());
                
                // Move end date 12 hours past start date
                gc.add(Calendar.HOUR, 12);
                
                m_reendDate = new Date(gc.getTime().getTime());
                m_targetEndDate = new Date(gc.getTime().getTime());
            }}
        };
    
        return tasks;
    }

    /**
     * Indexing assumes the tasks come back in the order loadTasks built them.
     */
    @Override
    public void updateTasks(SCTaskData[] tasks)
        throws Exception
    {
        // Testing the scheduled task end dates
        Calendar date = Calendar.getInstance();
        date.setTime(dataDate);
        date.add(Calendar.HOUR_OF_DAY, 36);
        
        // Task two is expected to run its 36 hours from the data date rather than from the loaded
        // start one day later. The summary task one is expected to end with it, at dataDate plus
        // 36 hours.
        Assert.assertEquals(date.getTime(), tasks[0].getReendDate());
        Assert.assertEquals(date.getTime(), tasks[1].getReendDate());
        
        date.setTime(dataDate);
        date.add(Calendar.HOUR_OF_DAY, 4);
        // Task three is expected to end 4 hours after the data date, matching its 4-hour duration,
        // and not after task two. No predecessor links are loaded to tie the two together.
        Assert.assertEquals(date.getTime(), tasks[2].getReendDate());
    }

    /**
     * Ignores projIDs and returns three assignments, all on task one, resource one and calendar
     * two.
     */
    @Override
    public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs)
        throws Exception
    {
        SCTaskRsrcData[] rsrcs =
        {            
            new SCTaskRsrcDataAdapter()
            {{
                // Assignment one sets no dates and has the rollup dates flag Y. Its 2.0 quantity
                // at 1.0 per hour is expected to grow to 36.0 over dataDate to dataDate plus 36
                // hours.
                m_taskRsrcID = one;
                m_taskID = one;
                m_rsrcID = one;
                m_roleID = one;
                m_projID = one;
            
                m_rsrcName = "TestOneRsrc";
                
                m_clndrID = two;
                
                m_remainQty = 2.0;
                m_remainQtyPerHr = 1.0;
                
                m_relagDrtnHrCnt = 0.0;
                
                m_targetQty = 2.0;
                m_targetQtyPerHr = 1.0;
                
                m_targetLagDrtnHrCnt = 0.0;
                
                m_costQtyLinkFlag = "N";
                m_rsrcType = "RT_Labor";
                m_rollupDatesFlag = "Y";
                
                m_targetLagDrtnHrCnt = 0.0;
            }},
            
            new SCTaskRsrcDataAdapter()
            {{
                // Each assignment block creates its own calendar, so no date state passes between
                // assignments, unlike in loadTasks.
                GregorianCalendar gc;
                
                gc = new GregorianCalendar();
                
                m_taskRsrcID = two;
                m_taskID = one;
                m_rsrcID = one;
                m_roleID = one;
                m_projID = one;
            
                m_rsrcName = "TestTwoRsrc";
                
                m_clndrID = two;
                
                // Assignment two: 12.0 at 4.0 per hour gives 3 hours, matching its loaded window
                // of dataDate to dataDate plus 3 hours. The expected result keeps that window and
                // raises the target quantity from 8.0 to 12.0.
                m_remainQty = 12.0;
                m_remainQtyPerHr = 4.0;
                
                m_relagDrtnHrCnt = 0.0;
                
                m_targetQty = 8.0;
                m_targetQtyPerHr = 1.0;
                
                m_targetLagDrtnHrCnt = 0.0;
                
                m_costQtyLinkFlag = "N";
                m_rsrcType = "RT_Labor";
                m_rollupDatesFlag = "N";
                
                m_targetLagDrtnHrCnt = 0.0;
                
                gc.setTime(dataDate);
                m_restartDate = new Date(gc.getTime().getTime());
                gc.add(Calendar.HOUR, 3);
                
                m_reendDate = new Date(gc.getTime().getTime());
            }},
            
            new SCTaskRsrcDataAdapter()
            {{
                GregorianCalendar gc;
                
                gc = new GregorianCalendar();
                
                m_taskRsrcID = three;
                m_taskID = one;
                m_rsrcID = one;
                m_roleID = one;
                m_projID = one;
            
                m_rsrcName = "TestThreeRsrc";
                
                m_clndrID = two;
                
                // Assignment three is loaded from dataDate plus one day to dataDate plus two days.
                // It is expected to move to dataDate through dataDate plus 36 hours, at 1.0 per
                // hour, giving 36.0.
                m_remainQty = 2.0;
                m_remainQtyPerHr = 1.0;
                
                m_relagDrtnHrCnt = 0.0;
                
                m_targetQty = 2.0;
                m_targetQtyPerHr = 1.0;
                
                m_targetLagDrtnHrCnt = 0.0;
                
                m_costQtyLinkFlag = "N";
                m_rsrcType = "RT_Labor";
                m_rollupDatesFlag = "N";
                
                m_targetLagDrtnHrCnt = 0.0;
                
                gc.setTime(dataDate);
                gc.add(Calendar.DATE, 1);
                m_restartDate = new Date(gc.getTime().getTime());
                gc.add(Calendar.DATE, 1);
                
                m_reendDate = new Date(gc.getTime().getTime());
            }}
        };

        return rsrcs;            
    }

    @Override
    public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs)
        throws Exception
    {
        // Testing the scheduled resource assignment dates and quantities
        Calendar date = Calendar.getInstance();
        date.setTime(dataDate);
        // Indexing assumes the assignments come back in the order loadTaskRsrcs built them. The
        // restart and target fields are both checked for each assignment.
        Assert.assertEquals(date.getTime(), taskRsrcs[0].getRestartDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[0].getTargetStartDate());
        
        date.setTime(dataDate);
        date.add(Calendar.HOUR_OF_DAY, 36);
        
        Assert.assertEquals(date.getTime(), taskRsrcs[0].getReendDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[0].getTargetEndDate());
        
        date.setTime(dataDate);
        Assert.assertEquals(date.getTime(), taskRsrcs[1].getRestartDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[1].getTargetStartDate());
        
        date.setTime(dataDate);
        date.add(Calendar.HOUR_OF_DAY, 3);
        Assert.assertEquals(date.getTime(), taskRsrcs[1].getReendDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[1].getTargetEndDate());
        
        // The expected quantities follow from hours times rate per hour: 36 × 1.0 for assignment
        // one and 3 × 4.0 for assignment two.
        Assert.assertEquals(taskRsrcs[0].getRemainQty(), Double.valueOf(36.0));
        Assert.assertEquals(taskRsrcs[0].getTargetQty(), Double.valueOf(36.0));
        Assert.assertEquals(taskRsrcs[1].getRemainQty(), Double.valueOf(12.0));
        Assert.assertEquals(taskRsrcs[1].getTargetQty(), Double.valueOf(12.0));
        
        date.setTime(dataDate);
        // Assignment three ends up with the same dates and quantity as assignment one, even though
        // its rollup flag is N and it was loaded with explicit dates a day later.
        Assert.assertEquals(date.getTime(), taskRsrcs[2].getRestartDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[2].getTargetStartDate());
        
        date.setTime(dataDate);
        date.add(Calendar.HOUR_OF_DAY, 36);
        
        Assert.assertEquals(date.getTime(), taskRsrcs[2].getReendDate());
        Assert.assertEquals(date.getTime(), taskRsrcs[2].getTargetEndDate());
    
        Assert.assertEquals(taskRsrcs[2].getRemainQty(), Double.valueOf(36.0));
        Assert.assertEquals(taskRsrcs[2].getTargetQty(), Double.valueOf(36.0));
    }

    @Override
    public SCTaskPredData[] loadTaskPreds(int[] projIDs)
        throws Exception
    {
        // No need to test taskPreds
        SCTaskPredData[] preds = new SCTaskPredData[0];        
        return preds;
    }

    @Override
    public SCCalendarData[] loadCalendars(int[] projIDs)
        throws Exception
    {
        // Calendar data
        SCCalendarData[] calendars =
        {
            new SCCalendarDataAdapter()
            {
                // The two calendars set only their IDs, 1 and 2. Every other calendar field keeps
                // the adapter's defaults.
                private static final long serialVersionUID = 6265544177024232983L;

                {   
                    m_clndrID = one;
                }
            },
            
            new SCCalendarDataAdapter()
            {
                private static final long serialVersionUID = 411662628887840749L;

                {   
                    m_clndrID = two;
                }
            }

        };

        return calendars;
    }

    @Override
    public SCProjWBSData[] loadProjWbses(int[] projIDs)
        throws Exception
    {
        SCProjWBSData[] projWbses =
        {            
            new SCProjWBSDataAdapter()
            {{
                m_projID = one;
                m_wbsID = one;
                // The WBS node has no parent, and all three tasks reference it through wbsID 1.
                m_parentWbsID = null;
            }}
        };

        return projWbses;
    }

    @Override
    public SCCalendarData getContinuousCalendar()
    {
        // A fresh adapter with no fields assigned.
        return new SCCalendarDataAdapter();
    }
    
    @Override
    public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,
                                                  int[] projIDs)
        throws Exception
    {
        // Returns null here instead of an empty array, unlike loadTaskPreds.
        return null;
    }
    
    @Override
    public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs)
        throws Exception
    {
        // Also returns null, so this case supplies no resource rates.
        return null;
    }
}
