/*
 * Pairs one resource assignment's spread with the object ids of its resource assignment, resource,
 * role, activity, WBS, project and cost account, all exposed only through getters.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

public interface ResourceAssignmentSpreadWrapper
{

    ObjectId getResourceAssignmentId();

    ObjectId getResourceObjectId();

    ObjectId getRoleObjectId();

    ObjectId getActivityObjectId();

    ObjectId getWBSObjectId();

    ObjectId getProjectObjectId();

    ObjectId getCostAccountObjectId();

    ResourceAssignmentSpread getResourceAssignmentSpread();

}
