/*
 * Rolls assignment data up to WBS level and writes it as summary assignment spread rows, in two
 * paths. The non-spread path groups a project's assignments per WBS into resource, staffed-role
 * and unstaffed-role totals, then persists one dated row per resource and one per WBS and role.
 * The spread path loads one WBS's assignments with their time-phased spreads, copies each into a
 * per-period summary spread, merges spreads sharing a key, and writes one row per period for leaf
 * WBS ids. Every map in both paths is keyed by the same three-part key of WBS id, resource or role
 * id, and rollup type ordinal. After spreads are built, a resource's first overallocated period
 * start can be stored on its project-level row.
 */
package com.pelsavia.summarizer.strategy;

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
import com.pelsavia.common.grouping.AggregateSpec;
import com.pelsavia.common.grouping.BOGroupSummaryDef;
import com.pelsavia.common.grouping.GroupSpec;
import com.pelsavia.common.grouping.GroupSummaryDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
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
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.mapping.AssignmentSummaryColumns;
import com.pelsavia.summarizer.dao.mapping.SpreadFieldCommand;
import com.pelsavia.summarizer.dao.mapping.SummaryFieldWriter;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedAssignmentFields;
import com.pelsavia.summarizer.model.SummaryFields;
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

/**
 * Implements the summary hooks of AbstractSummaryStrategy for assignments; it keeps no instance
 * state, so every call works only from its arguments and the transaction in the context.
 */
public class AssignmentSummaryStrategy extends AbstractSummaryStrategy {

	/**
	 * Shared empty aggregate list: the grouped queries below rely on the grouping and the rollup
	 * field names, not on explicit aggregates.
	 */
	private static final AggregateSpec[] EMPTY_SPECS = new AggregateSpec[0];

	/**
	 * Assignment fields that are not copied from the resource assignment spread when
	 * financial-period overwriting applies; the period performance spread supplies their staffed
	 * or unstaffed counterparts instead.
	 */
	private static final Set<String> OVERWRITABLE_FIELDS;

	static {
		Set<String> tempOverwritable = new HashSet<String>();
		tempOverwritable.add(AssignmentDef.FLD_ActualUnits);
		tempOverwritable.add(AssignmentDef.FLD_ActualCost);
		tempOverwritable.add(AssignmentDef.FLD_AtCompletionUnits);
		tempOverwritable.add(AssignmentDef.FLD_AtCompletionCost);
		// Wrapped as unmodifiable because the same set is handed out by getFieldsToSkip for every
		// assignment.
		OVERWRITABLE_FIELDS = Collections.unmodifiableSet(tempOverwritable);
	}

	/**
	 * Builds the non-spread rollups for each given WBS id by running three grouped assignment
	 * queries that share one filter; results from all WBS ids go into one map, and a later put
	 * with an equal key replaces the earlier value.
	 */
	@Override
	public Map<MultiIndexKey<Integer>, SummaryFields> buildSummarizedFields(SummaryContext context, Set<Integer> wbsIds) throws SummarizerException {
		Map<MultiIndexKey<Integer>, SummaryFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummaryFields>();
		PTransaction transaction = context.getTransaction();
		Integer projectId = context.getProjectId();
		WbsHierarchy wbsHierarchy = context.getWbsHierarchy();
		for (Integer wbsId : wbsIds) {
			// The project id is appended straight into the filter text, so the filter is plain SQL
			// text rather than a bound parameter.
			StringBuilder filter = new StringBuilder("ProjectId = ").append(projectId);
			// A WBS with children rolls up assignments from its whole subtree. A leaf WBS rolls
			// up only the assignments on that WBS itself.
			if (wbsHierarchy.getChildIds(wbsId) != null) {
				filter.append(" and ").append(SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_WbsId, wbsHierarchy.getSubtreeIds(wbsId)));
			} else {
				filter.append(" and ").append(AssignmentDef.FLD_WbsId).append(" = ").append(wbsId);
			}
			String filterString = filter.toString();
			// The three rollup kinds cannot collide in the map because the type ordinal is the
			// third part of each key, even when a resource id and a role id are equal.
			rollupFields.putAll(buildResourceRollups(transaction, wbsId, filterString));
			rollupFields.putAll(buildStaffedRoleRollups(transaction, wbsId, filterString));
			rollupFields.putAll(buildUnstaffedRoleRollups(transaction, wbsId, filterString));
		}
		return rollupFields;
	}

	/**
	 * Groups by resource, so each returned entry carries the totals for one resource on this WBS
	 * or subtree, keyed by the value of field id 10.
	 */
	private Map<MultiIndexKey<Integer>, SummaryFields> buildResourceRollups(PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
		GroupSpec[] groupSpec = new GroupSpec[]{new GroupSpec(AssignmentDef.FLD_ResourceId)};
		GroupSummaryDef gsDef = new BOGroupSummaryDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPECS, groupSpec, getResourceFieldNames());
		// Unassigned rows are excluded so no entry is keyed by a null resource id.
		gsDef.setFilter(filter + " and ResourceId is not null");
		return loadRollups(transaction, wbsId, gsDef, 10, AssignmentRollupType.RESOURCE);
	}

	private Map<MultiIndexKey<Integer>, SummaryFields> buildStaffedRoleRollups(PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
		GroupSpec[] groupSpec = new GroupSpec[]{new GroupSpec(AssignmentDef.FLD_RoleId)};
		GroupSummaryDef gsDef = new BOGroupSummaryDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPECS, groupSpec, getResourceFieldNames());
		// Staffed role rows: a resource and a role are both set; grouping by role sums all
		// resources filling that role.
		gsDef.setFilter(filter + " and ResourceId is not null and RoleId is not null");
		return loadRollups(transaction, wbsId, gsDef, 22, AssignmentRollupType.STAFFED_ROLE);
	}

	private Map<MultiIndexKey<Integer>, SummaryFields> buildUnstaffedRoleRollups(PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
		GroupSpec[] groupSpec = new GroupSpec[]{new GroupSpec(AssignmentDef.FLD_RoleId)};
		GroupSummaryDef gsDef = new BOGroupSummaryDef(AssignmentDef.ASSIGNMENT_BO_NAME, EMPTY_SPECS, groupSpec, getResourceFieldNames());
		// Unstaffed role rows: a role with no resource; keyed with the same role id as the staffed
		// query but a different type, which persistFields later pairs up.
		gsDef.setFilter(filter + " and ResourceId is null and RoleId is not null");
		return loadRollups(transaction, wbsId, gsDef, 22, AssignmentRollupType.UNSTAFFED_ROLE);
	}

	/**
	 * Runs the grouped query, turns each result row into an Assignment, and keys it by WBS id, the
	 * integer read from field idField, and the rollup type. Any failure, including a DAO or value
	 * error, is rethrown as a SummarizerException naming the WBS.
	 */
	private Map<MultiIndexKey<Integer>, SummaryFields> loadRollups(PTransaction transaction, Integer wbsId, GroupSummaryDef gsDef, int idField, AssignmentRollupType type)
			throws SummarizerException {
		try {
			Map<MultiIndexKey<Integer>, SummaryFields> assignments = new HashMap<MultiIndexKey<Integer>, SummaryFields>();
			ServerDAO<Assignment> dao = ServerDAOFactory.getInstance().getDAO(Assignment.class);
			PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
			// Rewinds the row set so the loop starts at the first row regardless of where the DAO
			// left the cursor.
			prs.beforeFirst();
			while (prs.next()) {
				Assignment assignment = new Assignment();
				// Fills the Assignment from the current row; the row index comes from the row set
				// itself.
				assignment.setBOValue(prs, prs.getRow());
				// Each grouped row is wrapped as a SummarizedAssignmentBO so persistFields can
				// later cast it to SummarizedAssignmentFields.
				assignments.put(rollupKey(wbsId, getIntegerValue(assignment, idField), type), new SummarizedAssignmentBO(assignment));
			}
			return assignments;
		} catch(Exception e) {
			throw new SummarizerException("Error loading non-spread summary assignments for WBS: " + wbsId, e);
		}
	}

	/**
	 * Builds the three-part key shared by all maps in this class, for example WBS 5, id 7 and
	 * RESOURCE giving the key of 5, 7 and the RESOURCE ordinal. Readers decode the third part
	 * through AssignmentRollupType.types().
	 */
	protected MultiIndexKey<Integer> rollupKey(Integer wbsId, Integer assignmentId, AssignmentRollupType type) {
		return new MultiIndexKey<Integer>(new Integer[] {wbsId, assignmentId, type.ordinal()});
	}

	/**
	 * Writes one summary row per resource key and one per WBS and role pair, with no spread type.
	 * Each row also gets start, finish, actual and remaining dates. PhoenixException from writers
	 * or the DAO becomes a SummarizerException listing the project and WBS ids.
	 */
	@Override
	public void persistFields(SummaryContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummaryFields> fields) throws SummarizerException {
		try {
			ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
			PTransaction t = context.getTransaction();
			// Tracks WBS and role pairs already written, because both the staffed and the
			// unstaffed key of a role lead to the same single row.
			Set<MultiIndexKey<Integer>> processedRoles = new HashSet<MultiIndexKey<Integer>>();
			for (Map.Entry<MultiIndexKey<Integer>, SummaryFields> field : fields.entrySet()) {

				// Key parts are positional: WBS id first, resource or role id second, rollup type
				// ordinal third.
				Integer[] keys = field.getKey().getValues();
				Integer wbsId = keys[0];
				AssignmentRollupType type = AssignmentRollupType.types()[keys[2].intValue()];
				SummaryAssignmentSpread wbsSummaryData = new SummaryAssignmentSpread();
				wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));
				wbsSummaryData.setWbsId(new ObjectId(wbsId));
				wbsSummaryData.setSpreadType(SpreadPeriodType.NULL);
				SummarizedAssignmentFields summarizedDates;
				if (type == AssignmentRollupType.RESOURCE) {
					wbsSummaryData.setResourceId(new ObjectId(keys[1]));
					summarizedDates = (SummarizedAssignmentFields)field.getValue();
					// Resource rows take only the staffed writers and the staffed remaining late
					// values.
					applySummaryCommands(summarizedDates, wbsSummaryData, AssignmentSummaryColumns.getStaffedFieldWriters(), true);
				} else {
					// Two-part key without the type, so the staffed and unstaffed entries of one
					// role map to the same pair.
					MultiIndexKey<Integer> wbsRoleId = new MultiIndexKey<Integer>(new Integer[] {keys[0], keys[1]});
					if (processedRoles.contains(wbsRoleId)) {
						continue;
					}
					wbsSummaryData.setRoleId(new ObjectId(keys[1]));
					// Both halves are fetched from the full map, whichever key is met first;
					// either may be null, and applySummaryCommands then writes nothing for it.
					SummarizedAssignmentFields staffed = (SummarizedAssignmentFields)fields.get(rollupKey(keys[0], keys[1], AssignmentRollupType.STAFFED_ROLE));
					applySummaryCommands(staffed, wbsSummaryData, AssignmentSummaryColumns.getStaffedFieldWriters(), true);
					SummarizedAssignmentFields unstaffed = (SummarizedAssignmentFields)fields.get(rollupKey(keys[0], keys[1], AssignmentRollupType.UNSTAFFED_ROLE));
					// Unstaffed values go through their own writers and into the unstaffed
					// remaining late cost and units, so one row holds both halves of the role.
					applySummaryCommands(unstaffed, wbsSummaryData, AssignmentSummaryColumns.getUnstaffedFieldWriters(), false);
					processedRoles.add(wbsRoleId);
					// Dates come from the unstaffed totals when present, otherwise from the
					// staffed ones; at least one exists because the current entry is one of them.
					summarizedDates = unstaffed == null? staffed : unstaffed;
				}
				// The overall start and end prefer actual dates and fall back to remaining dates
				// when no actual date is set.
				Date startDate = summarizedDates.getActualStart();
				Date endDate = summarizedDates.getActualFinish();
				if (startDate == null) {
					startDate = summarizedDates.getRemainingStart();
				}
				if (endDate == null) {
					endDate = summarizedDates.getRemainingFinish();
				}
				// The four source dates are stored too, so a row keeps both the chosen range and
				// the values it came from.
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_StartDate, startDate);
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_EndDate, endDate);
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualStart, summarizedDates.getActualStart());
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_ActualFinish, summarizedDates.getActualFinish());
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingStart, summarizedDates.getRemainingStart());
				setDateValue(wbsSummaryData, SummaryAssignmentSpreadDef.FLD_RemainingFinish, summarizedDates.getRemainingFinish());
				// Rows are only created, never updated, so repeated calls for the same keys add
				// new rows.
				summaryDAO.create(t, wbsSummaryData);
			}
		} catch(PhoenixException e) {
			throw new SummarizerException("Error while persisting assignment summary rollups for project " +
					context.getProjectId() + " and wbs ids = " + wbsIds, e);
		}
	}

	/**
	 * Runs each writer against the summary row, then sets the remaining late cost and units to the
	 * staffed or unstaffed fields chosen by the flag. A null dataFields leaves the row unchanged.
	 */
	private void applySummaryCommands(SummarizedAssignmentFields dataFields, SummaryAssignmentSpread summary, Collection<SummaryFieldWriter> summaryTableCommands, boolean staffed) throws PhoenixException {
		if (dataFields != null) {
			for (SummaryFieldWriter command : summaryTableCommands) {
				command.write(summary, dataFields);
				// These setters run inside the writer loop, so they repeat once per writer with
				// the same values; the final state is what matters.
				if (staffed) {
					summary.setStaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
					summary.setStaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
				} else {
					summary.setUnstaffedRemainingLateCost(new Cost(dataFields.getRemainingLateCost()));
					summary.setUnstaffedRemainingLateUnits(new Unit(dataFields.getRemainingLateUnits()));
				}
			}
		}
	}

	/**
	 * Builds per-period spreads for one WBS: each assignment yields one or two keyed spreads, and
	 * spreads with an equal key across assignments are combined into one. A null assignment array
	 * gives an empty map.
	 */
	@Override
	public Map<MultiIndexKey<Integer>, BaseSpread> buildSummarizedSpreads(SummaryContext context, Integer wbsId, SpreadBucketType spreadType) throws SummarizerException {
		Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
		PTransaction transaction = context.getTransaction();
		BusinessObject[] assignments = loadAssignments(transaction, context.getProjectId(), wbsId, spreadType);
		if (assignments != null) {
			for (BusinessObject assignment : assignments) {
				Map<MultiIndexKey<Integer>, BaseSpread> newSpreads = buildSpreadsForAssignment(transaction, wbsId, assignment);
				for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> newSpread : newSpreads.entrySet()) {
					// The first spread seen for a key is stored as-is; later ones for that key are
					// combined with it through mergeSpread.
					BaseSpread rollupSpread = spreads.get(newSpread.getKey());
					if (rollupSpread == null) {
						spreads.put(newSpread.getKey(), newSpread.getValue());
					} else {
						mergeSpread(newSpread.getValue(), rollupSpread);
					}
				}
			}
		}
		return spreads;
	}

	/**
	 * Loads the assignments of a single WBS, asking for the resource assignment and period
	 * performance spreads in the given bucket type. The spread options are set on the
	 * transaction's request before the load so the DAO returns spreads in that bucket.
	 */
	protected BusinessObject[] loadAssignments(PTransaction transaction, Integer projectId, Integer wbsId, SpreadBucketType spreadType) throws SummarizerException {
		//Request the resource assignment and period performance spreads
		SpreadSettings so = new SpreadSettings();
		SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
		spreadParam.m_fields = AssignmentSpreadDef.getSpreadFields();
		so.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);

		spreadParam = new SpreadParam(spreadType, null, null);
		spreadParam.m_fields = AssignmentPeriodPerformanceSpreadDef.getSpreadFields();
		so.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, spreadParam);
		// This replaces the request options on the shared transaction request, so it stays in
		// effect for later calls on that transaction.
		transaction.getRequest().setRequestOptions(new PRequestOptions(PRequestOptionItem.SPREAD_OPTIONS, so));
		PrmBindParam[] pbp = new PrmBindParam[2];
		pbp[0] = new PrmBindParam(Types.INTEGER, projectId);
		pbp[1] = new PrmBindParam(Types.INTEGER, wbsId);
		ServerDAO<Assignment> assignmentDAO = ServerDAOFactory.getInstance().getDAO(Assignment.class);
		try {
			// Project and WBS ids are bound as integer parameters; only the listed columns and the
			// two spreads are loaded.
			return assignmentDAO.load(transaction,
					"distinct AssignmentId, ResourceId, RoleId, PastPeriodActualCount, ResourceAssignmentSpread, PeriodPerformanceSpread",
					"ProjectId = ? and WbsId = ?", pbp);
		} catch(PhoenixException e) {
			throw new SummarizerException("Error loading summary assignment spreads for WBS: " + wbsId, e);
		}
	}

	/**
	 * The cast to Assignment means callers must pass objects loaded from the assignment DAO.
	 */
	protected BaseSpread getResourceSpread(BusinessObject bo) throws PhoenixException {
		return ((Assignment)bo).getResourceAssignmentSpread();
	}

	protected BaseSpread getPerformanceSpread(BusinessObject bo) throws PhoenixException {
		return ((Assignment)bo).getPeriodPerformanceSpread();
	}

	/**
	 * The protected getters below pick field names, types and copy commands from
	 * AssignmentSummaryColumns; resource and role spreads use the same names and types but
	 * separate command sets.
	 */
	protected String[] getResourceFieldNames() {
		return AssignmentSummaryColumns.getRollupFieldNames();
	}

	protected String[] getResourceSpreadFields() {
		return AssignmentSummaryColumns.getSpreadFieldNames();
	}

	protected int[] getResourceSpreadTypes() {
		return AssignmentSummaryColumns.getSpreadFieldTypes();
	}

	protected String[] getRoleSpreadFields() {
		return AssignmentSummaryColumns.getSpreadFieldNames();
	}

	protected int[] getRoleSpreadTypes() {
		return AssignmentSummaryColumns.getSpreadFieldTypes();
	}

	protected Collection<SpreadFieldCommand> getResourceSpreadCommands() {
		return AssignmentSummaryColumns.getResourceSpreadCommands();
	}

	protected Collection<SpreadFieldCommand> getRoleSpreadCommands() {
		return AssignmentSummaryColumns.getRoleSpreadCommands();
	}

	protected Collection<SpreadFieldCommand> getPerformanceCommands() {
		return AssignmentSummaryColumns.getPerformanceSpreadCommands();
	}

	/**
	 * Resource id and role id are read by field name through the object's definition. With no
	 * resource, the spread goes under the role key built from resource-less data. With a resource,
	 * it goes under the resource key, plus a ROLE key if a role is also set, so one staffed
	 * assignment counts toward both. Any failure becomes a SummarizerException for the WBS.
	 */
	private Map<MultiIndexKey<Integer>, BaseSpread> buildSpreadsForAssignment(PTransaction t, Integer wbsId, BusinessObject bo) throws SummarizerException {
		try {
			Integer resourceId = getIntegerValue(bo, bo.getBODef().getFieldId("ResourceId"));
			Integer roleId = getIntegerValue(bo, bo.getBODef().getFieldId("RoleId"));
			Map<MultiIndexKey<Integer>, BaseSpread> spreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
			// This map holds only RESOURCE and ROLE keys, unlike the field rollups, which split
			// roles into staffed and unstaffed types.
			if (resourceId == null) {
				spreads.put(rollupKey(wbsId, roleId, AssignmentRollupType.ROLE), buildRoleSpread(t, bo));
			} else {
				spreads.put(rollupKey(wbsId, resourceId, AssignmentRollupType.RESOURCE), buildResourceSpread(t, bo));
				if (roleId != null) {
					// A separate spread is built for the role key so the resource and role entries
					// are distinct objects when merged later.
					spreads.put(rollupKey(wbsId, roleId, AssignmentRollupType.ROLE), buildResourceSpread(t, bo));
				}
			}
			return spreads;
		} catch(Exception e) {
			throw new SummarizerException("Error processing summary assignments spreads for WBS: " + wbsId, e);
		}
	}

	/**
	 * Creates an empty summary spread in the same bucket type as the assignment's resource spread.
	 * It copies each period's fields through the resource commands, then applies the performance
	 * spread as staffed.
	 */
	protected BaseSpread buildResourceSpread(PTransaction t, BusinessObject bo) throws PhoenixException, SpreadOutOfRangeException, SpreadException, SpreadNonEditableException {
		BaseSpread resAssignSpread = getResourceSpread(bo);
		// Create the new spread
		SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
		// The spread has no fixed start or end; periods are added on demand by
		// ensureSpreadSpansDate as source periods are copied.
		SpreadData data = new Spread(null,
				null,
				SpreadUtil.getSpreadBucketDates(t, sbt),
				sbt,
				getResourceSpreadFields(),
				getResourceSpreadTypes(),
				false);
		BaseSpread newSpread = new SimpleSpread(data);
		Iterator<SpreadPeriod> it = resAssignSpread.getSpreadIterator(false);
		// Decided once per assignment from the new spread's bucket type; when true the four
		// overwritable fields are skipped here and filled from the performance spread.
		boolean overwriteLinearFields = shouldOverwriteLinearFields(newSpread, bo);
		Set<String> fieldsToSkip = getFieldsToSkip(overwriteLinearFields);
		while (it.hasNext()) {
			SpreadPeriod sp = it.next();
			// The target period must exist before getSpreadPeriod can return it for the source
			// period's start date.
			newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
			SpreadPeriod newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
			for (SpreadFieldCommand command : getResourceSpreadCommands()) {
				if (!fieldsToSkip.contains(command.getFieldName())) {
					command.copy(newSP, sp);
				}
			}
		}
		applyPerformanceSpread(newSpread, bo, true);
		return newSpread;
	}

	/**
	 * True only when the spread uses financial-period buckets and the assignment's integer field
	 * 137 is above zero.
	 */
	private boolean shouldOverwriteLinearFields(BaseSpread spread, BusinessObject bo) throws PhoenixException {
		return spread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD && bo.getInt(137) > 0;
	}

	/**
	 * With no overwrite the empty set is returned, so every command's field gets copied.
	 */
	private Set<String> getFieldsToSkip(boolean overwriteLinearFields) {
		return overwriteLinearFields? OVERWRITABLE_FIELDS : Collections.EMPTY_SET;
	}

	/**
	 * Copies every period of the assignment's performance spread into the summary spread, adding
	 * periods as needed. Under financial-period overwriting it also writes period actual and
	 * at-completion units and cost into the staffed or unstaffed fields. A null performance spread
	 * leaves the summary spread unchanged.
	 */
	protected void applyPerformanceSpread(BaseSpread newSpread, BusinessObject bo, boolean isStaffedAssignment) throws PhoenixException, SpreadException {
		BaseSpread periodPerformanceSpread = getPerformanceSpread(bo);
		if (periodPerformanceSpread != null) {
			Iterator<SpreadPeriod> periodPerfIter = periodPerformanceSpread.getSpreadIterator(false);
			SpreadPeriod sp;
			SpreadPeriod newSP;
			while (periodPerfIter.hasNext()) {
				sp = periodPerfIter.next();
				// Performance periods can fall outside the resource spread's range, so the summary
				// spread is extended for each of them too.
				newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
				newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
				for (SpreadFieldCommand command : getPerformanceCommands()) {
					command.copy(newSP, sp);
				}

				// Tested against the performance spread's own bucket type, so this can differ from
				// the decision made on the new spread earlier.
				if (shouldOverwriteLinearFields(periodPerformanceSpread, bo)) {
					if (isStaffedAssignment) {
						newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedActualUnits, sp.getUnits("PeriodActualUnits"));
						newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedActualCost, sp.getCost("PeriodActualCost"));
						newSP.setUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits, sp.getUnits("PeriodAtCompletionUnits"));
						newSP.setCost(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost, sp.getCost("PeriodAtCompletionCost"));
					} else {
						newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedActualUnits, sp.getUnits("PeriodActualUnits"));
						newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedActualCost, sp.getCost("PeriodActualCost"));
						newSP.setUnits(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits, sp.getUnits("PeriodAtCompletionUnits"));
						newSP.setCost(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionCost, sp.getCost("PeriodAtCompletionCost"));
					}
				}
			}
		}
	}

	/**
	 * Build a summary spread from the resource assignment spread of an assignment without a resource
	 */
	protected BaseSpread buildRoleSpread(PTransaction t, BusinessObject bo) throws PhoenixException, SpreadOutOfRangeException, SpreadException, SpreadNonEditableException {

		// Mirrors buildResourceSpread but uses the role field set and commands and applies
		// performance values to the unstaffed fields.
		BaseSpread resAssignSpread = getResourceSpread(bo);
		// Create the new Summary spread
		SpreadBucketType sbt = resAssignSpread.getSpreadBucketTypeEnum();
		SpreadData data = new Spread(null, null, SpreadUtil.getSpreadBucketDates(t, sbt), sbt,
				getRoleSpreadFields(), getRoleSpreadTypes(), false);
		BaseSpread newSpread = new SimpleSpread(data);

		Iterator<SpreadPeriod> resAssignIter = resAssignSpread.getSpreadIterator(false);
		boolean overwriteLinearFields = shouldOverwriteLinearFields(newSpread, bo);
		Set<String> fieldsToSkip = getFieldsToSkip(overwriteLinearFields);
		SpreadPeriod sp;
		SpreadPeriod newSP;
		while (resAssignIter.hasNext()) {
			sp = resAssignIter.next();
			newSpread.ensureSpreadSpansDate(sp.getSpreadPeriodStart());
			newSP = newSpread.getSpreadPeriod(sp.getSpreadPeriodStart(), false);
			for (SpreadFieldCommand command : getRoleSpreadCommands()) {
				if (!fieldsToSkip.contains(command.getFieldName())) {
					command.copy(newSP, sp);
				}
			}
		}
		applyPerformanceSpread(newSpread, bo, false);
		return newSpread;
	}

	/**
	 * Writes one row per period for each spread whose WBS id is in leafWbsIds; other keys are
	 * skipped. Any failure on a period stops the loop with a SummarizerException naming the key.
	 */
	@Override
	public void persistLeafSpreads(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, Set<Integer> leafWbsIds) throws SummarizerException {
		ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
		PTransaction t = context.getTransaction();
		for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet()) {
			Integer[] keys = rollupSpread.getKey().getValues();
			// Non-leaf WBS keys are skipped here; their spreads are not written by this method.
			if (!leafWbsIds.contains(keys[0])) {
				continue;
			}

			BaseSpread spread = rollupSpread.getValue();
			// One spread type covers every row of this spread, converted from its bucket type.
			SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType(spread.getSpreadBucketTypeEnum());
			String[] unitFields = spread.getUnitFields();
			String[] costFields = spread.getCostFields();
			Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
			while (periods.hasNext()){
				SpreadPeriod period = periods.next();
				try {
					SummaryAssignmentSpread summary = new SummaryAssignmentSpread();
					summary.setProjectId(new ObjectId(context.getProjectId()));
					summary.setWbsId(new ObjectId(keys[0]));
					ObjectId objectId = new ObjectId(keys[1]);
					AssignmentRollupType type = AssignmentRollupType.types()[keys[2].intValue()];
					// Every non-RESOURCE type is stored as a role id.
					if (type == AssignmentRollupType.RESOURCE) {
						summary.setResourceId(objectId);
					} else {
						summary.setRoleId(objectId);
					}
					// Period bounds are turned into SQL dates, which drop the time part when
					// written.
					summary.setStartDate(new java.sql.Date(period.getSpreadPeriodStart().getTime()));
					summary.setEndDate(new java.sql.Date(period.getSpreadPeriodEnd().getTime()));
					summary.setSpreadType(spreadType);
					for (String field : unitFields) {
						// Spread fields absent from the summary definition are skipped, so the
						// spread may carry more fields than the table.
						if (summary.getBODef().findField(field) != null) {
							summary.setValue(field, period.getUnits(field));
						}
					}
					for (String field : costFields) {
						if (summary.getBODef().findField(field) != null) {
							summary.setValue(field, period.getCost(field));
						}
					}
					dao.create(t, summary);
				} catch(Exception e) {
					throw new SummarizerException("Failed saving summary assignment spread for: " + Arrays.toString(keys), e);
				}
			}
		}
	}



	/**
	 * Does nothing; this strategy keeps no state to prepare.
	 */
	@Override
	public void initialize(SummaryContext context) throws SummarizerException {}

	/**
	 * For each RESOURCE spread it loads the resource's project-level row (no spread type, project
	 * flag Y). When exactly one such row exists with both a data date and a remaining finish, the
	 * first overallocated period start is stored on it. Role spreads are ignored.
	 */
	@Override
    public void postSpreadProcess(SummaryContext context,
    		Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, SpreadBucketType spreadType) throws SummarizerException {
		// Holds the resource id being handled so the error message can name it; it stays empty if
		// no resource key is reached.
		String rsrcId = "";
		try {
			for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> entry: rollupSpreads.entrySet()) {
				MultiIndexKey<Integer> key = entry.getKey();
				Integer[] keys = key.getValues();
				AssignmentRollupType type = AssignmentRollupType.types()[keys[2].intValue()];
				if (type == AssignmentRollupType.RESOURCE) {
					ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
					PTransaction t = context.getTransaction();
					rsrcId = key.getValues()[1].toString();
					// Zero or several matching rows leave nothing updated, since only the
					// length-one case is handled below.
					String projectRowFilter = SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " +
							SummaryAssignmentSpreadDef.FLD_SpreadType + " is null and " +
							SummaryAssignmentSpreadDef.FLD_ProjectId + " = ? and " +
							SummaryAssignmentSpreadDef.FLD_ProjectFlag + "= 'Y'";
					PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, rsrcId), new PrmBindParam(Types.INTEGER, context.getProjectId())};
					StringBuilder fields = new StringBuilder(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId);
					fields.append(",");
					fields.append(SummaryAssignmentSpreadDef.FLD_ProjectDataDate);
					fields.append(",");
					fields.append(SummaryAssignmentSpreadDef.FLD_ProjectRemainingFinish);
					SummaryAssignmentSpread[] wbsSummaryData = summaryDAO.load(t, fields.toString(), projectRowFilter, params);
					// Only the id and the two project dates are loaded, so the update changes just
					// the overallocation date on that row.
					if (wbsSummaryData.length == 1) {
						BaseSpread rsrcSpread = entry.getValue();
						BeginDate projectDataDate = wbsSummaryData[0].getProjectDataDate();
						EndDate projectRemainingFinish = wbsSummaryData[0].getProjectRemainingFinish();
						Date overAllocDate = null;
						// Without both dates there is no window to search, so no date is written.
						if (projectDataDate != null && projectRemainingFinish != null) {
							overAllocDate = findOverallocationDate(context,
									spreadType, rsrcSpread, rsrcId,
									projectDataDate, projectRemainingFinish);
						}
						if (overAllocDate != null) {
							wbsSummaryData[0].setOverallocationDate(new BeginDate(overAllocDate));
							summaryDAO.update(t, wbsSummaryData[0]);
						}
					}
				}
			}
		} catch(PhoenixException e) {
			throw new SummarizerException("Error while persisting overallocation date for project " +
					context.getProjectId() + " and rsrc_id = " + rsrcId, e);
		}

    }

	/**
	 * Walks the resource's spread periods in order and returns the start of the first one within
	 * the window whose staffed at-completion units exceed the resource limit, or null. It stops at
	 * the first period starting after the end date.
	 */
	private Date findOverallocationDate(SummaryContext context,
			SpreadBucketType spreadType, BaseSpread rsrcSpread,
			String rsrcId, BeginDate start, EndDate end) throws PhoenixException {

		Date overallocDate = null;
		Iterator<SpreadPeriod> rsrcSpreadPeriods = rsrcSpread.getSpreadIterator(false);
		while (rsrcSpreadPeriods.hasNext()) {
			SpreadPeriod rsrcPeriod = rsrcSpreadPeriods.next();
			try {
				Date periodLimitStart = rsrcPeriod.getSpreadPeriodStart();
				Date periodLimitEnd = rsrcPeriod.getSpreadPeriodEnd();
				// A period that starts before the window but ends after its start counts, for
				// example 1 to 31 January with a start of 15 January; one ending exactly on the
				// start date is skipped.
				if (periodLimitStart.before(start)) {
					if (periodLimitEnd.compareTo(start) > 0) {
						// capture rsrcSpreadPeriods starting before the start date but ending after the start date
					} else {
						continue;
					}
				} else if (periodLimitStart.after(end)){
					// periods starting after the end date end the search
					return overallocDate;
				}
				// The limit is computed fresh for each period over that period's own start and
				// end, with a new calculator each time.
				Unit value = rsrcPeriod.getUnits(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits);
				//Calculate Resource Limit
				Spread limitSpread = new Spread(periodLimitStart, periodLimitEnd, SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType),
						spreadType, new String[] {"Limit"}, new int[] {4010}, false);
				Set<String> rsrcIdSet = new HashSet<String>();
				rsrcIdSet.add(rsrcId);
				ResourceLimitCalculator rsrcLimitCalc = new ResourceLimitCalculator(context.getTransaction(), rsrcIdSet);
				rsrcLimitCalc.updateSpreadLimit(rsrcId, limitSpread);
				// Reads the first value of the first period of the limit spread as this period's
				// limit.
				double periodLimit = limitSpread.getValue(0, 0);
				double overallocUnits = value.doubleValue() - periodLimit;
				// For example 12 units against a limit of 10 gives 2, greater than zero, so this
				// period's start is returned; DoubleType.GT performs the comparison.
				if (DoubleType.GT(overallocUnits, 0d)) {
					overallocDate = rsrcPeriod.getSpreadPeriodStart();
					break;
				}
			} catch (SpreadFieldNotFoundException e) {
				// A missing units field surfaces as a PhoenixException naming the resource, which
				// postSpreadProcess wraps again.
				throw new PhoenixException("AtCompletionUnits are missing from the Spread for resourceId:" + rsrcId, e);
			}
		}
		return overallocDate;
	}


}
