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
}
