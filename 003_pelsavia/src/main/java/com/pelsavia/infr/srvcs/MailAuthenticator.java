/*
 * Builds a javax.mail Authenticator from a user name and an encrypted password, decrypting the
 * password first; getAuthenticator returns null when either value is null or empty or when
 * decryption throws.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.common.Encryptor;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MailAuthenticator extends Authenticator
{
	private static final Logger LOG = LoggerFactory.getLogger(MailAuthenticator.class);

	
  private final PasswordAuthentication pa;
  
  private MailAuthenticator(String authName, String authPass)
  {
    pa = new PasswordAuthentication(authName, authPass);
  }
  
  public static Authenticator getAuthenticator(String authName, String authPass)
  {
    try
    {
      if (authName != null && authPass != null && authName.length() > 0 && authPass.length() > 0)
      {
        // Only the password is decrypted; the name is used as given.
        authPass = Encryptor.decryptPassword(authPass);
        return new MailAuthenticator(authName, authPass);
      }
    }
    catch (Exception e)
    {
      LOG.error("Unable to get authorizing mail user/password", e);
    }
    return null;
  }

  public PasswordAuthentication getPasswordAuthentication()
  {
    // Every call returns the one object built in the constructor.
    return pa;
  }

}
