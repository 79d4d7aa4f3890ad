package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.groupandsort.SortSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * AbstractEnterpriseSummaryInfoFactory is a creational class for EnterpriseSummaryInfo.
 * The idea here is to build factories with an up-front knowledge of the type
 * of summary to create. It also contains some defined groupings of aggregatable fields.
 * 
 */  
abstract class AbstractEnterpriseSummaryInfoFactory {
	
	/**
	 * These are building blocks for filters
	 * 
	 */
    protected final static String SPREAD_FILTER_STRING = "SpreadType is not null";
    /**
     * Pairs with the field lists below. Spread rows are those with a SpreadType; non-spread rows
     * are those without one.
     */
    protected final static String NONSPREAD_FILTER_STRING = "SpreadType is null"; 
    /**
     * An empty sort specification, shared by all subclasses.
     */
    protected final static SortSpec[] SORT_SPEC = new SortSpec[0];
    
    /**
     * SUMMARY_AGGREGATABLE_SPREAD_FIELDS/SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS is the list of fields 
     * within spread table that would be summarized/aggregated.
     * 
     */

    protected final static String[] SUMMARY_AGGREGATABLE_SPREAD_FIELDS;
    protected final static String[] SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS;

    static {
        // HashSets drop duplicate names and keep no fixed order, so the arrays built below have no
        // guaranteed field order.
        Set<String> spreadFields = new HashSet<String>();
        Set<String> nonSpreadFields = new HashSet<String>();
        // Loop over all the fields in the SummaryAssignmentSpread BO definition
        // collecting the ones that need to be summed
        for(FieldDef fd : SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldDef()) {
            // if it is not read only, is not of logical type 4006 and has a rollup type,
            // consider it for summarization
            if (!fd.isReadOnly() && (fd.getLogicalType() != 4006) && 
                                       (fd.getFieldRollupType() != FieldRollupType.NONE)) {
                	
                    spreadFields.add(fd.getName());
                    // SpreadType goes only into the spread list, since non-spread rows are exactly
                    // the ones where it is null.
                    if (!fd.getName().equals(SummaryAssignmentSpreadDef.FLD_SpreadType)) 
                    	nonSpreadFields.add(fd.getName());
            }
        }
        // once we've got the lists together, turn them into arrays for use later
        SUMMARY_AGGREGATABLE_SPREAD_FIELDS = new String[spreadFields.size()];
        // Built once when the class loads; every factory shares these same array instances.
        spreadFields.toArray(SUMMARY_AGGREGATABLE_SPREAD_FIELDS);
        SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS = new String[nonSpreadFields.size()];
        nonSpreadFields.toArray(SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS);
    }
    
    
    /**
     * Abstract method to create spread summary info.
     * @return EnterpriseSummaryInfo
     */
    public abstract EnterpriseSummaryInfo createSpreadSummaryInfo();

    /**
     * Abstract method to create non-spread summary info.
     * @return EnterpriseSummaryInfo
     */
    public abstract EnterpriseSummaryInfo createNonSpreadSummaryInfo();

}
