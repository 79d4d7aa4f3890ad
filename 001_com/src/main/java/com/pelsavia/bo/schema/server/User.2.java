package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusUpdateFilterType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

/**
 * Each setter below writes to one fixed numeric field index through the BusinessObject helpers. No
 * two setters may share an index, or one preference would overwrite another. Indexes 167, 195 and
 * 197 are not written by any setter in this class.
 */
public class User extends BusinessObject {
	
	
	/**
	 * Set value of {@link #getResourcePlanningWorksheetIDType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetIDType(String value)
			throws PhoenixException {
		setStringField(126, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetDate}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetDate(String value)
			throws PhoenixException {
		setStringField(127, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetEndDate}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetEndDate(String value)
			throws PhoenixException {
		setStringField(128, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningWorksheetFullTimeEquivalent}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningWorksheetFullTimeEquivalent(double value)
			throws PhoenixException {
		// The double is stored as given; NaN or negative values are not filtered here.
		setDouble(129, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningCalculateAverageUnitAndCost}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningCalculateAverageUnitAndCost(boolean value)
			throws PhoenixException {
		setBooleanField(130, value);
	}



	/**
	 * Set value of {@link #getRPUnitType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPUnitType(UnitType value)
			throws PhoenixException {
		// The NULL constant is rejected like a Java null, so the stored text is always a real
		// UnitType name and never the placeholder. Callers must catch PhoenixException rather than
		// pass null to clear the field.
		if ((value == null) || (value == UnitType.NULL)) {
			throw new PhoenixException("RPUnitType cannot be null.");
		}
		// The enum is stored as its toString() text, so renaming a constant changes what is
		// written for later values.
		setStringField(131, value.toString());
	}



	/**
	 * Set value of {@link #getRPTimescaleType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPTimescaleType(Timescale value)
			throws PhoenixException {
		// Both a Java null and Timescale.NULL throw before anything is written, so the field keeps
		// its previous value on failure.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("RPTimescaleType cannot be null.");
		}
		setStringField(132, value.toString());
	}



	/**
	 * Set value of {@link #getResourcePlanningDecimalCount}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningDecimalCount(DecimalCount value)
			throws PhoenixException {
		// The decimal count is stored by its enum text, not as a number, and NULL is refused.
		if ((value == null) || (value == DecimalCount.NULL)) {
			throw new PhoenixException("ResourcePlanningDecimalCount cannot be null.");
		}
		setStringField(133, value.toString());
	}



	/**
	 * Set value of {@link #getResourcePlanningShowAvailability}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningShowAvailability(boolean value)
			throws PhoenixException {
		setBooleanField(134, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningHideWBSifEmpty}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningHideWBSifEmpty(boolean value)
			throws PhoenixException {
		setBooleanField(135, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningHideOtherAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningHideOtherAssignments(boolean value)
			throws PhoenixException {
		setBooleanField(136, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningAutoSummarizeProjects}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningAutoSummarizeProjects(boolean value)
			throws PhoenixException {
		setBooleanField(137, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedColumnInfo}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedColumnInfo(String value)
			throws PhoenixException {
		setStringField(138, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedLwfColumnInfo}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedLwfColumnInfo(String value)
			throws PhoenixException {
		setStringField(139, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedSpreadColumns}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedSpreadColumns(String value)
			throws PhoenixException {
		setStringField(140, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSortSetting}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSortSetting(String value)
			throws PhoenixException {
		setStringField(141, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningSelectedView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningSelectedView(String value)
			throws PhoenixException {
		setStringField(142, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningShowOpenRoles}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningShowOpenRoles(boolean value)
			throws PhoenixException {
		setBooleanField(143, value);
	}



	/**
	 * Set value of {@link #getResourcePlanningGanttSetting}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourcePlanningGanttSetting(String value)
			throws PhoenixException {
		setStringField(144, value);
	}



	/**
	 * Set value of {@link #getRPFinTmplGanttMRU}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPFinTmplGanttMRU(String value)
			throws PhoenixException {
		setStringField(145, value);
	}



	/**
	 * Set value of {@link #getRPFinTmplSpreadMRU}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPFinTmplSpreadMRU(String value)
			throws PhoenixException {
		setStringField(146, value);
	}



	/**
	 * Set value of {@link #getRPSpreadFinancialPeriodTmpl}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPSpreadFinancialPeriodTmpl(String value)
			throws PhoenixException {
		setStringField(147, value);
	}



	/**
	 * Set value of {@link #getRPGanttFinancialPeriodTmpl}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRPGanttFinancialPeriodTmpl(String value)
			throws PhoenixException {
		setStringField(148, value);
	}



	/**
	 * Set value of {@link #getUpcomingActivityInDays}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setUpcomingActivityInDays(int value)
			throws PhoenixException {
		// The int is stored as given with no range check; zero or negative counts are accepted.
		setInt(149, value);
	}



	/**
	 * Set value of {@link #getActivityFinishingInDays}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityFinishingInDays(String value)
			throws PhoenixException {
		// This takes a String, while the similar setUpcomingActivityInDays takes an int, so
		// callers must pass text here.
		setStringField(150, value);
	}



	/**
	 * Set value of {@link #getProjectMaxRows}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectMaxRows(int value)
			throws PhoenixException {
		// No lower or upper bound is enforced on the row limit here.
		setInt(151, value);
	}



	/**
	 * Set value of {@link #getShowCompletedActivities}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowCompletedActivities(boolean value)
			throws PhoenixException {
		setBooleanField(152, value);
	}



	/**
	 * Set value of {@link #getActivityFilterType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityFilterType(ActivityFilterType value)
			throws PhoenixException {
		// The filter type must be a concrete constant; the check runs before the write, so a
		// failed call leaves the field unchanged.
		if ((value == null) || (value == ActivityFilterType.NULL)) {
			throw new PhoenixException("ActivityFilterType cannot be null.");
		}
		setStringField(153, value.toString());
	}



	/**
	 * Set value of {@link #getStatusUpdateFilterType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setStatusUpdateFilterType(StatusUpdateFilterType value)
			throws PhoenixException {
		// Null and StatusUpdateFilterType.NULL both raise PhoenixException.
		if ((value == null) || (value == StatusUpdateFilterType.NULL)) {
			throw new PhoenixException("StatusUpdateFilterType cannot be null.");
		}
		setStringField(154, value.toString());
	}



	/**
	 * Set value of {@link #getActivityMaxRows}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityMaxRows(int value)
			throws PhoenixException {
		// The row limit is stored unchecked, like setProjectMaxRows.
		setInt(155, value);
	}



	/**
	 * Set value of {@link #getActivitySortType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivitySortType(String value)
			throws PhoenixException {
		setStringField(156, value);
	}



	/**
	 * Set value of {@link #getActivitySortOrder}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivitySortOrder(SortOrder value)
			throws PhoenixException {
		// A SortOrder of NULL is rejected, so the stored order is always a real direction name.
		if ((value == null) || (value == SortOrder.NULL)) {
			throw new PhoenixException("ActivitySortOrder cannot be null.");
		}
		setStringField(157, value.toString());
	}



	/**
	 * Set value of {@link #getActivityListDetailsView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityListDetailsView(String value)
			throws PhoenixException {
		setStringField(158, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffShowRsrcAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowRsrcAssignments(boolean value)
			throws PhoenixException {
		setBooleanField(159, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffItemCount}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffItemCount(int value)
			throws PhoenixException {
		// The count is stored unchecked; negative values are not rejected.
		setInt(160, value);
	}



	/**
	 * Set value of {@link #getRateSourcePreference}.
	 * @param rateSourcePreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRateSourcePreference(RateSourcePreference rateSourcePreference)
			throws PhoenixException {
		// Unlike most enum setters here, this one has no null or NULL check and writes toString()
		// directly.
		setStringField(161, rateSourcePreference.toString());
	}



	/**
	 * Set value of {@link #getAssignmentStaffingPreference}.
	 * @param assignmentStaffingPreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setAssignmentStaffingPreference(AssignmentStaffingPreference assignmentStaffingPreference)
			throws PhoenixException {
		// Like setRateSourcePreference, this writes toString() with no null or NULL check.
		setStringField(162, assignmentStaffingPreference.toString());
	}



	/**
	 * Set value of {@link #getRsrcStaffShowNotebook}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowNotebook(boolean value)
			throws PhoenixException {
		setBooleanField(163, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffShowSteps}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffShowSteps(boolean value)
			throws PhoenixException {
		setBooleanField(164, value);
	}



	/**
	 * Set value of {@link #getRsrcStaffAutoSummarizeProj}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRsrcStaffAutoSummarizeProj(boolean value)
			throws PhoenixException {
		setBooleanField(165, value);
	}



	/**
	 * Set value of {@link #getActivityCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityCodes(String value)
			throws PhoenixException {
		setStringField(166, value);
	}



	/**
	 * Set value of {@link #getActivityHierarchyDetailsView}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityHierarchyDetailsView(String value)
			throws PhoenixException {
		setStringField(168, value);
	}



	/**
	 * Set value of {@link #getActivityHierarchyLabelType}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityHierarchyLabelType(String value)
			throws PhoenixException {
		setStringField(169, value);
	}



	/**
	 * Set value of {@link #getShowResourceAssignments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowResourceAssignments(boolean value)
			throws PhoenixException {
		setBooleanField(170, value);
	}



	/**
	 * Set value of {@link #getShowSteps}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowSteps(boolean value)
			throws PhoenixException {
		setBooleanField(171, value);
	}



	/**
	 * Set value of {@link #getShowPreviousActivities}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowPreviousActivities(boolean value)
			throws PhoenixException {
		setBooleanField(172, value);
	}



	/**
	 * Set value of {@link #getShowExpenses}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowExpenses(boolean value)
			throws PhoenixException {
		setBooleanField(173, value);
	}



	/**
	 * Set value of {@link #getShowNotebook}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowNotebook(boolean value)
			throws PhoenixException {
		setBooleanField(174, value);
	}



	/**
	 * Set value of {@link #getShowActivityDocuments}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowActivityDocuments(boolean value)
			throws PhoenixException {
		setBooleanField(175, value);
	}



	/**
	 * Set value of {@link #getActivityDetailsTab}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setActivityDetailsTab(ActivityDetailsTab value)
			throws PhoenixException {
		// The tab must be a concrete ActivityDetailsTab; NULL is not accepted as a way to clear
		// it.
		if ((value == null) || (value == ActivityDetailsTab.NULL)) {
			throw new PhoenixException("ActivityDetailsTab cannot be null.");
		}
		setStringField(176, value.toString());
	}



	/**
	 * Set value of {@link #getLevelResourcesDuringScheduling}.
	 * @param levelResourcesDuringScheduling the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setLevelResourcesDuringScheduling(boolean levelResourcesDuringScheduling)
			throws PhoenixException {
		setBooleanField(177, levelResourcesDuringScheduling);
	}



	/**
	 * Set value of {@link #getIgnoreProjectRelationships}.
	 * @param ignoreProjectRelationships the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setIgnoreProjectRelationships(boolean ignoreProjectRelationships)
			throws PhoenixException {
		setBooleanField(178, ignoreProjectRelationships);
	}



	/**
	 * Set value of {@link #getMakeOpenEndedActivityCritical}.
	 * @param makeOpenEndedActivityCritical the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setMakeOpenEndedActivityCritical(boolean makeOpenEndedActivityCritical)
			throws PhoenixException {
		setBooleanField(179, makeOpenEndedActivityCritical);
	}



	/**
	 * Set value of {@link #getCriticalActivityFloatThreshold}.
	 * @param criticalActivityFloatThreshold the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setCriticalActivityFloatThreshold(Duration criticalActivityFloatThreshold)
			throws PhoenixException {
		// The Duration is handed to setDuration as is; this setter does no null check of its own.
		setDuration(180, criticalActivityFloatThreshold);
	}



	/**
	 * Set value of {@link #getComputeTotalFloatType}.
	 * @param computeTotalFloatType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setComputeTotalFloatType(ComputeTotalFloatType computeTotalFloatType)
			throws PhoenixException {
		// The NULL constant is refused here too, so stored float types are always concrete values.
		if ((computeTotalFloatType == null) || (computeTotalFloatType == ComputeTotalFloatType.NULL)) {
			throw new PhoenixException("ComputeTotalFloatType cannot be null.");
		}
		setStringField(181, computeTotalFloatType.toString());
	}



	/**
	 * Set value of {@link #getUseExpectedFinishDates}.
	 * @param useExpectedFinishDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setUseExpectedFinishDates(boolean useExpectedFinishDates)
			throws PhoenixException {
		setBooleanField(182, useExpectedFinishDates);
	}



	/**
	 * Set value of {@link #getOutOfSequenceActivityType}.
	 * @param outOfSequenceActivityType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setOutOfSequenceActivityType(String outOfSequenceActivityType)
			throws PhoenixException {
		setStringField(183, outOfSequenceActivityType);
	}



	/**
	 * Set value of {@link #getCalculateStartToStartLagFrom}.
	 * @param calculateStartToStartLagFrom the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setCalculateStartToStartLagFrom(String calculateStartToStartLagFrom)
			throws PhoenixException {
		setStringField(184, calculateStartToStartLagFrom);
	}



	/**
	 * Set value of {@link #getConstraintsOverRelationships}.
	 * @param constraintsOverRelationships the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setConstraintsOverRelationships(String constraintsOverRelationships)
			throws PhoenixException {
		setStringField(185, constraintsOverRelationships);
	}



	/**
	 * Set value of {@link #getNewProjectDurationType}.
	 * @param newProjectDurationType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setNewProjectDurationType(DurationType newProjectDurationType)
			throws PhoenixException {
		// Only concrete DurationType values can be stored; null or NULL throws before the write.
		if ((newProjectDurationType == null) || (newProjectDurationType == DurationType.NULL)) {
			throw new PhoenixException("NewProjectDurationType cannot be null.");
		}
		setStringField(186, newProjectDurationType.toString());
	}



	/**
	 * Set value of {@link #getROITimescaleType}.
	 * @param roITimescaleType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setROITimescaleType(ROITimescaleType roITimescaleType)
			throws PhoenixException {
		// Null and ROITimescaleType.NULL are refused before writing index 187.
		if ((roITimescaleType == null) || (roITimescaleType == ROITimescaleType.NULL)) {
			throw new PhoenixException("ROITimescaleType cannot be null.");
		}
		setStringField(187, roITimescaleType.toString());
	}



	/**
	 * Set value of {@link #getStartFinDatesIndex}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setStartFinDatesIndex(ObjectId value)
			throws PhoenixException {
		// The ObjectId goes through setIdField rather than being converted to a string, so it is
		// kept as an id-typed field.
		setIdField(188, value);
	}



	/**
	 * Set value of {@link #getEndFinDatesIndex}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setEndFinDatesIndex(ObjectId value)
			throws PhoenixException {
		// This pairs with setStartFinDatesIndex at the neighbouring index 188.
		setIdField(189, value);
	}



	/**
	 * Set value of {@link #getResourceTeams}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourceTeams(String value)
			throws PhoenixException {
		setStringField(190, value);
	}



	/**
	 * Set value of {@link #getResourceCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResourceCodes(String value)
			throws PhoenixException {
		setStringField(191, value);
	}



	/**
	 * Set value of {@link #getRoleCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRoleCodes(String value)
			throws PhoenixException {
		setStringField(192, value);
	}



	/**
	 * Set value of {@link #getAssignmentCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setAssignmentCodes(String value)
			throws PhoenixException {
		setStringField(193, value);
	}



	/**
	 * Set value of {@link #getProjectPortfolios}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectPortfolios(String value)
			throws PhoenixException {
		setStringField(194, value);
	}



	/**
	 * Set value of {@link #getProjectCodes}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectCodes(String value)
			throws PhoenixException {
		// Index 194 is used by setProjectPortfolios; this setter uses 196.
		setStringField(196, value);
	}



	/**
	 * Set value of {@link #getSpreadShowPerformance}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowPerformance(boolean value)
			throws PhoenixException {
		setBooleanField(198, value);
	}



	/**
	 * Set value of {@link #getSpreadShowLaborUnits}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowLaborUnits(boolean value)
			throws PhoenixException {
		setBooleanField(199, value);
	}



	/**
	 * Set value of {@link #getSpreadShowPeriodValues}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadShowPeriodValues(boolean value)
			throws PhoenixException {
		setBooleanField(200, value);
	}



	/**
	 * Set value of {@link #getSpreadTimescale}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setSpreadTimescale(Timescale value)
			throws PhoenixException {
		// This uses the same Timescale guard as setRPTimescaleType but writes a separate field,
		// index 201.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("SpreadTimescale cannot be null.");
		}
		setStringField(201, value.toString());
	}



	/**
	 * Set value of {@link #getHistogramShowPerformance}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowPerformance(boolean value)
			throws PhoenixException {
		setBooleanField(202, value);
	}



	/**
	 * Set value of {@link #getHistogramShowLaborUnits}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowLaborUnits(boolean value)
			throws PhoenixException {
		setBooleanField(203, value);
	}



	/**
	 * Set value of {@link #getHistogramShowCumulativeCurves}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramShowCumulativeCurves(boolean value)
			throws PhoenixException {
		setBooleanField(204, value);
	}



	/**
	 * Set value of {@link #getHistogramTimescale}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setHistogramTimescale(Timescale value)
			throws PhoenixException {
		// The histogram timescale is checked and stored separately from the spread timescale at
		// 201.
		if ((value == null) || (value == Timescale.NULL)) {
			throw new PhoenixException("HistogramTimescale cannot be null.");
		}
		setStringField(205, value.toString());
	}



	/**
	 * Set value of {@link #getRMHistogramUnitsPreference}.
	 * @param rMHistogramUnitsPreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRMHistogramUnitsPreference(boolean rMHistogramUnitsPreference)
			throws PhoenixException {
		setBooleanField(206, rMHistogramUnitsPreference);
	}



	/**
	 * Set value of {@link #getShow3D}.
	 * @param value the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShow3D(boolean value)
			throws PhoenixException {
		setBooleanField(207, value);
	}



	/**
	 * Set value of {@link #getRMHistogramTimescalePreference}.
	 * @param rMHistogramTimescalePreference the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setRMHistogramTimescalePreference(Timescale rMHistogramTimescalePreference)
			throws PhoenixException {
		// Null and Timescale.NULL are both refused before the string form is written to index 208.
		if ((rMHistogramTimescalePreference == null) || (rMHistogramTimescalePreference == Timescale.NULL)) {
			throw new PhoenixException("RMHistogramTimescalePreference cannot be null.");
		}
		setStringField(208, rMHistogramTimescalePreference.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisColorPalette}.
	 * @param resAnalysisColorPalette the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisColorPalette(ColorTheme resAnalysisColorPalette)
			throws PhoenixException {
		// Only a concrete ColorTheme can be stored; NULL is treated the same as a missing value.
		if ((resAnalysisColorPalette == null) || (resAnalysisColorPalette == ColorTheme.NULL)) {
			throw new PhoenixException("ResAnalysisColorPalette cannot be null.");
		}
		setStringField(209, resAnalysisColorPalette.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisChartType}.
	 * @param resAnalysisChartType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisChartType(ChartType resAnalysisChartType)
			throws PhoenixException {
		// A ChartType of null or NULL throws, so the field always names a real chart type.
		if ((resAnalysisChartType == null) || (resAnalysisChartType == ChartType.NULL)) {
			throw new PhoenixException("ResAnalysisChartType cannot be null.");
		}
		setStringField(210, resAnalysisChartType.toString());
	}



	/**
	 * Set value of {@link #getResAnalysisFilterType}.
	 * @param resAnalysisFilterType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFilterType(String resAnalysisFilterType)
			throws PhoenixException {
		setStringField(211, resAnalysisFilterType);
	}



	/**
	 * Set value of {@link #getResAnalysisFilterId}.
	 * @param resAnalysisFilterId the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFilterId(String resAnalysisFilterId)
			throws PhoenixException {
		setStringField(212, resAnalysisFilterId);
	}



	/**
	 * Set value of {@link #getResAnalysisGroupType}.
	 * @param resAnalysisGroupType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisGroupType(String resAnalysisGroupType)
			throws PhoenixException {
		setStringField(213, resAnalysisGroupType);
	}



	/**
	 * Set value of {@link #getResAnalysisGroupId}.
	 * @param resAnalysisGroupId the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisGroupId(String resAnalysisGroupId)
			throws PhoenixException {
		setStringField(214, resAnalysisGroupId);
	}



	/**
	 * Set value of {@link #getResAnalysisStartDate}.
	 * @param resAnalysisStartDate the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisStartDate(String resAnalysisStartDate)
			throws PhoenixException {
		// This start date is a raw string with no ordering check against the finish date at index
		// 216.
		setStringField(215, resAnalysisStartDate);
	}



	/**
	 * Set value of {@link #getResAnalysisFinishDate}.
	 * @param resAnalysisFinishDate the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisFinishDate(String resAnalysisFinishDate)
			throws PhoenixException {
		setStringField(216, resAnalysisFinishDate);
	}



	/**
	 * Set value of {@link #getResAnalysisUseAllDates}.
	 * @param resAnalysisUseAllDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisUseAllDates(boolean resAnalysisUseAllDates)
			throws PhoenixException {
		setBooleanField(217, resAnalysisUseAllDates);
	}



	/**
	 * Set value of {@link #getTeamUsageUseAllDates}.
	 * @param teamUsageUseAllDates the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageUseAllDates(boolean teamUsageUseAllDates)
			throws PhoenixException {
		setBooleanField(218, teamUsageUseAllDates);
	}



	/**
	 * Set value of {@link #getResAnalysisLimitLine}.
	 * @param resAnalysisLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisLimitLine(boolean resAnalysisLimitLine)
			throws PhoenixException {
		setBooleanField(219, resAnalysisLimitLine);
	}



	/**
	 * Set value of {@link #getResAnalysisPlanningLimitLine}.
	 * @param resAnalysisPlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setResAnalysisPlanningLimitLine(boolean resAnalysisPlanningLimitLine)
			throws PhoenixException {
		setBooleanField(220, resAnalysisPlanningLimitLine);
	}



	/**
	 * Set value of {@link #getPMTeamShowAllProjects}.
	 * @param pMTeamShowAllProjects the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamShowAllProjects(boolean pMTeamShowAllProjects)
			throws PhoenixException {
		setBooleanField(221, pMTeamShowAllProjects);
	}



	/**
	 * Set value of {@link #getPMTeamSpreadLaborUnits}.
	 * @param pMTeamSpreadLaborUnits the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamSpreadLaborUnits(boolean pMTeamSpreadLaborUnits)
			throws PhoenixException {
		setBooleanField(222, pMTeamSpreadLaborUnits);
	}



	/**
	 * Set value of {@link #getPMTeamSpreadTimescale}.
	 * @param pMTeamSpreadTimescale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamSpreadTimescale(Timescale pMTeamSpreadTimescale)
			throws PhoenixException {
		// This is the same null and NULL guard as the other Timescale setters.
		if ((pMTeamSpreadTimescale == null) || (pMTeamSpreadTimescale == Timescale.NULL)) {
			throw new PhoenixException("PMTeamSpreadTimescale cannot be null.");
		}
		setStringField(223, pMTeamSpreadTimescale.toString());
	}



	/**
	 * Set value of {@link #getTeamUsageTeamSpreadTimescale}.
	 * @param teamUsageTeamSpreadTimescale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTeamSpreadTimescale(Timescale teamUsageTeamSpreadTimescale)
			throws PhoenixException {
		// Refusing NULL keeps this timescale consistent with the other timescale preferences.
		if ((teamUsageTeamSpreadTimescale == null) || (teamUsageTeamSpreadTimescale == Timescale.NULL)) {
			throw new PhoenixException("TeamUsageTeamSpreadTimescale cannot be null.");
		}
		setStringField(224, teamUsageTeamSpreadTimescale.toString());
	}



	/**
	 * Set value of {@link #getPMTeamLimitLine}.
	 * @param pMTeamLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamLimitLine(boolean pMTeamLimitLine)
			throws PhoenixException {
		setBooleanField(225, pMTeamLimitLine);
	}



	/**
	 * Set value of {@link #getDefaultAdministerActivityCodeType}.
	 * @param defaultAdministerActivityCodeType the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setDefaultAdministerActivityCodeType(String defaultAdministerActivityCodeType)
			throws PhoenixException {
		setStringField(226, defaultAdministerActivityCodeType);
	}



	/**
	 * Set value of {@link #getProjectEPSDisplayViewPicker}.
	 * @param projectEPSDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectEPSDisplayViewPicker(boolean projectEPSDisplayViewPicker)
			throws PhoenixException {
		setBooleanField(227, projectEPSDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getProjectActivitiesDisplayViewPicker}.
	 * @param projectActivitiesDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectActivitiesDisplayViewPicker(boolean projectActivitiesDisplayViewPicker)
			throws PhoenixException {
		setBooleanField(228, projectActivitiesDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getProjectAssignmentsDisplayViewPicker}.
	 * @param projectAssignmentsDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setProjectAssignmentsDisplayViewPicker(boolean projectAssignmentsDisplayViewPicker)
			throws PhoenixException {
		setBooleanField(229, projectAssignmentsDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getDetailedPlanningDisplayViewPicker}.
	 * @param detailedPlanningDisplayViewPicker the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setDetailedPlanningDisplayViewPicker(boolean detailedPlanningDisplayViewPicker)
			throws PhoenixException {
		setBooleanField(230, detailedPlanningDisplayViewPicker);
	}



	/**
	 * Set value of {@link #getGanttPortletTimeScale}.
	 * @param ganttPortletTimeScale the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletTimeScale(String ganttPortletTimeScale)
			throws PhoenixException {
		setStringField(231, ganttPortletTimeScale);
	}



	/**
	 * Set value of {@link #getGanttPortletColumns}.
	 * @param ganttPortletColumns the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletColumns(String ganttPortletColumns)
			throws PhoenixException {
		setStringField(232, ganttPortletColumns);
	}



	/**
	 * Set value of {@link #getGanttPortletColumnsLwf}.
	 * @param ganttPortletColumnsLwf the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletColumnsLwf(String ganttPortletColumnsLwf)
			throws PhoenixException {
		setStringField(233, ganttPortletColumnsLwf);
	}



	/**
	 * Set value of {@link #getGanttPortletActFilterCode}.
	 * @param ganttPortletActFilterCode the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setGanttPortletActFilterCode(String ganttPortletActFilterCode)
			throws PhoenixException {
		setStringField(234, ganttPortletActFilterCode);
	}



	/**
	 * Set value of {@link #getShowRolePlanningLimitLine}.
	 * @param showRolePlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowRolePlanningLimitLine(String showRolePlanningLimitLine)
			throws PhoenixException {
		// This setter takes a String even though the name reads like a flag, unlike the boolean
		// limit-line setters.
		setStringField(235, showRolePlanningLimitLine);
	}



	/**
	 * Set value of {@link #getShowRoleUsageLimitLine}.
	 * @param showRoleUsageLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setShowRoleUsageLimitLine(String showRoleUsageLimitLine)
			throws PhoenixException {
		setStringField(236, showRoleUsageLimitLine);
	}



	/**
	 * Set value of {@link #getTeamUsageTimescaleStart}.
	 * @param teamUsageTimescaleStart the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTimescaleStart(String teamUsageTimescaleStart)
			throws PhoenixException {
		// The start and finish (index 238) are independent strings; nothing here enforces start
		// before finish.
		setStringField(237, teamUsageTimescaleStart);
	}



	/**
	 * Set value of {@link #getTeamUsageTimescaleFinish}.
	 * @param teamUsageTimescaleFinish the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setTeamUsageTimescaleFinish(String teamUsageTimescaleFinish)
			throws PhoenixException {
		setStringField(238, teamUsageTimescaleFinish);
	}



	/**
	 * Set value of {@link #getPMTeamPlanningLimitLine}.
	 * @param pMTeamPlanningLimitLine the new value.
	 * @throws PhoenixException if an error occurs.
	 */
	public void setPMTeamPlanningLimitLine(boolean pMTeamPlanningLimitLine)
			throws PhoenixException {
		setBooleanField(239, pMTeamPlanningLimitLine);
	}
}
