/*
 * Adapts a Phoenix Activity to the scheduler's SCTaskData view. Each getter reads one raw field of
 * the wrapped Activity by its ActivityDef constant, and each setter writes one back, so every
 * update lands straight in the Activity and the next read sees it. The constructor snapshots the
 * 34 fields the scheduler may write. isChanged then compares each snapshot with a fresh read,
 * using null-aware helpers for dates, doubles, integers and strings. The snapshot stands for the
 * starting state, so the object must be built before the scheduler writes anything. Duration and
 * float getters round through roundDuration, so both the snapshot and later reads hold rounded
 * values.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.Date;

import org.slf4j.LoggerFactory;

/**
 * An implementation of the {@link SCTaskData} interface for a Phoenix
 * {@link Activity}.
 * 
 * <p>
 * When this class is instantiated, it stores the values of all fields that might be updated by the Scheduler. The
 * {@link #isChanged()} method checks to see if any of these values have changed. (Values must be compared with care,
 * since an object will always differ from null, and <code>null</code> always equals <code>null</code>. Therefore, we
 * have the helper methods {@link #isChanged(Date, Date)}, {@link #isChanged(Double, Double)},
 * {@link #isChanged(Integer, Integer)} and {@link #isChanged(String, String)}.)
 */
@SuppressWarnings("unused")
public class PreviewSCTaskData implements SCTaskData
{
  /**
   * Constructor.
   * 
   * @param task
   */
  public PreviewSCTaskData(Activity task)
  {
    // m_task has to be set first because every getter called below reads through it; moving this
    // assignment lower would make those calls throw NullPointerException. The getters used for the
    // snapshot are final, so a subclass cannot replace them with code that runs before its own
    // constructor body.
    m_task = task;

    // Save original values of those fields we might be updating.
    m_origActEndDate = getActEndDate();
    m_origActStartDate = getActStartDate();
    m_origCstrDate = getCstrDate();
    m_origEarlyEndDate = getEarlyEndDate();
    m_origEarlyStartDate = getEarlyStartDate();
    m_origExpectEndDate = getExpectEndDate();
    m_origLateEndDate = getLateEndDate();
    m_origLateStartDate = getLateStartDate();
    m_origReendDate = getReendDate();
    m_origRemLateEndDate = getRemLateEndDate();
    m_origRemLateStartDate = getRemLateStartDate();
    m_origRestartDate = getRestartDate();
    m_origReviewEndDate = getReviewEndDate();
    m_origTargetEndDate = getTargetEndDate();
    m_origTargetStartDate = getTargetStartDate();
    // From here the snapshots are Doubles. Unit quantities and percent complete are stored exactly
    // as read, while the float and duration values come back from their getters already rounded.
    m_origActEquipQty = getActEquipQty();
    m_origActThisPerEquipQty = getActThisPerEquipQty();
    m_origActThisPerWorkQty = getActThisPerWorkQty();
    m_origActWorkQty = getActWorkQty();
    m_origFreeFloatHrCnt = getFreeFloatHrCnt();
    m_origPhysCompletePct = getPhysCompletePct();
    m_origRemainDrtnHrCnt = getRemainDrtnHrCnt();
    m_origRemainEquipQty = getRemainEquipQty();
    m_origRemainWorkQty = getRemainWorkQty();
    m_origTargetDrtnHrCnt = getTargetDrtnHrCnt();
    m_origTargetEquipQty = getTargetEquipQty();
    m_origTargetWorkQty = getTargetWorkQty();
    m_origTotalFloatHrCnt = getTotalFloatHrCnt();
    // The String and Integer snapshots below are compared by equals in isChanged, so any
    // difference in text, including case, counts as a change.
    m_origCstrType = getCstrType();
    m_origDrivingPathFlag = getDrivingPathFlag();
    m_origReviewType = getReviewType();
    m_origStatusCode = getStatusCode();
    m_origFloatPath = getFloatPath();
    // Each snapshot taken here has a matching check in isChanged. A new scheduler-written field
    // needs a final field, a line here and a check there, or its updates will never make isChanged
    // return true.
    m_origFloatPathOrder = getFloatPathOrder();
  }// ctor

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActThisPerEquipQty()
   */
  public final Double getActThisPerEquipQty()
  {
    // Unlike the float and duration getters, unit quantities are returned without roundDuration,
    // so isChanged compares them at full precision.
    return m_task.getRawDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActThisPerWorkQty()
   */
  public final Double getActThisPerWorkQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getClndrID()
   */
  public Integer getClndrID()
  {
    return m_task.getRawInt(ActivityDef.FLD_CalendarId);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getCompletePctType()
   */
  public String getCompletePctType()
  {
    return m_task.getRawString(ActivityDef.FLD_PercentCompleteType);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getCstrDate()
   */
  public final Date getCstrDate()
  {
    // The raw value is cast to Date, so the field must hold a Date or null; any other type raises
    // ClassCastException here and, through the snapshot, in the constructor too.
    return (Date) m_task.getRawValue(ActivityDef.FLD_ConstraintDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getCstrDate2()
   */
  public Date getCstrDate2()
  {
    // The second constraint date and type are read but not snapshotted, so isChanged never looks
    // at them.
    return (Date) m_task.getRawValue(ActivityDef.FLD_ConstraintDate2);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getCstrType()
   */
  public final String getCstrType()
  {
    // The local variable adds no processing; the raw constraint type string is returned as is, and
    // the constructor snapshots it for isChanged.
    String cstrType = m_task.getRawString(ActivityDef.FLD_ConstraintType);

    return cstrType;
  }// getCstrType

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getCstrType2()
   */
  public String getCstrType2()
  {
    return m_task.getRawString(ActivityDef.FLD_ConstraintType2);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getDrivingPathFlag()
   */
  public final String getDrivingPathFlag()
  {
    return m_task.getRawString(ActivityDef.FLD_DrivingPathFlag);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getEarlyEndDate()
   */
  public final Date getEarlyEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_EarlyFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getEarlyStartDate()
   */
  public final Date getEarlyStartDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_EarlyStart);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getExpectEndDate()
   */
  public final Date getExpectEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ExpectFinishDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getExternalEarlyStartDate()
   */
  public Date getExternalEarlyStartDate()
  {
    // The external early start and late finish dates are read-only here and not snapshotted, so
    // isChanged ignores them.
    return (Date) m_task.getRawValue(ActivityDef.FLD_ExternalEarlyStartDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getExternalLateFinishDate()
   */
  public Date getExternalLateFinishDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ExternalLateFinishDate);
  }

  /**
   * Float path is an Integer field that, unlike the ID getters, is both snapshotted and written
   * back by setFloatPath, so changing it makes isChanged return true.
   */
  public final Integer getFloatPath()
  {
    return m_task.getRawInt(ActivityDef.FLD_FloatPath);
  }

  public final Integer getFloatPathOrder()
  {
    return m_task.getRawInt(ActivityDef.FLD_FloatPathOrder);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getFreeFloatHrCnt()
   */
  public final Double getFreeFloatHrCnt()
  {
    // roundDuration is applied on every read, while setFreeFloatHrCnt stores the value as given. A
    // written value therefore passes through rounding before isChanged compares it with the
    // rounded snapshot.
    return RecalcTaskLogicImpl.roundDuration(m_task.getRawDouble(ActivityDef.FLD_FreeFloat));
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getLateEndDate()
   */
  public final Date getLateEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_LateFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getLateStartDate()
   */
  public final Date getLateStartDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_LateStart);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getLevelingPriorities()
   */
  public SCTaskDataAdapter.LevelingPriorityValues getLevelingPriorities()
  {
    // Returns null for every task, so a caller reading leveling priorities from this adapter has
    // to handle null.
    return null;
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getPhysCompletePct()
   */
  public final Double getPhysCompletePct()
  {
    // Read as a raw Double here, but setPhysCompletePct writes through setValue with text, unlike
    // the other setters.
    return m_task.getRawDouble(ActivityDef.FLD_PhysicalPercentComplete);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getProjID()
   */
  public Integer getProjID()
  {
    return m_task.getRawInt(ActivityDef.FLD_ProjectId);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRemLateStartDate()
   */
  public final Date getRemLateStartDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_RemainingLateStart);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTaskCode()
   */
  public String getTaskCode()
  {
    return m_task.getRawString(ActivityDef.FLD_ActivityCode);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTaskID()
   */
  public Integer getTaskID()
  {
    // Task, project, WBS and calendar IDs are read-only here and never compared by isChanged.
    return m_task.getRawInt(ActivityDef.FLD_ActivityId);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTaskName()
   */
  public String getTaskName()
  {
    return m_task.getRawString(ActivityDef.FLD_ActivityName);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTotalFloatHrCnt()
   */
  public final Double getTotalFloatHrCnt()
  {
    // Total float is rounded the same way as free float, and setTotalFloatHrCnt writes the raw
    // value, so the comparison in isChanged relies on the rounding done here.
    return RecalcTaskLogicImpl.roundDuration(m_task.getRawDouble(ActivityDef.FLD_TotalFloat));
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getWbsID()
   */
  public Integer getWbsID()
  {
    return m_task.getRawInt(ActivityDef.FLD_WbsId);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#isChanged()
   */
  public boolean isChanged()
  {
    // Each check runs only while no difference has been found, so the method stops comparing at
    // the first field that differs and never calls the getters after it. It returns false only
    // when all 34 pairs match. Example: if only the status code changed, the checks run down to
    // the status code, set changed to true and skip the remaining eight.
    boolean changed = false;

    // The first comparison replaces the initial false outright. The order of the checks affects
    // only how many getters run, not the result.
    changed = isChanged(m_origActEndDate, getActEndDate());

    if (!changed)
      changed = isChanged(m_origActEquipQty, getActEquipQty());

    if (!changed)
      changed = isChanged(m_origActThisPerWorkQty, getActThisPerWorkQty());

    if (!changed)
      changed = isChanged(m_origActThisPerEquipQty, getActThisPerEquipQty());

    if (!changed)
      changed = isChanged(m_origActStartDate, getActStartDate());

    if (!changed)
      changed = isChanged(m_origActWorkQty, getActWorkQty());

    if (!changed)
      changed = isChanged(m_origCstrDate, getCstrDate());

    if (!changed)
      changed = isChanged(m_origCstrType, getCstrType());

    if (!changed)
      changed = isChanged(m_origDrivingPathFlag, getDrivingPathFlag());

    if (!changed)
      changed = isChanged(m_origEarlyEndDate, getEarlyEndDate());

    if (!changed)
      changed = isChanged(m_origEarlyStartDate, getEarlyStartDate());

    if (!changed)
      changed = isChanged(m_origExpectEndDate, getExpectEndDate());

    if (!changed)
      changed = isChanged(m_origFreeFloatHrCnt, getFreeFloatHrCnt());

    if (!changed)
      changed = isChanged(m_origLateEndDate, getLateEndDate());

    if (!changed)
      changed = isChanged(m_origLateStartDate, getLateStartDate());

    if (!changed)
      changed = isChanged(m_origPhysCompletePct, getPhysCompletePct());

    if (!changed)
      changed = isChanged(m_origReendDate, getReendDate());

    if (!changed)
      changed = isChanged(m_origRemLateEndDate, getRemLateEndDate());

    if (!changed)
      changed = isChanged(m_origRemLateStartDate, getRemLateStartDate());

    if (!changed)
      changed = isChanged(m_origRemainDrtnHrCnt, getRemainDrtnHrCnt());

    if (!changed)
      changed = isChanged(m_origRemainEquipQty, getRemainEquipQty());

    if (!changed)
      changed = isChanged(m_origRemainWorkQty, getRemainWorkQty());

    if (!changed)
      changed = isChanged(m_origRestartDate, getRestartDate());

    if (!changed)
      changed = isChanged(m_origReviewEndDate, getReviewEndDate());

    if (!changed)
      changed = isChanged(m_origReviewType, getReviewType());

    if (!changed)
      changed = isChanged(m_origStatusCode, getStatusCode());

    if (!changed)
      changed = isChanged(m_origTargetDrtnHrCnt, getTargetDrtnHrCnt());

    if (!changed)
      changed = isChanged(m_origTargetEndDate, getTargetEndDate());

    if (!changed)
      changed = isChanged(m_origTargetEquipQty, getTargetEquipQty());

    if (!changed)
      changed = isChanged(m_origTargetStartDate, getTargetStartDate());

    if (!changed)
      changed = isChanged(m_origTargetWorkQty, getTargetWorkQty());

    if (!changed)
      changed = isChanged(m_origTotalFloatHrCnt, getTotalFloatHrCnt());

    // Float path and its order are compared last, as Integers with equals, so 1000 against a
    // separate Integer holding 1000 counts as unchanged.
    if (!changed)
      changed = isChanged(m_origFloatPath, getFloatPath());

    if (!changed)
      changed = isChanged(m_origFloatPathOrder, getFloatPathOrder());

    return changed;
  }// isChanged

  /**
   * Checks to see if the two given dates are different.
   * 
   * @param date1
   * @param date2
   * @return <em>true</em> if the two dates are different.
   */
  @SuppressWarnings({})
  private boolean isChanged(Date date1, Date date2)
  {
    boolean changed = false;

    // Exactly one null means changed. Both null leaves changed false, and the next test is skipped
    // because it needs both to be non-null.
    changed = (date1 == null && date2 != null) || (date2 == null && date1 != null);

    // With both dates non-null, the millisecond values are compared. Two distinct Date objects at
    // the same instant, for example both at 1000 ms, count as unchanged, while 1000 against 1001
    // counts as changed.
    if (!changed && date1 != null && date2 != null)
      changed = (date1.getTime() != date2.getTime());

    return changed;
  }

  /**
   * Checks to see if the two given doubles are different.
   * 
   * @param d1
   * @param d2
   * @return <em>true</em> if the two doubles are different.
   */
  @SuppressWarnings({})
  private boolean isChanged(Double d1, Double d2)
  {
    boolean changed = false;

    // One null and one number, for example null against 0.0, counts as changed; both null counts
    // as unchanged.
    changed = (d1 == null && d2 != null) || (d2 == null && d1 != null);

    // Double.equals compares bit patterns, so NaN matches NaN and 0.0 differs from -0.0. No
    // tolerance applies, so 8.0 against 8.000001 counts as changed.
    if (!changed && d1 != null && d2 != null)
      changed = !d1.equals(d2);

    return changed;
  }

  /**
   * Checks to see if the two given Integers are different.
   * 
   * @param i1
   * @param i2
   * @return <em>true</em> if the two ints are different.
   */
  private boolean isChanged(Integer i1, Integer i2)
  {
    boolean changed = false;

    // The null rule is the same as in the other helpers: exactly one null is a change.
    changed = (i1 == null && i2 != null) || (i2 == null && i1 != null);

    // equals compares the int values, so two separate Integer objects holding 1000 match even
    // where == on the references would not.
    if (!changed && i1 != null && i2 != null)
      changed = !i1.equals(i2);

    return changed;
  }

  /**
   * Checks to see if the two given strings are different.
   * 
   * @param str1
   * @param str2
   * @return <em>true</em> if the two string are different.
   */
  private boolean isChanged(String str1, String str2)
  {
    boolean changed = false;

    // An empty string against null counts as changed, since only null is treated as missing.
    changed = (str1 == null && str2 != null) || (str2 == null && str1 != null);

    // The comparison is case-sensitive, so "a" against "A" counts as changed.
    if (!changed && str1 != null && str2 != null)
      changed = !str1.equals(str2);

    return changed;
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#setCstrDate(Date)
   */
  public void setCstrDate(Date scDate)
  {
    // Setters write straight into the wrapped Activity with no check against the snapshot, and a
    // later isChanged call sees the new value. Writing back the same value leaves isChanged false
    // for that field.
    m_task.setRawValue(ActivityDef.FLD_ConstraintDate, scDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#setCstrType(String)
   */
  public void setCstrType(String scType)
  {
    m_task.setRawValue(ActivityDef.FLD_ConstraintType, scType);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#setDrivingPathFlag(String)
   */
  public void setDrivingPathFlag(final String dpFlag)
  {
    m_task.setRawValue(ActivityDef.FLD_DrivingPathFlag, dpFlag);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#setFloatPath(Integer)
   */
  public void setFloatPath(final Integer path)
  {
    m_task.setRawValue(ActivityDef.FLD_FloatPath, path);
  }

  /**
   * Writes the float path order read by getFloatPathOrder; a value unequal to m_origFloatPathOrder
   * makes isChanged return true.
   */
  public void setFloatPathOrder(final Integer fpOrder)
  {
    m_task.setRawValue(ActivityDef.FLD_FloatPathOrder, fpOrder);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActEndDate()
   */
  public final Date getActEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ActualFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActEquipQty()
   */
  public final Double getActEquipQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_ActualNonLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActStartDate()
   */
  public final Date getActStartDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ActualStart);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getActWorkQty()
   */
  public final Double getActWorkQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_ActualLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getDurationType()
   */
  public String getDurationType()
  {
    return m_task.getRawString(ActivityDef.FLD_DurationType);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getReendDate()
   */
  public final Date getReendDate()
  {
    // The remaining finish field is exposed under the Reend name, and setReendDate writes the same
    // field constant.
    return (Date) m_task.getRawValue(ActivityDef.FLD_RemainingFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRemLateEndDate()
   */
  public final Date getRemLateEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_RemainingLateFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRemainDrtnHrCnt()
   */
  public final Double getRemainDrtnHrCnt()
  {
    // Remaining duration is rounded on read like the float values, while setRemainDrtnHrCnt stores
    // the raw value.
    return RecalcTaskLogicImpl.roundDuration(m_task.getRawDouble(ActivityDef.FLD_RemainingDuration));
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRemainEquipQty()
   */
  public final Double getRemainEquipQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_RemainingNonLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRemainWorkQty()
   */
  public final Double getRemainWorkQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_RemainingLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getRestartDate()
   */
  public final Date getRestartDate()
  {
    // The restart date reads the remaining start field, which setRestartDate writes.
    return (Date) m_task.getRawValue(ActivityDef.FLD_RemainingStart);
  }

  /**
   * The resume and suspend dates are read-only here and not snapshotted, so isChanged ignores
   * them.
   */
  public Date getResumeDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ResumeDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getReviewEndDate()
   */
  public final Date getReviewEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_ReviewFinishDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getReviewType()
   */
  public final String getReviewType()
  {
    // The review type maps to the review status field, the same one setReviewType writes.
    return m_task.getRawString(ActivityDef.FLD_ReviewStatus);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getStatusCode()
   */
  public final String getStatusCode()
  {
    return m_task.getRawString(ActivityDef.FLD_ActivityStatus);
  }

  public Date getSuspendDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_SuspendDate);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTargetDrtnHrCnt()
   */
  public final Double getTargetDrtnHrCnt()
  {
    // Planned duration is rounded on read, while setTargetDrtnHrCnt writes the raw value. The
    // Target getters and setters all map to the Planned fields of the Activity.
    return RecalcTaskLogicImpl.roundDuration(m_task.getRawDouble(ActivityDef.FLD_PlannedDuration));
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTargetEndDate()
   */
  public final Date getTargetEndDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_PlannedFinish);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTargetEquipQty()
   */
  public final Double getTargetEquipQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_PlannedNonLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTargetStartDate()
   */
  public final Date getTargetStartDate()
  {
    return (Date) m_task.getRawValue(ActivityDef.FLD_PlannedStart);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTargetWorkQty()
   */
  public final Double getTargetWorkQty()
  {
    return m_task.getRawDouble(ActivityDef.FLD_PlannedLaborUnits);
  }

  /**
   * @see com.pelsavia.scheduler.inf.SCTaskData#getTaskType()
   */
  public String getTaskType()
  {
    return m_task.getRawString(ActivityDef.FLD_ActivityType);
  }

  /**
   * Always reports that not all timesheets are non-driving.
   * 
   * @see com.pelsavia.scheduler.inf.SCTaskData#isAllNonDrivingTimesheet()
   */
  public boolean isAllNonDrivingTimesheet()
  {
    return false;
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActEndDate(Date) */
  public void setActEndDate(Date aeDate)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualFinish, aeDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActEquipQty(Double) */
  public void setActEquipQty(Double aeQty)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualNonLaborUnits, aeQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActStartDate(Date) */
  public void setActStartDate(Date asDate)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualStart, asDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActThisPerEquipQty(Double) */
  public void setActThisPerEquipQty(Double atpeQty)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualThisPeriodNonLaborUnits, atpeQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActThisPerWorkQty(Double) */
  public void setActThisPerWorkQty(Double atpwQty)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualThisPeriodLaborUnits, atpwQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setActWorkQty(Double) */
  public void setActWorkQty(Double awQty)
  {
    m_task.setRawValue(ActivityDef.FLD_ActualLaborUnits, awQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setEarlyEndDate(Date) */
  public void setEarlyEndDate(Date eeDate)
  {
    m_task.setRawValue(ActivityDef.FLD_EarlyFinish, eeDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setEarlyStartDate(Date) */
  public void setEarlyStartDate(Date esDate)
  {
    m_task.setRawValue(ActivityDef.FLD_EarlyStart, esDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setExpectEndDate(Date) */
  public void setExpectEndDate(Date eeDate)
  {
    m_task.setRawValue(ActivityDef.FLD_ExpectFinishDate, eeDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setFreeFloatHrCnt(Double) */
  public void setFreeFloatHrCnt(Double ffhCnt)
  {
    m_task.setRawValue(ActivityDef.FLD_FreeFloat, ffhCnt);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setLateEndDate(Date) */
  public void setLateEndDate(Date leDate)
  {
    m_task.setRawValue(ActivityDef.FLD_LateFinish, leDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setLateStartDate(Date) */
  public void setLateStartDate(Date lsDate)
  {
    m_task.setRawValue(ActivityDef.FLD_LateStart, lsDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setPhysCompletePct(Double) */
  public void setPhysCompletePct(Double pcPct)
  {
    try
    {
      // Unlike the other setters, this one goes through setValue with the value's text, for
      // example 50.0 as "50.0". pcPct must not be null, because toString is called on it.
      m_task.setValue(ActivityDef.FLD_PhysicalPercentComplete, pcPct.toString());
    }
    catch (PhoenixException e)
    {
      // A PhoenixException is logged with an empty message and not rethrown, so the caller returns
      // normally and cannot tell that setValue failed.
      LoggerFactory.getLogger(PreviewSCTaskData.class).error("", e);
    }
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setReendDate(Date) */
  public void setReendDate(Date reDate)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingFinish, reDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRemLateEndDate(Date) */
  public void setRemLateEndDate(Date rleDate)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingLateFinish, rleDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRemLateStartDate(Date) */
  public void setRemLateStartDate(Date rlsDate)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingLateStart, rlsDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRemainDrtnHrCnt(Double) */
  public void setRemainDrtnHrCnt(Double rdhCnt)
  {
    // Stores the duration unrounded; getRemainDrtnHrCnt rounds it on the next read.
    m_task.setRawValue(ActivityDef.FLD_RemainingDuration, rdhCnt);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRemainEquipQty(Double) */
  public void setRemainEquipQty(Double reQty)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingNonLaborUnits, reQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRemainWorkQty(Double) */
  public void setRemainWorkQty(Double rwQty)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingLaborUnits, rwQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setRestartDate(Date) */
  public void setRestartDate(Date rsDate)
  {
    m_task.setRawValue(ActivityDef.FLD_RemainingStart, rsDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setReviewEndDate(Date) */
  public void setReviewEndDate(Date reDate)
  {
    m_task.setRawValue(ActivityDef.FLD_ReviewFinishDate, reDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setReviewType(String) */
  public void setReviewType(String type)
  {
    m_task.setRawValue(ActivityDef.FLD_ReviewStatus, type);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setStatusCode(String) */
  public void setStatusCode(String code)
  {
    // Writes the activity status field that isChanged compares with m_origStatusCode.
    m_task.setRawValue(ActivityDef.FLD_ActivityStatus, code);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTargetDrtnHrCnt(Double) */
  public void setTargetDrtnHrCnt(Double tdhCnt)
  {
    m_task.setRawValue(ActivityDef.FLD_PlannedDuration, tdhCnt);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTargetEndDate(Date) */
  public void setTargetEndDate(Date teDate)
  {
    m_task.setRawValue(ActivityDef.FLD_PlannedFinish, teDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTargetEquipQty(Double) */
  public void setTargetEquipQty(Double teQty)
  {
    m_task.setRawValue(ActivityDef.FLD_PlannedNonLaborUnits, teQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTargetStartDate(Date) */
  public void setTargetStartDate(Date tsDate)
  {
    m_task.setRawValue(ActivityDef.FLD_PlannedStart, tsDate);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTargetWorkQty(Double) */
  public void setTargetWorkQty(Double twQty)
  {
    m_task.setRawValue(ActivityDef.FLD_PlannedLaborUnits, twQty);
  }

  /** @see com.pelsavia.scheduler.inf.SCTaskData#setTotalFloatHrCnt(Double) */
  public void setTotalFloatHrCnt(Double tfHCnt)
  {
    m_task.setRawValue(ActivityDef.FLD_TotalFloat, tfHCnt);
  }

  /**
   * The wrapped Activity is fixed at construction, and every getter and setter goes through it.
   * This object holds no copy of the current values, only the snapshot below.
   */
  private final Activity m_task;

  // Values as they were when this object was created; compared in isChanged().
  private final Date m_origActEndDate;
  private final Date m_origActStartDate;
  private final Date m_origCstrDate;
  private final Date m_origEarlyEndDate;
  private final Date m_origEarlyStartDate;
  private final Date m_origExpectEndDate;
  private final Date m_origLateEndDate;
  private final Date m_origLateStartDate;
  private final Date m_origReendDate;
  private final Date m_origRemLateEndDate;
  private final Date m_origRemLateStartDate;
  private final Date m_origRestartDate;
  private final Date m_origReviewEndDate;
  private final Date m_origTargetEndDate;
  private final Date m_origTargetStartDate;
  private final Double m_origActEquipQty;
  private final Double m_origActThisPerEquipQty;
  private final Double m_origActThisPerWorkQty;
  private final Double m_origActWorkQty;
  private final Double m_origFreeFloatHrCnt;
  private final Double m_origPhysCompletePct;
  private final Double m_origRemainDrtnHrCnt;
  private final Double m_origRemainEquipQty;
  private final Double m_origRemainWorkQty;
  private final Double m_origTargetDrtnHrCnt;
  private final Double m_origTargetEquipQty;
  private final Double m_origTargetWorkQty;
  private final Double m_origTotalFloatHrCnt;
  private final String m_origCstrType;
  private final String m_origDrivingPathFlag;
  private final String m_origReviewType;
  private final String m_origStatusCode;
  /**
   * These Integer snapshots are compared with Integer.equals in isChanged.
   */
  private final Integer m_origFloatPath;
  private final Integer m_origFloatPathOrder;

}// class PreviewSCTaskData
