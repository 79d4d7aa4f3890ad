package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.RollupFields;

/**
 * A no-op {@link SummaryCommand} for fields that are not rolled up.
 */
public class NullCommand extends BaseCommand {

    /**
     * The ids are stored but never used, since apply does nothing.
     */
    public NullCommand(final int summaryTableFieldId, final int boFieldId) {
        super(summaryTableFieldId, boFieldId);
    }

    @Override
    public void apply(final BusinessObject bo, final RollupFields summaryData) throws PhoenixException {
        //noop
    }
}
