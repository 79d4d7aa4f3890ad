/*
 * Base for SpreadCommands. It holds the summary field name that a subclass writes on the target
 * period and the spread field name it reads from the source period; SpreadCostCommand uses them
 * this way.
 */
package com.pelsavia.summarizer.dao.mapping;

public abstract class BaseSpreadCommand implements SpreadCommand {

    private final String summaryFieldName;
    private final int fieldIndex;
    private final String spreadFieldName;

    protected BaseSpreadCommand(final String summaryTableFieldName, final String spreadFieldName) {
        this.summaryFieldName = summaryTableFieldName;
        
        // indexed spread field names are not supported; the index is always -1
        
        this.spreadFieldName = spreadFieldName;        
        this.fieldIndex = -1;
    }

    protected String getSummaryFieldName() {
        return summaryFieldName;
    }

    @Override
    public String getSpreadFieldName() {
        return spreadFieldName;
    }
}
