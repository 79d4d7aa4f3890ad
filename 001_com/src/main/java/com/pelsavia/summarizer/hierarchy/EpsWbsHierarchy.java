package com.pelsavia.summarizer.hierarchy;

import java.util.Map;

/**
 * A WBS Hierarchy for EPS data, where a map of WBS IDs -> {EPS,Project} is
 * included to help identify the type of node, and a map of WBS IDs -> project
 * IDs identifies the project each node belongs to.
 */
public class EpsWbsHierarchy extends WbsTreeHierarchy implements WbsHierarchy {

    /**
     * Distinguishes EPS nodes from project nodes under an EPS root.
     */
    public static enum WbsNodeType {
        EPS, Project;
    }

    Map<Integer, WbsNodeType> nodeTypes;
    Map<Integer, Integer> wbsProjects;

    /**
     * Both maps are kept as passed and share the same WBS ID keys as the hierarchy.
     */
    public EpsWbsHierarchy(Integer nodeId, Map<Integer, Integer> childToParentMap, Map<Integer, WbsNodeType> typeMap,
            Map<Integer, Integer> wbsToProjectMap) {
        super(nodeId, childToParentMap);
        this.nodeTypes = typeMap;
        this.wbsProjects = wbsToProjectMap;
    }

    /**
     * Returns null for IDs that were never typed.
     */
    public WbsNodeType getNodeType(Integer wbsId) {
        return nodeTypes.get(wbsId);
    }

    public Integer getWbsProject(Integer wbsId) {
        return wbsProjects.get(wbsId);
    }

}
