/*
 * Builds the hierarchy for a root node id and reports failures as SummarizerException.
 */
package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.summarizer.SummarizerException;

public interface SummarizerWbsHierarchyBuilder
{
    SummarizerWbsHierarchy buildWbsHierarchy(Integer nodeId) throws SummarizerException;
}
