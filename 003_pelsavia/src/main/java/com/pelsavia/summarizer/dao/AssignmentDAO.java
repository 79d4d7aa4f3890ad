package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadNonEditableException;
import com.pelsavia.common.value.spread.SpreadOutOfRangeException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.command.AssignmentSummaryTableCommands;
import com.pelsavia.summarizer.dao.command.SummaryTableCommand;
import com.pelsavia.summarizer.dao.command.SummaryTableSpreadCommand;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedAssignmentFields;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.bo.SummarizedAssignmentBO;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * DAO methods to load and persist information about Assignments within the Summarizer.
 */
public class AssignmentDAO extends AbstractSummarizationDAO
{
	/**
	 * No sort order is requested for the grouped loads.
	 */
	private static final SortSpec[] SORT_SPEC = new SortSpec[0];
	/**
	 * These are the fields that appendPeriodActualsToSpread replaces from period performance data
	 * when linear fields are overwritten. The copy loops skip them in that case.
	 */
	private static final Set<String> OVERWRITABLE_FIELD_NAMES = createOverwritableFieldNamesSet();

	private static Set<String> createOverwritableFieldNamesSet()
	{
		Set<String> tempOverwritable = new HashSet<String>();
		tempOverwritable.add(AssignmentDef.FLD_ActualUnits);
		tempOverwritable.add(AssignmentDef.FLD_ActualCost);
		tempOverwritable.add(AssignmentDef.FLD_ActualCostP);
		tempOverwritable.add(AssignmentDef.FLD_AtCompletionUnits);
		tempOverwritable.add(AssignmentDef.FLD_AtCompletionCost);
		tempOverwritable.add(AssignmentDef.FLD_AtCompletionCostP);
		return Collections.unmodifiableSet(tempOverwritable);
	}

	/**
	 * Creates a new instance of {@link AssignmentDAO}.
	 */
	public AssignmentDAO()
	{
	}

	/**
	 * Load all of the summary information for the non-spread fields of Assignments
	 * 
	 * @param context
	 * @param wbsIds
	 * @return
	 * @throws SummarizerException
	 */
	@Override
	public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(SummarizationContext context,
			Set<Integer> wbsIds) throws SummarizerException
	{
		// Keys carry the WBS id, the grouped id and the type. Maps from different WBS and
		// assignment types can therefore be merged with putAll without overwriting each other.
		Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();

		PTransaction transaction = context.getTransaction();
		Integer projectId = context.getProjectId();
		SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();

		// Three grouped queries run per WBS: resource rollups, role rollups of staffed
		// assignments, and role rollups of unstaffed assignments.
		for (Integer wbsId : wbsIds)
		{
			// Determine the filter for each for the different assignment types
			StringBuilder filter = new StringBuilder("ProjectId = ").append(projectId);
			// The root WBS covers every assignment in the project
			if (wbsHierarchy.getParentWbs(wbsId) != null)
			{
				// Include any assignments pointing to a descendant of this Wbs.
				filter.append(buildWbsChildrenInClause(wbsId));
			}
			String filterString = filter.toString();
			rollupFields.putAll(loadResourceAssignmentRollups(transaction, wbsId, filterString));
			rollupFields.putAll(loadStaffedRoleAssignmentRollups(transaction, wbsId, filterString));
			rollupFields.putAll(loadUnstaffedRoleAssignmentRollups(transaction, wbsId, filterString));
		}
		return rollupFields;
	}

	private Map<MultiIndexKey<Integer>, SummarizedFields> loadResourceAssignmentRollups(PTransaction transaction,
			Integer wbsId, String filter) throws SummarizerException
	{
		GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(AssignmentDef.FLD_ResourceId) };
		GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, SORT_SPEC, groupSpec,
				getAssignmentNonSpreadFieldNames());
		// Every assignment with a resource counts here, whether or not it also has a role.
		gsDef.setFilter(filter + " and ResourceId is not null");
		return loadAssignmentRollups(transaction, wbsId, gsDef, 13,
				SummaryAssignmentType.RESOURCE);
	}

	private Map<MultiIndexKey<Integer>, SummarizedFields> loadStaffedRoleAssignmentRollups(PTransaction transaction,
			Integer wbsId, String filter) throws SummarizerException
	{
		GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(AssignmentDef.FLD_RoleId) };
		GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, SORT_SPEC, groupSpec,
				getAssignmentNonSpreadFieldNames());
		// The staffed and unstaffed role filters are disjoint on ResourceId, so an assignment
		// falls into at most one role rollup.
		gsDef.setFilter(filter + " and ResourceId is not null and RoleId is not null");
		return loadAssignmentRollups(transaction, wbsId, gsDef, 26,
				SummaryAssignmentType.STAFFED_ROLE);
	}

	private Map<MultiIndexKey<Integer>, SummarizedFields> loadUnstaffedRoleAssignmentRollups(PTransaction transaction,
			Integer wbsId, String filter) throws SummarizerException
	{
		GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(AssignmentDef.FLD_RoleId) };
		GroupSortDef gsDef = new SimpleGroupSortDef(AssignmentDef.ASSIGNMENT_BO_NAME, SORT_SPEC, groupSpec,
				getAssignmentNonSpreadFieldNames());
		gsDef.setFilter(filter + " and ResourceId is null and RoleId is not null");
		return loadAssignmentRollups(transaction, wbsId, gsDef, 26,
				SummaryAssignmentType.UNSTAFFED_ROLE);
	}

	/**
	 * Each row of the grouped result becomes one entry, and the value read through idField becomes
	 * the second key part. Any failure, including a read error, is wrapped with the WBS id.
	 */
	private Map<MultiIndexKey<Integer>, SummarizedFields> loadAssignmentRollups(PTransaction transaction, Integer wbsId,
			GroupSortDef gsDef, int idField, SummaryAssignmentType type) throws SummarizerException
	{
		try
		{
			Map<MultiIndexKey<Integer>, SummarizedFields> assignments = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();
			ServerDAO<Assignment> dao = ServerDAOFactory.getInstance().getDAO(Assignment.class);
            PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);

            for (prs.beforeFirst(); prs.next(); )
            {
                Assignment assignment = new Assignment();
                assignment.setBOValue(prs, prs.getRow());

				assignments.put(createKey(wbsId, getKeyValue(assignment, idField), type), new SummarizedAssignmentBO(
						assignment));
			}
			return assignments;
		}
		catch (Exception e)
		{
			throw new SummarizerException("Error loading non-spread summary assignments for WBS: " + wbsId, e);
		}
	}

	/**
	 * Creates a key for storing summarized assignments of a particular type
	 * 
	 * @param wbsId
	 * @param assignmentId
	 * @param type
	 */
	protected MultiIndexKey<Integer> createKey(Integer wbsId, Integer assignmentId, SummaryAssignmentType type)
	{
		// The type is stored by ordinal and decoded with SummaryAssignmentType.values(), so every
		// key read back must have been built by this method.
		return new MultiIndexKey<Integer>(new Integer[] { wbsId, assignmentId, type.ordinal() });
	}

	/**
	 * Persist the summarized fields to the database.
	 * 
	 * @param context
	 * @param wbsIds
	 * @param fields
	 * @throws SummarizerException
	 */
	@Override
	public void persistFields(SummarizationContext context, Set<Integer> wbsIds,
			Map<MultiIndexKey<Integer>, SummarizedFields> fields) throws SummarizerException
	{
		try
		{
			ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(
					SummaryAssignmentSpread.class);
			PTransaction t = context.getTransaction();

			// Roles whose staffed and unstaffed rollups have already been combined into one summary row
			Set<MultiIndexKey<Integer>> processedRoles = new HashSet<MultiIndexKey<Integer>>();
			for (Map.Entry<MultiIndexKey<Integer>, SummarizedFields> field : fields.entrySet())
			{
				Integer[] keys = field.getKey().getValues();
				Integer wbsId = keys[0];
				SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];

				// Copy summarized data to summary table form
				SummaryAssignmentSpread wbsSummaryData = new SummaryAssignmentSpread();
				wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));
				wbsSummaryData.setWbsId(new ObjectId(wbsId));
				// A NULL spread type marks the non-spread summary row. The per-period rows written
				// by persistLeafSpreads carry the bucket's period type instead.
				wbsSummaryData.setSpreadType(SpreadPeriodType.NULL);
				SummarizedAssignmentFields summarizedDates;
				if (type == SummaryAssignmentType.RESOURCE)
				{
					wbsSummaryData.setResourceId(new ObjectId(keys[1]));

					summarizedDates = (SummarizedAssignmentFields) field.getValue();
					copySummaryData(summarizedDates, wbsSummaryData,
							AssignmentSummaryTableCommands.getStaffedCommands(), true);
				}
				else
				{
					MultiIndexKey<Integer> wbsRoleId = new MultiIndexKey<Integer>(new Integer[] { keys[0], keys[1] });
					// The STAFFED_ROLE and UNSTAFFED_ROLE entries of one WBS and role both come
					// here. The first one met writes a single row holding both halves and the
					// second is skipped, so each role gets one non-spread row per WBS.
					if (processedRoles.contains(wbsRoleId))
					{
						continue;
					}
					wbsSummaryData.setRoleId(new ObjectId(keys[1]));
					SummarizedAssignmentFields staffed = (SummarizedAssignmentFields) fields.get(createKey(keys[0],
							keys[1], SummaryAssignmentType.STAFFED_ROLE));
					copySummaryData(staffed, wbsSummaryData, AssignmentSummaryTableCommands.getStaffedCommands(), true);
					SummarizedAssignmentFields unstaffed = (SummarizedAssignmentFields) fields.get(createKey(keys[0],
							keys[1], SummaryAssignmentType.UNSTAFFED_ROLE));
					copySummaryData(unstaffed, wbsSummaryData, AssignmentSummaryTableCommands.getUnstaffedCommands(),
							false);
					processedRoles.add(wbsRoleId);
					// At least one of the two is non-null because the current entry is one of
					// them. Dates come from the unstaffed rollup when it exists and from the
					// staffed one otherwise.
					summarizedDates = unstaffed != null ? unstaffed : staffed;
				}

				// Determine the start & end dates
				Date startDate = summarizedDates.getActualStart();
				Date endDate = summarizedDates.getActualFinish();
				if (startDate == null)
				{
					startDate = summarizedDates.getRemainingStart();
				}
				if (startDate == null)
				{
					LoggerFactory.getLogger(AssignmentDAO.class).info("There are Assignment records in project : " + context.getProjectId() + " under WBS: "
									+ keys[0] + " with null Actual and Remaining Start dates");
				}
				if (endDate == null)
				{
					endDate = summarizedDates.getRemainingFinish();
				}
				if (endDate == null)
				{
					LoggerFactory.getLogger(AssignmentDAO.class).info("There are Assignment records in project : " + context.getProjectId() + " under WBS: "
							+ keys[0] + " with null Actual and Remaining Finish dates");
				}
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_StartDate, startDate);
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_EndDate, endDate);

				// Persist date information to the database
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualStart,
						summarizedDates.getActualStart());
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualFinish,
						summarizedDates.getActualFinish());
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingStart,
						summarizedDates.getRemainingStart());
				setFieldValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingFinish,
						summarizedDates.getRemainingFinish());
				summaryDAO.create(t, wbsSummaryData);
			}
		}
		catch (PhoenixException e)
		{
			throw new SummarizerException("Error while persisting assignment summary rollups for project "
					+ context.getProjectId() + " and wbs ids = " + wbsIds, e);
		}
	}

	/**
	 * @param dataFields
	 * @param summary
	 * @throws com.pelsavia.PhoenixException
	 */
	private void copySummaryData( SummarizedAssignmentFields dataFields, SummaryAssignmentSpread summary,
			Collection<SummaryTableCommand> summaryTableCommands, boolean staffed) throws PhoenixException
	{
		// A null rollup means the role has no assignments of that kind under the WBS, so the
		// columns for that kind are left unset.
		if( dataFields != null )
		{
			for (SummaryTableCommand command : summaryTableCommands )
			{
				command.setValue(summary, dataFields);
				// The flag picks which remaining late cost and units columns receive the value.
				// The commands decide all other columns.
				if (staffed == true)
				{
					summary.setStaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
					summary.setStaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
				}
				else
				{
					summary.setUnstaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
					summary.setUnstaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
				}
			}
		}
	}

	/**
	 * Loads all of the values for all of the spreads for all of the assignments assigned to a wbs and to all of its
	 * descendants.
	 * 
	 * @param context
	 * @param wbsId
	 * @param spreadType
	 * @return
	 * @throws SummarizerException
	 */
	@Override
	public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context,
			Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
	{
		// This differs from buildShallowSummarizedSpreads only in the flag passed to createFilter.
		return loadSpreads(context, wbsId, SummarizationFilter.createFilter(wbsId, context, true), spreadType);
	}

	/**
	 * Loads all of the values for all of the spreads for all of the assignments assigned to a wbs, without any of its
	 * descendants.
	 * 
	 * @param context
	 * @param wbsId
	 * @param spreadType
	 * @return
	 * @throws SummarizerException
	 */
	@Override
	public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context,
			Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
	{
		return loadSpreads(context, wbsId, SummarizationFilter.createFilter(wbsId, context, false), spreadType);
	}

	private Map<MultiIndexKey<Integer>, BaseSpread> loadSpreads(SummarizationContext context, Integer wbsId,
			SummarizationFilter filter, SpreadBucketType spreadType) throws SummarizerException
	{
		Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
		PTransaction transaction = context.getTransaction();

		// A null result yields an empty map.
		BusinessObject[] assignments = loadAssignmentSpreads(transaction, filter, spreadType);
		if (assignments != null)
		{
			for (BusinessObject assignment : assignments)
			{
				// Split the spread into one for the resource and one for the role of staffed assignments
				Map<MultiIndexKey<Integer>, BaseSpread> newSpreads = getAssignmentSpreads(transaction, wbsId, assignment);
				for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> newSpread : newSpreads.entrySet())
				{
					// And then rollup the spreads
					BaseSpread rollupSpread = spreads.get(newSpread.getKey());
					// The first spread for a key is kept as the running total, and later spreads
					// for that key are rolled into it.
					if (rollupSpread == null)
					{
						spreads.put(newSpread.getKey(), newSpread.getValue());
					}
					else
					{
						rollupSpread(newSpread.getValue(), rollupSpread);
					}
				}
			}
		}
		return spreads;
	}


	/**
	 * Loads the spread objects from the database
	 * @param transaction
	 * @param f  filter for which projects and wbs items to load the data for
	 * @param spreadType
	 * @return
	 * @throws SummarizerException
	 */
	protected BusinessObject[] loadAssignmentSpreads(PTransaction transaction, SummarizationFilter f,
			SpreadBucketType spreadType) throws SummarizerException
	{
		// Create the spread specification for the request
		SpreadSettings so = new SpreadSettings();
		SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
		spreadParam.m_fields = AssignmentSpreadDef.getSpreadFields();
		so.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);
		
		spreadParam = new SpreadParam(spreadType, null, null);
		spreadParam.m_fields = AssignmentPeriodPerformanceSpreadDef.getSpreadFields();
		so.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, spreadParam);
	
		// The spread options are set on the transaction's request, so the load below returns both
		// spreads bucketed by spreadType.
		transaction.getRequest().setRequestOptions(new PRequestOptions(PRequestOptionItem.SPREAD_OPTIONS, so));

		// Load the assignments
		ServerDAO<Assignment> assignmentDAO = ServerDAOFactory.getInstance().getDAO(Assignment.class);
		try
		{
			return assignmentDAO.load(transaction, "distinct " + StrUtil.toCSV(AssignmentDef.FLD_AssignmentId,
					AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_RoleId, AssignmentDef.FLD_PastPeriodActualCount,
					AssignmentDef.FLD_ResourceAssignmentSpread, AssignmentDef.FLD_PeriodPerformanceSpread),
					f.getFilter(), f.getBindParameters());
		}
		catch (PhoenixException e)
		{
			throw new SummarizerException("Error loading summary assignment spreads for WBS:", e);
		}
	}

	/**
	 * Retrieves a reference to the Assignment spread object as built by the persistence API.
	 * 
	 * @param bo
	 * @return
	 * @throws PhoenixException
	 */
	protected BaseSpread getSpreadObject(BusinessObject bo) throws PhoenixException
	{
		return ((Assignment) bo).getResourceAssignmentSpread();
	}

	/**
	 * Retrieves a reference to the Assignment period performance spread object as built by the persistence API.
	 * 
	 * @param bo
	 * @return
	 * @throws PhoenixException
	 */
	protected BaseSpread getPeriodPerformanceSpread(BusinessObject bo) throws PhoenixException
	{
		return ((Assignment) bo).getPeriodPerformanceSpread();
	}

	/** @return reference to the list of field names for the spread of an assignment */
	protected String[] getAssignmentSpreadFieldNames()
	{
		return AssignmentSummaryTableCommands.getAssignmentSpreadFieldNames();
	}

	/** @return reference to the list of non-spread field names of an assignment */
	protected String[] getAssignmentNonSpreadFieldNames()
	{
		return AssignmentSummaryTableCommands.getAssignmentNonSpreadFieldNames();
	}

	/** @return reference to the list of field names for staffed summary spread rows */
	protected String[] getStaffedSummarySpreadFieldNames()
	{
		return AssignmentSummaryTableCommands.getSummarySpreadFieldNames();
	}

	/** @return list of field types used for creating spreads for tracking staffed summary assignments */
	protected int[] getStaffedSummarySpreadFieldTypes()
	{
		return AssignmentSummaryTableCommands.getSummarySpreadFieldTypes();
	}

	/** @return reference to the list of field names for unstaffed summary spread rows */
	protected String[] getUnstaffedSummarySpreadFieldNames()
	{
		// Staffed and unstaffed summary spreads share the same field names and types. The staffed
		// and unstaffed commands decide which of those fields get values.
		return AssignmentSummaryTableCommands.getSummarySpreadFieldNames();
	}

	/** @return list of field types used for creating spreads for tracking unstaffed summary assignments */
	protected int[] getUnstaffedSummarySpreadFieldTypes()
	{
		return AssignmentSummaryTableCommands.getSummarySpreadFieldTypes();
	}

	/** @return reference to the list of field names for period actuals summary spread rows */
	protected String[] getPeriodActualSummarySpreadFieldNames()
	{
		return AssignmentSummaryTableCommands.getPeriodActualSummarySpreadFieldNames();
	}

	/** @return list of field types used for creating spreads for tracking period actuals summary assignments */
	protected int[] getPeriodActualSummarySpreadFieldTypes()
	{
		return AssignmentSummaryTableCommands.getPeriodActualSummarySpreadFieldTypes();
	}

	@Override
	public void initialize(SummarizationContext context) throws SummarizerException
	{
		// no action needed
	}

	/**
	 * @return a reference to the set of staffed resource assignment spread commands
	 */
	protected Collection<SummaryTableSpreadCommand> getStaffedSpreadCommands()
	{
		return AssignmentSummaryTableCommands.getStaffedSpreadCommands();
	}

	/**
	 * @return a reference to the set of unstaffed role assignment spread commands
	 */
	protected Collection<SummaryTableSpreadCommand> getUnstaffedSpreadCommands()
	{
		return AssignmentSummaryTableCommands.getUnstaffedSpreadCommands();
	}

	/** @return a reference to the set of period actual spread commands */
	protected Collection<SummaryTableSpreadCommand> getPeriodActualSummarySpreadCommands()
	{
		return AssignmentSummaryTableCommands.getPeriodActualSpreadCommands();
	}
	
	/**
	 * Retrieves a collection of spread objects from an Assignment BusinessObject. The spread of an assignment is split
	 * into one spread for the resource assignment and, for staffed assignments with a role, one for the role
	 * assignment; unstaffed assignments yield only a role spread.
	 * 
	 * @param t
	 * @param wbsId
	 * @param bo
	 * @return
	 * @throws SummarizerException
	 */
	private Map<MultiIndexKey<Integer>, BaseSpread> getAssignmentSpreads(PTransaction t, Integer wbsId, BusinessObject bo)
			throws SummarizerException
	{
		try
		{
            Integer resourceId =  getKeyValue(bo, bo.getBODef().getFieldId("ResourceId"));
            Integer roleId =  getKeyValue(bo, bo.getBODef().getFieldId("RoleId"));

			Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
			// Spread keys use ROLE for both staffed and unstaffed role data, unlike the non-spread
			// keys. This lets both kinds roll into one role spread per WBS.
			if (resourceId == null)
			{
				spreads.put(createKey(wbsId, roleId, SummaryAssignmentType.ROLE), copyUnstaffedDataToNewSpread(t, bo));
			}
			else
			{
				spreads.put(createKey(wbsId, resourceId, SummaryAssignmentType.RESOURCE), copyStaffedDataToNewSpread(t, bo));
				if( roleId != null )
				{
					// A second copy is built instead of reusing the resource spread. loadSpreads
					// adds later spreads into the first one stored under a key, so one shared
					// instance would mix resource totals into the role total and the reverse.
					spreads.put(createKey(wbsId, roleId, SummaryAssignmentType.ROLE), copyStaffedDataToNewSpread(t, bo));
				}
			}
			return spreads;
		}
		catch (Exception e)
		{
			throw new SummarizerException("Error processing summary assignments spreads for WBS: " + wbsId, e);
		}
	}

	/**
	 * Copies the staffed data from a resource assignment spread into a new spread.
	 * 
	 * @param t
	 * @param bo The {@link BusinessObject} that owns the resource assignment spread to be converted to a spread that
	 *            can be like any other spread (a copy of old spread with only staffed fields and units by time period
	 *            rather than a spread period).
	 * @return New spread object which contains all of the staffed data for a resource assignment
	 * @throws PhoenixException
	 * @throws com.pelsavia.common.value.spread.SpreadException
	 * @throws com.pelsavia.common.value.spread.SpreadOutOfRangeException
	 * @throws com.pelsavia.common.value.spread.SpreadNonEditableException
	 */
	protected BaseSpread copyStaffedDataToNewSpread(PTransaction t, BusinessObject bo) throws PhoenixException,
			SpreadOutOfRangeException, SpreadException, SpreadNonEditableException
	{
		BaseSpread resAssignSpread = getSpreadObject(bo);
		SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
		// Start and end are null. ensureSpreadSpansDate below extends the spread to each source
		// period before that period is read.
		SpreadData data = new Spread(null, null, SpreadUtil.getSpreadBucketDates(t, sbt), sbt,
				getStaffedSummarySpreadFieldNames(), getStaffedSummarySpreadFieldTypes(), false);
		BaseSpread newSpread = new SimpleSpread(data);
		Iterator<SpreadPeriod> it = resAssignSpread.getSpreadIterator(false);

		boolean overwriteLinearFields = overwriteLinearFields(newSpread, bo);
		// On financial-period buckets with past period actuals, the fields in
		// OVERWRITABLE_FIELD_NAMES are not copied here. appendPeriodActualsToSpread then fills the
		// staffed actual and at-completion fields from the period performance spread.
		Set<String> fieldsToSkip = getSkippableFields(overwriteLinearFields);

		while (it.hasNext())
		{
			SpreadPeriod sp = it.next();
			// This must precede getSpreadPeriod, which asks this spread for the period at the
			// source period's start.
			newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
			SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
			for (SummaryTableSpreadCommand command : getStaffedSpreadCommands())
			{
				if (fieldsToSkip.contains(command.getSpreadFieldName()) == false)
				{
					command.setValue(newSP, sp);
				}
			}
		}
		// This must run after the copy loop. It writes into the same periods, and when linear
		// fields are overwritten it supplies the values the loop skipped.
		appendPeriodActualsToSpread(newSpread, bo, true);
		return newSpread;
	}

	/**
	 * True only for financial-period buckets on an assignment whose past period actual count is
	 * above zero. For any other bucket type the resource assignment spread is copied in full.
	 */
	private boolean overwriteLinearFields(BaseSpread spread, BusinessObject bo) throws PhoenixException
	{
		// Field 173 holds the past period actual count of the assignment
		return (spread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD)
				&& (bo.getInt(173) > 0);
	}

	private Set<String> getSkippableFields(boolean overwriteLinearFields)
	{
		return overwriteLinearFields ? OVERWRITABLE_FIELD_NAMES : Collections.<String>emptySet();
	}

	/**
	 * Appends the Period Actual and At Completion values into the spread for the staffed or unstaffed data
	 * 
	 * @param newSpread The spread to which actual period values should be added - spread of either staffed or unstaffed
	 *        data for an Assignment
	 * @param bo The {@link BusinessObject} of the Assignment for which the spread is being built
	 * @param isStaffedAssignment whether the values go into the staffed or the unstaffed fields
	 * @throws PhoenixException
	 * @throws SpreadException
	 */
	protected void appendPeriodActualsToSpread(BaseSpread newSpread, BusinessObject bo, boolean isStaffedAssignment)
			throws PhoenixException, SpreadException
	{
		BaseSpread periodPerformanceSpread = getPeriodPerformanceSpread(bo);
		// Without period performance data the spread is returned as copied. Any fields skipped for
		// linear overwrite then stay unset.
		if (periodPerformanceSpread == null)
		{
			return;
		}
		Iterator<SpreadPeriod> periodPerfIter = periodPerformanceSpread.getSpreadIterator(false);
		while (periodPerfIter.hasNext())
		{
			SpreadPeriod sp = periodPerfIter.next();
			newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
			SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
			for (SummaryTableSpreadCommand command : getPeriodActualSummarySpreadCommands())
			{
				command.setValue(newSP, sp);
			}
			// The check uses the period performance spread's bucket type. loadAssignmentSpreads
			// requests both spreads with the same spreadType, so for objects loaded there this
			// agrees with the skip decision made during the copy.
			if (overwriteLinearFields(periodPerformanceSpread, bo))
			{
				if (isStaffedAssignment)
				{
					newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedActualUnits, sp.getUnits("PeriodActualUnits"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedActualCost, sp.getCost("PeriodActualCost"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedActualCostP, sp.getCost("PeriodActualCostP"));
					newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits,
							sp.getUnits("PeriodAtCompletionUnits"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost,
							sp.getCost("PeriodAtCompletionCost"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCostP,
							sp.getCost("PeriodAtCompletionCostP"));
				}
				else
				{
					newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedActualUnits,
							sp.getUnits("PeriodActualUnits"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedActualCost, sp.getCost("PeriodActualCost"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedActualCostP, sp.getCost("PeriodActualCostP"));
					newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits,
							sp.getUnits("PeriodAtCompletionUnits"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionCost,
							sp.getCost("PeriodAtCompletionCost"));
					newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionCostP,
							sp.getCost("PeriodAtCompletionCostP"));
				}
			}
		}
	}

	/**
	 * Copies the unstaffed data from a resource assignment spread into a new spread.
	 * 
	 * @param t
	 * @param bo The {@link BusinessObject} that owns the resource assignment spread to be converted to a spread that
	 *            can be like any other spread (a copy of old spread with only unstaffed fields and units by time period
	 *            rather than a spread period).
	 * @return New spread object which contains all of the unstaffed data for a resource assignment
	 * @throws PhoenixException
	 * @throws com.pelsavia.common.value.spread.SpreadException
	 * @throws com.pelsavia.common.value.spread.SpreadOutOfRangeException
	 * @throws com.pelsavia.common.value.spread.SpreadNonEditableException
	 */
	protected BaseSpread copyUnstaffedDataToNewSpread(PTransaction t, BusinessObject bo) throws PhoenixException,
			SpreadOutOfRangeException, SpreadException, SpreadNonEditableException
	{
		BaseSpread resAssignSpread = getSpreadObject(bo);
		SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
		SpreadData data = new Spread(null, null, SpreadUtil.getSpreadBucketDates(t, sbt), sbt,
				getUnstaffedSummarySpreadFieldNames(), getUnstaffedSummarySpreadFieldTypes(), false);
		BaseSpread newSpread = new SimpleSpread(data);
		Iterator<SpreadPeriod> resAssignIter = resAssignSpread.getSpreadIterator(false);
		boolean overwriteLinearFields = overwriteLinearFields(newSpread, bo);
		Set<String> fieldsToSkip = getSkippableFields(overwriteLinearFields);
		while (resAssignIter.hasNext())
		{
			SpreadPeriod sp = resAssignIter.next();
			newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
			SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
			for (SummaryTableSpreadCommand command : getUnstaffedSpreadCommands())
			{
				if (fieldsToSkip.contains(command.getSpreadFieldName()) == false)
				{
					command.setValue(newSP, sp);
				}
			}
		}
		appendPeriodActualsToSpread(newSpread, bo, false);
		return newSpread;
	}

	/**
	 * Persists the leaf spreads in the database
	 * 
	 * @param context
	 * @param rollupSpreads Map containing all of the resource and roles spreads, indexed by WbsId, (Role|Resource)Id
	 *            and SummaryAssignmentType
	 * @param leafWbsIds Ids of the WBS whose spreads are persisted
	 * @throws SummarizerException
	 */
	@Override
	public void persistLeafSpreads(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
			Set<Integer> leafWbsIds) throws SummarizerException
	{
		ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
		PTransaction t = context.getTransaction();
		for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet())
		{
			Integer[] keys = rollupSpread.getKey().getValues();
			// Entries for non-leaf WBS are skipped, since the map may hold every WBS in the
			// rollup.
			if (!leafWbsIds.contains(keys[0]))
			{
				continue;
			}
			BaseSpread spread = rollupSpread.getValue();
			SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType(spread.getSpreadBucketTypeEnum());
			String[] unitFields = spread.getUnitFields();
			String[] costFields = spread.getCostFields();
			Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
			while (periods.hasNext())
			{
				SpreadPeriod period = periods.next();
				try
				{
					// One row is created per period of each spread, carrying that period's start
					// and end.
					SummaryAssignmentSpread summary = new SummaryAssignmentSpread();
					summary.setProjectId(new ObjectId(context.getProjectId()));
					summary.setWbsId(new ObjectId(keys[0]));
					ObjectId objectId = new ObjectId(keys[1]);
					SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];
					if (type == SummaryAssignmentType.RESOURCE)
					{
						summary.setResourceId(objectId);
					}
					else
					{
						summary.setRoleId(objectId);
					}
					summary.setStartDate(new java.sql.Date(period.getSpreadPeriodStart().getTime()));
					summary.setEndDate(new java.sql.Date(period.getSpreadPeriodEnd().getTime()));
					summary.setSpreadType(spreadType);
					for (String field : unitFields)
					{
						// Spread fields without a matching field on the summary object are
						// skipped.
						if (summary.getBODef().findField(field) != null)
						{
							summary.setValue(field, period.getUnits(field));
						}
					}
					for (String field : costFields)
					{
						if (summary.getBODef().findField(field) != null)
						{
							summary.setValue(field, period.getCost(field));
						}
					}
					dao.create(t, summary);
				}
				catch (Exception e)
				{
					// The first failing period stops the whole save, and the message includes the
					// key.
					throw new SummarizerException("Failed saving summary assignment spread for: "
							+ Arrays.toString(keys), e);
				}
			}
		}
	}
	
	@Override
	public void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
				SpreadBucketType spreadType) throws SummarizerException
	{
		// Declared outside the loop so the error message names the resource being processed when
		// the failure happened. It stays empty if the failure came before any resource.
		String rsrcId = "";
		try
		{
			for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> entry : rollupSpreads.entrySet())
			{
				MultiIndexKey<Integer> key = entry.getKey();
				Integer[] keys = key.getValues();

				SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];
				// Only resource spreads are compared against limits. Role spreads are passed over.
				if (type == SummaryAssignmentType.RESOURCE)
				{
					ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
					PTransaction t = context.getTransaction();
					
					rsrcId = key.getValues()[1].toString();
					// First, find the rsrc assignment record for the project-this is where the Proj xxx fields are stored
					String projectRowFilter = SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " + SummaryAssignmentSpreadDef.FLD_SpreadType + " is null and "
							+ SummaryAssignmentSpreadDef.FLD_ProjectId + " = ? and ProjectType= 'PROJECT'";
					PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, rsrcId), new PrmBindParam(Types.INTEGER, context.getProjectId())};
					StringBuilder fields = new StringBuilder(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId);
					fields.append(",");
					fields.append(SummaryAssignmentSpreadDef.FLD_ProjectDataDate);
					fields.append(",");
					fields.append(SummaryAssignmentSpreadDef.FLD_ProjectRemainingFinish);
					SummaryAssignmentSpread[] wbsSummaryData = summaryDAO.load(t, fields.toString(), projectRowFilter,
						params);

					// Any count other than one, including zero, leaves the record untouched.
					if (wbsSummaryData.length == 1)
					{
						BaseSpread rsrcSpread = entry.getValue();
						BeginDate projectDataDate = wbsSummaryData[0].getProjectDataDate();
						EndDate projectRemainingFinish = wbsSummaryData[0].getProjectRemainingFinish();
						Date overAllocDate = null;
						// Without both project dates no date is computed and nothing is written.
						if (projectDataDate != null && projectRemainingFinish != null)
						{
							overAllocDate = calcOverallocationDate(context, spreadType, rsrcSpread, rsrcId,
												projectDataDate, projectRemainingFinish);
						}
						// If an Overallocation date is found, add to the Project record for the resource
						if (overAllocDate != null)
						{
							wbsSummaryData[0].setOverallocationDate(new BeginDate(overAllocDate));
							summaryDAO.update(t, wbsSummaryData[0]);
						}
					}
				}
			}
		}
		catch (PhoenixException e)
		{
			throw new SummarizerException("Error while persisting overallocation date for project "
							+ context.getProjectId() + " and rsrc_id = " + rsrcId, e);
		}
	}

	/**
	 * @param context
	 * @param spreadType
	 * @param rsrcSpread
	 * @param rsrcId
	 * @param start
	 * @param end
	 * @return
	 * @throws com.pelsavia.PhoenixException
	 */
	private Date calcOverallocationDate(SummarizationContext context, SpreadBucketType spreadType, BaseSpread rsrcSpread,
						String rsrcId, BeginDate start, EndDate end)
			throws PhoenixException
	{
		Date overallocDate = null;
		
		// This is a resource (not Role) so compare to Limit
		Iterator<SpreadPeriod> rsrcSpreadPeriods = rsrcSpread.getSpreadIterator(false);
		while (rsrcSpreadPeriods.hasNext())
		{
			SpreadPeriod rsrcPeriod = rsrcSpreadPeriods.next();
			try
			{
				Date periodLimitStart = rsrcPeriod.getSpreadPeriodStart();
				Date periodLimitEnd = rsrcPeriod.getSpreadPeriodEnd();
				// The assignment may span multiple spread periods, the start and end date might not be at the
				// spread period boundaries
				if (periodLimitStart.before(start))
				{
					if (periodLimitEnd.compareTo(start) <= 0)
					{
						continue;
					}
				}
				// If the period begins past the end of the assignment, leave the loop since we're past the point
				// where the limit may be exceeded
				else if (periodLimitStart.after(end))
				{
					break;
				}
				Unit value = rsrcPeriod.getUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits);
				Spread limitSpread = new Spread(periodLimitStart, periodLimitEnd,
				        SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType),
				        spreadType, new String[] { "Limit" },
				        new int[] { 4010 }, false);

				Set<String> rsrcIdSet = new HashSet<String>();
				rsrcIdSet.add(rsrcId);
				// A new calculator and limit spread are built for each period checked, and each
				// covers just that period.
				ResourceLimitCalculator rsrcLimitCalc = new ResourceLimitCalculator(context.getTransaction(), rsrcIdSet);

				rsrcLimitCalc.updateSpreadLimit(rsrcId, limitSpread);
				// Reads the first field of the first period of limitSpread, which spans only the
				// current resource period.
				double periodLimit = limitSpread.getValue(0, 0);
				double overallocUnits = value.doubleValue() - periodLimit;
				if (DoubleType.GT(overallocUnits, 0.0))
				{
					overallocDate = rsrcPeriod.getSpreadPeriodStart();
					break;
				}
			}
			catch (SpreadFieldNotFoundException e)
			{
				throw new PhoenixException("AtCompletionUnits are missing from the Spread for resourceId:"
						+ rsrcId, e);
			}
		}
		return overallocDate;
	}

	/**
	 * Builds a SQL IN clause to look for resource assignments directly associated with a descendant WBS of the
	 * specified WBS.
	 * 
	 * @param wbsId
	 * @return
	 */
	protected String buildWbsChildrenInClause(Integer wbsId)
	{
		// The connect-by query starts with the given WBS itself, so its own assignments are
		// included along with those of every descendant. This hierarchical syntax is specific to
		// Oracle.
		return " and " + AssignmentDef.FLD_WbsId
				+ " in (select wbs_id from co_project_wbs connect by prior wbs_id = parent_wbs_id start with wbs_id = "
				+ wbsId + ")";
	}
}
