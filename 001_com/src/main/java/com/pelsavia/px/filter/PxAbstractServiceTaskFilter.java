package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

import java.util.Calendar;
import java.util.Date;

/**
 * The <code>PxAbstractServiceTaskFilter</code> class is an abstract base class for implementing
 * a service task filter for partial calculation.  It provides support for appending filter clauses
 * using either AND or OR operators. 
 */
abstract public class PxAbstractServiceTaskFilter implements PxServiceTaskFilter
{
    /**
     * Gets a filter expression based on the current service job type.
     * 
     * @param jobInfo the <code>JobInfo</code> object associated with the current service
     * @param lastRecalcDateQuery the last recalculation date value as a SQL query string  
     * @param dbType the type of database being used
     * @param isFirstRun true if this is the first time the current service is running 
     * 
     * @return a filter expression
     */
    abstract public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun);

    /**
     * Adds an 'and' condition to the specified {@link StringBuilder}.
     * 
     * @param sb the <code>StringBuilder</code> object to which the condition should be added
     * @param condition the condition to add
     */
    protected final void addAndCondition(StringBuilder sb, String condition)
    {
        // A null condition is ignored. The first condition gets no operator, and every condition
        // is wrapped in parentheses.
        appendCondition(sb, condition, true);
    }
    
    /**
     * Adds an 'or' condition to the specified {@link StringBuilder}.
     * 
     * @param sb the <code>StringBuilder</code> object to which the condition should be added
     * @param condition the condition to add
     */
    protected final void addOrCondition(StringBuilder sb, String condition)
    {
        appendCondition(sb, condition, false);
    }
    
    /**
     * The operator joins the new condition to everything already in the builder without regrouping
     * it. Adding OR after two ANDs gives "(a) AND (b) OR (c)", and SQL precedence reads that as
     * "((a) AND (b)) OR (c)".
     */
    private final void appendCondition(StringBuilder sb, String condition, boolean isAndCondition)
    {
        if (condition == null)
            return;
        
        if (sb.length() > 0)
            sb.append(isAndCondition ? " AND " : " OR ");
        
        sb.append('(');
        sb.append(condition);
        sb.append(')');
    }
    
    /**
     * Set once when the class loads, in the JVM default time zone.
     */
    protected static final Date cutoffDate;
    
    static
    {
        // Generate the date threshold: 01-01-2000
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. Milliseconds are not reset, so the time
        // may carry a leftover millisecond part.
        cal.set(2000, 0, 1, 0, 0, 0);
        cutoffDate = cal.getTime();        
    }
}
