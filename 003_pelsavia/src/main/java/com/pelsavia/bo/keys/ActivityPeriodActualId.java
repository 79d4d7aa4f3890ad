package com.pelsavia.bo.keys;

import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.util.MultipartKey;
import com.pelsavia.common.value.ObjectId;

/**
 * Composite key of an activity and a financial period. equals and hashCode use both IDs, so
 * instances can serve as hash keys.
 */
public class ActivityPeriodActualId implements MultipartKey
{
    /**
     * Financial period comes first, the reverse of the constructor arguments. getValues must list
     * values in this same order so names and values pair up by index.
     */
    private static final String[] FIELDS = {ActivityPeriodActualDef.FLD_FinancialPeriodId,
                                            ActivityPeriodActualDef.FLD_ActivityId};

    private ObjectId m_activityId;
    private ObjectId m_financialPeriodId;

    /**
     * Create a key with the provided parameters.
     *
     * @param activityId         The ID of the Activity associated with this row.
     * @param financialPeriodId  The ID of the Financial Period associated with
     *                           this row.
     */
    public ActivityPeriodActualId(ObjectId activityId, ObjectId financialPeriodId)
    {
      m_activityId = activityId;
      m_financialPeriodId = financialPeriodId;
    }

    /**
     * Create a key with the provided parameters.
     *
     * @param activityId         The ID of the Activity associated with this row.
     * @param financialPeriodId  The ID of the Financial Period associated with
     *                           this row.
     */
    public ActivityPeriodActualId(int activityId, int financialPeriodId)
    {
      m_activityId = new ObjectId(activityId);
      m_financialPeriodId = new ObjectId(financialPeriodId);
    }

    public ObjectId getActivityId()
    {
      return m_activityId;
    }

    public ObjectId getFinancialPeriodId()
    {
      return m_financialPeriodId;
    }

    /**
     * Return the names of the key fields.
     */
    public String[] getFields()
    {
      return FIELDS;
    }

    /**
     * Return the values of the keys fields.
     */
    public String[] getValues()
    {
      // Kept in FIELDS order, period then activity. A null ID passed to the ObjectId constructor
      // makes toString throw NullPointerException here.
      return new String[] {m_financialPeriodId.toString(),
                           m_activityId.toString()};
    }

    /**
     * Returns a hash code value for the object. This method is
     * supported for the benefit of hashtables such as those provided
     * by java.util.Hashtable.
     * @return a hash code value for this object.
     */
    public int hashCode()
    {
        // XOR is symmetric, so swapping the two IDs gives the same hash. equals still tells such
        // keys apart.
        return (m_activityId.hashCode() ^ m_financialPeriodId.hashCode());
    }

    /**
     * Compares this key to the specified object.
     * The result is true if and only if the argument is an
     * ActivityPeriodActualId with the same activity and financial period IDs.
     *
     * @param obj  The object to compare this key against.
     * @return  true if the keys represent the same row;
     *          false otherwise.
     */
    public boolean equals(Object obj)
    {
      // instanceof is false for null, so equals(null) returns false.
      if (obj instanceof ActivityPeriodActualId)
      {
        return ((ActivityPeriodActualId)obj).getActivityId().equals(m_activityId) &&
               ((ActivityPeriodActualId)obj).getFinancialPeriodId().equals(m_financialPeriodId);
      }
      return false;
    }

}
