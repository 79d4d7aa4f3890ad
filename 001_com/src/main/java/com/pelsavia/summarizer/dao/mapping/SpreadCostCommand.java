/*
 * Copies the cost held under the spread field name in the source period into the summary field
 * name of the target period. CommandFactory builds it for Cost rows.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

public class SpreadCostCommand extends BaseSpreadCommand {

    public SpreadCostCommand(final String summaryTableFieldName, final String spreadFieldName) {
        super(summaryTableFieldName, spreadFieldName);
    }

    @Override
    public void apply(final SpreadPeriod target, final SpreadPeriod source) throws SpreadException {
        target.setCost(getSummaryFieldName(), source.getCost(getSpreadFieldName()));
    }
}
