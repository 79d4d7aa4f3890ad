package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SqlTokenizer;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityCE extends ActivityCommonCE {

    private final Pattern selectPattern2 = Pattern.compile("select",
            Pattern.CASE_INSENSITIVE);

    /**
     * Tables referenced by mapped filters when the caller passes no table set.
     */
    private final Set<String> caseInsensitiveNames = new TreeSet<String>(
            String.CASE_INSENSITIVE_ORDER);

    protected boolean changed = false;

    private static final Pattern TEXT_PATTERN = Pattern.compile("u[vc][0-9]+");

    boolean hasBaselineFilter;

    private void rollupBl1ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL1StartDate = findColumnIndex(getBL1StartDateField(), fieldColMap);
        int colBL1FinishDate = findColumnIndex(getBL1FinishDateField(), fieldColMap);

        // Calendars are cached in one pass over the rows. The row set is then rewound before the
        // main loop.
        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        // The rollup needs the activity id column, and fails when the field map has none.
        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL1StartDate);
            java.sql.Date finish = prs.getDate(colBL1FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private void rollupBl2ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL2StartDate = findColumnIndex(getBLActualCostField(), fieldColMap);
        int colBL2FinishDate = findColumnIndex(getBL1ActualCostField(), fieldColMap);

        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL2StartDate);
            java.sql.Date finish = prs.getDate(colBL2FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private void rollupBl3ByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        double dPct;

        // Get column specifiers
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBL3StartDate = findColumnIndex(getBLRemainingUnitsField(), fieldColMap);
        int colBL3FinishDate = findColumnIndex(getBL1RemainingUnitsField(), fieldColMap);

        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        if (colActivityId == -1) {
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = findColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            java.sql.Date dataDate = prs.getDate(colDataDate);
            java.sql.Date start = prs.getDate(colBL3StartDate);
            java.sql.Date finish = prs.getDate(colBL3FinishDate);
            CalendarFacade calendar = this.dbEngine.getPTransaction().getCalendar(
                    prs.getInt(colCalendarId));
            dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    private boolean getFlagBuffer() {
        return changed;
    }

    @Override
    protected void applySecurityFilter(String objName, PrmRowSet prs) {
        // Security filtering is skipped while the changed flag is true.
        if (!getFlagBuffer()) {
            super.applySecurityFilter(objName, prs);
        }
    }

    // Rewrites the activity filter so that it joins the task table under the alias t1
    private String isNumeric(String activityFilter) {

        StringBuilder activityFilterBuilder = new StringBuilder(activityFilter);
        // The filter must contain an upper-case WHERE. The join to alias t1 is inserted right
        // after the first WHERE, so it comes before the existing predicates.
        activityFilterBuilder.insert(activityFilter.indexOf("WHERE") + "WHERE".length(), " t1.task_id=task.task_id and ");
        if (activityFilter.indexOf("task,") != -1) {
            // When task is listed first in FROM ("FROM task, project WHERE"), it is taken out of
            // the list. It is then re-added as " ,task t1 " just before WHERE, so the alias is
            // never attached to the wrong table.
            activityFilterBuilder.replace(activityFilterBuilder.indexOf("task,"), activityFilterBuilder.indexOf("task,") + "task,".length(), "");
            activityFilterBuilder.insert(activityFilterBuilder.indexOf("WHERE"), " ,task t1 ");
        } else if (activityFilter.indexOf(",task") != -1) {
            // When task follows a comma, the alias is written right after that occurrence.
            activityFilterBuilder.insert(activityFilterBuilder.indexOf(",task") + ",task".length(), " t1 ");
        } else {
            // Otherwise the alias goes right before WHERE. This assumes the table just before
            // WHERE is task.
            activityFilterBuilder.insert(activityFilterBuilder.indexOf("WHERE"), " t1 ");
        }
        // Matching is done on an upper-case copy so any casing of ORDER BY is found. Everything
        // from ORDER BY onward is dropped, which keeps the result usable as a nested condition.
        int index = activityFilterBuilder.toString().toUpperCase().indexOf("ORDER BY");

        if (index != -1)
        {
            return activityFilterBuilder.substring(0, index);
        }

        return activityFilterBuilder.toString();
    }

    /**
     * Performance Percent Complete by Labor Units
     * =================================
     * Definition:
     * Earned Value Labor Units / Budget at Completion (Labor Units)
     *
     * @param prs
     * @param fieldColMap
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_PerformancePercentCompleteByLaborUnits(PrmRowSet prs,
                                                            Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        double result;
        int colPerformancePCT;

        prs.beforeFirst();
        while (prs.next()) {
            double colEarnedValueLaborUnits = prs.getDouble(findColumnIndex(
                    ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap));
            double colBudgetAtCompletionLabourUnits = prs.getDouble(findColumnIndex(
                    ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap));

            result = 0;
            colPerformancePCT = findColumnIndex(
                    ActivityDef.FLD_PerformancePercentCompleteByLaborUnits,
                    fieldColMap);
            // A zero budget gives 0 instead of a division by zero. For example, 50 earned units
            // against 200 budget units gives 0.25.
            if (DoubleType.NE(colBudgetAtCompletionLabourUnits, 0.0)) {
                result = colEarnedValueLaborUnits / colBudgetAtCompletionLabourUnits;
            }
            prs.updateDouble(colPerformancePCT, result);
        }
    }

    /**
     * Overridden to initialize the hasBaselineFilter
     */
    @Override
    public PrmRowSet getObjects(String objName, String selFields, String filter)
            throws PhoenixException, SQLException, IOException
    {
        // BL1 is removed before the search, so only other baseline references count. "BL1Start >
        // x" gives false and "BLStartDate > x" gives true. A null filter gives false.
        hasBaselineFilter = null != filter && filter.replaceAll("BL1", "").contains("BL");
        return super.getObjects(objName, selFields, filter);
    }

    /**
     * Builds the SQL FROM and WHERE clause for the given filter: maps the filter's logical fields to
     * physical columns, adds the tables and join clauses they reference, the business object filter,
     * and, when needed, the join to the baseline task.
     * 
     * @throws PhoenixException
     */
    @Override
    public String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet,
                                                  boolean bOnlySelectingCount) throws PhoenixException
    {
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        Set<String> ignoreClausesSet = new HashSet<String>();

        // Remove ORDER BY clause; we want to check for predicates
        String filterWithoutOrderBy = stripOrderBy(filter);
        
        // For a count, the ORDER BY text is not mapped, so its fields cannot pull extra tables
        // into the join.
        if (bOnlySelectingCount) {
            // Don't want to map field names that appear in ORDER BY clause
            filter = filterWithoutOrderBy;
        }
        
        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 

        // Add table names that the caller has collected to the local, initially empty sets.
        if (!bOnlySelectingCount) {
            // For a count, the caller's tables and clauses are not used as input. The caller's
            // sets are still extended further down.
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }
        // The main table is added unless the only table collected so far is GTT_PKLIST. Any other
        // content, including an empty set, gets the main table.
        if (!newFromTableSet.contains("GTT_PKLIST")||newFromTableSet.size()!=1)
        {
            newFromTableSet.add(getTableName2());
        }
        // Map logical to physical fields and retain the tables it references
        if (!StrUtil.isEmpty(filter)) {
            filter = mapLogicalToPhysical(filter, newFromTableSet);
        }

        // Collect the tables referenced by the join clauses
        Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
        // Mapping the join clauses can reveal tables that are not yet in the set. They are
        // gathered separately because the set being iterated cannot change during the loop.
        for (String sFromTable : newFromTableSet) {
            List<String> joinClauses = getJoinClauses(sFromTable);
            if (joinClauses != null) {
                for (String sJoinClause : joinClauses) {
                    mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
                }
            }
        }
        newFromTableSet.addAll(additionalTablesFromJoins);

        // Build FROM and WHERE clause
        StringBuilder sJoinClausesFromFilter = new StringBuilder();
        // The TreeSet walks tables in case-insensitive alphabetical order, so FROM entries and
        // join clauses appear in that order.
        for (String sTableName : newFromTableSet) {
            String sFromTable = getTableAlias(sTableName);
            List<String> joinClauses = getJoinClauses(sTableName);
            if (sbFrom.length() > 0)
                sbFrom.append(',');
            sbFrom.append(sFromTable);
            // The main table's own join clauses are never added. Every other table contributes all
            // of its join clauses.
            if (joinClauses != null && !sTableName.equalsIgnoreCase(getTableName2())) {
                boolean bIsDynamicTable = TEXT_PATTERN.matcher(sTableName).matches();
                for (String joinClause : joinClauses) {

                    // Dynamic tables referenced by the filter are joined with inner joins
                    if (bIsDynamicTable && (filterWithoutOrderBy.contains(sTableName) || sJoinClausesFromFilter.toString().contains(sTableName))) {
                        // For a dynamic u[vc]n table that the filter uses, "*=" becomes "=", which
                        // turns the outer join into an inner join. A table named only in an
                        // earlier converted join clause is treated the same way, so chained
                        // dynamic tables stay consistent.
                        joinClause = joinClause.replaceAll("\\*=", "=");
                        sJoinClausesFromFilter.append(" ").append(joinClause);
                    }
                    // Every join clause is added even after conversion. Duplicate text collapses
                    // in the case-insensitive set.
                    newWhereClauseSet.add(joinClause);
                }
            }
        }

        // Update output sets
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);

        // BO filter
        String boFilter = businessObjectDef.getBOFilter();
        if (boFilter != null) {
            sbWhere.append('(').append(boFilter).append(')');
        }

        // joins and other filter clauses
        for (String clause : newWhereClauseSet) {
            // ignoreClausesSet is created empty in this method.
            if (ignoreClausesSet.contains(clause))
                continue;

            // Append the override filter or the join condition and previous filter
            if (sbWhere.length() > 0)
                sbWhere.append(" AND ");
            sbWhere.append(clause);
        }

        // filters on both resource and role assignments use a second assignment table

        if (filter.contains("taskrsrc.rsrc_id IN") && filter.contains("taskrsrc.role_id IN"))
        {
            boolean flag = false;

            // The extra alias is used only when the second IN condition starts a new "AND ("
            // group. In that case resource and role tests are separate conditions.
            if (filter.indexOf("taskrsrc.rsrc_id IN") < filter.indexOf("taskrsrc.role_id IN"))
            {
                if (filter.contains("AND ( taskrsrc.role_id IN"))
                {
                    flag = true;
                }
            }
            else
            {
                if (filter.contains("AND ( taskrsrc.rsrc_id IN"))
                {
                    flag = true;
                }
            }

            if (flag)
            {
                // Pointing the role test at a second TASKRSRC row of the same task lets a task
                // match when its resource and its role sit on different assignments. A single row
                // would need both.
                sbFrom.append(", TASKRSRC trsrc");
                filter = filter.replace("taskrsrc.role_id", "trsrc.role_id");
                sbWhere.append(" AND TASKRSRC.TASK_ID = trsrc.TASK_ID");
            }
        }

        // handle baseline task relation
        boolean blInSelect = !StrUtil.isEmpty(selectSqlBeforeFilter) && selectSqlBeforeFilter.contains("alias_bltask");
        if ((filter.contains("alias_bltask")||blInSelect) && sbFrom.toString().contains("task"))
        {

            // The 1=1 keeps the " AND " added next valid when nothing else was written. The
            // task-to-project join is added only in this case.
            if (sbWhere.length() < 1)
            {
                sbWhere.append("1=1");
                sbWhere.append(" AND task.proj_id=project.proj_id");
            }
            if (!sbFrom.toString().contains("project"))
            {
                sbFrom.append(",project");
            }

            sbFrom.append(",task alias_bltask");
            // Oracle outer joins (+) keep activities that have no baseline counterpart. The
            // baseline task is matched by task_code inside the project named by sum_base_proj_id.
            sbWhere.append(" AND project.sum_base_proj_id = alias_bltask.proj_id(+) AND task.task_code=alias_bltask.task_code(+)");
        }

        // add the rest of the filter criteria, e.g. user's selected filters
        if (filter != null && filter.length() > 0) {
            String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
            // No AND is put in front of a filter that begins with ORDER, GROUP or its own AND.
            if (sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && !tmpFilter.startsWith("and "))
                sbWhere.append(" AND ");
            else
                sbWhere.append(' ');
            sbWhere.append(filter);
        }

        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom.toString());

        if (sbWhere.length() > 0) {
            // WHERE is left out when the clause text begins with ORDER or GROUP.
            if (!sbWhere.toString().toLowerCase().startsWith(" order ") && !sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(" WHERE ");
            else
                sbSelect.append(' ');
            sbSelect.append(sbWhere.toString());
        }
        return sbSelect.toString();
    }

    /**
     * Given the filter SQL, substitute the field identifiers in the input filter with the
     * corresponding database column names, also adding any necessary tables to the FROM clause
     * specified in fieldDefs. Identifiers of the form "TABLENAME.COLUMNNAME" are physical columns
     * and are not mapped; their table is added unless it is a flexible field table ("u[vc][0-9]+").
     * 
     * @param filter The filter SQL
     * @param fromTableSet The list of tables referenced for the filtering to produce; if null, the
     * engine's own table set is used. The table set is updated with the names of the tables that are
     * mapped to and need to be joined to the primary business object table.
     * @return the resulting filter string, with logical field names replaced with database column names
     * @exception PhoenixException on error
     */
    @Override
    public String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException {

        // A null table set makes this method use the instance set. That set keeps growing across
        // calls for the life of the engine.
        if (fromTableSet == null) {
            fromTableSet = caseInsensitiveNames;
        }
        StringBuilder sbResult = new StringBuilder(256);
        SqlTokenizer tokenizer = new SqlTokenizer(filter, new String[] {
                "UDF:", "PC:"
        });
        // The flags are refilled per token by the tokenizer. Index 2 marks identifiers carrying
        // one of the UDF: or PC: prefixes.
        boolean bIsIdentifier[] = new boolean[3];
        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        // Sub-select expansion happens only when the request option PROCESS_INNER_SQL is exactly
        // "true".
        boolean processSelect = options != null
                && "true".equals(options.getOption(PRequestOptionItem.PROCESS_INNER_SQL));
        while (tokenizer.hasMoreTokens()) {
            String sToken = tokenizer.nextToken(bIsIdentifier);
            if (processSelect) {
                Matcher matcher = selectPattern2.matcher(sToken);
                boolean found = matcher.find();
                if (found) {
                    sToken = expandSubSelect(sToken);
                }
            }
            // If not a literal or operator, assume it's a logical field name.
            if (bIsIdentifier[0] && !bIsIdentifier[1]) {
                if (bIsIdentifier[2]) {
                    // Prefixed identifier: strip the prefix and build the join for the remaining name
                    CalculateEngineImpl.FieldNames joinedFieldInfo = createProjCatgJoin(sToken.substring(
                            LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));

                    // The joined table is recorded in the instance set, not in the table set that
                    // was passed in.
                    caseInsensitiveNames.add(joinedFieldInfo.displayName);

                    // The join condition for a prefixed field is put at the very front of the
                    // result and ANDed with what follows. The code column takes the token's place.
                    sbResult.insert(0, joinedFieldInfo.codeTypeDescription + " AND ");

                    sbResult.append(joinedFieldInfo.codeTypeCode);

                    continue;
                }
                else if (sToken.indexOf('.') == -1) {
                    // not having a period indicates that this isn't a table.field spec
                    // to indicate a logical field name, so we need to map it to a physical table name.column name
                    String logCol = sToken;
                    FieldDef field = findField2(logCol);
                    String physCol = null;
                    if (field != null) {
						// Stored fields and UDF_ fields map to their dependent columns. Any other
						// calculated field must have a baseline column, or filtering on it throws.
						if (!field.isCalculated() || field.getName().startsWith("UDF_")) {
                            physCol = field.getDependentFieldNames();
                        } else {
                            physCol = getBlPhysicalColumn(field);
                            if (null == physCol) {
                    	   // we have a calculated field but can't be mapped. Throw exception
                            throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter on calculated field '"
                                       + logCol + "'");
                            }
                        }
                        sToken = physCol;
                        String auxTables = field.getAuxTables();
                        if (auxTables != null) {
                            auxTables = auxTables.trim();
                            if (auxTables.length() > 0) {
                                // Auxiliary tables are a comma list, and spaces around the commas
                                // are allowed: "a , b" gives a and b.
                                fromTableSet.addAll(Arrays.asList(auxTables.split("\\s*,\\s*")));
                            }
                        }
                        Set<String> joinTables = field.getJoinedTables();
                        if (joinTables != null && !joinTables.isEmpty()) {
                            fromTableSet.addAll(joinTables);
                        }
                    }
                } else {
                    // have a filter that has a period in the identifier which isn't a logical field (which is then a table.column identifier)
                    // add in the table name unless it is temporary text flexible field table name
                    String tableNm = sToken.substring(0, sToken.indexOf('.'));
                    // Flexible field tables such as uv3 or uc12 are never added to FROM here.
                    // Their join is produced elsewhere.
                    if (!tableNm.matches("u[vc][0-9]+"))
                        fromTableSet.add(tableNm);
                }
            }
            sbResult.append(sToken);
        }
        return sbResult.toString();
    }

	/**
	 * This returns a column of the alias_bltask baseline join for the eight baseline date fields,
	 * and null for anything else. Callers need alias_bltask to be in FROM.
	 */
	private String getBlPhysicalColumn(FieldDef field) {
		// baseline date fields mapped to columns of the baseline task alias
		if ("BLActualStart".equals(field.getName())) {
			return "alias_bltask.act_start_date";
		} else if ("BLActualFinish".equals(field.getName())) {
			return "alias_bltask.act_end_date";
		} else if ("BLStartDate".equals(field.getName())) {
			// A baseline task that has not started reports its target start. Otherwise its actual
			// start is reported.
			return "(case when alias_bltask.status_code = 'TK_NotStart' then alias_bltask.target_start_date else alias_bltask.act_start_date end)";
		} else if ("BLFinishDate".equals(field.getName())) {
			// A completed baseline task reports its actual finish. Otherwise its remaining finish
			// is reported.
			return "(case when alias_bltask.status_code = 'TK_Complete' then alias_bltask.act_end_date else alias_bltask.reend_date end)";
		} else if ("BLEarlyStart".equals(field.getName())) {
			return "alias_bltask.early_start_date";
		} else if ("BLEarlyFinish".equals(field.getName())) {
			return "alias_bltask.early_end_date";
		} else if ("BLLateStart".equals(field.getName())) {
			return "alias_bltask.late_start_date";
		} else if ("BLLateFinish".equals(field.getName())) {
			return "alias_bltask.late_end_date";
		} else {
			return null;
		}
	}

	@Override
	public void processCalculatedField(FieldDef field, String sDepFields, StringBuilder sSelect, boolean bIgnoreCalcInvocation, boolean bRollup) throws PhoenixException {
	    // Only for non-API requests whose filter used baseline fields other than BL1. The baseline
	    // column is selected directly under the field name, so nothing is calculated in Java.
	    if (hasBaselineFilter && ! isApiRequest()) {
            String physCol = getBlPhysicalColumn(field);
            if (null != physCol) {
                sSelect.append(physCol);
                sSelect.append(" ");
                sSelect.append(field.getName());
                return;
            }
	    }
		super.processCalculatedField(field, sDepFields, sSelect, bIgnoreCalcInvocation, bRollup);
	}

	/**
	 * The lookup runs only when no row already says true. A single true row skips it for the whole
	 * set.
	 */
	public void calc_HasLaborAssignment (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		prs.beforeFirst();
		boolean flag = false;
		String hasLaborAssign;
		while (prs.next())
		{			
			hasLaborAssign = prs.getString(findColumnIndex(ActivityDef.FLD_HasLaborAssignment, fieldColMap));		

			flag = (hasLaborAssign != null && hasLaborAssign.equalsIgnoreCase("true"));
			if(flag)
			{
				break;
			}
		}
		if(!flag)
		{
			updateAssignmentFlagsForActivity(prs,fieldColMap);
		}
	}
    
	/**
	 * This works the same way for the non-labor flag. Either flag triggers the same refresh of
	 * both columns.
	 */
	public void calc_HasNonLaborAssignment (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		prs.beforeFirst();
		boolean flag = false;
		String hasNonLaborAssign;
		while (prs.next())
		{			
			hasNonLaborAssign = prs.getString(findColumnIndex(ActivityDef.FLD_HasNonLaborAssignment, fieldColMap));		

			flag = (hasNonLaborAssign != null && hasNonLaborAssign.equalsIgnoreCase("true"));
			if(flag)
			{
				break;
			}
		}
		if(!flag)
		{
			updateAssignmentFlagsForActivity(prs,fieldColMap);
		}
	}
	
	public void updateAssignmentFlagsForActivity (PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
	{
		int colActivityId, colHasLaborAssignment, colHasNonLaborAssignment; 
		colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		colHasLaborAssignment = findColumnIndex(ActivityDef.FLD_HasLaborAssignment, fieldColMap);
		colHasNonLaborAssignment = findColumnIndex(ActivityDef.FLD_HasNonLaborAssignment, fieldColMap);
		prs.beforeFirst();
		StringBuilder sb = new StringBuilder();
		// Only labor and equipment assignments are read. The task ids come from the primary-key
		// subquery bound with getBindParams(1).
		sb.append("select task_id, rsrc_type from taskrsrc where rsrc_type in ('RT_Labor', 'RT_Equip') and task_id in (").append(buildPrimaryKeyQuery()).append(")");
		PrmRowSet prmRowSet = this.dbEngine.executeSelect(sb.toString(), getBindParams(1));
		prmRowSet.beforeFirst();
		Map<String, Map<String, Boolean>> resultSetMap = new HashMap<>();
		while(prmRowSet.next())
		{
			String taskId = prmRowSet.getString(1);
			// A task with several assignments keeps one entry. Each flag, once true, stays true.
			if (resultSetMap.containsKey(taskId)) {
				Map<String, Boolean> map = resultSetMap.get(taskId);
				if(!(map.get("hasLaborAssignment").booleanValue())&&ResourceType.LABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasLaborAssignment", true);
				}
				if(!map.get("hasNonLaborAssignment").booleanValue()&&ResourceType.NONLABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasNonLaborAssignment", true);
				}
			} else {
				Map<String, Boolean> map = new HashMap<>();
				map.put("hasLaborAssignment", false);
				map.put("hasNonLaborAssignment", false);
				if(ResourceType.LABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasLaborAssignment", true);
				}
				if(ResourceType.NONLABOR.equals(ResourceType.getResourceType(prmRowSet.getString(2)))) {
					map.put("hasNonLaborAssignment", true);
				}
				resultSetMap.put(taskId, map);
			}
		}

		while(prs.next())
		{
			String activityId = prs.getString(colActivityId);
			boolean hasLaborAssign = false;
			boolean hasNonLaborAssign = false;
			// An activity with no matching assignment gets false for both flags.
			if (resultSetMap.containsKey(activityId)) {
				Map<String, Boolean> map = resultSetMap.get(activityId);
				hasLaborAssign = map.get("hasLaborAssignment").booleanValue();
				hasNonLaborAssign = map.get("hasNonLaborAssignment").booleanValue();
			}
			// A flag column missing from the field map (-1) is left untouched.
			if (colHasLaborAssignment > -1)
				prs.updateObject(colHasLaborAssignment, hasLaborAssign);
			if (colHasNonLaborAssignment > -1)
				prs.updateObject(colHasNonLaborAssignment, hasNonLaborAssign);
		}

	}    
}
