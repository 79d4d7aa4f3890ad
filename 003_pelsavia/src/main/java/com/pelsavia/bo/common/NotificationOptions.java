/*
 * Mutable holder of one user's notification options: flags for issue and event notifications, a
 * sender address with an override flag, and a validity flag, each read and written through a plain
 * getter and setter.
 */
package com.pelsavia.bo.common;

/**
 * Holds the notification options for a given user.
 */
public class NotificationOptions
{
   public void      setEnableIssueNotifications(boolean  enableIssueNotifications)
   {
      m_enableIssueNotifications = enableIssueNotifications;
   }
   
   public void     setEnableEventNotifications(boolean  enableEventNotifications)
   {
      m_enableEventNotifications = enableEventNotifications;
   }
   
   public void      setNotificationsFromEmailOverride(boolean  overrideValue)
   {
      m_notificationsFromEmailOverride = overrideValue;
   }
   
   public void      setNotificationsFromEmail(String  emailAddress)
   {
      m_notificationsFromEmail = emailAddress;
   }
   
   public void     setValid(boolean  isValid)
   {
      m_isValid = isValid;
   }
   
   public boolean   getEnableIssueNotifications()
   {
      return m_enableIssueNotifications;
   }
   
   public boolean   getEnableEventNotifications()
   {
      return m_enableEventNotifications;
   }

   public boolean   getNotificationsFromEmailOverride()
   {
      return m_notificationsFromEmailOverride;
   }
   
   public String     getNotificationsFromEmail()
   {
      return m_notificationsFromEmail;
   }

   public boolean   getIsValid()
   {
      return m_isValid;
   }
   
   /**
    * True when either issue or event notifications are on; the override flag, the address and the
    * validity flag play no part in the result.
    */
   public boolean notificationsEnabled()
   {
      return (m_enableIssueNotifications || m_enableEventNotifications);
   }
   
   private boolean m_enableIssueNotifications;
   private boolean m_enableEventNotifications;
   private boolean m_notificationsFromEmailOverride;
   private String  m_notificationsFromEmail;
   /**
    * Starts true, while the other booleans default to false and the address to null until a setter
    * is called.
    */
   private boolean m_isValid = true;
}
