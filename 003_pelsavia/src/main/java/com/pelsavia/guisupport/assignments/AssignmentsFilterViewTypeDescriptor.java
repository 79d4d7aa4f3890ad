/*
 * Describes the assignments filter's view types: a fixed two-element list holding the assignments
 * filter and the standard assignments filter, with the first returned as the default type and the
 * second as the standard type.
 */
package com.pelsavia.guisupport.assignments;

import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.FilterViewTypeDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for Assignments Filter view types.
 */
public class AssignmentsFilterViewTypeDescriptor implements FilterViewTypeDescriptor
{
    /**
     * Shared by every instance and returned as is from getViewTypes; a list from Arrays.asList has
     * a fixed size.
     */
    private static final List<ViewType> m_types = Arrays.asList(ViewType.ASSIGNMENTS_FILTER, ViewType.STANDARD_ASSIGNMENTS_FILTER);

    /**
     * @inheritdoc
     */
    @Override
    public ViewType getDefaultViewType()
    {
        return ViewType.ASSIGNMENTS_FILTER;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Collection<ViewType> getViewTypes()
    {
        return m_types;
    }

    /**
     * @inheritdoc
     */
    @Override
    public ViewType getStandardViewType()
    {
        return ViewType.STANDARD_ASSIGNMENTS_FILTER;
    }
}
