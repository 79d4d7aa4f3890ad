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
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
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
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import com.pelsavia.bo.base.util.GeneralQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.infr.log.LogFactory;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import com.pelsavia.bo.base.util.sql.FilterState;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.bo.base.util.sql.SqlFieldTokenizer;
import com.pelsavia.bo.schema.def.HQDataDef;
import java.sql.Types;
import com.pelsavia.bo.base.query.QueryContext;
import com.pelsavia.bo.base.util.sql.DeterminismStatus;
import com.pelsavia.bo.security.BoSecurityException;
import java.util.zip.CRC32;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.JobType;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.regex.Matcher;
import com.oracle.pgbu.huh.Huh;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.security.SecurityFilterHelper;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import java.sql.ResultSetMetaData;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.base.util.DBSQLParseUtil;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.common.util.HTMLUtils;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.formulaparser.GetVarValueException;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import java.util.Collection;

public class CalculateEngineImpl implements CalculateEngine
{
	/**
	 * "SELECT ".length() is 7, so this is 6, the index of the space after SELECT rather than the
	 * length of the prefix. Offsets built from it skip only the keyword.
	 */
	static final int SELECT_LENGTH = "SELECT ".length() - 1;
	public final static String STR_LEFT_OUTER_JOIN = "LEFT OUTER JOIN";
	public final static String STR_ON = "ON";
	static final int DISTINCT_LENGTH = "DISTINCT ".length();
	/**
	 * "SELECT DISTINCT ".length() is 16, so this is 15, again the index of the trailing space.
	 * DISTINCT_LENGTH just above keeps its space and is 9.
	 */
	static final int SELECT_DISTINCT_LENGTH = "SELECT DISTINCT ".length() - 1;
	static final Pattern USER_CODE_PATTERN = Pattern.compile("^uc[0-9]+$");
	static final Pattern USER_VALUE_PATTERN = Pattern.compile("^uv[0-9]+$");

	private static final Pattern HQUERY_PATTERN = Pattern.compile("^hquery[0-9]+(XX)?$");
	private static final Pattern ACTIVITY_CODE_PATTERN = Pattern.compile("^actvcode[0-9]+(XX)?$");
	private static final Pattern RESOURCE_CAT_VAL_PATTERN = Pattern.compile("^rcatval[0-9]+(XX)?$");
	private static final Pattern ROLE_CAT_VAL_PATTERN = Pattern.compile("^rolecatval[0-9]+(XX)?$");
	private static final Pattern ASSIGNMENT_CAT_VAL_PATTERN = Pattern.compile("^asgnmntcatval[0-9]+(XX)?$");
	private static final Pattern TASK_ACTIVITY_PATTERN = Pattern.compile("^taskactv[0-9]+(XX)?$");
	private static final Pattern RESOURCE_RCAT_PATTERN = Pattern.compile("^rsrcrcat[0-9]+(XX)?$");
	private static final Pattern ROLE_RCAT_PATTERN = Pattern.compile("^rolercat[0-9]+(XX)?$");
	private static final Pattern ASSIGNMENT_ACAT_PATTERN = Pattern.compile("^asgnmntacat[0-9]+(XX)?$");
	private static final Pattern PROJECT_CAT_VAL_PATTERN = Pattern.compile("^pcatval[0-9]+(XX)?$");
	private static final Pattern PROJ_PCAT_PATTERN = Pattern.compile("^projpcat[0-9]+(XX)?$");
	private static final Pattern PROJWBS_PATTERN = Pattern.compile("^projwbs[0-9]+(XX)?$");
	private static final Pattern TASK_PATTERN = Pattern.compile("^task[0-9]+(XX)?$");
	private static final Pattern RESOURCE_PATTERN = Pattern.compile("^rsrc[0-9]+(XX)?$");
	private static final Pattern ROLES_PATTERN = Pattern.compile("^roles[0-9]+(XX)?$");
	private static final Pattern TASK_RESOURCE_PATTERN = Pattern.compile("^taskrsrc[0-9]+(XX)?$");
	private static final Pattern RISK_PATTERN = Pattern.compile("^risk[0-9]+(XX)?$");
	private static final Pattern RISK_MIT_PATTERN = Pattern.compile("^riskmit[0-9]+(XX)?$");
	private static final Pattern RISK_IMPACT_PATTERN = Pattern.compile("^riskimpact[0-9]+(XX)?$");
	private static final Pattern RISK_MIT_IMPACT_PATTERN = Pattern.compile("^riskmitimp[0-9]+(XX)?$");
	private static final Pattern RISK_SCORE_THRESHOLD_PATTERN = Pattern.compile("^riskscrthr[0-9]+(XX)?$");
	/**
	 * This matches any letters-then-digits alias, so it also matches every specific pattern above.
	 * It has no entry in PATTERN_TABLE_NAMES.
	 */
	private static final Pattern DYNAMIC_TABLE_PATTERN = Pattern.compile( "^[a-zA-Z]+[0-9]+(XX)?$" );
	private static final Pattern TASK_FIN_PATTERN = Pattern.compile("^taskfin[0-9]+(XX)?$");
	private static final Pattern TASK_RSRC_FIN_PATTERN = Pattern.compile("^trsrcfin[0-9]+(XX)?$");
	/**
	 * Matches a code column reference such as "ActivityCodeType:12" or "EPSActivityCodeTypeId_7".
	 * The \b keeps it from matching inside a longer identifier.
	 */
	public final static Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|" +
			"(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
	public final static Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
	public final static Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
	public final static Pattern ROLECODE_PREFIXES = Pattern.compile("\\b(RoleCodeType)(Id)?[:_][0-9]+");
	public final static Pattern ASSIGNMENTCODE_PREFIXES = Pattern.compile("\\b(AssignmentCodeType)(Id)?[:_][0-9]+");
	public final static Pattern FPCOLUMNS_PREFIXES = Pattern.compile("\\b(FPType)[:_][0-9]+[:_][0-9]+[:_][a-zA-Z]+");
	public final static Pattern RISKIMPACT_PREFIXES = Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
	/**
	 * Only a colon may separate the prefix and number here, as in "UDF:15". UDF_PREFICES1 below
	 * also accepts an underscore, as in "UDF_15".
	 */
	public static final Pattern UDF_PREFICES = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+");
	public static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

	/**
	 * Maps an aliased table name such as "task3" or "task3XX" to its physical table. Every pattern
	 * is anchored and needs digits right after the prefix, so "taskactv3" matches only
	 * TASK_ACTIVITY_PATTERN and never TASK_PATTERN. This is a HashMap, so no lookup may rely on
	 * the order of its entries.
	 */
	private static final Map<Pattern, String> PATTERN_TABLE_NAMES = new HashMap<Pattern, String>();

	static
	{
		// Unlike the other patterns, the uv and uc patterns do not accept the optional "XX"
		// suffix.
		PATTERN_TABLE_NAMES.put(USER_VALUE_PATTERN, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(USER_CODE_PATTERN, UserDefinedCodeDef.USERDEFINEDCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ACTIVITY_CODE_PATTERN, ActivityCodeDef.ACTIVITYCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RESOURCE_CAT_VAL_PATTERN, ResourceCodeDef.RESOURCECODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ROLE_CAT_VAL_PATTERN, RoleCodeDef.ROLECODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ASSIGNMENT_CAT_VAL_PATTERN, AssignmentCodeDef.ASSIGNMENTCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(HQUERY_PATTERN, HQueryDef.HQUERY_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(TASK_ACTIVITY_PATTERN, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RESOURCE_RCAT_PATTERN, ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ROLE_RCAT_PATTERN, RoleRoleCodeDef.ROLEROLECODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ASSIGNMENT_ACAT_PATTERN, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF.getTableName());

		PATTERN_TABLE_NAMES.put(TASK_PATTERN, ActivityDef.ACTIVITY_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RESOURCE_PATTERN, ResourceDef.RESOURCE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(ROLES_PATTERN, RolesDef.ROLES_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(TASK_RESOURCE_PATTERN, AssignmentDef.ASSIGNMENT_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(PROJECT_CAT_VAL_PATTERN, ProjectCodeDef.PROJECTCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(PROJ_PCAT_PATTERN, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(PROJWBS_PATTERN, ProjwbsDef.PROJWBS_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RISK_PATTERN, RiskDef.RISK_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RISK_MIT_PATTERN, RiskMitigationDef.RISKMITIGATION_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RISK_IMPACT_PATTERN, RiskImpactDef.RISKIMPACT_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RISK_SCORE_THRESHOLD_PATTERN, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(RISK_MIT_IMPACT_PATTERN, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(TASK_FIN_PATTERN, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getTableName());
		PATTERN_TABLE_NAMES.put(TASK_RSRC_FIN_PATTERN, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getTableName());
	}

	private final Pattern selectPattern = Pattern.compile("select", Pattern.CASE_INSENSITIVE);
	private final Pattern fromPattern = Pattern.compile("from", Pattern.CASE_INSENSITIVE);
	private final Pattern wherePattern = Pattern.compile("where", Pattern.CASE_INSENSITIVE);
	/**
	 * Matches an optional comma and space followed by a word holding ":" or "_" and digits. For
	 * example, ", UDF_12" or "ActivityCodeType:3".
	 */
	private final Pattern columnAliasPattern = Pattern.compile(",?\\s?\\w*[_:]\\d+[_]?\\w*");
	private final Pattern filterCodesOrUdfPattern = Pattern.compile(",?\\s?((\\w*[_:]\\d+)|(OrderByValue)|(OrderIds))");
	private final Pattern fromPattern2 = Pattern.compile("FROM");
	private final Pattern upperWherePattern = Pattern.compile("WHERE");
	private final Pattern selectClausePattern = Pattern.compile(
			"((select\\s+)|" +
					"[.,]?(\\w*\\s?\\w*[0-9]+?\\w*|" +
					"(\\s+from\\s+)|" +
					"(\\s+where\\s+)))+", Pattern.CASE_INSENSITIVE);

	private final Pattern whereClausePattern = Pattern.compile(
			"([*=]*?(\\w*\\d+\\.\\w*)|(=)|" +
					"( and )|" +
					"( order by )|" +
					"( asc(, )?)|" +
					"( desc(, )?)|" +
					"( , )|" +
					"([0-9]+)(?=(\\*|=))|" +
					"($))+", Pattern.CASE_INSENSITIVE);

	private final Pattern joinClausePattern = Pattern.compile(
			"((\\s?=?\\w*\\d+\\.?)|" +
					"( left outer join \\w*)|,?\\(|\\)|" +
					"( on )|(\\w* and )|" +
					"( where))+", Pattern.CASE_INSENSITIVE);

	private final Pattern orderClausePattern = Pattern.compile(
			"([*=]*?(\\w*\\d+\\.)|(=)|" +
					"( and )|" +
					"( order by )|" +
					"( asc(, )?)|" +
					"( desc(, )?)|" +
					"( ?, ?)|" +
					"($))+", Pattern.CASE_INSENSITIVE);

	/**
	 * Matches a run of letters with at most one trailing digit that is followed by a comma or the
	 * end of the text. In "a, task_code" it finds only "code".
	 */
	private final Pattern columnNamePattern = Pattern.compile("\\b[a-zA-Z]+[0-9]?(?=([\\s]*\\,|[\\s]*$))");
	Set<String> savedPrefixFields = new HashSet<String>();
	private static final Map<String, FieldDef> FIELD_ALIAS_MAP = new HashMap<String, FieldDef>();

	static
	{
		// Keys are lower case "table.column" strings. project.proj_id resolves through ProjwbsDef
		// to ProjectProjectId, not to a project definition.
		FIELD_ALIAS_MAP.put("project.proj_id", ProjwbsDef.getInstance().findField("ProjectProjectId"));
		FIELD_ALIAS_MAP.put("projwbs.proj_id", ProjwbsDef.getInstance().findField("ProjectId"));
		FIELD_ALIAS_MAP.put("rsrc.rsrc_id", ResourceDef.getInstance().findField("ResourceId"));
		FIELD_ALIAS_MAP.put("projcost.cost_item_id", ActivityExpenseDef.getInstance().findField("ActivityExpenseId"));
		FIELD_ALIAS_MAP.put("projissu.issue_id", ProjectIssueDef.getInstance().findField("IssueId"));
		FIELD_ALIAS_MAP.put("risk.risk_id", RiskDef.getInstance().findField("RiskId"));
		FIELD_ALIAS_MAP.put("task.task_id", ActivityDef.getInstance().findField("ActivityId"));
		FIELD_ALIAS_MAP.put("task.proj_id", ActivityDef.getInstance().findField("ProjectId"));
		FIELD_ALIAS_MAP.put("taskproc.proc_id", ActivityStepDef.getInstance().findField("ActivityStepId"));
		FIELD_ALIAS_MAP.put("taskrsrc.taskrsrc_id", AssignmentDef.getInstance().findField("AssignmentId"));
		FIELD_ALIAS_MAP.put("riskmit.mitigation_id", RiskMitigationDef.getInstance().findField("MitigationId"));
		FIELD_ALIAS_MAP.put("document.doc_id", ActivityDocumentDef.getInstance().findField("ActivityDocumentId"));
	}

	private static final Set<String> OBS_TABLE_NAMES = new HashSet<String>(Arrays.asList("obsproj", "userobs"));

	// Read from the OPTIMIZEWBSHIERFILTER JVM parameter, on by default
	static boolean optimizeWbsHierFilter = JVMParam.OPTIMIZEWBSHIERFILTER.getBooleanValue(true);

	/**
	 * Case-insensitive ordering makes "TASK" and "task" count as one table.
	 */
	private final Set<String> fromTables = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String> addedUdfNames = new HashSet<String>();
	private final List<FieldDef> selectedFields = new ArrayList<FieldDef>();
	private final List<String> selectedAliases = new ArrayList<String>();
	private final Set<String> addedAliases = new HashSet<String>();
	protected Set<FieldDef> requiredFields = new LinkedHashSet<FieldDef>();
	private List<String> firstNames = null;
	private List<String> orderBySequences;
	private List<String> fieldNames;
	private StringBuilder orderBySelectList;
	private StringBuilder secondaryBuilder;
	private String distinctPrefix;
	private String filterString;
	private boolean flagOne;
	private String physicalUserFilter;
	private Set<String> nameSet;
	private PrmBindParam bindParams[];
	private PagingParam pagingParam;
	private int counter;
	private String fourthText;
	private String dateFilter;
	protected Map<String, UDFCalculations.UdfTypeInfo> udfCalculations = new HashMap<String, UDFCalculations.UdfTypeInfo>();

	private final Set<String> addedLoadFields = new HashSet<String>();

	private final Set<String> secondSet = new HashSet<String>();

	/**
	 * Holds the grouped row sets used for rollup.
	 */
	private static class GroupRowSets
	{
		private Map<GroupKey, PrmRowSet> rowSets;

		private boolean showFinancialFields[] = null;

		private PrmRowSet emptyRowSet;

		/**
		 * The flag array is copied, so later changes to the caller's array are not seen here. A
		 * null or empty array leaves showFinancialFields null.
		 */
		public GroupRowSets(Map<GroupKey, PrmRowSet> sets, boolean showFinancialFieldArray[], PrmRowSet emptyRowSet)
		{
			try
			{
				this.rowSets = sets;
				if (showFinancialFieldArray != null && showFinancialFieldArray.length > 0)
				{
					showFinancialFields = new boolean[showFinancialFieldArray.length];
					for (int i = 0; i < showFinancialFieldArray.length; i++)
					{
						showFinancialFields[i] = showFinancialFieldArray[i];
					}
				}
				this.emptyRowSet = emptyRowSet;
			}
			catch (Exception io)
			{
				// If construction fails, the holder falls back to no row sets and a single false
				// flag, and emptyRowSet stays null.
				rowSets = null;
				showFinancialFields = new boolean[1];
				showFinancialFields[0] = false;
			}
		}

		public Map<GroupKey, PrmRowSet> getRowSets()
		{
			return rowSets;
		}

		public boolean[] getShowFinancialFields()
		{
			return showFinancialFields;
		}

		public PrmRowSet getEmptyRowSet()
		{
			return emptyRowSet;
		}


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
	}

	protected LDBEngine dbEngine;

	// Keep track of <GroupKey, PrmRowSet>
	private GroupRowSets rollupCache = null;

	/**
	 * This is static, so it is shared by every engine. Each constructor that takes a rollupLoadAll
	 * argument overwrites it for all instances. While it is null, getRollupLoadall reads the
	 * system setting.
	 */
	private static Boolean rollupLoadAll = null;

	protected BusinessObjectDef businessObjectDef;

	protected SpreadSettings spreadSettings;

	protected boolean calendarsCached = false;

	protected boolean inRollup = false;

	static final Class<?>[] METHOD_PARAM_TYPES =
		{
			PrmRowSet.class,
			Map.class
	};

	/**
	 * Atomic so concurrent engines can draw distinct numbers without locking.
	 */
	private static final AtomicInteger SEQUENCE = new AtomicInteger(0);	
	protected PrivilegeHdlr privilegeHdlr;

	private String cachedFromAndWhereClause;

	protected boolean flagTwo = false;

	protected String queryText;

	/**
	 * Stores the rollup flag for every engine, not just this one; see rollupLoadAll.
	 */
	protected CalculateEngineImpl(LDBEngine engine, boolean rollupLoadAll)
	{
		dbEngine = engine;
		privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
		this.rollupLoadAll = rollupLoadAll;
	}

	protected CalculateEngineImpl(LDBEngine engine, BusinessObjectDef boDef, boolean rollupLoadAll)
	{
		dbEngine = engine;
		privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
		this.rollupLoadAll = rollupLoadAll;
		businessObjectDef = boDef;
		// Definitions that can carry UDFs or need calendars are wrapped in a
		// DynamicBusinessObjectDef, so businessObjectDef may not be the object that was passed in.
		// boDef must not be null.
		if(businessObjectDef.getCanHaveUDF() || businessObjectDef.getRequiresCalendar())
		{
			businessObjectDef = new DynamicBusinessObjectDef(businessObjectDef);
		}
	}

	protected CalculateEngineImpl(LDBEngine engine)
	{
		dbEngine = engine;
		privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
	}

	/**
	 * Same wrapping rule as the constructor above, but the shared rollupLoadAll value is left
	 * untouched.
	 */
	protected CalculateEngineImpl(LDBEngine engine, BusinessObjectDef boDef)
	{
		dbEngine = engine;
		privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
		businessObjectDef = boDef;
		if(businessObjectDef.getCanHaveUDF() || businessObjectDef.getRequiresCalendar())
		{
			businessObjectDef = new DynamicBusinessObjectDef(businessObjectDef);
		}
	}

	/***
	 * Implemented by BOs that support calculated fields; this default rejects the field.
	 * @param field
	 * @param prs
	 * @throws IOException
	 * @throws PhoenixException
	 * @throws SQLException
	 */
	@Override
	public void dispatch(String field, PrmRowSet prs, Map<String, Integer> aliasColMap) throws IOException, PhoenixException, SQLException
	{
		// Any field routed here without an override fails the whole calculation with its name in
		// the message.
		throw new PhoenixException("Derived class must implement dispatch method to support calculated field: "+field);
	}

	// Skip rollup while a rollup is already in progress
	protected boolean isSkipRollup()
	{
		// Returns true while a rollup is running, so a nested call does not start another rollup.
		return inRollup;
	}

	/**
	 * This runs at most once per engine. After the first call, later calls do nothing even for a
	 * different row set, until calendarsCached is reset.
	 */
	protected void cacheCalendarsForRows(PTransaction pTrans, PrmRowSet prs, int colCalendarId)
	throws PrmRowSetException, PhoenixException
	{
		if(!calendarsCached)
		{
			Set<Integer> ids = new TreeSet<Integer>();

			// The cursor is rewound before the scan and again after it, so callers read the rows
			// from the start.
			prs.beforeFirst();
			while(prs.next())
			{
				int id = prs.getInt(colCalendarId);
				// SQL NULL and ids of zero or below are skipped. The TreeSet drops duplicates, so
				// each calendar is requested once.
				if (!prs.wasNull() && id > 0)
				{
					ids.add(id);
				}
			}
			prs.beforeFirst();

			// Cache only the calendars the rows refer to
			GlobalCache cache = pTrans.getGlobalCache();
			cache.cacheCalendars(pTrans, ids);
			calendarsCached = true;
		}
	}


	public static boolean getRollupLoadall()
	{
		// The setting is read lazily and defaults to false. The first value found, or one set by a
		// constructor, is kept afterwards.
		if (null == rollupLoadAll)
			rollupLoadAll = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Performance.RollupLoadall", false);
		return rollupLoadAll;
	}

	/**
	* Runs collectJoinedTables for every field of the given business object.
	*
	* @param boDef the boDef
	*/
	protected static void prepareFields(BusinessObjectDef boDef)
	{
		// Every field of the definition is passed through collectJoinedTables, including fields
		// the query may never select.
		FieldDef[] fields = boDef.getFieldDef();
		for (FieldDef field : fields)
		{
			collectJoinedTables(boDef, field);
		}
	}

    private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();
    private final List<String> fieldAliases = new ArrayList<String>();
    private final Set<String> dependentAliases = new HashSet<String>();
    /**
     * Iteration follows insertion order, so the fields come out in the order they were resolved.
     */
    protected Set<FieldDef> fieldDefSet = new LinkedHashSet<FieldDef>(); // keeps insertion order

    public static class FieldNames {
        protected String alias = null;
        protected String alias2 = null;
        public String displayName = null;
        public String codeTypeDescription = null;
        public String codeTypeCode = null;

        /** Constructor */
        protected FieldNames()
    {
      this.alias = null;
      this.alias2 = null;
      this.displayName = null;

      this.codeTypeDescription = null;
      this.codeTypeCode = null;
      return ;
    }
    }


    static class GroupKey {
        private final String[] groupValues;

        public GroupKey(String... groupValues)
		{
			super();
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


        public String[] getGroupValues() {
            return this.groupValues;
        }
    }

    static class FieldValueList {
        String field;
        List<String> valueList;

        public FieldValueList(String field, List<String> valueList)
		{
			super();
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

        RollupLayout(int fieldcnt, int[] fieldIndexMap,
                     FieldRollupType[] fieldRollupTypes) {
            this.fieldCount = fieldcnt;
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0,
                             fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0,
                             fieldIndexMap.length);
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

		
		RollupLayout(int fieldcnt, int fieldIndexMap[], FieldRollupType[] fieldRollupTypes)
		{
			fieldCount = fieldcnt ;
			this.fieldIndexMap = new int[fieldIndexMap.length];
			rollupTypes = new FieldRollupType[fieldRollupTypes.length];
			
			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length); 
			System.arraycopy(fieldRollupTypes, 0, rollupTypes, 0, fieldIndexMap.length);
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



	@Override
    public PrmRowSet getGroupedObjects(GroupSortDef gsDef)
        throws PhoenixException
    {
		try
		{
			GeneralQueryUtil util;
			String sGenFields;
			String sOrderBy;
			String filter;
			boolean bDeleteHQuery = false;
			PrmRowSet rowset = null;
			Object o;
			PRequestOptions options =
					dbEngine.getPTransaction().getRequest().getRequestOptions();
			// The activity BO gets a hierarchy filter stored in the options; every other BO gets
			// its filter written into gsDef.
			if( options != null
					&& options.getOption(PRequestOptionItem.GROUPING_FILTER_ID) != null )
			{
				if( getBODef().getBOName().equals(ActivityDef.ACTIVITY_BO_NAME) )
					applyGroupingHierarchyFilter(gsDef, options);
				else
					applyGroupingFilter(gsDef, options);
			}


			int newContextId = 0;
			int usessionId = 0;
			try
			{
				// Grouping by codes and UDFs is only set up when every such group field checks
				// out; otherwise all group fields are cleared and the query runs ungrouped.
				if( this.canUseGroupCodes(gsDef) )
				{
					o = options.getOption(PRequestOptionItem.PM_USESSION_ID);
					if( o != null )
						usessionId = Integer.parseInt(o.toString());

					// Set the GROUPING_CONTEXT_ID in the request options
					newContextId = SEQUENCE.incrementAndGet();
					// Set before populateGroupQueries so that the finally block removes the stored
					// grouping results even if populating or fetching throws.
					bDeleteHQuery = true;
					options.setOption(PRequestOptionItem.GROUPING_CONTEXT_ID,
							Integer.toString(newContextId));
					populateGroupQueries( gsDef );
				}
				else
					gsDef.setGroupFields( new GroupSpec[] {} );

				util = new GeneralQueryUtil(gsDef);

				String objName = gsDef.getObjectName();

				filter = gsDef.getFilter();
				sGenFields = util.getGeneralFields();
				// Each prefix group is registered on the BO definition before its names are
				// rewritten in the filter, because accumulateIds reads the ids from the
				// unrewritten filter text.
				if( getBODef().getCanHaveUDF() && filter != null )
				{
					DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) this.getBODef();

					// UDF fields apply to every BO
					//
					this.dbEngine.addUDFsToBODef(boDef,
							accumulateIds(sGenFields, filter, UDF_PREFICES1),
							this.addedUdfNames, 3);
					// The filter is rewritten after each step so the next accumulateIds call sees
					// the already replaced names.
					filter = IdAccumulator.replaceFieldNames(filter, UDF_PREFICES1);

					// Code fields of the activity, project, resource, role or assignment BO
					//
					String tableName = this.getTableName2();
					// The numeric arguments differ per table; the assignment branch resolves
					// activity, resource, role and project codes together, each with its own
					// values.
					if( tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName()) )
					{
						processActivityCodeFields(boDef,
								accumulateIds(sGenFields, filter, ACTVCODE_PREFIXES), 3);
						filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);

						addProjectCodeFilter(boDef,
								accumulateIds(sGenFields, filter, PROJCODE_PREFIXES), 8,
								3);
						filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
					}
					else if( tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName()) )
					{
						addProjectCodeFilter(boDef,
								accumulateIds(sGenFields, filter, PROJCODE_PREFIXES), 5,
								5);
						filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
					}
					else if( tableName.equals(ResourceDef.RESOURCE_DEF.getTableName()) )
					{
						addResourceCodeFilter(boDef,
								accumulateIds(sGenFields, filter, RESOURCECODE_PREFIXES), 0, 0);
						filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);
					}
					else if( tableName.equals(RolesDef.ROLES_DEF.getTableName()) )
					{
						addRoleCodeFilter(boDef,
								accumulateIds(sGenFields, filter, ROLECODE_PREFIXES), 1,
								1);
						filter = IdAccumulator.replaceFieldNames(filter, ROLECODE_PREFIXES);
					}
					else if( tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName()) )
					{
						addActivityCodeFilter(boDef,
								accumulateIds(sGenFields, filter, ACTVCODE_PREFIXES),
								9, 2);
						filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);

						addResourceCodeFilter(boDef,
								accumulateIds(sGenFields, filter, RESOURCECODE_PREFIXES),
								18, 2);
						filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);

						addRoleCodeFilter(boDef,
								accumulateIds(sGenFields, filter, ROLECODE_PREFIXES),
								37, 2);
						filter = IdAccumulator.replaceFieldNames(filter, ROLECODE_PREFIXES);

						addProjectCodeFilter(boDef,
								accumulateIds(sGenFields, filter, PROJCODE_PREFIXES), 10,
								2);
						filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
					}
				}

				/*
				 * Without a filter no rows match.
				 */
				if( filter == null )
					filter = "(" + 1 + "=" + 2 + ")";
				sOrderBy = util.buildOrderBy(getBODef(), dbEngine.getDBType());

				/*
				 * Do the query.
				 */
				rowset = fetchObjects( objName, sGenFields, filter + " " + sOrderBy, util );
			}
			finally
			{
				// Runs on both normal return and failure; usessionId stays 0 when the request
				// carried no PM_USESSION_ID option.
				if( bDeleteHQuery )
				{
					SpecialQueryHelper.deleteHQueryResults(dbEngine.getPTransaction().getRequest(),
														   usessionId, newContextId);
				}
			}
			return rowset;
		}
		catch(Exception e)
		{
			// Any failure, including a runtime one, is rethrown as a PhoenixException that keeps
			// the original as its cause.
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	protected void postProcessRowSet(PrmRowSet prs) throws PrmRowSetException
	{
		//
		// do nothing
	}

	protected void postProcessFieldColumns(PrmRowSet prs, Map<String, Integer> fieldColumnMap)
		throws PrmRowSetException
	{
		//
		// do nothing
	}

	private static void applyGroupingHierarchyFilter(GroupSortDef gsDef, PRequestOptions options)
	{
		GroupSpec[] groupSpecs = gsDef.getGroupFields();
		String groupByField = null;

		// Only the first group spec with a hierarchy level above zero is used; if none exists no
		// hierarchy filter is set.
		for( GroupSpec groupSpec : groupSpecs )
		{
			String idField = groupSpec.getIdField();
			if( groupSpec.getToLevel() > 0 )
			{
				groupByField = idField;
				break;
			}
		}

		if( groupByField == null )
			return;

		final ActivityDef activityDef = ActivityDef.ACTIVITY_DEF;
		StringBuilder result = new StringBuilder(50);
		// Parsing as a long and writing it back checks that the option is numeric, so only digits
		// go into the SQL; a non-numeric value throws NumberFormatException.
		String projectId = String.valueOf(Long.parseLong(
				options.getOption(PRequestOptionItem.GROUPING_FILTER_ID).toString().trim()));

		if( groupByField.equals(ActivityDef.FLD_WbsId) )
		{
			result.append(stripTablePrefix(activityDef.getPhysicalFieldName(
					8)))
					.append('=').append(projectId);
		}
		else if( groupByField.equals(ActivityDef.FLD_PrimaryResourceId) )
		{
			String physicalName = stripTablePrefix(activityDef.getPhysicalFieldName(
					22));
			result.append(physicalName)
					.append(" IN (")
					.append("SELECT ").append(physicalName)
					.append(" FROM ").append(activityDef.getTableName())
					.append(" WHERE ").append(physicalName).append(" IS NOT NULL AND ")
					.append(stripTablePrefix(activityDef.getPhysicalFieldName(
					8)))
					.append('=').append(projectId)
					.append(')');
		}
		else if( ACTVCODE_PREFIXES.matcher(
				groupByField).matches() ) // startsWith("ActivityCodeType:NNNNN"))
		{
			// "actv_code_id IN \
			//  (SELECT actv_code_id FROM taskactv WHERE proj_id=1229 AND actv_code_type_id=1282)"
			String id = groupByField.substring(groupByField.indexOf(':') + 1);
			result.append("actv_code_id IN (")
					.append("SELECT actv_code_id FROM taskactv WHERE proj_id=")
					.append(projectId)
					.append(" AND actv_code_type_id=")
					.append(id)
					.append(')');
		}

		// No option is written when the grouping field matched none of the known forms.
		if( result.length() > 0 )
			options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER, result.toString());
	}

	private boolean applyGroupingFilter(GroupSortDef gsDef, PRequestOptions options)
	{
		// Unboxes without a null check, so the caller must set GROUPING_FILTER_ID to an Integer;
		// getGroupedObjects checks it is present before calling.
		int filterId = (Integer) options.getOption(
				PRequestOptionItem.GROUPING_FILTER_ID);

		FilterType filterType = (FilterType) options.getOption(PRequestOptionItem.GROUPING_FILTER_TYPE);

		final Object includeRequestedProjectsOption = options.getOption(
				PRequestOptionItem.SCORECARD_INCLUDE_REQUESTED_PROJECTS);

		boolean includeRequestedProjects = false; // default behavior.
		if( includeRequestedProjectsOption != null )
			includeRequestedProjects = (Boolean) includeRequestedProjectsOption;

		StringBuilder filter = new StringBuilder(50);

		boolean hierarchyFound = false;
		String typeId = null;
		// find the first group spec with a hierarchy level
		GroupSpec[] groupSpecs = gsDef.getGroupFields();
		for( GroupSpec groupSpec : groupSpecs )
		{
			if( groupSpec.getToLevel() > 0 )
			{
				String idField = groupSpec.getIdField();
				hierarchyFound = true;
				// Text after the first ':'; when the field has no ':' indexOf gives -1, so the
				// whole field is used.
				typeId = idField.substring(idField.indexOf(':') + 1);
				break;
			}
		}
		try
		{
			if( filterType == FilterType.FILTER_TYPE_PORTFOLIO )
			{
				filter.append("PortfolioId=").append(filterId);
				if( !this.isSuperUser() )
					this.appendUserObsClause(filter);

				// Every filter type except the scenario type keeps only original projects, with
				// ProjectOriginalId null; scenarios select the copies.
				filter.append(" AND ProjectFlag='Y' AND ProjectOriginalId IS NULL");

				if( !includeRequestedProjects )
					filter.append(" AND (StatusCode <> '")
							.append(StatusCode.REQUESTED)
							.append("')");

				filter.append(" AND (StatusCode <> '")
						.append(StatusCode.TEMPLATE)
						.append("')");
			}
			else if( filterType == FilterType.FILTER_TYPE_PROJCODE )
			{
				List<String> descendantIds = this.dbEngine.getDescendantIdList("ProjectCodeId",
																			   String.valueOf(filterId));

				filter.append("ProjectId IN (SELECT proj_id FROM projpcat WHERE ").append(
						SQLStatementUtil.getKeyORClause("proj_catg_id", descendantIds)).append(")");

				if( !this.isSuperUser() )
					this.appendUserObsClause(filter);

				filter.append(" AND ProjectFlag='Y' AND ProjectOriginalId IS NULL");

				if( !includeRequestedProjects )
					filter.append(" AND StatusCode <> '")
							.append(StatusCode.REQUESTED)
							.append("'");

				filter.append(" AND (StatusCode <> '")
						.append(StatusCode.TEMPLATE)
						.append("')");
			}
			else if( filterType == FilterType.FILTER_TYPE_WBS )
			{
				filter.append("WbsId=").append(filterId);

				filter.append(" AND ProjectFlag='Y' AND ProjectOriginalId IS NULL");

				if( !includeRequestedProjects )
					filter.append(" AND (StatusCode <> '")
							.append(StatusCode.REQUESTED)
							.append("')");

				filter.append(" AND (StatusCode <> '")
						.append(StatusCode.TEMPLATE)
						.append("')");
			}
			else if( filterType == FilterType.FILTER_TYPE_EPS )
			{
				filter.append("ParentWbsId=").append(filterId);
				filter.append(" AND ProjectFlag='Y' AND ProjectOriginalId IS NULL");

				if( !includeRequestedProjects )
					filter.append(" AND (StatusCode <> '")
							.append(StatusCode.REQUESTED)
							.append("')");

				filter.append(" AND (StatusCode <> '")
						.append(StatusCode.TEMPLATE)
						.append("')");
			}
			else if( filterType == FilterType.FILTER_TYPE_SCENARIO )
			{
				StringBuilder query = new StringBuilder(
						"SELECT proj_id FROM scenproj WHERE scenario_id =").append(filterId);
				PrmRowSet prs = dbEngine.executeSelect(query.toString());
				List<String> projIds = new ArrayList<String>(prs.size());
				while( prs.next() )
				{
					projIds.add(prs.getString(1));
				}	  // while there are projects for the query
				// A scenario with no projects leaves the filter empty, so gsDef keeps its existing
				// filter.
				if( 0 < projIds.size() )
				{
					filter.append(
							SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds));
					filter.append(" AND ProjectFlag='Y' AND ProjectOriginalId IS NOT NULL");

					if( !includeRequestedProjects )
						filter.append(" AND (StatusCode <> '")
								.append(
								StatusCode.REQUESTED).append("')");

					filter.append(" AND (StatusCode <> '")
							.append(
							StatusCode.TEMPLATE).append("')");
				}   // if the current scenario has projects
			}
			else if( filterType == FilterType.FILTER_TYPE_EPS_PRIVATE )
			{
				filter.append("ProjectOriginalId IS NULL and ParentWbsId IS NULL AND ProjectProjectFlag='Y'");

				if( !includeRequestedProjects )
					filter.append(" AND (StatusCode <> '")
							.append(StatusCode.REQUESTED)
							.append("')");

				filter.append(" AND (StatusCode <> '")
						.append(StatusCode.TEMPLATE)
						.append("')");

				// Apply the user's security to the filter
				FilterState state = new FilterState();
				filter = new StringBuilder(SecurityHelper2.applySecurityToFilter(
						this.dbEngine.getPTransaction().getRequest(), filter.toString(), state));
				// Status 2 from the security step makes this return false before gsDef is changed;
				// the only caller ignores the return value.
				if( state.getStatus() == 2 )
					return false;
			}
			// An unknown or null filter type leaves the builder empty, so gsDef is left as it was.
			if( filter.length() > 0 )
			{
				gsDef.setFilter(filter.toString());
				if( hierarchyFound ) // found a hierarchy, add the type to the filter
				{
					options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER,
							new StringBuilder(" proj_catg_type_id=").append(typeId).toString());
				}   // if the group spec has a hierarchy, add the hierarchy type to the options
					// which specified what type of hierarchy
			}
		}
		catch( Exception e )
		{
			LogFactory.getLogger(CalculateEngineImpl.class).error(
					"Failed to fix group filter", e);
		}

		return true;
	}

	private void appendUserObsClause(StringBuilder filter) throws MultipartObjectIdException
	{
		final ObjectId userId = this.dbEngine.getPTransaction().getUserId();
		filter.append(" AND (ProjectId IN ")
				.append("(select obsproj.proj_id from obsproj, userobs ")
				.append("where obsproj.obs_id = userobs.obs_id ")
				.append("and userobs.user_id =");
		// Uses the primary key object, while buildUserObsFilter uses userId.toString(); the two
		// forms are not interchangeable.
		filter.append(userId.getPrimaryKeyObject())
				.append("))");
	}

	private String buildUserObsFilter()
	{
		StringBuilder filter = new StringBuilder();
		final ObjectId userId = this.dbEngine.getPTransaction().getUserId();
		filter.append(" AND (").append("project.proj_id").append(" IN ")
				.append("(select obsproj.proj_id from obsproj, userobs ")
				.append("where obsproj.obs_id = userobs.obs_id ")
				.append("and userobs.user_id =")
				.append(userId.toString())
				.append("))");
		return filter.toString();
	}



	// we need to see if we can use the GROUP_BY clause or not:
	//   1. the UDF group fields all exist
	//   2. the code group fields are not secure, or the user may view secure codes
	//
	private boolean canUseGroupCodes(GroupSortDef gsDef)
	{
		GroupSpec[] groupSpecs = gsDef.getGroupFields();
		Set<String> udfs = new HashSet<String>();
		Set<String> activityCodes = new HashSet<String>();
		Set<String> projectCodes = new HashSet<String>();
		String idField, id;
		PrmRowSet prs;
		StringBuilder query;
		PTransaction transaction = this.dbEngine.getPTransaction();

		for(GroupSpec groupSpec : groupSpecs)
		{
			idField = groupSpec.getIdField();

			// Falls back to '_' so both "Type:123" and "Type_123" forms give their id; the
			// activity code branch always splits on ':'.
			int separatorIndex = -1;
			separatorIndex = idField.indexOf(':');
			if(separatorIndex == -1)
				separatorIndex = idField.indexOf('_');

			// UDF_PREFICES accepts only ':' whereas UDF_PREFICES1 also accepts '_', so UDF group
			// fields in the underscore form are not checked here.
			if( UDF_PREFICES.matcher(idField).matches() ) // startsWith("UDFTypeId:NNNNN"))
			{
				id = idField.substring(separatorIndex + 1);
				udfs.add(id);
			}
			else if( ACTVCODE_PREFIXES.matcher(idField).matches() ) // startsWith("ActivityCodeType:NNNNN"))
			{
				id = idField.substring(idField.indexOf(':') + 1);
				activityCodes.add(id);
			}
			else if( PROJCODE_PREFIXES.matcher(idField).matches() ) // startsWith("ProjectCode:NNNNN") )
			{
				id = idField.substring(separatorIndex + 1);
				projectCodes.add(id);
			}
		}

		if( udfs.size() > 0 )
		{
			query = new StringBuilder("SELECT udf_type_id FROM udftype WHERE ");
			query.append(
					SQLStatementUtil.getKeyORClause("udf_type_id", udfs));

			try
			{
				prs = this.dbEngine.executeSelect(query.toString());
				// A row count below the number of requested ids means at least one UDF type no
				// longer exists, so the grouped query cannot be used.
				if( (prs == null) || (prs.size() != udfs.size()) )
					return false;
			}
			catch( Exception e )
			{
				return false;
			}
		}

		if( activityCodes.size() > 0 )
		{
			PRequest req = transaction.getRequest();
			boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req,
				"106");

			query = new StringBuilder("SELECT actv_code_type_id, super_flag FROM actvtype WHERE ");
			query.append(
					SQLStatementUtil.getKeyORClause("actv_code_type_id",
													activityCodes));

			try
			{
				prs = this.dbEngine.executeSelect(query.toString());
				if( (prs == null) || (prs.size() != activityCodes.size()) )
					return false;

				while( prs.next() )
				{
					// If the codes are secure, then exclude the group filter
					String codeFlag = prs.getString(2);
					// Any secure activity code type turns grouping off unless the user holds
					// global privilege "106".
					if("Y".equalsIgnoreCase(codeFlag)  &&
							!hasViewSecureCodeRights)
						return false;
				}
			}
			catch( Exception e )
			{
				return false;
			}
		}

		if( projectCodes.size() > 0 )
		{
			PRequest req = transaction.getRequest();
			boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req,
					"106");

			try
			{
				GlobalCache cache = transaction.getGlobalCache();
				for( String pctID : projectCodes)
				{
					// A project code type missing from the cache is passed over instead of
					// disabling grouping; a non-numeric id lands in the catch and returns false.
					ProjectCodeType type = cache.getProjectCodeType(
							transaction, Integer.parseInt(pctID));
					// If the codes are secure, then exclude the group filter
					if( type != null &&
							YesNo.YES.equals(type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) &&
							!hasViewSecureCodeRights)
						return false;
				} //for each proj code type
			}
			catch( Exception e )
			{
				return false;
			}
		}

		return true;
	}


    /**
     * Populates the h-query table for the first group spec that has a
     * positive to-level, depending on whether its group-by field is an
     * activity code, a project code, the WBS id or another joined field.
     *
     * @param gsDef -- the group/sort definition
     * @throws PhoenixException 
     */
    private void populateGroupQueries(GroupSortDef gsDef)
        throws PhoenixException
    {
        PRequestOptions options  = dbEngine.getPTransaction().getRequest()
                                           .getRequestOptions();
        BusinessObjectDef def    = BODefFactory.getBODef(gsDef.getObjectName());
        GroupSpec[] groupSpecs   = gsDef.getGroupFields();
        
        for (GroupSpec gs : groupSpecs)
        {
            if (gs.getToLevel() > 0)
            {
                // The session id and context id must be present and hold integer text. If not,
                // parseInt throws NumberFormatException, and a missing option fails first. They
                // are read only once a spec with a positive level is found.
                int userId  = Integer.parseInt((String)
                                options.getOption(PRequestOptionItem.
                                                  PM_USESSION_ID));                
                int contextId = Integer.parseInt((String)
                                options.getOption(PRequestOptionItem.
                                                  GROUPING_CONTEXT_ID));
                String hierarchy  = (String) 
                                options.getOption(PRequestOptionItem.
                                                  GROUPING_HIERARCHY_FILTER);
                String idFieldName = gs.getIdField();
                String nameFieldName = gs.getDisplayField();
                                                
                //if the id is a code, add an h-query and fields to satisfy it
                //if the group-by field is project wbs id or activity wbs id, 
                //need to populate the hquery table with the sort-by fields
                //instead of using wbs_id to be sorted by 
                if (ACTVCODE_PREFIXES.matcher(idFieldName).matches())
                {
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                              .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      "actvcode", 
                                                      "actv_code_id", 
                                                      "actv_code_name", 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else if (PROJCODE_PREFIXES.matcher(idFieldName).matches())
                {
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      "pcatval", 
                                                      "proj_catg_id", 
                                                      "proj_catg_name", 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else if ("wbsid".equalsIgnoreCase(idFieldName))
                {
                    //joined to wbs
                    JoinedObjectDef jod = findJoinDef(def.getJoinedObjectDef(), 
                                                         def.getFieldId(idFieldName));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());                
                    String sortby = "";
                    // Adding 1000000000 gives every id below that bound the same ten digits, so
                    // the built string sorts in numeric order. For example, parent 42 becomes
                    // 1000000042 and parent 7 becomes 1000000007. Without the offset, "42" would
                    // sort before "7".
                    if (dbEngine.getDBType() == DBType.Oracle)
                        sortby = "\'<\'||chr(4)||\'>\'||(1000000000+parent_wbs_id)||" +
                                 "(1000000000+seq_num)||chr(3)||";
                    else
                        sortby = "\'<\'+char(4)+\'>\'+str(1000000000+parent_wbs_id)+" +
                                 "str(1000000000+seq_num)+char(3)+";
                    
                    // For WBS, the display column is the sort prefix plus the name field, so rows
                    // are ordered by parent and sequence rather than by wbs_id.
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      targetBODef.getTableName(),
                                                      stripTablePrefix(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldIds()[0])), 
                                                      sortby + stripTablePrefix(def.getPhysicalFieldName(nameFieldName)), 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else
                {
                    //joined to a non-code field
                    JoinedObjectDef jod = findJoinDef(def.getJoinedObjectDef(), 
                                                         def.getFieldId(idFieldName));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      targetBODef.getTableName(),
                                                      stripTablePrefix(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldIds()[0])), 
                                                      stripTablePrefix(def.getPhysicalFieldName(nameFieldName)),
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                // Only the first group spec with a positive to-level fills the h-query table.
                // addOrderByFields stops at the same spec, so the two methods stay in step.
                break; // only the first grouping field with a positive level is handled
            }

        }
    }

    /**
     * Returns the first join whose first source join field equals srcFieldId, or null if none
     * does. Only index 0 of each source field array is compared.
     */
    private static JoinedObjectDef findJoinDef(JoinedObjectDef[] joinDefs, int srcFieldId)
    {
        for (JoinedObjectDef joinDef : joinDefs)
        {
            if (joinDef.getSourceJoinFieldIds()[0] == srcFieldId)
            {
                return joinDef;
            }
        }
        
        return null;
    }


    /**
     * Returns selFields with the h-query order value and order id columns appended, for the first
     * spec with a positive to-level only. If no spec has a positive level, selFields comes back
     * unchanged.
     */
    private String addOrderByFields(DynamicBusinessObjectDef def, 
                                    GroupSortDef gsDef, 
                                    String selFields, 
                                    int projectFieldId)
        throws PhoenixException
    {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();

        for (GroupSpec gs : groupSpecs)
        {
            if (gs.getToLevel() > 0)
            {
                PRequestOptions options  = dbEngine.getPTransaction()
                                                   .getRequest()
                                                   .getRequestOptions();
                // The text is parsed and turned back into a string, so only integer text reaches
                // the SQL built from it. Non-numeric input fails here with NumberFormatException.
                String userId    = String.valueOf(Integer.parseInt((String) options.
                                                getOption(PRequestOptionItem.
                                                          PM_USESSION_ID)));
                String contextId = String.valueOf(Integer.parseInt((String) options.
                                                getOption(PRequestOptionItem.
                                                          GROUPING_CONTEXT_ID)));
                String valueFieldName = HQueryDef.FLD_OrderByValue;
                String idFieldName = HQueryDef.FLD_OrderIds;
                String groupByFieldName = gs.getIdField();

                //add joins to the h-query table, and for code fields also to the code tables
                if (groupByFieldName.indexOf(':') == -1)
                {
                    addHQueryJoin(def, userId, contextId, groupByFieldName);
                }
                else
                {
                    if (ACTVCODE_PREFIXES.matcher(groupByFieldName).matches())
                        addActivityCodeJoins(def, userId,  contextId, groupByFieldName);
                    else if (PROJCODE_PREFIXES.matcher(groupByFieldName).matches())
                        addProjectCodeJoins(def, userId, contextId, groupByFieldName, projectFieldId);
                }
                
                // Both column names are added after a comma, so selFields is expected to be
                // non-empty already.
                selFields += ',' +  valueFieldName + ',' + idFieldName;
                //only a single group-by level is supported
                break;
            }
        }
        
        return selFields;
    }


    /**
     * Adds joins from the object to the h-query table and the activity code table for one code
     * type, and exposes the order id and the code join field as dynamic fields.
     */
    private void addActivityCodeJoins(DynamicBusinessObjectDef def, 
                                      String userId, 
                                      String contextId, 
                                      String groupByFieldName) 
        throws PhoenixException
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        ActivityActivityCodeDef codeDef = 
                                ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
        int parsePos = groupByFieldName.indexOf(':');
        // The type id is all the text after the first ':'. For example, "ActivityCodeType:12"
        // gives "12".
        String typeId = groupByFieldName.substring(parsePos +1);
        String aliasSuffix = "XX";
        // The alias holds the type id, so each code type gets its own copy of the h-query table in
        // one query.
        String alias = hqueryDef.getTableName() + typeId + aliasSuffix;
        String userField = alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(0));
        String contextField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(1));
        String valueField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(4));
        String joinField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(2));
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();

        // Oracle gets the "*=" form with the value on the left, and SQL Server gets plain equality
        // with the column on the left. Any other database type is rejected, so joinClause is
        // non-null when it is used below.
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(userId).append("*=").append(userField).append(" AND ")
                                   .append(contextId).append("*=").append(contextField);
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(userField).append('=').append(userId)
                            .append(" AND ")
                            .append(contextField).append('=').append(contextId);
        }
        else
        {
            throw new PhoenixException("Invalid database type " + dbType + //$NON-NLS-1$
                                       " in addActivityCodeFieldJoins"); // $NON-NLS-1$
        }
        
        int userFieldId = 3;  
        int contextFieldId = 2;
        int codeJoinFieldId = 3; 
        int colorFieldId = 7; 
        int chartFieldId = 6; 

        def.processCodeFieldInfo(typeId, 
                                 null, 
                                 hqueryDef.getBOName(),
                                 codeDef.getBOName(),
                                 userFieldId,
                                 contextFieldId,
                                 codeJoinFieldId,
                                 colorFieldId,
                                 chartFieldId,
                                 this.addedUdfNames,
                                 dbType,
                                 aliasSuffix,
                                 joinClause.toString());

        String sqlOperator = "=" + valueField;
        def.addDynamicField(HQueryDef.FLD_OrderIds, 
                            sqlOperator, 
                            4010, 
                            alias);
        // This rebuilds the field name with "Id_" before the type id. For example,
        // "ActivityCodeType:12" gives "ActivityCodeTypeId_12".
        String fieldId = groupByFieldName.substring(0, parsePos) + "Id_" + typeId;
        def.addDynamicField(fieldId, "=" + joinField, 4006, alias);
    }


    /**
     * Same steps as addActivityCodeJoins for project codes, except that the caller's
     * projectFieldId is passed as the user-side field id and no code join dynamic field is added.
     */
    private void addProjectCodeJoins(DynamicBusinessObjectDef def, 
                                     String userId, 
                                     String contextId, 
                                     String groupByFieldName,
                                     int projectFieldId) throws PhoenixException
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        ProjectProjectCodeDef codeDef = 
                                ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
        int parsePos = groupByFieldName.indexOf(':');
        // Only the part after the first ':' is kept as the type id. A name joined by '_' instead
        // never reaches here, because the caller only sends names that contain ':'.
        String typeId = groupByFieldName.substring(parsePos +1);
        String aliasSuffix = "XX";
        String alias = hqueryDef.getTableName() + typeId + aliasSuffix;
        String userField = alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(0));
        String contextField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(1));
        String valueField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(4));
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();
        
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(userId).append("*=").append(userField).append(" AND ")
                                   .append(contextId).append("*=").append(contextField);
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(userField).append('=').append(userId)
                            .append(" AND ")
                            .append(contextField).append('=').append(contextId);
        }
        else
        {
            throw new PhoenixException("Invalid database type " + dbType  +  //$NON-NLS-1$
                                       " in addProjectCodeFieldJoins");  // $NON-NLS-1$
        }

        int codeJoinFieldId = 3; 
        int chartFieldId = 2; 

        def.processCodeFieldInfo(typeId,
                                 null, 
                                 hqueryDef.getBOName(),
                                 codeDef.getBOName(),
                                 projectFieldId,
                                 chartFieldId,
                                 codeJoinFieldId,
                                 2,
                                 1,
                                 this.addedUdfNames,
                                 dbType,
                                 aliasSuffix,
                                 joinClause.toString());

        String sqlOperator = "=" + valueField;
        def.addDynamicField(HQueryDef.FLD_OrderIds, 
                            sqlOperator, 
                            4010, 
                            alias);
    }

    /**
     * Adds a fake id and value fields to any BO, mapping these field to
     * id and value fields of h-query BO
     * @param def BO to add field to
     * @param userId current user session id
     * @param contextId current context id
     * @param groupByFieldName field id on which client is grouping
     */
    private void addHQueryJoin(DynamicBusinessObjectDef def, 
                               String userId, 
                               String contextId, 
                               String groupByFieldName)
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        int fieldId = def.getFieldId(groupByFieldName);
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();

        // For a database type other than Oracle or SQL Server, joinClause stays null and nothing
        // is added.
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(def.getPhysicalFieldName(fieldId)).append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(2))
                                   .append(" AND ")
                                   .append(userId)
                                   .append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(0))
                                   .append(" AND ")
                                   .append(contextId)
                                   .append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(1));
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(def.getPhysicalFieldName(fieldId)).append("*=")
                            .append(hqueryDef.getPhysicalFieldName(2))
                            .append(" AND ")
                            .append(hqueryDef.getPhysicalFieldName(0))
                            .append('=').append(userId)
                            .append(" AND ")
                            .append(hqueryDef.getPhysicalFieldName(1))
                            .append('=').append(contextId);
        }
        if (joinClause != null)
        {
            // The join is keyed on the group-by field id on the source side and on h-query field 2
            // on the target side, matching the first column in the clause.
            JoinedObjectDef joinDef = new JoinedObjectDef(null,
                                                          new String[] {joinClause.toString()},
                                                          def.getBOName(),
                                                          new int []{def.getFieldId(groupByFieldName)},
                                                          hqueryDef.getBOName(),
                                                          new int []{2},
                                                          DeleteMethod.Nothing,
                                                          false,
                                                          "n");
            def.addJoinedObjectDef(joinDef);
            String sqlOperator = "=" + hqueryDef.getPhysicalFieldName(3);
            String valueFieldName = HQueryDef.FLD_OrderByValue;
            def.addDynamicField(valueFieldName, 
                                sqlOperator, 
                                4010, 
                                hqueryDef.getTableName());
            sqlOperator = "=" + hqueryDef.getPhysicalFieldName(4);
            String idFieldName = HQueryDef.FLD_OrderIds;
            def.addDynamicField(idFieldName, 
                                sqlOperator, 
                                4010, 
                                hqueryDef.getTableName());
        }
    }
    
    /**
     * Returns the part after the first '.', so "T.COL" gives "COL" and "S.T.COL" gives "T.COL".
     * Null, empty and undotted names are returned unchanged.
     */
    private static String stripTablePrefix(String fieldName)
    {
        if (fieldName == null
            || fieldName.length() == 0
            || fieldName.indexOf('.') == -1)
        {
            return fieldName;
        }
        
        return fieldName.substring(fieldName.indexOf('.') + 1);
    }


    private static boolean isWholeNumber(Object value)
    {
        if (value == null)
        {
            return false;
        }
        try
        {
            Long.parseLong(value.toString().trim());
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    @Override
    public PrmRowSet getRollup(String objName, String selFields, String sBandByFieldName,
            Object bandByFieldValue, String sFilter, boolean bRecursiveRollup,
            boolean skipDatabaseRollup) throws PhoenixException, SQLException, IOException
    {
        fieldDefs.clear();
        fieldAliases.clear();
        dependentAliases.clear();
        fieldDefSet.clear();
        fromTables.clear();
        addedUdfNames.clear();
        counter = 0;

        // Security
        boolean bHasFinancialFields = SecurityHelper2.isFinancialFieldInObject(objName, selFields);
        boolean bHasUDFFinancialFields = false;
        boolean[] bShowFinancialField = null;
        boolean hasUDFRollupField = false;

        boolean isSuperUser = isSuperUser();

        if (bHasFinancialFields && isSuperUser)
        {
            bShowFinancialField = new boolean[1];
            bShowFinancialField[0] = true;
        }

        boolean leasedConnection = leaseDbConnection();
        try
        {
            inRollup = true;
            boolean retainFields = false;

            PTransaction transaction = dbEngine.getPTransaction();
            PRequestOptions options = (transaction.getRequest()).getRequestOptions();
            if (options != null)
            {
                spreadSettings = (SpreadSettings) options.getOption(PRequestOptionItem.SPREAD_OPTIONS);
                Boolean opt = (Boolean) options.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
                retainFields = (opt != null) && opt;
            }

            fromTables.add(getTableName2());

            // add UDF field
            if (businessObjectDef.getCanHaveUDF())
            {
                selFields = expandFieldList(selFields, 2);

                if ("Projwbs".equals(objName))
                {
                    addProjectCodeFilter((DynamicBusinessObjectDef) businessObjectDef,
                            accumulateIds(selFields, sFilter, PROJCODE_PREFIXES), 5, 5);
                }

                dbEngine.addUDFsToBODef((DynamicBusinessObjectDef) businessObjectDef,
                        accumulateIds(selFields, sFilter, UDF_PREFICES1), addedUdfNames, 2);

            }

            // serializing the fields
            StringTokenizer st = new StringTokenizer(selFields, ",");
            while (st.hasMoreTokens())
            {
                String fieldSelect = st.nextToken().replace(':', '_');
                resolveSelectField(fieldSelect, false, false, true);
            }

            // create the rowset now
            PrmRowSet prs = new PrmRowSet();

            // add fields to the rowset
            Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>();
            int size = fieldDefs.size();
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) prs.getMetaData();
            for (int i = 0; i < size; i++)
            {
                FieldDef field = fieldDefs.get(i);
                int type = field.getSQLType();
                String fieldName = field.getName();
                String alias = fieldAliases.get(i);
                int iIndex = prs.appendField(alias, type);
                if (fieldName.startsWith("UDF_"))
                {
                    metaData.setColumnIsUDF(iIndex, true);
                    int logicType = field.getLogicalType();
                    metaData.setColumnLogicalType(iIndex, logicType);
                    bHasUDFFinancialFields |= (4002 == logicType);
                }
                fieldColumnMap.put(fieldName, i + 1);
            }

            // make a single row
            prs.insertRow();

            // Now sort the fields into lists:
            // the first list contains fields to be fed to getDbRollup,
            // the second list contains re-rolled up fields (UDFs, calculated
            // fields, or all rollups when the database rollup is skipped),
            // the last two lists contain spread and budget spread fields.
            StringBuilder sbDbRollupFieldList = new StringBuilder();
            StringBuilder sbRollupTypeList = new StringBuilder();
            int flSize = fieldDefs.size();
            int iDbRollupFieldCount = 0;
            StringBuilder sbBreRollupFieldList = new StringBuilder();
            int[] breRollupFieldIndexMap = new int[flSize + 1];
            FieldRollupType[] breRollupTypes = new FieldRollupType[flSize + 1];
            int iBreRollupFieldCount = 0;
            StringBuilder sbSpreadFieldList = new StringBuilder();
            int iSpreadFieldCount = 0;
            StringBuilder sbBudgetSpreadFieldList = new StringBuilder();
            int iBudgetSpreadFieldCount = 0;

            for (int i = 0; i < flSize; i++)
            {
                FieldDef field = fieldDefs.get(i);
                if (isPlanPvField(objName, field.getName()))
                {
                    if (iBudgetSpreadFieldCount > 0)
                    {
                        sbBudgetSpreadFieldList.append(',');
                    }
                    sbBudgetSpreadFieldList.append(field.getName());
                    iBudgetSpreadFieldCount++;
                }
                else if (field.isSpread())
                {
                    if (iSpreadFieldCount > 0)
                    {
                        sbSpreadFieldList.append(',');
                    }
                    sbSpreadFieldList.append(field.getName());
                    iSpreadFieldCount++;
                }
                else if (field.isRollup() && !field.isRollupCalc())
                {
                    boolean isUDF = field.getName().startsWith("UDF_");
                    if (isUDF || getRollupLoadall() || field.isCalculated() || skipDatabaseRollup)
                    {
                        hasUDFRollupField = hasUDFRollupField || isUDF;
                        if (iBreRollupFieldCount > 0)
                        {
                            sbBreRollupFieldList.append(',');
                        }
                        sbBreRollupFieldList.append(field.getName());
                        iBreRollupFieldCount++;
                        breRollupFieldIndexMap[iBreRollupFieldCount] = i + 1;
                        breRollupTypes[iBreRollupFieldCount] = field.getFieldRollupType();
                    }
                    else
                    {
                        // physical fields aggregated in the database
                        if (iDbRollupFieldCount > 0)
                        {
                            sbDbRollupFieldList.append(',');
                            sbRollupTypeList.append(',');
                        }
                        String sPhysicalFieldName = field.getDependentFieldNames();
                        sbDbRollupFieldList.append(sPhysicalFieldName).append(' ')
                                .append(field.getName());
                        sbRollupTypeList.append(field.getFieldRollupTypeString());
                        iDbRollupFieldCount++;
                    }
                }
            }

            boolean bHierarchical = false;
            // for hierarchical fields we need to get the descendant of
            // bandByFieldValue
            if (bRecursiveRollup
                    && ("WbsId".equals(sBandByFieldName)
                            || "ActivityCodeId".equals(sBandByFieldName) || "ProjectCodeId"
                                .equals(sBandByFieldName)))
            {
                bHierarchical = true;
            }
            String sBandByFieldValue = ((bandByFieldValue != null) && !(bandByFieldValue instanceof List)) ? bandByFieldValue
                    .toString() : "";

            boolean bNullResult = false;
            // execute the SQL statement for first set of fields
             if (iDbRollupFieldCount > 0)
             {

                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];

                }

                ResultSet rs = getDbRollup(objName, sbDbRollupFieldList.toString(),
                        sbRollupTypeList.toString(), sBandByFieldName, bandByFieldValue, sFilter,
                        bRecursiveRollup, bShowFinancialField);

                if (rs != null)
                {
                    prs.merge(rs);
                }
                else
                {
                    bNullResult = true;
                }
            }

            String sBreRollupFilter = null;
            String[] bandByValueArray = (!(bandByFieldValue instanceof List)) ? sBandByFieldValue
                    .split(",") : ((List<String>) bandByFieldValue).toArray(new String[((List<String>) bandByFieldValue)
                    .size()]);
            String[] bandByFieldArray = sBandByFieldName.split(",");
            // build the filter for the remaining sets of fields
            if ((iBreRollupFieldCount > 0) || (iSpreadFieldCount > 0)
                    || (iBudgetSpreadFieldCount > 0))
            {
                // change the flat field values to descendants if hierarchical
                if (bHierarchical)
                {
                    sBandByFieldValue = this.dbEngine.getDescendantIds(sBandByFieldName,
                            bandByFieldValue);
                }

                // filter the WbsId values through the privilege handler
                if ("WbsId".equals(sBandByFieldName))
                {
                    sBandByFieldValue = privilegeHdlr.filterWbsIdList(transaction.getRequest(),
                            sBandByFieldValue, null);
                }
                if ((sFilter == null) || (sFilter.length() == 0))
                {
                    sBreRollupFilter = "";
                }
                else
                {
                    sBreRollupFilter = sFilter + " and ";
                }

                if (bHierarchical)
                {
                    if (StrUtil.isEmpty(sBandByFieldValue))
                    {
                        return null;
                    }
                    else
                    {
                        if (optimizeWbsHierFilter && dbEngine.getDBType() == DBType.Oracle
                                && ("WbsId".equals(sBandByFieldName)))
                        {
                            sBreRollupFilter += sBandByFieldName
                                    + " in ("
                                    + getDescendantIdsSql(sBandByFieldName, bandByFieldValue
                                            .toString()) + ")";
                        }
                        else if (dbEngine.getDBType() == DBType.SqlServer
                                && ("WbsId".equals(sBandByFieldName))
                                && isWholeNumber(bandByFieldValue))
                        {
                            sBreRollupFilter += sBandByFieldName
                                    + " in (SELECT * FROM GET_HIERARCHY_CHILDREN( 'projwbs',"
                                    + Long.parseLong(bandByFieldValue.toString().trim()) + "))";
                        }
                        else
                        // Apply OR clause for all other cases.
                        {

                            sBreRollupFilter += SQLStatementUtil.getORClause(sBandByFieldName,
                                    sBandByFieldValue.split(","));
                        }
                    }
                }
                else
                {

                    for (int bandIndex = 0; bandIndex < bandByValueArray.length; bandIndex++)
                    {
                        String bandValue = bandByValueArray[bandIndex];
                        int bandbyFieldType = getBODef().getFieldType(bandByFieldArray[bandIndex]);
                        if (!FieldType.isDateType(bandbyFieldType))
                        {
                            // Check for SQL Injection Attacks.
                            bandValue = StrUtil.escapeSql(bandValue);
                        }
                        if (bandIndex > 0)
                        {
                            sBreRollupFilter += " AND ";
                        }
                        // check if value is null
                        if ((bandValue == null) || (bandValue.length() == 0)
                                || ("null".equals(bandValue)))
                        {
                            sBreRollupFilter += "( ";
                            sBreRollupFilter += bandByFieldArray[bandIndex] + " is null";

                            if (!FieldType.isNumeric(bandbyFieldType))
                            {
                                sBreRollupFilter += " or " + bandByFieldArray[bandIndex] + " = ''";
                            }

                            sBreRollupFilter += ") ";
                        }
                        else
                        {
                            if (FieldType.isDateType(bandbyFieldType)
                                    && bandValue.indexOf("00:00:00.0") > -1
                                    || 4006 != bandbyFieldType
                                    && !FieldType.isDateType(bandbyFieldType)
                                    && !FieldType.isNumeric(bandbyFieldType))
                            {
                                bandValue = "'" + bandValue + "'";
                            }
                            if (FieldType.isDateType(bandbyFieldType)
                                    && dbEngine.getDBType() == DBType.Oracle)
                            {
                                // Special handling for Dates with Oracle DB.
                                sBreRollupFilter += "TO_CHAR(" + bandByFieldArray[bandIndex]
                                        + ",'yyyy-mm-dd') = TO_CHAR(";
                                if (bandValue.indexOf("00:00:00.0") > -1)
                                {
                                    sBreRollupFilter += "TO_DATE(";
                                }
                                sBreRollupFilter += bandValue;
                                if (bandValue.indexOf("00:00:00.0") > -1)
                                {
                                    sBreRollupFilter += " ,'yyyy-mm-dd hh24:mi:ss.sssss')";
                                }
                                sBreRollupFilter += "," + "'yyyy-mm-dd')";
                            }
                            else
                            {
                                sBreRollupFilter += bandByFieldArray[bandIndex] + " = "
                                        + bandValue;
                            }
                        }
                    }

                }
            }

            // Secondary rollup through BOEngine
            if (iBreRollupFieldCount > 0)
            {

                PrmRowSet prsRollup;
                CalculateEngine lDbEngineRollup = BOEngineFactory.createCalculateEngine(dbEngine,
                        objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if ((bHasFinancialFields || bHasUDFFinancialFields) && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                    if (isSuperUser)
                    {
                        bShowFinancialField[0] = true;
                    }
                }

                boolean isProjwbs = "Projwbs".equals(objName);

                if (hasUDFRollupField && isProjwbs)
                {
                    sbBreRollupFieldList.append(",ProjwbsType");
                }

                // If a band-by field is calculated, the rows are grouped here
                // instead of in the database.
                //

                if (!containsCalculatedField(bandByFieldArray) && !skipDatabaseRollup)
                {
                    prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName, sbBreRollupFieldList
                            .toString(), sBreRollupFilter, bShowFinancialField);

                }
                else
                {
                    FieldDef[] bandByFieldDefArray = toFieldDefs(bandByFieldArray);
                    RollupLayout rollupInfo = buildRollupInfo(sbBreRollupFieldList,
                            bandByFieldDefArray, breRollupFieldIndexMap, breRollupTypes,
                            iBreRollupFieldCount, ((PrmRowSetMetaData) prs.getMetaData())
                                    .getFieldMap());

                    iBreRollupFieldCount = rollupInfo.getFieldCount();
                    breRollupFieldIndexMap = rollupInfo.getFieldIndexMap();
                    breRollupTypes = rollupInfo.getRollupTypes();

                    if (rollupCache == null)
                    {
                        // For calculated fields, we need to fetch ALL data and
                        // only then do the filtering.
                        //
                        // Let us fetch the rows now.
                        //
                        PrmRowSet cacheResultSet = lDbEngineRollup.getObjectsWithSecurity(objName,
                                sbBreRollupFieldList.toString(), sFilter, bShowFinancialField);
                        //
                        // Before we calculate, lets check if we need to insert
                        // the band-by fields.
                        //
                        for (int defIndex = 0; defIndex < bandByFieldDefArray.length; defIndex++)
                        {
                            if (!cacheResultSet.columnExists(bandByFieldArray[defIndex])
                                    && (bandByFieldDefArray[defIndex].calculatesSelf()))
                            {
                                //
                                // we are asking for a band-by field that we dont
                                // have.
                                // Lets add it and calculate it now.
                                cacheResultSet.appendField(bandByFieldArray[defIndex], prs
                                        .getMetaData().getColumnType(
                                                prs.getColumnIndex(bandByFieldArray[defIndex])));

                                dispatchCalculateField(cacheResultSet,
                                        ((PrmRowSetMetaData) cacheResultSet.getMetaData())
                                                .getFieldMap(), bandByFieldDefArray[defIndex]);
                                this.fieldDefSet.remove(bandByFieldDefArray[defIndex]);
                            }
                        }

                        PrmRowSet emptyRow = new PrmRowSet(cacheResultSet, false);

                        //
                        // compute the rowset by key values
                        //
                        Map<GroupKey, PrmRowSet> groupRowSets = groupRowSetsByKey(cacheResultSet,
                                bandByFieldArray);
                        rollupCache = new GroupRowSets(groupRowSets, bShowFinancialField, emptyRow);
                    }
                    else
                    {
                        bShowFinancialField = rollupCache.getShowFinancialFields();
                    }
                    //
                    // get the data only for the bandByrow
                    //
                    for (int i = 0; i < bandByFieldArray.length; i++)
                    {
                        // handle date normalization
                        if (FieldType.isDateType(getBODef().getFieldType(bandByFieldArray[i]))
                                && bandByValueArray[i] != null)
                        {
                            bandByValueArray[i] = normalizeGroupValue(bandByFieldArray[i],
                                    bandByValueArray[i]);
                        }
                    }
                    // and do the filtering here.
                    if (bHierarchical)
                    {
                        prsRollup = mergeRowSetsByIds(sBandByFieldValue, rollupCache.getRowSets(),
                                rollupCache.getEmptyRowSet());
                    }
                    else
                    {
                        prsRollup = rollupCache.getRowSets().get(new GroupKey(bandByValueArray));
                    }
                    if (prsRollup == null)
                    {
                        return rollupCache.getEmptyRowSet();
                    }

                    // we no longer need the band-by fields in the rollup
                    // rowset, remove them.
                    if (containsCalculatedField(bandByFieldArray))
                    {
                        for (String element : bandByFieldArray)
                        {
                            iBreRollupFieldCount = removeRollupFieldName(element,
                                    sbBreRollupFieldList, breRollupFieldIndexMap, breRollupTypes,
                                    iBreRollupFieldCount);
                            prsRollup.removeColumn(element);

                        }
                    }
                }

                if (isProjwbs && !isSuperUser
                        && (bHasFinancialFields || bHasUDFFinancialFields))
                {
                    SecurityHelper2.clearProjwbsFinancialCols(transaction.getRequest(), transaction
                            .getUserId(), prsRollup);
                }

                // rollup results
                RollupEngine.rollup(iBreRollupFieldCount, prsRollup, prs, breRollupFieldIndexMap,
                        breRollupTypes, false); // don't do recursive
                // sum up
            }

            // get spread values Get Spread objects in prsSpread
            if (iSpreadFieldCount > 0)
            {
                
            	CalculateEngine lDbEngineSpread = BOEngineFactory.createCalculateEngine(dbEngine,
                        objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsSpread = lDbEngineSpread.getObjectsWithSecurity(objName,
                        "SpreadCalc," + sbSpreadFieldList, sBreRollupFilter, bShowFinancialField);

                
                
               
                
                // Add spread values only if objects matching filter are found.
                List<Spread> spreadList = new ArrayList<Spread>();
                prsSpread.beforeFirst();
                while (prsSpread.next())
                {
                    Spread childSp = (Spread) prsSpread.getObject(1);
                    if (childSp != null)
                    {
                        spreadList.add(childSp);
                    }
                }
                if (spreadList.size() > 0)
                {
                    // rollup Spread values
                    Spread sp = rollupSpreads(spreadList, 0); // actual Spread
                    if (prs.size() == 0)
                    {
                        prs.insertRow();
                    }
                    prs.first();
                    prs.updateObject("SpreadCalc", sp); // SpreadCalc object to
                    // be kept

                    FieldDef field = findField2("SpreadCalc");
                    this.fieldDefSet.add(field);

                }
            }

            // Get spread values for BudgetDataPV (BAC) field.
            if (iBudgetSpreadFieldCount > 0)
            { // get spread values
                // Get Spread objects in prsSpread
                CalculateEngine lDbEngineBudgetSpread = BOEngineFactory.createCalculateEngine(
                        dbEngine, objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsBudgetSpread = lDbEngineBudgetSpread.getObjectsWithSecurity(objName,
                        "BudgetDataPV," + sbBudgetSpreadFieldList, sBreRollupFilter,
                        bShowFinancialField);
                List<Spread> spreadBudgetList = new ArrayList<Spread>();
                prsBudgetSpread.beforeFirst();
                while (prsBudgetSpread.next())
                {
                    Spread childSp = (Spread) prsBudgetSpread.getObject(1);
                    if (childSp != null)
                    {
                        spreadBudgetList.add(childSp);
                    }
                }

                if (spreadBudgetList.size() > 0)
                {
                    Spread sp = rollupSpreads(spreadBudgetList, 2);
                    if (prs.size() == 0)
                    {
                        prs.insertRow();
                    }
                    prs.first();
                    prs.updateObject("BudgetDataPV", sp);

                    FieldDef field = findField2("BudgetDataPV");
                    this.fieldDefSet.add(field);
                }
            }

            // Finally calculate the required fields for the rollup fields
            // if rollup query was not empty
            if (!bNullResult && prs.size() > 0)
            {
                for (FieldDef calcField : fieldDefSet)
                {
                    dispatchCalculateField(prs, fieldColumnMap, calcField);
                }

                calculateUDFs(prs, true);

                calculateUDFIndicators(prs, true);
            }

            if (!retainFields)
            {
                for (String depAlias : dependentAliases)
                {
                    prs.removeColumn(depAlias);
                }
            }
            prs.beforeFirst();
            PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest()
                    .getRequestOptions();
            boolean isPxResourceService = (reqOptions != null)
                    && Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE));
            if (getBODef().getRequiresCalendar() && !isApiRequest() && !isPxResourceService)
            {
                fillHoursPerPeriod(prs, getDefaultCalendarHours());
            }
            prs.beforeFirst();
            // Populate the FieldDef's for the PrmRowSet
            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());
            // Finally clear out the financial fields
            if (!isSuperUser && (bHasFinancialFields || bHasUDFFinancialFields)
                    && bShowFinancialField != null && !bShowFinancialField[0])
            {
                SecurityHelper2.clearFinancialColumns(objName, transaction, prs);
            }
            prs.beforeFirst();
            return prs;
        }
        finally
        {
            inRollup = false;
            if (leasedConnection)
            {
                dbEngine.releaseConnection();
            }
        }
    }

    protected PrmRowSet mergeRowSetsByIds(String idString,
                                          Map<GroupKey, PrmRowSet> rowSets,
                                          PrmRowSet emptyRowSet) throws
        PrmRowSetException {

        if (idString != null && idString.trim().length() > 0) {
            String[] ids = idString.split(",");
            emptyRowSet.beforeFirst();

            for (String id : ids) {
                PrmRowSet rs = rowSets.get(new GroupKey(id));
                if (rs != null) {
                    rs.beforeFirst();
                    while (rs.next())
                        emptyRowSet.addNew(rs.getRowValues(rs.getRow()));
                    rs.beforeFirst();
                }
            }
        }

        return emptyRowSet.getTotalRecordCount() > 0 ? emptyRowSet : null;
    }

    private FieldDef[] toFieldDefs(String[] bandByFieldArray) {

        FieldDef[] array = new FieldDef[bandByFieldArray.length];
        for (int i = 0; i < bandByFieldArray.length; i++)
            array[i] = findField(bandByFieldArray[i]);
        return array;
    }
    /**
     * Determine if a field list contains any calculated fields.
     * @param bandByFieldArray String[]
     * @return boolean
     */
    private boolean containsCalculatedField(String[] bandByFieldArray) {

        BusinessObjectDef boDef = getBODef();

        for (String element : bandByFieldArray) {
            if (boDef.isCalculatedField(element))
                return true;
        }
        return false;
    }

    /**
     * Adds the band-by fields that are not yet in the rollup field list,
     * growing the rollup index and type arrays accordingly. For fields that
     * calculate themselves, their dependent fields are added recursively.
     * @return the resulting field count, index map and rollup types
     */
    private RollupLayout addBandByRollupFields(StringBuilder sbBreRollupFieldList,
                                               FieldDef[] bandByFieldDef,
                                               int[] rollupIndex,
                                               FieldRollupType[] rollupType,
                                               int fieldCount,
                                               Map<String, Integer> prmRowSetFieldMap) {

        RollupLayout rollupFieldInformation =
                new RollupLayout(fieldCount, rollupIndex, rollupType);
        for (FieldDef element : bandByFieldDef) {
            if (sbBreRollupFieldList.indexOf(element.getName()) == -1) {
                sbBreRollupFieldList.append(',').append(element.getName());
                int[] tempIndex = new int[fieldCount + 2];
                FieldRollupType[] tempType = new FieldRollupType[fieldCount + 2];
                System.arraycopy(rollupIndex, 0, tempIndex, 0, fieldCount + 1);
                rollupIndex = tempIndex;
                System.arraycopy(rollupType, 0, tempType, 0, fieldCount + 1);
                rollupType = tempType;
                fieldCount++;
                rollupIndex[fieldCount] = fieldDefs.indexOf(element) + 1;
                rollupType[fieldCount] = element.getFieldRollupType();
                rollupFieldInformation =
                        new RollupLayout(fieldCount, rollupIndex, rollupType);
            }
            if (element.calculatesSelf()) {
                String dependantFields = element.getDependentFieldNames();
                String[] dependantFieldsArray = dependantFields.split(",");
                for (String element2 : dependantFieldsArray) {
                    element2 = element2.trim();
                    FieldDef depField = findField(element2);
                    if (depField != null) {
                        FieldDef[] depFieldDef = {depField};
                        if (sbBreRollupFieldList.indexOf(element2) == -1) {
                            sbBreRollupFieldList.append(',').append(element2);
                            int[] tempIndex = new int[fieldCount + 2];
                            FieldRollupType[] tempType =
                                    new FieldRollupType[fieldCount + 2];
                            System.arraycopy(rollupIndex, 0, tempIndex, 0,
                                             fieldCount + 1);
                            rollupIndex = tempIndex;
                            System.arraycopy(rollupType, 0, tempType, 0,
                                             fieldCount + 1);
                            rollupType = tempType;
                            fieldCount++;
                            if (prmRowSetFieldMap.get(element2) != null) {
                                rollupIndex[fieldCount] =
                                        prmRowSetFieldMap.get(element2).intValue();
                                rollupType[fieldCount] =
                                        depFieldDef[0].getFieldRollupType();
                            } else {
                                // dependent field not in the rowset
                                rollupIndex[fieldCount] = 1;
                                rollupType[fieldCount] = FieldRollupType.NONE;
                            }
                        }
                        rollupFieldInformation = addBandByRollupFields(
                                sbBreRollupFieldList, depFieldDef, rollupIndex,
                                rollupType, fieldCount, prmRowSetFieldMap);
                    }
                }
            }
        }
        return rollupFieldInformation;
    }

    public void dispatchCalculateField(PrmRowSet prs,
                                       Map<String, Integer> fieldColumnMap,
                                       FieldDef calcField)
        throws IOException, PhoenixException, SQLException {
        if (calcField.calculatesSelf())
            dispatch(calcField.getName(), prs, fieldColumnMap);
    }

    /**
     * Removes a field from the comma separated rollup field list and shifts
     * the rollup index and type arrays down by one.
     * @return the new field count
     */
    public int removeRollupFieldName(String fieldName, StringBuilder fieldList,
                                     int[] rollupIndex,
                                     FieldRollupType[] rollupType,
                                     int fieldCount) {
        String[] fieldArray = fieldList.toString().split(",");
        int numOfFields = fieldArray.length;
        for (int i = 0; i < numOfFields; i++) {
            String fName = fieldArray[i].trim();
            if (fieldName.equals(fName)) {
                int groupFieldIndex = fieldList.indexOf(fieldName);
                fieldList.delete(groupFieldIndex,
                                 groupFieldIndex + fieldName.length());
                int nextCommaIndex =
                        fieldList.toString().lastIndexOf(',', groupFieldIndex);
                if (nextCommaIndex > -1)
                    fieldList.deleteCharAt(nextCommaIndex);
                for (int j = i + 1; j < fieldCount; j++) {
                    rollupIndex[j] = rollupIndex[j + 1];
                    rollupType[j] = rollupType[j + 1];
                }
                rollupIndex[fieldCount] = 0;
                rollupType[fieldCount] = FieldRollupType.NONE;
                return fieldCount - 1;
            }
        }
        return fieldCount;
    }

    /**
    * Splits the rows of a rollup rowset into one rowset per distinct
    * combination of band-by field values. Date values are keyed in
    * yyyy-MM-dd form.
    *
    * @param prsRollup PrmRowSet
    * @param bandByFieldName String[]
    * @return (Map<GroupKey, PrmRowSet>), cached rowsets
    * @throws SQLException
    * @throws IOException
    * @throws PrmRowSetException
    */
    private Map<GroupKey, PrmRowSet> groupRowSetsByKey(PrmRowSet prsRollup,
                                                       String[] bandByFieldName) throws
        SQLException, IOException, PrmRowSetException {

        String[] key;
        Map<GroupKey, PrmRowSet> rollupCache = new HashMap<GroupKey, PrmRowSet>();

        prsRollup.beforeFirst();

        while (prsRollup.next()) {
            key = new String[bandByFieldName.length];
            for (int i = 0; i < bandByFieldName.length; i++) {
                if (FieldType.isDateType(getBODef().getFieldType(bandByFieldName[
                        i]))) {
                    Date dateValue = prsRollup.getDate(bandByFieldName[i]);
                    if (dateValue != null) {
                        SimpleDateFormat dbFormat = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        key[i] = dbFormat.format(dateValue);
                    }
                } else {
                    Object fieldValue = prsRollup.getObject(bandByFieldName[i]);
                    if (fieldValue != null)
                        key[i] =
                                fieldValue.
                                toString();

                }
            }

            GroupKey mapKey = new GroupKey(key);
            if (rollupCache.containsKey(mapKey)) {
                PrmRowSet filteredRowSet = rollupCache.get(mapKey);
                filteredRowSet.addNew(prsRollup.getRowValues(prsRollup.getRow()));
            } else {
                PrmRowSet filteredRowSet = new PrmRowSet(prsRollup, false);
                filteredRowSet.addNew(prsRollup.getRowValues(prsRollup.getRow()));
                rollupCache.put(mapKey, filteredRowSet);
            }
        }

        return rollupCache;
    }

    // security
    protected boolean isSuperUser()
    {
        return privilegeHdlr.isUserSuperUser(dbEngine.getPTransaction().getRequest());
    }

    protected String filterWbsIds( String sWbsIdList, boolean[] bShowFinantial )
    {
        // filter out wbs that user does not have access to
        if ( sWbsIdList == null || sWbsIdList.length() == 0 ) {
            if ( bShowFinantial != null )
                bShowFinantial[0] = true;
            return sWbsIdList;
        }

        if ( isSuperUser() ) {
            if ( bShowFinantial != null )
                bShowFinantial[0] = true;
            return sWbsIdList;
        }

        return privilegeHdlr.filterWbsIdList( dbEngine.getPTransaction().getRequest(),
                                              sWbsIdList,
                                              bShowFinantial );
    }

    protected String stripOuterJoinMarkers( String sSql )
    {
        if ( sSql == null )
            return sSql;
        int index = sSql.indexOf( "(+)" );
        while ( index >= 0 ) {
            sSql = sSql.substring( 0, index ) + sSql.substring( index + 3 );
            index = sSql.indexOf( "(+)" );
        }
        return sSql;
    }

    private static boolean isNumeric( String str )
    {
        if ( str == null )
            return false;
        int iLength = str.length();
        if ( iLength == 0 )
            return false;
        for ( int i = 0; i < iLength; i++ ) {
            char c = str.charAt(i);
            if ( c < '0' || c > '9' )
                return false;
        }
        return true;
    }

    private static String extractTableName( String sPhysicalName )
    {
        final String separators = " {}()+-*/";
        final char dot = '.';
        StringTokenizer tkFields = new StringTokenizer(sPhysicalName, separators);
        // return the table of the first qualified field
        while ( tkFields.hasMoreTokens() ) {
            String sField = tkFields.nextToken();
            if ( sField == null || sField.length() == 0 )
                continue;
            int iIndex = sField.indexOf( dot );
            if ( iIndex < 0 ) // no table qualifier
                continue;
            String sTableName = sField.substring( 0, iIndex );
            if ( isNumeric( sTableName ) ) // a number such as 3.14
                continue;
            return sTableName;
        }
        return null;
    }

    private static boolean isTableIncluded( String sPhysicalTableName,
                                            String sTableNames, boolean bInclude )
    {
        // sTableNames contains "," at the beginning and at the end.
        if (sTableNames.indexOf(',' + sPhysicalTableName + ',') >= 0)
            return bInclude;
        return !bInclude;
    }

    protected RollupSelectInfo parseRollupSpec(String sRollupFieldList,
                                       String sRollupTypeList) {

        return parseRollupSpecFiltered(sRollupFieldList, sRollupTypeList, null,
                                       true,
                                       false);
    }

    protected RollupSelectInfo parseRollupSpecFiltered(String sRollupFieldList,
                                               String sRollupTypeList,
                                               String sTableNames,
                                               boolean bInclude,
                                               boolean bMaxNullCountNonNull) {

        int iMaxNullNum = RollupEngine.countMaxNull(sRollupTypeList);
        SqlFieldTokenizer tkFields =
                new SqlFieldTokenizer(sRollupFieldList);
        StringTokenizer tkTypes = new StringTokenizer(sRollupTypeList, ",");
        int iFieldNum = tkFields.countFields() + iMaxNullNum;
        String[] fieldNames = new String[iFieldNum + iFieldNum + 1];
        FieldRollupType[] fieldRollupTypes =
                new FieldRollupType[iFieldNum + iFieldNum + 1];
        String[] maxFieldNames = null;
        if (iMaxNullNum > 0)
            maxFieldNames = new String[iMaxNullNum];
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        if (sTableNames != null && !sTableNames.startsWith(","))
            sTableNames = "," + sTableNames + ",";
        int iCount = 1;
        int iMaxNullCount = 0;
        StringBuilder sb = new StringBuilder(256);

        while (tkFields.hasMoreFields() && tkTypes.hasMoreTokens()) {
            String sRollupType = tkTypes.nextToken();
            String sColumn = tkFields.nextField();
            int iIndex = sColumn.lastIndexOf(' ');
            String sPhysicalName = sColumn.substring(0, iIndex);

            String sPhysicalTableName = extractTableName(sPhysicalName);
            if (sTableNames != null &&
                !isTableIncluded(sPhysicalTableName, sTableNames, bInclude))
                continue;
            if (sPhysicalTableName != null)
                fromTableSet.add(sPhysicalTableName);

            String sLogicalName = sColumn.substring( iIndex + 1 );
            if ( sb.length() > 0 )
                sb.append(',');

            FieldRollupType iRollupType =
                    FieldRollupType.getFieldRollupType(sRollupType);

            fieldNames[iCount] = sLogicalName;

            if (iRollupType == FieldRollupType.COUNT) {
                sb.append("count(")
                        .append(sPhysicalName)
                        .append(") ")
                        .append(sLogicalName);
                fieldRollupTypes[iCount] = FieldRollupType.SUM;
            } else {
                sb.append(iRollupType.getSQLOperator()).
                        append('(').
                        append(sPhysicalName).
                        append(") ").
                        append(sLogicalName);
                if (iRollupType == FieldRollupType.MAXNULL)
                    fieldRollupTypes[iCount] = FieldRollupType.MAX;
                else
                    fieldRollupTypes[iCount] = iRollupType;
            }

            iCount++;

            if (iRollupType == FieldRollupType.MAXNULL) {
                // field__ is used to count either null or non-null, based on
                // bMaxNullCountNonNull
                fieldNames[iCount] = sLogicalName + "__";
                maxFieldNames[iMaxNullCount] = fieldNames[iCount];
                fieldRollupTypes[iCount] = FieldRollupType.MAXNULL;
                sb.append(',');
                if (bMaxNullCountNonNull) {
                    sb.append("sum(decode(").
                            append(sPhysicalName).
                            append(",null,0,1)) ").
                            append(fieldNames[iCount]);
                } else {
                    sb.append("sum(decode(").
                            append(sPhysicalName).
                            append(",null,1,0)) ").
                            append(fieldNames[iCount]);
                }
                iCount++;
                iMaxNullCount++;
            }
        } // while (tkFields.hasMoreFields() && tkTypes.hasMoreTokens()) {

        RollupSelectInfo rd = new RollupSelectInfo();
        rd.setSelectClause(sb.toString());
        if (iCount != 0) {
            FieldRollupType[] newRollupTypes = new FieldRollupType[iCount];
            System.arraycopy(fieldRollupTypes, 1, newRollupTypes, 1, iCount - 1);
            rd.setRollupTypes(newRollupTypes);
        }
        if (iMaxNullCount == iMaxNullNum)
            rd.setMaxNullFieldNames(maxFieldNames);
        else if (iMaxNullCount != 0) {
            String[] newMaxFieldNames = new String[iMaxNullCount];
            System.arraycopy(maxFieldNames, 0, newMaxFieldNames, 0,
                             iMaxNullCount);
            rd.setMaxNullFieldNames(newMaxFieldNames);
        }
        rd.setFromTableSet(fromTableSet);

        return rd;
    }

    protected void applyMaxNullFields( PrmRowSet rs, String[] maxNullFields )
        throws PrmRowSetException
    {
        applyMaxNullFieldsWithRow(rs, maxNullFields, false, 0);
    }

    protected void applyMaxNullFieldsWithRow(PrmRowSet rs, String[] maxNullFields,
                                             boolean bMaxNullCountNonNull,
                                             int iRowNum) throws
            PrmRowSetException {
        if (maxNullFields == null || maxNullFields.length == 0)
            return;
        if (!rs.first())
            return;
        for (String maxNullField : maxNullFields) {
            int iColumnIndex = rs.findColumn(maxNullField);
            int numNull = rs.getInt(iColumnIndex);
            if ((!bMaxNullCountNonNull && numNull > 0) ||
                (bMaxNullCountNonNull && numNull < iRowNum))
                rs.updateNull(iColumnIndex - 1);
        }
        for (String maxNullField : maxNullFields)
            rs.removeColumn(maxNullField);
        rs.beforeFirst();
    }

    protected String buildSelectSql( String sFieldList, String sFilter,
                                            Set<String> fromTableSet )
        throws PhoenixException
    {
        Set<String> whereClauseSet = new HashSet<String>();
        String sRollupFilter = buildFromAndWhereClause( sFilter,
            fromTableSet, whereClauseSet, false );
        String sSql =  "select " + sFieldList + " " + sRollupFilter;
        return dbEngine.fixupSQLForDBType( sSql );
    }

    protected String selectIdList( String sSql, PrmBindParam[] pbp,
                                          boolean bTwoKeys )
        throws PhoenixException, SQLException, IOException
    {
        PrmRowSet prs;
        if ( pbp != null )
            prs = dbEngine.executeSelect( sSql, pbp );
        else
            prs = dbEngine.executeSelect( sSql );
        StringBuilder sb = new StringBuilder(256);
        boolean bFirst = true;
        prs.beforeFirst();
        while ( prs.next() ) {
            String sId = prs.getString(1);
            if ( bTwoKeys )
                sId += ' ' + prs.getString(2);
            if ( bFirst ) {
                bFirst = false;
            } else {
                sb.append(',');
            }
            sb.append(sId);
        }
        return sb.toString();
    }

    protected String buildSelectSqlForIds(String sFieldList, String sFilter,
                                                 String sBandByFieldName,
                                                 String sBandIds)
        throws PhoenixException {
        String sRollupFilter;
        if (sFilter == null || sFilter.length() == 0)
            sRollupFilter = sBandByFieldName + " in (" + sBandIds + ")";
        else
            sRollupFilter =
                    sFilter + " and " + sBandByFieldName + " in (" + sBandIds +
                    ")";
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        Set<String> whereClauseSet = new HashSet<String>();
        sRollupFilter = buildFromAndWhereClause(sRollupFilter, fromTableSet,
                                                whereClauseSet, false);
        String sSql = "select " + sFieldList + " " + sRollupFilter;
        return dbEngine.fixupSQLForDBType(sSql);
    }

    protected String getDescendantIdsSql( String sBandByFieldName, String sRootIds )
        throws SQLException, PhoenixException {
        if ( dbEngine.getDBType() == DBType.Oracle ) {
            String sSql = null;
            if ( "WbsId".equals( sBandByFieldName ) )
                sSql = "select wbs_id from projwbs start with wbs_id in ("
                    + sRootIds + ") connect by prior wbs_id = parent_wbs_id";
            else if ( "ProjectCodeId".equals( sBandByFieldName ) )
                sSql = "select proj_catg_id from pcatval start with proj_catg_id in (" +
                    sRootIds + ") connect by prior proj_catg_id = parent_proj_catg_id";
            else if ( "ActivityCodeId".equals( sBandByFieldName ) )
                sSql = "select actv_code_id from actvcode start with actv_code_id in (" +
                    sRootIds + ") connect by prior actv_code_id = parent_actv_code_id";
            return sSql;
        }
        String sIds = null;
        if ( "WbsId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "projwbs", "wbs_id",
                                              "parent_wbs_id", sRootIds );
        else if ( "ProjectCodeId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "pcatval", "proj_catg_id",
                                              "parent_proj_catg_id", sRootIds );
        else if ( "ActivityCodeId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "actvcode", "actv_code_id",
                                              "parent_actv_code_id", sRootIds );
        return sIds;
    }

    protected ResultSet getDbRollup( String objName, String sRollupFieldList,
        String sRollupTypeList, String sBandByFieldName, Object bandByFieldValue,
        String sFilter, boolean bRecurveRollup, boolean[] bShowFinantialField )
        throws PhoenixException, SQLException, IOException
    {
        throw new PhoenixException( "CalculateEngine.getDbRollup: rollup not supported for " + objName );
    }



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


	/**
	 * Adds the joins and fields required to support order id grouping to the
	 * BO Definition.
	 * 
	 * @param boDef
	 *            BODefinition
	 * @param groupField
	 *            String
	 * @param whereClause
	 *            StringBuilder
	 * @param additionalCondition
	 *            extra condition appended to the data table join, may be null
	 */
	private void addGroupJoins(DynamicBusinessObjectDef boDef,
			String groupField, StringBuilder whereClause,
			StringBuilder additionalCondition) {
		// Obtain all data definition used by this query
		HQDataDef dataDef = HQDataDef.HQDATA_DEF;
		HQueryDef queryDef = HQueryDef.HQUERY_DEF;
		ActivityDef activityDef = ActivityDef.ACTIVITY_DEF;
		PRequestOptions options = dbEngine.getPTransaction().getRequest()
				.getRequestOptions();
		String sessionId = (String) options
				.getOption(PRequestOptionItem.PM_USESSION_ID);
		String contextId = (String) options
				.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID);
		// This alias suffix must match the one used for the task id and key columns below.
		// Otherwise the SQL Server join and the where clause refer to different tables.
		String suffix = "XX"; // alias suffix for the activity table
		String queryTable = queryDef.getTableName();
		String dataTable = dataDef.getTableName();
		String taskTable = activityDef.getTableName() + suffix;
		String taskId = taskTable + '.'
				+ stripTablePrefix(activityDef.getPhysicalFieldName(3));
		String valueField = dataDef.getPhysicalFieldName(3);
		String dataSessionId = dataDef.getPhysicalFieldName(0);
		String dataContextId = dataDef.getPhysicalFieldName(1);
		String dataFKId = dataDef.getPhysicalFieldName(2);
		String querySessionId = queryDef.getPhysicalFieldName(0);
		String queryContextId = queryDef.getPhysicalFieldName(1);
		String queryFKId = queryDef.getPhysicalFieldName(2);
		String orderIdField = HQueryDef.FLD_OrderIds;
		StringBuilder joinClause;
		String codeTable = null;
		DBType dbType = dbEngine.getDBType();
		// determine if the grouping is on activity codes and add code table to
		// joins if so
		if (ACTVCODE_PREFIXES.matcher(groupField).matches()) {
			joinClause = new StringBuilder();
			ActivityActivityCodeDef codeDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
			codeTable = codeDef.getTableName();
			String codeTaskId = codeDef.getPhysicalFieldName(0);
			String codeTypeId = codeDef.getPhysicalFieldName(6);
			String codeId = codeDef.getPhysicalFieldName(7);
			// The text after the first ':' is the numeric code type id. It goes into the join as a
			// literal, so the group field must pass ACTVCODE_PREFIXES, which allows only digits
			// there. A name with '_' instead of ':' matches too, but then indexOf returns -1 and
			// the whole name is kept.
			String id = groupField.substring(groupField.indexOf(':') + 1);

			// Use Oracle outer join syntax
			if (dbType == DBType.Oracle) {
				StringBuilder codeJoinClause = new StringBuilder();
				StringBuilder hqueryJoinClause = new StringBuilder();
				// In the Oracle branch the joins use the "*=" outer join form and are registered
				// one table pair at a time. The tables taking part are added to the order id
				// field's joined tables at the end of the method.
				joinClause.append(activityDef.getPhysicalFieldName(3))
						.append("*=").append(codeTaskId);

				codeJoinClause.append(codeId).append("*=").append(valueField)
						.append(" AND ").append(id).append("*=")
						.append(codeTypeId);

				codeJoinClause.append(" AND ").append(sessionId).append("*=")
						.append(dataSessionId).append(" AND ")
						.append(contextId).append("*=").append(dataContextId);
				if (additionalCondition != null)
					codeJoinClause.append(additionalCondition);

				hqueryJoinClause.append(dataSessionId).append("*=")
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append("*=")
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append("*=").append(queryFKId);

				// use DynamicBODef methods for adding the joins
				boDef.addDynamicJoin(activityDef.getTableName(), codeTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 3 }, codeDef.getBOName(), new int[] { 0 });

				boDef.addDynamicJoin(codeTable, dataTable,
						codeJoinClause.toString(), codeDef.getBOName(),
						new int[] { 7 }, dataDef.getBOName(), new int[] { 3 });

				boDef.addDynamicJoin(dataTable, queryTable,
						hqueryJoinClause.toString(), dataDef.getBOName(),
						new int[] { 0 }, queryDef.getBOName(), new int[] { 0 });
			} else {
				if (dbType == DBType.SqlServer) {
					// SQL Server gets one ANSI join chain, from the activity alias through the
					// code and data tables to the query table, registered as a single join. The
					// activity table is aliased with the "XX" suffix, so the where clause must tie
					// the alias back to the base table's key.
					joinClause.append(activityDef.getTableName()).append(' ')
							.append(taskTable)
							.append(" LEFT OUTER JOIN ")
							.append(codeTable)
							.append(" ON ")
							.append(taskId)
							.append('=')
							.append(codeTaskId)
							.append(" AND ")
							.append(codeTypeId)
							.append('=')
							.append(id)
							.append(" LEFT OUTER JOIN ")
							.append(dataDef.getTableName())
							.append(' ')
							.append(dataTable)
							.append(" ON ")
							.append(codeId)
							.append('=')
							.append(valueField)
							.append(" AND ")
							.append(dataSessionId)
							.append('=')
							.append(sessionId)
							.append(" AND ")
							.append(dataContextId)
							.append('=')
							.append(contextId);
					// The extra condition is appended straight after the data table's ON clause.
					// It must therefore begin with its own " AND ".
					if (additionalCondition != null)
						joinClause.append(additionalCondition);
					joinClause.append(" LEFT OUTER JOIN ")
							.append(queryDef.getTableName()).append(' ')
							.append(queryTable)
							.append(" ON ")
							.append(dataSessionId)
							.append('=')
							.append(querySessionId)
							.append(" AND ")
							.append(dataContextId)
							.append('=')
							.append(queryContextId)
							.append(" AND ")
							.append(dataFKId)
							.append('=')
							.append(queryFKId);
					// use DynamicBODef methods for adding the joins
					boDef.addDynamicJoin(taskTable, queryTable, joinClause
							.toString(), activityDef.getBOName(),
							new int[] { 4 }, queryDef.getBOName(),
							new int[] { 4 });
					// add the condition for checking the key field
					whereClause.append(" AND ").append(taskId).append('=')
							.append(activityDef.getPhysicalFieldName(3));
				}
			}
		} else { // grouping on fields on the activity table
			joinClause = new StringBuilder();
			// For a non-code group the group field must be a field of this BO definition. Its
			// physical column is compared with the data value column.
			int keyFieldId = boDef.getFieldId(groupField);

			if (dbType == DBType.Oracle) {
				String keyField = boDef.getPhysicalFieldName(keyFieldId);
				StringBuilder hqueryJoinClause = new StringBuilder();
				joinClause.append(keyField).append("*=").append(valueField)
						.append(" AND ").append(sessionId).append("*=")
						.append(dataSessionId).append(" AND ")
						.append(contextId).append("*=").append(dataContextId);

				if (additionalCondition != null)
					joinClause.append(additionalCondition);

				hqueryJoinClause.append(dataSessionId).append("*=")
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append("*=")
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append("*=").append(queryFKId);
				boDef.addDynamicJoin(taskTable, dataTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 4 }, dataDef.getBOName(), new int[] { 3 });

				boDef.addDynamicJoin(dataTable, queryTable,
						hqueryJoinClause.toString(), dataDef.getBOName(),
						new int[] { 0 }, dataDef.getBOName(), new int[] { 0 });
			} else if (dbType == DBType.SqlServer) {
				String keyField = taskTable
						+ '.'
						+ stripTablePrefix(boDef
								.getPhysicalFieldName(keyFieldId));
				joinClause.append(activityDef.getTableName()).append(' ')
						.append(taskTable).append(" LEFT OUTER JOIN ")
						.append(dataDef.getTableName()).append(' ')
						.append(dataTable).append(" ON ").append(keyField)
						.append('=').append(valueField).append(" AND ")
						.append(dataSessionId).append('=').append(sessionId)
						.append(" AND ").append(dataContextId).append('=')
						.append(contextId);
				if (additionalCondition != null)
					joinClause.append(additionalCondition);
				joinClause.append(" LEFT OUTER JOIN ")
						.append(queryDef.getTableName()).append(' ')
						.append(queryTable).append(" ON ")
						.append(dataSessionId).append('=')
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append('=')
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append('=').append(queryFKId);

				// use DynamicBODef methods for adding the joins
				boDef.addDynamicJoin(taskTable, queryTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 4 }, queryDef.getBOName(),
						new int[] { 4 });

				// add the condition for checking the key field
				whereClause.append(" AND ").append(taskId).append('=')
						.append(activityDef.getPhysicalFieldName(3));
			}
		}
		// define the order id field so value will be returned in result set
		String mapTo = '=' + queryDef.getPhysicalFieldName(4);
		FieldDef fieldDef = boDef.addDynamicField(orderIdField, mapTo, 4010,
				queryTable);

		// register the tables taking part in the Oracle outer joins
		if (dbType == DBType.Oracle) {
			// This adds to the field's own joined table set, so later queries on this field
			// include the outer-joined tables. The code table appears only when grouping is on
			// activity codes.
			Set<String> set = fieldDef.getJoinedTables();
			set.add(dataTable);
			set.add(activityDef.getTableName());
			if (codeTable != null)
				set.add(codeTable);
		}
	}

	/**
	 * Shortens the (potentially too long) column name to 30 characters,
	 * ending with its CRC32 hash.
	 * 
	 * @param columnName
	 *            Column name.
	 * @return The column name.
	 */
	private static String shortenColumnName(String columnName) {
		// CRC32 gives an unsigned value from 0 to 4294967295, so the suffix has 1 to 10 digits.
		// For example, a 9-digit hash keeps the first 21 characters of the name, for 30 characters
		// in all.
		String crc = computeCrc(columnName);
		int columnNameLength = 30 - crc.length();
		// The name must be at least 30 minus the hash length characters long, or substring throws.
		// Equal prefixes still give different results when their full names hash differently.
		return columnName.substring(0, columnNameLength) + crc;
	}

	/**
	 * Computes CRC32 hash.
	 * 
	 * @param source
	 *            Source string to hash.
	 * @return The hash as a string.
	 */
	private static String computeCrc(String source) {
		CRC32 crc = new CRC32();
		// getBytes uses the platform default charset, so names with non-ASCII characters can hash
		// differently on other platforms.
		crc.update(source.getBytes());
		return String.valueOf(crc.getValue());
	}

	private static boolean isPlanPvField(String objName, String sFieldName) {
		if (!"Projwbs".equals(objName)) {
			return false;
		}

		if (!"SpendingPlanPV".equals(sFieldName)
				&& !"BenefitPlanPV".equals(sFieldName)) {
			return false;
		}
		return true;
	}

	@Override
	public PrmRowSet getObjectsWithSecurity(String objName, String strSelect,
			String strFilter, boolean[] bShowFinantialField)
			throws PhoenixException, SQLException, IOException {
		ObjectId userId = dbEngine.getPTransaction().getUserId();

		// A null user id is refused outright, so no unsecured fetch can happen.
		if (userId != null) {
			// Added to the select list for post-fetch processing.
			if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
				DeterminismStatus state = new DeterminismStatus();

				strFilter = SecurityHelper2.applySecurityToFilter(dbEngine
						.getPTransaction().getRequest(), strFilter, state);
				// Status 2 means the user can see no WBS at all. Rather than return an empty set,
				// the call fails with a localized message.
				if (state.getStatus() == 2) {
					String msg = this.dbEngine.getPTransaction()
							.getStringLocalizer().getFormattedLocalString(
							"err.security.cantviewwbs", userId.toString());

					throw new BoSecurityException(msg);
				}
				// WbsId is appended to the select list so the post-fetch filters and the privilege
				// checks below can read each row's WBS. Callers therefore get one more column than
				// they asked for.
				strSelect = strSelect + ",WbsId";
			} else if (ActivityDef.ACTIVITY_BO_NAME.equals(objName)
					|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				strSelect = strSelect + ",WbsId";
			}

			PrmRowSet rs = getObjects(objName, strSelect, strFilter);

			// Now that the rows have been fetched, post-filter them for
			// security.
			if ("Projwbs".equals(objName)
					|| ActivityDef.ACTIVITY_BO_NAME.equals(objName)
					|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName))
				SecurityHelper2.filterProjectListColumn(rs, dbEngine
						.getPTransaction().getRequest(), objName);

			// The flag is written only into element 0 and only for the listed objects. For any
			// other object the caller's value is left as it was.
			if (bShowFinantialField != null) {
				if ("Projwbs".equals(objName)
						|| ActivityDef.ACTIVITY_BO_NAME.equals(objName)
						|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)
						|| "ActivityPeriodActual".equals(objName)
						|| "AssignmentPeriodActual".equals(objName)) {
					// Financial fields are shown if the user holds either privilege "12" or
					// privilege "21" on every WBS in the fetched rows.
					bShowFinantialField[0] = 
									SecurityHelper2.hasPrivOnAllWbs(dbEngine
											.getPTransaction().getRequest(),
											"12", rs)
											||
									SecurityHelper2.hasPrivOnAllWbs(dbEngine
											.getPTransaction().getRequest(),
											"21", rs);
			
				} else if ("Resource".equals(objName)
						|| "ResourceRate".equals(objName)) {
					bShowFinantialField[0] = privilegeHdlr.userHasGlobalPriv(
							dbEngine.getPTransaction().getRequest(), "62");

				}
			}
			return rs;
		} else {
			// This must NOT happen.
			//
			throw new BoSecurityException(
					"CalculateEngine.getObjectsWithSecurity: "
							+ "Called getObjects with a null user ID for "
							+ objName);
		}
	}

	/**
	 * Fetches objects of the given business object. When the BO definition
	 * can have UDFs, the UDF, code, FP and risk score fields referenced in the
	 * field list or filter are added to the BO definition first and their
	 * names are replaced in the filter.
	 *
	 * @param objName
	 *            business object name
	 * @param fields
	 *            comma separated list of fields to select
	 * @param filter
	 *            filter of the query
	 * @return the fetched rows
	 */
	@Override
	public PrmRowSet getObjects(String objName, String fields, String filter)
			throws PhoenixException, SQLException, IOException {
		// Only BO definitions that can have UDFs are extended. Otherwise the fields and filter go
		// to fetchObjects unchanged.
		if (getBODef().getCanHaveUDF()) {
			DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

			if ("Projwbs".equals(objName))
				fields = expandFieldList(fields, 1);

			// Add UDFs used in this query to the BO definition.
			IdAccumulator udfFieldIds = accumulateIds(fields, filter,
					UDF_PREFICES1);

			// addedUdfNames belongs to this engine, so UDFs added on earlier calls are remembered
			// across queries.
			dbEngine.addUDFsToBODef(boDef, udfFieldIds, addedUdfNames, 3);

			// Each replaceFieldNames call must come after its field ids are collected from the
			// filter. Once a name is replaced it no longer matches its pattern.
			filter = IdAccumulator.replaceFieldNames(filter,
					UDF_PREFICES1);

			// Check if this query involves the Activity table and, if so, add
			// activity code fields and joins
			String tableName = getTableName2();

			// add join information to BO Definition for resolving activity
			// codes
			if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
				processActivityCodeFields(boDef, accumulateIds(fields, filter,
						ACTVCODE_PREFIXES), 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ACTVCODE_PREFIXES);

				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);
				addProjectCodeFilter(boDef, projectCodeFieldIds, 8, 3);

				filter = IdAccumulator
						.replaceFieldNames(filter, PROJCODE_PREFIXES);

				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);
				addResourceCodeFilter(boDef, resCodeFieldIds, 24, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);

				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);
				addRoleCodeFilter(boDef, roleCodeFieldIds, 25, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);

				IdAccumulator assignCodeFieldIds = accumulateIds(fields,
						filter, ASSIGNMENTCODE_PREFIXES);

				addAssignmentCodeFilter(boDef, assignCodeFieldIds, 3, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ASSIGNMENTCODE_PREFIXES);

				// /////////////////////////////////
				// Filtering by FPCols
				// /////////////////////////////////
				IdAccumulator fpColsIds = accumulateIds(fields, filter,
						FPCOLUMNS_PREFIXES);
				addActivityFpFilter(boDef, fpColsIds, 3, 3);
				filter = IdAccumulator.replaceFieldNames(filter,
						FPCOLUMNS_PREFIXES);
			} else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName())) {
				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);
				addProjectCodeFilter(boDef, projectCodeFieldIds, 5, 5);

				filter = IdAccumulator.replaceFieldNames(filter,
						PROJCODE_PREFIXES);
			} else if (tableName.equals(ResourceDef.RESOURCE_DEF
					.getTableName())) {
				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);

				addResourceCodeFilter(boDef, resCodeFieldIds, 0, 0);
				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);
			} else if (tableName.equals(RolesDef.ROLES_DEF.getTableName())) {
				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);

				addRoleCodeFilter(boDef, roleCodeFieldIds, 1, 1);
				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);
			} else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF
					.getTableName())) {
				addActivityCodeFilter(boDef, accumulateIds(fields, filter,
						ACTVCODE_PREFIXES), 9, 2);
				filter = IdAccumulator.replaceFieldNames(filter,
						ACTVCODE_PREFIXES);

				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);

				addResourceCodeFilter(boDef, resCodeFieldIds, 18, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);

				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);

				addRoleCodeFilter(boDef, roleCodeFieldIds, 37, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);

				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);

				addProjectCodeFilter(boDef, projectCodeFieldIds, 10, 2);
				filter = IdAccumulator.replaceFieldNames(filter,
						PROJCODE_PREFIXES);

				IdAccumulator assignCodeFieldIds = accumulateIds(fields,
						filter, ASSIGNMENTCODE_PREFIXES);

				addAssignmentCodeFilter(boDef, assignCodeFieldIds, 2, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						ASSIGNMENTCODE_PREFIXES);

				// /////////////////////////////////////////
				// Filtering by FpCols
				// /////////////////////////////////////////
				IdAccumulator fpColsIds = accumulateIds(fields, filter,
						FPCOLUMNS_PREFIXES);
				addAssignmentFpFilter(boDef, fpColsIds, 2, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						FPCOLUMNS_PREFIXES);

			} else if (tableName.equals(RiskDef.RISK_DEF.getTableName())) {
				IdAccumulator riskScoreFieldIds = accumulateIds(fields, filter,
						RISKIMPACT_PREFIXES);

				addRiskScoreFilter(boDef, riskScoreFieldIds, 0, RiskImpactDef.RISKIMPACT_DEF.getBOName(), 9, 7);
				filter = IdAccumulator.replaceFieldNames(filter,
						RISKIMPACT_PREFIXES);
			} else if (tableName.equals(RiskMitigationDef.RISKMITIGATION_DEF
					.getTableName())) {
				IdAccumulator riskScoreFieldIds = accumulateIds(fields, filter,
						RISKIMPACT_PREFIXES);

				addRiskScoreFilter(boDef, riskScoreFieldIds, 3,
						RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getBOName(),
						11, 9);
				filter = IdAccumulator.replaceFieldNames(filter,
						RISKIMPACT_PREFIXES);
			}
		}

		// The query context is passed as null, so the fetch uses no grouping context.
		PrmRowSet fetchedObjects = fetchObjects(objName, fields, filter, (QueryContext) null);
		return fetchedObjects;
	}

	private List<String>          pageStartValues;
	private boolean				  readForSpread;
	// The select field list without the DISTINCT keyword.
	private String                plainSelectFields;
	
	// UDF group fields collected for SQL Server grouping.
	private final Set<String> groupUdfFields = new HashSet<String>();

	/**
	 * Add the standard calendar hours fields if this is a calendar-based BO
	 * 
	 */
	private void addCalendarHoursFields() {
		DynamicBusinessObjectDef dBODef = (DynamicBusinessObjectDef) getBODef();

		// pick the table from the BO def itself
		String boName = dBODef.getTableName();

		// add the Calendar HoursPerDay
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerDay, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerDay).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerWeek
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerWeek, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerWeek).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerMonth
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerMonth, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerMonth).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerYear
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerYear, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerYear).setAccess(
				FieldAccess.ReadOnly);

	}

	
	protected PrmRowSet fetchObjects(String objName, String selFields,
			String filter, GeneralQueryUtil gqUtil) throws PhoenixException,
			SQLException, IOException {
		String boName = getBOName2();
		
		if ((objName != null) && !(objName.equals(boName))) {
			throw new PhoenixException("CalculateEngine (" + boName
					+ ") and selecting business object (" + objName
					+ ") mismatch.");
		}
		PRequestOptions reqOptions  = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
		
		PrmBindParam[] bindParams = (reqOptions !=null) ? reqOptions.getBindParams() : null;
		
		PagingParam pagingParam = reqOptions !=null? (PagingParam) reqOptions.getOption(PRequestOptionItem.PAGING_PARAM): null;
		
		SpreadSettings spreadOptions = reqOptions != null ? (SpreadSettings) reqOptions
				.getOption(PRequestOptionItem.SPREAD_OPTIONS) : null;
				
		
		// reqOptions cannot be null here, since both values were read from it. The bind and paging
		// options are taken off a cloned copy of the request and passed to getObjects explicitly.
		// Later reads of the request options in this transaction therefore no longer see them.
		if (bindParams != null || pagingParam != null)
		{		    
			PRequestOptions newOpts = reqOptions.clone();
			newOpts.removeOption(PRequestOptionItem.BIND_PARAM);
			newOpts.removeOption(PRequestOptionItem.PAGING_PARAM);
			this.dbEngine.getPTransaction().getRequest().setRequestOptions(newOpts);
		}

		return getObjects(objName, selFields, filter, gqUtil, bindParams,
				spreadOptions, pagingParam);
	}

	@Override
	public PrmRowSet getObjects(String objName, String selFields,
			String filter, PrmBindParam[] bindParams,
			SpreadSettings spreadOptions, PagingParam pagingParam)
			throws PhoenixException, SQLException, IOException {
		return getObjects(objName, selFields, filter, null, bindParams,
				spreadOptions, pagingParam);
	}

	/**
	 * Select objects of the specified type, with the supplied filter.
	 * 
	 * @param objName
	 *            The business object type on which to select.
	 * @param selFields
	 *            a comma separated fields list of the names of all of the
	 *            object's fields that are to be returned.
	 * @param filter
	 *            the SQL WHERE Clause (without the "WHERE") that determines the
	 *            exact set of records to load.
	 * @param gqUtil
	 *            the group/sort query helper, may be null.
	 * @param bindParams
	 *            the values for any bind variables in the WHERE clause.
	 * @param spreadOptions
	 *            the spread options.
	 * @param pagingParam
	 *            the paging parameters.
	 * @return the loaded objects.
	 * @exception PhoenixException
	 *                LDB or appropriate error
	 * @exception SQLException
	 *                LDB or appropriate error
	 */
	public PrmRowSet getObjects(String objName, String selFields,
			String filter, GeneralQueryUtil gqUtil,
			PrmBindParam[] bindParams, SpreadSettings spreadOptions,
			PagingParam pagingParam) throws PhoenixException, SQLException,
			IOException {

		String boName = getBOName2();
		String calendarIdField = BOCalendarDef.FLD_CalendarId;
		FieldDef fDef, searchField = null;
		
		// A null filter becomes "" so the regex matcher and the SQL builders below always get a
		// string.
		if (filter == null)
			filter = "";
		
		
		// check whether the call is from the resource service
		PRequestOptions reqOptions  = this.dbEngine.getPTransaction().getRequest().getRequestOptions();		
		boolean isPxResourceService = (reqOptions != null) 
				&& Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE))? true : false;
		
		readForSpread = (reqOptions != null) &&
		 Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD))? true: false;
		
		// should add hours per period fields for calendar based BOs		
		if (getBODef().getRequiresCalendar() && !isApiRequest() && !isPxResourceService) {

			// Dependencies are scheduled on the predecessor's calendar and WBS rows on the project
			// calendar, so these BOs read the calendar id from a different field.
			if (getBOName2().equals(DependencyDef.DEPENDENCY_BO_NAME))
				calendarIdField = DependencyDef.FLD_PredecessorCalendarId;

			if (getBOName2().equals(ProjwbsDef.PROJWBS_BO_NAME))
				calendarIdField = ProjwbsDef.FLD_ProjectCalendarId;

			fDef = getBODef().findField(calendarIdField);

			// if found
			if (fDef != null) {

				// add the calendarId to select list if not already added
				if (selFields.indexOf(calendarIdField) < 0) {
					// The calendar id is appended so fillCalendarHours can look up each row's
					// calendar. The indexOf test is a substring match, so any selected field whose
					// name contains the calendar id field name also prevents the append.
					selFields = new StringBuilder(selFields).append(",")
							.append(calendarIdField).toString();
				}

				// save this field
				searchField = fDef;

			}

		}

		// Verify the objName.
		if ((objName != null) && !(objName.equals(boName))) {
			throw new PhoenixException("CalculateEngine (" + boName
					+ ") and selecting business object (" + objName
					+ ") mismatch.");
		}

		GroupSortDef gsDef = null;
		String[] gsColumnFields = null;

		if (gqUtil != null) {
			gsDef = gqUtil.getGroupSortDef();
			if (gsDef != null) {
				gsColumnFields = gsDef.getColumnFields();
			}
		}

		// A fetch size of 0 means no paging, and forward fetching is the default when no paging is
		// given.
		this.pagingParam = pagingParam; 
		int iFetchSize = pagingParam != null ? pagingParam.getFetchSize() : 0;
		boolean bFetchForward = pagingParam != null ? pagingParam
				.isFetchForwardFlag() : true;

		// Init
		this.fieldDefs.clear();
		this.fieldAliases.clear();
		this.dependentAliases.clear();
		this.fieldDefSet.clear();
		this.fromTables.clear();
		this.groupUdfFields.clear();
		this.distinctPrefix = null;
		this.counter = 0;

		boolean leasedConnection = leaseDbConnection();

		try {

			if (gsDef != null) {

				// add orderBy fields to field list too.
				selFields = addOrderByFields(
						(DynamicBusinessObjectDef) getBODef(), gsDef,
						selFields,
						AssignmentDef.ASSIGNMENT_BO_NAME.equals(boName) ? 10
								: 5);

				if ("Projwbs".equals(objName)) {
					// Expand field list and deal with ProjectCode and UDF.
					selFields = expandFieldList(selFields, 3);
					addProjectCodeFilter(
							(DynamicBusinessObjectDef) this.businessObjectDef,
							accumulateIds(selFields, filter,
									PROJCODE_PREFIXES), 5, 5);
				}
				this.dbEngine.addUDFsToBODef(
						(DynamicBusinessObjectDef) this.businessObjectDef,
						accumulateIds(selFields, filter, UDF_PREFICES1),
						this.addedUdfNames, 3);
				
				// Only on SQL Server are UDF group fields collected. Ids such as "UDF:12" are
				// turned into the column alias form "UDF_12" before the prefix test.
				if (this.dbEngine.getDBType() == DBType.SqlServer) {
					GroupSpec gspec[] = gsDef.getGroupFields();

					// collect the UDF group fields (SQL Server only)
					for (GroupSpec gs : gspec) {
						String fieldName = gs.getIdField();
						fieldName = fieldName.replace(':', '_');
						if (fieldName.startsWith("UDF_")) {
							this.groupUdfFields.add(fieldName);
						}
					}
				}
			}

			this.spreadSettings = spreadOptions;

			// DISTINCT may be requested through the options or in the field list
			PRequestOptions options = this.dbEngine.getPTransaction()
					.getRequest().getRequestOptions();
			// The DISTINCT option is removed once used, so it applies to this select only and not
			// to later selects that share the request options.
			if (options != null
					&& Boolean.TRUE.equals(options
							.getOption(PRequestOptionItem.DISTINCT))) {
				options.removeOption(PRequestOptionItem.DISTINCT);
				this.distinctPrefix = "DISTINCT ";
			}

			// The field list may also start with "DISTINCT ". DISTINCT_LENGTH is 9, so "DISTINCT
			// a,b" becomes "a,b". Locale.ENGLISH keeps the upper-casing independent of the default
			// locale.
			if (selFields.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ")) {
				selFields = selFields.substring(DISTINCT_LENGTH);
				this.distinctPrefix = "DISTINCT ";
			}
			
			// plainSelectFields keeps the field list after DISTINCT is stripped.
			// buildSqlWithPrefixes uses it to reset the group/sort column fields.
			this.plainSelectFields = selFields;
			StringBuilder fromAndWhereClause = new StringBuilder();
		
			String sSQL = null;
			Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>();
			PrmRowSet prs;
		    int iTotalCount;
			boolean optimized = false;
			boolean hasTOP = false;
			OptimizerDataHolder odh = null;
			// 1) Try the optimized query first
			try {
				try {
					Matcher  hasCodesAndUDFs = columnAliasPattern.matcher(selFields);
					Matcher filterByCodesOrUDFs = filterCodesOrUdfPattern.matcher(filter);

					// The optimized SQL is tried only when the select list has a prefixed alias
					// such as "UDF_12" or "ProjectCode_5" and the filter uses no such alias,
					// OrderByValue or OrderIds. In every other case the regular select is built
					// directly.
					if (hasCodesAndUDFs.find() && !filterByCodesOrUDFs.find()) {
						LogFactory.getLogger(CalculateEngineImpl.class)
								.debug("Parameters 1.selFields: " + selFields + " 2.filter: " + filter);
						DBType dbtype = this.dbEngine.getDBType(); 
						sSQL = buildOptimizedSql(objName, selFields, filter, gqUtil, pagingParam, fromAndWhereClause, dbtype, iFetchSize, options);
						
						// The optimized SQL on SQL Server carries a TOP clause, and prepareQuery
						// needs to know this.
						if (dbtype == DBType.SqlServer) {
							hasTOP = true;
						}
						// For assignments the optimized SQL is still used, but optimized stays
						// false when passed to prepareQuery.
						if (!AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {					
							optimized = true;
						}
					} else {
						// The query can not be optimized use the regular select
						sSQL = buildSelectSql(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil, options);
					}
				} catch (Throwable t) {
					LogFactory.getLogger(CalculateEngineImpl.class).warn("Failed building the optimized query", t);
					// Any failure while building is rethrown as PhoenixException so the catch
					// below falls back to the regular select.
					throw new PhoenixException("Failed building the optimized query", t);
				}
				
				odh = prepareQuery(sSQL, filter, gsDef, bindParams, fromAndWhereClause, iFetchSize, pagingParam, objName, options, optimized, hasTOP);
				prs = odh.rowSet;
				sSQL = odh.sql;
				iTotalCount = odh.totalCount;
				fieldColumnMap = odh.fieldColumnMap;
				prs = this.dbEngine.selectObjects(sSQL, bindParams, prs, 1, iFetchSize, bFetchForward);
			} catch (PhoenixException e) {
				LogFactory.getLogger(CalculateEngineImpl.class).warn(e.getMessage(), e);
				// remove all variables set by the optimized method
				resetSelectState();
				// 2) Fall back to the regular select
				fromAndWhereClause = new StringBuilder();
				// reset the state variables
				optimized = false;
				hasTOP = false;
				
				if (gsDef != null) {
					// The optimized build may replace the group/sort column fields, so the
					// caller's original ones are put back before rebuilding.
					gsDef.setColumnFields(gsColumnFields);
				}
				sSQL = buildSelectSql(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil, options);
				odh = prepareQuery(sSQL, filter, gsDef, bindParams, fromAndWhereClause, iFetchSize, pagingParam, objName, options,optimized, hasTOP);
				prs = odh.rowSet;
				sSQL = odh.sql;
				iTotalCount = odh.totalCount;
				fieldColumnMap = odh.fieldColumnMap;
				prs = this.dbEngine.selectObjects(sSQL, bindParams, prs, 1, iFetchSize, bFetchForward);
			}

			if (iFetchSize > 0) {
				// With paging, the total from prepareQuery is used whenever a total was asked for,
				// a later page is being read, or more rows remain. Otherwise the fetched rows are
				// all there is, so their count is the record count.
				if (pagingParam.needsTotalCount() || pagingParam.getStartValues() != null || prs.hasMoreData())
				{
					prs.setRecordCount(iTotalCount);
				} else {
					prs.setRecordCount(prs.size());
				}
				prs.setPageStartValues(this.pageStartValues);

			} else {
				prs.setRecordCount(prs.size());
			}
			

			// Mark UDF columns and their logical types in the metadata
 			prs.beforeFirst();
			PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prs.getMetaData();
			int columnCount = rsmd.getColumnCount();
			
	        if (getBODef().getCanHaveUDF() ) {			
				DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef)getBODef();
				// Metadata columns are 1-based. A negative field id means the column is not a
				// field of the BO, and its UDF and type flags stay untouched.
				for (int i=1; i<=columnCount; i++) {
				  int colIdx = boDef.safeGetFieldId(rsmd.getColumnName(i));
				  if (colIdx >= 0) {
					  boolean isUDF = boDef.isFieldUDF(colIdx);
					  int logicalType = boDef.getFieldType(colIdx);
					  rsmd.setColumnIsUDF(i, isUDF);
					  rsmd.setColumnLogicalType(i, logicalType);
				  }
			   }
			}

			// apply security before any calculations
			applySecurityFilter(objName, prs);

			// See if we need to load the calendars.
			boolean isCalsLoadingRequired = !PRequestOptions.isOptionEnabled(
					options, PRequestOptionItem.DO_NOT_AUTO_LOAD_CALS);

			if (getBODef().getRequiresCalendar() && !isApiRequest()
					&& !isPxResourceService && isCalsLoadingRequired) {
				if (searchField != null) {
					this.fillCalendarHours(prs, 
							fieldColumnMap,
							calendarIdField);
				} else {
					// not loading Calendar but should add hours per period
					fillHoursPerPeriod(prs, getDefaultCalendarHours());
				}
			}

			prs.beforeFirst();
			
			convertPercentColumns(prs);
			
			// Calculations are skipped for an empty row set.
			if (prs.size() > 0) {
				// calculate the self-calculating field values
				for (FieldDef field : this.fieldDefSet) {
					if (field.calculatesSelf()) {
						dispatch(field.getName(), prs, fieldColumnMap);
					}
				}
				
				// Clear the WBS financial columns unless the security check is bypassed
				if (this.udfCalculations.size() > 0
						&& "Projwbs".equals(objName)
						&& !isSuperUser()
						&& SecurityHelper2.isInWbsObjectSet(prs)) {
					
					boolean bypassSecurity = false;
					PRequest req = this.dbEngine.getPTransaction().getRequest();
					
					if (options != null) {
						Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
						if (opt instanceof Boolean)
							bypassSecurity = (Boolean)opt;
					}

					// The financial WBS columns are cleared unless the request explicitly sets the
					// bypass option to Boolean true. A non-Boolean value is ignored.
					if (!bypassSecurity)
						SecurityHelper2.clearProjwbsFinancialCols(
								req,
								this.dbEngine.getPTransaction().getUserId(), prs);
				}

				calculateUDFs(prs, false);

				calculateUDFIndicators(prs, false);
			}

		    // Without grouping, fields loaded only for calculations are dropped with the other
		    // dependent aliases. When grouping, they and their rollup dependents are kept, because
		    // group rollups need them.
		    if (gqUtil == null) {
                // If no GroupBy, then we remove all fields added to prs.
                dependentAliases.addAll(addedLoadFields);
			} else {
				// When grouping, keep the added load fields and their rollup
				// dependent fields in the result.
				Set<String> otherDepFieldSet = new HashSet<String>();
				for (String fieldName : addedLoadFields) 
				{
				   	// skip UDFs 
				   	if (!fieldName.startsWith("UDF_")) 
				   		this.businessObjectDef.filloutAllRollupDependentDependentFields(fieldName, otherDepFieldSet);
				}
				this.addedLoadFields.addAll(otherDepFieldSet);
				this.dependentAliases.removeAll(this.addedLoadFields);
			}

			// Remove the dependent fields that were loaded only for
			// calculations, unless the caller asked to retain them.
			boolean retainFields = false;
			if (options != null) {
				Boolean opt = (Boolean) options
						.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
				retainFields = opt != null ? opt.booleanValue() : false;
			}

			// The dependent columns are removed only after all calculations above, since those
			// calculations read them.
			if (retainFields == false) {
				for (String depAlias : this.dependentAliases) {
					prs.removeColumn(depAlias);
				}
			}

			prs.beforeFirst();

			UDFFieldDefs udfDefs = getBODef().exportUDFFieldDefs();

			// when grouping, add the extra loaded fields to the UDF dependency set
			if (gqUtil != null && udfDefs != null) {

				Set<String> udfDependencies = udfDefs.getDependentUDFFieldSet();
				// This adds to the set returned by the UDF defs, so the extra fields become part
				// of the definitions attached to the row set below.
				udfDependencies.addAll(this.addedLoadFields);
			}

			
			// Handle the conversion to string in case of jobData field in Jobservice table
			if (objName.equals(JobServiceDef.JOBSERVICE_BO_NAME) && this.dbEngine.getDBType() == DBType.SqlServer) {
				
				convertJobDataToString(prs);				
			}
			
			prs.setUDFFieldDefs(udfDefs);

			postProcessRowSet(prs);
			postProcessFieldColumns(prs, fieldColumnMap);

			return prs;
		} finally {
			// The connection is released only if this call leased it, so an outer caller's lease
			// is left alone.
			if (leasedConnection)
				this.dbEngine.releaseConnection();

			// The group/sort column fields are restored on every exit, because the SQL builders
			// may overwrite them.
			if (gsDef != null) {
				gsDef.setColumnFields(gsColumnFields);
			}
		}
	}

	private void convertJobDataToString(PrmRowSet rowset) throws PrmRowSetException, PhoenixException  {
		try {
			rowset.beforeFirst();
			while (rowset.next()) {
				
				// Only SEND_TO_UNIFIER jobs are converted. Their job data may come back as raw
				// bytes on SQL Server, and it is decoded with the engine's encoding. Values that
				// are already strings are left as they are.
				if (rowset.columnExists(JobServiceDef.FLD_JobType) && rowset.getString(JobServiceDef.FLD_JobType).equals(JobType.SEND_TO_UNIFIER.toString())) {					
					if (rowset.columnExists(JobServiceDef.FLD_JobDataX)) {
				
						Object obj = rowset.getObject(JobServiceDef.FLD_JobDataX);
						byte[] bytes = null;						
						if (obj instanceof byte[]) {							
							bytes = rowset.getBytes(JobServiceDef.FLD_JobDataX);
							rowset.updateString(JobServiceDef.FLD_JobDataX, bytes == null ? null : new String(bytes, this.dbEngine.getEncoding()));							
						}	
					}
				}					
			}			
			// The cursor is put back before the first row so the caller can iterate from the
			// start.
			rowset.beforeFirst();
		} catch (UnsupportedEncodingException ie) {
			throw new PhoenixException("ReqMgr: processScheduleSheetJobs failed: "  + ie.getMessage(), ie);
		}
	}

	private void resetSelectState() {	
				
		saveOrRestorePrefixFields(false);
		this.fieldDefs.clear();
		this.fieldAliases.clear();
		this.dependentAliases.clear();
		this.fieldDefSet.clear();
		this.fromTables.clear();
		this.groupUdfFields.clear();
		this.distinctPrefix = null;
		this.counter = 0;
		this.bindParams = null;
		this.filterString = null;
		this.dateFilter = null;
	}
	
	/**
	 * Passing true copies the current UDF names into savedPrefixFields. Passing false replaces the
	 * current names with the saved ones.
	 */
	private void saveOrRestorePrefixFields(boolean save) {
		
		if (save) {
			if ( this.addedUdfNames != null) {
				this.savedPrefixFields.addAll(this.addedUdfNames);
			}
		} else {
			if (this.addedUdfNames != null) {
				this.addedUdfNames.clear();
				this.addedUdfNames.addAll(this.savedPrefixFields);
			}
		}
 	}

	private String buildSqlWithPrefixes(String[] selFields, String filter, PagingParam pagingParam,  
			StringBuilder fromAndWhereClause, GeneralQueryUtil gqUtil, GroupSortDef gsDef,
			boolean containsPreFixes, PRequestOptions options) throws PhoenixException
	{
		// When the fields carry prefixes, the UDF names and tables from the optimized attempt are
		// rolled back first. Otherwise the current names may be saved and cleared before the
		// regular select is built.
		if (containsPreFixes) {
			// here we need to reset all the temporary changes made by using optimize methods
			
			saveOrRestorePrefixFields(false);
			this.fromTables.clear();
		} else {
			if (!this.addedUdfNames.toString().contains("XX")) {
				saveOrRestorePrefixFields(true);
				this.addedUdfNames.clear();
			}
		}
		if (gqUtil != null) {
			// Grouping is reset to the plain select fields so the regular SQL groups on the
			// requested columns.
			gsDef.setColumnFields(plainSelectFields.split("\\s*,\\s*")); 
		}
		return buildSelectSql(selFields, filter, pagingParam, fromAndWhereClause, gqUtil, options);
	}

	// Private class to help with results data.
	private class OptimizerDataHolder
	{
		int totalCount;
		String sql;
		PrmRowSet rowSet;
		Map<String, Integer> fieldColumnMap;
		
		public OptimizerDataHolder ()
		{
			totalCount = 0; 
			sql = null;
			rowSet = new PrmRowSet();
			fieldColumnMap = new HashMap<String, Integer>();
		}
	}



  /**
   * Optimize the query and include only unit attributes to speed up the Unit queries.  Replaces
   * result columns list derived from generating all the attributes in entity tree by the result column
   * list of only main entity.
   * 
   * @param objName Business object name.
   * @param selFields Fields selected by the get request.
   * @param filter Where clause to filter out the records.
   * @param gqUtil Query utility holding the sort and group definition.
   * @param pagingParam   Paging parameter.
   * @param result Result buffer.
   * @param dbType SQL database type.
   * @param iFetchSize   Value below 1 disables fetching.
   * @param options Request options.
   */
  @Huh(
    reason = "'selFields2.toString().trim() isn't doing anything????", 
    type = Huh.Type.BUG)
  private String buildOptimizedSql(String objName, String selFields, String filter,
                                   GeneralQueryUtil gqUtil,
                                   PagingParam pagingParam, StringBuilder result, DBType dbType,
                                   int iFetchSize, PRequestOptions options) throws PhoenixException{
    Matcher m;
    int index = 0;
    StringBuilder selFields1 = new StringBuilder();
    StringBuilder prefxedSelect2 = new StringBuilder();
    StringBuilder sSQL = new StringBuilder();
    StringBuilder sSQL1 = new StringBuilder();
    StringBuilder tempsSQL2 = new StringBuilder();
    StringBuilder withClause = new StringBuilder();
    String sql2Filter="";

    LogFactory.getLogger(CalculateEngineImpl.class).debug("1. matching selFields "+selFields);

    //step-1 find the columns to be involved and others not. 
    //the output is store in two buffers selFields1 and selFields2
    m = columnAliasPattern.matcher(selFields);
    // Each alias match goes to prefxedSelect2, and the text between matches goes to selFields1, so
    // every column ends up in exactly one of the two buffers.
    while (m.find()) {
      selFields1.append(selFields.substring(index, m.start()));
      prefxedSelect2.append(m.group());
      index = m.end();
    }
    selFields1.append(selFields.substring(index));
    // the selFields2 may contain a leading comma while the pattern has comma separator of ',\s?'.
    // We just ignore the leading comma.
    if (prefxedSelect2.charAt(0)==',')
      prefxedSelect2.delete(0,1).toString().trim();

    // The two parts together should hold as many comma-separated items as the input. Fewer means a
    // column was lost in the split, which is only logged.
    if (selFields.split(",").length > selFields1.toString().split(",").length + prefxedSelect2.toString().split(",").length)
      LogFactory.getLogger(CalculateEngineImpl.class).warn("Column missed while optimizing");
    
    GroupSortDef gsDef=null;
    if(gqUtil!=null) gsDef=gqUtil.getGroupSortDef();

    //end of step 1

    //step-2 create the inner sql sSQL1 involing the columns involved with the BOs involved as well as prefixes
    sSQL1.append(buildSqlWithPrefixes(selFields1.toString().split("\\s*,\\s*"),filter,pagingParam,result,gqUtil,gsDef,false,options));

    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL1 after Step2:"+sSQL1.toString());

    //remove order by clause from sSQL1 and append it to sSQL2 so that it's
    //only applied in the outer query and not the inner.
    String orderByClause="";
    // The ORDER BY is moved to the outer query only on SQL Server when no fetch limit is used.
    // Otherwise the inner query keeps it.
    if (iFetchSize < 1 && dbType == DBType.SqlServer) {
      if (sSQL1.toString().toLowerCase().contains("order by")) {
        String sSQL1WithOutOrderBy = stripOrderBy(sSQL1.toString());
        // The 8 is the length of "order by". The ORDER BY is moved only if stripping removed more
        // than that keyword.
        if (sSQL1WithOutOrderBy.length() < (sSQL1.length() - 8)) {//check to see we actually removed something
          orderByClause = " " + sSQL1.substring(sSQL1WithOutOrderBy.length());
          
          //set back to the stripped version
          sSQL1 = new StringBuilder(sSQL1WithOutOrderBy);
        }
      }
    }
    // On Oracle with a fetch limit, an inner ORDER BY leads to the outer query being ordered by
    // the key fields.
    if (dbType == DBType.Oracle && iFetchSize > 0) {
        // order the outer query by the key fields
        if (sSQL1.toString().toLowerCase().contains("order by"))
          sql2Filter=" order by "+StrUtil.toCSV(getKeyFieldNames2());
    }


    //step-3 create the outer sql sSQL2 be based on alias inner sql
    String fromAndWhereClauseFromFilterOnly = cachedFromAndWhereClause;
    // This is a fresh builder, so the outer build does not append to the caller's result buffer.
    result=new StringBuilder();
    tempsSQL2.append(buildSqlWithPrefixes(prefxedSelect2.toString().split("\\s*,\\s*"),sql2Filter,null,result,gqUtil,gsDef,true,null));
    tempsSQL2.append(orderByClause);
    // The clause saved before the outer build is put back, so later use sees the value from the
    // inner query rather than the outer one.
    cachedFromAndWhereClause = fromAndWhereClauseFromFilterOnly;

    LogFactory.getLogger(CalculateEngineImpl.class).debug("tempsSQl2 before format:"+tempsSQL2.toString());
    //call the buildWrappedSql method
    StringBuilder sSQL2 = buildWrappedSql(sSQL1, tempsSQL2,dbType);
    LogFactory.getLogger(CalculateEngineImpl.class).debug("tempsSQl2 after format:"+tempsSQL2.toString());

    // If formatted sSQL2 contains '$' sign, it means it contains column names not found in sFields
    // Hence, we need to add those missing columns to sSQL1 and reformat sSQL2
    if (sSQL2.toString().contains("$")) {
      //appending the missing columns in sSQL1
      String extraColumnsSQL1 = sSQL2.substring(sSQL2.indexOf("$") + 1) + " ";
      sSQL2.delete(sSQL2.indexOf("$"), sSQL2.length());
      // Extra columns are inserted just before FROM, so they join the inner select list. This
      // relies on the inner SQL holding an uppercase "FROM".
      sSQL1.insert(sSQL1.indexOf("FROM"), extraColumnsSQL1);
      sSQL2 = buildWrappedSql(sSQL1, tempsSQL2,dbType);
      // A second pass handles columns found only after the rebuild. Its columns go into sSQL1
      // without rebuilding sSQL2 again.
      if (sSQL2.toString().contains("$")) {
        String extraColumnsSQL2 = sSQL2.substring(sSQL2.indexOf("$") + 1) + " ";
        sSQL2.delete(sSQL2.indexOf("$"), sSQL2.length());
        sSQL1.insert(sSQL1.indexOf("FROM"), extraColumnsSQL2);    
      }
    }


    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL1 after Step3:"+sSQL1.toString()+"sSQL2 after step3:"+sSQL2.toString());

    if (dbType == DBType.Oracle)
      sSQL.append("WITH user_cols AS (").append(sSQL1).append(")").append(sSQL2)
        .append(" ");
    if (dbType == DBType.SqlServer) {
      // Only names that are known field aliases make up the column list of the SQL Server WITH
      // clause. They are taken in select-list order.
      m = columnNamePattern.matcher(sSQL1.substring(0, sSQL1.indexOf("FROM")));
      while(m.find()) {
        if(fieldAliases.contains(m.group())) {
          if(withClause.length() > 0)
            withClause.append(',');
          withClause.append(m.group());
        }
      }
      
      if(iFetchSize > 0){
          // The limit is the fetch size plus one. For example, a fetch size of 50 gives TOP 51.
          String limitClause1 = " TOP " + (iFetchSize + 1) + " ";
          // SELECT_LENGTH + 1 places the TOP clause right after "SELECT ".
          sSQL1.insert(SELECT_LENGTH + 1, limitClause1);   
      
          String limitClause = " distinct TOP " + (iFetchSize + 1) + " ";
          sSQL2.insert(SELECT_LENGTH + 1, limitClause);
      }
      
      sSQL.append("WITH user_cols (").append(withClause).append(") AS (").append(sSQL1).append(") ")
        .append(sSQL2).append(" ");
    }
      
    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL after Step4b:"+sSQL.toString());
    return sSQL.toString();
    }

  private OptimizerDataHolder prepareQuery(String sSQL, String filter,
      GroupSortDef gsDef, PrmBindParam[] bindParams,
      StringBuilder fromAndWhereClause, int iFetchSize,
      PagingParam pagingParam, String objName, PRequestOptions options, boolean optimized, boolean hasTOP) throws PrmRowSetException, PhoenixException,
      IOException {
    //create class level variable
    OptimizerDataHolder odh=new OptimizerDataHolder();
      
    int iTotalCount = 0;
    // An ORDER BY is removed from the filter before it is reused as a WHERE source. A null result
    // becomes "".
    this.filterString = stripOrderBy(filter);
    
    if(filterString == null)
      filterString = "";
    
    // truncate dates of date based group levels
    sSQL = truncateGroupDates(sSQL,businessObjectDef, gsDef);              
    
    // apply any date filter fix
    sSQL=applyCustomFilterDates(sSQL);
    
    this.bindParams = bindParams;
    dateFilter = stripOrderBy(fromAndWhereClause.toString());

    if (iFetchSize > 0) {
      // Counting runs a separate count(*) query with the same bind parameters. It happens only
      // when paging asks for a total.
      if (pagingParam.needsTotalCount()) {
        // compute total count
        String countFilter = applyCustomFilterDates(filterString);

        String sCountSQL = buildSelectSql(new String[]{"count(*) thecount"},countFilter, null, null, null,null);
        PrmRowSet prsCount = this.dbEngine.selectObjects(sCountSQL, bindParams, null, 1, 0, true);
        if (prsCount.next())
          iTotalCount = prsCount.getInt(1);

      }
      // Row limit for Oracle,
      if (dbEngine.getDBType() == DBType.Oracle) {
        if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName)
            && PRequestOptions.isOptionEnabled(options, PRequestOptionItem.USE_PK_TASKACTV_INDEX_HINT)) {
          dbEngine.TRACEMSG("SELECT /*+ index(taskactv,pk_taskactv) */  HINT IS BEING EMPLOYED on taskactv");
          // This wraps the query and caps it with rownum at fetch size + 1. The index hint is
          // added to every "SELECT " in the text.
          sSQL = "SELECT * FROM ("
            + sSQL.replace("SELECT ", "SELECT /*+ index(taskactv,pk_taskactv) */ ") + ") WHERE rownum <="
            + (iFetchSize + 1);
        } else {
          sSQL = "SELECT * FROM (" + sSQL
              + ") WHERE rownum <=" + (iFetchSize + 1);
        }
      } else if ((dbEngine.getDBType() == DBType.SqlServer) && !hasTOP)
      {
        // TOP is added here only when the SQL does not already carry one (hasTOP).
        String limitClause = "TOP " + (iFetchSize + 1); 
        if (sSQL.toUpperCase().startsWith("SELECT DISTINCT ")) {
          // substring(15) keeps the space after DISTINCT. For example, "SELECT DISTINCT a" becomes
          // "SELECT DISTINCT TOP 51 a".
          sSQL = "SELECT DISTINCT " + limitClause + sSQL.substring(SELECT_DISTINCT_LENGTH);
        } else {
          sSQL = "SELECT " + limitClause + sSQL.substring(SELECT_LENGTH);
        }
      }
    } else {
      // -1 marks that no limit was applied and no total was counted.
      iTotalCount = -1;
    }
    PrmRowSet prs = new PrmRowSet();
    Map<String, Integer> fieldColumnMap = new HashMap<>();
    Map<String, String> fieldAliasMap = new HashMap<>();
    //add fields to fieldDefs for later reference for client
    appendFieldColumns(prs,fieldColumnMap,fieldAliasMap);
    if ((dbEngine.getDBType() == DBType.Oracle) && !optimized) {
      if (ProjectIssueDef.PROJECTISSUE_BO_NAME.equalsIgnoreCase(objName)) {
        if (fieldAliasMap.containsKey("ResolveDate")) {
          dbEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on ProjectIssue");
          // substring(7) drops "SELECT " before the hint is put in front.
          sSQL = "SELECT /*+ FIRST_ROWS */ " + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
      }
      if (options != null
          && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.NO_OR_EXPANSION))) {
        dbEngine.TRACEMSG("/*+ NO OR EXPAND */ HINT IS BEING EMPLOYED on " + objName);
        // If a hint comment already opens the query, NO_EXPAND is merged into that same comment
        // instead of starting a second one.
        if (sSQL.indexOf("SELECT /*+") == 0) {
          sSQL = "SELECT /*+ NO_EXPAND " 
              + sSQL.substring("SELECT /*+".length(), sSQL.length());
        } else {
          sSQL = "SELECT /*+ NO_EXPAND */ " 
              + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
      }
      boolean useConnectBy = (dbEngine.getDBType() == DBType.Oracle)
          && options != null
          && objName != null
          && options.getOption(PRequestOptionItem.USE_CONNECT_BY) != null
          && objName.equalsIgnoreCase(options.getOption(PRequestOptionItem.USE_CONNECT_BY).toString());
      if (useConnectBy) {
        dbEngine.TRACEMSG(" CONNECT BY IS BEING EMPLOYED on " + objName);
        // START_WITH_CLAUSE is read without a null check whenever USE_CONNECT_BY names this
        // object.
        sSQL = "SELECT DISTINCT * FROM ("
          + sSQL + ") " + options.getOption(PRequestOptionItem.START_WITH_CLAUSE).toString();
      }
    }

    odh.sql=sSQL;
    odh.rowSet=prs;
    odh.totalCount=iTotalCount;
    odh.fieldColumnMap=fieldColumnMap;
    return odh;
  }

  /**
   * Build the outer query that wraps the inner query.
   * @param sSQL1 First clause part
   * @param tempsSQL tempsSQL part
   * @param dbType SQL database type
   * @return Wrapped sql query.
   * @throws PhoenixException 
   */
  private StringBuilder buildWrappedSql(StringBuilder sSQL1,
      StringBuilder tempsSQL, DBType dbType) throws PhoenixException {
    StringBuilder sql = new StringBuilder();
    String alias = null, selectAndFromClause = null;
    Matcher m;
    String whereAndOrderByClause = null;
    // Everything before the uppercase FROM in the inner SQL is its select list. findAliasFor looks
    // up aliases there.
    String selectClause1 = sSQL1.substring(0, sSQL1.indexOf("FROM"));

    LogFactory.getLogger(CalculateEngineImpl.class).debug("2. matching tempsSQL "+tempsSQL);

    m = upperWherePattern.matcher(tempsSQL);
    // split off the where clause
    if (m.find()) {
      // m.end()+1 takes one character past "WHERE" into the select/from part.
      selectAndFromClause = tempsSQL.substring(0, m.end()+1);
      whereAndOrderByClause = tempsSQL.substring(m.end()+1).trim();
    } else {
      selectAndFromClause = tempsSQL.toString();
    }
    
    if (dbType == DBType.Oracle) {
      m = selectClausePattern.matcher(selectAndFromClause);

      LogFactory.getLogger(CalculateEngineImpl.class).debug("3. matching selectAndFromClause "+selectAndFromClause);

      while (m.find())
        sql.append(m.group());

      m = fromPattern2.matcher(sql);
      LogFactory.getLogger(CalculateEngineImpl.class).debug("4. matching sql "+sql);
      if (m.find()) {
        // user_cols goes right after "FROM ". A comma is added only when another table name
        // follows.
        if (sql.length() == m.end() + 1 || sql.charAt(m.end() + 1) == ',')
          sql.insert(m.end()+1, "user_cols");
        else
          sql.insert(m.end()+1, "user_cols,");
      }
      sql.append(" ").append(formatClause(whereClausePattern, whereAndOrderByClause, selectClause1));
    } else if (dbType == DBType.SqlServer) {
      String fromClause = null;
      int i = 0;

      m = fromPattern2.matcher(selectAndFromClause);
      if (m.find()) {
        sql.append(selectAndFromClause.substring(0, m.end()+1));
        fromClause = selectAndFromClause.substring(m.end()+1);
      }

      m = joinClausePattern.matcher(fromClause);
      while (m.find()) {
        // Text between matches is a table reference. Text without '_' maps to user_cols, and the
        // rest maps to its alias from the inner select.
        if(i != m.start()) {
          String pattern = fromClause.substring(i, m.start()) + " ";
          if(!pattern.contains("_"))
            alias = "user_cols";
          else
            alias = findAliasFor(selectClause1, pattern);
          sql.append(alias).append(fromClause.substring(m.start(), m.end()));
          i = m.end();
        } else {
          sql.append(fromClause.substring(m.start(), m.end()));
          i = m.end();
        }
      }
      // i stays 0 when no join text matched. Then user_cols alone is used as the FROM source.
      if(i == 0) {
        if(sql.toString().contains("user_cols.*,"))
          sql.deleteCharAt(sql.indexOf("*") + 1);
        sql.append(" user_cols");
      }
      
      sql.append(" ").append(formatClause(orderClausePattern, whereAndOrderByClause, selectClause1));
      
    }

    // user_cols.* is added as the first selected item, after DISTINCT if present. Any SQL
    // containing "distinct" anywhere takes the DISTINCT offset.
    if (sql.toString().toLowerCase().contains("distinct"))
      sql.insert(SELECT_DISTINCT_LENGTH + 1, "user_cols.*,");
    else
      sql.insert(SELECT_LENGTH + 1, "user_cols.*,");

    // With no FROM, everything from the first comma onward is replaced, so the query selects only
    // from user_cols.
    if (!sql.toString().toLowerCase().contains("from"))
      sql.replace(sql.indexOf(","), sql.length(), " FROM user_cols");

    return sql;
  }

  /**
   * Replaces all the prefixed columns in clause with their respective aliases.
   * @param p Pattern to find columns
   * @param whereAndOrderByClause clause to be formatted
   * @param selectClause1 selectClause from first part
   * @return Formatted clause
   * @throws PhoenixException 
   */
  private String formatClause(Pattern p, String whereAndOrderByClause, String selectClause1) throws PhoenixException {
    int i = 0;
    String pattern, alias = null;
    DBType dbType = dbEngine.getDBType();
    // A null clause gives "", with no '$' marker.
    if(whereAndOrderByClause == null)
      return "";    
    // The result has the form "<clause>$<,physical alias,...>". Text after '$' lists the columns
    // to add to the inner query.
    StringBuilder formattedwhereAndOrderByClause = new StringBuilder();
    //a$ will be added at the end, followed by the columns
    //to be appended later to sSQL1
    StringBuilder columnName = new StringBuilder();
    Matcher m;
    m = p.matcher(whereAndOrderByClause);
    LogFactory.getLogger(CalculateEngineImpl.class).debug("5. matching whereAndOrderByClause "+whereAndOrderByClause);

    while (m.find()) {
      if(i != m.start()) {
        pattern = whereAndOrderByClause.substring(i, m.start()) + " ";
        if(pattern.contains("."))
          formattedwhereAndOrderByClause.append("user_cols.");
        else{
          // get the join table name of where clause pattern to find its alias
         int j = i, k = 0; String tableName = null;
         // This scans back from the match to the previous space. k ends at the lowest digit
         // position, so substring(j, k) is the table part before the numeric suffix.
         while(whereAndOrderByClause.charAt(j) != ' ' && j > 0){
           --j;
           if(Character.isDigit(whereAndOrderByClause.charAt(j)))
             k = j;
         }
         tableName = whereAndOrderByClause.substring(j, k); 
         if(tableName != null){
           if(tableName.contains("uf")){
             String udfTypeId = null;
             try {
               // For "uf" tables, the digits up to just before i are used as the udf_type_id in
               // the lookup. Any failure is rethrown as PhoenixException.
               udfTypeId = whereAndOrderByClause.substring(k, i-1);
               String query = "select table_name from udftype where udf_type_id = " + udfTypeId;
               PrmRowSet prs = this.dbEngine.executeSelect(query);  
               if(prs.next()){
               //replacing udf_type_id with its table_name
                 tableName = prs.getString("table_name");
               }
             } catch (Throwable t) {
               LogFactory.getLogger(CalculateEngineImpl.class).warn("TableName not found for udf_type_id" + udfTypeId);
               throw new PhoenixException("TableName not found for udf_type_id" + udfTypeId, t);
             }
           }
           if(tableName.contains("=")){
             tableName = tableName.substring(tableName.indexOf('=') + 1);
           }
           pattern = tableName + "." + pattern;
         }
         else{
           // "\\." becomes part of a regex in findAliasFor, so the dot is matched literally.
           pattern = "\\." + pattern;
         }
        }

        alias = findAliasFor(selectClause1, pattern);
        FieldDef field = null;
        if (alias.contains(".")) {
            String physicalFieldName = alias.trim();
            if (dbType == DBType.SqlServer && businessObjectDef != null
                && AssignmentDef.ASSIGNMENT_BO_NAME.equals(businessObjectDef.getBOName()) ) {
              physicalFieldName = "taskrsrc.taskrsrc_id";
            }
            field = FIELD_ALIAS_MAP.get(physicalFieldName.toLowerCase());
            // The alias must map to a field whose dependent field name equals it. Otherwise the
            // query cannot be rewritten and this throws.
            if (field == null || !physicalFieldName.equalsIgnoreCase(field.getDependentFieldNames())) {
              LogFactory.getLogger(CalculateEngineImpl.class).warn("Missing Key in Map for: " + physicalFieldName);
              throw new PhoenixException("Missing Keys in Map");
            }
            //replacing alias with actual field name
            //if alias not present then add to columns to be appended to sSQL1
            alias = field.getName();
            if (!fieldDefs.contains(field)) {
              // ProjectId and ProjectProjectId keep their name as alias
              if (!alias.equalsIgnoreCase("ProjectId") && !alias.equalsIgnoreCase("ProjectProjectId"))
                alias = alias + "1";             
              columnName.append(",").append(physicalFieldName).append(" ").append(alias);
              // Recording the field here means a second reference to it in the same clause reuses
              // the alias and is not added again.
              fieldDefs.add(field);
              fieldAliases.add(alias);
            }
        }
        //If databasetype is MSSQL and Assignment BO and where clause has AssignmentId
        //add where clause part in plain string instead of using alias
        if (dbType == DBType.SqlServer && businessObjectDef != null
                 && AssignmentDef.ASSIGNMENT_BO_NAME.equals(businessObjectDef.getBOName())
                 && alias.contains("AssignmentId")) {
               formattedwhereAndOrderByClause.append("AssignmentId").append(whereAndOrderByClause.substring(m.start(), m.end()));
         } else {
        formattedwhereAndOrderByClause.append(alias).append(whereAndOrderByClause.substring(m.start(), m.end()));
         }
        i = m.end();
      } else {
        formattedwhereAndOrderByClause.append(whereAndOrderByClause.substring(m.start(), m.end()));
        i = m.end();
      }
    }
    // The '$' is always appended, even when no columns were added.
    return formattedwhereAndOrderByClause.append("$").append(columnName).toString();    
  }

  /**
   * Finds the alias of the given pattern in the select clause.
   *
   * @param selectClause Select clause from query
   * @param pattern Input pattern for which alias is needed
   * @return alias for a given pattern
   */
  private String findAliasFor(String selectClause, String pattern) {
    StringBuilder alias = new StringBuilder();
    Pattern p;
    Matcher m;
    int startIdx, endIdx;
    String temp=null;
    // The pattern is used as a regex, so any metacharacters in it are live.
    p = Pattern.compile("\\b"+pattern,Pattern.CASE_INSENSITIVE);
    m = p.matcher(selectClause);
    while (m.find()) {
      startIdx = m.end();
      endIdx=startIdx;
      //read up to the next ',' or ' ' so the whole alias is taken, not only a part of it
      while((selectClause.charAt(endIdx) != ',') && (selectClause.charAt(endIdx) != ' ')  )
        endIdx++;
      temp = selectClause.substring(startIdx, endIdx);
      // Only text that is a registered field alias is accepted. Other matches are skipped.
      if(fieldAliases.contains(temp))
      {
        alias.append(temp);
        break;
      }
    }
    if(alias.length() > 0)
      return alias.toString();
    else if (pattern.equalsIgnoreCase("DOCUMENT.doc_id "))
      return "ActivityDocumentId";
    else
      return pattern.substring(0, pattern.length() - 1);
  }


    /**
     * @see CalculateEngine#generateSQL(String)
     */
    @Override
    public String generateSQL(String logicalQuery) throws PhoenixException
    {
        StringBuilder fromAndWhereClause = new StringBuilder();
        String[] selFields = getBODef().getKeyFieldNames();

        // Only dynamic definitions can have UDFs and code fields added at runtime. For other
        // definitions the query is used unchanged.
        if (businessObjectDef instanceof DynamicBusinessObjectDef) {
            // Ids are gathered from the query text before it is rewritten. After replaceFieldNames
            // the prefixed tokens no longer match UDF_PREFICES1.
            dbEngine.addUDFsToBODef((DynamicBusinessObjectDef) businessObjectDef,
                    accumulateIds(selFields[0], logicalQuery, UDF_PREFICES1),
                    addedUdfNames, 3);

            logicalQuery = IdAccumulator.replaceFieldNames(logicalQuery, UDF_PREFICES1);

            // Activity code columns are resolved only for the Activity business object.
            if (businessObjectDef.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME)) {
                processActivityCodeFields((DynamicBusinessObjectDef)businessObjectDef, accumulateIds(selFields[0], logicalQuery, ACTVCODE_PREFIXES), 3);
                logicalQuery = IdAccumulator.replaceFieldNames(logicalQuery, ACTVCODE_PREFIXES);
            }
        }

        // Dates are truncated for grouping first, and custom filter dates are applied afterwards,
        // each on the SQL from the previous step.
        String sSQL = buildSelectSql(selFields, logicalQuery, null, fromAndWhereClause, null, null);
        sSQL = truncateGroupDates(sSQL, businessObjectDef, null);
        sSQL = applyCustomFilterDates(sSQL);

        return sSQL;
    }

    protected void applySecurityFilter(String objName, PrmRowSet prs) {

        if (!isSuperUser()) {
            PRequest request = dbEngine.getPTransaction().getRequest();
            PRequestOptions options = request.getRequestOptions();

            // Filtering runs only when the request option names this exact object. A missing
            // options object means no filtering.
            boolean performFiltering = options != null ? objName.equals(options.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED)) : false;
            if (performFiltering && SecurityFilterHelper.isSharedBo(objName)) {
                if (!isSecurityBypassed(options, objName)) {
                    SecurityFilterHelper.filterRowsByWbsAccess(prs, request, objName);
                } else {
                    // When security is bypassed, the option is cleared so later loads in the same
                    // request are not filtered.
                    if (options != null) {
                        options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
                    }
                }
            }
        }
    }

    /**
     * Returns true if the bypass option names this object (case-insensitive), or if the importer
     * option is present with any non-null value.
     */
    private static boolean isSecurityBypassed(PRequestOptions options, String objName) {
        String overrideObjName = "";
        Object bypassOption;
        boolean bypassSecurity = false;
        if (options != null) {
            bypassOption = options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            // A non-String bypass value is ignored, which leaves the name empty so it cannot
            // match.
            if (bypassOption instanceof String) {
                overrideObjName = (String)bypassOption;
            }
            bypassOption = options.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
            if (bypassOption != null) {
                bypassSecurity = true;
            }
        }
        return objName.equalsIgnoreCase(overrideObjName) || bypassSecurity;
    }

    /**
     * Leases a db connection
     */
    private boolean leaseDbConnection() throws PhoenixException {

        return dbEngine.leaseConnection(true);
    }

    /**
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    private void fillCalendarHours(PrmRowSet prs, Map<String, Integer> fieldColumnMap, String calendarIdFieldName)
        throws PhoenixException, PrmRowSetException
    {
        // The four hours fields must be added to the definition before its UDF field defs are
        // exported to the rowset just below.
        addCalendarHoursFields();

        //Note that the data type is the same for all fields (HoursPerDay, HoursPerWeek, HoursPerMonth, HoursPerYear)
        int calColId = findColumnIndex(calendarIdFieldName, fieldColumnMap);
        // A negative index means the calendar id column is not in the row set. In that case
        // nothing is appended or filled.
        if (calColId >= 0) {
            //Need the def's udf field defs after adding the 4 fields from the super (BOCalendarDef)
            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);  //use day as example
            prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

            // The TreeSet removes duplicate calendar ids, so each calendar is cached once no
            // matter how many rows use it.
            Set<Integer> calIds = new TreeSet<Integer>();
            prs.beforeFirst();
            while (prs.next()) {
                calIds.add(prs.getInt(calColId));
            }
            // The row set has no rows. The four columns have already been appended and stay
            // unfilled.
            if (calIds.isEmpty())
                return;

            GlobalCache cache = GlobalCacheContainer.getGlobalCache(dbEngine.getDBID());
            // All needed calendars are loaded into the cache in one call before the per-row
            // lookups.
            cache.cacheCalendars(dbEngine.getPTransaction(), calIds);

            // The cursor is rewound because the id-collection loop above left it after the last
            // row.
            prs.beforeFirst();

            int dayColId  = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
            int wkColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
            int monthColId= prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
            int yrColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

            PTransaction transaction = dbEngine.getPTransaction();

            // A row whose calendar cannot be found is logged, and its hours columns are left as
            // appended.
            while (prs.next()) {
                //Rows referencing a missing calendar are logged and skipped.
                int currCalId = prs.getInt(calColId);
                try {
                    ServerSideCalendarFacade facade = (ServerSideCalendarFacade)cache.getCalendar(transaction, currCalId);

                    if (facade == null) {
                        logMissingCalendar(prs, String.valueOf(currCalId));
                    } else {
                        BOCalendar calendar = facade.getBOCalendar();

                        prs.updateDouble(dayColId, calendar.getHoursPerDay().doubleValue());
                        prs.updateDouble(wkColId, calendar.getHoursPerWeek().doubleValue());
                        prs.updateDouble(monthColId, calendar.getHoursPerMonth().doubleValue());
                        prs.updateDouble(yrColId, calendar.getHoursPerYear().doubleValue());
                    }
                } catch (BONotFoundException boNfe) {
                    logMissingCalendar(prs, String.valueOf(currCalId));
                }
            }
        }
    }

    private void logMissingCalendar(PrmRowSet prs, String currCalId) throws PrmRowSetException {
        String[] keyFields = getBODef().getKeyFieldNames();
        StringBuilder pkIds = new StringBuilder();

        for(String s : keyFields){
            // Every key field of the row must be non-null here. The logged id list ends with a
            // trailing comma.
            pkIds.append(prs.getObject(s).toString()).append(',');
        }

        LogFactory.getLogger(CalculateEngineImpl.class)
            .error("" +
                    getDisplayBOName() + " with id [" + pkIds + "] is referencing a calendar with id [" + currCalId + "] that does not exist");
    }

    /**
     * Fills the rowset with calendar information on hours
     */
    private void fillHoursPerPeriod(PrmRowSet prs, HoursPerPeriod calendarHrs) throws PrmRowSetException {

        // Same column setup as fillCalendarHours, but every row gets the same HoursPerPeriod
        // values.
        addCalendarHoursFields();

        //Need the def's udf field defs after adding the 4 fields from the super (BOCalendarDef)
        prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

        int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);  //use day as example
        prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

        int dayColId  = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
        int wkColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
        int monthColId= prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
        int yrColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

        // Iterates from the current cursor position without rewinding, so callers must position
        // the row set before the first row.
        while (prs.next()) {
            prs.updateDouble(dayColId, calendarHrs.getHoursPerDay());
            prs.updateDouble(wkColId, calendarHrs.getHoursPerWeek());
            prs.updateDouble(monthColId, calendarHrs.getHoursPerMonth());
            prs.updateDouble(yrColId, calendarHrs.getHoursPerYear());
        }
    }

    /**
     * Retrieves the default calendar hours.
     * @throws PhoenixException
     */
    private HoursPerPeriod getDefaultCalendarHours() throws PhoenixException {
        GlobalCache cache = GlobalCacheContainer.getGlobalCache(dbEngine.getDBID());
        ServerSideCalendarFacade facade = (ServerSideCalendarFacade)cache.getDefaultCalendar(dbEngine.getPTransaction());
        BOCalendar cal = facade.getBOCalendar();
        return new HoursPerPeriodImpl(cal.getHoursPerDay().doubleValue(), cal.getHoursPerWeek().doubleValue(),
            cal.getHoursPerMonth().doubleValue(), cal.getHoursPerYear().doubleValue());
    }

    /**
     * Retrieves current global preferences for hours
     * @throws PhoenixException
     */
    protected HoursPerPeriod getHoursPerPeriod() throws PhoenixException {
        GlobalPreferences gp = getGlobalPreferences();

        // When the calendar-periods flag is set, hours come from the default calendar rather than
        // from the preference values.
        if (gp.getUseCalendarTimePeriodsFlag()) {
            return getDefaultCalendarHours();
        }
        return new HoursPerPeriodImpl(gp.getHoursPerDay().doubleValue(), gp.getHoursPerWeek().doubleValue(),
                gp.getHoursPerMonth().doubleValue(), gp.getHoursPerYear().doubleValue());
    }

    /**
     * Count the number of singleQuote characters up to and including endPossition
     */
    protected int countQuotes(String orderByString, char singleQuote, int endPossition)
    {
        int count = 0;

        for (int i = 0; i <= endPossition; i++) {
             if (orderByString.charAt(i) ==  singleQuote) {
                 count++;
             }
        }

        return count;
    }

    /**
     * Strip the last <code>ORDER BY</code> from the sql string, unless it lies inside
     * a quoted string or the parentheses after it are not balanced.
     */
    protected String stripOrderBy(String source) {
        if (StrUtil.isEmpty(source)) {
            return source;
        }

        String tmp = source.toLowerCase();
        int iLastOrderBy = tmp.lastIndexOf("order by");

        if (iLastOrderBy >= 0) {
            int occurrence = countQuotes(tmp, '\'', iLastOrderBy);

            // An odd number of quotes before the match means "order by" lies inside a string
            // literal. For example, "a = 'x order by" has one quote, so it is kept.
            if (tmp.indexOf("'", iLastOrderBy) >= 0 && occurrence %2 == 1) {
                return source;
            }

            // Unbalanced parentheses after the match mean it belongs to a subquery. For example,
            // "... (select ... order by x)" ends at level -1, so the SQL is returned unchanged.
            if (!isBalancedParens(tmp, iLastOrderBy)) {
                return source;
            }

            // Everything from the "order by" onward is dropped. Any whitespace before it is kept.
            return source.substring(0, iLastOrderBy);
        }

        return source;
    }

    /**
     * Returns false as soon as a ')' appears without a matching earlier '(' after iStart. It also
     * returns false when parentheses are still open at the end.
     */
    private static boolean isBalancedParens(String str, int iStart) {
        int iLevel = 0;

        for (int i = iStart; i < str.length(); i++) {
            if (str.charAt(i) == '(') {
                iLevel++;
            } else if (str.charAt(i) == ')') {
                iLevel--;
            }

            if (iLevel < 0) {
                return false;
            }
        }

        return iLevel == 0;
    }

    /**
     * Returns set of column indexes in the rowset prs that match the field type as specified by type
     *
     * @param prs rowset
     * @param type field type
     * @return Integer[]
     * @throws SQLException
     */
    protected Integer[] findColumnsOfType(PrmRowSet prs, int type) throws SQLException {
        List<Integer> indices = new ArrayList<Integer>();
        ResultSetMetaData rsmd = prs.getMetaData();
        int columnCount = rsmd.getColumnCount();

        // JDBC metadata columns are 1-based. The indices returned are used directly with prs
        // getters.
        for (int i = 1; i <= columnCount; i++) {
            String colName = rsmd.getColumnName(i);

            // Columns unknown to the definition are matched through safeGetFieldType, so an
            // unknown name does not stop the scan.
            if (getBODef().safeGetFieldType(colName) == type) {
                indices.add(i);
            }
        }

        return indices.toArray(new Integer[0]);
    }

    /**
     * Converts a percent value from the database (0-100) to the corresponding value in the
     * screen, that is 0.0 - 1.0
     *
     * @param prs PrmRowSet
     * @throws SQLException
     */
    protected void convertPercentColumns(PrmRowSet prs) throws SQLException
    {
        Integer[] indices = findColumnsOfType(prs, 4012);
        if (indices.length > 0) {
            // Reads from the current cursor position and then rewinds, so the row set is left
            // before the first row for the next pass.
            while (prs.next()) {
                for (int field : indices) {
                    Number n = (Number)prs.getObject(field);
                    if (n != null) {
                        prs.updateDouble(field, n.doubleValue() / 100.0);
                    }
                }
            }
            prs.beforeFirst();
        }
    }

    /**
     * Calculate UDFs for the rows in prs.
     * @param prs
     * @throws PhoenixException
     * @param isRollup true if processing a rollup (UDFs are up/down-cast for this).
     */
    protected void calculateUDFs(PrmRowSet prs, boolean isRollup) throws PhoenixException, PrmRowSetException, IOException {
        if (udfCalculations.isEmpty()) return;

        RowSetDataProvider dp = new RowSetDataProvider(prs, businessObjectDef, getHoursPerPeriod());
        //Tell the dataProvider, up front, which UDFs are needed
        Set<String> udfKeySet = new HashSet<String>();
        // The key set is copied so the loop below works on a snapshot of the map's keys.
        udfKeySet.addAll(udfCalculations.keySet());

        // Every formula must get the data provider before any row is calculated. A failure on one
        // UDF is logged and does not stop the rest.
        for (String udfTypeId : udfKeySet) {
            try {
                UDFCalculations.UdfTypeInfo udfTypeInfo = udfCalculations.get(udfTypeId);
                if (udfTypeInfo != null && udfTypeInfo.formula != null) {
                    udfTypeInfo.formula.setDataProvider(dp);
                }
            } catch (Exception e) {
                LogFactory.getLogger(CalculateEngineImpl.class).info("Failed calculating UDFs", e);
            }
        }

        boolean bFromAPI = isApiRequest();

        // The cursor is rewound because the data provider setup above may have moved it.
        prs.beforeFirst();
        while (prs.next()) {
            UDFCalculations.calcAllUDFsInOneRow(prs, udfKeySet, udfCalculations, isRollup, bFromAPI);
        }
    }

    /**
     * Calculate UDF indicators for the rows in prs.
     * @param prs
     * @param isRollup true if processing a rollup (UDFs are up/down-cast for this).
     */
    protected void calculateUDFIndicators(PrmRowSet prs, boolean isRollup) {
        try {
            List<FieldDef> udfs = businessObjectDef.getDynamicFieldList();
            if(udfs == null || udfs.isEmpty()) {
                return;
            }

            List<FieldDef> udfList = new ArrayList<FieldDef>();
            // Only fields flagged to show an indicator are evaluated.
            for(FieldDef def : udfs) {
                if(def.getDisplayIndicatorFlag())
                    udfList.add(def);
            }

            if(udfList.isEmpty()) {
                return;
            }

            prs.beforeFirst();

            RowSetDataProvider dp = new RowSetDataProvider(prs, businessObjectDef, getHoursPerPeriod());
            while(prs.next()) {
                for(FieldDef def : udfList) {
                    try {
                        UDFCalculations.updateOneUDFIndicatorExpression(def, prs, dp, isRollup);
                    } catch(Exception e1) {
                        //ignore failures for a single indicator
                    }
                }
            }

        } catch(Exception e1) {
            //indicator failures are ignored
        }
    }


    /**
     * Uses srcFieldId as the self-join source field as well.
     */
    private void processActivityCodeFields(
        DynamicBusinessObjectDef boDef,
        IdAccumulator idsFromFieldsAndFilter,
        int srcFieldId
    ) throws PhoenixException {
        processActivityCodeFields(boDef, idsFromFieldsAndFilter, srcFieldId, srcFieldId);
    }

    private void processActivityCodeFields(
        DynamicBusinessObjectDef boDef,
        IdAccumulator idsFromFieldsAndFilter,
        int srcFieldId,
        int selfJoinSourceFieldId
    ) throws PhoenixException {
        String[] ids = idsFromFieldsAndFilter.ids();
        if (ids != null && ids.length > 0) {
            List<String> tempList = Arrays.asList(ids);
            List<String> idList = new ArrayList<String>();

            PTransaction trans = dbEngine.getPTransaction();
            PRequest req = trans.getRequest();
            // Users without this global privilege do not get code types flagged as secure.
            boolean hasViewSecureCodeRights =  privilegeHdlr.userHasGlobalPriv(req, "106");
            if ( !hasViewSecureCodeRights ){
                // remove any secure codes from the list if we don't have the rights to view them
                StringBuilder sql = new StringBuilder()
                    .append("SELECT super_flag, actv_code_type_id FROM actvtype WHERE ")
                    .append(SQLStatementUtil.getKeyORClause("actv_code_type_id", tempList));

                try {
                    PrmRowSet prs = dbEngine.executeSelect(sql.toString());
                    while (prs.next()) {
                        String secureFlag = prs.getString(1);
                        String typeId = prs.getString(2);
                        // Only types whose flag equals NO are kept. A null flag would throw here
                        // and be rethrown as a PhoenixException.
                        if ( secureFlag.equals(YesNo.NO.toString()) )
                            idList.add(typeId);
                    }

                } catch (Exception e) {
                    throw new PhoenixException("Exception loading Activity Codes: " + sql, e);
                }
            } else {
                // if we have view secure code rights add them all
                idList.addAll(tempList);
            }

            // There are no visible code types, so no code fields are added to the definition.
            if ( idList.isEmpty() )
                return;

            ActivityActivityCodeDef taskActvDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
            ActivityCodeDef codeDef = ActivityCodeDef.ACTIVITYCODE_DEF;
            Set<String> activityCodeSet = new HashSet<String>();
            activityCodeSet.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
            String boName = codeDef.getBOName();
            DBType dbType = dbEngine.getDBType();
            String taskActvBOName = taskActvDef.getBOName();

            Boolean isDisplayCodeValueName = (Boolean)req.getRequestOptions().getOption(PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
            // A missing option means false.
            isDisplayCodeValueName = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;

            // For each visible code type, field info is processed twice: first for the type
            // itself, then for the fields that referenced this id in the query.
            for(String codeId : idList) {
                int projCode = isDisplayCodeValueName ? 8 : 7;

                boDef.processCodeFieldInfo(
                    codeId,
                    activityCodeSet,
                    boName,
                    taskActvBOName,
                    srcFieldId,
                    0,
                    projCode,
                    7,
                    6,
                    addedUdfNames,
                    dbType,
                    null,
                    null,
                    selfJoinSourceFieldId);

                    boDef.processCodeFieldInfo(
                            codeId,
                            idsFromFieldsAndFilter.fieldsForId(codeId),
                            boName,
                            taskActvBOName,
                            srcFieldId,
                            0,
                            0,
                            7,
                            6,
                            addedUdfNames,
                            dbType,
                            null,
                            null,
                            selfJoinSourceFieldId);
            }
       }
    }

    /**
     * Keeps only the ids that have no "ProjectCodeId_" field in the definition yet, so existing
     * fields are not added again.
     */
    private static String[] removeProjectCodeIds(DynamicBusinessObjectDef boDef, String[] ids) {
        List<String> trimmedIds = new ArrayList<String>();
        for (String id : ids) {
            if (boDef.findField("ProjectCodeId_" + id) == null) {
                trimmedIds.add(id);
            }
        }
        return trimmedIds.toArray(new String[trimmedIds.size()]);
    }

  

  /**
   * Adds the requested project code fields to the business object definition, keeping only code
   * types found in the GlobalCache that are not secure, or all of them when the user holds global
   * privilege "106".
   */
  private void addProjectCodeFilter(
    final DynamicBusinessObjectDef boDef_,
    final IdAccumulator idsFromFieldsAndFilter_, int PROJECT_OBJECT_ID,
    int PARENTFIELD) throws PhoenixException {
    String[] ids = idsFromFieldsAndFilter_.ids();
    if (ids != null && ids.length > 0) {
      // Some ids are taken out before the cache lookup; if none remain, nothing is added.
      ids = removeProjectCodeIds(boDef_, ids);
      if (ids.length > 0) {
        List<String> idList = new ArrayList<String>();
        PTransaction transaction = dbEngine.getPTransaction();
        PRequest req = transaction.getRequest();
        boolean hasViewSecureCodeRights = 
            privilegeHdlr.userHasGlobalPriv(req, "106");
        //Keep the code types from the GlobalCache that are not secure,
        //or all of them if the user may view secure codes
        try {
          GlobalCache cache = transaction.getGlobalCache();
          for (String pctId : ids) {
            // Each id must parse as an integer; a parse failure or cache error is logged, and the
            // ids kept so far are still processed.
            ProjectCodeType type = 
              cache.getProjectCodeType(transaction, Integer.parseInt(pctId));
            // A code type missing from the cache is skipped even for users allowed to view secure
            // codes.
            if (type != null && (YesNo.NO.equals(
                    type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) || 
                    hasViewSecureCodeRights)) {
              idList.add(pctId);
            }
          }
        } catch (Exception e) {
          LogFactory.getLogger(CalculateEngineImpl.class).error(
            "Failed to add project code definitions", e);
        }
        ProjectProjectCodeDef projProjCodeDef = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
        ProjectCodeDef codeDef = ProjectCodeDef.PROJECTCODE_DEF;
        Boolean isDisplayCodeValueName =
            (Boolean) req.getRequestOptions().getOption(
              PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        // A missing DISPLAY_CODE_VALUE_NAME option is treated as false.
        isDisplayCodeValueName =
            (isDisplayCodeValueName == null ? false
                : isDisplayCodeValueName.booleanValue());
        for (String codeId : idList) {
          Set<String> codeFields = idsFromFieldsAndFilter_.fieldsForId(codeId);
          for (String codeField : codeFields) {
            int projCode = (isDisplayCodeValueName.booleanValue() ? 6 : 5);
            // The code object's own name maps to field 6 when code value names are displayed, else
            // 5; any other field name is looked up in the project code definition.
            int fieldId =
                ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeField) ? projCode
                    : ProjectCodeDef.PROJECTCODE_DEF.getFieldId(codeField);
            Set<String> projectCodeSet = new HashSet<>();
            projectCodeSet.add(codeField);
            // Each field is passed in its own set, so every call handles exactly one field.
            // addedUdfNames is shared by every call in this class, so a name added here is seen by
            // the later calls.
            boDef_.processCodeFieldInfo(codeId, projectCodeSet, codeDef.getBOName(),
                projProjCodeDef.getBOName(), PROJECT_OBJECT_ID, 0, fieldId, 2, 1, addedUdfNames,
                dbEngine.getDBType(), null, null, PARENTFIELD);
          }
        }
      }
    }
  }

  
  /**
   * Adds resource code type and value fields, keeping only non-secure code types unless the user
   * holds global privilege "106".
   */
  private void addResourceCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int RESOURCE_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          // Only users without the secure-code privilege need the secure flag, so the query runs
          // only for them. Ids that match no row are dropped.
          StringBuilder sql = new StringBuilder("SELECT super_flag, rsrc_catg_type_id FROM rcattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              // A null secure flag would throw here and be reported as a loading failure.
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation instead of being logged as in the project
            // code path.
            throw new PhoenixException(
                "Exception loading Resource Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final ResourceResourceCodeDef taskResourceDef = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF;
        final ResourceCodeDef codeDef = ResourceCodeDef.RESOURCECODE_DEF;
        final Set<String> resourceCodeSet = new HashSet<String>();
        
        resourceCodeSet.add(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME);

        final String boName = codeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskResourceBOName = taskResourceDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Code type fields use field 4 when code value names are displayed, else 6; the value
          // fields below always use 2.
          int projCode = isDcvn ? 4 : 6;
          // The code type field is added first, then the fields requested for that code type.
          boDef_.processCodeFieldInfo(codeId, resourceCodeSet, boName,
              taskResourceBOName, RESOURCE_OBJECT_ID, 2, projCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskResourceBOName, RESOURCE_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }

  /**
   * Same filtering and field processing as for resource codes, applied to role code types.
   */
  private void addRoleCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ROLE_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          StringBuilder sql = new StringBuilder("SELECT super_flag, role_catg_type_id FROM rolecattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("role_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation.
            throw new PhoenixException(
                "Exception loading Roles Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final RoleRoleCodeDef roleRoleCodeDef = RoleRoleCodeDef.ROLEROLECODE_DEF;
        final RoleCodeDef roleCodeDef = RoleCodeDef.ROLECODE_DEF;
        final Set<String> roleCodeSet = new HashSet<String>();
        
        roleCodeSet.add(RoleCodeTypeDef.ROLECODETYPE_BO_NAME);

        final String boName = roleCodeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskRoleBOName = roleRoleCodeDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Field 4 when code value names are displayed, else 6, as for resource codes.
          int projCode = isDcvn ? 4 : 6;
          boDef_.processCodeFieldInfo(codeId, roleCodeSet, boName,
              taskRoleBOName, ROLE_OBJECT_ID, 2, projCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskRoleBOName, ROLE_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }

  /**
   * Same filtering and field processing as for resource codes, applied to assignment code types.
   */
  private void addAssignmentCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ASSIGNMENT_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          StringBuilder sql = new StringBuilder("SELECT super_flag, asgnmnt_catg_type_id FROM asgnmntcattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("asgnmnt_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation.
            throw new PhoenixException(
                "Exception loading Assignment Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final AssignmentAssignmentCodeDef asgnmntAsgnmntCodeDef = AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF;
        final AssignmentCodeDef asgnmntCodeDef = AssignmentCodeDef.ASSIGNMENTCODE_DEF;
        final Set<String> asgnmntCodeSet = new HashSet<String>();
        
        asgnmntCodeSet.add(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME);

        final String boName = asgnmntCodeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskAssignmentBOName = asgnmntAsgnmntCodeDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Field 4 when code value names are displayed, else 6, as for resource and role codes.
          int asgnmntCode = isDcvn ? 4 : 6;
          boDef_.processCodeFieldInfo(codeId, asgnmntCodeSet, boName,
              taskAssignmentBOName, ASSIGNMENT_OBJECT_ID, 2, asgnmntCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskAssignmentBOName, ASSIGNMENT_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }
  
  /**
   * Each id must hold at least three "_"-separated parts: the second is passed as the period value
   * key and the third names the field to load. Fewer parts throw ArrayIndexOutOfBoundsException.
   * For example "a_12_Cost" passes "12" and loads field "Cost".
   */
  private void addActivityFpFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ACTIVITY_OBJECT_ID,
      int PARENTFIELD) 
  throws PhoenixException
{
    final ActivityPeriodActualDef fpValuesDef = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF;
    final String fPValueBOName = fpValuesDef.getBOName();
    final DBType dbType = dbEngine.getDBType();

    final String[] fpIds = idsFromFieldsAndFilter_.ids();
    if (fpIds != null && fpIds.length > 0)
    {
      for (String field : fpIds)
      {
        String[] split = field.toString().split("_");
        String fieldToLoad = split[2] ;
        int fieldId = fpValuesDef.getFieldId(fieldToLoad);
                
        boDef_.processFPValuesFieldInfo(split[1], fPValueBOName, ACTIVITY_OBJECT_ID, fieldId, 
            addedUdfNames, dbType, PARENTFIELD, "FPType_" + field);
      }
    }
  }
  
  /**
   * Same id format and handling as the activity version, using the assignment period actual
   * definition.
   */
  private void addAssignmentFpFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ASSIGNMENT_OBJECT_ID,
      int PARENTFIELD) 
  throws PhoenixException
{
    final AssignmentPeriodActualDef fpValuesDef = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF;
    final String fPValueBOName = fpValuesDef.getBOName();
    final DBType dbType = dbEngine.getDBType();

    final String[] fpIds = idsFromFieldsAndFilter_.ids();
    if (fpIds != null && fpIds.length > 0)
    {
      for (String field : fpIds)
      {
        String[] split = field.toString().split("_");
        String fieldToLoad = split[2] ;
        int fieldId = fpValuesDef.getFieldId(fieldToLoad);
                
        boDef_.processFPValuesFieldInfo(split[1], fPValueBOName, ASSIGNMENT_OBJECT_ID, fieldId, 
            addedUdfNames, dbType, PARENTFIELD, "FPType_" + field);
      }
    }
  }
  
  /**
   * Adds risk score fields only for score type ids that exist in riskscrtyp. No secure-code check
   * is made here.
   */
  private void addRiskScoreFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int RISK_OBJECT_ID, 
      final String riskImpactsBoName, int implsthresholdValue, int iMPACTIDField) 
      throws PhoenixException
      {

    final String[] ids = idsFromFieldsAndFilter_.ids();
    if (ids != null && ids.length > 0)
    {
      final List<String> tempList = Arrays.asList(ids);
      final List<String> idList = new ArrayList<String>();
      //Keep only the score types that exist
      StringBuilder sql = new StringBuilder("SELECT scoretype_id FROM riskscrtyp WHERE "); 
      sql.append(SQLStatementUtil.getKeyORClause("scoretype_id", tempList));
      try
      {
        PrmRowSet prs = dbEngine.executeSelect(sql.toString());
        // Rewinds the row set before reading so every row is seen.
        prs.beforeFirst();
        while (prs.next())
        {
          idList.add(prs.getString(1));
        }
      }
      catch (Exception e)
      {
        // A query failure stops the whole operation.
        throw new PhoenixException( "Exception loading risk impacts: " + sql, e);
      }

      final RiskScoreThresholdDef riskScoreThresholdDef = RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF;
      final Set<String> riskImpactSet = new HashSet<String>();
      
      riskImpactSet.add(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME);

      final String boName = riskScoreThresholdDef.getBOName();
      final DBType dbType = dbEngine.getDBType();
      String riskImpactBoName = riskImpactsBoName;
      
      // process for code type fields
      for (String codeId : idList)
      {
        // Unlike the code filters, no parent field argument is passed, and the threshold and
        // impact field values come from the caller. If no ids match, nothing is added.
        boDef_.processCodeFieldInfo(codeId, riskImpactSet, boName,
            riskImpactBoName, RISK_OBJECT_ID, 0, 0, implsthresholdValue, iMPACTIDField, addedUdfNames, dbType, null, null);

        // process for code values fields
        boDef_.processCodeFieldInfo(codeId, 
            idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
            riskImpactBoName, RISK_OBJECT_ID, 0, 0, implsthresholdValue, iMPACTIDField, 
            addedUdfNames, dbType, null, null);
      }
    }
      }

  protected String selectSqlBeforeFilter;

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


    /**
     * Field count, field index map and rollup types of the fields.
     */
    static class RollupFieldInfo {
        int fieldCount;
        int[] fieldIndexMap;
        FieldRollupType[] fieldRollupTypes;

        RollupFieldInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {
            this.fieldCount = fieldcnt;
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.fieldRollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes, 0, this.fieldRollupTypes, 0, fieldIndexMap.length);
        }

        public int getFieldCount() {
            return fieldCount;
        }

        public int[] getFieldIndexMap() {
            return fieldIndexMap;
        }

        public FieldRollupType[] getFieldRollupTypes() {
            return fieldRollupTypes;
        }
    }

    /**
     * List of columns used in ORDER BY.
     */
    private List<String> orderByColumns = null;
    
     /**
     * For the given <code>filter</code>, builds the "FROM" and "WHERE" clauses for the eventual SELECT statement.
     *
     * @param  filter    
     *         filter used for the WHERE clause.
     * @param   fromTableSet 
     *         set of tables used for the "FROM" clause; the tables used are added to it.
     * @param  whereClauseSet 
     *         set of where clauses; the clauses used are added to it.
     * @param  bOnlySelectingCount
     *         whether the clauses are built for a select count(*) statement.
     *
     * @return String  "FROM" and "WHERE" clauses for the SELECT statement.
     *
     * @throws PhoenixException Thrown if any error occurs during the operation.
     */
    protected String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount) throws PhoenixException 
    {
        
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        Set<String> ignoreClausesSet = new HashSet<String>();
        
        String filterWithoutOrderBy = stripOrderBy(filter);
        //A count query does not need the ORDER BY part of the filter.
        if (bOnlySelectingCount)
            filter = filterWithoutOrderBy;
        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        
        if (!bOnlySelectingCount) {
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }
        
        //add the BO's own table unless GTT_PKLIST is the only table.
        
        if (!newFromTableSet.contains("GTT_PKLIST") || newFromTableSet.size() != 1) newFromTableSet.add(getTableName2());
        
        //map the field names now before the join clauses are added.  this way, the join clauses will not get mapped.
        if (!StrUtil.isEmpty(filter)) filter = mapLogicalToPhysical(filter, newFromTableSet);
        
        //collect the tables referenced by the join clauses of the tables in use.
        
        Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        String sJoinClause;
        for (String sFromTable : newFromTableSet) {
            List<String> values = getJoinClauses(sFromTable);
            
            if (values != null) {
                for (String sJoinClause2 : values) {
                    sJoinClause = sJoinClause2;
                    //catch joins that refer to other tables.  
                    mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
                }
            }

        }
        newFromTableSet.addAll(additionalTablesFromJoins);
        
        String sTableName;
        //Iterate through tables and build join conditions for the where clause.
        StringBuilder sJoinClausesFromFilter = new StringBuilder();
        for (String s : newFromTableSet) {
            sTableName = s;
            String sFromTable = getTableAlias(sTableName);
            List<String> values = getJoinClauses(sTableName);
            if (sbFrom.length() > 0)
                sbFrom.append(',');
            sbFrom.append(sFromTable);
            
            String joinClause;
            if (values != null && !sTableName.equalsIgnoreCase(getTableName2())) {
                String tableName = sTableName;
                boolean bIsDynamicTable = DYNAMIC_TABLE_PATTERN.matcher(sTableName).matches();
                for (String joinClause2 : values) {
                    joinClause = joinClause2;
                    // Dynamic Filter Handling: a dynamic table used by the filter is joined without the outer join operator
                    if (bIsDynamicTable && (filterWithoutOrderBy.contains(tableName) || sJoinClausesFromFilter.toString().contains(tableName))) {
                        joinClause = joinClause.replaceAll("\\*=", "=");
                        sJoinClausesFromFilter.append(" ").append(joinClause);
                    }
                    
                    newWhereClauseSet.add(joinClause);
                }
            }
        }
        
        //add newly-generated from and where table clauses to the output set.
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);
        
        String boFilter = businessObjectDef.getBOFilter();
        if (boFilter != null) 
        {
            sbWhere.append('(').append(boFilter).append(')');
        }
        String clause;
        for (Iterator<String> it = newWhereClauseSet.iterator(); it.hasNext();) {
            clause = it.next();
            
            if (ignoreClausesSet.contains(clause)) {
                continue;
            } else if (sbWhere.length() > 0) {
                sbWhere.append(" AND ");
            }
            
            sbWhere.append(clause);
        }

        if (filter != null && filter.length() > 0) 
        {
        	String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
        	if (sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && 
            		!tmpFilter.startsWith("and ")) {
            	sbWhere.append(" AND ");
            } else {
	            sbWhere.append(' ');
	        }
            
             sbWhere.append(filter);

        }
        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom.toString());
        if (sbWhere.length() > 0) {
            if (!sbWhere.toString().toLowerCase().startsWith(" order ") && !sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(" WHERE ");
            else
                sbSelect.append(' ');
            sbSelect.append(sbWhere.toString());
        }
        return sbSelect.toString();
    }

    /**
     * Creates a join strings for projpcat table for the given proj_catg_type_id.
     * 
     * @param pcTypeId
     *            proj_catg_type_id value.
     * 
     * @return <code>FieldNames</code> object representing the project code
     *         join condition object.
     */
    protected FieldNames createProjCatgJoin(String pcTypeId) 
    {
        counter++;
        String outerJoinAlias = "pc" + counter;
        
        FieldNames joinedFieldInfo = new FieldNames();
         
        joinedFieldInfo.codeTypeCode = outerJoinAlias + ".proj_catg_id";
        
        switch (dbEngine.getDBType()) {
            case Oracle:
                joinedFieldInfo.displayName = "projpcat " + outerJoinAlias;
                joinedFieldInfo.codeTypeDescription = "(" + outerJoinAlias + 
                    ".proj_id(+) = " + getTableName2() + ".proj_id AND " +
                    outerJoinAlias + ".proj_catg_type_id(+) = " + pcTypeId + ")";
                break;
            case SqlServer:
                String innerJoinAlias = "ija" + Integer.toString(counter);
                String innerJoinKeyField = "proj_id";
                if ("projwbs".equalsIgnoreCase(getTableName2()))
                {
                    innerJoinKeyField = "wbs_id";
                }
                joinedFieldInfo.displayName = "(" + getTableName2() + " " + innerJoinAlias + " LEFT OUTER JOIN projpcat " + outerJoinAlias + " ON (" +
                    innerJoinAlias + ".proj_id = " + outerJoinAlias + ".proj_id AND " + outerJoinAlias + ".proj_catg_type_id = " +
                    pcTypeId + "))";
                joinedFieldInfo.codeTypeDescription = "(" + innerJoinAlias + "." + innerJoinKeyField + " = " + getTableName2() + "." + innerJoinKeyField + ")";
                break;
            default:
                break;
        }
        return joinedFieldInfo;
    }
    
    /**
     * For the given <code>filter</code> string, substitutes all fields with their
     * corresponding physical names.
     * 
     * @param filter
     *            filter being used to select rows from the BO.
     * 
     * @return String containing logical fields substituted with their corresponding physical
     *         fields.
     * 
     * @throws PhoenixException
     *             Thrown if any error occurs during the operation. For example, when a
     *             calculated field is used in the filter.
     */
    protected String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException
    {
        if (fromTableSet == null) {
            fromTableSet = fromTables; 
        }
        
        StringBuilder sbResult = new StringBuilder(256);
        String sToken;
        /* The following values will be set by the call to nextToken(). */
        boolean[] bIsIdentifier = new boolean[3];
        com.pelsavia.common.util.FilterTokenizer t = new com.pelsavia.common.util.FilterTokenizer ( filter, new String[] {"UDF:", "PC:"});

        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        boolean processSelect = (options!= null) ? "true".equals(options.getOption(PRequestOptionItem.PROCESS_INNER_SQL)): false;

            while (t.hasMoreTokens()) 
        {
            sToken = t.nextToken(bIsIdentifier);
            //expand sub-selects so that the tables and fields used in them are mapped
            if (processSelect) {
                Matcher matcher = this.selectPattern.matcher(sToken);
                boolean found = matcher.find();
                if (found) {
                    sToken = expandSubSelect(sToken);
                }
            }
            
            if (bIsIdentifier[0] && !bIsIdentifier[1]) 
            {
                if (bIsIdentifier[2]) //project category case
                {
                    FieldNames joinedFieldInfo = createProjCatgJoin(sToken.substring(LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));
                    fromTables.add(joinedFieldInfo.displayName);
                    sbResult.insert(0, joinedFieldInfo.codeTypeDescription + " AND ");
                    sbResult.append(joinedFieldInfo.codeTypeCode);
                    continue;
                } 
                else if (sToken.indexOf('.') == -1) 
                {
                    String logCol = sToken;
                    FieldDef field = findField2(logCol);
                    if (field != null) 
                    {
                        if (field.isCalculated()) 
                        {
                            //calculated fields are allowed only when they follow the UDF naming convention
                            if (!field.getName().startsWith("UDF_")) {
                                throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter "
                                    + "on calculated field '" + logCol + "'");
                            }
                        }                        
                        String physCol = field.getDependentFieldNames();                        
                        sToken = physCol;
                        
                        String auxTables = field.getAuxTables();
                        if (auxTables != null) {
                            auxTables = auxTables.trim();
                            if (auxTables.length() > 0) {
                                fromTableSet.addAll(Arrays.asList(auxTables.split("\\s*,\\s*")));
                            }
                        }
                        
                        Set<String> joinTables = field.getJoinedTables();
                        if (joinTables != null && !joinTables.isEmpty()) {
                            fromTableSet.addAll(joinTables);
                        }
                            
                    }
                }
                else
                {
                    String tableNm = sToken.substring(0, sToken.indexOf('.'));
                    if (!tableNm.matches("u[vc][0-9]+"))
                        fromTableSet.add(tableNm);
                }
            }
            sbResult.append(sToken);
        }
        
        return sbResult.toString();
    }
    
    /**
     * Maps the selected fields of a sub-select and builds its FROM and WHERE clauses.
     */
    protected String expandSubSelect(String sToken) throws PhoenixException {
        String selectFilter = null;
        Set<String> selectfromSet = null; 
        Set<String>  selectWhereSet = null;
        Matcher matcher;
        int fromIndex;
        
        matcher = this.fromPattern.matcher(sToken);
        boolean found = matcher.find();
        if (found) {
            fromIndex = matcher.start();
            matcher = this.wherePattern.matcher(sToken);
            int whereIndex = matcher.find() ? matcher.start() : -1;
            if (whereIndex > -1) {
                selectfromSet = new HashSet<String>();
                String fromClause = sToken.substring(fromIndex+5, whereIndex);
                String [] fromArray = fromClause.split(",");
                for (String element : fromArray) {
                    selectfromSet.add(element.trim());                    
                }
                selectWhereSet = new HashSet<String>();
                selectFilter = buildFromAndWhereClause(sToken.substring(whereIndex+5),selectfromSet,selectWhereSet,false);
                
                matcher = this.selectPattern.matcher(sToken);
                matcher.find();
                int selectIndex = matcher.start()+7;
                String selectedFields = sToken.substring(selectIndex, fromIndex);
                StringBuilder tokenBuffer = new StringBuilder(64);
                tokenBuffer.append(sToken.substring(0,selectIndex));
                String[] selectedArray = selectedFields.split(",");
                for (int fieldIndex = 0; fieldIndex < selectedArray.length; fieldIndex++) {
                    if (fieldIndex > 0)
                        tokenBuffer.append(',');
                    tokenBuffer.append(resolveSelectField(selectedArray[fieldIndex].trim(),false,false,false));
                }
                tokenBuffer.append(selectFilter);
                sToken = tokenBuffer.toString();
            }
        }
        return sToken;
    }
    
    /**
     * Apply paging information to the filter to be used for row selection.
     *
     * @param  filter
     * @param  pagingParam   information about the paging needed.
     * @param  decodeValues  fields of DECODE or CASE expressions used in the ORDER BY clause.
     * @return String modified input filter
     * @throws PhoenixException Thrown if any error occurs during the operation.
     */
    String applyPaging(String filter, PagingParam pagingParam, Map <String, FieldDef> decodeValues) throws PhoenixException {
        boolean[] bOrderByKey;
        String[] sKeyAlias;
        String[] sPrmKey;
        FieldDef field;
        int index;
        String sOrderByColumnName;
        StringTokenizer st;
        String sAliasName;
        
        orderByColumns = new ArrayList<String>(5);
        firstNames = new ArrayList<String>(5);
        orderBySequences = new ArrayList<String>();

        orderBySelectList = new StringBuilder();
        secondaryBuilder = new StringBuilder();

        st = null;
        sPrmKey = getKeyFieldNames2();
        int lastApos = 0;
        String pageOrderBy = (pagingParam != null) ? pagingParam.getOrderBy(): "";
        //filter coming in might contain order by.  do not apply paging order by if filter already contains it.
        if (filter != null && filter.toLowerCase().indexOf("order by") < 0) {
            if (!StrUtil.isEmpty(pageOrderBy) && !StrUtil.isEmpty(pagingParam.getStartValues()))
                filter += ((" ORDER BY " + pageOrderBy));
        }
        if (filter != null && filter.trim().length() > 0) {
            lastApos = filter.toLowerCase().lastIndexOf('\'');

            // the filter may hold string compares; only the part after the last quote is changed,
            // with ':' replaced by '_'
            if (lastApos > 0) {
                String sAfterLastApos = filter.substring(lastApos + 1);
                filter = filter.substring(0, lastApos + 1);

                st = new StringTokenizer(sAfterLastApos, " ");
                //extra blanks after the last ' character are stripped,
                //but a blank directly after it is kept
                if (sAfterLastApos.startsWith(" ")) {
                    filter += " "; 
                } 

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
                    {
                        filter += (' ' + nextToken);
                    }
                }
            }
        }

        //for fetch with scrolling, the filter may not have order-by always,
        //rearrange filter with order-by as main accessing key list
        if (pagingParam != null && pagingParam.needsOrdering() &&
            (filter == null || filter.trim().length() == 0 || filter.toLowerCase().indexOf("order by") < 0)) {
            if (filter == null || filter.trim().length() == 0)
                filter = "order by " + sPrmKey[0];
            else
                filter += (" order by " + sPrmKey[0]);

            for (int i = 1; i < sPrmKey.length; i++) {
                filter += ",";
                filter += sPrmKey[i];
            }
        }
        //rewrite the ORDER BY clause for paging
        int posOrderBy = filter.toLowerCase().indexOf("order by ", lastApos);

        if (posOrderBy >= 0)
        {
            String sWhere;

            //find the aliases of the key fields
            sKeyAlias = new String[sPrmKey.length];
            bOrderByKey = new boolean[sPrmKey.length];
            field = null;
            for (int i = 0; i < sPrmKey.length; i++) {
                sKeyAlias[i] = null;
                bOrderByKey[i] = false;
                field = findField2(sPrmKey[i]);
                if (field == null) {
                    throw new PhoenixException("Cannot find the ORDER BY field: " + sPrmKey[i]);
                }
                index = fieldDefs.indexOf(field);

                if (index != -1) {
                    sKeyAlias[i] = fieldAliases.get(index);
                }
            }

            String sOrderBy = filter.substring(posOrderBy + 9);
            sWhere = filter.substring(0, posOrderBy);
            st = new StringTokenizer(sOrderBy, ",");
            sOrderBy = null;
            String sOrderSeq, sOrderItem;
            boolean bFetchForward = (pagingParam != null) ? pagingParam.isFetchForwardFlag(): true;
            DBType dbType = dbEngine.getDBType();
            while (st.hasMoreTokens())
            {
                sOrderItem = st.nextToken().trim();
                String sOrderColumnName = null;

                if (containsDecodeOrCase(sOrderItem, dbType)) {
                    sOrderItem = joinDecodeArgs(sOrderItem, st, dbType);
                }

                sOrderSeq = null;
                int posSpace = sOrderItem.lastIndexOf(' ');

                if (posSpace > 0) {
                    sOrderColumnName = sOrderItem.substring(0, posSpace);
                    sOrderSeq = sOrderItem.substring(posSpace + 1).trim();
                } else {
                    sOrderColumnName = sOrderItem;
                    sOrderSeq = "asc";
                }

                if (sOrderBy == null) {
                    sOrderBy = "order by " + sOrderColumnName;
                } else {
                    sOrderBy = sOrderBy + ", " + sOrderColumnName;
                }

                if (!bFetchForward)
                {
                    if ("asc".equalsIgnoreCase(sOrderSeq)) {
                        sOrderSeq = "desc";
                    } else {
                        sOrderSeq = "asc";
                    }
                }
                sOrderBy = sOrderBy + ' ' + sOrderSeq;

                orderByColumns.add(sOrderColumnName);
                orderBySequences.add(sOrderSeq);
                //not all primary key are in OrderBy, if the primary keys appear in the order by
                //its sequence must follow the order by sequence
                for (int i = 0; i < sPrmKey.length; i++) {
                    if (sOrderColumnName.equalsIgnoreCase(sPrmKey[i]) ||
                        (sKeyAlias[i] != null && sOrderColumnName.equalsIgnoreCase(sKeyAlias[i]))) {
                        bOrderByKey[i] = true;
                    }

                }
            }

            //to finish the orderby construction, if primarily key are not in it, they must be added to the orderby clause
            for (int i = 0; i < sPrmKey.length; i++) {
                if (bOrderByKey[i] == false) {
                    orderByColumns.add(sPrmKey[i]);
                    String sort = (bFetchForward) ? "asc" : "desc";
                    sOrderBy = sOrderBy + ", " + sPrmKey[i] + " " + sort;
                    orderBySequences.add(sort);
                }
            }

            int oblSize = orderByColumns.size();
            String sSelectedField;
            
            for (int i = 0; i < oblSize; i++) {
                sOrderByColumnName = orderByColumns.get(i);
                sOrderByColumnName = sOrderByColumnName.replace(':', '_');
                
                if (!fieldAliases.contains(sOrderByColumnName)) {
                    String fieldNameOnly = sOrderByColumnName.trim();
                    sSelectedField = resolveSelectField(sOrderByColumnName, true, false, false);
                    if (sSelectedField != null && sSelectedField.trim().length() > 0 && 
                            !containsDecodeOrCase(sSelectedField, dbType)) {
                        if (orderBySelectList.length() > 0) {
                            orderBySelectList.append(',');
                        }
                        orderBySelectList.append(sSelectedField);
                    }
                    
                    field = findField2(fieldNameOnly);
                    if (field == null) {
                        if (containsDecodeOrCase(fieldNameOnly, dbType)) {
                            field = decodeValues.get(fieldNameOnly);
                        } else {
                            throw new PhoenixException("Cannot find the ORDER BY field: " + fieldNameOnly);
                        }
                    }
                    
                    index = fieldDefs.indexOf(field);
                    sAliasName = fieldAliases.get(index);
                    firstNames.add(sAliasName);
                } else {
                    index = fieldAliases.indexOf(sOrderByColumnName);
                    field = fieldDefs.get(index);
                    firstNames.add(sOrderByColumnName);
                }
                
                if (sOrderByColumnName.indexOf('.') <= 0) {
                    //order by the physical column(s) of the field
                    if (field.getDependentFieldNames() == null) {
                        throw new PhoenixException("Cannot find ORDER BY field: " + sOrderByColumnName);
                    }
                    orderByColumns.set(i, field.getDependentFieldNames());
                }
            }

            String startValues = (pagingParam != null) ? pagingParam.getStartValues() : null;
            if (startValues != null && startValues.trim().length() > 0 && !"null".equalsIgnoreCase(startValues))  {
                String[] values = new String[oblSize];
                int[] types = new int[oblSize];

                //its format is value|type|value|type, and so on
                st = new StringTokenizer(startValues, "|");
                index = 0;
                while (st.hasMoreTokens()) {
                    values[index] = st.nextToken();
                    types[index++] = Integer.parseInt(st.nextToken());
                }

                appendStartValueClause(values, types);
                if (sWhere.length() > 0) {
                    sWhere += " AND ";
                    sWhere += secondaryBuilder.toString();
                } else {
                    sWhere = secondaryBuilder.toString();
                }
            }


            if (sWhere.length() > 0) {
                filter = sWhere + ' ' + sOrderBy;
            } else {
                filter = sOrderBy;
            }
        }
        return filter;
    }

    private void appendStartValueClause(String[] values, int[] types) 
    {
        String colName;
        String value;
        String op;
        boolean bClauseAdded = true;
        int oblSize = orderByColumns.size();
        appendSql("(");
        for (int i = 0; i < oblSize; i++) 
        {
            if (i > 0 && secondaryBuilder.length() > 1) 
            {
                appendSql(" OR ");
            }
            appendSql("(");
            for (int j = 0; j <= i; j++) 
            {
                colName = orderByColumns.get(j);
                value = values[j];
                op = "=";
                if (j == i) 
                {
                    op = orderBySequences.get(i);
                }
                if (j > 0) 
                {
                    appendSql(" AND ");
                }
                bClauseAdded = appendCondition(colName, types[j], op, value);
            }
            if (bClauseAdded) 
            {
                appendSql(")");
            }
        }
        appendSql(")");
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


	// fills RawTextNote from Note
	protected void convertNotesToRawText(PrmRowSet prs,
										 Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException
	{
		int colNote = getColumnIndex("Note", fieldColMap);
		final int colRawTextNote = getColumnIndex("RawTextNote", fieldColMap);
		// When neither "Note" nor "Notes" is mapped, colNote stays -1 and the read below uses that
		// index as it stands.
		if (colNote == -1)
		{
			// fall back to the "Notes" column
			final int o_colNote = getColumnIndex("Notes", fieldColMap);
			colNote = o_colNote;
		}
		// Rewinds the row set so every row gets RawTextNote, whatever the cursor position was on
		// entry.
		prs.beforeFirst();
		while (prs.next())
		{
			String rawText = prs.getString(colNote);

			if (!StrUtil.isEmpty(rawText))
			{
				rawText = HTMLUtils.getRawTextFromNotebookHTMLString(rawText);
			}

			// Empty or null notes are written through unchanged, so RawTextNote mirrors Note for
			// those rows.
			prs.updateString(colRawTextNote, rawText);

		}
	}

	/**
	 * Get the ids from the input set of rows.
	 *
	 * @param rs - row set.
	 * @param idColPos - position of the column of interest in the row set.
	 *
	 * @return set of ids read from the corresponding column.
	 *
	 * @throws PrmRowSetException
	 */
	protected Set<String> collectIds(PrmRowSet rs, int idColPos) throws PrmRowSetException
	{
		Set<String> idSet = new HashSet<>();
		rs.beforeFirst();
		while(rs.next())
		{
			String id = rs.getString(idColPos);

			// wasNull and the empty-length check keep SQL NULLs and empty strings out of the set;
			// the set drops duplicates.
			if(!rs.wasNull() && id != null && id.length() != 0)
			{
				idSet.add(id);
			}
		}

		return idSet;
	}

	/**
	 * @param prs -- result set
	 * @param fieldColumnMap -- position in the result set of a field. This is updated by this method.
	 *
	 * @throws PrmRowSetException
	 */
	protected void appendFieldColumns(PrmRowSet prs, Map<String, Integer> fieldColumnMap, Map<String, String> fieldAliasMap)
		throws PrmRowSetException
	{
		final int size = fieldDefs.size();

		for (int i = 0; i < size; i++)
		{
			FieldDef field = fieldDefs.get (i);
			int type = field.getSQLType();
			String fieldName = field.getName();
			String alias = fieldAliases.get(i);
			prs.appendField(alias, type);
			// Column positions are 1-based and follow fieldDefs order, so fieldDefs and
			// fieldAliases must stay the same length and in step.
			fieldColumnMap.put (fieldName, i + 1);
			fieldAliasMap.put (fieldName, alias);
		}
	}

	private static IdAccumulator accumulateIds(String fields, String filter,  Pattern pattern)
	{
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(fields, pattern);
		acc.scanForIds(filter, pattern);
		return acc;
	}
	
	private static IdAccumulator accumulateUdfIds(String selFields, GroupInfo[] gInfo, String filter)
	{
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(filter, UDF_PREFICES1);
		acc.scanForIds(selFields, UDF_PREFICES1);
		for (int i = 0; i < gInfo.length; i++)
		{
			acc.scanForIds(gInfo[i].getGroupField(), UDF_PREFICES1);
		}
		return acc;
	}
	
	boolean isTableReferenced(String tableName, String filter)
	{
		if (filter == null)
			return false;
		// tableName goes into the regex unquoted, so a name must hold no regex metacharacters. The
		// word boundary stops "task." from matching inside "mytask.".
		Pattern p = Pattern.compile("\\b" + tableName + "\\.", Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(filter);
		if (m.find())
			return true;
		
		// Only the known table families are checked further.
		if(USER_VALUE_PATTERN.matcher(tableName).matches())
		{
			// indexOf has no word boundary, so "uc1" is also found inside "uc12".
			return filter.indexOf("uc" + tableName.substring("uc".length())) >= 0;
		}
		// taskactv is checked before task because TASK_PATTERN cannot match "taskactv3" anyway,
		// but the order keeps each family on its own branch. For "taskactv3" either "taskactv3" or
		// "actvcode3" counts.
		if(TASK_ACTIVITY_PATTERN.matcher(tableName).matches())
		{
			return (filter.indexOf("taskactv" + tableName.substring("taskactv".length())) >= 0) || 
					(filter.indexOf("actvcode" + tableName.substring("taskactv".length())) >= 0);
		}
		if (RESOURCE_RCAT_PATTERN.matcher(tableName).matches())
		{
			return (filter.indexOf("rsrcrcat" + tableName.substring("rsrcrcat".length())) >= 0) || 
					(filter.indexOf("rcattype" + tableName.substring("rsrcrcat".length())) >= 0);
		}
		if (HQUERY_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("hquery" + tableName.substring("hquery".length())) >= 0;
		}
		// For "task7" the filter is searched for "task7" or "actvcode7".
		if (TASK_PATTERN.matcher(tableName).matches())
		{
			boolean taskFlag = (filter.indexOf("task" + tableName.substring("task".length())) >= 0) || 
					(filter.indexOf("actvcode" + tableName.substring("task".length())) >= 0);
			return taskFlag;
		}
		if(ACTIVITY_CODE_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("actvcode" + tableName.substring("actvcode".length())) >= 0;
		}
		if (PROJ_PCAT_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("projpcat" + tableName.substring("projpcat".length())) >= 0;
		}
		if(PROJECT_CAT_VAL_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("pcatval" + tableName.substring("pcatval".length())) >= 0;
		}
		if(PROJWBS_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("projwbs" + tableName.substring("projwbs".length())) >= 0;
		}
				
		return false;
	}
	
	protected String getUserFilter()
	{
		return filterString;
	}
	
	protected boolean hasUserFilter()
	{
		return flagOne;
	}

	// Adjusts a database field expression (date fields are truncated to the day) for the current database type.
	protected String wrapForDbType(FieldDef fdef, String dependantFields) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return wrapForOracle(fdef, dependantFields);
		case SqlServer:
			return wrapForSqlServer(fdef, dependantFields);
		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}
	}

	protected String wrapForOracle(FieldDef fdef, String dependantFields)
	{
		int dataType = fdef.getLogicalType();
		switch(dataType)
		{
		case 4001:
		case 4015:
		case 4016:
			return truncateToDayOracle(dependantFields);
		}
		return dependantFields;
	}

	protected String wrapForSqlServer(FieldDef fdef, String dependantFields)
	{
		int dataType = fdef.getLogicalType();

		switch (dataType)
		{
		case 4001:
		case 4015:
		case 4016:
			return truncateToDaySqlServer(dependantFields);
		}
		return dependantFields;
	}

	protected String getDateFilter()
	{
		return dateFilter;
	}

	protected String getPhysicalUserFilter(Set<String> tableSet)
	{
		if (filterString == null)
		{
			return "";
		}
		// The physical filter is built once; later calls only add the remembered table names into
		// the caller's tableSet, so every caller's set ends with the same tables.
		if (physicalUserFilter == null)
		{
			try
			{
				physicalUserFilter = mapLogicalToPhysical(filterString, tableSet);
				physicalUserFilter = dbEngine.fixupSQLForDBType(physicalUserFilter);
				nameSet = new HashSet<>();
				nameSet.addAll(tableSet);
			}
			catch (PhoenixException e)
			{
				// On failure only the log is written; physicalUserFilter may still hold a partial
				// value and nameSet may stay null, in which case the next call fails at addAll.
				LogFactory.getLogger(CalculateEngineImpl.class).error("Failed to get physical user filter", e);
			}
		}
		else
		{
			tableSet.addAll (nameSet);
		}
		return physicalUserFilter;
	}

	public PrmBindParam[] getBindParams (int repeats)
	{
		// With repeats other than 1 the parameters are repeated in order. Two params and repeats 3
		// give six: p0,p1,p0,p1,p0,p1. Repeats 0 gives an empty array.
		if (repeats != 1 && bindParams != null)
		{
			PrmBindParam[] params = new PrmBindParam[bindParams.length * repeats];

			for (int i = 0; i < repeats; i++)
			{
				System.arraycopy (bindParams, 0, params, i * bindParams.length, bindParams.length);
			}
			return params;
		}
		return bindParams;
	}

	protected String getSecondaryFilter()
	{
		return fourthText;
	}
	
	protected String truncateToDaySqlServer (String dateStr)
	{

		// Style 101 turns the value into mm/dd/yyyy text, and converting back gives midnight of
		// that day, which matches Oracle TRUNC.
		String helper = "CONVERT(datetime, CONVERT(varchar(32), ";
		String helper2 = ", 101))";
		return helper + dateStr + helper2;
	}

	protected String truncateToDayOracle (String dateStr)
	{
		String res="TRUNC(" + dateStr +")";
		return res;
	}

	/**
	 * Truncates a date for comparison in SQL where clause
	 * @param date The date
	 * @return Truncated date
	 */
	protected String truncateDateForDb(String date) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return truncateToDayOracle(date);
		case SqlServer:
			return truncateToDaySqlServer(date);

		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}
	}

	/**
	 * Normalizes date for comparison in SQL where clause.
	 * Force a date and time in SqlServer to be interepreted the same way as Oracle
	 * 
	 * @param date The date
	 * @return Truncated date
	 */
	protected String normalizeDateForDb(String date) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return date;

		case SqlServer:
			// Style 100 keeps hour and minute but drops seconds, so SQL Server compares at minute
			// precision.
			return "CONVERT(datetime, CONVERT(varchar(32), " + date + ", 100))";

		default:
			throw new PhoenixException("Unknown Database Type: " + dbEngine.getDBType());
		}
	}

	protected String [] truncateDates (String [] dates) throws PhoenixException
	{
		String [] truncatedDates = new String [dates.length];

		switch(dbEngine.getDBType())
		{
		case Oracle:
			for (int i = 0; i< dates.length; i++)
			{
				// Null or empty entries stay null in the result, at the same index.
				if(dates[i] != null && dates[i].length() > 0)
				{
					truncatedDates[i] = truncateToDayOracle(dates[i]);
				}
			}
			break;
		case SqlServer:
			for (int i = 0; i< dates.length; i++)
			{
				if(dates[i] != null && dates[i].length() > 0)
				{
					truncatedDates[i] = truncateToDaySqlServer(dates[i]);
				}
			}
			break;
		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}

		return truncatedDates;
	}
	
	private String truncateGroupDates (String sql, BusinessObjectDef boDef, GroupSortDef gsDef)
					throws PhoenixException
	{
		if (gsDef == null)
		{
			return sql;
		}

		String[] dateGroupFields = getDateGroupFields (boDef, gsDef);

		if (dateGroupFields.length == 0)
		{
			return sql;
		}

		// Lowercasing with a fixed English locale makes "ORDER BY" match whatever the default
		// locale.
		int startOfOrderByClause = sql.toLowerCase (Locale.ENGLISH).indexOf ("order by");
		if ( startOfOrderByClause < 0 )
		{
			return sql;
		}
		String newSql = sql;
		for (int i = 0; i < dateGroupFields.length; ++i)
		{
			// Only the first occurrence of each field after the ORDER BY start is wrapped; a field
			// missing there makes fieldStart -1 and substring throws.
			int fieldStart = newSql.indexOf (dateGroupFields[i], startOfOrderByClause);
			int fieldLength = dateGroupFields[i].length();
			String field = newSql.substring (fieldStart, fieldStart + fieldLength);
			// Wrapping lengthens newSql, but startOfOrderByClause stays valid because all edits
			// lie after it.
			newSql = newSql.substring (0, fieldStart)
				+ truncateDateForDb (field)
				+ newSql.substring (fieldStart + fieldLength);
		}
		return newSql;		
	}
	
	/**
	 * Replaces the custom filter section of the SQL with one whose date comparisons are normalized.
	 */
	private String applyCustomFilterDates (String origSql) throws PhoenixException
	{
		int cfStart = origSql.indexOf ("/* CF_BEGIN */");
		if (cfStart < 0)
		{
			return origSql;
		}

		int cfEnd = origSql.indexOf ("/* CF_END */");

		// A missing end marker or an end before the start is treated as malformed SQL and stops
		// the query.
		if ((cfEnd < 0) || (cfEnd < cfStart))
		{
			throw new PhoenixException ("Custom filter has a beginning but not an end, or "
										+ "the beginning follows the end: " + origSql);
		}

		// Strip out the custom filter to substitute the modified date fields
		// for the original ones.

		String customFilter = origSql.substring (cfStart + "/* CF_BEGIN */".length(), cfEnd);
		String newCustomFilter = truncateCustomFilterDates (customFilter);

		return origSql.substring (0, cfStart) + newCustomFilter
			+ origSql.substring (cfEnd + "/* CF_END */".length());
	}

	/**
	 * Normalizes every "{field}=TO_DATE(...)" comparison of a date field in the custom filter.
	 */
	private String truncateCustomFilterDates (String origCustomFilter) throws PhoenixException
	{
		Iterator<FieldDef> it = fieldDefs.iterator();

		while (it.hasNext ())
		{
			FieldDef fDef = it.next();
			if (!FieldType.isDateType (fDef.getLogicalType ()))
			{
				continue;
			}
			String field = fDef.getPhysicalName();

			int index = 0;
			int matchStart = 0;
			// Matches only the exact form field=TO_DATE with no spaces around "=".
			final String matchString = field + "=TO_DATE";

			while ((index = origCustomFilter.indexOf (matchString, matchStart)) >= 0)
			{
				String truncatedField = normalizeDateForDb (field);
				// valueStart points at "TO_DATE" itself, so the replaced value still starts with
				// TO_DATE. The value ends at the first ')', so a nested parenthesis inside TO_DATE
				// would cut it short.
				int valueStart = index + matchString.length() - "TO_DATE".length();
				int valueEnd = origCustomFilter.indexOf (')', valueStart) + ")".length();
				String truncatedValue = normalizeDateForDb (origCustomFilter.substring (valueStart, valueEnd));

				String truncatedExpression = truncatedField + "=" + truncatedValue;
	
				origCustomFilter = origCustomFilter.substring (0, index) + truncatedExpression
								   + origCustomFilter.substring (valueEnd);
				// start search from the end of the just inserted expression
				matchStart = index + truncatedField.length() + 1;
			}
		}

		return origCustomFilter;
	}

	private static String [] getDateGroupFields (BusinessObjectDef boDef, GroupSortDef gsDef) throws PhoenixException
	{
		List<String> fieldList = new ArrayList<> ();
		GroupSpec[] groupFields = gsDef.getGroupFields();

		for (int i = 0; i < groupFields.length; i++)
		{
			// Display fields use ':' as separator while field definitions use '_', so it is
			// swapped before lookup.
			int fieldType = boDef.safeGetFieldType (groupFields[i].getDisplayField().replace (':', '_'));

			// Type 4000 is skipped explicitly; only 4001, 4015 and 4016 are collected as date
			// group fields, the same codes that the wrap methods truncate.
			if ( fieldType == 4000 )
			{
				continue;
			}
			if ( fieldType != 4001 &&
				 fieldType != 4015 &&
				 fieldType != 4016
			   )
			{
				continue;
			}
			fieldList.add (boDef.getPhysicalFieldName (groupFields[i].getDisplayField().replace (':', '_')));
		}
		return fieldList.toArray (new String[fieldList.size ()]);
	}
	
	
	private static String wrapAsNumber(String sqlExpression, DBType dbType)
	{
		if(dbType == DBType.Oracle)
			return "TO_NUMBER(" + sqlExpression + ")";
		else if(dbType == DBType.SqlServer)
			return "CAST(" + sqlExpression + " AS int)";
			
		return sqlExpression;
	}

	
	private static boolean containsDecodeOrCase(String field, DBType dbType)
	{
		if(dbType == DBType.Oracle)
			return field.indexOf("decode") >= 0;
		else
			return field.indexOf("CASE") >= 0; // sql server use case not decode
	}

	private static String joinDecodeArgs(String initialString, StringTokenizer st, DBType dbType)
	{
		if (dbType == DBType.Oracle) // Oracle uses decode
		{
			return readDecodeArgs(initialString, st);
		}
		else
		{// Sql uses case, no need for token handling.
			return initialString;
		}
	}

	private static String readDecodeArgs(String initialString, StringTokenizer st)
	{
		String nextPartOfDecode = st.nextToken().trim();
		// Joins decode arguments split by a comma tokenizer until a token holding ')' closes the
		// call. Running out of tokens first throws NoSuchElementException.
		while (nextPartOfDecode.indexOf(')') < 0)
		{
			initialString += ',' + nextPartOfDecode;
			nextPartOfDecode = st.nextToken().trim();
		}
		initialString += ',' + nextPartOfDecode;
		return initialString;
	}
	
	protected String getUnqualifiedName(String fieldName)
	{
		int idx = fieldName.lastIndexOf('.');
		if (idx > -1)
			return fieldName.substring(idx + 1);
		return fieldName;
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
		
		parentIdField = getUnqualifiedName(parentIdField);
		idField = getUnqualifiedName(idField);
		shortNameField = getUnqualifiedName(shortNameField);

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
		PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(id)) };
		PrmRowSet rs = dbEngine.executeSelect(sql.toString(),bindParam);
		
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
			LogFactory.getLogger(getClass()).error("iterate prmRowSet error", e);
		}
		// After an iteration error null is returned and the id is not cached.
		return concatName;		
	}

	/**
	 * Get the hierarchy names from the root down to the row matching the condition, joined by the separator.
	 */
	protected String getHierarchyString(String tabelName, String nameField,
			String conditionField, String condition, String parentIdField,
			String connectByField, boolean isOracle, String separator)
			throws PhoenixException, IOException
	{
		String parentHierachy = "";
		parentIdField = getUnqualifiedName(parentIdField);
		conditionField = getUnqualifiedName(conditionField);
		nameField = getUnqualifiedName(nameField);

		final StringBuilder sql = new StringBuilder(256);
		
		// hierachy query
		if (isOracle)
		{
			sql.append("select ");
			sql.append(parentIdField).append(",").append(nameField);
			sql.append(" from ").append(tabelName).append(" start with ");
			sql.append(conditionField).append(" = ?")
					.append(" connect by prior ").append(parentIdField)
					.append(" = ").append(connectByField);
		}
		else
		{
			sql.append(" WITH TEMPTABLE(").append(parentIdField)
								.append(", ").append(nameField).append(") AS ");
			sql.append(" (");

			sql.append("  SELECT ").append(parentIdField).append(", ").append(nameField)
									.append(" FROM ").append(tabelName).append("  WHERE ");
			sql.append(conditionField).append(" = ? ");
			sql.append("  UNION ALL ");
			sql.append("  SELECT O.").append(parentIdField).append(", O.").append(nameField)
									.append("  FROM ").append(tabelName).append(" O");
			sql.append("  JOIN TEMPTABLE OL  ");
			sql.append("  ON O.").append(connectByField).append(" = OL.").append(parentIdField);
			sql.append(" )");

			sql.append(" SELECT ").append(parentIdField).append(", ").append(nameField)
									.append("  FROM TEMPTABLE");
		}

		PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(12, condition) };
		PrmRowSet rs = dbEngine.executeSelect(sql.toString(), bindParam);
		
		try
		{
			if (rs != null)
			{
				StringBuilder sb = new StringBuilder(100);
				rs.beforeFirst();
				String tmpSep = "";
				
				while (rs.next())
				{
					// As above, building by prefixing orders names from root down to the matched
					// row.
					sb.insert(0, rs.getString(2) + tmpSep);
					tmpSep = separator;
				}
				
				parentHierachy = sb.toString();
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(getClass()).error("iterate prmRowSet error", e);
		}
		
		return parentHierachy;
	}
	
	protected String expandFieldList(String sFieldList, int loadType) throws PhoenixException, PrmRowSetException
	{
		//reset status of cached field list for additionally-added fields
		addedLoadFields.clear();

		if (sFieldList != null && sFieldList.length() > 0)
		{
			//turn field list into array
			String[] sAllFields = sFieldList.split(",");

			//add all designated loading fields
			List<String> newLoadFieldList = new ArrayList<>(sAllFields.length);
			Set<String> oldLoadFieldSet = new HashSet<>();
			for(String fieldName: sAllFields)
			{
				if(fieldName.length() > 0)
				{
					// The trim comes after the empty check, so a blank entry such as " " still
					// joins the list as an empty name.
					fieldName = fieldName.replace(':', '_').trim();
					newLoadFieldList.add(fieldName);
					oldLoadFieldSet.add(fieldName);
				}
			}

			//find all udf fields requiring value retrieval
			boolean bAddedNew = loadUdfFields(newLoadFieldList, oldLoadFieldSet, false, loadType);
			if(bAddedNew)
			{
				//add all new fields to the original field list
				StringBuilder sb = new StringBuilder(sFieldList);
				// New fields are appended to the caller's original text, so requested fields keep
				// their spelling and position.
				for(String fieldName: newLoadFieldList)
				{
					if(!oldLoadFieldSet.contains(fieldName))
						sb.append(',').append(fieldName);
				}

				//add new fields to the additional field cache
				newLoadFieldList.removeAll(oldLoadFieldSet);
				addedLoadFields.addAll(newLoadFieldList);
				return sb.toString();
			}
			return (sFieldList);
		}

		return "";
	}

    protected boolean baselineEngine = false;


    protected boolean loadUdfFields(List<String> newLoadFieldList,
            Set<String> toAddLoadFieldSet, boolean calcDenpendent,
            int loadType) throws PhoenixException,PrmRowSetException{
    	boolean bAddedNew = false;
    	Set<String> udfSet = new HashSet<String>();
    	List<String>udfIdList = new ArrayList<String>();

		for (String fieldName:toAddLoadFieldSet)
		{
			// Only dependency passes add the requested fields to the load list. On the first pass
			// the caller's list is left as given.
			if (calcDenpendent && !newLoadFieldList.contains(fieldName)){
				newLoadFieldList.add(fieldName);
				bAddedNew = true;
			}
			String trimmedFieldName = fieldName.trim();
			if (trimmedFieldName.startsWith("UDF_")) {
				udfSet.add(trimmedFieldName);
				udfIdList.add(trimmedFieldName.substring("UDF_".length()));
			}
		}

		if (udfSet.isEmpty())
			return bAddedNew;

		// remove those already processed
		udfSet.removeAll(udfCalculations.keySet());
		if (udfSet.isEmpty())
			return bAddedNew;

		// The key clause is built from every UDF id in the input, including the ones just removed
		// as already processed.
		String sInClause = SQLStatementUtil.getKeyORClause("udf_type_id", udfIdList);

		StringBuilder sbQueryString = new StringBuilder();
		sbQueryString.append("SELECT udf_type_id, logical_data_type, table_name,formula, DISP_INDICATOR_FLAG ");
		// loadType is a bit mask. Bit 1 requests normal indicator columns and bit 2 requests
		// summary columns. Both can be set at once.
		boolean hasNormalLoad = ((loadType & 1) !=0);
		boolean hasSummaryLoad = ((loadType & 2) !=0);
		if (hasSummaryLoad) {
			sbQueryString.append(",summary_indicator_expression,summary_method ");
		}

		if (hasNormalLoad) {
			sbQueryString.append(",indicator_expression ");
		}

		sbQueryString.append(" FROM udftype WHERE ");
		sbQueryString.append(sInClause);
		// The first pass is limited to UDF types stored against this business object's tables.
		// Dependency passes look up any table.
		if (!calcDenpendent) {
			String[] saTables = BusinessObjectDef.getUDFTableNames(getBODef());
			// Without UDF tables there is nothing to load, and only fields added to the list so
			// far are reported.
			if (saTables.length == 0)
				return bAddedNew;
			sbQueryString.append(" AND table_name IN (");
			sbQueryString.append('\'').append(saTables[0]).append('\'');
			for ( int i = 1; i < saTables.length; i ++ ) {
				sbQueryString.append(",'").append(saTables[i]).append('\'');
			}
			sbQueryString.append(')');
		}


		PrmRowSet udfRowSet;
		try {
			udfRowSet = dbEngine.executeSelect(sbQueryString.toString());
		} catch (IOException io_e) {
			throw new PhoenixException("Failed loading query for udf dependencies: " +sbQueryString, io_e);
		}

		if (udfRowSet.size() <= 0)
			return bAddedNew;

		Set<String> newDepFieldSet = new HashSet<String>();
		udfRowSet.beforeFirst();

        while (udfRowSet.next()) {
            String udfFormula = udfRowSet.getString("formula");
            // Column 1 is udf_type_id, the first column of the SELECT. The prefix rebuilds the
            // same field name that was stripped above.
            String udfName = "UDF_"+udfRowSet.getString(1);

            boolean dispIndicator = "Y".equals(udfRowSet.getString("disp_indicator_flag"));
			// Indicator bounds given as fields, not fixed numbers, become dependencies. This
			// happens only for requested fields, never on dependency passes.
			if (!calcDenpendent && dispIndicator) {
				if (hasSummaryLoad) {
					String theSummaryIndicatorExpression = StrUtil.trim(udfRowSet
							.getString("summary_indicator_expression"));
					if (!StrUtil.isEmpty(theSummaryIndicatorExpression))
						addIndicatorFields(newDepFieldSet, theSummaryIndicatorExpression);
				}

				if (hasNormalLoad) {
					String theIndicatorExpression = StrUtil.trim(udfRowSet.getString("indicator_expression"));
					if (!StrUtil.isEmpty(theIndicatorExpression))
						addIndicatorFields(newDepFieldSet, theIndicatorExpression);
				}
			}

            FieldRollupType rollUpType = FieldRollupType.NONE;
			String udfDataType = udfRowSet.getString(2);
        	int logicDataType = BaseDataProvider.convertUDFDateTypeStringToFieldType(udfDataType);
        	// An explicit summary method wins. Without one, only the listed logical types default
        	// to SUM, and all others stay NONE.
        	if (hasSummaryLoad) {
	            String summaryMethod = udfRowSet.getString("summary_method");
	            if ( (summaryMethod != null) && (summaryMethod.trim().length() > 0) )
	                rollUpType = FieldRollupType.getFieldRollupType(summaryMethod);
	        	else {
		        	// if no rollup is specified, then the following data types will have default rollup
		        	if ( logicDataType == 4007 || logicDataType == 4002 ||
		        		logicDataType == 4005)
		        		rollUpType = FieldRollupType.SUM;
        		}
			}

            if((udfFormula != null) && (udfFormula.trim().length() > 0)) {

                UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
                udfTypeInfo.logicType = logicDataType;
                udfTypeInfo.formula = new Formula(udfFormula);
                udfTypeInfo.rollupType = rollUpType;

                try {
                    // The entry is stored before getVarList is called. A formula that fails to
                    // parse stays registered, but adds no dependencies.
                    udfCalculations.put(udfName, udfTypeInfo);
                    newDepFieldSet.addAll(udfTypeInfo.formula.getVarList());
                } catch (com.pelsavia.common.formulaparser.ParseException e1) {
                	// a formula that fails to parse adds no dependencies
                }
            }
            else
            {
            	// UDFs without a formula are loaded as plain columns. They get a type entry only
            	// when summaries are needed for rollup.
            	if (hasSummaryLoad) {
		            UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
		            udfTypeInfo.logicType = logicDataType;
		            udfTypeInfo.rollupType = rollUpType;
		            udfCalculations.put(udfName, udfTypeInfo);
            	}
				if (!newLoadFieldList.contains(udfName))
	                newLoadFieldList.add(udfName);
	        }
        }

        //if we have new dependents and we should add them to the list
        if (newDepFieldSet.size() > 0)
        	bAddedNew = loadUdfFields(newLoadFieldList,newDepFieldSet, true, loadType) || bAddedNew;

        return bAddedNew;
    }

	protected void addIndicatorFields(Set<String> newDepFieldSet, String theIndicatorExpression) {
		IndicatorExpressionParser theIndicatorParser = new IndicatorExpressionParser();

		if ( "".equals(theIndicatorExpression) || (theIndicatorExpression == null) )
			return;

		// parse indicator field and extract the dependent fields
        Collection<UDFIndicatorExpression> theListOfIndicatorExpressions =
        	theIndicatorParser.parsefromString(theIndicatorExpression);
        for (UDFIndicatorExpression expression : theListOfIndicatorExpressions) {
        	Double tmp = expression.getIndicatorMinValue();
        	// A fixed numeric bound needs no field. Only a null value with a named field adds a
        	// dependency.
        	if (tmp == null) {
        		String minField = expression.getIndicatorMinField();

        		if (minField != null)
        			newDepFieldSet.add(minField);
        	}

        	tmp = expression.getIndicatorMaxValue();
        	if (tmp == null) {
        		String maxField = expression.getIndicatorMaxField();

        		if (maxField != null)
        			newDepFieldSet.add(maxField);
        	}
		}
	}

	/**
     * check if given table is followed by an outer join or an "ON" in the join clause.
     * @param sTableAlias
     * @param sbOuterJoin
     * @return true if the table is followed by "LEFT OUTER JOIN" or "ON"
     */
    protected boolean isTableInOuterJoin(String sTableAlias, String sbOuterJoin)
    {
    	//first find the index of the table we want to find in the string.
    	//First find it by using a pattern like: "<white space | = | ,>sTableAlias<white space | . | ,>
        Pattern pattern = Pattern.compile("[\\s,=]"+sTableAlias+"[\\.\\s,]+", Pattern.CASE_INSENSITIVE);

    	int index = sbOuterJoin.indexOf(sTableAlias);
    	boolean joinNotStartingwithTable = false;
    	// An index of 0 means the clause starts with the alias, and the plain indexOf position is
    	// kept. Any later match is re-found with the regex, so that only a whole alias counts and
    	// a longer name that merely contains it does not.
    	if(index >0){
    		joinNotStartingwithTable = true;
    		index = -1;
    		Matcher matcher = pattern.matcher(sbOuterJoin);
    		if(matcher.find()) {
                // The regex match starts at the delimiter before the alias, so one is added to
                // point at the alias itself.
                index = matcher.start()+1;
            }
    	}

    	//can't find the table
        int marker = index + sTableAlias.length();
        // When the alias starts the clause, the character after it must be '.', a space or ','.
        // Otherwise the hit is a longer name. charAt throws when the alias ends the string.
        if((index == -1) || ((!joinNotStartingwithTable) && (sbOuterJoin.charAt(marker) != '.') && (sbOuterJoin.charAt(marker) != ' ') && (sbOuterJoin.charAt(marker) != ',') )){
        	return false;
        }

        //now check if the text after the table is either "LEFT OUTER JOIN" or "ON"
        if( sbOuterJoin.substring(marker+1,marker+1+"LEFT OUTER JOIN".length()).equals("LEFT OUTER JOIN") ||
        		sbOuterJoin.substring(marker+1,marker+1+"ON".length()).equals("ON") )
        {
        	return true;
        }
        return false;
    }

/**
 * Gets the global preferences from the global cache of the current database.
 * @return The global preferences.
 * @throws PhoenixException Any errors that occur
 */
protected GlobalPreferences getGlobalPreferences() throws PhoenixException {
	GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(dbEngine.getPTransaction().getDBID());
	return globalCache.getGlobalPreferences(dbEngine.getPTransaction());
}

/**
 * Tells you whether a specific table should be excluded or not. This implementation always includes the table.
 * @param sTableName
 * @return false
 *
 */
protected boolean isTableExcluded(String sTableName)
{
    return false;
}

protected boolean isApiRequest(){
	PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
	return options != null && options.getOption(PRequestOptionItem.API) != null;
}


    /**
     * Method to roll up the object values for the fields in grouping field definitions into a row set.
     * The grouping field definitions contain the list of columns, grouping columns and filter.
     * @param gsDef Group spec definition
     * @return PrmRowSet containing rolled up values for each distinct group
     * @throws PhoenixException
     */
    @Override
	public PrmRowSet getRolledUpGroupedObjects(GroupSortDef gsDef) throws PhoenixException
    {
    	// The connection is released in finally only when this call leased it, so an outer
    	// caller's lease is left in place.
    	boolean leasedConnection = leaseDbConnection();
    	// get unique group by columns
        Set<String> fields = new HashSet<String>(Arrays.asList(gsDef.getColumnFields()));
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for ( GroupSpec groupField : groupFields )
            fields.add(groupField.getIdField());

        //Convert names into physical columns
        Set<String> selectFields = new HashSet<String>();
        List<String> rollupFields = new ArrayList<String>();
        List<String> rollupTypes = new ArrayList<String>();
        for ( String fieldName : fields ) {
            FieldDef field = lookupFieldDef(fieldName.trim());
            // Calculated fields have no physical column to select or group on.
            if (field.isCalculated())
                throw new PhoenixException("Calculated fields currently not supported");

			String  selectField = resolveSelectField(field.getName(), false, false, true);
            // An empty resolved column is skipped and never reaches the SELECT list.
            if ( selectField.length() > 0 ) {
            	if ( field.isRollup() ) {
            		rollupFields.add(selectField);
                	rollupTypes.add(field.getFieldRollupTypeString());
            	}
            	else
                	selectFields.add(selectField);
            }
        }

        StringBuilder selectClause = new StringBuilder("select ");
        selectClause.append(StrUtil.collectionToCSV(selectFields));
        // parse the rollup types, as we need the parse info for nullifying rolled up columns
        RollupSelect rd = parseRollupSpec(StrUtil.collectionToCSV(rollupFields), StrUtil.collectionToCSV(rollupTypes));
        // The comma goes in only between plain columns and rollup columns, so an empty plain list
        // gives no leading comma.
        if ( !selectFields.isEmpty() )
        	selectClause.append(',');
        selectClause.append(rd.getSelectList());

		// add the tables needed by the rollup fields
		fromTables.addAll(rd.getJoinTables());

        selectClause.append(' ').append(buildFromAndWhereClause(buildGroupByClause(gsDef), fromTables,  new HashSet<String>(), false));

        try {
        	PrmRowSet rowSet = dbEngine.executeSelect(selectClause.toString());
        	nullifyMaxFields(rowSet, rd.getCountFields());
            return rowSet;
        } catch (Exception e) {
        	LogFactory.getLogger(getClass()).error("Failed to load grouped objects",e);
        	throw new PhoenixException("Failed to load grouped objects", e);
        }
        finally
        {
        	if (leasedConnection)
        		dbEngine.releaseConnection();
        }
    }

    // For each given count column, a positive count sets the column just before it to null;
    // the count columns are then removed from the row set.
	private static void nullifyMaxFields(PrmRowSet rowSet, String[] maxNullFields)
		throws PrmRowSetException
	{
		if ( maxNullFields != null && maxNullFields.length > 0 ) {
			rowSet.beforeFirst();
			while ( rowSet.next() )
				for ( String maxField : maxNullFields ) {
					int columnIndex = rowSet.findColumn(maxField);
					// Each count column sits right after the value column it guards. A positive
					// count nulls the value at columnIndex-1.
					int nullCount = rowSet.getInt(columnIndex);
					if ( nullCount > 0 )
						rowSet.updateNull(columnIndex-1);
				}
			// now get rid of the count columns from the row set
			rowSet.beforeFirst();
			for ( String maxField : maxNullFields )
				rowSet.removeColumn(maxField);
		}
	}

    /**
     * build group by clause
     */
    protected String buildGroupByClause(GroupSortDef gsDef)
    {
		StringBuilder sb = new StringBuilder(32);
		if ( gsDef.getFilter() != null )
		    sb.append(gsDef.getFilter());
		GroupSpec[] groups = gsDef.getGroupFields();
		sb.append(" group by ");
		// The filter text is placed ahead of " group by", so it must already hold the FROM and
		// WHERE parts that buildFromAndWhereClause expects.
		for ( GroupSpec group : groups )
			sb.append(group.getIdField()).append(',');
	    // Drops the trailing comma after the last group field. With no group fields this drops the
	    // last character of " group by " instead, leaving " group by".
	    return sb.substring(0, sb.length()-1);
	}

	protected String buildPrimaryKeyQuery(){
		BusinessObjectDef boDef = getBODef();
		String tableName = boDef.getTableName();
		String primaryKey_name = boDef.getKeyPhysicalFieldNames()[0];

		return buildIdQuery(tableName, primaryKey_name);
	}

	/**
	 * This query is used to get ids of BO rows.
	 * @param tableName tablename of BO
	 * @param idFieldName ID_FIELD_NAME of BO
	 * @return SQL query to retrieve BO IDs, or null when there is no filter
	 */
	protected String buildIdQuery(String tableName, String idFieldName) {
		// A non-null alias result is treated as a full FROM/WHERE clause. Only the task and
		// projwbs tables take the shortcut. Other tables fall through to the user filter.
		String fromAndWhereClauseFromFilterOnly = getPrimaryTableAlias();

		if (fromAndWhereClauseFromFilterOnly!=null) {
			if(ActivityDef.ACTIVITY_DEF.getTableName().equalsIgnoreCase(tableName)) {
				//hash join hint for Oracle when the task table is aliased in the clause
				if (fromAndWhereClauseFromFilterOnly.toLowerCase().contains("from task alias_task") && (dbEngine.getDBType() == DBType.Oracle))
					return "SELECT /*+ use_hash(alias_task,task) */ task.task_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
				else
					return "SELECT task.task_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
			} else if(ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(tableName)) {
				return "SELECT projwbs.wbs_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
			}
		}

		String boIdFilter;
		Set<String> additionalTables = new HashSet<String>();
		boIdFilter = stripOrderBy(getPhysicalUserFilter(additionalTables));

		// When the filter touches any table other than the BO table, the id query is built from
		// the date filter's FROM/WHERE instead.
		if (!additionalTables.isEmpty() && (additionalTables.size() != 1 || !additionalTables.contains(tableName))) {
			//user filter includes tables other than the BO table
			String sql = stripOrderBy(getDateFilter());
			boIdFilter = new StringBuilder("SELECT ").append(idFieldName).append(" ").append(sql).toString();
		} else {
			// A blank filter means every row qualifies, so null is returned and no id query runs.
			if (boIdFilter == null || boIdFilter.trim().length() == 0) {
				//boIdFilter is empty - then we don't need to retrieve IDs at all
				return null;
			} else {
				StringBuilder filter = new StringBuilder("SELECT ");
				filter.append(idFieldName)
						.append(" FROM ").append(tableName);

				filter.append(" WHERE ");
				filter.append(boIdFilter);
				boIdFilter = filter.toString();
			}
		}

		return boIdFilter;
	}

	/**
	 * Build a query which has paging applied.
	 * @return sql for this query, with applied paging options
	 * @throws PhoenixException
	 */
	protected String buildPagedQuery() throws PhoenixException{
		String filter = buildPrimaryKeyQuery();

		PagingParam pagingParam = getPagingParam();
		if (pagingParam!=null) {
			int iFetchSize = pagingParam.getFetchSize();
			// With paging set, the primary key query is assumed non-null here, before the physical
			// mapping and the row limit.
			filter = applyPaging(filter, pagingParam, Collections.<String,String>emptyMap());
			filter = mapLogicalToPhysical(filter, null);

			if(dbEngine.getDBType() == DBType.Oracle) {
				// The limit is one more than the fetch size. With a fetch size of 10, up to 11
				// rows come back, and the extra row shows that another page exists.
				filter = "SELECT * FROM (" + filter + ") WHERE rownum <=" + (iFetchSize + 1);
			} else if (dbEngine.getDBType() == DBType.SqlServer) {
				//insert a TOP clause right after the first SELECT key word
				String limitClause = " TOP " + (iFetchSize + 1);

				String uppercaseFilter = filter.toUpperCase();

				int iSelect;
				if ((iSelect=uppercaseFilter.indexOf("SELECT DISTINCT "))>=0) {
					// A DISTINCT query gets TOP after DISTINCT. Only the first SELECT found is
					// changed, so an inner subquery is never limited.
					filter = filter.substring(0, iSelect + SELECT_DISTINCT_LENGTH) + limitClause + filter.substring(iSelect + SELECT_DISTINCT_LENGTH);
				} else if ((iSelect = uppercaseFilter.indexOf("SELECT ")) >= 0) {
					filter = filter.substring(0, iSelect + SELECT_LENGTH) + limitClause + filter.substring(iSelect + SELECT_LENGTH);
				}
			}

		}

		return filter;
	}

	protected PagingParam getPagingParam(){
		return pagingParam;
	}

    /**
     * Populates the row set from the given column values, or with field defaults for not-null fields
     *
     * @param prs
     *            Throws PhoenixException
     */
    public void populateRowSetFromKeyValues(PrmRowSet prs, Set<String> fields, Map<String, String> columnValueMap) throws PrmRowSetException, PhoenixException, SQLException
	{
		if (prs != null)
		{
         ResultSetMetaData metaData = prs.getMetaData();

          BusinessObjectDef boDef = getBODef();
          for (String field : fields)
         {
                String value =  null;
                if(columnValueMap != null)
					value = columnValueMap.get(field);
                if(value != null)
                {
                    // The column type decides the conversion. A value that is not a number throws
                    // NumberFormatException for INTEGER columns.
                    int type = metaData.getColumnType(prs.findColumn(field));
                    if(type==Types.BOOLEAN){
                        prs.updateBoolean(field, Boolean.parseBoolean(value));
                    }else if(type==Types.VARCHAR){
                        prs.updateString(prs.getColumnIndex(field),value);
                    }else if(type == Types.INTEGER){
                        prs.updateObject(prs.getColumnIndex(field), Integer.valueOf(value));
                    }else{
                        prs.updateString(field,value);
                    }

                }
				else if(boDef.findField(field).isNotNull())
				{
					String defaultValue = (String) FieldDefaults.getDefaultValue(boDef, dbEngine.getPTransaction().getBrand(), field);
					prs.updateString(field, defaultValue);
				}
		}
	}
    }

    public class RowSetDataProvider extends BaseDataProvider{
		private static final long serialVersionUID = 6621144819945555022L;
		PrmRowSet rowSet;
        BusinessObjectDef boDef;
        public RowSetDataProvider(PrmRowSet rowset, BusinessObjectDef boDef,HoursPerPeriod calendarHrs)
        {
            this.boDef = boDef;
            this.rowSet = rowset;
        	setHours(calendarHrs.getHoursPerYear(), calendarHrs.getHoursPerMonth(), calendarHrs.getHoursPerWeek(), calendarHrs.getHoursPerDay());


        }

        @Override
		public Object getObjectValue(String fieldName) throws com.pelsavia.common.formulaparser.ParseException
        {
            try
            {
                // A missing row set is reported as a GetVarValueException. Row set errors are
                // wrapped as ParseException with the cause kept.
                if(rowSet == null)
                    throw new GetVarValueException("Cannot get the value of "+fieldName+"!");
                return rowSet.getObject(fieldName);
            }catch(PrmRowSetException e)
            {
                com.pelsavia.common.formulaparser.ParseException pe = new com.pelsavia.common.formulaparser.ParseException(e.getMessage());
                pe.initCause(e);
                throw pe;
            }
        }

        @Override
		public int getObjectType(String fieldName)
        {
            try
            {
                // UDF types from udfCalculations take precedence over BO field types. Any lookup
                // failure yields -1.
                UDFCalculations.UdfTypeInfo udfTypeInfo = udfCalculations.get(fieldName);
                if(udfTypeInfo != null)
                    return udfTypeInfo.logicType;
                return boDef.getFieldType(fieldName);
            }catch(Exception e)
            {
            }
            return -1;
        }
    }

	@Override
	public void setBaselineEngine(boolean isBaselineEngine) {
		baselineEngine = isBaselineEngine;
	}

	protected Map<String, String> getEnterpriseDataMap() {
		PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
		Map<String, String> enterpriseOptions = options != null ? (Map<String, String>) options.getOption(PRequestOptionItem.CLEAR_ENTERPRISE_DATA_MAP) : null;
		return enterpriseOptions;
	}
}
