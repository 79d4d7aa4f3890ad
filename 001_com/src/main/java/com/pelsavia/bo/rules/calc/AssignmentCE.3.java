package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row-set calculations for assignment fields; each calc_ method rewinds prs and writes its output
 * column for every row.
 */
public class AssignmentCE extends OriCalculateEngine
{
	/**
	 * Calculation for "HasTimesheets".
	 * Flags assignments that have timesheet hours.
	 **/
	public void calc_AssignmentHasTimesheets(final PrmRowSet prs,
		final Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException,
			PhoenixException {

		//find out the column in prs for output field
		int colAssignmentHasTimesheets = getFieldColumn(AssignmentDef.FLD_AssignmentHasTimesheets,fieldColMap);

		//find out the column in prs for input
		int colAssignmentId = getFieldColumn(AssignmentDef.FLD_AssignmentId,fieldColMap);

		// A List gives an O(n) contains check per row; it only keeps each assignment id once so
		// the OR filter has no repeated keys.
		List<String> l = new ArrayList<String>();

		prs.beforeFirst();
		while(prs.next())
		{
			String assignmentId = prs.getString(colAssignmentId);

			//default unless we find a rsrchour record
			prs.updateString(colAssignmentHasTimesheets,"N");

			if (l.contains(assignmentId) == false)
			{
				l.add(assignmentId);
			}
		}

		PrmRowSet prsTimeSheets = null;
		String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause(
			"taskrsrc_id", l);

		// With no rows, the key clause is empty and no query runs, leaving every flag at "N".
		if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0)
		{
			// Only records with some regular, overtime or pending hours count; rsrchour rows with
			// all four counts at zero do not mark the assignment.
			String sQuery = "SELECT taskrsrc_id, rsrc_hr_id FROM rsrchour WHERE "
				+ sAssignmentIdFilter
				+ " AND ( (PEND_HR_CNT <> 0) OR (HR_CNT <> 0) OR (PEND_OT_HR_CNT <> 0) OR (OT_HR_CNT <> 0))";

			prsTimeSheets = dbEngine.executeSelect(sQuery);

		}

		if (prsTimeSheets != null && prsTimeSheets.size() > 0)
		{
			PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheets);
			// Keys on column 1 (taskrsrc_id), so lookups below match assignment ids against
			// timesheet rows.
			keyColumn.setKeyColumn(1);

			//load all timesheets
			prs.beforeFirst();
			while (prs.next())
			{
				int iId = prs.getInt(colAssignmentId);
				int row = keyColumn.findRowByKey(iId);
				// PrmRowSetKeyColumn row numbers are 1-based, so only 1..size() is a real match;
				// anything else means the assignment has no nonzero rsrchour record and keeps the
				// "N" set in the first pass.
				if (row > 0 && row <= prsTimeSheets.size())
				{
					prsTimeSheets.absolute(row);

					//yes, found a rsrchour record
					prs.updateString(colAssignmentHasTimesheets,"Y");
				}
			}
		}
	}


	private boolean isSyncUnitsFromCost(PrmRowSet prs,
		final Map<String, Integer> fieldColMap)
			throws PrmRowSetException {
		int colSyncUnitsFromCost = getFieldColumn(AssignmentDef.FLD_SyncUnitsFromCost,fieldColMap);
		// Assumes the SyncUnitsFromCost value is not null for the current row; a null value throws
		// here.
		return (prs.getString(colSyncUnitsFromCost)).equalsIgnoreCase(YesNo.YES.toString());
	}

	/**
	 * Calculation for PricePerTime
	 * Rather than simply copying CostPerQuantity -> PricePerTime,
	 * need to follow these business rules.
	 *
	 * P1. If no rate source is specified or it is specified as override
	 * 		Use the CostQuantityPerTime
	 * P2. If there is no value to use
	 * 		Use project default rate, add a ^ character
	 * P3. If rate source is specified as resource or role
	 * 		Use CostQuantityPerTime if the existing resource/role assigned
	 * 		to the activity can be shown as the rate on the entire activity
	 * 		start date/finish date,account for when rates change during
	 * 		activities duration.  If the rate varies, add a *
	 * 		Otherwise follow P2, using project default rate, add ^
	 *
	 * @param prs
	 * @param fieldColMap
	 */
	public void calc_PricePerTime(PrmRowSet prs,
								final Map<String, Integer> fieldColMap)
								throws PrmRowSetException,
								PhoenixException {
		int colPrice = getFieldColumn(AssignmentDef.FLD_PricePerTime,fieldColMap);
		int colCostPerQty = getFieldColumn(AssignmentDef.FLD_CostPerQuantity,fieldColMap);
		int colCostQtyType = getFieldColumn(AssignmentDef.FLD_CostQtyType,fieldColMap);
		int colRateType = getFieldColumn(AssignmentDef.FLD_RateType,fieldColMap);
		int colRateSource = getFieldColumn(AssignmentDef.FLD_RateSource,fieldColMap);
		int colDefaultRate = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty,fieldColMap);
		int colResourceId = getFieldColumn(AssignmentDef.FLD_ResourceId,fieldColMap);
		int colRoleId = getFieldColumn(AssignmentDef.FLD_RoleId,fieldColMap);
		int colStartDate = getFieldColumn(AssignmentDef.FLD_StartDate,fieldColMap);
		int colFinishDate = getFieldColumn(AssignmentDef.FLD_FinishDate,fieldColMap);
		String sCostQtyType = null;
        String sCostPerQty = null;

        // Ids are gathered up front so resources, roles and their rates load in one batch per
        // kind, not per row.
        Set<String> rsrcSet = collectResourceIds(prs, colResourceId);
        Set<String> roleSet = collectRoleIds(prs, colRoleId);
		//Collect resource details required to generate shiftMgr
		Map<String, Resource> resMap = loadResourcesById(rsrcSet);
		Map<String, Roles> roleMap = loadRolesById(roleSet);
		Map<String, List<ResourceRate>> resourceRateMap = loadResourceRatesByResourceId(rsrcSet);
		Map<String, List<RoleRate>> roleRateMap = loadRoleRatesByRoleId(roleSet);

		prs.beforeFirst();
		while(prs.next())
		{
			sCostQtyType = prs.getString(colCostQtyType);
			sCostPerQty = prs.getString(colCostPerQty);
			RateType rateType = RateType.getRateType(prs.getString(colRateType));
			RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
			String rsrcId = prs.getString(colResourceId);
			String roleId = prs.getString(colRoleId);
			String sPrice = null;
			boolean bUseProjectDefault = false;
			boolean bRateVaries = false;
			if (rateType == null)
				rateType = RateType.NULL;
			if (rateSource == null)
				rateSource = RateSource.NULL;
			Cost assignmentCost = null;

			// P1: override or no source uses the stored cost as is; a null cost falls through to
			// the project default below.
			if (rateSource == RateSource.OVERRIDE || rateSource == RateSource.NULL)
			{
				if (sCostPerQty != null) {
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					sPrice = sCostPerQty + "," + sCostQtyType;
				}
			}
			else if (roleId != null && rateSource == RateSource.ROLE)
			{
				Date startDate = prs.getDate(colStartDate);
				Date finishDate = prs.getDate(colFinishDate);
				Roles role = roleMap.get(roleId);
				List<RoleRate> roleRateList  = roleRateMap.get(roleId);
				ResourceShiftMgr shiftmgr = new ResourceShiftMgr(role,null,roleRateList,rateType.toString());
				// The rate-varies flag is kept even when the default rate is used, so the price
				// can end with "^*".
				bRateVaries = shiftmgr.rateChangesBefore(startDate, finishDate, false);
				// The cost is used only if the role has a rate at the start date; otherwise the
				// row falls back to the project default (P2).
				if (shiftmgr.isNullAt(startDate) == false && sCostPerQty != null)
				{
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					//The cost Quantity Type is being formed from 'roleRateList' list.
					//In case that list has more than 1 entry, all the entries will correspond to the same role_id.
					sPrice = sCostPerQty + "," + roleRateList.get(0).getCostQtyType();
				}
			}
			else if (rsrcId != null && rateSource == RateSource.RESOURCE)
			{

				// This is rebuilt for every resource-sourced row; moving it above the loop would
				// need resMap to be unchanged, which it is.
				Map<String, ShiftPeriod[]> shiftPeriodsMap = loadShiftPeriodsByShiftId(resMap);
				Date startDate = prs.getDate(colStartDate);

				Date finishDate = prs.getDate(colFinishDate);
				Resource rsrc = resMap.get(rsrcId);
				// Assumes every resource id seen in prs was found by loadResourcesById; a missing
				// resource gives a null rsrc and fails here.
				ShiftPeriod[] shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ?
						null: rsrc.getShiftId().toString());
				List<ResourceRate> rsrcRateList  = resourceRateMap.get(rsrcId);
				ResourceShiftMgr shiftmgr = new ResourceShiftMgr(rsrc,shiftPeriods,rsrcRateList,rateType.toString());
				bRateVaries = shiftmgr.rateChangesBefore(startDate, finishDate, false);
				if (shiftmgr.isNullAt(startDate) == false && sCostPerQty != null)
				{
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					//The cost Quantity Type is being formed from 'rsrcRateList' list.
					//In case that list has more than 1 entry, all the entries will correspond to the same resource_id.
					sPrice = sCostPerQty + "," + rsrcRateList.get(0).getCostQtyType();
				}
			}

			// P2 fallback: an empty or null project default counts as 0, so a missing rate becomes
			// "0,<qtyType>,^".
			if (sPrice == null)
			{
				String sDefaultRate = prs.getString(colDefaultRate);
				if (sDefaultRate == null || sDefaultRate.length() == 0)
					sDefaultRate = "0";

				assignmentCost = new Cost(Double.parseDouble(sDefaultRate));
				sPrice = sDefaultRate + "," + sCostQtyType;
				bUseProjectDefault = true;
			}

			// Suffix forms: "cost,type", "cost,type,*", "rate,type,^" or "rate,type,^*", where "*"
			// means the rate changes between start and finish.
			if (bUseProjectDefault)
			{
				sPrice += ",^";
				if (bRateVaries)
					sPrice += "*";
			}
			else
				if (bRateVaries)
					sPrice += ",*";

			prs.updateString(colPrice,sPrice);

			// Writes the parsed value back so CostPerQuantity matches the number used in the price
			// string, including the default rate.
			if (assignmentCost != null)
				prs.updateDouble(colCostPerQty,assignmentCost.doubleValue());
		}
	}

	/**
	 * Rewinds prs, so callers must re-position it afterwards; null ids are skipped.
	 */
	private Set<String> collectResourceIds(PrmRowSet prs, int colResourceId)
			throws PrmRowSetException {
		prs.beforeFirst();
		Set<String> rsrcSet = new HashSet<String>();
		while (prs.next()) {
			final String rsrcId = prs.getString(colResourceId);
		    if (rsrcId != null) {
		        rsrcSet.add(rsrcId);
		    }
		}
		return rsrcSet;
	}

	private Set<String> collectRoleIds(PrmRowSet prs, int colRoleId)
			throws PrmRowSetException {
		prs.beforeFirst();
		Set<String> roleSet = new HashSet<String>();
		while (prs.next()) {
			final String roleId = prs.getString(colRoleId);
		    if (roleId != null) {
		        roleSet.add(roleId);
		    }
		}
		return roleSet;
	}

	/**
	 * Calculation for PricePerUnit
	 * Business Rules:
	 * 	1. When user changes costPerTime to costPerUnit directly
	 * 		make the price equal to the cost on the ui.
	 *  2. if cost per tyime is changed indirectly by a project/wbs rate
	 * 		change make the price equal to the cost.
	 * 	3. If rates are assigned by a Role put the costPerTime
	 * 		into pricePerUnit.
	 *  4. If resource assigned/role there is no costPerTime set pricePerUnit
	 * 		to the default cost per time.
	 *  NOTE: We always set price to the cost.
	 *
	 * @param prs
	 * @param fieldColMap
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 */
	public void calc_PricePerUnit(PrmRowSet prs,
								final Map<String, Integer> fieldColMap)
								throws PrmRowSetException {
		int colPrice = getFieldColumn(AssignmentDef.FLD_PricePerUnit,fieldColMap);
		int colCostPerQty = getFieldColumn(AssignmentDef.FLD_CostPerQuantity,fieldColMap);
		int colDefaultRate = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty,fieldColMap);
		int colRateSource = getFieldColumn(AssignmentDef.FLD_RateSource,fieldColMap);

		prs.beforeFirst();
		while(prs.next()) {
			RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
			if (rateSource == null)
				rateSource = RateSource.NULL;
			// Rows whose rate source is none of NULL, OVERRIDE, RESOURCE or ROLE are left
			// untouched; the export clause cannot change the result given the outer checks.
			if (rateSource != RateSource.NULL && RateSource.OVERRIDE != rateSource &&
                    RateSource.RESOURCE != rateSource &&
                    (!isApiRequest() || !dbEngine.getPTransaction().doingExport() || (RateSource.ROLE != rateSource && RateSource.RESOURCE != rateSource)) &&
                    RateSource.ROLE != rateSource)
				// don't do anything
				continue;

			// wasNull separates a stored 0 cost from a missing one; only a missing cost takes the
			// project default.
			double dCostPerQty = prs.getDouble(colCostPerQty);
			if (prs.wasNull() == false) {
				prs.updateDouble(colPrice, dCostPerQty);
				continue;
			}

			String sDefaultRate = prs.getString(colDefaultRate);
			// An empty default counts as 0, so the price is never left unset for rows that get
			// here.
			if (sDefaultRate == null || sDefaultRate.length() == 0)
				sDefaultRate = "0";
			double dDefaultRate = Double.parseDouble(sDefaultRate);
			prs.updateDouble(colPrice, dDefaultRate);
		}
	}

	/*
	 * calculation for DefaultCostPerQty
	 */
	public void calc_DefaultCostPerQty(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
		int colProjDefaultCostPerQty = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
		int colDefaultCostPerQty = getFieldColumn(AssignmentDef.FLD_DefaultCostPerQty, fieldColMap);
		int colCostQtyType = getFieldColumn(AssignmentDef.FLD_CostQtyType, fieldColMap);

        String sCostQtyType = null;
		String sProjDefaultCostPerQty = null;
		String sDefaultCostPerQty = null;

		prs.beforeFirst();
		while(prs.next())
		{
			sCostQtyType = prs.getString(colCostQtyType);
			sProjDefaultCostPerQty = prs.getString(colProjDefaultCostPerQty);
			// Without a project default the field is cleared, not given a dangling ",type" suffix.
			if (sProjDefaultCostPerQty != null)
				sDefaultCostPerQty = sProjDefaultCostPerQty + "," + sCostQtyType;
			else
				sDefaultCostPerQty = null;

			prs.updateString(colDefaultCostPerQty,sDefaultCostPerQty);
		}
	}

	/**
	 * Calculation for ProjectWbsCode.
	 * Return the Project Root WBS ShortName based on the ProjectId
	 * @param prs
	 * @param fieldColMap
	 * @throws java.sql.SQLException
	 * @throws java.io.IOException
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 * @throws com.pelsavia.PhoenixException
	 */

	public void calc_ProjectWbsCode(PrmRowSet prs,
									final Map<String, Integer> fieldColMap)
									throws SQLException, IOException,
									PrmRowSetException, PhoenixException
	{
		int colProjectId = getFieldColumn(AssignmentDef.FLD_ProjectId,fieldColMap);
		int colProjectWbsCode = getFieldColumn(AssignmentDef.FLD_ProjectWbsCode,fieldColMap);

		Set<String> projectIds = new HashSet<String>();

		prs.beforeFirst();
		while(prs.next())
		{
			String projectId = prs.getString(colProjectId);

			// Rows with a null project id are skipped; the Set removes repeated ids before the
			// filter is built.
			if (prs.wasNull() == false)
			{
				if (projectIds.contains(projectId) == false)
					projectIds.add(projectId);
			}
		}

		PrmRowSet prsWbs = null;

		if (projectIds.size() > 0)
		{
			String projectIdFilter = SQLStatementUtil.getKeyORClause(
				ProjwbsDef.FLD_ProjectId, projectIds);

			CalculateEngine calcEngine =
				BOEngineFactory.createCalculateEngine(dbEngine, ProjwbsDef.PROJWBS_BO_NAME);

			// ProjectFlag='Y' picks the project's root WBS node, whose ShortName is the project
			// WBS code.
			prsWbs = calcEngine.
				getObjects(ProjwbsDef.PROJWBS_BO_NAME,"ProjectId, ShortName", projectIdFilter + " AND ProjectFlag='Y'");
		}

		if (prsWbs != null && prsWbs.size() > 0)
		{
			PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
			keyColumn.setKeyColumn(1);

			prs.beforeFirst();
			while (prs.next())
			{
				// Rows with no matching root WBS keep their existing ProjectWbsCode value.
				int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
				if (row > 0)
				{
					prsWbs.absolute(row);
					//yes, found a ProjwbsDef.PROJWBS_BO_NAME record
					prs.updateObject(colProjectWbsCode,prsWbs.getObject(2));
				}
			}
		}
	}

	/**
	 * Calculation for ProjectShortNamePath
	 * @param prs
	 * @param fieldColMap
	 * @throws java.sql.SQLException
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 */
	public void calc_ProjectShortNamePath(PrmRowSet prs,
										final Map<String, Integer> fieldColMap) throws
										SQLException, PrmRowSetException
	{
		int colProjectWbsId = getFieldColumn(AssignmentDef.FLD_ProjectWbsId,fieldColMap);
		int colWbsId = getFieldColumn(AssignmentDef.FLD_WbsId,fieldColMap);
		int colProjectShortNamePath = getFieldColumn(AssignmentDef.FLD_ProjectShortNamePath,fieldColMap);
		int colProjectWbsCode = getFieldColumn(AssignmentDef.FLD_ProjectWbsCode,fieldColMap);
		int colProjectNameSepChar = getFieldColumn(AssignmentDef.FLD_ProjectNameSepChar,fieldColMap);
		String strWbsPath = null;

		prs.beforeFirst();
		while(prs.next())
		{
			// Assumes ProjectWbsId is not null. When the assignment's WBS is the project root, the
			// path is only the project code; otherwise the cached hierarchy builds it using the
			// row's separator.
			if (prs.getString(colProjectWbsId).equalsIgnoreCase(prs.getString(colWbsId)))
			{
				strWbsPath = prs.getString(colProjectWbsCode);
			}
			else
			{
				String sep = prs.getString(colProjectNameSepChar);
				AbstractWbsHierCache wbsCache =
											ServerWbsHierCache.
											getCache(dbEngine.getPTransaction().
											getDBID());
				strWbsPath = wbsCache.
								getShortNamePath(dbEngine.getPTransaction().getRequest(),
								prs.getString(colProjectWbsId),
								prs.getString(colWbsId), sep);

			}
			prs.updateString(colProjectShortNamePath,strWbsPath);
		}
	}

	/**
	 * calc_StartDate: Calculates the assignment.startDate field. The calculation
	 * is based simply on whether there is an actual start date or a remaining start date
	 * and then putting that value into assignment.startDate.
	 * @param prs PrmRowSet
	 * @param fieldColMap Map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_StartDate(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		int colActualStart = getFieldColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
		int colRemainingStart = getFieldColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);
		int colStartDate = getFieldColumn(AssignmentDef.FLD_StartDate, fieldColMap);

		// store the data type of the StartDate column.
		int colStartDateType = prs.getMetaData().getColumnType(colStartDate);

		prs.beforeFirst();
		while (prs.next())
		{
			boolean bActual = false;

			// we try to get the ActualStart first, and if the value
			// is null then we get the RemainingStart value.
			Date tmpDate = prs.getDate(colActualStart);
			Date startDate;
			if (tmpDate == null)
			{
				startDate = prs.getDate(colRemainingStart);
			}
			else
			{
				bActual = true;
				// Actual start wins over remaining start; bActual records which one was used.
				startDate = prs.getDate(colActualStart);
			}
			if (startDate == null)
			{
				// If both source dates are null, StartDate is cleared, not left holding an old
				// value.
				prs.updateObject(colStartDate, null);
			}
			else
			{
				// update the StartDate column according to its data type.
				switch (colStartDateType)
				{
					case Types.DATE:
					{
						prs.updateDate(colStartDate, startDate);
						break;
					}
					case Types.TIME:
					{
						prs.updateTime(colStartDate, new java.sql.Time(startDate.getTime()));
						break;
					}
					case Types.TIMESTAMP:
					{
						// Actual dates are stored as PrmTimestamp and remaining dates as plain
						// Timestamp, so later code can tell them apart by class.
						if (bActual)
							prs.updateTimestamp(colStartDate, new PrmTimestamp(startDate.getTime()));
						else
							prs.updateTimestamp(colStartDate, new Timestamp(startDate.getTime()));
						break;
					}
				}
			}
		}
	}

	/**
	 * calc_FinishDate: Calculates the assignment.finishDate field. The calculation
	 * is based simply on whether there is an actual finish date or a remaining finish date
	 * and then putting that value into assignment.finishDate.
	 * @param prs PrmRowSet
	 * @param fieldColMap Map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_FinishDate(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		int colActualFinish = getFieldColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
		int colRemainingFinish = getFieldColumn(AssignmentDef.FLD_RemainingFinish, fieldColMap);
		int colFinishDate = getFieldColumn(AssignmentDef.FLD_FinishDate, fieldColMap);

		// store the data type of the FinishDate column.
		int colFinishDateType = prs.getMetaData().getColumnType(colFinishDate);

		prs.beforeFirst();
		while (prs.next())
		{
			boolean bActual = false;

			// we try to get the ActualFinish first, and if the value
			// is null then we get the RemainingFinish value.
			Date tmpDate = prs.getDate(colActualFinish);
			Date finishDate;
			if (tmpDate == null)
			{
				finishDate = prs.getDate(colRemainingFinish);
			}
			else
			{
				bActual = true;
				finishDate = prs.getDate(colActualFinish);
			}
			if (finishDate == null)
			{
				// If both finish dates are null, FinishDate is cleared.
				prs.updateObject(colFinishDate, null);
			}
			else
			{
				// See comments in calc_StartDate
				switch (colFinishDateType)
				{
					case Types.DATE:
					{
						prs.updateDate(colFinishDate, finishDate);
						break;
					}
					case Types.TIME:
					{
						prs.updateTime(colFinishDate, new java.sql.Time(finishDate.getTime()));
						break;
					}
					case Types.TIMESTAMP:
					{
						// Same rule as for the start date: actual values use PrmTimestamp,
						// remaining values use Timestamp.
						if (bActual)
							prs.updateTimestamp(colFinishDate, new PrmTimestamp(finishDate.getTime()));
						else
							prs.updateTimestamp(colFinishDate, new Timestamp(finishDate.getTime()));
						break;
					}
				}
			}
		}
	}

	public void calc_AssignmentProficiency(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		int colAssignmentProficiency = getFieldColumn(AssignmentDef.FLD_AssignmentProficiency, fieldColMap);
		int colAssignmentProficiencyInt = getFieldColumn(AssignmentDef.FLD_AssignmentProficiencyInt, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			int iSkillLevel = prs.getInt(colAssignmentProficiencyInt);
			// getInt returns 0 for SQL null, so both null and 0 take the field's schema default,
			// which must parse as an int.
			if (iSkillLevel == 0)
			{
				iSkillLevel = Integer.parseInt(AssignmentDef.ASSIGNMENT_DEF.findField(AssignmentDef.FLD_AssignmentProficiency).getDefaultValue());
			}
			// The proficiency is stored as its numeric string, e.g. level 3 becomes "3".
			prs.updateObject(colAssignmentProficiency, String.valueOf(iSkillLevel));
		}
	}

	public void calc_RateTypeTitle(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		int colRateTypeTitle = getFieldColumn(AssignmentDef.FLD_RateTypeTitle, fieldColMap);
		int colRateType = getFieldColumn(AssignmentDef.FLD_RateType, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			// Each row's rate type code is mapped to its display title.
			prs.updateString(colRateTypeTitle, getRateTypeTitle(prs.getString(colRateType)));
		}
	}
}
