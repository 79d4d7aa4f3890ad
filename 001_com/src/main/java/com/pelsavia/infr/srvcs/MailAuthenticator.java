/*
 * Supplies a javax.mail Authenticator holding a fixed user name and a password decrypted with
 * PasswordCipher. getAuthenticator returns null when either argument is null or empty, or when
 * decryption throws, so callers must handle a null result.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.log.LogFactory;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public final class MailAuthenticator extends Authenticator {

    private final PasswordAuthentication passwordAuthentication;

    private MailAuthenticator(final String authName, final String authPass) {
        passwordAuthentication = new PasswordAuthentication(authName, authPass);
    }

    public static Authenticator getAuthenticator(final String authName, String authPass) {
        try {
            if(authName == null || authPass == null || authName.length() <= 0 || authPass.length() <= 0) {
                return null;
            }
            authPass = PasswordCipher.decryptPassword(authPass);
            return new MailAuthenticator(authName, authPass);
        } catch (Exception e) {
            LogFactory.getLogger(MailAuthenticator.class).error("Unable to get authorizing mail user/password", e);
            return null;
        }
    }

    /**
     * Returns the same credentials object built at construction on every call.
     */
    public PasswordAuthentication getPasswordAuthentication() {
        return passwordAuthentication;
    }

}
