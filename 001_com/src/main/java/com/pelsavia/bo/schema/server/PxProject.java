/*
 * Defines a server-side project record as a typed view over a BusinessObject whose field layout
 * comes from PxProjectDef.PXPROJECT_DEF. Every accessor forwards to one base-class slot method
 * with a fixed integer index, so the index is the only link between a named property and its
 * stored value. Setters cover slots 0 to 40, and getters read the same slots plus 41 and 42. Each
 * value kind has its own base method pair, for example setCost with getCost and setBeginDate with
 * getBeginDate. Reading a slot with a method of another kind would not match what was stored.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

/**
 * The class holds no fields of its own; all state lives in the BusinessObject slots addressed by
 * index.
 */
public class PxProject extends BusinessObject
{
  /**
   * Builds the record with the project definition and null in place of an object id, for use when
   * the caller has no id to supply.
   */
  public PxProject()
    throws PhoenixException
  {
    super(PxProjectDef.PXPROJECT_DEF, null);
  }

  /**
   * Builds the record with the same definition as the no-argument constructor but hands the given
   * id to the base class, so the two constructors differ only in the id argument.
   */
  public PxProject(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectDef.PXPROJECT_DEF, objID);
  }

  /**
   * The three id properties use slots 0, 1 and 2 through setIdField. The matching getter must use
   * the same number, or the pair would address different slots.
   */
  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    setIdField(0, projectId);
  }

  public void setObsId(ObjectId obsId)
    throws PhoenixException
  {
    setIdField(1, obsId);
  }

  public void setParentWbsId(ObjectId parentWbsId)
    throws PhoenixException
  {
    setIdField(2, parentWbsId);
  }

  /**
   * Start-type and finish-type dates use separate value types. BeginDate goes through setBeginDate
   * in slots 3, 16 and 24, and EndDate goes through setEndDate in slots 4, 29 and 36.
   */
  public void setAnticipatedStart(BeginDate anticipatedStart)
    throws PhoenixException
  {
    setBeginDate(3, anticipatedStart);
  }

  public void setAnticipatedFinish(EndDate anticipatedFinish)
    throws PhoenixException
  {
    setEndDate(4, anticipatedFinish);
  }

  /**
   * The setter and getter base methods are named differently for this kind: setBooleanField pairs
   * with getBoolean in slot 5.
   */
  public void setSummaryDataFlag(boolean summaryDataFlag)
    throws PhoenixException
  {
    setBooleanField(5, summaryDataFlag);
  }

  /**
   * Cost values are not in one block. They sit in slots 6, 9, 12, 13, 14, 19, 22, 26, 28, 31, 33,
   * 34, 35, 37 and 38, so a slot's number says nothing about its type.
   */
  public void setCurrentBudget(Cost currentBudget)
    throws PhoenixException
  {
    setCost(6, currentBudget);
  }

  public void setProjectRiskLevel(String projectRiskLevel)
    throws PhoenixException
  {
    setStringField(7, projectRiskLevel);
  }

  /**
   * Takes a primitive int through setInt, so this slot cannot be given null through this method.
   * The same holds for slots 17 and 40.
   */
  public void setProjectRiskScore(int projectRiskScore)
    throws PhoenixException
  {
    setInt(8, projectRiskScore);
  }

  public void setProjectRiskExposure(Cost projectRiskExposure)
    throws PhoenixException
  {
    setCost(9, projectRiskExposure);
  }

  public void setStatusCode(String statusCode)
    throws PhoenixException
  {
    setStringField(10, statusCode);
  }

  /**
   * Unlike the begin and end dates, this property takes a plain java.sql.Date and stores it
   * through setDate in slot 11.
   */
  public void setProjectDataDate(Date projectDataDate)
    throws PhoenixException
  {
    setDate(11, projectDataDate);
  }

  public void setProposedBudget(Cost proposedBudget)
    throws PhoenixException
  {
    setCost(12, proposedBudget);
  }

  public void setTotalBenefitPlanTally(Cost totalBenefitPlanTally)
    throws PhoenixException
  {
    setCost(13, totalBenefitPlanTally);
  }

  public void setUnallocatedBudget(Cost unallocatedBudget)
    throws PhoenixException
  {
    setCost(14, unallocatedBudget);
  }

  /**
   * Slot 15 is the only Unit-typed property on the project record.
   */
  public void setIndependentETCLaborUnits(Unit independentETCLaborUnits)
    throws PhoenixException
  {
    setUnit(15, independentETCLaborUnits);
  }

  public void setForecastStartDate(BeginDate forecastStartDate)
    throws PhoenixException
  {
    setBeginDate(16, forecastStartDate);
  }

  public void setProjectScore(int projectScore)
    throws PhoenixException
  {
    setInt(17, projectScore);
  }

  public void setDiscountApplicationPeriod(String discountApplicationPeriod)
    throws PhoenixException
  {
    setStringField(18, discountApplicationPeriod);
  }

  public void setIndependentETCTotalCost(Cost independentETCTotalCost)
    throws PhoenixException
  {
    setCost(19, independentETCTotalCost);
  }

  public void setObsName(String obsName)
    throws PhoenixException
  {
    setStringField(20, obsName);
  }

  public void setEarnedValueComputeType(String earnedValueComputeType)
    throws PhoenixException
  {
    setStringField(21, earnedValueComputeType);
  }

  public void setUndistributedCurrentVariance(Cost undistributedCurrentVariance)
    throws PhoenixException
  {
    setCost(22, undistributedCurrentVariance);
  }

  /**
   * FormattedDouble values go through setFormattedDouble in slots 23 and 25.
   */
  public void setAnnualDiscountRate(FormattedDouble annualDiscountRate)
    throws PhoenixException
  {
    setFormattedDouble(23, annualDiscountRate);
  }

  public void setStartDate(BeginDate startDate)
    throws PhoenixException
  {
    setBeginDate(24, startDate);
  }

  public void setEarnedValueETCUserValue(FormattedDouble earnedValueETCUserValue)
    throws PhoenixException
  {
    setFormattedDouble(25, earnedValueETCUserValue);
  }

  public void setTotalSpendingPlanTally(Cost totalSpendingPlanTally)
    throws PhoenixException
  {
    setCost(26, totalSpendingPlanTally);
  }

  /**
   * Percent values use setPercent in slots 27 and 39.
   */
  public void setEarnedValueUserPercent(Percent earnedValueUserPercent)
    throws PhoenixException
  {
    setPercent(27, earnedValueUserPercent);
  }

  public void setTotalFunding(Cost totalFunding)
    throws PhoenixException
  {
    setCost(28, totalFunding);
  }

  public void setFinishDate(EndDate finishDate)
    throws PhoenixException
  {
    setEndDate(29, finishDate);
  }

  public void setEarnedValueETCComputeType(String earnedValueETCComputeType)
    throws PhoenixException
  {
    setStringField(30, earnedValueETCComputeType);
  }

  public void setCurrentVariance(Cost currentVariance)
    throws PhoenixException
  {
    setCost(31, currentVariance);
  }

  public void setName(String name)
    throws PhoenixException
  {
    setStringField(32, name);
  }

  public void setTotalSpendingPlan(Cost totalSpendingPlan)
    throws PhoenixException
  {
    setCost(33, totalSpendingPlan);
  }

  public void setOriginalBudget(Cost originalBudget)
    throws PhoenixException
  {
    setCost(34, originalBudget);
  }

  public void setDistributedCurrentBudget(Cost distributedCurrentBudget)
    throws PhoenixException
  {
    setCost(35, distributedCurrentBudget);
  }

  public void setForecastFinishDate(EndDate forecastFinishDate)
    throws PhoenixException
  {
    setEndDate(36, forecastFinishDate);
  }

  public void setTotalBenefitPlan(Cost totalBenefitPlan)
    throws PhoenixException
  {
    setCost(37, totalBenefitPlan);
  }

  public void setNetPresentValue(Cost netPresentValue)
    throws PhoenixException
  {
    setCost(38, netPresentValue);
  }

  public void setReturnOnInvestment(Percent returnOnInvestment)
    throws PhoenixException
  {
    setPercent(39, returnOnInvestment);
  }

  /**
   * Slot 40 is the highest index any setter in this class writes.
   */
  public void setPaybackPeriod(int paybackPeriod)
    throws PhoenixException
  {
    setInt(40, paybackPeriod);
  }

  /**
   * Each getter reads the slot its setter writes, index for index. For example, setName writes 32
   * and getName reads 32.
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getObsId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getParentWbsId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  public BeginDate getAnticipatedStart()
    throws PhoenixException
  {
    return getBeginDate(3);
  }

  public EndDate getAnticipatedFinish()
    throws PhoenixException
  {
    return getEndDate(4);
  }

  public boolean getSummaryDataFlag()
    throws PhoenixException
  {
    return getBoolean(5);
  }

  public Cost getCurrentBudget()
    throws PhoenixException
  {
    return getCost(6);
  }

  public String getProjectRiskLevel()
    throws PhoenixException
  {
    return getString(7);
  }

  public int getProjectRiskScore()
    throws PhoenixException
  {
    return getInt(8);
  }

  public Cost getProjectRiskExposure()
    throws PhoenixException
  {
    return getCost(9);
  }

  public String getStatusCode()
    throws PhoenixException
  {
    return getString(10);
  }

  public Date getProjectDataDate()
    throws PhoenixException
  {
    return getDate(11);
  }

  public Cost getProposedBudget()
    throws PhoenixException
  {
    return getCost(12);
  }

  public Cost getTotalBenefitPlanTally()
    throws PhoenixException
  {
    return getCost(13);
  }

  public Cost getUnallocatedBudget()
    throws PhoenixException
  {
    return getCost(14);
  }

  public Unit getIndependentETCLaborUnits()
    throws PhoenixException
  {
    return getUnit(15);
  }

  public BeginDate getForecastStartDate()
    throws PhoenixException
  {
    return getBeginDate(16);
  }

  public int getProjectScore()
    throws PhoenixException
  {
    return getInt(17);
  }

  public String getDiscountApplicationPeriod()
    throws PhoenixException
  {
    return getString(18);
  }

  public Cost getIndependentETCTotalCost()
    throws PhoenixException
  {
    return getCost(19);
  }

  public String getObsName()
    throws PhoenixException
  {
    return getString(20);
  }

  public String getEarnedValueComputeType()
    throws PhoenixException
  {
    return getString(21);
  }

  public Cost getUndistributedCurrentVariance()
    throws PhoenixException
  {
    return getCost(22);
  }

  public FormattedDouble getAnnualDiscountRate()
    throws PhoenixException
  {
    return getFormattedDouble(23);
  }

  public BeginDate getStartDate()
    throws PhoenixException
  {
    return getBeginDate(24);
  }

  public FormattedDouble getEarnedValueETCUserValue()
    throws PhoenixException
  {
    return getFormattedDouble(25);
  }

  public Cost getTotalSpendingPlanTally()
    throws PhoenixException
  {
    return getCost(26);
  }

  public Percent getEarnedValueUserPercent()
    throws PhoenixException
  {
    return getPercent(27);
  }

  public Cost getTotalFunding()
    throws PhoenixException
  {
    return getCost(28);
  }

  public EndDate getFinishDate()
    throws PhoenixException
  {
    return getEndDate(29);
  }

  public String getEarnedValueETCComputeType()
    throws PhoenixException
  {
    return getString(30);
  }

  public Cost getCurrentVariance()
    throws PhoenixException
  {
    return getCost(31);
  }

  public String getName()
    throws PhoenixException
  {
    return getString(32);
  }

  public Cost getTotalSpendingPlan()
    throws PhoenixException
  {
    return getCost(33);
  }

  public Cost getOriginalBudget()
    throws PhoenixException
  {
    return getCost(34);
  }

  public Cost getDistributedCurrentBudget()
    throws PhoenixException
  {
    return getCost(35);
  }

  public EndDate getForecastFinishDate()
    throws PhoenixException
  {
    return getEndDate(36);
  }

  public Cost getTotalBenefitPlan()
    throws PhoenixException
  {
    return getCost(37);
  }

  public Cost getNetPresentValue()
    throws PhoenixException
  {
    return getCost(38);
  }

  public Percent getReturnOnInvestment()
    throws PhoenixException
  {
    return getPercent(39);
  }

  public int getPaybackPeriod()
    throws PhoenixException
  {
    return getInt(40);
  }

  /**
   * Slot 41 is only read here through getDate, because no setter in this class writes index 41.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(41);
  }

  /**
   * Slot 42 works like slot 41: this class reads it through getDate and never writes it.
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(42);
  }
}
