/*
 * Routes an as-soon-as-possible job request to the subsystem facade of the given database, picking
 * the facade method from the job type. Most methods pass the recurring flag on, and the call's
 * boolean result is returned to the caller.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.enm.JobType;

public class JobSubmitter {

    public static boolean submitAsapJob (String dbId, JobType type, String id, boolean recurring) {
        SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(dbId);
        // A null type throws NullPointerException here, because Java switches on enums that way;
        // the facade has already been fetched by this point.
        switch (type) {
            case APPLY_ACTUALS:          return facade.asapApplyActuals(id, recurring);
            case LEVEL:                  return facade.asapLevel(id, recurring);
            // The recurring flag is not passed for this type or for SCHEDULECHECK, so both are
            // submitted the same way whatever the caller asks.
            case RECALC_ASSIGNMENT_COST: return facade.asapRecalcCost(id);
            case SCHEDULECHECK:          return facade.asapScheduleCheck(id);
            case SCHEDULE:               return facade.asapSchedule(id, recurring);
            case SUMMARIZE:              return facade.asapSummarize(id, recurring);
            case SEND_TO_UNIFIER:        return facade.asapSendToUnifier(id, recurring);
            case EXPORTPROJECT:          return facade.asapExportProject(id, recurring);
            case IMPORTPROJECT:          return facade.asapImportProject(id, recurring);
            case SECURITYSERVICE:        return facade.asapSecurity(id, recurring);
            case ENTERPRISESUMMARYSERVICE: return facade.asapEnterpriseSummaries(id, recurring);
            case RESOURCEMANAGEMENTSERVICE: return facade.asapResourceManagement(id, recurring);
            case ENTERPRISEDATASERVICE: return facade.asapEnterpriseData(id, recurring);
            case AUDITDATASERVICE: return facade.asapAuditData(id, recurring);
            case CREATEBASELINESERVICE: return facade.asapCreateBaselines(id, recurring);
        }

        // Reached for any JobType value that has no case above, so such a type submits nothing and
        // the caller gets false.
        return false;
    }

}
