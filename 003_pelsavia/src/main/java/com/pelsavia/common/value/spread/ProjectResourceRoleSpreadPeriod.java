/*
 * Marker type adding no methods to SummaryAssignmentSpreadPeriod's contract.
 */
package com.pelsavia.common.value.spread;

public interface ProjectResourceRoleSpreadPeriod
  extends SummaryAssignmentSpreadPeriod
{
}
