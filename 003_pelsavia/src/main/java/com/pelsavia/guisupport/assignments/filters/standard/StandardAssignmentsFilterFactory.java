/*
 * Maps each assignment filter type to a wrapper that wraps an ActivityFilterDelegate in a concrete
 * standard filter. The base factory is given the full filter collection, the applied ids, the
 * session, the localizer, the Gantt view and the data date. It asks getFilterTypes for the types
 * to offer and getActivityFilterWrapperByName for each type's wrapper. The wrappers read the
 * inherited m_session and m_view fields when they build a filter, so session and view state is
 * taken at wrap time. Column conditions come from SingleColumnStandardFilter, and
 * MultiPartStandardFilter joins several of them with "AND".
 */
package com.pelsavia.guisupport.assignments.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;
import com.pelsavia.guisupport.filters.standard.MultiPartStandardFilter;
import com.pelsavia.guisupport.filters.standard.SingleColumnStandardFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StandardAssignmentsFilterFactory extends StandardActivityFilterFactory
{
	/**
	 * Filter types this factory offers, in a fixed order. ASSIGN_ROLETEAM has a case in the switch
	 * below but is not added here, so getFilterTypes does not return it.
	 */
	public static final Map<ActivityFilterType, String> ASSIGNMENT_KEYS;
	static
	{
		// A LinkedHashMap keeps insertion order, so the key set comes back in the order of the
		// calls below.
		Map<ActivityFilterType, String> keyMap = new LinkedHashMap<>();
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_ACTIVE);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_COMPLETED);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_FINWITHIN);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_INPROGRESS);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_MYASSIGN);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_NOTSTARTED);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_NOWHATIF);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_OCCWITHIN);
		addToMapWithResourceKey(keyMap, ActivityFilterType.ASSIGN_UNSTAFFED);
		// Wrapped as unmodifiable because the map is public and static; writes through
		// ASSIGNMENT_KEYS throw UnsupportedOperationException.
		ASSIGNMENT_KEYS = Collections.unmodifiableMap(keyMap);
	}
	
	/**
	 * The "active" filter tests this column, which is the assignment's Active field.
	 */
	protected static final String RESOURCE_STATUS_COLUMN_NAME = AssignmentDef.FLD_Active;
	
	public StandardAssignmentsFilterFactory(Collection<ActivityFilter> allFilters, Set<String> appliedFilterIds,
			PSessionCommands session, StringLocalizer localizer, GanttViewBO view, Date dataDate)
	{
		super(allFilters, appliedFilterIds, session, localizer, view, dataDate);
	}	
	
	/**
	 * Constructor that takes the standard filter creator to use.
	 */
	public StandardAssignmentsFilterFactory(Collection<ActivityFilter> allFilters, Set<String> appliedFilterIds,
			StandardActivityFilterCreator standardFilterCreator, PSessionCommands session,
			StringLocalizer localizer, GanttViewBO view, Date dataDate)
	{
		super(allFilters, appliedFilterIds, standardFilterCreator, session, localizer, view, dataDate);
	}
	
	@Override
	protected ViewType getCustomFilterType()
	{
		return ViewType.ASSIGNMENTS_FILTER;
	}
	
	@Override
	protected Collection<ActivityFilterType> getFilterTypes()
	{
		// Iterates in ASSIGNMENT_KEYS insertion order, from ASSIGN_ACTIVE through
		// ASSIGN_UNSTAFFED.
		return ASSIGNMENT_KEYS.keySet();
	}

	@Override
	protected ActivityFilterWrapper getActivityFilterWrapperByName(ActivityFilterType type, StringLocalizer localizer)
	{
		// A type with no case here falls to the default branch, and the method returns null.
		switch (type)
		{
		case ASSIGN_ACTIVE:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Matches rows whose Active column equals "Y".
					return new SingleColumnStandardFilter(filter, "Y", SingleColumnStandardFilter.Condition.EQUALS, RESOURCE_STATUS_COLUMN_NAME);
				}			
			};
		case ASSIGN_COMPLETED:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					Collection<StandardActivityFilter> parts = new ArrayList<>();
					// Completed means both actual start and actual finish are compared NOT_EQUALS
					// against null, and both parts must hold.
					parts.add(new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.NOT_EQUALS, AssignmentDef.FLD_ActualStart));
					parts.add(new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.NOT_EQUALS, AssignmentDef.FLD_ActualFinish));
					return new MultiPartStandardFilter(filter, parts, "AND");
				}			
			};
		case ASSIGN_INPROGRESS:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					Collection<StandardActivityFilter> parts = new ArrayList<>();
					parts.add(new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.NOT_EQUALS, AssignmentDef.FLD_ActualStart));
					// In progress differs from completed only in this part: actual finish is
					// compared EQUALS against null.
					parts.add(new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.EQUALS, AssignmentDef.FLD_ActualFinish));
					return new MultiPartStandardFilter(filter, parts, "AND");
				}			
			};
		case ASSIGN_NOTSTARTED:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Not started means a single test: actual start EQUALS null.
					return new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.EQUALS, AssignmentDef.FLD_ActualStart);
				}			
			};
		case ASSIGN_NOWHATIF:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Excludes assignments whose project status code equals the string form of
					// ProjectStatusCode.WHAT_IF.
					return new SingleColumnStandardFilter(filter, ProjectStatusCode.WHAT_IF.toString(), SingleColumnStandardFilter.Condition.NOT_EQUALS, AssignmentDef.FLD_ProjectStatusCode);
				}
			};
		case ASSIGN_MYASSIGN:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Stays null unless the session has a user whose resource id string parses as
					// an integer. For example, "42" gives 42, while "abc" throws
					// NumberFormatException, which is swallowed and leaves null.
					Integer iResourceId = null;
					User user = m_session.getUserObject();
					if (user != null)
					{
						String resourceId = user.getRawString(UserDef.FLD_ResourceId);
						if (resourceId != null)
						{
							try
							{
								iResourceId = Integer.valueOf(resourceId);
							}
							catch (NumberFormatException e)
							{
							}
						}
					}
					
					Collection<StandardActivityFilter> parts = new ArrayList<>();
					// The first part requires a non-null resource id. The second compares it with
					// the parsed id, which may itself be null, and both are joined with AND.
					parts.add(new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.NOT_EQUALS, AssignmentDef.FLD_ResourceId));
					parts.add(new SingleColumnStandardFilter(filter, iResourceId, SingleColumnStandardFilter.Condition.EQUALS, AssignmentDef.FLD_ResourceId));
					return new MultiPartStandardFilter(filter, parts, "AND");									
				}
			};
		case ASSIGN_FINWITHIN:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Filters on remaining finish. The day count is read from and written to the
					// view's FLD_AssFinWithin field.
					return new WithinStandardFilter(filter, m_view, AssignmentDef.FLD_RemainingFinish, AssignmentViewDef.FLD_AssFinWithin);
				}			
			};
		case ASSIGN_OCCWITHIN:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// The same within filter as above, applied to remaining start. Its day count
					// is stored in FLD_AssOccWithin.
					return new WithinStandardFilter(filter, m_view, AssignmentDef.FLD_RemainingStart, AssignmentViewDef.FLD_AssOccWithin);
				}
			};
		case ASSIGN_UNSTAFFED:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Unstaffed means the assignment's resource id EQUALS null.
					return new SingleColumnStandardFilter(filter, (String) null, SingleColumnStandardFilter.Condition.EQUALS, AssignmentDef.FLD_ResourceId);
				}			
			};
		case ASSIGN_ROLETEAM:
			return new ActivityFilterWrapper()
			{
				@Override
				public ActivityFilterDelegate wrapActivityFilter(ActivityFilterDelegate filter) throws PhoenixException
				{
					// Takes no params object and no default parameters.
					return new RoleTeamStandardFilter(filter, null, null);
				}			
			};
		default:
			break;
		}
		return null;
	}
}
