/*
 * Builds one filter criteria string by joining the criteria of several other standard filters with
 * one operator. The constructor passes the parts and the operator as a two-element parameter
 * array, which matches the length and types declared below. getStandardFilterCriteriaInternal
 * reads the parts and the operator back by position, collects each part's criteria and joins the
 * non-empty ones.
 */
package com.pelsavia.guisupport.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiPartStandardFilter extends StandardActivityFilter
{
    private static final Logger sf_logger = LoggerFactory.getLogger(MultiPartStandardFilter.class);
    
    public MultiPartStandardFilter(ActivityFilterDelegate filter, Collection<StandardActivityFilter> parts, String concatOp) throws PhoenixException
    {
        // Index 0 holds the parts and index 1 the operator; the criteria method casts them by
        // these positions.
        super(filter, null, new Object[] {parts, concatOp});
    }

    @Override
    protected int getRequiredParamsLength()
    {
        return 2;
    }

    @Override
    protected Class<?>[] getRequiredParamsTypes()
    {
        return new Class[] {Collection.class, String.class};
    }
    
    @Override
    protected String getStandardFilterCriteriaInternal(List<Object> params)
    {
        @SuppressWarnings("unchecked")
        Collection<StandardActivityFilter> parts = (Collection<StandardActivityFilter>)params.get(0);
        String op = (String)params.get(1);
        
        StringBuilder sb = new StringBuilder();
        // A part counts only if its criteria string is non-empty, and the operator is written only
        // between two counted parts. For example, parts giving "a = 1", "" and "b = 2" with op
        // "AND" produce "a = 1 AND b = 2".
        for(StandardActivityFilter filter : parts)
        {
            try
            {
                String s = filter.getRawString(getFilterCriteriaFieldName());
                if(!StrUtil.isEmpty(s))
                {
                    if(sb.length() > 0) sb.append(' ').append(op).append(' ');
                    sb.append(s);
                }
            }
            catch(PhoenixException ex)
            {
                // A failing part is logged and left out while the rest are still joined; if no
                // part yields text the result is an empty string.
                sf_logger.error("", ex);
            }
        }
        
        return sb.toString();
    }

    @Override
    protected Object parseParam(int i, String param)
    {
        return param;
    }
}
