/*
 * Reads the notification switches and the sender address from the system settings into a fresh
 * NotificationOptions, and passes alert lookups and removals for the session's user to the system
 * facade. Every method fetches the facade from SystemFacadeFactory on each call, and the class
 * keeps no state of its own. The alert methods take the user id from the session, so callers
 * supply only the session and, where needed, an alert id.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.NotificationOptions;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.srvcs.AlertTO;

import java.util.List;

public class NotificationSupport
{

    /**
     * Passed as the default for the from-address setting, so the options carry this value instead
     * of whatever the facade would give for a missing setting.
     */
    private static final String NO_FROM_EMAIL_ADDRESS = "uninitabc123z";
    private NotificationSupport () {};

    public static NotificationOptions getNotificationOptions ()
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        // Each boolean setting is given false as its default, so notifications stay off unless the
        // setting turns them on.
        boolean enableIssueNotifications = facade.getBooleanSetting( "Application.Notifications.EnableIssueNotifications", false );
        boolean enableEventNotifications = facade.getBooleanSetting( "Application.Notifications.EnableEventNotifications", false );
        boolean notificationsFromEmailOverride = facade.getBooleanSetting( "Application.Notifications.NotificationsFromEmailOverride", false );
        String notificationsFromEmail = facade.getStringSetting( "Application.Notifications.NotificationsFromEmail",NO_FROM_EMAIL_ADDRESS );

        // A new options object is built on every call, so a caller changing it does not affect
        // other callers.
        NotificationOptions no = new NotificationOptions();
        no.setEnableEventNotifications( enableEventNotifications );
        no.setEnableIssueNotifications( enableIssueNotifications );
        no.setNotificationsFromEmailOverride( notificationsFromEmailOverride );
        no.setNotificationsFromEmail( notificationsFromEmail );

        return no;
}

    public static List<AlertTO> getAlertsForUser( PSessionCommands session )
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        return facade.getAlertsForUser( session.getUserId() );
    }

    public static AlertTO getAlertById( PSessionCommands session, int alertId )
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        // The user id travels with the alert id, so the facade looks the alert up within that
        // user's alerts.
        return facade.getAlertForUserById( session.getUserId(), alertId );


    }

    public static void removeAlertForUser( PSessionCommands session, int alertId )
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        facade.removeAlertForUser( session.getUserId(), alertId );

    }

    public static void removeAllAlertsForUser( PSessionCommands session )
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        facade.removeAllAlertsForUser( session.getUserId() );
    }

}
