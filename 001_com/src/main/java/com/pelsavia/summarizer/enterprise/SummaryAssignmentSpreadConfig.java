/*
 * Supplies the two fixed spread query specs for summary assignment spread data, both keyed on
 * "RoleId". The spread-typed spec groups rows by role, spread type, start date and end date, using
 * the spread filter and fields. The untyped spec groups by role alone, using the non-spread filter
 * and fields. Both are built once when the class loads, and each call returns the same instance.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.sortgroup.GroupSpec;

class SummaryAssignmentSpreadConfig extends SummaryInfoFactory
{
    /**
     * Grouping runs by role first, then spread type, then the date range.
     */
    private static final GroupSpec[] roleGroupSpecs = new GroupSpec[] {
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_RoleId),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_SpreadType),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_StartDate),
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_EndDate)
    };

    private static final GroupSpec[] roleFields = new GroupSpec[] {
        new GroupSpec(SummaryAssignmentSpreadDef.FLD_RoleId),
    };
    private static final SpreadQuerySpec fullSpread;
    private static final SpreadQuerySpec roleSpread;
    private static final String roleIdKey = "RoleId";

    static {
        fullSpread = new SpreadQuerySpec(roleIdKey,
                                         spreadFilter,
                                         roleGroupSpecs,
                                         emptySortSpec,
                                         spreadFields);
        roleSpread = new SpreadQuerySpec(roleIdKey,
                                         nonSpreadFilter,
                                         roleFields,
                                         emptySortSpec,
                                         nonSpreadFields);
    }

    @Override
    public SpreadQuerySpec getSpreadTypedInfo()
    {
        return fullSpread;
    }

    @Override
    public SpreadQuerySpec getUntypedInfo()
    {
        return roleSpread;
    }
}
