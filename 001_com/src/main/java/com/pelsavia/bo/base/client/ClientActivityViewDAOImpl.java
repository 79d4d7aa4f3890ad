/*
 * Loads activity view records through ClientDAOImpl, first restricting the caller's filter to view
 * preferences of type VT_ACTIVITY.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ViewType;

public class ClientActivityViewDAOImpl extends ClientDAOImpl<ActivityView> {
    /**
     * The outer spaces let this condition be joined to other filter text without running tokens
     * together.
     */
    final private String defaultFilter =
                          " ( viewpref.view_pref_type='VT_ACTIVITY' ) ";

    public ClientActivityViewDAOImpl() {
        super(ActivityView.class);
    }

    @Override
    public ActivityView[] load(PSessionCommands session, String fields, String filter,
                               PRequestOptions options, RemoteTXId txId) throws PhoenixException {
        // A filter that contains the activity LWF view type name is passed on unchanged, with no
        // VT_ACTIVITY condition added.
        if (StrUtil.isEmpty(filter)) {
            filter = defaultFilter;
        } else if (filter.contains(ViewType.ACTIVITY_LWF_VIEW.toString())) {
            //skip LWF filter
        } else {
            // Bracketing keeps an OR in the caller's filter inside the type check: "a=1 OR b=2"
            // gives " ( viewpref.view_pref_type='VT_ACTIVITY' )  AND ( a=1 OR b=2 ) ".
            filter = defaultFilter + " AND ( " + filter + " ) ";
        }

        return super.load(session, fields, filter, options, txId);
    }
}
