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
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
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
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignmentUE extends ActivityAssignmentCommonUE{
    
    static BitSet appliedRules = new BitSet();
    private boolean allowEmptyResource = true;
    private boolean financialsChanged = false;
    private boolean hasEarlierSiblings = false;
    private SpreadDateMgrCalculator spreadDateCalculator = null;
    
    
    /**
     * Costs the given units using the approved timesheet hours of the assignment
     * and the resource's rates over time.
     */
    private double computeTimephasedCost (Assignment assign, int unit_type, Date dtStartDate, Date dtEndDate,
                            double dTTLUnits) throws PhoenixException
    {

        DateMgr dmTmpDM = null;
        double dTTLCost = 0;
        double dAccumUnits = 0;

        String sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount";
        // Only this assignment's own approved (or unstatused) non-task, work-type-free hours
        // count, ordered by date.
        String sFilter = "AssignmentId="+assign.getAssignmentId()+
               " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N'"+
               " AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL"+
               " OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
        Cost defCostPerQty = getAssignmentProjwbs(assign).getProjectDefaultCostPerQty(); // default cost per qty for the project
        ResourceHour rhData[] =  (ResourceHour[])ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(getPTransaction(), sFieldsList, sFilter);

        if ( rhData != null && rhData.length > 0)
        {
            GlobalPreferences globalPref = getGlobalPreferences();
            int weekStart = globalPref.getWeekStartDay();
            // A day-level spread keyed to the global week start day, used only to sum the
            // timesheet hours.
            dmTmpDM =  DateMgrFactory.getInstance().createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
            for(final ResourceHour element : rhData)
            {
                double dTSUnits = 0.0 ;
        
                // A unit_type of 78 reads regular hours from each timesheet row; any other value
                // reads overtime hours.
                if (unit_type == 78)
                    {
                        dTSUnits = element.getHourCount(); 
                    }
                else 
                    {
                        dTSUnits = element.getOverTimeHourCount(); 
                    }

                // Hours are stored in day buckets by work date, so sumBetween can total them for
                // each rate period.
                dmTmpDM.setValue(element.getWorkDate(),dTSUnits);
            }       
        }

        Date dtRateStart = dtStartDate;
        Date dtRateEnd = dtStartDate;

        String sResourceId = (assign.getResourceId() != null) ? assign.getResourceId().toString() : null;
        String sRateType = (assign.getRateType() != null) ? assign.getRateType().toString() : null;
        // Without both a resource and a rate type there is nothing to price, and the cost stays 0.
        if ((sResourceId != null) && (sRateType != null))
            {

                ResourceShiftMgr shiftMgr = null;
                SPRateMgr tmpSPMgr = null;
                Resource res = this.getAssignmentResource(assign);
                shiftMgr = new ResourceShiftMgr( getPTransaction(), res, sRateType);
                tmpSPMgr = shiftMgr.getRateMgr(0); // get the rate starting at date 0
                dtRateStart = dtStartDate;
                dtRateEnd = dtStartDate;
								Date dtOldRateEnd = null;
                dAccumUnits = 0;
                // The timesheet walk runs only when the resource has a rate and approved timesheet
                // rows exist. Otherwise every unit goes to the leftover spread below.
                if (tmpSPMgr != null && dmTmpDM != null) 
                {
                    double dPartialUnits = 0, dPartialCostPerUnit = 0;
                    // Walks from one rate period to the next until the rate boundaries reach
                    // dtEndDate.
                    while (dtRateEnd.before(dtEndDate))
                        {
                            dtRateEnd = tmpSPMgr.nextRateDate(dtRateStart);
                            if (dtRateEnd.after(dtEndDate))
                                {
                                    dtRateEnd = dtEndDate;
                                }
                            // A period with no rate set falls back to the project default cost per
                            // quantity, or to 0 when the project has none.
                            if (tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
                                {
                                    // no rate set, so use the proj default if set, or 0 if not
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
                                    dPartialCostPerUnit = tmpSPMgr.getRateTable().getRate(dtRateStart);
                                }
                            // Only the timesheet units dated within the current rate period are
                            // costed at that period's rate.
                            dPartialUnits = dmTmpDM.sumBetween(dtRateStart, dtRateEnd);
                            if( isApplyActuals() )
                            {
                                // When applying actuals, units may be negative, so the cap
                                // compares magnitudes; otherwise a negative running total would
                                // never hit the cap. The last slice is cut so that the accumulated
                                // units land exactly on dTTLUnits.
                                if(  Math.abs(dAccumUnits) + Math.abs(dPartialUnits) > Math.abs(dTTLUnits) ) //watch the starts and stops wrong sign
                                {
                                    dPartialUnits = dTTLUnits - dAccumUnits;// assign the last bit
                                } 
                            }
                            else
                            if( dAccumUnits + dPartialUnits > dTTLUnits )
                            {
                                dPartialUnits = dTTLUnits - dAccumUnits;// assign the last bit
                            } 
                            // Without actuals, clamping can leave a negative remainder, for
                            // example when the timesheets exceed the total. That remainder is
                            // forced to 0 so it adds no cost.
                            if( dPartialUnits < 0 && !isApplyActuals())
                            {
                                dPartialUnits = 0 ; // no negatives unless applying actuals
                            }
                            dTTLCost = dTTLCost + (dPartialUnits * dPartialCostPerUnit);
                            dAccumUnits = dAccumUnits + dPartialUnits;
                            // nextRateDate can return the same end date twice, for example once
                            // the end has been clamped to dtEndDate. Stopping here prevents an
                            // endless loop that would add the same slice again.
                            if (dtRateEnd .equals(dtOldRateEnd))
                            {
                                break;
                            }
                            dtOldRateEnd = dtRateEnd ;
                            dtRateStart = dtRateEnd;
                        }
                }
                 // spread the units outside the timesheet range over the remaining duration
                if (dAccumUnits < dTTLUnits)
                {
                    double dUPT = 0 , dTTLDuration = 0,  dPartialUnits=0 ;
                    double dRate = 0, dRateDuration = 0;
                    
                    CalendarFacade calendar = getAssignmentCalendar(assign);
                    dtRateStart = dtStartDate;
                    if (dmTmpDM != null)
                    {
                        // The leftover spread starts where the timesheet data ends, so hours
                        // already costed are not costed twice.
                        dtRateStart = dmTmpDM.getEndDate();
                    }
                    dTTLDuration = ActivityAssignmentDatesUtil.getDuration( calendar, ActivityStatus.NULL, dtRateStart, dtEndDate, null, null, 1).doubleValue();

                    // With no rate manager, or no working time left after the timesheet range, the
                    // leftover units are costed in one go at the rate in force at the start of
                    // that range.
                    if (tmpSPMgr == null || dTTLDuration <= 0)
                    {                 
                        if (tmpSPMgr != null && ! tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
                        {
                            dRate = tmpSPMgr.getRateTable().getRate(dtRateStart);
                        }
                        else if (defCostPerQty == null)
                        {
                            dRate = 0;
                        }
                        else
                        {
                            dRate = defCostPerQty.doubleValue();
                        }

                        dTTLCost = dTTLCost + ((dTTLUnits - dAccumUnits) * dRate);
                    }
                    else
                    {
                        // The units the timesheets did not cover are spread evenly over the
                        // working duration that remains. For example, 10 units left over 5 units
                        // of duration gives 2 per unit of duration, so a rate period 3 long takes
                        // 6 units at that period's rate.
                        dUPT = (dTTLUnits - dAccumUnits)/dTTLDuration;
                        dtRateEnd = dtRateStart ;
                        // The loop also stops once the accumulated units reach the total, so
                        // rounding cannot make it run past dtEndDate.
                        while (dtRateStart.before(dtEndDate) && dAccumUnits < dTTLUnits )
                        {                  
                            dtRateEnd = tmpSPMgr.nextRateDate(dtRateStart);
                            if (dtRateEnd.after(dtEndDate))
                            {
                                dtRateEnd = dtEndDate;
                            }

                            dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtRateEnd, null, null, 1).doubleValue();
                 
                            if (tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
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
                                dRate = tmpSPMgr.getRateTable().getRate(dtRateStart);
                            }

                            dPartialUnits = dRateDuration * dUPT;

                            dAccumUnits += dPartialUnits;
                            dTTLCost += (dRate * dPartialUnits);

                            dtRateStart = dtRateEnd ;                 
                        }         
                    }
                }    

            } // a valid assignment  
        return dTTLCost;
    }
    
    protected boolean isPreserveRateSourceAndCosts()
    {
        return (isOptionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS));
    }


    protected boolean isKeepExistingOvertimeFactorAndUnitsPerTime()
    {
        return (isOptionEnabled(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME));
    }
    
    protected boolean isOptionEnabled(PRequestOptionItem item)
    {
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        String sOptionValue = null;
        if ( options != null )
            sOptionValue = (String)options.getOption(item);

        if ( sOptionValue == null )
            return false;

        // Only the exact string "true" enables an option. A missing option, missing options or any
        // other value reads as false.
        return (sOptionValue.equals("true"));
    }
    
    /**
     * performBizRuleBatch method 
     * (Used to process assignments that have a duplicate resource per activity.)
     *
     * @return always null
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch( BusinessObject[] bos ) throws
                                                                                      PhoenixException{
        
        if ( isBatchRulesSkipped() )
            return null;
            
        BatchException batchException = null;
        boolean processAllRecords = false;
        
        Object opt = null;
        PRequestOptions options = 
            getPTransaction().getRequest().getRequestOptions();
        if ( options != null ) {
            opt = options.getOption( PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS );
            // The option takes effect only when it is a Boolean; any other value leaves
            // processAllRecords false.
            if ( opt instanceof Boolean )
                processAllRecords = ( (Boolean)opt ).booleanValue();
        }

        for ( int i = 0; i < bos.length; i++) {
            if ( bos[i].isFieldChanged( 18 ) || 
                 bos[i].isFieldChanged( 9 ) ) {
    
                Projwbs projwbs = getAssignmentProjwbs( (Assignment)bos[i] );
                boolean isMultiple = projwbs.getProjectRsrcMultiAssignFlag();
                
                // The duplicate check applies only when the project does not allow multiple
                // assignments of the same resource.
                if ( !isMultiple ) {
                
                    //Check the other records in the batch...
                    for (int j = 0; j < bos.length; j++) {
                        // An assignment with no resource is never treated as a duplicate. Each
                        // matching pair is seen from both sides, so both indexes can be reported.
                        if (i != j && 
                            ((Assignment)bos[i]).getResourceId() != null &&
                            ((Assignment)bos[i]).getResourceId().equals(((Assignment)bos[j]).getResourceId()) &&
                            ((Assignment)bos[i]).getActivityId().equals(((Assignment)bos[j]).getActivityId())) {
                            
                            // In fail-fast mode the first duplicate aborts the batch. Otherwise
                            // each offending index is collected, and everything is thrown together
                            // at the end.
                            if ( !processAllRecords )
                                throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                            else
                                batchException = BatchException.addBatchException( batchException, 
                                               new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."), i);
                        }
                    }
                    
                    // Check the assignments set through setRollup.
                    if ( extraAssignments != null && extraAssignments.size() > 0) {
                        // Compares against the assignments handed in through setRollup as well as
                        // the current batch.
                        for( Assignment assign : extraAssignments) {
                           
                            if (((Assignment)bos[i]).getResourceId() != null &&
                                ((Assignment)bos[i]).getResourceId().equals(assign.getResourceId()) &&
                                ((Assignment)bos[i]).getActivityId().equals(assign.getActivityId())) {
                                
                                if ( !processAllRecords )
                                    throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                                else
                                    batchException = BatchException.addBatchException( batchException, 
                                                   new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."), i);
                            }
                        }
                    }
                }
            }
        }
        
        if ( batchException != null ) 
            throw batchException;
            
        return null;
    }    
    
    
    /**
     * Stores the last-in-batch status and the assignments processed in this pass.
     */
    public void setRollup(boolean lastInBatch, List<Assignment> assignmentsInBatch) {

        allowEmptyResource = true;
        // Stores the lastInBatch argument in hasEarlierSiblings as given.
        hasEarlierSiblings = lastInBatch;
        extraAssignments = assignmentsInBatch; 
    }

    /**
     * applyUnitRules method
     * (Used to determine which unit field to apply the units rule to.)
     *
     * @return void
     */
    protected void applyUnitRules(Assignment assignment) throws PhoenixException{

        DurationType durationType = getActivity(assignment).getDurationType();
        int plannedRulesPerformed[] = AssignmentPlannedRuleUtil.getPlannedRules( assignment, durationType );
        int actualRulesPerformed[] = AssignmentActualRuleUtil.getPerformedRules( assignment );
        int remainingRulesPerformed[] = AssignmentPlannedRuleUtil.getRemainingRules( assignment, durationType );

        boolean bSyncUnitsFromCost = isSyncUnitsFromCost(assignment);
        boolean bRateChangedInActual = (bSyncUnitsFromCost &&
                (actualRulesPerformed[0] == 33 ||
                 actualRulesPerformed[0] == 43 ||
                 actualRulesPerformed[1] == 33 ||
                 actualRulesPerformed[1] == 43 ||
                 actualRulesPerformed[2] == 33 ||
                 actualRulesPerformed[2] == 43 ||
                 actualRulesPerformed[3] == 33 ||
                 actualRulesPerformed[3] == 43));
        boolean bRateChangedInPlanned = (bSyncUnitsFromCost &&
                (plannedRulesPerformed[0] == 13 ||
                 plannedRulesPerformed[1] == 13 ||
                 plannedRulesPerformed[2] == 13));
        boolean bRateChangedInRemaining = (bSyncUnitsFromCost &&
                (remainingRulesPerformed[0] == 13 ||
                 remainingRulesPerformed[1] == 13 ||
                 remainingRulesPerformed[2] == 13));

        // When actuals are being applied, none of the unit rules run here.
        if( !isApplyActuals() )
        {
            // Unless a rate change appears only in the planned or remaining rules, the actual
            // rules run first, then the planned rules, then the remaining rules.
            if( bRateChangedInActual ||
               !(bRateChangedInPlanned||bRateChangedInRemaining) )
            {
                applyActualRules(assignment);    
                applyPlannedRules(assignment);
                applyRemainingRules(assignment);
            }
            else
            if( !bRateChangedInPlanned && bRateChangedInRemaining)
            {
                if( bRateChangedInRemaining)
                {
                    applyRemainingRules(assignment);    
                    applyActualRules(assignment);
                    applyPlannedRules(assignment);
                }
            }
            else
            {
                applyPlannedRules(assignment);
   
                // After the planned rules, actuals run before the remaining rules only when both
                // listed field groups changed and field 90 did not. Otherwise the remaining rules
                // run first.
                if( ( assignment.isFieldChanged(123) 
                   || assignment.isFieldChanged(106) 
                   || assignment.isFieldChanged(105) )
                   && ( assignment.isFieldChanged(83) 
                   || assignment.isFieldChanged(80) 
                   || assignment.isFieldChanged(81) 
                   || assignment.isFieldChanged(78) 
                   || assignment.isFieldChanged(82)
                   || assignment.isFieldChanged(79)) 
                   && !assignment.isFieldChanged(90))
                {
                    applyActualRules(assignment);
                    applyRemainingRules(assignment);
                }
                else
                {
                    applyRemainingRules(assignment);
                    applyActualRules(assignment);
                }
            }
        }
    }


    /**
     * In the create engine, sets the activity's primary resource from its labor
     * assignments; resets the primary resource flag on non-labor assignments.
     *
     * @param bos: Assignments
     * @return void
     */
    public void applyAssignmentPrimaryResourceFlagBizRule(BusinessObject[] bos) 
                                                 throws PhoenixException
    {
        if (getCalledByCreateEngine())
        {
            // Caches each activity by id so that several assignments on one activity update the
            // same Activity object.
            Map<ObjectId, Activity> hmActivity = new HashMap<ObjectId, Activity>();

            for(BusinessObject bo : bos)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment)bo;

                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        boolean primaryRsrcFlag = false;
                        if (assignment.isFieldChanged(24))
                            primaryRsrcFlag = assignment.getPrimaryResourceFlag();

                        ObjectId actId  = assignment.getActivityId();
                        ObjectId rsrcId = assignment.getResourceId();
                        Activity activity = null;

                        if (hmActivity.containsKey(actId))
                        {
                            activity = hmActivity.get(actId);
                        }
                        else
                        {
                            activity = getActivity(assignment);
                            hmActivity.put(activity.getActivityId(), activity);
                        }

                        if (rsrcId != null)
                        {
                            // An explicit primary flag always sets the activity's primary
                            // resource. Without an explicit flag, the first labor assignment fills
                            // an empty primary resource.
                            if (primaryRsrcFlag)
                            {
                                activity.setPrimaryResourceId(rsrcId); 
                            }
                            else if (!assignment.isFieldChanged(24)
                                     && 
                                     activity.getPrimaryResourceId() == null)
                            {
                                activity.setPrimaryResourceId(rsrcId);
                            }
                        }                        
                    }
                    else
                    {
                        // Non-labor assignments cannot carry the primary flag, so any change to it
                        // is undone.
                        if (assignment.isFieldChanged(24))
                            resetPrimaryResourceFlag(assignment);
                    }
                }
            }
        }
        else
        {
            // Outside the create engine the activity is left untouched; only non-labor flag
            // changes are reverted.
            for(BusinessObject bo : bos)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment)bo;

                    if (assignment.getResourceType() != ResourceType.LABOR)
                    {
                        if (assignment.isFieldChanged(24))
                            resetPrimaryResourceFlag(assignment);
                    }
                }
            }   
        }

    }


    /**
     * Resets the primary resource flag field.
     *
     * @param assignment: Assignment
     * @return void
     */
    private void resetPrimaryResourceFlag(Assignment assignment)
               throws PhoenixException
    {
        assignment.resetField(24);
    }

   /**
    * When called by the create engine for an activity of type FIXED_UNITS or
    * FIXED_UNITS_PER_TIME, resets changed units and units per time fields
    * back to their old values.
    * @param assign the assignment object to check
    * @param dt the task type
    **/

    private void resetFixedUnitFields(Assignment assign, DurationType dt)
        throws PhoenixException
    {
    
        if ( !getCalledByCreateEngine() )
            return;
    
        // For these two duration types, edits to these fields made in the create engine are rolled
        // back to their old values.
        if ( ( dt == DurationType.FIXED_UNITS_PER_TIME ) || ( dt == DurationType.FIXED_UNITS ) )
        {
            if ( assign.isFieldChanged( 59 ) )
                assign.resetField( 59 );
            if ( assign.isFieldChanged( 104 ) )
                assign.resetField( 104 );
            if ( assign.isFieldChanged( 56 ) )
                assign.resetField( 56 );
            if ( assign.isFieldChanged( 85 ) )
                assign.resetField( 85 );
        }
    }

    /**
     * This method will update the unit per times for the assignment.
     *
     * For fixed duration and units, the units per time is units divided by duration.
     *
     * @param assign    the assignment object to check
     * @param activityDurationType  the task type
	 * @param defaultUnitsPerTime	the default units per time
	 * @param durationId the raw duration id
	 * @param unitsId the raw units id
	 * @param unitsPerTimeId the raw units per time id
     */
    private void updateUnitsPerTime(Assignment assign, DurationType activityDurationType, 
									UnitsPerTime defaultUnitsPerTime,
									int durationId, int unitsId, int unitsPerTimeId) throws PhoenixException
    {
        
        // Example: 40 units over a duration of 5 gives 8 units per time. A null or zero duration
        // leaves the value unchanged, which avoids dividing by zero.
        if ( ( activityDurationType == DurationType.FIXED_DURATION_AND_UNITS ) && isRespectDurationType() )
        {
            Duration d = assign.getDuration( durationId );
            if ( ( d != null ) && ( d.compareTo( 0.0 ) > 0 ) )
            {
                Unit units = assign.getUnit( unitsId );
                UnitsPerTime newUpt = new UnitsPerTime( units.doubleValue() / d.doubleValue() );
                assign.setValue(unitsPerTimeId, newUpt);
            }
        }
        else
        {
            // A value set explicitly in this request is kept; otherwise the default is used.
            if( !assign.isFieldChanged(unitsPerTimeId))
            {
				assign.setValue(unitsPerTimeId, defaultUnitsPerTime);
            }
        }
    }


    private double getNormalizedUnitsPerTime( Assignment assign, int unitsPerTimeId) throws PhoenixException
    {
		// The divisor stays 1 when there is no resource or its default is null or zero, which
		// avoids dividing by zero.
		double dDftUpt = 1;
		double retUpt = 0;
        
		if (assign.getResourceId() != null && assign.fieldExists("ResourceDefaultUnitsPerTime"))
		{
			UnitsPerTime dftUpt = assign.getResourceDefaultUnitsPerTime();
			if (dftUpt != null && dftUpt.compareTo(0.0) != 0)
				dDftUpt = dftUpt.doubleValue(); 
		}
			
		UnitsPerTime upt = assign.getUnitsPerTime(unitsPerTimeId);
		if (upt != null)
		{
			// Example: 4 units per time against a resource default of 8 gives 0.5. A null value
			// gives 0.
			retUpt = upt.doubleValue()/dDftUpt;
		}
    	return retUpt;
    }
    
    private boolean isDatesOrDurationChanged(Assignment assignment, int duration, int start, int finish) throws PhoenixException
    {
        // A change to the dates or the duration counts only when date sync is enabled for the
        // assignment.
        return (isDateSyncEnabled(assignment) &&
                (assignment.isFieldChanged(start)   ||
                 assignment.isFieldChanged(finish)  ||
                 assignment.isFieldChanged(duration))
                 );
    }

    /**
     * Returns the SYNC_OTFACTOR request option, or false if it is not set.
     */
    private boolean shouldSyncOtFactor()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        if (options != null)
        {
            Object syncBool = options.getOption(PRequestOptionItem.SYNC_OTFACTOR);
            if (syncBool != null)
            {
                // The option is expected to hold a Boolean when it is present.
                Boolean shouldSync = ((Boolean)syncBool).booleanValue();
                return shouldSync;
            }
        }
        return false;
    }

    /**
     * Returns whether the RECALC_COST request option is set.
     */
    private boolean isRecalcCostRequested()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        // Only the presence of the option matters, not its value.
        return  ((options != null)
            && (options.getOption(PRequestOptionItem.RECALC_COST) != null));
    }
    
    /**
    * The post commit method of AssignmentUE
    *
    * Updates the activity, resource, role and assignment code fields.
    *
    * @param bo Business Object
    */
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        
        // Code fields for the activity, resource, role and assignment are updated before the base
        // post-commit runs.
        CodesUE cue = new CodesUE(getPTransaction());
               
        cue.updateActivityCodeFields(bo);
        cue.updateResourceCodeFields(bo);
        cue.updateRoleCodeFields(bo);
        cue.updateAssignmentCodeFields(bo);

        super.doPostCommit(bo);
    }

    private void needsDbUpdate(BusinessObject bo)
                         throws PhoenixException {
        
        if (!isValidationRequired())
           return;
        
        Assignment assignment = (Assignment) bo;
        
        // Any change to the fields in the template-actual set is rejected when the owning project
        // is a template.
        if (assignment.isFieldChanged( assignment.getBODef().getTemplateProjectActualBitSet()) ) {
            Projwbs projwbs = getAssignmentProjwbsWithFields( assignment, "IsTemplate");
            if ( projwbs.getIsTemplate().getBoolean() ) {
                throw new BusinessRuleException("Resource assignment from a template project cannot include actual data.");
            }
        }
    }

    private Date[] expandDatesToWorkDates( Assignment assignment, Date dtStartDate, Date dtEndDate) throws PhoenixException{
        Date[] dateArray = new Date[2];
        dateArray[0]=dtStartDate;
        dateArray[1]=dtEndDate;

        String sFieldsList = "WorkDate";
        String sFilter = "AssignmentId="+assignment.getAssignmentId()+
               " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N'"+
               " AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL"+
               " OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
        ResourceHour rhData[] =  (ResourceHour[])ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(getPTransaction(), sFieldsList, sFilter);

        // Without approved timesheet rows the given range is returned unchanged.
        if( rhData == null || rhData.length == 0)
        {
            return dateArray;
        }
        else
        {
           // Rows are ordered by work date, so the first and last rows are the only ones that can
           // widen the range. The range only ever grows, never shrinks.
           if( rhData[0]!= null && 
               rhData[0].getWorkDate() != null &&
               rhData[0].getWorkDate().before(dtStartDate))
               dateArray[0] = rhData[0].getWorkDate();

           if(rhData[rhData.length - 1] != null  &&
              rhData[rhData.length - 1].getWorkDate() != null &&
              rhData[rhData.length - 1].getWorkDate().after(dtEndDate))
              dateArray[1] = rhData[rhData.length - 1].getWorkDate();

           return dateArray;
        }
    }
    
    /**
    * Sets changed actual units fields that are null to zero.
    *
    * @param assignment the assignment
    */
    private void initActualUnitsToZero(Assignment assignment) throws PhoenixException {

        // A changed actual field left null becomes zero, so later arithmetic never meets null.
        if (assignment.isFieldChanged(80)
                && (assignment.getActualUnits() == null)) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
        }

        if (assignment.isFieldChanged(78)
                && (assignment.getActualRegularUnits() == null)) {
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
        }

        if (assignment.isFieldChanged(79)
                && (assignment.getActualOvertimeUnits() == null)) {
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        }
    }

}
