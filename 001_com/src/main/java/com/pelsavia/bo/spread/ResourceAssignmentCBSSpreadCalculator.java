package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.PxRsrcAssignmentCBSSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentCBSSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Implements the calculation of resource assignment spreads by CBS.
 *
 */
public class ResourceAssignmentCBSSpreadCalculator extends
        SummarySpreadCalculator<PxRsrcAssignmentCBSSpread> {
    /** The row set we are updating. */
    protected final PrmRowSet rowSet;

    /** Mapping of field names to row set column indexes. */
    protected final Map<String, Integer> fieldColumnMap;

    /** Mapping of undated spreads to their thin summary BOs **/
    protected final Map<String, PxRsrcAssignmentCBSSpread> undatedSpreads = new HashMap<String, PxRsrcAssignmentCBSSpread>();

    /**
     * Constructs an instance.
     *
     * @param prs
     *            the row set we are updating
     * @param fieldColMap
     *            mapping of field names to row set column indexes.
     * @param pTran
     *            the transaction to operate in
     * @param spreadParam
     *            the spread parameters
     *
     * @throws PhoenixException
     *             see PhoenixException
     */
    public ResourceAssignmentCBSSpreadCalculator(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap, final PTransaction pTran,
            final SpreadParam spreadParam) throws PhoenixException {
        // The field name interpreter is fixed here, so the spread fields passed in must already be
        // names the summary assignment interpreter understands.
        super(SummaryAssignmentSpreadFieldNameInterpreter.getInstance(),
                pTran, spreadParam);
        this.rowSet = prs;
        this.fieldColumnMap = fieldColMap;
    }

    /**
     * Calculates the resource assignment/CBS spreads provided in prs and sets
     * them as values for the ResourceAssignmentCBSSpread field in pxprojwbs
     *
     * @throws SQLException
     *             throws exception if SQL-level error occurs
     *
     * @throws PrmRowSetException
     *             see PrmRowSetException
     *
     * @throws PhoenixException
     *             see PhoenixException
     */
    public void calcResourceAssignmentCBSSSpreads() throws SQLException,
            PrmRowSetException, PhoenixException {
        // These fields drive three things: the columns loaded, the summary values copied, and the
        // field info built in configure.
        final String[] spreadFields = spreadParam.m_fields;
        final SpreadBucketType bucketType = spreadParam.m_bucketType;

        // Build a compact representation of the resource assignment
        // spreads sorted by resource and CBS in order to facilitate
        // the spread data assignment.
        Map<String, Map<ObjectId, SortedMap<ObjectId, SortedMap<Date, PxRsrcAssignmentCBSSpread>>>> projSummary = buildProjectSummary(
                spreadFields, bucketType);

        // Loop through all rows. For each row, the resource/CBS spreads of its
        // project are assigned to the ResourceAssignmentCBSSpread field.
        rowSet.beforeFirst();
        // Every row is visited, but only rows whose project has resource/CBS spreads get a value
        // written. Other rows keep whatever the column held before.
        while (rowSet.next()) {
            ObjectId projId = new ObjectId(
                    rowSet.getInt(ProjwbsDef.FLD_ProjectId));
            Map<ObjectId, SortedMap<ObjectId, SortedMap<Date, PxRsrcAssignmentCBSSpread>>> rsrcCBSSummaryMap = projSummary
                    .get(projId.toString());
            List<BaseSpread> spreads = new ArrayList<BaseSpread>();
            // A null map can come from two cases: buildProjectSummary returned null, which throws
            // here as a NullPointerException on projSummary, or the project simply had no loaded
            // rows.
            if (rsrcCBSSummaryMap != null && rsrcCBSSummaryMap.size() > 0) {
                int colWbsSpread = ColumnFinder.findColumn(
                        ProjwbsDef.FLD_ResourceAssignmentCBSSpread,
                        fieldColumnMap);
                // HashMap key order is unspecified, so the order of spreads across resources in
                // the written array is not stable between runs. Within a resource, CBS ids come
                // out sorted.
                Iterator<ObjectId> resources = rsrcCBSSummaryMap.keySet().iterator();
                ObjectId origProjId = new ObjectId(
                        rowSet.getInt(ProjwbsDef.FLD_ProjectOriginalId));
                while (resources.hasNext()) {
                    ObjectId rsrcId = resources.next();
                    Map<ObjectId, SortedMap<Date, PxRsrcAssignmentCBSSpread>> cbsMap = rsrcCBSSummaryMap
                            .get(rsrcId);
                    Iterator<ObjectId> cbsIds = cbsMap.keySet().iterator();
                    ResourceAssignmentCBSSpread rsrcSpread = null;
                    while(cbsIds.hasNext()) {
                       ObjectId cbsId = cbsIds.next();
                       // There are no spread records for this cbs (dated spreads)
                       if (cbsMap.get(cbsId).isEmpty()) { continue; }
                       // The template and bucket dates are looked up again for every CBS, even
                       // though they depend only on the project. They must be set before
                       // buildSpread, which reads bucketDates.
                       String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(transaction, projId.toString());
                       this.bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType, finTmplId);
                       Spread spread = buildSpread(cbsMap.get(cbsId));
                       rsrcSpread = spread == null ? null : new ResourceAssignmentCBSSpread(spread);
                       if (rsrcSpread != null) {
                          rsrcSpread.setCbsObjectId(cbsId);
                          rsrcSpread.setResourceObjectId(rsrcId);
                          rsrcSpread.setProjObjectId(projId);
                          rsrcSpread.setProjOrigObjectId(origProjId);
                          // This key must be built exactly like the one in buildProjectSummary,
                          // for example "12-34-56", or the undated summary BO will not be found.
                          applySummaryValues(projId.toString() + "-" + rsrcId.toString() + "-" + cbsId.toString(), rsrcSpread);
                          spreads.add(rsrcSpread);
                       }
                    }
                }
                // The column is overwritten with an empty array when no CBS produced a spread, but
                // only if the project had some summary entries.
                rowSet.updateObject(colWbsSpread,
                                     spreads.toArray(new ResourceAssignmentCBSSpread[spreads.size()]));
            }
        }
    }

    /**
     * This sets the thin summary values for a RsrcAssignmentCBSSpread value
     * @param key
     *            the project/resource/CBS key of the undated spread
     * @param spread
     *            the spread receiving the summary values
     * @throws PhoenixException
     *             see PhoenixException
     */
    private void applySummaryValues(String key, ResourceAssignmentCBSSpread spread)
                 throws PhoenixException {
        // A missing undated record leaves the spread with no summary values at all. That includes
        // the dates, not just the costs and units.
        PxRsrcAssignmentCBSSpread bo = undatedSpreads.get(key);
        if (bo != null) {
           for (String field : spreadParam.m_fields) {
               // The field is classified by its name suffix. A field ending in neither "Cost" nor
               // "Units" gets no summary value.
               if(field.endsWith("Cost")) {
                  spread.setSummaryCost(field,
                              (Cost) bo.getValue(field));
               }
               if(field.endsWith("Units")) {
                  spread.setSummaryUnits(field,
                              (Unit) bo.getValue(field));
               }
           }
           // The BO date fields map onto the summary names by adding a "Summary" prefix. These
           // names are hard-coded and independent of the requested fields.
           spread.setSummaryDates("SummaryPlannedStart", (Date) bo.getValue("PlannedStart"));
           spread.setSummaryDates("SummaryPlannedFinish", (Date) bo.getValue("PlannedFinish"));
           spread.setSummaryDates("SummaryActualStart", (Date) bo.getValue("ActualStart"));
           spread.setSummaryDates("SummaryActualFinish", (Date) bo.getValue("ActualFinish"));
           spread.setSummaryDates("SummaryRemainingStart", (Date) bo.getValue("RemainingStart"));
           spread.setSummaryDates("SummaryRemainingFinish", (Date) bo.getValue("RemainingFinish"));
       }
    }

    /**
     * Builds a compact representation of the resource assignment spreads sorted
     * by resource and CBS in order to facilitate the calculation of the
     * ResourceAssignmentCBSSpread field.
     *
     * @param spreadFields
     *            the spread fields to load
     * @param bucketType
     *            the spread bucket type
     * @return a summary of resource assignment CBS spreads, or null if the row
     *         set has no project ids
     * @throws PhoenixException
     *             see PhoenixException
     * @throws PrmRowSetException
     *             see PrmRowSetException
     */
    protected Map<String,                  // Project ID
                  Map<ObjectId,            // Resource ID
                      SortedMap<ObjectId,  // CBS ID
                          SortedMap<Date,  // Bucket StartDate
                              PxRsrcAssignmentCBSSpread>>>> buildProjectSummary(
            final String[] spreadFields, final SpreadBucketType bucketType)
            throws PhoenixException, PrmRowSetException {
        String fields = StrUtil.toCSV(fieldNameInterpreter
                .interpret(spreadFields));
        // These columns are always loaded in addition to the spread fields. The resource, CBS and
        // date columns are needed to key the maps, and the six dates feed applySummaryValues.
        fields = fields
                + ",ResourceId,CBSId,SpreadDate,PlannedStart,PlannedFinish,ActualStart,ActualFinish,RemainingStart,RemainingFinish";

        List<Object> projIds = rowSet
                .getColumnValues(ProjwbsDef.FLD_ProjectId);

        // A null return here means the caller must cope with null, not with an empty map.
        if (projIds == null || projIds.size() == 0) { return null; }

        // Project Loop
        Map<String, Map<ObjectId,
                        SortedMap<ObjectId,
                            SortedMap<Date, PxRsrcAssignmentCBSSpread>>>> projSummary =
                new HashMap<String, Map<ObjectId,
                                        SortedMap<ObjectId,
                                            SortedMap<Date, PxRsrcAssignmentCBSSpread>>>>();
        // One DAO load runs per project id, so a row set with N projects issues N queries. A
        // repeated project id reloads and replaces its entry.
        for (Object projId : projIds) {
            // Resource Assignments
            final StringBuilder filter = new StringBuilder();
            filter.append(SQLStatementUtil.getKeyORClause(
                    ProjwbsDef.FLD_ProjectId, projId.toString()));
            // The ordering is not relied on for correctness, because the TreeMaps re-sort by CBS
            // and date.
            filter.append(" ORDER BY ResourceId,CBSId,SpreadDate");

            PxRsrcAssignmentCBSSpread[] sumSpreads = ServerDAOFactory
                    .getInstance().getDAO(PxRsrcAssignmentCBSSpread.class)
                    .load(transaction, fields, filter.toString());

            // Resource -> CBS -> Assignment Spreads
            Map<ObjectId,
                SortedMap<ObjectId,
                    SortedMap<Date, PxRsrcAssignmentCBSSpread>>> cbsSummaryMap =
                    new HashMap<ObjectId, SortedMap<ObjectId,
                                            SortedMap<Date, PxRsrcAssignmentCBSSpread>>>();
            if (sumSpreads != null) {
               for (PxRsrcAssignmentCBSSpread sumSpread : sumSpreads) {
                   // Sorted map of CBSs's for this resource
                   ObjectId rsrcId = sumSpread.getResourceId();
                   ObjectId cbsId = sumSpread.getCBSId();
                   SortedMap<ObjectId,
                       SortedMap<Date, PxRsrcAssignmentCBSSpread>> rsrcMap =
                           cbsSummaryMap.get(rsrcId);
                   // The CBS map is created before the undated check, so an undated-only CBS still
                   // gets an empty date map. That empty map is what the caller skips.
                   if (rsrcMap == null) {
                       rsrcMap = new TreeMap<ObjectId,
                                             SortedMap<Date, PxRsrcAssignmentCBSSpread>>();
                       cbsSummaryMap.put(rsrcId, rsrcMap);
                   }
                   // Add an assignment spread to the cbs map for this resource
                   SortedMap<Date, PxRsrcAssignmentCBSSpread> cbsMap = rsrcMap.get(cbsId);
                   if (cbsMap == null) {
                       cbsMap = new TreeMap<Date, PxRsrcAssignmentCBSSpread>();
                       rsrcMap.put(cbsId, cbsMap);
                   }
                   // we don't want to include the non-dated spreads (only the dated ones)
                   Date spreadDate = sumSpread.getSpreadDate();
                   // At most one undated record per project/resource/CBS is kept. A later
                   // duplicate replaces the earlier one.
                   if (spreadDate == null) {
                      // Use the thin BO as a source for the summary values
                      String key = projId.toString() + "-" + rsrcId.toString() + "-" + cbsId.toString();
                      undatedSpreads.put(key, sumSpread);
                   }
                   else {
                      // Two dated records with the same date for one CBS keep only the last one
                      // loaded.
                      cbsMap.put(spreadDate, sumSpread);
                   }
               }
            }
            // A project with no loaded records still gets an empty map, which the caller then
            // treats as "nothing to write".
            projSummary.put(projId.toString(), cbsSummaryMap);
        } // Project loop
        return projSummary;
    }

    /**
     * {@inheritDoc}
     *
     * @throws PhoenixException
     * See PhoenixException
     */
    @Override
    protected final void configure(final SpreadParam sp)
            throws PhoenixException {
       // The field info is built from the interpreted names, so it matches the columns loaded in
       // buildProjectSummary.
       this.fieldsInfo = new ResourceAssignmentCBSSpreadFieldProvider()
                                 .createFieldInfo(transaction
                                       .getStringLocalizer(),
                                       this.fieldNameInterpreter
                                                 .interpret(sp.m_fields));
    }
}
