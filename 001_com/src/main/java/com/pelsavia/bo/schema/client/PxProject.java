/*
 * Client-side business object for a project record holding 41 writable string fields, from
 * identifiers and dates to budget, risk, earned-value and investment figures. Construction binds
 * the session, PxProjectDef.PXPROJECT_DEF and an optional ObjectId in BusinessObject. Setters
 * write positions 0 through 40 in source order, while getters read the same fields through
 * PxProjectDef's FLD_ constants, plus create and last-update dates that have no setter. Because
 * writes use bare indices and reads use named constants, the numbering here must follow the
 * definition's field order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProject extends BusinessObject implements Serializable
{
    /**
     * Java serialization compares this value on deserialization; changing it makes instances
     * serialized under the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -426447948198266547L;

    // ---------------------------------------------------------------------


    public
    PxProject(PSessionCommands sessionCommands)
        throws PhoenixException
    {
        // Passes null as the object id, whereas the two-argument constructor binds the ObjectId
        // the caller gives.
        super(sessionCommands, PxProjectDef.PXPROJECT_DEF, null);
    }

    
    public
    PxProject()
    {
        // Binds no session or definition, and unlike the other constructors declares no
        // PhoenixException.
        super();
    }


    public
    PxProject(PSessionCommands sessionCommands, ObjectId objID)
        throws PhoenixException
    {
        // Any PhoenixException raised while BusinessObject binds the session, definition or id
        // propagates to the caller unchanged.
        super(sessionCommands, PxProjectDef.PXPROJECT_DEF, objID);
    }

    // ---------------------------------------------------------------------

    
    public static String
    addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static, so a caller can build a field-name list for project objects without creating
        // one; it adds only PxProjectDef.PXPROJECT_DEF to the shared routine.
        return BusinessObject.addIconFieldNames(PxProjectDef.PXPROJECT_DEF, fieldNames);
    }
    

    // ---------------------------------------------------------------------
    // Setter methods (fields addressed by index).
    // ---------------------------------------------------------------------

    @Deprecated
    public void
    setProjectId(String projectId)
        throws PhoenixException
    {
        // Index 0 starts a contiguous run, 0 through 40, that the setters below follow in source
        // order. If the definition gained a field at position 5, every later setter would need
        // renumbering: setSummaryDataFlag would move from 5 to 6 and setPaybackPeriod from 40 to
        // 41.
        setValue(0, projectId);
    }

    @Deprecated
    public void
    setObsId(String obsId)
        throws PhoenixException
    {
        // ObsId takes index 1, while ObsName is far away at index 20, so related fields are not
        // neighbours in this numbering.
        setValue(1, obsId);
    }

    @Deprecated
    public void
    setParentWbsId(String parentWbsId)
        throws PhoenixException
    {
        setValue(2, parentWbsId);
    }

    @Deprecated
    public void
    setAnticipatedStart(String anticipatedStart)
        throws PhoenixException
    {
        // Dates pass as plain Strings; this class checks no format, and anticipated start at 3 and
        // finish at 4 are not compared with each other.
        setValue(3, anticipatedStart);
    }

    @Deprecated
    public void
    setAnticipatedFinish(String anticipatedFinish)
        throws PhoenixException
    {
        setValue(4, anticipatedFinish);
    }

    @Deprecated
    public void
    setSummaryDataFlag(String summaryDataFlag)
        throws PhoenixException
    {
        // A flag is also passed as a String, so this class neither limits nor normalises the value
        // written into index 5.
        setValue(5, summaryDataFlag);
    }

    @Deprecated
    public void
    setCurrentBudget(String currentBudget)
        throws PhoenixException
    {
        // Budget amounts are Strings here; this class neither parses nor checks the amount before
        // storing it at index 6.
        setValue(6, currentBudget);
    }

    @Deprecated
    public void
    setProjectRiskLevel(String projectRiskLevel)
        throws PhoenixException
    {
        setValue(7, projectRiskLevel);
    }

    @Deprecated
    public void
    setProjectRiskScore(String projectRiskScore)
        throws PhoenixException
    {
        // The three risk fields sit together at 7, 8 and 9: level, score, then exposure.
        setValue(8, projectRiskScore);
    }

    @Deprecated
    public void
    setProjectRiskExposure(String projectRiskExposure)
        throws PhoenixException
    {
        setValue(9, projectRiskExposure);
    }

    @Deprecated
    public void
    setStatusCode(String statusCode)
        throws PhoenixException
    {
        setValue(10, statusCode);
    }

    @Deprecated
    public void
    setProjectDataDate(String projectDataDate)
        throws PhoenixException
    {
        // The project data date sits at index 11, apart from the start and finish dates at 24 and
        // 29.
        setValue(11, projectDataDate);
    }

    @Deprecated
    public void
    setProposedBudget(String proposedBudget)
        throws PhoenixException
    {
        setValue(12, proposedBudget);
    }

    @Deprecated
    public void
    setTotalBenefitPlanTally(String totalBenefitPlanTally)
        throws PhoenixException
    {
        setValue(13, totalBenefitPlanTally);
    }

    @Deprecated
    public void
    setUnallocatedBudget(String unallocatedBudget)
        throws PhoenixException
    {
        // Unallocated budget at 14, proposed budget at 12 and current budget at 6 are stored
        // independently; no setter here derives one from another.
        setValue(14, unallocatedBudget);
    }

    @Deprecated
    public void
    setIndependentETCLaborUnits(String independentETCLaborUnits)
        throws PhoenixException
    {
        setValue(15, independentETCLaborUnits);
    }

    @Deprecated
    public void
    setForecastStartDate(String forecastStartDate)
        throws PhoenixException
    {
        // Forecast start is index 16 but forecast finish is 36, so the pair is not adjacent; check
        // the definition rather than assuming neighbours.
        setValue(16, forecastStartDate);
    }

    @Deprecated
    public void
    setProjectScore(String projectScore)
        throws PhoenixException
    {
        setValue(17, projectScore);
    }

    @Deprecated
    public void
    setDiscountApplicationPeriod(String discountApplicationPeriod)
        throws PhoenixException
    {
        setValue(18, discountApplicationPeriod);
    }

    @Deprecated
    public void
    setIndependentETCTotalCost(String independentETCTotalCost)
        throws PhoenixException
    {
        setValue(19, independentETCTotalCost);
    }

    @Deprecated
    public void
    setObsName(String obsName)
        throws PhoenixException
    {
        setValue(20, obsName);
    }

    @Deprecated
    public void
    setEarnedValueComputeType(String earnedValueComputeType)
        throws PhoenixException
    {
        // The earned-value compute type at 21 and the ETC compute type at 30 are separate slots;
        // the ETC user value sits at 25 and the user percent at 27.
        setValue(21, earnedValueComputeType);
    }

    @Deprecated
    public void
    setUndistributedCurrentVariance(String undistributedCurrentVariance)
        throws PhoenixException
    {
        setValue(22, undistributedCurrentVariance);
    }

    @Deprecated
    public void
    setAnnualDiscountRate(String annualDiscountRate)
        throws PhoenixException
    {
        setValue(23, annualDiscountRate);
    }

    @Deprecated
    public void
    setStartDate(String startDate)
        throws PhoenixException
    {
        // Start date is index 24 and finish date 29; this class does not compare them, so a finish
        // earlier than the start is not rejected here.
        setValue(24, startDate);
    }

    @Deprecated
    public void
    setEarnedValueETCUserValue(String earnedValueETCUserValue)
        throws PhoenixException
    {
        setValue(25, earnedValueETCUserValue);
    }

    @Deprecated
    public void
    setTotalSpendingPlanTally(String totalSpendingPlanTally)
        throws PhoenixException
    {
        setValue(26, totalSpendingPlanTally);
    }

    @Deprecated
    public void
    setEarnedValueUserPercent(String earnedValueUserPercent)
        throws PhoenixException
    {
        setValue(27, earnedValueUserPercent);
    }

    @Deprecated
    public void
    setTotalFunding(String totalFunding)
        throws PhoenixException
    {
        // Total funding at 28 is stored as given, with no check against the budget fields.
        setValue(28, totalFunding);
    }

    @Deprecated
    public void
    setFinishDate(String finishDate)
        throws PhoenixException
    {
        setValue(29, finishDate);
    }

    @Deprecated
    public void
    setEarnedValueETCComputeType(String earnedValueETCComputeType)
        throws PhoenixException
    {
        setValue(30, earnedValueETCComputeType);
    }

    @Deprecated
    public void
    setCurrentVariance(String currentVariance)
        throws PhoenixException
    {
        setValue(31, currentVariance);
    }

    @Deprecated
    public void
    setName(String name)
        throws PhoenixException
    {
        // setName writes index 32, which getName reads back through FLD_Name only if the
        // definition lists Name thirty-third.
        setValue(32, name);
    }

    @Deprecated
    public void
    setTotalSpendingPlan(String totalSpendingPlan)
        throws PhoenixException
    {
        setValue(33, totalSpendingPlan);
    }

    @Deprecated
    public void
    setOriginalBudget(String originalBudget)
        throws PhoenixException
    {
        setValue(34, originalBudget);
    }

    @Deprecated
    public void
    setDistributedCurrentBudget(String distributedCurrentBudget)
        throws PhoenixException
    {
        setValue(35, distributedCurrentBudget);
    }

    @Deprecated
    public void
    setForecastFinishDate(String forecastFinishDate)
        throws PhoenixException
    {
        setValue(36, forecastFinishDate);
    }

    @Deprecated
    public void
    setTotalBenefitPlan(String totalBenefitPlan)
        throws PhoenixException
    {
        // Benefit and spending plans have both a total and a tally field, 37 with 13 and 33 with
        // 26, each written separately.
        setValue(37, totalBenefitPlan);
    }

    @Deprecated
    public void
    setNetPresentValue(String netPresentValue)
        throws PhoenixException
    {
        setValue(38, netPresentValue);
    }

    @Deprecated
    public void
    setReturnOnInvestment(String returnOnInvestment)
        throws PhoenixException
    {
        setValue(39, returnOnInvestment);
    }

    @Deprecated
    public void
    setPaybackPeriod(String paybackPeriod)
        throws PhoenixException
    {
        // Index 40 is the highest writable position; create and last-update dates lie beyond the
        // setters and have no setter here.
        setValue(40, paybackPeriod);
    }


    // ---------------------------------------------------------------------
    // Getter methods.
    // ---------------------------------------------------------------------

    @Deprecated
    public String
    getProjectId()
        throws PhoenixException
    {
        // Getters address fields by PxProjectDef constant rather than index, so they track the
        // definition's names even if its order changes, unlike the setters.
        return getValue(PxProjectDef.FLD_ProjectId);
    }

    @Deprecated
    public String
    getObsId()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ObsId);
    }

    @Deprecated
    public String
    getParentWbsId()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ParentWbsId);
    }

    @Deprecated
    public String
    getAnticipatedStart()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_AnticipatedStart);
    }

    @Deprecated
    public String
    getAnticipatedFinish()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_AnticipatedFinish);
    }

    @Deprecated
    public String
    getSummaryDataFlag()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_SummaryDataFlag);
    }

    @Deprecated
    public String
    getCurrentBudget()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_CurrentBudget);
    }

    @Deprecated
    public String
    getProjectRiskLevel()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProjectRiskLevel);
    }

    @Deprecated
    public String
    getProjectRiskScore()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProjectRiskScore);
    }

    @Deprecated
    public String
    getProjectRiskExposure()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProjectRiskExposure);
    }

    @Deprecated
    public String
    getStatusCode()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_StatusCode);
    }

    @Deprecated
    public String
    getProjectDataDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProjectDataDate);
    }

    @Deprecated
    public String
    getProposedBudget()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProposedBudget);
    }

    @Deprecated
    public String
    getTotalBenefitPlanTally()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_TotalBenefitPlanTally);
    }

    @Deprecated
    public String
    getUnallocatedBudget()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_UnallocatedBudget);
    }

    @Deprecated
    public String
    getIndependentETCLaborUnits()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_IndependentETCLaborUnits);
    }

    @Deprecated
    public String
    getForecastStartDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ForecastStartDate);
    }

    @Deprecated
    public String
    getProjectScore()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ProjectScore);
    }

    @Deprecated
    public String
    getDiscountApplicationPeriod()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_DiscountApplicationPeriod);
    }

    @Deprecated
    public String
    getIndependentETCTotalCost()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_IndependentETCTotalCost);
    }

    @Deprecated
    public String
    getObsName()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ObsName);
    }

    @Deprecated
    public String
    getEarnedValueComputeType()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_EarnedValueComputeType);
    }

    @Deprecated
    public String
    getUndistributedCurrentVariance()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_UndistributedCurrentVariance);
    }

    @Deprecated
    public String
    getAnnualDiscountRate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_AnnualDiscountRate);
    }

    @Deprecated
    public String
    getStartDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_StartDate);
    }

    @Deprecated
    public String
    getEarnedValueETCUserValue()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_EarnedValueETCUserValue);
    }

    @Deprecated
    public String
    getTotalSpendingPlanTally()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_TotalSpendingPlanTally);
    }

    @Deprecated
    public String
    getEarnedValueUserPercent()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_EarnedValueUserPercent);
    }

    @Deprecated
    public String
    getTotalFunding()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_TotalFunding);
    }

    @Deprecated
    public String
    getFinishDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_FinishDate);
    }

    @Deprecated
    public String
    getEarnedValueETCComputeType()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_EarnedValueETCComputeType);
    }

    @Deprecated
    public String
    getCurrentVariance()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_CurrentVariance);
    }

    @Deprecated
    public String
    getName()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_Name);
    }

    @Deprecated
    public String
    getTotalSpendingPlan()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_TotalSpendingPlan);
    }

    @Deprecated
    public String
    getOriginalBudget()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_OriginalBudget);
    }

    @Deprecated
    public String
    getDistributedCurrentBudget()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_DistributedCurrentBudget);
    }

    @Deprecated
    public String
    getForecastFinishDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ForecastFinishDate);
    }

    @Deprecated
    public String
    getTotalBenefitPlan()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_TotalBenefitPlan);
    }

    @Deprecated
    public String
    getNetPresentValue()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_NetPresentValue);
    }

    @Deprecated
    public String
    getReturnOnInvestment()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_ReturnOnInvestment);
    }

    @Deprecated
    public String
    getPaybackPeriod()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_PaybackPeriod);
    }

    @Deprecated
    public String
    getCreateDate()
        throws PhoenixException
    {
        // Create and last-update dates can be read through this class but not written, since no
        // setter targets them.
        return getValue(PxProjectDef.FLD_CreateDate);
    }
    @Deprecated
    public String
    getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(PxProjectDef.FLD_LastUpdateDate);
    }

}
