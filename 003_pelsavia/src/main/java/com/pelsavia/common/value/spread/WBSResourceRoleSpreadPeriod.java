package com.pelsavia.common.value.spread;

/**
 * A spread period of a {@link WBSResourceRoleSpread}. Provides the same spread fields as
 * {@link SummaryAssignmentSpreadPeriod}.
 *
 * @see WBSResourceRoleSpread
 */
public interface WBSResourceRoleSpreadPeriod
    extends SummaryAssignmentSpreadPeriod
{
}
