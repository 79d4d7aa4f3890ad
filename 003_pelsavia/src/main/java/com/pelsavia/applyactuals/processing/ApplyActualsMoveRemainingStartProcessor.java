/*
 * Moves the remaining start (restart) date of an activity forward to the new data date, or to a
 * later resume date, while leaving completed and other statuses untouched. The caller must call
 * setNewDataDate before process, because every branch compares against that date. The move itself
 * is done by moveRemainingStart, which refuses it when the remaining late end is not after the
 * proposed date.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.enm.ActivityStatus;

import java.util.Date;

public class ApplyActualsMoveRemainingStartProcessor implements ApplyActualsActivityProcessor
{
    /**
     * Boundary date for the move; it stays null until the setter runs.
     */
    private Date m_newDataDate;

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity)
            throws Exception
    {
        if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode()))
        {
            // A null target start counts as too early, so an activity with no target start is
            // moved as well.
            if (activity.getTargetStartDate() == null || activity.getTargetStartDate().before(m_newDataDate))
            {
                moveRemainingStart(activity, m_newDataDate);
            }
        }
        else if (ActivityStatus.IN_PROGRESS.toString().equals(activity.getStatusCode()))
        {
            Date newRestart = m_newDataDate;
            // For example, with a data date of day 10, a resume date of day 12 and a restart of
            // day 11, the new restart becomes day 12, which is after day 11, so the move happens.
            if (activity.getResumeDate() != null && activity.getResumeDate().after(newRestart))
            {
                newRestart = activity.getResumeDate();
            }
            if (activity.getRestartDate() == null || newRestart.after(activity.getRestartDate()))
            {
                moveRemainingStart(activity, newRestart);
            }
        }
        return activity;
    }

    private void moveRemainingStart(ApplyActualsActivity activity, Date newRestart)
    {
        // A null remaining late end allows the move; otherwise the restart only changes when the
        // late end still falls after it.
        if (activity.getRemLateEndDate() == null || activity.getRemLateEndDate().after(newRestart))
        {
            activity.setRestartDate(newRestart);
        }
    }

    public void setNewDataDate(Date newDataDate)
    {
        this.m_newDataDate = newDataDate;
    }

}
