/*
 * Dispatches one calculated assignment field to its calculation by looking up the field's numeric
 * id in the assignment definition and switching on it. Each case forwards the same row set and
 * column-index map to one method on the supplied calculation object, so the real work and any side
 * effects happen there. The ids are not contiguous, and an id with no case is skipped silently.
 * Checked exceptions from the lookup or the calculation propagate to the caller.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCE;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentFieldCalc {

	/**
	 * Handles a single field per call, so a caller that needs several calculated fields calls it
	 * once per name with the same row set and map.
	 */
	public static void calculateField(final AssignmentCE ce,
			String calculatedFieldName, PrmRowSet prs,
			Map<String, Integer> fieldColMap) throws IOException,
			PhoenixException, SQLException {

		// The id comes from the definition's own numbering, so a calculated field added there also
		// needs a matching case here, or it will never be calculated.
		int fieldID = AssignmentDef.ASSIGNMENT_DEF
				.getFieldId(calculatedFieldName);
		// Each case ends in break, so exactly one method runs per id and no case falls through.
		switch (fieldID) {

		case 3:
			ce.calc_Owners(prs, fieldColMap);
			break;

		case 4:
			ce.calc_ApprovedUnits(prs, fieldColMap);
			break;

		case 5:
			ce.calc_VarianceUnits(prs, fieldColMap);
			break;

		case 17:
			ce.calc_ProjectOwnerName(prs, fieldColMap);
			break;

		case 20:
			ce.calc_ProjectLocationName(prs, fieldColMap);
			break;

		case 21:
			ce.calc_ResourceLocationName(prs, fieldColMap);
			break;

		case 22:
			ce.calc_ProjectProjectId(prs, fieldColMap);
			break;

		case 23:
			ce.calc_ProjectWbsId(prs, fieldColMap);
			break;

		case 30:
			ce.calc_PrimaryResourceFlag(prs, fieldColMap);
			break;

		case 33:
			ce.calc_DurationPercentComplete(prs, fieldColMap);
			break;

		case 34:
			ce.calc_PercentComplete(prs, fieldColMap);
			break;

		case 37:
			ce.calc_AssignmentPercentComplete(prs, fieldColMap);
			break;

		case 41:
			ce.calc_CalendarName(prs, fieldColMap);
			break;

		case 57:
			ce.calc_ProjectRemainingStart(prs, fieldColMap);
			break;

		case 60:
			ce.calc_WbsNamePath(prs, fieldColMap);
			break;

		case 65:
			ce.calc_PlannedDuration(prs, fieldColMap);
			break;

		case 70:
			ce.calc_StartDate(prs, fieldColMap);
			break;

		case 71:
			ce.calc_FinishDate(prs, fieldColMap);
			break;

		// Id 74 goes to one combined activity dates method, apart from the separate start and
		// finish calculations, which have their own ids 70 and 71.
		case 74:
			ce.calc_ActivityDates(prs, fieldColMap);
			break;

		case 77:
			ce.calc_ActualDuration(prs, fieldColMap);
			break;

		case 78:
			ce.calc_AtCompletionDuration(prs, fieldColMap);
			break;

		case 95:
			ce.calc_RemainingLag(prs, fieldColMap);
			break;

		case 99:
			ce.calc_CBSCode(prs, fieldColMap);
			break;

		case 110:
			ce.calc_RemainingDuration(prs, fieldColMap);
			break;

		case 115:
			ce.calc_UnitAbbrev(prs, fieldColMap);
			break;

		case 116:
			ce.calc_UnitName(prs, fieldColMap);
			break;

		case 119:
			ce.calc_AssignmentProficiency(prs, fieldColMap);
			break;

		case 122:
			ce.calc_DefaultCostPerQty(prs, fieldColMap);
			break;

		case 124:
			ce.calc_PricePerTime(prs, fieldColMap);
			break;

		case 125:
			ce.calc_PricePerUnit(prs, fieldColMap);
			break;

		case 129:
			ce.calc_UnitPercentComplete(prs, fieldColMap);
			break;

		case 133:
			ce.calc_AssignmentHasActuals(prs, fieldColMap);
			break;

		case 134:
			ce.calc_AssignmentHasTimesheets(prs, fieldColMap);
			break;

		case 139:
			ce.calc_ProjectWbsCode(prs, fieldColMap);
			break;

		case 143:
			ce.calc_ProjectShortNamePath(prs, fieldColMap);
			break;

		case 145:
			ce.calc_SearchCriteria(prs, fieldColMap);
			break;

		case 148:
			ce.calc_RateTypeTitle(prs, fieldColMap);
			break;

		case 153:
			ce.calc_ResourceAssignmentSpread(prs, fieldColMap);
			break;

		case 154:
			ce.calc_PeriodPerformanceSpread(prs, fieldColMap);
			break;

		case 158:
			ce.calc_TotalPastPeriodUnits(prs, fieldColMap);
			break;

		case 159:
			ce.calc_TotalPastPeriodCost(prs, fieldColMap);
			break;

		case 179:
			ce.calc_MaxResourceUnitsPerTime(prs, fieldColMap);
			break;

		case 180:
			ce.calc_MaxRoleUnitsPerTime(prs, fieldColMap);
			break;

		case 193:
			ce.calc_UnreadCommentCount(prs, fieldColMap);
			break;

		case 209:
			ce.calc_ActivityCommon(prs, fieldColMap);
			break;

		case 246:
			ce.calc_BLCommon(prs, fieldColMap);
			break;

		case 249:
			ce.calc_BudgetAtCompletionUnits(prs, fieldColMap);
			break;

		case 250:
			ce.calc_BudgetAtCompletionCosts(prs, fieldColMap);
			break;

		case 251:
			ce.calc_EarnedValueUnits(prs, fieldColMap);
			break;

		case 252:
			ce.calc_EarnedValueCosts(prs, fieldColMap);
			break;

		case 254:
			ce.calc_PlannedValueUnits(prs, fieldColMap);
			break;

		case 255:
			ce.calc_PlannedValueCosts(prs, fieldColMap);
			break;

		case 256:
			ce.calc_SchedulePerfIndexUnits(prs, fieldColMap);
			break;

		case 257:
			ce.calc_SchedulePerfIndexCosts(prs, fieldColMap);
			break;

		case 258:
			ce.calc_CostPerformanceIndexUnits(prs, fieldColMap);
			break;

		case 259:
			ce.calc_CostPerformanceIndexCosts(prs, fieldColMap);
			break;

		case 262:
			ce.calc_EstimateToCompletionUnits(prs, fieldColMap);
			break;

		case 263:
			ce.calc_EstimateToCompletionCosts(prs, fieldColMap);
			break;


		// Names whose ids have no case, including gaps such as 253, fall through to here, and this
		// method does nothing further with the row set.
		default:
			break;
		}

	}

}
