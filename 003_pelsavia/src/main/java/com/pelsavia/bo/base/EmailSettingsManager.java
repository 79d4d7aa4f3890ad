package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.schema.def.UserDef;

/**
 * Utility functions for returning any errors generated from the Email settings.
 */
public class EmailSettingsManager
{
    /**
     * Holds only static methods, so no instances are created.
     */
    private EmailSettingsManager()
    {
    }

    /**
     * Checks that a mail server is configured and that the session's user has an email address.
     *
     * @param session
     * @return any error message, otherwise null.
     * @throws PhoenixException
     */
    public static String checkErrors(PSessionCommands session) throws PhoenixException
    {
        String sErrMsg = null;
        String sFrom = session.getUserObject().getValue(UserDef.FLD_EmailAddress);
        String sSMTP = SettingsProviderFactory.
                getSettingsProvider().getStringSetting(
                        "Services.MailService.EmailNotificationServer", "");


        // The mail server is checked first, so when both settings are missing only the server
        // error is returned. A whitespace-only server value counts as missing, but the sender
        // address is not trimmed.
        if (sSMTP == null || sSMTP.trim().length() == 0)
        {
            sErrMsg = session.getStringLocalizer().getJSLocalString("error.noMailServer");
        }
        else if (sFrom == null || sFrom.length() == 0)
        {
            sErrMsg = session.getStringLocalizer().getJSLocalString("error.noSenderEmailAddress");
        }
        return sErrMsg;
    }
}
