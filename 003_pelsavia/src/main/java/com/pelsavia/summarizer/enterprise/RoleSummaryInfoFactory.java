/*
 * Supplies the two role-level rollup settings that the enterprise summarizer applies in order,
 * spread before non-spread. They mirror the resource settings but filter and group on the role id,
 * and each is a static constant returned unchanged on every call.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.groupandsort.GroupSpec;

/**
 * Used exclusively by the role summary assignment summarization.
 */
class RoleSummaryInfoFactory extends AbstractEnterpriseSummaryInfoFactory
{
    /**
     * Becomes the left side of "= <role id>" in the rollup filter, so only this role's rows are
     * selected.
     */
    private static final String ROLE_FIELD_NAME = "RoleId";

    /**
     * The two date groups split the role's rows into one record per spread bucket of each spread
     * type.
     */
    private static final GroupSpec[] ROLE_SPREAD_GROUP_SPEC = new GroupSpec[] {
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_RoleId),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_SpreadType),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_StartDate),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_EndDate) };
    /**
     * A single group on the role id yields one non-spread summary row per role.
     */
    private static final GroupSpec[] ROLE_NONSPREAD_GROUP_SPEC = new GroupSpec[] { new GroupSpec(
        SummaryAssignmentSpreadDef.FLD_RoleId) };

    private static final EnterpriseSummaryInfo ROLE_SPREAD_SUMINFO = new EnterpriseSummaryInfo(ROLE_FIELD_NAME,
        SPREAD_FILTER_STRING, ROLE_SPREAD_GROUP_SPEC, SORT_SPEC, SUMMARY_AGGREGATABLE_SPREAD_FIELDS);

    private static final EnterpriseSummaryInfo ROLE_NONSPREAD_SUMINFO = new EnterpriseSummaryInfo(ROLE_FIELD_NAME,
        NONSPREAD_FILTER_STRING, ROLE_NONSPREAD_GROUP_SPEC, SORT_SPEC, SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS);

    /*
     * (non-Javadoc)
     * @see com.pelsavia.summarizer.enterprise.AbstractEnterpriseSummaryInfoFactory#
     * createSpreadSummaryInfo()
     */
    @Override
    public EnterpriseSummaryInfo createSpreadSummaryInfo()
    {
        return ROLE_SPREAD_SUMINFO;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.summarizer.enterprise.AbstractEnterpriseSummaryInfoFactory#
     * createNonSpreadSummaryInfo()
     */
    @Override
    public EnterpriseSummaryInfo createNonSpreadSummaryInfo()
    {
        return ROLE_NONSPREAD_SUMINFO;
    }
}
