package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

/**
 * Mail Service accepts outgoing messages to be delivered.
 */
public interface MailService 
{
  /**
   * Adds a message to be sent to the specified recipient.
   * 
   * @param from The From: field.
   * @param recipient The user's email address.
   * @param cc The CC: list, or null if none.
   * @param bcc The BCC list, or null if none.
   * @param subject The email subject.
   * @param body The text of the email to send to this recipient.
   * @throws PhoenixException If an unexpected error occurs.
   */
  public void addMessage( String from,
                          String recipient,
                          String cc,
                          String bcc,
                          String subject,
                          String body ) throws PhoenixException;
}
