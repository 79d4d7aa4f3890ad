package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Spread;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.Types;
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

public class CalculateEngineImpl implements CalculateEngine
{
  /**
   * Code and UDF style names are tested with matches(), so the whole name must fit, such as
   * "ActivityCodeType_15" or "ActivityCodeTypeId:15". Either ':' or '_' may separate the parts.
   */
  public static final Pattern ACTVCODE_PREFIXES =
    Pattern.compile(
      "\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
  public static final Pattern PROJCODE_PREFIXES =
    Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
  public static final Pattern RESOURCECODE_PREFIXES =
    Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
  public static final Pattern ROLECODE_PREFIXES =
    Pattern.compile("\\b(RoleCodeType)(Id)?[:_][0-9]+");
  public static final Pattern ASSIGNMENTCODE_PREFIXES =
    Pattern.compile("\\b(AssignmentCodeType)(Id)?[:_][0-9]+");
  /**
   * The name needs three parts after the prefix, two numbers and then letters, such as
   * "FPType_3_7_abc".
   */
  public static final Pattern FPCOLUMNS_PREFIXES =
    Pattern.compile("\\b(FPType)[:_][0-9]+[:_][0-9]+[:_][a-zA-Z]+");
  public static final Pattern RISKIMPACT_PREFIXES =
    Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
  public static final Pattern UDF_PREFICES1 =
    Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

  protected LDBEngine dbEngine;

  /**
   * The business object definition this engine works on.
   */
  protected BusinessObjectDef businessObjectDef;

  /**
   * Table names are compared ignoring case, so "TASK" and "task" are added to the from list only
   * once.
   */
  private final Set<String> fromTables =
    new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
  private final Set<String> addedUdfNames = new HashSet<String>();
  private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();
  private final List<String> fieldAliases = new ArrayList<String>();
  private final Set<String> dependentAliases = new HashSet<String>();
  protected Set<FieldDef> fieldDefSet = new LinkedHashSet<FieldDef>();
  private StringBuilder secondaryBuilder;

  protected Map<String, UDFCalculations.UdfTypeInfo> udfCalculations =
    new HashMap<String, UDFCalculations.UdfTypeInfo>();

  private final Set<String> secondSet = new HashSet<String>();

  public static class FieldNames
  {
    protected String alias = null;

    protected String alias2 = null;

    public String displayName = null;

    public String codeTypeDescription = null;

    public String codeTypeCode = null;

    protected FieldNames()
    {
    }
  }

  /**
   * Key made of group values, compared value by value.
   */
  static class GroupKey
  {
    private final String[] groupValues;

    public GroupKey(String... groupValues)
    {
      this.groupValues = groupValues;
    }

    public String[] getGroupValues2()
    {
      return this.groupValues;
    }

    /**
     * Only the length of the first value is hashed, so keys such as "ABC" and "XYZ" share the
     * bucket 3 and equals() tells them apart. A key that is empty or has a null first value hashes
     * to 0. This stays consistent with equals() because equal keys have equal first values.
     */
    @Override
    public int hashCode()
    {
      if (this.groupValues.length == 0 || this.groupValues[0] == null)
        return 0;
      else
        return this.groupValues[0].length();
    }

    /**
     * Keys are equal only when they have the same length and each position matches. Two nulls in
     * the same position count as equal, and a null against a value does not.
     */
    @Override
    public boolean equals(Object obj)
    {
      if (!(obj instanceof GroupKey))
        return false;
      GroupKey gpMapEntry = (GroupKey) obj;
      String[] thisIds = this.getGroupValues2();
      String[] otherIds = gpMapEntry.getGroupValues2();
      if (thisIds.length != otherIds.length)
        return false;
      for (int i = 0; i < thisIds.length; i++)
      {
        if (!(thisIds[i] == null && otherIds[i] == null))
        {
          if (thisIds[i] == null || otherIds[i] == null)
            return false;
          if (!thisIds[i].equals(otherIds[i]))
            return false;
        }
      }
      return true;
    }
  }

  /**
   * Holds a field name together with a list of its values.
   */
  static class FieldValueList
  {
    /**
     * Name (alias) of the field
     */
    String field;
    /**
     * Values of the field
     */
    List<String> valueList;

    public FieldValueList(String field, List<String> valueList)
    {
      super();
      this.field = field;
      this.valueList = valueList;
    }

    /**
     * Gets field name
     * @return the field name
     */
    public String getField()
    {
      return field;
    }

    public void setField(String field)
    {
      this.field = field;
    }

    /**
     * Gets the field values.
     */
    public List<String> getValueList()
    {
      return valueList;
    }
  }

  /**
   * Descriptor for sorting-rollup.
   */
  static class RollupLayout
  {
    /**
     * Number of fields involved in rollup.
     */
    int fieldCount;

    /**
     * Field index to field index map for rollup.
     */
    int[] fieldIndexMap;

    /**
     * Rollup type for each field.
     */
    FieldRollupType[] rollupTypes;

    /**
     * Constructor.
     * 
     * @param fieldcnt Number of fields involved in rollup
     * @param fieldIndexMap Field index to field index map for rollup
     * @param fieldRollupTypes Rollup type for each field. 
     */
    RollupLayout(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes)
    {
      // The arrays are copied, so later changes to the caller's arrays do not reach this layout.
      // Both copies take as many entries as fieldIndexMap has.
      this.fieldCount = fieldcnt;
      this.fieldIndexMap = new int[fieldIndexMap.length];
      this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
      System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
      System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0, fieldIndexMap.length);
    }

    /**
     * Gets total fields involved in rollup.
     * 
     * @return Field count involved in rollup
     */
    public int getFieldCount()
    {
      return fieldCount;
    }

    /**
     * Gets field index to field index map for rollup.
     * 
     * @return Field index to field index map
     */
    public int[] getFieldIndexMap()
    {
      return fieldIndexMap;
    }

    /**
     * Gets field rollup type
     * 
     * @return Rollup Type
     */
    public FieldRollupType[] getRollupTypes()
    {
      return rollupTypes;
    }
  }

  /**
   * Holds the rowset for each group, the financial display flags and the empty rowset.
   */
  private static class GroupRowSets
  {
    private Map<GroupKey, PrmRowSet> rowSets;
    private boolean[] showFinancialFields = null;
    private PrmRowSet emptyRowSet;

    /**
     * Create a Group RowSet.
     *
     * @param sets        map of rowsets representing all the different
     *                    groups.
     * @param showFinancialFieldArray flags copied into this object
     * @param emptyRowSet empty rowset kept with the groups
     */
    public GroupRowSets(Map<GroupKey, PrmRowSet> sets,
      boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet)
    {
      // The flags are copied element by element, so the caller's array can be reused. A null or
      // empty array leaves showFinancialFields null.
      try
      {
        this.rowSets = sets;
        if (showFinancialFieldArray != null &&
          showFinancialFieldArray.length > 0)
        {
          this.showFinancialFields =
              new boolean[showFinancialFieldArray.length];
          for (int i = 0; i < showFinancialFieldArray.length; i++)
          {
            this.showFinancialFields[i] = showFinancialFieldArray[i];
          }
        }

        this.emptyRowSet = emptyRowSet;
      }
      catch (Exception io)
      {
        // On any failure, callers get a null map and a single false flag instead of the exception.
        this.rowSets = null;
        this.showFinancialFields = new boolean[1];
        this.showFinancialFields[0] = false;
      }
    }

    public Map<GroupKey, PrmRowSet> getRowSets()
    {
      return this.rowSets;
    }

    public boolean[] getShowFinancialFields()
    {
      return this.showFinancialFields;
    }

    public PrmRowSet getEmptyRowSet()
    {
      return this.emptyRowSet;
    }
  }

  /**
   * Appends a condition on a column to the where clause being built.
   * Returns false if the condition was dropped.
   */
  private boolean appendCondition(String colName, int type, String op,
    String value)
  {
    String sQuote = "";

    // A null value with a character type stays null and is written out as "null" between the
    // quotes. Embedded quotes are doubled, so O'Neil becomes 'O''Neil'.
    switch (type)
    {
      // Character and large object types are quoted
      case Types.LONGVARCHAR:
      case Types.CHAR:
      case Types.VARCHAR:
      case Types.BLOB:
      case Types.CLOB:
        sQuote = "'";
        if (value != null)
          value = value.replace("'", "''");
        break;

      case Types.TINYINT:
      case Types.SMALLINT:
      case Types.INTEGER:
      case Types.BIGINT:
      case Types.FLOAT:
      case Types.REAL:
      case Types.DOUBLE:
      case Types.NUMERIC:
      case Types.DECIMAL:
        // Numeric values are written out as plain numbers
        if (!"NULL".equalsIgnoreCase(value))
          value = new java.math.BigDecimal(value.trim()).toPlainString();
        break;

      case Types.DATE:
      case Types.TIME:
      case Types.TIMESTAMP:

        // Convert a millisecond value to the DB date string
        if (!"NULL".equalsIgnoreCase(value))
        {
          // The value must be epoch milliseconds. A value in any other form throws a
          // NumberFormatException.
          long ms = Long.parseLong(value);

          Date d = new Date(ms);

          value = Formatter.getDBDateString(d);

          // No quotes are added here because the date string from Formatter is appended as it is.
          sQuote = "";
        }
        break;
    }

    // "asc" and "desc" mean a seek past a sort key. asc becomes ">" and desc becomes "<". SQL
    // Server sorts nulls first and the other databases sort them last.
    boolean ascending = "asc".equalsIgnoreCase(op);

    DBType dbType = dbEngine.getDBType();

    // An asc/desc condition against NULL is dropped when, given how this
    // database orders nulls, it would not select anything.
    if (("desc".equalsIgnoreCase(op) || ascending) &&
      "NULL".equalsIgnoreCase(value) &&
      ((dbType == DBType.SqlServer && !ascending) ||
        (dbType != DBType.SqlServer && ascending)))
    {
      trimWhereClause();
      return false;
    }

    if ("asc".equalsIgnoreCase(op))
      op = ">";
    else if ("desc".equalsIgnoreCase(op))
      op = "<";

    appendSql("(");
    appendSql(colName);
    // With "=" the test is IS NULL. For a seek that passes the nulls, the test becomes IS NOT
    // NULL. In the other cases, nothing follows the column name.
    if ("NULL".equalsIgnoreCase(value))
    {
      if ("=".equals(op))
        appendSql(" IS NULL");
      else if ((dbType == DBType.SqlServer && ascending) ||
        (dbType != DBType.SqlServer && !ascending))
        appendSql(" IS NOT NULL");
    }
    else
    {
      appendSql(op + sQuote + value + sQuote);

      // Where nulls sort on this side, also include rows where the column is null
      if ("<".equals(op) || ">".equals(op))
      {
        if ((dbType == DBType.SqlServer && !ascending) ||
          (dbType != DBType.SqlServer && ascending))
        {
          appendSql(" OR ");
          appendSql(colName);
          appendSql(" IS NULL");
        }
      }
    }

    appendSql(")");

    return true;
  }

  private void appendSql(String s)
  {
    secondaryBuilder.append(s);
  }

  /**
   * Deletes from just after the last ") OR ". For example "(a) OR (b" becomes "(a)". With no OR,
   * lastIndexOf gives -1 plus 1, which is 0, so it is raised to 1 and only the first character,
   * the opening parenthesis, is kept.
   */
  private void trimWhereClause()
  {
    // Remove everything after the last ") OR ", keeping its parenthesis
    String sWhere = secondaryBuilder.toString();

    int lastOR = sWhere.lastIndexOf(") OR ") + 1;//dont delete the parenthesis

    // If there is no OR, keep only the first character
    if (lastOR <= 0)
      lastOR = 1;
    secondaryBuilder.delete(lastOR, sWhere.length());
  }

  /**
   * Synonym dependencies are added as dependent fields. The calculated dependencies are added with
   * calculation invocation ignored. The synonym itself is then recorded in fieldDefSet.
   */
  private void appendSynonymFields(FieldDef field, String fieldAlias,
    String sDepFields, StringBuilder sSelect, boolean bRollup)
    throws PhoenixException
  {
    // Get the synonym dependencies
    dependentAliases.add(fieldAlias);
    StringTokenizer stDep =
      new StringTokenizer(field.getSynonymDepends(), ", ");
    while (stDep.hasMoreTokens())
    {
      String sDepField = stDep.nextToken();
      String sFields =
        resolveSelectField(sDepField, true, false, bRollup);
      // An empty result means the field is already selected, so no comma is written for it.
      if (sFields.length() > 0)
      {
        if (sSelect.length() > 0)
          sSelect.append(',');
        sSelect.append(sFields);
      }
    }

    stDep = new StringTokenizer(sDepFields, ", ");
    while (stDep.hasMoreTokens())
    {
      String sDepField = stDep.nextToken();
      String sFields = resolveSelectField(sDepField, false, true, bRollup);
      if (sFields.length() > 0)
      {
        if (sSelect.length() > 0)
          sSelect.append(',');
        sSelect.append(sFields);
      }
    }
    fieldDefSet.add(field);
  }

  /**
   * Processes a Calculated field and adds its dependent fields to the select
   * clause and the field defs
   */
  public void processCalculatedField(FieldDef field,
    String sDepFields,
    StringBuilder sSelect,
    boolean bIgnoreCalcInvocation,
    boolean bRollup)
    throws PhoenixException
  {
    // Resolve the dependent fields.
    StringTokenizer stDep = new StringTokenizer(sDepFields, ", ");
    while (stDep.hasMoreTokens())
    {
      String sDepField = stDep.nextToken();
      String sNewDepFields =
        resolveSelectField(sDepField, true, bIgnoreCalcInvocation, bRollup);
      if (sNewDepFields.length() > 0)
      {
        if (sSelect.length() > 0)
          sSelect.append(',');
        sSelect.append(sNewDepFields);
      }
    }

    // The field is added to fieldDefSet at most once, and only when calculation is not ignored.
    if (!field.isSpread())
    {
      // Spread fields are not added to the calculated field set
      if (!fieldDefSet.contains(field) && !bIgnoreCalcInvocation)
        fieldDefSet.add(field);
    }
  }

  /**
   * Update list of fields that has been selected so far by the Select statement
   * that is being built, along with the aliased names of the fields. Also build
   * and add to the select clause being built, piece by piece, new fields found
   * along the way. When a FieldDef is a calculated field with dependencies, the
   * select is recursively built with the physical database fields that must be
   * fetched instead.
   */
  protected String resolveSelectField(String fieldSelect,
    boolean bDependentField,
    boolean bIgnoreCalcInvocation,
    boolean bRollup)
    throws PhoenixException
  {
    // "name alias" is split at the first space, and with no space the name is also the alias. "*"
    // and "1" pass through unchanged.
    fieldSelect = fieldSelect.trim();

    String fieldName, fieldAlias;
    int spacePos = fieldSelect.indexOf(' ');

    if (spacePos < 0)
    {
      fieldName = fieldSelect;
      fieldAlias = fieldSelect;
    }
    else
    {
      fieldName = fieldSelect.substring(0, spacePos);
      fieldAlias = fieldSelect.substring(spacePos + 1).trim();
    }

    if (fieldName.equals("*") || fieldName.equals("1"))
      return fieldName;

    int i;
    // If the alias has some '.' characters in it, strip them.
    if ((i = fieldAlias.indexOf('.')) >= 0)
    {
      fieldAlias = fieldAlias.substring(i + 1, fieldAlias.length());
    }

    String nameOnly = fieldName;
    int idx;
    if ((idx = fieldName.indexOf('.')) != -1)
      nameOnly = fieldName.substring(idx + 1);

    FieldDef field = findField2(nameOnly);
    // When the field is already selected, a dependent request adds nothing. An explicit request
    // with the same alias, ignoring case, moves the entry to the end of both parallel lists and
    // adds no SQL.
    if (field != null && (idx = fieldDefs.indexOf(field)) != -1)
    {
      if (bDependentField)
        return "";

      dependentAliases.remove(fieldAlias);
      if (fieldAliases.get(idx).compareToIgnoreCase(fieldAlias) == 0)
      {
        fieldDefs.remove(idx);
        fieldAliases.remove(idx);
        fieldDefs.add(field);
        fieldAliases.add(fieldAlias);
        return "";
      }
    }

    if (bDependentField)
    {
      // udf_number is never tracked as a dependent alias
      if (!"udf_number".equals(fieldAlias))
        dependentAliases.add(fieldAlias);
    }
    else if (dependentAliases.contains(fieldAlias))
    {
      // We need to select the fielddef explicitly
      dependentAliases.remove(fieldAlias);
    }

    StringBuilder sSelect = new StringBuilder();

    // The field is not defined on the business object
    if (field == null)
    {
      if (RISKIMPACT_PREFIXES.matcher(nameOnly).matches() ||
        UDF_PREFICES1.matcher(nameOnly).matches() ||
        ACTVCODE_PREFIXES.matcher(nameOnly).matches() ||
        PROJCODE_PREFIXES.matcher(nameOnly).matches() ||
        RESOURCECODE_PREFIXES.matcher(nameOnly).matches() ||
        ROLECODE_PREFIXES.matcher(nameOnly).matches() ||
        ASSIGNMENTCODE_PREFIXES.matcher(nameOnly).matches() ||
        FPCOLUMNS_PREFIXES.matcher(nameOnly).matches())
      {
        // 4000 is the size given to the placeholder FieldDef created for a name the business
        // object does not define.
        field = new FieldDef(fieldName, null, 4000);

        // Code and UDF style fields are selected as NULL under their own name
        sSelect.append("NULL ").append(fieldName);
      }
      else
      {
        String fieldNameOnly;
        if ((i = fieldName.indexOf('.')) >= 0)
        {
          fieldNameOnly = fieldName.substring(i + 1);

          // Collect the table name in front of the dot
          int n = i - 1;
          while (n >= 0 &&
            Character.isJavaIdentifierStart(fieldName.charAt(n)))
            n--;
          String tablename = fieldName.substring(n + 1, i).trim();
          if (tablename.length() > 0)
            fromTables.add(tablename);
        }
        else
        {
          fieldNameOnly = fieldName;
          // Qualify the field with the BO's table
          sSelect.append(getTableName2()).append('.');
        }
        field = new FieldDef(fieldNameOnly, null, 4000);
        sSelect.append(fieldName).append(' ').append(fieldAlias);
      }
    }
    else
    {
      UDFCalculations.UdfTypeInfo udfInfo = udfCalculations.get(nameOnly);
      if (udfInfo != null)
      {
        // A UDF with a formula adds no SQL here. It is only tracked in the two lists.
        if (udfInfo.formula != null)
        {
          fieldDefs.add(field);
          fieldAliases.add(fieldAlias);
          if (dbEngine.getDBType() == DBType.SqlServer)
          {
            if (secondSet.contains(nameOnly))
              return field.getPhysicalName() + ' ' + fieldAlias;
            // For example, "UDF_12" gives the join condition "uf12.proj_id=PROJECT.proj_id". The
            // name must be at least as long as "UDF_", or substring throws.
            String tableInWhereClause = "uf" +
              nameOnly.substring("UDF_".length()) + ".proj_id=" +
              "PROJECT.proj_id";
            addedUdfNames.remove(tableInWhereClause);
          }
          return "";
        }
        if (bRollup)
        { // We return immediately the total field if it's a rollup.
          fieldDefs.add(field);
          fieldAliases.add(fieldAlias);//rollup alias
          return field.getPhysicalName() + ' ' + fieldAlias;
        }
      }

      String sDepFields;
      // If it's for a rollup sql statement and it has a rollup calculation
      if (bRollup && field.isRollupCalc())
      {
        sDepFields = field.getRollupDependentFieldNames();
        if (field.isCalculated() && field.getRollupDependentFieldNames() == null)
          sDepFields = field.getDependentFieldNames();
      }
      else
      {
        // Get dependent fields
        sDepFields = field.getDependentFieldNames();

        // Get the value of the DO_NOT_LOAD_COST_FIELDS option to determine if we
        // need to dynamically swap a field name into the select statement.
        PRequestOptions options =
          dbEngine.getPTransaction().getRequest().getRequestOptions();
        // With the option set, BLCommon in the dependency text is swapped for BLCNoCosts. The
        // option is checked only when a request options object exists.
        if (options != null)
          if (options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) !=
            null)
            sDepFields = sDepFields.replace(ActivityDef.FLD_BLCommon,
              ActivityDef.FLD_BLCNoCosts);
      }

      if (field.isSynonym())
      {
        // Append the fields that the synonym depends on.
        appendSynonymFields(field, fieldAlias, sDepFields, sSelect,
          bRollup);
      }
      else if ((!bRollup && field.isCalculated()) ||
        (bRollup && field.isRollupCalc()) ||
        field.isSpread() ||
        isPlanPvField(getBODef().getBOName(), field.getName()))
      {
        // Resolve the dependencies instead of selecting the field itself.
        processCalculatedField(field, sDepFields, sSelect,
          bIgnoreCalcInvocation, bRollup);
      }
      else
        // Ordinary non-calculated field - just append it to the select
        // statement.
        sSelect.append(sDepFields).append(' ').append(fieldAlias);

      // Joined tables are added for non-rollup selects. In rollups, they are added only for plain
      // rollup fields that are neither rollup-calculated nor calculated.
      if (!bRollup || (field.isRollup() && !field.isRollupCalc() && !field.isCalculated()))
      {
        // Add the field's dependencies table list.
        Set<String> joinTables = field.getJoinedTables();
        if (joinTables != null)
          fromTables.addAll(joinTables);
      }
    }

    // And add the field def to the list of selected fields, unless the alias
    // is already there.
    if (fieldAliases.indexOf(fieldAlias) == -1)
    {
      // udf_number is never added to the selected field lists.
      if (!"udf_number".equals(field.getName()))
      {
        fieldDefs.add(field);
        fieldAliases.add(fieldAlias);
      }
    }
    return sSelect.toString();
  }

  /**
   * Adds the periods and values of the child spreads into a copy of the first
   * spread.
   *
   * @param childSps List of spreads of child rowsets
   * @param fieldNumToRollup number of fields to rollup. If zero or negative, or
   *        more than the spread has, all fields are rolled up.
   * @return Returns Spread, or null if there are no child spreads
   */
  private static Spread rollupSpreads(List<Spread> childSps, int fieldNumToRollup)
  {
    // Periods are matched by date through addPeriod. Values are summed for the first
    // fieldNumToRollup fields. Every spread in the list, the first included, is added onto the
    // copy of the first spread.
    if (childSps != null && !childSps.isEmpty())
    {
      Spread oldSp = childSps.get(0);

      // For example, with 5 fields, a count of 0 or 7 rolls up all 5 fields.
      if (fieldNumToRollup <= 0 || fieldNumToRollup > oldSp.getFieldNum())
        fieldNumToRollup = oldSp.getFieldNum();

      Spread sp = new Spread(oldSp);

      for (Spread childSp : childSps)
      {
        for (int j = 0; j < childSp.getPeriodNum(); j++)
        {
          int iPeriod = sp.addPeriod(childSp.getDateInLong(j));
              for (int k = 0; k < fieldNumToRollup; k++)
              {
                sp.addValue(iPeriod, k, childSp.getValue(j, k));
              }
        }
      }
      return sp;
    }
    return null;
  }

  /**
   * Parse a field and its dependencies to determine the tables that it
   * requires, to be added to the from clause. The BODef is used as dictionary
   * to resolve the table names contained in these dependencies.
   */
  protected final static void collectJoinedTables(BusinessObjectDef boDef, FieldDef fieldDef)
  {
    String depFields = fieldDef.getDependentFieldNames();
    // The dependency text is tokenized on arithmetic signs, parentheses, commas and spaces, so
    // "TASK.a+PROJWBS.b" gives both qualified names.
    StringTokenizer st = new StringTokenizer(depFields, "+-()/*, ");
    Set<String> joinedTableSet = new HashSet<String>();
    int dotPos;
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      if ((dotPos = token.indexOf('.')) > 0)
      {
        String sJoinedTableName = token.substring(0, dotPos);
        // The business object's own table and tokens without a dot never add joins.
        if (sJoinedTableName.compareToIgnoreCase(boDef.getTableName()) != 0)
        {
          // Tables listed as required for the prefix take its place. Without such a list, the
          // prefix itself is used unless it is an internal alias.
          String tables = boDef.getRequiredTables(sJoinedTableName);
          if (tables != null)
          {
            StringTokenizer stok = new StringTokenizer(tables, ",");
            while (stok.hasMoreTokens())
            {
              String tableName = stok.nextToken();
              joinedTableSet.add(tableName);
            }
          }
          // Tokens starting with "internal_alias_" are not added to the table list.
          else if (!sJoinedTableName.startsWith("internal_alias_"))
          {
            joinedTableSet.add(sJoinedTableName);
          }
          // Add the tables referenced by the join clauses of the joined table.
          List<String> clauses = boDef.findJoin(sJoinedTableName);
          if (clauses != null)
          {
            // The first join clause is skipped. Each later clause adds the table named between '='
            // and the next dot.
            for (int i = 1; i < clauses.size(); i++)
            {
              String clause = clauses.get(i);
              int startPos = clause.indexOf('=') + 1;
              dotPos = clause.indexOf('.', startPos + 1);
              // An outer join marker '*' just after the '=' is stepped over so it is not part of
              // the table name.
              if (dotPos > startPos && clause.charAt(startPos + 1) == '*')
                startPos++; // skip an outer join marker
              joinedTableSet.add(clause.substring(startPos, dotPos));
            }
          }
        }
      }
    }

    // Finally, add the aux table requirements
    String auxTables = fieldDef.getAuxTables();
    if (auxTables != null && auxTables.length() > 0)
    {
      st = new StringTokenizer(auxTables, ",");
      while (st.hasMoreTokens())
      {
        String table = st.nextToken();
        joinedTableSet.add(table);
      }
    }

    fieldDef.setJoinedTables(joinedTableSet);
  }

  // Shortcuts to the BODef.
  protected FieldDef findField2(String name)
  {
    // A ':' in the name is replaced by '_', so "UDF:12" is looked up as "UDF_12".
    return getBODef().findField(name.replace(':', '_'));
  }

  public BusinessObjectDef getBODef()
  {
    return businessObjectDef;
  }

  protected List<String> getJoinClauses(String foreignTable)
  {
    return getBODef().findJoin(foreignTable);
  }

  protected String getTableName2()
  {
    return getBODef().getTableName();
  }

  protected String getBOName2()
  {
    return getBODef().getBOName();
  }

  protected String[] getKeyFieldNames2()
  {
    return getBODef().getKeyFieldNames();
  }

  /**
   * Returns the index of a column named by name in a JDBC style.
   * 
   * @param fieldName Field name
   * @return Field index for find column
   */
  protected int findColumnIndex(String fieldName, Map<String, Integer> fieldColumnMap)
  {
    return ColumnFinder.findColumn(fieldName, fieldColumnMap);
  }

  /**
   * Sets the field iDurationFieldName of each row to the duration between the
   * dates in fields iStartFieldName and iFinishFieldName, using the default
   * calendar. Rows with a null date are left unchanged.
   */
  protected void calculateDuration(PrmRowSet prs,
    Map<String, Integer> fieldColMap,
    String iStartFieldName,
    String iFinishFieldName,
    String iDurationFieldName)
    throws java.sql.SQLException, PrmRowSetException,
    PhoenixException
  {
    calculateDurationWithCalendar(prs,fieldColMap,
      iStartFieldName,iFinishFieldName,iDurationFieldName,"");
  }

  protected void calculateDurationWithCalendar(PrmRowSet prs,
    Map<String, Integer> fieldColMap,
    String iStartFieldName,
    String iFinishFieldName,
    String iDurationFieldName,
    String colCalendarFieldName
  )
    throws java.sql.SQLException, PrmRowSetException,
    PhoenixException
  {
    int startId = findColumnIndex(iStartFieldName, fieldColMap);
    int finishId = findColumnIndex(iFinishFieldName, fieldColMap);
    int durationId = findColumnIndex(iDurationFieldName, fieldColMap);
    // An empty calendar column name means the default calendar is used for every row. A calendar
    // id with no calendar also falls back to the default.
    int calId = colCalendarFieldName.isEmpty()?-1:findColumnIndex(colCalendarFieldName, fieldColMap);
    CalendarFacade calendar = null;
    PTransaction transaction = dbEngine.getPTransaction();

    prs.beforeFirst();

    while (prs.next())
    {
      if(calId == -1)
      {
        calendar = transaction.getDefaultCalendar();
      } else {
        calendar = transaction.getCalendar(prs.getInt(calId) );
        if( calendar == null)
        {
          calendar = transaction.getDefaultCalendar();
        }
      }
      // Rows for which no calendar can be found are left unchanged.
      if(calendar == null) continue;
      Date start = (Date) prs.getObject(startId);
      Date finish = (Date) prs.getObject(finishId);
      
      if (start != null && finish != null)
      {
        Duration dur = CalendarUtil.getDuration(calendar, start, finish);
        prs.updateDouble(durationId, dur.doubleValue());
      }
    }
  }

  /**
  * Sets the duration field of each row to the duration delta between two dates.
  * 
  * @param prs The PrmRowset to update
  * @param fieldColMap dictionary holding the column name to column id mapping
  * @param iCalendarFieldName The calendar id field from which to find the calendar mapped to this row.
  * @param iStartFieldName The start date field
  * @param iFinishFieldName The finish date field
  * @param iDurationFieldName The field receiving the value of the duration
  */
  protected void calculateDurationDelta(PrmRowSet prs,
    Map<String, Integer> fieldColMap,
    String iCalendarFieldName,
    String iStartFieldName,
    String iFinishFieldName,
    String iDurationFieldName)
    throws java.sql.SQLException, PrmRowSetException,
    PhoenixException
  {
    int startId = findColumnIndex(iStartFieldName, fieldColMap);
    int finishId = findColumnIndex(iFinishFieldName, fieldColMap);
    int durationId = findColumnIndex(iDurationFieldName, fieldColMap);

    // An empty calendar column name sets the default calendar once for all rows.
    int calendarColId = iCalendarFieldName.isEmpty()?-1:findColumnIndex(iCalendarFieldName, fieldColMap);
    CalendarFacade calendar = null;
    if (calendarColId < 0)
      // Without a calendar column, use the default calendar for all rows.
      calendar = dbEngine.getPTransaction().getDefaultCalendar();

    prs.beforeFirst();
    while (prs.next())
    {
      if (calendarColId >= 0)
      {
        // Get a calendar each time.
        int iCalendarId = prs.getInt(calendarColId);
        // A calendar id of 0 or less means the default calendar is used for that row. A positive
        // id with no calendar skips the row.
        if (iCalendarId > 0)
          calendar =
              dbEngine.getPTransaction().getCalendar(iCalendarId);
        else
          // Get the default calendar if the DB column holds no
          // calendar ID.
          calendar =
              dbEngine.getPTransaction().getDefaultCalendar();
        if(calendar == null) continue;
      }

      Date start = (Date) prs.getObject(startId);
      Date finish = (Date) prs.getObject(finishId);

      if (start != null && finish != null)
      {
        Duration d =
          CalendarUtil.getDurationDelta(calendar, start, finish);

        prs.updateDouble(durationId, d.doubleValue());
      }
    }
  }

  /**
   * Sets column A minus column B into the result column; rows where either
   * value is null are skipped.
   */
  protected final void subtractColumns(PrmRowSet prs, 
    Map<String, Integer> fieldColMap,
    String iColAName,
    String iColBName,
    String iColAMinusBName)
    throws java.sql.SQLException, PrmRowSetException
  {
    int colA = findColumnIndex(iColAName, fieldColMap);
    int colB = findColumnIndex(iColBName, fieldColMap);
    int colAMinusB = findColumnIndex(iColAMinusBName, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // wasNull is checked right after each read, because it reports only the last column read. A
      // null in either column leaves the result unchanged.
      double va = prs.getDouble(colA);
      if (prs.wasNull())
        continue;
      double vb = prs.getDouble(colB);
      if (prs.wasNull())
        continue;

      prs.updateDouble(colAMinusB, va - vb);
    }
  }

  /**
   * Sets column A plus column B into the result column.
   */
  protected final void addColumns(PrmRowSet prs, Map<String, Integer> fieldColMap,   
    String iColAName,
    String iColBName,
    String iColAPlusBName)
    throws java.sql.SQLException, PrmRowSetException
  {
    int colA = findColumnIndex(iColAName, fieldColMap);
    int colB = findColumnIndex(iColBName, fieldColMap);
    int colAPlusB = findColumnIndex(iColAPlusBName, fieldColMap);

    prs.beforeFirst();
    // Null columns are not checked here, and getDouble returns them as 0, so 5 plus null stores 5.
    while (prs.next())
      prs.updateDouble(colAPlusB, prs.getDouble(colA) + prs.getDouble(colB));
  }
}
