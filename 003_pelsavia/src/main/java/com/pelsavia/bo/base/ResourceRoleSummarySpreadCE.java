package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.calc.OriCalculateEngine;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.SummaryAssignmentSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Calculate engine that fills resource/role summary spread columns of a row set. The
 *  spread data is supplied by implementations of ResourceRoleSummarySpreadLoader.
 */
public class ResourceRoleSummarySpreadCE extends OriCalculateEngine {

	/**
	 * Constructor
	 */
	protected ResourceRoleSummarySpreadCE(LDBEngine dbEngine, BusinessObjectDef nodeDef) {
		super(dbEngine, nodeDef);
	}

	/**
	 *  Calculate a resource role types of summary spread.
	 * @param prs PRS containing group-by field.
	 * @param fieldColMap The map of field name to column position for input prs.
	 * @param spreadColName The spread column name.
	 * @param groupFieldName The group by field name
	 * @param dataLoader the data loader implementation to use
	 * @throws PrmRowSetException 
	 * @throws PhoenixException 
	 */
	protected <T extends SummaryAssignmentSpread> void calcResourceRoleSummarySpread(PrmRowSet prs, 
			Map<String, Integer> fieldColMap, String spreadColName, String groupFieldName, ResourceRoleSummarySpreadLoader<T> dataLoader) throws PrmRowSetException, PhoenixException {

		// Columns with no spread parameter are left untouched and nothing is loaded for them.
		SpreadParam sp = getSpreadParam(spreadColName);
		if (sp == null) {
			return;
		}
		final ResourceRoleSpreadDAO dao = new ResourceRoleSpreadDAO(m_dBEngine.getPTransaction(), sp);
		boolean hasLimitField = dao.hasLimitField();
		LimitCalculator limitCalculator = null;
		// find spread column position
		int spreadFieldIndex = findColumn(spreadColName, fieldColMap);
		// find group-by field position
		int groupFieldIndex = findColumn(groupFieldName, fieldColMap);
		// create a list of Ids from the prs field.
		Set<String> groupIds = getIdsFromRowSet(prs, groupFieldIndex);
		// get filter objects Id set
		Set<String> filterIds = null;
		// When the spread has no object ids, the loader gets a null filter set rather than an
		// empty one.
		if (sp.m_objectIds != null) {
			filterIds = new HashSet<String>(Arrays.asList(sp.m_objectIds));
		}
		// actually load the spread values.
		Map<String, Map<String, Spread>> spreadMap = dataLoader.load(dao, groupIds, filterIds);
		// create the limit calculator if necessary
		if (hasLimitField && spreadMap.size() > 0) {
			limitCalculator = dataLoader.createLimitCalculator(spreadMap);
		}
		// create a map of Date->FinancialPeriod Object Id
		Map<Date, ObjectId> periodMap = mapSpreadPeriodsByDate(sp, m_dBEngine.getPTransaction());
		// get related summary assignment data for actual date information.
		Map<MultiIndexKey<ObjectId>, com.pelsavia.bo.schema.server.SummaryAssignmentSpread> summaryAssignments = dataLoader.loadSummaryAssignments(dao, groupIds, filterIds);
		// loop through the rows and set the spread field for each group id.
		prs.beforeFirst();
		while (prs.next()) {
			String groupId = prs.getString(groupFieldIndex);
			Map<String, Spread> spreadGroup = spreadMap.get(groupId);
			// Rows whose group id has no loaded spreads keep their current column value.
			if (CollectionsUtil.isEmpty(spreadGroup)) {
				continue;
			}
			// One slot per filter id of this group, filled in the map's iteration order.
			SummaryAssignmentSpread[] resourceSpread = dataLoader.createResourceRoleSummarySpreadArray(spreadGroup.size());
			int i = 0;
			// build a spread object for each filter id of this group id.
			for (Map.Entry<String, Spread> entry : spreadGroup.entrySet()) {
				String filterId = entry.getKey();
				Spread spread = entry.getValue();
				// A null spread leaves its slot null. i still advances, so later entries keep
				// their own slots and the written array can contain nulls.
				if (spread != null) {
					if (hasLimitField) {
						dataLoader.updateLimit(limitCalculator, spread, groupId, filterId);
					}
					SummaryAssignmentSpread spreadObject = dataLoader.createSummaryAssignmentSpreadObject(spread, groupId, filterId);
					
					// update spread data with the actual date information
					com.pelsavia.bo.schema.server.SummaryAssignmentSpread summaryAssignment = summaryAssignments.get(new MultiIndexKey<ObjectId>(new ObjectId[] {new ObjectId(Integer.parseInt(groupId)), new ObjectId(Integer.parseInt(filterId))}));
					// Without a matching summary assignment, the object keeps only the spread
					// data: no period ids, resource type or dates.
					if (summaryAssignment != null) {
						spreadObject.setFinancialPeriodIds(periodMap);
						spreadObject.setResourceType(summaryAssignment.getResourceType().name());
						spreadObject.setActualStartDate(summaryAssignment.getActualStart());
						spreadObject.setActualFinishDate(summaryAssignment.getActualFinish());
						spreadObject.setRemainingStartDate(summaryAssignment.getRemainingStart());
						spreadObject.setRemainingFinishDate(summaryAssignment.getRemainingFinish());
					}
					resourceSpread[i] = spreadObject;
				}
				i++;
			}
			// write summary spread array to the row set.
			prs.updateObject(spreadFieldIndex, resourceSpread);
		}
	}

	/**
	 * Interface implemented by specific spread summary data loaders.
	 * 
	 * @param <T> The summary spread class.
	 */
	protected interface ResourceRoleSummarySpreadLoader<T extends SummaryAssignmentSpread> {
		Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> groupIds,
				Set<String> filterIds) throws PhoenixException;
		Map<MultiIndexKey<ObjectId>, com.pelsavia.bo.schema.server.SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> groupIds, Set<String> filterIds) throws PhoenixException;
		T[] createResourceRoleSummarySpreadArray(int numPeriods);
		T createSummaryAssignmentSpreadObject(Spread spread, String groupId, String filterId);
		LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> resourceRoleSpreadMap) throws PhoenixException;
		void updateLimit(LimitCalculator limitCalculator, Spread spread, String groupId, String filterId) throws PhoenixException;
	}
	
}
