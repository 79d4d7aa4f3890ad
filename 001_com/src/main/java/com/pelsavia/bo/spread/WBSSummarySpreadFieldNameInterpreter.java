package com.pelsavia.bo.spread;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Interprets spread field names for WBS summary spreads. Converts WBS spread field names (e.g. PeriodActualExpenseCost) to the
 * logical field names of the summary task spread business object.
 */
public class WBSSummarySpreadFieldNameInterpreter implements FieldNameInterpreter {

	/**
	 * Length of the "sumtaskspread." prefix that is stripped from each physical name. Example:
	 * "sumtaskspread.act_cost" becomes "act_cost".
	 */
	final private static int prefixLength = "sumtaskspread.".length();

	private static Map<String, String> logicalFieldNames = new HashMap<String, String>();

	private static final WBSSummarySpreadFieldNameInterpreter INSTANCE;

	static {
		// Create a map of logical field names. Given a physical name, produces a logical name.
		Map<String, String> physicalToLogicalFieldMap = new HashMap<String, String>();
		FieldDef[] fieldDefs = SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef();
		for (FieldDef fieldDef : fieldDefs) {
			// Calculated fields are left out of the map, so a spread field whose column is only
			// calculated ends up mapped to null.
			if (!fieldDef.isCalculated()) {
				// Remove prefix (SummaryTaskSpread).
				String physicalName = fieldDef.getPhysicalName().toLowerCase().substring(prefixLength);
				physicalToLogicalFieldMap.put(physicalName, fieldDef.getName());
			}
		}

		// Create a map of logical spread field names. Given a WBS spread field name, produces the logical field name
		// of the summary task spread that holds its values.
		String[] spreadFields = WBSSpreadDef.getSpreadFields();
		for (String spreadField : spreadFields) {
			SpreadFieldDef sfd = WBSSpreadDef.findSpreadFieldDef(spreadField);
			String valueFieldName = sfd.getValueFieldName().toLowerCase();

			// These WBS value field names differ from the summary task spread column names, so
			// they are rewritten before the lookup. ACWP is held in the act_cost column.
			if (valueFieldName.equals("eac_work")) {
				// Change it to be eac_work_qty.
				valueFieldName = "eac_work_qty";
			}
			else if (valueFieldName.equals("fin_period_eac_work")) {
				// Change it to be fin_period_eac_work_qty.
				valueFieldName = "fin_period_eac_work_qty";
			}
			else if (valueFieldName.equals("acwp")) {
				valueFieldName = "act_cost";
			}

			String boFieldName = physicalToLogicalFieldMap.get(valueFieldName);
			// An unmatched name is only printed. A null is still stored, so interpret returns null
			// for that spread field.
			if (boFieldName == null) {
				System.out.println(">>>> " + sfd.getValueFieldName().toLowerCase());
			}
			logicalFieldNames.put(sfd.getSpreadFieldName(), boFieldName);
		}

		// Created last, so by the time any caller obtains the instance, logicalFieldNames is
		// completely filled.
		INSTANCE = new WBSSummarySpreadFieldNameInterpreter();
	}

	/**
	 * Use {@link #getInstance()} to obtain the shared instance.
	 */
	private WBSSummarySpreadFieldNameInterpreter() {
	}

	public static WBSSummarySpreadFieldNameInterpreter getInstance() {
		return INSTANCE;
	}

	/**
	 * Convert the specified spread field name to a BO field name.
	 *
	 * @param spreadField The spread field name.
	 * @return The corresponding BO field, or null if there is none.
	 */
	@Override
	public String interpret(String spreadField) {
		return logicalFieldNames.get(spreadField);
	}

	/**
	 * Convert the specified spread field names to BO field names.
	 *
	 * @param spreadFields The spread field names.
	 * @return An array of the corresponding BO field names, or null if spreadFields is null.
	 */
	@Override
	public String[] interpret(String[] spreadFields) {
		// The output array has the same length and order as the input. Any entry with no mapping
		// is null.
		String[] boFields = null;

		if (spreadFields != null) {
			boFields = new String[spreadFields.length];
			for (int i = 0; i < spreadFields.length; i++) {
				boFields[i] = interpret(spreadFields[i]);
			}
		}

		return boFields;
	}
}
