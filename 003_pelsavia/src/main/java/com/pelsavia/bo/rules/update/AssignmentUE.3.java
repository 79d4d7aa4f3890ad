package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.Date;
import java.util.Iterator;

@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE {
	
    /**
     * Set by the spread edit when planned values change. This class only ever sets it to true.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    /**
     * Set by the spread edit when remaining values change. This class only ever sets it to true.
     */
    private boolean m_bNeedRecalcRemainingCost = false;

     /**
     *  Applies the field mutation business rules for the changed fields
     *  of the assignment (fields are identified by their numeric field ids).
     */
    protected void performFieldMutation(Assignment assignment) throws PhoenixException
    {
        // The handlers run in this fixed order. A later handler sees the values an earlier one set
        // in the same call.
        if (assignment.isFieldChanged(184))
            applyAssignmentPlannedCurve(assignment);

        if (assignment.isFieldChanged(185))
            applyAssignmentActualCurve(assignment);

        if (assignment.isFieldChanged(186))
            applyAssignmentRemainingCurve(assignment);

        if (assignment.isFieldChanged(153) || assignment.isFieldChanged(154))
            applyAssignmentRateType(assignment);

        if (assignment.isFieldChanged(9))
            applyAssignmentCurveId(assignment);

        if (assignment.isFieldChanged(20))
            applyAssignmentPrimaryFlag(assignment);

        if (assignment.isFieldChanged(121))
            applyAssignmentCostUnitsLinkFlag(assignment);

        if (assignment.isFieldChanged(47))
            applyAssignmentPlannedLag(assignment);

        if (assignment.isFieldChanged(94))
            applyAssignmentRemainingLag(assignment);

        if (assignment.isFieldChanged(42))
            applyAssignmentPlannedStartDate(assignment);

        if (assignment.isFieldChanged(43))
            applyAssignmentPlannedFinishDate(assignment);

        if (assignment.isFieldChanged(53))
            applyAssignmentActualStartDate(assignment);

        if (assignment.isFieldChanged(73))
            applyAssignmentActualFinishDate(assignment);

        if (assignment.isFieldChanged(89))
            applyAssignmentRemainingStartDate(assignment);

        if (assignment.isFieldChanged(90))
            applyAssignmentRemainingFinishDate(assignment);
        
        if (assignment.isFieldChanged(44))
            applyAssignmentPlannedUnits(assignment);

        if (assignment.isFieldChanged(156))
            applyAssignmentActualThisPeriodUnits(assignment);

        if (assignment.isFieldChanged(76))
            applyAssignmentActualUnits(assignment);

        if (assignment.isFieldChanged(157))
            applyAssignmentActualThisPeriodCost(assignment);

        if (assignment.isFieldChanged(85))
            applyAssignmentActualCost(assignment);

        if (assignment.isFieldChanged(74) || assignment.isFieldChanged(75))
            applyAssignmentActualUnitsSubtractRule(assignment);

        if (assignment.isFieldChanged(77) || assignment.isFieldChanged(81))
            applyAssignmentActualCostSubtractRule(assignment);

        Activity activity = getActivity(assignment);
        // The status is read once, before this method can change it. An activity moved to in
        // progress here does not run the in-progress block below in the same call.
        ActivityStatus activityStatus = activity.getActivityStatus();

        // Entering actual values on a not started activity puts it in progress
        if (activityStatus == ActivityStatus.NOT_STARTED && (assignment.isFieldChanged(76)
                && assignment.getActualUnits().compareTo(0.0) != 0
                || assignment.isFieldChanged(74) && assignment.getActualRegularUnits().compareTo(0.0) != 0
                || assignment.isFieldChanged(75) && assignment.getActualOvertimeUnits().compareTo(0.0) != 0
                || assignment.isFieldChanged(134) && assignment.getUnitPercentComplete().compareTo(0.0) != 0))
            setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);

        if (activityStatus == ActivityStatus.IN_PROGRESS) {
            // A remaining duration change takes precedence over a remaining units change. Only one
            // of the two branches runs.
            if (assignment.isFieldChanged(111)) {
                Duration remainingDuration = assignment.getRemainingDuration();
                if (remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                    assignment.setActualFinish(null);
            }
            else if (assignment.isFieldChanged(95)) {
                Unit units = assignment.getRemainingUnits();
                if (units != null && units.doubleValue() > 0.0) {
                    // A missing remaining start is set to the next working start on the assignment
                    // calendar, counted from the project's remaining start date. This happens
                    // before the actual finish is cleared.
                    if (assignment.getRemainingStart() == null) {
                        Date dataDate = getProjectRemainingStartDate(activity);
                        assignment.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(getCalendar(assignment),
                                dataDate)));
                    }
                    assignment.setActualFinish(null);
                }
            }
        }

        // Remaining work on a completed activity puts it back in progress
        if (activityStatus == ActivityStatus.COMPLETED) {
            // The checks run in order and the first hit wins. Remaining units count when non-zero,
            // including negative values. Duration must be positive. Remaining cost counts only
            // when getAssignmentSyncUnitFromCost is true.
            boolean bSetToInProgress = false;
            if (assignment.isFieldChanged(95)) {
                Unit remainingUnits = assignment.getRemainingUnits();
                if (remainingUnits != null && remainingUnits.compareTo(0.0) != 0)
                    bSetToInProgress = true;
            }
            if (!bSetToInProgress && assignment.isFieldChanged(111)) {
                Duration remainingDuration = assignment.getRemainingDuration();
                if (remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                    bSetToInProgress = true;
            }
            if (!bSetToInProgress && assignment.isFieldChanged(107)) {
                Cost remainingCost = assignment.getRemainingCost();
                if (remainingCost != null && remainingCost.compareTo(0.0) != 0
                        && getAssignmentSyncUnitFromCost(assignment))
                    bSetToInProgress = true;
            }
            if (bSetToInProgress)
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
        }

        if (assignment.isFieldChanged(128)
                || assignment.isFieldChanged(130))
            applyAssignmentPricePerTime(assignment);

        if (assignment.isFieldChanged(117))
            applyAssignmentDriveActivityDates();

    }
    
    /**
     * Writes an edited resource assignment spread back into the planned and remaining curves, then
     * re-derives dates, units, duration, units per time and lag from the resulting profiles. The
     * planned part runs first because the remaining part compares against the planned start it
     * produced.
     */
    private void applyResourceAssignmentSpread(Assignment assignment) throws PhoenixException {
		
		Activity activity = getActivity(assignment);
		CalendarFacade calendar = getCalendar(assignment);

		ResourceAssignmentSpread newSpread = assignment.getResourceAssignmentSpread();
		
		// A null spread means the spread was not edited, so nothing is recalculated.
		if (newSpread == null) {
			return;  // if spread value not modified, just return
		}

		ObjectId curveId = assignment.getCurveId();
		
		// Edited spreads are stored as a manual curve (curve id 9)
		if (curveId == null || curveId.toInteger().intValue() != 9) {
			createAssignmentInitialCurveProfiles(assignment);
			assignment.setCurveId( new ObjectId(9) );
		}
		
		SpreadBucketDates spreadDates = getSpreadBucketDates();
		
		SpreadBucketType newSpreadBucketType = newSpread.getSpreadBucketTypeEnum();
		
		// Financial period dates are loaded only for API import of financial period buckets.
		if (isFromAPIImport() && newSpreadBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD) {
			spreadDates.setFinancialPeriodDates( getFinancialPeriodDates() );
		}
		
		BucketProfile plannedBucketProfile;

		boolean plannedStartChangedByEditingBucket = false;
		Date newPlannedStart = null;
		
		if (newSpread.isPlannedUnitsEdited()) {

			// The stored planned curve is discarded, so the manual curve below is built from a
			// null profile string instead of the existing one.
			if (isFromAPIImport()) {
				// Delete the original curve and default to 'Manual" curve
				assignment.setPlannedCurve( null );
			}
			
            Date plannedStart = assignment.getPlannedStart();
            Date plannedFinish = assignment.getPlannedFinish();
            Unit plannedUnits = assignment.getPlannedUnits();
            String sProfileString = assignment.getPlannedCurve();
            Curve curve_tmp = CurveHelper.getManualCurve(sProfileString);
            DateMgr dateMgr_tmp = getSpreadDateMgrCalculator(assignment).
                    calculateDateMgrFromCurveProfile(plannedStart, plannedFinish, curve_tmp, plannedUnits.doubleValue(), 1);
            
            plannedBucketProfile = new BucketProfile(calendar, 
            		spreadDates, 
                    activity.getPlannedStart(), 
                    plannedStart, 
                    plannedFinish, 
                    getUserPreferenceBucketType(),
                    dateMgr_tmp, 
                    getPTransaction().getStringLocalizer());
			
 			if (isFromAPIImport()) {
				Date spreadStart = newSpread.getSpreadStart();
				// On import, buckets from the one holding the planned start up to the first
				// supplied bucket are cleared before values are written.
				clearSkippedBuckets(plannedBucketProfile, 
						spreadDates.getBucketStart(plannedStart, newSpreadBucketType), 
						spreadStart, spreadDates, newSpreadBucketType);
			}
           
			int numBucketShifted = 0;
			// All non-zero buckets must share the sign of the planned units. A zero bucket never
			// changes factor. When planned units are 0, the first non-zero bucket sets the sign.
			// Example: planned units 10 and a bucket of -2 give a product below zero, so import
			// flips the value's sign and any other caller gets err.mixedbucketvalues.
			int factor = plannedUnits.compareTo(0.0);
			Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
			Date lastBucketEnd = null;
			while (it.hasNext()) {
				SpreadPeriod sp = it.next();
				Unit units = null;
				try {
					units = sp.getUnits(AssignmentDef.FLD_PlannedUnits);
				}
				catch (SpreadFieldNotFoundException ex) {
					// ignore this, this methods handle multiple types of
					// resource assignment spread
				} 
				
				// On import, a missing or NaN bucket counts as zero, so it still takes part in
				// shifting and clearing. Other callers skip such a bucket and leave the profile's
				// value unchanged.
				if (isFromAPIImport() && (units == null || Double.isNaN(units.doubleValue()))) {
					units = Unit.ZERO_UNIT;
				}
				
				// For callers other than API import, a bucket still missing or NaN here is
				// skipped.
				if (units == null || Double.isNaN(units .doubleValue())) {
					continue;
				}
				
				int factor2 = units.compareTo(0.0);
				double value = units.doubleValue();
				
				if (factor2*factor < 0) {
					 // factor and factor2 must have the same sign
					if (isFromAPIImport()) {
						// When importing spread data, change the sign of the sign of factor2
						// to be consistent with (same sign as) factor
						value =  (-value);
						factor2 = factor;
					}
					else {
						String sError = getPTransaction().getStringLocalizer().getLocalString("err.mixedbucketvalues");
						throw new BusinessRuleException(sError);
					}
					
				}
				else if (factor2 != 0) {
					// use the sign of the current bucket
					factor = factor2;
				}
				
				Date tsStart = sp.getSpreadPeriodStart();
				Date tsEnd = sp.getSpreadPeriodEnd();
				
				if (isFromAPIImport()) {
					Duration periodDrtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
					/* 
					 * For exporting data without any unit value and 0 working day offset,
					 * there may be extra bucket(s) in the spread
					 * In this case, shift all bucket(s) left before reimporting
					 */	
					if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0) {
						if (numBucketShifted > 0) {
							 numBucketShifted--;
						}
						continue;
					}	
					// Applies the shift built up so far. With numBucketShifted = 2, a bucket
					// listed for March is written into May when buckets are monthly.
					int i=0;
					while (i++ < numBucketShifted) {
						tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
						tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
					}
					
					if (DoubleType.NE(value, 0.0)) {
						/*
						 * In rare case, export data with 0 units in a monthly spread (2 bucket to 1 month)
						 * with non first day project date. In this case, there is no way
						 * to find out which part of this month should have 0 units in the exported XML, which leads
						 * to an issue that after re-import, a 0 units bucket may be wrongly assigned to a new month
						 * 
						 * For example, in the original spread:
						 * Bucket 1: month 1
						 * Bucket 2: month 2, with value
						 * Bucket 3: month 3, with value
						 * Bucket 4 & 5: month 4, with value/0 value
						 * 
						 * After export, new XML spread becomes:
						 * Bucket 1 and 2: month 1, with value
						 * Bucket 3 : month 2, with value
						 * Bucket 4 & 5: month 3, with value/0 value
						 * Bucket 6 : month 4, with value
						 * 
						 * In the imported XML, month 4 has values in 2 buckets
						 * 
						 * Fix: after re-import, find the proper bucket to set units
						 */
						
						int numTries = 0;
						Duration drtn;
						// A non-zero bucket is moved forward until it has working time and ends
						// after the planned start. Each move raises numBucketShifted, so every
						// later bucket moves by the same count and keeps its order. After 1000
						// tries the loop stops, so a calendar with no working time cannot hang it,
						// and the value goes into whichever bucket was reached.
						do {
							numTries++;
							drtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
							/*
							 * If duration < 0, it means that the bucket include extra working day(s) before plannedStart
							 */
							if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart)) {
								tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
								tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
								numBucketShifted++;
							}
						}
						while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart)) && numTries < 1000);
					}
					// Buckets between the last written bucket and this one are handed to
					// clearSkippedBuckets, so a gap opened by shifting keeps no old curve value.
					if (lastBucketEnd != null) {
						clearSkippedBuckets(plannedBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
					}
				}
				plannedBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());
				lastBucketEnd = tsEnd;
			}
			if (isFromAPIImport()) {
				// Clears from the last written bucket through the bucket holding the planned
				// finish.
				clearSkippedBuckets(plannedBucketProfile, lastBucketEnd, spreadDates.getBucketEnd(plannedFinish, newSpreadBucketType), spreadDates, newSpreadBucketType);
			}
			sProfileString = plannedBucketProfile.getProfileString();
			assignment.setPlannedCurve(sProfileString);
			Date newStartDate = plannedBucketProfile.getStartDate();
			Date plannedStartBeforeEditingBucket = assignment.getPlannedStart();
			// Remember whether editing the buckets moved the planned start
			plannedStartChangedByEditingBucket = (compareTwoDates(newStartDate, plannedStartBeforeEditingBucket) != 0);
			// Remember the newStartDate
			newPlannedStart = newStartDate;
			assignment.setPlannedStart( new BeginDate(newStartDate) );
			Date newEndDate = plannedBucketProfile.getEndDate();
			assignment.setPlannedFinish( new EndDate(newEndDate) );
			double newUnits = plannedBucketProfile.getTotalUnits();
			assignment.setPlannedUnits( new Unit(newUnits) );
			Duration newDrtn = CalendarUtil.getDuration(calendar, newStartDate, newEndDate);
			assignment.setPlannedDuration( newDrtn );
			// Example: 40 units over a duration of 5 gives 8 units per time. A zero duration with
			// non-zero units sets 0. Zero units with zero duration leave units per time unchanged.
			if (newDrtn.compareTo(0.0) > 0) {
				assignment.setPlannedUnitsPerTime( new UnitsPerTime(newUnits / newDrtn.doubleValue()) );
			} else if (DoubleType.NE(newUnits,0.0)) {
				assignment.setPlannedUnitsPerTime( UnitsPerTime.ZERO_UNITSPERTIME );
			}
			// The lag is the working duration on the assignment calendar from the activity's
			// planned start to the assignment's new start.
			assignment.setPlannedLag( CalendarUtil.getDuration(calendar, activity.getPlannedStart(), newStartDate) );

			m_bsActivityDataChanged.set(1);
			m_bNeedRecalcPlannedCost = true;

			// NOTE: If Planned Values Link To Remaining Values is true,
			// 		copy the planned values to the remaining values
			if (isActivityLinkRemainingToPlanned(activity)) {
				AssignmentUtil.copyPlannedValuesToRemainingValues( assignment );
				m_bsActivityDataChanged.set(3);
				m_bNeedRecalcRemainingCost = true;
				return;
			}

			// Remaining values not edited: move the remaining start along with the planned start
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED && !newSpread.isRemainingUnitsEdited()) {
				BeginDate remStart = assignment.getRemainingStart();
				if (remStart != null && compareTwoDates(remStart, newStartDate) != 0) {
					assignment.setRemainingStart( new BeginDate(newStartDate) );
					assignment.setRemainingFinish( new EndDate( CalendarUtil.getFinishDate(calendar, newStartDate, assignment.getRemainingDuration()) ) );
					setAssignmentRemainingLag(assignment, CalendarUtil.getDuration(calendar, activity.getRemainingStart(), newStartDate));
					m_bsActivityDataChanged.set(3);
					m_bNeedRecalcRemainingCost = true;
					return;
				}
			}
		}
        
         // Remaining buckets are applied only while the assignment has no actual finish.
         if (assignment.getActualFinish() == null 
                    && newSpread.isRemainingUnitsEdited()) {
			if (isFromAPIImport()) {
				// Delete the original curve and default to 'Manual" curve
				assignment.setRemainingCurve( null );
			}

			Unit remainingUnits = Unit.ZERO_UNIT;
			BucketProfile remBucketProfile;
            Date remStart = assignment.getRemainingStart();
            Date remFinish = assignment.getRemainingFinish();
            remainingUnits = assignment.getRemainingUnits();
            String sRemainingCurve = assignment.getRemainingCurve();
            Curve curve_tmp = CurveHelper.getManualCurve(sRemainingCurve);

            DateMgr dateMgr_rem = getSpreadDateMgrCalculator(assignment).
                    calculateDateMgrFromCurveProfile(remStart, remFinish, curve_tmp, 
                    remainingUnits.doubleValue(), 2);
            remBucketProfile = new BucketProfile(
                    getCalendar(assignment), 
                    spreadDates,
                    activity.getRemainingStart(), 
                    remStart,
                    remFinish, 
                    getUserPreferenceBucketType(),
                    dateMgr_rem, 
                    getPTransaction().getStringLocalizer());
           
			Date spreadStart = newSpread.getSpreadStart();
			if (isFromAPIImport()) {
				clearSkippedBuckets(remBucketProfile, spreadDates.getBucketStart(remStart, newSpreadBucketType),spreadStart, spreadDates, newSpreadBucketType);
            }
			int numBucketShifted = 0;
			// Same sign rule as the planned loop, taken from the remaining units.
			int factor = remainingUnits.compareTo(0.0);
			Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
            Date lastBucketEnd = null;
			while (it.hasNext()) {
				SpreadPeriod sp = it.next();
				Unit units = null;
				try {
					units = sp.getUnits(AssignmentDef.FLD_RemainingUnits);
				}
				catch (SpreadFieldNotFoundException ex) {
					// ignore this, this methods handle multiple types of
					// resource assignment spread
				} 
				
				// On import, a missing or NaN remaining bucket counts as zero, as in the planned
				// loop.
				if (isFromAPIImport() && (units == null || Double.isNaN(units.doubleValue()))) {
					units = Unit.ZERO_UNIT;
				}
				
				if (units == null || Double.isNaN(units.doubleValue())) {
					continue;
				}
				
				int factor2 = units.compareTo(0.0);
				double value = units.doubleValue();
				
				if (factor2*factor < 0) {
					 // factor and factor2 must have the same sign
					if (isFromAPIImport()) {
						// When importing spread data, change the sign of the sign of factor2
						// to be consistent with (same sign as) factor
						value =  (-value);
						factor2 = factor;
					}
					else {
						String sError = getPTransaction().getStringLocalizer().getLocalString("err.mixedbucketvalues");
						throw new BusinessRuleException(sError);
					}
				}
				else if (factor2 != 0) {
					// use the sign of the current bucket
					factor = factor2;
				}
				
				Date tsStart = sp.getSpreadPeriodStart();
				Date tsEnd = sp.getSpreadPeriodEnd();
				
				if (isFromAPIImport()) {
					Duration periodDrtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
					/* 
					 * For exporting data without any unit value and 0 working day offset,
					 * there may be extra bucket(s) in the spread
					 * In this case, shift all bucket(s) left before reimporting
					 */	
					if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0) {
						// Same as the planned loop: a zero-unit bucket with no working time is
						// dropped and cancels one pending shift.
						if (numBucketShifted > 0) {
							 numBucketShifted--;
						}
						continue;
					}
					
					int i=0;
					while (i++ < numBucketShifted) {
						tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
						tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
					}
					
					if (DoubleType.NE(value, 0.0)) {
						/*
						 * In rare case, export data with 0 units in a monthly spread (2 bucket to 1 month)
						 * with non first day project date. In this case, there is no way
						 * to find out which part of this month should have 0 units in the exported XML, which leads
						 * to an issue that after re-import, a 0 units bucket may be wrongly assigned to a new month
						 * 
						 * For example, in the original spread:
						 * Bucket 1: month 1
						 * Bucket 2: month 2, with value
						 * Bucket 3: month 3, with value
						 * Bucket 4 & 5: month 4, with value/0 value
						 * 
						 * After export, new XML spread becomes:
						 * Bucket 1 and 2: month 1, with value
						 * Bucket 3 : month 2, with value
						 * Bucket 4 & 5: month 3, with value/0 value
						 * Bucket 6 : month 4, with value
						 * 
						 * In the imported XML, month 4 has values in 2 buckets
						 * 
						 * Fix: after re-import, find the proper bucket to set units
						 */
						
						int numTries = 0;
						Duration drtn;
						// Same forward search as the planned loop, bounded by 1000 tries, but
						// measured against the remaining start.
						do {
							numTries++;
							drtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
							/*
							 * If duration < 0, it means that the bucket include extra working day(s) before remainingStart
							 */
							if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart)) {
								tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
								tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
								numBucketShifted++;
							}
						}
						while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart)) && numTries < 1000);
					}
					if (lastBucketEnd != null) {
						clearSkippedBuckets(remBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
					}
				}
				remBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());
                lastBucketEnd = tsEnd;
			}
			if (isFromAPIImport()) {
				clearSkippedBuckets(remBucketProfile, lastBucketEnd, spreadDates.getBucketEnd(remFinish, newSpreadBucketType), spreadDates, newSpreadBucketType);
			}
            double newUnits;
			Date newStartDate = remBucketProfile.getStartDate();
			
			/*
			 * If planned values are edited via bucket editing, and the remaining
			 * start differs from the new planned start, we need to reset the remaining 
			 * start to the new planned start
			 */ 

			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED
                    && plannedStartChangedByEditingBucket
                    && compareTwoDates(newPlannedStart, newStartDate) != 0) {
                assignment.setRemainingStart( new BeginDate(newPlannedStart) );
                assignment.setRemainingFinish( new EndDate( CalendarUtil.getFinishDate(calendar, newPlannedStart, assignment.getRemainingDuration()) ));
                m_bsActivityDataChanged.set(3);
                m_bNeedRecalcRemainingCost = true;
                return;
		    }
			
			assignment.setRemainingCurve( remBucketProfile.getProfileString() );
			assignment.setRemainingStart( new BeginDate(newStartDate) );
			Date newEndDate = remBucketProfile.getEndDate();
			assignment.setRemainingFinish( new EndDate(newEndDate) );
			newUnits = remBucketProfile.getTotalUnits();
			assignment.setRemainingUnits( new Unit(newUnits) );
			Duration newDrtn = CalendarUtil.getDuration(calendar, newStartDate, newEndDate);
			assignment.setRemainingDuration( newDrtn );
			// Same rule as the planned units per time: units divided by duration, 0 for a zero
			// duration with units, unchanged when both are zero.
			if( newDrtn.compareTo(0.0) > 0 )
				assignment.setRemainingUnitsPerTime( new UnitsPerTime(newUnits / newDrtn.doubleValue()) );
			else if( DoubleType.NE(newUnits, 0.0) )
				assignment.setRemainingUnitsPerTime( UnitsPerTime.ZERO_UNITSPERTIME );

			// The remaining lag is measured from the activity's remaining start, the same way the
			// planned lag is.
			setAssignmentRemainingLag(assignment, CalendarUtil.getDuration(calendar, activity.getRemainingStart(), newStartDate));
			
			m_bsActivityDataChanged.set(3);
			m_bNeedRecalcRemainingCost = true;

			// NOTE: If Planned Values Link To Remaining Values is true, copy the remaining
			// 		values to the planned values, otherwise move the planned start if the
			// 		planned values were not edited
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED ) {
			    if (isActivityLinkRemainingToPlanned(activity)) {
					AssignmentUtil.copyRemainingValuesToPlannedValues( assignment );
					m_bsActivityDataChanged.set(1);
					m_bNeedRecalcPlannedCost = true;
				} 
				else {
					if (!newSpread.isPlannedUnitsEdited()) {
						assignment.setPlannedStart( new BeginDate(newStartDate) );
						assignment.setPlannedFinish( new EndDate( CalendarUtil.getFinishDate(calendar, newStartDate, assignment.getPlannedDuration()) ) );
						assignment.setPlannedLag( CalendarUtil.getDuration(calendar, activity.getPlannedStart(), newStartDate) );
						m_bsActivityDataChanged.set(1);
						m_bNeedRecalcPlannedCost = true;
					}
				}
			}
        }
	}
    
}
