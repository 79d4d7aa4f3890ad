package com.pelsavia.applyactuals.calc;

import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.enm.ActivityStatus;

import java.util.Date;

/**
 * Moves the restart date forward to the data date, or to a later resume date, for activities not
 * yet complete.
 */
public class RestartDateProcessor implements ActivityProcessor {

    /**
     * Must be set before processing; a null data date makes the comparisons below throw.
     */
    private Date dataDate;

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {

        if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {

            /*
             * If there is no target start or it is before the data date, set the restart date to the data date.
             */
            if (activity.getTargetStartDate() == null || activity.getTargetStartDate().before(dataDate)) {
                applyRestartDate(activity, dataDate);
            }
        } else if (ActivityStatus.IN_PROGRESS.toString().equals(activity.getStatusCode())) {
            Date newRestart = dataDate;

            if (activity.getResumeDate() != null && activity.getResumeDate().after(newRestart)) {
                // Set restart date to resume date.
                newRestart = activity.getResumeDate();
            }

            // The restart date only moves forward; an earlier candidate leaves it unchanged.
            if (activity.getRestartDate() == null || newRestart.after(activity.getRestartDate())) {
                /*
                 * The restart date is only moved if the remaining late end date is null or after the new restart date.
                 */
                applyRestartDateIfEarlier(activity, newRestart);
            }
        }

        return activity;
    }

    private void applyRestartDate(ActivityActuals activity, Date newRestart) {
        activity.setRestartDate(newRestart);
    }

    private void applyRestartDateIfEarlier(ActivityActuals activity, Date newRestart) {
        // The move is skipped when the remaining late end is on or before the new restart.
        if (activity.getRemLateEndDate() == null || activity.getRemLateEndDate().after(newRestart)) {
            activity.setRestartDate(newRestart);
        }
    }

    public void setDataDate(Date newDataDate) {
        this.dataDate = newDataDate;
    }

}
