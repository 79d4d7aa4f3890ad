package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Wrapper over ActivityPeriodActualDef fields 0 to 21, each addressed by position, so the indices
 * must match the definition's order. Field 3 (the WBS id) and fields 16 to 19 (create and update
 * date and user) are only read through this class.
 */
public class ActivityPeriodActual extends BusinessObject
{
   //-----------------------------------------------
   // Construct an "unspecified" ActivityPeriodActual object
   //-----------------------------------------------
   public ActivityPeriodActual() throws PhoenixException
   {
      super(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, null);
   }

  //------------------------------------------------------
   // Construct an ActivityPeriodActual object matching 'objID'
   //------------------------------------------------------
   public ActivityPeriodActual(ObjectId objID) throws PhoenixException
   {
      // Binds this object to the record identified by objID; the no-argument form passes null
      // instead.
      super(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, objID);
   }

   public void setFinancialPeriodId(ObjectId financialPeriodId)
         throws PhoenixException
   {
      // Fields 0 to 2 are the financial period, activity and project ids.
      setObjectId(0, financialPeriodId);
   }

   public void setActivityId(ObjectId activityId)
         throws PhoenixException
   {
      setObjectId(1, activityId);
   }

   public void setProjectId(ObjectId projectId)
         throws PhoenixException
   {
      setObjectId(2, projectId);
   }

   public void setFinancialPeriodStartDate(ObjectId financialPeriodStartDate)
         throws PhoenixException
   {
      // The setters skip index 3, which is read only through getWbsId. The start and end fields at
      // 4 and 5 are typed ObjectId on both set and get, so callers pass identifiers here rather
      // than Date values.
      setObjectId(4,
            financialPeriodStartDate);
   }

   public void setFinancialPeriodEndDate(ObjectId financialPeriodEndDate)
         throws PhoenixException
   {
      setObjectId(5, financialPeriodEndDate);
   }

   public void setActualLaborUnits(Unit actualLaborUnits)
         throws PhoenixException
   {
      // Unit fields (6, 8, 13, 15) and Cost fields (7, 9 to 12, 14) are interleaved. Each setter
      // uses setUnit or setCost to match the type its getter reads back at the same index.
      setUnit(6, actualLaborUnits);
   }

   public void setActualLaborCost(Cost actualLaborCost)
         throws PhoenixException
   {
      setCost(7, actualLaborCost);
   }

   public void setActualNonLaborUnits(Unit actualNonLaborUnits)
         throws PhoenixException
   {
      setUnit(8, actualNonLaborUnits);
   }

   public void setActualNonLaborCost(Cost actualNonLaborCost)
         throws PhoenixException
   {
      setCost(9, actualNonLaborCost);
   }

   public void setActualMaterialCost(Cost actualMaterialCost)
         throws PhoenixException
   {
      setCost(10, actualMaterialCost);
   }

   public void setActualExpenseCost(Cost actualExpenseCost)
         throws PhoenixException
   {
      setCost(11, actualExpenseCost);
   }

   public void setEarnedValueCostBCWP(Cost earnedValueCostBCWP)
         throws PhoenixException
   {
      setCost(12, earnedValueCostBCWP);
   }

   public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits)
         throws PhoenixException
   {
      setUnit(13, earnedValueLaborUnits);
   }

   public void setPlannedValueCost(Cost plannedValueCost)
         throws PhoenixException
   {
      setCost(14, plannedValueCost);
   }

   public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits)
         throws PhoenixException
   {
      setUnit(15, plannedValueLaborUnits);
   }

   public void setIsBaseline(YesNo isBaseline)
         throws PhoenixException
   {
      // The baseline and template flags at 20 and 21 come after the four audit fields, which have
      // no setters.
      setYesNo(20, isBaseline);
   }

   public void setIsTemplate(YesNo isTemplate)
         throws PhoenixException
   {
      setYesNo(21, isTemplate);
   }

   public ObjectId getFinancialPeriodId() throws PhoenixException
   {
      return getObjectId(0);
   }

   public ObjectId getActivityId() throws PhoenixException
   {
      return getObjectId(1);
   }

   public ObjectId getProjectId() throws PhoenixException
   {
      return getObjectId(2);
   }

   public ObjectId getWbsId() throws PhoenixException
   {
      return getObjectId(3);
   }

   public ObjectId getFinancialPeriodStartDate() throws PhoenixException
   {
      return getObjectId(4);
   }

   public ObjectId getFinancialPeriodEndDate() throws PhoenixException
   {
      return getObjectId(5);
   }

   public Unit getActualLaborUnits() throws PhoenixException
   {
      return getUnit(6);
   }

   public Cost getActualLaborCost() throws PhoenixException
   {
      return getCost(7);
   }

   public Unit getActualNonLaborUnits() throws PhoenixException
   {
      return getUnit(8);
   }

   public Cost getActualNonLaborCost() throws PhoenixException
   {
      return getCost(9);
   }

   public Cost getActualMaterialCost() throws PhoenixException
   {
      return getCost(10);
   }

   public Cost getActualExpenseCost() throws PhoenixException
   {
      return getCost(11);
   }

   public Cost getEarnedValueCostBCWP() throws PhoenixException
   {
      return getCost(12);
   }

   public Unit getEarnedValueLaborUnits() throws PhoenixException
   {
      return getUnit(13);
   }

   public Cost getPlannedValueCost() throws PhoenixException
   {
      return getCost(14);
   }

   public Unit getPlannedValueLaborUnits() throws PhoenixException
   {
      return getUnit(15);
   }

   public Date getCreateDate() throws PhoenixException
   {
      return getDate(16);
   }

   public Date getLastUpdateDate() throws PhoenixException
   {
      return getDate(17);
   }

   public String getCreateUser() throws PhoenixException
   {
      return getString(18);
   }

   public String getLastUpdateUser() throws PhoenixException
   {
      return getString(19);
   }

   public YesNo getIsBaseline() throws PhoenixException
   {
      return getYesNo(20);
   }

   public YesNo getIsTemplate() throws PhoenixException
   {
      return getYesNo(21);
   }
}
