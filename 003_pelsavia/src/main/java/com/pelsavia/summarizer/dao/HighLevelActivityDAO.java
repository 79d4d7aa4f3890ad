/*
 * Rolls committed WBS resource assignments up for high-level planning and writes the results as
 * summary task rows and summary task spread rows. initialize fills the transaction cache with one
 * Resource per assigned resource, holding only its type, and with the project calendar.
 * isLaborResource and buildSummarizedFields read those entries back. buildSummarizedFields gives
 * each WBS the start, finish and calendar duration over its whole subtree, plus labor and
 * non-labor unit totals, and persistFields inserts them in one batch. buildDeepSummarizedSpreads
 * and buildShallowSummarizedSpreads go through loadSpreads to bucket quantities by date into a
 * spread, and persistLeafSpreads inserts one row per spread period.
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
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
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
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.SummarizedFieldsImpl;

import java.sql.Types;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Summarization DAO for high-level WBS assignments: it reads WbsResource and WbsResourceQty
 * rollups and writes SummaryTask and SummaryTaskSpread rows.
 */
public class HighLevelActivityDAO extends AbstractSummarizationDAO
{
    /**
     * Cache key: initialize stores the project calendar under it, and buildSummarizedFields reads
     * it back.
     */
    private static final String PROJECT_CALENDAR = "ProjectCalendar";
    /**
     * Spread field that gets a quantity whenever isLaborResource is true for the row's resource;
     * otherwise the quantity goes to NON_LABOR_UNITS.
     */
    private static final String LABOR_UNITS = "LaborUnits";
    private static final String NON_LABOR_UNITS = "NonLaborUnits";
    
    /**
     * Field names handed to Spread, paired by position with SPREAD_FIELD_TYPES, so both arrays
     * must keep the same length and order.
     */
    private static final String[] SPREAD_FIELDS =
    {
        LABOR_UNITS, NON_LABOR_UNITS                       
    };
    
    // spread field type codes for LABOR_UNITS and NON_LABOR_UNITS
    private static final int[] SPREAD_FIELD_TYPES =
    {
        4003, 4003 
    };

    /**
     * Returns one SummarizedFields per WBS id, keyed by a single-id MultiIndexKey, covering
     * committed rows across the WBS's subtree. Only the first row of the dates rollup is read. A
     * WBS with no committed rows gets no dates, and zero duration, labor and non-labor units. Any
     * failure is wrapped in a SummarizerException naming high-level planning.
     */
    public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(
        SummarizationContext context, Set<Integer> wbsIds) throws SummarizerException
    {
        SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();
        Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();
        PTransaction t = context.getTransaction();        
            
        ServerDAO<WbsResource> wbsResourceDao = ServerDAOFactory.getInstance().getDAO(WbsResource.class);
        // Built once and reused for every WBS; setFilter replaces the filter on each pass. Rows
        // are grouped by ProjectId, with StartDate and EndDate as the rolled-up columns.
        GroupSortDef datesGSDef = new SimpleGroupSortDef(
                WbsResourceDef.WBSRESOURCE_BO_NAME, 
                new SortSpec[0], 
                new GroupSpec[] { new GroupSpec(WbsResourceDef.FLD_ProjectId) },
                new String[] { WbsResourceDef.FLD_StartDate, WbsResourceDef.FLD_EndDate });

        ServerDAO<WbsResourceQty> wbsResourceQtyDao = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
        // Groups quantities by resource so each result row carries one resource's rolled-up
        // Quantity, which the loop then sorts into labor or non-labor.
        GroupSortDef qtyGSDef = new SimpleGroupSortDef(
                WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, 
                new SortSpec[0], 
                new GroupSpec[] { new GroupSpec(WbsResourceDef.FLD_ResourceId) },
                new String[] { WbsResourceQtyDef.FLD_Quantity });
        
        PrmCache cache = context.getTransaction().getTransactionCache();
        for (Integer wbsId : wbsIds) 
        {            
            try 
            {
                // The key clause covers every WBS id in the subtree and is limited to committed
                // rows. The same string is given to the quantity query, so dates and units come
                // from the same rows.
                String filter = SQLStatementUtil.getKeyORClause(
                        "WbsId", 
                        wbsHierarchy.getWbsSubTreeIds(wbsId)) + " and CommittedFlag = 'Y'";
                datesGSDef.setFilter(filter);
                PrmRowSet datesPrs = wbsResourceDao.loadRollupGroupedObjectsPrmRowSet(t, datesGSDef);
                SummarizedFieldsImpl fields = new SummarizedFieldsImpl();
                // Rewinds the row set so next() lands on the first row.
                datesPrs.beforeFirst();
                double labor = 0;
                double nonLabor = 0;
                // These defaults are what gets stored when the dates query returns no row or a
                // date is null.
                Duration duration = Duration.ZERO_DURATION;
                // Quantities are queried only when a dates row exists; with no committed rows the
                // units stay zero.
                if (datesPrs.next()) 
                {
                    Date start = datesPrs.getDate(WbsResourceDef.FLD_StartDate);
                    Date finish = datesPrs.getDate(WbsResourceDef.FLD_EndDate);

                    qtyGSDef.setFilter(filter);
                    PrmRowSet qtyPrs = wbsResourceQtyDao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), qtyGSDef);
                    // Set in the cache by initialize; it is used only for the duration below.
                    CalendarFacade calendar = (CalendarFacade) cache.getObjects(PROJECT_CALENDAR);
                    while (qtyPrs.next()) 
                    {
                        double units = qtyPrs.getDouble(WbsResourceQtyDef.FLD_Quantity);
                        Number resourceId = (Number) qtyPrs.getObject(WbsResourceQtyDef.FLD_ResourceId);                        
                        // Example: rows (labor resource, 40), (non-labor resource, 10) and (null
                        // resource, 5) give labor 45 and nonLabor 10, because a null resource
                        // counts as labor.
                        if (isLaborResource(resourceId, cache)) 
                        {
                            labor += units;
                        } else 
                        {
                            nonLabor += units;
                        }
                    }
                    // If either date is null, duration stays zero, but the dates are still stored
                    // as read, nulls included.
                    if (start != null && finish != null) 
                    {
                        duration = CalendarUtil.getDuration(calendar, start, finish);
                    }
                    // 13 = start date, 8 = finish date
                    fields.setDate(13, start);
                    fields.setDate(8, finish);                 
                }

                // 103 = duration, 85 = labor units, 84 = non-labor units
                fields.setDouble(103, duration.doubleValue());
                fields.setUnit(85, new Unit(labor));
                fields.setUnit(84, new Unit(nonLabor));
                // persistFields looks entries up with a key built the same way from the WBS id.
                rollupFields.put(new MultiIndexKey<Integer>(wbsId), fields);
            } catch (Exception e) 
            {
                throw new SummarizerException("Error summarizing high-level planning WBS data", e);
            }
        }
        return rollupFields;
    }
    
    /**
     * A null resource id counts as labor. Otherwise the Resource is fetched from the transaction
     * cache under "Resource" and its type is compared with LABOR. This relies on initialize having
     * cached a Resource with its type for each committed resource id.
     */
    private boolean isLaborResource(Number resourceId, PrmCache cache)  throws PhoenixException 
    {
        return resourceId == null 
            || ((Resource) cache.getBusinessObject("Resource", 
                    new ObjectId(resourceId)))
                            .getResourceType() == ResourceType.LABOR;
    }

    /**
     * Inserts one SummaryTask per WBS id in a single batch. The first task's row set becomes the
     * container, and the first task's modified-field mask is reused for every later row, so all
     * rows carry the same fields. An empty id set writes nothing. An id with no entry in fields
     * gets only its WBS and project ids.
     */
    public void persistFields(SummarizationContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummarizedFields> fields)
        throws SummarizerException
    {
        try 
        {            
            Iterator<Integer> wbsIdIt = wbsIds.iterator();
            if (wbsIdIt.hasNext())
            {
                Integer projectId = context.getProjectId();
                PTransaction trans = context.getTransaction();
                CreateEngine ce = BOEngineFactory.createCreateEngine(
                        trans, SummaryTaskDef.SUMMARYTASK_DEF);
                
                Integer wbsId = wbsIdIt.next();
                
                SummaryTask summary = new SummaryTask();
                copyNonSpreadData(projectId, wbsId, summary, fields.get(new MultiIndexKey<Integer>(wbsId)));
                
                // This row set gathers every task's row and is passed to createBatch at the end.
                PrmRowSet prs = summary.getPrmRowSet(true);
                BitSet bs = summary.getModifiedFields();
                
                while (wbsIdIt.hasNext())
                {
                    // A new row is added before each fresh SummaryTask is bound to the row set
                    // with the shared mask, so copyNonSpreadData fills that new row.
                    prs.addNew();
                    wbsId = wbsIdIt.next();
                    summary = new SummaryTask();
                    summary.setBOValue(prs, bs);
                    copyNonSpreadData(projectId, wbsId, summary, fields.get(new MultiIndexKey<Integer>(wbsId)));
                }
                
                // One insert call covers all collected rows.
                ce.createBatch(trans, SummaryTaskDef.SUMMARYTASK_BO_NAME, prs);
            }
                  
        } catch (Exception e) 
        {
            throw new SummarizerException("Error while persisting activity summary rollups for project "
                + context.getProjectId() + " and wbs ids = " + wbsIds, e);
        }
    }

    /**
     * Sets the WBS and project ids, then copies each summarized value into several summary task
     * fields: start into 9, 12 and 13; finish into 11, 10 and 8; duration into 101, 104, 102 and
     * 103; labor units into 87, 92, 79 and 85; non-labor units into 86, 93, 78 and 84. With null
     * dataFields only the ids are set.
     */
    private void copyNonSpreadData(Integer projectId, Integer wbsId, SummaryTask summary, SummarizedFields dataFields)
        throws PhoenixException
    {
        summary.setWbsId(new ObjectId(wbsId));
        summary.setProjectId(new ObjectId(projectId));
        
        if (dataFields != null) 
        {               
            Date start = dataFields.getDate(13);
            setValues(summary, start, 9, 12, 13);
            
            Date finish = dataFields.getDate(8);
            setValues(summary, finish, 11, 10, 8);           

            // The duration is stored in SummarizedFields as a double and is rebuilt as a Duration
            // here before it is copied.
            Duration duration = new Duration(dataFields.getDouble(103));
            setValues(summary, duration, 101, 104, 102, 103);
            
            Unit laborUnits = dataFields.getUnit(85);
            setValues(summary, laborUnits, 87, 92, 79, 85);
            
            Unit nonLaborUnits = dataFields.getUnit(84);
            setValues(summary, nonLaborUnits, 86, 93, 78, 84);
        }
    }
    
    /**
     * Writes the same value into each listed field id, in the order given.
     */
    private void setValues(BusinessObject summary, Object value, int... fields)
        throws PhoenixException
    {
        for (int field : fields)
        {
            summary.setValue(field, value);
        }
    }

    /**
     * Passes true to createUnboundFilter, where buildShallowSummarizedSpreads passes false;
     * otherwise the two are identical. Either returns a map with a single entry for wbsId.
     */
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(
        SummarizationContext context, Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
    {
        return loadSpreads(context, wbsId, SummarizationFilter.createUnboundFilter(wbsId, context, true), spreadType);
    }
    
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(
        SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
        throws SummarizerException
    {
        return loadSpreads(context, wbsId, SummarizationFilter.createUnboundFilter(wbsId, context, false), spreadType);
    }
    
    /**
     * Runs one grouped query per QuantityGroup, grouped by resource and the group's date field,
     * and keeps the result on the group. A second pass adds each row's quantity into the labor or
     * non-labor units of the bucket holding its date. Every group adds into the same spread, so
     * financial-period groups sum together. The map always holds the spread, even an empty one.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> loadSpreads(SummarizationContext context, Integer wbsId, String wbsFilter,
            SpreadBucketType spreadType) throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

        try 
        {    
            // A new set is built on each call, so the WBS clause below is appended only once per
            // group.
            Set<QuantityGroup> groups = getQuantityGroups(spreadType);
            ServerDAO<WbsResourceQty> dao = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
            for (QuantityGroup group: groups)
            {
                group.appendFilterClause(" and " + wbsFilter);
                
                GroupSpec[] groupSpec = new GroupSpec[] 
                { 
                    new GroupSpec(WbsResourceDef.FLD_ResourceId),
                    new GroupSpec(group.getDateField()) 
                };
                        
                GroupSortDef gsDef = new SimpleGroupSortDef(
                        WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, 
                        new SortSpec[0], 
                        groupSpec,
                        new String[] { group.getQuantityField() });
                gsDef.setFilter(group.getFilter()); 
                
                // The results are kept on the group so every query runs before the spread is
                // built.
                group.setResults(dao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), gsDef));
            }
            
            // Bucket boundaries for the requested spread type, used to set up the spread and to
            // map each row date to its bucket start.
            SpreadBucketDates sbd = SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType);
            SpreadData data = new Spread(null, null, sbd, spreadType, SPREAD_FIELDS, SPREAD_FIELD_TYPES, false);           
            SimpleSpread spread = new SimpleSpread(data);
            
            for (QuantityGroup group: groups)
            {
                PrmRowSet prs = group.getResults();
                // next() here only tests for rows before the column indexes are looked up;
                // beforeFirst then rewinds so the first row is not skipped.
                if (prs.next())
                {
                    PrmCache cache = context.getTransaction().getTransactionCache();
                    
                    int qtyIndex = prs.getColumnIndex(group.getQuantityField());
                    int resourceIdIndex = prs.getColumnIndex(WbsResourceDef.FLD_ResourceId);
                    int startIndex = prs.getColumnIndex(group.getDateField());
                    
                    prs.beforeFirst();
                    while (prs.next())
                    {
                        double qty = prs.getDouble(qtyIndex);
                        String field = NON_LABOR_UNITS;
                        Number resourceId = (Number) prs.getObject(resourceIdIndex);
                        // Same rule as in buildSummarizedFields: a null resource id counts as
                        // labor.
                        if (isLaborResource(resourceId, cache)) 
                        {
                            field = LABOR_UNITS;
                        }
                        
                        // The spread is extended to cover the bucket before the period lookup.
                        // Example: two labor rows of 8 and 4 in the same week leave that period's
                        // LaborUnits at 12, plus anything already there.
                        Date bucketStart = sbd.getBucketStart(prs.getDate(startIndex), spreadType);
                        spread.ensureSpreadSpansDate(bucketStart);
                        SpreadPeriod period = spread.getSpreadPeriod(bucketStart, true);
                        Unit currentValue = period.getUnits(field);
                        currentValue = new Unit(currentValue.doubleValue() + qty);
                        period.setUnits(field, currentValue);
                    }                    
                }
            }

            spreads.put(new MultiIndexKey<Integer>(wbsId), spread);
            return spreads;
        } catch (Exception e)
        {
            throw new SummarizerException("Error building high-level WBS spreads for WBS " + wbsId, e);
        }
    }   
    
    /**
     * For financial periods there are three groups: pro-rated quantities by FinancialPeriodDate1
     * and by FinancialPeriodDate2, plus weekly Quantity for rows with neither financial period id.
     * Month buckets use MonthStartDate. Every other type falls back to WeekStartDate.
     */
    private Set<QuantityGroup> getQuantityGroups(SpreadBucketType spreadType)
    {
        Set<QuantityGroup> groups = new HashSet<QuantityGroup>();
        if (spreadType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate1, 
                    WbsResourceQtyDef.FLD_FinancialPeriodQuantity1));
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate2, 
                    WbsResourceQtyDef.FLD_FinancialPeriodQuantity2));
            QuantityGroup group = new QuantityGroup(WbsResourceQtyDef.FLD_WeekStartDate, 
                    WbsResourceQtyDef.FLD_Quantity);
            
            // need to filter out any quantities already included in the "pro-rated" financial period group(s)
            group.appendFilterClause(" and FinancialPeriodId1 is null");
            group.appendFilterClause(" and FinancialPeriodId2 is null");
            groups.add(group);
        } else if (spreadType == SpreadBucketType.SBT_MONTH)
        {            
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_MonthStartDate, 
                    WbsResourceQtyDef.FLD_Quantity));
        } else 
        {
            groups.add(new QuantityGroup(WbsResourceQtyDef.FLD_WeekStartDate, 
                    WbsResourceQtyDef.FLD_Quantity));
        }
        return groups;
    }
    
    /**
     * Must run before the build methods, which read what it caches. Loads distinct (resource id,
     * type) pairs from the project's committed assignments and caches a Resource carrying only its
     * type for each non-null id. Then loads the project's PROJECT-type WBS, takes the first
     * returned row, and caches its calendar from the global cache under PROJECT_CALENDAR.
     * PhoenixException failures are wrapped in a SummarizerException.
     */
    public void initialize(SummarizationContext context) throws SummarizerException
    {
        PTransaction t = context.getTransaction();
        PrmCache cache = t.getTransactionCache();
        
        try 
        {
            WbsResource[] wrs = ServerDAOFactory.getInstance().getDAO(WbsResource.class).load(t, 
                    "distinct " + StrUtil.toCSV(WbsResourceDef.FLD_ResourceId, WbsResourceDef.FLD_ResourceType), 
                    "ProjectId = ? and CommittedFlag = 'Y'", 
                    new PrmBindParam(Types.INTEGER, context.getProjectId()));
            if (wrs != null)
            {
                for (WbsResource wr : wrs)
                {
                    // Rows with a null resource id are not cached; isLaborResource treats a null
                    // id as labor without a cache lookup.
                    if (wr.getResourceId() != null)
                    {
                        Resource r = new Resource(wr.getResourceId());
                        r.setResourceType(wr.getResourceType());
                        cache.cacheBusinessObject(r);
                    }
                }
            }
            
            PrmBindParam[] params = new PrmBindParam[] 
            {
                new PrmBindParam(Types.INTEGER, context.getProjectId()),
                new PrmBindParam(Types.VARCHAR, ProjwbsType.PROJECT.toString())
            };
            Projwbs rootWbs = (ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(t, 
                    ProjwbsDef.FLD_ProjectCalendarId, 
                    "ProjectId = ? and ProjwbsType = ?", 
                    params))[0];
            cache.cacheObjects(PROJECT_CALENDAR, GlobalCacheContainer.getGlobalCache()
                    .getCalendar(rootWbs.getProjectCalendarId().toInteger(), t));
        } catch (PhoenixException e)
        {
            throw new SummarizerException("Error loading supporting data when summarizing high-level assignments"
                + " for project: " + context.getProjectId(), e);
        }        
    }

    /**
     * For each WBS to persist, inserts one SummaryTaskSpread row per spread period in one batch
     * per WBS, building the row set the same way persistFields does. WBS ids with no spread, or
     * with a spread that has no periods, are skipped.
     */
    public void persistLeafSpreads(SummarizationContext context,
            Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, Set<Integer> wbsesToPersist)
        throws SummarizerException
    {
        try 
        {           
            CreateEngine ce = BOEngineFactory.createCreateEngine(
                    context.getTransaction(), SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
            for (Integer wbsId : wbsesToPersist)
            {
                BaseSpread spread = rollupSpreads.get(new MultiIndexKey<Integer>(wbsId));
                
                // if no assignment data, no spread
                if (spread == null) 
                {
                    continue;   
                }
                      
                Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
                
                // if no spread periods, nothing to persist
                if (periods.hasNext()) 
                {
                    SummaryTaskSpread s = new SummaryTaskSpread();
                    SpreadPeriod period = periods.next();
                    
                    // populating the first spread row
                    populateSpreadBO(s, context.getProjectId(), wbsId, period);
                    
                    PrmRowSet prs = s.getPrmRowSet(true);
                    BitSet bs = s.getModifiedFields();
                    
                    while (periods.hasNext()) 
                    {
                        // Adds a row first so the fresh SummaryTaskSpread, bound to the row set
                        // with the first row's field mask, fills the new row.
                        prs.addNew();
                        period = periods.next();
                        s = new SummaryTaskSpread();
                        s.setBOValue(prs, bs);
                        populateSpreadBO(s, context.getProjectId(), wbsId, period);
                    }
                    ce.createBatch(context.getTransaction(), SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME, prs);
                }
            }
        } catch (Exception e) 
        {
            throw new SummarizerException("Error persisting leaf spreads for project: "
                + context.getProjectId(), e);
        }        
    }
    
    /**
     * Fills a spread row with the ids, period start and end, and the spread type converted by
     * SpreadUtil. Labor units go into fields 80, 18, 44 and 56, and non-labor units into 89, 21,
     * 53 and 65. getUnits can throw SpreadFieldNotFoundException.
     */
    private void populateSpreadBO(SummaryTaskSpread s, Integer projectId, Integer wbsId, SpreadPeriod period)
        throws PhoenixException, SpreadFieldNotFoundException
    {
        s.setWbsId(new ObjectId(wbsId));
        s.setProjectId(new ObjectId(projectId));
        s.setStartDate(new BeginDate(period.getSpreadPeriodStart()));
        s.setFinishDate(new EndDate(period.getSpreadPeriodEnd()));
        s.setSpreadType(SpreadUtil.convertLegacySpreadType(period.getSpreadBucketTypeEnum()));        
        
        Unit laborUnits = period.getUnits(LABOR_UNITS);
        setValues(s, laborUnits, 80, 18, 44, 56);
        
        Unit nonLaborUnits = period.getUnits(NON_LABOR_UNITS);
        setValues(s, nonLaborUnits, 89, 21, 53, 65);
    }
    
    
    public void postSpreadProcess(SummarizationContext context,
            Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            SpreadBucketType spreadType) throws SummarizerException
    {
        // nothing to do here        
    }
    
    /**
     * Pairs a date column with its quantity column, builds up the SQL filter text, and holds the
     * query result between the two loops of loadSpreads.
     */
    private static class QuantityGroup
    {
        private final String m_dateField;
        private final String m_quantityField;
        
        private String m_filter;
        private PrmRowSet m_results;
        
        public QuantityGroup(String dateField, String quantityField)
        {
            m_dateField = dateField;
            m_quantityField = quantityField;
            
            // Base filter: only committed rows with a non-null date are kept, so every row maps to
            // a bucket. Example: for WeekStartDate it reads "CommittedFlag = 'Y' and WeekStartDate
            // is not null".
            m_filter = "CommittedFlag = 'Y' and " + dateField + " is not null";
        }
        
        public String getDateField()
        {
            return m_dateField;
        }
        
        public String getQuantityField()
        {
            return m_quantityField;
        }
        
        public String getFilter()
        {
            return m_filter;
        }
        
        public void appendFilterClause(String additionalClause)
        {
            // The text is appended as given, so callers must supply the leading " and ".
            m_filter += additionalClause;
        }
        
        public PrmRowSet getResults()
        {
            return m_results;
        }
        
        public void setResults(PrmRowSet results)
        {
            m_results = results;
        }
    }      
    
}
