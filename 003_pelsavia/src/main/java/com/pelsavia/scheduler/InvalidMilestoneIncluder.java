/*
 * Decides for each activity whether its links break milestone rules by checking the activity type
 * and each link's relationship type. It returns true at the first matching link and false for
 * every other activity type.
 */
package com.pelsavia.scheduler;

import com.pelsavia.scheduler.inf.SCTaskData;

/**
 * Includes milestone activities whose relationship types do not fit their
 * milestone type: start milestones with FF successors or FF/SF predecessors,
 * finish milestones with SS/SF successors or SS predecessors.
 */
public class InvalidMilestoneIncluder implements TaskIncluder {

    public boolean include(SchedulerTaskLogic tl) {
    	SCTaskData currentTask = tl.getTaskData();
    	String activityType = currentTask.getTaskType();
    	// Successor and predecessor lists are both scanned by each link's getPredType value; for
    	// TT_Mile an SF successor or an SS predecessor does not count.
    	if("TT_Mile".equals(activityType)) {
            for (DependencyLogic dep : tl.getSuccessors()) {
                String relationshipType = dep.getPredType();
                if ("PR_FF".equals(relationshipType)) {
                    return true;
                }
            }
            for (DependencyLogic dep : tl.getPredecessors()) {
                String relationshipType = dep.getPredType();
                if ("PR_FF".equals(relationshipType) || "PR_SF".equals(relationshipType)) {
                    return true;
                }
            }    		
    	} else {
    		// For TT_FinMile the checks are reversed: FF successors and SF or FF predecessors do
    		// not count.
    		if("TT_FinMile".equals(activityType)) {
                for (DependencyLogic dep : tl.getSuccessors()) {
                    String relationshipType = dep.getPredType();
                    if ("PR_SS".equals(relationshipType) || "PR_SF".equals(relationshipType)) {
                        return true;
                    }
                }
                for (DependencyLogic dep : tl.getPredecessors()) {
                    String relationshipType = dep.getPredType();
                    if ("PR_SS".equals(relationshipType)) {
                        return true;
                    }
                } 						
    		}
    	}
        return false;
    }

}
