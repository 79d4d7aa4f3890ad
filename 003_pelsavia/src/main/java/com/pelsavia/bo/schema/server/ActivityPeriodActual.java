/*
 * Exposes one activity's actual, earned value and planned value figures for one financial period,
 * as described by ActivityPeriodActualDef. The numbered accessors hand fixed field indices, 1 to
 * 35, to the typed get and set methods of the BusinessObject base class. The D and P cost pairs
 * and the record's own id are reached through named ID constants of the definition instead, so
 * their positions are whatever that class assigns. A setter and getter for one property always use
 * the same index and value type.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Wrapper over ActivityPeriodActualDef fields, each addressed by its id in the definition. The WBS
 * id and the create and update date and user are only read through this class.
 */
public class ActivityPeriodActual extends BusinessObject
{
   //-----------------------------------------------
   // Construct an "unspecified" ActivityPeriodActual object
   //-----------------------------------------------
   public ActivityPeriodActual() throws PhoenixException
   {
      // Passes a null id, so this object starts without naming an existing record.
      super(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, null);
   }

  //------------------------------------------------------
   // Construct an ActivityPeriodActual object matching 'objID'
   //------------------------------------------------------
   public ActivityPeriodActual(ObjectId objID) throws PhoenixException
   {
      // Uses the same definition as the no-argument constructor, so every index below means the
      // same field either way.
      super(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, objID);
   }

   public void setFinancialPeriodId(ObjectId financialPeriodId)
         throws PhoenixException
   {
      // Fields 1 to 3 are the financial period, activity and project ids.
      setObjectId(1, financialPeriodId);
   }

   public void setActivityId(ObjectId activityId)
         throws PhoenixException
   {
      // The activity id at 2 and the financial period id at 1 are separate fields, so one record
      // carries both the period and the activity it belongs to.
      setObjectId(2, activityId);
   }

   public void setProjectId(ObjectId projectId)
         throws PhoenixException
   {
      // The project id at 3 completes the three ids this class can write; with the WBS id at 4
      // they are the only ObjectId fields among the numbered ones.
      setObjectId(3, projectId);
   }

   public void setFinancialPeriodStartDate(BeginDate financialPeriodStartDate)
         throws PhoenixException
   {
      // The setters skip the WBS id, which is read only through getWbsId.
      setBeginDate(5,
            financialPeriodStartDate);
   }

   public void setFinancialPeriodEndDate(EndDate financialPeriodEndDate)
         throws PhoenixException
   {
      // The period start is a BeginDate and the end an EndDate; the getters at 5 and 6 return the
      // same types.
      setEndDate(6, financialPeriodEndDate);
   }

   public void setActualLaborUnits(Unit actualLaborUnits)
         throws PhoenixException
   {
      // Unit fields (8, 12, 25, 29) and Cost fields (9, 13, 16, 19, 22, 26) are interleaved. Each setter
      // uses setUnit or setCost to match the type its getter reads back at the same index.
      setUnit(8, actualLaborUnits);
   }

   public void setActualLaborCost(Cost actualLaborCost)
         throws PhoenixException
   {
      setCost(9, actualLaborCost);
   }

   public void setActualNonLaborUnits(Unit actualNonLaborUnits)
         throws PhoenixException
   {
      // Non-labor units at 12 and cost at 13 follow the same Unit-then-Cost order as the labor
      // pair at 8 and 9.
      setUnit(12, actualNonLaborUnits);
   }

   public void setActualNonLaborCost(Cost actualNonLaborCost)
         throws PhoenixException
   {
      setCost(13, actualNonLaborCost);
   }

   public void setActualMaterialCost(Cost actualMaterialCost)
         throws PhoenixException
   {
      // Material and expense actuals at 16 and 19 are costs only, with no unit field beside them.
      setCost(16, actualMaterialCost);
   }

   public void setActualExpenseCost(Cost actualExpenseCost)
         throws PhoenixException
   {
      setCost(19, actualExpenseCost);
   }

   public void setEarnedValueCostBCWP(Cost earnedValueCostBCWP)
         throws PhoenixException
   {
      // Earned value and planned value each pair a cost with labor units: 22 with 25, and 26 with
      // 29.
      setCost(22, earnedValueCostBCWP);
   }

   public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits)
         throws PhoenixException
   {
      setUnit(25, earnedValueLaborUnits);
   }

   public void setPlannedValueCost(Cost plannedValueCost)
         throws PhoenixException
   {
      setCost(26, plannedValueCost);
   }

   public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits)
         throws PhoenixException
   {
      setUnit(29, plannedValueLaborUnits);
   }

   public void setIsBaseline(YesNo isBaseline)
         throws PhoenixException
   {
      // The baseline and template flags at 34 and 35 come after the four audit fields, which have
      // no setters.
      setYesNo(34, isBaseline);
   }

   public void setIsTemplate(YesNo isTemplate)
         throws PhoenixException
   {
      // The template flag at 35 is the last numbered field; both flags use YesNo rather than
      // boolean.
      setYesNo(35, isTemplate);
   }

   public ObjectId getFinancialPeriodId() throws PhoenixException
   {
      return getObjectId(1);
   }

   public ObjectId getActivityId() throws PhoenixException
   {
      return getObjectId(2);
   }

   public ObjectId getProjectId() throws PhoenixException
   {
      return getObjectId(3);
   }

   public ObjectId getWbsId() throws PhoenixException
   {
      return getObjectId(4);
   }

   public BeginDate getFinancialPeriodStartDate() throws PhoenixException
   {
      return getBeginDate(5);
   }

   public EndDate getFinancialPeriodEndDate() throws PhoenixException
   {
      return getEndDate(6);
   }

   public Unit getActualLaborUnits() throws PhoenixException
   {
      // Getters repeat the setters' indices; changing an index on one side without the other would
      // read a different field than the one written.
      return getUnit(8);
   }

   public Cost getActualLaborCost() throws PhoenixException
   {
      return getCost(9);
   }

   public Unit getActualNonLaborUnits() throws PhoenixException
   {
      return getUnit(12);
   }

   public Cost getActualNonLaborCost() throws PhoenixException
   {
      return getCost(13);
   }

   public Cost getActualMaterialCost() throws PhoenixException
   {
      return getCost(16);
   }

   public Cost getActualExpenseCost() throws PhoenixException
   {
      return getCost(19);
   }

   public Cost getEarnedValueCostBCWP() throws PhoenixException
   {
      return getCost(22);
   }

   public Unit getEarnedValueLaborUnits() throws PhoenixException
   {
      return getUnit(25);
   }

   public Cost getPlannedValueCost() throws PhoenixException
   {
      return getCost(26);
   }

   public Unit getPlannedValueLaborUnits() throws PhoenixException
   {
      return getUnit(29);
   }

   public Date getCreateDate() throws PhoenixException
   {
      // The four audit fields at 30 to 33 return java.sql.Date and String instead of value types.
      return getDate(30);
   }

   public Date getLastUpdateDate() throws PhoenixException
   {
      return getDate(31);
   }

   public String getCreateUser() throws PhoenixException
   {
      return getString(32);
   }

   public String getLastUpdateUser() throws PhoenixException
   {
      return getString(33);
   }

   public YesNo getIsBaseline() throws PhoenixException
   {
      return getYesNo(34);
   }

   public YesNo getIsTemplate() throws PhoenixException
   {
      return getYesNo(35);
   }

   public Cost getActualLaborCostD() throws PhoenixException
   {
      // Addressed by a named constant, not a literal, so its position comes from
      // ActivityPeriodActualDef.
      return getCost(ActivityPeriodActualDef.ID_ActualLaborCostD);
   }

   public void setActualLaborCostD(Cost value) throws PhoenixException
   {
      // Each D or P variant has a getter and setter on one shared constant, both typed as Cost, so
      // the pair always refers to one field.
      setCost(ActivityPeriodActualDef.ID_ActualLaborCostD, value);
   }

   public Cost getActualLaborCostP() throws PhoenixException
   {
      return getCost(ActivityPeriodActualDef.ID_ActualLaborCostP);
   }

   public void setActualLaborCostP(Cost value) throws PhoenixException
   {
      setCost(ActivityPeriodActualDef.ID_ActualLaborCostP, value);
   }

   public Cost getActualNonLaborCostD() throws PhoenixException
   {
      return getCost(ActivityPeriodActualDef.ID_ActualNonLaborCostD);
   }

   public void setActualNonLaborCostD(Cost value) throws PhoenixException
   {
      setCost(ActivityPeriodActualDef.ID_ActualNonLaborCostD, value);
   }

   public Cost getActualNonLaborCostP() throws PhoenixException
   {
      return getCost(ActivityPeriodActualDef.ID_ActualNonLaborCostP);
   }

   public void setActualNonLaborCostP(Cost value) throws PhoenixException
   {
      setCost(ActivityPeriodActualDef.ID_ActualNonLaborCostP, value);
   }

   public Cost getActualMaterialCostD() throws PhoenixException
   {
      return getCost(ActivityPeriodActualDef.ID_ActualMaterialCostD);
   }

   public void setActualMaterialCostD(Cost value) throws PhoenixException
   {
      // Material D and P costs follow the same pattern, each through its own constant.
      setCost(ActivityPeriodActualDef.ID_ActualMaterialCostD, value);
   }

   public Cost getActualMaterialCostP() throws PhoenixException
   {
      return getCost(ActivityPeriodActualDef.ID_ActualMaterialCostP);
   }

   public void setActualMaterialCostP(Cost value) throws PhoenixException
   {
      setCost(ActivityPeriodActualDef.ID_ActualMaterialCostP, value);
   }

   public void setActivityPeriodActualId(ObjectId activityPeriodActualId) throws PhoenixException
   {
      // The record's own id is written through its named constant; this class declares no matching
      // getter.
      setObjectId(ActivityPeriodActualDef.ID_ActivityPeriodActualId, activityPeriodActualId);
   }
}
