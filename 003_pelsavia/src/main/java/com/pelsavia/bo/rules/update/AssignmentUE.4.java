package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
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
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Deprecated update rules for assignments. The three m_bNeedRecalc flags and the
 * m_bsActivityDataChanged bits are only raised here, never cleared, so a later step must read them
 * to do the cost and activity updates.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    /**
     * Set to true by the curve and resource rules below to mark which cost group must be
     * recomputed.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;
    /**
     * Only read in this class; while false, a curve change may rebuild the actual units.
     */
    private boolean m_bActualUnitsSetByClient = false;

    // sets every bucket from fromDate up to toDate to 0.0
    private void clearSkippedBuckets(BucketProfile bucketProfile, Date fromDate, Date toDate, SpreadBucketDates spreadDates, SpreadBucketType bucketType) throws PhoenixException
    {
        Date assignmentBucketStart;
        Date assignmentBucketEnd;

        assignmentBucketStart = (Date)fromDate;

        // toDate is exclusive, so a bucket that starts at toDate keeps its value. A fromDate at or
        // after toDate clears nothing. Each bucket's end becomes the next start, so the buckets
        // written are contiguous.
        while (assignmentBucketStart.before(toDate))
        {
            assignmentBucketEnd = spreadDates.getNextBucketStart(assignmentBucketStart, bucketType);

            bucketProfile.setTimescaleBucketValue(assignmentBucketStart, assignmentBucketEnd, 0.0);

            assignmentBucketStart = (Date)assignmentBucketEnd;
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
            Unit newActualUnits = (Unit) assignment.getActualUnits();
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

                    pricePerHour = getLiveCostPerQuantity(assignment).getPricePerHour();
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
                    Assignment[] siblings = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class).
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
}
