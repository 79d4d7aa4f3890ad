package com.pelsavia.collaboration.initiation.engine;

import com.pelsavia.collaboration.initiation.template.TemplateId;

/**
 * A wrapper object to hold the results of a retrieval for a category. It holds an array of 
 * template Ids as well as a flag telling us whether or not there are more templates. 
 * 
 */
public class TemplateForCategoryResults {
    /**
     * Stored as given. No copy is made and null is not checked.
     */
    private TemplateId[] templateIds;
    private boolean moreTemplates;
    
    /**
     * Create returned object with results set. 
     */
    public TemplateForCategoryResults(TemplateId[] records, boolean moreTemplate) {
        templateIds = records;
        moreTemplates = moreTemplate;
    }
    
    /**
     * Get the array of template Ids for a specific retrieval. 
     */
    public TemplateId[] getTemplateIds() {
        return templateIds;
    }
    
    /**
     * Returns true if there are more templates available than what is returned in the
     * template Id array. 
     */
    public boolean hasMoreTemplates() {
        return moreTemplates;
    }
}
