/*
 * Supplies the two resource-level rollup settings that the enterprise summarizer uses in order:
 * the spread rollup first, then the non-spread rollup. Each setting is built once as a static
 * constant, so every call returns the same shared instance and its arrays.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.groupandsort.GroupSpec;

/**
 * Used exclusively by the resource summary assignment summarization.
 */
class ResourceSummaryInfoFactory extends AbstractEnterpriseSummaryInfoFactory
{
    /**
     * Spliced into the rollup filter as the left side of "= <resource id>", so it must name a
     * field the filter can test.
     */
    private static final String RESOURCE_FIELD_NAME = "ResourceId";

    /**
     * Grouping on both dates as well as spread type keeps one rolled-up row per spread bucket
     * instead of merging all of the resource's buckets.
     */
    private static final GroupSpec[] RESOURCE_SPREAD_GROUP_SPEC = new GroupSpec[] {
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_ResourceId),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_SpreadType),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_StartDate),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_EndDate) };
    /**
     * Grouping on the resource id alone folds every matching row into one non-spread summary per
     * resource.
     */
    private static final GroupSpec[] RESOURCE_NONSPREAD_GROUP_SPEC = new GroupSpec[] { new GroupSpec(
        SummaryAssignmentSpreadDef.FLD_ResourceId) };

    private static final EnterpriseSummaryInfo RESOURCE_SPREAD_SUMINFO = new EnterpriseSummaryInfo(RESOURCE_FIELD_NAME,
        SPREAD_FILTER_STRING, RESOURCE_SPREAD_GROUP_SPEC, SORT_SPEC, SUMMARY_AGGREGATABLE_SPREAD_FIELDS);

    private static final EnterpriseSummaryInfo RESOURCE_NONSPREAD_SUMINFO = new EnterpriseSummaryInfo(
        RESOURCE_FIELD_NAME, NONSPREAD_FILTER_STRING, RESOURCE_NONSPREAD_GROUP_SPEC, SORT_SPEC,
        SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS);

    /*
     * (non-Javadoc)
     * @see com.pelsavia.summarizer.enterprise.AbstractEnterpriseSummaryInfoFactory#
     * createSpreadSummaryInfo()
     */
    @Override
    public EnterpriseSummaryInfo createSpreadSummaryInfo()
    {
        return RESOURCE_SPREAD_SUMINFO;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.summarizer.enterprise.AbstractEnterpriseSummaryInfoFactory#
     * createNonSpreadSummaryInfo()
     */
    @Override
    public EnterpriseSummaryInfo createNonSpreadSummaryInfo()
    {
        return RESOURCE_NONSPREAD_SUMINFO;
    }

}
