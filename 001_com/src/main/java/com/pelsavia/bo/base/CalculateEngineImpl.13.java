package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.query.GeneralQueryUtil;
import com.pelsavia.bo.base.util.DBSQLParseUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine
{
  /**
   * Length of "SELECT" without the trailing space (6); callers add 1 so substring(SELECT_LENGTH +
   * 1) skips the whole "SELECT " prefix of 7 characters before a hint is spliced in.
   */
  static final int SELECT_LENGTH = "SELECT ".length() - 1;
  static final Pattern USER_CODE_PATTERN = Pattern.compile("^uc[0-9]+$");
  private static final Pattern HQUERY_PATTERN = Pattern.compile("^hquery[0-9]+(XX)?$");
  private static final Pattern DYNAMIC_TABLE_PATTERN = Pattern.compile("^[a-zA-Z]+[0-9]+(XX)?$");
  private static final Map<Pattern, String> PATTERN_TABLE_NAMES = new HashMap<>();
  private static final Set<String> OBS_TABLE_NAMES;

  protected LDBEngine dbEngine;
  protected BusinessObjectDef businessObjectDef;
  /**
   * Case-insensitive ordering means "TASK" and "task" count as one table, so a table named in
   * different cases by fields and filter is joined only once.
   */
  private final Set<String> fromTables = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
  private final Set<String> addedUdfNames = new HashSet<>();
  private final List<FieldDef> fieldDefs = new ArrayList<>();
  private StringBuilder orderBySelectList;
  private String distinctPrefix;
  private int counter;
  private String cachedFromAndWhereClause;
  protected String selectSqlBeforeFilter;

  public static class FieldNames
  {
    protected String alias = null;
    protected String alias2 = null;
    public String displayName = null;
    public String codeTypeDescription = null;
    public String codeTypeCode = null;

    protected FieldNames() {}
  }

  static class GroupKey
  {
    private final String[] groupValues;

    public GroupKey(String... groupValues)
    {
      this.groupValues = groupValues;
    }

    public String[] getGroupValues2()
    {
      return groupValues;
    }

    /**
     * Hashes on the length of the first group value only, so keys that differ later still collide;
     * this stays consistent with equals, which compares every element.
     */
    @Override
    public int hashCode()
    {
      return groupValues.length == 0 || groupValues[0] == null ? 0 : groupValues[0].length();
    }

    @Override
    public boolean equals(Object obj)
    {
      if (!(obj instanceof GroupKey))
      {
        return false;
      }

      GroupKey gpMapEntry = (GroupKey) obj;

      String[] thisIds = getGroupValues2();
      String[] otherIds = gpMapEntry.getGroupValues2();

      if (thisIds.length != otherIds.length)
      {
        return false;
      }

      // Two nulls at the same position are equal; a null against a non-null, or unequal strings,
      // make the keys differ.
      for (int i = 0; i < thisIds.length; i++)
      {
        if (thisIds[i] != null || otherIds[i] != null)
        {
          if ((thisIds[i] == null || otherIds[i] == null) || (!thisIds[i].equals(otherIds[i])))
          {
            return false;
          }
        }
      }
      return true;
    }
  }

  static class FieldValueList {
    String field;
    List<String> valueList;

    public FieldValueList( String field, List<String> valueList ) {
      this.field = field;
      this.valueList = valueList;
    }

    public String getField()
    {
      return field;
    }

    public void setField( String field )
    {
      this.field = field;
    }

    public List<String> getValueList()
    {
      return valueList;
    }
  }

  static class FieldRollupMap
  {
    int fieldCount;
    int[] fieldIndexMap;
    FieldRollupType[] fieldRollupTypes;

    FieldRollupMap(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes)
    {
      this.fieldCount = fieldcnt;
      // The arrays are copied so later changes to the caller's arrays do not alter this map; the
      // second copy uses the length of fieldIndexMap, so fieldRollupTypes must be at least that
      // long.
      this.fieldIndexMap = new int[fieldIndexMap.length];
      this.fieldRollupTypes = new FieldRollupType[fieldRollupTypes.length];
      System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
      System.arraycopy(fieldRollupTypes, 0, this.fieldRollupTypes, 0, fieldIndexMap.length);
    }

    public int getFieldCount()
    {
      return fieldCount;
    }

    public int[] getFieldIndexMap()
    {
      return fieldIndexMap;
    }

    public FieldRollupType[] getFieldRollupTypes()
    {
      return fieldRollupTypes;
    }
  }

  /**
   * Build the SQL statement for the specified class type.
   * @param selFields String array of property names; must have at least one element
   * @param filter User specified filter
   * @param pagingParam paging run time parameters
   * @param result receives the FROM and WHERE portion of the statement
   * @param gqUtil GeneralQueryUtil
   * @return String SQL statement
   * @throws PhoenixException on error
   */
  private String buildSelectSql(String[] selFields, String filter, PagingParam pagingParam, StringBuilder result, GeneralQueryUtil gqUtil,
      PRequestOptions options) throws PhoenixException
  {
    // Do we have a paging run time parameter?
    int iFetchSize = pagingParam != null ? pagingParam.getFetchSize() : 0;

    StringBuilder sbSelect = new StringBuilder(40);
    Map<String, FieldDef> decodeValues = new HashMap<>();
    if (selFields == null || selFields.length == 0)
    {
      throw new PhoenixException("LDBEngine.parseParams selFields must be specified.");
    }
    else
    {
      // The business object's own table is always in the FROM set, even when no selected field
      // references it, so later steps can rely on it being present.
      fromTables.add(getTableName2()); // Always add the BO table

      boolean bOnlySelectingCount = false;

      // Only an exact single "count(*) thecount" entry, in any case, counts as a count query; it
      // skips field resolution, paging columns and the hints below.
      if (selFields.length == 1 && "count(*) thecount".equalsIgnoreCase(selFields[0])) // Are we just selecting the count?
      {
        sbSelect.append("count(*) thecount");
        bOnlySelectingCount = true;
      }
      else
      {
        if (filter != null)
        {
          filter = filter.trim();
        }

        for (String fieldSelect : selFields)
        {
          // A ':' in a field name becomes '_' before resolution, so "a:b" and "a_b" resolve to the
          // same field.
          fieldSelect = fieldSelect.trim().replace(':', '_'); // Replace ':' with '_'

          if (fieldSelect.length() != 0)
          {
            String sSelectedField = resolveSelectField(fieldSelect, false, false, false);

            // For query type 2, a selected field of type 4002 is rewritten as a numeric
            // expression; the FieldDef just appended for it (the last in fieldDefs) is replaced so
            // later decoding uses the translated column.
            if (gqUtil != null && gqUtil.getQueryDef().getQueryType() == 2)
            {
              String[] fieldNamePair = sSelectedField.split(" ");

              if (fieldNamePair.length == 2 && getBODef().getFieldType(fieldNamePair[1]) == 4002)
              {
                DBType dbType = dbEngine.getDBType();
                fieldNamePair[0] = gqUtil.translateField(fieldNamePair[0], dbType);
                sSelectedField = wrapAsNumber(fieldNamePair[0], dbType) + " " + fieldNamePair[1];

                int lastItemInFieldList = fieldDefs.size() - 1;
                FieldDef newFDef = new FieldDef(fieldNamePair[1], fieldNamePair[0], 4002);
                fieldDefs.set(lastItemInFieldList, newFDef);

                // Both the translated column and the translated alias map to the new FieldDef, so
                // the paging filter can find it by either name.
                decodeValues.put(fieldNamePair[0].trim(), newFDef);
                decodeValues.put(gqUtil.translateField(fieldNamePair[1], dbEngine.getDBType()).trim(), newFDef);
              }
            }

            if (sSelectedField != null && sSelectedField.trim().length() > 0)
            {
              // A text search on the SELECT list being built; a field whose text already appears
              // anywhere in it, even inside a longer entry, is not appended again.
              if (sbSelect.indexOf(sSelectedField) == -1)
              {
                if (sbSelect.length() > 0)
                {
                  sbSelect.append(',');
                }

                sbSelect.append(sSelectedField);
              }
            }
          }
        }

        if (distinctPrefix != null)
        {
          // The distinct prefix is inserted before "SELECT " is prepended, so the result reads
          // "SELECT <prefix><fields>".
          sbSelect.insert(0, distinctPrefix);
        }
      }

      sbSelect.insert(0, "SELECT ");

      // Prepend paging specific stuff?

      if (iFetchSize > 0)
      {
        // Paging rewrites the filter and fills orderBySelectList; columns it needs for ordering
        // are appended to the SELECT list so they exist in the result set.
        filter = applyPaging(filter, pagingParam, decodeValues); // Apply paging filter

        if (orderBySelectList.length() > 0)
        {
          sbSelect.append(',');
          sbSelect.append(orderBySelectList.toString());
        }
      }

      String boName = getBODef().getBOName();

      if ((ActivityDef.ACTIVITY_BO_NAME.equals(boName) || ProjwbsDef.PROJWBS_BO_NAME.equals(boName)) && !bOnlySelectingCount && (dbEngine.getDBType() == DBType.Oracle))
      {
        // For activities and WBS on Oracle the FROM/WHERE text is built early, and cached, only to
        // test for the alias_task join; that build also runs the join logic against fromTables
        // once before the real build below.
        selectSqlBeforeFilter = sbSelect.toString();
        cachedFromAndWhereClause = buildFromAndWhere(filter, true);

        if (cachedFromAndWhereClause.toLowerCase().contains("from task alias_task"))
        {
          // Replaces the leading "SELECT " (7 characters) with a hinted SELECT, keeping the rest
          // of the list intact.
          sbSelect.replace(0, SELECT_LENGTH + 1, "SELECT /*+ use_hash(alias_task,task) */ ");
        }
      }

      // The OBS filter applies only when the option names this same business object, compared
      // case-insensitively.
      boolean useObsFilterQuery = options != null && options.getOption(PRequestOptionItem.USE_OBS_FILTER_QUERY) != null &&
          boName.equalsIgnoreCase(options.getOption(PRequestOptionItem.USE_OBS_FILTER_QUERY).toString());

      // For non-WBS objects the OBS tables join through the FROM set; for WBS a filter is appended
      // to the WHERE text after the build instead.
      if (useObsFilterQuery && !ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(boName)) {
        fromTables.addAll(OBS_TABLE_NAMES);
      }

      String fromAndWhereClause = buildFromAndWhere(filter, bOnlySelectingCount);

      // For WBS, append the OBS filter to the WHERE clause
      if (useObsFilterQuery && ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(boName)) {
        fromAndWhereClause = fromAndWhereClause + buildUserObsFilter();
      }

      // The caller's builder receives only the FROM/WHERE part, without any hint or SELECT list.
      if (result != null)
      {
        result.append(fromAndWhereClause);
      }

      sbSelect.append(fromAndWhereClause);

      String sSQL = sbSelect.toString();
      String strHint = JVMParam.NOHINT.getValue();
      String strUseHashHint = JVMParam.USE_HASH_HINT.getValue();

      boolean applyFirstRowHint = dbEngine.getDBType() == DBType.Oracle && options != null && boName != null &&
          options.getOption(PRequestOptionItem.USE_FIRST_ROWS_HINT) != null &&
          boName.equalsIgnoreCase(options.getOption(PRequestOptionItem.USE_FIRST_ROWS_HINT).toString());
      if (applyFirstRowHint)
      {
        // The use_hash variant applies only when the business object is listed in the
        // comma-separated USE_HASH_HINT value, compared in lower case.
        if (strUseHashHint != null && !strUseHashHint.trim().isEmpty() && StrUtil.csvToList(strUseHashHint.toLowerCase()).contains(boName.toLowerCase()))
        {
          // Each hint branch rebuilds the statement from the text after "SELECT ", so any hint
          // inserted earlier is kept after the new one.
          sSQL = "SELECT " + " /*+ FIRST_ROWS use_hash */ " + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
        else
        {
          sSQL = "SELECT /*+ FIRST_ROWS */ " + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
      }
      else if (iFetchSize > 0 && ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(boName) &&
          (sSQL.indexOf("projwbs.wbs_id IN") > -1 || sSQL.indexOf("projwbs.proj_id IN") > -1) &&
          (strHint == null || strHint.indexOf("projwbs") == -1))
      {
        sSQL = "SELECT /*+ FIRST_ROWS */ " + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
      }

      return sSQL;
    }
  }

  /**
   * Returns the cached FROM/WHERE text, which is null until buildSelectSql has run its Oracle
   * activity/WBS branch.
   */
  protected String getPrimaryTableAlias()
  {
    return cachedFromAndWhereClause;
  }

  private String buildFromAndWhere(String filter, boolean bOnlySelectingCount) throws PhoenixException
  {
    return buildFromAndWhereClause(filter, fromTables, addedUdfNames, bOnlySelectingCount);
  }

  /**
   * Build the "from" and "where" portions of the SQL select statement,
   * using the SQL Server specific form when running on SQL Server
   * @param filter
   * @return The "from" and "where" portions of the SQL select statement
   * @throws PhoenixException
   */
  public String buildFromAndWhereClause(
      String filter,
      Set<String> fromTableSet,
      Set<String> whereClauseSet,
      boolean bOnlySelectingCount) throws PhoenixException
  {
    // The counter is reset on every build so each statement starts numbering from 1000.
    counter = 1000;
    String fromAndWhereClause = null;
    DBType dbType = dbEngine.getDBType();
    if (dbType == DBType.SqlServer)
    {
      fromAndWhereClause = buildSqlServerFromAndWhere(
          filter, fromTableSet, whereClauseSet, bOnlySelectingCount);
    }
    else
    {
      fromAndWhereClause = buildStandardFromAndWhereClause(
          filter, fromTableSet, whereClauseSet, bOnlySelectingCount);
    }
    return fromAndWhereClause;
  }

  /**
   * Build the "from" and "where" portions of the SQL select statement
   * @param filter the filter the user entered
   * @return the from and where portions of the SQL select statement
   * @throws PhoenixException on error
   */
  private String buildSqlServerFromAndWhere(String filter, Set<String> fromTableSet, Set<String> whereClauseSet,
      boolean bOnlySelectingCount) throws PhoenixException
  {
    StringBuilder sbWhere = new StringBuilder();

    // Set of join clause strings that should not be included in the SQL
    Set<String> ignoreClausesSet = new HashSet<String>();

    // ORDER BY has no effect on a count, so it is dropped before the filter is mapped.
    if (bOnlySelectingCount)
    {
      // Ignore any order by clause if only selecting the count
      filter = stripOrderBy(filter);
    }

    if (filter != null && filter.length() > 0)
    {
        // Mapping the filter also adds every table it references to fromTableSet, so those tables
        // are joined below.
        filter = mapLogicalToPhysical(filter, fromTableSet);
    }

    // For each of the tables in the from set, collect the tables referenced
    // by that table's join clauses.

    // Set of tables found in join clauses
    Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    for (String sFromTable : fromTableSet)
    {
      // Dynamic tables, names of letters followed by digits, have no join clauses to look up and
      // are skipped.
      if (DYNAMIC_TABLE_PATTERN.matcher(sFromTable).matches())
      {
        continue;
      }
      // See if the current table has one or more join clauses
      List<String> joinClauses = getJoinClauses(sFromTable);
      if (joinClauses != null)
      {
        for (String sJoinClause : joinClauses)
        {
          mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
        }
      }
    }

    // Tables reached only through another table's join clauses are added after the loop, so the
    // set is not modified while it is being iterated.
    fromTableSet.addAll(additionalTablesFromJoins);

    // Create a list of the tables sorted by their join clause(s) for building the outer joins

    List<String> newTableList = new ArrayList<String>(fromTableSet);

    // Orders tables so those sharing an outer-join source sit next to each other, letting the loop
    // below chain them under one source table.
    Collections.sort(newTableList, new Comparator()
    {
      /**
       * Extract the join table from an outer join clause
       *   i.e. return task from task.proj_id = rsrc.proj_id*
       * @param joinClause join clause
       * @return join table, or null if the clause is not an outer join
       */
      String extractJoinTable(String joinClause)
      {
        if (joinClause != null)
        {
          int posStar = joinClause.indexOf('*');

          if (posStar >= 0)
          {
            int temp = joinClause.indexOf('.');
            // A clause marked with '*' names its source table before the first '.', e.g. "task" in
            // "task.proj_id = rsrc.proj_id*".
            return joinClause.substring(0, temp);
          }
        }

        return null;
      }

      /**
       * Compare two tables by their join clauses
       * @param o1 table 1
       * @param o2 table 2
       * @return comparison result
       */
      public int compareJoinClauses(String o1, String o2)
      {
        List<String> clauses1 = getJoinClauses(o1);
        List<String> clauses2 = getJoinClauses(o2);

        if (clauses1 == null)
        {
          return -1;
        }
        if (clauses2 == null)
        {
          return 1;
        }

        for (int i = 0, numClauses = Math.min(clauses1.size(), clauses2.size()); i < numClauses; i++)
        {
          String clause1 = clauses1.get(clauses1.size() - i - 1);
          String clause2 = clauses2.get(clauses2.size() - i - 1);

          String firstJoinTable =  extractJoinTable(clause1);
          String secondJoinTable = extractJoinTable(clause2);

          if (StrUtil.isEmpty(firstJoinTable))
          {
            // Null means the clause is not an outer join
            return -1;
          }

          if (StrUtil.isEmpty(secondJoinTable))
          {
            return 1;
          }

          int cmp = firstJoinTable.compareTo(secondJoinTable);
          if (cmp != 0)
          {
            return cmp;
          }
        }

        // With equal outer-join sources, the table with more clauses sorts first: 3 clauses
        // against 2 gives 2 - 3 = -1.
        return clauses2.size() - clauses1.size();
      }

      /**
       * Compare two tables
       *   1)  A table without join clauses has the lowest join order
       *   2)  Otherwise the outer join tables of the clauses are compared, last clause first
       *   3)  If they all match, the table with more join clauses comes first
       * @o1 table 1
       * @o2 table 2
       */
      @Override
      public int compare(Object o1, Object o2)
      {
        return compareJoinClauses((String)o1, (String)o2);
      }
    });

    Set<String> additionalFromTables = new HashSet<String>();

    boolean bOuterJoinsFromThisTable = false;  // True if any outer join starts from the primary table
    StringBuilder sbOuterJoin = new StringBuilder();
    String sPrevJoinTable = null;

    Iterator<String> it = newTableList.iterator();

    Set<String> usedClauses = new HashSet<String>();
    Set<String> outerJoinedTables = new HashSet<>();

    while (it.hasNext())
    {
      String sTableName = it.next();

      if (sTableName.equalsIgnoreCase(getTableName2()))
      {
        // Do not add the primary table to the from clause
        continue;
      }

      List<String> clauses = getJoinClauses(sTableName);

      if (clauses != null)
      {
          boolean sawOuterJoin = false;
          for (int c = clauses.size() - 1; c >= 0; c--)
          {
              String clause = clauses.get(c);
              if (clause == null)
              {
                  continue;
              }
              // A clause shared by several tables is emitted once only.
              if (usedClauses.contains(clause))
              {
                  continue;
              }
              else
              {
                  usedClauses.add(clause);
              }
              int posStar = clause.indexOf('*');
              if (posStar >= 0)
              {
                  // Tables stored upper case so later lookups are case-insensitive; the set is
                  // cleared whenever a new comma-separated outer-join group starts, so it only
                  // holds tables of the current group.
                  outerJoinedTables.add(sTableName.toUpperCase(Locale.ENGLISH));
                  int temp = clause.indexOf('.');

                  String sJoinTable = clause.substring(0, temp);

                  if (sJoinTable.equalsIgnoreCase(getTableName2()))
                  {
                      // The primary table is part of the outer join, so it is not added separately
                      bOuterJoinsFromThisTable = true;
                  }

                  // A new source table is written only for the last clause or before any outer
                  // join was seen for this table, and only when it differs from the previous
                  // source, so consecutive joins from the same table chain together.
                  if (!sawOuterJoin || (c == clauses.size() - 1))
                  {
                      if (sPrevJoinTable == null || !sJoinTable.equalsIgnoreCase(sPrevJoinTable))
                      {
                          sawOuterJoin = true;

                          if (sbOuterJoin.length() > 0)
                          {
                              sbOuterJoin.append(", ");
                              outerJoinedTables.clear();
                          }

                          sbOuterJoin.append(sJoinTable);

                          sPrevJoinTable = sJoinTable;
                      }
                  }

                  int posEquals = clause.indexOf('=');

                  // The side of '=' that carries '*' decides the direction: "a.x* = b.x" becomes
                  // LEFT, "a.x = b.x*" becomes RIGHT.
                  if (posStar < posEquals)
                  {
                      // The outer join character '*' is on the left side of the clause
                      sbOuterJoin.append(" LEFT");
                  }
                  else
                  {
                      sbOuterJoin.append(" RIGHT");
                  }

                  sbOuterJoin.append(" OUTER JOIN ");

                  int equalPos = clause.indexOf('=');
                  int dotPos = clause.indexOf('.', equalPos + 1);

                  String sTargetTable = getTableAlias(clause.substring(equalPos + 1, dotPos));

                  sbOuterJoin.append(sTargetTable);
                  sbOuterJoin.append(" ON ");
                  // The ON condition is the clause with the '*' markers removed.
                  sbOuterJoin.append(StrUtil.searchAndReplace(clause, "*", "", Locale.ENGLISH, false, true));
              }
          }
      }
    }  //while (join clauses)

    String closeBrace = "";

    // Tables whose LEFT OUTER JOIN clause starts from a table other than the primary one go first
    List<String> reorderedJoinedTables = new ArrayList<String>();
    for (String sTableName : newTableList)
    {
      List<String> clauses = getJoinClauses(sTableName);

      if (clauses == null ||  (clauses.size() == 0))
      {
        reorderedJoinedTables.add(sTableName);
        continue;
      }

      String joinClause = clauses.get(0);

      if (joinClause == null || joinClause.indexOf("LEFT OUTER JOIN") < 0)
      {
        reorderedJoinedTables.add(sTableName);
        continue;
      }

      int iSpace = joinClause.indexOf(" ");
      if (iSpace >= 0)
      {
        String sourceTable = joinClause.substring(0, iSpace);
        if (!sourceTable.equalsIgnoreCase(getTableName2()))
        {
          // A LEFT OUTER JOIN starting from another table is moved to the front so its source is
          // emitted before joins that depend on it.
          reorderedJoinedTables.add(0, sTableName);
          continue;
        }
      }

      reorderedJoinedTables.add( sTableName);
    }

    it = reorderedJoinedTables.iterator();

    while (it.hasNext())
    {
      String sTableName = it.next();

      if (sTableName.equalsIgnoreCase(getTableName2()))
      {
        // Do not add the primary table to the from clause
        continue;
      }

      String sTableAlias = getTableAlias(sTableName);

      List<String> clauses = getJoinClauses(sTableName);

      if (clauses != null)
      {
        for (String clause : clauses)
        {
          if (clause == null)
          {
            continue;
          }

            int posOj = clause.indexOf("LEFT OUTER JOIN");
            if (posOj >= 0)
            {
              int spacePos = clause.indexOf(' ');
              String primaryJoinTable = clause.substring(0, spacePos);

              // When the source table is already in the current outer-join group, the clause is
              // appended to that group with the source name in its ON condition, and the first
              // where clause that mentions its alias is dropped so the join is not also applied as
              // an inner filter.
              if (outerJoinedTables.contains(primaryJoinTable.toUpperCase(Locale.ENGLISH)))
              {
                String alias = clause.substring(spacePos, clause.indexOf(' ', spacePos + 1)).trim();
                spacePos = posOj - 1;
                String collapsedClause = clause.substring(spacePos);

                int onPos = collapsedClause.toUpperCase(Locale.ENGLISH).indexOf("ON (");

                sbOuterJoin.append(collapsedClause.substring(0, onPos));
                collapsedClause = collapsedClause.substring(onPos);
                sbOuterJoin.append("ON (");
                sbOuterJoin.append(primaryJoinTable);

                int dotPos = collapsedClause.indexOf('.');
                sbOuterJoin.append(collapsedClause.substring(dotPos));

                for (String whereClause : whereClauseSet)
                {
                  if (whereClause.contains(alias))
                  {
                    ignoreClausesSet.add(whereClause);
                    break;
                  }
                }
              }
              else
              {
                // Otherwise each LEFT OUTER JOIN clause is wrapped in its own parentheses, closing
                // the previous one first; the last one is closed after the loop.
                if (sbOuterJoin.length() == 0)
                {
                  sbOuterJoin.append('(');
                  closeBrace = ")";
                }
                else
                {
                  sbOuterJoin.append(closeBrace).append(",(");
                  closeBrace = ")";
                }

                sbOuterJoin.append(clause);
              }
            }
          }
      }
      else
      {
        // Tables with no join clauses are added as plain comma-separated FROM entries, except
        // user-code and hierarchy query tables.
        if (USER_CODE_PATTERN.matcher(sTableName).matches() || HQUERY_PATTERN.matcher(sTableName).matches())
        {
          // Do not add user code or hierarchy query tables
          continue;
        }

        // This table will be added to the from clause as a comma-delimited list item

        additionalFromTables.add(sTableAlias);
      }
    }

    sbOuterJoin.append(closeBrace);

    //
    // Tables joined with inner joins
    //
    Set<String> fromSet = new LinkedHashSet<String>();

    it = fromTableSet.iterator();
    while (it.hasNext())
    {

      String sTableName = it.next();

      if (sTableName.compareToIgnoreCase(getTableName2()) == 0)
      {
        continue;
      }

      String sTableAlias = getTableAlias(sTableName);

      List<String> clauses = getJoinClauses(sTableName);

      if (clauses != null)
      {
        for (String clause : clauses)
        {
          if (clause == null)
          {
            continue;
          }

          int posStar = clause.indexOf('*'); // outer join marker
          int posOj = clause.indexOf("LEFT OUTER JOIN");
          if (posStar == -1 && posOj == -1) // neither kind of outer join, so this is an inner join
          {
            // Skip excluded tables that the count query does not need
            if (bOnlySelectingCount &&
                isTableExcluded(sTableName) && (!isTableReferenced(sTableName, filter) && !additionalTablesFromJoins.contains(sTableName)))
            {
              ignoreClausesSet.add(clause);
              continue;
            }

            // A table already present in the outer-join text is not listed again in the plain FROM
            // list.
            if (!isTableInOuterJoin(sTableAlias, sbOuterJoin.toString()))
            {
              fromSet.add(sTableAlias);
            }

            whereClauseSet.add(clause);
          }
        }
      }

    }

    StringBuilder sbFrom = new StringBuilder(StrUtil.collectionToCSV(fromSet));

    // The primary table is listed in FROM only when no outer join already starts from it.
    if (!bOuterJoinsFromThisTable)
    {
      if (sbFrom.length() > 0)
      {
        sbFrom.append(',');
      }

      sbFrom.append(getTableName2());
    }

    if (sbOuterJoin.length() > 0)
    {
      if (sbFrom.length() > 0)
      {
        sbFrom.append(',');
      }

      sbFrom.append(sbOuterJoin.toString());
    }

    if (additionalFromTables.size() > 0)
    {
      Object[] otherTables = additionalFromTables.toArray();
      for (Object otherTable : otherTables)
      {
        if (sbFrom.length() > 0)
        {
          sbFrom.append(',');
        }

        sbFrom.append((String) otherTable);
      }
    }

    //add bo filter
    String boFilter = businessObjectDef.getBOFilter();
    if (boFilter != null)
    {
      sbWhere.append('(').append(boFilter).append(')');
    }

    it = whereClauseSet.iterator();
    while (it.hasNext())
    {
      String clause = it.next();
      if (ignoreClausesSet.contains(clause))
      {
        continue;
      }

      if (sbWhere.length() > 0)
      {
        sbWhere.append(" AND ");
      }

      sbWhere.append(clause);
    }

    if (filter != null && filter.length() > 0)
    {
      String tmpFilter = filter.toLowerCase(Locale.ENGLISH);

      // A filter that begins with ORDER, GROUP or AND is joined with a space, since prepending AND
      // would produce invalid SQL.
      if (sbWhere.length() > 0 && !tmpFilter.startsWith("order ") &&
          !tmpFilter.startsWith("group ") && !tmpFilter.startsWith("and "))
      {
        sbWhere.append(" AND ");
      }
      else
      {
        sbWhere.append(' ');
      }

      sbWhere.append(filter);
    }

    StringBuilder sbSelect = new StringBuilder();
    sbSelect.append(" FROM ").append(sbFrom.toString());

    if (sbWhere.length() > 0)
    {
      String lowerWhere = sbWhere.toString().toLowerCase(Locale.ENGLISH);

      // When the whole WHERE text is an ORDER BY or GROUP BY, the WHERE keyword is left out.
      if (!lowerWhere.startsWith(" order ") && !lowerWhere.startsWith(" group "))
      {
        sbSelect.append(" WHERE ");
      }
      else
      {
        sbSelect.append(' ');
      }

      sbSelect.append(sbWhere.toString());
    }

    return sbSelect.toString();
  }

  protected String getTableAlias(String sTableName)
  {
    String sTableAlias;

    // Get the table name (alias) to use in the FROM portion of the SQL statement

    if (sTableName.equalsIgnoreCase("blalias_task"))
    {
      // blalias_task is a specific proj_id filter applied to task
      sTableAlias = "(SELECT * FROM task WHERE proj_id=?) blalias_task";
    }
    else

    if (sTableName.startsWith("alias_"))
    {
      sTableAlias = DBSQLParseUtil.getTableAlias(sTableName);
    }
    else
    {
      sTableAlias = sTableName;

      // Names matching a registered pattern become "<physical table> <name>", so the name acts as
      // an alias for that table; the first matching pattern wins, and a HashMap gives no fixed
      // order among patterns.
      for (Map.Entry<Pattern, String> entry : PATTERN_TABLE_NAMES.entrySet())
      {
        Pattern pattern = entry.getKey();
        if (pattern.matcher(sTableName).matches())
        {
          String physicalTableName = entry.getValue();
          sTableAlias = physicalTableName + " " + sTableName;
          break;
        }
      }
    }

    return sTableAlias;
  }
}
