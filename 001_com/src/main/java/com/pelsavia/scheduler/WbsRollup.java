/*
 * Rolls schedule dates and status up a work breakdown tree so each WBS summary task reflects the
 * tasks and sub-WBS nodes beneath it. Each node is first linked to its parent through the
 * scheduler's WBS map, building a tree of child sets. updateTask then rolls up the node's subtree
 * once, taking earliest start dates, latest end dates and a merged status, and writes the result
 * onto the summary task. A node with no tasks anywhere below falls back to the project's data
 * date. Linking has to finish before any updateTask, since a child added after its parent has
 * rolled up is never counted.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.ProjectWbsData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * WbsRollup - holds/calculates date rollup info for a single PROJWBS
 */
public class WbsRollup implements SchedulerConstants {

    private Date targetStartDate;
    private Date targetEndDate;
    private Date actualStartDate;
    private Date actualEndDate;
    private Date restartDate;
    private Date remainingEndDate;
    private Date earlyStartDate;
    private Date earlyEndDate;
    private Date lateStartDate;
    private Date lateEndDate;
    private Date remLateStartDate;
    private Date remLateEndDate;
    private Date reviewEndDate;
    /**
     * WBS record for this node; its own id selects the direct tasks, and its parent id places the
     * node in the tree.
     */
    private final ProjectWbsData wbsData;
    private final SchedulerInfo schedulerInfo;
    /**
     * Direct child nodes; stays null until the first addChild. The class does not override equals,
     * so the set holds distinct objects and adding the same node twice has no effect.
     */
    private Set<WbsRollup> childWbs;
    private String statusCode;
    /**
     * Set once the subtree has been rolled up, so repeated calls from a parent and from the node's
     * own updateTask accumulate each task only once.
     */
    private boolean rolledUp;
    /**
     * True once a non-WBS task has been found here or in any child subtree; false selects the
     * data-date fallback in updateTask.
     */
    private boolean hasTasks;

    public WbsRollup(SchedulerInfo schedulerInfo, ProjectWbsData projWbsData) {
        this.schedulerInfo = schedulerInfo;
        this.wbsData = projWbsData;

        // initialize date and status values
        statusCode = null;
        earlyStartDate = null;
        earlyEndDate = null;
        lateStartDate = null;
        lateEndDate = null;
        actualStartDate = null;
        // Starts at the epoch, meaning "every task so far has finished": latestDate replaces it
        // with the first real finish, and any unfinished task sets it to null for good, since null
        // is never compared again.
        actualEndDate = new Date(0); // earliest date 
        restartDate = null;
        remainingEndDate = null;
        remLateStartDate = null;
        remLateEndDate = null;
        targetStartDate = null;
        targetEndDate = null;
        reviewEndDate = null;
        rolledUp = false;
        hasTasks = false;
    }

    /**
     * Skips a null parent id and a parent that is not in the map, so such a node becomes a root
     * that only its own updateTask rolls up.
     */
    public void linkToParent() {
        Integer parentWbsId = wbsData.getParentWbsId();
        if (parentWbsId != null) {
            WbsRollup parentWbs = schedulerInfo.getWbsMap().get(parentWbsId);
            if (parentWbs != null) {
                parentWbs.addChild(this);
            }
        }
    }

    private void addChild(WbsRollup pw) {
        if (childWbs == null) {
            childWbs = new HashSet<WbsRollup>();
        }
        childWbs.add(pw);
    }

    public boolean getHasTasks() {
        return hasTasks;
    }

    /**
     * Rolls up once, then writes status, target, actual, remaining, early, late and review dates
     * onto the summary task, with target and remaining durations taken from the task's calendar.
     */
    public void updateTask(SchedulerTaskLogic task)
            throws PhoenixException {
        // first roll dates up from this wbs's children
        rollUpChildren();

        // Nothing was found below this node, so the status and actuals come from the summary task
        // itself, and every working date is set to the data date moved to the next working start.
        if (!hasTasks) {
            // for WBS with only children, set dates to the "data date"
            ProjectInfo pr = schedulerInfo.getProjects().get(task.getTaskData().getProjectId());
            Date dataDate = pr.getDataDate();

            dataDate = CalendarUtil.getNextWorkingStartDate(
                    task.getCalendar(), dataDate);

            statusCode = task.getTaskData().getStatusCode();
            actualStartDate = task.getTaskData().getActStartDate();
            actualEndDate = task.getTaskData().getActEndDate();
            restartDate = dataDate;
            remainingEndDate = dataDate;
            remLateStartDate = dataDate;
            remLateEndDate = dataDate;
            earlyStartDate = dataDate;
            earlyEndDate = dataDate;
            lateStartDate = dataDate;
            lateEndDate = dataDate;
            // Only a not-started node gets target dates from the data date; otherwise the targets
            // stay as rolled up.
            if ("TK_NotStart".equals(statusCode)) {
                targetStartDate = dataDate;
                targetEndDate = dataDate;
            }
        }

        // A completed rollup has no remaining or scheduled dates, so these are cleared and the
        // task gets nulls below.
        if ("TK_Complete".equals(statusCode)) {
            // zap out temporary dates
            restartDate = null;
            remainingEndDate = null;
            remLateStartDate = null;
            remLateEndDate = null;
            earlyStartDate = null;
            earlyEndDate = null;
            lateStartDate = null;
            lateEndDate = null;
        }

        // Read before applyRollupDates so the check further down sees the task's status from
        // before this update.
        String origStatusCode = task.getTaskData().getStatusCode();

        // Now, roll-up the dates into the wbs task
        task.applyRollupDates(statusCode, targetStartDate, targetEndDate,
                actualStartDate, actualEndDate, restartDate, remainingEndDate);

        if (targetStartDate != null) {
            task.getTaskData().setTargetStartDate(targetStartDate);
        }

        if (targetEndDate != null) {
            task.getTaskData().setTargetEndDate(targetEndDate);
        }
        CalendarFacade cal = task.getCalendar();
        Duration dur = CalendarUtil.getDuration(cal, targetStartDate, targetEndDate);
        // Stored rounded to six decimal places.
        task.getTaskData().setTargetDrtnHrCnt(RecalcTaskLogicImpl.round(dur.doubleValue(), 6));

        // Uses the task's status as it stands after applyRollupDates.
        if (actualStartDate != null || actualEndDate != null
                || !task.getTaskData().getStatusCode().equals("TK_Active")) {
            // copy actuals to the task
            task.getTaskData().setActStartDate(actualStartDate);
            task.getTaskData().setActEndDate(actualEndDate);
        }

        if (statusCode.equals("TK_Active") && "TK_Complete".equals(origStatusCode)) {
            // null this one out so when all task's actual finishes have this
            // date, we get a null act finish for the WBS
            task.getTaskData().setActEndDate(null);
        }

        // Remaining duration is measured from the rolled-up restart to the rolled-up remaining end
        // on the same calendar as the target duration.
        task.getTaskData().setRestartDate(restartDate);
        task.getTaskData().setReendDate(remainingEndDate);
        dur = CalendarUtil.getDuration(cal, restartDate, remainingEndDate);
        task.getTaskData().setRemainDrtnHrCnt(RecalcTaskLogicImpl.round(dur.doubleValue(), 6));

        task.getTaskData().setRemLateStartDate(remLateStartDate);
        task.getTaskData().setRemLateEndDate(remLateEndDate);

        task.getTaskData().setEarlyStartDate(earlyStartDate);
        task.getTaskData().setEarlyEndDate(earlyEndDate);
        task.getTaskData().setLateStartDate(lateStartDate);
        task.getTaskData().setLateEndDate(lateEndDate);

        // update review end date unless it's a WBS task.  We don't want
        // to override those values
        if (!"TT_WBS".equals(task.getTaskData().getTaskType())) {
            task.getTaskData().setReviewEndDate(reviewEndDate);
        }

        // Set only after every date is written; applyRemLateEndDate runs last, with the final late
        // end.
        task.getTaskData().setStatusCode(statusCode);

        task.applyRemLateEndDate(remLateEndDate);
    }

    /**
     * Depth first: direct tasks, then each child subtree, which is rolled up before it is merged,
     * so dates reach the root from any depth.
     */
    private void rollUpChildren() {
        if (rolledUp) {
            return;
        }

        // first, handle the child tasks
        for (SchedulerTaskLogic task : schedulerInfo.getTasks().values()) {
            // WBS-type tasks are skipped, because they are the summary tasks that receive rollups
            // rather than feed them.
            if (task.getTaskData().getWbsId().equals(wbsData.getWbsId())
                    && !task.getTaskData().getTaskType().equals("TT_WBS")) {
                accumulateTask(task);
                hasTasks = true;
            }
        }

        // now, handle the child WBS nodes
        if (childWbs != null) {
            for (Iterator<WbsRollup> it = childWbs.iterator(); it.hasNext();) {
                WbsRollup pw = it.next();
                pw.rollUpChildren();
                // A child without tasks is left out: its dates and status are only set by its own
                // updateTask, so reading them here would depend on the call order.
                if (pw.getHasTasks()) {
                    hasTasks = true;
                    accumulateChild(pw);
                }
            }
        }

        rolledUp = true;
    }

    /**
     * Start dates keep the minimum and end dates the maximum. Example: a task with target start
     * day 5 and end day 12, merged into 3 and 10, gives 3 and 12.
     */
    private void accumulateTask(SchedulerTaskLogic task) {
        targetStartDate = earliestDate(targetStartDate,
                task.getTaskData().getTargetStartDate());

        actualStartDate = earliestDate(actualStartDate, task.getTaskData().getActStartDate());
        // Early, late, restart and remaining-late starts come only from tasks without an actual
        // finish, so finished work does not pull the remaining schedule back.
        if (task.getTaskData().getActEndDate() == null) {

            lateStartDate = earliestDate(lateStartDate, task.getTaskData().getLateStart());
            earlyStartDate = earliestDate(earlyStartDate, task.getTaskData().getEarlyStart());
            restartDate = earliestDate(restartDate, task.getTaskData().getRestartDate());
            remLateStartDate = earliestDate(remLateStartDate, task.getTaskData().getRemLateStart());
        }

        targetEndDate = latestDate(targetEndDate, task.getTaskData().getTargetEndDate());
        // Example: finishes on day 4 then day 9 give day 9; one unfinished task makes the result
        // null whatever follows.
        if (actualEndDate != null) {
            if (task.getTaskData().getActEndDate() == null) {
                actualEndDate = null;
            } else {
                actualEndDate = latestDate(actualEndDate, task.getTaskData().getActEndDate());
            }
        }

        if (task.getTaskData().getActEndDate() == null) {
            lateEndDate = latestDate(lateEndDate, task.getTaskData().getLateEnd());
            earlyEndDate = latestDate(earlyEndDate, task.getTaskData().getEarlyEnd());
            remainingEndDate = latestDate(remainingEndDate, task.getTaskData().getReendDate());
            remLateEndDate = latestDate(remLateEndDate, task.getTaskData().getRemLateEndDate());
        }

        reviewEndDate = latestDate(reviewEndDate,
                task.getTaskData().getReviewEndDate());
        // Task status always takes part in the merge, while a child's status is merged only when
        // it is set.
        mergeStatus(task.getTaskData().getStatusCode());
    }

    /**
     * Same rules as accumulateTask, reading the child's rolled-up fields directly; an unfinished
     * child is one whose actual end rolled up to null.
     */
    private void accumulateChild(WbsRollup pw) {
        targetStartDate = earliestDate(targetStartDate,
                pw.targetStartDate);

        actualStartDate = earliestDate(actualStartDate, pw.actualStartDate);
        if (pw.actualEndDate == null) {
            lateStartDate = earliestDate(lateStartDate, pw.lateStartDate);
            earlyStartDate = earliestDate(earlyStartDate, pw.earlyStartDate);
            restartDate = earliestDate(restartDate, pw.restartDate);
            remLateStartDate = earliestDate(remLateStartDate, pw.remLateStartDate);
        }

        targetEndDate = latestDate(targetEndDate, pw.targetEndDate);

        if (actualEndDate != null) {
            if (pw.actualEndDate == null) {
                actualEndDate = null;
            } else {
                actualEndDate = latestDate(actualEndDate, pw.actualEndDate);
            }
        }
        if (pw.actualEndDate == null) {
            lateEndDate = latestDate(lateEndDate, pw.lateEndDate);
            earlyEndDate = latestDate(earlyEndDate, pw.earlyEndDate);
            remainingEndDate = latestDate(remainingEndDate, pw.remainingEndDate);
            remLateEndDate = latestDate(remLateEndDate, pw.remLateEndDate);
        }

        reviewEndDate = latestDate(reviewEndDate,
                pw.reviewEndDate);
        if (null != pw.statusCode) {
            mergeStatus(pw.statusCode);
        }
    }

    /**
     * Unrecognised codes leave the status unchanged. Example: Complete then NotStart gives Active,
     * NotStart then Complete also gives Active, and Active overrides everything.
     */
    private void mergeStatus(String rollupStatusCode) {
        if (rollupStatusCode.equals("TK_Complete")) {
            // complete + null completed = completed
            if (statusCode == null) {
                statusCode = "TK_Complete";
            } // complete + not-started = active
            else if (statusCode.equals("TK_NotStart")) {
                statusCode = "TK_Active";
            }
        }
        else if (rollupStatusCode.equals("TK_Active")) {
            // any in-progress = in-progress
            statusCode = "TK_Active";
        } else if (rollupStatusCode.equals("TK_NotStart")) {
            // no status = not-started; complete with a task not-started = active
            if (statusCode == null) {
                statusCode = "TK_NotStart";
            } else if (statusCode.equals("TK_Complete")) {
                statusCode = "TK_Active";
            }
        }

    }

    /**
     * A null accumulated value takes the new date even when that date is null; otherwise a null
     * new date is ignored. Example: (day 8, day 3) gives day 3, and (day 8, null) gives day 8.
     */
    private Date earliestDate(Date wbsDate, Date taskDate) {
        if (wbsDate == null || (taskDate != null && taskDate.before(wbsDate))) {
            return taskDate;
        }
        return wbsDate;
    }

    /**
     * Same null handling as earliestDate, keeping the later date, and equal dates keep the
     * accumulated one.
     */
    private Date latestDate(Date wbsDate, Date taskDate) {
        if (wbsDate == null || (taskDate != null && taskDate.after(wbsDate))) {
            return taskDate;
        }
        return wbsDate;
    }
}
