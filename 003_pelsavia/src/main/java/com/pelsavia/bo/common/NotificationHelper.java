package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper class for notifications. This class is mostly used to encode/decode the notifications settings. 
 */
public class NotificationHelper
{
  /**
   * Priority letters must stay distinct from the field code letters, since all of them are found
   * by indexOf in the same string.
   */
  private static final char ISSUE_PRIORITY_TOP = 'A'; 
  private static final char ISSUE_PRIORITY_HIGH = 'B'; 
  private static final char ISSUE_PRIORITY_NORMAL = 'C'; 
  private static final char ISSUE_PRIORITY_LOW = 'D'; 
  private static final char ISSUE_PRIORITY_LOWEST = 'E'; 
  private static final char DEFAULT_ISSUE_PRIORITY = ISSUE_PRIORITY_NORMAL;
  
  /**
   * Map with the notifications fields (user field ids) and their associated notification code
   */
  private static final Map<Integer, String> FIELD_TO_CODE_MAP = new HashMap<>();
  
  static
  { 
    // Fields with a null code stay as keys so that changes to them still trigger a rewrite, but
    // they add no letter.
    FIELD_TO_CODE_MAP.put(28, null);
    FIELD_TO_CODE_MAP.put(29, null);
    FIELD_TO_CODE_MAP.put(33, "G");
    FIELD_TO_CODE_MAP.put(34, "H");
    FIELD_TO_CODE_MAP.put(35, "I");
    FIELD_TO_CODE_MAP.put(36, "J");
    FIELD_TO_CODE_MAP.put(37, "K");
    FIELD_TO_CODE_MAP.put(38, "L");
    FIELD_TO_CODE_MAP.put(30, "Z");
    FIELD_TO_CODE_MAP.put(31, null);
    FIELD_TO_CODE_MAP.put(32, null);
  }
  
  private static String getNotificationCode(int notificationFieldId) 
  {
    return FIELD_TO_CODE_MAP.get(notificationFieldId);
  }
  
  /**
   * 
   * @param allNotifyPrefs
   * @param notificationFieldId
   * @return 'Y' if the notification is activated, else 'N'
   */
  public static String getFieldValue(String allNotifyPrefs, int notificationFieldId) 
  {
    if (allNotifyPrefs == null)
      return "N";
    
    String notifyCode = getNotificationCode(notificationFieldId);
    
    // This is a presence test for one letter anywhere in the string. Fields with a null code, and
    // unknown field ids, always read "N".
    if (notifyCode != null && allNotifyPrefs.indexOf(notifyCode) != -1)
    {
      return "Y";
    }
    return "N";
  }

  /**
   * @param allNotifyPrefs
   * @return true if an issue priority is selected 
   */
  public static boolean isAnIssuePrioritySelected(String allNotifyPrefs) 
  {
    return allNotifyPrefs != null
               && (allNotifyPrefs.indexOf(ISSUE_PRIORITY_TOP) > -1
                   || allNotifyPrefs.indexOf(ISSUE_PRIORITY_HIGH) > -1
                   || allNotifyPrefs.indexOf(ISSUE_PRIORITY_NORMAL) > -1
                   || allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOW) > -1
                   || allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOWEST) > -1);
  }
  
  /**
   * 
   * @param allNotifyPrefs
   * @return true if the string contains 'Z' which is the code of the issue code
   */
  public static boolean checkIssuesWithIssueCode(String allNotifyPrefs) 
  {
    return allNotifyPrefs != null && allNotifyPrefs.indexOf('Z') > -1;
  }  
  
  /**
   * @param allNotifyPrefs
   * @return returns the priority selected in the string if we have one
   * else returns the default priority
   */
  public static char getSelectedPriority(String allNotifyPrefs) 
  {
    // Priorities are checked from the top down, so the highest one present wins: "GDB" gives 'B'.
    // Null, or no priority letter, gives 'C'.
    if (allNotifyPrefs == null)
    {
      return DEFAULT_ISSUE_PRIORITY;
    }
    else if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_TOP) > -1)
    {
      return ISSUE_PRIORITY_TOP;
    }
    else if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_HIGH) > -1) 
    {
      return ISSUE_PRIORITY_HIGH;
    }
    else if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_NORMAL) > -1) 
    {
      return ISSUE_PRIORITY_NORMAL;
    }
    else if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOW) > -1) 
    {
      return ISSUE_PRIORITY_LOW;
    }
    else if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOWEST) > -1) 
    {
      return ISSUE_PRIORITY_LOWEST;
    }
    else
    {
      return DEFAULT_ISSUE_PRIORITY;
    }
  }
  
  /**
   * 
   * @param user
   * @return true if at least one notification field has changed
   */
  private static boolean haveNotificationsSettingsChanged(User user)
  {
    for(int iFieldId : FIELD_TO_CODE_MAP.keySet())
    {
      if (user.isFieldChanged(iFieldId))
        return true;
    }
    return false;
  }

  /**
   * Concatenates notifications settings into a string so that it could be saved in user table
   * @param user
   * @throws PhoenixException 
   */
  public static void writeNotificationSettings(User user) throws PhoenixException
  {
    // If no mapped field has changed, the stored string is left untouched.
    if (!haveNotificationsSettingsChanged(user))
      return;
    
    // Letters follow HashMap iteration order, not the put order. Readers only use indexOf, so the
    // order does not matter to them.
    Iterator<Map.Entry<Integer, String>> it = FIELD_TO_CODE_MAP.entrySet().iterator();
    StringBuilder settings = new StringBuilder(20);
    while(it.hasNext())
    {
      Map.Entry<Integer, String> entry = it.next();
      
      Integer fieldInteger = entry.getKey();
      String notifyCode = entry.getValue();
      
      int iFieldId = fieldInteger.intValue();
      
      if (notifyCode != null && (Boolean) user.getValue(iFieldId))
      {
        settings.append(notifyCode);
      }
    }
    
    // Layout is field letters, then the priority when enabled, then "[type:code]". For example, G
    // and J on, priority C, type 7 and code 12 gives a string such as "GJC[7:12]".
    if (user.getNOTIFICATION_IssueAddedWithPriority())
    {
      settings.append(user.getNOTIFICATION_IssueAddPriority()); 
    }

    settings.append(getNotificationsIssueCodeSettings(user));
    
    user.setNotificationSettings(settings.toString());
  }
  
  /**
   * 
   * @return the string containing both the id of the issue code type and the issue code
   * 
   */ 
  private static String getNotificationsIssueCodeSettings(User user) throws PhoenixException
  {
    String codeType = user.getNOTIFICATION_IssueAssignedIssueCodeTypeId();
    String codeValue = user.getNOTIFICATION_IssueAssignedIssueCodeId();
    
    // Both ids are needed; if either is null, no bracket part is written.
    if (codeType != null && codeValue != null)
    {
      return "[" + codeType + ":" +codeValue+ "]";
    }
    
    return "";
    
  }
  
  /**
   * 
   * @param allNotifyPrefs the string containing all the user notifications
   * @return an array of 2 Strings containing: 
   *                1)Ids of the issue code type
   *                2)Ids of the issue code
   * 
   * or null if there there isn't an issue code type to extract 
   * 
   */  
  public static String[] extractIssueCodeIds(String allNotifyPrefs)
  {
    if (allNotifyPrefs == null)
     return null;
    
    // Takes the first '[' but the last ':' and ']', so "GJC[7:12]" gives {"7", "12"}. Returns null
    // when there is no '[', or no ':' or ']'.
    int locZ = allNotifyPrefs.indexOf('[');

    
    if (locZ == -1)
    {
      return null;
    }
    else
    {
      int locColon = allNotifyPrefs.lastIndexOf(':');
      int locClosingBracket = allNotifyPrefs.lastIndexOf(']');
      
      if(locColon != -1 && locClosingBracket != -1)
      {
        
        String[] issueCodeIds = new String[2];
        issueCodeIds[0] = allNotifyPrefs.substring(locZ+1, locColon);
        issueCodeIds[1] = allNotifyPrefs.substring(locColon+1, locClosingBracket);
        
        return issueCodeIds;
      }
      else
      {
        return null;
      }
    }
  }
}
