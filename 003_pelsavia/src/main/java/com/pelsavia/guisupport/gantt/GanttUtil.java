package com.pelsavia.guisupport.gantt;

import java.util.StringTokenizer;

/**
 * Helpers for the Gantt views.
 */
public final class GanttUtil
{
    /** Key of a WBS group band. */
    private static final String WBS_GROUP_FIELD = "WbsId";

    /** The to-level of a group band that groups to all levels. */
    private static final String TO_LEVEL_ALL = "-1";

    private GanttUtil()
    {
    }

    /**
     * Tells whether a view's group string groups by WBS to all levels and by nothing else.
     * The group string has the form
     * <code>&lt;field&gt;,&lt;band color&gt;,&lt;sort order&gt;,&lt;text color&gt;,&lt;to level&gt;,&lt;interval&gt;;...</code>
     * (see GroupColumnHelper); a band with to-level 0 is not grouped on. The string is a WBS grouping
     * to all levels when its first band is a WBS band with to-level -1 and every other band grouped on
     * is a WBS band too. For example "WbsId,6,0,28,-1,;WbsId,15,0,28,0," gives true, while
     * "WbsId,6,0,28,3," and "WbsId,6,0,28,-1,;ObsId,9,0,28,-1," give false.
     *
     * @param groups the group string of the view
     * @return true if the view is grouped by WBS only, to all levels
     */
    public static boolean isWbsToLevelAll(String groups)
    {
        if (groups == null || groups.trim().length() == 0)
        {
            return false;
        }

        boolean first = true;
        for (String group : groups.split(";"))
        {
            if (group.trim().length() == 0)
            {
                continue;
            }
            // StringTokenizer skips empty tokens, so an empty value shifts the positions.
            // "WbsId,6,,28,-1" yields only three tokens after the field and keeps the to-level
            // "0".
            StringTokenizer tokenizer = new StringTokenizer(group, ",");
            // A band with fewer than five tokens keeps to-level "0" and so counts as not grouped
            // on.
            String field = tokenizer.hasMoreTokens() ? tokenizer.nextToken().trim() : "";
            String toLevel = "0";
            // band color, sort order and text color come before the to-level
            for (int i = 0; i < 4 && tokenizer.hasMoreTokens(); i++)
            {
                String token = tokenizer.nextToken();
                if (i == 3)
                {
                    toLevel = token.trim();
                }
            }

            if (first)
            {
                if (!WBS_GROUP_FIELD.equals(field) || !TO_LEVEL_ALL.equals(toLevel))
                {
                    return false;
                }
                first = false;
            }
            else if (!"0".equals(toLevel) && !WBS_GROUP_FIELD.equals(field))
            {
                return false;
            }
        }
        // Still true only when no non-blank band was seen, e.g. ";;", which gives false.
        return !first;
    }
}
