/*
 * Rolls up committed resource-assignment data under each WBS node into summary dates, duration and
 * labor and non-labor units, and into time-bucketed unit spreads, then writes both as summary task
 * and summary task spread rows. initialize must run first: it caches each committed resource's
 * type and the project calendar in the transaction cache. buildSummarizedFields and
 * buildWbsSpreads read those cached entries to split quantities into labor and non-labor and to
 * compute durations. The RollupFields and spread maps built here, keyed by a single-element
 * MultiIndexKey holding the WBS id, are what persistFields and persistLeafSpreads later read back
 * and batch-insert.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PrmCache;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sortgroup.SortField;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.MutableRollupFields;
import com.pelsavia.summarizer.model.RollupFields;

import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HighLevelActivityDAO extends AbstractSummarizationDAO
{
    /**
     * Spread field names, index-aligned with spreadFieldTypes; the same strings are the keys
     * buildWbsSpreads and populateSpreadPeriod use to read and write units in each spread period,
     * so renaming one here means renaming it there too.
     */
    private static final String[] spreadFieldNames = new String[]{"LaborUnits", "NonLaborUnits"};
    private static final int[] spreadFieldTypes = new int[]{4003, 4003};

    /**
     * For each requested WBS id, loads the committed assignments in its whole subtree and builds
     * one RollupFields entry: start and finish from a date rollup, a calendar duration between
     * them, and summed labor and non-labor quantities. Any failure for any id aborts the whole
     * call with a SummarizerException, so no partial map is returned.
     */
    @Override
    public Map<MultiIndexKey<Integer>, RollupFields> 
    buildSummarizedFields(SummarizationContext context, Set<Integer> wbsIds)
    throws SummarizerException
    {
        WbsHierarchy wbsHierarchy = context.getHierarchy();
        Map<MultiIndexKey<Integer>, RollupFields> rollupFields = new HashMap<>();
        PTransaction t = context.getTransaction();
        
        ServerDAO<WbsResource> wbsResourceDao = 
            ServerDAOFactory.getInstance().getDAO(WbsResource.class);
        // Rollup of StartDate and EndDate grouped by project; only the first returned row is read
        // below, so the subtree filter must keep all rows within one project.
        GroupSortDef datesGSDef =
            new SimpleGroupSortDef(WbsResourceDef.WBSRESOURCE_BO_NAME, new SortField[0],
                                   new GroupSpec[] {new GroupSpec(WbsResourceDef.FLD_ProjectId)},
                                   new String[] {WbsResourceDef.FLD_StartDate, WbsResourceDef.FLD_EndDate});
        
        ServerDAO<WbsResourceQty> wbsResourceQtyDao =
            ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
        // Quantity rollup grouped by resource, so each row gives one resource's total quantity and
        // can be sorted into labor or non-labor.
        GroupSortDef qtyGSDef =
            new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, new SortField[0],
                                   new GroupSpec[] {new GroupSpec(WbsResourceDef.FLD_ResourceId)},
                                   new String[] {WbsResourceQtyDef.FLD_Quantity});
        
        // Holds the Resource objects and the "ProjectCalendar" entry that initialize placed there;
        // both lookups below depend on it.
        PrmCache cache = context.getTransaction().getTransactionCache();
        for (Integer wbsId : wbsIds)
        {
            try
            {
                // The filter covers the WBS and all its descendants, so a parent's totals include
                // its children's assignments; it is reused unchanged for the quantity query.
                String filter = 
                    SQLStatementUtil.getKeyORClause("WbsId", wbsHierarchy.getSubTree(wbsId)) +
                    " and CommittedFlag = 'Y'";
                datesGSDef.setFilter(filter);
                PrmRowSet datesPrs = 
                    wbsResourceDao.loadRollupGroupedObjectsPrmRowSet(t, datesGSDef);
                Date start;
                Date finish;
                // Defaults used when no committed rows exist: both unit totals 0 and zero
                // duration, with no dates set, so the WBS still gets an entry.
                double labor = 0;
                double nonLabor = 0;
                Duration duration = Duration.ZERO_DURATION;
                
                MutableRollupFields fields = new MutableRollupFields();
                datesPrs.beforeFirst();
                // The quantity query only runs when the date rollup returned a row; an empty date
                // result means there are no committed rows to sum.
                if (datesPrs.next())
                {
                    start = datesPrs.getDate(WbsResourceDef.FLD_StartDate);
                    finish = datesPrs.getDate(WbsResourceDef.FLD_EndDate);
                    
                    qtyGSDef.setFilter(filter);
                    PrmRowSet qtyPrs = 
                        wbsResourceQtyDao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), 
                                                                            qtyGSDef);
                    CalendarFacade calendar =
                        (CalendarFacade)cache.getObjects("ProjectCalendar");
                    // Example: rows of 10 for a labor resource, 6 for a resource with no id and 4
                    // for a non-labor resource give labor 16 and nonLabor 4, because a null
                    // resource id counts as labor.
                    while (qtyPrs.next())
                    {
                        double units = qtyPrs.getDouble(WbsResourceQtyDef.FLD_Quantity);
                        Number resourceId = 
                            (Number)qtyPrs.getObject(WbsResourceQtyDef.FLD_ResourceId);
                        if (isLaborResource(resourceId, cache))
                        {
                            labor += units;
                        }
                        else
                        {
                            nonLabor += units;
                        }
                    }
                    // Duration stays zero unless both dates are present, since it is measured on
                    // the project calendar from start to finish.
                    if (start != null && finish != null)
                    {
                        duration = CalendarUtil.getDuration(calendar, start, finish);
                    }
                    
                    // Slots 12 and 7 carry start and finish to populateSummaryTask, which reads
                    // the same slot numbers back; the two places must agree.
                    fields.setDate(12, start);
                    fields.setDate(7, finish);
                }
                // Slots 70, 52 and 51 are always written, even when no rows were found, so
                // populateSummaryTask can read them for every entry in the map.
                fields.setDouble(70, duration.doubleValue());
                fields.setUnit(52, new Unit(labor));
                fields.setUnit(51, new Unit(nonLabor));
                rollupFields.put(new MultiIndexKey<>(new Integer[]{wbsId}), fields);
            }
            catch (Exception e)
            {
                throw new SummarizerException("Error summarizing high-level " +
                    "planning WBS data", e);
            }
        }
        return rollupFields;
    }

    /**
     * Returns true for a null resource id without any cache lookup; otherwise it reads the
     * Resource that initialize cached and compares its type with LABOR. It depends on initialize
     * having cached every resource id that the queries can return.
     */
    private boolean isLaborResource(Number resourceId, PrmCache cache)
        throws PhoenixException
    {
        return resourceId == null ||
               ((Resource)cache.getBusinessObject("Resource", new ObjectId(resourceId))).getResourceType() ==
               ResourceType.LABOR;
    }

    /**
     * Inserts one SummaryTask row per WBS id in a single batch. The first SummaryTask creates the
     * row set, and each later one is bound to a new row of that same set, so one createBatch call
     * writes them all. An empty id set writes nothing.
     */
    @Override
    public void persistFields(SummarizationContext context, Set<Integer> wbsIds, 
                              Map<MultiIndexKey<Integer>, RollupFields> fields)
    throws SummarizerException
    {
        try
        {
            Iterator<Integer> wbsIdIt = wbsIds.iterator();
            if (wbsIdIt.hasNext())
            {
                Integer projectId = context.getProjectId();
                PTransaction trans = context.getTransaction();
                CreateEngine ce = 
                    BOEngineFactory.createCreateEngine(trans, SummaryTaskDef.SUMMARYTASK_DEF);
                Integer wbsId = wbsIdIt.next();
                
                SummaryTask summary = new SummaryTask();
                // A missing map entry is allowed: populateSummaryTask then sets only the WBS and
                // project ids.
                populateSummaryTask(projectId, wbsId, summary, fields.get(new MultiIndexKey<>(new Integer[]{wbsId})));
                PrmRowSet prs = summary.getPrmRowSet();
                // The modified-field bits of the first task are shared with every later task
                // through setBOValue, so each row is meant to set the same fields as the first.
                BitSet bs = summary.getModifiedFields();
                while (wbsIdIt.hasNext())
                {
                    // addNew must come before binding the new SummaryTask, or populateSummaryTask
                    // would overwrite the previous row instead of filling a new one.
                    prs.addNew();
                    wbsId = wbsIdIt.next();
                    summary = new SummaryTask();
                    summary.setBOValue(prs, bs);
                    populateSummaryTask(projectId, wbsId, summary, fields.get(new MultiIndexKey<>(new Integer[]{wbsId})));
                }
                ce.createBatch(trans, SummaryTaskDef.SUMMARYTASK_BO_NAME, prs);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error while persisting activity " +
                "summary rollups for project " + context.getProjectId() + 
                " and wbs ids = " + wbsIds, e);
        }
    }

    /**
     * Copies each rolled-up value into several summary task fields at once: start and finish into
     * three slots each, duration into four, and each unit total into four.
     */
    private void populateSummaryTask(Integer projectId, Integer wbsId, 
                                     SummaryTask summary, RollupFields dataFields)
        throws PhoenixException
    {
        summary.setWbsId(new ObjectId(wbsId));
        summary.setProjectId(new ObjectId(projectId));
        if (dataFields != null)
        {
            Date start = dataFields.getDate(12);
            setFieldValues(summary, start, 8, 11, 12);
            Date finish = dataFields.getDate(7);
            setFieldValues(summary, finish, 10, 9, 7);

            // Rebuilds a Duration from the double stored in slot 70, the inverse of the
            // doubleValue call in buildSummarizedFields.
            Duration duration = new Duration(dataFields.getDouble(70));
            setFieldValues(summary, duration, 68, 71, 69, 70);

            Unit laborUnits = dataFields.getUnit(52);
            setFieldValues(summary, laborUnits, 54, 59, 46, 52);
            
            Unit nonLaborUnits = dataFields.getUnit(51);
            setFieldValues(summary, nonLaborUnits, 53, 60, 45, 51);
        }
    }

    /**
     * Writes the same value object into each listed field, in the order given; with no field
     * numbers it does nothing.
     */
    private void setFieldValues(BusinessObject summary, Object value, int... fields)
        throws PhoenixException
    {
        for (int field : fields)
        {
            summary.setValue(field, value);
        }
    }

    /**
     * Deep and shallow differ only in the boolean passed to
     * SummarizationFilter.createUnboundFilter; both return a single-entry map for the given WBS.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread>
    buildDeepSummarizedSpreads(SummarizationContext context, Integer wbsId,
                               SpreadBucketType spreadType) 
    throws SummarizerException
    {
        return buildWbsSpreads(context, wbsId, SummarizationFilter.createUnboundFilter(wbsId, context, true), spreadType);
    }

    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread>
    buildShallowSummarizedSpreads(SummarizationContext context, Integer wbsId,
                                  SpreadBucketType spreadType) 
    throws SummarizerException
    {
        return buildWbsSpreads(context, wbsId, SummarizationFilter.createUnboundFilter(wbsId, context, false), spreadType);
    }

    /**
     * Runs one grouped quantity query per QuantityGroup, grouped by resource and date, then adds
     * every returned quantity into the spread bucket that holds its date, under LaborUnits or
     * NonLaborUnits. All queries run before the spread is built, and results are kept on each
     * group until the second loop. Any error becomes a SummarizerException naming the WBS.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> 
    buildWbsSpreads(SummarizationContext context, Integer wbsId,
                    String wbsFilter, SpreadBucketType spreadType)
    throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<>();
        
        try
        {
            // Groups are created fresh on each call, so appending the WBS filter below never
            // stacks clauses from an earlier call.
            Set<QuantityGroup> groups = getQuantityGroups(spreadType);
                
            ServerDAO<WbsResourceQty> dao = 
                ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
            for (QuantityGroup group : groups)
            {
                group.appendFilterClause(" and " + wbsFilter);

                GroupSpec[] groupSpec = new GroupSpec[] 
                {
                    new GroupSpec(WbsResourceDef.FLD_ResourceId),
                    new GroupSpec(group.getDateField())
                };

                GroupSortDef gsDef =
                    new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, 
                                           new SortField[0],
                                           groupSpec,
                                           new String[] {group.getQuantityField()});
                gsDef.setFilter(group.getFilter());

                group.setResults(dao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), gsDef));
            }

            SpreadBucketDates sbd = SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType);
            // A financial period template on the context replaces the default bucket dates, so
            // buckets follow that template's periods.
            if (null != context.getFinTmplId())
            {
                sbd = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType, context.getFinTmplId());
            }
            SpreadData data =
                new Spread(null, null, sbd, spreadType,
                           spreadFieldNames, spreadFieldTypes, false);
            SimpleSpread spread = new SimpleSpread(data);

            for (QuantityGroup group : groups)
            {
                PrmRowSet prs = group.getResults();
                // This first next tests for an empty result and positions the set so column
                // indexes can be looked up; beforeFirst then rewinds so the loop still reads the
                // first row.
                if (prs.next())
                {
                    PrmCache cache = context.getTransaction().getTransactionCache();

                    int qtyIndex = prs.getColumnIndex(group.getQuantityField());
                    int resourceIdIndex = 
                        prs.getColumnIndex(WbsResourceDef.FLD_ResourceId);
                    int startIndex = prs.getColumnIndex(group.getDateField());
                    prs.beforeFirst();
                    while (prs.next())
                    {
                        double qty = prs.getDouble(qtyIndex);
                        String field = "NonLaborUnits";
                        Number resourceId = 
                            (Number)prs.getObject(resourceIdIndex);
                        if (isLaborResource(resourceId, cache))
                        {
                            field = "LaborUnits";
                        }
                        // Each row's date is snapped to the start of its bucket, and the spread is
                        // extended to cover that bucket before the period is fetched. Example:
                        // weekly rows of 8 and 4 labor units that fall into the same bucket add up
                        // to 12 LaborUnits in that period.
                        Date bucketStart = 
                            sbd.getBucketStart(prs.getDate(startIndex), spreadType);
                        spread.ensureSpreadSpansDate(bucketStart);
                        SpreadPeriod period = spread.getSpreadPeriod(bucketStart, true);
                        Unit currentValue = period.getUnits(field);
                        currentValue.setDoubleValue(currentValue.doubleValue() + qty);
                        period.setUnits(field, currentValue);
                    }
                }
            }
            // A spread is stored even when every group came back empty.
            spreads.put(new MultiIndexKey<>(new Integer[]{wbsId}), spread);
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error building high-level WBS " +
                "spreads for WBS " + wbsId, e);
        }
        
        return spreads;
    }

    /**
     * Chooses which date and quantity columns to sum. Financial periods need three groups: two for
     * the two period-split dates and quantities, and one for weekly quantities that have neither
     * period assigned, so those rows are not lost. Month uses the month start date, and every
     * other bucket type falls back to week start date. Each group is a new object, so the set
     * holds them all, and the order they come out of the set does not change the sums.
     */
    private Set<QuantityGroup> getQuantityGroups(SpreadBucketType spreadType)
    {
        Set<QuantityGroup> groups = new HashSet<>();

        if (spreadType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            // group by first financial period split week
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate1,
                                         WbsResourceQtyDef.FLD_FinancialPeriodQuantity1));

            // group by second financial period split week
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate2,
                                         WbsResourceQtyDef.FLD_FinancialPeriodQuantity2));

            // bring in the non financial periods (with no financial periods assigned)
            // as treated as separate group below
            QuantityGroup group =
                new QuantityGroup(WbsResourceQtyDef.FLD_WeekStartDate,
                                  WbsResourceQtyDef.FLD_Quantity);
            group.appendFilterClause(" and FinancialPeriodId1 is null");
            group.appendFilterClause(" and FinancialPeriodId2 is null");
            groups.add(group);
        }
        else if (spreadType == SpreadBucketType.SBT_MONTH)
        {
            // group by resource month
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_MonthStartDate,
                       WbsResourceQtyDef.FLD_Quantity));
        }
        else
        {
            // default to weekly groups
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_WeekStartDate,
                       WbsResourceQtyDef.FLD_Quantity));
        }
        return groups;
    }

    /**
     * Must run before the build methods. It caches a Resource holding only its id and type for
     * each distinct resource with committed assignments in the project, then caches the calendar
     * of the project's root WBS under "ProjectCalendar". Only PhoenixException is wrapped; other
     * exceptions pass through as they are.
     */
    @Override
    public void initialize(SummarizationContext context)
    throws SummarizerException
    {
        PTransaction t = context.getTransaction();
        PrmCache cache = t.getTransactionCache();
        try
        {
            PrmBindParam[] params =
                new PrmBindParam[] {new PrmBindParam(4,
                                                     context.getProjectId())};
            WbsResource[] wrs =
                (WbsResource[])ServerDAOFactory.getInstance().getDAO(WbsResource.class).
                    load(t, "distinct ResourceId, ResourceType",
                         "ProjectId = ? and CommittedFlag = 'Y'", params);
            if (wrs != null)
            {
                for (WbsResource wr : wrs)
                {
                    // Assignment rows without a resource are skipped, which matches
                    // isLaborResource treating a null id as labor without looking it up.
                    if (wr.getResourceId() != null)
                    {
                        Resource r = new Resource(wr.getResourceId());
                        r.setResourceType(wr.getResourceType());
                        cache.cacheBusinessObject(r);
                    }
                }
            }
            
            params =
                new PrmBindParam[] {new PrmBindParam(4,
                                                     context.getProjectId()),
                                    new PrmBindParam(1, 'Y')};
            // The query selects the WBS row flagged as the project, and only the first row of the
            // result is used.
            Projwbs rootWbs =
                ((Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).
                    load(t, ProjwbsDef.FLD_ProjectCalendarId,
                         "ProjectId = ? and ProjectFlag = ?", params))[0];
            cache.cacheObjects("ProjectCalendar", GlobalCacheContainer.getGlobalCache(t.getDBID()).getCalendar(t, rootWbs.getProjectCalendarId().toInteger()));
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("Error loading supporting data " +
                "when summarizing high-level assignments for project: " +
                context.getProjectId(), e);
        }
    }

    /**
     * Writes one batch of SummaryTaskSpread rows per WBS that has a spread with at least one
     * period. Ids that have no spread, or whose spread has no periods, are skipped silently. Rows
     * are chained into one row set the same way persistFields does it.
     */
    @Override
    public void persistLeafSpreads(SummarizationContext context,
                                   Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, 
                                   Set<Integer> wbsesToPersist)
    throws SummarizerException
    {
        try
        {
            CreateEngine ce = 
                BOEngineFactory.createCreateEngine(context.getTransaction(),
                                                   SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
            for (Integer wbsId : wbsesToPersist)
            {
                BaseSpread spread = rollupSpreads.get(new MultiIndexKey<>(new Integer[]{wbsId}));
                if (spread == null)
                {
                    continue;
                }
                Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
                if (periods.hasNext())
                {
                    SummaryTaskSpread s = new SummaryTaskSpread();
                    SpreadPeriod period = periods.next();
                    populateSpreadPeriod(s, context.getProjectId(), wbsId, period);
                    PrmRowSet prs = s.getPrmRowSet();
                    BitSet bs = s.getModifiedFields();
                    while (periods.hasNext())
                    {
                        // addNew comes before binding the next SummaryTaskSpread, so each period
                        // fills its own row and the earlier row is left intact.
                        prs.addNew();
                        period = periods.next();
                        s = new SummaryTaskSpread();
                        s.setBOValue(prs, bs);
                        populateSpreadPeriod(s, context.getProjectId(), wbsId, period);
                    }
                    ce.createBatch(context.getTransaction(),
                                   SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME,
                                   prs);
                }
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error persisting leaf spreads for " +
                "project: " + context.getProjectId(), e);
        }
    }

    /**
     * Fills one spread row from one period: its ids, its start and end dates, its bucket type
     * converted by SpreadUtil.convertLegacySpreadType, and its labor and non-labor units, each
     * copied into four fields. The unit names must match spreadFieldNames, or getUnits throws
     * SpreadFieldNotFoundException.
     */
    private void populateSpreadPeriod(SummaryTaskSpread s, Integer projectId, 
                                      Integer wbsId, SpreadPeriod period)
        throws PhoenixException, SpreadFieldNotFoundException
    {
        s.setWbsId(new ObjectId(wbsId));
        s.setProjectId(new ObjectId(projectId));
        s.setStartDate(new BeginDate(period.getSpreadPeriodStart()));
        s.setFinishDate(new EndDate(period.getSpreadPeriodEnd()));
        s.setSpreadType(SpreadUtil.convertLegacySpreadType(period.getSpreadBucketTypeEnum()));
                
        Unit laborUnits = period.getUnits("LaborUnits");
        setFieldValues(s, laborUnits, 50, 13, 29, 36);
        Unit nonLaborUnits = period.getUnits("NonLaborUnits");
        setFieldValues(s, nonLaborUnits, 55, 15, 34, 41);
    }

    @Override
    public void postSpreadProcess(SummarizationContext context,
                                  Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
                                  SpreadBucketType spreadType)
    throws SummarizerException
    {
        // No post processing is necessary on HighLevelActivity spreads.
    }
    
    /**
     * Describes one grouped quantity query: which date column to bucket by, which quantity column
     * to sum, its SQL filter, and the result set kept between the query loop and the accumulation
     * loop of buildWbsSpreads.
     */
    private static class QuantityGroup
    {
        private String dateField;
        private String quantityField;
        private String filter;
        private PrmRowSet results;
        
        public QuantityGroup(String dateField, String quantityField)
        {
            this.dateField = dateField;
            this.quantityField = quantityField;
            // Every filter starts by requiring committed rows with a non-null date, so no row
            // reaching the spread code lacks a bucket date.
            this.filter = "CommittedFlag = 'Y' and " + dateField + " is not null";
        }
        
        public String getDateField()
        {
            return dateField;
        }
        
        public String getQuantityField()
        {
            return quantityField;
        }
        
        public String getFilter()
        {
            return filter;
        }
        
        /**
         * Appends raw SQL text as it is; callers supply the leading " and " themselves.
         */
        public void appendFilterClause(String additionalClause)
        {
            filter += additionalClause;
        }

        public PrmRowSet getResults()
        {
            return results;
        }

        /**
         * Set by the query loop in buildWbsSpreads and read by its second loop; it stays null
         * until then.
         */
        public void setResults(PrmRowSet results)
        {
            this.results = results;
        }
    }
}
