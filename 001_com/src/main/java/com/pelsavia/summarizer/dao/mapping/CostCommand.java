/*
 * Reads a double from RollupFields under the business object field id and writes it, wrapped in a
 * Cost, to the target field of the business object. Built for Cost rows.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.summarizer.model.RollupFields;

public class CostCommand extends BaseCommand {

    public CostCommand(final int summaryTableFieldId, final int boFieldId) {
        super(summaryTableFieldId, boFieldId);
    }

    @Override
    public void apply(final BusinessObject bo, final RollupFields summaryData) throws PhoenixException {
        bo.setCost(getSummaryTableFieldId(), new Cost(summaryData.getDouble(getBoFieldId())));
    }
}
