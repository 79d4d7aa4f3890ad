package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;

/**
 * Copies one value between spread periods; getSpreadFieldName names the source field.
 */
public interface SpreadCommand {
    /**
     *
     * @param target the spread period to which the data will be copied.
     * @param source the source spread period.
     */
    void apply(SpreadPeriod target, SpreadPeriod source) throws SpreadException;

    String getSpreadFieldName();
}
