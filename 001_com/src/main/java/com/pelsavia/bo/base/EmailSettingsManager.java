/*
 * Checks that outgoing email can be sent and returns a localized error message for the first
 * missing setting, or null when both the notification server setting and the session user's email
 * address are present.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;

public class EmailSettingsManager
{
    public static String checkErrors( PSessionCommands cmds) throws PhoenixException
    {
        String error = null;

        String senderEmail = cmds.getUserObject().getEmailAddress();
        String notificationServer = ReqMgrFactory.getReqMgr().getStringSetting("MailService.EmailNotificationServer");

        // The server check runs first, so only its message is returned when both are missing.
        if( notificationServer == null || notificationServer.trim().length() == 0)
        {
            error = cmds.getStringLocalizer().getJSLocalString("error.noMailServer");
        } else
        if( senderEmail == null || senderEmail.length() == 0)
        {
            error = cmds.getStringLocalizer().getJSLocalString("error.noSenderEmailAddress");
        }

        return( error);
    }
}
