package com.pelsavia.integration.collab.initiation;

import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One review stage of a project initiation: its stage number and the users taking part in it
 * (the InitiationStageUser records of the initiation with that stage number).
 */
public class InitiationStage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final ObjectId initiationObjectId;
    private final int stageNumber;
    /**
     * Kept as passed in, not copied, so a caller changing the array changes this stage.
     */
    private final ObjectId[] userObjectIds;

    public InitiationStage(ObjectId initiationObjectId, int stageNumber, ObjectId[] userObjectIds)
    {
        this.initiationObjectId = initiationObjectId;
        this.stageNumber = stageNumber;
        this.userObjectIds = userObjectIds;
    }

    public int getStageNumber()
    {
        return stageNumber;
    }

    @Override
    public String toString()
    {
        // Arrays.toString lists each user id, and prints "null" when the array is null.
        return "Initiation " + initiationObjectId + " stage " + stageNumber + " users " + Arrays.toString(userObjectIds);
    }
}
