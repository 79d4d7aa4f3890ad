package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.summarizer.model.RollupFields;

/**
 * Command that copies a single rolled-up value from summary data onto a business object field.
 */
public interface SummaryCommand {
    /**
     * Implementations may throw PhoenixException from the business object setters.
     */
    void apply(BusinessObject bo, RollupFields summaryData) throws PhoenixException;
}
