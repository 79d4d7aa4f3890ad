package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;

import java.util.Arrays;
import java.util.Date;

public class ResourceAssignmentSpread
  extends ResourceAssignmentBaseSpread
{
  private static final long serialVersionUID = -6786867382061476950L;
  /**
   * The edited flags are set only by the period setters and never reset.
   */
  private boolean plannedUnitsEdited = false;
  private boolean remainingUnitsEdited = false;

  /**
   * True for spreads built from existing data; only the bucket-type constructor clears both.
   */
  private boolean weekStartSet = true;
  private boolean finPeriodsSet = true;
  /**
   * Creates a view of spread data
   * @param spreadData data to be encapsulated in a view
   */
  public ResourceAssignmentSpread(SpreadData spreadData)
  {
    super(spreadData);
  }

  /**
   * Create a ResourceAssignmentSpread instance for the given bucket type
   * Apart from the bucket type this spread doesn't hold any data
   */
  public ResourceAssignmentSpread(SpreadBucketType bt)
  {
    // Builds a spread holding only the PlannedUnits and RemainingUnits fields and no buckets.
    this(
      new Spread(
        null,
        null,
        new SpreadBucketDates(1),
        bt,
        new String[]{"PlannedUnits", "RemainingUnits"},
        new int[]{4003,
                  4003},
        false));
    // Week start and financial periods are not set yet.
    weekStartSet = false;
    finPeriodsSet = false;
  }


  protected SpreadPeriod createSpreadPeriod(int index)
  {
    return new ResourceAssignmentSpreadPeriodImpl(index);
  }


  protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
  {
    return new ResourceAssignmentSpreadPeriodImpl(bucketStartDate);
  }
    

  private class ResourceAssignmentSpreadPeriodImpl
    extends ResourceAssignmentSpreadPeriodBaseImpl
    implements ResourceAssignmentSpreadPeriod
  {
    public ResourceAssignmentSpreadPeriodImpl(int bucketIndex)
    {
      super(bucketIndex);
    }

    public ResourceAssignmentSpreadPeriodImpl(Date bucketStartDate)
    {
      super(bucketStartDate);
    }


    public void setPlannedUnits(Unit units) 
      throws SpreadFieldNotFoundException, SpreadNonEditableException
    {
      setUnits("PlannedUnits",units);
      // Set only after setUnits returns, so a thrown exception leaves the flag unchanged.
      ResourceAssignmentSpread.this.plannedUnitsEdited = true;
    }
    public void setRemainingUnits(Unit units)
      throws SpreadFieldNotFoundException, SpreadNonEditableException
    {
      setUnits("RemainingUnits",units);
      ResourceAssignmentSpread.this.remainingUnitsEdited = true;
    }
  }



  /**
   * Adds new bucket to the spread. It also adds spread period
   * to the spread. If the spread period already exists, the existing 
   * spread period is returned.
   * A newly added bucket gets a NaN value for its planned and remaining units.
   */
  public ResourceAssignmentSpreadPeriod addSpreadPeriod(Date bucketDate)
    throws SpreadNonEditableException
  {
    // Weekly and financial period spreads reject additions until their bucket boundaries have been
    // configured.
    if(m_spreadData.getBucketType() == SpreadBucketType.SBT_WEEK && !weekStartSet)
      throw new SpreadNonEditableException("Start day of week is not set for weekly spread.");
    
    if(m_spreadData.getBucketType() == SpreadBucketType.SBT_FINANCIAL_PERIOD && !finPeriodsSet)
      throw new SpreadNonEditableException("Financial period dates are not set for financial period spread.");
      
    // Any date inside a bucket maps to that bucket's start, so repeated adds find the same bucket.
    bucketDate = m_spreadData.getBucketStart(bucketDate,m_spreadData.getBucketType());
    
    int bucketIndex = m_spreadData.getBucketIndex(bucketDate);

    // A negative index means no bucket exists yet; existing buckets keep their values.
    if(bucketIndex < 0)
    {
      bucketIndex = m_spreadData.addBucket(bucketDate);
      try
      {
        // NaN marks a new bucket that has no value yet.
        m_spreadData.setDouble("PlannedUnits", bucketIndex, Double.NaN);
        m_spreadData.setDouble("RemainingUnits", bucketIndex, Double.NaN);
      }
      catch(SpreadFieldNotFoundException sfnfx)
      {
        // Field not present; the bucket is left without initial values.
      }
    }

    // expand start/end
    Date bucketStart = m_spreadData.getBucketStart(bucketDate,m_spreadData.getBucketType());
    // The range only grows. Its end is the next bucket's start, so it is exclusive.
    if(m_spreadStart == null || bucketStart.before(m_spreadStart))
      m_spreadStart = bucketStart;

    Date bucketEnd = m_spreadData.getNextBucketStart(bucketDate,m_spreadData.getBucketType());
    if(m_spreadEnd == null || bucketEnd.after(m_spreadEnd))
      m_spreadEnd = bucketEnd;

    return (ResourceAssignmentSpreadPeriod) findSpreadPeriod(bucketIndex);
  }

  public void setStartDayOfWeek(int weekStart)
  {
    weekStartSet = true;
    ((Spread)m_spreadData).getSpreadBucketDates().setStartDayOfWeek(weekStart);
  }
  
  public void setFinancialPeriods(FinancialPeriodDates[] finPeriodDates)
  {
    // Arrays.asList gives a fixed-size view backed by the array. A null array throws.
    finPeriodsSet = true;
    ((Spread)m_spreadData).getSpreadBucketDates().setFinancialPeriodDates(Arrays.asList(finPeriodDates));
  }
  
  public boolean isPlannedUnitsEdited()
  {
    return plannedUnitsEdited;
  }

  public boolean isRemainingUnitsEdited()
  {
    return remainingUnitsEdited;
  }
}
