/*
 * Supplies the two rollup queries for a resource, both filtered on ResourceId with no sort. The
 * typed query groups by resource, spread type, start date and end date, giving one row per
 * resource bucket; the untyped query groups by resource alone, giving one total row. Filters and
 * field lists come from SummaryInfoFactory, and both specs are built once and shared.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.sortgroup.GroupSpec;

class ResourceSummaryInfo extends SummaryInfoFactory
{
  private static final String filterFieldName = "ResourceId";
  private static final GroupSpec[] resourceGroupSpecs = {new GroupSpec(SummaryAssignmentSpreadDef.FLD_ResourceId),
    new GroupSpec(SummaryAssignmentSpreadDef.FLD_SpreadType),
    new GroupSpec(SummaryAssignmentSpreadDef.FLD_StartDate),
    new GroupSpec(SummaryAssignmentSpreadDef.FLD_EndDate)};

  private static final GroupSpec[] resourceIdGroupSpec = {new GroupSpec(SummaryAssignmentSpreadDef.FLD_ResourceId)};

  private static final SpreadQuerySpec spreadTypedInfo = new SpreadQuerySpec(filterFieldName, spreadFilter, resourceGroupSpecs, emptySortSpec, spreadFields);

  private static final SpreadQuerySpec untypedInfo = new SpreadQuerySpec(filterFieldName, nonSpreadFilter, resourceIdGroupSpec, emptySortSpec, nonSpreadFields);

  @Override
  public SpreadQuerySpec getSpreadTypedInfo()
  {
    return spreadTypedInfo;
  }

  @Override
  public SpreadQuerySpec getUntypedInfo()
  {
    return untypedInfo;
  }
}
