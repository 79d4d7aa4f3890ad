/*
 * Exposes one record, whose layout is given by ProjwbsDef.PROJWBS_DEF, as typed Java getters and
 * setters over the numbered field slots of BusinessObject. Each setter writes exactly one slot
 * through a typed base helper such as setIdField, setStringField, setCost, setBeginDate or
 * setSpread. The matching getter reads that same slot back through the paired helper. Enum-valued
 * fields are stored as text: a setter writes toString() and the getter rebuilds the enum with its
 * static lookup, so both sides must agree on that text. Several enum setters refuse null and the
 * enum's NULL constant, and a number of slots are only readable through this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ExpenseCategoryCBSSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentCBSSpread;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CBSScheduleType;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.EtlInterval;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.IntegratedProjectType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.ReviewStatusType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.enm.ScheduleWBSHierarchyType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UnitType;

import java.sql.Date;

/**
 * Every accessor below is a one-line bridge to a typed helper of BusinessObject, with the slot
 * number written as a literal. A setter and its getter see the same value only because both repeat
 * that literal; for example, setName and getName both use 49. Renumbering a slot therefore means
 * editing both methods together. The helper must also match on both sides: a slot written with
 * setCost is read with getCost, one written with setBeginDate is read with getBeginDate, and so on
 * through the file.
 */
public class Projwbs extends BusinessObject
{
    /**
     * Hands null to the base constructor where the other constructor hands the caller's id. Both
     * use ProjwbsDef.PROJWBS_DEF as the definition, so the two forms differ only in that id
     * argument. Any PhoenixException thrown by the base constructor passes straight out.
     */
    public Projwbs()
        throws PhoenixException
    {
        super(ProjwbsDef.PROJWBS_DEF, null);
    }

    /**
     * objID goes to the base class unchecked. No null test or lookup happens in this class, so
     * whatever the base does with a null or unknown id is what the caller gets.
     */
    public Projwbs(ObjectId objID)
        throws PhoenixException
    {
        super(ProjwbsDef.PROJWBS_DEF, objID);
    }
    
    /**
     * Writes slot 0, which getWbsId reads back. Id slots always go through setIdField and
     * getIdField as a pair; reading one of them with getString, or writing it with setStringField,
     * would step outside that pairing.
     */
    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        setIdField(0, wbsId);
    }

    /**
     * Writes only slot 1. The parent's name (slot 3) and code (slot 4) have their own setters, and
     * nothing here copies or checks them against the id. A caller that moves a record under a new
     * parent has to set all three itself to keep them consistent.
     */
    public void setParentWbsId(ObjectId parentWbsId)
        throws PhoenixException
    {
        setIdField(1, parentWbsId);
    }

    /**
     * Slot 2 is independent of slots 0 and 1; setting the record's own id or its parent id leaves
     * this value unchanged.
     */
    public void setProjectWbsId(ObjectId projectWbsId)
        throws PhoenixException
    {
        setIdField(2, projectWbsId);
    }

    public void setParentWbsName(String parentWbsName)
        throws PhoenixException
    {
        setStringField(3, parentWbsName);
    }

    public void setParentWbsCode(String parentWbsCode)
        throws PhoenixException
    {
        setStringField(4, parentWbsCode);
    }

    /**
     * Slot 5. The phase id written by setPhaseId sits in slot 7, and slot 6 between them holds the
     * phase name, which this class only reads.
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(5, projectId);
    }

    /**
     * Updates slot 7 alone. getPhaseName reads slot 6, which no setter here touches, so right
     * after this call the id and the name returned by the two getters can disagree.
     */
    public void setPhaseId(ObjectId phaseId)
        throws PhoenixException
    {
        setIdField(7, phaseId);
    }

    /**
     * Slot 8. getBaselineType reads a string from slot 10 rather than from this id, and no method
     * here keeps the two in step.
     */
    public void setBasetypeId(ObjectId basetypeId)
        throws PhoenixException
    {
        setIdField(8, basetypeId);
    }

    /**
     * Slot 11. getMatrixName reads slot 12, which has no setter in this class, so changing the id
     * leaves the name from getMatrixName as it was.
     */
    public void setMatrixId(ObjectId matrixId)
        throws PhoenixException
    {
        setIdField(11, matrixId);
    }

    /**
     * Stores the raw int in slot 15 with no range test here. Slots 13 and 14, read by
     * getProjectRiskScore and getProjectRiskExposure, are separate and are not recalculated by
     * this call.
     */
    public void setRiskCalc(int riskCalc)
        throws PhoenixException
    {
        setInt(15, riskCalc);
    }

    /**
     * The booleans in slots 16 through 18 each have their own setter through setBooleanField and
     * are read back with getBoolean. In this class, none of them depends on another.
     */
    public void setProjectAddActualToRemaining(boolean projectAddActualToRemaining)
        throws PhoenixException
    {
        setBooleanField(16, projectAddActualToRemaining);
    }

    public void setProjectActualPercentLinkFlag(boolean projectActualPercentLinkFlag)
        throws PhoenixException
    {
        setBooleanField(17, projectActualPercentLinkFlag);
    }

    public void setProjectActualThisPeriod(boolean projectActualThisPeriod)
        throws PhoenixException
    {
        setBooleanField(18, projectActualThisPeriod);
    }

    /**
     * Stores the enum as text. getProjectDefaultActivityType turns that text back into an
     * ActivityType with ActivityType.getActivityType, so the string produced by toString() must be
     * one that lookup accepts.
     */
    public void setProjectDefaultActivityType(ActivityType projectDefaultActivityType)
        throws PhoenixException
    {
        // Two inputs are refused before slot 19 is touched. A Java null would otherwise fail at
        // toString(), and ActivityType.NULL would otherwise be stored as its text. Both raise
        // PhoenixException with the same message, so the caller cannot tell the two cases apart
        // from the message.
        if( projectDefaultActivityType == null || projectDefaultActivityType == ActivityType.NULL )
            throw new PhoenixException("ProjectDefaultActivityType cannot be null.");
        // Reached only for a real value. The stored form is the toString() text, not ordinal(), so
        // the slot content does not depend on the position of the constant in the enum.
        setStringField(19, projectDefaultActivityType.toString());
    }

    /**
     * Has no guard. A null argument throws NullPointerException at toString() before slot 20 is
     * written, and every non-null value is stored as its text, which
     * getProjectSummaryAssignmentLevel parses with
     * SummaryAssignmentLevel.getSummaryAssignmentLevel.
     */
    public void setProjectSummaryAssignmentLevel(SummaryAssignmentLevel projectSummaryAssignmentLevel)
        throws PhoenixException
    {
        setStringField(20, projectSummaryAssignmentLevel.toString());
    }

    /**
     * Uses the same enum as setProjectSummaryAssignmentLevel but a different slot, 21. The two
     * values are independent, and this setter makes the same unguarded toString() call.
     */
    public void setProjectUsageSpreadAssignLevel(SummaryAssignmentLevel projectUsageSpreadAssignLevel)
        throws PhoenixException
    {
        setStringField(21, projectUsageSpreadAssignLevel.toString());
    }

    /**
     * Refuses null and HistoryInterval.NULL with PhoenixException before writing slot 22, the same
     * pattern as the other guarded enum setters in this class.
     */
    public void setHistoryInterval(HistoryInterval historyInterval)
        throws PhoenixException
    {
        if( historyInterval == null || historyInterval == HistoryInterval.NULL )
            throw new PhoenixException("HistoryInterval cannot be null.");
        setStringField(22, historyInterval.toString());
    }

    /**
     * Guarded like setHistoryInterval. Slot 23 holds the text that getHistoryLevel passes to
     * HistoryLevel.getHistoryLevel.
     */
    public void setHistoryLevel(HistoryLevel historyLevel)
        throws PhoenixException
    {
        if( historyLevel == null || historyLevel == HistoryLevel.NULL )
            throw new PhoenixException("HistoryLevel cannot be null.");
        setStringField(23, historyLevel.toString());
    }

    /**
     * Refuses null and CriticalActivityPathType.NULL; any other value goes to slot 24 as text. The
     * duration in slot 209 and the float thresholds in slots 483 and 494 are not touched here.
     */
    public void setProjectCriticalPathType(CriticalActivityPathType projectCriticalPathType)
        throws PhoenixException
    {
        if( projectCriticalPathType == null || projectCriticalPathType == CriticalActivityPathType.NULL )
            throw new PhoenixException("ProjectCriticalPathType cannot be null.");
        setStringField(24, projectCriticalPathType.toString());
    }

    /**
     * Slot 25 holds only a flag. The prefix text is kept in slot 230 and is set separately by
     * setProjectTaskCodePrefix.
     */
    public void setProjectTaskCodePrefixFlag(boolean projectTaskCodePrefixFlag)
        throws PhoenixException
    {
        setBooleanField(25, projectTaskCodePrefixFlag);
    }

    /**
     * Writes slot 26. getResourceUserId (slot 27) and getResourceName (slot 29) have no setters
     * here, and setResourceShortName writes slot 28, so changing the id updates none of those
     * three.
     */
    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setIdField(26, resourceId);
    }

    /**
     * Writes slot 28 without checking it against the id in slot 26.
     */
    public void setResourceShortName(String resourceShortName)
        throws PhoenixException
    {
        setStringField(28, resourceShortName);
    }

    /**
     * Slots 30 and 31 are separate booleans; setting one neither clears nor sets the other.
     */
    public void setProjectLinkRemainingToPlanned(boolean projectLinkRemainingToPlanned)
        throws PhoenixException
    {
        setBooleanField(30, projectLinkRemainingToPlanned);
    }

    public void setProjectSetPlannedToRemaining(boolean projectSetPlannedToRemaining)
        throws PhoenixException
    {
        setBooleanField(31, projectSetPlannedToRemaining);
    }

    public void setDriveActivityDatesDefault(boolean driveActivityDatesDefault)
        throws PhoenixException
    {
        setBooleanField(32, driveActivityDatesDefault);
    }

    /**
     * Slot 33. The name in slot 34 and the BeginDate in slot 35 that accompany it are read-only
     * through this class and are not refreshed by this call.
     */
    public void setSummaryBaselineProjectId(ObjectId summaryBaselineProjectId)
        throws PhoenixException
    {
        setIdField(33, summaryBaselineProjectId);
    }

    /**
     * Slots 36, 37 and 38 are three distinct ids written by three setters. None of them is derived
     * from another or from slot 5.
     */
    public void setProjectProjectId(ObjectId projectProjectId)
        throws PhoenixException
    {
        setIdField(36, projectProjectId);
    }

    public void setProjectOriginalId(ObjectId projectOriginalId)
        throws PhoenixException
    {
        setIdField(37, projectOriginalId);
    }

    public void setSourceProjectId(ObjectId sourceProjectId)
        throws PhoenixException
    {
        setIdField(38, sourceProjectId);
    }

    /**
     * Stores plain text in slot 39 as given; this class checks neither length nor emptiness.
     */
    public void setProjectDescription(String projectDescription)
        throws PhoenixException
    {
        setStringField(39, projectDescription);
    }

    /**
     * Slots 40 and 41 are set independently; setting one leaves the other as it was.
     */
    public void setProjwbsSummaryProjectId(ObjectId projwbsSummaryProjectId)
        throws PhoenixException
    {
        setIdField(40, projwbsSummaryProjectId);
    }

    public void setProjwbsSummaryWbsId(ObjectId projwbsSummaryWbsId)
        throws PhoenixException
    {
        setIdField(41, projwbsSummaryWbsId);
    }

    /**
     * Writes one element of the string list in slot 46, at position idx, through setStringAt;
     * getPortfolios(idx) reads the same position with getStringListItem. idx is passed through
     * without a bounds test here. Slots 44 and 45 hold lists of the same kind that this class only
     * reads.
     */
    public void setPortfolios(int idx, String portfolios)
        throws PhoenixException
    {
        setStringAt(46, idx, portfolios);
    }

    /**
     * Writes slot 49 only. The upper-case copy in slot 50 is not derived here, so a caller that
     * relies on getUpperName must also call setUpperName with matching text, e.g.
     * setName("Design") followed by setUpperName("DESIGN").
     */
    public void setName(String name)
        throws PhoenixException
    {
        setStringField(49, name);
    }

    /**
     * Stores the text exactly as passed; this class applies no case conversion.
     */
    public void setUpperName(String upperName)
        throws PhoenixException
    {
        setStringField(50, upperName);
    }

    /**
     * Slot 51. In this class, the path in slot 52 read by getShortNamePath is not rebuilt when
     * this value changes.
     */
    public void setShortName(String shortName)
        throws PhoenixException
    {
        setStringField(51, shortName);
    }

    /**
     * Slot 53 is separate from slot 51, so the record's own short name and this one can differ.
     */
    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setStringField(53, projectShortName);
    }

    /**
     * Slot 54. The name, longitude and latitude returned by getLocationName, getLongitude and
     * getLatitude come from slots 65, 66 and 67, which no setter here writes.
     */
    public void setLocationId(ObjectId locationId)
        throws PhoenixException
    {
        setIdField(54, locationId);
    }

    /**
     * Slot 55. The name in slot 64 and the user-id text in slot 56 are read-only here and are not
     * refreshed by this call.
     */
    public void setObsId(ObjectId obsId)
        throws PhoenixException
    {
        setIdField(55, obsId);
    }

    /**
     * Stores a String in slot 57, not a boolean, so the caller's text is kept unchanged. Slot 58
     * next to it is a separate String field with its own setter.
     */
    public void setProjectFlag(String projectFlag)
        throws PhoenixException
    {
        setStringField(57, projectFlag);
    }

    public void setProjectProjectFlag(String projectProjectFlag)
        throws PhoenixException
    {
        setStringField(58, projectProjectFlag);
    }

    /**
     * Refuses null and ProjwbsType.NULL; any other value goes to slot 59 as toString() text, which
     * ProjwbsType.getProjwbsType later parses.
     */
    public void setProjwbsType(ProjwbsType projwbsType)
        throws PhoenixException
    {
        if( projwbsType == null || projwbsType == ProjwbsType.NULL )
            throw new PhoenixException("ProjwbsType cannot be null.");
        setStringField(59, projwbsType.toString());
    }

    /**
     * Slot 60. The calendar name in slot 61 has no setter in this class.
     */
    public void setProjectCalendarId(ObjectId projectCalendarId)
        throws PhoenixException
    {
        setIdField(60, projectCalendarId);
    }

    /**
     * Slot 62. Its name, in slot 63, is read-only through this class.
     */
    public void setProjectCostAccountId(ObjectId projectCostAccountId)
        throws PhoenixException
    {
        setIdField(62, projectCostAccountId);
    }

    /**
     * Stored through setCost in slot 68 and read back with getCost. No setter in this class
     * compares one cost with another or recomputes a total from the cost slots.
     */
    public void setOriginalBudget(Cost originalBudget)
        throws PhoenixException
    {
        setCost(68, originalBudget);
    }

    /**
     * Unguarded: a null argument throws NullPointerException at toString() before slot 69 changes.
     * getEarnedValueComputeType maps the stored text back through
     * EarnedValueComputeType.getEarnedValueComputeType.
     */
    public void setEarnedValueComputeType(EarnedValueComputeType earnedValueComputeType)
        throws PhoenixException
    {
        setStringField(69, earnedValueComputeType.toString());
    }

    /**
     * Follows the same unguarded pattern as setEarnedValueComputeType, on slot 70.
     */
    public void setEarnedValueETCComputeType(EarnedValueETCComputeType earnedValueETCComputeType)
        throws PhoenixException
    {
        setStringField(70, earnedValueETCComputeType.toString());
    }

    /**
     * Slot 71 holds a FormattedDouble, so it must be read with getFormattedDouble rather than
     * getDouble. The plain-double slots in this class are 66, 67, 477 and 494.
     */
    public void setEarnedValueETCUserValue(FormattedDouble earnedValueETCUserValue)
        throws PhoenixException
    {
        setFormattedDouble(71, earnedValueETCUserValue);
    }

    /**
     * Percent values go through setPercent. This class enforces no range such as 0 to 100 on them.
     */
    public void setEarnedValueUserPercent(Percent earnedValueUserPercent)
        throws PhoenixException
    {
        setPercent(72, earnedValueUserPercent);
    }

    /**
     * Slots 73 and 74 are written independently, so nothing here keeps the sequence number at or
     * below the maximum.
     */
    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        setInt(73, sequenceNum);
    }

    public void setMaxSequenceNum(int maxSequenceNum)
        throws PhoenixException
    {
        setInt(74, maxSequenceNum);
    }

    /**
     * Slot 75 holds the record's own text identifier. The separate project value in slot 244 is
     * set with setProjectGuid.
     */
    public void setGuid(String guid)
        throws PhoenixException
    {
        setStringField(75, guid);
    }

    /**
     * Refuses null and StatusCode.NULL before slot 76 is written.
     */
    public void setStatusCode(StatusCode statusCode)
        throws PhoenixException
    {
        if( statusCode == null || statusCode == StatusCode.NULL )
            throw new PhoenixException("StatusCode cannot be null.");
        setStringField(76, statusCode.toString());
    }

    /**
     * The parameter type is ReviewStatusType, and getReviewType parses slot 77 with
     * ReviewStatusType.getReviewStatusType. There is no guard, so a null argument fails at
     * toString().
     */
    public void setReviewType(ReviewStatusType reviewType)
        throws PhoenixException
    {
        setStringField(77, reviewType.toString());
    }

    /**
     * Unit values use setUnit and getUnit. Slot 78 is not tied to the other unit slots in this
     * class.
     */
    public void setEstimatedWeight(Unit estimatedWeight)
        throws PhoenixException
    {
        setUnit(78, estimatedWeight);
    }

    public void setSummaryDataFlag(boolean summaryDataFlag)
        throws PhoenixException
    {
        setBooleanField(79, summaryDataFlag);
    }

    /**
     * Slots holding java.sql.Date (80, 136, 138, 172, 233, 246, 400, 405 to 410, 414, 415, 419,
     * 428) use setDate and getDate. Starts and finishes typed as BeginDate or EndDate use their
     * own helpers, and a single slot must not mix the two kinds.
     */
    public void setProjectLastRecalcDate(Date projectLastRecalcDate)
        throws PhoenixException
    {
        setDate(80, projectLastRecalcDate);
    }

    /**
     * The BeginDate in slot 81 and the EndDate in slot 82 are set separately; no check here keeps
     * the start before the finish.
     */
    public void setProjectPlannedStart(BeginDate projectPlannedStart)
        throws PhoenixException
    {
        setBeginDate(81, projectPlannedStart);
    }

    public void setProjectPlannedFinish(EndDate projectPlannedFinish)
        throws PhoenixException
    {
        setEndDate(82, projectPlannedFinish);
    }

    /**
     * Another EndDate, in slot 83, independent of the planned finish in slot 82.
     */
    public void setProjectMustFinish(EndDate projectMustFinish)
        throws PhoenixException
    {
        setEndDate(83, projectMustFinish);
    }

    /**
     * Slot 84 holds a StrCostPerUnit, distinct from the plain String in slot 212 that
     * setPricePerUnit writes.
     */
    public void setProjectActivityPrice(StrCostPerUnit projectActivityPrice)
        throws PhoenixException
    {
        setStrCostPerUnit(84, projectActivityPrice);
    }

    /**
     * Slots 85, 86 and 87 are written as three separate costs. No index, such as those in slots 89
     * to 91, is recomputed in this class when they change.
     */
    public void setActualCostACWP(Cost actualCostACWP)
        throws PhoenixException
    {
        setCost(85, actualCostACWP);
    }

    public void setPlannedValueCostBCWS(Cost plannedValueCostBCWS)
        throws PhoenixException
    {
        setCost(86, plannedValueCostBCWS);
    }

    public void setEarnedValueCostBCWP(Cost earnedValueCostBCWP)
        throws PhoenixException
    {
        setCost(87, earnedValueCostBCWP);
    }

    /**
     * Slots 89, 90 and 91 take FormattedDouble values as given; this class does not derive them
     * from the costs in slots 85 to 87.
     */
    public void setCostPerformanceIndex(FormattedDouble costPerformanceIndex)
        throws PhoenixException
    {
        setFormattedDouble(89, costPerformanceIndex);
    }

    public void setCostVarianceIndex(FormattedDouble costVarianceIndex)
        throws PhoenixException
    {
        setFormattedDouble(90, costVarianceIndex);
    }

    public void setScheduleVarianceIndex(FormattedDouble scheduleVarianceIndex)
        throws PhoenixException
    {
        setFormattedDouble(91, scheduleVarianceIndex);
    }

    /**
     * Slot 92. Together with setRemainingFinish on slot 93, each finish has its own slot, and the
     * matching starts live in slots 170 and 171.
     */
    public void setActualFinish(EndDate actualFinish)
        throws PhoenixException
    {
        setEndDate(92, actualFinish);
    }

    public void setRemainingFinish(EndDate remainingFinish)
        throws PhoenixException
    {
        setEndDate(93, remainingFinish);
    }

    /**
     * Slots 94 and 95 are writable, while the neighbouring cost slots 96 to 100 are only read
     * through this class.
     */
    public void setBaselineCost(Cost baselineCost)
        throws PhoenixException
    {
        setCost(94, baselineCost);
    }

    public void setBudgetAtCompletion(Cost budgetAtCompletion)
        throws PhoenixException
    {
        setCost(95, budgetAtCompletion);
    }

    /**
     * Slot 101. The labor-unit counterpart in slot 141 is set separately.
     */
    public void setEstimateToComplete(Cost estimateToComplete)
        throws PhoenixException
    {
        setCost(101, estimateToComplete);
    }

    /**
     * Slots 102 to 111 are Unit fields with one setter each. The variance slots 109 and 110 are
     * stored as passed and are not computed here from the others.
     */
    public void setBLLaborUnits(Unit bLLaborUnits)
        throws PhoenixException
    {
        setUnit(102, bLLaborUnits);
    }

    public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits)
        throws PhoenixException
    {
        setUnit(103, plannedValueLaborUnits);
    }

    public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits)
        throws PhoenixException
    {
        setUnit(104, earnedValueLaborUnits);
    }

    public void setActualLaborUnits(Unit actualLaborUnits)
        throws PhoenixException
    {
        setUnit(105, actualLaborUnits);
    }

    public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits)
        throws PhoenixException
    {
        setUnit(106, atCompletionLaborUnits);
    }

    public void setAtCompletionNonlaborUnits(Unit atCompletionNonlaborUnits)
        throws PhoenixException
    {
        setUnit(107, atCompletionNonlaborUnits);
    }

    public void setBLBudgetedNonlaborUnits(Unit bLBudgetedNonlaborUnits)
        throws PhoenixException
    {
        setUnit(108, bLBudgetedNonlaborUnits);
    }

    public void setNonlaborUnitsVariance(Unit nonlaborUnitsVariance)
        throws PhoenixException
    {
        setUnit(109, nonlaborUnitsVariance);
    }

    public void setLaborUnitsVariance(Unit laborUnitsVariance)
        throws PhoenixException
    {
        setUnit(110, laborUnitsVariance);
    }

    public void setBasePlannedLaborUnits(Unit basePlannedLaborUnits)
        throws PhoenixException
    {
        setUnit(111, basePlannedLaborUnits);
    }

    /**
     * Slots 112 to 117 mix types: costs in 112, 114, 115 and 117, units in 113 and 116. Each must
     * be used with the helper its setter uses, and the value in slot 117 is not summed from the
     * others here.
     */
    public void setActualThisPeriodLaborCost(Cost actualThisPeriodLaborCost)
        throws PhoenixException
    {
        setCost(112, actualThisPeriodLaborCost);
    }

    public void setActualThisPeriodLaborUnits(Unit actualThisPeriodLaborUnits)
        throws PhoenixException
    {
        setUnit(113, actualThisPeriodLaborUnits);
    }

    public void setActualThisPeriodNonLaborCost(Cost actualThisPeriodNonLaborCost)
        throws PhoenixException
    {
        setCost(114, actualThisPeriodNonLaborCost);
    }

    public void setActualThisPeriodMaterialCost(Cost actualThisPeriodMaterialCost)
        throws PhoenixException
    {
        setCost(115, actualThisPeriodMaterialCost);
    }

    public void setActualThisPeriodNonLaborUnits(Unit actualThisPeriodNonLaborUnits)
        throws PhoenixException
    {
        setUnit(116, actualThisPeriodNonLaborUnits);
    }

    public void setActualThisPeriodCost(Cost actualThisPeriodCost)
        throws PhoenixException
    {
        setCost(117, actualThisPeriodCost);
    }

    /**
     * Slot 118. Slots 119 and 120 are read-only here, and slot 121 has its own setter.
     */
    public void setLaborUnitsPercentComplete(Percent laborUnitsPercentComplete)
        throws PhoenixException
    {
        setPercent(118, laborUnitsPercentComplete);
    }

    public void setCostPercentComplete(Percent costPercentComplete)
        throws PhoenixException
    {
        setPercent(121, costPercentComplete);
    }

    /**
     * Stores free text in slot 123. Slot 88, read by getTotalFunding, is a separate cost that this
     * call does not touch.
     */
    public void setFundingSource(String fundingSource)
        throws PhoenixException
    {
        setStringField(123, fundingSource);
    }

    /**
     * Slots 124 and 125 are separate BeginDate values, as are the EndDates in slots 126 and 127.
     * Setting a date does not change its rolled-up counterpart.
     */
    public void setStartDate(BeginDate startDate)
        throws PhoenixException
    {
        setBeginDate(124, startDate);
    }

    public void setRolledUpStartDate(BeginDate rolledUpStartDate)
        throws PhoenixException
    {
        setBeginDate(125, rolledUpStartDate);
    }

    public void setFinishDate(EndDate finishDate)
        throws PhoenixException
    {
        setEndDate(126, finishDate);
    }

    public void setRolledUpFinishDate(EndDate rolledUpFinishDate)
        throws PhoenixException
    {
        setEndDate(127, rolledUpFinishDate);
    }

    /**
     * Slot 128, paired with setBLFinish on slot 129. The duration in slot 133 is not derived from
     * them here.
     */
    public void setBLStart(BeginDate bLStart)
        throws PhoenixException
    {
        setBeginDate(128, bLStart);
    }

    public void setBLFinish(EndDate bLFinish)
        throws PhoenixException
    {
        setEndDate(129, bLFinish);
    }

    /**
     * Durations go through setDuration. Slots 130, 131 and 133 are each written directly, with no
     * calculation from dates.
     */
    public void setRemainingDuration(Duration remainingDuration)
        throws PhoenixException
    {
        setDuration(130, remainingDuration);
    }

    public void setFinishDateVariance(Duration finishDateVariance)
        throws PhoenixException
    {
        setDuration(131, finishDateVariance);
    }

    public void setFinishDateVariancePercent(Percent finishDateVariancePercent)
        throws PhoenixException
    {
        setPercent(132, finishDateVariancePercent);
    }

    public void setBLDuration(Duration bLDuration)
        throws PhoenixException
    {
        setDuration(133, bLDuration);
    }

    public void setDurationPercentComplete(Percent durationPercentComplete)
        throws PhoenixException
    {
        setPercent(134, durationPercentComplete);
    }

    public void setProgressFinishDate(EndDate progressFinishDate)
        throws PhoenixException
    {
        setEndDate(135, progressFinishDate);
    }

    /**
     * Stores a java.sql.Date in slot 136. The summarized data date in slot 246 is a separate slot.
     */
    public void setProjectDataDate(Date projectDataDate)
        throws PhoenixException
    {
        setDate(136, projectDataDate);
    }

    /**
     * Slot 137 accepts any string; this class checks no format.
     */
    public void setProjectWebsiteURL(String projectWebsiteURL)
        throws PhoenixException
    {
        setStringField(137, projectWebsiteURL);
    }

    public void setProjectLastSummarizedDate(Date projectLastSummarizedDate)
        throws PhoenixException
    {
        setDate(138, projectLastSummarizedDate);
    }

    public void setProjectMaxWBSSumLevel(int projectMaxWBSSumLevel)
        throws PhoenixException
    {
        setInt(139, projectMaxWBSSumLevel);
    }

    /**
     * Slot 140 stores whatever int the caller supplies; this class computes no checksum of its
     * own.
     */
    public void setLastChecksum(int lastChecksum)
        throws PhoenixException
    {
        setInt(140, lastChecksum);
    }

    /**
     * Slots 141 to 169 are each written by one setter with the helper matching its type (Unit,
     * FormattedDouble, Cost or Percent). None of these setters recalculates another slot.
     */
    public void setEstimateToCompleteLaborUnits(Unit estimateToCompleteLaborUnits)
        throws PhoenixException
    {
        setUnit(141, estimateToCompleteLaborUnits);
    }

    public void setCostPerformanceIndexLaborUnits(FormattedDouble costPerformanceIndexLaborUnits)
        throws PhoenixException
    {
        setFormattedDouble(142, costPerformanceIndexLaborUnits);
    }

    public void setScheduleVariance(Cost scheduleVariance)
        throws PhoenixException
    {
        setCost(143, scheduleVariance);
    }

    public void setScheduleVariancePercent(Percent scheduleVariancePercent)
        throws PhoenixException
    {
        setPercent(144, scheduleVariancePercent);
    }

    public void setScheduleVarianceLaborUnits(Unit scheduleVarianceLaborUnits)
        throws PhoenixException
    {
        setUnit(145, scheduleVarianceLaborUnits);
    }

    public void setScheduleVarianceLUPercent(Percent scheduleVarianceLUPercent)
        throws PhoenixException
    {
        setPercent(146, scheduleVarianceLUPercent);
    }

    public void setCostVariance(Cost costVariance)
        throws PhoenixException
    {
        setCost(147, costVariance);
    }

    public void setCostVariancePercent(Percent costVariancePercent)
        throws PhoenixException
    {
        setPercent(148, costVariancePercent);
    }

    public void setCostVarianceLaborUnits(Unit costVarianceLaborUnits)
        throws PhoenixException
    {
        setUnit(149, costVarianceLaborUnits);
    }

    public void setCostVarianceLaborUnitsPercent(Percent costVarianceLaborUnitsPercent)
        throws PhoenixException
    {
        setPercent(150, costVarianceLaborUnitsPercent);
    }

    public void setSchedulePerformanceIndex(FormattedDouble schedulePerformanceIndex)
        throws PhoenixException
    {
        setFormattedDouble(151, schedulePerformanceIndex);
    }

    public void setSchedPerfIndexLaborUnits(FormattedDouble schedPerfIndexLaborUnits)
        throws PhoenixException
    {
        setFormattedDouble(152, schedPerfIndexLaborUnits);
    }

    /**
     * Slots 153, 154 and 155 are separate costs; no check here keeps the low value at or below the
     * high one.
     */
    public void setEstimateAtCompletion(Cost estimateAtCompletion)
        throws PhoenixException
    {
        setCost(153, estimateAtCompletion);
    }

    public void setEstimateAtCompletionLow(Cost estimateAtCompletionLow)
        throws PhoenixException
    {
        setCost(154, estimateAtCompletionLow);
    }

    public void setEstimateAtCompletionHigh(Cost estimateAtCompletionHigh)
        throws PhoenixException
    {
        setCost(155, estimateAtCompletionHigh);
    }

    /**
     * Slots 156 and 157, like their percentages in slots 158 and 159, are stored independently
     * with no ordering check.
     */
    public void setTotalCostHigh(Cost totalCostHigh)
        throws PhoenixException
    {
        setCost(156, totalCostHigh);
    }

    public void setTotalCostLow(Cost totalCostLow)
        throws PhoenixException
    {
        setCost(157, totalCostLow);
    }

    public void setTotalCostHighPercent(Percent totalCostHighPercent)
        throws PhoenixException
    {
        setPercent(158, totalCostHighPercent);
    }

    public void setTotalCostLowPercent(Percent totalCostLowPercent)
        throws PhoenixException
    {
        setPercent(159, totalCostLowPercent);
    }

    public void setTotalLaborUnitsHigh(Unit totalLaborUnitsHigh)
        throws PhoenixException
    {
        setUnit(160, totalLaborUnitsHigh);
    }

    public void setTotalLaborUnitsLow(Unit totalLaborUnitsLow)
        throws PhoenixException
    {
        setUnit(161, totalLaborUnitsLow);
    }

    public void setTotalLaborUnitsHighPercent(Percent totalLaborUnitsHighPercent)
        throws PhoenixException
    {
        setPercent(162, totalLaborUnitsHighPercent);
    }

    public void setTotalLaborUnitsLowPercent(Percent totalLaborUnitsLowPercent)
        throws PhoenixException
    {
        setPercent(163, totalLaborUnitsLowPercent);
    }

    public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits)
        throws PhoenixException
    {
        setUnit(164, estimateAtCompletionLaborUnits);
    }

    public void setEstimateAtCompletionLaborUnitsLow(Unit estimateAtCompletionLaborUnitsLow)
        throws PhoenixException
    {
        setUnit(165, estimateAtCompletionLaborUnitsLow);
    }

    public void setEstimateAtCompletionLaborUnitsHigh(Unit estimateAtCompletionLaborUnitsHigh)
        throws PhoenixException
    {
        setUnit(166, estimateAtCompletionLaborUnitsHigh);
    }

    public void setToCompletePerformanceIndex(FormattedDouble toCompletePerformanceIndex)
        throws PhoenixException
    {
        setFormattedDouble(167, toCompletePerformanceIndex);
    }

    public void setToCompletePerformanceIndexLU(FormattedDouble toCompletePerformanceIndexLU)
        throws PhoenixException
    {
        setFormattedDouble(168, toCompletePerformanceIndexLU);
    }

    public void setVACLaborUnits(Unit vACLaborUnits)
        throws PhoenixException
    {
        setUnit(169, vACLaborUnits);
    }

    /**
     * Slot 170. Together with setRemainingStart on slot 171, these pair with the finishes in slots
     * 92 and 93.
     */
    public void setActualStart(BeginDate actualStart)
        throws PhoenixException
    {
        setBeginDate(170, actualStart);
    }

    public void setRemainingStart(BeginDate remainingStart)
        throws PhoenixException
    {
        setBeginDate(171, remainingStart);
    }

    /**
     * Writes only slot 172, as a java.sql.Date. The forecast start and finish returned by
     * getForecastStartDate and getForecastFinishDate come from slots 173 and 174, which have no
     * setters here.
     */
    public void setForecastDates(Date forecastDates)
        throws PhoenixException
    {
        setDate(172, forecastDates);
    }

    /**
     * Slots 175 to 192 hold actual, remaining and base amounts. Each is written on its own, so no
     * figure such as slot 179 is rebuilt from the parts when one of them changes.
     */
    public void setActualNonlaborUnits(Unit actualNonlaborUnits)
        throws PhoenixException
    {
        setUnit(175, actualNonlaborUnits);
    }

    public void setActualLaborCost(Cost actualLaborCost)
        throws PhoenixException
    {
        setCost(176, actualLaborCost);
    }

    public void setActualNonLaborCost(Cost actualNonLaborCost)
        throws PhoenixException
    {
        setCost(177, actualNonLaborCost);
    }

    public void setActualMaterialCost(Cost actualMaterialCost)
        throws PhoenixException
    {
        setCost(178, actualMaterialCost);
    }

    public void setRemainingCost(Cost remainingCost)
        throws PhoenixException
    {
        setCost(179, remainingCost);
    }

    public void setRemainingNonlaborUnits(Unit remainingNonlaborUnits)
        throws PhoenixException
    {
        setUnit(180, remainingNonlaborUnits);
    }

    public void setActualExpenseCost(Cost actualExpenseCost)
        throws PhoenixException
    {
        setCost(181, actualExpenseCost);
    }

    public void setRemainingLaborUnits(Unit remainingLaborUnits)
        throws PhoenixException
    {
        setUnit(182, remainingLaborUnits);
    }

    public void setEstimatedTotalCostAC(Cost estimatedTotalCostAC)
        throws PhoenixException
    {
        setCost(183, estimatedTotalCostAC);
    }

    public void setProjectedBudgetVariance(Cost projectedBudgetVariance)
        throws PhoenixException
    {
        setCost(184, projectedBudgetVariance);
    }

    public void setRemainingLaborCost(Cost remainingLaborCost)
        throws PhoenixException
    {
        setCost(185, remainingLaborCost);
    }

    public void setRemainingNonLaborCost(Cost remainingNonLaborCost)
        throws PhoenixException
    {
        setCost(186, remainingNonLaborCost);
    }

    public void setRemainingMaterialCost(Cost remainingMaterialCost)
        throws PhoenixException
    {
        setCost(187, remainingMaterialCost);
    }

    public void setRemainingExpenseCost(Cost remainingExpenseCost)
        throws PhoenixException
    {
        setCost(188, remainingExpenseCost);
    }

    public void setBaseExpenseCost(Cost baseExpenseCost)
        throws PhoenixException
    {
        setCost(189, baseExpenseCost);
    }

    public void setBaseLaborCost(Cost baseLaborCost)
        throws PhoenixException
    {
        setCost(190, baseLaborCost);
    }

    public void setBaseNonLaborCost(Cost baseNonLaborCost)
        throws PhoenixException
    {
        setCost(191, baseNonLaborCost);
    }

    public void setBaseMaterialCost(Cost baseMaterialCost)
        throws PhoenixException
    {
        setCost(192, baseMaterialCost);
    }

    /**
     * Slot 193 is independent of the checkout details in slots 400, 401 and 402, which have their
     * own setters. Setting the flag records no date or user.
     */
    public void setProjectCheckoutFlag(boolean projectCheckoutFlag)
        throws PhoenixException
    {
        setBooleanField(193, projectCheckoutFlag);
    }

    /**
     * Slot 194 takes any string; no single-character check is made here.
     */
    public void setProjectNameSepChar(String projectNameSepChar)
        throws PhoenixException
    {
        setStringField(194, projectNameSepChar);
    }

    /**
     * Slots 195 to 205, 207 and 208 are plain booleans, each with its own setter. Slot 206, read
     * by getProjectSumOnlyFlag, has no setter in this class.
     */
    public void setProjectChngEffCmpPctFlag(boolean projectChngEffCmpPctFlag)
        throws PhoenixException
    {
        setBooleanField(195, projectChngEffCmpPctFlag);
    }

    public void setRsrcCanMarkAssgAsCompleted(boolean rsrcCanMarkAssgAsCompleted)
        throws PhoenixException
    {
        setBooleanField(196, rsrcCanMarkAssgAsCompleted);
    }

    public void setRsrcCanViewInactiveActv(boolean rsrcCanViewInactiveActv)
        throws PhoenixException
    {
        setBooleanField(197, rsrcCanViewInactiveActv);
    }

    public void setProjectAllowCompleteFlag(boolean projectAllowCompleteFlag)
        throws PhoenixException
    {
        setBooleanField(198, projectAllowCompleteFlag);
    }

    public void setProjAllowUpdateDatesFlag(boolean projAllowUpdateDatesFlag)
        throws PhoenixException
    {
        setBooleanField(199, projAllowUpdateDatesFlag);
    }

    public void setProjectAllowNegActUnitsFlag(boolean projectAllowNegActUnitsFlag)
        throws PhoenixException
    {
        setBooleanField(200, projectAllowNegActUnitsFlag);
    }

    public void setProjectRsrcSelfAddFlag(boolean projectRsrcSelfAddFlag)
        throws PhoenixException
    {
        setBooleanField(201, projectRsrcSelfAddFlag);
    }

    public void setProjectRsrcSelfAddOutAcsFlag(boolean projectRsrcSelfAddOutAcsFlag)
        throws PhoenixException
    {
        setBooleanField(202, projectRsrcSelfAddOutAcsFlag);
    }

    public void setProjectRsrcRoleMatchFlag(boolean projectRsrcRoleMatchFlag)
        throws PhoenixException
    {
        setBooleanField(203, projectRsrcRoleMatchFlag);
    }

    public void setProjectRsrcMultiAssignFlag(boolean projectRsrcMultiAssignFlag)
        throws PhoenixException
    {
        setBooleanField(204, projectRsrcMultiAssignFlag);
    }

    public void setProjectPhysicalPctCptUseSteps(boolean projectPhysicalPctCptUseSteps)
        throws PhoenixException
    {
        setBooleanField(205, projectPhysicalPctCptUseSteps);
    }

    public void setProjectBatchSumFlag(boolean projectBatchSumFlag)
        throws PhoenixException
    {
        setBooleanField(207, projectBatchSumFlag);
    }

    public void setProjectCostQtyRecalcFlag(boolean projectCostQtyRecalcFlag)
        throws PhoenixException
    {
        setBooleanField(208, projectCostQtyRecalcFlag);
    }

    /**
     * Slot 209 holds a Duration, not an int, and must be read with getDuration.
     */
    public void setProjectCriticalDrtnHrCnt(Duration projectCriticalDrtnHrCnt)
        throws PhoenixException
    {
        setDuration(209, projectCriticalDrtnHrCnt);
    }

    public void setTeamMemberAssignmentProficiencyFlag(boolean teamMemberAssignmentProficiencyFlag)
        throws PhoenixException
    {
        setBooleanField(210, teamMemberAssignmentProficiencyFlag);
    }

    /**
     * Slots 211 and 212 hold their values as String, unlike the typed value in slot 84, and no
     * parsing happens here.
     */
    public void setUnitPerTimeOvertimeFactor(String unitPerTimeOvertimeFactor)
        throws PhoenixException
    {
        setStringField(211, unitPerTimeOvertimeFactor);
    }

    public void setPricePerUnit(String pricePerUnit)
        throws PhoenixException
    {
        setStringField(212, pricePerUnit);
    }

    public void setAtCompletionDuration(Duration atCompletionDuration)
        throws PhoenixException
    {
        setDuration(213, atCompletionDuration);
    }

    public void setDurationVariance(Duration durationVariance)
        throws PhoenixException
    {
        setDuration(214, durationVariance);
    }

    public void setStartDateVariance(Duration startDateVariance)
        throws PhoenixException
    {
        setDuration(215, startDateVariance);
    }

    /**
     * Slot 216, the base in slot 231 and the text in slot 230 are separate; this class does not
     * combine them into a code.
     */
    public void setProjectTaskCodeStep(int projectTaskCodeStep)
        throws PhoenixException
    {
        setInt(216, projectTaskCodeStep);
    }

    /**
     * Slot 218. The per-state counts in slots 219 to 224 are set one by one, so nothing here
     * ensures they add up to this count or to slot 217, which has no setter.
     */
    public void setActivityCount(int activityCount)
        throws PhoenixException
    {
        setInt(218, activityCount);
    }

    public void setActualCompletedActCount(int actualCompletedActCount)
        throws PhoenixException
    {
        setInt(219, actualCompletedActCount);
    }

    public void setActualInProgressActCount(int actualInProgressActCount)
        throws PhoenixException
    {
        setInt(220, actualInProgressActCount);
    }

    public void setActualNotStartedActCount(int actualNotStartedActCount)
        throws PhoenixException
    {
        setInt(221, actualNotStartedActCount);
    }

    public void setBaselineCompletedActCount(int baselineCompletedActCount)
        throws PhoenixException
    {
        setInt(222, baselineCompletedActCount);
    }

    public void setBaselineInProgressActCount(int baselineInProgressActCount)
        throws PhoenixException
    {
        setInt(223, baselineInProgressActCount);
    }

    public void setBaselineNotStartedActCount(int baselineNotStartedActCount)
        throws PhoenixException
    {
        setInt(224, baselineNotStartedActCount);
    }

    /**
     * Slots 225 to 228 are written directly. The matching expense value in slot 382 is only read
     * here.
     */
    public void setAtCompletionLaborCost(Cost atCompletionLaborCost)
        throws PhoenixException
    {
        setCost(225, atCompletionLaborCost);
    }

    public void setAtCompletionNonlaborCost(Cost atCompletionNonlaborCost)
        throws PhoenixException
    {
        setCost(226, atCompletionNonlaborCost);
    }

    public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost)
        throws PhoenixException
    {
        setCost(227, atCompletionMaterialCost);
    }

    public void setVarianceTotalCost(Cost varianceTotalCost)
        throws PhoenixException
    {
        setCost(228, varianceTotalCost);
    }

    /**
     * Slot 229 holds a Duration, separate from the threshold settings in slots 483 and 494.
     */
    public void setTotalFloat(Duration totalFloat)
        throws PhoenixException
    {
        setDuration(229, totalFloat);
    }

    public void setProjectTaskCodePrefix(String projectTaskCodePrefix)
        throws PhoenixException
    {
        setStringField(230, projectTaskCodePrefix);
    }

    public void setProjectTaskCodeBase(int projectTaskCodeBase)
        throws PhoenixException
    {
        setInt(231, projectTaskCodeBase);
    }

    public void setProjectAddedBy(String projectAddedBy)
        throws PhoenixException
    {
        setStringField(232, projectAddedBy);
    }

    public void setProjectAddDate(Date projectAddDate)
        throws PhoenixException
    {
        setDate(233, projectAddDate);
    }

    /**
     * Refuses null and PercentCompleteType.NULL; any other value goes to slot 234 as text.
     */
    public void setProjectDefaultPctCptType(PercentCompleteType projectDefaultPctCptType)
        throws PhoenixException
    {
        if( projectDefaultPctCptType == null || projectDefaultPctCptType == PercentCompleteType.NULL )
            throw new PhoenixException("ProjectDefaultPctCptType cannot be null.");
        setStringField(234, projectDefaultPctCptType.toString());
    }

    /**
     * Applies the same guard with DurationType.NULL, for slot 235.
     */
    public void setProjectDefaultDurationType(DurationType projectDefaultDurationType)
        throws PhoenixException
    {
        if( projectDefaultDurationType == null || projectDefaultDurationType == DurationType.NULL )
            throw new PhoenixException("ProjectDefaultDurationType cannot be null.");
        setStringField(235, projectDefaultDurationType.toString());
    }

    /**
     * Unguarded, unlike the two setters before it: a null argument throws NullPointerException at
     * toString().
     */
    public void setProjectDefaultQuantityType(UnitType projectDefaultQuantityType)
        throws PhoenixException
    {
        setStringField(236, projectDefaultQuantityType.toString());
    }

    /**
     * No range check is made here; the int goes to slot 237 as given.
     */
    public void setProjectFiscalYearStartMonthNum(int projectFiscalYearStartMonthNum)
        throws PhoenixException
    {
        setInt(237, projectFiscalYearStartMonthNum);
    }

    public void setProjectDefaultCostPerQty(Cost projectDefaultCostPerQty)
        throws PhoenixException
    {
        setCost(238, projectDefaultCostPerQty);
    }

    /**
     * Slots 239 and 242 are separate ints, and neither setter checks a range.
     */
    public void setProjectPriority(int projectPriority)
        throws PhoenixException
    {
        setInt(239, projectPriority);
    }

    @Deprecated
    public void setProjectRiskLevel(ProjectRiskLevel projectRiskLevel)
        throws PhoenixException
    {
        setStringField(240, projectRiskLevel.toString());
    }

    /**
     * Unguarded. The text stored in slot 241 is read back through
     * CBSScheduleType.getCBSScheduleType.
     */
    public void setCBSScheduleType(CBSScheduleType cBSScheduleType)
        throws PhoenixException
    {
        setStringField(241, cBSScheduleType.toString());
    }

    public void setProjectStrategicPriority(int projectStrategicPriority)
        throws PhoenixException
    {
        setInt(242, projectStrategicPriority);
    }

    /**
     * Slot 243 is distinct from the planned finish in slot 82 and the must-finish in slot 83.
     */
    public void setProjectScheduledFinish(EndDate projectScheduledFinish)
        throws PhoenixException
    {
        setEndDate(243, projectScheduledFinish);
    }

    public void setProjectGuid(String projectGuid)
        throws PhoenixException
    {
        setStringField(244, projectGuid);
    }

    /**
     * Writes the BeginDate in slot 245; slot 81 holds the planned start separately.
     */
    public void setProjectForecastStart(BeginDate projectForecastStart)
        throws PhoenixException
    {
        setBeginDate(245, projectForecastStart);
    }

    /**
     * Stores a java.sql.Date in slot 246, a different slot from the last-summarized date in slot
     * 138.
     */
    public void setSummarizedDataDate(Date summarizedDataDate)
        throws PhoenixException
    {
        setDate(246, summarizedDataDate);
    }

    public void setWebsiteRootDirectory(String websiteRootDirectory)
        throws PhoenixException
    {
        setStringField(247, websiteRootDirectory);
    }

    /**
     * Percent slots 249 and 251 to 254 each have their own setter. Slot 248, read by
     * getActivityPrimaryResoures, is a String with no setter here.
     */
    public void setPerformancePercentComplete(Percent performancePercentComplete)
        throws PhoenixException
    {
        setPercent(249, performancePercentComplete);
    }

    public void setPerformancePercentCompleteLU(Percent performancePercentCompleteLU)
        throws PhoenixException
    {
        setPercent(251, performancePercentCompleteLU);
    }

    public void setSchedulePercentComplete(Percent schedulePercentComplete)
        throws PhoenixException
    {
        setPercent(252, schedulePercentComplete);
    }

    public void setUnitsPercentComplete(Percent unitsPercentComplete)
        throws PhoenixException
    {
        setPercent(253, unitsPercentComplete);
    }

    public void setSchedulePercentCompleteLU(Percent schedulePercentCompleteLU)
        throws PhoenixException
    {
        setPercent(254, schedulePercentCompleteLU);
    }

    /**
     * Slots 255 to 258 pair a cost and a unit value with their percentages. Each is set directly,
     * and no percentage is derived here.
     */
    public void setCostOverBudget(Cost costOverBudget)
        throws PhoenixException
    {
        setCost(255, costOverBudget);
    }

    public void setCostOverBudgetLaborUnits(Unit costOverBudgetLaborUnits)
        throws PhoenixException
    {
        setUnit(256, costOverBudgetLaborUnits);
    }

    public void setCostOverBudgetPercent(Percent costOverBudgetPercent)
        throws PhoenixException
    {
        setPercent(257, costOverBudgetPercent);
    }

    public void setCostOverBudgetLUPercent(Percent costOverBudgetLUPercent)
        throws PhoenixException
    {
        setPercent(258, costOverBudgetLUPercent);
    }

    public void setActualProgressDate(EndDate actualProgressDate)
        throws PhoenixException
    {
        setEndDate(259, actualProgressDate);
    }

    /**
     * Slots 260 to 262 are Durations and slots 263 to 269 are Percents. Each must be read with the
     * helper its setter uses.
     */
    public void setActualDuration(Duration actualDuration)
        throws PhoenixException
    {
        setDuration(260, actualDuration);
    }

    public void setDurationBehindSchedule(Duration durationBehindSchedule)
        throws PhoenixException
    {
        setDuration(261, durationBehindSchedule);
    }

    public void setDurationBehindScheduleLU(Duration durationBehindScheduleLU)
        throws PhoenixException
    {
        setDuration(262, durationBehindScheduleLU);
    }

    public void setDurationPercentOfPlanned(Percent durationPercentOfPlanned)
        throws PhoenixException
    {
        setPercent(263, durationPercentOfPlanned);
    }

    public void setExpenseCostPercentComplete(Percent expenseCostPercentComplete)
        throws PhoenixException
    {
        setPercent(264, expenseCostPercentComplete);
    }

    public void setLaborCostPercentComplete(Percent laborCostPercentComplete)
        throws PhoenixException
    {
        setPercent(265, laborCostPercentComplete);
    }

    public void setMaterialCostPercentComplete(Percent materialCostPercentComplete)
        throws PhoenixException
    {
        setPercent(266, materialCostPercentComplete);
    }

    public void setNonlaborCostPercentComplete(Percent nonlaborCostPercentComplete)
        throws PhoenixException
    {
        setPercent(267, nonlaborCostPercentComplete);
    }

    public void setDurationBehindSchedulePercent(Percent durationBehindSchedulePercent)
        throws PhoenixException
    {
        setPercent(268, durationBehindSchedulePercent);
    }

    public void setDurationBehindScheduleLUPercent(Percent durationBehindScheduleLUPercent)
        throws PhoenixException
    {
        setPercent(269, durationBehindScheduleLUPercent);
    }

    /**
     * Slots 270 to 272 are Durations; slot 273, which follows, is a Percent set separately.
     */
    public void setScheduleToDateVariance(Duration scheduleToDateVariance)
        throws PhoenixException
    {
        setDuration(270, scheduleToDateVariance);
    }

    public void setProjectedCompletionVariance(Duration projectedCompletionVariance)
        throws PhoenixException
    {
        setDuration(271, projectedCompletionVariance);
    }

    public void setForecastAtCompletionSV(Duration forecastAtCompletionSV)
        throws PhoenixException
    {
        setDuration(272, forecastAtCompletionSV);
    }

    public void setForecastAtCompletionSVPercent(Percent forecastAtCompletionSVPercent)
        throws PhoenixException
    {
        setPercent(273, forecastAtCompletionSVPercent);
    }

    /**
     * Slots 274 to 281 alternate between Cost and Unit, with Percent values in slots 276 and 277.
     * Each setter uses the helper its getter mirrors.
     */
    public void setForecastAtCompletionCV(Cost forecastAtCompletionCV)
        throws PhoenixException
    {
        setCost(274, forecastAtCompletionCV);
    }

    public void setForecastAtCompletionCVLU(Unit forecastAtCompletionCVLU)
        throws PhoenixException
    {
        setUnit(275, forecastAtCompletionCVLU);
    }

    public void setForecastAtCompletionCVPercent(Percent forecastAtCompletionCVPercent)
        throws PhoenixException
    {
        setPercent(276, forecastAtCompletionCVPercent);
    }

    public void setForecastAtCompCVLUPercent(Percent forecastAtCompCVLUPercent)
        throws PhoenixException
    {
        setPercent(277, forecastAtCompCVLUPercent);
    }

    public void setEVForecastAtCompletionSV(Cost eVForecastAtCompletionSV)
        throws PhoenixException
    {
        setCost(278, eVForecastAtCompletionSV);
    }

    public void setEVForecastAtCompletionSVLU(Unit eVForecastAtCompletionSVLU)
        throws PhoenixException
    {
        setUnit(279, eVForecastAtCompletionSVLU);
    }

    public void setEVForecastAtCompletionCV(Cost eVForecastAtCompletionCV)
        throws PhoenixException
    {
        setCost(280, eVForecastAtCompletionCV);
    }

    public void setEVForecastAtCompletionCVLU(Unit eVForecastAtCompletionCVLU)
        throws PhoenixException
    {
        setUnit(281, eVForecastAtCompletionCVLU);
    }

    /**
     * Slots 283 and 284 are separate; no check here keeps the budget start before the budget
     * finish.
     */
    public void setBudgetStartDate(BeginDate budgetStartDate)
        throws PhoenixException
    {
        setBeginDate(283, budgetStartDate);
    }

    public void setBudgetFinishDate(EndDate budgetFinishDate)
        throws PhoenixException
    {
        setEndDate(284, budgetFinishDate);
    }

    /**
     * Stores a FormattedDouble in slot 285. The present-value figures in slots 287 to 289 are not
     * recalculated here when the rate changes.
     */
    public void setAnnualDiscountRate(FormattedDouble annualDiscountRate)
        throws PhoenixException
    {
        setFormattedDouble(285, annualDiscountRate);
    }

    /**
     * Refuses null and DiscountApplicationPeriod.NULL before writing slot 286.
     */
    public void setDiscountApplicationPeriod(DiscountApplicationPeriod discountApplicationPeriod)
        throws PhoenixException
    {
        if( discountApplicationPeriod == null || discountApplicationPeriod == DiscountApplicationPeriod.NULL )
            throw new PhoenixException("DiscountApplicationPeriod cannot be null.");
        setStringField(286, discountApplicationPeriod.toString());
    }

    /**
     * Slots 287, 288 and 289 are set directly, so slot 289 holds whatever the caller stores; this
     * class does not compute it from slots 287 and 288.
     */
    public void setTotalSpendingPlanPV(Cost totalSpendingPlanPV)
        throws PhoenixException
    {
        setCost(287, totalSpendingPlanPV);
    }

    public void setTotalBenefitPlanPV(Cost totalBenefitPlanPV)
        throws PhoenixException
    {
        setCost(288, totalBenefitPlanPV);
    }

    public void setNetPresentValue(Cost netPresentValue)
        throws PhoenixException
    {
        setCost(289, netPresentValue);
    }

    /**
     * Stores a Percent in slot 290; the int in slot 291 has its own setter.
     */
    public void setReturnOnInvestment(Percent returnOnInvestment)
        throws PhoenixException
    {
        setPercent(290, returnOnInvestment);
    }

    public void setPaybackPeriod(int paybackPeriod)
        throws PhoenixException
    {
        setInt(291, paybackPeriod);
    }

    /**
     * Refuses null and RateTypeDefault.NULL. The title in slot 293 is set separately and is not
     * tied to this value.
     */
    public void setRateTypeDefault(RateTypeDefault rateTypeDefault)
        throws PhoenixException
    {
        if( rateTypeDefault == null || rateTypeDefault == RateTypeDefault.NULL )
            throw new PhoenixException("RateTypeDefault cannot be null.");
        setStringField(292, rateTypeDefault.toString());
    }

    public void setRateTypeTitle(String rateTypeTitle)
        throws PhoenixException
    {
        setStringField(293, rateTypeTitle);
    }

    /**
     * Spread fields go through setSpread and getSpread. Slots 294, 295 and 297 to 299 each take a
     * whole Spread, and the figures in slots 96 to 99 and 287 to 289 are not updated from them
     * here.
     */
    public void setSpendingPlan(Spread spendingPlan)
        throws PhoenixException
    {
        setSpread(294, spendingPlan);
    }

    public void setBenefitPlan(Spread benefitPlan)
        throws PhoenixException
    {
        setSpread(295, benefitPlan);
    }

    public void setSpendingPlanPV(Spread spendingPlanPV)
        throws PhoenixException
    {
        setSpread(297, spendingPlanPV);
    }

    public void setBenefitPlanPV(Spread benefitPlanPV)
        throws PhoenixException
    {
        setSpread(298, benefitPlanPV);
    }

    public void setNetPresentValueSpread(Spread netPresentValueSpread)
        throws PhoenixException
    {
        setSpread(299, netPresentValueSpread);
    }

    /**
     * Stores an int in slot 353 without a range check.
     */
    public void setProjectScore(int projectScore)
        throws PhoenixException
    {
        setInt(353, projectScore);
    }

    public void setSelectedCodesAssigned(boolean selectedCodesAssigned)
        throws PhoenixException
    {
        setBooleanField(354, selectedCodesAssigned);
    }

    /**
     * The EndDate in slot 363 and the BeginDate in slot 364 each have their own setter, with no
     * ordering check.
     */
    public void setAnticipatedFinish(EndDate anticipatedFinish)
        throws PhoenixException
    {
        setEndDate(363, anticipatedFinish);
    }

    public void setAnticipatedStart(BeginDate anticipatedStart)
        throws PhoenixException
    {
        setBeginDate(364, anticipatedStart);
    }

    /**
     * Slots 365 to 370 take Cost and Unit values directly. None of the others is adjusted when one
     * of them changes.
     */
    public void setIndependentETCTotalCost(Cost independentETCTotalCost)
        throws PhoenixException
    {
        setCost(365, independentETCTotalCost);
    }

    public void setIndependentETCLaborUnits(Unit independentETCLaborUnits)
        throws PhoenixException
    {
        setUnit(366, independentETCLaborUnits);
    }

    public void setCurrentVariance(Cost currentVariance)
        throws PhoenixException
    {
        setCost(367, currentVariance);
    }

    public void setUndistributedCurrentVariance(Cost undistributedCurrentVariance)
        throws PhoenixException
    {
        setCost(368, undistributedCurrentVariance);
    }

    public void setUnallocatedBudget(Cost unallocatedBudget)
        throws PhoenixException
    {
        setCost(369, unallocatedBudget);
    }

    public void setProposedBudget(Cost proposedBudget)
        throws PhoenixException
    {
        setCost(370, proposedBudget);
    }

    /**
     * Writes one element of the string list in slot 398, at position idx, via setStringAt;
     * getIssueFormIdArray(idx) reads that element back. idx is passed through unchecked.
     */
    public void setIssueFormIdArray(int idx, String issueFormIdArray)
        throws PhoenixException
    {
        setStringAt(398, idx, issueFormIdArray);
    }

    public void setProjectMSPManagedFlag(boolean projectMSPManagedFlag)
        throws PhoenixException
    {
        setBooleanField(399, projectMSPManagedFlag);
    }

    /**
     * Slots 400, 401 and 402 are set one by one, so the date, the id and the name can disagree
     * unless the caller sets all three.
     */
    public void setCheckedOutDate(Date checkedOutDate)
        throws PhoenixException
    {
        setDate(400, checkedOutDate);
    }

    public void setCheckedOutUserId(ObjectId checkedOutUserId)
        throws PhoenixException
    {
        setIdField(401, checkedOutUserId);
    }

    public void setCheckedOutUserName(String checkedOutUserName)
        throws PhoenixException
    {
        setStringField(402, checkedOutUserName);
    }

    public void setActivitiesView(String activitiesView)
        throws PhoenixException
    {
        setStringField(403, activitiesView);
    }

    /**
     * Slots 408, 409 and 410 hold java.sql.Date values set independently; slot 411 takes an int
     * and slot 412 a boolean.
     */
    public void setPxNextDate(Date pxNextDate)
        throws PhoenixException
    {
        setDate(408, pxNextDate);
    }

    public void setPxLastUpdateDate(Date pxLastUpdateDate)
        throws PhoenixException
    {
        setDate(409, pxLastUpdateDate);
    }

    public void setPxLastSafetyDate(Date pxLastSafetyDate)
        throws PhoenixException
    {
        setDate(410, pxLastSafetyDate);
    }

    public void setPxPublicationPriority(int pxPublicationPriority)
        throws PhoenixException
    {
        setInt(411, pxPublicationPriority);
    }

    public void setPxPublicationFlag(boolean pxPublicationFlag)
        throws PhoenixException
    {
        setBooleanField(412, pxPublicationFlag);
    }

    public void setStatusUpdateFlag(boolean statusUpdateFlag)
        throws PhoenixException
    {
        setBooleanField(413, statusUpdateFlag);
    }

    /**
     * Stores a boolean in slot 418; the date in slot 419 is set separately.
     */
    public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV)
        throws PhoenixException
    {
        setBooleanField(418, useProjectBaselineForEV);
    }

    public void setLastBaselineUpdateDate(Date lastBaselineUpdateDate)
        throws PhoenixException
    {
        setDate(419, lastBaselineUpdateDate);
    }

    /**
     * Slots 420, 421 and 422 are independent booleans, each stored as given.
     */
    public void setHasOBSAccess(boolean hasOBSAccess)
        throws PhoenixException
    {
        setBooleanField(420, hasOBSAccess);
    }

    public void setIsProjectOwner(boolean isProjectOwner)
        throws PhoenixException
    {
        setBooleanField(421, isProjectOwner);
    }

    public void setIsProjectMember(boolean isProjectMember)
        throws PhoenixException
    {
        setBooleanField(422, isProjectMember);
    }

    /**
     * Uses the YesNo helpers rather than setBooleanField, so slot 423 must be read with getYesNo,
     * as getIsBaseline does. Slots 424 and 425 hold YesNo values that this class only reads.
     */
    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        setYesNo(423, isBaseline);
    }

    public void setExternalCRKey(String externalCRKey)
        throws PhoenixException
    {
        setStringField(427, externalCRKey);
    }

    public void setLastApplyActualsDate(Date lastApplyActualsDate)
        throws PhoenixException
    {
        setDate(428, lastApplyActualsDate);
    }

    /**
     * Unguarded. The text in slot 429 is parsed by IntegratedProjectType.getIntegratedProjectType,
     * and the object type in slot 430 has no setter here.
     */
    public void setIntegratedProjectType(IntegratedProjectType integratedProjectType)
        throws PhoenixException
    {
        setStringField(429, integratedProjectType.toString());
    }

    /**
     * The boolean in slot 431 is separate from the enum text in slot 430.
     */
    public void setIntegratedWbs(boolean integratedWbs)
        throws PhoenixException
    {
        setBooleanField(431, integratedWbs);
    }

    public void setStepPercentComplete(Percent stepPercentComplete)
        throws PhoenixException
    {
        setPercent(433, stepPercentComplete);
    }

    /**
     * Stores an id in slot 434. The group and project values in slots 435 and 436 are separate
     * strings.
     */
    public void setExpeditionProjectId(ObjectId expeditionProjectId)
        throws PhoenixException
    {
        setIdField(434, expeditionProjectId);
    }

    public void setExpeditionGroup(String expeditionGroup)
        throws PhoenixException
    {
        setStringField(435, expeditionGroup);
    }

    public void setExpeditionProject(String expeditionProject)
        throws PhoenixException
    {
        setStringField(436, expeditionProject);
    }

    /**
     * Slot 437 stores the reviewer id as a String, not an ObjectId, so it uses setStringField and
     * getString.
     */
    public void setStatusReviewerId(String statusReviewerId)
        throws PhoenixException
    {
        setStringField(437, statusReviewerId);
    }

    public void setStatusReviewerName(String statusReviewerName)
        throws PhoenixException
    {
        setStringField(438, statusReviewerName);
    }

    public void setUnifierProjectName(String unifierProjectName)
        throws PhoenixException
    {
        setStringField(439, unifierProjectName);
    }

    /**
     * Refuses null and ScheduleWBSHierarchyType.NULL before writing slot 440.
     */
    public void setScheduleWBSHierarchyType(ScheduleWBSHierarchyType scheduleWBSHierarchyType)
        throws PhoenixException
    {
        if( scheduleWBSHierarchyType == null || scheduleWBSHierarchyType == ScheduleWBSHierarchyType.NULL )
            throw new PhoenixException("ScheduleWBSHierarchyType cannot be null.");
        setStringField(440, scheduleWBSHierarchyType.toString());
    }

    /**
     * Slots 441 to 443 are strings and slots 444 to 446 are booleans, each set by its own method.
     */
    public void setUnifierProjectNumber(String unifierProjectNumber)
        throws PhoenixException
    {
        setStringField(441, unifierProjectNumber);
    }

    public void setUnifierScheduleSheetName(String unifierScheduleSheetName)
        throws PhoenixException
    {
        setStringField(442, unifierScheduleSheetName);
    }

    public void setUnifierDataMappingName(String unifierDataMappingName)
        throws PhoenixException
    {
        setStringField(443, unifierDataMappingName);
    }

    public void setUnifierEnabledFlag(boolean unifierEnabledFlag)
        throws PhoenixException
    {
        setBooleanField(444, unifierEnabledFlag);
    }

    public void setUnifierDeleteActivitiesFlag(boolean unifierDeleteActivitiesFlag)
        throws PhoenixException
    {
        setBooleanField(445, unifierDeleteActivitiesFlag);
    }

    public void setUnifierCBSTasksOnlyFlag(boolean unifierCBSTasksOnlyFlag)
        throws PhoenixException
    {
        setBooleanField(446, unifierCBSTasksOnlyFlag);
    }

    public void setReviewRequiredFlag(boolean reviewRequiredFlag)
        throws PhoenixException
    {
        setBooleanField(447, reviewRequiredFlag);
    }

    public void setTeamMemberAddDelSteps(boolean teamMemberAddDelSteps)
        throws PhoenixException
    {
        setBooleanField(448, teamMemberAddDelSteps);
    }

    public void setTeamMemberIncludePrimaryResources(boolean teamMemberIncludePrimaryResources)
        throws PhoenixException
    {
        setBooleanField(449, teamMemberIncludePrimaryResources);
    }

    public void setWBSHierarchyLevels(int wBSHierarchyLevels)
        throws PhoenixException
    {
        setInt(450, wBSHierarchyLevels);
    }

    /**
     * Slots 451 to 453 and 463 to 465 hold strings stored as given; any list format inside them is
     * not parsed here.
     */
    public void setTeamMemberAssignmentType(String teamMemberAssignmentType)
        throws PhoenixException
    {
        setStringField(451, teamMemberAssignmentType);
    }

    public void setTeamMemberAssignmentFields(String teamMemberAssignmentFields)
        throws PhoenixException
    {
        setStringField(452, teamMemberAssignmentFields);
    }

    public void setTeamMemberActivityFields(String teamMemberActivityFields)
        throws PhoenixException
    {
        setStringField(453, teamMemberActivityFields);
    }

    /**
     * Slots 454 to 460 are independent booleans.
     */
    public void setSummarizeResourcesRolesByWBS(boolean summarizeResourcesRolesByWBS)
        throws PhoenixException
    {
        setBooleanField(454, summarizeResourcesRolesByWBS);
    }

    public void setTeamMemberStatusOtherResourceFlag(boolean teamMemberStatusOtherResourceFlag)
        throws PhoenixException
    {
        setBooleanField(455, teamMemberStatusOtherResourceFlag);
    }

    public void setTeamMemberDisplayPlannedUnitsFlag(boolean teamMemberDisplayPlannedUnitsFlag)
        throws PhoenixException
    {
        setBooleanField(456, teamMemberDisplayPlannedUnitsFlag);
    }

    public void setTeamMemberDisplayTotalFloatFlag(boolean teamMemberDisplayTotalFloatFlag)
        throws PhoenixException
    {
        setBooleanField(457, teamMemberDisplayTotalFloatFlag);
    }

    public void setTeamMemberDisplayBaselineDatesFlag(boolean teamMemberDisplayBaselineDatesFlag)
        throws PhoenixException
    {
        setBooleanField(458, teamMemberDisplayBaselineDatesFlag);
    }

    public void setTeamMemberUpdateNotebooksFlag(boolean teamMemberUpdateNotebooksFlag)
        throws PhoenixException
    {
        setBooleanField(459, teamMemberUpdateNotebooksFlag);
    }

    public void setTeamMemberAddActualUnitsFlag(boolean teamMemberAddActualUnitsFlag)
        throws PhoenixException
    {
        setBooleanField(460, teamMemberAddActualUnitsFlag);
    }

    public void setSendToUnifierBaselineNames(String sendToUnifierBaselineNames)
        throws PhoenixException
    {
        setStringField(461, sendToUnifierBaselineNames);
    }

    public void setProjectSet(String projectSet)
        throws PhoenixException
    {
        setStringField(462, projectSet);
    }

    public void setTeamMemberViewableFields(String teamMemberViewableFields)
        throws PhoenixException
    {
        setStringField(463, teamMemberViewableFields);
    }

    public void setTeamMemberStepUDFViewableFields(String teamMemberStepUDFViewableFields)
        throws PhoenixException
    {
        setStringField(464, teamMemberStepUDFViewableFields);
    }

    public void setTeamMemberReadOnlyActivityFields(String teamMemberReadOnlyActivityFields)
        throws PhoenixException
    {
        setStringField(465, teamMemberReadOnlyActivityFields);
    }

    public void setLastUpdateBaselineOptions(String lastUpdateBaselineOptions)
        throws PhoenixException
    {
        setStringField(467, lastUpdateBaselineOptions);
    }

    public void setSyncWbsHierarchyFlag(boolean syncWbsHierarchyFlag)
        throws PhoenixException
    {
        setBooleanField(468, syncWbsHierarchyFlag);
    }

    /**
     * Unguarded: a null argument throws NullPointerException at toString(). The data string in
     * slot 470 is set separately through setProjPropData.
     */
    public void setProjectPropertyType(ProjPropType projectPropertyType)
        throws PhoenixException
    {
        setStringField(469, projectPropertyType.toString());
    }

    public void setProjPropData(String projPropData)
        throws PhoenixException
    {
        setStringField(470, projPropData);
    }

    public void setScheduleIgnoreOuterDepend(boolean scheduleIgnoreOuterDepend)
        throws PhoenixException
    {
        setBooleanField(471, scheduleIgnoreOuterDepend);
    }

    public void setUseProjectEndDateForFloat(boolean useProjectEndDateForFloat)
        throws PhoenixException
    {
        setBooleanField(472, useProjectEndDateForFloat);
    }

    /**
     * Refuses null and ScheduleFloatType.NULL before writing slot 473.
     */
    public void setScheduleFloatType(ScheduleFloatType scheduleFloatType)
        throws PhoenixException
    {
        if( scheduleFloatType == null || scheduleFloatType == ScheduleFloatType.NULL )
            throw new PhoenixException("ScheduleFloatType cannot be null.");
        setStringField(473, scheduleFloatType.toString());
    }

    public void setLevelFloatThresholdCount(int levelFloatThresholdCount)
        throws PhoenixException
    {
        setInt(474, levelFloatThresholdCount);
    }

    /**
     * The boolean in slot 475 and the int in slot 476 are set separately.
     */
    public void setLevelOuterAssign(boolean levelOuterAssign)
        throws PhoenixException
    {
        setBooleanField(475, levelOuterAssign);
    }

    public void setLevelOuterAssignPriority(int levelOuterAssignPriority)
        throws PhoenixException
    {
        setInt(476, levelOuterAssignPriority);
    }

    /**
     * Stores a plain double through setDouble, unlike the Percent slots;
     * getLevelOverAllocationPercent reads it back with getDouble.
     */
    public void setLevelOverAllocationPercent(double levelOverAllocationPercent)
        throws PhoenixException
    {
        setDouble(477, levelOverAllocationPercent);
    }

    public void setLevelWithinFloat(boolean levelWithinFloat)
        throws PhoenixException
    {
        setBooleanField(478, levelWithinFloat);
    }

    public void setLevelDateFlag(boolean levelDateFlag)
        throws PhoenixException
    {
        setBooleanField(479, levelDateFlag);
    }

    public void setLevelAllResources(boolean levelAllResources)
        throws PhoenixException
    {
        setBooleanField(480, levelAllResources);
    }

    /**
     * Slots 481 and 482 use setLongString and getLongString. Setting the list does not change the
     * flag in slot 480.
     */
    public void setLevelResourceList(LongString levelResourceList)
        throws PhoenixException
    {
        setLongString(481, levelResourceList);
    }

    public void setLevelPriorityList(LongString levelPriorityList)
        throws PhoenixException
    {
        setLongString(482, levelPriorityList);
    }

    /**
     * Stores a Duration in slot 483, whereas the threshold in slot 494 is a plain double; each
     * must be read with its own helper.
     */
    public void setCriticalActivityFloatThreshold(Duration criticalActivityFloatThreshold)
        throws PhoenixException
    {
        setDuration(483, criticalActivityFloatThreshold);
    }

    public void setScheduleOpenCritical(boolean scheduleOpenCritical)
        throws PhoenixException
    {
        setBooleanField(484, scheduleOpenCritical);
    }

    /**
     * Slots 485 to 488 and 493 are set separately; this class does not check the int in slot 485
     * against the flags.
     */
    public void setMaximumMultipleFloatPaths(int maximumMultipleFloatPaths)
        throws PhoenixException
    {
        setInt(485, maximumMultipleFloatPaths);
    }

    public void setEnableMultipleFloatPaths(boolean enableMultipleFloatPaths)
        throws PhoenixException
    {
        setBooleanField(486, enableMultipleFloatPaths);
    }

    public void setMultipleFloatPathsKeyActivityId(ObjectId multipleFloatPathsKeyActivityId)
        throws PhoenixException
    {
        setIdField(487, multipleFloatPathsKeyActivityId);
    }

    public void setUseTotalFloatForMultipleFloatPaths(boolean useTotalFloatForMultipleFloatPaths)
        throws PhoenixException
    {
        setBooleanField(488, useTotalFloatForMultipleFloatPaths);
    }

    /**
     * Unguarded: a null argument fails at toString() before slot 489 is written.
     */
    public void setSchedProgActType(SchedProgActType schedProgActType)
        throws PhoenixException
    {
        setStringField(489, schedProgActType.toString());
    }

    /**
     * Refuses null and ScheduleRelationshipLagCalendar.NULL before writing slot 490.
     */
    public void setScheduleRelationshipLagCalendar(ScheduleRelationshipLagCalendar scheduleRelationshipLagCalendar)
        throws PhoenixException
    {
        if( scheduleRelationshipLagCalendar == null || scheduleRelationshipLagCalendar == ScheduleRelationshipLagCalendar.NULL )
            throw new PhoenixException("ScheduleRelationshipLagCalendar cannot be null.");
        setStringField(490, scheduleRelationshipLagCalendar.toString());
    }

    public void setScheduleLagEarlyStart(boolean scheduleLagEarlyStart)
        throws PhoenixException
    {
        setBooleanField(491, scheduleLagEarlyStart);
    }

    public void setScheduleUseExpectedFinish(boolean scheduleUseExpectedFinish)
        throws PhoenixException
    {
        setBooleanField(492, scheduleUseExpectedFinish);
    }

    public void setLimitMultipleFloatPaths(boolean limitMultipleFloatPaths)
        throws PhoenixException
    {
        setBooleanField(493, limitMultipleFloatPaths);
    }

    /**
     * Stores a plain double in slot 494 through setDouble.
     */
    public void setCriticalFloatThreshold(double criticalFloatThreshold)
        throws PhoenixException
    {
        setDouble(494, criticalFloatThreshold);
    }

    public void setWorkpackageFlag(boolean workpackageFlag)
        throws PhoenixException
    {
        setBooleanField(495, workpackageFlag);
    }

    /**
     * The boolean in slot 496 is separate from the string in slot 499 that setPrimeSync writes.
     */
    public void setPrimeSyncFlag(boolean primeSyncFlag)
        throws PhoenixException
    {
        setBooleanField(496, primeSyncFlag);
    }

    /**
     * Refuses null and EtlInterval.NULL before writing slot 497.
     */
    public void setEtlInterval(EtlInterval etlInterval)
        throws PhoenixException
    {
        if( etlInterval == null || etlInterval == EtlInterval.NULL )
            throw new PhoenixException("EtlInterval cannot be null.");
        setStringField(497, etlInterval.toString());
    }

    /**
     * Stores a Percent in slot 498, separate from slot 251.
     */
    public void setPerformancePercentCompleteByLaborUnits(Percent performancePercentCompleteByLaborUnits)
        throws PhoenixException
    {
        setPercent(498, performancePercentCompleteByLaborUnits);
    }

    public void setPrimeSync(String primeSync)
        throws PhoenixException
    {
        setStringField(499, primeSync);
    }

    public void setStoredPeriodsForProjects(String storedPeriodsForProjects)
        throws PhoenixException
    {
        setStringField(500, storedPeriodsForProjects);
    }

    /**
     * Slots 502 to 505 alternate between BeginDate and EndDate; no ordering is checked between the
     * starts and the finishes.
     */
    public void setPreRespPessimisticStart(BeginDate preRespPessimisticStart)
        throws PhoenixException
    {
        setBeginDate(502, preRespPessimisticStart);
    }

    public void setPreRespPessimisticFinish(EndDate preRespPessimisticFinish)
        throws PhoenixException
    {
        setEndDate(503, preRespPessimisticFinish);
    }

    public void setPostRespPessimisticStart(BeginDate postRespPessimisticStart)
        throws PhoenixException
    {
        setBeginDate(504, postRespPessimisticStart);
    }

    public void setPostRespPessimisticFinish(EndDate postRespPessimisticFinish)
        throws PhoenixException
    {
        setEndDate(505, postRespPessimisticFinish);
    }

    /**
     * Stores an id in slot 506. The name in slot 501 has no setter here.
     */
    public void setFinancialPeriodTmplId(ObjectId financialPeriodTmplId)
        throws PhoenixException
    {
        setIdField(506, financialPeriodTmplId);
    }

    /**
     * Getters mirror the setters above: each returns the slot its setter writes, through the
     * matching get helper. A value written with setWbsId comes back here from slot 0.
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    public ObjectId getParentWbsId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public ObjectId getProjectWbsId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    public String getParentWbsName()
        throws PhoenixException
    {
        return getString(3);
    }

    public String getParentWbsCode()
        throws PhoenixException
    {
        return getString(4);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * No method in this class writes slot 6, so this value can only be read here.
     */
    public String getPhaseName()
        throws PhoenixException
    {
        return getString(6);
    }

    public ObjectId getPhaseId()
        throws PhoenixException
    {
        return getIdField(7);
    }

    public ObjectId getBasetypeId()
        throws PhoenixException
    {
        return getIdField(8);
    }

    public String getParentNames()
        throws PhoenixException
    {
        return getString(9);
    }

    public String getBaselineType()
        throws PhoenixException
    {
        return getString(10);
    }

    public ObjectId getMatrixId()
        throws PhoenixException
    {
        return getIdField(11);
    }

    public String getMatrixName()
        throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Returns a primitive int, so there is no null to signal an unset slot; what getInt gives in
     * that case is decided by BusinessObject.
     */
    public int getProjectRiskScore()
        throws PhoenixException
    {
        return getInt(13);
    }

    /**
     * Slot 14 holds a Cost with no setter in this class.
     */
    public Cost getProjectRiskExposure()
        throws PhoenixException
    {
        return getCost(14);
    }

    public int getRiskCalc()
        throws PhoenixException
    {
        return getInt(15);
    }

    /**
     * Returns a primitive boolean, like every getBoolean call here, so an unset slot cannot come
     * back as null.
     */
    public boolean getProjectAddActualToRemaining()
        throws PhoenixException
    {
        return getBoolean(16);
    }

    public boolean getProjectActualPercentLinkFlag()
        throws PhoenixException
    {
        return getBoolean(17);
    }

    public boolean getProjectActualThisPeriod()
        throws PhoenixException
    {
        return getBoolean(18);
    }

    /**
     * Reads slot 19 as text and rebuilds the enum with ActivityType.getActivityType. What that
     * lookup returns for empty or unrecognised text is up to the lookup, not to this method.
     */
    public ActivityType getProjectDefaultActivityType()
        throws PhoenixException
    {
        String sType = getString(19);
        return ActivityType.getActivityType(sType);
    }

    /**
     * Slots 20 and 21 are both parsed with SummaryAssignmentLevel.getSummaryAssignmentLevel; only
     * the slot differs between this getter and the next.
     */
    public SummaryAssignmentLevel getProjectSummaryAssignmentLevel()
        throws PhoenixException
    {
        String sType = getString(20);
        return SummaryAssignmentLevel.getSummaryAssignmentLevel(sType);
    }

    public SummaryAssignmentLevel getProjectUsageSpreadAssignLevel()
        throws PhoenixException
    {
        String sType = getString(21);
        return SummaryAssignmentLevel.getSummaryAssignmentLevel(sType);
    }

    /**
     * Because setHistoryInterval refuses HistoryInterval.NULL, that constant's text never enters
     * slot 22 through this class's setter.
     */
    public HistoryInterval getHistoryInterval()
        throws PhoenixException
    {
        String sType = getString(22);
        return HistoryInterval.getHistoryInterval(sType);
    }

    public HistoryLevel getHistoryLevel()
        throws PhoenixException
    {
        String sType = getString(23);
        return HistoryLevel.getHistoryLevel(sType);
    }

    public CriticalActivityPathType getProjectCriticalPathType()
        throws PhoenixException
    {
        String sType = getString(24);
        return CriticalActivityPathType.getCriticalActivityPathType(sType);
    }

    public boolean getProjectTaskCodePrefixFlag()
        throws PhoenixException
    {
        return getBoolean(25);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(26);
    }

    public ObjectId getResourceUserId()
        throws PhoenixException
    {
        return getIdField(27);
    }

    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(28);
    }

    public String getResourceName()
        throws PhoenixException
    {
        return getString(29);
    }

    public boolean getProjectLinkRemainingToPlanned()
        throws PhoenixException
    {
        return getBoolean(30);
    }

    public boolean getProjectSetPlannedToRemaining()
        throws PhoenixException
    {
        return getBoolean(31);
    }

    public boolean getDriveActivityDatesDefault()
        throws PhoenixException
    {
        return getBoolean(32);
    }

    public ObjectId getSummaryBaselineProjectId()
        throws PhoenixException
    {
        return getIdField(33);
    }

    public String getSummaryBaselineProjectName()
        throws PhoenixException
    {
        return getString(34);
    }

    /**
     * Returns the BeginDate in slot 35, which this class only reads.
     */
    public BeginDate getSummaryBaselineDataDate()
        throws PhoenixException
    {
        return getBeginDate(35);
    }

    public ObjectId getProjectProjectId()
        throws PhoenixException
    {
        return getIdField(36);
    }

    public ObjectId getProjectOriginalId()
        throws PhoenixException
    {
        return getIdField(37);
    }

    public ObjectId getSourceProjectId()
        throws PhoenixException
    {
        return getIdField(38);
    }

    public String getProjectDescription()
        throws PhoenixException
    {
        return getString(39);
    }

    public ObjectId getProjwbsSummaryProjectId()
        throws PhoenixException
    {
        return getIdField(40);
    }

    public ObjectId getProjwbsSummaryWbsId()
        throws PhoenixException
    {
        return getIdField(41);
    }

    @Deprecated
    public String getPortfolioName()
        throws PhoenixException
    {
        return getString(43);
    }

    /**
     * Reads the element at idx of the list in slot 44 via getStringListItem, with idx passed
     * through unchecked. Slots 44 and 45 have no setters here, unlike slot 46.
     */
    public String getPortfolioIDArray(int idx)
        throws PhoenixException
    {
        return getStringListItem(44, idx);
    }

    public String getPortfolioNameArray(int idx)
        throws PhoenixException
    {
        return getStringListItem(45, idx);
    }

    /**
     * Pairs with setPortfolios: both address slot 46 at position idx, so the same idx returns what
     * was written.
     */
    public String getPortfolios(int idx)
        throws PhoenixException
    {
        return getStringListItem(46, idx);
    }

    public ObjectId getProjectCodeId()
        throws PhoenixException
    {
        return getIdField(48);
    }

    public String getName()
        throws PhoenixException
    {
        return getString(49);
    }

    public String getUpperName()
        throws PhoenixException
    {
        return getString(50);
    }

    public String getShortName()
        throws PhoenixException
    {
        return getString(51);
    }

    public String getShortNamePath()
        throws PhoenixException
    {
        return getString(52);
    }

    public String getProjectShortName()
        throws PhoenixException
    {
        return getString(53);
    }

    public ObjectId getLocationId()
        throws PhoenixException
    {
        return getIdField(54);
    }

    public ObjectId getObsId()
        throws PhoenixException
    {
        return getIdField(55);
    }

    public String getObsUserIds()
        throws PhoenixException
    {
        return getString(56);
    }

    public String getProjectFlag()
        throws PhoenixException
    {
        return getString(57);
    }

    public String getProjectProjectFlag()
        throws PhoenixException
    {
        return getString(58);
    }

    /**
     * Parses slot 59 with ProjwbsType.getProjwbsType. setProjwbsType refuses ProjwbsType.NULL, so
     * that text is not stored by this class.
     */
    public ProjwbsType getProjwbsType()
        throws PhoenixException
    {
        String sType = getString(59);
        return ProjwbsType.getProjwbsType(sType);
    }

    public ObjectId getProjectCalendarId()
        throws PhoenixException
    {
        return getIdField(60);
    }

    public String getProjectCalendarName()
        throws PhoenixException
    {
        return getString(61);
    }

    public ObjectId getProjectCostAccountId()
        throws PhoenixException
    {
        return getIdField(62);
    }

    public String getProjectCostAccountName()
        throws PhoenixException
    {
        return getString(63);
    }

    public String getObsName()
        throws PhoenixException
    {
        return getString(64);
    }

    public String getLocationName()
        throws PhoenixException
    {
        return getString(65);
    }

    /**
     * Slots 66 and 67 are plain doubles read with getDouble; neither has a setter in this class.
     */
    public double getLongitude()
        throws PhoenixException
    {
        return getDouble(66);
    }

    public double getLatitude()
        throws PhoenixException
    {
        return getDouble(67);
    }

    public Cost getOriginalBudget()
        throws PhoenixException
    {
        return getCost(68);
    }

    public EarnedValueComputeType getEarnedValueComputeType()
        throws PhoenixException
    {
        String sType = getString(69);
        return EarnedValueComputeType.getEarnedValueComputeType(sType);
    }

    public EarnedValueETCComputeType getEarnedValueETCComputeType()
        throws PhoenixException
    {
        String sType = getString(70);
        return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
    }

    public FormattedDouble getEarnedValueETCUserValue()
        throws PhoenixException
    {
        return getFormattedDouble(71);
    }

    public Percent getEarnedValueUserPercent()
        throws PhoenixException
    {
        return getPercent(72);
    }

    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(73);
    }

    public int getMaxSequenceNum()
        throws PhoenixException
    {
        return getInt(74);
    }

    public String getGuid()
        throws PhoenixException
    {
        return getString(75);
    }

    /**
     * Parses slot 76 with StatusCode.getStatusCode. setStatusCode refuses StatusCode.NULL, so that
     * constant never enters the slot through this class's setter.
     */
    public StatusCode getStatusCode()
        throws PhoenixException
    {
        String sType = getString(76);
        return StatusCode.getStatusCode(sType);
    }

    /**
     * Parses slot 77 with ReviewStatusType.getReviewStatusType, mirroring setReviewType.
     */
    public ReviewStatusType getReviewType()
        throws PhoenixException
    {
        String sType = getString(77);
        return ReviewStatusType.getReviewStatusType(sType);
    }

    public Unit getEstimatedWeight()
        throws PhoenixException
    {
        return getUnit(78);
    }

    public boolean getSummaryDataFlag()
        throws PhoenixException
    {
        return getBoolean(79);
    }

    /**
     * Returns a java.sql.Date via getDate, not a BeginDate or EndDate.
     */
    public Date getProjectLastRecalcDate()
        throws PhoenixException
    {
        return getDate(80);
    }

    public BeginDate getProjectPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(81);
    }

    public EndDate getProjectPlannedFinish()
        throws PhoenixException
    {
        return getEndDate(82);
    }

    public EndDate getProjectMustFinish()
        throws PhoenixException
    {
        return getEndDate(83);
    }

    public StrCostPerUnit getProjectActivityPrice()
        throws PhoenixException
    {
        return getStrCostPerUnit(84);
    }

    public Cost getActualCostACWP()
        throws PhoenixException
    {
        return getCost(85);
    }

    public Cost getPlannedValueCostBCWS()
        throws PhoenixException
    {
        return getCost(86);
    }

    public Cost getEarnedValueCostBCWP()
        throws PhoenixException
    {
        return getCost(87);
    }

    /**
     * Slot 88 has no setter in this class.
     */
    public Cost getTotalFunding()
        throws PhoenixException
    {
        return getCost(88);
    }

    public FormattedDouble getCostPerformanceIndex()
        throws PhoenixException
    {
        return getFormattedDouble(89);
    }

    public FormattedDouble getCostVarianceIndex()
        throws PhoenixException
    {
        return getFormattedDouble(90);
    }

    public FormattedDouble getScheduleVarianceIndex()
        throws PhoenixException
    {
        return getFormattedDouble(91);
    }

    public EndDate getActualFinish()
        throws PhoenixException
    {
        return getEndDate(92);
    }

    public EndDate getRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(93);
    }

    public Cost getBaselineCost()
        throws PhoenixException
    {
        return getCost(94);
    }

    public Cost getBudgetAtCompletion()
        throws PhoenixException
    {
        return getCost(95);
    }

    /**
     * Slots 96 to 99 are costs that this class only reads; setSpendingPlan and setBenefitPlan do
     * not update them.
     */
    public Cost getTotalBenefitPlan()
        throws PhoenixException
    {
        return getCost(96);
    }

    public Cost getTotalBenefitPlanTally()
        throws PhoenixException
    {
        return getCost(97);
    }

    public Cost getTotalSpendingPlan()
        throws PhoenixException
    {
        return getCost(98);
    }

    public Cost getTotalSpendingPlanTally()
        throws PhoenixException
    {
        return getCost(99);
    }

    /**
     * Slot 100 is read-only through this class, as is slot 122.
     */
    public Cost getCurrentBudget()
        throws PhoenixException
    {
        return getCost(100);
    }

    public Cost getEstimateToComplete()
        throws PhoenixException
    {
        return getCost(101);
    }

    public Unit getBLLaborUnits()
        throws PhoenixException
    {
        return getUnit(102);
    }

    public Unit getPlannedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(103);
    }

    public Unit getEarnedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(104);
    }

    public Unit getActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(105);
    }

    public Unit getAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(106);
    }

    public Unit getAtCompletionNonlaborUnits()
        throws PhoenixException
    {
        return getUnit(107);
    }

    public Unit getBLBudgetedNonlaborUnits()
        throws PhoenixException
    {
        return getUnit(108);
    }

    public Unit getNonlaborUnitsVariance()
        throws PhoenixException
    {
        return getUnit(109);
    }

    public Unit getLaborUnitsVariance()
        throws PhoenixException
    {
        return getUnit(110);
    }

    public Unit getBasePlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(111);
    }

    public Cost getActualThisPeriodLaborCost()
        throws PhoenixException
    {
        return getCost(112);
    }

    public Unit getActualThisPeriodLaborUnits()
        throws PhoenixException
    {
        return getUnit(113);
    }

    public Cost getActualThisPeriodNonLaborCost()
        throws PhoenixException
    {
        return getCost(114);
    }

    public Cost getActualThisPeriodMaterialCost()
        throws PhoenixException
    {
        return getCost(115);
    }

    public Unit getActualThisPeriodNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(116);
    }

    public Cost getActualThisPeriodCost()
        throws PhoenixException
    {
        return getCost(117);
    }

    public Percent getLaborUnitsPercentComplete()
        throws PhoenixException
    {
        return getPercent(118);
    }

    /**
     * Slots 119 and 120 are Percent values without setters in this class.
     */
    public Percent getNonLaborUnitsPercentComplete()
        throws PhoenixException
    {
        return getPercent(119);
    }

    public Percent getCostPercentOfBudget()
        throws PhoenixException
    {
        return getPercent(120);
    }

    public Percent getCostPercentComplete()
        throws PhoenixException
    {
        return getPercent(121);
    }

    public Cost getDistributedCurrentBudget()
        throws PhoenixException
    {
        return getCost(122);
    }

    public String getFundingSource()
        throws PhoenixException
    {
        return getString(123);
    }

    public BeginDate getStartDate()
        throws PhoenixException
    {
        return getBeginDate(124);
    }

    public BeginDate getRolledUpStartDate()
        throws PhoenixException
    {
        return getBeginDate(125);
    }

    public EndDate getFinishDate()
        throws PhoenixException
    {
        return getEndDate(126);
    }

    public EndDate getRolledUpFinishDate()
        throws PhoenixException
    {
        return getEndDate(127);
    }

    public BeginDate getBLStart()
        throws PhoenixException
    {
        return getBeginDate(128);
    }

    public EndDate getBLFinish()
        throws PhoenixException
    {
        return getEndDate(129);
    }

    public Duration getRemainingDuration()
        throws PhoenixException
    {
        return getDuration(130);
    }

    public Duration getFinishDateVariance()
        throws PhoenixException
    {
        return getDuration(131);
    }

    public Percent getFinishDateVariancePercent()
        throws PhoenixException
    {
        return getPercent(132);
    }

    public Duration getBLDuration()
        throws PhoenixException
    {
        return getDuration(133);
    }

    public Percent getDurationPercentComplete()
        throws PhoenixException
    {
        return getPercent(134);
    }

    public EndDate getProgressFinishDate()
        throws PhoenixException
    {
        return getEndDate(135);
    }

    public Date getProjectDataDate()
        throws PhoenixException
    {
        return getDate(136);
    }

    public String getProjectWebsiteURL()
        throws PhoenixException
    {
        return getString(137);
    }

    public Date getProjectLastSummarizedDate()
        throws PhoenixException
    {
        return getDate(138);
    }

    public int getProjectMaxWBSSumLevel()
        throws PhoenixException
    {
        return getInt(139);
    }

    public int getLastChecksum()
        throws PhoenixException
    {
        return getInt(140);
    }

    public Unit getEstimateToCompleteLaborUnits()
        throws PhoenixException
    {
        return getUnit(141);
    }

    public FormattedDouble getCostPerformanceIndexLaborUnits()
        throws PhoenixException
    {
        return getFormattedDouble(142);
    }

    public Cost getScheduleVariance()
        throws PhoenixException
    {
        return getCost(143);
    }

    public Percent getScheduleVariancePercent()
        throws PhoenixException
    {
        return getPercent(144);
    }

    public Unit getScheduleVarianceLaborUnits()
        throws PhoenixException
    {
        return getUnit(145);
    }

    public Percent getScheduleVarianceLUPercent()
        throws PhoenixException
    {
        return getPercent(146);
    }

    public Cost getCostVariance()
        throws PhoenixException
    {
        return getCost(147);
    }

    public Percent getCostVariancePercent()
        throws PhoenixException
    {
        return getPercent(148);
    }

    public Unit getCostVarianceLaborUnits()
        throws PhoenixException
    {
        return getUnit(149);
    }

    public Percent getCostVarianceLaborUnitsPercent()
        throws PhoenixException
    {
        return getPercent(150);
    }

    public FormattedDouble getSchedulePerformanceIndex()
        throws PhoenixException
    {
        return getFormattedDouble(151);
    }

    public FormattedDouble getSchedPerfIndexLaborUnits()
        throws PhoenixException
    {
        return getFormattedDouble(152);
    }

    public Cost getEstimateAtCompletion()
        throws PhoenixException
    {
        return getCost(153);
    }

    public Cost getEstimateAtCompletionLow()
        throws PhoenixException
    {
        return getCost(154);
    }

    public Cost getEstimateAtCompletionHigh()
        throws PhoenixException
    {
        return getCost(155);
    }

    public Cost getTotalCostHigh()
        throws PhoenixException
    {
        return getCost(156);
    }

    public Cost getTotalCostLow()
        throws PhoenixException
    {
        return getCost(157);
    }

    public Percent getTotalCostHighPercent()
        throws PhoenixException
    {
        return getPercent(158);
    }

    public Percent getTotalCostLowPercent()
        throws PhoenixException
    {
        return getPercent(159);
    }

    public Unit getTotalLaborUnitsHigh()
        throws PhoenixException
    {
        return getUnit(160);
    }

    public Unit getTotalLaborUnitsLow()
        throws PhoenixException
    {
        return getUnit(161);
    }

    public Percent getTotalLaborUnitsHighPercent()
        throws PhoenixException
    {
        return getPercent(162);
    }

    public Percent getTotalLaborUnitsLowPercent()
        throws PhoenixException
    {
        return getPercent(163);
    }

    public Unit getEstimateAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(164);
    }

    public Unit getEstimateAtCompletionLaborUnitsLow()
        throws PhoenixException
    {
        return getUnit(165);
    }

    public Unit getEstimateAtCompletionLaborUnitsHigh()
        throws PhoenixException
    {
        return getUnit(166);
    }

    public FormattedDouble getToCompletePerformanceIndex()
        throws PhoenixException
    {
        return getFormattedDouble(167);
    }

    public FormattedDouble getToCompletePerformanceIndexLU()
        throws PhoenixException
    {
        return getFormattedDouble(168);
    }

    public Unit getVACLaborUnits()
        throws PhoenixException
    {
        return getUnit(169);
    }

    public BeginDate getActualStart()
        throws PhoenixException
    {
        return getBeginDate(170);
    }

    public BeginDate getRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(171);
    }

    /**
     * Reads the java.sql.Date in slot 172. The typed forecast start and finish are in slots 173
     * and 174.
     */
    public Date getForecastDates()
        throws PhoenixException
    {
        return getDate(172);
    }

    public BeginDate getForecastStartDate()
        throws PhoenixException
    {
        return getBeginDate(173);
    }

    public EndDate getForecastFinishDate()
        throws PhoenixException
    {
        return getEndDate(174);
    }

    public Unit getActualNonlaborUnits()
        throws PhoenixException
    {
        return getUnit(175);
    }

    public Cost getActualLaborCost()
        throws PhoenixException
    {
        return getCost(176);
    }

    public Cost getActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(177);
    }

    public Cost getActualMaterialCost()
        throws PhoenixException
    {
        return getCost(178);
    }

    public Cost getRemainingCost()
        throws PhoenixException
    {
        return getCost(179);
    }

    public Unit getRemainingNonlaborUnits()
        throws PhoenixException
    {
        return getUnit(180);
    }

    public Cost getActualExpenseCost()
        throws PhoenixException
    {
        return getCost(181);
    }

    public Unit getRemainingLaborUnits()
        throws PhoenixException
    {
        return getUnit(182);
    }

    public Cost getEstimatedTotalCostAC()
        throws PhoenixException
    {
        return getCost(183);
    }

    public Cost getProjectedBudgetVariance()
        throws PhoenixException
    {
        return getCost(184);
    }

    public Cost getRemainingLaborCost()
        throws PhoenixException
    {
        return getCost(185);
    }

    public Cost getRemainingNonLaborCost()
        throws PhoenixException
    {
        return getCost(186);
    }

    public Cost getRemainingMaterialCost()
        throws PhoenixException
    {
        return getCost(187);
    }

    public Cost getRemainingExpenseCost()
        throws PhoenixException
    {
        return getCost(188);
    }

    public Cost getBaseExpenseCost()
        throws PhoenixException
    {
        return getCost(189);
    }

    public Cost getBaseLaborCost()
        throws PhoenixException
    {
        return getCost(190);
    }

    public Cost getBaseNonLaborCost()
        throws PhoenixException
    {
        return getCost(191);
    }

    public Cost getBaseMaterialCost()
        throws PhoenixException
    {
        return getCost(192);
    }

    public boolean getProjectCheckoutFlag()
        throws PhoenixException
    {
        return getBoolean(193);
    }

    public String getProjectNameSepChar()
        throws PhoenixException
    {
        return getString(194);
    }

    public boolean getProjectChngEffCmpPctFlag()
        throws PhoenixException
    {
        return getBoolean(195);
    }

    public boolean getRsrcCanMarkAssgAsCompleted()
        throws PhoenixException
    {
        return getBoolean(196);
    }

    public boolean getRsrcCanViewInactiveActv()
        throws PhoenixException
    {
        return getBoolean(197);
    }

    public boolean getProjectAllowCompleteFlag()
        throws PhoenixException
    {
        return getBoolean(198);
    }

    public boolean getProjAllowUpdateDatesFlag()
        throws PhoenixException
    {
        return getBoolean(199);
    }

    public boolean getProjectAllowNegActUnitsFlag()
        throws PhoenixException
    {
        return getBoolean(200);
    }

    public boolean getProjectRsrcSelfAddFlag()
        throws PhoenixException
    {
        return getBoolean(201);
    }

    public boolean getProjectRsrcSelfAddOutAcsFlag()
        throws PhoenixException
    {
        return getBoolean(202);
    }

    public boolean getProjectRsrcRoleMatchFlag()
        throws PhoenixException
    {
        return getBoolean(203);
    }

    public boolean getProjectRsrcMultiAssignFlag()
        throws PhoenixException
    {
        return getBoolean(204);
    }

    public boolean getProjectPhysicalPctCptUseSteps()
        throws PhoenixException
    {
        return getBoolean(205);
    }

    /**
     * Slot 206 is a boolean with no setter in this class.
     */
    public boolean getProjectSumOnlyFlag()
        throws PhoenixException
    {
        return getBoolean(206);
    }

    public boolean getProjectBatchSumFlag()
        throws PhoenixException
    {
        return getBoolean(207);
    }

    public boolean getProjectCostQtyRecalcFlag()
        throws PhoenixException
    {
        return getBoolean(208);
    }

    public Duration getProjectCriticalDrtnHrCnt()
        throws PhoenixException
    {
        return getDuration(209);
    }

    public boolean getTeamMemberAssignmentProficiencyFlag()
        throws PhoenixException
    {
        return getBoolean(210);
    }

    public String getUnitPerTimeOvertimeFactor()
        throws PhoenixException
    {
        return getString(211);
    }

    public String getPricePerUnit()
        throws PhoenixException
    {
        return getString(212);
    }

    public Duration getAtCompletionDuration()
        throws PhoenixException
    {
        return getDuration(213);
    }

    public Duration getDurationVariance()
        throws PhoenixException
    {
        return getDuration(214);
    }

    public Duration getStartDateVariance()
        throws PhoenixException
    {
        return getDuration(215);
    }

    public int getProjectTaskCodeStep()
        throws PhoenixException
    {
        return getInt(216);
    }

    /**
     * Slot 217 is read-only here; setActivityCount writes slot 218, not this one.
     */
    public int getTotalActivityCount()
        throws PhoenixException
    {
        return getInt(217);
    }

    public int getActivityCount()
        throws PhoenixException
    {
        return getInt(218);
    }

    public int getActualCompletedActCount()
        throws PhoenixException
    {
        return getInt(219);
    }

    public int getActualInProgressActCount()
        throws PhoenixException
    {
        return getInt(220);
    }

    public int getActualNotStartedActCount()
        throws PhoenixException
    {
        return getInt(221);
    }

    public int getBaselineCompletedActCount()
        throws PhoenixException
    {
        return getInt(222);
    }

    public int getBaselineInProgressActCount()
        throws PhoenixException
    {
        return getInt(223);
    }

    public int getBaselineNotStartedActCount()
        throws PhoenixException
    {
        return getInt(224);
    }

    public Cost getAtCompletionLaborCost()
        throws PhoenixException
    {
        return getCost(225);
    }

    public Cost getAtCompletionNonlaborCost()
        throws PhoenixException
    {
        return getCost(226);
    }

    public Cost getAtCompletionMaterialCost()
        throws PhoenixException
    {
        return getCost(227);
    }

    public Cost getVarianceTotalCost()
        throws PhoenixException
    {
        return getCost(228);
    }

    public Duration getTotalFloat()
        throws PhoenixException
    {
        return getDuration(229);
    }

    public String getProjectTaskCodePrefix()
        throws PhoenixException
    {
        return getString(230);
    }

    public int getProjectTaskCodeBase()
        throws PhoenixException
    {
        return getInt(231);
    }

    public String getProjectAddedBy()
        throws PhoenixException
    {
        return getString(232);
    }

    public Date getProjectAddDate()
        throws PhoenixException
    {
        return getDate(233);
    }

    /**
     * Parses slot 234 with PercentCompleteType.getPercentCompleteType; the setter has refused null
     * and the NULL constant.
     */
    public PercentCompleteType getProjectDefaultPctCptType()
        throws PhoenixException
    {
        String sType = getString(234);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    public DurationType getProjectDefaultDurationType()
        throws PhoenixException
    {
        String sType = getString(235);
        return DurationType.getDurationType(sType);
    }

    /**
     * Parses slot 236 with UnitType.getUnitType. The setter for this slot has no null guard.
     */
    public UnitType getProjectDefaultQuantityType()
        throws PhoenixException
    {
        String sType = getString(236);
        return UnitType.getUnitType(sType);
    }

    public int getProjectFiscalYearStartMonthNum()
        throws PhoenixException
    {
        return getInt(237);
    }

    public Cost getProjectDefaultCostPerQty()
        throws PhoenixException
    {
        return getCost(238);
    }

    public int getProjectPriority()
        throws PhoenixException
    {
        return getInt(239);
    }

    @Deprecated
    public ProjectRiskLevel getProjectRiskLevel()
        throws PhoenixException
    {
        String sType = getString(240);
        return ProjectRiskLevel.getProjectRiskLevel(sType);
    }

    public CBSScheduleType getCBSScheduleType()
        throws PhoenixException
    {
        String sType = getString(241);
        return CBSScheduleType.getCBSScheduleType(sType);
    }

    public int getProjectStrategicPriority()
        throws PhoenixException
    {
        return getInt(242);
    }

    public EndDate getProjectScheduledFinish()
        throws PhoenixException
    {
        return getEndDate(243);
    }

    public String getProjectGuid()
        throws PhoenixException
    {
        return getString(244);
    }

    public BeginDate getProjectForecastStart()
        throws PhoenixException
    {
        return getBeginDate(245);
    }

    public Date getSummarizedDataDate()
        throws PhoenixException
    {
        return getDate(246);
    }

    public String getWebsiteRootDirectory()
        throws PhoenixException
    {
        return getString(247);
    }

    /**
     * Slot 248 is a String with no setter in this class.
     */
    public String getActivityPrimaryResoures()
        throws PhoenixException
    {
        return getString(248);
    }

    public Percent getPerformancePercentComplete()
        throws PhoenixException
    {
        return getPercent(249);
    }

    public Percent getPerformancePercentCompleteLU()
        throws PhoenixException
    {
        return getPercent(251);
    }

    public Percent getSchedulePercentComplete()
        throws PhoenixException
    {
        return getPercent(252);
    }

    public Percent getUnitsPercentComplete()
        throws PhoenixException
    {
        return getPercent(253);
    }

    public Percent getSchedulePercentCompleteLU()
        throws PhoenixException
    {
        return getPercent(254);
    }

    public Cost getCostOverBudget()
        throws PhoenixException
    {
        return getCost(255);
    }

    public Unit getCostOverBudgetLaborUnits()
        throws PhoenixException
    {
        return getUnit(256);
    }

    public Percent getCostOverBudgetPercent()
        throws PhoenixException
    {
        return getPercent(257);
    }

    public Percent getCostOverBudgetLUPercent()
        throws PhoenixException
    {
        return getPercent(258);
    }

    public EndDate getActualProgressDate()
        throws PhoenixException
    {
        return getEndDate(259);
    }

    public Duration getActualDuration()
        throws PhoenixException
    {
        return getDuration(260);
    }

    public Duration getDurationBehindSchedule()
        throws PhoenixException
    {
        return getDuration(261);
    }

    public Duration getDurationBehindScheduleLU()
        throws PhoenixException
    {
        return getDuration(262);
    }

    public Percent getDurationPercentOfPlanned()
        throws PhoenixException
    {
        return getPercent(263);
    }

    public Percent getExpenseCostPercentComplete()
        throws PhoenixException
    {
        return getPercent(264);
    }

    public Percent getLaborCostPercentComplete()
        throws PhoenixException
    {
        return getPercent(265);
    }

    public Percent getMaterialCostPercentComplete()
        throws PhoenixException
    {
        return getPercent(266);
    }

    public Percent getNonlaborCostPercentComplete()
        throws PhoenixException
    {
        return getPercent(267);
    }

    public Percent getDurationBehindSchedulePercent()
        throws PhoenixException
    {
        return getPercent(268);
    }

    public Percent getDurationBehindScheduleLUPercent()
        throws PhoenixException
    {
        return getPercent(269);
    }

    public Duration getScheduleToDateVariance()
        throws PhoenixException
    {
        return getDuration(270);
    }

    public Duration getProjectedCompletionVariance()
        throws PhoenixException
    {
        return getDuration(271);
    }

    public Duration getForecastAtCompletionSV()
        throws PhoenixException
    {
        return getDuration(272);
    }

    public Percent getForecastAtCompletionSVPercent()
        throws PhoenixException
    {
        return getPercent(273);
    }

    public Cost getForecastAtCompletionCV()
        throws PhoenixException
    {
        return getCost(274);
    }

    public Unit getForecastAtCompletionCVLU()
        throws PhoenixException
    {
        return getUnit(275);
    }

    public Percent getForecastAtCompletionCVPercent()
        throws PhoenixException
    {
        return getPercent(276);
    }

    public Percent getForecastAtCompCVLUPercent()
        throws PhoenixException
    {
        return getPercent(277);
    }

    public Cost getEVForecastAtCompletionSV()
        throws PhoenixException
    {
        return getCost(278);
    }

    public Unit getEVForecastAtCompletionSVLU()
        throws PhoenixException
    {
        return getUnit(279);
    }

    public Cost getEVForecastAtCompletionCV()
        throws PhoenixException
    {
        return getCost(280);
    }

    public Unit getEVForecastAtCompletionCVLU()
        throws PhoenixException
    {
        return getUnit(281);
    }

    public BeginDate getBudgetStartDate()
        throws PhoenixException
    {
        return getBeginDate(283);
    }

    public EndDate getBudgetFinishDate()
        throws PhoenixException
    {
        return getEndDate(284);
    }

    public FormattedDouble getAnnualDiscountRate()
        throws PhoenixException
    {
        return getFormattedDouble(285);
    }

    /**
     * Parses slot 286 with DiscountApplicationPeriod.getDiscountApplicationPeriod; the matching
     * setter refuses the NULL constant.
     */
    public DiscountApplicationPeriod getDiscountApplicationPeriod()
        throws PhoenixException
    {
        String sType = getString(286);
        return DiscountApplicationPeriod.getDiscountApplicationPeriod(sType);
    }

    public Cost getTotalSpendingPlanPV()
        throws PhoenixException
    {
        return getCost(287);
    }

    public Cost getTotalBenefitPlanPV()
        throws PhoenixException
    {
        return getCost(288);
    }

    public Cost getNetPresentValue()
        throws PhoenixException
    {
        return getCost(289);
    }

    public Percent getReturnOnInvestment()
        throws PhoenixException
    {
        return getPercent(290);
    }

    public int getPaybackPeriod()
        throws PhoenixException
    {
        return getInt(291);
    }

    /**
     * Parses slot 292 with RateTypeDefault.getRateTypeDefault; this is separate from the title in
     * slot 293.
     */
    public RateTypeDefault getRateTypeDefault()
        throws PhoenixException
    {
        String sType = getString(292);
        return RateTypeDefault.getRateTypeDefault(sType);
    }

    public String getRateTypeTitle()
        throws PhoenixException
    {
        return getString(293);
    }

    public Spread getSpendingPlan()
        throws PhoenixException
    {
        return getSpread(294);
    }

    public Spread getBenefitPlan()
        throws PhoenixException
    {
        return getSpread(295);
    }

    public Spread getSpendingPlanPV()
        throws PhoenixException
    {
        return getSpread(297);
    }

    public Spread getBenefitPlanPV()
        throws PhoenixException
    {
        return getSpread(298);
    }

    public Spread getNetPresentValueSpread()
        throws PhoenixException
    {
        return getSpread(299);
    }

    /**
     * Slots 301 to 352 are read-only through this class; each getter returns the Spread held in
     * one slot via getSpread.
     */
    public Spread getActualLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(301);
    }

    public Spread getRemainingLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(302);
    }

    public Spread getPlannedLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(303);
    }

    public Spread getPlannedNonLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(304);
    }

    public Spread getActualNonlaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(305);
    }

    public Spread getRemainingNonlaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(306);
    }

    public Spread getPlannedLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(307);
    }

    public Spread getPlannedNonlaborCostSpread()
        throws PhoenixException
    {
        return getSpread(308);
    }

    public Spread getPlannedExpenseCostSpread()
        throws PhoenixException
    {
        return getSpread(309);
    }

    public Spread getActualLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(310);
    }

    public Spread getActualNonLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(311);
    }

    public Spread getActualExpenseCostSpread()
        throws PhoenixException
    {
        return getSpread(312);
    }

    public Spread getRemainingLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(313);
    }

    public Spread getRemainingNonLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(314);
    }

    public Spread getRemainingExpenseCostSpread()
        throws PhoenixException
    {
        return getSpread(315);
    }

    public Spread getPlannedCostSpread()
        throws PhoenixException
    {
        return getSpread(316);
    }

    public Spread getActualCostSpread()
        throws PhoenixException
    {
        return getSpread(317);
    }

    public Spread getRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(318);
    }

    public Spread getAtCompletionLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(319);
    }

    public Spread getAtCompletionNonlaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(320);
    }

    public Spread getACWPSpread()
        throws PhoenixException
    {
        return getSpread(321);
    }

    public Spread getBCWSSpread()
        throws PhoenixException
    {
        return getSpread(322);
    }

    public Spread getBCWPSpread()
        throws PhoenixException
    {
        return getSpread(323);
    }

    public Spread getEstimateToCompleteSpread()
        throws PhoenixException
    {
        return getSpread(324);
    }

    public Spread getETCLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(325);
    }

    public Spread getBaseNonlaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(326);
    }

    public Spread getBaseLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(327);
    }

    public Spread getBaseCostSpread()
        throws PhoenixException
    {
        return getSpread(328);
    }

    public Spread getBaseNonLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(329);
    }

    public Spread getBaseLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(330);
    }

    public Spread getBaseExpenseCostSpread()
        throws PhoenixException
    {
        return getSpread(331);
    }

    public Spread getEarnedValueLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(332);
    }

    public Spread getPlannedValueLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(333);
    }

    public Spread getEstimateAtCompletionSpread()
        throws PhoenixException
    {
        return getSpread(334);
    }

    public Spread getEACLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(335);
    }

    public Spread getAtCompletionLaborCostSpread()
        throws PhoenixException
    {
        return getSpread(336);
    }

    public Spread getAtCompletionNonlaborCostSpread()
        throws PhoenixException
    {
        return getSpread(337);
    }

    public Spread getAtCompletionExpenseCostSpread()
        throws PhoenixException
    {
        return getSpread(338);
    }

    public Spread getAtCompletionCostSpread()
        throws PhoenixException
    {
        return getSpread(339);
    }

    public Spread getPlannedMaterialCostSpread()
        throws PhoenixException
    {
        return getSpread(340);
    }

    public Spread getActualMaterialCostSpread()
        throws PhoenixException
    {
        return getSpread(341);
    }

    public Spread getRemainingMaterialCostSpread()
        throws PhoenixException
    {
        return getSpread(342);
    }

    public Spread getAtCompletionMaterialCostSpread()
        throws PhoenixException
    {
        return getSpread(343);
    }

    public Spread getBaseMaterialCostSpread()
        throws PhoenixException
    {
        return getSpread(344);
    }

    public Spread getPastPeriodActualLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(345);
    }

    public Spread getPastPeriodActualCostSpread()
        throws PhoenixException
    {
        return getSpread(346);
    }

    public Spread getPastPeriodBCWPLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(347);
    }

    public Spread getPastPeriodBCWPSpread()
        throws PhoenixException
    {
        return getSpread(348);
    }

    public Spread getPastPeriodBCWSLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(349);
    }

    public Spread getPastPeriodBCWSSpread()
        throws PhoenixException
    {
        return getSpread(350);
    }

    public Spread getPastPeriodEACLaborUnitsSpread()
        throws PhoenixException
    {
        return getSpread(351);
    }

    public Spread getPastPeriodEACSpread()
        throws PhoenixException
    {
        return getSpread(352);
    }

    public int getProjectScore()
        throws PhoenixException
    {
        return getInt(353);
    }

    public boolean getSelectedCodesAssigned()
        throws PhoenixException
    {
        return getBoolean(354);
    }

    /**
     * Reads slot 355 with getBaseSpread and casts the result to WBSSpread. If the slot held
     * another spread type, the cast would throw ClassCastException.
     */
    public WBSSpread getWBSSpread()
        throws PhoenixException
    {
        return(WBSSpread)getBaseSpread(355);
    }

    /**
     * Indexed form: getBaseSpreadAt picks element idx of the spread list in slot 356 before the
     * cast to ProjectResourceSpread. Slots 356 to 362 each hold a list of one spread type, and
     * none has a setter here.
     */
    public ProjectResourceSpread getProjectResourceSpread(int idx)
        throws PhoenixException
    {
        return(ProjectResourceSpread)getBaseSpreadAt(356, idx);
    }

    /**
     * Same pattern for slot 357 with ResourceAssignmentCBSSpread; an element of another type would
     * surface as ClassCastException at the cast.
     */
    public ResourceAssignmentCBSSpread getResourceAssignmentCBSSpread(int idx)
        throws PhoenixException
    {
        return(ResourceAssignmentCBSSpread)getBaseSpreadAt(357, idx);
    }

    public ExpenseCategoryCBSSpread getExpenseCategoryCBSSpread(int idx)
        throws PhoenixException
    {
        return(ExpenseCategoryCBSSpread)getBaseSpreadAt(358, idx);
    }

    public ProjectRoleSpread getProjectRoleSpread(int idx)
        throws PhoenixException
    {
        return(ProjectRoleSpread)getBaseSpreadAt(359, idx);
    }

    public WBSResourceSpread getWBSResourceSpread(int idx)
        throws PhoenixException
    {
        return(WBSResourceSpread)getBaseSpreadAt(360, idx);
    }

    public WBSRoleSpread getWBSRoleSpread(int idx)
        throws PhoenixException
    {
        return(WBSRoleSpread)getBaseSpreadAt(361, idx);
    }

    /**
     * Last of the indexed spread lists, slot 362, cast to WBSExpenseSpread; idx is passed through
     * unchecked.
     */
    public WBSExpenseSpread getWBSExpenseSpread(int idx)
        throws PhoenixException
    {
        return(WBSExpenseSpread)getBaseSpreadAt(362, idx);
    }

    public EndDate getAnticipatedFinish()
        throws PhoenixException
    {
        return getEndDate(363);
    }

    public BeginDate getAnticipatedStart()
        throws PhoenixException
    {
        return getBeginDate(364);
    }

    public Cost getIndependentETCTotalCost()
        throws PhoenixException
    {
        return getCost(365);
    }

    public Unit getIndependentETCLaborUnits()
        throws PhoenixException
    {
        return getUnit(366);
    }

    public Cost getCurrentVariance()
        throws PhoenixException
    {
        return getCost(367);
    }

    public Cost getUndistributedCurrentVariance()
        throws PhoenixException
    {
        return getCost(368);
    }

    public Cost getUnallocatedBudget()
        throws PhoenixException
    {
        return getCost(369);
    }

    public Cost getProposedBudget()
        throws PhoenixException
    {
        return getCost(370);
    }

    /**
     * Slots 371 to 397 have no setters in this class; each getter reads one slot with the helper
     * that matches its type.
     */
    public Unit getActualValueByLaborUnits()
        throws PhoenixException
    {
        return getUnit(371);
    }

    public Unit getAccountingVarianceByLaborUnits()
        throws PhoenixException
    {
        return getUnit(372);
    }

    public Cost getAccountingVarianceByCost()
        throws PhoenixException
    {
        return getCost(373);
    }

    public Unit getBudgetAtCompletionByLaborUnits()
        throws PhoenixException
    {
        return getUnit(374);
    }

    public FormattedDouble getCostVarianceIndexByLaborUnits()
        throws PhoenixException
    {
        return getFormattedDouble(375);
    }

    public FormattedDouble getSVIByLaborUnits()
        throws PhoenixException
    {
        return getFormattedDouble(376);
    }

    public Percent getEACLowPercentByLaborUnits()
        throws PhoenixException
    {
        return getPercent(377);
    }

    public Percent getEACHighPercentByLaborUnits()
        throws PhoenixException
    {
        return getPercent(378);
    }

    public Percent getPPCByLaborUnits()
        throws PhoenixException
    {
        return getPercent(379);
    }

    public Percent getSPCByLaborUnits()
        throws PhoenixException
    {
        return getPercent(380);
    }

    public Cost getActualTotalCost()
        throws PhoenixException
    {
        return getCost(381);
    }

    public Cost getAtCompletionExpenseCost()
        throws PhoenixException
    {
        return getCost(382);
    }

    public Cost getPlannedCost()
        throws PhoenixException
    {
        return getCost(383);
    }

    public Cost getPlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(384);
    }

    public Cost getPlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(385);
    }

    public Cost getPlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(386);
    }

    public Cost getPlannedLaborCost()
        throws PhoenixException
    {
        return getCost(387);
    }

    public Unit getPlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(388);
    }

    public Unit getPlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(389);
    }

    public BeginDate getPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(390);
    }

    public EndDate getPlannedFinish()
        throws PhoenixException
    {
        return getEndDate(391);
    }

    public Duration getPlannedDuration()
        throws PhoenixException
    {
        return getDuration(392);
    }

    public Cost getTotalCostVariance()
        throws PhoenixException
    {
        return getCost(393);
    }

    public Cost getLaborCostVariance()
        throws PhoenixException
    {
        return getCost(394);
    }

    public Cost getMaterialCostVariance()
        throws PhoenixException
    {
        return getCost(395);
    }

    public Cost getNonLaborCostVariance()
        throws PhoenixException
    {
        return getCost(396);
    }

    public Cost getExpenseCostVariance()
        throws PhoenixException
    {
        return getCost(397);
    }

    /**
     * Pairs with setIssueFormIdArray: the same idx reads back the element written to slot 398.
     */
    public String getIssueFormIdArray(int idx)
        throws PhoenixException
    {
        return getStringListItem(398, idx);
    }

    public boolean getProjectMSPManagedFlag()
        throws PhoenixException
    {
        return getBoolean(399);
    }

    public Date getCheckedOutDate()
        throws PhoenixException
    {
        return getDate(400);
    }

    public ObjectId getCheckedOutUserId()
        throws PhoenixException
    {
        return getIdField(401);
    }

    public String getCheckedOutUserName()
        throws PhoenixException
    {
        return getString(402);
    }

    public String getActivitiesView()
        throws PhoenixException
    {
        return getString(403);
    }

    /**
     * Slots 404 to 407 and 414 to 417 have no setters in this class, so their values can only be
     * read here.
     */
    public ObjectId getLastFinancialPeriodId()
        throws PhoenixException
    {
        return getIdField(404);
    }

    public Date getCreateDate()
        throws PhoenixException
    {
        return getDate(405);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(406);
    }

    public Date getProjectLastUpdateDate()
        throws PhoenixException
    {
        return getDate(407);
    }

    public Date getPxNextDate()
        throws PhoenixException
    {
        return getDate(408);
    }

    public Date getPxLastUpdateDate()
        throws PhoenixException
    {
        return getDate(409);
    }

    public Date getPxLastSafetyDate()
        throws PhoenixException
    {
        return getDate(410);
    }

    public int getPxPublicationPriority()
        throws PhoenixException
    {
        return getInt(411);
    }

    public boolean getPxPublicationFlag()
        throws PhoenixException
    {
        return getBoolean(412);
    }

    public boolean getStatusUpdateFlag()
        throws PhoenixException
    {
        return getBoolean(413);
    }

    public Date getLastLevelDate()
        throws PhoenixException
    {
        return getDate(414);
    }

    public Date getLastScheduleDate()
        throws PhoenixException
    {
        return getDate(415);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(416);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(417);
    }

    public boolean getUseProjectBaselineForEV()
        throws PhoenixException
    {
        return getBoolean(418);
    }

    public Date getLastBaselineUpdateDate()
        throws PhoenixException
    {
        return getDate(419);
    }

    public boolean getHasOBSAccess()
        throws PhoenixException
    {
        return getBoolean(420);
    }

    public boolean getIsProjectOwner()
        throws PhoenixException
    {
        return getBoolean(421);
    }

    public boolean getIsProjectMember()
        throws PhoenixException
    {
        return getBoolean(422);
    }

    /**
     * Read with getYesNo to match setIsBaseline; the result is a YesNo, not a boolean.
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        return getYesNo(423);
    }

    /**
     * Slots 424 and 425 hold YesNo values that this class only reads.
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(424);
    }

    public YesNo getIsScenario()
        throws PhoenixException
    {
        return getYesNo(425);
    }

    /**
     * Slot 426 is read-only through this class.
     */
    public boolean getProjectHasManualCurveAssignment()
        throws PhoenixException
    {
        return getBoolean(426);
    }

    public String getExternalCRKey()
        throws PhoenixException
    {
        return getString(427);
    }

    public Date getLastApplyActualsDate()
        throws PhoenixException
    {
        return getDate(428);
    }

    public IntegratedProjectType getIntegratedProjectType()
        throws PhoenixException
    {
        String sType = getString(429);
        return IntegratedProjectType.getIntegratedProjectType(sType);
    }

    /**
     * Parses slot 430 with IntegratedObjectType.getIntegratedObjectType. Slot 430 has no setter
     * here and is separate from the boolean in slot 431.
     */
    public IntegratedObjectType getIntegratedWbsType()
        throws PhoenixException
    {
        String sType = getString(430);
        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    public boolean getIntegratedWbs()
        throws PhoenixException
    {
        return getBoolean(431);
    }

    /**
     * Slot 432 is read-only through this class.
     */
    public boolean getHasTimesheetActuals()
        throws PhoenixException
    {
        return getBoolean(432);
    }

    public Percent getStepPercentComplete()
        throws PhoenixException
    {
        return getPercent(433);
    }

    public ObjectId getExpeditionProjectId()
        throws PhoenixException
    {
        return getIdField(434);
    }

    public String getExpeditionGroup()
        throws PhoenixException
    {
        return getString(435);
    }

    public String getExpeditionProject()
        throws PhoenixException
    {
        return getString(436);
    }

    public String getStatusReviewerId()
        throws PhoenixException
    {
        return getString(437);
    }

    public String getStatusReviewerName()
        throws PhoenixException
    {
        return getString(438);
    }

    public String getUnifierProjectName()
        throws PhoenixException
    {
        return getString(439);
    }

    /**
     * Parses slot 440 with ScheduleWBSHierarchyType.getScheduleWBSHierarchyType; the setter has
     * already refused null and the NULL constant.
     */
    public ScheduleWBSHierarchyType getScheduleWBSHierarchyType()
        throws PhoenixException
    {
        String sType = getString(440);
        return ScheduleWBSHierarchyType.getScheduleWBSHierarchyType(sType);
    }

    public String getUnifierProjectNumber()
        throws PhoenixException
    {
        return getString(441);
    }

    public String getUnifierScheduleSheetName()
        throws PhoenixException
    {
        return getString(442);
    }

    public String getUnifierDataMappingName()
        throws PhoenixException
    {
        return getString(443);
    }

    public boolean getUnifierEnabledFlag()
        throws PhoenixException
    {
        return getBoolean(444);
    }

    public boolean getUnifierDeleteActivitiesFlag()
        throws PhoenixException
    {
        return getBoolean(445);
    }

    public boolean getUnifierCBSTasksOnlyFlag()
        throws PhoenixException
    {
        return getBoolean(446);
    }

    public boolean getReviewRequiredFlag()
        throws PhoenixException
    {
        return getBoolean(447);
    }

    public boolean getTeamMemberAddDelSteps()
        throws PhoenixException
    {
        return getBoolean(448);
    }

    public boolean getTeamMemberIncludePrimaryResources()
        throws PhoenixException
    {
        return getBoolean(449);
    }

    public int getWBSHierarchyLevels()
        throws PhoenixException
    {
        return getInt(450);
    }

    public String getTeamMemberAssignmentType()
        throws PhoenixException
    {
        return getString(451);
    }

    public String getTeamMemberAssignmentFields()
        throws PhoenixException
    {
        return getString(452);
    }

    public String getTeamMemberActivityFields()
        throws PhoenixException
    {
        return getString(453);
    }

    public boolean getSummarizeResourcesRolesByWBS()
        throws PhoenixException
    {
        return getBoolean(454);
    }

    public boolean getTeamMemberStatusOtherResourceFlag()
        throws PhoenixException
    {
        return getBoolean(455);
    }

    public boolean getTeamMemberDisplayPlannedUnitsFlag()
        throws PhoenixException
    {
        return getBoolean(456);
    }

    public boolean getTeamMemberDisplayTotalFloatFlag()
        throws PhoenixException
    {
        return getBoolean(457);
    }

    public boolean getTeamMemberDisplayBaselineDatesFlag()
        throws PhoenixException
    {
        return getBoolean(458);
    }

    public boolean getTeamMemberUpdateNotebooksFlag()
        throws PhoenixException
    {
        return getBoolean(459);
    }

    public boolean getTeamMemberAddActualUnitsFlag()
        throws PhoenixException
    {
        return getBoolean(460);
    }

    public String getSendToUnifierBaselineNames()
        throws PhoenixException
    {
        return getString(461);
    }

    public String getProjectSet()
        throws PhoenixException
    {
        return getString(462);
    }

    public String getTeamMemberViewableFields()
        throws PhoenixException
    {
        return getString(463);
    }

    public String getTeamMemberStepUDFViewableFields()
        throws PhoenixException
    {
        return getString(464);
    }

    public String getTeamMemberReadOnlyActivityFields()
        throws PhoenixException
    {
        return getString(465);
    }

    public String getLastUpdateBaselineOptions()
        throws PhoenixException
    {
        return getString(467);
    }

    public boolean getSyncWbsHierarchyFlag()
        throws PhoenixException
    {
        return getBoolean(468);
    }

    public ProjPropType getProjectPropertyType()
        throws PhoenixException
    {
        String sType = getString(469);
        return ProjPropType.getProjPropType(sType);
    }

    public String getProjPropData()
        throws PhoenixException
    {
        return getString(470);
    }

    public boolean getScheduleIgnoreOuterDepend()
        throws PhoenixException
    {
        return getBoolean(471);
    }

    public boolean getUseProjectEndDateForFloat()
        throws PhoenixException
    {
        return getBoolean(472);
    }

    /**
     * Parses slot 473 with ScheduleFloatType.getScheduleFloatType, mirroring the guarded setter.
     */
    public ScheduleFloatType getScheduleFloatType()
        throws PhoenixException
    {
        String sType = getString(473);
        return ScheduleFloatType.getScheduleFloatType(sType);
    }

    public int getLevelFloatThresholdCount()
        throws PhoenixException
    {
        return getInt(474);
    }

    public boolean getLevelOuterAssign()
        throws PhoenixException
    {
        return getBoolean(475);
    }

    public int getLevelOuterAssignPriority()
        throws PhoenixException
    {
        return getInt(476);
    }

    /**
     * Read with getDouble to match the setDouble call in setLevelOverAllocationPercent; the value
     * is not a Percent object.
     */
    public double getLevelOverAllocationPercent()
        throws PhoenixException
    {
        return getDouble(477);
    }

    public boolean getLevelWithinFloat()
        throws PhoenixException
    {
        return getBoolean(478);
    }

    public boolean getLevelDateFlag()
        throws PhoenixException
    {
        return getBoolean(479);
    }

    public boolean getLevelAllResources()
        throws PhoenixException
    {
        return getBoolean(480);
    }

    /**
     * Returns the LongString that setLevelResourceList stored in slot 481.
     */
    public LongString getLevelResourceList()
        throws PhoenixException
    {
        return getLongString(481);
    }

    public LongString getLevelPriorityList()
        throws PhoenixException
    {
        return getLongString(482);
    }

    /**
     * Returns the Duration from slot 483, matching setCriticalActivityFloatThreshold.
     */
    public Duration getCriticalActivityFloatThreshold()
        throws PhoenixException
    {
        return getDuration(483);
    }

    public boolean getScheduleOpenCritical()
        throws PhoenixException
    {
        return getBoolean(484);
    }

    public int getMaximumMultipleFloatPaths()
        throws PhoenixException
    {
        return getInt(485);
    }

    public boolean getEnableMultipleFloatPaths()
        throws PhoenixException
    {
        return getBoolean(486);
    }

    public ObjectId getMultipleFloatPathsKeyActivityId()
        throws PhoenixException
    {
        return getIdField(487);
    }

    public boolean getUseTotalFloatForMultipleFloatPaths()
        throws PhoenixException
    {
        return getBoolean(488);
    }

    public SchedProgActType getSchedProgActType()
        throws PhoenixException
    {
        String sType = getString(489);
        return SchedProgActType.getSchedProgActType(sType);
    }

    /**
     * Parses slot 490 with ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar,
     * mirroring the guarded setter.
     */
    public ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar()
        throws PhoenixException
    {
        String sType = getString(490);
        return ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(sType);
    }

    public boolean getScheduleLagEarlyStart()
        throws PhoenixException
    {
        return getBoolean(491);
    }

    public boolean getScheduleUseExpectedFinish()
        throws PhoenixException
    {
        return getBoolean(492);
    }

    public boolean getLimitMultipleFloatPaths()
        throws PhoenixException
    {
        return getBoolean(493);
    }

    /**
     * Returns the plain double from slot 494, whereas slot 483 holds a Duration.
     */
    public double getCriticalFloatThreshold()
        throws PhoenixException
    {
        return getDouble(494);
    }

    public boolean getWorkpackageFlag()
        throws PhoenixException
    {
        return getBoolean(495);
    }

    public boolean getPrimeSyncFlag()
        throws PhoenixException
    {
        return getBoolean(496);
    }

    /**
     * Parses slot 497 with EtlInterval.getEtlInterval; setEtlInterval refuses null and
     * EtlInterval.NULL.
     */
    public EtlInterval getEtlInterval()
        throws PhoenixException
    {
        String sType = getString(497);
        return EtlInterval.getEtlInterval(sType);
    }

    public Percent getPerformancePercentCompleteByLaborUnits()
        throws PhoenixException
    {
        return getPercent(498);
    }

    public String getPrimeSync()
        throws PhoenixException
    {
        return getString(499);
    }

    public String getStoredPeriodsForProjects()
        throws PhoenixException
    {
        return getString(500);
    }

    /**
     * Slot 501 is read-only here; setFinancialPeriodTmplId writes the id in slot 506, not this
     * name.
     */
    public String getFinancialPeriodTmplName()
        throws PhoenixException
    {
        return getString(501);
    }

    public BeginDate getPreRespPessimisticStart()
        throws PhoenixException
    {
        return getBeginDate(502);
    }

    public EndDate getPreRespPessimisticFinish()
        throws PhoenixException
    {
        return getEndDate(503);
    }

    public BeginDate getPostRespPessimisticStart()
        throws PhoenixException
    {
        return getBeginDate(504);
    }

    public EndDate getPostRespPessimisticFinish()
        throws PhoenixException
    {
        return getEndDate(505);
    }

    /**
     * Reads slot 506, the highest slot this class uses, via getIdField to mirror
     * setFinancialPeriodTmplId.
     */
    public ObjectId getFinancialPeriodTmplId()
        throws PhoenixException
    {
        return getIdField(506);
    }
}
