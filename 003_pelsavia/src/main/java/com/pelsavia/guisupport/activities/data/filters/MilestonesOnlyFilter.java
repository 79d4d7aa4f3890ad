/*
 * Restricts activities to the two milestone types by returning a SQL fragment with two
 * placeholders and adding their bind values to the request options.
 */
package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.enm.ActivityType;

import java.sql.Types;

/**
 * This is the Milestones Only filter.
 */
public class MilestonesOnlyFilter implements ActivityFilter
{
    @Override
    public String createFilter(final PRequestOptions options) throws PhoenixException
    {
        // Bind values are matched to the placeholders by position, so these two calls must stay in
        // the same order as the returned condition's question marks.
        options.addBindParam(Types.VARCHAR, ActivityType.MILESTONE);
        options.addBindParam(Types.VARCHAR, ActivityType.FINISH_MILESTONE);
        return " (ActivityType = ? or ActivityType = ?) "; //$NON-NLS-1$
    }
}
