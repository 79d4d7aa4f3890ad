package com.pelsavia.summarizer.hierarchy;

import com.pelsavia.summarizer.SummarizerException;

/**
 * Some Bean or Dao which collects info from the DB to store as a filtered 
 * object hierarchy for summarization logic.
 */
public interface WbsHierarchyBuilder {
	/**
	 * The meaning of the root ID depends on the builder: an EPS ID or a project ID.
	 */
	WbsHierarchy buildWbsHierarchy(Integer rootId) throws SummarizerException;
}
