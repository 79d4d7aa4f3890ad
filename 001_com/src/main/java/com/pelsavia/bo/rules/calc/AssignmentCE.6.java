package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.LoadSpreadSettings;
import com.pelsavia.bo.spread.SpreadActualDateRangeResolver;
import com.pelsavia.bo.spread.SpreadDateRangeResolver;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SpreadPlannedDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingLateDateRangeResolver;
import com.pelsavia.bo.spread.SpreadTarget;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.CostSpreadType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssignmentCE extends OriCalculateEngine
    {
    /**
     * Fixed field list used instead of the requested fields when a baseline is spread with
     * at-completion values and curve id 9. It holds the planned, actual and remaining units and
     * costs, so the actual and remaining spreads can be summed into the at-completion fields.
     */
    private static final String[] costAndUnitFieldNames = new String[] {AssignmentDef.FLD_PlannedUnits,
                                                      AssignmentDef.FLD_ActualUnits,
                                                      AssignmentDef.FLD_RemainingUnits,
                                                      AssignmentDef.FLD_PlannedCost,
                                                      AssignmentDef.FLD_ActualCost,
                                                      AssignmentDef.FLD_RemainingCost};
    /**
     * Parallel to costAndUnitFieldNames, position by position. In this class 4003 marks a units
     * field and 4002 a cost field (see the checks on getSpreadFieldType). The two arrays must stay
     * the same length and order.
     */
    private static final int[] costAndUnitFieldTypes = new int[] {4003, 4003, 4003, 4002, 4002, 4002};

    /**
     * Pairs one assignment id with the resource hours the background loader read for it. This lets
     * the spreading loop check that a queued entry belongs to the current row.
     */
    private static class ResourceHourWrapper
        {
        private final String assignmentId;
        private final ResourceHour[] resourceHours;

        public ResourceHourWrapper(String assignmentId, ResourceHour[] resourceHours) {
            this.assignmentId = assignmentId;
            this.resourceHours = resourceHours;
        }
        public String getAssignmentId() {
            return assignmentId;
        }
        public ResourceHour[] getResourceHours() {
            return resourceHours;
        }
    }
    /**
     * Computes ResourceAssignmentSpread for every row of prs and writes it back into the same row.
     * It makes two passes over prs. The first collects the ids needed to bulk-load resources,
     * roles, rates and timesheet hours. The second builds and stores each spread. Every row must
     * have a non-null project data date, or a PhoenixException is thrown.
     */
    public void calc_ResourceAssignmentSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // -----------------------------------------------------------------
        // See if User has specified SpreadParameters for this field.
        // If not, get the default PeriodPerformanceSpread parameters.
        // If also not found, then use the default settings.
        // -----------------------------------------------------------------

        // If there are user spread parameter settings, use them.
        // Otherwise use default settings.
        PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();

        // This default instance is replaced below by whatever the request holds, which may be
        // null. So so is non-null only when there are no request options or the request option
        // itself is set.
        SpreadSettings so = new SpreadSettings();
        SpreadParam sp = null;
        boolean xServices = false;
        if (reqOptions != null)
        {
            so = (SpreadSettings)reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
            if (so != null)
            {
                sp = so.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
            }

            xServices = Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_SPREAD_SERVICE));
        }
        // Spread parameters are chosen in this order: the request's ResourceAssignmentSpread
        // parameters, then this engine's spreadSettings, then the defaults built below.
        if (sp == null && spreadSettings != null)
        {
            sp = spreadSettings.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
        }

        // Default: spread planned and remaining units. Bucket type, dates and the cumulative flag
        // come from the request's PeriodPerformanceSpread parameters when present, otherwise daily
        // buckets over the assignment's own dates, non-cumulative.
        if (sp == null)
        {
            // ------------------------------------------------------------
            // Default to the planned and remaining units, using the
            // PeriodPerformanceSpread bucket settings if they are given.
            // ------------------------------------------------------------
            SpreadBucketType bucketType = SpreadBucketType.SBT_DAY;
            Date start = null;
            Date end = null;
            boolean cumulative = false;

            if (so != null)
            {
                sp = so.getSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread);
                if (sp != null)
                {
                    bucketType = sp.m_bucketType;
                    start = sp.m_startDate;
                    end = sp.m_endDate;
                    cumulative = sp.m_cumulative;
                }
            }

            sp = new SpreadParam(new String[]{AssignmentDef.FLD_PlannedUnits,(AssignmentDef.FLD_RemainingUnits)},
                                 bucketType,
                                 cumulative,
                                 start,
                                 end);
            sp.m_isBaseline = false;
        }
        SpreadBucketType bucketType = sp.m_bucketType;
        String[] spreadFields = sp.m_fields;
        boolean bCumulative = sp.m_cumulative;
        boolean isBaseline = sp.m_isBaseline;
        
        // Embellish fields with the remaining cost and units when "PeriodPerformanceSpread" is requested
        if ((findColumnIndex(AssignmentDef.FLD_PeriodPerformanceSpread, fieldColMap)) >= 0)
        {
            // A LinkedHashSet keeps the requested order and does not add RemainingCost or
            // RemainingUnits a second time if they were already requested.
            Set<String> embellishedFields = new LinkedHashSet<>(Arrays.asList(spreadFields));
            embellishedFields.add("RemainingCost");
            embellishedFields.add("RemainingUnits");
            spreadFields = embellishedFields.toArray(new String[embellishedFields.size()]);
        }
        GlobalPreferences globalPref = getGlobalPreferences();
        CostSpreadType spreadCostType = globalPref.getCostSpreadSetting();
        EarnedValueCalculation evCalc = globalPref.getEVCalculation();
        boolean blUseBudgetOverPlanned  = (evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        boolean blUseAtCompletionValues  = (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        int weekStart = globalPref.getWeekStartDay();

        // Field names are converted before their types are derived, so spreadFieldTypes lines up
        // index-for-index with the converted spreadFields.
        spreadFields = toFieldDefs(spreadFields);
        int[] spreadFieldTypes = containsCalculatedField(spreadFields);

        Set<SpreadFieldDef> plannedSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingLateSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> actualSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> summarySpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        /* These are for the case where a baseline is calculated with at-completion values and the 'Manual' curve.
        In this case the planned fields are not spread; the actual and remaining fields are spread instead
        and summed into the at-completion fields.
        */
        Set<SpreadFieldDef> remainingSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingLateSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> actualSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> sumSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        boolean hasLateFields = false;

        boolean loadResourceLimit = false;

        for (String spreadField : spreadFields)
        {
            // ResourceLimit is only spread here when not running for the spread service.
            if ("ResourceLimit".equals(spreadField) && !xServices)
                    loadResourceLimit = true;

            // Get the SpreadFieldDef for each spread field.
            SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef(spreadField);
            if (sfDef != null)
            {
                // Group the fields into planned, actual, etc.
                if (sfDef.getSpreadTarget() == SpreadTarget.PLANNED)
                    {
                    // For a planned field, the matching actual and remaining fields are also
                    // queued for the manual-curve baseline case, together with the at-completion
                    // field that sums them. Only units (4003) and costs (4002) get this mapping.
                    // Other planned types fall back to the normal planned spread only.
                    SpreadFieldDef sfDefManualCurve = (SpreadFieldDef)AssignmentSpreadDef.getAtCompletionValueOverCurrentDatesFieldManualCurveMap().get(spreadField);
                    if(sfDef.getSpreadFieldType() == 4003) {
                        SpreadFieldDef actualUnitsDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualUnits);
                        SpreadFieldDef remainingUnitsDef =  AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingUnits);
                        //add actualUnits def as actual and remainingUnits def as remaining to determine at completion over current dates
                        actualSFDefListBLManualCurve.add(actualUnitsDef);
                        remainingSFDefListBLManualCurve.add(remainingUnitsDef); 
                        
                        //add the at completion def as sum
                        sumSFDefListBLManualCurve.add(sfDefManualCurve);
                        
                    } else if(sfDef.getSpreadFieldType() == 4002) {
                        SpreadFieldDef actualCostDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualCost);
                        SpreadFieldDef remainingCostDef =  AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingCost);
                        //add actualCost def as actual and remainingCost def as remaining to determine at completion over current dates
                        actualSFDefListBLManualCurve.add(actualCostDef);
                        remainingSFDefListBLManualCurve.add(remainingCostDef);
                        //add the at completion def as sum
                        sumSFDefListBLManualCurve.add(sfDefManualCurve);
                                
                    }
                    plannedSpreadDefs.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING)
                    {
                    remainingSpreadDefs.add(sfDef);
                    remainingSFDefListBLManualCurve.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING_LATE)
                    {
                    remainingLateSpreadDefs.add(sfDef);
                    remainingLateSFDefListBLManualCurve.add(sfDef);
                    hasLateFields = true;
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL)
                    {
                    actualSpreadDefs.add(sfDef);
                    actualSFDefListBLManualCurve.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.SUM)
                    {
                    summarySpreadDefs.add(sfDef);
                    sumSFDefListBLManualCurve.add(sfDef);
                    }
            }
        }
        SpreadFieldDef[] plannedSFDef1 = plannedSpreadDefs.toArray(new SpreadFieldDef[plannedSpreadDefs.size()]);
        SpreadFieldDef[] remainingSFDef1 = remainingSpreadDefs.toArray(new SpreadFieldDef[remainingSpreadDefs.size()]);
        SpreadFieldDef[] remainingLateSFDef1 = remainingLateSpreadDefs.toArray(new SpreadFieldDef[remainingLateSpreadDefs.size()]);
        SpreadFieldDef[] actualSFDef1 = actualSpreadDefs.toArray(new SpreadFieldDef[actualSpreadDefs.size()]);
        SpreadFieldDef[] sumSFDef1 = summarySpreadDefs.toArray(new SpreadFieldDef[summarySpreadDefs.size()]);

        // Left null so that, in the manual-curve case, the planned block below is skipped
        // entirely.
        SpreadFieldDef[] plannedSFDefManualCurve = null; // the planned fields are not spread in the 'Manual' curve case
        SpreadFieldDef[] remainingSFDefManualCurve = remainingSFDefListBLManualCurve.toArray(new SpreadFieldDef[remainingSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] remainingLateSFDefManualCurve = remainingLateSFDefListBLManualCurve.toArray(new SpreadFieldDef[remainingLateSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] actualSFDefManualCurve = actualSFDefListBLManualCurve.toArray(new SpreadFieldDef[actualSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] sumSFDefManualCurve = sumSFDefListBLManualCurve.toArray(new SpreadFieldDef[sumSFDefListBLManualCurve.size()]);
        // Get the columns index for fields required when spreading.
        // Note, some of the fields may be null.
        int colSpread = findColumnIndex(AssignmentDef.FLD_ResourceAssignmentSpread, fieldColMap);
        int colAssignmentId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);
        int colResourceId = findColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colCurveId = findColumnIndex(AssignmentDef.FLD_CurveId, fieldColMap);
        int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
        int colPlannedStart = findColumnIndex(AssignmentDef.FLD_PlannedStart, fieldColMap);
        int colPlannedDuration = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
        int colActualStart = findColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
        int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
        int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);
        int colRemainingLateStart = findColumnIndex(AssignmentDef.FLD_RemainingLateStart, fieldColMap);
        int colRemainingLateFinish = findColumnIndex(AssignmentDef.FLD_RemainingLateFinish, fieldColMap);
        int colProjRemainingStartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
        int colRateType = findColumnIndex(AssignmentDef.FLD_RateType, fieldColMap);
        int colOtFactor = findColumnIndex(AssignmentDef.FLD_OvertimeFactor, fieldColMap);
        int colPlannedCurve = findColumnIndex(AssignmentDef.FLD_PlannedCurve, fieldColMap);
        int colActualCurve = findColumnIndex(AssignmentDef.FLD_ActualCurve, fieldColMap);
        int colRemainingCurve = findColumnIndex(AssignmentDef.FLD_RemainingCurve, fieldColMap);
        int colRoleId = findColumnIndex(AssignmentDef.FLD_RoleId, fieldColMap);
        int colRateSource = findColumnIndex(AssignmentDef.FLD_RateSource, fieldColMap);
        int colActualRegUnits = findColumnIndex(AssignmentDef.FLD_ActualRegularUnits, fieldColMap);
        int colActualOtUnits = findColumnIndex(AssignmentDef.FLD_ActualOvertimeUnits, fieldColMap);
        int colActualRegCost = findColumnIndex(AssignmentDef.FLD_ActualRegularCost, fieldColMap);
        int colActualOtCost = findColumnIndex(AssignmentDef.FLD_ActualOvertimeCost, fieldColMap);
        int colProjId = findColumnIndex(AssignmentDef.FLD_ProjectId, fieldColMap);
        
        // --------------------------------------------------------------------------------
        // Compile lists: 1) Resource ids, 2) AssignmentIds, 3) Resource ids that need
        // ResourceRates, 4) Role ids, 5) Project ids
        // --------------------------------------------------------------------------------

        // Resource Ids, and the Assignment Ids to load timesheet data for
        Set<String> rsrcIdSet = new HashSet<String>();
        List<String> tsAssignmentIdList = new ArrayList<String>();
        Set<String> rrRsrcIdSet = new HashSet<String>();
        Set<String> roleIdSet = new HashSet<String>();
        Set<String> projIdSet = new HashSet<String>();
        Set<String> asgnIdSet = new HashSet<String>();
        
        // First pass. It only gathers ids; no spreading happens here.
        prs.beforeFirst();
        while(prs.next())
            {
            // Iterate through result set to get assignmentId and check if we need Resource Rates, Roles or RoleRates
            String asgnId = prs.getString(colAssignmentId);
            if (asgnId != null)
            {
                asgnIdSet.add(asgnId);
            }
            
            Date dataDate = prs.getDate(colProjRemainingStartDate);
            // Checked up front so a missing data date fails before any loading or spreading
            // starts.
            if (dataDate == null)
                throw new PhoenixException("Project data date should not be null.");

            String rsrcId = prs.getString(colResourceId);
            if (rsrcId != null)
                {
                rsrcIdSet.add(rsrcId);
                String assignmentId = prs.getString(colAssignmentId);
                // Timesheet hours are requested in row order, one id per row that has a resource.
                // The consumer loop relies on this order.
                tsAssignmentIdList.add(assignmentId);
                }
            RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
            String roleId = prs.getString(colRoleId);
            // Rates are loaded only for the source the row actually uses: role rates when the rate
            // source is ROLE and a role is set, resource rates when it is RESOURCE.
            if (roleId != null && rateSource == RateSource.ROLE)
                roleIdSet.add(roleId);
            else if(rsrcId != null && rateSource == RateSource.RESOURCE)
                rrRsrcIdSet.add(rsrcId);

            String projId = prs.getString(colProjId);
            if(projId != null)
                projIdSet.add(projId);
            }
            
        boolean isfinTmplSame = true;
        // ---------------------------------------------------------------------
        // Load the resource spread limits (if called for).
        //
        // The limits are loaded into a Map based on resource object id.
        // ---------------------------------------------------------------------
        Date userStart = sp.m_startDate;
        Date userEnd = sp.m_endDate;

        SpreadBucketDates spreadDates = null;
        Map<ObjectId, List<FinancialPeriodDates>> finTmplToFinPeriodDatesMap = new HashMap<>();
        Map<String, String> finPeriodTmplId = new HashMap<>();
        // With financial-period buckets and no template in the parameters, each project's template
        // is looked up. isfinTmplSame stays true only when all projects share one template, which
        // lets the bucket dates built here be reused for every row.
        if (SpreadBucketType.SBT_FINANCIAL_PERIOD == bucketType) {

            if ((sp.getFinPeriodTmplId() != null)) {
                spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                        saveOrRestorePrefixFields(xServices), sp.getFinPeriodTmplId());
            } else {
                finPeriodTmplId = SpecialQueryHelper.getFinancialPeriodTemplateIds(dbEngine.getPTransaction().getRequest(),String.join(",",projIdSet));
 
                spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                        saveOrRestorePrefixFields(xServices), finPeriodTmplId, finTmplToFinPeriodDatesMap);

                isfinTmplSame = FinancialPeriodTemplateSpreadUtil.isFinPeriodSame(finPeriodTmplId);
            }
        } else {
            spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                    saveOrRestorePrefixFields(xServices), sp.getFinPeriodTmplId());
        }

        // User dates are snapped to bucket boundaries. A cumulative spread starts one bucket
        // earlier so that the first reported bucket has a preceding total to build on.
        if (userStart != null)
            {
            if (bCumulative)
                userStart = spreadDates.getPreviousBucketStart(userStart, bucketType);
            else
                userStart = spreadDates.getBucketStart(userStart, bucketType);
            }
        if (userEnd != null)
            {
            userEnd = spreadDates.getBucketEnd(userEnd, bucketType);
            }

        Map<Integer, Spread> resourceLimitMap = null;
        if (loadResourceLimit)
        {
            resourceLimitMap = loadResourceLimitSpreads(rsrcIdSet,
                                                        userStart,
                                                        userEnd,
                                                        bucketType,
                                                        spreadDates);
        }
        
        // The queue is bounded by the timesheet batch size. The loader blocks, or waits, once that
        // many assignments' hours are queued ahead of the spreading loop, which caps memory while
        // both run.
        BlockingQueue<ResourceHourWrapper> rsrchourQueue = new ArrayBlockingQueue<>(LoadSpreadSettings.getTimesheetBatchSize());
        ResourceHourLoader resouceHourLoader = new ResourceHourLoader(tsAssignmentIdList, rsrchourQueue);
        ExecutorService loadingResourceHourService = Executors.newSingleThreadExecutor();

        try
        {
            loadingResourceHourService.execute(resouceHourLoader);
            // ---------------------------------------------------------
            // Load remaining information needed for spreading.
            // This info is maintained in Maps by objectId.
            // ---------------------------------------------------------
            Map<String, Resource> resourceMap = loadResourcesById(rsrcIdSet);
            Map<String, Roles> roleMap = loadRolesById(roleIdSet);

            Map<String,List<ResourceRate>> resourceRateMap = loadResourceRatesByResourceId(rrRsrcIdSet);
            Map<String,List<RoleRate>> roleRateMap = loadRoleRatesByRoleId(roleIdSet);
            
            // Populate shiftPeriodsMap from ShiftPeriod for each resource
            Map<String, ShiftPeriod[]> shiftPeriodsMap = loadShiftPeriodsByShiftId(resourceMap);

            // --------------------------------------------------------
            // Iterate over all result rows, calculating each
            // assignment's spread and writing the new spread
            // back to the result set.
            // --------------------------------------------------------
            prs.beforeFirst();
            while(prs.next())
                {
                ObjectId rsrcId = null;
                ObjectId curveId = null;

                // Projects with different financial period templates need per-row bucket dates. A
                // project with no template, or a template with no loaded periods, gets an empty
                // period list.
                if (!isfinTmplSame) {
                    String finTmplId = finPeriodTmplId.get(prs.getString(colProjId));

                    List<FinancialPeriodDates> periodDates = (finTmplId == null)?new ArrayList<>(): ((finTmplToFinPeriodDatesMap.get(finTmplId) == null) ? new ArrayList<>():finTmplToFinPeriodDatesMap.get(finTmplId));
                    spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(),
                            bucketType, saveOrRestorePrefixFields(xServices), periodDates);
                }
                Date start = sp.m_startDate;
                Date end = sp.m_endDate;

                // userStart and userEnd are snapped again against this row's bucket dates. In the
                // cumulative case each row can move userStart back by another bucket, because the
                // value from the previous row is reused.
                if (userStart != null) {
                    if (bCumulative)
                        userStart = spreadDates.getPreviousBucketStart(userStart, bucketType);
                    else
                        userStart = spreadDates.getBucketStart(userStart, bucketType);
                }
                if (userEnd != null) {
                    userEnd = spreadDates.getBucketEnd(userEnd, bucketType);
                }
                // -----------------------------------------------------
                // Get the calendar.
                // -----------------------------------------------------
                CalendarFacade cal = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));

                // -----------------------------------------------------
                // Get current Resource and curve information.
                // -----------------------------------------------------
                int iRsrcId = prs.getInt(colResourceId);
                if (!prs.wasNull())
                    rsrcId = new ObjectId(iRsrcId);

                CumCurve rsrcCurve = null;
                int iCurveId = prs.getInt(colCurveId);
                // Curve id 9 is handled as a manual curve. Its per-field curves are read from the
                // planned, actual and remaining curve columns below, not loaded as a global
                // resource curve.
                if (!prs.wasNull() && iCurveId != 9)
                {
                    curveId = new ObjectId(iCurveId);
                    rsrcCurve = CurveHelper.getGlobalResourceCurve(dbEngine.getPTransaction(), curveId);
                }
                // The manual-curve at-completion path applies only to baselines that use
                // at-completion values and curve id 9. Only then are the fixed cost and unit
                // fields spread in place of the requested ones.
                boolean blAtcompletionValuesWithManualCurve = isBaseline && blUseAtCompletionValues && iCurveId == 9;
                
                String[] spreadFields1 = spreadFields;
                int[] spreadFieldTypes1 = spreadFieldTypes;
                
                if (blAtcompletionValuesWithManualCurve)
                    {
                    spreadFields1 = costAndUnitFieldNames;
                    spreadFieldTypes1 = costAndUnitFieldTypes;
                    }

                // Wait until the loader has the next assignment's hours or is finished
                ResourceHourWrapper resourceHourWrapper = null;
                // Polls instead of blocking. The loader thread fills the queue in assignment
                // order, so the head of the queue is either this row's hours or a later
                // assignment's. The loop exits when there is a head entry, or when the loader has
                // finished and the queue is empty. A loader failure is rethrown here, so this row
                // never continues with incomplete timesheet data.
                for (;;) {
                    Throwable th = resouceHourLoader.getException();
                    if (th != null) {
                        if (th instanceof PhoenixException)
                            throw (PhoenixException)th;
                        throw new PhoenixException(th.getMessage(), th);
                    }

                    if (resouceHourLoader.isFinished() && rsrchourQueue.isEmpty()) 
                        break;
                    resourceHourWrapper = rsrchourQueue.peek();
                    if (resourceHourWrapper != null) {
                        break;
                    }
                    try {
                        Thread.sleep(1);
                    }
                    catch (InterruptedException e) {
                    }
                }
                ResourceHour[] rsrcHours = null;

                if (resourceHourWrapper != null) {
                    String assignmentId = prs.getString(colAssignmentId);
                    // The queued entry is taken only when its assignment id matches this row.
                    // Otherwise it stays queued for the later row it belongs to, and this row is
                    // spread with no timesheet hours. This depends on the loader producing entries
                    // in the same order as the rows of prs. Rows with a null resource id were
                    // never queued.
                    if (assignmentId.equals(resourceHourWrapper.getAssignmentId())) {
                        rsrcHours = resourceHourWrapper.getResourceHours();
                        // The entry has to be removed once it is consumed. If it were left, the
                        // queue head would never advance and every later row would fail the id
                        // match. A full bounded queue would also stall the loader.
                        rsrchourQueue.remove(resourceHourWrapper);
                    }
                }
                boolean bHasTSData = rsrcHours != null && rsrcHours.length > 0;

                // -----------------------------------------------------
                // Get date information for the assignment.
                // -----------------------------------------------------
                Date plannedStart = prs.getDate(colPlannedStart);

                double plannedDuration = prs.getDouble(colPlannedDuration);
                Date plannedFinish = CalendarUtil.getFinishDate(cal, plannedStart, new Duration(plannedDuration));

                Date actualStart = prs.getDate(colActualStart);
                Date actualFinish = prs.getDate(colActualFinish);

                Date remainingStart = prs.getDate(colRemainingStart);
                double remainingDuration = prs.getDouble(colRemainingDuration);
                Date remainingFinish = CalendarUtil.getFinishDate(cal, remainingStart, new Duration(remainingDuration));

                Date dataDate = prs.getDate(colProjRemainingStartDate);
                Date actualProgressDate = dataDate;

                Date remainingLateStart = prs.getDate(colRemainingLateStart);
                Date remainingLateFinish = prs.getDate(colRemainingLateFinish);

                double actRegUnits = prs.getDouble(colActualRegUnits);
                double actOtUnits = prs.getDouble(colActualOtUnits);
                double actRegCost = prs.getDouble(colActualRegCost);
                double actOtCost = prs.getDouble(colActualOtCost);

                // Use actual dates if they exist
                // or the remaining dates.
                // or the data date if there are units or costs
                if (start == null)
                    {
                    start = plannedStart;
                    if (remainingStart != null && remainingStart.before(start))
                        start = remainingStart;
                    if (actualStart != null && actualStart.before(start))
                        start = actualStart;
                    // The nested ifs move start back to the data date only when some actual
                    // regular or overtime value is non-zero.
                    if (dataDate != null && dataDate.before(start))
                        if (DoubleType.NE(actRegUnits, 0)
                            || DoubleType.NE(actOtUnits, 0)
                            || DoubleType.NE(actRegCost, 0)
                            || DoubleType.NE(actOtCost, 0))
                            start = dataDate;
                    if (!isBaseline && hasLateFields)
                        if (remainingLateStart != null && remainingLateStart.before(start))
                            start = remainingLateStart;
                    }
                if (end == null)
                    {
                    end = plannedFinish;
                    if (remainingFinish != null && remainingFinish.after(end))
                        end = remainingFinish;
                    if (actualFinish != null && actualFinish.after(end))
                        end = actualFinish;
                    // Extending end to the data date also requires timesheet data, unlike the
                    // matching start rule above.
                    if (bHasTSData && dataDate != null && dataDate.after(end))
                        if (DoubleType.NE(actRegUnits, 0)
                            || DoubleType.NE(actOtUnits, 0)
                            || DoubleType.NE(actRegCost, 0)
                            || DoubleType.NE(actOtCost, 0))
                            end = dataDate;
                    if (!isBaseline && hasLateFields)
                        if (remainingLateFinish != null && remainingLateFinish.after(end))
                            end = remainingLateFinish;
                    }

                // Start and end are aligned to whole buckets. For example, with SBT_DAY or a week
                // bucket, a mid-bucket start moves to the start of that bucket, and the end moves
                // to the end of its bucket.
                if (start != null)
                    {
                    if (bCumulative)
                        start = spreadDates.getPreviousBucketStart(start, bucketType);
                    else
                        start = spreadDates.getBucketStart(start, bucketType);
                    }
                if (end != null)
                    {
                    end = spreadDates.getBucketEnd(end, bucketType);
                    }

                // -----------------------------------------------------
                // Construct new resource assignment spread.
                // -----------------------------------------------------
                Spread spread = new Spread(start, end, spreadDates, bucketType,
                                           spreadFields1,
                                           spreadFieldTypes1,
                                           bCumulative,
                                           xServices? Double.NaN: 0.0);

                // -----------------------------------------------------
                // Load and copy the ResourceLimit spread values.
                // -----------------------------------------------------
                if (loadResourceLimit && resourceLimitMap != null)
                {
                    // iRsrcId is autoboxed for the Integer-keyed map. When the resource id column
                    // was null, iRsrcId holds whatever getInt returned for null.
                    Spread rsrcLimit = resourceLimitMap.get(iRsrcId);
                    copySpreadValues(spread, rsrcLimit, "ResourceLimit");
                }

                // -----------------------------------------------------
                // Get current Overtime Factor, Rate Type, Resource and Role information.
                // -----------------------------------------------------
                double otFactor = 0;
                otFactor = prs.getDouble(colOtFactor);

                ResourceShiftMgr shiftMgr = null;
                String sRateType = prs.getString(colRateType);
                RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));

                // Set shiftMgr to use value from DB RateSource column to determine Resource or Role
                String roleId = prs.getString(colRoleId);
                // The rate source column decides between role and resource shifts and rates. If
                // neither branch matches, shiftMgr stays null.
                if (roleId != null && rateSource == RateSource.ROLE)
                    {
                    String sRoleId = roleId.toString();
                    Roles role = roleMap.get(sRoleId);
                    List<RoleRate> roleRateList = roleRateMap.get(sRoleId);
                    shiftMgr = new ResourceShiftMgr(role, null, roleRateList, sRateType);
                    }
                else if(rsrcId != null && rateSource == RateSource.RESOURCE)
                    {
                    String sRsrcId = rsrcId.toString();
                    Resource rsrc = resourceMap.get(sRsrcId);
                    // A resource without a shift id looks up the null key, so shiftPeriods is null
                    // unless the map holds a null key.
                    ShiftPeriod[] shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ? null : rsrc.getShiftId().toString());
                    List<ResourceRate> rsrcRateList = resourceRateMap.get(sRsrcId);
                    shiftMgr = new ResourceShiftMgr(rsrc, shiftPeriods, rsrcRateList, sRateType);
                    }

                SpreadFieldDef[] plannedSFDef = blAtcompletionValuesWithManualCurve? plannedSFDefManualCurve: plannedSFDef1;
                SpreadFieldDef[] remainingSFDef = blAtcompletionValuesWithManualCurve? remainingSFDefManualCurve: remainingSFDef1;
                SpreadFieldDef[] remainingLateSFDef = blAtcompletionValuesWithManualCurve? remainingLateSFDefManualCurve: remainingLateSFDef1;
                SpreadFieldDef[] actualSFDef = blAtcompletionValuesWithManualCurve? actualSFDefManualCurve: actualSFDef1;
                SpreadFieldDef[] sumSFDef = blAtcompletionValuesWithManualCurve? sumSFDefManualCurve: sumSFDef1;

                if (plannedSFDef != null && plannedSFDef.length > 0)
                {
                    Date spreadRangeStart = null;
                    Date spreadRangeEnd = null;
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap)); 
                    CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colPlannedCurve)): rsrcCurve;
                    // A baseline that does not use budget-over-planned spreads the value fields
                    // over current dates. Those dates are the actual dates where set, otherwise
                    // the remaining dates, clamped inside the spread's start and end.
                    if ( isBaseline && !blUseBudgetOverPlanned) { // baselined assignment not using budget over planned: spread the value fields over the current dates
                        Date valueStart = actualStart == null? remainingStart: actualStart; // actual start if set, else remaining start
                        Date valueFinish = actualFinish == null? remainingFinish: actualFinish; // actual finish if set, else remaining finish
                        SpreadFieldDef[] fieldDef = null;
                        if(blUseAtCompletionValues)
                            fieldDef = SpreadUtil.getPlannedValueSpreadFields(AssignmentSpreadDef.getAtCompletionValueOverCurrentDatesFieldMap(), plannedSFDef);
                        else
                            fieldDef = SpreadUtil.getPlannedValueSpreadFields(AssignmentSpreadDef.getBudgetedValueOverCurrentDatesFieldMap(), plannedSFDef);
                        if(valueStart != null)
                            {
                            spreadRangeStart = spreadDates.getBucketStart(valueStart, bucketType);
                            if(spreadRangeStart.before(start))
                                {
                                spreadRangeStart = start;
                                }
                            else if(spreadRangeStart.after(end))
                                {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(end, bucketType);
                                }
                            }
                        if(valueFinish != null)
                            {
                            spreadRangeEnd = spreadDates.getBucketEnd(valueFinish, bucketType);
                            if(spreadRangeEnd.after(end))
                                {
                                spreadRangeEnd = end;
                                }
                            }
                        // A cumulative spread is always filled over the whole spread, starting one
                        // bucket before its start, so every bucket carries the running total.
                        if(bCumulative)
                            {
                            spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                            spreadRangeEnd = spread.getSpreadEnd();
                            }
                        SpreadUtil.spreadPeriodRegularFields(prs,
                                                            spread, fieldDef, SpreadTarget.AT_COMPLETION, cal, curve, shiftMgr,
                                                            valueStart, valueFinish, valueStart, valueFinish,
                                                            spreadRangeStart, spreadRangeEnd, bucketType, dataDate, xServices);
                    }
                    else // else spread the planned fields
                    {
                        // Planned fields that are all zero are skipped, leaving their buckets at
                        // the initial value.
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(plannedSFDef)))
                        {
                            SpreadDateRangeResolver resolver = new SpreadPlannedDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                .setUserDates(userStart, userEnd)
                                .setPlannedDates(plannedStart, plannedFinish)
                                .setActualDates(actualStart, actualFinish)
                                .setRemainingDates(remainingStart, remainingFinish)
                                .build();
                            spreadRangeStart = resolver.getEffectiveSpreadStart();
                            spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();
                                                        
                            if(bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentPlannedFields(prs,
                                                                    spread, plannedSFDef, cal, curve, shiftMgr,
                                                                    valueStart, valueEnd,
                                                                    spreadRangeStart, spreadRangeEnd, bucketType, dataDate, xServices);
                        }
                    }
                }

                if (actualSFDef != null && actualSFDef.length > 0 &&
                    SpreadUtil.hasNonZeroValues(prs, Arrays.asList(actualSFDef)))
                    {
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap));
                    // ------------------------------------------------
                    // Create a custom resolver to obtain the spread and value dates for actual fields.
                    // Date resolution needs to consider different use cases depending on whether the assignment has timesheet data or not
                    // ------------------------------------------------
                    SpreadDateRangeResolver resolver = new SpreadActualDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                            .setUserDates(userStart, userEnd)
                            .setActualDates(actualStart, actualFinish)
                            .setDataDate(dataDate)
                            .setHasTimesheets(bHasTSData)
                            .build();
                    Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                    Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                    Date valueStart = resolver.getResolvedValueStart();
                    Date valueEnd = resolver.getResolvedValueEnd();
                    
                    if (bCumulative)
                        {
                        spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                        }
                    // Without timesheet hours, actuals are spread along the curve between the
                    // resolved value dates. With timesheet hours, they are distributed from the
                    // hours, using the overtime factor and the week start day.
                    if (!bHasTSData)
                        {
                        CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colActualCurve)): rsrcCurve;
                        SpreadUtil.spreadAssignmentActualFields(prs,
                                                                spread, actualSFDef, cal, curve, shiftMgr,
                                                                valueStart, valueEnd,
                                                                remainingStart, remainingFinish,
                                                                spreadRangeStart, spreadRangeEnd, bucketType, dataDate, actualProgressDate, xServices);
                        }
                    else
                        {
                        SpreadUtil.spreadAssignmentActualFieldsWithTS(prs,
                                                                      spread, actualSFDef, cal, shiftMgr, otFactor,
                                                                      valueStart, valueEnd,
                                                                      spreadRangeStart, spreadRangeEnd, bucketType, dataDate,
                                                                      rsrcHours, weekStart, xServices);
                        }
                    }

                if ((remainingSFDef != null && remainingSFDef.length > 0) ||
                    (remainingLateSFDef != null && remainingLateSFDef.length > 0))
                    {
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap));
                    
                    // All remaining and remaining-late fields share one curve. With curve id 9 it
                    // is the manual curve from the remaining curve column.
                    CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colRemainingCurve)): rsrcCurve;

                    if (remainingSFDef != null && remainingSFDef.length > 0)
                        {
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingSFDef)))
                        {
                            // -------------------------------------------------
                            // Calculate Assignment Level SpreadFields
                            // -------------------------------------------------
                            SpreadDateRangeResolver resolver = new SpreadRemainingDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                    .setUserDates(userStart, userEnd)
                                    .setPlannedDates(plannedStart, plannedFinish)
                                    .setActualDates(actualStart, actualFinish)
                                    .setRemainingDates(remainingStart, remainingFinish)
                                    .build();
                            Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                            Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();

                            if (bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentRemainingFields(prs,
                                                                        spread, remainingSFDef, cal, curve, shiftMgr,
                                                                        actualStart, actualFinish, valueStart, valueEnd,
                                                                        spreadRangeStart, spreadRangeEnd, bucketType, dataDate, SpreadTarget.REMAINING, xServices);
                        }
                        }

                    if (remainingLateSFDef != null && remainingLateSFDef.length > 0)
                        {
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingLateSFDef)))
                        {
                            SpreadDateRangeResolver resolver = new SpreadRemainingLateDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                    .setUserDates(userStart, userEnd)
                                    .setPlannedDates(plannedStart, plannedFinish)
                                    .setActualDates(actualStart, actualFinish)
                                    .setRemainingDates(remainingStart, remainingFinish)
                                    .setRemainingLateDates(remainingLateStart, remainingLateFinish)
                                    .build();
                            Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                            Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();

                            if (bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentRemainingFields(prs,
                                                                        spread, remainingLateSFDef, cal, curve, shiftMgr,
                                                                        actualStart, actualFinish, valueStart, valueEnd,
                                                                        spreadRangeStart, spreadRangeEnd, bucketType, dataDate, SpreadTarget.REMAINING_LATE, xServices);
                        }
                        
                        }
                    }

                // -----------------------------------------------------
                // Spread the Summary Fields.
                // -----------------------------------------------------
                if (sumSFDef != null && sumSFDef.length > 0)
                {
                    // Summary fields run last because they combine the planned, actual and
                    // remaining buckets already filled above.
                    SpreadUtil.spreadSumFields(spread, sumSFDef);
                }

                // Save the new AssignmentSpread to the resultset
                ResourceAssignmentSpread assignmentSpread = new ResourceAssignmentSpread(spread);
                prs.updateObject(colSpread, assignmentSpread);
                }
            }
        finally
            {
            // shutdownNow interrupts the loader thread whether the loop ended normally or threw.
            // This stops a loader still filling the queue from being left running after an
            // exception.
            loadingResourceHourService.shutdownNow();
            }

        }

    }
