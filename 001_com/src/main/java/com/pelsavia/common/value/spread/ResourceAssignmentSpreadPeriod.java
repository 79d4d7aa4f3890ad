package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Unit;

/**
 * One period of a resource assignment spread; its planned and remaining units can be edited.
 */
public interface ResourceAssignmentSpreadPeriod extends ResourceAssignmentSpreadPeriodBase
{
    /**
     * Either checked exception can come back, so callers must handle both a missing field and a
     * period that cannot be edited.
     */
    void setPlannedUnits(Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException;

    void setRemainingUnits(Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException;
}
