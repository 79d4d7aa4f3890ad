/*
 * Projwbs is a client-side business object whose fields are defined by ProjwbsDef.PROJWBS_DEF, and
 * it inherits user-defined-field support from UdfBO. Each constructor binds the object to a
 * session and to that definition, either as a new record with a null ObjectId or as an existing
 * record with a given one. Every accessor is a one-line delegation to inherited storage: reads go
 * through getValue, getString, getSpread or getBaseSpread, and writes go through setValue or
 * setString. The class holds no state of its own, so all values live in the inherited field store
 * keyed by field identifier. Typed spread getters downcast what the base store returns.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;

import java.io.Serializable;

public class Projwbs extends UdfBO implements Serializable
{
  /**
   * Java serialization checks this value against the one in the stream, so changing it makes
   * earlier serialized Projwbs instances fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -3995760148154227707L;

  /**
   * Creates an unsaved object by passing a null ObjectId to the superclass, alongside the session
   * and the PROJWBS_DEF definition.
   */
  public Projwbs(PSessionCommands sessionCommands) throws PhoenixException
  {
    super(sessionCommands, ProjwbsDef.PROJWBS_DEF, null);
  }

  /**
   * Binds no session and no definition, unlike the other two constructors, so the field accessors
   * depend on whatever state the superclass no-arg constructor leaves.
   */
  public Projwbs()
  {

  }


  /**
   * Attaches to the existing record identified by objId, using the same session and definition as
   * the new-object constructor.
   */
  public Projwbs(PSessionCommands sessionCommands, ObjectId objId) throws PhoenixException
  {
    super(sessionCommands, ProjwbsDef.PROJWBS_DEF, objId);
  }


  //----------------------------------
  // Methods

  public Projwbs clone()
  {
    // Narrows the inherited clone to Projwbs so callers need no cast; the cast succeeds only when
    // the inherited clone returns an instance of this runtime class.
    return (Projwbs)super.clone();
  }



  /**
   * Adds icon field names to a comma-delimited list of field names.
   *
   * @param   fieldNames  A comma-delimited list of field names.
   *
   * @return  The comma-delimited list of field names.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    // Supplies PROJWBS_DEF so the icon fields added to the list come from this definition rather
    // than a caller-chosen one.
    return BusinessObject.addIconFieldNames(ProjwbsDef.PROJWBS_DEF, fieldNames);
  }


  /**
   * Sets the value of the Spending Plan field.
   */
  public void setSpendingPlan(Spread fieldValue) throws PhoenixException
  {
    // Writes by a numeric field index, not a ProjwbsDef constant; any PhoenixException raised by
    // the inherited setValue reaches the caller unchanged.
    setValue(340, fieldValue);
  }


  /**
   * Sets the value of the Benefit Plan field.
   */
  public void setBenefitPlan(Spread fieldValue) throws PhoenixException
  {
    // Same pattern as the Spending Plan setter: the Spread is passed straight to setValue under a
    // numeric index.
    setValue(341, fieldValue);
  }


  /**
   * Sets the value of the Spending Plan PV field.
   */
  public void setSpendingPlanPV(Spread fieldValue) throws PhoenixException
  {
    // Stores the Spread as given; no conversion to FormattedSpread happens here, unlike the
    // matching getter's return type.
    setValue(343, fieldValue);
  }


  /**
   * Sets the value of the Benefit Plan PV field.
   */
  public void setBenefitPlanPV(Spread fieldValue) throws PhoenixException
  {
    setValue(344, fieldValue);
  }


  /**
   * Sets the value of the Net Present Value Spread field.
   */
  public void setNetPresentValueSpread(Spread fieldValue) throws PhoenixException
  {
    // Like the other Spread setters, this passes the value through without validation.
    setValue(345, fieldValue);
  }


  /**
   * Sets an item in the Issue Form Id Array field.
   */
  public void setIssueFormIdArray(int index, String fieldValue)
  {
    // Replaces one element of a string array field; bounds checking on index and handling of a
    // null value are left to the inherited setString.
    setString(458, index, fieldValue);
  }


  /**
   * Sets the Issue Form Id Array field.
   */
  public void setIssueFormIdArray(String[] fieldValue)
  {
    // Replaces the whole array in one call, unlike the indexed overload, which changes a single
    // element.
    setStringArray(458, fieldValue);
  }


  /**
   * Gets an item in the Portfolio ID Array field.
   */
  public String getPortfolioIDArray(int index)
  {
    // The Portfolio arrays have getters but no setters in this class, so from here they can only
    // be read.
    return getString(47, index);
  }


  /**
   * Gets the Portfolio ID Array field.
   */
  public String[] getPortfolioIDArray()
  {
    // Returns the full array from the inherited store; whether it is a copy is decided by
    // getStringArray.
    return getStringArray(47);
  }


  /**
   * Gets an item in the Portfolio Name Array field.
   */
  public String getPortfolioNameArray(int index)
  {
    return getString(48, index);
  }


  /**
   * Gets the Portfolio Name Array field.
   */
  public String[] getPortfolioNameArray()
  {
    return getStringArray(48);
  }


  /**
   * Reads by the ProjwbsDef field constant and returns a FormattedSpread; every spread getter from
   * here on follows this one-call pattern with a different constant.
   */
  public FormattedSpread getSpendingPlan() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_SpendingPlan);
  }


  public FormattedSpread getBenefitPlan() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BenefitPlan);
  }


  public FormattedSpread getSpendingPlanPV() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_SpendingPlanPV);
  }


  public FormattedSpread getBenefitPlanPV() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BenefitPlanPV);
  }


  public FormattedSpread getNetPresentValueSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_NetPresentValueSpread);
  }


  /**
   * Starts the labor and nonlabor unit spreads, which differ from each other only in the
   * ProjwbsDef constant they pass.
   */
  public FormattedSpread getActualLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualLaborUnitsSpread);
  }


  public FormattedSpread getRemainingLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingLaborUnitsSpread);
  }


  public FormattedSpread getPlannedLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedLaborUnitsSpread);
  }


  public FormattedSpread getPlannedNonLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedNonLaborUnitsSpread);
  }


  public FormattedSpread getActualNonlaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualNonlaborUnitsSpread);
  }


  public FormattedSpread getRemainingNonlaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingNonlaborUnitsSpread);
  }


  /**
   * Starts the cost spreads, split into planned, actual and remaining for labor, nonlabor and
   * expense.
   */
  public FormattedSpread getPlannedLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedLaborCostSpread);
  }


  public FormattedSpread getPlannedNonlaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedNonlaborCostSpread);
  }


  public FormattedSpread getPlannedExpenseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedExpenseCostSpread);
  }


  public FormattedSpread getActualLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualLaborCostSpread);
  }


  public FormattedSpread getActualNonLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualNonLaborCostSpread);
  }


  public FormattedSpread getActualExpenseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualExpenseCostSpread);
  }


  public FormattedSpread getRemainingLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingLaborCostSpread);
  }


  public FormattedSpread getRemainingNonLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingNonLaborCostSpread);
  }


  public FormattedSpread getRemainingExpenseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingExpenseCostSpread);
  }


  public FormattedSpread getPlannedCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedCostSpread);
  }


  public FormattedSpread getActualCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualCostSpread);
  }


  public FormattedSpread getRemainingCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingCostSpread);
  }


  public FormattedSpread getAtCompletionLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionLaborUnitsSpread);
  }


  public FormattedSpread getAtCompletionNonlaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionNonlaborUnitsSpread);
  }


  /**
   * Starts the ACWP, BCWS and BCWP spreads, read the same way as the cost spreads.
   */
  public FormattedSpread getACWPSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ACWPSpread);
  }


  public FormattedSpread getBCWSSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BCWSSpread);
  }


  public FormattedSpread getBCWPSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BCWPSpread);
  }


  public FormattedSpread getEstimateToCompleteSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_EstimateToCompleteSpread);
  }


  public FormattedSpread getETCLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ETCLaborUnitsSpread);
  }


  /**
   * Starts the Base spreads, which follow the same single-call read.
   */
  public FormattedSpread getBaseNonlaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseNonlaborUnitsSpread);
  }


  public FormattedSpread getBaseLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseLaborUnitsSpread);
  }


  public FormattedSpread getBaseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseCostSpread);
  }


  public FormattedSpread getBaseNonLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseNonLaborCostSpread);
  }


  public FormattedSpread getBaseLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseLaborCostSpread);
  }


  public FormattedSpread getBaseExpenseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseExpenseCostSpread);
  }


  public FormattedSpread getEarnedValueLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_EarnedValueLaborUnitsSpread);
  }


  public FormattedSpread getPlannedValueLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedValueLaborUnitsSpread);
  }


  public FormattedSpread getEstimateAtCompletionSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_EstimateAtCompletionSpread);
  }


  public FormattedSpread getEACLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_EACLaborUnitsSpread);
  }


  public FormattedSpread getAtCompletionLaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionLaborCostSpread);
  }


  public FormattedSpread getAtCompletionNonlaborCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionNonlaborCostSpread);
  }


  public FormattedSpread getAtCompletionExpenseCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionExpenseCostSpread);
  }


  public FormattedSpread getAtCompletionCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionCostSpread);
  }


  /**
   * Starts the material cost spreads, with the same planned, actual, remaining, at-completion and
   * base breakdown as the other costs.
   */
  public FormattedSpread getPlannedMaterialCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PlannedMaterialCostSpread);
  }


  public FormattedSpread getActualMaterialCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_ActualMaterialCostSpread);
  }


  public FormattedSpread getRemainingMaterialCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_RemainingMaterialCostSpread);
  }


  public FormattedSpread getAtCompletionMaterialCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_AtCompletionMaterialCostSpread);
  }


  public FormattedSpread getBaseMaterialCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_BaseMaterialCostSpread);
  }


  /**
   * Starts the PastPeriod spreads, which also read one ProjwbsDef constant each through getSpread.
   */
  public FormattedSpread getPastPeriodActualLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodActualLaborUnitsSpread);
  }


  public FormattedSpread getPastPeriodActualCostSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodActualCostSpread);
  }


  public FormattedSpread getPastPeriodBCWPLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodBCWPLaborUnitsSpread);
  }


  public FormattedSpread getPastPeriodBCWPSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodBCWPSpread);
  }


  public FormattedSpread getPastPeriodBCWSLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodBCWSLaborUnitsSpread);
  }


  public FormattedSpread getPastPeriodBCWSSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodBCWSSpread);
  }


  public FormattedSpread getPastPeriodEACLaborUnitsSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodEACLaborUnitsSpread);
  }


  public FormattedSpread getPastPeriodEACSpread() throws PhoenixException
  {
    return getSpread(ProjwbsDef.FLD_PastPeriodEACSpread);
  }


  public WBSSpread getWBSSpread() throws PhoenixException
  {
    // Uses getBaseSpread instead of getSpread and downcasts the result, so a stored value that is
    // not a WBSSpread throws ClassCastException here.
    return (WBSSpread)getBaseSpread(ProjwbsDef.FLD_WBSSpread);
  }


  public ProjectResourceSpread getProjectResourceSpread(int index)
  {
    // Returns one element of a spread array field; the index is passed to getBaseSpread unchecked,
    // and the result is downcast to ProjectResourceSpread.
    return (ProjectResourceSpread)getBaseSpread(402, index);
  }


  public ProjectResourceSpread[] getProjectResourceSpread()
  {
    // An array cast checks the array's runtime type, so this succeeds only if the store built a
    // ProjectResourceSpread[] or subtype; an Object[] holding these elements would still throw
    // ClassCastException.
    return (ProjectResourceSpread[])(ProjectResourceSpread[])getBaseSpreadArray(402);
  }


  public ProjectRoleSpread getProjectRoleSpread(int index)
  {
    // Same indexed access as the project resource spread, under its own field index and element
    // type.
    return (ProjectRoleSpread)getBaseSpread(403, index);
  }


  public ProjectRoleSpread[] getProjectRoleSpread()
  {
    // Subject to the same runtime array-type requirement as the other typed spread arrays.
    return (ProjectRoleSpread[])(ProjectRoleSpread[])getBaseSpreadArray(403);
  }


  public WBSResourceSpread getWBSResourceSpread(int index)
  {
    // Indexed read with a downcast; a mismatched element type fails at the cast, not in the store.
    return (WBSResourceSpread)getBaseSpread(404, index);
  }


  public WBSResourceSpread[] getWBSResourceSpread()
  {
    // Subject to the same runtime array-type requirement as the ProjectResourceSpread array.
    return (WBSResourceSpread[])(WBSResourceSpread[])getBaseSpreadArray(404);
  }


  public WBSRoleSpread getWBSRoleSpread(int index)
  {
    // Indexed read under a separate field index, downcast to WBSRoleSpread.
    return (WBSRoleSpread)getBaseSpread(405, index);
  }


  public WBSRoleSpread[] getWBSRoleSpread()
  {
    // Subject to the same runtime array-type requirement as the other spread arrays.
    return (WBSRoleSpread[])(WBSRoleSpread[])getBaseSpreadArray(405);
  }


  public WBSExpenseSpread getWBSExpenseSpread(int index)
  {
    // The last typed spread pair follows the same indexed-element pattern.
    return (WBSExpenseSpread)getBaseSpread(406, index);
  }


  public WBSExpenseSpread[] getWBSExpenseSpread()
  {
    // Subject to the same runtime array-type requirement as the other typed spread arrays.
    return (WBSExpenseSpread[])(WBSExpenseSpread[])getBaseSpreadArray(406);
  }


  /**
   * Gets an item in the Issue Form Id Array field.
   */
  public String getIssueFormIdArray(int index)
  {
    // Read counterpart of the indexed Issue Form Id setter, using the same numeric field index.
    return getString(458, index);
  }


  /**
   * Gets the Issue Form Id Array field.
   */
  public String[] getIssueFormIdArray()
  {
    // Returns the whole Issue Form Id array that the array setter replaces.
    return getStringArray(458);
  }


    public String getName() throws PhoenixException
    {
        // Reads the field as a String through getValue; failures from the inherited lookup come
        // back as PhoenixException.
        return getValue( ProjwbsDef.FLD_Name);
    }

    public String getProjectCodeId() throws PhoenixException
    {
        // Has a getter but no setter in this class.
        return getValue( ProjwbsDef.FLD_ProjectCodeId);
    }

    public String getProjectId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectId);
    }

    public String getReviewType() throws PhoenixException
    {
        // Has a getter but no setter in this class.
        return getValue( ProjwbsDef.FLD_ReviewType);
    }

    public void setName(String name) throws PhoenixException
    {
        // Writes by numeric index while getName reads by ProjwbsDef.FLD_Name, so each accessor is
        // given its field identifier separately.
        setValue( 52, name);
    }

    public void setProjectId(String projectId) throws PhoenixException
    {
        // Writes the project id through setValue under a numeric index, using the same pattern as
        // setName.
        setValue( 4, projectId);
    }

    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        // Write-only here: no matching getter for the project short name appears in this class.
        setValue( 56, projectShortName);
    }

    public void setProjwbsType(String projwbsType) throws PhoenixException
    {
        // Write-only here: no matching getter for the type appears in this class.
        setValue( 60, projwbsType);
    }

    public void setShortName(String shortName) throws PhoenixException
    {
        // Write-only here as well; each of these string setters passes its value to setValue
        // unchanged.
        setValue( 54, shortName);
    }
}
