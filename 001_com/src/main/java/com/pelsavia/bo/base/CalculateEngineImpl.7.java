package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.query.GeneralQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CalculateEngineImpl implements CalculateEngine {

    /**
     * Holds the alias and display names of a field.
     */
    public static class FieldNames {
        protected String alias = null;
        protected String alias2 = null;
        public String displayName = null;
        public String codeTypeDescription = null;
        public String codeTypeCode = null;

        protected FieldNames() { }
    }

    /**
     * The database engine currently being used.
     */
    protected LDBEngine dbEngine;

    /**
     * The instance of the BO that we are operating on
     */
    protected BusinessObjectDef businessObjectDef;

    /**
     * This is the set that holds the list of tables that need to be
     * joined and is filled in during select statement building.
     */
    private final Set<String> fromTables =
        new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Query FieldDefs.
     */
    private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();

    /**
     * PrivilegeHdlr instance.
     */
    protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory
        .getPrivilegeHdlr();


    /**
     * This is a helper function to create a query to group on certain
     * of the fields of the query, and aggregate the results of other fields
     *
     * @param groupInfo  group selection info
     * @param sFilter  the optional filter
     * @param iDepth  group depth
     * @param groupSpecs  the group specifications from the user
     * @param util  general query utilities
     *
     * @return  the rowset or null if there is no data
     */
    protected ResultSet runGroupQuery(GroupInfo[] groupInfo,
                                      String sFilter,
                                      int iDepth,
                                      GroupSpec[] groupSpecs,
                                      final GeneralQueryUtil util)
        throws PhoenixException, SQLException, IOException
    {
        GroupSortDef gsDef = util.getGroupSortDef();
        int iPrivCheckLevel = gsDef.getFlags();

        StringBuilder sbSelectClause = new StringBuilder();
        StringBuilder sbWhereClause  = new StringBuilder();
        StringBuilder sbGroupByClause = new StringBuilder();
        StringBuilder sbQuery        = new StringBuilder();
        String hierarchyGroupField = null;
        List<List<String>> hierarchicalGroupValues = new ArrayList<>();

        FieldDef[] groupFieldDefs = new FieldDef[groupInfo.length];
        Map<Integer, Integer> fieldIndexColumnMap = new HashMap<>(); // <index,fieldid>
        Map<String, String> lengthyFieldMap = new HashMap<>();
        Set<String> hsFromTables = fromTables;
        int fieldCount = 1;
        int levels = 0;
        int maxLevels = 0;
        boolean hierarchyFound = false;
        boolean joinAdded = false;
        int hierarchyStart = 0;
        DynamicBusinessObjectDef boDef =
            (DynamicBusinessObjectDef)getBODef();

        // Order id field of the hierarchy query
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        FieldDef orderIdFieldDef = hqueryDef.findField(4);
        String orderIdFieldName = orderIdFieldDef.getName();
        String orderIdField = wrapForDbType(orderIdFieldDef,
                            orderIdFieldDef.getDependentFieldNames());

	    // Process any custom filter date entries
	    sFilter = applyCustomFilterDates(sFilter);

        for (int i = 0; i < groupInfo.length; i++) {
            if (sbSelectClause.indexOf(groupInfo[i].getGroupField()) == -1) {

                if (groupSpecs[i].getToLevel() > 0) {
                    hierarchyGroupField = groupSpecs[i].getIdField();
                    levels = groupSpecs[i].getToLevel();
                    maxLevels = levels;
                    hierarchyStart = i;
                    hierarchyFound = true;
                }
                if (levels > 0) {
                    if (groupInfo[i].getGroupValues() != null &&
                        groupInfo[i].getGroupValues().length > 0) {
                        hierarchicalGroupValues.add(Arrays.asList(groupInfo[i].getGroupValues()));
                    }
                    if (i != iDepth) {
                        levels--;
                    }
                    else {
                        if (sbSelectClause.length() > 0) {
                            sbSelectClause.append(", ");
                        }
                        if (i == iDepth) {

                            // Ensure we have a join condition for the hierarchy
                            addGroupJoins(boDef,
                                          groupInfo[i].getGroupField(),
                                          sbWhereClause, null);

                            sbSelectClause.append(orderIdField)
                                .append(' ').append(orderIdFieldName);

                            resolveSelectField(orderIdFieldName,
                                               false, false,false);
                            orderIdFieldDef = findQueryField(orderIdFieldName);
                            fieldDefs.remove(orderIdFieldDef);

                            if (sbGroupByClause.length() > 0) {
                                sbGroupByClause.append(", ");
                            }
                            sbGroupByClause.append(orderIdField);

                            fieldIndexColumnMap.put(fieldCount++,
                                boDef.getFieldId(orderIdFieldName));
                        }

                        levels--;
                    }
                }
                else {
                    groupFieldDefs[i] = findQueryField(groupInfo[i].getGroupField());
                    if (groupFieldDefs[i].isCalculated()) { // No support for custom field
                        return null;
                    }

                    if (hierarchyFound &&!joinAdded &&
                        i <= iDepth && hierarchicalGroupValues.size() > 0) {
                        joinAdded = true;

                        if (sbSelectClause.length() > 0) {
                            sbSelectClause.append(", ");
                        }
                        appendHierarchyCondition(boDef, hierarchicalGroupValues,
                                                 hierarchyGroupField, sbWhereClause);

                        sbSelectClause.append(orderIdField)
                            .append(' ').append(orderIdFieldName);

                        resolveSelectField(orderIdFieldName, false, false,false);
                        orderIdFieldDef = findQueryField(orderIdFieldName);
                        fieldDefs.remove(orderIdFieldDef);

                        if (groupFieldDefs[i].getLogicalType() == 4002) {
                            switch (iPrivCheckLevel) {
                                case 0:
                                    if (sbGroupByClause.length() > 0) {
                                        sbGroupByClause.append(", ");
                                    }
                                    sbGroupByClause.append(orderIdField);
                                    break;
                                case 1:
                                    // ignore
                                    break;
                                case 2:
                                    if (sbGroupByClause.length() > 0) {
                                        sbGroupByClause.append(", ");
                                    }
                                    sbGroupByClause.append(
                                            util.applyProjectPrivilege(orderIdField, dbEngine.getDBType()));
                                    break;
                                default:
                                    throw new PhoenixException(
                                            "Unknown Privilege Check Level: " + iPrivCheckLevel);
                            }
                        }
                        else {
                            if (sbGroupByClause.length() > 0) {
                                sbGroupByClause.append(", ");
                            }
                            sbGroupByClause.append(orderIdField);
                        }
                    } // end if orderIdFieldName processing

                    if (sbSelectClause.length() > 0) {
                        sbSelectClause.append(", ");
                    }

                    if (i <= iDepth) {
                        // Add physical field to the select clause
                        String newClauseAddition = wrapForDbType(groupFieldDefs[i],
                                        groupFieldDefs[i].getDependentFieldNames());

                        // Process privileges
                        if (iPrivCheckLevel == 2 &&
                            groupFieldDefs[i].getLogicalType() == 4002) {
                            DBType dbType = dbEngine.getDBType();
                            sbSelectClause.append(wrapAsNumber(
                                util.applyProjectPrivilege(newClauseAddition, dbType), dbType));
                        } else {
                            sbSelectClause.append(newClauseAddition);
                        }
                    }
                    else {
                        sbSelectClause.append("NULL");
                    }
                    sbSelectClause.append(' ').append(groupFieldDefs[i].getName()
                        .replace(':', '_'));

                    if (i <= iDepth) {
                        String groupField = wrapForDbType(groupFieldDefs[i],
                                    groupFieldDefs[i].getDependentFieldNames());

                        if (iPrivCheckLevel == 2 &&
                            groupFieldDefs[i].getLogicalType() == 4002) {
                            switch (iPrivCheckLevel) {
                            case 0:
                                if (sbGroupByClause.length() > 0) {
                                    sbGroupByClause.append(", ");
                                }
                                sbGroupByClause.append(groupField);
                                break;
                            case 1:
                                // ignore
                                break;
                            case 2:
                                if (sbGroupByClause.length() > 0) {
                                    sbGroupByClause.append(", ");
                                }
                                sbGroupByClause.append(
                                        util.applyProjectPrivilege(groupField, dbEngine.getDBType()));
                                break;
                            default:
                                throw new PhoenixException(
                                    "Unknown Privilege Check Level: " +
                                    iPrivCheckLevel);
                            }
                        }
                        else {
                            if (sbGroupByClause.length() > 0) {
                                sbGroupByClause.append(", ");
                            }
                            sbGroupByClause.append(groupField);
                        }
                    }

                    Set<String> joinTables = groupFieldDefs[i].getJoinedTables();
                    if (joinTables != null && !joinTables.isEmpty()) {
                        hsFromTables.addAll(groupFieldDefs[i].getJoinedTables());
                    }

                    // Remove the field from the query field list
                    // so that it isn't processed again in the aggregation
                    // section below
                    fieldDefs.remove(groupFieldDefs[i]);

                    fieldIndexColumnMap.put(fieldCount++, boDef
                        .getFieldId(groupFieldDefs[i].getName()));
                }
            }
        }

        // Nothing to select for the requested groups
        if (sbSelectClause.length() == 0)
            return null;


        // Aggregate the remaining query fields
        for (int i = 0; i < fieldDefs.size(); i++) {
            FieldDef fieldDef = fieldDefs.get(i);

            // Replace ':' in the field name with '_' for the column alias
            String logicalFieldName = fieldDef.getName().replace(':', '_');
            int index;
            while ( (index = logicalFieldName.indexOf(':')) >= 0) {
                logicalFieldName = logicalFieldName.substring(0, index) + "_"
                                        + logicalFieldName.substring(index + 1);
            }

            if (i != 0 || groupInfo.length != 0) {
                sbSelectClause.append(", ");
            }

            // Only plain rollup fields are aggregated; all other fields
            // select NULL for the group record.
            if (!fieldDef.isRollup() ||
                fieldDef.isCalculated() || fieldDef.isRollupCalc()) {
                sbSelectClause.append("NULL");
            }
            else {
                if (fieldDef.getLogicalType() == 4002) {
                    switch (iPrivCheckLevel) {
                    case 0:
                        sbSelectClause.append(fieldDef.getFieldRollupTypeString())
                                      .append('(').append(fieldDef.getDependentFieldNames())
                                      .append(") ");
                        break;
                    case 1:
                        sbSelectClause.append("NULL");
                        break;
                    case 2:
                        sbSelectClause.append(fieldDef.getFieldRollupTypeString())
                                      .append('(').append(fieldDef.getDependentFieldNames())
                                      .append(") ");
                        break;
                    default:
                        throw new PhoenixException("Unkown Grouping Privilege Check Level: " +
                                iPrivCheckLevel);
                    }
                } else if (FieldRollupType.MAXNULL == fieldDef.getFieldRollupType()) {
                    sbSelectClause.append("NULL");
                } else {
                    sbSelectClause.append(fieldDef.getFieldRollupTypeString())
                        .append('(').append(fieldDef.getDependentFieldNames())
                        .append(") ");
                }
            }

            // Alias names longer than 30 characters
            if (logicalFieldName.length() > 30) {
                String newName = shortenColumnName(logicalFieldName);
                lengthyFieldMap.put(newName, logicalFieldName);
                logicalFieldName = newName;
            }

            sbSelectClause.append(' ').append(logicalFieldName);

            Set<String> joinTables = fieldDef.getJoinedTables();
            if (joinTables != null && !joinTables.isEmpty()) {
                hsFromTables.addAll(joinTables);
            }

            fieldIndexColumnMap.put(fieldCount++, boDef
                .getFieldId(fieldDef.getName()));
        }

        // Build the from clause and where clause
        String filterClause = buildFromAndWhere(sFilter, false);

        List<StringBuilder> notWhereClause = null;
        // Add a where condition for each group level up to the depth
        for (int i = 0; i <= iDepth; i++) {
            if (i >= hierarchyStart && i < hierarchyStart + maxLevels && i != iDepth)
                continue;

            StringBuilder groupValueWhereClause = new StringBuilder();

            if (groupInfo[i].hasNullValues()) {
                notWhereClause = new ArrayList<>();
            }
            if (groupInfo[i].getGroupValues().length > 0) {
                if (hierarchyFound && i >= hierarchyStart &&
                    i < (hierarchyStart + maxLevels) && i == iDepth) {
                    sbWhereClause.append(" AND ");
                    // Inside the hierarchy the group values are matched
                    // against the hierarchy data foreign key.
                    String fieldName = HQDataDef.HQDATA_DEF.getPhysicalFieldName(2);
                    // A value exists but may be null values too.
                    if (groupInfo[i].getGroupValues().length > 0) {
                        groupValueWhereClause.append(" (");
                        groupValueWhereClause.append(
                            SQLStatementUtil.getORClause(fieldName,
                                toKeyValues(Arrays.asList(groupInfo[i].getGroupValues()))
                                    .toArray(new String[0])));
                        groupValueWhereClause.append(" OR ").append(fieldName)
                                             .append(" IS NULL) ");
                        sbWhereClause.append(groupValueWhereClause);
                    }
                    else {
                        sbWhereClause.append(' ').append(fieldName)
                                     .append(" IS NULL ");
                    }
                }
                else {
                    if (groupFieldDefs[i] == null) {
                        continue;
                    }

                    int fieldType = groupFieldDefs[i].getLogicalType();
                    // Project groups are not filtered when project
                    // privileges are checked
                    if (fieldType != 4002 ||
                        (iPrivCheckLevel != 2 && iPrivCheckLevel != 1)) {
                        sbWhereClause.append(" AND ");
                        if (FieldType.isDateType(fieldType)) {
                            groupValueWhereClause.append(" (").append(
                                SQLStatementUtil.getORClause(
                                    truncateDateForDb(groupFieldDefs[i].getDependentFieldNames()),
                                    truncateDates(groupInfo[i].getGroupValues())));
                        }
                        else {
                            String[] groupSqlValues = groupInfo[i].getGroupValues();

                           if (groupFieldDefs[i].getSQLType() == Types.VARCHAR ||
                                groupFieldDefs[i].getSQLType() == Types.LONGVARCHAR ||
                                groupFieldDefs[i].getSQLType() == Types.CHAR)
                                groupSqlValues = StrUtil.encodeSQL(groupInfo[i].getGroupValues());
                            groupValueWhereClause.append(" (").append(
                                SQLStatementUtil.getORClause(
                                groupFieldDefs[i].getDependentFieldNames(),
                                groupSqlValues));
                        }
                        sbWhereClause.append(groupValueWhereClause);
                        sbWhereClause.append(" OR ").append(groupFieldDefs[i]
                        .getDependentFieldNames())
                            .append(" IS NULL) ");
                    }
                }
            }

            if (groupInfo[i].hasNullValues()) {
                notWhereClause.add(groupValueWhereClause);
            }
        }

        sbQuery.append("SELECT ").append(sbSelectClause).append(' ')
               .append(filterClause).append(sbWhereClause);
        sbQuery.append(" GROUP BY ").append(sbGroupByClause);

        // Add a UNION query for each NOT where case
        if (notWhereClause != null) {
            for (StringBuilder notWhere : notWhereClause) {
                StringBuilder unionQuery = new StringBuilder(sbQuery.toString());
                int whereClauseIndex = unionQuery.indexOf(notWhere.toString());
                unionQuery.insert(whereClauseIndex, " NOT ");
                sbQuery.append(" UNION ");
                sbQuery.append(unionQuery);
            }
        }

        PrmRowSet prs = dbEngine.executeSelect(
                                dbEngine.fixupSQLForDBType(sbQuery.toString()));
        if (prs == null)
            return null;

        prs.setRecordCount( prs.getFetchSize() );

        // Update the column metadata
        PrmRowSetMetaData metaData =
            (PrmRowSetMetaData) prs.getMetaData();

        // Fix up alias names for extra long names
        if (lengthyFieldMap.size() > 0) {
            int columnCount = metaData.getColumnCount();
            String originalName;
            for (int i = 1; i <= columnCount; i++) {
                if ( (originalName = lengthyFieldMap.get(
                        metaData.getColumnName(i))) != null) {
                    metaData.setColumnName(i, originalName);
                }
            }
        }

        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            Integer colIdx = fieldIndexColumnMap.get(i);
            boolean isUDF = boDef.isFieldUDF(colIdx.intValue());
            int logicalType = boDef.getFieldType(colIdx.intValue());

            metaData.setColumnIsUDF(i, isUDF);
            metaData.setColumnLogicalType(i, logicalType);

            // Calculated fields get the SQL type of their logical type
            FieldDef fieldDef = boDef.findField(colIdx.intValue());
            if (fieldDef.isCalculated() || fieldDef.isRollupCalc()) {
                metaData.setColumnType(i,
                           FieldType.getSQLType(logicalType));
            }
        }

        // Check for project id privileges when returning grouped data
        if (iPrivCheckLevel == 2) {
            String projIdField = gsDef.getGroupInterval();
            Map<GroupKey, List<String>> projIdMap = loadProjectIdMap(projIdField,
                                                groupSpecs, iDepth,
                                filterClause + sbWhereClause.toString());
            applyGroupProjectFilter(prs, projIdMap, groupSpecs, iDepth);
        }

        return prs;
    }


    /* local */ void applyGroupProjectFilter(PrmRowSet prs,
                                             Map<GroupKey, List<String>> projIdMap,     // Map of WBS IDs in a group
                                             GroupSpec[] gSpecs,
                                             int iDepth)
                                                throws PrmRowSetException {
        prs.beforeFirst();
        PrmRowSetMetaData prsmd = (PrmRowSetMetaData) prs.getMetaData();
        while (prs.next()) {
            // Build key
            String[] keyValues = new String[iDepth + 1];
            for (int i = 0; i <= iDepth; i++) {
                keyValues[i] = prs.getString(gSpecs[i].getIdField());
            }

            GroupKey key = new GroupKey(keyValues);

            List<String> projIdList = projIdMap.get(key);
            if (projIdList == null) {
                continue;
            }

            String[] wbsIds = projIdList.toArray(
                    new String[projIdList.size()]);

            if (!hasProjectPrivileges(wbsIds)) {
                clearRestrictedFields(prs, prsmd, businessObjectDef,
                                          iDepth);
            }
        }
    }


    /**
     * Clear out our restricted fields
     *
     * @param prs  the PrsRowSet
     * @param prsmd  the metadata
     * @param boDef  the BusinessObjectDef
     * @param iDepth  the depth in the group
     */
    private static void clearRestrictedFields(
            PrmRowSet prs,
            PrmRowSetMetaData prsmd,                    // Meta data from result set
            BusinessObjectDef boDef,
            int iDepth) throws PrmRowSetException
    {
        for (int i = 2 + iDepth; i <= prsmd.getColumnCount(); i++) {
            if (boDef.getFieldType(prsmd.getColumnName(i)) == 4002) {
                prs.clearField(i);
            }
        }
    }


    private boolean hasProjectPrivileges(String[] wbsIds) {
        for (int i = 0; i < wbsIds.length; i++) {
            if (!privilegeHdlr.userHasPrivOnProject(
                    dbEngine.getPTransaction().getRequest(),
                    wbsIds[i], "21") &&
                !privilegeHdlr.userHasPrivOnProject(
                    dbEngine.getPTransaction().getRequest(),
                    wbsIds[i], "12")) {
                return false;
            }
        }
        return true;
    }


    /**
     * Utility to create a map of group key values to the project ids
     * in each group, used to clear the project fields of a group
     * when the user lacks privileges on one of its projects.
     *
     * @param projIdField  the project id field
     * @param gSpecs  the group specifications
     * @param iDepth  the indent depth
     * @param fromAndWhereAndGroupByClause  the from clause join list and where clause
     *
     * @return the map
     */
    private Map<GroupKey, List<String>> loadProjectIdMap
                                        (String projIdField,
                                         GroupSpec[] gSpecs,
                                         int iDepth,
                                         String fromAndWhereAndGroupByClause)
                                                throws PhoenixException,
                                                        IOException,
                                                        PrmRowSetException {
        StringBuilder sbuf = new StringBuilder();
        final FieldDef[] fDefs = businessObjectDef.getFieldDef();

        // Select each group interval field, truncating dates
        for (int i = 0; i < gSpecs.length; i++) {
            FieldDef fDef = fDefs[businessObjectDef.getFieldId(
                                gSpecs[i].getIdField())];
            if (FieldType.isDateType(fDef.getLogicalType())) {
                sbuf.append(truncateDateForDb(fDef.getPhysicalName())).append(' ')
                    .append(gSpecs[i].getIdField().replace(':', '_')).append(", ");
            } else {
                sbuf.append(fDef.getPhysicalName()).append(' ')
                    .append(gSpecs[i].getIdField().replace(':', '_')).append(", ");
            }
        }

        // Strip last ", " from field list
        String fields = projIdField + " ProjId, " +
            sbuf.toString().substring(0, sbuf.length() - ", ".length());
        String selectStmt = dbEngine.fixupSQLForDBType("SELECT " +
                fields + fromAndWhereAndGroupByClause);
        PrmRowSet keyProjectInfo =
            dbEngine.executeSelect(selectStmt);
        keyProjectInfo.beforeFirst();

        // Build a map of key values to project ids
        Map<GroupKey, List<String>> projMap = new HashMap<>();
        while (keyProjectInfo.next()) {
            // Build key
            String[] keyValues = new String[iDepth + 1];
            for (int i = 0; i <= iDepth; i++) {
                keyValues[i] = keyProjectInfo.getString(gSpecs[i].getIdField());
            }

            // Add empty entry if not yet present
            GroupKey key = new GroupKey(keyValues);
            List<String> projIdList = projMap.get(key);
            if (projIdList == null) {
                projIdList = new ArrayList<>();
                projMap.put(key, projIdList);
            }

            projIdList.add(keyProjectInfo.getString(1));
        }

        return projMap;
    }



    private void appendHierarchyCondition(DynamicBusinessObjectDef boDef,
                                          List<List<String>> hierarchicalGroupValues,
                                          String groupField,
                                          StringBuilder whereClause) {
        HQDataDef dataDef = HQDataDef.HQDATA_DEF;
        String valueField = dataDef.getPhysicalFieldName(3);
        String dataFKId =
            dataDef.getPhysicalFieldName(2);
        List<String> firstList = null;
        List<String> lastList = null;

        // If there a more than one hierarchy group values set to check,
        // then we need to check for parent-child relationships,
        // otherwise does not matter.
        if (hierarchicalGroupValues.size() > 1) {
            firstList = new ArrayList<>(hierarchicalGroupValues.size());

            // The last list is a list of all group values to check to
            // see if we have a match in the subquery results.
            lastList = toKeyValues(hierarchicalGroupValues.get(
                    hierarchicalGroupValues.size() - 1));

            // Collect the group values of all hierarchy levels
            for (List<String> groupValues : hierarchicalGroupValues) {
                firstList.addAll(toKeyValues(groupValues));
            }
        }
        else if (hierarchicalGroupValues.size() == 1) {
            // Only one hierarchical group set
            lastList = toKeyValues(hierarchicalGroupValues.get(0));
        }

        // Create the condition to search the subquery for both parent
        // and child values in the current list being checked.
        StringBuilder condition = null;
        StringBuilder inClause = null;

        // Only test for parent values from the hierarchical group list
        if (firstList != null) {
            condition = new StringBuilder();
            for (String gv : firstList) {
                if (condition.length() > 0) {
                    condition.append(" OR ");
                }

                condition.append('(').append(dataFKId).append('=')
                         .append(gv).append(" AND ")
                         .append(valueField).append('=').append(gv)
                         .append(')');
            }
        }

        if (lastList != null) {
            inClause = new StringBuilder(
                SQLStatementUtil.getKeyORClause(dataFKId, lastList));
        }

        // Check for NULL field fk and then also test our conditions
        // in the search clause if no values list was set directly.
        if (inClause == null) {
            inClause = new StringBuilder(dataFKId).append(" IS NULL ");
        }
        else {
            inClause.append(" OR ").append(dataFKId)
                    .append(" IS NULL ");
        }

        // Create the additional conditions to add to the where clause
        StringBuilder additionalCondition =
            new StringBuilder(" AND (");
        if (condition != null) {
            additionalCondition.append(condition);
            if (inClause != null) {
                additionalCondition.append(" OR ");
            }
        }

        if (inClause != null) {
            additionalCondition.append(inClause);
        }
        additionalCondition.append(") ");

        // Add the hierarchy join with the additional condition
        addGroupJoins(boDef, groupField, whereClause, additionalCondition);
    }

    private static List<String> toKeyValues(List<String> values) {
        List<String> keys = new ArrayList<>(values.size());
        for (String value : values) {
            keys.add(value == null ? null
                     : String.valueOf(Long.parseLong(value.trim())));
        }
        return keys;
    }

    static class GroupKey {
        private final String[] groupValues;

        public GroupKey(String... groupValues) {
            this.groupValues = groupValues;
        }

        public String[] getGroupValues() {
            return this.groupValues;
        }

        @Override
        public int hashCode() {
            if (groupValues.length == 0 || groupValues[0] == null) {
                return 0;
            }
            else {
                return groupValues[0].length();
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GroupKey)) {
                return false;
            }

            GroupKey gpMapEntry = (GroupKey)obj;
            String[] thisIds = this.getGroupValues();
            String[] otherIds = gpMapEntry.getGroupValues();
            if (thisIds.length != otherIds.length) {
                return false;
            }

            for (int i = 0; i < thisIds.length; i++) {
                if (thisIds[i] == null && otherIds[i] == null) {
                    continue;
                }
                else if (thisIds[i] == null || otherIds[i] == null) {
                    return false;
                }
                else if (!thisIds[i].equals(otherIds[i])) {
                    return false;
                }
            }

            return true;
        }
    }

    private static class GroupRowSets {
        private Map<GroupKey, PrmRowSet> rowSets;
        private boolean[] showFinancialFields = null;
        private PrmRowSet emptyRowSet;

        public GroupRowSets(Map<GroupKey, PrmRowSet> sets,
                            boolean[] showFinancialFieldArray,
                            final PrmRowSet emptyRowSet) {
            try {
                this.rowSets = sets;
                if (showFinancialFieldArray != null &&
                    showFinancialFieldArray.length > 0) {
                    this.showFinancialFields = new boolean[showFinancialFieldArray.length];
                    for (int i = 0; i < showFinancialFieldArray.length; i++) {
                        this.showFinancialFields[i] = showFinancialFieldArray[i];
                    }
                }
                this.emptyRowSet = emptyRowSet;
            }
            catch (Exception io) {
                this.rowSets = null;
                this.showFinancialFields = new boolean[1];
                this.showFinancialFields[0] = false;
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
}
