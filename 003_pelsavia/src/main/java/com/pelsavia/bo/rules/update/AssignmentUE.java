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
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.enm.RateSource;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.value.StrCostPerUnit;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.BatchException;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.enm.ResourceHourStatus;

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

    //////////////////////////////////////////////////////////////////////
    // Private
    //////////////////////////////////////////////////////////////////////

    /*
     * Align planned, actual and remaining dates to working times, if needed.
     * @param assignment an Assignment
     */
    private void trimAllDates(Assignment assignment) throws PhoenixException
    {
        CalendarFacade calendar = getCalendar(assignment);

        if (assignment.isFieldChanged(
                42) &&
                assignment.getPlannedStart() != null)
        {
            assignment.setPlannedStart(
                new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar,
                    assignment.getPlannedStart())));
        }

        if (assignment.isFieldChanged(43) &&
            assignment.getPlannedFinish() != null)
        {
            assignment.setPlannedFinish(new EndDate(
                CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getPlannedFinish())));

            // Snapping the finish back can put it before the start on a short span. The finish is
            // then set equal to the start.
            if (compareTwoDates(assignment.getPlannedStart(), assignment.getPlannedFinish()) > 0)
            {
                assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
            }

            // Update planned duration based on a change to planned start
            if (!assignment.isFieldChanged(43))
            {
                assignment.setPlannedDuration(
                        ActivityAssignmentDatesUtil.getDuration(
                        calendar,
                        ActivityStatus.NULL,
                        assignment.getPlannedStart(),
                        assignment.getPlannedFinish(),
                        null,
                        null,
                        1));
            }
        }

        if (assignment.isFieldChanged(73) &&
            assignment.getActualFinish() != null &&
            assignment.getActualStart() != null)
        {
            java.sql.Date newActFinish = assignment.getActualFinish();
            java.sql.Date actualStart = assignment.getActualStart();

            if (compareTwoDates(newActFinish, actualStart) < 0)
            {
                newActFinish.setTime(actualStart.getTime());
            }

            assignment.setActualFinish(new EndDate(newActFinish));
        }

        if (assignment.isFieldChanged(89) &&
                assignment.getRemainingStart() != null)
        {
            assignment.setRemainingStart(
                new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar,
                    assignment.getRemainingStart())));
        }

        if (assignment.isFieldChanged(90) &&
                assignment.getRemainingFinish() != null)
        {
            java.sql.Date newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar,
                assignment.getRemainingFinish());

            if (compareTwoDates(newEndDate, assignment.getRemainingStart()) < 0)
            {
                newEndDate = assignment.getRemainingStart();
            }

            // The edge adjustment runs after the clamp to remaining start, so it also applies to a
            // finish that was just replaced by the start.
            newEndDate = getEdgeAdjustedEndDate(calendar, newEndDate);

            assignment.setRemainingFinish(new EndDate(newEndDate));

            // Update remaining duration based on a change to remaining start
            if (!assignment.isFieldChanged(90))
            {
                Activity activity = getActivity(assignment);

                assignment.setRemainingDuration(
                        ActivityAssignmentDatesUtil.getDuration(calendar,
                            activity.getActivityStatus(),
                            assignment.getRemainingStart(),
                            assignment.getRemainingFinish(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2));
            }
        }
    }
    
    ///////////////////////////////////////////////////////////////////////
    // Protected
    ///////////////////////////////////////////////////////////////////////

    /**
     * Sets up assignment properties for import.
     * If an assignment is marked complete but has no actual start then
     *     it will use the Activity's actual start.
     * If the activity is complete then all remaining fields are cleared.
     * Keeps planned, actual and remaining dates in a consistent order.
     **/
    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException
    {
        Assignment assignment = (Assignment)bo;

        CalendarFacade calendar = getCalendar(assignment);
        Activity activity = getActivity(assignment);
        ActivityStatus activityStatus = activity.getActivityStatus();

        // If the activity is marked complete, apply dates but do not schedule
        if (activityStatus == ActivityStatus.COMPLETED)
        {
            // A completed assignment whose changed actual start is null inherits the activity's
            // actual start.
            if (assignment.isFieldChanged(53) &&
                assignment.getActualStart() == null)
            {
                // If marked complete but actuals not supplied, use the activity's actualStart
                assignment.setActualStart(activity.getActualStart());
            }

            // A cleared actual finish is reset instead of being stored as null.
            if (assignment.isFieldChanged(73) &&
                assignment.getActualFinish() == null)
            {
                // Drop a cleared actual finish
                assignment.resetField(73);
            }

            // Remove all scheduling information
            assignment.setRemainingFinish(null);
            assignment.setRemainingStart(null);
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
            assignment.setRemainingDuration(Duration.ZERO_DURATION);

            // Remaining cost is zeroed only when cost is kept in sync with units. Otherwise an
            // imported remaining cost survives on a completed activity.
            if (getAssignmentSyncCostFromUnit(assignment))
            {
                assignment.setRemainingCost(Cost.ZERO_COST);
            }
        }

        // When actual or remaining start is supplied, reset the start date
        if (assignment.isFieldChanged(53) &&
                assignment.getActualStart() != null ||
            assignment.isFieldChanged(89) &&
                assignment.getRemainingStart() != null)
        {
            assignment.resetField(54);
        }

        // When actual or remaining finish is supplied, reset the finish date
        if (assignment.isFieldChanged(73) &&
            assignment.getActualFinish() != null ||
            assignment.isFieldChanged(90) &&
                assignment.getRemainingFinish() != null)
        {
            assignment.resetField(55);
        }

        // If remaining lag changed, default it to zero where needed
        if (assignment.isFieldChanged(94))
        {
            if (activityStatus == ActivityStatus.COMPLETED)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }

            else if (assignment.isFieldChanged(73)
                    && assignment.getActualFinish() != null)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }

            else if (assignment.getRemainingLag() == null)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
        }

        // An actual finish earlier than the actual start is moved up to equal it. A finish two
        // days before the start becomes the start date.
        if (((assignment.isFieldChanged(53) ||
                assignment.isFieldChanged(73))) &&
            assignment.getActualStart() != null && assignment.getActualFinish() != null &&
            compareTwoDates(assignment.getActualFinish(), assignment.getActualStart()) < 0)
        {
            assignment.setActualFinish(new EndDate(assignment.getActualStart()));
        }

        // Check Plan start/finish dates
        if ((assignment.isFieldChanged(42) ||
             assignment.isFieldChanged(43)) &&
             assignment.getPlannedStart() != null &&
             assignment.getPlannedFinish() != null &&
             compareTwoDates(assignment.getPlannedFinish(), assignment.getPlannedStart()) < 0)
        {
            assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
        }

        // If planned duration and planned finish changed but planned start did not,
        //   keep the derived start from falling before the activity's planned start
        if (!assignment.isFieldChanged(42) &&
            assignment.isFieldChanged(46) &&
            assignment.isFieldChanged(43))
        {
            // Compute start from assignment finish and duration
            Date newPlannedStart =
                ActivityAssignmentDatesUtil.getStartDate(
                calendar, activityStatus,
                assignment.getPlannedFinish(),
                assignment.getPlannedDuration(),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                1);

            // if new date is less than activity's planned start, recompute finish from
            //  activity's planned start date and assignment's duration
            if (compareTwoDates(newPlannedStart, activity.getPlannedStart()) < 0)
            {
                assignment.setDate(43, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activityStatus, activity.getPlannedStart(),
                    assignment.getPlannedDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    1));
            }
        }

        // Check Remaining start/finish dates
        if ((assignment.isFieldChanged(89) ||
             assignment.isFieldChanged(90)) &&
             assignment.getRemainingStart() != null &&
             assignment.getRemainingFinish() != null &&
             compareTwoDates(assignment.getRemainingFinish(), assignment.getRemainingStart()) < 0)
        {
            assignment.setRemainingFinish(new EndDate(assignment.getRemainingStart()));
        }
        // This uses fieldExists, not isFieldChanged, so a remaining start earlier than the actual
        // start is pulled up to it even when neither date was part of this import.
        if ((assignment.fieldExists(AssignmentDef.FLD_ActualStart) ||
                assignment.fieldExists(AssignmentDef.FLD_RemainingStart)) &&
                assignment.getActualStart() != null && assignment.getRemainingStart() != null &&
                compareTwoDates(assignment.getRemainingStart(), assignment.getActualStart()) < 0)
        {
            assignment.setRemainingStart(assignment.getActualStart());
        }

        // Reset assignment curve if new assignment curve specified, and activity does not specify Fixed Duration curve type.
        if (assignment.isFieldChanged(9))
        {
            if (assignment.getCurveId() != null)
            {
                DurationType dt = activity.getDurationType();
                if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setCurveId(null);
                }
            }
        }

        // If remaining duration and remaining finish changed but remaining start did not,
        //   keep the derived start from falling before the activity's remaining start
        if (!assignment.isFieldChanged(89) &&
            assignment.isFieldChanged(111) &&
            assignment.isFieldChanged(90))
        {
            // Compute start from assignment finish and duration
            Date newRemainingStart =
                ActivityAssignmentDatesUtil.getStartDate(
                calendar, activityStatus,
                assignment.getRemainingFinish(),
                assignment.getRemainingDuration(),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                2);

            // if new date is less than activity's remaining start, recompute finish from
            //  activity's remaining start date and assignment's duration
            if (compareTwoDates(newRemainingStart, activity.getRemainingStart()) < 0)
            {
                assignment.setDate(90, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activityStatus, activity.getRemainingStart(),
                    assignment.getRemainingDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    2));
            }
        }

        // Runs after the remaining finish may have been recomputed above, so the recomputed finish
        // is also kept at or after the actual start.
        if (((assignment.isFieldChanged(53) ||
                assignment.isFieldChanged(90))) &&
            assignment.getActualStart() != null && assignment.getRemainingFinish() != null &&
            compareTwoDates(assignment.getRemainingFinish(), assignment.getActualStart()) < 0)
        {
            assignment.setRemainingFinish(new EndDate(assignment.getActualStart()));
        }

        // When assignment's rate source is "resource" and resourceId is null, then change rateSource to "role"
        // When assignment's rate source is "role" and roleId is null, then change rateSource to "resource"
        if (assignment.isFieldChanged(154) ||
                                      assignment.isFieldChanged(153))
        {
            if (assignment.fieldExists(AssignmentDef.FLD_RateSource))
            {
                if (assignment.getRateSource() == RateSource.RESOURCE &&
                    ((assignment.isFieldChanged(13)) ||
                      (assignment.fieldExists(AssignmentDef.FLD_ResourceId)))
                    && (assignment.getResourceId() == null))
                {
                    assignment.setRateSource(RateSource.ROLE);
                }
                else if ((assignment.getRateSource() == RateSource.ROLE) &&
                      ((assignment.isFieldChanged(26)) ||
                        (assignment.fieldExists(AssignmentDef.FLD_RoleId)))
                    && (assignment.getRoleId() == null))
                {
                    assignment.setRateSource(RateSource.RESOURCE);
                }
            }
        }

        // If the activity duration type is fixed units or fixed units/time,
        // the assignment curves and spread are cleared
        DurationType durationType = activity.getDurationType();

        // Fixed-units activities lose all three curves and, when field 163 changed, the spread.
        // The curve id is cleared only for id 9.
        if (durationType == DurationType.FIXED_UNITS ||
                durationType == DurationType.FIXED_UNITS_PER_TIME)
        {
            assignment.setPlannedCurve(null);
            assignment.setActualCurve(null);
            assignment.setRemainingCurve(null);

            ObjectId curveId = assignment.getCurveId();

            if (curveId != null && curveId.toInteger().intValue() == 9) // still could get a bucket curve
            {
                assignment.setCurveId(null);
            }

            if (assignment.isFieldChanged(163))
            {
                assignment.setResourceAssignmentSpread(null);
            }
        }

        // None of this start clamping runs while the create engine is calling.
        if (!m_bCalledByCreateEngine)
        {
            if (assignment.fieldExists(AssignmentDef.FLD_PlannedStart))
            {
                BeginDate assignmentPlannedStart =
                        assignment.getPlannedStart();

                if (assignmentPlannedStart != null)
                {
                    BeginDate actPlannedStart =
                        activity.getPlannedStart();

                    // The start is pulled up to the activity's planned start only when even the
                    // edge-adjusted value still falls before it. A start that edge-adjusts onto or
                    // past the activity's start keeps its raw value, not the adjusted one.
                    if (assignmentPlannedStart.before(actPlannedStart))
                    {
                        Date planStart = getEdgeAdjustedBeginDate(
                            getCalendar(assignment), assignmentPlannedStart);

                        if (planStart.before(actPlannedStart))
                        {
                            assignmentPlannedStart = actPlannedStart;
                        }
                    }

                    // When field 46 changed, field 43 is reset so the incoming finish is dropped.
                    // When only field 43 changed, the duration is recomputed from the possibly
                    // clamped start to the supplied finish before field 43 is reset. So the finish
                    // is never taken directly from the import here.
                    if (assignment.isFieldChanged(
                            46))
                    {
                        assignment.resetField(43);
                    }
                    else if (assignment.isFieldChanged(
                            43))
                    {
                        Date plannedFinish =
                            assignment.getPlannedFinish();

                        if (plannedFinish != null)
                        {
                            Duration plannedDuration =
                                CalendarUtil.getDuration(
                                getCalendar(assignment), assignmentPlannedStart,
                                    plannedFinish);

                            assignment.setPlannedDuration(plannedDuration);
                        }

                        assignment.resetField(
                                43);
                    }

                    assignment.setValue(42,
                            assignmentPlannedStart, true);
                }
            }

            // Assume need to clean start and finish date
            //   due to changes in actuals or remaining dates.
            boolean cleanStartFinish = false;

            BeginDate assignmentRemainingStart = assignment.getRemainingStart();

            if (assignment.fieldExists(AssignmentDef.FLD_RemainingStart) &&
                    assignmentRemainingStart != null)
            {
                BeginDate actRemainingStart =
                    activity.getRemainingStart();
                BeginDate actActualStart = activity.getActualStart();
                // ensure remaining start is not set before actual start
                if ((actActualStart != null) && (assignmentRemainingStart.before(actActualStart)))
                {
                    assignmentRemainingStart = actRemainingStart;
                }

                // The edge-adjusted remaining start decides whether to clamp to the activity's
                // remaining start, as with the planned start above.
                if (actRemainingStart != null && assignmentRemainingStart.before(
                        actRemainingStart))
                {
                    Date planStart = getEdgeAdjustedBeginDate(
                        getCalendar(assignment), assignmentRemainingStart);

                    if (planStart.before(actRemainingStart))
                    {
                        assignmentRemainingStart = actRemainingStart;
                    }
                }

                if (assignment.isFieldChanged(
                        111))
                {
                    assignment.resetField(
                            90);
                }
                else if (assignment.isFieldChanged(
                        90))
                {
                    Date plannedFinish =
                        assignment.getRemainingFinish();

                    if (plannedFinish != null)
                    {
                        Duration plannedDuration =
                            CalendarUtil.getDuration(
                            getCalendar(assignment), assignmentRemainingStart,
                                plannedFinish);

                        assignment.setRemainingDuration(plannedDuration);
                    }

                    assignment.resetField(
                            90);
                }

                assignment.setValue(89,
                        assignmentRemainingStart, true);
                cleanStartFinish = true;
            }

            if (assignment.fieldExists(AssignmentDef.FLD_ActualStart) &&
                assignment.getActualStart() != null)
            {
                cleanStartFinish = true;
            }

            // Once the assignment has a remaining or actual start, fields 54 and 55 are reset.
            // Otherwise field 54 is written back with its own current value.
            if (cleanStartFinish)
            {
                assignment.resetField(54);
                assignment.resetField(55);
            }
            else if (assignment.fieldExists(AssignmentDef.FLD_StartDate))
            {
                assignment.setValue(54,
                        assignment.getValue(54),
                        true);
            }
        }
    }

    /**
     * Performs field level validations.
     **/
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
            throws PhoenixException
    {
        // The superclass checks run first, and every later check adds to the same exception
        // object. Each result must be reassigned to bfe, or earlier errors are lost.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Only a user edit outside the create engine is rejected here. Changes made by the engine
        // itself pass.
        if (bUserChanged && !m_bCalledByCreateEngine &&
                bo.isFieldChanged(2))
        {
            // If this is a changed by the user
            //   then changing the activity is not allowed
            String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                    "err.CannotChangeActivityIdInAssignment");
            bfe = BOFieldException.addFieldError(bfe,
                "ActivityId",
                sError);
        }

        // Check Actuals, Remaining Units, At Completion Units
        checkAssignmentActuals(bo);

        Assignment assignment = (Assignment)bo;

        /* If resource curve modified, confirm this activity does specify Fixed Duration curve type. */
        if (assignment.isFieldChanged(9))
        {
            if (assignment.getCurveId() != null)
            {
                ObjectId curveId = assignment.getCurveId();
                // Both curve errors can be added for one CurveId. When duplicating, the id-9 error
                // is skipped, but the duration-type check still applies.
                if (curveId.intValue() == 9 &&
                    !isDuplicatingObject())
                {
                    String sError =
                        getPTransaction().getStringLocalizer()
                            .getLocalString("err.CannotAssignBucketCurveToAssignment");
                    bfe = BOFieldException.addFieldError(
                        bfe,
                                      "CurveId",
                                      sError);
                }

                Activity act = getActivity(assignment);
                DurationType dt = act.getDurationType();
                if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    String sError =
                        getPTransaction().getStringLocalizer().getLocalString(
                                      "err.CannotAssignResourceCurveToAssignment");
                    bfe = BOFieldException.addFieldError(bfe,
                                                         "CurveId",
                                                         sError);
                }
            }
        }

        // Record whether the Actual Units were set by the client
        if (assignment.isFieldChanged(76) ||
            assignment.isFieldChanged(74) ||
            assignment.isFieldChanged(75))
        {
            m_bActualUnitsSetByClient = true;
        }

        ////////////////////////////////////////////////////////////
        // Changed Fields checking
        ////////////////////////////////////////////////////////////

        if (assignment.isFieldChanged(118))
        {
            bfe = checkAssignmentResourceType(assignment, bfe);
        }

        if (assignment.isFieldChanged(26))
        {
            bfe = checkAssignmentRoleId(assignment, bfe);
        }

        if (assignment.isFieldChanged(13))
        {
            bfe = checkAssignmentResourceId(assignment, bfe);
        }

        if (assignment.isFieldChanged(42))
        {
            bfe = checkAssignmentPlannedStartDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(43))
        {
            bfe = checkAssignmentPlannedFinishDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(53))
        {
            bfe = checkAssignmentActualStartDate(assignment, bfe);
        }

        // Remaining start, remaining finish and field 156 are not checked while actuals are being
        // applied.
        if (assignment.isFieldChanged(89)
                && !isApplyActuals())
        {
            bfe = checkAssignmentRemainingStartDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(54))
        {
            bfe = checkAssignmentStartDate(assignment, bfe);
        }

        // Remaining finish is not validated while applying actuals
        if (assignment.isFieldChanged(90)
                && !isApplyActuals())
        {
            bfe = checkAssignmentRemainingFinishDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(156)
                && !isApplyActuals())
        {
            bfe = checkAssignmentActualThisPeriodUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(44))
        {
            bfe = checkAssignmentPlannedUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(49))
        {
            bfe = checkAssignmentPlannedCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(45))
        {
            bfe = checkAssignmentPlannedUnitsPerTime(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                95))
        {
            bfe = checkAssignmentRemainingUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(107))
        {
            bfe = checkAssignmentRemainingCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(96))
        {
            bfe = checkAssignmentRemainingUnitsPerTime(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                112))
        {
            bfe = checkAssignmentAtCompletionUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                113))
        {
            bfe = checkAssignmentAtCompletionCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(134))
        {
            bfe = checkAssignmentUnitPercentComplete(assignment, bfe);
        }

        // The overtime check runs only for a changed value that is non-null and non-zero. Clearing
        // overtime to zero or null is not validated.
        if ((assignment.isFieldChanged(81) &&
               assignment.getActualOvertimeCost() != null && assignment.getActualOvertimeCost().doubleValue() != 0.0) ||
           (assignment.isFieldChanged(75) &&
               assignment.getActualOvertimeUnits() != null && assignment.getActualOvertimeUnits().doubleValue() != 0.0) ||
           (assignment.isFieldChanged(125) &&
               assignment.getOvertimeFactor() != null && assignment.getOvertimeFactor().doubleValue() != 0.0))
        {
            bfe = checkAssignmentOvertimeFields(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                130))
        {
            bfe = checkAssignmentPricePerUnit(assignment, bfe);
        }

        if (assignment.isFieldChanged(163))
        {
            bfe = checkResourceAssignmentSpread(assignment, bfe);
        }

        if (assignment.isFieldChanged(184))
        {
            bfe = checkAssignmentPlannedCurve(assignment, bfe);
        }

        if (assignment.isFieldChanged(185))
        {
            bfe = checkAssignmentActualCurve(assignment, bfe);
        }

        if (assignment.isFieldChanged(186))
        {
            bfe = checkAssignmentRemainingCurve(assignment, bfe);
        }
        if (assignment.isFieldChanged(125))
        {
            bfe = checkOvertimeFactor(assignment, bfe);
        }

        return bfe;
    }
    
    /**
     * Raises an error on field 125 when the assignment has no resource, unless this is a service
     * request.
     */
    private BOFieldException checkOvertimeFactor(Assignment assignment, BOFieldException bfe) throws PhoenixException
    {
        ObjectId id = assignment.getResourceId();
        // A service request may set an overtime factor without a resource.
        if(id == null && !isServiceRequest())
        {
            bfe = BOFieldException.addFieldError(bfe,
                    AssignmentDef.FLD_OvertimeFactor,
                    m_pTransaction.getStringLocalizer().getLocalString("err.overtimefactor"));
        }
        return bfe;
    }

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

    // sets every bucket from fromDate up to toDate to 0.0
    private void clearSkippedBuckets(BucketProfile bucketProfile, Date fromDate, Date toDate, SpreadBucketDates spreadDates, SpreadBucketType bucketType) throws PhoenixException
    {
        Date assignmentBucketStart;
        Date assignmentBucketEnd;

        assignmentBucketStart = fromDate;

        // toDate is exclusive, so a bucket that starts at toDate keeps its value. A fromDate at or
        // after toDate clears nothing. Each bucket's end becomes the next start, so the buckets
        // written are contiguous.
        while (assignmentBucketStart.before(toDate))
        {
            assignmentBucketEnd = spreadDates.getNextBucketStart(assignmentBucketStart, bucketType);

            bucketProfile.setTimescaleBucketValue(assignmentBucketStart, assignmentBucketEnd, 0.0);

            assignmentBucketStart = assignmentBucketEnd;
        }
    }

    private List<FinancialPeriodDates> getFinancialPeriodDates() throws PhoenixException
    {
        // Stays null, not an empty list, when the cache has no periods, so callers must check for
        // null.
        List<FinancialPeriodDates> finDates = null;

        GlobalCache globalCache  = GlobalCacheContainer.getGlobalCache();
        List<FinancialPeriod> finPeriods = globalCache.getFinancialPeriods(getPTransaction());

        if (finPeriods != null && finPeriods.size() > 0)
        {
            finDates = new ArrayList<FinancialPeriodDates>();

            // Keeps the cache order of the periods.
            for (FinancialPeriod finPeriod : finPeriods)
            {
                finDates.add(new FinancialPeriodDates(finPeriod.getFinancialPeriodStartDate(), finPeriod.getFinancialPeriodEndDate()));
            }
        }

        return finDates;
    }

    /**
     * Runs only when the planned (184) or remaining (186) curve changed on an in-progress activity
     * that links percent complete to actuals, the client did not set actual units, and actuals are
     * not being applied.
     */
    private void ApplyLinkPercentCompleteRuleAfterSpreadChanged(Assignment assignment) throws PhoenixException
    {
        Activity activity = getActivity(assignment);

        // 184 = planned curve, 186 = remaining curve
        if ((assignment.isFieldChanged(184) || assignment.isFieldChanged(186)) &&
            (!m_bActualUnitsSetByClient) && isActivityLinkPctToActual(activity) &&
            (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) && (!isApplyActuals()))
        {
            // Fields 74 and 75 are read back below as the original actual regular and overtime
            // units.
            assignment.resetField(76);
            assignment.resetField(74);
            assignment.resetField(75);
            recalcAssignmentUnitsForCurve(assignment);

            // The actual units as recalculated from the curve, split into regular and overtime
            // below.
            Unit newActualUnits = assignment.getActualUnits();
            if (newActualUnits != null && newActualUnits.compareTo(0.0) != 0)
            {
                // split actual units into regular and overtime units based on their ratio before calculation
                double actRegUnits = assignment.getActualRegularUnits().doubleValue();
                double actOtUnits = assignment.getActualOvertimeUnits().doubleValue();
                double actUnits = actRegUnits + actOtUnits;
                // A zero previous sum would divide by zero. Instead, overtime is kept and regular
                // takes the rest: new 10 with overtime 0 gives regular 10.
                if (DoubleType.EQ(actUnits, 0.0))
                {
                    // no previous split: regular units take the new actual units less the overtime units
                    assignment.setActualRegularUnits(new Unit(newActualUnits.doubleValue() - actOtUnits));
                }
                else
                {
                    // adjust reg and ot actual units based on their ratio and new actual units
                    assignment.setActualRegularUnits(new Unit(actRegUnits/actUnits * newActualUnits.doubleValue()));
                    assignment.setActualOvertimeUnits(new Unit(actOtUnits/actUnits * newActualUnits.doubleValue()));
                }
            }
            else
            {
                // Null or zero new actual units zero both parts.
                assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
            }

            // Remaining units follow the change in actuals only when actuals are not added to
            // remaining and neither field 95 nor the remaining curve was edited directly.
            if (!isActivityAddActualToRemaining(getActivity(assignment)) && !assignment.isFieldChanged(95) &&
                !assignment.isFieldChanged(186))
            {
                Unit origActRegUnits = (Unit) assignment.getOriginalValue(74);
                Unit origActOtUnits = (Unit) assignment.getOriginalValue(75);
                // Original actual units are regular plus overtime, e.g. 4 + 1 = 5.
                Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());

                double dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
                Unit actualUnits = new Unit(dActUnits);

                Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(assignment, origActualUnits, actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));
                assignment.setRemainingUnits(remUnits);

                // keep remaining duration fixed
                Duration remDrtn = assignment.getRemainingDuration();
                // A zero or negative duration would give a meaningless rate, so units per time
                // stays unchanged. For example, 40 units over a duration of 20 gives 2.0.
                if (remDrtn.compareTo(0.0) > 0)
                    assignment.setRemainingUnitsPerTime(new UnitsPerTime(remUnits.doubleValue() / remDrtn.doubleValue()));

                m_bNeedRecalcRemainingCost = true;
                // Bit 3 is raised together with the remaining cost flag, and bit 2 below with the
                // actual cost flag.
                m_bsActivityDataChanged.set(3);
            }

            m_bNeedRecalcActualCost = true;
            m_bsActivityDataChanged.set(2);
        }
    }

    private void createAssignmentInitialCurveProfiles(Assignment assignment) throws PhoenixException
    {

        ObjectId curveId = (ObjectId)assignment.getOriginalValue(9);
        // Curve id 9 is the id applyAssignmentCurve sets when a profile is supplied, so an
        // existing custom profile is kept as is.
        if( curveId != null && curveId.toInteger().intValue() == 9 )
            return;

        // These defaults stay only where nothing below replaces them. The planned curve is always
        // rebuilt. The actual and remaining curves are rebuilt only once their start dates exist.
        if (curveId == null)
        {
            assignment.setPlannedCurve(BucketProfile.createProfile(assignment.getPlannedUnits(),
                                                                          assignment.getPlannedDuration()));
            assignment.setActualCurve(BucketProfile.createProfile(assignment.getActualUnits(),
                                                                         getAssignmentActualDuration(assignment)));
            assignment.setRemainingCurve(BucketProfile.createProfile(assignment.getRemainingUnits(),
                                                                            assignment.getRemainingDuration()));
        }
        // planned, actual, remaining
        SpreadBucketType userPrefBucketType = getUserPreferenceBucketType();
        CalendarFacade calendar = getCalendar(assignment);

        Activity activity = getActivity(assignment);
        // The actual spread ends at the actual finish, or at the project's remaining start while
        // the assignment is unfinished. The remaining spread uses the same boundary.
        Date actProgressDate = assignment.getActualFinish();
        if (actProgressDate == null)
        {
            Date dataDate = getProjectRemainingStartDate(activity);

            actProgressDate = dataDate;
        }

        Date plannedStart = assignment.getPlannedStart();
        Date plannedFinish = assignment.getPlannedFinish();

        Curve curve = CurveHelper.getGlobalResourceCurve(m_pTransaction, curveId);

        DateMgr plannedDateMgr = getSpreadDateMgrCalculator(assignment).calculatePlannedDateMgrFromGlobalCurve(
                plannedStart, plannedFinish, curve, assignment.getPlannedUnits().doubleValue());

        // Each profile is anchored at the activity's matching start date and covers the
        // assignment's own dates in day buckets.
        BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getPlannedStart(), plannedStart,
                plannedFinish, userPrefBucketType, plannedDateMgr, getPTransaction().getStringLocalizer());

        assignment.setPlannedCurve(bucketProfile.getProfileString());

        Date actualStart = assignment.getActualStart();
        Date remStart = assignment.getRemainingStart();
        Date remFinish = assignment.getRemainingFinish();

        if (actualStart != null)
        {
            DateMgr actualDateMgr = null;
            actualDateMgr = getSpreadDateMgrCalculator(assignment).calculateActualDateMgrFromGlobalCurve(
                        actualStart, actProgressDate,
                        remStart, remFinish, curve, assignment.getActualUnits().doubleValue());

            bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getActualStart(), actualStart,
                    actProgressDate, userPrefBucketType, actualDateMgr, getPTransaction().getStringLocalizer());
            assignment.setActualCurve(bucketProfile.getProfileString());
        }

        if (remStart != null)
        {
            DateMgr remainingDateMgr = null;

            remainingDateMgr = getSpreadDateMgrCalculator(assignment).calculateRemainingDateMgrFromGlobalCurve(
                    actualStart, actProgressDate, remStart, remFinish, curve,
                    assignment.getRemainingUnits().doubleValue());

            bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getRemainingStart(), remStart,
                    remFinish, userPrefBucketType, remainingDateMgr, getPTransaction().getStringLocalizer());
            assignment.setRemainingCurve(bucketProfile.getProfileString());
        }
    }

    private void applyAssignmentPlannedCurve(Assignment assignment) throws PhoenixException
    {
        applyAssignmentCurve(assignment, 184);
    }

    private void applyAssignmentActualCurve(Assignment assignment) throws PhoenixException
    {
        // Field 185 is the actual curve field, between the planned (184) and remaining (186)
        // fields.
        applyAssignmentCurve(assignment, 185);
    }

    private void applyAssignmentRemainingCurve(Assignment assignment) throws PhoenixException
    {
        applyAssignmentCurve(assignment, 186);
    }


    // a non-empty curve profile switches the assignment to curve id 9
    private void applyAssignmentCurve(Assignment assignment, int fieldId) throws PhoenixException
    {
        String curveProfile = (String)assignment.getValue(fieldId);

        // A null or empty profile leaves the curve id as it was.
        if(curveProfile != null && curveProfile.length()>0)
        {
            assignment.setCurveId(new ObjectId(9));
        }

    }

    private SpreadBucketDates getSpreadBucketDates() throws PhoenixException
    {
        // Week buckets start on the globally configured week start day.
        return new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
    }

    private SpreadBucketType getUserPreferenceBucketType()
    {
        // Always day buckets; no preference is read despite the name.
        return SpreadBucketType.SBT_DAY;
    }

    /**
     * Adds any errors to bfe, which may come in as null. Callers must keep the returned exception.
     */
    private BOFieldException checkAssignmentResourceType(Assignment assignment, BOFieldException bfe) throws PhoenixException
    {
        ResourceType newResourceTyp = assignment.getResourceType();
        ObjectId resourceId = assignment.getResourceId();

        //   This must have a value and must match the Resource's type if ResourceId exists.
        if(newResourceTyp == null || newResourceTyp == ResourceType.NULL)
        {
            String sError = "Invalid ResourceType for Assignment.";

            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceType, sError);
        }
        else if(resourceId != null)
        {
            // The material-role check below is reached only when no resource is assigned, because
            // the branches are exclusive.
            Resource resource = getResource(resourceId);

            if(newResourceTyp != resource.getResourceType())
            {
                String sError = "ResourceType for Assignment must be consistent with the assigned Resource.";

                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceType, sError);
            }
        }
        // Role assignments cannot be Material
        else if(assignment.getRoleId() != null && ResourceType.MATERIAL == newResourceTyp)
        {
            String sError = "ResourceType cannot be Material for a Role assignment.";
            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceType, sError);
        }

        return bfe;
    }

    private BOFieldException checkAssignmentResourceId(Assignment assignment, BOFieldException bfe) throws PhoenixException
    {
        ObjectId newResourceId = assignment.getResourceId();
        ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);

        RateSource rateSrc = assignment.getRateSource();

        // A missing rate source counts as OVERRIDE, so it never triggers the error below.
        if (rateSrc == null)
            rateSrc = RateSource.OVERRIDE;

        if(newResourceId == null && assignment.getRoleId() == null && RateSource.OVERRIDE != rateSrc)
        {
            // without resource and role only an override rate source is allowed
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.assignrsrc_nonoverride");

            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
        }

        if (newResourceId != null)
        {
            Resource newResource = getResource(newResourceId);
            if (ResourceType.MATERIAL == newResource.getResourceType() && assignment.getRoleId() != null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.assignmaterialrole");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
            }
        }

        // This and the next two checks apply only when a resource was assigned before. Replacing
        // it is blocked while actuals, timesheets or financial period values exist. All errors are
        // collected rather than stopping at the first.
        if(oldResourceId != null && assignmentHasActualValues(assignment))
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.rsrchasactuals");

            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
        }

        // check timesheet
        if(oldResourceId != null && assignmentHasTimesheet(assignment))
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.rsrchastimesheet");

            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
        }

        // check financial period
        if(oldResourceId != null && assignmentHasFinancialPeriodValues(assignment))
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.rsrchasfinancialperiod");

            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
        }

        return bfe;
    }

    private void applyAssignmentResourceId(Assignment assignment) throws PhoenixException
    {
        ObjectId newResourceId = assignment.getResourceId();
        ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);
        ObjectId oldRoleId = (ObjectId)assignment.getOriginalValue(26);
        ObjectId roleId = assignment.getRoleId();
        boolean bLaborFlagChanged = false;

        // refresh calendarId so it does not reference an obsolete calendar
        ObjectId newCalendarId = getCalendarId(assignment);
        // Done first because the date recalculation below uses getCalendar(assignment).
        assignment.setCalendarId(newCalendarId);

        Activity activity = getActivity(assignment);

        // no resource: fall back to the role rate source
        if (newResourceId == null && assignment.getRateSource() != RateSource.OVERRIDE)
        {
            assignment.setRateSource(RateSource.ROLE);
            // Maintain Primary Resource
            if (assignment.getResourceType() == ResourceType.LABOR)
            {
                // the removed resource is no longer the activity's primary resource
                if (oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId()))
                    activity.setPrimaryResourceId(null);
            }
        }
        else
        {
            Projwbs projwbs = getProjwbs(assignment);
            boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
            // switch a role rate source to the resource unless it was set explicitly
            if (!assignment.isFieldChanged(154)
                    && assignment.getRateSource() == RateSource.ROLE
                      && (roleId ==  null || !bUseRoleRateSource))
                   assignment.setRateSource(RateSource.RESOURCE);

            if (newResourceId != null)
            {
                Resource newResource = getResource(newResourceId);
                // A type change raises activity bits 1 to 3 further down.
                if (assignment.getResourceType() != newResource.getResourceType())
                {
                    assignment.setResourceType(newResource.getResourceType());
                    bLaborFlagChanged = true;
                }

				// we now decide if use default value derived from rate source
                // 1. rate source is not override
                if( !bUseRoleRateSource && assignment.getRateSource() != RateSource.OVERRIDE )
                {
                    Double pricePerHour;

                    pricePerHour = Double.valueOf(getLiveCostPerQuantity(assignment).getPricePerHour());
                    assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
                }
                // unless existing values are to be kept,
                // set resource's OT factor and units/time
                boolean bKeepExistingOTFactorAndUnitsPerTime = getKeepExistingOvertimeFactorAndUnitsPerTime();
                if (!bKeepExistingOTFactorAndUnitsPerTime)
                {
                    double otFactor = newResource.getOvertimeFactor().doubleValue();

                    // Both branches store the factor, but values within DoubleType tolerance of
                    // zero are stored as exactly 0.0.
                    if( DoubleType.NE(otFactor, 0.0) )
                        assignment.setDouble(125, otFactor);
                    else
                        assignment.setDouble(125, 0.0);

                    // A units per time edited in this update (field 96) is kept. Otherwise it is
                    // taken from the resource, or 1 when the resource has none.
                    if( !assignment.isFieldChanged(96) )
                    {
                        UnitsPerTime upt = newResource.getDefaultUnitsPerTime();
                        if( upt != null )
                            assignment.setRemainingUnitsPerTime(new UnitsPerTime(upt.doubleValue()));
                        else
                            assignment.setRemainingUnitsPerTime(UnitsPerTime.ONE_UNITSPERTIME);
                    }
                }
                if(assignment.getResourceType() == ResourceType.LABOR)
                {
                    boolean primaryResourceFlag = true;

                    // Only create-engine calls that are not API imports read the client flag. A
                    // failure to read it counts as true.
                    if (m_bCalledByCreateEngine && !isFromAPIImport())
                    {
                        try { primaryResourceFlag = assignment.getPrimaryResourceFlag(); }
                        catch(Exception e) { primaryResourceFlag = true; }
                    }

                    // The new resource becomes primary when the activity has none and the flag
                    // allows it, or when it replaces the current primary resource.
                    if( (activity.getPrimaryResourceId() == null && primaryResourceFlag == true) ||
                        (oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId())) )
                    {
                        activity.setPrimaryResourceId(newResourceId);
                    }
                }
                // The resource's primary role fills the role only when the role is empty and was
                // not edited.
                if( !assignment.isFieldChanged(26) &&
                    assignment.getRoleId() == null)
                {
                    ObjectId primRolId = newResource.getPrimaryRoleId();

                    if( primRolId != null )
                        assignment.setRoleId(primRolId);
                }
                // Only for an assignment that had neither a resource nor a role, and whose rate
                // type (153) was not set. A NULL or unknown project default falls back to
                // COSTPERQTY.
                if( oldResourceId == null && oldRoleId == null &&
                    !assignment.isFieldChanged(153) )
                {
                    RateType projDefRateType = RateType.getRateType(projwbs.getRateTypeDefault().toString());
                    if( projDefRateType == null || projDefRateType == RateType.NULL ){
                        projDefRateType = RateType.COSTPERQTY;
                    }
                    assignment.setRateType(projDefRateType);
                }
                // a resource cannot be assigned twice to the same activity
                // unless the project allows multiple assignments
                if(!projwbs.getProjectRsrcMultiAssignFlag() && !isFromAPIImport() )
                {
                    Assignment[] siblings = ServerDAOFactory.getInstance().getDAO(Assignment.class).
                                                                                                loadJoinedObjects(activity, m_pTransaction, "Assignment", "AssignmentId, ResourceId");

                    if (siblings != null)
                    {
                        for( Assignment sibling : siblings){
                            if(newResourceId.equals(sibling.getResourceId()))
                            {
                                String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantassignsameresource");
                                // 13 is the same field number read through getOriginalValue(13)
                                // for the resource id.
                                throw BOFieldException.addFieldError((BOFieldException) null, "ResourceId", msg, 13L);
                            }
                        }
                    }
                }
            } // newResourceId
            else
            {
                // the removed resource is no longer the activity's primary resource
                if (assignment.getResourceType() == ResourceType.LABOR)
                {
                    if (oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId()))
                        activity.setPrimaryResourceId(null);
                }
            } // newResourceId == null
        }

        if( bLaborFlagChanged )
        {
            m_bsActivityDataChanged.set(1);
            m_bsActivityDataChanged.set(2);
            m_bsActivityDataChanged.set(3);
        }

        // recompute the dates from the lags unless they were set explicitly
        if (assignment.isFieldChanged(23))
        {
            if (!assignment.isFieldChanged(42))
                assignment.setPlannedStart(new BeginDate(ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment),
                        activity.getActivityStatus(), activity.getPlannedStart(),
                        assignment.getPlannedLag(), null, null, 1)));

            if (!assignment.isFieldChanged(43))
                assignment.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment),
                        activity.getActivityStatus(), assignment.getPlannedStart(),
                        assignment.getPlannedDuration(), null, null, 1)));

            if (!assignment.isFieldChanged(89))
            {
                Date startDate = ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment),
                        activity.getActivityStatus(), activity.getRemainingStart(),
                        assignment.getRemainingLag(), activity.getSuspendDate(), activity.getResumeDate(), 2);
                if (startDate != null)
                    assignment.setRemainingStart(new BeginDate(startDate));
                else
                    assignment.setRemainingStart(null);
            }

            if (!assignment.isFieldChanged(90))
            {
                Date endDate =  ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment),
                        activity.getActivityStatus(), assignment.getRemainingStart(),
                        assignment.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(), 2);
                if (endDate != null)
                    assignment.setRemainingFinish(new EndDate(endDate));
                else
                    assignment.setRemainingFinish(null);

            }
        }

        // recalculate all costs when costs follow the units
        if( getAssignmentSyncCostFromUnit(assignment))
        {
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
    }

  // 
  //	  local methods
  //
  /**
   * If the Assignment role is changed for an activity, we check if the rate type is
   * set or not. If set, use that rate type. Otherwise use the default rate type (obtained
   * from the project). Then we go and load the rate data record corresponding to the new role
   * and fill the Assignment's Cost/Qty with appropriate value.
   * Without a role and without an Override rate source, the rate source becomes Resource.
   **/

  private void applyAssignmentRoleId(Assignment a)
    throws PhoenixException
  {
    ObjectId newRoleId = a.getRoleId();

    // With neither a role nor an Override rate source, the else branch forces the rate source to
    // Resource whatever it was before.
    if (newRoleId != null || a.getRateSource() == RateSource.OVERRIDE) {

      // The rate source is adjusted only when field 154 was not changed in this update. A Resource
      // source becomes Role when there is no resource or the user preference asks for the role
      // rate.
      if (!a.isFieldChanged(154)) {
        if (a.getRateSource() == RateSource.RESOURCE) {
          boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
          ObjectId newResourceId = a.getResourceId();
          if (newResourceId == null || bUseRoleRateSource)
        	a.setRateSource(RateSource.ROLE);
        }
      }

      if (newRoleId != null) {

        if (a.getRateSource() == RateSource.ROLE) {
          // Setup the rate type default first
          RateType aRateType = a.getRateType();

          Projwbs projwbs = getProjwbs(a);
          // The branches below compare aRateType, which was read before this default was applied.
          // So when the rate type was null, no cost per quantity is set on this pass.
          if (aRateType == null || aRateType == RateType.NULL) {
            RateType projDefRateType = RateType
              .getRateType(projwbs.getRateTypeDefault().toString());

            // Fall back to the first rate type when the project has no default
            if (projDefRateType == null || projDefRateType == RateType.NULL) {
              projDefRateType = RateType.COSTPERQTY;
            }
            a.setRateType(projDefRateType);
          }

          // Use the new role id to set the default cost per qty value
          RoleRate[] aRoleRate = ServerDAOFactory.getInstance()
          .getDAO(RoleRate.class).load(getPTransaction(),
            "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
            " RoleId= '" + newRoleId + "'");
          // Only the first RoleRate row is used. With no row, the rate type is reset to the
          // project default and cost per quantity is left as it was.
          if (aRoleRate != null && aRoleRate.length > 0) {
            // Setup the rate data
            if (aRateType == RateType.COSTPERQTY) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity());
            }
            else if (aRateType == RateType.COSTPERQTY2) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity2());
            }
            else if (aRateType == RateType.COSTPERQTY3) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity3());
            }
            else if (aRateType == RateType.COSTPERQTY4) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity4());
            }
            else if (aRateType == RateType.COSTPERQTY5) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity5());
            }
          }
          else {
            RateType projDefRateType = RateType
              .getRateType(projwbs.getRateTypeDefault().toString());

            // Fall back to the first rate type when the project has no default
            if (projDefRateType == null || projDefRateType == RateType.NULL) {
              projDefRateType = RateType.COSTPERQTY;
            }
            a.setRateType(projDefRateType);
          }
        }
      }
    }
    else {
      // No role and no override rate: take the rate from the resource
      a.setRateSource(RateSource.RESOURCE);
    }

    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }
  }

  /**
   * Handles an assignment moved to another activity: flags the original and the new
   * activity as changed and sets the planned, actual and remaining values of the
   * assignment from the new activity.
   **/

  private void checkAssignmentActivityId(Assignment a)
    throws PhoenixException
  {
    // Need to take care of the activity number change (original activity copy)
    ObjectId originalActivityId = (ObjectId) a.getOriginalValue(2);
    // A non-null original value of field 2 means the assignment came from another activity. That
    // activity is built from its id alone, flagged as assignment-changed and updated in this
    // transaction.
    if (originalActivityId != null) {
      Activity originalActivity = new Activity(originalActivityId);
      originalActivity.setAssignmentChanged(true);

      ServerDAOFactory.getInstance().getDAO(Activity.class).update(m_pTransaction, originalActivity);
    }

    Activity activity = getActivity(a);
    activity.setAssignmentChanged(true);

    // The assignment always takes its project from its current activity.
    a.setProjectId(activity.getProjectId());

    if(isActivityLinkRemainingToPlanned(activity))
      AssignmentUtil.mergeChangedPlannedAndRemainingValues(a, isFromAPI(), false);

    // The resource default is looked up only when field 13 changed and a resource is set;
    // otherwise it stays null.
    UnitsPerTime defaultUnitsPerTime = null;
    if (a.isFieldChanged(13) && a.getResourceId() != null) {
      defaultUnitsPerTime = getResource(a).getDefaultUnitsPerTime();
    }

    // A changed field 45 wins, and a null in it falls back to the resource default. The remaining
    // side below follows the same rule with field 96.
    UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
    if (a.isFieldChanged(45)) {
      plannedUnitsPerTime = a.getPlannedUnitsPerTime();
      if (plannedUnitsPerTime == null)
        plannedUnitsPerTime = defaultUnitsPerTime;
    }
    setDurationUnitsUnitsPerTime(
        a,
        46,
        44,
        45,
        activity.getDurationType(),
        activity.getPlannedLaborUnits(),
        activity.getPlannedNonLaborUnits(),
        plannedUnitsPerTime);

    // Actual units are copied from the activity only once the activity has left Not Started.
    if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED) {
      setActualUnitsToFirstAssignment(
        a, 
        activity.getActualLaborUnits(), 
        activity.getActualNonLaborUnits());
      setActualThisPeriodUnitsToFirstAssignment(
        a, 
        activity.getActualThisPeriodLaborUnits(), 
        activity.getActualThisPeriodNonLaborUnits()); 
    }

    UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
    if (a.isFieldChanged(96)) {
      remainingUnitsPerTime = a.getRemainingUnitsPerTime();
      if (remainingUnitsPerTime == null)
        remainingUnitsPerTime = defaultUnitsPerTime;
    }
    setDurationUnitsUnitsPerTime(a,
        111,
        95,
        96,
        activity.getDurationType(),
        activity.getRemainingLaborUnits(),
        activity.getRemainingNonLaborUnits(),
        remainingUnitsPerTime);

    // When the user respects the duration type, every assignment in m_assignments whose field 44
    // changed is recalculated, not only a.
    if (isActivityLinkPctToActual(activity)) {
      if (getUserRespectActivityDurationType()) {
        for (Assignment m_assignment : m_assignments) {
          if (m_assignment.isFieldChanged(44))
              recalcAssignmentUnitsForCurve(m_assignment);
        }
      }
      else
      {
      recalcAssignmentUnitsForCurve(a);
      }
    }

    // Both bits are set on every call, whichever branches ran above.
    m_bsActivityDataChanged.set(1);
    m_bsActivityDataChanged.set(3);
  }

  /**
   * Validates the Assignment role against the rate source, the resource type
   * and the actual values of the assignment.
   *
   * @param assignment   The Assignment object.
   * @param bfe          The Business Field Exception object.
   * @return bfe         The updated Business Field Exception object.
   */
  private BOFieldException checkAssignmentRoleId(Assignment assignment,
    BOFieldException bfe)
    throws PhoenixException
  {
    // Retrieve the rate source.
    RateSource rateSrc = assignment.getRateSource();

    // If the rate source is null, assume Override.
    if (rateSrc == null)
    {
      // Treating a null source as Override means the no-role, no-resource check below cannot fail
      // for it.
      rateSrc = RateSource.OVERRIDE;
    }

    // If the assignment has neither a role nor a resource and the rate
    // source is not Override then log an error.
    if ((assignment.getRoleId() == null) && (assignment.getResourceId() == null)
      && (RateSource.OVERRIDE != rateSrc))
    {
      // Errors are added to bfe rather than thrown, so one call can report several field errors
      // together.
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RoleId,
          sError);
    }
    
    if (assignment.getResourceId() != null) {
      Resource newResource = getResource(assignment.getResourceId());
      // A material resource may not carry a role. The error is attached to the resource field, not
      // the role field.
      if (newResource.getResourceType() == ResourceType.MATERIAL
          && assignment.getRoleId() != null) {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.assignmaterialrole");
            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId,
                sError);
      }
    }

    // If the Assignment role field contained a role, there are actual
    // values and the rate comes from the role then log an error.
    ObjectId oldRoleId = (ObjectId) assignment.getOriginalValue(26);
    if ((oldRoleId != null) && assignmentHasActualValues(assignment)
      && (RateSource.ROLE == rateSrc))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.rolehasactuals");

      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RoleId,
          sError);
    }

    // Returns bfe unchanged when no rule fails; it may still be null if it came in null.
    return bfe;
  }

  /**
   * get assignment start date, if actual is not present, get remaining date.
   *
   * @param assignment
   *            the assignment object
   * @return the Assignment start date
   */
  protected java.sql.Date getAssignmentStartDate(final Assignment assignment)
      throws PhoenixException {
    java.sql.Date date = null;
    final java.sql.Date actStart = assignment.getActualStart();
    if (actStart != null) {
      // Actual start takes precedence; the remaining start is used only when no actual start
      // exists.
      date = actStart;
    } else {
      date = assignment.getRemainingStart();
    }
    return date;
  }

  /**
   * get assignment actual progress date: the actual finish date if present; otherwise,
   * if project data date is later than Act Start date (or actuals are being applied)
   * and earlier than Rem Start date, get project data date, else Rem Start date.
   *
   * @param assignment
   *            the assignment
   * @return the assignment actual progress date
   */
  protected java.sql.Date getAssignmentActualProgressDate( final Assignment assignment)
      throws PhoenixException {
    java.sql.Date date = null;
    final java.sql.Date actStart = assignment.getActualStart();
    final java.sql.Date actFinish = assignment.getActualFinish();
    final java.sql.Date remStart = assignment.getRemainingStart();
    // In progress (actual start, no actual finish, remaining start set), the data date is used
    // only if it falls before the remaining start. For example, with actual start on day 1, data
    // date on day 10 and remaining start on day 12, the result is day 10; with remaining start on
    // day 8 it is day 8. Completed assignments return the actual finish, and any other combination
    // returns null.
    if (actStart != null && actFinish == null && remStart != null) {

      final java.sql.Date dataDate = getProjectRemainingStartDate(getActivity(assignment));
      if (dataDate != null) {
        // Applying actuals allows the data date even when it is not after the actual start.
        if ((compareTwoDates(actStart, dataDate) < 0)
            || isApplyActuals()) {
          if (compareTwoDates(remStart, dataDate) > 0) {
            date = dataDate;
          } else {
            date = remStart;
          }
        } else {
          date = remStart;
        }
      } else {
        date = remStart;
      }
    } else if (actStart != null && actFinish != null) {
      date = actFinish;
    }
    return date;
  }

  /**
   * Get actual duration in obj format.
   *
   * @param assignment
   *            the assignment
   * @return the assignment actual duration
   */
  private Duration getAssignmentActualDuration( final Assignment assignment)
      throws PhoenixException {
    Duration d = null;

    Date actStart = assignment.getActualStart();
    // An assignment without an actual start has zero actual duration, whatever its dates.
    if (actStart == null) {
      d = Duration.ZERO_DURATION;
    } else {
      Activity activity = getActivity(assignment);
      Date progressDate = getAssignmentActualProgressDate(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(),
          actStart, progressDate, activity.getSuspendDate(), activity.getResumeDate(), 3);
    }
    return d;
  }

  /**
   * Get remaining duration in obj format.
   *
   * @param assignment
   *            the assignment
   * @return the assignment remaining duration
   */

  private Duration getAssignmentRemainingDuration(final Assignment assignment)
      throws PhoenixException {
    Duration d = null;

    java.sql.Date remStart = assignment.getRemainingStart();
    java.sql.Date remFinish = assignment.getRemainingFinish();
    if (remStart != null && remFinish != null) {
      Activity activity = getActivity(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus() , remStart,
          remFinish, activity.getSuspendDate(), activity.getResumeDate(), 2);
    } else {
      // Zero when either remaining date is missing.
      d = Duration.ZERO_DURATION;
    }
    return d;
  }

  /**
   * Get percent duration for assignment.
   *
   * @param assignment
   *    the assignment
   * @return the assignment percent duration
   */
  protected Percent getAssignmentPctDuration(final Assignment assignment)
      throws PhoenixException {
    Percent pct = null;

    /*************************************************************************
     * get duration pct according to assignment curve id
     *************************************************************************/
    // has assignment curve id
    // get duration from assignment start date to progress date
    // get duration from Rem Start date to Rem Finish date
    // duration pct = actDuration/(actDuration + remDuration)

    Resource rsrc = getResource(assignment);
    // Without a curve, or for a timesheet resource, the assignment uses the activity duration
    // percent instead of its own dates.
    if (assignment.getCurveId() == null || (rsrc != null && isResourceUseTimesheet(rsrc))) {

      Activity activity = getActivity(assignment);
      pct = getActivityDurationPctComplete(activity);
    } else {
      Duration planDrtn = assignment.getPlannedDuration();
      Duration actDrtn = getAssignmentActualDuration(assignment);
      Duration remDrtn = getAssignmentRemainingDuration(assignment);

      // A positive planned duration with no remaining duration counts as 100%. Otherwise pct =
      // actual / (actual + remaining), clamped to 0..1: an actual duration of 4 and a remaining
      // duration of 6 give 40%. No actual duration gives 0%.
      if (planDrtn.compareTo(0.0) > 0
          && (remDrtn == null || remDrtn.compareTo(0.0) <= 0)) {
        pct = new Percent(1.0);
      } else if (actDrtn != null && actDrtn.compareTo(0.0) > 0) {
        double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());

        if (DoubleType.LT(dPct, 0.0)) {
          pct = Percent.ZERO_PERCENT;
        } else if (DoubleType.GT(dPct, 1.0)) {
          pct = Percent.HUNDRED_PERCENT;
        } else {
          pct = new Percent(dPct);
        }
      } else {
        pct = new Percent(Percent.ZERO_PERCENT);
      }
    }
    return pct;
  }

  /**
   * True only when cost is synced from units, the rate source is Resource, a curve is set, the
   * given unit type is non-zero and the activity has a fixed duration type. For unit types 74 and
   * 75 the resource must also not use timesheets.
   */
  private boolean getUseCurveCalcAssignmentCost(Assignment a, int unitType)
      throws
        PhoenixException {
    boolean result = false;

    if (getAssignmentSyncCostFromUnit(a)) {
      if (a.getRateSource() == RateSource.RESOURCE) {
        if (a.getCurveId() != null) {
          Unit u = a.getUnit(unitType);
          double dUnits = 0.0;
          if (u != null) {
            dUnits = u.doubleValue();
          }

          if (DoubleType.NE(dUnits, 0.0)) {
            Activity activity = getActivity(a);
            DurationType durType = activity.getDurationType();
            if (durType == DurationType.FIXED_DURATION_AND_UNITS
                || durType == DurationType.FIXED_DURATION) {
              if (unitType == 74
                  || unitType == 75) {
                Resource rsrc = getResource(a);
                if (rsrc == null || !isResourceUseTimesheet(rsrc)) {
                  result = true;
                }
              } else {
                result = true;
              }
            }
          }
        }
      }
    }

    return result;
  }

  /*
   * Recalculate assignment units for curve.
   */
  private void recalcAssignmentUnitsForCurve(final Assignment assignment) throws PhoenixException {
    /*****************************************************************************
     ** Units are recalculated only for service requests or when one of the watched
     ** assignment fields changed, and then only when the activity status changed to
     ** "in progress" or "completed" or the assignment has a curve, and actual units
     ** are linked to percent complete. Changed actual units are kept.
     ******************************************************************************/

    // Actual Units are calculated by this formula PU * Assignment Duration
    // percent * Assignment Curve

    if (!isServiceRequest() && !assignment.isFieldChanged(46)
      && !assignment.isFieldChanged(111)
      && !assignment.isFieldChanged(44)) {
      // Except for service requests, nothing is recalculated unless field 46, 111 or 44 changed.
      return;
    }

    Activity activity = getActivity(assignment);
    ActivityStatus newStatus = activity.getActivityStatus();
    ActivityStatus oldStatus = (ActivityStatus) activity
            .getOriginalValue(218);

    // is task status changed to start or finish
    if ((newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED)
      || (newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED)
      || assignment.getCurveId() != null) {
      // if task status change to in-progress, change to completed or assignment has
      // curve field
      // check task duration if pct to actual                    
      if (isActivityLinkPctToActual(activity)) {
        // For a fixed duration with planned units not changed directly, planned units are rebuilt
        // first so that actual units use the new value. For example, a duration of 10 at 8 units
        // per time gives 80.
        DurationType durType = activity.getDurationType();
        // if planned units are not changed but duration or units per time are,
        // recalculate planned units before recalculate actual units
        // according to curve
        if (durType == DurationType.FIXED_DURATION
          && !assignment.isFieldChanged(44)
          && (assignment.isFieldChanged(46) || assignment
                  .isFieldChanged(45))) {
          // Planned Units = Planned Duration * Planned Units per Time
          assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue()
            * assignment.getPlannedUnitsPerTime().doubleValue()));
        }

        Unit planUnit = assignment.getPlannedUnits();
        Percent pctDrtn = getAssignmentPctDuration(assignment);
        double dPlanUnits = 0.0;
        if (planUnit != null) {
          dPlanUnits = planUnit.doubleValue();
        }

        // Three cases by duration percent: 0% clears the actuals, 100% moves all planned units to
        // actual, and anything between follows the curve. Fields changed in this update keep their
        // values in every case.
        if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {
          // percent duration is 0%, which means the assignment duration has not
          // started, so Actual Units, Actual Regular Units and Actual Overtime
          // Units are reset to zero unless they were changed.
          if (!assignment.isFieldChanged(76)) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
          }
          if (!assignment.isFieldChanged(74)) {
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
          }
          if (!assignment.isFieldChanged(75)) {
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
          }
        } else if (pctDrtn.doubleValue() == 1.0) {
          // Duration is 100% complete then Actual Units = Planned Units and Remaining
          // Units = 0
          if (!assignment.isFieldChanged(76)) {
            // Only the total actual and remaining units are set here; regular and overtime actuals
            // are left as they are.
            assignment.setActualUnits(new Unit(dPlanUnits));
          }
          if (!assignment.isFieldChanged(95)) {
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
          }
        } else {
          // percent duration is between 0 and 1
          if (!assignment.isFieldChanged(76)) {
            // only calculate Actual Units when it's not changed.
            ObjectId curveId = assignment.getCurveId();
            if (curveId != null) {
              Curve resCurve = null;
              // curve id 9 is the manual curve
              if (curveId.toInteger().intValue() != 9)
                resCurve = CurveHelper.getGlobalResourceCurve(
                    m_pTransaction, curveId);
              else
                resCurve = CurveHelper.getManualCurve(assignment
                    .getPlannedCurve());

              Resource rsrc = getResource(assignment);
              // Timesheet resources ignore the curve and progress linearly, the same as when there
              // is no curve.
              if (resCurve == null || (rsrc != null && isResourceUseTimesheet(rsrc))) {
                // no valid curve
                // ACT_UNTS = PLAN_UNITS * pct
                assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
              } else {
                // For example, a curve cumulative value of 40 gives usagePct 0.4, and 80 planned
                // units then give 32 actual units.
                double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn
                        .doubleValue()) / 100;//percents came to us in the range 0 to 100, but we work with usage percents in the range 0 % to 100 % 
                // Planned Units * Pct Units (offset by %completed date)
                assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
              }

            } else {
              // assignment curve id could not be found.
              // ACT_UNTS = PLAN_UNITS * pct
              assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
            }
          }
        }
      }
    }
  }

  /**
   * Clean the manual curve profiles unless the manual curve is used,
   * recalculate the units for the curve and determine if recalculation
   * of Assignment Cost is needed for any Curve changes.
   *
   * @param a
   *            the assignment
   */
  private void applyAssignmentCurveId( final Assignment a)
      throws PhoenixException {
    ObjectId curveId = a.getCurveId();
    // Manual curve profiles are kept only while the manual curve (id 9) is selected; any other
    // curve or none clears them.
    if (curveId == null || curveId.toInteger().intValue() != 9) {
      cleanManualCurveProfiles(a);
    }

    // Units are recalculated before the cost flags are set, so the cost recalculation sees the new
    // units.
    recalcAssignmentUnitsForCurve(a);

    // If the curve is changed, recalculate the cost.
    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }
  }

  private void applyAssignmentPrimaryFlag(final Assignment a)
    throws
      PhoenixException
  {
    final Activity activity = getActivity(a);
    boolean bFlag = a.getPrimaryResourceFlag();
    ObjectId prmRscId = activity.getPrimaryResourceId();
    ObjectId resourceId = a.getResourceId();

    // flag cleared: this resource is no longer the activity's primary resource
    if (!bFlag) {
      // Clearing the flag removes the activity's primary resource only if it is this assignment's
      // resource.
      if (prmRscId != null && resourceId != null) {
        if (prmRscId.equals(resourceId)) {
          activity.setPrimaryResourceId(null);
        }
      }
    } else {
      // if primary flag is set, only labor resource can have it
      if (a.getResourceType() != ResourceType.LABOR) {
        // Unlike the check methods, this rule throws at once instead of collecting errors.
        String sError = getPTransaction().getStringLocalizer()
          .getLocalString("err.PrimRsrcLabor");
        throw new BOFieldException(AssignmentDef.FLD_PrimaryResourceFlag,
          sError);
      }

      // && binds tighter than ||: the primary resource is replaced when none is set, or when this
      // assignment has a resource that differs from it.
      if (prmRscId == null || (resourceId != null) && !prmRscId.equals(resourceId)) {
        // change the activity's primary resource
        activity.setPrimaryResourceId(a.getResourceId());
      }
    }
  }

  private void applyAssignmentRateType(Assignment a)
  throws PhoenixException
{
  final RateType aRateType = a.getRateType();
  final RateSource rateSource = a.getRateSource();
  
  // A Resource rate source requires a resource. The rate is taken for the assignment start date,
  // and with no start date cost per quantity is left unchanged.
  if (rateSource == RateSource.RESOURCE) {
	  ObjectId rsrc = a.getResourceId();
	  if (rsrc == null) {
		  // Unstaffed assignment
		  String msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
		  throw new BusinessRuleException(msg);
	  }
	  String sRateType = aRateType.toString();
	  Resource res = getResource(rsrc);
	  Date dtStartDate = getAssignmentStartDate(a);
	  if (dtStartDate != null) {
		  ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);

		  // A null rate for that date clears cost per quantity instead of setting it to zero.
		  if (ratemgr.getIsNullRateForDate(dtStartDate)) { 
			  a.setCostPerQuantity(null);
		} else {
			double thisrate = ratemgr.getRateForDate(dtStartDate);	
			  a.setCostPerQuantity(new Cost(thisrate));
		}
	  }
  } else if (rateSource == RateSource.ROLE){
	  ObjectId roleId = a.getRoleId();
	  if (roleId == null) {
		  // Assignment with no role
		  String msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_role_for_assignment_with_no_role");
		  throw new BusinessRuleException(msg);
	  }
      // Use the role ID to set the default cost per qty value
      RoleRate[] aRoleRate = ServerDAOFactory.getInstance()
        .getDAO(RoleRate.class).load(getPTransaction(),
          "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
          " RoleId= '" + roleId + "'");
      // With no role rate row, cost per quantity is cleared here, whereas applyAssignmentRoleId
      // leaves it in place. An Override source never touches the cost.
      if (aRoleRate != null && aRoleRate.length > 0) {
        // Setup the rate data
        if (aRateType == RateType.COSTPERQTY) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity());
        }
        else if (aRateType == RateType.COSTPERQTY2) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity2());
        }
        else if (aRateType == RateType.COSTPERQTY3) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity3());
        }
        else if (aRateType == RateType.COSTPERQTY4) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity4());
        }
        else if (aRateType == RateType.COSTPERQTY5) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity5());
        }
      }
      else {
    	a.setCostPerQuantity(null);
      }
  }

  // If the rate type is changed, recalculate the cost.
  if (getAssignmentSyncCostFromUnit(a)) {
    m_bNeedRecalcPlannedCost = true;
    m_bNeedRecalcActualCost = true;
    m_bNeedRecalcRemainingCost = true;
  }
}

  /*
   * The assignment does not set or reset cost fields. It only triggers cost
   * recalculation when the cost is synchronized from the units.
   */
  private void applyAssignmentCostUnitsLinkFlag(final Assignment a)
      throws PhoenixException {
    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }

  }

  private BOFieldException checkAssignmentStartDate(Assignment assignment,
                                                    BOFieldException bfe)
      throws PhoenixException {
    // The start date rule only applies to activities not yet started.
    final java.sql.Date assignmentStartDate = assignment.getStartDate();

    final Activity activity = getActivity(assignment);

    // Skip activities that have already started
    if (ActivityStatus.NOT_STARTED != ActivityStatus
        .getActivityStatus((String) activity
            .getObject(218))) {
      return bfe;
    }

    if (compareTwoDates(assignmentStartDate, activity.getStartDate()) < 0) {
      final String sError = getPTransaction().getStringLocalizer().getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate");
      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_StartDate, sError);
    }

    return bfe;
  }

	
	@SuppressWarnings("null")
private void applyAssignmentStartDate(Assignment assignment)
		throws PhoenixException
	{
		BeginDate startDate = assignment.getStartDate();
		// A NOT_STARTED activity takes the start as remaining start; otherwise it is recorded as
		// actual start.
		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			assignment.setRemainingStart(startDate);
		}
		else // IN_PROGRESS or COMPLETED
		{
			assignment.setActualStart(startDate);
		}
	}

	@SuppressWarnings("null")
private void applyAssignmentFinishDate(Assignment assignment)
		throws PhoenixException
	{
		EndDate endDate = assignment.getFinishDate();
		// Until the activity is COMPLETED the finish is a remaining finish; after that it is the
		// actual finish.
		if (getActivityStatus(assignment) != ActivityStatus.COMPLETED)
		{
			assignment.setRemainingFinish(endDate);
		}
		else
		{
			assignment.setActualFinish(endDate);
		}
	}

	private void applyAssignmentPlannedLag(Assignment assignment)
		throws PhoenixException
	{
		// Planned start is derived from the lag only when field 42 was not changed in this update,
		// so an explicit value is kept.
		if (!assignment.isFieldChanged(42))
		{
			Activity activity = getActivity(assignment);

			// Compute ap.plan_start_date from ap.plan_lag_cnt
			java.sql.Date activityPlannedStart = activity.getPlannedStart();
			CalendarFacade calendar = getCalendar(assignment);

			Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(
					calendar,
					activity.getActivityStatus(),
					activityPlannedStart,
					assignment.getPlannedLag(),
					null,
					null,
					1);

			// Make sure the start date is not on a boundary
			finishDate = CalendarUtil.getNextWorkingStartDate(calendar, finishDate);

			assignment.setPlannedStart(new BeginDate(finishDate));
		}
	}
	
	@SuppressWarnings("null")
private BOFieldException checkAssignmentPlannedStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		// plan_start_date may not be null
		java.sql.Date plannedStart = assignment.getPlannedStart();
		if (plannedStart == null)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planstartnull");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedStart,
					sError);
		}

		// plan_start_date may not be earlier than respect project date
		Activity activity = getActivity(assignment);
		java.sql.Date prsd = getProjectRemainingStartDate(activity);
		if ((m_bRespectProjectDate) && (prsd != null) &&
			(compareTwoDates(plannedStart, prsd) < 0))
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planstartearly");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedStart,
					sError);
		}

		// plan_start_date may not be earlier than activity's plan start date
		if (!isApplyActuals() &&
			compareTwoDates(plannedStart, activity.getPlannedStart()) < 0)
		{
			boolean hasError = true;
			if (isFromAPIImport())
			{
				// On API import the error stands only outside the create engine and only if the
				// date is still earlier after getEdgeAdjustedBeginDate, so a start sitting on a
				// calendar boundary is accepted.
				hasError = !m_bCalledByCreateEngine && compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), plannedStart), activity.getPlannedStart()) < 0;
			}

			if (hasError)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString(
								"err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_PlannedStart,
						sError);
			}
		}

		return bfe;
	}

	private void applyAssignmentPlannedStartDate(Assignment assignment)
		throws PhoenixException
	{
		// Only a NOT_STARTED activity keeps remaining start equal to planned start.
		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			assignment.setRemainingStart(assignment.getPlannedStart());
		}
	}

	private void applyAssignmentPlannedFinishDate(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment);

		// Recalculate actual units when the activity is in progress and its percent complete is linked to actuals
		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && isActivityLinkPctToActual(activity))
			recalcAssignmentActualUnits(assignment);
	}

	private BOFieldException  checkAssignmentPlannedFinishDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		// plan_finish_date may not be null
		java.sql.Date plannedFinish = assignment.getPlannedFinish();
		if (plannedFinish == null)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishnull");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		// plan_finish_date may not be earlier than the project planned start
		Projwbs projwbs = getProjwbs(assignment);
		if (m_bRespectProjectDate &&
				compareTwoDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
		{
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishearly");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		// plan_finish_date may not be earlier than plan_start_date
		if (!isApplyActuals() &&
			compareTwoDates(
					plannedFinish,
					assignment.getPlannedStart()) < 0)
		{
		    String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.planfinishbeforeplanstart");
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_PlannedFinish,
					sError);
		}

		return bfe;
	}

	private BOFieldException checkAssignmentActualStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		java.sql.Date actualStart = assignment.getActualStart();
		if (actualStart == null)
		{
			// act_start_date must be present if actual units are non-zero
			Unit au = assignment.getActualUnits();
			if (!isApplyActuals() && au != null && au.compareTo(0.0) != 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.noremoveActStart");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_ActualStart,
						sError);
			}
		}
		else
		{
			// act_start_date must not be greater than act_finish_date
			java.sql.Date actualFinish = assignment.getActualFinish();
			if (actualFinish != null &&
				compareTwoDates(actualStart, actualFinish) > 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.ActStartActFinish");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_ActualStart,
						sError);
			}
		}
		return bfe;
	}

	@SuppressWarnings("null")
	private void applyAssignmentActualStartDate(Assignment assignment)
		throws PhoenixException
	{
		// Adjust activity's Status based on new value of actual start
		java.sql.Date actualStart = assignment.getActualStart();
		if (actualStart == null)
		{
			if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
			}

			// Clearing actual start also clears actual finish and the pending-finished flag, since
			// a finish cannot stand without a start.
			assignment.setPendingFinished(false);
			assignment.setActualStart(null);
			assignment.setActualFinish(null);
			m_bsActivityDataChanged.set(2);
		}
		else
		{
			if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
			}

			// act_start_date has changed, then activity_data_changed_flag should be set to true
			m_bsActivityDataChanged.set(2);
			
			// adjust assignment's remaining start
			java.sql.Date remainingStart = assignment.getRemainingStart();
			// Remaining start is left alone when field 89 was changed in this update.
			if (!assignment.isFieldChanged(89))
			{
				// Only adjust the remaining start while the activity is not completed
				if (getActivity(assignment).getActivityStatus() != ActivityStatus.COMPLETED)
				{
					// Remaining start only moves forward to the actual start; an existing later
					// remaining start is kept.
					if ((remainingStart == null) ||
					 (compareTwoDates(actualStart, remainingStart) > 0))
					{
						assignment.setRemainingStart(new BeginDate(actualStart));
					}
				}
			}
		}

		// Re-compute aptcf.re/ot_units based on the updated act_qty
		recalcAssignmentUnitsForCurve(assignment);

		// Sync Cost with updated Actual units
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			// Cost is not recalculated here; the flag defers it until after the units are final.
			m_bNeedRecalcActualCost = true;
		}
	}

	/**
	 * Apply changes in assignment actual finish date.
	 */
	@SuppressWarnings("null")
	private void applyAssignmentActualFinishDate(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment);

		// Case 1: Entering actual finish date for the assignment
		java.sql.Date actualFinish = assignment.getActualFinish();
		if (actualFinish != null)
		{
			// 1.1 Take care of invalid cases
			java.sql.Date actualStart = assignment.getActualStart();
			if (actualStart != null &&
				compareTwoDates(actualFinish, actualStart) < 0)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.actfinishlessactstart");
				// Unlike the check methods, this throws at once and leaves the assignment
				// unchanged.
				throw new BOFieldException(
						AssignmentDef.FLD_ActualFinish,
						sError);
			}

			// 1.2 If activity's status is NOT STARTED, set it to IN PROGRESS
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}

			// 1.3 If actual start is null, set it to remaining start
			if (actualStart == null)
			{
				java.sql.Date remainingStart = assignment.getRemainingStart();
				// The new actual start may not fall after the actual finish, so it is capped at
				// the finish date.
				if (compareTwoDates(remainingStart, actualFinish) > 0)
				{
					// 1. if the remaining start exisiting is > actualFinish
					//    we need a new actual start other wise it would be invalid

					// set new actual start to be the actual finish
					assignment.setActualStart(new BeginDate(actualFinish));
				}
				else
				{
					assignment.setActualStart(
							new BeginDate(remainingStart));
				}
			}

			// 1.4 If actual units is null or 0, set it to remaining units
			Unit au = assignment.getActualUnits();
			if (au == null || au.compareTo(0.0) == 0)
			{
				// Copy remaining units into actual regular units before remaining units are zeroed
				// just below; reversing these two steps would copy zero.
				assignment.setActualRegularUnits(assignment.getRemainingUnits());
			}


			// 1.6 Reset remaining units to zero.
			assignment.setRemainingUnits(Unit.ZERO_UNIT);


			// 1.7 If actual finish is later than remaining start, move remaining start
			//     and remaining finish to the edge-adjusted actual finish
			BeginDate assnRemainingStart = assignment.getRemainingStart();
			if (assnRemainingStart != null && compareTwoDates(actualFinish, assnRemainingStart) > 0)
			{
				// Remaining start and finish both get the same date, leaving a zero-length
				// remaining span after the actual finish.
				java.sql.Date newEndDate = getEdgeAdjustedBeginDate(getCalendar(assignment), actualFinish);
				assignment.setRemainingStart(new BeginDate(newEndDate));
				assignment.setRemainingFinish(new EndDate(newEndDate));
			}


			// 1.8 set assignment's pending finished flag
			assignment.setPendingFinished(false);

			// 1.9 reset the remaining curve for the assignment
			assignment.setRemainingCurve(null);

			// 1.10 If all assignments of the activity have an actual finish date,
			//         then set activity status to COMPLETED; else set remaining duration to 0
			boolean bAllFinished = true;
			// With an empty m_assignments the loop never runs, bAllFinished stays true and the
			// activity is marked COMPLETED.
			for (Assignment m_assignment : m_assignments)
			{
				if (m_assignment.getActualFinish() == null)
				{
					bAllFinished = false;
					break;
				}
			}

			if (bAllFinished)
			{
				setActivityStatus(getActivity(assignment), ActivityStatus.COMPLETED);
			}
			else
			{
				// Reset the remaining duration to zero.
				assignment.setRemainingDuration(Duration.ZERO_DURATION);
			}

		}
		// Case 2: Removing actual finish date for the assignment
		else
		{
			// 2.1 If the activity was complete, change status to in progress
			if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}
			// Removing the finish reopens a completed activity; remaining dates and units are left
			// as they were.
			assignment.setActualFinish(null);


		}

		// Set activity_data_changed_flag to TRUE to indicate that the activity has changed
		m_bsActivityDataChanged.set(
				2);

		// Sync Cost with updated Actual units
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			m_bNeedRecalcActualCost = true;
		}
	}

	@SuppressWarnings("null")
private void applyAssignmentRemainingLag(Assignment assignment)
		throws PhoenixException
	{
		if (assignment.isFieldChanged(94))
		{
			setAssignmentRemainingLag(
					assignment,
					assignment.getRemainingLag());
		}

		// Set ap.remain_start_date based on ap.remain_lag_cnt
		// Compute remaining start date based on the
		// activity remaining start date; not on the assignment
		// remaining start date
        if (assignment.isFieldChanged(89)) {
			return;
        } else {
			Activity activity = getActivity(assignment);
			java.sql.Date activityRemainingStart = activity.getRemainingStart();
			CalendarFacade calendar = getCalendar(assignment);

			java.sql.Date startDate = CalendarUtil.getNextWorkingStartDate(
								calendar,
								ActivityAssignmentDatesUtil.getFinishDate(
								calendar,
								activity.getActivityStatus(),
								activityRemainingStart,
								getAssignmentRemainingLag(assignment),
								null,
								null,
								2));
            
            if (startDate != null) 
            {                
                // On API import a lag-derived start earlier than the actual start is not applied;
                // field 94 is reset instead, and remaining start keeps its value.
                if(isFromAPIImport() && assignment.getActualStart() != null && startDate.before(assignment.getActualStart())){
                    assignment.resetField(94);
                }
                else            
                {
                    assignment.setRemainingStart(new BeginDate(startDate));
                }
            }
        }
	}
	
	@SuppressWarnings("null")
private BOFieldException checkAssignmentRemainingStartDate(
		Assignment assignment,
		BOFieldException bfe)
		throws PhoenixException
	{
		java.sql.Date remainingStart = assignment.getRemainingStart();
		ActivityStatus activityStatus = getActivityStatus(assignment);
		// Remaining start is required while the activity is NOT_STARTED or IN_PROGRESS and
		// rejected once it is COMPLETED.
		if (remainingStart == null)
		{
			// remaining start date may not be null for NOT_STARTED and IN_PROGRESS assignment,
			//   but may be for COMPLETED
			if (activityStatus == ActivityStatus.NOT_STARTED ||
					activityStatus == ActivityStatus.IN_PROGRESS)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.remstartnull");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_RemainingStart,
						sError);
			}
		}
		else
		{
			// remaining start date may not be set when the activity is completed
			if (activityStatus == ActivityStatus.COMPLETED)
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.CannotSetRemstartWhenActivityCompleted");
				bfe = BOFieldException.addFieldError(
						bfe,
						"RemainingStart",
						sError);
			}

			// remaining start date may not be earlier than project remaining start date
			java.sql.Date prsd = getProjectRemainingStartDate(getActivity(assignment));
			if ((m_bRespectProjectDate) && (prsd != null) && (compareTwoDates(remainingStart, prsd) < 0))
			{
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.remstartearlyproj");
				bfe = BOFieldException.addFieldError(
						bfe,
						AssignmentDef.FLD_RemainingStart,
						sError);
			}

			// remaining start date may not be earlier than activity's remaining start date
			java.sql.Date activityStart = getActivity(assignment).getRemainingStart();
			if (!isApplyActuals() && (activityStart != null) && (compareTwoDates(remainingStart, activityStart) < 0))
			{
                boolean hasError = true;
                if (isFromAPIImport())
                {
                    // Same API-import tolerance as the planned-start check: outside the create
                    // engine the error stands only if the edge-adjusted date is still earlier.
                    hasError = !m_bCalledByCreateEngine && compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), remainingStart), activityStart) < 0;
                }
                
                if (hasError)
                {
    				String sError = getPTransaction().getStringLocalizer()
    						.getLocalString("err.assignmentremainstartcantbeearlierthanactivityremainstart");
    
    				bfe = BOFieldException.addFieldError(
    						bfe,
    						AssignmentDef.FLD_RemainingStart,
    						sError);
                }
			}

			// remaining start date may not be earlier than actual start date
			if (prsd != null)
			{
				Date actualStart = assignment.getActualStart();
				// The actual-start and actual-finish rules apply only when a project remaining
				// start exists and the actual start is on or before it.
				if ((actualStart != null) && (compareTwoDates(actualStart, prsd)) <= 0)
				{
					if (compareTwoDates(remainingStart, actualStart) < 0)
					{
						String sError = getPTransaction().getStringLocalizer()
								.getLocalString("err.remstartearlyactstart");
						bfe = BOFieldException.addFieldError(
								bfe,
								AssignmentDef.FLD_RemainingStart,
								sError);
					}

					// remaining start date may not be earlier than actual finish date
					Date actualFinish = assignment.getActualFinish();
					// API import skips the rule that remaining start may not precede actual
					// finish.
					if (actualFinish != null && compareTwoDates(remainingStart, actualFinish) < 0 && !isFromAPIImport())
					{
						String sError = getPTransaction().getStringLocalizer()
								.getLocalString("err.remstartearlyactfinish");
						bfe = BOFieldException.addFieldError(
								bfe,
								AssignmentDef.FLD_RemainingStart,
								sError);
					}
				}
			}
		}
		return bfe;
	}

	private void applyAssignmentRemainingStartDate(Assignment assignment)
		throws PhoenixException
	{
		java.sql.Date remainingStart = assignment.getRemainingStart();
		// Remaining start and finish are cleared together; one cannot be null while the other is
		// set.
		if (remainingStart == null)
		{
			assignment.setRemainingFinish(null);
		}
		else if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			// Reverse of the planned-start rule: for NOT_STARTED, planned start follows remaining
			// start.
			assignment.setPlannedStart(assignment.getRemainingStart());
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	private void applyAssignmentRemainingFinishDate(Assignment assignment)
		throws PhoenixException
	{
		java.sql.Date remainingFinish = assignment.getRemainingFinish();
		// Clearing remaining finish also clears remaining start and the remaining curve.
		if (remainingFinish == null)
		{
			assignment.setRemainingStart(null);
			assignment.setRemainingCurve(null);
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	private void applyAssignmentPlannedUnits(Assignment assignment)
		throws PhoenixException
	{
		// Clear plan curve if planned units is reset to 0 or null
		Unit plannedUnits = assignment.getPlannedUnits();
		// A zero or null planned quantity has no distribution, so the planned curve is dropped.
		if ((plannedUnits == null) || (plannedUnits.compareTo(0.0) == 0))
		{
			assignment.setPlannedCurve(null);
		}

		// Re-compute square curve ap.re/ot_units based on the updated rem_qty
		recalcAssignmentUnitsForCurve(assignment);
	}

	/**
	 * Apply a change in the assignment's act_this_period_units.
	 * If the project's actual this period flag is true, then new act_units must
	 * be recomputed.
	 */
	private void applyAssignmentActualThisPeriodUnits(Assignment assignment)
		throws PhoenixException
	{
		Projwbs project = getProjwbs(assignment);
		// Runs only when the project tracks actual-this-period and field 76 was not changed in
		// this update.
		if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(76))
		{
			Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
			if (actThisPeriodUnits == null)
				actThisPeriodUnits = Unit.ZERO_UNIT;

			// The value before this update is the baseline for the delta; null counts as zero.
			Unit oldActThisPeriodUnits = (Unit) assignment.getOriginalValue(156);
			if (oldActThisPeriodUnits == null)
				oldActThisPeriodUnits = Unit.ZERO_UNIT;

			Unit actUnits = assignment.getActualUnits();
			if (actUnits == null)
				actUnits = Unit.ZERO_UNIT;
            
            // Apply only the change in this-period units, so repeated edits don't add the period
            // twice; e.g. act=10, old period=3, new period=5 gives 10+5-3=12.
            assignment.setActualUnits(new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
		}
	}

	/**
	 * Apply changes to actual units.
	 */
	private void applyAssignmentActualUnits(Assignment assignment) throws PhoenixException
	{
		// skip if in IsApplyActuals mode
		if (isApplyActuals())
			return;

		// Case: act_units is set to NULL or 0; reset act_reg_units and act_ot_units as well
		Unit actualUnits = assignment.getActualUnits();
		// Zero or null actuals clear the split and the actual curve and return before any status
		// change, so they never move the activity to IN_PROGRESS.
		if (actualUnits == null || actualUnits.compareTo(0.0) == 0)
		{
			assignment.setActualUnits(Unit.ZERO_UNIT);
			assignment.setActualRegularUnits(Unit.ZERO_UNIT);
			assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
			assignment.setActualCurve(null);
			return;
		}

		if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
		{
			setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
		}

		// act_start_date cannot be null, as a non-zero act_units is present
		if (assignment.getActualStart() == null)
		{
			Activity activity = getActivity(assignment);
			assignment.setActualStart(activity.getActualStart());
		}

		Unit origRegUnits = (Unit) assignment.getOriginalValue(74);
		if (origRegUnits == null)
		{
			origRegUnits = Unit.ZERO_UNIT;
		}
		Unit origOtUnits = (Unit) assignment.getOriginalValue(75);
		if (origOtUnits == null)
		{
			origOtUnits = Unit.ZERO_UNIT;
		}

		// Case: original regular or overtime units, or the new actual units, are negative
		if (origRegUnits.compareTo(0.0) < 0 ||
			origOtUnits.compareTo(0.0) < 0 ||
			actualUnits.compareTo(0.0) < 0)
		{
			if (!assignment.isFieldChanged(74))
			{
				// keep overtime units, regular units take the rest
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				assignment.setActualRegularUnits(
						new Unit(actualUnits.doubleValue()
								- otUnits.doubleValue()));
			}
			else if (!assignment.isFieldChanged(75))
			{
				// keep regular units, overtime units take the rest
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
			}
			else // both re_ and ot_ units changed; actual units is their sum
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Both sides changed in this update, so the total follows their sum; e.g. reg=6,
				// ot=2 gives 8.
				assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
			}
		}
		else
		{
			// re-adjust regular and overtime actual units based on the actual units

			// Case: neither act_reg_qty nor act_ot_qty has been flagged - Actual Units changed
			if (!assignment.isFieldChanged(74) &&
				!assignment.isFieldChanged(75))
			{
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				// If actual units cover the overtime units, regular units take the rest
				if (actualUnits.compareTo(otUnits) >= 0)
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}

				// Case: avoid divide by zero error
				else if (otUnits.compareTo(0.0) != 0)
				{
					// Allocate fraction of sum based on proportion of each
					double dTotal = otUnits.doubleValue() + regUnits.doubleValue();

					assignment.setActualOvertimeUnits(
							new Unit(otUnits.doubleValue()
									* (actualUnits.doubleValue()) / dTotal));

					assignment.setActualRegularUnits(
							new Unit(regUnits.doubleValue()
									* (actualUnits.doubleValue()) / dTotal));
				}
				// Otherwise, nothing to divide up; regular units take the whole actual units
				else
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}
			}
			// Case: regular units not changed; overtime units are preserved, adjust regular units instead
			else if (!assignment.isFieldChanged(74))
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				// Case: new value is smaller than the overtime units
				if (actualUnits.compareTo(otUnits) < 0)
				{
					// re_units value becomes zero, preserve consistency with .ot_units
					assignment.setActualRegularUnits(Unit.ZERO_UNIT);
					assignment.setActualUnits(otUnits);
				}
				else
				{
					assignment.setActualRegularUnits(
							new Unit(actualUnits.doubleValue()
									- otUnits.doubleValue()));
				}
			}
			// Case: regular units changed, overtime units not; regular units are preserved, adjust overtime units instead
			else if (!assignment.isFieldChanged(75))
			{
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Case: new value is smaller than the regular units
				if (actualUnits.compareTo(regUnits) < 0)
				{
					// ot_units value becomes zero, preserve consistency with .re_units
					assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
					assignment.setActualUnits(regUnits);
				}
				else
				{
					assignment.setActualOvertimeUnits(
							new Unit(actualUnits.doubleValue()
									- regUnits.doubleValue()));
				}
			}

			// Case: regular and overtime units both changed; actual units is their sum
			else
			{
				Unit otUnits = assignment.getActualOvertimeUnits();
				if (otUnits == null)
				{
					otUnits = Unit.ZERO_UNIT;
				}
				Unit regUnits = assignment.getActualRegularUnits();
				if (regUnits == null)
				{
					regUnits = Unit.ZERO_UNIT;
				}
				// Both sides changed in this update, so actual units become reg + ot.
				assignment.setActualUnits(
						new Unit(otUnits.doubleValue()
								+ regUnits.doubleValue()));
			}
		}
	}

  /**
   * Apply Assignment Actual Units Subtract Rule.
   *
   * @param assignment  the Assignment object.
   * @throws PhoenixException if the update input validation fails.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    // Only in-progress activities take the subtract rule; any other status leaves remaining units
    // as they are.
    Activity activity = getActivity(assignment);
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    // Find out if the activity actual units match the duration percent complete
    boolean bPctChanged = false;
    // The duration-percent comparison runs only when activity field 95 or 48 changed. Otherwise
    // bPctChanged stays false and cannot block the rule.
    if (activity.isFieldChanged(95) ||
        activity.isFieldChanged(48))
    {
      CalendarFacade cal = getCalendar(activity);
      Duration plannedDuration =
        ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(),
                activity.getPlannedStart(), activity.getPlannedFinish(),
                activity.getSuspendDate(), activity.getResumeDate(),
                1);
      Duration remDuration =
        ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(),
                activity.getRemainingStart(), activity.getRemainingFinish(),
                activity.getSuspendDate(), activity.getResumeDate(),
                2);
      double dDurCompetePct = 0; //Duration completed %
      // Stays 0 when planned duration is zero or not longer than remaining duration, which keeps
      // the division off zero and the percent off negative. Example: planned 10d and remaining 4d
      // give 0.6.
      if (plannedDuration.compareTo(0.0) > 0 && plannedDuration.compareTo(remDuration) > 0)
        dDurCompetePct = (plannedDuration.doubleValue() - remDuration.doubleValue())
                         / plannedDuration.doubleValue();

      if (assignment.getResourceType() == com.pelsavia.enm.ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null)
          activityALU = Unit.ZERO_UNIT;

        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null)
          activityPLU = Unit.ZERO_UNIT;
        // Exact double equality: planned labor 100 at 0.6 matches only an actual of exactly 60.
        // Missing units count as zero, so zero actual against zero planned also matches.
        if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
      else if (assignment.getResourceType() == com.pelsavia.enm.ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null)
          activityANLU = Unit.ZERO_UNIT;

        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null)
          activityPNLU = Unit.ZERO_UNIT;
        if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
    }

    //Compute the remaining per Business Rule using actual and planned.
    if (!isActivityAddActualToRemaining(getActivity(assignment)) &&
        !assignment.isFieldChanged(95) && !bPctChanged)
    {
      // The subtract rule receives the pre-edit and current totals of regular plus overtime actual
      // units, along with the current remaining and at-completion units.
      Unit origActRegUnits = (Unit)assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit)assignment.getOriginalValue(75);
      Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());

      double dActUnits =
        assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
      Unit actualUnits = new Unit(dActUnits);

      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(assignment, origActualUnits,
                            actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));
      assignment.setRemainingUnits(remUnits);
    }
  }

  /**
   * Applies Actual This Period Cost to the assignment Actual Cost.
   * 
   * @param assignment  the Assignment object.
   * @throws PhoenixException     if the update input validation fails.
   */
  private void applyAssignmentActualThisPeriodCost(Assignment assignment)
    throws PhoenixException
  {
    // Skipped when field 85 changed in this update, so the value set in that field is left alone.
    Projwbs project = getProjwbs(assignment);
    //Apply actual this period cost when the project uses actual this period.
    if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(85))
    {
      Cost actThisPeriodCost = assignment.getActualThisPeriodCost();
      if (actThisPeriodCost == null)
        actThisPeriodCost = Cost.ZERO_COST;

      Cost oldActThisPeriodCost = (Cost)assignment.getOriginalValue(157);
      if (oldActThisPeriodCost == null)
        oldActThisPeriodCost = Cost.ZERO_COST;

      Cost actCost = getAssignmentActualCost(assignment);

      // Only the change in this-period cost is added, so a repeated save does not add it twice.
      // Example: actual 1000, old this-period 50 and new 80 give 1030.
      assignment.setActualCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue()
                                        - oldActThisPeriodCost.doubleValue()));
    }
  }

  /**
   * Keeps actual cost in step with its regular and overtime parts. Which side is derived depends
   * on which of fields 77 and 81 changed. For in-progress activities it then re-derives remaining
   * cost.
   */
  private void applyAssignmentActualCost(Assignment assignment) throws PhoenixException
  {
    Cost actualCost = getAssignmentActualCost(assignment);
    // A null or zero actual cost clears all three actual costs.
    if (actualCost == null || actualCost.compareTo(0.0)==0)
    {
      assignment.setActualCost(Cost.ZERO_COST);
      assignment.setActualRegularCost(Cost.ZERO_COST);
      assignment.setActualOvertimeCost(Cost.ZERO_COST);
      if ((getActivityStatus(assignment) == ActivityStatus.NOT_STARTED) &&
          !getAssignmentSyncUnitFromCost(assignment) &&
          isActivityLinkRemainingToPlanned(getActivity(assignment)))
      {
        // Remaining cost is copied from planned only when the project settings allow it. Otherwise
        // bit 3 is flagged for the activity instead.
        if (shouldProjectCopyPlannedToRemaining(getActivity(assignment)))
          assignment.setRemainingCost(assignment.getPlannedCost());
        else
          m_bsActivityDataChanged.set(3);
      }
    }
    else //(actualCost != 0)
    {
      //Activity status change rule
      if ((getActivityStatus(assignment) == ActivityStatus.NOT_STARTED) &&
          getAssignmentSyncUnitFromCost(assignment))
        setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);

      Cost origRegCost = (Cost)assignment.getOriginalValue(77);
      if(origRegCost == null)
        origRegCost = Cost.ZERO_COST;
      Cost origOtCost = (Cost)assignment.getOriginalValue(81);
      if(origOtCost == null)
        origOtCost = Cost.ZERO_COST;

      // With any negative value the proportional split below is not used. The method returns
      // early, so remaining cost is not re-derived in this case.
      if (origRegCost.compareTo(0.0)<0 || origOtCost.compareTo(0.0)<0 || actualCost.compareTo(0.0)<0)
      {
        // If any original value or the actual cost is negative, derive the
        // unchanged part from the others.
        if (!assignment.isFieldChanged(77))
        {
          Cost otCost = assignment.getActualOvertimeCost();
          if (otCost == null)
            otCost = Cost.ZERO_COST;
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
        }
        else if (!assignment.isFieldChanged(81))
        {
          Cost regCost = assignment.getActualRegularCost();
          if (regCost == null)
            regCost = Cost.ZERO_COST;
          assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
        }
        else
        {
          Cost otCost = assignment.getActualOvertimeCost();
          if (otCost == null)
            otCost = Cost.ZERO_COST;
          Cost regCost = assignment.getActualRegularCost();
          if (regCost == null)
            regCost = Cost.ZERO_COST;
          assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
        }
        return;
      }

      // Neither part was edited, so the parts are adjusted to fit the edited total.
      if (!assignment.isFieldChanged(77) && // Updating ActualCost
          !assignment.isFieldChanged(81))
      {
        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        //Modify actual reg or actual OT cost based on the actual cost
        //and the current actual reg and actual ot costs
        if (actualCost.compareTo(otCost)>=0)
        {
          // Overtime is kept and regular takes the rest: actual 500 and overtime 100 give regular
          // 400.
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
        }
        else if (otCost.compareTo(0.0)>0)
        {
          // Both parts are scaled to the new total. Example: overtime 200, regular 100 and actual
          // 150 give a total of 300, so overtime becomes 100 and regular 50.
          double dTotal = otCost.doubleValue()+regCost.doubleValue();
          assignment.setActualOvertimeCost(new Cost (otCost.doubleValue()*actualCost.doubleValue()/dTotal));
          assignment.setActualRegularCost(new Cost (regCost.doubleValue()*actualCost.doubleValue()/dTotal));
        }
      }
      else if (!assignment.isFieldChanged(77)) // Updating ActualOvertimeCost
      {
        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        if (actualCost.compareTo(otCost) < 0)
        {
          // If the actual cost is less than the ot cost, then overall cost
          // is accounted for only in ActualCost, and reg cost is set to 0.
          assignment.setActualRegularCost(Cost.ZERO_COST);
          assignment.setActualCost(otCost);
        }
        else
        {
          // Example: actual 500 and overtime 100 give regular 400.
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() -
                                                   otCost.doubleValue()));
        }
      }
      else if (!assignment.isFieldChanged(81)) // Updating ActualRegularCost
      {
        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        if (actualCost.compareTo(regCost) < 0)
        {
          // If the actual cost is less than the reg cost, then overall cost
          // is accounted for only in ActualCost, and ot cost is set to 0.
          assignment.setActualOvertimeCost(Cost.ZERO_COST);
          assignment.setActualCost(regCost);
        }
        else
        {
          // Example: actual 500 and regular 350 give overtime 150.
          assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() -
                                                   regCost.doubleValue()));
        }
      }
      else // User updating ActualReg and ActualOt, so update ActualCost.
      {
        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
      }
    }

    // If remaining cost was not changed and ActualToRemaining mode is not active,
    // reduce the remaining from the AtCompletion cost.
    if (!assignment.isFieldChanged(107) &&
        !isActivityAddActualToRemaining(getActivity(assignment)) &&
        getActivity(assignment).getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining is at-completion minus actual, floored at zero. Example: at-completion 1000 and
      // actual 300 give 700. A null at-completion also gives zero.
      Cost atCompCost = assignment.getAtCompletionCost();
      Cost actCost = getAssignmentActualCost(assignment);

      Cost remCost = null;
      if (atCompCost != null &&
          actCost.compareTo(atCompCost) <= 0)
      {
        remCost = new Cost(atCompCost.doubleValue() - actCost.doubleValue());
      }
      else
      {
        // If actual cost is more than AtCompletion cost, then
        // remaining cost is set to 0.
        remCost = Cost.ZERO_COST;
      }

      assignment.setRemainingCost(remCost);
    }
  }

  /**
   * Cost counterpart of applyAssignmentActualUnitsSubtractRule, without the duration-percent
   * check. It runs only for in-progress activities and only when field 107 is unchanged.
   */
  private void applyAssignmentActualCostSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    // If actual to remaining mode is active, or remaining cost has
    // changed, we don't need to apply the subtract rule.
    if (!isActivityAddActualToRemaining(getActivity(assignment)) &&
        !assignment.isFieldChanged(107))
    {
      Cost origActRegCost =
        (Cost)assignment.getOriginalValue(77);

      Cost origActOtCost =
        (Cost)assignment.getOriginalValue(81);

      // Pre-edit total of the regular and overtime actual costs, read from fields 77 and 81.
      Cost origActualCost = new Cost(getDoubleValue(origActRegCost) + getDoubleValue(origActOtCost));

      double dActCost = getDoubleValue(assignment.getActualRegularCost()) +
                        getDoubleValue(assignment.getActualOvertimeCost());

      Cost actualCost = new Cost(dActCost);

      Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(assignment, origActualCost,
                                                                   actualCost, assignment.getRemainingCost(),
                                                                   assignment.getAtCompletionCost()));
      assignment.setRemainingCost(remCost);
    }
  }

  /**
   * Checks assignment remaining finish date.
   *
   * @param assignment  the Assignment object.
   * @param bfe         The BOFieldException object.
   * @throws PhoenixException     if the update input validation fails.
   */
  private BOFieldException checkAssignmentRemainingFinishDate(
   Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    // Most errors are added to bfe and returned together. A remaining finish before actual start
    // instead throws a new exception at once, and errors already in bfe are not part of it.
    java.sql.Date newRemainingFinish = assignment.getRemainingFinish();

    ActivityStatus activityStatus = getActivityStatus(assignment);
    if (newRemainingFinish == null)
    {
      // A missing remaining finish is an error only for not-started or in-progress activities;
      // completed ones may leave it empty.
      if (activityStatus == ActivityStatus.NOT_STARTED ||
          activityStatus == ActivityStatus.IN_PROGRESS)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremfinish");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }
    }
    else
    {
      if (!isApplyActuals() && activityStatus == ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.CannotSetRemfinishWhenActivityCompleted");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }

      //Check Remaining Finish against the project remaining start date
      java.sql.Date prsd = getProjectRemainingStartDate(getActivity(assignment));
      // This check applies only when m_bRespectProjectDate is set.
      if (m_bRespectProjectDate && prsd != null && compareTwoDates(newRemainingFinish, prsd) < 0)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishbefore");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }

      //Check Remaining Finish and Actual Start date for Started Activity
      if (prsd != null)
      {
        Date actualStart = assignment.getActualStart();
        // Applies only when actual start is on or before the project remaining start. Unlike the
        // check above, it does not depend on m_bRespectProjectDate.
        if (actualStart != null && compareTwoDates(actualStart, prsd)<=0 &&
            compareTwoDates(newRemainingFinish, actualStart) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlierActStart");
          throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
        }
      }

      //Check Remaining Finish against Remaining Start
      java.sql.Date remainingStart = assignment.getRemainingStart();
      if (remainingStart != null && compareTwoDates(newRemainingFinish, remainingStart) < 0)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }
    }
    return bfe;
  }

  private BOFieldException checkAssignmentAllowNegativeUnitsOrCost(Assignment assignment, int fieldId, BOFieldException bfe)
    throws PhoenixException
  {
    // Negative values are rejected only under fixed-units or fixed-units-per-time duration types;
    // every other duration type accepts them. The wrappers below differ only in the field id they
    // pass.
    if (isBOFieldValueNegative(assignment, fieldId))
    {
      DurationType durType = getActivity(assignment).getDurationType();
      if (durType == DurationType.FIXED_UNITS
          || durType == DurationType.FIXED_UNITS_PER_TIME)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.negativevalue2");
        bfe = BOFieldException.addFieldError(bfe,
          AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
      }
    }
    return bfe;
  }

  private BOFieldException checkAssignmentPlannedUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 44, bfe);
  }


  private BOFieldException checkAssignmentPlannedCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 49, bfe);
  }

  private BOFieldException checkAssignmentPlannedUnitsPerTime(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 45, bfe);
  }

  private BOFieldException checkAssignmentRemainingUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 95, bfe);
  }

  private BOFieldException checkAssignmentRemainingCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 107, bfe);
  }

  private BOFieldException checkAssignmentRemainingUnitsPerTime(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 96, bfe);
  }

  private BOFieldException checkAssignmentAtCompletionUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 112, bfe);
  }

  private BOFieldException checkAssignmentAtCompletionCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 113, bfe);
  }

  private BOFieldException checkAssignmentUnitPercentComplete(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 134, bfe);
  }

  private void applyAssignmentPricePerTime(Assignment assignment) throws PhoenixException
  {
    //Derive the cost per quantity from price per unit or price per time.
    if (!assignment.isFieldChanged(131) &&
        assignment.isFieldChanged(130))
    {
      assignment.setCostPerQuantity(assignment.getPricePerUnit());
    }

    if (!assignment.isFieldChanged(131) &&
        assignment.isFieldChanged(128))
    {
       StrCostPerUnit cpu = assignment.getPricePerTime();
       if (cpu != null && cpu.toString() != null && cpu.toString().length()>0)
       {
         String sRate = cpu.toString();
         // Only the text before the first comma is parsed as the rate, e.g. "12.5,x" gives 12.5. A
         // prefix that does not parse raises err.invalidpriceval, with the parse failure as its
         // cause.
         int commaIndex = sRate.indexOf(',');
         sRate = sRate.substring(0, commaIndex);
         double dRate = 0;
         try
         {
           dRate = Double.parseDouble(sRate);
         }
         catch (Exception e)
         {
           String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidpriceval", sRate);
           BOFieldException bofe = new BOFieldException(AssignmentDef.FLD_PricePerTime, sError);
           bofe.initCause(e);
           throw bofe;
         }
         assignment.setCostPerQuantity(new Cost (dRate));
       }
       else
         assignment.setCostPerQuantity(null);
    }

    // If cost per quantity is modified, the costs need to be recalculated.
    if (assignment.isFieldChanged(131) &&
          getAssignmentSyncCostFromUnit(assignment))
     {
       // All three cost recalculations are requested together, since cost per quantity feeds
       // planned, actual and remaining cost alike.
       m_bNeedRecalcPlannedCost = true;
       m_bNeedRecalcActualCost = true;
       m_bNeedRecalcRemainingCost = true;
     }
  }

  private void applyAssignmentDriveActivityDates()
  {
    // Flags bits 1, 2 and 3 for the activity; bit 3 is the same one applyAssignmentActualCost
    // sets.
    m_bsActivityDataChanged.set(1);
    m_bsActivityDataChanged.set(2);
    m_bsActivityDataChanged.set(3);
  }

  private BOFieldException checkAssignmentActualThisPeriodUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
    // Nonzero this-period units are allowed only on in-progress or completed activities. A null or
    // zero value always passes.
    if ((null != actThisPeriodUnits) && (actThisPeriodUnits.compareTo(0.0) != 0))
    {
      ActivityStatus at = getActivityStatus(assignment);
      if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
      {
        String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                        "err.cannotModifyAssignmentThisPeriodUnits");
        // During import the rule only logs a warning, so the record is not rejected.
        if (!getPTransaction().doingImport())
          bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodUnits", sError);
        else
          LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
      }
    }
    return bfe;
  }


  private BOFieldException checkAssignmentOvertimeFields(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
  //If the resource type is material, can't update Overtime factor and Actual Overtime fields.
    Resource r = null;
    // Checks the new resource when field 13 changed in this update, otherwise the resource from
    // its original value. A null resource passes.
    if(assignment.isFieldChanged(13))
      r =getResource(assignment);
    else
    {
      ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);
      r = getResource(oldResourceId);
    }
    // Material resources reject overtime edits. During import this is downgraded to a warning.
    if(r != null && ResourceType.MATERIAL == r.getResourceType())
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyAssignmentOvertimeFields");
      if (!getPTransaction().doingImport())
        bfe = BOFieldException.addFieldError(bfe, "ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor", sError);
      else
        LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
    }
    return bfe;
  }

  private BOFieldException checkAssignmentPricePerUnit(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    // Price per unit may be edited only when the rate source is OVERRIDE. During import the error
    // is only logged as a warning.
    if(assignment.getRateSource()!=RateSource.OVERRIDE)
    {
      PTransaction transaction = getPTransaction();
      String sError = transaction.getStringLocalizer().getFormattedLocalString("err.cannotModifyPricePerUnit",
                                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "PricePerUnit"),
                                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "RateSource"));

      if (!transaction.doingImport())
        bfe = BOFieldException.addFieldError(bfe, "PricePerUnit", sError);
      else
        LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
    }

    return bfe;
  }

    /**
     * Checks that a modified assignment has a valid ResourceAssignmentSpread.
     *
     * @param  assignment  Assignment to check the ResourceAssignmentSpread for.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkResourceAssignmentSpread(
                                                  Assignment assignment,
                                                  BOFieldException bfe)
        throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        DurationType drtnType = activity.getDurationType();

        PTransaction transaction = getPTransaction();

        // A spread may only exist on fixed-duration activities.
        // API imports clear the spread instead of reporting an error.
        //
        if (drtnType != DurationType.FIXED_DURATION &&
            drtnType != DurationType.FIXED_DURATION_AND_UNITS)
        {
            // API imports never fail on this check: the spread is dropped and curve fields 184,
            // 185 and 186 are reset instead. Those are the same IDs the three curve checks read,
            // so a later curve check on this assignment finds nothing to validate.
            if (isFromAPIImport())
            {
                assignment.setResourceAssignmentSpread(null);

                assignment.resetField(184);
                assignment.resetField(185);
                assignment.resetField(186);
            }
            else
            {
                String sError = transaction.getStringLocalizer().
                    getLocalString("err.editbucketrequirefixeddrtn");

                // Errors are added to the accumulator and reassigned rather than thrown, so one
                // call can report several spread problems at once. Callers must keep the returned
                // value, not the argument they passed in.
                bfe = BOFieldException.addFieldError(bfe,
                              "ResourceAssignmentSpread",
                              sError);
            }
        }

        // The hourly-bucket and remaining-units checks only run when field 163 changed in this
        // transaction. An unchanged spread is not re-examined.
        if (assignment.isFieldChanged(163))
        {
            ResourceAssignmentSpread ras = assignment.getResourceAssignmentSpread();

            // ResourceAssignmentSpread cannot be set with an hourly bucket.
            if (ras != null &&
                ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR)
            {
                // This mirrors the duration-type branch above: an import clears the spread and
                // curves rather than recording an error.
                if (isFromAPIImport())
                {
                    assignment.setResourceAssignmentSpread(null);

                    assignment.resetField(184);
                    assignment.resetField(185);
                    assignment.resetField(186);
                }
                else
                {
                    String sError = transaction.getStringLocalizer().
                        getLocalString("err.editbucketonhourlyorshiftnotsupported");

                    bfe = BOFieldException.addFieldError(bfe,
                                              "ResourceAssignmentSpread",
                                              sError);
                }
            }

            // Remaining units of the spread cannot be edited when the activity
            // is complete or the assignment has no remaining start.
            //
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED ||
                assignment.getRemainingStart() == null)
            {
                // API imports are exempt from this check.
                //
                if (!isFromAPIImport() &&
                    ras != null &&
                    ras.isRemainingUnitsEdited())
                {
                    String sError = m_pTransaction.getStringLocalizer().
                        getLocalString("err.editremainingbucketincompletedactivity");

                    bfe = BOFieldException.addFieldError(bfe,
                                              "ResourceAssignmentSpread",
                                              sError);
                }
            }
        }

        return bfe;
    }


    /**
     * Checks the spread when a planned curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its planned curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentPlannedCurve(Assignment assignment,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 184, bfe);
    }


    /**
     * Checks the spread when an actual curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its actual curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentActualCurve(Assignment assignment,
                                                        BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 185, bfe);
    }


    /**
     * Checks the spread when a remaining curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its remaining curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentRemainingCurve(
                                                   Assignment assignment,
                                                   BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 186, bfe);
    }


    /**
     * Checks the spread when the given curve field is set on the assignment.
     *
     * @param  assignment  Assignment to check its curve.
     * @param  fieldID  Assignment field ID of the curve to check.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     *
     */
    private BOFieldException checkAssignmenCurve(Assignment assignment,
                                                 int fieldID,
                                                 BOFieldException bfe)
        throws PhoenixException
    {
        // A null curve and an empty string are treated alike: neither triggers the spread check.
        String curveProfile = (String)assignment.getValue(fieldID);

        if (curveProfile != null && curveProfile.length() > 0)
        {
            // Every non-empty curve leads to the full spread check. When several curves are set,
            // the same spread errors can be added more than once.
            bfe = checkResourceAssignmentSpread(assignment, bfe);
        }

        return bfe;
    }


   /**
    * Validate the Planned, Remaining and Actual dates to see if they are consistent with
    * each other. This validation applies to the fields changed.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validateFieldsAfterRulesApplied(Assignment assignment)
        throws PhoenixException
    {
        // The order matters. The remaining-date checks can move a completed activity back to
        // IN_PROGRESS, and the actual-date checks read the status again afterwards. Each check
        // throws on the first failure, so later checks do not run.
        validatePlannedStartFinishDurationValues(assignment);

        validateRemainingStartFinishDurationValues(assignment);

        validateActualStartFinishDurationValues(assignment);
    }

   /**
    * Validate the Planned Start, Finish dates to see if they are consistent with
    * each other.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validatePlannedStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        PTransaction transaction = getPTransaction();

        // Unlike the spread checks, these date checks throw at once with a single field error
        // instead of accumulating.
        if (assignment.isFieldChanged(42))
        {
            Activity activity = getActivity(assignment);

            java.sql.Date plannedStart = assignment.getPlannedStart();

            if (plannedStart == null)
            {
                String sError = transaction.getStringLocalizer().getLocalString("err.planstartnull");

                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

            java.sql.Date prsd = getProjectRemainingStartDate(activity);

            // The project-date bound is enforced only when m_bRespectProjectDate is set and a
            // project remaining start date exists.
            if (m_bRespectProjectDate &&
                prsd != null &&
                compareTwoDates(plannedStart, prsd) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planstartearlierproj");

                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        if (assignment.isFieldChanged(43))
        {
            java.sql.Date plannedFinish = assignment.getPlannedFinish();

            if (plannedFinish == null)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishnull");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }

            Projwbs projwbs = getProjwbs(assignment);

            if (m_bRespectProjectDate &&
                compareTwoDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishearlyprojplan");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish,
                                           sError);
            }

            java.sql.Date plannedStart = assignment.getPlannedStart();

            // The finish is checked against the current planned start even when only the finish
            // changed.
            if (compareTwoDates(plannedFinish, plannedStart) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishearlyplanstart");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish,
                                           sError);
            }
        }
    }


   /**
    * Validate the Remaining Start, Finish, ActualStart dates to see if they are consistent with
    * each other.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validateRemainingStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        // The status is read once here. Status changes made later in this method do not affect the
        // status tests that follow in it.
        ActivityStatus activityStatus = activity.getActivityStatus();
        java.sql.Date prsd = getProjectRemainingStartDate(activity);

        PTransaction transaction = getPTransaction();

        // Nothing in this block runs while actuals are being applied.
        if (assignment.isFieldChanged(89) &&
            !isApplyActuals())
        {
            java.sql.Date remainingStart = assignment.getRemainingStart();

            if (remainingStart == null)
            {
                // Only not-started or in-progress activities require a remaining start.
                assignment.setRemainingFinish(null);
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remstartnull");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart,
                                               sError);
                }
            }
            else
            {
                // Remaining start may not precede an actual start that lies
                // on or before the project remaining start date.
                Date actualStart = assignment.getActualStart();
                // This bound holds only when the actual start is on or before the project
                // remaining start date. Example: with that date at day 10, an actual start of day
                // 5 rejects a remaining start of day 3. An actual start of day 12 skips the check
                // entirely.
                if (actualStart != null &&
                    prsd != null &&
                    compareTwoDates(actualStart, prsd) <= 0 &&
                    compareTwoDates(remainingStart, actualStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remstartearlyactstart");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                // You can't pull remaining start beyond remaining finish.
                if (!isApplyActuals())
                {
                    java.sql.Date remainingFinish = assignment.getRemainingFinish();

                    if (remainingFinish != null)
                    {
                        if (compareTwoDates(remainingStart, remainingFinish) > 0)
                        {
                            String sError = transaction.getStringLocalizer().
                               getLocalString("err.remstartletremfinish");

                            throw new BOFieldException(AssignmentDef.
                                FLD_RemainingStart, sError);
                        }
                    }
                }

                //If activity is complete, then set activity status to IN_PROGRESS
                if (activityStatus == ActivityStatus.COMPLETED)
                {
                    // Giving a completed activity a remaining start reopens it.
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
                }
            }
        }

        if (assignment.isFieldChanged(90) &&
            !isApplyActuals())
        {
            java.sql.Date remainingFinish = assignment.getRemainingFinish();

            // For an activity that is neither not-started nor in-progress, clearing the remaining
            // finish also clears the remaining start, so the pair stays empty together.
            if (remainingFinish == null)
            {
                // Only not-started or in-progress activities require a remaining finish.
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remfinnotnullactnotsta");

                    throw new BOFieldException(AssignmentDef.
                        FLD_RemainingFinish, sError);
                }
                else
                {
                    assignment.setRemainingStart(null);
                }
            }
            else
            {
                if (m_bRespectProjectDate &&
                    prsd != null &&
                    compareTwoDates(remainingFinish, prsd) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.remfinnotnullactnotsta");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish,
                                               sError);
                }

                java.sql.Date actualStart = assignment.getActualStart();

                // This uses the same project-date condition as the remaining start check. Example:
                // with the project date at day 10 and an actual start of day 5, a remaining finish
                // of day 4 is rejected.
                if (actualStart != null &&
                    prsd != null &&
                    compareTwoDates(actualStart, prsd) <= 0 &&
                    compareTwoDates(remainingFinish, actualStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.remfinishearlierActStart");

                    throw new BOFieldException(AssignmentDef.
                        FLD_RemainingFinish, sError);
                }

                // Clear out actual finish date if later than remaining finish.
                java.sql.Date actualFinish = assignment.getActualFinish();

                // A later actual finish is silently cleared rather than reported as an error.
                if (actualFinish != null)
                {
                    if (compareTwoDates(remainingFinish, actualFinish) < 0)
                    {
                        assignment.setActualFinish(null);
                    }
                }

                // Validate remaining finish after remaining start.
                java.sql.Date remainingStart = assignment.getRemainingStart();

                if (remainingStart != null &&
                    compareTwoDates(remainingFinish, remainingStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.RemFinishearlyRemStart");


                    throw new BOFieldException(AssignmentDef.
                       FLD_RemainingFinish, sError);
                }

                //If activity is complete, then set activity status to IN_PROGRESS
                if (activityStatus == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS);

                    // Set remaining finish again after the status change.
                    assignment.setRemainingFinish(new EndDate(remainingFinish));
                }
            }
        }
    }


    /**
     * Validate the Actual Start and Finish dates to see if they are consistent with
     * each other.
     *
     * @param  assignment  The Assignment business object to update
     *
     * @exception PhoenixException when an error occur.
     */
    private void validateActualStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        PTransaction transaction = getPTransaction();

        if (assignment.isFieldChanged(53))
        {
            java.sql.Date actualStart = assignment.getActualStart();

            if (actualStart == null)
            {
                if (!isApplyActuals())
                {
                    // An actual start can only be removed while actual units are zero or less,
                    // unless actuals are being applied.
                    if (assignment.getActualUnits().compareTo(0.0) > 0)
                    {
                        String sError = transaction.getStringLocalizer().
                                           getLocalString("err.noremoveActStart");

                        throw new BOFieldException(AssignmentDef.FLD_ActualStart,
                                                   sError);
                    }
                }

                // If activity is complete, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
                }

                // Erase actual finish date as well.
                assignment.setActualStart(null);
                // Removing the actual start always removes the actual finish too.
                assignment.setActualFinish(null);
            }
            else
            {
                // Valid finish to start.
                java.sql.Date actualFinish = assignment.getActualFinish();

                if (actualFinish != null)
                {
                    if (compareTwoDates(actualStart, actualFinish) > 0)
                    {
                        String sError = transaction.getStringLocalizer().
                                           getLocalString("err.ActStartActFinish");

                        throw new BOFieldException(AssignmentDef.FLD_ActualStart,
                                                   sError);
                    }
                }

                // If activity is not started, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
                {
                    setActivityStatus(getActivity(assignment),
                                      ActivityStatus.IN_PROGRESS);
                }
            }
        }

        if (assignment.isFieldChanged(73))
        {
            java.sql.Date actualFinish = assignment.getActualFinish();

            if (actualFinish == null)
            {
                // If activity is complete, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(getActivity(assignment),
                                      ActivityStatus.IN_PROGRESS);
                }
            }
            else
            {
                // Valid finish to start.
                if (assignment.getActualStart() != null)
                {
                    if (compareTwoDates(actualFinish,
                        assignment.getActualStart()) < 0)
                    {
                        String sError = transaction.getStringLocalizer().
                           getLocalString("err.ActFinishActStart");

                        throw new BOFieldException(AssignmentDef.FLD_ActualFinish,
                                              sError);
                    }
                }
            }
        }
    }

   /**
    * Performs rules to determine what actual values of the assignment are updated.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyActualValueRules(Assignment assignment)
        throws PhoenixException
    {
        // Find the actual value rules to perform.
        int [] rulesPerformed =
            AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);

        // Exactly four rule slots are expected. A zero slot means no rule for that position, and
        // non-zero rules run in array order.
        if (rulesPerformed == null || rulesPerformed.length != 4)
        {
            // A rule should be found; otherwise how can someone
            // edit Actual value??
            throw new PhoenixException("Error in finding actual value business rules.");
        }

        for (int i = 0; i < rulesPerformed.length; i++)
        {
            if (rulesPerformed[i] != 0)
            {
                performActualValueRule(assignment, rulesPerformed[i]);

                // Mark actual data as changed.
                m_bsActivityDataChanged.set(2);

            }
        }
    }

   /**
    * Calculation of an assigment's this period values.
    * If actual this period values are allowed to be calculated by the engine,
    * then when uncategorized actuals are edited the actual this period value
    * will be modified to reflect the new cumulative actuals.
    * @param  target  The Assignment business object to update
    * @exception PhoenixException when an error occur.
    */
    private void calculateThisPeriodValues(Assignment target)
                                                 throws PhoenixException
    {
        Projwbs project = getProjwbs(target);

        // There is no fallback without a project: the method throws instead of skipping
        // this-period work.
        if (project == null)
        {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }

        // The first branch runs only when the project keeps actual this-period values. Units and
        // costs are handled independently, each only when one of its two source fields changed.
        if (project.getProjectActualThisPeriod())
        {
            // Calculation of unit-based this period values.
            if (target.isFieldChanged(74) ||
                target.isFieldChanged(75))
            {
                // An edit adjusts this period by the change in total actuals. Example: original
                // actual 10, original this period 4, new regular 12 plus overtime 3 gives 15, so
                // this period becomes 4 + (15 - 10) = 9. Null values count as 0.
                if(m_bCalledByCreateEngine == false)
                {
                Unit actualRegUnits = target.getActualRegularUnits();
                Unit actualOtUnits = target.getActualOvertimeUnits();
                Unit origActualUnits =
                    (Unit) target.getOriginalValue(76);
                Unit origActualThisPeriodUnits =
                    (Unit)target.getOriginalValue(156);

                // Calculate the unformatted current actual units.
                double actualUnitsVal =
                     (actualRegUnits == null?0:actualRegUnits.doubleValue()) +
                     (actualOtUnits == null?0:actualOtUnits.doubleValue());
                double origActualUnitsVal =
                     (origActualUnits == null ? 0:origActualUnits.doubleValue());
                double origActualThisPeriodUnitsVal = (origActualThisPeriodUnits == null?
                                               0:origActualThisPeriodUnits.doubleValue());

                // Calculate the total this period units.  This is the mathematical
                //   difference between the original and new unit actuals and then adjusts
                //   this period based upon changes to them.
                double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                               origActualThisPeriodUnitsVal;


                    // Changes the this period units by the difference between
                    // the original and current actual values ONLY IF this period should
                    // be up to date against the the total current actuals.  However,
                    // the user may have manually entered actual values that are not
                    // for the current period -- if that is the case, those amounts
                    // should be subtracted out from the above calculation.
                    if (target.isFieldChanged(168))
                    {
                        // First, determine the difference between this period
                        // actuals and total actual units.  This is based upon
                        // the original and current unit values, thus it must be
                        // calculated 'early' before the this period value has been updateed.
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        // Now calculate the difference between the original and new
                        // Total Past Period Units.
                        // -- Retrieve the Total Past Period Units in unformatted double form.
                        Unit originalTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)
                              target.getOriginalValue(168));
                        Unit currentTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)
                              target.getValue(168));

                        double pastPeriodAdjustment = currentTotalPastPeriodUnits.
                             doubleValue() - originalTotalPastPeriodUnits.doubleValue();

                        // Finally, only change this period units if the past period
                        // adjustment is different than the adjustment needed for
                        // this period units.  If this period is already in sync
                        // with the total of the actuals, then there will be no difference
                        // between the two adjustments.
                        if(DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                        {
                            // Remove the past period adjustment from this period units.
                            target.setActualThisPeriodUnits(new Unit(
                                          dThisPeriodUnits - pastPeriodAdjustment));
                        }
                    }
                    // IF manual acuals are not being entered
                    else if(!isApplyActuals())
                    {
                        // Update this period to reflect actuals.
                    target.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                    }

                }
                else
                {
                    // On create there is no original value, so this period is total actuals minus
                    // past-period units. Example: 15 - 6 = 9. With no past-period change it is all
                    // of the actuals.
                    Unit actualRegUnits = target.getActualRegularUnits();
                    Unit actualOtUnits = target.getActualOvertimeUnits();

                    // Calculate the unformatted current actual units.
                    double actualUnitsVal =
                                  (actualRegUnits == null?0:actualRegUnits.doubleValue()) +
                                  (actualOtUnits == null?0:actualOtUnits.doubleValue());
                    double dThisPeriodUnits;

                    if(target.isFieldChanged(168))
                    {
                        dThisPeriodUnits = actualUnitsVal -
                            target.getTotalPastPeriodUnits().doubleValue();
                        target.setActualThisPeriodUnits( new Unit(dThisPeriodUnits));
                    }
                    else
                    {
                        dThisPeriodUnits = actualUnitsVal;
                        target.setActualThisPeriodUnits( new Unit(dThisPeriodUnits));
                    }
                }
            }

            // Calculation of cost-based this period values.
            if (target.isFieldChanged(77) ||
                target.isFieldChanged(81))
            {
                // The cost branch follows the same arithmetic as the units branch. It has no
                // isApplyActuals condition, so an unchanged past-period cost always resets
                // this-period cost.
                if(m_bCalledByCreateEngine == false)
                {
                    Cost actualRegCost = target.getActualRegularCost();
                    Cost actualOtCost = target.getActualOvertimeCost();
                    Cost origActualCost = (Cost)
                        target.getOriginalValue(85);
                    Cost origActualThisPeriodCost = (Cost)
                        target.
                             getOriginalValue(157);

                    // Calculate the unformatted current actual cost.
                    double actualCostVal =
                        (actualRegCost == null? 0:actualRegCost.doubleValue()) +
                        (actualOtCost == null?0:actualOtCost.doubleValue());

                    double origActualCostVal =
                        (origActualCost == null?0:origActualCost.doubleValue());

                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null?
                         0:origActualThisPeriodCost.doubleValue());

                    // Calculate the total this period cost.  This is the mathematical
                    //   difference between the original and new cost actuals and then
                    //   adjusts this period based upon changes to them.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                   origActualThisPeriodCostVal;

                    // Changes the this period cost by the difference between
                    // the original and current actual values ONLY IF this period should
                    // be up to date against the the total current actuals.  However,
                    // the user may have manually entered actual values that are not
                    // for the current period -- if that is the case, those amounts
                    // should be subtracted out from the above calculation.
                    if (target.isFieldChanged(169))
                    {
                        // First, determine the difference between this period
                        // actuals and total actual cost.  This is based upon
                        // the original and current actual values, thus it must be
                        // calculated 'early' before the this period value has been
                        // updated.
                        double thisPeriodAdjustment =
                            actualCostVal - origActualCostVal;

                        // Now calculate the difference between the original and new
                        // Total Past Period Cost.
                        // -- Retrieve the Total Past Period Cost in unformatted double form.
                        Cost originalTotalPeriodCost = EngineUtils.getSafeCost(target.
                                   getOriginalValue(169));
                        Cost currentTotalPeriodCost = EngineUtils.getSafeCost(target.
                                   getValue(169));

                        double pastPeriodAdjustment = currentTotalPeriodCost.doubleValue() -
                                 originalTotalPeriodCost.doubleValue();

                        // Finally, only change this period cost if the past period
                        // adjustment is different than the adjustment needed for
                        // this period cost.  If this period is already in sync
                        // with the total of the actuals, then there will be no difference
                        // between the two adjustments.
                        if(DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                        {
                            // Remove the past period adjustment from this period cost.
                            target.setActualThisPeriodCost(
                                 new Cost(dThisPeriodCost - pastPeriodAdjustment));
                        }
                    }
                    else
                    {
                        // Update this period cost to reflect itemized actuals.
                        target.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                    }
                }
                else
                {
                    // we are creating not editing
                    Cost actualRegCost = target.getActualRegularCost();
                    // On create, this-period cost is total actual cost minus past-period cost, or
                    // all of the actual cost when the past-period cost did not change.
                    Cost actualOtCost = target.getActualOvertimeCost();

                    // Calculate the unformatted current actual cost.
                    double actualCostVal =
                        (actualRegCost == null?
                         0:actualRegCost.doubleValue()) +
                        (actualOtCost == null? 0:actualOtCost.doubleValue());

                    if(target.isFieldChanged(169))
                    {
                        double dThisPeriodCost = actualCostVal -
                                                     target.getTotalPastPeriodCost().
                                                     doubleValue();
                        target.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                    }
                    else
                    {
                            // Reflect actuals when creating.
                        target.setActualThisPeriodCost(new Cost(actualCostVal));
                    }
                }
            }
        }
        else if (getAssignmentSyncUnitFromCost(target) ||
                 m_bCalledByCreateEngine == true)
        {
            // Recalculate this period cost from changed this period units.
            if (target.isFieldChanged(156))
            {
                calcAssignmentCost(target,
                                   156,
                                   157);

                recalculateActivityActualThisPeriodValues(getActivity(target));
            }
        }
    }


   /**
    * Performs rules to determine which planned values of an assignment get updated
    * in update mode.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyPlannedValueRules(Assignment assignment)
        throws PhoenixException
    {
        DurationType activityDrtnType = getActivity(assignment).getDurationType();
        
        // Find rules to perform on planned data.
        int [] rulesPerformed =
                    AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(
                        assignment,
                        activityDrtnType);

        // Exactly three rule slots are expected. Each non-zero rule runs against the same fixed
        // set of field IDs.
        if (rulesPerformed == null || rulesPerformed.length != 3)
        {
            // Rule should be found; otherwise, how can someone add assignment???
            throw new PhoenixException("Error in finding planned value business rules.");
        }

        // Perform planned rules on planned dates, duration or units.
        for (int i = 0; i < rulesPerformed.length; i++)
        {
            if (rulesPerformed[i] != 0)
            {
                    performPlannedOrRemainingValueRule(assignment,
                                                   rulesPerformed[i],
                                                   47,
                                                   42,
                                                   43,
                                                   46,
                                                   44,
                                                   45,
                                                   49,
                                                   131,
                                                   47);

                // Mark planned data as changed.
                m_bsActivityDataChanged.set(1);
            }
        }

        // Verify if we have to perform a "time-scale-calculation" on planned value.
        if (recalcCost(assignment, 46,
                       42,
                       43))
        {
            // Defer planned cost calculation.
            m_bNeedRecalcPlannedCost = true;
        }


        // For an in-progress activity linked to actuals, recalculate the
        // assignment curve units when the planned values change.
        Activity activity = getActivity(assignment);
        
        // All four conditions must hold: a change to field 46 or 44, an in-progress activity,
        // percent linked to actuals, and cost synced from units.
        if ((assignment.isFieldChanged(46) ||
             assignment.isFieldChanged(44))
            && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS
            && isActivityLinkPctToActual(activity)
            && this.getAssignmentSyncCostFromUnit(assignment))
        {
            recalcAssignmentUnitsForCurve(assignment);
        }
    }

   /**
    * Performs rules to determine which remaining values of an assignment get updated
    * in update mode.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyRemainingValueRules(Assignment assignment)
        throws PhoenixException
    {
        // The flag is cleared on every call, whether or not the remaining rules below run.
        if (m_bNeedApplyRemainingRule)
        {
            m_bNeedApplyRemainingRule = false;
        }

        // I will not smash actuals for completed activity.
        Activity activity = getActivity(assignment);
        
        // A completed activity skips everything below, including the at-completion fields, the
        // remaining rules and the remaining cost flag.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            return;
        }

        PTransaction transaction = getPTransaction();

        // Apply "At completion" fields.
        DurationType activityDrtnType = activity.getDurationType();
        // The at-completion value drives the remaining value only when the remaining field was not
        // edited directly as well. A direct edit wins. Units are handled before cost, and at most
        // one of the two is applied per call.
        if (assignment.isFieldChanged(112) &&
            !assignment.isFieldChanged(95))
        {
            // change at completion units triggers changes in remaining units
            Unit totalUnits = EngineUtils.getSafeUnit(assignment.getAtCompletionUnits());
            Unit actualUnits = getAssignmentActualUnits(assignment);

            // Fixed-duration activities may end up with at-completion below actuals, which yields
            // negative remaining units. Example: 5 - 8 = -3. Other duration types are rejected
            // instead.
            if (totalUnits.compareTo(actualUnits) < 0 &&
                activityDrtnType != DurationType.FIXED_DURATION &&
                activityDrtnType != DurationType.FIXED_DURATION_AND_UNITS)
            {
                String sError = transaction.getStringLocalizer().
                                          getLocalString("err.acompunitlessact");

                throw new BOFieldException(AssignmentDef.FLD_AtCompletionUnits,
                                           sError);
            }
            else
            {
                // Remaining is at-completion minus actual. Example: 20 - 8 = 12.
                assignment.setRemainingUnits(new Unit(
                                                 totalUnits.doubleValue() -
                                                     actualUnits.doubleValue()));
            }
        }
        else if (assignment.isFieldChanged(113) &&
                 !assignment.isFieldChanged(107))
        {
            // change at completion cost triggers changes in remaining cost
            Cost totalCost = assignment.getAtCompletionCost();
            Cost actualCost = getAssignmentActualCost(assignment);

          if (totalCost.compareTo(actualCost) < 0 &&
                activityDrtnType != DurationType.FIXED_DURATION &&
                activityDrtnType != DurationType.FIXED_DURATION_AND_UNITS)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.acompcostlessact");

                throw new BOFieldException(AssignmentDef.FLD_AtCompletionCost,
                                           sError);
            }
            else
            {
                // Remaining cost is at-completion cost minus actual cost. Example: 500 - 200 =
                // 300.
                assignment.setRemainingCost(new Cost(totalCost.doubleValue() - actualCost.doubleValue()));
            }
        }

        // Determine the Remaining Rules to perform.
        if (!isApplyActuals())
        {
            int [] rulesPerformed =
                AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(
                                  assignment,
                                  activityDrtnType);

            // Exactly three rule slots are expected, the same shape as the planned rules.
            if (rulesPerformed == null || rulesPerformed.length != 3)
            {
                // Rule should be found; otherwise, how can someone add assignment???
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.findremvalbusrule");

                throw new PhoenixException(sError);
            }

            for (int i = 0; i < rulesPerformed.length; i++)
            {
                if (rulesPerformed[i] != 0)
                {
                    performPlannedOrRemainingValueRule(assignment,
                                                   rulesPerformed[i],
                                                   94,
                                                   89,
                                                   90,
                                                   111,
                                                   95,
                                                   96,
                                                   107,
                                                   131,
                                                   94);

                    // Mark remaining data as changed.
                    m_bsActivityDataChanged.set(3);

                }
            }
        }

        // Only the flag is set here; the remaining cost is not computed in this method.
        if (recalcCost(assignment, 111,
                           89,
                           90))
        {
            // Defer remaining cost calculation
            m_bNeedRecalcRemainingCost = true;
        }
    }

  /**
   * Applies one numbered rule to a planned or remaining field set. Field ids arrive as ints so the
   * same rules serve both sets. Rules 1x relate cost, units and rate; 2x relate units, duration
   * and upt; 3x relate dates and lag. The last argument to the date utilities depends only on
   * whether start is 89.
   */
  private void performPlannedOrRemainingValueRule(Assignment an, int rule,
                                                 int lag, int start,
                                                 int finish, int duration,
                                                 int unit, int upt, 
                                                 int cost, int rate, 
                                                 int activityStartId) throws PhoenixException {
    PTransaction transaction = getPTransaction();
    CalendarFacade calendar = getCalendar(an);
    Activity activity = getActivity(an);
    java.sql.Date activityStart = activity.getDate(activityStartId);
    Cost c = null;
    Unit u = null; 
    Duration d = null;

    switch (rule) {
    case 11: {
      if (getAssignmentSyncCostFromUnit(an) && an.isFieldChanged(unit)) {
        // The duration field id selects whether planned or remaining cost is flagged for
        // recalculation.
        boolean bRunPlannedRule = (duration == 46);

        if (bRunPlannedRule) {
          m_bNeedRecalcPlannedCost = true;
        }
        else {
          m_bNeedRecalcRemainingCost = true;
        }
      }

      break;
    }
    case 12: {
      if (getAssignmentSyncUnitFromCost(an)) {
        double dRate = an.getDouble(rate);

        c = an.getCost(cost);

        if (c != null) {
          double dCost = c.doubleValue();

          // Units are derived only from a positive rate; otherwise units are left unchanged. For
          // example, cost 500 at rate 25 gives 20 units.
          if (DoubleType.GT(dRate, 0.0)) {
            an.setUnit(unit, new Unit(dCost / dRate));
          }
        }

        // After units change through field 44, the actual units are recalculated too.
        if (unit == 44) {
          recalcAssignmentActualUnits(an);
        }
      }

      break;
    }
    case 13: {
      if (getAssignmentSyncUnitFromCost(an)) {
        u = an.getUnit(unit);
        c = an.getCost(cost);

        if (u != null && c != null) {
          double dUnits = u.doubleValue();
          double dCost = c.doubleValue();

          // Cost and units of opposite signs are rejected; zero on either side is allowed.
          if ((DoubleType.GT(dCost, 0) && DoubleType.LT(dUnits, 0))
              || (DoubleType.LT(dCost, 0) && DoubleType.GT(dUnits, 0))) {
            String msg = transaction.getStringLocalizer().getLocalString(
                "err.notallownegativerate");

            throw new BusinessRuleException(msg);
          }

          // Zero units leave the rate as it was instead of dividing by zero.
          if (DoubleType.NE(dUnits, 0)) {
            an.setDouble(rate, dCost / dUnits);
          }
        }
      }

      break;
    }
    case 21: {
      d = an.getDuration(duration);

      // A null duration leaves units untouched. For example, upt 8 times duration 5 gives 40
      // units.
      if (d != null) {
        double dDuration = d.doubleValue();
        u = new Unit(an.getDouble(upt) * dDuration);
        an.setUnit(unit, u);

        if (unit == 44) {
          recalcAssignmentActualUnits(an);
        }
      }

      break;
    }
    case 22: {
      double dUPT = an.getDouble(upt);

      u = an.getUnit(unit);

      if (u != null) {
        double dUnits = u.doubleValue();

        // Upt and units of opposite signs are rejected, mirroring the rate check.
        if ((DoubleType.GT(dUPT, 0) && DoubleType.LT(dUnits, 0))
            || (DoubleType.LT(dUPT, 0) && DoubleType.GT(dUnits, 0))) {
          String msg = transaction.getStringLocalizer().getLocalString(
              "err.notallownegativeduration");

          throw new BusinessRuleException(msg);
        }

        // For example, 40 units at upt 8 give duration 5. Zero upt leaves the duration unchanged.
        if (DoubleType.NE(dUPT, 0)) {
          d = new Duration(dUnits / dUPT);
          an.setDuration(duration, d);
        }
      }

      break;
    }
    case 23: {

      d = an.getDuration(duration);
      u = an.getUnit(unit);
      if (u != null && d != null) {
        double dDuration = d.doubleValue();
        double dUnits = u.doubleValue();

        // With zero units, a positive duration edit only clears upt and stops. Otherwise
        // fixed-units duration types collapse the assignment to zero duration with finish equal to
        // start.
        if (DoubleType.EQ(dUnits, 0)) {
          if (an.isFieldChanged(duration) && DoubleType.GT(dDuration, 0)) {
            an.setDouble(upt, 0.0);

            break;
          }

          DurationType dt = activity.getDurationType();

          if (dt == DurationType.FIXED_UNITS
              || dt == DurationType.FIXED_UNITS_PER_TIME) {
            an.setDuration(duration, Duration.ZERO_DURATION);
            an.setDate(finish, an.getDate(start));
          }
          else {
            if (DoubleType.GT(dDuration, 0)) {
              an.setDouble(upt, 0.0);
            }
          }
        }
        else {
          // Upt is derived only from a positive duration. For example, 40 units over duration 5
          // give 8.
          if (DoubleType.GT(dDuration, 0)) {
            double dUnitsPerTime = dUnits / dDuration;

            an.setDouble(upt, dUnitsPerTime);
          }
          else {
            // For a zero or negative duration, the existing upt drives the result instead.
            double dUnitsPerTime = an.getDouble(upt);

            if (DoubleType.NE(dUnitsPerTime, 0)) {
              // When only the duration was edited, units follow it as upt times duration.
              // Otherwise the duration is derived from units and upt, and the finish is moved to
              // match.
              if (an.isFieldChanged(duration)
                  && !an.isFieldChanged(unit)
                  && !an.isFieldChanged(upt)) {
                an.setUnit(unit, new Unit(dUnitsPerTime * dDuration));
              }
              else {
                u = an.getUnit(unit);
                if (u != null) {
                  dUnits = u.doubleValue();
                }

                d = new Duration(dUnits / dUnitsPerTime);
                // A negative quotient flips the signs of both duration and upt so the stored
                // duration is never negative, while units keep their sign. For example, units -40
                // and upt 8 give -5, which is stored as duration 5 with upt -8.
                if (d.compareTo(0.0) < 0) {
                  d = new Duration(0.0 - d.doubleValue());
                  an.setUnitsPerTime(upt, new UnitsPerTime(0.0 - dUnitsPerTime));
                }

                an.setDuration(duration, d);
                an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activity.getActivityStatus(), 
                    an.getDate(start), d,
                    activity.getSuspendDate(), activity.getResumeDate(),
                    start == 89 ? 2 : 1));
              }
            }
            else if (an.isFieldChanged(duration)
                     // Restore the duration unless upt was changed as well.
                     && !an.isFieldChanged(upt)) {
              an.setValue(duration, an.getOriginalValue(duration));
            }
          }
        }
      }

      break;
    }
    case 31: {
      java.sql.Date startDate = ActivityAssignmentDatesUtil.getStartDate(
          calendar, activity.getActivityStatus(),
          an.getDate(finish), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1);

      // A derived start earlier than the activity start is not kept. Sync-service calls keep the
      // current start and move the finish. Other calls either throw (start 42) or clamp the start
      // to the activity start.
      if (compareTwoDates(startDate, activityStart) < 0) {

        if (isFromSyncService()) {
          an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                  calendar, activity.getActivityStatus(),
                  an.getDate(start), an.getDuration(duration),
                  activity.getSuspendDate(), activity.getResumeDate(),
                  start == 89 ? 2 : 1));

        } else {
          if (start == 42) {
            throw new BusinessRuleException(transaction.getStringLocalizer().
              getLocalString(
                "err.assignmentplannedstartcantbeearlierthanactivityplannedstart"));
          }
          else {
            an.setDate(start, activityStart);
          }
        }
      }
      else {
        an.setDate(start, startDate);
      }

      // The lag is measured from the activity start to the assignment start as set just above, so
      // this must run after the start is settled.
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag,
                       ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      break;
    }
    case 32: {
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 33: {
      an.setDuration(duration,
                     ActivityAssignmentDatesUtil.getDuration(calendar,
          activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(),
          activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 34: {
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag, ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      // Suspend and resume dates are passed as null here, so this finish is computed without them,
      // unlike the other date rules.
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration), null, null,
          start == 89 ? 2 : 1));

      break;
    }
    case 35: {
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag, ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      an.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(calendar,
          activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    // The lag may be null, for example for an activity status the remaining-lag getter does not
    // handle.
    case 36: {
      d = null;

      if (lag == 94) { //remaining
        d = getAssignmentRemainingLag(an);
      }
      else {
        d = an.getDuration(lag);
      }

      // The start is the next working start after applying the lag from the activity start. The
      // finish (rule 36) or duration (rule 37) is then computed from that new start, so the order
      // matters.
      an.setDate(start, CalendarUtil.getNextWorkingStartDate(calendar,
          CalendarUtil.getFinishDate(calendar, activityStart, d)));
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 37: {

      d = null;

      if (lag == 94) { //remaining
        d = getAssignmentRemainingLag(an);
      }
      else {
        d = an.getDuration(lag);
      }

      an.setDate(start, CalendarUtil.getNextWorkingStartDate(calendar,
          CalendarUtil.getFinishDate(calendar, activityStart, d)));
      an.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    // Unknown rule numbers change nothing.
    default:
      break;
    }
  }

  /**
   * Recalculates the derived actual cost and unit fields of the assignment
   * from the fields that changed, according to the given rule.
   * @param anAssignment
   * @param performedRule the number of the actual value rule to perform
   * @throws PhoenixException
   */
  private void performActualValueRule(Assignment anAssignment,
                                        int performedRule) throws PhoenixException {

    double dRegCost = 0.0;
    double dOtCost = 0.0;
    double dRegUnits = 0.0;
    double dOtUnits = 0.0;
    double dCost = 0.0;
    double dUnits = 0.0;

    Cost regCost = null;
    Cost otCost = null;
    Cost cost = null;
    Unit regUnits = null;
    Unit otUnits = null;
    Unit units = null;

    // Each derivation needs both inputs non-null; otherwise the target field is left as it is.
    switch (performedRule) {
      case 11:
        regCost = anAssignment.getActualRegularCost();

        otCost = anAssignment.getActualOvertimeCost();

        if (regCost != null && otCost != null) {
          dRegCost = regCost.doubleValue();
          dOtCost = otCost.doubleValue();
          // For example, regular 300 plus overtime 50 gives actual cost 350.
          anAssignment.setActualCost(new Cost(dRegCost + dOtCost));
        }

        break;

      case 12:
        cost = getAssignmentActualCost(anAssignment);

        otCost = anAssignment.getActualOvertimeCost();

        if (cost != null && otCost != null) {
          dCost = cost.doubleValue();
          dOtCost = otCost.doubleValue();
          // For example, actual 350 minus overtime 50 gives regular 300.
          anAssignment.setActualRegularCost(new Cost(dCost - dOtCost));
        }

        break;

      case 13:
        cost = getAssignmentActualCost(anAssignment);

        regCost = anAssignment.getActualRegularCost();

        if (cost != null && regCost != null) {
          dCost = cost.doubleValue();
          dRegCost = regCost.doubleValue();
          anAssignment.setActualOvertimeCost(new Cost(dCost - dRegCost));
        }

        break;

      case 21:
        regUnits = anAssignment.getActualRegularUnits();

        otUnits = anAssignment.getActualOvertimeUnits();

        if (regUnits != null && otUnits != null) {
          dRegUnits = regUnits.doubleValue();
          dOtUnits = otUnits.doubleValue();
          anAssignment.setActualUnits(new Unit(dRegUnits + dOtUnits));
        }

        break;

      case 22:
        units = anAssignment.getActualUnits();

        otUnits = anAssignment.getActualOvertimeUnits();

        if (units != null && otUnits != null) {
          dUnits = units.doubleValue();
          dOtUnits = otUnits.doubleValue();
          anAssignment.setActualRegularUnits(new Unit(dUnits - dOtUnits));
        }

        break;

      case 23:
        units = anAssignment.getActualUnits();

        regUnits = anAssignment.getActualRegularUnits();

        if (units != null && regUnits != null) {
          dUnits = units.doubleValue();
          dRegUnits = regUnits.doubleValue();
          anAssignment.setActualOvertimeUnits(new Unit(dUnits - dRegUnits));
        }

        break;

      // Rule 31 falls through to 41; both only flag the actual cost for recalculation.
      case 31:

      case 41: {
          if (getAssignmentSyncCostFromUnit(anAssignment)) {
            m_bNeedRecalcActualCost = true;
          }
      	break;
      }
      case 32:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          double dPpt = getAssignmentCostPerQuantity(anAssignment);
          double dOtFactor = anAssignment.getOvertimeFactor().doubleValue();

          otCost = anAssignment.getActualOvertimeCost();

          if (otCost != null) {
            dOtCost = otCost.doubleValue();

            // For example, overtime cost 150, factor 1.5 and price 20 give 5 overtime units.
            // Remaining units are then recalculated.
            if (DoubleType.GT(dPpt, 0) && DoubleType.GT(dOtFactor, 0)) {
              anAssignment.setActualOvertimeUnits(new Unit((dOtCost / dOtFactor)
                  / dPpt));
              recalcAssignmentRemainingUnits(anAssignment);
            }
          }
        }

        break;

      case 33:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          otUnits = anAssignment.getActualOvertimeUnits();
          double dOtFactor = anAssignment.getOvertimeFactor().doubleValue();

          otCost = anAssignment.getActualOvertimeCost();

          if (otCost != null) {
            dOtCost = otCost.doubleValue();

            // For example, overtime cost 150 over 5 units with factor 1.5 gives price 20. Zero
            // units or a non-positive factor leave the price unchanged.
            if (otUnits != null && otUnits.compareTo(0.0) != 0 && DoubleType.GT(dOtFactor, 0)) {
              anAssignment.setCostPerQuantity(new Cost((dOtCost
                  / otUnits.doubleValue()) / dOtFactor));
            }
          }
        }
        break;
        
      case 34:
        RateType rateType = anAssignment.getRateType();
        RateSource rateSource = anAssignment.getRateSource();

        // The factor is derived only when field 75 changed and the rate is overridden or has no
        // rate type.
        if ((anAssignment.isFieldChanged(75)) &&
            (rateType == null || rateSource == RateSource.OVERRIDE || 
             rateType == RateType.NULL)) {

          double dPpt = getAssignmentCostPerQuantity(anAssignment);          

          otCost = anAssignment.getActualOvertimeCost();
  
          otUnits = anAssignment.getActualOvertimeUnits();

          if (otUnits != null && otCost != null) {
            dOtUnits = otUnits.doubleValue();
            dOtCost = otCost.doubleValue();

            if (DoubleType.NE(dOtUnits, 0) && DoubleType.GT(dPpt, 0)) {
              // For example, 150 over 5 units at price 20 gives 1.5. A negative result is rejected
              // rather than stored in field 125.
              double dOvertimeFactor = ((dOtCost / dOtUnits) / dPpt);
              if (DoubleType.LT(dOvertimeFactor, 0.0)) {
                String msg = getPTransaction().getStringLocalizer().getLocalString(
                    "err.notallownegativeotfactor");
                throw new BusinessRuleException(msg);
              } else {
                anAssignment.setDouble(125,
                    dOvertimeFactor);
              }
            }
          }
        }

        break; 

      case 42:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          double dPpt = getAssignmentCostPerQuantity(anAssignment);

          regCost = anAssignment.getActualRegularCost();

          if (regCost != null) {
            dRegCost = regCost.doubleValue();

            if (DoubleType.GT(dPpt, 0)) {
              // For example, regular cost 300 at price 20 gives 15 units, after which remaining
              // units are recalculated.
              anAssignment.setActualRegularUnits(new Unit(dRegCost / dPpt));

              recalcAssignmentRemainingUnits(anAssignment);
            }
          }
        }

        break;

      case 43:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          regCost = anAssignment.getActualRegularCost();

          regUnits = anAssignment.getActualRegularUnits();

          if (regCost != null && regUnits != null) {
            dRegCost = regCost.doubleValue();
            dRegUnits = regUnits.doubleValue();

            // Regular cost and units of opposite signs are rejected before the price is derived.
            if ((DoubleType.GT(dRegCost, 0) && DoubleType.LT(dRegUnits, 0))
                || (DoubleType.LT(dRegCost, 0) && DoubleType.GT(dRegUnits, 0))) {
              String msg = getPTransaction().getStringLocalizer().getLocalString(
                  "err.notallownegativerate");

              throw new BusinessRuleException(msg);
            }

            if (DoubleType.NE(dRegUnits, 0)) {
              anAssignment.setCostPerQuantity(new Cost(dRegCost / dRegUnits));
            }
          }
        }
        break;
    }
  }

  /**
   * Computed once and cached in m_siblings; later calls return the cache whatever assignment is
   * passed. A null assignment returns null without filling the cache.
   */
  private Assignment[] getAssignmentSiblings(Assignment anAssignment) throws PhoenixException {
    if (anAssignment == null) {
      return null;
    }
    
    if (m_siblings == null) {
      Activity activity = getActivity(anAssignment);
      
      getActivityAssignments(activity);

      if (m_assignments.length > 0) {
        // Replace the matching entry with this instance.
        boolean bExisting = false;
        // The matching entry is replaced by this instance so later reads through m_assignments see
        // its pending values.
        for (int i = 0; i < m_assignments.length; i++) {
          if (anAssignment.equals(m_assignments[i])) {
            m_assignments[i] = anAssignment;
            bExisting = true;
            break;
          }
        }

        if (bExisting) {
          m_siblings = new Assignment[m_assignments.length - 1];
          int j = 0;
          for (int i = 0; i < m_assignments.length; i++) {
            // Siblings are all assignments of the activity except the one matching this assignment
            // by equals.
            if (!anAssignment.equals(m_assignments[i])) {
              m_siblings[j++] = m_assignments[i];
            }
          }          
        }
        else {
          // This should be a newly created assignment.
          m_siblings = m_assignments;
          // An assignment not found among the activity's assignments is appended to m_assignments,
          // and the loaded list becomes the siblings.
          m_assignments = new Assignment[m_siblings.length + 1];
          
          for (int i = 0; i < m_siblings.length; i++) {
            m_assignments[i] = m_siblings[i];
          }
          m_assignments[m_siblings.length] = anAssignment;
        }
      }
      else {
        // With no loaded assignments, there are no siblings and m_assignments holds only this one.
        m_siblings = new Assignment[0];
        m_assignments = new Assignment[1];
        m_assignments[0] = anAssignment;
      }
    }
    return m_siblings;
  }

  /**
   * Not started returns the stored remaining lag. Completed returns zero. In progress returns a
   * copy of the remaining lag, or zero when it is null. Any other status returns null.
   */
  protected Duration getAssignmentRemainingLag(Assignment anAssignment) throws PhoenixException {
    Activity activity = getActivity(anAssignment);
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration d = null;
    
    if (activityStatus == ActivityStatus.NOT_STARTED){
        d = anAssignment.getDBRemainingLag();
    }
    else if (activityStatus == ActivityStatus.COMPLETED) {
      d = Duration.ZERO_DURATION;
    }
    else if (activityStatus == ActivityStatus.IN_PROGRESS) {
      Duration lag = null;
      d = Duration.ZERO_DURATION;
      lag = anAssignment.getRemainingLag();
      if (lag != null) {
        d = new Duration(lag.doubleValue());
      }
    }

    return d;
  }
  
  /**
   * A null assignment gives "0.0". Otherwise the resource rate is looked up by activity start and
   * rate type, falling back to the project default and then to "0.0".
   */
  private StrCostPerUnit getLiveCostPerQuantity(Assignment anAssignment) throws PhoenixException{
    
    if(anAssignment == null){
      return new StrCostPerUnit("0.0");
    }
    
    Resource resource = getResource(anAssignment);
    
    // get the live costperquantity
    StrCostPerUnit val = getResourceCostPerQty(
                                     resource,
                                     getActivity(anAssignment).getStartDate(),
                                     anAssignment.getRateType().toString());
    if (val == null) {
      // Get it from the default project cost per quantity if this is not defined.
      if (getProjwbs(anAssignment).getProjectDefaultCostPerQty() == null) {      
        return new StrCostPerUnit("0.0");
      }
      else {
        return new StrCostPerUnit(getProjwbs(anAssignment).getProjectDefaultCostPerQty().toString());        
      }
    }
    else {
      return val;
    }
  }

    
    public StrCostPerUnit getResourceCostPerQty(Resource resource, 
                                                java.sql.Date startDate, 
                                                String sRateType) 
        throws PhoenixException
    {
        ResourceShiftMgr ratemgr = null;
        StrCostPerUnit rsrcPrice = null;

        if (resource != null)
        {
            String sResourceId = resource.getResourceId().toString();
            if (sResourceId != null)
            {
                ratemgr = new ResourceShiftMgr(getPTransaction(), resource, sRateType);
                // The result is null for a null resource, for the NULL rate type, or when no rate
                // exists on the start date. sRateType must not be null.
                if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && 
                    (!ratemgr.getIsNullRateForDate(startDate)))
                {
                    rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getRateForDate(startDate)));
                }
            }
        }
        return rsrcPrice;
    }

    private boolean getAssignmentSyncUnitFromCost(Assignment assignment) throws PhoenixException
    {

        // With persistent costs off, this always reports true. Otherwise it needs both the
        // assignment flag and the project's recalculation flag.
        return (enablePersistentCosts() == false) || (
                   assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0 &&
                    getProjwbs(assignment).getProjectCostQtyRecalcFlag());
    }

    private boolean getAssignmentSyncCostFromUnit(Assignment assignment) throws PhoenixException
    {

        // With persistent costs off, this always reports true.
        return (enablePersistentCosts() == false) || (assignment.getSyncUnitsFromCost().
                                                                          compareTo(YesNo.YES) == 0);
    }


    private double getAssignmentCostPerQuantity(Assignment assignment) throws PhoenixException
    {
        double rate = 0;

        
        Cost ct = assignment.getCostPerQuantity();
        if (ct != null)
        {
            rate = ct.doubleValue();
        }
        // A null, zero or negative assignment rate falls back to the project default. The result
        // is 0 when neither is set.
        if (DoubleType.LE(rate, 0))
        {
            ct = getProjwbs(assignment).getProjectDefaultCostPerQty();
            if (ct != null)
            {
                rate = ct.doubleValue();
            }
        }
        return (rate);
    }


    private Unit getAssignmentActualUnits(Assignment assignment) throws PhoenixException
    {
        //76: actual units field
        if (assignment.isFieldChanged(76) == true)
        {
            return assignment.getActualUnits();
        }
        else
        {
            Unit regularUnits = assignment.getActualRegularUnits();
            Unit overtimeUnits = assignment.getActualOvertimeUnits();

            // The result is null only when both parts are null. Otherwise a missing part counts as
            // zero, so regular 8 with no overtime gives 8.
            if (regularUnits == null && overtimeUnits == null)
            {
                return null;
            }
            else
            {
                double dRegularUnits = 0;
                double dOvertimeUnits = 0;
                if (regularUnits != null)
                {
                    dRegularUnits = regularUnits.doubleValue();
                }
                if (overtimeUnits != null)
                {
                    dOvertimeUnits = overtimeUnits.doubleValue();
                }

                return new Unit(dRegularUnits + dOvertimeUnits);
            }
        }
    }

    private Cost getAssignmentActualCost(Assignment assignment) throws PhoenixException
    {
        //85: actual cost field
        if (assignment.isFieldChanged(85) == true)
        {
            Cost actCost = assignment.getActualCost();
            // The result is never null. A missing actual cost reads as zero.
            if (actCost == null)
            {
                actCost = Cost.ZERO_COST;
            }
            return actCost;
        }
        else
        {
            Cost regularCost = assignment.getActualRegularCost();
            Cost overtimeCost = assignment.getActualOvertimeCost();

            if (regularCost == null && overtimeCost == null)
            {
                return Cost.ZERO_COST;
            }
            else
            {
                double dRegularCost = 0;
                double dOvertimeCost = 0;
                if (regularCost != null)
                {
                    dRegularCost = regularCost.doubleValue();
                }
                if (overtimeCost != null)
                {
                    dOvertimeCost = overtimeCost.doubleValue();
                }

                return new Cost(dRegularCost + dOvertimeCost);
            }
        }
    }


    protected Duration getAssignmentDuration(Assignment assignment, int durId) 
        throws PhoenixException
    {
        java.sql.Date start = null;
        java.sql.Date finish = null;
        Duration drtn = null;
        // A duration the user changed is returned as is. Otherwise only ids 46 and 111 are derived
        // from dates, and any other id returns null.
        if (assignment.isFieldChanged(durId) == true)
        {
            drtn = (Duration) assignment.getValue(durId);
        }
        else
        {
            //planned duration: use planned dates
            if (durId == 46)
            {
                start = (java.sql.Date) assignment.getPlannedStart();
                finish = (java.sql.Date) assignment.getPlannedFinish();
            }
            //remaining duration: use remaining dates
            else if (durId == 111)
            {
                start = (java.sql.Date) assignment.getRemainingStart();
                finish = (java.sql.Date) assignment.getRemainingFinish();
            }
        }
        if (start != null && finish != null)
        {
            CalendarFacade calendar = getCalendar(assignment);
            Activity activity = getActivity(assignment);
            //2 for remaining duration, 1 for planned duration
            drtn = ActivityAssignmentDatesUtil.getDuration(calendar,
                             activity.getActivityStatus(), start, finish,
                             activity.getSuspendDate(), activity.getResumeDate(), 
                             (durId == 111) ? 2 : 1);
            // The derived duration is written back, so later reads through getDuration see it.
            assignment.setValue(durId, drtn);
        }
        return drtn;
    }


    protected void setDurationUnitsUnitsPerTime(Assignment assignment, 
                                                int durationId, 
                                                int unitsId, 
                                                int unitsPerTimeId, 
                                                DurationType activityDurationType, 
                                                Unit activityLaborUnits, 
                                                Unit activityNonLaborUnits, 
                                                UnitsPerTime defaultUnitsPerTime) 
        throws PhoenixException
    {
        // API imports keep their supplied duration, units and rate untouched.
        if (isFromAPIImport())
        {
            return;
        }

        // Null inputs become a rate of one and zero units. A missing duration likewise becomes
        // zero, so derived units come out as zero.
        if (defaultUnitsPerTime == null)
        {
            defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;
        }
        if (activityLaborUnits == null)
        {
            activityLaborUnits = Unit.ZERO_UNIT;
        }
        if (activityNonLaborUnits == null)
        {
            activityNonLaborUnits = Unit.ZERO_UNIT;
        }

        Duration dur = getAssignmentDuration(assignment, durationId);
        if (dur == null)
        {
            dur = Duration.ZERO_DURATION;
        }
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;
        double totalUpt = 0;

        // Database siblings and batch siblings of the same resource type both feed the count and
        // the summed units per time.
        for (Assignment sibling : m_siblings)
        {
            if (sibling.getResourceType() == assignment.getResourceType())
            {
                numSimilarSiblings++;
                totalUpt += getAssignmentUPT(sibling, unitsPerTimeId);
            }
        }
        //also count siblings of the same resource type from the batch
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
        {
            for (Assignment assign : m_assignmentsInBatch)
            {
                // The batch can hold the assignment being processed. It is skipped by identity so
                // it does not count as its own sibling.
                if (assign == assignment)
                {
                    continue;
                }
                if (assign.getResourceType() == assignment.getResourceType())
                {
                    numBatchSiblings++;
                    totalUpt += getAssignmentUPT(assign, unitsPerTimeId);
                }
            }
        }
        if (numSimilarSiblings == 0 && numBatchSiblings == 0)
        {
            //this is the only of this resource type assignment for this activity
            //so use the remaining duration, 
            //duration type and activity's labor/nonlabor units
            if (assignment.isFieldChanged(unitsId) == false &&
                (assignment.isFieldChanged(durationId) == false ||
                 assignment.isFieldChanged(unitsPerTimeId) == false))
            {
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * 
                                                      defaultUnitsPerTime.doubleValue()));
                if (activityDurationType != DurationType.FIXED_DURATION)
                {
                    if (assignment.getResourceType() == (ResourceType.LABOR))
                    {
                        if (DoubleType.NE(activityLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityLaborUnits);
                        }
                    }
                    else if (assignment.getResourceType() == (ResourceType.NONLABOR))
                    {
                        if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityNonLaborUnits);
                        }
                    }
                }
            }
            //this is the only of this resource type assignment for this activity
            //so the upt = default upt
            if (assignment.isFieldChanged(unitsPerTimeId) == false)
            {
                //for fixed duration and units, derive upt from units and duration instead
                if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setValue(unitsPerTimeId, defaultUnitsPerTime);
                }
                else
                {
                    // Units per time is derived from the units and duration already on the
                    // assignment. A zero or missing duration leaves the field untouched.
                    Duration d = assignment.getDuration(durationId);
                    if (d != null && d.compareTo(0.0) > 0)
                    {
                        Unit units = assignment.getUnit(unitsId);
                        UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                        assignment.setValue(unitsPerTimeId, newUpt);
                    }
                }
            }
        }
        else
        {
            //there are siblings in db for this activity, 
            //so count their total units according to resource type

            //when new assignment has the same resource type as mixed units or cost siblings,
            //the activity won't always give new assignment the correct portion of units or cost 
            //(according to total duration and the % of portion)
            boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS ||
                                        !activityAssignmentsHaveMixedUnitsOrCost(getActivity(assignment), 
                                                                                 assignment.getResourceType()));
            
            //if the new assignment is of the same resource type as existing assignments
            //and the user has set 'Respect Activity Duration Type'=Y,
            //a combined upt for the new assignment and the existing ones is calculated
            if (bCanRedistribute && getUserRespectActivityDurationType() && 
                activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
            {
                // The averaged sibling rate scales the default rate. Example: sibling rates 0.5
                // and 1.5 with a default of 1 give 1.0. The divisor cannot be zero here, because
                // this branch runs only when at least one sibling matched.
                defaultUnitsPerTime = new UnitsPerTime(totalUpt / (numSimilarSiblings + numBatchSiblings) *
                                                       defaultUnitsPerTime.doubleValue());
            }

            //(1)units not set by the user:
            //set units = duration * upt 
            if (!assignment.isFieldChanged(unitsId))
            {
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * 
                                                      defaultUnitsPerTime.doubleValue()));
            }
            //user specified units for the assignment, and this assignment
            //shares alike resource type with its siblings,
            //so can't recalculate
            else
            {
                // Units entered by the user must not be rescaled, so sibling redistribution is
                // turned off. Step (3) still recomputes the rate.
                bCanRedistribute = false;
            }

            //(2)if Activity.DurationType is not fixed duration
            //and program preference 'respect activity duration type' is set, 
            //units can be recalculated (not respect mixed units or cost)
            if (bCanRedistribute && activityDurationType != DurationType.FIXED_DURATION &&
                getUserRespectActivityDurationType() && 
                assignment.getResourceType() != ResourceType.MATERIAL)
            {
                Unit activityUnits;
                if (assignment.getResourceType() == ResourceType.LABOR)
                {
                    activityUnits = activityLaborUnits;
                }
                else
                {
                    activityUnits = activityNonLaborUnits;
                }
                //distributionFactor = activity units/(assignment planned 
                //units + activity planned units)
                Unit u = (Unit) assignment.getValue(unitsId);
                if (u == null)
                {
                    u = Unit.ZERO_UNIT;
                }
                // The factor is activity units / (activity units + new units). Example: activity
                // labor units 30 and new units 10 give 0.75, so the new assignment becomes 7.5 and
                // a sibling with 20 becomes 15. If the siblings already sum to the activity units,
                // the activity total is kept. A zero sum gives factor 0, which zeroes every scaled
                // assignment.
                double distributionFactor = activityUnits.doubleValue() + u.doubleValue();
                if (DoubleType.NE(distributionFactor, 0))
                {
                    distributionFactor = activityUnits.doubleValue() / distributionFactor;
                }
                else
                {
                    distributionFactor = 0;
                }
                //change the new assignment units according to distribution factor
                u = (Unit) assignment.getValue(unitsId);
                if (u == null)
                {
                    u = Unit.ZERO_UNIT;
                }
                assignment.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));

                //change siblings units according to distribution factor
                for (Assignment m_sibling : m_siblings)
                {
                    // Every sibling is read, but only siblings of the same resource type are
                    // scaled.
                    Unit u2 = (Unit) m_sibling.getValue(unitsId);
                    if (u2 == null)
                    {
                        u2 = Unit.ZERO_UNIT;
                    }
                    if (m_sibling.getResourceType() == assignment.getResourceType())
                    {
                        m_sibling.setValue(unitsId, new Unit(u2.doubleValue() * distributionFactor));

                        //recalculate upt
                        if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                        {
                            setAssignmentUPT(m_sibling, activityDurationType, defaultUnitsPerTime, 
                                             durationId, unitsId, unitsPerTimeId);
                        }
                    }
                }
                //change units of batch siblings of the same resource type as well
                if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
                {
                    for (Assignment assign : m_assignmentsInBatch)
                    {
                        if (assign == assignment)
                        {
                            continue;
                        }
                        if (assign.getResourceType() == assignment.getResourceType())
                        {
                            Unit u3 = (Unit) assign.getValue(unitsId);
                            u3 = ((u3 == null) ? Unit.ZERO_UNIT : u3);
                            assign.setValue(unitsId, new Unit(u3.doubleValue() * distributionFactor));

                            //recalculate upt
                            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                            {
                                setAssignmentUPT(assign, activityDurationType, defaultUnitsPerTime, 
                                                 durationId, unitsId, unitsPerTimeId);
                            }
                        }
                    }
                }
            }

            //(3)recalculate upt of the new assignment after its units are set
            setAssignmentUPT(assignment, activityDurationType, defaultUnitsPerTime, 
                             durationId, unitsId, unitsPerTimeId);
        }
    }


    protected void setActualUnitsToFirstAssignment(Assignment assignment, 
                                                   Unit actLaborUnits, 
                                                   Unit actNonLaborUnits) 
        throws PhoenixException
    {

        //76: actual units, 74: actual regular units, 75: actual overtime units
        if ((assignment.isFieldChanged(76) == false) && 
             assignment.isFieldChanged(74) == false &&
             (assignment.isFieldChanged(75) == false))
        {

            int numSimilarSiblings = 0;
            int numBatchSiblings = 0;

            for (Assignment m_sibling : m_siblings)
            {
                if (m_sibling.getResourceType() == assignment.getResourceType())
                {
                    numSimilarSiblings++;
                    // Only the existence of one same-type sibling matters, so the scan stops at
                    // the first match.
                    break;
                }
            }
            if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
            {
                for (Assignment assign : m_assignmentsInBatch)
                {
                    if (assign == assignment)
                    {
                        continue;
                    }
                    if (assign.getResourceType() == assignment.getResourceType())
                    {
                        numBatchSiblings++;
                        break;
                    }
                }
            }
            //this is the 1st assignment that has this resource type
            if (numSimilarSiblings == 0 && numBatchSiblings == 0)
            {
                if (actLaborUnits == null)
                {
                    actLaborUnits = Unit.ZERO_UNIT;
                }
                if (actNonLaborUnits == null)
                {
                    actNonLaborUnits = Unit.ZERO_UNIT;
                }
                //If user didn't set actual units and user is distributing actual units 
                //down to the first assignment, apply actual units that user entered 
                //at the activity level.
                if (assignment.getActualUnits() == null || 
                    assignment.getActualUnits().equals(Unit.ZERO_UNIT))
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        assignment.setActualUnits(actLaborUnits);
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        assignment.setActualUnits(actNonLaborUnits);
                    }
                }
            }
        }
    }

    
    protected void setActualThisPeriodUnitsToFirstAssignment(Assignment assignment, 
                                                             Unit actThisPeriodLaborUnits,
                                                             Unit actThisPeriodNonLaborUnits) 
        throws PhoenixException
    {
        // A missing project is an error here, because its actual-this-period setting decides the
        // branch below.
        Projwbs project = getProjwbs(assignment);
        if (project == null)
        {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }

        //76: actual units, 74: actual regular units, 75: actual overtime units,
        //156: actual this period units
        if (((assignment.isFieldChanged(76) == false) && 
             assignment.isFieldChanged(74) == false &&
             (assignment.isFieldChanged(75)) == false)
             ||
            (
             (project.getProjectActualThisPeriod() == false) &&
              assignment.isFieldChanged(156) == false))
        {

            int numSimilarSiblings = 0;
            int numBatchSiblings = 0;

            for (Assignment m_sibling : m_siblings)
            {
                if (m_sibling.getResourceType() == assignment.getResourceType())
                {
                    numSimilarSiblings++;
                    break;
                }
            }
            if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
            {
                for (Assignment assign : m_assignmentsInBatch)
                {
                    if (assign == assignment)
                    {
                        continue;
                    }
                    if (assign.getResourceType() == assignment.getResourceType())
                    {
                        numBatchSiblings++;
                        break;
                    }
                }
            }
            //this is the 1st assignment that has this resource type
            if (numSimilarSiblings == 0 && numBatchSiblings == 0)
            {
                if (actThisPeriodLaborUnits == null)
                {
                    actThisPeriodLaborUnits = Unit.ZERO_UNIT;
                }
                if (actThisPeriodNonLaborUnits == null)
                {
                    actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
                }
                //If user didn't set actual units and user is distributing actual this period 
                //units down to the first assignment, apply actual this period units that 
                //user entered at the activity level.
                if (assignment.getActualThisPeriodUnits() == null || 
                    assignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT))
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        assignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        assignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
                    }
                }
            }
        }
    }


     protected void recalculateAssignmentCost(Assignment assignment) throws PhoenixException
     {
         // The overtime factor is copied before any cost is computed. The overtime cost step reads
         // the factor back from the assignment.
         if (isServiceRequest() && syncOTFactor()) {
             Resource resource = getResource(assignment);
             if (resource != null) {
                 assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));
             }
         }
         Activity activity = getActivity(assignment);
        //If this in progress activity has actual cost and remaining cost is being recalculated,
        //remaining cost's QTY_END_POINTS recalculation needs actual cost's values that 
        //are not calculated yet and need to be recalculated
        if (m_bNeedRecalcActualCost && 
            m_bNeedRecalcRemainingCost == false && 
            activity.getActivityStatus() == (ActivityStatus.IN_PROGRESS))
        {
            //95: remaining units
            if (getUseCurveCalcAssignmentCost(assignment, 95))
            {
                m_bNeedRecalcRemainingCost = true;
            }
        }
        //If this in progress activity has remaining cost and actual cost is being recalculated,
        //actual cost's QTY_END_POINTS recalculation needs remaining cost's values that 
        //are not calculated yet and need to be recalculated
        if (m_bNeedRecalcActualCost == false && 
            m_bNeedRecalcRemainingCost && 
            activity.getActivityStatus() == (ActivityStatus.IN_PROGRESS))
        {
            //74: actual regular units, 75: actual overtime units
            if (getUseCurveCalcAssignmentCost(assignment, 74) ||
                getUseCurveCalcAssignmentCost(assignment, 75))
            {
                m_bNeedRecalcActualCost = true;
            }
        }

        //planned units -> planned cost
        if (m_bNeedRecalcPlannedCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 44, 49);
        }
        //remaining units -> remaining cost
        if (m_bNeedRecalcRemainingCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 95, 107);
        }
        //actual regular units -> actual regular cost
        if (m_bNeedRecalcActualCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 74, 77);
        }
        //actual overtime units -> actual overtime cost
        if (m_bNeedRecalcActualCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 75, 81,
                               assignment.getOvertimeFactor().doubleValue());
        }
        // The flags are cleared so the next assignment starts with no pending recalculation.
        m_bNeedRecalcPlannedCost = false;
        m_bNeedRecalcActualCost = false;
        m_bNeedRecalcRemainingCost = false;
    }

   
    //apply assignment cost to regular/remaining/actthisperiod unit/units
    protected void calcAssignmentCost(Assignment assignment, int unit, int cost) 
        throws PhoenixException
    {
        // Regular, remaining and planned costs use a factor of 1. Only overtime cost passes the
        // assignment's overtime factor.
        calcAssignmentCost(assignment, unit, cost, 1.0);
    }

    //apply assignment cost to ot unit/units
    protected void calcAssignmentCost(Assignment assignment, int unit, int cost, double dOtFactor) 
        throws PhoenixException
    {
        double dCost = 0;
        Unit u = assignment.getUnit(unit);
        if (u == null)
        {
            assignment.setCost(cost, new Cost(0.0));
            return;
        }
        double dUnits = u.doubleValue();
        // A null or zero quantity returns here with zero cost. This skips both the actual cost
        // total below and the planned/remaining mirroring.
        if (dUnits == 0)
        {
            assignment.setCost(cost, new Cost(0.0));
            return;
        }

        ObjectId resourceId = assignment.getResourceId();
        ObjectId roleId = assignment.getRoleId();
        RateSource rateSource = assignment.getRateSource();

        // The override rate comes from the assignment's own cost per quantity, even when that rate
        // is zero. Only a null rate falls back to the project default. Example: 10 units at 50
        // with factor 1.5 give 750.
        if (rateSource == RateSource.OVERRIDE)
        {
            if (assignment.getCostPerQuantity() != null)
            {
                //131: cost per quantity
                dCost = dUnits * 
                        assignment.getDouble(131) * dOtFactor;
            }
            else
            {
                Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
                double dRate = 0;
                if (defCostPerQty != null)
                {
                    dRate = defCostPerQty.doubleValue();
                }
                dCost = dUnits * dRate * dOtFactor;
            }
        }
        else if (resourceId != null && rateSource == RateSource.RESOURCE)
        {
            if (getUseCurveCalcAssignmentCost(assignment, unit))
            {
                dCost = calcCurveAssignmentCost(assignment, unit);
            }
            else
            {
                dCost = calcVariableRateAssignmentCost(assignment, unit);
            }
            // Resource rates are scaled by the overtime factor. Role rates are not, and any other
            // source leaves the cost at zero.
            dCost *= dOtFactor;
        }
        else if (roleId != null && rateSource == RateSource.ROLE)
        {
            dCost = calcVariableRateAssignmentCost(assignment, unit);
        }

        assignment.setCost(cost, new Cost(dCost));
        //77: actual regular cost, 81: actual overtime cost
        if (cost == 77 || cost == 81)
        {
            // Actual cost stays equal to regular plus overtime actual cost after either part is
            // recomputed. A null part counts through getDoubleValue.
            assignment.setActualCost(new Cost(getDoubleValue(assignment.getActualRegularCost()) +
                                              getDoubleValue(assignment.getActualOvertimeCost())));
        }
        // Link remaining to planned cases. 
        // If user sets cost, corresponding end cost is calculated and vice versa.
        // 49: planned cost, 107: remaining cost
        Activity activity = getActivity(assignment);
        // Remaining cost is computed after planned cost in recalculateAssignmentCost. When both
        // run with the link on, the remaining result overwrites planned cost.
        if (isActivityLinkRemainingToPlanned(activity)) {
            if (cost == 49) {
                assignment.setCost(107, new Cost(dCost));
            } else if (cost == 107) {
                assignment.setCost(49, new Cost(dCost));
            }
        }
    }

  
  /**
   * Prices one unit field of an assignment whose rate can change over time. Each unit code reads
   * its own date pair. Missing start or end dates give zero cost. Role-sourced rates are flat over
   * the whole range. Resource-sourced rates are priced period by period when they vary, and at the
   * start-date rate otherwise.
   */
  private double calcVariableRateAssignmentCost(Assignment assignment, int unit)
    throws PhoenixException
  {
    ResourceShiftMgr shiftMgr = null;
    Date dtStartDate = null;
    Date dtEndDate = null;
    double dUnits = 0.0D;double dRate = 0.0D;double dTotalCost = 0.0D;double dUnitsPerTime = 0.0D;double dDuration = 0.0D;
    String sRateType = null;
    
    CalendarFacade calendar = null;
    
    Activity activity = getActivity(assignment);
    


    Unit u = assignment.getUnit(unit);
    int durationType = 1;
    if (u != null) {
      dUnits = u.doubleValue();
    }
    RateType aRateType = assignment.getRateType();
    sRateType = aRateType.toString();
    RateSource rateSource = assignment.getRateSource();
    calendar = getCalendar(assignment);
    
    switch (unit)
    {
    case 44: 
      dtStartDate = assignment.getPlannedStart();
      dtEndDate = assignment.getPlannedFinish();
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1).doubleValue();
      
      dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
      

      break;
    case 74: 
    case 75: 
    case 156: 
      dtStartDate = assignment.getActualStart();
      dtEndDate = getAssignmentActualProgressDate(assignment);
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      // Units per time is derived from actual units. For example, 24 units over a duration of 8
      // gives 3. A zero duration leaves it at 0.
      if (dDuration > 0.0D) {
        dUnitsPerTime = dUnits / dDuration;
      }
      // Only here does the per-piece duration type differ from the default used in the rate walk.
      if (isApplyActuals()) {
        durationType = 3;
      }
      break;
    case 95: 
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
      
      break;
    default: 
      break;
    }
    if ((dtStartDate == null) || (dtEndDate == null)) {
      return 0.0D;
    }
    // If the project gives no default rate, zero is used. That default covers missing role rates
    // and null resource rates.
    Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
    if (defCostPerQty == null) {
      defCostPerQty = new Cost(0.0D);
    }
    if (rateSource == RateSource.ROLE)
    {
      double dRoleRate = 0.0D;
      String sRoleId = assignment.getRoleId().toString();
      

      String columns = "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5";
      String query = " RoleId= '" + sRoleId + "'";
      RoleRate[] aRoleRate = ServerDAOFactory.getInstance().getDAO(RoleRate.class).load(getPTransaction(), columns, query);
      

      // Only the first returned role rate row is read. The rate type picks its column, and a type
      // not listed falls back to the project default.
      if ((aRoleRate != null) && (aRoleRate.length > 0))
      {
        Cost roleRateCost = null;
        if (aRateType == RateType.COSTPERQTY) {
          roleRateCost = aRoleRate[0].getCostPerQuantity();
        } else if (aRateType == RateType.COSTPERQTY2) {
          roleRateCost = aRoleRate[0].getCostPerQuantity2();
        } else if (aRateType == RateType.COSTPERQTY3) {
          roleRateCost = aRoleRate[0].getCostPerQuantity3();
        } else if (aRateType == RateType.COSTPERQTY4) {
          roleRateCost = aRoleRate[0].getCostPerQuantity4();
        } else if (aRateType == RateType.COSTPERQTY5) {
          roleRateCost = aRoleRate[0].getCostPerQuantity5();
        }
        if (roleRateCost != null) {
          dRoleRate = roleRateCost.doubleValue();
        } else {
          dRoleRate = defCostPerQty.doubleValue();
        }
      }
      else {
        dRoleRate = defCostPerQty.doubleValue();
      }
      dTotalCost = dUnits * dRoleRate;
    }
    else if (rateSource == RateSource.RESOURCE)
    {
      Resource res = getResource(assignment);
      shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
      // With a zero duration or a rate that does not vary, the cost is simply the start-date rate
      // times the units.
      if ((dDuration != 0.0D) && (shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false)))
      {

        Resource rsrc = getResource(assignment);
        // Resources that use timesheets get their actual cost from timesheet data instead of the
        // period-by-period rate walk.
        if (((unit == 74) || (unit == 75)) && (rsrc != null) && (isResourceUseTimesheet(rsrc)))
        {
          return getVariableCostForTimeSheetData(assignment, unit, dtStartDate, dtEndDate, dUnits);
        }
        

        Date dtRateStart = null;
        Date dtRateEnd = null;
        Date dtShiftEnd = null;
        double dRateDuration = 0.0D;
        
        // Walk the date range shift period by shift period, and within each shift by rate period
        for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate); dtRateStart = dtShiftEnd)
        {
          dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
          
          // The last shift is clamped so that no piece runs past the range end.
          if (dtShiftEnd.after(dtEndDate)) {
            dtShiftEnd = dtEndDate;
          }
          // The through date is fetched again after dtRateStart moves, so each pass covers one
          // rate period. Every piece is priced at the rate in force at its own start. The piece
          // from the last rate change up to the shift end is added after the loop.
          for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true); dtRateEnd.before(dtShiftEnd); dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true))
          {
            dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
            
            if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
              dRate = defCostPerQty.doubleValue();
            } else {
              dRate = shiftMgr.getRateForDate(dtRateStart);
            }
            // A piece costs rate times piece duration times units per time. For example, rate 5
            // over 2 time units at 3 units per time gives 30.
            dTotalCost += dRate * dRateDuration * dUnitsPerTime;
            
            dtRateStart = dtRateEnd;
          }
          dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
          
          if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
            dRate = defCostPerQty.doubleValue();
          } else {
            dRate = shiftMgr.getRateForDate(dtRateStart);
          }
          dTotalCost += dRate * dRateDuration * dUnitsPerTime;
        }
      }
      else
      {
        if (shiftMgr.getIsNullRateForDate(dtStartDate)) {
          dRate = defCostPerQty.doubleValue();
        } else {
          dRate = shiftMgr.getRateForDate(dtStartDate);
        }
        dTotalCost = dRate * dUnits;
      }
    }
    

    return dTotalCost;
  }
  
  /**
   * Prices one unit field along a resource curve. When the rate varies, each rate period's cost is
   * the change in the curve's cumulative percentage over that period, times the units. Otherwise
   * the start-date rate applies to all units.
   */
  private double calcCurveAssignmentCost(Assignment assignment, int unit)
    throws PhoenixException
  {
    ResourceShiftMgr shiftMgr = null;
    Date dtStartDate = null;
    Date dtEndDate = null;
    Date dtCurveStart = null;
    Date dtCurveEnd = null;
    double dUnits = 0.0D;double dRate = 0.0D;double dTotalCost = 0.0D;double dDuration = 0.0D;
    double dActualDuration = 0.0D;
    double dRemainingDuration = 0.0D;
    double dUsedActualDuration = 0.0D;
    String sRateType = null;
    
    CalendarFacade calendar = null;
    
    Activity activity = getActivity(assignment);
    

    Unit u = assignment.getUnit(unit);
    if (u != null) {
      dUnits = u.doubleValue();
    }
    sRateType = assignment.getRateType().toString();
    calendar = getCalendar(assignment);
    
    int calcType = 1;
    
    switch (unit)
    {
    case 44: 
      dtStartDate = assignment.getPlannedStart();
      dtEndDate = assignment.getPlannedFinish();
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1).doubleValue();
      
      dtCurveStart = dtStartDate;
      dtCurveEnd = dtEndDate;
      calcType = 1;
      break;
    case 74: 
    case 75: 
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      // The remaining duration must be taken before the date variables are overwritten with the
      // actual dates.
      dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dtStartDate = assignment.getActualStart();
      dtEndDate = assignment.getActualFinish();
      
      // An actual range with no actual finish ends at the project remaining start date.
      if (dtEndDate == null) {
        dtEndDate = getProjectRemainingStartDate(activity);
      }
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      
      dActualDuration = dDuration;
      
      dtCurveStart = dtStartDate;
      
      calcType = 3;
      
      break;
    case 95: 
      dtStartDate = assignment.getActualStart();
      dtEndDate = assignment.getActualFinish();
      if (dtEndDate == null) {
        dtEndDate = getProjectRemainingStartDate(activity);
      }
      dActualDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dRemainingDuration = dDuration;
      
      // The curve is anchored at the actual start when there is one, or else at the remaining
      // start.
      dtCurveStart = assignment.getActualStart();
      calcType = 2;
      if (dtCurveStart == null) {
        dtCurveStart = dtStartDate;
      }
      dtCurveEnd = dtEndDate;
      
      break;
    default: 
      break;
    }
    if ((dtStartDate == null) || (dtEndDate == null)) {
      return 0.0D;
    }
    Resource res = getResource(assignment);
    shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
    Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
    
    if ((dDuration != 0.0D) && (shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false)))
    {

      Date dtRateStart = null;
      Date dtRateEnd = null;
      Date dtShiftEnd = null;
      double dRateDuration = 0.0D;
      double dUsagePct = 0.0D;
      double dEndPct = 0.0D;
      
      ObjectId curveId = assignment.getCurveId();
      ActivityStatus status = activity.getActivityStatus();
      Date suspendDate = activity.getSuspendDate();
      Date resumeDate = activity.getResumeDate();
      
      // Without a curve the varying-rate path yields no cost. The flat-rate path further down does
      // not need a curve.
      if (curveId == null) {
        return 0.0D;
      }
      
      Curve resCurve = null;
      String sCurveProfile = null;
      
      double dRangeUsagePct = 1.0D;
      double dStartPct = 0.0D;double dCumDuration = 0.0D;
      double curveDrtn = 0.0D;
      // Curve id 9 stands for a manual curve stored on the assignment itself
      if (curveId.toInteger().intValue() == 9)
      {
        // A manual curve spans only this range, so its percentages are relative to it and the
        // range share stays 1.
        dtCurveStart = dtStartDate;
        dtCurveEnd = dtEndDate;
        switch (unit) {
        case 44: 
          sCurveProfile = assignment.getPlannedCurve();
          break;
        case 74: 
        case 75: 
          sCurveProfile = assignment.getActualCurve();
          break;
        case 95: 
          sCurveProfile = assignment.getRemainingCurve();
        }
        
        resCurve = CurveHelper.getManualCurve(sCurveProfile);
        
        curveDrtn = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtCurveStart, dtCurveEnd, suspendDate, resumeDate, calcType).doubleValue();
        
        dRangeUsagePct = 1.0D;
      }
      else
      {
        resCurve = CurveHelper.getGlobalResourceCurve(m_pTransaction, curveId);
        int curveCalcType = calcType;
        if (curveCalcType == 2) {
          curveCalcType = 3;
        }
        if (calcType == 1)
        {
          curveDrtn = dDuration;
          dRangeUsagePct = 1.0D;
        }
        else
        {
          // Actual and remaining durations together form the whole curve. actualUsage is the
          // cumulative share reached when the actual part ends. The actual calculation keeps that
          // share and the remaining calculation keeps the rest. For the rest, curve positions are
          // offset by the actual duration.
          curveDrtn = dActualDuration + dRemainingDuration;
          double actualUsage = dActualDuration / curveDrtn;
          if (resCurve != null) {
            actualUsage = resCurve.getCumBinValueByPctDuration(dActualDuration / curveDrtn) / 100.0D;
          }
          if (calcType == 3) {
            dRangeUsagePct = actualUsage;
          } else {
            dRangeUsagePct = 1.0D - actualUsage;
            dUsedActualDuration = dActualDuration;
          }
        }
      }
      dtRateStart = dtStartDate;
      // Starting the running percentage at the actual offset means the first remaining period's
      // share is measured from where actuals ended, not from zero.
      dEndPct = dStartPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration, curveDrtn);
      
      for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate); dtRateStart = dtShiftEnd)
      {
        dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
        
        if (dtShiftEnd.after(dtEndDate)) {
          dtShiftEnd = dtEndDate;
        }
        for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true); dtRateEnd.before(dtShiftEnd); dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true))
        {
          dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtRateStart, dtRateEnd, suspendDate, resumeDate, calcType).doubleValue();
          
          dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
          
          dUsagePct = dEndPct - dStartPct;
          dStartPct = dEndPct;
          dCumDuration += dRateDuration;
          if (dRangeUsagePct > 0.0D)
          {
            if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
              // Here a missing project default rate is treated as zero at each use instead of
              // being replaced up front.
              if (defCostPerQty == null) {
                dRate = 0.0D;
              } else {
                dRate = defCostPerQty.doubleValue();
              }
            } else
              dRate = shiftMgr.getRateForDate(dtRateStart);
            // Each period's share of the curve is scaled up by the share of the whole curve this
            // range covers. For example, with range share 0.4, period share 0.1, 10 units and rate
            // 5, the cost is 5 * 0.1 * 10 / 0.4 = 12.5. The dRangeUsagePct > 0 guard keeps this
            // from dividing by zero.
            dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
          }
          
          dtRateStart = dtRateEnd;
        }
        dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtRateStart, dtShiftEnd, suspendDate, resumeDate, calcType).doubleValue();
        
        dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
        
        dUsagePct = dEndPct - dStartPct;
        dStartPct = dEndPct;
        dCumDuration += dRateDuration;
        if (dRangeUsagePct > 0.0D)
        {
          if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
            if (defCostPerQty == null) {
              dRate = 0.0D;
            } else {
              dRate = defCostPerQty.doubleValue();
            }
          } else
            dRate = shiftMgr.getRateForDate(dtRateStart);
          dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
        }
      }
    }
    else
    {
      if (shiftMgr.getIsNullRateForDate(dtStartDate)) {
        if (defCostPerQty == null) {
          dRate = 0.0D;
        } else {
          dRate = defCostPerQty.doubleValue();
        }
      }
      else {
        dRate = shiftMgr.getRateForDate(dtStartDate);
      }
      dTotalCost = dRate * dUnits;
    }
    

    return dTotalCost;
  }
  
  /**
   * Returns the cumulative share, from 0 to 1, of the curve reached at posDrtn. With no curve the
   * share is linear: 3 of 10 gives 0.3. A curve's bin value is a percentage, hence the division by
   * 100. A non-positive curve duration returns 1, the whole amount.
   */
  private double calculateCurvePercentUsage(Curve resCurve, double posDrtn, double curveDrtn)
  {
    double dPct = 1.0D;
    if (DoubleType.GT(curveDrtn, 0.0D))
    {
      dPct = posDrtn / curveDrtn;
      
      if (resCurve != null) {
        dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0D;
      }
    }
    return dPct;
  }
  
  /**
   * Acts only on in-progress activities linked to percent complete. The order matters: curve
   * units, then actual units, then the cost flag, then remaining units. The remaining step works
   * from the actuals just applied.
   */
  public void recalcAssignmentActualUnits(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    if ((isActivityLinkPctToActual(activity)) && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
    {
      recalcAssignmentUnitsForCurve(assignment);
      applyAssignmentActualUnits(assignment);
      if (getAssignmentSyncCostFromUnit(assignment)) {
        this.m_bNeedRecalcActualCost = true;
      }
      recalcAssignmentRemainingUnits(assignment);
    }
  }
  
  private void recalcAssignmentRemainingUnits(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    // When actuals are not added to remaining, remaining units are reduced by the subtract rule
    // and the remaining rule is flagged to be applied.
    if ((!isActivityAddActualToRemaining(activity)) && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
    {
      applyAssignmentActualUnitsSubtractRule(assignment);
      this.m_bNeedApplyRemainingRule = true;
    }
  }
  
  /**
   * Totals this-period units and cost per resource type, reading null values through the safe
   * getters. Resource types other than labor and nonlabor are ignored. An activity total is
   * written only when at least one assignment of that type exists, so otherwise the earlier value
   * stays. No assignments means nothing changes.
   */
  private void recalculateActivityActualThisPeriodValues(Activity activity)
    throws PhoenixException
  {
    Assignment[] assignments = getActivityAssignments(activity);
    if ((assignments != null) && (assignments.length > 0))
    {
      boolean bHaveLabor = false;
      boolean bHaveNonLabor = false;
      double totThisPeriodWorkQty = 0.0D;
      double totThisPeriodEquipQty = 0.0D;
      double totThisPeriodWorkCost = 0.0D;
      double totThisPeriodEquipCost = 0.0D;
      
      for (Assignment assignment : assignments)
      {
        Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
        Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
        
        if (assignment.getResourceType() == ResourceType.LABOR)
        {
          bHaveLabor = true;
          totThisPeriodWorkQty += tpu.doubleValue();
          totThisPeriodWorkCost += tpc.doubleValue();
        }
        else if (assignment.getResourceType() == ResourceType.NONLABOR)
        {
          bHaveNonLabor = true;
          totThisPeriodEquipQty += tpu.doubleValue();
          totThisPeriodEquipCost += tpc.doubleValue();
        }
      }
      
      if (bHaveLabor)
      {
        activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
        activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
      }
      if (bHaveNonLabor)
      {
        activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
        activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
      }
    }
  }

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

        ResourceHour[] rhData = ServerDAOFactory.getInstance()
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
