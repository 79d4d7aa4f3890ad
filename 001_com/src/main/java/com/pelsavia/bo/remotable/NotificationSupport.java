package com.pelsavia.bo.remotable;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.NotificationOptions;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.srvcs.AlertTO;

import java.util.List;

public class NotificationSupport {    
    
    private NotificationSupport () {};
    
    /**
     * Each setting falls back to a default when it is absent. The three flags default to false,
     * and the sender address defaults to a fixed placeholder string that callers may need to
     * recognise as unset.
     */
    public static NotificationOptions getNotificationOptions () {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade ();
        
        boolean enableIssueNotifications =
            facade.getBooleanSetting ("Application.Notifications.IssueNotification.EnableIssueNotifications", false);
        
        boolean enableEventNotifications =
            facade.getBooleanSetting ("Application.Notifications.IssueNotification.EnableEventNotifications", false);
        
        boolean notificationsFromEmailOverride =
            facade.getBooleanSetting ("Application.Notifications.IssueNotification.NotificationsFromEmailOverride", false);
        
        String notificationsFromEmail =
            facade.getStringSetting ("Application.Notifications.IssueNotification.NotificationsFromEmail", "uninitabc123z");
        
        // Builds a new options object on every call, reading each setting again rather than
        // caching it.
        NotificationOptions no = new NotificationOptions ();
        no.setEnableEventNotifications (enableEventNotifications);
        no.setEnableIssueNotifications (enableIssueNotifications);
        no.setNotificationsFromEmailOverride (notificationsFromEmailOverride);
        no.setNotificationsFromEmail (notificationsFromEmail);
        return no;        
    }
    
    /**
     * Retrieve the list of alerts for the session's user
     * @param  session   The session with the DBI
     * @return           The list of alerts for the session's user.
     */
    public static List<AlertTO> getAlertsForUser (PSessionCommands session) {                 
        // The facade is chosen by the session's database, and the alerts are limited to the
        // session's own user.
        SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
        return facade.getAlertsForUser(session.getUserId());                
    }
    
    /**
     * Retrieve an alert of the session's user by its id.
     * @param  session     The session with the DBI
     * @param  alertId     The id of the alert
     * @return             The alert for this id
     */
    public static AlertTO getAlertById (PSessionCommands session, int alertId) {
        SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
        return facade.getAlertForUserById (session.getUserId(), alertId);        
    }    

    /**
     * Remove a specific alert (by alertId).
     * @param  session     The session with the DBI
     * @param  alertId     The id of the alert
     */
    public static void removeAlertForUser (PSessionCommands session, int alertId) {        
        SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
        facade.removeAlertForUser (session.getUserId(), alertId);        
    }
    
    /**
     * Remove all alerts in the specified session for the session's user
     * @param  session     The session with the DBI
     */   
    public static void removeAllAlertsForUser (PSessionCommands session) {      
        SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(session.getDBID());
        facade.removeAllAlertsForUser (session.getUserId());              
    }
                

}
