/*
 * A plain WBS tree for one project, keyed by the project id, with no lookups beyond those of the
 * base hierarchy.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Map;

public class ProjectWbsHierarchy extends AbstractSummaryWbsHierarchyImpl implements SummarizerWbsHierarchy
{    
    public ProjectWbsHierarchy(Integer projectId, Map<Integer, Integer> childToParentMap)
    {
        super(projectId, childToParentMap);
    }
}
