/*
 * Copies a rollup date into the target date field as a java.sql.Date with the same millisecond
 * time. When the rollup holds no date, the field is left as it was rather than cleared.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.RollupFields;

import java.sql.Date;

public class DateCommand extends BaseCommand {

    public DateCommand(final int summaryTableFieldId, final int boFieldId) {
        super(summaryTableFieldId, boFieldId);
    }

    @Override
    public void apply(final BusinessObject bo, final RollupFields summaryData) throws PhoenixException {
        if (summaryData.getDate(getBoFieldId()) != null)
            bo.setDate(getSummaryTableFieldId(), new Date(summaryData.getDate(getBoFieldId()).getTime()));
    }
}
