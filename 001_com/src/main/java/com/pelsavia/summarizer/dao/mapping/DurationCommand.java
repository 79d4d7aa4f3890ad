/*
 * Reads a double from RollupFields and writes it, wrapped in a Duration, to the target field of
 * the business object. Used for Duration rows, including the activity total-float row.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Duration;
import com.pelsavia.summarizer.model.RollupFields;

public class DurationCommand extends BaseCommand {

    public DurationCommand(final int summaryTableFieldId, final int boFieldId) {
        super(summaryTableFieldId, boFieldId);
    }

    @Override
    public void apply(final BusinessObject bo, final RollupFields summaryData) throws PhoenixException {
        bo.setDuration(getSummaryTableFieldId(), new Duration(summaryData.getDouble(getBoFieldId())));
    }
}
