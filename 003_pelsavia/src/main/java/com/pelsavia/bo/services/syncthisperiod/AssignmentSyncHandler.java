package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.syncthisperiod.SyncException;

import java.util.List;

/**
 * This <code>SyncHandler</code> implementation handles &quot;This Period &quot;
 * iteration for an assignment spread.
 * <p/>
 * 
 * 
 */
public class AssignmentSyncHandler extends BaseSyncHandler
{

    /**
     * Constructor
     */
    public AssignmentSyncHandler()
    {
        super();
    }

    /**
     * Constructor
     */
    public AssignmentSyncHandler(SyncHandler successor)
    {
        super(successor);
    }

    /**
     * Calculates the "This Period" values for the assignments, then passes
     * the request on along the chain.
     * 
     * @see SyncHandler#handleSyncRequest(SyncJobData)
     */
    public void handleSyncRequest(SyncJobData data)
        throws SyncException, PersistenceStoreException
    {

        // 1st, sync assignments if not null
        //
        List<AssignmentData> assignments = data.getAssignments();
        // A null list skips the calculation, but the chain still continues below.
        if (assignments != null )
        {
            // Each of the five figures is actual minus total past period, e.g. actual cost 900 and
            // past 600 give 300. There is no clamping, so a negative result is kept.
            for (AssignmentData assignment : assignments)
            {
                // set calculated "this period" values
                //
                assignment.setThisPeriodCost(assignment.getActualCost()
                    - assignment.getTotalPastPeriodCost());
                
                assignment.setThisPeriodCostP(assignment.getActualCostP()
                        - assignment.getTotalPastPeriodCostP());
                
                assignment.setThisPeriodCostD(assignment.getActualCostD()
                        - assignment.getTotalPastPeriodCostD());

                assignment.setThisPeriodCostA(assignment.getActualCostA()
                        - assignment.getTotalPastPeriodCostA());
                
                assignment.setThisPeriodUnits(assignment.getActualUnits()
                        - assignment.getTotalPastPeriodUnits());
                
                // enumerate the assignment for persistence.
                //
                data.collectForPersistence(assignment);
            }
        }

        // call super propagating the chain.
        //
        super.handleSyncRequest(data);
    }
}
