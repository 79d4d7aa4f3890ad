/*
 * Gives a server-side business object typed access to activity step data stored in positional
 * field slots, whose layout comes from ActivityStepDef.ACTIVITYSTEP_DEF. Each accessor passes a
 * fixed index to a typed get or set helper inherited from BusinessObject, so a setter and its
 * matching getter share one slot. Slots 0 to 13 and 18 to 19 have both setters and getters, while
 * slots 14 to 17 have getters only. Every accessor declares PhoenixException.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * (Activity/Task) step server-side business object.
 */
public class ActivityStep extends BusinessObject
{
  /**
   * Passes a null ObjectId along with the activity step definition, so the object starts without
   * an id; the cast gives the null argument the ObjectId parameter type.
   */
  public ActivityStep() throws com.pelsavia.PhoenixException
  {
    super(ActivityStepDef.ACTIVITYSTEP_DEF, (ObjectId) null);
  }

  /**
   * Uses the same definition as the no-argument constructor but binds the object to the given id.
   */
  public ActivityStep(ObjectId objID) throws com.pelsavia.PhoenixException
  {
    super(ActivityStepDef.ACTIVITYSTEP_DEF, objID);
  }

  /**
   * Index 0 is both written here and read by getActivityStepId; these indices must stay in step
   * with the field order in ActivityStepDef, or values would land in the wrong fields.
   */
  public void setActivityStepId(ObjectId activityStepId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(0, activityStepId);
  }

  public void setActivityId(ObjectId activityId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(1, activityId);
  }

  public void setActivityCode(String activityCode)
    throws com.pelsavia.PhoenixException
  {
    setString(2, activityCode);
  }

  public void setProjectId(ObjectId projectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(3, projectId);
  }

  public void setProjectShortName(String projectShortName)
    throws com.pelsavia.PhoenixException
  {
    setString(4, projectShortName);
  }

  public void setActivityStepName(String activityStepName)
    throws com.pelsavia.PhoenixException
  {
    setString(5, activityStepName);
  }

  /**
   * Slot 6 is stored through setBoolean as a primitive, unlike the YesNo flags in slots 18 and 19,
   * which use the YesNo value type.
   */
  public void setCompleteFlag(boolean completeFlag)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(6, completeFlag);
  }

  public void setWeight(FormattedDouble weight)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(7, weight);
  }

  public void setDescription(LongString description)
    throws com.pelsavia.PhoenixException
  {
    setLongString(8, description);
  }

  /**
   * Slot 9 holds a primitive int, so the setter cannot take null.
   */
  public void setSequenceNum(int sequenceNum)
    throws com.pelsavia.PhoenixException
  {
    setInt(9, sequenceNum);
  }

  public void setPercentComplete(Percent percentComplete)
    throws com.pelsavia.PhoenixException
  {
    setPercent(10, percentComplete);
  }

  public void setActivityName(String activityName)
    throws com.pelsavia.PhoenixException
  {
    setString(11, activityName);
  }

  public void setWbsId(ObjectId wbsId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(12, wbsId);
  }

  public void setStepPercent(Percent stepPercent)
    throws com.pelsavia.PhoenixException
  {
    setPercent(13, stepPercent);
  }

  /**
   * The indices jump from 13 to 18 because no setters exist in this class for slots 14 to 17;
   * those slots hold creation and update data that is only read here.
   */
  public void setIsBaseline(YesNo isBaseline)
    throws com.pelsavia.PhoenixException
  {
    setYesNo(18, isBaseline);
  }

  public void setIsTemplate(YesNo isTemplate)
    throws com.pelsavia.PhoenixException
  {
    setYesNo(19, isTemplate);
  }

  public ObjectId getActivityStepId()
    throws com.pelsavia.PhoenixException
  {
    return getObjectId(0);
  }

  public ObjectId getActivityId()
    throws com.pelsavia.PhoenixException
  {
    return getObjectId(1);
  }

  public String getActivityCode()
    throws com.pelsavia.PhoenixException
  {
    return getString(2);
  }

  public ObjectId getProjectId()
    throws com.pelsavia.PhoenixException
  {
    return getObjectId(3);
  }

  public String getProjectShortName()
    throws com.pelsavia.PhoenixException
  {
    return getString(4);
  }

  public String getActivityStepName()
    throws com.pelsavia.PhoenixException
  {
    return getString(5);
  }

  public boolean getCompleteFlag()
    throws com.pelsavia.PhoenixException
  {
    return getBoolean(6);
  }

  public FormattedDouble getWeight()
    throws com.pelsavia.PhoenixException
  {
    return getFormattedDouble(7);
  }

  public LongString getDescription()
    throws com.pelsavia.PhoenixException
  {
    return getLongString(8);
  }

  public int getSequenceNum()
    throws com.pelsavia.PhoenixException
  {
    return getInt(9);
  }

  public Percent getPercentComplete()
    throws com.pelsavia.PhoenixException
  {
    return getPercent(10);
  }

  public String getActivityName()
    throws com.pelsavia.PhoenixException
  {
    return getString(11);
  }

  public ObjectId getWbsId()
    throws com.pelsavia.PhoenixException
  {
    return getObjectId(12);
  }

  public Percent getStepPercent()
    throws com.pelsavia.PhoenixException
  {
    return getPercent(13);
  }

  /**
   * Returns a java.sql.Date from slot 14; this class has no setter that writes this slot.
   */
  public Date getCreateDate()
    throws com.pelsavia.PhoenixException
  {
    return getDate(14);
  }

  public Date getLastUpdateDate()
    throws com.pelsavia.PhoenixException
  {
    return getDate(15);
  }

  /**
   * Slots 16 and 17 are read as plain strings by this getter and getLastUpdateUser.
   */
  public String getCreateUser()
    throws com.pelsavia.PhoenixException
  {
    return getString(16);
  }

  public String getLastUpdateUser()
    throws com.pelsavia.PhoenixException
  {
    return getString(17);
  }

  public YesNo getIsBaseline()
    throws com.pelsavia.PhoenixException
  {
    return getYesNo(18);
  }

  /**
   * Slot 19 is the highest index this class reads or writes.
   */
  public YesNo getIsTemplate()
    throws com.pelsavia.PhoenixException
  {
    return getYesNo(19);
  }
}
