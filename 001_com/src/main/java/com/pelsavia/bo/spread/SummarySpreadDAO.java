/*
 * Loads summary business objects for sets of WbsId values and assigned objects, and turns them
 * into non-cumulative spreads, one per WbsId and assigned object pair. loadWbsSummarySpreads
 * builds a SQL filter on WbsId, assigned object ids, spread type and date overlap, then loads the
 * key, date and spread fields. It groups the rows by pair through groupSpreadsByKey and fills each
 * group's spread with populateSpread. The result is nested by WbsId, then by assigned object id.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SummarySpreadDAO<T extends BusinessObject> {

    private final PTransaction transaction;
    private final Class<T> summaryBOClass;
    private final BusinessObjectDef boDef;
    /**
     * Name of the column that identifies the assigned object; it appears both in the SQL filter
     * and as the second part of each grouping key.
     */
    private final String assignedObjectField;
    
    public SummarySpreadDAO(PTransaction transaction, Class<T> summaryBOClass, String assignedObjectField) {
        this.transaction = transaction;
        this.summaryBOClass = summaryBOClass;
        this.boDef = ServerBOManifest.getBoDefForBOClass(summaryBOClass);
        this.assignedObjectField = assignedObjectField;
    }
    
    /*
     * Loads spreads and groups the data by WbsId and assignedObjectField.
     */
    public Map<String, Map<String, SpreadData>> loadWbsSummarySpreads(Set<String> wbsIds, Set<String> objectIds, SpreadFieldsInfo spreadFields, SpreadBucketType bucketType, Date spreadRangeStart, Date spreadRangeEnd, String finTmplId) throws PhoenixException {

        StringBuilder filter = new StringBuilder(64);
        // The filter joins, in order, the WbsId clause, the object clause, the SpreadType equality
        // and the optional date bounds, each separated by "and". appendObjectFilter adds no
        // conjunction itself, so the "and" on each side of it comes from here.
        filter.append(SQLStatementUtil.getKeyORClause("WbsId", wbsIds)).append(" and ");
        
        appendObjectFilter(filter, objectIds);
        
        // filter by spread type
        filter.append(" and ");
        filter.append("SpreadType").append(" = ").append('\'').append(SpreadUtil.convertLegacySpreadType(bucketType)).append('\'');
        
        SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, bucketType, finTmplId);
        // The aligned bounds size each resulting Spread, while the SQL binds below use the
        // unaligned values. A null range bound leaves that side of the spread null.
        Date spreadStart = spreadRangeStart != null ? dates.getBucketStart(spreadRangeStart, bucketType) : null;
        Date spreadEnd = spreadRangeEnd != null ? dates.getBucketEnd(spreadRangeEnd, bucketType) : null;
        
        // filter by date range
        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        if(spreadRangeStart != null) {
            // Together the two conditions select rows whose StartDate-to-EndDate span overlaps the
            // requested range. A row ending exactly at the range start is excluded; one starting
            // exactly at the range end is included.
            filter.append(" and ").append("EndDate").append(" > ?");
            bindParams.add(new PrmBindParam(Types.DATE, spreadRangeStart));
        }
        
        if(spreadRangeEnd != null) {
            filter.append(" and ").append("StartDate").append(" <= ?");
            bindParams.add(new PrmBindParam(Types.DATE, spreadRangeEnd));
        }

        Collection<String> fields = new ArrayList<String>();
        fields.add("WbsId");
        fields.add(assignedObjectField);
        fields.add("StartDate");
        fields.add("EndDate");
        
        // The column list must include StartDate and the spread fields, which populateSpread
        // reads, and WbsId plus the assigned object field, which groupSpreadsByKey keys on.
        fields.addAll(Arrays.asList(spreadFields.spreadFieldNames));
        
        ServerDAO<T> dao = ServerDAOFactory.getInstance().getDAO(summaryBOClass);
        
        Map<MultiIndexKey<ObjectId>, SortedSet<T>> spreads = groupSpreadsByKey(dao.load(transaction, StrUtil.collectionToCSV(fields), filter.toString(), bindParams.toArray(new PrmBindParam[bindParams.size()])));
        Map<String, Map<String, SpreadData>> groupedSpreads = new HashMap<String, Map<String, SpreadData>>();
        
        Map<String, SpreadData> wbsGroup;
        ObjectId[] keyValues;
        String wbsId;
        String assignedObjectId;
        for (Map.Entry<MultiIndexKey<ObjectId>, SortedSet<T>> s : spreads.entrySet()) {
                       
            keyValues = s.getKey().getValues();

            // Index 0 is WbsId and index 1 is the assigned object id, matching the order in which
            // groupSpreadsByKey builds the key.
            wbsId = keyValues[0].toString();
            wbsGroup = groupedSpreads.get(wbsId);
            if (wbsGroup == null) {
                wbsGroup = new HashMap<String, SpreadData>();
                groupedSpreads.put(wbsId, wbsGroup);
            }
            
            assignedObjectId = keyValues[1].toString();
            Spread spreadData = new Spread(spreadStart, spreadEnd, dates, bucketType, spreadFields.spreadFieldNames, spreadFields.spreadFieldTypes, false);
            // The spread is registered before it is populated, but a SpreadException aborts the
            // whole load, so no partial map is returned.
            wbsGroup.put(assignedObjectId, spreadData);
            
            try {
                populateSpread(spreadData, s.getValue(), spreadFields.spreadFieldNames);
            }
            catch(SpreadException e) {
                throw new PhoenixException("Error populating spreads for WbsId: " + wbsId + " and " + assignedObjectField + ": " + assignedObjectId, e);
            }
        }
        return groupedSpreads;
    }
    
    protected final void appendObjectFilter(StringBuilder filter, Set<String> assignedObjectIds) {
        //append field filters (null for any)
        if(assignedObjectIds != null && !assignedObjectIds.isEmpty()) {
            filter.append(SQLStatementUtil.getKeyORClause(assignedObjectField, assignedObjectIds));
        }
        else {
            // With no ids given, the clause matches every row whose assigned object field is set.
            filter.append(assignedObjectField).append(" is not null");
        }
    }
    
    /**
     * Returns an empty map for a null array. Each group is a TreeSet ordered by StartDate, so
     * within one pair a later row whose StartDate equals an earlier one compares as equal and is
     * dropped.
     */
    protected Map<MultiIndexKey<ObjectId>, SortedSet<T>> groupSpreadsByKey(T[] spreads) throws PhoenixException {
        Map<MultiIndexKey<ObjectId>, SortedSet<T>> groupedSpreads = new HashMap<MultiIndexKey<ObjectId>, SortedSet<T>>();

        if(spreads == null) {
            return groupedSpreads;
        }

        final int fieldId = boDef.getFieldId(assignedObjectField);
        final int wbsFieldId = boDef.getFieldId("WbsId");

        SortedSet<T> spreadGroup;
        MultiIndexKey<ObjectId> key;

        for (T spread : spreads) {
            key = new MultiIndexKey<ObjectId>(new ObjectId[]{spread.getId(wbsFieldId), spread.getId(fieldId)});

            spreadGroup = groupedSpreads.get(key);
            if (spreadGroup == null) {
                spreadGroup = new TreeSet<T>(new SummarySpreadComparator());
                groupedSpreads.put(key, spreadGroup);
            }
            spreadGroup.add(spread);
        }
        return groupedSpreads;
    }
    
    /**
     * Rows arrive in StartDate order. Each row goes into the bucket found for its StartDate, and
     * the bucket is added when getBucketIndex returns -1. Field values are set rather than added,
     * so a later row mapped to the same bucket replaces the earlier values.
     */
    private void populateSpread(Spread spreadData, Set<T> buckets, String... fields) throws PhoenixException, SpreadException {
        if(buckets == null) {
            return;
        }

        int bucketIndex;
        final int startDateField = boDef.getFieldId("StartDate");

        for (T bucket : buckets) {
            
            bucketIndex = -1; 
            bucketIndex = spreadData.getBucketIndex(bucket.getDate(startDateField));

            if (bucketIndex == -1) {
                bucketIndex = spreadData.addBucket(bucket.getDate(startDateField));
            }
            
            for(String spreadField : fields) {
                spreadData.setDouble(spreadField, bucketIndex, bucket.getDouble(boDef.getFieldId(spreadField)));
            }
        }
    }
    
    
    private class SummarySpreadComparator implements Comparator<T> {

        public int compare(T o1, T o2) {
            try {
                final int startDateField = boDef.getFieldId("StartDate");
                return o1.getDate(startDateField).compareTo(o2.getDate(startDateField));
            }
            catch (PhoenixException e) {
                //nothing to do here--just treat as unequal
                return -1;
            }
        }
    }
}
