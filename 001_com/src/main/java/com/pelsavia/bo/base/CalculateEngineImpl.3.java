package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.grouping.GeneralQueryUtil;
import com.pelsavia.bo.base.util.sql.FilterState;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine {

	protected LDBEngine dbEngine;
	private final Set<String> addedUdfNames = new HashSet<String>();
	protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

	public static class FieldNames {
		protected String alias = null;
	    protected String alias2 = null;
	    public String displayName = null;
	    public String codeTypeDescription = null;
	    public String codeTypeCode = null;

	    protected FieldNames() {}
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


	static class GroupKey
	{
		private final String[] groupValues;

		public GroupKey(String... groupValues)
		{
			super();
			this.groupValues = groupValues;
		}

		public String[] getGroupValues2()
		{
			return this.groupValues;
		}

		/**
		 * @see java.lang.Object#hashCode()
		 */
		@Override
		public int hashCode()
		{
			// Hashes on the length of the first value only, so keys with equal-length first values
			// share a bucket; this stays consistent with equals, which requires every element to
			// match.
			if( (groupValues.length == 0) || groupValues[0] == null )
				return 0;
			return groupValues[0].length();
		}

		@Override
		public boolean equals(Object obj)
		{
			if( !(obj instanceof GroupKey) )
				return false;

			GroupKey gpMapEntry = (GroupKey) obj;
			String[] thisIds = this.getGroupValues2();
			String[] otherIds = gpMapEntry.getGroupValues2();
			if( thisIds.length != otherIds.length )
				return false;

			for( int i = 0; i < thisIds.length; i++ )
			{
				// Two nulls at the same position count as equal; a null against a non-null does
				// not.
				if( (thisIds[i] != null) || (otherIds[i] != null) )
				{
					if( (thisIds[i] == null) || (otherIds[i] == null) )
						return false;
					if( !thisIds[i].equals(otherIds[i]) )
						return false;
				}
			}
			return true;
		}
	}

	static class FieldValueList
	{
		String field;
		List<String> valueList;

		public FieldValueList(String field, List<String> valueList)
		{
			super();
			this.field = field;
			this.valueList = valueList;
		}

		public String getField()
		{
			return field;
		}
		public void setField(String field)
		{
			this.field = field;
		}
		public List<String> getValueList()
		{
			return valueList;
		}
	}

	static class RollupLayout
	{
		int fieldCount;
		int[] fieldIndexMap;
		FieldRollupType[] rollupTypes;

		RollupLayout(int fieldCount, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes)
		{
			this.fieldCount = fieldCount;
			this.fieldIndexMap = new int[fieldIndexMap.length];
			this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
			// Copies fieldIndexMap.length entries from fieldRollupTypes, so that array must be the
			// same length as fieldIndexMap.
			System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0, fieldIndexMap.length);
		}

		public int getFieldCount()
		{
			return fieldCount;
		}

		public int[] getFieldIndexMap()
		{
			return fieldIndexMap;
		}

		public FieldRollupType[] getRollupTypes()
		{
			return rollupTypes;
		}
	}
	private static final AtomicInteger SEQUENCE;
	/**
	 * Matches names such as "ActivityCodeType:12" or "ProjectActivityCodeTypeId_12"; matches() in
	 * the callers needs the whole string to fit.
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
	public static final Pattern UDF_PREFICES = Pattern.compile(
			"\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+");
	/**
	 * Same names as UDF_PREFICES but also allows '_' as the separator, for fields already
	 * rewritten in filter text.
	 */
	public static final Pattern UDF_PREFICES1 = Pattern.compile(
			"\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

}
