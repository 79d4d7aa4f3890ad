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

    protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<String, UDFCalculations.UDFTypeCalcInfo>();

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
}
