/*
 * Loads summary spread rows for a set of WBS ids and assigned objects and turns them into one
 * Spread per pair, keyed first by WBS id and then by assigned object id. loadWbsSummarySpreads
 * builds a SQL filter and bind parameters and loads rows through the ServerDAO for the summary
 * class. groupAndSortSpreads then buckets the rows by that id pair and orders each group by start
 * date, and populateSpreadData copies each row's spread values into the matching bucket. The
 * transaction, the business object definition and the assigned-object field name are fixed at
 * construction and shared by every method.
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

    private static final String SPREAD_TYPE = "SpreadType";
    private static final String END_DATE = "EndDate";
    private static final String START_DATE = "StartDate";
    private static final String WBS_ID = "WbsId";
    private final PTransaction m_transaction;
    private final Class<T> m_summaryBOClass;
    private final BusinessObjectDef m_summaryBODef;
    /**
     * Column that, together with WbsId, forms the grouping key and the inner key of the result
     * map; it is also used in the filter and in error messages.
     */
    private final String m_assignedObjectField;

    public SummarySpreadDAO(PTransaction transaction, Class<T> boClass, String assignedObjectField) {
        m_transaction = transaction;
        m_summaryBOClass = boClass;
        // The definition is resolved once here; grouping, populating and the comparator all read
        // field ids from it.
        m_summaryBODef = ServerBOManifest.getBoDefForBOClass(boClass);
        m_assignedObjectField = assignedObjectField;
    }

    /**
     * Returns wbsId to assignedObjectId to SpreadData; a null range start or end leaves that side
     * unbounded, and null or empty objectIds accepts any non-null assignment.
     */
    public Map<String, Map<String, SpreadData>> loadWbsSummarySpreads(
            Set<String> wbsIds,
            Set<String> objectIds,
            SpreadFieldsInfo spreadFields,
            SpreadBucketType intTableType,
            Date spreadRangeStart,
            Date spreadRangeEnd)
            throws PhoenixException {
        StringBuilder filter = new StringBuilder(64);
        filter.append(SQLStatementUtil.getKeyORClause(WBS_ID, wbsIds)).append(" and ");
        appendAssignmentFilter(filter, objectIds);
        // The spread type is written into the SQL text as a quoted literal, while the range dates
        // below go in as bind parameters.
        filter.append(" and ").append(SPREAD_TYPE).append(" = ").append("'").append(
                SpreadUtil.convertLegacySpreadType(intTableType)).append("'");

        SpreadBucketDates dates = SpreadUtil.getSpreadBucketDates(m_transaction, intTableType);

        // The Spread range is widened to bucket boundaries, but the SQL filter below still uses
        // the raw range dates.
        Date spreadStart = (spreadRangeStart != null) ? dates.getBucketStart(spreadRangeStart, intTableType) : null;
        Date spreadEnd = (spreadRangeEnd != null) ? dates.getBucketEnd(spreadRangeEnd, intTableType) : null;

        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        if (spreadRangeStart != null) {
            // Overlap test: a row is kept when it ends strictly after the range start and starts
            // on or before the range end, so with a start of Mar 1 a row ending exactly on Mar 1
            // is dropped and one ending Mar 15 is kept.
            filter.append(" and ").append(END_DATE).append(" > ?");
            bindParams.add(new PrmBindParam(Types.DATE, spreadRangeStart));
        }
        if (spreadRangeEnd != null) {
            filter.append(" and ").append(START_DATE).append(" <= ?");
            bindParams.add(new PrmBindParam(Types.DATE, spreadRangeEnd));
        }

        Collection<String> fields = new ArrayList<String>();

        fields.add(WBS_ID);
        fields.add(m_assignedObjectField);
        fields.add(START_DATE);
        fields.add(END_DATE);
        // Every column read later by field id must be in this select list: the two key columns,
        // StartDate for bucket placement and the spread fields for values.
        fields.addAll(Arrays.asList(spreadFields.spreadFieldNames));

        ServerDAO<T> dao = ServerDAOFactory.getInstance().getDAO(m_summaryBOClass);

        Map<MultiIndexKey<ObjectId>, SortedSet<T>> spreads = groupAndSortSpreads(
                dao.load(
                        m_transaction,
                        StrUtil.collectionToCSV(fields),
                        filter.toString(),
                        bindParams.toArray(new PrmBindParam[bindParams.size()])));

        Map<String, Map<String, SpreadData>> groupedSpreads = new HashMap<String, Map<String, SpreadData>>();
        for (Map.Entry<MultiIndexKey<ObjectId>, SortedSet<T>> s : spreads.entrySet()) {
            // Index 0 is the WBS id and index 1 the assigned object id, matching the order the key
            // is built in groupAndSortSpreads.
            ObjectId[] keyValues = s.getKey().getValues();

            String wbsId = keyValues[0].toString();

            Map<String, SpreadData> wbsGroup = groupedSpreads.get(wbsId);
            if (wbsGroup == null) {
                wbsGroup = new HashMap<String, SpreadData>();
                groupedSpreads.put(wbsId, wbsGroup);
            }

            String assignedObjectId = keyValues[1].toString();

            // Each id pair gets its own Spread with the shared bucket dates, the widened range and
            // the requested field names and types.
            Spread spreadData = new Spread(
                    spreadStart,
                    spreadEnd,
                    dates,
                    intTableType,
                    spreadFields.spreadFieldNames,
                    spreadFields.spreadFieldTypes,
                    false);
            wbsGroup.put(assignedObjectId, spreadData);

            try {
                populateSpreadData(spreadData, s.getValue(), spreadFields.spreadFieldNames);
            } catch (SpreadException e) {
                // The SpreadException is wrapped so the message names both ids of the group that
                // failed.
                throw new PhoenixException("Error populating spreads for " + WBS_ID + ": " + wbsId + " and " +
                        m_assignedObjectField + ": " + assignedObjectId, e);
            }
        }
        return groupedSpreads;
    }

    /**
     * Protected final so subclasses can reuse the same assignment condition without changing it.
     */
    protected final void appendAssignmentFilter(StringBuilder filter, Set<String> assignedObjectIds) {
        if ((assignedObjectIds == null) || (assignedObjectIds.isEmpty())) {
            filter.append(m_assignedObjectField).append(" is not null");
        } else {
            filter.append(SQLStatementUtil.getKeyORClause(m_assignedObjectField, assignedObjectIds));
        }
    }


    protected Map<MultiIndexKey<ObjectId>, SortedSet<T>> groupAndSortSpreads(
            T[] spreads)
            throws PhoenixException {
        Map<MultiIndexKey<ObjectId>, SortedSet<T>> groupedSpreads = new HashMap<MultiIndexKey<ObjectId>, SortedSet<T>>();

        // A null load result yields an empty map, so the caller returns an empty outer map.
        if (spreads == null) {
            return groupedSpreads;
        }

        int fieldId = m_summaryBODef.getFieldId(m_assignedObjectField);
        int wbsFieldId = m_summaryBODef.getFieldId(WBS_ID);

        // Rows sharing a WBS id and assigned object id go into one TreeSet ordered by start date;
        // a row whose start date equals one already in that set is not added.
        for (T spread : spreads) {
            MultiIndexKey<ObjectId> key = new MultiIndexKey<ObjectId>(new ObjectId[]{
                    spread.getId(wbsFieldId),
                    spread.getId(fieldId)});

            SortedSet<T> spreadGroup = groupedSpreads.get(key);

            if (spreadGroup == null) {
                spreadGroup = new TreeSet<T>(new SummarySpreadComparator());
                groupedSpreads.put(key, spreadGroup);
            }

            spreadGroup.add(spread);
        }

        return groupedSpreads;
    }

    /**
     * Rows are visited in start-date order; each row's start date picks its bucket index, and
     * every listed spread field is copied from the row into that bucket.
     */
    private void populateSpreadData(Spread spreadData, Set<T> buckets, String... fields)
            throws PhoenixException, SpreadException {
        if (buckets == null) {
            return;
        }

        int startDateField = m_summaryBODef.getFieldId(START_DATE);
        for (T bucket : buckets) {
            int bucketIndex = -1;
            bucketIndex = spreadData.getBucketIndex(bucket.getDate(startDateField));

            // A -1 index means the Spread has no bucket for this start date yet, so one is added
            // and its returned index is used.
            if (bucketIndex == -1) {
                //couldn't find the bucket, so add it.
                bucketIndex = spreadData.addBucket(bucket.getDate(startDateField));
            }

            for (String spreadField : fields) {
                spreadData.setDouble(
                        spreadField,
                        bucketIndex,
                        bucket.getDouble(m_summaryBODef.getFieldId(spreadField)));
            }
        }
    }

    /**
     * Orders rows by start date; if the field lookup throws, it returns -1 and treats the first
     * row as the smaller one.
     */
    private class SummarySpreadComparator implements Comparator<T> {
        @Override
        public int compare(T date1, T date2) {
            try {
                int startDateField = m_summaryBODef.getFieldId(START_DATE);
                return date1.getDate(startDateField).compareTo(date2.getDate(startDateField));
            } catch (PhoenixException e) {
                return -1;
            }
        }
    }
}
