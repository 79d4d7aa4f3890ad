package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.syncthisperiod.SyncException;

import java.util.List;

/**
 * This <code>SyncHandler</code> implementation handles &quot;This Period &quot;
 * iteration for a activities/activity spreads.
 * <p/>
 * 
 * 
 */
public class ActivitySyncHandler extends BaseSyncHandler
{
    /**
     * Constructor
     */
    public ActivitySyncHandler()
    {
        super();
    }

    /**
     * Constructor
     */
    public ActivitySyncHandler(SyncHandler successor)
    {
        super(successor);
    }

    /**
     * Calculates the "This Period" values for the activities, then passes
     * the request on along the chain.
     * 
     * @see SyncHandler#handleSyncRequest(SyncJobData)
     */
    public void handleSyncRequest(SyncJobData data)
        throws PersistenceStoreException, SyncException
    {
        // 1st - handle the "This Period" values for activities.
        //
        List<ActivityData> activities = data.getActivities();

        // Sum up the "This Period" values for resource/role assignments
        if (activities != null)
        {

            // Each activity is updated in place and queued for persistence once. A null activities
            // list skips the whole loop, but the request is still passed down the chain.
            for (ActivityData activity : activities)
            {
                // if the activity has labor assignments, calculate the "This
                // Period" values based on this
                // period labor assignment values
                //
                if (activity.hasLaborAssignments())
                {
                    // When assignments are present, the activity's labor figures are the sum of
                    // the assignments' own this-period values rather than actual minus past. If
                    // AssignmentSyncHandler is in the same chain it has to run before this
                    // handler. Otherwise these sums read assignment values not yet computed for
                    // this request.
                    List<AssignmentData> assignments = activity
                        .getLaborAssignments();

                    // reset
                    //
                    double totalThisPeriodLaborCost = 0;
                    double totalThisPeriodLaborCostP = 0;
                    double totalThisPeriodLaborCostD = 0;
                    double totalThisPeriodLaborUnits = 0;

                    // The totals are local to this branch, so each activity starts at zero and
                    // nothing carries over from the previous one. An empty list leaves all four
                    // totals at zero.
                    for (AssignmentData assignment : assignments)
                    {

                        totalThisPeriodLaborCost += assignment
                            .getThisPeriodCost();

                        totalThisPeriodLaborCostP += assignment
                            .getThisPeriodCostP();

                        totalThisPeriodLaborCostD += assignment
                            .getThisPeriodCostA();

                        totalThisPeriodLaborUnits += assignment
                            .getThisPeriodUnits();

                    }

                    activity.setThisPeriodActualLaborCost(totalThisPeriodLaborCost);
                    activity.setThisPeriodActualLaborCostP(totalThisPeriodLaborCostP);
                    activity.setThisPeriodActualLaborCostD(totalThisPeriodLaborCostD);
                    activity.setThisPeriodActualLaborUnits(totalThisPeriodLaborUnits);

                }
                else
                {

                    //
                    // nothing to sum up, but still have to do the this period
                    // values
                    // @CONCERN - how appropriate is this? Seems correct, as we
                    // can't guarantee there will
                    // always be summarization of activity level values based on
                    // spread data
                    //

                    activity.setThisPeriodActualLaborCost(activity
                        .getActualLaborCost()
                        - activity.getTotalPastPeriodLaborCost());

                    // Without assignments, each figure falls back to actual minus total past
                    // period, e.g. actual 500 and past 350 give 150 this period. The result is not
                    // clamped, so a past total above the actual yields a negative value.
                    activity.setThisPeriodActualLaborCostP(activity
                        .getActualLaborCostP()
                        - activity.getTotalPastPeriodLaborCostP());

                    activity.setThisPeriodActualLaborCostD(activity
                        .getActualLaborCostD()
                        - activity.getTotalPastPeriodLaborCostD());

                    activity.setThisPeriodActualLaborUnits(activity
                        .getActualLaborUnits()
                        - activity.getTotalPastPeriodLaborUnits());
                }

                // if the activity has non-labor assignments, calculate the
                // "This
                // Period" values based on this
                // period non-labor assignment values
                //
                if (activity.hasNonLaborAssignments())
                {
                    // Non-labor follows the same rule as labor. It sums the assignments'
                    // this-period values when they are present and otherwise subtracts past from
                    // actual.
                    List<AssignmentData> assignments = activity
                        .getNonLaborAssignments();

                    // reset
                    //
                    double totalThisPeriodNonLaborCost = 0;
                    double totalThisPeriodNonLaborCostP = 0;
                    double totalThisPeriodNonLaborCostD = 0;
                    double totalThisPeriodNonLaborUnits = 0;

                    for (AssignmentData assignment : assignments)
                    {

                        totalThisPeriodNonLaborCost += assignment
                            .getThisPeriodCost();

                        totalThisPeriodNonLaborCostP += assignment
                            .getThisPeriodCostP();

                        totalThisPeriodNonLaborCostD += assignment
                            .getThisPeriodCostA();

                        totalThisPeriodNonLaborUnits += assignment
                            .getThisPeriodUnits();

                    }

                    activity
                        .setThisPeriodActualNonLaborCost(totalThisPeriodNonLaborCost);
                    activity
                        .setThisPeriodActualNonLaborCostP(totalThisPeriodNonLaborCostP);
                    activity
                        .setThisPeriodActualNonLaborCostD(totalThisPeriodNonLaborCostD);
                    activity
                        .setThisPeriodActualNonLaborUnits(totalThisPeriodNonLaborUnits);

                }
                else // nothing to sum up, but still have to do the this period
                // values
                // @CONCERN - how appropriate is this? Seems correct, as we
                // can't guarantee there will
                // always be summarization of activity level values based on
                // spread data
                {

                    // This is the same fallback as for labor. Each of the four figures uses its
                    // own pair of actual and past-period values.
                    activity.setThisPeriodActualNonLaborCost(activity
                        .getActualNonLaborCost()
                        - activity.getTotalPastPeriodNonLaborCost());

                    activity.setThisPeriodActualNonLaborCostP(activity
                        .getActualNonLaborCostP()
                        - activity.getTotalPastPeriodNonLaborCostP());

                    activity.setThisPeriodActualNonLaborCostD(activity
                        .getActualNonLaborCostD()
                        - activity.getTotalPastPeriodNonLaborCostD());

                    activity.setThisPeriodActualNonLaborUnits(activity
                        .getActualNonLaborUnits()
                        - activity.getTotalPastPeriodNonLaborUnits());
                }

                // if the activity has material assignments, calculate the
                // "This
                // Period" values based on this
                // period material assignment values
                //
                if (activity.hasMaterialAssignments())
                {
                    // Material carries only the three cost figures; there is no units total for
                    // this kind.
                    List<AssignmentData> assignments = activity
                        .getMaterialAssignments();

                    // reset
                    //
                    double totalThisPeriodMaterialCost = 0;
                    double totalThisPeriodMaterialCostP = 0;
                    double totalThisPeriodMaterialCostD = 0;

                    for (AssignmentData assignment : assignments)
                    {

                        totalThisPeriodMaterialCost += assignment
                            .getThisPeriodCost();

                        totalThisPeriodMaterialCostP += assignment
                            .getThisPeriodCostP();

                        totalThisPeriodMaterialCostD += assignment
                            .getThisPeriodCostA();

                    }

                    activity
                        .setThisPeriodActualMaterialCost(totalThisPeriodMaterialCost);
                    activity
                        .setThisPeriodActualMaterialCostP(totalThisPeriodMaterialCostP);
                    activity
                        .setThisPeriodActualMaterialCostD(totalThisPeriodMaterialCostD);

                }
                else
                {
                    // @CONCERN - how appropriate is this? Seems correct, as we
                    // can't guarantee there will
                    // always be summarization of activity level values based on
                    // spread data
                    //
                    activity.setThisPeriodActualMaterialCost(activity
                        .getActualMaterialCost()
                        - activity.getTotalPastPeriodMaterialCost());

                    activity.setThisPeriodActualMaterialCostP(activity
                        .getActualMaterialCostP()
                        - activity.getTotalPastPeriodMaterialCostP());

                    activity.setThisPeriodActualMaterialCostD(activity
                        .getActualMaterialCostD()
                        - activity.getTotalPastPeriodMaterialCostD());

                }

                // Activity costs and units which have no direct assignment
                // hook: expense, earned value and planned value.
                //
                activity.setThisPeriodActualExpenseCost(activity
                    .getActualExpenseCost()
                    - activity.getTotalPastPeriodExpenseCost());

                // These figures are computed for every activity, whichever branches ran above,
                // e.g. expense actual 80 with past 30 gives 50.
                activity.setThisPeriodActualExpenseCostP(activity
                    .getActualExpenseCostP()
                    - activity.getTotalPastPeriodExpenseCostP());

                activity.setThisPeriodActualExpenseCostD(activity
                    .getActualExpenseCostD()
                    - activity.getTotalPastPeriodExpenseCostD());

                activity.setThisPeriodEarnedValueCost(activity
                    .getEarnedValueCost()
                    - activity.getTotalPastPeriodEarnedValueCost());

                activity.setThisPeriodEarnedValueCostP(activity
                    .getEarnedValueCostP()
                    - activity.getTotalPastPeriodEarnedValueCostP());

                activity.setThisPeriodEarnedValueCostD(activity
                    .getEarnedValueCostD()
                    - activity.getTotalPastPeriodEarnedValueCostD());

                // Earned and planned value carry labor units alongside the three costs; there is
                // no non-labor units figure here.
                activity.setThisPeriodEarnedValueLaborUnits(activity
                    .getEarnedValueLaborUnits()
                    - activity.getTotalPastPeriodEarnedValueLaborUnits());

                activity.setThisPeriodPlannedValueCost(activity
                    .getPlannedValueCost()
                    - activity.getTotalPastPeriodPlannedValueCost());

                activity.setThisPeriodPlannedValueCostP(activity
                    .getPlannedValueCostP()
                    - activity.getTotalPastPeriodPlannedValueCostP());

                activity.setThisPeriodPlannedValueCostD(activity
                    .getPlannedValueCostD()
                    - activity.getTotalPastPeriodPlannedValueCostD());

                activity.setThisPeriodPlannedValueLaborUnits(activity
                    .getPlannedValueLaborUnits()
                    - activity.getTotalPastPeriodPlannedValueLaborUnits());

                // enumerate the activity for persistence.
                //
                data.collectForPersistence(activity);
            }

        }

        // Successors run only after every activity has been recalculated and collected, so they
        // see the updated this-period values.
        super.handleSyncRequest(data);

    }
}
