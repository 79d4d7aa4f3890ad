package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.GeneralQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine {

    /**
     * Each pattern matches a code-type name, with an optional "Id" suffix, followed by ':' or '_'
     * and digits. For example, ActivityCodeTypeId_7 and ActivityCodeType:7 both match.
     */
    public static final Pattern ACTVCODE_PREFIXES = Pattern.compile(
        "\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = Pattern.compile(
        "\\b(ProjectCode)(Id)?[:_][0-9]+");
    public static final Pattern RESOURCECODE_PREFIXES = Pattern.compile(
        "\\b(ResourceCodeType)(Id)?[:_][0-9]+");
    public static final Pattern ROLECODE_PREFIXES = Pattern.compile(
        "\\b(RoleCodeType)(Id)?[:_][0-9]+");
    /**
     * UDF references accept only the ':' form followed by digits.
     */
    public static final Pattern UDF_PREFICES = Pattern.compile(
        "\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+");

    protected LDBEngine dbEngine;

    private final Set<String> fromTables = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String> addedUdfNames = new HashSet<String>();
    private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();
    private final List<String> fieldAliases = new ArrayList<String>();
    private final Set<String> dependentAliases = new HashSet<String>();
    /**
     * Iteration follows insertion order, so the fields come out in the order they were resolved.
     */
    protected Set<FieldDef> fieldDefSet = new LinkedHashSet<FieldDef>(); // keeps insertion order
    private int counter;
    private GroupRowSets rollupCache = null;

    public static class FieldNames {
        protected String alias = null;
        protected String alias2 = null;
        public String displayName = null;
        public String codeTypeDescription = null;
        public String codeTypeCode = null;

        protected FieldNames() {
        }
    }


    static class GroupKey {
        private final String[] groupValues;

        public GroupKey(String ... groupValues) {
            this.groupValues = groupValues;
        }

        public String[] getGroupValues2() {
            return groupValues;
        }

        /**
         * Equal keys have equal first values, so hashing on the first value's length stays
         * consistent with equals. Keys with the same length share a bucket.
         */
        @Override
        public int hashCode() {
            if (groupValues.length == 0 || groupValues[0] == null) {
                return 0;
            }
            return groupValues[0].length();

        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GroupKey)) {
                return false;
            }
            GroupKey gpMapEntry = (GroupKey)obj;

            String[] thisIds = getGroupValues2();
            String[] otherIds = gpMapEntry.getGroupValues2();
            if (thisIds.length != otherIds.length) {
                return false;
            }

            // Two nulls in the same position count as equal. A null paired with a value does not.
            for (int i = 0; i < thisIds.length; i++) {
                if (thisIds[i] == null && otherIds[i] == null) {
                    continue;
                } else if (thisIds[i] == null || otherIds[i] == null) {
                    return false;
                } else if (!thisIds[i].equals(otherIds[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    static class FieldValueList {
        String field;
        List<String> valueList;

        public FieldValueList(String field, List<String> valueList) {
            this.field = field;
            this.valueList = valueList;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public List<String> getValueList() {
            return valueList;
        }
    }

    // Field count, field index map and the rollup type of each field.
    static class RollupLayout {
        int fieldCount;
        int[] fieldIndexMap;
        FieldRollupType[] rollupTypes;

        RollupLayout(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {
            fieldCount = fieldcnt;
            // The arrays are copied so that later changes by the caller do not affect this layout.
            this.fieldIndexMap = new int[fieldIndexMap.length];
            rollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes, 0, rollupTypes, 0, fieldIndexMap.length);
        }

        public int getFieldCount() {
            return fieldCount;
        }

        public int[] getFieldIndexMap() {
            return fieldIndexMap;
        }

        public FieldRollupType[] getRollupTypes() {
            return rollupTypes;
        }
    }

    private static class GroupRowSets {
        private Map<GroupKey, PrmRowSet> rowSets;
        private boolean[] showFinancialFields = null;
        private PrmRowSet emptyRowSet;

        public GroupRowSets(Map<GroupKey, PrmRowSet> sets, boolean[] showFinancialFieldArray,
            PrmRowSet emptyRowSet) {
            try {
                rowSets = sets;
                // A null or empty array leaves showFinancialFields null.
                if (showFinancialFieldArray != null && showFinancialFieldArray.length > 0) {
                    showFinancialFields = new boolean[showFinancialFieldArray.length];
                    for (int i = 0; i < showFinancialFieldArray.length; i++) {
                        showFinancialFields[i] = showFinancialFieldArray[i];
                    }
                }
                this.emptyRowSet = emptyRowSet;
            } catch (Exception io) {
                rowSets = null;
                showFinancialFields = new boolean[1];
                showFinancialFields[0] = false;
            }
        }

        public Map<GroupKey, PrmRowSet> getRowSets() {
            return rowSets;
        }

        public boolean[] getShowFinancialFields() {
            return showFinancialFields;
        }

        public PrmRowSet getEmptyRowSet() {
            return emptyRowSet;
        }
    }
    /**
     * Gets the row totals for each group of grouped values. The group values to
     * use are supplied in the groupInfo parameter. One PrmRowSet is built for each
     * groupInfo element; elements which produced no PrmRowSet are left out of the
     * returned array.
     *
     * Even though each groupInfo element is flattened, it may be an array of
     * values being rolled up to that level, as it can represent nested levels.
     *
     * @param gsDef     the group and sort definition holding the filter and the selected fields
     * @param groupInfo this is the grouping info
     * @throws PhoenixException             something went wrong
     * @throws SQLException                 something went wrong getting data
     * @throws IOException                  something went wrong building filters
     * @return rowset array
     */
    @Override
    public PrmRowSet[] getGroupedRowTotals(GroupSortDef gsDef, GroupInfo[] groupInfo)
        throws PhoenixException, SQLException, IOException {

        // The query helper is built from the same definition that supplies the filter, the select
        // list and the sort fields used below.
        GeneralQueryUtil util = new GeneralQueryUtil(gsDef);

        String sFilter = gsDef.getFilter();
        String selFields = util.getSelectFields();

        PrmRowSet [] prs = new PrmRowSet[groupInfo.length];

        // Build all of the information arrays which don't change between rollup levels
        fieldDefs.clear();
        fieldAliases.clear();
        dependentAliases.clear();
        fieldDefSet.clear();
        fromTables.clear();
        addedUdfNames.clear();
        counter = 0;
        DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

        // Only objects that allow UDFs get UDF and code handling. For any other object the filter
        // is passed on with its original field names.
        if (getBODef().getCanHaveUDF()) {
            // UDF ids are collected from the select list, the group fields and the filter, and
            // added to the definition. This must happen before the filter is rewritten below,
            // because the ids are read from the original text.
            dbEngine.addUDFsToBODef(boDef,
                accumulateUdfIds(selFields, groupInfo, sFilter), addedUdfNames, 1);

            sFilter = IdAccumulator.replaceFieldNames(sFilter, UDF_PREFICES);

            String tableName = getTableName2();

            // Search for code ids in the select and where clauses and ensure that they are in the BO Def.
            // Also replace the codetypeids with CODENAME or CODEDESC as required
            if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
                // In every branch the ids are accumulated from the current filter before
                // replaceFieldNames rewrites the names that pattern matches. Swapping the two
                // calls would hide those ids from the definition.
                processActivityCodeFields(boDef, accumulateIds(selFields, sFilter, ACTVCODE_PREFIXES), 3);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, ACTVCODE_PREFIXES);
            } else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName())) {
                addProjectCodeFilter(boDef, accumulateIds(selFields, sFilter, PROJCODE_PREFIXES), 5, 5);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, PROJCODE_PREFIXES);
            } else if (tableName.equals(ResourceDef.RESOURCE_DEF.getTableName())) {
                addResourceCodeFilter(boDef, accumulateIds(selFields, sFilter, RESOURCECODE_PREFIXES), 0, 0);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, RESOURCECODE_PREFIXES);
            } else if (tableName.equals(RolesDef.ROLES_DEF.getTableName())) {
                addRoleCodeFilter(boDef, accumulateIds(selFields, sFilter, ROLECODE_PREFIXES), 1, 1);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, ROLECODE_PREFIXES);
            } else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName())) {
                // Assignments carry activity, resource, role and project codes. The four rewrites
                // are chained, and each one works on the filter left by the one before it.
                addActivityCodeFilter(boDef, accumulateIds(selFields, sFilter, ACTVCODE_PREFIXES), 9, 2);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, ACTVCODE_PREFIXES);

                addResourceCodeFilter(boDef, accumulateIds(selFields, sFilter, RESOURCECODE_PREFIXES), 18, 2);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, RESOURCECODE_PREFIXES);

                addRoleCodeFilter(boDef, accumulateIds(selFields, sFilter, ROLECODE_PREFIXES), 37, 2);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, ROLECODE_PREFIXES);

                addProjectCodeFilter(boDef, accumulateIds(selFields, sFilter, PROJCODE_PREFIXES), 10, 2);
                sFilter = IdAccumulator.replaceFieldNames(sFilter, PROJCODE_PREFIXES);
            }
        }

        // Lease a connection
        boolean bLeasedConnection = false;
        try {
            // The return value tells whether this call leased the connection itself. Only then is
            // it released in the finally block, so a connection leased further up is left alone.
            bLeasedConnection = dbEngine.leaseConnection(true);

            // The base table is always in the FROM set, even when every selected field resolves to
            // another table.
            fromTables.add(getTableName2());

            // Initialize the fieldDefs for each group
            StringTokenizer st = new StringTokenizer(selFields, ",");
            while (st.hasMoreTokens()) {
                String fieldName = st.nextToken();
                String nameOnly = fieldName;
                int idx;
                if((idx=fieldName.indexOf('.'))!=-1)
                    nameOnly = fieldName.substring(idx + 1);
                // Don't search for fieldDef if the name contains ":" or "_".
                if (fieldName.indexOf(':') != -1 || fieldName.indexOf('_') != -1) {
                    resolveSelectField(fieldName, false, false, true);
                } else {
                    nameOnly = nameOnly.trim();
                    FieldDef field = findField2(nameOnly);
                    if (field == null) {
                        throw new PhoenixException("Couldn't find field \"" + nameOnly + "\" in object \"" + boDef.getBOName() + "\"");
                    }
                    resolveSelectField(nameOnly, false, false, true);
                }
            }

            // Check whether the request comes from portfolio charts
            PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
            // The rollup pass below runs only when this request option equals "True", compared
            // without regard to case. A missing options object or option means the raw query rows
            // are returned as they are.
            String chartOption = (options != null) ? (String)options.getOption(PRequestOptionItem.PORTFOLIO_CHART_ROLLUP) : null;
            boolean inPortfolioCharts = "True".equalsIgnoreCase(chartOption);

            //Get a derived map from the groupInfo object of KeyValue Pairs
            Map<String, String> groupInfokeyDisplay = null;
            if (inPortfolioCharts) {
                // The display map is needed only in the portfolio path. It stays null otherwise,
                // which is safe because setProjectCodeDisplay is only reached inside that path.
                groupInfokeyDisplay = buildProjectCodeDisplayMap(groupInfo);
            }
            // Iterate over all of the items for the group info list
            for (int iDepth = 0; iDepth < groupInfo.length; iDepth ++) {
                // There is one query per depth. A null result leaves origRs null, and that depth
                // is later dropped from the returned array unless the rollup below fills it.
                ResultSet rs = runGroupQuery(groupInfo, sFilter, iDepth, gsDef.getSortFields(), util);
                PrmRowSet origRs = null;
                if (rs != null) {
                    rs.beforeFirst();
                    origRs = new PrmRowSet(rs);
                }

                if (inPortfolioCharts) {
                    //Get the column list
                    PrmRowSet calcRs = new PrmRowSet();
                    String[] selectedFieldsArray = selFields.split(",");
                    // This keeps only the calculated, rollup-calculated and UDF columns, and it
                    // also creates those columns in calcRs. When nothing qualifies, the raw query
                    // rows are kept.
                    String calcSelectedFields = buildCalcFieldList(boDef, selectedFieldsArray, calcRs, groupInfo[iDepth].getGroupField());

                    if (calcSelectedFields.length() > 0) {
                        if (origRs != null) {
                            origRs.beforeFirst();
                            while (origRs.next()) {
                                List<String> groupByValue = new ArrayList<String>();
                                // The value list is built from the deepest level outward by
                                // inserting at the front. It ends up in the same order as
                                // groupByName, which is built by prefixing parents. For depth 2
                                // this gives "g0,g1,g2" paired with [v0, v1, v2].
                                groupByValue.add(0, origRs.getString(groupInfo[iDepth].getGroupField()));
                                String groupByName = groupInfo[iDepth].getGroupField();
                                for (int depthCount = 0; depthCount < iDepth; depthCount++) {
                                    groupByName = groupInfo[depthCount].getGroupField() + "," + groupByName;
                                    String groupByValueLevel = origRs.getString(groupInfo[depthCount].getGroupField());
                                    // Parent values may arrive wrapped in single quotes, and these
                                    // are stripped before the rollup query. The current level's
                                    // value is not stripped here; normalizeGroupValue does that
                                    // later.
                                    if (groupByValueLevel != null && groupByValueLevel.startsWith("'") && groupByValueLevel.endsWith("'")) {
                                        groupByValueLevel = groupByValueLevel.substring(1, groupByValueLevel.length() - 1);
                                    }
                                    groupByValue.add(0, groupByValueLevel);
                                }

                                PrmRowSet row = getRollup(boDef.getBOName(), selFields, groupByName, groupByValue, sFilter, true, true);
                                // A group that produces no rollup row adds nothing to calcRs.
                                if (row.getRecordCount() == 0) {
                                    continue;
                                }
                                row.absolute(1);
                                calcRs.addNew();
                                //Union the calcColumnlist with the contribution fields in to a field list
                                StringBuilder codeFieldsToAdd = new StringBuilder();
                                String[] bandByFieldArray = groupByName.split(",");

                                // Overwrite the group by fields with their values
                                for (int bandIndex = 0; bandIndex < groupByValue.size(); bandIndex++) {
                                    String bandGroupValue = groupByValue.get(bandIndex);
                                    String bandGroupField = bandByFieldArray[bandIndex];
                                    if (bandGroupValue != null && !"null".equals(bandGroupValue) && bandGroupValue.length() > 0) {
                                        // Quotes and trailing time or fraction parts are removed
                                        // so that the value matches the field's stored form.
                                        bandGroupValue = normalizeGroupValue(bandGroupField, bandGroupValue);
                                        bandGroupValue = normalizeGroupValue(bandGroupField, bandGroupValue);
                                        // Date groups are written back as full timestamps. For
                                        // example, a yyyy-MM-dd value becomes yyyy-MM-dd 00:00:00.
                                        // A parse failure is logged, and the value is written in
                                        // its normalized form.
                                        if (FieldType.isDateType(getBODef().getFieldType(bandGroupField))) {
                                            // Always convert the Date to the Timestamp format.
                                            try {
                                                bandGroupValue = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(
                                                                      (new SimpleDateFormat("yyyy-MM-dd")).parse(bandGroupValue));
                                            } catch (ParseException pe) {
                                                LogFactory.getLogger(CalculateEngineImpl.class).error("", pe);
                                            }
                                        }
                                        row.updateFieldValue(getBODef(), bandGroupField, bandGroupValue);
                                        // Only whole-name project code fields match here, such as
                                        // ProjectCodeId_12. For that field the list gains
                                        // "ProjectCodeId_12,ProjectCode_12", so both the id and
                                        // the display column are copied.
                                        if (PROJCODE_PREFIXES.matcher(bandGroupField).matches()) {
                                            // Add the matching ProjectCode field to the list of calculated
                                            // fields and set its display value
                                            int underscorePos = bandGroupField.indexOf('_');
                                            codeFieldsToAdd.append(bandGroupField).append(",ProjectCode").
                                                append(bandGroupField.substring(underscorePos)).append(',');
                                            setProjectCodeDisplay(row, groupInfokeyDisplay, bandGroupValue, bandGroupField);
                                        }
                                    }
                                }
                                codeFieldsToAdd.append(calcSelectedFields);
                                String[] fieldsToAddArray = codeFieldsToAdd.toString().split(",");
                                // The code fields come first, followed by the calculated fields.
                                // copyCalcValues adds any column that calcRs does not have yet.
                                copyCalcValues(calcRs, fieldsToAddArray, row);

                            }
                            // The calculated rows are merged into the query rows, so this depth
                            // returns both.
                            origRs.merge(calcRs);
                        } else {
                            // Walk the group values starting from the first band
                            String[] groupValues = groupInfo[0].getGroupValues();
                            // Entry n holds the index last used on level n. It is cleared for each
                            // top-level value so that every branch restarts the lower levels from
                            // their first value.
                            List<Integer> lastViewedIndexes = new ArrayList<Integer>(groupInfo.length);
                            for (int index = 0; index < groupValues.length; index++) {
                                lastViewedIndexes.clear();
                                String groupField = groupInfo[0].getGroupField();
                                List<String> groupValue = new ArrayList<String>();
                                groupValue.add(0, groupValues[index]);
                                FieldValueList groupedFieldValues = new FieldValueList(groupField, groupValue);
                                boolean finishedTreeBranch = false;
                                // Remember the index viewed on the first level
                                lastViewedIndexes.add(0, index);
                                // Keep looping through all of the possible levels for nesting
                                while (!finishedTreeBranch) {
                                    // Recursively keep building the subtend branches of the tree
                                    // If this branch is not finished, look at the next branch, otherwise the groupedFieldValues
                                    // already has the info we need for the query
                                    finishedTreeBranch = buildGroupValue(0, null, groupInfo, index, groupedFieldValues, iDepth, lastViewedIndexes);
                                    groupField = groupedFieldValues.getField();
                                    groupValue = groupedFieldValues.getValueList();
                                    // Get the rolled-up totals for this group
                                    PrmRowSet row = getRollup(boDef.getBOName(), selFields, groupField, groupValue, sFilter, true, true);
                                    // Skipping an empty rollup still re-evaluates
                                    // finishedTreeBranch, so the loop moves on to the next
                                    // combination.
                                    if (row.getRecordCount() == 0) {
                                        continue;
                                    }
                                    row.absolute(1);
                                    // Overwrite values for the group by fields
                                    if (groupValue != null && groupValue.size() > 0) {
                                        String[] bandByValueArray = groupValue.toArray(new String[groupValue.size()]);
                                        String[] bandByFieldArray = groupField.split(",");
                                        for (int bandIndex = 0; bandIndex < bandByValueArray.length; bandIndex++) {
                                            String bandGroupValue = bandByValueArray[bandIndex];
                                            String bandGroupField = bandByFieldArray[bandIndex];
                                            if (bandGroupValue != null && bandGroupValue.length() > 0 && !"null".equals(bandGroupValue)) {
                                                bandGroupValue = normalizeGroupValue(bandGroupField, bandGroupValue);
                                                if (FieldType.isDateType(getBODef().getFieldType(bandGroupField))) {
                                                    // Always convert the format to yyyy-MM-dd HH:mm:ss
                                                    try {
                                                        bandGroupValue = formatStringToTimeStamp(bandGroupValue);
                                                    } catch (ParseException pe) {
                                                        LogFactory.getLogger(CalculateEngineImpl.class).error("", pe);
                                                    }
                                                }
                                                row.updateFieldValue(getBODef(), bandGroupField, bandGroupValue);
                                                if (PROJCODE_PREFIXES.matcher(bandGroupField).matches()) {
                                                    // Set the display value of the matching ProjectCode field
                                                    setProjectCodeDisplay(row, groupInfokeyDisplay, bandGroupValue, bandGroupField);
                                                }
                                            }
                                        }
                                    }
                                    // Copy the selected field values from row into calcRs
                                    calcRs.addNew();
                                    copyCalcValues(calcRs, selectedFieldsArray, row);
                                }
                            }
                            // The synthetic rows replace the null query result only when at least
                            // one group produced totals.
                            if (calcRs.size() > 0) {
                                origRs = calcRs;
                            }
                        }
                    }
                }
                if (origRs != null) {
                    prs[iDepth] = origRs;
                    // The rowset is rewound and carries the UDF definitions active for this call.
                    // The rollup cache is dropped so the next depth starts fresh.
                    prs[iDepth].beforeFirst();
                    prs[iDepth].setUDFFieldDefs(getBODef().exportUDFFieldDefs());
                    rollupCache = null;
                }
            }
        } finally {
            if (bLeasedConnection) {
                dbEngine.releaseConnection();
            }
        }
        // Depths that produced nothing are left out, so the result can be shorter than groupInfo
        // and its positions need not match the depths.
        List<PrmRowSet> non_null_prs_list = new ArrayList<PrmRowSet>();
        for (PrmRowSet pr : prs) {
            if (pr != null)
                non_null_prs_list.add(pr);
        }
        return non_null_prs_list.toArray(new PrmRowSet[non_null_prs_list.size()]);
    }

    /**
     * The display column name is "ProjectCode" plus the field's text from the first underscore.
     * For ProjectCodeId_12 this gives ProjectCode_12. The value comes from the group's display
     * values and is null when the key is not in the map.
     */
    private void setProjectCodeDisplay(PrmRowSet row,
        Map<String, String> groupInfokeyDisplay, String bandGroupValue, String bandGroupField)
        throws PrmRowSetException {
        String codeDisplay = groupInfokeyDisplay.get(bandGroupValue);
        row.updateFieldValue(getBODef(),
            ProjectCodeDef.PROJECTCODE_BO_NAME + bandGroupField.substring(bandGroupField.indexOf('_')), codeDisplay);
    }

    /**
     * Converts a yyyy-MM-dd date string to the yyyy-MM-dd HH:mm:ss format.
     *
     * @param bandGroupValue the date string
     * @return the converted time stamp
     * @throws ParseException if the value is not a yyyy-MM-dd date
     */
    public String formatStringToTimeStamp(String bandGroupValue) throws
        ParseException {
        // Only the date part is parsed. The output always has a zero time of day, shown in the JVM
        // default time zone.
        SimpleDateFormat simpFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date tempDate = simpFormat.parse(bandGroupValue);
        String finalString = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(tempDate);
        return finalString;
    }

    /**
     * Utility method which does the recursive calls to get all of the subnested values from the
     * group tree.
     *
     * @param depth       the current recursive depth
     * @param currentGroupValue this represents the value of the current group / depth we are on
     * @param groupInfo the full group info
     * @param index the current index on the current level
     * @param groupedFieldValues this is an object that contains a group fields string missing the
     *   last level and the actual values for that level
     * @param iDepth the maximum depth for this rollup
     * @param lastViewedIndexes the last viewed index on each level
     * @return whether this branch of the tree is finished
     */
    public boolean buildGroupValue(int depth, String currentGroupValue, GroupInfo[] groupInfo, int index, FieldValueList groupedFieldValues, int iDepth, List<Integer> lastViewedIndexes) {

        // Level 0's value is already in the list when the caller starts, so only deeper levels add
        // or replace values.
        if (depth > 0) {
            if (currentGroupValue != null && currentGroupValue.startsWith("'") && currentGroupValue.endsWith("'")) {
                currentGroupValue = currentGroupValue.substring(1, currentGroupValue.length() - 1);
            }
            //Add to the front of the list on the first index. If not use the position value.
            if (index == 0) {
                groupedFieldValues.getValueList().add(0, currentGroupValue);
                groupedFieldValues.setField(groupInfo[depth].getGroupField() + "," + groupedFieldValues.getField());
            } else {
                groupedFieldValues.getValueList().set(iDepth - depth, currentGroupValue);
            }
        }
        if (depth == iDepth) {
            // We hit the final depth
            // If we are at the last values for this level, this branch is done
            if (depth == 0 || index == groupInfo[depth].getGroupValues().length - 1) {
                return true;
            }
            return false;
        }

        //This code below intends to update the lastviewed value in the integer list
        //and then visit the nested groups. If it is visited for the first time, the value is added.
        //Else only the value is replaced

        String[] nextGroupValues = groupInfo[depth + 1].getGroupValues();
        int start = 0;
        int nextLevel = depth + 1;
        boolean firstVisit = false;
        // A missing entry for the next level means it has not been visited in this branch yet, so
        // it starts at 0 and the index is appended instead of replaced.
        try {
            start = (Integer)lastViewedIndexes.get(nextLevel) + 1;
        } catch (IndexOutOfBoundsException indexExcept) {
            start = 0;
            firstVisit = true;
        }
        int nextIndex = start;
        // When a level runs out of values the branch is reported finished. Returning here leaves
        // the value list exactly as the last query used it.
        if (nextIndex < nextGroupValues.length) {
            if (firstVisit) {
                lastViewedIndexes.add(nextLevel, nextIndex);
            } else {
                lastViewedIndexes.set(nextLevel, nextIndex);
            }
            return buildGroupValue(nextLevel, nextGroupValues[nextIndex], groupInfo, nextIndex, groupedFieldValues, iDepth, lastViewedIndexes);
        } else {
            return true;
        }
    }

    private String normalizeGroupValue(String bandGroupField, String value) {
        String bandGroupValue = value;
        // Single quotes that wrap the whole value are removed.
        if (bandGroupValue.startsWith("'") && bandGroupValue.endsWith("'")) {
            bandGroupValue = bandGroupValue.substring(1, bandGroupValue.length() - 1);
        }
        BusinessObjectDef def = getBODef();
        int bandGroupFieldType = def.getFieldType(bandGroupField);
        // For this field type the value is cut at its first dot.
        if (bandGroupFieldType == 4007) {
            int dotPos = value.indexOf('.');
            if (dotPos > 0) {
                bandGroupValue = bandGroupValue.substring(0, dotPos);
            }
        } else if (FieldType.isDateType(bandGroupFieldType)) {
            // The "TO_DATE('" prefix is 9 characters long, so characters 9 to 19 are the
            // 10-character yyyy-MM-dd date. Any other date value is cut at its first space.
            if (bandGroupValue.startsWith("TO_DATE")) {
                bandGroupValue = bandGroupValue.substring(9, 19);
            } else {
                bandGroupValue = (bandGroupValue.indexOf(' ') != -1) ? bandGroupValue.substring(0, bandGroupValue.indexOf(' ')) : bandGroupValue;
            }
        }
        return bandGroupValue;
    }

    private static Map<String, String> buildProjectCodeDisplayMap(GroupInfo[] groupInfo) {
        Map<String, String> result = new HashMap<String, String>();
        for (GroupInfo temp : groupInfo) {
            // find projectCode group info
            if (PROJCODE_PREFIXES.matcher(temp.getGroupField()).matches()) {
                String[] keys = temp.getGroupValues();
                String[] displays = temp.getDisplayGroupValues();
                for (int j=0; j< keys.length; j++) {
                    result.put(keys[j], displays[j]);
                }
            }
        }
        return result;
    }
    /**
     * Sets the values of the select fields in the destination PrmRowSet from the source PrmRowSet. This is used
     * to overwrite the group or filter values in a multiple level group.
     *
     * @param calcRs the destination PrmRowSet
     * @param calcSelectedFieldsArray the columns to be overwritten from source to destination
     * @param row the source PrmRowSet
     */
    private void copyCalcValues(PrmRowSet calcRs, String[] calcSelectedFieldsArray, PrmRowSet row) throws PrmRowSetException, SQLException {
        // Both rowsets must already be positioned on the target row. Values are read from the
        // current row of row and written to the current row of calcRs.
        for (String element : calcSelectedFieldsArray) {
            String udfFieldName = element.trim();
            ensureColumn(row, udfFieldName);
            Object udfFieldValue = row.getObject(udfFieldName);
            // SQL nulls and values that UDFCalculations treats as invalid are both stored as null.
            if (row.wasNull() || UDFCalculations.isInvalidValue(udfFieldValue)) {
                udfFieldValue = null;
            }
            ensureColumn(calcRs, udfFieldName);
            //calcRs may already have udfFieldName defined, so it is only appended when missing
            calcRs.updateObject(udfFieldName, udfFieldValue);
        }
    }

    /**
     * A missing column is added with the SQL type from the object definition. This means the name
     * must resolve in the definition.
     */
    private void ensureColumn(PrmRowSet calcRs, String udfFieldName) throws PrmRowSetException {
        if (!calcRs.doesColumnExist(udfFieldName)) {
            calcRs.appendField(udfFieldName, getBODef().getFieldSQLType(udfFieldName));
        }
    }

    /**
     * Builds the list of fields which need to be calculated. This method keeps
     * the fields from the list passed in which are calculated, rollup calculated
     * or UDFs, and creates fields for them in the passed in PrmRowSet. It then
     * returns the list of fields to calculate.
     *
     * @param boDef the BO definition used to calculate
     * @param columnFields the selected fields
     * @param calcRow an empty PrmRowSet used to hold the fields for calculating
     * @param groupByField the group by field which is to filter out a non-calculated field
     * @throws PrmRowSetException something went wrong
     * @return fields to calculate
     */
    private static String buildCalcFieldList(DynamicBusinessObjectDef boDef,
        String[] columnFields, PrmRowSet calcRow, String groupByField) throws
        PrmRowSetException, SQLException {
        StringBuilder calcFieldList = new StringBuilder(64);
        String comma = "";

        for (String field : columnFields) {
            field = field.trim();
            // Every selected field must exist in the definition, because its id is used directly
            // as an array index.
            FieldDef fieldDefinition = boDef.getFieldDef()[boDef.getFieldId(field)];
            // Skip the group by field unless it is calculated or a UDF
            if ((field.equals(groupByField) && !fieldDefinition.isCalculated()) &&
                !boDef.isFieldUDF(boDef.getFieldId(field))) {
                continue;
            }

            if (fieldDefinition.isCalculated() ||
                fieldDefinition.isRollupCalc() ||
                boDef.isFieldUDF(boDef.getFieldId(field))) {
                calcFieldList.append(comma);
                calcFieldList.append(field);
                comma = ",";
                // The column is created in the empty rowset in the same order as the returned
                // list.
                calcRow.appendField(field, fieldDefinition.getSQLType());
            }
        }
        return calcFieldList.toString();
    }

}
