/*
 * Copies the rollup count stored under the business object field id into the target int field of
 * the business object. CommandFactory builds it for Count rows.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.RollupFields;

public class CountCommand extends BaseCommand {

    public CountCommand(final int summaryTableFieldId, final int boFieldId) {
        super(summaryTableFieldId, boFieldId);
    }

    @Override
    public void apply(final BusinessObject bo, final RollupFields summaryData) throws PhoenixException {
        bo.setInt(getSummaryTableFieldId(), summaryData.getCount(getBoFieldId()));
    }
}
