/*
 * Base for SummaryCommands. It stores the business object field id that apply writes and the
 * RollupFields key that apply reads. It also offers static helpers that flatten several CommandRow
 * tables, in argument order, into flat name or type arrays.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommand implements SummaryCommand {

    private final int summaryTableFieldId;
    private final int boFieldId;

    protected BaseCommand(final int summaryTableFieldId, final int boFieldId) {
        this.summaryTableFieldId = summaryTableFieldId;
        this.boFieldId = boFieldId;
    }

    protected int getSummaryTableFieldId() {
        return summaryTableFieldId;
    }

    protected int getBoFieldId() {
        return boFieldId;
    }

    /**
     * Looks up in summaryDef the name for each row's numeric id. With no tables passed, the result
     * is an empty array.
     */
    protected static String[] summaryFieldNames(final StaticBusinessObjectDef summaryDef, final CommandRow[] ... commandRowsList) {
        final List<String> fieldNames = new ArrayList<>();

        for (CommandRow[] commandRows : commandRowsList) {
            for (int i = 0; i < commandRows.length; i++) {
                fieldNames.add(summaryDef.getFieldName(commandRows[i].getSummaryTaskFieldId()));
            }
        }
        
        String[] results = new String[fieldNames.size()];
        return fieldNames.toArray(results);
    }

    /**
     * First sums the table lengths to size the result, then fills it using a running offset. For
     * tables of 3 and 3 rows, the second table starts at index 3. With the same arguments, the
     * entries line up with those of summaryFieldNames.
     */
    protected static int[] summaryFieldTypes(final StaticBusinessObjectDef summaryDef, final CommandRow[] ... commandRowsList) {

        int size = 0;

        for (CommandRow[] commandRows : commandRowsList) {
            size += commandRows.length;
        }

        final int results[] = new int[size];

        int offset = 0;

        for (CommandRow[] commandRows : commandRowsList) {
            for (int i = 0; i < commandRows.length; i++) {
                results[offset + i] = summaryDef.getFieldType(commandRows[i].getSummaryTaskFieldId());
            }

            offset += commandRows.length;
        }

        return results;
    }


    /**
     * Unlike summaryFieldNames, this returns each row's own field name without consulting any def.
     */
    protected static String[] fieldNames(final CommandRow[] ... commandRowsList) {
        final List<String> fieldNames = new ArrayList<>();

        for (CommandRow[] commandRows : commandRowsList) {
            for (int i = 0; i < commandRows.length; i++) {
                fieldNames.add(commandRows[i].getBoFieldName());
            }    
        }

        String[] results = new String[fieldNames.size()];
        return fieldNames.toArray(results);
    }
}
