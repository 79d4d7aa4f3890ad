package com.pelsavia.bo.rules.update;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceHourStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Update rules for assignments: duplicate resource checks, primary resource flags, the order of
 * value rules, and costing from timesheet hours.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    private boolean m_bDoRollUp = true;
    private boolean m_lastInBatch = false;

    /**
     * Gets the cost of the given units between two dates, using the approved
     * timesheet hours and the resource rates in effect over that period.
     * 
     * @param assignment
     *     the assignment.
     * @param unit
     *     field id choosing regular (74) or overtime hours.
     * @param startDate
     *     start of the period.
     * @param finishDate
     *     end of the period.
     * @param totalUnits
     *     total units to cost.
     * @return
     *     the cost.
     * @throws
     *     PhoenixException
     */
    private double getVariableCostForTimeSheetData(Assignment assignment,
        int unit, Date startDate, Date finishDate, double totalUnits)
        throws PhoenixException
    {
        DateMgr dateMgrTmp = null;
        double dTotalCost = 0.0;
        double dAccumUnits = 0.0;
        String fieldString = "AssignmentId,WorkDate,HourCount,OverTimeHourCount";
        // Only hours the assigned resource entered for itself count: no task timesheets, no
        // non-work time, and only approved rows or rows without a status, in date order.
        String filter = "AssignmentId=" + assignment.getAssignmentId()
            + " AND ResourceId=TimesheetResourceId"
            + " AND TaskTimesheetFlag='N'"
            + " AND NonWorkTypeId IS NULL"
            + " AND (ResourceHourStatus IS NULL"
            + " OR ResourceHourStatus='"
            + ResourceHourStatus.APPROVED.toString()
            + "')"
            + " order by Work_Date";

        Cost defCostPerQty = getProjwbs(assignment)
            .getProjectDefaultCostPerQty();

        ResourceHour[] rhData = (ResourceHour[])ServerDAOFactory.getInstance()
            .getDAO(ResourceHour.class)
            .load(getPTransaction(), fieldString, filter);

        // Spread the timesheet hours by day
        if (rhData != null && rhData.length > 0)
        {
            // Day buckets exist only when hours were found. Otherwise dateMgrTmp stays null, the
            // period loop is skipped, and all units are costed by the remainder step.
            GlobalPreferences globalPref = getGlobalPreferences();
            int weekStart = globalPref.getWeekStartDay();
            dateMgrTmp = DateMgrFactory.getDateMgrFactory().createDateMgr(null,
                SpreadBucketType.SBT_DAY, weekStart);

            for (ResourceHour element : rhData)
            {
                double dTSUnits = 0.0;

                // 74 takes regular hours; any other value takes overtime hours.
                if (unit == 74)
                {
                    dTSUnits = element.getHourCount();
                }
                else
                {
                    dTSUnits = element.getOverTimeHourCount();
                }
                dateMgrTmp.addValueToDate(element.getWorkDate(), dTSUnits);
            }
        }

        Date dtRateStart = startDate;
        Date dtRateEnd = startDate;
        String sResourceId = assignment.getResourceId().toString();
        String sRateType = assignment.getRateType().toString();

        if (sResourceId != null && sRateType != null)
        {
            ResourceShiftMgr shiftMgr = null;
            SPRateMgr tmpSPMgr = null;

            Resource res = getResource(assignment);
            shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);

            tmpSPMgr = shiftMgr.getShiftPeriodRateMgrByIndex(0);
            if (tmpSPMgr != null && dateMgrTmp != null)
            {
                double dPartialUnits = 0.0;
                double dPartialCostPerUnit = 0.0;

                dtRateStart = startDate;
                dtRateEnd = startDate;

                Date dtOldRateEnd = null;

                dAccumUnits = 0.0;
                while (dtRateEnd.before(finishDate))
                {
                    dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
                    if (dtRateEnd.after(finishDate))
                    {
                        dtRateEnd = finishDate;
                    }

                    // A period with no rate falls back to the project default cost per quantity,
                    // or to 0 when that is null as well.
                    if (tmpSPMgr.getRateMgr().getIsNullByDate(dtRateStart))
                    {
                        if (defCostPerQty == null)
                        {
                            dPartialCostPerUnit = 0;
                        }
                        else
                        {
                            dPartialCostPerUnit = defCostPerQty.doubleValue();
                        }
                    }
                    else
                    {
                        dPartialCostPerUnit = tmpSPMgr.getRateMgr()
                            .getValueByDate(dtRateStart);
                    }

                    dPartialUnits = dateMgrTmp.getRangeSum(dtRateStart,
                        dtRateEnd);
                    
                    // Do not cost more than the total units
                    if (isApplyActuals()) 
                    {
                    	// When applying actuals, magnitudes are compared so negative timesheet
                    	// units are capped as well. For example, total 10, accumulated 8 and a
                    	// period summing to 4 leaves 2 units for this period.
                    	if(Math.abs(dAccumUnits) + Math.abs(dPartialUnits) > Math.abs(totalUnits)) 
                    	{
                    		// Assign the remaining part
                        	dPartialUnits = totalUnits - dAccumUnits;
                        }    
                    }
                    else {                        
                        if (dAccumUnits + dPartialUnits > totalUnits) 
                        {
                            // Assign the remaining part
                            dPartialUnits = totalUnits - dAccumUnits;
                        }                                        	
                    }
                                           
                    // Outside apply-actuals a period never adds negative units or cost.
                    if (dPartialUnits < 0.0 && (!isApplyActuals())) 
                    {
                        dPartialUnits = 0;
                    }
                    
                    // For example, 2 units at a rate of 50 adds 100 to the cost.
                    dTotalCost += dPartialUnits * dPartialCostPerUnit;
                    dAccumUnits += dPartialUnits;

                    // If the through date did not advance, the same period would be costed again
                    // on every pass; stop instead.
                    if (dtRateEnd.equals(dtOldRateEnd))
                    {
                        break;
                    }
                    dtOldRateEnd = dtRateEnd;
                    // The next rate period starts where this one ended.
                    dtRateStart = dtRateEnd;
                }
            }

            if (dAccumUnits < totalUnits)
            {
                double dUPT = 0.0;
                double dTTLDuration = 0.0;
                double dPartialUnits = 0.0;
                double dRate = 0.0;
                double dRateDuration = 0.0;
                CalendarFacade calendar = getCalendar(assignment);
                dtRateStart = startDate;

                if (dateMgrTmp != null)
                {
                    // The remainder is spread from the latest timesheet day onward; with no
                    // timesheet hours it starts at startDate.
                    dtRateStart = dateMgrTmp.getMaxDate();
                }

                dTTLDuration = ActivityAssignmentDatesUtil
                    .getDuration(calendar, ActivityStatus.NULL, dtRateStart,
                        finishDate, null, null, 1)
                    .doubleValue();

                // With no shift rate manager or no working time left, the whole remainder is
                // costed at the single rate in effect at dtRateStart.
                if (tmpSPMgr == null || dTTLDuration <= 0.0)
                {
                    if (tmpSPMgr == null
                        || tmpSPMgr.getRateMgr().getIsNullByDate(dtRateStart))
                    {
                        if (defCostPerQty == null)
                        {
                            dRate = 0;
                        }
                        else
                        {
                            dRate = defCostPerQty.doubleValue();
                        }
                    }
                    else
                    {
                        dRate = tmpSPMgr
                                .getRateMgr()
                                .getValueByDate(dtRateStart);
                    }
                    dTotalCost += (totalUnits - dAccumUnits) * dRate;
                }
                else
                {
                    // Spread the rest of the units evenly over the remaining duration
                    dUPT = (totalUnits - dAccumUnits) / dTTLDuration;

                    dtRateEnd = dtRateStart;
                    // Stops at finishDate or once the total is reached; each period is priced at
                    // the rate in effect on its own start date.
                    while (dtRateStart.before(finishDate)
                        && dAccumUnits < totalUnits)
                    {
                        dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
                        if (dtRateEnd.after(finishDate))
                        {
                            dtRateEnd = finishDate;
                        }

                        dRateDuration = ActivityAssignmentDatesUtil
                            .getDuration(calendar, ActivityStatus.NULL,
                                dtRateStart, dtRateEnd, null, null, 1)
                            .doubleValue();

                        if (tmpSPMgr.getRateMgr().getIsNullByDate(dtRateStart))
                        {
                            if (defCostPerQty == null)
                            {
                                dRate = 0;
                            }
                            else
                            {
                                dRate = defCostPerQty.doubleValue();
                            }
                        }
                        else
                        {
                            dRate = tmpSPMgr
                                    .getRateMgr()
                                    .getValueByDate(dtRateStart);
                        }
                        
                        dPartialUnits = dRateDuration * dUPT;
                        
                        dAccumUnits += dPartialUnits;
                        dTotalCost += dRate * dPartialUnits;
                        dtRateStart = dtRateEnd;
                    }
                }
            }
            return dTotalCost;
        }
        // Reached when the resource id or rate type string is null; the cost is then 0.
        return 0.0;
    }
    
    protected boolean useUserPreferredResoureForRateSource()
    {
        return getPRequestOptionItem(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS);
    }
    
    protected boolean getKeepExistingOvertimeFactorAndUnitsPerTime()
    {
        return getPRequestOptionItem(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME);
    }

    /**
     * Missing options or a missing value give false. The value is cast to String, and only the
     * exact text "true" counts.
     */
    protected boolean getPRequestOptionItem(PRequestOptionItem item)
    {
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();

        String sOptionValue = null;
        if (options != null)
        {
            sOptionValue = (String)(options.getOption(item));
        }

        if (sOptionValue == null)
        {
            return false;
        }
        else
        {
            return sOptionValue.equals("true");
        }
    }

    // Rejects assigning the same resource to an activity more than once when the project does not allow it.
    @Override
    public List<? extends BusinessObject> performBizRuleBatch(
		BusinessObject[] batchBusinessObjects) throws PhoenixException
    {
        // API imports skip the duplicate resource check entirely.
        if (isFromAPIImport()) return null;
        
        BatchException batchException = null;
        boolean processAllRecords = false;
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        if (options != null)
        {
            // Only a Boolean value can turn on collecting every error; any other value leaves the
            // first duplicate to throw at once.
            Object opt = options.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
            if (opt instanceof Boolean)
            {
                processAllRecords = (boolean) ((Boolean)opt);
            }
        }
        
        for(int i = 0; i < batchBusinessObjects.length; ++i)
        {
            // Only rows whose field 13 or 2 changed are checked.
            if (!batchBusinessObjects[i]
                    .isFieldChanged(13) &&
                    !batchBusinessObjects[i]
                    .isFieldChanged(2))
            {
                continue;
            }

            Projwbs projwbs = getProjwbs((Assignment)(batchBusinessObjects[i]));

            if (projwbs.getProjectRsrcMultiAssignFlag() == false)
            {
                for (int j = 0; j < batchBusinessObjects.length; j++)
                {
                	// A null resource id never counts as a duplicate. When all records are
                	// processed, the error is recorded at this row's index.
                	if(i != j && ((Assignment)batchBusinessObjects[i]).getResourceId() != null &&
                			((Assignment)batchBusinessObjects[i]).getResourceId().equals(((Assignment)batchBusinessObjects[j]).getResourceId()) && 
                		((Assignment)batchBusinessObjects[i]).getActivityId().equals(((Assignment)batchBusinessObjects[j]).getActivityId()))
                	{
						if (!processAllRecords)
                            throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                        else
                            batchException = BatchException.addBatchException(batchException, new BusinessRuleException(
                                "This project does not permit the same resource to be assigned to an activity more than once."), i);
                	}
                }
                // Also compares against the assignments passed in through setRollup.
                if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
	            {
        		    for (Assignment assign : m_assignmentsInBatch)
        		    {
        			    if(((Assignment)batchBusinessObjects[i]).getResourceId() != null &&
	            			((Assignment)batchBusinessObjects[i]).getResourceId().equals(assign.getResourceId()) && 
	            			((Assignment)batchBusinessObjects[i]).getActivityId().equals(assign.getActivityId()))
	            	    {
	            		    if (!processAllRecords)
                               throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                            else
                               batchException = BatchException.addBatchException(batchException, new BusinessRuleException(
								    "This project does not permit the same resource to be assigned to an activity more than once."), i);
	            	    }
        		    }
                }
            }
        }
        // Collected errors are thrown together once every row has been checked.
        if (batchException != null)
        {
            throw batchException;
        }
        
        return null;
    }
       
    /**
     * m_bDoRollUp is always set back to true. The list is kept by reference and read by
     * performBizRuleBatch.
     */
    public void setRollup(boolean lastInBatch, List<Assignment> mainBatch)
    {
        m_bDoRollUp = true;
        m_lastInBatch = lastInBatch;
        m_assignmentsInBatch = mainBatch;
    }

    protected void applyActualPlannedRemainingRules(Assignment assignment)
        throws PhoenixException
    {
    	// None of the rule sets run here while actuals are being applied.
    	DurationType durationType = getActivity(assignment).getDurationType();

        int[] plannedRulesPerformed = AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(assignment, durationType);
        int[] actualRulesPerformed = AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);
        int[] remainingRulesPerformed = AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(assignment, durationType);
        
    	// Codes 33 or 43 in any of the four actual slots, or 13 in any of the first three planned
    	// or remaining slots, count as a rate change, and only when units are synced from cost.
    	boolean bSyncUnitsFromCost = getAssignmentSyncUnitFromCost(assignment);

        // Which value sets had their rate changed by a rule while units are synced from cost
    	boolean bRateChangedInActual = bSyncUnitsFromCost 
    			&& (actualRulesPerformed[0] == 33 || actualRulesPerformed[0] == 43 || 
    			actualRulesPerformed[1] == 33 || actualRulesPerformed[1] == 43 ||
    			actualRulesPerformed[2] == 33 || actualRulesPerformed[2] == 43 ||
    			actualRulesPerformed[3] == 33 || actualRulesPerformed[3] == 43);
    	    	
    	boolean bRateChangedInPlanned = bSyncUnitsFromCost &&
    			(plannedRulesPerformed[0] == 13 || plannedRulesPerformed[1] == 13 || plannedRulesPerformed[2] == 13);
    	
    	boolean bRateChangedInRemaining = bSyncUnitsFromCost &&
				(remainingRulesPerformed[0] == 13 || remainingRulesPerformed[1] == 13 || remainingRulesPerformed[2] == 13);
		
    	// The order in which the rule sets run depends on where the rate was changed
    		if (!isApplyActuals())
            {
                // With a rate change in actuals, or no rate change anywhere, the order is actual,
                // planned, remaining.
                if (bRateChangedInActual == false)
                {
                    if(bRateChangedInPlanned || bRateChangedInRemaining)
                    {
                        // Given the enclosing check, this holds exactly when the planned rate
                        // changed, so planned rules always run first here.
                        if(bRateChangedInPlanned || !bRateChangedInRemaining)
                        {
                            applyPlannedValueRules(assignment);
                            
                            // Java binds && tighter than ||, so this reads as: none of 134, 113,
                            // 112 changed, or none of 85, 76, 77, 74, 81, 75 changed, or 95
                            // changed. In that case remaining rules run before actual rules;
                            // otherwise actual rules run first.
                            if(!assignment.isFieldChanged(134) &&
                               !assignment.isFieldChanged(113) &&
                               !assignment.isFieldChanged(112) ||
                               !assignment.isFieldChanged(85) &&
                               !assignment.isFieldChanged(76) &&
                               !assignment.isFieldChanged(77) &&
                               !assignment.isFieldChanged(74) &&
                               !assignment.isFieldChanged(81) &&
                               !assignment.isFieldChanged(75) ||
                               assignment.isFieldChanged(95)) 
                            {
                                applyRemainingValueRules(assignment);
                                  
                                applyActualValueRules(assignment);
                            }
                            else 
                            { 
                                applyActualValueRules(assignment);
                            
                                applyRemainingValueRules(assignment); 
                            }
                        }
                        else if(!bRateChangedInPlanned && bRateChangedInRemaining)
                        {
                            // Reached only when just the remaining rate changed; the order is
                            // remaining, actual, planned.
                            if(bRateChangedInRemaining)
                            {
                                applyRemainingValueRules(assignment);
                            
                                applyActualValueRules(assignment);
                            
                                applyPlannedValueRules(assignment);
                            }                        
                        }
                    }
                    else
                    {
                        applyActualValueRules(assignment);

                        applyPlannedValueRules(assignment);
                    
                        applyRemainingValueRules(assignment);
                    }                
                }            
                else
                {
                    applyActualValueRules(assignment);
                    
                    applyPlannedValueRules(assignment);
                
                    applyRemainingValueRules(assignment);
                }
            }        
    }
       
    public void applyAssignmentPrimaryResourceFlagBizRule(BusinessObject[] batchBusinessObjects)
        throws PhoenixException
    {
        /// get resources for which primary resource flag is set
        if (getCalledByCreateEngine())
        {
            // Activities are cached by id, so several assignments on one activity update the same
            // instance, and the first labor assignment in the batch claims an empty primary
            // resource slot.
            Map<ObjectId, Activity> hmActivity = new HashMap<ObjectId, Activity>();
            for (BusinessObject bo: batchBusinessObjects)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment) bo;

                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        boolean primaryRsrcFlag = false;
                        
                        // The flag is read only when field 20 changed; otherwise it counts as
                        // false.
                        if (assignment.isFieldChanged(20))
                            primaryRsrcFlag = assignment.getPrimaryResourceFlag();
                        
                        ObjectId actId = assignment.getActivityId();
                        ObjectId rsrcId = assignment.getResourceId();
                        
                        Activity activity;
                        
                        if(hmActivity.containsKey(actId))
                        {
                        
                            activity = hmActivity.get(actId);                    
                        }                    
                        else
                        {
                            activity = getActivity(assignment);
                            hmActivity.put(activity.getActivityId(),activity);
                        }
                        
                        if (rsrcId != null)
                        {
                            if (primaryRsrcFlag)
                            {
                                activity.setPrimaryResourceId(rsrcId);
                            }
                            else if (!assignment.isFieldChanged(20))
                            {                            
                                // Without a change to field 20, the resource becomes primary only
                                // if the activity has none yet. A flag explicitly changed to false
                                // leaves the activity as it is.
                                if(activity.getPrimaryResourceId() == null)
                                {
                                    activity.setPrimaryResourceId(rsrcId);
                                }
                            }
                        }
                    }
                    else if (assignment.isFieldChanged(20))
                    {
                        // Non-labor assignments cannot keep a change to field 20; it is reset.
                        resetPrimaryResourceFlag(assignment);
                    }
                }
            }
        }
        else
        {
            // Outside the create engine only the non-labor reset applies.
            for(BusinessObject bo: batchBusinessObjects)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment) bo;
                    if(assignment.getResourceType() != ResourceType.LABOR && assignment.isFieldChanged(20))
                    {
                       resetPrimaryResourceFlag(assignment);
                    }
                }
            }
        }
    }
    
    private void resetPrimaryResourceFlag(Assignment assignment)
    {
        assignment.resetField(20);
    }
    
    private void clearFieldsForRecalc(Assignment assign, DurationType dt)
    {
        // Applies only under the create engine. For fixed units or fixed units per time, changes
        // to fields 46, 111, 43 and 90 are discarded.
        if (!getCalledByCreateEngine())
            return;
            
        if ((dt == DurationType.FIXED_UNITS_PER_TIME) || 
            (dt == DurationType.FIXED_UNITS))
        {
            if (assign.isFieldChanged(46))
                assign.resetField(46);
            if (assign.isFieldChanged(111))
                assign.resetField(111);
            if (assign.isFieldChanged(43))
                assign.resetField(43);
            if (assign.isFieldChanged(90))
                assign.resetField(90);
        }
    }

    private void setAssignmentUPT(Assignment assign, DurationType activityDurationType, 
		UnitsPerTime defaultUnitsPerTime, int durationId, int unitsId, int unitsPerTimeId)
        throws PhoenixException
    {
        if ((activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) &&
                getUserRespectActivityDurationType())
        {
            Duration d = assign.getDuration(durationId); 
            // Guards against division by zero. For example, 40 units over a duration of 5 gives a
            // units per time of 8.
            if ((d != null) && (d.compareTo(0.0) > 0))
            {
                Unit units = assign.getUnit(unitsId);
                UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue()/d.doubleValue());
                assign.setValue(unitsPerTimeId,newUpt);
            }
        }
        else
        {
            // Only set the default when the units per time was not changed
            if (!assign.isFieldChanged(unitsPerTimeId))
                assign.setValue(unitsPerTimeId, defaultUnitsPerTime);
        }        
    }    
    
    private double getAssignmentUPT(Assignment assign, int unitsPerTimeId)
        throws PhoenixException
    {
        // The result is divided by the resource default, which falls back to 1 when missing or
        // zero. For example, 4 over a default of 8 gives 0.5. A null value gives 0.
        double dDftUpt = 1.0;
        double retUpt = 0.0;

        if (assign.getResourceId() != null && assign.fieldExists("ResourceDefaultUnitsPerTime"))
        {
            UnitsPerTime dftUpt = assign.getResourceDefaultUnitsPerTime();
            if ((dftUpt != null) && (dftUpt.compareTo(0.0) != 0))
                dDftUpt = dftUpt.doubleValue();
        }

        UnitsPerTime upt = assign.getUnitsPerTime(unitsPerTimeId);
        if (upt != null)
            retUpt = upt.doubleValue()/dDftUpt;

        return retUpt;
    }

    /**
     * This method will only be true when Sync Cost From Units is set for the assignment
     * and one of the given duration, start or finish fields changed.
     *
     * @param assignment Assignment
     * @param duration int The id of the appropriate duration field constant from Assignment
     * @param start int The id of the appropriate start date field constant from Assignment 
     * @param finish int The id of the appropriate finish date field constant from Assignment 
     * @return boolean A boolean is false when the appropriate costs do not need to be recalculated from the respective durations, true otherwise
     */
    private boolean recalcCost(Assignment assignment, int duration, int start, int finish)
        throws PhoenixException
    {    	
        return getAssignmentSyncCostFromUnit(assignment) &&
               (assignment.isFieldChanged(start) ||
                assignment.isFieldChanged(finish) ||
                assignment.isFieldChanged(duration));
    }

    /**
     * Whether the request asks to sync the OT factor with Units Per Time.
     */
    private boolean syncOTFactor()
    {
        PRequestOptions options = 
            getPTransaction().getRequest().getRequestOptions();
        
        if (options != null)
        {            
            // Here the value must be a Boolean; a missing value gives false.
            Object syncBool = options.getOption(PRequestOptionItem.SYNC_OTFACTOR);
            if (syncBool != null) 
            {
                Boolean shouldSync = (Boolean) syncBool;
                return shouldSync.booleanValue();
            }
        }
        return false;
    }
    
    private boolean isRecalcCostService()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        // Only whether the option is present matters, not its value.
        return options != null && options.getOption(PRequestOptionItem.RECALC_COST) != null;
    }
        
    @Override
    public void doPostCommit(BusinessObject bho) throws PhoenixException
    {
        CodesUE cue = new CodesUE(getPTransaction());
        cue.updateActivityCodeFields(bho);
        cue.updateResourceCodeFields(bho);  
        
        // Code fields are updated before the base post-commit step runs.
        super.doPostCommit(bho);
    }
    
	private void checkAssignmentActuals(BusinessObject bo) throws PhoenixException 
	{
		// Only API requests are checked here. A template project rejects any change to its actual
		// fields.
		if (!isFromAPI()) return;
	
		Assignment assignment = (Assignment) bo;
        if (assignment.isFieldChanged(
			assignment.getBODef().getTemplateProjectActualBitSet())) 
		{
			Projwbs projwbs = getProjwbsWithAdditionalFields(assignment,
				"IsTemplate");
			if (projwbs.getIsTemplate().getBoolean())
				throw new BusinessRuleException("Resource assignment from a template project cannot include actual data.");
        }
	}
}
