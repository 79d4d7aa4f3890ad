/*
 * Fills in the activity and project fields of new assignment period actuals from their assignment,
 * then rolls a batch of them up into new activity period actual rows. setDynamicDefaults reads
 * each assignment's task, project and resource type from TASKRSRC and caches the row in
 * m_assignmentMap. performCreateWithinTransactionBatch groups the batch by activity and financial
 * period and builds one summed object per group. That roll-up reads the cache, so
 * setDynamicDefaults must already have run for every object in the batch on this same engine
 * instance. Groups whose activity period actual already exists, and groups that add no amounts,
 * produce nothing.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.keys.ActivityPeriodActualId;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This rules engine creates ActivityPeriodActual objects based on AssignmentPeriodActual creates.
 */

public class CreateAssignmentPeriodActualEngine extends CreateEngineImpl {
	/**
	 * Cache of TASKRSRC rows keyed by assignment id (field 2 of an assignment period actual),
	 * filled in setDynamicDefaults and read per actual during the roll-up; an actual whose
	 * assignment is absent here makes the roll-up throw BONotFoundException.
	 */
	Map<ObjectId, PrmRowSet> m_assignmentMap = new HashMap<>();

	/** Constructor */
	public CreateAssignmentPeriodActualEngine(PTransaction pTran) {
		super(pTran);
	}

	/** {@inheritDoc} */
	@Override
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
		try {
			// The assignment is loaded even when both are already set, so the roll-up finds it cached.
			{
				// Field 2 holds the assignment id; it is the cache key and the bind value for the
				// TASKRSRC lookup.
				ObjectId assignmentId = (ObjectId) newBO.getValue(2);
				PrmRowSet rs = m_assignmentMap.get(assignmentId);
				if (rs == null) {
					// A single select fetches task, project and resource type together, so the
					// resource-type branch in the roll-up needs no second query.
					rs = executeSelect("select task_id, proj_id, rsrc_type from TASKRSRC where taskrsrc_id = ?", 4, assignmentId);
					if (rs == null) {
						throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Unable to load the associated assignment");
					}
					m_assignmentMap.put(assignmentId, rs);
				}
				// The cached row set is shared by every actual of the same assignment, so the
				// cursor is moved back to the first row before each read.
				rs.first();

				// Unless both field 3 and field 6 were supplied, both are overwritten from the
				// assignment row, even if one of them was given.
				if (!(newBO.isFieldChanged(3) && newBO.isFieldChanged(6))) {
					newBO.setValue(6, new ObjectId(rs.getInt("proj_id")));
					newBO.setValue(3, new ObjectId(rs.getInt("task_id")));
				}
			}
		} catch (IOException ex) {
			// Read failures are wrapped as PhoenixException, while row-set errors below are
			// reported as a missing assignment.
			throw new PhoenixException(ex.getMessage(), ex);
		} catch (PrmRowSetException ex) {
			throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Unable to load the associated assignment", ex);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected List<ActivityPeriodActual> performCreateWithinTransactionBatch(BusinessObject[] newBOs)
			throws PhoenixException {
		List<ActivityPeriodActual> relatedObjects = new ArrayList<>();

		// Grouping turns many assignment actuals into at most one new activity period actual for
		// each (activity, financial period) pair.
		Map<ActivityPeriodActualId, List<AssignmentPeriodActual>> activityPeriodActualMap = mapActivityPeriodActualsToAssignmentPeriodActuals(
				newBOs);
		Iterator<Map.Entry<ActivityPeriodActualId, List<AssignmentPeriodActual>>> activityPeriodActuals = activityPeriodActualMap
				.entrySet().iterator();
		while (activityPeriodActuals.hasNext()) {
			Map.Entry<ActivityPeriodActualId, List<AssignmentPeriodActual>> entry = activityPeriodActuals.next();
			ActivityPeriodActual actual = createActivityPeriodActual(entry.getKey(), entry.getValue());

			// A null or unchanged result means the group was empty, already had a row, or
			// contributed no amounts, and it is left out of the returned list.
			if (actual != null && actual.isChanged()) {
				relatedObjects.add(actual);
			}
		}

		return relatedObjects;
	}

	private ActivityPeriodActual createActivityPeriodActual(ActivityPeriodActualId activityPeriodActualId,
			List<AssignmentPeriodActual> actuals) throws PhoenixException {
		try {
			// nothing provided no actuals
			if (actuals == null || actuals.size() <= 0) {
				// Sums the actuals of one group into a single new activity period actual, or
				// returns null when nothing should be created.
				return null;
			}

			// using the first assignmentperiodactual's activity id and fiscal
			// period id, verify the activity period actual
			// doesnt exist
			ActivityPeriodActual[] activityPeriodActuals = ServerDAOFactory.getInstance()
					.getDAO(ActivityPeriodActual.class)
					.load(getPTransaction(),
							"ActivityPeriodActualId,ActivityId,FinancialPeriodId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,",
							"ActivityId = ? and FinancialPeriodId = ?",
							new PrmBindParam(Types.INTEGER, actuals.get(0).getObject(3)),
							new PrmBindParam(Types.INTEGER, actuals.get(0).getObject(1)));
			// If any row already exists for this activity and period, the whole group is skipped
			// and no amounts are merged into that row.
			if (activityPeriodActuals != null && activityPeriodActuals.length != 0) {
				return null;
			}

			// The new object starts blank, so isChanged below reports whether any resource branch
			// actually stored an amount.
			ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual();

			for (AssignmentPeriodActual assignmentPeriodActual : actuals) {
				// The cache entry must come from setDynamicDefaults on this engine; there is no
				// reload here.
				PrmRowSet rs = m_assignmentMap.get(assignmentPeriodActual.getValue(2));
				if (rs == null) {
					throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Unable to load the associated assignment");
				}
				// The resource type picks which fields receive the amounts; a type other than
				// labor, nonlabor or material contributes nothing.
				ResourceType type = ResourceType.getResourceType(rs.getString("rsrc_type"));
				if (ResourceType.LABOR == type) {
					updateActivityPeriodActualForLaborResource(activityPeriodActual, assignmentPeriodActual);
					continue;
				}
				if (ResourceType.NONLABOR == type) {
					updateActivityPeriodActualForNonLaborResources(activityPeriodActual, assignmentPeriodActual);
					continue;
				}
				if (ResourceType.MATERIAL == type) {
					updateActivityPeriodActualForMaterialResource(activityPeriodActual, assignmentPeriodActual);
					continue;
				}
				
			}

			// verify change
			if (!activityPeriodActual.isChanged()) {
				return null;
			}
	        // The key is drawn from the table sequence only after a change is confirmed, so empty
	        // groups consume no key.
	        activityPeriodActual.setActivityPeriodActualId(EngineUtils
	                .doGetNextKey(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getTableName()));
			// has been changed, assign the key values
			activityPeriodActual.setActivityId(activityPeriodActualId.getActivityId());
			activityPeriodActual.setFinancialPeriodId(activityPeriodActualId.getFinancialPeriodId());
			// Field 3 of the new object takes the first member's field 6, the project id
			// setDynamicDefaults copied from proj_id.
			activityPeriodActual.setValue(3, actuals.get(0).getObject(6));

			return activityPeriodActual;
		} catch (PrmRowSetException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
	}

	/**
	 * Groups the batch by an ActivityPeriodActualId built from field 3 (activity) and field 1
	 * (financial period); for example actuals keyed (10,5), (10,5) and (10,6) give two groups of
	 * sizes 2 and 1. Members keep batch order inside a group, but the HashMap gives no order
	 * between groups.
	 */
	Map<ActivityPeriodActualId, List<AssignmentPeriodActual>> mapActivityPeriodActualsToAssignmentPeriodActuals(
			BusinessObject[] actuals) throws PhoenixException {
		Map<ActivityPeriodActualId, List<AssignmentPeriodActual>> activityPeriodActualMap = new HashMap<>();
		for (BusinessObject actual : actuals) {
			ActivityPeriodActualId key = new ActivityPeriodActualId(new ObjectId(actual.getInt(3)),
					new ObjectId(actual.getInt(1)));

			List<AssignmentPeriodActual> activityPeriodActuals = activityPeriodActualMap.get(key);
			if (activityPeriodActuals == null) {
				activityPeriodActuals = new ArrayList<>();
				activityPeriodActualMap.put(key, activityPeriodActuals);
			}
			// Every element of the batch must be an AssignmentPeriodActual or this cast fails.
			activityPeriodActuals.add((AssignmentPeriodActual) actual);
		}
		return activityPeriodActualMap;
	}

	/**
	 * Material actuals add only cost: field 10 of the actual into field 16 of the activity period
	 * actual.
	 */
	private void updateActivityPeriodActualForMaterialResource(BusinessObject activityPeriodActual,
			BusinessObject assignmentPeriodActual) throws PhoenixException {
		// Unlike the labor and nonlabor paths, the cost also has to differ from its original value
		// to be counted.
		if (assignmentPeriodActual.isFieldChanged(10)
				&& !assignmentPeriodActual.equalsToOriginalValue(10)) {
			// The first contributor sets field 16 and later ones add to it; for example material
			// costs 25 and 40 leave 65.
			if (activityPeriodActual.isFieldChanged(16)) {
				Cost currentCost = EngineUtils
						.getSafeCost((Cost) activityPeriodActual.getValue(16));
				Cost additionalCost = EngineUtils
						.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

				activityPeriodActual.setValue(16,
						new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
			} else {
				Cost additionalCost = EngineUtils
						.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

				activityPeriodActual.setValue(16,
						new Cost(additionalCost.doubleValue()));
			}
		}
		
	}

	/**
	 * Nonlabor actuals add cost (field 10) into field 13 and units (field 9) into field 12, each
	 * only when that source field was supplied.
	 */
	private void updateActivityPeriodActualForNonLaborResources(BusinessObject activityPeriodActual,
			BusinessObject assignmentPeriodActual) throws PhoenixException {
		if (assignmentPeriodActual.isFieldChanged(10)
				|| assignmentPeriodActual.isFieldChanged(9)) {
			if (assignmentPeriodActual.isFieldChanged(10)) {
				if (activityPeriodActual.isFieldChanged(13)) {
					Cost currentCost = EngineUtils.getSafeCost(
							(Cost) activityPeriodActual.getValue(13));
					Cost additionalCost = EngineUtils
							.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

					activityPeriodActual.setValue(13,
							new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
				} else {
					Cost additionalCost = EngineUtils
							.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

					activityPeriodActual.setValue(13,
							new Cost(additionalCost.doubleValue()));
				}
			}
			// Units are summed the same way as cost, first value set then added; values pass
			// through getSafeUnit before their doubles are added.
			if (assignmentPeriodActual.isFieldChanged(9)) {
				if (activityPeriodActual.isFieldChanged(12)) {
					Unit currentUnits = EngineUtils
							.getSafeUnit((Unit) activityPeriodActual.getValue(12));
					Unit additionalUnits = EngineUtils
							.getSafeUnit((Unit) assignmentPeriodActual.getValue(9));

					activityPeriodActual.setValue(12,
							new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
				} else {
					Unit additionalUnits = EngineUtils
							.getSafeUnit((Unit) assignmentPeriodActual.getValue(9));

					activityPeriodActual.setValue(12, new Unit(additionalUnits.doubleValue()));
				}
			}
		}
	}

	/**
	 * Labor actuals add cost (field 10) into field 9 and units (field 9) into field 8; for example
	 * labor units 8 and 4 in one group leave field 8 at 12.
	 */
	private void updateActivityPeriodActualForLaborResource(BusinessObject activityPeriodActual,
			BusinessObject assignmentPeriodActual) throws PhoenixException {
		if (assignmentPeriodActual.isFieldChanged(10)
				|| assignmentPeriodActual.isFieldChanged(9)) {
			if (assignmentPeriodActual.isFieldChanged(10)) {
				// Field 9 of the target counts as changed once an earlier labor actual set it,
				// which switches from assigning to adding.
				if (activityPeriodActual.isFieldChanged(9)) {
					Cost currentCost = EngineUtils
							.getSafeCost((Cost) activityPeriodActual.getValue(9));
					Cost additionalCost = EngineUtils
							.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

					activityPeriodActual.setValue(9,
							new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
				} else {
					Cost additionalCost = EngineUtils
							.getSafeCost((Cost) assignmentPeriodActual.getValue(10));

					activityPeriodActual.setValue(9,
							new Cost(additionalCost.doubleValue()));
				}
			}
			if (assignmentPeriodActual.isFieldChanged(9)) {
				if (activityPeriodActual.isFieldChanged(8)) {
					Unit currentUnits = EngineUtils
							.getSafeUnit((Unit) activityPeriodActual.getValue(8));
					Unit additionalUnits = EngineUtils
							.getSafeUnit((Unit) assignmentPeriodActual.getValue(9));

					activityPeriodActual.setValue(8,
							new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
				} else {
					Unit additionalUnits = EngineUtils
							.getSafeUnit((Unit) assignmentPeriodActual.getValue(9));

					activityPeriodActual.setValue(8, new Unit(additionalUnits.doubleValue()));
				}
			}
		}
	}
}
