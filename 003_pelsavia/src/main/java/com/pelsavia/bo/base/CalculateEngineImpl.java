package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.util.CollectionsUtil;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntList;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;
import java.util.Iterator;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import org.apache.commons.lang.StringEscapeUtils;
import com.pelsavia.bo.base.util.sql.SqlFieldTokenizer;
import com.pelsavia.bo.schema.def.HQDataDef;
import java.sql.Types;
import java.util.Arrays;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.support.FieldAccess;
import java.util.zip.CRC32;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.bo.HoursPerPeriod;
import java.util.Locale;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import java.sql.ResultSetMetaData;
import com.pelsavia.bo.base.util.DBSQLParseUtil;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.util.FilterTokenizer;
import java.util.regex.Matcher;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.common.util.HTMLUtils;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import java.util.Collection;
import com.pelsavia.common.formulaparser.GetVarValueException;
import com.pelsavia.infr.db.DBCloserUtils;
import java.sql.PreparedStatement;
import java.util.Collections;

public class CalculateEngineImpl implements CalculateEngine
{
    private static final Logger LOG = LoggerFactory
            .getLogger(CalculateEngineImpl.class);

    /**
     * 1000 ms times 60 gives 60000 ms per minute.
     */
    protected static final int MILLIS_PER_MINUTE = 1000 * 60;

    // Maximum number of placeholders in an IN clause
    protected static final int MAX_INCLAUSE_SIZE = 10;

    // Ten placeholders separated by comma.
    protected static final String INCLAUSE = "(?,?,?,?,?,?,?,?,?,?)";

    static final String STR_SELECT = "SELECT ";
    /**
     * The trailing space is not counted: "SELECT " is 7 characters, so this is 6, the length of
     * "SELECT" alone.
     */
    static final int STR_SELECT_LEN = STR_SELECT.length() - 1;
    public static final String STR_LEFT_OUTER_JOIN = "LEFT OUTER JOIN";
    public static final String STR_ON = "ON";

    static final String DISTINCT_PREFIX = "DISTINCT ";
    static final int DISTINCT_PREFIX_LEN = DISTINCT_PREFIX.length();
    static final String STR_SELECT_DISTINCT = STR_SELECT + DISTINCT_PREFIX;
    /**
     * "SELECT DISTINCT " is 16 characters, so this is 15, again without the trailing space.
     * DISTINCT_PREFIX_LEN, by contrast, counts its space and is 9.
     */
    static final int SELECT_DISTINCT_LEN = STR_SELECT_DISTINCT.length() - 1;

    static final String TABLE_INTRERNAL_ALIAS_PREFIX = "internal#alias#";
    /**
     * The alias prefixes contain '#', which keeps them apart from table names matched by the table
     * patterns.
     */
    public static final String ALIAS_PREFIX = "alias#";
    public static final String ALIAS_SHORT_HAND_PREFIX = "a#";
    static final String TABLE_BL_TASK_ALIAS = "blalias#task";
    /**
     * This subquery carries one placeholder, so a project id must be bound in its position
     * wherever it is used.
     */
    static final String TABLE_BL_TASK_SELECT = "(SELECT * FROM task WHERE proj_id=?)";
    /**
     * Unlike the other table patterns, the uc and uv patterns accept no "XX" suffix.
     */
    static final Pattern UDF_CODE_TABLE_PATTERN = Pattern.compile("^uc[0-9]+$"); 
    static final Pattern UDF_VALUE_TABLE_PATTERN = Pattern.compile("^uv[0-9]+$"); 
    // Table aliases may carry an optional "XX" suffix.
    private static final Pattern HQUERY_TABLE_PATTERN = Pattern.compile("^hquery[0-9]+(XX)?$");
    private static final Pattern ACTV_CODE_TABLE_PATTERN = Pattern.compile("^actvcode[0-9]+(XX)?$");
    private static final Pattern RESOURCE_CODE_TABLE_PATTERN = Pattern.compile("^rcatval[0-9]+(XX)?$");
    private static final Pattern TASK_ACTV_TABLE_PATTERN = Pattern.compile("^taskactv[0-9]+(XX)?$");
    private static final Pattern RESOURCE_RCAT_TABLE_PATTERN = Pattern.compile("^rsrcrcat[0-9]+(XX)?$");
    private static final Pattern PROJ_CODE_TABLE_PATTERN = Pattern.compile("^pcatval[0-9]+(XX)?$");
    private static final Pattern PROJ_PROJ_CODE_TABLE_PATTERN = Pattern.compile("^projpcat[0-9]+(XX)?$");
    private static final Pattern PROJWBS_TABLE_PATTERN = Pattern.compile("^co_project_wbs[0-9]+(XX)?$");
    private static final Pattern TASK_TABLE_PATTERN = Pattern.compile("^task[0-9]+(XX)?$");
    private static final Pattern RESOURCE_TABLE_PATTERN = Pattern.compile("^rsrc[0-9]+(XX)?$");
    private static final Pattern ASSIGNMENT_TABLE_PATTERN = Pattern.compile("^taskrsrc[0-9]+(XX)?$");
    private static final Pattern RISK_TABLE_PATTERN = Pattern.compile("^risk[0-9]+(XX)?$");
    private static final Pattern RISK_MIT_TABLE_PATTERN = Pattern.compile("^riskmit[0-9]+(XX)?$");
    private static final Pattern RISK_IMPACT_TABLE_PATTERN = Pattern.compile("^riskimpact[0-9]+(XX)?$");
    private static final Pattern RISK_MIT_IMPACT_TABLE_PATTERN = Pattern.compile("^riskmitimp[0-9]+(XX)?$");
    private static final Pattern RISK_SCORE_THRESHOLD_PATTERN = Pattern.compile("^riskscrthr[0-9]+(XX)?$");

    /**
     * This matches a code type reference such as "ActivityCodeType_12" or
     * "ProjectActivityCodeTypeId:7". The leading word boundary keeps it from matching inside a
     * longer identifier.
     */
    private static final Pattern ACTVCODE_PREFIXES = Pattern
            .compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
    public static final Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
    public static final Pattern RISKIMPACT_PREFIXES = Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
    /**
     * Only a colon separator is accepted here, so "UDF:4" matches and "UDF_4" does not.
     * UDF_PREFICES1 also accepts underscore and USER_FIELD.
     */
    static final Pattern UDF_PREFICES = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+");
    static final Pattern UDF_PREFICES1 = Pattern.compile(
            "\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");
    static final String UDF_PREFIX = "UDF_";


    /**
     * Pattern does not override equals or hashCode, so these keys compare by identity. A table
     * alias is resolved by trying each pattern against it, not by a map lookup. The patterns are
     * anchored with a digit right after the prefix, so a name such as "taskactv3" matches only the
     * taskactv pattern, never the task one.
     */
    private static final Map<Pattern, String> m_tablePatternsAndTableNames;
    static
    {
        m_tablePatternsAndTableNames = new HashMap<Pattern, String>();
        m_tablePatternsAndTableNames.put(UDF_VALUE_TABLE_PATTERN,
                                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(UDF_CODE_TABLE_PATTERN,
                                UserDefinedCodeDef.USERDEFINEDCODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(ACTV_CODE_TABLE_PATTERN,
                                ActivityCodeDef.ACTIVITYCODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RESOURCE_CODE_TABLE_PATTERN,
                                ResourceCodeDef.RESOURCECODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(HQUERY_TABLE_PATTERN,
                                HQueryDef.HQUERY_DEF.getTableName());
        m_tablePatternsAndTableNames.put(TASK_ACTV_TABLE_PATTERN,
                        ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RESOURCE_RCAT_TABLE_PATTERN,
                        ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(TASK_TABLE_PATTERN,
                                ActivityDef.ACTIVITY_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RESOURCE_TABLE_PATTERN,
                ResourceDef.RESOURCE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(ASSIGNMENT_TABLE_PATTERN,
                AssignmentDef.ASSIGNMENT_DEF.getTableName());
        m_tablePatternsAndTableNames.put(PROJ_CODE_TABLE_PATTERN,
                ProjectCodeDef.PROJECTCODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(PROJ_PROJ_CODE_TABLE_PATTERN,
                ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getTableName());
        m_tablePatternsAndTableNames.put(PROJWBS_TABLE_PATTERN,
                                ProjwbsDef.PROJWBS_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RISK_TABLE_PATTERN,
                RiskDef.RISK_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RISK_MIT_TABLE_PATTERN,
                RiskMitigationDef.RISKMITIGATION_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RISK_IMPACT_TABLE_PATTERN,
                RiskImpactDef.RISKIMPACT_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RISK_SCORE_THRESHOLD_PATTERN,
                RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF.getTableName());
        m_tablePatternsAndTableNames.put(RISK_MIT_IMPACT_TABLE_PATTERN,
                RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getTableName());

    }

    /**
     * The count column is aliased "thecount", so it is read back under that name.
     */
    static final String STR_COUNT_FIELD = "count(*) thecount";


    private static Boolean s_rollupLoadall;

    /**
     * These patterns are case-insensitive and unanchored, so they also match inside longer words
     * such as "selected" or "fromDate".
     */
    private final Pattern SELECT_INNERSQL_PATTERN = Pattern.compile("select", Pattern.CASE_INSENSITIVE);
    private final Pattern FROM_INNERSQL_PATTERN = Pattern.compile("from", Pattern.CASE_INSENSITIVE);
    private final Pattern WHERE_INNERSQL_PATTERN = Pattern.compile("where", Pattern.CASE_INSENSITIVE);

    // Maximum length for a field name when used in an "AS" clause.
    private static final int MAX_FIELD_NAME_LENGTH = 30;

    protected LDBEngine m_dBEngine;
    private BusinessObjectDef m_boDef; // BO Definition
    protected SpreadSettings m_spreadOptions;
    /*
     * Tables from all calculations - stored as table names in a case insensitive,
     * sorted set so that the generated SQL has a stable table order.
     */
    private final Set<String> m_fromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

    // All fields selected with optimized tables for the left outer joins
    private final Set<String> m_whereClauseSet = new HashSet<String>(8);

    // List of fields (in the same order as the SQL)
    private final List<FieldDef> m_fieldList = new ArrayList<FieldDef>(); // fields interested in

    // List of externally facing aliases
    private final List<String> m_aliasList = new ArrayList<String>();

    /*
     * Set of ALL aliases which other fields depend on. The difference between
     * this one and m_aliasList is that m_aliasList contains only aliases which calling
     * fields want to see.
     */
    private final Set<String> m_depFieldAliasSet = new HashSet<String>();

    // Calculated fields sequence list to be used in orderby
    protected Set<FieldDef> m_calcFieldSequenceList = new LinkedHashSet<FieldDef>();

    // List of order by fields
    private List<String> m_orderByList = null;

    // List of aliases of order by fields.
    private List<String> m_orderByAliasList;

    /*
     * List of sequence numbers to use to organize the selected fields,
     * corresponding to the fetched data's internal column number.
     */
    private List<String> m_orderSeqList;

    /*
     * Buffer for select fields to be resized along with
     * from and where clauses when processing innermost outer join
     * while using paging logic.
     */
    private StringBuilder m_sbPagingLogicSelect;

    /*
     * Buffer for where clauses after outer join fields
     * while using paging logic.
     */
    private StringBuilder m_sbPagingLogicWhereClause;

    private String m_sDistinctPrefix;

    // From and where clauses as specified by user.
    private String m_userFilterOnly;

    private String m_physicalFilter;



    private Set<String> m_additionalTables;

    // Bind parameters in order of occurrence (question mark characters)
    private PrmBindParam[] m_bindParams;

    private PagingParam m_pagingParam;

    private int m_pCAliasCount;

    private String m_queryFields;

    private String m_fromAndWhereClause;

    protected Map<String, UDFCalculations.UdfTypeInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<String, UDFCalculations.UdfTypeInfo>();

    private final Set<String> m_depFieldsForCalcUDFsAliasSet = new HashSet<String>();

    private RollupRowSetCache m_rollupSetCache = null;

    /**
     * This flag stays false until cacheCalendars has run once, and it is never reset in this
     * class.
     */
    protected boolean m_calendarsCached = false;

    protected boolean m_inRollup = false;

    protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

    private String m_fromAndWhereClauseFromFilterOnly;

    // The parameter types used for dispatch.
    static final Class<?>[] s_paramTypes = new Class[] {PrmRowSet.class, Map.class};

    /*
     * This counter is to track the context ID per a new query.
     */
    private static final AtomicInteger s_HQueryContextIdCounter = new AtomicInteger(0);

    /**
     * Engines built without a definition leave m_boDef null.
     */
    protected CalculateEngineImpl(LDBEngine engine, boolean bRollupLoadAll)
    {
        m_dBEngine = engine;
        // Assigning this static flag changes the rollup load-all mode for every instance in the
        // process, not just this one. Once any constructor has set it, getRollupLoadall never
        // reads the system setting again.
        s_rollupLoadall = bRollupLoadAll;
    }

    protected CalculateEngineImpl(LDBEngine engine, BusinessObjectDef boDef, boolean bRollupLoadAll)
    {
        m_dBEngine = engine;
        s_rollupLoadall = bRollupLoadAll;
        m_boDef = boDef;
        // Definitions that can have UDFs or need a calendar are wrapped, so the rest of this class
        // works against the wrapper rather than the definition passed in.
        if (m_boDef.getCanHaveUDF() || m_boDef.getRequiresCalendar())
        {
            m_boDef = new DynamicBusinessObjectDef(m_boDef);
        }
    }

    /**
     * This constructor leaves the static rollup flag as it is.
     */
    protected CalculateEngineImpl(LDBEngine engine)
    {
        m_dBEngine = engine;
    }

    /**
     * boDef must not be null, because it is dereferenced straight away.
     */
    protected CalculateEngineImpl(LDBEngine engine, BusinessObjectDef boDef)
    {
        m_dBEngine = engine;
        m_boDef = boDef;
        if (m_boDef.getCanHaveUDF() || m_boDef.getRequiresCalendar())
        {
            m_boDef = new DynamicBusinessObjectDef(m_boDef);
        }
    }

    /**
     * Calculate and populate the specified field's value after computing using
     * rowSet values.
     *
     * @param fieldName
     *            Field name to be calculated and populated.
     * @param rowSet
     *            List of field values already read.
     * @param fieldValueIndices
     *            Map of field and it's value index
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldValueIndices)
            throws IOException, PhoenixException, SQLException
    {
        // This base version always fails, naming the field, so every subclass that exposes
        // calculated fields must override it.
        throw new PhoenixException("Derived class must implement dispatch method to support calculated field: " + fieldName);
    }

    protected boolean inRollup()
    {
        return m_inRollup;
    }

    protected void cacheCalendars(PTransaction trans, PrmRowSet rowSet, int colCalendarId)
                                    throws PrmRowSetException, PhoenixException
    {
        // Calendars are cached at most once per engine. A later call with a different row set does
        // nothing, even if that set names other calendars.
        if (!m_calendarsCached)
        {
            Set<Integer> cals = new TreeSet<Integer>();

            // The cursor is rewound before the scan and again afterwards, so the caller starts
            // reading this row set from the first row.
            rowSet.beforeFirst();
            while (rowSet.next())
            {
                String sCalId = rowSet.getString(colCalendarId);

                if (!StrUtil.isEmpty(sCalId))
                {
                    // A non-empty calendar id that is not an integer throws NumberFormatException.
                    // Ids of zero or below are skipped, and the TreeSet drops duplicates, so two
                    // rows with id 5 add one entry.
                    int id = Integer.parseInt(sCalId);

                    if (id > 0)
                    {
                        cals.add(Integer.valueOf(sCalId));
                    }
                }
            }

            rowSet.beforeFirst();

            GlobalCache gc = trans.getGlobalCache();

            gc.cacheCalendars(cals);

            m_calendarsCached = true;
        }
    }

    /**
     * The "Performance.RollupLoadall" setting is read only while no constructor has set the flag,
     * and it defaults to false.
     */
    public static boolean getRollupLoadall()
    {
        if (s_rollupLoadall == null)
        {
            s_rollupLoadall =
                SystemFacadeFactory.getSystemFacade().getBooleanSetting("Performance.RollupLoadall", false);
        }

        // The flag is non-null here, since the branch above fills it when it is unset.
        return s_rollupLoadall;
    }

    protected static void initFields(BusinessObjectDef boDef)
    {
        FieldDef[] fields = boDef.getFieldDef();

        for(FieldDef field : fields)
        {
            initField(boDef, field);
        }
    }

    /**
     * The engines of the other part prepare their definition's fields under these names.
     */
    protected static void prepareFields(BusinessObjectDef boDef)
    {
        initFields(boDef);
    }

    protected static void registerDefinition(BusinessObjectDef boDef)
    {
        initFields(boDef);
    }

  /**
   * Holds a comma-joined list of group fields and the matching values, in the same order with the
   * deepest level first.
   */
  static class GroupedFieldWithValues
  {
    String m_groupField;
    List<String> m_groupValue;

    public GroupedFieldWithValues(String field, List<String> valList)
    {
      this.m_groupField = field;
      this.m_groupValue = valList;
    }

    public String getGroupField()
    {
      return m_groupField;
    }

    public void setGroupField(String groupField)
    {
      this.m_groupField = groupField;
    }

    public List<String> getGroupValue()
    {
      return m_groupValue;
    }
  }

  @Override
  public PrmRowSet[] getGroupedRowTotals(GroupSortDef gsDef,
                                         GroupInfo[] groupInfo)
    throws PhoenixException, SQLException, IOException
  {
    GroupedQueryUtil util = new GroupedQueryUtil(gsDef);
    String sFilter = gsDef.getFilter();
    String selFields = util.getFields();
    PrmRowSet[] prs = new PrmRowSet[groupInfo.length];

    // The instance keeps its field, alias, table and where-clause state across calls. It is reset
    // here so nothing from a previous call ends up in this query.
    m_fieldList.clear();
    m_aliasList.clear();
    m_depFieldAliasSet.clear();
    m_calcFieldSequenceList.clear();
    m_fromTableSet.clear();
    m_whereClauseSet.clear();
    m_pCAliasCount = 0;

    DynamicBusinessObjectDef boDef =
      (DynamicBusinessObjectDef)getBODef();

    // Code and UDF fields must be added to boDef before the selected fields are processed, or
    // findField and processField cannot resolve them. The ids are read from the filter before
    // replaceFieldNames rewrites it, because extraction needs the external names.
    if ( getBODef().getCanHaveUDF() )
    {
      // To support user defined fields, we need to add fields referenced in the selected fields,
      // the group infos or the filter.

      m_dBEngine.addUDFsToBODef( boDef, getUDFIdsFromGroupInfosAndFilter( selFields, groupInfo, sFilter ), m_whereClauseSet, 1 );


      // Replace any udf field names with their corresponding internal names.
      sFilter = IdAccumulator.replaceFieldNames( sFilter, UDF_PREFICES );

      final String tableName = getTableName();

      if ( tableName.equals( ActivityDef.ACTIVITY_DEF.getTableName() ) )
      {
        addActivityCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, ACTVCODE_PREFIXES ), 0 );
        sFilter = IdAccumulator.replaceFieldNames( sFilter, ACTVCODE_PREFIXES );
      }
      else if ( tableName.equals( ProjwbsDef.PROJWBS_DEF.getTableName() ) )
      {
        addProjectCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, PROJCODE_PREFIXES ), 4, 4 );

        // Now replace any project code field names with their corresponding internal names.
        sFilter = IdAccumulator.replaceFieldNames( sFilter, PROJCODE_PREFIXES );
      }
      else if ( tableName.equals( ResourceDef.RESOURCE_DEF.getTableName() ) )
      {
          addResourceCodesToBoDef(boDef,getIdsFromFieldsAndFilter(selFields, sFilter, RESOURCECODE_PREFIXES ), 0, 0);
        // Now replace any resource code field names with their corresponding internal names.
          sFilter = IdAccumulator.replaceFieldNames( sFilter, RESOURCECODE_PREFIXES );
      }
      else if ( tableName.equals( AssignmentDef.ASSIGNMENT_DEF.getTableName() ) )
      {
        addActivityCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, ACTVCODE_PREFIXES ), 2, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, ACTVCODE_PREFIXES );
          addResourceCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, RESOURCECODE_PREFIXES ), 13, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, RESOURCECODE_PREFIXES );

        addProjectCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, PROJCODE_PREFIXES ), 3, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, PROJCODE_PREFIXES );
      }
    }

    boolean bLeasedConnection = false;

    try
    {
      // leaseConnection reports whether this call took the connection. Only then is it released in
      // the finally block, so a connection already held by the caller stays open.
      bLeasedConnection = m_dBEngine.leaseConnection( true );

      m_fromTableSet.add( getTableName() );

      StringTokenizer st = new StringTokenizer(selFields,",");
      while (st.hasMoreTokens())
      {
        // Process each selected field on its own, stripping any prefix before the dot.
        String fieldName = st.nextToken();
        String nameOnly = fieldName;
        int idx;
        if ((idx = fieldName.indexOf('.')) != -1)
          nameOnly = fieldName.substring(idx+1);
         

        // Names containing ':' or '_' are code or UDF fields and are passed on whole. Plain names
        // are trimmed and must resolve, or a PhoenixException is raised.
        if ( ( fieldName.indexOf( ':' ) == -1 ) && ( fieldName.indexOf( '_' ) == -1 ) )
        {
          // this is not a user-defined field.
          nameOnly = nameOnly.trim();
          FieldDef field = findField(nameOnly);

          if(field == null)
            throw new PhoenixException("Couldn't find field \""+nameOnly+ "\" in object \""+
                                       boDef.getBOName() + "\"");
          processField(nameOnly, false, false, true);
        }
        else
          processField(fieldName, false, false, true);
      }

      PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
      String chartOption = (options != null) ? (String)options.getOption( PRequestOptionItem.PORTFOLIO_CHART_ROLLUP ) : null;
      //set InPortfolioCharts to false if chartOption is not set to "True".
      boolean inPortfolioCharts = "True".equalsIgnoreCase( chartOption );
      Map<String, String> groupInfokeyDisplay = null;
      if ( inPortfolioCharts )
      {
        groupInfokeyDisplay = buildGroupInfoProjectCodeMap( groupInfo );
      }

      for(int iDepth = 0; iDepth < groupInfo.length; iDepth++)
      {
        ResultSet rs = getDbGroupTotals(groupInfo, sFilter, iDepth, gsDef.getGroupFields (), util);

        // Copy the database group totals into a row set.
        PrmRowSet origRs = null;
        // With no database result origRs stays null. In charts mode the totals are then rebuilt
        // from the group values of groupInfo.
        if ( rs != null )
        {
          rs.beforeFirst();
          origRs = new PrmRowSet( rs );
        }

        if ( inPortfolioCharts )
        {
          // Determine which fields are really calc fields.
          PrmRowSet calcRs = new PrmRowSet();
          String[] selectedFieldsArray = selFields.split( "," );

          String calcSelectedFields =
            determineCalcFields( boDef, selectedFieldsArray, calcRs, groupInfo[ iDepth ].getGroupField() );

          // The rollup pass runs only when some selected field is calculated, rollup-calculated or
          // a UDF.
          if ( calcSelectedFields.length() > 0 )
          {
            if ( origRs != null )
            {
              origRs.beforeFirst();

              while ( origRs.next() )
              {
                List<String> groupByValue = new ArrayList<>();
                groupByValue.add( 0, origRs.getString( groupInfo[ iDepth ].getGroupField() ) );
                String groupByName = groupInfo[ iDepth ].getGroupField();

                // With several levels of grouping, prepend the fields and values of the higher levels
                for ( int depthCount = 0; depthCount < iDepth; depthCount++ )
                {
                  // Names and values are both prepended in the same loop, so position i in the
                  // comma list matches position i in groupByValue. For example, with iDepth 2 the
                  // order is f1,f0,f2.
                  groupByName = groupInfo[depthCount].getGroupField() + "," + groupByName;
                  //the groupValueLevel need to be checked if it starts and ends with '
                  String groupByValueLevel = origRs.getString( groupInfo[depthCount].getGroupField() );
                  if ( groupByValueLevel != null && groupByValueLevel.startsWith( "'" ) && groupByValueLevel.endsWith( "'" ) )
                  {
                    groupByValueLevel = groupByValueLevel.substring( 1, groupByValueLevel.length() -1 );
                  }
                  groupByValue.add( 0, groupByValueLevel );
                }
                PrmRowSet row = getRollup( boDef.getBOName(),
                  selFields,
                  groupByName,
                  groupByValue,
                  sFilter,
                  true,
                  true);

                // Groups without rollup data add no row, so calcRs holds only groups that have
                // totals.
                if ( row.getRecordCount() == 0 )
                {
                  continue;
                }
          // Only the first rollup row is used.
          row.absolute( 1 );

                // Now write the selected fields to the calcRs.
                calcRs.addNew();

                StringBuilder codeFieldsToAdd = new StringBuilder();

                //the groupByValue is to be handled for multiple levels of grouping
                String[] bandByFieldArray = groupByName.split(",");
                for(int bandIndex =0; bandIndex < groupByValue.size(); bandIndex++ )
                {
                  String bandGroupValue = groupByValue.get( bandIndex );
                  final String bandGroupField = bandByFieldArray[ bandIndex ];

                  if ( null != bandGroupValue && !"null".equals( bandGroupValue ) && bandGroupValue.length() > 0 )
                    {
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );
                      // Convert date values to timestamp format
                      if ( FieldType.isDateType( getBODef().getFieldType( bandGroupField )) )
                      {
                        try
                        {
                          SimpleDateFormat formatIn = new SimpleDateFormat ("yyyy-MM-dd");
                          Date tempDate = formatIn.parse(bandGroupValue);
                          SimpleDateFormat formatOut = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                          bandGroupValue = formatOut.format(tempDate);
                        }
                        catch (ParseException pe )
                        {
                          // On a parse failure the value is kept in its unconverted form.
                          LOG.error( "", pe );
                        }
                      }
                      row.updateFieldValue( getBODef(), bandGroupField, bandGroupValue );

                      // Adding logic to update project code names for project code type columns
                      if ( PROJCODE_PREFIXES.matcher(bandGroupField).matches() )
                      {
                        final int underscorePos = bandGroupField.indexOf( '_' );
                        // Adds the band field and the matching ProjectCode column ahead of the
                        // calc fields, each followed by a comma. For example, "ProjectCodeId_12"
                        // appends "ProjectCodeId_12,ProjectCode_12,". The trailing comma joins
                        // onto calcSelectedFields, which is never empty here.
                        codeFieldsToAdd.append(bandGroupField).append( ",ProjectCode" ).append(bandGroupField.substring(underscorePos)).append( ',' );

                        rowUpdateProjectCodeField( row, groupInfokeyDisplay, bandGroupValue, bandGroupField );
                      }
                      // End of adding logic to update project code names for project code type columns
                    }
                }

                codeFieldsToAdd.append( calcSelectedFields );

                String[] fieldsToAddArray = codeFieldsToAdd.toString().split (",");
                handleTotalRollupDependency( calcRs, fieldsToAddArray, row );

              } // now iterate to next row in origRs


                origRs.merge(calcRs);
           }
            else
            {
              String[] groupValues = groupInfo[ 0 ].getGroupValues();
              // Keeps track of the index last viewed from each grouping level
              final IntList lastViewedIndexes = new ArrayIntList(groupInfo.length);
              String mainGroupField = groupInfo[0].getGroupField();

              for ( int index = 0; index < groupValues.length; index++ )
            {
               // Cleared for each top-level value so every lower level starts again from its first
               // value.
               lastViewedIndexes.clear();
               List<String> groupValue = new ArrayList<>();
               groupValue.add( 0, groupValues[ index ] );

               GroupedFieldWithValues groupedFieldValues = new GroupedFieldWithValues( mainGroupField, groupValue );

               boolean finishedTreeBranch = false;
               lastViewedIndexes.add(0, index);
               while ( !finishedTreeBranch )
               {
                   // Depth 0 is passed with a null value because the top-level value is already in
                   // groupedFieldValues. Each call fills in the next combination of lower-level
                   // values.
                   finishedTreeBranch = buildGroupValue( 0, null, groupInfo, index, groupedFieldValues, iDepth, lastViewedIndexes );

                final String groupField = groupedFieldValues.getGroupField();
                groupValue = groupedFieldValues.getGroupValue();

                final PrmRowSet row = getRollup( boDef.getBOName(),
                  selFields,
                  groupField,
                  groupValue,
                  sFilter,
                  true,
                  true );

                // continue skips addNew, so an empty combination leaves no blank row. The loop
                // condition still ends the branch.
                if ( row.getRecordCount() == 0 )
                {
                  // No rollup data for this group combination.
                  continue;
                }
                row.absolute( 1 );

                  // Write the group values into the rollup row
                  if ( !CollectionsUtil.isEmpty( groupValue ) )
                {
                  final String[] bandByValueArray =  groupValue.toArray( new String[ groupValue.size() ] );
                  final String[] bandByFieldArray = groupField.split(",");
                  for ( int bandIndex = 0; bandIndex < bandByValueArray.length; bandIndex++ )
                  {
                    String bandGroupValue = bandByValueArray[ bandIndex ];
                    final String bandGroupField = bandByFieldArray[bandIndex];

                    if ( !StrUtil.isEmpty( bandGroupValue ) && !"null".equals(bandGroupValue) )
                    {
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );

                      // Convert date values to timestamp format
                      if ( FieldType.isDateType( getBODef().getFieldType( bandGroupField )) )
                      {
                        try
                        {
                          bandGroupValue = formatStringToTimeStamp(bandGroupValue);
                        }
                        catch (ParseException pe )
                        {
                          // On a parse failure the value is kept in its unconverted form.
                          LOG.error( "", pe );
                        }
                      }
                      row.updateFieldValue( getBODef(), bandGroupField, bandGroupValue );

                      // Adding logic to update project code names for project code type columns
                      if ( PROJCODE_PREFIXES.matcher(bandGroupField).matches() )
                      {
                        rowUpdateProjectCodeField( row, groupInfokeyDisplay, bandGroupValue, bandGroupField );
                      }
                    }
                  }
                }

                // Create a new row.
                calcRs.addNew();

                     handleTotalRollupDependency(calcRs, selectedFieldsArray, row);
               }

            }

              // calcRs replaces the null origRs only when at least one combination had data.
              // Otherwise this depth is left out of the result.
              if ( calcRs.size() > 0 )
              {
                origRs = calcRs;
              }
            }
          }
        }

        if (origRs != null)
        {
          prs[iDepth] = origRs;
          // The row set is rewound for the caller. The rollup cache is dropped after each level
          // that produced rows.
          prs[iDepth].beforeFirst();
          prs[iDepth].setUDFFieldDefs( getBODef().exportUDFFieldDefs() );
          m_rollupSetCache = null;
        }
      }
    }
    finally
    {
      if (bLeasedConnection)
        m_dBEngine.releaseConnection();
    }
    // Depths without data are dropped, so the returned array can be shorter than groupInfo. Its
    // index then no longer equals the grouping depth.
    List<PrmRowSet> non_null_prs_list = new ArrayList<>();
    for(PrmRowSet pr:prs)
    {
      if(pr != null)
        non_null_prs_list.add(pr);
    }
    return non_null_prs_list.toArray(new PrmRowSet[non_null_prs_list.size()]);
  }

  /**
   * This is to update the ProjectCode* field which is used for InPortfolioCharts.
   * @throws PrmRowSetException
   */
  private void rowUpdateProjectCodeField( final PrmRowSet                 row,
                                          final Map<String, String>       groupInfokeyDisplay,
                                          final String                    bandGroupValue ,
                                          final String                    bandGroupField  )
    throws PrmRowSetException
  {
    final String codeDisplay = groupInfokeyDisplay.get( bandGroupValue );
    // The target column is PROJECTCODE_BO_NAME plus everything from the first underscore of the
    // band field. A group value with no entry in the map writes null.
    row.updateFieldValue( getBODef(), ProjectCodeDef.PROJECTCODE_BO_NAME +  bandGroupField.substring( bandGroupField.indexOf( '_' ) ) , codeDisplay );
  }

  /**
   * Turns a yyyy-MM-dd value into a timestamp at midnight. For example, "2021-03-05" becomes
   * "2021-03-05 00:00:00". Both formats use the default time zone, so the day does not shift. Text
   * that does not start with a date throws ParseException.
   */
  public String formatStringToTimeStamp(String bandGroupValue)
    throws ParseException
  {
    final SimpleDateFormat formatIn = new SimpleDateFormat ("yyyy-MM-dd");
    final Date tempDate = formatIn.parse(bandGroupValue);
    final SimpleDateFormat formatOut = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    bandGroupValue = formatOut.format(tempDate);
    return bandGroupValue;
  }

  /**
   * Recursively builds the grouped field names and values for the next combination of group values
   * down to grouping level iDepth.
   * @return true when the current branch of the grouping tree is finished
   */
   public boolean buildGroupValue(int depth,
                                  String currentGroupValue,
                                  GroupInfo[] groupInfo,
                                  int index,
                                  GroupedFieldWithValues groupedFieldValues,
                                  int iDepth,
                                  IntList lastViewedIndexes )
  {
    // The top level value is already in groupedFieldValues; only lower levels are added here.
    if (depth > 0)
    {
      // Strip surrounding single quotes from the group value
      if (currentGroupValue != null && currentGroupValue.startsWith("'") && currentGroupValue.endsWith("'"))
      {
        currentGroupValue = currentGroupValue.substring(1, currentGroupValue.length() - 1);
      }
        if (index == 0)
        {
          groupedFieldValues.getGroupValue().add(0,currentGroupValue);
          groupedFieldValues.setGroupField(groupInfo[depth].getGroupField() + "," + groupedFieldValues.getGroupField());
        }
      else
      {
        // The value list is built by prepending, so it is ordered deepest level first. The slot
        // for level `depth` is therefore iDepth - depth. For example, with iDepth 2, level 2 sits
        // at 0, level 1 at 1 and the top value at 2. Index 0 is the first time a level is entered
        // and grows the list; later indexes overwrite that slot.
        groupedFieldValues.getGroupValue().set(iDepth - depth, currentGroupValue);
      }
    }
    // At the deepest grouping level the branch is finished at the top level or after its last value
    if (depth == iDepth)
    {
      // At the target level the branch ends when only the top level is grouped or this was the
      // last value of the level. Otherwise the caller loops again, and lastViewedIndexes moves on
      // to the next value.
      if(depth == 0 || index == groupInfo[depth].getGroupValues().length - 1)
        return true;
      else
        return false;
    }

    // Grabs all group values for the next level below the current level
    final String[] nextGroupValues = groupInfo[depth + 1].getGroupValues();
    int start = 0;
    int nextLevel = depth + 1;
    boolean firstVisit = false;
    try
    {
      // ArrayIntList throws IndexOutOfBoundsException when nextLevel is at or past its size. That
      // exception is the sign that this level has not been visited yet for the current top-level
      // value, so the walk starts there at index 0.
      start = lastViewedIndexes.get(nextLevel)+1;
    }
    catch (IndexOutOfBoundsException indexExcept)
    {
      // if it's the first time we're looking at this grouping level, we need to start at zero and save the index
      start = 0;
      firstVisit = true;
    }
    int nextIndex = start;
    // Checks if the next grouping level has anymore group values
    if (nextIndex < nextGroupValues.length)
    {
      if ( firstVisit )
      {
        lastViewedIndexes.add( nextLevel, nextIndex );
      }
      else
      {
        lastViewedIndexes.set(nextLevel,  nextIndex );
      }
      return buildGroupValue(nextLevel, nextGroupValues[nextIndex], groupInfo, nextIndex, groupedFieldValues, iDepth, lastViewedIndexes );
    }
    else

      return true;
  }

  /**
   * Method formatBandGroupValue - remove surrounding quotes and remove time information from date type.
   * @param bandGroupField                        band by field
   * @param bandGroupValue                        band by value
   * @return string                               formated band group value
   */
   private String formatBandGroupValue( final String bandGroupField,
                                        final String bandGroupValue)
   {
       String quteAroundGroup = bandGroupValue;
       // Surrounding single quotes are stripped only when both are present.
       if ( quteAroundGroup.startsWith("'") && quteAroundGroup.endsWith("'"))
       {
        quteAroundGroup = quteAroundGroup.substring(1, quteAroundGroup.length() -1);
       }

       final BusinessObjectDef def = getBODef();
       final int bandGroupFieldType = def.getFieldType(bandGroupField);
       if (bandGroupFieldType == 4007)
       {
         // Drop everything from the dot on
         final int dotPos = bandGroupValue.indexOf('.');
         if (dotPos > 0)
            quteAroundGroup = quteAroundGroup.substring(0, dotPos);
       }
       else if (FieldType.isDateType(bandGroupFieldType))
       {
         if (quteAroundGroup.startsWith("TO_DATE"))
         {
           // Keeps the 10 characters at positions 9 to 18. For "TO_DATE('2021-03-05 ..." that is
           // "2021-03-05". A string shorter than 19 characters throws
           // StringIndexOutOfBoundsException.
           quteAroundGroup = quteAroundGroup.substring(9, 19);
         }
         else
         {
           // Cuts at the first space. For example, "2021-03-05 00:00:00" becomes "2021-03-05".
           quteAroundGroup = quteAroundGroup.indexOf(' ') != -1 ? quteAroundGroup.substring(0, quteAroundGroup.indexOf(' ')) : quteAroundGroup;
         }
       }
       return quteAroundGroup;
  }

  /**
   * buildGroupInfoProjectCodeMap
   *
   */
   private Map<String, String> buildGroupInfoProjectCodeMap(final GroupInfo[] groupInfo)
   {
    // Maps each project code group value to its display text. keys and displays are read in
    // parallel, so displays must be at least as long as keys. A key repeated across levels keeps
    // the last display.
    final Map<String, String> result = new HashMap<>();
    // place all ID, code string pairs from groupinfo into map.
    for( GroupInfo temp : groupInfo )
    {
      if ( PROJCODE_PREFIXES.matcher( temp.getGroupField() ).matches() )
      {
        final String[] keys  = temp.getGroupValues();
        final String displays[] = temp.getDisplayGroupValues();
        for ( int j = 0; j < keys.length; j++ )
        {
          result.put( keys[ j ], displays[ j ] );
        }
      }
    }
    return result;
   }

/**
 * Copies the given fields from the rollup row into the current row of calcRs, adding missing columns.
 * @param calcRs
 * @param calcSelectedFieldsArray
 * @param row
 */
   private void handleTotalRollupDependency( final PrmRowSet calcRs, final String[] calcSelectedFieldsArray, final PrmRowSet row)
      throws PrmRowSetException, SQLException
    {
      for (String element : calcSelectedFieldsArray )
      {
        // Names are trimmed because the selected field list is split on commas without trimming.
        final String udfFieldName = element.trim();
        addMissingField( row, udfFieldName );

        Object udfFieldValue =  row.getObject(udfFieldName);
        // SQL nulls and values UDFCalculations reports as invalid are both stored as null.
        if (row.wasNull() || UDFCalculations.isInvalidValue(udfFieldValue))
        {
          udfFieldValue = null;
        }

        // Columns are added on demand, so calcRs and the rollup row need not share a layout in
        // advance.
        addMissingField( calcRs, udfFieldName );
        calcRs.updateObject( udfFieldName, udfFieldValue );
      }
    }

   private void addMissingField( final PrmRowSet calcRs, final String udfFieldName )
      throws PrmRowSetException
    {
      // Check to see if the column has been previously added to calcRs.
      if ( !calcRs.doesColumnExist(udfFieldName) )
      {
        // Not found: add the column
        calcRs.appendField( udfFieldName, getBODef().getFieldSQLType( udfFieldName ) );
      }
    }

  /**
   * Method determineCalcFields - store out the selected fields that should be calculated.
   * @param boDef                     the business object def we are growing
   * @param columnFields              the selected fields to check
   * @param calcRow                   the place we are loading the actual fields to
   * @param groupByField              the field grouped by at this level
   */
   private String determineCalcFields( final DynamicBusinessObjectDef boDef,
                                       final String[] columnFields,
                                       PrmRowSet calcRow,
                                       String groupByField )
              throws PrmRowSetException, SQLException
   {
        StringBuilder calcFieldList = new StringBuilder(64);
        String comma = "";
        for (String fieldList : columnFields)
        {
          String field = fieldList.trim();
          final FieldDef fieldDefinition = boDef.getFieldDef()[boDef.getFieldId(field)];
          // The group-by field itself is skipped unless it is calculated or a UDF. Of the rest,
          // only calculated, rollup-calculated or UDF fields are kept, giving a comma list such as
          // "A,B", or "" when none qualify.
          if (!field.equals(groupByField)|| (fieldDefinition.isCalculated() || boDef.isFieldUDF(boDef.getFieldId(field))))
          {
            if ( fieldDefinition.isCalculated() || fieldDefinition.isRollupCalc() || boDef.isFieldUDF( boDef.getFieldId( field ) ) )
            {
                calcFieldList.append(comma);
                calcFieldList.append( field );
                comma = ",";

                // Add the column to the selected fields.
                calcRow.appendField(field, fieldDefinition.getSQLType());

            }
          }
        }
        return calcFieldList.toString();
   }

    @Override
    public PrmRowSet getGroupedObjects(GroupSortDef gsDef) throws PhoenixException {
        try {
            PRequestOptions options = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            if (options != null && options.getOption(PRequestOptionItem.GROUPING_FILTER_ID) != null) {
                if (getBODef().getBOName().equals(ActivityDef.ACTIVITY_BO_NAME))
                    setActivityGroupFilter(gsDef, options);
                else
                    fixGroupFilter(gsDef, options);
            } 
            PrmRowSet rowset = null;
            int newContextId = 0, usessionId = 0;
            boolean bDeleteHQuery = false;
            try {
                if (validateGroups(gsDef)) {
                    Object o = options.getOption(PRequestOptionItem.PM_USESSION_ID);
                    if (o != null)
                        usessionId = Integer.parseInt(o.toString()); 
                    newContextId = s_HQueryContextIdCounter.incrementAndGet();
                    bDeleteHQuery = true;
                    options.setOption(PRequestOptionItem.GROUPING_CONTEXT_ID, Integer.toString(newContextId));
                    populateHQueryTable(gsDef);
                } else {
                    gsDef.setGroupFields(new GroupSpec[0]);
                } 
                GroupedQueryUtil util = new GroupedQueryUtil(gsDef);
                String objName = gsDef.getObjectName();
                String filter = gsDef.getFilter();
                String sGenFields = util.getFields();
                if (getBODef().getCanHaveUDF() && filter != null) {
                    DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef)getBODef();
                    this.m_dBEngine.addUDFsToBODef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter,
                                UDF_PREFICES1), this.m_whereClauseSet, 3);
                    filter = IdAccumulator.replaceFieldNames(filter, UDF_PREFICES1);
                    String tableName = getTableName();
                    if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
                        addActivityCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, ACTVCODE_PREFIXES), 0);
                        filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);
                    } else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName())) {
                        addProjectCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, PROJCODE_PREFIXES), 4, 4);
                        filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
                    } else if (tableName.equals(ResourceDef.RESOURCE_DEF.getTableName())) {
                        addResourceCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, RESOURCECODE_PREFIXES), 0, 0);
                        filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);
                    } else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName())) {
                        addActivityCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, ACTVCODE_PREFIXES), 2, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);
                        addResourceCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, RESOURCECODE_PREFIXES), 13, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);
                        addProjectCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, PROJCODE_PREFIXES), 3, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
                    }
                } 
                if (filter == null)
                    filter = "(1=2)"; 
                String orderBy = util.getOrderBy(getBODef());
                rowset = getObjects(objName, sGenFields, filter + " " + orderBy, util);
            } finally {
                if (bDeleteHQuery)
                    deleteHQueryResults(this.m_dBEngine.getPTransaction().getRequest(), usessionId, newContextId); 
            } 
            return rowset;
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } 
    }
    protected void nullInvalidFieldsOnRowSet(PrmRowSet prs, Map<String, Integer> fieldColumnMap) throws PrmRowSetException {}

    private void setActivityGroupFilter(GroupSortDef gsDef, PRequestOptions options) {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        String groupByField = null;
        for (GroupSpec groupSpec : groupSpecs) {
            String idField = groupSpec.getIdField();
            if (groupSpec.getToLevel() > 0) {
                groupByField = idField;
                break;
            } 
        } 
        if (groupByField == null)
            return; 
        ActivityDef activityDef = ActivityDef.ACTIVITY_DEF;
        StringBuilder result = new StringBuilder(50);
        int projectId = Integer.parseInt(options.getOption(PRequestOptionItem.GROUPING_FILTER_ID).toString());
        if (groupByField.equals(ActivityDef.FLD_WbsId)) {
            result.append(stripTableName(activityDef.getPhysicalFieldName(4))).append('=')
                .append(projectId);
        } else if (groupByField.equals(ActivityDef.FLD_PrimaryResourceId)) {
            String physicalName = stripTableName(activityDef.getPhysicalFieldName(16));
            result.append(physicalName).append(" IN (SELECT ").append(physicalName)
                .append(" FROM ").append(activityDef.getTableName()).append(" WHERE ").append(physicalName)
                .append(" IS NOT NULL AND ").append(stripTableName(activityDef.getPhysicalFieldName(4))).append('=')
                .append(projectId).append(')');
        } else if (ACTVCODE_PREFIXES.matcher(groupByField).matches()) {
            String id = groupByField.substring(groupByField.indexOf(':') + 1);
            result.append("actv_code_id IN (SELECT actv_code_id FROM taskactv WHERE proj_id=")
                .append(projectId).append(" AND actv_code_type_id=").append(id).append(')');
        }
        if (result.length() > 0)
            options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER, result.toString()); 
    }

    private boolean fixGroupFilter(GroupSortDef gsDef, PRequestOptions options) {
        int filterId = (Integer)options.getOption(PRequestOptionItem.GROUPING_FILTER_ID);
        FilterType filterType = (FilterType)options.getOption(PRequestOptionItem.GROUPING_FILTER_TYPE);
        Object includeRequestedProjectsOption = options.getOption(PRequestOptionItem.SCORECARD_INCLUDE_REQUESTED_PROJECTS);
        boolean includeRequestedProjects = false;
        if (includeRequestedProjectsOption != null) {
            includeRequestedProjects = (Boolean)includeRequestedProjectsOption;
        }
        StringBuilder filter = new StringBuilder(50);
        boolean hierarchyFound = false;
        String typeId = null;
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        for (GroupSpec groupSpec : groupSpecs) {
            if (groupSpec.getToLevel() > 0) {
                String idField = groupSpec.getIdField();
                hierarchyFound = true;
                typeId = idField.substring(idField.indexOf(':') + 1);
                break;
            } 
        } 
        try {
            if (filterType == FilterType.FILTER_TYPE_PORTFOLIO) {
                filter.append("PortfolioId=").append(filterId);
                if (!isSuperUser())
                    injectObsProjFilter(filter); 
                filter.append(" AND ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_PROJCODE) {
                List<String> descendantIds = this.m_dBEngine.getDescendantIdList("ProjectCodeId", String.valueOf(filterId));
                filter.append("ProjectId IN (SELECT proj_id FROM projpcat WHERE ")
                        .append(SQLStatementUtil.getKeyORClause("proj_catg_id", descendantIds))
                        .append(")");
                if (!isSuperUser()) {
                    injectObsProjFilter(filter);
                }
                filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND StatusCode <> '").append(StatusCode.REQUESTED).append("'");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_WBS) {
                filter.append("WbsId=").append(filterId);
                filter.append(" AND ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_EPS) {
                filter.append("ParentWbsId=").append(filterId);
                filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_SCENARIO) {
                StringBuilder query = new StringBuilder(
                        "SELECT proj_id FROM scenproj WHERE scenario_id =").append(
                        filterId);
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                List<String> projIds = new ArrayList<String>(
                        prs.size());
                while (prs.next())
                    projIds.add(prs.getString(1));
                if (projIds.size() > 0) {
                    filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId,
                                        projIds));
                    filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NOT NULL");
                    if (!includeRequestedProjects) {
                        filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED)
                                    .append("')");
                    }
                    filter.append(" AND (StatusCode <> '")
                                .append(StatusCode.TEMPLATE).append("')");
                } 
            } else if (filterType == FilterType.FILTER_TYPE_EPS_PRIVATE) {
                filter.append("ProjectOriginalId IS NULL and ParentWbsId IS NULL AND  ProjwbsType='Project'");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
                ExprState state = new ExprState();
                filter = new StringBuilder(SecurityHelper.filterProjwbsFilterForUser(
                            this.m_dBEngine.getPTransaction().getRequest(), filter.toString(),
                            state));
                if (state.getState() == 2)
                    return false; 
            } 
            if (filter.length() > 0) {
                gsDef.setFilter(filter.toString());
                if (hierarchyFound)
                    options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER,
                                " proj_catg_type_id=" + typeId); 
            } 
        } catch (Exception e) {
            LOG.error("Failed to fix group filter", e);
        } 
        return true;
    }

    private void injectObsProjFilter(StringBuilder filter) {
        ObjectId userId = this.m_dBEngine.getPTransaction().getUserId();
        filter.append(
                    " AND (ProjectId IN (select projectsecurity.projectobjectid from projectsecurity where projectsecurity.rdbmsuserid =");
        filter.append(userId.toInteger()).append("))");
    }

    private boolean validateGroups(GroupSortDef gsDef) {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        Set<String> udfs = new HashSet<String>();
        Set<String> activityCodes = new HashSet<String>();
        Set<String> projectCodes = new HashSet<String>();
        PTransaction transaction = this.m_dBEngine.getPTransaction();
        for (GroupSpec groupSpec : groupSpecs) {
            String idField = groupSpec.getIdField();
            int separatorIndex = -1;
            separatorIndex = idField.indexOf(':');
            if (separatorIndex == -1)
                separatorIndex = idField.indexOf('_'); 
            if (UDF_PREFICES.matcher(idField).matches()) {
                String id = idField.substring(separatorIndex + 1);
                udfs.add(id);
            } else if (ACTVCODE_PREFIXES.matcher(idField).matches()) {
                String id = idField.substring(idField.indexOf(':') + 1);
                activityCodes.add(id);
            } else if (PROJCODE_PREFIXES.matcher(idField).matches()) {
                String id = idField.substring(separatorIndex + 1);
                projectCodes.add(id);
            } 
        } 
        if (udfs.size() > 0) {
            StringBuilder query = new StringBuilder("SELECT udf_type_id FROM udftype WHERE ");
            query.append(SQLStatementUtil.getKeyORClause("udf_type_id", udfs));
            try {
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                if (prs == null || prs.size() != udfs.size()) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            } 
        } 
        if (activityCodes.size() > 0) {
            PRequest req = transaction.getRequest();
            boolean hasViewSecureCodeRights = this.m_privilegeHandler.userHasGlobalPriv(req, "106");
            StringBuilder query = new StringBuilder("SELECT actv_code_type_id, super_flag FROM actvtype WHERE ");
            query.append(SQLStatementUtil.getKeyORClause("actv_code_type_id", activityCodes));
            try {
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                if (prs == null || prs.size() != activityCodes.size())
                    return false; 
                while (prs.next()) {
                    String codeFlag = prs.getString(2);
                    if ("Y".equalsIgnoreCase(codeFlag) && !hasViewSecureCodeRights) {
                        return false;
                    }
                } 
            } catch (Exception e) {
                return false;
            } 
        } 
        if (projectCodes.size() > 0) {
            PRequest req = transaction.getRequest();
            boolean hasViewSecureCodeRights = this.m_privilegeHandler.userHasGlobalPriv(req, "106");
            try {
                GlobalCache cache = transaction.getGlobalCache();
                for (Iterator<String> i = projectCodes.iterator(); i.hasNext(); ) {
                    String pctID = i.next();
                    ProjectCodeType type = cache.getProjectCodeType(Integer.parseInt(pctID));
                    if (type != null && 
                        YesNo.YES.equals(type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) && 
                        !hasViewSecureCodeRights) {
                        return false;
                    }
                } 
            } catch (Exception e) {
                return false;
            } 
        } 
        return true;
    }

    private void populateHQueryTable(GroupSortDef gsDef) throws PhoenixException {
        PRequestOptions options = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        BusinessObjectDef def = BODefFactory.getBODef(gsDef.getObjectName());
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        // Only the first hierarchical group level is populated
        for (GroupSpec gs : groupSpecs) {
            if (gs.getToLevel() > 0) {
                int sessionId = Integer.parseInt((String)options.getOption(PRequestOptionItem.PM_USESSION_ID));
                int contextId = Integer.parseInt((String)options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID));
                String filter = (String)options.getOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER);
                String groupByField = gs.getIdField();
                String displayField = gs.getDisplayField();
                if (ACTVCODE_PREFIXES.matcher(groupByField).matches()) {
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, "actvcode", "actv_code_id", "actv_code_name", filter,
                            gs.getToLevel());
                } else if (PROJCODE_PREFIXES.matcher(groupByField).matches()) {
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, "pcatval", "proj_catg_id", "proj_catg_name", filter,
                            gs.getToLevel());
                } else if ("wbsid".equalsIgnoreCase(groupByField)) {
                    JoinedObjectDef jod = findJoin(def.getJoinedObjectDef(), def.getFieldId(groupByField));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    String sortby = "'<'||chr(4)||'>'||(1000000000+parent_wbs_id)||(1000000000+seq_num)||chr(3)||";
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, targetBODef.getTableName(),
                            stripTableName(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldId())),
                            sortby +
                            stripTableName(def.getPhysicalFieldName(displayField)), filter,
                            gs.getToLevel());
                } else {
                    JoinedObjectDef jod =
                            findJoin(def.getJoinedObjectDef(), def.getFieldId(groupByField));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, targetBODef.getTableName(),
                            stripTableName(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldId())),
                            stripTableName(def.getPhysicalFieldName(displayField)), filter,
                            gs.getToLevel());
                }
                break;
            }
        }
    }


    /**
     * @param request request information
     * @param sessionId user's session id
     * @param contextId context id
     * @param tableName group field table name
     * @param idField id field name
     * @param displayField display field name
     * @param filter user specified filter
     * @param levels number of levels
     * @exception PhoenixException
     */
    public void populateHQuery(PRequest request, Integer sessionId, Integer contextId,
                               String tableName, String idField, String displayField, String filter,
                               Integer levels) throws PhoenixException
    {
        LDBEngine ldbEngine = null;
	try
	{
            // Runs on its own engine and transaction built from the request, not on m_dBEngine.
            ldbEngine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false));
            // Parameters are positional and must follow the procedure's order. The last two are
            // given a type but no value.
            PrmStoredProcParam []sprocParams = {new PrmStoredProcParam(Types.INTEGER, sessionId),
                                     new PrmStoredProcParam(Types.INTEGER, contextId),
                                     new PrmStoredProcParam(Types.VARCHAR, tableName),
                                     new PrmStoredProcParam(Types.VARCHAR, idField),
                                     new PrmStoredProcParam(Types.VARCHAR, displayField),
                                     new PrmStoredProcParam(Types.VARCHAR, filter),
                                     new PrmStoredProcParam(Types.INTEGER, levels),
                                     new PrmStoredProcParam(Types.INTEGER),
                                     new PrmStoredProcParam(Types.VARCHAR) };
            ldbEngine.executeStatement("hquery_populate", sprocParams);
	}
	catch ( Exception e )
	{
            // Any failure, including building the engine or transaction, surfaces as this one
            // exception.
            throw new PhoenixException("Problem populating hquery table", e);
	}
    }

    /**
     * @param defs definitions to search
     * @param sourceFieldId source join field to search for
     * @return join definition whose source join field has the specified field id
     */
    private static JoinedObjectDef findJoin(JoinedObjectDef []defs, int sourceFieldId)
    {
        for ( JoinedObjectDef def : defs )
        {
            if ( def.getSourceJoinFieldId() == sourceFieldId )
            {
                return def;
            }
        }
        return null;
    }


    /**
     * @param objDef business object definition to modify
     * @param groupSortDef grouping information
     * @param selectFields select fields to be added
     * @param projFieldId project field id used for project code joins
     * @return new select fields clause to include the grouping values to order by
     * @exception PhoenixException
     */
    private String addGroupingInfoToBODef(DynamicBusinessObjectDef objDef, GroupSortDef groupSortDef,
                                          String selectFields, int projFieldId)
        throws PhoenixException
    {
        //Grouping fields
        GroupSpec[] groupFields = groupSortDef.getGroupFields();

        //only do join for the first group field with a level
        for ( GroupSpec groupField : groupFields )
        {
            // Fields with a level of zero or less never get a join; only the first field with a
            // level is handled.
            if ( groupField.getToLevel() > 0 )
            {
                //user session id and grouping context id from the request options
                PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
                // Ids are read from the request of m_dBEngine's transaction, so m_dBEngine must be
                // set first. They are reparsed because they are pasted into join text.
                String userSessionId = toIdLiteral((String) options.getOption(PRequestOptionItem.PM_USESSION_ID));
                String groupingContextId = toIdLiteral((String) options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID));

                String orderByVal = HQueryDef.FLD_OrderByValue;

                //used to order the activities within the groups
                String orderById = HQueryDef.FLD_OrderIds;

                String groupIdFieldName = groupField.getIdField();

                // A name without ':' is a plain field of the object; a name with ':' is a code
                // type.
                if ( groupIdFieldName.indexOf(':') == -1 )
                {
                    addGeneralFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName);
                }
                else if ( ACTVCODE_PREFIXES.matcher(groupIdFieldName).matches() )
                {
                    addActivityCodeFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName);
                }
                else if ( PROJCODE_PREFIXES.matcher(groupIdFieldName).matches() )
                {
                    addProjectCodeFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName, projFieldId);
                }

                // These names must match the dynamic fields the helpers above register.
                selectFields = selectFields + ',' + orderByVal + ',' + orderById;
                // Any later grouping fields with levels are ignored.
                break; // only need to handle 1 group field
            }
        }

        return selectFields;
    }

    private void addActivityCodeFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                           String groupingContextId, String groupIdFieldName)
        throws PhoenixException
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        ActivityActivityCodeDef actvCodeDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;

        //get alias end based on grouping field type
        int pos = groupIdFieldName.indexOf(':');
        // Text after the first ':', e.g. "ActivityCodeType:12" gives "12".
        String gv = groupIdFieldName.substring(pos+1);
        String suffix = "XX";
        // Alias is the hquery table name plus the code type number plus "XX", e.g. table + "12XX",
        // so each code type gets its own subquery alias.
        String hquerySubQueryTable = hquery.getTableName() + gv + suffix;

        //Subquery join fields
        String sessionIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(0));
        String groupContextIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(1));
        String orderByIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(4));
        String objIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(2));

        StringBuilder additionalJoinClause = null;
        // "*=" is the older outer-join operator; every condition in this clause uses it.
        additionalJoinClause = new StringBuilder(userSessionId).append("*=").append(sessionIdField)
            .append(" AND ").append(groupingContextId).append("*=").append(groupContextIdField);
        objDef.processCodeFieldInfo(gv, null,
            hquery.getBOName(), actvCodeDef.getBOName(),
            0, 2, 3,
            8, 7,
            suffix, additionalJoinClause.toString());

        //order by id field from the subquery table
        String orderByField = "=" + orderByIdField;
        objDef.addDynamicField(HQueryDef.FLD_OrderIds, orderByField, 4010, hquerySubQueryTable);

        //id field of the code type mapped to the subquery's object id
        String fieldExpression = "=" + objIdField;
        // For "ActivityCodeType:12", piece is "ActivityCodeType" and the field name becomes
        // "ActivityCodeTypeId_12".
        String piece = groupIdFieldName.substring(0, pos);
        String dynamicFieldName = piece + "Id_" + gv;
        objDef.addDynamicField(dynamicFieldName, fieldExpression, 4006, hquerySubQueryTable);
    }

    private void addProjectCodeFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                          String groupingContextId, String groupIdFieldName, int projFieldId)
        throws PhoenixException
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        ProjectProjectCodeDef projCodeDef = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;

        //get alias end based on grouping field type
        int pos = groupIdFieldName.indexOf(':');
        String gv = groupIdFieldName.substring(pos+1);
        String suffix = "XX";
        // Same alias scheme as for activity codes, e.g. table + "7XX" for project code type 7.
        String hquerySubQueryTable = hquery.getTableName() + gv + suffix;

        //Subquery join fields
        String sessionIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(0));
        String groupContextIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(1));
        String orderByIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(4));

        StringBuilder additionalJoinClause = null;
        additionalJoinClause = new StringBuilder(userSessionId).append("*=").append(sessionIdField)
            .append(" AND ").append(groupingContextId).append("*=").append(groupContextIdField);
        // Unlike activity codes, the join uses the caller's project field id rather than a fixed
        // field position.
        objDef.processCodeFieldInfo(gv, null,
                hquery.getBOName(), projCodeDef.getBOName(),  // join on
                projFieldId, 2, //id columns joined on
                3, 3, 2, suffix, additionalJoinClause.toString());

        //order by id field from the subquery table
        String orderByField = "=" + orderByIdField;
        objDef.addDynamicField(HQueryDef.FLD_OrderIds, orderByField, 4010, hquerySubQueryTable);
    }

    private void addGeneralFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                      String groupingContextId, String groupIdFieldName)
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        // The group id field must be a field of objDef, since its physical name starts the join
        // clause.
        int fieldId = objDef.getFieldId(groupIdFieldName);

        //join condition to stitch subquery into the main query
        StringBuilder additionalJoinClause = new StringBuilder(objDef.getPhysicalFieldName(fieldId));
        // The hquery table is joined unaliased here, so the physical names are used as they are.
        additionalJoinClause.append("*=")
            .append(hquery.getPhysicalFieldName(2)).append(" AND ")
            .append(userSessionId).append("*=")
            .append(hquery.getPhysicalFieldName(0)).append(" AND ")
            .append(groupingContextId).append("*=")
            .append(hquery.getPhysicalFieldName(1));

        if ( additionalJoinClause != null )
        {
            JoinedObjectDef subQueryJoinObjDef = new JoinedObjectDef(null, new String[]{additionalJoinClause.toString()},
                                                                     objDef.getBOName(), objDef.getFieldId(groupIdFieldName),
                                                                     HQueryDef.HQUERY_DEF.getBOName(),
                                                                     2, DeleteMethod.Nothing, false, "n");
            objDef.addJoinedObjectDef(subQueryJoinObjDef);

            //create a dynamic field for the order by value
            String ofa = hquery.getTableName();
            String fieldExpression = "=" + hquery.getPhysicalFieldName(3);
            String dynamicField = HQueryDef.FLD_OrderByValue;
            objDef.addDynamicField(dynamicField, fieldExpression, 4010, ofa);

            //create a dynamic field for the orderby id
            fieldExpression = "=" + hquery.getPhysicalFieldName(4);
            dynamicField = HQueryDef.FLD_OrderIds;
            objDef.addDynamicField(dynamicField, fieldExpression, 4010, ofa);
        }
    }

    /**
     * @param value id value taken from the request options
     * @return the id as a numeric literal, or null if no value was given
     * @exception PhoenixException if the value is not a number
     */
    private static String toIdLiteral(String value) throws PhoenixException
    {
        if ( value == null )
        {
            return null;
        }
        try
        {
            // Parsing and reprinting keeps only a number in the SQL text, e.g. " 007 " becomes
            // "7"; absent options stay null.
            return String.valueOf(Long.parseLong(value.trim()));
        }
        catch ( NumberFormatException e )
        {
            throw new PhoenixException("Invalid id in request options", e);
        }
    }

    /**
     * @param fieldName field name, possibly qualified with a table name
     * @return the field name without its table prefix
     */
    private static String stripTableName(String fieldName)
    {
        // Null, empty and unqualified names are returned unchanged.
        if ( fieldName == null || fieldName.length() == 0 || fieldName.indexOf('.') == -1 )
        {
            return fieldName;
        }

        // Cuts at the first '.', so "A.B.C" gives "B.C".
        return fieldName.substring(fieldName.indexOf('.') + 1);
    }

    
    static class RollupFieldsInfo {
		 	int fieldCount;
		 	int[] fieldIndex;
		 	FieldRollupType [] fieldRollupType;

		 	/**
		 	 * The arrays are copied, so later growth of the caller's arrays does not affect this
		 	 * snapshot. The types are copied with the index array's length, so both arrays must be
		 	 * the same length.
		 	 */
		 	RollupFieldsInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType [] fieldRollupTypes){
		 		this.fieldCount = fieldcnt;
				this.fieldIndex = new int[fieldIndexMap.length];
		 		this.fieldRollupType = new FieldRollupType[fieldRollupTypes.length];
				System.arraycopy(fieldIndexMap, 0, this.fieldIndex, 0, fieldIndexMap.length);
			    System.arraycopy(fieldRollupTypes , 0, this.fieldRollupType, 0, fieldIndexMap.length);
		 	}

		 	public int getFieldCount() {
				return this.fieldCount;
			}

			public int[] getFieldIndex() {
				return this.fieldIndex;
			}

			public FieldRollupType[] getFieldRollupType() {
				return this.fieldRollupType;
			}
	 }
    
    @Override
    public PrmRowSet getRollup(String objName,
                               String sFields,
                               String sBandByFieldName,
                               Object bandByFieldValue,
                               String sFilter, boolean bRecursiveRollup, boolean skipDatabaseRollup)
    throws PhoenixException, SQLException, IOException {

        // reset lists.
        m_fieldList.clear();
        m_aliasList.clear();
        m_depFieldAliasSet.clear();
        m_calcFieldSequenceList.clear();
        m_fromTableSet.clear();
        m_whereClauseSet.clear();
        m_pCAliasCount = 0;
        boolean bHasFinancialFields = SecurityHelper.hasFinancialCols(objName, sFields);
        boolean bHasUDFFinancialFields = false;
        boolean bShowFinancialField[] = null;
        boolean hasUDFRollupField = false;
        boolean isSuperUser = isSuperUser();

        if (bHasFinancialFields && isSuperUser) {
            // super users may see financial fields
            bShowFinancialField = new boolean[1];
            bShowFinancialField[0] = true;
        }
        boolean leasedConnection = leaseConnection();

        try {
            m_inRollup = true;

            boolean retainFields = false;
            PTransaction transaction = m_dBEngine.getPTransaction();
            PRequestOptions options = transaction.getRequest().getRequestOptions();
            if (options != null) {
                m_spreadOptions = (SpreadSettings)options.getOption(PRequestOptionItem.SPREAD_OPTIONS);
                Boolean opt = (Boolean)options.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
                // allow dependent fields to be kept in the final returned rowset
                retainFields = (opt != null && opt);
            }

            // add the main table to the table set, we'll need it for "selects"
            m_fromTableSet.add(getTableName());
            if (m_boDef.getCanHaveUDF()) {
                // adjust selected fields
                sFields = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(sFields, 2);

                if ("Projwbs".equals(objName)) {
                    addProjectCodesToBoDef((DynamicBusinessObjectDef)m_boDef,
                                           getIdsFromFieldsAndFilter(sFields, sFilter, PROJCODE_PREFIXES),
                                           4,
                                           4);
                }
                // UDFs found in the fields or filter are added to the BO def
                m_dBEngine.addUDFsToBODef((DynamicBusinessObjectDef)m_boDef,
                                          getIdsFromFieldsAndFilter(sFields, sFilter, UDF_PREFICES1),
                                          m_whereClauseSet, 2);

            }
            // set m_fieldList & m_aliasList
            StringTokenizer st = new StringTokenizer(sFields, ",");

            while (st.hasMoreTokens()) {
                String fieldSelect = st.nextToken().replace(':', '_');

                processField(fieldSelect, false, false, true);
            }

            // make result set
            PrmRowSet prs = new PrmRowSet();
            final int size = m_fieldList.size();
            PrmRowSetMetaData metaData = prs.getMetaData();
            Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>(size);

            for (int i = 0; i < size; i++) {
                FieldDef field = m_fieldList.get(i);
                int type = field.getSQLType();
                String fieldName = field.getName();
                String alias = m_aliasList.get(i);
                int iIndex = prs.appendField(alias, type);

                if (fieldName.startsWith("UDF_")) {
                    metaData.setColumnIsUDF(iIndex, true);
                    int logicType = field.getLogicalType();
                    metaData.setColumnLogicalType(iIndex, logicType);
                    bHasUDFFinancialFields =
                        bHasUDFFinancialFields || (4002 == logicType);
                }
                fieldColumnMap.put(fieldName, i + 1);

            }
            // important! make the only row for the RowSet to use the updateXXX() methods
            prs.insertRow();

            // separate fields into database rollup, BRE rollup and spread fields
            StringBuilder sbDbRollupFieldList = new StringBuilder();
            StringBuilder sbRollupTypeList = new StringBuilder();

            int flSize = m_fieldList.size();
            int[] dbRollupFieldIndexMap = new int[flSize];
            int iDbRollupFieldCount = 0;

            StringBuilder sbBreRollupFieldList = new StringBuilder();
            int[] breRollupFieldIndexMap = new int[flSize + 1];
            FieldRollupType [] breRollupTypes = new FieldRollupType [flSize + 1];
            int iBreRollupFieldCount = 0;

            StringBuilder  sbSpreadFieldList = new StringBuilder();
            int iSpreadFieldCount = 0;

            StringBuilder  sbBudgetSpreadFieldList = new StringBuilder();
            int iBudgetSpreadFieldCount = 0;

            for (int i = 0; i < flSize; i++) {
                FieldDef field = m_fieldList.get(i);
                
                // Project "budget" spread is a special case.
                if (isBudgetSpreadField(objName, field.getName())) {
                    if (iBudgetSpreadFieldCount > 0) {
                        sbBudgetSpreadFieldList.append(',');
                    }
                    sbBudgetSpreadFieldList.append(field.getName());
                    iBudgetSpreadFieldCount ++;
                }
                else if (field.isSpread()) {
                    if (iSpreadFieldCount > 0) {
                        sbSpreadFieldList.append(',');
                    }
                    sbSpreadFieldList.append(field.getName());
                    iSpreadFieldCount ++;
                }
                // rollup fields
                else if (field.isRollup() && !field.isRollupCalc()) {
                    // UDF fields are rolled up by the rollup engine
                    boolean isUDF = field.getName().startsWith("UDF_");
                    if (isUDF || getRollupLoadall() || field.isCalculated() || skipDatabaseRollup) {
                        hasUDFRollupField = hasUDFRollupField || isUDF;
                        if (iBreRollupFieldCount > 0) {
                            sbBreRollupFieldList.append(',');
                        }
                        sbBreRollupFieldList.append(field.getName());
                        iBreRollupFieldCount ++;
                        breRollupFieldIndexMap[iBreRollupFieldCount] = i + 1; // column indexes are 1-based
                        breRollupTypes[iBreRollupFieldCount] = field.getFieldRollupType();

                    }
                    else{                        
                        if (iDbRollupFieldCount > 0) {
                            sbDbRollupFieldList.append(',');
                            sbRollupTypeList.append(',');
                        }
                        String sPhysicalFieldName = field.getDependentFieldNames();                        

                        sbDbRollupFieldList.append(sPhysicalFieldName).append(' ').append(field.getName());
                        sbRollupTypeList.append(field.getFieldRollupTypeString());
                        dbRollupFieldIndexMap[iDbRollupFieldCount] = i + 1; // column indexes are 1-based
                        iDbRollupFieldCount ++;      
                    }
                }
            }
            // get DB rollup data and put into result set if any
            boolean bHierarchical = false;
            if (bRecursiveRollup && ("WbsId".equals(sBandByFieldName) || "ActivityCodeId".equals(sBandByFieldName)
                					|| "ProjectCodeId".equals(sBandByFieldName))) {
                bHierarchical = true;
            }
            String sBandByFieldValue = (bandByFieldValue != null && !(bandByFieldValue instanceof List))? bandByFieldValue.toString() : "";

            // set when getDbRollup returns null
            boolean bNullResult = false;

            if (iDbRollupFieldCount > 0) {
                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                ResultSet rs = getDbRollup(objName, sbDbRollupFieldList.toString(), sbRollupTypeList.toString(),
                                           sBandByFieldName, bandByFieldValue, sFilter, bRecursiveRollup, bShowFinancialField);

                if (rs != null) {
                    prs.merge(rs);
                } else {
                    bNullResult = true;
                }
            }

            String sBreRollupFilter = null;
            String[] bandByValueArray = (!(bandByFieldValue instanceof List))? sBandByFieldValue.split(",") :
            (String[])((List)bandByFieldValue).toArray(new String[((List)bandByFieldValue).size()]);
            String[] bandByFieldArray = sBandByFieldName.split(",");
            if (iBreRollupFieldCount > 0 || iSpreadFieldCount > 0 || iBudgetSpreadFieldCount > 0) {

                if (bHierarchical) {
                	sBandByFieldValue = m_dBEngine.getDescendantIds(sBandByFieldName,bandByFieldValue);
                }

                if ("WbsId".equals(sBandByFieldName)) {
                    sBandByFieldValue = m_privilegeHandler.filterWbsIdList(transaction.getRequest(), sBandByFieldValue, null);
                }

                if (sFilter != null && sFilter.length() != 0) {
                    sBreRollupFilter = sFilter + " and ";
                } else {
                    sBreRollupFilter = "";
                }

                if (bHierarchical) {
                    if (StrUtil.isEmpty(sBandByFieldValue))
                        return null;

                    sBreRollupFilter += SQLStatementUtil.getORClause(sBandByFieldName, sBandByFieldValue.split(","));
                }
                else {
                    // add a where clause like (m_sBandBy1 = m_bandByFieldValue1 and m_sBandBy2 = m_bandByFieldValue2)
                    // assumes that all the band by fields match
                	for(int bandIndex = 0; bandIndex < bandByValueArray.length; ++bandIndex)
                	{
                        String bandValue = bandByValueArray[bandIndex];
                        int bandbyFieldType = getBODef().getFieldType(bandByFieldArray[bandIndex]);
                        if (!FieldType.isDateType(bandbyFieldType)) {
                			bandValue = StringEscapeUtils.escapeSql(bandValue);
                		}
                        if (bandIndex > 0)
                            sBreRollupFilter += " AND ";

                		if (bandValue == null || bandValue.length() == 0 || "null".equals(bandValue))
                		{
                            sBreRollupFilter += ("( ");
                            sBreRollupFilter += (bandByFieldArray[bandIndex] + " is null");
                            if(!FieldType.isNumeric(bandbyFieldType))
                                sBreRollupFilter += (" or " + bandByFieldArray[bandIndex] + " = ''");
                            sBreRollupFilter += (") ");
                        }
                		else
                		{
                            if (((FieldType.isDateType(bandbyFieldType)) && (bandValue.indexOf("00:00:00.0") > -1))
                                    || ((4006 == bandbyFieldType) || FieldType.isDateType(bandbyFieldType) ||
                                        FieldType.isNumeric(bandbyFieldType)) == false)
                            {
                            	bandValue = '\'' + bandValue + '\'';
                            }
                            if (FieldType.isDateType(bandbyFieldType)) {
                            	sBreRollupFilter += "TO_CHAR(" + bandByFieldArray[bandIndex] + ",'yyyy-mm-dd')";
                                sBreRollupFilter += " = TO_CHAR(";
                                if (bandValue.indexOf("00:00:00.0") > -1) {
                                    sBreRollupFilter += ("TO_DATE(");
                                }
                                sBreRollupFilter += bandValue;
                                if (bandValue.indexOf("00:00:00.0") > -1) {
                                   sBreRollupFilter += " ,'yyyy-mm-dd hh24:mi:ss.sssss')";
                                }
                                sBreRollupFilter += ",'yyyy-mm-dd')";
                            }
                            else {
                                sBreRollupFilter += (bandByFieldArray[bandIndex] + " = " + bandValue);
                            }

                    	}
                	}
                }
            }

            if (iBreRollupFieldCount > 0) {

                CalculateEngine lDbEngineRollup = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);
                PrmRowSet prsRollup = null;

                if ((bHasFinancialFields || bHasUDFFinancialFields) && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];

                    if (isSuperUser) {
                        // super users may see financial fields
                        bShowFinancialField[0] = true;
                    }
                }


                /*
                    At this point sbBreRollupFieldList holds the fields to be rolled up by the rollup engine.
                    Their values are loaded into prsRollup.
                */
                boolean isProjwbs = "Projwbs".equals(objName);
                if (hasUDFRollupField && isProjwbs) {
                    // the wbs type is needed for the UDF rollup
                    sbBreRollupFieldList.append(",ProjwbsType");
                }
                //If the group by field is calculated field, we need get all data and then filter each row from the selected
                //rows.
                if (isGroupByCalculatedField(bandByFieldArray) || skipDatabaseRollup){
                    
                    FieldDef[] bandByFieldDefArray = findField(bandByFieldArray); 
                    //Get the dependent fields of the group by fields and put it into the field list.
                    RollupFieldsInfo  rollupInfo = addDependentFieldsForCalculatedGroupBy(sbBreRollupFieldList, bandByFieldDefArray, breRollupFieldIndexMap, breRollupTypes, iBreRollupFieldCount, prs.getMetaData().getFieldMap());
                    iBreRollupFieldCount = rollupInfo.getFieldCount();
                    breRollupFieldIndexMap = rollupInfo.getFieldIndex();
                    breRollupTypes = rollupInfo.getFieldRollupType();
                       
                    if( m_rollupSetCache == null){   //not initialized yet
                        prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName,
                                sbBreRollupFieldList.toString(), sFilter /*It is the real filter string*/,
                                bShowFinancialField);

                        for( int i=0; i<bandByFieldDefArray.length; i++){
                            if( !prsRollup.columnExists(bandByFieldArray[i])  && bandByFieldDefArray[i].calculatesSelf()){  //calculate it
                                prsRollup.appendField(bandByFieldArray[i], prs.getMetaData().getColumnType(prs.getColumnIndex(bandByFieldArray[i])));
                                dispatchCalculateField(prsRollup, prsRollup.getMetaData().getFieldMap(), bandByFieldDefArray[i]);
                                m_calcFieldSequenceList.remove(bandByFieldDefArray[i]);
                            }
                        }

                    String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
                        PrmRowSet emptyRow = new PrmRowSet(prsRollup, false, encoding);
                        m_rollupSetCache = new RollupRowSetCache(
                                               initializeRollupCache(prsRollup,
                                                   bandByFieldArray), bShowFinancialField, emptyRow);
                    }
                    else{
                        bShowFinancialField = m_rollupSetCache.getShowFinancialFields();
                    }
                    
                    for (int i = 0; i < bandByFieldArray.length; i++) {
                        if (FieldType.isDateType(getBODef().getFieldType(bandByFieldArray[i]))) {
                            if (bandByValueArray[i] != null) {
                                bandByValueArray[i] = formatBandGroupValue(bandByFieldArray[i], bandByValueArray[i]);
                            }
                        }
                    }

                    if( bHierarchical){
                        prsRollup = combineRowSets(sBandByFieldValue, m_rollupSetCache.getRollupRowSet(), m_rollupSetCache.getEmptyRowSet());
                    }
                    else {
                        prsRollup = m_rollupSetCache.getRollupRowSet().get(new GroupProjectMapKey(bandByValueArray));
                    }
                    
                    if (prsRollup == null) {                        
                        return m_rollupSetCache.getEmptyRowSet();                        
                    }
                    if (isGroupByCalculatedField(bandByFieldArray)) {
                      
                        for( String bandByField : bandByFieldArray){
                           iBreRollupFieldCount = removeRollupFieldName(bandByField, sbBreRollupFieldList, breRollupFieldIndexMap, breRollupTypes, iBreRollupFieldCount);
                           prsRollup.removeColumn(bandByField);
                        }
                    }
                }
                else {
                    prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName,
                           sbBreRollupFieldList.toString(), sBreRollupFilter,
                           bShowFinancialField);
                }

                // clear the financial fields for the wbses the user has no privilege to.
                if (isProjwbs && !isSuperUser &&
                    (bHasFinancialFields || bHasUDFFinancialFields)) {
                    SecurityHelper.clearRestrictedWbsFinancialCols(transaction.getRequest(),
                                                                   transaction.getUserId(),
                                                                   prsRollup);
                }

                RollupEngine.doBreRollup(iBreRollupFieldCount, prsRollup, prs, breRollupFieldIndexMap, breRollupTypes, false);
            }

            // roll up spread fields
            if (iSpreadFieldCount > 0) {

                CalculateEngine lDbEngineSpread = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);

                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsSpread = lDbEngineSpread.getObjectsWithSecurity(objName,
                                                "SpreadCalc," + sbSpreadFieldList.toString(),
                                                sBreRollupFilter, bShowFinancialField);

                List<Spread> spreadList = new ArrayList<Spread>();
                prsSpread.beforeFirst();
                while (prsSpread.next()) {
                    Spread childSp = (Spread)prsSpread.getObject(1);
                    if (childSp != null) {
                        spreadList.add(childSp);
                    }
                }
                if (spreadList.size() > 0) {

                    Spread sp = rollupSpread(spreadList, 0);

                    if (prs.size() == 0) {
                        prs.insertRow();
                    }
                    prs.first();

                    prs.updateObject("SpreadCalc", sp);

                    FieldDef field = findField("SpreadCalc");
                    m_calcFieldSequenceList.add(field);
                }
            }

            // roll up budget spread fields
            if (iBudgetSpreadFieldCount > 0) {

                CalculateEngine lDbEngineBudgetSpread = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);

                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsBudgetSpread =
                    lDbEngineBudgetSpread.getObjectsWithSecurity(objName,
                                                                 "BudgetDataPV," + sbBudgetSpreadFieldList.toString(),
                                                                 sBreRollupFilter, bShowFinancialField);

                List<Spread> spreadBudgetList = new ArrayList<Spread>();
                prsBudgetSpread.beforeFirst();
                while (prsBudgetSpread.next()) {
                    Spread childSp = (Spread)prsBudgetSpread.getObject(1);
                    if (childSp != null) {
                        spreadBudgetList.add(childSp);
                    }
                }
                if (spreadBudgetList.size() > 0) {

                    Spread sp = rollupSpread(spreadBudgetList, 2);

                    if (prs.size() == 0) {
                        prs.insertRow();
                    }
                    prs.first();

                    prs.updateObject("BudgetDataPV", sp);

                    FieldDef field = findField("BudgetDataPV");
                    m_calcFieldSequenceList.add(field);
                }
            }

            if (!bNullResult && prs.size() > 0) {

                for (FieldDef calcField : m_calcFieldSequenceList) {
                    dispatchCalculateField(prs, fieldColumnMap, calcField);
                }
                calcAllUDFs(prs, true);
                calcAllUDFIndicators(prs, true);
            }

            if (!retainFields) {
                // removed dependent fields from result set unless explicitly told to keep.
                for (String depAlias : m_depFieldAliasSet) {
                    prs.removeColumn(depAlias);
                }
            }
            prs.beforeFirst();
            
            // populate the calendar related columns from the global calendar hours

            PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            boolean isPxResourceService = (null == reqOptions) ? false :
                                          (Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE)));

            if (getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService)
                populateCalendarFields (prs, getGlobalCalendarHours());
            prs.beforeFirst();

            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            if (!isSuperUser && (bHasFinancialFields || bHasUDFFinancialFields)
                && bShowFinancialField != null && !bShowFinancialField[0]) {
                SecurityHelper.clearFinancialColumns(objName, transaction, prs);
            }
            prs.beforeFirst();
            return prs;
        } finally {
            m_inRollup = false;
            if (leasedConnection) {
                m_dBEngine.releaseConnection();
            }
        }
    }

    /**
     * Rows of every cached row set named in idString are appended to emptyRowSet, in the order of
     * the ids. Returns null when emptyRowSet ends up with no records.
     */
    protected PrmRowSet combineRowSets(String idString, Map<GroupProjectMapKey, PrmRowSet> rowSets,PrmRowSet emptyRowSet)
    throws PrmRowSetException {
        idString = StrUtil.trim(idString);
        if(!StrUtil.isEmpty(idString)){
            // Ids are used as split, without trimming each one. A repeated id appends its rows
            // again.
            String[] ids = idString.split(",");
            emptyRowSet.beforeFirst();
            for(String id:ids){
                PrmRowSet rs = rowSets.get(new GroupProjectMapKey(id));
                if(rs!=null) {
                    rs.beforeFirst();
                    while(rs.next()){
                        emptyRowSet.addNew(rs.getRowValues(rs.getRow()));
                    }
                    // The cached row set's cursor is reset so that later readers start from the
                    // beginning.
                    rs.beforeFirst();
                }
            }
        }

        return (emptyRowSet.getTotalRecordCount()>0)?(emptyRowSet):null;
    }

    /**
     * Decompose the list of band/filter field names into an array of FieldDefs
     */
    private FieldDef[] findField(String[] bandByFieldArray)
    {
        FieldDef[] array = new FieldDef[bandByFieldArray.length];

        for (int i = 0; i < bandByFieldArray.length; i++)
        {
            array[i] = findField(bandByFieldArray[i]);
        }
        return array;
    }

    /**
     * Returns true if any listed field is calculated, and false for an empty array.
     */
    private boolean isGroupByCalculatedField(String[] bandByFieldArray){
    	BusinessObjectDef boDef = getBODef();
    	for(String element:bandByFieldArray){
    		if(boDef.isCalculatedField(element)){
    			return true;
    		}
    	}
    	return false;
    }

    // Adds the group by fields, and for self calculating ones also their dependent fields, to the rollup field list
    // and extends the rollup indexes and rollup types accordingly
    private RollupFieldsInfo addDependentFieldsForCalculatedGroupBy(StringBuilder sbBreRollupFieldList,FieldDef[] bandByFieldDef,int[] rollupIndex,FieldRollupType[] rollupType,int fieldCount,
    		                                  Map<String,Integer> prmRowSetFieldMap)
    {
    	RollupFieldsInfo rollupFieldInformation = new RollupFieldsInfo(fieldCount,rollupIndex,rollupType);
    	for(FieldDef element:bandByFieldDef){
    		// A name counts as present if it occurs anywhere in the list text.
    		if(sbBreRollupFieldList.indexOf(element.getName()) == -1){
    			sbBreRollupFieldList.append(',').append(element.getName());

    			// Each array grows by one. Entries 0 to fieldCount are kept, and the new entry
    			// goes at fieldCount + 1.
    			int[] tempIndex = new int[fieldCount+2];
    			FieldRollupType[] tempType = new FieldRollupType[fieldCount+2];
    			System.arraycopy(rollupIndex, 0, tempIndex, 0,fieldCount+1 );
    			rollupIndex = tempIndex;
    			System.arraycopy(rollupType, 0, tempType, 0,fieldCount+1 );
    			rollupType = tempType;
    			fieldCount += 1;

    			// Rollup indexes are 1-based positions in m_fieldList.
    			rollupIndex[fieldCount] = m_fieldList.indexOf(element)+1;
    			rollupType[fieldCount]  = element.getFieldRollupType();
    			rollupFieldInformation = new RollupFieldsInfo(fieldCount,rollupIndex,rollupType);
    		}

    		if(element.calculatesSelf()){
    			String dependantFields = element.getDependentFieldNames();
    			String[] dependantFieldsArray = dependantFields.split(",");
    			for(String element2:dependantFieldsArray ){
    				element2 = element2.trim();
        			FieldDef depField = findField(element2);
        			if(depField != null){
        				FieldDef[] depFieldDef = {depField};
        				if(sbBreRollupFieldList.indexOf(element2) == -1){
		    	    		sbBreRollupFieldList.append(',').append(element2);

		        			int[] tempIndex = new int[fieldCount+2];
		        			FieldRollupType[] tempType = new FieldRollupType[fieldCount+2];
		        			System.arraycopy(rollupIndex, 0, tempIndex, 0,fieldCount+1 );
		        			rollupIndex = tempIndex;
		        			System.arraycopy(rollupType, 0, tempType, 0,fieldCount+1 );
		        			rollupType = tempType;
		        			fieldCount += 1;
    						// A dependent field missing from prmRowSetFieldMap gets index 1 and
    						// type NONE, so it is carried but not rolled up.
    						if(prmRowSetFieldMap.get(element2) != null){
    							rollupIndex[fieldCount] = prmRowSetFieldMap.get(element2).intValue();
    							rollupType[fieldCount] = depFieldDef[0].getFieldRollupType();
    						}else{
    							rollupIndex[fieldCount] = 1;
    							rollupType[fieldCount] = FieldRollupType.NONE;
    						}
	    	    		}
        				// The recursion adds the dependents of dependent fields. Its result
        				// replaces the one built so far.
        				rollupFieldInformation = addDependentFieldsForCalculatedGroupBy(sbBreRollupFieldList,depFieldDef,rollupIndex,rollupType,fieldCount,prmRowSetFieldMap);
        			}
    			}
    		}
    	}
        return rollupFieldInformation;
   	}


    /**
     * If the field calculates itself, dispatch it so that it is computed
     */
    public void dispatchCalculateField(PrmRowSet prs,Map<String,Integer> fieldColumnMap, FieldDef calcField)
    throws IOException, PhoenixException, SQLException
    {
        // Fields that do not calculate themselves are left untouched.
        if (calcField.calculatesSelf())
        {
            //Compute value
            dispatch(calcField.getName(), prs,fieldColumnMap);
        }
    }

    /**
     * Remove field from the field list and re-arrange the rollup indices and rollup types
     */
    public int removeRollupFieldName(String fieldName, StringBuilder fieldList, int[] rollupIndex, FieldRollupType[] rollupType, int fieldCount)
    {
        String[] fieldArray  = fieldList.toString().split(",");
        int numOfFields     = fieldArray.length;

        for (int i = 0; i < numOfFields; i++)
        {
            String fName = fieldArray[i].trim();

            if (fieldName.equals(fName))
            {
                // The field is deleted at its first textual occurrence in the list. Exactly one
                // adjoining comma goes with it. For "a,b,c", removing b gives "a,,c", then "a,c".
                // Removing c gives "a,b,", then "a,b". Removing a gives ",b,c", then "b,c".
                int groupFieldIndex = fieldList.indexOf(fieldName);
                fieldList.delete(groupFieldIndex, groupFieldIndex + fieldName.length());

                // Remove the comma adjoining the removed field name
                int nextCommaIndex = fieldList.toString().lastIndexOf(',', groupFieldIndex);

                if (nextCommaIndex > -1) fieldList.deleteCharAt(nextCommaIndex);

                // Shift the following rollup indexes and types down
                for (int j = i + 1; j < fieldCount; j++)
                {
                    rollupIndex[j] = rollupIndex[j + 1];
                    rollupType[j]  = rollupType[j + 1];
                }

                // Delete last entry
                rollupIndex[fieldCount] = 0;
                rollupType[fieldCount]  = FieldRollupType.NONE;

                return fieldCount - 1;
            }
        }

        // If the name is not in the list, nothing changes and the count is returned unchanged.
        return fieldCount;
    }


    /**
     * Initialize a cache of PrmRowSets for each BandBy field.
     * Each PrmRowSet will contain a set of rows corresponding to a BandBy value.
     */
    private Map<GroupProjectMapKey, PrmRowSet> initializeRollupCache(PrmRowSet prsRollup, String[] bandByFieldName) throws SQLException, IOException, PrmRowSetException
    {
        Map<GroupProjectMapKey, PrmRowSet> rollupCache = new HashMap<GroupProjectMapKey, PrmRowSet>();
        prsRollup.beforeFirst();
        String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
        while (prsRollup.next())
        {
            String [] key;

            key = new String[bandByFieldName.length];
            for (int i = 0; i < bandByFieldName.length; ++i)
            {
                // Null values leave a null element in the key, so all rows with a null band value
                // share one group. Dates are formatted in the default time zone.
                if(FieldType.isDateType(getBODef().getFieldType(bandByFieldName[i]))){
                    Date dateValue = prsRollup.getDate(bandByFieldName[i]);
                    if(dateValue != null){
                        /* use only the date part, so that dates differing in time of day share one key */
                    	//note: 'SimpleDateFormat' is not thread safe please do not create this as a member variable.
                        SimpleDateFormat dbFormat = new SimpleDateFormat("yyyy-MM-dd");
                        key[i] = dbFormat.format(dateValue);
                    }
                }//else the field is not a date type
                else{
                   Object fieldValue = prsRollup.getObject(bandByFieldName[i]);
                   if(fieldValue != null){
                       key[i] = fieldValue.toString();
                   }
                }
            }
            GroupProjectMapKey mapKey = new GroupProjectMapKey(key);
            if (rollupCache.containsKey(mapKey))
            {
                PrmRowSet filteredRowSet = rollupCache.get(mapKey);
                filteredRowSet.addNew( prsRollup.getRowValues( prsRollup.getRow() ));
            }
            else
            {
                // The first row seen for a key creates that key's row set, and later rows with an
                // equal key are appended to it.
                PrmRowSet filteredRowSet = new PrmRowSet(prsRollup, false,encoding);
                filteredRowSet.addNew( prsRollup.getRowValues( prsRollup.getRow() ));
                rollupCache.put(mapKey, filteredRowSet);
            }
        }

        return rollupCache;
    }

    /**
     * Return if current user is SuperUser.
     * @return true if current user is SuperUser, else false.
     */
    protected boolean isSuperUser()
    {
        /**
         * Get Transaction from dbEngine
         */
        return m_privilegeHandler.isUserSuperUser(m_dBEngine.getPTransaction().getRequest());
    }

    /**
     * Return a proper Id list less the ids that the user does not have proper permissions.
     * @param sWbsIdList  original Id list. Ids are separated with commas
     * @param bShowFinantial This is an array of one element. If for the current user there are any user only full details
     *                       permissions, then the first element will be set to true. Otherwise the first element
     *                       will be set to false.
     * @return the new Id list after excluding the ids that user cannot see.
     */
    protected String filterWbsIdListBySecurity(String sWbsIdList, boolean[] bShowFinantial)
    {
        // Null or empty input is returned as is, with the flag set to true. bShowFinantial may be
        // null, and then it is left alone.
        if ((sWbsIdList == null) || (sWbsIdList.length() == 0))
        {
            if (bShowFinantial != null)
            {
                bShowFinantial[0]  = true;
            }

            return sWbsIdList;
        }

        // if super user then we do not need anything else just return the argument
        if (isSuperUser())
        {
            if (bShowFinantial != null)
            {
                bShowFinantial[0] = true;
            }

            return sWbsIdList;
        }

        return m_privilegeHandler.filterWbsIdList(m_dBEngine.getPTransaction().getRequest(), sWbsIdList, bShowFinantial);
    }


    protected String removeOuterJoin(String sSql)
    {
    	if(sSql==null)
    		return sSql;
		// Every "(+)" outer join marker is stripped. "a.x = b.x(+)" becomes "a.x = b.x". The
		// search restarts from the start after each removal.
		for (int index = sSql.indexOf("(+)"); index >= 0; index = sSql.indexOf("(+)"))
		{
			sSql = sSql.substring(0, index) + sSql.substring(index + 3);
		}

		return sSql;
    }

    /**
     * Does this string consist of nothing but numeric characters.
     * @param str string to check.
     * @return true if is a number, otherwise false.
     */
    private boolean isNumber(String str)
    {
        if (str == null) return false;

        int iLength = str.length();

        if (iLength == 0) return false;

        for (int i = 0; i < iLength; i++)
        {
            char c = str.charAt(i);
            // Only ASCII digits count. "2" is a number, while "-2", "2.5" and "" are not.
            if (c < '0' || c > '9')
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Return the table name from a physical field name. Handles:<ol>
     * <li>normal columns, e.g. "task.task_name"</li>
     * <li>literals, e.g. "2"</li>
     * <li>case expressions, e.g. "case when sum(task.target_work_qty) = 0 then 0 else sum({actual_qty}) * 100 / sum(task.target_work_qty) end"</li>
     * </ol>
     * @param sPhysicalName physical name of the field
     * @return the table name, if there is one.
     */
    private String getDbRollupPhysicalTableName(String sPhysicalName)
    {
        // "case when sum(task.target_work_qty) = 0 ..." splits into "case", "when", "sum",
        // "task.target_work_qty", which gives "task". In a literal such as "2.5", the part before
        // the dot is all digits and is skipped.
        StringTokenizer tkFields = new StringTokenizer(sPhysicalName, " {}()+-*/");

        // for a simple name, e.g. activity.status_code, the loop will end at the first token;
        // for an expression the first token that has a dot and is not a literal will end the loop
        while (tkFields.hasMoreTokens())
        {
            String sField = tkFields.nextToken();
            if (sField == null || sField.length() == 0)
            {
                continue;
            }

            // break up field name into table and field
            int iIndex = sField.indexOf('.');
            if (iIndex < 0)
            {
                continue;
            }

            String sTableName = sField.substring(0, iIndex);
            if (isNumber(sTableName))
            {
                // ignore literals in case clauses, etc.
                continue;
            }

            return sTableName;
        }

        // The result is null when no token holds a dotted, non-numeric prefix.
        return null;
    }

    /**
     * Decide whether to include the given field based on the given tables.
     * @param sPhysicalTableName the table of the field
     * @param sTableNames the inclusion/exclusion list
     * @param bInclude true for an inclusion list, false to exclude the listed tables
     * @return true to include the field, false to exclude it
     */
    private boolean includeDBRollupField(String sPhysicalTableName, String sTableNames, boolean bInclude)
    {
        // sTableNames must be wrapped in commas, as prepareDbRollupFieldList does, so "task" does
        // not match inside ",subtask,". For ",task,project," and "task", the result is bInclude.
        if (sTableNames.indexOf(',' + sPhysicalTableName + ',') >= 0)
        {
            return bInclude;
        }
        else
        {
            return !bInclude;
        }
    }

    protected RollupDetails prepareDbRollupFieldList(String sRollupFieldList, String sRollupTypeList)
    {
        return prepareDbRollupFieldList(sRollupFieldList, sRollupTypeList, null, true, false);
    }

    /**
     * Return a string containing the query fields for the database rollup sql, along with an array of rollup types.
     * For MAXNULL rollup types an extra null count field is added to the query fields.
     * @param sRollupFieldList physical name list.
     * @param sRollupTypeList rollup type list.
     * @return an instance of the RollupDetails class.
     */
    protected RollupDetails prepareDbRollupFieldList(String sRollupFieldList, String sRollupTypeList, String sTableNames, boolean bInclude, boolean bMaxNullCountNonNull)
    {
        int iMaxNullNum = RollupEngine.findNumberOfMaxNull(sRollupTypeList);
        SqlFieldTokenizer tkFields = new SqlFieldTokenizer(sRollupFieldList);
        StringTokenizer tkTypes = new StringTokenizer(sRollupTypeList, ",");
        // add extra arrays for the rollup types for maxnull
        int iFieldNum = tkFields.countTokens() + iMaxNullNum;
        // Slots are filled from index 1, and index 0 is left unset. A MAXNULL field takes two
        // slots, so the arrays are sized 2 * iFieldNum + 1 to fit every field even if all of them
        // are MAXNULL.
        String [] fieldNames = new String[iFieldNum + iFieldNum + 1];
        FieldRollupType [] fieldRollupTypes = new FieldRollupType [iFieldNum + iFieldNum + 1];
        String [] maxFieldNames = null;
        if (iMaxNullNum > 0)
        {
            maxFieldNames = new String[iMaxNullNum];
        }
        Set<String> fromTableSet = new HashSet<String>(8);
        // The object's own table is always in the from set, even if no field refers to it.
        fromTableSet.add(getTableName());

        // A list already starting with a comma is taken as wrapped on both ends.
        if (sTableNames != null && !sTableNames.startsWith(","))
        {
            sTableNames = ',' + sTableNames + ',';
        }

        int iCount = 1, iMaxNullCount = 0;
        String sRollupType, sColumn, sPhysicalName, sPhysicalTableName, sLogicalName;
        StringBuilder sb = new StringBuilder(256);
        // Fields and types are paired by position, and the loop stops at the end of the shorter
        // list. Fields skipped by the table list use no slot.
        while (tkFields.hasMoreTokens() && tkTypes.hasMoreTokens())
        {
            sRollupType = tkTypes.nextToken();
            sColumn = tkFields.nextToken();

            // break up field name into physical and logical parts
            int iIndex = sColumn.lastIndexOf(' ');
            sPhysicalName = sColumn.substring(0, iIndex);
            sPhysicalTableName = getDbRollupPhysicalTableName(sPhysicalName);

            if (sTableNames != null)
            {
                // check table against inclusion/exclusion list
                if (!includeDBRollupField(sPhysicalTableName, sTableNames, bInclude))
                {
                    continue;
                }
            }

            if (sPhysicalTableName != null)
            {
                fromTableSet.add(sPhysicalTableName);
            }
            sLogicalName = sColumn.substring(iIndex + 1);
            if (sb.length() > 0)
            {
                sb.append(',');
            }
            FieldRollupType iRollupType = FieldRollupType.getFieldRollupType(sRollupType);
            fieldNames[iCount] = sLogicalName;
            // A count per group is combined later by summing, so its stored rollup type is SUM.
            if (iRollupType == FieldRollupType.COUNT)
            {
                sb.append("count(").append(sPhysicalName).append(") ").append(sLogicalName);
                fieldRollupTypes[iCount] = FieldRollupType.SUM;
            }
            else
            {
                sb.append(iRollupType.getSQLOperator()).append('(').append(sPhysicalName).append(") ").append(sLogicalName);
                if (iRollupType == FieldRollupType.MAXNULL)
                {
                    // this is the actual data for this MAXNULL field, so it uses a regular max
                    fieldRollupTypes[iCount] = FieldRollupType.MAX;
                }
                else
                {
                    fieldRollupTypes[iCount] = iRollupType;
                }
            }
            ++iCount;

            if (iRollupType == FieldRollupType.MAXNULL)
            {
                // if null check field is being computed, add to list
                fieldNames[iCount] = sLogicalName + "__";
                maxFieldNames[iMaxNullCount] = fieldNames[iCount];
                // this is the null count field belonging to the MAXNULL field
                fieldRollupTypes[iCount] = FieldRollupType.MAXNULL;
                sb.append(',');
                if (bMaxNullCountNonNull)
                {
                    // With fields "t.a A,t.b B" and a MAXNULL type on B, the query gets "...(t.a)
                    // A,...(t.b) B,sum(decode(t.b,null,1,0)) B__". Slots 1 to 3 are used and
                    // iCount ends at 4. With bMaxNullCountNonNull the decode counts non-null
                    // values instead.
                    sb.append("sum(decode(").append(sPhysicalName).append(",null,0,1)) ").append(fieldNames[iCount]);
                }
                else
                {
                    sb.append("sum(decode(").append(sPhysicalName).append(",null,1,0)) ").append(fieldNames[iCount]);
                }
                ++iCount;
                ++iMaxNullCount;
            }
        }

        RollupDetails rd = new RollupDetails();
        rd.setQueryFields(sb.toString());

        if (iCount != 0)
        {
            // Index 0 stays unset here as well, matching the 1-based slots.
            FieldRollupType[] newRollupTypes = new FieldRollupType[iCount];
            //Do NOT copy fieldRollupTypes[0], index 0 is left unset
            System.arraycopy(fieldRollupTypes, 1, newRollupTypes, 1, iCount-1);
            rd.setRollupTypes(newRollupTypes);
        }
        // If excluded tables skipped some MAXNULL fields, the name array is trimmed to those
        // actually added. With no MAXNULL types at all, null is set.
        if (iMaxNullCount == iMaxNullNum)
        {
            rd.setMaxNullFieldNames(maxFieldNames);
        }
        else if (iMaxNullCount != 0)
        {
            String[] newMaxFieldNames = new String[iMaxNullCount];
            System.arraycopy(maxFieldNames, 0, newMaxFieldNames, 0, iMaxNullCount);
            rd.setMaxNullFieldNames(newMaxFieldNames);
        }

        rd.setFromTableSet(fromTableSet);
        return rd;
    }

    /**
     * Process the database rollup row set.
     * this function assumes that all the MAXNULL rollup fields have been added
     * to the row so it can process the result set.
     * @param rs PrmRowSet to process.
     * @param maxNullFields the MAXNULL field names
     * @throws PrmRowSetException
     */
    protected void processDbRollupRowSet(PrmRowSet rs, String[] maxNullFields)
    throws PrmRowSetException
    {
        processDbRollupRowSet(rs, maxNullFields, false, 0);
    }

    /**
     * This function assumes that all the MAXNULL rollup fields have been added to the row so it can process the result set.
     * @param rs reference to the PrmRowSet that contains the result set. this function updates the row.
     * @param maxNullFields the MAXNULL field names.
     * @param bMaxNullCountNonNull if true the null check field holds the non null count, false otherwise.
     * @param iRowNum the total number of rows in the result set.
     * @throws PrmRowSetException
     */
    protected void processDbRollupRowSet(PrmRowSet rs, String[] maxNullFields, boolean bMaxNullCountNonNull, int iRowNum)
    throws PrmRowSetException
    {
        if(maxNullFields == null || maxNullFields.length == 0)
        {
            return;
        }

        // loop through row to see if new max is null
        if (!rs.first())
        {
            return;
        }

        int iColumnIndex;
        int numNull;
        for(String maxNullField : maxNullFields) {
            iColumnIndex = rs.findColumn(maxNullField);
            numNull = rs.getInt(iColumnIndex);
            // Only the first row is read, so a MAXNULL null count is treated as covering the whole
            // result. By default any null count above zero nulls the max. With
            // bMaxNullCountNonNull the column holds a non-null count, and any value below iRowNum
            // nulls it.
            if( (!bMaxNullCountNonNull && numNull > 0) || (bMaxNullCountNonNull && numNull < iRowNum) ) {
                // set this data entry to NULL
                rs.updateNull(iColumnIndex - 1);
            }
        }

        /* remove the MAXNULL rollup fields, as they are no longer needed. */
        for(String maxNullField : maxNullFields) {
            rs.removeColumn(maxNullField);
        }
        rs.beforeFirst();
    }

        protected String prepareDbRollupSql(String sFieldList, String sFilter, Set<String> fromTableSet)
    throws PhoenixException {

        final Set<String> whereClauseSet = new HashSet<String>();
        final String sRollupFilter = buildStandardFromAndWhereClause(sFilter, fromTableSet, whereClauseSet, false);
        final String sSql = "select " + sFieldList + ' ' + sRollupFilter;
        return m_dBEngine.fixupSQLForDBType(sSql);
    }

    /**
     * executes the sql and returns the selected ids as a comma separated string
     */
    protected String getDbRollupIds(String sSql, PrmBindParam[] pbp, boolean bTwoKeys)
                    throws PhoenixException, SQLException, IOException
    {
        PrmRowSet prs;
        if(pbp != null)
        {
            prs = m_dBEngine.executeSelect(sSql, pbp);
        }
        else
        {
            prs = m_dBEngine.executeSelect(sSql);
        }
        StringBuilder sb = new StringBuilder(256);
        String sId;
        boolean bFirst = true;
        prs.beforeFirst();
        while (prs.next())
        {
            sId = prs.getString(1);
            // With bTwoKeys, each entry is "first second", joined by a space, for example "12 7,13
            // 8". The result is an empty string when there are no rows.
            if (bTwoKeys)
            {
                sId += ' ' + prs.getString(2);
            }
            if (bFirst)
            {
                bFirst = false;
            }
            else
            {
                sb.append(',');
            }
            sb.append(sId);
        }

        return sb.toString();
    }

    /**
     * Builds the rollup sql restricted to the given band by ids.
     * @param sFieldList the query fields.
     * @param sFilter the filter, if any.
     * @param sBandByFieldName the band by field name.
     * @param sBandIds comma separated band by ids.
     * @return the sql statement.
     * @throws PhoenixException if there is an exception
     */
    protected String prepareDbRollupPrimaryIdSql(String sFieldList, String sFilter, String sBandByFieldName, String sBandIds)
    throws PhoenixException
    {
        String sRollupFilter;
        if (sFilter != null && sFilter.length() != 0)
        {
            // sBandIds is placed into the in list as given, so an empty value yields "in ()".
            sRollupFilter = sFilter + " and " + sBandByFieldName + " in (" + sBandIds + ')';
        }
        else
        {
            sRollupFilter = sBandByFieldName + " in (" + sBandIds + ')';
        }
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        Set<String> whereClauseSet = new HashSet<String>();
        sRollupFilter = buildStandardFromAndWhereClause(sRollupFilter, fromTableSet, whereClauseSet, false);
        final String sSql = "select " + sFieldList + ' ' + sRollupFilter;

        return m_dBEngine.fixupSQLForDBType(sSql);
    }

    /**
     * Returns a hierarchical sql selecting the ids under the given root ids,
     * or null if the band by field is not hierarchical.
     * @param sBandByFieldName hierarchical field name.
     * @param sRootIds the hierarchy root ids.
     */
    protected String getDbRollupHierarchySqlOrIds(String sBandByFieldName, String sRootIds)
    {
        // START WITH ... CONNECT BY PRIOR returns the root ids together with all of their
        // descendants. Any other band by field gives null.
        String sSql = null;
        if ("WbsId".equals(sBandByFieldName))
        {
            // wbs
            sSql = "select wbs_id from co_project_wbs start with wbs_id in (" + sRootIds + ") connect by prior wbs_id = parent_wbs_id";
        }
        else if ("ProjectCodeId".equals(sBandByFieldName))
        {
            // project code
            sSql = "select proj_catg_id from pcatval start with proj_catg_id in (" + sRootIds + ") connect by prior proj_catg_id = parent_proj_catg_id";
        }
        else if ("ActivityCodeId".equals(sBandByFieldName))
        {
            // activity code
            sSql = "select actv_code_id from actvcode start with actv_code_id in (" + sRootIds + ") connect by prior actv_code_id = parent_actv_code_id";
        }

        return sSql;
    }

    protected ResultSet getDbRollup(String objName, String sRollupFieldList, String sRollupTypeList, String sBandByFieldName, Object bandByFieldValue, String sFilter, boolean bRecurveRollup, boolean[] bShowFinantialField)
    throws PhoenixException, SQLException, IOException
    {
        // This implementation always throws for any object name.
        throw new PhoenixException("CalculateEngine.getDbRollup: rollup not supported for " + objName);
    }


   /**
    * Takes a set of group information and breaks it down into a SQL query (using the passed in filter to add and additional where constraints )
    */
   protected ResultSet getDbGroupTotals( GroupInfo[] groupInfo, String sFilter, int iDepth, GroupSpec[] groupSpecs, GroupedQueryUtil util) throws PhoenixException,SQLException, IOException
   {
      // Returns null when a group field is calculated, when no group column is produced, or when
      // the database returns no row set.
      GroupSortDef gsDef = util.getGroupSortDef();
      int iPrivCheckLevel = gsDef.getPrivilegeCheckLevel();
      StringBuilder sbSelectClause = new StringBuilder();
      StringBuilder sbWhereClause = new StringBuilder();
      StringBuilder sbGroupByClause = new StringBuilder();
      StringBuilder sbQuery = new StringBuilder();
      String hierarchyGroupField = null;
      List<List<String>> hierarchicalGroupValues = new ArrayList<>();
      FieldDef[] groupFieldDefs = new FieldDef[groupInfo.length];
      Map<Integer, Integer> fieldIndexColumnMap = new HashMap<>();
      Map<String, String> lengthyFieldMap = new HashMap<>();
      // This is the same set as m_fromTableSet, not a copy. Tables added here stay on this engine
      // after the call.
      Set<String> hsFromTables = m_fromTableSet;

      // fieldCount must advance in exactly the order columns are appended to the select clause, so
      // that key n in fieldIndexColumnMap names result column n. Example: order id at 1, first
      // regular group field at 2, first leftover rollup field at 3.
      int fieldCount = 1;  // result set columns are numbered from 1
      int levels = 0;
      int maxLevels = 0;
      boolean hierarchyFound = false;
      boolean joinAdded = false;
      int hierarchyStart = 0;

      DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

      HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;

      FieldDef orderIdFieldDef =  hqueryDef.findField( 4 );
      String orderIdFieldName = orderIdFieldDef.getName();
      // The prepared order id expression is reused wherever the order id is selected or grouped.
      String orderIdField = prepareGroupAndSortFieldForOracle( orderIdFieldDef, orderIdFieldDef.getDependentFieldNames() );

      // add any date filters from the definition
      sFilter = modifySqlWithCustomFilterDays(sFilter);

      // Add all items in the select clause to the field list of this calculate engine.  Strip out duplicates.
      // The loop tracks both hierarchy fields (leveled groups) and regular fields.
      for( int i = 0; i < groupInfo.length; i++)
      {
         // This is a substring search over the select text built so far. A group field is also
         // skipped when its name occurs inside an earlier expression or alias.
         if( sbSelectClause.indexOf( groupInfo[i].getGroupField() ) == -1)   // skip duplicate fields
         {
            // A toLevel above zero opens a hierarchy segment. levels then counts down once per
            // entry, so the next toLevel entries are treated as its levels. Example: toLevel 3 at
            // i=1 makes entries 1 to 3 hierarchy levels and entry 4 regular again.
            if( groupSpecs[i].getToLevel() > 0 )
            {
               hierarchyGroupField =  groupSpecs[i].getIdField();
               levels = groupSpecs[i].getToLevel();
               maxLevels = levels;
              hierarchyStart = i;
              hierarchyFound = true;
            }

            if( levels > 0 )
            {
               if( groupInfo[i].getGroupValues() != null && groupInfo[i].getGroupValues().length > 0 )
               {
                  // keep the raw values for the hierarchy join condition
                  hierarchicalGroupValues.add(Arrays.asList( groupInfo[i].getGroupValues() ) );
               }

               if( i != iDepth)
               {
                  levels--;
               }
               else
               {
                  // At the requested depth, add the hierarchy joins and the order id field.
                  if( sbSelectClause.length() > 0 )
                  {
                     sbSelectClause.append(", ");
                  }

                  if( i == iDepth )
                  {
                     addHierarchyJoins(  boDef, groupInfo[i].getGroupField(), null );
                     sbSelectClause.append( orderIdField).append( ' ').append( orderIdFieldName );

                     // Fix up the SqlExpression parts of the query by calling processField which adds dependencies etc in m_fieldList and m_fromTableSet
                     processField(orderIdFieldName, false, false, false);

                     // The order id field is only selected for grouping, so keep it out of the field list.
                     orderIdFieldDef = findField(orderIdFieldName);
                     // Without this removal the order id field would be selected a second time as
                     // a rollup column in the loop at line 307.
                     m_fieldList.remove( orderIdFieldDef);

                     // Add hierarchy group fields to the group by in same order they are in the select fields
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append(orderIdField);

                     // save the mapping of the field index to the column id that it represents from the calc engine
                     fieldIndexColumnMap.put( fieldCount++, boDef.getFieldId( orderIdFieldName ) );
                  }

                  levels--;
               }
            }
            else // not a hierarchical group
            {
               // findField's result is used at once. groupFieldDefs entries stay null only for
               // hierarchy levels and skipped duplicates, and line 426 relies on that.
               groupFieldDefs[i] = findField(groupInfo[i].getGroupField());
               if( groupFieldDefs[i].isCalculated() )
               {
                  // A calculated group field makes the method return null before any query is
                  // built or run.
                  return null;
               }

               // After a hierarchy, restrict the query to the hierarchy values passed in, once.
               if( hierarchyFound && ( ! joinAdded) && i <= iDepth && hierarchicalGroupValues.size() > 0)
               {
                  joinAdded = true;

                  if( sbSelectClause.length() > 0 )
                  {
                     sbSelectClause.append(", ");
                  }

                  addHierarchyJoinsForRegularField(boDef, hierarchicalGroupValues, hierarchyGroupField, sbWhereClause);

                  sbSelectClause.append( orderIdField).append( ' ').append( orderIdFieldName );

                  // Fix up the SqlExpression parts of the query by calling processField which adds dependencies etc in m_fieldList and m_fromTableSet
                  processField(orderIdFieldName, false, false, false);

                  // The order id field is only selected for grouping, so keep it out of the field list.
                  orderIdFieldDef = findField(orderIdFieldName);
                  m_fieldList.remove( orderIdFieldDef);

                  // For cost fields, how the order id is grouped depends on the privilege check level
                  if(groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     // Only levels 0, 1 and 2 are accepted; any other value throws.
                     switch (iPrivCheckLevel)
                     {
                        case 0:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( orderIdField);
                           break;

                        case 1:
                           // no grouping by the order id at this level
                           break;

                        case 2:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( util.createDecodedCostPrivField(orderIdField));
                           break;

                        default:
                           throw new PhoenixException("Unknown Privilege Check Level: " + iPrivCheckLevel);
                     }
                  }
                  else
                  {
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append( orderIdField);
                  }
               }

               // This part handles the SELECT or NULL clause
               if( sbSelectClause.length() > 0 )
               {
                  sbSelectClause.append(", ");
               }

               // Fields below the requested depth are selected as NULL
               if( i <= iDepth )
               {
                  String newClauseAddition = prepareGroupAndSortFieldForOracle(groupFieldDefs[i], groupFieldDefs[i].getDependentFieldNames());
                  if (iPrivCheckLevel == 2 && groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     sbSelectClause.append(castSqlToNumber(util.createDecodedCostPrivField(newClauseAddition)));
                  }
                  else
                  {
                     sbSelectClause.append(newClauseAddition);
                  }
               }
               else
               {
                  sbSelectClause.append("NULL");
               }

               // ':' becomes '_' in the alias, for example "a:b" becomes "a_b".
               sbSelectClause.append(' ').append(groupFieldDefs[i].getName().replace(':','_'));  // replace ':' with '_' for SQL compliant names

               // Group by the fields up to the requested depth
               if( i <= iDepth)
               {
                  String groupField = prepareGroupAndSortFieldForOracle(groupFieldDefs[i], groupFieldDefs[i].getDependentFieldNames());

                  if(iPrivCheckLevel == 2 && groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     switch (iPrivCheckLevel)
                     {
                        case 0:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append(groupField);
                           break;

                        case 1:
                           // no grouping by this field at this level
                           break;

                        case 2:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( util.createDecodedCostPrivField(groupField));
                           break;

                        default:
                           throw new PhoenixException("Unknown Privilege Check Level: " + iPrivCheckLevel);
                     }
                  }
                  else
                  {
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append(groupField);
                  }
               }

               Set<String> joinTables = groupFieldDefs[i].getJoinedTables();
               if (! CollectionsUtil.isEmpty(joinTables))
               {
                  hsFromTables.addAll(groupFieldDefs[i].getJoinedTables());
               }

               // The group field is already selected; keep it out of the rollup field list.
               m_fieldList.remove(groupFieldDefs[i]);

               // save the mapping of the field index to the column id that it represents from the calc engine
               fieldIndexColumnMap.put(fieldCount++, boDef.getFieldId(groupFieldDefs[i].getName()) );
            }
         }
      }

      // No group column was produced, so no query is run.
      if( sbSelectClause.length() == 0 )  return null;

      // Add the field list of anything left over in this instance of CalculateEngineImpl to the
      // select and group by clause. This handles rollup cost
      for( int i = 0; i < m_fieldList.size(); i++)
      {
         FieldDef fieldDef = m_fieldList.get(i);
         // String.replace(char, char) replaces every ':', for example "a:b:c" becomes "a_b_c".
         String logicalFieldName = fieldDef.getName().replace(':','_');       // replace ':' with '_' for SQL compliant names

         int index;
         while ((index = logicalFieldName.indexOf(':')) >= 0)   // remove any remaining ':' characters
         {
            logicalFieldName = logicalFieldName.substring(0,index) + "_" + logicalFieldName.substring(index+1);
         }

         if( i != 0 || groupInfo.length != 0)
         {
            sbSelectClause.append(", ");
         }

         // Append the rollup type to this select.
         // Fields that are not plain rollups are selected as "NULL".
         if(fieldDef.isRollup() && ! fieldDef.isCalculated() && ! fieldDef.isRollupCalc() )
         {
            if(fieldDef.getLogicalType() == 4002)
            {
               switch (iPrivCheckLevel)
               {
                  case 0:
                     // Emits the rollup type string followed by the dependent field names in
                     // parentheses.
                     sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
                     break;

                  case 1:
                     sbSelectClause.append("NULL");
                     break;

                  case 2:
                     sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
                     break;

                  default:
                     throw new PhoenixException("Unkown Grouping Privilege Check Level: " + iPrivCheckLevel);
               }
            }
            else if (FieldRollupType.MAXNULL == fieldDef.getFieldRollupType())
            {
               sbSelectClause.append("NULL");
            }
            else
            {
               sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
            }
         }
         else
         {
            sbSelectClause.append("NULL");
         }

         // Column names must be 30 or less
         if (logicalFieldName.length() > 30)
         {
            String newName = fixColumnNameForSQL(logicalFieldName);
            lengthyFieldMap.put(newName, logicalFieldName);
            logicalFieldName = newName;
         }

         sbSelectClause.append(' ').append(logicalFieldName);

         Set<String> joinTables = fieldDef.getJoinedTables();
         if (! CollectionsUtil.isEmpty(joinTables))
         {
            hsFromTables.addAll(joinTables);
         }

         // save the mapping of the field index to the column id that it represents from the calc engine
         fieldIndexColumnMap.put(fieldCount++, boDef.getFieldId(fieldDef.getName()) );
      }

      String filterClause = buildFromAndWhereClause(sFilter,false);  // all the temp tables and filter stuff is obtained from this method
                                                                     // there are no select, orderBy, or Group By fields calculated, just the joins and filter stuff

      List<StringBuilder> notWhereClause = null;

      // Runs through iDepth inclusive, so groupInfo must hold at least iDepth + 1 entries.
      for( int i = 0; i <= iDepth; i++ )
      {
         // Levels inside a hierarchy segment only add a condition at the requested depth
         if( i < hierarchyStart || i >= hierarchyStart + maxLevels || i == iDepth )
         {
            StringBuilder groupValueWhereClause = new StringBuilder();

            // Groups with null values get a union query with their condition negated.
            if( groupInfo[i].hasNullValues() )
            {
               // A group with null values causes the main query to be unioned with a copy in which
               // that group's condition is negated.
               notWhereClause = new ArrayList<>();
            }

            // prepare constraints from actual group values
            if( groupInfo[i].getGroupValues().length > 0 )
            {

               if( hierarchyFound && i >= hierarchyStart && i < hierarchyStart + maxLevels)
               {
                  if( i == iDepth)
                  {
                     sbWhereClause.append( " AND ");

                     String fieldName = HQDataDef.HQDATA_DEF.getPhysicalFieldName( 3 );

                     // Add additional where section that corresponds to the filter we created in addHierarchyJoinsForRegularField()
                     if( groupInfo[i].getGroupValues().length > 0 )
                     {
                        groupValueWhereClause.append(" (");
                        // Values are SQL-encoded before going into the OR clause. The trailing IS
                        // NULL keeps rows with no hierarchy key.
                        groupValueWhereClause.append( SQLStatementUtil.getORClause( fieldName, StrUtil.encodeSQL( groupInfo[i].getGroupValues() ) ) );
                        groupValueWhereClause.append(" OR ").append( fieldName ).append( " IS NULL) ");
                        sbWhereClause.append(groupValueWhereClause);
                     }
                     else
                     {
                        sbWhereClause.append(' ').append( fieldName ).append( " IS NULL " );
                     }
                  }
               }
               else // not a hierarchy segment
               {
                  if( groupFieldDefs[i] == null ) // no field def was found for this level
                  {
                     // This also skips line 459, so such a level adds nothing to the union list.
                     continue;
                  }

                  // Cost fields are not filtered at privilege check levels 1 and 2
                  if(groupFieldDefs[i].getLogicalType() != 4002 || (iPrivCheckLevel != 2 && iPrivCheckLevel != 1))
                  {
                     sbWhereClause.append(" AND ");

                     if (FieldType.isDateType(groupFieldDefs[i].getLogicalType()))
                     {
                        // Both the column and the values are truncated, so times within one day do
                        // not split a date group.
                        groupValueWhereClause.append(" (").append(SQLStatementUtil.getORClause(truncateDateString(groupFieldDefs[i].getDependentFieldNames()),
                                                                 truncateDateStringArray(groupInfo[i].getGroupValues())));
                     }
                     else
                     {
                        String[] groupSqlValues = groupInfo[i].getGroupValues();
                        // Only character types are encoded. Other values go into the clause as
                        // given.
                        if (groupFieldDefs[i].getSQLType() == Types.VARCHAR || groupFieldDefs[i].getSQLType() == Types.LONGVARCHAR || groupFieldDefs[i].getSQLType() == Types.CHAR)
                        {
                           groupSqlValues = StrUtil.encodeSQL(groupInfo[i].getGroupValues());
                        }

                        groupValueWhereClause.append(" (").append(SQLStatementUtil.getORClause( groupFieldDefs[i].getDependentFieldNames(),
                                                                  groupSqlValues));
                     }

                     sbWhereClause.append(groupValueWhereClause);
                     // The " (" opened at line 438 or 449 is closed here, outside
                     // groupValueWhereClause. So the saved builder holds only the opening half,
                     // which is the text later searched for when placing NOT.
                     sbWhereClause.append(" OR ").append(groupFieldDefs[i].getDependentFieldNames()).append(" IS NULL) ");
                  }
               }
            }

            if( groupInfo[i].hasNullValues() )
            {
               // This is the same builder already appended to sbWhereClause, so its text occurs in
               // the main query.
               notWhereClause.add(groupValueWhereClause);
            }
         }
      }

      // This is the main query that produces the values we want.
      sbQuery.append( "SELECT " ).append(sbSelectClause).append(' ').append(filterClause).append(sbWhereClause);
      sbQuery.append( " GROUP BY " ).append(sbGroupByClause);

      // Union in a copy of the query with the condition negated for each group that has null values
      if( notWhereClause != null )
      {
         for( StringBuilder notWhere : notWhereClause )
         {
            StringBuilder unionQuery = new StringBuilder(sbQuery);

            // Negate the group value condition by inserting NOT before it.
            int whereClauseIndex = unionQuery.indexOf( notWhere.toString() );
            // NOT is inserted before the first occurrence of the saved condition text in the
            // copied query.
            unionQuery.insert(whereClauseIndex, " NOT ");

            sbQuery.append(" UNION ");
            sbQuery.append(unionQuery);
         }
      }

      PrmRowSet prs = m_dBEngine.executeSelect( m_dBEngine.fixupSQLForDBType(sbQuery.toString()) );
      if(prs == null)
         return null;
      // The record count is taken from the fetch size.
      prs.setRecordCount( prs.getFetchSize() );

      PrmRowSetMetaData metaData = prs.getMetaData();

      // fixup lengthy column names
      if( lengthyFieldMap.size() > 0 )
      {
         int columnCount = metaData.getColumnCount();
         for( int i = 1; i <= columnCount; ++i )
         {
            String originalName;
            // Puts back the long name in place of the shortened alias the database returned.
            if( (originalName = lengthyFieldMap.get( metaData.getColumnName(i) )) != null )
            {
               metaData.setColumnName(i, originalName );
            }
         }
      }

      // add column ids to the metadata.  Assume the calculation engine was created with all of
      // the columns being queried
      for( int i = 1; i <= metaData.getColumnCount(); i++ )
      {
         Integer colIdx = fieldIndexColumnMap.get(i);
         boolean isUDF = boDef.isFieldUDF(colIdx);
         int logicalType = boDef.getFieldType(colIdx);
         metaData.setColumnIsUDF( i, isUDF);
         metaData.setColumnLogicalType( i, logicalType );

         // Calculated and rollup-calculated fields get their sql type set on the metadata
         // from their logical type.
         FieldDef fieldDef = boDef.findField(colIdx);
         if( fieldDef.isCalculated() || fieldDef.isRollupCalc())
         {
            metaData.setColumnType(i, FieldType.getSQLType(logicalType));
         }
      }

      // Cost Privilege Checking
      if(iPrivCheckLevel == 2)
      {
         String projIdField = gsDef.getProjIdField();
         Map<GroupProjectMapKey, List<String>> projIdMap = checkAndClearCostPrivs(projIdField, groupSpecs, iDepth,
                                                                                  filterClause + sbWhereClause.toString());
         clearPrmRowSetFromProjIdMap(prs, projIdMap, groupSpecs, iDepth);
      }

      return prs;
   }


   /**
    * Clears the cost values of the rows whose projects the user may not view cost on, given
    * the project ID map.
    */
   @SuppressWarnings("boxing")
   void clearPrmRowSetFromProjIdMap(PrmRowSet prs, Map<GroupProjectMapKey, List<String>> projIdMap, GroupSpec[] groupSpecs, int depth) throws PrmRowSetException
   {
      prs.beforeFirst();
      PrmRowSetMetaData prsmd = prs.getMetaData();

      while (prs.next())  // for each row of the prmRowSet
      {
         // The key is built from the first depth + 1 group id fields, the same way as at line 647,
         // so the two maps' keys match.
         String[] keyValues = new String[depth + 1];
         for (int i = 0; i <= depth; i++)
         {
            keyValues[i] = prs.getString(groupSpecs[i].getIdField());
         }

         GroupProjectMapKey key = new GroupProjectMapKey(keyValues);
         List<String> projIdList = projIdMap.get(key);

         // If the group display values are not part of the original set, just continue.
         if (projIdList == null) continue;

         String[] wbsIds = projIdList.toArray(new String[projIdList.size()]);
         if (!checkUserHasViewCostOnProjects(wbsIds))
         {
            // Uses m_boDef for field types, not the definition returned by getBODef.
            clearCostFields(prs, prsmd, m_boDef, depth);
         }
      }
   }


   /**
    * For each cost field, clear the prm row value.
    */
   private static void clearCostFields(PrmRowSet prs, PrmRowSetMetaData prsmd, BusinessObjectDef boDef, int depth) throws PrmRowSetException
   {
      // Example: depth 1 starts at column 3, leaving columns 1 and 2 untouched.
      for (int i = 2 + depth; i <= prsmd.getColumnCount(); i++)  // skip the leading id and group by columns
      {
         int fieldType = boDef.getFieldType(prsmd.getColumnName(i));
         if (fieldType == 4002 || fieldType == 4027)
         {
            prs.clearField(i);
         }
      }
   }


   /**
    * Checks whether the current user has privilege "21" or "12" on every one of the given ids.
    */
   private boolean checkUserHasViewCostOnProjects(String[] wbsIds)
   {
      for (int i = 0; i < wbsIds.length; i++)
      {
         // Either privilege is enough for one id. A single id holding neither makes the whole
         // check fail. An empty array passes.
         if (!(m_privilegeHandler.userHasPrivOnProject(m_dBEngine.getPTransaction().getRequest(),
                                                      wbsIds[i], "21") ||
               m_privilegeHandler.userHasPrivOnProject(m_dBEngine.getPTransaction().getRequest(),
                                                      wbsIds[i], "12")))
         {
            return false;
         }
      }

      return true;
   }


   /**
    * Runs a query that gathers the Project IDs for each combination of group values down to the given depth.
    *
    * @param projIdField    Name of the Project ID Field
    * @param gSpecs         GroupSpec array as used in the main query
    * @param depth          Depth of the current group we are seeing
    * @param fromAndWhereAndGroupByClause  From and where clause of the main query
    *
    * @return List of all project IDs returned by our query for each unique set of group values.
    */
   private Map<GroupProjectMapKey, List<String>> checkAndClearCostPrivs(String projIdField, GroupSpec[] gSpecs, int depth,
                                                                        String fromAndWhereAndGroupByClause) throws PhoenixException, IOException, PrmRowSetException
   {
      StringBuilder sbuf = new StringBuilder();
      FieldDef[] fDefs = m_boDef.getFieldDef();
      for (GroupSpec gSpec : gSpecs)
      {
         // The field id is used directly as the index into the getFieldDef array.
         FieldDef fDef = fDefs[m_boDef.getFieldId(gSpec.getIdField())];

         // Dates are selected truncated
         if (FieldType.isDateType(fDef.getLogicalType()))
         {
            // Dates are truncated the same way as in the main query's where clause.
            sbuf.append(truncateDateString(fDef.getPhysicalName())).append(' ').append(gSpec.getIdField().replace(':', '_')).append(", ");
         }
         else
         {
            sbuf.append(fDef.getPhysicalName()).append(' ').append(gSpec.getIdField().replace(':', '_')).append(", ");
         }
      }
      // Drops the trailing ", ". ProjId comes first, so it is column 1 at line 661.
      String fields = projIdField + " ProjId, " + sbuf.toString().substring(0, sbuf.length() - ", ".length());
      String selectStmt = m_dBEngine.fixupSQLForDBType("SELECT " + fields + fromAndWhereAndGroupByClause);

      PrmRowSet keyProjectInfo = m_dBEngine.executeSelect(selectStmt);
      keyProjectInfo.beforeFirst();

      // Store together a set of GroupDisplay names with all records' associated project id's.
      Map<GroupProjectMapKey, List<String>> projMap = new HashMap<>();
      while (keyProjectInfo.next())
      {
         String[] keyValues = new String[depth + 1];
         for (int i = 0; i <= depth; i++)
         {
            keyValues[i] = keyProjectInfo.getString(gSpecs[i].getIdField());
         }

         GroupProjectMapKey key = new GroupProjectMapKey(keyValues);
         List<String> projIdList = projMap.get(key);
         // Every row adds its project id, so a key spanning several rows collects all of them,
         // repeats included.
         if (projIdList == null)
         {
            projIdList = new ArrayList<>();
            projMap.put(key, projIdList);
         }

         projIdList.add(keyProjectInfo.getString(1)); // column 1 is the ProjId selected first
      }

      return projMap;
   }


   /**
    * Add the additional where clause that looks for all of the hierarchy values we passed into the query for a regular field in
    * a report that has both leveled and regular fields.
    */
   private void addHierarchyJoinsForRegularField( DynamicBusinessObjectDef boDef, List<List<String>> hierarchicalGroupValues,
                                                 String groupField, StringBuilder whereClause )
   {
      // The condition matches rows where both the foreign key and the value equal one of the passed values,
      // or where the foreign key is one of the values of the last level, or is null.
      HQDataDef dataDef = HQDataDef.HQDATA_DEF;
      String valueField = dataDef.getPhysicalFieldName(4);
      String dataFKId = dataDef.getPhysicalFieldName( 3 );

      List<String> firstList = null;
      List<String> lastList = null;
      // With more than one list, firstList holds the values of every list, including the last.
      // With a single list, only the key clause on its values is built.
      if(hierarchicalGroupValues.size() > 1)
      {
         firstList = new ArrayList<>(hierarchicalGroupValues.size());
         lastList = hierarchicalGroupValues.get(hierarchicalGroupValues.size()-1);
         for(List<String> groupValues : hierarchicalGroupValues)
         {
            firstList.addAll(groupValues);
         }
      }
      else if (hierarchicalGroupValues.size() == 1)
      {
         lastList = hierarchicalGroupValues.get(0);
      }

      StringBuilder condition = null;
      StringBuilder inClause = null;
      if (firstList != null)
      {
         condition = new StringBuilder();
         for(String gv : firstList)
         {
            if (condition.length() > 0)
            {
               condition.append(" OR ");
            }
            // Each value must parse as a long after trimming, or NumberFormatException is thrown.
            long keyValue = Long.parseLong( gv.trim() );
            // Example: value "5" gives "(fk=5 AND value=5)", using the physical names read above.
            condition.append('(').append( dataFKId).append( '=').append( keyValue ).append( " AND ").append( valueField ).append( '=' ).append( keyValue ).append(')');
         }
      }

      if (lastList != null)
      {
         inClause = new StringBuilder( SQLStatementUtil.getKeyORClause(dataFKId, lastList) );
      }

      // With no hierarchy values, the added condition is just the foreign key IS NULL.
      if (inClause == null)
      {
         inClause = new StringBuilder(dataFKId).append(" IS NULL ");
      }
      else
      {
         inClause.append(" OR ").append(dataFKId).append(" IS NULL ");
      }

      // Example for [[5],[7]]: " AND ((fk=5 AND value=5) OR (fk=7 AND value=7) OR <key clause on
      // 7> OR fk IS NULL) ".
      StringBuilder additionalCondition = new StringBuilder(" AND (");
      if (condition != null)
      {
         additionalCondition.append(condition);

         if (inClause != null)
         {
            additionalCondition.append(" OR ");
         }
      }

      if (inClause != null)
      {
         additionalCondition.append(inClause);
      }

      additionalCondition.append(") ");

      addHierarchyJoins( boDef, groupField, additionalCondition );
   }

	
	/**
	 * Add custom joins based on grouping field and grouping context.
	 * @param boDef
	 * @param groupField
	 * @param additionalCondition
	 */
	private void addHierarchyJoins(DynamicBusinessObjectDef boDef,
			String groupField, StringBuilder additionalCondition) {		
		HQDataDef dataDef = HQDataDef.HQDATA_DEF;
		HQueryDef queryDef = HQueryDef.HQUERY_DEF;
		ActivityDef taskDef = ActivityDef.ACTIVITY_DEF;
		
		PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
		// Session and grouping context values are written into the join condition text as they
		// are.
		String sessionID = (String) options.getOption(PRequestOptionItem.PM_USESSION_ID);
		String groupingContext = (String) options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID);
		String dataSuffix = "XX";
		String query = queryDef.getTableName();
		String hqData = dataDef.getTableName();
		// The "XX" alias is used only as the join source for non-code grouping; the code grouping
		// branch joins from the plain table name.
		String task = taskDef.getTableName() + dataSuffix;
		String clID = dataDef.getPhysicalFieldName(4);
		String vnSessionID = dataDef.getPhysicalFieldName(1);
		String vnGroupingContext = dataDef.getPhysicalFieldName(2);
		String vnOwnerID = dataDef.getPhysicalFieldName(3);
		String oenSessionID = queryDef.getPhysicalFieldName(0);
		String oenGroupingContext = queryDef.getPhysicalFieldName(1);
		String oenOwnerID = queryDef.getPhysicalFieldName(2);
		
		String orderIdFieldName = HQueryDef.FLD_OrderIds;
				
		// matches() needs the whole grouping field to be a code type name with its numeric suffix,
		// not just to contain one.
		if(ACTVCODE_PREFIXES.matcher(groupField).matches()) {
			StringBuilder taskactCondition = new StringBuilder();
			ActivityActivityCodeDef taskactDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
			String taskact = taskactDef.getTableName();
			String taskactTaskObjId = taskactDef.getPhysicalFieldName(1);
			String taskactTCodeTypeId = taskactDef.getPhysicalFieldName(7);
			String taskactTCodeId = taskactDef.getPhysicalFieldName(8);
			
			// Takes the text after the first ':', so "ActivityCodeType:42" gives "42". With a '_'
			// separator there is no ':', indexOf returns -1, and the whole name is kept.
			String groupingFieldAlias = groupField.substring(groupField.indexOf(':') + 1);
			StringBuilder sb = new StringBuilder();
			StringBuilder sb1 = new StringBuilder();

			// re-create task -> taskact join
			taskactCondition.append(taskDef.getPhysicalFieldName(0)).append("*=").append(taskactTaskObjId);

			// re-create taskact -> hq_data join
			sb.append(taskactTCodeId).append("*=").append(clID).append(" AND ").
				append(groupingFieldAlias).append("*=").append(taskactTCodeTypeId).append(" AND ").
				append(sessionID).append("*=").append(vnSessionID).append(" AND ").
				append(groupingContext).append("*=").append(vnGroupingContext);
			// The extra condition is appended with no separator, so it must start with its own "
			// AND ".
			if (additionalCondition != null) {
				sb.append(additionalCondition);
			}

			// re-create hq_data -> hquery join
			sb1.append(vnSessionID).append("*=").append(oenSessionID).append(" AND ").
				append(vnGroupingContext).append("*=").append(oenGroupingContext).append(" AND ").
				append(vnOwnerID).append("*=").append(oenOwnerID);

			// add dynamic joins and orderIds field
			boDef.addDynamicJoin(taskDef.getTableName(), taskact, taskactCondition.toString(), taskDef.getBOName(), 0, taskactDef.getBOName(), 1);
			boDef.addDynamicJoin(taskact, hqData, sb.toString(), taskactDef.getBOName(), 8,
					dataDef.getBOName(), 4);
			boDef.addDynamicJoin(hqData, query, sb1.toString(), dataDef.getBOName(),
					1, queryDef.getBOName(), 0);

			// A char plus a String concatenates, giving "=" followed by the column name.
			String newRowId = '=' + queryDef.getPhysicalFieldName(4);
			FieldDef	 orderIdFieldDef = boDef.addDynamicField(orderIdFieldName, newRowId, 4010, query);
			// The field's joined tables list every table in the join chain, so selecting the order
			// ids field pulls in the whole chain.
			Set<String> tables = orderIdFieldDef.getJoinedTables();
			tables.add(hqData);
			tables.add(taskDef.getTableName());
			tables.add(taskact);
		}
		else {
			int ogroupIdFieldId = boDef.getFieldId(groupField);
			String groupIdPhysicalFieldName = boDef.getPhysicalFieldName(ogroupIdFieldId);
			StringBuilder sb1 = new StringBuilder();

			// re-create task -> hq_data join
			StringBuilder condition = new StringBuilder();
			condition.append(groupIdPhysicalFieldName).append("*=").append(clID).append(" AND ").
						append(sessionID).append("*=").append(vnSessionID).append(" AND ").
						append(groupingContext).append("*=").append(vnGroupingContext);
			if (additionalCondition != null) {
				condition.append(additionalCondition);
			}
		    
		    // re-create hq_data -> hquery join
			sb1.append(vnSessionID).append("*=").append(oenSessionID).append(" AND ").
				append(vnGroupingContext).append("*=").append(oenGroupingContext).append(" AND ").
				append(vnOwnerID).append("*=").append(oenOwnerID);

			// add dynamic joins and orderIds field
			boDef.addDynamicJoin(task, hqData, condition.toString(), taskDef.getBOName(),
					1, dataDef.getBOName(), 4);
			boDef.addDynamicJoin(hqData, query, sb1.toString(), dataDef.getBOName(),
					1, dataDef.getBOName(), 0);
			
			String newRowId = '=' + queryDef.getPhysicalFieldName(4);
			FieldDef orderIdFieldDef = boDef.addDynamicField(orderIdFieldName, newRowId, 4010, query);
			Set<String> tables = orderIdFieldDef.getJoinedTables();
			tables.add(hqData);
			tables.add(taskDef.getTableName());
		}
	}

	/**
	 * Keeps the column name at exactly 30 characters by cutting the name and appending the decimal
	 * CRC32 of the full name. For example, a 9-digit checksum keeps the first 21 characters. The
	 * name must be at least that long, or substring throws StringIndexOutOfBoundsException.
	 */
	private String fixColumnNameForSQL(String udfName)
	{
		String strCRC = computeCRC(udfName);
		int withoutCRCLength = 30 - strCRC.length();
		return udfName.substring(0,withoutCRCLength) + strCRC;
	}
	private String computeCRC(String value)
	{
		CRC32 cksum = new CRC32();
		// getBytes uses the platform default charset, so a name with non-ASCII characters gives
		// the same digits only under the same default charset.
		cksum.update(value.getBytes());
		// CRC32.getValue returns the unsigned 32-bit value in a long, so the suffix is never
		// negative and has 1 to 10 digits.
		return String.valueOf(cksum.getValue());
	}

	/**
	 * Find out whether the field is a budget spread field.
	 */
	private boolean isBudgetSpreadField(String objName, String sFieldName) {
		if (! "Projwbs".equals(objName)) {
			return false;
		}
		
		if (! "SpendingPlanPV".equals(sFieldName)
				&& ! "BenefitPlanPV".equals(sFieldName)) {
			return false;
		}
		
		return true;
	}
	
	//----------------------------------------------------------------------
	/**
	 * 
	 * @param objName 
	 * @param sFieldList
	 * @param sWhereClause
	 * @param bShowFinantialField
	 *            used to check whether the user can get finantial fields or
	 *            not; it is expected to be an array of one element
	 * @return PrmRowSet 
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	@Override
	public PrmRowSet getObjectsWithSecurity(String objName, String sFieldList,
			String sWhereClause,
			boolean[] bShowFinantialField)
		throws PhoenixException, SQLException, IOException {
		// A read without a user id is rejected before any query runs.
		ObjectId user = m_dBEngine.getPTransaction().getUserId();
		if (user == null) {
			throw new BoSecurityException(
				"CalculateEngine.getObjectsWithSecurity: Called getObjects with a null user ID for " + objName);
		}

		if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
			ExprState state = new ExprState();
			sWhereClause = SecurityHelper.filterProjwbsFilterForUser(m_dBEngine.getPTransaction().getRequest(), sWhereClause, state);
			// A state of 2 from the WBS filter step stops the read with a localized error naming
			// the user.
			if (state.getState() == 2) {
				String msg = m_dBEngine.getPTransaction().getStringLocalizer().getFormattedLocalString(
						"err.security.cantviewwbs", user.toString());
				throw new BoSecurityException(msg);
			} else {
				// WbsId is appended every time, even if the caller already listed it, so the row
				// set can be filtered by WBS security below.
				sFieldList += ",WbsId"; 
				// get the result objects
				PrmRowSet rs = getObjects(objName, sFieldList,
					 sWhereClause);

				if ( "Projwbs".equals(objName)
						|| ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
						AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)
				) {
					SecurityHelper.filterProjwbsRowset(rs, m_dBEngine.getPTransaction().getRequest(), objName);
				}

				// handle bShowFinantialField
				if (bShowFinantialField != null) {
					if (("Projwbs".equals(objName) ||
						ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||

						AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName) ||
						"ActivityPeriodActual".equals(objName) ||
						"AssignmentPeriodActual".equals(objName))) {
						// The second privilege check runs only when the first is false.
						bShowFinantialField[0] = SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "12", rs) ||
								SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "21", rs);

					}
					else if ("Resource".equals(objName) ||
								"ResourceRate".equals(objName)) {
						bShowFinantialField[0] = m_privilegeHandler.userHasGlobalPriv(
																	m_dBEngine.getPTransaction().getRequest(), "62");
					}
				}
				return rs;
			}
		} else {
				
			// the WBS id is needed to filter the rows by WBS security
			if (ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
											AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				sFieldList = sFieldList + ",WbsId"; 
			}
			PrmRowSet rs = getObjects(objName, sFieldList,
				 sWhereClause);
			if ( "Projwbs".equals(objName)
					|| ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
					AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				SecurityHelper.filterProjwbsRowset(rs, m_dBEngine.getPTransaction().getRequest(), objName);
			}

						
			// handle bShowFinantialField
			if (bShowFinantialField != null) {
				if (("Projwbs".equals(objName) ||
					ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||

					AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName) ||
					"ActivityPeriodActual".equals(objName) ||
					"AssignmentPeriodActual".equals(objName))) {
					bShowFinantialField[0] = SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "12", rs) ||
							SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "21", rs);

				}
				else if ("Resource".equals(objName) ||
							"ResourceRate".equals(objName)) {
					bShowFinantialField[0] = m_privilegeHandler.userHasGlobalPriv(
																m_dBEngine.getPTransaction().getRequest(), "62");
				}
			}
			return rs;
		}
	}
	
	/**
	 * Adds the user defined fields and code fields referenced in the field list
	 * and the filter to the business object definition, then loads the objects.
	 */
	@Override
	public PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause) throws PhoenixException, SQLException, IOException
	{
		// Objects that cannot have user defined fields go straight to the query with the field
		// list and filter unchanged.
		if(getBODef().getCanHaveUDF()) {
			DynamicBusinessObjectDef dbod = (DynamicBusinessObjectDef)getBODef();
			if ("Projwbs".equals(objName)) {
				// The Projwbs field list is widened first so that fields it depends on also have
				// their user defined fields added.
				sFieldList = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(sFieldList, 1);
			}
			// Ids are collected from the where clause before its field names are rewritten on the
			// next line. Each later code kind below reads the already rewritten clause, so each
			// collect step must stay ahead of its own replace step.
			m_dBEngine.addUDFsToBODef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, UDF_PREFICES1), m_whereClauseSet, 3);
			sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, UDF_PREFICES1);

			// The table decides which code kinds are resolved. Assignments resolve activity,
			// resource and project codes in turn.
			String tableName = getTableName();
			if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
				addActivityCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, ACTVCODE_PREFIXES), 0);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, ACTVCODE_PREFIXES);
			} else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName()))	{
				addProjectCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, PROJCODE_PREFIXES), 4, 4);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, PROJCODE_PREFIXES);
			} else if (tableName.equals(ResourceDef.RESOURCE_DEF.getTableName())) {
				addResourceCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RESOURCECODE_PREFIXES), 0, 0);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RESOURCECODE_PREFIXES);
			} else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName())) {
				addActivityCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, ACTVCODE_PREFIXES), 2, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, ACTVCODE_PREFIXES);

				addResourceCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RESOURCECODE_PREFIXES), 13, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RESOURCECODE_PREFIXES);

				addProjectCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, PROJCODE_PREFIXES), 3, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, PROJCODE_PREFIXES);
			} else if (tableName.equals(RiskDef.RISK_DEF.getTableName())) {
				addRiskImpactToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RISKIMPACT_PREFIXES), 0, 
						RiskImpactDef.RISKIMPACT_DEF.getBOName(), 10, 8);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RISKIMPACT_PREFIXES);
			}
			else if (tableName.equals(RiskMitigationDef.RISKMITIGATION_DEF.getTableName())) {
				addRiskImpactToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RISKIMPACT_PREFIXES), 2, 
						RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getBOName(), 10, 8);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RISKIMPACT_PREFIXES);
			}
		}
		// Passes no grouping helper.
		return getObjects(objName, sFieldList, sWhereClause, (GroupedQueryUtil)null);
	}
	
	
	/**
	 * Add a number of read-only calendar fields.
	 */
	private void addCalendarFieldsToBODef() {
		DynamicBusinessObjectDef dDef = (DynamicBusinessObjectDef) getBODef();
		String table = dDef.getTableName();

		// Each calendar field uses the key field as its expression and is made read-only right
		// after it is added.
		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerDay, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerDay).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerWeek, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerWeek).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerMonth, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerMonth).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerYear, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerYear).setAccess(FieldAccess.ReadOnly);
	}
	
	/**
	 * Get the list of objects of the passed in business object that 
	 * match the filter and contain the fields passed in.
	 * 
	 * @param objName The business object name; it must match the business
	 *        object of this engine.
	 * @param sFieldList A comma separated list of field names.
	 * @param sWhereClause The filter for the objects.
	 * @param gqUtil an instance of GroupedQueryUtil
	 * @return A list of objects with the fields contained in sFieldList.
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	protected PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause, GroupedQueryUtil gqUtil) throws PhoenixException, SQLException, IOException
	{
		String sBOName = getBOName();
		
		// The engine serves one business object; asking it for another throws.
		if (! sBOName.equals(objName)) {
			throw new PhoenixException("CalculateEngine (" + sBOName + ") and selecting business object (" + objName + ") mismatch.");
		}

		PRequestOptions requestOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
		// Without request options, bind, paging and spread values are all null and the options are
		// left alone.
		PrmBindParam[] bindParams = requestOptions != null ? requestOptions.getBindParams() : null;
        PagingParam pagingParam = requestOptions != null ? (PagingParam)requestOptions.getOption(PRequestOptionItem.PAGING_PARAM) : null;
        SpreadSettings spreadingOptions = requestOptions != null ? (SpreadSettings)requestOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS) : null;
        
        // bind and paging parameters are passed on directly and removed from the request options
        if ((bindParams != null) || (pagingParam != null)) {
            // The trimmed copy replaces the request's options, while bind and paging values travel
            // as arguments below. Spread settings stay in the options.
            requestOptions = requestOptions.clone();
            requestOptions.removeOption(PRequestOptionItem.BIND_PARAM);
            requestOptions.removeOption(PRequestOptionItem.PAGING_PARAM);
            m_dBEngine.getPTransaction().getRequest().setRequestOptions(requestOptions);
        }
        
        return getObjects(objName, sFieldList, sWhereClause, gqUtil, bindParams, spreadingOptions, pagingParam);
         
	}
	
	@Override
	public PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause, PrmBindParam[] bindParams, SpreadSettings spreadingOptions, PagingParam pagingParams) throws PhoenixException, SQLException, IOException {
		// Passes no grouping helper and uses the given bind, spread and paging values directly.
		return getObjects(objName, sFieldList, sWhereClause, null, bindParams, spreadingOptions, pagingParams);
	}

    /**
     * Retrieve the business objects matching the given fields and filter
     *
     * @param objName value for objName passed in
     * @param selFields The list of fields that make up the select statement
     * @param filter The filter to apply to the query
     * @param gqUtil Group Sort definition
     * @param bindParams array of indexed values to substitute for bind parameters
     * @param spreadOptions spread settings for the query
     * @param pagingParam paging settings, or null when not paging
     * @return PrmRowSet rowset holding the loaded objects
     * @exception PhoenixException if any errors occur
     */
    public PrmRowSet getObjects(
            String objName,
            String selFields,
            String filter,
            GroupedQueryUtil gqUtil,
            PrmBindParam[] bindParams,
            SpreadSettings spreadOptions,
            PagingParam pagingParam)
            throws PhoenixException, SQLException, IOException
    {
        final String boName = getBOName();
        String calendarIdField = BOCalendarDef.FLD_CalendarId;
        FieldDef searchField = null;

        PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        boolean isPxResourceService = (reqOptions != null && Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE)));

        if ( getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService)
        {
            // Dependencies take hours from the predecessor calendar and WBS rows from the project
            // calendar. Every other BO uses the plain calendar id field.
            if ( getBOName().equals(DependencyDef.DEPENDENCY_BO_NAME))
            {
                calendarIdField = DependencyDef.FLD_PredecessorCalendarId;
            }

            if ( getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME) )
            {
                calendarIdField = ProjwbsDef.FLD_ProjectCalendarId;
            }

            searchField = getBODef().findField(calendarIdField);

            if ( searchField != null )
            {
                // Appended so the per-row calendar lookup can read the calendar id even when the
                // caller did not select it.
                if ( selFields.indexOf(calendarIdField) < 0 )
                    selFields = selFields + "," + calendarIdField;
            }
        }

        // objName may be null. A non-null name must match the BO this engine serves.
        if ((objName != null) && (!objName.equals(boName)))
            throw new PhoenixException("CalculateEngine (" + boName + ") and selecting business object (" + objName + ") mismatch.");

        GroupSortDef gsDef = null;
        if (gqUtil != null)
            gsDef = gqUtil.getGroupSortDef();
        m_pagingParam = pagingParam;

        // decide fetch behavior
        int iFetchSize = pagingParam != null ? pagingParam.getFetchSize() : 0;
        boolean bFetchForward = pagingParam != null ? pagingParam.isFetchForwardFlag() : true;

        // Per-query state lives in fields, so it is reset before each load. Without this, columns,
        // aliases and tables from an earlier call would leak into this SQL.
        m_fieldList.clear();
        m_aliasList.clear();
        m_depFieldAliasSet.clear();
        m_calcFieldSequenceList.clear();
        m_fromTableSet.clear();

        m_sDistinctPrefix = null;
        m_pCAliasCount = 0;

        // Only a connection leased by this call is released in the finally block. A connection the
        // caller already holds stays open.
        final boolean leasedConnection = leaseConnection();
        try {

            // if grouping / sorting is requested, add the grouping info to the BO definition
            if (gsDef != null) {
                selFields = addGroupingInfoToBODef((DynamicBusinessObjectDef) getBODef(), gsDef, selFields,
                                       AssignmentDef.ASSIGNMENT_BO_NAME.equals(boName) ? 3 : 4);

                // additional handling for Projwbs
                if ("Projwbs".equals(objName)) {
                  selFields = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(selFields, 3);
                  addProjectCodesToBoDef((DynamicBusinessObjectDef) m_boDef, getIdsFromFieldsAndFilter(selFields, filter, PROJCODE_PREFIXES), 4, 4);
                }

            }

            if (m_boDef instanceof DynamicBusinessObjectDef) {
              m_dBEngine.addUDFsToBODef((DynamicBusinessObjectDef) m_boDef,
                        getIdsFromFieldsAndFilter(selFields, filter, UDF_PREFICES1),
                        m_whereClauseSet,
                        3);
            }

            m_spreadOptions = spreadOptions;

            // Check if user requested distinct.
            final PRequestOptions options =
                m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            if (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.DISTINCT))) {
                // The option is consumed here, so it affects only this query. Later queries in the
                // same request are not made distinct by it.
                options.removeOption(PRequestOptionItem.DISTINCT);

                m_sDistinctPrefix = "DISTINCT ";
            }

            // Uppercasing with Locale.ENGLISH keeps the match independent of the default locale,
            // where case mapping of "i" can differ. The 9-character prefix is cut so the rest
            // parses as plain field names.
            if (selFields.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ")) {
                selFields = selFields.substring(DISTINCT_PREFIX_LEN);

                m_sDistinctPrefix = "DISTINCT ";
            }

            m_queryFields = selFields; // set up the original query fields

            final StringBuilder fromAndWhereClause = new StringBuilder();
            // Fields are split on commas, with any surrounding whitespace removed.
            final String sSQL =  parseParams(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil);
            int iTotalCount = 0;

            m_userFilterOnly = removeOrderByFromFilter(filter);
            if ( m_userFilterOnly == null )
                m_userFilterOnly = "";

            String modifiedSSQL = sSQL;
            modifiedSSQL = modifySqlWithGroupingDays(modifiedSSQL, m_boDef, gsDef);
            modifiedSSQL = modifySqlWithCustomFilterDays(modifiedSSQL);

            String finalSQL = modifiedSSQL; // may have additional changes
            m_bindParams = bindParams;

            m_fromAndWhereClause = fromAndWhereClause.toString();
            m_fromAndWhereClause = removeOrderByFromFilter(m_fromAndWhereClause);

            if (iFetchSize > 0) {
                // Build count fetch obj
                if (pagingParam.needsTotalCount()) {
                    // The count runs over the user filter with ORDER BY already removed and with
                    // no paging, so it counts all matching rows.
                    String countFilter = modifySqlWithCustomFilterDays(m_userFilterOnly);
                    final String sCountSQL = parseParams(new String[] { "count(*) thecount" }, countFilter, null, null, null);

                    final PrmRowSet prsCount =
                            m_dBEngine.selectObjects(
                                    sCountSQL,
                                    bindParams,
                                    null,
                                    1,
                                    0,
                                    true);

                    if (prsCount.next())
                        iTotalCount = prsCount.getInt(1);
                }

            // A nohint system property containing "projwbs" turns off the FIRST_ROWS hint for WBS
            // queries filtering by wbs_id or proj_id lists.
            final String strHint = System.getProperty("nohint");
            if ( "projwbs".equalsIgnoreCase(objName)
                  && (finalSQL.indexOf("co_project_wbs.wbs_id IN") > -1 ||
                      finalSQL.indexOf("co_project_wbs.proj_id IN") > -1)
                  && (strHint == null || strHint.indexOf("projwbs") == -1)
                  )
            {
               m_dBEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on projwbs");
               // Allows one row beyond the page. With a fetch size of 50 the outer query keeps
               // rownum <= 51, so the rowset can tell whether more data follows.
               finalSQL = "SELECT /*+ FIRST_ROWS */ * FROM (" + finalSQL + ") WHERE rownum <=" + (iFetchSize + 1);
            }
            else
            {
               finalSQL = "SELECT * FROM (" + finalSQL + ") WHERE rownum <=" + (iFetchSize + 1);
            }
        }
        else { // not paging
            iTotalCount = -1;
        }

            PrmRowSet prs = new PrmRowSet();

            Map<String, Integer> fieldColumnMap = new HashMap<>();
            Map<String, String> fieldAliasMap = new HashMap<>();

            populateFieldColumnAndAliasMaps(prs, fieldColumnMap, fieldAliasMap);

            if (ProjectIssueDef.PROJECTISSUE_BO_NAME.equalsIgnoreCase(objName) && fieldAliasMap.containsKey("ResolveDate"))
            {
               m_dBEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on ProjectIssue");
               // Cuts the first STR_SELECT_LEN+1 = 7 characters, which is "SELECT ", and puts the
               // hinted keyword in front. This relies on finalSQL starting with exactly "SELECT "
               // at this point.
               finalSQL = "SELECT /*+ FIRST_ROWS */ " + finalSQL.substring(STR_SELECT_LEN+1,finalSQL.length());
            }

            // See if a hint for the SQL needs to be used.  The option
            // will specify the object name (by BO name).
            if (objName != null
                    && options != null
                    && objName.equals(
                            options.getOption(PRequestOptionItem.USE_FIRST_ROWS_HINT)))
                finalSQL = "SELECT /*+ FIRST_ROWS */ " + finalSQL.substring(STR_SELECT_LEN+1,finalSQL.length());

            prs =
                m_dBEngine.selectObjects(
                    finalSQL,
                    bindParams,
                    prs,
                    1,
                    iFetchSize,
                    bFetchForward);

            // we should get recordCount and set pagingStartValues here
            if (iFetchSize > 0) {
                // The rowset size serves as the record count only when no total was asked for,
                // this is the first page (no start values) and no further data exists. Otherwise
                // iTotalCount is used, which stays 0 when no total was requested.
                if (!pagingParam.needsTotalCount() && (pagingParam.getStartValues() == null) && (!prs.hasMoreData()))
                    prs.setRecordCount(prs.size());
                else
                    prs.setRecordCount(iTotalCount);

                prs.setPageStartValues(m_orderByAliasList);
            }
            else {
                prs.setRecordCount(prs.size());
            }

            prs.beforeFirst();
            final PrmRowSetMetaData rsmd = prs.getMetaData();
            final int columnCount = rsmd.getColumnCount();

            if (getBODef().getCanHaveUDF()) {
                final DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

                // Column indexes are 1-based. Columns the BO def does not know give a negative id
                // and keep their default metadata.
                for (int i = 1; i <= columnCount; i++) {
                    final int colIdx = boDef.safeGetFieldId(rsmd.getColumnName(i));

                    if (colIdx >= 0) {
                        boolean isUDF = boDef.isFieldUDF(colIdx);
                        int logicalType = boDef.getFieldType(colIdx);
                        rsmd.setColumnIsUDF(i, isUDF);
                        rsmd.setColumnLogicalType(i, logicalType);
                    }
                }
            }

            performOBSPrefiltering(objName, prs);

            prs.beforeFirst();
            fixUpPercentFields(prs);

            if (prs.size() > 0) {
                // The insertion order of the LinkedHashSet is the dispatch order, so a calculated
                // field must be added after the fields it reads.
                for (final FieldDef field : m_calcFieldSequenceList) {
                    if (field.calculatesSelf())
                        dispatch(field.getName(), prs, fieldColumnMap);
                }

                PRequest req;
                // Must match the condition at the top of the method, which decided whether the
                // calendar id column was added to the selection.
                if (getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService) {
                    if ( searchField != null )
                    {
                        populateCalendarFields(prs, fieldColumnMap, calendarIdField);
                    } else
                        populateCalendarFields(prs, getGlobalCalendarHours());
                }

                if (m_uDFwithCalcOrIndicatorMap.size() > 0) {
                    // only clear restricted financial columns if not the Super User and such columns exist
                    if ("Projwbs".equals(objName) && !isSuperUser() && SecurityHelper.hasWbsFinancialCols(prs)) {
                        boolean bypassSecurity = false;
                        req = m_dBEngine.getPTransaction().getRequest();
                        if (options != null) {
                          Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
                          if (opt instanceof Boolean)
                             bypassSecurity = ((Boolean)opt).booleanValue();
                        }

                        if (!bypassSecurity) {
                            // done after performOBSPrefiltering()
                            SecurityHelper.clearRestrictedWbsFinancialCols(req, m_dBEngine.getPTransaction().getUserId(), prs);
                        }

                    }
                }

                calcAllUDFs(prs, false);
                calcAllUDFIndicators(prs, false);
            }

        // Without grouping, fields pulled in only for calculated UDFs are dropped along with the
        // other helper columns. With grouping, they and the rollup fields depending on them are
        // kept. Names starting with "UDF_" are not expanded into rollup dependents.
        if ( gqUtil == null )
        {
            m_depFieldAliasSet.addAll(m_depFieldsForCalcUDFsAliasSet);
        }
        else
        {
            Set<String> otherDepFieldSet = new HashSet<String>();
            for ( String fieldName : m_depFieldsForCalcUDFsAliasSet )
            {
                if ( !fieldName.startsWith("UDF_") )
                    m_boDef.filloutAllRollupDependentDependentFields(fieldName, otherDepFieldSet);
            }

            m_depFieldsForCalcUDFsAliasSet.addAll(otherDepFieldSet);

            m_depFieldAliasSet.removeAll(m_depFieldsForCalcUDFsAliasSet);
        }

            // remove the auxiliary processing columns
            boolean retainFields = false;
            if (options != null) {
               // The option must be a Boolean or absent, since any other type fails the cast.
               Boolean opt = (Boolean) options.getOption( PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS );
               retainFields = (opt != null && opt.booleanValue() );
            }

            if ( !retainFields )
            {
               for (final String depAlias : m_depFieldAliasSet ) {
                   prs.removeColumn(depAlias);
               }
            }

            prs.beforeFirst();
            // set UDF field defs for the BO Def
            final UDFFieldDefs udfDefs = getBODef().exportUDFFieldDefs();
            // When grouping, the dependent fields kept for calculated UDFs are also recorded in
            // the exported UDF defs.
            if (gqUtil != null && udfDefs != null) {
               Set<String> udfDepList = udfDefs.getDependentUDFFieldSet();
               udfDepList.addAll(m_depFieldsForCalcUDFsAliasSet);
            }
            prs.setUDFFieldDefs(udfDefs);

            // check if invalid is set for any fields
            nullInvalidFieldsOnRowSet(prs, fieldColumnMap);

            return prs;
        } finally {
            if (leasedConnection) {
                m_dBEngine.releaseConnection();
            }
        }
    }

    /**
     *@param logicalQuery logical expression used in the predicate of the routine
     */
    @Override
    public String generateSQL(final String logicalQuery)
        throws PhoenixException
    {
        // Builds SQL that selects only the key field for logicalQuery, with no paging or grouping.
        final StringBuilder fromAndWhereClause = new StringBuilder();

        String selField = getBODef().getKeyFieldName();

        String sql = logicalQuery;

        if (m_boDef instanceof DynamicBusinessObjectDef) {
            m_dBEngine.addUDFsToBODef(
                    (DynamicBusinessObjectDef) m_boDef,
                    getIdsFromFieldsAndFilter(selField, logicalQuery, UDF_PREFICES1),
                    m_whereClauseSet,
                    3);

            // UDF ids are collected from the original query before the names are rewritten, so the
            // BO def already holds the fields the rewritten names refer to.
            sql = IdAccumulator.replaceFieldNames(sql, UDF_PREFICES1);

            // Activity codes are handled only for the Activity BO and are read from the query
            // after the UDF rewrite.
            if (m_boDef.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME)) {
                addActivityCodesToBoDef(
                        (DynamicBusinessObjectDef) m_boDef,
                        getIdsFromFieldsAndFilter(selField, sql, ACTVCODE_PREFIXES),
                        0);
                sql = IdAccumulator.replaceFieldNames(sql, ACTVCODE_PREFIXES);
            }
        }
        final String sSQL = parseParams(new String[] { selField }, sql, null, fromAndWhereClause, null);

        String finalSQL = sSQL;
        finalSQL = modifySqlWithGroupingDays(finalSQL, m_boDef, null);
        finalSQL = modifySqlWithCustomFilterDays(finalSQL);

        return finalSQL;
    }

    /**
     * Helper method to conditionally perform prefiltering of selected rowsets based on the request options
     */
    private void performOBSPrefiltering(String objName, PrmRowSet prs) {
        // Perform initial filtering if:
        // - not superuser
        // - an option for filtering is specified
        // - selected object is project-related
        if (!isSuperUser()) {
            PRequest request = m_dBEngine.getPTransaction().getRequest();
            PRequestOptions options = request.getRequestOptions();
            // objName must be non-null here whenever request options exist. Filtering applies only
            // when the option names exactly this BO.
            boolean performFiltering = (options != null) ? objName.equals(options.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED)) : false;

            if (performFiltering && SecurityHelper.isProjectRelated(objName)) {

                // When the check is bypassed, the filtering option is removed so the request no
                // longer marks this BO as filtered.
                if (!bypassSecurity(options, objName)) {
                    SecurityHelper.filterProjwbsRowset(prs, request, objName);
                } else if (options != null){
                    // security is bypassed, so clear the filtering option
                   options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
                }

            }
        }
    }

    /**
     * A String option bypasses the check only for the BO it names, compared case-insensitively.
     * Any non-null IMPORTER_MATCH_MAKING value bypasses it for every BO.
     */
    private boolean bypassSecurity(PRequestOptions options, String objName)
    {
        String overrideObjName = "";
        boolean bypassSecurity = false;
        
        if (options != null) {
            Object bypassOption = options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            if ( bypassOption instanceof String )
            {
               // bypass checking for the named business object
               overrideObjName = (String)bypassOption;
            }

            // any value of IMPORTER_MATCH_MAKING bypasses the check
            bypassOption = options.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
            if (bypassOption != null) {
               bypassSecurity = true;
            }
        }
        
        return objName.equalsIgnoreCase(overrideObjName) || bypassSecurity;
    }

    private boolean leaseConnection() throws PhoenixException {
        return m_dBEngine.leaseConnection(true);
    }

    private void populateCalendarFields(final PrmRowSet prs, final Map<String, Integer> fieldColumnMap, String calendarIdFieldName)
            throws PhoenixException, PrmRowSetException
    {
        addCalendarFieldsToBODef();

            final int calColId = findColumn(calendarIdFieldName, fieldColumnMap);

            // The four hours columns are appended only when the calendar id column is present.
            // Otherwise the rowset is left unchanged.
            if (calColId >= 0) {
                prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            final int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);

            prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

                final Set<Integer> calIds = new HashSet<Integer>(prs.size());

                prs.beforeFirst();
                while (prs.next()) {
                    calIds.add(prs.getInt(calColId));
                }
                // With no rows the appended columns stay empty and the cache is not touched.
                if(calIds.isEmpty())
                    return;

                final GlobalCache cache = GlobalCacheContainer.getGlobalCache();
                // All distinct calendar ids are cached in one call before the per-row lookups
                // below.
                cache.cacheCalendars(calIds);

                prs.beforeFirst();
                final int dayColId = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
                final int wkColId = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
                final int monthColId = prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
                final int yrColId = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

                int currCalId;
                while (prs.next()) {

                    currCalId = prs.getInt(calColId);
                    try {
                        final ServerSideCalendarFacade facade;

                        // A calendar id of 0 or less falls back to the default calendar.
                        if (currCalId > 0) {
                            facade = (ServerSideCalendarFacade) cache.getCalendar(currCalId, m_dBEngine.getPTransaction());
                            if (facade == null) {
                                // A missing calendar is logged and the row keeps empty hours
                                // columns, and the load continues with the next row.
                                handleMissingCalendarError(prs, String.valueOf(currCalId));
                                continue;
                            }
                        } else {
                            facade = (ServerSideCalendarFacade) cache.getDefaultCalendar(m_dBEngine.getPTransaction());
                        }

                        final BOCalendar calendar = facade.getBOCalendar();

                        prs.updateDouble(dayColId, calendar.getHoursPerDay().doubleValue());
                        prs.updateDouble(wkColId, calendar.getHoursPerWeek().doubleValue());
                        prs.updateDouble(monthColId, calendar.getHoursPerMonth().doubleValue());
                        prs.updateDouble(yrColId, calendar.getHoursPerYear().doubleValue());
                    }
                    catch (BONotFoundException boNfe)
                    {
                        handleMissingCalendarError(prs, String.valueOf(currCalId));
                    }
                }
            }
    }

    /**
     * Only logs and never throws, so one bad calendar reference does not fail the whole query.
     */
    private void handleMissingCalendarError(final PrmRowSet prs, final String currCalId) throws PrmRowSetException {
        final String keyField = getBODef().getKeyFieldName();

        StringBuilder pkIds = new StringBuilder();
        pkIds.append(prs.getObject(keyField));

        LOG.error(getBOName() + " with id [" + pkIds + "] is referencing a calendar with id [" + currCalId + "] that does not exist");
    }

    private void populateCalendarFields(final PrmRowSet prs, final HoursPerPeriod calendarHrs) throws PrmRowSetException {
        addCalendarFieldsToBODef();

        prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

        final int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);

        prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

        final int dayColId = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
        final int wkColId = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
        final int monthColId = prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
        final int yrColId = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

        // Updates rows from the current cursor position onward without rewinding. Every row gets
        // the same hours from calendarHrs.
        while (prs.next()) {
            prs.updateDouble(dayColId, calendarHrs.getHoursPerDay());
            prs.updateDouble(wkColId, calendarHrs.getHoursPerWeek());
            prs.updateDouble(monthColId, calendarHrs.getHoursPerMonth());
            prs.updateDouble(yrColId, calendarHrs.getHoursPerYear());
        }
    }

  /**
   * Hours per day, week, month and year from the default calendar of the global cache, read within
   * the current transaction.
   */
  private HoursPerPeriod getGlobalCalendarHours() throws PhoenixException
  {
    // Get hours per period from global calendar
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
    ServerSideCalendarFacade globalCalendar =
        (ServerSideCalendarFacade)globalCache.getDefaultCalendar(m_dBEngine.getPTransaction());
    BOCalendar gCal = globalCalendar.getBOCalendar();
    return new HoursPerPeriodImpl(gCal.getHoursPerDay().doubleValue(),
                                  gCal.getHoursPerWeek().doubleValue(),
                                  gCal.getHoursPerMonth().doubleValue(),
                                  gCal.getHoursPerYear().doubleValue());
  }

  protected HoursPerPeriod getHoursPerPeriodBasedOnPref() throws PhoenixException
  {
    // The flag selects between the global calendar's hours and the hours stored in the
    // preferences.
    GlobalPreferences gp = getGlobalPreferences();
    if (gp.getUseCalendarTimePeriodsFlag())
    {
      return getGlobalCalendarHours();
    }

    return new HoursPerPeriodImpl(gp.getHoursPerDay().doubleValue(),
                                  gp.getHoursPerWeek().doubleValue(),
                                  gp.getHoursPerMonth().doubleValue(),
                                  gp.getHoursPerYear().doubleValue());
  }

  /**
   * Counts the char at positions 0 through endPossition, both included. endPossition must be less
   * than the string length.
   */
  protected int countOccurrences(String orderByString, char singleQuote, int endPossition)
  {
    int i, count = 0;
    for (i = 0; i <= endPossition; i++)
    {
      if (orderByString.charAt(i) == singleQuote)
      {
        count++;
      }
    }

    return count;
  }

  /**
   * Strips a trailing ORDER BY from a filter, matching without regard to case. Null or empty input
   * is returned as is, and so is a filter whose last "order by" is quoted or inside parentheses.
   */
  protected String removeOrderByFromFilter(String source)
  {
    if (StrUtil.isEmpty(source))
      return source;

    String tmp = source.toLowerCase();
    int iLastOrderBy = tmp.lastIndexOf("order by");
    if (iLastOrderBy >= 0)
    {
      // An odd number of quotes before the match, together with a quote after it (next line),
      // means "order by" is inside a string literal. For example, "name = 'x order by y'" has one
      // quote before it, so nothing is removed.
      int occurrence = countOccurrences(tmp, '\'', (iLastOrderBy));
      if ((tmp.indexOf('\'', iLastOrderBy) >= 0) && (occurrence % 2 == 1))
        return source; // order by in quote, do not remove

      // An unbalanced close paren after the match means the "order by" sits inside a subquery, so
      // the filter is kept whole. For example, in "id in (select x from t order by x)" the level
      // drops to -1 at the final ")".
      if (!hasBalancedParens(tmp, iLastOrderBy))
        return source;

      // Returns the text before the last "order by", keeping trailing spaces. For example, "a = 1
      // order by b" becomes "a = 1 ".
      return source.substring(0, iLastOrderBy);
    }

    return source;
  }

  /**
   * returns true if string has balanced number of parens from the
   * given index to the end of the string, false otherwise, i.e.
   * "f( xx()yy" returns false,
   * "f( xx()()yy" returns true,
   * ")yy(" returns false.
   */
  private boolean hasBalancedParens(String str, int iStart)
  {
    int iLevel = 0;
    for (int i = iStart; i < str.length(); i++)
    {
      if (str.charAt(i) == '(')
      {
        iLevel++;
      }
      else if (str.charAt(i) == ')')
      {
        iLevel--;
      }

      // A close paren with no matching open paren after iStart ends the scan at once. Later opens
      // cannot balance it.
      if (iLevel < 0)
      {
        return false;
      }
    }

    return iLevel == 0;
  }

  /**
   * Returns the 1-based indices of the columns whose BO field type equals type, looked up by
   * column name. Returns an empty array when none match.
   */
  protected int[] findTypedColumns(PrmRowSet prs, int type)
    throws SQLException
  {
    IntList indices = new ArrayIntList();

    ResultSetMetaData rsmd = prs.getMetaData();

    int columnCount = rsmd.getColumnCount();
    for (int i = 1; i <= columnCount; i++)
    {
      String colName = rsmd.getColumnName(i);  // 1 indexed

      if (getBODef().safeGetFieldType(colName) == type)
      {
        indices.add(i);  // 1 indexed
      }
    }

    return indices.toArray();
  }

  /**
   * Divides every non-null percent column by 100; for example 25 becomes 0.25. Only rows after the
   * current cursor are changed, so the cursor should be before the first row. Calling this twice
   * divides twice.
   */
  protected void fixUpPercentFields(PrmRowSet prs) throws SQLException
  {
    // 4012 is the percent field type
    int[] indices = findTypedColumns(prs, 4012);
    if (indices.length > 0)
    {
      while (prs.next())
      {
        for (int indice : indices)
        {
          int field = indice;  // 1 indexed
          Number n = (Number)prs.getObject(field);
          if (n != null)
          {
            prs.updateDouble(field, n.doubleValue() / 100);
          }
        }
      }

      // Rewinds so callers read from the first row. When no percent column exists, the cursor is
      // not moved.
      prs.beforeFirst();
    }
  }

  /**
   * Evaluates the UDFs with calculation expressions or indicators
   * for every row of the row set.
   */
  protected void calcAllUDFs(PrmRowSet prs, boolean isRollup)
    throws PhoenixException, PrmRowSetException, IOException
  {
    // If no UDF, no data provider.
    //
    if (m_uDFwithCalcOrIndicatorMap.isEmpty())
    {
      return;
    }

    // Initialize the calculation engine: only create once and
    // share everywhere at the statement level.
    //
    DataProvider dp = new DataProvider(prs, m_boDef, getHoursPerPeriodBasedOnPref());

    // Make a copy of the key set for usability.
    Set<String> udfKeySet = new HashSet<>(m_uDFwithCalcOrIndicatorMap.keySet());

    // Get the parsers for handling the expression evaluation.
    //
    for (String udfTypeId : udfKeySet)
    {
      // A failure while wiring one parser is logged, and the other UDFs still get the provider.
      try
      {
        UDFCalculations.UdfTypeInfo udfTypeInfo = m_uDFwithCalcOrIndicatorMap.get(udfTypeId);
        if (udfTypeInfo != null)
        {
          if (udfTypeInfo.formula != null)
          {
            // All parsers share one provider bound to this row set.
            udfTypeInfo.formula.setDataProvider(dp);
          }
        }
      }
      catch (Exception e)
      {
        LOG.info("Failed calculating UDFs", e);
      }
    }

    // Calculate the values for all the UDFs with calculation expressions by each row.
    //
    boolean bFromAPI = isFromAPI();
    // Rewinds so every row is calculated wherever the cursor was left.
    prs.beforeFirst();
    while (prs.next())
    {
      UDFCalculations.calcAllUDFsInOneRow(prs, udfKeySet, m_uDFwithCalcOrIndicatorMap, isRollup, bFromAPI);
    }
  }

  /**
   * Refreshes indicator values for dynamic fields that display an indicator. Exceptions never
   * propagate. A failing field is skipped for that row, and any other failure silently ends the
   * pass.
   */
  protected void calcAllUDFIndicators(PrmRowSet prs, boolean isRollup)
  {
    try
    {
      // Check if this BO contains UDFs
      List<FieldDef> udfs = m_boDef.getDynamicFieldList();
      // With no dynamic fields, the cursor is left untouched.
      if (udfs == null || udfs.isEmpty())
        return;

      // Check if any UDF to calculate indicator
      List<FieldDef> udfList = new ArrayList<>();
      for (FieldDef def : udfs)
      {
        // Only calculate those who have indicators
        if (def.getDisplayIndicatorFlag())
        {
          udfList.add(def);
        }
      }

      if (udfList.isEmpty())
      {
        return;
      }

      // Calculate indicators for qualified UDFs
      prs.beforeFirst();

      // The provider is built after the rewind, over the same row set the loop walks.
      DataProvider dp = new DataProvider(prs, m_boDef, getHoursPerPeriodBasedOnPref());
      while (prs.next())
      {
        for (FieldDef def : udfList)
        {
          try
          {
            // Don't change the prs position/cursor
            UDFCalculations.updateOneUDFIndicatorExpression(def, prs, dp, isRollup);
          }
          catch (Exception e)
          {
            // Skip if exception occurs
          }
        }
      }
    }
    catch (Exception ee)
    {
      // Don't throw if exception or error occurs
    }
  }

  /**
   * Determine if user has required permission to read Activity Code
   * values.  If so, process each Activity Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add activity code information to
   * @param idsFromFieldsAndFilter The ids for the activity codes to add.  There is a mapping
   *                               of each ID to the activity code definition field names.
   * @param srcFieldId The source field Id, also used as the self join source field Id
   */
  private void addActivityCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId
  )
    throws PhoenixException
  {
    // Uses srcFieldId as the self-join source as well.
    addActivityCodesToBoDef(boDef,
                      idsFromFieldsAndFilter, srcFieldId,
                      srcFieldId);
  }

  /**
   * Determine if user has required permission to read Activity Code
   * values.  If so, process each Activity Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add activity code information to
   * @param idsFromFieldsAndFilter The ids for the activity codes to add.  There is a mapping
   *                               of each ID to the activity code definition field names.
   * @param srcFieldId The source field Id
   * @param selfJoinSourceFieldId The source field Id for the self join
   */
  private void addActivityCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               int selfJoinSourceFieldId
  )
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    List<String> tempList = Arrays.asList(ids);
    List<String> idList = new ArrayList<>();

    // See if user can read secure activity codes.  If not, remove
    // secure activity code ids from ids
    //
    PTransaction trans = m_dBEngine.getPTransaction();
    PRequest req = trans.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    // Without the privilege, only types whose super_flag is NO are kept. Ids not found in actvtype
    // are dropped as well.
    if (!hasViewSecureCodeRights)
    {

      StringBuilder sql = new StringBuilder("SELECT super_flag, actv_code_type_id FROM actvtype WHERE ")
        .append(SQLStatementUtil.getKeyORClause("actv_code_type_id", tempList));
      try
      {
        PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
        while (prs.next())
        {
          String secureFlag = prs.getString(1);
          String typeId = prs.getString(2);
          if (secureFlag.equals(YesNo.NO.toString()))
          {
            idList.add(typeId);
          }
        }
      }
      catch (Exception e)
      {
        throw new PhoenixException(
          "Exception loading Activity Codes: " + sql, e);
      }
    }
    else
    {
      // With the privilege, every requested id is used without checking that it exists.
      idList.addAll(tempList);
    }


    // If every requested type is secure, nothing is added.
    if (idList.isEmpty())
    {
      return;
    }

    // Loop through each activity code in idList and add fields for 1 BO.
    // Prev. defs needed to get the BO and field names
    //
    ActivityActivityCodeDef taskActvDef =
        ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
    ActivityCodeDef codeDef = ActivityCodeDef.ACTIVITYCODE_DEF;
    Set<String> activityCodeSet = new HashSet<>();
    activityCodeSet.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);

    String boName = codeDef.getBOName();
    String taskActvBOName = taskActvDef.getBOName();
    for (String codeId : idList)
    {
      // The first call adds the code type fields. The second adds the fields the user referenced
      // for this id.
      boDef.processCodeFieldInfo(codeId, activityCodeSet, boName,
          taskActvBOName, srcFieldId,
          0, 7,
          8,
          7,
          null, null,
          selfJoinSourceFieldId);

      // now process user referenced activity code values
      boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
          boName, taskActvBOName, srcFieldId,
          0, 0,
          8,
          7,
          null, null,
          selfJoinSourceFieldId);
    }
  } //addActivityCodesToBoDef


  /**
   * Drops ids whose "ProjectCodeId_" field already exists, so repeated calls add no duplicates.
   * For example, with ProjectCodeId_12 present, {"12","15"} becomes {"15"}.
   */
  private String[] removeKnownProjectCodes(DynamicBusinessObjectDef boDef, String[] ids)
  {
    List<String> trimmedIds = new ArrayList<>();
    for (String id : ids)
    {
      if (boDef.findField("ProjectCodeId_" + id) == null)
      {
        trimmedIds.add(id);
      }
    }

    return trimmedIds.toArray(new String[trimmedIds.size()]);
  }

  /**
   * Determine if user has required permission to read Project code values
   * If so. process each Project Code Type and add field information to the
   * BO Def.
   * <p>
   * @param boDef The field list to add project code information to
   * @param idsFromFieldsAndFilter The ids for the project codes to add.  There is a mapping
   *                               of each ID to the project code definition field names.
   * @param projectFieldId The field Id for the project field
   * @param selfJoinFieldId The field Id for the Id field on the joined object
   */
  private void addProjectCodesToBoDef(DynamicBusinessObjectDef boDef,
                              IdAccumulator idsFromFieldsAndFilter,
                              int projectFieldId,
                              int selfJoinFieldId)
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    // Trim out any project code types already present in the definition.
    //
    ids = removeKnownProjectCodes(boDef, ids);
    // Nothing to do when every type is already defined.
    if (ids.length <= 0)
    {
      return;
    }

    // See if user can read secure project codes.  If not, remove
    // secure project code ids from ids
    List<String> idList = new ArrayList<>();

    PTransaction transaction = m_dBEngine.getPTransaction();
    PRequest req = transaction.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    try
    {
      GlobalCache cache = transaction.getGlobalCache();
      for (String pctId : ids)
      {
        // A non-numeric id throws here. The catch below logs it, and ids collected before it are
        // still processed.
        ProjectCodeType type = cache.getProjectCodeType(Integer.parseInt(pctId));
        // Ids unknown to the global cache are dropped. The secure flag comes from the cache rather
        // than from a query.
        if (type != null)
        {
          // Only add codes to the select statement if
          // 1. The user has privilege to view secure codes
          // 2. The code is not secure
          if (YesNo.NO.equals(type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) || hasViewSecureCodeRights)
          {
            idList.add(pctId);
          }
        }
      }
    }
    catch (Exception e)
    {
      LOG.error("Failed to add project code definitions", e);
    }

    // Now add the fields for each remaining project code type.
    //
    ProjectProjectCodeDef projProjCodeDef =
        ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
    ProjectCodeDef codeDef = ProjectCodeDef.PROJECTCODE_DEF;
    // One processCodeFieldInfo call is made per referenced field, each with its own field id.
    for (String codeId : idList)
    {
      Set<String> codeList = idsFromFieldsAndFilter.fieldsForId(codeId);
      for (String codeField : codeList)
      {
        // A request naming the project code BO itself uses field 5;
        // other names are looked up on the project code definition.
        //
        int fieldId = ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeField)
          ? 5
          : ProjectCodeDef.PROJECTCODE_DEF.getFieldId(codeField);

        Set<String> projectCodeSet = new HashSet<>(1);
        projectCodeSet.add(codeField);

        boDef.processCodeFieldInfo(codeId, projectCodeSet,
            codeDef.getBOName(), projProjCodeDef.getBOName(), projectFieldId,
            0, fieldId,
            3,
            2,
            null, null, selfJoinFieldId);
      }
    }
  } //addProjectCodesToBoDef


  /**
   * Determine if user has required permission to read Resource Code
   * values.  If so, process each Resource Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add resource code information to
   * @param idsFromFieldsAndFilter The ids for the resource codes to add.  There is a mapping
   *                               of each ID to the resource code definition field names.
   * @param srcFieldId The source field Id
   * @param selfJoinFieldId The source field Id for the self join
   */
  private void addResourceCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               int selfJoinFieldId
  )
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    List<String> tempList = Arrays.asList(ids);
    List<String> idList = new ArrayList<>();

    // See if user can read secure resource codes.  If not, remove
    // secure resource code ids from ids
    //
    PTransaction trans = m_dBEngine.getPTransaction();
    PRequest req = trans.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    // Same rule as for activity codes: without the privilege, only rcattype rows with super_flag
    // NO survive.
    if (!hasViewSecureCodeRights)
    {
      StringBuilder sql = new StringBuilder("SELECT super_flag, rsrc_catg_type_id FROM rcattype WHERE ")
        .append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", tempList));

      try
      {
        PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
        while (prs.next())
        {
          String secureFlag = prs.getString(1);
          String typeId = prs.getString(2);
          if (secureFlag.equals(YesNo.NO.toString()))
          {
            idList.add(typeId);
          }
        }
      }
      catch (Exception e)
      {
        throw new PhoenixException(
          "Exception loading Resource Codes: " + sql, e);
      }
    }
    else
    {
      idList.addAll(tempList);
    }

    if (idList.isEmpty())
    {
      return;
    }

    // Loop through each resource code in idList and add fields for 1 BO.
    // Prev. defs needed to get the BO and field names
    //
    ResourceResourceCodeDef taskResourceDef =
        ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF;
    ResourceCodeDef codeDef = ResourceCodeDef.RESOURCECODE_DEF;
    Set<String> resourceCodeSet = new HashSet<>();
    resourceCodeSet.add(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME);

    String boName = codeDef.getBOName();
    String taskResourceBOName = taskResourceDef.getBOName();
    for (String codeId : idList)
    {
      // Adds the code type fields first, then the fields the user referenced.
      boDef.processCodeFieldInfo(codeId, resourceCodeSet, boName,
          taskResourceBOName, srcFieldId,
          2,
          6,
          3,
          2,
          null, null, selfJoinFieldId);

      // now process user referenced resource code values
      boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
          boName, taskResourceBOName, srcFieldId,
          2,
          2,
          3,
          2,
          null, null, selfJoinFieldId);
    }
  } //addResourceCodesToBoDef

  /**
   * Load the Risk Score Types for the given ids and add their field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add risk impact information to
   * @param idsFromFieldsAndFilter The ids for the risk impact types to add.  There is a mapping
   *                               of each ID to the risk impact definition field names.
   * @param srcFieldId The source field Id
   * @param impactBoName The BO name of the risk impact BO
   * @param thresholdIdField The field Id for the returned Threshold ID
   * @param scoreTypeIdField The field Id for the Risk Score Type ID
   */
  private void addRiskImpactToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               String impactBoName,
                               int thresholdIdField,
                               int scoreTypeIdField)
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    // Get the existing risk score type ids
    List<String> tempList = Arrays.asList(ids);
    // Ids with no row in riskscrtyp are dropped. No secure-code check applies to risk score types.
    StringBuilder sql = new StringBuilder("SELECT scoretype_id FROM riskscrtyp WHERE ")
      .append(SQLStatementUtil.getKeyORClause("scoretype_id", tempList));
    try
    {
      PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
      prs.beforeFirst();
      List<String> idList = new ArrayList<>(prs.size());
      while (prs.next())
      {
        idList.add(prs.getString(1));
      }

      // Loop through idList and add fields for 1 BO.
      //
      RiskScoreThresholdDef riskScoreThresholdDef =
          RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF;

      Set<String> riskImpactSet = new HashSet<>();
      riskImpactSet.add(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME);
      String boName = riskScoreThresholdDef.getBOName();

      String riskImpactBoName = impactBoName;
      for (String codeId : idList)
      {
        // This overload takes no self-join field.
        boDef.processCodeFieldInfo(codeId, riskImpactSet,
            boName, riskImpactBoName, srcFieldId,
            0, 0,
            thresholdIdField,
            scoreTypeIdField,
            null, null);

        // now process user referenced risk impact values
        boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
            boName, riskImpactBoName, srcFieldId,
            0, 0,
            thresholdIdField,
            scoreTypeIdField,
            null, null);
      }
    }
    catch (Exception e)
    {
      // Any failure, including while adding fields, is wrapped with the SQL text.
      throw new PhoenixException(
        "Exception loading risk impacts: " + sql, e);
    }
  } //addRiskImpactToBoDef



  /**
   * Builds the full SELECT statement and returns it. If result is not null, the FROM/WHERE part is
   * also appended to it. selFields must hold at least one entry. A single "count(*) thecount", in
   * any case, selects only the count, and the filter is then not trimmed. Paging applies only when
   * the fetch size is above zero. The FROM table set, WHERE set and field list are instance state
   * shared with later calls.
   */
  private String parseParams(String[] selFields, String filter, PagingParam pagingParam,
    StringBuilder result, GroupedQueryUtil gqUtil)
    throws PhoenixException
  {
    int iFetchSize = (pagingParam != null) ? pagingParam.getFetchSize() : 0;

    // main select clause; built apart so the distinct prefix can be
    // inserted in front of the field list later.
    StringBuilder sbSelect = new StringBuilder(40);
    Map<String, FieldDef> decodeValues = new HashMap<>();

    if (selFields == null || selFields.length == 0)
    {
      throw new PhoenixException(
          "LDBEngine.parseParams selFields must be specified.");
    }

    // Add in the base BO table (unless already added).
    //
    m_fromTableSet.add(getTableName());
    boolean bOnlySelectingCount = false;
    if (selFields.length == 1 && "count(*) thecount".equalsIgnoreCase(selFields[0]))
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
        // A ':' in a field name becomes '_'; for example "a:b" becomes "a_b". Blank entries are
        // skipped.
        fieldSelect = fieldSelect.trim().replace(':', '_');
        if (fieldSelect.length() != 0)
        {
          // process field
          String sSelectedField = processField(fieldSelect, false, false, false);

          // 2 is the row level privilege check; 4002 is the cost field type
          if (gqUtil != null &&
              gqUtil.getGroupSortDef().getPrivilegeCheckLevel() == 2)
          {
            // Only a plain "expression alias" pair is rewritten. A selected field with any other
            // spacing is left as processField returned it.
            String[] fieldNamePair = sSelectedField.split(" ");
            if (fieldNamePair.length == 2 && getBODef().getFieldType(fieldNamePair[1]) == 4002)
            {
              fieldNamePair[0] = gqUtil.createDecodedCostPrivField(fieldNamePair[0]);
              sSelectedField = castSqlToNumber(fieldNamePair[0]) + " " + fieldNamePair[1];
              // Replace the last item in the list with the new field def.
              //
              int lastItemInFieldList = m_fieldList.size() - 1;

              FieldDef newFDef = new FieldDef(fieldNamePair[1], fieldNamePair[0], 4002);
              m_fieldList.set(lastItemInFieldList, newFDef);

              // record the decoded expressions for the paging logic
              decodeValues.put(fieldNamePair[0].trim(), newFDef);
              // Both the decoded expression and the decoded alias map to the new def, so paging
              // logic can resolve either form.
              decodeValues.put(gqUtil.createDecodedCostPrivField(fieldNamePair[1]).trim(), newFDef);
            }
          }

          sSelectedField = StrUtil.trim(sSelectedField);
          if (!StrUtil.isEmpty(sSelectedField))
          {
            // Select only fields not already contained in the select list.
            //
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

      // The prefix goes in before "SELECT " is added below, so the statement reads "SELECT " +
      // prefix + fields. The count-only path never gets the prefix.
      if (m_sDistinctPrefix != null)
      {
        sbSelect.insert(0, m_sDistinctPrefix);
      }
    }

    sbSelect.insert(0, "SELECT ");

    if (iFetchSize > 0)
    {
      // Rebuild the filter string to add in paging logic.
      //
      filter = buildPagingLogic(filter, pagingParam, decodeValues);
      if (m_sbPagingLogicSelect.length() > 0)
      {
        sbSelect.append(',');
        sbSelect.append(m_sbPagingLogicSelect);
      }
    }

    // Build the FROM and WHERE clause.
    //
    String boName = getBODef().getBOName();
    // Only the Activity and WBS business objects get a separate filter-only clause, built with the
    // count flag set. Otherwise the stored clause keeps whatever value it already had.
    if ((ActivityDef.ACTIVITY_BO_NAME.equals(boName) ||
          ProjwbsDef.PROJWBS_BO_NAME.equals(boName)) &&
        !bOnlySelectingCount)
    {
      m_fromAndWhereClauseFromFilterOnly = buildFromAndWhereClause(filter, true);
    }

    String fromAndWhereClause = buildFromAndWhereClause(filter, bOnlySelectingCount);

    if (result != null)
    {
      result.append(fromAndWhereClause);
    }

    sbSelect.append(fromAndWhereClause);

    return sbSelect.toString();
  }

  /**
   * Null until parseParams has run for an Activity or WBS query that selects more than a count.
   */
  protected String getFromAndWhereClauseFromFilterOnly()
  {
    return m_fromAndWhereClauseFromFilterOnly;
  }

  /**
   * Uses the instance FROM and WHERE sets, so tables and conditions collected so far are included.
   */
  private String buildFromAndWhereClause(String filter, boolean bOnlySelectingCount)
    throws PhoenixException
  {
    return buildFromAndWhereClause(filter, m_fromTableSet, m_whereClauseSet, bOnlySelectingCount);
  }

    protected static class JoinedFieldInfo
    {
        protected String dependentField = null;
        protected String fieldAlias = null;
        protected int fieldType;
        protected String fromClause = null;
        protected String whereClause = null;
        protected String valueFieldName = null;

    }


    /**
     * Utility method for building a standard select WHERE clause from the passed table name set and filter string.
     *
     * @param   filter     An optional SQL search condition.  Can be <code>null</code>.
     * @return             The finished SQL standard FROM and WHERE clauses.
     */
    private String buildFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount)
    throws PhoenixException
    {
        // This is for handling PC Alias for standard logic only.
        // PC aliases are numbered upwards from 1000 so that they stay unique.
        m_pCAliasCount = 1000;

        return buildStandardFromAndWhereClause(filter, fromTableSet, whereClauseSet, bOnlySelectingCount);

    }


    String makeTableAlias(String sTableName)
    {

        String sTableAlias = sTableName;

			if (sTableName.equalsIgnoreCase("blalias#task"))
			{
			    sTableAlias = "(SELECT * FROM task WHERE proj_id=?) blalias#task";

			}
			else if (sTableName.startsWith("alias#"))
			{
                sTableAlias = DBSQLParseUtil.getTableAlias(sTableName);
		    }
		    else if (sTableName.startsWith("a#"))
		    {
                sTableAlias = DBSQLParseUtil.getTableAliasShort(sTableName);

            }
            else
		   {
               // Map a logical table name to its physical table when one of the registered patterns matches
               Iterator entryIterator = m_tablePatternsAndTableNames.entrySet().iterator();
               while (entryIterator.hasNext())
               {
                   Map.Entry<Pattern,String> entry = (Map.Entry<Pattern,String>)entryIterator.next();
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




    /**
     * Utility method for building a standard select WHERE clause from the passed table name set and filter string.
     *
     * @param   filter              An optional SQL search condition.  Can be <code>null</code>.
     * @param bOnlySelectingCount   If true, the ORDER BY part of the filter and the passed sets are ignored.
     * @return             The finished SQL standard FROM and WHERE clauses.
     */
    String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount)
            throws PhoenixException
    {
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        String sFromTable;
        List<String> joinClauses;

        Set<String> ignoreClausesSet = new HashSet<String>();

        if(bOnlySelectingCount)
        {
            filter = removeOrderByFromFilter(filter);
        }


        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

        // Carry over the passed where clause and from table sets
        // unless only a count is selected.
        if(!bOnlySelectingCount)
        {
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }

		// Add primary table to from set
		newFromTableSet.add(getTableName());
		
        // Map logical fields to physical names and add any auxiliary tables needed
		if (!StrUtil.isEmpty(filter))
			filter = mapLogicalToPhysical(filter, newFromTableSet);

		// mapLogicalToPhysical() may have added tables to the set that
		// have join conditions, so we must do that work now.
		Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (String sFromTable2 : newFromTableSet) 
		{
			joinClauses = findJoin(sFromTable2);
			if (joinClauses != null)
			{
				for (String sJoinClause : joinClauses)
					mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
			}
		}
		newFromTableSet.addAll(additionalTablesFromJoins);
		
        for (String sTableName : newFromTableSet)
        {
            sFromTable = makeTableAlias(sTableName);

            // Look for join conditions
            joinClauses = findJoin(sTableName);

            if (sbFrom.length() > 0)
                sbFrom.append(',');

            sbFrom.append(sFromTable);


            if (joinClauses != null && !sTableName.equalsIgnoreCase(getTableName()))
            {
                newWhereClauseSet.addAll(joinClauses);
            }
        }


        // Add New Where and From Clause to
        // passed set.
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);

        // Start the WHERE clause with the business object filter, then add the clause set
        String boFilter = m_boDef.getBOFilter();
        if (boFilter != null)
            sbWhere.append('(').append(boFilter).append(')');


        for(Iterator<String> it = newWhereClauseSet.iterator(); it.hasNext(); )
        {
            String clause = it.next();
            if (ignoreClausesSet.contains(clause))
                continue;
            if (sbWhere.length() > 0)
                sbWhere.append(" AND ");
            sbWhere.append(clause);
        }


        // Handle optional filter entry
        if (filter != null && filter.length() > 0 )
        {
            String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
            if ((sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && !tmpFilter.startsWith("and ")))
                sbWhere.append(" AND ");
            else
                sbWhere.append(' ');
            sbWhere.append(filter);
        }

        // Build entire WHERE clause
        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom);

        if (sbWhere.length() > 0)
        {
            if (sbWhere.toString().toLowerCase().startsWith(" order ") || sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(' ');
            else
                sbSelect.append(" WHERE ");
            sbSelect.append(sbWhere);
        }

        return sbSelect.toString();
    }

   


    private JoinedFieldInfo getPCFieldInfo(String pcTypeId)
    {

        String outerJoinAlias;

        m_pCAliasCount++;
        outerJoinAlias = "pc" + m_pCAliasCount;
        JoinedFieldInfo joinedFieldInfo = new JoinedFieldInfo();
        joinedFieldInfo.valueFieldName  = outerJoinAlias +".proj_catg_id";
        joinedFieldInfo.fromClause = "projpcat " + outerJoinAlias;
        joinedFieldInfo.whereClause = "(" + outerJoinAlias + ".proj_id(+) = "  + getTableName()
        + ".proj_id AND " + outerJoinAlias + ".proj_catg_type_id(+) = "  + pcTypeId + ")";

        return joinedFieldInfo;
    }



    /**
     * This method is used to map logical field names from the filter into physical column names (and table names),
     * possibly with outer joins as needed. The method adds all field dependencies to a list of tables
     * and returns the transformed string.
     * 
     * @param filter
     *            The filter string to map
     * @param fromTableSet
     * 			  If NULL we'll start adding tables to the default list. If any other set will use this set instead.
     * @return The transformed filter (that is all logical fields have been mapped to physical columns)
     * @throws PhoenixException if the filter uses a calculated field
     */
    protected String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException
    {
        if (fromTableSet == null)
            fromTableSet = m_fromTableSet;
        StringBuilder sbResult = new StringBuilder(256);
        FieldDef field;
        FilterTokenizer t = new FilterTokenizer(filter, new String[] { "UDF:", "PC:" });
        String sToken;
        // element 0 = is identifier, element 1 = quoted literal, element 2 = a PC secondary join.
        boolean[] bIsIdentifier = new boolean[3];
        boolean processSelect = false;
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        processSelect = options!=null? "true".equals(options.getOption( PRequestOptionItem.PROCESS_INNER_SQL )) : false;
        while (t.hasMoreTokens())
        {
            sToken = t.nextToken(bIsIdentifier);
            if (processSelect)
            {
                
                Matcher matcher = SELECT_INNERSQL_PATTERN.matcher(sToken);
                boolean found = matcher.find();
                if (found )
                {
                    sToken = processSubSelect(sToken);
                }
            }
            if (bIsIdentifier[0] && !bIsIdentifier[1]) // if the token is an identifier (but not a literal)
            {
                if (bIsIdentifier[2])
                {
                    JoinedFieldInfo joinedFieldInfo = getPCFieldInfo(sToken.substring(LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));
                    m_fromTableSet.add(joinedFieldInfo.fromClause);
                    fromTableSet.add(joinedFieldInfo.fromClause);
                    sbResult.insert(0, joinedFieldInfo.whereClause + " AND ");
                    sbResult.append(joinedFieldInfo.valueFieldName);
                    continue;
                }
                else
                {
                    if (sToken.indexOf('.') == -1)
                    {
                        String logCol = sToken;
                        field = findField(logCol);
                        if (field != null)
                        {
                            if (field.isCalculated() && !field.getName().startsWith("UDF_"))
                            {
                                throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter on calculated field '" + logCol + "'");
                            }
                            String physCol = field.getDependentFieldNames();
                            sToken = physCol; // Change logical field name to a physical column name

                            String auxTables = field.getAuxTables();
                            if (auxTables != null)
                            {
                                auxTables = auxTables.trim();
                                if (auxTables.length() > 0)
                                    fromTableSet.addAll(Arrays.asList((auxTables.split("\\s*,\\s*")))); // Split aux tables by comma to allow for multiple ones to be specified 
                            }
                            Set<String> joinTables = field.getJoinedTables(); 
                            if (!CollectionsUtil.isEmpty(joinTables))
                                fromTableSet.addAll(joinTables);
                        }
                    }
                    else
                    {
                        // Qualified column: add its table to the FROM list
                        String tableNm = sToken.substring(0, sToken.indexOf('.'));
        
                        // Tables named like uv123 or uc123 are not added to the FROM list.
                        if (!tableNm.matches("u[vc][0-9]+"))
                            fromTableSet.add(tableNm);
                    }
                }

            }
            sbResult.append(sToken);
        }
        
        return sbResult.toString();
    }
    


    protected String processSubSelect( String sToken ) throws PhoenixException
    {
        

        Matcher  matcher = FROM_INNERSQL_PATTERN.matcher( sToken );
        boolean  found = matcher.find();
        if ( found)
        {
            int fromIndex = matcher.start();
            matcher = WHERE_INNERSQL_PATTERN.matcher( sToken );
            found = matcher.find();
            int whereIndex = found ? matcher.start() : -1;
            if ( whereIndex > -1)
            {
                String fieldFrom = sToken.substring( fromIndex+5, whereIndex );
                String[] fromArr = fieldFrom.split( "," );
                Set<String> selectfromSet = new HashSet<String>( fromArr.length );
                for ( String element  : fromArr )
                {
                    selectfromSet.add( element.trim() );
                }
                Set<String> selectWhereSet = new HashSet<String>();
                String selectFilter = buildStandardFromAndWhereClause( sToken.substring( whereIndex+5 ), selectfromSet, selectWhereSet,
                        false );

                matcher = SELECT_INNERSQL_PATTERN.matcher( sToken );
                matcher.find();
                int selectIndex = matcher.start()+7;
                String selectedFields = sToken.substring( selectIndex , fromIndex );
                StringBuilder tokenBuffer = new StringBuilder( 64 );
                tokenBuffer.append( sToken.substring( 0, selectIndex ) );
                String[] selectedArr = selectedFields.split( "," );
                for (int fieldIndex=0; fieldIndex < selectedArr.length; fieldIndex++ )
                {
                    if ( fieldIndex >0 )
                    {
                        tokenBuffer.append( ',' );
                    }
                    tokenBuffer.append( processField( selectedArr[fieldIndex].trim(), false, false, false ) );
                }
                tokenBuffer.append( selectFilter );
                sToken = tokenBuffer.toString();
            }
        }
        return sToken;
    }


    String buildPagingLogic(String filter, PagingParam pagingParam, Map<String,FieldDef> decodeValues)
    throws PhoenixException
    {
        int lastApos = 0;
        StringTokenizer st = null;

        m_orderByList = new ArrayList<String>(5);
        m_orderByAliasList = new ArrayList<String>(5);
        m_orderSeqList = new ArrayList<String>();
        m_sbPagingLogicSelect = new StringBuilder();
        m_sbPagingLogicWhereClause = new StringBuilder();

        String sPrmKey  = getPrimaryKey();
		filter = StrUtil.trim(filter);
		if (!StrUtil.isEmpty(filter))
		{
			// In the part after the last quote, replace ':' with '_' in each token
			lastApos = filter.toLowerCase().lastIndexOf('\'');
			if (lastApos > 0)
			{
				String sAfterLastApos = filter.substring(lastApos+1);
				filter = filter.substring(0, lastApos+1);
				st = new StringTokenizer(sAfterLastApos, " ");

				// add missing space if any.
				if (sAfterLastApos.startsWith(" "))
					filter += " ";

				boolean bFirst = true;
				while (st.hasMoreTokens())
				{
					String nextToken = st.nextToken().replace(':', '_');

					if (bFirst)
					{
						bFirst = false;
						filter += nextToken;
					}
					else
						filter += (' ' + nextToken);
				}
			}
		}

        int posOrderBy = 0;

        if (pagingParam!=null && pagingParam.needsOrdering())
        {
            filter = StrUtil.trim(filter);

            boolean emptyFilter = StrUtil.isEmpty(filter);

            if (!emptyFilter)
                posOrderBy = filter.toLowerCase().indexOf("order by");

            if (emptyFilter || posOrderBy < 0)
            {
                if (emptyFilter)
                    filter = "order by " + sPrmKey;
                else
                    filter += " order by " + sPrmKey;
            }
        }

        posOrderBy = filter.toLowerCase().indexOf("order by ", lastApos);
        if (posOrderBy >= 0)
        {
            //
            // Event though the user has provided an ORDER BY section, that section might not contain all of the fields
            // that we need, so lets put the field that identifies the object (in most cases it will be the primary key)
            // at the end.
            //
            FieldDef field = null;
            String sKeyFldJoinForeignKey = null;
            boolean bOrderByPrmKey = false;


            field = findField(sPrmKey);
            if (field == null)
                throw new PhoenixException("Cannot find the ORDER BY field: " + sPrmKey);

            // find if the existing field list has it.
            int index  = m_fieldList.indexOf(field);
            if (index != -1)
            {
                sKeyFldJoinForeignKey  = m_aliasList.get(index);
            }

            String sOrderBy = filter.substring(posOrderBy + "order by".length() + 1);
            String sWhere = filter.substring(0, posOrderBy);

            st = new StringTokenizer(sOrderBy, ",");
            sOrderBy = null;

            boolean bFetchForward = pagingParam!=null ? pagingParam.isFetchForwardFlag() : true;

            // Check if prm key is included in the ORDER BY.
            while (st.hasMoreTokens())
            {
                String sOrderItem = st.nextToken().trim();
                String sOrderColumnName;
                String sOrderSeq = null;

                // e.g., filter = "order by decode_actual_nonlabor_cost,assign_id"
                if(isDecodedCostFields(sOrderItem))
                {
                    sOrderItem = getDecodedCostFieldsForOracle(sOrderItem, st);
                }

                int posSpace = sOrderItem.lastIndexOf(' ');
                if (posSpace > 0)
                {
                    sOrderColumnName = sOrderItem.substring(0, posSpace);
                    sOrderSeq = sOrderItem.substring(posSpace + 1).trim();
                }
                else
                {
                    sOrderColumnName = sOrderItem;
                    sOrderSeq = "asc";
                }
                if (sOrderBy == null)
                    sOrderBy = "order by " + sOrderColumnName;
                else
                    sOrderBy += (", " + sOrderColumnName);

                if (!bFetchForward)
                {
                    if  ("asc".equalsIgnoreCase(sOrderSeq))
                        sOrderSeq = "desc";
                    else
                        sOrderSeq = "asc";
                }

                sOrderBy += (" " + sOrderSeq);

                m_orderByList.add(sOrderColumnName);
                m_orderSeqList.add(sOrderSeq);

                if (sOrderColumnName.equalsIgnoreCase(sPrmKey) || (sKeyFldJoinForeignKey != null && sOrderColumnName.equalsIgnoreCase(sKeyFldJoinForeignKey)))
                {
                    bOrderByPrmKey = true;
                }
            } // end of while (st.hasMoreTokens())

            if (!bOrderByPrmKey)
            {
                m_orderByList.add(sPrmKey);
                String sort = bFetchForward ? "asc" : "desc";
                sOrderBy += (", " + sPrmKey + " " + sort);
                m_orderSeqList.add(sort);
            }

            int oblSize = m_orderByList.size();
            for (int i = 0; i < oblSize; i++)
            {
                String sOrderByColumnName = m_orderByList.get(i).replace(':', '_');
                if (!m_aliasList.contains(sOrderByColumnName))
                {
                    String fieldNameOnly = sOrderByColumnName.trim();
                    String sSelectedField = StrUtil.trim(processField(sOrderByColumnName, true, false, false ));
                    if (!StrUtil.isEmpty(sSelectedField) && !isDecodedCostFields(sSelectedField))
                    {
                        // Separate from the ORDER BY columns added before
                        if (m_sbPagingLogicSelect.length() > 0)
                            m_sbPagingLogicSelect.append(',');
                        m_sbPagingLogicSelect.append(sSelectedField);
                    }

                    field = findField(fieldNameOnly);
                    if(field == null)
                    {
                        if(isDecodedCostFields(fieldNameOnly))
                        {
                            field = decodeValues.get(fieldNameOnly);
                        }
                        else
                        {
                            throw new PhoenixException("Cannot find the ORDER BY field: " + fieldNameOnly);
                        }
                    }


                    index = m_fieldList.indexOf(field);
                    String sAliasName  = m_aliasList.get(index);

                    // Just use the alias for the ORDER BY
                    m_orderByAliasList.add(sAliasName);
                }
                else
                {
                    index = m_aliasList.indexOf(sOrderByColumnName);
                    field = m_fieldList.get(index);

                    // Just use the alias for the ORDER BY
                    m_orderByAliasList.add(sOrderByColumnName);
                }

                // We generated the ORDER BY aliases above, but now we need to re-set the ORDER BY col names so that
                // the logic below and in refinePagingLogicWhereClause() knows what type the column is and so it can map values to columns.
                if (sOrderByColumnName.indexOf('.') <= 0)
                {
                    String sDependentFieldNames = field.getDependentFieldNames(); 
                    if (sDependentFieldNames == null)
                    {
                        throw new PhoenixException("Cannot find ORDER BY field: " + sOrderByColumnName);
                    }
                    else 
                    {
                        m_orderByList.set(i, sDependentFieldNames);
                    }
                }
            }

            String startValues = pagingParam!=null ? StrUtil.trim(pagingParam.getStartValues()) : null;
            if (!StrUtil.isEmpty(startValues) && !"null".equalsIgnoreCase(startValues))
            {
                String[] values = new String[oblSize];
                int[] types = new int[oblSize];

                st = new StringTokenizer(startValues, "|");
                index = 0;
                while (st.hasMoreTokens())
                {
                    values[index] = st.nextToken();
                    types[index++] = Integer.parseInt(st.nextToken());
                }

                // refine startValue
                refinePagingLogicWhereClause(values, types);
                if (sWhere.length() > 0)
                {
                    sWhere += " AND ";
                    sWhere += m_sbPagingLogicWhereClause.toString();
                }
                else
                {
                    sWhere = m_sbPagingLogicWhereClause.toString();
                }
            }

            if (sWhere.length() > 0)
                filter = sWhere + " " + sOrderBy;
            else
                filter = sOrderBy;

        }

        return filter;
    }




    /**
     * This method builds a WHERE clause from the ORDER BY columns and the start values for page refresh.
     */
    private void refinePagingLogicWhereClause(String[] values, int[] types)
    {
        boolean bClauseAdded = true;

        addToPagingLogicWhereClause("(");

        int oblSize = m_orderByList.size();
        for (int i = 0; i < oblSize; i++)
        {
            if (i > 0 && m_sbPagingLogicWhereClause.length() > 1)
                addToPagingLogicWhereClause(" OR ");

            addToPagingLogicWhereClause("(");
            
            for (int j = 0; j <= i; j++)
            {
                String colName = m_orderByList.get(j);
                String value = values[j];
                String op = "=";

                if (j == i)
                    op = m_orderSeqList.get(i);

                if (j > 0)
                    addToPagingLogicWhereClause(" AND ");

                bClauseAdded = addClauseToPagingLogicWhereClause(colName, types[j], op, value);
            }

            if (bClauseAdded)
                addToPagingLogicWhereClause(")");
        }

        addToPagingLogicWhereClause(")");
    }


    /**
     * Adds the comparison of one ORDER BY column with its start value. The type is a java.sql.Types value;
     * character types are quoted and date/time values are given in milliseconds.
     * Returns false if the clause was dropped because an ordered column has a NULL start value.
     */
    private boolean addClauseToPagingLogicWhereClause(String colName, int type, String op, String value)
    {
        String sQuote = "";


        switch (type)
        {
            case Types.LONGVARCHAR:
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.BLOB:
            case Types.CLOB:
                sQuote = "'";
                break;

            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                if (!"NULL".equalsIgnoreCase(value))
                {
                    long ms = Long.parseLong(value);

                    Date d = new Date(ms);
                    value = Formatter.getDBDateString(d);
                    sQuote = "";
                }

                break;
        }

        boolean ascending = "asc".equalsIgnoreCase(op);
        if ((ascending || "desc".equalsIgnoreCase(op)) && "NULL".equalsIgnoreCase(value))
        {
            removeLastClause();
            return false;
        }

        if ("asc".equalsIgnoreCase(op))
            op = ">";
        else if ("desc".equalsIgnoreCase(op))
            op = "<";

        addToPagingLogicWhereClause("(");
        addToPagingLogicWhereClause(colName);
        if ("NULL".equalsIgnoreCase(value))
        {
            if ("=".equals(op))
                addToPagingLogicWhereClause(" IS NULL");
            else if (!ascending)
                addToPagingLogicWhereClause(" IS NOT NULL");
        }
        else
        {
            if (sQuote.length() > 0)
                value = value.replace("'", "''");
            addToPagingLogicWhereClause(op + sQuote + value + sQuote);

            if (("<".equals(op) || ">".equals(op)) && ascending) 
            {
                addToPagingLogicWhereClause(" OR ");
                addToPagingLogicWhereClause(colName);
                addToPagingLogicWhereClause(" IS NULL");
            }
        }
        addToPagingLogicWhereClause(")");

        return true;
    }


    

    private void addToPagingLogicWhereClause(String s)
    {
        m_sbPagingLogicWhereClause.append(s);
    }


    private void removeLastClause()
    {
        String sWhere = m_sbPagingLogicWhereClause.toString();
        int lastOR = sWhere.lastIndexOf(") OR ") + 1;
        if (lastOR <= 0)
            lastOR = 1;

        m_sbPagingLogicWhereClause.delete(lastOR, sWhere.length());
    }

	/**
	 * Synonym dependencies are processed as dependent fields; sDepFields is processed as real
	 * fields without queuing their calculation. The synonym is queued last so its sources come
	 * first.
	 */
	private void processSynonymField(FieldDef field, String fieldAlias,
			String sDepFields, StringBuilder sSelect, boolean bRollup)
			throws PhoenixException {
		m_depFieldAliasSet.add(fieldAlias);

		StringTokenizer stDep = new StringTokenizer(field.getSynonymDepends(),
				", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			String sFields = processField(sDepField, true/* bDependentField */,
					false/* bIgnoreCalcInvocation */, bRollup);
			if (sFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sFields);
			}
		}

		stDep = new StringTokenizer(sDepFields, ", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			String sFields = processField(sDepField,
					false/* bDependentField */, true/* bIgnoreCalcInvocation */,
					bRollup);
			if (sFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sFields);
			}
		}
		m_calcFieldSequenceList.add(field);
	}

	private void processCalculatedField(FieldDef field, String sDepFields,
			StringBuilder sSelect, boolean bIgnoreCalcInvocation, boolean bRollup)
			throws PhoenixException {
		String sNewDepFields;
		StringTokenizer stDep = new StringTokenizer(sDepFields, ", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			sNewDepFields = processField(sDepField, true/* bDependentField */,
					bIgnoreCalcInvocation, bRollup);
			if (sNewDepFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sNewDepFields);
			}
		}

		// Spreads are never queued, and a field already queued keeps its earlier position.
		if (!field.isSpread() && !m_calcFieldSequenceList.contains(field)
				&& !bIgnoreCalcInvocation)
			m_calcFieldSequenceList.add(field);
	}

	/**
	 * Builds the SQL select clause from a field specification such as
	 * "FieldName Alias". Fields already selected under the same alias are not
	 * added twice. Maintains the list of fields required to calculate
	 * dependent fields and the list of calculated & synonym fields in the
	 * order they must be calculated.
	 */
	protected String processField(String fieldSelect,
			boolean bDependentField, boolean bIgnoreCalcInvocation,
			boolean bRollup) throws PhoenixException {
		String fieldName;
		String fieldAlias;
		fieldSelect = fieldSelect.trim();

		// Splits on the first space only: "WBS.WBSName Name" gives name "WBS.WBSName" and alias
		// "Name"; without a space the alias is the name.
		int spacePos = fieldSelect.indexOf((int) ' ');
		if (spacePos < 0) {
			fieldName = fieldSelect;
			fieldAlias = fieldSelect;
		} else {
			fieldName = fieldSelect.substring(0, spacePos);
			fieldAlias = fieldSelect.substring(spacePos + 1).trim();
		}

		// "*" is returned as is and never enters the field or alias lists.
		if (fieldName.equals("*"))
			return fieldName;
		int i;
		// A qualified alias keeps only its last part, e.g. "WBS.Name" becomes "Name".
		if ((i = fieldAlias.indexOf((int) '.')) >= 0) {
			fieldAlias = fieldAlias.substring(i + 1, fieldAlias.length());
		}
		String nameOnly = fieldName;
		int idx;
		if ((idx = fieldName.indexOf((int) '.')) != -1)
			nameOnly = fieldName.substring(idx + 1);

		FieldDef field = findField(nameOnly);
		// UDF fields may be known only by their alias, so try that when the name is not found.
		if (field == null && fieldAlias.startsWith("UDF_")) //$NON-NLS-1$
			field = findField(fieldAlias);

		// Field already selected: a dependent request adds nothing. A real request with the same
		// alias moves the entry to the end of both lists, keeping them parallel, and adds no
		// select text.
		if (field != null && (idx = m_fieldList.indexOf(field)) != -1) {
			if (bDependentField)
				return "";
			m_depFieldAliasSet.remove(fieldAlias);

			// If alias matches, add once to avoid duplicate
			if (m_aliasList.get(idx).compareToIgnoreCase(fieldAlias) == 0) {
				m_fieldList.remove(idx);
				m_aliasList.remove(idx);
				m_fieldList.add(field);
				m_aliasList.add(fieldAlias);
				return "";
			}
		}

		if (bDependentField)
			m_depFieldAliasSet.add(fieldAlias);
		else if (m_depFieldAliasSet.contains(fieldAlias))
			m_depFieldAliasSet.remove(fieldAlias);

		String sDepFields;
		StringBuilder sSelect = new StringBuilder();

		if (field == null) // field wasn't found, fix-up field and alias names
		{
			// Unknown UDF, code or risk names are still selected, as "NULL <fieldName>", with a
			// placeholder FieldDef of length 4000, so the column exists with no value.
			if (RISKIMPACT_PREFIXES.matcher(nameOnly).matches()
					|| UDF_PREFICES1.matcher(nameOnly).matches()
					|| ACTVCODE_PREFIXES.matcher(nameOnly).matches()
					|| PROJCODE_PREFIXES.matcher(nameOnly).matches()
					|| RESOURCECODE_PREFIXES.matcher(nameOnly).matches()) {
				field = new FieldDef(fieldName, null, 4000);
				sSelect.append("NULL ").append(fieldName);
			} else {
				String fieldNameOnly;
				int iDot;
				if ((iDot = fieldName.indexOf((int) '.')) >= 0) {
					// fieldName is qualified (e.g. WBS.WBSName)
					fieldNameOnly = fieldName.substring(iDot + 1);

					// ... add preceding table name in
					// "from" clause, if any
					int n;
					// Walks back from the dot over identifier characters; for "WBS.WBSName" this
					// stops at -1 and yields table "WBS".
					for (n = iDot - 1; n >= 0; --n)
						if (!Character.isJavaIdentifierStart(fieldName
								.charAt(n)))
							break;
					String tablename = fieldName.substring(n + 1, iDot).trim();
					if (tablename.length() > 0)
						m_fromTableSet.add(tablename);
				} else {
					fieldNameOnly = fieldName;
					// Unqualified names are qualified with this business object's own table.
					sSelect.append(getTableName()).append('.');
				}
				field = new FieldDef(fieldNameOnly, null, 4000);
				sSelect.append(fieldName).append(' ').append(fieldAlias);
			}
		} else {
			UDFCalculations.UdfTypeInfo udfInfo = m_uDFwithCalcOrIndicatorMap.get(nameOnly);
			if (udfInfo != null) {
				// A UDF with a parser adds no select text here; it is only recorded under its
				// alias.
				if (udfInfo.formula != null) {
					m_fieldList.add(field);
					m_aliasList.add(fieldAlias);
					return ""; // 'fields' will be built later
				} else if (bRollup) {
					m_fieldList.add(field);
					m_aliasList.add(fieldAlias);
					return field.getPhysicalName() + " " + fieldAlias;
				}
			}

			// In rollup mode use the rollup dependencies, falling back to the plain dependencies
			// for a calculated field that has none.
			if (bRollup && field.isRollupCalc()) {
				sDepFields = field.getRollupDependentFieldNames();
				if (field.isCalculated()
						&& field.getRollupDependentFieldNames() == null)
					sDepFields = field.getDependentFieldNames();
			} else {
				sDepFields = field.getDependentFieldNames();
			}

			if (field.isSynonym()) {
				processSynonymField(field, fieldAlias, sDepFields, sSelect, bRollup);
			} else if (!bRollup && field.isCalculated()
					|| bRollup && field.isRollupCalc() || field.isSpread() || isBudgetSpreadField(getBODef().getBOName(),field.getName())) {
				processCalculatedField(field, sDepFields, sSelect,
						bIgnoreCalcInvocation, bRollup);
			} else {
				sSelect.append(sDepFields).append(' ').append(fieldAlias);
			}

			// Joined tables are added unless in rollup mode, where only plain rollup fields that
			// are neither rollupCalc nor calculated add them.
			if (!bRollup
					|| (field.isRollup() && !field.isRollupCalc() && !field.isCalculated())) {
				Set<String> joinTables = field.getJoinedTables();
				if (joinTables != null)
					m_fromTableSet.addAll(joinTables);
			}
		}

		// An alias is recorded once; a second field with the same alias adds select text but no
		// new column.
		if (m_aliasList.indexOf(fieldAlias) == -1) {
			m_fieldList.add(field);
			m_aliasList.add(fieldAlias);
		}
		return sSelect.toString();
	}

	/**
	 * Roll up some spreads into one spread.
	 */
	private Spread rollupSpread(List<Spread> childSps, int fieldNumToRollup)
	{
		if(childSps == null || childSps.isEmpty()) return null;
		
		Spread oldSp = childSps.get(0);
		// A count of zero or less, or more than the first spread's field count, means roll up all
		// fields.
		if((fieldNumToRollup <=0) || (fieldNumToRollup > oldSp.getFieldNum()))
			fieldNumToRollup = oldSp.getFieldNum();    // fix-up invalid 'fieldNumToRollup' if necessary
		Spread sp = new Spread(oldSp);
		
		for(Spread childSp: childSps) {
			// For each period from 'childSp',
			for(int j=0; j<childSp.getPeriodNum(); j++) {
				int iPeriod = sp.addPeriod(childSp.getDateInLong(j));
				// For each field (up to 'fieldNumToRollup'),
				for(int k=0; k<fieldNumToRollup; k++) {
					// Add the value from 'childSp'
					sp.addValue(iPeriod, k, childSp.getValue(j, k));
				}
			}
		}
		// Return the rolled-up spread
		return sp; 
	}
		
	protected static final void initField(BusinessObjectDef boDef,
			FieldDef fieldDef) {
		// Extract set of table names from depended field names
		String depFields = fieldDef.getDependentFieldNames();
		// Splits on operators so tokens such as "PROJWBS.wbs_name" in "a.x + PROJWBS.wbs_name"
		// yield table prefixes.
		StringTokenizer st = new StringTokenizer(depFields, "+-()/*, ");
		Set<String> joinedTableSet = new HashSet<String>();
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			int dotPos = token.indexOf('.');
			if (dotPos > 0) {
				String sJoinedTableName = token.substring(0, dotPos);
				if (sJoinedTableName.compareToIgnoreCase(boDef.getTableName()) != 0) // ignore own table
				{
					// getRequiredTables returns a comma list that replaces the prefix; prefixes
					// starting with "internal#alias#" are never added themselves.
					String tables = boDef.getRequiredTables(sJoinedTableName);
					if (tables != null) {
						StringTokenizer stok = new StringTokenizer(tables, ",");
						while (stok.hasMoreTokens()) {
							String tableName = stok.nextToken();
							joinedTableSet.add(tableName);
						}
					} else if (!sJoinedTableName.startsWith("internal#alias#"))
						joinedTableSet.add(sJoinedTableName);

					List<String> clauses = boDef.findJoin(sJoinedTableName);
					if (clauses != null) {
						// Clause 0 is skipped; each later clause adds the table between '=' and
						// the next dot, e.g. "A.X=B.Y" gives "B".
						for (int i = 1; i < clauses.size(); i++) {
							String clause = clauses.get(i);
							int startPos = clause.indexOf('=') + 1;
							dotPos = clause.indexOf('.', startPos + 1);
							if (dotPos > startPos
									&& clause.charAt(startPos + 1) == '*')
								++startPos;
							joinedTableSet.add(clause.substring(startPos,
									dotPos));
						}
					}
				}
			}
		}

		// Add in any additional tables
		String auxTables = fieldDef.getAuxTables();
		if (!StrUtil.isEmpty(auxTables)) {
			st = new StringTokenizer(auxTables, ",");
			while (st.hasMoreTokens()) {
				String table = st.nextToken();
				joinedTableSet.add(table);
			}
		}

		fieldDef.setJoinedTables(joinedTableSet);
	}
	
	// to convert property name with ":" to "_" for those fields are BO fields
	protected FieldDef findField(String name) {
		// Property names may use ':' where the field name uses '_', e.g. "UDF:12" looks up
		// "UDF_12".
		return getBODef().findField(name.replace(':', '_'));
	}
	
	public BusinessObjectDef getBODef() {
		return m_boDef;
	}

	protected List<String> findJoin(String foreignTable) {
		return getBODef().findJoin(foreignTable);
	}
	
	protected String getTableName() {
		return getBODef().getTableName();
	}
	
	protected String getBOName() {
		return getBODef().getBOName();
	}
	
	protected String getPrimaryKey() {
		return getBODef().getKeyFieldName();
	}	

	protected int findColumn(String fieldName, Map<String, Integer> fieldColumnMap) {
		return ColumnFinder.findColumn(fieldName, fieldColumnMap);
	}

	/** The column of the field with the given id in this engine's definition, -1 when absent. */
	protected int getPropertyColumnIndex(int fieldId, Map<String, Integer> fieldColumnMap) {
		return findColumn(getBODef().getFieldName(fieldId), fieldColumnMap);
	}

	/**
	 * Calculate the duration between two dates (start and finish) using the
	 * default calendar. Rows where the start or finish is NULL are skipped.
	 * 
	 * @param prs
	 *            is the PrmRowSet containing the column to use in the
	 *            calculation.
	 * @param iStartFieldName
	 *            is the field name for the start date.
	 * @param iFinishFieldName
	 *            is the field name for the finish date.
	 * @param iDurationFieldName
	 *            is the duration field name.
	 */
	protected void calcDuration(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName) throws SQLException,
			PrmRowSetException, PhoenixException {
		calcDuration(prs, fieldColMap, iStartFieldName, iFinishFieldName,
				iDurationFieldName, "");
	}

	protected void calcDuration(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName, String colCalendarFieldName)
			throws SQLException, PrmRowSetException, PhoenixException {
		int startId = findColumn(iStartFieldName, fieldColMap);
		int finishId = findColumn(iFinishFieldName, fieldColMap);
		int durationId = findColumn(iDurationFieldName, fieldColMap);
		int calId = StrUtil.isEmpty(colCalendarFieldName) ? -1 : findColumn(
				colCalendarFieldName, fieldColMap);

		CalendarFacade calendar = null;

		PTransaction transaction = m_dBEngine.getPTransaction();
		prs.beforeFirst();
		while (prs.next()) {
			// Determine the calendar to use
			if (calId == -1) {
				calendar = transaction.getDefaultCalendar();
			} else {
				// A row whose calendar id is not found uses the default calendar; if there is
				// none, the row is skipped.
				calendar = transaction.getCalendar(prs.getInt(calId),
						m_dBEngine.getPTransaction());

				// If the row's calendar is not found, use the default calendar.
				if (calendar == null)
					calendar = transaction.getDefaultCalendar();
			}
			// Without any calendar, the duration is not calculated
			if (calendar == null)
				continue;
			Date start = (Date) prs.getObject(startId);
			Date finish = (Date) prs.getObject(finishId);
			// Rows with a null start or finish keep the duration they were fetched with.
			if (start != null && finish != null) {
				Duration dur = CalendarUtil.getDuration(calendar, start, finish);
				prs.updateDouble(durationId, dur.doubleValue());
			}
		}
	}

	protected void calcDurationDelta(PrmRowSet prs,
			Map<String, Integer> fieldColMap, String iCalendarFieldName,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName) throws SQLException,
			PrmRowSetException, PhoenixException {
		int startId = findColumn(iStartFieldName, fieldColMap);
		int finishId = findColumn(iFinishFieldName, fieldColMap);
		int durationId = findColumn(iDurationFieldName, fieldColMap);
		int calendarColId = StrUtil.isEmpty(iCalendarFieldName) ? -1
				: findColumn(iCalendarFieldName, fieldColMap);
		CalendarFacade calendar = null;
		// Without a calendar column the default calendar is fetched once for all rows.
		if (calendarColId < 0) {
			calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
		}
		prs.beforeFirst();
		while (prs.next()) {
			// Calendar ids of zero or less mean the default calendar.
			if (calendarColId >= 0) {
				// Determine the calendar to use
				int iCalendarId = prs.getInt(calendarColId);
				// ...get the calendar for this task
				if (iCalendarId > 0)
					calendar = m_dBEngine.getPTransaction().getCalendar(
							iCalendarId, m_dBEngine.getPTransaction());
				else
					calendar = m_dBEngine.getPTransaction()
							.getDefaultCalendar();
				// If there is no calendar, then don't calculate duration
				if (calendar == null)
					continue;
			}
			Date start = (Date) prs.getObject(startId);
			Date finish = (Date) prs.getObject(finishId);
			if (start == null || finish == null)
				continue;

			Duration d = CalendarUtil
					.getDurationDelta(calendar, start, finish);
			prs.updateDouble(durationId, d.doubleValue());
		}
	}

	/**
	 * Will compute double fields. Will not set the final field value if any of
	 * the dependent field has a null value.
	 * 
	 * @param prs
	 *            is the PrmRowSet to use.
	 * @param iColAName
	 *            is first field name.
	 * @param iColBName
	 *            is second field name.
	 * @param iColAMinusBName
	 *            is the field name of the result.
	 */
	protected final void calc_DifferenceDouble(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iColAName, String iColBName, String iColAMinusBName)
			throws SQLException, PrmRowSetException {
		int colA = findColumn(iColAName, fieldColMap);
		int colB = findColumn(iColBName, fieldColMap);
		int colAMinusB = findColumn(iColAMinusBName, fieldColMap);

		prs.beforeFirst();
		while (prs.next()) {
			double va = prs.getDouble(colA);
			// wasNull must be checked right after each get; on any null the result column is left
			// unchanged.
			if (prs.wasNull())
				continue;

			double vb = prs.getDouble(colB);
			if (prs.wasNull())
				continue;

			prs.updateDouble(colAMinusB, va - vb);
		}
	}

	protected final void calc_SumDouble(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iColAName, String iColBName, String iColAPlusBName)
			throws SQLException, PrmRowSetException {
		int colA = findColumn(iColAName, fieldColMap);
		int colB = findColumn(iColBName, fieldColMap);
		int colAPlusB = findColumn(iColAPlusBName, fieldColMap);

		prs.beforeFirst();
		while (prs.next()) {
			// Unlike calc_DifferenceDouble there is no null check, so every row's result is
			// overwritten.
			prs.updateDouble(colAPlusB, prs.getDouble(colA) + prs
					.getDouble(colB));
		}
	}


	protected void calcRawTextNote(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException {
		int colNote = findColumn("Note", fieldColMap); //$NON-NLS-1$
		int colRawTextNote = findColumn("RawTextNote", fieldColMap); //$NON-NLS-1$

		// Business objects use either "Note" or "Notes"; fall back when "Note" is absent.
		if (colNote == -1) {
			colNote = findColumn("Notes", fieldColMap); //$NON-NLS-1$
		}

		prs.beforeFirst();
		while (prs.next()) {
			prs.updateString(colRawTextNote, HTMLUtils
					.getRawTextFromHTMLString(prs.getString(colNote)));
		}
	}

	protected Set<String> getIdsFromRowSet(PrmRowSet rs, int idColPos)
			throws PrmRowSetException {
		Set<String> idSet = new HashSet<String>(rs.size());
		rs.beforeFirst();
		while (rs.next()) {
			String id = rs.getString(idColPos);
			// Null and empty ids are left out.
			if (!rs.wasNull() && id != null && id.length() != 0) {
				idSet.add(id.toString());
			}
		}
		return idSet;
	}

	protected void populateFieldColumnAndAliasMaps(PrmRowSet prs,
			Map<String, Integer> fieldColumnMap, Map<String, String> fieldAliasMap) throws PrmRowSetException {
		// Column names: field alias, not original field name
		int size = m_fieldList.size();
		for (int i = 0; i < size; ++i) {
			FieldDef field = m_fieldList.get(i);
			// Append column to PrmRowSet
			int type = field.getSQLType();
			String fieldName = field.getName();
			String alias = m_aliasList.get(i);
			prs.appendField(alias, type);
			// Columns are 1-based and keyed by field name, so two entries with the same name keep
			// the later column.
			fieldColumnMap.put(fieldName, i + 1);
			fieldAliasMap.put(fieldName, alias);
		}
	}
	
	private IdAccumulator getIdsFromFieldsAndFilter(String fields, String filter, Pattern pattern) {
		IdAccumulator acc = new IdAccumulator();
		String[] fieldSplit = fields.split(","); //$NON-NLS-1$
		StringBuilder aliasesOnly  = new StringBuilder();
		for (String field : fieldSplit){
			// The last whitespace token is the alias, e.g. "WBS.Name UDF_5" gives "UDF_5"; only
			// aliases and the filter are scanned.
			String[] values = field.trim().split("\\s+"); //$NON-NLS-1$
			aliasesOnly.append(", "); //$NON-NLS-1$
			aliasesOnly.append(values[values.length -1]);
		}
		
		acc.scanForIds(aliasesOnly.toString(), pattern);
		acc.scanForIds(filter, pattern);	
		return acc;
	}
	
	/*
	 * Scans the filter, the select fields and the group fields. Extracts UDF ids from these fields.
	 */
	private IdAccumulator getUDFIdsFromGroupInfosAndFilter(String selFields, GroupInfo[] gInfo, String filter) {
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(filter, UDF_PREFICES1);
		acc.scanForIds(selFields, UDF_PREFICES1);
		// gInfo must not be null.
		for (GroupInfo element : gInfo) {
			acc.scanForIds(element.getGroupField(), UDF_PREFICES1);
		}		
		return acc;
	}
	
	protected String getUserFilterOnly() {
		return m_userFilterOnly;
	}
	
	protected String prepareGroupAndSortFieldForOracle(FieldDef fdef, String dependantFields) {
		switch(fdef.getLogicalType()) {
		// For these logical types, group on the truncated value
        case 4001:
        case 4015:
        case 4016: {
            return truncateDateStringForOracle(dependantFields);
        }
        default:
        	break; 
		}
		// For other types return the dependent field names as they are.
		return dependantFields;
	}
	
	protected String getFromAndWhereClause() {
		return this.m_fromAndWhereClause;
	}

  protected String getPhysicalUserFilter(Set<String> tableSet) {
    if (m_userFilterOnly == null)
      return ""; //$NON-NLS-1$

    // Mapped once and cached with the tables it needs; later calls add those tables to the
    // caller's set. If mapLogicalToPhysical fails, the error is only logged and null is returned.
    if (m_physicalFilter == null) {
      // Map to physical fields once
      try {
        m_physicalFilter = mapLogicalToPhysical(m_userFilterOnly, tableSet);
        m_physicalFilter = m_dBEngine.fixupSQLForDBType(m_physicalFilter);
        // also cache the table set needed by the filter
        m_additionalTables = new HashSet<String>(8);
        m_additionalTables.addAll(tableSet);
      } catch (PhoenixException e) {
        LOG.error("Failed to get physical user filter", e); //$NON-NLS-1$
      }
    } else {
      tableSet.addAll(m_additionalTables);
    }
    return m_physicalFilter;
  }

	public PrmBindParam[] getBindParams(int repeats) {
		// With repeats of 1, or no params, the same array is returned; otherwise the params are
		// repeated in order, e.g. 2 params with repeats 3 give p0,p1,p0,p1,p0,p1. Zero repeats
		// give an empty array.
		if(repeats==1 || m_bindParams==null){
			return m_bindParams;
		}
			
		PrmBindParam[] params = new PrmBindParam[m_bindParams.length * repeats];
		for (int i = 0; i < repeats; i++) {
			System.arraycopy(m_bindParams, 0, params,
					i * m_bindParams.length, m_bindParams.length);
		}
		
		return params;
	}

	protected String getQueryFields() {
		return this.m_queryFields;
	}
	
	protected String truncateDateStringForOracle(String dateStr) {
    return "TRUNC(" + dateStr + ")";
  }
	
  protected String truncateDateString(String date) {
    return truncateDateStringForOracle(date);
  }

  protected String[] truncateDateStringArray(String[] dates) {
    String[] truncatedDates = new String[dates.length];
    for (int i = 0; i < dates.length; i++) {
      // Null or empty dates stay null in the result.
      if (dates[i] != null && dates[i].length() > 0)
        truncatedDates[i] = truncateDateStringForOracle(dates[i]);
    }
    return truncatedDates;
  }


    private String modifySqlWithGroupingDays(String sql,
                                      BusinessObjectDef boDef,
                                      GroupSortDef gsDef) throws PhoenixException
    {
        // The SQL is returned unchanged when there is no group definition, no date group field or
        // no ORDER BY.
        if (gsDef == null)
        {
            return sql;
        }

        String[] dateGroupFields = getDateGroupFields(boDef, gsDef);
        if (dateGroupFields.length == 0)
        {
            return sql;
        }

        // Searching a lowercased copy makes the match case-insensitive; the index is then used on
        // the original string, which holds only while lowercasing keeps the length, as it does for
        // ASCII SQL.
        int startOfOrderByClause = sql.toLowerCase(Locale.ENGLISH).indexOf("order by");
        if (startOfOrderByClause < 0)
        {
            return sql;
        }

        String newSql = sql;
        for (String dateGroupField : dateGroupFields)
        {
            // Each date group field must occur after ORDER BY, or fieldStart is -1 and substring
            // throws. Only the first occurrence is replaced. Replacements only change text past
            // startOfOrderByClause, so that index stays valid for every later field.
            int fieldStart = newSql.indexOf(dateGroupField, startOfOrderByClause);
            int fieldLength = dateGroupField.length();
            String field = newSql.substring(fieldStart, fieldStart + fieldLength);
            newSql = newSql.substring(0, fieldStart) +
                      truncateDateString(field) +
                      newSql.substring(fieldStart + fieldLength);
        }
        return newSql;
    }

    private String modifySqlWithCustomFilterDays(String origSql) throws PhoenixException
    {
        int cfStart = origSql.indexOf("/* CF_BEGIN */");
        // No CF so just bail
        if (cfStart < 0)
        {
            return origSql;
        }

        int cfEnd = origSql.indexOf("/* CF_END */");
        if (cfEnd < 0 || cfEnd < cfStart)
        {
            throw new PhoenixException("Custom filter has a beginning but not an end, or the beginning follows the " +
                                       "end: " + origSql);
        }

        // Just extract the custom filter part and replace it with the old
        String customFilter = origSql.substring(cfStart + "/* CF_BEGIN */".length(), cfEnd);
        String newCustomFilter = replaceDatesWithDaysInCustomFilter(customFilter);

        return origSql.substring(0, cfStart) +
                newCustomFilter +
                origSql.substring(cfEnd + "/* CF_END */".length());
    }

    private String replaceDatesWithDaysInCustomFilter(String origCustomFilter)
    {
        String newCustomFilter = origCustomFilter;
        Iterator<FieldDef> it = m_fieldList.iterator();
        while (it.hasNext())
        {
            String field;
            String truncatedField;
            String truncatedValue;
            String truncatedExpression;
            FieldDef fDef = it.next();
            if (!FieldType.isDateType(fDef.getLogicalType()))
            {
                continue;
            }

            field = truncatedField = fDef.getPhysicalName();
            // The match is case-sensitive and needs the physical name, '=' and TO_DATE with no
            // spaces between them.
            String matchString = field + "=TO_DATE";

            int index = 0;
            int valueStart;
            int valueEnd;
            int matchStart = 0;
            while ((index = newCustomFilter.indexOf(matchString, matchStart)) >= 0)
            {
                // Have to take into account that the match doesn't include TO_DATE
                valueStart = index + matchString.length() - "TO_DATE".length();
                // The value runs to the first ')' after TO_DATE, so nested parentheses inside the
                // TO_DATE arguments end it early. With no ')' at all, valueEnd is 0 and substring
                // throws.
                valueEnd = newCustomFilter.indexOf(')', valueStart) + ")".length();

                truncatedValue = newCustomFilter.substring(valueStart, valueEnd);
                truncatedExpression = truncatedField + '=' + truncatedValue;
                newCustomFilter = newCustomFilter.substring(0, index) +
                                  truncatedExpression +
                                  newCustomFilter.substring(valueEnd);
                // Restart just past "field=" so the same occurrence is not found again; without
                // this the loop would never end.
                matchStart = index + truncatedField.length() + 1;
            }
        }

        return newCustomFilter;
    }

    private String[] getDateGroupFields(BusinessObjectDef boDef, GroupSortDef gsDef)
                                 throws PhoenixException
    {
        List<String> fieldList = new ArrayList<String>();
        int fieldType;
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for (GroupSpec groupField : groupFields)
        {
            // Ids are stored with ':' but looked up with '_'.
            fieldType = boDef.safeGetFieldType(groupField.getIdField().replace(':', '_'));
            if (fieldType != 4000)
            {
                // date, start date and finish date field types
                if (fieldType == 4001 ||
                        fieldType == 4015 ||
                        fieldType == 4016)
                {
                    String dateField = groupField.getIdField();
                    fieldList.add(boDef.getPhysicalFieldName(dateField.replace(':',
                                  '_')));
                }
            }
        }
        return fieldList.toArray(new String[fieldList.size()]);
    }
    /**
     *
     * @param sqlExpression  sql expression to be casted to a number.
     * @return TO_NUMBER(sqlExpression)
     */
    private static String castSqlToNumber(String sqlExpression)
    {
        // Example: "t.cost" becomes "TO_NUMBER(t.cost)".
        return "TO_NUMBER(" + sqlExpression + ")";

    }


    // For fields selected where they are decoded go here

    /**
     *
     * @param field field to check if it is a decoration for a cost field
     * @return true if the field is a decode  field
     */
    private static boolean isDecodedCostFields(String field)
    {
        // The match is case-sensitive, so "DECODE" is not detected.
        return field.indexOf("decode") >= 0;
    }


    /**
     * Appends the remaining comma separated parts of a decode up to the closing parenthesis.
     *
     * @return partial decode string for oracle
     */
    private static String getDecodedCostFieldsForOracle(
                                                    String initialString,
                                                    StringTokenizer st)
    {
        // Tokens are trimmed and rejoined with ',' until one contains ')'; "decode(a" with tokens
        // " b", " c)" gives "decode(a,b,c)". A tokenizer that runs out before ')' throws
        // NoSuchElementException.
        String nextPartOfDecode = st.nextToken().trim();
        while (nextPartOfDecode.indexOf(')') < 0)
        {
            initialString += ',' + nextPartOfDecode;
            nextPartOfDecode = st.nextToken().trim();
        }

        return initialString + ',' + nextPartOfDecode;
    }


    /**
     * Remove the table name from the field name. Return the shortname field.
     * Oracle cannot process correctly if the table name is specified for the
     * field.
     *
     * @param fieldName
     * @return shortname field
     */
    protected String removeTableName(String fieldName)
    {
        // Only the part after the last dot is kept: "task.task_id" gives "task_id".
        int idx = fieldName.lastIndexOf('.');
        if (idx > -1)
        {
            return fieldName.substring(idx + 1);
        }
        else
        {
            return fieldName;
        }
    }

    /**
     * Return the concat field shortname of the object with the id value. If it
     * is already available in the map then use it. If not available then goes
     * to load from db.
     *
     * @param idField
     * @return concat field shortname
     * @throws PhoenixException
     */
    protected String getConcatShortName(String sep, String id,
                                        Map<String, String> concatShortNameMap,
                                        String parentIdField, String idField,
                                        String shortNameField, String tabelName)
        throws PhoenixException, IOException
    {
        // Results are cached per id; an empty hierarchy is cached as "", while a null rowset or a
        // rowset error caches nothing, so the next call queries again.
        String concatName = concatShortNameMap.get(id);

        if (concatName != null)
        {
            return concatName;
        }
        else
        {
            // remove table name if there are.
            parentIdField = removeTableName(parentIdField);
            idField = removeTableName(idField);
            shortNameField = removeTableName(shortNameField);

            StringBuilder sql = new StringBuilder(256);
            sql.append("select ");
            sql.append(parentIdField).append(",").append(shortNameField);
            sql.append(" from ").append(tabelName).append(" start with ");
            sql.append(idField).append(" = ? connect by prior ").append(
                    parentIdField).append(" = ").append(idField);

            // Only id is a bind parameter and it must parse as an int, otherwise Integer.valueOf
            // throws NumberFormatException.
            PrmBindParam[] bindParam = {
                                        new PrmBindParam(Types.INTEGER, Integer.valueOf(id))
                                      };

            PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), bindParam);

            try
            {
                if (rs == null)
                {
                    return concatName;
                }

                StringBuilder sb = new StringBuilder(100);
                rs.beforeFirst();
                String tmpSep = "";
                while (rs.next())
                {
                    // Rows come from the record up to the root, so inserting at the front yields
                    // root first: rows "B" then "A" with "." give "A.B".
                    sb.insert(0, rs.getString(2) + tmpSep);
                    tmpSep = sep;
                }
                String catName = sb.toString();
                concatShortNameMap.put(id, catName);
                return catName;
            }
            catch (PrmRowSetException e)
            {
                LOG.error("iterate prmRowSet error", e);
            }
        }

        return concatName;
    }

    /**
     * Return the concat name hierarchy of a record. This method does not cache
     * the value. It just builds the name hierachy using a connect by query, like
     * 'ROOT -> OBS1 -> OBS2'
     *
     * @param tabelName
     * @param nameField
     * @param conditionField
     * @param condition
     * @param parentIdField
     * @param connectByField
     * @param separator
     * @return the names joined by the separator, or an empty string
     * @throws PhoenixException
     */
    protected String getParentHierachy(String tabelName,
                                      String nameField,
                                      String conditionField,
                                      String condition,
                                      String parentIdField,
                                      String connectByField,
                                      String separator)
        throws PhoenixException, IOException
    {
        String parentHierachy = "";
        parentIdField = removeTableName(parentIdField);
        conditionField = removeTableName(conditionField);
        nameField = removeTableName(nameField);

        StringBuilder sql = new StringBuilder(256);
        sql.append("select ");
        sql.append(parentIdField).append(",").append(nameField);
        sql.append(" from ").append(tabelName)
           .append(" start with ");
        sql.append(conditionField).append(" = ?").append(
                " connect by prior ")
           .append(parentIdField).append(" = ").append(connectByField);
        PrmBindParam[] bindParam = {
                                    new PrmBindParam(Types.VARCHAR, condition)
                                  };
        // Nothing is cached here; a null rowset or a rowset error gives "".
        PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), bindParam);
        try
        {
            if (rs != null)
            {
                StringBuilder sb = new StringBuilder(100);
                rs.beforeFirst();
                String tmpSep = "";
                while (rs.next())
                {
                    sb.insert(0, rs.getString(2) + tmpSep);
                    tmpSep = separator;
                }
                parentHierachy = sb.toString();
            }
        }
        catch (PrmRowSetException e)
        {
            LOG.error("iterate prmRowSet error", e);
        }

        return parentHierachy;
    }


    /**
     * For any calculation or indicator field that are included in the select statement,
     * we need to find which underlying fields that it depends on if not already included
     * in the field list.
     *
     * @param sFieldList The comma separated list of fields
     * @param loadType The load type flags
     * @return sFieldList
     */
    protected String adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(String sFieldList, int loadType)
            throws PhoenixException, PrmRowSetException
    {
        // Cleared first so the set reflects only this call; it stays empty when nothing is added.
        m_depFieldsForCalcUDFsAliasSet.clear();
        if(sFieldList != null && sFieldList.length() > 0)
        {
            String[] sAllFields = sFieldList.split(",");
            List<String> newLoadFieldList = new ArrayList<String>(sAllFields.length);
            Set<String> oldLoadFieldSet = new HashSet<String>(sAllFields.length);
            String fieldName;
            for (int i = 0; i < sAllFields.length; i++)
            {
                fieldName = sAllFields[i];
                if (fieldName.length() > 0)
                {
                    // Group and field ids use ':' where field definitions use '_', e.g. "UDF:12"
                    // becomes "UDF_12".
                    fieldName = fieldName.replace(':', '_').trim();
                    newLoadFieldList.add(fieldName);
                    oldLoadFieldSet.add(fieldName);
                }
           }

            // The requested fields are passed with calcDenpendent false, so they are not re-added;
            // only their UDF definitions are looked up.
            boolean bAddedNew = handleUDFDependency(newLoadFieldList, (oldLoadFieldSet), false, loadType);
            if (bAddedNew)
            {
                StringBuilder sb = new StringBuilder(sFieldList);
                for (Iterator<String> it = newLoadFieldList.iterator(); it.hasNext();)
                {
                    fieldName = it.next();
                    if (!oldLoadFieldSet.contains(fieldName))
                    {
                        sb.append(',').append(fieldName);
                    }
                }

                // What remains are only names added by dependency resolution; they are kept so
                // they can be left out of the parsed data.
                newLoadFieldList.removeAll(oldLoadFieldSet);
                m_depFieldsForCalcUDFsAliasSet.addAll(newLoadFieldList);

                return sb.toString();
            }
            else
            {
                return sFieldList;
            }
        }
        else
        {
            return "";
        }
   }

    /**
     * A helper method for doing the actual dependency check for calculations and
     * indicators. This will recursively call itself if it expanded a field with
     * a calculation that has fields newly needed to satisfy the calculation.
     *
     * @param newLoadFieldList The fields that were loaded that we may need to add more to.
     * @param toAddLoadFieldSet The fields that were not yet loaded that we may need to load.
     * @param calcDenpendent Is this a calculated field and are we looking for calculation dependencies?
     * @param loadType Flag to show which load type we are performing
     * @return boolean whether we added the new dependency fields
     */
    protected boolean handleUDFDependency( List<String> newLoadFieldList,
                                         Set<String> toAddLoadFieldSet,
                                         boolean calcDenpendent, int loadType)
               throws PhoenixException, PrmRowSetException
    {
        boolean bAddedNew = false;
        Set<String> udfSet = new HashSet<String> ();
        List<String> udfIdList = new ArrayList<String> ();
        String fieldName;

        for (Iterator<String> it = toAddLoadFieldSet.iterator(); it.hasNext();)
        {
           fieldName = it.next();

           if (calcDenpendent && !newLoadFieldList.contains(fieldName))
           {
              newLoadFieldList.add(fieldName);
              bAddedNew = true;
           }

           fieldName = fieldName.trim();
           // The name is trimmed only after it was added to newLoadFieldList, so the list can hold
           // the untrimmed form.
           if ( fieldName.startsWith("UDF_") )
           {
              udfSet.add(fieldName);
              udfIdList.add(fieldName.substring("UDF_".length()));
           }
        }

        if (udfSet.isEmpty())
        {
            return bAddedNew;
        }

        // exclude calcualted fields we already processed
        udfSet.removeAll(m_uDFwithCalcOrIndicatorMap.keySet());
        if(udfSet.isEmpty())
        {
            return bAddedNew;
        }

        //////////////////////////////////////////////////////////////////////////////

        // get the udf calc types for the set of udfs
        String sInClause = SQLStatementUtil.getKeyORClause("udf_type_id", udfIdList);

        StringBuilder sbQueryString = new StringBuilder();
        sbQueryString.append(
                "SELECT udf_type_id, logical_data_type, table_name," +
                "formula, DISP_INDICATOR_FLAG ");
        
        // bit 1: normal load, bit 2: summary load
        boolean hasNormalLoad = (loadType & 1) != 0;
        boolean hasSummaryLoad = (loadType & 2) != 0;
        
        // These optional columns are appended after the five fixed ones, so ordinals 1 and 2 read
        // below stay valid. The reads at the summary and indicator columns are guarded by the same
        // flags and must stay in sync with this select list.
        if (hasSummaryLoad)
        {
            sbQueryString.append(',');
            sbQueryString.append("summary_indicator_expression,summary_method ");
        }
        
        if (hasNormalLoad)
        {
            sbQueryString.append(',');
            sbQueryString.append("indicator_expression ");
        }
        
        sbQueryString.append(" FROM udftype WHERE ");
        sbQueryString.append(sInClause);

        // Only the top-level call limits the UDFs to this business object's UDF tables; a
        // dependency may come from any table. With no UDF tables nothing is resolved.
        if (!calcDenpendent)
        {
            String[] saTables = BusinessObjectDef.getUDFTableNames(getBODef());
            if (saTables.length == 0)
            {
                return bAddedNew;
            }

            sbQueryString.append(" AND table_name IN (");
            sbQueryString.append('\'').append(saTables[0]).append('\'');
            for (int i = 1; i < saTables.length; i++)
            {
                sbQueryString.append(",'").append(saTables[i]).append('\'');
            }

            sbQueryString.append(')');
        }

       //////////////////////////////////////////////////////////////////////////////

        PrmRowSet udfRowSet;
        try
        {
            udfRowSet = m_dBEngine.executeSelect(sbQueryString.toString());
        }
        catch (IOException io_e)
        {
            throw new PhoenixException("Failed loading query for udf dependencies: " +
                                        sbQueryString, io_e);
        }

        if (udfRowSet.size() <= 0)
        {
            return bAddedNew;
        }

       //////////////////////////////////////////////////////////////////////////////

        String udfFormula;
        String udfName;
        Set<String> newDepFieldSet = new HashSet<String>();
        int logicDataType;
        udfRowSet.beforeFirst();
        while(udfRowSet.next())
        {
           // Grab the actual formula used
           udfFormula = StrUtil.trim(udfRowSet.getString("formula"));
           udfName = "UDF_" + udfRowSet.getString(1);
           boolean dispIndicator = "Y".equals(udfRowSet.getString("disp_indicator_flag"));
           // Indicator bounds are followed only for the fields first requested; UDFs reached as
           // formula dependencies contribute their formulas only.
           if (!calcDenpendent && dispIndicator)
           {
                String theIndicatorExpression; 
                
                if (hasSummaryLoad)
                {
                    theIndicatorExpression =
                        StrUtil.trim(udfRowSet.getString("summary_indicator_expression"));
                    if (!StrUtil.isEmpty(theIndicatorExpression))
                    {
                        addIndicatorExpressionDependantFields(newDepFieldSet,
                                theIndicatorExpression);
                    }
	            }
                
                if (hasNormalLoad)
                {
                    theIndicatorExpression = StrUtil.trim(
                            udfRowSet.getString("indicator_expression"));
                    if (!StrUtil.isEmpty(theIndicatorExpression))
                    {
                        addIndicatorExpressionDependantFields(newDepFieldSet,
                                theIndicatorExpression);
                    }
                }
            }

           // Create a new UdfTypeInfo object that contains all the information
           // needed for doing the actual calculation upon the returned set.
           FieldRollupType rollUpType = FieldRollupType.NONE;
           String udfDataType = udfRowSet.getString(2);
           logicDataType = BaseDataProvider.convertUDFDateTypeStringToFieldType(udfDataType);
           // Rollup is set only for a summary load: an explicit summary_method wins, otherwise
           // these logical types default to SUM and all others stay NONE.
           if(hasSummaryLoad)
           {
               String summaryMethod = StrUtil.trim(udfRowSet.getString("summary_method"));
               if(! StrUtil.isEmpty(summaryMethod) )
               {
                    rollUpType = FieldRollupType.getFieldRollupType(summaryMethod);
               }
               else if(   (logicDataType == 4007)
                       || (logicDataType == 4002)
                       || (logicDataType == 4005))
               {
                  rollUpType = FieldRollupType.SUM;
               }
           }

           // A UDF without a formula is recorded only on a summary load, where its rollup type is
           // needed, and is always kept in the load list.
           if(StrUtil.isEmpty(udfFormula))
           {
               if(hasSummaryLoad)
               {
                    UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
                    udfTypeInfo.logicType = logicDataType;
                    udfTypeInfo.rollupType = rollUpType;
                    m_uDFwithCalcOrIndicatorMap.put(udfName, udfTypeInfo);
               }

               if (!newLoadFieldList.contains(udfName))
               {
                  newLoadFieldList.add(udfName);
               }

               continue;
           }

           UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
           udfTypeInfo.logicType = logicDataType;
           udfTypeInfo.formula = new Formula(udfFormula);
           udfTypeInfo.rollupType = rollUpType;
           // Only getVarList can raise ParseException here; the UDF then stays in the map with its
           // parser but adds no dependency fields.
           try
           {
               // The UDF is put in the map before its variables are walked, so a formula cycle (A
               // uses B, B uses A) ends at the removeAll on the next recursion level.
               m_uDFwithCalcOrIndicatorMap.put(udfName, udfTypeInfo);
               newDepFieldSet.addAll(udfTypeInfo.formula.getVarList());
           }
           catch (com.pelsavia.common.formulaparser.ParseException p_e)
           {
                // Parser exceptions are ignored here.
           }
        }

       //////////////////////////////////////////////////////////////////////////////

       // If we added new fields, we need to check ITS dependencies.
       if (newDepFieldSet.size() > 0)
       {
           // The recursive call sits left of "||" so it always runs; with "bAddedNew ||
           // handleUDFDependency(...)" dependencies of dependencies would be skipped once anything
           // had been added.
           bAddedNew = handleUDFDependency(newLoadFieldList, newDepFieldSet,
                       true, loadType) || bAddedNew;
       }

       return bAddedNew;
    }

    /**
     * A helper method for passing in the expression that the indicator
     * depends on and adding the fields that the expression depends on
     * @param newDepFieldSet
     * @param theIndicatorExpression
     */
    protected void addIndicatorExpressionDependantFields(Set<String> newDepFieldSet,  String theIndicatorExpression)
    {
        Double tmp;
        String minField;
        String maxField;

        IndicatorExpressionParser theIndicatorParser = new IndicatorExpressionParser();
        // Since an empty field in the indicator_expression is possible, we just ignore this.
        if (!"".equals(theIndicatorExpression) && theIndicatorExpression != null)
        {
           Collection<UDFIndicatorExpression> theListOfIndicatorExpressions =
               theIndicatorParser.parsefromString(theIndicatorExpression);

           for(UDFIndicatorExpression expression: theListOfIndicatorExpressions)
           {
                tmp = expression.getIndicatorMinValue();
                // A bound given as a literal value needs no field; only a bound with no value but
                // a field name adds that field.
                if (tmp == null)
                {
                    minField = expression.getIndicatorMinField();
                    if (minField != null)
                    {
                        newDepFieldSet.add(minField);
                    }
                }

                tmp = expression.getIndicatorMaxValue();
                if (tmp == null)
                {
                    maxField = expression.getIndicatorMaxField();
                    if (maxField != null)
                    {
                        newDepFieldSet.add(maxField);
                    }
                }
            }
        }
    }


    /**
     * Gets the global preferences from a global cache (cached) or from db
     *
     * @return global preferences
     */
    protected GlobalPreferences getGlobalPreferences() throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();

        return globalCache.getGlobalPreferences(m_dBEngine.getPTransaction());
    }

    /**
     * Checks whether the current request carries the API request option.
     *
     * @return true if the request was made through the API
     */
    protected boolean isFromAPI()
    {
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().
                                                                          getRequestOptions();
        // A request without options counts as not from the API.
        return options != null && options.getOption(PRequestOptionItem.API) != null;
    }

   /**
     *
     * Perform grouping and return a PRMRowSet containing the results
     * @param gsDef group and sort specifications
     * @return rowset containing the grouped objects
     * @throws PhoenixException
     */
    @Override
    public PrmRowSet getRolledUpGroupedObjects(GroupSortDef gsDef)
    throws PhoenixException
    {
        // Only a connection leased by this call is released in the finally block.
        boolean leasedConnection = leaseConnection();
        // A set, so a field used both as column and as group is selected once. Select order is
        // unspecified, so columns must be read by name.
        Set<String> fields = new HashSet<String>(Arrays.asList(gsDef.getColumnFields()));
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for (GroupSpec groupField : groupFields)
        {
            fields.add(groupField.getIdField());
        }
        Set<String> selectFields = new HashSet<String>();
        List<String> rollupFields = new ArrayList<String>();
        List<String> rollupTypes = new ArrayList<String>();
        for (String fieldName : fields)
        {
            FieldDef field = findField(fieldName.trim());
            // Calculated fields cannot be grouped in SQL and are rejected before any query is
            // built.
            if (field.isCalculated())
            {
                throw new PhoenixException("Calculated fields currently not " +
                                           "supported");
            } 
            
            String selectField = processField(field.getName(), false, false, true);
            if (selectField.length() > 0)
            {
                if (field.isRollup())
                {
                    rollupFields.add(selectField);
                    rollupTypes.add(field.getFieldRollupTypeString());
                }
                else
                {
                    selectFields.add(selectField);
                }
            }
        }

        StringBuilder selectClause = new StringBuilder("select ");
        selectClause.append(StrUtil.collectionToCSV(selectFields));

        RollupDetails rd = prepareDbRollupFieldList(
                StrUtil.collectionToCSV(rollupFields),
                StrUtil.collectionToCSV(rollupTypes));
        // The comma is written only when plain fields precede the rollup fields.
        if (!selectFields.isEmpty())
        {
            selectClause.append(',');
        }
        selectClause.append(rd.getQueryFields());
            
        // m_fromTableSet is case-insensitive, so one table named in different case appears once in
        // FROM; it keeps entries added by earlier calls on this instance.
        m_fromTableSet.addAll( rd.getFromTableSet() );
        
        selectClause.append(' ').append(
                buildStandardFromAndWhereClause(createGroupFilterClause(gsDef),
                                                m_fromTableSet, new HashSet<String>(),
                                                false));

        try
        {
            PrmRowSet rowSet = m_dBEngine.executeSelect(selectClause.toString());
            processMaxNullFields(rowSet, rd.getMaxNullFieldNames());
            return rowSet;
        }
        catch (Exception e)
        {
            LOG.error("Failed to load grouped objects", e);
            throw new PhoenixException("Failed to load grouped objects", e);
        }
        finally
        {
            if (leasedConnection)
            {
                m_dBEngine.releaseConnection();
            }
        }
    }
    
    private void processMaxNullFields(PrmRowSet rowSet, String[] maxNullFields)
       throws PrmRowSetException
    {
        if (maxNullFields == null ||
            maxNullFields.length <= 0)
        {
            return;
        }
        
        rowSet.beforeFirst();
        int columnIndex;
        int nullCount;
        while (rowSet.next())
        {
            for (String maxField : maxNullFields)
            {
                columnIndex = rowSet.findColumn(maxField);
                nullCount = rowSet.getInt(columnIndex);
                if (nullCount > 0)
                {
                    // A positive count in a helper column nulls the cell at columnIndex - 1 of the
                    // current row, so each helper column must keep its position next to the value
                    // it guards.
                    rowSet.updateNull(columnIndex -1);
                }
            }
        }
        
        // The cursor is reset so the caller reads from the first row; helper columns are dropped
        // only after every row has been updated.
        rowSet.beforeFirst();
        for (String maxField : maxNullFields)
        {
            rowSet.removeColumn(maxField);
        }
    }
    
    protected String createGroupFilterClause(GroupSortDef gsDef)
    {
        StringBuilder sb = new StringBuilder(32);        
        if (gsDef.getFilter() != null) 
        {
            sb.append(gsDef.getFilter());
        }
        GroupSpec[] groups = gsDef.getGroupFields();
        sb.append(" group by ");
        for (GroupSpec group:groups)
        {
            sb.append(group.getIdField()).append(',');
        }
        // The cut drops the trailing comma after the last group field, so at least one group field
        // is needed.
        return sb.substring(0, sb.length()-1);
    }
    
    protected String getBOFilter()
    {
        BusinessObjectDef boDef = getBODef();
        String tableName = boDef.getTableName();
        String primaryKey_name = boDef.getKeyPhysicalFieldName();
        return getBOFilter(tableName, primaryKey_name);
    }

	//
	// Builds a query selecting the ids of the business objects matched by the
	// current filter; returns null when there is nothing to filter on.
	//
	protected String getBOFilter(String tableName, String idFieldName) {

		String fromAndWhereClauseFromFilterOnly = getFromAndWhereClauseFromFilterOnly();

		if (fromAndWhereClauseFromFilterOnly != null) {

			if (ActivityDef.ACTIVITY_DEF.getTableName().equalsIgnoreCase(tableName)) {
				return "SELECT task.task_id " + removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
			}

			if (ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(tableName)) {
				// DISTINCT gives one row per project even when many WBS rows of that project
				// match.
				if ("co_project_wbs.proj_id".equalsIgnoreCase(idFieldName)) {
					return "SELECT distinct co_project_wbs.proj_id "
							+ removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
				}
				return "SELECT co_project_wbs.wbs_id " + removeOrderByFromFilter(fromAndWhereClauseFromFilterOnly);
			}
		}

		Set<String> additionalTables = new HashSet<>(8);
		String boIdFilter = StrUtil.trim(removeOrderByFromFilter(getPhysicalUserFilter(additionalTables)));

		// The user filter refers to tables other than the target table, so the
		// full from/where clause is needed.
		if (!additionalTables.isEmpty() && (additionalTables.size() != 1 || !additionalTables.contains(tableName))) {

			String sql = removeOrderByFromFilter(getFromAndWhereClause());
			boIdFilter = "SELECT " + idFieldName + " " + sql;

		} else {

			// Neither a filter nor other tables means no filtering, so null is returned.
			if (StrUtil.isEmpty(boIdFilter)) {
				return null;
			}

			StringBuilder filter = new StringBuilder("SELECT ").append(idFieldName).append(" FROM ").append(tableName);
			filter.append(" WHERE ");
			filter.append(boIdFilter);
			boIdFilter = filter.toString();
		}

		return boIdFilter;
	}

	//
	// Applies the paging parameters, if any, to the BO filter, fetching one
	// row more than the fetch size.
	//
	protected String getEffectiveBOFilter() throws PhoenixException {

		String filter = getBOFilter();
		PagingParam pagingParam = getPagingParam();

		if (pagingParam != null) {

			// With paging but no filter, every key of the business object's table is selected.
			if (StrUtil.isEmpty(filter)) {
				BusinessObjectDef boDef = getBODef();
				filter = "SELECT " + boDef.getKeyPhysicalFieldName() + " FROM " + boDef.getTableName();
			}

			int iFetchSize = pagingParam.getFetchSize();
			filter = buildPagingLogic(filter, pagingParam, Collections.emptyMap());
			// Runs after buildPagingLogic, so the whole paged query is mapped, including what
			// paging added.
			filter = mapLogicalToPhysical(filter, null);
			// Fetches one row more than the page size, e.g. fetch size 50 gives "rownum <=51".
			// Rownum is Oracle syntax.
			filter = "SELECT * FROM (" + filter + ") WHERE rownum <=" + (iFetchSize + 1);
		}

		return filter;
	}

	protected PagingParam getPagingParam() {
		return m_pagingParam;
	}

	//
	// Populate the rowset's key values from the input column value map
	//
	public void populateRowSetFromKeyValues(PrmRowSet prs, Set<String> fields,
			Map<String, String> columnValueMap) throws PrmRowSetException,
			PhoenixException, SQLException {

		ResultSetMetaData metaData;
		BusinessObjectDef boDef;
		String value;
		String def;

		if (prs != null) {

			metaData = prs.getMetaData();
			boDef = getBODef();

			for (String field : fields) {

				value = null;

				// A null map treats every field as missing.
				if (columnValueMap != null) {
					value = columnValueMap.get(field);
				}

				// Each field must be a column of the rowset, since findColumn is called for it.
				int type = metaData.getColumnType(prs.findColumn(field));

				if (value != null) {

					writeValToRowSet(prs, field, value, type);

				} else {

					// A missing value is filled only for not-null fields that have a database
					// default for the current brand. Nullable fields are left untouched.
					if (boDef.findField(field).isNotNull()) {

						final Object objectDef = BODefaults.getDBDefaultValue(
								boDef, m_dBEngine.getPTransaction().getBrand(),
								field);
						if (objectDef != null) {

							def = objectDef.toString();

							writeValToRowSet(prs, field, def, type);
						}
					}
				}
			}
		}
	}

    private void writeValToRowSet(PrmRowSet prs, String field, String value, int type)
                throws PrmRowSetException {
 
        // Only "true", in any case, parses to true. INTEGER and DOUBLE columns throw
        // NumberFormatException on non-numeric text. All other types are written as strings.
        if (type == Types.BOOLEAN) {

            prs.updateBoolean(field, Boolean.parseBoolean(value));

        } else if (type == Types.VARCHAR) {

            prs.updateString(prs.getColumnIndex(field), value);

        } else if (type == Types.INTEGER) {

            prs.updateObject(prs.getColumnIndex(field), Integer.valueOf(value));

        } else if (type == Types.DOUBLE) {

            prs.updateObject(prs.getColumnIndex(field), Double.valueOf(value));

        } else {

            prs.updateString(field, value);

        }  
    }

    public static void deleteHQueryResults(PRequest req, int usessionId, int contextId) {

        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            stmt = engine.prepareStatement("delete from hquery where session_id=? and context_id=?");
            stmt.setInt(1, usessionId);
            stmt.setInt(2, contextId);
            stmt.executeUpdate();
            // The first statement is closed here because the variable is reused. The finally block
            // closes only the second.
            DBCloserUtils.close(stmt);

            stmt = engine.prepareStatement("delete from hqdata where session_id=? and context_id=?");
            stmt.setInt(1, usessionId);
            stmt.setInt(2, contextId);
            stmt.executeUpdate();
        } catch (Exception e) {
            // Failures are logged, not rethrown. If the hquery delete fails, hqdata is not
            // attempted.
            LOG.error("Failure deleting hquery records for usessionId=" + usessionId, e);
        } finally {
            DBCloserUtils.close(stmt);
            // The connection is released even after a failure. Errors on release are dropped.
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {
                // ignored
            }
        }
    }
	
	private static class RollupRowSetCache {
		private Map<GroupProjectMapKey,PrmRowSet> m_rollupRowSet;
		private boolean[] m_showFinancialFields = null;
		private PrmRowSet m_emptyRowSet;
	
		public RollupRowSetCache(Map<GroupProjectMapKey,PrmRowSet> set,
				                 boolean[] showFinancialFieldArray,
								 PrmRowSet emptyRowSet) {
			try {
				m_rollupRowSet = set;
				// The flags are copied, so later changes to the caller's array do not reach the
				// cache. A null or empty array leaves the field null.
				if ( showFinancialFieldArray != null && showFinancialFieldArray.length > 0) {
					m_showFinancialFields = new boolean[showFinancialFieldArray.length];
					for (int i=0; i<showFinancialFieldArray.length; i++) {
						m_showFinancialFields[i] = showFinancialFieldArray[i];
					}
				}
				m_emptyRowSet = emptyRowSet;
			} catch (Exception io) {
				m_rollupRowSet = null;
				m_showFinancialFields = new boolean[1];
				m_showFinancialFields[0] = false;
			}
		}
		
		public Map<GroupProjectMapKey,PrmRowSet> getRollupRowSet() {
			return m_rollupRowSet;
		}
		
		public boolean[] getShowFinancialFields() {
			return m_showFinancialFields;
		}
		
		public PrmRowSet getEmptyRowSet() {
			return m_emptyRowSet;
		}
		
	}

    /*
     * We use this information to provide row information for calculations.
     */
    protected class DataProvider extends BaseDataProvider {

        private static final long serialVersionUID = 6621144819945555022L;

        PrmRowSet m_rowset;

        BusinessObjectDef m_bDef;

        public DataProvider(PrmRowSet rowset, BusinessObjectDef boDef,
                HoursPerPeriod calendarHrs) {
            m_bDef = boDef;
            m_rowset = rowset;

            setHours(calendarHrs.getHoursPerYear(), calendarHrs
                    .getHoursPerMonth(), calendarHrs.getHoursPerWeek(), calendarHrs
                    .getHoursPerDay());
        }

        @Override
        public Object getObjectValue(String fieldName)
                throws com.pelsavia.common.formulaparser.ParseException {
            try {
                // No row is available to read the value from.
                if (m_rowset == null) {
                    throw new GetVarValueException(
                            "Cannot get the value of " + fieldName + "!");
                }

                return this.m_rowset.getObject(fieldName);
            } catch (PrmRowSetException e) {
                // The rowset error is wrapped so callers of the formula parser see only
                // ParseException, with the original kept as its cause.
                com.pelsavia.common.formulaparser.ParseException pe = new com.pelsavia.common.formulaparser.ParseException(
                        e.getMessage());
                pe.initCause(e);
                throw pe;
            }
        }

        @Override
        public int getObjectType(String fieldName) {
            try {
                // A UDF type entry takes precedence over the field type in the business object
                // definition.
                UDFCalculations.UdfTypeInfo udfTypeInfo = CalculateEngineImpl.this.m_uDFwithCalcOrIndicatorMap
                        .get(fieldName);
                if (udfTypeInfo != null) {
                    return udfTypeInfo.logicType;
                }
                return m_bDef.getFieldType(fieldName);
            } catch (Exception e) {
                // Any failure to resolve the type is reported as -1.
                return -1;
            }
        }

    }
    
	static class GroupProjectMapKey {
		private final String[] m_groupValues;
		
		public GroupProjectMapKey(String... groupValues) {
			m_groupValues = groupValues;
		}
		
		public String[] getGroupValues() {
			return m_groupValues;
		}
		
		@Override
		public int hashCode() {
			// The hash uses only the length of the first value, which equals() compares too, so
			// equal keys always hash alike. Keys whose first values have the same length share a
			// hash, e.g. "A12" and "B34" both give 3.
			if ( m_groupValues.length == 0 || m_groupValues[0] == null) {
				return 0;
			}
			return m_groupValues[0].length();
		}
		
		@Override
		public boolean equals(Object obj) {
			if ( !(obj instanceof GroupProjectMapKey) ) {
				return false;
			}
			GroupProjectMapKey gpMapEntry = (GroupProjectMapKey)obj;
			String[] thisIds = getGroupValues();
			String[] otherIds = gpMapEntry.getGroupValues();
			if ( thisIds.length != otherIds.length ) {
				return false;
			}
			
			for (int i=0; i<thisIds.length; i++) {
				// A position where both values are null counts as a match. A null on one side only
				// does not.
				if (thisIds[i] != null || otherIds[i] != null) {
					if (thisIds[i] == null || otherIds[i] == null) {
						return false;
					}
					if ( !thisIds[i].equals(otherIds[i]) ) {
						return false;
					}
				}
			}
			return true;
		}
	}

    // Members the engines of the other part call under these names.

    protected String getUserFilter()
    {
        return getUserFilterOnly();
    }

    protected void applyMaxNullFields(PrmRowSet rs, String[] maxNullFields) throws PrmRowSetException
    {
        processDbRollupRowSet(rs, maxNullFields, false, 0);
    }

    protected int findColumnIndex(String fieldName, Map<String, Integer> fieldColumnMap)
    {
        return findColumn(fieldName, fieldColumnMap);
    }

    protected Set<String> collectIds(PrmRowSet rs, int idColPos) throws PrmRowSetException
    {
        return getIdsFromRowSet(rs, idColPos);
    }

    protected FieldDef findField2(String name)
    {
        return findField(name);
    }

    protected boolean isApiRequest()
    {
        return isFromAPI();
    }

    protected String buildPrimaryKeyQuery()
    {
        return getBOFilter();
    }

    protected boolean baselineEngine = false;

    @Override
    public void setBaselineEngine(boolean isBaselineEngine)
    {
        baselineEngine = isBaselineEngine;
    }

    @SuppressWarnings("unchecked")
    protected Map<String, String> getEnterpriseDataMap()
    {
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        return options != null ? (Map<String, String>) options.getOption(PRequestOptionItem.CLEAR_ENTERPRISE_DATA_MAP) : null;
    }

	/**
	 * Get the concatenated hierarchy short names of the given id, cached in concatShortNameMap.
	 */
	protected String getConcatenatedShortNames(String sep, String id,
			Map<String, String> concatShortNameMap, boolean isOracle,
			String parentIdField, String idField, String shortNameField,
			String tabelName) throws PhoenixException, IOException
	{
		String concatName = concatShortNameMap.get(id);
		
		if (concatName != null)
		{
			return concatName;
		}
		
		parentIdField = removeTableName(parentIdField);
		idField = removeTableName(idField);
		shortNameField = removeTableName(shortNameField);

		final StringBuilder sql = new StringBuilder(256);
		
		// hierachy query
		if (isOracle)
		{
			sql.append("select ");
			sql.append(parentIdField).append(",").append(shortNameField);
			sql.append(" from ").append(tabelName).append(" start with ");
			sql.append(idField).append(" = ")
					.append("? connect by prior ")
					.append(parentIdField).append(" = ")
					.append(idField);
		}
		else
		{
			sql.append(" WITH TEMPTABLE(")
					.append(parentIdField).append(", ")
					.append(shortNameField).append(") AS ");

			sql.append(" (");

			sql.append("  SELECT ")
					.append(parentIdField).append(", ")
					.append(shortNameField)
					.append(" FROM ").append(tabelName).append("  WHERE ");
			sql.append(idField).append(" =  ? ");
			sql.append("  UNION ALL ");
			sql.append("  SELECT O.")
					.append(parentIdField).append(", O.")
					.append(shortNameField)
					.append("  FROM ").append(tabelName).append(" O");
			sql.append("  JOIN TEMPTABLE OL  ");
			sql.append("  ON O.").append(idField).append(" = OL.")
					.append(parentIdField);
			sql.append(" )");

			sql.append(" SELECT ")
					.append(parentIdField).append(", ")
					.append(shortNameField)
					.append("  FROM TEMPTABLE");
		}

		// The id must parse as an int; a non-numeric id throws NumberFormatException before any
		// query runs.
		PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(id)) };
		PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(),bindParam);
		
		try
		{
			if (rs == null)
			{
				// A null row set returns null and nothing is cached, so the next call queries
				// again.
				return concatName;
			}
			
			StringBuilder sb = new StringBuilder(100);
			rs.beforeFirst();
			String tmpSep = "";
			
			while (rs.next())
			{
				// Rows come from the start node up to the root, so each name is put in front. Rows
				// A(child), B, C(root) give "C" + sep + "B" + sep + "A".
				sb.insert(0, rs.getString(2) + tmpSep);
				tmpSep = sep;
			}
			
			final String catName = sb.toString();
			concatShortNameMap.put(id, catName);
			return catName;
		}
		catch (PrmRowSetException e)
		{
			LOG.error("iterate prmRowSet error", e);
		}
		// After an iteration error null is returned and the id is not cached.
		return concatName;		
	}
}
