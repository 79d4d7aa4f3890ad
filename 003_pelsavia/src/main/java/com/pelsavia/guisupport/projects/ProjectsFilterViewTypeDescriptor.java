/*
 * Declares the two projects-filter view types, makes the first one the default, and names the
 * standard one, which is also in that list.
 */
package com.pelsavia.guisupport.projects;

import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.FilterViewTypeDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Projects filter view type descriptor.
 */
public class ProjectsFilterViewTypeDescriptor implements FilterViewTypeDescriptor {

    /**
     * Order matters because index 0 is returned as the default. The list from Arrays.asList is
     * fixed-size and getViewTypes hands it out directly, so add or remove by callers throws.
     */
    private static final List<ViewType> m_types = Arrays.asList(new ViewType[] {
            ViewType.PROJECTS_FILTER, ViewType.STANDARD_PROJECTS_FILTER });

    @Override
    public ViewType getDefaultViewType() {
        return m_types.get(0);
    }

    @Override
    public Collection<ViewType> getViewTypes() {
        return m_types;
    }

    @Override
    public ViewType getStandardViewType() {
        return ViewType.STANDARD_PROJECTS_FILTER;
    }
}
