/*
 * Restricts a status-update load to the projects listed in one alert's settings. The alert is
 * fetched by id through a new session, and its comma-separated project list is parsed back into
 * integers. The result becomes an IN clause. A separate hook binds the approved status as a
 * VARCHAR parameter when approved rows are wanted.
 */
package com.pelsavia.guisupport.activities.statusupdate;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.NotificationSupport;
import com.pelsavia.common.Pair;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.infr.srvcs.AlertTO;

import java.sql.Types;
import java.util.Map;
import java.util.Properties;

public class NotificationsStatusUpdateDataLoader extends StatusUpdateDataLoader
{
    private final int m_alertId;
    private final Properties m_properties;
    public NotificationsStatusUpdateDataLoader(Properties properties, int alertId)
    {
        super(properties);
        m_alertId = alertId;
        m_properties = properties;
    }

    /**
     * Binds the APPROVED status text as the only VARCHAR parameter when includeApproved is true;
     * otherwise the options carry no bind parameters.
     */
    protected PRequestOptions getPRequestOptions(boolean includeApproved)
    {
        PRequestOptions options = new PRequestOptions();
        if(includeApproved)
            options.addBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString());
        return options;
    }

    protected Pair<String, Integer> getProjectFilter(String projIdFieldName)
    {
        String projectList;
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
        {
            AlertTO alert = NotificationSupport.getAlertById(session, m_alertId);
            Map<String, String> alertParams = alert.getSettings();
            // Each token goes through Integer.parseInt, so only integers reach the clause text;
            // for example " 12, 7" gives "12,7" and "projid in (12,7) ".
            projectList = toIdList(alertParams.get("statusupdate.projectlist"));
        }
        catch(Exception e)
        {
            // Any failure falls back to id 0, so the IN clause still has one value. Failures
            // include an unknown alert, a missing setting that makes split hit null, and an empty
            // or non-numeric token.
            projectList = "0";
        }
        return new Pair<String, Integer>(projIdFieldName + " in (" + projectList + ") ", 0);
    }

    private static String toIdList(String list)
    {
        StringBuilder bldr = new StringBuilder();
        for(String token : list.split(","))
        {
            if(bldr.length() > 0)
                bldr.append(',');
            bldr.append(Integer.parseInt(token.trim()));
        }
        return bldr.toString();
    }
}
