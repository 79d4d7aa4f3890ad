/*
 * Narrows project/WBS loads by prepending status and baseline conditions to the caller's filter
 * before passing it to the generic client loader. Each condition is added only when the filter
 * does not already mention it and the matching request option is absent. needAnd decides whether a
 * joining AND is required.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.StatusCode;

import java.util.Locale;

public class ClientProjwbsDAOImpl extends ClientDAOImpl<Projwbs>
{

    public ClientProjwbsDAOImpl()
    {
        super(Projwbs.class);
    }

    /**
     * The filter must not be null, since equals is called on it before anything else.
     */
    @Override
    public Projwbs[] load(PSessionCommands session, String fields, String filter, PRequestOptions prOptions, RemoteTXId trId,
            LoadStatistics loadStats)
            throws PhoenixException
    {

        // The "1=2" filter is passed through without extra conditions.
        if (!filter.equals("1=2"))
        {
            // Hide requested projects unless the options ask to show them.
            if (filter.indexOf(StatusCode.REQUESTED.toString()) == -1
                    && (prOptions == null || prOptions
                            .getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS) == null))
            {
                // For example, a filter "Name='X'" becomes the status condition, then "AND
                // Name='X'"; an empty filter gets the condition alone.
                filter = "(StatusCode <> '" + StatusCode.REQUESTED + "') " + (needAnd(filter) ? "AND " : "") + filter;
            }

            // Hide template projects unless the options ask to show them.
            if (filter.indexOf(StatusCode.TEMPLATE.toString()) == -1
                    && (prOptions == null
                            || prOptions.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS) == null || !Boolean
                                    .parseBoolean(prOptions.getOption(
                                            PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS).toString())))
            {
                // Unlike the other two checks, the option must also parse as true, so a value such
                // as "yes" still hides templates.
                filter = "(StatusCode <> '" + StatusCode.TEMPLATE + "') " + (needAnd(filter) ? "AND " : "") + filter;
            }

            // Hide baselines unless the options ask to show them.
            if (filter.indexOf("orig_proj_id") == -1 && filter.indexOf(ProjwbsDef.FLD_ProjectOriginalId) == -1
                    && (prOptions == null || prOptions.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE) == null))
            {
                // Both the column name and the field name are checked, so a filter written either
                // way keeps control of baselines.
                filter = "(ProjectOriginalId IS NULL) " + (needAnd(filter) ? "AND " : "") + filter;
            }
        }

        return super.load(session, fields, filter, prOptions, trId, loadStats);
    }

    /**
     * For an empty or null filter, or one starting with an ORDER or GROUP clause, this returns
     * false; " Order by Name" becomes "(ProjectOriginalId IS NULL) Order by Name".
     */
    private boolean needAnd(String origFilter)
    {
        if (!StrUtil.isEmpty(origFilter))
            origFilter = origFilter.trim().toLowerCase(Locale.ENGLISH);
        else
            return false;

        if (origFilter.startsWith("order") || origFilter.startsWith("group"))
        {
            return false;
        }

        return true;
    }

}
