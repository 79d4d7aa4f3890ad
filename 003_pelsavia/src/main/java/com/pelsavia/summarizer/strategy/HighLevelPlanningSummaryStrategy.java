/*
 * Rolls committed WBS resource assignments up into summary-task rows and per-period spreads of
 * labor and nonlabor units for a project. initialize must run first. It caches a Resource carrying
 * only its type for each committed resource id, plus the project calendar, and the build methods
 * read both back from the transaction cache. buildSummarizedFields queries each WBS's whole
 * subtree for dates and per-resource quantities, while buildSummarizedSpreads queries one WBS's
 * own rows bucketed by week, month or financial period. The persist methods turn those results
 * into batches of SummaryTask and SummaryTaskSpread rows, sharing one row set per batch.
 */
package com.pelsavia.summarizer.strategy;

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
import com.pelsavia.common.grouping.GroupByColumn;
import com.pelsavia.common.grouping.GroupedSelectCriterion;
import com.pelsavia.common.grouping.GroupedSelectDef;
import com.pelsavia.common.grouping.RollupGroupedSelectDef;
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
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.FieldValueMap;
import com.pelsavia.summarizer.model.SummaryFields;

import java.sql.Types;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Summarizes high-level planning data (committed WBS resource assignments) for a WBS:
 * dates, duration, labor units and nonlabor units, plus their spreads.
 */
public class HighLevelPlanningSummaryStrategy extends AbstractSummaryStrategy {
	
	private static final String FLD_LaborUnits = "LaborUnits";
	private static final String FLD_NonLaborUnits = "NonLaborUnits";
	/**
	 * Names of the two unit fields every spread period carries; fieldTypes holds each one's type
	 * code at the same position, so the two arrays must keep the same length and order.
	 */
	private static final String[] fieldNames = new String[]{FLD_LaborUnits, FLD_NonLaborUnits};
	private static final int[] fieldTypes = new int[]{4003, 4003};

	/**
	 * One query over WBS resource quantities for spreads: the date column that picks the bucket,
	 * the quantity column to total, a WHERE clause and the row set loaded for it.
	 * groupsForSpreadType builds new instances on each call, so clauses appended with addFilter
	 * never carry over to another WBS.
	 */
	private static class ResourceGroup {
		
		private String dateField;
		private String quantityField;
		private String filter;
		private PrmRowSet rowSet;
		
		public ResourceGroup(String dateField, String quantityField) {
			this.dateField = dateField;
			this.quantityField = quantityField;
			// With date column D the clause starts as "CommittedFlag = 'Y' and D is not null".
			// addFilter concatenates text as is, so each added clause must begin with its own "
			// and ".
			this.filter = "CommittedFlag = 'Y' and " + dateField + " is not null";
		}
		
		public String getDateField() {
			return dateField;
		}
		
		public String getQuantityField() {
			return quantityField;
		}
		
		public String getFilter() {
			return filter;
		}
		
		public void addFilter(String additionalClause) {
			this.filter += additionalClause;
		}
		
		public PrmRowSet getRowSet() {
			return rowSet;
		}
		
		public void setRowSet(PrmRowSet results) {
			this.rowSet = results;
		}
		
	}

	/**
	 * Builds one FieldValueMap per requested WBS from the committed assignments of that WBS and
	 * all its descendants. The dates query and the quantity query share one WHERE clause. Quantity
	 * rows are read only when the dates query returns a row, so a subtree with no committed
	 * assignments still gets an entry with zero duration, zero labor and nonlabor units, and no
	 * dates.
	 */
	@Override
	public Map<MultiIndexKey<Integer>, SummaryFields> buildSummarizedFields(SummaryContext context, Set<Integer> wbsIds) throws SummarizerException {

		WbsHierarchy wbsHierarchy = context.getWbsHierarchy();
		
		Map<MultiIndexKey<Integer>, SummaryFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummaryFields>();
		
		PTransaction t = context.getTransaction();
		
		// Dates
		ServerDAO<WbsResource> wbsResourceDao = ServerDAOFactory.getInstance().getDAO(WbsResource.class);
		// Only the first row of this grouped result is read below.
		GroupedSelectDef datesGSDef = new 
				RollupGroupedSelectDef(WbsResourceDef.WBSRESOURCE_BO_NAME, 
						new GroupedSelectCriterion[]{}, 
						new GroupByColumn[]{
							new GroupByColumn(WbsResourceDef.FLD_ProjectId)}, 
						new String[]{
							WbsResourceDef.FLD_StartDate, 
							WbsResourceDef.FLD_EndDate});
		
		// Quantities
		ServerDAO<WbsResourceQty> wbsResourceQtyDao = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
		// Grouped by ResourceId, so each result row carries one resource's quantity and the loop
		// can class it as labor or nonlabor.
		GroupedSelectDef qtyGSDef = new 
				RollupGroupedSelectDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, 
						new GroupedSelectCriterion[]{}, 
						new GroupByColumn[]{
							new GroupByColumn(WbsResourceDef.FLD_ResourceId)},
						new String[] { WbsResourceQtyDef.FLD_Quantity });
		
		// Filled by initialize; it supplies the resource types and the project calendar read in
		// the loop.
		PrmCache cache = context.getTransaction().getTransactionCache();
		
		for (Integer wbsId: wbsIds) {
			
			try {
			
	            // First get dates info
				String filter = SQLStatementUtil.getKeyORClause("WbsId", wbsHierarchy.getSubtreeWbsIds(wbsId)) + " and CommittedFlag = 'Y'";
	            datesGSDef.setWhereClause(filter);
	            
	            /* COLUMN
	             * StartDate, EndDate
	             */
	            PrmRowSet datesPrs = wbsResourceDao.loadRollupGroupedObjectsPrmRowSet(t, datesGSDef);
	            
	            FieldValueMap fields = new FieldValueMap();
	            datesPrs.beforeFirst();
	            
	            double labor = 0;
	            double nonLabor = 0;
	            Duration duration = Duration.ZERO_DURATION;
	            
	            // Calculate WBS quantities and durations from resources & roles
	            if (datesPrs.next()) {
	        		Date start = datesPrs.getDate(WbsResourceDef.FLD_StartDate);
	        		Date finish = datesPrs.getDate(WbsResourceDef.FLD_EndDate);
	
		            qtyGSDef.setWhereClause(filter);
	            	PrmRowSet qtyPrs = wbsResourceQtyDao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), qtyGSDef);
	        		// Read from the entry that initialize stores under "ProjectCalendar"; it is
	        		// used only for the duration below.
	        		CalendarFacade calendar = (CalendarFacade)cache.getObjects("ProjectCalendar");
		            while (qtyPrs.next()) {
		                
		                double units = qtyPrs.getDouble(WbsResourceQtyDef.FLD_Quantity);
		                Number resourceId = (Number)qtyPrs.getObject(WbsResourceQtyDef.FLD_ResourceId);
		                
		                // A null ResourceId counts as labor, so quantities with no resource go
		                // into the labor total.
		                if (isLaborResource(resourceId, cache)) {
		                	// labor and nonLabor are doubles, so fractional units are kept; for
		                	// example 2.7 then 3.6 sums to 6.3.
		                	labor += units;
		                } else {
		                	nonLabor += units;
		                }	        	
		            }
		            
		            // Duration stays zero unless both dates are present, since the calendar needs
		            // a start and a finish.
		            if (start != null && finish != null) {
		                duration = CalendarUtil.getDuration(calendar, start, finish);
		            }
		            
	                // Keys 12 and 7 hold start and finish; populateSummaryTask reads the same keys
	                // back, so both places must change together.
	                fields.setDate(12, start);
	                fields.setDate(7, finish);
	            }
	            
            	// Duration and both unit totals are set for every WBS, including one with no
            	// committed rows, where all three are zero.
            	fields.setDouble(70, duration.doubleValue());
	        	fields.setUnit(52, new Unit(labor));
	        	fields.setUnit(51, new Unit(nonLabor));
	
	        	// Keyed by the WBS id alone; persistFields looks entries up with the same
	        	// single-id key.
	        	rollupFields.put(new MultiIndexKey<Integer>(wbsId), fields);
	        	
			} catch (Exception e) {
				throw new SummarizerException("Error summarizing high-level planning WBS data", e);
			}

		}
			
		return rollupFields;
		
	}
	
	/**
	 * Reads the type from the Resource objects that initialize put in the transaction cache, which
	 * carry only id and type. A null id is treated as labor without touching the cache.
	 */
	private boolean isLaborResource(Number resourceId, PrmCache cache) throws PhoenixException {
		return resourceId == null ? true : 
   		   ((Resource)cache.getBusinessObject("Resource", new ObjectId(resourceId))).
			   getResourceType() == ResourceType.LABOR;		
	}
	
	/**
	 * Writes one SummaryTask row per WBS id in a single batch. The first SummaryTask supplies the
	 * row set and its modified-field bitset. Each later WBS adds a row to that set and binds a
	 * fresh SummaryTask with the same bitset, so one createBatch call writes all rows. An empty id
	 * set writes nothing.
	 */
	@Override
	public void persistFields(SummaryContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummaryFields> fields) throws SummarizerException {
				
		try {
			
	        Integer projectId = context.getProjectId();
			PTransaction t = context.getTransaction();
			CreateEngine ce = BOEngineFactory.createCreateEngine(t, SummaryTaskDef.SUMMARYTASK_DEF);
			Iterator<Integer> wbsIdIt = wbsIds.iterator();
			
	        if (wbsIdIt.hasNext()) {
	        	
	        	Integer wbsId = wbsIdIt.next();
				SummaryTask summary = new SummaryTask();
				populateSummaryTask(projectId, wbsId, summary, fields.get(new MultiIndexKey<Integer>(wbsId)));
				PrmRowSet prs = summary.getPrmRowSet();
				BitSet bs = summary.getModifiedFields();
	        	
		        while (wbsIdIt.hasNext()) {
		        	
		        	// A new row is added before the next SummaryTask is bound, so each WBS gets
		        	// its own row in the shared set.
		        	prs.addNew();		        	
	
		        	wbsId = wbsIdIt.next();
					summary = new SummaryTask();
					summary.setBOValue(prs, bs);
					populateSummaryTask(projectId, wbsId, summary, fields.get(new MultiIndexKey<Integer>(wbsId)));
		        }
		        
		        ce.createBatch(t, SummaryTaskDef.SUMMARYTASK_BO_NAME, prs);
	        	
	        } 

		} catch (Exception e) {
			throw new SummarizerException("Error while persisting activity summary rollups for project " + context.getProjectId() + 
					" and wbs ids = " + wbsIds, e);
		}
			
	}
	
	/**
	 * Always sets the WBS and project ids. The values from buildSummarizedFields are copied only
	 * when an entry exists for the WBS, and each value is written to several field indices through
	 * setFieldValues.
	 */
	private void populateSummaryTask(Integer projectId, Integer wbsId, SummaryTask summary, SummaryFields dataFields) 
			throws PhoenixException {
		
		summary.setWbsId(new ObjectId(wbsId));
		summary.setProjectId(new ObjectId(projectId));
		
		if (dataFields != null) {
			
			// Start
			Date start = dataFields.getDate(12);
			setFieldValues(summary, start, 8, 11, 12);
			
			// Finish
			Date finish = dataFields.getDate(7);
			setFieldValues(summary, finish, 10, 9, 7);
			
			// Duration
			Duration duration = new Duration(dataFields.getDouble(70));
			setFieldValues(summary, duration, 68, 71, 69, 70);
			
			// Labor units
			Unit laborUnits = dataFields.getUnit(52);
			setFieldValues(summary, laborUnits, 54, 59, 46, 52);
	
			// Nonlabor units
			Unit nonLaborUnits = dataFields.getUnit(51);
			setFieldValues(summary, nonLaborUnits, 53, 60, 45, 51);
			
		}
		
	}
	
	/**
	 * Assigns the one value to every listed field index, in the order given.
	 */
	private void setFieldValues(BusinessObject summary, Object value, int... fields) throws PhoenixException {
		
		for (int field: fields) {
			summary.setValue(field, value);
		} 
		
	}

	/**
	 * Builds the spread for one WBS only, from rows whose WbsId equals it rather than from its
	 * subtree. All groups are loaded first. Then each row's quantity is added to the period whose
	 * bucket holds the row's date, under LaborUnits or NonLaborUnits by resource type.
	 */
	@Override
	public Map<MultiIndexKey<Integer>, BaseSpread> buildSummarizedSpreads(SummaryContext context, Integer wbsId, SpreadBucketType spreadType) 
			throws SummarizerException {
		
		Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
		
		try {
			
			Set<ResourceGroup> groups = groupsForSpreadType(spreadType);
			ServerDAO<WbsResourceQty> dao = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
			
			// Appended to each group's clause; for WBS 42 every group's clause ends with " and
			// WbsId = 42".
			String wbsFilter = " and WbsId = " + wbsId;
			for (ResourceGroup group: groups) {
				
				group.addFilter(wbsFilter);
				
				// Grouping by resource and date column gives one row per resource per date, so
				// each quantity can be classed and placed in a bucket.
				GroupByColumn[] groupSpec = new GroupByColumn[] {
						new GroupByColumn(WbsResourceDef.FLD_ResourceId),
						new GroupByColumn(group.getDateField())
				};
				
				GroupedSelectDef gsDef = new 
						RollupGroupedSelectDef(
								WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, 
								new GroupedSelectCriterion[]{}, 
								groupSpec, 
								new String[] { group.getQuantityField() });
				
				gsDef.setWhereClause(group.getFilter());
				
				group.setRowSet(dao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), gsDef));
				
			}
			
			SpreadBucketDates sbd = SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType);
			// The spread starts from the bucket dates for this spread type and the two unit fields
			// named in fieldNames.
			SpreadData data = new Spread(null, null, sbd, spreadType, fieldNames, fieldTypes, false);
			SimpleSpread spread = new SimpleSpread(data);
			
			for (ResourceGroup group: groups) {
				
				PrmRowSet prs = group.getRowSet();
				
				// The first next() checks that the group has rows and lets the column indices be
				// read. beforeFirst then rewinds, so the loop also handles that first row.
				if (prs.next()) {
					
					PrmCache cache = context.getTransaction().getTransactionCache();
					
					int qtyIndex = prs.getColumnIndex(group.getQuantityField());
					int resourceIdIndex = prs.getColumnIndex(WbsResourceDef.FLD_ResourceId);
					int startIndex = prs.getColumnIndex(group.getDateField());
					prs.beforeFirst();
					
					while (prs.next()) {
						
						double qty = prs.getDouble(qtyIndex);
						String field = FLD_NonLaborUnits;
						
		                Number resourceId = (Number)prs.getObject(resourceIdIndex);
		                
		                // Null resources are equated to labor
		                if (isLaborResource(resourceId, cache)) {
		                	field = FLD_LaborUnits;
		                }
		                
		                // Rows with different dates inside the same bucket map to the same bucket
		                // start and so add into one period.
		                Date bucketStart = sbd.getBucketStart(prs.getDate(startIndex), spreadType);
		                
		                // Called with each row's bucket start before that period is looked up.
		                spread.ensureSpreadSpansDate(bucketStart);
		                
		                SpreadPeriod period = spread.getSpreadPeriod(bucketStart, true);
		                Unit currentValue = period.getUnits(field);
		                // Adds to the running value: two rows of 3 and 5 labor units in one bucket
		                // leave 8 in that period's LaborUnits.
		                currentValue.setDoubleValue(currentValue.doubleValue() + qty);
		                period.setUnits(field, currentValue);
		                
					}
					
				}
				
			}
			
			// The returned map has a single entry, keyed by this WBS id.
			spreads.put(new MultiIndexKey<Integer>(wbsId), spread);
			
		} catch (Exception e) {
			throw new SummarizerException("Error building high-level WBS spreads for WBS " + wbsId, e);
		}
		
		return spreads;
		
	}
	
	/**
	 * Financial periods use three groups: the two financial period date and quantity pairs, plus
	 * weekly quantities for rows where both financial period ids are null, so those rows are
	 * placed by week. Month uses month start dates, and every other type uses week start dates.
	 * ResourceGroup does not override equals, so the set keeps each group added.
	 */
	private Set<ResourceGroup> groupsForSpreadType(SpreadBucketType spreadType) {
		
		Set<ResourceGroup> groups = new HashSet<ResourceGroup>();
		
		if (spreadType == SpreadBucketType.SBT_FINANCIAL_PERIOD) {
			
			groups.add(new ResourceGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate1, WbsResourceQtyDef.FLD_FinancialPeriodQuantity1));
			groups.add(new ResourceGroup(WbsResourceQtyDef.FLD_FinancialPeriodDate2, WbsResourceQtyDef.FLD_FinancialPeriodQuantity2));
			
			ResourceGroup group = new ResourceGroup(WbsResourceQtyDef.FLD_WeekStartDate, WbsResourceQtyDef.FLD_Quantity);
			group.addFilter(" and FinancialPeriodId1 is null");
			group.addFilter(" and FinancialPeriodId2 is null");
			groups.add(group);
			
		} else if (spreadType == SpreadBucketType.SBT_MONTH) {
			groups.add(new ResourceGroup(WbsResourceQtyDef.FLD_MonthStartDate, WbsResourceQtyDef.FLD_Quantity));
		} else {
			groups.add(new ResourceGroup(WbsResourceQtyDef.FLD_WeekStartDate, WbsResourceQtyDef.FLD_Quantity));
		}
		
		return groups;
		
	}

	/**
	 * Must run before the build methods, which read the resource types and project calendar cached
	 * here.
	 */
	@Override
	public void initialize(SummaryContext context) throws SummarizerException {
		
		PTransaction t = context.getTransaction();
		PrmCache cache = t.getTransactionCache();
		
		try {
			
			// Step 1: Cache the resource types of the committed WBS resources
			PrmBindParam[] params = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, context.getProjectId())};
			// Loads each distinct committed resource id and type for the project. Rows with a null
			// ResourceId are skipped, since isLaborResource treats a null id as labor without a
			// lookup.
			WbsResource[] wrs = (WbsResource[])ServerDAOFactory.getInstance().getDAO(WbsResource.class).
					load(t, "distinct ResourceId, ResourceType", 
							"ProjectId = ? and CommittedFlag = 'Y'", params);
			
			if (wrs != null) {
				for (WbsResource wr: wrs) {
					if (wr.getResourceId() != null) {
						Resource r = new Resource(wr.getResourceId());
						r.setResourceType(wr.getResourceType());
						cache.cacheBusinessObject(r);
					}
				}
			}
			
			// Step 2: Cache the project calendar
			params = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, context.getProjectId()), new PrmBindParam(Types.CHAR, 'Y')};
			// The root WBS row, picked by ProjectFlag 'Y', holds the project calendar id used to
			// fetch the calendar from the global cache.
			Projwbs rootWbs = ((Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).
					load(t, ProjwbsDef.FLD_ProjectCalendarId, "ProjectId = ? and ProjectFlag = ?", 
							params))[0];			
			cache.cacheObjects("ProjectCalendar", 
					GlobalCacheContainer.getGlobalCache(t.getDBID()).
					   getCalendar(t, rootWbs.getProjectCalendarId().toInteger()));
			
		} catch (PhoenixException e) {
			throw new SummarizerException("Error loading supporting data when summarizing high-level assignments for project: " + context.getProjectId(), e);
		}		
		
	}

	/**
	 * Unlike persistFields, makes one row set and one createBatch call per WBS, covering every
	 * period of that WBS's spread. WBS ids with no spread are skipped, and a spread with no
	 * periods writes nothing.
	 */
	@Override
	public void persistLeafSpreads(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, Set<Integer> wbsesToPersist)
			throws SummarizerException {
		
		try {
	        CreateEngine ce = BOEngineFactory.createCreateEngine(context.getTransaction(), SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
	        for (Integer wbsId: wbsesToPersist) {
	        	
	        	BaseSpread spread  = rollupSpreads.get(new MultiIndexKey<Integer>(wbsId));
	        	
	        	if (spread == null) continue;
	        	
	        	Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
	        	
	        	if (periods.hasNext()) {
	        		
	        		SummaryTaskSpread s = new SummaryTaskSpread();
	        		SpreadPeriod period = periods.next();
	        		populateSpreadTask(s, context.getProjectId(), wbsId, period);				
	        		PrmRowSet prs = s.getPrmRowSet();
	        		BitSet bs = s.getModifiedFields();
		        		
		        	while (periods.hasNext()) {
		        		
		        		// A new row is added before the next SummaryTaskSpread is bound, so each
		        		// period gets its own row in the shared set.
		        		prs.addNew();		        	
	
		        		period = periods.next();
		        		s = new SummaryTaskSpread();
		        		s.setBOValue(prs, bs);
		        		populateSpreadTask(s, context.getProjectId(), wbsId, period);
		        	}
		        	
		        	ce.createBatch(context.getTransaction(), SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME, prs);
	        		
	        	}
	        	
	        }
		} catch (Exception e) {
			throw new SummarizerException("Error persisting leaf spreads for project: " + context.getProjectId(), e);
		}
		
	}

	/**
	 * Each row takes its dates and converted spread type from the period, and copies that period's
	 * labor and nonlabor units into four field indices each.
	 */
	private void populateSpreadTask(SummaryTaskSpread s, Integer projectId, Integer wbsId, SpreadPeriod period) 
			throws PhoenixException, SpreadFieldNotFoundException {
		
		s.setWbsId(new ObjectId(wbsId));
		s.setProjectId(new ObjectId(projectId));
		s.setStartDate(new BeginDate(period.getSpreadPeriodStart()));
		s.setFinishDate(new EndDate(period.getSpreadPeriodEnd()));
		s.setSpreadType(SpreadUtil.convertLegacySpreadType(period.getSpreadBucketTypeEnum()));
		
		// Labor units
		Unit laborUnits = period.getUnits(FLD_LaborUnits);
		setFieldValues(s, laborUnits, 50, 13, 29, 36);

		// Nonlabor units
		Unit nonLaborUnits = period.getUnits(FLD_NonLaborUnits);
		setFieldValues(s, nonLaborUnits, 55, 15, 34, 41);
		
	}

	/**
	 * No step runs after the spreads are built; they are left as built.
	 */
	@Override
	public void postSpreadProcess(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, SpreadBucketType spreadType) throws SummarizerException {
		
	}

}
