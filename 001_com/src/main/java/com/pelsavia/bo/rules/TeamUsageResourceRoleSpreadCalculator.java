/*
 * Fills the spread-valued columns of an already loaded resource role assignment row set with
 * period summary data read from the database. calculateRsrcRoleSummarySpreadFields drives the
 * work. loadSpreadsByFilter queries spread records, groups them under a
 * "project.resource.role.startDate" key and merges duplicates. buildSpreadMap turns each group
 * into a Spread, and the row loop looks up each row's key and passes the match to
 * copySpreadFields, which writes one single-field Spread per target column. The row set and
 * field-to-column map given to the constructor are shared state that the loop reads and updates.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.bo.schema.server.ResourceRoleAssignmentSpread;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.ResourceRoleAssignmentSpreadFieldNameInterpreter;
import com.pelsavia.bo.spread.ResourceRoleSpreadFieldProvider;
import com.pelsavia.bo.spread.SummarySpreadCalculator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Provides the functionality for calculating the spreads for Summary spread fields.
 */
public class TeamUsageResourceRoleSpreadCalculator extends SummarySpreadCalculator<ResourceRoleAssignmentSpread> {

	/**
	 * Connectors for the nonzero-field condition appended to the caller's filter; the surrounding
	 * spaces keep the query tokens apart.
	 */
	public static final String OR = " or ";
	public static final String AND = " and ";
	/**
	 * Row set whose spread columns are overwritten in place; the calculation also moves its
	 * cursor.
	 */
	private final PrmRowSet rowSet;
	/**
	 * Map from field name to column index, read through ColumnFinder to locate the id, date and
	 * calc columns.
	 */
	private final Map<String, Integer> fieldColumnMap;

	public TeamUsageResourceRoleSpreadCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction pTran, SpreadParam sp)
			throws PhoenixException {
		super(ResourceRoleAssignmentSpreadFieldNameInterpreter.getInstance(), pTran, sp);
		rowSet = prs;
		fieldColumnMap = fieldColMap;
	}

	@Override
	protected final void configure(SpreadParam sp) throws PhoenixException {
		// Field info is derived from the requested spread fields in sp.m_fields, using the
		// transaction's string localizer.
		this.fieldsInfo = new ResourceRoleSpreadFieldProvider().createFieldInfo(transaction.getStringLocalizer(), sp.m_fields);
	}

	/**
	 * Load the spread fields for a collection of roles.
	 * 
	 * @param spreadFieldMap
	 *            the shared spread field map
	 * @param combinedFilter
	 *            the combined filter for resource role assignments for an array of role ids for a project
	 * @throws PhoenixException
	 *             if there is a failure
	 */
	public void calculateRsrcRoleSummarySpreadFields(Map<String, String> spreadFieldMap, String combinedFilter)
			throws PhoenixException {

		// These four columns form the lookup key for every row, so they are resolved once before
		// the loop.
		int colProjId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ProjectId, fieldColumnMap);
		int colRsrcId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_ResourceId, fieldColumnMap);
		int colRoleId = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_RoleId, fieldColumnMap);
		int colSpreadStartDate = ColumnFinder.findColumn(ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate, fieldColumnMap);

		// fetch all PRRSummary spreads that match the filter
		Map<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>> sumMap = loadSpreadsByFilter(combinedFilter);
		// periodSummaryMap uses the same composite key at both levels, so each outer entry holds
		// one Spread under that same key.
		Map<String, Map<String, Spread>> periodSummaryMap = buildSpreadMap(sumMap);
		if (periodSummaryMap != null) {
			// A result of -1 marks a calc column absent from the row set; the loop below writes
			// the prototype into the first column present, checked in this order.
			int colRsrcSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RsrcSpreadCalc, fieldColumnMap);
			int colRoleSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RoleSpreadCalc, fieldColumnMap);
			int colRoleProjSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RoleProjSpreadCalc, fieldColumnMap);
			int colRsrcProjSpreadCalc = ColumnFinder.findColumn(ResourceRoleAssignmentSummaryDef.FLD_RsrcProjSpreadCalc, fieldColumnMap);

			// Create a template for spread
			Spread spPrototype = this.createSpread();

			// Records keys already served, so spread data goes only to the first row carrying a
			// key; any later row with the same key receives empty spreads.
			Set<String> keysWithSpread = new HashSet<>();
			try {
				// Rewinds the cursor so every row is visited even if the row set was read before.
				rowSet.beforeFirst();
				while (rowSet.next()) {
					if (colRsrcSpreadCalc != -1) {
						// update rowset with a Spread object data so that we can copy the actual spread
						// data
						rowSet.updateObject(colRsrcSpreadCalc, spPrototype);
					} else if (colRoleSpreadCalc != -1) {
						rowSet.updateObject(colRoleSpreadCalc, spPrototype);
					} else if (colRoleProjSpreadCalc != -1) {
						rowSet.updateObject(colRoleProjSpreadCalc, spPrototype);
					} else if (colRsrcProjSpreadCalc != -1) {
						rowSet.updateObject(colRsrcProjSpreadCalc, spPrototype);
					}
					// compose the key to get the right spread
					String projId = rowSet.getString(colProjId);
					String rsrcId = rowSet.getString(colRsrcId);
					String roleId = rowSet.getString(colRoleId);
					Date spreadStartDate = rowSet.getDate(colSpreadStartDate);

					StringBuilder key = new StringBuilder();
					key.append(projId).append(".").append(rsrcId).append(".").append(roleId).append(".").append(spreadStartDate);
					Map<String, Spread> spreadMap = periodSummaryMap.get(key.toString());

					Spread spreadAllInOne = null;

					// spreadAllInOne stays null when no spread matched or the key was already
					// used; copySpreadFields then writes empty spreads.
					if (spreadMap != null && (!keysWithSpread.contains(key.toString()))) {
						spreadAllInOne = spreadMap.get(key.toString());
						keysWithSpread.add(key.toString());
					}

					// Runs for every row, matched or not, so each target column receives a fresh
					// Spread object.
					copySpreadFields(spPrototype, spreadAllInOne, spreadFieldMap);

				}
			} catch (SpreadInvalidFieldIndexException e) {
				// All three checked failures are rethrown as PhoenixException with the original
				// message and cause.
				throw new PhoenixException(e.getMessage(), e);
			} catch (CloneNotSupportedException e) {
				throw new PhoenixException(e.getMessage(), e);
			} catch (PrmRowSetException e) {
				throw new PhoenixException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Each spreadFieldMap entry maps a source field name in spreadAllInOne (key) to a target
	 * column name in the row set (value); each target gets its own clone of the prototype, so no
	 * two columns share a Spread instance.
	 */
	protected void copySpreadFields(Spread spPrototype, Spread spreadAllInOne, Map<String, String> spreadFieldMap)
			throws CloneNotSupportedException, SpreadInvalidFieldIndexException, PrmRowSetException {
		// iterate through the expected targets
		for (Map.Entry<String, String> entry : spreadFieldMap.entrySet()) {
			String tgtFieldName = entry.getValue();

			Spread oneFieldSpread = spPrototype.clone();
			// Field 0 of the clone is renamed after the target column, and that one field receives
			// all copied values.
			oneFieldSpread.setFieldName(0, entry.getValue());

			if (spreadAllInOne != null) {
				// Locates the source field by name; its field type is copied onto the target
				// field.
				int srcFieldIndex = spreadAllInOne.findField(entry.getKey());
				oneFieldSpread.setFieldType(0, spreadAllInOne.getFieldType(srcFieldIndex));
				for (int srcPeriodIndex = 0; srcPeriodIndex < spreadAllInOne.getPeriodNum(); srcPeriodIndex++) {
					Date date = spreadAllInOne.getDate(srcPeriodIndex);
					// Buckets are added by date, not by index, so the target's period index can
					// differ from the source's; each value goes into field 0 of the returned
					// bucket.
					int tgtPeriodIndex = oneFieldSpread.addBucket(date);
					oneFieldSpread.addValue(tgtPeriodIndex, 0, spreadAllInOne.getValue(srcPeriodIndex, srcFieldIndex));
				}
			}

			// The column is found by the target field name on the row set itself, not through
			// fieldColumnMap.
			int col = rowSet.findColumn(tgtFieldName);
			rowSet.updateObject(col, oneFieldSpread);

		}
	}

	/**
	 * Queries spread records matching filter and groups them by "project.resource.role.startDate";
	 * when records share a key, mergeSpreadValues sums their values into the later record, which
	 * is kept.
	 */
	private Map<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>> loadSpreadsByFilter(String filter)
			throws PhoenixException {
		// we always need this in all queries
		StringBuilder fieldList = new StringBuilder();
		fieldList
				.append("RsrcRoleAssignmentSpreadId,ProjectId,ResourceId,RoleId,SpreadStartDate,ActualPeriodUnits,ActualPeriodCost,AtCompletionPeriodUnits,AtCompletionPeriodCost");

		// Collects one "<field><> 0" term per requested field, joined by OR, so only records with
		// at least one nonzero requested value are read.
		StringBuilder sb = new StringBuilder();

		// Now, set up the fields to read...
		for (String boField : this.spreadParam.m_fields) {
			if (boField != null) {
				if (sb.length() > 0) {
					sb.append(OR);
				}
				// Each requested field is also added to the select list; null entries in m_fields
				// are skipped in both places.
				sb.append(boField + "<> 0");
				fieldList.append(',').append(boField);
			}
		}

		// Example: filter "ProjectId = 5" with fields A and B becomes "ProjectId = 5 and ( A<> 0
		// or B<> 0 )"; with no non-null fields the filter is unchanged.
		filter = sb.length() > 0 ? filter + AND + "( " + sb.toString() + " )" : filter;

		Date spreadStart = this.spreadParam.m_startDate;
		Date spreadEnd = this.spreadParam.m_endDate;
		List<PrmBindParam> params = new ArrayList<PrmBindParam>();
		// The date window is applied only when both ends are set; the two bind parameters follow
		// the order of the two placeholders.
		if (spreadStart != null && spreadEnd != null) {
			filter += " AND ( SpreadStartDate >= ? AND  SpreadEndDate <= ? ) ";
			params.add(new PrmBindParam(Types.DATE, spreadStart));
			params.add(new PrmBindParam(Types.DATE, spreadEnd));
		}
		// perform query
		ResourceRoleAssignmentSpread[] rsrcRoleAssignmentSpreads = ServerDAOFactory.getInstance()
				.getDAO(ResourceRoleAssignmentSpread.class)
				.load(transaction, fieldList.toString(), filter, params.toArray(new PrmBindParam[params.size()]));
		// build a mixed map of PRRSummaryIds to spreads
		Map<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>> sumMap = new HashMap<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>>();
		// iterate over all spreadStarts for a given PRRSummaryId and build map
		// of
		// date to spread
		if (rsrcRoleAssignmentSpreads != null && rsrcRoleAssignmentSpreads.length > 0) {
			Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>> fieldMap;
			SortedMap<Date, ResourceRoleAssignmentSpread> sortedSpreads;
			// Reused for each record; setLength(0) clears the previous key before it is rebuilt.
			StringBuilder filterNew = new StringBuilder();
			for (ResourceRoleAssignmentSpread spreadBO : rsrcRoleAssignmentSpreads) {
				filterNew.setLength(0);

				// Key parts in order: project id, resource id, role id and spread start date,
				// joined with "." and with null written as "null".
				Object[] ids = new Object[] { spreadBO.getProjectId(), spreadBO.getString(ResourceRoleAssignmentSpreadDef.ID_ResourceId), // resource id
						spreadBO.getString(ResourceRoleAssignmentSpreadDef.ID_RoleId), // role id
						spreadBO.getSpreadStartDate() };
				for (Object id : ids) {
					if (filterNew.length() > 0) {
						filterNew.append(".");
					}
					if (id != null) {
						filterNew.append(id.toString());
					} else {
						filterNew.append("null");
					}
				}

				// The same key string is used for the outer and inner maps, so each outer entry
				// ends up with one inner sorted map.
				fieldMap = sumMap.get(filterNew.toString());
				if (fieldMap == null) {
					fieldMap = new HashMap<String, SortedMap<Date, ResourceRoleAssignmentSpread>>();
					sumMap.put(filterNew.toString(), fieldMap);
				}
				sortedSpreads = fieldMap.get(filterNew.toString());
				if (sortedSpreads == null) {
					sortedSpreads = new TreeMap<Date, ResourceRoleAssignmentSpread>();
					fieldMap.put(filterNew.toString(), sortedSpreads);
				} else {
					// A second record under an existing key is merged before it is stored, and the
					// merged record then replaces the earlier one for that start date.
					mergeSpreadValues(spreadBO, sortedSpreads);
				}
				// TreeMap keeps entries ordered by start date, and a put for a date already
				// present replaces its entry.
				sortedSpreads.put(spreadBO.getSpreadStartDate(), spreadBO);
			}
		}
		return sumMap;
	}

	/**
	 * Adds the earlier record's values into spreadBO for eight unit and cost fields; spreadBO is
	 * modified and existingSpread is only read.
	 */
	private void mergeSpreadValues(ResourceRoleAssignmentSpread spreadBO,
			SortedMap<Date, ResourceRoleAssignmentSpread> sortedSpreads) throws PhoenixException {
		// merge spreads
		ResourceRoleAssignmentSpread existingSpread = sortedSpreads.get(spreadBO
				.getSpreadStartDate());
		// A field is summed only when both records carry it and both values are non-null;
		// otherwise spreadBO keeps its own value. Example: existing actual units 3 and incoming 5
		// leave 8 on spreadBO.
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_ActualUnits)
				&& spreadBO.getActualUnits() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_ActualUnits)
				&& existingSpread.getActualUnits() != null) {
			Double actualUnits = existingSpread.getActualUnits().doubleValue()
					+ spreadBO.getActualUnits().doubleValue();
			spreadBO.setActualUnits(new Unit(actualUnits));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_RemainingUnits)
				&& spreadBO.getRemainingUnits() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_RemainingUnits)
				&& existingSpread.getRemainingUnits() != null) {
			Double remainingUnits = existingSpread.getRemainingUnits().doubleValue()
					+ spreadBO.getRemainingUnits().doubleValue();
			spreadBO.setRemainingUnits(new Unit(remainingUnits));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_ActualCost)
				&& spreadBO.getActualCost() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_ActualCost)
				&& existingSpread.getActualCost() != null) {
			Double actualCosts = existingSpread.getActualCost().doubleValue()
					+ spreadBO.getActualCost().doubleValue();
			spreadBO.setActualCost(new Cost(actualCosts));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_RemainingCost)
				&& spreadBO.getRemainingCost() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_RemainingCost)
				&& existingSpread.getRemainingCost() != null) {
			Double remainingCosts = existingSpread.getRemainingCost().doubleValue()
					+ spreadBO.getRemainingCost().doubleValue();
			spreadBO.setRemainingCost(new Cost(remainingCosts));
		}

		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemainingUnits)
				&& spreadBO.getStaffedRemainingUnits() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemainingUnits)
				&& existingSpread.getStaffedRemainingUnits() != null) {
			Double staffedRemainingUnits = existingSpread.getStaffedRemainingUnits().doubleValue()
					+ spreadBO.getStaffedRemainingUnits().doubleValue();
			spreadBO.setStaffedRemainingUnits(new Unit(staffedRemainingUnits));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemainingUnits)
				&& spreadBO.getUnstaffedRemainingUnits() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemainingUnits)
				&& existingSpread.getUnstaffedRemainingUnits() != null) {
			Double unstaffedRemainingUnits = existingSpread.getUnstaffedRemainingUnits().doubleValue()
					+ spreadBO.getUnstaffedRemainingUnits().doubleValue();
			spreadBO.setUnstaffedRemainingUnits(new Unit(unstaffedRemainingUnits));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemianingCost)
				&& spreadBO.getStaffedRemianingCost() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemianingCost)
				&& existingSpread.getStaffedRemianingCost() != null) {
			Double staffedRemianingCost = existingSpread.getStaffedRemianingCost().doubleValue()
					+ spreadBO.getStaffedRemianingCost().doubleValue();
			spreadBO.setStaffedRemianingCost(new Cost(staffedRemianingCost));
		}
		if (spreadBO.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemianingCost)
				&& spreadBO.getUnstaffedRemianingCost() != null
				&& existingSpread.fieldExists(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemianingCost)
				&& existingSpread.getUnstaffedRemianingCost() != null) {
			Double unstaffedRemianingCost = existingSpread.getUnstaffedRemianingCost().doubleValue()
					+ spreadBO.getUnstaffedRemianingCost().doubleValue();
			spreadBO.setUnstaffedRemianingCost(new Cost(unstaffedRemianingCost));
		}
	}

	/**
	 * Translates the SummarySpreadBO map into a Spread map.
	 * 
	 * @param sumMap
	 *            the summary spread object map
	 * @return a translated map of Spreads
	 * @throws PhoenixException
	 *             if there is a failure
	 */
	protected final Map<String, Map<String, Spread>> buildSpreadMap(
			Map<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>> sumMap)
			throws PhoenixException {
		// Returns an empty map, not null, when sumMap is null.
		Map<String, Map<String, Spread>> spreadMap = new HashMap<String, Map<String, Spread>>();
		if (sumMap == null) {
			return spreadMap;
		}

		for (Map.Entry<String, Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>>> entry : sumMap
				.entrySet()) {
			String byFieldId = entry.getKey();
			Map<String, Spread> assocSpreadMap = spreadMap.get(byFieldId);
			if (assocSpreadMap == null) {
				assocSpreadMap = new HashMap<String, Spread>();
				spreadMap.put(byFieldId, assocSpreadMap);
			}
			Map<String, SortedMap<Date, ResourceRoleAssignmentSpread>> assocPRRSummaryMap = entry
					.getValue();
			// A group with no spreads gets an empty inner map and no Spread.
			if (assocPRRSummaryMap == null || assocPRRSummaryMap.isEmpty()) {
				continue;
			}
			for (Map.Entry<String, SortedMap<Date, ResourceRoleAssignmentSpread>> assocEntry : assocPRRSummaryMap
					.entrySet()) {
				String byFilterId = assocEntry.getKey();

				// For financial period buckets, the inherited bucketDates field is reset for each
				// group before buildSpread, because the template can depend on the group's
				// project.
				if (SpreadBucketType.SBT_FINANCIAL_PERIOD == this.spreadParam.m_bucketType) {
					String finTmplId = this.spreadParam.getFinPeriodTmplId() != null ? this.spreadParam
							.getFinPeriodTmplId() : null;
					// Without a template id in the parameters, the project of the earliest spread
					// in the group selects the template; each sorted map gets a record when it is
					// created, so firstKey exists.
					if (null == finTmplId) {
						SortedMap<Date, ResourceRoleAssignmentSpread> mapOfSpreads = assocEntry
								.getValue();
						String projId = mapOfSpreads.get(mapOfSpreads.firstKey()).getProjectId()
								.toString();
						finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(transaction,
								projId);
					}
					bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
							transaction, this.spreadParam.m_bucketType, finTmplId);
				}
				// One Spread is built from the group's records in date order and stored under the
				// inner key.
				Spread spread = buildSpread(assocEntry.getValue());
				assocSpreadMap.put(byFilterId, spread);
			}
		}

		return spreadMap;
	}

}
