/*
 * Wraps a BusinessObject bound to PxEPSDef.PXEPS_DEF and exposes its fields as strings. The fields
 * mix identifiers, names, anticipated dates and budget, funding, spending and variance amounts.
 * Setters write by numeric position 0 through 20, and getters read through named PxEPSDef
 * constants. Twenty-one fields can be both written and read. CreateDate and LastUpdateDate have
 * getters only, so this class can read them but offers no way to set them. A written value reads
 * back only while a setter's position and its getter's constant address the same slot.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxEPSDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * No instance fields are declared, so all values live in BusinessObject and move only through
 * setValue and getValue.
 */
public class PxEPS extends BusinessObject implements Serializable
{
  /**
   * Fixed stream identifier for Java serialization; altering it breaks deserialization of
   * instances written under the old value.
   */
  private static final long serialVersionUID = -6061999326802355L;
 
 /**
  * Session-only form passes null for the object id; exceptions from the superclass constructor
  * propagate as PhoenixException.
  */
 public PxEPS(PSessionCommands session)throws PhoenixException {
    super(session,PxEPSDef.PXEPS_DEF,null);
  }


  /**
   * No session or definition is bound by this constructor; it relies on the implicit no-argument
   * BusinessObject constructor.
   */
  public PxEPS() {}
  
  /**
   * Same definition as the session-only form, but the supplied objID is passed up in place of
   * null.
   */
  public PxEPS(PSessionCommands session,ObjectId objID)
        throws PhoenixException {
    super(session,PxEPSDef.PXEPS_DEF, objID);
  }


  /**
   * Supplies PXEPS_DEF to the static BusinessObject.addIconFieldNames so callers need not know the
   * definition, returning that call's result unchanged.
   */
  public static java.lang.String addIconFieldNames(String addtlFldList)
        throws PhoenixException {
    return BusinessObject.addIconFieldNames(PxEPSDef.PXEPS_DEF,addtlFldList);
  }

  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    // Position 0 pairs with FLD_ProjectId; these numbers are tied to the definition's field order
    // and must be renumbered if that order changes.
    setValue(0, value);
  }
  
  @Deprecated
  public void setObsId(String value) throws PhoenixException
  {
    setValue(1, value);
  }
  
  @Deprecated
  public void setParentWbsId(String value) throws PhoenixException
  {
    setValue(2, value);
  }
  
  @Deprecated
  public void setAnticipatedStart(String value) throws PhoenixException
  {
    setValue(3, value);
  }
  
  @Deprecated
  public void setAnticipatedFinish(String value) throws PhoenixException
  {
    setValue(4, value);
  }
  
  @Deprecated
  public void setCurrentBudget(String value) throws PhoenixException
  {
    // Monetary values such as the current budget go in as strings; no numeric conversion or range
    // check happens in this class.
    setValue(5, value);
  }
  
  @Deprecated
  public void setProposedBudget(String value) throws PhoenixException
  {
    setValue(6, value);
  }
  
  @Deprecated
  public void setTotalBenefitPlanTally(String value) throws PhoenixException
  {
    setValue(7, value);
  }
  
  @Deprecated
  public void setUnallocatedBudget(String value) throws PhoenixException
  {
    setValue(8, value);
  }
  
  @Deprecated
  public void setIndependentETCLaborUnits(String value) throws PhoenixException
  {
    setValue(9, value);
  }
  
  @Deprecated
  public void setIndependentETCTotalCost(String value) throws PhoenixException
  {
    setValue(10, value);
  }
  
  @Deprecated
  public void setObsName(String value) throws PhoenixException
  {
    // Positions follow the definition's order rather than meaning: the OBS name sits at 11
    // although the OBS id is at 1.
    setValue(11, value);
  }
  
  @Deprecated
  public void setUndistributedCurrentVariance(String value) throws PhoenixException
  {
    setValue(12, value);
  }
  
  @Deprecated
  public void setTotalSpendingPlanTally(String value) throws PhoenixException
  {
    setValue(13, value);
  }
  
  @Deprecated
  public void setTotalFunding(String value) throws PhoenixException
  {
    setValue(14, value);
  }
  
  @Deprecated
  public void setCurrentVariance(String value) throws PhoenixException
  {
    setValue(15, value);
  }
  
  @Deprecated
  public void setName(String value) throws PhoenixException
  {
    setValue(16, value);
  }
  
  @Deprecated
  public void setTotalSpendingPlan(String value) throws PhoenixException
  {
    setValue(17, value);
  }
  
  @Deprecated
  public void setOriginalBudget(String value) throws PhoenixException
  {
    setValue(18, value);
  }
  
  @Deprecated
  public void setDistributedCurrentBudget(String value) throws PhoenixException
  {
    setValue(19, value);
  }
  
  @Deprecated
  public void setTotalBenefitPlan(String value) throws PhoenixException
  {
    // Position 20 is the highest this class writes, giving twenty-one writable fields against
    // twenty-three getters.
    setValue(20, value);
  }
  

  @Deprecated
  public java.lang.String getProjectId()
          throws PhoenixException
  {
    // Getters look fields up by PxEPSDef constant rather than by position, and pass on any
    // PhoenixException from getValue.
    return getValue(PxEPSDef.FLD_ProjectId);
  }

  @Deprecated
  public java.lang.String getObsId()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_ObsId);
  }

  @Deprecated
  public java.lang.String getParentWbsId()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_ParentWbsId);
  }

  @Deprecated
  public java.lang.String getAnticipatedStart()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_AnticipatedStart);
  }

  @Deprecated
  public java.lang.String getAnticipatedFinish()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_AnticipatedFinish);
  }

  @Deprecated
  public java.lang.String getCurrentBudget()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_CurrentBudget);
  }

  @Deprecated
  public java.lang.String getProposedBudget()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_ProposedBudget);
  }

  @Deprecated
  public java.lang.String getTotalBenefitPlanTally()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_TotalBenefitPlanTally);
  }

  @Deprecated
  public java.lang.String getUnallocatedBudget()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_UnallocatedBudget);
  }

  @Deprecated
  public java.lang.String getIndependentETCLaborUnits()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_IndependentETCLaborUnits);
  }

  @Deprecated
  public java.lang.String getIndependentETCTotalCost()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_IndependentETCTotalCost);
  }

  @Deprecated
  public java.lang.String getObsName()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_ObsName);
  }

  @Deprecated
  public java.lang.String getUndistributedCurrentVariance()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_UndistributedCurrentVariance);
  }

  @Deprecated
  public java.lang.String getTotalSpendingPlanTally()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_TotalSpendingPlanTally);
  }

  @Deprecated
  public java.lang.String getTotalFunding()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_TotalFunding);
  }

  @Deprecated
  public java.lang.String getCurrentVariance()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_CurrentVariance);
  }

  @Deprecated
  public java.lang.String getName()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_Name);
  }

  @Deprecated
  public java.lang.String getTotalSpendingPlan()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_TotalSpendingPlan);
  }

  @Deprecated
  public java.lang.String getOriginalBudget()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_OriginalBudget);
  }

  @Deprecated
  public java.lang.String getDistributedCurrentBudget()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_DistributedCurrentBudget);
  }

  @Deprecated
  public java.lang.String getTotalBenefitPlan()
          throws PhoenixException
  {
    return getValue(PxEPSDef.FLD_TotalBenefitPlan);
  }

  @Deprecated
  public java.lang.String getCreateDate()
          throws PhoenixException
  {
    // Read-only through this class: no setter writes the create date, so its value can only come
    // from outside these accessors.
    return getValue(PxEPSDef.FLD_CreateDate);
  }

  @Deprecated
  public java.lang.String getLastUpdateDate()
          throws PhoenixException
  {
    // Like the create date, the last-update date has no setter here and is exposed for reading
    // only.
    return getValue(PxEPSDef.FLD_LastUpdateDate);
  }

}
