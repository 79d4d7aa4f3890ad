/*
 * Maps one row of the ActivityUncertainty table onto a BusinessObject laid out by
 * ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, addressing each column by a fixed slot index.
 * Callers can write only slots 1 to 6: the activity and project ids, three durations and the
 * distribution shape. Slot 0 (the record id) and slots 7 to 19 (percentiles, optimistic and
 * pessimistic dates and costs, the criticality index and the user columns) have getters only. The
 * distribution shape is kept as a string and converted back to the enum on read, so both
 * directions must agree on the text form.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUncertaintyDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DistributionShape;

/**
 * The ActivityUncertainty class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the ActivityUncertainty table.
 */
public class ActivityUncertainty extends BusinessObject
{

    public ActivityUncertainty ()
        throws PhoenixException
    {
        // The no-id constructor passes null, and this class has no setter for slot 0, so it never
        // assigns the record id itself.
        super (ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, null);
    }

    public ActivityUncertainty (ObjectId objId)
        throws PhoenixException
    {
        super (ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, objId);
    }

    public void setActivityId (ObjectId activityId)
        throws PhoenixException
    {
        setObjectId (1, activityId);
    }

    public void setProjectId (ObjectId projectId)
        throws PhoenixException
    {
        setObjectId (2, projectId);
    }

    public void setMinimumDuration (Duration minimumDuration)
        throws PhoenixException
    {
        // The three durations in slots 3, 4 and 5 are stored as given; nothing here checks that
        // minimum, most likely and maximum are in order.
        setDuration (3, minimumDuration);
    }

    public void setMostLikelyDuration (Duration mostLikelyDuration)
        throws PhoenixException
    {
        setDuration (4, mostLikelyDuration);
    }

    public void setMaximumDuration (Duration maximumDuration)
        throws PhoenixException
    {
        setDuration (5, maximumDuration);
    }

    public void setDistributionShape (DistributionShape distributionShape)
        throws PhoenixException
    {
        // The enum is written as its toString text, so a null argument fails with a
        // NullPointerException before anything is stored.
        setString (6, distributionShape.toString());
    }

    public ObjectId getActivityUncertaintyId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public ObjectId getActivityId ()
        throws PhoenixException
    {
        return getObjectId (1);
    }

    public ObjectId getProjectId ()
        throws PhoenixException
    {
        return getObjectId (2);
    }

    public Duration getMinimumDuration ()
        throws PhoenixException
    {
        return getDuration (3);
    }

    public Duration getMostLikelyDuration ()
        throws PhoenixException
    {
        return getDuration (4);
    }

    public Duration getMaximumDuration ()
        throws PhoenixException
    {
        return getDuration (5);
    }

    public DistributionShape getDistributionShape ()
        throws PhoenixException
    {
        // Reverses the write in setDistributionShape: the stored text is handed to
        // DistributionShape.getDistributionShape to obtain the enum value.
        String sType = getString (6);
        return DistributionShape.getDistributionShape(sType);
    }

    public double getOptimisticDatePerctile ()
        throws PhoenixException
    {
        // Slots 7 to 17 are read as plain doubles or begin and end dates and cannot be set through
        // this class.
        return getDouble (7);
    }

    public BeginDate getOptimisticStartDate ()
        throws PhoenixException
    {
        return getBeginDate (8);
    }

    public EndDate getOptimisticFinishDate ()
        throws PhoenixException
    {
        return getEndDate (9);
    }

    public double getPessimisticDatePerctile ()
        throws PhoenixException
    {
        return getDouble (10);
    }

    public BeginDate getPessimisticStartDate ()
        throws PhoenixException
    {
        return getBeginDate (11);
    }

    public EndDate getPessimisticFinishDate ()
        throws PhoenixException
    {
        return getEndDate (12);
    }

    public double getOptimisticCostPercentile ()
        throws PhoenixException
    {
        return getDouble (13);
    }

    public double getOptimisticCost ()
        throws PhoenixException
    {
        return getDouble (14);
    }

    public double getPessimisticCostPercentile ()
        throws PhoenixException
    {
        return getDouble (15);
    }

    public double getPessimisticCost ()
        throws PhoenixException
    {
        return getDouble (16);
    }

    public double getCriticalityIndex ()
        throws PhoenixException
    {
        return getDouble (17);
    }

    public String getCreateUser ()
        throws PhoenixException
    {
      return getString (18);
    }

    public String getLastUpdateUser ()
        throws PhoenixException
    {
      return getString (19);
    }
}
