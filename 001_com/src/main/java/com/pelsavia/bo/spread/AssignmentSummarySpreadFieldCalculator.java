/*
 * Fills the spread columns of an in-memory row set of assignment summaries. For the current rows
 * it builds one query filter that covers three row shapes: role with no resource, resource with no
 * role, and both. Alongside it, it builds a map from a wbs.resource.role key to each row's summary
 * id, loads the matching assignment spreads through the inherited DAO, and files them by summary
 * id and start date. The inherited period summarising turns these into one combined spread per id.
 * A final pass writes a prototype into the SpreadCalc column and a per-field copy into each target
 * column.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class AssignmentSummarySpreadFieldCalculator extends ResourceRoleSpreadDAO {

    /**
     * The row set is read for ids and filter values and written with the results; each pass
     * rewinds it with beforeFirst, so no cursor position is kept between passes.
     */
    private final PrmRowSet rowSet;
    private final Map<String, Integer> fieldColMap;
    private String boFilter = "";

    public AssignmentSummarySpreadFieldCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction pTran, SpreadParam spreadParam) throws PhoenixException {
        super(pTran, spreadParam);

        this.rowSet = prs;
        this.fieldColMap = fieldColMap;
    }

    /**
     * Calculate spread of each AssignmentSummary row and set the values into the rowSet.
     * 
     * @param spreadFieldMap map<sourceField, targetField>
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public final void calculateAssignmentSummarySpreadFields(Map<String, String> spreadFieldMap) throws PrmRowSetException, PhoenixException {
        // Column indexes are resolved once through fieldColMap and reused by every pass over the
        // rows.
        int colAssignmentSummaryId = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_AssignmentSummaryId, fieldColMap);
        int wbsIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_WbsId, fieldColMap);
        int resourceIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_ResourceId, fieldColMap);
        int roleIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_RoleId, fieldColMap);

        Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap = buildSumMap(colAssignmentSummaryId, wbsIdColumn, resourceIdColumn, roleIdColumn);
        // A null result ends the call without touching any row, including the SpreadCalc column.
        Map<String, Map<String, Spread>> periodSummaryMap = buildPeriodSummaryMap(sumMap);

        if (periodSummaryMap == null)
            return;

        int colSpreadCalc = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_SpreadCalc, fieldColMap);

        // One prototype instance is stored in every row's SpreadCalc column, while each target
        // column gets its own clone of it.
        Spread spPrototype = createSpreadPrototype();
        try {
            rowSet.beforeFirst();
            while (rowSet.next()) {
                rowSet.updateObject(colSpreadCalc, spPrototype);

                String assignmentSummaryId = rowSet.getString(colAssignmentSummaryId);

                // The lookup uses the summary id at both levels, mirroring how buildSumMap keys
                // sumMap. Rows with no loaded spreads get null here and still receive empty target
                // spreads.
                Map<String, Spread> spreadMap = periodSummaryMap.get(assignmentSummaryId);
                Spread spreadAllInOne = null;
                if (spreadMap != null)
                    spreadAllInOne = spreadMap.get(assignmentSummaryId);

                updateSpreadColumns(spPrototype, spreadAllInOne, spreadFieldMap);
            }
        }
        catch (SpreadInvalidFieldIndexException e) {
            // Spread errors are rethrown as PhoenixException with the cause kept.
            throw new PhoenixException(e.getMessage(), e);
        }
        catch (CloneNotSupportedException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Appends an equality or is-null test for one column, without quoting the value, and returns
     * the same value as text ("null" when absent). Callers use that text to build keys in the form
     * buildSumMap rebuilds from loaded spreads; for example, a WbsId of 10 appends WbsId=10 and
     * returns "10".
     */
    private String appendFilterValue(StringBuilder filter, String columnName, int columnIndex) throws PrmRowSetException {
        filter.append(columnName);
        Object value = rowSet.getObject(columnIndex);
        if (value == null)
            filter.append(" is null");
        else
            filter.append("=").append(value.toString());

        return (value == null) ? "null" : value.toString();
    }

    private Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> buildSumMap(int colAssignmentSummaryId, int wbsIdColumn, int resourceIdColumn, int roleIdColumn)
            throws PrmRowSetException, PhoenixException {
        Map<String, String> filter_Id_Map = new HashMap<String, String>();
        Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap = new HashMap<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>>();

        String combinedFilter = buildCombinedFilter(colAssignmentSummaryId, wbsIdColumn, resourceIdColumn, roleIdColumn, filter_Id_Map);

        int n = boFilter.indexOf("/*bof*/");
        if (n != -1) {
            int nEnd = boFilter.indexOf("/*endbof*/");
            if (nEnd != -1) {
                combinedFilter = "ProjectFlag='Y' AND " + boFilter.substring(n + "/*bof*/".length(), nEnd);
            }
        }

        SummaryAssignmentSpread[] spreadBOs = loadAssignmentSpreads(spreadParam.m_fields, combinedFilter);
        if (spreadBOs != null && spreadBOs.length > 0) {
            StringBuilder filter = new StringBuilder();
            for (SummaryAssignmentSpread spreadBO : spreadBOs) {
                filter.setLength(0);
                // Rebuilds the key in the same wbs.resource.role order, with "null" for a missing
                // id, so it can match what buildCombinedFilter stored; the match depends on
                // ObjectId.toString giving the same text as the row set values.
                ObjectId[] ids = {spreadBO.getWbsId(), spreadBO.getResourceId(), spreadBO.getRoleId()};
                for (ObjectId id : ids) {
                    if (filter.length() > 0)
                        filter.append(".");
                    if (id != null)
                        filter.append(id.toString());
                    else
                        filter.append("null");
                }

                String id = filter_Id_Map.get(filter.toString());

                Map<String, SortedMap<Date, SummaryAssignmentSpread>> fieldMap = sumMap.get(id);
                if (fieldMap == null) {
                    fieldMap = new HashMap<String, SortedMap<Date, SummaryAssignmentSpread>>();
                    sumMap.put(id, fieldMap);
                }

                // The inner map is keyed by the same id as the outer one, so each summary id has
                // one date-sorted map.
                SortedMap<Date, SummaryAssignmentSpread> sortedSpreads = fieldMap.get(id);

                if (sortedSpreads == null) {
                    sortedSpreads = new TreeMap<Date, SummaryAssignmentSpread>();
                    fieldMap.put(id, sortedSpreads);
                }

                // The TreeMap orders periods by start date; a second spread with the same start
                // date replaces the first.
                sortedSpreads.put(spreadBO.getStartDate(), spreadBO);
            }
        }

        return sumMap;
    }

    /**
     * Makes three passes over the rows, one per row shape, and rewinds the cursor before each
     * because the previous pass leaves it past the last row. A row with neither a resource nor a
     * role matches the first two passes and gets both a role-only and a resource-only key. Each
     * pass joins its terms with or and records key to id in filter_Id_Map; for example, WbsId 10
     * with no resource and RoleId 7 adds (WbsId=10 and RoleId=7) and the key 10.null.7.
     */
    private String buildCombinedFilter(int colAssignmentSummaryId, int wbsIdColumn, int resourceIdColumn, int roleIdColumn, Map<String, String> filter_Id_Map) throws PrmRowSetException {
        StringBuilder roleOnlyFilter = new StringBuilder();
        rowSet.beforeFirst();
        String or = "";
        while (rowSet.next()) {
            Object rsrcId = rowSet.getObject(resourceIdColumn);
            if (rsrcId == null) {
                String id = rowSet.getString(colAssignmentSummaryId);
                StringBuilder filter = new StringBuilder("(");
                String wbsId = appendFilterValue(filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn);
                filter.append(" and ");
                String roleId = appendFilterValue(filter, AssignmentSummaryDef.FLD_RoleId, roleIdColumn);
                filter.append(")");
                roleOnlyFilter.append(or);
                or = " or ";
                roleOnlyFilter.append(filter);
                filter_Id_Map.put(wbsId + ".null." + roleId, id);
            }
        }
        // The ResourceId is null prefix is added only when at least one role-only row exists.
        if (roleOnlyFilter.length() > 0) {
            roleOnlyFilter.insert(0, "((" + AssignmentSummaryDef.FLD_ResourceId + " is null) and ");
            roleOnlyFilter.append(")");
        }

        StringBuilder rsrcOnlyFilter = new StringBuilder();
        rowSet.beforeFirst();
        String or1 = "";
        while (rowSet.next()) {
            Object roleId = rowSet.getObject(roleIdColumn);
            if (roleId == null) {
                String id = rowSet.getString(colAssignmentSummaryId);
                StringBuilder filter = new StringBuilder("(");
                String wbsId = appendFilterValue(filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn);
                filter.append(" and ");
                String resourceId = appendFilterValue(filter, AssignmentSummaryDef.FLD_ResourceId, resourceIdColumn);
                filter.append(")");
                rsrcOnlyFilter.append(or1);
                or1 = " or ";
                rsrcOnlyFilter.append(filter);
                filter_Id_Map.put(wbsId + "." + resourceId + ".null", id);
            }
        }
        if (rsrcOnlyFilter.length() > 0) {
            rsrcOnlyFilter.insert(0, "((" + AssignmentSummaryDef.FLD_RoleId + " is null) and ");
            rsrcOnlyFilter.append(")");
        }

        StringBuilder rsrcRoleFilter = new StringBuilder();
        rowSet.beforeFirst();
        String or2 = "";
        while (rowSet.next()) {
            Object resourceId = rowSet.getObject(resourceIdColumn);
            Object roleId = rowSet.getObject(roleIdColumn);
            if (resourceId != null && roleId != null) {
                String id = rowSet.getString(colAssignmentSummaryId);
                StringBuilder filter = new StringBuilder("(");
                String wbsId = appendFilterValue(filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn);
                filter.append(" and ");
                appendFilterValue(filter, AssignmentSummaryDef.FLD_ResourceId, resourceIdColumn);
                filter.append(" and ");
                appendFilterValue(filter, AssignmentSummaryDef.FLD_RoleId, roleIdColumn);
                filter.append(")");
                rsrcRoleFilter.append(or2);
                or2 = " or ";
                rsrcRoleFilter.append(filter);
                filter_Id_Map.put(wbsId + "." + resourceId.toString() + "." + roleId.toString(), id);
            }
        }

        // Groups are joined with or only between non-empty parts; with no rows at all the result
        // is just ().
        StringBuilder combinedFilter = new StringBuilder();
        combinedFilter.append("(");
        String or3 = "";
        if (roleOnlyFilter.length() > 0) {
            combinedFilter.append(roleOnlyFilter.toString());
            or3 = " or ";
        }
        if (rsrcOnlyFilter.length() > 0) {
            combinedFilter.append(or3);
            combinedFilter.append(rsrcOnlyFilter.toString());
            or3 = " or ";
        }
        if (rsrcRoleFilter.length() > 0) {
            combinedFilter.append(or3);
            combinedFilter.append(rsrcRoleFilter.toString());
            or3 = " or ";
        }
        combinedFilter.append(")");
        return combinedFilter.toString();
    }

    /**
     * Writes one single-field spread per source-to-target entry, named after the target. When a
     * combined spread exists, it copies the source field's type and every period's value, giving
     * each date a bucket through addBucket and adding the value at the returned index. Without a
     * combined spread, the target column still receives a bare clone. The target column is found
     * by name in the row set, not through fieldColMap.
     */
    private void updateSpreadColumns(Spread spPrototype, Spread spreadAllInOne, Map<String, String> spreadFieldMap) throws CloneNotSupportedException, SpreadInvalidFieldIndexException, PrmRowSetException {
        for (Map.Entry<String, String> entry : spreadFieldMap.entrySet()) {
            String tgtFieldName = entry.getValue();
            Spread oneFieldSpread = spPrototype.clone();
            oneFieldSpread.setFieldName(0, entry.getValue()); // Set target field name

            if (spreadAllInOne != null) { // Set source field data
                int srcFieldIndex = spreadAllInOne.findField(entry.getKey());
                oneFieldSpread.setFieldType(0, spreadAllInOne.getFieldType(srcFieldIndex));
                for (int srcPeriodIndex = 0; srcPeriodIndex < spreadAllInOne.getPeriodNum(); srcPeriodIndex++) {
                    Date date = spreadAllInOne.getDate(srcPeriodIndex);
                    int tgtPeriodIndex = oneFieldSpread.addBucket(date);
                    oneFieldSpread.addValue(tgtPeriodIndex, 0, spreadAllInOne.getValue(srcPeriodIndex, srcFieldIndex));
                }
            }

            int col = rowSet.findColumn(tgtFieldName);
            rowSet.updateObject(col, oneFieldSpread);
        }
    }

    /**
     * Takes effect only on later calls to calculateAssignmentSummarySpreadFields, where
     * buildSumMap reads it.
     */
    public void setBOFilter(String origBOFilter) {
        this.boFilter = origBOFilter;
    }

}
