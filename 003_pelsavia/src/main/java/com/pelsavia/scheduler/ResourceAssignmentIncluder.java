package com.pelsavia.scheduler;

/**
 * Gives the client the ability to select which resource assignments to include.
 *
 */

public interface ResourceAssignmentIncluder {
   /**
    * Test predecessor
    *
    * @param pred predecessor to test
    * @return true for include
    */
   public boolean include(SchedulerTaskRsrcLogic pred);
}
