/*
 * Exposes a record combining an activity, its project and a risk, described by ActivityRiskDef,
 * with the activity's schedule dates, durations, costs, units, baseline values and counts. Each
 * numbered accessor hands a fixed field index, from 0 to 110, to the typed get or set method of
 * the BusinessObject base class; the few setters use the same index and type as the matching
 * getter. Setters exist only for the project, risk and activity ids, the actual progress date, two
 * int cost fields and the baseline and template flags. Three getters read a stored string and turn
 * it into an enum through a static lookup on that enum class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;

import java.sql.Date;

public class ActivityRisk extends BusinessObject
{
   //-----------------------------------------------
   // Construct an "unspecified" ActivityRisk object
   //-----------------------------------------------
   public ActivityRisk() throws PhoenixException
   {
      // A null id names no existing record; both constructors use ActivityRiskDef.
      super(ActivityRiskDef.ACTIVITYRISK_DEF, null);
   }

   //------------------------------------------------------
   // Construct an ActivityRisk object matching 'objID'
   //------------------------------------------------------
   public ActivityRisk(ObjectId objID) throws PhoenixException
   {
      super(ActivityRiskDef.ACTIVITYRISK_DEF, objID);
   }

   public void setProjectId(ObjectId projectId)
         throws PhoenixException
   {
      // The ids at 1, 4 and 7 can be written, but the project, risk and activity names and codes
      // beside them at 2-3, 5-6 and 8-9 have no setters.
      setObjectId(1, projectId);
   }

   public void setRiskId(ObjectId riskId)
         throws PhoenixException
   {
      setObjectId(4, riskId);
   }

   public void setActivityId(ObjectId activityId)
         throws PhoenixException
   {
      setObjectId(7, activityId);
   }

   public void setActualProgressDate(EndDate actualProgressDate)
         throws PhoenixException
   {
      // The only writable date; it is an EndDate, read back by getActualProgressDate at 30.
      setEndDate(30, actualProgressDate);
   }

   public void setExpenseCosts(int expenseCosts)
         throws PhoenixException
   {
      // Expense costs at 40 and costs at 46 are stored as int, unlike the Cost fields around them,
      // and are read back with getInt.
      setInt(40, expenseCosts);
   }

   public void setCosts(int costs)
         throws PhoenixException
   {
      setInt(46, costs);
   }

   public void setIsBaseline(YesNo isBaseline)
         throws PhoenixException
   {
      // The baseline and template flags at 109 and 110 are the last numbered fields and use YesNo
      // rather than boolean.
      setYesNo(109, isBaseline);
   }

   public void setIsTemplate(YesNo isTemplate)
         throws PhoenixException
   {
      setYesNo(110, isTemplate);
   }

   public ObjectId getWbsId() throws PhoenixException
   {
      // The WBS id at 0 can only be read.
      return getObjectId(0);
   }

   public ObjectId getProjectId() throws PhoenixException
   {
      return getObjectId(1);
   }

   public String getProjectName() throws PhoenixException
   {
      return getString(2);
   }

   public String getProjectShortName() throws PhoenixException
   {
      return getString(3);
   }

   public ObjectId getRiskId() throws PhoenixException
   {
      return getObjectId(4);
   }

   public String getRiskCode() throws PhoenixException
   {
      return getString(5);
   }

   public String getRiskName() throws PhoenixException
   {
      return getString(6);
   }

   public ObjectId getActivityId() throws PhoenixException
   {
      return getObjectId(7);
   }

   public String getActivityCode() throws PhoenixException
   {
      return getString(8);
   }

   public String getActivityName() throws PhoenixException
   {
      return getString(9);
   }

   public ActivityType getActivityType() throws PhoenixException
   {
      // The type is stored as a string and mapped by ActivityType.getActivityType; the result for
      // a null or unknown string is up to that method.
      String sType = getString(10);
      return ActivityType.getActivityType(sType); 
   }

   public BeginDate getPlannedStart() throws PhoenixException
   {
      return getBeginDate(11);
   }

   public EndDate getPlannedFinish() throws PhoenixException
   {
      return getEndDate(12);
   }

   public Duration getPlannedDuration() throws PhoenixException
   {
      // Durations use the Duration type and sit at 13, 20, 21, 29 and 101 for planned, remaining,
      // total float, actual and at-completion.
      return getDuration(13);
   }

   public BeginDate getActualStart() throws PhoenixException
   {
      return getBeginDate(14);
   }

   public EndDate getActualFinish() throws PhoenixException
   {
      // Starts come back as BeginDate and finishes as EndDate throughout, for example planned
      // start at 11 and planned finish at 12.
      return getEndDate(15);
   }

   public BeginDate getEarlyStart() throws PhoenixException
   {
      return getBeginDate(16);
   }

   public EndDate getEarlyFinish() throws PhoenixException
   {
      return getEndDate(17);
   }

   public BeginDate getRemainingStart() throws PhoenixException
   {
      return getBeginDate(18);
   }

   public EndDate getRemainingFinish() throws PhoenixException
   {
      return getEndDate(19);
   }

   public Duration getRemainingDuration() throws PhoenixException
   {
      return getDuration(20);
   }

   public Duration getTotalFloat() throws PhoenixException
   {
      return getDuration(21);
   }

   public EndDate getLateFinish() throws PhoenixException
   {
      return getEndDate(22);
   }

   public BeginDate getSuspendDate() throws PhoenixException
   {
      // Suspend is a BeginDate and resume an EndDate, following the same start and finish split.
      return getBeginDate(23);
   }

   public EndDate getResumeDate() throws PhoenixException
   {
      return getEndDate(24);
   }

   public ObjectId getCalendarId() throws PhoenixException
   {
      // The activity's calendar id at 25 and the project calendar id at 31 are separate fields.
      return getObjectId(25);
   }

   public BeginDate getProjectPlannedStart() throws PhoenixException
   {
      return getBeginDate(26);
   }

   public BeginDate getProjectRemainingStart() throws PhoenixException
   {
      return getBeginDate(27);
   }

   public BeginDate getDataDate() throws PhoenixException
   {
      return getBeginDate(28);
   }

   public Duration getActualDuration() throws PhoenixException
   {
      return getDuration(29);
   }

   public EndDate getActualProgressDate() throws PhoenixException
   {
      return getEndDate(30);
   }

   public ObjectId getProjectCalendarId() throws PhoenixException
   {
      return getObjectId(31);
   }

   public ActivityStatus getActivityStatus() throws PhoenixException 
   {
      String sType = getString(32);
      // Status follows the same string-to-enum pattern as the activity type, through
      // ActivityStatus.getActivityStatus.
      return ActivityStatus.getActivityStatus(sType);
   }

   public ConstraintType getConstraintType() throws PhoenixException 
   {
      String sType = getString(33);
      return ConstraintType.getConstraintType(sType);
   }

   public ConstraintType getConstraintType2() throws PhoenixException 
   {
      String sType = getString(34);
      // The second constraint at 34 uses the same ConstraintType lookup as the first at 33, so
      // both map strings the same way.
      return ConstraintType.getConstraintType(sType);
   }

   public BeginDate getExternalEarlyStartDate() throws PhoenixException
   {
      return getBeginDate(35);
   }

   public EndDate getExternalLateFinishDate() throws PhoenixException
   {
      return getEndDate(36);
   }

   public BeginDate getStartDate() throws PhoenixException
   {
      return getBeginDate(37);
   }

   public EndDate getFinishDate() throws PhoenixException
   {
      return getEndDate(38);
   }

   public Cost getActualExpenseCost() throws PhoenixException
   {
      return getCost(39);
   }

   public int getExpenseCosts() throws PhoenixException
   {
      // Plain int, written by setExpenseCosts; the Cost-typed expense fields at 39 and 41 to 43
      // are separate.
      return getInt(40);
   }

   public Cost getPlannedExpenseCost() throws PhoenixException
   {
      return getCost(41);
   }

   public Cost getRemainingExpenseCost() throws PhoenixException
   {
      return getCost(42);
   }

   public Cost getRemainingLateExpenseCost() throws PhoenixException
   {
      return getCost(43);
   }

   public Cost getActualLaborCost() throws PhoenixException
   {
      return getCost(44);
   }

   public Unit getActualLaborUnits() throws PhoenixException
   {
      return getUnit(45);
   }

   public int getCosts() throws PhoenixException
   {
      return getInt(46);
   }

   public Unit getRemainingLateLaborUnits() throws PhoenixException
   {
      return getUnit(47);
   }

   public Unit getRemainingLateNonLaborUnits() throws PhoenixException
   {
      return getUnit(48);
   }

   public Unit getRemainingNonLaborUnits() throws PhoenixException
   {
      return getUnit(49);
   }

   public double getDefaultPricePerTime() throws PhoenixException
   {
      // Returned as a raw double rather than as Cost.
      return getDouble(50);
   }

   public Cost getActualCost() throws PhoenixException
   {
      // Actual cost at 51 is a separate field from the labor, non-labor, material and expense
      // actuals; this class does not add them up.
      return getCost(51);
   }

   public Cost getActualNonLaborCost() throws PhoenixException
   {
      return getCost(52);
   }

   public Unit getActualNonLaborUnits() throws PhoenixException
   {
      return getUnit(53);
   }

   public Cost getActualMaterialCost() throws PhoenixException
   {
      return getCost(54);
   }

   public Cost getActualThisPeriodLaborCost() throws PhoenixException
   {
      return getCost(55);
   }

   public Unit getActualThisPeriodLaborUnits() throws PhoenixException
   {
      // This-period actuals at 55 to 59 mix Cost and Unit fields, so each getter's type must match
      // its index.
      return getUnit(56);
   }

   public Cost getActualThisPeriodMaterialCost() throws PhoenixException
   {
      return getCost(57);
   }

   public Cost getActualThisPeriodNonLaborCost() throws PhoenixException
   {
      return getCost(58);
   }

   public Unit getActualThisPeriodNonLaborUnits() throws PhoenixException
   {
      return getUnit(59);
   }

   public Cost getPlannedLaborCost() throws PhoenixException
   {
      return getCost(60);
   }

   public Unit getPlannedLaborUnits() throws PhoenixException
   {
      return getUnit(61);
   }

   public Cost getPlannedMaterialCost() throws PhoenixException
   {
      return getCost(62);
   }

   public Cost getPlannedNonLaborCost() throws PhoenixException
   {
      return getCost(63);
   }

   public Unit getPlannedNonLaborUnits() throws PhoenixException
   {
      return getUnit(64);
   }

   public boolean getUseProjectBaselineForEV() throws PhoenixException
   {
      // A primitive boolean, unlike the YesNo flags at 109 and 110.
      return getBoolean(65);
   }

   public Cost getRemainingNonLaborCost() throws PhoenixException
   {
      return getCost(66);
   }

   public Cost getRemainingLateNonLaborCost() throws PhoenixException
   {
      return getCost(67);
   }

   public Cost getRemainingMaterialCost() throws PhoenixException
   {
      return getCost(68);
   }

   public Cost getRemainingLateMaterialCost() throws PhoenixException
   {
      return getCost(69);
   }

   public Cost getRemainingCost() throws PhoenixException
   {
      // The remaining and planned totals at 70 and 71 are read as stored, not summed from the
      // component costs.
      return getCost(70);
   }

   public Cost getPlannedCost() throws PhoenixException
   {
      return getCost(71);
   }

   public Cost getPlannedValueCost() throws PhoenixException
   {
      return getCost(72);
   }

   public ObjectId getBLActivityId() throws PhoenixException
   {
      // BL and BL1 hold two separate baseline sets: ids at 73 and 74, starts at 76 and 77, labor
      // units at 103 and 104.
      return getObjectId(73);
   }

   public ObjectId getBL1ActivityId() throws PhoenixException
   {
      return getObjectId(74);
   }

   public Percent getSchedulePercentComplete() throws PhoenixException
   {
      // Schedule percent complete uses the Percent value type.
      return getPercent(75);
   }

   public BeginDate getBLStartDate() throws PhoenixException
   {
      return getBeginDate(76);
   }

   public BeginDate getBL1StartDate() throws PhoenixException
   {
      return getBeginDate(77);
   }

   public EndDate getBL1FinishDate() throws PhoenixException
   {
      // The finish order is the reverse of the starts: BL1 finish is at 78 and BL finish at 79.
      return getEndDate(78);
   }

   public EndDate getBLFinishDate() throws PhoenixException
   {
      return getEndDate(79);
   }

   public Cost getBLPlannedNonLaborCost() throws PhoenixException
   {
      // Baseline costs are spread out: BL labor at 88, BL non-labor at 80 and BL material at 84,
      // while BL1 labor, non-labor and material sit together at 81 to 83.
      return getCost(80);
   }

   public Cost getBL1PlannedLaborCost() throws PhoenixException
   {
      return getCost(81);
   }

   public Cost getBL1PlannedNonLaborCost() throws PhoenixException
   {
      return getCost(82);
   }

   public Cost getBL1PlannedMaterialCost() throws PhoenixException
   {
      return getCost(83);
   }

   public Cost getBLPlannedMaterialCost() throws PhoenixException
   {
      return getCost(84);
   }

   public Cost getRemainingLaborCost() throws PhoenixException
   {
      return getCost(85);
   }

   public Unit getRemainingLaborUnits() throws PhoenixException
   {
      // Remaining labor cost at 85 and units at 86 sit beside the remaining late labor cost at 87.
      return getUnit(86);
   }

   public Cost getRemainingLateLaborCost() throws PhoenixException
   {
      return getCost(87);
   }

   public Cost getBLPlannedLaborCost() throws PhoenixException
   {
      return getCost(88);
   }

   public ObjectId getProjectSummaryBLProjectId() throws PhoenixException
   {
      return getObjectId(90);
   }

   public Unit getAtCompletionLaborUnits() throws PhoenixException
   {
      return getUnit(91);
   }

   public int getActivityCompletedCount() throws PhoenixException
   {
      // The completed, in-progress and not-started counts at 92 to 94 are plain ints.
      return getInt(92);
   }

   public int getActivityInProgressCount() throws PhoenixException
   {
      return getInt(93);
   }

   public int getActivityNotStartedCount() throws PhoenixException
   {
      return getInt(94);
   }

   public Unit getAtCompletionNonLaborUnits() throws PhoenixException
   {
      return getUnit(95);
   }

   public Cost getAtCompletionLaborCost() throws PhoenixException
   {
      return getCost(96);
   }

   public Cost getAtCompletionNonLaborCost() throws PhoenixException
   {
      return getCost(97);
   }

   public Cost getAtCompletionMaterialCost() throws PhoenixException
   {
      return getCost(98);
   }

   public Cost getAtCompletionExpenseCost() throws PhoenixException
   {
      return getCost(99);
   }

   public Cost getAtCompletionCost() throws PhoenixException
   {
      // The at-completion total at 100 is its own field, read as stored beside its parts at 96 to
      // 99.
      return getCost(100);
   }

   public Duration getAtCompletionDuration() throws PhoenixException
   {
      return getDuration(101);
   }

   public Unit getPlannedValueLaborUnits() throws PhoenixException
   {
      // Planned value labor units at 102 pair with the planned value cost at 72.
      return getUnit(102);
   }

   public Unit getBLPlannedLaborUnits() throws PhoenixException
   {
      return getUnit(103);
   }

   public Unit getBL1PlannedLaborUnits() throws PhoenixException
   {
      return getUnit(104);
   }

   public Date getCreateDate() throws PhoenixException
   {
      // Audit fields at 105 to 108 come back as java.sql.Date and String and have no setters.
      return getDate(105);
   }

   public Date getLastUpdateDate() throws PhoenixException
   {
      return getDate(106);
   }

   public String getCreateUser() throws PhoenixException
   {
      return getString(107);
   }

   public String getLastUpdateUser() throws PhoenixException
   {
      return getString(108);
   }

   public YesNo getIsBaseline() throws PhoenixException
   {
      return getYesNo(109);
   }

   public YesNo getIsTemplate() throws PhoenixException
   {
      return getYesNo(110);
   }

  /**
   * Name of the risk
   */
  public String getRiskTitle() throws PhoenixException
  {
      // Addressed by a named constant in ActivityRiskDef rather than a literal index, unlike every
      // other accessor here.
      return getString(ActivityRiskDef.ID_RiskTitle);
  }
}
