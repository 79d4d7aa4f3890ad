/*
 * Defines the fixed schema of Alert, a ten-field record over the sys_notification table keyed by
 * AlertId at field 0. The static field array also sets defaults: NotificationPriority gets the
 * string form of the "low" priority, and the Viewed and Ignored flags get "N". That array, the
 * maps derived from it, the empty join array and an empty cost-field set feed the single instance
 * made by the private constructor. Callers obtain that instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.NotificationPriority;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AlertDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -589931724L;
  public static final String ALERT_BO_NAME = "Alert";
  public static final String ALERT_SERVER_BO_NAME = "Alert";
  public static final String ALERT_INTEGRATION_BO_NAME = "";
  private static final String ALERT_TABLE_NAME = "sys_notification";
  private static final String ALERT_ODS_ATTR = null;
  
  private static final boolean ALERT_CAN_HAVE_UDF = false;
  
  private static final boolean ALERT_SUPPORTS_EVENTS = false;
  private static final String ALERT_EVENT_GROUP = null;
  
  private static final boolean ALERT_REQUIRES_CALENDAR = false;
  private static final boolean ALERT_USE_NEW_UPDATE_RULES = false;
  /**
   * ID_ values index ALERT_FIELDS_DEF in order and must equal each FieldDef's first argument; FLD_
   * strings must equal its name argument.
   */
  public static final int ID_AlertId = 0;
  public static final String FLD_AlertId = "AlertId";
  public static final int ID_UserId = 1;
  public static final String FLD_UserId = "UserId";
  public static final int ID_AlertType = 2;
  public static final String FLD_AlertType = "AlertType";
  public static final int ID_NotificationPriority = 3;
  public static final String FLD_NotificationPriority = "NotificationPriority";
  public static final int ID_ActionKey = 4;
  public static final String FLD_ActionKey = "ActionKey";
  public static final int ID_AlertMessage = 5;
  public static final String FLD_AlertMessage = "AlertMessage";
  public static final int ID_Viewed = 6;
  public static final String FLD_Viewed = "Viewed";
  public static final int ID_Ignored = 7;
  public static final String FLD_Ignored = "Ignored";
  public static final int ID_AlertDate = 8;
  public static final String FLD_AlertDate = "AlertDate";
  public static final int ID_AlertParams = 9;
  public static final String FLD_AlertParams = "AlertParams";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_AlertStatus = "AlertStatus";
  
  private static final int ALERT_PK_FIELD = 0;
  
  private static final int ALERT_PARENTKEY_FIELD = -1;
  
  private static final int ALERT_PROJECT_KEY = -1;
  private static final int ALERT_FOREIGN_KEY = -1;
  /**
   * Only UserId and AlertType must be present on create; AlertId is not in the list even though it
   * is the key field.
   */
  private static final String[] ALERT_REQ_FOR_CREATE = { 
    "UserId", "AlertType" };
  
  private static final String ALERT_BOFILTER = null;
  
  private static final JoinedObjectDef[] ALERT_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  
  /**
   * The priority default is computed once during class initialisation by calling
   * getNotificationPriority("low") and storing its toString, so a null result there would throw
   * and abort loading this class. Viewed and Ignored default to "N" with 1 as the second length
   * bound. AlertDate alone is ReadOnly, and Viewed and Ignored use FieldAccess.None. AlertParams
   * takes AlertId, a field name, as its source string instead of a column.
   */
  private static final FieldDef[] ALERT_FIELDS_DEF = { new FieldDef(0, "AlertId", "=sys_notification.sys_notification_id", 4006, FieldAccess.Full, false, true, null, null), new FieldDef(1, "UserId", "=sys_notification.sec_user_id", 4007, FieldAccess.Full, false, false, null, null), new FieldDef(2, "AlertType", "=sys_notification.notification_type", 4011, FieldAccess.Full, false, false, null, "AlertType"), new FieldDef(3, "NotificationPriority", "=sys_notification.notification_priority", 4011, FieldAccess.Full, false, false, null, "NotificationPriority").setDefaultValue(NotificationPriority.getNotificationPriority("low").toString(), null), new FieldDef(4, "ActionKey", "=sys_notification.short_message", 4010, FieldAccess.Full, false, false, null, null), new FieldDef(5, "AlertMessage", "=sys_notification.message", 4010, FieldAccess.Full, false, false, null, null), new FieldDef(6, "Viewed", "=sys_notification.viewed_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1), new FieldDef(7, "Ignored", "=sys_notification.ignored_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1), new FieldDef(8, "AlertDate", "=sys_notification.notification_time", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(9, "AlertParams", "AlertId", 1111, FieldAccess.Full, false, false, null, null) };
  
  /**
   * Derived from the field array, which must be declared before these maps.
   */
  private static final Map<String, Integer> ALERT_FIELD_MAP = buildFieldNameToIndexMap(ALERT_FIELDS_DEF);
  private static final Map<String, Integer> ALERT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ALERT_FIELDS_DEF);
  
  private static final Set<String> ALERT_COST_FIELDS;
  
  static
  {
    // A capacity of ten matches the field count, but the set stays empty, and the wrapper makes
    // any add throw UnsupportedOperationException.
    Set<String> cfs = new HashSet<>(10);
    ALERT_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /**
   * Must stay below every static it reads; otherwise the constructor would pass nulls to the
   * superclass.
   */
  public static final AlertDef ALERT_DEF = new AlertDef();
  
  public static AlertDef getInstance()
  {
    // Returns the same instance on every call; the private constructor keeps code outside the
    // class from creating another.
    return ALERT_DEF;
  }
  
  @Override
  public Set<String> getCostFields()
  {
    return ALERT_COST_FIELDS;
  }
  
  private AlertDef()
  {
    // The literals mirror the private constants: 0 as in ALERT_PK_FIELD, which is the AlertId
    // field, and -1 as in the parent, project and foreign key constants. Keep both in step when
    // changing either.
    super("Alert", "Alert", "", "sys_notification", false, false, 0, -1, -1, -1, ALERT_FIELDS_DEF, ALERT_FIELD_MAP, ALERT_INTEGRATION_FIELD_MAP, ALERT_JOINEDOBJECTS_DEF, ALERT_REQ_FOR_CREATE, ALERT_BOFILTER, false, null, null, false);
  }
  
  @Override
  public String toString()
  {
    // Uses the literal name rather than ALERT_BO_NAME, so a rename must update both places.
    return "BusinessObjectDef[" + "Alert" + "]";
  }
}
