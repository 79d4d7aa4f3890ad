/*
 * Tree hierarchy rooted at a project id; it adds nothing to WbsTreeHierarchy.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Map;

public class ProjectWbsHierarchy extends WbsTreeHierarchy implements WbsHierarchy {

    public ProjectWbsHierarchy(Integer projectId, Map<Integer, Integer> childToParentMap) {
        super(projectId, childToParentMap);
    }

}
