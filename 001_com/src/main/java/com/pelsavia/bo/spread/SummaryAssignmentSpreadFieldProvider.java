/*
 * Builds spread field definitions for the summary assignment spread def, deriving most physical
 * names from the matching Staffed field and adding a Limit entry.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

/**
 * SpreadFieldDefProvider for the fields of the SummaryAssignmentSpread that can be assigned to.
 */
public class SummaryAssignmentSpreadFieldProvider extends SpreadFieldDefProvider {

    public static final String LIMIT_FIELD = "Limit";

    public SummaryAssignmentSpreadFieldProvider() {
        super(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
        // This runs after the superclass has loaded the def's fields, so it replaces any loaded
        // entry keyed Limit.
        addSpreadFieldDef(new SpreadFieldDef(LIMIT_FIELD, LIMIT_FIELD, 4003));
    }

    @Override
    protected void registerSpreadField(String logicalName, int logicalType, String physicalName) {
        // This is called from the superclass constructor. For other names the passed physicalName
        // is ignored: if StaffedCost maps to sa_cost, then Cost registers as cost.
        if (!(logicalName.startsWith("Staffed") || logicalName.startsWith("Unstaffed") || logicalName.startsWith("Period"))) {
            FieldDef def = this.boDef.findField("Staffed" + logicalName);
            String staffedPhysicalName = def.getPhysicalName();

            super.registerSpreadField(logicalName, logicalType, staffedPhysicalName.substring(staffedPhysicalName.indexOf("_") + 1));
        }
        else {
            super.registerSpreadField(logicalName, logicalType, physicalName);
        }
    }

}
