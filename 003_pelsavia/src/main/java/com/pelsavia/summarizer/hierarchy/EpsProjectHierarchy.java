/*
 * Extends the WBS tree with lookups per node: whether an id is an EPS or a project, and which
 * project id it maps to. Both are answered straight from the maps the builder supplies.
 */
package com.pelsavia.summarizer.hierarchy;

import java.util.Map;

public class EpsProjectHierarchy extends AbstractSummaryWbsHierarchyImpl implements SummarizerWbsHierarchy
{
    public enum Type {
        EPS, Project
    }

    Map<Integer, Type> m_typeMap;
    Map<Integer, Integer> m_wbsToProjectMap;
    
    public EpsProjectHierarchy(Integer nodeId, Map<Integer, Integer> childToParentMap,
        Map<Integer, Type> typeMap, Map<Integer, Integer> wbsToProjectMap)
    {
        super(nodeId, childToParentMap);
        
        this.m_typeMap = typeMap;
        this.m_wbsToProjectMap = wbsToProjectMap;
    }
    
    public Type getType(Integer wbsId) {
        // Returns null for ids absent from the type map.
        return m_typeMap.get(wbsId);
    }
    
    public Integer getProjectId(Integer wbsId) {
        return m_wbsToProjectMap.get(wbsId);
    }
}
