package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.IntegratedProjectType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UnitType;

import java.sql.Date;

/**
 * Business object for one WBS row. Besides the WBS's own identity and hierarchy, it carries
 * project-level settings and summarized earned-value, cost, unit, date and spread figures. Every
 * accessor reaches its field through a fixed integer index handed to BusinessObject. The setter
 * and getter for one field must therefore use the same number and the same typed call (setCost
 * with getCost, setEndDate with getEndDate, setSpread with getSpread, and so on). Changing either
 * side alone makes the pair read and write different slots or different types.
 */
public class Projwbs extends BusinessObject
{
	/**
	* No-arg constructor.
	*/
	public Projwbs()
		throws PhoenixException
	{
		// The base is given a null ObjectId, so the object starts without one. In this class,
		// index 0 is written only by setWbsId.
		super(ProjwbsDef.PROJWBS_DEF, null);
	}

	/**
	* Construct and initialize this WBS BO.
	* @param objID WBS ID
	*/
	public Projwbs(ObjectId objID)
		throws PhoenixException
	{
		// Same definition as the no-arg form, with the supplied ObjectId passed to the base
		// constructor.
		super(ProjwbsDef.PROJWBS_DEF, objID);
	}

	/**
	* The unique identifier of this WBS item.
	*/
	public void setWbsId(ObjectId wbsId)
		throws PhoenixException
	{
		// Index 0 is also read by getWbsId. Both must stay on index 0 and on the ObjectId
		// accessors.
		setObjectId(0, wbsId);
	}

	/**
	* Unique identifier of parent WBS item.
	*/
	public void setParentWbsId(ObjectId parentWbsId)
		throws PhoenixException
	{
		// Index 1 holds only the parent's id. The parent's name and code live at indexes 2 and 3,
		// which this class reads but never writes.
		setObjectId(1, parentWbsId);
	}

	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		// Index 4, read back by getProjectId. It is distinct from the deprecated
		// getProjectProjectId at index 39 and from the original and source project ids at 40 and
		// 41.
		setObjectId(4, projectId);
	}

	/**
	* Unique identifier for the WBS reporting phase.
	*/
	public void setPhaseId(ObjectId phaseId)
		throws PhoenixException
	{
		// Writes only the phase id at 6. The phase name at 5 is read-only in this class and is not
		// updated by this call.
		setObjectId(6, phaseId);
	}

	/**
	* Unique identifier for WBS base type.
	*/
	public void setBasetypeId(ObjectId basetypeId)
		throws PhoenixException
	{
		setObjectId(7, basetypeId);
	}

	/**
	* ID of the cost account assigned at the summary level.
	*/
	public void setProjwbsCostId(ObjectId projwbsCostId)
		throws PhoenixException
	{
		// Index 8 is paired with the owning project's id at 9. This setter does not update field
		// 9.
		setObjectId(8, projwbsCostId);
	}

	/**
	* ID of the project to which the summary-level cost account belongs.
	*/
	public void setProjwbsCostProjectId(ObjectId projwbsCostProjectId)
		throws PhoenixException
	{
		setObjectId(9, projwbsCostProjectId);
	}

	/**
	* Unique identifier for the assigned risk scoring matrix.
	*/
	public void setMatrixId(ObjectId matrixId)
		throws PhoenixException
	{
		// Writes the matrix id at 12 only. The matrix name at 13, the risk score at 14 and the
		// exposure at 15 are read-only in this class.
		setObjectId(12, matrixId);
	}

	/**
	* Risk calculation method.
	*/
	public void setRiskCalc(int riskCalc)
		throws PhoenixException
	{
		// Stored as a plain int at 16, with no range check in this method.
		setInt(16, riskCalc);
	}

	/**
	* Unique identifier for security settings.
	*/
	public void setSecurityGuid(String securityGuid)
		throws PhoenixException
	{
		// String at 17, passed through unchanged.
		setString(17, securityGuid);
	}

	/**
	* Earned value fields contributing to the actual cost (ACWP).
	*/
	public void setPhysicalCostFields(int physicalCostFields)
		throws PhoenixException
	{
		// Stored as a plain int at 18 and passed through unchanged.
		setInt(18, physicalCostFields);
	}

	/**
	* Indicates actual this period values are automatically added to values for remaining work.
	*/
	public void setProjectAddActualToRemaining(boolean projectAddActualToRemaining)
		throws PhoenixException
	{
		setBoolean(19, projectAddActualToRemaining);
	}

	/**
	* Indicates actual this period values are automatically linked to the percent complete values.
	*/
	public void setProjectActualPercentLinkFlag(boolean projectActualPercentLinkFlag)
		throws PhoenixException
	{
		setBoolean(20, projectActualPercentLinkFlag);
	}

	/**
	* Indicates actual this period (TY) values are automatically recorded, rather than keyed-in.
	*/
	public void setProjectActualThisPeriod(boolean projectActualThisPeriod)
		throws PhoenixException
	{
		setBoolean(21, projectActualThisPeriod);
	}

	/**
	* Default activity type for new activities (Task Dependent or Resource Dependent).
	*/
	public void setProjectDefaultActivityType(ActivityType projectDefaultActivityType)
		throws PhoenixException
	{
		// Accepts only a real ActivityType. Both a null reference and the ActivityType.NULL
		// constant are rejected with a PhoenixException before anything is written, so this setter
		// can never clear the field. The value is stored as its toString() text at index 23, and
		// getProjectDefaultActivityType turns that text back into the enum.
		if ( (projectDefaultActivityType != null) && (projectDefaultActivityType != ActivityType.NULL) )
			setString(23, projectDefaultActivityType.toString());
		else
                        throw new PhoenixException("ProjectDefaultActivityType cannot be null.");
	}

	/**
	* Controls whether summary activities display mixed assignments of labor and nonlabor resources.
Valid values:
Y - Allow summary assignments of all resource types
N - Allow summary assignments of labor resources only
	*/
	public void setProjectSummaryAssignmentLevel(SummaryAssignmentLevel projectSummaryAssignmentLevel)
		throws PhoenixException
	{
		// Null and SummaryAssignmentLevel.NULL are both rejected with a PhoenixException, so the
		// field cannot be blanked through this setter. The text written at index 24 must be one
		// that getSummaryAssignmentLevel maps back.
		if ( (projectSummaryAssignmentLevel != null) && (projectSummaryAssignmentLevel != SummaryAssignmentLevel.NULL) )
			setString(24, projectSummaryAssignmentLevel.toString());
		else
                        throw new PhoenixException("ProjectSummaryAssignmentLevel cannot be null.");
	}

	/**
	* History interval.
	*/
	public void setHistoryInterval(HistoryInterval historyInterval)
		throws PhoenixException
	{
		// Null and HistoryInterval.NULL are refused before any write. Only a concrete interval's
		// toString() text reaches index 25.
		if ( (historyInterval != null) && (historyInterval != HistoryInterval.NULL) )
			setString(25, historyInterval.toString());
		else
                        throw new PhoenixException("HistoryInterval cannot be null.");
	}

	/**
	* History tracking level.
	*/
	public void setHistoryLevel(HistoryLevel historyLevel)
		throws PhoenixException
	{
		// Null and HistoryLevel.NULL are refused with a PhoenixException. Index 26 only ever
		// receives a concrete level's text from this setter.
		if ( (historyLevel != null) && (historyLevel != HistoryLevel.NULL) )
			setString(26, historyLevel.toString());
		else
                        throw new PhoenixException("HistoryLevel cannot be null.");
	}

	/**
	* Critical path.
	*/
	public void setProjectCriticalPathType(CriticalActivityPathType projectCriticalPathType)
		throws PhoenixException
	{
		// Null and CriticalActivityPathType.NULL are refused. The stored text at 27 comes from
		// toString() and is read back by getProjectCriticalPathType.
		if ( (projectCriticalPathType != null) && (projectCriticalPathType != CriticalActivityPathType.NULL) )
			setString(27, projectCriticalPathType.toString());
		else
                        throw new PhoenixException("ProjectCriticalPathType cannot be null.");
	}

	public void setProjectTaskCodePrefixFlag(boolean projectTaskCodePrefixFlag)
		throws PhoenixException
	{
		setBoolean(28, projectTaskCodePrefixFlag);
	}

	/**
	* Unique identifier for resource calendar name assigned to WBS.
	*/
	public void setResourceId(ObjectId resourceId)
		throws PhoenixException
	{
		// Writes the resource id at 29 only. The resource user id at 30 and the resource name at
		// 32 are read-only here, while the short name at 31 has its own setter.
		setObjectId(29, resourceId);
	}

	/**
	* Resource titles.
	*/
	public void setResourceShortName(String resourceShortName)
		throws PhoenixException
	{
		setString(31, resourceShortName);
	}

	public void setProjectLinkRemainingToPlanned(boolean projectLinkRemainingToPlanned)
		throws PhoenixException
	{
		setBoolean(33, projectLinkRemainingToPlanned);
	}

	public void setProjectSetPlannedToRemaining(boolean projectSetPlannedToRemaining)
		throws PhoenixException
	{
		setBoolean(34, projectSetPlannedToRemaining);
	}

	/**
	* Flag indicating whether or not activity actual start and planned start dates adjust automatically when you enter a duration %.
	*/
	public void setDriveActivityDatesDefault(boolean driveActivityDatesDefault)
		throws PhoenixException
	{
		setBoolean(35, driveActivityDatesDefault);
	}

	/**
	* Unique identifier for baseline project used to display baseline data at the summary level in a project.
	*/
	public void setSummaryBaselineProjectId(ObjectId summaryBaselineProjectId)
		throws PhoenixException
	{
		// Writes the baseline project id at 36. The matching name at 37 and data date at 38 are
		// read-only here and are not refreshed by this call.
		setObjectId(36, summaryBaselineProjectId);
	}

	public void setProjectOriginalId(ObjectId projectOriginalId)
		throws PhoenixException
	{
		setObjectId(40, projectOriginalId);
	}

	/**
	* Unique identifier of another project where this project belongs.
	*/
	public void setSourceProjectId(ObjectId sourceProjectId)
		throws PhoenixException
	{
		setObjectId(41, sourceProjectId);
	}

	/**
	* WBS worded description.
	*/
	public void setProjectDescription(String projectDescription)
		throws PhoenixException
	{
		setString(42, projectDescription);
	}

	/**
	* WBS (project level) summary level database ID for WBS summary display.
	*/
	public void setProjwbsSummaryProjectId(ObjectId projwbsSummaryProjectId)
		throws PhoenixException
	{
		setObjectId(43, projwbsSummaryProjectId);
	}

	/**
	* WBS database ID for WBS summary display.
	*/
	public void setProjwbsSummaryWbsId(ObjectId projwbsSummaryWbsId)
		throws PhoenixException
	{
		setObjectId(44, projwbsSummaryWbsId);
	}

	/**
	* Portfolio titles.
	*/
	public void setPortfolios(int index, String portfolios)
		throws PhoenixException
	{
		// index selects one element of the array-valued field 49. getPortfolios reads the same
		// field with the same index, so callers must use the same numbering on both sides.
		setString(49, index, portfolios);
	}

	/**
	* WBS Name.
	*/
	public void setName(String name)
		throws PhoenixException
	{
		setString(52, name);
	}

	/**
	* Uppercase WBS worded description (used for sorting and searching purposes).
	*/
	public void setUpperName(String upperName)
		throws PhoenixException
	{
		setString(53, upperName);
	}

	/**
	* WBS short worded description.
	*/
	public void setShortName(String shortName)
		throws PhoenixException
	{
		setString(54, shortName);
	}

	/**
	* Unique identifier for WBS location assigned.
	*/
	public void setLocationId(ObjectId locationId)
		throws PhoenixException
	{
		setObjectId(57, locationId);
	}

	/**
	* Unique identifier for OBS at the WBS level.
	*/
	public void setObsId(ObjectId obsId)
		throws PhoenixException
	{
		setObjectId(58, obsId);
	}

	/**
	* Type of WBS level.
	*/
	public void setProjwbsType(ProjwbsType projwbsType)
		throws PhoenixException
	{
		// Null and ProjwbsType.NULL are rejected with a PhoenixException before the write to index
		// 60. The WBS level type therefore cannot be cleared through this method.
		if ( (projwbsType != null) && (projwbsType != ProjwbsType.NULL) )
			setString(60, projwbsType.toString());
		else
                        throw new PhoenixException("ProjwbsType cannot be null.");
	}

	/**
	* Global calendar ID associated with task.
	*/
	public void setProjectCalendarId(ObjectId projectCalendarId)
		throws PhoenixException
	{
		setObjectId(61, projectCalendarId);
	}

	/**
	* WBS cost account database ID.
	*/
	public void setProjectCostAccountId(ObjectId projectCostAccountId)
		throws PhoenixException
	{
		setObjectId(63, projectCostAccountId);
	}

	/**
	* Sums to the total planned labor, nonlabor, and material costs.
	*/
	public void setOriginalBudget(Cost originalBudget)
		throws PhoenixException
	{
		setCost(67, originalBudget);
	}

	/**
	* The target baseline cost value for this level of the project.
	*/
	public void setOriginalBudgetP(Cost originalBudgetP)
		throws PhoenixException
	{
		// Index 68, separate from the base original budget at 67. Each is written only by its own
		// setter.
		setCost(68, originalBudgetP);
	}

	/**
	* Indicates how Earned Value (BCWP) is computed.
	*/
	public void setEarnedValueComputeType(EarnedValueComputeType earnedValueComputeType)
		throws PhoenixException
	{
		// Null and EarnedValueComputeType.NULL are refused. Only a concrete compute type's
		// toString() text is written to index 69.
		if ( (earnedValueComputeType != null) && (earnedValueComputeType != EarnedValueComputeType.NULL) )
			setString(69, earnedValueComputeType.toString());
		else
                        throw new PhoenixException("EarnedValueComputeType cannot be null.");
	}

	/**
	* Indicates how the Earned Value ETC (Estimate-To-Complete) is computed.
	*/
	public void setEarnedValueETCComputeType(EarnedValueETCComputeType earnedValueETCComputeType)
		throws PhoenixException
	{
		// Null and EarnedValueETCComputeType.NULL are refused before anything is written to index
		// 70.
		if ( (earnedValueETCComputeType != null) && (earnedValueETCComputeType != EarnedValueETCComputeType.NULL) )
			setString(70, earnedValueETCComputeType.toString());
		else
                        throw new PhoenixException("EarnedValueETCComputeType cannot be null.");
	}

	/**
	* Earned value ETC value.
	*/
	public void setEarnedValueETCUserValue(FormattedDouble earnedValueETCUserValue)
		throws PhoenixException
	{
		// FormattedDouble at 71, which pairs with the ETC compute type at 70. This setter does not
		// change the compute type.
		setFormattedDouble(71, earnedValueETCUserValue);
	}

	/**
	* Earned value configurable percent complete value.
	*/
	public void setEarnedValueUserPercent(Percent earnedValueUserPercent)
		throws PhoenixException
	{
		// Percent at 72, stored independently of the compute type at 69.
		setPercent(72, earnedValueUserPercent);
	}

	public void setSequenceNum(int sequenceNum)
		throws PhoenixException
	{
		// Plain int at 73, independent of the max sequence number at 74. Nothing in this class
		// keeps one within the other.
		setInt(73, sequenceNum);
	}

	public void setMaxSequenceNum(int maxSequenceNum)
		throws PhoenixException
	{
		// Plain int at 74, stored as given. It is not derived here from any sequence number.
		setInt(74, maxSequenceNum);
	}

	public void setGuid(String guid)
		throws PhoenixException
	{
		// String at 75, separate from the project GUID read at 276.
		setString(75, guid);
	}

	/**
	* Project status, such as New, Active, Requested, What-If, What-If Approved, What-If Denied.
	*/
	public void setStatusCode(StatusCode statusCode)
		throws PhoenixException
	{
		// Null and StatusCode.NULL are rejected with a PhoenixException, so a status, once set,
		// can only be replaced by another concrete status through this method.
		if ( (statusCode != null) && (statusCode != StatusCode.NULL) )
			setString(76, statusCode.toString());
		else
                        throw new PhoenixException("StatusCode cannot be null.");
	}

	/**
	* Indicates the type of Schedule Update that is set for this project- e.g., Normal, Resource Dependent
	*/
	public void setProjectType(ProjectType projectType)
		throws PhoenixException
	{
		// Null and ProjectType.NULL are refused. Index 77 only receives a concrete type's text.
		if ( (projectType != null) && (projectType != ProjectType.NULL) )
			setString(77, projectType.toString());
		else
                        throw new PhoenixException("ProjectType cannot be null.");
	}

	public void setSummaryDataFlag(boolean summaryDataFlag)
		throws PhoenixException
	{
		setBoolean(78, summaryDataFlag);
	}

	/**
	* The date/time of the latest recalculation of the project.
	*/
	public void setProjectLastRecalcDate(Date projectLastRecalcDate)
		throws PhoenixException
	{
		// This field uses plain java.sql.Date through setDate. Start and finish fields elsewhere
		// use BeginDate and EndDate with their own accessors, and a field's setter and getter must
		// keep the same type.
		setDate(79, projectLastRecalcDate);
	}

	public void setProjectPlannedStart(BeginDate projectPlannedStart)
		throws PhoenixException
	{
		// BeginDate through setBeginDate, read back by getProjectPlannedStart with getBeginDate at
		// the same index 80.
		setBeginDate(80, projectPlannedStart);
	}

	public void setProjectPlannedFinish(EndDate projectPlannedFinish)
		throws PhoenixException
	{
		// EndDate through setEndDate, read back with getEndDate at index 81.
		setEndDate(81, projectPlannedFinish);
	}

	/**
	* When activity dependencies are driven by a must finish by date, this field contains the must finish by date for the WBS.
	*/
	public void setProjectMustFinish(EndDate projectMustFinish)
		throws PhoenixException
	{
		setEndDate(82, projectMustFinish);
	}

	/**
	* The default Price (per unit) for new activities.
	*/
	public void setProjectActivityPrice(StrCostPerUnit projectActivityPrice)
		throws PhoenixException
	{
		// StrCostPerUnit at 83, read back with getStrCostPerUnit. It is not interchangeable with
		// the Cost accessors.
		setStrCostPerUnit(83, projectActivityPrice);
	}

	/**
	* Actual Cost (ACWP) is the total figure representing the cost of work actually performed. It is defined as the sum of direct and indirect costs actually incurred and recorded in accomplishing work performed within a given time period.
	*/
	public void setActualCostACWP(Cost actualCostACWP)
		throws PhoenixException
	{
		setCost(84, actualCostACWP);
	}

	public void setActualCostACWPP(Cost actualCostACWPP)
		throws PhoenixException
	{
		// The P variant sits at the next index (85, after 84) and has its own setter and getter.
		// Writing the base value does not change the P value, or the reverse, anywhere in this
		// class.
		setCost(85, actualCostACWPP);
	}

	/**
	* Planned Value is the authorized budget assigned to scheduled work. It is the portion of the total authorized budget planned to be spent on the activity or component of work (e.g., work breakdown structure) to be accomplished. The sum of these budgets is the performance measurement baseline (PMB).
	*/
	public void setPlannedValueCostBCWS(Cost plannedValueCostBCWS)
		throws PhoenixException
	{
		setCost(86, plannedValueCostBCWS);
	}

	public void setPlannedValueCostBCWSP(Cost plannedValueCostBCWSP)
		throws PhoenixException
	{
		setCost(87, plannedValueCostBCWSP);
	}

	/**
	* Earned Value is the budgeted cost of work actually performed (BCWP). It is the sum of the approved cost budgets for completed work plus the appropriate portion of the budgets for level of effort and apportioned effort, plus the value of completed work packages and assigned measured discrete efforts.
	*/
	public void setEarnedValueCostBCWP(Cost earnedValueCostBCWP)
		throws PhoenixException
	{
		setCost(88, earnedValueCostBCWP);
	}

	public void setEarnedValueCostBCWPP(Cost earnedValueCostBCWPP)
		throws PhoenixException
	{
		setCost(89, earnedValueCostBCWPP);
	}

	public void setCostPerformanceIndex(FormattedDouble costPerformanceIndex)
		throws PhoenixException
	{
		// Stored as a FormattedDouble at 91, with its P variant at 92. Nothing in this class
		// derives either value from the cost fields.
		setFormattedDouble(91, costPerformanceIndex);
	}

	public void setCostPerformanceIndexP(FormattedDouble costPerformanceIndexP)
		throws PhoenixException
	{
		setFormattedDouble(92, costPerformanceIndexP);
	}

	public void setCostVarianceIndex(FormattedDouble costVarianceIndex)
		throws PhoenixException
	{
		setFormattedDouble(93, costVarianceIndex);
	}

	public void setCostVarianceIndexP(FormattedDouble costVarianceIndexP)
		throws PhoenixException
	{
		setFormattedDouble(94, costVarianceIndexP);
	}

	public void setScheduleVarianceIndex(FormattedDouble scheduleVarianceIndex)
		throws PhoenixException
	{
		setFormattedDouble(95, scheduleVarianceIndex);
	}

	public void setScheduleVarianceIndexP(FormattedDouble scheduleVarianceIndexP)
		throws PhoenixException
	{
		setFormattedDouble(96, scheduleVarianceIndexP);
	}

	/**
	* Finish date associated with actual and remaining activities and expenses and a blank baseline duration.
	*/
	public void setActualFinish(EndDate actualFinish)
		throws PhoenixException
	{
		setEndDate(97, actualFinish);
	}

	/**
	* The calculated remaining late finish.
	*/
	public void setRemainingFinish(EndDate remainingFinish)
		throws PhoenixException
	{
		setEndDate(98, remainingFinish);
	}

	/**
	* The target cost value for this level of the project.
	*/
	public void setBaselineCost(Cost baselineCost)
		throws PhoenixException
	{
		setCost(99, baselineCost);
	}

	public void setBaselineCostP(Cost baselineCostP)
		throws PhoenixException
	{
		setCost(100, baselineCostP);
	}

	/**
	* The target cost value for this level of the project.
	*/
	public void setBudgetAtCompletion(Cost budgetAtCompletion)
		throws PhoenixException
	{
		setCost(101, budgetAtCompletion);
	}

	public void setBudgetAtCompletionP(Cost budgetAtCompletionP)
		throws PhoenixException
	{
		setCost(102, budgetAtCompletionP);
	}

	/**
	* The current budget minus the benefit plan.
	*/
	public void setCurrentBudget(Cost currentBudget)
		throws PhoenixException
	{
		setCost(107, currentBudget);
	}

	public void setCurrentBudgetP(Cost currentBudgetP)
		throws PhoenixException
	{
		setCost(108, currentBudgetP);
	}

	/**
	* The estimated value for planned, at risk and unplanned in-progress jobs (JC) and work orders (PM).
	*/
	public void setEstimateToComplete(Cost estimateToComplete)
		throws PhoenixException
	{
		setCost(109, estimateToComplete);
	}

	public void setEstimateToCompleteP(Cost estimateToCompleteP)
		throws PhoenixException
	{
		setCost(110, estimateToCompleteP);
	}

	/**
	* The target quantity value for this level of the project.
	*/
	public void setBLLaborUnits(Unit bLLaborUnits)
		throws PhoenixException
	{
		setUnit(111, bLLaborUnits);
	}

	public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits)
		throws PhoenixException
	{
		setUnit(112, plannedValueLaborUnits);
	}

	public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits)
		throws PhoenixException
	{
		setUnit(113, earnedValueLaborUnits);
	}

	public void setActualLaborUnits(Unit actualLaborUnits)
		throws PhoenixException
	{
		setUnit(114, actualLaborUnits);
	}

	public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits)
		throws PhoenixException
	{
		setUnit(115, atCompletionLaborUnits);
	}

	public void setAtCompletionNonlaborUnits(Unit atCompletionNonlaborUnits)
		throws PhoenixException
	{
		setUnit(116, atCompletionNonlaborUnits);
	}

	public void setBLBudgetedNonlaborUnits(Unit bLBudgetedNonlaborUnits)
		throws PhoenixException
	{
		setUnit(117, bLBudgetedNonlaborUnits);
	}

	public void setNonlaborUnitsVariance(Unit nonlaborUnitsVariance)
		throws PhoenixException
	{
		setUnit(118, nonlaborUnitsVariance);
	}

	public void setLaborUnitsVariance(Unit laborUnitsVariance)
		throws PhoenixException
	{
		setUnit(119, laborUnitsVariance);
	}

	public void setBasePlannedLaborUnits(Unit basePlannedLaborUnits)
		throws PhoenixException
	{
		setUnit(120, basePlannedLaborUnits);
	}

	public void setActualThisPeriodLaborCost(Cost actualThisPeriodLaborCost)
		throws PhoenixException
	{
		setCost(121, actualThisPeriodLaborCost);
	}

	public void setActualThisPeriodLaborCostP(Cost actualThisPeriodLaborCostP)
		throws PhoenixException
	{
		setCost(122, actualThisPeriodLaborCostP);
	}

	public void setActualThisPeriodLaborUnits(Unit actualThisPeriodLaborUnits)
		throws PhoenixException
	{
		setUnit(123, actualThisPeriodLaborUnits);
	}

	public void setActualThisPeriodNonLaborCost(Cost actualThisPeriodNonLaborCost)
		throws PhoenixException
	{
		setCost(124, actualThisPeriodNonLaborCost);
	}

	public void setActualThisPeriodNonLaborCostP(Cost actualThisPeriodNonLaborCostP)
		throws PhoenixException
	{
		setCost(125, actualThisPeriodNonLaborCostP);
	}

	public void setActualThisPeriodMaterialCost(Cost actualThisPeriodMaterialCost)
		throws PhoenixException
	{
		setCost(126, actualThisPeriodMaterialCost);
	}

	public void setActualThisPeriodMaterialCostP(Cost actualThisPeriodMaterialCostP)
		throws PhoenixException
	{
		setCost(127, actualThisPeriodMaterialCostP);
	}

	public void setActualThisPeriodNonLaborUnits(Unit actualThisPeriodNonLaborUnits)
		throws PhoenixException
	{
		setUnit(128, actualThisPeriodNonLaborUnits);
	}

	public void setActualThisPeriodCost(Cost actualThisPeriodCost)
		throws PhoenixException
	{
		setCost(129, actualThisPeriodCost);
	}

	public void setActualThisPeriodCostP(Cost actualThisPeriodCostP)
		throws PhoenixException
	{
		setCost(130, actualThisPeriodCostP);
	}

	/**
	* Labor unit percent completes.
	*/
	public void setLaborUnitsPercentComplete(Percent laborUnitsPercentComplete)
		throws PhoenixException
	{
		setPercent(131, laborUnitsPercentComplete);
	}

	/**
	* Overall cost percent completes.
	*/
	public void setCostPercentComplete(Percent costPercentComplete)
		throws PhoenixException
	{
		setPercent(135, costPercentComplete);
	}

	public void setCostPercentCompleteP(Percent costPercentCompleteP)
		throws PhoenixException
	{
		setPercent(136, costPercentCompleteP);
	}

	/**
	* Specifies the source of funding for participant type specified.
	*/
	public void setFundingSource(String fundingSource)
		throws PhoenixException
	{
		setString(139, fundingSource);
	}

	/**
	* Scheduled start date associated with actual and remaining activities and expenses.
	*/
	public void setStartDate(BeginDate startDate)
		throws PhoenixException
	{
		setBeginDate(140, startDate);
	}

	/**
	* Scheduled finish date associated with actual and remaining activities and expenses and a blank baseline duration.
	*/
	public void setFinishDate(EndDate finishDate)
		throws PhoenixException
	{
		setEndDate(141, finishDate);
	}

	/**
	* Scheduled start date used to calculate duration for a baseline.
	*/
	public void setBLStart(BeginDate bLStart)
		throws PhoenixException
	{
		setBeginDate(142, bLStart);
	}

	/**
	* Scheduled finish date used to calculate duration for a baseline.
	*/
	public void setBLFinish(EndDate bLFinish)
		throws PhoenixException
	{
		setEndDate(143, bLFinish);
	}

	/**
	* The calculated projected remaining duration.
[PS - difference between Forecast Finish Date and Status(=latest) Date]
	*/
	public void setRemainingDuration(Duration remainingDuration)
		throws PhoenixException
	{
		// Stored as given at 144. It is not computed here from the forecast finish or the status
		// date.
		setDuration(144, remainingDuration);
	}

	/**
	* Specifies the number of days finish date variance of baseline and forecast.
	*/
	public void setFinishDateVariance(Duration finishDateVariance)
		throws PhoenixException
	{
		setDuration(145, finishDateVariance);
	}

	/**
	* Specifies the percentage of finish date variance.
	*/
	public void setFinishDateVariancePercent(Percent finishDateVariancePercent)
		throws PhoenixException
	{
		setPercent(146, finishDateVariancePercent);
	}

	/**
	* The duration used to calculate the baseline.
[PS - difference between BL Finish Date and BL Start Date]
	*/
	public void setBLDuration(Duration bLDuration)
		throws PhoenixException
	{
		// Stored as given at 147. This class does not derive it from the baseline start and finish
		// at 142 and 143.
		setDuration(147, bLDuration);
	}

	/**
	* Duration percent completes.
	*/
	public void setDurationPercentComplete(Percent durationPercentComplete)
		throws PhoenixException
	{
		setPercent(148, durationPercentComplete);
	}

	/**
	* The date, time, and process stamp from when the items were last calculated.
	*/
	public void setProgressFinishDate(EndDate progressFinishDate)
		throws PhoenixException
	{
		setEndDate(149, progressFinishDate);
	}

	public void setProjectDataDate(Date projectDataDate)
		throws PhoenixException
	{
		setDate(150, projectDataDate);
	}

	/**
	* The URL of the Web site associated with this project.
	*/
	public void setProjectWebsiteURL(String projectWebsiteURL)
		throws PhoenixException
	{
		setString(151, projectWebsiteURL);
	}

	public void setProjectLastSummarizedDate(Date projectLastSummarizedDate)
		throws PhoenixException
	{
		setDate(152, projectLastSummarizedDate);
	}

	public void setProjectMaxWBSSumLevel(int projectMaxWBSSumLevel)
		throws PhoenixException
	{
		// Plain int at 153, passed through without a check.
		setInt(153, projectMaxWBSSumLevel);
	}

	public void setLastChecksum(int lastChecksum)
		throws PhoenixException
	{
		// The checksum is stored as supplied. Nothing in this class computes or verifies it.
		setInt(154, lastChecksum);
	}

	/**
	* The estimated value of work remaining based on labor units.
	*/
	public void setEstimateToCompleteLaborUnits(Unit estimateToCompleteLaborUnits)
		throws PhoenixException
	{
		setUnit(155, estimateToCompleteLaborUnits);
	}

	/**
	* Identifies the Cost Performance Index based on labor units for the activities or assignments.
	*/
	public void setCostPerformanceIndexLaborUnits(FormattedDouble costPerformanceIndexLaborUnits)
		throws PhoenixException
	{
		setFormattedDouble(156, costPerformanceIndexLaborUnits);
	}

	/**
	* Earned Value Cost less Planned Value Cost - Earned Schedule
	*/
	public void setScheduleVariance(Cost scheduleVariance)
		throws PhoenixException
	{
		setCost(157, scheduleVariance);
	}

	public void setScheduleVarianceP(Cost scheduleVarianceP)
		throws PhoenixException
	{
		setCost(158, scheduleVarianceP);
	}

	/**
	* The earned value cost less the planned value cost as a percentage of the planned value cost.
	*/
	public void setScheduleVariancePercent(Percent scheduleVariancePercent)
		throws PhoenixException
	{
		setPercent(159, scheduleVariancePercent);
	}

	public void setScheduleVariancePercentP(Percent scheduleVariancePercentP)
		throws PhoenixException
	{
		setPercent(160, scheduleVariancePercentP);
	}

	/**
	* The earned value labor units less the planned value labor units.
	*/
	public void setScheduleVarianceLaborUnits(Unit scheduleVarianceLaborUnits)
		throws PhoenixException
	{
		setUnit(161, scheduleVarianceLaborUnits);
	}

	/**
	* The earned value labor units less the planned value labor units as a percentage of the planned value labor units.
	*/
	public void setScheduleVarianceLUPercent(Percent scheduleVarianceLUPercent)
		throws PhoenixException
	{
		setPercent(162, scheduleVarianceLUPercent);
	}

	/**
	* The earned value cost less the actual cost.
	*/
	public void setCostVariance(Cost costVariance)
		throws PhoenixException
	{
		setCost(163, costVariance);
	}

	public void setCostVarianceP(Cost costVarianceP)
		throws PhoenixException
	{
		setCost(164, costVarianceP);
	}

	/**
	* The earned value cost less the actual cost as a percentage of the actual cost.
	*/
	public void setCostVariancePercent(Percent costVariancePercent)
		throws PhoenixException
	{
		setPercent(165, costVariancePercent);
	}

	public void setCostVariancePercentP(Percent costVariancePercentP)
		throws PhoenixException
	{
		setPercent(166, costVariancePercentP);
	}

	/**
	* The earned value labor units less the actual labor units.
	*/
	public void setCostVarianceLaborUnits(Unit costVarianceLaborUnits)
		throws PhoenixException
	{
		setUnit(167, costVarianceLaborUnits);
	}

	/**
	* The earned value labor units less the actual labor units as a percentage of the actual labor units.
	*/
	public void setCostVarianceLaborUnitsPercent(Percent costVarianceLaborUnitsPercent)
		throws PhoenixException
	{
		setPercent(168, costVarianceLaborUnitsPercent);
	}

	/**
	* The ratio of earned value to planned value.
	*/
	public void setSchedulePerformanceIndex(FormattedDouble schedulePerformanceIndex)
		throws PhoenixException
	{
		setFormattedDouble(169, schedulePerformanceIndex);
	}

	public void setSchedulePerformanceIndexP(FormattedDouble schedulePerformanceIndexP)
		throws PhoenixException
	{
		setFormattedDouble(170, schedulePerformanceIndexP);
	}

	/**
	* Identifies the Schedule Performance Index based on hours for the activities or assignments.
	*/
	public void setSchedPerfIndexLaborUnits(FormattedDouble schedPerfIndexLaborUnits)
		throws PhoenixException
	{
		setFormattedDouble(171, schedPerfIndexLaborUnits);
	}

	/**
	* The sum of total actual cost and the estimate-to-complete.
	*/
	public void setEstimateAtCompletion(Cost estimateAtCompletion)
		throws PhoenixException
	{
		// Stored as given at 172. This class does not recompute it from the actual cost or the
		// estimate to complete.
		setCost(172, estimateAtCompletion);
	}

	public void setEstimateAtCompletionP(Cost estimateAtCompletionP)
		throws PhoenixException
	{
		setCost(173, estimateAtCompletionP);
	}

	/**
	* The sum of remaining and actual labor units and labor costs.
	*/
	public void setEstimateAtCompletionLow(Cost estimateAtCompletionLow)
		throws PhoenixException
	{
		setCost(174, estimateAtCompletionLow);
	}

	/**
	* The sum of remaining and actual labor units and labor costs.
	*/
	public void setEstimateAtCompletionHigh(Cost estimateAtCompletionHigh)
		throws PhoenixException
	{
		setCost(175, estimateAtCompletionHigh);
	}

	/**
	* Total Cost + Total Cost Percent.
	*/
	public void setTotalCostHigh(Cost totalCostHigh)
		throws PhoenixException
	{
		setCost(176, totalCostHigh);
	}

	/**
	* Total Cost - Total Cost Percent.
	*/
	public void setTotalCostLow(Cost totalCostLow)
		throws PhoenixException
	{
		setCost(177, totalCostLow);
	}

	/**
	* The high value relative to the average.
	*/
	public void setTotalCostHighPercent(Percent totalCostHighPercent)
		throws PhoenixException
	{
		setPercent(178, totalCostHighPercent);
	}

	/**
	* The low value relative to the average.
	*/
	public void setTotalCostLowPercent(Percent totalCostLowPercent)
		throws PhoenixException
	{
		setPercent(179, totalCostLowPercent);
	}

	/**
	* Total Labor Units + Total Labor Units Percent.
	*/
	public void setTotalLaborUnitsHigh(Unit totalLaborUnitsHigh)
		throws PhoenixException
	{
		setUnit(180, totalLaborUnitsHigh);
	}

	/**
	* Total Labor Units - Total Labor Units Percent.
	*/
	public void setTotalLaborUnitsLow(Unit totalLaborUnitsLow)
		throws PhoenixException
	{
		setUnit(181, totalLaborUnitsLow);
	}

	/**
	* The high value relative to the average.
	*/
	public void setTotalLaborUnitsHighPercent(Percent totalLaborUnitsHighPercent)
		throws PhoenixException
	{
		setPercent(182, totalLaborUnitsHighPercent);
	}

	/**
	* The low value relative to the average.
	*/
	public void setTotalLaborUnitsLowPercent(Percent totalLaborUnitsLowPercent)
		throws PhoenixException
	{
		setPercent(183, totalLaborUnitsLowPercent);
	}

	/**
	* The sum of actual and remaining units for all assignments in months that overlap the reporting period.
	*/
	public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits)
		throws PhoenixException
	{
		setUnit(184, estimateAtCompletionLaborUnits);
	}

	/**
	* The sum of remaining and actual costs or units.
	*/
	public void setEstimateAtCompletionLaborUnitsLow(Unit estimateAtCompletionLaborUnitsLow)
		throws PhoenixException
	{
		setUnit(185, estimateAtCompletionLaborUnitsLow);
	}

	/**
	* The sum of remaining and actual costs or units.
	*/
	public void setEstimateAtCompletionLaborUnitsHigh(Unit estimateAtCompletionLaborUnitsHigh)
		throws PhoenixException
	{
		setUnit(186, estimateAtCompletionLaborUnitsHigh);
	}

	/**
	* The ratio of work remaining to remaining cost.
	*/
	public void setToCompletePerformanceIndex(FormattedDouble toCompletePerformanceIndex)
		throws PhoenixException
	{
		setFormattedDouble(187, toCompletePerformanceIndex);
	}

	public void setToCompletePerformanceIndexP(FormattedDouble toCompletePerformanceIndexP)
		throws PhoenixException
	{
		setFormattedDouble(188, toCompletePerformanceIndexP);
	}

	/**
	* The ratio of work remaining to remaining units.
	*/
	public void setToCompletePerformanceIndexLU(FormattedDouble toCompletePerformanceIndexLU)
		throws PhoenixException
	{
		setFormattedDouble(189, toCompletePerformanceIndexLU);
	}

	/**
	* The difference between the planned and at completion assignment labor units.
	*/
	public void setVACLaborUnits(Unit vACLaborUnits)
		throws PhoenixException
	{
		setUnit(190, vACLaborUnits);
	}

	/**
	* The latest of the assignment actual start dates.
	*/
	public void setActualStart(BeginDate actualStart)
		throws PhoenixException
	{
		setBeginDate(191, actualStart);
	}

	/**
	* The earliest of the assignment Remaining Early Start and Remaining Late Start dates.
	*/
	public void setRemainingStart(BeginDate remainingStart)
		throws PhoenixException
	{
		setBeginDate(192, remainingStart);
	}

	/**
	* User-entered date to save original forecast information.
	*/
	public void setForecastDates(Date forecastDates)
		throws PhoenixException
	{
		setDate(193, forecastDates);
	}

	/**
	* Actual Non-Labor Units are the amount of non-labor units approved and cost budgets consumed accomplishing work performed within a given time period.
	*/
	public void setActualNonlaborUnits(Unit actualNonlaborUnits)
		throws PhoenixException
	{
		setUnit(196, actualNonlaborUnits);
	}

	/**
	* Actual Labor Cost (ACWP Labor) is the total figure representing the cost of labor work actually performed. It is defined as the sum of direct and indirect costs actually incurred and recorded in accomplishing work during a given time period.
	*/
	public void setActualLaborCost(Cost actualLaborCost)
		throws PhoenixException
	{
		setCost(197, actualLaborCost);
	}

	public void setActualLaborCostP(Cost actualLaborCostP)
		throws PhoenixException
	{
		setCost(198, actualLaborCostP);
	}

	public void setActualNonLaborCost(Cost actualNonLaborCost)
		throws PhoenixException
	{
		setCost(199, actualNonLaborCost);
	}

	public void setActualNonLaborCostP(Cost actualNonLaborCostP)
		throws PhoenixException
	{
		setCost(200, actualNonLaborCostP);
	}

	/**
	* Actual material costs.
	*/
	public void setActualMaterialCost(Cost actualMaterialCost)
		throws PhoenixException
	{
		setCost(201, actualMaterialCost);
	}

	public void setActualMaterialCostP(Cost actualMaterialCostP)
		throws PhoenixException
	{
		setCost(202, actualMaterialCostP);
	}

	/**
	* Remaining Cost is the remaining budgeted/planned labor and non-labor costs. It is defined as the difference between the At Completion Costs and the Actual Costs.
	*/
	public void setRemainingCost(Cost remainingCost)
		throws PhoenixException
	{
		setCost(203, remainingCost);
	}

	public void setRemainingCostP(Cost remainingCostP)
		throws PhoenixException
	{
		setCost(204, remainingCostP);
	}

	/**
	* Remaining non-labor units.
	*/
	public void setRemainingNonlaborUnits(Unit remainingNonlaborUnits)
		throws PhoenixException
	{
		setUnit(205, remainingNonlaborUnits);
	}

	/**
	* Actual expense costs.
	*/
	public void setActualExpenseCost(Cost actualExpenseCost)
		throws PhoenixException
	{
		setCost(206, actualExpenseCost);
	}

	public void setActualExpenseCostP(Cost actualExpenseCostP)
		throws PhoenixException
	{
		setCost(207, actualExpenseCostP);
	}

	/**
	* Remaining Labor Units (Units) are the remaining budgeted/planned direct units of effort or time to be expended to accomplish total work. It is defined as the planned effort/time minus the effort/time actually performed.
	*/
	public void setRemainingLaborUnits(Unit remainingLaborUnits)
		throws PhoenixException
	{
		setUnit(208, remainingLaborUnits);
	}

	/**
	* Estimated total costs comprised of at completion and actual costs.
	*/
	public void setEstimatedTotalCostAC(Cost estimatedTotalCostAC)
		throws PhoenixException
	{
		setCost(209, estimatedTotalCostAC);
	}

	public void setEstimatedTotalCostACP(Cost estimatedTotalCostACP)
		throws PhoenixException
	{
		setCost(210, estimatedTotalCostACP);
	}

	/**
	* Difference between budgeted and estimated total costs.
	*/
	public void setProjectedBudgetVariance(Cost projectedBudgetVariance)
		throws PhoenixException
	{
		setCost(211, projectedBudgetVariance);
	}

	/**
	* The remaining labor costs.
	*/
	public void setRemainingLaborCost(Cost remainingLaborCost)
		throws PhoenixException
	{
		setCost(212, remainingLaborCost);
	}

	public void setRemainingLaborCostP(Cost remainingLaborCostP)
		throws PhoenixException
	{
		setCost(213, remainingLaborCostP);
	}

	/**
	* The remaining non-labor costs.
	*/
	public void setRemainingNonLaborCost(Cost remainingNonLaborCost)
		throws PhoenixException
	{
		setCost(214, remainingNonLaborCost);
	}

	public void setRemainingNonLaborCostP(Cost remainingNonLaborCostP)
		throws PhoenixException
	{
		setCost(215, remainingNonLaborCostP);
	}

	/**
	* The remaining material costs.
	*/
	public void setRemainingMaterialCost(Cost remainingMaterialCost)
		throws PhoenixException
	{
		setCost(216, remainingMaterialCost);
	}

	public void setRemainingMaterialCostP(Cost remainingMaterialCostP)
		throws PhoenixException
	{
		setCost(217, remainingMaterialCostP);
	}

	/**
	* Remaining expense costs.
	*/
	public void setRemainingExpenseCost(Cost remainingExpenseCost)
		throws PhoenixException
	{
		setCost(218, remainingExpenseCost);
	}

	public void setRemainingExpenseCostP(Cost remainingExpenseCostP)
		throws PhoenixException
	{
		setCost(219, remainingExpenseCostP);
	}

	public void setBaseExpenseCost(Cost baseExpenseCost)
		throws PhoenixException
	{
		setCost(220, baseExpenseCost);
	}

	public void setBaseExpenseCostP(Cost baseExpenseCostP)
		throws PhoenixException
	{
		setCost(221, baseExpenseCostP);
	}

	/**
	* Baseline labor costs.
	*/
	public void setBaseLaborCost(Cost baseLaborCost)
		throws PhoenixException
	{
		setCost(222, baseLaborCost);
	}

	public void setBaseLaborCostP(Cost baseLaborCostP)
		throws PhoenixException
	{
		setCost(223, baseLaborCostP);
	}

	/**
	* Baseline non-labor costs.
	*/
	public void setBaseNonLaborCost(Cost baseNonLaborCost)
		throws PhoenixException
	{
		setCost(224, baseNonLaborCost);
	}

	public void setBaseNonLaborCostP(Cost baseNonLaborCostP)
		throws PhoenixException
	{
		setCost(225, baseNonLaborCostP);
	}

	/**
	* Baseline material costs.
	*/
	public void setBaseMaterialCost(Cost baseMaterialCost)
		throws PhoenixException
	{
		setCost(226, baseMaterialCost);
	}

	public void setBaseMaterialCostP(Cost baseMaterialCostP)
		throws PhoenixException
	{
		setCost(227, baseMaterialCostP);
	}

	public void setProjectCheckoutFlag(boolean projectCheckoutFlag)
		throws PhoenixException
	{
		// Boolean at 228. The checked-out date, user id and user name at 459 to 461 are set by
		// separate calls.
		setBoolean(228, projectCheckoutFlag);
	}

	/**
	* Character used as a separator in displaying project name in window title and reports.
	*/
	public void setProjectNameSepChar(String projectNameSepChar)
		throws PhoenixException
	{
		// Stored as a String at 229 and passed through as given. No length is enforced here.
		setString(229, projectNameSepChar);
	}

	public void setProjectChngEffCmpPctFlag(boolean projectChngEffCmpPctFlag)
		throws PhoenixException
	{
		setBoolean(230, projectChngEffCmpPctFlag);
	}

	/**
	* Indicates whether or not to permit resources to mark activity assignments as complete.
	*/
	public void setRsrcCanMarkAssgAsCompleted(boolean rsrcCanMarkAssgAsCompleted)
		throws PhoenixException
	{
		setBoolean(231, rsrcCanMarkAssgAsCompleted);
	}

	/**
	* Indicates whether or not resources can view inactive activities.
	*/
	public void setRsrcCanViewInactiveActv(boolean rsrcCanViewInactiveActv)
		throws PhoenixException
	{
		setBoolean(232, rsrcCanViewInactiveActv);
	}

	/**
	* Allows complete activities to complete with remaining work or resources.
	*/
	public void setProjectAllowCompleteFlag(boolean projectAllowCompleteFlag)
		throws PhoenixException
	{
		setBoolean(233, projectAllowCompleteFlag);
	}

	public void setProjectAllowNegActUnitsFlag(boolean projectAllowNegActUnitsFlag)
		throws PhoenixException
	{
		setBoolean(234, projectAllowNegActUnitsFlag);
	}

	public void setProjectRsrcSelfAddFlag(boolean projectRsrcSelfAddFlag)
		throws PhoenixException
	{
		setBoolean(235, projectRsrcSelfAddFlag);
	}

	public void setProjectRsrcMultiAssignFlag(boolean projectRsrcMultiAssignFlag)
		throws PhoenixException
	{
		setBoolean(236, projectRsrcMultiAssignFlag);
	}

	/**
	* Indicates that the percent physical completed must use steps.
	*/
	public void setProjectPhysicalPctCptUseSteps(boolean projectPhysicalPctCptUseSteps)
		throws PhoenixException
	{
		setBoolean(237, projectPhysicalPctCptUseSteps);
	}

	/**
	* Indicates whether or not the build summary loop of the batch summary program counts the number of lowest level activities available beneath summary levels.
	*/
	public void setProjectBatchSumFlag(boolean projectBatchSumFlag)
		throws PhoenixException
	{
		setBoolean(239, projectBatchSumFlag);
	}

	public void setProjectCostQtyRecalcFlag(boolean projectCostQtyRecalcFlag)
		throws PhoenixException
	{
		setBoolean(240, projectCostQtyRecalcFlag);
	}

	/**
	* The number of days to consider an activities planned duration as critical.
	*/
	public void setProjectCriticalDrtnHrCnt(Duration projectCriticalDrtnHrCnt)
		throws PhoenixException
	{
		// Stored as a Duration at 241 and read back with getDuration.
		setDuration(241, projectCriticalDrtnHrCnt);
	}

	/**
	* The original duration plus the duration variance.
	*/
	public void setAtCompletionDuration(Duration atCompletionDuration)
		throws PhoenixException
	{
		setDuration(242, atCompletionDuration);
	}

	/**
	* Finish date variance of baseline and forecast.
	*/
	public void setDurationVariance(Duration durationVariance)
		throws PhoenixException
	{
		setDuration(243, durationVariance);
	}

	/**
	* Start date variance of baseline and forecast.
	*/
	public void setStartDateVariance(Duration startDateVariance)
		throws PhoenixException
	{
		setDuration(244, startDateVariance);
	}

	/**
	* The number for the WBS code increment step.
	*/
	public void setProjectTaskCodeStep(int projectTaskCodeStep)
		throws PhoenixException
	{
		// Plain int at 245, stored as given.
		setInt(245, projectTaskCodeStep);
	}

	/**
	* A count of the leaf level activities.
	*/
	public void setActivityCount(int activityCount)
		throws PhoenixException
	{
		// Index 247 is distinct from getTotalActivityCount at 246, which has no setter. Writing
		// this count leaves 246 unchanged.
		setInt(247, activityCount);
	}

	/**
	* A count of the activities with a status of "Completed".
	*/
	public void setActualCompletedActCount(int actualCompletedActCount)
		throws PhoenixException
	{
		// The actual and baseline status counts at 248 to 253 are independent ints. This class
		// neither checks nor enforces that they add up to either activity count.
		setInt(248, actualCompletedActCount);
	}

	/**
	* A count of the activities with a status of "In-Progress".
	*/
	public void setActualInProgressActCount(int actualInProgressActCount)
		throws PhoenixException
	{
		setInt(249, actualInProgressActCount);
	}

	/**
	* A count of the activities with a status of "Not-Started".
	*/
	public void setActualNotStartedActCount(int actualNotStartedActCount)
		throws PhoenixException
	{
		setInt(250, actualNotStartedActCount);
	}

	/**
	* A count of the baseline activities with a status of "Completed".
	*/
	public void setBaselineCompletedActCount(int baselineCompletedActCount)
		throws PhoenixException
	{
		setInt(251, baselineCompletedActCount);
	}

	/**
	* A count of the baseline activities with a status of "In-Progress".
	*/
	public void setBaselineInProgressActCount(int baselineInProgressActCount)
		throws PhoenixException
	{
		setInt(252, baselineInProgressActCount);
	}

	/**
	* A count of the baseline activities with a status of "Not-Started".
	*/
	public void setBaselineNotStartedActCount(int baselineNotStartedActCount)
		throws PhoenixException
	{
		setInt(253, baselineNotStartedActCount);
	}

	/**
	* The labor costs at completion.
	*/
	public void setAtCompletionLaborCost(Cost atCompletionLaborCost)
		throws PhoenixException
	{
		setCost(254, atCompletionLaborCost);
	}

	public void setAtCompletionLaborCostP(Cost atCompletionLaborCostP)
		throws PhoenixException
	{
		setCost(255, atCompletionLaborCostP);
	}

	/**
	* The at completion non-labor costs.
	*/
	public void setAtCompletionNonlaborCost(Cost atCompletionNonlaborCost)
		throws PhoenixException
	{
		setCost(256, atCompletionNonlaborCost);
	}

	public void setAtCompletionNonlaborCostP(Cost atCompletionNonlaborCostP)
		throws PhoenixException
	{
		setCost(257, atCompletionNonlaborCostP);
	}

	/**
	* The at completion material costs.
	*/
	public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost)
		throws PhoenixException
	{
		setCost(258, atCompletionMaterialCost);
	}

	public void setAtCompletionMaterialCostP(Cost atCompletionMaterialCostP)
		throws PhoenixException
	{
		setCost(259, atCompletionMaterialCostP);
	}

	/**
	* The at completion costs less the budgeted costs.
	*/
	public void setVarianceTotalCost(Cost varianceTotalCost)
		throws PhoenixException
	{
		setCost(260, varianceTotalCost);
	}

	public void setVarianceTotalCostP(Cost varianceTotalCostP)
		throws PhoenixException
	{
		setCost(261, varianceTotalCostP);
	}

	/**
	* The float of the leg/activity is the time (in hrs) that it can be delayed without causing a delay to its successors.
	*/
	public void setTotalFloat(Duration totalFloat)
		throws PhoenixException
	{
		// Stored as a Duration at 262. Nothing in this class derives it from dates.
		setDuration(262, totalFloat);
	}

	/**
	* The prefix character string for the WBS code.
	*/
	public void setProjectTaskCodePrefix(String projectTaskCodePrefix)
		throws PhoenixException
	{
		// String at 263, paired with the code base int at 264 and the step int at 245, each set
		// separately.
		setString(263, projectTaskCodePrefix);
	}

	/**
	* The number to start the WBS code.
	*/
	public void setProjectTaskCodeBase(int projectTaskCodeBase)
		throws PhoenixException
	{
		// Plain int at 264, stored without validation.
		setInt(264, projectTaskCodeBase);
	}

	/**
	* Database user name of whoever created this project.
	*/
	public void setProjectAddedBy(String projectAddedBy)
		throws PhoenixException
	{
		setString(265, projectAddedBy);
	}

	public void setProjectAddDate(Date projectAddDate)
		throws PhoenixException
	{
		setDate(266, projectAddDate);
	}

	/**
	* Default method for calculating percent complete (Physical, Duration, or Units).
	*/
	public void setProjectDefaultPctCptType(PercentCompleteType projectDefaultPctCptType)
		throws PhoenixException
	{
		// Null and PercentCompleteType.NULL are refused with a PhoenixException. The text written
		// to index 267 must be accepted by getPercentCompleteType on the way back.
		if ( (projectDefaultPctCptType != null) && (projectDefaultPctCptType != PercentCompleteType.NULL) )
			setString(267, projectDefaultPctCptType.toString());
		else
                        throw new PhoenixException("ProjectDefaultPctCptType cannot be null.");
	}

	/**
	* Default duration type for new activities.
	*/
	public void setProjectDefaultDurationType(DurationType projectDefaultDurationType)
		throws PhoenixException
	{
		// Null and DurationType.NULL are refused before the write to index 268.
		if ( (projectDefaultDurationType != null) && (projectDefaultDurationType != DurationType.NULL) )
			setString(268, projectDefaultDurationType.toString());
		else
                        throw new PhoenixException("ProjectDefaultDurationType cannot be null.");
	}

	/**
	* Default quantity type for new activities.
	*/
	public void setProjectDefaultQuantityType(UnitType projectDefaultQuantityType)
		throws PhoenixException
	{
		// Null and UnitType.NULL are refused. The default quantity type is stored as UnitType text
		// at index 269.
		if ( (projectDefaultQuantityType != null) && (projectDefaultQuantityType != UnitType.NULL) )
			setString(269, projectDefaultQuantityType.toString());
		else
                        throw new PhoenixException("ProjectDefaultQuantityType cannot be null.");
	}

	/**
	* Month of the start of the Fiscal Year.
	*/
	public void setProjectFiscalYearStartMonthNum(int projectFiscalYearStartMonthNum)
		throws PhoenixException
	{
		// The month number is passed through unchanged. This method enforces no 1 to 12 range.
		setInt(270, projectFiscalYearStartMonthNum);
	}

	/**
	* Default labor unit cost.
	*/
	public void setProjectDefaultCostPerQty(Cost projectDefaultCostPerQty)
		throws PhoenixException
	{
		setCost(271, projectDefaultCostPerQty);
	}

	/**
	* Project priority (number).  The lower the number the higher the priority. Used to pick which project to level first when resource constraints force work to be shifted in time.
	*/
	public void setProjectPriority(int projectPriority)
		throws PhoenixException
	{
		// Stored as a plain int at 272 without validation.
		setInt(272, projectPriority);
	}

	@Deprecated
	public void setProjectRiskLevel(ProjectRiskLevel projectRiskLevel)
		throws PhoenixException
	{
			// Deprecated. Writes the enum's toString() text to index 273, which
			// getProjectRiskLevel reads back through ProjectRiskLevel's lookup.
			setString(273, projectRiskLevel.toString());
	}

	public void setProjectStrategicPriority(int projectStrategicPriority)
		throws PhoenixException
	{
		setInt(274, projectStrategicPriority);
	}

	/**
	* The date the WBS must finish by.
	*/
	public void setProjectScheduledFinish(EndDate projectScheduledFinish)
		throws PhoenixException
	{
		setEndDate(275, projectScheduledFinish);
	}

	public void setProjectForecastStart(BeginDate projectForecastStart)
		throws PhoenixException
	{
		setBeginDate(277, projectForecastStart);
	}

	/**
	* The data date of a project that has been associated with a Program or saved as a baseline.
	*/
	public void setSummarizedDataDate(Date summarizedDataDate)
		throws PhoenixException
	{
		setDate(278, summarizedDataDate);
	}

	/**
	* The Website directory name.
	*/
	public void setWebsiteRootDirectory(String websiteRootDirectory)
		throws PhoenixException
	{
		setString(279, websiteRootDirectory);
	}

	/**
	* The percent of the original budget at completion that has been earned.
	*/
	public void setPerformancePercentComplete(Percent performancePercentComplete)
		throws PhoenixException
	{
		// The P variant sits at 282, and the labor-units form at 285 has its own setter.
		setPercent(281, performancePercentComplete);
	}

	public void setPerformancePercentCompleteP(Percent performancePercentCompleteP)
		throws PhoenixException
	{
		setPercent(282, performancePercentCompleteP);
	}

	/**
	* The percent of the original budget at completion that has been earned based on labor units.
	*/
	public void setPerformancePercentCompleteLU(Percent performancePercentCompleteLU)
		throws PhoenixException
	{
		setPercent(285, performancePercentCompleteLU);
	}

	/**
	* the planned value cost relative to the original budget.
	*/
	public void setSchedulePercentComplete(Percent schedulePercentComplete)
		throws PhoenixException
	{
		// The P variant is at 287, and the labor-units form at 289 has its own setter.
		setPercent(286, schedulePercentComplete);
	}

	public void setSchedulePercentCompleteP(Percent schedulePercentCompleteP)
		throws PhoenixException
	{
		setPercent(287, schedulePercentCompleteP);
	}

	/**
	* Units are the amount of labor time approved and/or non-labor resources approved and cost budgets consumed accomplishing work performed within a given time period.
	*/
	public void setUnitsPercentComplete(Percent unitsPercentComplete)
		throws PhoenixException
	{
		setPercent(288, unitsPercentComplete);
	}

	/**
	* the planned value labor units relative to the planned labor units.
	*/
	public void setSchedulePercentCompleteLU(Percent schedulePercentCompleteLU)
		throws PhoenixException
	{
		setPercent(289, schedulePercentCompleteLU);
	}

	public void setCostOverBudget(Cost costOverBudget)
		throws PhoenixException
	{
		// The cost-over-budget fields at 290 to 295 are set one by one. The percents are not
		// derived from the amounts in this class.
		setCost(290, costOverBudget);
	}

	public void setCostOverBudgetP(Cost costOverBudgetP)
		throws PhoenixException
	{
		setCost(291, costOverBudgetP);
	}

	public void setCostOverBudgetLaborUnits(Unit costOverBudgetLaborUnits)
		throws PhoenixException
	{
		setUnit(292, costOverBudgetLaborUnits);
	}

	public void setCostOverBudgetPercent(Percent costOverBudgetPercent)
		throws PhoenixException
	{
		setPercent(293, costOverBudgetPercent);
	}

	public void setCostOverBudgetPercentP(Percent costOverBudgetPercentP)
		throws PhoenixException
	{
		setPercent(294, costOverBudgetPercentP);
	}

	public void setCostOverBudgetLUPercent(Percent costOverBudgetLUPercent)
		throws PhoenixException
	{
		setPercent(295, costOverBudgetLUPercent);
	}

	/**
	* The latest actual progress date for the activity assignments.
	*/
	public void setActualProgressDate(EndDate actualProgressDate)
		throws PhoenixException
	{
		setEndDate(296, actualProgressDate);
	}

	/**
	* The difference between the finish date variance and the finish date variance bfr status.
	*/
	public void setActualDuration(Duration actualDuration)
		throws PhoenixException
	{
		// Duration at 297, stored as supplied.
		setDuration(297, actualDuration);
	}

	public void setDurationBehindSchedule(Duration durationBehindSchedule)
		throws PhoenixException
	{
		setDuration(298, durationBehindSchedule);
	}

	public void setDurationBehindScheduleP(Duration durationBehindScheduleP)
		throws PhoenixException
	{
		setDuration(299, durationBehindScheduleP);
	}

	public void setDurationBehindScheduleLU(Duration durationBehindScheduleLU)
		throws PhoenixException
	{
		setDuration(300, durationBehindScheduleLU);
	}

	/**
	* Actual Duration as a percentage of Remaining Duration.
	*/
	public void setDurationPercentOfPlanned(Percent durationPercentOfPlanned)
		throws PhoenixException
	{
		setPercent(301, durationPercentOfPlanned);
	}

	/**
	* Expense percent completes.
	*/
	public void setExpenseCostPercentComplete(Percent expenseCostPercentComplete)
		throws PhoenixException
	{
		setPercent(302, expenseCostPercentComplete);
	}

	public void setExpenseCostPercentCompleteP(Percent expenseCostPercentCompleteP)
		throws PhoenixException
	{
		setPercent(303, expenseCostPercentCompleteP);
	}

	/**
	* Labor cost percent completes.
	*/
	public void setLaborCostPercentComplete(Percent laborCostPercentComplete)
		throws PhoenixException
	{
		setPercent(304, laborCostPercentComplete);
	}

	public void setLaborCostPercentCompleteP(Percent laborCostPercentCompleteP)
		throws PhoenixException
	{
		setPercent(305, laborCostPercentCompleteP);
	}

	/**
	* Material cost percent completes.
	*/
	public void setMaterialCostPercentComplete(Percent materialCostPercentComplete)
		throws PhoenixException
	{
		setPercent(306, materialCostPercentComplete);
	}

	public void setMaterialCostPercentCompleteP(Percent materialCostPercentCompleteP)
		throws PhoenixException
	{
		setPercent(307, materialCostPercentCompleteP);
	}

	/**
	* Non-labor cost percent completes.
	*/
	public void setNonlaborCostPercentComplete(Percent nonlaborCostPercentComplete)
		throws PhoenixException
	{
		setPercent(308, nonlaborCostPercentComplete);
	}

	public void setNonlaborCostPercentCompleteP(Percent nonlaborCostPercentCompleteP)
		throws PhoenixException
	{
		setPercent(309, nonlaborCostPercentCompleteP);
	}

	public void setDurationBehindSchedulePercent(Percent durationBehindSchedulePercent)
		throws PhoenixException
	{
		setPercent(310, durationBehindSchedulePercent);
	}

	public void setDurationBehindSchedulePercentP(Percent durationBehindSchedulePercentP)
		throws PhoenixException
	{
		setPercent(311, durationBehindSchedulePercentP);
	}

	public void setDurationBehindScheduleLUPercent(Percent durationBehindScheduleLUPercent)
		throws PhoenixException
	{
		setPercent(312, durationBehindScheduleLUPercent);
	}

	/**
	* The difference between the planned duration and the remaining duration.
	*/
	public void setScheduleToDateVariance(Duration scheduleToDateVariance)
		throws PhoenixException
	{
		setDuration(313, scheduleToDateVariance);
	}

	/**
	* The difference between the planned finish date and the early finish date.
	*/
	public void setProjectedCompletionVariance(Duration projectedCompletionVariance)
		throws PhoenixException
	{
		setDuration(314, projectedCompletionVariance);
	}

	/**
	* The difference between the planned duration and the remaining duration.
	*/
	public void setForecastAtCompletionSV(Duration forecastAtCompletionSV)
		throws PhoenixException
	{
		setDuration(315, forecastAtCompletionSV);
	}

	/**
	* The schedule variance as a percentage of planned duration.
	*/
	public void setForecastAtCompletionSVPercent(Percent forecastAtCompletionSVPercent)
		throws PhoenixException
	{
		setPercent(316, forecastAtCompletionSVPercent);
	}

	/**
	* The difference between the planned cost and the remaining cost.
	*/
	public void setForecastAtCompletionCV(Cost forecastAtCompletionCV)
		throws PhoenixException
	{
		// The forecast-at-completion cost variance at 317 and its P variant at 318 are stored
		// independently.
		setCost(317, forecastAtCompletionCV);
	}

	public void setForecastAtCompletionCVP(Cost forecastAtCompletionCVP)
		throws PhoenixException
	{
		setCost(318, forecastAtCompletionCVP);
	}

	/**
	* The difference between the planned labor units and the remaining labor units.
	*/
	public void setForecastAtCompletionCVLU(Unit forecastAtCompletionCVLU)
		throws PhoenixException
	{
		setUnit(319, forecastAtCompletionCVLU);
	}

	/**
	* The cost variance as a percentage of planned costs.
	*/
	public void setForecastAtCompletionCVPercent(Percent forecastAtCompletionCVPercent)
		throws PhoenixException
	{
		setPercent(320, forecastAtCompletionCVPercent);
	}

	/**
	* The cost variance as a percentage of planned labor units.
	*/
	public void setForecastAtCompCVLUPercent(Percent forecastAtCompCVLUPercent)
		throws PhoenixException
	{
		setPercent(321, forecastAtCompCVLUPercent);
	}

	/**
	* The difference between the overall earned value cost and the overall remaining cost.
	*/
	public void setEVForecastAtCompletionSV(Cost eVForecastAtCompletionSV)
		throws PhoenixException
	{
		// The cost variant of the EV forecast schedule variance. Its labor-units form is at 324.
		setCost(322, eVForecastAtCompletionSV);
	}

	public void setEVForecastAtCompletionSVP(Cost eVForecastAtCompletionSVP)
		throws PhoenixException
	{
		setCost(323, eVForecastAtCompletionSVP);
	}

	/**
	* The difference between the overall earned value labor units and the overall remaining labor units.
	*/
	public void setEVForecastAtCompletionSVLU(Unit eVForecastAtCompletionSVLU)
		throws PhoenixException
	{
		setUnit(324, eVForecastAtCompletionSVLU);
	}

	/**
	* The difference between the earned value cost and the remaining cost.
	*/
	public void setEVForecastAtCompletionCV(Cost eVForecastAtCompletionCV)
		throws PhoenixException
	{
		setCost(325, eVForecastAtCompletionCV);
	}

	public void setEVForecastAtCompletionCVP(Cost eVForecastAtCompletionCVP)
		throws PhoenixException
	{
		setCost(326, eVForecastAtCompletionCVP);
	}

	/**
	* The difference between the earned value labor units and the remaining labor units.
	*/
	public void setEVForecastAtCompletionCVLU(Unit eVForecastAtCompletionCVLU)
		throws PhoenixException
	{
		setUnit(327, eVForecastAtCompletionCVLU);
	}

	/**
	* The earliest planned start date of budgeted costs.
	*/
	public void setBudgetStartDate(BeginDate budgetStartDate)
		throws PhoenixException
	{
		setBeginDate(329, budgetStartDate);
	}

	/**
	* The latest planned finish date of budgeted costs.
	*/
	public void setBudgetFinishDate(EndDate budgetFinishDate)
		throws PhoenixException
	{
		setEndDate(330, budgetFinishDate);
	}

	/**
	* The discount rate to be used for cost present values.
	*/
	public void setAnnualDiscountRate(FormattedDouble annualDiscountRate)
		throws PhoenixException
	{
		// FormattedDouble at 331. No range is enforced here.
		setFormattedDouble(331, annualDiscountRate);
	}

	/**
	* How often to apply the discount rate when calculating present values.
	*/
	public void setDiscountApplicationPeriod(DiscountApplicationPeriod discountApplicationPeriod)
		throws PhoenixException
	{
		// Null and DiscountApplicationPeriod.NULL are refused with a PhoenixException. Only a
		// concrete period's text is written to index 332.
		if ( (discountApplicationPeriod != null) && (discountApplicationPeriod != DiscountApplicationPeriod.NULL) )
			setString(332, discountApplicationPeriod.toString());
		else
                        throw new PhoenixException("DiscountApplicationPeriod cannot be null.");
	}

	/**
	* The total spending plan cost present value.
	*/
	public void setTotalSpendingPlanPV(Cost totalSpendingPlanPV)
		throws PhoenixException
	{
		setCost(333, totalSpendingPlanPV);
	}

	/**
	* The total benefit plan cost present value.
	*/
	public void setTotalBenefitPlanPV(Cost totalBenefitPlanPV)
		throws PhoenixException
	{
		setCost(334, totalBenefitPlanPV);
	}

	/**
	* The total benefit plan present value less the total spending plan present value.
	*/
	public void setNetPresentValue(Cost netPresentValue)
		throws PhoenixException
	{
		// Stored as given at 335. This setter does not derive it from the spending and benefit
		// present values at 333 and 334.
		setCost(335, netPresentValue);
	}

	/**
	* The annual benefit rate present value as a percentage of the annual spending rate present value.
	*/
	public void setReturnOnInvestment(Percent returnOnInvestment)
		throws PhoenixException
	{
		// Percent at 336, stored as given.
		setPercent(336, returnOnInvestment);
	}

	/**
	* The period at which the cumulative benefit rate exceeds the cumulative spending rate.
	*/
	public void setPaybackPeriod(int paybackPeriod)
		throws PhoenixException
	{
		// Plain int at 337. Nothing in this class computes it from the spending and benefit
		// spreads.
		setInt(337, paybackPeriod);
	}

	/**
	* The default rate type.
	*/
	public void setRateTypeDefault(RateTypeDefault rateTypeDefault)
		throws PhoenixException
	{
		// Null and RateTypeDefault.NULL are refused before the write to index 338. The rate type
		// title at 339 is a separate string field that this setter does not touch.
		if ( (rateTypeDefault != null) && (rateTypeDefault != RateTypeDefault.NULL) )
			setString(338, rateTypeDefault.toString());
		else
                        throw new PhoenixException("RateTypeDefault cannot be null.");
	}

	/**
	* The default rate type title.
	*/
	public void setRateTypeTitle(String rateTypeTitle)
		throws PhoenixException
	{
		setString(339, rateTypeTitle);
	}

	/**
	* The plan of when to spend the budget at completion.
	*/
	public void setSpendingPlan(Spread spendingPlan)
		throws PhoenixException
	{
		// Spread fields go through setSpread and getSpread. Indexes 340, 341, 343, 344 and 345 are
		// the writable spreads in this class.
		setSpread(340, spendingPlan);
	}

	/**
	* The future benefits plan measured as cost.
	*/
	public void setBenefitPlan(Spread benefitPlan)
		throws PhoenixException
	{
		setSpread(341, benefitPlan);
	}

	/**
	* The present value of the spending plan.
	*/
	public void setSpendingPlanPV(Spread spendingPlanPV)
		throws PhoenixException
	{
		setSpread(343, spendingPlanPV);
	}

	/**
	* The present value of the benefit plan.
	*/
	public void setBenefitPlanPV(Spread benefitPlanPV)
		throws PhoenixException
	{
		setSpread(344, benefitPlanPV);
	}

	/**
	* The net present value spread, where the net present value is the difference between the present value of discounted periodic benefit plan values less the present value of discounted periodic spending plan values. For the first period, the calculation is (first-period benefit plan value / (1 + discount rate)) - (first-period spending plan value/1). For a period two, the calculation is (second-period benefit plan value / (1 + discount rate)^2) - (second-period spending plan value/1)^2). Similarly, for a period three, the calculation is (third-period benefit plan value / (1 + discount rate)^3) - (third-period spending plan value/1)^3). This is followed by 4th, 5th, 6th, and so on until the end the end date of the last budget period. The calculated values are totalled across all periods for the net present value at the end of the last budget period; for other periods the running total to that point is carried forward or recalculated.
Formula: The net present value for a period is the sum, across all periods through and including that period, of the benefit plan value of the period divided by 1 + discount rate raised to the power of the period, less the spending plan value for the period divided by 1 raised to the power of the period. This can be expressed as the sum of ((benefit plan value - spending plan value) / (1 + discount rate) ^ period) for all periods through and including that period. So if the first period is designated p1, p2, p3, and so on up to the last period of the budget period (p n), the formula for the last period is the sum of (p1 benefit plan value - p1 spending plan value)/(1 + discount rate)^p1, (p2 benefit plan value - p2 spending plan value)/(1 + discount rate)^p2, (p3 benefit plan value - p3 spending plan value)/(1 + discount rate)^p3, and so on up to (pn benefit plan value- n spending plan value)/(1 + discount rate)^pn.
	*/
	public void setNetPresentValueSpread(Spread netPresentValueSpread)
		throws PhoenixException
	{
		// The spread is stored as passed, at index 345. No discounting is applied in this class.
		setSpread(345, netPresentValueSpread);
	}

	/**
	* Indicates the maximum score of the data field in the project score set.
	*/
	public void setProjectScore(int projectScore)
		throws PhoenixException
	{
		// Plain int at 399, stored as given.
		setInt(399, projectScore);
	}

	/**
	* Indicates whether or not the data field in the project score set contains responses for all questions.
	*/
	public void setSelectedCodesAssigned(boolean selectedCodesAssigned)
		throws PhoenixException
	{
		setBoolean(400, selectedCodesAssigned);
	}

	/**
	* The calculated Remaining Early Finish.
	*/
	public void setAnticipatedFinish(EndDate anticipatedFinish)
		throws PhoenixException
	{
		setEndDate(407, anticipatedFinish);
	}

	/**
	* The time-phased Remaining Late Start based on last update date or current date - whichever date is later. The scheduled field is displayed if the last update date has not been set (Null).
	*/
	public void setAnticipatedStart(BeginDate anticipatedStart)
		throws PhoenixException
	{
		setBeginDate(408, anticipatedStart);
	}

	/**
	* The independent estimate to complete total cost.
	*/
	public void setIndependentETCTotalCost(Cost independentETCTotalCost)
		throws PhoenixException
	{
		// The P variant is at 410, and the labor-units form at 411 is a separate field.
		setCost(409, independentETCTotalCost);
	}

	public void setIndependentETCTotalCostP(Cost independentETCTotalCostP)
		throws PhoenixException
	{
		setCost(410, independentETCTotalCostP);
	}

	/**
	* The independent estimate to complete labor units.
	*/
	public void setIndependentETCLaborUnits(Unit independentETCLaborUnits)
		throws PhoenixException
	{
		setUnit(411, independentETCLaborUnits);
	}

	/**
	* Current variance.
	*/
	public void setCurrentVariance(Cost currentVariance)
		throws PhoenixException
	{
		setCost(412, currentVariance);
	}

	/**
	* Undistributed current variance.
	*/
	public void setUndistributedCurrentVariance(Cost undistributedCurrentVariance)
		throws PhoenixException
	{
		setCost(413, undistributedCurrentVariance);
	}

	/**
	* The desired budget minus distributed budget.
	*/
	public void setUnallocatedBudget(Cost unallocatedBudget)
		throws PhoenixException
	{
		// The P variant at 415 is written only by setUnallocatedBudgetP.
		setCost(414, unallocatedBudget);
	}

	public void setUnallocatedBudgetP(Cost unallocatedBudgetP)
		throws PhoenixException
	{
		setCost(415, unallocatedBudgetP);
	}

	/**
	* The proposed budget.
	*/
	public void setProposedBudget(Cost proposedBudget)
		throws PhoenixException
	{
		// The P variant at 417 is written only by setProposedBudgetP.
		setCost(416, proposedBudget);
	}

	public void setProposedBudgetP(Cost proposedBudgetP)
		throws PhoenixException
	{
		setCost(417, proposedBudgetP);
	}

	/**
	* Array of issue form ids
	*/
	public void setIssueFormIdArray(int index, String issueFormIdArray)
		throws PhoenixException
	{
		// index selects one element of the array field 458. getIssueFormIdArray reads the same
		// element back.
		setString(458, index, issueFormIdArray);
	}

	/**
	* Checked out date
	*/
	public void setCheckedOutDate(Date checkedOutDate)
		throws PhoenixException
	{
		// Plain java.sql.Date at 459, read back by getCheckedOutDate.
		setDate(459, checkedOutDate);
	}

	/**
	* User who has the project checked out
	*/
	public void setCheckedOutUserId(ObjectId checkedOutUserId)
		throws PhoenixException
	{
		// Writes the checked-out user's id at 460. The user name at 461 has its own setter and is
		// not derived from this id here.
		setObjectId(460, checkedOutUserId);
	}

	/**
	* Name of the user who has the project checked out
	*/
	public void setCheckedOutUserName(String checkedOutUserName)
		throws PhoenixException
	{
		setString(461, checkedOutUserName);
	}

	/**
	* Current Activity Filter for displaying the Activities Page
	*/
	public void setActivitiesView(String activitiesView)
		throws PhoenixException
	{
		setString(462, activitiesView);
	}

	/**
	* The project's financial period template, as named by ProjwbsDef.FLD_FinancialPeriodTmplId.
	* The definition must carry that field for the lookup to succeed.
	*/
	public ObjectId getFinancialPeriodTmplId()
		throws PhoenixException
	{
		return (ObjectId) getValue(ProjwbsDef.FLD_FinancialPeriodTmplId);
	}

	/**
	* Last Financial Period ID
	*/
	public ObjectId getLastFinancialPeriodId()
		throws PhoenixException
	{
		// Getter declared among the setters. Index 463 has no setter in this class.
		return getObjectId(463);
	}

	/**
	* Creation date
	*/
	public Date getCreateDate()
		throws PhoenixException
	{
		// Index 464 is read-only in this class.
		return getDate(464);
	}

	/**
	* Last update date
	*/
	public Date getLastUpdateDate()
		throws PhoenixException
	{
		// Index 465 is read-only here and separate from getProjectLastUpdateDate at 466.
		return getDate(465);
	}

	/**
	* Value for Project.last_upDate_date - inserted for baseline comparison
	*/
	public Date getProjectLastUpdateDate()
		throws PhoenixException
	{
		// Reads index 466, not 465. The two last-update dates are separate fields.
		return getDate(466);
	}

	public void setPxNextDate(Date pxNextDate)
		throws PhoenixException
	{
		// The dates at 467, 468 and 469 are plain java.sql.Date fields, each with its own setter
		// and getter.
		setDate(467, pxNextDate);
	}

	/**
	* Px last update date
	*/
	public void setPxLastUpdateDate(Date pxLastUpdateDate)
		throws PhoenixException
	{
		setDate(468, pxLastUpdateDate);
	}

	/**
	* Px last safety date
	*/
	public void setPxLastSafetyDate(Date pxLastSafetyDate)
		throws PhoenixException
	{
		setDate(469, pxLastSafetyDate);
	}

	/**
	* Priority number for publication processing
	*/
	public void setPxPublicationPriority(int pxPublicationPriority)
		throws PhoenixException
	{
		// Plain int at 470, stored without validation.
		setInt(470, pxPublicationPriority);
	}

	/**
	* Flag indicating BO needs to be publish
	*/
	public void setPxPublicationFlag(boolean pxPublicationFlag)
		throws PhoenixException
	{
		// Boolean at 471, independent of the publication priority int at 470.
		setBoolean(471, pxPublicationFlag);
	}

	/**
	* Flag indicating activities under this WBS has had status
update steps added/deleted
	*/
	public void setStatusUpdateFlag(boolean statusUpdateFlag)
		throws PhoenixException
	{
		// Boolean at 472, stored as given.
		setBoolean(472, statusUpdateFlag);
	}

	/**
	* The last date the project was scheduled.
	*/
	public Date getLastScheduleDate()
		throws PhoenixException
	{
		// Index 474, read-only in this class and separate from getLastLevelDate at 473.
		return getDate(474);
	}

	/**
	* User who created the record
	*/
	public String getCreateUser()
		throws PhoenixException
	{
		// Index 475 is read-only here.
		return getString(475);
	}

	/**
	* User who last updated the record
	*/
	public String getLastUpdateUser()
		throws PhoenixException
	{
		// Index 476 is read-only here.
		return getString(476);
	}

	/**
	* Determines whether project baseline is to be used for EV calculation
	*/
	public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV)
		throws PhoenixException
	{
		// Boolean at 477, read back by getUseProjectBaselineForEV.
		setBoolean(477, useProjectBaselineForEV);
	}

	/**
	* Specifies last baseline update date.
	*/
	public void setLastBaselineUpdateDate(Date lastBaselineUpdateDate)
		throws PhoenixException
	{
		setDate(478, lastBaselineUpdateDate);
	}

	public void setHasOBSAccess(boolean hasOBSAccess)
		throws PhoenixException
	{
		setBoolean(479, hasOBSAccess);
	}

	/**
	* User who is the owner of the checked-out project
	*/
	public boolean getIsProjectOwner()
		throws PhoenixException
	{
		// Getter for index 480. Its setter, setIsProjectOwner, is declared much later in the class
		// and uses the same index.
		return getBoolean(480);
	}

	/**
	* User who is one of the members of the checked-out project in the multiuser environment
	*/
	public void setIsProjectMember(boolean isProjectMember)
		throws PhoenixException
	{
		// Writes index 481, which getIsProjectMember reads back with getBoolean.
		setBoolean(481, isProjectMember);
	}

	/**
	* Flag indicating whether or not this project is a baseline.
	*/
	public void setIsBaseline(YesNo isBaseline)
		throws PhoenixException
	{
		// Unlike the boolean flags, index 482 is written and read as YesNo through setYesNo and
		// getYesNo.
		setYesNo(482, isBaseline);
	}

	/**
	* Flag indicating whether or not this project is a template.
	*/
	public YesNo getIsTemplate()
		throws PhoenixException
	{
		// YesNo at index 483, with no setter in this class.
		return getYesNo(483);
	}

	/**
	* Flag indicating whether or not this project is a scenario.
	*/
	public YesNo getIsScenario()
		throws PhoenixException
	{
		// YesNo at index 484, with no setter in this class.
		return getYesNo(484);
	}

	/**
	* EPM client extension engineering change request number.
	*/
	public void setExternalCRKey(String externalCRKey)
		throws PhoenixException
	{
		setString(486, externalCRKey);
	}

	/**
	* LAST APPLY ACTUALS DATE
	*/
	public void setLastApplyActualsDate(Date lastApplyActualsDate)
		throws PhoenixException
	{
		// Plain java.sql.Date at 487 through setDate.
		setDate(487, lastApplyActualsDate);
	}

	/**
	* Used by integration API to tell if project is P6-Contract, P6-NonContract or EAM project
	*/
	public void setIntegratedProjectType(IntegratedProjectType integratedProjectType)
		throws PhoenixException
	{
			// Writes the enum's toString() text to index 488. getIntegratedProjectType maps it
			// back with IntegratedProjectType's lookup.
			setString(488, integratedProjectType.toString());
	}

	/**
	* Indicates the Percent complete of this step.
	*/
	public void setStepPercentComplete(Percent stepPercentComplete)
		throws PhoenixException
	{
		setPercent(491, stepPercentComplete);
	}

	public void setExpeditionProjectId(ObjectId expeditionProjectId)
		throws PhoenixException
	{
		// ObjectId at 492. The group and project strings at 493 and 494 are set separately.
		setObjectId(492, expeditionProjectId);
	}

	public void setExpeditionGroup(String expeditionGroup)
		throws PhoenixException
	{
		setString(493, expeditionGroup);
	}

	public void setExpeditionProject(String expeditionProject)
		throws PhoenixException
	{
		setString(494, expeditionProject);
	}

	/**
	* Indicates the user requires to approve the status.
	*/
	public void setStatusReviewerId(ObjectId statusReviewerId)
		throws PhoenixException
	{
		// ObjectId at 495, the only reviewer field this class writes.
		setObjectId(495, statusReviewerId);
	}

	/**
	* Name of the Unifier Project.
	*/
	public void setUnifierProjectName(String unifierProjectName)
		throws PhoenixException
	{
		setString(497, unifierProjectName);
	}

	/**
	* Unifier Project Number.
	*/
	public void setUnifierProjectNumber(String unifierProjectNumber)
		throws PhoenixException
	{
		setString(498, unifierProjectNumber);
	}

	/**
	* Name of the schedule sheet.
	*/
	public void setUnifierScheduleSheetName(String unifierScheduleSheetName)
		throws PhoenixException
	{
		setString(499, unifierScheduleSheetName);
	}

	/**
	* Name of Unifier Data Mapping.
	*/
	public void setUnifierDataMappingName(String unifierDataMappingName)
		throws PhoenixException
	{
		setString(500, unifierDataMappingName);
	}

	/**
	* Indicates whether this schedule is active to sync with Unifier.
	*/
	public void setUnifierEnabledFlag(boolean unifierEnabledFlag)
		throws PhoenixException
	{
		// The Unifier flags at 501 to 503 are independent booleans, and setting one does not
		// change the others.
		setBoolean(501, unifierEnabledFlag);
	}

	/**
	* Indicates whether activities in Unifier marked as deleted should also be
deleted in the schedule
	*/
	public void setUnifierDeleteActivitiesFlag(boolean unifierDeleteActivitiesFlag)
		throws PhoenixException
	{
		setBoolean(502, unifierDeleteActivitiesFlag);
	}

	/**
	* Indicates whether activity filter should be applied to only shows tasks where
CBS code is assigned or cost is not zero
	*/
	public void setUnifierCBSTasksOnlyFlag(boolean unifierCBSTasksOnlyFlag)
		throws PhoenixException
	{
		setBoolean(503, unifierCBSTasksOnlyFlag);
	}

        /**
	 * Is review required?
         * */
        public void setReviewRequiredFlag(boolean reviewRequiredFlag)
                throws PhoenixException
        {
                // Boolean at 504, read back by getReviewRequiredFlag at the same index.
                setBoolean(504, reviewRequiredFlag);
        }

	/**
	* User Preference:  Allow Team Members to add/delete steps?
	*/
	public void setTeamMemberAddDelSteps(boolean teamMemberAddDelSteps)
		throws PhoenixException
	{
		setBoolean(505, teamMemberAddDelSteps);
	}

	public void setTeamMemberAssignmentType(String teamMemberAssignmentType)
		throws PhoenixException
	{
		// The team member strings at 506 to 508 are stored as given. Any format inside them is not
		// parsed here.
		setString(506, teamMemberAssignmentType);
	}

	public void setTeamMemberAssignmentFields(String teamMemberAssignmentFields)
		throws PhoenixException
	{
		setString(507, teamMemberAssignmentFields);
	}

	public void setTeamMemberActivityFields(String teamMemberActivityFields)
		throws PhoenixException
	{
		setString(508, teamMemberActivityFields);
	}

	public void setProjectSet(String projectSet)
		throws PhoenixException
	{
		// String at 509, stored as given.
		setString(509, projectSet);
	}

	public void setProjwbsSettings(String projwbsSettings)
		throws PhoenixException
	{
		// String at 510, passed through unchanged and read back by getProjwbsSettings.
		setString(510, projwbsSettings);
	}

        /**
	 * Which Team Member activity fields are selectable?
         * */
        public void setTeamMemberViewableFields(String teamMemberViewableFields)
                throws PhoenixException
        {
                // String at 511, read back by getTeamMemberViewableFields.
                setString(511, teamMemberViewableFields);
        }

        /**
	 * This field is project-specific.
         * */
        public void setProjectCurrencyId(ObjectId projectCurrencyId)
                throws PhoenixException
        {
                // Writes only the currency id at 513. The currency name and code at 514 and 515
                // are read-only in this class.
                setObjectId(513, projectCurrencyId);
        }

	/**
	* Unique identifier for this WBS item.
	*/
	public ObjectId getWbsId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	/**
	* Unique identifier of parent WBS item.
	*/
	public ObjectId getParentWbsId()
		throws PhoenixException
	{
		return getObjectId(1);
	}

	/**
	* The name of the parent WBS item.
	*/
	public String getParentWbsName()
		throws PhoenixException
	{
		// Index 2 has no setter in this class. Changing the parent id at 1 does not update this
		// name here.
		return getString(2);
	}

	/**
	* The code of the parent WBS item.
	*/
	public String getParentWbsCode()
		throws PhoenixException
	{
		// Index 3 has no setter in this class and is not refreshed by setParentWbsId.
		return getString(3);
	}

	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getObjectId(4);
	}

	/**
	* The name of the reporting phase for the WBS item.
	*/
	public String getPhaseName()
		throws PhoenixException
	{
		// Read-only here. setPhaseId writes index 6, not this name.
		return getString(5);
	}

	/**
	* Unique identifier for the WBS reporting phase.
	*/
	public ObjectId getPhaseId()
		throws PhoenixException
	{
		return getObjectId(6);
	}

	/**
	* Unique identifier for WBS base type.
	*/
	public ObjectId getBasetypeId()
		throws PhoenixException
	{
		return getObjectId(7);
	}

	/**
	* ID of the cost account assigned at the summary level.
	*/
	public ObjectId getProjwbsCostId()
		throws PhoenixException
	{
		return getObjectId(8);
	}

	/**
	* ID of the project to which the summary-level cost account belongs.
	*/
	public ObjectId getProjwbsCostProjectId()
		throws PhoenixException
	{
		return getObjectId(9);
	}

	/**
	* The separated, double-colon list of WBS ancestors of the current WBS item, ordered from higher-to-lower level.
	*/
	public String getParentNames()
		throws PhoenixException
	{
		// Index 10 has no setter in this class.
		return getString(10);
	}

	/**
	* The baseline type, such as Current, Primary, Secondary.
	*/
	public String getBaselineType()
		throws PhoenixException
	{
		// Read-only text at index 11. It is not one of the YesNo baseline flags at 482 to 484.
		return getString(11);
	}

	/**
	* Unique identifier for the assigned risk scoring matrix.
	*/
	public ObjectId getMatrixId()
		throws PhoenixException
	{
		return getObjectId(12);
	}

	public String getMatrixName()
		throws PhoenixException
	{
		// Index 13 has no setter in this class.
		return getString(13);
	}

	/**
	* The risk score.
	*/
	public int getProjectRiskScore()
		throws PhoenixException
	{
		// Index 14 is read-only here.
		return getInt(14);
	}

	/**
	* The risk Exposure.
	*/
	public Cost getProjectRiskExposure()
		throws PhoenixException
	{
		// Cost at index 15, read-only here.
		return getCost(15);
	}

	/**
	* Risk calculation method.
	*/
	public int getRiskCalc()
		throws PhoenixException
	{
		return getInt(16);
	}

	/**
	* Unique identifier for security settings.
	*/
	public String getSecurityGuid()
		throws PhoenixException
	{
		return getString(17);
	}

	/**
	* Earned value fields contributing to the actual cost (ACWP).
	*/
	public int getPhysicalCostFields()
		throws PhoenixException
	{
		return getInt(18);
	}

	/**
	* Indicates actual this period values are automatically added to values for remaining work.
	*/
	public boolean getProjectAddActualToRemaining()
		throws PhoenixException
	{
		return getBoolean(19);
	}

	/**
	* Indicates actual this period values are automatically linked to the percent complete values.
	*/
	public boolean getProjectActualPercentLinkFlag()
		throws PhoenixException
	{
		return getBoolean(20);
	}

	/**
	* Indicates actual this period (TY) values are automatically recorded, rather than keyed-in.
	*/
	public boolean getProjectActualThisPeriod()
		throws PhoenixException
	{
		return getBoolean(21);
	}

	/**
	* Indicates if this WBS parent of a child WBS item assigned to its own, separate OBS item.
	*/
	public boolean getRestrictedProject()
		throws PhoenixException
	{
		// Boolean at index 22, with no setter in this class.
		return getBoolean(22);
	}

	/**
	* Default activity type for new activities (Task Dependent or Resource Dependent).
Valid values: TT_Task, TT_Rsrc, TT_LOE, TT_WBS
	*/
	public ActivityType getProjectDefaultActivityType()
		throws PhoenixException
	{
		// The field holds the enum's text form, written by setProjectDefaultActivityType from
		// toString().
		String sType = getString(23);
		// Round-tripping depends on ActivityType.getActivityType accepting exactly the text that
		// toString() produced. Renaming a constant or changing its toString() breaks reading of
		// values already stored.
		return ActivityType.getActivityType(sType);
	}

	/**
	* Controls whether summary activities display mixed assignments of labor and nonlabor resources.
Valid values:
Y - Allow summary assignments of all resource types
N - Allow summary assignments of labor resources only
	*/
	public SummaryAssignmentLevel getProjectSummaryAssignmentLevel()
		throws PhoenixException
	{
		String sType = getString(24);
		// The reverse of the toString() written by setProjectSummaryAssignmentLevel. Both
		// directions must agree for a stored value to round-trip.
		return SummaryAssignmentLevel.getSummaryAssignmentLevel(sType);
	}

	/**
	* History interval.
	*/
	public HistoryInterval getHistoryInterval()
		throws PhoenixException
	{
		String sType = getString(25);
		// Maps the text stored at 25 back through HistoryInterval's lookup. That lookup must
		// accept the toString() form the setter wrote.
		return HistoryInterval.getHistoryInterval(sType);
	}

	/**
	* History tracking level.
	*/
	public HistoryLevel getHistoryLevel()
		throws PhoenixException
	{
		String sType = getString(26);
		// The reverse of setHistoryLevel's toString(). Both directions must agree for a value to
		// round-trip.
		return HistoryLevel.getHistoryLevel(sType);
	}

	/**
	* Critical path.
Valid values: CT_TotalFloat, CT_LongPath, CT_DrivingPath
	*/
	public CriticalActivityPathType getProjectCriticalPathType()
		throws PhoenixException
	{
		String sType = getString(27);
		// The lookup must accept the toString() text written at index 27, or the stored value will
		// not map back to the same constant.
		return CriticalActivityPathType.getCriticalActivityPathType(sType);
	}

	public boolean getProjectTaskCodePrefixFlag()
		throws PhoenixException
	{
		return getBoolean(28);
	}

	/**
	* Unique identifier for resource calendar name assigned to WBS.
	*/
	public ObjectId getResourceId()
		throws PhoenixException
	{
		return getObjectId(29);
	}

	public ObjectId getResourceUserId()
		throws PhoenixException
	{
		// Index 30 has no setter in this class.
		return getObjectId(30);
	}

	/**
	* Resource titles.
	*/
	public String getResourceShortName()
		throws PhoenixException
	{
		return getString(31);
	}

	public String getResourceName()
		throws PhoenixException
	{
		// Index 32 is read-only here. The short name at 31 is writable.
		return getString(32);
	}

	public boolean getProjectLinkRemainingToPlanned()
		throws PhoenixException
	{
		return getBoolean(33);
	}

	public boolean getProjectSetPlannedToRemaining()
		throws PhoenixException
	{
		return getBoolean(34);
	}

	/**
	* Flag indicating whether or not activity actual start and planned start dates adjust automatically when you enter a duration %.
	*/
	public boolean getDriveActivityDatesDefault()
		throws PhoenixException
	{
		return getBoolean(35);
	}

	/**
	* Unique identifier for baseline project used to display baseline data at the summary level in a project.
	*/
	public ObjectId getSummaryBaselineProjectId()
		throws PhoenixException
	{
		return getObjectId(36);
	}

	/**
	* The name of the project whose baseline data is displayed for this (Current) project.
	*/
	public String getSummaryBaselineProjectName()
		throws PhoenixException
	{
		// Read-only here. It is not updated when setSummaryBaselineProjectId writes index 36.
		return getString(37);
	}

	/**
	* The data date of the summary baseline project.
	*/
	public BeginDate getSummaryBaselineDataDate()
		throws PhoenixException
	{
		// BeginDate at index 38, read-only here.
		return getBeginDate(38);
	}

	/**
	* Database ID of project.
	*/
	@Deprecated
	public ObjectId getProjectProjectId()
		throws PhoenixException
	{
		// Deprecated read of index 39, which has no setter in this class. It is separate from
		// getProjectId at index 4.
		return getObjectId(39);
	}

	public ObjectId getProjectOriginalId()
		throws PhoenixException
	{
		return getObjectId(40);
	}

	/**
	* Unique identifier of another project where this project belongs.
	*/
	public ObjectId getSourceProjectId()
		throws PhoenixException
	{
		return getObjectId(41);
	}

	/**
	* WBS worded description.
	*/
	public String getProjectDescription()
		throws PhoenixException
	{
		return getString(42);
	}

	/**
	* WBS (project level) summary level database ID for WBS summary display.
	*/
	public ObjectId getProjwbsSummaryProjectId()
		throws PhoenixException
	{
		return getObjectId(43);
	}

	/**
	* WBS database ID for WBS summary display.
	*/
	public ObjectId getProjwbsSummaryWbsId()
		throws PhoenixException
	{
		return getObjectId(44);
	}

	@Deprecated
	public String getPortfolioName()
		throws PhoenixException
	{
		// Deprecated single-value read of field 46. It is separate from the indexed portfolio
		// arrays at 47, 48 and 49, and this class has no setter for it.
		return getString(46);
	}

	/**
	* Portfolio IDs.
	*/
	public String getPortfolioIDArray(int index)
		throws PhoenixException
	{
		// Element of the array field 47, selected by index. This class has no setter for field 47,
		// so it is read-only here and independent of the writable portfolio titles at 49.
		return getString(47, index);
	}

	/**
	* Portfolio names.
	*/
	public String getPortfolioNameArray(int index)
		throws PhoenixException
	{
		// Element of the array field 48, also without a setter in this class. Its index numbering
		// is independent of fields 47 and 49 unless the data that fills them keeps them aligned.
		return getString(48, index);
	}

	/**
	* Portfolio titles.
	*/
	public String getPortfolios(int index)
		throws PhoenixException
	{
		// Reads one element of field 49 at the given index, the same slot setPortfolios writes.
		return getString(49, index);
	}

	public ObjectId getProjectCodeId()
		throws PhoenixException
	{
		// Index 51 is read-only in this class.
		return getObjectId(51);
	}

	/**
	* WBS Name.
	*/
	public String getName()
		throws PhoenixException
	{
		return getString(52);
	}

	/**
	* Uppercase WBS worded description (used for sorting and searching purposes).
	*/
	public String getUpperName()
		throws PhoenixException
	{
		return getString(53);
	}

	/**
	* WBS short worded description.
	*/
	public String getShortName()
		throws PhoenixException
	{
		return getString(54);
	}

	public String getShortNamePath()
		throws PhoenixException
	{
		// Index 55 has no setter in this class, and setShortName (54) does not update it here.
		return getString(55);
	}

	@Deprecated
	public String getProjectShortName()
		throws PhoenixException
	{
		// Deprecated read of index 56. It is distinct from the WBS short name at 54 and has no
		// setter in this class.
		return getString(56);
	}

	/**
	* Unique identifier for WBS location assigned.
	*/
	public ObjectId getLocationId()
		throws PhoenixException
	{
		return getObjectId(57);
	}

	/**
	* Unique identifier for OBS at the WBS level.
	*/
	public ObjectId getObsId()
		throws PhoenixException
	{
		return getObjectId(58);
	}

	/**
	* A comma delimited list of user ids of the users assigned to this OBS element.
	*/
	public String getObsUserIds()
		throws PhoenixException
	{
		return getString(59);
	}

	/**
	* Type of WBS level.
Valid values: WT_Project, WT_WBS, WT_Phase
	*/
	public ProjwbsType getProjwbsType()
		throws PhoenixException
	{
		String sType = getString(60);
		// Converts the text at index 60 back to ProjwbsType. The accepted text must match what
		// setProjwbsType stored via toString().
		return ProjwbsType.getProjwbsType(sType);
	}

	/**
	* Global calendar ID associated with task.
	*/
	public ObjectId getProjectCalendarId()
		throws PhoenixException
	{
		return getObjectId(61);
	}

	/**
	* Global calendar name.
	*/
	public String getProjectCalendarName()
		throws PhoenixException
	{
		// Index 62 is read-only here. setProjectCalendarId writes 61 only.
		return getString(62);
	}

	/**
	* WBS cost account database ID.
	*/
	public ObjectId getProjectCostAccountId()
		throws PhoenixException
	{
		return getObjectId(63);
	}

	public String getProjectCostAccountName()
		throws PhoenixException
	{
		// Read-only here. setProjectCostAccountId writes 63 only.
		return getString(64);
	}

	public String getObsName()
		throws PhoenixException
	{
		// Index 65 is read-only here. setObsId writes 58 only.
		return getString(65);
	}

	public String getLocationName()
		throws PhoenixException
	{
		// Index 66 is read-only here. setLocationId writes 57 only.
		return getString(66);
	}

	/**
	* Sums to the total planned labor, nonlabor, and material costs.
	*/
	public Cost getOriginalBudget()
		throws PhoenixException
	{
		return getCost(67);
	}

	/**
	* The target baseline cost value for this level of the project.
	*/
	public Cost getOriginalBudgetP()
		throws PhoenixException
	{
		return getCost(68);
	}

	/**
	* Indicates how Earned Value (BCWP) is computed.
Valid values: EV_A to EV_K and EV_100 to EV_145
	*/
	public EarnedValueComputeType getEarnedValueComputeType()
		throws PhoenixException
	{
		String sType = getString(69);
		// The reverse mapping for index 69. Renaming a constant or its text form without keeping
		// the lookup in step breaks values already stored.
		return EarnedValueComputeType.getEarnedValueComputeType(sType);
	}

	/**
	* Indicates how the Earned Value ETC (Estimate-To-Complete) is computed.
Valid values: ET_ORG, ET_ACT_ORG, ET_ACT_REM, ET_ACT_OTHER, ET_WT_CPI, ET_USER
	*/
	public EarnedValueETCComputeType getEarnedValueETCComputeType()
		throws PhoenixException
	{
		String sType = getString(70);
		// Maps the index-70 text back to EarnedValueETCComputeType. It must accept the toString()
		// form the setter produced.
		return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
	}

	/**
	* Earned value ETC value.
	*/
	public FormattedDouble getEarnedValueETCUserValue()
		throws PhoenixException
	{
		return getFormattedDouble(71);
	}

	/**
	* Earned value configurable percent complete value.
	*/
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
	* Project status, such as New, Active, Requested, What-If, What-If Approved, What-If Denied.
Valid values: PS_NEW, PS_ACTIVE, PS_REQUESTED, PS_WHAT_IF, PS_WHAT_IF_APPROVED, PS_WHAT_IF_DENIED
	*/
	public StatusCode getStatusCode()
		throws PhoenixException
	{
		String sType = getString(76);
		// Converts the text at index 76 back to StatusCode. The lookup and toString() must stay in
		// agreement.
		return StatusCode.getStatusCode(sType);
	}

	/**
	* Indicates the type of Schedule Update that is set for this project- e.g., Normal, Resource Dependent
	*/
	public ProjectType getProjectType()
		throws PhoenixException
	{
		String sType = getString(77);
		// The reverse of setProjectType. The text at index 77 must map back through ProjectType's
		// lookup.
		return ProjectType.getProjectType(sType);
	}

	public boolean getSummaryDataFlag()
		throws PhoenixException
	{
		return getBoolean(78);
	}

	/**
	* The date/time of the latest recalculation of the project.
	*/
	public Date getProjectLastRecalcDate()
		throws PhoenixException
	{
		return getDate(79);
	}

	public BeginDate getProjectPlannedStart()
		throws PhoenixException
	{
		return getBeginDate(80);
	}

	public EndDate getProjectPlannedFinish()
		throws PhoenixException
	{
		return getEndDate(81);
	}

	/**
	* When activity dependencies are driven by a must finish by date, this field contains the must finish by date for the WBS.
	*/
	public EndDate getProjectMustFinish()
		throws PhoenixException
	{
		return getEndDate(82);
	}

	/**
	* The default Price (per unit) for new activities.
	*/
	public StrCostPerUnit getProjectActivityPrice()
		throws PhoenixException
	{
		return getStrCostPerUnit(83);
	}

	/**
	* Actual Cost (ACWP) is the total figure representing the cost of work actually performed. It is defined as the sum of direct and indirect costs actually incurred and recorded in accomplishing work performed within a given time period.
	*/
	public Cost getActualCostACWP()
		throws PhoenixException
	{
		return getCost(84);
	}

	public Cost getActualCostACWPP()
		throws PhoenixException
	{
		return getCost(85);
	}

	/**
	* Planned Value is the authorized budget assigned to scheduled work. It is the portion of the total authorized budget planned to be spent on the activity or component of work (e.g., work breakdown structure) to be accomplished. The sum of these budgets is the performance measurement baseline (PMB).
	*/
	public Cost getPlannedValueCostBCWS()
		throws PhoenixException
	{
		return getCost(86);
	}

	public Cost getPlannedValueCostBCWSP()
		throws PhoenixException
	{
		return getCost(87);
	}

	/**
	* Earned Value is the budgeted cost of work actually performed (BCWP). It is the sum of the approved cost budgets for completed work plus the appropriate portion of the budgets for level of effort and apportioned effort, plus the value of completed work packages and assigned measured discrete efforts.
	*/
	public Cost getEarnedValueCostBCWP()
		throws PhoenixException
	{
		return getCost(88);
	}

	public Cost getEarnedValueCostBCWPP()
		throws PhoenixException
	{
		return getCost(89);
	}

	/**
	* Identifies the total dollar value of the project budget allocated for different funding sources.
	*/
	public Cost getTotalFunding()
		throws PhoenixException
	{
		// Cost at index 90, with no setter in this class.
		return getCost(90);
	}

	public FormattedDouble getCostPerformanceIndex()
		throws PhoenixException
	{
		return getFormattedDouble(91);
	}

	public FormattedDouble getCostPerformanceIndexP()
		throws PhoenixException
	{
		return getFormattedDouble(92);
	}

	public FormattedDouble getCostVarianceIndex()
		throws PhoenixException
	{
		return getFormattedDouble(93);
	}

	public FormattedDouble getCostVarianceIndexP()
		throws PhoenixException
	{
		return getFormattedDouble(94);
	}

	public FormattedDouble getScheduleVarianceIndex()
		throws PhoenixException
	{
		return getFormattedDouble(95);
	}

	public FormattedDouble getScheduleVarianceIndexP()
		throws PhoenixException
	{
		return getFormattedDouble(96);
	}

	/**
	* Finish date associated with actual and remaining activities and expenses and a blank baseline duration.
	*/
	public EndDate getActualFinish()
		throws PhoenixException
	{
		return getEndDate(97);
	}

	/**
	* The calculated remaining late finish.
	*/
	public EndDate getRemainingFinish()
		throws PhoenixException
	{
		return getEndDate(98);
	}

	/**
	* The target cost value for this level of the project.
	*/
	public Cost getBaselineCost()
		throws PhoenixException
	{
		return getCost(99);
	}

	public Cost getBaselineCostP()
		throws PhoenixException
	{
		return getCost(100);
	}

	/**
	* The target cost value for this level of the project.
	*/
	public Cost getBudgetAtCompletion()
		throws PhoenixException
	{
		return getCost(101);
	}

	public Cost getBudgetAtCompletionP()
		throws PhoenixException
	{
		return getCost(102);
	}

	/**
	* The total current plan value by benefits cost category.
	*/
	public Cost getTotalBenefitPlan()
		throws PhoenixException
	{
		// Index 103 is read-only here, and its tally at 104 is a separate read-only field.
		return getCost(103);
	}

	public Cost getTotalBenefitPlanTally()
		throws PhoenixException
	{
		return getCost(104);
	}

	/**
	* The total current plan value by spending cost category.
	*/
	public Cost getTotalSpendingPlan()
		throws PhoenixException
	{
		// Index 105 is read-only here, with its tally at 106 also read-only.
		return getCost(105);
	}

	public Cost getTotalSpendingPlanTally()
		throws PhoenixException
	{
		return getCost(106);
	}

	/**
	* The current budget minus the benefit plan.
	*/
	public Cost getCurrentBudget()
		throws PhoenixException
	{
		return getCost(107);
	}

	public Cost getCurrentBudgetP()
		throws PhoenixException
	{
		return getCost(108);
	}

	/**
	* The estimated value for planned, at risk and unplanned in-progress jobs (JC) and work orders (PM).
	*/
	public Cost getEstimateToComplete()
		throws PhoenixException
	{
		return getCost(109);
	}

	public Cost getEstimateToCompleteP()
		throws PhoenixException
	{
		return getCost(110);
	}

	/**
	* The target quantity value for this level of the project.
	*/
	public Unit getBLLaborUnits()
		throws PhoenixException
	{
		return getUnit(111);
	}

	public Unit getPlannedValueLaborUnits()
		throws PhoenixException
	{
		return getUnit(112);
	}

	public Unit getEarnedValueLaborUnits()
		throws PhoenixException
	{
		return getUnit(113);
	}

	public Unit getActualLaborUnits()
		throws PhoenixException
	{
		return getUnit(114);
	}

	public Unit getAtCompletionLaborUnits()
		throws PhoenixException
	{
		return getUnit(115);
	}

	public Unit getAtCompletionNonlaborUnits()
		throws PhoenixException
	{
		return getUnit(116);
	}

	public Unit getBLBudgetedNonlaborUnits()
		throws PhoenixException
	{
		return getUnit(117);
	}

	public Unit getNonlaborUnitsVariance()
		throws PhoenixException
	{
		return getUnit(118);
	}

	public Unit getLaborUnitsVariance()
		throws PhoenixException
	{
		return getUnit(119);
	}

	public Unit getBasePlannedLaborUnits()
		throws PhoenixException
	{
		return getUnit(120);
	}

	public Cost getActualThisPeriodLaborCost()
		throws PhoenixException
	{
		return getCost(121);
	}

	public Cost getActualThisPeriodLaborCostP()
		throws PhoenixException
	{
		return getCost(122);
	}

	public Unit getActualThisPeriodLaborUnits()
		throws PhoenixException
	{
		return getUnit(123);
	}

	public Cost getActualThisPeriodNonLaborCost()
		throws PhoenixException
	{
		return getCost(124);
	}

	public Cost getActualThisPeriodNonLaborCostP()
		throws PhoenixException
	{
		return getCost(125);
	}

	public Cost getActualThisPeriodMaterialCost()
		throws PhoenixException
	{
		return getCost(126);
	}

	public Cost getActualThisPeriodMaterialCostP()
		throws PhoenixException
	{
		return getCost(127);
	}

	public Unit getActualThisPeriodNonLaborUnits()
		throws PhoenixException
	{
		return getUnit(128);
	}

	public Cost getActualThisPeriodCost()
		throws PhoenixException
	{
		return getCost(129);
	}

	public Cost getActualThisPeriodCostP()
		throws PhoenixException
	{
		return getCost(130);
	}

	/**
	* Labor unit percent completes.
	*/
	public Percent getLaborUnitsPercentComplete()
		throws PhoenixException
	{
		return getPercent(131);
	}

	/**
	* Non-labor percent completes.
	*/
	public Percent getNonLaborUnitsPercentComplete()
		throws PhoenixException
	{
		// Index 132 has no setter in this class, unlike the labor units percent at 131.
		return getPercent(132);
	}

	/**
	* Overall cost percent completes relative to budgeted costs.
	*/
	public Percent getCostPercentOfBudget()
		throws PhoenixException
	{
		// Indexes 133 and 134 are read-only here and separate from the cost percent complete
		// fields at 135 and 136.
		return getPercent(133);
	}

	public Percent getCostPercentOfBudgetP()
		throws PhoenixException
	{
		return getPercent(134);
	}

	/**
	* Overall cost percent completes.
	*/
	public Percent getCostPercentComplete()
		throws PhoenixException
	{
		return getPercent(135);
	}

	public Percent getCostPercentCompleteP()
		throws PhoenixException
	{
		return getPercent(136);
	}

	/**
	* The current budget less actual and remaining costs.
	*/
	public Cost getDistributedCurrentBudget()
		throws PhoenixException
	{
		// Read-only pair at 137 and 138. setCurrentBudget writes 107 and does not touch these.
		return getCost(137);
	}

	public Cost getDistributedCurrentBudgetP()
		throws PhoenixException
	{
		return getCost(138);
	}

	/**
	* Specifies the source of funding for participant type specified.
	*/
	public String getFundingSource()
		throws PhoenixException
	{
		return getString(139);
	}

	/**
	* Scheduled start date associated with actual and remaining activities and expenses.
	*/
	public BeginDate getStartDate()
		throws PhoenixException
	{
		return getBeginDate(140);
	}

	/**
	* Scheduled finish date associated with actual and remaining activities and expenses and a blank baseline duration.
	*/
	public EndDate getFinishDate()
		throws PhoenixException
	{
		return getEndDate(141);
	}

	/**
	* Scheduled start date used to calculate duration for a baseline.
	*/
	public BeginDate getBLStart()
		throws PhoenixException
	{
		return getBeginDate(142);
	}

	/**
	* Scheduled finish date used to calculate duration for a baseline.
	*/
	public EndDate getBLFinish()
		throws PhoenixException
	{
		return getEndDate(143);
	}

	/**
	* The calculated projected remaining duration.
[PS - difference between Forecast Finish Date and Status(=latest) Date]
	*/
	public Duration getRemainingDuration()
		throws PhoenixException
	{
		return getDuration(144);
	}

	/**
	* Specifies the number of days finish date variance of baseline and forecast.
	*/
	public Duration getFinishDateVariance()
		throws PhoenixException
	{
		return getDuration(145);
	}

	/**
	* Specifies the percentage of finish date variance.
	*/
	public Percent getFinishDateVariancePercent()
		throws PhoenixException
	{
		return getPercent(146);
	}

	/**
	* The duration used to calculate the baseline.
[PS - difference between BL Finish Date and BL Start Date]
	*/
	public Duration getBLDuration()
		throws PhoenixException
	{
		return getDuration(147);
	}

	/**
	* Duration percent completes.
	*/
	public Percent getDurationPercentComplete()
		throws PhoenixException
	{
		return getPercent(148);
	}

	/**
	* The date, time, and process stamp from when the items were last calculated.
	*/
	public EndDate getProgressFinishDate()
		throws PhoenixException
	{
		return getEndDate(149);
	}

	public Date getProjectDataDate()
		throws PhoenixException
	{
		return getDate(150);
	}

	/**
	* The URL of the Web site associated with this project.
	*/
	public String getProjectWebsiteURL()
		throws PhoenixException
	{
		return getString(151);
	}

	public Date getProjectLastSummarizedDate()
		throws PhoenixException
	{
		return getDate(152);
	}

	public int getProjectMaxWBSSumLevel()
		throws PhoenixException
	{
		return getInt(153);
	}

	public int getLastChecksum()
		throws PhoenixException
	{
		return getInt(154);
	}

	/**
	* The estimated value of work remaining based on labor units.
	*/
	public Unit getEstimateToCompleteLaborUnits()
		throws PhoenixException
	{
		return getUnit(155);
	}

	/**
	* Identifies the Cost Performance Index based on labor units for the activities or assignments.
	*/
	public FormattedDouble getCostPerformanceIndexLaborUnits()
		throws PhoenixException
	{
		return getFormattedDouble(156);
	}

	/**
	* Earned Value Cost less Planned Value Cost - Earned Schedule
	*/
	public Cost getScheduleVariance()
		throws PhoenixException
	{
		return getCost(157);
	}

	public Cost getScheduleVarianceP()
		throws PhoenixException
	{
		return getCost(158);
	}

	/**
	* The earned value cost less the planned value cost as a percentage of the planned value cost.
	*/
	public Percent getScheduleVariancePercent()
		throws PhoenixException
	{
		return getPercent(159);
	}

	public Percent getScheduleVariancePercentP()
		throws PhoenixException
	{
		return getPercent(160);
	}

	/**
	* The earned value labor units less the planned value labor units.
	*/
	public Unit getScheduleVarianceLaborUnits()
		throws PhoenixException
	{
		return getUnit(161);
	}

	/**
	* The earned value labor units less the planned value labor units as a percentage of the planned value labor units.
	*/
	public Percent getScheduleVarianceLUPercent()
		throws PhoenixException
	{
		return getPercent(162);
	}

	/**
	* The earned value cost less the actual cost.
	*/
	public Cost getCostVariance()
		throws PhoenixException
	{
		return getCost(163);
	}

	public Cost getCostVarianceP()
		throws PhoenixException
	{
		return getCost(164);
	}

	/**
	* The earned value cost less the actual cost as a percentage of the actual cost.
	*/
	public Percent getCostVariancePercent()
		throws PhoenixException
	{
		return getPercent(165);
	}

	public Percent getCostVariancePercentP()
		throws PhoenixException
	{
		return getPercent(166);
	}

	/**
	* The earned value labor units less the actual labor units.
	*/
	public Unit getCostVarianceLaborUnits()
		throws PhoenixException
	{
		return getUnit(167);
	}

	/**
	* The earned value labor units less the actual labor units as a percentage of the actual labor units.
	*/
	public Percent getCostVarianceLaborUnitsPercent()
		throws PhoenixException
	{
		return getPercent(168);
	}

	/**
	* The ratio of earned value to planned value.
	*/
	public FormattedDouble getSchedulePerformanceIndex()
		throws PhoenixException
	{
		return getFormattedDouble(169);
	}

	public FormattedDouble getSchedulePerformanceIndexP()
		throws PhoenixException
	{
		return getFormattedDouble(170);
	}

	/**
	* Identifies the Schedule Performance Index based on hours for the activities or assignments.
	*/
	public FormattedDouble getSchedPerfIndexLaborUnits()
		throws PhoenixException
	{
		return getFormattedDouble(171);
	}

	/**
	* The sum of total actual cost and the estimate-to-complete.
	*/
	public Cost getEstimateAtCompletion()
		throws PhoenixException
	{
		return getCost(172);
	}

	public Cost getEstimateAtCompletionP()
		throws PhoenixException
	{
		return getCost(173);
	}

	/**
	* The sum of remaining and actual labor units and labor costs.
	*/
	public Cost getEstimateAtCompletionLow()
		throws PhoenixException
	{
		return getCost(174);
	}

	/**
	* The sum of remaining and actual labor units and labor costs.
	*/
	public Cost getEstimateAtCompletionHigh()
		throws PhoenixException
	{
		return getCost(175);
	}

	/**
	* Total Cost + Total Cost Percent.
	*/
	public Cost getTotalCostHigh()
		throws PhoenixException
	{
		return getCost(176);
	}

	/**
	* Total Cost - Total Cost Percent.
	*/
	public Cost getTotalCostLow()
		throws PhoenixException
	{
		return getCost(177);
	}

	/**
	* The high value relative to the average.
	*/
	public Percent getTotalCostHighPercent()
		throws PhoenixException
	{
		return getPercent(178);
	}

	/**
	* The low value relative to the average.
	*/
	public Percent getTotalCostLowPercent()
		throws PhoenixException
	{
		return getPercent(179);
	}

	/**
	* Total Labor Units + Total Labor Units Percent.
	*/
	public Unit getTotalLaborUnitsHigh()
		throws PhoenixException
	{
		return getUnit(180);
	}

	/**
	* Total Labor Units - Total Labor Units Percent.
	*/
	public Unit getTotalLaborUnitsLow()
		throws PhoenixException
	{
		return getUnit(181);
	}

	/**
	* The high value relative to the average.
	*/
	public Percent getTotalLaborUnitsHighPercent()
		throws PhoenixException
	{
		return getPercent(182);
	}

	/**
	* The low value relative to the average.
	*/
	public Percent getTotalLaborUnitsLowPercent()
		throws PhoenixException
	{
		return getPercent(183);
	}

	/**
	* The sum of actual and remaining units for all assignments in months that overlap the reporting period.
	*/
	public Unit getEstimateAtCompletionLaborUnits()
		throws PhoenixException
	{
		return getUnit(184);
	}

	/**
	* The sum of remaining and actual costs or units.
	*/
	public Unit getEstimateAtCompletionLaborUnitsLow()
		throws PhoenixException
	{
		return getUnit(185);
	}

	/**
	* The sum of remaining and actual costs or units.
	*/
	public Unit getEstimateAtCompletionLaborUnitsHigh()
		throws PhoenixException
	{
		return getUnit(186);
	}

	/**
	* The ratio of work remaining to remaining costs.
	*/
	public FormattedDouble getToCompletePerformanceIndex()
		throws PhoenixException
	{
		return getFormattedDouble(187);
	}

	public FormattedDouble getToCompletePerformanceIndexP()
		throws PhoenixException
	{
		return getFormattedDouble(188);
	}

	/**
	* The ratio of work remaining to remaining units.
	*/
	public FormattedDouble getToCompletePerformanceIndexLU()
		throws PhoenixException
	{
		return getFormattedDouble(189);
	}

	/**
	* The difference between the planned and at completion assignment labor units.
	*/
	public Unit getVACLaborUnits()
		throws PhoenixException
	{
		return getUnit(190);
	}

	/**
	* The latest of the assignment actual start dates.
	*/
	public BeginDate getActualStart()
		throws PhoenixException
	{
		return getBeginDate(191);
	}

	/**
	* The earliest of the assignment Remaining Early Start and Remaining Late Start dates.
	*/
	public BeginDate getRemainingStart()
		throws PhoenixException
	{
		return getBeginDate(192);
	}

	/**
	* User-entered date to save original forecast information.
	*/
	public Date getForecastDates()
		throws PhoenixException
	{
		return getDate(193);
	}

	public BeginDate getForecastStartDate()
		throws PhoenixException
	{
		// BeginDate at 194, read-only here. It is separate from the plain Date written by
		// setForecastDates at 193.
		return getBeginDate(194);
	}

	public EndDate getForecastFinishDate()
		throws PhoenixException
	{
		// EndDate at 195, read-only here.
		return getEndDate(195);
	}

	/**
	* Actual Non-Labor Units are the amount of non-labor units approved and cost budgets consumed accomplishing work performed within a given time period.
	*/
	public Unit getActualNonlaborUnits()
		throws PhoenixException
	{
		return getUnit(196);
	}

	/**
	* Actual Labor Cost (ACWP Labor) is the total figure representing the cost of labor work actually performed. It is defined as the sum of direct and indirect costs actually incurred and recorded in accomplishing work during a given time period.
	*/
	public Cost getActualLaborCost()
		throws PhoenixException
	{
		return getCost(197);
	}

	public Cost getActualLaborCostP()
		throws PhoenixException
	{
		return getCost(198);
	}

	public Cost getActualNonLaborCost()
		throws PhoenixException
	{
		return getCost(199);
	}

	public Cost getActualNonLaborCostP()
		throws PhoenixException
	{
		return getCost(200);
	}

	/**
	* Actual material costs.
	*/
	public Cost getActualMaterialCost()
		throws PhoenixException
	{
		return getCost(201);
	}

	public Cost getActualMaterialCostP()
		throws PhoenixException
	{
		return getCost(202);
	}

	/**
	* Remaining Cost is the remaining budgeted/planned labor and non-labor costs. It is defined as the difference between the At Completion Costs and the Actual Costs.
	*/
	public Cost getRemainingCost()
		throws PhoenixException
	{
		return getCost(203);
	}

	public Cost getRemainingCostP()
		throws PhoenixException
	{
		return getCost(204);
	}

	/**
	* Remaining non-labor units.
	*/
	public Unit getRemainingNonlaborUnits()
		throws PhoenixException
	{
		return getUnit(205);
	}

	/**
	* Actual expense costs.
	*/
	public Cost getActualExpenseCost()
		throws PhoenixException
	{
		return getCost(206);
	}

	public Cost getActualExpenseCostP()
		throws PhoenixException
	{
		return getCost(207);
	}

	/**
	* Remaining Labor Units (Units) are the remaining budgeted/planned direct units of effort or time to be expended to accomplish total work. It is defined as the planned effort/time minus the effort/time actually performed.
	*/
	public Unit getRemainingLaborUnits()
		throws PhoenixException
	{
		return getUnit(208);
	}

	/**
	* Estimated total costs comprised of at completion and actual costs.
	*/
	public Cost getEstimatedTotalCostAC()
		throws PhoenixException
	{
		return getCost(209);
	}

	public Cost getEstimatedTotalCostACP()
		throws PhoenixException
	{
		return getCost(210);
	}

	/**
	* Difference between budgeted and estimated total costs.
	*/
	public Cost getProjectedBudgetVariance()
		throws PhoenixException
	{
		return getCost(211);
	}

	/**
	* The remaining labor costs.
	*/
	public Cost getRemainingLaborCost()
		throws PhoenixException
	{
		return getCost(212);
	}

	public Cost getRemainingLaborCostP()
		throws PhoenixException
	{
		return getCost(213);
	}

	/**
	* The remaining non-labor costs.
	*/
	public Cost getRemainingNonLaborCost()
		throws PhoenixException
	{
		return getCost(214);
	}

	public Cost getRemainingNonLaborCostP()
		throws PhoenixException
	{
		return getCost(215);
	}

	/**
	* The remaining material costs.
	*/
	public Cost getRemainingMaterialCost()
		throws PhoenixException
	{
		return getCost(216);
	}

	public Cost getRemainingMaterialCostP()
		throws PhoenixException
	{
		return getCost(217);
	}

	/**
	* Remaining expense costs.
	*/
	public Cost getRemainingExpenseCost()
		throws PhoenixException
	{
		return getCost(218);
	}

	public Cost getRemainingExpenseCostP()
		throws PhoenixException
	{
		return getCost(219);
	}

	public Cost getBaseExpenseCost()
		throws PhoenixException
	{
		return getCost(220);
	}

	public Cost getBaseExpenseCostP()
		throws PhoenixException
	{
		return getCost(221);
	}

	/**
	* Baseline labor costs.
	*/
	public Cost getBaseLaborCost()
		throws PhoenixException
	{
		return getCost(222);
	}

	public Cost getBaseLaborCostP()
		throws PhoenixException
	{
		return getCost(223);
	}

	/**
	* Baseline non-labor costs.
	*/
	public Cost getBaseNonLaborCost()
		throws PhoenixException
	{
		return getCost(224);
	}

	public Cost getBaseNonLaborCostP()
		throws PhoenixException
	{
		return getCost(225);
	}

	/**
	* Baseline material costs.
	*/
	public Cost getBaseMaterialCost()
		throws PhoenixException
	{
		return getCost(226);
	}

	public Cost getBaseMaterialCostP()
		throws PhoenixException
	{
		return getCost(227);
	}

	/**
	* The flag indicating whether a project is checked out.
	*/
	public boolean getProjectCheckoutFlag()
		throws PhoenixException
	{
		return getBoolean(228);
	}

	/**
	* Character used as a separator in displaying project name in window title and reports.
	*/
	public String getProjectNameSepChar()
		throws PhoenixException
	{
		return getString(229);
	}

	public boolean getProjectChngEffCmpPctFlag()
		throws PhoenixException
	{
		return getBoolean(230);
	}

	/**
	* Indicates whether or not to permit resources to mark activity assignments as complete.
	*/
	public boolean getRsrcCanMarkAssgAsCompleted()
		throws PhoenixException
	{
		return getBoolean(231);
	}

	/**
	* Indicates whether or not resources can view inactive activities.
	*/
	public boolean getRsrcCanViewInactiveActv()
		throws PhoenixException
	{
		return getBoolean(232);
	}

	/**
	* Allows complete activities to complete with remaining work or resources.
	*/
	public boolean getProjectAllowCompleteFlag()
		throws PhoenixException
	{
		return getBoolean(233);
	}

	public boolean getProjectAllowNegActUnitsFlag()
		throws PhoenixException
	{
		return getBoolean(234);
	}

	public boolean getProjectRsrcSelfAddFlag()
		throws PhoenixException
	{
		return getBoolean(235);
	}

	public boolean getProjectRsrcMultiAssignFlag()
		throws PhoenixException
	{
		return getBoolean(236);
	}

	/**
	* Indicates that the percent physical completed must use steps.
	*/
	public boolean getProjectPhysicalPctCptUseSteps()
		throws PhoenixException
	{
		return getBoolean(237);
	}

	/**
	* Indicates the project contains summary activities only.
	*/
	public boolean getProjectSumOnlyFlag()
		throws PhoenixException
	{
		// Boolean at 238 with no setter in this class, unlike the neighbouring project flags.
		return getBoolean(238);
	}

	/**
	* Indicates whether or not the build summary loop of the batch summary program counts the number of lowest level activities available beneath summary levels.
	*/
	public boolean getProjectBatchSumFlag()
		throws PhoenixException
	{
		return getBoolean(239);
	}

	public boolean getProjectCostQtyRecalcFlag()
		throws PhoenixException
	{
		return getBoolean(240);
	}

	/**
	* The number of days to consider an activities planned duration as critical.
	*/
	public Duration getProjectCriticalDrtnHrCnt()
		throws PhoenixException
	{
		return getDuration(241);
	}

	/**
	* The original duration plus the duration variance.
	*/
	public Duration getAtCompletionDuration()
		throws PhoenixException
	{
		return getDuration(242);
	}

	/**
	* Finish date variance of baseline and forecast.
	*/
	public Duration getDurationVariance()
		throws PhoenixException
	{
		return getDuration(243);
	}

	/**
	* Start date variance of baseline and forecast.
	*/
	public Duration getStartDateVariance()
		throws PhoenixException
	{
		return getDuration(244);
	}

	/**
	* The number for the WBS code increment step.
	*/
	public int getProjectTaskCodeStep()
		throws PhoenixException
	{
		return getInt(245);
	}

	/**
	* A count of the lowest level activities.
	*/
	public int getTotalActivityCount()
		throws PhoenixException
	{
		// Read-only here. Index 246 is a separate field from the activity count at 247, even
		// though both are activity counts.
		return getInt(246);
	}

	/**
	* A count of the leaf level activities.
	*/
	public int getActivityCount()
		throws PhoenixException
	{
		return getInt(247);
	}

	/**
	* A count of the activities with a status of "Completed".
	*/
	public int getActualCompletedActCount()
		throws PhoenixException
	{
		return getInt(248);
	}

	/**
	* A count of the activities with a status of "In-Progress".
	*/
	public int getActualInProgressActCount()
		throws PhoenixException
	{
		return getInt(249);
	}

	/**
	* A count of the activities with a status of "Not-Started".
	*/
	public int getActualNotStartedActCount()
		throws PhoenixException
	{
		return getInt(250);
	}

	/**
	* A count of the baseline activities with a status of "Completed".
	*/
	public int getBaselineCompletedActCount()
		throws PhoenixException
	{
		return getInt(251);
	}

	/**
	* A count of the baseline activities with a status of "In-Progress".
	*/
	public int getBaselineInProgressActCount()
		throws PhoenixException
	{
		return getInt(252);
	}

	/**
	* A count of the baseline activities with a status of "Not-Started".
	*/
	public int getBaselineNotStartedActCount()
		throws PhoenixException
	{
		return getInt(253);
	}

	/**
	* The labor costs at completion.
	*/
	public Cost getAtCompletionLaborCost()
		throws PhoenixException
	{
		return getCost(254);
	}

	public Cost getAtCompletionLaborCostP()
		throws PhoenixException
	{
		return getCost(255);
	}

	/**
	* The at completion non-labor costs.
	*/
	public Cost getAtCompletionNonlaborCost()
		throws PhoenixException
	{
		return getCost(256);
	}

	public Cost getAtCompletionNonlaborCostP()
		throws PhoenixException
	{
		return getCost(257);
	}

	/**
	* The at completion material costs.
	*/
	public Cost getAtCompletionMaterialCost()
		throws PhoenixException
	{
		return getCost(258);
	}

	public Cost getAtCompletionMaterialCostP()
		throws PhoenixException
	{
		return getCost(259);
	}

	/**
	* The at completion costs less the budgeted costs.
	*/
	public Cost getVarianceTotalCost()
		throws PhoenixException
	{
		return getCost(260);
	}

	public Cost getVarianceTotalCostP()
		throws PhoenixException
	{
		return getCost(261);
	}

	/**
	* The float of the leg/activity is the time (in hrs) that it can be delayed without causing a delay to its successors.
	*/
	public Duration getTotalFloat()
		throws PhoenixException
	{
		return getDuration(262);
	}

	/**
	* The prefix character string for the WBS code.
	*/
	public String getProjectTaskCodePrefix()
		throws PhoenixException
	{
		return getString(263);
	}

	/**
	* The number to start the WBS code.
	*/
	public int getProjectTaskCodeBase()
		throws PhoenixException
	{
		return getInt(264);
	}

	/**
	* Database user name of whoever created this project.
	*/
	public String getProjectAddedBy()
		throws PhoenixException
	{
		return getString(265);
	}

	public Date getProjectAddDate()
		throws PhoenixException
	{
		return getDate(266);
	}

	/**
	* Default method for calculating percent complete (Physical, Duration, or Units).
	*/
	public PercentCompleteType getProjectDefaultPctCptType()
		throws PhoenixException
	{
		String sType = getString(267);
		// Maps the index-267 text back to PercentCompleteType, which must accept the toString()
		// form.
		return PercentCompleteType.getPercentCompleteType(sType);
	}

	/**
	* Default duration type for new activities.
	*/
	public DurationType getProjectDefaultDurationType()
		throws PhoenixException
	{
		String sType = getString(268);
		// The reverse mapping for index 268. It must accept what setProjectDefaultDurationType
		// wrote.
		return DurationType.getDurationType(sType);
	}

	/**
	* Default quantity type for new activities.
	*/
	public UnitType getProjectDefaultQuantityType()
		throws PhoenixException
	{
		String sType = getString(269);
		// Maps the index-269 text back through UnitType.getUnitType.
		return UnitType.getUnitType(sType);
	}

	/**
	* Month of the start of the Fiscal Year.
	*/
	public int getProjectFiscalYearStartMonthNum()
		throws PhoenixException
	{
		return getInt(270);
	}

	/**
	* Default labor unit cost.
	*/
	public Cost getProjectDefaultCostPerQty()
		throws PhoenixException
	{
		return getCost(271);
	}

	/**
	* Project priority (number).  The lower the number the higher the priority. Used to pick which project to level first when resource constraints force work to be shifted in time.
	*/
	public int getProjectPriority()
		throws PhoenixException
	{
		return getInt(272);
	}

	@Deprecated
	public ProjectRiskLevel getProjectRiskLevel()
		throws PhoenixException
	{
		String sType = getString(273);
		// Deprecated counterpart of setProjectRiskLevel. Reads the text at 273 and maps it back to
		// the enum.
		return ProjectRiskLevel.getProjectRiskLevel(sType);
	}

	public int getProjectStrategicPriority()
		throws PhoenixException
	{
		return getInt(274);
	}

	/**
	* The date the WBS must finish by.
	*/
	public EndDate getProjectScheduledFinish()
		throws PhoenixException
	{
		return getEndDate(275);
	}

	/**
	* Unique global identifier for a project. It is used to identify the project in the publication utilities.
	*/
	public String getProjectGuid()
		throws PhoenixException
	{
		// Index 276 is separate from getGuid at 75 and has no setter in this class.
		return getString(276);
	}

	public BeginDate getProjectForecastStart()
		throws PhoenixException
	{
		return getBeginDate(277);
	}

	/**
	* The data date of a project that has been associated with a Program or saved as a baseline.
	*/
	public Date getSummarizedDataDate()
		throws PhoenixException
	{
		return getDate(278);
	}

	/**
	* The Website directory name.
	*/
	public String getWebsiteRootDirectory()
		throws PhoenixException
	{
		return getString(279);
	}

	/**
	* List primary resources assigned to an activity at each WBS level
	*/
	public String getActivityPrimaryResoures()
		throws PhoenixException
	{
		// String at index 280, read-only here.
		return getString(280);
	}

	/**
	* The percent of the original budget at completion that has been earned.
	*/
	public Percent getPerformancePercentComplete()
		throws PhoenixException
	{
		return getPercent(281);
	}

	public Percent getPerformancePercentCompleteP()
		throws PhoenixException
	{
		return getPercent(282);
	}

	/**
	* The percent of the original budget at completion that has been earned based on labor units.
	*/
	public Percent getPerformancePercentCompleteLU()
		throws PhoenixException
	{
		return getPercent(285);
	}

	/**
	* the planned value cost relative to the original budget.
	*/
	public Percent getSchedulePercentComplete()
		throws PhoenixException
	{
		return getPercent(286);
	}

	public Percent getSchedulePercentCompleteP()
		throws PhoenixException
	{
		return getPercent(287);
	}

	/**
	* Units are the amount of labor time approved and/or non-labor resources approved and cost budgets consumed accomplishing work performed within a given time period.
	*/
	public Percent getUnitsPercentComplete()
		throws PhoenixException
	{
		return getPercent(288);
	}

	/**
	* the planned value labor units relative to the planned labor units.
	*/
	public Percent getSchedulePercentCompleteLU()
		throws PhoenixException
	{
		return getPercent(289);
	}

	public Cost getCostOverBudget()
		throws PhoenixException
	{
		return getCost(290);
	}

	public Cost getCostOverBudgetP()
		throws PhoenixException
	{
		return getCost(291);
	}

	public Unit getCostOverBudgetLaborUnits()
		throws PhoenixException
	{
		return getUnit(292);
	}

	public Percent getCostOverBudgetPercent()
		throws PhoenixException
	{
		return getPercent(293);
	}

	public Percent getCostOverBudgetPercentP()
		throws PhoenixException
	{
		return getPercent(294);
	}

	public Percent getCostOverBudgetLUPercent()
		throws PhoenixException
	{
		return getPercent(295);
	}

	/**
	* The latest actual progress date for the activity assignments.
	*/
	public EndDate getActualProgressDate()
		throws PhoenixException
	{
		return getEndDate(296);
	}

	/**
	* The difference between the finish date variance and the finish date variance bfr status.
	*/
	public Duration getActualDuration()
		throws PhoenixException
	{
		return getDuration(297);
	}

	public Duration getDurationBehindSchedule()
		throws PhoenixException
	{
		return getDuration(298);
	}

	public Duration getDurationBehindScheduleP()
		throws PhoenixException
	{
		return getDuration(299);
	}

	public Duration getDurationBehindScheduleLU()
		throws PhoenixException
	{
		return getDuration(300);
	}

	/**
	* Actual Duration as a percentage of Remaining Duration.
	*/
	public Percent getDurationPercentOfPlanned()
		throws PhoenixException
	{
		return getPercent(301);
	}

	/**
	* Expense percent completes.
	*/
	public Percent getExpenseCostPercentComplete()
		throws PhoenixException
	{
		return getPercent(302);
	}

	public Percent getExpenseCostPercentCompleteP()
		throws PhoenixException
	{
		return getPercent(303);
	}

	/**
	* Labor cost percent completes.
	*/
	public Percent getLaborCostPercentComplete()
		throws PhoenixException
	{
		return getPercent(304);
	}

	public Percent getLaborCostPercentCompleteP()
		throws PhoenixException
	{
		return getPercent(305);
	}

	/**
	* Material cost percent completes.
	*/
	public Percent getMaterialCostPercentComplete()
		throws PhoenixException
	{
		return getPercent(306);
	}

	public Percent getMaterialCostPercentCompleteP()
		throws PhoenixException
	{
		return getPercent(307);
	}

	/**
	* Non-labor cost percent completes.
	*/
	public Percent getNonlaborCostPercentComplete()
		throws PhoenixException
	{
		return getPercent(308);
	}

	public Percent getNonlaborCostPercentCompleteP()
		throws PhoenixException
	{
		return getPercent(309);
	}

	public Percent getDurationBehindSchedulePercent()
		throws PhoenixException
	{
		return getPercent(310);
	}

	public Percent getDurationBehindSchedulePercentP()
		throws PhoenixException
	{
		return getPercent(311);
	}

	public Percent getDurationBehindScheduleLUPercent()
		throws PhoenixException
	{
		return getPercent(312);
	}

	/**
	* The difference between the planned duration and the remaining duration.
	*/
	public Duration getScheduleToDateVariance()
		throws PhoenixException
	{
		return getDuration(313);
	}

	/**
	* The difference between the planned finish date and the early finish date.
	*/
	public Duration getProjectedCompletionVariance()
		throws PhoenixException
	{
		return getDuration(314);
	}

	/**
	* The difference between the planned duration and the remaining duration.
	*/
	public Duration getForecastAtCompletionSV()
		throws PhoenixException
	{
		return getDuration(315);
	}

	/**
	* The schedule variance as a percentage of planned duration.
	*/
	public Percent getForecastAtCompletionSVPercent()
		throws PhoenixException
	{
		return getPercent(316);
	}

	/**
	* The difference between the planned cost and the remaining cost.
	*/
	public Cost getForecastAtCompletionCV()
		throws PhoenixException
	{
		return getCost(317);
	}

	public Cost getForecastAtCompletionCVP()
		throws PhoenixException
	{
		return getCost(318);
	}

	/**
	* The difference between the planned labor units and the remaining labor units.
	*/
	public Unit getForecastAtCompletionCVLU()
		throws PhoenixException
	{
		return getUnit(319);
	}

	/**
	* The cost variance as a percentage of planned costs.
	*/
	public Percent getForecastAtCompletionCVPercent()
		throws PhoenixException
	{
		return getPercent(320);
	}

	/**
	* The cost variance as a percentage of planned labor units.
	*/
	public Percent getForecastAtCompCVLUPercent()
		throws PhoenixException
	{
		return getPercent(321);
	}

	/**
	* The difference between the overall earned value cost and the overall remaining cost.
	*/
	public Cost getEVForecastAtCompletionSV()
		throws PhoenixException
	{
		return getCost(322);
	}

	public Cost getEVForecastAtCompletionSVP()
		throws PhoenixException
	{
		return getCost(323);
	}

	/**
	* The difference between the overall earned value labor units and the overall remaining labor units.
	*/
	public Unit getEVForecastAtCompletionSVLU()
		throws PhoenixException
	{
		return getUnit(324);
	}

	/**
	* The difference between the earned value cost and the remaining cost.
	*/
	public Cost getEVForecastAtCompletionCV()
		throws PhoenixException
	{
		return getCost(325);
	}

	public Cost getEVForecastAtCompletionCVP()
		throws PhoenixException
	{
		return getCost(326);
	}

	/**
	* The difference between the earned value labor units and the remaining labor units.
	*/
	public Unit getEVForecastAtCompletionCVLU()
		throws PhoenixException
	{
		return getUnit(327);
	}

	/**
	* The earliest planned start date of budgeted costs.
	*/
	public BeginDate getBudgetStartDate()
		throws PhoenixException
	{
		return getBeginDate(329);
	}

	/**
	* The latest planned finish date of budgeted costs.
	*/
	public EndDate getBudgetFinishDate()
		throws PhoenixException
	{
		return getEndDate(330);
	}

	/**
	* The discount rate to be used for cost present values.
	*/
	public FormattedDouble getAnnualDiscountRate()
		throws PhoenixException
	{
		return getFormattedDouble(331);
	}

	/**
	* How often to apply the discount rate when calculating present values.
	*/
	public DiscountApplicationPeriod getDiscountApplicationPeriod()
		throws PhoenixException
	{
		String sType = getString(332);
		// The reverse of setDiscountApplicationPeriod. Lookup and toString() must agree.
		return DiscountApplicationPeriod.getDiscountApplicationPeriod(sType);
	}

	/**
	* The total spending plan cost present value.
	*/
	public Cost getTotalSpendingPlanPV()
		throws PhoenixException
	{
		return getCost(333);
	}

	/**
	* The total benefit plan cost present value.
	*/
	public Cost getTotalBenefitPlanPV()
		throws PhoenixException
	{
		return getCost(334);
	}

	/**
	* The total benefit plan present value less the total spending plan present value.
	*/
	public Cost getNetPresentValue()
		throws PhoenixException
	{
		return getCost(335);
	}

	/**
	* The annual benefit rate present value as a percentage of the annual spending rate present value.
	*/
	public Percent getReturnOnInvestment()
		throws PhoenixException
	{
		return getPercent(336);
	}

	/**
	* The period at which the cumulative benefit rate exceeds the cumulative spending rate.
	*/
	public int getPaybackPeriod()
		throws PhoenixException
	{
		return getInt(337);
	}

	/**
	* The default rate type.
	*/
	public RateTypeDefault getRateTypeDefault()
		throws PhoenixException
	{
		String sType = getString(338);
		// Maps the index-338 text back to RateTypeDefault. It must accept the toString() form the
		// setter wrote.
		return RateTypeDefault.getRateTypeDefault(sType);
	}

	/**
	* The default rate type title.
	*/
	public String getRateTypeTitle()
		throws PhoenixException
	{
		return getString(339);
	}

	/**
	* The plan of when to spend the budget at completion.
	*/
	public Spread getSpendingPlan()
		throws PhoenixException
	{
		return getSpread(340);
	}

	/**
	* The future benefits plan measured as cost.
	*/
	public Spread getBenefitPlan()
		throws PhoenixException
	{
		return getSpread(341);
	}

	/**
	* The present value of the spending plan.
	*/
	public Spread getSpendingPlanPV()
		throws PhoenixException
	{
		return getSpread(343);
	}

	/**
	* The present value of the benefit plan.
	*/
	public Spread getBenefitPlanPV()
		throws PhoenixException
	{
		return getSpread(344);
	}

	/**
	* The net present value spread, where the net present value is the difference between the present value of discounted periodic benefit plan values less the present value of discounted periodic spending plan values. For the first period, the calculation is (first-period benefit plan value / (1 + discount rate)) - (first-period spending plan value/1). For a period two, the calculation is (second-period benefit plan value / (1 + discount rate)^2) - (second-period spending plan value/1)^2). Similarly, for a period three, the calculation is (third-period benefit plan value / (1 + discount rate)^3) - (third-period spending plan value/1)^3). This is followed by 4th, 5th, 6th, and so on until the end the end date of the last budget period. The calculated values are totalled across all periods for the net present value at the end of the last budget period; for other periods the running total to that point is carried forward or recalculated.
Formula: The net present value for a period is the sum, across all periods through and including that period, of the benefit plan value of the period divided by 1 + discount rate raised to the power of the period, less the spending plan value for the period divided by 1 raised to the power of the period. This can be expressed as the sum of ((benefit plan value - spending plan value) / (1 + discount rate) ^ period) for all periods through and including that period. So if the first period is designated p1, p2, p3, and so on up to the last period of the budget period (p n), the formula for the last period is the sum of (p1 benefit plan value - p1 spending plan value)/(1 + discount rate)^p1, (p2 benefit plan value - p2 spending plan value)/(1 + discount rate)^p2, (p3 benefit plan value - p3 spending plan value)/(1 + discount rate)^p3, and so on up to (pn benefit plan value- n spending plan value)/(1 + discount rate)^pn.
	*/
	public Spread getNetPresentValueSpread()
		throws PhoenixException
	{
		return getSpread(345);
	}

	/**
	* The actual labor units plotted over time.
	*/
	public Spread getActualLaborUnitsSpread()
		throws PhoenixException
	{
		// The spreads from 347 to 398 are read-only in this class. Only 340 to 345 have setters.
		return getSpread(347);
	}

	/**
	* The remaining labor units plotted over time.
	*/
	public Spread getRemainingLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(348);
	}

	/**
	* The planned labor units plotted over time.
	*/
	public Spread getPlannedLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(349);
	}

	/**
	* The planned non-labor units plotted over time.
	*/
	public Spread getPlannedNonLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(350);
	}

	/**
	* The actual non-labor units plotted over time.
	*/
	public Spread getActualNonlaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(351);
	}

	/**
	* Remaining non-labor units plotted over time.
	*/
	public Spread getRemainingNonlaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(352);
	}

	/**
	* The planned labor costs plotted over time.
	*/
	public Spread getPlannedLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(353);
	}

	/**
	* The planned non-labor costs plotted over time.
	*/
	public Spread getPlannedNonlaborCostSpread()
		throws PhoenixException
	{
		return getSpread(354);
	}

	/**
	* The planned expense costs plotted over time.
	*/
	public Spread getPlannedExpenseCostSpread()
		throws PhoenixException
	{
		return getSpread(355);
	}

	/**
	* The actual labor costs plotted over time.
	*/
	public Spread getActualLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(356);
	}

	/**
	* The actual non-labor costs plotted over time.
	*/
	public Spread getActualNonLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(357);
	}

	/**
	* The actual expense costs plotted over time.
	*/
	public Spread getActualExpenseCostSpread()
		throws PhoenixException
	{
		return getSpread(358);
	}

	/**
	* The remaining labor costs plotted over time.
	*/
	public Spread getRemainingLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(359);
	}

	/**
	* The remaining non-labor costs plotted over time.
	*/
	public Spread getRemainingNonLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(360);
	}

	/**
	* The remaining expense costs plotted over time.
	*/
	public Spread getRemainingExpenseCostSpread()
		throws PhoenixException
	{
		return getSpread(361);
	}

	/**
	* The planned costs plotted over time.
	*/
	public Spread getPlannedCostSpread()
		throws PhoenixException
	{
		return getSpread(362);
	}

	/**
	* The actual costs plotted over time.
	*/
	public Spread getActualCostSpread()
		throws PhoenixException
	{
		return getSpread(363);
	}

	/**
	* The remaining costs plotted over time.
	*/
	public Spread getRemainingCostSpread()
		throws PhoenixException
	{
		return getSpread(364);
	}

	/**
	* The at completion labor units plotted over time.
	*/
	public Spread getAtCompletionLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(365);
	}

	/**
	* The at completion non-labor units plotted over time.
	*/
	public Spread getAtCompletionNonlaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(366);
	}

	/**
	* Actual cost by period.
	*/
	public Spread getACWPSpread()
		throws PhoenixException
	{
		return getSpread(367);
	}

	/**
	* The planned value cost by period.
	*/
	public Spread getBCWSSpread()
		throws PhoenixException
	{
		return getSpread(368);
	}

	/**
	* The cost of work actually performed by the period.
	*/
	public Spread getBCWPSpread()
		throws PhoenixException
	{
		return getSpread(369);
	}

	/**
	* The remaining costs plotted over time.
	*/
	public Spread getEstimateToCompleteSpread()
		throws PhoenixException
	{
		return getSpread(370);
	}

	/**
	* The remaining labor units plotted over time.
	*/
	public Spread getETCLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(371);
	}

	/**
	* Baseline non-labor units.
	*/
	public Spread getBaseNonlaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(372);
	}

	/**
	* Baseline labor units.
	*/
	public Spread getBaseLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(373);
	}

	/**
	* Baseline costs.
	*/
	public Spread getBaseCostSpread()
		throws PhoenixException
	{
		return getSpread(374);
	}

	/**
	* Baseline non-labor costs plotted over time.
	*/
	public Spread getBaseNonLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(375);
	}

	/**
	* Baseline labor costs plotted over time.
	*/
	public Spread getBaseLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(376);
	}

	/**
	* Baseline expense costs plotted over time.
	*/
	public Spread getBaseExpenseCostSpread()
		throws PhoenixException
	{
		return getSpread(377);
	}

	/**
	* The earned value labor units plotted over time.
	*/
	public Spread getEarnedValueLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(378);
	}

	/**
	* The planned value labor units plotted over time.
	*/
	public Spread getPlannedValueLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(379);
	}

	/**
	* The sum of actual and remaining costs.
	*/
	public Spread getEstimateAtCompletionSpread()
		throws PhoenixException
	{
		return getSpread(380);
	}

	/**
	* The sum of actual and remaining labor units.
	*/
	public Spread getEACLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(381);
	}

	/**
	* The at completion labor costs plotted over time.
	*/
	public Spread getAtCompletionLaborCostSpread()
		throws PhoenixException
	{
		return getSpread(382);
	}

	/**
	* The at completion non-labor costs plotted over time.
	*/
	public Spread getAtCompletionNonlaborCostSpread()
		throws PhoenixException
	{
		return getSpread(383);
	}

	/**
	* The at completion expense costs plotted over time.
	*/
	public Spread getAtCompletionExpenseCostSpread()
		throws PhoenixException
	{
		return getSpread(384);
	}

	/**
	* The at completion costs plotted over time.
	*/
	public Spread getAtCompletionCostSpread()
		throws PhoenixException
	{
		return getSpread(385);
	}

	/**
	* The planned material costs plotted over time.
	*/
	public Spread getPlannedMaterialCostSpread()
		throws PhoenixException
	{
		return getSpread(386);
	}

	/**
	* The actual material costs plotted over time.
	*/
	public Spread getActualMaterialCostSpread()
		throws PhoenixException
	{
		return getSpread(387);
	}

	/**
	* The remaining material costs plotted over time.
	*/
	public Spread getRemainingMaterialCostSpread()
		throws PhoenixException
	{
		return getSpread(388);
	}

	/**
	* The at completion material costs plotted over time.
	*/
	public Spread getAtCompletionMaterialCostSpread()
		throws PhoenixException
	{
		return getSpread(389);
	}

	/**
	* Baseline material costs plotted over time.
	*/
	public Spread getBaseMaterialCostSpread()
		throws PhoenixException
	{
		return getSpread(390);
	}

	/**
	 * The past-period spreads at 391 to 398 come in cost and labor-unit forms at neighbouring
	 * indexes, and each is read separately.
	 */
	public Spread getPastPeriodActualLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(391);
	}

	public Spread getPastPeriodActualCostSpread()
		throws PhoenixException
	{
		return getSpread(392);
	}

	public Spread getPastPeriodBCWPLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(393);
	}

	public Spread getPastPeriodBCWPSpread()
		throws PhoenixException
	{
		return getSpread(394);
	}

	public Spread getPastPeriodBCWSLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(395);
	}

	public Spread getPastPeriodBCWSSpread()
		throws PhoenixException
	{
		return getSpread(396);
	}

	public Spread getPastPeriodEACLaborUnitsSpread()
		throws PhoenixException
	{
		return getSpread(397);
	}

	public Spread getPastPeriodEACSpread()
		throws PhoenixException
	{
		return getSpread(398);
	}

	/**
	* Indicates the maximum score of the data field in the project score set.
	*/
	public int getProjectScore()
		throws PhoenixException
	{
		return getInt(399);
	}

	/**
	* Indicates whether or not the data field in the project score set contains responses for all questions.
	*/
	public boolean getSelectedCodesAssigned()
		throws PhoenixException
	{
		return getBoolean(400);
	}

	/**
	* An inner context linking WBS to WBSResourceSpread
	*/
	public WBSSpread getWBSSpread()
		throws PhoenixException
	{
		// The base spread at index 401 is cast to WBSSpread. If it holds a spread of another
		// class, the cast throws ClassCastException, not PhoenixException, so callers that only
		// catch PhoenixException will not intercept it. A null result passes the cast and is
		// returned as null.
		return (WBSSpread) getBaseSpread(401);
	}

	/**
	* Resource spread context, inner context within a Resource Context
	*/
	public ProjectResourceSpread getProjectResourceSpread(int resourceIndex)
		throws PhoenixException
	{
		// resourceIndex picks one element of the indexed spread field 402, and the element is cast
		// to ProjectResourceSpread. An element of another class throws ClassCastException, and a
		// null element is returned as null.
		return (ProjectResourceSpread) getBaseSpread(402, resourceIndex);
	}

	public ProjectRoleSpread getProjectRoleSpread(int roleIndex)
		throws PhoenixException
	{
		// roleIndex picks one element of the indexed spread field 403. The cast to
		// ProjectRoleSpread has the same ClassCastException and null behaviour as the resource
		// form above.
		return (ProjectRoleSpread) getBaseSpread(403, roleIndex);
	}

	public WBSResourceSpread getWBSResourceSpread(int resourceIndex)
		throws PhoenixException
	{
		// Reads field 404, not 402. Although both take a resource index, the WBS-level and
		// project-level resource spreads are separate fields and their indexes are not
		// interchangeable.
		return (WBSResourceSpread) getBaseSpread(404, resourceIndex);
	}

	public WBSRoleSpread getWBSRoleSpread(int roleIndex)
		throws PhoenixException
	{
		// Reads field 405, the WBS-level role spread, which is separate from the project-level
		// role spread at 403. The cast to WBSRoleSpread throws ClassCastException on an element of
		// another class.
		return (WBSRoleSpread) getBaseSpread(405, roleIndex);
	}

	public WBSExpenseSpread getWBSExpenseSpread(int expenseCatIndex)
		throws PhoenixException
	{
		// expenseCatIndex picks one element of field 406, cast to WBSExpenseSpread. This is the
		// only spread accessor in the class keyed by an expense-category index.
		return (WBSExpenseSpread) getBaseSpread(406, expenseCatIndex);
	}

	/**
	* The calculated Remaining Early Finish.
	*/
	public EndDate getAnticipatedFinish()
		throws PhoenixException
	{
		return getEndDate(407);
	}

	/**
	* The time-phased Remaining Late Start based on last update date or current date - whichever date is later. The scheduled field is displayed if the last update date has not been set (Null).
	*/
	public BeginDate getAnticipatedStart()
		throws PhoenixException
	{
		return getBeginDate(408);
	}

	/**
	* The independent estimate to complete total cost.
	*/
	public Cost getIndependentETCTotalCost()
		throws PhoenixException
	{
		return getCost(409);
	}

	public Cost getIndependentETCTotalCostP()
		throws PhoenixException
	{
		return getCost(410);
	}

	/**
	* The independent estimate to complete labor units.
	*/
	public Unit getIndependentETCLaborUnits()
		throws PhoenixException
	{
		return getUnit(411);
	}

	/**
	* Current variance.
	*/
	public Cost getCurrentVariance()
		throws PhoenixException
	{
		return getCost(412);
	}

	/**
	* Undistributed current variance.
	*/
	public Cost getUndistributedCurrentVariance()
		throws PhoenixException
	{
		return getCost(413);
	}

	/**
	* The desired budget minus distributed budget.
	*/
	public Cost getUnallocatedBudget()
		throws PhoenixException
	{
		return getCost(414);
	}

	public Cost getUnallocatedBudgetP()
		throws PhoenixException
	{
		return getCost(415);
	}

	/**
	* The proposed budget.
	*/
	public Cost getProposedBudget()
		throws PhoenixException
	{
		return getCost(416);
	}

	public Cost getProposedBudgetP()
		throws PhoenixException
	{
		return getCost(417);
	}

	/**
	* Actual value by labor units
	*/
	public Unit getActualValueByLaborUnits()
		throws PhoenixException
	{
		// The fields from 418 to 457 are read-only in this class, and each P variant sits one
		// index after its base value.
		return getUnit(418);
	}

	/**
	* Accounting variance by labor units
	*/
	public Unit getAccountingVarianceByLaborUnits()
		throws PhoenixException
	{
		return getUnit(419);
	}

	/**
	* Accounting variance by cost
	*/
	public Cost getAccountingVarianceByCost()
		throws PhoenixException
	{
		return getCost(420);
	}

	public Cost getAccountingVarianceByCostP()
		throws PhoenixException
	{
		return getCost(421);
	}

	/**
	* Budget at completion by labor units
	*/
	public Unit getBudgetAtCompletionByLaborUnits()
		throws PhoenixException
	{
		return getUnit(422);
	}

	/**
	* Cost variance index by labor units
	*/
	public FormattedDouble getCostVarianceIndexByLaborUnits()
		throws PhoenixException
	{
		return getFormattedDouble(423);
	}

	/**
	* Schedule variance index by labor units
	*/
	public FormattedDouble getSVIByLaborUnits()
		throws PhoenixException
	{
		return getFormattedDouble(424);
	}

	/**
	* Estimate at completion Low Percent by labor units
	*/
	public Percent getEACLowPercentByLaborUnits()
		throws PhoenixException
	{
		return getPercent(425);
	}

	/**
	* Estimate at completion High Percent by labor units
	*/
	public Percent getEACHighPercentByLaborUnits()
		throws PhoenixException
	{
		return getPercent(426);
	}

	/**
	* Performance Percent Complete by labor units
	*/
	public Percent getPPCByLaborUnits()
		throws PhoenixException
	{
		return getPercent(427);
	}

	/**
	* Schedule Percent Complete by labor units
	*/
	public Percent getSPCByLaborUnits()
		throws PhoenixException
	{
		return getPercent(428);
	}

	/**
	* Actual Total Cost
	*/
	public Cost getActualTotalCost()
		throws PhoenixException
	{
		return getCost(429);
	}

	public Cost getActualTotalCostP()
		throws PhoenixException
	{
		return getCost(430);
	}

	/**
	* At Completion Expense Cost
	*/
	public Cost getAtCompletionExpenseCost()
		throws PhoenixException
	{
		return getCost(431);
	}

	public Cost getAtCompletionExpenseCostP()
		throws PhoenixException
	{
		return getCost(432);
	}

	/**
	* Planned_cost
	*/
	public Cost getPlannedCost()
		throws PhoenixException
	{
		return getCost(433);
	}

	public Cost getPlannedCostP()
		throws PhoenixException
	{
		return getCost(434);
	}

	/**
	* Planned Non Labor Cost
	*/
	public Cost getPlannedNonLaborCost()
		throws PhoenixException
	{
		return getCost(435);
	}

	public Cost getPlannedNonLaborCostP()
		throws PhoenixException
	{
		return getCost(436);
	}

	/**
	* Planned Expense Cost
	*/
	public Cost getPlannedExpenseCost()
		throws PhoenixException
	{
		return getCost(437);
	}

	public Cost getPlannedExpenseCostP()
		throws PhoenixException
	{
		return getCost(438);
	}

	/**
	* Planned Material Cost
	*/
	public Cost getPlannedMaterialCost()
		throws PhoenixException
	{
		return getCost(439);
	}

	public Cost getPlannedMaterialCostP()
		throws PhoenixException
	{
		return getCost(440);
	}

	/**
	* Planned Labor Cost
	*/
	public Cost getPlannedLaborCost()
		throws PhoenixException
	{
		return getCost(441);
	}

	public Cost getPlannedLaborCostP()
		throws PhoenixException
	{
		return getCost(442);
	}

	/**
	* Planned Nonlabor Units
	*/
	public Unit getPlannedNonLaborUnits()
		throws PhoenixException
	{
		return getUnit(443);
	}

	/**
	* Planned Labor Units
	*/
	public Unit getPlannedLaborUnits()
		throws PhoenixException
	{
		return getUnit(444);
	}

	/**
	* Planned Start
	*/
	public BeginDate getPlannedStart()
		throws PhoenixException
	{
		// Index 445 is distinct from getProjectPlannedStart at 80 and has no setter in this class.
		return getBeginDate(445);
	}

	/**
	* Planned Finish
	*/
	public EndDate getPlannedFinish()
		throws PhoenixException
	{
		// Index 446 is distinct from getProjectPlannedFinish at 81 and is read-only here.
		return getEndDate(446);
	}

	/**
	* Planned Duration
	*/
	public Duration getPlannedDuration()
		throws PhoenixException
	{
		// Duration at index 447, read-only here.
		return getDuration(447);
	}

	/**
	* Total Cost Variance
	*/
	public Cost getTotalCostVariance()
		throws PhoenixException
	{
		return getCost(448);
	}

	public Cost getTotalCostVarianceP()
		throws PhoenixException
	{
		return getCost(449);
	}

	/**
	* Labor Cost Variance
	*/
	public Cost getLaborCostVariance()
		throws PhoenixException
	{
		return getCost(450);
	}

	public Cost getLaborCostVarianceP()
		throws PhoenixException
	{
		return getCost(451);
	}

	/**
	* Material Cost Variance
	*/
	public Cost getMaterialCostVariance()
		throws PhoenixException
	{
		return getCost(452);
	}

	public Cost getMaterialCostVarianceP()
		throws PhoenixException
	{
		return getCost(453);
	}

	/**
	* Non Labor Cost Variance
	*/
	public Cost getNonLaborCostVariance()
		throws PhoenixException
	{
		return getCost(454);
	}

	public Cost getNonLaborCostVarianceP()
		throws PhoenixException
	{
		return getCost(455);
	}

	/**
	* Expense Cost Variance
	*/
	public Cost getExpenseCostVariance()
		throws PhoenixException
	{
		return getCost(456);
	}

	public Cost getExpenseCostVarianceP()
		throws PhoenixException
	{
		return getCost(457);
	}

	/**
	* Array of issue form ids
	*/
	public String getIssueFormIdArray(int index)
		throws PhoenixException
	{
		// Reads one element of field 458 by index, matching setIssueFormIdArray.
		return getString(458, index);
	}

	/**
	* Checked out date
	*/
	public Date getCheckedOutDate()
		throws PhoenixException
	{
		return getDate(459);
	}

	/**
	* User who has the project checked out
	*/
	public ObjectId getCheckedOutUserId()
		throws PhoenixException
	{
		return getObjectId(460);
	}

	/**
	* Name of the user who has the project checked out
	*/
	public String getCheckedOutUserName()
		throws PhoenixException
	{
		return getString(461);
	}

	/**
	* Current Activity Filter for displaying the Activities Page
	*/
	public String getActivitiesView()
		throws PhoenixException
	{
		return getString(462);
	}

	public Date getPxNextDate()
		throws PhoenixException
	{
		return getDate(467);
	}

	/**
	* Px last update date
	*/
	public Date getPxLastUpdateDate()
		throws PhoenixException
	{
		return getDate(468);
	}

	/**
	* Px last safety date
	*/
	public Date getPxLastSafetyDate()
		throws PhoenixException
	{
		return getDate(469);
	}

	/**
	* Priority number for publication processing
	*/
	public int getPxPublicationPriority()
		throws PhoenixException
	{
		return getInt(470);
	}

	/**
	* Flag indicating BO needs to be publish
	*/
	public boolean getPxPublicationFlag()
		throws PhoenixException
	{
		return getBoolean(471);
	}

	/**
	* Flag indicating activities under this WBS has had status
update steps added/deleted
	*/
	public boolean getStatusUpdateFlag()
		throws PhoenixException
	{
		return getBoolean(472);
	}

	/**
	* This is the last date when the auto leveling algorithm was run.
	*/
	public Date getLastLevelDate()
		throws PhoenixException
	{
		// Index 473 has no setter in this class.
		return getDate(473);
	}

	/**
	* Determines whether project baseline is to be used for EV calculation
	*/
	public boolean getUseProjectBaselineForEV()
		throws PhoenixException
	{
		return getBoolean(477);
	}

	/**
	* Specifies last baseline update date.
	*/
	public Date getLastBaselineUpdateDate()
		throws PhoenixException
	{
		return getDate(478);
	}

	public boolean getHasOBSAccess()
		throws PhoenixException
	{
		return getBoolean(479);
	}

	/**
	* User who is the owner of the checked-out project
	*/
	public void setIsProjectOwner(boolean isProjectOwner)
		throws PhoenixException
	{
		// Pairs with getIsProjectOwner near the setters. Both must stay on index 480.
		setBoolean(480, isProjectOwner);
	}

	/**
	* User who is one of the members of the checked-out project in the multiuser environment
	*/
	public boolean getIsProjectMember()
		throws PhoenixException
	{
		return getBoolean(481);
	}

	/**
	* Flag indicating whether or not this project is a baseline.
	*/
	public YesNo getIsBaseline()
		throws PhoenixException
	{
		// Reads index 482 with getYesNo, matching setIsBaseline.
		return getYesNo(482);
	}

	/**
	* Specifies if curve assignment has been manually changed on activities
	*/
	public boolean getProjectHasManualCurveAssignment()
		throws PhoenixException
	{
		// Boolean at index 485, read-only here.
		return getBoolean(485);
	}

	/**
	* EPM client extension engineering change request number.
	*/
	public String getExternalCRKey()
		throws PhoenixException
	{
		return getString(486);
	}

	/**
	* LAST APPLY ACTUALS DATE
	*/
	public Date getLastApplyActualsDate()
		throws PhoenixException
	{
		return getDate(487);
	}

	/**
	* Used by integration API to tell if project is P6-Contract, P6-NonContract or EAM project
	*/
	public IntegratedProjectType getIntegratedProjectType()
		throws PhoenixException
	{
		String sType = getString(488);
		// The reverse of setIntegratedProjectType. The text at index 488 must be one the lookup
		// accepts.
		return IntegratedProjectType.getIntegratedProjectType(sType);
	}

	/**
	* The integrated object type of this WBS.
	*/
	public IntegratedObjectType getIntegratedWbsType()
		throws PhoenixException
	{
		String sType = getString(489);
		// Index 489 is read as IntegratedObjectType text, and this class declares no setter for
		// it. The lookup must accept whatever text is stored there.
		return IntegratedObjectType.getIntegratedObjectType(sType);
	}

	/**
	* Indicates whether actual values have been recorded by timesheets for any assignment in this WBS.
	*/
	public boolean getHasTimesheetActuals()
		throws PhoenixException
	{
		// Index 490 has no setter in this class.
		return getBoolean(490);
	}

	/**
	* Indicates the Percent complete of this step.
	*/
	public Percent getStepPercentComplete()
		throws PhoenixException
	{
		return getPercent(491);
	}

	public ObjectId getExpeditionProjectId()
		throws PhoenixException
	{
		return getObjectId(492);
	}

	public String getExpeditionGroup()
		throws PhoenixException
	{
		return getString(493);
	}

	public String getExpeditionProject()
		throws PhoenixException
	{
		return getString(494);
	}

	/**
	* Indicates the user requires to approve the status.
	*/
	public ObjectId getStatusReviewerId()
		throws PhoenixException
	{
		return getObjectId(495);
	}

	/**
	* Indicates the username of the user requires to approve the status.
	*/
	public String getStatusReviewerName()
		throws PhoenixException
	{
		// Read-only here. setStatusReviewerId writes only the id at 495.
		return getString(496);
	}

	/**
	* Name of the Unifier Project.
	*/
	public String getUnifierProjectName()
		throws PhoenixException
	{
		return getString(497);
	}

	/**
	* Unifier Project Number.
	*/
	public String getUnifierProjectNumber()
		throws PhoenixException
	{
		return getString(498);
	}

	/**
	* Name of the schedule sheet.
	*/
	public String getUnifierScheduleSheetName()
		throws PhoenixException
	{
		return getString(499);
	}

	/**
	* Name of Unifier Data Mapping.
	*/
	public String getUnifierDataMappingName()
		throws PhoenixException
	{
		return getString(500);
	}

	/**
	* Indicates whether this schedule is active to sync with Unifier.
	*/
	public boolean getUnifierEnabledFlag()
		throws PhoenixException
	{
		return getBoolean(501);
	}

	/**
	* Indicates whether activities in Unifier marked as deleted should also be
deleted in the schedule
	*/
	public boolean getUnifierDeleteActivitiesFlag()
		throws PhoenixException
	{
		return getBoolean(502);
	}

	/**
	* Indicates whether activity filter should be applied to only shows tasks where
CBS code is assigned or cost is not zero
	*/
	public boolean getUnifierCBSTasksOnlyFlag()
		throws PhoenixException
	{
		return getBoolean(503);
	}

        /**
	 * Is review required?
         * */
        public boolean getReviewRequiredFlag()
                throws PhoenixException
        {
                return getBoolean(504);
        }

	/**
	* User Preference:  Allow Team Members to add/delete steps?
	*/
	public boolean getTeamMemberAddDelSteps()
		throws PhoenixException
	{
		return getBoolean(505);
	}

	public String getTeamMemberAssignmentType()
		throws PhoenixException
	{
		return getString(506);
	}

	public String getTeamMemberAssignmentFields()
		throws PhoenixException
	{
		return getString(507);
	}

	public String getTeamMemberActivityFields()
		throws PhoenixException
	{
		return getString(508);
	}

	public String getProjectSet()
		throws PhoenixException
	{
		return getString(509);
	}

	public String getProjwbsSettings()
		throws PhoenixException
	{
		return getString(510);
	}

        /**
	 * Which Team Member activity fields are selectable?
         * */
        public String getTeamMemberViewableFields()
                throws PhoenixException
        {
                return getString(511);
        }

        /**
	 * This field is project-specific.
         * */
        public ObjectId getProjectCurrencyId()
                throws PhoenixException
        {
                return getObjectId(513);
        }

        /**
	 * The project currency name
         * */
        public String getCurrName()
                throws PhoenixException
        {
                // Index 514 is read-only here. setProjectCurrencyId writes 513 only, so the name
                // is not refreshed by that call.
                return getString(514);
        }

        /**
	 * The project currency code
         * */
        public String getCurrencyCode()
                throws PhoenixException
        {
                // Index 515 is read-only here and not updated by setProjectCurrencyId.
                return getString(515);
        }



    public void setProjectGuid(String projectGuid)
        throws PhoenixException
    {
        setStringField(276, projectGuid);
    }

    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setStringField(56, projectShortName);
    }
}
