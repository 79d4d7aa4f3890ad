/*
 * Builds, once at class load, a lookup from each WBS spread field name to the logical field name
 * of the matching value column in the summary task spread definition, and serves it through one
 * shared instance. The static block first maps lowercased physical column names, minus their table
 * prefix, to logical names for every non-calculated field. It then walks the WBS spread fields and
 * looks up each one's value column there, redirecting four value names to other columns. Both
 * interpret methods only read the finished map.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Summary Spread Field Name Interpreter.
 * <p/>
 */
public class WBSSummarySpreadFieldNameInterpreter
        implements FieldNameInterpreter
{

    private static final Logger LOGGER =
            LoggerFactory.getLogger(WBSSummarySpreadFieldNameInterpreter.class);

    // Value field names for the summary spread.
    private static final String ACWP = "acwp";
    private static final String ACWP_P = "acwp_p";
    private static final String ACT_COST = "act_cost";
    private static final String ACT_COST_P = "act_cost_p";
    private static final String EAC_WORK = "eac_work";
    private static final String EAC_WORK_QTY = "eac_work_qty";
    private static final String FIN_PERIOD_EAC_WORK = "fin_period_eac_work";
    private static final String FIN_PERIOD_EAC_WORK_QTY = "fin_period_eac_work_qty";


    // Finds the length of the table name prefix to strip off: "sumtaskspread."
    private static final int TABLE_NAME_PREFIX_LENGTH =
            "sumtaskspread.".length();

    /**
     * Keys are spread field names exactly as the spread definition returns them, so lookups are
     * case-sensitive; a value is null when no column matched.
     */
    private static Map<String, String> spreadToBOFieldnameNap =
            new HashMap<String, String>();

    private static final WBSSummarySpreadFieldNameInterpreter INSTANCE;

    // Setup our Map of wbs spread field names mapped to
    // SchemaRecord field names.
    static
    {

        // Get a map for physical name -> logical name
        Map<String, String> physicalToLogicalFieldMap =
                new HashMap<String, String>();
        FieldDef[] aFieldDefs = SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF
                .getFieldDef();
        for (FieldDef fieldDef : aFieldDefs)
        {
            // Calculated fields get no entry, so a value column backed by one cannot be matched
            // below.
            if (!fieldDef.isCalculated())
            {
                // Lowercasing and cutting the prefix turns a physical name such as
                // SUMTASKSPREAD.ACT_COST into act_cost, the same form as the lowercased value
                // field names compared below.
                String physicalName = fieldDef.getPhysicalName().toLowerCase()
                        .substring(TABLE_NAME_PREFIX_LENGTH);

                physicalToLogicalFieldMap.put(physicalName, fieldDef.getName());
            }
        }

        // Now map spread field name -> value field logical name
        String[] aSpreadFields = WBSSpreadDef.getSpreadFields();
        for (String spreadField : aSpreadFields)
        {
            SpreadFieldDef sfd = WBSSpreadDef.findSpreadFieldDef(spreadField);
            String valueFieldName = sfd.getValueFieldName().toLowerCase();

            // EAC_WORK, FIN_PERIOD_EAC_WORK, ACWP and ACWP_P are read from
            // other value columns of the summarytaskspread table.
            if (valueFieldName.equals(EAC_WORK))
            {
                valueFieldName = EAC_WORK_QTY;
            }
            else if (valueFieldName.equals(FIN_PERIOD_EAC_WORK))
            {
                valueFieldName = FIN_PERIOD_EAC_WORK_QTY;
            }
            else if (valueFieldName.equals(ACWP))
            {
                valueFieldName = ACT_COST;
            }
            else if (valueFieldName.equals(ACWP_P))
            {
                valueFieldName = ACT_COST_P;
            }

            String boFieldName = physicalToLogicalFieldMap.get(valueFieldName);
            if (boFieldName == null)
            {
                System.out.println(">>>> " + sfd.getValueFieldName().toLowerCase());
            }
            // The entry is stored even when boFieldName is null, so interpret later logs a warning
            // and returns null for that spread field.
            spreadToBOFieldnameNap.put(sfd.getSpreadFieldName(), boFieldName);
        }

        // Assigned only after the map is filled, within the same static block.
        INSTANCE = new WBSSummarySpreadFieldNameInterpreter();
    }

    private WBSSummarySpreadFieldNameInterpreter()
    {
        // Disallow instantiation
    }

    public static WBSSummarySpreadFieldNameInterpreter getInstance()
    {
        return INSTANCE;
    }

    /*
     * @see com.pelsavia.bo.spread.FieldNameInterpreter#interpret(java.lang.String)
     */
    @Override
    public String interpret(String spreadField)
    {

        String interpretedName = spreadToBOFieldnameNap.get(spreadField);
        if (interpretedName == null)
        {
            LOGGER.warn("Failed to interpret spread field name {}", spreadField);
        }
        return interpretedName;
    }

    /*
     * @see com.pelsavia.bo.spread.FieldNameInterpreter#interpret(java.lang.String[])
     */
    @Override
    public String[] interpret(String[] spreadFields)
    {
        // A null array yields null rather than an empty array; otherwise each element is
        // translated on its own, so unknown names leave null slots and log one warning each.
        String boFields[] = null;
        if (spreadFields != null)
        {
            boFields = new String[spreadFields.length];
            for (int i = 0; i < spreadFields.length; i++)
            {
                boFields[i] = interpret(spreadFields[i]);
            }
        }
        return boFields;
    }
}
