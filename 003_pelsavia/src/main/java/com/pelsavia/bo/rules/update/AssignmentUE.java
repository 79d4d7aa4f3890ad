package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Applies update rules to Assignment objects in batches grouped by activity, then rolls the
 * changes up to the owning activity.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    static final int MAX_SHIFT_TRIES = 1000;

    // Field indexes kept in sync at the Assignment level; a change to any of them
    // requires all of them to be loaded
    static final int[] s_SyncFields =
    {
        47, 42, 43, 46, 44, 49, 45, 53, 73, 76,
        85, 156, 94, 93, 89, 90, 111, 95, 107, 96,
        1, 13, 9, 26, 2, 3, 20, 121, 23, 112,
        113, 74, 77, 75, 81, 157, 134, 128, 130, 153,
        154, 131, 118, 125, 100, 151, 152, 117, 183, 184,
        185, 186, 182, 48, 91, 92, 167, 166, 165, 187,
        188
    };

    static BitSet s_bsSyncFields = new BitSet();

    static Set<String> s_SyncFieldSet = new TreeSet<String>();

    static
    {
        // fill bit set for quick fields checking
        for ( int i = 0; i < s_SyncFields.length; i++ )
        {
            s_bsSyncFields.set( s_SyncFields[i] );
            s_SyncFieldSet.add( AssignmentDef.ASSIGNMENT_DEF.getFieldName( s_SyncFields[i] ));
        }
    }

    /**
     * True only while the last assignment of an activity group is processed.
     */
    private boolean m_bDoRollUp = true;

    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;

    //indicates when need to apply remaining value rule:ex. remaining to actual rule, remaining budget rule
    private boolean m_bNeedApplyRemainingRule = false;

    //the flag to indicate the assignment is the last in the batch examined.
    private boolean m_lastInBatch = false ;

    //the flag to indicate whether the actual units is set by client
    private boolean m_bActualUnitsSetByClient = false;

    /** Spread helper instance */
    private SpreadDateMgrCalculator m_spreadDateMgrCalculator = null;

    public AssignmentUE(PTransaction pTran)
    {
        super( pTran );
    }

    /**
     * Clears per-assignment state; update() calls this after each assignment.
     */
    @Override
    public void reset()
    {
        super.reset();

        m_bNeedRecalcPlannedCost = false;
        m_bNeedRecalcActualCost = false;
        m_bNeedRecalcRemainingCost = false;
        m_bNeedApplyRemainingRule = false;
        m_bActualUnitsSetByClient = false;

        m_spreadDateMgrCalculator = null;
    }

    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // Cloned so the and() below does not alter the business object's own modified-field set.
        BitSet bs = (BitSet)bo.getModifiedFields().clone();
        bs.and( s_bsSyncFields );

        fieldSet.add( AssignmentDef.FLD_ProjectId );

        if (isApplyActuals())
        {
            fieldSet.add( AssignmentDef.FLD_AutoComputeActualFlag );
        }

        // If any sync field was modified, all sync fields must be loaded, because the rules read
        // them together.
        if ( bs.length()>0 )
        {
            fieldSet.addAll( s_SyncFieldSet );
        }

        // add assignment proficiency int if current assignment proficiency is changed
        if (bo.isFieldChanged(123))
        {
            fieldSet.add(AssignmentDef.FLD_AssignmentProficiencyInt);
        }

        if (bo.isFieldChanged(169))
        {
            fieldSet.add( AssignmentDef.FLD_TotalPastPeriodCost);
        }

        if (bo.isFieldChanged(168))
        {
            fieldSet.add( AssignmentDef.FLD_TotalPastPeriodUnits);
        }

        if ((bo.isFieldChanged(2) || bo.isFieldChanged(13)))
        {
            //Only add if not already present
            String activityId = AssignmentDef.FLD_ActivityId;
            // Added only when not already loaded, so a value already on the object is not reloaded
            // over.
            if (!bo.fieldExists(activityId))
                fieldSet.add(activityId);
            String resourceId = AssignmentDef.FLD_ResourceId;
            if (!bo.fieldExists(resourceId))
                fieldSet.add(resourceId);
        }
        fieldSet.add(AssignmentDef.FLD_ActualCost);
        fieldSet.add(AssignmentDef.FLD_ActualCostD);
        fieldSet.add(AssignmentDef.FLD_ActualCostP);
    }

    @Override
    public void update(BusinessObject[] BOs) throws PhoenixException
    {
        // A null or empty batch returns before any load or transaction.
        if ( BOs==null || BOs.length==0 ) return;

        loadOriginalValues( BOs );

        boolean beganTransaction = false;

        try
        {
            beganTransaction = beginTransaction();

            // Field validation
            performFieldValidationRow( BOs );

            applyAssignmentPrimaryResourceFlagBizRule( BOs );

            processSequenceNumber( BOs );

            // Assignments are grouped by activity id. Order inside a group follows the input
            // array, but HashMap gives no fixed order between activities.
            Map<ObjectId, List<Assignment>> hmActivity = new HashMap<ObjectId, List<Assignment>>();

            for (BusinessObject bo : BOs)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment) bo;

                    ObjectId activityId = assignment.getActivityId();

                    List<Assignment> arAssignments = null;

                    if (hmActivity.containsKey(activityId))
                    {
                        arAssignments = hmActivity.get(activityId);
                    }
                    else
                    {
                        arAssignments = new ArrayList<Assignment>();

                        hmActivity.put(activityId, arAssignments);
                    }

                    arAssignments.add(assignment);
                }
            }

            Iterator<List<Assignment>> it = hmActivity.values().iterator();

            while (it.hasNext())
            {
                m_bDoRollUp = false;

                List<Assignment> arAssignments = it.next();

                for (int i = 0; i < arAssignments.size(); i++)
                {
                    // Only the last assignment of each activity group sets m_bDoRollUp, so
                    // activity planned, actual and remaining values are recalculated once per
                    // activity, not once per assignment.
                    if (i == arAssignments.size()-1)
                        m_bDoRollUp = true;

                    Assignment assignment = arAssignments.get(i);

                    performUpdate(assignment);

                    // Clears the per-assignment flags and the cached spread calculator, so nothing
                    // carries over to the next assignment.
                    reset();
                }

                // always clear activity data changed, no matter what rule we chose
                m_bsActivityDataChanged = new BitSet ( 4 );
            }

            // Commit and post-commit work happen only when this call opened the transaction; an
            // outer caller's transaction is left for that caller to commit.
            if (beganTransaction)
            {
                commitTransaction();

                for (BusinessObject bo : BOs)
                {
                    if (bo != null)
                    {
                        doPostCommit(bo);
                    }
                }
            }
        }
        catch (PhoenixException e)
        {
            // Rolls back only a transaction this call opened, and always rethrows.
            if (beganTransaction)
                rollbackTransaction();
            throw e;
        }
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        Assignment assignment = (Assignment)bo;

        if (assignment.isFieldChanged(123))
        {
            String prof = StrUtil.trim( assignment.getValue(123).toString());
            if(StrUtil.isEmpty(prof)){
                assignment.setAssignmentProficiencyInt(0);
            }else{
                // Integer.parseInt throws NumberFormatException on a non-numeric proficiency; that
                // exception is not caught here. Blank text maps to 0.
                assignment.setAssignmentProficiencyInt(Integer.parseInt(prof));
            }
        }


        if (assignment.isFieldChanged(152))
        {
            SearchCriteria searchparser = new SearchCriteria();
            searchparser.writeSearchCriteria(bo);
        }
        Activity activity;
        if (assignment.isFieldChanged(13))
        {
            checkUserCanAssignResource(assignment.getResourceId(), getActivity(assignment).getProjectId());
        }

        getAssignmentSiblings(assignment); // side effect : sets m_siblings
        synchronize(assignment, true);

        List<BusinessObject> l = new ArrayList<BusinessObject>();

        if (m_siblings != null && m_siblings.length > 0)
        {
            for(Assignment m_sibling : m_siblings)
            {
                l.add(m_sibling);
            }
        }

        // add other assignments in batch.
        if ( m_lastInBatch && m_assignmentsInBatch != null )
        {
            // Reference comparison: only batch assignments that come before the current one are
            // returned, and only when this is the last in the batch.
            for (Assignment assign : m_assignmentsInBatch)
            {
                if (assign == assignment)
                    break;
                l.add(assign);
            }
        }

        activity = getActivity(assignment);
        // The activity is returned only if the rules changed it.
        if ( activity.isChanged() )
            l.add( activity );

        // Runs after synchronize so staffed, at-completion and actual costs use the final
        // remaining and actual values.
        updateCosts(assignment);
        return l;
    }

    /**
     * Remaining cost counts as staffed only when a resource id is loaded and set; otherwise all of
     * it is unstaffed. Example: remaining 100, actual regular 40, overtime 10 gives at completion
     * 150 and actual 50.
     */
    private void updateCosts(Assignment assignment) throws PhoenixException
    {
        // set staffed remaining costs
        if( assignment.fieldExists(AssignmentDef.FLD_ResourceId) && (assignment.getResourceId() != null) )
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, assignment.getRemainingCost());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, new Cost(0.0D));
        }
        else
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, new Cost(0.0D));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, assignment.getRemainingCost());
        }

        // set the atcomplete and actual cost
        Cost remainCost = assignment.getRemainingCost();
        Cost actRegCost =  assignment.getActualRegularCost();
        Cost actOTCost =  assignment.getActualOvertimeCost();
        assignment.setAtCompletionCost(new Cost(remainCost.doubleValue() + actRegCost.doubleValue() + actOTCost.doubleValue()));
        assignment.setActualCost(new Cost(actRegCost.doubleValue() + actOTCost.doubleValue()));
    }

    /**
     * Applies all field rules to one assignment. Recursive calls for siblings pass false, so they
     * neither recurse again nor roll up to the activity.
     */
    public void synchronize(Assignment assignment, boolean bUpdateSiblings) throws PhoenixException
    {

        // role id is applied before resource id
        if ( assignment.isFieldChanged(26) )
        {
            applyAssignmentRoleId( assignment );
        }
        if ( assignment.isFieldChanged(13) )
        {
            applyAssignmentResourceId(assignment);
        }

        if ( assignment.isFieldChanged(2) )
        {
            checkAssignmentActivityId( assignment );
        }

        if( assignment.isFieldChanged(134) )
        {
            Percent p = assignment.getUnitPercentComplete();
            double dPercent = p==null ? 0.0 : p.doubleValue();

            if ( DoubleType.EQ(dPercent,0.0) )
            {
                assignment.setActualUnits( Unit.ZERO_UNIT );
                assignment.setActualRegularUnits( Unit.ZERO_UNIT );
                assignment.setActualOvertimeUnits( Unit.ZERO_UNIT );
            }
            else
            {
                double dActUnits = 0.0;
                // A client-changed total actual units wins; otherwise the total is rebuilt from
                // regular plus overtime.
                if ( assignment.isFieldChanged(76) )
                {
                    dActUnits = assignment.getActualUnits().doubleValue();
                }
                else
                {
                    dActUnits = assignment.getActualRegularUnits().doubleValue()
                    + assignment.getActualOvertimeUnits().doubleValue();
                }

                if ( DoubleType.EQ(dActUnits,0.0) )
                {
                    // If actual units hasn't been reported on this activity yet,
                    // divide remaining units in two pieces based on percent complete
                    Unit ru = assignment.getRemainingUnits();
                    // Null or non-positive remaining units leave everything unchanged, so the
                    // percent change has no effect on units.
                    if ( ru != null && ru.compareTo(0.0) > 0 )
                    {
                        // No actuals yet: split the existing remaining units by the percent, e.g.
                        // remaining 80 at 0.25 gives actual regular 20 and remaining 60. Overtime
                        // stays as it was.
                        assignment.setActualRegularUnits( new Unit( ru.doubleValue()*dPercent ) );
                        assignment.setRemainingUnits( new Unit( ru.doubleValue()*(1.0-dPercent) ) );
                    }
                }
                else
                {
                    // With actuals already reported, remaining units are set so that actual over
                    // (actual + remaining) equals the percent, e.g. actual 30 at 0.25 gives
                    // remaining 30*0.75/0.25 = 90, at completion 120. dPercent is non-zero here
                    // because the zero case was handled above.
                    assignment.setRemainingUnits( new Unit(dActUnits*(1.0 - dPercent) / dPercent));
                }
            }
        }

        if ( assignment.isFieldChanged(54) )
        {
            applyAssignmentStartDate( assignment );
        }

        if ( assignment.isFieldChanged(55) )
        {
            applyAssignmentFinishDate( assignment );
        }


        trimAllDates( assignment );

        performFieldMutation( assignment );


        if ( isActivityLinkRemainingToPlanned( getActivity(assignment) ) )
        {
            // With remaining linked to planned, an at-completion change is copied to remaining
            // unless the client also changed remaining in the same update.
            if ( assignment.isFieldChanged(113) && !assignment.isFieldChanged(107) )
                assignment.setRemainingCost( assignment.getAtCompletionCost() );
            if ( assignment.isFieldChanged(112) && !assignment.isFieldChanged(95) )
                assignment.setRemainingUnits( assignment.getAtCompletionUnits() );

            AssignmentUtil.mergeChangedPlannedAndRemainingValues( assignment, isFromAPI(), false );
        }

        applyActualPlannedRemainingRules(assignment);

        if(m_bNeedApplyRemainingRule)
        {
            applyRemainingValueRules(assignment);
        }

        // curve id 9 is the manual curve
        ObjectId curveId = assignment.getCurveId();
        if(curveId!=null&&(curveId.toInteger()).intValue()==9)
            applyFinishDatesRulesForManualCurve(assignment);

        if ( assignment.isFieldChanged(163) )
        {
            applyResourceAssignmentSpread(assignment);
        }

        if(assignment.isFieldChanged(184) ||
                assignment.isFieldChanged(186)
        )
        {
            ApplyLinkPercentCompleteRuleAfterSpreadChanged(assignment);
        }



        if ( isActivityLinkRemainingToPlanned( getActivity(assignment) )
                && getActivity(assignment).isFieldChanged( 218 ) )
        {
                if ( shouldProjectCopyPlannedToRemaining( getActivity(assignment) ) )
                {
                    AssignmentUtil.copyPlannedValuesToRemainingValues( assignment );
                }
                else
                {
                    AssignmentUtil.copyRemainingValuesToPlannedValues( assignment );
                }
        }

        validateFieldsAfterRulesApplied( assignment );

        // Cost service plus sync-from-units forces planned, actual and remaining cost to be
        // recalculated; these flags must be set before recalculateAssignmentCost reads them.
        if( isRecalcCostService() && getAssignmentSyncCostFromUnit(assignment) )
        {
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }

        if (isRecalcCostService() || getAssignmentSyncCostFromUnit(assignment))
        {
            recalculateAssignmentCost(assignment);
        }

        // Apply assignment duration type
        if (bUpdateSiblings)
        {
            if ( m_siblings != null && m_siblings.length > 0 )
            {
                DurationType dt = getActivity(assignment).getDurationType();

                // Siblings are recalculated only when the activity id changed, the user respects
                // the duration type, and the activity is not fixed duration.
                if(assignment.isFieldChanged(2) &&
                        getUserRespectActivityDurationType() &&
                        dt  !=  DurationType.FIXED_DURATION )
                {
                    for(Assignment m_sibling : m_siblings)
                    {
                        clearFieldsForRecalc(m_sibling, dt);
                        synchronize(m_sibling, false);
                    }
                }
            }

            if( m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0 )
            {
                for (Assignment assign : m_assignmentsInBatch)
                {
                    if (assign == assignment)
                        break;

                    DurationType dt = getActivity(assign).getDurationType();

                    if(assign.isFieldChanged(2) &&
                       getUserRespectActivityDurationType() &&
                            dt  !=  DurationType.FIXED_DURATION )
                    {
                        clearFieldsForRecalc(assign, dt);
                        synchronize(assign, false);
                    }
                }
            }
        }

        calculateThisPeriodValues( assignment );

        // bits: 1 planned, 2 actual, 3 remaining
        if ( m_bDoRollUp && bUpdateSiblings )
        {
            if ( m_bsActivityDataChanged.get(2) )
                recalcActivityActualValues( getActivity(assignment) );

            if ( m_bsActivityDataChanged.get(1) )
                recalcActivityPlannedValues( getActivity(assignment) );

            // Remaining values are not rolled up separately when remaining is linked to planned.
            if ( !isActivityLinkRemainingToPlanned( getActivity(assignment) )
                    && m_bsActivityDataChanged.get(3) )
            {
                recalcActivityRemainingValues( getActivity(assignment) );
            }
        }

    }


    private SpreadDateMgrCalculator getSpreadDateMgrCalculator( Assignment assignment )
    	throws PhoenixException
    {
        // Built once from the first assignment's activity status and calendar, then reused until
        // reset() clears it.
        if ( m_spreadDateMgrCalculator == null )
        {

            Activity activity = getActivity( assignment );

            ActivityStatus activityStatus = activity.getActivityStatus( );
            CalendarFacade calendar = getCalendar( assignment );
            SpreadBucketType userPrefBucketType = getUserPreferenceBucketType( );

            m_spreadDateMgrCalculator = new SpreadDateMgrCalculator(
                    calendar,
                    activityStatus,
                    null,
                    null,
                    getSpreadBucketDates( ),
                    userPrefBucketType );
        }

        return m_spreadDateMgrCalculator;
    }

    // finish date rule for manual curve
    private void applyFinishDatesRulesForManualCurve( Assignment assignment )
    	throws PhoenixException
    {
        // API imports keep their curves and dates as supplied.
        if (isFromAPIImport())
            return;

        Activity activity = getActivity( assignment );
        DurationType durationType = activity.getDurationType( );

        if (durationType == DurationType.FIXED_DURATION ||
                durationType == DurationType.FIXED_DURATION_AND_UNITS)
        {
        	// A zero planned duration or zero planned units clears the planned curve.
        	if (assignment.getPlannedDuration().compareTo(0.0) == 0 ||
        		assignment.getPlannedUnits().compareTo(0.0) == 0
        	)
            	assignment.setPlannedCurve(null);

            Duration remainingDrtn = assignment.getRemainingDuration();
        	// The remaining curve is cleared only when actuals are not being applied.
        	if ( !isApplyActuals() &&
        			(remainingDrtn==null || remainingDrtn.compareTo(0.0)==0
        					||	assignment.getRemainingUnits().compareTo(0.0) == 0)
        		)
        		assignment.setRemainingCurve(null);
        }

        // Only fixed duration reshapes the manual profile; fixed duration and units only goes
        // through the curve clearing above.
        if ( durationType == DurationType.FIXED_DURATION )
        {
            CalendarFacade calendar = getCalendar( assignment );
            SpreadBucketType userPrefBucketType = getUserPreferenceBucketType( );

            // planned duration changed without a spread change: reshape the planned profile
            if ( assignment.isFieldChanged(46)
            		&& !assignment.isFieldChanged(184))
            {
                Duration newDrtn = assignment.getPlannedDuration();

                Duration oldDrtn = (Duration)assignment.getOriginalValue( 46 );
                Date startDate = assignment.getPlannedStart( );

                // Calculate finish date for the old duration from the current start date
                Date oldFinishWithNewStart = CalendarUtil.getFinishDate( getCalendar(assignment),
                		startDate, oldDrtn );

                //
                // Calculate finish date and overall assignment units for profile based on old units.
                //
                Curve curve = CurveHelper.getManualCurve( assignment.getPlannedCurve() );
                // The profile is rebuilt over the old duration measured from the new start, using
                // the original units, then stretched to the new finish.
                Unit origPlannedUnits = (Unit)assignment.getOriginalValue(44);

                DateMgr dateMgr = getSpreadDateMgrCalculator( assignment ).calculateDateMgrFromCurveProfile(
                        startDate, oldFinishWithNewStart, curve,
                        origPlannedUnits.doubleValue(), 1 );

                BucketProfile bucketProfile = new BucketProfile( calendar, getSpreadBucketDates(),
                    activity.getPlannedStart(),startDate, oldFinishWithNewStart,
                    userPrefBucketType, dateMgr, getPTransaction().getStringLocalizer() );

                // Stretching the buckets to the new planned finish sets the profile's total units
                // and end date read below.
                bucketProfile.setBucketNewEndDate( assignment.getPlannedFinish() );

                assignment.setPlannedCurve( bucketProfile.getProfileString() );

                // new planned units, except when a new planned units is set
                if ( !assignment.isFieldChanged(45) )
                {
                	double newUnits = bucketProfile.getTotalUnits();
                   assignment.setPlannedUnits( new Unit( newUnits ) );
                }

                // new finish date
                Date newEndDate = bucketProfile.getEndDate();
                // Finish and duration are taken from the reshaped profile, so they may differ from
                // the values the client sent.
                assignment.setPlannedFinish( new EndDate(newEndDate) );

                // new planned duration
                Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                assignment.setPlannedDuration( newDuration );

                // new planned units per time
                if ( newDuration.compareTo(0.0) > 0 )
                {
                	// Units per time is skipped when duration is zero to avoid dividing by zero.
                	// It is also skipped when the client set units and the duration came out as
                	// requested; e.g. 80 units over 10 gives 8.
                	if ( !assignment.isFieldChanged(45)
                        || newDuration.compareTo(newDrtn)!=0 )
                	{
                		UnitsPerTime newUnitsPerTime = new UnitsPerTime(
                			assignment.getPlannedUnits().doubleValue()/newDuration.doubleValue() );
                		assignment.setPlannedUnitsPerTime( newUnitsPerTime );
                	}
                }
            }

            // A newly set actual finish moves the remaining curve into the actual curve and ends
            // the rules, so the remaining reshape below does not run.
            if ( assignment.isFieldChanged(73) )
            {
                Date actualFinish = assignment.getActualFinish();
                if ( actualFinish != null )
                {
                    appendRemainingCurveToActualCurve( assignment );
                    return;
                }
            }

            // remaining duration changed without a spread change: reshape the remaining profile,
            // remaining start must not be null
            if ( assignment.getRemainingStart() != null
            		&& assignment.isFieldChanged(111)
            		&& !assignment.isFieldChanged(186))
            {
                // Same reshaping as for planned, on the remaining window; a null remaining start
                // is excluded above because it anchors the profile.
                Duration newDrtn = assignment.getRemainingDuration();
                Duration oldDrtn = (Duration)assignment.getOriginalValue( 111 );

                Date startDate = assignment.getRemainingStart();
                Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment),
                		startDate, oldDrtn);

                //
                // Calculate finish date and overall assignment units for profile based on old units.
                //
                Curve curve = CurveHelper.getManualCurve( assignment.getRemainingCurve() );
                Unit origRemUnits = (Unit)assignment.getOriginalValue(95);

                DateMgr dateMgr = getSpreadDateMgrCalculator(assignment).calculateDateMgrFromCurveProfile(
                    startDate, oldFinishWithNewStart,
                    curve, origRemUnits.doubleValue(), 2 );

                BucketProfile bucketProfile = new BucketProfile( calendar, getSpreadBucketDates(),
                    activity.getRemainingStart(), startDate, oldFinishWithNewStart,
                    userPrefBucketType, dateMgr, getPTransaction().getStringLocalizer() );

                bucketProfile.setBucketNewEndDate( assignment.getRemainingFinish() );
                assignment.setRemainingCurve( bucketProfile.getProfileString() );

                // new profiled units, if don't changes at same time
                if ( !assignment.isFieldChanged(96) )
                {
                    double newUnits = bucketProfile.getTotalUnits();
                    assignment.setRemainingUnits( new Unit( newUnits ) );
                }

                // new finish date
                Date newEndDate = bucketProfile.getEndDate();
                assignment.setRemainingFinish( new EndDate(newEndDate) );

                // new duration
                Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                assignment.setRemainingDuration( newDuration );

                // new remaining units per time
                if ( newDuration.compareTo(0.0) > 0 )
                {
                	// Same rule as for planned units per time.
                	if ( !assignment.isFieldChanged(96)
                        || newDuration.compareTo(newDrtn)!=0 )
                	{
	                    UnitsPerTime newUnitsPerTime = new UnitsPerTime(
	                    	assignment.getRemainingUnits().doubleValue()/newDuration.doubleValue()
	                    );
	                    assignment.setRemainingUnitsPerTime( newUnitsPerTime );
                	}
                }
            }
        }
    }
}
