/*
 * Keeps the live scheduled reports of each report URL alongside three per-URL sets of pending
 * edits: schedules queued for deletion, for resuming and for suspending. deleteSchedule,
 * resumeSchedule and suspsendSchedule move schedules into those sets and change their status, and
 * each returns whether the URL now has any pending edit, also pushing that flag onto the matching
 * report. After a save, saveCompleted or saveAllCompleted keeps only the schedules whose ids
 * failed and commits or rolls back each schedule's status; cancelChanges and cancelAllChanges
 * instead put deleted schedules back and reset statuses. History lists are stored per schedule id.
 */
package com.pelsavia.guisupport.reporting;

import com.pelsavia.guisupport.reporting.enums.ScheduleStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Scheduling data store for reports.
 */
public class SchedulingReportingDataStore extends ReportingDataStore implements Serializable
{
    
    private static final long serialVersionUID = 5530998814381926770L;

    /**
     * Keyed by report URL; a set is created on first use and later emptied rather than removed, so
     * a key may map to an empty set. ScheduledReport does not override equals or hashCode, so
     * membership is by object identity.
     */
    private final Map<String, Set<ScheduledReport>> m_toBeDeletedSchedules;
    private final Map<String, Set<ScheduledReport>> m_toBeResumedSchedules;
    private final Map<String, Set<ScheduledReport>> m_toBeSuspendedSchedules;

    public SchedulingReportingDataStore()
    {
        // Creates the history, pending-edit, report and folder maps; the live schedule map is
        // replaced through setScheduledData.
        super();
        this.m_scheduleHistoryData = new HashMap<>();
        this.m_toBeDeletedSchedules = new HashMap<>();
        this.m_toBeResumedSchedules = new HashMap<>();
        this.m_toBeSuspendedSchedules = new HashMap<>();
        this.m_reports = new HashMap<>();
        this.m_folders = new HashMap<>();
    }

    public Set<ScheduledReport> getDeletedSchedules(String reportURL)
    {
        // Returns the internal set itself, or null if nothing was ever queued for this URL.
        return this.m_toBeDeletedSchedules.get(reportURL);
    }

    public boolean deleteSchedule(ScheduledReport schedule)
    {
        String reportURL = schedule.getReportUrl();
        // The schedule leaves the live list at once and waits in the delete set so cancelChanges
        // can put it back; a live list must already exist for its URL, and the schedule's status
        // is left untouched.
        this.m_scheduledReports.get(reportURL).remove(schedule);
        Set<ScheduledReport> toBeDeleted = this.m_toBeDeletedSchedules.get(reportURL);
        if (toBeDeleted == null)
        {
            toBeDeleted = new HashSet<>();
            this.m_toBeDeletedSchedules.put(reportURL, toBeDeleted);
        }
        toBeDeleted.add(schedule);
        return this.isReportDataDirty(reportURL);
    }

    public Set<ScheduledReport> getResumingSchedules(String reportURL)
    {
        return this.m_toBeResumedSchedules.get(reportURL);
    }

    public boolean resumeSchedule(ScheduledReport schedule)
    {
        String reportURL = schedule.getReportUrl();
        // Only a suspended schedule can be resumed; for any other status nothing changes and only
        // the dirty check runs.
        if (schedule.getStatus() == ScheduleStatus.SUSPENDED)
        {
            Set<ScheduledReport> toBeSuspended = this.m_toBeSuspendedSchedules.get(reportURL);
            // Resuming a schedule whose suspension is still pending cancels that suspension
            // instead of queueing a resume; e.g. a PENDING schedule suspended and then resumed
            // ends with both sets empty and, through setStatus, not dirty.
            if (toBeSuspended != null && toBeSuspended.contains(schedule))
            {
                toBeSuspended.remove(schedule);
            }
            else
            {
                Set<ScheduledReport> toBeResumed = this.m_toBeResumedSchedules.get(reportURL);
                if (toBeResumed == null)
                {
                    toBeResumed = new HashSet<>();
                    this.m_toBeResumedSchedules.put(reportURL, toBeResumed);
                }
                toBeResumed.add(schedule);
            }
            schedule.setStatus(ScheduleStatus.PENDING);
        }
        return this.isReportDataDirty(reportURL);
    }

    public Set<ScheduledReport> getSuspsendingSchedules(String reportURL)
    {
        return this.m_toBeSuspendedSchedules.get(reportURL);
    }

    public boolean suspsendSchedule(ScheduledReport schedule)
    {
        String reportURL = schedule.getReportUrl();
        // Mirror of resumeSchedule: only a PENDING schedule is suspended, and a pending resume for
        // it is cancelled rather than a suspension being queued.
        if (schedule.getStatus() == ScheduleStatus.PENDING)
        {
            Set<ScheduledReport> toBeResumed = this.m_toBeResumedSchedules.get(reportURL);
            if (toBeResumed != null && toBeResumed.contains(schedule))
            {
                toBeResumed.remove(schedule);
            }
            else
            {
                Set<ScheduledReport> toBeSuspsended = this.m_toBeSuspendedSchedules.get(reportURL);
                if (toBeSuspsended == null)
                {
                    toBeSuspsended = new HashSet<>();
                    this.m_toBeSuspendedSchedules.put(reportURL, toBeSuspsended);
                }
                toBeSuspsended.add(schedule);
            }
            schedule.setStatus(ScheduleStatus.SUSPENDED);
        }
        return this.isReportDataDirty(reportURL);
    }

    public boolean isReportDataDirty(String reportURL)
    {
        boolean isDirty = false;
        // Dirty when any of the three sets for this URL holds at least one schedule; null and
        // empty sets both count as clean.
        if ((this.m_toBeDeletedSchedules.get(reportURL) != null
                && !this.m_toBeDeletedSchedules.get(reportURL).isEmpty())
                || (this.m_toBeResumedSchedules.get(reportURL) != null
                        && !this.m_toBeResumedSchedules.get(reportURL).isEmpty())
                || (this.m_toBeSuspendedSchedules.get(reportURL) != null
                        && !this.m_toBeSuspendedSchedules.get(reportURL).isEmpty()))
        {
            isDirty = true;
        }
        // The report's own dirty flag is overwritten with the result, which is why every mutator
        // here ends with this call.
        if (this.m_reports.get(reportURL) != null)
        {
            this.m_reports.get(reportURL).setDirty(isDirty);
        }
        return isDirty;
    }

    @Override
    public List<ScheduleHistory> getHistoryFor(String scheduleId)
    {
        // Returns null when no history list was stored for the id.
        return this.m_scheduleHistoryData.get(scheduleId);
    }

    @Override
    public void setHistoryFor(String scheduleId, List<ScheduleHistory> history)
    {
        this.m_scheduleHistoryData.put(scheduleId, history);
    }

    @Override
    public void setScheduledData(final Map<String, List<ScheduledReport>> scheduleData)
    {
        // A null map becomes a new empty map so later lookups and addScheduledReport have a map to
        // use; a non-null map is kept by reference.
        if (scheduleData != null)
        {
            this.m_scheduledReports = scheduleData;
        }
        else
        {
            this.m_scheduledReports = new HashMap<>();
        }
    }

    @Override
    public void addScheduledReport(ScheduledReport report)
    {
        // Appends to the URL's list, creating an ArrayList when none exists, so a schedule that is
        // added back lands at the end of its list.
        List<ScheduledReport> scheduleList = this.m_scheduledReports.get(report.getReportUrl());
        if (scheduleList != null)
        {
            scheduleList.add(report);
        }
        else
        {
            scheduleList = new ArrayList<>();
            scheduleList.add(report);
            this.m_scheduledReports.put(report.getReportUrl(), scheduleList);
        }
    }

    public boolean cancelChanges(String reportURL)
    {
        Set<ScheduledReport> schedules = this.m_toBeDeletedSchedules.get(reportURL);
        if (schedules != null)
        {
            // Deleted schedules are appended back to the live list before the set is cleared;
            // their status is not reset here.
            for (ScheduledReport schedule : schedules)
            {
                this.addScheduledReport(schedule);
            }
            schedules.clear();
        }

        Set<ScheduledReport> resumedSchedules = this.m_toBeResumedSchedules.get(reportURL);
        if (resumedSchedules != null)
        {
            for (ScheduledReport schedule : resumedSchedules)
            {
                schedule.resetStatus();
            }
            resumedSchedules.clear();
        }

        Set<ScheduledReport> suspendedSchedules = this.m_toBeSuspendedSchedules.get(reportURL);
        if (suspendedSchedules != null)
        {
            for (ScheduledReport schedule : suspendedSchedules)
            {
                schedule.resetStatus();
            }
            suspendedSchedules.clear();
        }

        // All three sets are now null or empty, so the dirty check returns false and clears the
        // report's flag, and this returns true.
        return !this.isReportDataDirty(reportURL);
    }

    public boolean saveCompleted(String reportURL, Set<String> failedDelete, Set<String> failedResume,
            Set<String> failedSuspend)
    {
        Set<ScheduledReport> deletedSchedules = this.m_toBeDeletedSchedules.get(reportURL);
        // Each set is reduced to the schedules whose job id appears in the matching failed-id set;
        // the result is true when such a failure leaves the URL dirty.
        this.findFailed(failedDelete, deletedSchedules);

        Set<ScheduledReport> resumedReports = this.m_toBeResumedSchedules.get(reportURL);
        this.findFailed(failedResume, resumedReports);

        Set<ScheduledReport> suspendedReports = this.m_toBeSuspendedSchedules.get(reportURL);
        this.findFailed(failedSuspend, suspendedReports);

        return this.isReportDataDirty(reportURL);

    }

    public void cancelAllChanges()
    {
        for (Set<ScheduledReport> schedules : this.m_toBeDeletedSchedules.values())
        {
            for (ScheduledReport schedule : schedules)
            {
                this.addScheduledReport(schedule);
            }
        }
        this.m_toBeDeletedSchedules.clear();
        this.m_toBeResumedSchedules.clear();
        this.m_toBeSuspendedSchedules.clear();
        // Every report is marked clean directly, since no per-URL dirty check runs here.
        for (PrimaveraReport report : this.m_reports.values())
        {
            report.setDirty(false);
        }

        // Runs after the deleted schedules have been re-added, so their statuses are reset along
        // with every other live schedule.
        for (List<ScheduledReport> scheduleList : this.m_scheduledReports.values())
        {
            for (ScheduledReport schedule : scheduleList)
            {
                schedule.resetStatus();
            }
        }

    }

    public Set<ScheduledReport> getAllDeletedSchedules()
    {
        // Builds a new set across all URLs, so changing the result does not touch the pending
        // state; the same holds for the two methods below.
        Set<ScheduledReport> toBeDeleted = new HashSet<>();
        for (Set<ScheduledReport> schedules : this.m_toBeDeletedSchedules.values())
        {
            toBeDeleted.addAll(schedules);
        }
        return toBeDeleted;
    }

    public Set<ScheduledReport> getAllToBeResumed()
    {
        Set<ScheduledReport> toBeResumed = new HashSet<>();
        for (Set<ScheduledReport> schedules : this.m_toBeResumedSchedules.values())
        {
            toBeResumed.addAll(schedules);
        }
        return toBeResumed;
    }

    public Set<ScheduledReport> getAllToBeSuspended()
    {
        Set<ScheduledReport> toBeSuspended = new HashSet<>();
        for (Set<ScheduledReport> schedules : this.m_toBeSuspendedSchedules.values())
        {
            toBeSuspended.addAll(schedules);
        }
        return toBeSuspended;
    }

    public boolean saveAllCompleted(Set<String> failedDelete, Set<String> failedResume, Set<String> failedSuspended)
    {
        boolean success = true;
        // Collects every URL that has a set in any of the three maps, including URLs whose sets
        // are already empty.
        Set<String> reportURLs = new HashSet<>(this.m_toBeDeletedSchedules.keySet());
        reportURLs.addAll(this.m_toBeResumedSchedules.keySet());
        reportURLs.addAll(this.m_toBeSuspendedSchedules.keySet());
        // Every report's pending sets are processed, even after a failure: saveCompleted is the
        // left operand, so it still runs once success is already false.
        for (String reportURL : reportURLs)
        {
            success = !this.saveCompleted(reportURL, failedDelete, failedResume, failedSuspended) && success;
        }
        // True only if no URL is left dirty by a failed id.
        return success;
    }

    /**
     * Commits the status of each schedule not named in failedIds and rolls back those named, then
     * keeps only the failed ones in the set; e.g. set {job 1, job 2} with failedIds {"2"} leaves
     * {job 2} with its status restored, and job 1 committed.
     */
    private boolean findFailed(Set<String> failedIds, Set<ScheduledReport> setToPreformOn)
    {
        boolean success = true;
        Set<ScheduledReport> failedSet = new HashSet<>();
        if (failedIds != null && !failedIds.isEmpty() && setToPreformOn != null)
        {
            for (ScheduledReport schedule : setToPreformOn)
            {
                boolean completed = true;
                // getJobId returns a String, so it can match the String ids in failedIds.
                if (failedIds.contains(schedule.getJobId()))
                {
                    failedSet.add(schedule);
                    completed = false;
                }
                schedule.saveCompleted(completed);
            }
        }
        else if (setToPreformOn != null)
        {
            // With no failed ids, or none given, every schedule in the set is committed.
            for (ScheduledReport schedule : setToPreformOn)
            {
                schedule.saveCompleted(true);
            }
        }

        if (setToPreformOn != null)
        {
            // Cleared and refilled in place so the map keeps the same set instance for this URL.
            setToPreformOn.clear();
            setToPreformOn.addAll(failedSet);
        }

        if (!failedSet.isEmpty())
        {
            success = false;
        }
        return success;
    }

}
